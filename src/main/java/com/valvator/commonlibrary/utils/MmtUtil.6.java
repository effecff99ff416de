package com.valvator.commonlibrary.utils;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import androidx.core.app.NotificationManagerCompat;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.zxing.activity.CommonPlantIdentifyActivity;
import com.valvator.commonlibrary.R;
import com.valvator.commonlibrary.activity.CommonCheckPermissionActivity;
import com.valvator.commonlibrary.activity.CommonLinkDetailActivity;
import com.valvator.commonlibrary.activity.CommonUploadBigFileActivity;
import com.valvator.commonlibrary.data.PlayVideoData;
import com.valvator.commonlibrary.data.PlayVideoListData;
import com.valvator.commonlibrary.data.ReadingData;
import com.valvator.commonlibrary.data.SuspensionCommunityData;
import com.valvator.commonlibrary.data.UserData;
import com.valvator.commonlibrary.dialog.CommonOpenNoticeDialog;
import com.valvator.commonlibrary.event.BaseEvent;
import com.valvator.commonlibrary.net.OkHttpManager;
import com.valvator.commonlibrary.net.ResultBack;
import com.valvator.commonlibrary.storage.PreferencesManager;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class MmtUtil {

    //删除播放完的视频资源
    public static void clearPlayVideoListData(PlayVideoListData playVideoListData) {
        // A null or empty list means nothing was played, so the stored record is left untouched.
        if (playVideoListData == null || playVideoListData.getPlayVideoDataList() == null || playVideoListData.getPlayVideoDataList().size() == 0) {
            return;
        }
        String playTime = PreferencesManager.getInstance().getLivePlayTime();
        if (TextUtils.isEmpty(playTime)) {
            return;
        }
        PlayVideoListData playVideoListData1 = GsonUtil.parseObject(playTime, PlayVideoListData.class);
        // The stored list is expected to be non-null here; its size bounds the slice below.
        List<PlayVideoData> playVideoDataList = playVideoListData1.getPlayVideoDataList();
        int mAllSize = playVideoListData.getPlayVideoDataList().size();
        int cAllSize = playVideoDataList.size();
        if (mAllSize > cAllSize) {
            mAllSize = cAllSize;
        }
        // Removal is by count, not by matching entries: the first N stored entries are dropped,
        // where N is the size of the passed list capped at the stored size. With 3 passed and 5
        // stored, entries 3 and 4 remain; with 7 passed and 5 stored, subList(5, 5) leaves an
        // empty list.
        playVideoListData1.setPlayVideoDataList(playVideoListData1.getPlayVideoDataList().subList(mAllSize, cAllSize));
        // The subList view is serialized straight away, so the stored JSON holds only the
        // remaining entries.
        String json = GsonUtil.toJSON(playVideoListData1);
        PreferencesManager.getInstance().setLivePlayTime(json);
    }

    //通知未开启时，提醒打开通知
    public static boolean showOpenNotification(final Activity activity) {
        NotificationManagerCompat notification = NotificationManagerCompat.from(activity);
        boolean isOpen = true;
        // With no manager available, notifications are treated as enabled and no reminder is
        // shown.
        if (null != notification) {
            isOpen = notification.areNotificationsEnabled();
        }
        if (isOpen) {
            return false;
        }
        long currentTime = System.currentTimeMillis();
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
        if (!activity.isFinishing()) {
            commonOpenNoticeDialog.show();
        }
        // True means the reminder window was claimed, not that the dialog was displayed.
        return true;
    }

    private static void gotoNot() {
        try {
            Intent intent = new Intent();
            // The extras differ by API level. From 26 the package goes in EXTRA_APP_PACKAGE; on 21
            // to 25 the settings screen reads "app_package" and "app_uid". Older devices fall back
            // to the app details page.
            if (Build.VERSION.SDK_INT >= 26) {
                // android 8.0引导
                intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
                intent.putExtra("android.provider.extra.APP_PACKAGE", ContextUtils.getAppContext().getPackageName());
            } else if (Build.VERSION.SDK_INT >= 21) {
                // android 5.0-7.0
                intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
                intent.putExtra("app_package", ContextUtils.getAppContext().getPackageName());
                intent.putExtra("app_uid", ContextUtils.getAppContext().getApplicationInfo().uid);
            } else {
                // 其它
                intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                intent.setData(Uri.fromParts("package", ContextUtils.getAppContext().getPackageName(), null));
            }
            // The application context is not an Activity, so startActivity needs NEW_TASK or it
            // throws.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            ContextUtils.getAppContext().startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public static void startSound() {
        // The check flag acts as a 5-second throttle. It is cleared before playing, so calls in
        // that window stay silent even if playback fails.
        if (PreferencesManager.getInstance().getOpenNoticeSound() && ContextUtils.getAppContext().getCheckSound()) {
            ContextUtils.getAppContext().setCheckSound(false);
            try {
                CommonMediaUtil.getInstance().playSound(R.raw.notice_sound);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // One thread per played sound restores the flag after 5000 ms. An interrupt restores
            // it early.
            Thread thread = new Thread() {
                @Override
                public void run() {
                    try {
                        sleep(5000);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    ContextUtils.getAppContext().setCheckSound(true);
                }
            };
            thread.start();
        }
    }

    public static void startSuspensionActivity(Context context, SuspensionCommunityData suspensionCommunityData, String adName) {
        // Null data does nothing, including no click report.
        if (suspensionCommunityData != null) {
            // The target type must be non-null, because a switch on a null String throws
            // NullPointerException. Unknown types fall to default and still send the click report.
            switch (suspensionCommunityData.getTargetType()) {
                case "公众号":
                    ARouterUtil.showMineSettingWxActivity();
                    break;
                case "小程序":
                    try {
                        // Without WeChat, the dialog is shown and the method returns, so no click
                        // report is sent.
                        if (!isWeixinAvilible(ContextUtils.getAppContext())) {
                            MessageUtil.showNoWechatDialog(ContextUtils.getAppContext());
                            return;
                        }

                        // Used only when the data carries no user name.
                        String user_name = "gh_xxxxxxxxxxxx";//原始ID
                        if (!TextUtils.isEmpty(suspensionCommunityData.getUserName())) {
                            user_name = suspensionCommunityData.getUserName();
                        }
                        String pager = suspensionCommunityData.getUrl();//拉起小程序页面的可带参路径，不填默认拉起首页
                        // A non-empty path takes precedence over the URL.
                        if (!TextUtils.isEmpty(suspensionCommunityData.getPath())) {
                            pager = suspensionCommunityData.getPath();
                        }

                        // When both path and URL are empty, no request is sent, but the click is
                        // still reported.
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
                        // Only VIP values "1", "2" and "3" open the business-see screen directly.
                        // Null user data, an empty value or any other value goes through
                        // getBusinessSee().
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
                        // getUserData() must be non-null once logged in. An empty status counts as
                        // "0", and values other than "0", "1" and "2" do nothing.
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
                        String isRealName = getUserData().getIsRealName();
                        // Only "2" opens the success screen. Empty or any other status opens the
                        // certification form.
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
                        // "1" and "2" are passed to the result screen as-is. Empty, "0" or any
                        // other value shows the introduction.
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
                    // Opened without a login check. The business id is passed as received.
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
                    // Both camera and audio permissions are required. If either is missing, both
                    // are requested under PERMISSION_CAMERA_Audio_CODE and nothing opens in this
                    // call.
                    if (CommonCheckPermissionActivity.checkPermission(ContextUtils.getAppContext().getCurrentActivity(), Manifest.permission.CAMERA) &&
                            CommonCheckPermissionActivity.checkPermission(ContextUtils.getAppContext().getCurrentActivity(), Manifest.permission.RECORD_AUDIO)) {
                        CommonPlantIdentifyActivity.show(ContextUtils.getAppContext().getCurrentActivity());

                    } else {
                        checkPermissions(ContextUtils.getAppContext().getCurrentActivity(), Constants.PERMISSION_CAMERA_Audio_CODE);
                    }
                    break;
                case "短视频":
                    if (isLogin()) {
                        String[] PERMISSION_Camera_Audio = {android.Manifest.permission.CAMERA, android.Manifest.permission.RECORD_AUDIO};
                        String[] messages = {"相机", "录音"};
                        // Runtime permissions exist only from M. Below that the hardware checks
                        // are used, and a failed check does nothing, with no request.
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
            // Every non-null entry is reported here, whether or not the user was logged in or a
            // screen opened. Only the early returns skip it.
            Map<String, Object> params = new HashMap<>();
            params.put("autoId", suspensionCommunityData.getAutoId());
            // The server result is ignored. All three callbacks are empty, so a failed report is
            // silent and has no effect on navigation.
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

}
