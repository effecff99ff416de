package com.valvator.commonlibrary.data

/**
 * 搜索推荐商品数据
 */
data class SearchRecommendData @JvmOverloads constructor(
        var productName: String? = null,
        var productId: String? = null
)
