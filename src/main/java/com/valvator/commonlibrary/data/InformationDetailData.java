package com.valvator.commonlibrary.data;

public class InformationDetailData {
    private String title;
    private String source;
    private String publishTime;
    private String content;

    public String getTitle() {
        return title;
    }

    public String getSource() {
        return source;
    }

    public String getPublishTime() {
        return publishTime;
    }

    public String getContent() {
        return content;
    }
}
