package com.valvator.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import android.view.View;
import android.widget.ListView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.BaseCursor;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * 通讯录, as ARouterUtil.showChatBookActivty(item) opens "/Chat/ChatBookActivity": the tab the
 * item names, its rows in that tab's style, and the contacts tab only with the contacts permission.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatBookActivityTest {
    private MockWebServer server;
    private final List<String> requested = Collections.synchronizedList(new ArrayList<>());
    private final Map<String, String> answers = new ConcurrentHashMap<>();
    private ActivityController<?> controller;

    @Before
    public void setUp() throws Exception {
        ChatTestSupport.signIn("book-me");
        answers.put("user/followList", "[{\"userId\":\"u1\",\"nickName\":\"老王\",\"userStatus\":\"1\",\"fullAreaName\":\"山东省\"},"
                + "{\"userId\":\"u2\",\"nickName\":\"老李\",\"userStatus\":\"3\"}]");
        answers.put("user/userRealNames", "[]");
        answers.put("user/userAdderessBook", "[{\"name\":\"张三\",\"phone\":\"13800000001\",\"targetUserId\":\"0\",\"userStatus\":\"1\"},"
                + "{\"name\":\"李四\",\"platformName\":\"李记苗圃\",\"targetUserId\":\"u9\",\"userStatus\":\"1\"}]");
        answers.put("user/userShopPhone", "{\"phoneNum\":\"13900000000\",\"isSecureCall\":\"0\"}");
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

    private Activity open(int item) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChatTestSupport.routed("/Chat/ChatBookActivity"))
                .putExtra("item", item);
        controller = Robolectric.buildActivity(ChatTestSupport.routed("/Chat/ChatBookActivity").asSubclass(Activity.class), intent).setup();
        return controller.get();
    }

    private static List<String> row(ListView list, int position) {
        return ChatTestSupport.texts(list.getAdapter().getView(position, null, list));
    }

    @Test
    public void followTabListsFollowedUsersAndDeregisteredAccounts() throws Exception {
        Activity book = open(0);
        ListView list = book.findViewById(R.id.lv_home);
        ChatTestSupport.await(() -> list.getAdapter().getCount() == 2);
        assertTrue(requested.contains("user/followList"));
        assertTrue(row(list, 0).containsAll(List.of("老王", "山东省")));
        assertEquals(List.of("[账号已注销]"), row(list, 1));
    }

    @Test
    public void callingAFollowedSellerDialsTheNumberTheServerGives() throws Exception {
        Activity book = open(0);
        ListView list = book.findViewById(R.id.lv_home);
        ChatTestSupport.await(() -> list.getAdapter().getCount() == 2);
        View row = list.getAdapter().getView(0, null, list);
        Thread.sleep(650); // taps closer than 600 ms apart count once
        row.findViewById(R.id.ll_phone).performClick();
        ChatTestSupport.await(() -> requested.contains("user/userShopPhone"));
        ChatTestSupport.await(() -> shadowOf(book).peekNextStartedActivity() != null);
        Intent dial = shadowOf(book).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13900000000", dial.getData().toString());
        int precheck = requested.indexOf("user/phoneCount");
        assertTrue(precheck >= 0 && precheck < requested.indexOf("user/userShopPhone"));
    }

    @Test
    public void emptyTabShowsNoData() throws Exception {
        Activity book = open(1);
        ChatTestSupport.await(() -> requested.contains("user/userRealNames"));
        ChatTestSupport.await(() -> book.findViewById(R.id.rl_no_data).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, book.findViewById(R.id.refreshLayout).getVisibility());
    }

    @Test
    public void contactsTabNeedsTheContactsPermission() throws Exception {
        Activity book = open(2);
        ChatTestSupport.idle(100);
        assertEquals(View.VISIBLE, book.findViewById(R.id.rl_hint).getVisibility());
        assertFalse(requested.contains("user/userAdderessBook"));

        // the server knows the phone's contacts only once it has taken (and answered) their upload
        shadowOf(RuntimeEnvironment.getApplication().getContentResolver()).setCursor(Phone.CONTENT_URI, new BaseCursor() {
            private boolean read;

            @Override
            public boolean moveToNext() {
                return !read && (read = true);
            }

            @Override
            public String getString(int column) {
                return column == 0 ? "张三" : "13800000001";
            }

            @Override
            public void close() {
            }
        });
        String contacts = answers.remove("user/userAdderessBook");
        Dispatcher dispatcher = server.getDispatcher();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) throws InterruptedException {
                if (request.getPath().equals("/user/contactList")) {
                    Thread.sleep(500);
                    answers.put("user/userAdderessBook", contacts);
                }
                return dispatcher.dispatch(request);
            }
        });
        // granted, the contacts load: no account yet means invite, an account opens its shop
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS);
        ChatTestSupport.idle(1000);
        book.findViewById(R.id.rl_call).performClick();
        ListView list = book.findViewById(R.id.lv_home);
        ChatTestSupport.await(() -> list.getAdapter().getCount() == 2);
        assertEquals(View.GONE, book.findViewById(R.id.rl_hint).getVisibility());
        assertTrue(row(list, 0).containsAll(List.of("张三", "邀请", "13800000001")));
        assertTrue(row(list, 1).containsAll(List.of("李四(李记苗圃)", "去看看")));
    }
}
