package com.valvator.commonlibrary.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.valvator.commonlibrary.R;
import com.valvator.commonlibrary.model.PublishSupplyData;
import com.valvator.commonlibrary.storage.PreferencesManager;
import com.valvator.commonlibrary.utils.Constants;
import com.valvator.commonlibrary.utils.InterfaceUrl;
import com.valvator.commonlibrary.utils.JavaScriptinterfaceUtil;
import com.valvator.nurserystock.AppLauncher;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

@RunWith(RobolectricTestRunner.class)
public class CommonLinkDetailActivityTest {

    /** The X5 view falls back to a system WebView inside it when its own engine is absent. */
    private static WebView systemWebView(View view) {
        if (view instanceof WebView) {
            return (WebView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                WebView found = systemWebView(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void showPageLoadsTheUrlWithItsBridgeWhichDrivesTheScreen() {
        AppCompatActivity caller = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        CommonLinkDetailActivity.showPage(caller, "http://localhost/share/html/market.html", "行情", "行情");
        CommonLinkDetailActivity page = Robolectric.buildActivity(CommonLinkDetailActivity.class,
                shadowOf(caller).getNextStartedActivity()).setup().get();

        assertEquals("行情", ((TextView) page.findViewById(R.id.tv_title)).getText().toString());
        WebView web = systemWebView(page.findViewById(R.id.wv_link_detail));
        assertNotNull(web);
        assertEquals("http://localhost/share/html/market.html", shadowOf(web).getLastLoadedUrl());

        JavaScriptinterfaceUtil bridge = (JavaScriptinterfaceUtil) shadowOf(web)
                .getJavascriptInterface(CommonLinkDetailActivity.JS_BRIDGE_NAME);
        bridge.showNavView("{\"isHide\":\"1\"}");
        bridge.showShareButton("{\"title\":\"行情\"}");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, page.findViewById(R.id.rl_title).getVisibility());
        assertEquals(View.VISIBLE, page.findViewById(R.id.tv_share).getVisibility());

        bridge.close();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(page.isFinishing());
    }

    @Test
    public void backingOutOfTheShootingScreenLeavesThePageUp() {
        PreferencesManager.getInstance().setUserId("42");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        try {
            AppCompatActivity caller = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
            CommonLinkDetailActivity.showPage(caller, "http://localhost/share/html/market.html", "行情", "行情");
            CommonLinkDetailActivity page = Robolectric.buildActivity(CommonLinkDetailActivity.class,
                    shadowOf(caller).getNextStartedActivity()).setup().get();
            JavaScriptinterfaceUtil bridge = (JavaScriptinterfaceUtil) shadowOf(systemWebView(page.findViewById(R.id.wv_link_detail)))
                    .getJavascriptInterface(CommonLinkDetailActivity.JS_BRIDGE_NAME);
            bridge.goToAlbum("{\"status\":1,\"maxCount\":1,\"allowPickingVideo\":false}");
            shadowOf(Looper.getMainLooper()).idle();

            ShadowDialog.getLatestDialog().findViewById(R.id.tv_take_photo).performClick();
            ShadowActivity.IntentForResult shooting = shadowOf(page).getNextStartedActivityForResult();
            assertEquals(123, shooting.requestCode);
            // back out of the shooting screen: no result, no data
            shadowOf(page).receiveResult(shooting.intent, Activity.RESULT_CANCELED, null);
            assertFalse(page.isFinishing());
        } finally {
            PreferencesManager.getInstance().setUserId(Constants.DEFAULT_USERID);
        }
    }

    @Test
    public void pickersOpenForTheResultTheirCallersRead() {
        AppCompatActivity caller = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        CommonLinkDetailActivity.showSelectMusic(caller);
        assertEquals(219, shadowOf(caller).getNextStartedActivityForResult().requestCode);
        CommonLinkDetailActivity.showSelectShouTu(caller, "http://localhost/a.jpg", "红枫", "12", "1", "选择相册");
        assertEquals(220, shadowOf(caller).getNextStartedActivityForResult().requestCode);
    }

    /** A page quotes a buy that names no specs: the publish screen gets the product's spec items. */
    @Test
    public void quotingFromAPageABuyWithoutSpecsPublishesWithTheProductsSpecItems() throws Exception {
        MockWebServer server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                String path = request.getPath();
                return new MockResponse().setBody("{\"status\":200,\"message\":\"ok\",\"data\":" + (path.endsWith("corebiz/buyInfoDetails")
                        ? "{\"productId\":\"202\",\"productNames\":\"金叶女贞\",\"paramsList\":[]}"
                        : path.endsWith("corebiz/params") ? "[{\"paramsId\":\"246\",\"paramsName\":\"高度\",\"defaultValue\":\"\"}]" : "\"\"") + "}");
            }
        });
        server.start();
        System.setProperty(InterfaceUrl.BASE_URL_PROPERTY, server.url("/").toString());
        PreferencesManager.getInstance().setUserId("42");
        try {
            AppCompatActivity caller = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
            CommonLinkDetailActivity.showPage(caller, "http://localhost/share/html/buy.html", "求购", "求购");
            CommonLinkDetailActivity page = Robolectric.buildActivity(CommonLinkDetailActivity.class,
                    shadowOf(caller).getNextStartedActivity()).setup().get();
            JavaScriptinterfaceUtil bridge = (JavaScriptinterfaceUtil) shadowOf(systemWebView(page.findViewById(R.id.wv_link_detail)))
                    .getJavascriptInterface(CommonLinkDetailActivity.JS_BRIDGE_NAME);
            bridge.goToBaoJiaTong("{\"buyProductId\":\"3\"}");
            AppLauncher.await(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
            PublishSupplyData supply = (PublishSupplyData) shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()
                    .getSerializableExtra("publishSupplyData");
            assertEquals("高度", supply.getSpeciData().getData().get(0).getParamsName());
        } finally {
            PreferencesManager.getInstance().setUserId(Constants.DEFAULT_USERID);
            System.clearProperty(InterfaceUrl.BASE_URL_PROPERTY);
            server.shutdown();
        }
    }
}
