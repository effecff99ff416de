package com.valvator.commonlibrary.data;

public class PopupInfoData {
    private String advType;
    private String targetUrl;
    private String popupImg;
    private String userName;
    private String path;
    private String id;

    public String getAdvType() {
        return advType;
    }

    public String getTargetUrl() {
        return targetUrl;
    }

    public String getPopupImg() {
        return popupImg;
    }

    public String getUserName() {
        return userName;
    }

    public String getPath() {
        return path;
    }

    public String getId() {
        return id;
    }
}
