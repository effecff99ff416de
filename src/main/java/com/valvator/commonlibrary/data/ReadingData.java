package com.valvator.commonlibrary.data;

import java.io.Serializable;

public class ReadingData implements Serializable {

    private int productsNum = 0;       // 出售的总信息/服务数量
    private int count = 0;             // 以下未读消息总数
    private int daiqueren = 0;         // 待确认
    private int daifahuo = 0;          // 待发货
    private int maijiasdaipingjia = 0; // 买家待评价
    private int selectUserReding = 0;   // 公开求购信息
    private int buyInfoNum = 0;        // 单向商机
    private int selectReleaseReding = 0;     // 非业务阶段有订单并待评价的信息数
    private int orderInfo = 0;         // 订单信息
    private int daifukuan = 0;         // 待付款
    private int daishouhuo = 0;        // 待收货
    private int maijiadaipingjia = 0;  //卖家待评价

    private int walletCount = 0;          // 钱包信息
    private int seeGoodsNum = 0;          // 众望总数
    private int seeGoodsCompletingNum = 0;   // 众望进行中
    private int seeGoodsCompletedNum = 0;    // 众望已完成
    private int seeGoodsCancelledNum = 0;    // 众望已取消
    private int productCompletingNum = 0;    // 商品进行中
    private int productCompletedNum = 0;     // 商品已完成
    private int productCancelledNum = 0;     // 商品已取消
    private int bONum = 0;

    public int getProductsNum() {
        return productsNum;
    }

    public void setProductsNum(int productsNum) {
        this.productsNum = productsNum;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public int getDaiqueren() {
        return daiqueren;
    }

    public void setDaiqueren(int daiqueren) {
        this.daiqueren = daiqueren;
    }

    public int getDaifahuo() {
        return daifahuo;
    }

    public void setDaifahuo(int daifahuo) {
        this.daifahuo = daifahuo;
    }

    public int getMaijiasdaipingjia() {
        return maijiasdaipingjia;
    }

    public void setMaijiasdaipingjia(int maijiasdaipingjia) {
        this.maijiasdaipingjia = maijiasdaipingjia;
    }

    public int getSelectUserReding() {
        return selectUserReding;
    }

    public void setSelectUserReding(int selectUserReding) {
        this.selectUserReding = selectUserReding;
    }

    public int getBuyInfoNum() {
        return buyInfoNum;
    }

    public void setBuyInfoNum(int buyInfoNum) {
        this.buyInfoNum = buyInfoNum;
    }

    public int getSelectReleaseReding() {
        return selectReleaseReding;
    }

    public void setSelectReleaseReding(int selectReleaseReding) {
        this.selectReleaseReding = selectReleaseReding;
    }

    public int getOrderInfo() {
        return orderInfo;
    }

    public void setOrderInfo(int orderInfo) {
        this.orderInfo = orderInfo;
    }

    public int getDaifukuan() {
        return daifukuan;
    }

    public void setDaifukuan(int daifukuan) {
        this.daifukuan = daifukuan;
    }

    public int getDaishouhuo() {
        return daishouhuo;
    }

    public void setDaishouhuo(int daishouhuo) {
        this.daishouhuo = daishouhuo;
    }

    public int getMaijiadaipingjia() {
        return maijiadaipingjia;
    }

    public void setMaijiadaipingjia(int maijiadaipingjia) {
        this.maijiadaipingjia = maijiadaipingjia;
    }

    public int getWalletCount() {
        return walletCount;
    }

    public void setWalletCount(int walletCount) {
        this.walletCount = walletCount;
    }

    public int getSeeGoodsNum() {
        return seeGoodsNum;
    }

    public void setSeeGoodsNum(int seeGoodsNum) {
        this.seeGoodsNum = seeGoodsNum;
    }

    public int getSeeGoodsCompletingNum() {
        return seeGoodsCompletingNum;
    }

    public void setSeeGoodsCompletingNum(int seeGoodsCompletingNum) {
        this.seeGoodsCompletingNum = seeGoodsCompletingNum;
    }

    public int getSeeGoodsCompletedNum() {
        return seeGoodsCompletedNum;
    }

    public void setSeeGoodsCompletedNum(int seeGoodsCompletedNum) {
        this.seeGoodsCompletedNum = seeGoodsCompletedNum;
    }

    public int getSeeGoodsCancelledNum() {
        return seeGoodsCancelledNum;
    }

    public void setSeeGoodsCancelledNum(int seeGoodsCancelledNum) {
        this.seeGoodsCancelledNum = seeGoodsCancelledNum;
    }

    public int getProductCompletingNum() {
        return productCompletingNum;
    }

    public void setProductCompletingNum(int productCompletingNum) {
        this.productCompletingNum = productCompletingNum;
    }

    public int getProductCompletedNum() {
        return productCompletedNum;
    }

    public void setProductCompletedNum(int productCompletedNum) {
        this.productCompletedNum = productCompletedNum;
    }

    public int getProductCancelledNum() {
        return productCancelledNum;
    }

    public void setProductCancelledNum(int productCancelledNum) {
        this.productCancelledNum = productCancelledNum;
    }

    public int getBONum() {
        return bONum;
    }

    public void setBONum(int bONum) {
        this.bONum = bONum;
    }
}
