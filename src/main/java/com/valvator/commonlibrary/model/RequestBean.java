package com.valvator.commonlibrary.model;

public class RequestBean {
    private String categoryId;
    private String productId;
    private String heartPriceNumber;
    private String latitude;
    private String longitude;
    private String unitName;
    private String buyName;
    private String categoryName;
    private String destAddress;
    private String invalidDate;
    private String note;
    private String productNum;
    private String sourceAddress;
    private String status;
    private String qualityreq;
    private String quoteReq;

    public void setHeartPriceNumber(String heartPriceNumber) {
        this.heartPriceNumber = heartPriceNumber;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public void setUnitName(String unitName) {
        this.unitName = unitName;
    }

    public void setBuyName(String buyName) {
        this.buyName = buyName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public void setDestAddress(String destAddress) {
        this.destAddress = destAddress;
    }

    public void setInvalidDate(String invalidDate) {
        this.invalidDate = invalidDate;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public void setProductNum(String productNum) {
        this.productNum = productNum;
    }

    public void setSourceAddress(String sourceAddress) {
        this.sourceAddress = sourceAddress;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setQualityreq(String qualityreq) {
        this.qualityreq = qualityreq;
    }

    public void setQuoteReq(String quoteReq) {
        this.quoteReq = quoteReq;
    }

    public String getBuyName() {
        return buyName;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public String getInvalidDate() {
        return invalidDate;
    }

    public String getNote() {
        return note;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getProductNum() {
        return productNum;
    }

    public String getSourceAddress() {
        return sourceAddress;
    }

    public String getUnitName() {
        return unitName;
    }
}
