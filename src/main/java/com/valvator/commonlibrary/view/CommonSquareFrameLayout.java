/*
 * FrameLayout that forces itself square when measured and reports size changes to one listener,
 * set through SizeChangedNotifier. onMeasure picks a single side length from the parent's specs
 * and hands the frame layout an exact square spec. onSizeChanged then forwards each new size to
 * the listener when one is set.
 */
package com.valvator.commonlibrary.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.valvator.commonlibrary.model.SizeChangedNotifier;

public class CommonSquareFrameLayout extends FrameLayout implements SizeChangedNotifier {

    public CommonSquareFrameLayout(Context context) {
        super(context);
    }

    public CommonSquareFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CommonSquareFrameLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onMeasure(final int widthMeasureSpec,
                             final int heightMeasureSpec) {

        final int specWidth = MeasureSpec.getSize(widthMeasureSpec);
        final int specHeight = MeasureSpec.getSize(heightMeasureSpec);

        // When both spec sizes are zero, the children are measured first and the view then shrinks
        // to the smaller measured side.
        if ((specWidth == 0) && (specHeight == 0)) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            final int size = Math.min(this.getMeasuredWidth(), this.getMeasuredHeight());
            this.setMeasuredDimension(size, size);
        } else {
            // A zero side takes the other one so the view does not collapse: width 300, height 0
            // gives 300. Width 300, height 200 gives 200.
            final int size = (specWidth == 0) || (specHeight == 0) ? Math.max(specWidth, specHeight)
                    : Math.min(specWidth, specHeight);

            // EXACTLY makes children measure against the square instead of the parent's original
            // modes.
            final int finalSpec = MeasureSpec.makeMeasureSpec(size, MeasureSpec.EXACTLY);

            super.onMeasure(finalSpec, finalSpec);
        }
    }

    /**
     * Holds one listener; each set call replaces it, and null stops the callbacks.
     */
    private Listener mOnSizeChangedListener;

    @Override
    public void setOnSizeChangedListener(final Listener l) {
        mOnSizeChangedListener = l;
    }

    @Override
    protected void onSizeChanged(final int w, final int h, final int oldw, final int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        if (mOnSizeChangedListener != null) {
            mOnSizeChangedListener.onSizeChanged(this, w, h, oldw, oldh);
        }
    }
}
