package com.valvator.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.valvator.mine.activity.MineRecentCallDetailActivity;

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
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * Recent calls, as ARouterUtil.showChatCallActivty opens "/Chat/ChatCallActivity": the calls with
 * their counts on the tabs (capped at 9999+), and the recent-messages tab.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatCallActivityTest {
    private MockWebServer server;
    private final List<String> requested = Collections.synchronizedList(new ArrayList<>());
    private ActivityController<?> controller;

    @Before
    public void setUp() throws Exception {
        ChatTestSupport.signIn("call-me");
        Map<String, String> answers = new HashMap<>();
        answers.put("msg/recentCalls", "[{\"userId\":\"u1\",\"realName\":\"王老板\",\"userStatus\":\"1\",\"phoneSum\":\"12000\",\"chatNum\":\"3\"}]");
        answers.put("msg/recentMsg", "[]");
        server = ChatTestSupport.backend(answers, requested);
    }

    @After
    public void tearDown() throws Exception {
        if (controller != null) {
            controller.pause().stop().destroy();
        }
        ChatTestSupport.signOut();
        ChatTestSupport.stop(server);
    }

    @Test
    public void callsShowWithTheirCountsAndTheMessagesTabSwitches() throws Exception {
        Class<? extends Activity> screen = ChatTestSupport.routed("/Chat/ChatCallActivity").asSubclass(Activity.class);
        controller = Robolectric.buildActivity(screen, new Intent(RuntimeEnvironment.getApplication(), screen)).setup();
        Activity calls = controller.get();
        ListView list = calls.findViewById(R.id.lv_home);
        TextView all = calls.findViewById(R.id.tv_all_num);
        ChatTestSupport.await(() -> list.getAdapter().getCount() == 1 && all.getVisibility() == View.VISIBLE);
        assertEquals("9999+", all.getText().toString());
        assertEquals("3", ((TextView) calls.findViewById(R.id.tv_not_num)).getText().toString());
        assertTrue(ChatTestSupport.texts(list.getAdapter().getView(0, null, list)).toString(),
                ChatTestSupport.texts(list.getAdapter().getView(0, null, list)).contains("王老板"));

        calls.findViewById(R.id.rl_not).performClick();
        ChatTestSupport.await(() -> requested.contains("msg/recentMsg"));
        assertEquals(View.GONE, calls.findViewById(R.id.ll_notice).getVisibility());
    }

    @Test
    public void anEmptyMessagesTabLeavesNoCallRowsInTheList() throws Exception {
        Activity calls = open();
        ListView list = calls.findViewById(R.id.lv_home);
        ChatTestSupport.await(() -> list.getCount() == 1);
        calls.findViewById(R.id.rl_not).performClick();
        ChatTestSupport.await(() -> calls.findViewById(R.id.ell_no_data).getVisibility() == View.VISIBLE);
        assertEquals(0, list.getCount());
    }

    private Activity open() throws Exception {
        Class<? extends Activity> screen = ChatTestSupport.routed("/Chat/ChatCallActivity").asSubclass(Activity.class);
        controller = Robolectric.buildActivity(screen, new Intent(RuntimeEnvironment.getApplication(), screen)).setup();
        return controller.get();
    }

    @Test
    public void touchingACallWhoseDirectionIsUnknownOpensItsDetail() throws Exception {
        Activity calls = open();
        ListView list = calls.findViewById(R.id.lv_home);
        ChatTestSupport.await(() -> list.getAdapter().getCount() == 1);
        View row = list.getAdapter().getView(0, null, list);
        Thread.sleep(650); // taps closer than 600 ms apart count once
        row.findViewById(R.id.rl_call_info).performClick();
        Intent detail = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MineRecentCallDetailActivity.class.getName(), detail.getComponent().getClassName());
    }

    @Test
    public void theCallsAnswerArrivingAfterASwitchToMessagesLeavesTheMessages() throws Exception {
        Dispatcher dispatcher = server.getDispatcher();
        CountDownLatch switched = new CountDownLatch(1);
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) throws InterruptedException {
                if (request.getPath().equals("/msg/recentCalls")) {
                    switched.await(5, TimeUnit.SECONDS); // the calls answer comes after the switch
                } else if (request.getPath().equals("/msg/recentMsg")) {
                    return new MockResponse().setBody("{\"status\":200,\"message\":\"ok\",\"data\":"
                            + "[{\"userId\":\"u5\",\"realName\":\"李老板\",\"status\":\"1\",\"address\":\"山东济南\"}]}");
                }
                return dispatcher.dispatch(request);
            }
        });
        Activity calls = open();
        ListView list = calls.findViewById(R.id.lv_home);
        calls.findViewById(R.id.rl_not).performClick();
        ChatTestSupport.await(() -> list.getAdapter().getCount() == 1);
        switched.countDown();
        for (int i = 0; i < 10; i++) {
            Thread.sleep(100);
            ChatTestSupport.idle(100);
        }
        assertEquals(1, list.getAdapter().getCount());
        assertTrue(ChatTestSupport.texts(list.getAdapter().getView(0, null, list)).containsAll(List.of("李老板", "山东济南")));
    }
}
