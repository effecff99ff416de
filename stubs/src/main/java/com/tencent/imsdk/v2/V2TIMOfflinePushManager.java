// Stand-in for the Tencent IM SDK (not served): offline push needs a vendor push service, which is
// not here; the settings are accepted.
package com.tencent.imsdk.v2;

public class V2TIMOfflinePushManager {
    V2TIMOfflinePushManager() {
    }

    public void setOfflinePushConfig(V2TIMOfflinePushConfig config, V2TIMCallback callback) {
        TIMServer.get().succeed(callback);
    }
}
