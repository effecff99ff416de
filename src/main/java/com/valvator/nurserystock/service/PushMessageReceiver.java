package com.valvator.nurserystock.service;

import android.content.Context;

import com.alibaba.sdk.android.push.MessageReceiver;
import com.alibaba.sdk.android.push.notification.CPushMessage;
import com.valvator.commonlibrary.push.CommonPushUtil;

/**
 * Takes the messages the push service hands the running app; their content is the PushData JSON,
 * which CommonPushUtil.deal shows as an in-app popup.
 */
public class PushMessageReceiver extends MessageReceiver {

    @Override
    protected void onMessage(Context context, CPushMessage message) {
        CommonPushUtil.deal(context, message.getContent());
    }
}
