/*
 * Serializable bean holding the details of one purchase request: product and area text, price and
 * quantity strings, publisher and contact fields, status flags, and two nested lists, one of
 * BuyParamData parameters and one of MmtUserBuyQuotesData quotes. Every accessor stores or returns
 * its field unchanged; no method derives one field from another or checks codes. Some fields start
 * as empty strings and one int starts at zero, while the rest start null, so readers must allow
 * both forms. Field declarations are scattered among the accessors, which Java allows because
 * member order does not affect visibility.
 */
package com.valvator.commonlibrary.data;

import java.io.Serializable;
import java.util.List;

/**
 * Implements Serializable with no custom read or write methods, so default serialization covers
 * every non-transient field, including both lists.
 */
public class BuyXQData implements Serializable {
    private String productNames;
    private String creditsGuarantee;
    private String requireAddress;
    private String requirePicture;
    private String requirePrice;
    /**
     * paramsList starts null and is returned by reference, so changes made through the returned
     * list show up in this object.
     */
    private List<BuyParamData> paramsList;
    /**
     * This field defaults to an empty string, so before setIsLine runs its value matches neither
     * listed code.
     */
    private String isLine="";//客服是否是在线 0：下线 1：在线
    private String addesMananage;//网站的简介
    private String avatar;//头像
    private String inputName;//手动填写的品种
    private String buyName;//网站名称
    /**
     * distance is kept as text, so any unit or formatting is whatever the setter received.
     */
    private String distance;//距离
    private String fullAreaName;//地址
    /**
     * invalidDate is stored as a raw string with no parsing or validation.
     */
    private String invalidDate;//结束时间
    private String isRealName;//是否实名
    private String miningsum;//星级
    private String nickNames;//网站负责人
    private String note;//描述
    /**
     * num is a string and is not checked against productNum or total.
     */
    private String num;//收购数量
    /**
     * The value is stored as text, and setOnlineSelection does not restrict it to the two codes
     * described.
     */
    private String onlineSelection;//在线选择网站 0：不是在线采购网站 1：是在线采购网站
    private String parameter;
    private String isOperatorPublish;//是否是运营人员发布
    private String phone;//网站负责人电话
    private String picture;
    private String userAddress;//地址
    private String userId;
    private String verifyCorp;//是否是企业用户 1：代表是
    /**
     * serviceCertificat starts empty rather than null, unlike most of the neighbouring fields.
     */
    private String serviceCertificat = "";//服务认证

    private String vip;//是否是vip 1：代表是
    /**
     * vipLv is free text; values outside the listed codes, and null, are accepted.
     */
    private String vipLv;//vip等级 1：体验VIP 2：普通VIP 3：店铺VIP
    private String privacyType;
    /**
     * isGuoqi is only stored; nothing here compares invalidDate with the clock to set it.
     */
    private String isGuoqi = "";//是否过期
    /**
     * buyProductId and buyId default to "", so callers reading them before a setter runs get empty
     * text, not null.
     */
    private String buyProductId = "";
    private String buyId = "";
    /**
     * As an int, releaseBuyCount reads 0 when never set and cannot hold null, unlike the string
     * fields.
     */
    private int releaseBuyCount;
    /**
     * aiNote is declared here with its accessors right below, ahead of the remaining field
     * declarations.
     */
    private String aiNote;

    public String getAiNote() {
        return aiNote;
    }

    public void setAiNote(String aiNote) {
        this.aiNote = aiNote;
    }

    /**
     * The price and the address pair below are independent strings; no route or price calculation
     * happens here.
     */
    private String heartPriceNumber;//心价 产品报价
    private String productId;
    private String sourceAddress;
    private String productNum;
    private String destAddress;
    /**
     * categoryId is an identifier passed through unchanged, like productId.
     */
    private String categoryId;

    private String isTrump;
    /**
     * anserStar and days are kept as strings, and no numeric range is enforced.
     */
    private String anserStar;//客服打分
    private String days;//天数
    private String companyName;//公司名称
    private String scientificName;//品种
    private String total;//总价
    /**
     * bUnit is separate from unit and unitName, which are declared further down; setting one does
     * not change the others.
     */
    private String bUnit;//单位
    /**
     * The status codes are not enforced; setStatus stores whatever it is given.
     */
    private String status;//1正常 2完结
    private String isQuotes;//是否报价 1：是
    /**
     * This list starts null, so a list that was never set and one explicitly set to null look the
     * same.
     */
    private List<MmtUserBuyQuotesData> mmtUserBuyQuotes;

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

    /**
     * creditsGuarantee, requireAddress, requirePicture and requirePrice are plain text
     * pass-throughs; requirePrice is not parsed as a number.
     */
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

    /**
     * unitName is declared just below its accessors and, like unit, starts null.
     */
    public String getUnitName() {
        return unitName;
    }

    public void setUnitName(String unitName) {
        this.unitName = unitName;
    }

    private String unitName;

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    private String unit;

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

    /**
     * Returns "" rather than null until a setter runs, because of the field's default.
     */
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

    /**
     * Returns the stored list itself, so callers that add or remove entries change this object's
     * state.
     */
    public List<MmtUserBuyQuotesData> getMmtUserBuyQuotes() {
        return mmtUserBuyQuotes;
    }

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
     * getbUnit and setbUnit read and write bUnit directly, with no conversion to or from unit.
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

    /**
     * Returns the primitive count, so an unset value and an explicit zero look the same.
     */
    public int getReleaseBuyCount() {
        return releaseBuyCount;
    }

    public void setReleaseBuyCount(int releaseBuyCount) {
        this.releaseBuyCount = releaseBuyCount;
    }
}
