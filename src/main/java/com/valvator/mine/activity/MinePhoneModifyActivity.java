/*
 * Lets the user bind or change a phone number: they type a number, request an SMS code, then
 * submit the number and code for verification. Which request path runs depends on whether a
 * serialized user arrived in the "message" extra. With no user, the calls carry no user data and
 * the session user from MmtUtil is updated. With a user, the calls carry that UserData and it is
 * saved through PreferencesManager. A 60-second timer locks the code button after each successful
 * code request, and a successful bind posts a BindPhoneEvent and returns to
 * MineAccountSafetyActivity.
 */
package com.valvator.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.sdk.android.push.CommonCallback;
import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory;
import com.baidu.mobads.action.BaiduAction;
import com.bytedance.applog.game.GameReportHelper;
import com.valvator.commonlibrary.BaseActivity;
import com.valvator.commonlibrary.data.UserData;
import com.valvator.commonlibrary.dialog.CommonAccountRiskDialog;
import com.valvator.commonlibrary.event.BaseEvent;
import com.valvator.commonlibrary.event.BindPhoneEvent;
import com.valvator.commonlibrary.event.LoginEvent;
import com.valvator.commonlibrary.event.RushMyRedDotEvent;
import com.valvator.commonlibrary.net.OkHttpManager;
import com.valvator.commonlibrary.net.ResultBack;
import com.valvator.commonlibrary.storage.PreferencesManager;
import com.valvator.commonlibrary.utils.Constants;
import com.valvator.commonlibrary.utils.ContextUtils;
import com.valvator.commonlibrary.utils.GsonUtil;
import com.valvator.commonlibrary.utils.LoginBindPhoneUtil;
import com.valvator.commonlibrary.utils.MessageUtil;
import com.valvator.commonlibrary.utils.MmtUtil;
import com.valvator.commonlibrary.utils.OnMultiClickListener;
import com.valvator.commonlibrary.utils.SuffixUtil;
import com.valvator.mine.R;
import com.valvator.mine.databinding.MineActivityModifyBinding;
import com.qq.gdt.action.ActionUtils;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 更新手机号
 */
@Route(path = "/Mine/MinePhoneModifyActivity")
public class MinePhoneModifyActivity extends BaseActivity {

    private MineActivityModifyBinding binding;
    /**
     * A single timer instance is reused for every code request: 60000 ms in total with 1000 ms
     * ticks, so the button counts down from about 60 seconds. onDestroy cancels and nulls it,
     * which is why both callers check for null before calling start().
     */
    private MinePhoneModifyActivity.MyCountDownTimer myCountDownTimer = new MinePhoneModifyActivity.MyCountDownTimer(60000, 1000);
    /**
     * Defaults to true both here and in initView when the extra is absent. When true, initView
     * swaps the title and the confirm button background to the modify-number look.
     */
    private boolean nologinbind = true;
    /**
     * Non-null only when the "message" extra parses into a user. That single check decides both
     * the code request and the bind request, sending each to the variant that passes this object
     * to OkHttpManager.
     */
    private UserData userData;

    /**
     * Raw JSON of the incoming user, kept so LoginSuccess can store the string exactly as it was
     * received.
     */
    private String message;

