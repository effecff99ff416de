package com.valvator.commonlibrary.data;

public class QuotesInfoData {
    private String createTime;
    private String isLine;
    private String isSeeGoods;
    private String note;
    private String verifyCorp;
    private String videoIdPicture;
    private String vipLv;
    private String userId;
    private String price;
    private String fullAreaName;
    private String num;
    private String unitName;
    private String nickNames;
    private String priceMode;
    private String creditsGuarantee;
    private String prefix;
    private String autoId;
    private String avatar;
    private String nickName;
    private String grade;
    private String vip;

    public String getUserId() {
        return userId;
    }

    public String getPrice() {
        return price;
    }

    public String getFullAreaName() {
        return fullAreaName;
    }

    public String getNum() {
        return num;
    }

    public String getUnitName() {
        return unitName;
    }

    public String getNickNames() {
        return nickNames;
    }

    public String getPriceMode() {
        return priceMode;
    }

    public String getCreditsGuarantee() {
        return creditsGuarantee;
    }

    public String getPrefix() {
        return prefix;
    }

    public String getAutoId() {
        return autoId;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getNickName() {
        return nickName;
    }

    public String getGrade() {
        return grade;
    }

    public String getVip() {
        return vip;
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

    public String getNote() {
        return note;
    }

    public String getVerifyCorp() {
        return verifyCorp;
    }

    public String getVideoIdPicture() {
        return videoIdPicture;
    }

    public String getVipLv() {
        return vipLv;
    }
}
