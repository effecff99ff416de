// Stand-in for the Aliyun push SDK's CPushMessage (not served by any registry): a message the push service hands
// a running app through MessageReceiver; its content is the payload the sender wrote.
package com.alibaba.sdk.android.push.notification;

public class CPushMessage {
    private final String content;

    public CPushMessage(String content) {
        this.content = content;
    }

    public String getContent() {
        return content;
    }
}
