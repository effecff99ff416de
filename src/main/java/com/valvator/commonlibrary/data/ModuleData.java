package com.valvator.commonlibrary.data;

public class ModuleData {
    private String targetType;
    private String targetUrl;
    private String userName;
    private String path;
    private String imgUrl;
    private String name;
    private String isLogin;

    public String getTargetType() {
        return targetType;
    }

    public String getTargetUrl() {
        return targetUrl;
    }

    public String getUserName() {
        return userName;
    }

    public String getPath() {
        return path;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getName() {
        return name;
    }

    public String getIsLogin() {
        return isLogin;
    }
}
