package com.valvator.commonlibrary.utils;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.zxing.activity.CommonPlantIdentifyActivity;
import com.valvator.commonlibrary.activity.CommonCheckPermissionActivity;
import com.valvator.commonlibrary.activity.CommonLinkDetailActivity;
import com.valvator.commonlibrary.activity.CommonUploadBigFileActivity;
import com.valvator.commonlibrary.data.ReadingData;
import com.valvator.commonlibrary.data.UserData;
import com.valvator.commonlibrary.event.BaseEvent;
import com.valvator.commonlibrary.model.ChatFloatModel;
import com.valvator.commonlibrary.net.OkHttpManager;
import com.valvator.commonlibrary.net.ResultBack;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.umeng.analytics.MobclickAgent;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * Static helpers that open floating-entry targets, report their clicks, send Umeng events and
 * check whether Alipay or WeChat is installed.
 */
public class MmtUtil {

    /**
     * 开启聊天 悬浮窗activity
     */
    public static void startChatSuspensionActivity(Context mContext, ChatFloatModel mChatFloatModel, String activityName) {
        // A null model returns before the switch, so nothing is opened and no click is reported.
        if (mChatFloatModel == null) {
            return;
        }
        // Switching on a String throws NullPointerException when getTargetType() returns null, so
        // the model must carry a type. Labels are matched exactly, and an unknown type falls to
        // default, where the only effect is the click report.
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
                    if (!isWeixinAvilible(ContextUtils.getAppContext())) {
                        MessageUtil.showNoWechatDialog(ContextUtils.getAppContext());
                        // This returns instead of breaking, so the click report below is also
                        // skipped.
                        return;
                    }
                    // 未指定小程序时使用默认小程序
                    String userName = "YOUR_MINI_PROGRAM_USERNAME";
                    // A non-empty user name on the model overrides the default.
                    if (!TextUtils.isEmpty(mChatFloatModel.getUserName())) {
                        userName = mChatFloatModel.getUserName();
                    }
                    // targetUrl is the fallback path, and a non-empty getPath() overrides it.
                    String path = mChatFloatModel.getTargetUrl();
                    if (!TextUtils.isEmpty(mChatFloatModel.getPath())) {
                        path = mChatFloatModel.getPath();
                    }
                    // When both path and targetUrl are empty, no request is sent, yet the click is
                    // still reported.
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
                    // An empty value counts as "0". Any value other than "0", "1" or "2" does
                    // nothing. Going by the toast, "1" means the request is awaiting review.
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
                    // Only "2" opens the success screen. Every other value, including an empty
                    // one, opens the certification screen.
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
                    // 2 is passed for buy requests here, and 1 for supply in the next case.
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
                    // From API 23, missing permissions are requested through checkPermissions, and
                    // the camera screen is not opened in this call. Below 23, a missing permission
                    // means nothing happens.
                    if (Build.VERSION.SDK_INT >= 23) {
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
                // Unlike 短视频, this case needs no login and has no API-level branch, yet it still
                // requires both camera and audio permission.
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
                    // Empty or "0" opens the introduction. "1" and "2" are passed through as the
                    // result type, and any other value also opens the introduction.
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
                // Each EventBus case is wrapped in braces because all switch cases share one scope
                // and several of them declare a local named event.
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
                    // Unlike the other login-gated cases, a failed check here returns, so the
                    // click is not reported.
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
                    UserData m = getUserData();
                    // Only VIP values "1", "2" and "3" open the screen directly. A null user, an
                    // empty value or any other value goes through getBusinessSee().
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
        // The click is reported for every type that reaches this point, including unknown types
        // and targets whose login check failed. Only the early returns in the 小程序 and 求购大厅 cases
        // skip it.
        Map<String, Object> map = new HashMap<>();
        map.put("autoId", mChatFloatModel.getAutoId());
        // All three callbacks are empty, so a failed report is dropped without notice and never
        // affects the navigation already done above.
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
     * Sends a Umeng custom event with the user, the current time and, optionally, the previous
     * page. getUserData() is dereferenced without a null check, so it must return a user. A null
     * id or phone is concatenated as the text "null"; for example, id 42 with a null phone gives
     * "42-null".
     */
    public static void setUmAgent(Context context, String eventId, String upPageName) {
        Map<String, Object> map = new HashMap<>();
        UserData userData=getUserData();
        map.put("user", userData.getUserId()+"-"+userData.getPhone());
        // Formats the device time to the second in the default time zone. A new formatter is built
        // on every call.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        map.put("time", sdf.format(new Date()));
        // upPageName is only added when non-empty; otherwise the event lacks that key.
        if (!TextUtils.isEmpty(upPageName))
            map.put("upPageName", upPageName);
        MobclickAgent.onEventObject(context, eventId, map);
    }


    public static boolean checkAliPayInstalled(Context context) {

        // getApplicationInfo throws NameNotFoundException when the package is not installed or not
        // visible to this app. On Android 11 and later, visibility depends on the manifest's
        // package queries.
        PackageManager manager = context.getPackageManager();
        try {
            manager.getApplicationInfo("com.eg.android.AlipayGphone", 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Only reports whether the WeChat app is installed, as seen through the WXAPI returned by
     * CommonWXUtil.
     */
    public static boolean isWeixinAvilible(Context context) {
        boolean isInstalled = CommonWXUtil.getWXApi(context).isWXAppInstalled();
        return isInstalled;
    }

}
