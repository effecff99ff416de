// Stand-in for the Tencent IM SDK (not served): friends, remarks and the blacklist, kept by the
// in-memory service (TIMServer). A friend request is accepted when the other user allows anyone
// (the default), waits when they want to confirm, and is refused when they allow nobody.
package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.List;

public class V2TIMFriendshipManager {
    V2TIMFriendshipManager() {
    }

    public void addFriend(V2TIMFriendAddApplication application, V2TIMValueCallback<V2TIMFriendOperationResult> callback) {
        TIMServer server = TIMServer.get();
        TIMServer.Account me = server.meOrFail(callback);
        if (me == null) return;
        if (application == null || application.userID == null || application.userID.isEmpty()) {
            server.fail(callback, TIMServer.ERR_INVALID_PARAMETERS, "no user");
            return;
        }
        String other = application.userID;
        V2TIMFriendOperationResult result;
        synchronized (server) {
            TIMServer.Account them = server.account(other);
            Integer allow = them.profile.allowType;
            if (allow != null && allow == V2TIMUserFullInfo.V2TIM_FRIEND_DENY_ANY) {
                result = new V2TIMFriendOperationResult(other, TIMServer.RESULT_ADD_REFUSED, "refused");
            } else if (allow != null && allow == V2TIMUserFullInfo.V2TIM_FRIEND_NEED_CONFIRM) {
                result = new V2TIMFriendOperationResult(other, TIMServer.RESULT_ADD_PENDING, "waiting for confirmation");
            } else {
                if (!me.friends.containsKey(other)) me.friends.put(other, null);
                if (application.addType == V2TIMFriendAddApplication.V2TIM_FRIEND_TYPE_BOTH
                        && !them.friends.containsKey(me.profile.userID)) {
                    them.friends.put(me.profile.userID, null);
                }
                result = new V2TIMFriendOperationResult(other, 0, "");
            }
        }
        server.succeed(callback, result);
    }

    public void getFriendsInfo(List<String> userIDList, V2TIMValueCallback<List<V2TIMFriendInfoResult>> callback) {
        TIMServer server = TIMServer.get();
        TIMServer.Account me = server.meOrFail(callback);
        if (me == null) return;
        List<V2TIMFriendInfoResult> list = new ArrayList<>();
        if (userIDList != null) {
            for (String id : userIDList) {
                list.add(new V2TIMFriendInfoResult(0, server.relation(me, id), server.friendInfo(me, id)));
            }
        }
        server.succeed(callback, list);
    }

    /** checkType 1 looks at the own list only, 2 at both lists. */
    public void checkFriend(List<String> userIDList, int checkType, V2TIMValueCallback<List<V2TIMFriendCheckResult>> callback) {
        TIMServer server = TIMServer.get();
        TIMServer.Account me = server.meOrFail(callback);
        if (me == null) return;
        List<V2TIMFriendCheckResult> list = new ArrayList<>();
        if (userIDList != null) {
            for (String id : userIDList) {
                int relation = server.relation(me, id);
                if (checkType == V2TIMFriendAddApplication.V2TIM_FRIEND_TYPE_SINGLE) {
                    relation = (relation == V2TIMFriendCheckResult.V2TIM_FRIEND_RELATION_TYPE_BOTH_WAY
                            || relation == V2TIMFriendCheckResult.V2TIM_FRIEND_RELATION_TYPE_IN_MY_FRIEND_LIST)
                            ? V2TIMFriendCheckResult.V2TIM_FRIEND_RELATION_TYPE_IN_MY_FRIEND_LIST
                            : V2TIMFriendCheckResult.V2TIM_FRIEND_RELATION_TYPE_NONE;
                }
                list.add(new V2TIMFriendCheckResult(id, relation));
            }
        }
        server.succeed(callback, list);
    }

    /** Sets the remark of a friend. */
    public void setFriendInfo(V2TIMFriendInfo info, V2TIMCallback callback) {
        TIMServer server = TIMServer.get();
        TIMServer.Account me = server.meOrFail(callback);
        if (me == null) return;
        synchronized (server) {
            if (info == null || !me.friends.containsKey(info.getUserID())) {
                server.fail(callback, TIMServer.ERR_NOT_FRIEND, "not a friend");
                return;
            }
            me.friends.put(info.getUserID(), info.getFriendRemark());
        }
        server.succeed(callback);
    }

    public void getBlackList(V2TIMValueCallback<List<V2TIMFriendInfo>> callback) {
        TIMServer server = TIMServer.get();
        TIMServer.Account me = server.meOrFail(callback);
        if (me == null) return;
        List<V2TIMFriendInfo> list = new ArrayList<>();
        synchronized (server) {
            for (String id : me.blackList) list.add(server.friendInfo(me, id));
        }
        server.succeed(callback, list);
    }

    /** Blacklisted users can no longer send to this user; friendship with them ends. */
    public void addToBlackList(List<String> userIDList, V2TIMValueCallback<List<V2TIMFriendOperationResult>> callback) {
        changeBlackList(userIDList, true, callback);
    }

    public void deleteFromBlackList(List<String> userIDList, V2TIMValueCallback<List<V2TIMFriendOperationResult>> callback) {
        changeBlackList(userIDList, false, callback);
    }

    private void changeBlackList(List<String> userIDList, boolean add, V2TIMValueCallback<List<V2TIMFriendOperationResult>> callback) {
        TIMServer server = TIMServer.get();
        TIMServer.Account me = server.meOrFail(callback);
        if (me == null) return;
        List<V2TIMFriendOperationResult> list = new ArrayList<>();
        synchronized (server) {
            if (userIDList != null) {
                for (String id : userIDList) {
                    if (add) {
                        me.blackList.add(id);
                        me.friends.remove(id);
                        server.account(id).friends.remove(me.profile.userID);
                    } else {
                        me.blackList.remove(id);
                    }
                    list.add(new V2TIMFriendOperationResult(id, 0, ""));
                }
            }
        }
        server.succeed(callback, list);
    }
}
