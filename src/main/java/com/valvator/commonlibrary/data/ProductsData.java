package com.valvator.commonlibrary.data;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ProductsData implements Serializable {

    private String price;
    private String productId;

    private String totalScore;
    private String unitName;
    private String productName;
    private String realName;
    private String isOfficial;
    private String startBatch;


    private String prefix = "";

    private List<MapPicMoveData> mapPicMove=new ArrayList<MapPicMoveData>();

    private String isClearing;

    private String isFirstPicture;
    private String isNew;

    public String getIsNew() {
        return isNew;
    }

    public void setIsNew(String isNew) {
        this.isNew = isNew;
    }

    public String getFirstPicture() {
        return firstPicture;
    }

    public void setFirstPicture(String firstPicture) {
        this.firstPicture = firstPicture;
    }

    private String firstPicture;

    public String getIsFirstPicture() {
        return isFirstPicture;
    }

    public void setIsFirstPicture(String isFirstPicture) {
        this.isFirstPicture = isFirstPicture;
    }

    public String getIsClearing() {
        return isClearing;
    }

    public void setIsClearing(String isClearing) {
        this.isClearing = isClearing;
    }

    private String selectTypeItem;

    public String getSelectTypeItem() {
        return selectTypeItem;
    }

    public void setSelectTypeItem(String selectTypeItem) {
        this.selectTypeItem = selectTypeItem;
    }

    private String offcialDay;
    public String getOffcialDay() {
        return offcialDay;
    }
    public void setOffcialDay(String offcialDay) {
        this.offcialDay = offcialDay;
    }


    public String getRemainingTime() {
        return remainingTime;
    }

    public void setRemainingTime(String remainingTime) {
        this.remainingTime = remainingTime;
    }

    private String remainingTime;

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }
    public String getTotalScore() {
        return totalScore;
    }

    public void setTotalScore(String totalScore) {
        this.totalScore = totalScore;
    }

    public String getAttributeScore() {
        return attributeScore;
    }

    public void setAttributeScore(String attributeScore) {
        this.attributeScore = attributeScore;
    }

    private String attributeScore;
    public String getFullAreaName() {
        return fullAreaName;
    }

    public void setFullAreaName(String fullAreaName) {
        this.fullAreaName = fullAreaName;
    }
    public String getIsOfficial() {
        return isOfficial;
    }

    public void setIsOfficial(String isOfficial) {
        this.isOfficial = isOfficial;
    }



    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }


    private String fullAreaName;

    public String getStartBatch() {
        return startBatch;
    }

    public void setStartBatch(String startBatch) {
        this.startBatch = startBatch;
    }



    public String getUnitName() {
        return unitName;
    }

    public void setUnitName(String unitName) {
        this.unitName = unitName;
    }

    private String scientificName;
    private String userProductId;
    private String refreshTime;



    public String getScientificName() {
        return scientificName;
    }

    public void setScientificName(String scientificName) {
        this.scientificName = scientificName;
    }


    public String getUserProductId() {
        return userProductId;
    }

    public void setUserProductId(String userProductId) {
        this.userProductId = userProductId;
    }



    private String params;
    private String picture;
    public String getParams() {
        return params;
    }

    public void setParams(String params) {
        this.params = params;
    }


    public String getPicture() {
        return picture;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }



    /*	审核*/
    private int status;


    private String examine="0";

    private String recommendStatus;

    public String getRecommendStatus() {
        return recommendStatus;
    }

    public void setRecommendStatus(String recommendStatus) {
        this.recommendStatus = recommendStatus;
    }

    /*	审核推荐理由*/
    private String resultDesc;
    private String isOGImg;
    private String pvip;
    private String isVipOrder;

    public String getIsOGImg() {
        return isOGImg;
    }

    public void setIsOGImg(String isOGImg) {
        this.isOGImg = isOGImg;
    }

    public String getResultDesc() {
        return resultDesc;
    }

    public void setResultDesc(String resultDesc) {
        this.resultDesc = resultDesc;
    }

    public String getRefreshTime() {
        return refreshTime;
    }

    public void setRefreshTime(String refreshTime) {
        this.refreshTime = refreshTime;
    }

    public String getPrefix() {
        return prefix;
    }

    public void setPrefix(String prefix) {
        this.prefix = prefix;
    }

    public List<MapPicMoveData> getMapPicMove() {
        return mapPicMove;
    }

    public void setMapPicMove(List<MapPicMoveData> mapPicMove) {
        this.mapPicMove = mapPicMove;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getExamine() {
        return examine;
    }

    public void setExamine(String examine) {
        this.examine = examine;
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
}
