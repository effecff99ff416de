package com.valvator.commonlibrary.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import com.valvator.commonlibrary.R;
import com.valvator.commonlibrary.model.OnInitSelectedPosition;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Tag rows of the filters (single choice) and the shop page (collapsible to two lines). */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CommonFlowTagLayoutTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final List<List<Integer>> reported = new ArrayList<>();

    /** Tags whose first one starts selected, as the filter adapters ("全部" first) report. */
    private static class Tags extends ArrayAdapter<String> implements OnInitSelectedPosition {
        Tags(Context context, String... tags) {
            super(context, android.R.layout.simple_list_item_1, new ArrayList<>(Arrays.asList(tags)));
        }

        @Override
        public boolean isSelectedPosition(int position) {
            return position % 2 == 0;
        }
    }

    @Test
    public void singleChoiceMovesTheSelectionAndATapOnTheSelectedTagClearsIt() {
        View dialog = LayoutInflater.from(context).inflate(R.layout.common_dialog_set_main_product, null);
        CommonFlowTagLayout flow = dialog.findViewById(R.id.flow_layout);
        flow.setTagCheckedMode(CommonFlowTagLayout.FLOW_TAG_CHECKED_SINGLE);
        flow.setOnTagSelectListener((view, selected) -> reported.add(selected));
        flow.setAdapter(new Tags(context, "全部", "乔木", "灌木", "地被"));

        assertEquals(4, flow.getChildCount());
        assertTrue("only the first preselected tag starts selected", flow.getChildAt(0).isSelected());
        assertFalse(flow.getChildAt(2).isSelected());

        flow.getChildAt(1).performClick();
        flow.getChildAt(1).performClick();
        flow.getChildAt(0).performClick();

        assertEquals(Arrays.asList(Arrays.asList(1), Arrays.<Integer>asList(), Arrays.asList(0)), reported);
        assertTrue(flow.getChildAt(0).isSelected());
        assertFalse(flow.getChildAt(1).isSelected());
    }

    @Test
    public void collapsedLayoutShowsTwoLinesAndSaysWhenTagsAreHidden() {
        CommonFlowTagLimitLayout flow = new CommonFlowTagLimitLayout(context);
        List<Boolean> limits = new ArrayList<>();
        flow.setOnLineLimitListener(limits::add);
        for (int i = 0; i < 6; i++) {
            flow.addView(new View(context), new ViewGroup.MarginLayoutParams(60, 20));
        }
        int width = View.MeasureSpec.makeMeasureSpec(130, View.MeasureSpec.EXACTLY);
        int height = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);

        flow.collapse();
        flow.measure(width, height);
        assertEquals("two tags a line, two lines", 40, flow.getMeasuredHeight());

        flow.expand();
        flow.measure(width, height);
        assertEquals(60, flow.getMeasuredHeight());
        // the listener is told once the measure is done, through the window's queue
        Robolectric.buildActivity(Activity.class).setup().get()
                .setContentView(flow, new ViewGroup.LayoutParams(130, ViewGroup.LayoutParams.WRAP_CONTENT));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList(true), limits);
    }
}
