package com.valvator.publish.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.valvator.commonlibrary.model.SizeChangedNotifier;

/**
 * Measures itself as a square and tells an optional listener whenever its size changes.
 */
public class PublishSquareFrameLayout extends FrameLayout implements SizeChangedNotifier {

    private Listener mOnSizeChangedListener;

    public PublishSquareFrameLayout(Context context) {
        super(context);
    }

    public PublishSquareFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PublishSquareFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Only the spec sizes are read; the modes are ignored, so an AT_MOST limit is treated the
        // same as an exact size.
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);

        // When both sizes are 0 the children are measured normally, and the smaller measured side
        // becomes the square's edge.
        if (width == 0 && height == 0) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            int w = getMeasuredWidth();
            int h = getMeasuredHeight();
            int size = Math.min(w, h);
            setMeasuredDimension(size, size);
        } else {
            int finalSize;
            // A zero side is ignored; for example, 1080 by 0 gives 1080, and 1080 by 1920 gives
            // 1080 as an exact size for both sides.
            if (width == 0 || height == 0) {
                finalSize = Math.max(width, height);
            } else {
                finalSize = Math.min(width, height);
            }
            int finalSpce = MeasureSpec.makeMeasureSpec(finalSize, MeasureSpec.EXACTLY);
            super.onMeasure(finalSpce, finalSpce);
        }
    }


    @Override
    public void setOnSizeChangedListener(Listener listener) {
        mOnSizeChangedListener = listener;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        // The listener is told after the superclass has handled the change, and receives both the
        // new and the old size.
        super.onSizeChanged(w, h, oldw, oldh);
        if (mOnSizeChangedListener != null) {
            mOnSizeChangedListener.onSizeChanged(this, w, h, oldw, oldh);
        }
    }

}
