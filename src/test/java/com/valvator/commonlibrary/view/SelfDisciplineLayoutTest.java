package com.valvator.commonlibrary.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;

/** The row that lays its children out left to right on a screen. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SelfDisciplineLayoutTest {

    private static TextView showIn(Activity activity, SelfDisciplineLayout row, ViewGroup.LayoutParams rowSize) {
        activity.setContentView(row, rowSize);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return (TextView) row.getChildAt(0);
    }

    @Test
    public void aRowOfExactSizeGivesItsChildrenTheirSize() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        SelfDisciplineLayout row = new SelfDisciplineLayout(activity);
        row.addView(new TextView(activity), new ViewGroup.MarginLayoutParams(120, 40));
        TextView tag = showIn(activity, row, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 200));
        assertEquals(120, tag.getWidth());
        assertEquals(40, tag.getHeight());
    }

    @Test
    public void aChildAddedWithoutLayoutParamsIsLaidOut() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        SelfDisciplineLayout row = new SelfDisciplineLayout(activity);
        TextView tag = new TextView(activity);
        tag.setText("苗木");
        row.addView(tag);
        showIn(activity, row, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        assertTrue(tag.getWidth() > 0);
    }
}
