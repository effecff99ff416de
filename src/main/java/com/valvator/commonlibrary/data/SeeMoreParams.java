package com.valvator.commonlibrary.data;

import java.util.List;

public class SeeMoreParams {
    private List<SpeciItemData> params;
    private String address;

    public List<SpeciItemData> getParams() {
        return params;
    }

    public String getAddress() {
        return address;
    }
}
