/*
 * Holds the details of one compensation request tied to an order: amount, reason, alternative
 * reason, images, status, a prefix and the requesting party's side. Every field is a String with
 * no validation, so the amount stays as text and needs parsing before any arithmetic.
 */
package com.valvator.commonlibrary.data;

/**
 * description: 	补偿单详情
 */

@SuppressWarnings("ALL")
public class CompensationDetailDtata {

    private String compensationMoney;
    private String compensationReason;
    /**
     * Kept beside compensationReason; the class does not say which one applies, so a caller
     * chooses between them.
     */
    private String compensationOtherReason;
    /**
     * Named as a list but typed as a single String; any splitting into separate images happens
     * outside this class.
     */
    private String imgList;
    private String orderId;
    private String status;
    private String prefix;
    /**
     * The side is text, so compare it against the strings rather than integers.
     */
    private String purchaserFlag;//	0：采购方/1：供货方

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

    public String getCompensationReason() {
        return compensationReason;
    }

    public void setCompensationReason(String compensationReason) {
        this.compensationReason = compensationReason;
    }

    public String getCompensationOtherReason() {
        return compensationOtherReason;
    }

    public void setCompensationOtherReason(String compensationOtherReason) {
        this.compensationOtherReason = compensationOtherReason;
    }

    public String getImgList() {
        return imgList;
    }

    public void setImgList(String imgList) {
        this.imgList = imgList;
    }

    public String getCompensationMoney() {
        return compensationMoney;
    }

    public void setCompensationMoney(String compensationMoney) {
        this.compensationMoney = compensationMoney;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getPurchaserFlag() {
        return purchaserFlag;
    }

    public void setPurchaserFlag(String purchaserFlag) {
        this.purchaserFlag = purchaserFlag;
    }
}
