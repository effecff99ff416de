/*
 * Holds the state behind a one-tap refresh: whether free refreshes remain, a refresh flag, how
 * many items are covered, the last refresh time and two switches. Every value is a string that
 * starts null. Callers therefore compare flags with equals and parse productNum before counting.
 */
package com.valvator.commonlibrary.data;

public class ProRefreshAllSwitchData {
    private String isFreeRefresh;//是否还有免费刷新次数
    /**
     * isRefresh has no link to isFreeRefresh or refreshSwitch, and each is set on its own. A
     * caller must read every one of these flags that it relies on.
     */
    private String isRefresh;
    private String productNum;                //表示一键刷新项目数量
    private String refreshLastTime;                    //上次刷新日期
    private String refreshSwitch;                    //求购一键刷新开关
    private String refreshCountDown;                    //求购刷新倒计时开关

    public String getProductNum() {
        return productNum;
    }

    public void setProductNum(String productNum) {
        this.productNum = productNum;
    }

    public String getIsFreeRefresh() {
        return isFreeRefresh;
    }

    public void setIsFreeRefresh(String isFreeRefresh) {
        this.isFreeRefresh = isFreeRefresh;
    }

    public String getIsRefresh() {
        return isRefresh;
    }

    public void setIsRefresh(String isRefresh) {
        this.isRefresh = isRefresh;
    }

    public String getRefreshLastTime() {
        return refreshLastTime;
    }

    public void setRefreshLastTime(String refreshLastTime) {
        this.refreshLastTime = refreshLastTime;
    }

    public String getRefreshSwitch() {
        return refreshSwitch;
    }

    public void setRefreshSwitch(String refreshSwitch) {
        this.refreshSwitch = refreshSwitch;
    }

    public String getRefreshCountDown() {
        return refreshCountDown;
    }

    public void setRefreshCountDown(String refreshCountDown) {
        this.refreshCountDown = refreshCountDown;
    }
}
