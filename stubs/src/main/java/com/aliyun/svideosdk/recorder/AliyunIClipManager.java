// Stand-in for the Aliyun short-video SDK's AliyunIClipManager (not served by any registry): the parts recorded so
// far. Durations are in milliseconds.
package com.aliyun.svideosdk.recorder;

public interface AliyunIClipManager {
    void setMaxDuration(int maxDuration);

    void setMinDuration(int minDuration);

    int getMaxDuration();

    int getMinDuration();

    /** The total length of the recorded parts. */
    int getDuration();

    /** Removes the last part. */
    void deletePart();

    void deleteAllPart();
}
