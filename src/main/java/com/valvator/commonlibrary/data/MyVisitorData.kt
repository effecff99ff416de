/*
 * Holds one visitor record as a serializable data class whose fields are all nullable strings,
 * apart from the visitor flag.
 */
package com.valvator.commonlibrary.data

import java.io.Serializable

data class MyVisitorData @JvmOverloads constructor(var avatar: String? = "", var visitorTime: String? = "", var companyName: String? = "",
                         var fullAreaName: String? = "", var realName: String? = "", var visitor: Boolean? = false,
                         var userId: String? = "", var vip: String? = "", var vipLv: String? = "", var isTrump: String? = "",
                         var productName: String? = "", var browseNum: String? = "", var status: String? = "") : Serializable
