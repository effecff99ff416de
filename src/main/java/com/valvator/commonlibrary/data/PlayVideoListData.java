/*
 * Wraps a list of PlayVideoData that starts as an empty ArrayList, so the getter returns a usable
 * list until setPlayVideoDataList stores null.
 */
package com.valvator.commonlibrary.data;

import java.util.ArrayList;
import java.util.List;

public class PlayVideoListData {
    private List<PlayVideoData> playVideoDataList = new ArrayList<>();

    public List<PlayVideoData> getPlayVideoDataList() {
        return playVideoDataList;
    }

    public void setPlayVideoDataList(List<PlayVideoData> playVideoDataList) {
        this.playVideoDataList = playVideoDataList;
    }
}
