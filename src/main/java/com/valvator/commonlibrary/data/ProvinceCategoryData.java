package com.valvator.commonlibrary.data;

/**
 * A category offered on the first-run category screen; selected is the user's choice there.
 */
public class ProvinceCategoryData {
    private String productId;
    private String productname;
    private boolean selected;

    public String getProductId() {
        return productId;
    }

    public String getProductname() {
        return productname;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
