/*
 * Three-tab selector bar in which the selected tab shows its underline and highlighted label while
 * the other two are hidden and greyed. A tap first notifies the registered listener, then moves
 * the highlight; calling setTab1Click, setTab2Click or setTab3Click directly moves it without
 * notifying. The first tab is selected during construction, before any listener can be set. Count
 * badges and labels are set independently by the host through the setNum and setStatusStr methods.
 */
package com.valvator.mine.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valvator.mine.R;

public class MineOfferIndicatorView extends LinearLayout {

    private Context mComtext;
    private ImageView line1, line2, line3;
    private TextView num1, num2, num3;
    private LinearLayout tab1, tab2, tab3;
    private TextView tvStatusStr1, tvStatusStr2, tvStatusStr3;
    /**
     * Receives tab taps; while null, taps only move the highlight.
     */
    private OnOrderIndicatorListener listener;

    public interface OnOrderIndicatorListener {
        void tab1();

        void tab2();

        void tab3();
    }

    public MineOfferIndicatorView(Context context) {
        super(context);
        mComtext = context;
        // Inflated without a parent, so the layout root's own params are dropped; the full-width,
        // wrap-height params passed to addView take their place.
        View view = LayoutInflater.from(context).inflate(R.layout.mine_offer_indicator_view, null);
        initView(view);
        addView(view, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
    }

    private void initView(View view) {
        initUI(view);
        dealData();
    }

    private void initUI(View view) {
        line1 = view.findViewById(R.id.iv_order_indicator_line1);
        line2 = view.findViewById(R.id.iv_order_indicator_line2);
        line3 = view.findViewById(R.id.iv_order_indicator_line3);
        // The second and third underlines start hidden; the default selection at the end of this
        // method then sets all three.
        line2.setVisibility(GONE);
        line3.setVisibility(GONE);
        // 按钮
        tab1 = view.findViewById(R.id.ll_order_indicator_tab1);
        tab2 = view.findViewById(R.id.ll_order_indicator_tab2);
        tab3 = view.findViewById(R.id.ll_order_indicator_tab3);
        // 数量
        num1 = view.findViewById(R.id.tv_order_indicator_num1);
        num2 = view.findViewById(R.id.tv_order_indicator_num2);
        num3 = view.findViewById(R.id.tv_order_indicator_num3);
        // 文字
        tvStatusStr1 = view.findViewById(R.id.tv_status_str1);
        tvStatusStr2 = view.findViewById(R.id.tv_status_str2);
        tvStatusStr3 = view.findViewById(R.id.tv_status_str_3);

        // 点击事件
        tab1.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener runs before the highlight moves, and a repeat tap on the already
                // selected tab notifies it again.
                if (listener != null) {
                    listener.tab1();
                }
                setTab1Click();
            }
        });
        tab2.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.tab2();
                }
                setTab2Click();
            }
        });
        tab3.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.tab3();
                }
                setTab3Click();
            }
        });
        // 默认选中第一个
        setTab1Click();
    }

    /**
     * Each selection method shows one underline, hides the other two, and gives its label the
     * selected colour and the other two the default colour, read through the stored context.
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

    public void setStatusStr1(String str) {
        tvStatusStr1.setText(str);
    }

    public void setStatusStr2(String str) {
        tvStatusStr2.setText(str);
    }

    public void setStatusStr3(String str) {
        tvStatusStr3.setText(str);
    }

    private void dealData() {
    }

    /**
     * Replaces any earlier listener; passing null stops notifications.
     */
    public void setListener(OnOrderIndicatorListener l) {
        listener = l;
    }

    /**
     * Zero or negative counts hide the badge with INVISIBLE, so the tab keeps its space and the
     * old text stays until a positive count replaces it; setNum2 and setNum3 follow the same rule.
     */
    public void setNum1(int n) {
        if (n > 0) {
            num1.setVisibility(View.VISIBLE);
            num1.setText(String.valueOf(n));
        } else {
            num1.setVisibility(INVISIBLE);
        }
    }

    public void setNum2(int n) {
        if (n > 0) {
            num2.setVisibility(View.VISIBLE);
            num2.setText(String.valueOf(n));
        } else {
            num2.setVisibility(INVISIBLE);
        }
    }

    public void setNum3(int n) {
        if (n > 0) {
            num3.setVisibility(View.VISIBLE);
            num3.setText(String.valueOf(n));
        } else {
            num3.setVisibility(INVISIBLE);
        }
    }

}
