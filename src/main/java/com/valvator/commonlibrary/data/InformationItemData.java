package com.valvator.commonlibrary.data;

public class InformationItemData {
    private String autoId;
    private String title;
    private String type;
    private String coverImg;
    private String publishTime;
    private String uuid;

    public String getAutoId() {
        return autoId;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public String getCoverImg() {
        return coverImg;
    }

    public String getPublishTime() {
        return publishTime;
    }

    public String getUuid() {
        return uuid;
    }
}
