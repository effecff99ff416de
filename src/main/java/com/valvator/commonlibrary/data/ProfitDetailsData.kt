/*
 * Carries one profit record's user, amounts, goods name and pay time as nullable strings that
 * default to empty.
 */
package com.valvator.commonlibrary.data

data class ProfitDetailsData @JvmOverloads constructor(
    var userId: String? = "",        //用户id
    var realName: String? = "",      //用户真实姓名
    var avatar:String? = "",         //用户头像
    var price:String? = "",          //收益订单金额
    var payPrice:String? = "",       //此商品支付金额
    var goodsName:String? = "",      //商品名称
    var payTime:String? = "",        //支付时间
)
