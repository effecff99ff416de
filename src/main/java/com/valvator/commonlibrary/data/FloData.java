/*
 * Holds goodName, integralValue and creditCode as text that is null until set, plus isChanging,
 * which starts as "0".
 */
package com.valvator.commonlibrary.data;

public class FloData {
    private String goodName;
    private String integralValue;
    /**
     * Defaults to the string "0" rather than null, so a fresh object returns "0" from
     * getIsChanging.
     */
    private String isChanging = "0";

    public String getGoodName() {
        return goodName;
    }

    public void setGoodName(String goodName) {
        this.goodName = goodName;
    }

    public String getIntegralValue() {
        return integralValue;
    }

    public void setIntegralValue(String integralValue) {
        this.integralValue = integralValue;
    }

    public String getIsChanging() {
        return isChanging;
    }

    public void setIsChanging(String isChanging) {
        this.isChanging = isChanging;
    }

    public String getCreditCode() {
        return creditCode;
    }

    public void setCreditCode(String creditCode) {
        this.creditCode = creditCode;
    }

    private String creditCode;
}
