/*
 * Serializable request payload of five String fields and a list of UploadImgBean pictures, each
 * with a getter and setter that pass the reference through unchanged. Nothing is validated, so
 * null or empty values reach whoever reads the bean. No serialVersionUID is declared, so adding,
 * removing or retyping a field changes the default one.
 */
package com.valvator.commonlibrary.model;

import java.io.Serializable;
import java.util.ArrayList;

public class OutSupplyRequestBean implements Serializable {
    private String userProductId;
    private String move;
    private String params;
    private String userProducts;
    private String iosParams;
    /**
     * The setter stores the caller's list itself, so changes made to it afterward show here too.
     */
    private ArrayList<UploadImgBean> picture;

    public String getUserProductId() {
        return userProductId;
    }

    public void setUserProductId(String userProductId) {
        this.userProductId = userProductId;
    }

    public String getMove() {
        return move;
    }

    public void setMove(String move) {
        this.move = move;
    }

    public String getParams() {
        return params;
    }

    public void setParams(String params) {
        this.params = params;
    }

    public String getUserProducts() {
        return userProducts;
    }

    public void setUserProducts(String userProducts) {
        this.userProducts = userProducts;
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
