package com.valvator.home.Model;

/**
 * The buy-request hall's filter as the server kept it from the user's last visit: product id and
 * name, region, region of use, spec params and the sort (0 default, 2 nearest first).
 */
public class HomeLastBuyModel {
    private String productId;
    private String productName;
    private String fullAreaName;
    private String useFullAreaName;
    private String params;
    private int productSort;

    public String getProductId() {
        return productId;
    }

    public String getProductName() {
        return productName;
    }

    public String getFullAreaName() {
        return fullAreaName;
    }

    public String getUseFullAreaName() {
        return useFullAreaName;
    }

    public String getParams() {
        return params;
    }

    public int getProductSort() {
        return productSort;
    }
}
