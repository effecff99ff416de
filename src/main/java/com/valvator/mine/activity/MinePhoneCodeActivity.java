/*
 * Logs a user in with a phone number and an SMS code, and also offers WeChat authorization as
 * another way in. The code button requests an SMS and, once the server answers, starts a 60-second
 * countdown that keeps the button unclickable. The login button checks the input, posts phone,
 * code and device id, and on a valid user hands off to LoginSuccess. LoginSuccess closes the
 * phone-auth login page, stores the user, starts a thread for events, the push alias and the
 * analytics sign-in, and, when the user has a phone and this is the first login, fires the
 * integral broadcast and the register/purchase reports. It then routes by jumpType, posts
 * LOGIN_SUCCESS and finishes the activity list this screen joined in onCreate.
 */
package com.valvator.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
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
import com.valvator.commonlibrary.dialog.CommonHintDialog;
import com.valvator.commonlibrary.dialog.CommonWaitingDialog;
import com.valvator.commonlibrary.event.BaseEvent;
import com.valvator.commonlibrary.event.LoginEvent;
import com.valvator.commonlibrary.event.RushMyRedDotEvent;
import com.valvator.commonlibrary.net.OkHttpManager;
import com.valvator.commonlibrary.net.ResultBack;
import com.valvator.commonlibrary.storage.PreferencesManager;
import com.valvator.commonlibrary.utils.CommonWXUtil;
import com.valvator.commonlibrary.utils.Constants;
import com.valvator.commonlibrary.utils.ContextUtils;
import com.valvator.commonlibrary.utils.GsonUtil;
import com.valvator.commonlibrary.utils.LoginBindPhoneUtil;
import com.valvator.commonlibrary.utils.MessageUtil;
import com.valvator.commonlibrary.utils.MmtUtil;
import com.valvator.commonlibrary.utils.OnMultiClickListener;
import com.valvator.commonlibrary.utils.SuffixUtil;
import com.valvator.mine.R;
import com.valvator.mine.databinding.MineActivityPhoneBinding;
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;
import com.qq.gdt.action.ActionUtils;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Because it is registered under this route path, the screen can also be opened through ARouter; a
 * route launch without the jumpType extra leaves jumpType at 0.
 */
@Route(path = "/Mine/MinePhoneCodeActivity")
public class MinePhoneCodeActivity extends BaseActivity {

    private MineActivityPhoneBinding binding;
    private UserData userData;
    //读秒
    private MyCountDownTimer myCountDownTimer;
    //等待画矿
    private CommonWaitingDialog mWaitingDialog;
    /**
     * The default is 0, and initView overrides it only with a non-zero extra.
     */
    private int jumpType=0;

