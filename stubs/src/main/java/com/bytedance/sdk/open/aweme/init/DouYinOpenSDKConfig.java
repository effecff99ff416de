// Stand-in for the Douyin open SDK (not served): the app's client key.
package com.bytedance.sdk.open.aweme.init;

import android.content.Context;

public class DouYinOpenSDKConfig {
    final String clientKey;

    DouYinOpenSDKConfig(String clientKey) {
        this.clientKey = clientKey;
    }

    public static class Builder {
        private String clientKey;

        public Builder context(Context context) {
            return this;
        }

        public Builder clientKey(String clientKey) {
            this.clientKey = clientKey;
            return this;
        }

        public DouYinOpenSDKConfig build() {
            return new DouYinOpenSDKConfig(clientKey);
        }
    }
}
