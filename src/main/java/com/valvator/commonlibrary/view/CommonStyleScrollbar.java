/*
 * Custom vertical scrollbar view that draws a rounded thumb with up and down arrow triangles and
 * optional indicator text, and lets the user drag the thumb. The shared state is thumbPosition, a
 * fraction from 0 at the top to 1 at the bottom. drawThumb maps it to a y offset, touch handling
 * updates it from the finger, and setThumbPosition sets it from outside. Drags report start,
 * progress and stop through OnScrollListener.
 */
package com.valvator.commonlibrary.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class CommonStyleScrollbar extends View {

    /**
     * onScrollProgress receives the new fraction from 0 to 1, and only when that fraction changes.
     */
    public interface OnScrollListener {
        void onScrollStart();
        void onScrollProgress(float progress);
        void onScrollStop();
        void onIndicatorTextChanged(String text);
    }

    private Paint thumbPaint;
    private Paint textPaint;
    private Path thumbPath;

    // 尺寸配置
    private int thumbWidth;
    /**
     * Sizes are set in init from dp values, so they scale with screen density.
     */
    private int thumbHeight;
    private int cornerRadius;

    // 状态
    private float thumbPosition = 0f;
    /**
     * True only between an ACTION_DOWN that lands on the thumb and the next UP or CANCEL; MOVE
     * events are ignored otherwise.
     */
    private boolean isDragging = false;

    // 监听器
    private OnScrollListener scrollListener;

    // 指示器文本
    private String indicatorText = "";

    private int thumbColor = Color.WHITE;
    private int textColor = Color.BLACK;

    public CommonStyleScrollbar(Context context) {
        this(context, null);
    }

    public CommonStyleScrollbar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {

        // 尺寸配置
        thumbWidth = dpToPx(20);
        thumbHeight = dpToPx(45);
        cornerRadius = dpToPx(10);



        // 滑块画笔
        thumbPaint = new Paint();
        thumbPaint.setColor(thumbColor);
        thumbPaint.setAntiAlias(true);
        thumbPaint.setStyle(Paint.Style.FILL);
        // Shadow blurred by 2dp and offset 1dp downward.
        thumbPaint.setShadowLayer(dpToPx(2), 0, dpToPx(1), 0x40000000);

        // 文本画笔
        textPaint = new Paint();
        textPaint.setColor(textColor);
        textPaint.setTextSize(spToPx(14));
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setAntiAlias(true);
        textPaint.setTypeface(Typeface.DEFAULT_BOLD);


        // 绘制路径
        thumbPath = new Path();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawThumb(canvas);
    }

    private void drawThumb(Canvas canvas) {
        int width = getWidth();
        int height = getHeight();

        // 计算滑块位置
        float thumbY = thumbPosition * (height - thumbHeight);
        float centerX = width / 2f;
        float centerY = thumbY + thumbHeight / 2f;

        // 绘制圆角矩形滑块
        thumbPath.reset();
        // The thumb is drawn from the left edge at thumbWidth wide, while the text is centred on
        // the full view width.
        RectF thumbRect = new RectF(
                0f,
                thumbY,
                thumbWidth,
                thumbY + thumbHeight
        );
        // Half the smaller side gives fully round ends: a 20dp-wide thumb gets a 10dp radius.
        float round = Math.min(thumbWidth / 2f, thumbHeight / 2f);
        thumbPath.addRoundRect(thumbRect, round, round, Path.Direction.CW);

        // 绘制滑块
        canvas.drawPath(thumbPath, thumbPaint);

        // 绘制指示器文本
        if (!TextUtils.isEmpty(indicatorText)) {
            Paint.FontMetrics fontMetrics = textPaint.getFontMetrics();
            float textHeight = fontMetrics.bottom - fontMetrics.top;
            // top is negative, so this places the baseline to centre the glyph box on the thumb
            // centre. Example: top -40, bottom 10 gives textY = centerY + 15.
            float textY = centerY - (fontMetrics.bottom + fontMetrics.top) / 2f;
            canvas.drawText(indicatorText, centerX, textY, textPaint);
        }

        // 绘制箭头
        drawArrows(canvas, centerX, thumbY);
    }

    private void drawArrows(Canvas canvas, float centerX, float thumbY) {
        // The paint and both arrow paths are allocated again on every draw.
        Paint arrowPaint = new Paint();
        arrowPaint.setColor(0xFF666666);
        arrowPaint.setAntiAlias(true);
        arrowPaint.setStyle(Paint.Style.FILL);

        // 绘制上箭头
        float centerx = thumbWidth / 2f;
        Path topArrow = new Path();
        // Upward triangle with its apex 6dp below the thumb top and a 6dp-wide base 12dp below the
        // top.
        topArrow.moveTo(centerx - dpToPx(3), thumbY + dpToPx(12));
        topArrow.lineTo(centerx, thumbY + dpToPx(6));
        topArrow.lineTo(centerx + dpToPx(3), thumbY + dpToPx(12));
        topArrow.close();
        canvas.drawPath(topArrow, arrowPaint);

        // 绘制下箭头
        Path bottomArrow = new Path();
        // Mirror of the top arrow, measured up from the thumb's bottom edge.
        bottomArrow.moveTo(centerx - dpToPx(3), thumbY + thumbHeight - dpToPx(12));
        bottomArrow.lineTo(centerx, thumbY + thumbHeight - dpToPx(6));
        bottomArrow.lineTo(centerx + dpToPx(3), thumbY + thumbHeight - dpToPx(12));
        bottomArrow.close();
        canvas.drawPath(bottomArrow, arrowPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float y = event.getY();
        float effectiveY = y;

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // A touch outside the thumb falls through to super, so tapping the track does not
                // move the thumb.
                if (isInThumbArea(effectiveY)) {
                    isDragging = true;
                    if (scrollListener != null) {
                        scrollListener.onScrollStart();
                    }
                    // Updating on DOWN recentres the thumb on the finger at once.
                    updateThumbPosition(effectiveY);
                    return true;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (isDragging) {
                    updateThumbPosition(effectiveY);
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (isDragging) {
                    isDragging = false;
                    if (scrollListener != null) {
                        scrollListener.onScrollStop();
                    }
                    return true;
                }
                break;
        }

        return super.onTouchEvent(event);
    }

    private boolean isInThumbArea(float y) {
        float thumbY = thumbPosition * (getHeight() - thumbHeight);
        return y >= thumbY && y <= thumbY + thumbHeight;
    }

    private void updateThumbPosition(float y) {
        // 计算滑块的目标位置
        float targetPosition = (y - thumbHeight / 2f) / (getHeight() - thumbHeight);
        // Clamping keeps the thumb on the track when the finger goes past either end.
        float clampedPosition = Math.max(0f, Math.min(1f, targetPosition));

        // Repeated moves beyond an end clamp to the same value, so no redraw or progress callback
        // follows.
        if (thumbPosition != clampedPosition) {
            thumbPosition = clampedPosition;

            invalidate();

            if (scrollListener != null) {
                scrollListener.onScrollProgress(thumbPosition);
            }
        }
    }

    /**
     * Clamps like a drag does but calls no listener, so setting the position from code does not
     * echo back as progress.
     */
    public void setThumbPosition(float position) {
        thumbPosition = Math.max(0f, Math.min(1f, position));
        invalidate();
    }

    public void setOnScrollListener(OnScrollListener listener) {
        this.scrollListener = listener;
    }


    /**
     * The cast truncates: 20dp at density 2.625 is 52.5, giving 52.
     */
    private int dpToPx(float dp) {
        return (int) (dp * getResources().getDisplayMetrics().density);
    }

    /**
     * scaledDensity includes the user's font scale, so the text size follows the system font
     * setting.
     */
    private int spToPx(float sp) {
        return (int) (sp * getResources().getDisplayMetrics().scaledDensity);
    }
}
