/*
 * Groups an evaluation summary: count and sum as text, three counters that default to "0", and a
 * list of EvaluteOrderInfoData, with each getter returning exactly what was stored.
 */
package com.valvator.commonlibrary.data;

import java.util.List;

public class EvaluateMyData {
    private String count;
    private String sum;
    /**
     * These three start as the string "0" while count and sum start as null, so a fresh object
     * reports "0" here but null there.
     */
    private String gongying = "0";
    private String qiugou = "0";
    private String toBeEvaluated = "0";

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public String getSum() {
        return sum;
    }

    public void setSum(String sum) {
        this.sum = sum;
    }

    /**
     * No initializer, so getOrderInfo returns null until set; the getter hands out the stored list
     * itself.
     */
    private List<EvaluteOrderInfoData> orderInfo;

    public List<EvaluteOrderInfoData> getOrderInfo() {
        return orderInfo;
    }

    public void setOrderInfo(List<EvaluteOrderInfoData> orderInfo) {
        this.orderInfo = orderInfo;
    }

    public String getGongying() {
        return gongying;
    }

    public void setGongying(String gongying) {
        this.gongying = gongying;
    }

    public String getQiugou() {
        return qiugou;
    }

    public void setQiugou(String qiugou) {
        this.qiugou = qiugou;
    }

    public String getToBeEvaluated() {
        return toBeEvaluated;
    }

    public void setToBeEvaluated(String toBeEvaluated) {
        this.toBeEvaluated = toBeEvaluated;
    }
}
