// Stand-in for the Aliyun VOD upload SDK's VodUploadResult (not served by any registry): the id of an uploaded video.
package com.alibaba.sdk.android.vod.upload.model;

public class VodUploadResult {
    private final String videoid;

    public VodUploadResult(String videoid) {
        this.videoid = videoid;
    }

    public String getVideoid() {
        return videoid;
    }
}
