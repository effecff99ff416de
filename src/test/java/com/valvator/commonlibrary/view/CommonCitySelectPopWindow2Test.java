package com.valvator.commonlibrary.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Application;
import android.widget.TextView;

import com.valvator.commonlibrary.R;
import com.valvator.commonlibrary.utils.DictUtil;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CommonCitySelectPopWindow2Test {

    /** The area list DictUtil would read from the app's area data. */
    private static void areas(String json) throws Exception {
        Field result = DictUtil.class.getDeclaredField("result");
        result.setAccessible(true);
        result.set(null, json);
    }

    @After
    public void forgetAreas() throws Exception {
        areas(null);
    }

    @Test
    public void withNoAllowTheHeadersAreOnlyLabels() throws Exception {
        areas("{\"areaList\":[{\"areaId\":\"32\",\"areaName\":\"江苏省\",\"areaCode\":\"32\",\"level\":\"1\",\"upAreaId\":\"0\"}]}");
        CommonCitySelectPopWindow2 popup = new CommonCitySelectPopWindow2(RuntimeEnvironment.getApplication(), null, true);
        TextView province = popup.getContentView().findViewById(R.id.tv_shen);
        assertEquals("省", province.getText().toString());
        assertFalse(province.isClickable());
        assertFalse(popup.getContentView().findViewById(R.id.tv_qu).isClickable());
    }
}
