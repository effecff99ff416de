/*
 * Shows the payment result for one order: after a 3-second wait behind a waiting dialog, it posts
 * the order id to the pay-success endpoint and fills the order number, product name, amount and
 * unit-price line from the reply. The launcher passes orderId, autoId and isEarnest through the
 * intent bundle, and initData reads them back. The two buttons, and the back key, route to an
 * order detail or order list screen depending on isEarnest, which also changes the info text.
 * Button clicks do nothing until a reply has been parsed into dataBean.
 */
package com.valvator.commonlibrary.activity;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.valvator.commonlibrary.BaseActivity;
import com.valvator.commonlibrary.R;
import com.valvator.commonlibrary.data.PaySuccessDetailData;
import com.valvator.commonlibrary.data.ReadingData;
import com.valvator.commonlibrary.databinding.CommonActivityOrderPaySuccessBinding;
import com.valvator.commonlibrary.dialog.CommonWaitingDialog;
import com.valvator.commonlibrary.net.OkHttpManager;
import com.valvator.commonlibrary.net.ResultBack;
import com.valvator.commonlibrary.utils.ARouterUtil;
import com.valvator.commonlibrary.utils.ContextUtils;
import com.valvator.commonlibrary.utils.DecimalUtil;
import com.valvator.commonlibrary.utils.GsonUtil;
import com.valvator.commonlibrary.utils.MessageUtil;
import com.valvator.commonlibrary.utils.MmtUtil;
import com.valvator.commonlibrary.utils.SuffixUtil;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

public class CommonOrderPaySuccessActivity extends BaseActivity implements View.OnClickListener {

    private CommonActivityOrderPaySuccessBinding binding;


    /**
     * Key names here must match the getStringExtra/getBooleanExtra keys read in initData; orderId
     * is sent to the server, while autoId is only used to open the order detail screen.
     */
    public static void show(Context context, String orderId, String autoId, boolean isEarnest) {
        Bundle bundle = new Bundle();
        bundle.putString("orderId", orderId);
        bundle.putString("autoId", autoId);
        bundle.putBoolean("isEarnest", isEarnest);
        MmtUtil.startActivity(context, CommonOrderPaySuccessActivity.class, bundle);
    }

