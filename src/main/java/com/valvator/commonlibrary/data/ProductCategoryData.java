package com.valvator.commonlibrary.data;

public class ProductCategoryData {
    private boolean selected;
    private String productId;
    private String productName;
    private String pvip;

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getPvip() {
        return pvip;
    }

    public void setPvip(String pvip) {
        this.pvip = pvip;
    }
}
