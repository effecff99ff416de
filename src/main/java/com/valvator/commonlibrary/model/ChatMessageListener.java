package com.valvator.commonlibrary.model;

import com.tencent.imsdk.v2.V2TIMMessage;

/**
 * Callbacks through the send lifecycle and recall of a single message. Each one is given the
 * V2TIMMessage it concerns.
 */
public interface ChatMessageListener {

    /**
     * 消息发送中
     *
     * @param message
     */
    void onSending(V2TIMMessage message);

    /**
     * 消息发送成功
     *
     * @param message
     */
    void onSendSuccess(V2TIMMessage message);

    /**
     * 消息发送失败
     *
     * @param message
     */
    void onSendingFail(V2TIMMessage message);

    /**
     * 撤回成功
     *
     * @param message
     */
    void onRevokeSuccess(V2TIMMessage message);

}
