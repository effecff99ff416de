/*
 * Builds a refund detail screen in code on top of a pull-to-refresh layout. initView appends a
 * banner, a notice line, an 11dp spacer, the goods block, a negotiation-history entry and a hint
 * block to llInfo in that order, and puts a bottom bar in llBottom. A pull resets pageIndex to 1
 * and calls getData, the same call onCreate makes once. getData shows and dismisses the waiting
 * dialog and ends any running refresh or load-more. Both the dialog and refreshLayout are created
 * in initView, so addListeners and getData must run after it.
 */
package com.valvator.trading.activity;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.valvator.commonlibrary.BaseActivity;
import com.valvator.commonlibrary.dialog.CommonWaitingDialog;
import com.valvator.commonlibrary.utils.CommonUtil;
import com.valvator.commonlibrary.utils.MmtUtil;
import com.valvator.trading.R;
import com.valvator.trading.databinding.TradingActivityOrderRefundDetailBinding;
import com.valvator.trading.view.TradingOrderDetailBannerView;
import com.valvator.trading.view.TradingOrderDetailBottomView;
import com.valvator.trading.view.TradingOrderDetailGoodsView;
import com.valvator.trading.view.TradingOrderDetailNegotiateView;
import com.valvator.trading.view.TradingOrderRefundHintView;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

public class TradingOrderRefundDetailActivity extends BaseActivity {

    private RefreshLayout refreshLayout;
    private TradingActivityOrderRefundDetailBinding binding;

    /**
     * Starts at 1 and is only ever set to 1 here, so the first-page checks in getData always pass.
     */
    private int pageIndex = 1;
    private CommonWaitingDialog commonWaitingDialog;

    public static void show(Context context){
        MmtUtil.startActivity(context,TradingOrderRefundDetailActivity.class,new Bundle());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this,R.layout.trading_activity_order_refund_detail);
        initData();
        initView();
        addListeners();
        getData();

    }

    private void initData() {
    }

    private void initView() {
        // Created before getData runs; getData calls show on it without a null check.
        commonWaitingDialog = new CommonWaitingDialog(this);
        refreshLayout = binding.refreshLayout;
        //顶部Banner
        TradingOrderDetailBannerView bannerView = new TradingOrderDetailBannerView(TradingOrderRefundDetailActivity.this);
        binding.llInfo.addView(bannerView);
        //卖家已申请退款
        TextView sellerTv = new TextView(this);
        // Sizes go through CommonUtil.dpTopx, so the 65dp height and the 15dp side and 16dp top
        // padding keep their size across screen densities.
        LinearLayout.LayoutParams tvLayout = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,CommonUtil.dpTopx(this,65));
        sellerTv.setLayoutParams(tvLayout);
        sellerTv.setPadding(CommonUtil.dpTopx(this,15),CommonUtil.dpTopx(this,16),CommonUtil.dpTopx(this,15),0);
        sellerTv.setText("卖家已申请退款，请及时处理");
        sellerTv.setTextColor(Color.parseColor("#333333"));
        sellerTv.setTextSize(TypedValue.COMPLEX_UNIT_DIP,15);
        // Explicit white background so the notice stands out from the default background of
        // llInfo.
        sellerTv.setBackgroundColor(getResources().getColor(R.color.common_white_color));
        binding.llInfo.addView(sellerTv);
        //分割线——11dp
        View viewTemp10 = new View(TradingOrderRefundDetailActivity.this);
        // The spacer has no background of its own, so the 11dp gap shows whatever lies behind it.
        LinearLayout.LayoutParams layout = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,CommonUtil.dpTopx(TradingOrderRefundDetailActivity.this,11));
        viewTemp10.setLayoutParams(layout);
        binding.llInfo.addView(viewTemp10);
        //商品基本信息
        TradingOrderDetailGoodsView goodsView = new TradingOrderDetailGoodsView(this);
        binding.llInfo.addView(goodsView);
        //退款协商历史
        TradingOrderDetailNegotiateView negotiateView = new TradingOrderDetailNegotiateView(this);
        // The history entry receives its title through setData.
        negotiateView.setData("退款协商历史");
        binding.llInfo.addView(negotiateView);
        //退款提示
        TradingOrderRefundHintView hintView = new TradingOrderRefundHintView(this);
        binding.llInfo.addView(hintView);
        //底部栏
        TradingOrderDetailBottomView bottomView = new TradingOrderDetailBottomView(this);
        // The bottom bar goes into llBottom, a separate container from the llInfo stack above.
        binding.llBottom.addView(bottomView);
    }

    private void addListeners() {
        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                pageIndex = 1;
                getData();
            }
        });

    }


    private void getData() {
            // With pageIndex at 1 the dialog is shown and then dismissed within the same call,
            // with no work in between.
            if (pageIndex == 1) commonWaitingDialog.show();
            // After a pull the header closes with a 1000 ms delay; on the first call from onCreate
            // no refresh is active, so nothing happens.
            if (refreshLayout.isRefreshing()) refreshLayout.finishRefresh(1000);
            if (refreshLayout.isLoading()) refreshLayout.finishLoadMore();
            if (pageIndex == 1) commonWaitingDialog.dismiss();
    }
}
