/*
 * Vertical text ticker built from two stacked TextViews that take turns. The caller calls setList
 * first, optionally calls addList, and then calls startScroll. A Handler repeats the runnable
 * every 6000 ms. Each run loads the outgoing and incoming texts, slides one view up out of sight
 * and the other in from below over 300 ms, and then notifies the listener. stopScroll cancels the
 * pending run. Each text is shown with its price label greyed.
 */
package com.valvator.trading.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.valvator.commonlibrary.R;

import java.util.List;

public class TradingSupplyDeliveryFeesScrollTextView extends RelativeLayout {
    private TextView mBannerTV1;
    private TextView mBannerTV2;
    /**
     * Flips on every run to choose which of the two views is leaving and which is entering.
     */
    private boolean isShow = false;//是否显示
    private List<String> list;
    /**
     * Index of the text about to leave; it wraps to 0 on reaching the last index, which holds the
     * copy of the first item.
     */
    private int position = 0;//当前循环的位置
    private int offsetY = 100;//位移的Y轴大小
    private Handler handler;
    private Runnable runnable;
    /**
     * Guards startScroll so repeated calls do not post the runnable twice and double the speed.
     */
    private boolean hasPostRunnable = false;//是否已消息延迟

    private int startY1;
    private int endY1;
    private int startY2;
    private int endY2;
    private OnTextScrollCompleteListener onTextScrollCompleteListener;//滚动结束监听

     public void setOnTextScrollCompleteListener(OnTextScrollCompleteListener onTextScrollCompleteListener) {
        this.onTextScrollCompleteListener = onTextScrollCompleteListener;
    }


    public TradingSupplyDeliveryFeesScrollTextView(Context context) {
        this(context,null);
    }

    public TradingSupplyDeliveryFeesScrollTextView(Context context, AttributeSet attrs) {
        this(context,attrs,0);
    }

    public TradingSupplyDeliveryFeesScrollTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        View rootView = LayoutInflater.from(context).inflate(R.layout.trading_supply_delivery_fees_sroll_text_view, this);
        mBannerTV1 = rootView.findViewById(R.id.tv_banner1);
        mBannerTV2 = rootView.findViewById(R.id.tv_banner2);
        handler = new Handler();
        runnable = new Runnable() {
            @Override
            public void run() {
                // Trace for [A,B,C] stored as [A,B,C,A]: run 1 shows B, run 2 shows C, run 3 shows
                // the copied A at index 3, and run 4 wraps to index 0 and shows B. The view
                // leaving still shows A, so the wrap does not jump.
                isShow = !isShow;
                if (position == list.size() - 1){
                    position = 0;
                }
                // The view leaving gets the text now visible and the view entering gets the next
                // one; the two branches swap roles so no view is reset between runs.
                if (isShow){
                    String text0 = list.get(position++);
                    setSpannableText(mBannerTV1,text0);
                    String text1 = list.get(position);
                    setSpannableText(mBannerTV2,text1);
                }else {
                    String text1 = list.get(position++);
                    setSpannableText(mBannerTV2,text1);
                    String text0 = list.get(position);
                    setSpannableText(mBannerTV1,text0);
                }

                // When isShow is set, view 1 goes from 0 to -offsetY and view 2 from offsetY to 0.
                // When it is not set, the directions reverse.
                startY1 = isShow ? 0 : offsetY;
                endY1 = isShow ? -offsetY : 0;//底部到顶部
                ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(mBannerTV1, "translationY", startY1, endY1).setDuration(300);
                // The listener fires only on view 1's animation; both animations last 300 ms, so
                // the swap is then done.
                objectAnimator.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        notifyTextScrollComplete();
                    }
                });
                objectAnimator.start();
                startY2 = isShow ? offsetY : 0;//顶部到底部
                endY2 = isShow ? 0 : -offsetY;
                ObjectAnimator objectAnimator1 = ObjectAnimator.ofFloat(mBannerTV2, "translationY", startY2, endY2).setDuration(300);
                objectAnimator1.start();
                // Re-posts itself, so the loop runs until stopScroll removes the callback.
                handler.postDelayed(runnable,6000);
            }
        };
    }
    /**
     * The text must contain one of the two labels. The 4 or 5 added to startIndex is the label's
     * length, so only the label is greyed.
     */
    private void setSpannableText(TextView textView,String text){
        if (textView != null) {
            SpannableString spannableString = new SpannableString(text);
            if (text.contains("预估运费")){
                int startIndex = text.indexOf("预估运费");
                spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#999999")), startIndex, startIndex + 4, 0);
            }else {
                int startIndex = text.indexOf("预估到货价");
                spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#999999")), startIndex, startIndex + 5, 0);
            }

            textView.setText(spannableString);
        }
    }
    private void notifyTextScrollComplete(){
        if (onTextScrollCompleteListener != null){
            onTextScrollCompleteListener.onTextScrollComplete();
        }
    }
    public List<String> getList() {
        return list;
    }

    public void setList(List<String> list) {
        this.list = list;
        // Changes the caller's list in place, so it must be mutable. For example, [A,B] becomes
        // [A,B,A], and calling this again on the same list appends one more copy.
        if (list.size() > 1){//循环播放需要复制第一条数据到最后一条
            list.add(list.get(0));
        }
    }

     /*
    添加数据
     */
    public void addList(String string) {
        // Inserts before the trailing copy so it stays last: [A,B,A] plus C gives [A,B,C,A]. With
        // one item or fewer it just appends. setList must have been called first.
        if (list.size() > 1) {
            list.add(list.size() - 1, string);
        } else {
            list.add(string);
        }
    }

    public void startScroll(){
        if (list != null && list.size() > 0){
            // Guards against a list that shrank since the last run, which would leave position out
            // of range.
            if (position >= list.size()){//重置数据
                position = 0;
            }
            // Shows the current text at once on view 1; the first slide comes only after the
            // 6-second delay.
            setSpannableText(mBannerTV1,list.get(position));
            if (list.size() > 1) {
                if (!hasPostRunnable) {//开始消息循环
                    hasPostRunnable = true;
                    handler.postDelayed(runnable, 6000);
                }

            }else {
                // A single item never scrolls, so the flag is cleared to let a later call start
                // the loop once more items exist.
                hasPostRunnable = false;
            }

        }
    }
    public void setTextColor(int color){
         mBannerTV1.setTextColor(color);
         mBannerTV2.setTextColor(color);
    }

    public void stopScroll(){
        // Removes only the pending run; an animation already started still finishes and notifies
        // the listener.
        handler.removeCallbacks(runnable);
        hasPostRunnable = false;
    }

    public interface OnTextScrollCompleteListener{//滚动结束
        void onTextScrollComplete();

    }


}
