/*
 * Video quality levels, each carrying a short string code that getValue returns.
 */
package com.valvator.community.view.videolist;

/**
 * 视频清晰度枚举
 **/
public enum VideoQuality {
    DEFAULT("OD"),
    DOWNLOAD("LD"),
    PLAY("FD");

    private String mValue;

    VideoQuality(String value) {
        mValue = value;
    }

    public String getValue() {
        return mValue;
    }
}
