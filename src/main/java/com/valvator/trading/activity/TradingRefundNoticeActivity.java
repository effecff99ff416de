package com.valvator.trading.activity;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.valvator.commonlibrary.BaseActivity;
import com.valvator.commonlibrary.utils.ARouterUtil;
import com.valvator.commonlibrary.utils.MessageUtil;
import com.valvator.commonlibrary.utils.MmtUtil;
import com.valvator.commonlibrary.utils.OnMultiClickListener;
import com.valvator.commonlibrary.view.CommonTopHeadView;
import com.valvator.trading.R;
import com.valvator.trading.databinding.TradingActivityRefundNoticeBinding;
import com.valvator.trading.model.OrderConstants;

/**
 * 退款须知: what applying for a refund means, before the buyer fills in the application
 * (TradingApplyRefundActivity, which this screen opens and hands the order to). The seller can be
 * reached from here first. againRefund is "5" when a refused refund is applied for again.
 */
public class TradingRefundNoticeActivity extends BaseActivity {
    private TradingActivityRefundNoticeBinding binding;
    private String autoId;
    private String resundShow;
    private String originalAmount;
    private String sellerUserId;
    private String againRefund;

    public static void show(Context context, String autoId, String resundShow, String originalAmount,
                            String sellerUserId, String againRefund, String productName) {
        Bundle bundle = new Bundle();
        bundle.putString("autoId", autoId);
        bundle.putString("resundShow", resundShow);
        bundle.putString("originalAmount", originalAmount);
        bundle.putString("sellerUserId", sellerUserId);
        bundle.putString("againRefund", againRefund);
        bundle.putString("productName", productName);
        MmtUtil.startActivity(context, TradingRefundNoticeActivity.class, bundle);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.trading_activity_refund_notice);
        autoId = getIntent().getStringExtra("autoId");
        resundShow = getIntent().getStringExtra("resundShow");
        originalAmount = getIntent().getStringExtra("originalAmount");
        sellerUserId = getIntent().getStringExtra("sellerUserId");
        againRefund = getIntent().getStringExtra("againRefund");
        initView();
        if (TextUtils.isEmpty(autoId)) {
            MessageUtil.showToast("获取数据失败");
            finish();
        }
    }

    private void initView() {
        CommonTopHeadView topHeadView = new CommonTopHeadView(this);
        topHeadView.setTitle("退款须知");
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
        binding.llInfo.addView(topHeadView, 0);
        binding.tvProductName.setText(getIntent().getStringExtra("productName"));
        binding.tvAmount.setText("订单金额：" + (TextUtils.isEmpty(originalAmount) ? "0.00" : originalAmount) + "元");
        binding.tvNotice.setText(OrderConstants.ORDER_REFUNDING_NOTICE);
        binding.tvContact.setVisibility(TextUtils.isEmpty(sellerUserId) ? View.GONE : View.VISIBLE);
        binding.tvContact.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                ARouterUtil.showChatConversationActivity(sellerUserId, null, null);
            }
        });
        binding.tvApply.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                TradingApplyRefundActivity.show(TradingRefundNoticeActivity.this, autoId, resundShow, originalAmount, againRefund);
                finish();
            }
        });
    }
}
