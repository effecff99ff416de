package com.valvator.commonlibrary.data;

import java.util.List;

public class CommunityDynamicData extends CommonDynamicItemData {
    private List<EvaluateListData> evaluateList;

    public List<EvaluateListData> getEvaluateList() {
        return evaluateList;
    }
}
