/*
 * Combines one store's UserStoreData with a list of ViewUserProductsData entries.
 */
package com.valvator.commonlibrary.data;

import java.util.ArrayList;
import java.util.List;

public class SharePictureShopData {
    /**
     * Both fields are created up front, so a fresh object returns a non-null store and an empty
     * list until a setter swaps them, possibly for null.
     */
    private UserStoreData userStoreData = new UserStoreData();
    private List<ViewUserProductsData> viewUserProducts = new ArrayList<>();

    public UserStoreData getUserStoreData() {
        return userStoreData;
    }

    public void setUserStoreData(UserStoreData userStoreData) {
        this.userStoreData = userStoreData;
    }

    public List<ViewUserProductsData> getViewUserProducts() {
        return viewUserProducts;
    }

    public void setViewUserProducts(List<ViewUserProductsData> viewUserProducts) {
        this.viewUserProducts = viewUserProducts;
    }
}
