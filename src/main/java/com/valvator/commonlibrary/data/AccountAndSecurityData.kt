package com.valvator.commonlibrary.data

/**
 * @Description 骑手端 账户与安全 返回参数
 */
data class AccountAndSecurityData(
        var userAccount: String? = "",      //当前登录账号
        var isPassword: String? = "",       //是否存在登录密码
        var phone: String? = "",            //绑定手机号
        var isWeiXin: String? = "",         //是否有绑定微信号
        var userId: String? = ""            //用户ID
)
