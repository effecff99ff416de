/*
 * Opens app screens through ARouter's singleton router. Each static helper builds a route path,
 * packs its arguments into a Bundle under fixed string keys and calls navigation(). Most helpers
 * navigate straight away; a few first check for an empty id, the login and phone-binding state,
 * runtime permissions, network state or the current user id. One helper makes a server request and
 * chooses the route in its callback. The class keeps no state of its own and reads shared state
 * only through PreferencesManager, the default EventBus and the router, so helpers can be called
 * in any order.
 */
package com.valvator.commonlibrary.utils;

import android.Manifest;
import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.aliyun.svideosdk.common.struct.common.VideoQuality;
import com.aliyun.svideosdk.common.struct.encoder.VideoCodecs;
import com.valvator.commonlibrary.activity.CommonCheckPermissionActivity;
import com.valvator.commonlibrary.data.LookGoodsDetailsData;
import com.valvator.commonlibrary.data.LookSeeGoodsDetailsData;
import com.valvator.commonlibrary.data.ReadingData;
import com.valvator.commonlibrary.data.SuppProductsData;
import com.valvator.commonlibrary.event.BaseEvent;
import com.valvator.commonlibrary.model.ImmediatelyPriceData;
import com.valvator.commonlibrary.model.PublishSupplyData;
import com.valvator.commonlibrary.net.OkHttpManager;
import com.valvator.commonlibrary.net.ResultBack;
import com.valvator.commonlibrary.storage.PreferencesManager;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * No fields and only static methods. The route strings and bundle keys here must match exactly
 * what each target screen reads, so renaming a key on one side alone drops that argument without
 * any error.
 */
public class ARouterUtil {

    /**
     * Uses navigation() with no Activity, so the router starts the screen from its own context and
     * no result comes back to the caller.
     */
    public static void showHomeMainActivity() {
        ARouter.getInstance().build("/Home/HomeMainActivity").navigation();
    }

    public static void showCommonLinkDetailActivity(String path, String title) {
        // A null or empty path returns before any URL is built, so no web screen opens for a
        // missing link.
        if (TextUtils.isEmpty(path)) {
            return;
        }
        Bundle bundle = new Bundle();
        // The base address comes from InterfaceUrl.getZHWebUrl and a fixed upPage parameter is
        // joined with "&", so the base address is expected to already contain a query string. The
        // finished URL is the only extra the web screen receives, under "URL_KEY".
        String url = InterfaceUrl.getZHWebUrl(path) + "&upPage=手机通知栏进入的会员页";
        bundle.putString("URL_KEY", url);
        ARouter.getInstance().build("/Common/CommonLinkDetailActivity").with(bundle).navigation();
    }

    public static void showHomeMapFindActivity() {
        ARouter.getInstance().build("/Home/HomeMapFindActivity").navigation();
    }

    public static void showHomeMemberElegantActivity() {
        ARouter.getInstance().build("/Home/HomeMemberElegantActivity").navigation();
    }

    public static void showHomeServiceStationActivity() {
        ARouter.getInstance().build("/Home/HomeServiceStationActivity").navigation();
    }

    public static void showHomeServiceIntroduceActivity() {
        ARouter.getInstance().build("/Home/HomeServiceIntroduceActivity").navigation();
    }

    /**
     * First of several overloads that open the same supply hall route. They differ only in which
     * keys they put, and a key an overload does not put is simply absent from the bundle. Here the
     * caller decides "status".
     */
    public static void showHomeSupplyHallActivity(String status) {
        Bundle bundle = new Bundle();
        bundle.putString("status", status);
        ARouter.getInstance().build("/Home/HomeSupplyHallActivity").with(bundle).navigation();
    }

    /**
     * Carries the three product identifiers and always sets "status" to "0", whatever the caller's
     * context.
     */
    public static void showHomeSupplyHallActivity(String productname, String productId, String categoryId) {
        Bundle bundle = new Bundle();
        bundle.putString("productname", productname);
        bundle.putString("productId", productId);
        bundle.putString("categoryId", categoryId);
        bundle.putString("status", "0");
        ARouter.getInstance().build("/Home/HomeSupplyHallActivity").with(bundle).navigation();
    }

    /**
     * Caller-chosen status plus an int under "isClearing"; the parameter is named type but the key
     * is "isClearing".
     */
    public static void showHomeSupplyHallActivity(String status, int type) {
        Bundle bundle = new Bundle();
        bundle.putString("status", status);
        bundle.putInt("isClearing", type);
        ARouter.getInstance().build("/Home/HomeSupplyHallActivity").with(bundle).navigation();
    }

    /**
     * Status is fixed to "0" and the int argument goes under the key "isZicai".
     */
    public static void showHomeSupplyHallActivity(int type) {
        Bundle bundle = new Bundle();
        bundle.putString("status", "0");
        bundle.putInt("isZicai", type);
        ARouter.getInstance().build("/Home/HomeSupplyHallActivity").with(bundle).navigation();
    }

    public static void showHomeHmcSupplyHallActivity() {
        Bundle bundle = new Bundle();
        // The Bundle is empty, so this behaves the same as navigating with no extras.
        ARouter.getInstance().build("/Home/HomeCloudSupplyHallActivity").with(bundle).navigation();
    }

    public static void showHomeSupplyVarietiesActivity(SuppProductsData data) {
        Bundle bundle = new Bundle();
        // putSerializable requires SuppProductsData to be Serializable. The object is serialized
        // into the launch extras, so the target receives a copy, not the caller's instance.
        bundle.putSerializable("data", data);
        ARouter.getInstance().build("/Home/HomeSupplyVarietiesActivity").with(bundle).navigation();
    }

    /**
     * Same three product keys as the supply hall overload, but no "status" key is set for the buy
     * hall route.
     */
    public static void showHomeBuyHallActivity(String productname, String productId, String categoryId) {
        Bundle bundle = new Bundle();
        bundle.putString("productname", productname);
        bundle.putString("productId", productId);
        bundle.putString("categoryId", categoryId);
        ARouter.getInstance().build("/Home/HomeBuyHallActivity").with(bundle).navigation();
    }

    public static void showMineBusinessOfferActivity() {
        ARouter.getInstance().build("/Mine/MineBusinessOfferActivity").navigation();
    }

    public static void showMineIntegrityActivity() {
        ARouter.getInstance().build("/Mine/MineIntegrityActivity").navigation();
    }

