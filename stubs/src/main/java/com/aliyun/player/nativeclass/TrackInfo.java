// Stand-in for the Aliyun player SDK's TrackInfo (not served by any registry): one downloadable track of a media.
package com.aliyun.player.nativeclass;

public class TrackInfo {
    private final int index;
    private final String vodDefinition;

    public TrackInfo(int index, String vodDefinition) {
        this.index = index;
        this.vodDefinition = vodDefinition;
    }

    public int getIndex() {
        return index;
    }

    public String getVodDefinition() {
        return vodDefinition;
    }
}
