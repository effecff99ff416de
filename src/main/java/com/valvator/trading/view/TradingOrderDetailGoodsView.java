/*
 * Custom LinearLayout for the goods section of the order detail. During inflation it appends
 * exactly one TradingOrderDetailGoodsItemView to llGoods, so each instance starts with a single
 * goods row. Constructors inflate first and then call addlisteners.
 */
package com.valvator.trading.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import com.valvator.trading.R;
import com.valvator.trading.databinding.TradingOrderDetailGoodsViewBinding;

public class TradingOrderDetailGoodsView extends LinearLayout {
    private TradingOrderDetailGoodsViewBinding binding;
    private Context context;

    public TradingOrderDetailGoodsView(Context context){
        super(context,null);
        this.context = context;
        initViews();
        addlisteners();
    }

    public TradingOrderDetailGoodsView(Context context, AttributeSet attrs) {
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
        // The binding must be assigned here before llGoods is used on the following lines.
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.trading_order_detail_goods_view,this,true);
        // The row is built from the same context and appended at the end of llGoods; constructing
        // this view again creates a fresh row, not a shared one.
        TradingOrderDetailGoodsItemView tradingOrderDetailGoodsItemView  = new TradingOrderDetailGoodsItemView(context);
        binding.llGoods.addView(tradingOrderDetailGoodsItemView);
    }

    /**
     * 添加点击事件监听器
     */
    private void addlisteners(){

    }

    /**
     * 设置数据
     */
    public void setData(  ){

    }
}
