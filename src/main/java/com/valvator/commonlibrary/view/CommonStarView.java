package com.valvator.commonlibrary.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

/**
 * Five stars for a rating. Tapping star i (zero-based) lights stars 0..i and reports i, unless
 * setOnClickAble(false) made the row read-only.
 */
public class CommonStarView extends LinearLayout {
    public static final int STAR_COUNT = 5;

    public interface OnStarItemClickListener {
        void onItemClick(View view, int star);
    }

    private OnStarItemClickListener listener;
    private boolean clickAble = true;

    public CommonStarView(Context context) {
        this(context, null);
    }

    public CommonStarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        int size = (int) (28 * getResources().getDisplayMetrics().density);
        int gap = size / 4;
        for (int i = 0; i < STAR_COUNT; i++) {
            final int index = i;
            CommonStarShowView star = new CommonStarShowView(context);
            star.setStarCount(1);
            star.setWithHeght(size, size);
            LayoutParams lp = new LayoutParams(size, size);
            lp.rightMargin = gap;
            addView(star, lp);
            star.setOnClickListener(v -> {
                if (!clickAble) return;
                setCurrentChoose(index + 1);
                if (listener != null) listener.onItemClick(v, index);
            });
        }
    }

    public void setmStarItemClickListener(OnStarItemClickListener listener) {
        this.listener = listener;
    }

    /** Stops taps from changing the rating (a rating shown read-only). */
    public void setOnClickAble(boolean clickAble) {
        this.clickAble = clickAble;
    }

    /** Lights the first count stars. */
    public void setCurrentChoose(int count) {
        for (int i = 0; i < getChildCount(); i++) {
            ((CommonStarShowView) getChildAt(i)).setShowNum(i < count ? 1 : 0);
        }
    }
}
