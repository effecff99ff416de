// Stand-in for the Aliyun VOD upload SDK's VodHttpClientConfig (not served by any registry): connection settings.
// The stand-in stores files locally, so there is no connection to retry or time out.
package com.alibaba.sdk.android.vod.upload.session;

public class VodHttpClientConfig {

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {

        public Builder setMaxRetryCount(int count) {
            return this;
        }

        public Builder setConnectionTimeout(int timeoutMs) {
            return this;
        }

        public Builder setSocketTimeout(int timeoutMs) {
            return this;
        }

        public VodHttpClientConfig build() {
            return new VodHttpClientConfig();
        }
    }
}
