package com.valvator.commonlibrary.model;

public class CommonChatQuickBean {
    private String content;
    private String autoId;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getAutoId() {
        return autoId;
    }

    public void setAutoId(String autoId) {
        this.autoId = autoId;
    }
}
