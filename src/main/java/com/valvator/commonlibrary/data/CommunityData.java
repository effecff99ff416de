package com.valvator.commonlibrary.data;

public class CommunityData {
    private String autoId;
    private String typeName;
    private String matching;

    public String getAutoId() {
        return autoId;
    }

    public String getTypeName() {
        return typeName;
    }

    public String getMatching() {
        return matching;
    }
}
