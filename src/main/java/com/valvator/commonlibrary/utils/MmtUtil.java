/*
 * Static helpers shared across the app's screens: login checks and logout, routing of
 * server-supplied target codes or labels to screens, events or WeChat mini-programs, two-request
 * phone-number flows, publish and quote permission checks that map server status codes to dialogs,
 * runtime-permission explanation dialogs, and small text and bitmap utilities. State lives in
 * PreferencesManager as JSON, chiefly the cached user that getUserData parses on every call and
 * setUserData writes back, so membership and certification branches see whatever was last stored.
 * Requests go through OkHttpManager.postAsyn, whose ResultBack separates transport failure, server
 * error status and success.
 */
package com.valvator.commonlibrary.utils;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import androidx.appcompat.app.AppCompatActivity;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.zxing.activity.CommonPlantIdentifyActivity;
import com.valvator.commonlibrary.R;
import com.valvator.commonlibrary.activity.CommonCheckPermissionActivity;
import com.valvator.commonlibrary.activity.CommonLinkDetailActivity;
import com.valvator.commonlibrary.activity.CommonUploadBigFileActivity;
import com.valvator.commonlibrary.data.GoodsData;
import com.valvator.commonlibrary.data.PrivilegeData;
import com.valvator.commonlibrary.data.ReadingData;
import com.valvator.commonlibrary.data.UserData;
import com.valvator.commonlibrary.dialog.CommonMerchantsFindDialog;
import com.valvator.commonlibrary.event.BaseEvent;
import com.valvator.commonlibrary.model.AdvManageBean;
import com.valvator.commonlibrary.net.OkHttpManager;
import com.valvator.commonlibrary.net.ResultBack;
import com.valvator.commonlibrary.storage.PreferencesManager;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.greenrobot.eventbus.EventBus;
import android.net.Uri;
import android.view.View;
import com.alibaba.sdk.android.push.CommonCallback;
import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory;
import com.valvator.commonlibrary.data.MapPicMoveData;
import com.valvator.commonlibrary.data.PhoneInfoData;
import com.valvator.commonlibrary.data.VipPrivilegeData;
import com.valvator.commonlibrary.dialog.CommonNumberProtectDialog;
import com.valvator.commonlibrary.dialog.CommonPublishSupplyUpperDialog;
import com.valvator.commonlibrary.event.LoginOutEvent;
import com.valvator.mmtconfigure.bean.LoginUserInfo;
import com.valvator.mmtconfigure.db.GreenDaoFactory;
import com.umeng.analytics.MobclickAgent;
import com.valvator.commonlibrary.data.PayBusinessData;
import com.valvator.commonlibrary.data.VideoIdData;
import com.valvator.commonlibrary.dialog.CommonHintDialog;
import com.valvator.commonlibrary.dialog.CommonMessageHintDialog;
import com.valvator.commonlibrary.dialog.CommonPublishBuyPayDialog;
import com.valvator.commonlibrary.dialog.CommonRealNameDialog;
import com.valvator.commonlibrary.dialog.CommonRecommendSupplyUpperDialog;
import com.valvator.commonlibrary.dialog.CommonWaitingDialog;
import com.valvator.commonlibrary.model.PublishSupplyData;
import com.valvator.commonlibrary.model.RealNameBean;
import java.io.File;
import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import org.json.JSONException;
import org.json.JSONObject;
import android.view.inputmethod.InputMethodManager;
import com.valvator.commonlibrary.data.AddServiceData;
import com.valvator.commonlibrary.data.DingDData;
import com.valvator.commonlibrary.dialog.CommonMarketGoldMemberOpenDialog;
import com.valvator.commonlibrary.dialog.CommonPaySelectDialog;
import org.json.JSONArray;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import com.valvator.commonlibrary.data.CaigouDanData;
import com.valvator.commonlibrary.data.HomeBuyData;
import com.valvator.commonlibrary.data.NavigationOptionData;
import com.valvator.commonlibrary.data.PlayVideoData;
import com.valvator.commonlibrary.data.PlayVideoListData;
import com.valvator.commonlibrary.dialog.CommonBuyQuoteRequestDialog;
import com.valvator.commonlibrary.dialog.CommonGoldMemberOpenDialog;
import com.valvator.commonlibrary.dialog.CommonMembersSetSupplyDialog;
import com.valvator.commonlibrary.dialog.CommonOrderAssuranceCertificationDialog;
import com.valvator.commonlibrary.dialog.CommonQuoteVipDialog;
import androidx.core.app.NotificationManagerCompat;
import com.valvator.commonlibrary.data.SuspensionCommunityData;
import com.valvator.commonlibrary.dialog.CommonOpenNoticeDialog;
import com.valvator.commonlibrary.data.MineCollectData;
import com.valvator.commonlibrary.model.ChatFloatModel;
import java.text.SimpleDateFormat;
import java.util.Date;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import com.valvator.commonlibrary.dialog.CommonContactLimitDialog;
import android.graphics.Color;
import android.provider.Settings;
import android.text.Layout;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;




/**
 * The class keeps no fields; everything it reads or writes sits in PreferencesManager, the
 * GreenDao user table, the application object from ContextUtils or the server.
 */
public class MmtUtil {

    /**
     * A session counts as signed in only when the stored user id is neither empty nor the literal
     * "0"; both values mean signed out. This form never prompts, so callers that want the login
     * screen to appear use the Context overload.
     */
    public static boolean isLogin() {
        String userId = PreferencesManager.getInstance().getUserId();
        return !userId.equals("0") && !TextUtils.isEmpty(userId);
    }

    /**
     * 判断是否登录, 未登录去登录页面
     */
    public static boolean isLogin(Context context) {
        // Same test as isLogin(); on failure it starts the login flow through LoginBindPhoneUtil
        // with request code 0 and returns false, so the caller simply skips its own navigation and
        // the user lands on the login screen instead.
        if (!isLogin()) {
            LoginBindPhoneUtil.getInstance().requestLogin(context, 0);
            return false;
        }
        return true;
    }

    /**
     * 敏感词校验, 命中敏感词返回true
     */
    public static boolean checkForbiddenWords(String correct) {
        // Only whole-string equality counts: the input must be exactly one of the four words, so
        // text that merely contains one of them, or has surrounding spaces, returns false. A null
        // input throws because equals is called on it.
        return correct.equals("大麻") || correct.equals("恰特草") || correct.equals("卡痛叶") || correct.equals("罂粟");
    }

    /**
     * 打开activity
     *
     * @param context
     * @param targetClass
     * @param bundle
     */
    public static void startActivity(Context context, Class<?> targetClass, Bundle bundle) {
        // A null context starts nothing and reports nothing back to the caller.
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, targetClass);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        // The first attempt uses the plain intent; starting from a non-Activity context can throw,
        // and the catch retries once with FLAG_ACTIVITY_NEW_TASK, which the platform needs when no
        // activity task is current. A failure on the retry propagates to the caller.
        try {
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }

    /**
     * 打开activity
     *
     * @param context
     * @param targetClass
     * @param bundle
     */
    public static void startActivity(Context context, Class<?> targetClass, Bundle bundle, int requestCode) {
        // A null context returns at once. Only Activity contexts go further, and the later cast is
        // to AppCompatActivity, so the caller must pass an AppCompatActivity; the result comes
        // back to its onActivityResult under requestCode. Any other context type silently starts
        // nothing.
        if (context == null) {
            return;
        }
        if (context instanceof Activity) {
            Intent intent = new Intent(context, targetClass);
            if (bundle != null) {
                intent.putExtras(bundle);
            }
            ((AppCompatActivity) context).startActivityForResult(intent, requestCode);
        }
    }

    /**
     * 显示类型跳转页面
     */
    public static void showJumpView(Context context, int jumpTypeValue) {
        // Zero is the no-jump value and returns before the switch; values other than 6, 7 and 9 to
        // 14 reach default and also do nothing.
        if (jumpTypeValue == 0) {
            return;
        }

        switch (jumpTypeValue) {
            case 6:
                String[] name = new String[]{"定位"};
                String[] permission = new String[]{Manifest.permission.ACCESS_FINE_LOCATION};

                // checkPermissions returns true only when location is already granted; otherwise
                // CommonCheckPermissionActivity takes over the request with code 6 and the given
                // explanation text, and the map screen is not opened on this call.
                boolean check = CommonCheckPermissionActivity.checkPermissions(context, permission, name, 6, "定位权限申请说明\n为了方便您使用该功能获取您周围的苗店商家，需要获取定位权限");
                if (check) {
                    ARouterUtil.showHomeMapFindActivity();//发现商家页面
                }

                break;
            case 7:
                ARouterUtil.showHomeServiceStationActivity();
                break;
            case 9:
                ARouterUtil.showHomeServiceIntroduceActivity();
                break;
            case 10:
                // Codes 10 to 13 all open the in-app web page with the same title; 10 uses a
                // literal address and 11 to 13 use InterfaceUrl constants.
                CommonLinkDetailActivity.show(context, "http://app.example/nurserystock/app/added-service/index.html#/hot-product", "提醒续费");
                break;
            case 11:
                CommonLinkDetailActivity.show(context, InterfaceUrl.ZSHY, "提醒续费");
                break;
            case 12:
                CommonLinkDetailActivity.show(context, InterfaceUrl.HJHY, "提醒续费");
                break;
            case 13:
                CommonLinkDetailActivity.show(context, InterfaceUrl.KTKH, "提醒续费");
                break;
            case 14:
                // The context is cast to Activity here, so code 14 needs an Activity caller; after
                // the reminder the case continues into default, which only breaks.
                showOpenNotification((Activity) context);
            default:
                break;
        }
    }

