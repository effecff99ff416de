package com.valvator.commonlibrary.data;

public class PayData {
    private String price;
    private String orderId;
    private String goodsName;
    private String validTime;
    private String credits;

    public String getPrice() {
        return price;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public String getValidTime() {
        return validTime;
    }

    public String getCredits() {
        return credits;
    }
}
