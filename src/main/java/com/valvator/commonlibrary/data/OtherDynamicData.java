/*
 * Bundles a count of follower avatars with the avatar list and a list of community dynamic
 * entries. avatarNum is stored text and is not computed from the list, so it can differ from
 * attentionAvatarList.size(). Both lists stay null until set.
 */
package com.valvator.commonlibrary.data;

import java.util.List;

public class OtherDynamicData {
    private String avatarNum;//关注人头像数量
    private List<AttentionAvatarListData> attentionAvatarList;
    private List<CommunityDynamicData> communityDynamicList;

    public String getAvatarNum() {
        return avatarNum;
    }

    public void setAvatarNum(String avatarNum) {
        this.avatarNum = avatarNum;
    }

    public List<AttentionAvatarListData> getAttentionAvatarList() {
        return attentionAvatarList;
    }

    public void setAttentionAvatarList(List<AttentionAvatarListData> attentionAvatarList) {
        this.attentionAvatarList = attentionAvatarList;
    }

    public List<CommunityDynamicData> getCommunityDynamicList() {
        return communityDynamicList;
    }

    public void setCommunityDynamicList(List<CommunityDynamicData> communityDynamicList) {
        this.communityDynamicList = communityDynamicList;
    }
}
