/*
 * Holds one user's service verification record as mutable, nullable strings, plus a flag marking
 * it as top.
 */
package com.valvator.commonlibrary.data

data class UserServiceVerifyData @JvmOverloads constructor(
    var userId: String? = "",
    var serviceName: String? = "",
    var address: String? = "",
    var nurseryName: String? = "",
    var shopsigns: String? = "",
    var realName: String? = "",
    var sex: String? = "",
    var avatar: String? = "",
    var companyName: String? = "",
    var mainProduct: String? = "",
    var picture: String? = "",
    var status: String? = "",
    var isTop: Boolean = false
)
