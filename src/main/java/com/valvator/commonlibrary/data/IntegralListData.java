/*
 * Describes one entry of a points list (name, code, picture, value and button text) as strings
 * with plain getters and setters. Nothing is parsed or checked, so numeric-looking values such as
 * integralValue stay as text and start null.
 */
package com.valvator.commonlibrary.data;

public class IntegralListData {
    private String goodName;//名称
    private String creditCode;//code值
    private String picture;//图片
    private String integralValue;//价值
    /**
     * The button text is stored apart from integralValue, and setting one never updates the other.
     */
    private String buttonValue;//按钮显示数量

    public String getButtonValue() {
        return buttonValue;
    }

    public void setButtonValue(String buttonValue) {
        this.buttonValue = buttonValue;
    }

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

    public String getCreditCode() {
        return creditCode;
    }

    public void setCreditCode(String creditCode) {
        this.creditCode = creditCode;
    }

    public String getPicture() {
        return picture;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }
}
