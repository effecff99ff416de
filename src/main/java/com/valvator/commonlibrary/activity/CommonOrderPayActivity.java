/*
 * Runs the payment screen for an order or a wallet top-up: it loads or receives the order, asks
 * the server which pay methods to offer, and sends the payment to an external app, a server call
 * or a follow-up screen. The static show methods pack businessType, the ischeck flag and order
 * data into a Bundle, and onCreate reads them back. getOrderInfo fills the screen and ends in
 * getPayType, which reveals and preselects the radio buttons. The confirm button routes by ischeck
 * and businessType to createOrder, commitRecharge, payEarnestMoney or toPay, and each of these
 * branches again on payType. Before leaving for an external payment, setDataType copies this
 * activity's state into static fields of CommonWXUtil and isSumbit is set, so onResume re-checks
 * the order when the user comes back.
 */
package com.valvator.commonlibrary.activity;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.RadioGroup;

import androidx.databinding.DataBindingUtil;

import com.alipay.sdk.app.PayTask;
import com.chinaums.pppay.unify.UnifyPayPlugin;
import com.chinaums.pppay.unify.UnifyPayRequest;
import com.valvator.commonlibrary.BaseActivity;
import com.valvator.commonlibrary.R;
import com.valvator.commonlibrary.data.DingDData;
import com.valvator.commonlibrary.data.UserData;
import com.valvator.commonlibrary.data.WXPayResultData;
import com.valvator.commonlibrary.databinding.CommonActivityOrderPayBinding;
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

/**
 * 描述：订单支付
 */

public class CommonOrderPayActivity extends BaseActivity {
    private CommonActivityOrderPayBinding binding;
    /**
     * Stays null until a WeChat-based branch fetches it from CommonWXUtil just before sending a
     * request; every branch that uses it assigns it first.
     */
    private IWXAPI api;
    private CommonTopHeadView commonTopHeadView;

    /**
     * Starts at 1 so WeChat is the method when nothing else has been chosen. The radio group
     * listener, getPayType and the trading-order price check all overwrite it, and every pay
     * method and onResume branch on its current value.
     */
    private int payType = 1; //1微信支付 2支付宝支付 4余额支付 5汇款 6易宝支付 7易宝支付宝 10 PIN支付 111微信银联 112支付宝银联
    /**
     * Written in createOrder's WeChat branch and in paySuccess, but setDataType copies it to
     * CommonWXUtil only for businessTypes outside "-1", "-3" and "0", so it must be set before
     * setDataType runs.
     */
    private String payStyle = "";//个人-微信支付宝
    /**
     * Filled from the parsed order's getOrderNumber, or from the "orderId" extra for trading
     * orders, and refreshed by getOrder after an external payment.
     */
    private String orderId = ""; //支付前id
    /**
     * Only filled for businessType "0" from the "autoId" extra. toPay sends it to the server under
     * the key "orderId", and remittance opens the credentials screen with it.
     */
    private String autoId = "";//支付后id
    /**
     * Set only on the trading-order path, parsed from the "orderPrice" extra; it stays 0 for every
     * other businessType and when that extra is empty.
     */
    private double price = 0;

    /**
     * Other values seen in this class include "1", "5", "7", "13" to "16", "20", "21", "25" and
     * "26"; they choose titles, analytics events and what paySuccess does. It is forced to "" when
     * the extra is missing, so the equals checks never meet null.
     */
    private String businessType = "";  //业务类型：0]交易订单 -1]充值 -3]质检定金
    /**
     * The last order parsed from an intent extra or a server response. It stays null on the
     * recharge and trading-order paths, so createOrder falls back to an empty orderId when it is
     * null.
     */
    private DingDData bean1;
    /**
     * Defaults to true when the extra is absent. Only showNoCheck puts false, and false sends the
     * confirm button straight to createOrder whatever the businessType.
     */
    private boolean ischeck = true;  //true为判断支付类型，false为不是支付

    /**
     * The what code of the message that carries the raw Alipay result from the pay thread to
     * MyHandler.
     */
    private static final int SDK_PAY_FLAG = 1;//支付宝支付
    /**
     * Cleared right after onResume acts on it, so each external payment leads to one refresh only.
     */
    private boolean isSumbit = false; //是否已发起支付，onResume中据此刷新订单
    /**
     * Passed on to the order-number request so the server receives the name of the page that
     * opened this screen.
     */
    private String payBeforePageName;

    /**
     * Built during construction on the main thread, so the no-argument Handler constructor binds
     * it to the main looper. Messages posted from the Alipay thread are therefore handled on the
     * UI thread.
     */
    private final MyHandler mHandler = new MyHandler(this);
    /**
     * Optional. It is sent with payInfo and getOrder requests when present, and replaced by "0" in
     * the UnionPay mini-program path when empty.
     */
    private String businessId;

    /**
     * Leaves ischeck at its default of true, so the confirm button routes by businessType. An
     * empty orderEntity or page name is left out of the Bundle, and getOrderInfo then treats the
     * order as missing.
     */
    public static void show(Context context, String businessType, String orderEntity,String payBeforePageName) {
        Bundle bundle = new Bundle();
        bundle.putString("businessType", businessType);
        if (!TextUtils.isEmpty(orderEntity))
            bundle.putString("response", orderEntity);

        if (!TextUtils.isEmpty(payBeforePageName))
            bundle.putString("payBeforePageName", payBeforePageName);
        MmtUtil.startActivity(context, CommonOrderPayActivity.class, bundle);
    }

    /**
     * The same as show but puts ischeck false, so the confirm button always goes to createOrder
     * and the order comes from the passed JSON or from a fresh server request.
     */
    public static void showNoCheck(Context context, String businessType, String orderEntity,String payBeforePageName) {
        Bundle bundle = new Bundle();
        bundle.putString("businessType", businessType);
        bundle.putBoolean("ischeck", false);
        if (!TextUtils.isEmpty(orderEntity))
            bundle.putString("response", orderEntity);

        if (!TextUtils.isEmpty(payBeforePageName))
            bundle.putString("payBeforePageName", payBeforePageName);

        MmtUtil.startActivity(context, CommonOrderPayActivity.class, bundle);
    }
    /**
     * Adds businessId, which is only stored when non-empty. Without it, getOrder and payInfo send
     * no businessId, and the mini-program path uses "0".
     */
    public static void showNoCheck(Context context, String businessType,String businessId, String orderEntity, String payBeforePageName) {
        Bundle bundle = new Bundle();
        bundle.putString("businessType", businessType);
        bundle.putBoolean("ischeck", false);
        if (!TextUtils.isEmpty(orderEntity))
            bundle.putString("response", orderEntity);

        if (!TextUtils.isEmpty(payBeforePageName))
            bundle.putString("payBeforePageName", payBeforePageName);

        if (!TextUtils.isEmpty(businessId))
            bundle.putString("businessId", businessId);

        MmtUtil.startActivity(context, CommonOrderPayActivity.class, bundle);
    }

