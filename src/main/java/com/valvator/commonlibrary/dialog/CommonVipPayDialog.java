/*
 * Shows a full-screen membership purchase dialog that loads tier prices, asks the server for an
 * order number and best coupon for the selected tier, then posts a payment request and passes the
 * reply to either the WeChat SDK or the Alipay PayTask. A tier tap sets selectIndex and
 * businessType and calls getOrder again, whose response updates orderId, optimalCoupon, endPrice
 * and the pay button text; toPay later sends those values with payType. orderId, businessType and
 * payType are static, so every instance shares them, and they are copied into CommonWXUtil before
 * payment starts. Alipay results return from a worker thread through mHandler, which opens the
 * success page or shows a toast and dismisses.
 */
package com.valvator.commonlibrary.dialog;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Point;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.SpannableString;
import android.text.TextUtils;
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
import com.valvator.commonlibrary.data.CouponListData;
import com.valvator.commonlibrary.data.DingDData;
import com.valvator.commonlibrary.data.GoodsData;
import com.valvator.commonlibrary.data.PrivilegeData;
import com.valvator.commonlibrary.data.WXPayResultData;
import com.valvator.commonlibrary.databinding.CommonDialogVipPayBinding;
import com.valvator.commonlibrary.model.PayResultModel;
import com.valvator.commonlibrary.net.OkHttpManager;
import com.valvator.commonlibrary.net.ResultBack;
import com.valvator.commonlibrary.utils.CommonUtil;
import com.valvator.commonlibrary.utils.CommonWXUtil;
import com.valvator.commonlibrary.utils.DecimalUtil;
import com.valvator.commonlibrary.utils.GsonUtil;
import com.valvator.commonlibrary.utils.MessageUtil;
import com.valvator.commonlibrary.utils.RichTextUtil;
import com.valvator.commonlibrary.utils.SuffixUtil;
import com.tencent.mm.opensdk.modelpay.PayReq;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 会员支付
 */
public class CommonVipPayDialog extends BaseDialog {
    private Context mContext;
    private CommonDialogVipPayBinding binding;
    private CommonWaitingDialog waitingDialog;
    //支付类型
    private static int payType = 1;
    /**
     * Codes sent as payType to the payment endpoint and copied into CommonWXUtil.payType; the
     * initial payType value of 1 equals the WeChat code.
     */
    private static int payTypeWeinxin = 1;
    private static int payTypeAlipay = 2;
    /**
     * 选中类型
     * 0:黄金
     * 1:钻石
     * 2.荣耀
     */
    private int selectIndex = 0;
    //最终价格
    private String endPrice = "0";
    /**
     * Starts true, so payment is allowed unless the user turns the agreement icon off; toPay
     * refuses to continue while it is false.
     */
    private Boolean agree = true;
    //订单
    public static String orderId = "";
    //数据类型
    public static String businessType = "";
    /**
     * Set from the first coupon flagged optimal in a getOrder response, or null if none is
     * flagged; when set, its autoid is sent to the payment endpoint as couponId.
     */
    private CouponListData optimalCoupon;//限时优惠券

    public CommonVipPayDialog(Context context) {
        super(context);
        mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initView creates binding, so it must run before addListener and before either request,
        // because their callbacks and listeners all write to binding.
        initView();
        addListener();
        getOpenPrice();
        // Gold (selectIndex 0, code "13") is the default tier, and its order is requested at once
        // so the pay button shows a price before any tap.
        businessType = "13";
        if (selectIndex == 0) {
            getOrder(businessType);
        }
    }

