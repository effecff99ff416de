/*
 * Routes a user into phone-number login or binding. It prefers the one-tap auth page, which is
 * used only when a helper has been set, its environment check passes and a pre-fetch has
 * succeeded; otherwise it opens the manual phone-login screen through the router. requestLogin
 * configures the auth page's bottom layout and UI, then asks the helper for a token. toLogin posts
 * such a token to the one-click login endpoint; on success it stores the user, reports first
 * logins, binds a push alias, posts a LOGIN_SUCCESS event and closes the page. quitLoginPage
 * closes the page and starts a new pre-fetch whose result decides the path of the next
 * requestLogin.
 */
package com.valvator.commonlibrary.utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.sdk.android.push.CommonCallback;
import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory;
import com.baidu.mobads.action.BaiduAction;
import com.bytedance.applog.game.GameReportHelper;
import com.valvator.commonlibrary.R;
import com.valvator.commonlibrary.data.UserData;
import com.valvator.commonlibrary.event.BaseEvent;
import com.valvator.commonlibrary.net.OkHttpManager;
import com.valvator.commonlibrary.net.ResultBack;
import com.valvator.commonlibrary.storage.PreferencesManager;
import com.valvator.hi.library.executor.HiExecutor;
import com.mobile.auth.gatewayauth.AuthRegisterXmlConfig;
import com.mobile.auth.gatewayauth.AuthUIConfig;
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;
import com.mobile.auth.gatewayauth.PreLoginResultListener;
import com.mobile.auth.gatewayauth.ui.AbstractPnsViewDelegate;
import com.qq.gdt.action.ActionUtils;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 手机一键登录、绑定工具
 */

public class LoginBindPhoneUtil {

    /**
     * Static, so it is shared by every caller of the singleton. requestLogin checks it for null,
     * but configLoginTokenPort, quitLoginPage and the toLogin callbacks dereference it directly,
     * so it must be set before any of them runs.
     */
    private static PhoneNumberAuthHelper mAlicomAuthHelper;
    /**
     * Created once, lazily, in getInstance.
     */
    private static LoginBindPhoneUtil mInstance;
    /**
     * Taken from the auth page's bottom layout each time that view is created. It stays null until
     * then, which makes showLoginSelectHint fall back to a toast.
     */
    private LinearLayout hintLinearLayout;
    /**
     * 是否已登录
     * 0：未登录
     * 1：已登录
     * 在自定义跳转界面时如果前面已经选择登录则再次使用本机取号登录
     */
    private int isLogin = 0;
    /**
     * Changed only by checkaccelerateLogin and by the pre-fetch callbacks in quitLoginPage. While
     * it is false, requestLogin goes to the manual login screen even if the environment check
     * passes.
     */
    private boolean accelerateLogin = false; //是否已经预取号
    /**
     * Simple class name of the context passed to the latest requestLogin call, for example the
     * name of the calling activity class.
     */
    private String current;

    /**
     * The outer null check skips locking once the instance exists. The inner check stops two
     * threads that both saw null from each creating an instance.
     */
    public static LoginBindPhoneUtil getInstance() {
        if (mInstance == null) {
            synchronized (LoginBindPhoneUtil.class) {
                if (mInstance == null) {
                    mInstance = new LoginBindPhoneUtil();
                }
            }
        }
        return mInstance;
    }

    /**
     * Replaces the static helper for all users of this class.
     */
    public void setPhoneNumberAuthHelper(PhoneNumberAuthHelper phoneNumberAuthHelper) {
        mAlicomAuthHelper = phoneNumberAuthHelper;
    }

    public PhoneNumberAuthHelper getPhoneNumberAuthHelper(){
        return mAlicomAuthHelper;
    }

    public String getCurrent() {
        return current;
    }

