package com.valvator.commonlibrary.model;

public class UploadImgBean {
    private int progress;
    private String addressDetail;
    private String currentPath;
    private int id;
    private String picPrefix;
    private String videoPrefix;
    private long videoSize;
    private String videoThumbnailLocalPath;
    private String videoThumbnailShowPath;
    private int uploadStatus;
    private int fileType;
    private String rangePath;
    private String localPath;
    private String vid;
    private String showPath;
    private String time;
    private String address;
    private String videoThumbnailRangePath;

    public int getUploadStatus() {
        return uploadStatus;
    }

    public void setUploadStatus(int uploadStatus) {
        this.uploadStatus = uploadStatus;
    }

    public int getFileType() {
        return fileType;
    }

    public void setFileType(int fileType) {
        this.fileType = fileType;
    }

    public String getRangePath() {
        return rangePath;
    }

    public void setRangePath(String rangePath) {
        this.rangePath = rangePath;
    }

    public String getLocalPath() {
        return localPath;
    }

    public void setLocalPath(String localPath) {
        this.localPath = localPath;
    }

    public String getVid() {
        return vid;
    }

    public String getShowPath() {
        return showPath;
    }

    public void setShowPath(String showPath) {
        this.showPath = showPath;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getVideoThumbnailRangePath() {
        return videoThumbnailRangePath;
    }

    public String getAddress() {
        return address;
    }

    public String getAddressDetail() {
        return addressDetail;
    }

    public void setAddressDetail(String addressDetail) {
        this.addressDetail = addressDetail;
    }

    public String getCurrentPath() {
        return currentPath;
    }

    public void setCurrentPath(String currentPath) {
        this.currentPath = currentPath;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getPicPrefix() {
        return picPrefix;
    }

    public void setPicPrefix(String picPrefix) {
        this.picPrefix = picPrefix;
    }

    public String getTime() {
        return time;
    }

    public void setVid(String vid) {
        this.vid = vid;
    }

    public String getVideoPrefix() {
        return videoPrefix;
    }

    public long getVideoSize() {
        return videoSize;
    }

    public void setVideoSize(long videoSize) {
        this.videoSize = videoSize;
    }

    public String getVideoThumbnailLocalPath() {
        return videoThumbnailLocalPath;
    }

    public void setVideoThumbnailLocalPath(String videoThumbnailLocalPath) {
        this.videoThumbnailLocalPath = videoThumbnailLocalPath;
    }

    public void setVideoThumbnailRangePath(String videoThumbnailRangePath) {
        this.videoThumbnailRangePath = videoThumbnailRangePath;
    }

    public void setVideoThumbnailShowPath(String videoThumbnailShowPath) {
        this.videoThumbnailShowPath = videoThumbnailShowPath;
    }

    public void setVideoPrefix(String videoPrefix) {
        this.videoPrefix = videoPrefix;
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }
}
