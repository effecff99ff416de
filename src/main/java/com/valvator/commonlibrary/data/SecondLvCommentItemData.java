package com.valvator.commonlibrary.data;

public class SecondLvCommentItemData {
    private String replyRealName;
    private String autoId;
    private String userId;
    private String avatar;
    private String realName;
    private String content;
    private String createTime;
    private boolean clickGood;
    private String clickGoodNum;
    private String replyUserId;

    public String getAutoId() {
        return autoId;
    }

    public void setAutoId(String autoId) {
        this.autoId = autoId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public boolean getClickGood() {
        return clickGood;
    }

    public void setClickGood(boolean clickGood) {
        this.clickGood = clickGood;
    }

    public void setClickGoodNum(String clickGoodNum) {
        this.clickGoodNum = clickGoodNum;
    }

    public void setReplyUserId(String replyUserId) {
        this.replyUserId = replyUserId;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getClickGoodNum() {
        return clickGoodNum;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getReplyRealName() {
        return replyRealName;
    }

    public void setReplyRealName(String replyRealName) {
        this.replyRealName = replyRealName;
    }

    public String getReplyUserId() {
        return replyUserId;
    }
}
