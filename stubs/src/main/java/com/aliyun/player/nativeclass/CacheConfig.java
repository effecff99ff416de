// Stand-in for the Aliyun player SDK's CacheConfig (not served by any registry): the cache settings callers fill in.
package com.aliyun.player.nativeclass;

public class CacheConfig {
    public boolean mEnable;
    public String mDir;
    public long mMaxDurationS;
    public int mMaxSizeMB;
}
