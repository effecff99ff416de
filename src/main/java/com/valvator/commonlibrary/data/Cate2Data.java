package com.valvator.commonlibrary.data;

public class Cate2Data {
    private String productname;
    private boolean select;
    private String productId;

    public String getProductname() {
        return productname;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public String getProductId() {
        return productId;
    }
}
