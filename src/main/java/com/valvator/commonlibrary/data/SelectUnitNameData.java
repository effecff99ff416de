package com.valvator.commonlibrary.data;

public class SelectUnitNameData {
    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
