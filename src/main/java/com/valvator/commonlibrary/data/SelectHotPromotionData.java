/*
 * Bundles what a hot-promotion selection needs: a discount note, the know string, one
 * SuppProductsData for the product, and lists of PriceListData and MoreListData entries. All five
 * fields start null and are set and returned by plain accessors, so callers must check the lists
 * and the product before iterating or dereferencing them.
 */
package com.valvator.commonlibrary.data;

import java.util.List;

/**
 * 品种名称 - 选择热门推广
 */
public class SelectHotPromotionData {
    private String discountNote;
    private String know;
    private SuppProductsData userProducts;
    private List<PriceListData> priceList;
    private List<MoreListData> moreList;

    public String getDiscountNote() {
        return discountNote;
    }

    public void setDiscountNote(String discountNote) {
        this.discountNote = discountNote;
    }

    public String getKnow() {
        return know;
    }

    public void setKnow(String know) {
        this.know = know;
    }

    public SuppProductsData getUserProducts() {
        return userProducts;
    }

    public void setUserProducts(SuppProductsData userProducts) {
        this.userProducts = userProducts;
    }

    public List<PriceListData> getPriceList() {
        return priceList;
    }

    public void setPriceList(List<PriceListData> priceList) {
        this.priceList = priceList;
    }

    public List<MoreListData> getMoreList() {
        return moreList;
    }

    public void setMoreList(List<MoreListData> moreList) {
        this.moreList = moreList;
    }
}
