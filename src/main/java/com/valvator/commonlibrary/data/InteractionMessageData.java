package com.valvator.commonlibrary.data;

import java.util.List;

public class InteractionMessageData {
    private String type;
    private String createTime;
    private String status;
    private String userId;
    private List<MapPicMoveData> mapPicMove;
    private String content;
    private String avatar;
    private String replyRealName;
    private String commentContent;

    public String getType() {
        return type;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getStatus() {
        return status;
    }

    public String getUserId() {
        return userId;
    }

    public List<MapPicMoveData> getMapPicMove() {
        return mapPicMove;
    }

    public String getContent() {
        return content;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getReplyRealName() {
        return replyRealName;
    }

    public String getCommentContent() {
        return commentContent;
    }
}
