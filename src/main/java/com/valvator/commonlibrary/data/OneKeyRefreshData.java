package com.valvator.commonlibrary.data;

public class OneKeyRefreshData {
    private String price;

    public String getPrice() {
        return price;
    }
}
