package com.valvator.commonlibrary.data;

import java.util.ArrayList;
import java.util.List;

/**
 * 数据model
 */

public class RecommendProductData {


    private String fullAreaName;
    private String price;
    private String productName;
    private String unitName;
    private String userProductId;
    private String isHot;
    private String isOGImg;
    private String videoId;
    private String firstPicture;
    private String recommendStatus;

    public String getFullAreaName() {
        return fullAreaName;
    }

    public void setFullAreaName(String fullAreaName) {
        this.fullAreaName = fullAreaName;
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
    private List<MapPicMoveData> mapPicMove=new ArrayList<MapPicMoveData>();
    public List<MapPicMoveData> getMapPicMove() {
        return mapPicMove;
    }

    public void setMapPicMove(List<MapPicMoveData> mapPicMove) {
        this.mapPicMove = mapPicMove;
    }
    private String prefix;
    public String getPrefix() {
        return prefix;
    }

    public void setPrefix(String prefix) {
        this.prefix = prefix;
    }


    public String getIsHot() {
        return isHot;
    }

    public void setIsHot(String isHot) {
        this.isHot = isHot;
    }

    public String getVideoId() {
        return videoId;
    }

    public void setVideoId(String videoId) {
        this.videoId = videoId;
    }

    public String getIsOGImg() {
        return isOGImg;
    }

    public void setIsOGImg(String isOGImg) {
        this.isOGImg = isOGImg;
    }



    public String getFirstPicture() {
        return firstPicture;
    }

    public void setFirstPicture(String firstPicture) {
        this.firstPicture = firstPicture;
    }


    public String getRecommendStatus() {
        return recommendStatus;
    }

    public void setRecommendStatus(String recommendStatus) {
        this.recommendStatus = recommendStatus;
    }
}
