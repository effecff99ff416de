/*
 * Describes one extra option of a goods specification: its detail text, price and picture.
 */
package com.valvator.commonlibrary.data;

/**
 * 商品规格详情extras
 */
public class SelectExtrasData {
    private String extrasDetail;
    /**
     * A primitive double that defaults to 0.0, so an extra with no price set reads as 0.0 instead
     * of null.
     */
    private double extrasPrice;
    private String picture;

    public String getExtrasDetail() {
        return extrasDetail;
    }

    public void setExtrasDetail(String extrasDetail) {
        this.extrasDetail = extrasDetail;
    }

    public double getExtrasPrice() {
        return extrasPrice;
    }

    public void setExtrasPrice(double extrasPrice) {
        this.extrasPrice = extrasPrice;
    }

    public String getPicture() {
        return picture;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }
}
