// Stand-in for the Aliyun push SDK's MessageReceiver (not served by any registry): the broadcast receiver through
// which the push service hands a running app a message. With no push server here, a message is a broadcast that
// reaches the app's registered subclass (action com.alibaba.sdk.android.push.RECEIVE in its manifest filter):
// its "content" extra becomes the message handed to onMessage, on the main thread as the broadcast is delivered.
package com.alibaba.sdk.android.push;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.alibaba.sdk.android.push.notification.CPushMessage;

public abstract class MessageReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        onMessage(context, new CPushMessage(intent.getStringExtra("content")));
    }

    protected abstract void onMessage(Context context, CPushMessage message);
}
