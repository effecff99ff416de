package com.valvator.commonlibrary.data;

public class PaySuccessDetailData {
    private String unit;
    private String orderId;
    private String goodsName;
    private String price;
    private String unitPrice;
    private String number;

    public String getUnit() {
        return unit;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public String getPrice() {
        return price;
    }

    public String getUnitPrice() {
        return unitPrice;
    }

    public String getNumber() {
        return number;
    }
}
