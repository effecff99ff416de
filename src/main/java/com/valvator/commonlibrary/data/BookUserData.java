package com.valvator.commonlibrary.data;

public class BookUserData {
    private String vipLv;
    private String userId;
    private String fullAreaName;
    private String phone;
    private String nickName;
    private String attentionStatus;
    private String targetUserId;
    private String avatar;
    private String name;
    private String userStatus;
    private String realName;
    private String platformName;
    private String headerImg;
    private String vip;

    public String getUserId() {
        return userId;
    }

    public String getFullAreaName() {
        return fullAreaName;
    }

    public String getPhone() {
        return phone;
    }

    public String getNickName() {
        return nickName;
    }

    public String getAttentionStatus() {
        return attentionStatus;
    }

    public void setAttentionStatus(String attentionStatus) {
        this.attentionStatus = attentionStatus;
    }

    public String getTargetUserId() {
        return targetUserId;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getName() {
        return name;
    }

    public String getUserStatus() {
        return userStatus;
    }

    public String getRealName() {
        return realName;
    }

    public String getPlatformName() {
        return platformName;
    }

    public String getHeaderImg() {
        return headerImg;
    }

    public String getVip() {
        return vip;
    }

    public String getVipLv() {
        return vipLv;
    }
}
