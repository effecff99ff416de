package com.valvator.commonlibrary.data

/**
 * 课程信息数据
 */
data class TopicInfoData @JvmOverloads constructor(
        var autoId: String? = "",
        var createTime: String? = "",
        var typeName: String? = "",
        var introducts: String? = "",
        var picture: String? = "",
        // 是否有子栏目，1有，0没有
        var isShow: String? = "0"
)
