/*
 * Shows the launch screen and decides whether to go straight to HomeMainActivity or first play a
 * boot advert. When the agreement is accepted, onCreate observes splash data from WelLiveModel; an
 * image or mp4 URL gets a layout, and a null or non-http value goes home at once. The image path
 * shows the skip label and starts MyCountDownTimer once the bitmap has loaded. The video path has
 * MyHandler start playback one second after the video view is added. Every exit (skip click,
 * countdown, video completion, advert click) runs through toMainPage. A MobclickLink listener
 * records in private preferences that install parameters were fetched, so the fetch happens only
 * until the first onInstall.
 */
package com.valvator.nurserystock;

import android.Manifest;
import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.animation.AnticipateInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.splashscreen.SplashScreen;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bytedance.applog.AppLog;
import com.efs.sdk.launch.LaunchManager;
import com.gyf.immersionbar.ImmersionBar;
import com.valvator.commonlibrary.activity.CommonCheckPermissionActivity;
import com.valvator.commonlibrary.activity.CommonLinkDetailActivity;
import com.valvator.commonlibrary.activity.CommonUploadBigFileActivity;
import com.valvator.commonlibrary.data.AppBootPageData;
import com.valvator.commonlibrary.data.ReadingData;
import com.valvator.commonlibrary.data.UserData;
import com.valvator.commonlibrary.event.BaseEvent;
import com.valvator.commonlibrary.net.OkHttpManager;
import com.valvator.commonlibrary.net.ResultBack;
import com.valvator.commonlibrary.storage.PreferencesManager;
import com.valvator.commonlibrary.utils.ARouterUtil;
import com.valvator.commonlibrary.utils.CheckCameraAudioPermission;
import com.valvator.commonlibrary.utils.CommonWXUtil;
import com.valvator.commonlibrary.utils.Constants;
import com.valvator.commonlibrary.utils.ContextUtils;
import com.valvator.commonlibrary.utils.ImageUtil;
import com.valvator.commonlibrary.utils.InterfaceUrl;
import com.valvator.commonlibrary.utils.MessageUtil;
import com.valvator.commonlibrary.utils.MmtUtil;
import com.valvator.commonlibrary.utils.SuffixUtil;
import com.valvator.commonlibrary.view.CommonVideoView;
import com.valvator.home.activity.HomeMainActivity;
import com.valvator.nurserystock.databinding.ActivityWelcomeBinding;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.umeng.analytics.MobclickAgent;
import com.umeng.umlink.MobclickLink;
import com.umeng.umlink.UMLinkListener;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 *启动页
 */
public class WelcomeActivity extends AppCompatActivity {

    /**
     * Stays null unless the splash data holds an http picture URL, because setContentView with
     * this layout happens only in that branch; the handler, the timer and both advert loaders read
     * tvTime through it.
     */
    ActivityWelcomeBinding binding;

    /**
     * Set once advert content exists: the video view is added, or the bitmap is in the ImageView.
     * MyHandler uses it to choose between starting the advert and going home, and advert clicks do
     * nothing but leave until it is set.
     */
    private boolean isAddAdvPic = false;
    /**
     * Tells MyHandler to start video playback with a bare skip label instead of the numbered
     * countdown.
     */
    private boolean isvideo = false;
    /**
     * 5200 ms in 1000 ms steps; onTick's integer division turns this into labels counting 5, 4, 3,
     * 2, 1 (see onTick). Nulled in onDestroy after cancel.
     */
    private MyCountDownTimer myCountDownTimer = new MyCountDownTimer(5200, 1000);
    /**
     * Set by the skip label and by most advert-click branches so the countdown stops calling
     * toMainPage on its own.
     */
    private boolean isClick = false;
    /**
     * Created only in loadAdvVideo; onDestroy releases it when present.
     */
    private CommonVideoView commonVideoView;
    /**
     * Kept so onDestroy only tears down the bar when init ran.
     */
    private ImmersionBar mImmersionBar;

    /**
     * Static handler holding a weak reference, so a message delayed by one second cannot keep a
     * destroyed activity alive. Each message is handled the same way, whatever its what value.
     */
    final MyHandler handler = new MyHandler(this);

