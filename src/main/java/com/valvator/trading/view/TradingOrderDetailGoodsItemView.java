/*
 * Custom RelativeLayout for a single goods row in the order detail, inflated from
 * trading_order_detail_goods_item. TradingOrderDetailGoodsView builds one with the one-argument
 * constructor and adds it to its list. Both constructors inflate before calling addlisteners.
 */
package com.valvator.trading.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;

import com.valvator.trading.R;
import com.valvator.trading.databinding.TradingOrderDetailGoodsItemBinding;

public class TradingOrderDetailGoodsItemView extends RelativeLayout {
    private TradingOrderDetailGoodsItemBinding binding;
    private Context context;

    public TradingOrderDetailGoodsItemView(Context context){
        // Null attributes give the code path used by TradingOrderDetailGoodsView the same setup as
        // XML inflation.
        super(context,null);
        this.context = context;
        initViews();
        addlisteners();
    }

    public TradingOrderDetailGoodsItemView(Context context, AttributeSet attrs) {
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
        // attachToRoot true makes the row layout a child of this view.
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.trading_order_detail_goods_item,this,true);
    }

    /**
     * 添加点击事件监听器
     */
    private void addlisteners(){

    }

}
