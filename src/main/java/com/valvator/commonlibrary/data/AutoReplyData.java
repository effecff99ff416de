package com.valvator.commonlibrary.data;

public class AutoReplyData {
    private String question;
    private String id;

    public String getQuestion() {
        return question;
    }

    public String getId() {
        return id;
    }
}
