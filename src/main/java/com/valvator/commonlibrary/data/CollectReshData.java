/*
 * Pairs an item id with a numeric value. num is a primitive double, so it reads 0.0 until set
 * rather than null, unlike the id.
 */
package com.valvator.commonlibrary.data;

@SuppressWarnings("ALL")
public class CollectReshData {
    private String colletionProductId;
    private double num;

    public String getColletionProductId() {
        return colletionProductId;
    }

    public void setColletionProductId(String colletionProductId) {
        this.colletionProductId = colletionProductId;
    }

    public double getNum() {
        return num;
    }

    public void setNum(double num) {
        this.num = num;
    }
}
