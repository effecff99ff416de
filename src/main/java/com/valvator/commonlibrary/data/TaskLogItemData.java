/*
 * Holds one record as ten String fields reached only through plain getters and setters, with no
 * parsing, validation or derived values; every field starts as null and each setter overwrites the
 * old value, null included.
 */
package com.valvator.commonlibrary.data;

public class TaskLogItemData {
    private String picture;
    private String creditCode;
    private String creditTitle;
    private String creditDesc;
    private String creditValue;
    private String integrityScore;
    /**
     * finishedNum and the finishNum below are two independent fields; writing one never changes
     * the other, so code reading a count must use the accessor that matches the field that was
     * set.
     */
    private String finishedNum;
    private String finishNum;
    private String creditType;
    private String buttomValue;
    public String getPicture() {
        return picture;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }

    public String getCreditCode() {
        return creditCode;
    }

    public void setCreditCode(String creditCode) {
        this.creditCode = creditCode;
    }

    public String getCreditTitle() {
        return creditTitle;
    }

    public void setCreditTitle(String creditTitle) {
        this.creditTitle = creditTitle;
    }

    public String getCreditDesc() {
        return creditDesc;
    }

    public void setCreditDesc(String creditDesc) {
        this.creditDesc = creditDesc;
    }

    public String getCreditValue() {
        return creditValue;
    }

    public void setCreditValue(String creditValue) {
        this.creditValue = creditValue;
    }

    public String getIntegrityScore() {
        return integrityScore;
    }

    public void setIntegrityScore(String integrityScore) {
        this.integrityScore = integrityScore;
    }

    public String getFinishedNum() {
        return finishedNum;
    }

    /**
     * Counts are kept as text, so a caller doing arithmetic must parse them itself and handle null
     * or non-numeric values, since nothing here checks them.
     */
    public void setFinishedNum(String finishedNum) {
        this.finishedNum = finishedNum;
    }

    public String getFinishNum() {
        return finishNum;
    }

    public void setFinishNum(String finishNum) {
        this.finishNum = finishNum;
    }

    public String getCreditType() {
        return creditType;
    }

    public void setCreditType(String creditType) {
        this.creditType = creditType;
    }

    public String getButtomValue() {
        return buttomValue;
    }

    public void setButtomValue(String buttomValue) {
        this.buttomValue = buttomValue;
    }


}
