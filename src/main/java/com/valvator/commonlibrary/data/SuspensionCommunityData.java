package com.valvator.commonlibrary.data;

public class SuspensionCommunityData {
    private String businessId;
    private String picture;
    private String userName;
    private String url;
    private String path;
    private String targetType;
    private String autoId;

    public String getBusinessId() {
        return businessId;
    }

    public String getPicture() {
        return picture;
    }

    public String getUserName() {
        return userName;
    }

    public String getUrl() {
        return url;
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
