package com.valvator.commonlibrary.data;

public class FunctionData {
    private String id;
    private String name;
    private String targetType;
    private String userName;
    private String targetUrl;
    private String path;
    private String imgUrl;
    private String isLogin;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getTargetType() {
        return targetType;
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

    public String getImgUrl() {
        return imgUrl;
    }

    public String getIsLogin() {
        return isLogin;
    }
}
