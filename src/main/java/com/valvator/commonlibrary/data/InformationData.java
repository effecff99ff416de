package com.valvator.commonlibrary.data;

public class InformationData {
    private String typeName;
    private String autoId;
    private String uuid;

    public String getTypeName() {
        return typeName;
    }

    public String getAutoId() {
        return autoId;
    }

    public String getUuid() {
        return uuid;
    }
}
