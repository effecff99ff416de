/*
 * Lets a user set a login password using an SMS code, in one of two modes chosen by whether a
 * "bindPhone" extra is present. Without it, the user types a phone number, and after the password
 * is saved the screen logs in with the same phone and password, stores the user data and opens the
 * page given by jumpType. With it, the number is shown masked and locked, and a successful save
 * only closes the screen. After a successful code request, a 60-second CountDownTimer posts ticks
 * to a Handler that relabels and locks the code button, while text watchers keep the confirm
 * button's alpha in step with the form.
 */
package com.valvator.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.DigitsKeyListener;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.alibaba.sdk.android.push.CommonCallback;
import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory;
import com.valvator.commonlibrary.BaseActivity;
import com.valvator.commonlibrary.data.UserData;
import com.valvator.commonlibrary.dialog.CommonHintDialog;
import com.valvator.commonlibrary.dialog.CommonWaitingDialog;
import com.valvator.commonlibrary.event.BaseEvent;
import com.valvator.commonlibrary.event.LoginEvent;
import com.valvator.commonlibrary.event.RushMyRedDotEvent;
import com.valvator.commonlibrary.net.OkHttpManager;
import com.valvator.commonlibrary.net.ResultBack;
import com.valvator.commonlibrary.storage.PreferencesManager;
import com.valvator.commonlibrary.utils.AesUtil;
import com.valvator.commonlibrary.utils.ContextUtils;
import com.valvator.commonlibrary.utils.GsonUtil;
import com.valvator.commonlibrary.utils.LoginBindPhoneUtil;
import com.valvator.commonlibrary.utils.MessageUtil;
import com.valvator.commonlibrary.utils.MmtUtil;
import com.valvator.commonlibrary.utils.OnMultiClickListener;
import com.valvator.commonlibrary.utils.SuffixUtil;
import com.valvator.mine.R;
import com.valvator.mine.databinding.MineActivityPhoneUpdataPasswordBinding;
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

//修改登录密码或者第一次手机登录未注册时设置密码
public class MinePhoneUpdataPasswordActivity extends BaseActivity {
    /**
     * Assigned in onCreate by setContentView; every view access goes through it, so no other
     * method may run before onCreate has set it.
     */
    private MineActivityPhoneUpdataPasswordBinding binding;
    /**
     * Shared by the save and login requests, which show it with different messages; each callback
     * branch dismisses it before showing a toast or hint dialog.
     */
    private CommonWaitingDialog mWaitingDialog;
    private boolean isHidden = true; //密码是否隐藏了
    /**
     * Created in initView, started only from a successful code response, and cancelled and set to
     * null in onDestroy, which is why the response null-checks it.
     */
    private MyCountDownTimer myCountDownTimer  ;
    /**
     * Null or empty selects the type-your-number login mode. When set, this value, not the field
     * text, is sent to the server, because the field holds a masked copy.
     */
    private String bindPhone;
    /**
     * Stays 0 unless the caller passed a non-zero value, and is handed to MmtUtil.showJumpView
     * after a successful login.
     */
    private int jumpType = 0; //登陆后跳转的页面

    /**
     * Filled only by the login response. LoginSuccess and UserThread read it, so they must run
     * after that assignment.
     */
    private UserData userData;
    /**
     * Opens the screen in bound mode with a known number; jumpType keeps its default of 0.
     */
    public static void show(Context context, String bindPhone){
        Bundle bundle = new Bundle();
        bundle.putString("bindPhone",bindPhone);
        MmtUtil.startActivity(context, MinePhoneUpdataPasswordActivity.class,bundle);
    }

    /**
     * Puts no bindPhone extra, so the screen opens in login mode and uses jumpType after logging
     * in.
     */
    public static void show(Context context, int jumpType) {
        Bundle bundle = new Bundle();
        bundle.putInt("jumpType", jumpType);
        MmtUtil.startActivity(context, MinePhoneUpdataPasswordActivity.class, bundle);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding=DataBindingUtil.setContentView(this, R.layout.mine_activity_phone_updata_password);
        // initView reads the intent extras and builds the dialog and timer before addListeners
        // wires the clicks that use them.
        initView();
        addListeners();
    }

