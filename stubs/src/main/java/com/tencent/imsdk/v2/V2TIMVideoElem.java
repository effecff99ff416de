// Stand-in for the Tencent IM SDK (not served): a video and its snapshot; downloads copy the
// sender's files to the paths asked for.
package com.tencent.imsdk.v2;

public class V2TIMVideoElem extends V2TIMElem {
    private final String videoUUID;
    private final String videoPath;
    private final String snapshotUUID;
    private final String snapshotPath;
    private final int duration;

    V2TIMVideoElem(String videoUUID, String videoPath, String snapshotUUID, String snapshotPath, int duration) {
        this.videoUUID = videoUUID;
        this.videoPath = videoPath;
        this.snapshotUUID = snapshotUUID;
        this.snapshotPath = snapshotPath;
        this.duration = duration;
    }

    public String getVideoUUID() {
        return videoUUID;
    }

    public String getSnapshotUUID() {
        return snapshotUUID;
    }

    /** Seconds. */
    public int getDuration() {
        return duration;
    }

    public void downloadVideo(String path, V2TIMDownloadCallback callback) {
        TIMServer.get().download(videoPath, path, callback);
    }

    public void downloadSnapshot(String path, V2TIMDownloadCallback callback) {
        TIMServer.get().download(snapshotPath, path, callback);
    }
}
