package com.valvator.commonlibrary.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.valvator.commonlibrary.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class CommonPickerActivityTest {

    @Test
    public void thePickerOpensForTheCallersRequestInTheAskedMode() {
        AppCompatActivity caller = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        CommonPickerActivity.show(caller, 120, 1, 0, 100);
        ShadowActivity.IntentForResult started = shadowOf(caller).getNextStartedActivityForResult();
        assertEquals(120, started.requestCode);

        CommonPickerActivity picker = Robolectric.buildActivity(CommonPickerActivity.class, started.intent).setup().get();
        assertEquals("选择图片", ((TextView) picker.findViewById(R.id.bar_title)).getText().toString());
        picker.findViewById(R.id.btn_back).performClick();
        assertTrue(picker.isFinishing());
    }
}
