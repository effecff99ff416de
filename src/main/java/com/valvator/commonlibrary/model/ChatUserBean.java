package com.valvator.commonlibrary.model;

public class ChatUserBean {
    private boolean service;
    private String userStatus = "1";
    private String userId;
    private String userAvatar;
    private String conversationId;
    private String vip;
    private String vipLv;

    public boolean getService() {
        return service;
    }

    public String getUserStatus() {
        return userStatus;
    }

    public void setUserStatus(String userStatus) {
        this.userStatus = userStatus;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserAvatar() {
        return userAvatar;
    }

    public void setUserAvatar(String userAvatar) {
        this.userAvatar = userAvatar;
    }

    public String getConversationId() {
        return conversationId;
    }

    public void setConversationId(String conversationId) {
        this.conversationId = conversationId;
    }

    public void setVip(String vip) {
        this.vip = vip;
    }

    public void setVipLv(String vipLv) {
        this.vipLv = vipLv;
    }
}
