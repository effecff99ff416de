/*
 * Shows an incoming push as a top banner and, when the banner is tapped, opens the screen that
 * matches the push type. showAppTopPopup stores the push and shows a long toast built from the app
 * context. It also calls showTopPopup, which pins a clickable Snackbar to the top of the current
 * activity's content view, and starts a timer that ends the banner after three seconds. While
 * isShow holds, continuePushTopView re-attaches the Snackbar when the user has moved to another
 * activity. A tap clears isShow, cancels the toast and Snackbar, and calls confirmDeal, which
 * routes by the numeric push type. All of this shares one lazily created instance whose fields
 * (pushData, toast, snackbar, currentActivity, isShow) carry the state of the single banner on
 * screen.
 */
package com.valvator.commonlibrary.utils;

import android.Manifest;
import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.android.material.snackbar.Snackbar;
import com.google.zxing.activity.CommonPlantIdentifyActivity;
import com.valvator.commonlibrary.R;
import com.valvator.commonlibrary.activity.CommonCheckPermissionActivity;
import com.valvator.commonlibrary.activity.CommonLinkDetailActivity;
import com.valvator.commonlibrary.activity.CommonUploadBigFileActivity;
import com.valvator.commonlibrary.activity.CommonUserFeedBackActivity;
import com.valvator.commonlibrary.data.ReadingData;
import com.valvator.commonlibrary.data.UserData;
import com.valvator.commonlibrary.event.BaseEvent;
import com.valvator.commonlibrary.push.PushData;
import com.valvator.mmtconfigure.util.MmtConfigure;

import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;

/**
 * Process-wide holder for at most one banner at a time; its fields are read and reset by the show,
 * click, dismiss and timer paths below.
 */
public class AppTopPopupUtil {
    /**
     * Activity the current Snackbar was attached to. It is set to null when the Snackbar is
     * dismissed or no usable activity exists, which makes the next continuePushTopView check see a
     * different activity.
     */
    private Activity currentActivity;
    /**
     * Declared volatile so the double-checked locking in getInstance never hands out a reference
     * to a partly built instance.
     */
    private volatile static AppTopPopupUtil appTopPopupUtil = null;
    /**
     * Toast created for the first push of a banner; later pushes arriving while isShow is true
     * edit its view instead of creating a new one.
     */
    private Toast toast;
    private Snackbar snackbar;
    /**
     * True from the moment both views are shown until the three-second timer fires or the banner
     * is tapped.
     */
    private boolean isShow = false;
    /**
     * Latest push received; confirmDeal reads it when the banner is tapped.
     */
    private PushData pushData;

    /**
     * The outer null check skips the lock once the instance exists; the inner check stops two
     * threads that both passed the outer check from each creating an instance.
     */
    public static AppTopPopupUtil getInstance() {
        if (appTopPopupUtil == null) {
            synchronized (AppTopPopupUtil.class) {
                if (appTopPopupUtil == null) {
                    appTopPopupUtil = new AppTopPopupUtil();
                }
            }
        }
        return appTopPopupUtil;
    }