    //获取会员价格
    private void getOpenPrice() {
        // Posts type 0 to the privilege endpoint; the response's goods are sorted into the three
        // price labels by businessType.
        Map<String, Object> params = new HashMap<>();
        params.put("type", 0);
        OkHttpManager.getInstance().postAsyn(SuffixUtil.vipPrivilege, params, new ResultBack() {
            @Override
            public void onFailure(Exception e) {
                MessageUtil.showToast("响应连接超时，请稍后再试");
            }

            @Override
            public void onErrorMessage(String message, String code) {
                MessageUtil.showToast(code);
            }

            @Override
            public void onResponse(String data, String mag) {
                PrivilegeData privilegeData = GsonUtil.parseObject(data, PrivilegeData.class);
                if (privilegeData != null) {
                    List<GoodsData> privilegeList = privilegeData.getGoods();
                    String GoldPrice = null;
                    String DiamondPrice = null;
                    String GloryPrice = null;
                    // Matching is by businessType: 14 or 15 fills the diamond price, 13 the gold
                    // price, and 37 or 38 the glory price. Other types are ignored, and when
                    // several entries map to one tier the last one in the list wins.
                    for (int i = 0; i < privilegeList.size(); i++) {
                        GoodsData privilede = privilegeList.get(i);
                        if (privilede.getBusinessType().equals("14") || privilede.getBusinessType().equals("15")) {
                            DiamondPrice = privilede.getProce();
                        } else if (privilede.getBusinessType().equals("13")) {
                            GoldPrice = privilede.getProce();
                        } else if (privilede.getBusinessType().equals("37") || privilede.getBusinessType().equals("38")) {
                            GloryPrice = privilede.getProce();
                        }
                    }
                    // Each label gets the price prefixed with ￥, passed with that prefix, black
                    // and size 12 to RichTextUtil.dealText, the same call the coupon label uses.
                    SpannableString spannableString = RichTextUtil.dealText("￥" + GoldPrice, "￥", Color.parseColor("#000000"), 12);
                    binding.tvGoldPrice.setText(spannableString);

                    SpannableString diamondPrice = RichTextUtil.dealText("￥" + DiamondPrice, "￥", Color.parseColor("#000000"), 12);
                    binding.tvDiamondPrice.setText(diamondPrice);

                    SpannableString gloryPrice = RichTextUtil.dealText("￥" + GloryPrice, "￥", Color.parseColor("#000000"), 12);
                    binding.tvGloryPrice.setText(gloryPrice);
                }

            }
        });
    }

    //获取订单
    private void getOrder(String type) {
        // Requests a fresh order number for one tier. Each tier tap calls this again, so orderId
        // and endPrice end up holding whichever successful response arrives last.
        Map<String, Object> params = new HashMap<>();
        params.put("businessType", type);
        params.put("type", 0);
        params.put("payBeforePageName", "立即报价");
        OkHttpManager.getInstance().postAsyn(SuffixUtil.randomOrderNumber, params, new ResultBack() {
            @Override
            public void onFailure(Exception e) {

            }

            @Override
            public void onErrorMessage(String message, String code) {
                MessageUtil.showToast(code);
            }

            @Override
            public void onResponse(String data, String mag) {
                DingDData dingDData = GsonUtil.parseObject(data, DingDData.class);
                if (dingDData != null) {
                    orderId = dingDData.getOrderNumber();
                    List<CouponListData> couponList = dingDData.getCouponList();
                    if (couponList != null && !couponList.isEmpty()) {
                        // Cleared before the search so that a coupon from an earlier tier's
                        // response is not kept when this list has no optimal entry.
                        optimalCoupon = null;
                        for (CouponListData couponListData : couponList) {
                            if (couponListData.isOptimal()) {//找到最优的
                                optimalCoupon = couponListData;
                                break;
                            }
                        }
                        if (optimalCoupon != null) {
                            binding.tvLeftText.setVisibility(View.VISIBLE);
                            binding.tvRightText.setVisibility(View.VISIBLE);
                            binding.tvNoCoupon.setVisibility(View.GONE);
                            SpannableString spannableString = RichTextUtil.dealText("限时优惠券：￥" + optimalCoupon.getCouponfee(), "限时优惠券：", Color.parseColor("#333333"), 15);
                            binding.tvLeftText.setText(spannableString);
                            String invalidTime = optimalCoupon.getInvalidtime();
                            // Only the text before the first space is shown, followed by the
                            // expiry suffix; for example "A B" displays as "A" plus that suffix.
                            String[] items = invalidTime.split(" ");
                            binding.tvRightText.setText(items[0] + "失效");
                            // For example, a price of "99" and a coupon fee of "20" give 79.0 as a
                            // string, which DecimalUtil.formatTowDot formats for display and for
                            // endPrice. Double.parseDouble throws NumberFormatException if either
                            // value is not numeric.
                            String priceJian = (Double.parseDouble(dingDData.getPrice()) - Double.parseDouble(optimalCoupon.getCouponfee())) + "";
                            String priceStr = DecimalUtil.formatTowDot(priceJian);
                            binding.tvOpen.setText("¥" + priceStr + " 立享权益");
                            endPrice = priceStr;
                        } else {
                            binding.tvLeftText.setVisibility(View.GONE);
                            binding.tvRightText.setVisibility(View.GONE);
                            binding.tvNoCoupon.setVisibility(View.VISIBLE);
                            // With no optimal coupon, the server price is shown and stored as
                            // endPrice exactly as received, without formatting.
                            binding.tvOpen.setText("¥" + dingDData.getPrice() + " 立享权益");
                            endPrice = dingDData.getPrice();
                        }
                    } else {
                        binding.tvLeftText.setVisibility(View.GONE);
                        binding.tvRightText.setVisibility(View.GONE);
                        binding.tvNoCoupon.setVisibility(View.VISIBLE);
                        binding.tvOpen.setText("¥" + dingDData.getPrice() + " 立享权益");
                        endPrice = dingDData.getPrice();
                    }
                } else {
                    // A response that cannot be parsed shows the server's message as a toast and
                    // leaves the previous order state in place.
                    MessageUtil.showToast(mag);

                }
            }
        });
    }

