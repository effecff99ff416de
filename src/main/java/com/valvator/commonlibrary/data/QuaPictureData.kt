/*
 * Pairs two picture strings; Serializable allows Java object serialization of instances.
 */
package com.valvator.commonlibrary.data

import java.io.Serializable

data class QuaPictureData @JvmOverloads constructor(
    var pictureOne: String? = "",
    var pictureTwo: String? = ""
):Serializable