    /**
     * Stays null until a reply parses successfully; onClick uses that null as its "not loaded yet"
     * guard.
     */
    private PaySuccessDetailData dataBean;
    private String autoId;//订单id
    private String orderId;//订单id
    private boolean isEarnest = false;//是否为定金

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.common_activity_order_pay_success);
        initView();
        initData();
    }

    private void initView() {

        binding.tvLeft.setText("查看订单详情");
        binding.tvLeft.setOnClickListener(this);

        binding.tvRight.setText("查看订单列表");
        binding.tvRight.setOnClickListener(this);

    }

    private CommonWaitingDialog mWaitingDialog;

    private void initData() {
        // A missing isEarnest extra falls back to false, so the non-deposit routing applies.
        isEarnest = getIntent().getBooleanExtra("isEarnest", false);
        autoId = getIntent().getStringExtra("autoId");
        orderId = getIntent().getStringExtra("orderId");

        if (isEarnest){
            binding.tvPayInfo.setText("如果卖家在看货期间有失联和货品规格品质的违规行为，请在看货期间" +
                    "拍照录音，可以在完成看货后申请赔偿");
        }
        // Created before the delayed fetch is queued, so the callbacks and onDestroy can always
        // reach it.
        mWaitingDialog = new CommonWaitingDialog(this);
        if (!isFinishing()) {
            mWaitingDialog.setMessage("获取订单信息中...");
            mWaitingDialog.show();
        }
        // The fetch runs 3000 ms later through MyHandler instead of immediately; message what is 0
        // and the handler does not inspect it.
        mHandler.sendEmptyMessageDelayed(0,3000);
    }

    private final MyHandler mHandler = new MyHandler(this);

    /**
     * Static and holding only a WeakReference, so the pending delayed message does not keep a
     * closed activity reachable; if the activity was collected or is finishing when the message
     * arrives, no request is sent.
     */
    private static class MyHandler extends Handler {

        private WeakReference<CommonOrderPaySuccessActivity> mWeakReference;

        public MyHandler(CommonOrderPaySuccessActivity activity) {
            mWeakReference = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            CommonOrderPaySuccessActivity activity = mWeakReference.get();
            if (null != activity) {
                if (!activity.isFinishing()) {
                    activity.getData();
                }
            }
        }
    }

    private void getData() {

        Map<String, Object> params = new HashMap<>();
        params.put("orderId", orderId);
        OkHttpManager.getInstance().postAsyn(SuffixUtil.paySucceed, params, new ResultBack() {

            @Override
            public void onFailure(Exception e) {
                // The dialog is only touched while the activity is not finishing, because the
                // reply can arrive after the screen was closed.
                if (!isFinishing()) {
                    if (mWaitingDialog.isShowing()) {
                        mWaitingDialog.dismiss();
                    }
                }
                MessageUtil.showToast("响应连接超时，请稍后再试");
            }

            @Override
            public void onErrorMessage(String response, String message) {
                if (!isFinishing()) {
                    if (mWaitingDialog.isShowing()) {
                        mWaitingDialog.dismiss();
                    }
                }
                // Only status 1248 shows the server's own message and closes the screen; any other
                // error status shows a generic toast and leaves the screen open.
                if (GsonUtil.getStatus(response) == 1248){
                    MessageUtil.showToast(message);
                    finish();
                }else {
                    MessageUtil.showToast("获取信息失败");
                }

            }

            @Override
            public void onResponse(String response, String msg) {
                if (!isFinishing()) {
                    if (mWaitingDialog.isShowing()) {
                        mWaitingDialog.dismiss();
                    }
                }
                PaySuccessDetailData data = GsonUtil.parseObject(response, PaySuccessDetailData.class);
                if (null != data) {
                    dataBean = data;
                    // Always true after the check above; bindData needs dataBean assigned first
                    // because it reads the fields from it.
                    if (null != dataBean) {
                        bindData();
                    }
                }

            }
        });
    }

    //绑定数据

    private void bindData() {

        binding.tvOrderNum.setText(dataBean.getOrderId());
        binding.tvProductName.setText(dataBean.getGoodsName());

        // Keeps only the text after the first currency sign, for both the half-width and
        // full-width forms, e.g. "¥12.5" becomes "12.5".
        String price = dataBean.getPrice();
        if (price.contains("¥")) {
            price = price.substring(price.indexOf("¥") + 1, price.length());
        }
        if (price.contains("￥")) {
            price = price.substring(price.indexOf("￥") + 1, price.length());
        }

        // Unlike price, every sign is removed wherever it appears; an empty or null unit price
        // becomes "".
        String unitPrice = dataBean.getUnitPrice();
        if (!TextUtils.isEmpty(unitPrice)) {
            unitPrice = unitPrice.replace("¥", "");
            unitPrice = unitPrice.replace("￥", "");
        } else {
            unitPrice = "";
        }

        // A value that does not parse as a number throws here and is ignored; because the amount
        // is set first, "" for the unit price only leaves the detail line unset, while a bad price
        // leaves both unset.
        try {
            binding.tvAmount.setText(DecimalUtil.formatTowDot(Double.parseDouble(price)) + "元");
            binding.tvProductDetail.setText(dataBean.getNumber() + dataBean.getUnit() + "  " + DecimalUtil.formatTowDot(Double.parseDouble(unitPrice)) + "元/" + dataBean.getUnit());
        } catch (Exception ignored) {
        }
    }

    @Override
    public void onClick(View v) {

        if (null == dataBean) {
            return;
        }

        int id = v.getId();
        if (id == R.id.tv_left) {
            toOrderDetatil();
        } else if (id == R.id.tv_right) {
            toOrderList();
        }

    }

    /**
     * super.onBackPressed already finishes the screen; toOrderDetatil then still opens the detail
     * screen for non-deposit orders.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        toOrderDetatil();
    }

    private void toOrderDetatil() {
        if (isEarnest){
            finish();
        }else {
            ARouterUtil.showTradingOrderInfoActivity(1, autoId);
            finish();
        }

    }

    private void toOrderList() {
        if (isEarnest){
            ARouterUtil.showTradingBuyGoodsLookActivity(new ReadingData());
            // For deposit orders, the activities held in the app context's list are also finished
            // before this screen, so back from the new screen does not return into this flow.
            ContextUtils.getAppContext().finishActivityList();
            finish();
        }else {
            ARouterUtil.showTradingSupplyOrderListActivity(1, -1);
            finish();
        }

    }


    /**
     * Dismissing here prevents the dialog from outliving the activity window if the screen closes
     * while the request is pending.
     */
    @Override
    protected void onDestroy() {
        if (mWaitingDialog.isShowing()) {
            mWaitingDialog.dismiss();
        }
        super.onDestroy();
    }
}
