package com.valvator.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.valvator.commonlibrary.data.UserData;
import com.valvator.commonlibrary.storage.PreferencesManager;
import com.valvator.commonlibrary.utils.CommonWXUtil;
import com.valvator.commonlibrary.utils.MmtUtil;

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

import okhttp3.mockwebserver.MockWebServer;

/**
 * Following the WeChat service account for alerts, as account safety opens
 * "/Chat/ChatWxAccountActivity": three steps, the one shown following what WeChat reported back.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatWxAccountActivityTest {
    private MockWebServer server;
    private final List<String> requested = Collections.synchronizedList(new ArrayList<>());
    private ActivityController<?> controller;

    @Before
    public void setUp() throws Exception {
        ChatTestSupport.signIn("wx-me");
        server = ChatTestSupport.backend(new HashMap<>(), requested);
    }

    @After
    public void tearDown() throws Exception {
        if (controller != null) {
            controller.pause().stop().destroy();
        }
        CommonWXUtil.type = "";
        PreferencesManager.getInstance().setUserData("");
        ChatTestSupport.signOut();
        ChatTestSupport.stop(server);
    }

    private Activity open() throws Exception {
        Class<? extends Activity> screen = ChatTestSupport.routed("/Chat/ChatWxAccountActivity").asSubclass(Activity.class);
        controller = Robolectric.buildActivity(screen, new Intent(RuntimeEnvironment.getApplication(), screen)).setup();
        return controller.get();
    }

    @Test
    public void firstStepWithoutWeChatSaysSo() throws Exception {
        Activity wx = open();
        assertEquals("第一步 开通微信信息", ((TextView) wx.findViewById(R.id.tv_confirm)).getText().toString());
        wx.findViewById(R.id.rl_confirm).performClick();
        ChatTestSupport.idle(0);
        assertNotNull("no-WeChat dialog", ChatTestSupport.latestDialog());
    }

    @Test
    public void backFromSubscribingWithTheAccountFollowedIsDone() throws Exception {
        UserData user = new UserData();
        user.setAttentionWeixin("1");
        MmtUtil.setUserData(user);
        CommonWXUtil.type = "0";

        Activity wx = open();
        assertEquals("完成", ((TextView) wx.findViewById(R.id.tv_confirm)).getText().toString());
        // the notices stay on, and the server's yes is kept
        ChatTestSupport.await(() -> "0".equals(MmtUtil.getUserData().getIsCloseNotice()));
        assertTrue(requested.contains("appctrl/notice"));
        assertEquals("", CommonWXUtil.type);

        wx.findViewById(R.id.rl_confirm).performClick();
        assertTrue(wx.isFinishing());
    }
}
