// Stand-in for Tencent's ad-conversion reporting SDK (not served): registration reports, sent
// nowhere.
package com.qq.gdt.action;

public class ActionUtils {
    public static void onRegister(String method, boolean success) {
    }
}
