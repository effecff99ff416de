/*
 * Describes one VIP article entry, with every field a nullable string that defaults to empty.
 */
package com.valvator.commonlibrary.data

data class VipArticleListData @JvmOverloads constructor(
    var autoID: String? = "",
    var mPro: String? = "",
    var mLink: String? = "",
    var mName: String? = "",
    var mPic: String? = "",
    var vName: String? = "",
    var userId: String? = "",
    var articleId: String? = "",
    var vipLv: String? = "",
    var num: String? = "",
    var uuid: String? = ""
)