    /**
     * Deep-link callbacks for MobclickLink, used for the incoming intent URI and for the delayed
     * install-parameter fetch in onCreate.
     */
    UMLinkListener umlinkAdapter = new UMLinkListener() {
        @Override
        public void onLink(String path, HashMap<String, String> queryParams) {
        }

        @Override
        public void onInstall(HashMap<String, String> installParams, Uri uri) {
            // Runs when either the parameters or the URI carry something; only a non-empty URI is
            // acted on below.
            if (!installParams.isEmpty() || !uri.toString().isEmpty()) {
                installParams.isEmpty();
                // A non-empty install URI is fed back into handleUMLinkURI with this same
                // listener, the same way onCreate handles the launch intent's URI.
                if (!uri.toString().isEmpty()) {
                    MobclickLink.handleUMLinkURI(WelcomeActivity.this, uri, WelcomeActivity.this.umlinkAdapter);
                }
            }
            //记录已获取过安装参数
            SharedPreferences.Editor editor = getSharedPreferences("MY_PREFERENCE", Context.MODE_PRIVATE).edit();
            // Written even when both parameters and URI are empty, so getInstallParams is
            // requested again only until the first onInstall callback arrives.
            editor.putBoolean("key_Has_Get_InstallParams", true);
            // commit writes synchronously, so the flag is on disk before this screen may finish a
            // moment later.
            editor.commit();
        }

        @Override
        public void onError(String error) {
            // Errors are only logged; the install flag stays unset, so the next launch requests
            // the parameters again.
            Log.i("mob", error);
        }
    };

