/*
 * Describes one entry of the user's viewing list: the product and its seller, the buyer,
 * appointment time and info, order id, status, distance, quantity and money fields, plus a picture
 * list. It only stores and returns values through get/set pairs, with no logic between them. All
 * string fields start null; only mapPicMove is pre-set to an empty list. Values stay raw strings,
 * so numbers such as distance, buyNum and sincerityMoney must be parsed by whoever shows or
 * computes with them.
 */
package com.valvator.commonlibrary.data;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述: 我的 看场
 */

public class MyLookItemData {
    private String appointmentInfo;
    /**
     * The time is plain text; this class fixes no format, so any date parsing happens in the
     * consumer.
     */
    private String appointmentSeeGoodsTime;
    private String avatar;

    private String buyerName;
    /**
     * Text only; the unit is not defined here, so formatting it belongs to the caller.
     */
    private String distance;
    private String firstParams;
    private String firstPicture;
    private String isLine;


    private String isRealName;
    /**
     * Starts as an empty list, so getMapPicMove returns null only after setMapPicMove(null); the
     * setter keeps the caller's reference.
     */
    private List<MapPicMoveData>mapPicMove = new ArrayList<>();
    /**
     * Null until set; nothing here ties it to status or userProductId.
     */
    private String orderId;

    private String prefix;

    private String productAddress;
    /**
     * Identifies the seller side, while buyerName names the buyer; both are stored separately and
     * never cross-checked.
     */
    private String producerUserId;
    private String productName;
    private String realName;

    /**
     * Spelled the same way as the field in MyPointData.
     */
    private String serviceCertificat;

    /**
     * Kept as text, so Integer.parseInt on a null or non-digit value throws NumberFormatException.
     */
    private String buyNum;

    /**
     * Stored as given; the class does not derive it from prefix or check it against it.
     */
    private String sincerityMoney;
    private String startAddress;
    /**
     * Status codes are not defined in this class; compare them as strings with equals.
     */
    private String status;
    private String unitName;

    /**
     * String id, the same name and type used in MiaoUserProductData and NewHomeSupplyData.
     */
    private String userProductId;

    private String verifyCorp;

    /**
     * Kept apart from vipLv; the class never keeps the two in step.
     */
    private String vip;

    private String vipLv;//VIP等级1：普通2：正式3：集团4：股东

    public String getBuyNum() {
        return buyNum;
    }

    public void setBuyNum(String buyNum) {
        this.buyNum = buyNum;
    }

    public String getAppointmentInfo() {
        return appointmentInfo;
    }

    public void setAppointmentInfo(String appointmentInfo) {
        this.appointmentInfo = appointmentInfo;
    }

    public String getAppointmentSeeGoodsTime() {
        return appointmentSeeGoodsTime;
    }

    public void setAppointmentSeeGoodsTime(String appointmentSeeGoodsTime) {
        this.appointmentSeeGoodsTime = appointmentSeeGoodsTime;
    }

    public String getStartAddress() {
        return startAddress;
    }

    public void setStartAddress(String startAddress) {
        this.startAddress = startAddress;
    }

    public String getSincerityMoney() {
        return sincerityMoney;
    }

    public void setSincerityMoney(String sincerityMoney) {
        this.sincerityMoney = sincerityMoney;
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

    public String getProductAddress() {
        return productAddress;
    }

    public void setProductAddress(String productAddress) {
        this.productAddress = productAddress;
    }

    public String getUnitName() {
        return unitName;
    }

    public void setUnitName(String unitName) {
        this.unitName = unitName;
    }

    public String getFirstParams() {
        return firstParams;
    }

    public void setFirstParams(String firstParams) {
        this.firstParams = firstParams;
    }

    public String getProducerUserId() {
        return producerUserId;
    }

    public void setProducerUserId(String producerUserId) {
        this.producerUserId = producerUserId;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getBuyerName() {
        return buyerName;
    }

    public void setBuyerName(String buyerName) {
        this.buyerName = buyerName;
    }

    public String getVip() {
        return vip;
    }

    public void setVip(String vip) {
        this.vip = vip;
    }

    public String getIsRealName() {
        return isRealName;
    }

    public void setIsRealName(String isRealName) {
        this.isRealName = isRealName;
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

    public String getServiceCertificat() {
        return serviceCertificat;
    }

    public void setServiceCertificat(String serviceCertificat) {
        this.serviceCertificat = serviceCertificat;
    }

    public String getDistance() {
        return distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public String getPrefix() {
        return prefix;
    }

    public void setPrefix(String prefix) {
        this.prefix = prefix;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public List<MapPicMoveData> getMapPicMove() {
        return mapPicMove;
    }

    public void setMapPicMove(List<MapPicMoveData> mapPicMove) {
        this.mapPicMove = mapPicMove;
    }

    public String getVipLv() {
        return vipLv;
    }

    public void setVipLv(String vipLv) {
        this.vipLv = vipLv;
    }

    public String getFirstPicture() {
        return firstPicture;
    }

    public void setFirstPicture(String firstPicture) {
        this.firstPicture = firstPicture;
    }
}
