/*
 * Carries one supply listing as a mutable bean: the code that receives listing data fills it
 * through the setters, and views read it back through the getters. Every scalar field is a String,
 * including status codes, flags, counts, prices and distance, so callers compare codes as text
 * with equals and parse numbers themselves. Accessors only read or write their own field, with no
 * checks, trimming or conversion. Only prefix, gyvoiPrefix and mapPicMove start non-null; every
 * other field stays null until it is set, so readers must null-check.
 */
package com.valvator.commonlibrary.data;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 供应-bean
 */
public class SupplyData implements Serializable {
    /*……公用……*/
    private String userId;
    /**
     * Holds a code as text, so "1", " 1" and "01" are different values to any equals check;
     * nothing here normalizes what the setter receives.
     */
    private String userProductId;//商品标识 1是方案 0是普通产品
    private String avatar;
    /**
     * Held as text, so sorting or comparing distances needs parsing first.
     */
    private String distance;
    /**
     * Compare with the constant first, e.g. "3".equals(getExamine()), which returns false instead
     * of throwing while the field is still null.
     */
    private String examine;//审核状态0不需要审核1未审核2审核未通过3已通过
    private String fullAreaName;
    private String grade;
    /**
     * Separate from the online field further down; the two are set independently and nothing here
     * keeps them in step.
     */
    private String isLine;//是否在线
    private String isRealName;
    private String isSeeGoods;//是否支持密鉴
    private String productName;
    private String productVr;
    /**
     * A caller splitting with String.split(",") gets one entry per image, e.g. "a.jpg,b.jpg" gives
     * two; calling split on a null field throws NullPointerException, so check for null first.
     */
    private String productVrCover;//前端配置线上环境：全景VR展示图片 多张以英文“,”号搁开
    /**
     * Uses the same comma-joined layout as productVrCover, so the same splitting and null rules
     * apply.
     */
    private String explainVideo;//前端配置线上环境：商品讲解视频 多个以英文“,”号搁开
    /**
     * Kept apart from picture; neither setter derives one field from the other.
     */
    private String firstPicture;//首张图片
    private String refreshTime;
    /**
     * Because 2 is a third off-shelf state, a check for a live listing has to match "1" rather
     * than test for anything other than "0".
     */
    private String status;//当前状态0下架1上架2平台下架
    private String storeStatus;
    private String verifyCorp;//是否黑名单认证企业 0未认证 1认证
    private String unitName;
    private String scientificName;//学名
    private String note;//描述
    private String params;//描述
    /**
     * num, price and startBatch are numbers held as text; arithmetic needs Integer.parseInt or new
     * BigDecimal, and both throw on null or non-numeric text.
     */
    private String num;//数量
    private String picture;//图片
    private String price;//单价
    private String startBatch;//起批量
    private String unit;//单位
    private String nickNames;
    private String vip;
    /**
     * Levels arrive as text, so compareTo orders them by characters, not by numeric value; parse
     * them before ranking.
     */
    private String vipLv;//会员等级 1：实习服务商 2：正式服务商 3：商户
    private String day;
    private String provideService;//是否支持物流运输
    /**
     * Despite the plural name this is one String, not a list; any structure inside it is left to
     * the caller to parse.
     */
    private String addressList;
    private String shootingTime;
    private String priceFrom;
    private String isOnlineReceiveOrder;
    private String realName;
    private String companyName;
    private String isSociety;//是否可见商户信息
    private String isTrump;
    /**
     * trailerPicture and trailer are set separately, so either one can be null while the other
     * holds a value.
     */
    private String trailerPicture;
    private String trailer;//前端配置线上环境：顶级服务商商铺封面视频
    private String isQualifications;//商户资质认证
    private String serviceCertificat;//商户服务使命状态
    private String isVr;
    private String commentCount;//点赞评论
    private String sdrzLabel;//实地认证标签
    private String isSeed;
    private String isGatherer;
    private String newOnTheSpot;
    private String evaluate;//评价
    private String spotAuthLabel;
    private String mjhSel;
    /**
     * A deposit held as text like price; the two fields are independent, and neither setter
     * updates the other.
     */
    private String orderPrice;//订金
    private String videoId;//关联相册
    private String productId;
    private String online;
    /**
     * Set and read independently of jybUrl; neither setter touches the other field.
     */
    private String isShowJyb;//是否显示交易币跳转链接0不显示1显示
    private String jybUrl;//交易币跳转链接
    /**
     * btnName, btnPic and btnUrl are three separate fields with no shared setter, so updating one
     * part of the button leaves the other two as they were.
     */
    private String btnName;//按钮标题
    private String btnPic;//按钮图标
    private String btnUrl;//按钮跳转地址

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getDistance() {
        return distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public String getExamine() {
        return examine;
    }

    public void setExamine(String examine) {
        this.examine = examine;
    }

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

    public String getNickNames() {
        return nickNames;
    }

    public void setNickNames(String nickNames) {
        this.nickNames = nickNames;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }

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

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getScientificName() {
        return scientificName;
    }

    public void setScientificName(String scientificName) {
        this.scientificName = scientificName;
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

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getStoreStatus() {
        return storeStatus;
    }

    public void setStoreStatus(String storeStatus) {
        this.storeStatus = storeStatus;
    }

    public String getUnitName() {
        return unitName;
    }

    public void setUnitName(String unitName) {
        this.unitName = unitName;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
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

    public String getDay() {
        return day;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public String getProvideService() {
        return provideService;
    }

    public void setProvideService(String provideService) {
        this.provideService = provideService;
    }

    public String getStartBatch() {
        return startBatch;
    }

    public void setStartBatch(String startBatch) {
        this.startBatch = startBatch;
    }

    /**
     * Initialized to empty strings, so unlike the fields above they do not read as null unless a
     * setter stores null; joining one with a path then adds no literal "null" text.
     */
    private String
            prefix = "",//默认oss前缀
            gyvoiPrefix = "";//官网前缀
    /**
     * Starts as an empty ArrayList, so callers can iterate or add before any data arrives. Java
     * serialization of this object writes the list and its elements too, so the element type must
     * be Serializable or writeObject throws NotSerializableException.
     */
    private List<MapPicMoveData>
            mapPicMove = new ArrayList<>();//base64
    /**
     * Unlike mapPicMove, this list has no initializer and stays null until setLoadQuantityList
     * runs; its elements face the same Serializable rule.
     */
    private List<LoadQuantity>
            loadQuantityList;

    public String getPrefix() {
        return prefix;
    }

    public void setPrefix(String prefix) {
        this.prefix = prefix;
    }

    public String getGyvoiPrefix() {
        return gyvoiPrefix;
    }

    public void setGyvoiPrefix(String gyvoiPrefix) {
        this.gyvoiPrefix = gyvoiPrefix;
    }

    /**
     * Returns the live list, not a copy, so adding to the result changes this object.
     */
    public List<MapPicMoveData> getMapPicMove() {
        return mapPicMove;
    }

    public String getIsSeeGoods() {
        return isSeeGoods;
    }

    public void setIsSeeGoods(String isSeeGoods) {
        this.isSeeGoods = isSeeGoods;
    }

    /**
     * Stores the caller's list itself, so later changes the caller makes show up here; passing
     * null makes getMapPicMove return null.
     */
    public void setMapPicMove(List<MapPicMoveData> mapPicMove) {
        this.mapPicMove = mapPicMove;
    }

    public String getVipLv() {
        return vipLv;
    }

    public void setVipLv(String vipLv) {
        this.vipLv = vipLv;
    }

    public String getAddressList() {
        return addressList;
    }

    public void setAddressList(String addressList) {
        this.addressList = addressList;
    }

    public String getShootingTime() {
        return shootingTime;
    }

    public void setShootingTime(String shootingTime) {
        this.shootingTime = shootingTime;
    }

    public String getIsOnlineReceiveOrder() {
        return isOnlineReceiveOrder;
    }

    public void setIsOnlineReceiveOrder(String isOnlineReceiveOrder) {
        this.isOnlineReceiveOrder = isOnlineReceiveOrder;
    }

    public String getPriceFrom() {
        return priceFrom;
    }

    public void setPriceFrom(String priceFrom) {
        this.priceFrom = priceFrom;
    }

    public String getIsSociety() {
        return isSociety;
    }

    public void setIsSociety(String isSociety) {
        this.isSociety = isSociety;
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

    public String getIsTrump() {
        return isTrump;
    }

    public void setIsTrump(String isTrump) {
        this.isTrump = isTrump;
    }

    public String getTrailer() {
        return trailer;
    }

    public void setTrailer(String trailer) {
        this.trailer = trailer;
    }

    public String getTrailerPicture() {
        return trailerPicture;
    }

    public void setTrailerPicture(String trailerPicture) {
        this.trailerPicture = trailerPicture;
    }

    public String getOrderPrice() {
        return orderPrice;
    }

    public void setOrderPrice(String orderPrice) {
        this.orderPrice = orderPrice;
    }

    public String getIsQualifications() {
        return isQualifications;
    }

    public void setIsQualifications(String isQualifications) {
        this.isQualifications = isQualifications;
    }

    public String getIsVr() {
        return isVr;
    }

    public void setIsVr(String isVr) {
        this.isVr = isVr;
    }

    public String getProductVr() {
        return productVr;
    }

    public void setProductVr(String productVr) {
        this.productVr = productVr;
    }

    public String getExplainVideo() {
        return explainVideo;
    }

    public void setExplainVideo(String explainVideo) {
        this.explainVideo = explainVideo;
    }

    public String getProductVrCover() {
        return productVrCover;
    }

    public void setProductVrCover(String productVrCover) {
        this.productVrCover = productVrCover;
    }

    public String getEvaluate() {
        return evaluate;
    }

    public void setEvaluate(String evaluate) {
        this.evaluate = evaluate;
    }

    public String getNewOnTheSpot() {
        return newOnTheSpot;
    }

    public void setNewOnTheSpot(String newOnTheSpot) {
        this.newOnTheSpot = newOnTheSpot;
    }

    public String getIsGatherer() {
        return isGatherer;
    }

    public void setIsGatherer(String isGatherer) {
        this.isGatherer = isGatherer;
    }

    public String getSpotAuthLabel() {
        return spotAuthLabel;
    }

    public void setSpotAuthLabel(String spotAuthLabel) {
        this.spotAuthLabel = spotAuthLabel;
    }

    public String getMjhSel() {
        return mjhSel;
    }

    public void setMjhSel(String mjhSel) {
        this.mjhSel = mjhSel;
    }

    public String getVideoId() {
        return videoId;
    }

    public void setVideoId(String videoId) {
        this.videoId = videoId;
    }

    /**
     * May return null when no list was set, since the field has no initializer.
     */
    public List<LoadQuantity> getLoadQuantityList() {
        return loadQuantityList;
    }

    /**
     * Keeps the given reference, as setMapPicMove does.
     */
    public void setLoadQuantityList(List<LoadQuantity> loadQuantityList) {
        this.loadQuantityList = loadQuantityList;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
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

    public String getIsSeed() {
        return isSeed;
    }

    public void setIsSeed(String isSeed) {
        this.isSeed = isSeed;
    }

    public String getCommentCount() {
        return commentCount;
    }

    public void setCommentCount(String commentCount) {
        this.commentCount = commentCount;
    }

    public String getSdrzLabel() {
        return sdrzLabel;
    }

    public void setSdrzLabel(String sdrzLabel) {
        this.sdrzLabel = sdrzLabel;
    }

    public String getBtnName() {
        return btnName;
    }

    public void setBtnName(String btnName) {
        this.btnName = btnName;
    }

    public String getBtnPic() {
        return btnPic;
    }

    public void setBtnPic(String btnPic) {
        this.btnPic = btnPic;
    }

    public String getBtnUrl() {
        return btnUrl;
    }

    public void setBtnUrl(String btnUrl) {
        this.btnUrl = btnUrl;
    }

    public String getJybUrl() {
        return jybUrl;
    }

    public void setJybUrl(String jybUrl) {
        this.jybUrl = jybUrl;
    }

    public String getIsShowJyb() {
        return isShowJyb;
    }

    public void setIsShowJyb(String isShowJyb) {
        this.isShowJyb = isShowJyb;
    }
}
