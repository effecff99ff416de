package com.valvator.commonlibrary.data;

import java.io.Serializable;

public class CommitRemitTraData implements Serializable {
    private String amount;
    private String orderId;
    private String goodsName;

    public String getAmount() {
        return amount;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getGoodsName() {
        return goodsName;
    }
}
