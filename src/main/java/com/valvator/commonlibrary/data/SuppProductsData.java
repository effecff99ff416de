/*
 * Carries one supply product listing as a Serializable bean whose fields are all Strings except
 * mapPicMove, a list of MapPicMoveData. Every setter stores the value as given and every getter
 * returns it, so price, distance, counts, times and flag-like values such as isTop or vip stay raw
 * text that callers must parse and null-check. Five fields start with defaults: prefix as an empty
 * string, examine, recommendStatus and isSelect as "0", and mapPicMove as an empty ArrayList; the
 * rest start null. SuppData and SelectHotPromotionData hold instances of it.
 */
package com.valvator.commonlibrary.data;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * params: 大规格
 * productId:用户产品议处Id
 * productName:当前用户产品Id下的最新的规格命名二
 * scientificName:产品名称二级
 * price:价格
 * unitName:单位
 */

public class SuppProductsData implements Serializable {
    /**
     * Full area name as text; this and the fields below are plain storage with no derived values
     * or cross-field rules.
     */
    private String fullAreaName;
    private String grade;
    private String isLine;
    /**
     * Holds text as supplied; the class never turns it into a boolean.
     */
    private String isRealName;
    /**
     * Price is text, so totals or comparisons need parsing first, and a null or malformed value
     * passes through unchanged.
     */
    private String price;
    private String productName;
    /**
     * Refresh time is kept as text in whatever format was supplied; no parsing or time zone
     * handling happens here.
     */
    private String refreshTime;
    private String serviceCertificat;
    /**
     * unitName and unit further down are separate fields, and setting one never fills the other.
     */
    private String unitName;
    /**
     * userProductId and productId are independent values; nothing here keeps them in step.
     */
    private String userProductId;
    private String verifyCorp;
    /**
     * vip and vipLv are separate strings, with no check that they agree.
     */
    private String vip;
    /**
     * Starts as "" rather than null, so reading it on a fresh object needs no null check; the
     * setter can still store null.
     */
    private String prefix = "";
    /**
     * Starts at "0", so a fresh object reports that text instead of null until setExamine replaces
     * it.
     */
    private String examine = "0";
    /**
     * Created as an empty ArrayList, so a fresh object returns an empty list rather than null.
     */
    private List<MapPicMoveData> mapPicMove = new ArrayList<>();
    private String params;
    /**
     * Remaining time is text, so any countdown must parse it and handle null.
     */
    private String remainingTime;
    /**
     * Also starts at "0", like examine and isSelect.
     */
    private String recommendStatus = "0";
    private String productId;
    private String isSeeGoods;
    private String vipLv;
    private String isOGImg;
    private String categoryId;
    private String phone;
    private String isTop;
    private String unit;
    private String isOnTheSpot;
    /**
     * Distance is text, so sorting it as strings puts "10" before "9"; parse it to a number before
     * ordering.
     */
    private String distance;
    private String startBatch;
    private String companyName;
    /**
     * The turnover total is kept as text, so summing it across listings means parsing each value
     * first.
     */
    private String totalTurnover;
    private String reponseRate;
    /**
     * The result count is kept as text, so arithmetic on it needs parsing.
     */
    private String resultNum;
    private String productTitle;
    private String userId;
    private String scientificName;
    private String nickNames;
    private String activityTitle;
    private String activityNoun;
    private String response;
    /**
     * No identifier is generated here; uuid stays null until a caller sets it.
     */
    private String uuid;
    private String isVr;
    private String newOnTheSpot;
    /**
     * Starts at "0", while mjhSel below starts null, so code that reads both must treat their
     * unset states differently.
     */
    private String isSelect = "0";
    private String mjhSel;
    private String isGatherer;
    private String videoId;
    private String isClearing;
    /**
     * isFirstPicture and firstPicture are set separately, so storing a picture does not change the
     * flag.
     */
    private String isFirstPicture;
    /**
     * online and isLine above are separate flags, and neither setter touches the other.
     */
    private String online;
    private String firstPicture;
    private String mainParams;
    private String certLabel;

    public String getFullAreaName() {
        return fullAreaName;
    }

    public void setFullAreaName(String fullAreaName) {
        this.fullAreaName = fullAreaName;
    }

    public String getGrade() {
        return grade;
    }

    public void setGrade(String grade) {
        this.grade = grade;
    }

    public String getIsLine() {
        return isLine;
    }

    public void setIsLine(String isLine) {
        this.isLine = isLine;
    }

    public String getIsRealName() {
        return isRealName;
    }

