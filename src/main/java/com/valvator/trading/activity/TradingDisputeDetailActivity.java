/*
 * Shows the refund dispute details for one order and offers follow-up actions depending on its
 * state. `show` packs the launch values into a Bundle, and `initData` reads them back under the
 * same keys. `onCreate` then adds the header in `initView` and calls `getData`, which posts the
 * order id to the refund-details endpoint. On success the "orderInfo" JSON field is parsed into
 * `orderInfo`, and `binData` combines it with `orderType` and the launch-time `refundStatus` to
 * choose the hint and buttons, fill the refund rows and build the picture grid.
 */
package com.valvator.trading.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.valvator.commonlibrary.BaseActivity;
import com.valvator.commonlibrary.data.MapPicMoveData;
import com.valvator.commonlibrary.data.OrderInfoData;
import com.valvator.commonlibrary.net.OkHttpManager;
import com.valvator.commonlibrary.net.ResultBack;
import com.valvator.commonlibrary.utils.ARouterUtil;
import com.valvator.commonlibrary.utils.CallPhoneConfig;
import com.valvator.commonlibrary.utils.DecimalUtil;
import com.valvator.commonlibrary.utils.GsonUtil;
import com.valvator.commonlibrary.utils.MessageUtil;
import com.valvator.commonlibrary.utils.MmtUtil;
import com.valvator.commonlibrary.utils.OnMultiClickListener;
import com.valvator.commonlibrary.utils.SuffixUtil;
import com.valvator.commonlibrary.view.CommonTopHeadView;
import com.valvator.trading.R;
import com.valvator.trading.adapter.TradingOrderGridViewImgAdapter;
import com.valvator.trading.databinding.TradingActivityDisputeDetailBinding;
import com.valvator.trading.model.OrderConstants;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 纠纷详情
 */
public class TradingDisputeDetailActivity extends BaseActivity {
    private TradingActivityDisputeDetailBinding binding;
    /**
     * Defaults to the buyer view, and `initData` keeps that default when the extra is missing.
     */
    private int orderType = OrderConstants.ORDER_TYPE_BUYER;
    private String autoId;
    private String productId;
    private String byReportId;
    private String orderId;
    private String reason;
    private String resundShow;
    /**
     * Compared as the strings "1", "3" and "5" in `binData`; it comes only from the launch extras,
     * never from the server response.
     */
    private String refundStatus;
    private String dealPrice;
    /**
     * Stays null until `getData` succeeds; `binData` and the re-apply handler check it before use.
     */
    private OrderInfoData orderInfo;

    /**
     * `associationId` is stored under "byReportId" and `mmtReason` under "reason"; these keys must
     * match the ones `initData` reads.
     */
    public static void show(Context context, String autoId, String productId, String associationId, int orderType, String orderId, String mmtReason, String resundShow, String dealPrice, String refundStatus) {
        Bundle bundle = new Bundle();
        bundle.putString("autoId", autoId);
        bundle.putString("productId", productId);
        bundle.putString("byReportId", associationId);
        bundle.putInt("orderType", orderType);
        bundle.putString("orderId", orderId);
        bundle.putString("reason", mmtReason);
        bundle.putString("resundShow", resundShow);
        bundle.putString("dealPrice", dealPrice);
        bundle.putString("refundStatus", refundStatus);
        MmtUtil.startActivity(context, TradingDisputeDetailActivity.class, bundle);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before `initView` adds the header to `binding.llInfo`.
        binding = DataBindingUtil.setContentView(this, R.layout.trading_activity_dispute_detail);
        // Runs before `initView` because that method checks `autoId`. `finish()` there only
        // schedules closing, so `getData` below still runs.
        initData();
        initView();
        getData();
    }

