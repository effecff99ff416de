// Stand-in for the Aliyun push SDK's OppoRegister (not served by any registry): registers the OPPO vendor channel.
// That channel needs OPPO's push service on a OPPO device, which this machine is not, so it registers
// nothing; messages go through CloudPushService alone.
package com.alibaba.sdk.android.push.register;

import android.content.Context;

public class OppoRegister {

    public static void register(Context context, String appKey, String appSecret) {
    }
}
