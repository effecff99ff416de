/*
 * Clips its image to a rounded rectangle whose four corner radii are set separately, either
 * through the pixel-based constructor or through the common_RoundedImageView attributes. The
 * constructors fill the radii array, and each draw builds a clip path from that array and the
 * current view size before the image is painted.
 */
package com.valvator.commonlibrary.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.valvator.commonlibrary.R;

/**
 * 可指定圆角的 ImageView
 */
public class CommonRoundedImageView extends AppCompatImageView {

    private float[] rids = new float[8];

    private Path mPath;
    private RectF mRectF;

    /**
     * Radii are taken as pixels with no dp conversion, and a zero radius leaves that corner
     * square.
     */
    public CommonRoundedImageView(Context context, int topLeft, int topRight, int bottomLeft, int bottomRight) {
        super(context, null);
        init();

        rids[0] = rids[1] = topLeft;
        rids[2] = rids[3] = topRight;
        // Path.addRoundRect reads the pairs in the order top-left, top-right, bottom-right,
        // bottom-left, so bottom-right fills slots 4 and 5 ahead of bottom-left.
        rids[4] = rids[5] = bottomRight;
        rids[6] = rids[7] = bottomLeft;
    }

    public CommonRoundedImageView(Context context) {
        this(context, null);
        init();
    }

    public CommonRoundedImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        init();
    }


    public CommonRoundedImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        init();

        TypedArray a = context.getTheme().obtainStyledAttributes(attrs, R.styleable.common_RoundedImageView, defStyleAttr, 0);

        int topLeft = 0;
        int topRight = 0;
        int bottomLeft = 0;
        int bottomRight = 0;

        // Only attributes actually set in XML or the style are visited, so any corner left out
        // keeps its radius of 0. getDimensionPixelSize turns a dp value into whole pixels.
        for (int i = 0; i < a.getIndexCount(); i++) {
            int index = a.getIndex(i);
            if (index == R.styleable.common_RoundedImageView_top_left_round) {
                topLeft = a.getDimensionPixelSize(index, 0);
            } else if (index == R.styleable.common_RoundedImageView_top_right_round) {
                topRight = a.getDimensionPixelSize(index, 0);
            } else if (index == R.styleable.common_RoundedImageView_bottom_left_round) {
                bottomLeft = a.getDimensionPixelSize(index, 0);
            } else if (index == R.styleable.common_RoundedImageView_bottom_right_round) {
                bottomRight = a.getDimensionPixelSize(index, 0);
            }
        }

        // The TypedArray goes back to the shared pool once read and must not be used after this.
        a.recycle();

        rids[0] = rids[1] = topLeft;
        rids[2] = rids[3] = topRight;
        rids[4] = rids[5] = bottomRight;
        rids[6] = rids[7] = bottomLeft;
    }

    private void init() {
        mPath = new Path();
        mRectF = new RectF();
    }

    private int dp2px(float dp) {
        float scale = getContext().getResources().getDisplayMetrics().density;
        return (int) (dp * scale + 0.5f);
    }


    @Override
    protected void onDraw(Canvas canvas) {
        canvas.setDrawFilter(new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG));

        int w = getWidth();
        int h = getHeight();

        mRectF.set(0, 0, w, h);

        mPath.reset();
        mPath.addRoundRect(mRectF, rids, Path.Direction.CCW);
        // Clipping before super.onDraw limits the image to the rounded path built from rids.
        canvas.clipPath(mPath);
        super.onDraw(canvas);
    }

}
