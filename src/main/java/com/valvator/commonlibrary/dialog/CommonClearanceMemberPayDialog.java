/*
 * Runs a one-order payment dialog. When created, it asks the server for an order number and a
 * price, then lets the user choose WeChat Pay or Alipay, toggle agreement to the terms, and pay.
 * toPay posts the order number and the chosen method to the server for payment parameters. It then
 * hands them to the WeChat SDK, or to Alipay's PayTask on a background thread. The Alipay result
 * returns through mHandler, which opens a success page, shows a pending or failure message, or
 * opens CommonClearanceMemberMissDialog when show is true. setData must run before the dialog is
 * first shown, because onCreate reads businessType and title.
 */
package com.valvator.commonlibrary.dialog;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RadioGroup;

import androidx.databinding.DataBindingUtil;

import com.alipay.sdk.app.PayTask;
import com.valvator.commonlibrary.R;
import com.valvator.commonlibrary.activity.CommonLinkDetailActivity;
import com.valvator.commonlibrary.activity.CommonPaySuccessActivity;
import com.valvator.commonlibrary.data.DingDData;
import com.valvator.commonlibrary.data.WXPayResultData;
import com.valvator.commonlibrary.databinding.CommonDialogPublishBuyPayBinding;
import com.valvator.commonlibrary.model.PayResultModel;
import com.valvator.commonlibrary.net.OkHttpManager;
import com.valvator.commonlibrary.net.ResultBack;
import com.valvator.commonlibrary.utils.CommonWXUtil;
import com.valvator.commonlibrary.utils.GsonUtil;
import com.valvator.commonlibrary.utils.MessageUtil;
import com.valvator.commonlibrary.utils.SuffixUtil;
import com.tencent.mm.opensdk.modelpay.PayReq;

import java.util.HashMap;
import java.util.Map;

public class CommonClearanceMemberPayDialog extends BaseDialog {

    private static int payTypeWeinxin = 1;              //微信支付方式
    private static int payTypeAlipay = 2;               //支付宝支付方式
    /**
     * This is static, so it is shared by every instance. onCreate resets it to WeChat so that one
     * dialog's choice does not carry over into the next.
     */
    private static int payType = payTypeWeinxin;    //当前支付方式，默认微信支付

    private CommonDialogPublishBuyPayBinding binding;
    private CommonWaitingDialog waitingDialog;

    /**
     * businessType must be set through setData before the first show. onCreate calls equals on it,
     * so a null value throws NullPointerException.
     */
    private String businessType, title;
    /**
     * Stays null until the order-number request succeeds. toPay checks it before sending a payment
     * request.
     */
    private String orderId;
    private String payBeforePageName;
    /**
     * When true, cancelling or a failed Alipay payment opens CommonClearanceMemberMissDialog, and
     * a WeChat payment copies the title into CommonWXUtil.
     */
    private boolean show = true;

