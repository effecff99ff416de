// Stand-in for ByteDance's AppLog analytics SDK (not served): registration reports, sent nowhere.
package com.bytedance.applog.game;

public class GameReportHelper {
    public static void onEventRegister(String method, boolean success) {
    }
}
