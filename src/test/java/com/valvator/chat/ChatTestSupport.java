package com.valvator.chat;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.valvator.commonlibrary.storage.PreferencesManager;
import com.valvator.commonlibrary.utils.Constants;
import com.valvator.commonlibrary.utils.InterfaceUrl;

import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * Test support for the chat screens: the class a "/Chat/..." path opens (from the route table
 * kapt generated, which ARouter reads), the signed-in user, the main looper and the texts shown.
 */
final class ChatTestSupport {
    private ChatTestSupport() {
    }

    /** The class ARouter opens for a "/Chat/..." path. */
    static Class<?> routed(String path) throws Exception {
        IRouteGroup group = (IRouteGroup) Class.forName("com.alibaba.android.arouter.routes.ARouter$$Group$$Chat")
                .getDeclaredConstructor().newInstance();
        Map<String, RouteMeta> atlas = new HashMap<>();
        group.loadInto(atlas);
        RouteMeta meta = atlas.get(path);
        if (meta == null) {
            throw new AssertionError("no route " + path);
        }
        return meta.getDestination();
    }

    static void signIn(String userId) {
        PreferencesManager.getInstance().setUserId(userId);
        PreferencesManager.getInstance().setSign("sig-" + userId);
    }

    static void signOut() {
        PreferencesManager.getInstance().setUserId(Constants.DEFAULT_USERID);
        PreferencesManager.getInstance().setSign("");
    }

    /** Runs what is due on the main looper, after the given time has passed (clicks are debounced 600 ms). */
    static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /**
     * Runs the main looper until the condition holds; network answers come from OkHttp's threads.
     */
    static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 250; i++) {
            idle(0);
            if (condition.getAsBoolean()) {
                return;
            }
            Thread.sleep(20);
        }
        throw new AssertionError("condition not met in 5 s");
    }

    /**
     * A backend that answers each path with {status 200, data} from the map (data as JSON text),
     * other paths with empty data, and notes the paths asked for in requested; the app's base URL
     * points at it until stopped.
     */
    static MockWebServer backend(Map<String, String> dataByPath, List<String> requested) throws Exception {
        MockWebServer server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                String path = request.getPath().substring(1);
                requested.add(path);
                String data = dataByPath.getOrDefault(path, "\"\"");
                return new MockResponse().setBody("{\"status\":200,\"message\":\"ok\",\"data\":" + data + "}");
            }
        });
        server.start();
        System.setProperty(InterfaceUrl.BASE_URL_PROPERTY, server.url("/").toString());
        return server;
    }

    static void stop(MockWebServer server) throws Exception {
        System.clearProperty(InterfaceUrl.BASE_URL_PROPERTY);
        server.shutdown();
    }

    /** The texts of the shown TextViews under a view, in tree order. */
    static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        collect(view, texts);
        return texts;
    }

    static Dialog latestDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() ? dialog : null;
    }

    private static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.toString().trim().length() > 0) {
                texts.add(text.toString().trim());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), texts);
            }
        }
    }
}