    private void initData() {
        autoId = getIntent().getStringExtra("autoId");
        productId = getIntent().getStringExtra("productId");
        byReportId = getIntent().getStringExtra("byReportId");
        orderType = getIntent().getIntExtra("orderType", OrderConstants.ORDER_TYPE_BUYER);
        orderId = getIntent().getStringExtra("orderId");
        reason = getIntent().getStringExtra("reason");
        resundShow = getIntent().getStringExtra("resundShow");
        dealPrice = getIntent().getStringExtra("dealPrice");
        refundStatus = getIntent().getStringExtra("refundStatus");
    }

    private void initView() {
        CommonTopHeadView commonTopHeadView = new CommonTopHeadView(this);
        commonTopHeadView.setTitle("纠纷详情");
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
        // Index 0 places the header above the other children of `llInfo`.
        binding.llInfo.addView(commonTopHeadView, 0);
        if (TextUtils.isEmpty(autoId)) {
            MessageUtil.showToast("获取数据失败");
            finish();
        }
    }

    private void getData() {
        Map<String, Object> params = new HashMap<>();
        // The request carries only `orderId`, not `autoId`, so it is sent even when `orderId` is
        // null.
        params.put("orderId", orderId);
        OkHttpManager.getInstance().postAsyn(SuffixUtil.orderMmtRefundDetails, params, new ResultBack() {
            @Override
            public void onFailure(Exception e) {
                MessageUtil.showToast("响应连接超时，请稍后再试");
            }

            @Override
            public void onErrorMessage(String errorCode, String msg) {
                MessageUtil.showToast(msg);
            }

            @Override
            public void onResponse(String data, String msg) {
                try {
                    // `optString` returns "" for a missing key. A JSON null comes back as the text
                    // "null", which is why the next line checks both.
                    String orderInfo = new JSONObject(data).optString("orderInfo", "");
                    if (TextUtils.isEmpty(orderInfo) || orderInfo.equals("null")) {
                        MessageUtil.showToast("详情已不存在");
                        return;
                    }
                    // The qualified `this` is needed because the local `orderInfo` string shadows
                    // the field.
                    TradingDisputeDetailActivity.this.orderInfo = GsonUtil.parseObject(orderInfo, OrderInfoData.class);
                    binData();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    private void binData() {
        if (orderInfo == null) {
            return;
        }

        // Only the buyer view picks among several states; the seller view always shows the closed
        // state.
        if (orderType == OrderConstants.ORDER_TYPE_BUYER) { // 买家
            // The server state "5" is checked first, so it overrides whatever `refundStatus` was
            // passed in.
            if (orderInfo.getState().equals("5")) {
                binding.llBottomBtn.setVisibility(View.GONE);
                binding.tvHint.setText("退款已关闭");
            } else if ((refundStatus.equals(String.valueOf(1)) && !orderInfo.getState().equals("5")) || refundStatus.equals(String.valueOf(5))) {
                binding.tvHint.setText("您已申请退款，等待卖家确认");
                binding.llBottomBtn.setVisibility(View.GONE);
                binding.llRefundTime.setVisibility(View.GONE);
            } else if (refundStatus.equals(String.valueOf(3))) {
                binding.tvHint.setText("卖家已拒绝退款");
                binding.llRefundTime.setVisibility(View.VISIBLE);
                binding.llBottomBtn.setVisibility(View.VISIBLE);
                binding.tvRight1.setText("再次申请");
                binding.tvRight2.setText("我要申诉");
                binding.tvRight1.setOnClickListener(new OnMultiClickListener() {
                    @Override
                    public void onMultiClick(View v) {
                        if (TextUtils.isEmpty(autoId) || orderInfo == null) {
                            return;
                        }
                        // Re-apply passes "5" as the status argument along with the product name,
                        // which is why the guard above also requires `orderInfo`.
                        TradingRefundNoticeActivity.show(TradingDisputeDetailActivity.this, autoId, resundShow, dealPrice,
                                byReportId,String.valueOf(5) , orderInfo.getProductName());
                    }
                });
                binding.tvRight2.setOnClickListener(new OnMultiClickListener() {
                    @Override
                    public void onMultiClick(View v) {
                        if (TextUtils.isEmpty(autoId)) {
                            return;
                        }
                        TradingComplaintActivity.show(TradingDisputeDetailActivity.this, autoId, productId, byReportId, reason, orderId);
                    }
                });
              binding.llChat.setOnClickListener(new OnMultiClickListener() {
                @Override
                public void onMultiClick(View v) {
                  if (TextUtils.isEmpty(autoId)) {
                    return;
                  }
                  // Opens the chat keyed by `byReportId`, passing null for the other two
                  // arguments.
                  ARouterUtil.showChatConversationActivity(byReportId, null, null);
                }
              });
                binding.llPhone.setOnClickListener(new OnMultiClickListener() {
                    @Override
                    public void onMultiClick(View v) {
                        if (TextUtils.isEmpty(autoId)) {
                            return;
                        }
                        // Builds the call with `byReportId` as the answering user and type 0; the
                        // page type and reason are both the screen title.
                        new CallPhoneConfig.Builder()
                                .setActivity(TradingDisputeDetailActivity.this)
                                .setView(binding.llPhone)
                                .setAnswerUserId(byReportId)
                                .setPageType("纠纷详情")
                                .setReason("纠纷详情")
                                .setType(0)
                                .build()
                                .callPhone();
                    }
                });
            }
        } else { // 卖家
            binding.llBottomBtn.setVisibility(View.GONE);
            binding.tvHint.setText("退款已关闭");
        }

        // 平台备注
        String resundNote = orderInfo.getResundNote();
        if (TextUtils.isEmpty(resundNote)) {
            binding.llRefundNote.setVisibility(View.GONE);
        } else {
            binding.llRefundNote.setVisibility(View.VISIBLE);
            binding.tvRefundNote.setText(resundNote);
        }
        // The refund price is formatted by `DecimalUtil.formatTowDot`, with the unit "元" appended.
        binding.tvIncidentalAmount.setText(DecimalUtil.formatTowDot(orderInfo.getRefundPrice()) + "元");
        binding.tvRefundReson.setText(orderInfo.getRefundReason());
        binding.tvRefundNumber.setText(orderInfo.getOrderId());
        binding.tvRefundTime.setText(orderInfo.getBuyerRefundTime());
        // This runs after the status branch, so an empty seller time hides the row even after the
        // refused branch made it visible.
        if (TextUtils.isEmpty(orderInfo.getSellerRefundTime())) {
            binding.llRefundTime.setVisibility(View.GONE);
        }
        // The text is set even when the row is hidden, so it stays in step with the data.
        binding.tvRefuseTime.setText(orderInfo.getSellerRefundTime());

        // 图片
        if (TextUtils.isEmpty(orderInfo.getRefundPicture())) {
            // Returning early with no pictures is safe only while the picture grid remains the
            // last step of this method.
            return;
        }
        // Pictures are comma-separated; "a.jpg,b.jpg," splits into two items because `split` drops
        // trailing empty strings. The string is non-empty here, so the length check always passes.
        String[] picture = orderInfo.getRefundPicture().split(",");
        ArrayList<MapPicMoveData> list = new ArrayList<>();
        if (picture.length > 0) {
            for (int i = 0; i < picture.length; i++) {
                MapPicMoveData data = new MapPicMoveData();
                data.setFiles(picture[i]);
                // Each entry is marked type 0 for the grid adapter.
                data.setType(0);
                list.add(data);
            }
            TradingOrderGridViewImgAdapter adapter = new TradingOrderGridViewImgAdapter(this, list);
            binding.cgvPic.setAdapter(adapter);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 1003 with RESULT_OK is forwarded: this screen passes OK back to its
        // own caller and closes.
        if (requestCode == 1003 && resultCode == Activity.RESULT_OK) {
            setResult(Activity.RESULT_OK);
            finish();
        }
    }
}
