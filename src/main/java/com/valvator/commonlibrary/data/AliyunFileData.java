/*
 * Mutable holder for four string values, each read and written through a plain getter and setter
 * pair with no checks or conversion.
 */
package com.valvator.commonlibrary.data;

public class AliyunFileData {
    /**
     * All four fields start as null and stay null until their setter runs, so callers must handle
     * null.
     */
    private String moveStatus;
    private String signPicture;
    private String vid;
    private String currency;

    public String getMoveStatus() {
        return moveStatus;
    }

    public void setMoveStatus(String moveStatus) {
        this.moveStatus = moveStatus;
    }

    public String getSignPicture() {
        return signPicture;
    }

    public void setSignPicture(String signPicture) {
        this.signPicture = signPicture;
    }

    public String getVid() {
        return vid;
    }

    public void setVid(String vid) {
        this.vid = vid;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }
}
