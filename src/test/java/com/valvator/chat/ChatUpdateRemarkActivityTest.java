package com.valvator.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.valvator.chat.activity.ChatUpdateRemarkActivity;
import com.tencent.imsdk.v2.V2TIMFriendAddApplication;
import com.tencent.imsdk.v2.V2TIMFriendInfoResult;
import com.tencent.imsdk.v2.V2TIMFriendOperationResult;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMValueCallback;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/**
 * The remark the chat menu edits (ChatUpdateRemarkActivity.show): saved as the IM friend remark,
 * refused unchanged or for someone who is not a friend.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatUpdateRemarkActivityTest {
    private ActivityController<?> controller;

    @After
    public void tearDown() {
        if (controller != null) {
            controller.pause().stop().destroy();
        }
        ChatTestSupport.signOut();
    }

    private Activity open(String me, String peer, String remark) {
        ChatTestSupport.signIn(me);
        V2TIMManager.getInstance().login(me, "sig", null);
        ChatUpdateRemarkActivity.show(RuntimeEnvironment.getApplication(), peer, remark);
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        controller = Robolectric.buildActivity(ChatUpdateRemarkActivity.class, started).setup();
        ChatTestSupport.idle(1000);
        return controller.get();
    }

    /** Types the remark and taps 保存 (taps closer than 600 ms apart count once). */
    private static void save(Activity screen, String text) throws InterruptedException {
        Thread.sleep(650);
        ((EditText) screen.findViewById(R.id.et_remark)).setText(text);
        screen.findViewById(com.valvator.commonlibrary.R.id.tv_right).performClick();
        ChatTestSupport.idle(1000);
    }

    @Test
    public void savesTheRemarkOfAFriend() throws Exception {
        V2TIMManager.getInstance().login("rm-me", "sig", null);
        V2TIMFriendAddApplication application = new V2TIMFriendAddApplication("rm-peer");
        application.setAddType(2);
        V2TIMManager.getFriendshipManager().addFriend(application, new V2TIMValueCallback<V2TIMFriendOperationResult>() {
            @Override
            public void onSuccess(V2TIMFriendOperationResult result) {
            }

            @Override
            public void onError(int code, String desc) {
            }
        });
        Activity screen = open("rm-me", "rm-peer", "老王");

        save(screen, "老王");
        assertEquals("没有任何修改，无需保存", ShadowToast.getTextOfLatestToast());
        assertFalse(screen.isFinishing());

        save(screen, "王总");
        assertTrue(screen.isFinishing());
        List<String> remarks = new ArrayList<>();
        List<String> ids = new ArrayList<>();
        ids.add("rm-peer");
        V2TIMManager.getFriendshipManager().getFriendsInfo(ids, new V2TIMValueCallback<List<V2TIMFriendInfoResult>>() {
            @Override
            public void onSuccess(List<V2TIMFriendInfoResult> results) {
                remarks.add(results.get(0).getFriendInfo().getFriendRemark());
            }

            @Override
            public void onError(int code, String desc) {
            }
        });
        ChatTestSupport.idle(0);
        assertEquals(List.of("王总"), remarks);
    }

    @Test
    public void refusesTheRemarkOfSomeoneNotAFriend() throws Exception {
        // the other user added me, I did not add them
        V2TIMManager.getInstance().login("rm-fan", "sig", null);
        V2TIMFriendAddApplication application = new V2TIMFriendAddApplication("rm-me2");
        application.setAddType(1);
        V2TIMManager.getFriendshipManager().addFriend(application, null);
        ChatTestSupport.idle(0);
        Activity screen = open("rm-me2", "rm-fan", null);
        save(screen, "张总");
        assertEquals("修改备注失败，原因：你们俩不是好友关系!", ShadowToast.getTextOfLatestToast());
        assertFalse(screen.isFinishing());
        controller.pause().stop().destroy();

        // someone I blocked
        List<String> blocked = new ArrayList<>();
        blocked.add("rm-blocked");
        V2TIMManager.getFriendshipManager().addToBlackList(blocked, null);
        screen = open("rm-me2", "rm-blocked", null);
        save(screen, "李总");
        assertEquals("修改备注失败，原因：对方已被您拉黑!", ShadowToast.getTextOfLatestToast());
    }
}