    /**
     * A null push is ignored and leaves any visible banner and its state unchanged.
     */
    public void showAppTopPopup(PushData pushData) {
        if (pushData == null) {
            return;
        }
        // Stored before the isShow branch, so tapping a banner that is already visible routes by
        // the newest push, not the one that first opened it.
        this.pushData = pushData;
        // While a banner is up, no new toast, Snackbar or timer is created; only the title on the
        // existing toast view changes, so the first push's timer still decides when isShow returns
        // to false.
        if (isShow) {
            if (TextUtils.isEmpty(pushData.getTitle())) {
                ((TextView) toast.getView().findViewById(R.id.tv_title)).setVisibility(View.GONE);
            } else {
                ((TextView) toast.getView().findViewById(R.id.tv_title)).setText(this.pushData.getTitle());
                ((TextView) toast.getView().findViewById(R.id.tv_title)).setVisibility(View.VISIBLE);
            }
        } else {
            // Inflated against the application context with no parent, because the toast is not
            // tied to any activity.
            View appPopupView = LayoutInflater.from(ContextUtils.getAppContext()).inflate(R.layout.common_app_top_popup_view, null);
            TextView tvTitle = appPopupView.findViewById(R.id.tv_title);
            // A null or empty title hides the view so the layout collapses instead of showing a
            // blank row; the alert text below follows the same rule.
            if (TextUtils.isEmpty(pushData.getTitle())) {
                tvTitle.setVisibility(View.GONE);
            } else {
                tvTitle.setText(this.pushData.getTitle());
                tvTitle.setVisibility(View.VISIBLE);
            }
            TextView tvHint = appPopupView.findViewById(R.id.tv_hint);
            if (TextUtils.isEmpty(pushData.getAlert())) {
                tvHint.setVisibility(View.GONE);
            } else {
                tvHint.setText(this.pushData.getAlert());
                tvHint.setVisibility(View.VISIBLE);
            }

            // FILL_HORIZONTAL together with TOP stretches the toast across the screen width at the
            // top edge, with zero offsets.
            toast = new Toast(ContextUtils.getAppContext());
            toast.setGravity(Gravity.FILL_HORIZONTAL | Gravity.TOP, 0, 0);
            toast.setDuration(Toast.LENGTH_LONG);
            toast.setView(appPopupView);
            toast.show();

            // The Snackbar is shown in addition to the toast; click handling is attached to the
            // Snackbar's content, and none is attached to the toast view here.
            showTopPopup();

            // Set only after both views are shown; continuePushTopView relies on this flag to
            // decide whether a banner is still live.
            isShow = true;
            // The first run comes 3000 ms after scheduling and cancels its own Timer, so the 3000
            // ms period never yields a second run. Example: a banner shown at t=0 has isShow false
            // and any still-visible Snackbar dismissed at t=3 s, while the toast ends by its own
            // LENGTH_LONG duration.
            final Timer timer = new Timer();
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    isShow = false;
                    timer.cancel();
                    if (null != snackbar && snackbar.isShown()) {
                        snackbar.dismiss();
                    }
                }
            }, 3000, 3000);
        }
    }

    /**
     * Returns without building anything when there is no current activity or it is finishing, and
     * clears currentActivity so a later activity counts as different.
     */
    private void showTopPopup() {
        currentActivity = ContextUtils.getAppContext().getCurrentActivity();
        if (currentActivity == null || currentActivity.isFinishing()) {
            currentActivity = null;
            return;
        }
        // The Snackbar is anchored to the activity's content view and given empty text. Zero
        // padding and a transparent background let only the custom view added below be seen.
        snackbar = Snackbar.make(currentActivity.getWindow().getDecorView().findViewById(android.R.id.content), "", Snackbar.LENGTH_LONG);
        snackbar.getView().setPadding(0, 0, 0, 0);
        snackbar.getView().setBackgroundColor(Color.TRANSPARENT);
        // New FrameLayout params copy only the width and height of the old ones and set gravity
        // TOP, which moves the Snackbar from its default bottom position to the top of the content
        // frame.
        Snackbar.SnackbarLayout snackbarLayout = (Snackbar.SnackbarLayout) snackbar.getView();
        ViewGroup.LayoutParams oldParams = snackbarLayout.getLayoutParams();
        FrameLayout.LayoutParams newParams = new FrameLayout.LayoutParams(
                oldParams.width,
                oldParams.height
        );
        newParams.gravity = Gravity.TOP;
        snackbarLayout.setLayoutParams(newParams);
        // Inflated with the Snackbar's own context and added into the SnackbarLayout, so the
        // layout's rl_toast area becomes the tap target.
        final View snackbarView = LayoutInflater.from(snackbar.getView().getContext()).inflate(R.layout.common_app_top_snackbar_view, null);

        RelativeLayout rlToast = snackbarView.findViewById(R.id.rl_toast);
        // Clears isShow first so continuePushTopView will not bring the banner back, removes both
        // views, and only then routes via confirmDeal.
        rlToast.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isShow = false;
                if (null != toast) {
                    toast.cancel();
                }
                if (null != snackbar) {
                    snackbar.dismiss();
                }
                confirmDeal();
            }
        });
        snackbarLayout.addView(snackbarView);
        // Fields are cleared only when the dismissed Snackbar is the one still stored. Example: if
        // continuePushTopView replaced Snackbar A with B on a new activity, A's later dismissal
        // leaves B and its activity in place.
        snackbar.addCallback(new Snackbar.Callback() {
            @Override
            public void onDismissed(Snackbar transientBottomBar, int event) {
                if (snackbar == transientBottomBar) {
                    snackbar = null;
                    currentActivity = null;
                }
            }
        });
        snackbar.show();
    }

    /**
     * Re-shows the banner only while it is still live and the foreground activity differs from the
     * one holding the Snackbar, so repeated calls on the same activity add nothing. The old
     * Snackbar is not dismissed here; its reference is simply replaced.
     */
    public void continuePushTopView() {
        if (isShow) {
            if (currentActivity != ContextUtils.getAppContext().getCurrentActivity()) {
                showTopPopup();
            }
        }
    }

    /**
     * 确认推送内容，进入相应的界面
     */
    private void confirmDeal() {
        // The click is reported with the raw pushType and content before parsing, so even a type
        // that fails to parse is reported.
        String pushType = pushData.getPushType();
        MmtConfigure.AppPushClick(pushType, pushData.getContent());//点击推送
        int PushType = 0;
        try {
            // Both a null and a non-numeric pushType throw NumberFormatException here, and then
            // nothing further is done.
            PushType = Integer.parseInt(pushType);
        } catch (NumberFormatException e) {
            e.printStackTrace();
            return;
        }

        /**
         *  针对id点击推送，设置为已读
         */
        if (1 == PushType || 2 == PushType || 3 == PushType || 4 == PushType || 6 == PushType || 9 == PushType
                || 10 == PushType
        ) {
            // These push types are marked read before navigating; types 40 to 50 instead mark read
            // inside their own case, after navigating.
            MmtUtil.setRed(ContextUtils.getAppContext().getCurrentActivity(), pushData.getBusinessId());//id的推送点击设置为已读
        }

        // Type values with no case (for example 5, 55 or 81) get only the click report and read
        // marking above and open nothing.
        switch (PushType) {
            case 0://点击进入收到的报价
                // Type 0 is not in the mark-read list above, so this push is never marked read on
                // click.
                ARouterUtil.showMineOfferReceiveActivity(pushData.getBusinessId());
                break;

            case 1://点击进入公示
                ARouterUtil.showTradingBuyActivity(pushData.getBusinessId());
                break;

            case 2://点击进入个人实名认证
                if (TextUtils.isEmpty(pushData.getIdentState())) {//缓存推送数据，如果为空，则进入实名认证页面
                    ARouterUtil.showMineCertificationActivity();
                } else if (pushData.getIdentState().equals("0")) {//0：待审核 1：未通过 2:通过
                    ARouterUtil.showRelnameCertificationActivity();
                    MmtUtil.setUmAgent(ContextUtils.getAppContext().getCurrentActivity(), "realName_authing", "推送");
                } else if (pushData.getIdentState().equals("2")) {
                    ARouterUtil.showRelnameCertificationSuccessActivity();
                    MmtUtil.setUmAgent(ContextUtils.getAppContext().getCurrentActivity(), "realName_authenticated", "推送");
                }
                break;

            case 3://点击进入单位认证
                // Unlike type 2, any state other than empty, "0" or "2" falls back to the
                // certification home page.
                if (TextUtils.isEmpty(pushData.getIdentState())) {//缓存推送数据，如果为空，则进入认证主页
                    ARouterUtil.showMineCertificationActivity();
                } else if (pushData.getIdentState().equals("0")) {
                    ARouterUtil.showCompanyCertificationActivity();
                } else if (pushData.getIdentState().equals("2")) {
                    ARouterUtil.showCompanyCertificationSuccessActivity();
                } else {
                    ARouterUtil.showMineCertificationActivity();
                }
                break;

            case 4://点击进入供应管理
                ARouterUtil.showEditSupplyActivity(pushData.getBusinessId(), 2, true);
                break;

            case 6://点击进入会员中订阅的详情页面
                // Only the state "1" opens the success page; any other non-empty state opens the
                // SERVICE_RULE_HTML link page.
                if (TextUtils.isEmpty(pushData.getIdentState())) {//缓存推送数据，如果为空，则进入认证页面
                    ARouterUtil.showMineCertificationActivity();
                } else if (pushData.getIdentState().equals("1")) {
                    ARouterUtil.showServiceStationCertificationSuccessActivity();
                } else {//进入会员页
                    CommonLinkDetailActivity.show(ContextUtils.getAppContext().getCurrentActivity(), InterfaceUrl.SERVICE_RULE_HTML, "手机通知栏进入的会员页");
                }
                break;

            case 7://点击进入卖方交易页
                // Calling equals on the literal keeps a null merchant value safe: it takes the
                // else branch and opens the order info page with mode 1. Types 7 and 8 make
                // identical calls.
                if ("2".equals(pushData.getPushMerchant())) {//2：交易模块
                    ARouterUtil.showTradingOrderInfoActivity(2, pushData.getBusinessId());
                } else {//1：供应
                    ARouterUtil.showTradingOrderInfoActivity(1, pushData.getBusinessId());
                }
                break;

            case 8://点击进入买方交易页
                if ("2".equals(pushData.getPushMerchant())) {//2：交易模块
                    ARouterUtil.showTradingOrderInfoActivity(2, pushData.getBusinessId());
                } else {//1：需求
                    ARouterUtil.showTradingOrderInfoActivity(1, pushData.getBusinessId());
                }
                break;

            case 9://点击进入求购管理
                ARouterUtil.showTradingBuyActivity(pushData.getBusinessId());
                break;

            case 10://点击进入服务站推送内容的链接
                if (TextUtils.isEmpty(pushData.getPath())) {

                } else if (pushData.getPath().contains("service-station/index.html#/index")) {//服务站主页
                    ARouterUtil.showHomeServiceStationActivity();
                } else if (pushData.getPath().contains("service-station/index.html#/introduce")) {//服务站介绍页
                    ARouterUtil.showHomeServiceIntroduceActivity();
                } else {
                    ARouterUtil.showCommonLinkDetailActivity(pushData.getPath(), "推送");
                }

                break;

            case 14://点击进入个人积分
                ARouterUtil.showMinePointActivity(2);
                break;

            case 16://点击进入个人钱包
                ARouterUtil.showMineWalletActivity();
                break;

            case 23://交易模块
                if ("2".equals(pushData.getPushMerchant())) {
                    ARouterUtil.showTradingSupplyGoodsLookInfoActivity(pushData.getBusinessId());
                } else {
                    ARouterUtil.showTradingBuyGoodsLookInfoActivity(pushData.getBusinessId());
                }
                break;

            case 25://点击进入供应大厅

                ARouterUtil.showHomeSupplyHallActivity("0");
                break;

            case 26://点击进入供应详情

                ARouterUtil.showTradingSupplyActivity(pushData.getBusinessId());
                break;

            case 27://点击进入求购大厅

                // Returning here has the same effect as the break used by the other login-gated
                // cases, because nothing follows the switch.
                if (!MmtUtil.isLogin()) {
                    return;
                }
                ARouterUtil.showHomeBuyHallActivity("", "", "");
                break;

            case 28://点击进入商家出价

                if (MmtUtil.isLogin()) {
                    ARouterUtil.showMineBusinessOfferActivity();
                }
                break;

            case 29://点击进入供应管理

                if (MmtUtil.isLogin()) {
                    ARouterUtil.showMineSupplyActivity();
                }
                break;

            case 30://点击进入求购管理

                if (MmtUtil.isLogin()) {
                    ARouterUtil.showMineBuyActivity();
                }
                break;

            case 31://点击进入出价管理

                if (MmtUtil.isLogin()) {
                    ARouterUtil.showTradingSupplyGoodsLookActivity(new ReadingData());
                }
                break;

            case 32://点击进入供应商家

                if (MmtUtil.isLogin()) {
                    ARouterUtil.showTradingSupplyOrderListActivity(2, -1);
                }
                break;

            case 33://点击进入评价详情

                if (MmtUtil.isLogin()) {
                    ARouterUtil.showMineEvaluateInitiativeActivity();
                }
                break;

            case 34://点击进入供应足迹

                if (MmtUtil.isLogin()) {
                    ARouterUtil.showHomeFootPrintActivity();
                }
                break;

            case 35://点击进入商铺详情

                ARouterUtil.showMineMiaoShopActivity(pushData.getBusinessId());
                break;

            case 36://点击进入意见反馈

                if (MmtUtil.isLogin()) {
                    CommonUserFeedBackActivity.show(ContextUtils.getAppContext().getCurrentActivity());
                }
                break;

            case 37://求购编辑的修改页面

                if (MmtUtil.isLogin()) {
                    ARouterUtil.showEditRequestBuyActivity(pushData.getBusinessId());
                }
                break;

            case 38://点击进入社区
            {
                // No screen is opened directly; a GOTO_COMMUNITY event is posted on the default
                // EventBus for whichever subscriber handles it.
                BaseEvent event = new BaseEvent();
                event.setEventType(BaseEvent.Type.GOTO_COMMUNITY);
                EventBus.getDefault().post(event);
                break;
            }

            case 39://点击进入联盟认证

                // A title containing the rejection text takes priority over identState and passes
                // the alert text to the apply page; only after that is identState checked.
                if (!TextUtils.isEmpty(pushData.getTitle()) && pushData.getTitle().contains("未通过")) {//拒绝
                    ARouterUtil.showMineAssociationApplyActivity(pushData.getAlert());
                } else if (TextUtils.isEmpty(pushData.getIdentState())) {
                    //进入申请页
                    ARouterUtil.showMineAssociationApplyActivity(null);
                } else if (pushData.getIdentState().equals("0")) {
                    //待审核,进入申请页
                    ARouterUtil.showMineAssociationApplyActivity(null);
                } else if (pushData.getIdentState().equals("1")) {
                    //审核成功,进入铜牌联盟成功页
                    ARouterUtil.showMineAssociationCerSuccessActivity(0);//0：铜牌联盟  1:银牌联盟
                } else if (pushData.getIdentState().equals("2")) {
                    ARouterUtil.showMineAssociationCerSuccessActivity(1);//0：铜牌联盟  1:银牌联盟
                }
                break;

            case 40://点击进入积分页面

                if (MmtUtil.isLogin()) {
                    ARouterUtil.showMinePointActivity(0);
                }
                // Marking read happens whether or not the user is logged in; only the navigation
                // depends on login.
                MmtUtil.setRed(ContextUtils.getAppContext().getCurrentActivity(), pushData.getBusinessId());//id的推送点击设置为已读
                break;

            case 41://点击进入个人认证首页

                if (MmtUtil.isLogin()) {
                    ARouterUtil.showMineCertificationActivity();
                }
                MmtUtil.setRed(ContextUtils.getAppContext().getCurrentActivity(), pushData.getBusinessId());//id的推送点击设置为已读
                break;

            case 42://点击进入我的书架

                if (MmtUtil.isLogin()) {
                    ARouterUtil.showChatBookActivty(0);
                }
                MmtUtil.setRed(ContextUtils.getAppContext().getCurrentActivity(), pushData.getBusinessId());//id的推送点击设置为已读
                break;

            case 43://点击进入行情大厅
            {
                BaseEvent event = new BaseEvent();
                event.setEventType(BaseEvent.Type.TO_HOME_LYL);
                EventBus.getDefault().post(event);
                MmtUtil.setRed(ContextUtils.getAppContext().getCurrentActivity(), pushData.getBusinessId());//id的推送点击设置为已读
                break;
            }

            case 44://点击进入我的会客厅

                if (MmtUtil.isLogin()) {
                    ARouterUtil.showChatInteractionMessageActivity();
                }
                MmtUtil.setRed(ContextUtils.getAppContext().getCurrentActivity(), pushData.getBusinessId());//id的推送点击设置为已读
                break;

            case 45://点击进入我的特权

                if (MmtUtil.isLogin()) {
                    ARouterUtil.showMinePrivilegeActivity();
                }
                MmtUtil.setRed(ContextUtils.getAppContext().getCurrentActivity(), pushData.getBusinessId());//id的推送点击设置为已读
                break;

            case 46://点击进入服务站主页

                ARouterUtil.showHomeServiceStationActivity();
                MmtUtil.setRed(ContextUtils.getAppContext().getCurrentActivity(), pushData.getBusinessId());//id的推送点击设置为已读
                break;


            case 47://点击进入社区的关注页
            {
                BaseEvent event = new BaseEvent();
                event.setEventType(BaseEvent.Type.GOTO_COMMUNITY_ATTENTION);
                EventBus.getDefault().post(event);
                MmtUtil.setRed(ContextUtils.getAppContext().getCurrentActivity(), pushData.getBusinessId());//id的推送点击设置为已读
                // After the event is posted, the current activity is finished. This relies on
                // getCurrentActivity returning a non-null activity at tap time; type 48 does the
                // same.
                ContextUtils.getAppContext().getCurrentActivity().finish();
                break;
            }

            case 48://点击进入社区的头条
            {
                BaseEvent event = new BaseEvent();
                event.setEventType(BaseEvent.Type.GOTO_COMMUNITY_HEADLINE);
                EventBus.getDefault().post(event);
                MmtUtil.setRed(ContextUtils.getAppContext().getCurrentActivity(), pushData.getBusinessId());//id的推送点击设置为已读
                ContextUtils.getAppContext().getCurrentActivity().finish();
                break;
            }

            case 49://点击进入商家管理的看我页面

                if (MmtUtil.isLogin()) {
                    // A logged-in user whose vip value is "1", "2" or "3" opens the page directly.
                    // A missing user, empty vip or any other value calls getBusinessSee instead.
                    UserData userData = MmtUtil.getUserData();
                    if (userData != null && !TextUtils.isEmpty(userData.getVip())) {
                        if (userData.getVip().equals("1") || userData.getVip().equals("2") || userData.getVip().equals("3")) {//看我会员，进入到查看页面，否则提示开通会员
                            ARouterUtil.showMineBusinessSeeActivity();
                        }else {
                            MmtUtil.getBusinessSee();
                        }
                    }else {
                        MmtUtil.getBusinessSee();
                    }
                }
                MmtUtil.setRed(ContextUtils.getAppContext().getCurrentActivity(), pushData.getBusinessId());//id的推送点击设置为已读
                break;

            case 50://点击进入商家管理的问我页面

                if (MmtUtil.isLogin()) {
                    ARouterUtil.showMineBusinessStaffActivity();
                }
                MmtUtil.setRed(ContextUtils.getAppContext().getCurrentActivity(), pushData.getBusinessId());//id的推送点击设置为已读
                break;

            case 51://点击进入上传文件页
                // The upload screen is launched through its Kotlin companion object and, unlike
                // most cases, does not require login.
                CommonUploadBigFileActivity.Companion.show(ContextUtils.getAppContext().getCurrentActivity());
                break;
            case 52://点击进入任务中心

                if (MmtUtil.isLogin()) {
                    ARouterUtil.showMineTaskCenterActivity();
                }
                break;

            case 53://点击进入人脉拓展

                if (MmtUtil.isLogin()) {
                    ARouterUtil.showMinePeoplePromoteActivity();
                }
                break;

            case 54://点击进入社区的头条
            {
                BaseEvent event = new BaseEvent();
                event.setEventType(BaseEvent.Type.GOTO_COMMUNITY_HEADLINE);
                // Posts the same GOTO_COMMUNITY_HEADLINE event as type 48, but neither marks the
                // push read nor finishes the current activity.
                EventBus.getDefault().post(event);
                break;
            }

            case 56://点击进入资质认证页面

                if (MmtUtil.isLogin()) {
                    if (TextUtils.isEmpty(pushData.getIdentState())) {//缓存推送数据，如果为空，则进入资质身份介绍页
                        ARouterUtil.showMineQualificationIntroduceActivity(false);
                    } else if (pushData.getIdentState().equals("1")) {//0：待审核 1：未通过 2:通过
                        ARouterUtil.showMineQualificationResultActivity(2);
                    } else {
                        ARouterUtil.showMineQualificationIntroduceActivity(false);
                    }
                }
                break;

            case 57://进入购买表单详情

                ARouterUtil.showTradingPurchaseOrderActivity(pushData.getBusinessId(), "", "");
                break;

            case 58://进入首页
            {
                BaseEvent event = new BaseEvent();
                event.setEventType(BaseEvent.Type.GOTO_HOME);
                EventBus.getDefault().post(event);
                // After the event is posted, the app context is asked to return to the home
                // screen.
                ContextUtils.getAppContext().backHome();
                break;
            }

            case 59://进入植物识别

                // Both CAMERA and RECORD_AUDIO must already be granted to open plant
                // identification; otherwise the permission request is started with
                // PERMISSION_CAMERA_Audio_CODE and nothing opens on this tap.
                if (CommonCheckPermissionActivity.checkPermission(ContextUtils.getAppContext().getCurrentActivity(), Manifest.permission.CAMERA) && CommonCheckPermissionActivity.checkPermission(ContextUtils.getAppContext().getCurrentActivity(), Manifest.permission.RECORD_AUDIO)) {
                    CommonPlantIdentifyActivity.show(ContextUtils.getAppContext().getCurrentActivity());
                } else {
                    MmtUtil.checkPermissions(ContextUtils.getAppContext().getCurrentActivity(), Constants.PERMISSION_CAMERA_Audio_CODE);
                }
                break;

            case 60://点击进入地图找苗
                if (MmtUtil.isLogin()) {
                    ARouterUtil.showHomeMapFindActivity();
                }
                break;

            case 61://点击进入社区资讯
                ARouterUtil.showCommunityInformationActivity();
                break;

            case 62://点击进入行情分区
                if (MmtUtil.isLogin()) {
                    CommonLinkDetailActivity.showPage(ContextUtils.getAppContext().getCurrentActivity(), "https://wechat.nursery.example/share/html/market.html", "通知", "行情");
                }
                break;
            case 63://点击进入发布分类选择页
                if (MmtUtil.isLogin()) {
                    ARouterUtil.showPublishClassifySelectActivity(1);
                }
                break;

            case 64://点击进入发布分类选择页
                if (MmtUtil.isLogin()) {
                    ARouterUtil.showPublishClassifySelectActivity(2);
                }
                break;

            case 65://点击进入短视频发布页
                if (MmtUtil.isLogin()) {
                    // The two arrays run in parallel: each permission is paired with the display
                    // name at the same index for the explanation shown by checkPermissions.
                    String[] needPermissions = {Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO};
                    String[] permissionNames = {"相机", "录音"};
                    // On API 23 and above, runtime checks with request code 115 decide whether to
                    // open the camera route; below that, CheckCameraAudioPermission checks both
                    // permissions. In both branches the route opens only when the check passes.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        //检测摄像头/录音权限
                        boolean checkPermissionResult = CommonCheckPermissionActivity.checkPermissions(ContextUtils.getAppContext().getCurrentActivity(),
                                needPermissions,
                                permissionNames,
                                115,
                                "相机/录音申请说明\n" + "便于您使用该功能上传您的照片/图片/视频用于发布短视频，需要获取相机、录音权限");
                        if (checkPermissionResult) {
                            // Navigates by the ARouter string path directly rather than through an
                            // ARouterUtil helper.
                            ARouter.getInstance().build("/Publish/PublishCameraActivity").navigation();
                        }
                    } else {
                        if (CheckCameraAudioPermission.isHasCameraPermission() && CheckCameraAudioPermission.isHasAudioPermission(ContextUtils.getAppContext().getCurrentActivity())) {
                            //有相机,录音权限
                            ARouter.getInstance().build("/Publish/PublishCameraActivity").navigation();
                        }
                    }
                }
                break;
            case 66://跳转到消息中心
                if (MmtUtil.isLogin()) {
                    ARouterUtil.showChatMessageCenterActivity();
                }
                break;

            case 67://点击进入通话页
                if (MmtUtil.isLogin()) {
                    ARouterUtil.showChatCallActivty();
                }
                break;

            case 68://跳转到编辑我的商铺
                if (MmtUtil.isLogin()) {
                    ARouterUtil.showMineMiaoShopEditorActivity();
                }
                break;

            case 69://跳转到诚信页
                if (MmtUtil.isLogin()) {
                    ARouterUtil.showMineIntegrityActivity();
                }
                break;

            case 70://跳转到首页服务站入驻
                if (MmtUtil.isLogin()) {
                    ARouterUtil.showHomeServiceIntroduceActivity();
                }
                break;

            case 71://跳转到保证金缴纳
                if (MmtUtil.isLogin()) {
                    ARouterUtil.showMineAssureCertificationActivity();
                }
                break;

            case 72://点进入企业认证

                if (MmtUtil.isLogin()) {
                    CommonLinkDetailActivity.show(ContextUtils.getAppContext().getCurrentActivity(), InterfaceUrl.KTKH, "推送");
                }
                break;

            case 73://点击进入银行卡
                if (MmtUtil.isLogin()) {
                    ARouterUtil.showMineBankCardActivity();
                }
                break;

            case 74://点击进入店铺管理
                if (MmtUtil.isLogin()) {
                    ARouterUtil.showMineShopManagementActivity();
                }
                break;

            case 75://点击进入商学院
                // Opens a fixed web page without a login check.
                CommonLinkDetailActivity.show(ContextUtils.getAppContext().getCurrentActivity(), "http://app.nursery.example/nurserystock/app/video/index.html#/business-school", "推送");
                break;

            case 76://点击进入设置页
                ARouterUtil.showMineSettingActivity();
                break;

            case 77://点击进入访客记录
                if (MmtUtil.isLogin()) {
                    ARouterUtil.showMineVisitorRecordActivity();
                }
                break;

            case 78://点击进入供应大厅
                // Types 25, 78 and 80 all open the supply hall through different
                // showHomeSupplyHallActivity overloads with different arguments.
                ARouterUtil.showHomeSupplyHallActivity("0", 1);
                break;

            case 79://跳转到行情收藏
                if (MmtUtil.isLogin()) {
                    ARouterUtil.showMineCollectActivity();
                }
                break;

            case 80://点击进入供应大厅
                ARouterUtil.showHomeSupplyHallActivity(1);
                break;

            case 85://点击进入手机实名认证
                // Opens without a login check, as types 76 and 86 also do.
                ARouterUtil.showMinePhoneRealNameIdCardActivity();
                break;

            case 86://点击进入供应大厅
                ARouterUtil.showHomeHmcSupplyHallActivity();
                break;
        }
    }
}
