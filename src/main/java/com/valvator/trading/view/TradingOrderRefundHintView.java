/*
 * Compound view that inflates the refund-hint layout into itself through data binding and keeps
 * the generated binding. Both constructors run the same setup, so it can be built from code or
 * from XML.
 */
package com.valvator.trading.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import com.valvator.trading.R;
import com.valvator.trading.databinding.TradingOrderRefundHintViewBinding;

public class TradingOrderRefundHintView extends LinearLayout {
    private Context  context;


    private TradingOrderRefundHintViewBinding binding;


    public TradingOrderRefundHintView(Context context) {
        // Passing null attributes matches the framework's one-argument constructor.
        super(context,null);
        this.context=context;
        initViews();
        addlisteners();
    }
    public   TradingOrderRefundHintView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context=context;
        initViews();
        addlisteners();
    }

    private void initViews() {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Attaching to this makes the LinearLayout the parent of the layout root, so the binding
        // refers to views already in the hierarchy.
        binding = DataBindingUtil.inflate(inflater, R.layout.trading_order_refund_hint_view,this, true);

    }

    private void addlisteners() {

    }


    public void setData(){


    }

}
