// Stand-in for the Douyin open SDK (not served): a share request to the Douyin app.
package com.bytedance.sdk.open.aweme.share;

import com.bytedance.sdk.open.aweme.base.MediaContent;
import com.bytedance.sdk.open.aweme.base.ShareParam;

import java.util.ArrayList;

public class Share {
    public static class Request {
        public boolean newShare;
        public ArrayList<String> mHashTagList;
        public ShareParam shareParam;
        public MediaContent mMediaContent;
        public String callerLocalEntry;
        public boolean shareToPublish;
    }
}
