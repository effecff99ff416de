package com.valvator.commonlibrary.data;

public class CancelAccountData {
    private String type;

    public String getType() {
        return type;
    }
}
