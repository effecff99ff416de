/*
 * Shows a full-screen dialog that texts a verification code to the phone number stored in
 * preferences, then confirms receipt of one order once the user types that code into four
 * single-character boxes. onCreate wires the boxes, the resend button and a 60-second countdown,
 * and then requests the first code. Every box change goes to sendPay, which either moves focus to
 * the first empty box or posts the joined code with the order id. The confirmReceipt flag and
 * lastCode are shared between sendPay and its network callbacks to block overlapping or repeated
 * submissions. A listener set through setOnListener is told when the server accepts the code.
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
import com.valvator.commonlibrary.databinding.CommonDialogPhoneVerifyBinding;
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

/**
 * Needs an Activity context, because onCreate casts context to Activity to measure the screen.
 */
public class CommonOrderPhoneVerifyDialog extends BaseDialog {

    private CommonDialogPhoneVerifyBinding binding;
    private OnComfirmSuccess onComfirmSuccess;
    private MyCountDownTimer myCountDownTimer;
    /**
     * Read from preferences in onCreate and used in the prompt, in each code request and in each
     * confirmation, so it is null until the dialog is created.
     */
    private String mobileNo;
    /**
     * Joined code that the server last rejected; sendPay will not resubmit the same code, and the
     * check is skipped while this is still empty.
     */
    private String lastCode;
    /**
     * True while a confirmation request is in flight; sendPay returns at once while it is set, and
     * each of the three callbacks clears it.
     */
    private boolean confirmReceipt = false;
    private String orderId;

