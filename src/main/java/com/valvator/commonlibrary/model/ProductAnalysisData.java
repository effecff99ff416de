package com.valvator.commonlibrary.model;

public class ProductAnalysisData {
    private String params;
    private String address;
    private String productName;
    private String aliasProductName;

    public String getParams() {
        return params;
    }

    public String getAddress() {
        return address;
    }

    public String getProductName() {
        return productName;
    }

    public String getAliasProductName() {
        return aliasProductName;
    }
}
