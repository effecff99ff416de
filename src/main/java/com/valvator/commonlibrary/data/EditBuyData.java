/*
 * Holds the values of one editable buy entry as a plain mutable bean. Almost every property is a
 * String, plus one list of ProductParamsData, and each getter returns its field exactly as the
 * matching setter last stored it. No method validates, parses, copies or derives anything, so
 * numbers, flags and dates all travel as text and any checking or conversion is left to whoever
 * fills or reads the object. Fields with no initializer read as null until set, while isLine,
 * serviceCertificat, isGuoqi, buyProductId and buyId start as the empty string. Nothing is
 * synchronized, so concurrent writers must coordinate outside this class.
 */
package com.valvator.commonlibrary.data;

import java.util.List;

public class EditBuyData {
    /**
     * Plain fields with no initializer start as null, so a freshly built object returns null from
     * getAvatar, getNum and the like until the matching setter runs.
     */
    private String addesMananage;
    private String avatar;
    private String buyName;
    private String distance;
    private String fullAreaName;
    private String invalidDate;
    private String isRealName;
    private String miningsum;
    private String nickNames;
    private String note;
    /**
     * Kept as text like the other counts and amounts here: a value of "12" stays the string "12",
     * and nothing in this class turns it into a number.
     */
    private String num;
    private String onlineSelection;
    private String parameter;
    private String phone;
    private String picture;
    private String userAddress;
    private String userId;
    private String verifyCorp;
    private String vip;
    private String productNames;
    private String creditsGuarantee;

    /**
     * The require-prefixed values are stored apart from userAddress, picture and the other similar
     * fields, and setting one never updates its counterpart.
     */
    private String requireAddress;
    private String requirePicture;
    private String requirePrice;

    private String unitName;
    private String unit;
    //是否面议
    private String isLine = "";
    /**
     * Like isLine above, these start as the empty string rather than null, so a fresh object
     * returns "" from their getters, and passing null to the setter brings back null.
     */
    private String serviceCertificat = "";
    private String isGuoqi = "";
    //手工输入产品名称
    private String inputName;
    /**
     * No initializer, so this reads null until set, unlike the empty-string defaults just above
     * it.
     */
    private String heartPriceNumber;
    private String productId;
    private String sourceAddress;
    private String productNum;
    private String destAddress;
    private String isOperatorPublish;
    private String categoryId;

    /**
     * Both identifiers default to the empty string, so a test for an unset id must check for "" on
     * a fresh object, and for null too once a setter has been given null.
     */
    private String buyProductId = "";
    private String buyId = "";

    public String getAddesMananage() {
        return addesMananage;
    }

