/*
 * Groups VIP article entries with their banners; either list may be null.
 */
package com.valvator.commonlibrary.data

data class UserVipArticleData(
    var list: List<VipArticleListData>?,
    var banner: MutableList<NewBannerData>?
)
