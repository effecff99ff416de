/*
 * Receives the results WeChat sends back to the app and turns each into follow-up work before
 * closing. onCreate and onNewIntent pass the incoming intent to the WeChat API, which calls back
 * onReq for requests started in WeChat or onResp for replies to share, login, mini-program and
 * subscribe calls. The login reply runs as a chain: the one-time code is exchanged on the server,
 * and MyHandler hands the result to dealResult. dealResult fills the token fields, info fetches
 * the WeChat profile, and then getuser logs in or bandWeiXin binds, depending on the static
 * CommonWXUtil.isLoginWx flag. Static fields of CommonWXUtil (payType, businessType, orderId,
 * type) carry state between this activity and the code that started each call. The paths shown end
 * in finish(), some at once and some from a network callback.
 */
package com.valvator.nurserystock.wxapi;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.alibaba.sdk.android.push.CloudPushService;
import com.alibaba.sdk.android.push.CommonCallback;
import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory;
import com.baidu.mobads.action.BaiduAction;
import com.bytedance.applog.game.GameReportHelper;
import com.chinaums.pppay.unify.UnifyPayPlugin;
import com.valvator.commonlibrary.TransparentActivity;
import com.valvator.commonlibrary.activity.CommonOrderPaySuccessActivity;
import com.valvator.commonlibrary.activity.CommonPaySuccessActivity;
import com.valvator.commonlibrary.data.UserData;
import com.valvator.commonlibrary.dialog.CommonWaitingDialog;
import com.valvator.commonlibrary.event.BaseEvent;
import com.valvator.commonlibrary.event.LoginEvent;
import com.valvator.commonlibrary.event.RushMyRedDotEvent;
import com.valvator.commonlibrary.net.OkHttpManager;
import com.valvator.commonlibrary.net.ResultBack;
import com.valvator.commonlibrary.storage.PreferencesManager;
import com.valvator.commonlibrary.utils.ARouterUtil;
import com.valvator.commonlibrary.utils.CommonUtil;
import com.valvator.commonlibrary.utils.CommonWXUtil;
import com.valvator.commonlibrary.utils.Constants;
import com.valvator.commonlibrary.utils.ContextUtils;
import com.valvator.commonlibrary.utils.GsonUtil;
import com.valvator.commonlibrary.utils.LoginBindPhoneUtil;
import com.valvator.commonlibrary.utils.MessageUtil;
import com.valvator.commonlibrary.utils.MmtUtil;
import com.valvator.commonlibrary.utils.SuffixUtil;
import com.valvator.nurserystock.WelcomeActivity;
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;
import com.qq.gdt.action.ActionUtils;
import com.qq.gdt.action.GDTAction;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelbiz.SubscribeMessage;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.ShowMessageFromWX;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.umeng.analytics.MobclickAgent;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * A transparent activity started by the WeChat SDK; it has no content of its own, and the intent
 * it receives decides what it does.
 */
