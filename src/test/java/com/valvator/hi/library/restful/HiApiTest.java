package com.valvator.hi.library.restful;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.valvator.commonlibrary.net.OkHttpManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

@RunWith(RobolectricTestRunner.class)
public class HiApiTest {

    @Test
    public void postSendsToTheUrlItIsGiven() throws Exception {
        MockWebServer server = new MockWebServer();
        server.start();
        try {
            server.enqueue(new MockResponse().setBody("{\"status\":200,\"message\":\"ok\"}"));
            // the app's first request sets HiApi up
            OkHttpManager.getInstance();
            HiApi.Companion.post(server.url("/user/personInfo").toString(), new HashMap<>(), new Callback<String>() {
                @Override
                public void onResponse(Call<String> call, Response<String> response) {
                }

                @Override
                public void onFailure(Call<String> call, Throwable t) {
                }
            });
            RecordedRequest request = server.takeRequest(5, TimeUnit.SECONDS);
            assertNotNull(request);
            assertEquals("/user/personInfo", request.getPath());
        } finally {
            server.shutdown();
        }
    }
}
