/*
 * Holds one shop or supplier profile for display: identity, contact, VIP, certification, follower
 * and browsing counts, plus three nested objects for order, DSR and grade data. Apart from vip,
 * which is an int, every scalar field is a String, so flags and counts start null and are parsed
 * by the caller. Because the class is Serializable, an instance with its nested MapDsrData and
 * MapGradeData can be passed whole through Java serialization, but a non-null OrderShopData must
 * also be serializable for that to succeed. Setters store values and references as given, with no
 * checks.
 */
package com.valvator.commonlibrary.data;

import java.io.Serializable;

public class MiaoDianData  implements Serializable {
    private String userId;//用户id
    private String avatar;//头像
    private String fullAreaName;//公司地址
    private String nickName;//公司名称
    /**
     * As a primitive int, this reads 0 when never set rather than null, so an unset VIP flag
     * cannot be told apart from an explicit 0.
     */
    private int vip;//是否是VIP
    private String vipName;//VIP名称
    private String vipNamePicture;//VIP图标
    private String onprice;//计算是否是已下架
    private String phonenum;//电话
    /**
     * browernum and browernums are separate fields with separate setters, and neither is derived
     * from the other, so both must be filled if both are shown.
     */
    private String browernum;//公司浏览量
    private String browernums;//公司浏览量
    private String strengthDisplay;//实力展示
    /**
     * One string covers both the strength map and the phone province check, and this class does
     * not split or interpret it.
     */
    private String powermap;//实力地图和电话省份判断
    private String companyName;//公司名
    private String shopUserId;//供应商详情userId
    private String isLine;//在线状态
    private String verifyCorp;//认证企业
    private String isRealName;//是否为实名
    /**
     * The image reference is held as text, and no URL check or loading happens here.
     */
    private String productPrictue;//作物图片
    private String attentionCount;//粉丝数
    /**
     * Whether the viewer follows the shop is stored as a string flag, so a caller compares its
     * text and must handle null.
     */
    private String checkAttention;//判断是否点过关注
    private String serviceCertificat;//服务认证图片
    private String serviceName;//服务认证名称
    private String day;//提供几天服务
    /**
     * realName is separate from nickName and companyName, and setting any one of them does not
     * change the others.
     */
    private String realName;
    private String vipLv;//VIP等级
    private String truthName;//口吃名字（对手）
    private String isOnTheSpot;//现场卖货单(对手)
    private String trailer;//挂车(有就显示，没有就隐藏（对手））
    private String isTrump;//对门

    /**
     * 主营是否有货,true=有货，false=没有
     */
    private String mainShop;
    /**
     * The nested objects are held by reference: the getters return the same instances the setters
     * received, so edits to a returned object change this profile too.
     */
    private OrderShopData orderShop;
    private MapDsrData mapDsr;
    private MapGradeData mapGrade;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getFullAreaName() {
        return fullAreaName;
    }

    public void setFullAreaName(String fullAreaName) {
        this.fullAreaName = fullAreaName;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    /**
     * Returns the primitive, so no null check is needed, but 0 may mean the value was never set.
     */
    public int getVip() {
        return vip;
    }

    public void setVip(int vip) {
        this.vip = vip;
    }

    public String getVipName() {
        return vipName;
    }

    public void setVipName(String vipName) {
        this.vipName = vipName;
    }

    public String getVipNamePicture() {
        return vipNamePicture;
    }

    public void setVipNamePicture(String vipNamePicture) {
        this.vipNamePicture = vipNamePicture;
    }

    public String getOnprice() {
        return onprice;
    }

    public void setOnprice(String onprice) {
        this.onprice = onprice;
    }

    public String getPhonenum() {
        return phonenum;
    }

    public void setPhonenum(String phonenum) {
        this.phonenum = phonenum;
    }

    public String getBrowernum() {
        return browernum;
    }

    public void setBrowernum(String browernum) {
        this.browernum = browernum;
    }

    public String getBrowernums() {
        return browernums;
    }

    public void setBrowernums(String browernums) {
        this.browernums = browernums;
    }

    public String getStrengthDisplay() {
        return strengthDisplay;
    }

    public void setStrengthDisplay(String strengthDisplay) {
        this.strengthDisplay = strengthDisplay;
    }

    public String getPowermap() {
        return powermap;
    }

    public void setPowermap(String powermap) {
        this.powermap = powermap;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getShopUserId() {
        return shopUserId;
    }

    public void setShopUserId(String shopUserId) {
        this.shopUserId = shopUserId;
    }

    public String getIsLine() {
        return isLine;
    }

    public void setIsLine(String isLine) {
        this.isLine = isLine;
    }

    public String getVerifyCorp() {
        return verifyCorp;
    }

    public void setVerifyCorp(String verifyCorp) {
        this.verifyCorp = verifyCorp;
    }

    public String getIsRealName() {
        return isRealName;
    }

    public void setIsRealName(String isRealName) {
        this.isRealName = isRealName;
    }

    public String getProductPrictue() {
        return productPrictue;
    }

    public void setProductPrictue(String productPrictue) {
        this.productPrictue = productPrictue;
    }

    public String getAttentionCount() {
        return attentionCount;
    }

    public void setAttentionCount(String attentionCount) {
        this.attentionCount = attentionCount;
    }

    public String getCheckAttention() {
        return checkAttention;
    }

    public void setCheckAttention(String checkAttention) {
        this.checkAttention = checkAttention;
    }

    public String getServiceCertificat() {
        return serviceCertificat;
    }

    public void setServiceCertificat(String serviceCertificat) {
        this.serviceCertificat = serviceCertificat;
    }

    public String getServiceName() {
        return serviceName;
    }

    public void setServiceName(String serviceName) {
        this.serviceName = serviceName;
    }

    public String getDay() {
        return day;
    }

    public void setDay(String day) {
        this.day = day;
    }

    /**
     * Although the documented values are true and false, this is a String, so callers use
     * "true".equals(getMainShop()) or Boolean.parseBoolean, and a null value yields false.
     */
    public String getMainShop() {
        return mainShop;
    }

    public void setMainShop(String mainShop) {
        this.mainShop = mainShop;
    }

    public OrderShopData getOrderShop() {
        return orderShop;
    }

    public void setOrderShop(OrderShopData orderShop) {
        this.orderShop = orderShop;
    }

    public MapDsrData getMapDsr() {
        return mapDsr;
    }

    public void setMapDsr(MapDsrData mapDsr) {
        this.mapDsr = mapDsr;
    }

    public MapGradeData getMapGrade() {
        return mapGrade;
    }

    public void setMapGrade(MapGradeData mapGrade) {
        this.mapGrade = mapGrade;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public String getVipLv() {
        return vipLv;
    }

    public void setVipLv(String vipLv) {
        this.vipLv = vipLv;
    }

    public String getTruthName() {
        return truthName;
    }

    public void setTruthName(String truthName) {
        this.truthName = truthName;
    }

    public String getIsOnTheSpot() {
        return isOnTheSpot;
    }

    public void setIsOnTheSpot(String isOnTheSpot) {
        this.isOnTheSpot = isOnTheSpot;
    }

    public String getTrailer() {
        return trailer;
    }

    public void setTrailer(String trailer) {
        this.trailer = trailer;
    }

    public String getIsTrump() {
        return isTrump;
    }

    public void setIsTrump(String isTrump) {
        this.isTrump = isTrump;
    }
}
