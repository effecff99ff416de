package com.valvator.commonlibrary.data;

public class RealNamePopData {

    private String isPopup = "0";  //是否弹出提示框
    private String popMessage;

    public String getIsPopup() {
        return isPopup;
    }

    public void setIsPopup(String isPopup) {
        this.isPopup = isPopup;
    }

    public String getPopMessage() {
        return popMessage;
    }

    public void setPopMessage(String popMessage) {
        this.popMessage = popMessage;
    }
}
