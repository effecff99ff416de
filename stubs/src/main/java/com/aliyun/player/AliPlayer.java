// Stand-in for the Aliyun player SDK's AliPlayer (not served by any registry): a single-source player.
package com.aliyun.player;

import com.aliyun.player.nativeclass.CacheConfig;

public interface AliPlayer extends IPlayer {
    void setCacheConfig(CacheConfig cacheConfig);
}
