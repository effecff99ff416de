package com.valvator.commonlibrary.data;

public class SpeciItemData {
    private String isRangeParams;
    private String paramsName;
    private String value;
    private int showType;
    private String paramsId;
    private int paramsType;
    private String valueMax;
    private String defaultValue;
    private String optionList;
    private String title;
    private String paramsUnit;
    private boolean showShort;

    public String getParamsName() {
        return paramsName;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public int getShowType() {
        return showType;
    }

    public String getParamsId() {
        return paramsId;
    }

    public void setParamsId(String paramsId) {
        this.paramsId = paramsId;
    }

    public int getParamsType() {
        return paramsType;
    }

    public String getValueMax() {
        return valueMax;
    }

    public void setValueMax(String valueMax) {
        this.valueMax = valueMax;
    }

    public String getDefaultValue() {
        return defaultValue;
    }

    public String getOptionList() {
        return optionList;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getParamsUnit() {
        return paramsUnit;
    }

    public boolean isShowShort() {
        return showShort;
    }

    public String getIsRangeParams() {
        return isRangeParams;
    }

    public void setParamsName(String paramsName) {
        this.paramsName = paramsName;
    }

    public void setShowShort(boolean showShort) {
        this.showShort = showShort;
    }

    public String getTitle() {
        return title;
    }
}
