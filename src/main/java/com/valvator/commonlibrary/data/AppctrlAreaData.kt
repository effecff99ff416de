/*
 * Models an area as a tree node, with cityList nesting child areas of the same type.
 */
package com.valvator.commonlibrary.data

data class AppctrlAreaData(
        var areaId: String? = "",
        var areaCode: String? = "",
	    var areaName: String? = "",//地区名称
	    var isChoose:Boolean? =false,//是否选择
	    var cityList: MutableList<AppctrlAreaData>? = mutableListOf() ,//下级地区列表
)