public class WXEntryActivity extends TransparentActivity implements IWXAPIEventHandler {
    /**
     * These values are compared with resp.getType(); the login branch casts the response to
     * SendAuth.Resp, so value 1 must be the type of auth replies.
     */
    private static final int RETURN_MSG_TYPE_LOGIN = 1; // 从微信登录
    private static final int RETURN_MSG_TYPE_SHARE = 2; // 从微信分享
    /**
     * Created during construction on the main thread, so its messages and posted runnables run on
     * the main thread; it carries the code-exchange response to dealResult and delays finish() in
     * bandWeiXin.
     */
    private final MyHandler mHandler = new MyHandler(this);
    private IWXAPI api;
    private CommonWaitingDialog waitingDialog;
    /**
     * access_token, refresh_token and openid are set only by dealResult, and are read later by
     * info, getuser and bandWeiXin, so they are valid only after a successful exchange.
     */
    private String access_token;
    private String refresh_token;
    private String openid;
    /**
     * unionid and thirdInfo are filled from the profile response in info before either getuser or
     * bandWeiXin is called.
     */
    private String unionid;
    private String thirdInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        api = CommonWXUtil.getWXApi(this);
        waitingDialog = new CommonWaitingDialog(this);
        try {
            // handleIntent parses the intent and calls onReq or onResp on this object; false means
            // the intent was not a WeChat one, so the activity closes at once. If it throws, the
            // stack trace is printed and this method does not call finish().
            if (!api.handleIntent(getIntent(), this)) {
                finish();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent so later getIntent() calls see the new one.
        setIntent(intent);
        api.handleIntent(intent, this);
        // Finishes right after dispatch, whatever the callbacks started; any asynchronous work
        // they queued runs after this.
        finish();
    }

    @Override
    public void onReq(BaseReq baseReq) {
        // Only the two message commands from WeChat are acted on; other request types break out
        // without any action.
        switch (baseReq.getType()) {
            case ConstantsAPI.COMMAND_GETMESSAGE_FROM_WX:
                goToGetMsg();
                break;
            case ConstantsAPI.COMMAND_SHOWMESSAGE_FROM_WX:
                goToShowMsg((ShowMessageFromWX.Req) baseReq);
                break;
            default:
                break;
        }
    }

    //微信发送的请求将回调到onReq方法
    private void goToGetMsg() {
        // Closes without replying to WeChat.
        finish();
    }

    private void goToShowMsg(ShowMessageFromWX.Req showReq) {
        try {
            // getIsCreatMain returns a Boolean, and the comparison with false unboxes it, so a
            // null value throws a NullPointerException; the catch below then also opens the
            // welcome page.
            Boolean isCreat = ContextUtils.getAppContext().getIsCreatMain();
            if (isCreat == false) {  //主页未创建时才进入欢迎页
                Intent intent = new Intent(this, WelcomeActivity.class);
                startActivity(intent);
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Any failure to read the flag falls back to opening the welcome page.
            Intent intent = new Intent(this, WelcomeActivity.class);
            startActivity(intent);
        }
        finish();

    }

    //微信客户端返回请求时将回调onResp方法
    @Override
    public void onResp(BaseResp resp) {
        // Share replies: success closes silently, a cancel shows "操作取消", and every other error
        // code shows a failure toast; all three end in finish().
        if (resp.getType() == RETURN_MSG_TYPE_SHARE) {//分享返回
            Log.d("onResp", "onResp: 成功1");
            Log.d("ErrCode", resp.errCode + "");
            switch (resp.errCode) {
                case BaseResp.ErrCode.ERR_OK:
                    if (resp.getType() == RETURN_MSG_TYPE_SHARE) {// 微信分享
                        finish();
                    }
                    break;
                case BaseResp.ErrCode.ERR_USER_CANCEL:
                    MessageUtil.showToast("操作取消");
                    finish();
                    break;
                default:
                    MessageUtil.showToast("分享失败");
                    finish();
                    break;
            }
        } else if (resp.getType() == RETURN_MSG_TYPE_LOGIN) {//登陆
            // Login replies: only ERR_OK goes on to the network; each other code closes without a
            // toast.
            switch (resp.errCode) {
                case BaseResp.ErrCode.ERR_OK:
                    String code;
                    if (resp.getType() == RETURN_MSG_TYPE_LOGIN) {
                        // The auth code is single-use and is appended to the WEXIN_LONGIN path for
                        // a GET request; the server returns the token JSON that dealResult parses.
                        code = ((SendAuth.Resp) resp).code;
                        OkHttpManager.getInstance().getAsyn(SuffixUtil.WEXIN_LONGIN + code, new ResultBack() {
                            @Override
                            public void onFailure(Exception e) {
                                // The same isLoginWx flag decides between login and binding
                                // wording here, in info and in loginFail.
                                if (CommonWXUtil.isLoginWx) {
                                    MessageUtil.showToast("登录异常，请稍后再试");
                                } else {
                                    MessageUtil.showToast("绑定微信异常，请稍后再试");
                                }
                                finish();
                            }

                            @Override
                            public void onErrorMessage(String errorCode, String errorMessage) {
                                if (CommonWXUtil.isLoginWx) {
                                    MessageUtil.showToast("登录异常，请稍后再试");
                                } else {
                                    MessageUtil.showToast("绑定微信异常，请稍后再试");
                                }
                                finish();
                            }

                            @Override
                            public void onResponse(String response, String extra) {
                                // The body goes through mHandler so that dealResult runs on the
                                // main thread; handleMessage ignores what and uses only obj.
                                Message message = new Message();
                                message.obj = response;
                                message.what = 0;
                                mHandler.sendMessage(message);
                            }
                        });
                    }
                    break;
                case BaseResp.ErrCode.ERR_USER_CANCEL:
                    if (resp.getType() == RETURN_MSG_TYPE_LOGIN) {
                        finish();
                    }
                    break;
                case BaseResp.ErrCode.ERR_AUTH_DENIED:
                    if (resp.getType() == RETURN_MSG_TYPE_LOGIN) {
                        finish();
                    }
                    break;
                case BaseResp.ErrCode.ERR_COMM:
                    finish();
                    break;
                default:
                    finish();
                    break;
            }
        } else if (resp.getType() == ConstantsAPI.COMMAND_LAUNCH_WX_MINIPROGRAM) {//支付
            WXLaunchMiniProgram.Resp launchMiniProgramResp = (WXLaunchMiniProgram.Resp) resp;
            String extraData = launchMiniProgramResp.extMsg;
            // When payType equals 111, the raw response is handed to UnifyPayPlugin's WeChat
            // listener and the activity closes; any other value goes to paySuccess, which decides
            // from CommonWXUtil.businessType.
            if (CommonWXUtil.payType == 111) {
                UnifyPayPlugin.getInstance(this).getWXListener().onResponse(this, resp);
                finish();
            } else {
                paySuccess();
            }
        } else if (resp.getType() == ConstantsAPI.COMMAND_SUBSCRIBE_MESSAGE) {
            //这个是授权微信订阅信息的接收
            SubscribeMessage.Resp subscribeMsgResp = (SubscribeMessage.Resp) resp;
            // Only scene 888 is handled; replies for other scenes just close the activity.
            int scene = subscribeMsgResp.scene;
            if (scene == 888) {
                // A "confirm" action sets CommonWXUtil.type to "0" and reports openId, templateId
                // and scene to the server; any other action sets it to "1" and closes.
                if (subscribeMsgResp.action.equals("confirm")) {
                    CommonWXUtil.type = "0";
                    String openId = subscribeMsgResp.openId;
                    String templateId = subscribeMsgResp.templateID;
                    Map<String, Object> map = new HashMap<>();
                    map.put("openId", openId);
                    map.put("templateId", templateId);
                    map.put("scene", scene);
                    // The server's answer is not read: failure, error and success all just
                    // finish().
                    OkHttpManager.getInstance().postAsyn(SuffixUtil.authSubscribe, map, new ResultBack() {
                        @Override
                        public void onFailure(Exception e) {
                            finish();
                        }

                        @Override
                        public void onErrorMessage(String errorCode,String errorMessage) {
                            finish();
                        }

                        @Override
                        public void onResponse(String response, String extra) {
                            finish();
                        }
                    });
                } else {
                    CommonWXUtil.type = "1";
                    finish();
                }
            } else {
                finish();
            }
        } else {
            finish();
        }
    }

    /**
     * Expects JSON holding access_token, refresh_token and openid. getString throws JSONException
     * when any key is missing, which ends in loginFail. For example
     * {"access_token":"a","refresh_token":"r","openid":"o"} sets the three fields and calls
     * info().
     */
    private void dealResult(String result) {
        try {
            JSONObject json = new JSONObject(result);
            access_token = json.getString("access_token");
            refresh_token = json.getString("refresh_token");
            openid = json.getString("openid");
            info();
        } catch (JSONException e) {
            loginFail();
        }
    }

    /**
     * Shows the waiting dialog, worded by isLoginWx, then queries WeChat's user-info endpoint with
     * the stored access_token and openid. The dialog stays up on success and is dismissed later by
     * getuser or bandWeiXin; every failure path here dismisses it before loginFail.
     */
    private void info() {
        if (CommonWXUtil.isLoginWx) {
            waitingDialog.setMessage("登录中…");
        } else {
            waitingDialog.setMessage("绑定中…");
        }
        waitingDialog.show();
        Map<String, String> map = new HashMap<String, String>();
        map.put("access_token", access_token);
        map.put("openid", openid);
        OkHttpManager.getInstance().getAsyn("https://api.weixin.qq.com/sns/userinfo", map, new ResultBack() {
            @Override
            public void onFailure(Exception e) {
                waitingDialog.dismiss();
                loginFail();
            }

            @Override
            public void onErrorMessage(String errorCode,String errorMessage) {
                waitingDialog.dismiss();
                loginFail();
            }

            @Override
            public void onResponse(String response, String extra) {
                try {
                    JSONObject json = new JSONObject(response);
                    // A profile without a unionid key throws JSONException and ends in loginFail,
                    // so both login and binding need it.
                    unionid = json.getString("unionid");
                    thirdInfo = response;
                    if (CommonWXUtil.isLoginWx) {
                        // Only the login path stores the unionid and refresh token; binding sends
                        // the unionid to the server without saving it locally.
                        PreferencesManager.getInstance().setUnionid(unionid);
                        PreferencesManager.getInstance().setRefreshToken(refresh_token);
                        getuser(thirdInfo, unionid, access_token, openid);
                    } else {
                        bandWeiXin(unionid);
                    }
                } catch (JSONException e) {
                    waitingDialog.dismiss();
                    loginFail();
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Posts the raw profile JSON, unionid, token, openid and device id to the wechatLogin
     * endpoint. A recommend code read from the clipboard is added only when it is non-empty. The
     * response is accepted only when it parses to UserData with a non-empty userId; anything else
     * dismisses the dialog and calls loginFail.
     */
    private void getuser(String thirdInfo, String unionid, String accessToken, String openid) {
        Map<String, Object> map = new HashMap<>();
        map.put("userInfo", thirdInfo);
        map.put("unionid", unionid);
        map.put("accessToken", accessToken);
        map.put("openId", openid);
        String recommendCode = CommonUtil.getRecommendCodeClipboardContent(this);
        if (!TextUtils.isEmpty(recommendCode)) {
            map.put("recommendCode", recommendCode);
        }
        map.put("deviceId", PreferencesManager.getInstance().getDeviceId());

        OkHttpManager.getInstance().postAsyn(SuffixUtil.wechatLogin, map, new ResultBack() {
            @Override
            public void onFailure(Exception e) {
                waitingDialog.dismiss();
                loginFail();
            }

            @Override
            public void onErrorMessage(String errorCode, String errorMessage) {
                waitingDialog.dismiss();
                MessageUtil.showToast(errorMessage);
                loginFail();
            }

            @Override
            public void onResponse(String response, String extra) {
                UserData userData = GsonUtil.parseObject(response, UserData.class);
                if (userData != null && !TextUtils.isEmpty(userData.getUserId())) {
                    String phone = userData.getPhone();
                    String isFristLogin = userData.getFristLoginApp();
                    // An empty first-login flag is normalised to "0" so the equals("1") check
                    // further down never sees null.
                    if (TextUtils.isEmpty(isFristLogin)) {
                        isFristLogin = "0";
                        userData.setFristLoginApp(isFristLogin);
                    }
                    // With no phone number, no user data is saved here: any open one-click login
                    // page is closed, and the raw response is handed to the forced phone-binding
                    // flow before the activity finishes.
                    if (TextUtils.isEmpty(phone)) {
                        if (LoginBindPhoneUtil.getInstance().isLogin() > 0) {
                            LoginBindPhoneUtil.getInstance().quitLoginPage();
                        }
                        //强制绑定手机号
                        LoginBindPhoneUtil.getInstance().requestLoginBind(ContextUtils.getAppContext(), response);
                        waitingDialog.dismiss();
                        finish();
                    } else {
                        try {
                            // Exceptions while closing the one-click login page are printed and
                            // ignored so that saving the login still happens.
                            PhoneNumberAuthHelper phoneNumberAuthHelper = LoginBindPhoneUtil.getInstance().getPhoneNumberAuthHelper();
                            if (phoneNumberAuthHelper != null) {
                                phoneNumberAuthHelper.quitLoginPage();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // Stores both the raw JSON and the parsed object, takes the unionid from
                        // the server's weixin field in place of the one saved in info, and clears
                        // the video id data.
                        PreferencesManager.getInstance().setUserData(response);
                        PreferencesManager.getInstance().setUnionid(userData.getWeixin());
                        PreferencesManager.getInstance().setVideoIdData("");
                        PreferencesManager.getInstance().saveUserData(userData);
                        // Copied into a final local so the anonymous thread can capture it.
                        final String userid = userData.getUserId();
                        // A background thread posts the login and red-dot events, registers the
                        // user id as a push alias, and signs the analytics profile in under "WX".
                        // Both alias callbacks are empty, so alias failures are ignored.
                        new Thread() {
                            @Override
                            public void run() {
                                EventBus.getDefault().post(new LoginEvent());
                                EventBus.getDefault().post(new RushMyRedDotEvent());
                                CloudPushService pushService = PushServiceFactory.getCloudPushService();
                                pushService.addAlias(userid, new CommonCallback() {
                                    @Override
                                    public void onSuccess(String response) {
                                    }

                                    @Override
                                    public void onFailed(String errorCode, String errorMessage) {
                                    }
                                });
                                //统计已注册用户
                                MobclickAgent.onProfileSignIn("WX", userid);
                            }
                        }.start();
                        if (LoginBindPhoneUtil.getInstance().isLogin() > 0) {
                            LoginBindPhoneUtil.getInstance().quitLoginPage();
                        }
                        MessageUtil.showToast("登录成功");
                        // Only when the server marks a first login: a local LOGIN_RECEIVE_INTEGRAL
                        // broadcast is sent, then registration and purchase events with fixed
                        // values are reported to several advertising SDKs.
                        if (isFristLogin.equals("1")) {   //  是否首次登陆
                            Intent intent = new Intent();
                            intent.setAction("LOGIN_RECEIVE_INTEGRAL");
                            LocalBroadcastManager.getInstance(ContextUtils.getAppContext()).sendBroadcast(intent);//发送广播
                            //注册上报
                            GameReportHelper.onEventRegister("wechat", true);
                            ActionUtils.onRegister("wechat", true);
                            JSONObject params = new JSONObject();
                            try {
                                params.put("value", 6800);
                                params.put("name", "login");
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            GDTAction.logAction("PURCHASE", params);
                            //百度 注册
                            JSONObject params1 = new JSONObject();
                            try {
                                params1.put("style", "wechat");
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            BaiduAction.logAction("REGISTER", params1);
                            //百度 首次登录上报
                            JSONObject params2 = new JSONObject();
                            try {
                                params2.put("purchase_money", 10000);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            BaiduAction.logAction("PURCHASE", params2);

                        }
                        // Calls clientIsBackRun(0) only when getOnBecameBack() reports true.
                        if (ContextUtils.getAppContext().getOnBecameBack()) {
                            ContextUtils.getAppContext().clientIsBackRun(0);
                        }
                        // The jump view opens before the LOGIN_SUCCESS event is posted; the dialog
                        // is dismissed before finish() so it is not left attached to a finishing
                        // window.
                        MmtUtil.showJumpView(WXEntryActivity.this, Constants.jumpType);
                        BaseEvent event = new BaseEvent();
                        event.setEventType(BaseEvent.Type.LOGIN_SUCCESS);
                        EventBus.getDefault().post(event);
                        waitingDialog.dismiss();
                        finish();
                    }
                } else {
                    waitingDialog.dismiss();
                    loginFail();
                }
            }
        });
    }

    /**
     * Sends the unionid and the stored openid to the binding endpoint. Each outcome dismisses the
     * dialog and shows a toast, then finish() runs 500 ms later as a runnable on mHandler, which
     * does not pass through handleMessage.
     */
    private void bandWeiXin(String unionid) {
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("unionid", unionid);
        map.put("openId", openid);
        OkHttpManager.getInstance().postAsyn(SuffixUtil.bandWeiXin, map, new ResultBack() {
            @Override
            public void onFailure(Exception e) {
                waitingDialog.dismiss();
                MessageUtil.showToast("响应连接超时，请稍后再试");
                mHandler.postDelayed(() -> finish(), 500);
            }

            @Override
            public void onErrorMessage(String errorCode,String errorMessage) {
                waitingDialog.dismiss();
                MessageUtil.showToast( errorMessage);
                mHandler.postDelayed(() -> finish(), 500);
            }

            @Override
            public void onResponse(String response, String extra) {
                waitingDialog.dismiss();
                MessageUtil.showToast("绑定微信成功");
                mHandler.postDelayed(() -> finish(), 500);
            }
        });
    }

    /**
     * Shows the failure toast for the current mode and closes; dismissing the waiting dialog is
     * left to callers.
     */
    private void loginFail() {
        if (CommonWXUtil.isLoginWx) {
            MessageUtil.showToast("登录异常，请稍后再试");
        } else {
            MessageUtil.showToast("绑定微信异常，请稍后再试");
        }
        finish();
    }

    /**
     * Reports Constants.fenxiang as the callbackId. finish() runs as soon as the request is
     * queued, not in its callbacks, so the callbacks only show toasts.
     */
    private void dealShareBack() {
        Map<String, Object> map = new HashMap<>();
        map.put("callbackId", Constants.fenxiang);
        OkHttpManager.getInstance().postAsyn(SuffixUtil.shareCallback, map, new ResultBack() {
            @Override
            public void onFailure(Exception e) {
                MessageUtil.showToast("响应连接超时，请稍后再试");
            }

            @Override
            public void onErrorMessage(String errorCode, String errorMessage) {
                MessageUtil.showToast(errorMessage);
            }

            @Override
            public void onResponse(String response, String extra) {
                MessageUtil.showToast(response);
            }
        });
        finish();
    }

    /**
     * Reads the order id and business type that the payment caller left in CommonWXUtil. A null or
     * empty type skips every branch and just closes, with no toast and no finishActivityList().
     * For example, type "14" posts RUSH_USERINFO and RUSH_HOT_SUPPLY, then shows
     * CommonPaySuccessActivity.
     */
    private void paySuccess() {
        String id = CommonWXUtil.orderId;
        String type = CommonWXUtil.businessType;
        if (!TextUtils.isEmpty(CommonWXUtil.businessType)) {
            MessageUtil.showToast("支付成功");
            //正品特价商品
            if (type.equals("20")) {
                UserData userData = MmtUtil.getUserData();
                userData.setIsSeeGoods("1");
                MmtUtil.setUserData(userData);
                CommonPaySuccessActivity.show(this);
            } else if (type.equals("16")) {    //担保认证成功
                UserData userData = MmtUtil.getUserData();
                userData.setIsLine("1");
                MmtUtil.setUserData(userData);
                ARouterUtil.showAssureCertificationSuccessActivity();
                //统计担保交易认证成功
                Map<String, Object> map = new HashMap<>();
                map.put("type", "微信");
                MobclickAgent.onEventObject(this, "guarantee_certification_success", map);
            } else if (type.equals("13") || type.equals("14") || type.equals("15")) {//会员支付
                EventBus.getDefault().post(new BaseEvent(BaseEvent.Type.RUSH_USERINFO));
                EventBus.getDefault().post(new BaseEvent(BaseEvent.Type.RUSH_HOT_SUPPLY));
                //会员支付成功
                CommonPaySuccessActivity.show(this);
            } else if (type.equals("1") || type.equals("5") || type.equals("7")) {
                CommonPaySuccessActivity.show(this);
            } else if (type.equals("-3")) {
                EventBus.getDefault().post(new BaseEvent(BaseEvent.Type.ORDERPAY_SUCCESS_ERROR));
                // For "-3" the order id is passed twice with true; the "0" branch below passes
                // autoId with false. Both reset orderPageType to 0.
                CommonOrderPaySuccessActivity.show(this, id, id, true);
                CommonWXUtil.orderPageType = 0;
            } else if (type.equals("0")) {
                //订单支付成功
                EventBus.getDefault().post(new BaseEvent(BaseEvent.Type.ORDERPAY_SUCCESS_ERROR));
                CommonOrderPaySuccessActivity.show(this, id, CommonWXUtil.autoId, false);
                CommonWXUtil.orderPageType = 0;
                //统计购买成功
                Map<String, Object> map = new HashMap<>();
                map.put("params", CommonWXUtil.price);
                MobclickAgent.onEventObject(this, "order_paysuccess", map);
            } else if (type.equals("25") || type.equals("26")) {
                UserData userData = MmtUtil.getUserData();
                userData.setIsTrump("1");
                MmtUtil.setUserData(userData);
                CommonPaySuccessActivity.show(this);
            } else {
                CommonPaySuccessActivity.show(this);
            }
            // Runs only after a known or unknown non-empty type has shown its success screen.
            ContextUtils.getAppContext().finishActivityList();
        }
        finish();
    }

    /**
     * 将换取 access_token 的结果交给 dealResult 处理
     **/
    private static class MyHandler extends Handler {
        /**
         * Weak, so a pending message does not keep a finished activity in memory; a collected
         * activity makes handleMessage drop the message.
         */
        private WeakReference<WXEntryActivity> mWeakReference;

        public MyHandler(WXEntryActivity activity) {
            mWeakReference = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(final Message msg) {
            super.handleMessage(msg);
            WXEntryActivity activity = mWeakReference.get();
            if (activity != null) {
                // Every message is treated as the code-exchange response: obj is cast to String
                // and parsed by dealResult.
                activity.dealResult((String) msg.obj);
            }
        }
    }
}
