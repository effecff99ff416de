package com.valvator.commonlibrary.data;

import java.util.List;

public class ProData {
    private List<IntegralListData> integralList;
    private String state;

    public List<IntegralListData> getIntegralList() {
        return integralList;
    }

    public String getState() {
        return state;
    }
}
