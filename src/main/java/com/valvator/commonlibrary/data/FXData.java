/*
 * Pairs an AppAppletData with a callbackId string, both null until set and returned as stored.
 */
package com.valvator.commonlibrary.data;

public class FXData {
    private AppAppletData appApplet;
    private String callbackId;

    public AppAppletData getAppApplet() {
        return appApplet;
    }

    public void setAppApplet(AppAppletData appApplet) {
        this.appApplet = appApplet;
    }

    public String getCallbackId() {
        return callbackId;
    }

    public void setCallbackId(String callbackId) {
        this.callbackId = callbackId;
    }
}
