/*
 * Shows a checkout screen for an order passed in as JSON. It applies the coupon flagged optimal to
 * work out the amount due, asks the server which payment methods to offer, and starts the chosen
 * payment. A payment can be a native WeChat or Alipay SDK call, a WeChat mini-program launch, a
 * UnifyPayPlugin request, a remittance or credentials screen, or an SMS-verified dialog. show()
 * packs four strings into the intent, and onCreate reads them, builds the header and price view,
 * then wires listeners. The static orderId and businessType, plus the static CommonWXUtil fields
 * filled by setDataType, carry the payment context to callback handlers outside this class. Once a
 * payment is handed off, isSumit is set, and the next onResume checks the outcome or fetches a
 * fresh order through randomOrder, which rebuilds the view.
 */
package com.valvator.mine.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.RadioGroup;

import androidx.databinding.DataBindingUtil;

import com.alipay.sdk.app.PayTask;
import com.chinaums.pppay.unify.UnifyPayPlugin;
import com.chinaums.pppay.unify.UnifyPayRequest;
import com.valvator.commonlibrary.BaseActivity;
import com.valvator.commonlibrary.activity.CommonCredentialsSubmitActivity;
import com.valvator.commonlibrary.activity.CommonOrderPaySuccessActivity;
import com.valvator.commonlibrary.activity.CommonPaySuccessActivity;
import com.valvator.commonlibrary.data.CouponListData;
import com.valvator.commonlibrary.data.DingDData;
import com.valvator.commonlibrary.data.UserData;
import com.valvator.commonlibrary.data.WXPayResultData;
import com.valvator.commonlibrary.dialog.CommonPayValidationDialog;
import com.valvator.commonlibrary.dialog.CommonWaitingDialog;
import com.valvator.commonlibrary.event.BaseEvent;
import com.valvator.commonlibrary.model.PayResultModel;
import com.valvator.commonlibrary.net.OkHttpManager;
import com.valvator.commonlibrary.net.ResultBack;
import com.valvator.commonlibrary.storage.PreferencesManager;
import com.valvator.commonlibrary.utils.ARouterUtil;
import com.valvator.commonlibrary.utils.CommonWXUtil;
import com.valvator.commonlibrary.utils.ContextUtils;
import com.valvator.commonlibrary.utils.DecimalUtil;
import com.valvator.commonlibrary.utils.GsonUtil;
import com.valvator.commonlibrary.utils.InterfaceUrl;
import com.valvator.commonlibrary.utils.MessageUtil;
import com.valvator.commonlibrary.utils.MmtUtil;
import com.valvator.commonlibrary.utils.OnMultiClickListener;
import com.valvator.commonlibrary.utils.SuffixUtil;
import com.valvator.commonlibrary.view.CommonTopHeadView;
import com.valvator.mine.R;
import com.valvator.mine.databinding.MineActivityHotPromotionPayBinding;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.umeng.analytics.MobclickAgent;

import java.lang.ref.WeakReference;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

//确认支付
@Route(path = "/Mine/MineHotPromotionPayActivity")
public class MineHotPromotionPayActivity extends BaseActivity {
    /**
     * Message code that MyHandler matches to route an Alipay result from the worker thread back to
     * sendPay.
     */
    private static final int SDK_PAY_FLAG = 1;
    private CommonTopHeadView commonTopHeadView;
    /**
     * Static, so it is shared beyond this instance; initPayView overwrites it from the parsed
     * order, and it is copied into CommonWXUtil.orderId before paying.
     */
    public static String orderId = "";
    /**
     * Codes 1, 2, 4, 5, 6, 7, 10, 111 and 112 match the radio buttons in addListeners and the
     * entries of the server's payTypeList; 0 is set when the coupon covers the whole price.
     */
    private int payType = 1;//支付方式
    private MineActivityHotPromotionPayBinding binding;
    /**
     * Order JSON that initPayView parses into bean1; randomOrder replaces it with a freshly
     * fetched order.
     */
    private String response;
    public static String businessType = "";
    private DingDData bean1;
    /**
     * Copied into CommonWXUtil.orderPayStyle by setDataType's default branch and assigned by
     * paySuccess according to businessType.
     */
    private String payStyle = "";
    /**
     * Amount due after the coupon, kept as a string; it is the full price until an optimal or
     * chosen coupon reduces it, and it is sent as orderPrice to the payment-type list and to the
     * credentials screen.
     */
    private String jianPrice = "0";
    /**
     * autoid of the applied coupon; stays null when no coupon applies, in which case payInfo omits
     * it and the mini-program path uses "0".
     */
    private String couponId;
    /**
     * Set once a payment has been handed off to another app, dialog or server call; onResume
     * checks the outcome while it is true, and only a successful randomOrder clears it.
     */
    private boolean isSumit = false;
    /**
     * Holds only a weak reference to the activity, so a late Alipay result cannot keep a finished
     * screen in memory.
     */
    private final MyHandler myHandler = new MyHandler(this);
    /**
     * Assigned in initWeixin or just before a mini-program launch; the weixinPay worker thread
     * reads it, so it must be set first.
     */
    private IWXAPI api;
    private String userProductId;
    private String businessId;//业务ID

