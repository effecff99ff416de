/*
 * Holds one order's data as a mutable bean: identifiers, product and unit names, quantity, prices,
 * state codes, stage timestamps, and refund and evaluation details. Every getter returns its field
 * as stored, and every setter overwrites it without checks. Values therefore pass through
 * unchanged between whatever fills the bean and whatever reads it. Times stay strings and prices
 * stay boxed Double values, so nothing here parses, converts or computes.
 */
package com.valvator.trading.model;

/**
 * No constructor is declared, so the implicit no-argument one leaves each field at its initializer
 * or the Java default: null for object fields and 0 for payType.
 */
public class OrderInfoBean {
    private String autoID;
    private String orderID;
    private String userProductID;
    private String userID;
    /**
     * Starts as "0" rather than null, so getSum gives a parseable zero before any setter runs; for
     * example, Integer.parseInt(getSum()) yields 0. The quantity stays text, and callers do the
     * parsing.
     */
    private String sum = "0";//总量
    /**
     * This field and the next two start as empty strings, so code can call length() or equals on
     * them without a null check until a setter stores null.
     */
    private String cancelReason = "";
    private String huikuanState = "";
    private String resundNote = "";
    private String arrivalTime;//预计送达

    public int getPayType() {
        return payType;
    }

    public void setPayType(int payType) {
        this.payType = payType;
    }

    /**
     * A primitive int, so a bean never given a pay type reads 0, which is neither of the two codes
     * listed; unlike the Integer fields, it can never be null.
     */
    private int payType;//付款方式 1 线下支付 2线上支付

    public String getArrivalTime() {
        return arrivalTime;
    }

    public void setArrivalTime(String arrivalTime) {
        this.arrivalTime = arrivalTime;
    }

    public String getResundNote() {
        return resundNote;
    }

    public void setResundNote(String resundNote) {
        this.resundNote = resundNote;
    }

    public String getHuikuanState() {
        return huikuanState;
    }

    public void setHuikuanState(String huikuanState) {
        this.huikuanState = huikuanState;
    }

    public String getCancelReason() {
        return cancelReason;
    }

    public void setCancelReason(String cancelReason) {
        this.cancelReason = cancelReason;
    }

    /**
     * Returns the parameters as one string; any structure inside it is left to callers.
     */
    public String getProductParams() {
        return productParams;
    }

    public void setProductParams(String productParams) {
        this.productParams = productParams;
    }

    private String productParams;
    private String productName;
    private String unitName;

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

    public String getAutoID() {
        return autoID;
    }

    public void setAutoID(String autoID) {
        this.autoID = autoID;
    }

    public String getOrderID() {
        return orderID;
    }

    public void setOrderID(String orderID) {
        this.orderID = orderID;
    }

    public String getUserProductID() {
        return userProductID;
    }

    public void setUserProductID(String userProductID) {
        this.userProductID = userProductID;
    }

    public String getUserID() {
        return userID;
    }

    public void setUserID(String userID) {
        this.userID = userID;
    }

    public String getSum() {
        return sum;
    }

    public void setSum(String sum) {
        this.sum = sum;
    }

    /**
     * Wrapper types let each value be absent as null; unboxing such a null, as in int s =
     * getState(), throws NullPointerException, so check before converting.
     */
    private Long releaseUserID;
    /**
     * Double arithmetic rounds in binary; for example, 0.1 + 0.2 gives 0.30000000000000004, so
     * totals built from these prices can differ in the last digits from decimal amounts.
     */
    private Double orderPrice;
    private Double extrasPrice;
    private String note;
    private Integer state;
    /**
     * Each timestamp is held as a String with no format check, so comparing or ordering times
     * means parsing them elsewhere.
     */
    private String createTime;
    private String paymentTime;
    private String deliveryTime;
    private String receiptTime;
    private String buyerRefundTime;
    private String sellerRefundTime;
    private Double sellerUpdatePrice;
    private String cancelTime;
    private Double refundPrice;
    private String refundReason;
    private String refundPicture;
    /**
     * Status flags are Integer objects; compare them with equals or intValue, because == compares
     * identity and only values from -128 to 127 are guaranteed to share cached instances.
     */
    private Integer refundState;
    private Integer resundShow;
    private Integer buyerIsEvaluate;
    private Integer sellerIsEvaluate;

    public Long getReleaseUserID() {
        return releaseUserID;
    }

    public void setReleaseUserID(Long releaseUserID) {
        this.releaseUserID = releaseUserID;
    }

    public Double getOrderPrice() {
        return orderPrice;
    }

    public void setOrderPrice(Double orderPrice) {
        this.orderPrice = orderPrice;
    }

    public Double getExtrasPrice() {
        return extrasPrice;
    }

    public void setExtrasPrice(Double extrasPrice) {
        this.extrasPrice = extrasPrice;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public Integer getState() {
        return state;
    }

    /**
     * Accepts null, which leaves the order with no state code rather than a default one.
     */
    public void setState(Integer state) {
        this.state = state;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getPaymentTime() {
        return paymentTime;
    }

    public void setPaymentTime(String paymentTime) {
        this.paymentTime = paymentTime;
    }

    public String getDeliveryTime() {
        return deliveryTime;
    }

    public void setDeliveryTime(String deliveryTime) {
        this.deliveryTime = deliveryTime;
    }

    public String getReceiptTime() {
        return receiptTime;
    }

    public void setReceiptTime(String receiptTime) {
        this.receiptTime = receiptTime;
    }

    public String getBuyerRefundTime() {
        return buyerRefundTime;
    }

    public void setBuyerRefundTime(String buyerRefundTime) {
        this.buyerRefundTime = buyerRefundTime;
    }

    public String getSellerRefundTime() {
        return sellerRefundTime;
    }

    public void setSellerRefundTime(String sellerRefundTime) {
        this.sellerRefundTime = sellerRefundTime;
    }

    public Double getSellerUpdatePrice() {
        return sellerUpdatePrice;
    }

    public void setSellerUpdatePrice(Double sellerUpdatePrice) {
        this.sellerUpdatePrice = sellerUpdatePrice;
    }

    public String getCancelTime() {
        return cancelTime;
    }

    public void setCancelTime(String cancelTime) {
        this.cancelTime = cancelTime;
    }

    public Double getRefundPrice() {
        return refundPrice;
    }

    public void setRefundPrice(Double refundPrice) {
        this.refundPrice = refundPrice;
    }

    public String getRefundReason() {
        return refundReason;
    }

    public void setRefundReason(String refundReason) {
        this.refundReason = refundReason;
    }

    public String getRefundPicture() {
        return refundPicture;
    }

    public void setRefundPicture(String refundPicture) {
        this.refundPicture = refundPicture;
    }

    public Integer getRefundState() {
        return refundState;
    }

    public void setRefundState(Integer refundState) {
        this.refundState = refundState;
    }

    public Integer getResundShow() {
        return resundShow;
    }

    public void setResundShow(Integer resundShow) {
        this.resundShow = resundShow;
    }

    public Integer getBuyerIsEvaluate() {
        return buyerIsEvaluate;
    }

    public void setBuyerIsEvaluate(Integer buyerIsEvaluate) {
        this.buyerIsEvaluate = buyerIsEvaluate;
    }

    public Integer getSellerIsEvaluate() {
        return sellerIsEvaluate;
    }

    public void setSellerIsEvaluate(Integer sellerIsEvaluate) {
        this.sellerIsEvaluate = sellerIsEvaluate;
    }
}
