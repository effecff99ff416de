package com.valvator.commonlibrary.data;

import java.util.List;

public class RootLvCommentItemData {
    private List<SecondLvCommentItemData> secondLvCommentList;
    private boolean clickGood;
    private String clickGoodNum;
    private String userId;
    private String autoId;
    private String avatar;
    private String realName;
    private String content;
    private String createTime;
    private String commentTotalNum;

    public List<SecondLvCommentItemData> getSecondLvCommentList() {
        return secondLvCommentList;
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

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getAutoId() {
        return autoId;
    }

    public void setAutoId(String autoId) {
        this.autoId = autoId;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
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

    public void setCommentTotalNum(String commentTotalNum) {
        this.commentTotalNum = commentTotalNum;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getClickGoodNum() {
        return clickGoodNum;
    }

    public String getCommentTotalNum() {
        return commentTotalNum;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getRealName() {
        return realName;
    }
}
