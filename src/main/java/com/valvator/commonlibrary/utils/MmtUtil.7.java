package com.valvator.commonlibrary.utils;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.zxing.activity.CommonPlantIdentifyActivity;
import com.valvator.commonlibrary.activity.CommonCheckPermissionActivity;
import com.valvator.commonlibrary.activity.CommonLinkDetailActivity;
import com.valvator.commonlibrary.activity.CommonUploadBigFileActivity;
import com.valvator.commonlibrary.data.MineCollectData;
import com.valvator.commonlibrary.data.ReadingData;
import com.valvator.commonlibrary.data.UserData;
import com.valvator.commonlibrary.event.BaseEvent;
import com.valvator.commonlibrary.net.OkHttpManager;
import com.valvator.commonlibrary.net.ResultBack;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

public class MmtUtil {
    /**
     * Opens the screen or posts the event that matches data.getType(), then reports the click to
     * the server with the item's id. Unknown types open nothing but are still reported.
     */
    public static void startMineCollectActivity(Context context, MineCollectData data, String title) {
        // Null data returns before the click report as well, so nothing is sent.
        if (data == null) {
            return;
        }
        switch (data.getType()) {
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
                // Posts an event for a listener to switch the home screen. No login check is done
                // here.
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
                // The three supply-hall cases call different overloads: ("0") here, ("0", 1) for
                // 清货专区 and (1) for 资材专区.
                ARouterUtil.showHomeSupplyHallActivity("0");
                break;
            case "求购大厅":
                // Returns instead of breaking, so an unsigned-in tap here skips the click report.
                // Other login-gated cases break and still report.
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
                // Any exception from the WeChat request is printed and swallowed. The switch then
                // breaks, so the click is still reported.
                try {
                    if (!isWeixinAvilible(ContextUtils.getAppContext())) {
                        MessageUtil.showNoWechatDialog(ContextUtils.getAppContext());
                        // Without WeChat installed, the dialog is shown and the click report is
                        // skipped.
                        return;
                    } else {
                        // Used when the item carries no userName of its own.
                        String userName = "YOUR_MINI_PROGRAM_ID";
                        if (!TextUtils.isEmpty(data.getUserName())) {
                            userName = data.getUserName();
                        }
                        String path = data.getUrl();
                        if (!TextUtils.isEmpty(data.getUrl())) {
                            path = data.getUrl();
                        }
                        // With no path, no mini program is launched and no message is shown. The
                        // click is still reported.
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
                    // Passes 2 for a buy post. The 发布供应 case passes 1.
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
                    UserData userData2 = getUserData();
                    // A missing user or an empty vip value goes to getBusinessSee() rather than
                    // the page.
                    if (userData2 == null || TextUtils.isEmpty(userData2.getVip())) {
                        getBusinessSee();
                    } else { //正在找苗需要VIP会员
                        // Only vip values "1", "2" and "3" open the page directly. Any other value
                        // goes to getBusinessSee().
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
                    // An empty value or "0" opens the introduction page. "1" and "2" open the
                    // result page with that same status. Any other value also falls back to the
                    // introduction.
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
                    // An empty verifyCorp is treated as "0", which means not yet applied.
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
                    // Only "2" opens the success page. Every other value, including an empty one,
                    // opens the certification form.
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
                    // Opens from the current activity rather than the context passed in.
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
                    if (Build.VERSION.SDK_INT >= 23) {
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
                // Needs both camera and audio permission, unlike 短视频 this has no login check and
                // no API-level branch, and it asks for the permissions when either is missing.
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
        // Runs after navigation for every type that reaches the end of the switch, whether or not
        // anything was opened.
        HashMap<String, Object> map = new HashMap<>();
        map.put("autoId", data.getId());
        // The report is fire-and-forget. Success, failure and error messages are all ignored, and
        // navigation never waits on it.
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

}
