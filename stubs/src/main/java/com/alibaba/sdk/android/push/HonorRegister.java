// Stand-in for the Aliyun push SDK's HonorRegister (not served by any registry): registers the Honor vendor channel.
// That channel needs Honor's push service on a Honor device, which this machine is not, so it registers
// nothing; messages go through CloudPushService alone.
package com.alibaba.sdk.android.push;

import android.app.Application;

public class HonorRegister {

    public static void register(Application application) {
    }
}
