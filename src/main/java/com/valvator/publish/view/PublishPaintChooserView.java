/*
 * Shows a paint editor with a horizontal colour list and three stroke-size buttons, and keeps one
 * shared Paint in step with the user's choices. init builds the views, reads the starting colour
 * and width from mCurrentPaint, and draws an oval in the current colour behind the size button
 * whose width matches. Picking a colour in the adapter, or tapping a size button, updates the
 * cached colour or size and the Paint itself. Each change is reported to the PaintSelect listener,
 * and the Paint is passed to the OnEffectActionLister through getPaint.
 */
package com.valvator.publish.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valvator.publish.R;
import com.valvator.publish.adapter.PublishColorAdapter;

import java.util.HashMap;
import java.util.Map;

/**
 * 画笔编辑View
 */
public class PublishPaintChooserView extends LinearLayout implements View.OnClickListener {

    private ImageView mCancel;
    private ImageView mComplete;
    private RecyclerView mListView;
    private FrameLayout mPaintOne;
    private FrameLayout mPaintTwo;
    private FrameLayout mPaintThree;

    /**
     * Stroke width in pixels, kept as the float dip2px returns so it can also serve as the key
     * into mViews.
     */
    private float mCurrentSize;
    private int mCurrentColor = Color.WHITE;
    private PublishColorAdapter mColorAdapter;

    /**
     * Maps each size button's pixel width to its frame; filled by fillViews before any lookup in
     * init.
     */
    private Map<Float, View> mViews;
    private OnEffectActionLister mOnEffectActionLister;
    private Paint mCurrentPaint;

    /**
     * A null paint is replaced by a white one with a 5dp stroke. A non-null paint is kept by
     * reference, so every later colour or size change is written into the caller's own Paint
     * object.
     */
    public PublishPaintChooserView(Context context, Paint paint) {
        super(context, null);

        if (paint == null) {
            mCurrentPaint = new Paint();
            mCurrentSize = dip2px(getContext(), 5);
            mCurrentPaint.setColor(mCurrentColor);
            mCurrentPaint.setStrokeWidth(mCurrentSize);
        } else {
            mCurrentPaint = paint;
        }

        init();
    }

