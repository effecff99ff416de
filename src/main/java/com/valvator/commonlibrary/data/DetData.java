package com.valvator.commonlibrary.data;

public class DetData {
    private String value;
    private String reason;
    private String creditTime;

    public String getValue() {
        return value;
    }

    public String getReason() {
        return reason;
    }

    public String getCreditTime() {
        return creditTime;
    }
}
