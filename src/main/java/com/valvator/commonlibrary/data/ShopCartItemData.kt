package com.valvator.commonlibrary.data

/**
 * 购物车数据，item 还需要一个分组的数据类型
 */
data class ShopCartItemData(
        var cartType: Int = 1
)
