package com.valvator.commonlibrary.data;

public class THXQListData {
    private String createTime;
    private String isCall;
    private String pageType;

    public String getCreateTime() {
        return createTime;
    }

    public String getIsCall() {
        return isCall;
    }

    public String getPageType() {
        return pageType;
    }
}
