package com.valvator.commonlibrary.data;

public class MmtUserBuyQuotesData {
    private String picture;
    private String isRelation;
    private String productName;
    private String status;
    private String userProductId;
    private String priceMode;
    private String price;
    private String fullAreaName;
    private String note;
    private String createTime;
    private String creditsGuarantee;
    private String videoIdPicture;
    private String prefix;

    public String getPicture() {
        return picture;
    }

    public String getIsRelation() {
        return isRelation;
    }

    public String getProductName() {
        return productName;
    }

    public String getStatus() {
        return status;
    }

    public String getUserProductId() {
        return userProductId;
    }

    public String getPriceMode() {
        return priceMode;
    }

    public String getPrice() {
        return price;
    }

    public String getFullAreaName() {
        return fullAreaName;
    }

    public String getNote() {
        return note;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getCreditsGuarantee() {
        return creditsGuarantee;
    }

    public String getVideoIdPicture() {
        return videoIdPicture;
    }

    public String getPrefix() {
        return prefix;
    }
}
