package com.valvator.commonlibrary.model;

public class AdvManageBean {
    private String id;
    private String imgUrl;
    private String userName;
    private String targetType;
    private String targetUrl;
    private String popupContent;
    private String btnContent;

    public String getId() {
        return id;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getUserName() {
        return userName;
    }

    public String getTargetType() {
        return targetType;
    }

    public String getTargetUrl() {
        return targetUrl;
    }

    public String getPopupContent() {
        return popupContent;
    }

    public String getBtnContent() {
        return btnContent;
    }
}
