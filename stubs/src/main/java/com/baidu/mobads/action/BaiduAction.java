// Stand-in for Baidu's ad-conversion reporting SDK (not served): an ad service, not rebuilt; it
// accepts the calls and sends nothing.
package com.baidu.mobads.action;

import android.content.Context;

import org.json.JSONObject;

public class BaiduAction {
    public static void setPrintLog(boolean print) {
    }

    public static void init(Context context, long actionSetId, String secretKey) {
    }

    public static void setActivateInterval(Context context, int days) {
    }

    public static void logAction(String type, JSONObject params) {
    }
}
