/*
 * Wraps a list of CommonDynamicItemData entries. Unlike the item's own media list, this list has
 * no default, so it is null until set.
 */
package com.valvator.commonlibrary.data;

import java.util.List;

/**
 * description: 	动态list
 */

@SuppressWarnings("ALL")
public class CommonDynamicListData {


    private List<CommonDynamicItemData> communityDynamicList ;

    public List<CommonDynamicItemData> getCommunityDynamicList() {
        return communityDynamicList;
    }

    public void setCommunityDynamicList(List<CommonDynamicItemData> communityDynamicList) {
        this.communityDynamicList = communityDynamicList;
    }
}
