package com.valvator.commonlibrary.model;

public class RequestEvaluate {
    private String communityDynamicID;
    private String replyUserID;
    private String communityTypeID;
    private String userID;
    private String realName;
    private String avatar;
    private String replyRealName;
    private String parent;

    public void setCommunityDynamicID(String communityDynamicID) {
        this.communityDynamicID = communityDynamicID;
    }

    public void setReplyUserID(String replyUserID) {
        this.replyUserID = replyUserID;
    }

    public void setCommunityTypeID(String communityTypeID) {
        this.communityTypeID = communityTypeID;
    }

    public void setUserID(String userID) {
        this.userID = userID;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setReplyRealName(String replyRealName) {
        this.replyRealName = replyRealName;
    }

    public void setParent(String parent) {
        this.parent = parent;
    }

    public String getCommunityDynamicID() {
        return communityDynamicID;
    }

    public String getReplyUserID() {
        return replyUserID;
    }

    public String getCommunityTypeID() {
        return communityTypeID;
    }

    public String getParent() {
        return parent;
    }
}
