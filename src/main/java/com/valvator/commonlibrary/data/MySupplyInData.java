/*
 * Groups the user's supply records: overdue and valid counts, a list of BuyInfoData and an unread
 * count. Every field starts null, the list included, so callers must check before iterating or
 * parsing.
 */
package com.valvator.commonlibrary.data;

import java.util.List;

/**
 * 描述: 我的 供应实体类
 */

public class MySupplyInData {
    private String overdueCount;
    private String validCount;
    private List<BuyInfoData> buyInfo;
    /**
     * Null until set and kept as text, so a badge number needs parsing and a null check.
     */
    private String unreadBage;//: 未读信息数量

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

    public List<BuyInfoData> getBuyInfo() {
        return buyInfo;
    }

    public void setBuyInfo(List<BuyInfoData> buyInfo) {
        this.buyInfo = buyInfo;
    }

    public String getUnreadBage() {
        return unreadBage;
    }

    public void setUnreadBage(String unreadBage) {
        this.unreadBage = unreadBage;
    }
}
