/*
 * Pairs a version string with a list of AreaListData; both start null and are stored and returned
 * by reference.
 */
package com.valvator.commonlibrary.data;

import java.util.List;

public class AreaData {
    private String areaVersion;
    private List<AreaListData> areaList;

    public String getAreaVersion() {
        return areaVersion;
    }

    public void setAreaVersion(String areaVersion) {
        this.areaVersion = areaVersion;
    }

    public List<AreaListData> getAreaList() {

        return areaList;
    }

    public void setAreaList(List<AreaListData> areaList) {
        this.areaList = areaList;
    }
}
