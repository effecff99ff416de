/*
 * Describes one supply card of the home feed: product, price, area, seller status, VIP level,
 * listing and picture flags, a card type in isHot, optional video and activity data, turnover and
 * a clearance flag. It is a flat bean of get/set pairs; isBanner is the only boolean and every
 * other value is a string. A few fields have defaults (examine "0", prefix "", an empty picture
 * list, isBanner false) while the rest start null. isBanner marks an instance as a banner entry
 * and changes only through setBanner.
 */
package com.valvator.commonlibrary.data;

import java.util.ArrayList;
import java.util.List;

public class NewHomeSupplyData {
    private String distance;//距离

    private String fullAreaName;
    /**
     * A String here, while MiaoUserProductData holds grade as an int, so moving a value between
     * them needs parsing.
     */
    private String grade;
    private String price; //拟售价格
    private String productName; //产品名称
    private String isRealName;//是否实名
    private String isLine;//是否在线

    private String unitName;
    private String verifyCorp;
    private String vip;
    /**
     * Starts at "0" here, while the same field in MiaoUserProductData starts null.
     */
    private String examine = "0";
    /**
     * Starts empty, so the getter returns null only after setMapPicMove(null); the setter stores
     * the caller's list reference.
     */
    private List<MapPicMoveData>mapPicMove = new ArrayList<>();
    /**
     * Empty default lets string calls run until null is set explicitly.
     */
    private String prefix = "";
    private String onprice;//:上架开,1：上架，2：强制下架

    private String userProductId;

    private String isSeeGoods;//是否开启查看货源1：否2：是

    private String vipLv;//VIP等级1：普通2：正式3：集团4：股东
    private String isOGImg;//1：用户没有上传货源图片，2：用户有上传货源图片
    /**
     * The field has no initializer, so it reads null until set, not "0".
     */
    private String isHot;//0:热门货源 默认 1：活动货源 2：视频货源,3：产地货源【返回数据】
    private String videoId;
    /**
     * Because the accessors are isBanner() and setBanner(boolean), bean-style introspection sees a
     * property named banner, while the field itself is named isBanner.
     */
    private boolean isBanner = false;
    private String uuid;

    /**
     * Kept as text; nothing here fixes its unit or format.
     */
    private  String response;//回复时效
    private  String productTitle;
    private  String activityNoun;
    private  String activityTitle;
    /**
     * Text only; summing or sorting turnover numerically requires parsing first.
     */
    private String totalTurnover;
    private String isClearing;//是否为清仓商品 1清仓商品 2不是
    private String firstPicture;//首图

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

    public String getUserProductId() {
        return userProductId;
    }

    public void setUserProductId(String userProductId) {
        this.userProductId = userProductId;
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

    public String getIsHot() {
        return isHot;
    }

    public void setIsHot(String isHot) {
        this.isHot = isHot;
    }

    /**
     * Returns false until setBanner(true) is called.
     */
    public boolean isBanner() {
        return isBanner;
    }

    /**
     * No this. prefix is needed since the parameter name banner differs from the field name
     * isBanner.
     */
    public void setBanner(boolean banner) {
        isBanner = banner;
    }

    public String getDistance() {
        return distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public String getTotalTurnover() {
        return totalTurnover;
    }

    public void setTotalTurnover(String totalTurnover) {
        this.totalTurnover = totalTurnover;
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

    public String getProductTitle() {
        return productTitle;
    }

    public void setProductTitle(String productTitle) {
        this.productTitle = productTitle;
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

    public String getFirstPicture() {
        return firstPicture;
    }

    public void setFirstPicture(String firstPicture) {
        this.firstPicture = firstPicture;
    }
}
