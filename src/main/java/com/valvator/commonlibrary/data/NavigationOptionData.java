package com.valvator.commonlibrary.data;

public class NavigationOptionData {
    private String packageName;
    private String appName;
    private boolean install;

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public String getAppName() {
        return appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public void setInstall(boolean install) {
        this.install = install;
    }
}
