package com.valvator.commonlibrary.model;

public class ChatFloatModel {
    private String businessId;
    private String userName;
    private String targetUrl;
    private String path;
    private String targetType;
    private String autoId;

    public String getBusinessId() {
        return businessId;
    }

    public String getUserName() {
        return userName;
    }

    public String getTargetUrl() {
        return targetUrl;
    }

    public String getPath() {
        return path;
    }

    public String getTargetType() {
        return targetType;
    }

    public String getAutoId() {
        return autoId;
    }
}
