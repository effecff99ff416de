// Stand-in for the Aliyun player SDK's PlayerConfig (not served by any registry): the one setting callers change.
package com.aliyun.player.nativeclass;

public class PlayerConfig {
    public boolean mClearFrameWhenStop;
}
