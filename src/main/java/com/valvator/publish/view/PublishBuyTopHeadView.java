/*
 * Builds a data-bound title bar that adds top padding when the status bar is tall, and passes taps
 * on its back and right-hand buttons to one TopHeadViewListeners callback. The title and
 * right-hand text are set through the binding. The right-hand button is hidden when it is given no
 * text.
 */
package com.valvator.publish.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;

import com.valvator.commonlibrary.utils.CommonUtil;
import com.valvator.commonlibrary.utils.OnMultiClickListener;
import com.valvator.publish.R;
import com.valvator.publish.databinding.PublishBuyTopHeadViewBinding;

public class PublishBuyTopHeadView extends RelativeLayout {
    private PublishBuyTopHeadViewBinding binding;
    private Context context;

    public PublishBuyTopHeadView(Context context) {
        super(context);
        this.context = context;
        initView();
    }

    public PublishBuyTopHeadView( Context context,  AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
    }

    private void initView(){
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflates with attachToRoot true, so the layout becomes this view's child and
        // binding.rlHead is reachable right after this call.
        binding = DataBindingUtil.inflate(inflater,R.layout.publish_buy_top_head_view,this, true);
        // The padding is the status bar height minus 10dp, and it is applied only when that
        // exceeds 25dp. At density 3 with a 96px status bar, 96-30=66 is not above 75, so no
        // padding is added; with a 135px bar, 105 is above 75, so rlHead gets 105px of top
        // padding.
        int statusbarHeight = CommonUtil.getStatusBarHeight(context) - CommonUtil.dpTopx(context,10);
        int maxStatusbarHeight = CommonUtil.dpTopx(context,25);
        if (statusbarHeight>maxStatusbarHeight){
            binding.rlHead.setPadding(0, statusbarHeight, 0, 0);
        }
        // Each tap is ignored until a listener has been set with
        // setOnClickListener(TopHeadViewListeners).
        binding.ivBack.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                if (topHeadViewListeners!=null){
                    topHeadViewListeners.back();
                }
            }
        });

        binding.tvRight.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                if (topHeadViewListeners!=null){
                    topHeadViewListeners.publish();
                }
            }
        });

    }

    public void setTitle(String title){
        binding.setTitle(title);
    }

    /**
     * Null or empty text hides the button without touching the bound value, so getRightText still
     * returns the last non-empty text, or null if none was ever set.
     */
    public void setRight(String right){
        if (!TextUtils.isEmpty(right)){
            binding.tvRight.setVisibility(VISIBLE);
            binding.setRight(right);
        }else{
            binding.tvRight.setVisibility(GONE);
        }
    }

    public String getRightText(){
        return binding.getRight();
    }

    /**
     * Takes a color resource id, which is resolved through the context's resources, and not a
     * packed color value.
     */
    public void setTopHeadViewBgColor(int colorId){
        binding.rlHead.setBackgroundColor(context.getResources().getColor(colorId));
    }
    private TopHeadViewListeners topHeadViewListeners;
    /**
     * An overload taking TopHeadViewListeners, separate from View.setOnClickListener; a later call
     * replaces the earlier listener.
     */
    public void setOnClickListener(TopHeadViewListeners topHeadViewListeners){
        this.topHeadViewListeners = topHeadViewListeners;
    }
    public interface TopHeadViewListeners{
        void back();
        void publish();
    }
}
