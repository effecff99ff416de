package com.valvator.commonlibrary.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.valvator.commonlibrary.R;
import com.valvator.commonlibrary.activity.CommonPaySuccessActivity;
import com.valvator.commonlibrary.storage.PreferencesManager;
import com.valvator.commonlibrary.utils.CommonWXUtil;
import com.valvator.commonlibrary.utils.MmtUtil;
import com.valvator.nurserystock.AppLauncher;
import com.valvator.trading.TradingTestSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.mockwebserver.MockWebServer;

/** The pay choice for an order the app made, as the call-a-seller flow opens it to top up credits. */
@RunWith(RobolectricTestRunner.class)
public class CommonPaySelectDialogTest {

    private MockWebServer server;
    private final List<String> asked = new CopyOnWriteArrayList<>();

    @Before
    public void setUp() throws Exception {
        Map<String, String> answers = new HashMap<>();
        answers.put("order/randomOrderNumber", "{\"orderNumber\":\"ORD9\",\"price\":\"10\"}");
        answers.put("order/payTypeList", "{\"payTypeList\":\"4\"}");
        answers.put("pay/paySucceed", "{\"orderId\":\"ORD9\",\"price\":\"10\",\"goodsName\":\"充值100积分\"}");
        server = TradingTestSupport.serve(answers, asked);
        PreferencesManager.getInstance().setUserId("42");
        PreferencesManager.getInstance().setBanPhone("13800000000");
        // kept from test to test, as in one run of the app
        CommonWXUtil.orderId = "";
    }

    @After
    public void tearDown() throws Exception {
        PreferencesManager.getInstance().clearUserData();
        TradingTestSupport.stop(server);
    }

    @Test
    public void balancePaymentShowsThePaidOrder() throws Exception {
        Activity caller = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        MmtUtil.getSupplyPhonePayData(caller, "供应详情-点击打电话积分余额不足");
        AppLauncher.await(() -> asked.contains("order/payTypeList"));
        Dialog choice = ShadowDialog.getLatestDialog();
        // the list's answer handled, not only asked for: its first type, the balance, is chosen
        AppLauncher.await(() -> ((CompoundButton) choice.findViewById(R.id.rb_yupay)).isChecked());
        choice.findViewById(R.id.tv_open).performClick();

        // the balance asks for the SMS code sent to the bound phone; four digits pay
        AppLauncher.await(() -> ShadowDialog.getLatestDialog() != choice);
        Dialog code = ShadowDialog.getLatestDialog();
        int[] digits = {R.id.et_code1, R.id.et_code2, R.id.et_code3, R.id.et_code4};
        for (int id : digits) {
            ((EditText) code.findViewById(id)).setText("1");
        }
        AppLauncher.await(() -> shadowOf(caller).peekNextStartedActivity() != null);

        Intent result = shadowOf(caller).getNextStartedActivity();
        assertEquals(CommonPaySuccessActivity.class.getName(), result.getComponent().getClassName());
        Activity success = Robolectric.buildActivity(CommonPaySuccessActivity.class, result).setup().get();
        assertFalse(success.isFinishing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        AppLauncher.await(() -> asked.contains("pay/paySucceed"));
        AppLauncher.await(() -> "充值100积分".equals(((TextView) success.findViewById(R.id.tv_shangp)).getText().toString()));
        assertEquals("ORD9", ((TextView) success.findViewById(R.id.tv_dingdan)).getText().toString());
    }
}
