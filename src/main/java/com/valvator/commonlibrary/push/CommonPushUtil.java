/*
 * Turns a push payload, a JSON string parsed into PushData, into app behaviour keyed by its
 * pushType string. switchActivity handles a tapped notification. It reports the click, starts a
 * background refresh of the cached message-center list through getMsgData, then opens a page,
 * posts an event or shows a dialog, and for many types marks the business id read through
 * MmtUtil.setRed. deal handles a push that arrives while the app is running: for most types it
 * retitles the payload and passes it to showPush as a top popup instead of navigating.
 * startAppActivity opens the home page before dispatching, and addCachedNotFetched merges fresh
 * and cached message lists for getMsgData.
 */
package com.valvator.commonlibrary.push;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.zxing.activity.CommonPlantIdentifyActivity;
import com.valvator.commonlibrary.activity.CommonCheckPermissionActivity;
import com.valvator.commonlibrary.activity.CommonDeleteActivity;
import com.valvator.commonlibrary.activity.CommonLinkDetailActivity;
import com.valvator.commonlibrary.activity.CommonUploadBigFileActivity;
import com.valvator.commonlibrary.activity.CommonUserFeedBackActivity;
import com.valvator.commonlibrary.data.MsgCenterData;
import com.valvator.commonlibrary.data.MsgData;
import com.valvator.commonlibrary.data.ReadingData;
import com.valvator.commonlibrary.data.UserData;
import com.valvator.commonlibrary.event.BaseEvent;
import com.valvator.commonlibrary.net.OkHttpManager;
import com.valvator.commonlibrary.net.ResultBack;
import com.valvator.commonlibrary.storage.PreferencesManager;
import com.valvator.commonlibrary.utils.ARouterUtil;
import com.valvator.commonlibrary.utils.AppTopPopupUtil;
import com.valvator.commonlibrary.utils.CheckCameraAudioPermission;
import com.valvator.commonlibrary.utils.Constants;
import com.valvator.commonlibrary.utils.ContextUtils;
import com.valvator.commonlibrary.utils.GsonUtil;
import com.valvator.commonlibrary.utils.InterfaceUrl;
import com.valvator.commonlibrary.utils.MessageUtil;
import com.valvator.commonlibrary.utils.MmtUtil;
import com.valvator.commonlibrary.utils.SuffixUtil;
import com.valvator.commonlibrary.utils.SystemUtil;
import com.valvator.mmtconfigure.util.MmtConfigure;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONException;

/**
 * The class has no fields and every method is static. Across calls, data persists only through the
 * preferences cache written by getMsgData, the setRed marks and the posted EventBus events.
 */
