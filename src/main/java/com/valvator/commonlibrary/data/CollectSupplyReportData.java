package com.valvator.commonlibrary.data;

public class CollectSupplyReportData {
    private String productName;
    private String params;
    private String unitName;
    private String inputnum;
    private String inputprice;
    private String userProductId;
    private String price;

    public String getProductName() {
        return productName;
    }

    public String getParams() {
        return params;
    }

    public String getUnitName() {
        return unitName;
    }

    public String getInputnum() {
        return inputnum;
    }

    public void setInputnum(String inputnum) {
        this.inputnum = inputnum;
    }

    public String getInputprice() {
        return inputprice;
    }

    public void setInputprice(String inputprice) {
        this.inputprice = inputprice;
    }

    public String getUserProductId() {
        return userProductId;
    }

    public String getPrice() {
        return price;
    }
}
