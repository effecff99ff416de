package com.valvator.commonlibrary.data;

public class SKSkeyData {
    private String securityToken;
    private String accessKeyId;
    private String accessKeySecret;
    private String exTime;

    public String getSecurityToken() {
        return securityToken;
    }

    public String getAccessKeyId() {
        return accessKeyId;
    }

    public String getAccessKeySecret() {
        return accessKeySecret;
    }

    public String getExTime() {
        return exTime;
    }
}