    //页面初始化
    private void initView() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.common_dialog_vip_pay, null, false);
        setContentView(binding.getRoot());
        Window window = this.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        // The cast requires the dialog to be built with an Activity context. The window is then
        // sized to the full screen width and height reported by CommonUtil.
        Point point = CommonUtil.getScreenWidthHeight((Activity) context);
        lp.width = point.x;
        lp.height = point.y;
        window.setAttributes(lp);
        window.setWindowAnimations(R.style.common_anim_style);   // 设置window动画
        // Created once and reused by every toPay call.
        waitingDialog = new CommonWaitingDialog(context);
    }

    private void addListener() {
        binding.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        // A tap on the background closes the dialog.
        binding.rlBg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // The empty listener makes rlInfo clickable, so taps on it are handled there and do
        // nothing.
        binding.rlInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        //黄金会员
        binding.rlGold.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tier handler gives the tapped card its selected background and the other
                // two their plain backgrounds, then requests a new order. Because getOrder is
                // asynchronous, businessType is already updated before any response arrives.
                selectIndex = 0;
                binding.rlGold.setBackgroundResource(R.mipmap.btn_hj_s);
                binding.rlGlory.setBackgroundResource(R.mipmap.btn_ry);
                binding.rlDiamond.setBackgroundResource(R.mipmap.btn_zs);
                getOrder("13");
                businessType = "13";
            }
        });
        //钻石会员
        binding.rlDiamond.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectIndex = 1;
                binding.rlGold.setBackgroundResource(R.mipmap.btn_hj);
                binding.rlGlory.setBackgroundResource(R.mipmap.btn_ry);
                binding.rlDiamond.setBackgroundResource(R.mipmap.btn_zs_s);
                // Diamond orders use code "14", although the price lookup also accepts "15" for
                // this tier.
                getOrder("14");
                businessType = "14";
            }
        });
        //荣耀会员
        binding.rlGlory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectIndex = 2;
                binding.rlGold.setBackgroundResource(R.mipmap.btn_hj);
                binding.rlGlory.setBackgroundResource(R.mipmap.btn_ry_s);
                binding.rlDiamond.setBackgroundResource(R.mipmap.btn_zs);
                getOrder("37");
                businessType = "37";
            }
        });
        // Reset on every creation because payType is static, so an earlier instance's Alipay
        // choice does not carry over.
        payType = payTypeWeinxin;
        binding.rgPayStyle.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.rb_wexin) {
                    payType = payTypeWeinxin;
                } else if (checkedId == R.id.rb_alipay) {
                    payType = payTypeAlipay;
                }
            }
        });
        binding.ivAgree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggles agree and swaps the icon to match the new state.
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
                // Opens the membership service agreement in CommonLinkDetailActivity, along with a
                // source label.
                CommonLinkDetailActivity.show(context, "https://app.example/nurserystock/html/vipService.html","发求购支付弹窗");
            }
        });
        binding.tvOpen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toPay();
            }
        });
    }


    /**
     * 支付
     */
    private void toPay() {
        if (!agree) {
            MessageUtil.showToast("请阅读并同意《苗木通会员服务协议》");
            return;
        }
        waitingDialog.setMessage("生成订单中...");
        waitingDialog.show();
        // Sends the chosen pay method, the current orderId and businessType, and couponId only
        // when an optimal coupon was found.
        Map<String, Object> params = new HashMap<>();
        params.put("payType", payType);//支付类型
        params.put("orderId", orderId);//订单id
        params.put("businessType", businessType);//类型
        if (optimalCoupon != null) {
            params.put("couponId", optimalCoupon.getAutoid());
        }
        OkHttpManager.getInstance().postAsyn(SuffixUtil.payInfo, params, new ResultBack() {
            @Override
            public void onFailure(Exception e) {
                waitingDialog.dismiss();
                MessageUtil.showToast("响应连接超时，请稍后再试");
            }

            @Override
            public void onErrorMessage(String message, String code) {
                waitingDialog.dismiss();
                MessageUtil.showToast(code);
            }

            @Override
            public void onResponse(String data, String mag) {
                // Records the chosen method in CommonWXUtil before the response is dispatched.
                CommonWXUtil.payType = payType;
                waitingDialog.dismiss();
                // For WeChat the response is parsed into WXPayResultData fields. For Alipay the
                // raw response string itself is the order info handed to PayTask.
                if (payType == payTypeWeinxin) {
                    WXPayResultData wxPayResultData = GsonUtil.parseObject(data, WXPayResultData.class);
                    if (wxPayResultData != null) {
                        weixinPay(wxPayResultData);
                    }
                } else if (payType == payTypeAlipay) {
                    if (data != null && !TextUtils.isEmpty(data)) {
                        aliPay(data);
                    }
                }
            }
        });
    }

    /**
     * 微信支付
     */
    private void weixinPay(WXPayResultData model) {
        // setDataType copies businessType and orderId into CommonWXUtil before the request goes
        // out.
        setDataType();
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                // Fills the WeChat PayReq from the server-signed fields and sends it on a new
                // thread. The dialog dismisses right away, so this dialog does not handle the
                // WeChat result.
                PayReq request = new PayReq();
                request.appId = model.getAppid();
                request.partnerId = model.getPartnerid();
                request.prepayId = model.getPrepayid();
                request.packageValue = model.getPackageValue();
                request.nonceStr = model.getNoncestr();
                request.timeStamp = model.getTimestamp();
                request.sign = model.getSign();
                CommonWXUtil.getWXApi(context).sendReq(request);
                CommonWXUtil.title = "开通会员，报价无限制";
            }
        };
        Thread payThread = new Thread(payRunnable);
        payThread.start();
        dismiss();
    }


    /**
     * 支付宝
     */
    private void aliPay(String payInfo) {
        // Only orderId is copied to CommonWXUtil here; businessType is not.
        CommonWXUtil.orderId = orderId;
        final Handler handler = mHandler;
        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                Activity activity = (Activity) context;
                PayTask alipay = new PayTask(activity);
                // PayTask.pay blocks until the Alipay flow returns a result string, which is why
                // it runs on its own thread. That string is posted to the handler with what = 1.
                String result = alipay.pay(payInfo, true);
                Message msg = new Message();
                msg.what = 1;
                msg.obj = result;
                if (handler != null) {
                    handler.sendMessage(msg);
                }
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
     * A no-argument Handler uses the looper of the thread that constructs the dialog, so
     * handleMessage runs there rather than on the payment thread. Only what = 1 is handled.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    // PayResultModel parses the raw result string, and only resultStatus decides
                    // which branch runs.
                    PayResultModel payResultModel = new PayResultModel((String) msg.obj);
                    String result = payResultModel.getResult();
                    String resultStatus = payResultModel.getResultStatus();
                    Activity payActivity = (Activity) context;
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        paySuccess();
                    } else if (TextUtils.equals(resultStatus, "8000")) {
                        // This status shows a toast saying the result is being confirmed and
                        // dismisses without opening the success page. Every other status besides
                        // 9000 shows a failure toast and dismisses.
                        MessageUtil.showToast("支付结果确认中");
                        dismiss();
                    } else {
                        MessageUtil.showToast("支付失败");
                        dismiss();
                    }
                    break;
            }
        }
    };

    /**
     * 支付成功
     */
    private void paySuccess() {
        // 支付成功后跳入支付成功界面
        CommonPaySuccessActivity.show(context);
        // The success activity starts first, and then the dialog closes.
        dismiss();
    }

    @Override
    public void dismiss() {
        // This clears mHandler; an Alipay payment already started keeps its own reference to it.
        mHandler = null;
        super.dismiss();
    }
}
