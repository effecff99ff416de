/*
 * Carries one user's product listing: seller status, price, display unit, listing and visibility
 * flags, VIP level and a picture list. It is a flat holder whose setters store their argument as
 * is, with no checks or conversion. Unlike the other fields, grade is a primitive int, so it reads
 * 0 rather than null when never set. Unlike MiaoStoreData, it does not implement Serializable.
 */
package com.valvator.commonlibrary.data;

import java.util.List;

public class MiaoUserProductData {
    /**
     * No initializer, so it is null until set; NewHomeSupplyData instead starts the same field at
     * "0".
     */
    private String examine;
    private String fullAreaName; //:发布者地区（名称上对应）

    /**
     * Being an int, an unset grade and a real grade of 0 look the same to callers.
     */
    private int grade;//:等级

    private String isLine;//:是否在线

    private String isRealName;//:是否实名

    private String nickNames;//:发布者昵称

    /**
     * Only the codes 1 and 2 are named; compare them as strings, e.g. "2".equals(getOnprice()) for
     * a forced removal.
     */
    private String onprice;//:上架开,1：上架，2：强制下架

    /**
     * Null until set; none of the three listed codes applies then.
     */
    private String prefix;//1：保证金、2：诚意金3：免费发布

    /**
     * Kept as text, so any arithmetic needs parsing first, and Double.parseDouble throws on null
     * or non-numeric values.
     */
    private String price;//:价格

    private String recommendStatus;//:是否推荐
    private String productName;

    private String refreshTime;//:刷新时间

    /**
     * This default only holds until setUnitName is called; setUnitName(null) leaves null, not the
     * default.
     */
    private String unitName = "株";//:单位

    private String verifyCorp;//:认证企业

    private String vip;//:联vip

    /**
     * Null until set; the setter keeps the caller's list reference rather than a copy.
     */
    private List<MapPicMoveData> mapPicMove;
    private String userProductId;
    private String isSeeGoods;//是否开启查看货源1：否2：是

    /**
     * Kept separately from vip; the class does not keep the two consistent.
     */
    private String vipLv;//VIP等级1：普通2：正式3：集团4：股东

    private String isOGImg;//1：用户没有上传货源图片，2：用户有上传货源图片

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

    public int getGrade() {
        return grade;
    }

    public void setGrade(int grade) {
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

    public String getOnprice() {
        return onprice;
    }

    public void setOnprice(String onprice) {
        this.onprice = onprice;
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

    public List<MapPicMoveData> getMapPicMove() {
        return mapPicMove;
    }

    public void setMapPicMove(List<MapPicMoveData> mapPicMove) {
        this.mapPicMove = mapPicMove;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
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
}
