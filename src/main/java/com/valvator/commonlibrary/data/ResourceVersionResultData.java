package com.valvator.commonlibrary.data;

public class ResourceVersionResultData {
    private String title;
    private String afterTitleColour;
    private String beforeTitleColour;
    private String activeUrl;
    private String iconUrl;

    public String getTitle() {
        return title;
    }

    public String getAfterTitleColour() {
        return afterTitleColour;
    }

    public String getBeforeTitleColour() {
        return beforeTitleColour;
    }

    public String getActiveUrl() {
        return activeUrl;
    }

    public String getIconUrl() {
        return iconUrl;
    }
}
