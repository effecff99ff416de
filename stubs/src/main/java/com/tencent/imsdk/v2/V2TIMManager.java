// Stand-in for the Tencent IM SDK (not served): a small working IM kept in memory (TIMServer).
// Login takes any non-empty user ID (the signature is not checked: there is no account service
// here); users of this process can chat with each other, and a user named for the first time gets
// an empty profile, as the backend imports accounts into the IM service.
package com.tencent.imsdk.v2;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class V2TIMManager {
    private static final V2TIMManager INSTANCE = new V2TIMManager();
    private static final V2TIMMessageManager MESSAGE_MANAGER = new V2TIMMessageManager();
    private static final V2TIMFriendshipManager FRIENDSHIP_MANAGER = new V2TIMFriendshipManager();
    private static final V2TIMConversationManager CONVERSATION_MANAGER = new V2TIMConversationManager();
    private static final V2TIMOfflinePushManager OFFLINE_PUSH_MANAGER = new V2TIMOfflinePushManager();

    private V2TIMManager() {
    }

    public static V2TIMManager getInstance() {
        return INSTANCE;
    }

    public static V2TIMMessageManager getMessageManager() {
        return MESSAGE_MANAGER;
    }

    public static V2TIMFriendshipManager getFriendshipManager() {
        return FRIENDSHIP_MANAGER;
    }

    public static V2TIMConversationManager getConversationManager() {
        return CONVERSATION_MANAGER;
    }

    public static V2TIMOfflinePushManager getOfflinePushManager() {
        return OFFLINE_PUSH_MANAGER;
    }

    /** Starts the SDK; the listeners hear that it connects. */
    public boolean initSDK(Context context, int sdkAppID, V2TIMSDKConfig config) {
        final TIMServer server = TIMServer.get();
        server.post(new Runnable() {
            @Override
            public void run() {
                for (V2TIMSDKListener l : server.sdkListeners()) {
                    l.onConnecting();
                    l.onConnectSuccess();
                }
            }
        });
        return true;
    }

    public void addIMSDKListener(V2TIMSDKListener listener) {
        TIMServer.get().addSdkListener(listener);
    }

    public void login(String userID, String userSig, V2TIMCallback callback) {
        if (userID == null || userID.isEmpty()) {
            TIMServer.get().fail(callback, TIMServer.ERR_INVALID_PARAMETERS, "userID is empty");
            return;
        }
        TIMServer.get().login(userID);
        TIMServer.get().succeed(callback);
    }

    public void logout(V2TIMCallback callback) {
        TIMServer.get().logout();
        TIMServer.get().succeed(callback);
    }

    /** The logged-in user's ID, or "" when nobody is logged in. */
    public String getLoginUser() {
        return TIMServer.get().loginUser();
    }

    public void getUsersInfo(List<String> userIDList, V2TIMValueCallback<List<V2TIMUserFullInfo>> callback) {
        TIMServer server = TIMServer.get();
        if (server.meOrFail(callback) == null) return;
        List<V2TIMUserFullInfo> list = new ArrayList<>();
        if (userIDList != null) {
            synchronized (server) {
                for (String id : userIDList) {
                    if (id != null && !id.isEmpty()) list.add(server.account(id).profile.copy());
                }
            }
        }
        server.succeed(callback, list);
    }

    /** Changes the fields of the own profile that are set in info. */
    public void setSelfInfo(V2TIMUserFullInfo info, V2TIMCallback callback) {
        final TIMServer server = TIMServer.get();
        TIMServer.Account me = server.meOrFail(callback);
        if (me == null) return;
        final V2TIMUserFullInfo updated;
        synchronized (server) {
            me.profile.mergeFrom(info);
            updated = me.profile.copy();
        }
        server.succeed(callback);
        server.post(new Runnable() {
            @Override
            public void run() {
                for (V2TIMSDKListener l : server.sdkListeners()) l.onSelfInfoUpdated(updated);
            }
        });
    }

    /**
     * Stand-in only: another user of this process sends a message to receiverUserID (what the
     * other person's phone does). The logged-in receiver hears it through onRecvNewMessage.
     * Returns 0, or the error code the sender would get.
     */
    public static int deliverMessage(String senderUserID, String receiverUserID, V2TIMMessage message) {
        return TIMServer.get().deliver(senderUserID, receiverUserID, message);
    }

    /** Stand-in only: another user of this process reads their chat with peerUserID. */
    public static void markReadBy(String readerUserID, String peerUserID) {
        TIMServer.get().markRead(readerUserID, peerUserID);
    }
}
