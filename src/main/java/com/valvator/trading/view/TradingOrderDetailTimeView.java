/*
 * A single title-and-time row built only from code, since no AttributeSet constructor exists for
 * XML inflation. The constructor inflates trading_order_detail_ordertime_item, writes the two
 * strings into its TextViews and adds the row so it fills this layout.
 */
package com.valvator.trading.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valvator.trading.R;

public class TradingOrderDetailTimeView extends LinearLayout {


    public TradingOrderDetailTimeView(Context context,String title,String time){
        super(context);

        // Inflated with a null parent, so the row's XML layout attributes are dropped; explicit
        // MATCH_PARENT parameters are supplied on addView instead.
        View orderView = LayoutInflater.from(context).inflate(R.layout.trading_order_detail_ordertime_item, null);
        TextView tvTitle = orderView.findViewById(R.id.tv_order_status_time_title);
        TextView tvTime = orderView.findViewById(R.id.tv_order_status_time);
        tvTitle.setText(title);
        tvTime.setText(time);
        addView(orderView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }
}
