/*
 * Custom LinearLayout holding the order detail banner section, inflated from
 * trading_order_detail_banner_view through data binding. Each constructor stores the context,
 * inflates via initViews and then calls addlisteners, which keeps the binding available to
 * anything addlisteners touches.
 */
package com.valvator.trading.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import com.valvator.trading.R;
import com.valvator.trading.databinding.TradingOrderDetailBannerViewBinding;

public class TradingOrderDetailBannerView extends LinearLayout {
    private TradingOrderDetailBannerViewBinding binding;
    private Context context;

    public TradingOrderDetailBannerView(Context context){
        // The one-argument form passes null attributes, giving code-built instances the same setup
        // as XML ones.
        super(context,null);
        this.context = context;
        initViews();
        addlisteners();
    }

    public TradingOrderDetailBannerView(Context context, AttributeSet attrs) {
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
        // Inflated with attachToRoot true, so this LinearLayout is the layout's parent.
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.trading_order_detail_banner_view,this,true);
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