    /**
     * A top-up carries no order at all; the amount comes from the recharge input, and
     * commitRecharge checks it.
     */
    public static void showRecharge(Context context) {
        Bundle bundle = new Bundle();
        bundle.putString("businessType", "-1"); //充值
        bundle.putString("payBeforePageName", "我的钱包");
        MmtUtil.startActivity(context, CommonOrderPayActivity.class, bundle);
    }

    /**
     * The price travels as a string and is parsed in getOrderInfo, so a value that cannot be
     * parsed as a double throws there.
     */
    public static void showTradingOrderPay(Context context, String autoId, String orderPrice, String orderId,String payBeforePageName) {
        Bundle bundle = new Bundle();
        bundle.putString("businessType", "0"); //交易订单
        bundle.putString("autoId", autoId);
        bundle.putString("orderPrice", orderPrice);
        bundle.putString("orderId", orderId);
        bundle.putString("payBeforePageName", payBeforePageName);
        MmtUtil.startActivity(context, CommonOrderPayActivity.class, bundle);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.common_activity_order_pay);
        ContextUtils.getAppContext().clearActivityList();
        ContextUtils.getAppContext().addActivity(this);
        businessType = getIntent().getStringExtra("businessType");
        businessId = getIntent().getStringExtra("businessId");
        if (businessType == null)
            businessType = "";
        // The default of true matches every show method except showNoCheck.
        ischeck = getIntent().getBooleanExtra("ischeck", true);
        payBeforePageName = getIntent().getStringExtra("payBeforePageName");
        // Must run after the extras are read, because initUI and getOrderInfo branch on
        // businessType, ischeck and payBeforePageName.
        initUI();
    }

    private void initUI() {
        commonTopHeadView = new CommonTopHeadView(this);
        // Recharge screens get no contact action on the header; every other businessType shows the
        // right-hand "contact service" entry, which call() serves.
        if (!businessType.equals("-1")) {  //-1 充值的时候传
            commonTopHeadView.setRight("联系客服");
        }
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
                // The number to dial is read from stored preferences on each tap, not kept in a
                // field.
                String Phone = PreferencesManager.getInstance().getOfficialPhone();
                MmtUtil.MakingCalls(CommonOrderPayActivity.this, Phone);
            }
        });
        // Index 0 places the header above whatever the layout already holds in llInfo.
        binding.llInfo.addView(commonTopHeadView, 0);

        // Runs before the radio group listener is attached. Anything it checks at once must set
        // payType by hand, but the async getPayType callbacks arrive later, when the listener is
        // in place.
        getOrderInfo();

        binding.btnConfirm.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // Methods that hand off to the WeChat app (1, 6, 111) or the Alipay app (2, 7,
                // 112) stop here with a dialog when that app is missing. Balance, remittance and
                // PIN payments skip the check.
                if (payType == 1 || payType == 6 || payType == 111) { //微信支付
                    if (!MmtUtil.isWeixinAvilible(CommonOrderPayActivity.this)) {
                        MessageUtil.showNoWechatDialog(CommonOrderPayActivity.this);
                        return;
                    }
                } else if (payType == 2 || payType == 7 || payType == 112) { //支付宝
                    if (!MmtUtil.checkAliPayInstalled(CommonOrderPayActivity.this)) {
                        MessageUtil.showNoWechatDialog(CommonOrderPayActivity.this, "请先安装支付宝客户端");
                        return;
                    }
                }

                // ischeck false always goes to createOrder. Otherwise "-1" goes to the recharge
                // endpoint, "-3" to the earnest-money endpoint and "0" to the trading-order flow.
                // In the "0" flow, remittance opens the credentials screen with autoId and PIN
                // payment opens it with orderId. Every other businessType creates a mall order.
                if (!ischeck) {
                    createOrder();
                } else {
                    if (businessType.equals("-1")) {  //充值传-1
                        commitRecharge();
                    } else if (businessType.equals("-3")) {  //质检定金
                        payEarnestMoney();
                    } else if (businessType.equals("0")) {  //交易订单
                        if (payType == 5) { //汇款支付
                            CommonCredentialsSubmitActivity.showRemittance(CommonOrderPayActivity.this, autoId);
                        } else if (payType == 10) {//直接支付
                            CommonCredentialsSubmitActivity.show(CommonOrderPayActivity.this, orderId);
                        } else {
                            toPay();
                        }
                    } else {
                        // The analytics event is logged only for these three businessTypes, before
                        // the order is created, so it counts taps, not finished payments.
                        if (businessType.equals("1") || businessType.equals("5") || businessType.equals("7")) {  //积分充值埋点
                            MobclickAgent.onEventObject(CommonOrderPayActivity.this, "recharge_points_btn", null);
                        }
                        createOrder();//生成订单
                    }
                }
            }
        });


        binding.rgPayStyle.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Maps each radio id to its payType code. An id not listed here leaves payType
                // unchanged. getPayType's setChecked calls also pass through this listener.
                if (checkedId == R.id.rb_wexin) {//微信
                    payType = 1;
                } else if (checkedId == R.id.rb_alipay) {//支付宝支付
                    payType = 2;
                } else if (checkedId == R.id.rb_huipay) {//汇款支付
                    payType = 5;
                } else if (checkedId == R.id.rb_yupay) {//余额支付
                    payType = 4;
                } else if (checkedId == R.id.rb_yibao) {//易宝
                    payType = 6;
                } else if (checkedId == R.id.rb_aliyibao) {//易宝 支付宝支付
                    payType = 7;
                } else if (checkedId == R.id.rb_pin) {//pin支付
                    payType = 10;
                } else if (checkedId == R.id.rb_wxyinlian) {//微信银联
                    payType = 111;
                } else if (checkedId == R.id.rb_aliyinlian) {//支付宝银联
                    payType = 112;
                }
            }
        });

        // 充值金额输入监听
        binding.etRechargeAmount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // Enforces the amount format while typing. Each setText here fires this watcher again
            // with the corrected text, which is why the empty and leading-dot checks come first. A
            // failed parse is caught and ignored, so odd input never crashes the screen.
            @Override
            public void afterTextChanged(Editable s) {
                try {
                    String content = s.toString();
                    if (TextUtils.isEmpty(content)) {
                        return;
                    }

                    // Typing "." alone becomes "0." with the cursor after it, so the text can
                    // still be parsed as a number.
                    if (content.startsWith(".")) {
                        content = "0.";
                        binding.etRechargeAmount.setText("0.");
                        binding.etRechargeAmount.setSelection(2);
                    } else if (content.length() > 0 && !MmtUtil.isOnlyPointNumber(content)) {
                        MessageUtil.showToast("最多输入两位小数");
                        content = content.substring(0, content.length() - 1);
                        binding.etRechargeAmount.setText(content);
                        binding.etRechargeAmount.setSelection(content.length());
                    }

                    // Values of 10,000,000 or more lose their last digit. For example, "10000000"
                    // becomes "1000000" (one million), which commitRecharge later still rejects
                    // because it needs an amount below 1,000,000.
                    double fetchWeight = Double.parseDouble(content);
                    // 限制输入最高金额1千万
                    if (fetchWeight > 10000000 || fetchWeight == 10000000) {
                        MessageUtil.showToast("输入已达上限");
                        content = content.substring(0, content.length() - 1);
                        binding.etRechargeAmount.setText(content);
                        binding.etRechargeAmount.setSelection(content.length());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

    }

    /**
     * 支付宝
     */
    private void sendPay(String result) {
        // Reads the status out of the raw string returned by PayTask. Only "9000" reaches
        // paySuccess; any other status shows a toast and leaves the screen open, so the user can
        // pay again.
        PayResultModel payResult = new PayResultModel(result);
        String resultStatus = payResult.getResultStatus();
        if (TextUtils.equals(resultStatus, "9000")) {
            paySuccess();
        } else {
            // 判断resultStatus 为非“9000”则代表可能支付失败
            // “8000”代表支付结果因为支付渠道原因或者系统原因还在等待支付结果确认
            if (TextUtils.equals(resultStatus, "8000")) {
                MessageUtil.showToast("支付结果确认中");
            } else {
                MessageUtil.showToast("支付失败");
            }
        }
    }

    /**
     * 获取订单信息
     */
    private void getOrderInfo() {
        // There are three sources of order data. With ischeck false, or for businessTypes other
        // than "-1" and "0", the "response" extra is parsed, or a new order is requested from
        // randomOrderNumber with type 0 when that extra is empty. Recharge shows only the amount
        // input. Trading orders read their numbers from extras. Every path except recharge ends in
        // getPayType.
        if (!ischeck) {
            String response1 = getIntent().getStringExtra("response");

            if (TextUtils.isEmpty(response1)) {
                Map<String, Object> params = new HashMap<>();
                params.put("type", 0);
                params.put("businessType", businessType);
                if(!TextUtils.isEmpty(payBeforePageName))
                    params.put("payBeforePageName", payBeforePageName);
                // If the network call fails, the activity finishes, because there is no order to
                // pay. A server error message only shows a toast and keeps the screen.
                OkHttpManager.getInstance().postAsyn(SuffixUtil.randomOrderNumber, params, new ResultBack() {
                    @Override
                    public void onFailure(Exception exception) {
                        MessageUtil.showToast("响应连接超时，请稍后再试");
                        finish();
                    }

                    @Override
                    public void onErrorMessage(String code, String message) {
                        MessageUtil.showToast(message);
                    }

                    @Override
                    public void onResponse(String response, String message) {
                        bean1 = GsonUtil.parseObject(response, DingDData.class);
                        if (bean1 != null) {
                            commonTopHeadView.setTitle(bean1.getGoodsName());
                            // The price string is parsed to a double only to be formatted with
                            // DecimalUtil, so a price that cannot be parsed throws inside this
                            // callback.
                            binding.tvPrice.setText("¥ " + DecimalUtil.formatTowDot(Double.parseDouble(bean1.getPrice())));
                            binding.tvOrderNumber.setText("订单编号：" + bean1.getOrderNumber() + "\n\n" + bean1.getGoodsName());
                            orderId = bean1.getOrderNumber();
                            // getPayType is chained here, after orderId has been assigned, because
                            // it sends orderId along with the price.
                            getPayType(bean1.getPrice());
                        } else {
                            MessageUtil.showToast(message);
                        }
                    }
                });
            } else {
                bean1 = GsonUtil.parseObject(response1, DingDData.class);
                if (bean1 != null) {
                    binding.tvPrice.setText("¥ " + DecimalUtil.formatTowDot(Double.parseDouble(bean1.getPrice())));
                    orderId = bean1.getOrderNumber();
                    // businessType "21" uses a generic "付款" title and a "立即付款" button label
                    // instead of the goods name.
                    if (businessType.equals("21")) {
                        commonTopHeadView.setTitle("付款");
                        binding.btnConfirm.setText("立即付款");
                        binding.tvOrderNumber.setText("订单编号：" + bean1.getOrderNumber() + "\n\n" + bean1.getGoodsName());
                    } else {
                        commonTopHeadView.setTitle(bean1.getGoodsName());
                        binding.tvOrderNumber.setText("订单编号：" + bean1.getOrderNumber() + "\n\n" + bean1.getGoodsName());
                    }
                    getPayType(bean1.getPrice());
                } else {
                    MessageUtil.showToast("获取订单信息失败");
                }
            }
        } else {
            // This branch handles ischeck true. Recharge never calls getPayType, so the radio
            // buttons keep their layout visibility and payType stays 1 until the user picks
            // another method.
            if (businessType.equals("-1")) {//充值
                commonTopHeadView.setTitle("充值");
                binding.tvPrice.setVisibility(View.GONE);
                binding.tvOrderNumber.setVisibility(View.GONE);
                binding.tvPayTitle.setVisibility(View.VISIBLE);
                binding.tvPayLine.setVisibility(View.VISIBLE);
                binding.llPayMoney.setVisibility(View.VISIBLE);
            } else if (businessType.equals("0")) { //支付
                commonTopHeadView.setTitle("付款");
                // Trading orders arrive with both ids. autoId is the id toPay sends to the server,
                // and orderId is shown to the user and used for PIN payment.
                autoId = getIntent().getStringExtra("autoId");
                orderId = getIntent().getStringExtra("orderId");
                String orderPrice = getIntent().getStringExtra("orderPrice");
                if(!TextUtils.isEmpty(orderPrice))
                    price = Double.parseDouble(orderPrice);
                // An empty price, or one written as "0", "0.0" or "0.00", leaves the price text as
                // the layout had it.
                if (!TextUtils.isEmpty(orderPrice) && !orderPrice.equals("0") && !orderPrice.equals("0.0") && !orderPrice.equals("0.00")) {
                    binding.tvPrice.setText("¥" + DecimalUtil.formatTowDot(Double.parseDouble(orderPrice)));
                }

                // For example, an orderPrice of "15000" gives price 15000.0, so remittance is
                // preselected. This is provisional: getPayType's callbacks later check another
                // button or set payType from the server list.
                if (price > 10000) {
                    binding.rbHuipay.setChecked(true);  //订单金额大于10000默认选中汇款支付
                    // Assigned by hand because the radio group listener is not attached yet when
                    // this runs.
                    payType = 5;
                }

                binding.tvOrderNumber.setText("订单编号： " + orderId);
                // Concatenation sends the double's text form, so "15000" is sent as "15000.0" and
                // an empty price as "0.0".
                getPayType(price+"");
            } else {
                // Any businessType other than "-1" and "0" gets the same order loading as the
                // ischeck false path.
                String response1 = getIntent().getStringExtra("response");
                if (TextUtils.isEmpty(response1)) {
                    Map<String, Object> params = new HashMap<>();
                    params.put("type", 0);
                    params.put("businessType", businessType);
                    if (!TextUtils.isEmpty(payBeforePageName))
                        params.put("payBeforePageName", payBeforePageName);
                    OkHttpManager.getInstance().postAsyn(SuffixUtil.randomOrderNumber, params, new ResultBack() {
                        @Override
                        public void onFailure(Exception exception) {
                            MessageUtil.showToast("响应连接超时，请稍后再试");
                            finish();
                        }

                        @Override
                        public void onErrorMessage(String code, String message) {
                            MessageUtil.showToast(message);
                        }

                        @Override
                        public void onResponse(String response, String message) {
                            bean1 = GsonUtil.parseObject(response, DingDData.class);
                            if (bean1 != null) {
                                commonTopHeadView.setTitle(bean1.getGoodsName());
                                binding.tvPrice.setText("¥ " + DecimalUtil.formatTowDot(Double.parseDouble(bean1.getPrice())));
                                binding.tvOrderNumber.setText("订单编号：" + bean1.getOrderNumber() + "\n\n" + bean1.getGoodsName());
                                orderId = bean1.getOrderNumber();
                                getPayType(bean1.getPrice());
                            } else {
                                MessageUtil.showToast(message);
                            }
                        }
                    });
                } else {
                    bean1 = GsonUtil.parseObject(response1, DingDData.class);
                    if (bean1 != null) {
                        binding.tvPrice.setText("¥ " + DecimalUtil.formatTowDot(Double.parseDouble(bean1.getPrice())));
                        orderId = bean1.getOrderNumber();
                        if (businessType.equals("21")) {
                            commonTopHeadView.setTitle("付款");
                            binding.btnConfirm.setText("立即付款");
                            binding.tvOrderNumber.setText("订单编号：" + bean1.getOrderNumber() + "\n\n" + bean1.getGoodsName());
                        } else {
                            commonTopHeadView.setTitle(bean1.getGoodsName());
                            binding.tvOrderNumber.setText("订单编号：" + bean1.getOrderNumber() + "\n\n" + bean1.getGoodsName());
                        }

                        getPayType(bean1.getPrice());
                    } else {
                        MessageUtil.showToast("获取订单信息失败");
                    }
                }
            }
        }
    }

    /**
     * 获取当前商品支持的支付方式
     */
    private void getPayType(String price) {
        // Asks the server which methods this order allows. A failure, an error message or an empty
        // list falls back to showing WeChat and Alipay with WeChat checked. Buttons are only ever
        // made visible here, never hidden, so a later call from getOrder can only add methods.
        Map<String, Object> params = new HashMap<>();
        params.put("businessType", businessType);
        params.put("orderPrice", price);
        params.put("orderId", orderId);
        OkHttpManager.getInstance().postAsyn(SuffixUtil.payTypeList, params, new ResultBack() {
            @Override
            public void onFailure(Exception exception) {
                binding.rbWexin.setVisibility(View.VISIBLE);
                binding.rbAlipay.setVisibility(View.VISIBLE);
                binding.rbWexin.setChecked(true);
            }

            @Override
            public void onErrorMessage(String code, String message) {
                binding.rbWexin.setVisibility(View.VISIBLE);
                binding.rbAlipay.setVisibility(View.VISIBLE);
                binding.rbWexin.setChecked(true);
            }

            @Override
            public void onResponse(String response, String message) {

                try {
                    JSONObject jsonObject = new JSONObject(response);
                    String payTypeList = jsonObject.optString("payTypeList", "");

                    // Checking WeChat here goes through the radio group listener, which sets
                    // payType to 1.
                    if (TextUtils.isEmpty(payTypeList)) {
                        binding.rbWexin.setVisibility(View.VISIBLE);
                        binding.rbAlipay.setVisibility(View.VISIBLE);
                        binding.rbWexin.setChecked(true);
                        return;
                    }

                    // For example, "2,1,5" reveals Alipay, WeChat and remittance, and makes 2 the
                    // payType. A code without a case, such as 3, reveals nothing.
                    List<String> list = Arrays.asList(payTypeList.split(","));
                    if (list != null) {
                        // count is at least 1, because splitting a non-empty string always yields
                        // one element or more.
                        int count = list.size();
                        if (count > 0) {
                            for (int i = 0; i < count; i++) {
                                String s = list.get(i);
                                if (!TextUtils.isEmpty(s)) {
                                    int type = Integer.parseInt(s);
                                    switch (type) {
                                        case 1:
                                            // 微信
                                            binding.rbWexin.setVisibility(View.VISIBLE);
                                            break;
                                        case 2:
                                            // 支付宝
                                            binding.rbAlipay.setVisibility(View.VISIBLE);
                                            break;
                                        case 4:
                                            // 预存款余额支付
                                            binding.rbYupay.setVisibility(View.VISIBLE);
                                            break;
                                        case 5:
                                            // 汇款
                                            binding.rbHuipay.setVisibility(View.VISIBLE);
                                            break;
                                        case 6:
                                            // 易宝支付
                                            binding.rbYibao.setVisibility(View.VISIBLE);
                                            break;
                                        case 7:
                                            // 易宝-支付宝
                                            binding.rbAliyibao.setVisibility(View.VISIBLE);
                                            break;
                                        case 10:
                                            // PIN支付
                                            binding.rbPin.setVisibility(View.VISIBLE);
                                            break;
                                        case 111:
                                            // 微信银联
                                            binding.rbWxyinlian.setVisibility(View.VISIBLE);
                                            break;
                                        case 112:
                                            // 支付宝银联
                                            binding.rbAliyinlian.setVisibility(View.VISIBLE);
                                            break;
                                    }
                                }
                            }

                            // The first code in the server's list becomes the default method,
                            // replacing any earlier choice such as the remittance default for
                            // large trading orders.
                            String type = list.get(0);
                            // 将集合中第一种支付方式默认选中
                            if (!TextUtils.isEmpty(type)) {
                                payType = Integer.parseInt(type);
                            }
                        }
                    }

                    // Checking the matching button fires the radio listener, which writes the same
                    // code back to payType. A code without a case leaves the previous button
                    // checked.
                    switch (payType) {
                        case 1:
                            // 微信
                            binding.rbWexin.setChecked(true);
                            break;
                        case 2:
                            // 支付宝
                            binding.rbAlipay.setChecked(true);
                            break;
                        case 4:
                            // 预存款余额支付
                            binding.rbYupay.setChecked(true);
                            break;
                        case 5:
                            // 汇款
                            binding.rbHuipay.setChecked(true);
                            break;
                        case 6:
                            // 易宝支付
                            binding.rbYibao.setChecked(true);
                            break;
                        case 7:
                            // 易宝-支付宝
                            binding.rbAliyibao.setChecked(true);
                            break;
                        case 10:
                            // PIN支付
                            binding.rbPin.setChecked(true);
                            break;
                        case 111:
                            // 微信银联
                            binding.rbWxyinlian.setChecked(true);
                            break;
                        case 112:
                            // 支付宝银联
                            binding.rbAliyinlian.setChecked(true);
                            break;
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * 生成商城订单
     */
    private void createOrder() {
        // 易宝支付（微信小程序）
        if (payType == 6) {
            // setDataType must run before the mini-program is launched, so CommonWXUtil holds this
            // order's state while the user is in WeChat.
            setDataType();
            api = CommonWXUtil.getWXApi(this);

            WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
            req.userName = "gh_xxxxxxxxxxxx";  // 小程序原始id
            // For example, orderId "A1" gives the path
            // "pages/views/pay/index?clientType=1&orderId=A1".
            req.path = "pages/views/pay/index" + "?clientType=" + 1 + "&orderId=" + orderId;         //拉起小程序页面的可带参路径，不填默认拉起小程序首页

            req.miniprogramType = InterfaceUrl.miniprogramType;// 可选打开 开发版，体验版和正式版
            api.sendReq(req);
            // Set after sending so that onResume refreshes the order when the user returns from
            // WeChat.
            isSumbit = true;
        } else if (payType == 7) {
            //易宝支付宝
            setDataType();
        } else if (payType == 5) { //汇款方式单独提交
            // Remittance and PIN payment leave the pay flow for the credentials screen and do not
            // set isSumbit, so no refresh follows.
            CommonCredentialsSubmitActivity.showRemittance(this, orderId);
        } else if (payType == 10) {//直接支付
            CommonCredentialsSubmitActivity.show(this, orderId);
        } else if (payType == 4) {
            // Balance payment needs a bound phone, because getPhoneCode sends a code to it.
            // Otherwise the user is sent to bind one and nothing is paid.
            if (!MmtUtil.isBindPhone()) {
                MmtUtil.toBindPhone(CommonOrderPayActivity.this);
                return;
            }
            getPhoneCode();
        } else if (payType == 111) {
            // The UnionPay-over-WeChat code 111 also launches the mini-program directly. Its path
            // carries payType, businessType and businessId, with fixed zeros for the product, code
            // and coupon parameters.
            setDataType();
            api = CommonWXUtil.getWXApi(this);

            WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
            req.userName = "gh_xxxxxxxxxxxx";  // 小程序原始id
            String id="0";

            if (!TextUtils.isEmpty(businessId))
                id = businessId;

            // For example, orderId "A1", businessType "20" and no businessId give
            // "...payType=111&orderId=A1&businessType=20&businessId=0&userProductId=0&code=0&couponId=0".
            req.path = "pages/views/pay/index?clientType=1&payType=111&orderId=" +
                    orderId + "&businessType=" +businessType +
                    "&businessId="+id+"&userProductId=0&code=0&couponId=0";         //拉起小程序页面的可带参路径，不填默认拉起小程序首页
            req.miniprogramType = InterfaceUrl.miniprogramType;// 可选打开 开发版，体验版和正式版
            api.sendReq(req);
            isSumbit = true;
        } else {
            // 对于支付宝和微信需要请求后台加密签名生成orderInfo
            final CommonWaitingDialog waitingDialog = new CommonWaitingDialog(this);
            // The dialog is dismissed in every callback of the payInfo request, so it never
            // outlives the request.
            waitingDialog.setMessage("支付请求中");
            waitingDialog.show();
            Map<String, Object> params = new HashMap<>();
            // bean1 is null only when no order was parsed or fetched, and then an empty orderId is
            // sent.
            params.put("orderId",  bean1 != null ? bean1.getOrderNumber() :"");
            params.put("businessType", businessType);
            params.put("payType", payType);
            if(!TextUtils.isEmpty(businessId))
                params.put("businessId", businessId);

            OkHttpManager.getInstance().postAsyn(SuffixUtil.payInfo, params, new ResultBack() {
                @Override
                public void onFailure(Exception exception) {
                    MessageUtil.showToast("请求有误，请稍后重试");
                    waitingDialog.dismiss();
                }

                @Override
                public void onErrorMessage(String code, String message) {
                    MessageUtil.showToast(message);
                    waitingDialog.dismiss();
                }

                @Override
                public void onResponse(String response, String message) {
                    waitingDialog.dismiss();
                    // The response is read according to payType: Alipay takes the raw string as
                    // order info, WeChat parses it into WXPayResultData, and 112 passes it to the
                    // UnionPay plugin. Any other payType ignores the response.
                    if (payType == 2) {
                        if (!TextUtils.isEmpty(response)) {
                            aliPay(response);
                        }
                    } else if (payType == 1) {
                        WXPayResultData model = GsonUtil.parseObject(response, WXPayResultData.class);
                        if (model != null) {
                            // payStyle must be chosen before weixinPay, because weixinPay calls
                            // setDataType, which copies payStyle to CommonWXUtil for these
                            // businessTypes.
                            if (businessType.equals("20")) {
                                payStyle = "kanhuo";
                            } else if (businessType.equals("16")) {
                                payStyle = "danbao";
                            } else if (businessType.equals("13") || businessType.equals("14") || businessType.equals("15")) {
                                payStyle = "huiyuan";
                            } else if (businessType.equals("1") || businessType.equals("5") || businessType.equals("7")) {
                                payStyle = "chongzhi";
                            } else if (businessType.equals("25") || businessType.equals("26")) {
                                payStyle = "wangpai";
                            } else {
                                payStyle = "qita";
                            }
                            weixinPay(model);
                        }
                    } else if (payType == 112) {  // 支付宝银联
                        // setDataType runs before the plugin opens, and isSumbit makes onResume
                        // call selectAnOrder, because 112 is one of the two codes checked there.
                        setDataType();
                        UnifyPayRequest msg = new UnifyPayRequest();
                        msg.payChannel = "04";
                        msg.payData = response;
                        UnifyPayPlugin.getInstance(CommonOrderPayActivity.this).sendPayRequest(msg);
                        isSumbit = true;
                    }
                }
            });
        }
    }

    private void aliPay(String orderInfo) {
        // Only orderId is copied here. The other static fields come from the caller's setDataType,
        // or stay as they were on the recharge path.
        CommonWXUtil.orderId = orderId;

        // PayTask.pay blocks until the Alipay flow ends, so it runs on a new thread. Its result
        // goes back through mHandler, because sendPay touches the UI.
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                // 构造PayTask 对象
                PayTask alipay = new PayTask(CommonOrderPayActivity.this);
                // 调用支付接口，获取支付结果
                String result = alipay.pay(orderInfo, true);

                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };

        // 在子线程中发起支付
        Thread payThread = new Thread(payRunnable);
        payThread.start();
        // Set as soon as the thread starts, so onResume also refreshes the order when the user
        // returns from Alipay, alongside the result that sendPay handles.
        isSumbit = true;
    }

    /**
     * 微信支付
     */
    private void weixinPay(final WXPayResultData model) {
        // Fills CommonWXUtil first, so the static fields match this order before WeChat opens.
        setDataType();
        api = CommonWXUtil.getWXApi(this);

        Runnable payRunnable=new Runnable() {
            @Override
            public void run() {
                // Each PayReq field is copied unchanged from the server's signed response; this
                // class adds nothing to it.
                PayReq req = new PayReq();
                req.appId = model.getAppid();
                req.partnerId = model.getPartnerid();
                req.prepayId = model.getPrepayid();
                req.packageValue = model.getPackageValue();
                req.nonceStr = model.getNoncestr();
                req.timeStamp = model.getTimestamp();
                req.sign = model.getSign();
                api.sendReq(req);
            }
        };
       Thread payThread=new Thread(payRunnable);
       payThread.start();
        // Set without waiting for the thread, so the order is refreshed on the next onResume.
        isSumbit = true;
    }

    /**
     * 填入支付成功需要的数据
     */
    private void setDataType() {
        // Copies the current payment context into static fields of CommonWXUtil, which outlive
        // this activity instance. Each branch stores a page-type code for its businessType plus
        // the ids that branch has. businessType and payType are copied on every call, so call it
        // after both are final.
        CommonWXUtil.businessType = businessType;

        // Recharge stores no orderId, because a top-up has none. Trading orders also store autoId
        // and price.
        if (businessType.equals("-1")) {//充值
            CommonWXUtil.orderPageType = 1002;
        } else if (businessType.equals("-3")) {//质检定金
            CommonWXUtil.orderPageType = 1010;
            CommonWXUtil.orderId = orderId;
        } else if (businessType.equals("0")) {//交易订单
            CommonWXUtil.orderPageType = 1001;
            CommonWXUtil.autoId = autoId;
            CommonWXUtil.orderId = orderId;
            CommonWXUtil.price = price;
        } else {
            CommonWXUtil.orderPageType = 1003;
            CommonWXUtil.orderPayStyle = payStyle;
            CommonWXUtil.orderId = orderId;
        }
        CommonWXUtil.payType = payType;
    }


    /**
     * 充值
     */
    private void commitRecharge() {
        // Balance cannot fund a top-up, so payType 4 is refused before the amount is read.
        if (payType == 4) {
            MessageUtil.showToast("充值不能使用余额支付");
            return;
        }
        String moneyStr = binding.etRechargeAmount.getText().toString().trim();
        if (TextUtils.isEmpty(moneyStr)) {
            MessageUtil.showToast("请输入充值金额");
            return;
        }

        double fetchWeight = 0;
        try {
            // Text that cannot be parsed, such as a lone ".", is refused here with a toast instead
            // of throwing.
            fetchWeight = Double.parseDouble(moneyStr);
        } catch (Exception e) {
            MessageUtil.showToast("您输入的充值金额不正确");
            return;
        }

        // The amount must be above 0 and below 1,000,000. For example, "0" and "1000000" are
        // refused and "999999.99" is accepted.
        if (fetchWeight < 0 || fetchWeight == 0) {
            MessageUtil.showToast("充值金额必须大于0");
            return;
        }

        //充值金额需小于100万
        if (fetchWeight > 1000000 || fetchWeight == 1000000) {
            MessageUtil.showToast("充值金额必须小于100万");
            return;
        }

        final CommonWaitingDialog waitingDialog = new CommonWaitingDialog(this);
        waitingDialog.setMessage("支付请求中");
        waitingDialog.show();

        Map<String, Object> params = new HashMap<>();
        params.put("payType", payType);
        // The trimmed text is sent as typed, not the parsed double, so "12.50" reaches the server
        // unchanged.
        params.put("money", moneyStr);

        OkHttpManager.getInstance().postAsyn(SuffixUtil.walletRecharge, params, new ResultBack() {
            @Override
            public void onFailure(Exception exception) {
                MessageUtil.showToast("响应连接超时，请稍后再试");
                waitingDialog.dismiss();
            }

            @Override
            public void onErrorMessage(String code, String message) {
                MessageUtil.showToast(message);
                waitingDialog.dismiss();
            }

            @Override
            public void onResponse(String response, String message) {
                waitingDialog.dismiss();
                // Only WeChat and Alipay responses start a payment. For any other payType, the
                // dialog closes and nothing follows.
                if (payType == 1) {  //微信支付
                    WXPayResultData model = GsonUtil.parseObject(response, WXPayResultData.class);
                    if (model != null) {
                        weixinPay(model);
                    } else {
                        MessageUtil.showToast("微信支付异常");
                    }
                } else if (payType == 2) { //支付宝支付
                    // The literal text "null" is treated like an empty response.
                    if (!TextUtils.isEmpty(response) && !response.equals("null")) {
                        aliPay(response);
                    } else {
                        MessageUtil.showToast("支付异常");
                    }
                }
            }
        });
    }


    /**
     * 支付质检定金(所有支付方式统一为性选择的支付方式)
     */
    private void payEarnestMoney() {
        // 小程序支付
        if (payType == 6) {
            // The earnest-money flow mirrors createOrder for codes 6, 7, 5, 10 and 111, but here
            // code 7 also sets isSumbit. Everything else goes to the payEarnestMoney endpoint with
            // orderId and payType.
            setDataType();
            api = CommonWXUtil.getWXApi(this);

            WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
            req.userName = "gh_xxxxxxxxxxxx";  // 小程序原始id
            req.path = "pages/views/pay/index" + "?clientType=" + 1 + "&orderId=" + orderId;         //拉起小程序页面的可带参路径，不填默认拉起小程序首页
            req.miniprogramType = InterfaceUrl.miniprogramType;// 可选打开 开发版，体验版和正式版
            api.sendReq(req);
            isSumbit = true;
        } else if (payType == 7) {
            //易宝支付宝
            setDataType();
            isSumbit = true;
        } else if (payType == 5) { //汇款支付
            CommonCredentialsSubmitActivity.showRemittance(this, orderId);
        } else if (payType == 10) {//直接支付
            CommonCredentialsSubmitActivity.show(this, orderId);
        } else if (payType == 111) {
            setDataType();
            api = CommonWXUtil.getWXApi(this);

            WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
            req.userName = "gh_xxxxxxxxxxxx";  // 小程序原始id
            String id="0";
            if (!TextUtils.isEmpty(businessId))
                id = businessId;

            req.path =   "pages/views/pay/index?clientType=1&payType=111&orderId=" +
                    orderId + "&businessType=" +businessType +
                    "&businessId="+id+"&userProductId=0&code=0&couponId=0";                //拉起小程序页面的可带参路径，不填默认拉起小程序首页
            req.miniprogramType = InterfaceUrl.miniprogramType;// 可选打开 开发版，体验版和正式版
            api.sendReq(req);
            isSumbit = true;
        } else {
            final CommonWaitingDialog waitingDialog = new CommonWaitingDialog(this);
            waitingDialog.setMessage("支付请求中");

            Map<String, Object> params = new HashMap<>();
            // Only orderId and payType are sent; businessType is not part of this request.
            params.put("orderId", orderId);
            params.put("payType", payType);

            OkHttpManager.getInstance().postAsyn(SuffixUtil.payEarnestMoney, params, new ResultBack() {
                @Override
                public void onFailure(Exception exception) {
                    MessageUtil.showToast("响应连接超时，请稍后再试");
                    waitingDialog.dismiss();
                }

                @Override
                public void onErrorMessage(String code, String message) {
                    MessageUtil.showToast(message);
                    waitingDialog.dismiss();
                }

                @Override
                public void onResponse(String response, String message) {
                    waitingDialog.dismiss();
                    if (payType == 1) {  //微信支付
                        WXPayResultData model = GsonUtil.parseObject(response, WXPayResultData.class);
                        if (model != null) {
                            weixinPay(model);
                        } else {
                            MessageUtil.showToast("微信支付异常");
                        }
                    } else if (payType == 2) { //支付宝支付
                        if (!TextUtils.isEmpty(response)) {
                            aliPay(response);
                        } else {
                            MessageUtil.showToast("支付宝支付异常");
                        }
                    } else if (payType == 4) { //余额支付
                        paySuccess();
                    } else if (payType == 112) {  //支付宝银联
                        setDataType();
                        UnifyPayRequest msg = new UnifyPayRequest();
                        msg.payChannel = "04";
                        msg.payData = response;
                        UnifyPayPlugin.getInstance(CommonOrderPayActivity.this).sendPayRequest(msg);
                        isSumbit = true;
                    }
                }
            });

        }
    }

    /**
     * 支付(所有支付方式统一为性选择的支付方式)
     */
    private void toPay() {
        // 易宝支付（微信小程序）
        if (payType == 6) {
            // The trading-order flow sends autoId, not orderId, both in the code 6 mini-program
            // path and to the payMentOrder endpoint. Code 111 still uses orderId.
            setDataType();
            api = CommonWXUtil.getWXApi(this);

            WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
            req.userName = "gh_xxxxxxxxxxxx";  // 小程序原始id
            // For example, autoId "900" gives "pages/views/pay/index?clientType=1&orderId=900".
            req.path = "pages/views/pay/index" + "?clientType=" + 1 + "&orderId=" + autoId;   // 小程序页面的路径
            req.miniprogramType = InterfaceUrl.miniprogramType; // 打开 开发版，体验版和正式版
            api.sendReq(req);
            isSumbit = true;
        } else if (payType == 7) {
            //易宝支付宝
            setDataType();
            isSumbit = true;
        } else if (payType == 5) { //汇款支付
            CommonCredentialsSubmitActivity.showRemittance(this, autoId);
        } else if (payType == 10) {//直接支付
            CommonCredentialsSubmitActivity.show(this, orderId);
        } else if (payType == 111) {
            setDataType();
            api = CommonWXUtil.getWXApi(this);

            WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
            req.userName = "gh_xxxxxxxxxxxx";  // 小程序原始id
            String id="0";
            if (!TextUtils.isEmpty(businessId))
                id = businessId;

            req.path = "pages/views/pay/index?clientType=1&payType=111&orderId=" +
                    orderId + "&businessType=" +businessType +
                    "&businessId="+id+"&userProductId=0&code=0&couponId=0";  // 小程序页面的路径
            req.miniprogramType = InterfaceUrl.miniprogramType; // 打开 开发版，体验版和正式版
            api.sendReq(req);
            isSumbit = true;
        } else {
            final CommonWaitingDialog waitingDialog = new CommonWaitingDialog(this);
            waitingDialog.setMessage("支付请求中");
            waitingDialog.show();
            Map<String, Object> params = new HashMap<>();
            params.put("payType", payType);
            // The server parameter is named orderId but carries autoId, the id of the placed
            // trading order.
            params.put("orderId", autoId);

            OkHttpManager.getInstance().postAsyn(SuffixUtil.payMentOrder, params, new ResultBack() {
                @Override
                public void onFailure(Exception exception) {
                    MessageUtil.showToast("响应连接超时，请稍后再试");
                    waitingDialog.dismiss();
                }

                @Override
                public void onErrorMessage(String code, String message) {
                    MessageUtil.showToast(message);
                    waitingDialog.dismiss();
                }

                @Override
                public void onResponse(String response, String message) {
                    waitingDialog.dismiss();
                    if (payType == 1) {  //微信支付
                        WXPayResultData model = GsonUtil.parseObject(response, WXPayResultData.class);
                        if (model != null) {
                            weixinPay(model);
                        } else {
                            MessageUtil.showToast("微信支付异常");
                        }
                    } else if (payType == 2) { //支付宝支付
                        if (!TextUtils.isEmpty(response)) {
                            aliPay(response);
                        } else {
                            MessageUtil.showToast("支付宝支付异常");
                        }
                    } else if (payType == 4) { //余额支付
                        paySuccess();
                    } else if (payType == 112) {  //支付宝银联
                        setDataType();
                        UnifyPayRequest msg = new UnifyPayRequest();
                        msg.payChannel = "04";
                        msg.payData = response;
                        UnifyPayPlugin.getInstance(CommonOrderPayActivity.this).sendPayRequest(msg);
                        isSumbit = true;
                    }
                }
            });
        }
    }

    /**
     * 支付成功
     */
    private void paySuccess() {
        // Stores the order id, shows a toast, applies the per-businessType success work, then
        // finishes this activity in every case. Cached user data is read, one flag is set to "1",
        // and the data is written back for look-at-goods ("20"), guarantee ("16") and "25"/"26"
        // payments.
        CommonWXUtil.orderId = orderId;

        MessageUtil.showToast("支付成功");
        if (businessType.equals("20")) {//看货
            UserData userData1 = MmtUtil.getUserData();
            userData1.setIsSeeGoods("1");
            MmtUtil.setUserData(userData1);
            CommonPaySuccessActivity.show(this);
        } else if (businessType.equals("16")) { //担保认证
            payStyle = "danbao";
            UserData userData1 = MmtUtil.getUserData();
            userData1.setIsLine("1");
            MmtUtil.setUserData(userData1);

            //担保认证成功
            ARouterUtil.showAssureCertificationSuccessActivity();

            // The guarantee analytics event is only logged for WeChat and Alipay; other methods
            // send nothing.
            if (payType == 1) {
                Map<String, Object> map = new HashMap<>();
                map.put("type", "微信");
                MobclickAgent.onEventObject(this, "guarantee_certification_success", map);
            } else if (payType == 2) {
                Map<String, Object> map = new HashMap<>();
                map.put("type", "支付宝");
                MobclickAgent.onEventObject(this, "guarantee_certification_success", map);
            }
        } else if (businessType.equals("13") || businessType.equals("14") || businessType.equals("15")) { //会员
            payStyle = "huiyuan";
            // Both events are posted before the success screen opens, so subscribers can reload
            // user and supply data.
            EventBus.getDefault().post(new BaseEvent(BaseEvent.Type.RUSH_USERINFO));
            EventBus.getDefault().post(new BaseEvent(BaseEvent.Type.RUSH_HOT_SUPPLY));

            CommonPaySuccessActivity.show(this);
        } else if (businessType.equals("1") || businessType.equals("5") || businessType.equals("7")) {//充值
            payStyle = "chongzhi";
            CommonPaySuccessActivity.show(this);
        } else if (businessType.equals("-3")) {  //质检定金
            // Earnest money opens the order success screen with orderId in both id slots and true
            // as the last argument. Trading orders pass orderId and autoId with false. Both then
            // reset orderPageType to 0.
            EventBus.getDefault().post(new BaseEvent(BaseEvent.Type.ORDERPAY_SUCCESS_ERROR));

            CommonOrderPaySuccessActivity.show(this, orderId, orderId, true);
            CommonWXUtil.orderPageType = 0;
        } else if (businessType.equals("0")) {  //交易订单
            EventBus.getDefault().post(new BaseEvent(BaseEvent.Type.ORDERPAY_SUCCESS_ERROR));

            CommonOrderPaySuccessActivity.show(this, orderId, autoId, false);
            CommonWXUtil.orderPageType = 0;

            Map<String, Object> map = new HashMap<>();
            // Logs the trading-order price under the map key "params " as it stands, with its
            // trailing space.
            map.put("params ", price);
            MobclickAgent.onEventObject(this, "order_paysuccess", map);
        }else if (businessType.equals("25") || businessType.equals("26")) { //王牌服务
            UserData userData1 = MmtUtil.getUserData();
            userData1.setIsTrump("1");
            MmtUtil.setUserData(userData1);

            CommonPaySuccessActivity.show(this);
        } else {
            payStyle = "qita";
            CommonPaySuccessActivity.show(this);
        }
        finish();
    }

    /**
     * 获取手机动态码
     */
    private void getPhoneCode() {
        //获取手机号
        String phone = PreferencesManager.getInstance().getBanPhone();
        // Reads bean1.getPrice() here and in the dialog, so it needs bean1 to be set; only
        // createOrder calls it, after a bound-phone check.
        Map<String, Object> parmas = new HashMap<>();
        parmas.put("mobileNo", phone);
        parmas.put("type", 1);
        parmas.put("businessType", businessType);
        parmas.put("price", bean1.getPrice());

        // The code is sent to the phone stored in preferences. The dialog only opens after the
        // server accepts the request, and it cannot be cancelled, so the user must finish or
        // abandon the check inside it.
        OkHttpManager.getInstance().postAsyn(SuffixUtil.sendSmsCode, parmas, new ResultBack() {
            @Override
            public void onFailure(Exception exception) {
                MessageUtil.showToast("响应连接超时，请稍后再试");
            }

            @Override
            public void onErrorMessage(String code, String message) {
                MessageUtil.showToast(message);
            }

            @Override
            public void onResponse(String response, String message) {
                final CommonPayValidationDialog commonPayValidationDialog = new CommonPayValidationDialog(CommonOrderPayActivity.this, businessType, orderId, bean1.getPrice());
                commonPayValidationDialog.setCancelable(false);
                // paySuccess runs only after the dialog reports success, and the dialog is
                // dismissed first.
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


    /**
     * Also runs on first start, when isSumbit is false. After an external payment, UnionPay codes
     * 111 and 112 check the payment status, and every other code reloads the order.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (isSumbit) {
            if (payType == 111 || payType == 112) {
                selectAnOrder();
            } else {
                getOrder();
            }
            isSumbit = false;
        }
    }

    /**
     * 重新获取订单信息
     */
    private void getOrder() {
        // Fetches a new order for the same businessType and replaces bean1 and orderId. It then
        // runs getPayType again, which can only reveal more buttons and re-select the server's
        // first method. Network failures are silent.
        if (businessType.equals("0") || businessType.equals("-1"))
            return; // trading orders and recharges keep the order passed in; there is none to fetch
        Map<String, Object> params = new HashMap<>();
        params.put("businessType", businessType);
        if (!TextUtils.isEmpty(businessId))
            params.put("businessId", businessId);
        params.put("type", 0);
        // Unlike getOrderInfo, this request always puts payBeforePageName, even when it is null.
        params.put("payBeforePageName", payBeforePageName);
        OkHttpManager.getInstance().postAsyn(SuffixUtil.randomOrderNumber, params, new ResultBack() {
            @Override
            public void onFailure(Exception exception) {

            }

            @Override
            public void onErrorMessage(String code, String message) {
                MessageUtil.showToast(message);
            }

            @Override
            public void onResponse(String response, String message) {
                bean1 = GsonUtil.parseObject(response, DingDData.class);
                if (bean1 != null) {
                    binding.tvPrice.setText("¥ " + DecimalUtil.formatTowDot(Double.parseDouble(bean1.getPrice())));
                    orderId = bean1.getOrderNumber();
                    if (businessType.equals("21")) {
                        commonTopHeadView.setTitle("付款");
                        binding.btnConfirm.setText("立即付款");
                        binding.tvOrderNumber.setText("订单编号：" + bean1.getOrderNumber() + "\n\n" + bean1.getGoodsName());
                    } else {
                        commonTopHeadView.setTitle(bean1.getGoodsName());
                        binding.tvOrderNumber.setText("订单编号：" + bean1.getOrderNumber() + "\n\n" + bean1.getGoodsName());
                    }
                    getPayType(bean1.getPrice());
                } else {
                    MessageUtil.showToast("获取订单信息失败");
                }
            }
        });
    }

    /**
     * 银联支付后查询订单状态
     */
    private void selectAnOrder() {
        // Asks the server whether the order was paid. Only the response "1" counts as success; an
        // empty response, any other text, an error or a failure all fall back to getOrder.
        HashMap<String, Object> params = new HashMap<>();
        params.put("orderId", orderId);
        OkHttpManager.getInstance().postAsyn(SuffixUtil.paySelectAnOrder, params, new ResultBack() {
            @Override
            public void onFailure(Exception exception) {
                MessageUtil.showToast("响应连接超时，请稍后再试");
                getOrder();
            }

            @Override
            public void onErrorMessage(String code, String message) {
                MessageUtil.showToast(message);
                getOrder();
            }

            @Override
            public void onResponse(String response, String message) {
                if (TextUtils.isEmpty(response)) {
                    getOrder();
                } else {
                    if (response.equals("1")) {
                        //交易成功
                        CommonPaySuccessActivity.show(CommonOrderPayActivity.this);
                        finish();
                    } else {
                        getOrder();
                    }
                }
            }
        });
    }

    /**
     * Static, with a weak reference, so a pending Alipay result does not keep a finished activity
     * in memory. If the activity has been collected, the message is dropped.
     */
    private static class MyHandler extends Handler {
        private WeakReference<CommonOrderPayActivity> mWeakReference;

        public MyHandler(CommonOrderPayActivity activity) {
            mWeakReference = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            CommonOrderPayActivity activity = mWeakReference.get();
            if (activity == null)
                return;

            // Only the Alipay result code is handled; any other what value is ignored.
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    activity.sendPay((String) msg.obj);
                    break;
                }
            }
        }
    }
}
