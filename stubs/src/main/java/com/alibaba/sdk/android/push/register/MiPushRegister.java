// Stand-in for the Aliyun push SDK's MiPushRegister (not served by any registry): registers the Xiaomi vendor channel.
// That channel needs Xiaomi's push service on a Xiaomi device, which this machine is not, so it registers
// nothing; messages go through CloudPushService alone.
package com.alibaba.sdk.android.push.register;

import android.content.Context;

public class MiPushRegister {

    public static void register(Context context, String appId, String appKey) {
    }
}
