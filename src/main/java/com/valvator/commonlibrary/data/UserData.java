/*
 * Stores one user's profile, counters, flags and session values as String fields, each with a
 * getter that returns the field and a setter that overwrites it with no checks or conversion. Only
 * supplyToplimit and buyToplimit start with a value, the text "0"; every other field is null until
 * its setter runs. Because nothing is parsed, numbers, times and flags all stay as text, and their
 * meaning is left to the code that reads them. Several fields are declared below the methods that
 * use them, which Java allows; they behave exactly like the ones at the top.
 */
package com.valvator.commonlibrary.data;

/**
 * No equals, hashCode or toString is defined, so two objects with identical field values compare
 * unequal and print only their class name and identity hash; code that needs value comparison must
 * compare fields itself.
 */
public class UserData {
    private String avatar;
    private String businessType;
    private String clientType;
    private String credits;
    private String selfName;
    /**
     * token, sig and randomKey are held as plain String fields with no expiry or clearing logic in
     * this class; replacing or dropping them is left to callers through the setters.
     */
    private String token;
    private String sig;
    private String userType;
    private String weixin;
    private String companyName;
    private String isLine;
    private String isRealName;
    private String status;
    private String truthName;
    private String userId;
    private String vip;
    private String vipLv;
    private String chatNum;
    private String isSupplier;
    /**
     * jewelTime, vipTime, goldTime and gloryTime are stored as given, so any comparison with the
     * current time needs parsing by the caller.
     */
    private String jewelTime;
    private String vipType;
    private String vipTime;
    private String vipRenewTip;
    private String verifyCorp;
    private String isTradeVerify;
    private String offOrHotName;
    private String userProductId;
    private String nickName;
    private String randomKey;
    private String isQualifications;
    private String goldTime;
    private String isGatherer;
    private String gloryTime;
    private String isTrump;
    private String serviceCertificat;
    private String registerTime;
    private String accessCount;
    private String customerServiceId;
    private String promoters;
    private String collectNumber;
    private String ranking;
    private String signInState;
    private String isPushSms;
    private String isSupplyPlus;
    private String jewelVIP;
    private String goldVIP;
    private String trumpPrice;
    private String isSociety;
    /**
     * totalViewNums, browernums and totalViewNum are three separate fields with their own
     * accessors; setting one never updates the others, so a reader must use the same accessor the
     * writer did.
     */
    private String totalViewNums;
    private String browernums;
    private String phone;
    private String realName;
    /**
     * These two are the only fields with an initial value: an object never given a limit reports
     * "0" instead of null until a setter stores something else, including null.
     */
    private String supplyToplimit = "0";
    private String buyToplimit = "0";
    private String perfectNote;
    private String totalViewNum;
    private String totalTelNum;
    private String creditRating;
    private String fristLoginApp;
    private String isShortVideoShow;
    private String isSeeGoods;
    private String isCloseNotice;

    public String getIsSeeGoods() {
        return isSeeGoods;
    }

    public void setIsSeeGoods(String isSeeGoods) {
        this.isSeeGoods = isSeeGoods;
    }

    /**
     * customerServiceId is held as text like userId; nothing here checks that it refers to an
     * existing record.
     */
    public String getCustomerServiceId() {
        return customerServiceId;
    }

    public void setCustomerServiceId(String customerServiceId) {
        this.customerServiceId = customerServiceId;
    }

    public String getCollectNumber() {
        return collectNumber;
    }

    public void setCollectNumber(String collectNumber) {
        this.collectNumber = collectNumber;
    }

    /**
     * credits is text, so arithmetic on it needs parsing; a null or non-numeric value is stored
     * and returned without complaint.
     */
    public String getCredits() {
        return credits;
    }

    public void setCredits(String credits) {
        this.credits = credits;
    }

    /**
     * State and flag fields such as signInState, isRealName and isLine are Strings, so an unset
     * one reads as null, not false, and callers must compare against the exact text the writer
     * stored.
     */
    public String getSignInState() {
        return signInState;
    }

    public void setSignInState(String signInState) {
        this.signInState = signInState;
    }

    public String getServiceCertificat() {
        return serviceCertificat;
    }

    public void setServiceCertificat(String serviceCertificat) {
        this.serviceCertificat = serviceCertificat;
    }

    /**
     * Returns whatever token was last set, or null before any call to setToken; the class does not
     * check that it is non-empty.
     */
    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getRandomKey() {
        return randomKey;
    }

