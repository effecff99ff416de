/*
 * Carries the values gathered for one upload as Strings, two ints and a boolean, each reached
 * through a plain getter and setter that stores or returns the value unchanged. It implements
 * Serializable, and since every field is a String or a primitive, the whole object can be written
 * and read back with Java serialization. Nothing is computed or validated here; String fields
 * start as null, the ints as 0 and the boolean as false until a setter runs.
 */
package com.valvator.commonlibrary.data;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the runtime derives one from the class's structure; adding,
 * removing or retyping a field changes it, and instances serialized before such a change can no
 * longer be read back.
 */
public class UploadLiveData implements Serializable{
    private String productName;
    private String productParams;
    private String productPicture;
    private String productPrice;
    private String unitName;
    private String realName;
    private String content;
    private String vip;
    private String vipLv;
    private String isLine;
    private String avatar;
    private String text;
    private String title;
    private String locationAddress;
    private String addressDetails;
    /**
     * videoPath, pricutePath, picturePath and localVideoUrl are four separate fields; setting any
     * one leaves the others untouched, so readers must use the same accessor the writer used.
     */
    private String videoPath;
    private String pricutePath;
    private String communityTypeId;
    private String userProductId;
    private String picturePath;
    private String localVideoUrl;

    public String getPricutePath() {
        return pricutePath;
    }

    public void setPricutePath(String pricutePath) {
        this.pricutePath = pricutePath;
    }

    public String getVideoPath() {
        return videoPath;
    }

    public void setVideoPath(String videoPath) {
        this.videoPath = videoPath;
    }

    public String getCommunityTypeId() {
        return communityTypeId;
    }

    public void setCommunityTypeId(String communityTypeId) {
        this.communityTypeId = communityTypeId;
    }

    public String getLocationAddress() {
        return locationAddress;
    }

    public void setLocationAddress(String locationAddress) {
        this.locationAddress = locationAddress;
    }

    public String getUserProductId() {
        return userProductId;
    }

    public void setUserProductId(String userProductId) {
        this.userProductId = userProductId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    /**
     * These fields sit after the methods but are ordinary instance fields; their defaults and
     * duration's initializer are applied when the object is built, whatever their position in the
     * class.
     */
    private boolean baocun;
    private int isOriginal;
    private int uploadType;
    /**
     * The explicit 0 matches the int default, so an object whose duration was never set reports 0
     * rather than a missing value.
     */
    private int duration=0;
    private String communityDynamicId;

    /**
     * Returns false until setBaocun(true) is called, because the primitive field cannot hold null.
     */
    public boolean getBaocun() {
        return baocun;
    }

    public void setBaocun(boolean baocun) {
        this.baocun = baocun;
    }

    /**
     * isOriginal and uploadType are plain ints with no range check; any value a caller passes is
     * stored as given, and unset ones read as 0.
     */
    public int getIsOriginal() {
        return isOriginal;
    }

    public void setIsOriginal(int isOriginal) {
        this.isOriginal = isOriginal;
    }

    public int getUploadType() {
        return uploadType;
    }

    public void setUploadType(int uploadType) {
        this.uploadType = uploadType;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public String getCommunityDynamicId() {
        return communityDynamicId;
    }

    public void setCommunityDynamicId(String communityDynamicId) {
        this.communityDynamicId = communityDynamicId;
    }

    public void setAddressDetails(String addressDetails) {
        this.addressDetails = addressDetails;
    }

    public String getAddressDetails() {
        return addressDetails;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getVip() {
        return vip;
    }

    public void setVip(String vip) {
        this.vip = vip;
    }

    public String getVipLv() {
        return vipLv;
    }

    public void setVipLv(String vipLv) {
        this.vipLv = vipLv;
    }

    public String getIsLine() {
        return isLine;
    }

    public void setIsLine(String isLine) {
        this.isLine = isLine;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getProductParams() {
        return productParams;
    }

    public void setProductParams(String productParams) {
        this.productParams = productParams;
    }

    public String getProductPicture() {
        return productPicture;
    }

    public void setProductPicture(String productPicture) {
        this.productPicture = productPicture;
    }

    public String getProductPrice() {
        return productPrice;
    }

    public void setProductPrice(String productPrice) {
        this.productPrice = productPrice;
    }

    public String getUnitName() {
        return unitName;
    }

    public void setUnitName(String unitName) {
        this.unitName = unitName;
    }

    public String getPicturePath() {
        return picturePath;
    }

    public void setPicturePath(String picturePath) {
        this.picturePath = picturePath;
    }

    public String getLocalVideoUrl() {
        return localVideoUrl;
    }

    public void setLocalVideoUrl(String localVideoUrl) {
        this.localVideoUrl = localVideoUrl;
    }
}
