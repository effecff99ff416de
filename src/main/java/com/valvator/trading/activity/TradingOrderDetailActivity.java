/*
 * Lays out an order detail screen from a fixed stack of section views and wires up its back button
 * and pull-to-refresh. onCreate builds the views, then adds the listeners, then calls getData; a
 * refresh resets pageIndex to 1 and calls getData again. getData as written only manages the
 * waiting dialog and the refresh state. On the first page it shows and dismisses the dialog within
 * one call, and it finishes any running refresh or load-more.
 */
package com.valvator.trading.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.valvator.commonlibrary.BaseActivity;
import com.valvator.commonlibrary.dialog.CommonWaitingDialog;
import com.valvator.commonlibrary.utils.CommonUtil;
import com.valvator.commonlibrary.utils.MmtUtil;
import com.valvator.trading.R;
import com.valvator.trading.databinding.TradingActivityOrderDetailBinding;
import com.valvator.trading.view.TradingOrderDetailAddressView;
import com.valvator.trading.view.TradingOrderDetailBannerView;
import com.valvator.trading.view.TradingOrderDetailBottomView;
import com.valvator.trading.view.TradingOrderDetailDateView;
import com.valvator.trading.view.TradingOrderDetailDynamicView;
import com.valvator.trading.view.TradingOrderDetailFreightView;
import com.valvator.trading.view.TradingOrderDetailGoodsView;
import com.valvator.trading.view.TradingOrderDetailNegotiateView;
import com.valvator.trading.view.TradingOrderDetailPhaseView;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

public class TradingOrderDetailActivity extends BaseActivity {

    private TradingActivityOrderDetailBinding binding;

    private RefreshLayout refreshLayout;
    private CommonWaitingDialog commonWaitingDialog;
    /**
     * 1 is the first page; only then does getData show and dismiss the waiting dialog. A refresh
     * sets it back to 1.
     */
    private int pageIndex = 1;

    /**
     * The type travels as the "userType" extra.
     */
    public static void show(Context context, int type) {
        Bundle bundle = new Bundle();
        bundle.putInt("userType", type);
        MmtUtil.startActivity(context, TradingOrderDetailActivity.class, bundle);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.trading_activity_order_detail);
        // initView must run before addListeners and getData, because it assigns refreshLayout and
        // commonWaitingDialog, which both of them use.
        initData();
        initView();
        addListeners();
        getData();
    }

    private void initView() {
        commonWaitingDialog = new CommonWaitingDialog(this);
        refreshLayout = binding.refreshLayout;

        // The order of the addView calls sets the vertical order in llInfo: banner, freight,
        // address, a spacer, goods, dynamic, date, negotiate, phase.
        TradingOrderDetailBannerView bannerView = new TradingOrderDetailBannerView(this);
        binding.llInfo.addView(bannerView);

        TradingOrderDetailFreightView freightView = new TradingOrderDetailFreightView(this);
        binding.llInfo.addView(freightView);

        TradingOrderDetailAddressView addressView = new TradingOrderDetailAddressView(this);
        binding.llInfo.addView(addressView);

        // A blank full-width view 11 dp high separates the address section from the goods section;
        // dpTopx converts the height to pixels for the device density.
        View view = new View(this);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, CommonUtil.dpTopx(this, 11));
        view.setLayoutParams(lp);
        binding.llInfo.addView(view);

        TradingOrderDetailGoodsView goodsView = new TradingOrderDetailGoodsView(this);
        binding.llInfo.addView(goodsView);

        TradingOrderDetailDynamicView dynamicView = new TradingOrderDetailDynamicView(this);
        binding.llInfo.addView(dynamicView);

        TradingOrderDetailDateView dateView = new TradingOrderDetailDateView(this);
        binding.llInfo.addView(dateView);

        TradingOrderDetailNegotiateView negotiateView = new TradingOrderDetailNegotiateView(this);
        binding.llInfo.addView(negotiateView);

        TradingOrderDetailPhaseView phaseView = new TradingOrderDetailPhaseView(this);
        binding.llInfo.addView(phaseView);

        TradingOrderDetailBottomView bottomView = new TradingOrderDetailBottomView(this);
        // The bottom view goes into llBottom, separate from the stacked sections in llInfo.
        binding.llBottom.addView(bottomView);
    }

    private void initData() {

    }

    private void addListeners() {
        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        binding.tvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A pull-to-refresh always restarts from the first page.
                pageIndex = 1;
                getData();
            }
        });
    }

    private void getData() {
        if (pageIndex == 1)
            commonWaitingDialog.show();
        // finishRefresh(1000) ends the pull-to-refresh animation after a 1000 ms delay, while
        // load-more is finished at once.
        if (refreshLayout.isRefreshing())
            refreshLayout.finishRefresh(1000);
        if (refreshLayout.isLoading())
            refreshLayout.finishLoadMore();

        if (pageIndex == 1)
            commonWaitingDialog.dismiss();
    }
}
