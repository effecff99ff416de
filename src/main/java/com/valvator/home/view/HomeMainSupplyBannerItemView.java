/*
 * Shows a fixed-size card holding an auto-advancing carousel of banner images with a row of
 * indicator dots, and turns a tap on an image into navigation, an event or a link, chosen by the
 * banner's type code. Construction inflates the card layout and sizes it from the screen width.
 * setData then builds the pages, installs them in a ViewPager through a
 * CommonViewCyclePageAdapter, rebuilds the dots and links page changes to the dot highlight. A
 * Handler re-posts a Runnable every 6000 ms to step the pager forward: it starts when the view
 * attaches to a window and is cleared when it detaches. Each tap is reported to Umeng analytics
 * and to a click-count request before it is dispatched.
 */
package com.valvator.home.view;

import android.Manifest;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.zxing.activity.CommonPlantIdentifyActivity;
import com.valvator.commonlibrary.activity.CommonCheckPermissionActivity;
import com.valvator.commonlibrary.activity.CommonLinkDetailActivity;
import com.valvator.commonlibrary.activity.CommonUploadBigFileActivity;
import com.valvator.commonlibrary.adapter.CommonViewCyclePageAdapter;
import com.valvator.commonlibrary.data.NewBannerData;
import com.valvator.commonlibrary.data.ReadingData;
import com.valvator.commonlibrary.data.UserData;
import com.valvator.commonlibrary.event.BaseEvent;
import com.valvator.commonlibrary.net.OkHttpManager;
import com.valvator.commonlibrary.net.ResultBack;
import com.valvator.commonlibrary.storage.PreferencesManager;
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
import com.valvator.commonlibrary.utils.SystemUtil;
import com.valvator.commonlibrary.view.CommonRoundImageView;
import com.valvator.hi.library.log.HiLog;
import com.valvator.home.R;
import com.valvator.home.databinding.HomeMainSupplyBannerItemBinding;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * Compound view that adds itself as the parent of the inflated card layout. Its state is the
 * current banner list, the dot views that mirror that list and the timer that pages through it.
 */
public class HomeMainSupplyBannerItemView extends LinearLayout {

    /**
     * Context from the constructor, used later to inflate pages, load images, log analytics and
     * open screens. initView reads it, so it must be assigned before initView runs.
     */
    private Context context;
    //控件绑定类
    private HomeMainSupplyBannerItemBinding binding;
    //点控件集合
    private List<View> pointViews = new ArrayList<>();
    //点的样式
    private LinearLayout.LayoutParams pointParams = new LinearLayout.LayoutParams(20, 20);
    /**
     * Built once in initView and shared by every image view that setData creates, so all pages get
     * the same pixel size as the card.
     */
    private LinearLayout.LayoutParams imageParams;
    //显示数值
    private List<NewBannerData> banner = new ArrayList<>();
    //ViewPager适配器
    private CommonViewCyclePageAdapter commonViewViewPageAdapter;

    /**
     * Sets context and dp5 before initView, because initView reads both to inflate the layout and
     * apply the padding.
     */
    public HomeMainSupplyBannerItemView(Context context) {
        super(context);
        this.context = context;
        dp5 = CommonUtil.dpTopx(context,5);
        initView();
    }

    public HomeMainSupplyBannerItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        dp5 = CommonUtil.dpTopx(context,5);
        initView();
    }

    public HomeMainSupplyBannerItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initView();
    }

    /**
     * Inflates the card, sizes it to half the screen width (less a 36dp gutter) and to a fixed
     * 21:31 width-to-height ratio, and keeps the same size for the image pages that setData
     * creates later.
     */
    private void initView() {
        //获取LayoutInflater系统服务
        LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // attachToRoot is true, so the inflated layout becomes a child of this LinearLayout and
        // the binding reaches its rlItem, vpItem and llPoint views.
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.home_main_supply_banner_item,this,true);
        int screenWidth = SystemUtil.getScreenWidth(context);
        // Two cards sit side by side, so the width left after the 36dp gutter is halved. For
        // example, if the gutter comes to 108 px on a 1080 px screen, itemWidth is (1080 - 108) /
        // 2 = 486.
        int itemWidth = (screenWidth - CommonUtil.dpTopx(context,36)) / 2;

        // Integer arithmetic keeps a 21:31 width-to-height ratio. With itemWidth 486, this gives
        // 486 * 31 / 21 = 15066 / 21 = 717, with the fraction dropped.
        int itemHeight = itemWidth * 31 / 21;
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(itemWidth, itemHeight);

        // 根据屏幕大小 设置 banner大小
        imageParams = new LinearLayout.LayoutParams(itemWidth,itemHeight);
        // The card container and each image page get equal but separate LayoutParams objects built
        // from the same width and height.
        binding.rlItem.setLayoutParams(lp);
        // dp5 is assigned in the one- and two-argument constructors. Through the three-argument
        // constructor it is still 0 here, so the padding is 0.
        setPadding(dp5,dp5,dp5,dp5);
    }

    /**
     * Log tag used by goToBanner for its HiLog debug output.
     */
    private final String TAG = "banner_view";
    /**
     * Replaces the banner list and rebuilds the pager pages and the dots. The field is assigned
     * before the null and empty check, so a null or empty list returns early: the old adapter and
     * dots stay on screen, and goToBanner stops advancing because it needs more than one banner.
     */
    public void setData(List<NewBannerData> banner) {
        this.banner = banner;

        if(banner == null || banner.size() == 0){
            return;
        }

        //添加ViewPager数据
        List<View> viewList = new ArrayList<>();
        //循环banner条目
        int size = 1;
        // Two or three banners are added twice over. Three banners A, B, C give six pages, A B C A
        // B C, while one banner or four or more give one page per banner.
        if(this.banner.size() == 2 || this.banner.size() == 3){
            size = 2;
        }
        for (int temp = 0; temp < size; temp++) {
            // 遍历banner 生成viewPager图片
            for (int i = 0; i < this.banner.size(); i++) {

                // 获取指定banner Bean，给数据赋值 onclick 中使用
                NewBannerData bean = this.banner.get(i);

                // 获得 image_item
                View itemView = LayoutInflater.from(context).inflate(R.layout.home_main_supply_banner_image_item,null);

                // 获取图片 并设置 大小
                CommonRoundImageView imageView = itemView.findViewById(R.id.cv_img);

                // imageParams is assigned in initView, which every constructor calls, so by the
                // time setData runs it is already set.
                if(imageParams!=null){
                    imageView.setLayoutParams(imageParams);
                }
                // 加载图片
                ImageUtil.intoImageView(context, bean.getAdvPic(), imageView);

                // 设置 图片 点击事件
                imageView.setOnClickListener(new OnMultiClickListener() {
                    @Override
                    public void onMultiClick(View v) {

                        // Every tap first logs a "banner_click" analytics event with the stored
                        // user id and the banner's autoId, then fires the click-count request.
                        // Both happen before any login check, so they are recorded even when the
                        // tap goes no further.
                        Map<String, Object> map = new HashMap<>();
                        map.put("userId",PreferencesManager.getInstance().getUserId());
                        map.put("id",bean.getAutoId());
                        MobclickAgent.onEventObject(context, "banner_click", map);

                        getAppctrlClickNum(bean.getAutoId());

                        // Dispatch runs as two separate if-chains on the type code: this one
                        // handles "0", "1", "2", "3", "5" and "16", and the chain further down
                        // handles "7" and "25" onward. A code matches at most one branch in total,
                        // and an unmatched code does nothing. equals is called on getAdvType(), so
                        // every banner is expected to carry a type string.
                        if(bean.getAdvType().equals("0")){
                            // A web-link banner marked as needing login stops here when
                            // MmtUtil.isLogin(context) is false. The return also skips the second
                            // chain.
                            if(bean.getIsNeedLogin().equals("1")){
                                if (!MmtUtil.isLogin(context)) {
                                    return;
                                }
                            }
                            String uri = bean.getAdvUrl();

                            if(TextUtils.isEmpty(uri)){
                                return;
                            }
                            // Two page paths are rewritten before opening. For example,
                            // ".../nurserystock/html/app_activity.html?id=9" becomes
                            // ".../nurserystock/html/activity.html?id=9", and only the matched
                            // substring changes.
                            if (uri.contains("nurserystock/html/app_activity.html")) {
                                uri = uri.replace("nurserystock/html/app_activity.html", "nurserystock/html/activity.html");
                            }

                            if (uri.contains("share/html/serviceStation.html")) {
                                uri = uri.replace("share/html/serviceStation.html", "service/html/serviceStation.html");
                            }
                            // The link opens with the title "首页banner", and the final URL, after
                            // any rewrite, is then logged as the "banner" event content.
                            CommonLinkDetailActivity.show(context, uri, "首页banner");

                            Map<String, Object> mapLink = new HashMap<>();
                            mapLink.put("content",uri);
                            MobclickAgent.onEventObject(context, "banner", mapLink);
                        }else if(bean.getAdvType().equals("1")){
                            ARouterUtil.showTradingSupplyActivity(bean.getBussinessId());
                            Map<String, Object> mapLink = new HashMap<>();
                            mapLink.put("content","供应产品"+bean.getBussinessId());
                            MobclickAgent.onEventObject(context, "banner", mapLink);

                        }else if(bean.getAdvType().equals("2")){
                            // Unlike the link branch, the "banner" analytics event below is logged
                            // whether or not the login check passes. Only the navigation is gated.
                            if (MmtUtil.isLogin()) {
                                ARouterUtil.showTradingBuyActivity(bean.getBussinessId());
                            }
                            Map<String, Object> mapLink = new HashMap<>();
                            mapLink.put("content","求购产品"+bean.getBussinessId());
                            MobclickAgent.onEventObject(context, "banner", mapLink);

                        }else if(bean.getAdvType().equals("3")){
                            ARouterUtil.showMineMiaoShopActivity(bean.getBussinessId());
                        }else if(bean.getAdvType().equals("5")){
                            if (MmtUtil.isLogin()) {
                                ARouterUtil.showChatConversationActivity(bean.getBussinessId(), null, null);
                            }
                        }else if(bean.getAdvType().equals("16")){
                            if (MmtUtil.isLogin()) {
                                ARouterUtil.showMineWalletActivity();
                            }
                        }
                        // Second dispatch chain. Branches written as "if not logged in, return"
                        // and those written as "if logged in, navigate" have the same effect,
                        // because nothing in the handler runs after this chain.
                        if(bean.getAdvType().equals("25")){
                            ARouterUtil.showHomeSupplyHallActivity("0");
                        }else if (bean.getAdvType().equals("27")) {
                            //求购大厅
                            if (!MmtUtil.isLogin()) {
                                return;
                            }
                            ARouterUtil.showHomeBuyHallActivity("", "", "");
                        } else if (bean.getAdvType().equals("28")) {
                            //接单大厅
                            if (MmtUtil.isLogin()) {
                                ARouterUtil.showMineBusinessOfferActivity();
                            }
                        } else if (bean.getAdvType().equals("29")) {
                            //我的供应
                            if (MmtUtil.isLogin()) {
                                ARouterUtil.showMineSupplyActivity();
                            }
                        } else if (bean.getAdvType().equals("30")) {
                            //我的求购
                            if (MmtUtil.isLogin()) {
                                ARouterUtil.showMineBuyActivity();
                            }
                        } else if(bean.getAdvType().equals("31")){
                            if (MmtUtil.isLogin()) {
                                ARouterUtil.showTradingSupplyGoodsLookActivity(new ReadingData());
                            }
                        } else if(bean.getAdvType().equals("32")){
                            if (MmtUtil.isLogin()) {
                                ARouterUtil.showTradingSupplyOrderListActivity(2, -1);
                            }
                        } else if(bean.getAdvType().equals("33")){
                            if (MmtUtil.isLogin()) {
                                ARouterUtil.showMineEvaluateInitiativeActivity();
                            }
                        } else if(bean.getAdvType().equals("34")){
                            if (MmtUtil.isLogin()) {
                                ARouterUtil.showHomeFootPrintActivity();
                            }
                        } else if(bean.getAdvType().equals("39")){
                            if (MmtUtil.isLogin()) {
                                ARouterUtil.showMineAssociationApplyActivity(null);
                            }
                        }else if(bean.getAdvType().equals("40")){
                            if (MmtUtil.isLogin()) {
                                ARouterUtil.showMinePointActivity(0);
                            }
                        } else if(bean.getAdvType().equals("42")){
                            if (MmtUtil.isLogin()) {
                                ARouterUtil.showChatBookActivty(0);
                            }
                        }else if (bean.getAdvType().equals("43")) {
                            // Types "43", "47", "48" and "61" open nothing here. Each posts a
                            // BaseEvent with its own type on the default EventBus for a subscriber
                            // to act on, and none of them checks login.
                            BaseEvent event = new BaseEvent();
                            event.setEventType(BaseEvent.Type.TO_HOME_LYL);
                            EventBus.getDefault().post(event);

                        }else if(bean.getAdvType().equals("44")){
                            if (MmtUtil.isLogin()) {
                                ARouterUtil.showChatInteractionMessageActivity();
                            }
                        }else if(bean.getAdvType().equals("45")){
                            if (MmtUtil.isLogin()) {
                                ARouterUtil.showMinePrivilegeActivity();
                            }
                        } else if(bean.getAdvType().equals("46")){
                            if (MmtUtil.isLogin()) {
                                ARouterUtil.showHomeServiceStationActivity();
                            }
                        }  else if (bean.getAdvType().equals("47")) {
                            //关注
                            BaseEvent event = new BaseEvent();
                            event.setEventType(BaseEvent.Type.GOTO_COMMUNITY_ATTENTION);
                            EventBus.getDefault().post(event);

                        }  else if (bean.getAdvType().equals("48")) {
                            BaseEvent event = new BaseEvent();
                            event.setEventType(BaseEvent.Type.GOTO_COMMUNITY);
                            EventBus.getDefault().post(event);

                        }   else if (bean.getAdvType().equals("49")) {
                            //商情
                            if (MmtUtil.isLogin()) {
                                UserData au = MmtUtil.getUserData();
                                // The type "49" screen opens only for a VIP value of "1", "2" or
                                // "3". Missing user data, an empty VIP value or any other value
                                // falls through to MmtUtil.getBusinessSee() instead.
                                if(au == null || TextUtils.isEmpty(au.getVip())){
                                    MmtUtil.getBusinessSee();
                                }else if(au.getVip().equals("1") || au.getVip().equals("2") || au.getVip().equals("3")){
                                    ARouterUtil.showMineBusinessSeeActivity();
                                }else {
                                    MmtUtil.getBusinessSee();
                                }
                            }
                        } else if(bean.getAdvType().equals("50")){
                            if (MmtUtil.isLogin()) {
                                ARouterUtil.showMineBusinessStaffActivity();
                            }
                        }else if(bean.getAdvType().equals("51")){
                            CommonUploadBigFileActivity.Companion.show(context);
                        } else if(bean.getAdvType().equals("52")){
                            if (MmtUtil.isLogin()) {
                                ARouterUtil.showMineTaskCenterActivity();
                            }
                        }else if(bean.getAdvType().equals("53")){
                            if (MmtUtil.isLogin()) {
                                ARouterUtil.showMinePeoplePromoteActivity();
                            }
                        }  else if(bean.getAdvType().equals("56")){
                            if (MmtUtil.isLogin()) {
                                ARouterUtil.showMineCertificationActivity();
                            }
                        } else if (bean.getAdvType().equals("57")) {
                            //采购清单
                            ARouterUtil.showTradingPurchaseOrderActivity(bean.getBussinessId(), "", "");
                        } else if (bean.getAdvType().equals("59")) {
                            //植物识别

                            if (!CommonCheckPermissionActivity.checkPermission(ContextUtils.getAppContext().getCurrentActivity(), Manifest.permission.CAMERA)
                                    || !CommonCheckPermissionActivity.checkPermission(ContextUtils.getAppContext().getCurrentActivity(), Manifest.permission.RECORD_AUDIO)) {
                                // If either the camera or the microphone permission is missing, a
                                // request goes out with PERMISSION_CAMERA_Audio_CODE and the tap
                                // ends. The plant-identification screen opens only on a later tap,
                                // once both are granted.
                                MmtUtil.checkPermissions(ContextUtils.getAppContext().getCurrentActivity(), Constants.PERMISSION_CAMERA_Audio_CODE);
                                return;
                            }
                            CommonPlantIdentifyActivity.show(ContextUtils.getAppContext().getCurrentActivity());

                        }  else if (bean.getAdvType().equals("60")) {
                            if (MmtUtil.isLogin()) {
                                ARouterUtil.showHomeMapFindActivity();
                            }
                        }  else if (bean.getAdvType().equals("61")) {
                            //头条
                            BaseEvent event = new BaseEvent();
                            event.setEventType(BaseEvent.Type.GOTO_COMMUNITY_HEADLINE);
                            EventBus.getDefault().post(event);

                        }   else if (bean.getAdvType().equals("63")) {
                            if (MmtUtil.isLogin()) {
                                ARouterUtil.showPublishClassifySelectActivity(1);
                            }
                        }  else if (bean.getAdvType().equals("64")) {
                            if (MmtUtil.isLogin()) {
                                ARouterUtil.showPublishClassifySelectActivity(2);
                            }
                        }   else if (bean.getAdvType().equals("65")) {

                            if (MmtUtil.isLogin()) {
                                String[] permissions = new String[]{Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO};
                                String[] permissionsName = new String[]{"相机", "录音"};
                                // Android6.0动态权限处理
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

                                    if (CommonCheckPermissionActivity.checkPermission(ContextUtils.getAppContext().getCurrentActivity(), Manifest.permission.CAMERA) &&
                                            CommonCheckPermissionActivity.checkPermission(ContextUtils.getAppContext().getCurrentActivity(), Manifest.permission.RECORD_AUDIO)) {
                                        // Navigates by the ARouter path string directly instead of
                                        // through an ARouterUtil helper. The path must match the
                                        // route registered for the publish camera screen.
                                        ARouter.getInstance().build("/Publish/PublishCameraActivity").navigation();
                                    } else {
                                        MmtUtil.checkPermissions(ContextUtils.getAppContext().getCurrentActivity(), Constants.PERMISSION_CAMERA_Audio_CODE);
                                    }

                                } else {
                                    // Android6.0以下动态权限处理
                                    if (CheckCameraAudioPermission.isHasCameraPermission() && CheckCameraAudioPermission.isHasAudioPermission(ContextUtils.getAppContext().getCurrentActivity())) {

                                        ARouter.getInstance().build("/Publish/PublishCameraActivity").navigation();
                                    }

                                }
                            }
                        }else if(bean.getAdvType().equals("66")){
                            if (MmtUtil.isLogin()) {
                                ARouterUtil.showChatMessageCenterActivity();
                            }
                        }else if(bean.getAdvType().equals("67")){
                            if (MmtUtil.isLogin()) {
                                ARouterUtil.showChatCallActivty();
                            }
                        }
                        else if(bean.getAdvType().equals("68")){
                            if (!MmtUtil.isLogin()) {
                                return;
                            }
                            ARouterUtil.showMineMiaoShopEditorActivity();
                        } else if(bean.getAdvType().equals("69")){
                            if (!MmtUtil.isLogin()) {
                                return;
                            }
                            ARouterUtil.showMineIntegrityActivity();
                        }else if(bean.getAdvType().equals("70")){
                            if (!MmtUtil.isLogin()) {
                                return;
                            }
                            ARouterUtil.showHomeServiceIntroduceActivity();
                        }else if(bean.getAdvType().equals("71")){
                            if (!MmtUtil.isLogin()) {
                                return;
                            }
                            ARouterUtil.showMineAssureCertificationActivity();
                        }else if(bean.getAdvType().equals("72")){
                            if (!MmtUtil.isLogin()) {
                                return;
                            }
                            // Opens the fixed InterfaceUrl.KTKH address rather than the banner's
                            // own URL, using the current activity as the context.
                            CommonLinkDetailActivity.show(ContextUtils.getAppContext().getCurrentActivity(),
                                    InterfaceUrl.KTKH,
                                    "首页banner");
                        }else if(bean.getAdvType().equals("73")){

                            if (!MmtUtil.isLogin()) {
                                return;
                            }
                            ARouterUtil.showMineBankCardActivity();
                        }else if(bean.getAdvType().equals("74")){

                            if (!MmtUtil.isLogin()) {
                                return;
                            }
                            ARouterUtil.showMineShopManagementActivity();
                        }else if(bean.getAdvType().equals("76")){
                            if (!MmtUtil.isLogin()) {
                                return;
                            }
                            ARouterUtil.showMineSettingActivity();

                        } else if(bean.getAdvType().equals("77")){
                            if (!MmtUtil.isLogin()) {
                                return;
                            }
                            ARouterUtil.showMineVisitorRecordActivity();

                        } else if(bean.getAdvType().equals("78")){
                            // Same supply hall as type "25", with an extra argument of 1.
                            ARouterUtil.showHomeSupplyHallActivity("0", 1);

                        }else if(bean.getAdvType().equals("7")){

                            try {
                                // If WeChat is not installed, a dialog is shown and no request is
                                // built. Any exception in this branch is caught and only printed,
                                // so the tap ends quietly.
                                if (!MmtUtil.isWeixinAvilible(ContextUtils.getAppContext())) {
                                    MessageUtil.showNoWechatDialog(ContextUtils.getAppContext());
                                    return;
                                }

                                // The mini-program id comes from the banner's userName field. The
                                // target path defaults to advUrl but is replaced by getPath()
                                // whenever that is non-empty.
                                String appId = bean.getUserName();
                                String path = bean.getAdvUrl();

                                if(TextUtils.isEmpty(appId)){
                                    appId = "YOUR_MINI_PROGRAM_ID";
                                }
                                if(!TextUtils.isEmpty(bean.getPath())){
                                    path = bean.getPath();//跳转路径
                                }

                                WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                                req.userName = appId; // 填小程序原始id
                                req.path = path;
                                req.miniprogramType = InterfaceUrl.miniprogramType;
                                CommonWXUtil.getWXApi(context).sendReq(req);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }else if(bean.getAdvType().equals("79")){

                            if (MmtUtil.isLogin()) {
                                ARouterUtil.showMineOfferReceiveActivity(bean.getBussinessId());
                            }
                        }else if(bean.getAdvType().equals("80")){

                            UserData au = MmtUtil.getUserData();
                            String isRealName = au.getIsRealName();
                            // An empty real-name status counts as "0". Only "2" opens the success
                            // page, and every other value opens the certification flow.
                            if(TextUtils.isEmpty(isRealName)){
                                isRealName = "0";
                            }

                            if(isRealName.equals("2")){
                                ARouterUtil.showRelnameCertificationSuccessActivity();
                            }else {
                                ARouterUtil.showRelnameCertificationActivity();
                            }

                        }else if(bean.getAdvType().equals("81")){

                            UserData au = MmtUtil.getUserData();
                            String verifyCorp = au.getVerifyCorp();//0：未认证、1：审核中、2：已通过

                            // An empty company status counts as "0". The values "0", "1" and "2"
                            // each have a branch, and any other value does nothing.
                            if(TextUtils.isEmpty(verifyCorp)){
                                verifyCorp = "0";
                            }

                            if(verifyCorp.equals("0")){
                                ARouterUtil.showCompanyCertificationActivity();
                            }  else if(verifyCorp.equals("1")){
                                MessageUtil.showToast("请耐心等待审核");
                            } else if(verifyCorp.equals("2")){
                                ARouterUtil.showCompanyCertificationSuccessActivity();
                            }

                        }else if (bean.getAdvType().equals("82")) {
                            UserData au = MmtUtil.getUserData();

                            // Empty, "0" or any unknown qualification status opens the
                            // introduction page. "1" and "2" are passed straight through as the
                            // result page's argument.
                            if(TextUtils.isEmpty(au.getIsQualifications()) || au.getIsQualifications().equals("0")){
                                ARouterUtil.showMineQualificationIntroduceActivity(false);
                            }else if(au.getIsQualifications().equals("1")){
                                ARouterUtil.showMineQualificationResultActivity(1);
                            }else if(au.getIsQualifications().equals("2")){
                                ARouterUtil.showMineQualificationResultActivity(2);
                            }else {
                                ARouterUtil.showMineQualificationIntroduceActivity(false);
                            }

                        } else if (bean.getAdvType().equals("83")) {
                            if (MmtUtil.isLogin()) {
                                ARouterUtil.showMineCollectActivity();
                            }
                        } else if (bean.getAdvType().equals("84")) {
                            ARouterUtil.showHomeSupplyHallActivity(1);

                        }  else if (bean.getAdvType().equals("85")) {

                            ARouterUtil.showMinePhoneRealNameIdCardActivity();
                        } else if (bean.getAdvType().equals("86")) {
                            ARouterUtil.showHomeHmcSupplyHallActivity();
                        }
                    }
                });

                // Collects the pages in build order. With two banners A and B, the list ends up as
                // A, B, A, B.
                viewList.add(itemView);} }
        //绑定ViewPager适配器
        commonViewViewPageAdapter = new CommonViewCyclePageAdapter(viewList);
        // A new adapter replaces the old one on every setData call, so all pages are rebuilt from
        // the current list.
        binding.vpItem.setAdapter(commonViewViewPageAdapter);

        // 初始化小白点
        initPoint();

        //在这里监听ViewPager的切换效果
        binding.vpItem.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // 只有一条数据时不处理
                if (HomeMainSupplyBannerItemView.this.banner.size() <= 1) {
                    return;
                }

                // 设置 小白点状态
                position = position % pointViews.size();

                if (pointViews.size() == 0 || pointViews.get(position) == null) {
                    return;
                }

                // Exactly one dot gets the focus drawable and all the others are reset, so the
                // highlight never builds up across page changes.
                for (int i = 0; i < pointViews.size(); i++) {
                    if (i == position) {
                        pointViews.get(i).setBackgroundResource(R.drawable.home_point_focus);
                    } else {
                        pointViews.get(i).setBackgroundResource(R.drawable.home_point_unnormal);
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    /**
     * Interval in milliseconds, used both as the first delay after start() and as the period
     * between later steps.
     */
    private int mIntervalTime = 6000;
    /**
     * Created with the no-argument constructor, so it posts to the looper of the thread that
     * constructed this view.
     */
    private Handler mHandler = new Handler();
    /**
     * Advances the pager, then re-posts itself, which keeps it repeating every mIntervalTime until
     * the handler's callbacks are removed.
     */
    private Runnable mRunnable = new Runnable() {
        @Override
        public void run() {
            goToBanner();
            mHandler.postDelayed(this, mIntervalTime);
        }
    };

    @Override
    protected void onAttachedToWindow() {
        // Attaching to a window starts the timer, and onDetachedFromWindow stops it, so pages do
        // not advance while the view is off screen.
        super.onAttachedToWindow();
        //绑定到window上时 让其滚动
        start();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        stop();
    }

    public void start(){
        // Passing null removes every pending callback and message, so calling start() repeatedly
        // leaves exactly one pending runnable rather than several timers running at once.
        mHandler.removeCallbacksAndMessages(null);
        // The first step waits a full interval, so a freshly attached banner stays on its current
        // page for 6000 ms.
        mHandler.postDelayed(mRunnable, mIntervalTime);
    }

    public void stop(){
        // Removes the self-reposting runnable, which ends the cycle until start() is called again.
        mHandler.removeCallbacksAndMessages(null);
    }

    /**
     * Padding applied on all four sides of the card in initView.
     */
    private int dp5;

    /**
     * 初始化小白点控件
     */
    private void initPoint() {
        // 清空小白点数据
        pointViews.clear();

        // Old dots are removed from both the list and the layout, so the dot count always equals
        // the current banner count.
        binding.llPoint.removeAllViews();

        // 如果只有一条数据 则不显示小白点
        if (this.banner.size() <= 1) return;

        for (int i = 0; i < this.banner.size(); i++) {
            View view = new View(getContext());
            // Every dot shares the single 20 x 20 px pointParams object. The 5dp left margin is
            // set on that shared object, so each dot gets the same spacing.
            pointParams.setMargins(CommonUtil.dpTopx(getContext(), 5), 0, 0, 0);
            view.setLayoutParams(pointParams);
            // 设置背景 选中第一个  未选中其他
            if (i == 0) {
                view.setBackgroundResource(R.drawable.home_point_focus);
            } else {
                view.setBackgroundResource(R.drawable.home_point_unnormal);
            }

            pointViews.add(view);
            binding.llPoint.addView(view);
        }
    }

    private void goToBanner() {
        // Skips one or zero banners, since there is nothing to page through. This also covers the
        // null and empty lists that setData stores.
        if(banner!=null&&banner.size()>1){
            HiLog.INSTANCE.d(TAG, "invoke goToBanner");HiLog.INSTANCE.d(TAG, this.toString());
            try {
                int currentItem = binding.vpItem.getCurrentItem();
                // Moves one page forward from the current item. If this throws, the catch below
                // jumps back to the first page.
                binding.vpItem.setCurrentItem(currentItem + 1);
            }catch (Exception e){
                e.printStackTrace();
                binding.vpItem.setCurrentItem(0);
            }
        }
    }

    /**
     * Reports a banner click to the server by posting autoId with a fixed type of 1. All three
     * callbacks are empty, so neither an error nor a response changes anything in this view.
     */
    private void getAppctrlClickNum(String autoId) {

        Map<String, Object> map = new HashMap<>();
        map.put("type", 1);
        map.put("autoId", autoId);

        OkHttpManager.getInstance().postAsyn(SuffixUtil.appctrlClickNum, map, new ResultBack() {
            @Override
            public void onErrorMessage(String code, String msg) {

            }

            @Override
            public void onFailure(Exception e) {

            }

            @Override
            public void onResponse(String response, String msg) {


            }
        });

    }
}
