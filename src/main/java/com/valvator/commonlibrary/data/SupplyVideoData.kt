package com.valvator.commonlibrary.data

/**
 * 视频学习实体
 */
data class SupplyVideoData @JvmOverloads constructor(
        var autoId: String? = "",
        var title: String? = "",
        var content: String? = "",
        var videoIdPicture: String? = "",
        var createTime: String? = ""
)
