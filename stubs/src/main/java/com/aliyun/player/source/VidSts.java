// Stand-in for the Aliyun player SDK's VidSts (not served by any registry): a VOD video id with STS credentials.
package com.aliyun.player.source;

public class VidSts extends StsInfo {
    private String vid;
    private String title;

    public String getVid() {
        return vid;
    }

    public void setVid(String vid) {
        this.vid = vid;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
