/*
 * Shows a full-screen payment picker for one order, lets the user pick a payment channel and
 * starts that channel's flow. setData must supply the order, business type, title and price before
 * the dialog is first shown, because onCreate renders them and getPayType sends them to the server
 * to learn which channels to offer. The chosen channel is kept in the static payType, which the
 * radio group listener updates. toPay branches on it, and completed Alipay or balance payments end
 * in paySuccess, which updates the cached user flags and opens the success screen.
 */
package com.valvator.commonlibrary.dialog;

import android.app.Activity;
import android.content.Context;
import android.graphics.Point;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RadioGroup;

import androidx.databinding.DataBindingUtil;

import com.alipay.sdk.app.PayTask;
import com.valvator.commonlibrary.R;
import com.valvator.commonlibrary.activity.CommonCredentialsSubmitActivity;
import com.valvator.commonlibrary.activity.CommonLinkDetailActivity;
import com.valvator.commonlibrary.activity.CommonPaySuccessActivity;
import com.valvator.commonlibrary.data.UserData;
import com.valvator.commonlibrary.data.WXPayResultData;
import com.valvator.commonlibrary.databinding.CommonDialogPaySelectBinding;
import com.valvator.commonlibrary.model.PayResultModel;
import com.valvator.commonlibrary.net.OkHttpManager;
import com.valvator.commonlibrary.net.ResultBack;
import com.valvator.commonlibrary.storage.PreferencesManager;
import com.valvator.commonlibrary.utils.CommonUtil;
import com.valvator.commonlibrary.utils.CommonWXUtil;
import com.valvator.commonlibrary.utils.GsonUtil;
import com.valvator.commonlibrary.utils.InterfaceUrl;
import com.valvator.commonlibrary.utils.MessageUtil;
import com.valvator.commonlibrary.utils.MmtUtil;
import com.valvator.commonlibrary.utils.SuffixUtil;
import com.valvator.mmtconfigure.util.MmtConfigure;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelpay.PayReq;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class CommonPaySelectDialog extends BaseDialog {
    /**
     * Holds the selected channel code (1, 2, 4, 5, 6, 7 or 10). Because it is static, it is shared
     * by every instance of this dialog and survives after one is dismissed.
     */
    private static int payType = 1; //默认微信支付
    private static int payTypeWeinxin = 1; //微信
    private static int payTypeAlipay = 2; //支付宝
    /**
     * Filled only by setData. Each is read in onCreate, getPayType and the payment paths, so they
     * must be set before the first show().
     */
    private String orderId, businessType, title, price;
    /**
     * Starts true, so the agreement counts as accepted until the user taps the check icon. toPay
     * refuses to continue while it is false.
     */
    private boolean agree = true;
    private CommonDialogPaySelectBinding binding;

    public CommonPaySelectDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is inflated without a parent and then set as the content view. Its generated
        // binding gives typed access to every view the listeners below use.
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.common_dialog_pay_select, null, false);
        setContentView(binding.getRoot());
        Window window = getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        // Casting context to Activity means the dialog must be built with an Activity context, or
        // a ClassCastException is thrown here. The window is then sized to the full screen width
        // and height reported by CommonUtil.
        Point p = CommonUtil.getScreenWidthHeight((Activity) context);
        attributes.width = p.x;
        attributes.height = p.y;
        window.setAttributes(attributes);
        window.setWindowAnimations(R.style.common_anim_style);
        binding.tvTitle.setText(title);
        binding.tvPrice.setText("¥" + price);
        // The agreement row and button style depend on businessType. An empty value only sets the
        // green button. "13" shows the member agreement text, "16" hides the row, and "1" shows
        // the value-added agreement and relabels the button. Any other value leaves the layout
        // defaults untouched.
        if (TextUtils.isEmpty(businessType)) {
            binding.tvOpen.setBackgroundDrawable(context.getResources().getDrawable(R.mipmap.icon_pay_green));
        } else if (businessType.equals("13")) {
            binding.llAgreement.setVisibility(View.VISIBLE);
            binding.tvAgree.setText("我已阅读并同意《绿园会员服务协议》");
            binding.tvOpen.setBackgroundDrawable(context.getResources().getDrawable(R.mipmap.icon_open_menber_btn));
        } else if (businessType.equals("16")) {
            binding.llAgreement.setVisibility(View.GONE);
            binding.tvOpen.setBackgroundDrawable(context.getResources().getDrawable(R.mipmap.icon_pay_green));
        } else if (businessType.equals("1")) {
            binding.llAgreement.setVisibility(View.VISIBLE);
            binding.tvAgree.setText("我已阅读并同意《绿园增值服务协议》");
            binding.tvOpen.setText("立即支付");
            binding.tvOpen.setBackgroundDrawable(context.getResources().getDrawable(R.mipmap.icon_pay_green));
        }
        // Each tap flips agree and swaps the icon to match, so the icon always mirrors the flag
        // toPay checks.
        binding.ivAgree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (agree) {
                    binding.ivAgree.setImageDrawable(context.getResources().getDrawable(R.mipmap.img_login_xieyi_unselect));
                    agree = false;
                } else {
                    binding.ivAgree.setImageDrawable(context.getResources().getDrawable(R.mipmap.icon_select_gray));
                    agree = true;
                }
            }
        });
        // Opens the agreement page in the in-app link screen. Only businessType "1" opens the
        // value-added page, and every other value opens the member page.
        binding.tvAgree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (businessType.equals("1")) { //增值服务
                    CommonLinkDetailActivity.show(context, "https://app.mmt.example/nurserystock/html/valueAddedService.html", "支付弹窗");
                } else { //会员
                    CommonLinkDetailActivity.show(context, "https://app.mmt.example/nurserystock/html/vipService.html", "支付弹窗");
                }
            }
        });
        // Resets the static payType to WeChat on each creation, so a choice left over from an
        // earlier dialog does not carry into this one before getPayType picks the server default.
        payType = payTypeWeinxin;
        // Maps each radio id to its numeric channel code, the same codes the server uses in
        // payTypeList. For example, checking rb_yupay sets payType to 4. An id not listed leaves
        // payType unchanged.
        binding.rgPayStyle.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int id) {
                if (id == R.id.rb_wexin) {
                    payType = payTypeWeinxin;
                } else if (id == R.id.rb_alipay) {
                    payType = payTypeAlipay;
                } else if (id == R.id.rb_huipay) {
                    payType = 5;
                } else if (id == R.id.rb_yupay) {
                    payType = 4;
                } else if (id == R.id.rb_yibao) {
                    payType = 6;
                } else if (id == R.id.rb_aliyibao) {
                    payType = 7;
                } else if (id == R.id.rb_pin) {
                    payType = 10;
                }
                // Logs the click with the channel code appended, so choosing Alipay records the
                // label ending in "-2".
                MmtConfigure.onAppClick(context,binding.rgPayStyle,"开通担保认证支付选择弹窗-"+payType);
            }
        });
        binding.tvOpen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MmtConfigure.onAppClick(context,binding.tvOpen,"开通担保认证支付选择弹窗-"+payType);
                // toPay reads payType at tap time, so it uses whatever the radio group or
                // getPayType last set.
                toPay();
            }
        });
        binding.ivDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MmtConfigure.onAppClick(context,binding.ivDelete,"开通担保认证支付选择弹窗");
                dismiss();
            }
        });
        // Runs after the radio listener is attached, so the setChecked calls in its callbacks pass
        // through onCheckedChanged and also update payType.
        getPayType();
    }

    /**
     * Only stores the values. It must be called before show(), because onCreate runs on the first
     * show and reads all four fields.
     */
    public void setData(String orderId, String businessType, String title, String price) {
        this.orderId = orderId;
        this.businessType = businessType;
        this.title = title;
        this.price = price;
    }

    /**
     * Routes the payment by channel after the agreement check. Code 6 records the order and opens
     * a mini-program page with orderId in its path. Code 7 only records the order. Code 5 opens
     * the remittance credentials screen, and code 10 opens the credentials screen. Code 4 needs a
     * bound phone and continues through SMS verification. Every other code requests payment
     * parameters from the server.
     */
    private void toPay() {
        if (!agree) {
            // The toast names the agreement that matches the text shown for this businessType: "1"
            // gets the value-added agreement, and all others get the member agreement.
            if (businessType.equals("1")) {
                MessageUtil.showToast("请阅读并同意《绿园增值服务协议》");
            } else {
                MessageUtil.showToast("请阅读并同意《绿园会员服务协议》");
            }
            return;
        }
        if (payType == 6) { //易宝
            // The order and business type are stored in CommonWXUtil before the WeChat
            // mini-program request is sent.
            setDataType();
            WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
            req.userName = "YOUR_MINI_PROGRAM_ID"; // 填小程序原始id
            req.path = "pages/views/pay/index?clientType=1&orderId="+orderId; // 拉起小程序页面的可带参路径，不填默认拉起小程序首页
            req.miniprogramType = InterfaceUrl.miniprogramType;
            CommonWXUtil.getWXApi(context).sendReq(req);
            return;
        }
        if (payType == 7) { //易宝支付宝
            setDataType();
            return;
        }
        if (payType == 5) {//汇付
            CommonCredentialsSubmitActivity.showRemittance(context, orderId);
            return;
        }
        if (payType == 10) {//平安
            CommonCredentialsSubmitActivity.show(context, orderId);
            return;
        }
        if (payType == 4) {//余额
            // Balance payment is verified by an SMS code sent to the bound phone. Without a bound
            // phone the user is sent to bind one, and the payment stops here.
            if (!MmtUtil.isBindPhone()){//未绑定手机号，去处理
                MmtUtil.toBindPhone(context);
                return;
            }
            setDataType();
            getPhoneCode();
            return;
        }
        // Reached for WeChat (1), Alipay (2) or any code not handled above. The server returns the
        // channel-specific payment parameters for this order.
        Map<String, Object> map = new HashMap<>();
        map.put("payType", payType);
        map.put("orderId", orderId);
        map.put("businessType", businessType);
        OkHttpManager.getInstance().postAsyn(SuffixUtil.payInfo, map, new ResultBack() {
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
                // Branches on the payType current when the response arrives. WeChat expects a JSON
                // body parsed into WXPayResultData, and a null parse result does nothing. Alipay
                // expects the order string itself, and an empty body does nothing.
                if (payType == payTypeWeinxin) {
                    WXPayResultData model = GsonUtil.parseObject(response, WXPayResultData.class);
                    if (model != null) {
                        weixinPay(model);
                    }
                } else if (payType == payTypeAlipay) {
                    if (response != null && !TextUtils.isEmpty(response)) {
                        aliPay(response);
                    }
                }else if (payType == 4) { //余额询证时用到
                    paySuccess();
                }

            }
        });
    }

    /**
     * Builds a WeChat PayReq field by field from the server's prepay data and sends it on a new
     * thread. The dialog is dismissed right away, and no payment result is handled in this class
     * for this channel.
     */
    private void weixinPay(WXPayResultData model) {
        setDataType();
        Runnable runnable = new Runnable() {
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
        Thread thread = new Thread(runnable);
        thread.start();
        dismiss();
    }

    /**
     * Only orderId is written to CommonWXUtil here. The Alipay result is handled in this class
     * through mHandler rather than in an external callback.
     */
    private void aliPay(final String payInfo) {
        CommonWXUtil.orderId = orderId;
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                // PayTask.pay returns its result string synchronously, which is why it runs on its
                // own thread. The result is posted as message 1 to mHandler instead of being
                // handled on this worker thread.
                Activity activity = (Activity) context;
                PayTask alipay = new PayTask(activity);
                String result = alipay.pay(payInfo, true);
                Message msg = new Message();
                msg.what = 1;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };
        Thread thread = new Thread(runnable);
        thread.start();
    }

    /**
     * Stores the order and business type in CommonWXUtil's static fields before handing off to
     * another flow. Type "13" also sets the "huiyuan" style with page code 1007, and "16" sets
     * "danbao" with 1008. Other types leave those two fields as they were.
     */
    private void setDataType() {
        CommonWXUtil.businessType = businessType;
        CommonWXUtil.orderId = orderId;
        if (businessType.equals("13")) { //会员
            CommonWXUtil.orderPayStyle = "huiyuan";
            CommonWXUtil.orderPageType = 1007;
        } else if (businessType.equals("16")) { //担保询证费
            CommonWXUtil.orderPayStyle = "danbao";
            CommonWXUtil.orderPageType = 1008;
        }
    }

    /**
     * 获取支付方式
     */
    private void getPayType() {
        // Sends the business type, price and order id so the server can decide which channels to
        // offer for this order.
        Map<String, Object> map = new HashMap<>();
        map.put("businessType", businessType);
        map.put("orderPrice", price);
        map.put("orderId", orderId);
        OkHttpManager.getInstance().postAsyn(SuffixUtil.payTypeList, map, new ResultBack() {
            @Override
            public void onFailure(Exception e) {
                // On a network failure, WeChat and Alipay are shown as the fallback, with WeChat
                // checked.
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
                    JSONObject object = new JSONObject(response);
                    // optString returns "" when the key is missing, so an absent list falls back
                    // to WeChat and Alipay with WeChat checked.
                    String payTypeList = object.optString("payTypeList", "");
                    if (TextUtils.isEmpty(payTypeList)) {
                        binding.rbWexin.setVisibility(View.VISIBLE);
                        binding.rbAlipay.setVisibility(View.VISIBLE);
                        binding.rbWexin.setChecked(true);
                        return;
                    }
                    // The list is a comma-separated string of channel codes. Each code makes its
                    // radio button visible, and a code outside the switch is ignored.
                    List<String> payList = Arrays.asList(payTypeList.split(","));
                    if (payList != null) {
                        int length = payList.size();
                        if (length > 0) {
                            for (int i = 0; i < length; i++) {
                                String payTypeStr = payList.get(i);
                                if (!TextUtils.isEmpty(payTypeStr)) {
                                    int type = Integer.parseInt(payTypeStr);
                                    switch (type) {
                                        case 1://微信
                                            binding.rbWexin.setVisibility(View.VISIBLE);
                                            break;
                                        case 2://支付宝
                                            binding.rbAlipay.setVisibility(View.VISIBLE);
                                            break;
                                        case 5://汇付
                                            binding.rbHuipay.setVisibility(View.VISIBLE);
                                            break;
                                        case 4://余额
                                            binding.rbYupay.setVisibility(View.VISIBLE);
                                            break;
                                        case 6://易宝
                                            binding.rbYibao.setVisibility(View.VISIBLE);
                                            break;
                                        case 7://易宝支付宝
                                            binding.rbAliyibao.setVisibility(View.VISIBLE);
                                            break;
                                        case 10://平安
                                            binding.rbPin.setVisibility(View.VISIBLE);
                                            break;
                                    }
                                }
                            }
                            // The first listed code becomes the default selection. For example,
                            // "6,1" shows Yibao and WeChat, sets payType to 6 and checks rbYibao
                            // below.
                            String payTypeStr = payList.get(0);
                            if (!TextUtils.isEmpty(payTypeStr)) {
                                payType = Integer.parseInt(payTypeStr);
                            }
                        }
                    }
                    // Checking the button fires the radio group listener, which writes the same
                    // code back into payType and logs it.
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
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }
        });
    }

    /**
     * The no-argument Handler is bound to the looper of the thread that constructs the dialog, so
     * the Alipay result posted from the worker thread is handled there. Only message 1 is used.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    // PayResultModel splits the raw result string from PayTask into the status
                    // code and result text read below.
                    PayResultModel payResult = new PayResultModel((String) msg.obj);
                    String resultInfo = payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为“9000”则代表支付成功
                    Activity activity = (Activity) context;
                    if (TextUtils.equals(resultStatus, "9000")) {
                        paySuccess();
                    } else {
                        // "8000"代表支付结果还在等待确认
                        if (TextUtils.equals(resultStatus, "8000")) {
                            MessageUtil.showToast("支付结果确认中");
                        } else {
                            // 其他值判断为支付失败
                            MessageUtil.showToast("支付失败");
                        }
                    }
                    break;
            }
        }
    };

    /**
     * Reached after a confirmed Alipay payment or a completed balance verification. For "13" it
     * marks the cached user as VIP, and for "16" it sets isLine to "1". Other types save the user
     * data unchanged. It then opens the success screen and closes this dialog.
     */
    private void paySuccess() {
        UserData data = MmtUtil.getUserData();
        if (businessType.equals("13")) { //会员支付成功
            data.setVip("1");
        } else if (businessType.equals("16")) { //担保询证费
            data.setIsLine("1");
        }
        MmtUtil.setUserData(data);
        CommonPaySuccessActivity.show(context);
        dismiss();
    }

    /**
     * 获取验证码
     */
    private void getPhoneCode() {
        // Uses the phone number saved in preferences at binding time. type 1, together with the
        // business type and price, is sent along with the SMS request.
        String banPhone = PreferencesManager.getInstance().getBanPhone();
        Map<String, Object> map = new HashMap<>();
        map.put("mobileNo", banPhone);
        map.put("type", 1);
        map.put("businessType", businessType);
        map.put("price", price);
        OkHttpManager.getInstance().postAsyn(SuffixUtil.sendSmsCode, map, new ResultBack() {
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
                // The SMS was accepted, so the validation dialog collects the code. It is not
                // cancelable, so the user must finish or use its own controls. Its success
                // callback closes it first and then runs paySuccess, which also closes this
                // dialog.
                CommonPayValidationDialog dialog = new CommonPayValidationDialog(context, businessType, orderId, price);
                dialog.setCancelable(false);
                dialog.setOnPayListener(new CommonPayValidationDialog.OnPaySuccess() {
                    @Override
                    public void onSuccess() {
                        dialog.dismiss();
                        paySuccess();
                    }
                });
                dialog.show();
            }
        });
    }


}