    public void setAddesMananage(String addesMananage) {
        this.addesMananage = addesMananage;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getBuyName() {
        return buyName;
    }

    public void setBuyName(String buyName) {
        this.buyName = buyName;
    }

    public String getDistance() {
        return distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public String getFullAreaName() {
        return fullAreaName;
    }

    public void setFullAreaName(String fullAreaName) {
        this.fullAreaName = fullAreaName;
    }

    public String getInvalidDate() {
        return invalidDate;
    }

    public void setInvalidDate(String invalidDate) {
        this.invalidDate = invalidDate;
    }

    public String getIsRealName() {
        return isRealName;
    }

    public void setIsRealName(String isRealName) {
        this.isRealName = isRealName;
    }

    public String getMiningsum() {
        return miningsum;
    }

    public void setMiningsum(String miningsum) {
        this.miningsum = miningsum;
    }

    public String getNickNames() {
        return nickNames;
    }

    public void setNickNames(String nickNames) {
        this.nickNames = nickNames;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public String getOnlineSelection() {
        return onlineSelection;
    }

    public void setOnlineSelection(String onlineSelection) {
        this.onlineSelection = onlineSelection;
    }

    public String getParameter() {
        return parameter;
    }

    public void setParameter(String parameter) {
        this.parameter = parameter;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getPicture() {
        return picture;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }

    public String getUserAddress() {
        return userAddress;
    }

    public void setUserAddress(String userAddress) {
        this.userAddress = userAddress;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getVerifyCorp() {
        return verifyCorp;
    }

    public void setVerifyCorp(String verifyCorp) {
        this.verifyCorp = verifyCorp;
    }

    public String getVip() {
        return vip;
    }

    public void setVip(String vip) {
        this.vip = vip;
    }

    public String getProductNames() {
        return productNames;
    }

    public void setProductNames(String productNames) {
        this.productNames = productNames;
    }

    public String getCreditsGuarantee() {
        return creditsGuarantee;
    }

    public void setCreditsGuarantee(String creditsGuarantee) {
        this.creditsGuarantee = creditsGuarantee;
    }




    public String getRequireAddress() {
        return requireAddress;
    }

    public void setRequireAddress(String requireAddress) {
        this.requireAddress = requireAddress;
    }

    public String getRequirePicture() {
        return requirePicture;
    }

    public void setRequirePicture(String requirePicture) {
        this.requirePicture = requirePicture;
    }

    public String getRequirePrice() {
        return requirePrice;
    }

    public void setRequirePrice(String requirePrice) {
        this.requirePrice = requirePrice;
    }

    public String getUnitName() {
        return unitName;
    }

    public void setUnitName(String unitName) {
        this.unitName = unitName;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public String getIsLine() {
        return isLine;
    }

    /**
     * Accepts any value, null included, and replaces the empty-string default without checks.
     */
    public void setIsLine(String isLine) {
        this.isLine = isLine;
    }

    public String getServiceCertificat() {
        return serviceCertificat;
    }

    public void setServiceCertificat(String serviceCertificat) {
        this.serviceCertificat = serviceCertificat;
    }

    public String getIsGuoqi() {
        return isGuoqi;
    }

    public void setIsGuoqi(String isGuoqi) {
        this.isGuoqi = isGuoqi;
    }

    public String getHeartPriceNumber() {
        return heartPriceNumber;
    }

    public void setHeartPriceNumber(String heartPriceNumber) {
        this.heartPriceNumber = heartPriceNumber;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getSourceAddress() {
        return sourceAddress;
    }

    public void setSourceAddress(String sourceAddress) {
        this.sourceAddress = sourceAddress;
    }

    public String getProductNum() {
        return productNum;
    }

    public void setProductNum(String productNum) {
        this.productNum = productNum;
    }

    public String getDestAddress() {
        return destAddress;
    }

    public void setDestAddress(String destAddress) {
        this.destAddress = destAddress;
    }

    public String getIsOperatorPublish() {
        return isOperatorPublish;
    }

    public void setIsOperatorPublish(String isOperatorPublish) {
        this.isOperatorPublish = isOperatorPublish;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public String getBuyProductId() {
        return buyProductId;
    }

    public void setBuyProductId(String buyProductId) {
        this.buyProductId = buyProductId;
    }

    public String getBuyId() {
        return buyId;
    }

    public void setBuyId(String buyId) {
        this.buyId = buyId;
    }

    /**
     * Declared after most accessors but is an ordinary instance field; it has no initializer, so
     * getProductParams returns null, not an empty list, until setProductParams is called.
     */
    private List<ProductParamsData> productParams;

    /**
     * Returns the stored list itself, so adding to or removing from the result changes this
     * object's contents.
     */
    public List<ProductParamsData> getProductParams() {
        return productParams;
    }

    /**
     * Keeps the caller's list reference as is, so later changes the caller makes to that list show
     * through getProductParams.
     */
    public void setProductParams(List<ProductParamsData> productParams) {
        this.productParams = productParams;
    }

    /**
     * Kept separately from productNames and productId; setting one leaves the others unchanged.
     */
    public String getInputName() {
        return inputName;
    }

    public void setInputName(String inputName) {
        this.inputName = inputName;
    }
}
