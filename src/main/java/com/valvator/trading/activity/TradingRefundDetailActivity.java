package com.valvator.trading.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.valvator.commonlibrary.BaseActivity;
import com.valvator.commonlibrary.data.OrderInfoData;
import com.valvator.commonlibrary.dialog.CommonHintDialog;
import com.valvator.commonlibrary.event.BaseEvent;
import com.valvator.commonlibrary.net.OkHttpManager;
import com.valvator.commonlibrary.net.ResultBack;
import com.valvator.commonlibrary.utils.DecimalUtil;
import com.valvator.commonlibrary.utils.GsonUtil;
import com.valvator.commonlibrary.utils.MessageUtil;
import com.valvator.commonlibrary.utils.MmtUtil;
import com.valvator.commonlibrary.utils.OnMultiClickListener;
import com.valvator.commonlibrary.utils.SuffixUtil;
import com.valvator.commonlibrary.view.CommonTopHeadView;
import com.valvator.trading.R;
import com.valvator.trading.databinding.TradingActivityRefundDetailBinding;
import com.valvator.trading.model.OrderConstants;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

/**
 * 退款详情 of one order, for the buyer who asked (userType 1) or the seller who decides (2). The
 * refund state (OrderConstants.REFUND_STATE_*) picks the hint and the buttons: while a refund
 * waits (1, or 5 when asked again) the seller agrees (agreementOrder) or refuses it, giving a
 * reason first (TradingOrderRefusedRefundActivity, then disputeOrder); once the seller refused (3)
 * the buyer complains or applies again. userId is the other side of the order.
 */
public class TradingRefundDetailActivity extends BaseActivity {
    static final int REQUEST_REFUSE = 1001;

    private TradingActivityRefundDetailBinding binding;
    private int userType;
    private String autoId;
    private String refundState;
    private String resundShow;
    private String userProductId;
    private String userId;
    private String orderId;
    private String productName;
    private OrderInfoData orderInfo;

