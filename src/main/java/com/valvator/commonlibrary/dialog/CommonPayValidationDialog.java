/*
 * Shows a full-screen dialog that collects a payment SMS code in four separate boxes and submits
 * the payment once all four are filled. onCreate sizes the window, reads the phone number from
 * preferences, starts a 60-second resend countdown and requests the first SMS code. Every
 * non-empty edit in any box calls sendPay, which either moves focus to the first empty box or
 * posts the joined code with the order fields. Call setData before the code is entered so the
 * optional ids reach the request, and setOnPayListener to learn of success.
 */
package com.valvator.commonlibrary.dialog;

import android.app.Activity;
import android.content.Context;
import android.graphics.Point;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;

import com.valvator.commonlibrary.R;
import com.valvator.commonlibrary.databinding.CommonDialogPayValidationBinding;
import com.valvator.commonlibrary.net.OkHttpManager;
import com.valvator.commonlibrary.net.ResultBack;
import com.valvator.commonlibrary.storage.PreferencesManager;
import com.valvator.commonlibrary.utils.CommonUtil;
import com.valvator.commonlibrary.utils.MessageUtil;
import com.valvator.commonlibrary.utils.OnMultiClickListener;
import com.valvator.commonlibrary.utils.SuffixUtil;
import com.valvator.mmtconfigure.util.MmtConfigure;

import java.util.HashMap;
import java.util.Map;

public class CommonPayValidationDialog extends BaseDialog {
    private CommonDialogPayValidationBinding binding;
    /**
     * Created in onCreate and set to null by dismiss; it drives the resend label between a seconds
     * count and the resend text.
     */
    private MyCountDownTimer myCountDownTimer;
    private String businessType;
    private String orderId;
    private String businessId;
    private String userProductId;
    private String couponId;
    private OnPaySuccess onPaySuccess;
    private String price;
    /**
     * Code the server last rejected through onErrorMessage; sendPay refuses to resubmit an
     * identical code.
     */
    private String lastCode;
    private String mobileNo;

    public CommonPayValidationDialog(Context context, String businessType, String orderId, String price) {
        super(context);
        this.businessType = businessType;
        this.orderId = orderId;
        this.price = price;
    }

    /**
     * Optional ids added to the payment request only when non-empty; they are read when sendPay
     * runs, so they must be set before the fourth box is filled.
     */
    public void setData(String businessId, String userProductId,String couponId) {
        this.businessId = businessId;
        this.userProductId = userProductId;
        this.couponId = couponId;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.common_dialog_pay_validation, null, false);
        setContentView(binding.getRoot());

        Window window = getWindow();
        WindowManager.LayoutParams wl = window.getAttributes();
        // The cast requires the dialog's context to be an Activity, otherwise this throws
        // ClassCastException.
        Point point = CommonUtil.getScreenWidthHeight((Activity) context);
        wl.width = point.x;
        wl.height = point.y;
        window.setAttributes(wl);
        window.setWindowAnimations(R.style.common_anim_style);

        // Read before tvPhone and getPhoneCode use it further down.
        mobileNo = PreferencesManager.getInstance().getBanPhone();

