/*
 * Serializable request payload: three String fields plus a list of UploadImgBean pictures, each
 * with a getter and setter that store the given reference as is. No serialVersionUID is declared,
 * so changing the fields changes the default one.
 */
package com.valvator.commonlibrary.model;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 描述:采购发布请求实体
 */

public class OutBuyRequestBean implements Serializable {
    private String buyInfProduct;
    private String userProductId;
    private String iosParams;
    /**
     * The setter keeps the caller's own list, so later changes to that list show here.
     */
    private ArrayList<UploadImgBean> picture;

    public String getBuyInfProduct() {
        return buyInfProduct;
    }

    public void setBuyInfProduct(String buyInfProduct) {
        this.buyInfProduct = buyInfProduct;
    }

    public String getUserProductId() {
        return userProductId;
    }

    public void setUserProductId(String userProductId) {
        this.userProductId = userProductId;
    }

    public String getIosParams() {
        return iosParams;
    }

    public void setIosParams(String iosParams) {
        this.iosParams = iosParams;
    }

    public ArrayList<UploadImgBean> getPicture() {
        return picture;
    }

    public void setPicture(ArrayList<UploadImgBean> picture) {
        this.picture = picture;
    }
}
