// Stand-in for the Douyin open SDK (not served): the Douyin app is not installed on this machine,
// so it says so and share() sends nothing.
package com.bytedance.sdk.open.douyin.api;

import com.bytedance.sdk.open.aweme.share.Share;

public class DouYinOpenApi {
    public boolean isAppInstalled() {
        return false;
    }

    public boolean isAppSupportAuthorization() {
        return false;
    }

    public boolean isAppSupportShareToPublish() {
        return false;
    }

    public boolean isShareSupportFileProvider() {
        return false;
    }

    /** Returns whether the request reached the Douyin app: never, as it is not installed. */
    public boolean share(Share.Request request) {
        return false;
    }
}
