package com.valvator.commonlibrary.data;

import com.contrarywind.interfaces.IPickerViewData;

public class ProvinceData implements IPickerViewData {
    private String areaName;

    public String getAreaName() {
        return areaName;
    }

    /** The province picker (MineCollectUpgradeActivity) shows the area name. */
    @Override
    public String getPickerViewText() {
        return areaName;
    }
}
