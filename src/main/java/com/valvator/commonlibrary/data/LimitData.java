package com.valvator.commonlibrary.data;

public class LimitData {
    private String isLimit;
    private String status;
    private String popupContent;

    public String getIsLimit() {
        return isLimit;
    }

    public String getStatus() {
        return status;
    }

    public String getPopupContent() {
        return popupContent;
    }
}
