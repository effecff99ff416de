package com.valvator.commonlibrary.data;

public class NearHistoryData {
    private String productName;
    private String productId;
    private String categoryId;

    public String getProductName() {
        return productName;
    }

    public String getProductId() {
        return productId;
    }

    public String getCategoryId() {
        return categoryId;
    }
}
