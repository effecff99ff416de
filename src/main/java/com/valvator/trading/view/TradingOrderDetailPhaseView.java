/*
 * Phase section of the order detail, built once at construction. initViews inflates the bound
 * layout and then appends three rows, each from trading_order_history_item, into llOrderHistory:
 * confirmation time, payment time and shipping time, in that order. Row texts are fixed strings
 * set during construction. Both constructors run initViews before addlisteners.
 */
package com.valvator.trading.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.valvator.trading.R;
import com.valvator.trading.databinding.TradingOrderDetailPhaseViewBinding;

/**
 * 订单详情阶段视图
 */
public class TradingOrderDetailPhaseView extends LinearLayout {
    private TradingOrderDetailPhaseViewBinding binding;
    private Context context;

    public TradingOrderDetailPhaseView(Context context){
        super(context,null);
        this.context = context;
        initViews();
        addlisteners();
    }

    public TradingOrderDetailPhaseView(Context context, AttributeSet attrs) {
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
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.trading_order_detail_phase_view,this,true);

        // Each row is a separate inflation with a null parent, so the row root's XML layout
        // attributes are not applied; addView later gives it the container's default parameters.
        View confirmOrderView = LayoutInflater.from(context).inflate(R.layout.trading_order_history_item, null);
        TextView tvOrderDetailsTitle = confirmOrderView.findViewById(R.id.tv_order_item);
        // Each row's tv_order_item gets a label such as "确认时间" (confirmation time) followed by a
        // fixed timestamp string.
        tvOrderDetailsTitle.setText("确认时间：2021-02-18 15:12:36");

        View payOrderView = LayoutInflater.from(context).inflate(R.layout.trading_order_history_item, null);
        TextView tvPayOrderDetailsTitle = payOrderView.findViewById(R.id.tv_order_item);
        tvPayOrderDetailsTitle.setText("支付时间：2021-01-18 15:12:36");

        View deliveredGoodsOrderView = LayoutInflater.from(context).inflate(R.layout.trading_order_history_item, null);
        TextView tvDeliveredGoodsOrderDetailsTitle = deliveredGoodsOrderView.findViewById(R.id.tv_order_item);
        tvDeliveredGoodsOrderDetailsTitle.setText("发货时间：2021-02-18 15:12:36");

        // The addView order decides the on-screen order: confirmation, then payment, then
        // shipping.
        binding.llOrderHistory.addView(confirmOrderView);
        binding.llOrderHistory.addView(payOrderView);
        binding.llOrderHistory.addView(deliveredGoodsOrderView);

    }

    /**
     * 添加点击事件监听器
     */
    private void addlisteners(){

    }

    /**
     * 设置数据
     */
    public void setData( ){

    }
}
