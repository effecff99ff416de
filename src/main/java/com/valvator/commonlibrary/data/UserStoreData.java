/*
 * Holds one user's store profile as a mutable bean: private fields, each with a getter and a
 * setter, and no logic between them. Every value is kept as a String exactly as set, including
 * flags, counts, money and times, so parsing, defaults and validation fall to whoever reads it.
 * Fields start as null and stay null until their setter runs. Nothing ties one field to another,
 * so setters may be called in any order. The class implements Serializable, so an instance can be
 * written and read back whole, including the one String array field.
 */
package com.valvator.commonlibrary.data;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the runtime derives one from the class's shape. Adding,
 * removing or retyping a field changes that value, and serialized copies made before the change
 * can no longer be read back.
 */
public class UserStoreData implements Serializable{
    /**
     * Kept as text and not required by any constructor, so a freshly built instance returns null
     * from getUserId.
     */
    private String userId;
    /**
     * truthName and realName are independent fields. Setting one never fills the other, so a
     * reader must pick the one it needs and set both if both are read.
     */
    private String truthName;
    private String realName;
    private String companyName;
    private String companyIntroduce;
    private String avatar;
    private String mainProduct;
    private String address;
    /**
     * goldVip, jewelVip, vipLv and the later vip are separate strings with no shared rule.
     * Changing one does not update the others.
     */
    private String goldVip;
    private String jewelVip;
    private String vipLv;
    private String grade;
    /**
     * gradeStr is not derived from grade anywhere in this class, so both must be set if both are
     * read.
     */
    private String gradeStr;
    private String vip;

    /**
     * The is-prefixed fields and the verify fields hold flag values as raw strings. No value set
     * is enforced, so "1", "true", "" or null all pass through unchanged, and the comparison rule
     * lives with the caller.
     */
    private String isGatherer;
    private String isRealName;
    private String verifyCorp;
    private String serviceVerify;
    private String isLine;
    private String isSeeGoods;//是否可以看货
    private String status;
    private String isFollow;
    /**
     * Counts such as accessCount, fansCount and contactCount are strings, so arithmetic needs a
     * parse first. An unset count is null, not "0", and a non-numeric value will fail that parse.
     */
    private String accessCount;
    private String fansCount;
    private String contactCount;
    /**
     * No format or time zone is imposed on this time string. It comes back exactly as it was set.
     */
    private String registerTime;
    private String trailer;
    private String isOnTheSpot;
    private String productCount;
    private String videoCount;
    private String strengthPicture;
    private String orderCount;
    /**
     * The money total is text, so no rounding or precision rule is applied here. The returned
     * string is the stored one, character for character.
     */
    private String orderTotalMoney;
    private String evaluateInfo;

    private String isSociety;
    private String societyName;
    /**
     * Stored as given, with no check on its form.
     */
    private String corpPicUrl;

    private String societyPost;
    private String day;
    private String isQualifications;
    private String isTrump;
    /**
     * distance is not computed from businessLngAndLat or from anything else here. It is whatever
     * value was last set.
     */
    private String distance;
    private String businessAddress;
    /**
     * Both coordinates named in the field share one string. This class imposes no separator or
     * order, so splitting it is left to the reader.
     */
    private String businessLngAndLat;
    /**
     * newOnTheSpot and isOnTheSpot are independent fields. Setting one leaves the other untouched.
     */
    private String newOnTheSpot;
    private String label;
    /**
     * foundDay and teamNum are text like every other field, so any numeric use needs a parse by
     * the caller.
     */
    private String foundDay;
    private String teamNum;
    private String scale;

    private String clearCount;
    /**
     * This is the only array field. It may be null or empty, and its length is not fixed by this
     * class.
     */
    private String[] sdrzInfo;//身份认证信息
    private String sdrzLabel;//身份认证------标签
    private String buyCount;

    /**
     * Like every getter here, this returns the field with no fallback. A null result means the
     * value was never set or was set to null.
     */
    public String getUserId() {
        return userId;
    }

    /**
     * Setters accept any string, including null or empty, and overwrite the previous value without
     * checks.
     */
    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getTruthName() {
        return truthName;
    }

