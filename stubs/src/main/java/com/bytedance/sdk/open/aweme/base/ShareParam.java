// Stand-in for the Douyin open SDK (not served): extra share settings.
package com.bytedance.sdk.open.aweme.base;

public class ShareParam {
    public TitleObject titleObject;
}
