package com.valvator.commonlibrary.data;

public class DynamicTypeData {
    private String picture;
    private String typeName;
    private String autoId;

    public String getTypeName() {
        return typeName;
    }

    public String getAutoId() {
        return autoId;
    }

    public String getPicture() {
        return picture;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }
}
