package com.valvator.commonlibrary.data

/**
 * Description:我的人气
 */
data class MineVisitorProductData @JvmOverloads constructor(
    var isHighlight: String? = "",
    var productname: String? = "",
    var productName: String = "",
    var hasProduct: String = ""
)
