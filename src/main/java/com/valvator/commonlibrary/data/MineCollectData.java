package com.valvator.commonlibrary.data;

public class MineCollectData {
    private String url;
    private String icon;
    private String name;
    private String userName;
    private String type;
    private String id;

    public String getUrl() {
        return url;
    }

    public String getIcon() {
        return icon;
    }

    public String getName() {
        return name;
    }

    public String getUserName() {
        return userName;
    }

    public String getType() {
        return type;
    }

    public String getId() {
        return id;
    }
}
