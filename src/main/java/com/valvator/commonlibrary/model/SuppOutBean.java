package com.valvator.commonlibrary.model;

public class SuppOutBean {
    private String userProductID;
    private String productName;
    private String price;
    private String invalidDate;
    private String note;
    private String num;
    private String sourceAddress;
    private String provideService;
    private String startBatch;

    public void setUserProductID(String userProductID) {
        this.userProductID = userProductID;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setInvalidDate(String invalidDate) {
        this.invalidDate = invalidDate;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public void setSourceAddress(String sourceAddress) {
        this.sourceAddress = sourceAddress;
    }

    public void setProvideService(String provideService) {
        this.provideService = provideService;
    }

    public void setStartBatch(String startBatch) {
        this.startBatch = startBatch;
    }
}
