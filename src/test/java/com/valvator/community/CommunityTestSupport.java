package com.valvator.community;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.valvator.commonlibrary.storage.PreferencesManager;
import com.valvator.commonlibrary.utils.Constants;
import com.valvator.commonlibrary.utils.InterfaceUrl;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.HashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/** Opens community screens the way the app does, taps past the double-tap guard, reads toasts. */
public final class CommunityTestSupport {
    private CommunityTestSupport() {
    }

    /** The routes ARouter's generated Community group registers. */
    public static Map<String, RouteMeta> routes() throws Exception {
        IRouteGroup group = (IRouteGroup) Class.forName("com.alibaba.android.arouter.routes.ARouter$$Group$$Community")
                .getDeclaredConstructor().newInstance();
        Map<String, RouteMeta> routes = new HashMap<>();
        group.loadInto(routes);
        return routes;
    }

    public static <T extends Activity> T open(Intent intent, Class<T> screen) {
        intent.setClass(RuntimeEnvironment.getApplication(), screen);
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        idle();
        return activity;
    }

    /** The activity the app asked to start last, or null. */
    public static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /**
     * A local server standing in for the backend: each endpoint in the map answers its data in the
     * {status, message, data} envelope; any other endpoint answers status 400. The app's base URL
     * setting points at it until {@link #stopServer}.
     */
    public static MockWebServer serve(final Map<String, String> dataByEndpoint) throws Exception {
        MockWebServer server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                String data = dataByEndpoint.get(request.getPath().substring(1));
                if (data == null) {
                    return new MockResponse().setBody("{\"status\":400,\"message\":\"not here\"}");
                }
                return new MockResponse().setBody("{\"status\":200,\"message\":\"ok\",\"data\":" + data + "}");
            }
        });
        server.start();
        System.setProperty(InterfaceUrl.BASE_URL_PROPERTY, server.url("/").toString());
        return server;
    }

    public static void stopServer(MockWebServer server) throws Exception {
        System.clearProperty(InterfaceUrl.BASE_URL_PROPERTY);
        server.shutdown();
    }

    public static void login() {
        PreferencesManager.getInstance().setUserId("42");
    }

    public static void logout() {
        PreferencesManager.getInstance().setUserId(Constants.DEFAULT_USERID);
        PreferencesManager.getInstance().setUserData("");
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    public static void tap(View view) {
        idle();
        view.performClick();
        idle();
    }

    public static String lastToast() {
        idle();
        return ShadowToast.getTextOfLatestToast();
    }

    /** Runs the main looper until the condition holds (answers from the test server arrive on it). */
    public static void await(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 5000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        idle();
    }
}
