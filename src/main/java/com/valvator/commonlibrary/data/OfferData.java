/*
 * Groups three parts of an offer into one holder: product info, quote info and a BuyXQData1 buy
 * record. Each field starts null, and nothing here checks or links the three.
 */
package com.valvator.commonlibrary.data;

public class OfferData {
    private ProductInfoData productInfo;
    private QuotesInfoData quotesInfo;
    private BuyXQData1 buyInfo;

    public BuyXQData1 getBuyInfo() {
        return buyInfo;
    }

    public void setBuyInfo(BuyXQData1 buyInfo) {
        this.buyInfo = buyInfo;
    }

    public QuotesInfoData getQuotesInfo() {
        return quotesInfo;
    }

    public void setQuotesInfo(QuotesInfoData quotesInfo) {
        this.quotesInfo = quotesInfo;
    }

    public ProductInfoData getProductInfo() {
        return productInfo;
    }

    public void setProductInfo(ProductInfoData productInfo) {
        this.productInfo = productInfo;
    }
}
