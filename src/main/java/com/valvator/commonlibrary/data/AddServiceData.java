package com.valvator.commonlibrary.data;

public class AddServiceData {
    private String businessType;
    private String proce;
    private String originalPrice;

    public String getBusinessType() {
        return businessType;
    }

    public String getProce() {
        return proce;
    }

    public String getOriginalPrice() {
        return originalPrice;
    }
}
