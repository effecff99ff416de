/*
 * Pairs a label string with a list of ViewUserProductsData. The list is stored by reference, not
 * copied, and is null until set, so callers check it before iterating.
 */
package com.valvator.commonlibrary.data;

import java.util.List;

public class MiaoShopSupplyData {

    private String userProductsLable;//供应作物名
    private List<ViewUserProductsData> viewUserProducts;

    public String getUserProductsLable() {
        return userProductsLable;
    }

    public void setUserProductsLable(String userProductsLable) {
        this.userProductsLable = userProductsLable;
    }

    public List<ViewUserProductsData> getViewUserProducts() {
        return viewUserProducts;
    }

    public void setViewUserProducts(List<ViewUserProductsData> viewUserProducts) {
        this.viewUserProducts = viewUserProducts;
    }
}
