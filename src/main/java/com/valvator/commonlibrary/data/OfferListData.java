/*
 * Wraps a list of OfferItemData; buyInfo stays null until setBuyInfo supplies one.
 */
package com.valvator.commonlibrary.data;

import java.util.List;

public class OfferListData {
    private List<OfferItemData> buyInfo;

    public List<OfferItemData> getBuyInfo() {
        return buyInfo;
    }

    public void setBuyInfo(List<OfferItemData> buyInfo) {
        this.buyInfo = buyInfo;
    }
}
