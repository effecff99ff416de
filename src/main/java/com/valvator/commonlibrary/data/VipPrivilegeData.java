/*
 * Carries per-tier numbers for the gold, glory and jewel prefixes as six String fields, two per
 * prefix, each with a plain getter and setter. The numbers stay text, so a caller must parse them
 * before comparing or adding. An unset one reads as null rather than zero.
 */
package com.valvator.commonlibrary.data;

public class VipPrivilegeData {

    /**
     * Each ProductNum field pairs by prefix with a PvipNum field below it. No code here keeps the
     * pair consistent.
     */
    private String goldProductNum;
    private String gloryProductNum;
    private String jewelProductNum;
    private String goldPvipNum;
    private String gloryPvipNum;
    private String jewelPvipNum;

    /**
     * Returns the stored text unchanged. A value such as "10" still has to be parsed before any
     * arithmetic.
     */
    public String getGoldProductNum() {
        return goldProductNum;
    }

    public void setGoldProductNum(String goldProductNum) {
        this.goldProductNum = goldProductNum;
    }

    public String getJewelProductNum() {
        return jewelProductNum;
    }

    public void setJewelProductNum(String jewelProductNum) {
        this.jewelProductNum = jewelProductNum;
    }

    public String getGloryProductNum() {
        return gloryProductNum;
    }

    public void setGloryProductNum(String gloryProductNum) {
        this.gloryProductNum = gloryProductNum;
    }

    public String getGoldPvipNum() {
        return goldPvipNum;
    }

    public void setGoldPvipNum(String goldPvipNum) {
        this.goldPvipNum = goldPvipNum;
    }

    public String getJewelPvipNum() {
        return jewelPvipNum;
    }

    public void setJewelPvipNum(String jewelPvipNum) {
        this.jewelPvipNum = jewelPvipNum;
    }

    public String getGloryPvipNum() {
        return gloryPvipNum;
    }

    public void setGloryPvipNum(String gloryPvipNum) {
        this.gloryPvipNum = gloryPvipNum;
    }
}
