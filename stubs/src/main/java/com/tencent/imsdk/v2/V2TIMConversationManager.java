// Stand-in for the Tencent IM SDK (not served): the logged-in user's conversations, newest first,
// with unread counts, from the in-memory service (TIMServer).
package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

public class V2TIMConversationManager {
    V2TIMConversationManager() {
    }

    public void getConversationList(long nextSeq, int count, V2TIMValueCallback<V2TIMConversationResult> callback) {
        TIMServer server = TIMServer.get();
        TIMServer.Account me = server.meOrFail(callback);
        if (me == null) return;
        List<V2TIMConversation> all = new ArrayList<>();
        synchronized (server) {
            for (Map.Entry<String, TIMServer.Chat> e : me.chats.entrySet()) {
                TIMServer.Chat chat = e.getValue();
                if (chat.messages.isEmpty()) continue;
                String other = e.getKey();
                V2TIMUserFullInfo profile = server.account(other).profile;
                String remark = me.friends.get(other);
                String name = remark != null && !remark.isEmpty() ? remark
                        : profile.nickName != null && !profile.nickName.isEmpty() ? profile.nickName : other;
                all.add(new V2TIMConversation(other, name, profile.faceUrl, chat.unread,
                        chat.messages.get(chat.messages.size() - 1)));
            }
        }
        Collections.sort(all, new Comparator<V2TIMConversation>() {
            @Override
            public int compare(V2TIMConversation a, V2TIMConversation b) {
                return Long.compare(b.getLastMessage().getTimestamp(), a.getLastMessage().getTimestamp());
            }
        });
        int from = (int) Math.min(Math.max(nextSeq, 0), all.size());
        int to = (int) Math.min((long) from + Math.max(count, 0), all.size());
        server.succeed(callback, new V2TIMConversationResult(new ArrayList<>(all.subList(from, to)), to, to >= all.size()));
    }

    /** Removes the conversation ("c2c_" + user ID) and its messages from this user's side. */
    public void deleteConversation(String conversationID, V2TIMCallback callback) {
        TIMServer server = TIMServer.get();
        TIMServer.Account me = server.meOrFail(callback);
        if (me == null) return;
        String other = conversationID != null && conversationID.startsWith("c2c_") ? conversationID.substring(4) : conversationID;
        synchronized (server) {
            me.chats.remove(other);
        }
        server.succeed(callback);
    }

    public void getTotalUnreadMessageCount(V2TIMValueCallback<Long> callback) {
        TIMServer server = TIMServer.get();
        TIMServer.Account me = server.meOrFail(callback);
        if (me == null) return;
        long total = 0;
        synchronized (server) {
            for (TIMServer.Chat chat : me.chats.values()) total += chat.unread;
        }
        server.succeed(callback, total);
    }
}