        binding.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MmtConfigure.onAppClick(context, binding.ivClose, "请输入支付短信验证码弹窗");
                dismiss();
            }
        });

        binding.tvSend.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                MmtConfigure.onAppClick(context, binding.tvSend, "请输入支付短信验证码弹窗");
                // Only the text written by MyCountDownTimer.onFinish passes this check, so taps
                // while a count is showing do nothing.
                if (binding.tvSend.getText().toString().equals("重新获取")) {
                    // Shows the full count at once, before the restarted timer's first tick
                    // replaces it.
                    binding.tvSend.setText("60s");
                    myCountDownTimer.start();
                    getPhoneCode();
                }
            }
        });

        binding.etCode1.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Watchers also fire when a box is cleared; skipping empty text keeps deletions
                // from triggering a submit.
                if (TextUtils.isEmpty(binding.etCode1.getText().toString().trim())) return;
                // Besides submitting, sendPay moves focus to the next empty box, which is what
                // advances input from box to box.
                sendPay();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        binding.etCode2.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (TextUtils.isEmpty(binding.etCode2.getText().toString().trim())) return;
                sendPay();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        binding.etCode3.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (TextUtils.isEmpty(binding.etCode3.getText().toString().trim())) return;
                sendPay();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        binding.etCode4.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (TextUtils.isEmpty(binding.etCode4.getText().toString().trim())) return;
                sendPay();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        binding.tvMoney.setText(price);
        binding.tvPhone.setText("请输入手机" + mobileNo + "收到的短信验证码");
        // 60,000 ms total with a tick each 1,000 ms.
        myCountDownTimer = new MyCountDownTimer(60*1000, 1000);
        myCountDownTimer.start();
        binding.etCode1.setFocusable(true);
        binding.etCode1.setFocusableInTouchMode(true);
        binding.etCode1.requestFocus();
        CommonUtil.showInput(context, binding.etCode1);
        // The code is requested as soon as the dialog is created, not on a tap.
        getPhoneCode();
    }

    private void sendPay() {
        String code1 = binding.etCode1.getText().toString().trim();
        String code2 = binding.etCode2.getText().toString().trim();
        String code3 = binding.etCode3.getText().toString().trim();
        String code4 = binding.etCode4.getText().toString().trim();
        // Boxes are checked in order 1 to 4; the first empty one gets focus and nothing is sent.
        // Typing into box 1 while 2 to 4 are empty moves focus to box 2.
        if (TextUtils.isEmpty(code1)) {
            binding.etCode1.setFocusableInTouchMode(true);
            binding.etCode1.requestFocus();
            return;
        }
        if (TextUtils.isEmpty(code2)) {
            binding.etCode2.setFocusableInTouchMode(true);
            binding.etCode2.requestFocus();
            return;
        }
        if (TextUtils.isEmpty(code3)) {
            binding.etCode3.setFocusableInTouchMode(true);
            binding.etCode3.requestFocus();
            return;
        }
        if (TextUtils.isEmpty(code4)) {
            binding.etCode4.setFocusableInTouchMode(true);
            binding.etCode4.requestFocus();
            return;
        }

        String code = code1 + code2 + code3 + code4;

        // Example: the server rejects 1234, so lastCode becomes 1234; entering 1234 again shows a
        // toast instead of a request, while 1235 is sent. A network failure leaves lastCode
        // unchanged, so the same code can be retried.
        if (!TextUtils.isEmpty(lastCode)) {
            if (code.equals(lastCode)) {
                MessageUtil.showToast("请输入正确的验证码");
                return;
            }
        }


        // A fresh waiting dialog per submission; each of the three callbacks below dismisses it.
        CommonWaitingDialog waitingDialog = new CommonWaitingDialog(context);
        waitingDialog.setMessage("支付请求中");
        waitingDialog.show();

        Map<String, Object> params = new HashMap<>();
        params.put("orderId", orderId);
        params.put("businessType", businessType);
        // The payment type is fixed at 4 for this dialog.
        params.put("payType", 4);
        // Null or empty optional ids are left out of the map rather than sent empty.
        if (!TextUtils.isEmpty(userProductId)) {
            params.put("userProductId", userProductId);
        }
        if (!TextUtils.isEmpty(businessId)) {
            params.put("businessId", businessId);
        }

        if (!TextUtils.isEmpty(couponId)) {
            params.put("couponId", couponId+"");
        }

        params.put("code", code);

        OkHttpManager.getInstance().postAsyn(SuffixUtil.payInfo, params, new ResultBack() {

            @Override
            public void onFailure(Exception e) {
                MessageUtil.showToast("请求有误，请稍后重试");
                waitingDialog.dismiss();
            }

            @Override
            public void onErrorMessage(String opCode, String msg) {
                MessageUtil.showToast(msg);
                // remember the rejected code so the same input is not resent
                lastCode=code;
                waitingDialog.dismiss();
            }

            @Override
            public void onResponse(String opCode, String opMessage) {
                waitingDialog.dismiss();
                // Only the waiting dialog is closed here; this dialog stays open unless the
                // listener closes it.
                if (onPaySuccess != null) onPaySuccess.onSuccess();
            }
        });
    }

    /**
     * Posts the phone number with type 1 and the business type. A successful response is ignored;
     * failures and server errors only show a toast, and the countdown keeps running either way.
     */
    private void getPhoneCode() {//获取验证码
        Map<String, Object> params = new HashMap<>();
        params.put("mobileNo", mobileNo);
        params.put("type", 1);
        params.put("businessType", businessType);

        OkHttpManager.getInstance().postAsyn(SuffixUtil.sendSmsCode, params, new ResultBack() {
            @Override
            public void onFailure(Exception e) {
                MessageUtil.showToast("响应连接超时，请稍后再试");
            }

            @Override
            public void onErrorMessage(String code, String msg) {
                MessageUtil.showToast(msg);
            }

            @Override
            public void onResponse(String opCode, String opMessage) {
            }
        });
    }

    @Override
    public void dismiss() {
        // The keyboard was opened on etCode1 in onCreate, so it is hidden through the same view.
        CommonUtil.hideSoftKeyBoard(context, binding.etCode1);
        if (myCountDownTimer != null) {
            // Cancelling stops further onTick and onFinish calls from updating the label after the
            // dialog has closed.
            myCountDownTimer.cancel();
            myCountDownTimer = null;
        }
        super.dismiss();
    }

    public void setOnPayListener(OnPaySuccess onPaySuccess) {
        this.onPaySuccess = onPaySuccess;
    }

    public interface OnPaySuccess {
        void onSuccess();
    }

    /**
     * Drives the resend label: one update per second while counting, then the resend text once the
     * time runs out.
     */
    private class MyCountDownTimer extends CountDownTimer {
        public MyCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            binding.tvSend.setText("重新获取");
            // Restores clicks that onTick turned off.
            binding.tvSend.setClickable(true);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            binding.tvSend.setClickable(false);
            // Whole seconds left plus one, e.g. 59,400 ms gives 59 + 1, shown as "60s", and 400 ms
            // gives "1s", so the label never shows 0s.
            binding.tvSend.setText(millisUntilFinished / 1000 + 1 + "s");
        }
    }
}
