// Stand-in for the Aliyun player SDK's InfoCode (not served by any registry): the info events callers read.
package com.aliyun.player.bean;

public enum InfoCode {
    /** Playback position in milliseconds, in the extra value. */
    CurrentPosition,
    /** A looping player went back to the start. */
    LoopingStart
}
