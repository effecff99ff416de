/*
 * Shows a list of strings as a vertical ticker. Every three seconds the two stacked text views
 * swap roles: one slides up out of view while the other slides in from below with the next entry.
 * Call setList before startScroll, which posts a self-rescheduling runnable on a handler;
 * stopScroll cancels it. The runnable and startScroll share position, the index of the entry now
 * shown. The last character of each entry is colored light green when it is a down arrow and red
 * otherwise.
 */
package com.valvator.commonlibrary.view;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.os.Handler;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.valvator.commonlibrary.R;

import java.util.List;

/**
 * 文字滚动
 */
public class CommonScrollHomeZhishuTextView extends RelativeLayout {

    private TextView mBannerTV1;
    private TextView mBannerTV2;
    /**
     * Because it is built with the no-argument constructor, the handler runs the runnable on the
     * looper of the thread that created the view.
     */
    private Handler handler;

    private Runnable runnable;
    private int endY1, endY2;
    private int startY1, startY2;
    private List<String> list;

    private boolean isShow = false;
    private int position = 0;
    /**
     * This is the slide distance in pixels: the leaving view moves from 0 to -100 and the entering
     * view moves from 100 to 0.
     */
    private int offsetY = 100;
    /**
     * Keeps startScroll from posting the runnable a second time while a cycle is already pending.
     */
    private boolean hasPostRunnable = false;

    public CommonScrollHomeZhishuTextView(Context context) {
        this(context, null);
    }

    public CommonScrollHomeZhishuTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CommonScrollHomeZhishuTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        View view = LayoutInflater.from(context)
                .inflate(R.layout.common_widget_scroll_text_task, this);
        mBannerTV1 = view.findViewById(R.id.tv_banner1);
        mBannerTV2 = view.findViewById(R.id.tv_banner2);
        handler = new Handler();
        runnable = new Runnable() {
            @Override
            public void run() {
                isShow = !isShow;
                // Index size-1 holds the copy of the first entry that setList appended, so jumping
                // back to 0 shows the same text and the loop looks seamless.
                if (position == list.size()-1) {
                    position = 0;
                }
                if (isShow) {
                    // The entry after position goes to the incoming view. Each entry must be
                    // non-empty, because its last character is read as the arrow.
                    String text1 = list.get(position + 1);
                    String arrow1 = text1.substring(text1.length() - 1);
                    SpannableString sp1 = new SpannableString(text1);
                    ForegroundColorSpan fsp1 = new ForegroundColorSpan(getResources().getColor(R.color.common_red_color));
                    ForegroundColorSpan fsp1Down = new ForegroundColorSpan(getResources().getColor(R.color.common_light_green_color));
                    sp1.setSpan(arrow1.equals("↓") ? fsp1Down : fsp1, sp1.length() - 1, sp1.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    // Post-increment reads the current item, the one before text1, then advances
                    // position for the next tick.
                    String text2 = list.get(position ++);
                    String arrow2 = text2.substring(text2.length() - 1);
                    SpannableString sp2 = new SpannableString(text2);
                    ForegroundColorSpan fsp2 = new ForegroundColorSpan(getResources().getColor(R.color.common_red_color));
                    ForegroundColorSpan fsp2Down = new ForegroundColorSpan(getResources().getColor(R.color.common_light_green_color));
                    sp2.setSpan(arrow2.equals("↓") ? fsp2Down : fsp2, sp2.length() - 1, sp2.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    mBannerTV1.setText(sp2);
                    mBannerTV2.setText(sp1);
                } else {
                    String text1 = list.get(position + 1);
                    String arrow1 = text1.substring(text1.length() - 1);
                    SpannableString spSub = new SpannableString(text1);
                    ForegroundColorSpan fspSub = new ForegroundColorSpan(getResources().getColor(R.color.common_red_color));
                    ForegroundColorSpan fspSubDown = new ForegroundColorSpan(getResources().getColor(R.color.common_light_green_color));
                    spSub.setSpan(arrow1.equals("↓") ? fspSubDown : fspSub, spSub.length() - 1, spSub.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                    String text2 = list.get(position ++);
                    String arrow2 = text2.substring(text2.length() - 1);
                    SpannableString sp2 = new SpannableString(text2);
                    ForegroundColorSpan fsp2 = new ForegroundColorSpan(getResources().getColor(R.color.common_red_color));
                    ForegroundColorSpan fsp2Down = new ForegroundColorSpan(getResources().getColor(R.color.common_light_green_color));
                    sp2.setSpan(arrow2.equals("↓") ? fsp2Down : fsp2, sp2.length() - 1, sp2.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    mBannerTV2.setText(sp2);
                    mBannerTV1.setText(spSub);
                }
                // isShow sets the direction: when it is true, view 1 slides out upward and view 2
                // slides in; when it is false, the roles swap. For a list A,B,C (stored as
                // A,B,C,A), the ticks bring in B, C, A, B and so on, while position goes 1, 2, 3,
                // then resets to 0 and goes on to 1.
                startY1 = isShow ? 0 : offsetY;
                endY1 = isShow ? -offsetY : 0;
                ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(mBannerTV1, "translationY", startY1, endY1);
                objectAnimator.setDuration(300).start();
                startY2 = isShow ? offsetY : 0;
                endY2 = isShow ? 0 : -offsetY;
                ObjectAnimator objectAnimator2 = ObjectAnimator.ofFloat(mBannerTV2, "translationY", startY2, endY2);
                objectAnimator2.setDuration(300).start();
                // Reposts itself so the cycle repeats every 3000 ms until stopScroll removes it.
                handler.postDelayed(this, 3000);
            }
        };
    }

    public List<String> getList() {
        return list;
    }

    /**
     * With more than one entry, the first entry is appended to the caller's own list so the ticker
     * can wrap around. The list must therefore allow add, and passing the same list again appends
     * another copy.
     */
    public void setList(List<String> list) {
        this.list = list;
        if (list.size() > 1) {
            list.add(list.get(0));
        }
    }

    public void startScroll() {
        if (list != null && list.size() > 0) {
            // Clamps position in case the list has become shorter since the last run. The first
            // text is set here without arrow coloring.
            if (position >= list.size()) {
                position = 0;
            }
            mBannerTV1.setText(list.get(position));
            if (list.size() > 1) {
                if (!hasPostRunnable) {
                    hasPostRunnable = true;
                    handler.postDelayed(runnable, 3000);
                }
            } else {
                // A single entry is shown without movement, and no runnable is posted.
                hasPostRunnable = false;
            }
        }
    }

    public void setTextColor(int color) {
        mBannerTV1.setTextColor(color);
        mBannerTV2.setTextColor(color);
    }

    public void stopScroll() {
        // position is kept, so a later startScroll resumes from the current entry.
        handler.removeCallbacks(runnable);
        hasPostRunnable = false;
    }

}
