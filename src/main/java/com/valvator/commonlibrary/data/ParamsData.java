package com.valvator.commonlibrary.data;

public class ParamsData {
    private String productId;
    private String categoryId;
    private String prdName;
    private String categoryName;
    private String productname;
    private String unitName;

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public String getPrdName() {
        return prdName;
    }

    public void setPrdName(String prdName) {
        this.prdName = prdName;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public String getProductname() {
        return productname;
    }

    public String getUnitName() {
        return unitName;
    }
}