public class CommonPushUtil {
    /**
     * The context is used for analytics, toasts, setRed, dialogs and permission checks, and for
     * types 47 and 48 it is cast to Activity and finished. The whole body sits in one try block.
     * Any exception, such as a malformed payload or a missing field dereferenced below, is printed
     * and ends the call. Work already done before the throw is not undone.
     */
    public static void switchActivity(Context context, String data) {
        // An empty or null payload returns before anything runs, so nothing is reported and the
        // message cache is not refreshed.
        if (TextUtils.isEmpty(data)) {
            return;
        }

        try {
            // A null parse result also ends the call silently. A parse error thrown here goes to
            // the catch at the bottom.
            PushData pushData = GsonUtil.parseObject(data, PushData.class);
            if (pushData == null) {
                return;
            }
            // The click is reported before any type check, so every parsed payload is reported,
            // including types that no branch below handles.
            MmtConfigure.AppPushClick(pushData.getPushType(), pushData.getContent());
            // Only starts an asynchronous request. Navigation below does not wait for it, and its
            // result reaches the preferences cache later.
            getMsgData();
            String pushType = pushData.getPushType();
            // pushType.equals throws on a null type, and the catch then ends the call before any
            // branch runs. Matching is exact text: "5" matches String.valueOf(5), but "05" or " 5"
            // matches nothing. This chain covers 0 to 10 and 23, and the second chain below covers
            // 11 and up, so a type runs at most one branch of each.
            if (pushType.equals(String.valueOf(0))) { //进入我的报价-我收到的
                ARouterUtil.showMineOfferReceiveActivity(pushData.getBusinessId());
            } else if (pushType.equals(String.valueOf(1))) { //进入求购
                ARouterUtil.showTradingBuyActivity(pushData.getBusinessId());
            } else if (pushType.equals(String.valueOf(2))) { //跳转到实名认证页
                // Empty identState opens the certification overview. "0" opens the real-name page
                // and logs an analytics event, and "2" opens the success page. Any other state
                // opens nothing, yet the read mark below still runs.
                if (TextUtils.isEmpty(pushData.getIdentState())) {
                    ARouterUtil.showMineCertificationActivity();
                } else if (pushData.getIdentState().equals("0")) {
                    ARouterUtil.showRelnameCertificationActivity();
                    MmtUtil.setUmAgent(context, "realName_authing", "推送");
                } else if (pushData.getIdentState().equals("2")) {
                    ARouterUtil.showRelnameCertificationSuccessActivity();
                    MmtUtil.setUmAgent(context, "realName_authenticated", "推送");
                }
                // The read mark does not depend on which page opened, or on whether any did.
                MmtUtil.setRed(context, pushData.getBusinessId());
            } else if (pushType.equals(String.valueOf(3))) { //跳转到企业认证页
                // Unlike type 2, every state here leads somewhere: unknown values fall back to the
                // certification overview.
                if (TextUtils.isEmpty(pushData.getIdentState())) {
                    ARouterUtil.showMineCertificationActivity();
                } else if (pushData.getIdentState().equals("0")) {
                    ARouterUtil.showCompanyCertificationActivity();
                } else if (pushData.getIdentState().equals("2")) {
                    ARouterUtil.showCompanyCertificationSuccessActivity();
                } else {
                    ARouterUtil.showMineCertificationActivity();
                }
            } else if (pushType.equals(String.valueOf(4))) { //跳转到编辑供应
                if (MmtUtil.isLogin()) {
                    ARouterUtil.showEditSupplyActivity(pushData.getBusinessId(), 2, true);
                }
            } else if (pushType.equals(String.valueOf(5))) { //跳转到聊天页面
                // The net type is compared with the literal "unkonw". On a match a toast is shown
                // and the method returns before the chat page, and nothing after this point runs.
                if (SystemUtil.getCurrentNetType(ContextUtils.getAppContext()).equals("unkonw")) {
                    MessageUtil.showToast("当前网络未连接,请检查网络连接");
                    return;
                }
                // Without a sender id no chat opens, and the call ends with no further effect for
                // this type.
                if (!TextUtils.isEmpty(pushData.getPushUserId())) {
                    ARouterUtil.showChatConversationActivity(pushData.getPushUserId(), null, null);
                }
            } else if (pushType.equals(String.valueOf(6))) { //跳转到服务站认证页
                // Only identState "1" counts as success here. Any other non-empty value opens the
                // service-rule web page instead of a certification screen.
                if (TextUtils.isEmpty(pushData.getIdentState())) {
                    ARouterUtil.showMineCertificationActivity();
                } else if (
                        pushData.getIdentState().equals("1")) {  //1：认证通过
                    ARouterUtil.showServiceStationCertificationSuccessActivity();
                } else {
                    ARouterUtil.showCommonLinkDetailActivity(InterfaceUrl.SERVICE_RULE_HTML, "首页-四宫格");
                }
            } else if (pushType.equals(String.valueOf(7))) { //跳转到订单详情
                // A merchant value of "2" passes 2 to the order page and any other non-null value
                // passes 1. A null merchant throws here, and the catch ends the call.
                if (pushData.getPushMerchant().equals("2")) {
                    ARouterUtil.showTradingOrderInfoActivity(2, pushData.getBusinessId());
                } else {
                    ARouterUtil.showTradingOrderInfoActivity(1, pushData.getBusinessId());
                }
            } else if (pushType.equals(String.valueOf(8))) { //跳转到订单详情
                // Type 8 repeats type 7 exactly.
                if (pushData.getPushMerchant().equals("2")) {
                    ARouterUtil.showTradingOrderInfoActivity(2, pushData.getBusinessId());
                } else {
                    ARouterUtil.showTradingOrderInfoActivity(1, pushData.getBusinessId());
                }
            } else if (pushType.equals(String.valueOf(9))) { //进入求购
                ARouterUtil.showTradingBuyActivity(pushData.getBusinessId());
            } else if (pushType.equals(String.valueOf(10))) { //链接到H5页面
                // Paths are checked by substring in order, index before introduce, and only if
                // neither matches is the path opened as a generic web page. An empty path opens
                // nothing, but the item is still marked read.
                if (!TextUtils.isEmpty(pushData.getPath())) {
                    //特殊处理服务站页面
                    if (pushData.getPath().contains("service-station/index.html#/index")) {
                        ARouterUtil.showHomeServiceStationActivity();
                    } else if (pushData.getPath().contains("service-station/index.html#/introduce")) {
                        ARouterUtil.showHomeServiceIntroduceActivity();
                    } else {
                        ARouterUtil.showCommonLinkDetailActivity(pushData.getPath(), "首页-四宫格");
                    }
                }
                MmtUtil.setRed(context, pushData.getBusinessId());
            } else if (String.valueOf(23).equals(pushType)) { //看货预约通知
                // The null-tolerant compare sends a null or any non-"2" merchant to the buy-side
                // look-at-goods page.
                if ("2".equals(pushData.getPushMerchant())) {
                    ARouterUtil.showTradingSupplyGoodsLookInfoActivity(pushData.getBusinessId());
                } else {
                    ARouterUtil.showTradingBuyGoodsLookInfoActivity(pushData.getBusinessId());
                }
            }

            //以下类型需设置已读
            if (String.valueOf(1).equals(pushType)
                    || String.valueOf(2).equals(pushType)
                    || String.valueOf(3).equals(pushType)
                    || String.valueOf(4).equals(pushType)
                    || String.valueOf(6).equals(pushType)
                    || String.valueOf(10).equals(pushType)) {
                // Marks read only types 1, 2, 3, 4, 6 and 10, after their navigation above. Types
                // 0, 5, 7, 8, 9 and 23 are never marked read in switchActivity.
                MmtUtil.setRed(context, pushData.getBusinessId());
            }

            // Second, independent chain. Type 11 opens the interaction-message page and also posts
            // COMMUNITY_NEWMESSAGE, while types 12 and 13 only post the event.
            if (String.valueOf(11).equals(pushType)) {//进入互动消息并通知社区有新消息
                ARouterUtil.showChatInteractionMessageActivity();
                BaseEvent eventBus = new BaseEvent();
                eventBus.setEventType(BaseEvent.Type.COMMUNITY_NEWMESSAGE);
                EventBus.getDefault().post(eventBus);
            } else if (String.valueOf(12).equals(pushType)) {
                //通知社区有新消息
                BaseEvent eventBus = new BaseEvent();
                eventBus.setEventType(BaseEvent.Type.COMMUNITY_NEWMESSAGE);
                EventBus.getDefault().post(eventBus);
            } else if (String.valueOf(13).equals(pushType)) {//通知社区有新消息
                BaseEvent eventBus = new BaseEvent();
                eventBus.setEventType(BaseEvent.Type.COMMUNITY_NEWMESSAGE);
                EventBus.getDefault().post(eventBus);
            } else if (String.valueOf(15).equals(pushType)) {//商品被删除弹窗提示，并设置已读
                // Shows the deletion dialog with the payload's alert text, then marks the item
                // read.
                CommonDeleteActivity.show(context, pushData.getAlert());
                MmtUtil.setRed(context, pushData.getBusinessId());
            } else if (String.valueOf(14).equals(pushType)) {
                //积分页面
                ARouterUtil.showMinePointActivity(2);
                // Opens the points page with argument 2 and marks the item read regardless of
                // login.
                MmtUtil.setRed(context, pushData.getBusinessId());
            } else if (String.valueOf(16).equals(pushType)) {
                //进入我的钱包
                if (!MmtUtil.isLogin()) {
                    // Returning here ends switchActivity. Because this chain is the method's last
                    // step, the only effect is that the wallet page is skipped.
                    return;
                }
                ARouterUtil.showMineWalletActivity();
            } else if (pushType.equals("25")) {
                // Types 25, 78 and 80 call different showHomeSupplyHallActivity overloads ("0";
                // "0", 1; and 1), so changing one route leaves the others untouched.
                ARouterUtil.showHomeSupplyHallActivity("0");
            } else if (pushType.equals("26")) {
                //详情页面
                ARouterUtil.showTradingSupplyActivity(pushData.getBusinessId());
            } else if (pushType.equals("27")) {
                // From here through type 37, a logged-out user gets no navigation and no read
                // mark, since the return skips the rest of the method. Types 26 and 35 are not
                // gated.
                if (!MmtUtil.isLogin()) {
                    return;
                }
                //采购大厅列表
                ARouterUtil.showHomeBuyHallActivity("", "", "");
            } else if (pushType.equals("28")) {
                if (!MmtUtil.isLogin()) {
                    return;
                }
                //报价
                ARouterUtil.showMineBusinessOfferActivity();
            } else if (pushType.equals("29")) {
                if (!MmtUtil.isLogin()) {
                    return;
                }
                //我的供应列表
                ARouterUtil.showMineSupplyActivity();
            } else if (pushType.equals("30")) {
                if (!MmtUtil.isLogin()) {
                    return;
                }
                //我的求购
                ARouterUtil.showMineBuyActivity();
            } else if (pushType.equals("31")) {
                if (!MmtUtil.isLogin()) {
                    return;
                }
                //看货提醒
                ARouterUtil.showTradingSupplyGoodsLookActivity(new ReadingData());
            } else if (pushType.equals("32")) {
                if (!MmtUtil.isLogin()) {
                    return;
                }
                //订单提醒
                ARouterUtil.showTradingSupplyOrderListActivity(2, -1);
            } else if (pushType.equals("33")) {
                if (!MmtUtil.isLogin()) {
                    return;
                }
                //评价提醒
                ARouterUtil.showMineEvaluateInitiativeActivity();
            } else if (pushType.equals("34")) {
                if (!MmtUtil.isLogin()) {
                    return;
                }
                //浏览记录提醒
                ARouterUtil.showHomeFootPrintActivity();
            } else if (pushType.equals("35")) {
                //苗店
                ARouterUtil.showMineMiaoShopActivity(pushData.getBusinessId());
            } else if (pushType.equals("36")) {
                if (!MmtUtil.isLogin()) {
                    return;
                }
                //反馈提醒
                CommonUserFeedBackActivity.show(context);
            } else if (pushType.equals("37")) {
                if (!MmtUtil.isLogin()) {
                    return;
                }
                //编辑求购
                ARouterUtil.showEditRequestBuyActivity(pushData.getBusinessId());
            } else if (pushType.equals("38")) {
                //社区视频（调转社区）
                BaseEvent baseEvent = new BaseEvent();
                // Only posts GOTO_COMMUNITY; the page that reacts must already be subscribed on
                // the default EventBus.
                baseEvent.setEventType(BaseEvent.Type.GOTO_COMMUNITY);
                EventBus.getDefault().post(baseEvent);
            } else if (pushType.equals("39")) {
                //协会认证
                if (!TextUtils.isEmpty(pushData.getTitle()) && pushData.getTitle().contains("未通过")) {
                    ARouterUtil.showMineAssociationApplyActivity(pushData.getAlert());
                } else if (TextUtils.isEmpty(pushData.getIdentState())) {
                    ARouterUtil.showMineAssociationApplyActivity(null);
                } else if (pushData.getIdentState().equals("0")) {
                    ARouterUtil.showMineAssociationApplyActivity(null);
                } else if (pushData.getIdentState().equals("1")) {
                    ARouterUtil.showMineAssociationCerSuccessActivity(0);
                } else if (pushData.getIdentState().equals("2")) {
                    ARouterUtil.showMineAssociationCerSuccessActivity(1);
                }

            } else if (pushType.equals("40")) { //能赚积分提醒
                // For types 40 to 53, except 43, 46, 47, 48 and 51, which are not login-gated,
                // login gates only the navigation. setRed runs for logged-out users too, so the
                // item is marked read even when no page opened.
                if (MmtUtil.isLogin()) {
                    ARouterUtil.showMinePointActivity(0);
                }
                MmtUtil.setRed(context, pushData.getBusinessId());
            } else if (pushType.equals("41")) {//实名认证
                if (MmtUtil.isLogin())
                    ARouterUtil.showMineCertificationActivity();
                MmtUtil.setRed(context, pushData.getBusinessId());
            } else if (pushType.equals("42")) { //通讯录
                if (MmtUtil.isLogin()) {
                    ARouterUtil.showChatBookActivty(0);
                }
                MmtUtil.setRed(context, pushData.getBusinessId());
            } else if (pushType.equals("43")) { //聊生意
                // Posts TO_HOME_LYL for a subscriber to act on, then marks read, with no login
                // check.
                BaseEvent baseEvent = new BaseEvent();
                baseEvent.setEventType(BaseEvent.Type.TO_HOME_LYL);
                EventBus.getDefault().post(baseEvent);
                MmtUtil.setRed(context, pushData.getBusinessId());
            } else if (pushType.equals("44")) { //互动消息列表
                if (MmtUtil.isLogin()) {
                    ARouterUtil.showChatInteractionMessageActivity();
                }
                MmtUtil.setRed(context, pushData.getBusinessId());
            } else if (pushType.equals("45")) { //我的特权跳转
                if (MmtUtil.isLogin()) {
                    ARouterUtil.showMinePrivilegeActivity();
                }
                MmtUtil.setRed(context, pushData.getBusinessId());
            } else if (pushType.equals("46")) { //服务站
                ARouterUtil.showHomeServiceStationActivity();
                MmtUtil.setRed(context, pushData.getBusinessId());
            } else if (pushType.equals("47")) { //苗木社区关注
                // Posts the event and marks read, then finishes the context as an Activity.
                // Callers must pass an Activity for types 47 and 48. Otherwise the cast throws and
                // the catch ends the call, with the event and read mark already done.
                BaseEvent baseEvent = new BaseEvent();
                baseEvent.setEventType(BaseEvent.Type.GOTO_COMMUNITY_ATTENTION);
                EventBus.getDefault().post(baseEvent);
                MmtUtil.setRed(context, pushData.getBusinessId());
                ((Activity)context).finish();
            } else if (pushType.equals("48")) { //苗木社区头条
                BaseEvent baseEvent = new BaseEvent();
                baseEvent.setEventType(BaseEvent.Type.GOTO_COMMUNITY_HEADLINE);
                EventBus.getDefault().post(baseEvent);
                MmtUtil.setRed(context, pushData.getBusinessId());
                ((Activity)context).finish();
            } else if (pushType.equals("49")) { //正在上货
                if (MmtUtil.isLogin()) {
                    // VIP values "1", "2" and "3" open the page directly. A null user, an empty
                    // VIP or any other value calls MmtUtil.getBusinessSee instead. A logged-out
                    // user gets neither, only the read mark.
                    UserData userData = MmtUtil.getUserData();
                    if (userData != null && !TextUtils.isEmpty(userData.getVip())) {
                        if (userData.getVip().equals("1") || userData.getVip().equals("2") || userData.getVip().equals("3")) {
                            ARouterUtil.showMineBusinessSeeActivity();
                        } else {
                            MmtUtil.getBusinessSee();
                        }
                    } else {
                        MmtUtil.getBusinessSee();
                    }
                }
                MmtUtil.setRed(context, pushData.getBusinessId());
            } else if (pushType.equals("50")) { //生意参谋
                if (MmtUtil.isLogin()) {
                    ARouterUtil.showMineBusinessStaffActivity();
                }
                MmtUtil.setRed(context, pushData.getBusinessId());
            } else if (pushType.equals("51")) { //苗V认证
                CommonUploadBigFileActivity.Companion.show(context);
                MmtUtil.setRed(context, pushData.getBusinessId());
            } else if (pushType.equals("52")) { //任务中心
                // Types 52 and 53 use the isLogin overload that takes the context; the other gated
                // types call the no-argument one.
                if (MmtUtil.isLogin(context)) {
                    ARouterUtil.showMineTaskCenterActivity();
                }
                MmtUtil.setRed(context, pushData.getBusinessId());
            } else if (pushType.equals("53")) { //分享赚钱
                if (MmtUtil.isLogin(context)) {
                    ARouterUtil.showMinePeoplePromoteActivity();
                }
                MmtUtil.setRed(context, pushData.getBusinessId());
            } else if (pushType.equals("54")) { //热门头条
                // Posts the same GOTO_COMMUNITY_HEADLINE event as type 48 but does not finish the
                // context, so no Activity cast is needed.
                BaseEvent baseEvent = new BaseEvent();
                baseEvent.setEventType(BaseEvent.Type.GOTO_COMMUNITY_HEADLINE);
                EventBus.getDefault().post(baseEvent);
                MmtUtil.setRed(context, pushData.getBusinessId());
            } else if (pushType.equals("56")) { //资质认证
                if (MmtUtil.isLogin()) {
                    // When logged in, only identState "1" shows the qualification result page with
                    // 2. Empty or any other state shows the introduce page. The read mark runs
                    // either way.
                    if (TextUtils.isEmpty(pushData.getIdentState())) {
                        ARouterUtil.showMineQualificationIntroduceActivity(false);
                    } else if (pushData.getIdentState().equals("1")) { //认证成功
                        ARouterUtil.showMineQualificationResultActivity(2); // 2 为成功
                    } else {
                        ARouterUtil.showMineQualificationIntroduceActivity(false);
                    }
                }
                MmtUtil.setRed(context, pushData.getBusinessId());
            } else if (pushType.equals("57")) { //采购单列表
                ARouterUtil.showTradingPurchaseOrderActivity(pushData.getBusinessId(), "", "");
            } else if (pushType.equals("58")) { //回到首页
                // The GOTO_HOME event is posted before backHome is called on the application
                // context, so subscribers see the event first.
                BaseEvent baseEvent = new BaseEvent();
                baseEvent.setEventType(BaseEvent.Type.GOTO_HOME);
                EventBus.getDefault().post(baseEvent);
                ContextUtils.getAppContext().backHome();
            } else if (pushType.equals("59")) { //植物识别
                // Both camera and audio permission must be granted. If either is missing, a
                // request with PERMISSION_CAMERA_Audio_CODE is started and the identify page is
                // not opened in this call.
                if (!CommonCheckPermissionActivity.checkPermission(context, android.Manifest.permission.CAMERA)
                        || !CommonCheckPermissionActivity.checkPermission(context, android.Manifest.permission.RECORD_AUDIO)) {
                    MmtUtil.checkPermissions(context, Constants.PERMISSION_CAMERA_Audio_CODE);
                } else {
                    CommonPlantIdentifyActivity.show(context);
                }
            } else if (pushType.equals("60")) { //地图找苗
                if (MmtUtil.isLogin()) {
                    ARouterUtil.showHomeMapFindActivity();
                }
            } else if (pushType.equals("61")) { //苗木资讯（苗木快报）
                ARouterUtil.showCommunityInformationActivity();
            } else if (pushType.equals("62")) { //苗木资讯（苗木行情）
                if (MmtUtil.isLogin()) {
                    // Only the logged-in case opens the market page, passing its fixed address and
                    // two label strings.
                    CommonLinkDetailActivity.showPage(context, "https://wechat.nursery-app.example/share/html/market.html", "通知", "行情");
                }
            } else if (pushType.equals("63")) { //发布供应
                if (MmtUtil.isLogin()) {
                    ARouterUtil.showPublishClassifySelectActivity(1);
                }
            } else if (pushType.equals("64")) { //发布求购
                if (MmtUtil.isLogin()) {
                    ARouterUtil.showPublishClassifySelectActivity(2);
                }
            } else if (pushType.equals("65")) { //发布短视频
                if (MmtUtil.isLogin()) {
                    String[] perms = {android.Manifest.permission.CAMERA, android.Manifest.permission.RECORD_AUDIO};
                    String[] permsName = {"相机", "录音"};
                    // On API 23 and above the same two-permission check as type 59 applies. Below
                    // 23, CheckCameraAudioPermission decides, and if either check fails nothing
                    // happens: no request and no page.
                    int currentapiVersion = Build.VERSION.SDK_INT;  //android6.0以后需要动态申请
                    if (currentapiVersion >= 23) {
                        if (!CommonCheckPermissionActivity.checkPermission(context, android.Manifest.permission.CAMERA)
                                || !CommonCheckPermissionActivity.checkPermission(context, android.Manifest.permission.RECORD_AUDIO)) {
                            MmtUtil.checkPermissions(context, Constants.PERMISSION_CAMERA_Audio_CODE);
                        } else {
                            // Navigates by raw route path through ARouter rather than an
                            // ARouterUtil helper.
                            ARouter.getInstance().build("/Publish/PublishCameraActivity").navigation();
                        }
                    } else {
                        if (CheckCameraAudioPermission.isHasCameraPermission() && CheckCameraAudioPermission.isHasAudioPermission(context)) {
                            ARouter.getInstance().build("/Publish/PublishCameraActivity").navigation();
                        }
                    }
                }
            } else if (pushType.equals("66")) { // 消息中心
                if (MmtUtil.isLogin()) {
                    ARouterUtil.showChatMessageCenterActivity();
                }
            } else if (pushType.equals("67")) { // 最近联系
                if (MmtUtil.isLogin()) {
                    ARouterUtil.showChatCallActivty();
                }
            } else if (pushType.equals("68")) { // 苗店编辑
                if (MmtUtil.isLogin()) {
                    ARouterUtil.showMineMiaoShopEditorActivity();
                }
            } else if (pushType.equals("69")) { // 诚信等级
                if (MmtUtil.isLogin()) {
                    ARouterUtil.showMineIntegrityActivity();
                }
            } else if (pushType.equals("70")) { // 服务站认证
                if (MmtUtil.isLogin()) {
                    ARouterUtil.showHomeServiceIntroduceActivity();
                }
            } else if (pushType.equals("71")) { // 担保认证
                if (MmtUtil.isLogin()) {
                    ARouterUtil.showMineAssureCertificationActivity();
                }
            } else if (pushType.equals("72")) {
                if (MmtUtil.isLogin()) {
                    // Opens InterfaceUrl.KTKH in the link page, with the label string as the
                    // second argument.
                    CommonLinkDetailActivity.show(context, InterfaceUrl.KTKH, "浏览器直接唤起");
                }
            } else if (pushType.equals("73")) { // （我的银行卡）
                if (MmtUtil.isLogin()) {
                    ARouterUtil.showMineBankCardActivity();
                }
            } else if (pushType.equals("74")) { // （苗店管理）
                if (MmtUtil.isLogin()) {
                    ARouterUtil.showMineShopManagementActivity();
                }
            } else if (pushType.equals("75")) { // （生意学院）
                // Not login-gated; opens a fixed address in the link page with the label "推送".
                CommonLinkDetailActivity.show(context, "http://app.nursery-app.example/nurserystock/app/video/index.html#/business-school", "推送");
            } else if (pushType.equals("76")) { // （设置）
                ARouterUtil.showMineSettingActivity();
            } else if (pushType.equals("77")) { // （我的访客）
                if (MmtUtil.isLogin()) {
                    ARouterUtil.showMineVisitorRecordActivity();
                }
            } else if (pushType.equals("78")) { // （清货专区）
                ARouterUtil.showHomeSupplyHallActivity("0", 1);
            } else if (pushType.equals("79")) { // （我的收藏）
                if (MmtUtil.isLogin()) {
                    ARouterUtil.showMineCollectActivity();
                }
            } else if (pushType.equals("80")) {
                ARouterUtil.showHomeSupplyHallActivity(1);
            } else if (pushType.equals("85")) { // （手机号实名认证）
                // Types 85 and 86 open their pages without a login check or read mark.
                ARouterUtil.showMinePhoneRealNameIdCardActivity();
            } else if (pushType.equals("86")) {
                ARouterUtil.showHomeHmcSupplyHallActivity();
            }
        } catch (Exception e) {
            //解析错误
            e.printStackTrace();
        }
    }

