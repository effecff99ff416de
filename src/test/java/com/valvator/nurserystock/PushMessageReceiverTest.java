package com.valvator.nurserystock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;
import android.widget.Toast;

import com.valvator.commonlibrary.storage.PreferencesManager;
import com.valvator.commonlibrary.utils.InterfaceUrl;
import com.valvator.home.activity.HomeMainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.Duration;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okhttp3.mockwebserver.SocketPolicy;

/** A message the push service hands the running app: its popup over the screen shown, and where a touch on it leads. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h760dp")
public class PushMessageReceiverTest {
    private MockWebServer server;

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return new MockResponse().setSocketPolicy(SocketPolicy.DISCONNECT_AT_START);
            }
        });
        server.start();
        System.setProperty(InterfaceUrl.BASE_URL_PROPERTY, server.url("/").toString());
        PreferencesManager.getInstance().setAgreementAgree(true);
    }

    @After
    public void tearDown() throws Exception {
        System.clearProperty(InterfaceUrl.BASE_URL_PROPERTY);
        server.shutdown();
    }

    @Test
    public void aMessageShowsItsPopupOnTheHomeTabAndATouchOpensItsScreen() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Activity home = AppLauncher.launch(Duration.ofSeconds(6));
        assertTrue(String.valueOf(home), home instanceof HomeMainActivity);
        String[][] messages = {
                {"1", "求购提醒", "com.valvator.trading.activity.TradingBuyActivity"},
                {"26", "供应提醒", "com.valvator.trading.activity.TradingSupplyActivity"},
                {"76", "设置提醒", "com.valvator.mine.activity.MineSettingActivity"},
        };
        for (String[] message : messages) {
            app.sendBroadcast(new Intent("com.alibaba.sdk.android.push.RECEIVE").setPackage(app.getPackageName())
                    .putExtra("content", "{\"pushType\":\"" + message[0] + "\",\"businessId\":\"88\",\"alert\":\"有新消息\"}"));
            shadowOf(Looper.getMainLooper()).idle();
            // the popup is the newest toast with a title (the server's refusals toast too)
            TextView title = null;
            for (Toast toast : shadowOf(app).getShownToasts()) {
                if (toast.getView() != null && toast.getView().findViewById(com.valvator.commonlibrary.R.id.tv_title) != null) {
                    title = toast.getView().findViewById(com.valvator.commonlibrary.R.id.tv_title);
                }
            }
            assertNotNull(message[0], title);
            assertEquals(message[1], title.getText().toString());

            AppLauncher.touch(home.findViewById(com.valvator.commonlibrary.R.id.rl_toast));
            Intent opened = shadowOf(app).getNextStartedActivity();
            assertNotNull(message[0], opened);
            assertEquals(message[2], opened.getComponent().getClassName());
            // the popup's timer ends it 3 s (real time) after it showed, dismissing the snackbar last
            // shown: the next message waits for it, as a loaded machine may take that long
            Thread.sleep(3_100);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
