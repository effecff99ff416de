package com.valvator.commonlibrary.data

/**
 * Description:邀请记录
 */
data class InvitationRecordData @JvmOverloads constructor(
    var userId: String? = "",
    var realName: String? = "",
    var avatar: String? = "",
    var isUnbound: String? = "",
    var phone: String? = "",
    var extensionTime: String? = ""
)
