// Stand-in for the Aliyun player SDK's AliPlayerFactory (not served by any registry). The players it makes
// decode and draw nothing (the real one is a device-level renderer); they run the playback life cycle on the
// main looper: prepare -> onPrepared (and start when auto-play is on) -> start -> onRenderingStart, position
// ticks (InfoCode.CurrentPosition every second) -> onCompletion at the end, or LoopingStart when looping.
// The duration is read from a local file's metadata; a remote URL or a vid is not fetched, so it (like a
// file whose metadata can't be read) gets a nominal length of 15 seconds, as a real player always knows the
// length of what it plays. A missing local file or an empty source fails with ErrorCode.ERROR_SOURCE_UNAVAILABLE.
package com.aliyun.player;

import android.content.Context;

public class AliPlayerFactory {

    public static AliPlayer createAliPlayer(Context context) {
        return new StandInPlayer(context);
    }

    public static AliListPlayer createAliListPlayer(Context context) {
        return new StandInPlayer(context);
    }
}