    public void setTruthName(String truthName) {
        this.truthName = truthName;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getCompanyIntroduce() {
        return companyIntroduce;
    }

    public void setCompanyIntroduce(String companyIntroduce) {
        this.companyIntroduce = companyIntroduce;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getMainProduct() {
        return mainProduct;
    }

    public void setMainProduct(String mainProduct) {
        this.mainProduct = mainProduct;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getGoldVip() {
        return goldVip;
    }

    public void setGoldVip(String goldVip) {
        this.goldVip = goldVip;
    }

    public String getJewelVip() {
        return jewelVip;
    }

    public void setJewelVip(String jewelVip) {
        this.jewelVip = jewelVip;
    }

    public String getIsTrump() {
        return isTrump;
    }

    public void setIsTrump(String isTrump) {
        this.isTrump = isTrump;
    }

    public String getVipLv() {
        return vipLv;
    }

    public void setVipLv(String vipLv) {
        this.vipLv = vipLv;
    }

    public String getGrade() {
        return grade;
    }

    public void setGrade(String grade) {
        this.grade = grade;
    }

    public String getIsRealName() {
        return isRealName;
    }

    public void setIsRealName(String isRealName) {
        this.isRealName = isRealName;
    }

    public String getVerifyCorp() {
        return verifyCorp;
    }

    public void setVerifyCorp(String verifyCorp) {
        this.verifyCorp = verifyCorp;
    }

    public String getServiceVerify() {
        return serviceVerify;
    }

    public void setServiceVerify(String serviceVerify) {
        this.serviceVerify = serviceVerify;
    }

    public String getIsLine() {
        return isLine;
    }

    public void setIsLine(String isLine) {
        this.isLine = isLine;
    }

    public String getIsSeeGoods() {
        return isSeeGoods;
    }

    public void setIsSeeGoods(String isSeeGoods) {
        this.isSeeGoods = isSeeGoods;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getIsFollow() {
        return isFollow;
    }

    public void setIsFollow(String isFollow) {
        this.isFollow = isFollow;
    }

    public String getAccessCount() {
        return accessCount;
    }

    public void setAccessCount(String accessCount) {
        this.accessCount = accessCount;
    }

    public String getFansCount() {
        return fansCount;
    }

    public void setFansCount(String fansCount) {
        this.fansCount = fansCount;
    }

    public String getContactCount() {
        return contactCount;
    }

    public void setContactCount(String contactCount) {
        this.contactCount = contactCount;
    }

    public String getRegisterTime() {
        return registerTime;
    }

    public void setRegisterTime(String registerTime) {
        this.registerTime = registerTime;
    }

    public String getTrailer() {
        return trailer;
    }

    public void setTrailer(String trailer) {
        this.trailer = trailer;
    }

    public String getIsOnTheSpot() {
        return isOnTheSpot;
    }

    public void setIsOnTheSpot(String isOnTheSpot) {
        this.isOnTheSpot = isOnTheSpot;
    }

    public String getProductCount() {
        return productCount;
    }

    public void setProductCount(String productCount) {
        this.productCount = productCount;
    }

    public String getBuyCount() {
        return buyCount;
    }

    public void setBuyCount(String buyCount) {
        this.buyCount = buyCount;
    }

    public String getVideoCount() {
        return videoCount;
    }

    public void setVideoCount(String videoCount) {
        this.videoCount = videoCount;
    }

    public String getStrengthPicture() {
        return strengthPicture;
    }

    public void setStrengthPicture(String strengthPicture) {
        this.strengthPicture = strengthPicture;
    }

    public String getOrderCount() {
        return orderCount;
    }

    public void setOrderCount(String orderCount) {
        this.orderCount = orderCount;
    }

    public String getOrderTotalMoney() {
        return orderTotalMoney;
    }

    public void setOrderTotalMoney(String orderTotalMoney) {
        this.orderTotalMoney = orderTotalMoney;
    }

    public String getEvaluateInfo() {
        return evaluateInfo;
    }

    public void setEvaluateInfo(String evaluateInfo) {
        this.evaluateInfo = evaluateInfo;
    }

    public String getGradeStr() {
        return gradeStr;
    }

    public void setGradeStr(String gradeStr) {
        this.gradeStr = gradeStr;
    }

    public String getIsSociety() {
        return isSociety;
    }

    public void setIsSociety(String isSociety) {
        this.isSociety = isSociety;
    }

    public String getSocietyName() {
        return societyName;
    }

    public void setSocietyName(String societyName) {
        this.societyName = societyName;
    }

    public String getSocietyPost() {
        return societyPost;
    }

    public void setSocietyPost(String societyPost) {
        this.societyPost = societyPost;
    }

    public String getDay() {
        return day;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public String getIsQualifications() {
        return isQualifications;
    }

    public void setIsQualifications(String isQualifications) {
        this.isQualifications = isQualifications;
    }

    public String getDistance() {
        return distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public String getBusinessAddress() {
        return businessAddress;
    }

    public void setBusinessAddress(String businessAddress) {
        this.businessAddress = businessAddress;
    }

    public String getBusinessLngAndLat() {
        return businessLngAndLat;
    }

    public void setBusinessLngAndLat(String businessLngAndLat) {
        this.businessLngAndLat = businessLngAndLat;
    }

    public String getNewOnTheSpot() {
        return newOnTheSpot;
    }

    public void setNewOnTheSpot(String newOnTheSpot) {
        this.newOnTheSpot = newOnTheSpot;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getFoundDay() {
        return foundDay;
    }

    public void setFoundDay(String foundDay) {
        this.foundDay = foundDay;
    }

    public String getTeamNum() {
        return teamNum;
    }

    public void setTeamNum(String teamNum) {
        this.teamNum = teamNum;
    }

    public String getScale() {
        return scale;
    }

    public void setScale(String scale) {
        this.scale = scale;
    }

    public String getIsGatherer() {
        return isGatherer;
    }

    public void setIsGatherer(String isGatherer) {
        this.isGatherer = isGatherer;
    }

    public String getVip() {
        return vip;
    }

    public void setVip(String vip) {
        this.vip = vip;
    }

    public String getClearCount() {
        return clearCount;
    }

    public void setClearCount(String clearCount) {
        this.clearCount = clearCount;
    }

    public String getCorpPicUrl() {
        return corpPicUrl;
    }

    public void setCorpPicUrl(String corpPicUrl) {
        this.corpPicUrl = corpPicUrl;
    }

    /**
     * Returns the stored array itself rather than a copy, so writing into the returned array
     * changes this object's contents too.
     */
    public String[] getSdrzInfo() {
        return sdrzInfo;
    }

    /**
     * Keeps the caller's array by reference. Later edits the caller makes to that array show
     * through getSdrzInfo.
     */
    public void setSdrzInfo(String[] sdrzInfo) {
        this.sdrzInfo = sdrzInfo;
    }

    public String getSdrzLabel() {
        return sdrzLabel;
    }

    public void setSdrzLabel(String sdrzLabel) {
        this.sdrzLabel = sdrzLabel;
    }
}
