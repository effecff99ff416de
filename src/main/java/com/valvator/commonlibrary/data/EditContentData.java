/*
 * Carries the values of one editable content entry as a mutable bean of String properties, plus
 * two lists, one of MapPicMoveData and one of LoadQuantity. Each getter hands back its field as
 * the setter last stored it, with no parsing, validation or derivation between fields. Defaults
 * differ by field: gyvoiPrefix, prefix and isSeeGoods start as the empty string, mapPicMove starts
 * as an empty ArrayList, and everything else, loadQuantityList included, starts as null. Accessor
 * pairs sit before or after their fields in no fixed order, which has no effect in Java.
 */
package com.valvator.commonlibrary.data;

import java.util.ArrayList;
import java.util.List;

public class EditContentData {
    /**
     * These accessors come ahead of the field declaration, which Java allows because instance
     * fields are visible throughout the class body.
     */
    public String getUserProductId() {
        return userProductId;
    }

    public void setUserProductId(String userProductId) {
        this.userProductId = userProductId;
    }

    private String userProductId;
    private String productName;
    private String price;
    private String invalidDate;
    private String num;
    private String provideService;
    private String sourceAddress;
    /**
     * Coordinates are held as text: a latitude stored as "30.5" comes back as that same string,
     * and any range check or conversion to a number happens outside this class.
     */
    private String latitude;
    private String longitude;
    private String startBatch;
    private String note;
    private String productId;
    private String categoryId;
    private String picture;
    private String fullAreaName;
    private String unitName;
    private String unit;
    //H5被打开时判断是否是一块钱vip  0不是1是
    private String gyvoiPrefix = "";
    //H5被打开时判断是否调用支付   1调起
    private String prefix = "";
    /**
     * The only list here with an initializer: getMapPicMove on a fresh object returns an empty
     * ArrayList rather than null.
     */
    private List<MapPicMoveData> mapPicMove = new ArrayList<>();
    //查看商品是否已付款
    private String isSeeGoods = "";

    /**
     * A single String; any separator or format inside it is not interpreted here.
     */
    private String addressList;

    /**
     * Held as text in whatever form the setter received; nothing here parses it as a time.
     */
    private String shootingTime;
    private String scientificName;
    private String isOnlineReceiveOrder;
    private String logisticsService;
    private String canChangeCategory;
    private String priceFrom;
    /**
     * The score values are independent strings: totalScore is not computed from attributeScore,
     * singlePicScore or the others, so changing one leaves the rest as they were.
     */
    private String attributeScore;
    private String totalScore;
    private String singleParamsScore;
    private String singlePicScore;
    private String maxParamsScore;
    private String maxPicScore;
    private String originalPicScore;
    private String moveScore;
    private String maxParamsCount;
    private String maxPicCountScore;
    private String carLoadScore;
    private String isOGImg;

    /**
     * Like addressList, unitList is one String and has no link to loadQuantityList below.
     */
    private String unitList;
    private String isClearing;
    private String isLastPvip;
    /**
     * No initializer, so unlike mapPicMove this reads null on a fresh object, and code that
     * iterates it needs a null check.
     */
    private List<LoadQuantity> loadQuantityList;
    private String firstPicScore;
    private String isFirstPicture;
    private String videoIdPicture;
    private String firstPicture;

    /**
     * Stored apart from picture and isFirstPicture; setting one does not touch the others.
     */
    public String getFirstPicture() {
        return firstPicture;
    }

    public void setFirstPicture(String firstPicture) {
        this.firstPicture = firstPicture;
    }

    public String getIsFirstPicture() {
        return isFirstPicture;
    }

    public void setIsFirstPicture(String isFirstPicture) {
        this.isFirstPicture = isFirstPicture;
    }

    public String getVideoIdPicture() {
        return videoIdPicture;
    }

    public void setVideoIdPicture(String videoIdPicture) {
        this.videoIdPicture = videoIdPicture;
    }

    public String getFirstPicScore() {
        return firstPicScore;
    }

    public void setFirstPicScore(String firstPicScore) {
        this.firstPicScore = firstPicScore;
    }

    public List<LoadQuantity> getLoadQuantityList() {
        return loadQuantityList;
    }

    public void setLoadQuantityList(List<LoadQuantity> loadQuantityList) {
        this.loadQuantityList = loadQuantityList;
    }

    public String getUnitList() {
        return unitList;
    }

    public void setUnitList(String unitList) {
        this.unitList = unitList;
    }

    public String getIsClearing() {
        return isClearing;
    }

    public void setIsClearing(String isClearing) {
        this.isClearing = isClearing;
    }

    public String getIsLastPvip() {
        return isLastPvip;
    }

    public void setIsLastPvip(String isLastPvip) {
        this.isLastPvip = isLastPvip;
    }

    public String getIsOGImg() {
        return isOGImg;
    }

