// Stand-in for the Aliyun short-video SDK's AliyunVideoClip (not served by any registry): one media file, or a
// span of it, to import. Times are in milliseconds.
package com.aliyun.svideosdk.common.struct.common;

public class AliyunVideoClip {
    private final String source;
    private final long startTime;
    private final long endTime;
    private final long duration;

    private AliyunVideoClip(Builder builder) {
        source = builder.source;
        startTime = builder.startTime;
        endTime = builder.endTime;
        duration = builder.duration;
    }

    public String getSource() {
        return source;
    }

    public long getStartTime() {
        return startTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public long getDuration() {
        return duration;
    }

    public static class Builder {
        private String source;
        private long startTime;
        private long endTime;
        private long duration;

        public Builder source(String source) {
            this.source = source;
            return this;
        }

        public Builder startTime(long startTime) {
            this.startTime = startTime;
            return this;
        }

        public Builder endTime(long endTime) {
            this.endTime = endTime;
            return this;
        }

        public Builder duration(long duration) {
            this.duration = duration;
            return this;
        }

        public AliyunVideoClip build() {
            return new AliyunVideoClip(this);
        }
    }
}
