// Stand-in for the Tencent IM service (not served): the accounts, friendships, blacklists and
// conversations of every user of this process, kept in memory. The managers call it; answers go
// to the callbacks on the main thread, after the call returns, as the SDK's do.
package com.tencent.imsdk.v2;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicLong;

final class TIMServer {
    static final int ERR_NOT_LOGGED_IN = 6014;
    static final int ERR_INVALID_PARAMETERS = 6017;
    static final int ERR_FILE_NOT_FOUND = 6004;
    static final int ERR_IN_RECEIVER_BLACKLIST = 20007;
    static final int ERR_REVOKE_TIME_LIMIT = 20016;
    static final int ERR_NOT_FRIEND = 30001;
    static final int RESULT_ADD_REFUSED = 30516;
    static final int RESULT_ADD_PENDING = 30539;
    static final long REVOKE_LIMIT_SECONDS = 120;

    private static final TIMServer INSTANCE = new TIMServer();

    static TIMServer get() {
        return INSTANCE;
    }

    /** One user's account on the service. */
    static final class Account {
        final V2TIMUserFullInfo profile = new V2TIMUserFullInfo();
        final Map<String, String> friends = new LinkedHashMap<>(); // friend -> remark
        final Set<String> blackList = new LinkedHashSet<>();
        final Map<String, Chat> chats = new LinkedHashMap<>(); // other user -> chat

        Account(String userID) {
            profile.userID = userID;
        }

        Chat chat(String other) {
            Chat chat = chats.get(other);
            if (chat == null) {
                chat = new Chat();
                chats.put(other, chat);
            }
            return chat;
        }
    }

    /** One user's copy of a one-to-one chat, oldest message first. */
    static final class Chat {
        final List<V2TIMMessage> messages = new ArrayList<>();
        int unread;
    }

    private final Handler main = new Handler(Looper.getMainLooper());
    private final Map<String, Account> accounts = new HashMap<>();
    private final AtomicLong ids = new AtomicLong();
    private final List<V2TIMSDKListener> sdkListeners = new ArrayList<>();
    private final List<V2TIMAdvancedMsgListener> msgListeners = new ArrayList<>();
    private String loginUser = "";

    // ---- plumbing ----

    void post(Runnable r) {
        main.post(r);
    }

    void succeed(final V2TIMCallback cb) {
        if (cb != null) post(new Runnable() {
            @Override
            public void run() {
                cb.onSuccess();
            }
        });
    }

    <T> void succeed(final V2TIMValueCallback<T> cb, final T value) {
        if (cb != null) post(new Runnable() {
            @Override
            public void run() {
                cb.onSuccess(value);
            }
        });
    }

    void fail(final V2TIMCallback cb, final int code, final String desc) {
        if (cb != null) post(new Runnable() {
            @Override
            public void run() {
                cb.onError(code, desc);
            }
        });
    }

    void fail(final V2TIMValueCallback<?> cb, final int code, final String desc) {
        if (cb != null) post(new Runnable() {
            @Override
            public void run() {
                cb.onError(code, desc);
            }
        });
    }

    String newID() {
        return Long.toString(System.currentTimeMillis(), 36) + "-" + ids.incrementAndGet();
    }

    static long nowSeconds() {
        return System.currentTimeMillis() / 1000;
    }

    synchronized Account account(String userID) {
        Account a = accounts.get(userID);
        if (a == null) {
            a = new Account(userID);
            accounts.put(userID, a);
        }
        return a;
    }

    synchronized String loginUser() {
        return loginUser;
    }

    /** The logged-in account, or null. */
    synchronized Account me() {
        return loginUser.isEmpty() ? null : account(loginUser);
    }

    /** The logged-in account; when nobody is logged in, tells the callback and returns null. */
    Account meOrFail(V2TIMCallback cb) {
        Account me = me();
        if (me == null) fail(cb, ERR_NOT_LOGGED_IN, "not logged in");
        return me;
    }

    Account meOrFail(V2TIMValueCallback<?> cb) {
        Account me = me();
        if (me == null) fail(cb, ERR_NOT_LOGGED_IN, "not logged in");
        return me;
    }

    // ---- session ----

    synchronized void addSdkListener(V2TIMSDKListener l) {
        if (l != null && !sdkListeners.contains(l)) sdkListeners.add(l);
    }

