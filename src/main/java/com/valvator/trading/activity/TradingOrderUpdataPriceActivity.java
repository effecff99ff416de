/*
 * Opens a price-change screen with a header titled "修改价格" and two price-edit rows. Confirming
 * returns RESULT_OK with an empty Intent to the screen that opened it.
 */
package com.valvator.trading.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.valvator.commonlibrary.BaseActivity;
import com.valvator.commonlibrary.utils.MmtUtil;
import com.valvator.commonlibrary.view.CommonTopHeadView;
import com.valvator.trading.R;
import com.valvator.trading.databinding.TradingActivityOrderUpdataPriceBinding;
import com.valvator.trading.view.TradingOrderUpdataPriceView;

/**
 *   原单修改
 */
public class TradingOrderUpdataPriceActivity extends BaseActivity {

    private TradingActivityOrderUpdataPriceBinding binding;

    /**
     * Starts the price screen with an empty bundle and passes callBack to MmtUtil.startActivity.
     * The confirm button sets the result the caller later receives.
     */
    public static void show(Context activity,int callBack) {
        Bundle bundle = new Bundle();
        MmtUtil.startActivity(activity, TradingOrderUpdataPriceActivity.class, bundle,callBack);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding is set first because initView adds views to its llTop and llInfo containers.
        binding = DataBindingUtil.setContentView(this, R.layout.trading_activity_order_updata_price);
        initData();
        initView();
        addListeners();
    }

    private void initData() {
    }

    private void initView() {
        CommonTopHeadView commonTopHeadView = new CommonTopHeadView(this);
        // Only the back action is wired, and it closes the screen. call and share do nothing here.
        commonTopHeadView.setOnClickListener(new CommonTopHeadView.TopHeadViewListeners() {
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
        commonTopHeadView.setTitle("修改价格");
        binding.llTop.addView(commonTopHeadView);

        // Two separate price rows are added to llInfo in order.
        TradingOrderUpdataPriceView tradingOrderUpdataPriceView1 = new TradingOrderUpdataPriceView(this);
        binding.llInfo.addView(tradingOrderUpdataPriceView1);
        TradingOrderUpdataPriceView tradingOrderUpdataPriceView2 = new TradingOrderUpdataPriceView(this);
        binding.llInfo.addView(tradingOrderUpdataPriceView2);
    }

    private void addListeners() {
        binding.tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The empty Intent carries no extras, so the caller learns only that confirm was
                // pressed.
                Intent intent=new Intent();
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }
}
