package com.valvator.commonlibrary.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import com.valvator.commonlibrary.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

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
}
