/*
 * Summarizes the user's product listings: the product list, counts by state, two average scores
 * and today's and yesterday's visit counts. Every count and score is a string defaulting to "0"
 * and the list starts empty, so a freshly built instance shows zeros and no items. It implements
 * Serializable, but serializing it fails with NotSerializableException if the ProductsData
 * elements cannot be serialized.
 */
package com.valvator.commonlibrary.data;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 描述:我的产品实体类
 */

public class MyProductsData implements Serializable {
    /**
     * Starts empty; the setter replaces it with the caller's list reference, not a copy.
     */
    private List<ProductsData> products = new ArrayList<>();
    /**
     * Counts are strings, so adding them needs parsing first: "3" + "2" gives "32", not 5.
     */
    private String overdueCount = "0" ;
    private String validCount = "0";
    private String offshelfCount = "0";
    private String avgAttributeScore = "0"; //整体平均分
    private String avgTotalScore = "0";     //同行均分
    /**
     * Like the other counters, a setter call with null replaces the "0" default.
     */
    private String todayAccess = "0";     //今日访问量
    private String yesterdayAccess = "0";  //昨日访问量

    public List<ProductsData> getProducts() {
        return products;
    }

    public void setProducts(List<ProductsData> products) {
        this.products = products;
    }

    public String getOverdueCount() {
        return overdueCount;
    }

    public void setOverdueCount(String overdueCount) {
        this.overdueCount = overdueCount;
    }

    public String getValidCount() {
        return validCount;
    }

    public void setValidCount(String validCount) {
        this.validCount = validCount;
    }

    public String getOffshelfCount() {
        return offshelfCount;
    }

    public void setOffshelfCount(String offshelfCount) {
        this.offshelfCount = offshelfCount;
    }

    public String getAvgAttributeScore() {
        return avgAttributeScore;
    }

    public void setAvgAttributeScore(String avgAttributeScore) {
        this.avgAttributeScore = avgAttributeScore;
    }

    public String getAvgTotalScore() {
        return avgTotalScore;
    }

    public void setAvgTotalScore(String avgTotalScore) {
        this.avgTotalScore = avgTotalScore;
    }

    public String getTodayAccess() {
        return todayAccess;
    }

    public void setTodayAccess(String todayAccess) {
        this.todayAccess = todayAccess;
    }

    public String getYesterdayAccess() {
        return yesterdayAccess;
    }

    public void setYesterdayAccess(String yesterdayAccess) {
        this.yesterdayAccess = yesterdayAccess;
    }
}
