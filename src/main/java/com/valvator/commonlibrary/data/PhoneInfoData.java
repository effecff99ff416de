package com.valvator.commonlibrary.data;

public class PhoneInfoData {
    private String phoneNum;
    private String isSecureCall;
    private String name;
    private String avatar;

    public String getPhoneNum() {
        return phoneNum;
    }

    public String getIsSecureCall() {
        return isSecureCall;
    }

    public String getName() {
        return name;
    }

    public String getAvatar() {
        return avatar;
    }
}
