/*
 * Holds the editable fields of a supply trading template as strings with ready defaults, so a form
 * can bind to it and read values before any input. Every field starts non-null: most start as
 * empty strings, the counts as "0", the online-order flag as "1" and the unit as "株".
 * SupplyUserProductsData repeats these fields with the same defaults except isSeeGoods, and adds
 * address. Accessors only copy values in and out.
 */
package com.valvator.commonlibrary.data;

import java.io.Serializable;

/**
 * 供应，交易模版
 */
public class SupplyTradingModelData implements Serializable {
    private String productName = "";
    private String scientificName = "";
    /**
     * Defaults to "1", so a template that nobody edits still carries that value when it is read.
     */
    private String isOnlineReceiveOrder = "1";
    private String logisticsService = "";
    private String price = "";
    private String productId = "";
    private String categoryId = "";
    private String invalidDate = "";
    /**
     * Coordinates are kept as text, so numeric use needs Double.parseDouble and a check that a
     * value was actually entered.
     */
    private String longitude = "";
    private String latitude = "";
    private String note = "";
    private String provideService = "";
    /**
     * Starts as "株" rather than empty, so a display shows a unit even before one is chosen.
     */
    private String unitName = "株";
    /**
     * Starts as "0" here, while SupplyUserProductsData starts the same field empty, so code that
     * moves data between the two cannot assume a shared default.
     */
    private String isSeeGoods = "0";
    /**
     * num and startBatch start as "0", so parsing them before any input yields 0 instead of
     * failing on null.
     */
    private String num = "0";
    private String startBatch = "0";
    private String sourceAddress = "";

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
}
