package com.valvator.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMConversationResult;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMValueCallback;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

/**
 * The 交流 tab, as the main screen gets it from "/Chat/ChatMainFragment": the IM conversations
 * with their last message and unread counts, kept current as messages arrive, and deletable.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatMainFragmentTest {
    private ActivityController<FragmentActivity> host;

    private Fragment showTab() throws Exception {
        Fragment tab = (Fragment) ChatTestSupport.routed("/Chat/ChatMainFragment").getDeclaredConstructor().newInstance();
        host = Robolectric.buildActivity(FragmentActivity.class).setup();
        host.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        ChatTestSupport.idle(0);
        return tab;
    }

    @After
    public void tearDown() {
        if (host != null) {
            host.pause().stop().destroy();
        }
        ChatTestSupport.signOut();
    }

    /** The row the list shows at a conversation position (after the entries header). */
    private static List<String> row(ListView list, int position) {
        View row = list.getAdapter().getView(list.getHeaderViewsCount() + position, null, list);
        return ChatTestSupport.texts(row);
    }

    @Test
    public void listsConversationsWithUnreadCountsAndFollowsNewMessages() throws Exception {
        ChatTestSupport.signIn("tab-me");
        V2TIMManager.deliverMessage("tab-peer", "tab-me", V2TIMManager.getMessageManager().createTextMessage("还有货吗"));
        V2TIMManager.deliverMessage("tab-peer", "tab-me", V2TIMManager.getMessageManager().createTextMessage("价格多少"));

        Fragment tab = showTab();
        ListView list = tab.getView().findViewById(R.id.lv_chat);
        assertEquals(1, list.getAdapter().getCount() - list.getHeaderViewsCount());
        List<String> row = row(list, 0);
        assertTrue(row.toString(), row.contains("tab-peer"));
        assertTrue(row.toString(), row.contains("价格多少"));
        assertTrue(row.toString(), row.contains("2"));
        TextView total = tab.getView().findViewById(R.id.tv_red_dot);
        assertEquals("2", total.getText().toString());
        assertEquals(View.GONE, tab.getView().findViewById(R.id.tv_nodata).getVisibility());

        // a message from someone new while the tab is shown adds their row
        V2TIMManager.deliverMessage("tab-other", "tab-me", V2TIMManager.getMessageManager().createTextMessage("在吗"));
        ChatTestSupport.idle(0);
        assertEquals(2, list.getAdapter().getCount() - list.getHeaderViewsCount());
        assertTrue(row(list, 0).contains("在吗") || row(list, 1).contains("在吗"));
        assertEquals("3", total.getText().toString());
    }

    @Test
    public void deletingARowMarksItReadAndDropsTheConversation() throws Exception {
        ChatTestSupport.signIn("del-me");
        V2TIMManager.deliverMessage("del-peer", "del-me", V2TIMManager.getMessageManager().createTextMessage("hello"));
        Fragment tab = showTab();
        ListView list = tab.getView().findViewById(R.id.lv_chat);

        View row = list.getAdapter().getView(list.getHeaderViewsCount(), null, list);
        row.findViewById(R.id.rl_info).performLongClick();
        ChatTestSupport.latestDialog().findViewById(com.valvator.commonlibrary.R.id.tv_confirm).performClick();
        ChatTestSupport.idle(0);

        assertEquals(0, list.getAdapter().getCount() - list.getHeaderViewsCount());
        assertEquals(View.VISIBLE, tab.getView().findViewById(R.id.tv_nodata).getVisibility());
        assertEquals(View.GONE, tab.getView().findViewById(R.id.tv_red_dot).getVisibility());
        assertEquals(0, conversations().size());
    }

    @Test
    public void signedOutShowsNoConversations() throws Exception {
        ChatTestSupport.signOut();
        Fragment tab = showTab();
        ListView list = tab.getView().findViewById(R.id.lv_chat);
        assertEquals(0, list.getAdapter().getCount() - list.getHeaderViewsCount());
        assertEquals(View.VISIBLE, tab.getView().findViewById(R.id.tv_nodata).getVisibility());
    }

    private static List<V2TIMConversation> conversations() {
        List<V2TIMConversation> result = new ArrayList<>();
        V2TIMManager.getConversationManager().getConversationList(0, 100, new V2TIMValueCallback<V2TIMConversationResult>() {
            @Override
            public void onSuccess(V2TIMConversationResult page) {
                result.addAll(page.getConversationList());
            }

            @Override
            public void onError(int code, String desc) {
            }
        });
        ChatTestSupport.idle(0);
        return result;
    }
}
