// Stand-in for the Aliyun short-video SDK's EffectBean (not served by any registry): one effect (filter or music)
// to apply in the editor. Times are in milliseconds.
package com.aliyun.svideosdk.common.struct.effect;

public class EffectBean {
    private int id;
    private String path;
    private long startTime;
    private long duration;
    private long streamStartTime;
    private long streamDuration;
    private int weight;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public void setStreamStartTime(long streamStartTime) {
        this.streamStartTime = streamStartTime;
    }

    public void setStreamDuration(long streamDuration) {
        this.streamDuration = streamDuration;
    }

    public void setWeight(int weight) {
        this.weight = weight;
    }
}
