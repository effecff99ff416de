/*
 * Pairs a count with a list of AttationMyCommunityData entries, both stored as given.
 */
package com.valvator.commonlibrary.data;

import java.util.List;

public class AttationMyData {
    /**
     * The count is a string kept apart from the list, so nothing here makes it equal the list's
     * size.
     */
    private String communityDynamicCount;
    private List<AttationMyCommunityData> communityDynamicList;


    public String getCommunityDynamicCount() {
        return communityDynamicCount;
    }

    public void setCommunityDynamicCount(String communityDynamicCount) {
        this.communityDynamicCount = communityDynamicCount;
    }

    public List<AttationMyCommunityData> getCommunityDynamicList() {
        return communityDynamicList;
    }

    public void setCommunityDynamicList(List<AttationMyCommunityData> communityDynamicList) {
        this.communityDynamicList = communityDynamicList;
    }

}
