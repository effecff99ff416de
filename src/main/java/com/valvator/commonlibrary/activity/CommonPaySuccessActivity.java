/*
 * Shows the result of a payment whose order id and pay style come from static fields on
 * CommonWXUtil rather than from the intent. After a 3-second wait behind a waiting dialog, it
 * posts that order id to the pay-success endpoint, fills amount, order, product, validity and
 * credits, and chooses which optional row to show from orderPayStyle. A successful reply clears
 * the shared order id and then refreshes the stored user data from the person-info endpoint.
 * Errors swap the content for an empty view whose tip retries the same request, and the confirm
 * button and back key both leave through toBack.
 */
package com.valvator.commonlibrary.activity;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.valvator.commonlibrary.BaseActivity;
import com.valvator.commonlibrary.R;
import com.valvator.commonlibrary.data.PayData;
import com.valvator.commonlibrary.databinding.CommonActivityPaySuccessBinding;
import com.valvator.commonlibrary.dialog.CommonWaitingDialog;
import com.valvator.commonlibrary.net.OkHttpManager;
import com.valvator.commonlibrary.net.ResultBack;
import com.valvator.commonlibrary.storage.PreferencesManager;
import com.valvator.commonlibrary.utils.CommonWXUtil;
import com.valvator.commonlibrary.utils.GsonUtil;
import com.valvator.commonlibrary.utils.MessageUtil;
import com.valvator.commonlibrary.utils.MmtUtil;
import com.valvator.commonlibrary.utils.SuffixUtil;
import com.valvator.commonlibrary.view.CommonEmptyView;

import java.util.HashMap;
import java.util.Map;

public class CommonPaySuccessActivity extends BaseActivity{

    private CommonActivityPaySuccessBinding binding;

    public static void show(Context context){
        MmtUtil.startActivity(context,CommonPaySuccessActivity.class,null);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.common_activity_pay_success);
        // A missing order id, or "0", closes the screen; finish does not return, so initView still
        // runs, but the delayed fetch sees isFinishing and sends nothing, while onDestroy can
        // still rely on mWaitingDialog existing.
        if (TextUtils.isEmpty(CommonWXUtil.orderId) || CommonWXUtil.orderId.equals("0")){
            finish();
        }
        initView();
    }

    private PayData info;

    private CommonWaitingDialog mWaitingDialog;

    private void initView() {

        binding.tvQueding.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toBack();
            }
        });


        // Retry path: tapping the error tip re-sends the same request with the current shared
        // order id, without showing the waiting dialog again.
        binding.ellNoData.setTipsClickListener(new CommonEmptyView.TipsOnClickListener() {
            @Override
            public void OnClick() {
                getInfo();
            }
        });

        mWaitingDialog = new CommonWaitingDialog(this);
        if (!isFinishing()) {
            mWaitingDialog.setMessage("获取订单信息中...");
            mWaitingDialog.show();
        }

        // Not cancelled in onDestroy; the isFinishing check inside the runnable is what stops a
        // fetch once the screen is closing.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!isFinishing()) {
                    getInfo();
                }
            }
        },3000);

    }

    private void getInfo() {

        Map<String, Object> params = new HashMap<>();
        params.put("orderId", CommonWXUtil.orderId);
        OkHttpManager.getInstance().postAsyn(SuffixUtil.paySucceed, params, new ResultBack() {

            @Override
            public void onFailure(Exception e) {

                if (!isFinishing()) {
                    if (mWaitingDialog.isShowing()) {
                        mWaitingDialog.dismiss();
                    }
                }
                // Network failure gives no toast; the error state shown in ellNoData, with
                // llParent passed in, is the only feedback.
                binding.ellNoData.doTipsView(CommonEmptyView.TYPE_ERROR, false,binding.llParent);
            }

            @Override
            public void onErrorMessage(String response, String message) {

                if (!isFinishing()) {
                    if (mWaitingDialog.isShowing()) {
                        mWaitingDialog.dismiss();
                    }
                }
                MessageUtil.showToast(message);
                binding.ellNoData.doTipsView(CommonEmptyView.TYPE_ERROR, false,binding.llParent);
            }

            @Override
            public void onResponse(String response, String msg) {

                if (!isFinishing()) {
                    if (mWaitingDialog.isShowing()) {
                        mWaitingDialog.dismiss();
                    }
                }
                // Reverses the error state a previous failed attempt may have left, so a
                // successful retry shows the content again.
                binding.ellNoData.setVisibility(View.GONE);
                binding.llParent.setVisibility(View.VISIBLE);
                info = GsonUtil.parseObject(response, PayData.class);

                // "huiyuan" shows only the validity row, "chongzhi" only the credits row, and any
                // other style hides both; this is decided even when the reply fails to parse.
                if (CommonWXUtil.orderPayStyle.equals("huiyuan")) {
                    binding.llYouxiao.setVisibility(View.VISIBLE);
                    binding.llJifen.setVisibility(View.GONE);
                } else if (CommonWXUtil.orderPayStyle.equals("chongzhi")) {
                    binding.llJifen.setVisibility(View.VISIBLE);
                    binding.llYouxiao.setVisibility(View.GONE);
                } else {
                    binding.llJifen.setVisibility(View.GONE);
                    binding.llYouxiao.setVisibility(View.GONE);
                }

                if (info != null) {
                    binding.tvJine.setText(info.getPrice());
                    binding.tvDingdan.setText(info.getOrderId());
                    binding.tvShangp.setText(info.getGoodsName());
                    binding.tvYoux.setText(info.getValidTime());
                    binding.tvJifen.setText(info.getCredits());
                }
                // Cleared only on success, so a later launch of this screen with no new order id
                // closes itself in onCreate; after a failure the id stays and the retry can reuse
                // it.
                CommonWXUtil.orderId = "";
                getUserData();

            }
        });
    }

    private void getUserData(){
        // A null body is sent; the reply is only stored when non-empty, and both error paths are
        // left empty so a failed refresh is silent and keeps the earlier user data.
        OkHttpManager.getInstance().postAsyn(SuffixUtil.personInfo, null, new ResultBack() {

            @Override
            public void onResponse(String response, String msg) {
                if (!TextUtils.isEmpty(response)) {
                    PreferencesManager.getInstance().setUserData(response);
                }
            }

            @Override
            public void onErrorMessage(String response, String message) {

            }

            @Override
            public void onFailure(Exception e) {

            }
        });
    }

    /**
     * Returning true consumes the back key, so the default back handling never runs and every exit
     * goes through toBack.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            toBack();
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    /**
     * MmtUtil.rushMySupply runs before this screen is finished.
     */
    private void toBack() {
        MmtUtil.rushMySupply();
        finish();
    }

    @Override
    protected void onDestroy() {
        if (mWaitingDialog.isShowing()) {
            mWaitingDialog.dismiss();
        }
        super.onDestroy();
    }
}
