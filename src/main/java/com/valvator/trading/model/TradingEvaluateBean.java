package com.valvator.trading.model;

/**
 * One review of a supply (evaluateList): who wrote it and when, the star count as text, the
 * quantity bought, the text and its pictures as one comma-separated string.
 */
public class TradingEvaluateBean {
    private String avatar;
    private String userName;
    private String evaluateTime;
    private String evaluateBranch;
    private String buyCount;
    private String note;
    private String imgList;

    public String getAvatar() {
        return avatar;
    }

    public String getUserName() {
        return userName;
    }

    public String getEvaluateTime() {
        return evaluateTime;
    }

    public String getEvaluateBranch() {
        return evaluateBranch;
    }

    public String getBuyCount() {
        return buyCount;
    }

    public String getNote() {
        return note;
    }

    public String getImgList() {
        return imgList;
    }
}