    /**
     * Opens the manual login screen with jumpType in any of three cases: no helper is set, the
     * environment check fails or no pre-fetch has succeeded, or configuring the page or requesting
     * the token throws. Example: the helper is set and the environment is available but
     * accelerateLogin is false, so the manual screen opens. isLogin is set to 1 before the token
     * attempt, and it stays 1 even when that attempt falls back.
     */
    public void requestLogin(Context context, int jumpType) {
        current = context.getClass().getSimpleName();
        if (mAlicomAuthHelper == null) {
            Bundle bundle = new Bundle();
            bundle.putInt("jumpType", jumpType);
            ARouter.getInstance().build("/Mine/MinePhoneLoginActivity").with(bundle).navigation();
        } else {
            // checkEnvAvailable is evaluated first, so it runs on every call that has a helper,
            // whatever the pre-fetch state.
            if (mAlicomAuthHelper.checkEnvAvailable() && accelerateLogin) {
                isLogin = 1;
                try {
                    // The page is configured before the token request so that its bottom-layout
                    // buttons carry this call's jumpType. The token request times out after 5000
                    // ms.
                    configLoginTokenPort(context, jumpType);
                    mAlicomAuthHelper.getLoginToken(context, 5000);
                } catch (Exception e) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("jumpType", jumpType);
                    ARouter.getInstance().build("/Mine/MinePhoneLoginActivity").with(bundle).navigation();
                }
            } else {
                Bundle bundle = new Bundle();
                bundle.putInt("jumpType", jumpType);
                ARouter.getInstance().build("/Mine/MinePhoneLoginActivity").with(bundle).navigation();
            }
        }
    }

    /**
     * Opens the phone-modify screen with nologinbind false and passes the phone number under the
     * key "message".
     */
    public void requestLoginBind(Context context, String phone) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("nologinbind", false);
        bundle.putString("message", phone);
        ARouter.getInstance().build("/Mine/MinePhoneModifyActivity").with(bundle).navigation();
    }

    /**
     * Same route as requestLoginBind, but no phone number is passed.
     */
    public void requestBind(Context context) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("nologinbind", false);
        ARouter.getInstance().build("/Mine/MinePhoneModifyActivity").with(bundle).navigation();
    }

    /*
     * 配置页面为竖向样式
     * */
    private void configLoginTokenPort(Context context, int jumpType) {
        // Registered XML and view configs are removed first, so that only the layout added by this
        // call is attached to the page.
        mAlicomAuthHelper.removeAuthRegisterXmlConfig();
        mAlicomAuthHelper.removeAuthRegisterViewConfig();
        mAlicomAuthHelper.addAuthRegisterXmlConfig(new AuthRegisterXmlConfig.Builder()

                .setLayout(R.layout.common_phone_login_bottom, new AbstractPnsViewDelegate() {
                    @Override
                    public void onViewCreated(View view) {
                        // Saved for showLoginSelectHint and hiddenLoginSelectHint. It is
                        // overwritten each time the page view is created.
                        hintLinearLayout = (LinearLayout) findViewById(R.id.ll_hint);
                        findViewById(R.id.tv_service).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // ACTION_DIAL opens the dialer with the official number filled in
                                // from preferences; it does not place the call.
                                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + PreferencesManager.getInstance().getOfficialPhone()));
                                context.startActivity(intent);
                            }
                        });
                        findViewById(R.id.iv_login_phone).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Clears the app's tracked activity list, then opens the manual
                                // login screen with the same jumpType the auth page was opened
                                // with.
                                ContextUtils.getAppContext().clearActivityList();
                                Bundle bundle = new Bundle();
                                bundle.putInt("jumpType", jumpType);
                                ARouter.getInstance().build("/Mine/MinePhoneLoginActivity").with(bundle).navigation();
                            }
                        });
                        findViewById(R.id.tv_find_account).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // Opens account retrieval without extras.
                                ARouter.getInstance().build("/Mine/MineRetrievalAccountActivity").navigation();

                            }
                        });

                    }
                })
                .build());
        // Android 8.0 (API 26) 使用 3，其他版本使用 7
        int orientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT;
        // Only API level 26 exactly is matched; every other level, including 27, keeps sensor
        // portrait.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) {
            orientation = ActivityInfo.SCREEN_ORIENTATION_BEHIND;
        }
        mAlicomAuthHelper.userControlAuthPageCancel();
        // The privacy checkbox starts unchecked and is visible, and a privacy alert dialog is
        // shown with auto-login enabled. The slogan and switch-account texts are set to a single
        // space. Offsets and sizes such as 145 for the number field, 185 for the button and 250
        // for the privacy row position the elements on the page.
        mAlicomAuthHelper.setAuthUIConfig(new AuthUIConfig.Builder()
                .setStatusBarHidden(false)
                .setStatusBarColor(Color.parseColor("#ffffff"))
                .setLightColor(false)
                .setNavReturnImgPath("phone_nologin_back")
                .setNavReturnImgWidth(45)
                .setNavReturnImgHeight(45)
                .setNavReturnScaleType(ImageView.ScaleType.FIT_XY)
                .setNavHidden(false)
                .setNavColor(Color.parseColor("#ffffff"))
                .setLogoImgPath("login_bind_logo")
                .setLogoOffsetY(30)
                .setLogoWidth(95)
                .setLogoHeight(95)
                .setSloganText(" ")
                .setSloganOffsetY(0)
                .setSloganOffsetY_B(0)
                .setNumberColor(Color.parseColor("#333333"))
                .setNumberSize(22)
                .setNumFieldOffsetY(145)
                .setLogBtnText("本机号码一键登录")
                .setLogBtnHeight(47)
                .setLogBtnOffsetY(185)
                .setLogBtnMarginLeftAndRight(15)
                .setLogBtnLayoutGravity(Gravity.CENTER_HORIZONTAL)
                .setLogBtnBackgroundPath("phone_login")
                .setSwitchAccText(" ")
                .setAppPrivacyColor(Color.parseColor("#999999"), Color.parseColor("#45bf23"))
                .setAppPrivacyOne("用户协议", "http://app.nursery.example/nurserystock/html/standard.html")
                .setAppPrivacyTwo("隐私政策", InterfaceUrl.YSZC)
                .setPrivacyState(false)
                .setCheckboxHidden(false)
                .setPrivacyBefore("同意")
                .setUncheckedImgPath("login_xieyi_nonclick")
                .setCheckedImgPath("login_xieyi_onclick")
                .setPrivacyTextSize(13)
                .setProtocolLayoutGravity(Gravity.CENTER_HORIZONTAL)
                .setProtocolGravity(Gravity.LEFT)
                .setPrivacyOffsetY(250)
                .setPrivacyOffsetX(0)
                .setScreenOrientation(orientation)
                .setLogBtnToastHidden(true)
                .setPrivacyAlertIsNeedShow(true)
                .setPrivacyAlertIsNeedAutoLogin(true)
                //设置隐私协议弹窗参数
                .setPrivacyAlertBackgroundColor(Color.parseColor("#ffffff"))
                .setPrivacyAlertCornerRadiusArray(new int[]{10, 10, 10, 10})
                .setPrivacyAlertWidth(290)
                .setPrivacyAlertHeight(230)
                .setPrivacyAlertTitleColor(Color.parseColor("#333333"))
                .setPrivacyAlertTitleOffsetY(22)
                .setPrivacyAlertContentTextSize(15)
                .setPrivacyAlertContentColor(Color.parseColor("#4DAF34"))
                .setPrivacyAlertContentBaseColor(Color.parseColor("#333333"))
                .setPrivacyAlertContentHorizontalMargin(25)
                .setPrivacyAlertContentVerticalMargin(25)
                .setPrivacyAlertBtnWidth(237)
                .setPrivacyAlertBtnHeigth(40)
                .setPrivacyAlertBtnBackgroundImgDrawable(context.getDrawable(R.drawable.common_bg_alert_btn))
                .setPrivacyAlertBtnTextColor(Color.parseColor("#ffffff"))
                .setPrivacyAlertBtnTextSize(15)
                .setPrivacyAlertAlignment(Gravity.TOP | Gravity.CENTER_HORIZONTAL)
                .setPrivacyAlertOffsetY(186)
                .create()
        );
    }

    /**
     * Returns 0 or 1, as set by requestLogin and initisLogin.
     */
    public int isLogin() {
        return isLogin;
    }

    /**
     * The only place that sets the flag back to 0 after requestLogin has set it to 1.
     */
    public void initisLogin() {
        isLogin = 0;
    }

    //用户自己退出登录后预取号成功失败判断
    public void checkaccelerateLogin(boolean accelerateLogin) {
        this.accelerateLogin = accelerateLogin;
    }

    /**
     * Sends accessToken and deviceId, plus recommendCode when the clipboard yields text. A failure
     * or an error status leaves the auth page open with its loading hidden, except for status
     * 2001. A response that carries a user id completes the login.
     */
    public void toLogin(Context context, String token) {
        MobclickAgent.onEventObject(context, "login_phone", null);
        Map<String, Object> params = new HashMap<>();
        params.put("accessToken", token);
        //获取粘贴板内容
        String clipInfo = CommonUtil.getRecommendCodeClipboardContent(context);
        // A null or empty clipboard result is left out of the request instead of being sent as an
        // empty code.
        if (!TextUtils.isEmpty(clipInfo)) {
            params.put("recommendCode", clipInfo);
        }
        params.put("deviceId", PreferencesManager.getInstance().getDeviceId());

        OkHttpManager.getInstance().postAsyn(SuffixUtil.oneClickLogin, params, new ResultBack() {
            @Override
            public void onFailure(Exception e) {
                // 授权页拉取后没有调用quitLoginPage()或没有关闭隐私协议弹窗对话框，可直接在这里隐藏操作过程中的loading状态
                MessageUtil.showToast("登录失败");
                // Hiding the loading makes the still-open auth page usable again.
                mAlicomAuthHelper.hideLoginLoading();
            }

            @Override
            public void onErrorMessage(String result, String message) {
                try {
                    JSONObject object = new JSONObject(result);
                    // A missing status counts as 200. 2001 closes the auth page and opens phone
                    // login with jumpType 0; any other status keeps the page open. Result text
                    // that is not JSON only hides the loading and shows the message.
                    int status = object.optInt("status", 200);
                    if (status == 2001) {
                        //跳到手机登录
                        Bundle bundle = new Bundle();
                        bundle.putInt("jumpType", 0);
                        ARouter.getInstance().build("/Mine/MinePhoneLoginActivity").with(bundle).navigation();
                        // Closes the auth page after the manual login screen has been opened. This
                        // also starts a new pre-fetch.
                        quitLoginPage();
                    } else {
                        mAlicomAuthHelper.hideLoginLoading();
                    }
                    // The server message is shown after either branch.
                    MessageUtil.showToastLong(message);
                } catch (JSONException e) {
                    e.printStackTrace();
                    mAlicomAuthHelper.hideLoginLoading();
                    MessageUtil.showToastLong(message);
                }
            }

            @Override
            public void onResponse(String response, String message) {
                //清除存储的物理返回页面
                ContextUtils.getAppContext().finishActivityList();
                UserData mUserData = GsonUtil.parseObject(response, UserData.class);
                // A response that does not parse, or that has an empty user id, counts as failure;
                // the page stays open with its loading hidden.
                if (mUserData == null || TextUtils.isEmpty(mUserData.getUserId())) {
                    MessageUtil.showToast("登录失败");
                    mAlicomAuthHelper.hideLoginLoading();
                } else {
                    // The raw response string is stored first. LoginSuccess then saves the parsed
                    // object and closes the page, and only after that are the video id cleared and
                    // the LOGIN_SUCCESS event posted.
                    PreferencesManager.getInstance().setUserData(response);
                    LoginSuccess(context, mUserData);
                    PreferencesManager.getInstance().setVideoIdData("");
                    BaseEvent mBaseEvent = new BaseEvent();
                    mBaseEvent.setEventType(BaseEvent.Type.LOGIN_SUCCESS);
                    EventBus.getDefault().post(mBaseEvent);
                    MessageUtil.showToast("登录成功");
                }
            }
        });
    }

    /**
     * An empty first-login flag becomes "0" on the object, which happens after the object has been
     * saved. A flag of "1" sends registration reports to the ad SDKs, and any other value sends
     * nothing. The alias binding then runs on the executor, the background flag is reset, and the
     * auth page is closed last.
     */
    private void LoginSuccess(Context context, UserData userData) {
        PreferencesManager.getInstance().saveUserData(userData);
        // 1：首次登录
        String fristLoginApp = userData.getFristLoginApp();
        if (TextUtils.isEmpty(fristLoginApp)) {
            userData.setFristLoginApp("0");
        } else if (fristLoginApp.equals("1")) {
            //如果是注册用户，需要上传注册行为
            //穿山甲SDK统计
            GameReportHelper.onEventRegister("oneClickLogin", true);
            //腾讯数字联盟
            ActionUtils.onRegister("oneClickLogin", true);
            //百度数字联盟
            JSONObject propertie = new JSONObject();
            try {
                propertie.put("value", 6800);
                propertie.put("name", "login");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            JSONObject registerParams = new JSONObject();
            try {
                // The registration action carries the style "oneClickLogin". It is followed by a
                // purchase action with purchase_money 10000.
                registerParams.put("style", "oneClickLogin");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            BaiduAction.logAction("REGISTER", registerParams);
            JSONObject purchaseParams = new JSONObject();
            try {
                purchaseParams.put("purchase_money", 10000);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            BaiduAction.logAction("PURCHASE", purchaseParams);
        }
        // Runs as a task named "bindPhone". Both push callbacks are empty, so a failed alias
        // binding is ignored. Profile sign-in uses provider "PH" and the user id.
        HiExecutor.INSTANCE.execute(new Runnable() {
            @Override
            public void run() {
                final String userId = userData.getUserId();
                PushServiceFactory.getCloudPushService().addAlias(userId, new CommonCallback() {
                    @Override
                    public void onSuccess(String s) {

                    }

                    @Override
                    public void onFailed(String s, String s1) {

                    }
                });
                MobclickAgent.onProfileSignIn("PH", userId);
            }
        }, "bindPhone");
        // Clears the background-run flag only when the app currently reports that it has gone to
        // the background.
        if (ContextUtils.getAppContext().getOnBecameBack()) {
            //当前前后台为true 登陆后如果应用在前台则修改为默认在前台
            ContextUtils.getAppContext().clientIsBackRun(0);
        }
        quitLoginPage();
    }

    /*
     * 退出授权页并重新预取号
     * */
    public void quitLoginPage() {
        mAlicomAuthHelper.quitLoginPage();      // 必要接口调用，用于退出授权页面
        // Pre-fetches only when the environment is available; otherwise accelerateLogin keeps its
        // last value. The callbacks arrive asynchronously, so a requestLogin made right after this
        // may still see the old value.
        if (mAlicomAuthHelper.checkEnvAvailable()) {
            //重置预热结果
            mAlicomAuthHelper.accelerateLoginPage(5000, new PreLoginResultListener() {
                @Override
                public void onTokenSuccess(String vendor) {
                    // The vendor argument is ignored; only success or failure is recorded.
                    accelerateLogin = true;
                }

                @Override
                public void onTokenFailed(String vendor, String ret) {
                    accelerateLogin = false;
                }
            });
        }
    }

    /**
     * Shows the hint row when the auth page layout has been created, and otherwise falls back to a
     * toast.
     */
    public void showLoginSelectHint() {
        if (hintLinearLayout != null) {
            hintLinearLayout.setVisibility(View.VISIBLE);
        } else {
            MessageUtil.showToast("请同意服务条款");
        }
    }

    /**
     * Does nothing before the auth page layout exists.
     */
    public void hiddenLoginSelectHint() {
        if (hintLinearLayout != null) {
            hintLinearLayout.setVisibility(View.GONE);
        }
    }
}