    public void initView(){
        //绑定过手机号
        bindPhone = getIntent().getStringExtra("bindPhone");
        // The default of 0 means a missing extra leaves the field at 0; only a non-zero extra
        // overwrites it.
        int mJumpType = getIntent().getIntExtra("jumpType", 0);
        if (mJumpType != 0) {
            this.jumpType = mJumpType;
        }
        mWaitingDialog = new CommonWaitingDialog(this);
        // 60000 ms total with a tick every 1000 ms, so the code button stays locked for about a
        // minute.
        myCountDownTimer = new MyCountDownTimer(60000, 1000);
        // The phone watcher is registered only in login mode; in bound mode the field is disabled
        // and never changes.
        if (TextUtils.isEmpty(bindPhone)){
            //手机号未绑定，登录的时候，需要手机号
            //输入框监听
            binding.edPhone.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    String phone =  binding.edPhone.getText().toString().trim();
                    // The confirm button looks active only when the code is non-empty, the phone
                    // has at least 11 characters and the password at least 6. For example, an
                    // 11-digit phone, code "1234" and a 5-character password give 0.7. Alpha is
                    // visual only; the click still runs upDataPassWord, which checks again.
                    if (!TextUtils.isEmpty(binding.edPhoneCode.getText().toString().trim()) && phone.length() >= 11) {
                        String pass = binding.edPhonePressword.getText().toString();
                        if (!TextUtils.isEmpty(pass) && pass.length() >= 6) {
                            binding.tvComfirm.setAlpha(1);
                        } else {
                            binding.tvComfirm.setAlpha(0.7f);
                        }
                    } else {
                        binding.tvComfirm.setAlpha(0.7f);
                    }

                    // The clear icon is toggled only while the length is under 11, and the code
                    // button turns green at 11 characters or more.
                    if (binding.edPhone.length() < 11) {
                        if (binding.edPhone.length() == 0) {
                            binding.ivClear.setVisibility(View.GONE);
                        } else {
                            binding.ivClear.setVisibility(View.VISIBLE);
                        }
                        binding.btnYzm.setTextColor(Color.parseColor("#999999"));
                    } else {
                        binding.btnYzm.setTextColor(Color.parseColor("#43B851"));
                    }
                }
            });
        }else{
            // Keeps the first 3 and last 4 digits, so "12345678901" is shown as "123****8901". A
            // number of any other length is shown as is.
            if (bindPhone.length()==11){
                String start = bindPhone.substring(0, 3);
                String end = bindPhone.substring(7, 11);
                binding.edPhone.setText(start + "****" + end);
            }else{
                binding.edPhone.setText(bindPhone);
            }
            // Allows the star used in the mask; the field is then disabled, so the text is
            // display-only and requests use bindPhone.
            binding.edPhone.setKeyListener(DigitsKeyListener.getInstance("1234567890*"));
            binding.edPhone.setEnabled(false);
            binding.edPhone.setOnKeyListener(null);
            binding.btnYzm.setTextColor(Color.parseColor("#43B851"));
        }

    }

    public void addListeners(){
        binding.tvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.tvComfirm.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // Fields are validated inside upDataPassWord, whatever alpha the button currently
                // has.
                upDataPassWord();
            }
        });
        
        binding.ivClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.edPhone.getText().clear();
            }
        });

        // Applies the same three-part rule as the phone watcher. In bound mode the masked text
        // "123****8901" has 11 characters, so the phone part of the test passes.
        binding.edPhoneCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String phone =  binding.edPhone.getText().toString().trim();
                if (!TextUtils.isEmpty(binding.edPhoneCode.getText().toString().trim()) && phone.length() >= 11) {
                    String pass = binding.edPhonePressword.getText().toString();
                    if (!TextUtils.isEmpty(pass) && pass.length() >= 6) {
                        binding.tvComfirm.setAlpha(1);
                    } else {
                        binding.tvComfirm.setAlpha(0.7f);
                    }
                } else {
                    binding.tvComfirm.setAlpha(0.7f);
                }
            }
        });

        // Same rule again, so the confirm alpha updates whichever of the fields changes last.
        binding.edPhonePressword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String phone =  binding.edPhone.getText().toString().trim();
                if (!TextUtils.isEmpty(binding.edPhoneCode.getText().toString().trim()) && phone.length() >= 11) {
                    String pass = binding.edPhonePressword.getText().toString();
                    if (!TextUtils.isEmpty(pass) && pass.length() >= 6) {
                        binding.tvComfirm.setAlpha(1);
                    } else {
                        binding.tvComfirm.setAlpha(0.7f);
                    }
                } else {
                    binding.tvComfirm.setAlpha(0.7f);
                }
            }
        });

        binding.ivPassword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // isHidden starts true, so the first tap reveals the password and swaps the icon;
                // the next tap hides it again.
                if (isHidden) {
                    //设置EditText文本为可见的
                    binding.ivPassword.setImageResource(R.mipmap.icon_login_pass_dakai);
                    binding.edPhonePressword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    isHidden = false;
                } else {
                    //设置EditText文本为隐藏的
                    binding.ivPassword.setImageResource(R.mipmap.icon_login_pass_guanbi);
                    binding.edPhonePressword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    isHidden = true;
                }
            }
        });

        binding.btnYzm.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // Only emptiness is checked before asking for a code; length is checked later,
                // when saving. In bound mode the masked field is never empty.
                if (binding.edPhone.getText().toString().trim().equals("")){
                    MessageUtil.showToast("请输入手机号码");
                    return;
                }
                getphoneCode();
            }
        });
    }


    @Override
    protected void onDestroy() {
        // Cancelling stops further ticks from reaching the handler, which writes to binding views
        // after the activity is gone.
        if (myCountDownTimer != null) {
            myCountDownTimer.cancel();
            myCountDownTimer = null;
        }
        super.onDestroy();
    }


    /**
     * 获取手机验证码
     */
    private void getphoneCode() {
        Map<String, Object> map = new HashMap<>();
        // In bound mode the stored number is sent, because the field text contains stars.
        map.put("phone", TextUtils.isEmpty(bindPhone)?binding.edPhone.getText().toString().trim():bindPhone);

        OkHttpManager.getInstance().postAsyn(SuffixUtil.userPassWordCode, map, new ResultBack() {
            @Override
            public void onFailure(Exception e) {
                MessageUtil.showToast("响应连接超时，请稍后再试");
            }

            @Override
            public void onErrorMessage(String code, String msg) {
                // Server-side rejections are shown in a dialog with the server's message; the
                // countdown is not started.
                showHintDialog(msg);
            }

            @Override
            public void onResponse(String result, String entity) {
                if (myCountDownTimer != null) {
                    // The countdown starts only after the server accepts the request, so a failed
                    // request leaves the button clickable.
                    myCountDownTimer.start();
                }
                MessageUtil.showToast("短信发送中,请耐心等待");
            }
        });
    }

    /**
     * 修改密码
     */
    private void upDataPassWord() {
        // Same phone choice as getphoneCode; the number here must be exactly 11 characters.
        String phone =TextUtils.isEmpty(bindPhone)?  binding.edPhone.getText().toString().trim():bindPhone;
        if (TextUtils.isEmpty(phone)){
            MessageUtil.showToast("请输入手机号码");
            return;
        }
        if (phone.length()!=11){
            MessageUtil.showToast("请输入正确的手机号！");
            return;
        }

        String code = binding.edPhoneCode.getText().toString().trim();
        if (TextUtils.isEmpty(code)){
            MessageUtil.showToast("请输入验证码");
            return;
        }
        String password =binding.edPhonePressword.getText().toString();
        // Requires at least 6 characters.
        if (TextUtils.isEmpty(password) || password.length() < 6) {
            MessageUtil.showToast("请输入6-16位的登录密码");
            return;
        }
        // The waiting dialog is shown before encryption, which is why the empty-encryption branch
        // below must dismiss it.
        if (!isFinishing()){
            mWaitingDialog.setMessage("设置密码中...");
            mWaitingDialog.show();
        }

        String passWord = AesUtil.encrypt(password);
        // An empty result from AesUtil.encrypt is treated as bad input and stops the request.
        if (TextUtils.isEmpty(passWord)) {
            if (mWaitingDialog.isShowing()) {
                mWaitingDialog.dismiss();
            }
            MessageUtil.showToast("请输入正确的登录密码");
            return;
        }


        // The server receives the phone, the SMS code and the encrypted password under these keys.
        Map<String, Object> map = new HashMap<>();
        map.put("phone", phone);
        map.put("code", code);
        map.put("passWord", passWord);

        OkHttpManager.getInstance().postAsyn(SuffixUtil.editUserPassWord, map, new ResultBack() {
            @Override
            public void onFailure(Exception e) {
                if (!isFinishing()) {
                    if (mWaitingDialog.isShowing()) {
                        mWaitingDialog.dismiss();
                    }
                }
                MessageUtil.showToast("服务器异常请稍后重试");
            }

            @Override
            public void onErrorMessage(String code, String msg) {
                if (!isFinishing()) {
                    if (mWaitingDialog.isShowing()) {
                        mWaitingDialog.dismiss();
                    }
                    showHintDialog(msg);
                }
            }

            @Override
            public void onResponse(String result, String entity) {
                // On success, an empty bindPhone means login mode, so passWordLogin runs and
                // re-reads the same fields; otherwise the screen just closes.
                if (mWaitingDialog.isShowing()){
                    mWaitingDialog.dismiss();
                }

                //设置密码成功后，判断是登录，还是修改密码
                if (TextUtils.isEmpty(bindPhone)){
                    //如果是登录
                    passWordLogin();
                }else{
                    MessageUtil.showToast("密码设置成功");
                    finish();
                }
            }
        });
    }


    /**
     * Shows a one-button notice; both callbacks do nothing, and nothing is shown while the
     * activity is finishing.
     */
    private void showHintDialog(String hint_msg) {
        if (!isFinishing()) {
            final CommonHintDialog dialog = new CommonHintDialog(this);
            dialog.setTitles("提示");
            dialog.setMessages(hint_msg);
            dialog.hideView(CommonHintDialog.Type.LEFT_BUTTON);
            dialog.setOnClickListener(new CommonHintDialog.ClickListenerInterface() {
                @Override
                public void doCancel() {

                }

                @Override
                public void doConfirm() {
                }
            });
            dialog.show();
        }
    }

    /**
     * 密码登录
     */
    private void passWordLogin() {
        // Reached from the save response in login mode, where the phone was already checked to be
        // 11 characters, so the weaker length-6 check here passes.
        String phone =  TextUtils.isEmpty(bindPhone)?binding.edPhone.getText().toString().trim():bindPhone;
        if (TextUtils.isEmpty(phone)) {
            MessageUtil.showToast("请输入手机号");
            return;
        }
        if (phone.length() < 6) {
            MessageUtil.showToast("请输入正确的手机号");
            return;
        }
        String password = binding.edPhonePressword.getText().toString();
        if (TextUtils.isEmpty(password) || password.length() < 6) {
            MessageUtil.showToast("请输入6-16位的登录密码");
            return;
        }
        // The password is encrypted again from the field text rather than reused from
        // upDataPassWord.
        String passWord = AesUtil.encrypt(password);
        if (TextUtils.isEmpty(passWord)) {
            MessageUtil.showToast("请输入正确的登录密码");
            return;
        }
        if (!isFinishing()) {
            mWaitingDialog.setMessage("登录中...");
            mWaitingDialog.show();
        }

        Map<String, Object> map = new HashMap<>();
        map.put("account", phone);
        map.put("passWord", passWord);
        // The device id from PreferencesManager is sent along with the account and encrypted
        // password.
        map.put("deviceId", PreferencesManager.getInstance().getDeviceId());

        OkHttpManager.getInstance().postAsyn(SuffixUtil.accountPassWordLogin, map, new ResultBack() {
            @Override
            public void onFailure(Exception e) {
                if (!isFinishing()) {
                    if (mWaitingDialog.isShowing()) {
                        mWaitingDialog.dismiss();
                    }
                }
                MessageUtil.showToast("服务器异常请稍后重试");
            }

            @Override
            public void onErrorMessage(String code, String msg) {
                if (!isFinishing()) {
                    if (mWaitingDialog.isShowing()) {
                        mWaitingDialog.dismiss();
                    }
                    showHintDialog(msg);
                }
            }

            @Override
            public void onResponse(String result, String entity) {
                if (mWaitingDialog.isShowing()) {
                    mWaitingDialog.dismiss();
                }

                // A missing body or an empty userId counts as a failed login: a toast is shown and
                // the screen stays open.
                userData = GsonUtil.parseObject(result, UserData.class);
                if (userData == null || TextUtils.isEmpty(userData.getUserId())) {
                    MessageUtil.showToast("登录失败");
                    return;
                }
                // The raw JSON is stored first, then LoginSuccess saves the parsed object, and the
                // stored video id is cleared before the screen closes.
                PreferencesManager.getInstance().setUserData(result);
                LoginSuccess();
                PreferencesManager.getInstance().setVideoIdData("");
                MessageUtil.showToast("登录成功");
                finish();

            }
        });

    }


    //登录成功
    private void LoginSuccess() {
        //取消一键登录页面拉起
        try {
            // Closes the one-key login page if one exists; any exception is printed and swallowed
            // so the login flow still completes.
            PhoneNumberAuthHelper mPhoneNumberAuthHelper = LoginBindPhoneUtil.getInstance().getPhoneNumberAuthHelper();
            if (mPhoneNumberAuthHelper != null) {
                mPhoneNumberAuthHelper.quitLoginPage();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A missing first-login flag defaults to "0" and is written back into userData before it
        // is saved, so the stored copy always has the flag.
        String is_frist = userData.getFristLoginApp();
        if (TextUtils.isEmpty(is_frist)) {
            is_frist = "0";
            userData.setFristLoginApp("0");
        }

        PreferencesManager.getInstance().saveUserData(userData);
        // Posts the login events and registers the push alias off the main thread.
        new UserThread().start();
        //没有手机号则去绑定手机号
        if (TextUtils.isEmpty(userData.getPhone())) {
            MessageUtil.showToast("您未绑定手机号");
            MinePhoneModifyActivity.show(this, false);
        } else {
            if (is_frist.equals("1")) {
                //发送广播，首次登陆领取积分
                Intent intent = new Intent();
                intent.setAction("LOGIN_RECEIVE_INTEGRAL");
                LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
            }
        }
        // If the app is flagged as having gone to the background, that state is reset with
        // clientIsBackRun(0).
        if (ContextUtils.getAppContext().getOnBecameBack()){
            ContextUtils.getAppContext().clientIsBackRun(0);
        }
        // Opens the page chosen by jumpType, posts LOGIN_SUCCESS on EventBus, then calls
        // finishActivityList; the login callback then finishes this screen as well.
        MmtUtil.showJumpView(this, jumpType);
        BaseEvent event = new BaseEvent();
        event.setEventType(BaseEvent.Type.LOGIN_SUCCESS);
        EventBus.getDefault().post(event);
        ContextUtils.getAppContext().finishActivityList();
    }

    /**
     * Reads userId from userData, posts LoginEvent and RushMyRedDotEvent, sets the push alias to
     * the user id and records the sign-in with MobclickAgent. The alias callbacks are empty, so a
     * failed bind is ignored.
     */
    class UserThread extends Thread {
        @Override
        public void run() {
            String userId = userData.getUserId();
            EventBus.getDefault().post(new LoginEvent());
            EventBus.getDefault().post(new RushMyRedDotEvent());
            PushServiceFactory.getCloudPushService().addAlias(userId, new CommonCallback() {
                @Override
                public void onSuccess(String s) {
                    //绑定成功
                }

                @Override
                public void onFailed(String s, String s1) {
                    //绑定失败
                }
            });
            MobclickAgent.onProfileSignIn("PH", userId);
        }
    }


    /**
     * 获取验证码倒计时
     */
    private class MyCountDownTimer extends CountDownTimer {
        public MyCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // onTick may run off the thread that owns the views, so the remaining milliseconds are
            // passed through changeHandler as message 1.
            Message message = changeHandler.obtainMessage();
            message.what = 1;
            message.obj = millisUntilFinished;
            message.sendToTarget();
        }

        @Override
        public void onFinish() {
            Message message = changeHandler.obtainMessage();
            // Message 2 marks the end of the countdown and carries no value.
            message.what = 2;
            message.sendToTarget();
        }
    }

    /**
     * Created with the no-argument constructor while the activity is built, so it handles messages
     * on that thread's looper and can touch the views.
     */
    private Handler changeHandler = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    long time = (long) msg.obj;
                    // Locks the button and shows whole seconds by integer division; for example,
                    // 59999 ms left shows "倒计时(59)秒".
                    binding.btnYzm.setClickable(false);
                    binding.btnYzm.setText("倒计时(" + time / 1000 + ")秒");
                    break;
                case 2:
                    // Relabels the button and makes it clickable again, so another code can be
                    // requested.
                    binding.btnYzm.setText("重新获取");
                    binding.btnYzm.setClickable(true);
                    break;
            }
        }
    };
}
