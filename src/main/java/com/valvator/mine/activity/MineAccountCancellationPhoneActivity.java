/*
 * Verifies the stored phone number with an SMS code and then deletes the account. `show` passes
 * "behavior" and "reason" extras through the intent. `initView` masks and displays the stored
 * phone. The code button asks the server for an SMS and, on success, starts a 60-second
 * `MyCountDownTimer` whose ticks reach `changeHandler` as messages that relabel and lock the
 * button. Confirm posts the phone and code to `cancelAccountPhone`, and the response items decide
 * between calling `cancelAccount` directly and opening the explanation screen. A successful
 * `cancelAccount` leads to `loginOut`, which clears the session and closes the activity stack.
 */
package com.valvator.mine.activity;

import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.valvator.commonlibrary.BaseActivity;
import com.valvator.commonlibrary.data.CancelAccountData;
import com.valvator.commonlibrary.dialog.CommonHintDialog;
import com.valvator.commonlibrary.dialog.CommonWaitingDialog;
import com.valvator.commonlibrary.event.BaseEvent;
import com.valvator.commonlibrary.net.OkHttpManager;
import com.valvator.commonlibrary.net.ResultBack;
import com.valvator.commonlibrary.storage.PreferencesManager;
import com.valvator.commonlibrary.utils.ContextUtils;
import com.valvator.commonlibrary.utils.GsonUtil;
import com.valvator.commonlibrary.utils.MessageUtil;
import com.valvator.commonlibrary.utils.MmtUtil;
import com.valvator.commonlibrary.utils.OnMultiClickListener;
import com.valvator.commonlibrary.utils.SuffixUtil;
import com.valvator.mine.R;
import com.valvator.mine.databinding.MineActivityAccountCancellationPhoneBinding;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MineAccountCancellationPhoneActivity extends BaseActivity {
    private MineActivityAccountCancellationPhoneBinding binding;
    private MyCountDownTimer myCountDownTimer;
    private String phone;
    private CommonWaitingDialog mWaitingDialog;

    /**
     * Both extras are read back only in `cancelAccount`, so they travel unchanged from the caller
     * to the final cancel request.
     */
    public static void show(Context context,String behavior,String reason) {
        Bundle bundle = new Bundle();
        bundle.putString("behavior",behavior);
        bundle.putString("reason",reason);
        MmtUtil.startActivity(context, MineAccountCancellationPhoneActivity.class, bundle);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.mine_activity_account_cancellation_phone);
        initView();
        addListeners();
    }

    public void initView() {
        mWaitingDialog = new CommonWaitingDialog(this);
        // A 60000 ms total with a 1000 ms interval gives roughly one tick per second for a minute.
        // The timer is only created here and is started after an SMS send succeeds.
        myCountDownTimer = new MyCountDownTimer(60000, 1000);
        phone = PreferencesManager.getInstance().getBanPhone();
        // Keeps the first three and the last four characters, so "13812345678" is shown as
        // "138****5678". An empty or short value leaves `tvPhone` with its layout text, and
        // `phone` is still sent as-is in both requests.
        if(!TextUtils.isEmpty(phone) && phone.length()>4) {
            binding.tvPhone.setText(phone.substring(0, 3) + "****" + phone.substring(phone.length() - 4, phone.length()));
        }
    }

    public void addListeners() {
        binding.tvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        binding.tvComfirm.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View view) {
                cancelAccountPhone();
            }
        });

        binding.btnYzm.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View view) {
                getphoneCode();
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops further `onTick` messages from reaching `changeHandler` after the
        // activity is gone. Nulling the field makes the start check in `getphoneCode`'s success
        // callback skip the timer.
        if (myCountDownTimer != null){
            myCountDownTimer.cancel();
            myCountDownTimer = null;
        }
        super.onDestroy();
    }

    private void getphoneCode(){
        Map<String, Object> paraMap = new HashMap<>();
        paraMap.put("mobileNo", phone);
        paraMap.put("type", 2);
        OkHttpManager.getInstance().postAsyn(SuffixUtil.sendSmsCode, paraMap, new ResultBack() {
            @Override
            public void onFailure(Exception e) {
                MessageUtil.showToast("响应连接超时，请稍后再试");
            }

            @Override
            public void onErrorMessage(String code, String msg) {
                showHintDialog(msg);
            }

            @Override
            public void onResponse(String response, String msg) {
                // The countdown starts only after a successful send, so on failure or a server
                // error the button stays clickable for another try.
                if (myCountDownTimer != null){
                    myCountDownTimer.start();
                }
                MessageUtil.showToast("短信发送中,请耐心等待");
            }
        });
    }

    private void cancelAccountPhone(){
        String code = binding.edPhoneCode.getText().toString().trim();
        // An empty code is rejected locally, before any request is made or the waiting dialog is
        // shown.
        if (TextUtils.isEmpty(code)) {
            MessageUtil.showToast("请输入验证码");
            return;
        }
        // The waiting dialog is shown only while the activity is not finishing, since a finishing
        // activity can lose its window.
        if (!isFinishing()) {
            mWaitingDialog.setMessage("验证手机号码中...");
            mWaitingDialog.show();
        }
        Map<String, Object> paraMap = new HashMap<>();
        paraMap.put("phone", phone);
        paraMap.put("code", code);
        OkHttpManager.getInstance().postAsyn(SuffixUtil.cancelAccountPhone, paraMap, new ResultBack() {
            @Override
            public void onFailure(Exception e) {
                if (!isFinishing() && mWaitingDialog.isShowing()) {
                    mWaitingDialog.dismiss();
                }
                MessageUtil.showToast("服务器异常请稍后重试");
            }

            @Override
            public void onErrorMessage(String code, String msg) {
                if (!isFinishing() ) {
                    if( mWaitingDialog.isShowing()) {
                        mWaitingDialog.dismiss();
                    }
                    showHintDialog(msg);
                }
            }

            @Override
            public void onResponse(String response, String msg) {
                // The dialog is closed before branching so it does not remain over the next
                // screen. An empty response leaves the user on this screen with no message.
                if (mWaitingDialog.isShowing()) {
                    mWaitingDialog.dismiss();
                }
                if(TextUtils.isEmpty(response)){
                    return;
                }
                try {
                    // The response is parsed as an array of `CancelAccountData` items. `isFailure`
                    // stays true only while every parsed item has type "0", and the first item
                    // with an empty or different type clears it; null parse results are skipped.
                    // For example, [{"type":"0"},{"type":"0"}] or an empty array leads to
                    // `cancelAccount`, while [{"type":"0"},{"type":"1"}] opens the explanation
                    // screen. A non-array body throws `JSONException`, which is only printed, so
                    // the screen stays open.
                    JSONArray jsonArray = new JSONArray(response);
                    boolean isFailure = true;
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject item = jsonArray.optJSONObject(i);
                        CancelAccountData result = GsonUtil.parseObject(item.toString(), CancelAccountData.class);
                        if(result != null){
                            if(TextUtils.isEmpty(result.getType()) || !result.getType().equals("0")){
                                isFailure = false;
                                break;
                            }
                        }
                    }
                    if(isFailure){
                        cancelAccount();
                        return;
                    }
                    // The explanation screen receives the whole raw response string, and this
                    // screen finishes so back navigation skips it.
                    MineCancellationExplainActivity.Companion.show(MineAccountCancellationPhoneActivity.this,response);
                    finish();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * `behavior` is always put in the map, even if the extra is absent. `reason` is added only
     * when non-empty. No waiting dialog is shown here, and errors only produce a toast.
     */
    private void cancelAccount(){
        HashMap<String, Object> paramMap = new HashMap<>();
        paramMap.put("behavior", getIntent().getStringExtra("behavior"));
        String reason = getIntent().getStringExtra("reason");
        if(!TextUtils.isEmpty(reason)){
            paramMap.put("reason", reason);
        }
        OkHttpManager.getInstance().postAsyn(SuffixUtil.cancelAccount, paramMap, new ResultBack() {
            @Override
            public void onFailure(Exception e) {
                MessageUtil.showToast("响应连接超时，请稍后再试");
            }


            @Override
            public void onErrorMessage(String code, String msg) {
                MessageUtil.showToast(msg);
            }

            @Override
            public void onResponse(String response, String msg) {
                // The success screen is opened before `loginOut`, which then finishes the activity
                // list and this activity.
                MineCancellationSuccessActivity.Companion.show(MineAccountCancellationPhoneActivity.this);
                loginOut();
            }
        });

    }

    /**
     * Steps run in this order: `MmtUtil.cancelAccount`, then a `GOTO_HOME` event posted to
     * EventBus subscribers, then `finishActivityList`, and finally finishing this activity.
     */
    private void loginOut(){
        MmtUtil.cancelAccount();
        BaseEvent baseEvent = new BaseEvent();
        baseEvent.setEventType(BaseEvent.Type.GOTO_HOME);
        EventBus.getDefault().post(baseEvent);
        ContextUtils.getAppContext().finishActivityList();
        finish();
    }

    /**
     * Shows a single-button hint titled "提示" with the left button hidden. Both callbacks are
     * empty, so pressing a button triggers no further action here. Nothing is shown while the
     * activity is finishing.
     */
    private void showHintDialog(String msg){
        if (!isFinishing()) {
            CommonHintDialog hintDialog = new CommonHintDialog(MineAccountCancellationPhoneActivity.this);
            hintDialog.setTitles("提示");
            hintDialog.setMessages(msg);
            hintDialog.hideView(CommonHintDialog.Type.LEFT_BUTTON);
            hintDialog.setOnClickListener(new CommonHintDialog.ClickListenerInterface() {
                @Override
                public void doCancel() {
                }

                @Override
                public void doConfirm() {

                }
            });
            hintDialog.show();
        }
    }

    /**
     * Forwards countdown events to `changeHandler`: `what` 1 carries the remaining milliseconds in
     * `obj`, and `what` 2 marks the end.
     */
    private class MyCountDownTimer extends CountDownTimer {
        public MyCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        // 重写父类的方法
        @Override
        public void onTick(long l) {
            Message message = changeHandler.obtainMessage();
            message.what = 1;
            message.obj = l;
            message.sendToTarget();

        }

        // 重写父类的方法
        @Override
        public void onFinish() {
            Message message = changeHandler.obtainMessage();
            message.what = 2;
            message.sendToTarget();
        }
    }

    /**
     * `changeHandler` is created during field initialisation of the activity, so it is bound to
     * the main thread's looper, and its UI updates run there. Message types other than 1 and 2 are
     * ignored.
     */
    private Handler changeHandler = new Handler() {
        // 重写相应的方法
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    // 取出毫秒数
                    long millisUntilFinished = (long) msg.obj;
                    binding.btnYzm.setClickable(false);
                    // Integer division truncates, so 59987 ms left shows "倒计时(59)秒".
                    binding.btnYzm.setText("倒计时(" + millisUntilFinished / 1000 + ")秒");
                    break;
                case 2:
                    binding.btnYzm.setText("重新获取");
                    binding.btnYzm.setClickable(true);
                    break;
            }

        }
    };
}
