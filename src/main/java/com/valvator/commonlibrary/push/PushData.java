package com.valvator.commonlibrary.push;

public class PushData {
    private String businessId;
    private String identState;
    private String title;
    private String path;
    private String alert;
    private String pushMerchant;
    private String pushType;
    private String content;
    private String pushUserId;

    public String getBusinessId() {
        return businessId;
    }

    public String getIdentState() {
        return identState;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getPath() {
        return path;
    }

    public String getAlert() {
        return alert;
    }

    public void setAlert(String alert) {
        this.alert = alert;
    }

    public String getPushMerchant() {
        return pushMerchant;
    }

    public String getPushType() {
        return pushType;
    }

    public String getContent() {
        return content;
    }

    public String getPushUserId() {
        return pushUserId;
    }
}
