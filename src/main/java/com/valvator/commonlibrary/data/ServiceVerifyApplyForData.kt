package com.valvator.commonlibrary.data

/**
 * 商家请求消息实体，封装了所有认证信息
 */
data class ServiceVerifyApplyForData @JvmOverloads constructor(
        var isAvatar: String? = "0", // 是否上传头像
        var isVerifyCorp: String? = "0", // 是否经营类目
        var isRealName: String? = "0", // 是否是法人认证
        var isMainProduct: String? = "0", // 是否有主营产品
        var isProduct: String? = "0", // 是否有产品
        var isSignboard: String? = "0", // 是否是门头
        var isPhone: String? = "0" // 是否填写联系电话
)
