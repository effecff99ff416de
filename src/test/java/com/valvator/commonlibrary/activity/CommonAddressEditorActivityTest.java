package com.valvator.commonlibrary.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.util.Base64;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import com.valvator.commonlibrary.R;
import com.valvator.commonlibrary.data.AddressData;
import com.valvator.commonlibrary.utils.InterfaceUrl;

import org.json.JSONObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.nio.charset.StandardCharsets;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

@RunWith(RobolectricTestRunner.class)
public class CommonAddressEditorActivityTest {

    @Test
    public void saveRefusesAMissingContactThenAWrongMobile() {
        AppCompatActivity caller = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        CommonAddressEditorActivity.show(caller, 0, null);
        CommonAddressEditorActivity editor = Robolectric.buildActivity(CommonAddressEditorActivity.class,
                shadowOf(caller).getNextStartedActivity()).setup().get();

        editor.findViewById(R.id.btn_address_save).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("请填写联系人", ShadowToast.getTextOfLatestToast());

        ((EditText) editor.findViewById(R.id.et_address_name)).setText("张三");
        ((EditText) editor.findViewById(R.id.et_address_mobile)).setText("12345");
        editor.findViewById(R.id.btn_address_save).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void editingWithoutPickingTheZoneKeepsProvinceAndCity() throws Exception {
        MockWebServer server = new MockWebServer();
        server.enqueue(new MockResponse().setBody("{\"status\":200,\"message\":\"成功\",\"data\":\"\"}"));
        server.start();
        System.setProperty(InterfaceUrl.BASE_URL_PROPERTY, server.url("/").toString());
        try {
            AddressData address = new AddressData();
            address.setAutoId("7");
            address.setReceiveName("张三");
            address.setMobile("13912345678");
            address.setProvinceName("浙江省");
            address.setCityName("杭州市");
            address.setCountryTownName("萧山区");
            address.setDetailAddress("新街镇8号");
            address.setIsDefault("1");
            AppCompatActivity caller = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
            CommonAddressEditorActivity.show(caller, 1, address);
            CommonAddressEditorActivity editor = Robolectric.buildActivity(CommonAddressEditorActivity.class,
                    shadowOf(caller).getNextStartedActivity()).setup().get();

            ((EditText) editor.findViewById(R.id.et_address_detail)).setText("新街镇9号");
            editor.findViewById(R.id.btn_address_save).performClick();

            String object = new JSONObject(server.takeRequest(5, TimeUnit.SECONDS).getBody().readUtf8()).getString("object");
            JSONObject sent = new JSONObject(new String(Base64.decode(object, Base64.NO_WRAP), StandardCharsets.UTF_8))
                    .getJSONObject("mmtUserAddress");
            assertEquals("浙江省", sent.getString("provinceName"));
            assertEquals("杭州市", sent.getString("cityName"));
            assertEquals("萧山区", sent.getString("countryTownName"));
            assertEquals("7", sent.getString("autoID"));
        } finally {
            System.clearProperty(InterfaceUrl.BASE_URL_PROPERTY);
            server.shutdown();
        }
    }
}
