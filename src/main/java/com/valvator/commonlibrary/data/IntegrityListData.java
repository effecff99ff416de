/*
 * Describes one exchangeable item with a status flag, name, score and id, all as strings behind
 * plain accessors with no validation.
 */
package com.valvator.commonlibrary.data;

public class IntegrityListData {
    /**
     * The flag is text, so callers check it by string comparison, for example
     * "0".equals(getStats()), not by its numeric value.
     */
    private String stats;//可兑换 0不可兑换
    private String goodName;//物品全程
    private String scoreValue;//物品积分
    private String goodId;//物品id

    public String getGoodName() {
        return goodName;
    }

    public void setGoodName(String goodName) {
        this.goodName = goodName;
    }

    public String getScoreValue() {
        return scoreValue;
    }

    public void setScoreValue(String scoreValue) {
        this.scoreValue = scoreValue;
    }

    public String getStats() {
        return stats;
    }

    public void setStats(String stats) {
        this.stats = stats;
    }

    public String getGoodId() {
        return goodId;
    }

    public void setGoodId(String goodId) {
        this.goodId = goodId;
    }
}
