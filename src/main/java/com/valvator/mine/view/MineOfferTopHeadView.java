/*
 * Title bar whose back icon and optional right-side text forward taps to one TopHeadViewListeners
 * callback, with title and right text held as data-binding variables. On creation it adds top
 * padding when the status bar is tall enough, and the right text is hidden whenever an empty value
 * is set.
 */
package com.valvator.mine.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;

import com.valvator.commonlibrary.utils.CommonUtil;
import com.valvator.commonlibrary.utils.OnMultiClickListener;
import com.valvator.mine.R;
import com.valvator.mine.databinding.MineOfferTopHeadViewBinding;

public class MineOfferTopHeadView extends RelativeLayout {

    private MineOfferTopHeadViewBinding binding;
    private Context context;
    private TopHeadViewListeners topHeadViewListeners;

    public MineOfferTopHeadView(Context context) {
        super(context);
        this.context = context;
        initView();
    }

    public MineOfferTopHeadView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
    }


    private void initView() {
        binding = DataBindingUtil.inflate((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE), R.layout.mine_offer_top_head_view, this, true);
        // Padding is the status bar height minus 10dp and is applied only if that exceeds 25dp;
        // e.g. a 40dp bar gives 30dp of top padding, while a 30dp bar gives none.
        int statusBarHeight = CommonUtil.getStatusBarHeight(context) - CommonUtil.dpTopx(context, 10);
        if (statusBarHeight > CommonUtil.dpTopx(context, 25)) {
            binding.rlHead.setPadding(0, statusBarHeight, 0, 0);
        }
        // Taps pass through OnMultiClickListener and are dropped while no callback is set.
        binding.ivBack.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View view) {
                if (topHeadViewListeners != null){
                    topHeadViewListeners.back();
                }
            }
        });

        binding.tvRight.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View view) {
                if (topHeadViewListeners != null){
                    topHeadViewListeners.right();
                }
            }
        });

    }

    public void setTitle(String title) {
        binding.setTitle(title);
    }

    public void setRight(String title) {
        // An empty value hides the text but leaves the binding variable as it was, so getRightText
        // can still return the earlier value.
        if (!TextUtils.isEmpty(title)) {
            binding.tvRight.setVisibility(View.VISIBLE);
            binding.setRight(title);
        } else {
            binding.tvRight.setVisibility(View.GONE);
        }
    }

    public String getRightText(){
        return binding.getRight();
    }
    public void setTopHeadViewBgColor(int colorId){
        // Expects a colour resource id, which is resolved through the stored context, not a colour
        // value.
        binding.rlHead.setBackgroundColor(context.getResources().getColor(colorId));
    }

    public interface TopHeadViewListeners {
        void back();
        void right();
    }

    /**
     * Overloads the View method with a different parameter type, so it sets the bar callbacks
     * without touching this layout's own click listener.
     */
    public void setOnClickListener(TopHeadViewListeners topHeadViewListeners) {
        this.topHeadViewListeners = topHeadViewListeners;
    }
}
