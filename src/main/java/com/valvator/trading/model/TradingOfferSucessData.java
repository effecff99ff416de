/*
 * Holds the fields of one trading offer record as a serializable bean: poster profile and contact
 * data, product and unit details, addresses, prices and quantities, plus two nested lists of quote
 * rows and parameter rows. Every accessor reads or writes its field directly, with no checks or
 * copying, so the object is a plain carrier between whatever fills it and whatever reads it.
 * Nearly all flags and numbers are kept as strings, so callers compare them by content and parse
 * numbers themselves. Because the class is Serializable, an instance can be written out whole,
 * including both lists.
 */
package com.valvator.trading.model;

import com.valvator.commonlibrary.data.BuyParamData;
import com.valvator.commonlibrary.data.MmtUserBuyQuotesData;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so the JVM derives one from the class shape; adding or removing
 * a field changes it, and previously serialized instances then fail to deserialize with
 * InvalidClassException.
 */
public class TradingOfferSucessData implements Serializable {
    /**
     * Five fields start as empty strings: isLine here, plus serviceCertificat, isGuoqi,
     * buyProductId and buyId. Their getters return "" rather than null until a setter runs, while
     * every other field starts as null.
     */
    private String isLine = "";
    private String addesMananage;
    private String avatar;
    private String buyName;
    private String distance;
    private String fullAreaName;
    /**
     * Dates such as invalidDate are kept as unparsed text; nothing here enforces a format or
     * compares them.
     */
    private String invalidDate;
    private String isRealName;
    private String miningsum;
    private String nickNames;
    private String note;
    /**
     * Quantities and prices such as num, requirePrice, productNum and total are text, so parse
     * them before arithmetic. For example, Double.parseDouble("12.5") gives 12.5, while a null
     * value throws NullPointerException and a blank one NumberFormatException.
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
    private String productNames;//产品名称
    private String creditsGuarantee;
    private String requireAddress;
    private String requirePicture;
    private String requirePrice;
    private String unitName;//单位名称
    private String unit;//单位id
    private String serviceCertificat = "";
    private String isGuoqi = "";
    private String heartPriceNumber;
    private String productId;
    private String sourceAddress;
    private String productNum;//所需量
    private String destAddress;//目的地
    /**
     * Like the other flag fields, this is a String code, so compare it with equals, for example
     * "1".equals(getIsOperatorPublish()), which also tolerates null.
     */
    private String isOperatorPublish;//运营平台 （1）/用户发布（0）
    private String categoryId;
    private String buyProductId = "";
    private String buyId = "";
    private String inputName;//贸易品
    private String vipLv;
    /**
     * Null until set, so callers that iterate it need a null check; serializing this object
     * succeeds only if the list implementation and every element are serializable.
     */
    private List<MmtUserBuyQuotesData> mmtUserBuyQuotes;//买量列表
    private String total;//全部采集量
    /**
     * Stored as text; a code outside the listed pair, or null, passes through unchanged, since no
     * accessor here checks it.
     */
    private String isTrump;// 是否是 买量单 (0:"非买量单",1:"正常买量单")
    private String privacyType;//1代表隐私2代表正常
    private String anserStar;//星标 1为标记 0为未标记
    private String days;//天
    /**
     * Same rules as the quotes list: null until set, and serializable only if the list and its
     * elements are.
     */
    private List<BuyParamData> paramsList;
    private String companyName;//公司名称
    private String scientificName;//学名
    private String bUnit;//联用单位
    /**
     * Raw status text with no accessor logic; any meaning given to its values lives in callers.
     */
    private String status;
    private String isQuotes;//是否报价联用 1 表示可以 0 表示不可以
    private String aiNote;

    /**
     * Returns the stored list itself, not a copy, so adding or removing items through it changes
     * this object's list, and an unset list comes back as null.
     */
    public List<BuyParamData> getParamsList() {
        return paramsList;
    }

    public void setParamsList(List<BuyParamData> paramsList) {
        this.paramsList = paramsList;
    }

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

    /**
     * Returns "" rather than null when never set, so isEmpty() can be called here before any
     * setter runs.
     */
    public String getIsLine() {
        return isLine;
    }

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

    public String getInputName() {
        return inputName;
    }

    public void setInputName(String inputName) {
        this.inputName = inputName;
    }

    public List<MmtUserBuyQuotesData> getMmtUserBuyQuotes() {
        return mmtUserBuyQuotes;
    }

    /**
     * Keeps the caller's list reference, so later changes the caller makes to that list show up
     * here too.
     */
    public void setMmtUserBuyQuotes(List<MmtUserBuyQuotesData> mmtUserBuyQuotes) {
        this.mmtUserBuyQuotes = mmtUserBuyQuotes;
    }

    public String getVipLv() {
        return vipLv;
    }

    public void setVipLv(String vipLv) {
        this.vipLv = vipLv;
    }

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public String getIsTrump() {
        return isTrump;
    }

    public void setIsTrump(String isTrump) {
        this.isTrump = isTrump;
    }

    public String getPrivacyType() {
        return privacyType;
    }

    public void setPrivacyType(String privacyType) {
        this.privacyType = privacyType;
    }

    public String getAnserStar() {
        return anserStar;
    }

    public void setAnserStar(String anserStar) {
        this.anserStar = anserStar;
    }

    public String getDays() {
        return days;
    }

    public void setDays(String days) {
        this.days = days;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getScientificName() {
        return scientificName;
    }

    public void setScientificName(String scientificName) {
        this.scientificName = scientificName;
    }

    /**
     * The lower-case b matters: JavaBeans introspection maps getbUnit to the property bUnit, while
     * getBUnit would map to BUnit because its first two letters are capitals.
     */
    public String getbUnit() {
        return bUnit;
    }

    public void setbUnit(String bUnit) {
        this.bUnit = bUnit;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getIsQuotes() {
        return isQuotes;
    }

    public void setIsQuotes(String isQuotes) {
        this.isQuotes = isQuotes;
    }

    public String getAiNote() {
        return aiNote;
    }

    /**
     * Stored as given; like every setter here, it accepts null and overwrites any earlier value.
     */
    public void setAiNote(String aiNote) {
        this.aiNote = aiNote;
    }
}
