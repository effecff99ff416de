/*
 * Holds two status strings, isSupply and status, with plain accessors; neither is parsed, so
 * callers compare them as text.
 */
package com.valvator.commonlibrary.data;

/**
 * isSupply	是否有供货
 * status	审核状态
 */

public class SharePopData {
    private String isSupply;
    private String status;

    public String getIsSupply() {
        return isSupply;
    }

    public void setIsSupply(String isSupply) {
        this.isSupply = isSupply;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
