package com.valvator.commonlibrary.data;

import java.io.Serializable;

public class PrivacyData implements Serializable {
    private String buyId;
    private String privacyType;
    private String startTime;
    private String endTime;
    private String privacyLv;
    private String privacyAddress;
    private String status;

    public String getBuyId() {
        return buyId;
    }

    public String getPrivacyType() {
        return privacyType;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getPrivacyLv() {
        return privacyLv;
    }

    public String getPrivacyAddress() {
        return privacyAddress;
    }

    public String getStatus() {
        return status;
    }
}
