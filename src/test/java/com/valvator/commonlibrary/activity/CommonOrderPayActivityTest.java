package com.valvator.commonlibrary.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.PackageInfo;
import android.os.Looper;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.valvator.commonlibrary.R;
import com.valvator.commonlibrary.utils.InterfaceUrl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

@RunWith(RobolectricTestRunner.class)
public class CommonOrderPayActivityTest {

    /** The pay button takes one tap in 600 ms of wall-clock time, so each tap waits that out. */
    private static String confirm(CommonOrderPayActivity pay) throws InterruptedException {
        Thread.sleep(650);
        pay.findViewById(R.id.btn_confirm).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void rechargeRefusesTheBalanceAndAMissingOrZeroAmount() throws InterruptedException {
        AppCompatActivity caller = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        CommonOrderPayActivity.showRecharge(caller);
        CommonOrderPayActivity pay = Robolectric.buildActivity(CommonOrderPayActivity.class,
                shadowOf(caller).getNextStartedActivity()).setup().get();

        ((RadioButton) pay.findViewById(R.id.rb_yupay)).setChecked(true);
        assertEquals("充值不能使用余额支付", confirm(pay));

        ((RadioButton) pay.findViewById(R.id.rb_huipay)).setChecked(true);
        assertEquals("请输入充值金额", confirm(pay));

        ((EditText) pay.findViewById(R.id.et_recharge_amount)).setText("0");
        assertEquals("充值金额必须大于0", confirm(pay));
    }

    /** Lets the local server's answers reach the screen. */
    private static void settle() throws InterruptedException {
        for (int i = 0; i < 15; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void aTradingOrderKeepsItsOrderWhenThePayerComesBackFromPaying() throws Exception {
        MockWebServer server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                String data = "\"\"";
                if (request.getPath().equals("/order/payTypeList")) {
                    data = "{\"payTypeList\":\"7\"}";
                } else if (request.getPath().equals("/order/randomOrderNumber")) {
                    data = "{\"orderNumber\":\"R999\",\"price\":\"1.00\",\"goodsName\":\"会员\"}";
                }
                return new MockResponse().setBody("{\"status\":200,\"message\":\"ok\",\"data\":" + data + "}");
            }
        });
        server.start();
        System.setProperty(InterfaceUrl.BASE_URL_PROPERTY, server.url("/").toString());
        try {
            PackageInfo alipay = new PackageInfo();
            alipay.packageName = "com.eg.android.AlipayGphone";
            shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(alipay);
            AppCompatActivity caller = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
            CommonOrderPayActivity.showTradingOrderPay(caller, "7", "100.00", "T123", "订单详情");
            ActivityController<CommonOrderPayActivity> controller = Robolectric.buildActivity(CommonOrderPayActivity.class,
                    shadowOf(caller).getNextStartedActivity()).setup();
            settle();

            // paying through the Alipay channel leaves the screen, and the payer comes back to it
            confirm(controller.get());
            controller.pause().stop().restart().start().resume();
            settle();
            assertEquals("订单编号： T123",
                    ((TextView) controller.get().findViewById(R.id.tv_order_number)).getText().toString());
        } finally {
            System.clearProperty(InterfaceUrl.BASE_URL_PROPERTY);
            server.shutdown();
        }
    }
}
