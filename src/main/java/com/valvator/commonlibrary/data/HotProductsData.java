/*
 * Holds one product entry as private string fields plus a MapPicMoveData list, reached through
 * getter and setter pairs that store and return values unchanged. Unlike HomeSupplyData, nothing
 * here has a default: recommendStatus, prefix and mapPicMove all start null, so readers need null
 * checks. The accessors are not in field order; for example, setRecommendStatus comes before
 * getParams. That order has no effect on behavior.
 */
package com.valvator.commonlibrary.data;

import java.util.List;

public class HotProductsData{
    private String params;
    /**
     * Null by default, so getPrefix() + price on a fresh object whose price is "12" gives
     * "null12".
     */
    private String prefix;
    /**
     * Starts null, not "0" as in HomeSupplyData, so "1".equals(getRecommendStatus()) is the
     * null-tolerant way to test it.
     */
    private String recommendStatus;
    private String price;
    private String realName;
    private String remainingTime;
    private String unitName;
    private String scientificName;
    private String productName;
    private String refreshTime;
    /**
     * userProductId and productId are stored separately; neither setter fills the other.
     */
    private String userProductId;
    private String isOGImg;
    /**
     * pvip and isVipOrder are separate strings; setting one leaves the other unchanged.
     */
    private String pvip;
    private String isVipOrder;
    private String isOfficial;
    private String productId; // 商品id
    private String offcialDay; // 认证时间
    /**
     * Has no initializer, so getMapPicMove returns null until setMapPicMove runs; loop over it
     * only after a null check.
     */
    private List<MapPicMoveData> mapPicMove;

    /**
     * attributeScore and totalScore are strings, so ordering them as text puts "9" after "10";
     * parse them first, e.g. with Double.parseDouble, to compare them as numbers.
     */
    private String attributeScore;
    private String totalScore;

    /**
     * With no field initializers in this class, every field of an instance built here is null.
     */
    public HotProductsData() { }

    public String getRefreshTime() {
        return this.refreshTime;
    }

    public void  setRecommendStatus(String recommendStatus) {
        this.recommendStatus = recommendStatus;
    }

    public String getParams() {
        return params;
    }

    public void setParams(String params) {
        this.params = params;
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

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public String getRecommendStatus() {
        return recommendStatus;
    }

    public void setRefreshTime(String refreshTime) {
        this.refreshTime = refreshTime;
    }

    public String getRemainingTime() {
        return remainingTime;
    }

    public void setRemainingTime(String remainingTime) {
        this.remainingTime = remainingTime;
    }

    public String getScientificName() {
        return scientificName;
    }

    public void setScientificName(String scientificName) {
        this.scientificName = scientificName;
    }

    public String getUnitName() {
        return unitName;
    }

    public void setUnitName(String unitName) {
        this.unitName = unitName;
    }

    public List<MapPicMoveData> getMapPicMove() {
        return mapPicMove;
    }

    public void setMapPicMove(List<MapPicMoveData> mapPicMove) {
        this.mapPicMove = mapPicMove;
    }

    public String getUserProductId() {
        return userProductId;
    }

    public void setUserProductId(String userProductId) {
        this.userProductId = userProductId;
    }

    public String getIsOGImg() {
        return isOGImg;
    }

    public void setIsOGImg(String isOGImg) {
        this.isOGImg = isOGImg;
    }

    public String getPvip() {
        return pvip;
    }

    public void setPvip(String pvip) {
        this.pvip = pvip;
    }

    public String getIsVipOrder() {
        return isVipOrder;
    }

    public void setIsVipOrder(String isVipOrder) {
        this.isVipOrder = isVipOrder;
    }

    public String getIsOfficial() {
        return isOfficial;
    }

    public void setIsOfficial(String isOfficial) {
        this.isOfficial = isOfficial;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getOffcialDay() {
        return offcialDay;
    }

    public void setOffcialDay(String offcialDay) {
        this.offcialDay = offcialDay;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getAttributeScore() {
        return attributeScore;
    }

    public void setAttributeScore(String attributeScore) {
        this.attributeScore = attributeScore;
    }

    public String getTotalScore() {
        return totalScore;
    }

    public void setTotalScore(String totalScore) {
        this.totalScore = totalScore;
    }
}
