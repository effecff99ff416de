package com.valvator.commonlibrary.data;

public class EvaluateListData {
    private String realName;
    private String userId;
    private String communityDynamicId;
    private String autoId;
    private String replyRealName;
    private String content;
    private String createTime;
    private String parent;
    private String replyUserId;
    private String avatar;
    private String vip;
    private String vipLv;
    private String communityTypeId;

    public String getRealName() {
        return realName;
    }

    public String getUserId() {
        return userId;
    }

    public String getCommunityDynamicId() {
        return communityDynamicId;
    }

    public String getAutoId() {
        return autoId;
    }

    public String getReplyRealName() {
        return replyRealName;
    }

    public String getContent() {
        return content;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getParent() {
        return parent;
    }

    public String getReplyUserId() {
        return replyUserId;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getVip() {
        return vip;
    }

    public String getVipLv() {
        return vipLv;
    }

    public String getCommunityTypeId() {
        return communityTypeId;
    }
}
