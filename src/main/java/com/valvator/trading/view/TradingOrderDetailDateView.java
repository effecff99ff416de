/*
 * Custom LinearLayout for the order detail date section, bound to trading_order_detail_date_view
 * through data binding. Both constructors save the context, inflate with initViews and then run
 * addlisteners in that order, so listener code always sees a ready binding.
 */
package com.valvator.trading.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import com.valvator.trading.R;
import com.valvator.trading.databinding.TradingOrderDetailDateViewBinding;

public class TradingOrderDetailDateView extends LinearLayout {
    private TradingOrderDetailDateViewBinding binding;
    private Context context;

    public TradingOrderDetailDateView(Context context){
        // Null attributes make the code constructor follow the same setup as the XML one.
        super(context,null);
        this.context = context;
        initViews();
        addlisteners();
    }

    public TradingOrderDetailDateView(Context context, AttributeSet attrs) {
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
        // attachToRoot true adds the inflated layout as this view's child.
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.trading_order_detail_date_view,this,true);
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
