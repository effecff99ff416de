/*
 * Shows a full-screen dialog for paying for a purchase. As soon as the dialog is created it
 * requests an order number, and it lets the user pick WeChat or Alipay and accept the service
 * agreement. On confirmation it posts the order to the pay-info endpoint and hands the response to
 * weixinPay, which sends a PayReq through the WeChat API and closes the dialog, or to alipay,
 * which runs PayTask on a worker thread and reports back through mHandler. setData must be called
 * before the first show, because onCreate reads title and price and getPayType sends businessType.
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
import com.valvator.mmtconfigure.util.MmtConfigure;
import com.tencent.mm.opensdk.modelpay.PayReq;

import java.util.HashMap;
import java.util.Map;

public class CommonPublishBuyPayDialog extends BaseDialog {

    /**
     * Null until onCreate inflates the layout, so no view can be touched before the dialog is
     * first shown.
     */
    private CommonDialogPublishBuyPayBinding binding;
    private String businessType;
    /**
     * Filled only by a getPayType response that parses to non-null data; toPay treats both null
     * and empty as not ready yet.
     */
    private String orderId;
    private String title;
    private String price;
    /**
     * Starts as accepted; each tap on ivAgree flips it and swaps the icon, and toPay stops at the
     * first check while it is false.
     */
    private boolean agree = true;


    /**
     * Static, so the chosen method is shared by every instance and outlives a dismissed dialog; it
     * only ever holds 1 or 2, matching the two constants below.
     */
    private static int payType = 1;
    private static int payTypeWeinxin = 1;
    private static int payTypeAlipay = 2;

    public CommonPublishBuyPayDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.common_dialog_publish_buy_pay, null, false);
        setContentView(binding.getRoot());
        Window dialogWindow = getWindow();
        // Sizes the window to the display's full pixel width and height, e.g. 1080 x 2340, taken
        // from the context's resources.
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        DisplayMetrics d = context.getResources().getDisplayMetrics();
        lp.width = d.widthPixels;
        lp.height = d.heightPixels;
        dialogWindow.setAttributes(lp);
        dialogWindow.setWindowAnimations(R.style.common_anim_style);

        binding.tvTitle.setText(title);
        binding.tvPrice.setText(price);

        // Resets the shared static value, so each newly created dialog starts on 1 whatever an
        // earlier instance left behind.
        payType = payTypeWeinxin;
        binding.rgPayStyle.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                // Only the two known radio ids change payType; any other id keeps the old value,
                // and the tap is still logged with it.
                if (i == R.id.rb_wexin) {
                    payType = payTypeWeinxin;
                } else if (i == R.id.rb_alipay) {
                    payType = payTypeAlipay;
                }
                MmtConfigure.onAppClick(context, binding.rgPayStyle, "开通担保认证支付选择弹窗-" + payType);
            }
        });

        binding.tvOpen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MmtConfigure.onAppClick(context, binding.tvOpen, "开通担保认证支付选择弹窗-" + payType);

                toPay();
            }
        });

        // The empty listener makes rlInfo clickable, so taps on it are consumed here instead of
        // passing through.
        binding.rlInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });

        // Closing through the background drops any order number fetched, since the next dialog
        // instance starts with its own null orderId.
        binding.rlBg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MmtConfigure.onAppClick(context, binding.rlBg, "开通担保认证支付选择弹窗");
                dismiss();
            }
        });
        binding.ivAgree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (agree) {
                    binding.ivAgree.setImageDrawable(context.getResources().getDrawable(R.mipmap.img_login_xieyi_unselect));
                    agree = false;
                } else {
                    binding.ivAgree.setImageDrawable(context.getResources().getDrawable(R.mipmap.icon_select_gray));
                    agree = true;
                }
            }
        });

        binding.tvAgree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CommonLinkDetailActivity.show(context, "https://app.example/nurserystock/html/valueAddedService.html", "发求购支付弹窗");
            }
        });


        // orderId stays null until this response arrives. toPay sends nothing while orderId is
        // still null, and asks for the order number again.
        getPayType();
    }

    /**
     * Must run before show(): onCreate copies title and price into the views only once, and
     * getPayType sends businessType from there.
     */
    public void setData(String businessType, String title, String price) {
        this.businessType = businessType;
        this.title = title;
        this.price = price;
    }

    /**
     * Requests a fresh order number for businessType with type 0. Failures only show a toast and
     * leave orderId as it was, so a later tvOpen tap retries through toPay, and whichever response
     * arrives last sets orderId.
     */
    private void getPayType() {
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("businessType", businessType);
        paramsMap.put("type", 0);
        paramsMap.put("payBeforePageName", "发求购支付弹窗");

        OkHttpManager.getInstance().postAsyn(SuffixUtil.randomOrderNumber, paramsMap, new ResultBack() {
            @Override
            public void onFailure(Exception e) {
                MessageUtil.showToast("响应连接超时，请稍后再试");
            }

            @Override
            public void onErrorMessage(String code, String msg) {
                MessageUtil.showToast(msg);
            }

            @Override
            public void onResponse(String code, String response) {
                // A null parse result leaves orderId unchanged.
                DingDData dingDData = GsonUtil.parseObject(code, DingDData.class);
                if (dingDData != null) {
                    orderId = dingDData.getOrderNumber();
                }
            }
        });

    }

    /**
     * The agreement check comes before the order check, so an unticked box never triggers another
     * getPayType request.
     */
    private void toPay() {
        if (!agree) {
            MessageUtil.showToast("请阅读并同意《示例增值服务协议》");
            return;
        }
        if (TextUtils.isEmpty(orderId)) {
            MessageUtil.showToast("订单生成中，请稍后再试");
            getPayType();
            return;
        }

        final int requestPayType = payType;
        Map<String, Object> paramsMap = new HashMap<>();
        // Sent as 1 or 2; the same value picks the WeChat or Alipay branch in onResponse below.
        paramsMap.put("payType", requestPayType);
        paramsMap.put("orderId", orderId);
        paramsMap.put("businessType", businessType);
        OkHttpManager.getInstance().postAsyn(SuffixUtil.payInfo, paramsMap, new ResultBack() {
            @Override
            public void onFailure(Exception e) {
                MessageUtil.showToast("响应连接超时，请稍后再试");
            }

            @Override
            public void onErrorMessage(String code, String msg) {
                MessageUtil.showToast(msg);
            }

            @Override
            public void onResponse(String code, String response) {
                // The branch uses payType as it was when the request was sent, not as it is when
                // the response arrives.
                if (requestPayType == payTypeWeinxin) {
                    // A null parse result does nothing, leaving the dialog open with no feedback.
                    WXPayResultData wxPayResultData = GsonUtil.parseObject(code, WXPayResultData.class);
                    if (wxPayResultData != null) {
                        weixinPay(wxPayResultData);
                    }
                } else if (requestPayType == payTypeAlipay) {
                    // The response string is passed to PayTask unchanged as the order info; an
                    // empty response does nothing.
                    if (code != null && !TextUtils.isEmpty(code)) {
                        alipay(code);
                    }
                }
            }
        });
    }

    /**
     * 微信支付
     */
    private void weixinPay(WXPayResultData model) {
        // Copies businessType and orderId into CommonWXUtil's static fields before the request is
        // sent.
        setDataType();

        // Copies each signed field of the server response into the PayReq unchanged.
        Runnable weixinPayRunnable = new Runnable() {
            @Override
            public void run() {
                PayReq request = new PayReq();
                request.appId = model.getAppid();
                request.partnerId = model.getPartnerid();
                request.prepayId = model.getPrepayid();
                request.packageValue = model.getPackageValue();
                request.nonceStr = model.getNoncestr();
                request.timeStamp = model.getTimestamp();
                request.sign = model.getSign();
                CommonWXUtil.getWXApi(context).sendReq(request);
            }
        };
        // The request is sent from a new thread and the dialog is dismissed at once, without
        // waiting; the WeChat result is not handled in this class.
        Thread weinxinPayThread = new Thread(weixinPayRunnable);
        weinxinPayThread.start();

        dismiss();

    }

    //处理支付信息
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Only what == 1 is handled, which is the value alipay posts; msg.obj is PayTask's raw
            // result string, parsed by PayResultModel.
            if (msg.what == 1) {
                PayResultModel payResultModel = new PayResultModel((String) msg.obj);
                payResultModel.getResult();
                String resultStatus = payResultModel.getResultStatus();
                Activity activity = (Activity) context;
                // 判断状态
                if (TextUtils.equals(resultStatus, "9000")) {
                    // Only status "9000" opens CommonPaySuccessActivity and closes the dialog;
                    // every other status shows a toast and leaves it open.
                    paySuccess();
                } else {

                    // 判断resultStatus 为非"9000"则代表可能支付失败
                    // "8000"代表支付结果因为支付渠道原因或者系统原因还在等待
                    // 支付确认结果, 最终交易是否成功以服务端异步通知为准
                    if (TextUtils.equals(resultStatus, "8000")) {
                        MessageUtil.showToast("支付结果确认中");
                    } else {
                        MessageUtil.showToast("支付失败");
                    }

                }
            }
        }
    };

    /**
     * 支付宝支付
     */
    private void alipay(final String orderInfo) {
        // Only orderId is copied to CommonWXUtil here.
        CommonWXUtil.orderId = orderId;

        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                // The context must be an Activity for PayTask; otherwise this cast throws
                // ClassCastException on the worker thread.
                Activity activity = (Activity) context;
                PayTask alipay = new PayTask(activity);
                // pay blocks this worker thread until the Alipay flow returns; true asks the SDK
                // to show its loading view.
                String result = alipay.pay(orderInfo, true);
                Message msg = new Message();
                msg.what = 1;
                msg.obj = result;
                // mHandler was built with the no-argument Handler on the thread that created the
                // dialog, so handleMessage runs on that thread.
                mHandler.sendMessage(msg);
            }
        };

        // 在子线程中调起支付
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    private void setDataType() {
        CommonWXUtil.businessType = businessType;
        CommonWXUtil.orderId = orderId;
    }

    /**
     * Opens the success screen before dismissing, using the same context the dialog was built
     * with.
     */
    private void paySuccess() {
        CommonPaySuccessActivity.show(context);
        dismiss();
    }
}
