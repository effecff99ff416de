/*
 * Wraps a single area name in one getter and setter pair, so it can serve as an element of
 * MainProductData's area list.
 */
package com.valvator.commonlibrary.data;

public class MainProductionAreaData {

    private String fullAreaName;//公司地址

    public String getFullAreaName() {
        return fullAreaName;
    }

    public void setFullAreaName(String fullAreaName) {
        this.fullAreaName = fullAreaName;
    }
}