    synchronized List<V2TIMSDKListener> sdkListeners() {
        return new ArrayList<>(sdkListeners);
    }

    synchronized void addMsgListener(V2TIMAdvancedMsgListener l) {
        if (l != null && !msgListeners.contains(l)) msgListeners.add(l);
    }

    synchronized void removeMsgListener(V2TIMAdvancedMsgListener l) {
        msgListeners.remove(l);
    }

    synchronized List<V2TIMAdvancedMsgListener> msgListeners() {
        return new ArrayList<>(msgListeners);
    }

    synchronized void login(String userID) {
        account(userID);
        loginUser = userID;
    }

    synchronized void logout() {
        loginUser = "";
    }

    // ---- messages ----

    /**
     * Delivers a message from sender to receiver: stores the sender's copy (if not already there)
     * and the receiver's copy, counts it unread for the receiver and tells the logged-in receiver.
     * Returns an error code, or 0.
     */
    int deliver(String sender, String receiver, final V2TIMMessage msg) {
        final V2TIMMessage copy;
        synchronized (this) {
            Account to = account(receiver);
            if (to.blackList.contains(sender)) {
                msg.status = V2TIMMessage.V2TIM_MSG_STATUS_SEND_FAIL;
                return ERR_IN_RECEIVER_BLACKLIST;
            }
            if (msg.msgID == null) msg.msgID = newID();
            msg.timestamp = nowSeconds();
            msg.sender = sender;
            msg.userID = receiver;
            msg.self = true;
            msg.status = V2TIMMessage.V2TIM_MSG_STATUS_SEND_SUCC;
            Chat mine = account(sender).chat(receiver);
            if (!mine.messages.contains(msg)) mine.messages.add(msg);
            copy = msg.receiverCopy();
            Chat theirs = to.chat(sender);
            theirs.messages.add(copy);
            theirs.unread++;
            if (!receiver.equals(loginUser)) {
                return 0;
            }
        }
        post(new Runnable() {
            @Override
            public void run() {
                for (V2TIMAdvancedMsgListener l : msgListeners()) l.onRecvNewMessage(copy);
            }
        });
        return 0;
    }

    /** Stores a message in the logged-in user's chat with userID only (nothing is sent). */
    synchronized void insertLocal(Account me, String userID, String sender, V2TIMMessage msg) {
        if (msg.msgID == null) msg.msgID = newID();
        msg.timestamp = nowSeconds();
        msg.sender = sender;
        msg.userID = userID;
        msg.self = me.profile.userID.equals(sender);
        msg.status = V2TIMMessage.V2TIM_MSG_STATUS_LOCAL_IMPORTED;
        Chat chat = me.chat(userID);
        if (!chat.messages.contains(msg)) chat.messages.add(msg);
    }

    /** Up to count messages of the chat next to lastMsg (older or newer), nearest first. */
    synchronized List<V2TIMMessage> history(Account me, String userID, int count, V2TIMMessage lastMsg, boolean older) {
        List<V2TIMMessage> all = me.chat(userID).messages;
        List<V2TIMMessage> page = new ArrayList<>();
        int at = lastMsg == null ? -1 : indexOf(all, lastMsg);
        if (older) {
            int from = lastMsg == null ? all.size() - 1 : at - 1;
            if (lastMsg != null && at < 0) return page;
            for (int i = from; i >= 0 && page.size() < count; i--) page.add(all.get(i));
        } else {
            int from = lastMsg == null ? 0 : at + 1;
            if (lastMsg != null && at < 0) return page;
            for (int i = from; i < all.size() && page.size() < count; i++) page.add(all.get(i));
        }
        return page;
    }

    private static int indexOf(List<V2TIMMessage> list, V2TIMMessage msg) {
        for (int i = 0; i < list.size(); i++) {
            V2TIMMessage m = list.get(i);
            if (m == msg || (m.msgID != null && m.msgID.equals(msg.msgID))) return i;
        }
        return -1;
    }