    public static void showMineCollectActivity() {
        ARouter.getInstance().build("/Mine/MineCollectActivity").navigation();
    }

    /**
     * Product name and caller status only; no identifiers, so the target gets just the name to
     * work from.
     */
    public static void showHomeSupplyHallActivity(String productname, String status) {
        Bundle bundle = new Bundle();
        bundle.putString("productname", productname);
        bundle.putString("status", status);
        ARouter.getInstance().build("/Home/HomeSupplyHallActivity").with(bundle).navigation();
    }

    /**
     * Adds "isVoice" on top of the name and status overload; everything else matches the overload
     * above.
     */
    public static void showHomeSupplyHallActivity(String productname, String status, boolean isVoice) {
        Bundle bundle = new Bundle();
        bundle.putString("productname", productname);
        bundle.putString("status", status);
        bundle.putBoolean("isVoice", isVoice);
        ARouter.getInstance().build("/Home/HomeSupplyHallActivity").with(bundle).navigation();
    }

    public static void showHomeFootPrintActivity() {
        ARouter.getInstance().build("/Home/HomeFootPrintActivity").navigation();
    }

    public static void showCompanyCertificationActivity() {
        ARouter.getInstance().build("/Mine/MineCompanyCertificationActivity").navigation();
    }

    public static void showMineCompanyIntroduceActivity() {
        ARouter.getInstance().build("/Mine/MineCompanyIntroduceActivity").navigation();
    }

    public static void showRelnameCertificationActivity() {
        ARouter.getInstance().build("/Mine/MineRelnameIdCardCertificationActivity").navigation();
    }

    /**
     * Uses a different route from showRelnameCertificationActivity. It passes the supply id, an
     * int edit flag and a score string under keys the target must read with matching types.
     */
    public static void showPublishRelnameCertificationActivity(String supplyId, int isEdit, String score) {
        Bundle bundle = new Bundle();
        bundle.putString("supplyId", supplyId);
        bundle.putInt("isEdit", isEdit);
        bundle.putString("score", score);
        ARouter.getInstance().build("/Mine/MineRelnameCertificationActivity").with(bundle).navigation();
    }

    public static void showMineBusinessStaffActivity() {
        ARouter.getInstance().build("/Mine/MineBusinessStaffActivity").navigation();
    }

    public static void showMineCollectNoticeActivity() {
        ARouter.getInstance().build("/Mine/MineCollectNoticeActivity").navigation();
    }

    /**
     * navigation(activity, requestCode) starts the screen for a result. The result is delivered to
     * that Activity's onActivityResult with the same requestCode, so a live Activity must be
     * passed.
     */
    public static void showMineSendGoodsActivity(Activity activity, int requestCode) {
        ARouter.getInstance().build("/Mine/MineSendGoodsActivity").navigation(activity, requestCode);
    }

    /**
     * The reason string is passed even when null or empty; no check is made here.
     */
    public static void showMineAssociationApplyActivity(String reason) {
        Bundle bundle = new Bundle();
        bundle.putString("reason", reason);
        ARouter.getInstance().build("/Mine/MineAssociationApplyActivity").with(bundle).navigation();
    }

    /**
     * The isFee argument is stored under the key "status", not under a key named after the
     * parameter.
     */
    public static void showMineAssociationCerSuccessActivity(int isFee) {
        Bundle bundle = new Bundle();
        bundle.putInt("status", isFee);
        ARouter.getInstance().build("/Mine/MineAssociationCerSuccessActivity").with(bundle).navigation();
    }

    public static void showMineCompanyAuditActivity() {
        ARouter.getInstance().build("/Mine/MineCompanyAuditActivity").navigation();
    }

    /**
     * Int status passed as is; both result screens below read it under "status".
     */
    public static void showMineQualificationResultActivity(int status) {
        Bundle bundle = new Bundle();
        bundle.putInt("status", status);
        ARouter.getInstance().build("/Mine/MineQualificationResultActivity").with(bundle).navigation();
    }

    public static void showMineCollectResultActivity(int status) {
        Bundle bundle = new Bundle();
        bundle.putInt("status", status);
        ARouter.getInstance().build("/Mine/MineCollectResultActivity").with(bundle).navigation();
    }

