/*
 * Holds a user's account status record as a mutable bean: 24 private String fields, each with one
 * getter and one setter, and nothing else runs. Tier flags (gloryVIP, goldVIP, jewelVIP) sit
 * beside matching time fields, but nothing links a flag to its time, so setting one leaves the
 * other untouched. The is-prefixed flags are free-form strings, null until set, and the class
 * neither validates nor converts them. It is not Serializable.
 */
package com.valvator.commonlibrary.data;

public class UsersData {

    private String userId;
    /**
     * Times are kept as text with no format imposed, so comparing them or checking expiry needs
     * parsing by the caller.
     */
    private String gloryTime;
    /**
     * VIP is capitalised in these names, as in getGloryVIP, unlike goldVip in UserStoreData. The
     * two classes therefore expose differently spelled properties for similar-looking values.
     */
    private String gloryVIP;
    private String goldTime;
    private String goldVIP;
    private String isLine;
    private String jewelTime;
    private String jewelVIP;
    /**
     * vip is stored on its own and is not derived from the three tier flags above it.
     */
    private String vip;
    private String isRealName;
    private String verifyCorp;
    private String serviceVerify;
    /**
     * Like the other is-prefixed fields, this accepts any string. An unset flag reads as null, not
     * as a false value.
     */
    private String isAttributeProduct;
    /**
     * This copy is independent of the isBindBankCard field in UserWalletData.
     */
    private String isBindBankCard;
    private String isGatherer;
    private String isIntegrity;
    private String isOnTheSpot;
    private String isProfile;
    private String isQualifications;
    private String isRefresh;
    private String isSeeGoods;
    private String isSociety;
    private String selfNote;
    /**
     * selfNum is text too. An unset value is null rather than zero, so a parse must handle that
     * case first.
     */
    private String selfNum;

    /**
     * Accessors are not in field order. Their position has no effect on behaviour.
     */
    public String getGoldTime() {
        return goldTime;
    }

    public void setGoldTime(String goldTime) {
        this.goldTime = goldTime;
    }

    public String getGoldVIP() {
        return goldVIP;
    }

    public void setGoldVIP(String goldVIP) {
        this.goldVIP = goldVIP;
    }

    public String getIsLine() {
        return isLine;
    }

    public void setIsLine(String isLine) {
        this.isLine = isLine;
    }

    public String getJewelTime() {
        return jewelTime;
    }

    public void setJewelTime(String jewelTime) {
        this.jewelTime = jewelTime;
    }

    public String getJewelVIP() {
        return jewelVIP;
    }

    public void setJewelVIP(String jewelVIP) {
        this.jewelVIP = jewelVIP;
    }

    public String getVip() {
        return vip;
    }

    public void setVip(String vip) {
        this.vip = vip;
    }

    public String getGloryVIP() {
        return gloryVIP;
    }

    public void setGloryVIP(String gloryVIP) {
        this.gloryVIP = gloryVIP;
    }

    public String getGloryTime() {
        return gloryTime;
    }

    public void setGloryTime(String gloryTime) {
        this.gloryTime = gloryTime;
    }

    public String getIsAttributeProduct() {
        return isAttributeProduct;
    }

    public void setIsAttributeProduct(String isAttributeProduct) {
        this.isAttributeProduct = isAttributeProduct;
    }

    public String getIsBindBankCard() {
        return isBindBankCard;
    }

    public void setIsBindBankCard(String isBindBankCard) {
        this.isBindBankCard = isBindBankCard;
    }

    public String getIsGatherer() {
        return isGatherer;
    }

    public void setIsGatherer(String isGatherer) {
        this.isGatherer = isGatherer;
    }

    public String getIsIntegrity() {
        return isIntegrity;
    }

    public void setIsIntegrity(String isIntegrity) {
        this.isIntegrity = isIntegrity;
    }

    public String getIsOnTheSpot() {
        return isOnTheSpot;
    }

    public void setIsOnTheSpot(String isOnTheSpot) {
        this.isOnTheSpot = isOnTheSpot;
    }

    public String getIsProfile() {
        return isProfile;
    }

    public void setIsProfile(String isProfile) {
        this.isProfile = isProfile;
    }

    public String getIsQualifications() {
        return isQualifications;
    }

    public void setIsQualifications(String isQualifications) {
        this.isQualifications = isQualifications;
    }

    public String getIsRealName() {
        return isRealName;
    }

    public void setIsRealName(String isRealName) {
        this.isRealName = isRealName;
    }

    public String getIsRefresh() {
        return isRefresh;
    }

    public void setIsRefresh(String isRefresh) {
        this.isRefresh = isRefresh;
    }

    public String getIsSeeGoods() {
        return isSeeGoods;
    }

    public void setIsSeeGoods(String isSeeGoods) {
        this.isSeeGoods = isSeeGoods;
    }

    public String getIsSociety() {
        return isSociety;
    }

    public void setIsSociety(String isSociety) {
        this.isSociety = isSociety;
    }

    public String getSelfNote() {
        return selfNote;
    }

    public void setSelfNote(String selfNote) {
        this.selfNote = selfNote;
    }

    public String getSelfNum() {
        return selfNum;
    }

    public void setSelfNum(String selfNum) {
        this.selfNum = selfNum;
    }

    public String getServiceVerify() {
        return serviceVerify;
    }

    public void setServiceVerify(String serviceVerify) {
        this.serviceVerify = serviceVerify;
    }

    /**
     * userId has no default and is not set by any constructor, so it can be null when read.
     */
    public String getUserId() {
        return userId;
    }

    /**
     * Any string is accepted, including empty or null, with no check against the other id-like
     * fields.
     */
    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getVerifyCorp() {
        return verifyCorp;
    }

    public void setVerifyCorp(String verifyCorp) {
        this.verifyCorp = verifyCorp;
    }
}
