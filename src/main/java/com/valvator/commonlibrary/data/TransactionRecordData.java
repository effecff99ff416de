package com.valvator.commonlibrary.data;

import java.io.Serializable;

public class TransactionRecordData implements Serializable {
    private String payType;
    private String orderId;
    private String goodsName;
    private String money;
    private String way;
    private String createTime;

    public String getPayType() {
        return payType;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public String getMoney() {
        return money;
    }

    public String getWay() {
        return way;
    }

    public String getCreateTime() {
        return createTime;
    }
}