    /**
     * The boolean goes under "isRen" for the introduce screen.
     */
    public static void showMineQualificationIntroduceActivity(boolean isRen) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("isRen", isRen);
        ARouter.getInstance().build("/Mine/MineQualificationIntroduceActivity").with(bundle).navigation();
    }

    public static void showMineBusinessSeeActivity() {
        ARouter.getInstance().build("/Mine/MineBusinessSeeActivity").navigation();
    }

    public static void showMineTaskCenterActivity() {
        ARouter.getInstance().build("/Mine/MineTaskCenterActivity").navigation();
    }

    /**
     * The certification success helpers all share one route and differ only in the "type" string:
     * "1" assure, "2" company, "3" real-name, and "4" for both this method and
     * showServiceStationCertificationSuccessActivity. A new kind needs a value the target already
     * handles.
     */
    public static void showServiceCertificationSuccessActivity() {
        Bundle bundle = new Bundle();
        bundle.putString("type", "4");
        ARouter.getInstance().build("/Mine/MineCertificationSuccessActivity").with(bundle).navigation();
    }

    public static void showRelnameCertificationSuccessActivity() {
        Bundle bundle = new Bundle();
        bundle.putString("type", "3");
        ARouter.getInstance().build("/Mine/MineCertificationSuccessActivity").with(bundle).navigation();
    }

    public static void showAssureCertificationSuccessActivity() {
        Bundle bundle = new Bundle();
        bundle.putString("type", "1");
        ARouter.getInstance().build("/Mine/MineCertificationSuccessActivity").with(bundle).navigation();
    }

    public static void showCompanyCertificationSuccessActivity() {
        Bundle bundle = new Bundle();
        bundle.putString("type", "2");
        ARouter.getInstance().build("/Mine/MineCertificationSuccessActivity").with(bundle).navigation();
    }

    public static void showServiceStationCertificationSuccessActivity() {
        Bundle bundle = new Bundle();
        bundle.putString("type", "4");
        ARouter.getInstance().build("/Mine/MineCertificationSuccessActivity").with(bundle).navigation();
    }

    public static void showMineAssureCertificationActivity() {
        ARouter.getInstance().build("/Mine/MineAssureCertificationActivity").navigation();
    }

    /**
     * The id argument is stored as "answerUserId", alongside the caller's user id under
     * "callUserId".
     */
    public static void showMineRecentCallDetailActivity(String id, String callUserId) {
        Bundle bundle = new Bundle();
        bundle.putString("answerUserId", id);
        bundle.putString("callUserId", callUserId);
        ARouter.getInstance().build("/Mine/MineRecentCallDetailActivity").with(bundle).navigation();
    }

    public static void showMineRelnameIntroduceActivity() {
        ARouter.getInstance().build("/Mine/MineRelnameIntroduceActivity").navigation();
    }

    public static void showChatCallActivty() {
        ARouter.getInstance().build("/Chat/ChatCallActivity").navigation();
    }

    /**
     * The item index is passed as an int; the range is not checked here.
     */
    public static void showChatBookActivty(int item) {
        Bundle bundle = new Bundle();
        bundle.putInt("item", item);
        ARouter.getInstance().build("/Chat/ChatBookActivity").with(bundle).navigation();
    }

    public static void showChatWxAccountActivity() {
        ARouter.getInstance().build("/Chat/ChatWxAccountActivity").navigation();
    }

    /**
     * Despite its Mine name, this overload opens a Trading route for a result. The no-argument
     * overload of the same name opens the Mine hot/top route instead.
     */
    public static void showMineSupplyHotSelectActivity(Activity activity, int requestCode) {
        ARouter.getInstance().build("/Trading/TradingSupplyChooseActivity").navigation(activity, requestCode);
    }

    /**
     * Fixed extras: "relevance" false and "type" 10. The screen opens without a request code, so
     * nothing is returned.
     */
    public static void showMineSupplyTopSelectActivity() {
        Bundle bundle = new Bundle();
        bundle.putBoolean("relevance", false);
        bundle.putInt("type", 10);
        ARouter.getInstance().build("/Mine/MineSupplyHotTopActivity").with(bundle).navigation();
    }

    public static void showMineEvaluateInitiativeActivity() {
        ARouter.getInstance().build("/Mine/MineEvaluateInitiativeActivity").navigation();
    }

    public static void showMineShopManagementActivity() {
        ARouter.getInstance().build("/Mine/MineShopManagementActivity").navigation();
    }

    public static void showMineCollectUpgradeActivity() {
        ARouter.getInstance().build("/Mine/MineCollectUpgradeActivity").navigation();
    }

    public static void showMineModifyAvatarActivity(String avatar) {
        Bundle bundle = new Bundle();
        bundle.putString("avatar", avatar);
        ARouter.getInstance().build("/Mine/MineModifyAvatarActivity").with(bundle).navigation();
    }

    /**
     * Both values are passed as strings; "response" is forwarded as the caller received it.
     */
    public static void showMineCouponPay(String businessType, String response) {
        Bundle bundle = new Bundle();
        bundle.putString("businessType", businessType);
        bundle.putString("response", response);
        ARouter.getInstance().build("/Mine/MineHotPromotionPayActivity").with(bundle).navigation();
    }

    /**
     * Same "response" string as the pay screen, but started for a result so the chosen coupon can
     * come back to the activity under requestCode.
     */
    public static void showMineCoupon(String response, Activity activity, int requestCode) {
        Bundle bundle = new Bundle();
        bundle.putString("response", response);
        ARouter.getInstance().build("/Mine/MineCouponsActivity").with(bundle).navigation(activity, requestCode);
    }

    /**
     * "type" is always 0 here, and the map screen is started for a result under requestCode.
     */
    public static void showMapLocation(Activity activity, int requestCode) {
        Bundle bundle = new Bundle();
        bundle.putInt("type", 0);
        ARouter.getInstance().build("/Home/HomeMapLocationActivity").with(bundle).navigation(activity, requestCode);
    }

    public static void showShopMapLocation(Activity mActivity, String lngAndLat,int requestCode) {
        // Navigation happens only when fine location permission is already granted.
        if (CommonCheckPermissionActivity.checkPermission(mActivity, Manifest.permission.ACCESS_FINE_LOCATION)) {
            // A null location becomes "", so the target always finds a non-null string under
            // "businessLngAndLat".
            if (TextUtils.isEmpty(lngAndLat)) {
                lngAndLat = "";
            }
            Bundle bundle = new Bundle();
            bundle.putString("businessLngAndLat", lngAndLat);
            ARouter.getInstance().build("/Home/HomeShopMapLocationActivity").with(bundle).navigation(mActivity,requestCode);
        } else {
            // Without permission it hands off to MmtUtil.checkPermissions with the shop-location
            // code and opens nothing in this call. The screen has to be requested again after the
            // permission result arrives.
            MmtUtil.checkPermissions(mActivity, Constants.PERMISSION_SHOP_LOCATION_CODE);
        }
    }

    public static void showPublishPickerActivity(Activity activity, int requestCode) {
        Bundle bundle = new Bundle();
        // 30 * 1024 * 1024L = 31,457,280. The L suffix makes the product a long, which matches
        // putLong. The other picker settings below are fixed constants.
        bundle.putLong("max_select_size", 30 * 1024 * 1024L);
        bundle.putInt("select_mode", 101);
        bundle.putBoolean("isMultitude", false);//是否多选
        bundle.putInt("max_select_count", 5);
        bundle.putInt("start_select_count", 0);
        bundle.putBoolean("camera", true);
        bundle.putBoolean("isChat", true);
        ARouter.getInstance().build("/Publish/PublishPickerActivity").with(bundle).navigation(activity, requestCode);
    }

    /**
     * Only the video path and the chat flag vary; the encoding and crop settings are fixed for
     * every caller.
     */
    public static void showPublishVideoCropActivity(Activity mActivity, String videoPath,boolean isChat, int requestCode) {
        Bundle bundle = new Bundle();
        bundle.putString("video_path", videoPath);
        bundle.putInt("video_resolution", 2);
        // The quality and codec enums come from the short-video SDK and are stored with
        // putSerializable, which works because Java enums are Serializable.
        bundle.putSerializable("video_quality", VideoQuality.HD);
        bundle.putInt("video_gop", 5);
        bundle.putInt("video_bitrate", 2000000);
        bundle.putInt("video_framerate", 25);
        bundle.putInt("video_ratio", 2);
        // 30 * 1000 = 30,000 and 7 * 1000 = 7,000 are computed at compile time and stored as ints.
        bundle.putInt("max_duration", 30 * 1000);
        bundle.putInt("min_crop_duration", 7 * 1000);
        bundle.putInt("action", 0);
        bundle.putSerializable("video_codec", VideoCodecs.H264_SOFT_OPENH264);
        bundle.putBoolean("crop_use_gpu", true);
        bundle.putBoolean("chat",isChat);
        ARouter.getInstance().build("/Publish/PublishVideoCropActivity").with(bundle).navigation(mActivity, requestCode);
    }

    /**
     * No extras and no result; contrast with the Activity-taking overload above that opens a
     * Trading route.
     */
    public static void showMineSupplyHotSelectActivity() {
        ARouter.getInstance().build("/Mine/MineSupplyHotTopActivity").navigation();
    }

    /**
     * navigation(mActivity) uses the given Activity as context but passes no request code, so no
     * result is returned.
     */
    public static void showMineSupplyHotTopActivity(Activity mActivity, int type, String autoId) {
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        bundle.putString("autoId", autoId);
        ARouter.getInstance().build("/Mine/MineSupplyHotTopActivity").with(bundle).navigation(mActivity);
    }

    public static void showPublishClassifySelectActivity(int type) {
        Bundle bundle = new Bundle();
        bundle.putInt("status", type);
        // A type of 1 opens the short supply publish route; any other value, including 0 or
        // negative numbers, opens the buy route. Both are launched without extras.
        if (type == 1) {
            ARouter.getInstance().build("/Publish/PublishSupplyShortActivity").navigation();
        } else {
            ARouter.getInstance().build("/Publish/PublishBuyAIActivity").navigation();
        }
    }

    public static void showMineMiaoShopEditorActivity() {
        ARouter.getInstance().build("/Mine/MineMiaoShopEditorActivity").navigation();
    }

    public static void showMineBankCardActivity() {
        ARouter.getInstance().build("/Mine/MineBankCardActivity").navigation();
    }

    public static void showMineVisitorRecordActivity() {
        ARouter.getInstance().build("/Mine/MineVisitorRecordActivity").navigation();
    }

    /**
     * Same route as showMineVisitorRecordActivity, but it adds "index" 1, while the plain version
     * sends no index.
     */
    public static void showMineVisitorImportantActivity() {
        Bundle bundle = new Bundle();
        bundle.putInt("index", 1);
        ARouter.getInstance().build("/Mine/MineVisitorRecordActivity").with(bundle).navigation();
    }

    public static void showMineWelcomeToMmtActivity() {
        ARouter.getInstance().build("/Mine/MineWelcomeToMmtActivity").navigation();
    }

    public static void showIdentifyToPublishSupplyActivity(String productName) {
        Bundle bundle = new Bundle();
        bundle.putString("productname", productName);
        // "isIdentify" is put only for a non-empty name, so for null or "" the key is absent,
        // although "productname" is still put.
        if (!TextUtils.isEmpty(productName)) {
            bundle.putBoolean("isIdentify", true);
        }
        ARouter.getInstance().build("/Publish/PublishSupplyShortActivity").with(bundle).navigation();
    }

    /**
     * This route is shared with the next two helpers; the key set tells the target which mode to
     * open in.
     */
    public static void showPublishSupplyActivity(String productId) {
        Bundle bundle = new Bundle();
        bundle.putString("userProductId", productId);
        ARouter.getInstance().build("/Publish/PublishSupplyActivity").with(bundle).navigation();
    }

    /**
     * Both models are put with putSerializable, so each must be Serializable or null.
     */
    public static void showPublishSupplyActivity(boolean isSourceWeb, PublishSupplyData publishSupplyData, ImmediatelyPriceData immediatelyPriceData) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("isFromWeb", isSourceWeb);
        bundle.putSerializable("publishSupplyData", publishSupplyData);
        bundle.putSerializable("immediatelyPriceData", immediatelyPriceData);
        ARouter.getInstance().build("/Publish/PublishSupplyActivity").with(bundle).navigation();
    }

    /**
     * The isClearing argument is stored under "isInitData". Together with "userProductId" and
     * "isCheckFail" this asks the shared publish route to edit an existing entry.
     */
    public static void showEditSupplyActivity(String userProductId, int isClearing, boolean isCheckFail) {
        Bundle bundle = new Bundle();
        bundle.putString("userProductId", userProductId);
        bundle.putInt("isInitData", isClearing);
        bundle.putBoolean("isCheckFail", isCheckFail);
        ARouter.getInstance().build("/Publish/PublishSupplyActivity").with(bundle).navigation();
    }

    /**
     * Only "buyId" is passed, which separates editing from the publish call below that sends
     * product fields instead.
     */
    public static void showEditRequestBuyActivity(String buyId) {
        Bundle bundle = new Bundle();
        bundle.putString("buyId", buyId);
        ARouter.getInstance().build("/Publish/PublishRequestBuyActivity").with(bundle).navigation();
    }

    /**
     * Five strings passed unchecked; the keys must match the receiver's spelling exactly.
     */
    public static void showPublishRequestBuyActivity(String productId, String categoryId, String unitName, String taegetType, String productname) {
        Bundle bundle = new Bundle();
        bundle.putString("productId", productId);
        bundle.putString("categoryId", categoryId);
        bundle.putString("unitName", unitName);
        bundle.putString("taegetType", taegetType);
        bundle.putString("productname", productname);
        ARouter.getInstance().build("/Publish/PublishRequestBuyActivity").with(bundle).navigation();
    }

    /**
     * The boolean argument is stored as "buyPublishStatus".
     */
    public static void showPublishSuccessfulActivity(String id, int type, boolean publishStatus) {
        Bundle bundle = new Bundle();
        bundle.putString("id", id);
        bundle.putInt("type", type);
        bundle.putBoolean("buyPublishStatus", publishStatus);
        ARouter.getInstance().build("/Publish/PublishSuccessfulActivity").with(bundle).navigation();
    }

    /**
     * The caller's Bundle is forwarded unchanged, so the caller owns its keys. The screen is
     * started for a result.
     */
    public static void showTradingImmediatelyPriceActivity(Bundle bundle, Activity activity, int requestCode) {
        ARouter.getInstance().build("/Trading/TradingImmediatelyPriceActivity").with(bundle).navigation(activity, requestCode);
    }

    public static void showPublishCameraActivity(Activity activity, String topicID, String communityTypeID) {
        // Gates run in order: not logged in returns at once, then an unbound phone goes to the
        // bind-phone flow, and only then are permissions checked.
        if (!MmtUtil.isLogin(activity)) {
            return;
        }
        if (!MmtUtil.isBindPhone()) {
            MmtUtil.toBindPhone(activity);
        } else {
            // Permission names and display names are parallel arrays, so the entries must stay in
            // the same order.
            String[] permissions = {Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO};
            String[] per_names = {"相机", "录音"};
            Bundle bundle = new Bundle();
            bundle.putString("topicValue", topicID);
            bundle.putString("communityTypeID", communityTypeID);
            // On API 23 and above, runtime permissions go through
            // CommonCheckPermissionActivity.checkPermissions with request code 115 and an
            // explanation text. The camera opens only when that call returns true.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                boolean grand = CommonCheckPermissionActivity.checkPermissions(activity, permissions, per_names, 115,
                        "相机/录音权限申请说明\n便于您使用该功能上传您的照片/图片/视频用于发布视频，需要获取相机、录音权限");
                if (grand) {
                    ARouter.getInstance().build("/Publish/PublishCameraActivity").with(bundle).navigation();
                }
            } else {
                // Below API 23 there is no runtime permission model, so both probes from
                // CheckCameraAudioPermission must pass before navigating. Either failing leaves
                // the user on the current screen.
                boolean isCameraPermission = CheckCameraAudioPermission.isHasCameraPermission();
                boolean isAudioPermission = CheckCameraAudioPermission.isHasAudioPermission(activity);
                if (isCameraPermission && isAudioPermission) {
                    ARouter.getInstance().build("/Publish/PublishCameraActivity").with(bundle).navigation();
                }
            }
        }
    }

    /**
     * Same login, phone and permission gates as the overload above, without topic extras.
     */
    public static void showPublishCameraActivity(Activity activity, boolean isFinish) {
        if (!MmtUtil.isLogin(activity)) {
            return;
        }
        if (!MmtUtil.isBindPhone()) {
            MmtUtil.toBindPhone(activity);
        } else {
            String[] permissions = {Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO};
            String[] per_names = {"相机", "录音"};
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                boolean grand = CommonCheckPermissionActivity.checkPermissions(activity, permissions, per_names, 115,
                        "相机/录音权限申请说明\n便于您使用该功能上传您的照片/图片/视频用于发布视频，需要获取相机、录音权限");
                if (grand) {
                    ARouter.getInstance().build("/Publish/PublishCameraActivity").navigation();
                    // finish() runs only after a launch was attempted and when isFinish is true.
                    // If permission is refused, the caller stays open.
                    if (isFinish) {
                        activity.finish();
                    }
                }
            } else {
                boolean isCameraPermission = CheckCameraAudioPermission.isHasCameraPermission();
                boolean isAudioPermission = CheckCameraAudioPermission.isHasAudioPermission(activity);
                if (isCameraPermission && isAudioPermission) {
                    ARouter.getInstance().build("/Publish/PublishCameraActivity").navigation();
                    if (isFinish) {
                        activity.finish();
                    }
                }
            }
        }
    }

    /**
     * The plaget int is passed to a checkPermissions overload that takes an extra int before the
     * message; its meaning is defined by that method.
     */
    public static void showPublishCameraActivity(Activity activity, boolean isFinish, int plaget) {
        if (!MmtUtil.isLogin(activity)) {
            return;
        }
        if (!MmtUtil.isBindPhone()) {
            MmtUtil.toBindPhone(activity);
        } else {
            String[] permissions = {Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO};
            String[] per_names = {"相机", "录音"};
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                boolean grand = CommonCheckPermissionActivity.checkPermissions(activity, permissions, per_names, 115,
                        plaget, "相机/录音权限申请说明\n便于您使用该功能上传您的照片/图片/视频用于发布视频，需要获取相机、录音权限");
                if (grand) {
                    ARouter.getInstance().build("/Publish/PublishCameraActivity").navigation();
                    if (isFinish) {
                        activity.finish();
                    }
                }
            } else {
                boolean isCameraPermission = CheckCameraAudioPermission.isHasCameraPermission();
                boolean isAudioPermission = CheckCameraAudioPermission.isHasAudioPermission(activity);
                if (isCameraPermission && isAudioPermission) {
                    ARouter.getInstance().build("/Publish/PublishCameraActivity").navigation();
                    if (isFinish) {
                        activity.finish();
                    }
                }
            }
        }
    }

    public static void showMineMiaoShopActivity(String userId) {
        // An empty user id shows a toast saying the user has not opened a shop and opens nothing.
        if (TextUtils.isEmpty(userId)) {
            MessageUtil.showToast("该用户未开通苗店");
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("shopUserId", userId);
        ARouter.getInstance().build("/Mine/MineMiaoShopActivity").with(bundle).navigation();
    }

    /**
     * Same empty-id guard; the name is passed under "productName".
     */
    public static void showMineMiaoShopActivity(String userId, String name) {
        if (TextUtils.isEmpty(userId)) {
            MessageUtil.showToast("该用户未开通苗店");
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("shopUserId", userId);
        bundle.putString("productName", name);
        ARouter.getInstance().build("/Mine/MineMiaoShopActivity").with(bundle).navigation();
    }

    /**
     * The isModify argument is stored under "isMemberStyle".
     */
    public static void showMineMiaoShopActivity(String userId, boolean isModify) {
        if (TextUtils.isEmpty(userId)) {
            MessageUtil.showToast("该用户未开通苗店");
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("shopUserId", userId);
        bundle.putBoolean("isMemberStyle", isModify);
        ARouter.getInstance().build("/Mine/MineMiaoShopActivity").with(bundle).navigation();
    }

    public static void showMineShopVideoActivity(String svideoAutoId, String title) {
        // An empty video id returns without any toast. "formShop" is always false from this
        // helper.
        if (TextUtils.isEmpty(svideoAutoId)) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("longVideoId", svideoAutoId);
        bundle.putString("title", title);
        bundle.putBoolean("formShop", false);
        ARouter.getInstance().build("/Mine/MineShopVideoActivity").with(bundle).navigation();
    }

    public static void showMineBuyActivity() {
        ARouter.getInstance().build("/Mine/MineBuyActivity").navigation();
    }

    public static void showMineSupplyActivity() {
        ARouter.getInstance().build("/Mine/MineSupplyActivity").navigation();
    }

    /**
     * The position goes under the key "postion", spelled as the receiver must read it.
     */
    public static void showMineSupplyActivity(int postion) {
        Bundle bundle = new Bundle();
        bundle.putInt("postion", postion);
        ARouter.getInstance().build("/Mine/MineSupplyActivity").with(bundle).navigation();
    }

    public static void showMinePeoplePromoteActivity() {
        ARouter.getInstance().build("/Mine/MinePeoplePromoteActivity").navigation();
    }

    /**
     * The id is stored as "buyProductId"; the two-argument overload adds "isOrder".
     */
    public static void showMineOfferReceiveActivity(String autoId) {
        Bundle bundle = new Bundle();
        bundle.putString("buyProductId", autoId);
        ARouter.getInstance().build("/Mine/MineOfferReceiveActivity").with(bundle).navigation();
    }

    public static void showMineOfferReceiveActivity(String autoId, boolean isOrder) {
        Bundle bundle = new Bundle();
        bundle.putString("buyProductId", autoId);
        bundle.putBoolean("isOrder", isOrder);
        ARouter.getInstance().build("/Mine/MineOfferReceiveActivity").with(bundle).navigation();
    }

    /**
     * The request code parameter is passed straight to navigation, so the detail result returns to
     * activity under that code.
     */
    public static void showCommunityDetailActivity(Activity activity, String autoId, int REQUEST_DETAIL_SUCCESS) {
        Bundle bundle = new Bundle();
        bundle.putString("communityDynamicId", autoId);
        ARouter.getInstance().build("/Community/CommunityDetailActivity").with(bundle).navigation(activity, REQUEST_DETAIL_SUCCESS);
    }

    /**
     * Adds "showComment" to the same detail route; otherwise identical to the overload above.
     */
    public static void showCommunityDetailActivity(Activity activity, String autoId, boolean showComment, int REQUEST_DETAIL_SUCCESS) {
        Bundle bundle = new Bundle();
        bundle.putString("communityDynamicId", autoId);
        bundle.putBoolean("showComment", showComment);
        ARouter.getInstance().build("/Community/CommunityDetailActivity").with(bundle).navigation(activity, REQUEST_DETAIL_SUCCESS);
    }

    /**
     * Supply and buy detail routes both take the product id under "buyProductId".
     */
    public static void showTradingSupplyActivity(String productId) {
        Bundle bundle = new Bundle();
        bundle.putString("buyProductId", productId);
        ARouter.getInstance().build("/Trading/TradingSupplyActivity").with(bundle).navigation();
    }

    public static void showTradingBuyActivity(String productId) {
        Bundle bundle = new Bundle();
        bundle.putString("buyProductId", productId);
        ARouter.getInstance().build("/Trading/TradingBuyActivity").with(bundle).navigation();
    }

    /**
     * Adds "autoId" to the buy detail route; the single-argument overload omits it.
     */
    public static void showTradingBuyActivity(String productId, String autoId) {
        Bundle bundle = new Bundle();
        bundle.putString("buyProductId", productId);
        bundle.putString("autoId", autoId);
        ARouter.getInstance().build("/Trading/TradingBuyActivity").with(bundle).navigation();
    }

    /**
     * The buyId argument is stored under "quotesId".
     */
    public static void showTradingOfferActivity(String productId, String buyId) {
        Bundle bundle = new Bundle();
        bundle.putString("buyProductId", productId);
        bundle.putString("quotesId", buyId);
        ARouter.getInstance().build("/Trading/TradingOfferActivity").with(bundle).navigation();
    }

    /**
     * The buyId argument goes under "offerId", and "isOffer" is always true from this helper.
     */
    public static void showTradingGoodsBuyOfferActivity(String productId, String buyId, String userId) {
        Bundle bundle = new Bundle();
        bundle.putString("buyProductId", productId);
        bundle.putString("offerId", buyId);
        bundle.putString("releaseUserId", userId);
        bundle.putBoolean("isOffer", true);
        ARouter.getInstance().build("/Trading/TradingGoodsBuyActivity").with(bundle).navigation();
    }

    /**
     * The readingId argument is stored as "orderId".
     */
    public static void showTradingBuyGoodsLookInfoActivity(String readingId) {
        Bundle bundle = new Bundle();
        bundle.putString("orderId", readingId);
        ARouter.getInstance().build("/Trading/TradingBuyGoodsLookInfoActivity").with(bundle).navigation();
    }

    public static void showChatConversationActivity(String receiverUserId, String source, String sendJson) {
        // Three steps run in order. No connection, reported by SystemUtil as "unkonw", shows a
        // toast and stops. A receiver equal to the stored user id shows a toast and stops.
        // Otherwise the last chat is closed and the new one opens.
        if (SystemUtil.getCurrentNetType(ContextUtils.getAppContext()).equals("unkonw")) {
            MessageUtil.showToast("当前网络未连接,请检查网络连接");
            return;
        }
        // The stored id's equals handles a null receiver as a mismatch, so a null receiver does
        // not trigger the self-chat toast.
        if (PreferencesManager.getInstance().getUserId().equals(receiverUserId)) {
            MessageUtil.showToast("不能和自己聊");
            return;
        }
        // The COLSE_LAST_CHAT event is posted on the default EventBus before navigating, so
        // subscribers can close an open conversation before a new one starts.
        BaseEvent event = new BaseEvent();
        event.setEventType(BaseEvent.Type.COLSE_LAST_CHAT);
        EventBus.getDefault().post(event);//关闭上一个聊天的Indivi
        Bundle bundle = new Bundle();
        bundle.putString("conversationId", receiverUserId);
        // Optional extras are added only when non-empty, so the target sees those keys as absent
        // rather than blank.
        if (!TextUtils.isEmpty(source)) {
            bundle.putString("source", source);
        }
        if (!TextUtils.isEmpty(sendJson)) {
            bundle.putString("sendJson", sendJson);
        }
        ARouter.getInstance().build("/Chat/ChatConversationActivity").with(bundle).navigation();
    }

    /**
     * Same checks and event as the overload above. Here productName maps to "source" and sender
     * maps to "text".
     */
    public static void showChatConversationActivity(String phone, String productName, String sender, String json) {
        if (SystemUtil.getCurrentNetType(ContextUtils.getAppContext()).equals("unkonw")) {
            MessageUtil.showToast("当前网络未连接,请检查网络连接");
            return;
        }
        if (PreferencesManager.getInstance().getUserId().equals(phone)) {
            MessageUtil.showToast("不能和自己聊");
            return;
        }
        BaseEvent event = new BaseEvent();
        event.setEventType(BaseEvent.Type.COLSE_LAST_CHAT);
        EventBus.getDefault().post(event);//关闭上一个聊天的Indivi
        Bundle bundle = new Bundle();
        bundle.putString("conversationId", phone);

        if (!TextUtils.isEmpty(productName)) {
            bundle.putString("source", productName);
        }
        if (!TextUtils.isEmpty(sender)) {
            bundle.putString("text", sender);
        }
        if (!TextUtils.isEmpty(json)) {
            bundle.putString("sendJson", json);
        }
        ARouter.getInstance().build("/Chat/ChatConversationActivity").with(bundle).navigation();
    }

    /**
     * Same flow; the product picture and address become "picture" and "supplyAddress" when
     * non-empty.
     */
    public static void showChatConversationActivity(String phone, String productName, String json, String productPicture, String address) {
        if (SystemUtil.getCurrentNetType(ContextUtils.getAppContext()).equals("unkonw")) {
            MessageUtil.showToast("当前网络未连接,请检查网络连接");
            return;
        }
        if (PreferencesManager.getInstance().getUserId().equals(phone)) {
            MessageUtil.showToast("不能和自己聊");
            return;
        }
        BaseEvent event = new BaseEvent();
        event.setEventType(BaseEvent.Type.COLSE_LAST_CHAT);
        EventBus.getDefault().post(event);//关闭上一个聊天的Indivi
        Bundle bundle = new Bundle();
        bundle.putString("conversationId", phone);

        if (!TextUtils.isEmpty(productName)) {
            bundle.putString("source", productName);
        }
        if (!TextUtils.isEmpty(json)) {
            bundle.putString("sendJson", json);
        }
        if (!TextUtils.isEmpty(productPicture)) {
            bundle.putString("picture", productPicture);
        }
        if (!TextUtils.isEmpty(address)) {
            bundle.putString("supplyAddress", address);
        }
        ARouter.getInstance().build("/Chat/ChatConversationActivity").with(bundle).navigation();
    }

    public static void showChatInteractionMessageActivity() {
        ARouter.getInstance().build("/Chat/ChatInteractionMessageActivity").navigation();
    }

    public static void showMinePrivilegeActivity() {
        ARouter.getInstance().build("/Mine/MinePrivilegeActivity").navigation();
    }

    /**
     * The product name goes under "itemId", with "isOne" fixed to true.
     */
    public static void showCommunityTopicLiveListActivity(String productName) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("isOne", true);
        bundle.putString("itemId", productName);
        ARouter.getInstance().build("/Community/CommunityTopicLiveListActivity").with(bundle).navigation();
    }

    public static void showCommunitySupplyLiveShootActivity(String topicID) {
        Bundle bundle = new Bundle();
        bundle.putString("topicId", topicID);
        ARouter.getInstance().build("/Community/CommunitySupplyLiveShootActivity").with(bundle).navigation();
    }

    /**
     * This overload puts its first argument under "userProductId", while the three-argument one
     * puts its first argument under "videoIds" and adds "openType".
     */
    public static void showCommunityVideoListActivity(String videoIds, String videoId) {
        Bundle bundle = new Bundle();
        bundle.putString("userProductId", videoIds);
        bundle.putString("videoId", videoId);
        ARouter.getInstance().build("/Community/CommunityVideoListActivity").with(bundle).navigation();
    }

    public static void showCommunityVideoListActivity(String videoId, String svideoAutoId4, int openType) {
        Bundle bundle = new Bundle();
        bundle.putString("videoIds", videoId);
        bundle.putString("videoId", svideoAutoId4);
        bundle.putInt("openType", openType);
        ARouter.getInstance().build("/Community/CommunityVideoListActivity").with(bundle).navigation();
    }

    /**
     * shopUserId goes under "targetUserId" and svideoId goes under "svideoAutoId".
     */
    public static void showCommunityVideoShopActivity(String shopUserId, String svideoId) {
        Bundle bundle = new Bundle();
        bundle.putString("targetUserId", shopUserId);
        bundle.putString("svideoAutoId", svideoId);
        ARouter.getInstance().build("/Community/CommunityVideoShopActivity").with(bundle).navigation();
    }

    public static void showCommunityInformationActivity() {
        ARouter.getInstance().build("/Community/CommunityInformationActivity").navigation();
    }

    /**
     * The type argument is stored as "style", and the screen is started for a result.
     */
    public static void showPublishSupplyClassifySelectActivity(Activity activity, int type, int requestCode) {
        Bundle bundle = new Bundle();
        bundle.putInt("style", type);
        ARouter.getInstance().build("/Publish/PublishSupplyClassifySelectActivity").with(bundle).navigation(activity, requestCode);
    }

    public static void showChatMessageCenterActivity() {
        ARouter.getInstance().build("/Chat/ChatMessageCenterActivity").navigation();
    }

    /**
     * The route is chosen only after a server reply. The screen opens later inside the callback,
     * or not at all if the request fails.
     */
    public static void showTradingSupplyGoodsLookInfoActivity(String orderId) {
        Map<String, Object> map = new HashMap<>();
        map.put("orderId", orderId);
        OkHttpManager.getInstance().postAsyn(SuffixUtil.seeGoodsDetails, map, new ResultBack() {
            @Override
            public void onErrorMessage(String code, String message) {
                // On a server error the message is shown as a toast and nothing opens.
                MessageUtil.showToast(message);
            }

            @Override
            public void onResponse(String response, String requestAction) {
                LookGoodsDetailsData data = GsonUtil.parseObject(response, LookGoodsDetailsData.class);
                LookSeeGoodsDetailsData seeGoodsDetails = data.getSeeGoodsDetails();
                // With no details object the callback returns and no screen opens.
                if (seeGoodsDetails == null) return;
                String status = seeGoodsDetails.getStatus();
                Bundle bundle = new Bundle();
                // orderId is the enclosing parameter, captured by the anonymous callback; this
                // works because it is never reassigned.
                bundle.putString("orderId", orderId);
                // Status routing: empty goes to the supply look info route, "0" goes to the
                // received goods route, and any other value, such as "2", also goes to the supply
                // look info route.
                if (TextUtils.isEmpty(status)) {
                    ARouter.getInstance().build("/Trading/TradingSupplyGoodsLookInfoActivity").with(bundle).navigation();
                    return;
                }
                if (status.equals("0")) {
                    ARouter.getInstance().build("/Trading/TradingReceivedGoodsLookActivity").with(bundle).navigation();
                } else {
                    ARouter.getInstance().build("/Trading/TradingSupplyGoodsLookInfoActivity").with(bundle).navigation();
                }
            }

            @Override
            public void onFailure(Exception e) {

            }
        });
    }

    /**
     * autoId is stored as "buyId" and productName as "productNames".
     */
    public static void showTradingPurchaseOrderActivity(String autoId, String fullAreaName, String productName) {
        Bundle bundle = new Bundle();
        bundle.putString("buyId", autoId);
        bundle.putString("fullAreaName", fullAreaName);
        bundle.putString("productNames", productName);
        ARouter.getInstance().build("/Trading/TradingPurchaseOrderActivity").with(bundle).navigation();
    }

    /**
     * ReadingData must be Serializable. The supply and buy look routes take the same "readingData"
     * key.
     */
    public static void showTradingSupplyGoodsLookActivity(ReadingData data) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("readingData", data);
        ARouter.getInstance().build("/Trading/TradingSupplyGoodsLookActivity").with(bundle).navigation();
    }

    public static void showTradingBuyGoodsLookActivity(ReadingData data) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("readingData", data);
        ARouter.getInstance().build("/Trading/TradingBuyGoodsLookActivity").with(bundle).navigation();
    }

    public static void showMineWalletActivity() {
        ARouter.getInstance().build("/Mine/MineWalletActivity").navigation();
    }

    /**
     * The index argument is stored under "position".
     */
    public static void showMinePointActivity(int index) {
        Bundle bundle = new Bundle();
        bundle.putInt("position", index);
        ARouter.getInstance().build("/Mine/MinePointActivity").with(bundle).navigation();
    }

    public static void showMineCertificationActivity() {
        ARouter.getInstance().build("/Mine/MineCertificationActivity").navigation();
    }

    public static void showMineCollectHomeActivity() {
        ARouter.getInstance().build("/Mine/MineCollectHomeActivity").navigation();
    }

    /**
     * The report and record screens both read the int under "collectType".
     */
    public static void showMineCollectMessageReportActivity(int type) {
        Bundle bundle = new Bundle();
        bundle.putInt("collectType", type);
        ARouter.getInstance().build("/Mine/MineCollectMessageReportActivity").with(bundle).navigation();
    }

    public static void showMineCollectReportRecordActivity(int type) {
        Bundle bundle = new Bundle();
        bundle.putInt("collectType", type);
        ARouter.getInstance().build("/Mine/MineCollectReportRecordActivity").with(bundle).navigation();
    }

    /**
     * The type argument goes under "userType" and isType under "orderState".
     */
    public static void showTradingSupplyOrderListActivity(int type, int isType) {
        Bundle bundle = new Bundle();
        bundle.putInt("userType", type);
        bundle.putInt("orderState", isType);
        ARouter.getInstance().build("/Trading/TradingSupplyOrderListActivity").with(bundle).navigation();
    }

    /**
     * "userType" is an int here but a String in the evaluate helpers below; each target must read
     * it with the matching getter.
     */
    public static void showTradingOrderInfoActivity(int type, String autoId) {
        Bundle bundle = new Bundle();
        bundle.putInt("userType", type);
        bundle.putString("autoId", autoId);
        ARouter.getInstance().build("/Trading/TradingBuyerOrderInfoActivity").with(bundle).navigation();
    }

    public static void showTradingEvaluateActivity(String userType, String autoId) {
        Bundle bundle = new Bundle();
        bundle.putString("userType", userType);
        bundle.putString("autoId", autoId);
        ARouter.getInstance().build("/Trading/TradingEvaluateActivity").with(bundle).navigation();
    }

    /**
     * Reuses the evaluate route with "userType" fixed to "3" and "answerUserId" in place of
     * "autoId".
     */
    public static void showChatEvaluateActivity(String userId) {
        Bundle bundle = new Bundle();
        bundle.putString("userType", "3");
        bundle.putString("answerUserId", userId);
        ARouter.getInstance().build("/Trading/TradingEvaluateActivity").with(bundle).navigation();
    }

    public static void showTradingShopCartActivity() {
        ARouter.getInstance().build("/Trading/TradingShopCartActivity").navigation();
    }

    /**
     * The real-name type is stored under "status", next to the name and id number.
     */
    public static void showMineFaceLivenessActivity(String realName, String idNo, int realNameType) {
        Bundle bundle = new Bundle();
        bundle.putString("realName", realName);
        bundle.putString("idNo", idNo);
        bundle.putInt("status", realNameType);
        ARouter.getInstance().build("/Mine/MineFaceLivenessActivity").with(bundle).navigation();
    }

    public static void showMineSettingActivity() {
        ARouter.getInstance().build("/Mine/MineSettingActivity").navigation();
    }

    public static void showMineSettingNoticeActivity() {
        ARouter.getInstance().build("/Mine/MineSettingNoticeActivity").navigation();
    }

    public static void showMineSettingWxActivity() {
        ARouter.getInstance().build("/Mine/MineSettingWxActivity").navigation();
    }

    public static void showMineRelnameUploadActivity() {
        ARouter.getInstance().build("/Mine/MineRelnameUploadActivity").navigation();
    }

    public static void showMineRetrievalAccountActivity() {
        ARouter.getInstance().build("/Mine/MineRetrievalAccountActivity").navigation();
    }

    public static void showMinePhoneRealNameIdCardActivity() {
        ARouter.getInstance().build("/Mine/MinePhoneRealNameIdCardActivity").navigation();
    }

    public static void showMineSafetyPhoneActivity() {
        ARouter.getInstance().build("/Mine/MineSafetyPhoneActivity").navigation();
    }

    /**
     * The phone number is passed as "phone" without any check.
     */
    public static void showMineSafetyDetectionActivity(String userPhone) {
        Bundle bundle = new Bundle();
        bundle.putString("phone", userPhone);
        ARouter.getInstance().build("/Mine/MineSafetyDetectionActivity").with(bundle).navigation();
    }

    /**
     * Plain navigation with no extras, like the other no-argument helpers.
     */
    public static void showMineBusinessWelcomeActivity() {
        ARouter.getInstance().build("/Mine/MineBusinessWelcomeActivity").navigation();
    }
}