    /**
     * The bundle holds only the flag and no "message", so screens opened through this helper take
     * the userData == null path.
     */
    public static void show(Context context, boolean nologinbind) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("nologinbind", nologinbind);
        MmtUtil.startActivity(context, MinePhoneModifyActivity.class, bundle);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before initView and addListeners, because both dereference it
        // immediately.
        binding = DataBindingUtil.setContentView(this, R.layout.mine_activity_modify);
        initView();
        addListeners();
    }

    private void initView() {
        nologinbind = getIntent().getBooleanExtra("nologinbind", true);
        message = getIntent().getStringExtra("message");
        // An empty or absent extra leaves userData null, which selects getPhoneCode and
        // requestBind later on.
        if (!TextUtils.isEmpty(message)) {
            userData = GsonUtil.parseObject(message, UserData.class);
        }
        if (nologinbind) {
            binding.tvTitle.setText("修改手机号");
            binding.tvBind.setBackgroundResource(R.drawable.mine_account_update_comfit_bg);
        }
    }

    private void addListeners() {
        binding.tvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.ivClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.edPhone.getText().clear();
            }
        });
        // Only emptiness after trimming is checked here. The 11-character rule in the text watcher
        // changes colours only, so a shorter number is still sent to the server.
        binding.btnYzm.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                String trim = binding.edPhone.getText().toString().trim();
                if (trim.equals("")) {
                    MessageUtil.showToast("请输入手机号码");
                } else {
                    if (userData == null) {
                        getPhoneCode();
                    } else {
                        getLoginPhoneCode();
                    }
                }

            }
        });
        // No input check happens here; requestBind and requestLoginBind each reject a blank number
        // or a blank code on their own.
        binding.tvBind.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                if (userData == null) {
                    requestBind();
                } else {
                    requestLoginBind();
                }
            }
        });
        binding.edPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String phone = binding.edPhone.getText().toString();
                if (phone.length() >= 1) {
                    binding.ivClear.setVisibility(View.VISIBLE);
                } else {
                    binding.ivClear.setVisibility(View.GONE);
                }
                // Exactly 11 untrimmed characters counts as a full number: the code button text is
                // recoloured, and the confirm button becomes fully opaque only if a code is also
                // typed. For example, 11 digits with an empty code gives alpha 0.7. Alpha is
                // purely visual, and tvBind stays clickable.
                if (phone.length() == 11) {
                    binding.btnYzm.setTextColor(Color.parseColor("#43B851"));
                    if (binding.edPhoneCode.getText().toString().length() > 0) {
                        binding.tvBind.setAlpha(1f);
                    } else {
                        binding.tvBind.setAlpha(0.7f);
                    }
                } else {
                    binding.btnYzm.setTextColor(Color.parseColor("#999999"));
                    binding.tvBind.setAlpha(0.7f);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // Applies the same opacity rule when the code changes, so the confirm button reflects both
        // fields whichever one was edited last.
        binding.edPhoneCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String phone = binding.edPhone.getText().toString();
                if (phone.length() == 11) {
                    if (binding.edPhoneCode.getText().toString().length() > 0) {
                        binding.tvBind.setAlpha(1f);
                    } else {
                        binding.tvBind.setAlpha(0.7f);
                    }
                } else {
                    binding.tvBind.setAlpha(0.7f);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    /**
     * Binds the number using the current session user. Blank inputs are rejected with a toast
     * before any request is made.
     */
    private void requestBind() {
        String phone = binding.edPhone.getText().toString().trim();
        String code = binding.edPhoneCode.getText().toString().trim();
        if (phone.equals("")) {
            MessageUtil.showToast("请输入手机号码");
            return;
        }
        if (code.equals("")) {
            MessageUtil.showToast("请输入验证码");
            return;
        }
        final Map<String, Object> map = new HashMap<>();
        // The untrimmed texts are sent, while the checks above used trimmed copies. A number with
        // surrounding spaces therefore passes the check and is sent with its spaces.
        map.put("phone", binding.edPhone.getText().toString());
        map.put("code", binding.edPhoneCode.getText().toString());
        // Disabled so the request can't be submitted twice while it is in flight. The failure and
        // error callbacks re-enable it; success does not, because the screen finishes.
        binding.tvBind.setEnabled(false);
        OkHttpManager.getInstance().postAsyn(SuffixUtil.phoneVerify, map, new ResultBack() {
            @Override
            public void onFailure(Exception e) {
                MessageUtil.showToast("响应连接超时，请稍后再试");
                binding.tvBind.setEnabled(true);
            }

            @Override
            public void onErrorMessage(String result, String msg) {
                binding.tvBind.setEnabled(true);
                JSONObject jsonObject = null;
                try {
                    jsonObject = new JSONObject(result);
                } catch (JSONException E) {
                    E.printStackTrace();
                }
                // If the body is not JSON or has no "status", the value falls back to 200, which
                // lands in the toast branch. Only a status of 1500 is handled the same way as
                // success.
                int status = jsonObject != null ? jsonObject.optInt("status", 200) : 200;
                if (status == 1500) {
                    // From here on the steps repeat onResponse: close any open login page,
                    // broadcast the new phone, store it as the bound phone, update the session
                    // user and navigate back.
                    if (LoginBindPhoneUtil.getInstance().isLogin() > 0) {
                        LoginBindPhoneUtil.getInstance().quitLoginPage();
                    }
                    String phone = (binding.edPhone.getText().toString());
                    BindPhoneEvent bindPhoneEvent = new BindPhoneEvent();
                    bindPhoneEvent.setPhone(phone);
                    EventBus.getDefault().post(bindPhoneEvent);
                    PreferencesManager.getInstance().setBanPhone(phone);
                    // Requires that MmtUtil already holds a session user, because its result is
                    // used directly.
                    UserData userData = MmtUtil.getUserData();
                    userData.setPhone(phone);
                    MmtUtil.setUserData(userData);
                    MessageUtil.showToast("绑定成功");
                    Intent intent = new Intent(MinePhoneModifyActivity.this, MineAccountSafetyActivity.class);
                    // With CLEAR_TOP, if MineAccountSafetyActivity is already in the task,
                    // everything above it is removed and it comes to the front; finish() ends this
                    // screen in either case.
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                    finish();
                } else {
                    MessageUtil.showToast(msg);
                }
            }

            @Override
            public void onResponse(String result, String msg) {
                // The success path: the same steps as the 1500 branch above, except that the
                // button is not re-enabled because the activity finishes.
                if (LoginBindPhoneUtil.getInstance().isLogin() > 0) {
                    LoginBindPhoneUtil.getInstance().quitLoginPage();
                }
                String phone = (binding.edPhone.getText().toString());
                BindPhoneEvent bindPhoneEvent = new BindPhoneEvent();
                bindPhoneEvent.setPhone(phone);
                EventBus.getDefault().post(bindPhoneEvent);
                PreferencesManager.getInstance().setBanPhone(phone);
                UserData userData = MmtUtil.getUserData();
                userData.setPhone(phone);
                MmtUtil.setUserData(userData);
                MessageUtil.showToast("绑定成功");
                Intent intent = new Intent(MinePhoneModifyActivity.this, MineAccountSafetyActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                finish();
            }
        });
    }

    /**
     * Requests an SMS code for the typed number with no user data and "status" 0, where
     * getLoginPhoneCode sends 1. Only a successful response starts the countdown, so after a
     * failure the button stays usable right away.
     */
    private void getPhoneCode() {
        Map<String, Object> map = new HashMap<>();
        map.put("mobileNo", binding.edPhone.getText().toString());
        map.put("type", 0);
        map.put("status", 0);
        OkHttpManager.getInstance().postAsyn(SuffixUtil.sendSmsCode, map, new ResultBack() {
            @Override
            public void onFailure(Exception e) {
                MessageUtil.showToast("响应连接超时，请稍后再试");
            }

            @Override
            public void onErrorMessage(String result, String msg) {
                int status = GsonUtil.getStatus(result);
                // A status of 9100 opens the account-risk dialog in mode 1. Any other error only
                // shows the server message.
                if (status == 9100) {
                    //登录账号出现风险弹窗
                    new CommonAccountRiskDialog(MinePhoneModifyActivity.this, 1, new CommonAccountRiskDialog.OnItemClickListener() {
                        @Override
                        public void toLogin() {
                            // Opens the phone login screen with the typed number prefilled, then
                            // logs out and closes this screen.
                            MinePhoneLoginActivity.show(MinePhoneModifyActivity.this, binding.edPhone.getText().toString());
                            loginOut();
                        }

                        @Override
                        public void toRefill() {
                            // The stored bound phone decides the outcome. If none is stored, the
                            // input is cleared for re-entry; otherwise the activity list is
                            // cleared and this screen finishes.
                            if (TextUtils.isEmpty(PreferencesManager.getInstance().getBanPhone())) {//未绑定手机号 清空输入 重新填写
                                binding.edPhone.getText().clear();
                            } else {//已绑定 直接关闭当前页
                                ContextUtils.getAppContext().clearActivityList();
                                finish();
                            }
                        }
                    }).show();
                } else {
                    MessageUtil.showToast(msg);
                }
            }

            @Override
            public void onResponse(String result, String msg) {
                if (myCountDownTimer != null) {
                    myCountDownTimer.start();
                }
            }
        });
    }

    /**
     * The same SMS request as getPhoneCode, but with "status" 1 and userData passed to postAsyn.
     * On status 9100 the risk dialog opens in mode 0 instead of 1.
     */
    private void getLoginPhoneCode() {
        Map<String, Object> map = new HashMap<>();
        map.put("mobileNo", binding.edPhone.getText().toString());
        map.put("type", 0);
        map.put("status", 1);
        OkHttpManager.getInstance().postAsyn(SuffixUtil.sendSmsCode, userData, map, new ResultBack() {
            @Override
            public void onFailure(Exception e) {
                MessageUtil.showToast("响应连接超时，请稍后再试");
            }

            @Override
            public void onErrorMessage(String result, String msg) {
                int status = GsonUtil.getStatus(result);
                if (status == 9100) {
                    //登录账号出现风险弹窗
                    new CommonAccountRiskDialog(MinePhoneModifyActivity.this, 0, new CommonAccountRiskDialog.OnItemClickListener() {
                        @Override
                        public void toLogin() {
                            // Unlike the mode-1 dialog, the activity list is finished before the
                            // login screen opens.
                            ContextUtils.getAppContext().finishActivityList();
                            MinePhoneLoginActivity.show(MinePhoneModifyActivity.this, binding.edPhone.getText().toString());
                            loginOut();
                        }

                        @Override
                        public void toRefill() {
                            // In this variant, refill always just clears the number, whatever
                            // bound phone is stored.
                            binding.edPhone.getText().clear();
                        }
                    }).show();

                } else {
                    MessageUtil.showToast(msg);
                }
            }

            @Override
            public void onResponse(String result, String msg) {
                if (myCountDownTimer != null) {
                    myCountDownTimer.start();
                }
            }
        });
    }

    /**
     * Mirrors requestBind, with two differences. userData travels with the request, and on success
     * this screen's userData is updated and saved through PreferencesManager rather than the
     * MmtUtil session user.
     */
    private void requestLoginBind() {
        String phone = binding.edPhone.getText().toString().trim();
        String code = binding.edPhoneCode.getText().toString().trim();
        if (phone.equals("")) {
            MessageUtil.showToast("请输入手机号码");
            return;
        }
        if (code.equals("")) {
            MessageUtil.showToast("请输入验证码");
            return;
        }
        // Disabled before sending to block double submission. It is re-enabled only on the failure
        // and error paths.
        binding.tvBind.setEnabled(false);
        Map<String, Object> map = new HashMap<>();
        map.put("phone", binding.edPhone.getText().toString());
        map.put("code", binding.edPhoneCode.getText().toString());
        OkHttpManager.getInstance().postAsyn(SuffixUtil.phoneVerify, userData, map, new ResultBack() {
            @Override
            public void onFailure(Exception e) {
                MessageUtil.showToast("响应连接超时，请稍后再试");
                binding.tvBind.setEnabled(true);
            }

            @Override
            public void onErrorMessage(String result, String msg) {
                binding.tvBind.setEnabled(true);
                JSONObject jsonObject = null;
                try {
                    jsonObject = new JSONObject(result);
                } catch (JSONException E) {
                    E.printStackTrace();
                }
                // A body that can't be parsed, or has no "status", falls back to 200 and shows the
                // server message; 1500 is handled like success.
                int status = jsonObject != null ? jsonObject.optInt("status", 200) : 200;
                if (status == 1500) {
                    if (LoginBindPhoneUtil.getInstance().isLogin() > 0) {
                        LoginBindPhoneUtil.getInstance().quitLoginPage();
                    }
                    String phone = (binding.edPhone.getText().toString());
                    BindPhoneEvent bindPhoneEvent = new BindPhoneEvent();
                    bindPhoneEvent.setPhone(phone);
                    EventBus.getDefault().post(bindPhoneEvent);
                    PreferencesManager.getInstance().setBanPhone(phone);
                    // userData is non-null here, because this method is only reached when the
                    // "message" extra parsed.
                    userData.setPhone(phone);
                    PreferencesManager.getInstance().saveUserData(userData);
                    MessageUtil.showToast("绑定成功");
                    Intent intent = new Intent(MinePhoneModifyActivity.this, MineAccountSafetyActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                    finish();
                } else {
                    MessageUtil.showToast(msg);
                }
            }

            @Override
            public void onResponse(String result, String msg) {
                // The success path, running the same steps as the 1500 branch above.
                if (LoginBindPhoneUtil.getInstance().isLogin() > 0) {
                    LoginBindPhoneUtil.getInstance().quitLoginPage();
                }

                String phone = (binding.edPhone.getText().toString());
                BindPhoneEvent bindPhoneEvent = new BindPhoneEvent();
                bindPhoneEvent.setPhone(phone);
                EventBus.getDefault().post(bindPhoneEvent);
                PreferencesManager.getInstance().setBanPhone(phone);
                userData.setPhone(phone);
                PreferencesManager.getInstance().saveUserData(userData);
                MessageUtil.showToast("绑定成功");
                Intent intent = new Intent(MinePhoneModifyActivity.this, MineAccountSafetyActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                finish();
            }
        });
    }

    /**
     * Finishes a login from userData and message, so both must be non-null. It stores the raw
     * message and the weixin id as unionid, clears the video id data, then saves userData with the
     * new phone. A missing first-login flag is normalised to "0", so only a stored value of
     * exactly "1" triggers the broadcast and the registration reports.
     */
    private void LoginSuccess(String phone) {
        //存储用户信息
        PreferencesManager.getInstance().setUserData(message);
        PreferencesManager.getInstance().setUnionid(userData.getWeixin());
        PreferencesManager.getInstance().setVideoIdData("");
        String fristLoginApp = userData.getFristLoginApp();
        if (TextUtils.isEmpty(fristLoginApp)) {
            fristLoginApp = "0";
            userData.setFristLoginApp(fristLoginApp);
        }
        userData.setPhone(phone);
        PreferencesManager.getInstance().saveUserData(userData);
        // UserThread reads userData, so it starts only after the user has been saved above.
        new MinePhoneModifyActivity.UserThread().start();
        MessageUtil.showToast("登录成功");
        if (fristLoginApp.equals("1")) {
            //返回赠币
            Intent intent = new Intent();
            // The action string is the only link to its receivers, so any listener must register
            // for this exact name.
            intent.setAction("LOGIN_RECEIVE_INTEGRAL");
            LocalBroadcastManager.getInstance(this).sendBroadcast(intent);

            //穿山甲注册回传
            GameReportHelper.onEventRegister("wechat", true);

            //广点通注册回传
            ActionUtils.onRegister("wechat", true);
            JSONObject contents = new JSONObject();
            try {
                contents.put("value", 6800);
                contents.put("name", "login");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            JSONObject dataSet = new JSONObject();
            try {
                // dataSet carries the login style sent with the REGISTER action below.
                dataSet.put("style", "wechat");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            //百度注册回传
            BaiduAction.logAction("REGISTER", dataSet);

            //百度支付回传
            JSONObject contentChecked = new JSONObject();
            try {
                contentChecked.put("purchase_money", 10000);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // Both actions are logged only on the first-login branch, so later logins send
            // nothing.
            BaiduAction.logAction("PURCHASE", contentChecked);
        }
        // clientIsBackRun(0) is called only when the app context reports the back-from-background
        // flag.
        if (ContextUtils.getAppContext().getOnBecameBack()) {
            ContextUtils.getAppContext().clientIsBackRun(0);
        }
        // Opens the page chosen by Constants.jumpType, then finishes the tracked activity list,
        // and only after that posts LOGIN_SUCCESS.
        MmtUtil.showJumpView(this, Constants.jumpType); // 登录成功跳转页面
        ContextUtils.getAppContext().finishActivityList(); // 关闭activity list
        //登录成功消息
        BaseEvent baseEvent = new BaseEvent();
        baseEvent.setEventType(BaseEvent.Type.LOGIN_SUCCESS);
        EventBus.getDefault().post(baseEvent);
    }

    //退出登录
    private void loginOut() {
        // Clears the session through MmtUtil and closes this screen. Callers open the login screen
        // first, so it is what stays visible.
        MmtUtil.loginOut();
        finish();
    }

    /**
     * An inner class so the ticks can reach the binding. Each tick keeps the button unclickable
     * and shows whole seconds by integer division; for example, 45300 ms shows 45. onFinish
     * restores the text and clickability.
     */
    private class MyCountDownTimer extends CountDownTimer {
        public MyCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long l) {
            // Set on every tick, not once, so the button stays locked for the whole countdown.
            binding.btnYzm.setClickable(false);
            binding.btnYzm.setText("倒计时(" + l / 1000 + ")秒");
        }

        @Override
        public void onFinish() {
            // Once the timer ends, the button can request a new code.
            binding.btnYzm.setText("重新获取");
            binding.btnYzm.setClickable(true);
        }
    }

    /**
     * Cancelling stops ticks from touching views after destruction. Nulling the field makes late
     * network callbacks skip start().
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (myCountDownTimer != null) {
            myCountDownTimer.cancel();
            myCountDownTimer = null;
        }
    }

    /**
     * 用户信息绑定线程
     */
    class UserThread extends Thread {
        @Override
        public void run() {
            // The user id is read on this background thread. Both EventBus posts are delivered
            // from here, and the push alias is bound under the same id.
            String user_id = userData.getUserId();
            // 通知登录
            EventBus.getDefault().post(new LoginEvent());
            // 通知刷新红点
            EventBus.getDefault().post(new RushMyRedDotEvent());
            // 阿里推送，绑定别名
            PushServiceFactory.getCloudPushService().addAlias(user_id, new CommonCallback() {
                // Success and failure of the alias binding are both ignored, so a failed bind gets
                // no retry and no message.
                @Override
                public void onSuccess(String s) {

                }

                @Override
                public void onFailed(String s, String s1) {

                }
            });
            // Records the analytics sign-in under the same user id, with the provider tag "WX".
            MobclickAgent.onProfileSignIn("WX", user_id);
        }
    }
}
