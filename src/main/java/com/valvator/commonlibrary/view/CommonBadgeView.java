package com.valvator.commonlibrary.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Red badge (dot, count or short text) laid over a corner of the FrameLayout it is bound to.
 * Sizes are in dp; shape 1 is an oval, anything else a rounded rectangle. A count above 99 shows
 * "99+"; zero or less hides the badge.
 */
public class CommonBadgeView extends AppCompatTextView {
    private int widthDp = 10, heightDp = 10, gravity = Gravity.RIGHT | Gravity.TOP;
    private final GradientDrawable background = new GradientDrawable();

    public CommonBadgeView(Context context) {
        super(context);
        setTextColor(Color.WHITE);
        setGravity(Gravity.CENTER);
        setIncludeFontPadding(false);
        background.setColor(Color.parseColor("#F23030"));
        setBackground(background);
    }

    private int dp(int dp) {
        return (int) (dp * getResources().getDisplayMetrics().density + 0.5f);
    }

    public CommonBadgeView setWidthAndHeight(int widthDp, int heightDp) {
        this.widthDp = widthDp;
        this.heightDp = heightDp;
        applyLayout();
        return this;
    }

    public CommonBadgeView setTextSize(int sp) {
        setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        return this;
    }

    public CommonBadgeView setBadgeGravity(int gravity) {
        this.gravity = gravity;
        applyLayout();
        return this;
    }

    public CommonBadgeView setShape(int shape) {
        background.setShape(shape == 1 ? GradientDrawable.OVAL : GradientDrawable.RECTANGLE);
        background.setCornerRadius(dp(4));
        return this;
    }

    /** Adds the badge on top of target (a FrameLayout). */
    public CommonBadgeView bind(View target) {
        if (getParent() != null) {
            ((ViewGroup) getParent()).removeView(this);
        }
        if (target instanceof FrameLayout) {
            ((FrameLayout) target).addView(this);
            applyLayout();
        }
        return this;
    }

    private void applyLayout() {
        if (getParent() instanceof FrameLayout) {
            FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(dp(widthDp), dp(heightDp));
            lp.gravity = gravity;
            setLayoutParams(lp);
        }
    }

    public CommonBadgeView show() {
        setVisibility(VISIBLE);
        return this;
    }

    public CommonBadgeView hide() {
        setVisibility(GONE);
        return this;
    }

    public void setBadgeCount(int count) {
        if (count <= 0) {
            hide();
            return;
        }
        setText(count > 99 ? "99+" : String.valueOf(count));
        show();
    }

    public void setBadgeCount(String text) {
        setText(text);
    }
}
