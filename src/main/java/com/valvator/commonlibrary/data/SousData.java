package com.valvator.commonlibrary.data;

import java.util.List;

public class SousData {
    private String status;
    private List<ParamsData> params;

    public String getStatus() {
        return status;
    }

    public List<ParamsData> getParams() {
        return params;
    }
}
