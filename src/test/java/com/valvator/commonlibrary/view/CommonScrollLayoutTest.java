package com.valvator.commonlibrary.view;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** The draggable list panel over the nursery map (open, pulled up, or pushed down to a strip). */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CommonScrollLayoutTest {

    private void settle(CommonScrollLayout panel) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        panel.computeScroll();
    }

    @Test
    public void thePanelSettlesOnEachStopAndReportsIt() {
        CommonScrollLayout panel = new CommonScrollLayout(RuntimeEnvironment.getApplication());
        List<CommonScrollLayout.Status> finished = new ArrayList<>();
        panel.setOnScrollChangedListener(new CommonScrollLayout.OnScrollChangedListener() {
            @Override
            public void onScrollProgressChanged(float currentProgress) {
            }

            @Override
            public void onScrollFinished(CommonScrollLayout.Status currentStatus) {
                finished.add(currentStatus);
            }

            @Override
            public void onChildScroll(int top) {
            }

            @Override
            public void onScrollProgressOffset(float currentOffset) {
            }
        });
        panel.setHeight(1000);
        panel.setMaxOffset(500);
        panel.setExitOffset(112);
        panel.setMinOffset(76);
        panel.setIsSupportExit(true);

        panel.setToOpen();
        settle(panel);
        assertEquals("top edge half way down", -500, panel.getScrollY());

        panel.setToExit();
        settle(panel);
        assertEquals("only a 112px strip shows", -888, panel.getScrollY());
        assertEquals(CommonScrollLayout.Status.EXIT, panel.getCurrentStatus());
        assertEquals(List.of(CommonScrollLayout.Status.OPENED, CommonScrollLayout.Status.EXIT), finished);
    }
}
