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

/**
 * Static helpers for login checks, page navigation, ad jump dispatch and small server calls.
 */
public class MmtUtil {

    /**
     * Logged in means the stored user id is neither "0" nor empty.
     */
    public static boolean isLogin() {
        String temp = PreferencesManager.getInstance().getUserId();
        return !temp.equals("0") && !TextUtils.isEmpty(temp);
    }

    /**
     * 判断是否登录, 未登录去登录页面
     */
    public static boolean isLogin(Context context) {
        // When logged out, this starts the login request with mode 0 and reports false, so callers
        // stop their own flow.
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
        // Only an exact match counts. A longer text that contains one of these words returns
        // false.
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
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, targetClass);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        // The first attempt starts the activity without extra flags. If it throws, which Android
        // does when a non-Activity context starts an activity without FLAG_ACTIVITY_NEW_TASK, the
        // call is retried once with that flag. A second failure is not caught and propagates to
        // the caller.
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
        if (context == null) {
            return;
        }
        // Only an Activity context can start for result. Any other context is ignored silently.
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
        // 0 means no jump. Unknown values also fall through to doing nothing.
        if (jumpTypeValue == 0) {
            return;
        }

        switch (jumpTypeValue) {
            case 6:
                String[] name = new String[]{"定位"};
                String[] permission = new String[]{Manifest.permission.ACCESS_FINE_LOCATION};

                // The map page opens only if checkPermissions returns true on this call.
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
                // Requires the context to be an Activity. The case falls into default, which only
                // breaks.
                showOpenNotification((Activity) context);
            default:
                break;
        }
    }

    /**
     * 广告类型跳转页面
     */
    public static void startAdvertisementActivity(Context context, AdvManageBean advManageBean, String content) {
        // targetType is matched as a string. An empty type shows a toast, and an unmatched type
        // does nothing.
        String targetType = advManageBean.getTargetType();
        String targetUrl = advManageBean.getTargetUrl();
        if (TextUtils.isEmpty(targetType)) {
            MessageUtil.showToast("targetType为空");
            return;
        }
        if (targetType.equals("0")) {
            // Type "0" with an empty URL does nothing.
            if (!TextUtils.isEmpty(targetUrl)) {
                CommonLinkDetailActivity.show(context, targetUrl, content);
            }
        } else if (targetType.equals("1")) {
            ARouterUtil.showTradingSupplyActivity(targetUrl);
        } else if (targetType.equals("2")) {
            ARouterUtil.showTradingBuyActivity(targetUrl);
        } else if (targetType.equals("3")) {
            ARouterUtil.showMineMiaoShopActivity(targetUrl);
        } else if (targetType.equals("5")) {  //聊天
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
            // Unlike most branches, which use the silent isLogin(), this one prompts the login
            // page when logged out. Type 49 does the same.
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
            // Event-type branches only post on the default EventBus. Navigation is left to whoever
            // subscribes.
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
            if (isLogin(context)) {
                UserData userData = getUserData();
                // A missing user or empty vip goes straight to the price dialog. Only vip "1", "2"
                // or "3" opens the page, and any other value also falls back to the price dialog.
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
            ARouterUtil.showTradingPurchaseOrderActivity(targetUrl, "", "");
        } else if (targetType.equals("59")) {  //花木识别
            // Permission checks and the launch use the app's current activity, not the context
            // argument.
            if (CommonCheckPermissionActivity.checkPermission(ContextUtils.getAppContext().getCurrentActivity(), Manifest.permission.CAMERA) &&
                    CommonCheckPermissionActivity.checkPermission(ContextUtils.getAppContext().getCurrentActivity(), Manifest.permission.RECORD_AUDIO)
            ) {
                CommonPlantIdentifyActivity.show(ContextUtils.getAppContext().getCurrentActivity());
            } else {
                // The request code passed here lets the permission result be matched to camera and
                // audio.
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
                // From API 23 on, permissions are checked at runtime and requested when missing.
                // Below that, the helper probes are used, and nothing happens if either is
                // missing.
                if (Build.VERSION.SDK_INT >= 23) {
                    if (CommonCheckPermissionActivity.checkPermission(ContextUtils.getAppContext().getCurrentActivity(), Manifest.permission.CAMERA)
                            && CommonCheckPermissionActivity.checkPermission(ContextUtils.getAppContext().getCurrentActivity(), Manifest.permission.RECORD_AUDIO)
                    ) {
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
            ARouterUtil.showHomeSupplyHallActivity("0", 1);
        } else if (targetType.equals("79")) {
            //收到的报价
            if (isLogin()) {
                ARouterUtil.showMineOfferReceiveActivity(targetUrl);
            }
        } else if (targetType.equals("80")) {
            //实名认证
            if (isLogin()) {
                // getUserData() is dereferenced without a null check here. An empty flag counts as
                // "0", and only "2" opens the success page.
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
                String verifyCorp = getUserData().getVerifyCorp();
                if (TextUtils.isEmpty(verifyCorp)) {
                    verifyCorp = "0";
                }
                // Values other than "0", "1" and "2" do nothing.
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
                // Empty, "0" and any unknown value all open the introduce page. "1" and "2" open
                // the result page with that same number.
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
            ARouterUtil.showHomeSupplyHallActivity(1); // 苗木头条
        } else if (targetType.equals("85")) {
            ARouterUtil.showMinePhoneRealNameIdCardActivity(); // 实名绑定
        } else if (targetType.equals("86")) {
            ARouterUtil.showHomeHmcSupplyHallActivity(); // 苗木城
        } else if (targetType.equals("7")) {
            try {

                // When WeChat is not installed, a dialog is shown and no request is sent.
                if (!isWeixinAvilible(ContextUtils.getAppContext())) {
                    MessageUtil.showNoWechatDialog(ContextUtils.getAppContext());
                    return;
                }

                String wx_id = "YOUR_MINI_PROGRAM_ID";
                // A non-empty user name from the ad replaces the default mini program id.
                if (!TextUtils.isEmpty(advManageBean.getUserName())) {
                    wx_id = advManageBean.getUserName();
                }
                // An empty targetUrl sends nothing. Any exception from building or sending the
                // request is caught and only printed.
                if (!TextUtils.isEmpty(targetUrl)) {
                    WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                    req.userName = wx_id;            // 填小程序原始id
                    req.path = targetUrl;                  //拉起小程序页面的可带参路径，不填默认拉起小程序首页
                    req.miniprogramType = InterfaceUrl.miniprogramType;// 可选打开 开发版，体验版和正式版
                    CommonWXUtil.getWXApi(context).sendReq(req);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    /**
     * The response is parsed as PrivilegeData and its goods list is iterated without a null check.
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
                // Posts type 0 to the privilege endpoint and shows the merchant-find dialog with
                // whatever prices came back. A null parse result shows nothing. The dialog is
                // attached to the current activity, not to a passed context.
                PrivilegeData privilegeData = (PrivilegeData) GsonUtil.parseObject(result, PrivilegeData.class);
                if (privilegeData == null) {
                    return;
                }
                List<GoodsData> goods = privilegeData.getGoods();
                String price37 = null;
                String price14 = null;
                String price13 = null;
                // Within each group the last matching entry wins. Types 14 and 15 share price14,
                // and 37 and 38 share price37. A group with no match stays null and is passed to
                // the dialog as null.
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
     * Fire-and-forget: failures, error messages and responses are all ignored.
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
        // Only the last 11 characters are kept. For example, "+8613812345678" (14 chars) becomes
        // substring(3, 14) = "13812345678". A null or empty phone omits the "phone" key but the
        // request is still posted, and every callback ignores the outcome.
        if (!TextUtils.isEmpty(phone)) {
            int length = phone.length();
            if (length > 11) {
                phone = phone.substring(length - 11, length);
            }
        }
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
        // Values containing "null" or "--" are not saved, so the previously stored address is
        // kept.
        if (!TextUtils.isEmpty(localAdress)) {
            if (!localAdress.contains("null") && !localAdress.contains("--")) {
                PreferencesManager.getInstance().setLocalAdress(localAdress);
            }
        }
    }

    //得到当前定位
    public static String getLocalAdress() {
        String localAdress = PreferencesManager.getInstance().getLocalAdress();
        // The same filter is applied on read, so a stored value with "null" or "--" comes back as
        // "".
        if (localAdress.contains("--") || localAdress.contains("null")) {
            localAdress = "";
        }
        return localAdress;
    }

}
