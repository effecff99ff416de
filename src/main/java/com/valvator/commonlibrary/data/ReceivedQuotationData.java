package com.valvator.commonlibrary.data;

public class ReceivedQuotationData {
    private String createTime;
    private String isLine;
    private String isSeeGoods;
    private String prefix;
    private String reading;
    private String verifyCorp;
    private String videoIdPicture;
    private String userId;
    private String userStatus;
    private String autoId;
    private String price;
    private String priceMode;
    private String unitName;
    private String nickName;
    private String creditsGuarantee;
    private String note;
    private String avatar;
    private String fullAreaName;
    private String grade;
    private String vip;
    private String vipLv;

    public String getUserId() {
        return userId;
    }

    public String getUserStatus() {
        return userStatus;
    }

    public String getAutoId() {
        return autoId;
    }

    public String getPrice() {
        return price;
    }

    public String getPriceMode() {
        return priceMode;
    }

    public String getUnitName() {
        return unitName;
    }

    public String getNickName() {
        return nickName;
    }

    public String getCreditsGuarantee() {
        return creditsGuarantee;
    }

    public String getNote() {
        return note;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getFullAreaName() {
        return fullAreaName;
    }

    public String getGrade() {
        return grade;
    }

    public String getVip() {
        return vip;
    }

    public String getVipLv() {
        return vipLv;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getIsLine() {
        return isLine;
    }

    public String getIsSeeGoods() {
        return isSeeGoods;
    }

    public String getPrefix() {
        return prefix;
    }

    public String getReading() {
        return reading;
    }

    public String getVerifyCorp() {
        return verifyCorp;
    }

    public String getVideoIdPicture() {
        return videoIdPicture;
    }
}