    /** The reader has read the chat with peer: clears the unread count, marks the peer's messages read. */
    void markRead(String reader, final String peer) {
        final V2TIMMessageReceipt receipt = new V2TIMMessageReceipt(reader, nowSeconds());
        synchronized (this) {
            account(reader).chat(peer).unread = 0;
            for (V2TIMMessage m : account(peer).chat(reader).messages) {
                if (m.self) m.peerRead = true;
            }
            if (!peer.equals(loginUser)) return;
        }
        post(new Runnable() {
            @Override
            public void run() {
                List<V2TIMMessageReceipt> list = new ArrayList<>();
                list.add(receipt);
                for (V2TIMAdvancedMsgListener l : msgListeners()) l.onRecvC2CReadReceipt(list);
            }
        });
    }

    /** Revokes a sent message on both sides. Returns an error code, or 0. */
    int revoke(Account me, V2TIMMessage msg) {
        final String id = msg.msgID;
        String peer;
        synchronized (this) {
            if (!msg.self || msg.status != V2TIMMessage.V2TIM_MSG_STATUS_SEND_SUCC || id == null
                    || !me.profile.userID.equals(msg.sender)) {
                return ERR_INVALID_PARAMETERS;
            }
            if (nowSeconds() - msg.timestamp > REVOKE_LIMIT_SECONDS) {
                return ERR_REVOKE_TIME_LIMIT;
            }
            peer = msg.userID;
            msg.status = V2TIMMessage.V2TIM_MSG_STATUS_LOCAL_REVOKED;
            for (V2TIMMessage m : account(peer).chat(me.profile.userID).messages) {
                if (id.equals(m.msgID)) m.status = V2TIMMessage.V2TIM_MSG_STATUS_LOCAL_REVOKED;
            }
            if (!peer.equals(loginUser)) return 0;
        }
        post(new Runnable() {
            @Override
            public void run() {
                for (V2TIMAdvancedMsgListener l : msgListeners()) l.onRecvMessageRevoked(id);
            }
        });
        return 0;
    }

    // ---- files ----

    /** A download copies the sender's file, which lies on this machine, to the path asked for. */
    void download(final String source, final String target, final V2TIMDownloadCallback cb) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                File from = source == null ? null : new File(source);
                if (from == null || !from.isFile()) {
                    post(new Runnable() {
                        @Override
                        public void run() {
                            if (cb != null) cb.onError(ERR_FILE_NOT_FOUND, "file not found: " + source);
                        }
                    });
                    return;
                }
                try {
                    File to = new File(target);
                    File dir = to.getParentFile();
                    if (dir != null && !dir.exists()) dir.mkdirs();
                    try (InputStream in = new FileInputStream(from); OutputStream out = new FileOutputStream(to)) {
                        byte[] buf = new byte[8192];
                        int n;
                        while ((n = in.read(buf)) > 0) out.write(buf, 0, n);
                    }
                    final long size = from.length();
                    post(new Runnable() {
                        @Override
                        public void run() {
                            if (cb != null) {
                                cb.onProgress(new V2TIMElem.V2ProgressInfo(size, size));
                                cb.onSuccess();
                            }
                        }
                    });
                } catch (final IOException e) {
                    post(new Runnable() {
                        @Override
                        public void run() {
                            if (cb != null) cb.onError(ERR_FILE_NOT_FOUND, e.getMessage());
                        }
                    });
                }
            }
        }, "tim-download").start();
    }

    // ---- friends ----

    synchronized int relation(Account me, String other) {
        boolean mine = me.friends.containsKey(other);
        boolean theirs = account(other).friends.containsKey(me.profile.userID);
        if (mine && theirs) return V2TIMFriendCheckResult.V2TIM_FRIEND_RELATION_TYPE_BOTH_WAY;
        if (mine) return V2TIMFriendCheckResult.V2TIM_FRIEND_RELATION_TYPE_IN_MY_FRIEND_LIST;
        if (theirs) return V2TIMFriendCheckResult.V2TIM_FRIEND_RELATION_TYPE_IN_OTHER_FRIEND_LIST;
        return V2TIMFriendCheckResult.V2TIM_FRIEND_RELATION_TYPE_NONE;
    }

    synchronized V2TIMFriendInfo friendInfo(Account me, String other) {
        V2TIMFriendInfo info = new V2TIMFriendInfo();
        info.setUserID(other);
        info.setFriendRemark(me.friends.get(other));
        info.setUserProfile(account(other).profile.copy());
        return info;
    }
}
