/*
 * Shows a pushed message in a dialog over a transparent activity and, if the user confirms, opens
 * a screen chosen by the push's numeric type. onCreate first reads the PushData and the optional
 * title and button texts from the intent, then builds the dialog from them. A background tap, the
 * cancel button or any dismissal simply finishes the activity. Confirming runs confirmDeal before
 * finishing. confirmDeal reports the click, parses the type, marks some types as read, and then
 * routes through one large switch to ARouter pages, other activities or EventBus events.
 */
package com.valvator.commonlibrary.activity;

import android.Manifest;
import android.content.DialogInterface;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.zxing.activity.CommonPlantIdentifyActivity;
import com.valvator.commonlibrary.R;
import com.valvator.commonlibrary.TransparentActivity;
import com.valvator.commonlibrary.data.ReadingData;
import com.valvator.commonlibrary.data.UserData;
import com.valvator.commonlibrary.dialog.CommonNoticeMessageDialog;
import com.valvator.commonlibrary.event.BaseEvent;
import com.valvator.commonlibrary.push.PushData;
import com.valvator.commonlibrary.utils.ARouterUtil;
import com.valvator.commonlibrary.utils.CheckCameraAudioPermission;
import com.valvator.commonlibrary.utils.Constants;
import com.valvator.commonlibrary.utils.ContextUtils;
import com.valvator.commonlibrary.utils.InterfaceUrl;
import com.valvator.commonlibrary.utils.MmtUtil;
import com.valvator.mmtconfigure.util.MmtConfigure;

import org.greenrobot.eventbus.EventBus;

/**
 * @description   消息推送dialog提示
 */
public class CommonPushDialogActivity extends TransparentActivity {
    /**
     * Default confirm text. An intent extra replaces it, and a present but null extra leaves it
     * null, so initView then finishes without showing anything.
     */
    private String positiveMessage = "确定";
    /**
     * Default cancel text. Unlike the confirm text, it is never checked for emptiness before it
     * reaches the dialog.
     */
    private String cancelMessage = "取消";
    /**
     * Created only in initView after the data checks pass, so it stays null whenever the activity
     * finishes early.
     */
    private CommonNoticeMessageDialog dialog;           // 提示框

