// Stand-in for Tencent's ad-conversion reporting SDK (not served): an ad service, not rebuilt; it
// accepts the calls and sends nothing.
package com.qq.gdt.action;

import org.json.JSONObject;

public class GDTAction {
    public static void logAction(String type, JSONObject params) {
    }
}
