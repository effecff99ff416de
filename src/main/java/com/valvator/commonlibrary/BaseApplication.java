/*
 * Process-wide entry point that starts third-party SDKs, tracks activities and reports app state
 * to the server. onCreate sets up routing and the install channel, runs initSDK only when the
 * stored agreement flag is set, and then installs foreground/background and activity lifecycle
 * listeners. The lifecycle listener fills openActivityList and currentActivity, which backHome and
 * the kicked-offline dialog in loginOut rely on. The foreground listener reports back-run state
 * through clientIsBackRun and analytics events, while push registration and the configurator
 * listener trigger the idEntification and sentEvent uploads. Other code reaches this object
 * through the static instance set in onCreate.
 */
package com.valvator.commonlibrary;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationChannelGroup;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.WebView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.valvator.nurserystock.RouteRegister;
import com.alibaba.sdk.android.push.CloudPushService;
import com.alibaba.sdk.android.push.CommonCallback;
import com.alibaba.sdk.android.push.HonorRegister;
import com.alibaba.sdk.android.push.huawei.HuaWeiRegister;
import com.alibaba.sdk.android.push.noonesdk.PushInitConfig;
import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory;
import com.alibaba.sdk.android.push.notification.BasicCustomPushNotification;
import com.alibaba.sdk.android.push.notification.CustomNotificationBuilder;
import com.alibaba.sdk.android.push.register.MeizuRegister;
import com.alibaba.sdk.android.push.register.MiPushRegister;
import com.alibaba.sdk.android.push.register.OppoRegister;
import com.alibaba.sdk.android.push.register.VivoRegister;
import com.aliyun.svideosdk.AlivcSdkCore;
import com.baidu.mobads.action.BaiduAction;
import com.bytedance.sdk.open.aweme.init.DouYinOpenSDKConfig;
import com.bytedance.sdk.open.douyin.DouYinOpenApiFactory;
import com.efs.sdk.launch.LaunchManager;
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;
import com.valvator.commonlibrary.dialog.CommonHintDialog;
import com.valvator.commonlibrary.model.ForegroundCall;
import com.valvator.commonlibrary.net.OkHttpManager;
import com.valvator.commonlibrary.net.ResultBack;
import com.valvator.commonlibrary.starter.StarterTask;
import com.valvator.commonlibrary.storage.PreferencesManager;
import com.valvator.commonlibrary.utils.ApkVersionUtil;
import com.valvator.commonlibrary.utils.AppTopPopupUtil;
import com.valvator.commonlibrary.utils.CommonUtil;
import com.valvator.commonlibrary.utils.InterfaceUrl;
import com.valvator.commonlibrary.utils.LoginBindPhoneUtil;
import com.valvator.commonlibrary.utils.MmtUtil;
import com.valvator.commonlibrary.utils.SuffixUtil;
import com.valvator.commonlibrary.utils.TIMUtil;
import com.valvator.commonlibrary.utils.TimeUtil;
import com.valvator.hi.util.ActivityUtils;
import com.valvator.mmtconfigure.model.OnSendEventListener;
import com.valvator.mmtconfigure.util.ForegroundCallbacks;
import com.valvator.mmtconfigure.util.MmtConfigure;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMSDKConfig;
import com.tencent.imsdk.v2.V2TIMSDKListener;
import com.tencent.imsdk.v2.V2TIMUserFullInfo;
import com.tencent.imsdk.v2.V2TIMUserStatus;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BaseApplication extends Application {
    /**
     * Assigned at the start of onCreate; getInstance returns null before that.
     */
    private static BaseApplication instance;
    private Context context;
    /**
     * Last activity to reach onResume; it is not cleared on pause or destroy, so it can refer to
     * an activity that is already finishing or destroyed.
     */
    private Activity currentActivity;
    /**
     * Install channel read from app metadata, replaced by "WEIZHI" when empty; it is also passed
     * to Umeng as the channel.
     */
    public String installCanal;
    /**
     * True after the app comes to the foreground and false after it goes to the background; it
     * stays false until the first transition.
     */
    private boolean onBecame = false;
    private ForegroundCall mianForegroundCall;
    private boolean isAppRefreshing = false;
    private String localAddress = "";
    private boolean supplySound = false;
    /**
     * Push device id, read right after registration starts and again once registration succeeds,
     * so it can be null or empty until then.
     */
    private String aliDeviceId;
    private int chatItem = 0;
    private boolean checkOkSound = true;
    private boolean isCreatMain = false;
    //用来记录activity条目
    private List<Activity> openActivityList = new ArrayList<>();

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        context = getApplicationContext();
        // Runs before anything else in onCreate that could create a WebView, because a data
        // directory suffix can only be set before the first WebView in the process.
        initWebViewDataDirectory(this);
        // loadLibrary throws UnsatisfiedLinkError if the native library is missing, which stops
        // onCreate here.
        System.loadLibrary("msaoaidsec");
        // Routing is set up before any activity can be started, so later navigation finds the
        // registered routes.
        initRouter();
        installCanal = ApkVersionUtil.getAppMetaData();
        if (TextUtils.isEmpty(installCanal)) {
            installCanal = "WEIZHI";
        }
        // Third-party SDKs start only once the stored agreement flag is true; otherwise nothing
        // here calls initSDK, which is public so other code can call it.
        if (PreferencesManager.getInstance().getAgreementAgree()) {
            initSDK();

        }
        // Both listeners are installed whether or not the agreement was accepted.
        foregroundListener();
        registerActivityListener();
        //全局可配置
        MmtConfigure.init(this, 60);

        // Each event string the configurator produces is forwarded to the server by sentEvent.
        MmtConfigure.addSendEventListener(new OnSendEventListener() {
            @Override
            public void sendEvent(String confArgs) {
                sentEvent(confArgs);
            }
        });
        LaunchManager.onTraceApp(this, "app_onCreate", false);

    }

    public static BaseApplication getInstance() {
        return instance;
    }

    public void initSDK() {
        new StarterTask(BaseApplication.this).start();
        AlivcSdkCore.register(this);
        initTimSdk();
        //多端推送阿里云
        initCloudChannel(context);
        initRangersAppLog();
        //抖音初始化
        initDouyin();
        //友盟预初始化
        initUmengSdk();
        //本机号码一键登录
        LoginBindPhoneUtil.getInstance().setPhoneNumberAuthHelper(new PhoneNumberAuthHelper());
    }

    public void initRangersAppLog() {
    }


    public void initBaiduocpcSdk() {
        //是否打印推广数据日志
        BaiduAction.setPrintLog(false);
        //初始化推广数据
        BaiduAction.init(context, 0L, "YOUR_BAIDU_OCPC_SECRET_KEY");
        //设置活跃间隔，单位天
        BaiduAction.setActivateInterval(this, 7);
    }

    /**
     * The channel argument is installCanal, so preInit receives "WEIZHI" when the manifest
     * metadata was empty.
     */
    public void initUmengSdk() {

        //最后一个参数为渠道
        UMConfigure.preInit(this, "YOUR_UMENG_APP_KEY", installCanal);

    }

    @Override
    protected void attachBaseContext(Context base) {
        // The trace calls bracket super.attachBaseContext, with the flag true before it and false
        // after it.
        LaunchManager.onTraceApp(this, "app_attachBaseContext", true);
        super.attachBaseContext(base);
        LaunchManager.onTraceApp(this, "app_attachBaseContext", false);
    }

    //初始化
    private void initTimSdk() {
        V2TIMSDKConfig config = new V2TIMSDKConfig();
        config.setLogLevel(4);

        // Only two events trigger work: being kicked offline runs loginOut, and an expired user
        // signature logs in to TIM again through TIMUtil. The other callbacks only call super.
        V2TIMManager.getInstance().addIMSDKListener(new V2TIMSDKListener() {
            @Override
            public void onConnecting() {
                super.onConnecting();
            }

            @Override
            public void onConnectSuccess() {
                super.onConnectSuccess();
            }

            @Override
            public void onConnectFailed(int code, String error) {
                super.onConnectFailed(code, error);
            }

            @Override
            public void onKickedOffline() {
                super.onKickedOffline();
                loginOut();
            }

            @Override
            public void onUserSigExpired() {
                super.onUserSigExpired();
                TIMUtil.loginTIM();
            }

            @Override
            public void onSelfInfoUpdated(V2TIMUserFullInfo info) {
                super.onSelfInfoUpdated(info);
            }

            @Override
            public void onUserStatusChanged(List<V2TIMUserStatus> statusList) {
                super.onUserStatusChanged(statusList);
            }
        });

        // 初始化IM SDK
        V2TIMManager.getInstance().initSDK(context, InterfaceUrl.TIM_CODE, config);

    }

    /**
     * The dialog attaches to the last resumed activity, and the same activity is passed to the
     * login request. No dialog is shown once that activity is finishing or destroyed.
     */
    private void loginOut() {
        // Local logout runs before the activity checks, so it happens even when no dialog can be
        // shown.
        MmtUtil.loginOut();

        //非人为退出时调用
        final Activity activity = currentActivity;
        if (activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        CommonHintDialog dialog = new CommonHintDialog(activity);
        dialog.setTitles("提示");
        dialog.setMessages("您的账号已在其他地方登录");
        dialog.setConfirmButtonText("立即登录");
        // doCancel does nothing, so dismissing the dialog leaves the user logged out with no
        // further prompt.
        dialog.setOnClickListener(new CommonHintDialog.ClickListenerInterface() {
            @Override
            public void doConfirm() {
                LoginBindPhoneUtil.getInstance().requestLogin(activity, 0);
            }

            @Override
            public void doCancel() {

            }
        });
        dialog.show();
    }

    //初始化路由
    private void initRouter() {
        // The route tables arouter-compiler made for this build; no Gradle plugin injects them here.
        RouteRegister.register();
        ARouter.init(this);
    }

    private void initDouyin() {
        // Builds the client config with the application context and registers it with
        // DouYinOpenApiFactory once at startup.
        DouYinOpenSDKConfig douYinconfig = new DouYinOpenSDKConfig.Builder()
                .context(context)
                .clientKey("YOUR_DOUYIN_CLIENT_KEY")
                .build();
        DouYinOpenApiFactory.initConfig(douYinconfig);
    }


    private void initCloudChannel(Context applicationContext) {
        // The push SDK is initialised before the service is fetched and registered further down;
        // the channel setup in between does not use it.
        PushServiceFactory.init(new PushInitConfig.Builder()
                .application(this)
                .appKey("YOUR_ALIYUN_PUSH_APP_KEY")
                .appSecret("YOUR_ALIYUN_PUSH_APP_SECRET")
                .build());
        //创建通知渠道
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Notification channels exist from API 26. The group is created first so that
            // setGroup("IM") refers to a group that already exists.
            NotificationManager localNotificationManager = (NotificationManager) applicationContext.getSystemService("notification");
            NotificationChannelGroup localNotificationChannelGroup = new NotificationChannelGroup("IM", "重要通知");
            localNotificationManager.createNotificationChannelGroup(localNotificationChannelGroup);
            String str = Build.MANUFACTURER;
            if ((str != null) && (str.equalsIgnoreCase("OPPO"))) {
            }
            // The importance is passed to the constructor and set again.
            NotificationChannel localNotificationChannel = new NotificationChannel("IM", "重要通知", NotificationManager.IMPORTANCE_HIGH);
            localNotificationChannel.setImportance(NotificationManager.IMPORTANCE_HIGH);
            localNotificationChannel.setDescription("聊天，订单，状态改变");

            // Lights, vibration, group and sound are all set before createNotificationChannel,
            // because the system fixes most of a channel's settings once it has been created.
            localNotificationChannel.enableLights(true);
            localNotificationChannel.setLightColor(Color.RED);
            localNotificationChannel.enableVibration(true);
            localNotificationChannel.setGroup("IM");
            // The pattern alternates off and on durations in milliseconds, starting with a wait: a
            // 100 ms pause, a 200 ms buzz, a 300 ms pause, a 400 ms buzz and so on. Its nine
            // entries end on a 400 ms pause.
            long[] arrayOfLong = new long[9];
            arrayOfLong[0] = 100L;
            arrayOfLong[1] = 200L;
            arrayOfLong[2] = 300L;
            arrayOfLong[3] = 400L;
            arrayOfLong[4] = 500L;
            arrayOfLong[5] = 400L;
            arrayOfLong[6] = 300L;
            arrayOfLong[7] = 200L;
            arrayOfLong[8] = 400L;
            localNotificationChannel.setVibrationPattern(arrayOfLong);
            localNotificationChannel.setSound(Uri.parse("android.resource://" + applicationContext.getPackageName() + "/" + R.raw.alicloud_notification_sound), Notification.AUDIO_ATTRIBUTES_DEFAULT);
            localNotificationManager.createNotificationChannel(localNotificationChannel);
        }


        // pushService is final so the callback can read the device id from it. Success stores the
        // id and triggers the once-a-day idEntification upload; failures are ignored.
        final CloudPushService pushService = PushServiceFactory.getCloudPushService();
        pushService.setLogLevel(2);
        pushService.register(applicationContext, new CommonCallback() {
            @Override
            public void onSuccess(String response) {
                aliDeviceId = pushService.getDeviceId();
                idEntification();
            }

            @Override
            public void onFailed(String errorCode, String errorMessage) {
            }
        });


        // Read again synchronously, so aliDeviceId holds whatever the service reports before
        // registration completes; the success callback later overwrites it.
        aliDeviceId = pushService.getDeviceId();

        // getIdentifier returns 0 when no raw resource of that name exists, and in that case no
        // sound file path is set.
        int soundId = this.context.getResources().getIdentifier("alicloud_notification_sound", "raw", this.context.getPackageName());
        if (soundId != 0) {
            pushService.setNotificationSoundFilePath("android.resource://" + this.context.getPackageName() + "/" + soundId);
        }
        String str = Build.MANUFACTURER;
        // The custom notification style is registered for every manufacturer except OPPO,
        // including when MANUFACTURER is null.
        if ((str == null) || (!str.equalsIgnoreCase("OPPO"))) {
            BasicCustomPushNotification notification = new BasicCustomPushNotification();

            notification.setRemindType(3);
            notification.setStatusBarDrawable(R.mipmap.icon_common);
            notification.setServerOptionFirst(true);
            notification.setBuildWhenAppInForeground(true);
            CustomNotificationBuilder.getInstance().setCustomNotification(1, notification);
        }
        // 小米
        MiPushRegister.register(applicationContext, "YOUR_MIPUSH_APP_ID", "YOUR_MIPUSH_APP_KEY");
        // 华为
        HuaWeiRegister.register(this);
        // OPPO
        OppoRegister.register(applicationContext, "YOUR_OPPO_APP_KEY", "YOUR_OPPO_APP_SECRET");
        // VIVO
        VivoRegister.register(applicationContext);
        // 魅族
        MeizuRegister.register(applicationContext, "YOUR_MEIZU_APP_ID", "YOUR_MEIZU_APP_KEY");
        // 荣耀
        HonorRegister.register(this);


    }

    //注册一个回调，统计Activity的生命周期
    private void registerActivityListener() {

        // Only the create, resume and destroy callbacks do anything; they keep openActivityList
        // and currentActivity in step with the activity lifecycle.
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle bundle) {
                //将创建的Activity添加到list中
                openActivityList.add(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {

            }

            @Override
            public void onActivityResumed(Activity activity) {
                currentActivity = activity;
                AppTopPopupUtil.getInstance().continuePushTopView();
            }

            @Override
            public void onActivityPaused(Activity activity) {

            }

            @Override
            public void onActivityStopped(Activity activity) {

            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {

            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                //销毁的Activity从list中移除
                openActivityList.remove(activity);
            }
        });


    }

    //回到首页  需要记录mainactivity
    public void backHome() {
        // Activities are matched by full class name. Every tracked activity other than
        // HomeMainActivity that is not already finishing or destroyed is finished.
        for (Activity activities : openActivityList) {
            if (!activities.getClass().getName().equals("com.valvator.home.activity.HomeMainActivity")) {
                if (!activities.isFinishing() && !activities.isDestroyed()) {
                    activities.finish();
                }
            }
        }
        // The list is emptied at once, HomeMainActivity's entry included, so a later backHome sees
        // only activities created after this call. Destroy callbacks that arrive afterwards try to
        // remove entries that are already gone, and List.remove then changes nothing.
        openActivityList.clear();
    }


    /**
     * Null until the first activity has resumed.
     */
    public Activity getCurrentActivity() {
        return currentActivity;
    }


    /**
     * Returns "" in place of null or empty, so callers get a non-null string.
     */
    public String getAliDeviceId() {
        if (TextUtils.isEmpty(aliDeviceId)) {
            return "";
        }
        return aliDeviceId;
    }

    /**
     * Despite the name, true means the app is in the foreground.
     */
    public boolean getOnBecameBack() {
        return onBecame;
    }


    public void foregroundListener() {
        //后台状态监听器
        ForegroundCallbacks.init(this);
        ForegroundCallbacks.get().addListener(new ForegroundCallbacks.Listener() {
            @Override
            public void onBecameForeground() {
                // Coming to the foreground reports isBackRun 0, tells mianForegroundCall it is no
                // longer hidden and logs an openApp event with the user id.
                onBecame = true;
                clientIsBackRun(0);
                if (mianForegroundCall != null) {
                    mianForegroundCall.onHidden(false);
                }
                Map<String, Object> map = new HashMap<>();
                map.put("userId", PreferencesManager.getInstance().getUserId());
                MobclickAgent.onEventObject(context, "openApp", map);


            }

            @Override
            public void onBecameBackground() {
                onBecame = false;
                // When OkHttpManager reports isWeifu, the app exits through CommonUtil.exitApp in
                // place of reporting isBackRun 1 and notifying mianForegroundCall.
                if (OkHttpManager.getInstance().isWeifu()) {
                    CommonUtil.exitApp(getApplicationContext());
                } else {
                    clientIsBackRun(1);
                    if (mianForegroundCall != null) {
                        mianForegroundCall.onHidden(true);
                    }
                }
                Map<String, Object> map = new HashMap<>();
                map.put("userId", PreferencesManager.getInstance().getUserId());
                MobclickAgent.onEventObject(context, "closeApp", map);


            }
        });

    }

    /**
     * Sends the value as a string, "0" from the foreground callback and "1" from the background
     * one, and only for a logged-in user. Every response, error and failure is ignored.
     */
    public void clientIsBackRun(int value) {
        if (MmtUtil.isLogin()) {
            Map map = new HashMap<>();
            map.put("isBackRun", value + "");
            OkHttpManager.getInstance().postPerform(SuffixUtil.clientIsBackRun, map, new ResultBack() {
                @Override
                public void onResponse(String responseJsonString, String dc) {

                }

                @Override
                public void onErrorMessage(String code, String msg) {

                }

                @Override
                public void onFailure(Exception e) {

                }
            });
        }
    }


    /**
     * Uploads at most once per calendar day. Today's date as yyyy-MM-dd is compared with the
     * stored upload date, and the request is skipped when they match.
     */
    private void idEntification() {
        // SimpleDateFormat uses the device's default time zone, so day boundaries follow local
        // time.
        SimpleDateFormat myFormatter = new SimpleDateFormat("yyyy-MM-dd");
        String currentTime = myFormatter.format(new Date(System.currentTimeMillis()));
        if (currentTime.equals(PreferencesManager.getInstance().getUpLoadAppTime())) {
            return;
        }
        OkHttpManager.getInstance().postAsyn(SuffixUtil.idEntification, null, new ResultBack() {
            @Override
            public void onResponse(String responseJsonString, String dc) {
                // The date is stored only on a successful response, so after an error or failure
                // the next push registration can try again on the same day.
                PreferencesManager.getInstance().setUpLoadAppTime(currentTime);
            }

            @Override
            public void onErrorMessage(String code, String msg) {

            }

            @Override
            public void onFailure(Exception e) {

            }
        });
    }


    /**
     * Wraps the configurator's string under the key "ud" and posts it with postEventAsyn; the
     * outcome is ignored.
     */
    private void sentEvent(String confArgs) {
        Map<String, Object> params = new HashMap<>();
        params.put("ud", confArgs);
        OkHttpManager.getInstance().postEventAsyn(SuffixUtil.coreUpload, params, new ResultBack() {
            @Override
            public void onResponse(String responseJsonString, String dc) {

            }

            @Override
            public void onErrorMessage(String code, String msg) {

            }

            @Override
            public void onFailure(Exception e) {

            }
        });
    }


    /**
     * 往列表中添加一个Activity
     */
    public void addActivity(Activity mActivity) {
        // These four methods delegate to ActivityUtils.INSTANCE rather than openActivityList, so
        // activities added here are not seen by backHome.
        ActivityUtils.INSTANCE.enterActivity(mActivity);
    }

    /**
     * 清空列表中的所有Activity
     */
    public void clearActivityList() {
        ActivityUtils.INSTANCE.clearActivities();
    }

    /**
     * 从列表中删除一个Activity
     */
    public void removeActivity(Activity mActivity) {
        ActivityUtils.INSTANCE.outActivity(mActivity);
    }

    /**
     * 关闭列表中所有的Activity
     */
    public void finishActivityList() {
        ActivityUtils.INSTANCE.finishActivityList();
    }


    public void setAppRefreshing(boolean appRefreshing) {
        isAppRefreshing = appRefreshing;
    }

    public boolean isAppRefreshing() {
        return isAppRefreshing;
    }

    public String getLocalAdress() {
        return localAddress;
    }

    public void setLocalAdress(String localAdress) {
        this.localAddress = localAdress;
    }

    /**
     * Receives onHidden(true) when the app goes to the background and onHidden(false) when it
     * returns; while null, nothing is notified.
     */
    public void setMianForegroundCall(ForegroundCall mianForegroundCall) {
        this.mianForegroundCall = mianForegroundCall;
    }

    public void setSupplySound(boolean supplySound) {
        this.supplySound = supplySound;
    }

    public boolean getSupplySound() {
        return this.supplySound;
    }

    public int getChatItem() {
        return chatItem;
    }

    public void setCheckSound(boolean checkSound) {
        this.checkOkSound = checkSound;
    }

    public boolean getCheckSound() {
        return this.checkOkSound;
    }

    public boolean getIsCreatMain() {
        return isCreatMain;
    }

    public void setIsCreatMain(boolean isCreatMain) {
        this.isCreatMain = isCreatMain;
    }

    private void initWebViewDataDirectory(Context context) {
        // From API 28, each non-main process gets its own WebView data directory suffixed with its
        // process name, because processes cannot share one. The main process, whose name equals
        // the package name, keeps the default.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            String processName = getProcessName(BaseApplication.this);
            if (!context.getPackageName().equals(processName)) {
                WebView.setDataDirectorySuffix(processName);
            }
        }
    }

    /**
     * Finds this process by matching its pid in the running-process list; returns null when no
     * entry matches or the lookup throws.
     */
    private String getProcessName(Context context) {
        try {
            ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            List<ActivityManager.RunningAppProcessInfo> runningApps = am.getRunningAppProcesses();
            for (ActivityManager.RunningAppProcessInfo info : runningApps) {
                if (info.pid == android.os.Process.myPid()) {
                    return info.processName;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    //切图标
    public void changeIcon() {
        // Switches which of two components is enabled around a fixed cutoff. After the end time
        // that TimeUtil derives from the start string, WelcomeActivity is enabled and HuoActivity
        // disabled; before it, the reverse.
        try {
            String start = "2023-06-20 23:59:59";
            long endTime = TimeUtil.getEndTime(start);
            if (System.currentTimeMillis() > endTime) {
                //WelcomeActivity未启用时，启用它并禁用HuoActivity
                ComponentName semper = new ComponentName(this, getPackageName() + ".WelcomeActivity");
                int stateSemper = getPackageManager().getComponentEnabledSetting(semper);
                // getComponentEnabledSetting returns DEFAULT for a component whose state was never
                // changed at run time, so the first call switches even if the manifest already
                // enables it.
                if (stateSemper != PackageManager.COMPONENT_ENABLED_STATE_ENABLED) {
                    ComponentName helloCat = new ComponentName(this, getPackageName() + ".HuoActivity");
                    updateAlias(true, semper);
                    updateAlias(false, helloCat);
                }

            } else {
                //HuoActivity未启用时，启用它并禁用WelcomeActivity
                ComponentName helloCat = new ComponentName(this, getPackageName() + ".HuoActivity");
                int stateSemper = getPackageManager().getComponentEnabledSetting(helloCat);
                if (stateSemper != PackageManager.COMPONENT_ENABLED_STATE_ENABLED) {
                    ComponentName semper = new ComponentName(this, getPackageName() + ".WelcomeActivity");
                    updateAlias(false, semper);
                    updateAlias(true, helloCat);
                }

            }
        } catch (Exception e) {
            // Any failure, such as a component name missing from the package, is printed and not
            // rethrown.
            e.printStackTrace();
        }

    }

    /**
     * Enables or disables the component with DONT_KILL_APP so the running process is not killed by
     * the change; a null isEnableHello would throw when unboxed.
     */
    private void updateAlias(Boolean isEnableHello, ComponentName helloCat) {
        int DISABLED = PackageManager.COMPONENT_ENABLED_STATE_DISABLED;
        int ENABLED = PackageManager.COMPONENT_ENABLED_STATE_ENABLED; //可用
        if (isEnableHello) {
            getPackageManager().setComponentEnabledSetting(helloCat,
                    ENABLED, PackageManager.DONT_KILL_APP);
        } else {
            getPackageManager().setComponentEnabledSetting(helloCat,
                    DISABLED, PackageManager.DONT_KILL_APP);
        }
    }


}
