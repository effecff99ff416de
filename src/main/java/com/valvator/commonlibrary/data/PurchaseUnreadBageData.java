package com.valvator.commonlibrary.data;

public class PurchaseUnreadBageData {

    private int noPayment = 0;       // 待付款
    private int noEvaluate = 0;      // 待评价
    private int noReceipt = 0;       // 待收货

    public int getNoPayment() {
        return noPayment;
    }

    public void setNoPayment(int noPayment) {
        this.noPayment = noPayment;
    }

    public int getNoEvaluate() {
        return noEvaluate;
    }

    public void setNoEvaluate(int noEvaluate) {
        this.noEvaluate = noEvaluate;
    }

    public int getNoReceipt() {
        return noReceipt;
    }

    public void setNoReceipt(int noReceipt) {
        this.noReceipt = noReceipt;
    }
}
