package com.valvator.commonlibrary.data;

public class NecessaryData {
    private String name;
    private String targetUrl;
    private String imgUrl;
    private String redType;
    private String num;
    private String isLogin;
    private String targetType;
    private String id;
    private String userName;
    private String path;

    public String getName() {
        return name;
    }

    public String getTargetUrl() {
        return targetUrl;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getRedType() {
        return redType;
    }

    public String getNum() {
        return num;
    }

    public String getIsLogin() {
        return isLogin;
    }

    public String getTargetType() {
        return targetType;
    }

    public String getId() {
        return id;
    }

    public String getUserName() {
        return userName;
    }

    public String getPath() {
        return path;
    }
}
