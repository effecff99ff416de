/*
 * Sizes an image view so its height follows the drawable's aspect ratio at whatever width the
 * parent offers, and falls back to normal measuring when no drawable is set.
 */
package com.valvator.commonlibrary.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * 自适应高度的 ImageView
 * 根据宽度
 */
public class CommonResizableImageView extends AppCompatImageView {
    public CommonResizableImageView(Context context) {
        super(context);
    }

    public CommonResizableImageView(Context context,
                                    AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure( int widthMeasureSpec, int heightMeasureSpec ) {
        Drawable d = getDrawable();

        if( d!=null ){
            int width = MeasureSpec.getSize( widthMeasureSpec );
            // Height is the width scaled by the drawable's height-to-width ratio and rounded up.
            // For example, width 300 with a 400x200 drawable gives 150. The height spec is
            // ignored.
            int height = (int) Math.ceil( (float)  width * d.getIntrinsicHeight()/d.getIntrinsicWidth() );
            setMeasuredDimension( width, height );
        } else{
            super.onMeasure( widthMeasureSpec, heightMeasureSpec );
        }
    }
}
