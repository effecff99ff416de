/*
 * Custom LinearLayout for the order detail dynamic section, inflated from
 * trading_order_detail_dynamic_view via data binding. Construction stores the context and calls
 * initViews before addlisteners, so the binding is set whenever listener code runs.
 */
package com.valvator.trading.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import com.valvator.trading.R;
import com.valvator.trading.databinding.TradingOrderDetailDynamicViewBinding;

public class TradingOrderDetailDynamicView extends LinearLayout {
    private TradingOrderDetailDynamicViewBinding binding;
    private Context context;

    public TradingOrderDetailDynamicView(Context context){
        // Passing null attributes gives code-created instances the same path as those declared in
        // XML.
        super(context,null);
        this.context = context;
        initViews();
        addlisteners();
    }

    public TradingOrderDetailDynamicView(Context context, AttributeSet attrs) {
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
        // attachToRoot true makes this LinearLayout the parent of the inflated content.
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.trading_order_detail_dynamic_view,this,true);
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
