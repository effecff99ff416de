/*
 * Carries the unit, quantity and price of an order as three strings. It implements Serializable
 * and has a no-argument constructor, so Java serialization can write and restore it. Every field
 * starts null.
 */
package com.valvator.commonlibrary.data;

import java.io.Serializable;

public class OrderShopData  implements Serializable {
    public OrderShopData() {
    }

    private String orderUnit;
    private String orderSum;
    private String orderPrice;

    public String getOrderUnit() {
        return orderUnit;
    }

    public void setOrderUnit(String orderUnit) {
        this.orderUnit = orderUnit;
    }

    public String getOrderSum() {
        return orderSum;
    }

    public void setOrderSum(String orderSum) {
        this.orderSum = orderSum;
    }

    public String getOrderPrice() {
        return orderPrice;
    }

    public void setOrderPrice(String orderPrice) {
        this.orderPrice = orderPrice;
    }
}
