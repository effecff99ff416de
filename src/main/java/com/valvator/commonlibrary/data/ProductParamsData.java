package com.valvator.commonlibrary.data;

import java.io.Serializable;

public class ProductParamsData implements Serializable {

    private String autoId;
    private String buyProductId;
    private String fixshow;
    private String fixshowqg;
    private String incNum;
    private String isRange;
    private String isRangeParams;
    private String isRangeqg;
    private String isShowList;
    private String isSystemParams;
    private String maxValue;
    private String minValue;
    private String paramsId;
    private String optionId;
    private String optionList;
    private String note;
    private String paramsDesc;
    private String paramsGroup;
    private String paramsName;
    private String paramsType;
    private String paramsUnit;
    private String showType;
    private String systemParamsId;
    private String title;
    private String updateOperator;
    private String updateTime;
    private String value;

    private String defaultValue;

    public String getFixshow() {
        return fixshow;
    }

    public void setFixshow(String fixshow) {
        this.fixshow = fixshow;
    }

    public String getIsRangeqg() {
        return isRangeqg;
    }

    public void setIsRangeqg(String isRangeqg) {
        this.isRangeqg = isRangeqg;
    }

    public String getOptionList() {
        return optionList;
    }

    public void setOptionList(String optionList) {
        this.optionList = optionList;
    }

    public String getParamsDesc() {
        return paramsDesc;
    }

    public void setParamsDesc(String paramsDesc) {
        this.paramsDesc = paramsDesc;
    }

    public String getAutoId() {
        return autoId;
    }

    public void setAutoId(String autoId) {
        this.autoId = autoId;
    }

    public String getFixshowqg() {
        return fixshowqg;
    }

    public void setFixshowqg(String fixshowqg) {
        this.fixshowqg = fixshowqg;
    }

    public String getBuyProductId() {
        return buyProductId;
    }

    public void setBuyProductId(String buyProductId) {
        this.buyProductId = buyProductId;
    }

    public String getParamsName() {
        return paramsName;
    }

    public void setParamsName(String paramsName) {
        this.paramsName = paramsName;
    }

    public String getParamsType() {
        return paramsType;
    }

    public void setParamsType(String paramsType) {
        this.paramsType = paramsType;
    }

    public String getIsRangeParams() {
        return isRangeParams;
    }

    public void setIsRangeParams(String isRangeParams) {
        this.isRangeParams = isRangeParams;
    }

    public String getDefaultValue() {
        return defaultValue;
    }

    public void setDefaultValue(String defaultValue) {
        this.defaultValue = defaultValue;
    }


    public String getParamsUnit() {
        return paramsUnit;
    }

    public void setParamsUnit(String paramsUnit) {
        this.paramsUnit = paramsUnit;
    }

    public String getParamsGroup() {
        return paramsGroup;
    }

    public void setParamsGroup(String paramsGroup) {
        this.paramsGroup = paramsGroup;
    }

    public String getIsRange() {
        return isRange;
    }

    public void setIsRange(String isRange) {
        this.isRange = isRange;
    }

    public String getIsShowList() {
        return isShowList;
    }

    public void setIsShowList(String isShowList) {
        this.isShowList = isShowList;
    }

    public String getSystemParamsId() {
        return systemParamsId;
    }

    public void setSystemParamsId(String systemParamsId) {
        this.systemParamsId = systemParamsId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public String getMinValue() {
        return minValue;
    }

    public void setMinValue(String minValue) {
        this.minValue = minValue;
    }

    public String getParamsId() {
        return paramsId;
    }

    public void setParamsId(String paramsId) {
        this.paramsId = paramsId;
    }

    private String valueMax;

    public String getValueMax() {
        return valueMax;
    }

    public void setValueMax(String valueMax) {
        this.valueMax = valueMax;
    }

    public String getIsSystemParams() {
        return isSystemParams;
    }

    public void setIsSystemParams(String isSystemParams) {
        this.isSystemParams = isSystemParams;
    }

    public String getOptionId() {
        return optionId;
    }

    public void setOptionId(String optionId) {
        this.optionId = optionId;
    }

    public String getIncNum() {
        return incNum;
    }

    public void setIncNum(String incNum) {
        this.incNum = incNum;
    }

    public String getUpdateOperator() {
        return updateOperator;
    }

    public void setUpdateOperator(String updateOperator) {
        this.updateOperator = updateOperator;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getShowType() {
        return showType;
    }

    public void setShowType(String showType) {
        this.showType = showType;
    }

    public String getMaxValue() {
        return maxValue;
    }

    public void setMaxValue(String maxValue) {
        this.maxValue = maxValue;
    }


}
