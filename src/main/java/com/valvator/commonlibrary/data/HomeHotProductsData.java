/*
 * Groups a totalPageSize string with five lists, each null until its setter runs and stored by
 * reference. The class implements Serializable, so writing an instance with Java serialization
 * succeeds only when every non-null list and its elements are serializable too.
 */
package com.valvator.commonlibrary.data;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so the JVM computes one from the class shape; adding or
 * renaming a field changes it and makes older serialized copies unreadable.
 */
public class HomeHotProductsData implements Serializable {
    private String totalPageSize;
    private List<HomeViewProductsData> viewUserProducts;
    private List<HomeColumnData> homeColumn;
    /**
     * The three ModuleData lists are independent references; setting one never fills the others.
     */
    private List<ModuleData> firstPageMoudleList;
    private List<ModuleData> myMoudleList;
    private List<ModuleData> myMiddleList;

    public String getTotalPageSize() {
        return totalPageSize;
    }

    public void setTotalPageSize(String totalPageSize) {
        this.totalPageSize = totalPageSize;
    }

    public List<HomeViewProductsData> getViewUserProducts() {
        return viewUserProducts;
    }

    public void setViewUserProducts(List<HomeViewProductsData> viewUserProducts) {
        this.viewUserProducts = viewUserProducts;
    }

    public List<HomeColumnData> getHomeColumn() {
        return homeColumn;
    }

    public void setHomeColumn(List<HomeColumnData> homeColumn) {
        this.homeColumn = homeColumn;
    }

    public List<ModuleData> getFirstPageMoudleList() {
        return firstPageMoudleList;
    }

    public void setFirstPageMoudleList(List<ModuleData> firstPageMoudleList) {
        this.firstPageMoudleList = firstPageMoudleList;
    }

    public List<ModuleData> getMyMoudleList() {
        return myMoudleList;
    }

    public void setMyMoudleList(List<ModuleData> myMoudleList) {
        this.myMoudleList = myMoudleList;
    }

    public List<ModuleData> getMyMiddleList() {
        return myMiddleList;
    }

    public void setMyMiddleList(List<ModuleData> myMiddleList) {
        this.myMiddleList = myMiddleList;
    }
}
