/*
 * Wraps a list of CommunityDynamicItemData posts in a single field, which stays null until it is
 * set.
 */
package com.valvator.community.model;

import java.io.Serializable;
import java.util.List;

public class CommunityDynamicListData implements Serializable {

    private List<CommunityDynamicItemData> communityDynamicList;

    public List<CommunityDynamicItemData> getCommunityDynamicList() {
        return communityDynamicList;
    }

    public void setCommunityDynamicList(List<CommunityDynamicItemData> communityDynamicList) {
        this.communityDynamicList = communityDynamicList;
    }

}
