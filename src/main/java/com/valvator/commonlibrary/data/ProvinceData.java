package com.valvator.commonlibrary.data;

public class ProvinceData {
    private String areaName;

    public String getAreaName() {
        return areaName;
    }
}
