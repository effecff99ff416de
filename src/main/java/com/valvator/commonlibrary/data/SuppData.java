/*
 * Groups the products sharing one user-entered core parameter: the parameter text, its id, a
 * product name, the list of SuppProductsData entries and a notInUserProductId list of ids.
 */
package com.valvator.commonlibrary.data;

import java.util.ArrayList;
import java.util.List;

/**
 * coreParams	用户自己填写的参数
 * coreParamsId	用户规格id
 * userProducts: 如果同一条coreParams下还有其他品种规格，放到同一个用户自己填写的参数下
 *
 */

public class SuppData {
    private String coreParams;
    private String coreParamsId;
    private String productName;
    /**
     * Starts as an empty ArrayList, so callers can add ids straight away, whereas userProducts
     * below has no initializer and stays null until set.
     */
    private List<String> notInUserProductId = new ArrayList<>();
    private List<SuppProductsData> userProducts;

    public String getCoreParams() {
        return coreParams;
    }

    public void setCoreParams(String coreParams) {
        this.coreParams = coreParams;
    }

    public String getCoreParamsId() {
        return coreParamsId;
    }

    public void setCoreParamsId(String coreParamsId) {
        this.coreParamsId = coreParamsId;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public List<String> getNotInUserProductId() {
        return notInUserProductId;
    }

    public void setNotInUserProductId(List<String> notInUserProductId) {
        this.notInUserProductId = notInUserProductId;
    }

    public List<SuppProductsData> getUserProducts() {
        return userProducts;
    }

    public void setUserProducts(List<SuppProductsData> userProducts) {
        this.userProducts = userProducts;
    }
}
