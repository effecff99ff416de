/*
 * Serializable bean carrying the details of one purchase request as strings: names, area and
 * address, quantities, price, dates, identifiers and flags. Each field has a getter and setter
 * that pass the value through unchanged, with no parsing, so numeric and flag values stay as text.
 * Two fields start as empty strings and the rest start null, so readers must tell null from empty
 * depending on the field.
 */
package com.valvator.commonlibrary.data;

import java.io.Serializable;

/**
 * Implementing Serializable lets instances be written with standard Java object streams, and every
 * field is a String, which is itself serializable.
 */
public class BuyInfoData implements Serializable {
    private String buyName;
    private String realName;
    private String productName;
    private String fullAreaName;
    private String address;
    /**
     * total, unit and unitName are separate strings; nothing here computes total from num or
     * productNum.
     */
    private String total;
    private String unit;
    private String unitName;
    private String scientificName;
    private String creditsGuarantee;
    private String productNum;
    //预算单价
    private String num;
    /**
     * invalidDate is kept as raw text; no date parsing or comparison happens in this class.
     */
    private String invalidDate;
    //是否是在线采购，1是
    private String isOrder;
    private String buyerPromises;
    private String buyId;
    //求购地址管理
    private String addesMananage="";
    //最新求购报价笔数
    private String newBuyQuotesl="";
    private String buyProductId;
    private String privacyType;
    /**
     * status, privacyType and the other code-like fields are opaque strings, and their allowed
     * values are not checked here.
     */
    private String status;
    private String parameter;
    private String selectTypeItem;
    private String lastQuoteInfo;


    /**
     * Accessor order does not follow field order; each getter simply returns its own field.
     */
    public String getCreditsGuarantee() {
        return creditsGuarantee;
    }

    public void setCreditsGuarantee(String creditsGuarantee) {
        this.creditsGuarantee = creditsGuarantee;
    }

    public String getInvalidDate() {
        return invalidDate;
    }

    public void setInvalidDate(String invalidDate) {
        this.invalidDate = invalidDate;
    }

    public String getScientificName() {
        return scientificName;
    }

    public void setScientificName(String scientificName) {
        this.scientificName = scientificName;
    }

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public String getBuyId() {
        return buyId;
    }

    public void setBuyId(String buyId) {
        this.buyId = buyId;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getUnitName() {
        return unitName;
    }

    public void setUnitName(String unitName) {
        this.unitName = unitName;
    }

    public String getAddesMananage() {
        return addesMananage;
    }

    public void setAddesMananage(String addesMananage) {
        this.addesMananage = addesMananage;
    }

    public String getNewBuyQuotesl() {
        return newBuyQuotesl;
    }

    public void setNewBuyQuotesl(String newBuyQuotesl) {
        this.newBuyQuotesl = newBuyQuotesl;
    }

    public String getBuyProductId() {
        return buyProductId;
    }

    public void setBuyProductId(String buyProductId) {
        this.buyProductId = buyProductId;
    }

    public String getPrivacyType() {
        return privacyType;
    }

    public void setPrivacyType(String privacyType) {
        this.privacyType = privacyType;
    }

    public String getIsOrder() {
        return isOrder;
    }

    public void setIsOrder(String isOrder) {
        this.isOrder = isOrder;
    }

    public String getBuyName() {
        return buyName;

    }

    public void setBuyName(String buyName) {
        this.buyName = buyName;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getFullAreaName() {
        return fullAreaName;
    }

    public void setFullAreaName(String fullAreaName) {
        this.fullAreaName = fullAreaName;
    }

    public String getProductNum() {
        return productNum;
    }

    public void setProductNum(String productNum) {
        this.productNum = productNum;
    }

    public String getBuyerPromises() {
        return buyerPromises;
    }

    public void setBuyerPromises(String buyerPromises) {
        this.buyerPromises = buyerPromises;
    }

    public String getParameter() {
        return parameter;
    }

    public void setParameter(String parameter) {
        this.parameter = parameter;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getSelectTypeItem() {
        return selectTypeItem;
    }

    public void setSelectTypeItem(String selectTypeItem) {
        this.selectTypeItem = selectTypeItem;
    }

    public String getLastQuoteInfo() {
        return lastQuoteInfo;
    }

    public void setLastQuoteInfo(String lastQuoteInfo) {
        this.lastQuoteInfo = lastQuoteInfo;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }
}
