package com.valvator.commonlibrary.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.valvator.commonlibrary.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The empty/failure placeholder of the list screens, as a screen's layout holds it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CommonEmptyViewTest {
    private CommonEmptyView empty;
    private View content;
    private int tipsClicks, rushClicks;

    @Before
    public void inflateScreen() {
        View screen = LayoutInflater.from(RuntimeEnvironment.getApplication())
                .inflate(R.layout.chat_activity_message_center, null);
        empty = screen.findViewById(R.id.ell_no_data);
        content = screen.findViewById(R.id.refreshLayout);
        empty.setTipsClickListener(() -> tipsClicks++);
        empty.setRushClickListener(() -> rushClicks++);
    }

    private TextView shownText(String text) {
        for (int i = 0; i < empty.getChildCount(); i++) {
            View child = empty.getChildAt(i);
            if (child instanceof TextView && text.contentEquals(((TextView) child).getText())
                    && child.getVisibility() == View.VISIBLE) {
                return (TextView) child;
            }
        }
        throw new AssertionError("no visible text " + text);
    }

    @Test
    public void noDataShowsTheScreensTextAndButtonInPlaceOfTheContent() {
        assertEquals("hidden until a state is shown", View.GONE, empty.getVisibility());
        empty.setNoDataView(R.mipmap.icon_nodata_collect, "暂无收藏记录，去供应大厅看看", "点击进入供应大厅", true);

        empty.doTipsView(CommonEmptyView.TYPE_NO_DATA, false, content);

        assertEquals(View.VISIBLE, empty.getVisibility());
        assertEquals(View.GONE, content.getVisibility());
        shownText("暂无收藏记录，去供应大厅看看");
        shownText("点击进入供应大厅").performClick();
        assertEquals(1, rushClicks);
    }

    @Test
    public void failureOffersAReloadAndHidingBringsTheContentBack() {
        empty.setNoDataView(R.mipmap.icon_nodata_collect, "暂无收藏记录", "点击进入供应大厅", true);

        empty.doTipsView(CommonEmptyView.TYPE_ERROR, true, content);
        shownText("点击重新加载").performClick();

        assertEquals(1, tipsClicks);
        for (int i = 0; i < empty.getChildCount(); i++) {
            View child = empty.getChildAt(i);
            assertTrue("no publish button on a failure", !(child instanceof TextView)
                    || !"点击进入供应大厅".contentEquals(((TextView) child).getText())
                    || child.getVisibility() != View.VISIBLE);
        }

        empty.doTipsHide(content);
        assertEquals(View.GONE, empty.getVisibility());
        assertEquals(View.VISIBLE, content.getVisibility());
    }
}
