package com.valvator.commonlibrary.data;

public class MapPicMoveData {
    private String files;
    private int type;
    private String voideId;
    private int resourceId;

    public String getFiles() {
        return files;
    }

    public void setFiles(String files) {
        this.files = files;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getVoideId() {
        return voideId;
    }

    public void setVoideId(String voideId) {
        this.voideId = voideId;
    }

    public int getResourceId() {
        return resourceId;
    }

    public void setResourceId(int resourceId) {
        this.resourceId = resourceId;
    }
}
