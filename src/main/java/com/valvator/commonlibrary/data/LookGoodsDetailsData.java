/*
 * Pairs a LookUserProductsData with a LookSeeGoodsDetailsData so both can be read from one
 * response object. Each part is held by reference and stays null until it is set.
 */
package com.valvator.commonlibrary.data;

public class LookGoodsDetailsData {

    private LookUserProductsData userProducts;//主力产品数据
    private LookSeeGoodsDetailsData seeGoodsDetails;//看货订单数据

    public LookUserProductsData getUserProducts() {
        return userProducts;
    }

    public void setUserProducts(LookUserProductsData userProducts) {
        this.userProducts = userProducts;
    }

    public LookSeeGoodsDetailsData getSeeGoodsDetails() {
        return seeGoodsDetails;
    }

    public void setSeeGoodsDetails(LookSeeGoodsDetailsData seeGoodsDetails) {
        this.seeGoodsDetails = seeGoodsDetails;
    }
}