    /**
     * 广告类型跳转页面
     */
    public static void startAdvertisementActivity(Context context, AdvManageBean advManageBean, String content) {
        // The advertisement's targetType is a numeric code held as a string and checked in one
        // if-else chain, so the first match wins and an unknown code does nothing. targetUrl is
        // reused per code: a web address for 0, an id for 1, 2, 3, 5, 57 and 79, and a
        // mini-program page path for 7.
        String targetType = advManageBean.getTargetType();
        String targetUrl = advManageBean.getTargetUrl();
        // An empty type toasts the raw field name and stops, so nothing is opened.
        if (TextUtils.isEmpty(targetType)) {
            MessageUtil.showToast("targetType为空");
            return;
        }
        if (targetType.equals("0")) {
            // Code 0 opens a web page titled with content, but only when an address is present.
            if (!TextUtils.isEmpty(targetUrl)) {
                CommonLinkDetailActivity.show(context, targetUrl, content);
            }
        } else if (targetType.equals("1")) {
            // Codes 1, 2 and 3 open supply detail, buy detail and a shop, each using targetUrl as
            // the id, with no login check.
            ARouterUtil.showTradingSupplyActivity(targetUrl);
        } else if (targetType.equals("2")) {
            ARouterUtil.showTradingBuyActivity(targetUrl);
        } else if (targetType.equals("3")) {
            ARouterUtil.showMineMiaoShopActivity(targetUrl);
        } else if (targetType.equals("5")) {  //聊天
            // Most branches gate on the no-argument isLogin, so a signed-out user sees nothing
            // happen; only codes 31 and 49 use isLogin(context) and bring up the login screen.
            if (isLogin()) {
                ARouterUtil.showChatConversationActivity(targetUrl, null, null);
            }
        } else if (targetType.equals("16")) {  //我的钱包
            if (isLogin()) {
                ARouterUtil.showMineWalletActivity();
            }
        } else if (targetType.equals("25")) {  //供应大厅
            ARouterUtil.showHomeSupplyHallActivity("0");
        } else if (targetType.equals("27")) {  //求购大厅
            // Code 27 returns when signed out rather than wrapping the call, with the same visible
            // effect as the other silent checks.
            if (!isLogin()) {
                return;
            }
            ARouterUtil.showHomeBuyHallActivity("", "", "");
        } else if (targetType.equals("28")) {  //我的报价
            if (isLogin()) {
                ARouterUtil.showMineBusinessOfferActivity();
            }
        } else if (targetType.equals("29")) {  //我的供应
            if (isLogin()) {
                ARouterUtil.showMineSupplyActivity();
            }
        } else if (targetType.equals("30")) {  //我的求购
            if (isLogin()) {
                ARouterUtil.showMineBuyActivity();
            }
        } else if (targetType.equals("31")) {  //浏览供应跳转
            if (isLogin(context)) {
                ARouterUtil.showTradingSupplyGoodsLookActivity(new ReadingData());
            }
        } else if (targetType.equals("32")) {  //订单列表
            if (isLogin()) {
                ARouterUtil.showTradingSupplyOrderListActivity(2, -1);
            }
        } else if (targetType.equals("33")) {  //我的评价
            if (isLogin()) {
                ARouterUtil.showMineEvaluateInitiativeActivity();
            }
        } else if (targetType.equals("34")) {  //我的足迹
            if (isLogin()) {
                ARouterUtil.showHomeFootPrintActivity();
            }
        } else if (targetType.equals("39")) {  //加入苗木行业协会
            if (isLogin()) {
                ARouterUtil.showMineAssociationApplyActivity(null);
            }
        } else if (targetType.equals("40")) {  //赚取积分
            if (isLogin()) {
                ARouterUtil.showMinePointActivity(0);
            }
        } else if (targetType.equals("42")) {  //诚信苗书
            if (isLogin()) {
                ARouterUtil.showChatBookActivty(0);
            }
        } else if (targetType.equals("43")) {
            // Codes 43, 47, 48 and 61 open no screen themselves; they post a BaseEvent with a
            // type, and whichever subscriber is registered for that type performs the switch.
            BaseEvent event = new BaseEvent();
            event.setEventType(BaseEvent.Type.TO_HOME_LYL);
            EventBus.getDefault().post(event);
        } else if (targetType.equals("44")) {  //互动消息
            if (isLogin()) {
                ARouterUtil.showChatInteractionMessageActivity();
            }
        } else if (targetType.equals("45")) {  //特权介绍
            if (isLogin()) {
                ARouterUtil.showMinePrivilegeActivity();
            }
        } else if (targetType.equals("46")) {  //服务站
            if (isLogin()) {
                ARouterUtil.showHomeServiceStationActivity();
            }
        } else if (targetType.equals("47")) {  //苗博关注
            BaseEvent event = new BaseEvent();
            event.setEventType(BaseEvent.Type.GOTO_COMMUNITY_ATTENTION);
            EventBus.getDefault().post(event);
        } else if (targetType.equals("48")) {  //苗博首页——推荐
            BaseEvent event = new BaseEvent();
            event.setEventType(BaseEvent.Type.GOTO_COMMUNITY);
            EventBus.getDefault().post(event);
        } else if (targetType.equals("49")) {  //商机查看
            // Code 49 opens the business-see screen only for vip values "1", "2" and "3"; a
            // missing user, an empty vip or any other value, such as "0", instead fetches prices
            // through getBusinessSee, which ends in a purchase dialog.
            if (isLogin(context)) {
                UserData userData = getUserData();
                if (null == userData || TextUtils.isEmpty(userData.getVip())) {
                    getBusinessSee();                                   //获取套餐费用
                } else {
                    if (userData.getVip().equals("1") || userData.getVip().equals("2") || userData.getVip().equals("3")) {
                        ARouterUtil.showMineBusinessSeeActivity();
                    } else {
                        getBusinessSee();
                    }
                }
            }
        } else if (targetType.equals("50")) {  //员工管理
            if (isLogin()) {
                ARouterUtil.showMineBusinessStaffActivity();
            }
        } else if (targetType.equals("51")) {  //大文件上传
            // Code 51 opens the upload screen with no login check at all.
            CommonUploadBigFileActivity.Companion.show(context);
        } else if (targetType.equals("52")) {  //任务中心
            if (isLogin()) {
                ARouterUtil.showMineTaskCenterActivity();
            }
        } else if (targetType.equals("53")) {  //人员推广
            if (isLogin()) {
                ARouterUtil.showMinePeoplePromoteActivity();
            }
        } else if (targetType.equals("56")) {  //商家认证
            if (isLogin()) {
                ARouterUtil.showMineCertificationActivity();
            }
        } else if (targetType.equals("57")) {  //采购单
            // Code 57 opens the purchase order with targetUrl as its id and two empty extra
            // arguments, with no login check.
            ARouterUtil.showTradingPurchaseOrderActivity(targetUrl, "", "");
        } else if (targetType.equals("59")) {  //花木识别
            // Code 59 checks camera and audio against the activity ContextUtils reports as
            // current, not the context passed in; both must be granted to open plant
            // identification, otherwise checkPermissions shows the camera-and-audio explanation
            // dialog on that activity.
            if (CommonCheckPermissionActivity.checkPermission(ContextUtils.getAppContext().getCurrentActivity(), Manifest.permission.CAMERA) &&
                    CommonCheckPermissionActivity.checkPermission(ContextUtils.getAppContext().getCurrentActivity(), Manifest.permission.RECORD_AUDIO)
            ) {
                CommonPlantIdentifyActivity.show(ContextUtils.getAppContext().getCurrentActivity());
            } else {
                checkPermissions(ContextUtils.getAppContext().getCurrentActivity(), Constants.PERMISSION_CAMERA_Audio_CODE);
            }
        } else if (targetType.equals("60")) {  //发现商家
            if (isLogin()) {
                ARouterUtil.showHomeMapFindActivity();
            }
        } else if (targetType.equals("61")) {  //苗博头条
            BaseEvent event = new BaseEvent();
            event.setEventType(BaseEvent.Type.GOTO_COMMUNITY_HEADLINE);
            EventBus.getDefault().post(event);
        } else if (targetType.equals("63")) {  //发布供应选择分类
            if (isLogin()) {
                ARouterUtil.showPublishClassifySelectActivity(1);
            }
        } else if (targetType.equals("64")) {  //发布求购选择分类
            if (isLogin()) {
                ARouterUtil.showPublishClassifySelectActivity(2);
            }
        } else if (targetType.equals("65")) {  //苗新拍

            if (isLogin()) {
                String[] arrPer = new String[]{Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO};
                String[] arrRequestCode = new String[]{"相机", "录音"};
                // From API 23 runtime permissions are checked and, if either is missing, the
                // explanation dialog is built on the caller's context; below API 23 the
                // CheckCameraAudioPermission helpers decide, and a negative answer shows nothing.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (CommonCheckPermissionActivity.checkPermission(ContextUtils.getAppContext().getCurrentActivity(), Manifest.permission.CAMERA)
                            && CommonCheckPermissionActivity.checkPermission(ContextUtils.getAppContext().getCurrentActivity(), Manifest.permission.RECORD_AUDIO)
                    ) {
                        // The camera screen is reached by its ARouter path string directly rather
                        // than through ARouterUtil.
                        ARouter.getInstance().build("/Publish/PublishCameraActivity").navigation();
                    } else {
                        checkPermissions(context, Constants.PERMISSION_CAMERA_Audio_CODE);
                    }
                } else {
                    if (CheckCameraAudioPermission.isHasCameraPermission() && CheckCameraAudioPermission.isHasAudioPermission(ContextUtils.getAppContext().getCurrentActivity())) {
                        ARouter.getInstance().build("/Publish/PublishCameraActivity").navigation();
                    }
                }

            }
        } else if (targetType.equals("66")) {  //消息中心
            if (isLogin()) {
                ARouterUtil.showChatMessageCenterActivity();
            }
        } else if (targetType.equals("67")) {
            if (isLogin()) {
                ARouterUtil.showChatCallActivty();
            }
        } else if (targetType.equals("68")) {  //管理店铺
            if (isLogin()) {
                ARouterUtil.showMineMiaoShopEditorActivity();
            }
        } else if (targetType.equals("69")) {  //缴纳诚信认证费用
            if (isLogin()) {
                ARouterUtil.showMineIntegrityActivity();
            }
        } else if (targetType.equals("70")) {  //专区会员
            if (isLogin()) {
                ARouterUtil.showHomeServiceIntroduceActivity();
            }
        } else if (targetType.equals("71")) {  //保证金认证
            if (isLogin()) {
                ARouterUtil.showMineAssureCertificationActivity();
            }
        } else if (targetType.equals("72")) {  //开通商城
            if (isLogin()) {
                // Code 72 opens the shop-opening web page on the current activity, titled with the
                // advertisement's content.
                CommonLinkDetailActivity.show(ContextUtils.getAppContext().getCurrentActivity(), InterfaceUrl.KTKH, content);
            }
        } else if (targetType.equals("73")) {  //银行卡管理
            if (isLogin()) {
                ARouterUtil.showMineBankCardActivity();
            }
        } else if (targetType.equals("74")) {  //企业店铺管理
            if (isLogin()) {
                ARouterUtil.showMineShopManagementActivity();
            }
        } else if (targetType.equals("76")) {  //设置
            if (isLogin()) {
                ARouterUtil.showMineSettingActivity();
            }
        } else if (targetType.equals("77")) {  //最近来访
            if (isLogin()) {
                ARouterUtil.showMineVisitorRecordActivity();
            }
        } else if (targetType.equals("78")) {  //收购报价
            // Code 78 opens the supply hall with "0" and a second argument of 1, unlike code 25
            // which passes only "0".
            ARouterUtil.showHomeSupplyHallActivity("0", 1);
        } else if (targetType.equals("79")) {
            //收到的报价
            if (isLogin()) {
                ARouterUtil.showMineOfferReceiveActivity(targetUrl);
            }
        } else if (targetType.equals("80")) {
            //实名认证
            if (isLogin()) {
                // An empty isRealName is read as "0". Only "2" opens the success screen; every
                // other value, for example "1", opens the certification form. getUserData must
                // return a user here, since its field is read straight away.
                String isRealName = getUserData().getIsRealName();
                if (TextUtils.isEmpty(isRealName)) {
                    isRealName = "0";
                }
                if (isRealName.equals("2")) {
                    ARouterUtil.showRelnameCertificationSuccessActivity();
                } else {
                    ARouterUtil.showRelnameCertificationActivity();
                }

            }
        } else if (targetType.equals("81")) {
            //企业认证
            if (isLogin()) {
                // Company verification: "0" or empty opens the form, "1" toasts a wait message,
                // "2" opens the success screen, and any other value does nothing.
                String verifyCorp = getUserData().getVerifyCorp();
                if (TextUtils.isEmpty(verifyCorp)) {
                    verifyCorp = "0";
                }
                if (verifyCorp.equals("0")) {
                    ARouterUtil.showCompanyCertificationActivity();
                } else if (verifyCorp.equals("1")) {
                    MessageUtil.showToast("请耐心等待审核");
                } else if (verifyCorp.equals("2")) {
                    ARouterUtil.showCompanyCertificationSuccessActivity();
                }

            }
        } else if (targetType.equals("82")) {
            //资质认证
            if (isLogin()) {
                UserData userData = getUserData();
                // Qualification state: empty or "0" opens the introduction, "1" and "2" open the
                // result screen with that state number, and an unknown value also falls back to
                // the introduction.
                if (TextUtils.isEmpty(userData.getIsQualifications()) || userData.getIsQualifications().equals("0")) {
                    ARouterUtil.showMineQualificationIntroduceActivity(false);
                } else if (userData.getIsQualifications().equals("1")) {
                    ARouterUtil.showMineQualificationResultActivity(1); // 资质审核中
                } else if (userData.getIsQualifications().equals("2")) {
                    ARouterUtil.showMineQualificationResultActivity(2); // 资质审核结果
                } else {
                    ARouterUtil.showMineQualificationIntroduceActivity(false);
                }
            }
        } else if (targetType.equals("83")) {
            if (isLogin()) {
                ARouterUtil.showMineCollectActivity(); // 收藏
            }
        } else if (targetType.equals("84")) {
            // Codes 84, 85 and 86 open their screens without any login check.
            ARouterUtil.showHomeSupplyHallActivity(1); // 苗木头条
        } else if (targetType.equals("85")) {
            ARouterUtil.showMinePhoneRealNameIdCardActivity(); // 实名绑定
        } else if (targetType.equals("86")) {
            ARouterUtil.showHomeHmcSupplyHallActivity(); // 苗木城
        } else if (targetType.equals("7")) {
            // The mini-program launch is wrapped so any exception from the SDK or request building
            // is printed and swallowed; the caller gets no signal.
            try {

                // Without WeChat installed a notice dialog is shown on the application context and
                // the method returns.
                if (!isWeixinAvilible(ContextUtils.getAppContext())) {
                    MessageUtil.showNoWechatDialog(ContextUtils.getAppContext());
                    return;
                }

                // A fixed default user name is used unless the advertisement supplies its own.
                String wx_id = "YOUR_MINI_PROGRAM_ID";
                if (!TextUtils.isEmpty(advManageBean.getUserName())) {
                    wx_id = advManageBean.getUserName();
                }
                // An empty targetUrl sends no request, so a code-7 advertisement needs a page path
                // to do anything.
                if (!TextUtils.isEmpty(targetUrl)) {
                    WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                    req.userName = wx_id;            // 填小程序原始id
                    req.path = targetUrl;                  //拉起小程序页面的可带参路径，不填默认拉起小程序首页
                    // miniprogramType comes from InterfaceUrl, so one constant selects which
                    // mini-program version opens for every launch in this class.
                    req.miniprogramType = InterfaceUrl.miniprogramType;// 可选打开 开发版，体验版和正式版
                    CommonWXUtil.getWXApi(context).sendReq(req);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    /**
     * Posts type 0 to vipPrivilege and, on success, reads three prices from the goods list to fill
     * a membership dialog. The method takes no context, so the dialog is built on whatever
     * activity ContextUtils reports as current when the response arrives.
     */
    public static void getBusinessSee() {

        Map<String, Object> params = new HashMap<>();
        params.put("type", 0);
        OkHttpManager.getInstance().postAsyn(SuffixUtil.vipPrivilege, params, new ResultBack() {
            @Override
            public void onFailure(Exception e) {
                MessageUtil.showToast("响应连接超时，请稍后再试");
            }

            @Override
            public void onErrorMessage(String tag, String msg) {
                MessageUtil.showToast(msg);
            }

            @Override
            public void onResponse(String result, String tag) {
                PrivilegeData privilegeData = GsonUtil.parseObject(result, PrivilegeData.class);
                // An unparsable body shows nothing and raises no toast.
                if (privilegeData == null) {
                    return;
                }
                List<GoodsData> goods = privilegeData.getGoods();
                String price37 = null;
                String price14 = null;
                String price13 = null;
                // Goods are grouped by businessType: 14 or 15 set price14, 13 sets price13, 37 or
                // 38 set price37, other types are skipped. A later item in a group overwrites an
                // earlier one, e.g. 14 at "98" then 15 at "198" leaves price14 as "198"; a group
                // with no item stays null and reaches the dialog as null.
                for (int i = 0; i < goods.size(); i++) {
                    GoodsData goodsData = goods.get(i);
                    if (goodsData.getBusinessType().equals("14") || goodsData.getBusinessType().equals("15")) {
                        price14 = goodsData.getProce();
                    } else if (goodsData.getBusinessType().equals("13")) {
                        price13 = goodsData.getProce();
                    } else if (goodsData.getBusinessType().equals("37") || goodsData.getBusinessType().equals("38")) {
                        price37 = goodsData.getProce();
                    }
                }
                CommonMerchantsFindDialog commonMerchantsFindDialog = new CommonMerchantsFindDialog(ContextUtils.getAppContext().getCurrentActivity(), "开会员获取正在上货客商",
                        "发布供应，匹配更多商机", R.mipmap.icon_bus_find, price13, price14, price37);
                commonMerchantsFindDialog.show();
            }
        });

    }

    /**
     * Sends the notice switch value and ignores every outcome: all three callbacks are empty, so
     * neither failure nor success reaches the user or changes local state.
     */
    public static void editNoticeSwitch(int isNoticeSwitchOpen) {
        Map<String, Object> params = new HashMap<>();
        params.put("isNoticeSwitchOpen", isNoticeSwitchOpen);
        OkHttpManager.getInstance().postAsyn(SuffixUtil.editNoticeSwitch, params, new ResultBack() {
            @Override
            public void onFailure(Exception e) {

            }

            @Override
            public void onErrorMessage(String tag, String msg) {
            }

            @Override
            public void onResponse(String result, String tag) {
            }
        });
    }

    /**
     * 手机号校验
     */
    public static void phoneVerify(String phone) {
        // Only the last 11 characters of a longer input are kept, so a 13-character value loses
        // its first two; shorter input is sent unchanged.
        if (!TextUtils.isEmpty(phone)) {
            int length = phone.length();
            if (length > 11) {
                phone = phone.substring(length - 11, length);
            }
        }
        // An empty or null phone leaves the key out entirely, so the request goes with an empty
        // map; the response is ignored either way.
        Map<String, Object> map = new HashMap<>();
        if (!TextUtils.isEmpty(phone)) {
            map.put("phone", phone);
        }
        OkHttpManager.getInstance().postAsyn(SuffixUtil.bindingVerify, map, new ResultBack() {
            @Override
            public void onFailure(Exception e) {
            }

            @Override
            public void onErrorMessage(String tag, String msg) {
            }

            @Override
            public void onResponse(String result, String tag) {
            }
        });
    }

    /**
     * 保存当前定位
     *
     * @param localAdress
     */
    public static void setLocalAdress(String localAdress) {
        // Empty values and values containing "null" or "--" are not stored, so a failed or partial
        // address lookup never overwrites the last saved address.
        if (!TextUtils.isEmpty(localAdress)) {
            if (!localAdress.contains("null") && !localAdress.contains("--")) {
                PreferencesManager.getInstance().setLocalAdress(localAdress);
            }
        }
    }

    //得到当前定位
    public static String getLocalAdress() {
        String localAdress = PreferencesManager.getInstance().getLocalAdress();
        // The same markers are checked on read and turn the result into an empty string, so
        // callers need only an emptiness test.
        if (localAdress.contains("--") || localAdress.contains("null")) {
            localAdress = "";
        }
        return localAdress;
    }


    /*
     *
     * 自定义公用
     *
     **/




    /**
     * 获取地图数据的第一张地图图片，没有数据时返回 null
     */
    public static MapPicMoveData getMapTypeBean(List<MapPicMoveData> gpsList) {
        MapPicMoveData mapPicMoveData;
        // Returns the first element, or null for a null or empty list; the element itself is not
        // checked.
        if (gpsList != null && gpsList.size() >= 1) {
            mapPicMoveData = gpsList.get(0);
        } else {
            return null;
        }
        return mapPicMoveData;
    }


    /**
     * 判断资源中是否有视频
     * type  1 视频
     */
    public static boolean isVideo(List<MapPicMoveData> mapList) {
        int type;
        if (mapList != null && mapList.size() >= 1) {
            for (int i = 0; i < mapList.size(); i++) {
                MapPicMoveData mapPicMoveData = mapList.get(i);
                type = mapPicMoveData.getType();
                // Returns true at the first element with type 1; any other type, a null list or an
                // empty list gives false.
                if (type == 1) {
                    return true;
                }
            }
        }
        return false;
    }


    /**
     * 显示头像头饰
     *
     * @param context
     * @param is_king
     * @param year
     * @param member_level 1 黄金 2 钻石 3荣耀
     */
    public static void showHeadImage(Context context, View iv_head_img, String member_level, String year, String is_king) {
        // Picks a headwear drawable from the membership level and years. The view must be non-null
        // since it is used unconditionally; a null context returns before touching it.
        if (context == null) {
            return;
        }
        // No level (empty, "0" or "null") hides the view unless is_king is "1", in which case the
        // king logo is shown instead; either way the year is not consulted.
        if (TextUtils.isEmpty(member_level) || member_level.equals("0") || member_level.equals("null")) {
            if (!TextUtils.isEmpty(is_king) && is_king.equals("1")) {
                iv_head_img.setBackground(context.getResources().getDrawable(R.mipmap.icon_king_logo));
                iv_head_img.setVisibility(View.VISIBLE);
            } else {
                iv_head_img.setVisibility(View.GONE);
            }
            return;
        }
        // Any other level must be numeric because parseInt throws otherwise. The view is made
        // visible before the level is matched, so a numeric level outside 1 to 3 leaves it visible
        // with whatever background it already had.
        int memberLevel = Integer.parseInt(member_level);
        iv_head_img.setVisibility(View.VISIBLE);
        int manYears = 1;
        // Years default to 1 when empty, "null", "0" or containing a space; otherwise the string
        // must parse as an int.
        if (!TextUtils.isEmpty(year) && !year.equals("null") && !year.equals("0") && !year.contains(" ")) {
            manYears = Integer.parseInt(year);
        }

        // Years 1 to 9 select that year's drawable for the level; every other number, including 10
        // and above, 0 from input like "00", or negatives, lands in default and uses the max
        // drawable. For example level "2" with year "12" shows the diamond max image.
        switch (manYears) {
            case 1:
                if (memberLevel == 1) {
                    iv_head_img.setBackground(context.getResources().getDrawable(R.mipmap.img_gold_year1));
                } else if (memberLevel == 2) {
                    iv_head_img.setBackground(context.getResources().getDrawable(R.mipmap.img_diamond_year1));
                } else if (memberLevel == 3) {
                    iv_head_img.setBackground(context.getResources().getDrawable(R.mipmap.img_glory_year1));

                }
                break;
            case 2:
                if (memberLevel == 1) {
                    iv_head_img.setBackground(context.getResources().getDrawable(R.mipmap.img_gold_year2));
                } else if (memberLevel == 2) {
                    iv_head_img.setBackground(context.getResources().getDrawable(R.mipmap.img_diamond_year2));
                } else if (memberLevel == 3) {
                    iv_head_img.setBackground(context.getResources().getDrawable(R.mipmap.img_glory_year2));

                }
                break;
            case 3:
                if (memberLevel == 1) {
                    iv_head_img.setBackground(context.getResources().getDrawable(R.mipmap.img_gold_year3));
                } else if (memberLevel == 2) {
                    iv_head_img.setBackground(context.getResources().getDrawable(R.mipmap.img_diamond_year3));
                } else if (memberLevel == 3) {
                    iv_head_img.setBackground(context.getResources().getDrawable(R.mipmap.img_glory_year3));

                }
                break;
            case 4:
                if (memberLevel == 1) {
                    iv_head_img.setBackground(context.getResources().getDrawable(R.mipmap.img_gold_year4));
                } else if (memberLevel == 2) {
                    iv_head_img.setBackground(context.getResources().getDrawable(R.mipmap.img_diamond_year4));
                } else if (memberLevel == 3) {
                    iv_head_img.setBackground(context.getResources().getDrawable(R.mipmap.img_glory_year4));

                }
                break;
            case 5:
                if (memberLevel == 1) {
                    iv_head_img.setBackground(context.getResources().getDrawable(R.mipmap.img_gold_year5));
                } else if (memberLevel == 2) {
                    iv_head_img.setBackground(context.getResources().getDrawable(R.mipmap.img_diamond_year5));
                } else if (memberLevel == 3) {
                    iv_head_img.setBackground(context.getResources().getDrawable(R.mipmap.img_glory_year5));

                }
                break;
            case 6:
                if (memberLevel == 1) {
                    iv_head_img.setBackground(context.getResources().getDrawable(R.mipmap.img_gold_year6));
                } else if (memberLevel == 2) {
                    iv_head_img.setBackground(context.getResources().getDrawable(R.mipmap.img_diamond_year6));
                } else if (memberLevel == 3) {
                    iv_head_img.setBackground(context.getResources().getDrawable(R.mipmap.img_glory_year6));

                }
                break;
            case 7:
                if (memberLevel == 1) {
                    iv_head_img.setBackground(context.getResources().getDrawable(R.mipmap.img_gold_year7));
                } else if (memberLevel == 2) {
                    iv_head_img.setBackground(context.getResources().getDrawable(R.mipmap.img_diamond_year7));
                } else if (memberLevel == 3) {
                    iv_head_img.setBackground(context.getResources().getDrawable(R.mipmap.img_glory_year7));

                }
                break;
            case 8:
                if (memberLevel == 1) {
                    iv_head_img.setBackground(context.getResources().getDrawable(R.mipmap.img_gold_year8));
                } else if (memberLevel == 2) {
                    iv_head_img.setBackground(context.getResources().getDrawable(R.mipmap.img_diamond_year8));
                } else if (memberLevel == 3) {
                    iv_head_img.setBackground(context.getResources().getDrawable(R.mipmap.img_glory_year8));

                }
                break;
            case 9:
                if (memberLevel == 1) {
                    iv_head_img.setBackground(context.getResources().getDrawable(R.mipmap.img_gold_year9));
                } else if (memberLevel == 2) {
                    iv_head_img.setBackground(context.getResources().getDrawable(R.mipmap.img_diamond_year9));
                } else if (memberLevel == 3) {
                    iv_head_img.setBackground(context.getResources().getDrawable(R.mipmap.img_glory_year9));

                }
                break;
            default:
                if (memberLevel == 1) {
                    iv_head_img.setBackground(context.getResources().getDrawable(R.mipmap.img_gold_max));
                } else if (memberLevel == 2) {
                    iv_head_img.setBackground(context.getResources().getDrawable(R.mipmap.img_diamond_max));
                } else if (memberLevel == 3) {
                    iv_head_img.setBackground(context.getResources().getDrawable(R.mipmap.img_glory_max));

                }
                break;

        }


    }

    /**
     * 显示头像头饰
     *
     * @param context
     * @param iv_head_img
     * @param member_level 1 黄金 2 钻石 3荣耀
     * @param year
     */
    public static void showHeadImage(Context context, View iv_head_img, String member_level, String year) {
        // Same mapping as the five-argument form without the king fallback: a missing level simply
        // hides the view.
        if (context == null) {
            return;
        }

        if (TextUtils.isEmpty(member_level) || member_level.equals("0") || member_level.equals("null")) {
            iv_head_img.setVisibility(View.GONE);
            return;
        }
        int memberLevel = Integer.parseInt(member_level);
        iv_head_img.setVisibility(View.VISIBLE);
        int manYears = 1;
        // Equivalent year defaulting: the listed placeholder values mean 1, anything else is
        // parsed and must be numeric.
        if (TextUtils.isEmpty(year) || year.equals("null") || year.equals("0") || year.contains(" ")) {
            manYears = 1;
        } else {
            manYears = Integer.parseInt(year);
        }


        switch (manYears) {
            case 1:
                if (memberLevel == 1) {
                    iv_head_img.setBackground(context.getResources().getDrawable(R.mipmap.img_gold_year1));
                } else if (memberLevel == 2) {
                    iv_head_img.setBackground(context.getResources().getDrawable(R.mipmap.img_diamond_year1));
                } else if (memberLevel == 3) {
                    iv_head_img.setBackground(context.getResources().getDrawable(R.mipmap.img_glory_year1));

                }
                break;
            case 2:
                if (memberLevel == 1) {
                    iv_head_img.setBackground(context.getResources().getDrawable(R.mipmap.img_gold_year2));
                } else if (memberLevel == 2) {
                    iv_head_img.setBackground(context.getResources().getDrawable(R.mipmap.img_diamond_year2));
                } else if (memberLevel == 3) {
                    iv_head_img.setBackground(context.getResources().getDrawable(R.mipmap.img_glory_year2));

                }
                break;
            case 3:
                if (memberLevel == 1) {
                    iv_head_img.setBackground(context.getResources().getDrawable(R.mipmap.img_gold_year3));
                } else if (memberLevel == 2) {
                    iv_head_img.setBackground(context.getResources().getDrawable(R.mipmap.img_diamond_year3));
                } else if (memberLevel == 3) {
                    iv_head_img.setBackground(context.getResources().getDrawable(R.mipmap.img_glory_year3));

                }
                break;
            case 4:
                if (memberLevel == 1) {
                    iv_head_img.setBackground(context.getResources().getDrawable(R.mipmap.img_gold_year4));
                } else if (memberLevel == 2) {
                    iv_head_img.setBackground(context.getResources().getDrawable(R.mipmap.img_diamond_year4));
                } else if (memberLevel == 3) {
                    iv_head_img.setBackground(context.getResources().getDrawable(R.mipmap.img_glory_year4));

                }
                break;
            case 5:
                if (memberLevel == 1) {
                    iv_head_img.setBackground(context.getResources().getDrawable(R.mipmap.img_gold_year5));
                } else if (memberLevel == 2) {
                    iv_head_img.setBackground(context.getResources().getDrawable(R.mipmap.img_diamond_year5));
                } else if (memberLevel == 3) {
                    iv_head_img.setBackground(context.getResources().getDrawable(R.mipmap.img_glory_year5));

                }
                break;
            case 6:
                if (memberLevel == 1) {
                    iv_head_img.setBackground(context.getResources().getDrawable(R.mipmap.img_gold_year6));
                } else if (memberLevel == 2) {
                    iv_head_img.setBackground(context.getResources().getDrawable(R.mipmap.img_diamond_year6));
                } else if (memberLevel == 3) {
                    iv_head_img.setBackground(context.getResources().getDrawable(R.mipmap.img_glory_year6));

                }
                break;
            case 7:
                if (memberLevel == 1) {
                    iv_head_img.setBackground(context.getResources().getDrawable(R.mipmap.img_gold_year7));
                } else if (memberLevel == 2) {
                    iv_head_img.setBackground(context.getResources().getDrawable(R.mipmap.img_diamond_year7));
                } else if (memberLevel == 3) {
                    iv_head_img.setBackground(context.getResources().getDrawable(R.mipmap.img_glory_year7));

                }
                break;
            case 8:
                if (memberLevel == 1) {
                    iv_head_img.setBackground(context.getResources().getDrawable(R.mipmap.img_gold_year8));
                } else if (memberLevel == 2) {
                    iv_head_img.setBackground(context.getResources().getDrawable(R.mipmap.img_diamond_year8));
                } else if (memberLevel == 3) {
                    iv_head_img.setBackground(context.getResources().getDrawable(R.mipmap.img_glory_year8));

                }
                break;
            case 9:
                if (memberLevel == 1) {
                    iv_head_img.setBackground(context.getResources().getDrawable(R.mipmap.img_gold_year9));
                } else if (memberLevel == 2) {
                    iv_head_img.setBackground(context.getResources().getDrawable(R.mipmap.img_diamond_year9));
                } else if (memberLevel == 3) {
                    iv_head_img.setBackground(context.getResources().getDrawable(R.mipmap.img_glory_year9));

                }
                break;
            default:
                if (memberLevel == 1) {
                    iv_head_img.setBackground(context.getResources().getDrawable(R.mipmap.img_gold_max));
                } else if (memberLevel == 2) {
                    iv_head_img.setBackground(context.getResources().getDrawable(R.mipmap.img_diamond_max));
                } else if (memberLevel == 3) {
                    iv_head_img.setBackground(context.getResources().getDrawable(R.mipmap.img_glory_max));

                }
                break;

        }
    }


    /**
     * 跳转拨号界面
     *
     * @param phoneNum
     */
    public static void MakingCalls(Activity cxt, String phoneNum) {
        // ACTION_DIAL only opens the dialer with the number filled in and leaves the call to the
        // user, so no call permission is needed; a null or finishing activity is skipped so
        // nothing is started from a closing screen.
        if (cxt == null || cxt.isFinishing())
            return;
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phoneNum));
        cxt.startActivity(intent);
    }

    /**
     * 跳转拨号界面
     *
     * @param phoneNum
     */
    public static void MakingCalls(Activity cxt, String phoneNum, boolean isPhone) {
        if (cxt == null || cxt.isFinishing())
            return;
        // Behaves exactly like the two-argument form.
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phoneNum));
        cxt.startActivity(intent);

    }

    /**
     * 开启号码保护时弹出号码保护对话框，否则跳转拨号界面
     *
     * @param cxt
     * @param phoneData
     * @param productId
     */
    public static void MakingCalls(Activity cxt, PhoneInfoData phoneData, int productId, String upPagename) {

        if (cxt == null || cxt.isFinishing())
            return;
        // An empty or "0" isSecureCall dials the number directly; any other value shows the
        // number-protection dialog instead, which receives the product id and page name but not
        // the number itself.
        String isSecureCall = phoneData.getIsSecureCall();
        if (TextUtils.isEmpty(isSecureCall) || isSecureCall.equals("0")) {
            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phoneData.getPhoneNum()));
            cxt.startActivity(intent);
        } else {
            CommonNumberProtectDialog numberProtectDialog = new CommonNumberProtectDialog(cxt, productId, upPagename,"");
            numberProtectDialog.show();

        }

    }

    /**
     * 开启号码保护时弹出号码保护对话框，否则跳转拨号界面
     *
     * @param cxt
     * @param phoneData
     * @param productId id
     * @param upPagename
     * @param cityId 城市id
     * @param cityName 城市名称
     */
    public static void MakingCalls(Activity cxt, PhoneInfoData phoneData, int productId, String upPagename,String cityId,String cityName) {

        if (cxt == null || cxt.isFinishing())
            return;
        // Same switch as the four-argument form, but the protection dialog is given cityId and
        // cityName in the slots where upPagename would go, and upPagename is not passed on.
        String isSecureCall = phoneData.getIsSecureCall();
        if (TextUtils.isEmpty(isSecureCall) || isSecureCall.equals("0")) {
            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phoneData.getPhoneNum()));
            cxt.startActivity(intent);
        } else {
            CommonNumberProtectDialog numberProtectDialog = new CommonNumberProtectDialog(cxt, productId, cityId,cityName);
            numberProtectDialog.show();

        }

    }


    /**
     * 退出登录
     */
    public static void loginOut() {
        // Before anything is cleared, the cached user is saved into the GreenDao table through
        // insertUserData; this must come first because clearUserData below removes the JSON being
        // read. If that JSON does not parse, nothing is saved and logout still proceeds.
        String localUserInfo = PreferencesManager.getInstance().getUserData();
        UserData localUserData = GsonUtil.parseObject(localUserInfo, UserData.class);
        if (localUserData != null) {
            // Only the listed fields are copied; the saved row carries the token and random key
            // alongside the profile fields.
            LoginUserInfo loginUser = new LoginUserInfo();
            loginUser.setUserId(localUserData.getUserId());
            loginUser.setAvatar(localUserData.getAvatar());
            // An empty phone is stored as "" rather than null.
            if (TextUtils.isEmpty(localUserData.getPhone())) {
                loginUser.setPhone("");
            } else {
                loginUser.setPhone(localUserData.getPhone());
            }
            // The saved display name prefers realName, then nickName, then truthName: with an
            // empty realName and nickName "A", the row gets "A".
            if (TextUtils.isEmpty(localUserData.getRealName())) {
                if (TextUtils.isEmpty(localUserData.getNickName())) {
                    loginUser.setRealName(localUserData.getTruthName());
                } else {
                    loginUser.setRealName(localUserData.getNickName());
                }
            } else {
                loginUser.setRealName(localUserData.getRealName());
            }
            loginUser.setToken(localUserData.getToken());

            loginUser.setRandomKey(localUserData.getRandomKey());
            GreenDaoFactory.getInstance().insertUserData(loginUser);
        }
        // The server logout result is ignored, so local logout completes whether or not the
        // request succeeds.
        OkHttpManager.getInstance().postAsyn(SuffixUtil.loginOut, null, new ResultBack() {
            @Override
            public void onErrorMessage(String code, String msg) {

            }

            @Override
            public void onResponse(String response, String msg) {

            }

            @Override
            public void onFailure(Exception e) {

            }
        });
        //登出腾讯im
        TIMUtil.LogoutTIM();
        //解除推送别名
        PushServiceFactory.getCloudPushService().removeAlias(null, new CommonCallback() {
            @Override
            public void onSuccess(String s) {
            }

            @Override
            public void onFailed(String s, String s1) {
            }
        });
        // Preferences are cleared after the local snapshot and after IM logout and push alias
        // removal have been started; both events are posted afterwards, so their subscribers
        // already see an empty session.
        PreferencesManager.getInstance().clearUserData();
        EventBus.getDefault().post(new LoginOutEvent());
        //友盟账号登出
        MobclickAgent.onProfileSignOff();
        BaseEvent baseEvent = new BaseEvent();
        baseEvent.setEventType(BaseEvent.Type.LOGINOUT_SUCCESS);
        EventBus.getDefault().post(baseEvent);

    }


    /**
     * 注销账号
     */
    public static void cancelAccount() {
        // Shares logout's tail but removes the user's row from the GreenDao table instead of
        // saving it, so no local copy of the account remains there; the same loginOut endpoint is
        // called.
        String localUserInfo = PreferencesManager.getInstance().getUserData();
        UserData localUserData = GsonUtil.parseObject(localUserInfo, UserData.class);
        if (localUserData != null) {//从数据库删除该用户
            GreenDaoFactory.getInstance().deleteUserItem(localUserData.getUserId());
        }
        OkHttpManager.getInstance().postAsyn(SuffixUtil.loginOut, null, new ResultBack() {
            @Override
            public void onErrorMessage(String code, String msg) {

            }

            @Override
            public void onResponse(String response, String msg) {

            }

            @Override
            public void onFailure(Exception e) {

            }
        });
        //登出腾讯im
        TIMUtil.LogoutTIM();
        //解除推送别名
        PushServiceFactory.getCloudPushService().removeAlias(null, new CommonCallback() {
            @Override
            public void onSuccess(String s) {
            }

            @Override
            public void onFailed(String s, String s1) {
            }
        });
        PreferencesManager.getInstance().clearUserData();
        EventBus.getDefault().post(new LoginOutEvent());
        //友盟账号登出
        MobclickAgent.onProfileSignOff();
        BaseEvent baseEvent = new BaseEvent();
        baseEvent.setEventType(BaseEvent.Type.LOGINOUT_SUCCESS);
        EventBus.getDefault().post(baseEvent);

    }

    /**
     * 判断是否绑定手机号，未绑定时跳转绑定
     */
    public static boolean isBindPhone(Context context) {

        // An empty stored bound phone counts as unbound: a toast is shown, the bind flow starts
        // through toBindPhone and false is returned.
        String banPhone = PreferencesManager.getInstance().getBanPhone();
        if (TextUtils.isEmpty(banPhone)){
            toBindPhone(context);
            return false;
        }
        return  true;


    }
    /**
     * 判断是否绑定手机号
     */
    public static boolean isBindPhone() {

        // The same check without any prompt.
        String banPhone = PreferencesManager.getInstance().getBanPhone();
        if (TextUtils.isEmpty(banPhone)){

            return false;
        }
        return  true;


    }


    /**
     * 跳转绑定手机号
     * @param context
     */
    public static void toBindPhone(Context context){
        // Shows the not-bound toast and then asks LoginBindPhoneUtil to start binding from this
        // context.
        MessageUtil.showToast("您未绑定手机号");
        LoginBindPhoneUtil.getInstance().requestBind(context);
    }

    /**
     * 判断发布状态vip  是否绑定手机号等
     *
     * @return 是否可以进行发布
     */
    public static boolean toJudgePublish(Context context,boolean is_supply, String upPageName) {
        // Decides locally whether the user may publish, showing the blocking dialog itself and
        // returning false when not. With no stored JSON a blank UserData is used, and vip,
        // isSupplyPlus, the relevant limit flag and isRealName must all be non-null because equals
        // is called on them.
        UserData userData = new UserData();
        String beanClass = PreferencesManager.getInstance().getUserData();
        if (!TextUtils.isEmpty(beanClass)) {
            userData = GsonUtil.parseObject(beanClass, UserData.class);
        }
        String banPhone = PreferencesManager.getInstance().getBanPhone();
        // A bound phone is required first, before any membership test.
        if (TextUtils.isEmpty(banPhone)) {
            toBindPhone(context);
            return false;
        } else if (userData.getVip().equals("1") || userData.getVip().equals("2") || userData.getVip().equals("3") || userData.getIsSupplyPlus().equals("1")) {
            //会员不受发布上限限制
        } else {
            // Vip "1" to "3" or isSupplyPlus "1" skip straight to true. Otherwise a limit flag of
            // "1" blocks: an unverified user ("0") gets the real-name dialog and a browse record,
            // anyone else gets the limit dialog; e.g. vip "0", supply, limit "1", isRealName "2"
            // calls publishSupplyLimit and returns false.
            if (is_supply) {
                if (userData.getSupplyToplimit().equals("1")) {
                    if (userData.getIsRealName().equals("0")) {
                        toRealNameAuth(context, upPageName);
                        // The browse record is sent in addition to the dialog and its result is
                        // ignored.
                        addBrowseRecord("实名弹窗");
                        return false;
                    } else {

                        publishSupplyLimit(context);
                        return false;
                    }
                }
            } else {
                // The buy path uses buyToplimit and, when verified, offers the top membership
                // dialog instead of the supply limit dialog.
                if (userData.getBuyToplimit().equals("1")) {
                    if (userData.getIsRealName().equals("0")) {
                        toRealNameAuth(context, upPageName);
                        addBrowseRecord("实名弹窗");
                        return false;
                    } else {
                        toTopOpenMemberDialog(context, upPageName);
                        return false;
                    }
                }
            }
        }
        // Reached when the phone is bound and either the user is a member or the matching limit
        // flag is not "1".
        return true;
    }




    /**
     * 发布供应达上限时获取会员权益并弹出提示
     */
    public static void publishSupplyLimit(Context context) {
        //获取会员权益信息
        OkHttpManager.getInstance().postAsyn(SuffixUtil.corebizVipPrivilege, null, new ResultBack() {
            // Fetches membership privileges to show why supply publishing is blocked; a transport
            // failure only toasts a timeout message.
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
                // An empty body, or one that does not parse, falls back to a plain limit toast.
                if (TextUtils.isEmpty(response)) {
                    MessageUtil.showToast("发布供应达上限");
                } else {
                    VipPrivilegeData vipPrivilege = GsonUtil.parseObject(response, VipPrivilegeData.class);
                    if (vipPrivilege == null) {
                        MessageUtil.showToast("发布供应达上限");
                    } else {
                        // The cached vip is parsed as an int for the dialog; a non-numeric value
                        // keeps 0, which is what the dialog then receives as the level.
                        UserData userData = MmtUtil.getUserData();
                        int vip = 0;
                        try {
                            vip = Integer.parseInt(userData.getVip());
                        } catch (NumberFormatException e) {
                            e.printStackTrace();
                        }
                        CommonPublishSupplyUpperDialog publishSupplyUpperDialog = new CommonPublishSupplyUpperDialog(context, vipPrivilege, vip);
                        publishSupplyUpperDialog.show();
                    }

                }
            }
        });
    }


	/**
	 * 发布供应前的权限校验，通过后进入分类选择
	 * @param context
	 */
	public static void releaseAuthV2(Context context) {
		// Asks the server whether supply publishing is allowed, after a login check that opens the
		// login screen when needed. The decision itself is left entirely to the server.
		if (!isLogin(context)) {
			return;
		}
		Map map = new HashMap();
		map.put("type", 1);
		OkHttpManager.getInstance().postAsyn(SuffixUtil.releaseAuthV2, map, new ResultBack() {
			@Override
			public void onFailure(Exception e) {
				MessageUtil.showToast("响应连接超时，请稍后再试");
			}

			@Override
			public void onErrorMessage(String respBody, String message) {
				// Error bodies carry a status: 1426 unbound phone, 1436 unverified real name, 1530
				// and 1557 both open the supply limit dialog, 1531 opens the supply package page,
				// 1439 means verification pending, and any other status toasts the server message.
				int errorCode = GsonUtil.getStatus(respBody);
				if (errorCode == 1426) {//未绑定手机号码
					toBindPhone(context);
				} else if (errorCode == 1436) {//未实名认证
					// The real-name dialog is tagged with the fixed page name "通讯录" for analytics,
					// wherever publishing started.
					toRealNameAuth(context, "通讯录");
				} else if (errorCode == 1530) {//供应产品数量已达上限
					publishSupplyLimit(context);
				} else if (errorCode == 1531) {//打开供应通页面
					// 1531 opens the supply package page in the web view with no explicit title.
					CommonLinkDetailActivity.show(context, InterfaceUrl.GONGYINGTONG);
				} else if (errorCode == 1439) {//实名认证审核中
					MessageUtil.showToast("实名认证审核中，请等待通过后再发布");
				} else if (errorCode == 1557) {//供应产品数量已达上限
					publishSupplyLimit(context);
				} else {
					MessageUtil.showToast(message);
				}
			}

			@Override
			public void onResponse(String respBody, String message) {
				// Category selection with 1, the supply form, is the only success action.
				ARouterUtil.showPublishClassifySelectActivity(1);
			}
		});
	}

	/**
	 * 判断推荐特权
	 * @param context
	 */
	public static void supplyPrivilegeLimit(Context context) {
		// The vip level is read before the request; a non-numeric value leaves 0. It is copied
		// into finalVipLevel because the anonymous callback can only capture effectively final
		// locals.
		UserData userData = MmtUtil.getUserData();
		int vipLevel = 0;
		try {
			vipLevel = Integer.parseInt(userData.getVip());
		} catch (NumberFormatException e) {
			e.printStackTrace();
		}
		int finalVipLevel = vipLevel;
		OkHttpManager.getInstance().postAsyn(SuffixUtil.corebizVipPrivilege, null, new ResultBack() {
			@Override
			public void onFailure(Exception e) {
				MessageUtil.showToast("响应连接超时，请稍后再试");
			}

			@Override
			public void onErrorMessage(String respBody, String message) {
				MessageUtil.showToast(message);
			}

			@Override
			public void onResponse(String respBody, String message) {
				// Empty or unparsable bodies toast the limit message. With privileges present, any
				// vip level above 0 opens the recommend package web page, while level 0 shows the
				// upgrade dialog; e.g. vip "2" opens the page.
				if (TextUtils.isEmpty(respBody)) {
					MessageUtil.showToast("推荐产品设置已达上限");
				} else {
					VipPrivilegeData privilegeData = GsonUtil.parseObject(respBody, VipPrivilegeData.class);
					if (privilegeData != null) {
						if (finalVipLevel > 0) {
							CommonLinkDetailActivity.show(context, InterfaceUrl.RECOMMENDTONG);
						} else {
							CommonRecommendSupplyUpperDialog dialog = new CommonRecommendSupplyUpperDialog(context, privilegeData, finalVipLevel);
							dialog.show();
						}
					} else {
						MessageUtil.showToast("推荐产品设置已达上限");
					}
				}
			}
		});
	}

	// 提示并跳转到实名认证
	public static void toRealNameAuth(Context mContext, String upPageName) {
		// A null context shows nothing. Confirm logs the realName_authing analytics event with
		// upPageName and opens the real-name introduction without dismissing the dialog; cancel
		// dismisses it.
		if (mContext == null) {
			return;
		}
		CommonHintDialog dialog = new CommonHintDialog(mContext);
		dialog.setTitles("请进行实名认证");
		dialog.setMessages("为您提供更优质的服务，打造良好的贸易环境，请进行实名认证");
		dialog.setConfirmButtonText("去认证");
		dialog.setOnClickListener(new CommonHintDialog.ClickListenerInterface() {
			@Override
			public void doConfirm() {
				MmtUtil.setUmAgent(mContext, "realName_authing", upPageName);
				ARouterUtil.showMineRelnameIntroduceActivity();

			}

			@Override
			public void doCancel() {
				dialog.dismiss();
			}
		});
		dialog.show();
	}
	/**
	 * 添加浏览记录
	 *
	 * @param page 来源页面
	 */
	public static void addBrowseRecord(String page) {
		// Records a page visit; the outcome is ignored, so failures are silent.
		Map map = new HashMap();
		map.put("vistorPage", page);
		OkHttpManager.getInstance().postAsyn(SuffixUtil.historyInsert, map, new ResultBack() {
			@Override
			public void onFailure(Exception e) {

			}

			@Override
			public void onErrorMessage(String respBody, String message) {

			}

			@Override
			public void onResponse(String respBody, String message) {

			}
		});
	}

	/**
	 * 逗号分割
	 *
	 * @param strArray
	 * @return
	 */
	public static String[] getCommasArray(String strArray) {
		// Empty or null input yields a one-element array holding "", not an empty array.
		// String.split drops trailing empty pieces but keeps inner ones: "a,b," gives two items,
		// "a,,b" gives three with an empty middle, and "," alone gives an empty array.
		if (TextUtils.isEmpty(strArray)) {
			return new String[]{""};
		} else {
			return strArray.split("\\,");
		}
	}

	// 是否为最多两位小数的数字
	public static boolean isOnlyPointNumber(String number) {
		// Accepts one or more digits, an optional dot and at most two more digits: "12", "12." and
		// "12.34" match, "12.345", ".5" and "-1" do not. Without a dot, "1234" also matches
		// because the digits can be split between the two digit groups. Null input throws.
		String regex = "^\\d+\\.?\\d{0,2}$";
		Pattern p = Pattern.compile(regex);
		Matcher m = p.matcher(number);
		return m.matches();
	}

	/**
	 * Returns a new empty UserData when nothing is stored, otherwise the result of parsing the
	 * stored JSON. Each call parses afresh, so changes made to the returned object are lost unless
	 * passed to setUserData.
	 */
	public static UserData getUserData() {
		UserData baseData = new UserData();
		String json = PreferencesManager.getInstance().getUserData();
		if (!TextUtils.isEmpty(json)) {
			baseData = GsonUtil.parseObject(json, UserData.class);
		}
		return baseData;
	}

	/**
	 * Null is ignored; otherwise the object is serialised whole and replaces the previous JSON, so
	 * anything absent from the object is absent from the store afterwards.
	 */
	public static void setUserData(UserData baseData) {
		if (baseData == null) {
			return;
		}
		String json = GsonUtil.toJSON(baseData);
		PreferencesManager.getInstance().setUserData(json);
	}

	/**
	 * 获取发布供应草稿数据
	 *
	 * @return
	 */
	public static PublishSupplyData getPublishSupplyData() {
		// Returns a fresh empty draft when none is stored; clearPublishSupplyData stores "", which
		// lands in this branch.
		PublishSupplyData data = new PublishSupplyData();
		String publishDataJson = PreferencesManager.getInstance().getPublishSupplyDraftData();
		if (!TextUtils.isEmpty(publishDataJson)) {
			data = GsonUtil.parseObject(publishDataJson, PublishSupplyData.class);
		}
		return data;
	}

	/**
	 * 设置发布草稿数据
	 *
	 * @param data
	 */
	public static void setPublishSupplyData(PublishSupplyData data) {
		// Null leaves the existing draft untouched.
		if (data == null) {
			return;
		}
		String publishSupplyJson = GsonUtil.toJSON(data);
		PreferencesManager.getInstance().setPublishSupplyDraftData(publishSupplyJson);
	}

	/**
	 * 清空草稿
	 */
	public static void clearPublishSupplyData() {
		PreferencesManager.getInstance().setPublishSupplyDraftData("");
	}

	/**
	 * 获取视频id数据
	 *
	 * @return
	 */
	public static VideoIdData getVideoIdData() {
		// Returns a new VideoIdData when nothing is stored, otherwise the parsed JSON.
		VideoIdData data = new VideoIdData();
		String videoIdJson = PreferencesManager.getInstance().getVideoIdData();
		if (!TextUtils.isEmpty(videoIdJson)) {
			data = GsonUtil.parseObject(videoIdJson, VideoIdData.class);
		}
		return data;
	}

	/**
	 * 设置视频id数据
	 *
	 * @param data
	 */
	public static void setVideoIdData(VideoIdData data) {
		if (data != null) {
			String videoIdJson = GsonUtil.toJSON(data);
			PreferencesManager.getInstance().setVideoIdData(videoIdJson);
		}
	}

	/**
	 * 添加到已有的视频id数据中
	 *
	 * @param data
	 */
	public static void addVideoIdData(VideoIdData data) {
		// Appends the given ids after the stored ones and saves; duplicates are kept, and both
		// lists must be non-null since addAll is called on one and receives the other.
		if (data != null) {
			VideoIdData sourseData = getVideoIdData();
			List<String> videoIdList = data.getVideoIdList();
			sourseData.getVideoIdList().addAll(videoIdList);
			String videoIdJson = GsonUtil.toJSON(sourseData);
			PreferencesManager.getInstance().setVideoIdData(videoIdJson);
		}
	}

	/**
	 * 删除前6条视频id数据
	 */
	public static void clearPartVideoIdData() {
		VideoIdData sourseData = getVideoIdData();
		List<String> videoIdList = sourseData.getVideoIdList();
		VideoIdData data = new VideoIdData();
		// Drops the first six ids and keeps the rest in order: ten stored ids leave the last four,
		// while six or fewer leave an empty list. The subList view is serialised straight away by
		// setVideoIdData.
		if (videoIdList.size() > 6) {
			data.setVideoIdList(sourseData.getVideoIdList().subList(6, videoIdList.size()));
		} else {
			data.setVideoIdList(new ArrayList<>());
		}
		MmtUtil.setVideoIdData(data);
	}

	/**
	 * 更新阅读状态
	 *
	 * @param businessId 业务id
	 * @param type       业务类型
	 */
	public static void updateReading(Context context, String businessId, String type) {
		// Marks a business item as read by sending reading "1"; the outcome is ignored.
		Map map = new HashMap();
		map.put("currencyId", businessId);
		map.put("businessType", type);
		map.put("reading", "1");

		OkHttpManager.getInstance().postAsyn(SuffixUtil.updateReading, map, new ResultBack() {
			@Override
			public void onFailure(Exception e) {

			}

			@Override
			public void onErrorMessage(String respBody, String message) {

			}

			@Override
			public void onResponse(String respBody, String message) {

			}
		});
	}

	/**
	 * @param htmlName      页面名
	 * @param businessType  业务类型
	 * @param goodsName     商品名字
	 * @param businessProce 交互类型
	 */
	public static void historyHtml(String htmlName, String businessType, String goodsName, String businessProce) {
		Map map = new HashMap();
		map.put("businessType", businessType);//业务类型
		map.put("goodsName", goodsName);//商品名字
		map.put("proces", businessProce);//交互类型
		// The page name is wrapped with full-width brackets and an "H5-" prefix, e.g. "首页" becomes
		// "（H5-首页）", marking the record as coming from a web page.
		map.put("vistorPage", "（H5-" + htmlName + "）");//来源页面
		OkHttpManager.getInstance().postAsyn(SuffixUtil.historyInsert, map, new ResultBack() {
			@Override
			public void onFailure(Exception e) {

			}

			@Override
			public void onErrorMessage(String respBody, String message) {

			}

			@Override
			public void onResponse(String respBody, String message) {
			}
		});
	}

	/**
	 * 图片路径处理
	 */
	public static String imagePathDeal(String path) {
		// Keeps the text after the last File.separator, e.g. "a/b/c.jpg" gives "c.jpg". split
		// drops trailing empty pieces, so a path made only of separators yields an empty array and
		// returns "", while "a/b/" returns "b". A null path throws.
		String[] split = path.split(File.separator);
		if (split.length > 0) {
			path = split[split.length - 1];
		} else {
			path = "";
		}
		return path;
	}

	/**
	 * 拨打电话
	 *
	 * @param mContext
	 * @param v
	 * @param answerId
	 */
	public static void callPhone(Activity mContext, View v, String answerId,
	                             String pageType, String productName, boolean callBuy, String productID) {
		// Two-step number fetch for supply or buy pages: a phoneCount check first, then
		// callSupplyOrBuyPhone requests the number. Calling oneself is refused before any request.
		if (PreferencesManager.getInstance().getUserId().equals(answerId)) {
			MessageUtil.showToast("不能和自己打电话");
			return;
		}
		// The view stays disabled while requests run so repeated taps cannot start a second fetch;
		// each callback in both steps re-enables it.
		if (v != null) {
			v.setEnabled(false);
		}
		// The waiting dialog is dismissed by whichever callback ends the flow; on success it is
		// handed to the second request rather than dismissed here.
		final CommonWaitingDialog waitingDialog = new CommonWaitingDialog(mContext);
		waitingDialog.setMessage("电话号码获取中");
		waitingDialog.show();
		Map map = new HashMap();
		map.put("answerUserId", answerId);
		// The count request gets a fixed page code chosen by callBuy, while the caller's pageType
		// goes only to analytics and the second request.
		map.put("pageType", callBuy ? "CALL_BUY_PHONE" : "CALL_SUPPLY_PHONE");
		map.put("type", "1");
		OkHttpManager.getInstance().postAsyn(SuffixUtil.phoneCount, map, new ResultBack() {
			@Override
			public void onFailure(Exception e) {
				if (waitingDialog != null) {
					waitingDialog.dismiss();
				}
				MessageUtil.showToast("获取电话号码失败");

				if (v != null) {
					v.setEnabled(true);
				}
			}

			@Override
			public void onErrorMessage(String respbody, String message) {
				if (waitingDialog != null) {
					waitingDialog.dismiss();
				}
				// The numeric status is turned into a string for comparison. 5004 and 5005 offer
				// real-name verification or, on cancel, a chat with the other user; 5007 shows the
				// server's own tip and button texts; anything else toasts the message.
				String status = GsonUtil.getStatus(respbody) + "";
				if (status.equals("5004") || status.equals("5005")) {//当前用户未进行实名认证
					CommonMessageHintDialog dialog = new CommonMessageHintDialog(mContext, new CommonMessageHintDialog.OnItemListener() {
						@Override
						public void onComfit() {
							MmtUtil.setUmAgent(mContext, "realName_authing", pageType);
							ARouterUtil.showMineRelnameIntroduceActivity();
						}

						@Override
						public void onCancel() {
							// Cancel opens a chat with the other user instead of just closing.
							ARouterUtil.showChatConversationActivity(answerId, null, null);
						}
					});
					dialog.setMessage("温馨提示", message, "在线聊一聊", "去实名认证");
					dialog.show();

				} else if (status.equals("5007")) {//展示服务端返回的实名提示
					// The tip content and button texts come from the data field of the error body,
					// parsed as RealNameBean.
					RealNameBean bean = GsonUtil.parseObject(GsonUtil.getData(respbody), RealNameBean.class);
					CommonRealNameDialog realNameDialog = new CommonRealNameDialog(mContext);
					realNameDialog.setTipContent(bean.getTipContent());
					realNameDialog.setBtn1(bean.getBtn1());
					realNameDialog.setBtn2(bean.getBtn2());
					realNameDialog.show();

				} else {//服务器异常或者网络异常
					MessageUtil.showToast(message);
				}
				if (v != null) {
					v.setEnabled(true);
				}
			}

			@Override
			public void onResponse(String respBody, String message) {
				callSupplyOrBuyPhone(waitingDialog, mContext, v, answerId, pageType, productName, callBuy, productID);
			}
		});
	}

	/**
	 * Second step: posts the answer id, page type, product name as reason and product id to fetch
	 * the other user's number.
	 */
	private static void callSupplyOrBuyPhone(
			CommonWaitingDialog waitingDialog, Activity mContext, View v, String answerId
			, String type, String productName, boolean callBuy, String productID) {
		Map map = new HashMap();
		map.put("answerUserId", answerId);//询问的用户id
		map.put("pageType", type);
		map.put("reason", productName);
		map.put("productId", productID);
		map.put("type", 1);
		// callBuy picks the endpoint; the request otherwise carries the same fields for both.
		final String url = callBuy ? SuffixUtil.getUserBuyPhone : SuffixUtil.getUserSupplyPhone;
		OkHttpManager.getInstance().postAsyn(url, map, new ResultBack() {
			@Override
			public void onFailure(Exception e) {
				if (waitingDialog != null) {
					waitingDialog.dismiss();
				}
				MessageUtil.showToast("响应连接超时，请稍后再试");
				if (v != null) {
					v.setEnabled(true);
				}
			}

			@Override
			public void onErrorMessage(String respbody, String message) {
				if (waitingDialog != null) {
					waitingDialog.dismiss();
				}
				int errorCode = GsonUtil.getStatus(respbody);
				// 1420 depends on the page: from "供应详情" it offers a points purchase through
				// getSupplyPhonePayData, from anywhere else it toasts and opens the points screen.
				if (errorCode == 1420) {//积分不足
					if (type.equals("供应详情")) {
						MessageUtil.showToast("您的积分余额不足，请充值");
						getSupplyPhonePayData(mContext, "供应详情-点击打电话积分余额不足");
					} else {
						MessageUtil.showToast(message);
						ARouterUtil.showMinePointActivity(0);
					}
				} else if (errorCode == 1434) {//对方未绑定手机号码
					// 1434 means the other user has no bound number, while 1426 means the caller
					// has none and starts binding.
					MessageUtil.showToast("对方未绑定手机号码");
				} else if (errorCode == 1426) {//未绑定手机号码
					MessageUtil.showToast("请绑定手机号码");
					LoginBindPhoneUtil.getInstance().requestBind(mContext);
				} else if (errorCode == 5004) {//当前用户未进行实名认证
					CommonMessageHintDialog dialog = new CommonMessageHintDialog(mContext, new CommonMessageHintDialog.OnItemListener() {
						@Override
						public void onComfit() {
							//去实名
							MmtUtil.setUmAgent(mContext, "realName_authing", type);
							ARouterUtil.showMineRelnameIntroduceActivity();
						}

						@Override
						public void onCancel() {
						}
					});
					dialog.setMessage("温馨提示", message, "取消", "去实名");
					dialog.show();
				} else if (errorCode == 5005) {//可继续拨打
					CommonMessageHintDialog dialog = new CommonMessageHintDialog(mContext, new CommonMessageHintDialog.OnItemListener() {
						@Override
						public void onComfit() {
							try {
								// The body is parsed with org.json only to pull out data; a
								// missing field gives "", which GsonUtil then parses. A malformed
								// body is printed and nothing is dialled.
								JSONObject jsonObject = new JSONObject(respbody);
								String data = jsonObject.optString("data", "");
								PhoneInfoData phoneInfoData = GsonUtil.parseObject(data, PhoneInfoData.class);
								// A number counts only if non-empty and not the literal "null".
								if (phoneInfoData != null && !TextUtils.isEmpty(phoneInfoData.getPhoneNum()) && !phoneInfoData.getPhoneNum().equals("null")) {
									// Product type 2 marks a buy call and 1 a supply call; the
									// answer id and product id are passed in the city slots of the
									// six-argument MakingCalls.
									if (callBuy) {
										MmtUtil.MakingCalls(mContext, phoneInfoData, 2, type, answerId, productID);
									} else {
										MmtUtil.MakingCalls(mContext, phoneInfoData, 1, type, answerId, productID);
									}
								} else {
									MessageUtil.showToast("对方暂未绑定手机号码");
								}
							} catch (JSONException e) {
								e.printStackTrace();
							}

						}

						@Override
						public void onCancel() {
						}
					});

					dialog.setMessage("温馨提示", message, "取消", "继续拨打");
					dialog.show();
				} else {//其他未知异常
					MessageUtil.showToast(message);
				}
				if (v != null) {
					v.setEnabled(true);
				}
			}

			@Override
			public void onResponse(String respBody, String message) {
				PhoneInfoData phoneInfoData = GsonUtil.parseObject(respBody, PhoneInfoData.class);
				if (waitingDialog != null) {
					waitingDialog.dismiss();
				}
				// Success repeats the same number check and product-type choice as the 5005
				// confirm path.
				if (phoneInfoData != null && !TextUtils.isEmpty(phoneInfoData.getPhoneNum()) && !phoneInfoData.getPhoneNum().equals("null")) {
					if (callBuy) {
						MmtUtil.MakingCalls(mContext, phoneInfoData, 2, type, answerId, productID);
					} else {
						MmtUtil.MakingCalls(mContext, phoneInfoData, 1, type, answerId, productID);
					}

				} else {
					MessageUtil.showToast("对方暂未绑定手机号码");
				}
				if (v != null) {
					v.setEnabled(true);
				}
			}
		});
	}


	//	type:1:使用积分商品数据，2：使用Trump商品数据
	public static void getBuyPayBusiness(Context context, int type) {
		// Fetches pay-business data and shows the publish-buy pay dialog. type 1 fills it with the
		// integral goods and type 2 with the other goods set; any other type still shows the
		// dialog, without data.
		OkHttpManager.getInstance().postAsyn(SuffixUtil.payBusiness, null, new ResultBack() {
			@Override
			public void onFailure(Exception e) {
				MessageUtil.showToast("响应连接超时，请稍后再试");
			}

			@Override
			public void onErrorMessage(String respBody, String message) {
				MessageUtil.showToast(message);
			}

			@Override
			public void onResponse(String respBody, String message) {
				if (!TextUtils.isEmpty(respBody)) {
					PayBusinessData data = GsonUtil.parseObject(respBody, PayBusinessData.class);
					if (data != null) {
						CommonPublishBuyPayDialog dialog = new CommonPublishBuyPayDialog(context);
						if (type == 1) {
							dialog.setData(data.getIntegralGoodsId(),
									data.getIntegralGoodsName(),
									data.getIntegralPrice());
						} else if (type == 2) {
							dialog.setData(data.getTrumpGoodsId(),
									data.getTrumpGoodsName(),
									data.getTrumpPrice());
						}

						dialog.show();
					}
				}
			}
		});
	}


    public static void getSupplyPhonePayData(final Context context, String payBeforePageName) {
        // Requests an order number for businessType "1"; the page name is added only when
        // non-empty.
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("businessType", "1");
        paramsMap.put("type", 0);
        if (!TextUtils.isEmpty(payBeforePageName)) {
            paramsMap.put("payBeforePageName", payBeforePageName);
        }
        OkHttpManager.getInstance().postAsyn(SuffixUtil.randomOrderNumber, paramsMap, new ResultBack() {
            @Override
            public void onFailure(Exception e) {
                MessageUtil.showToast("响应连接超时，请稍后再试");

            }

            @Override
            public void onErrorMessage(String code, String msg) {
                MessageUtil.showToast(msg);
            }

            @Override
            public void onResponse(String data, String msg) {
                // The pay dialog takes the order number and price from the response with fixed
                // product "1" and a fixed 100-point label.
                final DingDData dingDData = GsonUtil.parseObject(data, DingDData.class);
                CommonPaySelectDialog commonPaySelectDialog = new CommonPaySelectDialog(context);
                commonPaySelectDialog.setData(dingDData.getOrderNumber(), "1", "充值100积分", dingDData.getPrice());
                commonPaySelectDialog.show();
            }
        });
    }

    /**
     * Shop-call variant of the two-step number fetch: the count request uses the fixed page code
     * "CALL_SHOP", and userShopPhone fetches the number with product id 0.
     */
    public static void callPhone(final Activity mContext, final View view, final String answerUserId, final String pageType, final String reason) {
        if (PreferencesManager.getInstance().getUserId().equals(answerUserId)) {
            MessageUtil.showToast("不能和自己打电话");
            return;
        }
        if (view != null)
            view.setEnabled(false);
        final CommonWaitingDialog waitingDialog = new CommonWaitingDialog(mContext);
        waitingDialog.setMessage("电话号码获取中");
        waitingDialog.show();

        Map<String, Object> phoneCountPars = new HashMap<>();
        phoneCountPars.put("answerUserId", answerUserId);
        phoneCountPars.put("pageType", "CALL_SHOP");
        phoneCountPars.put("type", "1");
        OkHttpManager.getInstance().postAsyn(SuffixUtil.phoneCount, phoneCountPars, new ResultBack() {
            @Override
            public void onFailure(Exception e) {
                if (waitingDialog != null) {
                    waitingDialog.dismiss();
                }
                MessageUtil.showToast("获取电话号码失败");
                if (view != null)
                    view.setEnabled(true);
            }

            @Override
            public void onErrorMessage(String respBody, String msg) {
                if (waitingDialog != null) {
                    waitingDialog.dismiss();
                }
                // Same status handling as the supply/buy count step: 5004 or 5005 offer
                // verification or chat, 5007 shows the server's tip, others toast.
                String code = GsonUtil.getStatus(respBody) + "";
                if (code.equals("5004") || code.equals("5005")) {
                    CommonMessageHintDialog commonMessageHintDialog = new CommonMessageHintDialog(mContext, new CommonMessageHintDialog.OnItemListener() {
                        @Override
                        public void onComfit() {
                            ARouterUtil.showMineRelnameIntroduceActivity();
                            MmtUtil.setUmAgent(mContext, "realName_authing", pageType);
                        }

                        @Override
                        public void onCancel() {
                            ARouterUtil.showChatConversationActivity(answerUserId, null, null);

                        }
                    });
                    commonMessageHintDialog.setMessage("温馨提示", msg, "在线聊一聊", "去实名认证");
                    commonMessageHintDialog.show();
                } else if (code.equals("5007")) {
                    String data = GsonUtil.getData(respBody);
                    final RealNameBean realNameBean = GsonUtil.parseObject(data, RealNameBean.class);
                    CommonRealNameDialog commonRealNameDialog = new CommonRealNameDialog(mContext);
                    commonRealNameDialog.setTipContent(realNameBean.getTipContent());
                    commonRealNameDialog.setBtn1(realNameBean.getBtn1());
                    commonRealNameDialog.setBtn2(realNameBean.getBtn2());
                    commonRealNameDialog.show();
                } else {
                    MessageUtil.showToast(msg);
                }
                if (view != null)
                    view.setEnabled(true);
            }

            @Override
            public void onResponse(String data, String msg) {
                userShopPhone(waitingDialog, mContext, view, answerUserId, pageType, reason);
            }
        });
    }

    /**
     * Fetches the shop owner's number. Status codes are compared as strings; unlike the supply/buy
     * step, 1420 always toasts and opens the points screen without a purchase offer.
     */
    private static void userShopPhone(final CommonWaitingDialog waitingDialog, final Activity mContext, final View view, final String answerUserId, final String pageType, final String reason) {
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("answerUserId", answerUserId);
        paramsMap.put("pageType", pageType);//页面类型
        paramsMap.put("reason", reason);
        paramsMap.put("productId", 0);
        paramsMap.put("type", 1);

        OkHttpManager.getInstance().postAsyn(SuffixUtil.userShopPhone, paramsMap, new ResultBack() {
            @Override
            public void onFailure(Exception e) {
                if (waitingDialog != null) {
                    waitingDialog.dismiss();
                }
                MessageUtil.showToast("获取电话号码失败");
                if (view != null)
                    view.setEnabled(true);
            }

            @Override
            public void onErrorMessage(String respBody, String msg) {
                if (waitingDialog != null) {
                    waitingDialog.dismiss();
                }
                String code = GsonUtil.getStatus(respBody) + "";
                if (code.equals("1420")) {
                    MessageUtil.showToast(msg);
                    ARouterUtil.showMinePointActivity(0);
                } else if (code.equals("1434")) {
                    MessageUtil.showToast("对方未绑定手机号码");
                } else if (code.equals("1426")) {//拨打方未绑定手机号码
                    MessageUtil.showToast("请绑定手机号码");
                    LoginBindPhoneUtil.getInstance().requestBind(mContext);
                } else if (code.equals("5004")) {//未实名认证
                    CommonMessageHintDialog commonMessageHintDialog = new CommonMessageHintDialog(mContext, new CommonMessageHintDialog.OnItemListener() {
                        @Override
                        public void onComfit() {
                            ARouterUtil.showMineRelnameIntroduceActivity();
                            MmtUtil.setUmAgent(mContext, "realName_authing", pageType);
                        }

                        @Override
                        public void onCancel() {
                        }
                    });
                    commonMessageHintDialog.setMessage("温馨提示", msg, "取消", "去实名");
                    commonMessageHintDialog.show();
                } else if (code.equals("5005")) {
                    CommonMessageHintDialog commonMessageHintDialog = new CommonMessageHintDialog(mContext, new CommonMessageHintDialog.OnItemListener() {
                        @Override
                        public void onComfit() {
                            try {
                                JSONObject jsonObject = new JSONObject(respBody);
                                String data = jsonObject.optString("data", "");
                                PhoneInfoData phoneInfoData = GsonUtil.parseObject(data, PhoneInfoData.class);
                                if (phoneInfoData != null && !TextUtils.isEmpty(phoneInfoData.getPhoneNum()) && !phoneInfoData.getPhoneNum().equals("null")) {
                                    // Dials through the four-argument MakingCalls with product id
                                    // 0 and the answer user id in the page-name slot, so the
                                    // protection dialog may appear.
                                    MakingCalls(mContext, phoneInfoData, 0, answerUserId);

                                } else {
                                    MessageUtil.showToast("对方暂未绑定手机号码");
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onCancel() {
                        }
                    });
                    commonMessageHintDialog.setMessage("温馨提示", msg, "取消", "继续拨打");
                    commonMessageHintDialog.show();
                } else {
                    MessageUtil.showToast(msg);
                }
                if (view != null)
                    view.setEnabled(true);
            }

            @Override
            public void onResponse(String data, String msg) {
                // Success parses the number from the body and uses the same four-argument
                // MakingCalls as the 5005 confirm path.
                PhoneInfoData phoneInfoData = GsonUtil.parseObject(data, PhoneInfoData.class);
                if (waitingDialog != null) {
                    waitingDialog.dismiss();
                }
                if (phoneInfoData != null && !TextUtils.isEmpty(phoneInfoData.getPhoneNum()) && !phoneInfoData.getPhoneNum().equals("null")) {
                    MakingCalls(mContext, phoneInfoData, 0, answerUserId);
                } else {
                    MessageUtil.showToast("对方暂未绑定手机号码");
                }
                if (view != null)
                    view.setEnabled(true);
            }
        });
    }

    /**
     * Same as the five-argument shop call but carries autoId into the second request.
     */
    public static void callPhone(final Activity mContext, final View view, final String answerUserId, final String pageType, final String productName, final String autoId) {
        if (PreferencesManager.getInstance().getUserId().equals(answerUserId)) {
            MessageUtil.showToast("不能和自己打电话");
            return;
        }
        if (view != null)
            view.setEnabled(false);
        final CommonWaitingDialog waitingDialog = new CommonWaitingDialog(mContext);
        waitingDialog.setMessage("电话号码获取中");
        waitingDialog.show();
        Map<String, Object> phoneCountPars = new HashMap<>();
        phoneCountPars.put("answerUserId", answerUserId);
        phoneCountPars.put("pageType", "CALL_SHOP");
        phoneCountPars.put("type", "1");
        OkHttpManager.getInstance().postAsyn(SuffixUtil.phoneCount, phoneCountPars, new ResultBack() {
            @Override
            public void onFailure(Exception e) {
                if (waitingDialog != null) {
                    waitingDialog.dismiss();
                }
                MessageUtil.showToast("获取电话号码失败");
                if (view != null)
                    view.setEnabled(true);
            }

            @Override
            public void onErrorMessage(String respBody, String msg) {
                if (waitingDialog != null) {
                    waitingDialog.dismiss();
                }
                String code = GsonUtil.getStatus(respBody) + "";
                if (code.equals("5004") || code.equals("5005")) {
                    CommonMessageHintDialog commonMessageHintDialog = new CommonMessageHintDialog(mContext, new CommonMessageHintDialog.OnItemListener() {
                        @Override
                        public void onComfit() {
                            ARouterUtil.showMineRelnameIntroduceActivity();
                            MmtUtil.setUmAgent(mContext, "realName_authing", pageType);

                        }

                        @Override
                        public void onCancel() {
                            ARouterUtil.showChatConversationActivity(answerUserId, null, null);

                        }
                    });
                    commonMessageHintDialog.setMessage("温馨提示", msg, "在线聊一聊", "去实名认证");
                    commonMessageHintDialog.show();
                } else if (code.equals("5007")) {
                    String data = GsonUtil.getData(respBody);
                    final RealNameBean realNameBean = GsonUtil.parseObject(data, RealNameBean.class);
                    CommonRealNameDialog commonRealNameDialog = new CommonRealNameDialog(mContext);
                    commonRealNameDialog.setTipContent(realNameBean.getTipContent());
                    commonRealNameDialog.setBtn1(realNameBean.getBtn1());
                    commonRealNameDialog.setBtn2(realNameBean.getBtn2());
                    commonRealNameDialog.show();
                } else {
                    MessageUtil.showToast(msg);
                }
                if (view != null)
                    view.setEnabled(true);
            }

            @Override
            public void onResponse(String data, String msg) {
                callUserShopPhone(waitingDialog, mContext, view, answerUserId, pageType, productName, autoId);

            }
        });
    }

    /**
     * Sends autoId alongside the shop-phone fields.
     */
    private static void callUserShopPhone(final CommonWaitingDialog waitingDialog, final Activity mContext, final View view, final String answerUserId, final String pageType, final String reason, String autoId) {
        Map<String, Object> paramsMap = new HashMap<>();

        paramsMap.put("answerUserId", answerUserId);
        paramsMap.put("pageType", pageType);
        paramsMap.put("reason", reason);
        paramsMap.put("productId", 0);
        paramsMap.put("type", 1);
        paramsMap.put("autoId", autoId);
        OkHttpManager.getInstance().postAsyn(SuffixUtil.userShopPhone, paramsMap, new ResultBack() {
            @Override
            public void onFailure(Exception e) {
                if (waitingDialog != null) {
                    waitingDialog.dismiss();
                }
                MessageUtil.showToast("获取电话号码失败");
                if (view != null)
                    view.setEnabled(true);
            }

            @Override
            public void onErrorMessage(String respBody, String msg) {
                if (waitingDialog != null) {
                    waitingDialog.dismiss();
                }
                String code = GsonUtil.getStatus(respBody) + "";
                if (code.equals("1420")) {
                    MessageUtil.showToast(msg);
                    ARouterUtil.showMinePointActivity(0);
                } else if (code.equals("1434")) {
                    MessageUtil.showToast("对方未绑定手机号码");
                } else if (code.equals("1426")) {//拨打方未绑定手机号码
                    MessageUtil.showToast("请绑定手机号码");
                    LoginBindPhoneUtil.getInstance().requestBind(mContext);
                } else if (code.equals("5004")) {//未实名认证
                    CommonMessageHintDialog commonMessageHintDialog = new CommonMessageHintDialog(mContext, new CommonMessageHintDialog.OnItemListener() {
                        @Override
                        public void onComfit() {
                            ARouterUtil.showMineRelnameIntroduceActivity();
                            MmtUtil.setUmAgent(mContext, "realName_authing", pageType);
                        }

                        @Override
                        public void onCancel() {
                        }
                    });
                    commonMessageHintDialog.setMessage("温馨提示", msg, "取消", "去实名");
                    commonMessageHintDialog.show();
                } else if (code.equals("5005")) {
                    CommonMessageHintDialog commonMessageHintDialog = new CommonMessageHintDialog(mContext, new CommonMessageHintDialog.OnItemListener() {
                        @Override
                        public void onComfit() {
                            try {
                                JSONObject jsonObject = new JSONObject(respBody);
                                String data = jsonObject.optString("data", "");
                                PhoneInfoData phoneInfoData = GsonUtil.parseObject(data, PhoneInfoData.class);
                                if (phoneInfoData != null && !TextUtils.isEmpty(phoneInfoData.getPhoneNum()) && !phoneInfoData.getPhoneNum().equals("null")) {
                                    // The 5005 confirm path dials through the PhoneInfoData
                                    // overload, which checks isSecureCall.
                                    MakingCalls(mContext, phoneInfoData, 0, answerUserId);
                                } else {
                                    MessageUtil.showToast("对方暂未绑定手机号码");
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onCancel() {
                        }
                    });
                    commonMessageHintDialog.setMessage("温馨提示", msg, "取消", "继续拨打");
                    commonMessageHintDialog.show();
                } else {
                    MessageUtil.showToast(msg);
                }
                if (view != null)
                    view.setEnabled(true);
            }

            @Override
            public void onResponse(String data, String msg) {
                PhoneInfoData phoneInfoData = GsonUtil.parseObject(data, PhoneInfoData.class);
                if (waitingDialog != null) {
                    waitingDialog.dismiss();
                }
                if (phoneInfoData != null && !TextUtils.isEmpty(phoneInfoData.getPhoneNum()) && !phoneInfoData.getPhoneNum().equals("null")) {
                    // The success path here passes only the number string, so it opens the dialer
                    // and isSecureCall is not consulted.
                    MakingCalls(mContext, phoneInfoData.getPhoneNum(), true);
                } else {
                    MessageUtil.showToast("对方暂未绑定手机号码");
                }
                if (view != null)
                    view.setEnabled(true);
            }
        });
    }

    /**
     * 隐藏键盘
     */
    public static void hideInput(Context mContext, View v) {
        // Hides the soft keyboard using the window token of the given view, so any view in the
        // same window will do.
        InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
    }

    //关闭页面列表并通知供应相关列表重新查询数据
    public static void rushMySupply() {
        // Closes the activities held in the application's list first, then posts five refresh
        // events, one per supply-related list, for the subscribers of those lists.
        ContextUtils.getAppContext().finishActivityList();
        EventBus.getDefault().post(new BaseEvent(BaseEvent.Type.RUSH_SUPPLY_PUBLISHING));//发布中/交易中
        EventBus.getDefault().post(new BaseEvent(BaseEvent.Type.RUSH_SUPPLY_PUBLISHOUT));//已下架
        EventBus.getDefault().post(new BaseEvent(BaseEvent.Type.RUSH_SUPPLY_PROMOTION));//我的广告
        EventBus.getDefault().post(new BaseEvent(BaseEvent.Type.RUSH_HOTSUPPLY_LIST));//热门商品
        EventBus.getDefault().post(new BaseEvent(BaseEvent.Type.RUSH_HOME_HOTPRODUCT));//热门榜单

    }

    /**
     * 去开通金牌会员弹窗
     *
     * @param pageType 页面类型
     */
    public static void toMarketOpenMemberDialog(Context context, final String pageType) {
        // Delegates straight to goldMarketDialog.
        goldMarketDialog(context);
    }


    /**
     * 询问是否开通金牌市场
     */
    private static void goldMarketDialog(final Context context) {
        // Loads the add-on service list and shows the market gold-member dialog only if an item
        // with businessType "13" is present; with several such items the last one is used. A body
        // that is not a JSON array is printed and nothing is shown.
        OkHttpManager.getInstance().postAsyn(SuffixUtil.systemAddService, null, new ResultBack() {
            @Override
            public void onFailure(Exception e) {
                MessageUtil.showToast("响应连接超时，请稍后再试");
            }

            @Override
            public void onErrorMessage(String code, String msg) {
                MessageUtil.showToast(msg);
            }

            @Override
            public void onResponse(String data, String msg) {
                AddServiceData addServiceData = null;
                boolean openMarket = false;
                try {
                    JSONArray jsonArray = new JSONArray(data);
                    int size = jsonArray.length();
                    for (int i = 0; i < size; i++) {
                        // Each array entry is re-serialised and parsed into AddServiceData; its
                        // businessType must be non-null for equals.
                        AddServiceData serviceData = GsonUtil.parseObject(jsonArray.getJSONObject(i).toString(), AddServiceData.class);
                        if (serviceData.getBusinessType().equals("13")) {
                            addServiceData = serviceData;
                            openMarket = true;
                        }
                    }
                    if (openMarket) {
                        CommonMarketGoldMemberOpenDialog commonMarketGoldMemberOpenDialog = new CommonMarketGoldMemberOpenDialog(context);
                        commonMarketGoldMemberOpenDialog.setData(addServiceData);
                        commonMarketGoldMemberOpenDialog.show();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }


    /**
     * 获取已安装的导航软件
     */
    public static List<NavigationOptionData> getNavigationList() {
        // Checks three fixed navigation-app package names in a fixed order and returns entries
        // only for installed ones, so the list can be empty and its order is the check order. Each
        // entry's install flag is true.
        List<NavigationOptionData> navigationOptionDatas = new ArrayList<>();
        String baidu = "com.baidu.BaiduMap";
        boolean appInstalled_baidu = isAppInstalled(baidu);
        if (appInstalled_baidu) {
            NavigationOptionData data = new NavigationOptionData();
            data.setAppName("百度地图");
            data.setPackageName(baidu);
            data.setInstall(appInstalled_baidu);
            navigationOptionDatas.add(data);
        }
        String gaode = "com.autonavi.minimap";
        boolean appInstalled_gaode = isAppInstalled(gaode);
        if (appInstalled_gaode) {
            NavigationOptionData data = new NavigationOptionData();
            data.setAppName("高德地图");
            data.setPackageName(gaode);
            data.setInstall(appInstalled_gaode);
            navigationOptionDatas.add(data);
        }
        String tengxun = "com.tencent.map";
        boolean appInstalled_tengxun = isAppInstalled(tengxun);
        if (appInstalled_tengxun) {
            NavigationOptionData data = new NavigationOptionData();
            data.setAppName("腾讯地图");
            data.setPackageName(tengxun);
            data.setInstall(appInstalled_tengxun);
            navigationOptionDatas.add(data);
        }
        return navigationOptionDatas;
    }
    /**
     * Single-package probe used by getNavigationList.
     */
    private static boolean isAppInstalled(String packageName) {
        // An uninstalled package throws NameNotFoundException, which is printed and leaves
        // packageInfo null, giving false.
        PackageInfo packageInfo = null;
        try {
            packageInfo = ContextUtils.getAppContext().getPackageManager().getPackageInfo(packageName, 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return packageInfo != null;
    }

    /**
     * Marks a message as read on the server; all outcomes are ignored.
     */
    public static void setMessageHavaRed(String targetUserId, String massageId, String messageType) {
        Map<String, Object> map = new HashMap<>();
        map.put("targetUserId", targetUserId);
        map.put("massageId", massageId);
        map.put("messageType", messageType);
        OkHttpManager.getInstance().postAsyn(SuffixUtil.userReadMsg, map, new ResultBack() {

            @Override
            public void onFailure(Exception ex) {

            }

            @Override
            public void onResponse(String credit, String msg) {


            }

            @Override
            public void onErrorMessage(String data, String msg) {


            }
        });
    }


    /**
     * 发布权限审核 --立即报价
     */
    public static void toReleseAuth(final Context context, final Bundle bundle, final String upPageName, String id) {
        // Asks the server for quote permission (type 3) on one buy product.
        Map<String, Object> map = new HashMap<>();
        map.put("type", 3);
        map.put("buyProductId",id);
        OkHttpManager.getInstance().postAsyn(SuffixUtil.releaseAuth, map, new ResultBack() {
            @Override
            public void onFailure(Exception ex) {
                MessageUtil.showToast("响应连接超时，请稍后再试");
            }

            @Override
            public void onResponse(String credit, String msg) {

                // Context is cast to Activity so the price screen's result comes back to the
                // caller under code 1001.
                ARouterUtil.showTradingImmediatelyPriceActivity(bundle, (Activity) context, 1001);

            }

            @Override
            public void onErrorMessage(String data, String msg) {
                // Error routing: 1426 binds phone, 1436 opens real-name, 1530 asks to open
                // membership, 1439 toasts pending verification, 1007 shows the membership price
                // dialog. For 1008 and 1009 a "关联供应" caller only gets the message toast; other
                // callers get the quote package page or the quote VIP dialog. upPageName must be
                // non-null for those two statuses.
                int status = GsonUtil.getStatus(data);
                if (status == 1426) {
                    //绑定手机号---进入认证
                    toBindPhone(context);

                } else if (status == 1436) {
                    //实名认证---进入认证
                    toRealNameAuth(context, upPageName);
                } else if (status == 1530) {
                    //开通会员---进入开会员
                    toOpenHuiyuan(context, upPageName);
                } else if (status == 1439) {

                    MessageUtil.showToast("实名认证审核中，请等待通过后再报价");
                } else if (status == 1007) {
                    //达到报价上线--去开会员
                    getOpenPrice(context);

                } else if (status == 1008) {
                    if (upPageName.equals("关联供应")) {
                        MessageUtil.showToast(msg);
                    } else {
                        CommonLinkDetailActivity.show(context, InterfaceUrl.BAOJIATONG, upPageName);
                    }

                } else if (status == 1009) {
                    if (upPageName.equals("关联供应")) {
                        MessageUtil.showToast(msg);
                    } else {
                        new CommonQuoteVipDialog(context, id, upPageName).show();
                    }
                } else {
                    MessageUtil.showToast(msg);
                }
            }
        });
    }

    /**
     * 发布权限审核 --通过后回调
     */
    public static void toQuotesLimit(final Context context, final String upPageName,  String id,final MmtUtil.Callback callback) {
        // Same permission request and error routing as toReleseAuth, except success calls the
        // callback instead of navigating and 1008/1009 have no "关联供应" exception.
        Map<String, Object> map = new HashMap<>();
        map.put("type", 3);
        map.put("buyProductId",id);
        OkHttpManager.getInstance().postAsyn(SuffixUtil.releaseAuth, map, new ResultBack() {
            @Override
            public void onFailure(Exception ex) {
                MessageUtil.showToast("响应连接超时，请稍后再试");
            }

            @Override
            public void onResponse(String credit, String msg) {
                // A null callback makes success silent.
                if (callback != null){
                    callback.onComplete();
                }
            }

            @Override
            public void onErrorMessage(String data, String msg) {
                int status = GsonUtil.getStatus(data);
                if (status == 1426) {
                    //绑定手机号---进入认证
                    toBindPhone(context);

                } else if (status == 1436) {
                    //实名认证---进入认证
                    toRealNameAuth(context, upPageName);
                } else if (status == 1530) {
                    //开通会员---进入开会员
                    toOpenHuiyuan(context, upPageName);
                } else if (status == 1439) {

                    MessageUtil.showToast("实名认证审核中，请等待通过后再报价");
                } else if (status == 1007) {
                    //达到报价上线--去开会员
                    getOpenPrice(context);

                } else if (status == 1008) {
                    CommonLinkDetailActivity.show(context, InterfaceUrl.BAOJIATONG, upPageName);

                } else if (status == 1009) {
                    new CommonQuoteVipDialog(context, id, upPageName).show();
                } else {
                    MessageUtil.showToast(msg);
                }
            }
        });
    }

    /**
     * 发布权限审核 --立即报价
     */
    public static void toCommonReleseAuth(final Context context, final HomeBuyData item, final Bundle bundle, final String upPageName) {
        // Quote permission for a listing item; success may need a second request before the price
        // screen opens.
        Map<String, Object> map = new HashMap<>();
        map.put("type", 3);
        map.put("buyProductId", item.getBuyProductId());
        OkHttpManager.getInstance().postAsyn(SuffixUtil.releaseAuth, map, new ResultBack() {
            @Override
            public void onFailure(Exception ex) {
                MessageUtil.showToast("响应连接超时，请稍后再试");
            }

            @Override
            public void onResponse(String credit, String msg) {

                // An empty promise value is read as "0"; only "1" or "2" trigger a lookup of the
                // first page of the purchase order, any other value opens the price screen
                // directly.
                String buyerPromises = item.getBuyerPromises();
                if (TextUtils.isEmpty(buyerPromises)) {
                    buyerPromises = "0";
                }
                if (buyerPromises.equals("1") || buyerPromises.equals("2")) {
                    /**
                     * 有买家承诺 先查询采购单
                     */

                    Map<String, Object> paramsUserAnth = new HashMap<>();
                    paramsUserAnth.put("buyId", item.getBuyId());
                    paramsUserAnth.put("pageIndex", 1);
                    paramsUserAnth.put("fullAreaName", item.getFullAreaName());
                    OkHttpManager.getInstance().postAsyn(SuffixUtil.purchaseVariety, paramsUserAnth, new ResultBack() {
                        @Override
                        public void onFailure(Exception ex) {
                            MessageUtil.showToast("响应连接超时，请稍后再试");
                        }

                        @Override
                        public void onResponse(String credit, String msg) {
                            try {
                                JSONArray jsonArray = new JSONArray(credit);
                                // With at least one purchase-order row: the user's own post goes
                                // straight to the price screen, anyone else's shows the quote
                                // request dialog with the first row. An empty list also opens the
                                // price screen.
                                if (jsonArray.length() > 0) {
                                    CaigouDanData caigouDanData = GsonUtil.parseObject(jsonArray.getJSONObject(0).toString(), CaigouDanData.class);
                                    // A finishing activity gets neither screen nor dialog.
                                    if (!((Activity) context).isFinishing()) {
                                        //自己的求购直接报价
                                        if (PreferencesManager.getInstance().getUserId().equals(item.getUserId())) {
                                            ARouterUtil.showTradingImmediatelyPriceActivity(bundle, (Activity) context, 1001);
                                        } else {
                                            CommonBuyQuoteRequestDialog dialog = new CommonBuyQuoteRequestDialog(context, item, caigouDanData);
                                            dialog.setData(true);
                                            dialog.show();
                                        }
                                    }
                                } else {
                                    ARouterUtil.showTradingImmediatelyPriceActivity(bundle, (Activity) context, 1001);
                                }
                            } catch (JSONException e) {
                                // A malformed purchase-order body still opens the price screen,
                                // after which the error is printed.
                                ARouterUtil.showTradingImmediatelyPriceActivity(bundle, (Activity) context, 1001);
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onErrorMessage(String data, String msg) {
                            MessageUtil.showToast(msg);
                        }
                    });
                    // The return stops the outer flow so the price screen is not opened before the
                    // second response.
                    return;
                }

                ARouterUtil.showTradingImmediatelyPriceActivity(bundle, (Activity) context, 1001);

            }

            @Override
            public void onErrorMessage(String data, String msg) {
                // Error routing matches toReleseAuth, with no "关联供应" exception and the item's
                // product id for the VIP dialog.
                int status = GsonUtil.getStatus(data);
                if (status == 1426) {
                    //绑定手机号---进入认证
                    toBindPhone(context);

                } else if (status == 1436) {
                    //实名认证---进入认证
                    toRealNameAuth(context, upPageName);
                } else if (status == 1530) {
                    //开通会员---进入开会员
                    toOpenHuiyuan(context, upPageName);
                } else if (status == 1439) {

                    MessageUtil.showToast("实名认证审核中，请等待通过后再报价");
                } else if (status == 1007) {
                    //达到报价上线--去开会员
                    getOpenPrice(context);

                } else if (status == 1008) {

                    CommonLinkDetailActivity.show(context, InterfaceUrl.BAOJIATONG, upPageName);

                } else if (status == 1009) {
                    new CommonQuoteVipDialog(context, item.getBuyProductId(), upPageName).show();
                } else {
                    MessageUtil.showToast(msg);
                }
            }
        });
    }

    /**
     * 开会员报价无限制
     */
    public static void getOpenPrice(final Context context) {
        // Fetches membership prices and shows the unlimited-quote dialog. Grouping matches
        // getBusinessSee: prices for 13, then 14 or 15, then 37 or 38 are passed in that order
        // under different local names; a failed parse shows nothing.
        Map<String, Object> map = new HashMap<>();
        map.put("type", 0);
        OkHttpManager.getInstance().postAsyn(SuffixUtil.vipPrivilege, map, new ResultBack() {
            @Override
            public void onFailure(Exception ex) {
                MessageUtil.showToast("响应连接超时，请稍后再试");
            }

            @Override
            public void onResponse(String credit, String msg) {
                PrivilegeData privilegeData = GsonUtil.parseObject(credit, PrivilegeData.class);
                if (privilegeData != null) {
                    List<GoodsData> list = privilegeData.getGoods();
                    String venzuanPriceTime = null;
                    String superKing = null;
                    String merchantsFind = null;
                    for (int i = 0; i < list.size(); i++) {
                        GoodsData goodsData = list.get(i);
                        if (goodsData.getBusinessType().equals("14") || goodsData.getBusinessType().equals("15")) {
                            superKing = goodsData.getProce();
                        } else if (goodsData.getBusinessType().equals("13")) {
                            venzuanPriceTime = goodsData.getProce();
                        } else if (goodsData.getBusinessType().equals("37") || goodsData.getBusinessType().equals("38")) {
                            merchantsFind = goodsData.getProce();
                        }
                    }

                    CommonMerchantsFindDialog dialog = new CommonMerchantsFindDialog(context, "开会员报价无限制", "报价无限，商机无限", R.mipmap.icon_immediately_price, venzuanPriceTime, superKing, merchantsFind);
                    dialog.show();
                }
            }

            @Override
            public void onErrorMessage(String data, String msg) {
                MessageUtil.showToast(msg);
            }
        });
    }

    /**
     * 开通供应会员
     */
    public static void openSupplyVipPrice(final Context context) {
        // Same price grouping as getOpenPrice, feeding the members-set-supply dialog instead.
        Map<String, Object> map = new HashMap<>();
        map.put("type", 0);
        OkHttpManager.getInstance().postAsyn(SuffixUtil.vipPrivilege, map, new ResultBack() {
            @Override
            public void onFailure(Exception ex) {
                MessageUtil.showToast("响应连接超时，请稍后再试");
            }

            @Override
            public void onResponse(String credit, String msg) {
                PrivilegeData privilegeData = GsonUtil.parseObject(credit, PrivilegeData.class);
                if (privilegeData != null) {
                    List<GoodsData> list = privilegeData.getGoods();
                    String venzuanPriceTime = null;
                    String superKing = null;
                    String merchantsFind = null;
                    for (int i = 0; i < list.size(); i++) {
                        GoodsData goodsData = list.get(i);
                        if (goodsData.getBusinessType().equals("14") || goodsData.getBusinessType().equals("15")) {
                            superKing = goodsData.getProce();
                        } else if (goodsData.getBusinessType().equals("13")) {
                            venzuanPriceTime = goodsData.getProce();
                        } else if (goodsData.getBusinessType().equals("37") || goodsData.getBusinessType().equals("38")) {
                            merchantsFind = goodsData.getProce();
                        }
                    }

                    CommonMembersSetSupplyDialog setSupplyDialog = new CommonMembersSetSupplyDialog(context, venzuanPriceTime, superKing, merchantsFind);
                    setSupplyDialog.show();
                }
            }

            @Override
            public void onErrorMessage(String data, String msg) {
                MessageUtil.showToast(msg);
            }
        });
    }

    /**
     * 开通会员 立即报价
     */
    public static void toOpenHuiyuan(final Context mContext, final String upPageName) {
        // Confirm opens the top membership dialog with the page name; cancel does nothing.
        CommonHintDialog dialog = new CommonHintDialog(mContext);
        dialog.setTitles("马上开通黄金会员？");
        dialog.setMessages("您发布的产品已达上限,开通会员尊享发布无上限，排名更靠前，更多一手求购等特权");
        dialog.setConfirmButtonText("立即开通");
        dialog.setOnClickListener(new CommonHintDialog.ClickListenerInterface() {
            @Override
            public void doConfirm() {
                toTopOpenMemberDialog(mContext, upPageName);
            }

            @Override
            public void doCancel() {

            }
        });
        dialog.show();
    }

    /**
     * 开通顶级会员
     */
    public static void toTopOpenMemberDialog(Context context, String pageName) {
        // Opens the gold member dialog preset to businessType "13".
        CommonGoldMemberOpenDialog dialog = new CommonGoldMemberOpenDialog(context, pageName);
        dialog.setBusinessType("13");
        dialog.show();
    }

    /**
     * 购买过交易自助
     */
    public static void transactionDialog(final Context context, final String pageName) {
        // Shows the transaction-assurance dialog once for each service item with businessType
        // "16", so two such items show two dialogs and none shows nothing.
        OkHttpManager.getInstance().postAsyn(SuffixUtil.systemAddService, null, new ResultBack() {
            @Override
            public void onFailure(Exception ex) {
                MessageUtil.showToast("响应连接超时，请稍后再试");
            }

            @Override
            public void onResponse(String credit, String msg) {
                try {
                    JSONArray jsonArray = new JSONArray(credit);
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject object = jsonArray.getJSONObject(i);
                        AddServiceData data = GsonUtil.parseObject(object.toString(), AddServiceData.class);
                        //交易自助
                        if (data.getBusinessType().equals("16")) {
                            CommonOrderAssuranceCertificationDialog dialog = new CommonOrderAssuranceCertificationDialog(context, pageName);
                            dialog.show();
                        }

                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onErrorMessage(String data, String msg) {
                MessageUtil.showToast(msg);
            }
        });
    }


    /**
     * Marks a home item as read with fixed target user 0 and message type 3; outcomes are ignored.
     */
    public static void setRed(Context context, String homeId) {
        Map<String, Object> map = new HashMap<>();
        map.put("massageId", homeId);
        map.put("targetUserId", 0);
        map.put("messageType", 3);
        OkHttpManager.getInstance().postAsyn(SuffixUtil.userReadMsg, map, new ResultBack() {
            @Override
            public void onFailure(Exception ex) {

            }

            @Override
            public void onResponse(String credit, String msg) {


            }

            @Override
            public void onErrorMessage(String data, String msg) {

            }
        });
    }


    /**
     * 用户数据中 isTrump 是否为 "1"
     */
    public static boolean isTrump() {
        // True only when the stored user parses and its isTrump is exactly "1"; an empty store, a
        // failed parse or any other value gives false.
        boolean isTrump = false;
        String userDataString = PreferencesManager.getInstance().getUserData();
        UserData userData = GsonUtil.parseObject(userDataString, UserData.class);
        if (userData != null) {
            String ifTourist = userData.getIsTrump();
            if (!TextUtils.isEmpty(ifTourist) && ifTourist.equals("1")) {
                isTrump = true;
            } else {
                isTrump = false;
            }
        } else {
            isTrump = false;
        }

        return isTrump;
    }


    /**
     * Accumulates per-video play progress in one JSON list under the live play time preference. A
     * null bean is ignored.
     */
    public static void addPlayVideoData(PlayVideoData bean) {
        if (bean == null) {
            return;
        }
        PlayVideoListData playVideoListData = new PlayVideoListData();
        //取出来缓存的数据
        String playVideoDatas = PreferencesManager.getInstance().getLivePlayTime();
        if (!TextUtils.isEmpty(playVideoDatas)) {
            playVideoListData = GsonUtil.parseObject(playVideoDatas, PlayVideoListData.class);
            List<PlayVideoData> list = playVideoListData.getPlayVideoDataList();

            // index stays -1 when no entry matches the new bean's videoId.
            int index = -1;//存在就累加进度，不存在就添加
            for (int i = 0; i < list.size(); i++) {
                // The first entry with the same videoId is updated; a later duplicate would not be
                // reached.
                if (list.get(i).getVideoId().equals(bean.getVideoId())) {
                    index = i;
                    break;
                }
            }
            if (index >= 0) {
                //存在 在原来的基础上加上播放进度
                int oldPlayTime = list.get(index).getPercent();
                // Progress is summed, not replaced: a stored 30 plus a new 25 becomes 55, with no
                // upper bound.
                int newPlayTime = bean.getPercent();
                newPlayTime += oldPlayTime;
                list.get(index).setPercent(newPlayTime);
            } else {

                // An unseen id is appended at the end, which keeps insertion order for
                // clearPlayVideoListData.
                list.add(bean);
            }
            // The modified list is set back and then saved by the shared serialisation below.
            playVideoListData.setPlayVideoDataList(list);


        } else {
            //如果是空的 就直接添加进去
            playVideoListData.getPlayVideoDataList().add(bean);
        }
        //json
        String json = GsonUtil.toJSON(playVideoListData);
        PreferencesManager.getInstance().setLivePlayTime(json);
    }

    /**
     * Returns null for an empty store, a failed parse, a null list or an empty list, so a non-null
     * result has at least one entry.
     */
    public static PlayVideoListData getPlayVideoListData() {
        String playVideoDatas = PreferencesManager.getInstance().getLivePlayTime();
        if (TextUtils.isEmpty(playVideoDatas)) {
            return null;
        }
        PlayVideoListData playVideoListData = GsonUtil.parseObject(playVideoDatas, PlayVideoListData.class);
        if (playVideoListData != null && playVideoListData.getPlayVideoDataList() != null) {
            if (playVideoListData.getPlayVideoDataList().size()==0){
                return null;
            }
            return playVideoListData;
        }
        return null;
    }


    /**
     * Single-method hook; toQuotesLimit calls onComplete once the server allows the quote.
     */
    public interface Callback {
        void onComplete();
    }


    //删除播放完的视频资源
    public static void clearPlayVideoListData(PlayVideoListData playVideoListData) {
        // Removes from the front of the stored list as many entries as the given list holds,
        // relying on both lists sharing the same order. Stored 5 and given 3 keeps the last 2;
        // given 7 is capped at 5 and clears everything. Entries appended after the caller read its
        // list survive because only the first N are dropped.
        if (playVideoListData == null || playVideoListData.getPlayVideoDataList() == null || playVideoListData.getPlayVideoDataList().size() == 0) {
            return;
        }
        String playTime = PreferencesManager.getInstance().getLivePlayTime();
        if (TextUtils.isEmpty(playTime)) {
            return;
        }
        PlayVideoListData playVideoListData1 = GsonUtil.parseObject(playTime, PlayVideoListData.class);
        List<PlayVideoData> playVideoDataList = playVideoListData1.getPlayVideoDataList();
        int mAllSize = playVideoListData.getPlayVideoDataList().size();
        int cAllSize = playVideoDataList.size();
        if (mAllSize > cAllSize) {
            mAllSize = cAllSize;
        }
        playVideoListData1.setPlayVideoDataList(playVideoListData1.getPlayVideoDataList().subList(mAllSize, cAllSize));
        String json = GsonUtil.toJSON(playVideoListData1);
        PreferencesManager.getInstance().setLivePlayTime(json);
    }

    //通知未开启时，提醒打开通知
    public static boolean showOpenNotification(final Activity activity) {
        // Returns false when notifications are enabled or the last reminder was within two days;
        // otherwise stores the time and returns true.
        NotificationManagerCompat notification = NotificationManagerCompat.from(activity);
        boolean isOpen = true;
        if (null != notification) {
            isOpen = notification.areNotificationsEnabled();
        }
        // Enabled notifications need no reminder; false tells the caller no dialog was shown.
        if (isOpen) {
            return false;
        }
        long currentTime = System.currentTimeMillis();
        // 172800000 ms is 2 × 24 × 3600 × 1000, two days. The time is saved before the dialog is
        // shown, so a finishing activity that skips the dialog still starts a new two-day window.
        long openTime = PreferencesManager.getInstance().getOpenAppNoticeTime();
        //每两天提示一次开启通知
        if (currentTime - openTime > 172800000L) {
            PreferencesManager.getInstance().setOpenAppNoticeTime(currentTime);
        } else {
            return false;
        }
        CommonOpenNoticeDialog commonOpenNoticeDialog = new CommonOpenNoticeDialog(activity);
        commonOpenNoticeDialog.setOnClickListener(new CommonOpenNoticeDialog.ClickListenerInterface() {
            @Override
            public void doConfirm() {
                gotoNot();
            }

            @Override
            public void doCancel() {

            }
        });
        // The dialog is shown only if the activity is not finishing, but the method returns true
        // either way.
        if (!activity.isFinishing()) {
            commonOpenNoticeDialog.show();
        }
        return true;
    }

    /**
     * Opens the app's notification settings: API 26 and above use the package extra key, 21 to 25
     * pass package name and uid under the keys those versions read, and older versions open the
     * app details page. NEW_TASK is set because the start comes from the application context; any
     * exception is printed and ignored.
     */
    private static void gotoNot() {
        try {
            Intent intent = new Intent();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // android 8.0引导
                intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
                intent.putExtra("android.provider.extra.APP_PACKAGE", ContextUtils.getAppContext().getPackageName());
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                // android 5.0-7.0
                intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
                intent.putExtra("app_package", ContextUtils.getAppContext().getPackageName());
                intent.putExtra("app_uid", ContextUtils.getAppContext().getApplicationInfo().uid);
            } else {
                // 其它
                intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                intent.setData(Uri.fromParts("package", ContextUtils.getAppContext().getPackageName(), null));
            }
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            ContextUtils.getAppContext().startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Plays the notice sound only when the user setting is on and the app-wide flag allows it,
     * then restores the flag on a background thread after 5000 ms, so at most one sound plays per
     * five seconds however many notices arrive.
     */
    public static void startSound() {
        if (PreferencesManager.getInstance().getOpenNoticeSound() && ContextUtils.getAppContext().getCheckSound()) {
            // The flag is cleared before playback so a second call during that window is rejected.
            ContextUtils.getAppContext().setCheckSound(false);
            try {
                CommonMediaUtil.getInstance().playSound(R.raw.notice_sound);
            } catch (Exception e) {
                e.printStackTrace();
            }
            Thread thread = new Thread() {
                @Override
                public void run() {
                    try {
                        sleep(5000);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    // Restored from the background thread after the sleep; an interrupt ends the
                    // sleep early and restores it sooner.
                    ContextUtils.getAppContext().setCheckSound(true);
                }
            };
            thread.start();
        }
    }

    /**
     * Routes a floating entry by its Chinese label; unknown labels do nothing. A click report with
     * autoId is sent after the switch for each non-null entry, except where a case returns early
     * (no WeChat for a mini-program, signed out for the buy hall).
     */
    public static void startSuspensionActivity(Context context, SuspensionCommunityData suspensionCommunityData, String adName) {
        if (suspensionCommunityData != null) {
            switch (suspensionCommunityData.getTargetType()) {
                case "公众号":
                    ARouterUtil.showMineSettingWxActivity();
                    break;
                case "小程序":
                    try {
                        if (!isWeixinAvilible(ContextUtils.getAppContext())) {
                            MessageUtil.showNoWechatDialog(ContextUtils.getAppContext());
                            return;
                        }

                        // A fixed default original id is used unless the entry supplies a user
                        // name; the page path prefers getPath over getUrl, and an empty result
                        // sends nothing.
                        String user_name = "gh_xxxxxxxxxxxx";//原始ID
                        if (!TextUtils.isEmpty(suspensionCommunityData.getUserName())) {
                            user_name = suspensionCommunityData.getUserName();
                        }
                        String pager = suspensionCommunityData.getUrl();//拉起小程序页面的可带参路径，不填默认拉起首页
                        if (!TextUtils.isEmpty(suspensionCommunityData.getPath())) {
                            pager = suspensionCommunityData.getPath();
                        }

                        if (!TextUtils.isEmpty(pager)) {
                            WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                            req.userName = user_name; // 填小程序原始id
                            req.path = pager;//拉起小程序页面的可带参路径，不填默认拉起小程序首页
                            req.miniprogramType = InterfaceUrl.miniprogramType;// 可选打开 开发版，体验版和正式版
                            CommonWXUtil.getWXApi(context).sendReq(req);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    break;
                case "链接":
                    if (isLogin(context)) {
                        CommonLinkDetailActivity.show(context, suspensionCommunityData.getUrl(), adName);
                    }
                    break;
                case "服务站":
                    if (isLogin(context)) {
                        ARouterUtil.showHomeServiceStationActivity();
                    }
                    break;
                case "任务中心":
                    if (isLogin(context)) {
                        ARouterUtil.showMineTaskCenterActivity();
                    }
                    break;
                case "聊生意":
                    BaseEvent baseEventCall = new BaseEvent();
                    baseEventCall.setEventType(BaseEvent.Type.TO_HOME_LYL);
                    EventBus.getDefault().post(baseEventCall);
                    break;
                case "聊生意-通讯录":
                    if (isLogin(context)) {
                        ARouterUtil.showChatBookActivty(0);
                    }
                    break;
                case "最近联系":
                    if (isLogin()) {
                        ARouterUtil.showChatCallActivty();
                    }
                    break;
                case "访客":
                    if (isLogin(context)) {
                        ARouterUtil.showMineVisitorRecordActivity();
                    }
                    break;
                case "采购单":
                    if (isLogin()) {
                    }
                    break;
                case "苗V认证":
                    if (isLogin()) {
                        CommonUploadBigFileActivity.Companion.show(context);
                    }
                    break;
                case "生意参谋":
                    if (isLogin(context)) {
                        ARouterUtil.showMineBusinessStaffActivity();
                    }
                    break;
                case "全民推广":
                    if (isLogin()) {
                        ARouterUtil.showMinePeoplePromoteActivity();
                    }
                    break;
                case "正在找苗":
                    if (isLogin(context)) {
                        // Same vip rule as the advertisement router: "1" to "3" open the
                        // business-see screen, anything else fetches prices.
                        UserData userData = getUserData();
                        if (userData == null || TextUtils.isEmpty(userData.getVip())) {
                            getBusinessSee();
                        } else if (userData.getVip().equals("1") || userData.getVip().equals("2") || userData.getVip().equals("3")) {
                            ARouterUtil.showMineBusinessSeeActivity();
                        } else {
                            getBusinessSee();
                        }
                    }
                    break;
                case "聊生意-互动消息":
                    if (isLogin(context)) {
                        ARouterUtil.showChatInteractionMessageActivity();
                    }
                    break;
                case "系统通知":
                    if (isLogin()) {
                        ARouterUtil.showChatMessageCenterActivity();
                    }
                    break;
                case "我的苗店":
                    if (isLogin(context)) {
                        ARouterUtil.showMineMiaoShopActivity(suspensionCommunityData.getBusinessId());
                    }
                    break;
                case "手机号实名认证":
                    ARouterUtil.showMinePhoneRealNameIdCardActivity();
                    break;
                case "设置":
                    if (isLogin()) {
                        ARouterUtil.showMineSettingActivity();
                    }
                    break;
                case "看货保障":
                    if (isLogin()) {
                        CommonLinkDetailActivity.show(ContextUtils.getAppContext().getCurrentActivity(), InterfaceUrl.KTKH,adName);
                    }
                    break;
                case "我的足迹":
                    if (isLogin(context)) {
                        ARouterUtil.showHomeFootPrintActivity();
                    }
                    break;
                case "苗木社区-资讯":
                    BaseEvent baseEventNews = new BaseEvent();
                    baseEventNews.setEventType(BaseEvent.Type.GOTO_COMMUNITY_HEADLINE);
                    EventBus.getDefault().post(baseEventNews);
                    break;
                case "苗木社区-关注":
                    BaseEvent baseEventAtt = new BaseEvent();
                    baseEventAtt.setEventType(BaseEvent.Type.GOTO_COMMUNITY_ATTENTION);
                    EventBus.getDefault().post(baseEventAtt);
                    break;
                case "苗木社区-推荐":
                    BaseEvent baseEventRe = new BaseEvent();
                    baseEventRe.setEventType(BaseEvent.Type.GOTO_COMMUNITY);
                    EventBus.getDefault().post(baseEventRe);
                    break;
                case "我的收藏":
                    if (isLogin(context)) {
                        ARouterUtil.showMineCollectActivity();
                    }
                    break;
                case "我的求购":
                    if (isLogin(context)) {
                        ARouterUtil.showMineBuyActivity();
                    }
                    break;
                case "企业认证":
                    if (isLogin()) {
                        // Company verification uses the same "0", "1", "2" routing as the
                        // advertisement router, doing nothing for other values.
                        String verifyCorpResult = getUserData().getVerifyCorp();
                        if (TextUtils.isEmpty(verifyCorpResult)) {
                            verifyCorpResult = "0";
                        }
                        if (verifyCorpResult.equals("0")) {
                            //未申请、未提交
                            ARouterUtil.showCompanyCertificationActivity();
                        } else if (verifyCorpResult.equals("1")) {
                            //审核中
                            MessageUtil.showToast("请耐心等待审核");
                        } else if (verifyCorpResult.equals("2")) {
                            //审核通过
                            ARouterUtil.showCompanyCertificationSuccessActivity();
                        }
                    }
                    break;
                case "实名认证":
                    if (isLogin()) {
                        // realNameResult defaults to "0", and only "2" leads to the success
                        // screen.
                        String isRealName = getUserData().getIsRealName();
                        String realNameResult = "0";
                        if (!TextUtils.isEmpty(isRealName)) {
                            realNameResult = isRealName;
                        }
                        if (realNameResult.equals("2")) {
                            //审核通过
                            ARouterUtil.showRelnameCertificationSuccessActivity();
                        } else {
                            //未申请、未提交
                            ARouterUtil.showRelnameCertificationActivity();
                        }
                    }
                    break;
                case "资质认证":
                    if (isLogin()) {
                        UserData userData = getUserData();
                        if (TextUtils.isEmpty(userData.getIsQualifications()) || userData.getIsQualifications().equals("0")) {
                            ARouterUtil.showMineQualificationIntroduceActivity(false);
                        } else if (userData.getIsQualifications().equals("1")) {
                            ARouterUtil.showMineQualificationResultActivity(1);
                        } else if (userData.getIsQualifications().equals("2")) {
                            ARouterUtil.showMineQualificationResultActivity(2);
                        } else {
                            ARouterUtil.showMineQualificationIntroduceActivity(false);
                        }
                    }
                    break;
                case "担保认证":
                    if (isLogin()) {
                        ARouterUtil.showMineAssureCertificationActivity();
                    }
                    break;
                case "资材专区":
                    ARouterUtil.showHomeSupplyHallActivity(1);
                    break;
                case "供应详情":
                    ARouterUtil.showTradingSupplyActivity(suspensionCommunityData.getBusinessId());
                    break;
                case "求购详情":
                    ARouterUtil.showTradingBuyActivity(suspensionCommunityData.getBusinessId());
                    break;
                case "我的看货":
                    if (isLogin(context)) {
                        ARouterUtil.showTradingSupplyGoodsLookActivity(new ReadingData());
                    }
                    break;
                case "我的供应":
                    if (isLogin(context)) {
                        ARouterUtil.showMineSupplyActivity();
                    }
                    break;
                case "清货专区":
                    ARouterUtil.showHomeSupplyHallActivity("0", 1);
                    break;
                case "供应大厅":
                    ARouterUtil.showHomeSupplyHallActivity("0");
                    break;
                case "云上花木城":
                    ARouterUtil.showHomeHmcSupplyHallActivity();
                    break;
                case "求购大厅":
                    // 未登录时直接返回，不上报点击
                    if (!isLogin()) {
                        // Returning here skips the click report below, so a signed-out tap on the
                        // buy hall is not counted.
                        return;
                    }
                    ARouterUtil.showHomeBuyHallActivity("", "", "");
                    break;
                case "我的订单":
                    if (isLogin(context)) {
                        ARouterUtil.showTradingSupplyOrderListActivity(2, -1);
                    }
                    break;
                case "认证信息":
                    if (isLogin(context)) {
                        ARouterUtil.showMineCertificationActivity();
                    }
                    break;
                case "开通服务站":
                    if (isLogin()) {
                        ARouterUtil.showHomeServiceIntroduceActivity();
                    }
                    break;
                case "协会认证":
                    if (isLogin()) {
                        ARouterUtil.showMineAssociationApplyActivity(null);
                    }
                    break;
                case "积分明细":
                    if (isLogin(context)) {
                        ARouterUtil.showMinePointActivity(0);
                    }
                    break;
                case "我的钱包":
                    if (isLogin(context)) {
                        ARouterUtil.showMineWalletActivity();
                    }
                    break;
                case "编辑苗店":
                    if (isLogin()) {
                        ARouterUtil.showMineMiaoShopEditorActivity();
                    }
                    break;
                case "苗店管理":
                    if (isLogin(context)) {
                        ARouterUtil.showMineShopManagementActivity();
                    }
                    break;
                case "报价商机":
                    if (isLogin(context)) {
                        ARouterUtil.showMineBusinessOfferActivity();
                    }
                    break;
                case "收到报价":
                    if (isLogin(context)) {
                        ARouterUtil.showMineOfferReceiveActivity(suspensionCommunityData.getBusinessId());
                    }
                    break;
                case "诚信等级":
                    if (isLogin(context)) {
                        ARouterUtil.showMineIntegrityActivity();
                    }
                    break;
                case "银行卡":
                    if (isLogin()) {
                        ARouterUtil.showMineBankCardActivity();
                    }
                    break;
                case "聊天详情":
                    if (isLogin()) {
                        ARouterUtil.showChatConversationActivity(suspensionCommunityData.getBusinessId(), null, null);
                    }
                    break;
                case "我的评价":
                    if (isLogin(context)) {
                        ARouterUtil.showMineEvaluateInitiativeActivity();
                    }
                    break;
                case "植物识别":
                    if (CommonCheckPermissionActivity.checkPermission(ContextUtils.getAppContext().getCurrentActivity(), Manifest.permission.CAMERA) &&
                            CommonCheckPermissionActivity.checkPermission(ContextUtils.getAppContext().getCurrentActivity(), Manifest.permission.RECORD_AUDIO)) {
                        CommonPlantIdentifyActivity.show(ContextUtils.getAppContext().getCurrentActivity());

                    } else {
                        checkPermissions(ContextUtils.getAppContext().getCurrentActivity(), Constants.PERMISSION_CAMERA_Audio_CODE);
                    }
                    break;
                case "短视频":
                    if (isLogin()) {
                        // From API 23 runtime permissions decide between the camera screen and the
                        // explanation dialog; earlier versions rely on CheckCameraAudioPermission
                        // and show nothing on a negative result.
                        String[] PERMISSION_Camera_Audio = {android.Manifest.permission.CAMERA, android.Manifest.permission.RECORD_AUDIO};
                        String[] messages = {"相机", "录音"};
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            if (CommonCheckPermissionActivity.checkPermission(ContextUtils.getAppContext().getCurrentActivity(), Manifest.permission.CAMERA) &&
                                    CommonCheckPermissionActivity.checkPermission(ContextUtils.getAppContext().getCurrentActivity(), Manifest.permission.RECORD_AUDIO)) {
                                ARouter.getInstance()
                                        .build("/Publish/PublishCameraActivity")
                                        .navigation();
                            } else {
                                checkPermissions(ContextUtils.getAppContext().getCurrentActivity(), Constants.PERMISSION_CAMERA_Audio_CODE);
                            }
                        } else {
                            if (CheckCameraAudioPermission.isHasCameraPermission() && CheckCameraAudioPermission.isHasAudioPermission(ContextUtils.getAppContext().getCurrentActivity())) {
                                ARouter.getInstance()
                                        .build("/Publish/PublishCameraActivity")
                                        .navigation();
                            }
                        }
                    }
                    break;
                case "发布供应":
                    if (isLogin(context)) {
                        ARouterUtil.showPublishClassifySelectActivity(1);
                    }
                    break;
                case "发布求购":
                    if (isLogin(context)) {
                        ARouterUtil.showPublishClassifySelectActivity(2);
                    }
                    break;
                case "地图找苗":
                    if (isLogin(context)) {
                        ARouterUtil.showHomeMapFindActivity();
                    }
                    break;
                case "我的特权":
                    if (isLogin(context)) {
                        ARouterUtil.showMinePrivilegeActivity();
                    }
                    break;
                default:
                    break;
            }
            // Click reporting is fire-and-forget; all callbacks are empty.
            Map<String, Object> params = new HashMap<>();
            params.put("autoId", suspensionCommunityData.getAutoId());
            OkHttpManager.getInstance().postAsyn(SuffixUtil.suspensionClick, params, new ResultBack() {
                @Override
                public void onErrorMessage(String code, String message) {

                }

                @Override
                public void onResponse(String backMessage, String messageCode) {

                }

                @Override
                public void onFailure(Exception e) {

                }
            });
        }
    }

    /**
     * Routes a collected item by type label. For detail, chat, shop and offer targets the url
     * field carries the id. After the switch the click is reported with the item's id, unless a
     * case returned early.
     */
    public static void startMineCollectActivity(Context context, MineCollectData data, String title) {
        if (data == null) {
            return;
        }
        switch (data.getType()) {
            // Phone real-name binding opens without a login check, as in the other routers.
            case "手机号实名认证":
                ARouterUtil.showMinePhoneRealNameIdCardActivity();
                break;
            case "聊生意-互动消息":
                if (isLogin(context)) {
                    ARouterUtil.showChatInteractionMessageActivity();
                }
                break;
            case "聊生意-通讯录":
                if (isLogin(context)) {
                    ARouterUtil.showChatBookActivty(0);
                }
                break;
            case "聊生意": {
                BaseEvent baseEvent = new BaseEvent();
                baseEvent.setEventType(BaseEvent.Type.TO_HOME_LYL);
                EventBus.getDefault().post(baseEvent);
                break;
            }
            case "我的供应":
                if (isLogin(context)) {
                    ARouterUtil.showMineSupplyActivity();
                }
                break;
            case "担保认证":
                if (isLogin()) {
                    ARouterUtil.showMineAssureCertificationActivity();
                }
                break;
            case "采购单":
                //暂无跳转地址
                isLogin();
                break;
            case "链接":
                if (isLogin(context)) {
                    CommonLinkDetailActivity.show(context, data.getUrl(), title);
                }
                break;
            case "供应大厅":
                ARouterUtil.showHomeSupplyHallActivity("0");
                break;
            case "求购大厅":
                if (!isLogin()) {
                    return;
                }
                ARouterUtil.showHomeBuyHallActivity("", "", "");
                break;
            case "求购详情":
                ARouterUtil.showTradingBuyActivity(data.getUrl());
                break;
            case "供应详情":
                ARouterUtil.showTradingSupplyActivity(data.getUrl());
                break;
            case "小程序":
                try {
                    if (!isWeixinAvilible(ContextUtils.getAppContext())) {
                        MessageUtil.showNoWechatDialog(ContextUtils.getAppContext());
                        return;
                    } else {
                        // Mini-program: a default user name unless the item has one; the url field
                        // is the page path and an empty one sends nothing.
                        String userName = "YOUR_MINI_PROGRAM_ID";
                        if (!TextUtils.isEmpty(data.getUserName())) {
                            userName = data.getUserName();
                        }
                        String path = data.getUrl();
                        if (!TextUtils.isEmpty(data.getUrl())) {
                            path = data.getUrl();
                        }
                        if (!TextUtils.isEmpty(path)) {
                            WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                            req.userName = userName; // 填小程序原始id
                            req.path = path;                  //拉起小程序页面的可带参路径
                            req.miniprogramType = InterfaceUrl.miniprogramType;// 可选打开 开发版，体验版和正式版
                            CommonWXUtil.getWXApi(context).sendReq(req);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case "发布求购":
                if (isLogin(context)) {
                    ARouterUtil.showPublishClassifySelectActivity(2);
                }
                break;
            case "最近联系":
                if (isLogin()) {
                    ARouterUtil.showChatCallActivty();
                }
                break;
            case "我的评价":
                if (isLogin(context)) {
                    ARouterUtil.showMineEvaluateInitiativeActivity();
                }
                break;
            case "我的足迹":
                if (isLogin(context)) {
                    ARouterUtil.showHomeFootPrintActivity();
                }
                break;
            case "正在找苗":
                if (isLogin(context)) {
                    // Same vip rule: only "1", "2" and "3" open the business-see screen.
                    UserData userData2 = getUserData();
                    if (userData2 == null || TextUtils.isEmpty(userData2.getVip())) {
                        getBusinessSee();
                    } else { //正在找苗需要VIP会员
                        if (userData2.getVip().equals("1") || userData2.getVip().equals("2") || userData2.getVip().equals("3")) {
                            ARouterUtil.showMineBusinessSeeActivity();
                        } else {
                            getBusinessSee();
                        }
                    }
                }
                break;
            case "苗V认证":
                if (isLogin()) {
                    CommonUploadBigFileActivity.Companion.show(context);
                }
                break;

            case "发布供应":
                if (isLogin(context)) {
                    ARouterUtil.showPublishClassifySelectActivity(1);
                }
                break;

            case "生意参谋":
                if (isLogin(context)) {
                    ARouterUtil.showMineBusinessStaffActivity();
                }
                break;
            case "苗店管理":
                if (isLogin(context)) {
                    ARouterUtil.showMineShopManagementActivity();
                }
                break;

            case "银行卡":
                if (isLogin()) {
                    ARouterUtil.showMineBankCardActivity();
                }
                break;
            case "报价商机":
                if (isLogin(context)) {
                    ARouterUtil.showMineBusinessOfferActivity();
                }
                break;
            case "资质认证":
                if (isLogin()) {
                    UserData userData1 = getUserData();
                    if (TextUtils.isEmpty(userData1.getIsQualifications()) || userData1.getIsQualifications().equals("0")) {
                        ARouterUtil.showMineQualificationIntroduceActivity(false);
                    } else if (userData1.getIsQualifications().equals("1")) {
                        ARouterUtil.showMineQualificationResultActivity(1);
                    } else if (userData1.getIsQualifications().equals("2")) {
                        ARouterUtil.showMineQualificationResultActivity(2);
                    } else {
                        ARouterUtil.showMineQualificationIntroduceActivity(false);
                    }
                }
                break;

            case "企业认证":
                if (isLogin()) {
                    String verifyCom = getUserData().getVerifyCorp();
                    if (TextUtils.isEmpty(verifyCom)) {
                        verifyCom = "0";
                    }
                    if (verifyCom.equals("0")) {
                        ARouterUtil.showCompanyCertificationActivity();
                    } else if (verifyCom.equals("1")) {
                        MessageUtil.showToast("请耐心等待审核");
                    } else if (verifyCom.equals("2")) {
                        ARouterUtil.showCompanyCertificationSuccessActivity();
                    }
                }
                break;

            case "实名认证":
                if (isLogin()) {
                    String userType = getUserData().getIsRealName();
                    if (TextUtils.isEmpty(userType)) {
                        userType = "0";
                    }
                    if (userType.equals("2")) {
                        ARouterUtil.showRelnameCertificationSuccessActivity();
                    } else {
                        ARouterUtil.showRelnameCertificationActivity();
                    }
                }
                break;
            case "我的特权":
                if (isLogin(context)) {
                    ARouterUtil.showMinePrivilegeActivity();
                }
                break;

            case "我的钱包":
                if (isLogin(context)) {
                    ARouterUtil.showMineWalletActivity();
                }
                break;

            case "开通服务站":
                if (isLogin()) {
                    ARouterUtil.showHomeServiceIntroduceActivity();
                }
                break;
            case "我的收藏":
                if (isLogin(context)) {
                    ARouterUtil.showMineCollectActivity();
                }
                break;

            case "我的订单":
                if (isLogin(context)) {
                    ARouterUtil.showTradingSupplyOrderListActivity(2, -1);
                }
                break;

            case "聊天详情":
                if (isLogin()) {
                    ARouterUtil.showChatConversationActivity(data.getUrl(), null, null);
                }
                break;
            case "系统通知":
                if (isLogin()) {
                    ARouterUtil.showChatMessageCenterActivity();
                }
                break;
            case "编辑苗店":
                if (isLogin()) {
                    ARouterUtil.showMineMiaoShopEditorActivity();
                }
                break;

            case "看货保障":
                if (isLogin()) {
                    CommonLinkDetailActivity.show(ContextUtils.getAppContext().getCurrentActivity(), InterfaceUrl.KTKH, title);
                }
                break;

            case "诚信等级":
                if (isLogin(context)) {
                    ARouterUtil.showMineIntegrityActivity();
                }
                break;
            case "全民推广":
                if (isLogin()) {
                    ARouterUtil.showMinePeoplePromoteActivity();
                }
                break;
            case "协会认证":
                if (isLogin()) {
                    ARouterUtil.showMineAssociationApplyActivity(null);
                }
                break;
            case "苗木社区-关注": {
                BaseEvent baseEvent = new BaseEvent();
                baseEvent.setEventType(BaseEvent.Type.GOTO_COMMUNITY_ATTENTION);
                EventBus.getDefault().post(baseEvent);
                break;
            }
            case "苗木社区-推荐": {
                BaseEvent baseEvent = new BaseEvent();
                baseEvent.setEventType(BaseEvent.Type.GOTO_COMMUNITY);
                EventBus.getDefault().post(baseEvent);
                break;
            }
            case "苗木社区-资讯": {
                BaseEvent baseEvent = new BaseEvent();
                baseEvent.setEventType(BaseEvent.Type.GOTO_COMMUNITY_HEADLINE);
                EventBus.getDefault().post(baseEvent);
                break;
            }
            case "设置":
                if (isLogin()) {
                    ARouterUtil.showMineSettingActivity();
                }
                break;
            case "公众号":
                ARouterUtil.showMineSettingWxActivity();
                break;
            case "服务站":
                if (isLogin(context)) {
                    ARouterUtil.showHomeServiceStationActivity();
                }
                break;
            case "短视频":
                if (isLogin()) {
                    String[] permissions = {"android.permission.CAMERA", "android.permission.RECORD_AUDIO"};
                    String[] permissionNames = {"相机", "录音"};
                    // 6.0 及以上走运行时权限，以下版本直接检测相机和录音是否可用
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        // From API 23 camera and audio runtime permissions are checked by their
                        // string names; below that the CheckCameraAudioPermission helpers decide.
                        if (CommonCheckPermissionActivity.checkPermission(ContextUtils.getAppContext().getCurrentActivity(), "android.permission.CAMERA")
                                && CommonCheckPermissionActivity.checkPermission(ContextUtils.getAppContext().getCurrentActivity(), "android.permission.RECORD_AUDIO")) {
                            ARouter.getInstance().build("/Publish/PublishCameraActivity").navigation();
                        } else {
                            checkPermissions(ContextUtils.getAppContext().getCurrentActivity(), Constants.PERMISSION_CAMERA_Audio_CODE);
                        }
                    } else if (CheckCameraAudioPermission.isHasCameraPermission()
                            && CheckCameraAudioPermission.isHasAudioPermission(ContextUtils.getAppContext().getCurrentActivity())) {
                        ARouter.getInstance().build("/Publish/PublishCameraActivity").navigation();
                    }
                }
                break;
            case "任务中心":
                if (isLogin(context)) {
                    ARouterUtil.showMineTaskCenterActivity();
                }
                break;
            case "地图找苗":
                if (isLogin(context)) {
                    ARouterUtil.showHomeMapFindActivity();
                }
                break;
            case "我的求购":
                if (isLogin(context)) {
                    ARouterUtil.showMineBuyActivity();
                }
                break;
            case "我的看货":
                if (isLogin(context)) {
                    ARouterUtil.showTradingSupplyGoodsLookActivity(new ReadingData());
                }
                break;
            case "我的苗店":
                if (isLogin(context)) {
                    ARouterUtil.showMineMiaoShopActivity(data.getUrl());
                }
                break;
            case "我的访客":
                if (isLogin(context)) {
                    ARouterUtil.showMineVisitorRecordActivity();
                }
                break;
            case "收到报价":
                if (isLogin(context)) {
                    ARouterUtil.showMineOfferReceiveActivity(data.getUrl());
                }
                break;
            case "植物识别":
                if (CommonCheckPermissionActivity.checkPermission(ContextUtils.getAppContext().getCurrentActivity(), "android.permission.CAMERA")
                        && CommonCheckPermissionActivity.checkPermission(ContextUtils.getAppContext().getCurrentActivity(), "android.permission.RECORD_AUDIO")) {
                    CommonPlantIdentifyActivity.show(ContextUtils.getAppContext().getCurrentActivity());
                } else {
                    checkPermissions(ContextUtils.getAppContext().getCurrentActivity(), Constants.PERMISSION_CAMERA_Audio_CODE);
                }
                break;
            case "清货专区":
                ARouterUtil.showHomeSupplyHallActivity("0", 1);
                break;
            case "积分明细":
                if (isLogin(context)) {
                    ARouterUtil.showMinePointActivity(0);
                }
                break;
            case "认证信息":
                if (isLogin(context)) {
                    ARouterUtil.showMineCertificationActivity();
                }
                break;
            case "资材专区":
                ARouterUtil.showHomeSupplyHallActivity(1);
                break;
            case "云上花木城":
                ARouterUtil.showHomeHmcSupplyHallActivity();
                break;
            default:
                break;
        }
        // The click report uses the collected item's id as autoId and ignores the outcome.
        HashMap<String, Object> map = new HashMap<>();
        map.put("autoId", data.getId());
        OkHttpManager.getInstance().postAsyn(SuffixUtil.suspensionClick, map, new ResultBack() {
            @Override
            public void onFailure(Exception e) {

            }

            @Override
            public void onResponse(String result, String taskId) {

            }

            @Override
            public void onErrorMessage(String result, String taskId) {

            }
        });
    }



    /**
     * 开启聊天 悬浮窗activity
     */
    public static void startChatSuspensionActivity(Context mContext, ChatFloatModel mChatFloatModel, String activityName) {
        // Routes a chat floating entry by label, taking ids from businessId and the mini-program
        // path from path, else targetUrl. The click report after the switch is skipped only by
        // early returns.
        if (mChatFloatModel == null) {
            return;
        }
        switch (mChatFloatModel.getTargetType()) {
            case "访客":
                if (isLogin(mContext)) {
                    ARouterUtil.showMineVisitorRecordActivity();
                }
                break;
            case "设置":
                if (isLogin()) {
                    ARouterUtil.showMineSettingActivity();
                }
                break;
            case "公众号":
                ARouterUtil.showMineSettingWxActivity();
                break;
            case "小程序":
                try {
                    // Without WeChat a dialog is shown and the method returns before the click
                    // report.
                    if (!isWeixinAvilible(ContextUtils.getAppContext())) {
                        MessageUtil.showNoWechatDialog(ContextUtils.getAppContext());
                        return;
                    }
                    // 未指定小程序时使用默认小程序
                    String userName = "YOUR_MINI_PROGRAM_USERNAME";
                    if (!TextUtils.isEmpty(mChatFloatModel.getUserName())) {
                        userName = mChatFloatModel.getUserName();
                    }
                    String path = mChatFloatModel.getTargetUrl();
                    if (!TextUtils.isEmpty(mChatFloatModel.getPath())) {
                        path = mChatFloatModel.getPath();
                    }
                    if (!TextUtils.isEmpty(path)) {
                        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                        req.userName = userName;
                        req.path = path;
                        req.miniprogramType = InterfaceUrl.miniprogramType;
                        CommonWXUtil.getWXApi(mContext).sendReq(req);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case "企业认证":
                if (isLogin()) {
                    String verify = getUserData().getVerifyCorp();
                    if (TextUtils.isEmpty(verify)) {
                        verify = "0";
                    }
                    if (verify.equals("0")) {
                        ARouterUtil.showCompanyCertificationActivity();
                    } else if (verify.equals("1")) {
                        MessageUtil.showToast("请耐心等待审核");
                    } else if (verify.equals("2")) {
                        ARouterUtil.showCompanyCertificationSuccessActivity();
                    }
                }
                break;
            case "苗V认证":
                if (isLogin()) {
                    CommonUploadBigFileActivity.Companion.show(mContext);
                }
                break;
            case "系统通知":
                if (isLogin()) {
                    ARouterUtil.showChatMessageCenterActivity();
                }
                break;
            case "实名认证":
                if (isLogin()) {
                    String realName = getUserData().getIsRealName();
                    if (TextUtils.isEmpty(realName)) {
                        realName = "0";
                    }
                    if (realName.equals("2")) {
                        ARouterUtil.showRelnameCertificationSuccessActivity();
                    } else {
                        ARouterUtil.showRelnameCertificationActivity();
                    }
                }
                break;
            case "手机号实名认证":
                ARouterUtil.showMinePhoneRealNameIdCardActivity();
                break;
            case "地图找苗":
                if (isLogin(mContext)) {
                    ARouterUtil.showHomeMapFindActivity();
                }
                break;
            case "链接":
                if (isLogin(mContext)) {
                    CommonLinkDetailActivity.show(mContext, mChatFloatModel.getTargetUrl(), activityName);
                }
                break;
            case "发布求购":
                if (isLogin(mContext)) {
                    ARouterUtil.showPublishClassifySelectActivity(2);
                }
                break;
            case "发布供应":
                if (isLogin(mContext)) {
                    ARouterUtil.showPublishClassifySelectActivity(1);
                }
                break;
            case "短视频":
                if (isLogin()) {
                    String[] per = {Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO};
                    String[] perName = {"相机", "录音"};
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        if (CommonCheckPermissionActivity.checkPermission(ContextUtils.getAppContext().getCurrentActivity(), Manifest.permission.CAMERA) && CommonCheckPermissionActivity.checkPermission(ContextUtils.getAppContext().getCurrentActivity(), Manifest.permission.RECORD_AUDIO)) {
                            ARouter.getInstance().build("/Publish/PublishCameraActivity")
                                    .navigation();
                        } else {
                            checkPermissions(ContextUtils.getAppContext().getCurrentActivity(), Constants.PERMISSION_CAMERA_Audio_CODE);
                        }
                    } else {
                        if (CheckCameraAudioPermission.isHasCameraPermission() && CheckCameraAudioPermission.isHasAudioPermission(ContextUtils.getAppContext().getCurrentActivity())) {
                            ARouter.getInstance().build("/Publish/PublishCameraActivity")
                                    .navigation();
                        }
                    }
                }
                break;
            case "植物识别":
                if (CommonCheckPermissionActivity.checkPermission(ContextUtils.getAppContext().getCurrentActivity(), Manifest.permission.CAMERA) && CommonCheckPermissionActivity.checkPermission(ContextUtils.getAppContext().getCurrentActivity(), Manifest.permission.RECORD_AUDIO)) {
                    CommonPlantIdentifyActivity.show(ContextUtils.getAppContext().getCurrentActivity());
                } else {
                    checkPermissions(ContextUtils.getAppContext().getCurrentActivity(), Constants.PERMISSION_CAMERA_Audio_CODE);
                }
                break;
            case "采购单":
                isLogin();
                break;
            case "服务站":
                if (isLogin(mContext)) {
                    ARouterUtil.showHomeServiceStationActivity();
                }
                break;
            case "聊生意-互动消息":
                if (isLogin(mContext)) {
                    ARouterUtil.showChatInteractionMessageActivity();
                }
                break;
            case "聊生意-通讯录":
                if (isLogin(mContext)) {
                    ARouterUtil.showChatBookActivty(0);
                }
                break;
            case "协会认证":
                if (isLogin()) {
                    ARouterUtil.showMineAssociationApplyActivity(null);
                }
                break;
            case "资质认证":
                if (isLogin()) {
                    UserData userData = getUserData();
                    // Qualification routing with the condition inverted but the same outcome: "1"
                    // and "2" open the result screen, everything else the introduction.
                    if (!TextUtils.isEmpty(userData.getIsQualifications()) && !userData.getIsQualifications().equals("0")) {
                        if (userData.getIsQualifications().equals("1")) {
                            ARouterUtil.showMineQualificationResultActivity(1);
                        } else if (userData.getIsQualifications().equals("2")) {
                            ARouterUtil.showMineQualificationResultActivity(2);
                        } else {
                            ARouterUtil.showMineQualificationIntroduceActivity(false);
                        }
                    } else {
                        ARouterUtil.showMineQualificationIntroduceActivity(false);
                    }
                }
                break;
            case "诚信等级":
                if (isLogin(mContext)) {
                    ARouterUtil.showMineIntegrityActivity();
                }
                break;
            case "认证信息":
                if (isLogin(mContext)) {
                    ARouterUtil.showMineCertificationActivity();
                }
                break;
            case "开通服务站":
                if (isLogin()) {
                    ARouterUtil.showHomeServiceIntroduceActivity();
                }
                break;
            case "聊天详情":
                if (isLogin()) {
                    ARouterUtil.showChatConversationActivity(mChatFloatModel.getBusinessId(),null,null);
                }
                break;
            case "最近联系":
                if (isLogin()) {
                    ARouterUtil.showChatCallActivty();
                }
                break;
            case "报价商机":
                if (isLogin(mContext)) {
                    ARouterUtil.showMineBusinessOfferActivity();
                }
                break;
            case "收到报价":
                if (isLogin(mContext)) {
                    ARouterUtil.showMineOfferReceiveActivity(mChatFloatModel.getBusinessId());
                }
                break;
            case "担保认证":
                if (isLogin()) {
                    ARouterUtil.showMineAssureCertificationActivity();
                }
                break;
            case "我的苗店":
                if (isLogin(mContext)) {
                    ARouterUtil.showMineMiaoShopActivity(mChatFloatModel.getBusinessId());
                }
                break;
            case "苗店管理":
                if (isLogin(mContext)) {
                    ARouterUtil.showMineShopManagementActivity();
                }
                break;
            case "我的供应":
                if (isLogin(mContext)) {
                    ARouterUtil.showMineSupplyActivity();
                }
                break;
            case "我的求购":
                if (isLogin(mContext)) {
                    ARouterUtil.showMineBuyActivity();
                }
                break;
            case "我的订单":
                if (isLogin(mContext)) {
                    ARouterUtil.showTradingSupplyOrderListActivity(2,-1);
                }
                break;
            case "我的足迹":
                if (isLogin(mContext)) {
                    ARouterUtil.showHomeFootPrintActivity();
                }
                break;
            case "我的收藏":
                if (isLogin(mContext)) {
                    ARouterUtil.showMineCollectActivity();
                }
                break;
            case "我的钱包":
                if (isLogin(mContext)) {
                    ARouterUtil.showMineWalletActivity();
                }
                break;
            case "银行卡":
                if (isLogin()) {
                    ARouterUtil.showMineBankCardActivity();
                }
                break;
            case "我的评价":
                if (isLogin(mContext)) {
                    ARouterUtil.showMineEvaluateInitiativeActivity();
                }
                break;
            case "我的看货":
                if (isLogin(mContext)) {
                    ARouterUtil.showTradingSupplyGoodsLookActivity(new ReadingData());
                }
                break;
            case "我的特权":
                if (isLogin(mContext)) {
                    ARouterUtil.showMinePrivilegeActivity();
                }
                break;
            case "全民推广":
                if (isLogin()) {
                    ARouterUtil.showMinePeoplePromoteActivity();
                }
                break;
            case "任务中心":
                if (isLogin(mContext)) {
                    ARouterUtil.showMineTaskCenterActivity();
                }
                break;
            case "供应详情":
                ARouterUtil.showTradingSupplyActivity(mChatFloatModel.getBusinessId());
                break;
            case "求购详情":
                ARouterUtil.showTradingBuyActivity(mChatFloatModel.getBusinessId());
                break;
            case "苗木社区-关注": {
                BaseEvent event = new BaseEvent();
                event.setEventType(BaseEvent.Type.GOTO_COMMUNITY_ATTENTION);
                EventBus.getDefault().post(event);
                break;
            }
            case "苗木社区-推荐": {
                BaseEvent event = new BaseEvent();
                event.setEventType(BaseEvent.Type.GOTO_COMMUNITY);
                EventBus.getDefault().post(event);
                break;
            }
            case "苗木社区-资讯": {
                BaseEvent event = new BaseEvent();
                event.setEventType(BaseEvent.Type.GOTO_COMMUNITY_HEADLINE);
                EventBus.getDefault().post(event);
                break;
            }
            case "生意参谋":
                if (isLogin(mContext)) {
                    ARouterUtil.showMineBusinessStaffActivity();
                }
                break;
            case "供应大厅":
                ARouterUtil.showHomeSupplyHallActivity("0");
                break;
            case "编辑苗店":
                if (isLogin()) {
                    ARouterUtil.showMineMiaoShopEditorActivity();
                }
                break;
            case "清货专区":
                ARouterUtil.showHomeSupplyHallActivity("0", 1);
                break;
            case "资材专区":
                ARouterUtil.showHomeSupplyHallActivity(1);
                break;
            case "看货保障":
                if (isLogin()) {
                    CommonLinkDetailActivity.show(ContextUtils.getAppContext().getCurrentActivity(), InterfaceUrl.KTKH, activityName);
                }
                break;
            case "云上花木城":
                ARouterUtil.showHomeHmcSupplyHallActivity();
                break;
            case "求购大厅":
                if (!isLogin()) {
                    return;
                }
                ARouterUtil.showHomeBuyHallActivity("", "", "");
                break;
            case "积分明细":
                if (isLogin(mContext)) {
                    ARouterUtil.showMinePointActivity(0);
                }
                break;
            case "聊生意": {
                BaseEvent event = new BaseEvent();
                event.setEventType(BaseEvent.Type.TO_HOME_LYL);
                EventBus.getDefault().post(event);
                break;
            }
            case "正在找苗":
                if (isLogin(mContext)) {
                    // Vip "1" to "3" open the business-see screen; a null user, empty vip or other
                    // value fetches prices.
                    UserData m = getUserData();
                    if (m != null && !TextUtils.isEmpty(m.getVip())) {
                        if (m.getVip().equals("1") || m.getVip().equals("2") || m.getVip().equals("3")) {
                            ARouterUtil.showMineBusinessSeeActivity();
                        } else {
                            getBusinessSee();
                        }
                    } else {
                        getBusinessSee();
                    }
                }
                break;
            default:
                break;
        }
        // Reports the click with the entry's autoId; the outcome is ignored.
        Map<String, Object> map = new HashMap<>();
        map.put("autoId", mChatFloatModel.getAutoId());
        OkHttpManager.getInstance().postAsyn(SuffixUtil.suspensionClick, map, new ResultBack() {
            @Override
            public void onFailure(final Exception e) {

            }

            @Override
            public void onResponse(final String jsonMessage, String state) {

            }

            @Override
            public void onErrorMessage(String msg, String state) {

            }
        });
    }

    /**
     * Sends a custom analytics event with user "id-phone", the local time and, when present, the
     * previous page name. Null fields become the text "null" through concatenation, e.g. id 12
     * with no phone gives "12-null".
     */
    public static void setUmAgent(Context context, String eventId, String upPageName) {
        Map<String, Object> map = new HashMap<>();
        UserData userData=getUserData();
        map.put("user", userData.getUserId()+"-"+userData.getPhone());
        // A new SimpleDateFormat is built per call and uses the device's default time zone.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        map.put("time", sdf.format(new Date()));
        if (!TextUtils.isEmpty(upPageName))
            map.put("upPageName", upPageName);
        MobclickAgent.onEventObject(context, eventId, map);
    }


    /**
     * Probes one fixed payment-app package; NameNotFoundException means not installed.
     */
    public static boolean checkAliPayInstalled(Context context) {

        PackageManager manager = context.getPackageManager();
        try {
            manager.getApplicationInfo("com.eg.android.AlipayGphone", 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Delegates the install check to the WeChat API object from CommonWXUtil.
     */
    public static boolean isWeixinAvilible(Context context) {
        return CommonWXUtil.getWXApi(context).isWXAppInstalled();
    }



    /**
     * 获取汽车服务目标服务地地址市级地址
     */
    public static String getCarTypeAddress(String address) {
        // Returns the first list entry that appears anywhere in the address, or "" when none does.
        // List order decides: an address containing both "长春" and "吉林" returns "长春" because it is
        // listed earlier, and one naming "北京" and "朝阳" returns "北京". A null address throws.
        List<String> cityList = new ArrayList<>();
        cityList.add("广州");
        cityList.add("深圳");
        cityList.add("佛山");
        cityList.add("东莞");
        cityList.add("重庆");
        cityList.add("上海");
        cityList.add("惠州");
        cityList.add("中山");
        cityList.add("南京");
        cityList.add("济南");
        cityList.add("杭州");
        cityList.add("成都");
        cityList.add("昆明");
        cityList.add("西安");
        cityList.add("武汉");
        cityList.add("长沙");
        cityList.add("北京");
        cityList.add("天津");
        cityList.add("苏州");
        cityList.add("青岛");
        cityList.add("福州");
        cityList.add("厦门");
        cityList.add("宁波");
        cityList.add("沈阳");
        cityList.add("石家庄");
        cityList.add("唐山");
        cityList.add("烟台");
        cityList.add("淄博");
        cityList.add("潍坊");
        cityList.add("郑州");
        cityList.add("洛阳");
        cityList.add("太原");
        cityList.add("泉州");
        cityList.add("金华");
        cityList.add("绍兴");
        cityList.add("嘉兴");
        cityList.add("温州");
        cityList.add("台州");
        cityList.add("无锡");
        cityList.add("徐州");
        cityList.add("南通");
        cityList.add("扬州");
        cityList.add("泰州");
        cityList.add("镇江");
        cityList.add("常州");
        cityList.add("合肥");
        cityList.add("大连");
        cityList.add("南宁");
        cityList.add("长春");
        cityList.add("哈尔滨");
        cityList.add("南昌");
        cityList.add("珠海");
        cityList.add("兰州");
        cityList.add("贵阳");
        cityList.add("茂名");
        cityList.add("湛江");
        cityList.add("汕头");
        cityList.add("黄冈");
        cityList.add("孝感");
        cityList.add("德阳");
        cityList.add("绵阳");
        cityList.add("揭阳");
        cityList.add("威海");
        cityList.add("济宁");
        cityList.add("新乡");
        cityList.add("株洲");
        cityList.add("临沂");
        cityList.add("邯郸");
        cityList.add("保定");
        cityList.add("漳州");
        cityList.add("咸阳");
        cityList.add("乌鲁木齐");
        cityList.add("沧州");
        cityList.add("泰安");
        cityList.add("开封");
        cityList.add("宜昌");
        cityList.add("吉林");
        cityList.add("宜宾");
        cityList.add("宝鸡");
        cityList.add("德州");
        cityList.add("廊坊");
        cityList.add("襄阳");
        cityList.add("荆州");
        cityList.add("芜湖");
        cityList.add("湖州");
        cityList.add("遵义");
        cityList.add("南充");
        cityList.add("江门");
        cityList.add("湘潭");
        cityList.add("三明");
        cityList.add("连云港");
        cityList.add("宿迁");
        cityList.add("马鞍山");
        cityList.add("渭南");
        cityList.add("桂林");
        cityList.add("肇庆");
        cityList.add("聊城");
        cityList.add("菏泽");
        cityList.add("邢台");
        cityList.add("许昌");
        cityList.add("赣州");
        cityList.add("淮安");
        cityList.add("盐城");
        cityList.add("岳阳");
        cityList.add("上饶");
        cityList.add("安庆");
        cityList.add("鞍山");
        cityList.add("银川");
        cityList.add("达州");
        cityList.add("张家口");
        cityList.add("长治");
        cityList.add("南阳");
        cityList.add("锦州");
        cityList.add("榆林");
        cityList.add("玉林");
        cityList.add("东营");
        cityList.add("滨州");
        cityList.add("衡阳");
        cityList.add("大庆");
        cityList.add("柳州");
        cityList.add("曲靖");
        cityList.add("凉山彝族自治州");
        cityList.add("乐山");
        cityList.add("泸州");
        cityList.add("内江");
        cityList.add("资阳");
        cityList.add("红河哈尼族彝族自治州");
        cityList.add("毕节");
        cityList.add("百色");
        cityList.add("广安");
        cityList.add("贵港");
        cityList.add("汉中");
        cityList.add("钦州");
        cityList.add("衢州");
        cityList.add("舟山");
        cityList.add("丽水");
        cityList.add("阜阳");
        cityList.add("滁州");
        cityList.add("六安");
        cityList.add("宿州");
        cityList.add("蚌埠");
        cityList.add("营口");
        cityList.add("盘锦");
        cityList.add("抚顺");
        cityList.add("本溪");
        cityList.add("齐齐哈尔");
        cityList.add("牡丹江");
        cityList.add("辽阳");
        cityList.add("绥化");
        cityList.add("丹东");
        cityList.add("铁岭");
        cityList.add("朝阳");
        cityList.add("莆田");
        cityList.add("枣庄");
        cityList.add("日照");
        cityList.add("秦皇岛");
        cityList.add("临汾");
        cityList.add("运城");
        cityList.add("承德");
        cityList.add("吕梁");
        cityList.add("清远");
        cityList.add("呼和浩特");
        cityList.add("包头");
        cityList.add("周口");
        cityList.add("商丘");
        cityList.add("焦作");
        cityList.add("衡水");
        cityList.add("大同");
        cityList.add("阳泉");
        cityList.add("晋城");
        cityList.add("朔州");
        cityList.add("晋中");
        cityList.add("忻州");
        cityList.add("乌海");
        cityList.add("赤峰");
        cityList.add("通辽");
        cityList.add("鄂尔多斯");
        cityList.add("呼伦贝尔");
        cityList.add("巴彦淖尔");
        cityList.add("乌兰察布");
        cityList.add("阜新");
        cityList.add("葫芦岛");
        cityList.add("四平");
        cityList.add("辽源");
        cityList.add("通化");
        cityList.add("白山");
        cityList.add("松原");
        cityList.add("白城");
        cityList.add("鸡西");
        cityList.add("鹤岗");
        cityList.add("双鸭山");
        cityList.add("伊春");
        cityList.add("佳木斯");
        cityList.add("七台河");
        cityList.add("黑河");
        cityList.add("淮南");
        cityList.add("淮北");
        cityList.add("铜陵");
        cityList.add("黄山");
        cityList.add("亳州");
        cityList.add("池州");
        cityList.add("宣城");
        cityList.add("南平");
        cityList.add("龙岩");
        cityList.add("宁德");
        cityList.add("景德镇");
        cityList.add("萍乡");
        cityList.add("九江");
        cityList.add("新余");
        cityList.add("鹰潭");
        cityList.add("吉安");
        cityList.add("宜春");
        cityList.add("抚州");
        cityList.add("鹤壁");
        cityList.add("漯河");
        cityList.add("三门峡");
        cityList.add("信阳");
        cityList.add("驻马店");
        cityList.add("黄石");
        cityList.add("十堰");
        cityList.add("鄂州");
        cityList.add("荆门");
        cityList.add("咸宁");
        cityList.add("随州");
        cityList.add("恩施土家族苗族自治州");
        cityList.add("邵阳");
        cityList.add("常德");
        cityList.add("张家界");
        cityList.add("益阳");
        cityList.add("郴州");
        cityList.add("永州");
        cityList.add("怀化");
        cityList.add("娄底");
        cityList.add("韶关");
        cityList.add("梅州");
        cityList.add("汕尾");
        cityList.add("河源");
        cityList.add("阳江");
        cityList.add("潮州");
        cityList.add("云浮");
        cityList.add("梧州");
        cityList.add("北海");
        cityList.add("防城港");
        cityList.add("贺州");
        cityList.add("河池");
        cityList.add("来宾");
        cityList.add("崇左");
        cityList.add("海口");
        cityList.add("三亚");
        cityList.add("三沙");
        cityList.add("儋州");
        cityList.add("自贡");
        cityList.add("攀枝花");
        cityList.add("广元");
        cityList.add("遂宁");
        cityList.add("眉山");
        cityList.add("雅安");
        cityList.add("巴中");
        cityList.add("六盘水");
        cityList.add("安顺");
        cityList.add("铜仁");
        cityList.add("玉溪");
        cityList.add("保山");
        cityList.add("昭通");
        cityList.add("丽江");
        cityList.add("普洱");
        cityList.add("临沧");
        cityList.add("楚雄彝族自治州");
        cityList.add("文山壮族苗族自治州");
        cityList.add("大理白族自治州");
        cityList.add("林芝");
        cityList.add("山南");
        cityList.add("铜川");
        cityList.add("延安");
        cityList.add("安康");
        cityList.add("商洛");
        cityList.add("嘉峪关");
        cityList.add("金昌");
        cityList.add("白银");
        cityList.add("天水");
        cityList.add("武威");
        cityList.add("张掖");
        cityList.add("平凉");
        cityList.add("酒泉");
        cityList.add("庆阳");
        cityList.add("定西");
        cityList.add("陇南");
        cityList.add("临夏回族自治州");
        cityList.add("西宁");
        cityList.add("海东");
        cityList.add("吴忠");
        cityList.add("中卫");
        cityList.add("哈密");
        cityList.add("阿克苏地区");
        cityList.add("延边朝鲜族自治州");
        cityList.add("濮阳");
        cityList.add("平顶山");
        cityList.add("安阳");
        cityList.add("西双版纳傣族自治州");
        cityList.add("巴音郭楞蒙古自治州");
        cityList.add("昌吉回族自治州");
        cityList.add("喀什地区");
        cityList.add("伊犁哈萨克自治州");
        cityList.add("阿坝藏族羌族自治州");
        cityList.add("玉树藏族自治州");
        cityList.add("黔东南苗族侗族自治州");
        cityList.add("黔南布依族苗族自治州");
        cityList.add("黔西南布依族苗族自治州");
        cityList.add("湘西土家族苗族自治州");
        cityList.add("仙桃");
        cityList.add("天门");
        cityList.add("潜江");
        cityList.add("济源");
        cityList.add("万宁");
        cityList.add("东方");
        cityList.add("五指山");
        cityList.add("文昌");
        cityList.add("琼海");
        cityList.add("锡林郭勒盟");
        cityList.add("兴安盟");
        cityList.add("陵水黎族自治县");
        cityList.add("乐东黎族自治县");
        cityList.add("保亭黎族苗族自治县");
        cityList.add("澄迈县");
        cityList.add("临高县");
        cityList.add("白沙黎族自治县");
        cityList.add("定安县");
        cityList.add("琼中黎族苗族自治县");
        cityList.add("屯昌县");
        cityList.add("拉萨");
        cityList.add("神农架林区");
        cityList.add("林芝地区");
        cityList.add("阿里地区");


        String address1 = "";
        // Substring search means the first hit in list order wins regardless of where it sits in
        // the address.
        for (String s : cityList) {
            if (address.contains(s)) {
                address1 = s;
                return address1;
            }
        }

        return address1;
    }

    /**
     * 只保留商品名称中最后一个"-->"之后的部分，并去掉其中的括号内容
     */
    public static String formatProductName(String productName){
        // Keeps only the part after the last "-->", then removes ASCII bracketed parts: "A-->B(1)"
        // becomes "B". Full-width brackets are left as they are. Null input throws.
        if(productName.contains("-->")){
            String[] proName = productName.split("-->");
            productName = proName[proName.length-1];
        }
        String name = productName;
        if(productName.contains("(")||productName.contains(")")){
            // The pattern matches from a "(" up to a ")" with no "(" between; greedy matching can
            // take a later ")" into one match, so "a(x)b(y)" gives "ab" but "a(b(c))" gives "a(b".
            Pattern p = Pattern.compile("\\([^\\(]*\\)");
            Matcher m = p.matcher(productName);
            name = m.replaceAll("");
        }
        return name;
    }



    //生成圆角图片
    public static Bitmap getRoundedCornerBitmap(Bitmap bitmap, int roundPixels) {
        //创建一个和原图一样大小的位图
        Bitmap roundConcerImage = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        // Draws a rounded-rectangle mask the size of the source and then the source with SRC_IN,
        // so only pixels inside the mask keep the image and the corners stay transparent.
        // roundPixels is used for both corner radii; the source bitmap is left as it is.
        Canvas canvas = new Canvas(roundConcerImage);
        Paint paint = new Paint();
        Rect rect = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
        RectF rectF = new RectF(rect);
        float roundPx = roundPixels;
        paint.setAntiAlias(true);
        // Clears the new canvas to fully transparent so areas outside the mask stay empty.
        canvas.drawARGB(0, 0, 0, 0);
        // The mask colour matters only for its opaque alpha; SRC_IN keeps the source's colours.
        paint.setColor(0xff424242);
        // The mask covers the whole bitmap rectangle with the same radius on x and y.
        canvas.drawRoundRect(rectF, roundPx, roundPx, paint);
        //取两层绘制，显示上层
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        // Source and destination rects are the whole bitmap, so the image is drawn unscaled.
        canvas.drawBitmap(bitmap, rect, rect, paint);
        return roundConcerImage;
    }

    /**
     * Dispatches on the Constants request code to one dialog flow; an unknown code does nothing.
     */
    public static void checkPermissions(final Context context, int type) {
        if (type == Constants.PERMISSION_READ_WRITE_CONTACT_CODE) {
            checkContactPermissions(context);
        } else if (type == Constants.PERMISSION_MAP_LOCATION_CODE) {
            checkLocationPermissions(context);
        } else if (type == Constants.PERMISSION_SHOP_LOCATION_CODE) {
            checkShopLocationPermissions(context);
        } else if (type == Constants.PERMISSION_STORAGE_CODE) {
            checkStoragePermissions(context);
        } else if (type == Constants.PERMISSION_CAMERA_Audio_CODE) {
            checkCameraAudioPermissions(context);
        } else if (type == Constants.PERMISSION_Audio_CODE) {
            checkAudioPermissions(context);
        }
    }

    /**
     * Both contact permissions granted opens the contacts book directly. Otherwise a stored flag
     * picks the dialog: 0 shows the first-time explanation whose confirm requests both
     * permissions, anything else points to settings. Only cancel sets the flag to 1, so confirming
     * and then declining at the system prompt still shows the first-time dialog next time.
     */
    private static void checkContactPermissions(final Context context) {
        if (CommonCheckPermissionActivity.checkPermission(context, Manifest.permission.WRITE_CONTACTS) &&
                CommonCheckPermissionActivity.checkPermission(context, Manifest.permission.READ_CONTACTS)) {
            ARouterUtil.showChatBookActivty(0);
        } else {
            if (PreferencesManager.getInstance().getContactLimit() == 0) {
                final CommonContactLimitDialog dialog = new CommonContactLimitDialog(context);
                dialog.setTitle("苗木通需要申请通讯录权限");
                dialog.setContent("为了匹配您手机联系人中注册了苗木通的联系人，来发现更多生意机会");
                dialog.setCancel("不允许");
                dialog.setConfirm("同意申请");
                dialog.setOnClickListener(new CommonContactLimitDialog.OnClickListener() {
                    @Override
                    public void onCancel() {
                        PreferencesManager.getInstance().setContactLimit(1);
                    }

                    @Override
                    public void onCommit() {
                        CommonCheckPermissionActivity.requestPermissions(context, new String[]{Manifest.permission.WRITE_CONTACTS,
                                        Manifest.permission.READ_CONTACTS},
                                Constants.PERMISSION_READ_WRITE_CONTACT_CODE);
                    }
                });
                dialog.show();
            } else {
                final CommonContactLimitDialog dialog = new CommonContactLimitDialog(context);
                dialog.setTitle("提示");
                dialog.setContent("发现您之前拒绝了苗木通使用通讯录权限，要继续使用请前往手机设置允许苗木通使用通讯录权限");
                dialog.setCancel("我知道了");
                dialog.setConfirm("去设置");

                dialog.setOnClickListener(new CommonContactLimitDialog.OnClickListener() {

                    @Override
                    public void onCancel() {
                        PreferencesManager.getInstance().setContactLimit(1);
                    }

                    @Override
                    public void onCommit() {
                        // The settings route opens this app's details page built from its package
                        // name.
                        Intent intent = new Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                        intent.setData(Uri.parse("package:" + context.getPackageName()));
                        context.startActivity(intent);
                    }
                });
                dialog.show();
            }
        }
    }

    /**
     * Granted location opens the map screen. Otherwise the map location flag picks the first-time
     * request dialog (0) or the settings dialog; cancel in either sets the flag to 1.
     */
    private static void checkLocationPermissions(final Context context) {
        if (CommonCheckPermissionActivity.checkPermission(context, Manifest.permission.ACCESS_FINE_LOCATION)) {
            //跳转地图找
            ARouterUtil.showHomeMapFindActivity();
        } else {
            // One dialog object is configured by whichever branch applies and shown once below.
            int locationNum = PreferencesManager.getInstance().getPermissionLocationMap();
            final CommonContactLimitDialog dialog = new CommonContactLimitDialog(context);
            if (locationNum == 0) {
                dialog.setTitle("苗木通需要申请位置权限");
                dialog.setContent("为了给您匹配附近苗圃信息，需要获取您的地理位置");
                dialog.setCancel("不允许");
                dialog.setConfirm("同意申请");

                dialog.setOnClickListener(new CommonContactLimitDialog.OnClickListener() {

                    @Override
                    public void onCancel() {
                        PreferencesManager.getInstance().setPermissionLocationMap(1);
                    }

                    @Override
                    public void onCommit() {
                        CommonCheckPermissionActivity.requestPermissions(context, new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                                Constants.PERMISSION_MAP_LOCATION_CODE);
                    }
                });
            } else {
                dialog.setTitle("提示");
                dialog.setContent("发现您之前拒绝了苗木通使用位置权限，要继续使用请前往手机设置允许苗木通使用位置权限");
                dialog.setCancel("我知道了");
                dialog.setConfirm("去设置");

                dialog.setOnClickListener(new CommonContactLimitDialog.OnClickListener() {

                    @Override
                    public void onCancel() {
                        PreferencesManager.getInstance().setPermissionLocationMap(1);
                    }

                    @Override
                    public void onCommit() {
                        Intent intent = new Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                        intent.setData(Uri.parse("package:" + context.getPackageName()));
                        context.startActivity(intent);
                    }
                });
            }
            dialog.show();
        }
    }

    /**
     * Returns true only when location is already granted. Otherwise shows a dialog and returns
     * false at once, before the user answers, so the caller must act again after the permission
     * result. It shares the map location flag and request code with checkLocationPermissions, with
     * caller-supplied first-time text.
     */
    public static boolean checkDistanceLocationPermissions(final Context context, String content) {
        if (CommonCheckPermissionActivity.checkPermission(context, Manifest.permission.ACCESS_FINE_LOCATION)) {
            return true;
        } else {
            int locationNum = PreferencesManager.getInstance().getPermissionLocationMap();
            final CommonContactLimitDialog dialog = new CommonContactLimitDialog(context);
            if (locationNum == 0) {
                dialog.setTitle("苗木通需要申请位置权限");
                dialog.setContent(content);
                dialog.setCancel("不允许");
                dialog.setConfirm("同意申请");

                dialog.setOnClickListener(new CommonContactLimitDialog.OnClickListener() {

                    @Override
                    public void onCancel() {
                        PreferencesManager.getInstance().setPermissionLocationMap(1);
                    }

                    @Override
                    public void onCommit() {
                        CommonCheckPermissionActivity.requestPermissions(context, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, Constants.PERMISSION_MAP_LOCATION_CODE);
                    }
                });
            } else {
                dialog.setTitle("提示");
                dialog.setContent("发现您之前拒绝了苗木通使用位置权限，要继续使用请前往手机设置允许苗木通使用位置权限");
                dialog.setCancel("我知道了");
                dialog.setConfirm("去设置");

                dialog.setOnClickListener(new CommonContactLimitDialog.OnClickListener() {

                    @Override
                    public void onCancel() {
                        PreferencesManager.getInstance().setPermissionLocationMap(1);
                    }

                    @Override
                    public void onCommit() {
                        Intent intent = new Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                        intent.setData(Uri.parse("package:" + context.getPackageName()));
                        context.startActivity(intent);
                    }
                });
            }
            dialog.show();
            return false;
        }
    }

    /**
     * Granted location does nothing; this flow has its own shop location flag, so refusing here
     * does not change which map dialog appears.
     */
    private static void checkShopLocationPermissions(final Context context) {
        if (CommonCheckPermissionActivity.checkPermission(context, Manifest.permission.ACCESS_FINE_LOCATION)) {
        } else {
            if (PreferencesManager.getInstance().getPermissionLocationShop() == 0) {
                final CommonContactLimitDialog dialog = new CommonContactLimitDialog(context);
                dialog.setTitle("苗木通需要申请位置权限");
                dialog.setContent("为了让附近的采购商更容易找到你，需要获取您的地理位置");
                dialog.setCancel("不允许");
                dialog.setConfirm("同意申请");

                dialog.setOnClickListener(new CommonContactLimitDialog.OnClickListener() {

                    @Override
                    public void onCancel() {
                        PreferencesManager.getInstance().setPermissionLocationShop(1);
                    }

                    @Override
                    public void onCommit() {
                        CommonCheckPermissionActivity.requestPermissions(context, new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                                Constants.PERMISSION_SHOP_LOCATION_CODE);
                    }
                });
                dialog.show();
            } else {
                final CommonContactLimitDialog dialog = new CommonContactLimitDialog(context);
                dialog.setTitle("提示");
                dialog.setContent("发现您之前拒绝了苗木通使用位置权限，要继续使用请前往手机设置允许苗木通使用位置权限");
                dialog.setCancel("我知道了");
                dialog.setConfirm("去设置");

                dialog.setOnClickListener(new CommonContactLimitDialog.OnClickListener() {

                    @Override
                    public void onCancel() {
                        PreferencesManager.getInstance().setPermissionLocationShop(1);
                    }

                    @Override
                    public void onCommit() {
                        Intent intent = new Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                        intent.setData(Uri.parse("package:" + context.getPackageName()));
                        context.startActivity(intent);
                    }
                });
                dialog.show();
            }
        }
    }

    /**
     * Only WRITE_EXTERNAL_STORAGE is checked; granted does nothing, otherwise the storage flag
     * picks the first-time or settings dialog.
     */
    private static void checkStoragePermissions(final Context context) {
        if (CommonCheckPermissionActivity.checkPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
        } else {
            int storageNum = PreferencesManager.getInstance().getPermissionStorage();
            final CommonContactLimitDialog dialog = new CommonContactLimitDialog(context);
            if (storageNum == 0) {
                dialog.setTitle("苗木通需要申请存储权限");
                dialog.setContent("为了方便您选择照片或视频上传，需要读取您的手机相册");
                dialog.setCancel("不允许");
                dialog.setConfirm("同意申请");

                dialog.setOnClickListener(new CommonContactLimitDialog.OnClickListener() {

                    @Override
                    public void onCancel() {
                        PreferencesManager.getInstance().setPermissionStorage(1);
                    }

                    @Override
                    public void onCommit() {
                        CommonCheckPermissionActivity.requestPermissions(context, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, Constants.PERMISSION_STORAGE_CODE);
                    }
                });
            } else {
                dialog.setTitle("提示");
                dialog.setContent("发现您之前拒绝了苗木通使用存储权限，要继续使用请前往手机设置允许苗木通使用存储权限");
                dialog.setCancel("我知道了");
                dialog.setConfirm("去设置");

                dialog.setOnClickListener(new CommonContactLimitDialog.OnClickListener() {

                    @Override
                    public void onCancel() {
                        PreferencesManager.getInstance().setPermissionStorage(1);
                    }

                    @Override
                    public void onCommit() {
                        Intent intent = new Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                        intent.setData(Uri.parse("package:" + context.getPackageName()));
                        context.startActivity(intent);
                    }
                });
            }
            dialog.show();
        }
    }


    /**
     * Both camera and audio must be granted for nothing to happen. In the settings dialog the text
     * names whichever permission is missing, checking both missing, only camera, then only audio.
     */
    private static void checkCameraAudioPermissions(Context context) {
        boolean allIsGranted;
        allIsGranted = CommonCheckPermissionActivity.checkPermission(context, Manifest.permission.CAMERA);
        allIsGranted = allIsGranted && CommonCheckPermissionActivity.checkPermission(context, Manifest.permission.RECORD_AUDIO);
        if (!allIsGranted) {
            int value = PreferencesManager.getInstance().getPermissionCamera();
            CommonContactLimitDialog commonContactLimitDialog = new CommonContactLimitDialog(context);
            if (value == 0) {
                commonContactLimitDialog.setTitle("苗木通需要申请相机、麦克风权限");
                commonContactLimitDialog.setContent("为了拍摄上传视频信息，需要使用手机的相机和麦克风");
                commonContactLimitDialog.setCancel("不允许");
                commonContactLimitDialog.setConfirm("同意申请");
                commonContactLimitDialog.setOnClickListener(new CommonContactLimitDialog.OnClickListener() {
                    @Override
                    public void onCancel() {
                        PreferencesManager.getInstance().setPermissionCamera(1);
                    }

                    @Override
                    public void onCommit() {
                        CommonCheckPermissionActivity.requestPermissions(context, new String[]{Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO}, Constants.PERMISSION_CAMERA_Audio_CODE);
                    }
                });
            } else {
                commonContactLimitDialog.setTitle("提示");
                if (!CommonCheckPermissionActivity.checkPermission(context, Manifest.permission.CAMERA)
                        && !CommonCheckPermissionActivity.checkPermission(context, Manifest.permission.RECORD_AUDIO)) {
                    commonContactLimitDialog.setContent("发现您之前拒绝了苗木通相机、麦克风权限，要继续使用请前往手机设置允许苗木通使用相机、麦克风权限");
                } else if (!CommonCheckPermissionActivity.checkPermission(context, Manifest.permission.CAMERA)
                        && CommonCheckPermissionActivity.checkPermission(context, Manifest.permission.RECORD_AUDIO)) {
                    commonContactLimitDialog.setContent("发现您之前拒绝了苗木通相机权限，要继续使用请前往手机设置允许苗木通使用相机权限");
                } else if (CommonCheckPermissionActivity.checkPermission(context, Manifest.permission.CAMERA)
                        && !CommonCheckPermissionActivity.checkPermission(context, Manifest.permission.RECORD_AUDIO)) {
                    commonContactLimitDialog.setContent("发现您之前拒绝了苗木通麦克风权限，要继续使用请前往手机设置允许苗木通使用麦克风权限");
                }
                commonContactLimitDialog.setCancel("我知道了");
                commonContactLimitDialog.setConfirm("去设置");
                commonContactLimitDialog.setOnClickListener(new CommonContactLimitDialog.OnClickListener() {

                    @Override
                    public void onCancel() {
                        PreferencesManager.getInstance().setPermissionCamera(1);
                    }

                    @Override
                    public void onCommit() {
                        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                        Uri uri = Uri.parse("package:" + context.getPackageName());
                        intent.setData(uri);
                        context.startActivity(intent);
                    }
                });
            }
            commonContactLimitDialog.show();
        }
    }

    /**
     * Audio-only flow with its own flag; the request uses the audio request code.
     */
    private static void checkAudioPermissions(Context context) {
        boolean allIsGranted;
        allIsGranted = CommonCheckPermissionActivity.checkPermission(context, Manifest.permission.RECORD_AUDIO);
        if (!allIsGranted) {
            int value = PreferencesManager.getInstance().getPermissionAudio();
            if (value == 0) {
                CommonContactLimitDialog commonContactLimitDialog = new CommonContactLimitDialog(context);
                commonContactLimitDialog.setTitle("苗木通需要申请麦克风权限");
                commonContactLimitDialog.setContent("为了能够语音搜索商品等功能，需要使用手机的麦克风权限");
                commonContactLimitDialog.setCancel("不允许");
                commonContactLimitDialog.setConfirm("同意申请");
                commonContactLimitDialog.setOnClickListener(new CommonContactLimitDialog.OnClickListener() {
                    @Override
                    public void onCancel() {
                        PreferencesManager.getInstance().setPermissionAudio(1);
                    }

                    @Override
                    public void onCommit() {
                        CommonCheckPermissionActivity.requestPermissions(context, new String[]{Manifest.permission.RECORD_AUDIO}, Constants.PERMISSION_Audio_CODE);
                    }
                });
                commonContactLimitDialog.show();
            } else {
                CommonContactLimitDialog commonContactLimitDialog = new CommonContactLimitDialog(context);
                commonContactLimitDialog.setTitle("提示");
                commonContactLimitDialog.setContent("发现您之前拒绝了苗木通麦克风权限，要继续使用请前往手机设置允许苗木通使用麦克风权限");
                commonContactLimitDialog.setCancel("我知道了");
                commonContactLimitDialog.setConfirm("去设置");
                commonContactLimitDialog.setOnClickListener(new CommonContactLimitDialog.OnClickListener() {

                    @Override
                    public void onCancel() {
                        PreferencesManager.getInstance().setPermissionAudio(1);
                    }

                    @Override
                    public void onCommit() {
                        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                        Uri uri = Uri.parse("package:" + context.getPackageName());
                        intent.setData(uri);
                        context.startActivity(intent);
                    }
                });
                commonContactLimitDialog.show();
            }
        }
    }

    /**
     * Truncates long text to maxLines with a clickable expand label that restores the full text.
     * Full text and unlimited lines are set first so the layout measures every line, and the work
     * is posted to run after layout. maxLines must be at least 1 because line maxLines - 1 is
     * read.
     */
    public static void setExpandOnlyText(TextView textView, String fullText, int maxLines, String expandText) {
        textView.setMaxLines(Integer.MAX_VALUE);
        textView.setText(fullText);

        textView.post(() -> {
            Layout layout = textView.getLayout();
            // Text within maxLines, or a view with no layout yet, stays in full with no line
            // limit.
            if (layout != null && layout.getLineCount() > maxLines) {
                int endIndex = layout.getLineEnd(maxLines - 1);
                // cut is the text up to the end of the last allowed line, trimmed.
                String cut = fullText.substring(0, endIndex).trim();

                // 判断补上展开入口是否超出展示范围
                boolean needCut = cut.length() > expandText.length() + 6; // 预留几位

                String oneLine;
                // If cut is longer than the label plus 6, it drops label length plus 3 characters
                // to leave room for "... " and the label; e.g. 50 characters with a 2-character
                // label keep 45. Shorter cuts are used whole.
                if (needCut) {
                    oneLine = cut.substring(0, cut.length() - expandText.length() - 3); // 粗略裁剪
                } else {
                    oneLine = cut;
                }

                // The result is the kept text, then "... ", then the label; e.g. kept "abc" with
                // label "展开" gives "abc... 展开".
                String textAll = oneLine + "... " + expandText;
                SpannableString spannable = new SpannableString(textAll);

                // Colour and click handling cover only the last label-length characters, i.e. the
                // label itself.
                spannable.setSpan(new ForegroundColorSpan(Color.parseColor("#46C188")),
                        spannable.length() - expandText.length(), spannable.length(),
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                spannable.setSpan(new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                        // Clicking restores the full text and lifts the line limit; the spans go
                        // away because plain text replaces the spannable.
                        textView.setText(fullText);
                        textView.setMaxLines(Integer.MAX_VALUE);
                    }

                    @Override
                    public void updateDrawState(TextPaint ds) {
                        // Removes the default link underline from the label.
                        ds.setUnderlineText(false);
                    }
                }, spannable.length() - expandText.length(), spannable.length(),
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                textView.setText(spannable);
                // LinkMovementMethod is needed for the ClickableSpan to receive taps.
                textView.setMovementMethod(LinkMovementMethod.getInstance());
                textView.setMaxLines(maxLines);
            }
        });
    }

    /**
     * Returns the last http or https address found in the text, or "" for null, empty or no match.
     */
    public static String extractLatestHttpUrlWithRegex(String text) {
        String latestUrl = "";
        if (text != null && !text.isEmpty()) {
            // 匹配以 http:// 或 https:// 开头，直到空格或下一个 http 或字符串末尾
            Pattern pattern = Pattern.compile("(https?://\\S+?)(?=\\s|https?://|$)");
            Matcher matcher = pattern.matcher(text);

            // 提取所有 URL，最终保留最后一个
            while (matcher.find()) {
                // Each find overwrites the previous match, so the loop ends holding the last one.
                latestUrl = matcher.group(1);
            }
        }
        return latestUrl;
    }

}
