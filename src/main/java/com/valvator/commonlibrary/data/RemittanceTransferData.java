/*
 * Holds one order's bank remittance details as a mutable bean: the order and goods identifiers,
 * price, product name, bank name, account and holder, the transfer person, credential and id, plus
 * a name and url. Every field is private and reached only through a matching getter and setter
 * that store and return the value as given, with no checks or conversion, so callers must validate
 * it themselves.
 */
package com.valvator.commonlibrary.data;

/**
 * 汇款信息
 */
public class RemittanceTransferData {
    private String orderId;
    private String bankName;
    /**
     * A primitive double, so an object whose price was never set reads 0.0 rather than null, and a
     * missing price cannot be told apart from a price of zero.
     */
    private double orderPrice;
    private String goodsId;
    private String bankUser;
    private String productName;
    private String bankAccount;
    private String transferAccountPerson;
    private String transferAccountCredential;
    private String transferAccountAutoId;
    private String name;
    /**
     * Kept as a raw string; nothing here parses it as a URL, so malformed text is stored
     * unchanged.
     */
    private String url;

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public double getOrderPrice() {
        return orderPrice;
    }

    /**
     * Accepts any double, including negatives, NaN or infinity, because the setter only assigns
     * it.
     */
    public void setOrderPrice(double orderPrice) {
        this.orderPrice = orderPrice;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public String getBankUser() {
        return bankUser;
    }

    public void setBankUser(String bankUser) {
        this.bankUser = bankUser;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getBankAccount() {
        return bankAccount;
    }

    public void setBankAccount(String bankAccount) {
        this.bankAccount = bankAccount;
    }

    public String getTransferAccountPerson() {
        return transferAccountPerson;
    }

    public void setTransferAccountPerson(String transferAccountPerson) {
        this.transferAccountPerson = transferAccountPerson;
    }

    public String getTransferAccountCredential() {
        return transferAccountCredential;
    }

    public void setTransferAccountCredential(String transferAccountCredential) {
        this.transferAccountCredential = transferAccountCredential;
    }

    public String getTransferAccountAutoId() {
        return transferAccountAutoId;
    }

    public void setTransferAccountAutoId(String transferAccountAutoId) {
        this.transferAccountAutoId = transferAccountAutoId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
