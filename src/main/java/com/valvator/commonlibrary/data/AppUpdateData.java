package com.valvator.commonlibrary.data;

public class AppUpdateData {
    private String status;
    private String version;

    public String getStatus() {
        return status;
    }

    public String getVersion() {
        return version;
    }
}
