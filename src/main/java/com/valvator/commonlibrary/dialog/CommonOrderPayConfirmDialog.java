/*
 * Collects a four-part SMS verification code to confirm receipt of an order. onCreate sizes the
 * window, reads the bound phone number from PreferencesManager and wires the four code fields. It
 * then starts a 60-second resend countdown, focuses the first field with the keyboard open and
 * requests a code from the server. Typing into any field calls sendPay, which either moves focus
 * to the first empty field or posts the order id, phone and joined code to the confirm-receipt
 * endpoint. The confirmReceipt flag, lastCode and the timer are shared across these methods, and
 * the caller learns of success only through OnConfirmSuccess.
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
import com.valvator.commonlibrary.databinding.CommonDialogPayComfirmBinding;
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
 * 弹窗订单验证码输入
 */
public class CommonOrderPayConfirmDialog extends BaseDialog {

    //==========================================标签==========================================
    private CommonDialogPayComfirmBinding binding;
    /**
     * The timer is created in onCreate and is cancelled and cleared in dismiss. It drives the text
     * and the clickability of the resend button.
     */
    private MyCountDownTimer myCountDownTimer;

    /**
     * lastCode holds the code the server last rejected, so sendPay can refuse to send the same
     * digits again.
     */
    private String orderId, mobileNo,lastCode;
    /**
     * This flag is true while a confirm request is in flight. sendPay returns at once while it is
     * set, and every callback of that request clears it.
     */
    private boolean confirmReceipt = false;

    private int keyboardHeight = 0;

    //==========================================方法==========================================
    public CommonOrderPayConfirmDialog(Context context, String orderId) {
        super(context);
        this.orderId = orderId;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.common_dialog_pay_comfirm, null, false);
        setContentView(binding.getRoot());
        Window dialogWindow = getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        Point point = CommonUtil.getScreenWidthHeight((Activity) context);
        lp.width = point.x;
        lp.height = point.y;
        dialogWindow.setAttributes(lp);
        dialogWindow.setWindowAnimations(R.style.common_anim_style);

        // This must be read before getPhoneCode runs at the end of onCreate, because both requests
        // send this number as the phone value.
        mobileNo = PreferencesManager.getInstance().getBanPhone();

