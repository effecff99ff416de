package com.valvator.trading;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.valvator.commonlibrary.utils.InterfaceUrl;

import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.time.Duration;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * Taps past the app's 600 ms double-tap guard (OnMultiClickListener reads the wall clock, so a tap
 * waits that out), reads the last toast the app posted and stands a local server in for the
 * backend.
 */
public final class TradingTestSupport {
    private TradingTestSupport() {
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    public static void tap(View view) {
        idle();
        try {
            Thread.sleep(650);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        view.performClick();
        idle();
    }

    /**
     * A local backend: each path in the map answers its data in the {status, message, data}
     * envelope, any other path empty data; the paths asked for are noted in asked. The app's base
     * URL points at it until {@link #stop}.
     */
    public static MockWebServer serve(final Map<String, String> data, final List<String> asked) throws IOException {
        return serve(data, Collections.<String, Integer>emptyMap(), asked);
    }

    /** As {@link #serve(Map, List)}, and each path in refused answers that status instead of 200. */
    public static MockWebServer serve(final Map<String, String> data, final Map<String, Integer> refused, final List<String> asked)
            throws IOException {
        MockWebServer server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                String path = request.getPath().substring(1);
                asked.add(path);
                return new MockResponse().setBody("{\"status\":" + refused.getOrDefault(path, 200) + ",\"message\":\"ok\",\"data\":"
                        + data.getOrDefault(path, "\"\"") + "}");
            }
        });
        server.start();
        System.setProperty(InterfaceUrl.BASE_URL_PROPERTY, server.url("/").toString());
        return server;
    }

    public static void stop(MockWebServer server) throws IOException {
        System.clearProperty(InterfaceUrl.BASE_URL_PROPERTY);
        server.shutdown();
    }

    public static String lastToast() {
        idle();
        return ShadowToast.getTextOfLatestToast();
    }
}
