package com.valvator.commonlibrary.data;

public class DynamicShareData {
    private String communityDynamicId;

    public String getCommunityDynamicId() {
        return communityDynamicId;
    }
}
