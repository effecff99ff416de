package com.valvator.commonlibrary.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.EditText;
import android.widget.RadioButton;

import androidx.appcompat.app.AppCompatActivity;

import com.valvator.commonlibrary.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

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
}
