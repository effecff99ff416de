package com.valvator.publish.model;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * An effect's span marked over the thumb line: its views cover the part of the bar from
 * startTime for duration (in the player's time units).
 */
public class ThumbLineOverlay {
    /** Being edited: head and tail handles shown. */
    public static final byte STATE_ACTIVE = 1;
    /** Applied: only the span is shown. */
    public static final byte STATE_FIX = 2;

    private final ThumbLineOverlayView overlayView;
    private final long startTime;
    private final long duration;

    public ThumbLineOverlay(ThumbLineOverlayView overlayView, long startTime, long duration) {
        this.overlayView = overlayView;
        this.startTime = startTime;
        this.duration = duration;
    }

    public ThumbLineOverlayView getOverlayView() {
        return overlayView;
    }

    public void switchState(byte state) {
        int handles = state == STATE_ACTIVE ? View.VISIBLE : View.INVISIBLE;
        overlayView.getHeadView().setVisibility(handles);
        overlayView.getTailView().setVisibility(handles);
        overlayView.getMiddleView().setVisibility(View.VISIBLE);
    }

    /** Places the views over a bar of barWidth pixels showing totalDuration. */
    public void layout(int barWidth, long totalDuration) {
        ViewGroup container = overlayView.getContainer();
        if (totalDuration <= 0 || barWidth <= 0) {
            container.setVisibility(View.GONE);
            return;
        }
        long start = Math.max(0, Math.min(startTime, totalDuration));
        long end = Math.min(totalDuration, start + duration);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                (int) (barWidth * (end - start) / totalDuration), ViewGroup.LayoutParams.MATCH_PARENT);
        params.leftMargin = (int) (barWidth * start / totalDuration);
        container.setLayoutParams(params);
        container.setVisibility(View.VISIBLE);
    }

    /** The views an overlay is drawn with. */
    public interface ThumbLineOverlayView {
        ViewGroup getContainer();

        View getHeadView();

        View getTailView();

        View getMiddleView();
    }
}