    public CommonOrderPhoneVerifyDialog(Context context, String orderId) {
        super(context);
        this.orderId = orderId;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.common_dialog_phone_verify, null, false);
        setContentView(binding.getRoot());
        Window window = this.getWindow();
        // The window is given the full screen width and height reported by CommonUtil.
        WindowManager.LayoutParams params = window.getAttributes();
        Point screenWidthHeight = CommonUtil.getScreenWidthHeight((Activity) context);
        params.width = screenWidthHeight.x;
        params.height = screenWidthHeight.y;
        window.setAttributes(params);
        window.setWindowAnimations(R.style.common_anim_style);
        mobileNo = PreferencesManager.getInstance().getBanPhone();
        binding.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MmtConfigure.onAppClick(context, binding.ivClose, "请输入验证码弹窗");
                dismiss();
            }
        });

        binding.tvSend.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                MmtConfigure.onAppClick(context, binding.tvSend, "请输入验证码弹窗");
                // Only acts once the countdown has finished, since onFinish is the only place that
                // sets this label; while the timer ticks, the text is a seconds count and onTick
                // also disables clicks.
                if (binding.tvSend.getText().toString().equals("重新获取")) {
                    // Set right away so the label changes before the restarted timer's first tick;
                    // the restart reuses the 60-second duration from onCreate.
                    binding.tvSend.setText("60s");
                    myCountDownTimer.start();
                    getPhoneCode();
                }
            }
        });
        // The four watchers behave the same way: a non-empty box triggers sendPay, which focuses
        // the next empty box, so typing one character per box walks the cursor from box 1 to box
        // 4, and the fourth entry submits. An emptied box returns early, so deleting never
        // submits.
        binding.etCode1.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                String code = binding.etCode1.getText().toString().trim();
                if (TextUtils.isEmpty(code)) {
                    return;
                }
                sendPay();
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        binding.etCode2.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                String code = binding.etCode2.getText().toString().trim();
                if (TextUtils.isEmpty(code)) {
                    return;
                }
                sendPay();
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        binding.etCode3.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                String code = binding.etCode3.getText().toString().trim();
                if (TextUtils.isEmpty(code)) {
                    return;
                }
                sendPay();
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        binding.etCode4.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                String code = binding.etCode4.getText().toString().trim();
                if (TextUtils.isEmpty(code)) {
                    return;
                }
                sendPay();
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        binding.tvPhone.setText("请输入手机" + mobileNo + "收到的短信验证码");
        // A 60000 ms total with 1000 ms ticks counts down from 60s to 1s before the resend label
        // appears.
        myCountDownTimer = new MyCountDownTimer(60000, 1000);
        myCountDownTimer.start();
        binding.etCode1.setFocusable(true);
        binding.etCode1.setFocusableInTouchMode(true);
        binding.etCode1.requestFocus();
        CommonUtil.showInput(context, binding.etCode1);
        // The first code is requested as soon as the dialog is created, matching the countdown
        // started above.
        getPhoneCode();
    }

    /**
     * Called from each box watcher. The first empty box, checked in order 1 to 4, gets focus and
     * nothing is sent, so an empty earlier box takes precedence even when later boxes hold text.
     */
    private void sendPay() {
        if (confirmReceipt) {
            return;
        }
        String code1 = binding.etCode1.getText().toString().trim();
        String code2 = binding.etCode2.getText().toString().trim();
        String code3 = binding.etCode3.getText().toString().trim();
        String code4 = binding.etCode4.getText().toString().trim();
        // Example: boxes holding "1", "", "3", "" move focus to box 2 and return.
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
        // With lastCode "1234" from an earlier rejection, typing 1234 again only shows a toast;
        // any other combination goes to the server.
        if (!TextUtils.isEmpty(lastCode) && code.equals(lastCode)) {
            MessageUtil.showToast("请输入正确的验证码");
            return;
        }
        CommonWaitingDialog waitingDialog = new CommonWaitingDialog(context);
        waitingDialog.setMessage("确认收货中");
        waitingDialog.show();
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("orderId", orderId);
        paramsMap.put("phone", mobileNo);
        paramsMap.put("code", code);
        CommonUtil.hideSoftKeyBoard(context, binding.etCode1);
        // Set before the async post, so a watcher that fires during the request, for example when
        // the user edits a box, returns at the top of sendPay instead of sending a second
        // confirmation.
        confirmReceipt = true;
        OkHttpManager.getInstance().postAsyn(SuffixUtil.confirmReceiptGoods, paramsMap, new ResultBack() {
            @Override
            public void onFailure(Exception e) {
                // A transport failure leaves lastCode unchanged, so the same code can be retried.
                MessageUtil.showToast("响应连接超时，请稍后再试");
                waitingDialog.dismiss();
                confirmReceipt = false;
            }

            @Override
            public void onErrorMessage(String errorCode, String errorMessage) {
                MessageUtil.showToast(errorMessage);
                // remember the rejected code so it is not submitted again
                lastCode = code;
                waitingDialog.dismiss();
                confirmReceipt = false;
            }

            @Override
            public void onResponse(String code, String response) {
                // Closing the waiting dialog and notifying the optional listener is all this path
                // does; the callback's code parameter hides the submitted code inside this method.
                waitingDialog.dismiss();
                if (onComfirmSuccess != null)
                    onComfirmSuccess.onSuccess();
                confirmReceipt = false;
            }
        });
    }

    /**
     * Asks the server to text a code to mobileNo; it is called from onCreate and from the resend
     * button. Only failures are reported, as toasts, and a successful response triggers nothing
     * here.
     */
    private void getPhoneCode() {
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("phone", mobileNo);
        OkHttpManager.getInstance().postAsyn(SuffixUtil.orderPhoneVerify, paramsMap, new ResultBack() {
            @Override
            public void onFailure(Exception e) {
                MessageUtil.showToast("响应连接超时，请稍后再试");
            }

            @Override
            public void onErrorMessage(String code, String errorMessage) {
                MessageUtil.showToast(errorMessage);
            }

            @Override
            public void onResponse(String code, String response) {
            }
        });
    }

    /**
     * Switches the resend button between a disabled seconds display and the enabled resend label.
     */
    private class MyCountDownTimer extends CountDownTimer {

        public MyCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long used) {
            binding.tvSend.setClickable(false);
            // The argument is the remaining milliseconds, and integer division plus one rounds up:
            // 59400 ms shows 60s and 400 ms shows 1s, so 0s never appears.
            long cont = used / 1000 + 1;
            binding.tvSend.setText(cont + "s");
        }

        @Override
        public void onFinish() {
            binding.tvSend.setText("重新获取");
            binding.tvSend.setClickable(true);
        }
    }

    @Override
    public void dismiss() {
        // Hides the keyboard opened in onCreate and cancels the countdown, so onTick and onFinish
        // stop updating the views after the dialog closes; setting the field to null makes a
        // second dismiss skip the cancel.
        CommonUtil.hideSoftKeyBoard(context, binding.etCode1);
        if (myCountDownTimer != null) {
            myCountDownTimer.cancel();
            myCountDownTimer = null;
        }
        super.dismiss();
    }

    /**
     * Optional; sendPay checks for null before calling it.
     */
    public void setOnListener(OnComfirmSuccess onComfirmSuccess) {
        this.onComfirmSuccess = onComfirmSuccess;
    }

    /**
     * Fired on each confirmation request that the server answers with a normal response.
     */
    public interface OnComfirmSuccess {
        void onSuccess();
    }

}
