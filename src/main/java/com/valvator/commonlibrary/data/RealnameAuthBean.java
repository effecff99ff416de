package com.valvator.commonlibrary.data;

public class RealnameAuthBean {
    //本地图片路径
    private String localPath = "";
    //服务器路径
    private String rangePath = "";
    //图片上传状态
    private  int uploadStatus = 0;

    public String getLocalPath() {
        return localPath;
    }

    public void setLocalPath(String localPath) {
        this.localPath = localPath;
    }

    public String getRangePath() {
        return rangePath;
    }

    public void setRangePath(String rangePath) {
        this.rangePath = rangePath;
    }

    public int getUploadStatus() {
        return uploadStatus;
    }

    public void setUploadStatus(int uploadStatus) {
        this.uploadStatus = uploadStatus;
    }



}
