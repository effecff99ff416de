/*
 * Wraps a list of MiaoUserProductData. The setter stores the given list by reference, and an unset
 * list reads back as null.
 */
package com.valvator.commonlibrary.data;

import java.util.List;

public class MiaoListData {
    private List<MiaoUserProductData> userProducts;

    public List<MiaoUserProductData> getUserProducts() {
        return userProducts;
    }

    public void setUserProducts(List<MiaoUserProductData> userProducts) {
        this.userProducts = userProducts;
    }
}
