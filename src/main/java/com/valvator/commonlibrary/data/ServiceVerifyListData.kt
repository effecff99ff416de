package com.valvator.commonlibrary.data

/**
 * 认证信息列表相关信息
 */
data class ServiceVerifyListData @JvmOverloads constructor(
        var headline: UserServiceVerifyData?,
        var userServiceVerifyList: MutableList<UserServiceVerifyData>?,
        var status: String? = "0"
)