        binding.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MmtConfigure.onAppClick(context, binding.ivClose,"请输入验证码弹窗");
                dismiss();
            }
        });

        binding.tvSend.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View view) {
                MmtConfigure.onAppClick(context, binding.tvSend,"请输入验证码弹窗");
                // The label reads 重新获取 only after the countdown's onFinish, so taps while seconds
                // are showing do nothing. A tap restarts the same timer and asks for a fresh code.
                if (binding.tvSend.getText().toString().equals("重新获取")) {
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
                // Clearing a field does not submit anything. Only a change that leaves text in the
                // field calls sendPay, and the other three watchers follow the same rule.
                if (TextUtils.isEmpty(binding.etCode1.getText().toString().trim())) {
                    return;
                }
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
                if (TextUtils.isEmpty(binding.etCode2.getText().toString().trim())) {
                    return;
                }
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
                if (TextUtils.isEmpty(binding.etCode3.getText().toString().trim())) {
                    return;
                }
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
                if (TextUtils.isEmpty(binding.etCode4.getText().toString().trim())) {
                    return;
                }
                sendPay();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // The timer runs 60 000 ms with a tick every second. It is started immediately, matching
        // the code request sent at the end of onCreate.
        myCountDownTimer = new MyCountDownTimer(60 * 1000, 1000);
        myCountDownTimer.start();

        binding.etCode1.setFocusable(true);
        binding.etCode1.setFocusableInTouchMode(true);
        binding.etCode1.requestFocus();

        // Opens the soft keyboard on the first field, so typing can start without a tap.
        CommonUtil.showInput(context, binding.etCode1);

        getPhoneCode();
    }

    /**
     * Every field's watcher calls this method. It submits only when all four fields hold text,
     * joined in order from field 1 to field 4.
     */
    private void sendPay() {
        if (confirmReceipt) {
            return;
        }
        String code1 = binding.etCode1.getText().toString().trim();
        String code2 = binding.etCode2.getText().toString().trim();
        String code3 = binding.etCode3.getText().toString().trim();
        String code4 = binding.etCode4.getText().toString().trim();
        // Focus goes to the first empty field. With 5, 2, empty and empty, focus moves to etCode3
        // and nothing is sent.
        if (TextUtils.isEmpty(code1)) {
            binding.etCode1.setFocusableInTouchMode(true);
            binding.etCode1.requestFocus();
            return;
        } else if (TextUtils.isEmpty(code2)) {
            binding.etCode2.setFocusableInTouchMode(true);
            binding.etCode2.requestFocus();
            return;
        } else if (TextUtils.isEmpty(code3)) {
            binding.etCode3.setFocusableInTouchMode(true);
            binding.etCode3.requestFocus();
            return;
        } else if (TextUtils.isEmpty(code4)) {
            binding.etCode4.setFocusableInTouchMode(true);
            binding.etCode4.requestFocus();
            return;
        }
        final String code = code1 + code2 + code3 + code4;
        // If the server rejected 5271 and the fields still read 5271, a toast is shown and no
        // request goes out until a digit changes.
        if(!TextUtils.isEmpty(lastCode) && code.equals(lastCode)){
            MessageUtil.showToast("请输入正确的验证码");
            return;
        }

        final CommonWaitingDialog waitingDialog = new CommonWaitingDialog(context);
        waitingDialog.setMessage("确认收货中");
        waitingDialog.show();
        Map<String, Object> map = new HashMap<>();
        map.put("orderId", orderId);
        map.put("phone", mobileNo);
        map.put("code", code);

        // The flag is set before the asynchronous post, so text changes made while waiting cannot
        // start a second request.
        CommonUtil.hideSoftKeyBoard(context, binding.etCode1);
        confirmReceipt= true;
        OkHttpManager.getInstance().postAsyn(SuffixUtil.confirmReceiptGoods, map, new ResultBack() {
            @Override
            public void onFailure(Exception e) {
                MessageUtil.showToast("响应连接超时，请稍后再试");
                waitingDialog.dismiss();
                confirmReceipt = false;
            }

            @Override
            public void onErrorMessage(String errno, String errmsg) {
                MessageUtil.showToast(errmsg);
                // Only a server error message records lastCode. A network failure leaves it
                // unchanged, so the same code can be retried.
                lastCode = code;
                waitingDialog.dismiss();
                confirmReceipt = false;
            }

            @Override
            public void onResponse(String errno, String errmsg) {
                // This method closes the waiting dialog but does not dismiss this dialog itself.
                // The listener, if one is set, is the only signal of success.
                waitingDialog.dismiss();
                if (onConfirmSuccess != null) {
                    onConfirmSuccess.onSuccess();
                }
                confirmReceipt = false;
            }
        });
    }

    /**
     * Asks the server to send a code to mobileNo. A successful response needs no action, while
     * failures and server errors are shown as toasts.
     */
    private void getPhoneCode() {
        Map<String, Object> map = new HashMap<>();
        map.put("phone", mobileNo);

        OkHttpManager.getInstance().postAsyn(SuffixUtil.orderPhoneVerify, map, new ResultBack() {
            @Override
            public void onFailure(Exception e) {
                MessageUtil.showToast("响应连接超时，请稍后再试");
            }

            @Override
            public void onErrorMessage(String errno, String errmsg) {
                MessageUtil.showToast(errmsg);
            }

            @Override
            public void onResponse(String errno, String errmsg) {

            }
        });
    }

    /**
     * Hides the keyboard and cancels the timer before the window closes, so no later tick updates
     * the views of a closed dialog. Clearing the field means a second call skips the cancel.
     */
    @Override
    public void dismiss() {
        CommonUtil.hideSoftKeyBoard(context, binding.etCode1);
        if (myCountDownTimer != null) {
            myCountDownTimer.cancel();
            myCountDownTimer = null;
        }
        super.dismiss();
    }

    private OnConfirmSuccess onConfirmSuccess;

    public interface OnConfirmSuccess {
        void onSuccess();
    }

    public void setOnListener(OnConfirmSuccess onConfirmSuccess) {
        this.onConfirmSuccess = onConfirmSuccess;
    }

    private class MyCountDownTimer extends CountDownTimer {

        public MyCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            binding.tvSend.setClickable(false);
            // Integer division happens before the + 1. So 59 999 ms remaining gives 59 + 1 = 60
            // and shows 60s, 1 500 ms gives 2s, and the label never shows 0s.
            binding.tvSend.setText(millisUntilFinished / 1000 + 1 + "s");
        }

        @Override
        public void onFinish() {
            // Restores the exact label that the resend click handler checks for, and makes the
            // button clickable again.
            binding.tvSend.setText("重新获取");
            binding.tvSend.setClickable(true);
        }
    }
}
