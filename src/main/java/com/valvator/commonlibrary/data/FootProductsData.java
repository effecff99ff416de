/*
 * Holds one product record as private string fields plus a list of MapPicMoveData. Getter and
 * setter pairs store and return values unchanged. Numeric-looking values such as price and onprice
 * stay strings, so nothing is parsed or checked here. Three strings and the list start with
 * defaults; every other field is null until set. The field set matches HomeSupplyData without
 * isSeeGoods, isOnTheSpot and firstPicture.
 */
package com.valvator.commonlibrary.data;

import java.util.ArrayList;
import java.util.List;

/**
 * Marked deprecated; HomeSupplyData in the same package carries every field and accessor of this
 * class plus three more.
 */
@Deprecated
public class FootProductsData {
    private String fullAreaName;
    private String grade;
    private String isLine;
    private String isOGImg;
    private String isRealName;
    private String price;
    private String productName;
    /**
     * The "0" default lasts only until setRecommendStatus runs; passing null replaces it, so
     * readers cannot count on a non-null value.
     */
    private String recommendStatus = "0";//是否是推荐    1推荐  0否
    private String refreshTime;
    private String serviceCertificat;
    private String unitName;
    private String verifyCorp;
    private String vip;

    /**
     * Starts as an empty string rather than null, so getPrefix() concatenated with a price of "12"
     * yields "12" instead of "null12".
     */
    private String prefix = "";
    /**
     * Also defaults to "0", like recommendStatus, and setExamine overwrites it with whatever
     * string it is given.
     */
    private String examine = "0";
    private String onprice;
    private String params;
    private String remainingTime;
    private String userProductId;

    private String vipLv;
    /**
     * Starts as an empty ArrayList, so a fresh object returns a list rather than null;
     * setMapPicMove stores the caller's reference, null included.
     */
    private List<MapPicMoveData> mapPicMove = new ArrayList<>();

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

    public String getExamine() {
        return examine;
    }

    public void setExamine(String examine) {
        this.examine = examine;
    }

    /**
     * Returns the stored list itself, so adding to or clearing the result changes this object's
     * pictures.
     */
    public List<MapPicMoveData> getMapPicMove() {
        return mapPicMove;
    }

    public void setMapPicMove(List<MapPicMoveData> mapPicMove) {
        this.mapPicMove = mapPicMove;
    }

    public String getOnprice() {
        return onprice;
    }

    public void setOnprice(String onprice) {
        this.onprice = onprice;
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

    public String getUserProductId() {
        return userProductId;
    }

    public void setUserProductId(String userProductId) {
        this.userProductId = userProductId;
    }

    public String getVipLv() {
        return vipLv;
    }

    public void setVipLv(String vipLv) {
        this.vipLv = vipLv;
    }

    /**
     * isOGImg is declared beside isLine but its accessors come last; member order has no effect on
     * behavior.
     */
    public String getIsOGImg() {
        return isOGImg;
    }

    public void setIsOGImg(String isOGImg) {
        this.isOGImg = isOGImg;
    }
}
