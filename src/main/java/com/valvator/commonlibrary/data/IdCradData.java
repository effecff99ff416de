package com.valvator.commonlibrary.data;

public class IdCradData {
    private String name;
    private String num;

    public String getName() {
        return name;
    }

    public String getNum() {
        return num;
    }
}
