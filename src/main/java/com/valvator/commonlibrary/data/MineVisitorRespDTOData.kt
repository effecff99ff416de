package com.valvator.commonlibrary.data

/**
 * Description:我的人气
 */
data class MineVisitorRespDTOData @JvmOverloads constructor(
    var visitorTime: String? = "",
    var productName: String? = ""
)
