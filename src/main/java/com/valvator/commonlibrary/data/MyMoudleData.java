package com.valvator.commonlibrary.data;

public class MyMoudleData {
    private String targetType;
    private String targetUrl;
    private String imgUrl;
    private String isLogin;
    private String name;
    private String userName;
    private String path;

    public String getTargetType() {
        return targetType;
    }

    public String getTargetUrl() {
        return targetUrl;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getIsLogin() {
        return isLogin;
    }

    public String getName() {
        return name;
    }

    public String getUserName() {
        return userName;
    }

    public String getPath() {
        return path;
    }
}
