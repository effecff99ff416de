package com.valvator.nurserystock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.util.Base64;

import com.bumptech.glide.Glide;
import com.valvator.commonlibrary.storage.PreferencesManager;
import com.valvator.commonlibrary.utils.InterfaceUrl;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;

/** The splash: which boot page it waits for, and the deep link it hands to the main screen. */
@RunWith(RobolectricTestRunner.class)
public class WelcomeActivityTest {
    private MockWebServer server;

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        server.start();
        System.setProperty(InterfaceUrl.BASE_URL_PROPERTY, server.url("/").toString());
        // kept by PreferencesManager from test to test
        PreferencesManager.getInstance().setAgreementAgree(false);
    }

    @After
    public void tearDown() throws Exception {
        System.clearProperty(InterfaceUrl.BASE_URL_PROPERTY);
        server.shutdown();
    }

    /** Starts the launcher with a link and waits (in real time: the request runs on OkHttp's threads) for the next screen. */
    private Intent launchAndWait(Uri link) throws Exception {
        Intent launch = new Intent(RuntimeEnvironment.getApplication(), WelcomeActivity.class).setData(link);
        AppLauncher.start(launch);
        long end = System.currentTimeMillis() + 5000;
        Intent next;
        do {
            shadowOf(Looper.getMainLooper()).idle();
            next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            Thread.sleep(10);
        } while (next == null && System.currentTimeMillis() < end);
        assertNotNull("the splash opened nothing", next);
        return next;
    }

    @Test
    public void beforeTheAgreementTheSplashAsksNothingAndPassesTheLinkOn() throws Exception {
        Uri link = Uri.parse("nurserystock://open/supply?id=7");
        Intent main = launchAndWait(link);
        assertEquals("com.valvator.home.activity.HomeMainActivity", main.getComponent().getClassName());
        assertEquals(link, main.getData());
        for (okhttp3.mockwebserver.RecordedRequest r; (r = server.takeRequest(200, TimeUnit.MILLISECONDS)) != null; ) {
            assertTrue(r.getPath(), !r.getPath().endsWith("appBootPage"));
        }
    }

    @Test
    public void aBootPageWithoutAWebPictureGoesStraightToTheMainScreen() throws Exception {
        PreferencesManager.getInstance().setAgreementAgree(true);
        server.enqueue(new MockResponse().setBody(
                "{\"status\":200,\"message\":\"ok\",\"data\":{\"appBootPage\":[{\"pagePic\":\"boot.jpg\",\"pageType\":0}]}}"));
        Intent main = launchAndWait(null);
        assertEquals("com.valvator.home.activity.HomeMainActivity", main.getComponent().getClassName());
        assertTrue(server.takeRequest(1, TimeUnit.SECONDS).getPath().endsWith("appBootPage"));
    }

    @Test
    public void tappingTheBootPictureLeavesTheSplashForTheMainScreen() throws Exception {
        PreferencesManager.getInstance().setAgreementAgree(true);
        String boot = "{\"status\":200,\"message\":\"ok\",\"data\":{\"appBootPage\":[{\"pagePic\":\""
                + server.url("/boot.png") + "\",\"pageType\":0}]}}";
        byte[] png = Base64.decode("iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNkYPhfDwAChwGA60e6kgAAAABJRU5ErkJggg==", 0);
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                if (request.getPath().endsWith("appBootPage")) return new MockResponse().setBody(boot);
                if (request.getPath().endsWith("boot.png")) return new MockResponse().setBody(new Buffer().write(png));
                return new MockResponse().setBody("{\"status\":200,\"message\":\"ok\",\"data\":null}");
            }
        });
        Glide.tearDown(); // the image loader of an earlier test's application loads nothing here
        WelcomeActivity splash = (WelcomeActivity) AppLauncher.start(new Intent(RuntimeEnvironment.getApplication(), WelcomeActivity.class));
        long end = System.currentTimeMillis() + 5000;
        while ((splash.binding == null || splash.binding.ivAdv.getDrawable() == null) && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        splash.binding.ivAdv.performClick();
        assertEquals("com.valvator.home.activity.HomeMainActivity",
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }
}
