package com.valvator.commonlibrary.data;

import java.util.List;

public class HotPromotionData {
    private List<ProductsData> products;
    private String allCount;

    public List<ProductsData> getProducts() {
        return products;
    }

    public String getAllCount() {
        return allCount;
    }
}
