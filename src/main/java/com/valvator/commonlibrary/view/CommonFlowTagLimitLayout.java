package com.valvator.commonlibrary.view;

import android.content.Context;
import android.util.AttributeSet;

import com.valvator.commonlibrary.model.OnTagSelectLimitListener;

import java.util.List;

/**
 * Flow tag layout that can be collapsed to its first LIMIT_LINES lines. Once a measure is done
 * (posted, so a listener may change the views around it) it tells the OnLineLimitListener whether
 * the tags of the last measure need more lines than that.
 */
public class CommonFlowTagLimitLayout extends CommonFlowTagLayout {
    public static final int LIMIT_LINES = 2;

    public interface OnLineLimitListener {
        void onFlowLimitState(boolean isLimit);
    }

    private OnLineLimitListener onLineLimitListener;
    private OnTagSelectLimitListener onTagSelectLimitListener;
    private Boolean lastLimit;
    private int measuredLines;

    public CommonFlowTagLimitLayout(Context context) {
        super(context);
    }

    public CommonFlowTagLimitLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnLineLimitListener(OnLineLimitListener listener) {
        onLineLimitListener = listener;
        lastLimit = null;
    }

    public void setOnTagSelectLimitListener(OnTagSelectLimitListener listener) {
        onTagSelectLimitListener = listener;
    }

    public void collapse() {
        maxLines = LIMIT_LINES;
        requestLayout();
    }

    public void expand() {
        maxLines = Integer.MAX_VALUE;
        requestLayout();
    }

    @Override
    protected void onTagsSelected(List<Integer> selected) {
        super.onTagsSelected(selected);
        if (onTagSelectLimitListener != null) {
            onTagSelectLimitListener.onItemSelect(this, selected);
        }
    }

    @Override
    protected void onLinesMeasured(int lines) {
        measuredLines = lines;
        post(this::reportLimit);
    }

    private void reportLimit() {
        boolean limit = measuredLines > LIMIT_LINES;
        if (onLineLimitListener != null && (lastLimit == null || lastLimit != limit)) {
            lastLimit = limit;
            onLineLimitListener.onFlowLimitState(limit);
        }
    }
}
