/*
 * Data holder of four nullable strings that each default to empty.
 */
package com.valvator.commonlibrary.data

data class MapHotSearchData @JvmOverloads constructor(
    var productId: String? = "",
    var scientificName: String? = "",
    var categoryId: String? = "",
    var unitName: String? = ""
)
