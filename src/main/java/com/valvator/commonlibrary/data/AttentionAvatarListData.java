package com.valvator.commonlibrary.data;

public class AttentionAvatarListData {
    private String avatar;

    public String getAvatar() {
        return avatar;
    }
}
