// Stand-in for the Aliyun push SDK's PushServiceFactory (not served by any registry): init() binds the push
// service to the application; getCloudPushService() returns it (see CloudPushService).
package com.alibaba.sdk.android.push.noonesdk;

import com.alibaba.sdk.android.push.CloudPushService;

public class PushServiceFactory {
    private static CloudPushService service = new CloudPushService(null);

    public static void init(PushInitConfig config) {
        service = new CloudPushService(config.application);
    }

    /** The service made by init(); before init() one that keeps its state in memory only. */
    public static CloudPushService getCloudPushService() {
        return service;
    }
}
