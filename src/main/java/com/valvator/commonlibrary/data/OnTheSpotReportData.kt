/*
 * Holds one on-the-spot company report as a mutable data class whose fields are all nullable
 * strings, including figures such as team size and price.
 */
package com.valvator.commonlibrary.data

data class OnTheSpotReportData @JvmOverloads constructor(
    var companyName: String? = "",       //公司名称
    var businessAddress: String? = "",   //公司地址
    var businessLngAndLat: String? = "", //公司地址经纬度
    var label: String? = "",             //标签
    var foundDay: String? = "",          //成立年月
    var scale: String? = "",             //公司规模
    var teamNum: String? = "",           //团队人数
    var transactionPrice: String? = "",  //拟交易价格
    var nurseryVr: String? = "",         //苗床VR全景图
    var nurseryVideo: String? = "",      //苗床视频
    var nurseryPicture: String? = "",    //苗床照片
    var nurseryVrCover: String? = "",    //苗床VR全景封面
    var contract: String? = "",          //合同
    var videoCover: String? = ""         //视频封面
)
