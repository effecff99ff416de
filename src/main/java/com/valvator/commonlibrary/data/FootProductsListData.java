/*
 * Wraps one list of SuppProductsData under userProducts; it starts empty, so the getter returns a
 * list, not null, until setUserProducts(null) is called.
 */
package com.valvator.commonlibrary.data;

import java.util.ArrayList;
import java.util.List;

public class FootProductsListData {

    private List<SuppProductsData> userProducts = new ArrayList<>();

    public List<SuppProductsData> getUserProducts() {
        return userProducts;
    }

    public void setUserProducts(List<SuppProductsData> userProducts) {
        this.userProducts = userProducts;
    }
}
