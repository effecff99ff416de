package com.valvator.commonlibrary.data;

import java.io.Serializable;

public class HallMenuData implements Serializable {
    private String productName;
    private String picture;
    private String categoryId;

    public String getProductName() {
        return productName;
    }

    public String getPicture() {
        return picture;
    }

    public String getCategoryId() {
        return categoryId;
    }
}