    public static void show(Context context,int jumpType) {
        Bundle bundle = new Bundle();
        bundle.putInt("jumpType",jumpType);
        MmtUtil.startActivity(context, MinePhoneCodeActivity.class, bundle);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.mine_activity_phone);
        // Registering here puts this screen in the list that finishActivityList closes at the end
        // of LoginSuccess.
        ContextUtils.getAppContext().addActivity(this);
        initView();
        addListeners();
    }

    public void initView() {
        int type=getIntent().getIntExtra("jumpType",0);
        if(type!=0){
            jumpType=type;
        }
        binding.tvBind.setText("登录");
        binding.llBottom.setVisibility(View.VISIBLE);
        mWaitingDialog=new CommonWaitingDialog(this);
        // The timer runs 60000 ms with a tick every 1000 ms; each tick shows the whole seconds
        // left, so 59,400 ms shows as 59.
        myCountDownTimer =new MyCountDownTimer(60000, 1000);
    }

    public void addListeners() {
        binding.ivWx.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                MobclickAgent.onEventObject(MinePhoneCodeActivity.this, "login_wechat", null);
                IWXAPI api = CommonWXUtil.getWXApi(MinePhoneCodeActivity.this);
                // Without WeChat installed, the user gets a dialog and no auth request is sent.
                if(!api.isWXAppInstalled()) {
                    MessageUtil.showNoWechatDialog(MinePhoneCodeActivity.this);
                    return;
                }
                // The jumpType is copied into the shared static before sending, because the WeChat
                // result does not come back through phoneLogin or LoginSuccess here.
                Constants.jumpType=jumpType;
                final SendAuth.Req req = new SendAuth.Req();
                req.scope = "snsapi_userinfo";
                req.state = "wechat_sdk_xb_live_state";
                api.sendReq(req);
            }
        });
        binding.ivClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.edPhone.getText().clear();
            }
        });
        binding.tvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MinePhoneCodeActivity.this.finish();
            }
        });
        binding.tvBind.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                MobclickAgent.onEventObject(MinePhoneCodeActivity.this, "login_phone", null);
                phoneLogin();
            }
        });
        binding.btnYzm.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // Only emptiness is checked before requesting a code; the 11-digit length check
                // happens only at login.
                if (binding.edPhone.getText().toString().trim().equals("")) {
                    MessageUtil.showToast("请输入手机号码");
                }else{
                    getphoneCode();
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Cancelling the timer stops onTick and onFinish from touching the binding after the
        // screen is gone.
        if(myCountDownTimer !=null) {
            myCountDownTimer.cancel();
            myCountDownTimer =null;
        }
        super.onDestroy();
    }

    private void getphoneCode()
    {
        Map<String,Object> map=new HashMap<>();
        map.put("phone",binding.edPhone.getText().toString().trim());
        OkHttpManager.getInstance().postAsyn(SuffixUtil.phoneVerifyCode, map, new ResultBack() {
            @Override
            public void onFailure(Exception e) {
                MessageUtil.showToast("响应连接超时，请稍后再试");
            }
            @Override
            public void onErrorMessage(String code,String message) {
                MinePhoneCodeActivity.this.showHintDialog(message);
            }
            @Override
            public void onResponse(String response, String attach) {
                // The countdown starts only after the server accepts the request, so a failure
                // leaves the button usable at once.
                if(myCountDownTimer !=null) {
                    myCountDownTimer.start();
                }
                MessageUtil.showToast("短信发送中,请耐心等待");
            }
        });
    }

    private void phoneLogin() {
        // The button is disabled to block a second submit, and every early return and every
        // callback path below turns it back on.
        binding.tvBind.setEnabled(false);
        String phone = binding.edPhone.getText().toString().trim();
        if (phone.equals("")) {
            MessageUtil.showToast("请输入手机号码");
            binding.tvBind.setEnabled(true);
            return;
        }
        String phoneCode = binding.edPhoneCode.getText().toString().trim();
        if (phoneCode.equals("")) {
            MessageUtil.showToast("请输入验证码");
            binding.tvBind.setEnabled(true);
            return;
        }
        // The length check comes after both empty checks, so an empty number gets the "enter
        // phone" message rather than the "invalid number" one.
        if (phone.length()!=11) {
            MessageUtil.showToast("请输入正确的手机号码");
            binding.tvBind.setEnabled(true);
            return;
        }
        // The dialog is not shown on a finishing activity, and the callbacks below check isShowing
        // before dismissing it.
        if(!isFinishing()) {
            mWaitingDialog.setMessage("登录中...");
            mWaitingDialog.show();
        }
        Map<String,Object> map=new HashMap<>();
        map.put("phone",phone);
        map.put("code",phoneCode);
        map.put("deviceId", PreferencesManager.getInstance().getDeviceId());
        OkHttpManager.getInstance().postAsyn(SuffixUtil.phoneLogin, map, new ResultBack() {
            @Override
            public void onFailure(Exception e) {
                if(!isFinishing()&&mWaitingDialog.isShowing()) {
                    mWaitingDialog.dismiss();
                }
                MessageUtil.showToast("响应连接超时，请稍后再试");
                binding.tvBind.setEnabled(true);
            }
            @Override
            public void onErrorMessage(String code,String message) {
                // If the activity is finishing, neither the dialog nor the button state is
                // touched.
                if(!isFinishing()) {
                    if(mWaitingDialog.isShowing()) {
                        mWaitingDialog.dismiss();
                    }
                    MinePhoneCodeActivity.this.showHintDialog(message);
                    binding.tvBind.setEnabled(true);
                }
            }
            @Override
            public void onResponse(String response, String attach) {
                if(mWaitingDialog.isShowing()) {
                    mWaitingDialog.dismiss();
                }
                // A parse failure or a missing userId counts as a failed login; only a valid user
                // stores the raw response and runs LoginSuccess.
                userData=GsonUtil.parseObject(response,UserData.class);
                binding.tvBind.setEnabled(true);
                if(userData==null||TextUtils.isEmpty(userData.getUserId())){
                    MessageUtil.showToast("登录失败");
                }else{
                    PreferencesManager.getInstance().setUserData(response);
                    LoginSuccess();
                    // This is cleared after LoginSuccess has stored the parsed user.
                    PreferencesManager.getInstance().setVideoIdData("");
                    MessageUtil.showToast("登录成功");
                }
            }
        });
    }

    private void LoginSuccess(){
        // Closing the phone-auth login page is best effort; an exception here is printed and login
        // still continues.
        try {
            PhoneNumberAuthHelper authHelper = LoginBindPhoneUtil.getInstance().getPhoneNumberAuthHelper();
            if (authHelper != null) {
                authHelper.quitLoginPage();
            }
        }catch(Exception e){
            e.printStackTrace();
        }

        String fristLoginApp=userData.getFristLoginApp();
        //app是否第一次登陆，1 第一次，0不是
        if(TextUtils.isEmpty(fristLoginApp)){
            userData.setFristLoginApp("0");
            fristLoginApp="0";
        }
        PreferencesManager.getInstance().saveUserData(userData);
        // The thread is started after saveUserData and reads the userData field that phoneLogin
        // set.
        new UserThread().start();
        // A user without a phone is sent to the binding screen and skips the first-login
        // reporting, but the routing and the finish steps below still run.
        if(TextUtils.isEmpty(userData.getPhone())){
            MessageUtil.showToast("您未绑定手机号");
            MinePhoneModifyActivity.show(this,false);
        }else{
            // Only the value "1" triggers the integral broadcast and the register/purchase
            // reports.
            if(fristLoginApp.equals("1")){
                //发送广播，底部领取积分
                Intent intent = new Intent();
                intent.setAction("LOGIN_RECEIVE_INTEGRAL");
                LocalBroadcastManager.getInstance(MinePhoneCodeActivity.this).sendBroadcast(intent);
                //字节跳动 applog
                GameReportHelper.onEventRegister("phoneCode", true);
                //腾讯广告
                ActionUtils.onRegister("phoneCode",true);
                //百度sdk
                JSONObject jo = new JSONObject();
                try{
                    jo.put("value",6800);
                    jo.put("name", "login");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                JSONObject paramObject = new JSONObject();
                try {
                    paramObject.put("style", "phoneCode");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                BaiduAction.logAction("REGISTER", paramObject);

                JSONObject pObject = new JSONObject();
                try {
                    pObject.put("purchase_money", 10000);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                BaiduAction.logAction("PURCHASE", pObject);
            }
        }

        // The background-run flag is reset only when the app context reports that it went to the
        // background.
        if(ContextUtils.getAppContext().getOnBecameBack()){
            ContextUtils.getAppContext().clientIsBackRun(0);
        }
        // The route is chosen before the event is posted and the activity list is finished; that
        // list includes this screen because of addActivity in onCreate.
        MmtUtil.showJumpView(this,jumpType);
        BaseEvent event = new BaseEvent();
        event.setEventType(BaseEvent.Type.LOGIN_SUCCESS);
        EventBus.getDefault().post(event);
        ContextUtils.getAppContext().finishActivityList();
    }

    /**
     * Runs the login side effects off the main thread: it posts the login and red-dot events,
     * binds the push alias to the user id, and records the analytics sign-in under "PH".
     */
    class UserThread extends Thread{
        public void run() {
            String userId = userData.getUserId();
            EventBus.getDefault().post(new LoginEvent());
            EventBus.getDefault().post(new RushMyRedDotEvent());
            PushServiceFactory.getCloudPushService().addAlias(userId, new CommonCallback() {
                @Override
                public void onSuccess(String response) {

                }
                @Override
                public void onFailed(String code, String message) {

                }
            });
            MobclickAgent.onProfileSignIn("PH", userId);
        }
    }

    //计数器
    private class MyCountDownTimer extends CountDownTimer {
        public MyCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        //millisUntilFinished 参数是剩余时间
        @Override
        public void onTick(long millisUntilFinished) {
            // This is set on every tick, so the button stays unclickable for the whole countdown.
            binding.btnYzm.setClickable(false);
            binding.btnYzm.setText("倒计时(" + millisUntilFinished / 1000 + ")秒");
        }

        //计时结束调用
        @Override
        public void onFinish() {
            // At the end of the countdown the button reads "重新获取" and can be pressed again.
            binding.btnYzm.setText("重新获取");
            binding.btnYzm.setClickable(true);
        }
    }

    /**
     * Shows server error text in a single-button dialog; both callbacks are empty, so nothing
     * follows a confirm, and nothing is shown while the activity is finishing.
     */
    private void showHintDialog(String message){
        if(!isFinishing()) {
            CommonHintDialog dialog = new CommonHintDialog(this);
            dialog.setTitles("提示");
            dialog.setMessages(message);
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
}