    /**
     * 获取消息中心数据
     */
    private static void getMsgData() {
        // Requests page 1 only, so each refresh merges just the first page into the cache.
        Map<String, Object> mParams = new HashMap<>();
        mParams.put("pageIndex", 1);
        // Runs asynchronously. Callers return at once, and the cache write below happens later on
        // whatever thread ResultBack uses.
        OkHttpManager.getInstance().postAsyn(SuffixUtil.msgPushInfo, mParams, new ResultBack() {
            @Override
            public void onResponse(String statusCode, String response) {
                try {
                    List<MsgCenterData> items = new ArrayList<>();
                    // The array is read from the callback's first argument, statusCode. A string
                    // that is not a JSON array throws JSONException, which is printed and leaves
                    // the stored cache unchanged.
                    JSONArray result = new JSONArray(statusCode);
                    int size = result.length();
                    for (int i = 0; i < size; i++) {
                        MsgCenterData data = GsonUtil.parseObject(result.getJSONObject(i).toString(), MsgCenterData.class);
                        items.add(data);
                    }
                    // Fresh items go first, then cached items not already among the fresh ones are
                    // appended.
                    MsgData time = new MsgData();
                    // The previous cache is read back from preferences. Empty text, a null parse
                    // or a null message list skip the merge, so only fresh items are stored.
                    String ctTime = PreferencesManager.getInstance().getMsgCenterData();
                    if (!TextUtils.isEmpty(ctTime)) {
                        MsgData finMsgData = GsonUtil.parseObject(ctTime, MsgData.class);
                        if (finMsgData != null) {
                            List<MsgCenterData> msg = finMsgData.getMsg();
                            if (msg != null) {
                                // Fresh items keep the front of the list. Example: fresh [A, B]
                                // and cached [B, C] give [A, B, C]. Every cached entry is either
                                // equal to a fresh one or appended, so the stored list never
                                // shrinks across refreshes.
                                addCachedNotFetched(items, msg);
                            }
                        }
                    }
                    time.setMsg(items);
                    String data = GsonUtil.toJSON(time);
                    // Overwrites the whole cached message-center JSON with the merged list wrapped
                    // in a MsgData.
                    PreferencesManager.getInstance().setMsgCenterData(data);

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            // A network failure does nothing, so the old cache stays as it was.
            @Override
            public void onFailure(Exception e) {

            }

            // A server error message is also ignored and leaves the cache untouched.
            @Override
            public void onErrorMessage(String statusCode, String response) {

            }
        });
    }

    /** Appends to fetched the cached messages that are not already among them. */
    public static void addCachedNotFetched(List<MsgCenterData> fetched, List<MsgCenterData> cached) {
        // Items are compared by their Gson JSON text, so two messages differing in any serialized
        // field count as distinct. The lookup list is built once before the loop. It is not
        // updated as cached items are appended, so cached duplicates are not compared with each
        // other. Example: fetched [A, B] and cached [B, C, C] give [A, B, C, C]. Cost grows as
        // fetched × cached string comparisons.
        List<String> fetchedJson = new ArrayList<>();
        for (MsgCenterData item : fetched) {
            fetchedJson.add(GsonUtil.toJSON(item));
        }
        for (MsgCenterData old : cached) {
            if (!fetchedJson.contains(GsonUtil.toJSON(old))) {
                fetched.add(old);
            }
        }
    }

    //1.默认收到推送跳转首页并跳转对应页面
    public static void startAppActivity(Context context, String pushData) {
        // A failure opening home is printed and does not stop the dispatch. The home page is
        // requested first, then the push target.
        try {
            ARouterUtil.showHomeMainActivity();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // switchActivity then parses and handles the payload, with the same context.
        CommonPushUtil.switchActivity(context, pushData);
    }

    //2.跳转首页并发送对应事件
    public static void startAppActivity(BaseEvent.Type eventType) {
        // Unlike the other overload, this one has no try block, so a failure opening home
        // propagates and the event is not posted.
        ARouterUtil.showHomeMainActivity();
        BaseEvent baseEvent = new BaseEvent();
        baseEvent.setEventType(eventType);
        // Posted after home is requested; only current EventBus subscribers receive it.
        EventBus.getDefault().post(baseEvent);
    }

    /**
     * 按推送类型展示应用内提醒
     *
     * @param context
     * @param intent
     */
    public static void deal(Context context, String intent) {
        // Unlike switchActivity there is no try block and no click reporting. An empty payload, a
        // null parse or an empty type returns with no effect.
        if (TextUtils.isEmpty(intent)) {
            return;
        }
        PushData pushData = GsonUtil.parseObject(intent, PushData.class);
        if (pushData == null) {
            return;
        }

        String pushType = pushData.getPushType();

        if (TextUtils.isEmpty(pushType)) {
            return;
        }

        // Continues only when the application context's getOnBecameBack() returns true; otherwise
        // nothing is shown, posted or marked read.
        if (!ContextUtils.getAppContext().getOnBecameBack()) {
            return;
        }

        // Covers 0 to 4, 6, 7, 9 to 14, 16, 23, 25 to 54 and 56 to 78. Types 5, 8, 15, 55 and
        // anything above 78 show nothing.
        if (String.valueOf(0).equals(pushType)) {
            showPush(pushData, "报价提醒");
        } else if (String.valueOf(1).equals(pushType)) {
            showPush(pushData, "求购提醒");
        } else if (String.valueOf(2).equals(pushType)) {
            // Default title, replaced only for identState "2" or "0"; any other state keeps the
            // generic reminder title.
            String identState = pushData.getIdentState();
            String title = "实名认证提醒";
            if (!TextUtils.isEmpty(identState)) {
                if (identState.equals("2")) {  //2：认证通过
                    title = "实名认证审核通过";
                } else if (identState.equals("0")) {  //0：认证失败
                    title = "实名认证审核不通过";
                }
            }
            showPush(pushData, title);
        } else if (String.valueOf(3).equals(pushType)) {
            showPush(pushData, "企业认证提醒");
        } else if (String.valueOf(4).equals(pushType)) {
            showPush(pushData, "供应提醒");
        } else if (String.valueOf(6).equals(pushType)) {
            showPush(pushData, "服务站认证提醒");
        } else if (String.valueOf(7).equals(pushType)) {
            showPush(pushData, "订单提醒");
        } else if (String.valueOf(9).equals(pushType)) {
            showPush(pushData, "报价提醒");
        } else if (String.valueOf(10).equals(pushType)) {
            //通过网络H5跳转
            showPush(pushData, pushData.getTitle());
        } else if (String.valueOf(11).equals(pushType)) {
            //广场消息不弹窗提示
            BaseEvent baseEvent = new BaseEvent();
            // Types 11 to 13 post COMMUNITY_NEWMESSAGE without a popup or read mark.
            baseEvent.setEventType(BaseEvent.Type.COMMUNITY_NEWMESSAGE);
            EventBus.getDefault().post(baseEvent);
        } else if (String.valueOf(12).equals(pushType)) {
            //广场消息不弹窗提示
            BaseEvent baseEvent = new BaseEvent();
            baseEvent.setEventType(BaseEvent.Type.COMMUNITY_NEWMESSAGE);
            EventBus.getDefault().post(baseEvent);
        } else if (String.valueOf(13).equals(pushType)) {
            //广场消息不弹窗提示
            BaseEvent baseEvent = new BaseEvent();
            baseEvent.setEventType(BaseEvent.Type.COMMUNITY_NEWMESSAGE);
            EventBus.getDefault().post(baseEvent);
        } else if (String.valueOf(14).equals(pushType)) {
            // Login gates only the popup; the read mark below runs for logged-out users too. Type
            // 16 has no read mark at all.
            if (MmtUtil.isLogin())
                showPush(pushData, "积分提醒");
            MmtUtil.setRed(context, pushData.getBusinessId());
        } else if (String.valueOf(16).equals(pushType)) {
            if (MmtUtil.isLogin())
                showPush(pushData, "我的钱包提醒");
        } else if (String.valueOf(23).equals(pushType)) {
            showPush(pushData, "预约看货提醒");
        } else if (pushType.equals("25")) {
            showPush(pushData, "供应提醒");
        } else if (pushType.equals("26")) {
            showPush(pushData, "供应提醒");
        } else if (pushType.equals("27")) {
            showPush(pushData, "求购提醒");
        } else if (pushType.equals("28")) {
            if (MmtUtil.isLogin())
                showPush(pushData, "报价提醒");
        } else if (pushType.equals("29")) {
            if (MmtUtil.isLogin())
                showPush(pushData, "我的供应提醒");
        } else if (pushType.equals("30")) {
            if (MmtUtil.isLogin())
                showPush(pushData, "我的求购提醒");
        } else if (pushType.equals("31")) {
            if (MmtUtil.isLogin())
                showPush(pushData, "看货提醒");
        } else if (pushType.equals("32")) {
            if (MmtUtil.isLogin())
                showPush(pushData, "订单提醒");
        } else if (pushType.equals("33")) {
            if (MmtUtil.isLogin())
                showPush(pushData, "评价提醒");
        } else if (pushType.equals("34")) {
            if (MmtUtil.isLogin())
                showPush(pushData, "浏览记录提醒");
        } else if (pushType.equals("35")) {
            showPush(pushData, "苗店提醒");
        } else if (pushType.equals("36")) {
            if (MmtUtil.isLogin())
                showPush(pushData, "反馈提醒");
        } else if (pushType.equals("37")) {
            if (MmtUtil.isLogin())
                showPush(pushData, "编辑求购提醒");
        } else if (pushType.equals("38")) {
            showPush(pushData, "社区视频提醒");
        } else if (pushType.equals("39")) {
            // For a title containing "未通过" the alert is prefixed in place on the payload, then the
            // original title is kept. Other titles, or none, get the generic association title.
            if (!TextUtils.isEmpty(pushData.getTitle())) {
                if (pushData.getTitle().contains("未通过")) {
                    pushData.setAlert("审核不通过原因：" + pushData.getAlert());
                    showPush(pushData, pushData.getTitle());
                } else {
                    showPush(pushData, "协会认证提醒");
                }
            } else {
                showPush(pushData, "协会认证提醒");
            }
        } else if (pushType.equals("40")) {  //赚积分提醒
            if (MmtUtil.isLogin())
                showPush(pushData, "赚积分提醒");
            MmtUtil.setRed(context, pushData.getBusinessId());
        } else if (pushType.equals("41")) { //认证信息
            if (MmtUtil.isLogin())
                showPush(pushData, "认证信息提醒");
            MmtUtil.setRed(context, pushData.getBusinessId());
        } else if (pushType.equals("42")) { //通讯录
            if (MmtUtil.isLogin())
                showPush(pushData, "通讯录提醒");
            MmtUtil.setRed(context, pushData.getBusinessId());
        } else if (pushType.equals("43")) { //聊生意
            showPush(pushData, "聊生意提醒");
            MmtUtil.setRed(context, pushData.getBusinessId());
        } else if (pushType.equals("44")) { //互动消息
            if (MmtUtil.isLogin())
                showPush(pushData, "互动消息提醒");
            MmtUtil.setRed(context, pushData.getBusinessId());
        } else if (pushType.equals("45")) { //我的特权
            if (MmtUtil.isLogin())
                showPush(pushData, "我的特权提醒");
            MmtUtil.setRed(context, pushData.getBusinessId());
        } else if (pushType.equals("46")) { //服务站
            showPush(pushData, "服务站提醒");
            MmtUtil.setRed(context, pushData.getBusinessId());
        } else if (pushType.equals("47")) { //苗木社区关注
            showPush(pushData, "苗木社区关注提醒");
            MmtUtil.setRed(context, pushData.getBusinessId());
        } else if (pushType.equals("48")) { //苗木社区头条
            showPush(pushData, "苗木社区头条提醒");
            MmtUtil.setRed(context, pushData.getBusinessId());
        } else if (pushType.equals("49")) { //正在上货
            // The popup shows only for logged-in users with VIP "1", "2" or "3". The read mark
            // runs in every case.
            if (MmtUtil.isLogin()) {
                UserData userData = MmtUtil.getUserData();
                if (userData != null && !TextUtils.isEmpty(userData.getVip())) {
                    if (userData.getVip().equals("1") || userData.getVip().equals("2") || userData.getVip().equals("3")) {
                        showPush(pushData, "正在上货提醒");
                    }
                }
            }
            MmtUtil.setRed(context, pushData.getBusinessId());
        } else if (pushType.equals("50")) { //生意参谋
            // From here to type 78, each branch shows its popup, except 50, which checks login
            // first, then always marks the business id read.
            if (MmtUtil.isLogin()) showPush(pushData, "生意参谋提醒");
            MmtUtil.setRed(context, pushData.getBusinessId());
        } else if (pushType.equals("51")) { //苗V认证
            showPush(pushData, "苗V认证提醒");
            MmtUtil.setRed(context, pushData.getBusinessId());
        } else if (pushType.equals("52")) { //任务中心
            showPush(pushData, "任务中心提醒");
            MmtUtil.setRed(context, pushData.getBusinessId());
        } else if (pushType.equals("53")) { //分享赚钱
            showPush(pushData, "分享赚钱提醒");
            MmtUtil.setRed(context, pushData.getBusinessId());
        } else if (pushType.equals("54")) { //行业资讯
            showPush(pushData, "行业资讯提醒");
            MmtUtil.setRed(context, pushData.getBusinessId());
        } else if (pushType.equals("56")) { //资质认证
            showPush(pushData, "资质认证提醒");
            MmtUtil.setRed(context, pushData.getBusinessId());
        } else if (pushType.equals("57")) { //采购单
            showPush(pushData, "采购单提醒");
            MmtUtil.setRed(context, pushData.getBusinessId());
        } else if (pushType.equals("58")) { //回到首页
            showPush(pushData, "首页提醒");
            MmtUtil.setRed(context, pushData.getBusinessId());
        } else if (pushType.equals("59")) { //植物识别
            showPush(pushData, "植物识别提醒");
            MmtUtil.setRed(context, pushData.getBusinessId());
        } else if (pushType.equals("60")) { //地图找苗
            showPush(pushData, "地图找苗提醒");
            MmtUtil.setRed(context, pushData.getBusinessId());
        } else if (pushType.equals("61")) { //苗木快报
            showPush(pushData, "苗木快报提醒");
            MmtUtil.setRed(context, pushData.getBusinessId());
        } else if (pushType.equals("62")) { //苗木行情
            showPush(pushData, "苗木行情提醒");
            MmtUtil.setRed(context, pushData.getBusinessId());
        } else if (pushType.equals("63")) { //发布供应
            showPush(pushData, "发布供应提醒");
            MmtUtil.setRed(context, pushData.getBusinessId());
        } else if (pushType.equals("64")) { //发布求购
            showPush(pushData, "发布求购提醒");
            MmtUtil.setRed(context, pushData.getBusinessId());
        } else if (pushType.equals("65")) { //发布短视频
            showPush(pushData, "发布短视频提醒");
            MmtUtil.setRed(context, pushData.getBusinessId());
        } else if (pushType.equals("66")) { //系统通知
            showPush(pushData, "系统通知提醒");
            MmtUtil.setRed(context, pushData.getBusinessId());
        } else if (pushType.equals("67")) { //最近联系
            showPush(pushData, "最近联系提醒");
            MmtUtil.setRed(context, pushData.getBusinessId());
        } else if (pushType.equals("68")) { // 苗店编辑
            showPush(pushData, "苗店编辑提醒");
            MmtUtil.setRed(context, pushData.getBusinessId());
        } else if (pushType.equals("69")) { //诚信等级
            showPush(pushData, "诚信等级提醒");
            MmtUtil.setRed(context, pushData.getBusinessId());
        } else if (pushType.equals("70")) { //服务站认证
            showPush(pushData, "服务站认证提醒");
            MmtUtil.setRed(context, pushData.getBusinessId());
        } else if (pushType.equals("71")) { //担保认证
            showPush(pushData, "担保认证提醒");
            MmtUtil.setRed(context, pushData.getBusinessId());
        } else if (pushType.equals("72")) { // （看货保障）
            showPush(pushData, "看货保障提醒");
            MmtUtil.setRed(context, pushData.getBusinessId());
        } else if (pushType.equals("73")) { // （我的银行卡）
            showPush(pushData, "我的银行卡提醒");
            MmtUtil.setRed(context, pushData.getBusinessId());
        } else if (pushType.equals("74")) { // （苗店管理）
            showPush(pushData, "苗店管理提醒");
            MmtUtil.setRed(context, pushData.getBusinessId());
        } else if (pushType.equals("75")) { // （生意学院）
            showPush(pushData, "生意学院提醒");
            MmtUtil.setRed(context, pushData.getBusinessId());
        } else if (pushType.equals("76")) { // （设置）
            showPush(pushData, "设置提醒");
            MmtUtil.setRed(context, pushData.getBusinessId());
        } else if (pushType.equals("77")) { // （我的访客）
            showPush(pushData, "我的访客提醒");
            MmtUtil.setRed(context, pushData.getBusinessId());
        } else if (pushType.equals("78")) { // （清货专区）
            showPush(pushData, "清货专区提醒");
            MmtUtil.setRed(context, pushData.getBusinessId());
        }
    }

    /**
     * 展示应用内推送
     *
     * @param pushData
     */
    private static void showPush(PushData pushData, String title) {
        // Overwrites the title on the same PushData the caller passed in, so the caller's object
        // carries the new title afterward. The popup receives the whole mutated payload, alert
        // text included.
        pushData.setTitle(title);
        AppTopPopupUtil.getInstance().showAppTopPopup(pushData);
    }
}