    public void setRandomKey(String randomKey) {
        this.randomKey = randomKey;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getClientType() {
        return clientType;
    }

    public void setClientType(String clientType) {
        this.clientType = clientType;
    }

    public String getGoldVIP() {
        return goldVIP;
    }

    public void setGoldVIP(String goldVIP) {
        this.goldVIP = goldVIP;
    }

    public String getBrowernums() {
        return browernums;
    }

    public void setBrowernums(String browernums) {
        this.browernums = browernums;
    }

    public String getTotalViewNums() {
        return totalViewNums;
    }

    public void setTotalViewNums(String totalViewNums) {
        this.totalViewNums = totalViewNums;
    }

    public String getJewelVIP() {
        return jewelVIP;
    }

    public void setJewelVIP(String jewelVIP) {
        this.jewelVIP = jewelVIP;
    }

    /**
     * phone is stored verbatim; no format or length check is made, so any normalising must happen
     * before setPhone.
     */
    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public String getRegisterTime() {
        return registerTime;
    }

    public void setRegisterTime(String registerTime) {
        this.registerTime = registerTime;
    }

    /**
     * status holds any text; there is no list of allowed values in this class.
     */
    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserType() {
        return userType;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getIsRealName() {
        return isRealName;
    }

    public void setIsRealName(String isRealName) {
        this.isRealName = isRealName;
    }

    public String getIsLine() {
        return isLine;
    }

    public void setIsLine(String isLine) {
        this.isLine = isLine;
    }

    public String getGoldTime() {
        return goldTime;
    }

    public void setGoldTime(String goldTime) {
        this.goldTime = goldTime;
    }

    public String getJewelTime() {
        return jewelTime;
    }

    public void setJewelTime(String jewelTime) {
        this.jewelTime = jewelTime;
    }

    public String getVerifyCorp() {
        return verifyCorp;
    }

    public void setVerifyCorp(String verifyCorp) {
        this.verifyCorp = verifyCorp;
    }

    public String getTotalViewNum() {
        return totalViewNum;
    }

    public void setTotalViewNum(String totalViewNum) {
        this.totalViewNum = totalViewNum;
    }

    public String getTotalTelNum() {
        return totalTelNum;
    }

    public void setTotalTelNum(String totalTelNum) {
        this.totalTelNum = totalTelNum;
    }

    public String getCreditRating() {
        return creditRating;
    }

    public void setCreditRating(String creditRating) {
        this.creditRating = creditRating;
    }

    public String getFristLoginApp() {
        return fristLoginApp;
    }

    public void setFristLoginApp(String fristLoginApp) {
        this.fristLoginApp = fristLoginApp;
    }

    public String getIsShortVideoShow() {
        return isShortVideoShow;
    }

    public void setIsShortVideoShow(String isShortVideoShow) {
        this.isShortVideoShow = isShortVideoShow;
    }

    public String getVip() {
        return vip;
    }

    public void setVip(String vip) {
        this.vip = vip;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    /**
     * After setSupplyToplimit(null) this returns null, not the "0" default, because the setter
     * overwrites without a fallback; callers parsing it should handle both.
     */
    public String getSupplyToplimit() {
        return supplyToplimit;
    }

    public void setSupplyToplimit(String supplyToplimit) {
        this.supplyToplimit = supplyToplimit;
    }

    /**
     * Same rule as supplyToplimit: it starts as "0", and any later value, null included, replaces
     * it.
     */
    public String getBuyToplimit() {
        return buyToplimit;
    }

    public void setBuyToplimit(String buyToplimit) {
        this.buyToplimit = buyToplimit;
    }

    public String getSig() {
        return sig;
    }

    public void setSig(String sig) {
        this.sig = sig;
    }

    public String getTruthName() {
        return truthName;
    }

    public void setTruthName(String truthName) {
        this.truthName = truthName;
    }

    public String getWeixin() {
        return weixin;
    }

    public void setWeixin(String weixin) {
        this.weixin = weixin;
    }

    public String getVipLv() {
        return vipLv;
    }

    public void setVipLv(String vipLv) {
        this.vipLv = vipLv;
    }

    public String getChatNum() {
        return chatNum;
    }

    public void setChatNum(String chatNum) {
        this.chatNum = chatNum;
    }

    public String getIsTrump() {
        return isTrump;
    }

    public void setIsTrump(String isTrump) {
        this.isTrump = isTrump;
    }

    public String getPromoters() {
        return promoters;
    }

    public void setPromoters(String promoters) {
        this.promoters = promoters;
    }

    public String getTrumpPrice() {
        return trumpPrice;
    }

    public void setTrumpPrice(String trumpPrice) {
        this.trumpPrice = trumpPrice;
    }

    public String getBusinessType() {
        return businessType;
    }

    public void setBusinessType(String businessType) {
        this.businessType = businessType;
    }

    public String getIsSociety() {
        return isSociety;
    }

    public void setIsSociety(String isSociety) {
        this.isSociety = isSociety;
    }


    public String getIsCloseNotice() {
        return isCloseNotice;
    }

    public void setIsCloseNotice(String isCloseNotice) {
        this.isCloseNotice = isCloseNotice;
    }

    /**
     * attentionWeixin is declared just below these accessors; Java resolves the field regardless
     * of its position, and it starts as null like the others.
     */
    public String getAttentionWeixin() {
        return attentionWeixin;
    }

    public void setAttentionWeixin(String attentionWeixin) {
        this.attentionWeixin = attentionWeixin;
    }

    private String attentionWeixin;




    /**
     * supplyNum and buyNum, declared after these methods, are separate from supplyToplimit and
     * buyToplimit; setting a count does not change the matching limit, or the reverse.
     */
    public String getSupplyNum() {
        return supplyNum;
    }

    public void setSupplyNum(String supplyNum) {
        this.supplyNum = supplyNum;
    }

    public String getBuyNum() {
        return buyNum;
    }

    public void setBuyNum(String buyNum) {
        this.buyNum = buyNum;
    }

    private String supplyNum;
    private String buyNum;
    public String getVipRenewTip() {
        return vipRenewTip;
    }

    public void setVipRenewTip(String vipRenewTip) {
        this.vipRenewTip = vipRenewTip;
    }
    public String getIsQualifications() {
        return isQualifications;
    }

    public void setIsQualifications(String isQualifications) {
        this.isQualifications = isQualifications;
    }

    public String getIsGatherer() {
        return isGatherer;
    }

    public void setIsGatherer(String isGatherer) {
        this.isGatherer = isGatherer;
    }

    public String getGloryTime() {
        return gloryTime;
    }

    public void setGloryTime(String gloryTime) {
        this.gloryTime = gloryTime;
    }

    /**
     * isPushSms and isCloseNotice are text flags like the rest; an empty string and null are
     * distinct values here, and both are returned unchanged.
     */
    public String getIsPushSms() {
        return isPushSms;
    }

    public void setIsPushSms(String isPushSms) {
        this.isPushSms = isPushSms;
    }

    public String getAccessCount() {
        return accessCount;
    }

    public void setAccessCount(String accessCount) {
        this.accessCount = accessCount;
    }

    /**
     * vipType, vipTime, vip and vipLv are four independent fields; nothing here keeps them
     * consistent, so updating one leaves the others as they were.
     */
    public String getVipTime() {
        return vipTime;
    }

    public void setVipTime(String vipTime) {
        this.vipTime = vipTime;
    }

    public String getVipType() {
        return vipType;
    }

    public void setVipType(String vipType) {
        this.vipType = vipType;
    }

    /**
     * ranking is text, so sorting users by it as strings puts "10" before "9"; callers sorting
     * numerically must parse it first.
     */
    public String getRanking() {
        return ranking;
    }

    public void setRanking(String ranking) {
        this.ranking = ranking;
    }
    public String getIsSupplyPlus() {
        return isSupplyPlus;
    }

    public void setIsSupplyPlus(String isSupplyPlus) {
        this.isSupplyPlus = isSupplyPlus;
    }

    public String getPerfectNote() {
        return perfectNote;
    }

    public void setPerfectNote(String perfectNote) {
        this.perfectNote = perfectNote;
    }
    /**
     * selfName, nickName, truthName and realName are four separate name fields; which one a screen
     * shows depends on which accessor the caller uses.
     */
    public String getSelfName() {
        return selfName;
    }

    public void setSelfName(String selfName) {
        this.selfName = selfName;
    }

    public String getIsTradeVerify() {
        return isTradeVerify;
    }

    public void setIsTradeVerify(String isTradeVerify) {
        this.isTradeVerify = isTradeVerify;
    }
    public String getIsSupplier() {
        return isSupplier;
    }

    public void setIsSupplier(String isSupplier) {
        this.isSupplier = isSupplier;
    }

    public String getOffOrHotName() {
        return offOrHotName;
    }

    public void setOffOrHotName(String offOrHotName) {
        this.offOrHotName = offOrHotName;
    }

    /**
     * Like all the others, this accessor pair stores and returns the reference as given; since
     * Strings are immutable, later changes by the caller cannot alter the stored value.
     */
    public String getUserProductId() {
        return userProductId;
    }

    public void setUserProductId(String userProductId) {
        this.userProductId = userProductId;
    }
}
