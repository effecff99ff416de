package com.valvator.commonlibrary.data;

public class OrderInfoData {
    private String arrivalTime;
    private String buyProductId;
    private String buyerRefundTime;
    private String cancelReason;
    private String cancelTime;
    private String confirmTime;
    private String createTime;
    private String deliveryTime;
    private String huikuanState;
    private String note;
    private String orderType;
    private String payType;
    private String productParams;
    private String quotesId;
    private String refundPicture;
    private String refundPrice;
    private String refundReason;
    private String resundNote;
    private String resundShow;
    private String sellerRefundTime;
    private String sincerityMoney;
    private String sum;
    private String unitName;
    private String userProductId;
    private String refundState;
    private String sellerIsEvaluate;
    private String buyerIsEvaluate;
    private String autoId;
    private Double orderPrice;
    private String paymentTime;
    private String releaseUserId;
    private String state;
    private String productName;
    private String orderId;
    private Double extrasPrice;
    private String userId;
    private String receiptTime;
    private Double sellerUpdatePrice;

    public String getRefundState() {
        return refundState;
    }

    public String getSellerIsEvaluate() {
        return sellerIsEvaluate;
    }

    public String getBuyerIsEvaluate() {
        return buyerIsEvaluate;
    }

    public String getAutoId() {
        return autoId;
    }

    public Double getOrderPrice() {
        return orderPrice;
    }

    public String getPaymentTime() {
        return paymentTime;
    }

    public String getReleaseUserId() {
        return releaseUserId;
    }

    public String getState() {
        return state;
    }

    public String getProductName() {
        return productName;
    }

    public String getOrderId() {
        return orderId;
    }

    public Double getExtrasPrice() {
        return extrasPrice;
    }

    public String getUserId() {
        return userId;
    }

    public String getReceiptTime() {
        return receiptTime;
    }

    public Double getSellerUpdatePrice() {
        return sellerUpdatePrice;
    }

    public String getArrivalTime() {
        return arrivalTime;
    }

    public String getBuyProductId() {
        return buyProductId;
    }

    public String getBuyerRefundTime() {
        return buyerRefundTime;
    }

    public String getCancelReason() {
        return cancelReason;
    }

    public String getCancelTime() {
        return cancelTime;
    }

    public String getConfirmTime() {
        return confirmTime;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getDeliveryTime() {
        return deliveryTime;
    }

    public String getHuikuanState() {
        return huikuanState;
    }

    public void setHuikuanState(String huikuanState) {
        this.huikuanState = huikuanState;
    }

    public String getNote() {
        return note;
    }

    public void setOrderPrice(Double orderPrice) {
        this.orderPrice = orderPrice;
    }

    public String getOrderType() {
        return orderType;
    }

    public String getPayType() {
        return payType;
    }

    public String getProductParams() {
        return productParams;
    }

    public String getQuotesId() {
        return quotesId;
    }

    public String getRefundPicture() {
        return refundPicture;
    }

    public String getRefundPrice() {
        return refundPrice;
    }

    public String getRefundReason() {
        return refundReason;
    }

    public String getResundNote() {
        return resundNote;
    }

    public String getResundShow() {
        return resundShow;
    }

    public String getSellerRefundTime() {
        return sellerRefundTime;
    }

    public void setSellerUpdatePrice(Double sellerUpdatePrice) {
        this.sellerUpdatePrice = sellerUpdatePrice;
    }

    public String getSincerityMoney() {
        return sincerityMoney;
    }

    public String getSum() {
        return sum;
    }

    public String getUnitName() {
        return unitName;
    }

    public String getUserProductId() {
        return userProductId;
    }
}
