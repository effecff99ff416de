/*
 * Holds a user's supply product as string fields with non-null defaults, mirroring
 * SupplyTradingModelData field for field and adding address. Counts start at "0", the online-order
 * flag at "1", the unit at "株" and the rest empty. The two classes share no supertype, so moving
 * values between them means calling each getter and setter pair by hand. Accessors only store and
 * return values.
 */
package com.valvator.commonlibrary.data;

import java.io.Serializable;

/**
 * 供应，用户产品
 */
public class SupplyUserProductsData implements Serializable {
    private String productName = "";
    private String scientificName = "";
    private String isOnlineReceiveOrder = "1";
    private String logisticsService = "";
    private String price = "";
    private String productId = "";
    private String categoryId = "";
    private String invalidDate = "";
    /**
     * Latitude and longitude are separate text fields, so numeric use needs parsing and a check
     * that both were entered.
     */
    private String longitude = "";
    private String latitude = "";
    private String note = "";
    private String provideService = "";
    private String unitName = "株";
    /**
     * Starts empty, unlike the "0" in SupplyTradingModelData, so "0".equals(getIsSeeGoods()) is
     * false on a fresh object here but true on a fresh template.
     */
    private String isSeeGoods = "";
    /**
     * Both counts start at "0", so Integer.parseInt on a fresh object returns 0 instead of failing
     * on null.
     */
    private String num = "0";
    private String startBatch = "0";
    /**
     * sourceAddress and address are separate fields; setting one leaves the other untouched, and
     * only this class has address.
     */
    private String sourceAddress = "";
    /**
     * Also defaults to an empty string, so getAddress returns non-null until a setter passes null.
     */
    private String address = "";

    public String getIsOnlineReceiveOrder() {
        return isOnlineReceiveOrder;
    }

    public void setIsOnlineReceiveOrder(String isOnlineReceiveOrder) {
        this.isOnlineReceiveOrder = isOnlineReceiveOrder;
    }

    public String getLogisticsService() {
        return logisticsService;
    }

    public void setLogisticsService(String logisticsService) {
        this.logisticsService = logisticsService;
    }

    public String getUnitName() {
        return unitName;
    }

    public void setUnitName(String unitName) {
        this.unitName = unitName;
    }

    public String getIsSeeGoods() {
        return isSeeGoods;
    }

    public void setIsSeeGoods(String isSeeGoods) {
        this.isSeeGoods = isSeeGoods;
    }

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public String getStartBatch() {
        return startBatch;
    }

    public void setStartBatch(String startBatch) {
        this.startBatch = startBatch;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getScientificName() {
        return scientificName;
    }

    public void setScientificName(String scientificName) {
        this.scientificName = scientificName;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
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

    public void setInvalidDate(String invalidDate) {
        this.invalidDate = invalidDate;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public String getProvideService() {
        return provideService;
    }

    public void setProvideService(String provideService) {
        this.provideService = provideService;
    }

    public String getSourceAddress() {
        return sourceAddress;
    }

    public void setSourceAddress(String sourceAddress) {
        this.sourceAddress = sourceAddress;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }
}
