/*
 * Pairs one MmtUserAddressData with one MmtUserProductsData; both start null, and the setters
 * store the given references without copying or checking them.
 */
package com.valvator.commonlibrary.data;

public class GoBuyNowData {

    private MmtUserAddressData mmtUserAddress;
    private MmtUserProductsData mmtUserProducts;

    public MmtUserAddressData getMmtUserAddress() {
        return mmtUserAddress;
    }

    public void setMmtUserAddress(MmtUserAddressData mmtUserAddress) {
        this.mmtUserAddress = mmtUserAddress;
    }

    public MmtUserProductsData getMmtUserProducts() {
        return mmtUserProducts;
    }

    public void setMmtUserProducts(MmtUserProductsData mmtUserProducts) {
        this.mmtUserProducts = mmtUserProducts;
    }

}
