/*
 * Describes one evaluated order as a mutable bean of String fields plus one double, each getter
 * returning its field as last set. Accessors for orderId and autoId precede their field
 * declarations, which has no effect on behavior.
 */
package com.valvator.commonlibrary.data;

public class EvaluteOrderInfoData {
    private String evaluateBranch;
    private String evaluateTime;
    private String note;
    private String productName;
    private String unitname;
    private String userType;
    private String releaseUserId;
    private String releaseUserName;

    /**
     * A primitive double, so it starts at 0.0 and cannot be null; an order whose price was never
     * set looks the same as one set to 0.0.
     */
    private double sellerUpdatePrice;// 连卖合并后改的价格

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    /**
     * Stored as text like autoId below; no format or uniqueness is enforced here.
     */
    private String orderId;

    public String getReleaseUserName() {
        return releaseUserName;
    }

    public void setReleaseUserName(String releaseUserName) {
        this.releaseUserName = releaseUserName;
    }

    public String getAutoId() {
        return autoId;
    }

    public void setAutoId(String autoId) {
        this.autoId = autoId;
    }

    private String autoId;

    public String getEvaluateBranch() {
        return evaluateBranch;
    }

    public void setEvaluateBranch(String evaluateBranch) {
        this.evaluateBranch = evaluateBranch;
    }

    public String getEvaluateTime() {
        return evaluateTime;
    }

    public void setEvaluateTime(String evaluateTime) {
        this.evaluateTime = evaluateTime;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getUnitname() {
        return unitname;
    }

    public void setUnitname(String unitname) {
        this.unitname = unitname;
    }

    public String getUserType() {
        return userType;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }

    /**
     * Returns the raw double with no rounding, so a value set as 0.1 + 0.2 reads back as
     * 0.30000000000000004.
     */
    public double getSellerUpdatePrice() {
        return sellerUpdatePrice;
    }

    public void setSellerUpdatePrice(double sellerUpdatePrice) {
        this.sellerUpdatePrice = sellerUpdatePrice;
    }

    public String getReleaseUserId() {
        return releaseUserId;
    }

    public void setReleaseUserId(String releaseUserId) {
        this.releaseUserId = releaseUserId;
    }
}
