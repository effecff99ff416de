/*
 * Negotiation section of the order detail. It shows whatever text setData receives in tvHistory,
 * and tapping llOrderNegotiate opens the negotiation history screen. Both constructors inflate in
 * initViews before addlisteners attaches the tap handler to the binding's view. setData may be
 * called repeatedly; each call replaces the displayed text.
 */
package com.valvator.trading.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import com.valvator.commonlibrary.utils.OnMultiClickListener;
import com.valvator.trading.R;
import com.valvator.trading.activity.TradingOrderNegotiationHistoryActivity;
import com.valvator.trading.databinding.TradingOrderDetailNegotiateViewBinding;

/**
 * 订单详情协商视图
 */
public class TradingOrderDetailNegotiateView extends LinearLayout {

    private TradingOrderDetailNegotiateViewBinding binding;
    private Context context;

    public TradingOrderDetailNegotiateView(Context context){
        super(context,null);
        this.context = context;
        initViews();
        addlisteners();
    }

    public TradingOrderDetailNegotiateView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initViews();
        addlisteners();
    }

    /**
     * 初始化视图
     */
    private void initViews(){
        LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // attachToRoot true makes this LinearLayout the layout's parent.
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.trading_order_detail_negotiate_view,this,true);

    }

    /**
     * 添加点击事件监听器
     */
    private void addlisteners(){
        //协商记录
        binding.llOrderNegotiate.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // Only the context is passed, so the history screen receives no order information
                // from this view.
                TradingOrderNegotiationHistoryActivity.show(context);
            }
        });
    }


    /**
     * 设置数据
     */
    public void setData(String  stringBuilder){
        // The string is shown exactly as given; a later call overwrites it.
        binding.tvHistory.setText(stringBuilder);
    }
}
