package com.valvator.commonlibrary.data;

public class AttationMyCommunityData {
    private String attentionStatus;
    private String userId;
    private String userStatus;
    private String avatar;
    private String realName;
    private String fullAreaName;
    private String vip;
    private String vipLv;
    private String isRealName;
    private String verifyCorp;

    public String getAttentionStatus() {
        return attentionStatus;
    }

    public void setAttentionStatus(String attentionStatus) {
        this.attentionStatus = attentionStatus;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserStatus() {
        return userStatus;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getRealName() {
        return realName;
    }

    public String getFullAreaName() {
        return fullAreaName;
    }

    public String getVip() {
        return vip;
    }

    public String getVipLv() {
        return vipLv;
    }

    public String getIsRealName() {
        return isRealName;
    }

    public String getVerifyCorp() {
        return verifyCorp;
    }
}