    /**
     * Single exit to the home page. All the skip, countdown, video and load-failure paths can fire
     * close together, and the isFinishing check keeps a second call from starting HomeMainActivity
     * again after finish.
     */
    private void toMainPage() {
        if (!OkHttpManager.getInstance().isWeifu()) {
            if (isFinishing()) {
                return;
            }
            // Passes the launch intent's data URI on, so a deep link that opened this screen
            // reaches the home page.
            HomeMainActivity.show(WelcomeActivity.this, getIntent().getData());

            finish();
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // The AndroidX splash screen is installed only on API 31+, and before super.onCreate so it
        // applies before this activity builds its window.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            SplashScreen.installSplashScreen(this);
        }
        super.onCreate(savedInstanceState);
        // Launch tracing marks onCreate, onStart and onStop; onResume is traced with the flag set
        // to false.
        LaunchManager.onTracePage(this, "page_onCreate", true);
        mImmersionBar = ImmersionBar
                .with(this)
                .statusBarDarkFont(true)
                //解决键盘事件
                .navigationBarColor(R.color.common_white_color)
                .keyboardEnable(true);
        mImmersionBar.init();
        // The ViewModel is scoped to this activity, so the splash LiveData survives configuration
        // changes while the observer below follows the activity lifecycle.
        WelLiveModel vm = new ViewModelProvider(WelcomeActivity.this).get(WelLiveModel.class);

        Map<String, String> map = new HashMap<>();

        // The stored user id goes into the register event's map as "userid".
        String userId = PreferencesManager.getInstance().getUserId();
        map.put("userid", userId);
        //统计数据
        MobclickAgent.onEvent(this, "__register", map);
        // Without an accepted agreement no splash data is observed and no layout is set; the
        // screen hands straight to the home page.
        if (!PreferencesManager.getInstance().getAgreementAgree()) {
            delayToMain();
        } else {
            MutableLiveData<AppBootPageData> mutableData = vm.getGetSplashData();
            // Each emission decides the path: null goes home, an http URL builds the advert, and
            // anything else goes home.
            mutableData.observe(this, new Observer<AppBootPageData>() {
                @Override
                public void onChanged(AppBootPageData appBootPageData) {
                    if (null == appBootPageData) {
                        delayToMain();
                    } else {
                        String pagePic = appBootPageData.getPagePic();
                        // Only values starting with "http" count as an advert; an empty or
                        // relative value skips the advert entirely.
                        if (!TextUtils.isEmpty(pagePic) && pagePic.startsWith("http")) {
                            // On API 31+ the system splash leaves by sliding up its own height
                            // over 200 ms with an anticipate curve, instead of the default exit.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                                getSplashScreen().setOnExitAnimationListener(splashScreenView -> {
                                    final ObjectAnimator slideUp = ObjectAnimator.ofFloat(
                                            splashScreenView,
                                            View.TRANSLATION_Y,
                                            0f,
                                            -splashScreenView.getHeight());
                                    slideUp.setInterpolator(new AnticipateInterpolator());
                                    slideUp.setDuration(200L);

                                    // Call SplashScreenView.remove at the end of your custom animation.
                                    slideUp.addListener(new AnimatorListenerAdapter() {
                                        @Override
                                        public void onAnimationEnd(Animator animation) {
                                            splashScreenView.remove();
                                        }
                                    });

                                    // Run your animation.
                                    slideUp.start();
                                });
                            }
                            // The advert layout replaces the window content only on this path,
                            // which is why binding is null on every other path.
                            binding = DataBindingUtil.setContentView(WelcomeActivity.this, R.layout.activity_welcome);
                            // Any URL containing ".mp4" anywhere is treated as video. Playback is
                            // not started here; the delayed message starts it one second later,
                            // once isAddAdvPic and isvideo are already true.
                            if (pagePic.contains(".mp4")) {
                                loadAdvVideo(pagePic);
                                handler.sendEmptyMessageDelayed(1, 1000);
                            } else {
                                // For images the countdown does not start here; it starts from
                                // loadAdvImg once the bitmap arrives.
                                loadAdvImg(binding.ivAdv, appBootPageData);
                            }
                        } else {
                            delayToMain();
                        }
                    }
                }
            });

        }
        // The launch intent's URI is passed to MobclickLink whether or not an advert is shown.
        Uri uri = getIntent().getData();
        if (uri != null) {
            MobclickLink.handleUMLinkURI(this, uri, umlinkAdapter);
        }
        SharedPreferences mPreferences = getSharedPreferences("MY_PREFERENCE", Context.MODE_PRIVATE);
        // False until onInstall has run once; after that, later launches skip the
        // install-parameter request.
        boolean hasGetInstallParams = mPreferences.getBoolean("key_Has_Get_InstallParams", false);

        if (!hasGetInstallParams) {
            // A plain local Handler, separate from the MyHandler field; its runnable requests the
            // install parameters two seconds after creation.
            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    MobclickLink.getInstallParams(WelcomeActivity.this, umlinkAdapter);
                }
            }, 2000);
        }


        Intent intent = getIntent();
        String action = intent.getAction();
        Uri data = intent.getData();
    }

    /**
     * Calls toMainPage directly, with no delay of its own.
     */
    final void delayToMain() {
        toMainPage();
    }

    /**
     * 上报启动图点击次数
     */
    private void getAppctrlClickNum(String autoId) {
        Map<String, Object> params = new HashMap<>();
        params.put("type", 0);
        params.put("autoId", autoId);
        OkHttpManager.getInstance().postAsyn(SuffixUtil.appctrlClickNum, params, new ResultBack() {
            @Override
            public void onFailure(Exception exception) {
            }

            @Override
            public void onErrorMessage(String errorCode, String errorMessage) {
            }

            @Override
            public void onResponse(String errorCode, String response) {
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // When the permission screen returns, the same one-second message is posted: it starts the
        // advert if one was added, otherwise it goes home.
        if (requestCode == Constants.PERMISSION_REQUEST_CODE) {
            handler.sendEmptyMessageDelayed(1, 1000);
        }
    }

    static class MyHandler extends Handler {

        private final WeakReference<WelcomeActivity> mWeakReference;

        public MyHandler(WelcomeActivity activity) {
            mWeakReference = new WeakReference<WelcomeActivity>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // The activity may already be collected when a delayed message arrives, in which case
            // nothing happens.
            WelcomeActivity activity = mWeakReference.get();
            if (null != activity) {
                // For video the skip label shows without a number and playback starts. For an
                // image the countdown drives the label. With no advert the screen goes home.
                if (activity.isAddAdvPic) {
                    if (activity.isvideo) {
                        activity.binding.tvTime.setText("跳过");
                        activity.binding.tvTime.setVisibility(View.VISIBLE);
                        activity.commonVideoView.startVideo();
                    } else {
                        activity.binding.tvTime.setVisibility(View.VISIBLE);
                        // Guards against a timer already cancelled and nulled in onDestroy.
                        if (null != activity.myCountDownTimer)
                            activity.myCountDownTimer.start();
                    }
                } else {
                    activity.toMainPage();

                }
            }
        }
    }

    /**
     * Hides the ImageView and puts a CommonVideoView into rlVideo. Video completion and the skip
     * label both end in toMainPage. The flags are set synchronously, so the delayed message from
     * onCreate sees them and starts playback; the countdown timer is not used for video.
     */
    final void loadAdvVideo(String path) {
        binding.ivAdv.setVisibility(View.GONE);
        commonVideoView = new CommonVideoView(this);
        commonVideoView.setAdvData(path);
        binding.rlVideo.addView(commonVideoView);
        commonVideoView.setOnPlayListener(new CommonVideoView.OnPlayListener() {
            @Override
            public void OnPLayCompletion() {
                toMainPage();
            }
        });
        binding.tvTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                isClick = true;
                toMainPage();
            }
        });
        isAddAdvPic = true;
        isvideo = true;
    }

    /**
     * Loads the picture asynchronously and wires the skip label and the advert click. Only a
     * successful load sets isAddAdvPic and posts the message that starts the countdown; a failed
     * load goes home.
     */
    final void loadAdvImg(ImageView imageView, AppBootPageData appBootPageData) {
        final String path = appBootPageData.getPagePic();
        final int pageType = appBootPageData.getPageType();
        ImageUtil.intoImageViewBitmapListener(this, path, new ImageUtil.LoadBitmapListener() {
            @Override
            public void onComplete(Bitmap bitmap) {
                // The load can finish after the user has already left, so late callbacks are
                // dropped.
                if (isFinishing() || isDestroyed()) {
                    return;
                }
                Log.d("welcome", "oncomplete");
                imageView.setImageBitmap(bitmap);
                isAddAdvPic = true;
                // Sent without delay, unlike the video path, because the picture is already
                // showing when this runs.
                handler.sendEmptyMessage(1);
            }

            @Override
            public void onLoadFailed() {

                if (isFinishing() || isDestroyed()) {
                    return;
                }
                // A picture that cannot load does not leave the user on an empty screen.
                delayToMain();
            }
        });

        binding.tvTime.setOnClickListener(v -> {
            // Marks the exit as user-driven so a countdown tick already queued does not navigate
            // again.
            isClick = true;
            toMainPage();

        });

        // HomeMainActivity is started first, so the target page opens on top of it and back leads
        // home. This page finishes right away, so a return inside any branch below skips only the
        // click statistics and the click report.
        binding.ivAdv.setOnClickListener(v -> {
            HomeMainActivity.show(WelcomeActivity.this, getIntent().getData());
            finish();
            // Before the bitmap has loaded, a click only opens the home page and sends the click
            // statistics and the click report.
            if (isAddAdvPic) {
                // Type 0 opens pageUrl in CommonLinkDetailActivity. When isLogin is "1" it opens
                // only for a logged-in user; any other value opens it for everyone.
                if (pageType == 0) {
                    String pageUrl = appBootPageData.getPageUrl();
                    if (TextUtils.isEmpty(pageUrl)) {
                        return;
                    }
                    String isLogin = appBootPageData.getIsLogin();
                    if (!TextUtils.isEmpty(isLogin) && isLogin.equals("1")) {
                        if ((MmtUtil.isLogin(WelcomeActivity.this))) {
                            CommonLinkDetailActivity.show(WelcomeActivity.this, pageUrl, "启动图");
                        }
                    } else {
                        CommonLinkDetailActivity.show(WelcomeActivity.this, pageUrl, "启动图");
                    }
                    isClick = true;
                } else if (pageType == 1) {//妙店铺店家信息页
                    String appParams = appBootPageData.getAppParams();
                    if (TextUtils.isEmpty(appParams)) {
                        return;
                    }
                    isClick = true;
                    ARouterUtil.showMineMiaoShopActivity(appParams);
                } else if (pageType == 2) {//具体的苗源供求详情页
                    String appParams = appBootPageData.getAppParams();
                    if (TextUtils.isEmpty(appParams)) {
                        return;
                    }
                    ARouterUtil.showTradingSupplyActivity(appParams);
                    isClick = true;
                } else if (pageType == 3) {//苗源求购
                    // Most of the following branches open their page only when MmtUtil.isLogin()
                    // returns true, and set isClick whether or not the page opened.
                    if (MmtUtil.isLogin()) {
                        ARouterUtil.showTradingBuyActivity(appBootPageData.getAppParams());
                    }
                    isClick = true;
                } else if (pageType == 5) {// 进入聊天对话
                    if (MmtUtil.isLogin()) {
                        ARouterUtil.showChatConversationActivity(appBootPageData.getAppParams(), null, null);
                    }
                    isClick = true;
                } else if (pageType == 16) {//我的钱包
                    if (MmtUtil.isLogin()) {
                        ARouterUtil.showMineWalletActivity();
                    }
                    isClick = true;
                } else if (pageType == 25) {//求购大厅
                    ARouterUtil.showHomeSupplyHallActivity("0");
                    isClick = true;
                } else if (pageType == 27) {//供应大厅
                    if (!MmtUtil.isLogin()) return;
                    ARouterUtil.showHomeBuyHallActivity("", "", "");
                    isClick = true;
                } else if (pageType == 28) {//苗源报价
                    if (MmtUtil.isLogin()) {
                        ARouterUtil.showMineBusinessOfferActivity();
                    }
                    isClick = true;
                } else if (pageType == 29) {//苗源供应
                    if (MmtUtil.isLogin()) {
                        ARouterUtil.showMineSupplyActivity();
                    }
                    isClick = true;
                } else if (pageType == 30) {//长期求购
                    if (MmtUtil.isLogin()) {
                        ARouterUtil.showMineBuyActivity();
                    }
                    isClick = true;
                } else if (pageType == 31) {//苗源阅读量
                    if (MmtUtil.isLogin()) {
                        ReadingData data = new ReadingData();
                        ARouterUtil.showTradingSupplyGoodsLookActivity(data);
                    }
                    isClick = true;
                } else if (pageType == 32) {//求购销售
                    if (MmtUtil.isLogin()) {
                        ARouterUtil.showTradingSupplyOrderListActivity(2, -1);
                    }
                    isClick = true;
                } else if (pageType == 33) {//主动我评价
                    if (MmtUtil.isLogin()) {
                        ARouterUtil.showMineEvaluateInitiativeActivity();
                    }
                    isClick = true;
                } else if (pageType == 34) {//最近浏览
                    if (MmtUtil.isLogin()) {
                        ARouterUtil.showHomeFootPrintActivity();
                    }
                    isClick = true;
                } else if (pageType == 39) {//进入加入协会申请流程
                    if (MmtUtil.isLogin()) {
                        ARouterUtil.showMineAssociationApplyActivity(null);
                    }
                } else if (pageType == 40) {//云积分会员
                    if (MmtUtil.isLogin()) {
                        ARouterUtil.showMinePointActivity(0);
                    }
                    isClick = true;
                } else if (pageType == 42) {//我的预约
                    if (MmtUtil.isLogin()) {
                        ARouterUtil.showChatBookActivty(0);
                    }
                    isClick = true;
                } else if (pageType == 43) {//跳转老友圈
                    // Types 43, 47, 48 and 61 open no page here; they post a BaseEvent of the
                    // matching type on the default EventBus.
                    BaseEvent event = new BaseEvent();
                    event.setEventType(BaseEvent.Type.TO_HOME_LYL);
                    EventBus.getDefault().post(event);
                    isClick = true;
                } else if (pageType == 44) {//我互动的消息
                    if (MmtUtil.isLogin()) {
                        ARouterUtil.showChatInteractionMessageActivity();
                    }
                    isClick = true;
                } else if (pageType == 45) {//我的特权
                    if (MmtUtil.isLogin()) {
                        ARouterUtil.showMinePrivilegeActivity();
                    }
                    isClick = true;
                } else if (pageType == 46) {//服务站
                    if (MmtUtil.isLogin()) {
                        ARouterUtil.showHomeServiceStationActivity();
                    }
                    isClick = true;
                } else if (pageType == 47) {//老友圈-关注全部
                    BaseEvent event = new BaseEvent();
                    event.setEventType(BaseEvent.Type.GOTO_COMMUNITY_ATTENTION);
                    EventBus.getDefault().post(event);
                    isClick = true;
                } else if (pageType == 48) {//老友圈
                    BaseEvent event = new BaseEvent();
                    event.setEventType(BaseEvent.Type.GOTO_COMMUNITY);
                    EventBus.getDefault().post(event);
                    isClick = true;
                } else if (pageType == 49) {//商圈查看/购买
                    if (MmtUtil.isLogin()) {
                        UserData userData = MmtUtil.getUserData();
                        // A VIP value of "1", "2" or "3" opens the business-see page. Any other
                        // value, an empty value or missing user data starts getBusinessSee
                        // instead. Type 59 below repeats this check.
                        if (userData != null && !TextUtils.isEmpty(userData.getVip())) {
                            if (userData.getVip().equals("1") || userData.getVip().equals("2") || userData.getVip().equals("3")) {
                                ARouterUtil.showMineBusinessSeeActivity();
                            } else {
                                MmtUtil.getBusinessSee();//购买商圈权限
                            }
                        } else {
                            MmtUtil.getBusinessSee();//购买商圈权限
                        }

                    }
                    isClick = true;
                } else if (pageType == 50) {//进入商圈
                    if (MmtUtil.isLogin()) {
                        ARouterUtil.showMineBusinessStaffActivity();
                    }
                    isClick = true;
                } else if (pageType == 51) {//分块上传
                    CommonUploadBigFileActivity.Companion.show(this);
                    isClick = true;
                } else if (pageType == 52) {//跳转到金币任务
                    if (MmtUtil.isLogin()) {
                        ARouterUtil.showMineTaskCenterActivity();//跳转到金币任务
                    }
                    isClick = true;
                } else if (pageType == 53) {//跳转到推广
                    if (MmtUtil.isLogin()) {
                        ARouterUtil.showMinePeoplePromoteActivity();//跳转到推广
                    }
                    isClick = true;
                } else if (pageType == 56) {//实名认证
                    if (MmtUtil.isLogin()) {
                        ARouterUtil.showMineCertificationActivity();
                    }
                    isClick = true;
                } else if (pageType == 57) {
                    if (MmtUtil.isLogin()) {
                        ARouterUtil.showTradingPurchaseOrderActivity(appBootPageData.getAppParams(),"","");
                    }
                } else if (pageType == 59) {//微信会话-商圈查看
                    if (MmtUtil.isLogin()) {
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
                    isClick = true;
                } else if (pageType == 60) {//爱速配
                    if (MmtUtil.isLogin()) {
                        ARouterUtil.showHomeMapFindActivity();
                    }
                    isClick = true;
                } else if (pageType == 61) {//老友圈-头条
                    BaseEvent event = new BaseEvent();
                    event.setEventType(BaseEvent.Type.GOTO_COMMUNITY_HEADLINE);
                    EventBus.getDefault().post(event);
                    isClick = true;
                } else if (pageType == 63) {//发布供求
                    if (MmtUtil.isLogin()) {
                        ARouterUtil.showPublishClassifySelectActivity(1);
                    }
                    isClick = true;
                } else if (pageType == 64) {//发布转播
                    if (MmtUtil.isLogin()) {
                        ARouterUtil.showPublishClassifySelectActivity(2);
                    }
                    isClick = true;
                } else if (pageType == 65) {//发布帖子

                    if (MmtUtil.isLogin()) {
                        String[] specificPermissions = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO};
                        String[] promptMessages = {"存储", "相机", "录音"};

                        // 判断设备版本是否为6.0或以上
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            // On API 23+ the camera publish page opens only when both CAMERA and
                            // RECORD_AUDIO are granted for the current foreground activity;
                            // otherwise a request is made with PERMISSION_CAMERA_Audio_CODE. Older
                            // versions use the CheckCameraAudioPermission checks and do nothing
                            // when they fail.
                            if (CommonCheckPermissionActivity.checkPermission(ContextUtils.getAppContext().getCurrentActivity(), Manifest.permission.CAMERA)
                                    && CommonCheckPermissionActivity.checkPermission(ContextUtils.getAppContext().getCurrentActivity(), Manifest.permission.RECORD_AUDIO)) {
                                ARouter.getInstance()
                                        .build("/Publish/PublishCameraActivity")
                                        .navigation();
                            } else {
                                MmtUtil.checkPermissions(ContextUtils.getAppContext().getCurrentActivity(), Constants.PERMISSION_CAMERA_Audio_CODE);
                            }
                        } else {
                            if (CheckCameraAudioPermission.isHasCameraPermission() && CheckCameraAudioPermission.isHasAudioPermission(ContextUtils.getAppContext().getCurrentActivity())) {
                                ARouter.getInstance()
                                        .build("/Publish/PublishCameraActivity")
                                        .navigation();
                            }
                        }
                    }
                    isClick = true;
                } else if (pageType == 66) {//消息中心

                    if (MmtUtil.isLogin()) {
                        ARouterUtil.showChatMessageCenterActivity();
                    }
                    isClick = true;
                } else if (pageType == 67) {//通话中心

                    if (MmtUtil.isLogin()) {
                        ARouterUtil.showChatCallActivty();
                    }
                    isClick = true;
                } else if (pageType == 68) {//妙点铺编辑

                    if (MmtUtil.isLogin()) {
                        ARouterUtil.showMineMiaoShopEditorActivity();
                    }
                    isClick = true;
                } else if (pageType == 69) {

                    if (MmtUtil.isLogin()) {
                        ARouterUtil.showMineIntegrityActivity();
                    }
                    isClick = true;
                } else if (pageType == 70) {//服务项目

                    if (MmtUtil.isLogin()) {
                        ARouterUtil.showHomeServiceIntroduceActivity();
                    }
                } else if (pageType == 71) {//我的保证金认证

                    if (MmtUtil.isLogin()) {
                        ARouterUtil.showMineAssureCertificationActivity();
                    }
                } else if (pageType == 72) {//开通直播

                    if (MmtUtil.isLogin()) {
                        CommonLinkDetailActivity.show(ContextUtils.getAppContext().getCurrentActivity(), InterfaceUrl.KTKH, "浏览器直接唤起");
                    }
                } else if (pageType == 73) {//设置>我的银行卡

                    if (MmtUtil.isLogin()) {
                        ARouterUtil.showMineBankCardActivity();
                    }
                } else if (pageType == 74) {//跳转管理店铺页

                    if (MmtUtil.isLogin()) {
                        ARouterUtil.showMineShopManagementActivity();
                    }
                } else if (pageType == 76) {//设置页

                    if (MmtUtil.isLogin()) {
                        ARouterUtil.showMineSettingActivity();
                    }
                } else if (pageType == 77) {//访客记录

                    if (MmtUtil.isLogin()) {
                        ARouterUtil.showMineVisitorRecordActivity();
                    }
                    isClick = true;
                } else if (pageType == 78) {//出售活苗页

                    ARouterUtil.showHomeSupplyHallActivity("0", 1);
                    isClick = true;
                } else if (pageType == 79) {//报价收到

                    if (MmtUtil.isLogin()) {
                        ARouterUtil.showMineOfferReceiveActivity(appBootPageData.getAppParams());//报价收到
                    }
                    isClick = true;
                } else if (pageType == 80) {//实名认证，没有认证就跳到认证页

                    // An empty status is read as "0". Only "2" opens the success page; every other
                    // value opens the certification page.
                    String isRealName = MmtUtil.getUserData().getIsRealName();
                    if (TextUtils.isEmpty(isRealName)) {
                        isRealName = "0";
                    }
                    if (isRealName.equals("2")) {
                        ARouterUtil.showRelnameCertificationSuccessActivity();
                    } else {
                        ARouterUtil.showRelnameCertificationActivity();
                    }

                } else if (pageType == 81) {//企业实名认证

                    //企业认证状态 0未认证 1 企业待审核 2 已认证
                    String verifyCorp = MmtUtil.getUserData().getVerifyCorp();
                    // Empty is read as "0". Values other than 0, 1 and 2 open nothing, but isClick
                    // is still set.
                    if (TextUtils.isEmpty(verifyCorp)) {
                        verifyCorp = "0";
                    }
                    if (verifyCorp.equals("0")) {
                        ARouterUtil.showCompanyCertificationActivity();
                    } else if (verifyCorp.equals("1")) {
                        MessageUtil.showToast("请耐心等待审核");
                    } else if (verifyCorp.equals("2")) {
                        ARouterUtil.showCompanyCertificationSuccessActivity();
                    }
                    isClick = true;
                } else if (pageType == 7) {
                    try {
                        // Type 7 launches a WeChat mini program.
                        if (!MmtUtil.isWeixinAvilible(ContextUtils.getAppContext())) {
                            MessageUtil.showNoWechatDialog(ContextUtils.getAppContext());
                            // Without WeChat a dialog is shown and this return skips the click
                            // report.
                            return;
                        }
                        // A non-empty pageUrl is required even when path overrides it below;
                        // without one nothing is sent.
                        if (!TextUtils.isEmpty(appBootPageData.getPageUrl())) {
                            String userName = "gh_placeholder";
                            // userName falls back to a fixed default when the data gives none.
                            if (!TextUtils.isEmpty(appBootPageData.getUserName())) {
                                userName = appBootPageData.getUserName();
                            }
                            String miniPath = appBootPageData.getPageUrl();
                            // A non-empty path takes priority over pageUrl as the mini-program
                            // path.
                            if (!TextUtils.isEmpty(appBootPageData.getPath())) {
                                miniPath = appBootPageData.getPath();
                            }
                            WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                            req.userName = userName; // 填小程序原始id
                            req.path = miniPath;  // 带参数路径
                            req.miniprogramType = InterfaceUrl.miniprogramType; // 可选打开 开发版，体验版和正式版
                            CommonWXUtil.getWXApi(ContextUtils.getAppContext()).sendReq(req);
                        }
                    } catch (Exception e) {
                        // Any exception from the WeChat calls is only printed, and isClick is
                        // still set after it.
                        e.printStackTrace();
                    }
                    isClick = true;

                } else if (pageType == 82) {//岗位资质检测

                    UserData userData = MmtUtil.getUserData();
                    // "1" opens the result page in state 1 and "2" in state 2. Any other non-empty
                    // value except "0", as well as empty or "0", opens the introduction page.
                    if (!TextUtils.isEmpty(userData.getIsQualifications()) && !userData.getIsQualifications().equals("0")) {
                        if (userData.getIsQualifications().equals("1")) {//1：审核通过
                            ARouterUtil.showMineQualificationResultActivity(1);
                        } else if (userData.getIsQualifications().equals("2")) {//2审核失败
                            ARouterUtil.showMineQualificationResultActivity(2);
                        } else {
                            ARouterUtil.showMineQualificationIntroduceActivity(false);
                        }
                    } else {//未认证
                        ARouterUtil.showMineQualificationIntroduceActivity(false);
                    }
                } else if (pageType == 83) {//我的收藏

                    if (MmtUtil.isLogin()) {
                        ARouterUtil.showMineCollectActivity();
                    }
                } else if (pageType == 84) {//水果苗供应
                    ARouterUtil.showHomeSupplyHallActivity(1);
                } else if (pageType == 85) {//设置>个人页身份证认证

                    ARouterUtil.showMinePhoneRealNameIdCardActivity();
                } else if (pageType == 86) {//真实苗木前端

                    ARouterUtil.showHomeHmcSupplyHallActivity();
                }
            }
            // The click statistics and the autoId report run after every branch that does not
            // return early, whether or not a page opened.
            Map<String, Object> map = new HashMap<>();
            map.put("userId", PreferencesManager.getInstance().getUserId());
            //统计广告点击
            MobclickAgent.onEventObject(WelcomeActivity.this, "openAd", map);
            getAppctrlClickNum(appBootPageData.getAutoId());
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The video view exists only on the video path, hence the null check.
        if (commonVideoView != null) {
            commonVideoView.release();
        }
        if (myCountDownTimer != null) {
            // Nulling the timer lets MyHandler's null check skip starting a timer that was already
            // cancelled if its delayed message arrives late.
            myCountDownTimer.cancel();
            myCountDownTimer = null;
        }
        if (mImmersionBar != null) {
            // Teardown runs only when init ran, and any exception from it is swallowed.
            try {
                ImmersionBar.with(this);
                ImmersionBar.destroy(this, null);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        try {
            // AppLog calls are wrapped so a failure there cannot break resume. MobclickAgent
            // onResume here is paired with onPause below.
            AppLog.onResume(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
        MobclickAgent.onResume(this);
        LaunchManager.onTracePage(this, "page_onResume", false);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
        try {
            // As in onResume, an AppLog failure is only printed.
            AppLog.onPause(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        LaunchManager.onTracePage(this, "page_onStart", true);
    }

    @Override
    protected void onStop() {
        super.onStop();
        LaunchManager.onTracePage(this, "page_onStop", true);
    }

    //启动页屏蔽返回键
    @Override
    public void onBackPressed() {
    }

    /**
     * Inner, non-static class so it can read the outer binding and isClick. It only runs for
     * picture adverts.
     */
    private class MyCountDownTimer extends CountDownTimer {

        public MyCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            TextView tvTime = binding.tvTime;
            // Integer division truncates, and ticks land a little after each whole second. With
            // 5200 ms the values run about 5200, 4199, 3199, 2199, 1199, giving labels 5, 4, 3, 2,
            // 1; a plain 5000 could start at 4999 and show 4 first.
            long seconds = millisUntilFinished / 1000;
            tvTime.setText("跳过 " + seconds);
            // Leaves when the label reads 1, about four seconds after start, instead of waiting
            // for onFinish.
            if (seconds == 1 && !isClick) {
                toMainPage();
            }
        }

        @Override
        public void onFinish() {
            binding.tvTime.setText("跳过");
            // Fallback when no tick reported 1 seconds, for example when ticks were skipped; the
            // isFinishing check in toMainPage stops a second launch.
            if (!isClick) {
                toMainPage();
            }
        }
    }
}
