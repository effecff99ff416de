/*
 * Represents one entry in a service message list: the other party's nickname and avatar, the last
 * chat message and its time, a list type and an unread count. Every field is a String that is set
 * and returned unchanged, so the time and count arrive as text and any ordering or arithmetic
 * needs parsing by the caller.
 */
package com.valvator.commonlibrary.data;

/**
 * listType:数据类型
 * attentionUserNickName:昵称
 * attentionUserAvatar:头像Id
 * lastChatMessage:最后一条聊天
 * lastChatTime:时间
 * unreadCount:未读数量
 */
public class ServiceMessageData {
    private String attentionUserAvatar;
    private String attentionUserNickName;
    private String lastChatMessage;
    private String lastChatTime;
    private String listType;
    /**
     * Unread count as text; a null or non-numeric value is stored as is, so display code must
     * handle it.
     */
    private String unreadCount;

    public String getAttentionUserAvatar() {
        return attentionUserAvatar;
    }

    public void setAttentionUserAvatar(String attentionUserAvatar) {
        this.attentionUserAvatar = attentionUserAvatar;
    }

    public String getAttentionUserNickName() {
        return attentionUserNickName;
    }

    public void setAttentionUserNickName(String attentionUserNickName) {
        this.attentionUserNickName = attentionUserNickName;
    }

    public String getLastChatMessage() {
        return lastChatMessage;
    }

    public void setLastChatMessage(String lastChatMessage) {
        this.lastChatMessage = lastChatMessage;
    }

    public String getLastChatTime() {
        return lastChatTime;
    }

    public void setLastChatTime(String lastChatTime) {
        this.lastChatTime = lastChatTime;
    }

    public String getListType() {
        return listType;
    }

    public void setListType(String listType) {
        this.listType = listType;
    }

    public String getUnreadCount() {
        return unreadCount;
    }

    public void setUnreadCount(String unreadCount) {
        this.unreadCount = unreadCount;
    }

}
