/*
 * Combines one IntegerityData summary with a list of IntegrityListData entries. Neither has a
 * default, so both read null until set, and the class never links the summary to the list.
 */
package com.valvator.commonlibrary.data;

import java.util.List;

/**
 * description: 	等级信息
 */

@SuppressWarnings("ALL")
public class DengjiData {


    private IntegerityData integerity;
    private List<IntegrityListData> integrityList;

    public IntegerityData getIntegerity() {
        return integerity;
    }

    public void setIntegerity(IntegerityData integerity) {
        this.integerity = integerity;
    }

    public List<IntegrityListData> getIntegrityList() {
        return integrityList;
    }

    public void setIntegrityList(List<IntegrityListData> integrityList) {
        this.integrityList = integrityList;
    }
}
