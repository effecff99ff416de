package com.valvator.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import com.valvator.commonlibrary.storage.PreferencesManager;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.mockwebserver.MockWebServer;

/**
 * System notices ("/Chat/ChatMessageCenterActivity") and interaction messages
 * ("/Chat/ChatInteractionMessageActivity"), as the push landings and the chat tab open them.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatNoticesTest {
    private MockWebServer server;
    private final List<String> requested = Collections.synchronizedList(new ArrayList<>());
    private final Map<String, String> answers = new HashMap<>();
    private ActivityController<?> controller;

    @Before
    public void setUp() throws Exception {
        ChatTestSupport.signIn("notice-me");
        server = ChatTestSupport.backend(answers, requested);
    }

    @After
    public void tearDown() throws Exception {
        if (controller != null) {
            controller.pause().stop().destroy();
        }
        PreferencesManager.getInstance().setMsgCenterData("");
        ChatTestSupport.signOut();
        ChatTestSupport.stop(server);
    }

    private Activity open(String path) throws Exception {
        Class<? extends Activity> screen = ChatTestSupport.routed(path).asSubclass(Activity.class);
        controller = Robolectric.buildActivity(screen, new Intent(RuntimeEnvironment.getApplication(), screen)).setup();
        return controller.get();
    }

    private static String notices(int from, int count) {
        StringBuilder json = new StringBuilder("[");
        for (int i = from; i < from + count; i++) {
            json.append(i > from ? "," : "").append("{\"pushMsg\":\"通知").append(i).append("\",\"createTime\":\"2026-01-0")
                    .append(i % 9 + 1).append("\"}");
        }
        return json.append("]").toString();
    }

    @Test
    public void newNoticesGoAheadOfTheKeptOnesTenAPage() throws Exception {
        PreferencesManager.getInstance().setMsgCenterData("{\"msg\":" + notices(100, 5) + "}");
        answers.put("msg/pushInfo", notices(1, 7));

        Activity center = open("/Chat/ChatMessageCenterActivity");
        ListView list = center.findViewById(R.id.lv_home);
        ChatTestSupport.await(() -> list.getAdapter() != null);
        assertEquals(10, list.getAdapter().getCount());
        assertTrue(ChatTestSupport.texts(list.getAdapter().getView(0, null, list)).contains("通知1"));
        assertTrue(ChatTestSupport.texts(list.getAdapter().getView(9, null, list)).contains("通知102"));
        // all twelve are kept for the next pages
        assertEquals(12, new JSONObject(PreferencesManager.getInstance().getMsgCenterData()).getJSONArray("msg").length());
    }

    @Test
    public void noInteractionsShowsTheNoDataTip() throws Exception {
        answers.put("msg/interactMessage", "[]");
        Activity interactions = open("/Chat/ChatInteractionMessageActivity");
        ChatTestSupport.await(() -> interactions.findViewById(R.id.ell_no_data).getVisibility() == View.VISIBLE);
        assertTrue(ChatTestSupport.texts(interactions.findViewById(R.id.ell_no_data)).contains("暂无数据"));
        assertEquals(View.GONE, interactions.findViewById(R.id.refreshLayout).getVisibility());
    }
}
