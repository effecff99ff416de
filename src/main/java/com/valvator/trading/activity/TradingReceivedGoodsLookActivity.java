package com.valvator.trading.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.valvator.commonlibrary.BaseActivity;
import com.valvator.commonlibrary.data.LookGoodsDetailsData;
import com.valvator.commonlibrary.data.LookSeeGoodsDetailsData;
import com.valvator.commonlibrary.net.OkHttpManager;
import com.valvator.commonlibrary.net.ResultBack;
import com.valvator.commonlibrary.utils.ARouterUtil;
import com.valvator.commonlibrary.utils.GsonUtil;
import com.valvator.commonlibrary.utils.MessageUtil;
import com.valvator.commonlibrary.utils.OnMultiClickListener;
import com.valvator.commonlibrary.utils.RouterPath;
import com.valvator.commonlibrary.utils.SuffixUtil;
import com.valvator.commonlibrary.view.CommonTopHeadView;
import com.valvator.trading.R;
import com.valvator.trading.databinding.TradingActivityReceivedGoodsLookBinding;

import java.util.HashMap;
import java.util.Map;

/**
 * 收到的看货预约: a viewing booked on the seller's supply whose buyer has not paid the deposit yet
 * (status "0", see ARouterUtil.showTradingSupplyGoodsLookInfoActivity). It shows the booking and
 * lets the seller reach the buyer or open the full viewing detail.
 */
@Route(path = RouterPath.TRADING_ACTIVITY_RECEIVEDGOODSLOOk)
public class TradingReceivedGoodsLookActivity extends BaseActivity {
    private TradingActivityReceivedGoodsLookBinding binding;
    private String orderId;
    private LookSeeGoodsDetailsData seeGoodsDetails;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.trading_activity_received_goods_look);
        orderId = getIntent().getStringExtra("orderId");
        initView();
        if (TextUtils.isEmpty(orderId)) {
            MessageUtil.showToast("获取数据失败");
            finish();
            return;
        }
        getData();
    }

    private void initView() {
        CommonTopHeadView topHeadView = new CommonTopHeadView(this);
        topHeadView.setTitle("收到的看货预约");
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
        binding.llTop.addView(topHeadView, 0);
        binding.tvHint.setText("等待买家支付诚意金中……");
        binding.tvChat.setVisibility(View.GONE);
        binding.tvChat.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                if (seeGoodsDetails != null) {
                    ARouterUtil.showChatConversationActivity(seeGoodsDetails.getSeeGoodsUserId(), null, null);
                }
            }
        });
        binding.tvDetail.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                TradingSupplyGoodsLookInfoActivity.show(TradingReceivedGoodsLookActivity.this, orderId);
                finish();
            }
        });
    }

    private void getData() {
        Map<String, Object> map = new HashMap<>();
        map.put("orderId", orderId);
        OkHttpManager.getInstance().postAsyn(SuffixUtil.seeGoodsDetails, map, new ResultBack() {
            @Override
            public void onFailure(Exception e) {
                MessageUtil.showToast("响应连接超时，请稍后再试");
            }

            @Override
            public void onErrorMessage(String code, String message) {
                MessageUtil.showToast(message);
            }

            @Override
            public void onResponse(String response, String message) {
                LookGoodsDetailsData data = GsonUtil.parseObject(response, LookGoodsDetailsData.class);
                if (data == null || data.getSeeGoodsDetails() == null) {
                    MessageUtil.showToast("预约已不存在");
                    return;
                }
                seeGoodsDetails = data.getSeeGoodsDetails();
                bindData();
            }
        });
    }

    private void bindData() {
        binding.tvGoodsName.setText(seeGoodsDetails.getProductName());
        binding.tvGoodsNum.setText("预约数量：" + seeGoodsDetails.getBuyNum() + seeGoodsDetails.getUnitName());
        binding.tvGoodsPrice.setText("确认单价：" + seeGoodsDetails.getConfirmPrice() + "元");
        String time = seeGoodsDetails.getAppointmentSeeGoodsTime();
        binding.tvGoodsTime.setText("看货时间：" + (time == null ? "" : time.replace(" 00:00:00", "")));
        binding.tvGoodsAddress.setText("出发地：" + seeGoodsDetails.getStartAddress());
        binding.tvGoodsOther.setText(seeGoodsDetails.getAppointmentInfo());
        binding.tvChat.setVisibility(TextUtils.isEmpty(seeGoodsDetails.getSeeGoodsUserId()) ? View.GONE : View.VISIBLE);
    }
}
