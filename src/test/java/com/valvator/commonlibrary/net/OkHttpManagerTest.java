package com.valvator.commonlibrary.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.util.Base64;

import com.valvator.commonlibrary.storage.PreferencesManager;
import com.valvator.commonlibrary.utils.Constants;
import com.valvator.commonlibrary.utils.InterfaceUrl;
import com.valvator.commonlibrary.net.interceptor.ReqHandleInterceptor;
import com.valvator.hi.library.restful.Config;

import androidx.appcompat.app.AppCompatActivity;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.BufferedSink;

/**
 * The app's requests go to the base URL setting, signed as the server checks them, and the
 * answers reach the callers by the envelope's status.
 */
@RunWith(RobolectricTestRunner.class)
public class OkHttpManagerTest {

    private MockWebServer server;

    /** What the callback was told, one line a call. */
    private static class Recorder implements ResultBack {
        final List<String> calls = new ArrayList<>();

        @Override
        public void onResponse(String response, String request) {
            calls.add("response|" + response + "|" + request);
        }

        @Override
        public void onErrorMessage(String response, String request) {
            calls.add("error|" + response + "|" + request);
        }

        @Override
        public void onFailure(Exception e) {
            calls.add("failure|" + e.getMessage());
        }
    }

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        server.start();
        System.setProperty(InterfaceUrl.BASE_URL_PROPERTY, server.url("/").toString());
        PreferencesManager.getInstance().setLoginAndRandomkey("{\"token\":\"tok-1\",\"randomKey\":\"key-1\"}");
        PreferencesManager.getInstance().setUserId("42");
    }

    @After
    public void tearDown() throws Exception {
        System.clearProperty(InterfaceUrl.BASE_URL_PROPERTY);
        PreferencesManager.getInstance().setLoginAndRandomkey("");
        PreferencesManager.getInstance().setUserId(Constants.DEFAULT_USERID);
        server.shutdown();
    }

    @Test
    public void postSendsSignedEnvelopeToBaseUrl() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"status\":200,\"message\":\"ok\",\"data\":{}}"));
        Map<String, Object> params = new HashMap<>();
        params.put("phone", "13800000000");

        OkHttpManager.getInstance().postAsyn("user/personInfo", params, new Recorder());

        RecordedRequest request = server.takeRequest(5, TimeUnit.SECONDS);
        assertEquals("/user/personInfo", request.getPath());
        assertEquals("Bearer tok-1", request.getHeader("Authorization"));
        JSONObject envelope = new JSONObject(request.getBody().readUtf8());
        String object = envelope.getString("object");
        assertEquals(md5(object + "key-1"), envelope.getString("sign"));
        JSONObject body = new JSONObject(new String(Base64.decode(object, Base64.NO_WRAP), StandardCharsets.UTF_8));
        assertEquals("13800000000", body.getString("phone"));
        JSONObject header = body.getJSONObject("header");
        assertEquals("42", header.getString("userId"));
        assertEquals(1, header.getInt("clientType"));
    }

    @Test
    public void aLoginHandedOverWhileAnotherRequestIsSignedReachesTheNextRequest() throws Exception {
        ReqHandleInterceptor interceptor = new ReqHandleInterceptor();
        OkHttpClient client = new OkHttpClient.Builder().addInterceptor(interceptor).build();
        // the caller hands over another login (as postAsyn with a user does) while a request is being signed
        Thread handOver = new Thread(() -> {
            interceptor.putValue(ReqHandleInterceptor.KEY_TOKEN, "tok-2");
            interceptor.putValue(ReqHandleInterceptor.KEY_RANDOMKEY, "key-2");
        });
        RequestBody signing = new RequestBody() {
            @Override
            public MediaType contentType() {
                return Config.Companion.getJSON_MEDIA_TYPE();
            }

            @Override
            public void writeTo(BufferedSink sink) throws IOException {
                if (handOver.getState() == Thread.State.NEW) {
                    handOver.start();
                    try {
                        handOver.join(500);
                    } catch (InterruptedException e) {
                        throw new IOException(e);
                    }
                }
                sink.writeUtf8("{}");
            }
        };
        server.enqueue(new MockResponse().setBody("{}"));
        server.enqueue(new MockResponse().setBody("{}"));
        client.newCall(new Request.Builder().url(server.url("/user/personInfo")).post(signing).build()).execute().close();
        handOver.join();
        client.newCall(new Request.Builder().url(server.url("/user/personInfo"))
                .post(RequestBody.create(Config.Companion.getJSON_MEDIA_TYPE(), "{}")).build()).execute().close();

        assertEquals("Bearer tok-1", server.takeRequest(5, TimeUnit.SECONDS).getHeader("Authorization"));
        assertEquals("Bearer tok-2", server.takeRequest(5, TimeUnit.SECONDS).getHeader("Authorization"));
    }

    @Test
    public void answersReachCallbackByStatus() throws Exception {
        assertEquals("response|{\"id\":7}|ok",
                call("{\"status\":200,\"message\":\"ok\",\"data\":{\"id\":7}}"));
        // without "data" the whole body is handed on
        assertEquals("response|{\"status\":200,\"message\":\"ok\"}|ok",
                call("{\"status\":200,\"message\":\"ok\"}"));
        // an expired login gives the raw body and no message
        assertEquals("error|{\"status\":701,\"message\":\"login\"}|",
                call("{\"status\":701,\"message\":\"login\"}"));
        assertEquals("error|{\"status\":400,\"message\":\"bad\"}|bad",
                call("{\"status\":400,\"message\":\"bad\"}"));
        // maintenance: nothing reaches the caller
        assertEquals(null, call("{\"status\":503,\"message\":\"down\"}"));
    }

    @Test
    public void anErrorStatusHandsOnItsEnvelope() throws Exception {
        // the backend answers an unknown path with 404 and an envelope naming it
        assertEquals("error|{\"status\":404,\"message\":\"没有这个接口\"}|没有这个接口",
                call(404, "{\"status\":404,\"message\":\"没有这个接口\"}"));
        assertEquals("failure|response body is empty", call(500, ""));
    }

    @Test
    public void theMaintenanceNoticeShowsAgainAfterItIsDismissed() throws Exception {
        Robolectric.buildActivity(AppCompatActivity.class).setup();
        call("{\"status\":503,\"message\":\"down\"}");
        Dialog first = ShadowDialog.getLatestDialog();
        assertTrue(first.isShowing());
        first.cancel(); // a touch outside

        call("{\"status\":503,\"message\":\"down\"}");
        Dialog again = ShadowDialog.getLatestDialog();
        assertNotSame(first, again);
        assertTrue(again.isShowing());
        again.cancel();
    }

    @Test
    public void theOldClientsGetWithNoParamsGoesOutAndAnswers() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"status\":200}"));
        Recorder recorder = new Recorder();

        OkHttpManagerTemp.getInstance().getAsyn(server.url("/h5/news").toString(), null, recorder);

        RecordedRequest request = server.takeRequest(5, TimeUnit.SECONDS);
        assertEquals("1", request.getRequestUrl().queryParameter("clientType"));
        long end = System.currentTimeMillis() + 5000;
        while (recorder.calls.isEmpty() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertEquals("[response|{\"status\":200}|OK]", recorder.calls.toString());
    }

    /** Posts once against a canned answer; returns the one callback line, or null if none came. */
    private String call(String answer) throws Exception {
        return call(200, answer);
    }

    private String call(int code, String answer) throws Exception {
        server.enqueue(new MockResponse().setResponseCode(code).setBody(answer));
        Recorder recorder = new Recorder();
        OkHttpManager.getInstance().postAsyn("user/personInfo", null, recorder);
        server.takeRequest(5, TimeUnit.SECONDS);
        long end = System.currentTimeMillis() + (answer.contains("503") ? 1000 : 5000);
        while (recorder.calls.isEmpty() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(recorder.calls.size() <= 1);
        return recorder.calls.isEmpty() ? null : recorder.calls.get(0);
    }

    private static String md5(String text) throws Exception {
        StringBuilder hex = new StringBuilder();
        for (byte b : MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8))) {
            hex.append(String.format("%02x", b & 0xff));
        }
        return hex.toString();
    }
}
