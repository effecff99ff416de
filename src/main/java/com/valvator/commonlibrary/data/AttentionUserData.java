package com.valvator.commonlibrary.data;

public class AttentionUserData {
    private String userId;
    private String nickName;
    private String avatar;
    private String vip;
    private String vipLv;

    public String getUserId() {
        return userId;
    }

    public String getNickName() {
        return nickName;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getVip() {
        return vip;
    }

    public String getVipLv() {
        return vipLv;
    }
}
