package com.valvator.commonlibrary.data;

import java.util.List;

public class VideoIdData {
    private List<String> videoIdList;

    public List<String> getVideoIdList() {
        return videoIdList;
    }

    public void setVideoIdList(List<String> videoIdList) {
        this.videoIdList = videoIdList;
    }
}