    /**
     * Comes from the "pushData" serializable extra. It is null when that extra is absent, and
     * initView treats that as nothing to show.
     */
    private PushData pushData;                          // 推送数据
    /**
     * Stays null unless the intent carries a "title" extra, and is passed to the dialog as is.
     */
    private String title;                               //标题

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must contain ll_view, which initView looks up to close the activity on a
        // background tap.
        setContentView(R.layout.common_activity_push_dialog);
        // initData must run before initView, because the view checks and the dialog texts depend
        // on the values read from the intent.
        init();
    }

    /**
     * 初始化
     */
    private void init() {
        initData();
        initView();
    }

    /**
     * These lifecycle overrides add nothing beyond the superclass behaviour.
     */
    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * 初始化数据
     */
    private void initData() {
        // 获取透传值
        pushData = (PushData) getIntent().getSerializableExtra("pushData");
        // Each extra replaces its field only when the key is present, so a missing key keeps the
        // default text.
        if (getIntent().hasExtra("title")) {
            title = getIntent().getExtras().getString("title");
        }
        if (getIntent().hasExtra("positiveMessage")) {
            positiveMessage = getIntent().getExtras().getString("positiveMessage");
        }
        if (getIntent().hasExtra("cancelMessage")) {
            cancelMessage = getIntent().getExtras().getString("cancelMessage");
        }
    }

    /**
     * 初始化控件
     */
    private void initView() {
        // 空内容
        if (TextUtils.isEmpty(positiveMessage) || pushData == null) {
            // Returning right after finish is needed, because everything below dereferences
            // pushData and would throw on null.
            finish();
            return;
        }
        LinearLayout ll_view = findViewById(R.id.ll_view);

        // Tapping the background area closes the activity without running confirmDeal, so nothing
        // is reported or opened.
        ll_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        dialog = new CommonNoticeMessageDialog(CommonPushDialogActivity.this);
        // The title may be null here when no "title" extra was sent.
        dialog.setTitles(title);
        dialog.setCacelButtonText(cancelMessage);
        dialog.setConfirmButtonText(positiveMessage);
        // Type "39" is compared as a string. A title containing "未通过" adds the rejection-reason
        // prefix to the alert, and confirmDeal checks the same title to decide which page to open
        // for type 39. For example, the title "认证未通过" with the alert "资料不全" shows "审核不通过原因：资料不全".
        if ("39".equals(pushData.getPushType())) {
            if (!TextUtils.isEmpty(pushData.getTitle()) && pushData.getTitle().contains("未通过")) {
                dialog.setMessages("审核不通过原因：" + pushData.getAlert());
            } else {
                dialog.setMessages(pushData.getAlert());
            }

        } else {
            dialog.setMessages(pushData.getAlert());
        }
        // Confirm runs confirmDeal before finish, so any navigation starts while this activity is
        // still alive. Both buttons end the activity.
        dialog.setOnClickListener(new CommonNoticeMessageDialog.ClickListenerInterface() {
            @Override
            public void doConfirm() {
                confirmDeal();
                finish();
            }

            @Override
            public void doCancel() {
                finish();
            }
        });
        // Finishes on any dismissal of the dialog, so the transparent activity never stays behind
        // without a dialog.
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                finish();
            }
        });
        dialog.show();
    }

    /**
     * 确定处理逻辑
     */
    private void confirmDeal() {
        // The click is reported with the raw type string before parsing, so even a type that
        // cannot be parsed is still recorded.
        String pushType = pushData.getPushType();
        MmtConfigure.AppPushClick(pushType, pushData.getContent());

        // 业务类型
        int type = 0;
        // A null or non-numeric push type throws NumberFormatException here, and then nothing
        // further is done; the activity still finishes through doConfirm.
        try {
            // 业务类型
            type = Integer.parseInt(pushType);
        } catch (NumberFormatException e) {
            e.printStackTrace();
            return;
        }
        //设置已读
        if (1 == type || 2 == type || 3 == type || 4 == type
                || 6 == type || 9 == type || 10 == type) {
            // Only types 1, 2, 3, 4, 6, 9 and 10 are marked read before the switch. Types 40 to 50
            // are marked inside their own cases, and every other type is never marked here.
            MmtUtil.setRed(this, pushData.getBusinessId());

        }
        // 推送业务类型处理
        switch (type) {
            case 10://转到服务站页面
                // A type 10 push with an empty path opens nothing, although it has already been
                // marked read above.
                if (TextUtils.isEmpty(pushData.getPath())) {

                } else if (pushData.getPath().contains("service-station/index.html#/index")) {
                    ARouterUtil.showHomeServiceStationActivity();
                } else if (pushData.getPath().contains("service-station/index.html#/introduce")) {//服务站介绍页面
                    ARouterUtil.showHomeServiceIntroduceActivity();
                } else {
                    ARouterUtil.showCommonLinkDetailActivity(pushData.getPath(), "首页-四宫格");
                }
                break;
            case 14://跳转积分明细
                ARouterUtil.showMinePointActivity(2);
                break;
            case 16://跳转钱包页面
                ARouterUtil.showMineWalletActivity();
                break;
            case 7://绿植销售订单
                // Types 7 and 8 behave the same way: pushMerchant "2" passes 2, and any other
                // value, including null, passes 1 together with the businessId.
                if ("2".equals(pushData.getPushMerchant())) {
                    ARouterUtil.showTradingOrderInfoActivity(2, pushData.getBusinessId());
                } else {
                    ARouterUtil.showTradingOrderInfoActivity(1, pushData.getBusinessId());
                }
                break;
            case 8://绿植采购订单
                if ("2".equals(pushData.getPushMerchant())) {
                    ARouterUtil.showTradingOrderInfoActivity(2, pushData.getBusinessId());
                } else {
                    ARouterUtil.showTradingOrderInfoActivity(1, pushData.getBusinessId());
                }
                break;
            case 6://认证信息
                // For type 6, an empty identState opens the certification list and "1" opens the
                // success page. Any other non-empty value opens the service-rule web page.
                if (TextUtils.isEmpty(pushData.getIdentState())) {
                    ARouterUtil.showMineCertificationActivity();
                } else if (pushData.getIdentState().equals("1")) {
                    ARouterUtil.showServiceStationCertificationSuccessActivity();
                } else {
                    CommonLinkDetailActivity.show(CommonPushDialogActivity.this, InterfaceUrl.SERVICE_RULE_HTML, "手机通知栏进入的会员页");
                }
                break;
            case 26://推送跳转至供货详情页面
                ARouterUtil.showTradingSupplyActivity(pushData.getBusinessId());
                break;
            case 27://跳转至求购大厅
                // Returning here has the same effect as break, because nothing runs after the
                // switch.
                if (!MmtUtil.isLogin()) {
                    return;
                }
                ARouterUtil.showHomeBuyHallActivity("", "", "");
                break;
            case 28://商家报价
                if (MmtUtil.isLogin()) {
                    ARouterUtil.showMineBusinessOfferActivity();
                }
                break;
            case 29://跳转至供货管理页面
                if (MmtUtil.isLogin()) {
                    ARouterUtil.showMineSupplyActivity();
                }
                break;
            case 9://询价订单详情
                ARouterUtil.showTradingBuyActivity(pushData.getBusinessId());
                break;
            case 2://个人实名认证
                // For type 2, an identState other than empty, "0" or "2" (for example "1") opens
                // nothing. The "0" and "2" branches also record an analytics event labelled "推送".
                if (TextUtils.isEmpty(pushData.getIdentState())) {
                    ARouterUtil.showMineCertificationActivity();
                } else if (pushData.getIdentState().equals("0")) {//待上传
                    ARouterUtil.showRelnameCertificationActivity();
                    MmtUtil.setUmAgent(this, "realName_authing", "推送");
                } else if (pushData.getIdentState().equals("2")) {//已通过
                    ARouterUtil.showRelnameCertificationSuccessActivity();
                    MmtUtil.setUmAgent(this, "realName_authenticated", "推送");
                }
                break;
            case 3://公司认证
                // Follows the same identState rules as type 2 but records no analytics event.
                if (TextUtils.isEmpty(pushData.getIdentState())) {
                    ARouterUtil.showMineCertificationActivity();
                } else if (pushData.getIdentState().equals("0")) {//待上传
                    ARouterUtil.showCompanyCertificationActivity();
                } else if (pushData.getIdentState().equals("2")) {//已通过
                    ARouterUtil.showCompanyCertificationSuccessActivity();
                }
                break;
            case 1://询价订单详情
                ARouterUtil.showTradingBuyActivity(pushData.getBusinessId());
                break;
            case 4://询价详情
                ARouterUtil.showEditSupplyActivity(pushData.getBusinessId(), 2, true);//询价详情
                break;
            case 30://询价列表
                if (MmtUtil.isLogin()) {
                    ARouterUtil.showMineBuyActivity();
                }
                break;
            case 31://卖家领取通知
                if (MmtUtil.isLogin()) {
                    // A new, empty ReadingData is passed, and nothing from the push is copied into
                    // it.
                    ReadingData readingData = new ReadingData();
                    ARouterUtil.showTradingSupplyGoodsLookActivity(readingData);//卖家领取数据
                }
                break;
            case 32://询价订单
                if (MmtUtil.isLogin()) {
                    ARouterUtil.showTradingSupplyOrderListActivity(2, -1);//询价订单
                }
                break;
            case 25:// 供货大厅
                ARouterUtil.showHomeSupplyHallActivity("0");
                break;
            case 33:// 评价主动填写
                if (MmtUtil.isLogin()) {
                    ARouterUtil.showMineEvaluateInitiativeActivity();
                }
                break;
            case 34://我的足迹
                if (MmtUtil.isLogin()) {
                    ARouterUtil.showHomeFootPrintActivity();
                }
                break;
            case 23:// 询价信息
                if ("2".equals(pushData.getPushMerchant())) {
                    ARouterUtil.showTradingSupplyGoodsLookInfoActivity(pushData.getBusinessId());
                } else {
                    ARouterUtil.showTradingBuyGoodsLookInfoActivity(pushData.getBusinessId());
                }
                break;
            case 35://妙店
                ARouterUtil.showMineMiaoShopActivity(pushData.getBusinessId());
                break;
            case 36://意见反馈
                if (MmtUtil.isLogin()) {
                    CommonUserFeedBackActivity.show(CommonPushDialogActivity.this);
                }
                break;
            case 37://跳转至编辑求购
                if (MmtUtil.isLogin()) {
                    ARouterUtil.showEditRequestBuyActivity(pushData.getBusinessId());
                }
                break;
            case 38://首页-圈子
                // Types 38, 43, 47, 48, 54 and 58 do not navigate directly. They post an event on
                // the default EventBus for whichever subscriber is registered to act on it.
                BaseEvent event38 = new BaseEvent();
                event38.setEventType(BaseEvent.Type.GOTO_COMMUNITY);
                EventBus.getDefault().post(event38);
                break;
            case 53:// 推广开户页面
                if (MmtUtil.isLogin()) {
                    ARouterUtil.showMinePeoplePromoteActivity();
                }
                break;
            case 52: //任务中心
                if (MmtUtil.isLogin()) {
                    ARouterUtil.showMineTaskCenterActivity();
                }
                break;
            case 51: //上传大文件
                CommonUploadBigFileActivity.Companion.show(CommonPushDialogActivity.this);
                break;
            case 39://协会认证状态
                // For type 39, a title containing "未通过" opens the apply page with the alert as the
                // reason. Otherwise, an empty identState or "0" opens the apply page with null,
                // "1" opens the success page with 0, "2" opens it with 1, and other values open
                // nothing.
                if (TextUtils.isEmpty(pushData.getTitle()) == false && pushData.getTitle().contains("未通过")) {
                    ARouterUtil.showMineAssociationApplyActivity(pushData.getAlert());
                } else {
                    if (TextUtils.isEmpty(pushData.getIdentState())) {
                        ARouterUtil.showMineAssociationApplyActivity(null);
                    } else if (pushData.getIdentState().equals("0")) {//待上传
                        ARouterUtil.showMineAssociationApplyActivity(null);
                    } else if (pushData.getIdentState().equals("1")) {
                        ARouterUtil.showMineAssociationCerSuccessActivity(0);
                    } else if (pushData.getIdentState().equals("2")) {
                        ARouterUtil.showMineAssociationCerSuccessActivity(1);
                    }
                }
                break;
            case 40://个人积分
                if (MmtUtil.isLogin()) {
                    ARouterUtil.showMinePointActivity(0);
                }
                // For types 40 to 50, setRed runs whether or not the user is logged in, so a push
                // is marked read even when its page was not opened.
                MmtUtil.setRed(this, pushData.getBusinessId());
                break;
            case 41://个人实名认证
                if (MmtUtil.isLogin()) {
                    ARouterUtil.showMineCertificationActivity();
                }
                MmtUtil.setRed(this, pushData.getBusinessId());
                break;
            case 42://推送 购买通讯录
                if (MmtUtil.isLogin()) {
                    ARouterUtil.showChatBookActivty(0);
                }
                MmtUtil.setRed(this, pushData.getBusinessId());
                break;
            case 43:
                BaseEvent event43 = new BaseEvent();
                event43.setEventType(BaseEvent.Type.TO_HOME_LYL);
                EventBus.getDefault().post(event43);
                MmtUtil.setRed(this, pushData.getBusinessId());
                break;
            case 44://推送 公告消息
                if (MmtUtil.isLogin()) {
                    ARouterUtil.showChatInteractionMessageActivity();
                }
                MmtUtil.setRed(this, pushData.getBusinessId());
                break;
            case 45://推送 我的特权
                if (MmtUtil.isLogin()) {
                    ARouterUtil.showMinePrivilegeActivity();
                }
                MmtUtil.setRed(this, pushData.getBusinessId());
                break;
            case 46://推送 服务站
                ARouterUtil.showHomeServiceStationActivity();
                MmtUtil.setRed(this, pushData.getBusinessId());
                break;
            case 47://推送 关注
                BaseEvent event47 = new BaseEvent();
                event47.setEventType(BaseEvent.Type.GOTO_COMMUNITY_ATTENTION);
                EventBus.getDefault().post(event47);
                MmtUtil.setRed(this, pushData.getBusinessId());
                // Cases 47 and 48 finish inside the switch, and doConfirm then calls finish once
                // more after confirmDeal returns.
                finish();
                break;
            case 48://推送 要闻
                BaseEvent event48 = new BaseEvent();
                event48.setEventType(BaseEvent.Type.GOTO_COMMUNITY_HEADLINE);
                EventBus.getDefault().post(event48);
                MmtUtil.setRed(this, pushData.getBusinessId());
                finish();
                break;
            case 49://推送 看商圈
                if (MmtUtil.isLogin()) {
                    UserData userData = MmtUtil.getUserData();
                    // Only VIP values "1", "2" and "3" open the page directly. A null user, an
                    // empty VIP value or any other value calls getBusinessSee instead.
                    if (userData == null || TextUtils.isEmpty(userData.getVip())) {
                        MmtUtil.getBusinessSee();
                    } else if (userData.getVip().equals("1") || userData.getVip().equals("2") || userData.getVip().equals("3")) {
                        ARouterUtil.showMineBusinessSeeActivity();
                    } else {
                        MmtUtil.getBusinessSee();
                    }
                }
                MmtUtil.setRed(this, pushData.getBusinessId());
                break;
            case 50://推送 商圈通讯录
                if (MmtUtil.isLogin()) {
                    ARouterUtil.showMineBusinessStaffActivity();
                }
                MmtUtil.setRed(this, pushData.getBusinessId());
                break;
            case 54:
                BaseEvent event54 = new BaseEvent();
                // Posts the same event type as case 48 but, unlike 48, does not mark the push
                // read.
                event54.setEventType(BaseEvent.Type.GOTO_COMMUNITY_HEADLINE);//跳转至圈子
                EventBus.getDefault().post(event54);
                break;
            case 56://推送资格认证
                if (MmtUtil.isLogin()) {
                    // For type 56, only identState "1" opens the result page with 2. Empty and all
                    // other values open the introduction page with false.
                    if (TextUtils.isEmpty(pushData.getIdentState())) {
                        ARouterUtil.showMineQualificationIntroduceActivity(false);
                    } else if (pushData.getIdentState().equals("1")) {    //已认证
                        ARouterUtil.showMineQualificationResultActivity(2);
                    } else {
                        ARouterUtil.showMineQualificationIntroduceActivity(false);
                    }
                }

                break;
            case 0:             // 大厅推送消息
                // Reached only when the push type parses to exactly 0.
                ARouterUtil.showMineOfferReceiveActivity(pushData.getBusinessId());//领取成功
                break;
            case 57://采购订单
                ARouterUtil.showTradingPurchaseOrderActivity(pushData.getBusinessId(), "", "");//采购订单详情
                break;
            case 58://去首页
                BaseEvent event58 = new BaseEvent();
                event58.setEventType(BaseEvent.Type.GOTO_HOME);
                EventBus.getDefault().post(event58);
                // Posts the home event first, then calls backHome on the application context.
                ContextUtils.getAppContext().backHome();
                break;
            case 59://跳转至识别
                //校验权限
                if (CommonCheckPermissionActivity.checkPermission(CommonPushDialogActivity.this, Manifest
                        .permission.CAMERA) && CommonCheckPermissionActivity.checkPermission(CommonPushDialogActivity.this, Manifest
                        .permission.RECORD_AUDIO)) {
                    CommonPlantIdentifyActivity.show(CommonPushDialogActivity.this);
                } else {//请求权限
                    MmtUtil.checkPermissions(CommonPushDialogActivity.this, Constants.PERMISSION_CAMERA_Audio_CODE);
                }
                break;
            case 60://首页地图找单
                if (MmtUtil.isLogin()) {
                    ARouterUtil.showHomeMapFindActivity();
                }
                break;
            case 61://圈子资讯
                ARouterUtil.showCommunityInformationActivity();
                break;
            case 62://行情
                if (MmtUtil.isLogin()) {
                    // Opens a fixed web address with the "通知" and "行情" labels, and only for a
                    // logged-in user.
                    CommonLinkDetailActivity.showPage(CommonPushDialogActivity.this, "https://wechat.seedling.example/share/html/market.html", "通知", "行情");//行情
                }
                break;
            case 63://发布供货
                if (MmtUtil.isLogin()) {
                    ARouterUtil.showPublishClassifySelectActivity(1);
                }
                break;
            case 64://发布求购
                if (MmtUtil.isLogin()) {
                    ARouterUtil.showPublishClassifySelectActivity(2);
                }
                break;
            case 65://拍照
                if (MmtUtil.isLogin()) {
                    //拍照与录制视频权限
                    String[] permissionVideo = {Manifest.permission.CAMERA,
                            Manifest.permission.RECORD_AUDIO};
                    String[] permissionsNameVideo = {"相机", "录音"};  // 权限名称
                    // On Android 6.0 and later, the runtime permission check is used. Below that,
                    // the CheckCameraAudioPermission probes are used instead, and if they fail
                    // nothing opens and no permission request is made.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) { // 6.0以上
                        // 相机权限
                        if (CommonCheckPermissionActivity.checkPermission(CommonPushDialogActivity.this, Manifest
                                .permission.CAMERA) && CommonCheckPermissionActivity.checkPermission(CommonPushDialogActivity.this, Manifest
                                .permission.RECORD_AUDIO)) {
                            // Navigates by a route path string directly rather than through an
                            // ARouterUtil helper, so a change to that route must be made here as
                            // well.
                            ARouter.getInstance()
                                    .build("/Publish/PublishCameraActivity")
                                    .navigation();
                        } else {//请求权限
                            MmtUtil.checkPermissions(CommonPushDialogActivity.this, Constants.PERMISSION_CAMERA_Audio_CODE);
                        }
                    } else {
                        if (CheckCameraAudioPermission.isHasCameraPermission() && CheckCameraAudioPermission.isHasAudioPermission(CommonPushDialogActivity.this)) {
                            // 相机权限与录制视频权限 已获取
                            ARouter.getInstance()
                                    .build("/Publish/PublishCameraActivity")
                                    .navigation();
                        }
                    }
                }
                break;
            case 66://消息中心
                if (MmtUtil.isLogin()) {
                    ARouterUtil.showChatMessageCenterActivity();
                }
                break;
            case 67://电话通知
                if (MmtUtil.isLogin()) {
                    ARouterUtil.showChatCallActivty();
                }
                break;
            case 68://妙店小二服务中心-妙店小二商城编辑
                if (MmtUtil.isLogin()) {
                    ARouterUtil.showMineMiaoShopEditorActivity();
                }
                break;
            case 69://诚信体验金认证
                if (MmtUtil.isLogin()) {
                    ARouterUtil.showMineIntegrityActivity();
                }
                break;
            case 70://妙店小二介绍页面
                if (MmtUtil.isLogin()) {
                    ARouterUtil.showHomeServiceIntroduceActivity();
                }
                break;
            case 71://放心消费
                if (MmtUtil.isLogin()) {
                    ARouterUtil.showMineAssureCertificationActivity();
                }
                break;
            case 72:
                if (MmtUtil.isLogin()) {
                    CommonLinkDetailActivity.show(CommonPushDialogActivity.this, InterfaceUrl.KTKH, "推送");
                }
                break;
            case 73://银行卡绑定页面
                if (MmtUtil.isLogin()) {
                    ARouterUtil.showMineBankCardActivity();
                }
                break;
            case 74://普通商户的商户管理页面
                if (MmtUtil.isLogin()) {
                    ARouterUtil.showMineShopManagementActivity();
                }
                break;
            case 75:
                //商学院H5
                CommonLinkDetailActivity.show(CommonPushDialogActivity.this, "http://app.seedling.example/nurserystock/app/video/index.html#/business-school", "推送");
                break;
            case 76://跳转设置页面
                ARouterUtil.showMineSettingActivity();
                break;
            case 77://跳转访客记录页面
                if (MmtUtil.isLogin()) {
                    ARouterUtil.showMineVisitorRecordActivity();
                }
                break;
            case 78://全部-供货大厅
                // Cases 25, 78 and 80 call different overloads of the supply-hall helper: 25
                // passes only "0", 78 passes "0" and 1, and 80 passes only 1.
                ARouterUtil.showHomeSupplyHallActivity("0", 1);
                break;
            case 79://收藏详情
                if (MmtUtil.isLogin()) {
                    ARouterUtil.showMineCollectActivity();
                }
                break;
            case 80://求购-采购大厅
                // Opens without a login check, like cases 78 and 25.
                ARouterUtil.showHomeSupplyHallActivity(1);
                break;
            case 85://手机实名认证
                // Opens the phone real-name page without a login check and without marking the
                // push read.
                ARouterUtil.showMinePhoneRealNameIdCardActivity();
                break;
            case 86:
                ARouterUtil.showHomeHmcSupplyHallActivity();
                break;
            default:
                break;
        }
    }
}