    public static void show(Context context, int userType, String autoId, String refundState, String resundShow,
                            String userProductId, String userId, String orderId, String productName) {
        Bundle bundle = new Bundle();
        bundle.putInt("userType", userType);
        bundle.putString("autoId", autoId);
        bundle.putString("refundState", refundState);
        bundle.putString("resundShow", resundShow);
        bundle.putString("userProductId", userProductId);
        bundle.putString("userId", userId);
        bundle.putString("orderId", orderId);
        bundle.putString("productName", productName);
        MmtUtil.startActivity(context, TradingRefundDetailActivity.class, bundle);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.trading_activity_refund_detail);
        userType = getIntent().getIntExtra("userType", OrderConstants.ORDER_TYPE_BUYER);
        autoId = getIntent().getStringExtra("autoId");
        refundState = getIntent().getStringExtra("refundState");
        resundShow = getIntent().getStringExtra("resundShow");
        userProductId = getIntent().getStringExtra("userProductId");
        userId = getIntent().getStringExtra("userId");
        orderId = getIntent().getStringExtra("orderId");
        productName = getIntent().getStringExtra("productName");
        initView();
        if (TextUtils.isEmpty(autoId)) {
            MessageUtil.showToast("获取数据失败");
            finish();
            return;
        }
        showState();
        getData();
    }

    private void initView() {
        CommonTopHeadView topHeadView = new CommonTopHeadView(this);
        topHeadView.setTitle("退款详情");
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
        binding.tvProductName.setText(productName);
        binding.tvRefundNumber.setText(orderId);
        binding.llRefundNote.setVisibility(View.GONE);
    }

    private boolean isSeller() {
        return userType == OrderConstants.ORDER_TYPE_SELLER;
    }

    private boolean isWaiting() {
        return String.valueOf(OrderConstants.REFUND_STATE_REFUNDING).equals(refundState)
                || String.valueOf(OrderConstants.REFUND_STATE_AGAIN_REFUNDING).equals(refundState);
    }

    /** The hint for this side and refund state. */
    static String hintOf(int userType, String refundState) {
        boolean seller = userType == OrderConstants.ORDER_TYPE_SELLER;
        if (String.valueOf(OrderConstants.REFUND_STATE_REFUNDING).equals(refundState)
                || String.valueOf(OrderConstants.REFUND_STATE_AGAIN_REFUNDING).equals(refundState)) {
            return seller ? OrderConstants.ORDER_SELLER_REFUNDING_TITLE : OrderConstants.ORDER_REFUNDING_TITLE;
        } else if (String.valueOf(OrderConstants.REFUND_STATE_AGREE).equals(refundState)) {
            return seller ? "您已同意退款" : "卖家已同意退款";
        } else if (String.valueOf(OrderConstants.REFUND_STATE_REFUSE).equals(refundState)) {
            return seller ? OrderConstants.ORDER_SELLER_WREFUSE_REFUND_TITLE : OrderConstants.ORDER_WREFUSE_REFUND_TITLE;
        } else if (String.valueOf(OrderConstants.REFUND_STATE_SYSTEM_REFUSE).equals(refundState)) {
            return "退款已关闭";
        }
        return "";
    }

    private void showState() {
        binding.tvHint.setText(hintOf(userType, refundState));
        binding.llBottomBtn.setVisibility(View.GONE);
        if (isSeller() && isWaiting()) {
            binding.llBottomBtn.setVisibility(View.VISIBLE);
            binding.tvLeft.setText("不同意退款");
            binding.tvRight.setText("同意退款");
            binding.tvLeft.setOnClickListener(new OnMultiClickListener() {
                @Override
                public void onMultiClick(View v) {
                    TradingOrderRefusedRefundActivity.show(TradingRefundDetailActivity.this, REQUEST_REFUSE);
                }
            });
            binding.tvRight.setOnClickListener(new OnMultiClickListener() {
                @Override
                public void onMultiClick(View v) {
                    confirmAgree();
                }
            });
        } else if (!isSeller() && String.valueOf(OrderConstants.REFUND_STATE_REFUSE).equals(refundState)) {
            binding.llBottomBtn.setVisibility(View.VISIBLE);
            binding.tvLeft.setText("我要申诉");
            binding.tvRight.setText("再次申请");
            binding.tvLeft.setOnClickListener(new OnMultiClickListener() {
                @Override
                public void onMultiClick(View v) {
                    TradingComplaintActivity.show(TradingRefundDetailActivity.this, autoId, userProductId, userId,
                            orderInfo == null ? "" : orderInfo.getRefundReason(), orderId);
                }
            });
            binding.tvRight.setOnClickListener(new OnMultiClickListener() {
                @Override
                public void onMultiClick(View v) {
                    String amount = orderInfo == null ? "" : DecimalUtil.formatTowDot(orderInfo.getOrderPrice());
                    TradingRefundNoticeActivity.show(TradingRefundDetailActivity.this, autoId, resundShow, amount, userId,
                            String.valueOf(OrderConstants.REFUND_STATE_AGAIN_REFUNDING), productName);
                    finish();
                }
            });
        }
    }

    private void getData() {
        Map<String, Object> params = new HashMap<>();
        params.put("orderId", orderId);
        OkHttpManager.getInstance().postAsyn(SuffixUtil.orderMmtRefundDetails, params, new ResultBack() {
            @Override
            public void onFailure(Exception e) {
                MessageUtil.showToast("响应连接超时，请稍后再试");
            }

            @Override
            public void onErrorMessage(String code, String message) {
                MessageUtil.showToast(message);
            }

            @Override
            public void onResponse(String data, String message) {
                try {
                    String info = new JSONObject(data).optString("orderInfo", "");
                    if (TextUtils.isEmpty(info) || info.equals("null")) {
                        MessageUtil.showToast("详情已不存在");
                        return;
                    }
                    orderInfo = GsonUtil.parseObject(info, OrderInfoData.class);
                    bindData();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    private void bindData() {
        if (orderInfo == null) {
            return;
        }
        binding.tvRefundAmount.setText("退款金额：" + DecimalUtil.formatTowDot(orderInfo.getRefundPrice()) + "元");
        binding.tvRefundReson.setText("退款原因：" + orderInfo.getRefundReason());
        binding.tvRefundTime.setText("申请时间：" + orderInfo.getBuyerRefundTime());
        String note = orderInfo.getResundNote();
        binding.llRefundNote.setVisibility(TextUtils.isEmpty(note) ? View.GONE : View.VISIBLE);
        binding.tvRefundNote.setText(note);
    }

    private void confirmAgree() {
        CommonHintDialog dialog = new CommonHintDialog(this);
        dialog.setTitles("提示");
        dialog.setMessages("同意后货款将退回买家账户，确定同意退款吗？");
        dialog.setOnClickListener(new CommonHintDialog.ClickListenerInterface() {
            @Override
            public void doConfirm() {
                decide(SuffixUtil.agreementOrder, "", "已同意退款");
            }

            @Override
            public void doCancel() {
            }
        });
        dialog.show();
    }

    /** Sends the seller's decision; on success the order screens reload and this one closes. */
    private void decide(String action, String reason, final String done) {
        Map<String, Object> params = new HashMap<>();
        params.put("orderId", autoId);
        params.put("userId", userId);
        if (!TextUtils.isEmpty(reason)) {
            params.put("reason", reason);
        }
        binding.tvLeft.setEnabled(false);
        binding.tvRight.setEnabled(false);
        OkHttpManager.getInstance().postAsyn(action, params, new ResultBack() {
            @Override
            public void onFailure(Exception e) {
                MessageUtil.showToast("响应连接超时，请稍后再试");
                binding.tvLeft.setEnabled(true);
                binding.tvRight.setEnabled(true);
            }

            @Override
            public void onErrorMessage(String code, String message) {
                MessageUtil.showToast(message);
                binding.tvLeft.setEnabled(true);
                binding.tvRight.setEnabled(true);
            }

            @Override
            public void onResponse(String response, String message) {
                MessageUtil.showToast(done);
                EventBus.getDefault().post(new BaseEvent(BaseEvent.Type.BUY_ORDER_RUSH));
                EventBus.getDefault().post(new BaseEvent(BaseEvent.Type.RUSH_BUY_ORDERLIST));
                finish();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_REFUSE && resultCode == Activity.RESULT_OK) {
            decide(SuffixUtil.disputeOrder, data == null ? "" : data.getStringExtra("reason"), "已拒绝退款");
        }
    }
}
