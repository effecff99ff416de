/*
 * Compound view that inflates the price-update layout into itself through data binding and keeps
 * the generated binding. Both constructors share the same setup path, so it works from code or
 * from XML.
 */
package com.valvator.trading.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import com.valvator.trading.R;
import com.valvator.trading.databinding.TradingOrderUpdataPriceItemBinding;

public class TradingOrderUpdataPriceView extends LinearLayout {
    private Context  context;


    private TradingOrderUpdataPriceItemBinding binding;


    public TradingOrderUpdataPriceView(Context context) {
        super(context,null);
        this.context=context;
        initViews();
        addlisteners();
    }
    public TradingOrderUpdataPriceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context=context;
        initViews();
        addlisteners();
    }

    private void initViews() {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Passing this with true attaches the layout root directly under this LinearLayout.
        binding = DataBindingUtil.inflate(inflater, R.layout.trading_order_updata_price_item,this, true);

    }

    private void addlisteners() {

    }


}
