package com.valvator.trading.model;

import java.util.ArrayList;
import java.util.List;

/**
 * The shop's other supplies recommended on a supply's detail page (searchUserSupply): one page of
 * them and how many the shop holds in all.
 */
public class ShopProductRecBean {
    private List<ShopProductRecData> list = new ArrayList<>();
    private int total;

    public List<ShopProductRecData> getList() {
        return list;
    }

    public int getTotal() {
        return total;
    }
}
