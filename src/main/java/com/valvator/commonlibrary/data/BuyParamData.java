/*
 * Holds one parameter row as eight string fields with direct getters and setters; value, valueMax
 * and the isInput flag sit side by side, but no method relates them.
 */
package com.valvator.commonlibrary.data;

/**
 * 求购参数
 */
public class BuyParamData {
    private String title;
    private String value;
    /**
     * isInput is a plain string, and nothing here converts it to a boolean.
     */
    private String isInput;
    private String valueId;
    /**
     * valueMax is stored beside value as text, with no comparison between the two.
     */
    private String valueMax;
    private String paramsId;
    private String autoId;
    /**
     * autoId and buyProductId are identifiers passed through unchanged, and all fields in this
     * class start null.
     */
    private String buyProductId;
    public String getAutoId() {
        return autoId;
    }

    public void setAutoId(String autoId) {
        this.autoId = autoId;
    }

    public String getBuyProductId() {
        return buyProductId;
    }

    public void setBuyProductId(String buyProductId) {
        this.buyProductId = buyProductId;
    }

    public String getIsInput() {
        return isInput;
    }

    public void setIsInput(String isInput) {
        this.isInput = isInput;
    }

    public String getParamsId() {
        return paramsId;
    }

    public void setParamsId(String paramsId) {
        this.paramsId = paramsId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getValueId() {
        return valueId;
    }

    public void setValueId(String valueId) {
        this.valueId = valueId;
    }

    public String getValueMax() {
        return valueMax;
    }

    public void setValueMax(String valueMax) {
        this.valueMax = valueMax;
    }
}
