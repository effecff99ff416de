package com.valvator.commonlibrary.data;

public class CollectionNoticeData {
    private String picture;
    private String url;
    private String title;
    private String content;
    private String createTime;

    public String getPicture() {
        return picture;
    }

    public String getUrl() {
        return url;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getCreateTime() {
        return createTime;
    }
}
