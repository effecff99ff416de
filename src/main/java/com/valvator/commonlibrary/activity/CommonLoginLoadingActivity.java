/*
 * Finishes a third-party (WeChat) login with the server after the caller has obtained the
 * credentials. show() passes four extras; onCreate finds the views, attaches listeners, then
 * initData forwards the extras to getuser, which posts them with the device id. Every callback
 * outcome closes the screen. A failure or an empty userId just finishes it. A user without a phone
 * is handed to the bind-phone flow. A user with a phone is persisted, announced through
 * UserThread, a local broadcast and an EventBus event, and then sent on to the jump target.
 * Tapping the background also finishes the screen.
 */
package com.valvator.commonlibrary.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.alibaba.sdk.android.push.CommonCallback;
import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory;
import com.valvator.commonlibrary.BaseActivity;
import com.valvator.commonlibrary.R;
import com.valvator.commonlibrary.data.UserData;
import com.valvator.commonlibrary.event.BaseEvent;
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
import com.valvator.commonlibrary.utils.SuffixUtil;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 微信登录
 */
public class CommonLoginLoadingActivity extends BaseActivity {

    /**
     * Full-screen background; tapping it closes the activity at any time.
     */
    private RelativeLayout checkRelativeLayout;
    /**
     * Parsed server result: null until onResponse runs. UserThread and LoginSuccess read it, so
     * they must only run after it is set.
     */
    private UserData userData;
    /**
     * These extra keys are read back one by one in initData, so the names must stay in step.
     */
    public static void show(Context context, String info, String unionid, String token, String openId) {
        Intent intent = new Intent(context, CommonLoginLoadingActivity.class);
        intent.putExtra("thirdInfo", info);
        intent.putExtra("unionid", unionid);
        intent.putExtra("access_token", token);
        intent.putExtra("openid", openId);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.common_activity_wx_login);
        // Views must be found before AddListeners runs, because it dereferences
        // checkRelativeLayout.
        FindViews();
        AddListeners();
        initData();
    }

    private void FindViews() {
        checkRelativeLayout = findViewById(R.id.rl_bg);
    }

    private void AddListeners() {
        checkRelativeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CommonLoginLoadingActivity.this.finish();
            }
        });
    }

    private void initData() {
        // A missing extra arrives as null and goes into the request parameters unchanged.
        getuser(getIntent().getStringExtra("thirdInfo"), getIntent().getStringExtra("unionid"),
                getIntent().getStringExtra("access_token"), getIntent().getStringExtra("openid"));
    }

    /**
     * 请求微信登录
     */
    private void getuser(String thirdInfo, String unionid, String access_token, String openid) {
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("userInfo", thirdInfo);
        params.put("unionid", unionid);
        params.put("accessToken", access_token);
        params.put("openId", openid);
        params.put("deviceId", PreferencesManager.getInstance().getDeviceId());
        // Each of the three callbacks ends by finishing the activity, either directly or through
        // loginFail.
        OkHttpManager.getInstance().postAsyn(SuffixUtil.wechatLogin, params, new ResultBack() {
            @Override
            public void onFailure(Exception e) {
                MessageUtil.showToast("登录失败");
                loginFail();
            }

            @Override
            public void onErrorMessage(String code, String msg) {
                MessageUtil.showToast(msg);
                loginFail();
            }

            @Override
            public void onResponse(String responseCode, String response) {
                // The JSON is taken from the first callback argument; the same raw string is later
                // stored or handed to the bind flow.
                userData = GsonUtil.parseObject(responseCode, UserData.class);
                // A reply that fails to parse, or has no userId, is treated as a failed login.
                if (userData != null && !TextUtils.isEmpty(userData.getUserId())) {
                    String thirdPhone = userData.getPhone();//微信登录绑定手机号
                    if (TextUtils.isEmpty(thirdPhone)) {
                        /**
                         * 微信登录没有手机号的 用一键登录绑定流程
                         */
                        if(LoginBindPhoneUtil.getInstance().isLogin() > 0){
                            // 清除loading
                            LoginBindPhoneUtil.getInstance().quitLoginPage();
                        }
                        MessageUtil.showToast("您未绑定手机号，请先绑定手机号");
                        // In this branch nothing is persisted; the raw response is passed to the
                        // bind flow and this screen closes.
                        LoginBindPhoneUtil.getInstance().requestLoginBind(CommonLoginLoadingActivity.this,responseCode);
                        finish();
                    } else {
                        //已绑定手机号，直接登录
                        //登录成功后持久化保存用户数据
                        PreferencesManager.getInstance().setUserData(responseCode);
                        PreferencesManager.getInstance().setUnionid(userData.getWeixin());
                        // Clears the stored video ids so state from a previous account does not
                        // carry over.
                        PreferencesManager.getInstance().setVideoIdData("");//登录成功后让参与过的视频id置空。
                        String isFristLoginApp = userData.getFristLoginApp();
                        // A missing first-login flag defaults to "0". This keeps the equals call
                        // at the broadcast check safe; for example, a null flag becomes "0" and
                        // sends no broadcast.
                        if(TextUtils.isEmpty(isFristLoginApp)){
                            userData.setFristLoginApp("0");
                            isFristLoginApp = "0";
                        }
                        // Saved after the default is applied, so the stored object never has an
                        // empty flag.
                        PreferencesManager.getInstance().saveUserData(userData);
                        // Started only after userData is saved, because the thread reads the same
                        // field.
                        new UserThread().start();
                        if(LoginBindPhoneUtil.getInstance().isLogin() > 0){
                            // 清除loading
                            LoginBindPhoneUtil.getInstance().quitLoginPage();
                        }
                        MessageUtil.showToast("登录成功");
                        if(isFristLoginApp.equals("1")){
                            Intent intent = new Intent();
                            // Receivers must register this exact action string; it is sent only
                            // when the flag is "1".
                            intent.setAction("LOGIN_RECEIVE_INTEGRAL");
                            LocalBroadcastManager.getInstance(CommonLoginLoadingActivity.this).sendBroadcast(intent);
                        }
                        /**
                         * 点击登录返回app后，跳转viewpager
                         */
                        if (ContextUtils.getAppContext().getOnBecameBack()) {
                            ContextUtils.getAppContext().clientIsBackRun(0);
                        }
                        // Navigation runs first, then the tracked activity list is finished, then
                        // LOGIN_SUCCESS is posted, and this screen finishes last.
                        MmtUtil.showJumpView(CommonLoginLoadingActivity.this, Constants.jumpType);
                        ContextUtils.getAppContext().finishActivityList();
                        BaseEvent event = new BaseEvent();
                        event.setEventType(BaseEvent.Type.LOGIN_SUCCESS);
                        //通知登录成功
                        EventBus.getDefault().post(event);
                        finish();
                    }
                } else {
                    loginFail();
                    MessageUtil.showToast("登录失败");
                }
            }
        });
    }


    /**
     * 登录成功
     */
    private void LoginSuccess() {
        // Unlike the no-phone branch in onResponse, this path saves the user before checking the
        // phone. It then still continues to the jump view even when it starts requestBind.
        String isFristLoginApp = userData.getFristLoginApp();
        if(TextUtils.isEmpty(isFristLoginApp)){
            userData.setFristLoginApp("0");
            isFristLoginApp = "0";
        }
        PreferencesManager.getInstance().saveUserData(userData);
        new UserThread().start();
        String phone = userData.getPhone();
        if(LoginBindPhoneUtil.getInstance().isLogin() > 0){
            // 清除loading
            LoginBindPhoneUtil.getInstance().quitLoginPage();
        }
        // An empty phone shows the bind prompt and skips the first-login broadcast entirely.
        if(TextUtils.isEmpty(phone)){
            MessageUtil.showToast("登录成功，您未绑定手机号");
            // 微信登录绑定手机号
            LoginBindPhoneUtil.getInstance().requestBind(this);
        }else{
            MessageUtil.showToast("登录成功");
            if(isFristLoginApp.equals("1")){
                Intent intent = new Intent();
                intent.setAction("LOGIN_RECEIVE_INTEGRAL");
                LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
            }
        }
        /**
         * 点击登录返回app后，跳转viewpager
         */
        if (ContextUtils.getAppContext().getOnBecameBack()) {
            ContextUtils.getAppContext().clientIsBackRun(0);
        }
        MmtUtil.showJumpView(CommonLoginLoadingActivity.this, Constants.jumpType);
        ContextUtils.getAppContext().finishActivityList();
        BaseEvent event = new BaseEvent();
        event.setEventType(BaseEvent.Type.LOGIN_SUCCESS);
        //通知登录成功
        EventBus.getDefault().post(event);
        finish();
    }

    /**
     * 登录失败
     */
    private void loginFail() {
        // The shared end point for every failed path; it only closes the screen.
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * 登录后发布推送消息UserID
     */
    class UserThread extends Thread {
        /**
         * Runs on a new worker thread, so EventBus subscribers with the default posting mode
         * receive these events on that thread.
         */
        @Override
        public void run() {
            // Read from the outer field, which onResponse set to a non-null user with a non-empty
            // id before starting the thread.
            String userID = userData.getUserId();
            LoginEvent event = new LoginEvent();
            EventBus.getDefault().post(event);
            RushMyRedDotEvent redDotEvent = new RushMyRedDotEvent();
            EventBus.getDefault().post(redDotEvent);
            // Registers the user id as the push alias; both the success and failure results are
            // ignored.
            PushServiceFactory.getCloudPushService().addAlias(userID, new CommonCallback() {
                @Override
                public void onSuccess(String s) {

                }

                @Override
                public void onFailed(String s, String s1) {

                }
            });
            // Records the sign-in for analytics under the provider label "WX" with the same user
            // id.
            MobclickAgent.onProfileSignIn("WX", userID);
        }
    }
}
