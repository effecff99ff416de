package com.valvator.commonlibrary.model;

import com.valvator.commonlibrary.data.SpeciData;

import java.io.Serializable;

public class PublishSupplyData implements Serializable {
    private String addressDetailList;
    private String addressList;
    private String batchNum;
    private String firstPicture;
    private String isFirstPic;
    private String picture;
    private String shootingTime;
    private String shoutuType;
    private String[] unitNameAttr;
    private String videoIdPicture;
    private String videoPrefix;
    private String scientificName;
    private String productName;
    private String address;
    private String price;
    private String unitName;
    private String prdName;
    private String picPrefix;
    private String priceStyle;
    private String productId;
    private String categoryId;
    private SpeciData speciData;

    public String getScientificName() {
        return scientificName;
    }

    public void setScientificName(String scientificName) {
        this.scientificName = scientificName;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setUnitName(String unitName) {
        this.unitName = unitName;
    }

    public void setPrdName(String prdName) {
        this.prdName = prdName;
    }

    public String getPicPrefix() {
        return picPrefix;
    }

    public void setPriceStyle(String priceStyle) {
        this.priceStyle = priceStyle;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public void setSpeciData(SpeciData speciData) {
        this.speciData = speciData;
    }

    public void setAddressDetailList(String addressDetailList) {
        this.addressDetailList = addressDetailList;
    }

    public String getAddressList() {
        return addressList;
    }

    public void setAddressList(String addressList) {
        this.addressList = addressList;
    }

    public String getBatchNum() {
        return batchNum;
    }

    public void setBatchNum(String batchNum) {
        this.batchNum = batchNum;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public String getFirstPicture() {
        return firstPicture;
    }

    public void setFirstPicture(String firstPicture) {
        this.firstPicture = firstPicture;
    }

    public String getIsFirstPic() {
        return isFirstPic;
    }

    public void setIsFirstPic(String isFirstPic) {
        this.isFirstPic = isFirstPic;
    }

    public String getPicture() {
        return picture;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }

    public String getPrdName() {
        return prdName;
    }

    public String getPrice() {
        return price;
    }

    public String getPriceStyle() {
        return priceStyle;
    }

    public String getProductId() {
        return productId;
    }

    public String getShootingTime() {
        return shootingTime;
    }

    public void setShootingTime(String shootingTime) {
        this.shootingTime = shootingTime;
    }

    public void setShoutuType(String shoutuType) {
        this.shoutuType = shoutuType;
    }

    public SpeciData getSpeciData() {
        return speciData;
    }

    public String getUnitName() {
        return unitName;
    }

    public String[] getUnitNameAttr() {
        return unitNameAttr;
    }

    public void setUnitNameAttr(String[] unitNameAttr) {
        this.unitNameAttr = unitNameAttr;
    }

    public String getVideoIdPicture() {
        return videoIdPicture;
    }

    public void setVideoIdPicture(String videoIdPicture) {
        this.videoIdPicture = videoIdPicture;
    }

    public String getVideoPrefix() {
        return videoPrefix;
    }

    public void setPicPrefix(String picPrefix) {
        this.picPrefix = picPrefix;
    }

    public void setVideoPrefix(String videoPrefix) {
        this.videoPrefix = videoPrefix;
    }
}
