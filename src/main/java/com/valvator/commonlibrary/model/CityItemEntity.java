package com.valvator.commonlibrary.model;

import com.valvator.commonlibrary.data.AreaListData;

/**
 * One row of the province/city/district picker: the name shown, whether it is chosen, and the area
 * it stands for.
 */
public class CityItemEntity {
    public String cityName;
    public boolean isChoose;
    private AreaListData areaListData;

    public CityItemEntity(String cityName) {
        this.cityName = cityName;
    }

    public String getCityName() {
        return cityName;
    }

    public AreaListData getAreaListData() {
        return areaListData;
    }

    public void setAreaListData(AreaListData areaListData) {
        this.areaListData = areaListData;
    }
}
