package com.valvator.trading.model;

/**
 * One recommended supply of a shop: its id, name, price as text and its image URLs.
 */
public class ShopProductRecData {
    private String userProductId;
    private String productName;
    private String price;
    private String imgs;

    public String getUserProductId() {
        return userProductId;
    }

    public String getProductName() {
        return productName;
    }

    public String getPrice() {
        return price;
    }

    public String getImgs() {
        return imgs;
    }
}