    public PublishPaintChooserView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        init();
    }

    public PublishPaintChooserView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }


    /**
     * Only swaps the Paint reference. mCurrentColor and mCurrentSize are read from the paint only
     * in init, so calling this later does not change the highlighted button or the colours already
     * cached.
     */
    public void initPaint(Paint paint) {
        mCurrentPaint = paint;
    }

    protected void init() {
        mViews = new HashMap<>();
        LayoutInflater.from(getContext()).inflate(R.layout.publish_aliyun_svideo_paint_view, this, true);
        mCancel = findViewById(R.id.iv_cancel);
        mComplete = findViewById(R.id.iv_complete);
        mListView = findViewById(R.id.color_list);

        mPaintOne = findViewById(R.id.paint_one);
        mPaintTwo = findViewById(R.id.paint_two);
        mPaintThree = findViewById(R.id.paint_three);

        fillViews();

        mCancel.setOnClickListener(this);
        mComplete.setOnClickListener(this);
        mPaintOne.setOnClickListener(this);
        mPaintTwo.setOnClickListener(this);
        mPaintThree.setOnClickListener(this);

        // Reads the starting colour and width from mCurrentPaint. If none is set yet, a white paint
        // with a 5dp stroke is created first.
        if (mCurrentPaint == null) {
            mCurrentPaint = new Paint();
            mCurrentPaint.setColor(mCurrentColor);
            mCurrentPaint.setStrokeWidth(dip2px(getContext(), 5));
        }
        mCurrentColor = mCurrentPaint.getColor();
        mCurrentSize = mCurrentPaint.getStrokeWidth();

        // The Float key must match exactly. With density 2.0 the keys are 10.5, 20.5 and 30.5, so
        // a starting paint with a stroke width of 12 highlights no button.
        if (mViews.get(mCurrentSize) != null) {
            mViews.get(mCurrentSize).setBackground(getCurrentCircle());
        }

        if (mPaintSelect != null) {
            mPaintSelect.onColorSelect(mCurrentColor);
            mPaintSelect.onSizeSelect(mCurrentSize);
        }

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        mListView.setLayoutManager(layoutManager);
        PublishSpaceItemDecoration decoration = new PublishSpaceItemDecoration(
                getContext().getResources().getDimensionPixelSize(R.dimen.list_item_space));
        mListView.addItemDecoration(decoration);
        mColorAdapter = new PublishColorAdapter(getContext());
        // Only the colour callback changes state here. The size and undo callbacks are simply
        // forwarded to mPaintSelect.
        mColorAdapter.setPaintSelect(new PaintSelect() {
            @Override
            public void onColorSelect(int color) {
                mCurrentColor = color;
                mCurrentPaint.setColor(color);
                if (mOnEffectActionLister != null) {
                    mOnEffectActionLister.getPaint(mCurrentPaint);
                }
                // Recolours the oval behind the currently selected size button so it previews the
                // new colour.
                if (mViews.get(mCurrentSize) != null) {
                    mViews.get(mCurrentSize).setBackgroundDrawable(getCurrentCircle());
                }
                if (mPaintSelect != null) {
                    mPaintSelect.onColorSelect(color);
                }
            }

            @Override
            public void onSizeSelect(float size) {
                if (mPaintSelect != null) {
                    mPaintSelect.onSizeSelect(size);
                }
            }

            @Override
            public void onUndo() {
                if (mPaintSelect != null) {
                    mPaintSelect.onUndo();
                }
            }
        });

        // Passes the starting colour to the adapter before it is attached to the list.
        mColorAdapter.setSelectedPos(mCurrentColor);
        mListView.setAdapter(mColorAdapter);
    }

    private void fillViews() {
        // The keys come from the same dip2px call that onClick uses, so the lookups in onClick
        // always find a frame.
        mViews.put(dip2px(getContext(), 5), mPaintOne);
        mViews.put(dip2px(getContext(), 10), mPaintTwo);
        mViews.put(dip2px(getContext(), 15), mPaintThree);
    }

    /**
     * Adds 0.5 but does not round, so the result stays fractional: with density 3.0, 5dp gives
     * 15.5 and 10dp gives 30.5.
     */
    public float dip2px(Context context, float val) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return val * scale + 0.5f;
    }


    /**
     * Resets all three size buttons, so the button highlighted afterwards is the only one marked.
     */
    private void clearPaint() {
        mPaintOne.setBackgroundResource(R.color.alivc_transparent);
        mPaintTwo.setBackgroundResource(R.color.alivc_transparent);
        mPaintThree.setBackgroundResource(R.color.alivc_transparent);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.iv_cancel) {
            if (mOnEffectActionLister != null) {
                mOnEffectActionLister.onCancel();
            }
        } else if (id == R.id.iv_complete) {
            if (mOnEffectActionLister != null) {
                mOnEffectActionLister.onComplete();
            }
        } else {
            // Only the three size frames get here, because the cancel and complete clicks are
            // handled above.
            clearPaint();

            if (id == R.id.paint_one) {
                mCurrentSize = dip2px(getContext(), 5);
            } else if (id == R.id.paint_two) {
                mCurrentSize = dip2px(getContext(), 10);
            } else if (id == R.id.paint_three) {
                mCurrentSize = dip2px(getContext(), 15);
            }

            if (mViews.get(mCurrentSize) != null) {
                mViews.get(mCurrentSize).setBackground(getCurrentCircle());
            }

            if (mPaintSelect != null) {
                mPaintSelect.onSizeSelect(mCurrentSize);
            }

            // Writes both width and colour into the shared Paint before passing it on, so the
            // listener receives a paint that holds the full current state.
            mCurrentPaint.setStrokeWidth(mCurrentSize);
            mCurrentPaint.setColor(mCurrentColor);
            if (mOnEffectActionLister != null) {
                mOnEffectActionLister.getPaint(mCurrentPaint);
            }
        }
    }

    public void onBackPressed() {
        if (mOnEffectActionLister != null) {
            mOnEffectActionLister.onCancel();
        }
    }

    public void setOnEffectActionLister(OnEffectActionLister onEffectActionLister) {
        mOnEffectActionLister = onEffectActionLister;
    }

    public boolean isPlayerNeedZoom() {
        return true;
    }

    /**
     * getPaint receives the same mutable Paint instance each time, not a copy.
     */
    public interface OnEffectActionLister extends com.valvator.publish.model.OnEffectActionLister {

        void getPaint(Paint paint);

        void onCancel();

        void onComplete();

    }

    private PaintSelect mPaintSelect;

    public interface PaintSelect {


        /**
         * 颜色回调
         *
         * @param color
         */
        void onColorSelect(int color);

        /**
         * 大小回调
         *
         * @param size
         */
        void onSizeSelect(float size);

        /**
         * 撤销
         */
        void onUndo();

    }

    public void setPaintSelectListener(PaintSelect colorSelect) {
        mPaintSelect = colorSelect;
    }

    /**
     * Builds a new oval drawable on every call, filled with whatever mCurrentColor holds at that
     * moment.
     */
    private Drawable getCurrentCircle() {
        GradientDrawable gd = new GradientDrawable();
        gd.setShape(GradientDrawable.OVAL);
        gd.setColor(mCurrentColor);
        return gd;
    }

}
