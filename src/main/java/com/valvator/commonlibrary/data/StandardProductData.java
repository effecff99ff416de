package com.valvator.commonlibrary.data;

public class StandardProductData {
    private String productname;
    private String productId;
    private String prdName;
    private String categoryId;
    private String status;
    private String unitName;

    public String getProductname() {
        return productname;
    }

    public String getProductId() {
        return productId;
    }

    public String getPrdName() {
        return prdName;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public String getStatus() {
        return status;
    }

    public String getUnitName() {
        return unitName;
    }
}
