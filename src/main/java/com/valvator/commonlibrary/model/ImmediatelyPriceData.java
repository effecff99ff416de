/*
 * Serializable holder of plain String fields, each with a getter and setter that store and return
 * the value unchanged. No field is validated or converted, so callers parse values such as the
 * price themselves and must expect null. No serialVersionUID is declared, so adding, removing or
 * retyping a field changes the default one and can stop earlier serialized copies from loading.
 */
package com.valvator.commonlibrary.model;

import java.io.Serializable;

/**
 * 描述:立即议价实体
 */

public class ImmediatelyPriceData implements Serializable {
    private String buyProductID;// 产品需求id
    private String owenUserId;// 产品需求拥有者的id
    private String nickNames;
    private String productNames;
    /**
     * Kept as text; a caller has to parse it and handle null or malformed values.
     */
    private String price;
    private String avatar;
    private String userId;
    /**
     * A String as well, not a flag or a number, so its meaning depends on what the caller puts in.
     */
    private String creditsGuarantee;


    public String getBuyProductID() {
        return buyProductID;
    }

    public void setBuyProductID(String buyProductID) {
        this.buyProductID = buyProductID;
    }

    public String getOwenUserId() {
        return owenUserId;
    }

    public void setOwenUserId(String owenUserId) {
        this.owenUserId = owenUserId;
    }

    public String getNickNames() {
        return nickNames;
    }

    public void setNickNames(String nickNames) {
        this.nickNames = nickNames;
    }

    public String getProductNames() {
        return productNames;
    }

    public void setProductNames(String productNames) {
        this.productNames = productNames;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getCreditsGuarantee() {
        return creditsGuarantee;
    }

    public void setCreditsGuarantee(String creditsGuarantee) {
        this.creditsGuarantee = creditsGuarantee;
    }
}
