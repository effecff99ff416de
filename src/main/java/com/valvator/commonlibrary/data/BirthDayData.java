package com.valvator.commonlibrary.data;

public class BirthDayData {
    private String birthday;

    public String getBirthday() {
        return birthday;
    }
}
