/*
 * Custom RelativeLayout for the order detail freight section, inflated from
 * trading_order_detail_freight_view via data binding. Either constructor stores the context, then
 * calls initViews and addlisteners in that order, so the binding exists before listener code runs.
 */
package com.valvator.trading.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;

import com.valvator.trading.R;
import com.valvator.trading.databinding.TradingOrderDetailFreightViewBinding;

public class TradingOrderDetailFreightView extends RelativeLayout {
    private TradingOrderDetailFreightViewBinding binding;
    private Context context;

    public TradingOrderDetailFreightView(Context context){
        // Null attributes let code-built instances share the XML constructor's setup.
        super(context,null);
        this.context = context;
        initViews();
        addlisteners();
    }

    public TradingOrderDetailFreightView(Context context, AttributeSet attrs) {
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
        // attachToRoot true attaches the inflated freight layout under this view.
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.trading_order_detail_freight_view,this,true);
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
