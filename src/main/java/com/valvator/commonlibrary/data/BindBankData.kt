/*
 * Holds bank binding details and three photo fields; Serializable lets instances go through Java
 * object serialization.
 */
package com.valvator.commonlibrary.data

import java.io.Serializable

/**
 * Every field defaults to an empty string, so the no-argument constructor yields a blank record
 * rather than nulls.
 */
data class BindBankData(
    var bankNo: String? = "",              //银行账号
    var bankName: String? = "",            //银行类型：微信、支付宝、其他银行
    var reservePhoneNo: String? = "",      //预留手机号
    var companyName: String? = "",          //公司名称
    var openingBank: String? = "",          //开户银行
    var frontPicture: String? = "",         //正面照片
    var backPicture: String? = "",          //反面照片
    var capturePicture: String? = ""        //手持照片
) : Serializable
