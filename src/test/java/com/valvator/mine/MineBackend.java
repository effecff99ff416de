package com.valvator.mine;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.util.Base64;

import com.valvator.commonlibrary.storage.PreferencesManager;
import com.valvator.commonlibrary.utils.InterfaceUrl;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * Test support: a logged-in user (id 42, no membership) and a local backend the app is pointed at
 * (InterfaceUrl's setting). It answers the endpoints a test gives with {status:200, data}, and
 * every other one with an error status.
 */
final class MineBackend {
    private final MockWebServer server = new MockWebServer();
    private final Map<String, String> answers = new ConcurrentHashMap<>();
    private final Map<String, String> bodies = new ConcurrentHashMap<>();
    final List<String> asked = new CopyOnWriteArrayList<>();

    MineBackend() throws IOException {
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                String path = request.getPath().substring(1);
                bodies.put(path, request.getBody().readUtf8());
                asked.add(path);
                String data = answers.get(path);
                if (data == null) {
                    return new MockResponse().setBody("{\"status\":400,\"message\":\"测试后台无此数据\"}");
                }
                return new MockResponse().setBody("{\"status\":200,\"message\":\"ok\",\"data\":" + data + "}");
            }
        });
        server.start();
        System.setProperty(InterfaceUrl.BASE_URL_PROPERTY, server.url("/").toString());
        PreferencesManager.getInstance().setLoginAndRandomkey("{\"token\":\"tok\",\"randomKey\":\"key\"}");
        PreferencesManager.getInstance().setUserId("42");
        PreferencesManager.getInstance().setUserData("{\"userId\":\"42\",\"vip\":\"0\"}");
    }

    /** Answers an endpoint (a SuffixUtil name) with this JSON as the envelope's data. */
    MineBackend answer(String endpoint, String data) {
        answers.put(endpoint, data);
        return this;
    }

    /** The form last posted to an endpoint (the signed body's object). */
    JSONObject posted(String endpoint) throws JSONException {
        String object = new JSONObject(bodies.get(endpoint)).getString("object");
        return new JSONObject(new String(Base64.decode(object, Base64.DEFAULT), StandardCharsets.UTF_8));
    }

    /** Runs the main looper until the endpoint was asked and its answer has been handled. */
    void await(String endpoint) throws InterruptedException {
        long end = System.currentTimeMillis() + 5000;
        while (!asked.contains(endpoint) && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        for (int i = 0; i < 30; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    void stop() throws IOException {
        PreferencesManager.getInstance().clearUserData();
        System.clearProperty(InterfaceUrl.BASE_URL_PROPERTY);
        server.shutdown();
    }
}