    /**
     * Starts as agreed. toPay refuses to continue while this is false.
     */
    private boolean agree = true;
    public CommonClearanceMemberPayDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.common_dialog_publish_buy_pay, null, false);
        setContentView(binding.getRoot());

        Window dialogWindow = this.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // Sizes the window to the full display in pixels.
        DisplayMetrics d = context.getResources().getDisplayMetrics();
        lp.width = d.widthPixels;
        lp.height = d.heightPixels;
        dialogWindow.setAttributes(lp);
        dialogWindow.setWindowAnimations(R.style.common_anim_style);

        waitingDialog = new CommonWaitingDialog(context);

        binding.tvTitle.setText(title);

        // These six business type codes select the member-service agreement wording, and every
        // other code selects the value-added one. The same list appears in the tvAgree handler and
        // in toPay, so all three must change together.
        if(businessType.equals("13") || businessType.equals("14") || businessType.equals("37") ||
                businessType.equals("15") || businessType.equals("38") || businessType.equals("39")){
            binding.tvAgree.setText("我已阅读并同意《苗木通会员服务协议》");
        }else{
            binding.tvAgree.setText("我已阅读并同意《苗木通增值服务协议》");
        }

        payType = payTypeWeinxin;
        binding.rgPayStyle.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.rb_wexin) {
                    //微信支付
                    payType = payTypeWeinxin;
                } else if (checkedId == R.id.rb_alipay) {
                    //支付宝支付
                    payType = payTypeAlipay;
                }
            }
        });

        binding.tvOpen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toPay();
            }
        });

        // The empty listener makes rlInfo clickable, so taps on it are consumed there rather than
        // treated as a tap elsewhere.
        binding.rlInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

        // Passes the current static payType into the follow-up dialog, then always dismisses.
        binding.rlBg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(show){
                    new CommonClearanceMemberMissDialog(context,businessType,title,payType).show();
                }

                dismiss();
            }
        });

        // Each tap flips agree and swaps the checkbox icon to match it.
        binding.ivAgree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(agree){
                    binding.ivAgree.setImageDrawable(context.getResources().getDrawable(R.mipmap.img_login_xieyi_unselect));
                    agree = false;
                }else{
                    binding.ivAgree.setImageDrawable(context.getResources().getDrawable(R.mipmap.icon_select_gray));
                    agree = true;
                }


            }
        });

        // Opens the agreement page chosen by the same code list as the label text.
        binding.tvAgree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(businessType.equals("13") || businessType.equals("14") || businessType.equals("37")
                        || businessType.equals("15") || businessType.equals("38")
                        || businessType.equals("39")){
                    CommonLinkDetailActivity.show(context, "https://app.example/nurserystock/html/vipService.html", "发求购支付弹窗");
                }else{
                    CommonLinkDetailActivity.show(context, "https://app.example/nurserystock/html/valueAddedService.html", "发求购支付弹窗");
                }
            }
        });

        // The request is asynchronous. orderId stays null until the response arrives, and toPay
        // does not send a payment request while it is null.
        getPayType();
    }

    /**
     * Leaves show at its current value, which is true unless the other overload changed it.
     */
    public void setData(String businessType,String title,String payBeforePageName) {
        this.businessType = businessType;
        this.title = title;
        this.payBeforePageName = payBeforePageName;
    }

    public void setData(String businessType,String title,String payBeforePageName,boolean show) {
        this.businessType = businessType;
        this.title = title;
        this.payBeforePageName = payBeforePageName;
        this.show = show;
    }

    /**
     * 获取订单号和价格
     */
    private void getPayType() {

        Map<String, Object> map = new HashMap<>();
        map.put("businessType", businessType);
        map.put("type", 0);
        map.put("payBeforePageName", payBeforePageName);

        OkHttpManager.getInstance().postAsyn(SuffixUtil.randomOrderNumber, map, new ResultBack() {
            @Override
            public void onFailure(Exception e) {
                MessageUtil.showToast("响应连接超时，请稍后再试");
            }

            @Override
            public void onErrorMessage(String code, String msg) {
                MessageUtil.showToast(msg);

            }

            @Override
            public void onResponse(String res, String msg) {

                DingDData dingDData = GsonUtil.parseObject(res, DingDData.class);
                // If the response does not parse, neither orderId nor the price label changes.
                if (dingDData != null) {
                    orderId = dingDData.getOrderNumber();
                    binding.tvPrice.setText(dingDData.getPrice());
                }
            }
        });

    }

    /**
     * 进入支付向服务器拿支付信息
     */

    private void toPay() {
        // The agreement check comes first, so no request is sent until the user has agreed.
        if(!agree){
            if(businessType.equals("13") || businessType.equals("14") || businessType.equals("37")
                    || businessType.equals("15") || businessType.equals("38")
                    || businessType.equals("39")){
                MessageUtil.showToast("请阅读并同意《苗木通会员服务协议》");
            }else{
                MessageUtil.showToast("请阅读并同意《苗木通增值服务协议》");
            }
            return;
        }

        // The user must tap again after the new order-number request completes. This tap only
        // restarts that request.
        if (orderId == null) {
            MessageUtil.showToast("订单生成中，请稍后再试");
            getPayType();
            return;
        }

        // Every callback below dismisses this waiting dialog, whether the request succeeds or
        // fails.
        waitingDialog.setMessage("生成订单中...");
        waitingDialog.show();

        Map<String, Object> map = new HashMap<>();
        map.put("payType", payType);
        map.put("orderId", orderId);
        map.put("businessType", businessType);

        OkHttpManager.getInstance().postAsyn(SuffixUtil.payInfo, map, new ResultBack() {
            @Override
            public void onFailure(Exception e) {
                waitingDialog.dismiss();

                MessageUtil.showToast("响应连接超时，请稍后再试");
            }

            @Override
            public void onErrorMessage(String code, String msg) {
                waitingDialog.dismiss();

                MessageUtil.showToast(msg);

            }

            @Override
            public void onResponse(String res, String msg) {
                // Records the chosen method in CommonWXUtil before branching, so code outside this
                // dialog can see it.
                CommonWXUtil.payType = payType;
                waitingDialog.dismiss();

                // WeChat responses are parsed into payment fields. Alipay responses are passed on
                // unchanged as the order string, and an empty one does nothing beyond closing the
                // waiting dialog.
                if (payType == payTypeWeinxin) {
                    //微信支付
                    WXPayResultData payResultData = GsonUtil.parseObject(res, WXPayResultData.class);
                    if (payResultData != null) {
                        weixinPay(payResultData);
                    }

                } else if (payType == payTypeAlipay) {
                    //支付宝支付
                    if (res != null && !TextUtils.isEmpty(res)) {
                        aliPay(res);
                    }

                }
            }
        });
    }

    /**
     * Saves businessType and orderId to CommonWXUtil, sends the PayReq from a new thread, and
     * dismisses this dialog straight away without waiting for the payment result.
     */
    private void weixinPay(final WXPayResultData model) {
        //把信息保存下来
        setDataType();

        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                // 唤起微信支付SDK
                PayReq request = new PayReq();
                request.appId = model.getAppid();
                request.partnerId = model.getPartnerid();
                request.prepayId = model.getPrepayid();
                request.packageValue = model.getPackageValue();
                request.nonceStr = model.getNoncestr();
                request.timeStamp = model.getTimestamp();
                request.sign = model.getSign();
                CommonWXUtil.getWXApi(context).sendReq(request);

                if (show) {
                    CommonWXUtil.title = title;
                }

            }
        };

        new Thread(payRunnable).start();


        dismiss();
    }

    /**
     * Stores only orderId in CommonWXUtil. It does not store businessType.
     */
    private void aliPay(final String payInfo) {
        CommonWXUtil.orderId = orderId;
        // Takes mHandler at call time. A later dismiss, which nulls the field, does not stop the
        // result from being delivered. If dismiss already ran, handler is null and the result is
        // dropped.
        final Handler handler = mHandler;

        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                Activity activity = (Activity) context;
                PayTask alipay = new PayTask(activity);
                // PayTask.pay blocks until Alipay returns, which is why it runs on this background
                // thread instead of the UI thread.
                String result = alipay.pay(payInfo, true);
                Message msg = new Message();
                msg.what = 1;
                msg.obj = result;
                if (handler != null) {
                    handler.sendMessage(msg);
                }
            }
        };

        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * Built with the no-argument Handler constructor during construction, so it is tied to the
     * looper of the thread that created the dialog. Only message code 1, posted by aliPay, is
     * handled.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    PayResultModel payResult = new PayResultModel((String) msg.obj);
                    payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    Activity activity = (Activity) context;
                    // "9000" opens the success page, and "8000" shows a pending toast and closes.
                    // Any other status opens the follow-up dialog when show is true and a failure
                    // toast otherwise, then closes.
                    if (TextUtils.equals(resultStatus, "9000")) {
                        paySuccess();
                    } else {
                        if (TextUtils.equals(resultStatus, "8000")) {
                            MessageUtil.showToast("支付结果确认中");
                            dismiss();

                        } else {
                            if(show){
                                new CommonClearanceMemberMissDialog(context,businessType,title,payType).show();
                            }else{
                                MessageUtil.showToast("支付失败");
                            }

                            dismiss();

                        }
                    }

            }
        }
    };

    /**
     * Copies the order details into CommonWXUtil static fields so they can be read after this
     * dialog is gone.
     */
    private void setDataType() {
        CommonWXUtil.businessType = businessType;
        CommonWXUtil.orderId = orderId;
    }

    /**
     * Opens CommonPaySuccessActivity, then closes this dialog.
     */
    private void paySuccess() {
        CommonPaySuccessActivity.show(context);
        dismiss();
    }

    @Override
    public void dismiss() {
        // Clears the handler before the normal dismiss, so aliPay calls made after this point send
        // no result message.
        mHandler = null;
        super.dismiss();
    }
}
