// Stand-in for the Tencent IM SDK (not served): a voice clip of a message; a download copies the
// sender's file to the path asked for.
package com.tencent.imsdk.v2;

public class V2TIMSoundElem extends V2TIMElem {
    private final String uuid;
    private final String sourcePath;
    private final int duration;

    V2TIMSoundElem(String uuid, String sourcePath, int duration) {
        this.uuid = uuid;
        this.sourcePath = sourcePath;
        this.duration = duration;
    }

    public String getUUID() {
        return uuid;
    }

    /** Seconds. */
    public int getDuration() {
        return duration;
    }

    public void downloadSound(String path, V2TIMDownloadCallback callback) {
        TIMServer.get().download(sourcePath, path, callback);
    }
}
