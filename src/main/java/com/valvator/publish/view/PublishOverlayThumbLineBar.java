package com.valvator.publish.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

import com.valvator.publish.model.ThumbLineOverlay;
import com.valvator.publish.model.UIEditorPage;

import java.util.ArrayList;
import java.util.List;

/**
 * A thumb line bar that also marks the spans of applied effects (see ThumbLineOverlay).
 */
public class PublishOverlayThumbLineBar extends PublishThumbLineBar {
    private final List<ThumbLineOverlay> overlays = new ArrayList<>();

    public PublishOverlayThumbLineBar(Context context) {
        super(context);
    }

    public PublishOverlayThumbLineBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Marks an effect from startTime for duration (at least minDuration). The span is drawn the
     * same way whatever the page and whether the effect is inverted.
     */
    public ThumbLineOverlay addOverlay(long startTime, long duration, ThumbLineOverlay.ThumbLineOverlayView view,
                                       long minDuration, boolean invert, UIEditorPage page) {
        ThumbLineOverlay overlay = new ThumbLineOverlay(view, startTime, Math.max(duration, minDuration));
        ViewGroup container = view.getContainer();
        if (container.getParent() instanceof ViewGroup) {
            ((ViewGroup) container.getParent()).removeView(container);
        }
        addView(container);
        overlay.layout(getWidth(), duration());
        overlay.switchState(ThumbLineOverlay.STATE_ACTIVE);
        overlays.add(overlay);
        return overlay;
    }

    public void removeOverlay(ThumbLineOverlay overlay) {
        if (overlay != null && overlays.remove(overlay)) {
            removeView(overlay.getOverlayView().getContainer());
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        for (ThumbLineOverlay overlay : overlays) {
            overlay.layout(w, duration());
        }
    }
}