    /**
     * response must be order JSON that parses into DingDData; businessId and userProductId may be
     * empty and are then left out of requests or sent as "0".
     */
    public static void show(Context context, String businessType, String response, String userProductId, String businessId) {
        Bundle bundle = new Bundle();
        bundle.putString("businessType", businessType);
        bundle.putString("response", response);
        bundle.putString("userProductId", userProductId);
        bundle.putString("businessId", businessId);
        MmtUtil.startActivity(context, MineHotPromotionPayActivity.class, bundle);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before initView and initPayView touch any views.
        binding = DataBindingUtil.setContentView(this, R.layout.mine_activity_hot_promotion_pay);
        // Must run before initView, because initPayView reads the response extra that this step
        // stores.
        initData();
        initView();
        addListeners();
        // Registers this screen with the app context, which tracks open activities.
        ContextUtils.getAppContext().addActivity(this);
    }

    //初始化数据
    private void initData() {
        // Written to a static field, so a second instance opened later overwrites the value for
        // every reader.
        businessType = getIntent().getStringExtra("businessType");
        response = getIntent().getStringExtra("response");
        userProductId = getIntent().getStringExtra("userProductId");
        businessId = getIntent().getStringExtra("businessId");
    }

    //初始化View
    private void initView() {
        // The header is inserted at index 0 of llInfo so it sits above the layout's own children;
        // back closes the screen, while share and call do nothing.
        commonTopHeadView = new CommonTopHeadView(this);
        commonTopHeadView.setOnClickListener(new CommonTopHeadView.TopHeadViewListeners() {
            @Override
            public void back() {
                finish();
            }

            @Override
            public void share() {

            }

            @Override
            public void call() {

            }
        });
        binding.llInfo.addView(commonTopHeadView, 0);
        initPayView();
    }


    /**
     * Fills the name, order number and original price from the parsed order. For each coupon
     * flagged optimal it subtracts the coupon fee from the price: with price 100 and fee 30, v is
     * 70, jianPrice becomes formatTowDot("70.0") and the discount label shows 30. With fee 120, v
     * is -20, so jianPrice becomes "0", payType becomes 0, every method button is hidden, and the
     * discount shows the full 100. If several coupons are optimal, the last one wins. getPayType
     * always runs at the end, even when response is empty.
     */
    private void initPayView() {
        //获取优惠卷信息
        if (!TextUtils.isEmpty(response)) {
            bean1 = GsonUtil.parseObject(response, DingDData.class);
            if (bean1 != null) {
                if (bean1 != null) {
                    commonTopHeadView.setTitle(bean1.getGoodsName());
                    binding.tvName.setText(bean1.getGoodsName());
                    binding.tvBianh.setText(bean1.getOrderNumber() + "");
                    binding.tvInitMoney.setText("¥" + bean1.getPrice());
                    // Starts as the full price so that, when no coupon is optimal, the full amount
                    // is what gets sent to getPayType.
                    jianPrice = bean1.getPrice();
                    //优惠券列表
                    List<CouponListData> couponList = bean1.getCouponList();
                    int size = couponList.size();
                    // With no coupons at all, the coupon row and every discounted-total view are
                    // hidden, leaving only the original price.
                    if (size == 0) {
                        binding.rlJuan.setVisibility(View.GONE);
                        binding.rlTall.setVisibility(View.GONE);
                        binding.tvCenterLine.setVisibility(View.GONE);
                        binding.tvBottomLine.setVisibility(View.GONE);
                        binding.tvPlayMoney.setVisibility(View.GONE);
                        binding.tvYouhuiMoney.setVisibility(View.GONE);
                    } else {
                        for (int i = 0; i < size; i++) {
                            CouponListData couponListData = couponList.get(i);
                            boolean optimal = couponListData.isOptimal();
                            if (optimal) {
                                binding.tvJianMoney.setText("-" + couponListData.getCouponfee() + "元");
                                double v = Double.parseDouble(bean1.getPrice()) - Double.parseDouble(couponListData.getCouponfee());
                                if (v < 0) {
                                    jianPrice = "0";
                                    payType = 0;
                                    binding.tvYouhuiMoney.setText("已优惠" + bean1.getPrice() + "元");
                                    binding.tvSelectType.setVisibility(View.GONE);
                                    binding.rbWexin.setVisibility(View.GONE);
                                    binding.rbYibao.setVisibility(View.GONE);
                                    binding.rbPin.setVisibility(View.GONE);

                                    binding.rbAlipay.setVisibility(View.GONE);
                                    binding.rbAliyibao.setVisibility(View.GONE);
                                    binding.rbYupay.setVisibility(View.GONE);
                                    binding.rbHuipay.setVisibility(View.GONE);

                                } else {
                                    jianPrice = DecimalUtil.formatTowDot(v + "");
                                    binding.tvYouhuiMoney.setText("已优惠" + couponListData.getCouponfee() + "元");
                                }
                                binding.tvPic.setText("¥ " + jianPrice);
                                binding.tvPlayMoney.setText("¥ " + jianPrice);
                                // Keeps the coupon's autoid so createOrder and the payment dialogs
                                // can send it with the payment.
                                couponId = couponListData.getAutoid();
                            }
                        }
                    }
                    // Read after the coupon loop; the value from the parsed order replaces any
                    // earlier static orderId.
                    orderId = bean1.getOrderNumber();
                }
            }
        }
        getPayType();
    }


