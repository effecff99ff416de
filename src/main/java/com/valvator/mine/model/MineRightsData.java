package com.valvator.mine.model;

/**
 * One privilege (right) of the member, used or still unused: its goods name and its end time
 * ("yyyy-MM-dd HH:mm:ss" as the server sends it).
 */
public class MineRightsData {

    private String goodsName;
    private String endTime;

    public String getGoodsName() {
        return goodsName;
    }

    public String getEndTime() {
        return endTime;
    }
}
