/*
 * Wraps a single list of CommunityDynamicData, which is null until setDynamicList stores the
 * caller's reference.
 */
package com.valvator.commonlibrary.data;

import java.util.List;

public class MiaoshopDynamicData {
    private List<CommunityDynamicData> dynamicList; //动态列表参数

    public List<CommunityDynamicData> getDynamicList() {
        return dynamicList;
    }

    public void setDynamicList(List<CommunityDynamicData> dynamicList) {
        this.dynamicList = dynamicList;
    }
}
