/*
 * Holds three unread-count badges as strings that start at "0", so each badge reads as zero until
 * real counts are set; unlike the neighbouring beans, it is not Serializable.
 */
package com.valvator.commonlibrary.data;

public class SupplyUnreadBageData {

    private String noConfirm = "0";
    private String noDelivery = "0";
    private String noEvaluate = "0";

    public String getNoConfirm() {
        return noConfirm;
    }

    public void setNoConfirm(String noConfirm) {
        this.noConfirm = noConfirm;
    }

    public String getNoDelivery() {
        return noDelivery;
    }

    public void setNoDelivery(String noDelivery) {
        this.noDelivery = noDelivery;
    }

    public String getNoEvaluate() {
        return noEvaluate;
    }

    public void setNoEvaluate(String noEvaluate) {
        this.noEvaluate = noEvaluate;
    }
}
