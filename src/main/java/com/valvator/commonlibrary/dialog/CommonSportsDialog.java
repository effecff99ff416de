/*
 * Shows a full-screen promotional popup for a PopupInfoData entry and turns a tap on its image
 * into navigation. onCreate sizes the window to the screen and loads the popup image. When a
 * pre-decoded bitmap is supplied, it also scales the image view to the bitmap's aspect ratio. The
 * image click listener checks login, posts a click record through clickActivityPopup, and then
 * picks a destination from advType (link page, ARouter screen, EventBus event, permission flow or
 * WeChat mini program). Most paths end by dismissing the dialog. The close icon only records the
 * tap and dismisses.
 */
package com.valvator.commonlibrary.dialog;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.launcher.ARouter;
import com.valvator.commonlibrary.R;
import com.valvator.commonlibrary.activity.CommonCheckPermissionActivity;
import com.valvator.commonlibrary.activity.CommonLinkDetailActivity;
import com.valvator.commonlibrary.activity.CommonUploadBigFileActivity;
import com.valvator.commonlibrary.data.PopupInfoData;
import com.valvator.commonlibrary.data.ReadingData;
import com.valvator.commonlibrary.data.UserData;
import com.valvator.commonlibrary.databinding.CommonDialogSportsBinding;
import com.valvator.commonlibrary.event.BaseEvent;
import com.valvator.commonlibrary.net.OkHttpManager;
import com.valvator.commonlibrary.net.ResultBack;
import com.valvator.commonlibrary.utils.ARouterUtil;
import com.valvator.commonlibrary.utils.CheckCameraAudioPermission;
import com.valvator.commonlibrary.utils.CommonUtil;
import com.valvator.commonlibrary.utils.CommonWXUtil;
import com.valvator.commonlibrary.utils.Constants;
import com.valvator.commonlibrary.utils.ContextUtils;
import com.valvator.commonlibrary.utils.ImageUtil;
import com.valvator.commonlibrary.utils.InterfaceUrl;
import com.valvator.commonlibrary.utils.MessageUtil;
import com.valvator.commonlibrary.utils.MmtUtil;
import com.valvator.commonlibrary.utils.OnMultiClickListener;
import com.valvator.commonlibrary.utils.SuffixUtil;
import com.valvator.mmtconfigure.util.MmtConfigure;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class CommonSportsDialog extends BaseDialog {


    /**
     * Source of the image URL, target URL, advType, mini-program fields and the id sent on click;
     * when null, no image is loaded and the image has no click listener.
     */
    private PopupInfoData popupInfoData;
    /**
     * Optional decoded copy of the popup image, read only for its width and height; null means the
     * layout's own image size is kept.
     */
    private Bitmap bm;
    /**
     * Inflated in onCreate, so the views are not available before the dialog is created.
     */
    private CommonDialogSportsBinding binding;

    /**
     * Both popupInfoData and bm may be null; each case is handled in onCreate.
     */
    public CommonSportsDialog(Context mContext, PopupInfoData popupInfoData,Bitmap bm) {
        super(mContext);
        this.popupInfoData = popupInfoData;
        this.bm = bm;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.common_dialog_sports, null, false);
        setContentView(binding.getRoot());

        Window dialogWindow = getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // The cast needs the dialog's context to be an Activity; any other Context throws
        // ClassCastException here.
        Point point = CommonUtil.getScreenWidthHeight((Activity) context);
        lp.width = point.x; // 设置宽度
        lp.height = point.y; // 设置高度
        dialogWindow.setAttributes(lp);

        dialogWindow.setWindowAnimations(R.style.common_anim_style);
        if (popupInfoData != null){
            if (bm == null){
                // Without a bitmap the size is unknown, so the image is loaded with the layout's
                // default dimensions.
                ImageUtil.intoImageView(context,popupInfoData.getPopupImg(),binding.ivSports);
            }else {
                int width = bm.getWidth();
                int height = bm.getHeight();
                // The image width is the window width less 94dp of horizontal margin, converted to
                // pixels for this density.
                int newWidth = lp.width - CommonUtil.dpTopx(context,94);
                // Keeps the bitmap's aspect ratio; multiplying before dividing avoids losing
                // precision to integer division. For a 600x900 bitmap and a 798px newWidth,
                // newHeight is 900*798/600 = 1197.
                int newHeight = height*newWidth/width;
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(newWidth,newHeight);
                // The image is still loaded from the popup URL; the bitmap only supplies the
                // dimensions applied on the next line.
                ImageUtil.intoImageView(context,popupInfoData.getPopupImg(),binding.ivSports);
                binding.ivSports.setLayoutParams(layoutParams);
            }


            // OnMultiClickListener is used instead of a plain click listener, so repeated taps go
            // through its onMultiClick handling.
            binding.ivSports.setOnClickListener(new OnMultiClickListener() {
                @Override
                public void onMultiClick(View v) {
                    String activityName = "活动弹窗";
                    // Runs before the login check, so it happens on every tap, even when the user
                    // is not logged in.
                    MmtConfigure.onAppClick(context,binding.ivSports,activityName);
                    // A user who is not logged in leaves the dialog open and nothing else happens.
                    if (MmtUtil.isLogin(context) == false) return;

                    String targetUrl = popupInfoData.getTargetUrl();
                    // Posts the popup id asynchronously before any routing, so the request is sent
                    // for every advType once the user is logged in.
                    clickActivityPopup();

                    // A missing or empty advType with a target URL opens the URL in the link page.
                    // An advType of null with no URL only dismisses. An empty but non-null advType
                    // with no URL reaches the final else, matches no code there, and just
                    // dismisses.
                    if (TextUtils.isEmpty(popupInfoData.getAdvType()) && !TextUtils.isEmpty(targetUrl)){
                        CommonLinkDetailActivity.show(context,targetUrl,"活动弹窗");
                        dismiss();
                    }else if (popupInfoData.getAdvType() == null){
                        dismiss();
                    }else {
                        // The codes 0 to 3 form one chain. Control then continues into the
                        // separate chain starting at 25, which none of them match, so they also
                        // reach the dismiss at the end.
                        if (popupInfoData.getAdvType().equals("0")) {
                            // Type 0 with an empty URL opens nothing but still dismisses.
                            if (!TextUtils.isEmpty(targetUrl)) {
                                CommonLinkDetailActivity.show(context, targetUrl, "活动弹窗");
                            }
                        }else if(popupInfoData.getAdvType().equals("1")){
                            // Types 1 and 2 pass targetUrl as the item identifier to the trading
                            // screens and log a Umeng event whose content joins a label with that
                            // value.
                            ARouterUtil.showTradingSupplyActivity(popupInfoData.getTargetUrl());
                            Map<String, Object> params = new HashMap<>();
                            params.put("content", "供应产品" + popupInfoData.getTargetUrl());
                            MobclickAgent.onEventObject(context, "活动弹窗", params);
                        }else if(popupInfoData.getAdvType().equals("2")) {
                            ARouterUtil.showTradingBuyActivity(popupInfoData.getTargetUrl());
                            Map<String, Object> params = new HashMap<>();
                            params.put("content", "求购产品" + popupInfoData.getTargetUrl());
                            MobclickAgent.onEventObject(context, "活动弹窗", params);

                    }else if(popupInfoData.getAdvType().equals("3")){
                            ARouterUtil.showMineMiaoShopActivity(popupInfoData.getTargetUrl());
                        }

                        if (popupInfoData.getAdvType().equals("25")) {
                            ARouterUtil.showHomeSupplyHallActivity("0");
                        } else if (popupInfoData.getAdvType().equals("27")) {
                            // Unlike the neighbouring codes, this returns early without reaching
                            // dismiss, so a logged-out user keeps the dialog open.
                            if (MmtUtil.isLogin() == false) return;
                            ARouterUtil.showHomeBuyHallActivity("", "", "");
                        } else if (popupInfoData.getAdvType().equals("28")) {
                            if (MmtUtil.isLogin()) {
                                ARouterUtil.showMineBusinessOfferActivity();
                            }
                        } else if (popupInfoData.getAdvType().equals("29")) {
                            if (MmtUtil.isLogin()) {
                                ARouterUtil.showMineSupplyActivity();
                            }
                        } else if (popupInfoData.getAdvType().equals("31")) {
                            if (MmtUtil.isLogin()) {
                                ARouterUtil.showTradingSupplyGoodsLookActivity(new ReadingData());
                            }
                        } else if (popupInfoData.getAdvType().equals("40")) {
                            if (MmtUtil.isLogin()) {
                                ARouterUtil.showMinePointActivity(0);
                            }
                        } else if (popupInfoData.getAdvType().equals("42")) {
                            if (MmtUtil.isLogin()) {
                                ARouterUtil.showChatBookActivty(0);
                            }
                        } else if (popupInfoData.getAdvType().equals("43")) {
                            // Type 43 does not navigate; it posts a BaseEvent for whichever
                            // subscriber handles TO_HOME_LYL.
                            BaseEvent baseEvent = new BaseEvent();
                            baseEvent.setEventType(BaseEvent.Type.TO_HOME_LYL);
                            EventBus.getDefault().post(baseEvent);
                        } else if (popupInfoData.getAdvType().equals("44")) {
                            if (MmtUtil.isLogin()) {
                                ARouterUtil.showChatInteractionMessageActivity();
                            }
                        } else if (popupInfoData.getAdvType().equals("45")) {
                            if (MmtUtil.isLogin()) {
                                ARouterUtil.showMinePrivilegeActivity();
                            }
                        } else if (popupInfoData.getAdvType().equals("47")) {
                            BaseEvent baseEvent = new BaseEvent();
                            baseEvent.setEventType(BaseEvent.Type.GOTO_COMMUNITY_ATTENTION);
                            EventBus.getDefault().post(baseEvent);
                            ((Activity) context).finish();
                        } else if (popupInfoData.getAdvType().equals("48")) {
                            BaseEvent baseEvent = new BaseEvent();
                            baseEvent.setEventType(BaseEvent.Type.GOTO_COMMUNITY_HEADLINE);
                            EventBus.getDefault().post(baseEvent);
                            ((Activity) context).finish();
                        } else if (popupInfoData.getAdvType().equals("49")) {
                            if (MmtUtil.isLogin()) {
                                UserData userData = MmtUtil.getUserData();
                                // A missing user or empty vip falls back to getBusinessSee; only
                                // vip levels 1, 2 or 3 open the business-see screen directly.
                                if (userData == null || TextUtils.isEmpty(userData.getVip())) {
                                    MmtUtil.getBusinessSee();
                                } else {
                                    if (userData.getVip().equals("1") || userData.getVip().equals("2") || userData.getVip().equals("3")) {
                                        ARouterUtil.showMineBusinessSeeActivity();
                                    } else {
                                        MmtUtil.getBusinessSee();
                                    }
                                }
                            }
                        } else if (popupInfoData.getAdvType().equals("51")) {
                            CommonUploadBigFileActivity.Companion.show(context);
                        } else if (popupInfoData.getAdvType().equals("52")) {
                            if (MmtUtil.isLogin()) {
                                ARouterUtil.showMineTaskCenterActivity();
                            }
                        } else if (popupInfoData.getAdvType().equals("53")) {
                            if (MmtUtil.isLogin()) {
                                ARouterUtil.showMinePeoplePromoteActivity();
                            }
                        } else if (popupInfoData.getAdvType().equals("56")) {
                            if (MmtUtil.isLogin()) {
                                ARouterUtil.showMineCertificationActivity();
                            }
                        } else if (popupInfoData.getAdvType().equals("57")) {
                            ARouterUtil.showTradingPurchaseOrderActivity(popupInfoData.getTargetUrl(), "", "");
                        } else if (popupInfoData.getAdvType().equals("60")) {
                            if (MmtUtil.isLogin()) {
                                ARouterUtil.showHomeMapFindActivity();
                            }
                        } else if (popupInfoData.getAdvType().equals("65")) {
                            if (MmtUtil.isLogin()) {
                                String[] permissions = {Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO};
                                String[] permissionName = {"相机", "录音"};
                                // From API 23, runtime permissions apply. Both camera and audio
                                // must be granted to open the camera publisher; if either is
                                // missing, a permission request is made instead.
                                if (Build.VERSION.SDK_INT >= 23) {
                                    if (CommonCheckPermissionActivity.checkPermission(ContextUtils.getAppContext().getCurrentActivity(), permissions[0]) &&
                                            CommonCheckPermissionActivity.checkPermission(ContextUtils.getAppContext().getCurrentActivity(), permissions[1])) {
                                        ARouter.getInstance().build("/Publish/PublishCameraActivity").navigation();
                                    } else {
                                        MmtUtil.checkPermissions(context, Constants.PERMISSION_CAMERA_Audio_CODE);
                                    }
                                } else {
                                    // Below API 23 the helper probes camera and audio access
                                    // directly; if either check fails, nothing opens and the
                                    // dialog is still dismissed.
                                    if (CheckCameraAudioPermission.isHasCameraPermission() == true && CheckCameraAudioPermission.isHasAudioPermission(ContextUtils.getAppContext().getCurrentActivity()) == true) {
                                        ARouter.getInstance().build("/Publish/PublishCameraActivity").navigation();
                                    }
                                }
                            }
                        } else if (popupInfoData.getAdvType().equals("68")) {
                            if (MmtUtil.isLogin()) {
                                ARouterUtil.showMineMiaoShopEditorActivity();
                            }
                        } else if (popupInfoData.getAdvType().equals("69")) {
                            if (MmtUtil.isLogin()) {
                                ARouterUtil.showMineIntegrityActivity();
                            }
                        } else if (popupInfoData.getAdvType().equals("77")) {
                            if (MmtUtil.isLogin()) {
                                ARouterUtil.showMineVisitorRecordActivity();
                            }
                        } else if (popupInfoData.getAdvType().equals("78")) {

                            ARouterUtil.showHomeSupplyHallActivity("0", 1);
                        } else if (popupInfoData.getAdvType().equals("79")) {
                            if (MmtUtil.isLogin(context)) {
                                ARouterUtil.showMineOfferReceiveActivity(popupInfoData.getTargetUrl());
                            }
                        } else if (popupInfoData.getAdvType().equals("80")) {
                            if (MmtUtil.isLogin()) {
                                String isRealName = MmtUtil.getUserData().getIsRealName();
                                if (TextUtils.isEmpty(isRealName)) {
                                    // An empty real-name status is treated as 0, so only the value
                                    // 2 leads to the success screen and every other value opens
                                    // certification.
                                    isRealName = "0";
                                }
                                if (isRealName.equals("2")) {
                                    ARouterUtil.showRelnameCertificationSuccessActivity();
                                } else {
                                    ARouterUtil.showRelnameCertificationActivity();
                                }
                            }

                        } else if (popupInfoData.getAdvType().equals("81")) {
                            if (MmtUtil.isLogin()) {
                                String verifyCorp = MmtUtil.getUserData().getVerifyCorp();
                                if (TextUtils.isEmpty(verifyCorp)) {
                                    verifyCorp = "0";
                                }
                                // Company verification 0 opens the form, 1 shows a wait toast and
                                // 2 the success screen; any other value does nothing before
                                // dismissal.
                                if (verifyCorp.equals("0")) {
                                    ARouterUtil.showCompanyCertificationActivity();
                                } else if (verifyCorp.equals("1")) {
                                    MessageUtil.showToast("请耐心等待审核");
                                } else if (verifyCorp.equals("2")) {
                                    ARouterUtil.showCompanyCertificationSuccessActivity();
                                }
                            }
                        }else if(popupInfoData.getAdvType().equals("82")){
                            if (MmtUtil.isLogin()) {

                                UserData userData = MmtUtil.getUserData();
                                // An empty, 0 or unrecognised qualification status shows the
                                // introduction; 1 and 2 are passed to the result screen as its
                                // state.
                                if (TextUtils.isEmpty(userData.getIsQualifications()) || userData.getIsQualifications().equals("0")) {
                                    ARouterUtil.showMineQualificationIntroduceActivity(false);
                                }else if(userData.getIsQualifications().equals("1")){
                                    ARouterUtil.showMineQualificationResultActivity(1);
                                }else if(userData.getIsQualifications().equals("2")){
                                    ARouterUtil.showMineQualificationResultActivity(2);
                                }else{
                                    ARouterUtil.showMineQualificationIntroduceActivity(false);
                                }
                            }


                        }else if(popupInfoData.getAdvType().equals("83")){
                            if (MmtUtil.isLogin()) {
                                ARouterUtil.showMineCollectActivity();
                            }
                        }else if (popupInfoData.getAdvType().equals("84")){
                            ARouterUtil.showHomeSupplyHallActivity(1);
                        }else if (popupInfoData.getAdvType().equals("85")){
                            ARouterUtil.showMinePhoneRealNameIdCardActivity();
                        }else if(popupInfoData.getAdvType().equals("86")){
                            ARouterUtil.showHomeHmcSupplyHallActivity();
                        }else if(popupInfoData.getAdvType().equals("7")){
                            // Exceptions from building or sending the WeChat request are caught
                            // and printed, so the dialog is still dismissed afterwards.
                            try {
                                // With an empty target URL the mini program is not launched, even
                                // if a path is set, and the dialog just dismisses.
                                if (!TextUtils.isEmpty(popupInfoData.getTargetUrl())){
                                    if (MmtUtil.isWeixinAvilible(ContextUtils.getAppContext())) {
                                        // Fixed default user name, replaced only by a non-empty
                                        // name from the popup data.
                                        String userName = "gh_placeholder";
                                        if (!TextUtils.isEmpty(popupInfoData.getUserName())){
                                            userName = popupInfoData.getUserName();
                                        }
                                        // The mini-program path defaults to targetUrl and is
                                        // overridden by a non-empty path field.
                                        String path = popupInfoData.getTargetUrl();
                                        if (!TextUtils.isEmpty(popupInfoData.getPath())){
                                            path = popupInfoData.getPath();
                                        }
                                        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                                        req.userName = userName; // 小程序原始id
                                        req.path = path; // 小程序页面路径
                                        req.miniprogramType = InterfaceUrl.miniprogramType;
                                        CommonWXUtil.getWXApi(context).sendReq(req);
                                    }else {
                                        MessageUtil.showNoWechatDialog(ContextUtils.getAppContext());
                                        // Returning skips the dismiss, so the popup stays visible
                                        // behind the no-WeChat dialog.
                                        return;
                                    }
                                }
                            }catch (Exception e){
                                e.printStackTrace();
                            }
                        }
                        // Reached by every advType branch except the early returns for a
                        // logged-out user on 27 and for missing WeChat on 7.
                        dismiss();
                    }
                }
            });
        }

        // The close icon needs no login; it records the tap the same way as the image and closes
        // the dialog.
        binding.ivDelete.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                String activityName = "活动弹窗";
                MmtConfigure.onAppClick(context,binding.ivDelete,activityName);
                dismiss();
            }
        });
    }

    /**
     * Sends the popup id to the click endpoint without waiting for an answer. All three callbacks
     * are empty, so success, failure and server errors are ignored and never affect navigation.
     */
    private void clickActivityPopup() {
        Map<String, Object> params = new HashMap<>();
        params.put("id",popupInfoData.getId());
        OkHttpManager.getInstance().postAsyn(SuffixUtil.clickActivityPopup, params, new ResultBack() {
            @Override
            public void onFailure(Exception e) {

            }

            @Override
            public void onResponse(String data, String msg) {

            }

            @Override
            public void onErrorMessage(String errCode, String msg) {

            }
        });
    }


}