    public void setIsOGImg(String isOGImg) {
        this.isOGImg = isOGImg;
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

    public String getSingleParamsScore() {
        return singleParamsScore;
    }

    public void setSingleParamsScore(String singleParamsScore) {
        this.singleParamsScore = singleParamsScore;
    }

    public String getSinglePicScore() {
        return singlePicScore;
    }

    public void setSinglePicScore(String singlePicScore) {
        this.singlePicScore = singlePicScore;
    }

    public String getMaxParamsScore() {
        return maxParamsScore;
    }

    public void setMaxParamsScore(String maxParamsScore) {
        this.maxParamsScore = maxParamsScore;
    }

    public String getMaxPicScore() {
        return maxPicScore;
    }

    public void setMaxPicScore(String maxPicScore) {
        this.maxPicScore = maxPicScore;
    }

    public String getOriginalPicScore() {
        return originalPicScore;
    }

    public void setOriginalPicScore(String originalPicScore) {
        this.originalPicScore = originalPicScore;
    }

    public String getMoveScore() {
        return moveScore;
    }

    public void setMoveScore(String moveScore) {
        this.moveScore = moveScore;
    }

    public String getMaxParamsCount() {
        return maxParamsCount;
    }

    public void setMaxParamsCount(String maxParamsCount) {
        this.maxParamsCount = maxParamsCount;
    }

    public String getMaxPicCountScore() {
        return maxPicCountScore;
    }

    public void setMaxPicCountScore(String maxPicCountScore) {
        this.maxPicCountScore = maxPicCountScore;
    }

    public String getCarLoadScore() {
        return carLoadScore;
    }

    public void setCarLoadScore(String carLoadScore) {
        this.carLoadScore = carLoadScore;
    }

    public String getPriceFrom() {
        return priceFrom;
    }

    public void setPriceFrom(String priceFrom) {
        this.priceFrom = priceFrom;
    }

    public String getCanChangeCategory() {
        return canChangeCategory;
    }

    public void setCanChangeCategory(String canChangeCategory) {
        this.canChangeCategory = canChangeCategory;
    }

    public String getLogisticsService() {
        return logisticsService;
    }

    public void setLogisticsService(String logisticsService) {
        this.logisticsService = logisticsService;
    }

    public String getIsOnlineReceiveOrder() {
        return isOnlineReceiveOrder;
    }

    public void setIsOnlineReceiveOrder(String isOnlineReceiveOrder) {
        this.isOnlineReceiveOrder = isOnlineReceiveOrder;
    }

    public String getScientificName() {
        return scientificName;
    }

    public void setScientificName(String scientificName) {
        this.scientificName = scientificName;
    }

    public String getShootingTime() {
        return shootingTime;
    }

    public void setShootingTime(String shootingTime) {
        this.shootingTime = shootingTime;
    }

    public String getAddressList() {
        return addressList;
    }

    public void setAddressList(String addressList) {
        this.addressList = addressList;
    }

    public String getIsSeeGoods() {
        return isSeeGoods;
    }

    public void setIsSeeGoods(String isSeeGoods) {
        this.isSeeGoods = isSeeGoods;
    }

    /**
     * Returns the held list itself, so a caller can add to the default empty list directly and the
     * change stays in this object.
     */
    public List<MapPicMoveData> getMapPicMove() {
        return mapPicMove;
    }

    /**
     * Replaces the list reference, the default one included; passing null makes getMapPicMove
     * return null from then on.
     */
    public void setMapPicMove(List<MapPicMoveData> mapPicMove) {
        this.mapPicMove = mapPicMove;
    }

   public String getPrefix() {
        return prefix;
    }

    /**
     * Stores any value, null included, over the empty-string default.
     */
    public void setPrefix(String prefix) {
        this.prefix = prefix;
    }

    public String getGyvoiPrefix() {
        return gyvoiPrefix;
    }

    /**
     * Same as setPrefix: nothing checks that the value is one of those the field comment names.
     */
    public void setGyvoiPrefix(String gyvoiPrefix) {
        this.gyvoiPrefix = gyvoiPrefix;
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

    public String getFullAreaName() {
        return fullAreaName;
    }

    public void setFullAreaName(String fullAreaName) {
        this.fullAreaName = fullAreaName;
    }

    public String getPicture() {
        return picture;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public String getStartBatch() {
        return startBatch;
    }

    public void setStartBatch(String startBatch) {
        this.startBatch = startBatch;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getSourceAddress() {
        return sourceAddress;
    }

    public void setSourceAddress(String sourceAddress) {
        this.sourceAddress = sourceAddress;
    }

    public String getProvideService() {
        return provideService;
    }

    public void setProvideService(String provideService) {
        this.provideService = provideService;
    }

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public String getInvalidDate() {
        return invalidDate;
    }

    public void setInvalidDate(String invalidDate) {
        this.invalidDate = invalidDate;
    }

    public String getPrice() {
        return price;
    }

    /**
     * Keeps the price text as given, with no formatting or rounding.
     */
    public void setPrice(String price) {
        this.price = price;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }


}
