/*
 * Holds one product's name, examine value, ids, prefix, picture-move list and first picture; Java
 * callers also get a constructor without pvip, which then becomes "0".
 */
package com.valvator.commonlibrary.data

data class BusinessProductData @JvmOverloads constructor(var productName: String?,
                               var examine: String?,
                               var userProductId: String?,
                               var pvip: String? = "0",
                               var prefix: String?,
                               var mapPicMove:List<MapPicMoveData>?,
                               var firstPicture: String?)
