package com.valvator.commonlibrary.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.util.Base64;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.valvator.commonlibrary.R;
import com.valvator.commonlibrary.data.AddressData;
import com.valvator.commonlibrary.storage.PreferencesManager;
import com.valvator.commonlibrary.utils.InterfaceUrl;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.nio.charset.StandardCharsets;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

@RunWith(RobolectricTestRunner.class)
public class CommonAddressEditorActivityTest {

    private final MockWebServer server = new MockWebServer();
    /** The addresses the app saved, as "path province|city|district". */
    private final BlockingQueue<String> saved = new LinkedBlockingQueue<>();

    @Before
    public void setUp() throws Exception {
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                try {
                    String object = new JSONObject(request.getBody().readUtf8()).getString("object");
                    JSONObject address = new JSONObject(new String(Base64.decode(object, Base64.DEFAULT), StandardCharsets.UTF_8))
                            .getJSONObject("mmtUserAddress");
                    saved.add(request.getPath() + " " + address.getString("provinceName") + "|" + address.getString("cityName")
                            + "|" + address.getString("countryTownName"));
                } catch (Exception e) {
                    saved.add(request.getPath() + " " + e);
                }
                return new MockResponse().setBody("{\"status\":200,\"message\":\"ok\",\"data\":\"\"}");
            }
        });
        server.start();
        System.setProperty(InterfaceUrl.BASE_URL_PROPERTY, server.url("/").toString());
    }

    @After
    public void tearDown() throws Exception {
        PreferencesManager.getInstance().setAreaList("");
        System.clearProperty(InterfaceUrl.BASE_URL_PROPERTY);
        server.shutdown();
    }

    private static CommonAddressEditorActivity open(int type, AddressData address) {
        AppCompatActivity caller = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        CommonAddressEditorActivity.show(caller, type, address);
        return Robolectric.buildActivity(CommonAddressEditorActivity.class,
                shadowOf(caller).getNextStartedActivity()).setup().get();
    }

    private static String save(CommonAddressEditorActivity editor) {
        editor.findViewById(R.id.btn_address_save).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void saveRefusesAMissingContactThenAWrongMobile() throws Exception {
        // the region list as the app keeps it after loading it once
        PreferencesManager.getInstance().setAreaList(
                "[{\"areaName\":\"浙江省\",\"cityList\":[{\"areaName\":\"杭州市\",\"cityList\":[{\"areaName\":\"西湖区\"}]}]}]");
        CommonAddressEditorActivity editor = open(0, null);
        editor.findViewById(R.id.tv_address_zone_txt).performClick();
        PopupWindow regions = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        for (int id : new int[]{R.id.lv_province, R.id.lv_city, R.id.lv_district}) {
            ListView level = regions.getContentView().findViewById(id);
            level.performItemClick(level.getAdapter().getView(0, null, level), 0, 0);
        }

        assertEquals("请填写联系人", save(editor));

        ((EditText) editor.findViewById(R.id.et_address_name)).setText("张三");
        ((EditText) editor.findViewById(R.id.et_address_mobile)).setText("12345");
        assertEquals("请输入正确的手机号", save(editor));

        // after the refused saves the region sent is still the one picked
        ((EditText) editor.findViewById(R.id.et_address_mobile)).setText("13800000000");
        ((EditText) editor.findViewById(R.id.et_address_detail)).setText("文一路1号");
        save(editor);
        assertEquals("/user/address/add 浙江省|杭州市|西湖区", saved.poll(5, TimeUnit.SECONDS));
    }

    @Test
    public void anotherProvinceAfterACityAsksForItsCityAtTheDistrictLabel() throws Exception {
        PreferencesManager.getInstance().setAreaList(
                "[{\"areaName\":\"浙江省\",\"cityList\":[{\"areaName\":\"杭州市\",\"cityList\":[{\"areaName\":\"西湖区\"}]}]},"
                        + "{\"areaName\":\"江苏省\",\"cityList\":[{\"areaName\":\"南京市\",\"cityList\":[{\"areaName\":\"玄武区\"}]}]}]");
        CommonAddressEditorActivity editor = open(0, null);
        editor.findViewById(R.id.tv_address_zone_txt).performClick();
        PopupWindow regions = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ListView provinces = regions.getContentView().findViewById(R.id.lv_province);
        ListView cities = regions.getContentView().findViewById(R.id.lv_city);
        provinces.performItemClick(provinces.getAdapter().getView(0, null, provinces), 0, 0);
        cities.performItemClick(cities.getAdapter().getView(0, null, cities), 0, 0);
        provinces.performItemClick(provinces.getAdapter().getView(1, null, provinces), 1, 0);

        regions.getContentView().findViewById(R.id.tv_qu).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("", ((TextView) editor.findViewById(R.id.tv_address_zone_txt)).getText().toString());
        assertEquals("您未选择市区", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void editingSendsTheRegionOfTheAddressEdited() throws Exception {
        AddressData address = new AddressData();
        address.setAutoId("3");
        address.setReceiveName("张三");
        address.setMobile("13800000000");
        address.setProvinceName("浙江省");
        address.setCityName("杭州市");
        address.setCountryTownName("西湖区");
        address.setDetailAddress("");
        CommonAddressEditorActivity editor = open(1, address);
        assertEquals("请填写详细地址", save(editor));

        ((EditText) editor.findViewById(R.id.et_address_detail)).setText("文一路1号");
        save(editor);
        assertEquals("/user/address/edit 浙江省|杭州市|西湖区", saved.poll(5, TimeUnit.SECONDS));
    }

    @Test
    public void aMunicipalityKeepsItsCityAndDistrict() throws Exception {
        PreferencesManager.getInstance().setAreaList(
                "[{\"areaName\":\"北京市\",\"cityList\":[{\"areaName\":\"北京市\",\"cityList\":[{\"areaName\":\"东城区\"}]}]}]");
        CommonAddressEditorActivity editor = open(0, null);
        editor.findViewById(R.id.tv_address_zone_txt).performClick();
        PopupWindow regions = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        for (int id : new int[]{R.id.lv_province, R.id.lv_city, R.id.lv_district}) {
            ListView level = regions.getContentView().findViewById(id);
            level.performItemClick(level.getAdapter().getView(0, null, level), 0, 0);
        }
        ((EditText) editor.findViewById(R.id.et_address_name)).setText("张三");
        ((EditText) editor.findViewById(R.id.et_address_mobile)).setText("13800000000");
        ((EditText) editor.findViewById(R.id.et_address_detail)).setText("东长安街1号");
        save(editor);
        assertEquals("/user/address/add 北京市|北京市|东城区", saved.poll(5, TimeUnit.SECONDS));
    }
}