    public void setIsRealName(String isRealName) {
        this.isRealName = isRealName;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    /**
     * Returns "0" on a fresh object until setRecommendStatus stores another value.
     */
    public String getRecommendStatus() {
        return recommendStatus;
    }

    public void setRecommendStatus(String recommendStatus) {
        this.recommendStatus = recommendStatus;
    }

    public String getRefreshTime() {
        return refreshTime;
    }

    public void setRefreshTime(String refreshTime) {
        this.refreshTime = refreshTime;
    }

    public String getServiceCertificat() {
        return serviceCertificat;
    }

    public void setServiceCertificat(String serviceCertificat) {
        this.serviceCertificat = serviceCertificat;
    }

    public String getUnitName() {
        return unitName;
    }

    public void setUnitName(String unitName) {
        this.unitName = unitName;
    }

    public String getUserProductId() {
        return userProductId;
    }

    public void setUserProductId(String userProductId) {
        this.userProductId = userProductId;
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

    public String getPrefix() {
        return prefix;
    }

    public void setPrefix(String prefix) {
        this.prefix = prefix;
    }

    /**
     * Returns "0" for a fresh object, and never null unless setExamine stored null.
     */
    public String getExamine() {
        return examine;
    }

    public void setExamine(String examine) {
        this.examine = examine;
    }

    /**
     * Returns the stored list itself, not a copy, so adding to it changes this object's list.
     */
    public List<MapPicMoveData> getMapPicMove() {
        return mapPicMove;
    }

    /**
     * Keeps the caller's reference without copying, so later changes to that list show here;
     * passing null makes getMapPicMove return null.
     */
    public void setMapPicMove(List<MapPicMoveData> mapPicMove) {
        this.mapPicMove = mapPicMove;
    }

    public String getParams() {
        return params;
    }

    public void setParams(String params) {
        this.params = params;
    }

    public String getRemainingTime() {
        return remainingTime;
    }

    public void setRemainingTime(String remainingTime) {
        this.remainingTime = remainingTime;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getIsSeeGoods() {
        return isSeeGoods;
    }

    public void setIsSeeGoods(String isSeeGoods) {
        this.isSeeGoods = isSeeGoods;
    }

    public String getVipLv() {
        return vipLv;
    }

    public void setVipLv(String vipLv) {
        this.vipLv = vipLv;
    }

    public String getIsOGImg() {
        return isOGImg;
    }

    public void setIsOGImg(String isOGImg) {
        this.isOGImg = isOGImg;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getIsTop() {
        return isTop;
    }

    public void setIsTop(String isTop) {
        this.isTop = isTop;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public String getIsOnTheSpot() {
        return isOnTheSpot;
    }

    public void setIsOnTheSpot(String isOnTheSpot) {
        this.isOnTheSpot = isOnTheSpot;
    }

    public String getDistance() {
        return distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public String getStartBatch() {
        return startBatch;
    }

    public void setStartBatch(String startBatch) {
        this.startBatch = startBatch;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getTotalTurnover() {
        return totalTurnover;
    }

    public void setTotalTurnover(String totalTurnover) {
        this.totalTurnover = totalTurnover;
    }

    public String getReponseRate() {
        return reponseRate;
    }

    public void setReponseRate(String reponseRate) {
        this.reponseRate = reponseRate;
    }

    public String getResultNum() {
        return resultNum;
    }

    public void setResultNum(String resultNum) {
        this.resultNum = resultNum;
    }

    public String getProductTitle() {
        return productTitle;
    }

    public void setProductTitle(String productTitle) {
        this.productTitle = productTitle;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getScientificName() {
        return scientificName;
    }

    public void setScientificName(String scientificName) {
        this.scientificName = scientificName;
    }

    public String getNickNames() {
        return nickNames;
    }

    public void setNickNames(String nickNames) {
        this.nickNames = nickNames;
    }

    public String getActivityTitle() {
        return activityTitle;
    }

    public void setActivityTitle(String activityTitle) {
        this.activityTitle = activityTitle;
    }

    public String getActivityNoun() {
        return activityNoun;
    }

    public void setActivityNoun(String activityNoun) {
        this.activityNoun = activityNoun;
    }

    public String getResponse() {
        return response;
    }

    public void setResponse(String response) {
        this.response = response;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getIsVr() {
        return isVr;
    }

    public void setIsVr(String isVr) {
        this.isVr = isVr;
    }

    public String getNewOnTheSpot() {
        return newOnTheSpot;
    }

    public void setNewOnTheSpot(String newOnTheSpot) {
        this.newOnTheSpot = newOnTheSpot;
    }

    public String getIsSelect() {
        return isSelect;
    }

    /**
     * Stores any text, including null, which drops the "0" default.
     */
    public void setIsSelect(String isSelect) {
        this.isSelect = isSelect;
    }

    public String getMjhSel() {
        return mjhSel;
    }

    public void setMjhSel(String mjhSel) {
        this.mjhSel = mjhSel;
    }

    public String getIsGatherer() {
        return isGatherer;
    }

    public void setIsGatherer(String isGatherer) {
        this.isGatherer = isGatherer;
    }

    public String getVideoId() {
        return videoId;
    }

    public void setVideoId(String videoId) {
        this.videoId = videoId;
    }

    public String getIsClearing() {
        return isClearing;
    }

    public void setIsClearing(String isClearing) {
        this.isClearing = isClearing;
    }

    public String getIsFirstPicture() {
        return isFirstPicture;
    }

    public void setIsFirstPicture(String isFirstPicture) {
        this.isFirstPicture = isFirstPicture;
    }

    public String getOnline() {
        return online;
    }

    public void setOnline(String online) {
        this.online = online;
    }

    public String getFirstPicture() {
        return firstPicture;
    }

    public void setFirstPicture(String firstPicture) {
        this.firstPicture = firstPicture;
    }

    public String getMainParams() {
        return mainParams;
    }

    public void setMainParams(String mainParams) {
        this.mainParams = mainParams;
    }

    public String getCertLabel() {
        return certLabel;
    }

    /**
     * Stores the label as given; like every setter here, it neither trims nor checks the value.
     */
    public void setCertLabel(String certLabel) {
        this.certLabel = certLabel;
    }
}
