package com.valvator.commonlibrary.data;

public class AreaListData {
    private String areaName;
    private String areaId;
    private String areaCode;
    private String level;
    private String upAreaId;

    public String getAreaName() {
        return areaName;
    }

    public String getAreaId() {
        return areaId;
    }

    public String getAreaCode() {
        return areaCode;
    }

    public String getLevel() {
        return level;
    }

    public String getUpAreaId() {
        return upAreaId;
    }
}
