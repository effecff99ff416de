/*
 * Draws a row of three tabs, each with a label, an optional count badge and an underline, and
 * reports taps to a listener. Construction finds the views, hooks a click handler on each tab and
 * selects the first tab. A tap first notifies the listener and then calls the matching
 * setTabNClick, which shows only that tab's underline and colors only its label as selected.
 * Callers can also call those methods directly to move the selection without notifying anyone.
 * Labels and badge counts are set from outside through setStatusStrN and setNumN.
 */
package com.valvator.mine.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valvator.mine.R;

/**
 * Description: 我的供应 顶部指示器
 */
public class MineSupplyTopIndicatorView extends LinearLayout {
    private ImageView line1, line2, line3;
    private LinearLayout tab1, tab2, tab3;
    private TextView num1, num2, num3;
    private TextView tvStatusStr1, tvStatusStr2, tvStatusStr3;
    private Context mComtext;

    /**
     * Typed as MineOfferIndicatorView's listener interface rather than the one declared below, so
     * setListener takes that type; while it is null, taps only change the selection.
     */
    private MineOfferIndicatorView.OnOrderIndicatorListener listener;

    public MineSupplyTopIndicatorView(Context context) {
        super(context);
        mComtext = context;
        // Inflated without a parent and then added with explicit parameters, giving the content
        // full width and its own height.
        View view = LayoutInflater.from(context).inflate(R.layout.mine_supply_top_indicator_view, null);
        initView(view);
        addView(view, new LayoutParams(
                LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    private void initView(View view) {
        initUI(view);
        dealData();
    }

    private void initUI(View view) {
        line1 = view.findViewById(R.id.iv_order_indicator_line1);
        line2 = view.findViewById(R.id.iv_order_indicator_line2);
        line3 = view.findViewById(R.id.iv_order_indicator_line3);

        // Only the first underline starts visible, matching the setTab1Click call at the end of
        // this method.
        line2.setVisibility(GONE);
        line3.setVisibility(GONE);

        tab1 = view.findViewById(R.id.ll_order_indicator_tab1);
        tab2 = view.findViewById(R.id.ll_order_indicator_tab2);
        tab3 = view.findViewById(R.id.ll_order_indicator_tab3);

        num1 = view.findViewById(R.id.tv_order_indicator_num1);
        num2 = view.findViewById(R.id.tv_order_indicator_num2);
        num3 = view.findViewById(R.id.tv_order_indicator_num3);

        tvStatusStr1 = view.findViewById(R.id.tv_status_str1);
        tvStatusStr2 = view.findViewById(R.id.tv_status_str2);
        tvStatusStr3 = view.findViewById(R.id.tv_status_str_3);

        tab1.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener runs before the highlight moves to this tab.
                if (listener != null)
                    listener.tab1();
                setTab1Click();
            }
        });
        tab2.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null)
                    listener.tab2();
                setTab2Click();
            }
        });
        tab3.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null)
                    listener.tab3();
                setTab3Click();
            }
        });

        setTab1Click();
    }

    /**
     * Exactly one underline is visible and one label uses the select color at a time; the other
     * two labels get the default text color.
     */
    public void setTab1Click() {
        line1.setVisibility(VISIBLE);
        line2.setVisibility(GONE);
        line3.setVisibility(GONE);
        tvStatusStr1.setTextColor(mComtext.getResources().getColor(R.color.common_select_text_color));
        tvStatusStr2.setTextColor(mComtext.getResources().getColor(R.color.common_default_bt_tx_color));
        tvStatusStr3.setTextColor(mComtext.getResources().getColor(R.color.common_default_bt_tx_color));
    }

    public void setTab2Click() {
        line1.setVisibility(GONE);
        line2.setVisibility(VISIBLE);
        line3.setVisibility(GONE);
        tvStatusStr2.setTextColor(mComtext.getResources().getColor(R.color.common_select_text_color));
        tvStatusStr1.setTextColor(mComtext.getResources().getColor(R.color.common_default_bt_tx_color));
        tvStatusStr3.setTextColor(mComtext.getResources().getColor(R.color.common_default_bt_tx_color));
    }

    public void setTab3Click() {
        line1.setVisibility(GONE);
        line2.setVisibility(GONE);
        line3.setVisibility(VISIBLE);
        tvStatusStr3.setTextColor(mComtext.getResources().getColor(R.color.common_select_text_color));
        tvStatusStr1.setTextColor(mComtext.getResources().getColor(R.color.common_default_bt_tx_color));
        tvStatusStr2.setTextColor(mComtext.getResources().getColor(R.color.common_default_bt_tx_color));
    }

    /**
     * Sets the label text only; its color comes from the tab selection methods.
     */
    public void setStatusStr1(String value) {
        tvStatusStr1.setText(value);
    }

    public void setStatusStr2(String value) {
        tvStatusStr2.setText(value);

    }

    public void setStatusStr3(String value) {
        tvStatusStr3.setText(value);
    }

    public void setListener(MineOfferIndicatorView.OnOrderIndicatorListener listener) {
        this.listener = listener;
    }

    private void dealData() {
    }

    public void setNum1(int num1) {
        // A positive count shows the badge, so 12 shows "12"; zero or less makes it INVISIBLE,
        // which keeps its space so the tab row does not shift.
        if (num1 > 0) {
            this.num1.setVisibility(VISIBLE);
            this.num1.setText(String.valueOf(num1));
        } else {
            this.num1.setVisibility(INVISIBLE);
        }
    }

    public void setNum2(int num2) {
        if (num2 > 0) {
            this.num2.setVisibility(VISIBLE);
            this.num2.setText(String.valueOf(num2));
        } else {
            this.num2.setVisibility(INVISIBLE);
        }
    }

    public void setNum3(int num3) {
        if (num3 > 0) {
            this.num3.setVisibility(VISIBLE);
            this.num3.setText(String.valueOf(num3));
        } else {
            this.num3.setVisibility(INVISIBLE);
        }
    }

    /**
     * One callback per tab, each called with no arguments.
     */
    public interface OnOrderIndicatorListener {
        void tab1();

        void tab2();

        void tab3();
    }
}
