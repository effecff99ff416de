package com.valvator.commonlibrary.model;

import com.valvator.commonlibrary.data.AutoReplyData;

import java.io.Serializable;
import java.util.List;

public class SendChatMessageBean implements Serializable {
    private String buyerID;
    private String buyerId;
    private String buyerIsEvaluate;
    private String content;
    private String detailAddress;
    private String latitude;
    private String longitude;
    private String orderId;
    private String prefix;
    private String price;
    private String priceMode;
    private String quotesId;
    private String refundState;
    private String sellerID;
    private String sellerId;
    private String sellerIsEvaluate;
    private String state;
    private String type;
    private List<AutoReplyData> autoReplyList;
    private String messageType;
    private String picture;
    private String productName;
    private String businessId;
    private String unitName;
    private String userProductId;
    private String hasVideo;
    private String params;
    private String address;
    private String productNum;

    public List<AutoReplyData> getAutoReplyList() {
        return autoReplyList;
    }

    public String getMessageType() {
        return messageType;
    }

    public void setMessageType(String messageType) {
        this.messageType = messageType;
    }

    public String getPicture() {
        return picture;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getBusinessId() {
        return businessId;
    }

    public void setBusinessId(String businessId) {
        this.businessId = businessId;
    }

    public void setUnitName(String unitName) {
        this.unitName = unitName;
    }

    public String getUserProductId() {
        return userProductId;
    }

    public void setHasVideo(String hasVideo) {
        this.hasVideo = hasVideo;
    }

    public void setParams(String params) {
        this.params = params;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getProductNum() {
        return productNum;
    }

    public String getAddress() {
        return address;
    }

    public String getBuyerID() {
        return buyerID;
    }

    public void setBuyerID(String buyerID) {
        this.buyerID = buyerID;
    }

    public String getBuyerId() {
        return buyerId;
    }

    public void setBuyerId(String buyerId) {
        this.buyerId = buyerId;
    }

    public String getBuyerIsEvaluate() {
        return buyerIsEvaluate;
    }

    public void setBuyerIsEvaluate(String buyerIsEvaluate) {
        this.buyerIsEvaluate = buyerIsEvaluate;
    }

    public String getContent() {
        return content;
    }

    public String getDetailAddress() {
        return detailAddress;
    }

    public String getHasVideo() {
        return hasVideo;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getParams() {
        return params;
    }

    public String getPrefix() {
        return prefix;
    }

    public void setPrefix(String prefix) {
        this.prefix = prefix;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getPriceMode() {
        return priceMode;
    }

    public void setPriceMode(String priceMode) {
        this.priceMode = priceMode;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductNum(String productNum) {
        this.productNum = productNum;
    }

    public String getQuotesId() {
        return quotesId;
    }

    public void setQuotesId(String quotesId) {
        this.quotesId = quotesId;
    }

    public String getRefundState() {
        return refundState;
    }

    public void setRefundState(String refundState) {
        this.refundState = refundState;
    }

    public String getSellerID() {
        return sellerID;
    }

    public void setSellerID(String sellerID) {
        this.sellerID = sellerID;
    }

    public void setSellerId(String sellerId) {
        this.sellerId = sellerId;
    }

    public String getSellerIsEvaluate() {
        return sellerIsEvaluate;
    }

    public void setSellerIsEvaluate(String sellerIsEvaluate) {
        this.sellerIsEvaluate = sellerIsEvaluate;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getUnitName() {
        return unitName;
    }

    public void setUserProductId(String userProductId) {
        this.userProductId = userProductId;
    }

    public void setDetailAddress(String detailAddress) {
        this.detailAddress = detailAddress;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }
}
