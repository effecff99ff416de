package com.valvator.commonlibrary.data;

public class MoreListData {
    private String note;
    private String discount;
    private String businessType;

    public String getNote() {
        return note;
    }

    public String getDiscount() {
        return discount;
    }

    public String getBusinessType() {
        return businessType;
    }
}