    private void addListeners() {
        //优惠卷列表
        binding.rlJuan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MineCouponsActivity.show(MineHotPromotionPayActivity.this, response);
            }
        });
        //支付
        binding.btnDangbaoConfirm.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // WeChat-based codes 1, 6 and 111 need WeChat installed, Alipay-based codes 2, 7
                // and 112 need the Alipay client, and every other code goes straight on to
                // createOrder.
                if (payType == 1 || payType == 6||payType==111) {
                    if (!MmtUtil.isWeixinAvilible(MineHotPromotionPayActivity.this)) {
                        MessageUtil.showNoWechatDialog(MineHotPromotionPayActivity.this);
                        return;
                    }
                } else if ((payType == 2 || payType == 7||payType==112) && !MmtUtil.checkAliPayInstalled(MineHotPromotionPayActivity.this)) {
                    MessageUtil.showNoWechatDialog(MineHotPromotionPayActivity.this,"请先安装支付宝客户端");
                    return;
                }
                // Shares the current order id with CommonWXUtil before any payment path starts.
                CommonWXUtil.orderId = orderId;
                createOrder();
            }
        });
        // Maps each radio id to its payType code; an id not listed here leaves payType unchanged,
        // and the setChecked calls in getPayType also pass through this listener.
        binding.rgPayStyle.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.rb_wexin) {
                    payType = 1;
                } else if (checkedId == R.id.rb_alipay) {
                    payType = 2;
                } else if (checkedId == R.id.rb_huipay) {
                    payType = 5;
                } else if (checkedId == R.id.rb_yupay) {
                    payType = 4;
                } else if (checkedId == R.id.rb_yibao) {
                    payType = 6;
                } else if (checkedId == R.id.rb_aliyibao) {
                    payType = 7;
                } else if (checkedId == R.id.rb_pin) {
                    payType = 10;
                } else if (checkedId == R.id.rb_wxyinlian) {
                    payType = 111;
                } else if (checkedId == R.id.rb_aliyinlian) {
                    payType = 112;
                }
            }
        });
    }

    /**
     * Prepares native WeChat pay: setDataType fills the shared context, then orderPageType is
     * forced to 1003 whatever branch setDataType took.
     */
    private void initWeixin() {
        setDataType();
        CommonWXUtil.orderPageType = 1003;
        api = CommonWXUtil.getWXApi(MineHotPromotionPayActivity.this);
    }

    //创建订单
    private void createOrder() {
        // Dispatches on payType. Codes 6 and 111 launch the WeChat mini program, 7 only records
        // the context, 5 and 10 open the credentials screen, and 4 needs a bound phone before the
        // SMS dialog. The remaining codes, such as 1, 2, 0 and 112, post to payInfo.
        if (payType == 6) {
            setDataType();
            api = CommonWXUtil.getWXApi(MineHotPromotionPayActivity.this);
            WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
            req.userName = "YOUR_MINI_PROGRAM_ID";
            // Code 6 sends only the client type and order id; the mini program works out the rest
            // from the order.
            req.path = "pages/views/pay/index?clientType=1&orderId=" + orderId;
            req.miniprogramType = InterfaceUrl.miniprogramType;
            api.sendReq(req);
            // Marks the hand-off so that returning to this screen triggers the status check in
            // onResume.
            isSumit = true;
        } else if (payType == 7) {
            setDataType();
            // No external call is made for code 7; only the shared context and the pending flag
            // are set.
            isSumit = true;
        } else if (payType == 5) {
            CommonCredentialsSubmitActivity.showRemittance(this, orderId);
        } else if (payType==10) {
            CommonCredentialsSubmitActivity.show(this, orderId, couponId, jianPrice);
        } else if (payType == 4) {
            if (!MmtUtil.isBindPhone()) {
                // Phone binding is required before an SMS code can be sent, so the flow stops here
                // and the user must press pay again.
                MmtUtil.toBindPhone(this);
                return;
            }
            getPhoneCode();
        }else if (payType == 111) {
            setDataType();
            api = CommonWXUtil.getWXApi(MineHotPromotionPayActivity.this);
            WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
            req.userName = "YOUR_MINI_PROGRAM_ID";
            // Blank ids become "0" so that every query key in the mini-program path has a value;
            // with no coupon, for example, the path ends in couponId=0.
            String pathBusinessId = !TextUtils.isEmpty(businessId) ? businessId : "0";
            String pathCouponId = !TextUtils.isEmpty(couponId) ? couponId : "0";
            String pathUserProductId = !TextUtils.isEmpty(userProductId) ? userProductId : "0";
            req.path = "pages/views/pay/index?clientType=1&payType=111&orderId=" + orderId+"&businessType="+businessType+"&businessId="+pathBusinessId+"&userProductId="+pathUserProductId+"&code=0&couponId="+pathCouponId;
            req.miniprogramType = InterfaceUrl.miniprogramType;
            api.sendReq(req);
            isSumit = true;
        } else {
            // The waiting dialog is dismissed in each of the three callbacks, so it never outlives
            // the request.
            final CommonWaitingDialog waitingDialog = new CommonWaitingDialog(this);
            waitingDialog.setMessage("支付请求中");
            waitingDialog.show();
            Map<String, Object> params = new HashMap<>();
            // The server uses payType to decide the shape of the result: WeChat pay parameters for
            // 1, an Alipay order string for 2, or payData for the unified plugin.
            params.put("payType", payType);
            params.put("orderId", orderId);
            if (!TextUtils.isEmpty(userProductId)) {
                params.put("userProductId", userProductId);
            }
            params.put("businessType", businessType);
            if (!TextUtils.isEmpty(businessId)) {
                params.put("businessId", businessId);
            }
            if (!TextUtils.isEmpty(couponId)) {
                // Only sent when a coupon applies; the empty-string prefix turns couponId into a
                // String value.
                params.put("couponId", "" + couponId);
            }
            OkHttpManager.getInstance().postAsyn(SuffixUtil.payInfo, params, new ResultBack() {

                @Override
                public void onFailure(Exception e) {
                    MessageUtil.showToast("响应连接超时，请稍后再试");
                    waitingDialog.dismiss();
                }

                @Override
                public void onErrorMessage(String errCode, String errMsg) {
                    MessageUtil.showToast(errMsg);
                    waitingDialog.dismiss();
                }

                @Override
                public void onResponse(String result, String msg) {
                    waitingDialog.dismiss();
                    // Set before dispatching, so even an SDK flow that reports elsewhere gets its
                    // status checked on the next onResume.
                    isSumit = true;
                    if (payType == 1) {
                        // A JSON result that does not parse yields null, and then nothing is
                        // launched although isSumit is already true.
                        WXPayResultData weXinPayModel = GsonUtil.parseObject(result, WXPayResultData.class);
                        if (weXinPayModel != null) {
                            weixinPay(weXinPayModel);
                        }
                    } else if (payType == 2) {
                        if (result != null && !TextUtils.isEmpty(result)) {
                            aliPay(result);
                        }
                    } else if (payType == 4) {
                        // Codes 4 and 0 need no external app: a successful payInfo response is
                        // itself treated as the payment.
                        paySuccess();
                    } else if (payType == 0) {
                        paySuccess();
                    } else if (payType == 111) {
                        setDataType();
                        UnifyPayRequest unifyPayRequest = new UnifyPayRequest();
                        // Both plugin branches send the server result unchanged as payData and
                        // differ only in payChannel.
                        unifyPayRequest.payChannel = "01";
                        unifyPayRequest.payData = result;
                        UnifyPayPlugin.getInstance(MineHotPromotionPayActivity.this).sendPayRequest(unifyPayRequest);
                    }else if (payType==112){
                        setDataType();
                        UnifyPayRequest unifyPayRequest = new UnifyPayRequest();
                        unifyPayRequest.payChannel = "04";
                        unifyPayRequest.payData = result;
                        UnifyPayPlugin.getInstance(MineHotPromotionPayActivity.this).sendPayRequest(unifyPayRequest);
                    }
                }
            });
        }
    }

    //支付成功
    private void paySuccess() {
        // Routes on businessType to a success screen and updates local state: "20" sets isSeeGoods
        // on the stored user, "16" sets isLine and logs an analytics event for WeChat or Alipay,
        // and several codes post EventBus refresh events. "-3" and "0" open the order success
        // screen and reset orderPageType to 0. Every branch ends in finish().
        CommonWXUtil.orderId = orderId;
        MessageUtil.showToast("支付成功");
        if (businessType.equals("20")) {
            UserData userData = MmtUtil.getUserData();
            // The user data is read, changed and written back, so the flag is kept in storage for
            // other screens.
            userData.setIsSeeGoods("1");
            MmtUtil.setUserData(userData);
            CommonPaySuccessActivity.show(MineHotPromotionPayActivity.this);
        } else if (businessType.equals("16")) {
            payStyle = "danbao";
            UserData userData = MmtUtil.getUserData();
            userData.setIsLine("1");
            MmtUtil.setUserData(userData);
            ARouterUtil.showAssureCertificationSuccessActivity();
            if (payType == 1) {
                Map<String, Object> map = new HashMap<>();
                map.put("type", "微信");
                MobclickAgent.onEventObject(this, "guarantee_certification_success", map);
            } else if (payType == 2) {
                Map<String, Object> map = new HashMap<>();
                map.put("type", "支付宝");
                MobclickAgent.onEventObject(this, "guarantee_certification_success", map);
            }
        } else if (businessType.equals("13") || businessType.equals("14") || businessType.equals("15")) {
            payStyle = "huiyuan";
            // Posts both refresh events so that screens subscribed to them can reload user info
            // and supply data after the payment.
            EventBus.getDefault().post(new BaseEvent(BaseEvent.Type.RUSH_USERINFO));
            EventBus.getDefault().post(new BaseEvent(BaseEvent.Type.RUSH_HOT_SUPPLY));
            CommonPaySuccessActivity.show(MineHotPromotionPayActivity.this);
        } else if (businessType.equals("1") || businessType.equals("5") || businessType.equals("7")) {
            payStyle = "chongzhi";
            CommonPaySuccessActivity.show(MineHotPromotionPayActivity.this);
        } else if (businessType.equals("-3")) {
            EventBus.getDefault().post(new BaseEvent(BaseEvent.Type.ORDERPAY_SUCCESS_ERROR));
            // The last argument is true only for "-3"; the order id is passed twice, as the call
            // expects two ids.
            CommonOrderPaySuccessActivity.show(MineHotPromotionPayActivity.this, orderId, orderId, true);
            CommonWXUtil.orderPageType = 0;
        } else if (businessType.equals("0")) {
            EventBus.getDefault().post(new BaseEvent(BaseEvent.Type.ORDERPAY_SUCCESS_ERROR));
            CommonOrderPaySuccessActivity.show(MineHotPromotionPayActivity.this, orderId, orderId, false);
            CommonWXUtil.orderPageType = 0;
        } else {
            payStyle = "qita";
            CommonPaySuccessActivity.show(MineHotPromotionPayActivity.this);
        }
        finish();
    }

    //支付宝支付
    private void aliPay(final String orderInfo) {
        // Fills the shared payment context before the Alipay SDK takes over.
        setDataType();
        // PayTask.pay blocks until the user finishes in Alipay, so it runs on a new thread. Its
        // result string is posted to myHandler, which delivers it to sendPay on the main thread,
        // where views can be touched.
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayTask alipay = new PayTask(MineHotPromotionPayActivity.this);
                String result = alipay.pay(orderInfo, true);
                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                myHandler.sendMessage(msg);
            }
        };
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    //支付宝回调信息
    private void sendPay(String resultStr) {
        // PayResultModel parses the raw Alipay result string so that resultStatus can be compared.
        PayResultModel payResult = new PayResultModel(resultStr);
        String resultStatus = payResult.getResultStatus();
        // Only "9000" opens the success screen. "8000" just shows a pending toast, and all other
        // statuses show a failure toast. The activity stays open for those two cases.
        if (TextUtils.equals(resultStatus, "9000")) {
            paySuccess();
        } else if (TextUtils.equals(resultStatus, "8000")) {
            MessageUtil.showToast("支付结果确认中");
        } else {
            MessageUtil.showToast("支付失败");
        }
    }

    //微信支付
    private void weixinPay(final WXPayResultData model) {
        // initWeixin must run first, because the worker thread reads api, which initWeixin
        // assigns.
        initWeixin();
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                // Copies each field of the server's WXPayResultData into a PayReq; the payment
                // result then arrives through the WeChat callback, not through this method.
                PayReq request = new PayReq();
                request.appId = model.getAppid();
                request.partnerId = model.getPartnerid();
                request.prepayId = model.getPrepayid();
                request.packageValue = model.getPackageValue();
                request.nonceStr = model.getNoncestr();
                request.timeStamp = model.getTimestamp();
                request.sign = model.getSign();
                api.sendReq(request);
            }
        };
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles a coupon picked from the list. With price 50 and fee 20, d is 30 and both totals
        // show formatTowDot("30.0"). With fee 80, d drops to 0, payType becomes 0, and the
        // discount shows the full 50. Picking a smaller coupon later restores payType 0 to 1
        // (WeChat). getPayType then runs again because orderPrice has changed.
        if (requestCode == 218 && resultCode == RESULT_OK && data != null) {
            couponId = data.getStringExtra("autoid");
            String couponfee = data.getStringExtra("couponfee");
            binding.tvJianMoney.setText("-" + couponfee + "元");
            // bean1 comes from initPayView; this step assumes the order JSON has already parsed.
            double d = Double.parseDouble(bean1.getPrice()) - Double.parseDouble(couponfee);
            if (d < 0) {
                d = 0;
                payType = 0;
                binding.tvYouhuiMoney.setText("已优惠" + bean1.getPrice() + "元");
            } else {
                binding.tvYouhuiMoney.setText("已优惠" + couponfee + "元");
                if (payType == 0) {
                    payType = 1;
                }
            }
            jianPrice = DecimalUtil.formatTowDot(d + "");
            binding.tvPic.setText("¥ " + jianPrice);
            binding.tvPlayMoney.setText("¥ " + jianPrice);
            // Hides tvTui once a coupon has been chosen by hand.
            binding.tvTui.setVisibility(View.GONE);
            getPayType();
        }
    }


    //全部支付方式
    private void getPayType() {
        // Asks the server which methods apply to this order and price. On failure or error it
        // falls back to WeChat and Alipay with WeChat checked. On success it reads payTypeList as
        // a comma-separated list of codes and shows the button for each known code; unknown codes
        // are ignored. An empty list hides only the prompt and the two basic buttons.
        Map<String, Object> params = new HashMap<>();
        params.put("businessType", businessType);
        params.put("orderPrice", jianPrice);
        params.put("orderId", orderId);
        OkHttpManager.getInstance().postAsyn(SuffixUtil.payTypeList, params, new ResultBack() {

            @Override
            public void onFailure(Exception e) {
                binding.tvSelectType.setVisibility(View.VISIBLE);
                binding.rbWexin.setVisibility(View.VISIBLE);
                binding.rbAlipay.setVisibility(View.VISIBLE);
                binding.rbWexin.setChecked(true);
            }

            @Override
            public void onErrorMessage(String errCode, String errMsg) {
                binding.tvSelectType.setVisibility(View.VISIBLE);
                binding.rbWexin.setVisibility(View.VISIBLE);
                binding.rbAlipay.setVisibility(View.VISIBLE);
                binding.rbWexin.setChecked(true);
            }

            @Override
            public void onResponse(String result, String msg) {
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    String payTypeList = jsonObject.optString("payTypeList", "");
                    if (TextUtils.isEmpty(payTypeList)) {
                        binding.tvSelectType.setVisibility(View.GONE);
                        binding.rbWexin.setVisibility(View.GONE);
                        binding.rbAlipay.setVisibility(View.GONE);
                    } else {
                        binding.tvSelectType.setVisibility(View.VISIBLE);
                        // Splits the list into codes, so "2,1" yields the codes 2 and 1; entries
                        // are parsed as integers.
                        List<String> stringList = Arrays.asList(payTypeList.split(","));
                        if (stringList != null) {
                            int size = stringList.size();
                            if (size > 0) {
                                for (int i = 0; i < size; i++) {
                                    String s = stringList.get(i);
                                    if ((!TextUtils.isEmpty(s))) {
                                        int i1 = Integer.parseInt(s);
                                        switch (i1) {
                                            case 1:
                                                binding.rbWexin.setVisibility(View.VISIBLE);
                                                break;
                                            case 2:
                                                binding.rbAlipay.setVisibility(View.VISIBLE);
                                                break;
                                            case 4:
                                                binding.rbYupay.setVisibility(View.VISIBLE);
                                                break;
                                            case 5:
                                                binding.rbHuipay.setVisibility(View.VISIBLE);
                                                break;
                                            case 6:
                                                binding.rbYibao.setVisibility(View.VISIBLE);
                                                break;
                                            case 7:
                                                binding.rbAliyibao.setVisibility(View.VISIBLE);
                                                break;
                                            case 10:
                                                binding.rbPin.setVisibility(View.VISIBLE);
                                                break;
                                            case 111:
                                                binding.rbWxyinlian.setVisibility(View.VISIBLE);
                                                break;
                                            case 112:
                                                binding.rbAliyinlian.setVisibility(View.VISIBLE);
                                                break;
                                            default:
                                                break;
                                        }
                                    }
                                }
                                // The first entry becomes the default method: "2,1" selects
                                // Alipay. If the first entry is blank, as in ",1", payType keeps
                                // its previous value.
                                String s = stringList.get(0);
                                if (!TextUtils.isEmpty(s)) {
                                    payType = Integer.parseInt(s);
                                }
                            }
                        }
                        // Checking a button fires the RadioGroup listener, which assigns the same
                        // code, so payType and the checked button stay in step.
                        switch (payType) {
                            case 1:
                                binding.rbWexin.setChecked(true);
                                break;
                            case 2:
                                binding.rbAlipay.setChecked(true);
                                break;
                            case 4:
                                binding.rbYupay.setChecked(true);
                                break;
                            case 5:
                                binding.rbHuipay.setChecked(true);
                                break;
                            case 6:
                                binding.rbYibao.setChecked(true);
                                break;
                            case 7:
                                binding.rbAliyibao.setChecked(true);
                                break;
                            case 10:
                                binding.rbPin.setChecked(true);
                                break;
                            case 111:
                                binding.rbWxyinlian.setChecked(true);
                                break;
                            case 112:
                                binding.rbAliyinlian.setChecked(true);
                                break;
                            default:
                                break;
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    //微信数据初始化
    private void setDataType() {
        // Copies businessType and payType into CommonWXUtil and picks orderPageType. "-1" gives
        // 1002 without copying orderId, "-3" gives 1010, and "0" gives 1001 and also sets autoId.
        // Any other code gives 1003 and copies payStyle. Callers run this before handing off to an
        // outside app, so the callback side sees the current order.
        CommonWXUtil.businessType = businessType;
        if (businessType.equals("-1")) {
            CommonWXUtil.orderPageType = 1002;
        } else if (businessType.equals("-3")) {
            CommonWXUtil.orderPageType = 1010;
            CommonWXUtil.orderId = orderId;
        } else if (businessType.equals("0")) {
            CommonWXUtil.orderPageType = 1001;
            CommonWXUtil.autoId = orderId;
            CommonWXUtil.orderId = orderId;
        } else {
            CommonWXUtil.orderPageType = 1003;
            CommonWXUtil.orderPayStyle = payStyle;
            CommonWXUtil.orderId = orderId;
        }
        CommonWXUtil.payType = payType;
    }

    private void getPhoneCode() {
        // Takes the amount shown on screen with the "¥ " prefix removed; if that is blank, it
        // falls back to the order's full price.
        String string = binding.tvPic.getText().toString().trim();
        string = string.replace("¥ ", "");
        if (TextUtils.isEmpty(string)) {
            if (bean1 != null) {
                string = bean1.getPrice();
            }
        }
        // The dialog is built before the request so that the success callback can configure and
        // show it.
        final CommonPayValidationDialog commonPayValidationDialog = new CommonPayValidationDialog(this, businessType, orderId, string);
        String banPhone = PreferencesManager.getInstance().getBanPhone();
        Map<String, Object> params = new HashMap<>();
        params.put("mobileNo", banPhone);
        params.put("type", 1);
        params.put("businessType", businessType);
        params.put("price", string);
        // Sends the SMS code to the bound phone stored in preferences; on failure only a toast
        // appears and no dialog opens.
        OkHttpManager.getInstance().postAsyn(SuffixUtil.sendSmsCode, params, new ResultBack() {

            @Override
            public void onFailure(Exception e) {
                MessageUtil.showToast("响应连接超时，请稍后再试");
            }

            @Override
            public void onErrorMessage(String errCode, String errMsg) {
                MessageUtil.showToast(errMsg);
            }

            @Override
            public void onResponse(String result, String msg) {
                // The dialog cannot be cancelled; its success callback closes it and runs
                // paySuccess, which finishes this screen.
                isSumit = true;
                commonPayValidationDialog.setData(businessId, userProductId, couponId);
                commonPayValidationDialog.setCancelable(false);
                commonPayValidationDialog.setOnPayListener(new CommonPayValidationDialog.OnPaySuccess() {
                    @Override
                    public void onSuccess() {
                        commonPayValidationDialog.dismiss();
                        paySuccess();
                    }
                });
                commonPayValidationDialog.show();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // After returning from another app or screen, codes 111 and 112 first ask the server
        // whether the order is paid; other codes go straight to fetching a fresh order. The check
        // repeats on each resume until randomOrder clears isSumit.
        if (isSumit) {
            if (payType == 111||payType==112) {
                selectAnOrder();
            } else {
                randomOrder();
            }
        }
    }

    //查询支付是否成功
    private void selectAnOrder() {
        // A response of "1" opens the success screen and finishes without calling paySuccess. An
        // empty or different response, or any failure, falls back to randomOrder so the page can
        // be retried with a new order.
        HashMap<String, Object> params = new HashMap<>();
        params.put("orderId", orderId);
        OkHttpManager.getInstance().postAsyn(SuffixUtil.paySelectAnOrder, params, new ResultBack() {

            @Override
            public void onFailure(Exception e) {
                MessageUtil.showToast("响应连接超时，请稍后再试");
                randomOrder();
            }

            @Override
            public void onErrorMessage(String errCode, String errMsg) {
                MessageUtil.showToast(errMsg);
                randomOrder();
            }

            @Override
            public void onResponse(String data, String msg) {
                if (TextUtils.isEmpty(data)) {
                    randomOrder();
                } else {
                    //1成功
                    if (data.equals("1")) {
                        CommonPaySuccessActivity.show(MineHotPromotionPayActivity.this);
                        finish();
                    } else {
                        randomOrder();
                    }
                }
            }
        });
    }

    //随机生成订单号
    private void randomOrder() {
        // Requests a fresh order number. Only businessType "21" adds userProductId and businessId.
        // Failures are ignored, so isSumit stays true and the request is retried on the next
        // onResume.
        Map<String, Object> params = new HashMap<>();
        if (!TextUtils.isEmpty(businessType) && businessType.equals("21")) {
            if (!TextUtils.isEmpty(userProductId)) {
                params.put("userProductId", userProductId);
            }
            if (!TextUtils.isEmpty(businessId)) {
                params.put("businessId", businessId);
            }
        }
        params.put("businessType", businessType);
        params.put("type", 0);
        params.put("payBeforePageName", "优惠劵支付重新选择");
        OkHttpManager.getInstance().postAsyn(SuffixUtil.randomOrderNumber, params, new ResultBack() {

            @Override
            public void onFailure(Exception e) {
            }

            @Override
            public void onErrorMessage(String errCode, String errMsg) {
            }

            @Override
            public void onResponse(String data, String msg) {
                // Skips the update if the screen is already closing, for example after a success
                // screen has finished it.
                if (isFinishing()) {
                    return;
                }
                isSumit = false;
                // The new order JSON replaces response, and initPayView re-parses it, re-applies
                // the optimal coupon, resets orderId and fetches the payment types again.
                response = data;
                initPayView();
            }
        });
    }

    /**
     * Created on the main thread with the default looper, so the messages posted from the Alipay
     * thread are handled on the main thread.
     */
    private static class MyHandler extends Handler {
        private WeakReference<MineHotPromotionPayActivity> mWeakReference;

        public MyHandler(MineHotPromotionPayActivity activity) {
            mWeakReference = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // A null reference means the activity has been collected, and the result is then
            // dropped.
            MineHotPromotionPayActivity activity = mWeakReference.get();
            if (activity != null) {
                switch (msg.what) {
                    case SDK_PAY_FLAG:
                        // msg.obj holds the string returned by PayTask.pay.
                        activity.sendPay((String) msg.obj);
                        break;
                    default:
                        break;
                }
            }
        }
    }
}
