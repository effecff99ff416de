/*
 * Holds two purchasable items side by side, each as an id, a price and a name: one set under the
 * integral prefix and one under the trump prefix. All six fields are strings that start null.
 * Nothing pairs or checks them, so a caller must take an item's id, price and name from the same
 * prefix.
 */
package com.valvator.commonlibrary.data;

public class PayBusinessData {
    private String integralGoodsId;
    private String integralPrice;
    private String integralGoodsName;
    private String trumpGoodsId;
    private String trumpPrice;
    private String trumpGoodsName;
    public String getIntegralGoodsId() {
        return integralGoodsId;
    }

    public void setIntegralGoodsId(String integralGoodsId) {
        this.integralGoodsId = integralGoodsId;
    }

    public String getIntegralPrice() {
        return integralPrice;
    }

    public void setIntegralPrice(String integralPrice) {
        this.integralPrice = integralPrice;
    }

    public String getIntegralGoodsName() {
        return integralGoodsName;
    }

    public void setIntegralGoodsName(String integralGoodsName) {
        this.integralGoodsName = integralGoodsName;
    }

    public String getTrumpGoodsId() {
        return trumpGoodsId;
    }

    public void setTrumpGoodsId(String trumpGoodsId) {
        this.trumpGoodsId = trumpGoodsId;
    }

    public String getTrumpPrice() {
        return trumpPrice;
    }

    public void setTrumpPrice(String trumpPrice) {
        this.trumpPrice = trumpPrice;
    }

    public String getTrumpGoodsName() {
        return trumpGoodsName;
    }

    public void setTrumpGoodsName(String trumpGoodsName) {
        this.trumpGoodsName = trumpGoodsName;
    }
}
