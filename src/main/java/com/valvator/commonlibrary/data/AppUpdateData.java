package com.valvator.commonlibrary.data;

public class AppUpdateData {
    private String status;
    private Version version;

    public String getStatus() {
        return status;
    }

    public Version getVersion() {
        return version;
    }

    public static class Version {
        private String versionName;

        public String getVersionName() {
            return versionName;
        }
    }
}
