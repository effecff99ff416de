package com.valvator.commonlibrary.data;

public class NewUserSignInData {
    private String credits;
    private String couponPrice;
    private String type;
    private String extraCredits;

    public String getCredits() {
        return credits;
    }

    public String getCouponPrice() {
        return couponPrice;
    }

    public String getType() {
        return type;
    }

    public String getExtraCredits() {
        return extraCredits;
    }
}
