package com.valvator.commonlibrary.data;

import java.util.List;

public class DingDData {
    private String price;
    private String orderNumber;
    private String goodsName;
    private List<CouponListData> couponList;

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getOrderNumber() {
        return orderNumber;
    }

    public void setOrderNumber(String orderNumber) {
        this.orderNumber = orderNumber;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public List<CouponListData> getCouponList() {
        return couponList;
    }
}
