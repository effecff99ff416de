/*
 * Draws a range selector over the view's width: a left and a right handle bitmap, a coloured strip
 * along the top and bottom between them, dimmed areas outside them, and an optional frame marker.
 * Handle positions are kept in pixels. Touch drags move one handle or shift both, keeping the span
 * between a minimum set by progressMinDiff and the maxSize fixed by setThumbSliceX. Each move
 * converts the positions to values on a 0..maxValue scale of the view width and passes them to the
 * listener. The constructors scale the bitmaps; the minimum span in pixels is computed on the
 * first window focus change, once the view has a width.
 */
package com.valvator.commonlibrary.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.valvator.commonlibrary.utils.CommonUtil;
import com.valvator.commonlibrary.R;

/**
 * <b>Description</b><br>
 * 左右滑动的进度条
 */
public class CommonVideoSeekBar extends View {

    /**
     * Values are on the 0..maxValue scale; state is 0 for a left-handle drag, 1 for a right-handle
     * drag and 2 when both moved. onSeekStart fires on ACTION_DOWN and onSeekEnd on ACTION_UP or
     * ACTION_CANCEL.
     */
    public interface SeekBarChangeListener {
        void seekBarValueChanged(float leftThumb, float rightThumb, int state);

        void onSeekStart();

        void onSeekEnd();
    }

    /**
     * Pixel overlap between the strips and the handles, and the thickness of the top and bottom
     * strips.
     */
    private static final int PADDING_LEFT_RIGHT = 5;
    private static final int PADDING_BOTTOM_TOP = 10;

    /**
     * 能拖动的最小范围
     */
    private static final int DRAG_OFFSET = 30;

    /**
     * 滑动选择的最小刻度
     */
    private int progressMinDiff = 25;

    /**
     * 实际的像素,转换完成之后的数据（double型要转换成int型，可能造成精度损失）
     */
    private int progressMinDiffPixels;

    /**
     * 滑动最大长度
     */
    private int screenWidth;
    /**
     * Largest allowed span in pixels, set by setThumbSliceX to the initial distance between the
     * handles.
     */
    private int maxSize;

    private Paint paintThumb;
    /**
     * Handle and frame bitmaps, rescaled in initValue so that they are CommonUtil.dpTopx(context,
     * 42) pixels tall.
     */
    private Bitmap thumbSlice, thumbSliceRight, thumbFrame;
    private SeekBarChangeListener scl;

    private int thumbSliceLeftX;    //左侧滑动条当前位置
    private int thumbSliceRightX;    //右侧侧滑动条当前位置

    private float thumbSliceLeftValue;    //左侧滑动条当前位置的视频比例
    private float thumbSliceRightValue;    //右侧滑动条当前位置的视频比例

    /**
     * Finger x at the previous event, so each ACTION_MOVE applies only the delta since then.
     */
    private int prevX;
    private SelectThumb selectedThumb;

    /**
     * Finger x at ACTION_DOWN; adjustSliceXY compares the current x with it to tell outward from
     * inward drags.
     */
    private int downX;
    private boolean blocked = false;
    /**
     * Inset used by notifySeekBarValueChanged when clamping handles; 0 clamps to the view edges.
     */
    private int thumbPadding = 0;
    private float maxValue = 100.0f;

    /**
     * Guards init so that it runs only on the first focus change.
     */
    private boolean isInited;
    private boolean needFrameProgress;
    /**
     * Marker position as a fraction of the view width, e.g. 0.5 centres it.
     */
    private float frameProgress;
    /**
     * Set just before a touch-driven notify; values reach the listener only while it is true, and
     * it is cleared afterwards.
     */
    private boolean isTouch = false;

    /**
     * Touch handling assigns only NONE, MORE_LEFT and MORE_RIGHT.
     */
    enum SelectThumb {
        SELECT_THUMB_NONE,
        SELECT_THUMB_LEFT,
        SELECT_THUMB_MORE_LEFT,
        SELECT_THUMB_RIGHT,
        SELECT_THUMB_MORE_RIGHT,
    }


