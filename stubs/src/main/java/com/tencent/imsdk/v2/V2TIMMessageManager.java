// Stand-in for the Tencent IM SDK (not served): makes, sends and stores one-to-one messages
// through the in-memory service (TIMServer).
package com.tencent.imsdk.v2;

import java.util.List;

public class V2TIMMessageManager {
    V2TIMMessageManager() {
    }

    public void addAdvancedMsgListener(V2TIMAdvancedMsgListener listener) {
        TIMServer.get().addMsgListener(listener);
    }

    public void removeAdvancedMsgListener(V2TIMAdvancedMsgListener listener) {
        TIMServer.get().removeMsgListener(listener);
    }

    public V2TIMMessage createTextMessage(String text) {
        return new V2TIMMessage(V2TIMMessage.V2TIM_ELEM_TYPE_TEXT, new V2TIMTextElem(text));
    }

    public V2TIMMessage createCustomMessage(byte[] data) {
        return new V2TIMMessage(V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM, new V2TIMCustomElem(data));
    }

    public V2TIMMessage createImageMessage(String imagePath) {
        return new V2TIMMessage(V2TIMMessage.V2TIM_ELEM_TYPE_IMAGE,
                new V2TIMImageElem(TIMServer.get().newID(), imagePath));
    }

    /** duration in seconds. */
    public V2TIMMessage createSoundMessage(String soundPath, int duration) {
        return new V2TIMMessage(V2TIMMessage.V2TIM_ELEM_TYPE_SOUND,
                new V2TIMSoundElem(TIMServer.get().newID(), soundPath, duration));
    }

    /** duration in seconds. */
    public V2TIMMessage createVideoMessage(String videoFilePath, String type, int duration, String snapshotPath) {
        TIMServer server = TIMServer.get();
        return new V2TIMMessage(V2TIMMessage.V2TIM_ELEM_TYPE_VIDEO,
                new V2TIMVideoElem(server.newID(), videoFilePath, server.newID(), snapshotPath, duration));
    }

    /** Sends a one-to-one message (group chats are not used here). Returns the message ID. */
    public String sendMessage(final V2TIMMessage message, String receiver, String groupID, int priority,
                              boolean onlineUserOnly, V2TIMOfflinePushInfo offlinePushInfo,
                              final V2TIMSendCallback<V2TIMMessage> callback) {
        TIMServer server = TIMServer.get();
        if (message == null || receiver == null || receiver.isEmpty()) {
            server.fail(callback, TIMServer.ERR_INVALID_PARAMETERS, "no message or receiver");
            return null;
        }
        TIMServer.Account me = server.me();
        if (me == null) {
            message.status = V2TIMMessage.V2TIM_MSG_STATUS_SEND_FAIL;
            server.fail(callback, TIMServer.ERR_NOT_LOGGED_IN, "not logged in");
            return null;
        }
        int error = server.deliver(me.profile.userID, receiver, message);
        if (error != 0) {
            server.fail(callback, error, "in the receiver's blacklist");
            return message.msgID;
        }
        if (callback != null) {
            server.post(new Runnable() {
                @Override
                public void run() {
                    callback.onProgress(100);
                }
            });
        }
        server.succeed(callback, message);
        return message.msgID;
    }

    /** Stores a message in the chat with userID on this device only; nothing is sent. */
    public String insertC2CMessageToLocalStorage(V2TIMMessage message, String userID, String sender,
                                                 V2TIMValueCallback<V2TIMMessage> callback) {
        TIMServer server = TIMServer.get();
        TIMServer.Account me = server.meOrFail(callback);
        if (me == null) return null;
        if (message == null || userID == null || sender == null) {
            server.fail(callback, TIMServer.ERR_INVALID_PARAMETERS, "no message, user or sender");
            return null;
        }
        server.insertLocal(me, userID, sender, message);
        server.succeed(callback, message);
        return message.msgID;
    }

    /** Messages of the chat with userID older than lastMsg (or the newest), newest first. */
    public void getC2CHistoryMessageList(String userID, int count, V2TIMMessage lastMsg,
                                         V2TIMValueCallback<List<V2TIMMessage>> callback) {
        TIMServer server = TIMServer.get();
        TIMServer.Account me = server.meOrFail(callback);
        if (me == null) return;
        server.succeed(callback, server.history(me, userID, count, lastMsg, true));
    }

    public void getHistoryMessageList(V2TIMMessageListGetOption option, V2TIMValueCallback<List<V2TIMMessage>> callback) {
        TIMServer server = TIMServer.get();
        TIMServer.Account me = server.meOrFail(callback);
        if (me == null) return;
        if (option == null || option.userID == null) {
            server.fail(callback, TIMServer.ERR_INVALID_PARAMETERS, "no user");
            return;
        }
        boolean older = option.getType == V2TIMMessageListGetOption.V2TIM_GET_CLOUD_OLDER_MSG
                || option.getType == V2TIMMessageListGetOption.V2TIM_GET_LOCAL_OLDER_MSG;
        server.succeed(callback, server.history(me, option.userID, option.count, option.lastMsg, older));
    }

    /** Clears the unread count of the chat with userID; the other user sees the messages read. */
    public void markC2CMessageAsRead(String userID, V2TIMCallback callback) {
        TIMServer server = TIMServer.get();
        TIMServer.Account me = server.meOrFail(callback);
        if (me == null) return;
        server.markRead(me.profile.userID, userID);
        server.succeed(callback);
    }

    /** Revokes an own message sent less than two minutes ago, on both sides. */
    public void revokeMessage(V2TIMMessage message, V2TIMCallback callback) {
        TIMServer server = TIMServer.get();
        TIMServer.Account me = server.meOrFail(callback);
        if (me == null) return;
        int error = server.revoke(me, message);
        if (error != 0) {
            server.fail(callback, error, "cannot revoke");
        } else {
            server.succeed(callback);
        }
    }
}
