package com.valvator.commonlibrary.data;

public class ShareInfoData {
    private String picUrl;
    private String shareUrl;
    private String appAppletWebPageUrl;
    private String appAppletId;
    private String shareTitle;
    private String shareDesc;
    private String subjectName;
    private String callbackId;

    public String getPicUrl() {
        return picUrl;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public String getAppAppletWebPageUrl() {
        return appAppletWebPageUrl;
    }

    public void setAppAppletWebPageUrl(String appAppletWebPageUrl) {
        this.appAppletWebPageUrl = appAppletWebPageUrl;
    }

    public String getAppAppletId() {
        return appAppletId;
    }

    public void setAppAppletId(String appAppletId) {
        this.appAppletId = appAppletId;
    }

    public String getShareTitle() {
        return shareTitle;
    }

    public void setShareTitle(String shareTitle) {
        this.shareTitle = shareTitle;
    }

    public String getShareDesc() {
        return shareDesc;
    }

    public void setShareDesc(String shareDesc) {
        this.shareDesc = shareDesc;
    }

    public String getSubjectName() {
        return subjectName;
    }

    public String getCallbackId() {
        return callbackId;
    }
}
