/*
 * Keeps browse, inquiry and buy-push totals, proportions and seven-day counts, all as nullable
 * strings, alongside a nullable list of BusinessProductData entries.
 */
package com.valvator.commonlibrary.data

data class BusinessStaffData(
    var browseNum: String?,
    var inquiryNum: String?,
    var buyPushNum: String?,
    var browseProportion: String?,
    var inquiryProportion: String?,
    var buyPushProportion: String?,
    var sevenDaySbrowseNum: String?,
    var sevenDaySinquiryNum: String?,
    var sevenDaySbuyPushNum: String?,
    var productsList: List<BusinessProductData>?
)
