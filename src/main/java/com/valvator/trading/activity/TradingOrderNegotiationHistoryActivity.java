/*
 * Shows a titled header with a working back action, then adds two TradingOrderRefundNegotiateView
 * rows to llContent. No data is read from the intent or the network, so the rows show whatever the
 * view sets up by itself. show starts the activity with an empty Bundle.
 */
package com.valvator.trading.activity;

import android.content.Context;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.valvator.commonlibrary.BaseActivity;
import com.valvator.commonlibrary.utils.MmtUtil;
import com.valvator.commonlibrary.view.CommonTopHeadView;
import com.valvator.trading.R;
import com.valvator.trading.databinding.TradingActivityNegotiationHistoryBinding;
import com.valvator.trading.view.TradingOrderRefundNegotiateView;

public class TradingOrderNegotiationHistoryActivity extends BaseActivity {

    private TradingActivityNegotiationHistoryBinding binding;

    public static void show(Context context){
        MmtUtil.startActivity(context,TradingOrderNegotiationHistoryActivity.class,new Bundle());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this,R.layout.trading_activity_negotiation_history);
        initData();
        initView();
        addListeners();

    }

    private void initData() {
    }

    private void initView() {
        CommonTopHeadView topHeadView = new CommonTopHeadView(this);
        // The header background comes from a color resource id rather than a literal color.
        topHeadView.setTopHeadViewBgColor(R.color.common_white_color);
        topHeadView.setOnClickListener(new CommonTopHeadView.TopHeadViewListeners() {
            @Override
            public void back() {
                finish();
            }

            @Override
            public void call() {

            }

            @Override
            public void share() {

            }
        });
        topHeadView.setTitle("退款协商历史");
        // Index 0 keeps the header above the layout's own children in llInfo.
        binding.llInfo.addView(topHeadView,0);
        // Exactly two rows are added, each a new view built with only the activity context.
        for (int i = 0;i < 2 ;i++){
            TradingOrderRefundNegotiateView negotiateView = new TradingOrderRefundNegotiateView(this);
            binding.llContent.addView(negotiateView);
        }
    }

    private void addListeners() {

    }
}
