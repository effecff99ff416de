/*
 * Custom RelativeLayout that inflates trading_order_detail_address_view into itself through data
 * binding, so it can be created from code or declared in XML. Both constructors call initViews
 * before addlisteners, so the binding exists before any listener code runs.
 */
package com.valvator.trading.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;

import com.valvator.trading.R;
import com.valvator.trading.databinding.TradingOrderDetailAddressViewBinding;

public class TradingOrderDetailAddressView extends RelativeLayout {
    private TradingOrderDetailAddressViewBinding binding;
    private Context context;

    public TradingOrderDetailAddressView(Context context){
        // Null attributes route code-created instances through the same setup as the XML
        // constructor.
        super(context,null);
        this.context = context;
        initViews();
        addlisteners();
    }

    public TradingOrderDetailAddressView(Context context, AttributeSet attrs) {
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
        // attachToRoot true makes the inflated layout a direct child of this view.
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.trading_order_detail_address_view,this,true);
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
