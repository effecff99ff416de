/*
 * Holds three string values, businessType, buttonValue and proce, each null until its setter runs;
 * the getters return exactly what was stored, with no parsing or defaults.
 */
package com.valvator.commonlibrary.data;

public class GoodsData {

    private String businessType;
    private String buttonValue;
    private String proce;

    public String getBusinessType() {
        return businessType;
    }

    public void setBusinessType(String businessType) {
        this.businessType = businessType;
    }

    public String getButtonValue() {
        return buttonValue;
    }

    public void setButtonValue(String buttonValue) {
        this.buttonValue = buttonValue;
    }

    public String getProce() {
        return proce;
    }

    public void setProce(String proce) {
        this.proce = proce;
    }
}
