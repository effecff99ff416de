package com.valvator.commonlibrary.data;

public class CYongData {
    private String scientificName;
    private String productId;
    private String categoryId;
    private String unitName;
    private String productName;
    private String prdName;
    private String categoryName;

    public String getScientificName() {
        return scientificName;
    }

    public String getProductId() {
        return productId;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public String getUnitName() {
        return unitName;
    }

    public String getProductName() {
        return productName;
    }

    public String getPrdName() {
        return prdName;
    }

    public String getCategoryName() {
        return categoryName;
    }
}