    /**
     * These initializers run before the constructor bodies, so initValue can read them.
     */
    private int resSweepLeft = R.mipmap.icon_aliyun_svideo_icon_sweep_left;
    private int resSweepRight = R.mipmap.icon_aliyun_svideo_icon_sweep_right;
    private int resFrame = R.mipmap.icon_aliyun_svideo_icon_frame;
    private int resBackground = R.color.c777777;
    private int resPaddingColor = R.color.c5CC93E;

    public CommonVideoSeekBar(Context context) {
        super(context);
        paintThumb = new Paint();
        initValue(context);
    }

    public CommonVideoSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        paintThumb = new Paint();
        initValue(context);
    }

    public CommonVideoSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paintThumb = new Paint();
        initValue(context);
    }

    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        super.onWindowFocusChanged(hasWindowFocus);
        if (!isInited) {
            isInited = true;
            init();
        }
    }

    /**
     * Scales each bitmap by target height over its own height, keeping the aspect ratio; e.g. a 63
     * px tall bitmap with a 126 px target gets scale 2. The right handle reuses the left handle's
     * matrix.
     */
    private void initValue(Context context) {
        thumbSlice = BitmapFactory.decodeResource(getResources(), resSweepLeft);
        thumbSliceRight = BitmapFactory.decodeResource(getResources(), resSweepRight);
        thumbFrame = BitmapFactory.decodeResource(getResources(), resFrame);
        int widthScreen = context.getResources().getDisplayMetrics().widthPixels;
        // screenWidth is the right bound for whole-range drags.
        screenWidth = widthScreen-CommonUtil.dpTopx(context,40);//左右各留出20，避免滑动的时候滑动边距超过屏幕
        float thumbSliceScaleHeight = (float) CommonUtil.dpTopx(context, 42) / thumbSlice.getHeight();
        Matrix matrixSlice = new Matrix();
        matrixSlice.postScale(thumbSliceScaleHeight, thumbSliceScaleHeight);

        float thumbFrameScaleHeight = (float) CommonUtil.dpTopx(context, 42) / thumbFrame.getHeight();
        Matrix matrixFrame = new Matrix();
        matrixFrame.postScale(thumbFrameScaleHeight, thumbFrameScaleHeight);

        thumbSlice = Bitmap.createBitmap(thumbSlice, 0, 0,
                thumbSlice.getWidth(), thumbSlice.getHeight(), matrixSlice, false);
        thumbSliceRight = Bitmap.createBitmap(thumbSliceRight, 0, 0,
                thumbSliceRight.getWidth(), thumbSliceRight.getHeight(), matrixSlice, false);
        thumbFrame = Bitmap.createBitmap(thumbFrame, 0, 0,
                thumbFrame.getWidth(), thumbFrame.getHeight(), matrixFrame, false);

        invalidate();
    }

    /**
     * Runs after layout, so getWidth is known and the minimum span converts to real pixels.
     */
    private void init() {
        // Raises the layout height to the handle height when the view is shorter.
        if (thumbSlice.getHeight() > getHeight()) {
            ViewGroup.LayoutParams layoutParams = getLayoutParams();
            layoutParams.height = thumbSlice.getHeight();
        }

        progressMinDiffPixels = calculateCorrds(progressMinDiff);

        selectedThumb = SelectThumb.SELECT_THUMB_NONE;
        invalidate();
    }

    public void setSeekBarChangeListener(SeekBarChangeListener scl) {
        this.scl = scl;
    }

    public void setFrameProgress(float progress) {
        frameProgress = progress;
        invalidate();
    }

    /**
     * Does not redraw; the change shows on the next draw.
     */
    public void showFrameProgress(boolean show) {
        needFrameProgress = show;
    }

    /**
     * 限制两个slice之间的距离，返回是否进行了纠正
     * @param x 当前触摸点的横坐标
     */
    private boolean adjustSliceXY(int x) {
        // When the span exceeds maxSize and the dragged handle is moving outward from downX, it
        // snaps back to exactly maxSize. When the span is at or below the minimum and the handle
        // is moving inward, it snaps to the minimum. E.g. maxSize 500, left 100, right dragged to
        // 610 with x >= downX gives right 600. Returns true when it corrected.
        boolean needChanges = false;
        if (thumbSliceRightX - thumbSliceLeftX > maxSize) {
            if (thumbSliceRightX - thumbSliceLeftX >= maxSize && selectedThumb == SelectThumb.SELECT_THUMB_MORE_RIGHT && x >= downX
                    || thumbSliceRightX - thumbSliceLeftX >= maxSize && selectedThumb == SelectThumb.SELECT_THUMB_MORE_LEFT && x <= downX) {
                needChanges = true;
            }
            if (needChanges) {
                if (selectedThumb == SelectThumb.SELECT_THUMB_MORE_RIGHT) {
                    thumbSliceRightX = thumbSliceLeftX + maxSize;
                } else if (selectedThumb == SelectThumb.SELECT_THUMB_MORE_LEFT) {
                    thumbSliceLeftX = thumbSliceRightX - maxSize;
                }
                return true;
            }
        } else {
            // Uses <=, so a span equal to the minimum also counts and is reset to the same value.
            if (thumbSliceRightX - thumbSliceLeftX <= progressMinDiffPixels && selectedThumb == SelectThumb.SELECT_THUMB_MORE_RIGHT && x <= downX
                    || thumbSliceRightX - thumbSliceLeftX <= progressMinDiffPixels && selectedThumb == SelectThumb.SELECT_THUMB_MORE_LEFT && x >= downX) {
                needChanges = true;
            }
            if (needChanges) {
                if (selectedThumb == SelectThumb.SELECT_THUMB_MORE_RIGHT) {
                    thumbSliceRightX = thumbSliceLeftX + progressMinDiffPixels;
                } else if (selectedThumb == SelectThumb.SELECT_THUMB_MORE_LEFT) {
                    thumbSliceLeftX = thumbSliceRightX - progressMinDiffPixels;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // The left bitmap starts at leftX, and the right bitmap ends at rightX.
        int leftX = thumbSliceLeftX;
        int rightX = thumbSliceRightX;

        //间距为5，宽为10
        paintThumb.setColor(getResources().getColor(resPaddingColor));
        // Top and bottom strips run from 5 px inside the left handle's inner edge to rightX + 5.
        canvas.drawRect(leftX + thumbSlice.getWidth() - PADDING_LEFT_RIGHT, 0, rightX + PADDING_LEFT_RIGHT, PADDING_BOTTOM_TOP, paintThumb);
        canvas.drawRect(leftX + thumbSlice.getWidth() - PADDING_LEFT_RIGHT, thumbSlice.getHeight() - PADDING_BOTTOM_TOP, rightX + PADDING_LEFT_RIGHT, thumbSlice.getHeight(), paintThumb);

        // setColor also resets the alpha, so the 229 set here applies to the dim areas and to
        // every bitmap drawn after it in this pass.
        paintThumb.setColor(getResources().getColor(resBackground));
        paintThumb.setAlpha(229);
        // The dim areas reach 5 px under each handle, and the handles are drawn over them.
        canvas.drawRect(0, 0, leftX + PADDING_LEFT_RIGHT, getHeight(), paintThumb);
        canvas.drawRect(rightX - thumbSliceRight.getWidth() + PADDING_LEFT_RIGHT, 0, getWidth(), getHeight(), paintThumb);

        //左边裁剪的框
        canvas.drawBitmap(thumbSlice, leftX, 0, paintThumb);

        //右边裁剪的框
        canvas.drawBitmap(thumbSliceRight, rightX - thumbSliceRight.getWidth(), 0, paintThumb);

        float thumbFrameX = 0;
        if (needFrameProgress) {
            // Centres the marker on frameProgress * width, e.g. 0.5 * 1000 - 20 / 2 = 490, then
            // caps its left edge at thumbSliceRightX.
            thumbFrameX = frameProgress * getWidth() - thumbFrame.getWidth() / 2;
            thumbFrameX = thumbFrameX > thumbSliceRightX ? thumbSliceRightX : thumbFrameX;
            canvas.drawBitmap(thumbFrame, thumbFrameX, 0, paintThumb);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A blocked bar still consumes every event, so nothing below receives the gesture.
        if (blocked) {
            return true;
        }

        int x = (int) event.getX();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // The left test runs first, so when the handles are within 60 px of each other,
                // the shared zone selects the left handle. E.g. left 100, right 150, x 125 gives
                // left. A touch between the handles moves both.
                if (x <= thumbSliceLeftX + DRAG_OFFSET) {
                    selectedThumb = SelectThumb.SELECT_THUMB_MORE_LEFT;
                } else if (x >= thumbSliceRightX - DRAG_OFFSET) {
                    selectedThumb = SelectThumb.SELECT_THUMB_MORE_RIGHT;
                } else {
                    selectedThumb = SelectThumb.SELECT_THUMB_NONE;
                }
                downX = x;
                prevX = x;

                if (scl != null){
                    scl.onSeekStart();
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (selectedThumb == SelectThumb.SELECT_THUMB_MORE_RIGHT) {
                    thumbSliceRightX += (x - prevX);

                    // A correction breaks before prevX is updated, so the next move's delta is
                    // measured from the last uncorrected position.
                    if (adjustSliceXY(x)) {
                        break;
                    }
                } else if (selectedThumb == SelectThumb.SELECT_THUMB_MORE_LEFT) {
                    thumbSliceLeftX += (x - prevX);

                    if (adjustSliceXY(x)) {
                        break;
                    }
                } else if (selectedThumb == SelectThumb.SELECT_THUMB_NONE) {
                    //上一步的操作和左边一致，如果移过了界限，就要继续纠正
                    thumbSliceLeftX += (x - prevX);
                    thumbSliceRightX += (x - prevX);

                    // The right edge is capped at screenWidth (screen width minus 40 dp), and the
                    // minimum span is kept by pushing the left handle back, but not below 0. The
                    // left edge is capped at 0 the same way, pushing the right handle forward.
                    if (thumbSliceRightX > screenWidth) {
                        thumbSliceRightX = screenWidth;

                        if (screenWidth - thumbSliceLeftX < progressMinDiffPixels) {
                            thumbSliceLeftX = screenWidth - progressMinDiffPixels;

                            if (thumbSliceLeftX < 0) {
                                thumbSliceLeftX = 0;
                            }
                        }
                    } else if (thumbSliceLeftX < 0) {
                        thumbSliceLeftX = 0;

                        if (thumbSliceRightX < progressMinDiffPixels) {
                            thumbSliceRightX = progressMinDiffPixels;
                        }
                    } else if (thumbSliceRightX - thumbSliceLeftX < progressMinDiffPixels) {
                        thumbSliceRightX = thumbSliceLeftX + progressMinDiffPixels;

                        if (thumbSliceRightX > screenWidth) {
                            thumbSliceRightX = screenWidth;
                        }
                    }
                }

                // Only moves that were not snapped by adjustSliceXY reach this update.
                prevX = x;
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // With downX equal to x, both direction tests in adjustSliceXY pass, so any span
                // outside the limits is snapped regardless of direction.
                downX = x;

                if (selectedThumb != SelectThumb.SELECT_THUMB_NONE) {
                    adjustSliceXY(x);
                }
                selectedThumb = SelectThumb.SELECT_THUMB_NONE;
                if (scl != null){
                    scl.onSeekEnd();
                }
                break;
        }

        // ACTION_DOWN and ACTION_UP leave x equal to downX, so only ACTION_MOVE reports, and only
        // while the span is within maxSize.
        if (thumbSliceRightX - thumbSliceLeftX <= maxSize) {
            if (x != downX) {
                isTouch = true;
                notifySeekBarValueChanged();
            }
        }
        return true;
    }

    /**
     * Clamps both handles into thumbPadding..width - thumbPadding, redraws, then reports the
     * values with a state chosen by selectedThumb.
     */
    private void notifySeekBarValueChanged() {
        if (thumbSliceLeftX < thumbPadding) {
            thumbSliceLeftX = thumbPadding;
        }

        if (thumbSliceRightX < thumbPadding) {
            thumbSliceRightX = thumbPadding;
        }

        if ((thumbSliceLeftX) > (getWidth() - thumbPadding)) {
            thumbSliceLeftX = getWidth() - thumbPadding;
        }

        if (thumbSliceRightX > getWidth() - thumbPadding) {
            thumbSliceRightX = getWidth() - thumbPadding;
        }

        invalidate();

        if (scl != null) {//更新进度
            calculateThumbValue();
            if (isTouch) {
                if (selectedThumb == SelectThumb.SELECT_THUMB_LEFT
                        || selectedThumb == SelectThumb.SELECT_THUMB_MORE_LEFT) {
                    scl.seekBarValueChanged(thumbSliceLeftValue, thumbSliceRightValue, 0);
                } else if (selectedThumb == SelectThumb.SELECT_THUMB_RIGHT
                        || selectedThumb == SelectThumb.SELECT_THUMB_MORE_RIGHT) {
                    scl.seekBarValueChanged(thumbSliceLeftValue, thumbSliceRightValue, 1);
                } else if (selectedThumb == SelectThumb.SELECT_THUMB_NONE) {
                    scl.seekBarValueChanged(thumbSliceLeftValue, thumbSliceRightValue, 2);
                }
            }
        }
        isTouch = false;
    }

    /**
     * 更新thumbSliceLeftValue thumbSliceRightValue
     */
    private void calculateThumbValue() {
        // Before layout, the previous values are kept rather than dividing by a zero width.
        if (getWidth() == 0) {
            return;
        }

        // E.g. left 250 in a 1000 px view gives 100 * 250 / 1000 = 25.0.
        thumbSliceLeftValue = maxValue * (thumbSliceLeftX) / getWidth();
        thumbSliceRightValue = maxValue * (thumbSliceRightX) / getWidth();
    }

    /**
     * 显示上scale所占的位置
     */
    private int calculateCorrds(int scale) {
        // Converts a value on the maxValue scale to pixels, truncated, e.g. 1000 / 100 * 25 = 250.
        // It returns 0 while the width is 0.
        return (int) (((getWidth()) / maxValue * scale));
    }

    /**
     * Fixes maxSize to the given distance, e.g. 100 and 600 give 500, so drags can never widen the
     * range past it. No redraw or callback happens here.
     */
    public void setThumbSliceX(int leftX, int rightX) {
        thumbSliceLeftX = leftX;
        thumbSliceRightX = rightX;
        maxSize = rightX - leftX;
    }

    /**
     * While blocked, onTouchEvent returns at once and the handles stay where they are.
     */
    public void setSliceBlocked(boolean blocked) {
        this.blocked = blocked;
        invalidate();
    }

    /**
     * 设置最小范围
     *
     * @param progressMinDiff 最小范围，按maxValue的刻度计算
     */
    public void setProgressMinDiff(int progressMinDiff) {
        // Called before layout this stores 0 pixels; init recomputes it from progressMinDiff on
        // the first focus change.
        this.progressMinDiff = progressMinDiff;
        progressMinDiffPixels = calculateCorrds(progressMinDiff);
    }
}
