package com.valvator.commonlibrary.view;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.widget.EditText;

import org.robolectric.RuntimeEnvironment;

import com.valvator.commonlibrary.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The from-to input of a specification (e.g. height 100-150 cm). */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CommonDynamicTextViewTest {

    @Test
    public void anEmptyUpperBoundReadsAsTheLowerOne() {
        CommonDynamicTextView range = new CommonDynamicTextView(RuntimeEnvironment.getApplication());
        range.setEditTextHint("cm");
        ((EditText) range.findViewById(R.id.ed_value_1)).setText("100");

        assertEquals("100-100", range.getResultValue());
        assertEquals(100.0, range.getCheckRightValue(), 0);

        ((EditText) range.findViewById(R.id.ed_value_2)).setText("150");
        assertEquals("100-150", range.getResultValue());
        assertEquals(150.0, range.getCheckRightValue(), 0);
    }
}
