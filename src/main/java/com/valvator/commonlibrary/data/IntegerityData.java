/*
 * Carries six display values for an integrity score as strings, set and read through paired
 * accessors with no checks or conversion. Each field starts null and changes only through its own
 * setter.
 */
package com.valvator.commonlibrary.data;

public class IntegerityData {
    private String value;//诚信值
    private String grade;//诚信评分
    private String tradingCard;//交易卡
    private String ranks;//排名
    /**
     * The points still needed are held as text, so a caller that shows or compares them must parse
     * the value and cope with null.
     */
    private String nextLevel;//下一级还需积分
    private String evaluate;//表情

    public String getEvaluate() {
        return evaluate;
    }

    public void setEvaluate(String evaluate) {
        this.evaluate = evaluate;
    }

    public String getGrade() {
        return grade;
    }

    public void setGrade(String grade) {
        this.grade = grade;
    }

    public String getNextLevel() {
        return nextLevel;
    }

    public void setNextLevel(String nextLevel) {
        this.nextLevel = nextLevel;
    }

    public String getRanks() {
        return ranks;
    }

    public void setRanks(String ranks) {
        this.ranks = ranks;
    }

    public String getTradingCard() {
        return tradingCard;
    }

    public void setTradingCard(String tradingCard) {
        this.tradingCard = tradingCard;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
