package com.valvator.commonlibrary.data

/**
 * 骑手端 邀请接口 返回参数
 */
data class AgentInfoData(
        var spreaderLv: String? = "",      //下线人数
        var isSpreader: String? = "",       //是否提交资料
        var agentMoney: String? = "",            //我邀请获得的佣金
        var waitPayMoney: String? = "",         //待支付数据
        var message: String? = ""            //提示信息
)
