package com.valvator.commonlibrary.data;

public class MineAppUpdateData {
    private String newestVersion;

    public String getNewestVersion() {
        return newestVersion;
    }
}
