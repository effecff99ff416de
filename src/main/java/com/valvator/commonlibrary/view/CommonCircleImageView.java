package com.valvator.commonlibrary.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Image view clipped to the largest circle that fits it (avatars). index is the slot a caller
 * gave it when building a row of them.
 */
public class CommonCircleImageView extends AppCompatImageView {
    private final Path clip = new Path();
    private int index;

    public CommonCircleImageView(Context context) {
        this(context, (AttributeSet) null);
    }

    public CommonCircleImageView(Context context, int index) {
        this(context, (AttributeSet) null);
        this.index = index;
    }

    public CommonCircleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.CENTER_CROP);
    }

    public int getIndex() {
        return index;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float w = getWidth(), h = getHeight();
        clip.reset();
        clip.addCircle(w / 2, h / 2, Math.min(w, h) / 2, Path.Direction.CW);
        canvas.save();
        canvas.clipPath(clip);
        super.onDraw(canvas);
        canvas.restore();
    }
}
