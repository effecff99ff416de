/*
 * Shows an about screen: a header with a back action, collapsible sections toggled by their titles
 * with a matching arrow icon, links opened in an in-app page, and the app version. Three quick
 * taps on ivGaoxin offer to flip the stored environment flag. Confirming deletes all stored users
 * and, one second later through MyHandler, calls loginOut. loginOut signs out of the server and
 * services, finishes the task and sets killProcessOnDestroy, so onDestroy ends the process and the
 * next launch starts a new one.
 */
package com.valvator.mine.activity;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import com.alibaba.sdk.android.push.CommonCallback;
import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory;
import com.baidu.mobads.action.BaiduAction;
import com.valvator.commonlibrary.BaseActivity;
import com.valvator.commonlibrary.activity.CommonLinkDetailActivity;
import com.valvator.commonlibrary.dialog.CommonEnvironmentAddressDialog;
import com.valvator.commonlibrary.dialog.CommonHintDialog;
import com.valvator.commonlibrary.event.LoginOutEvent;
import com.valvator.commonlibrary.net.OkHttpManager;
import com.valvator.commonlibrary.net.ResultBack;
import com.valvator.commonlibrary.storage.PreferencesManager;
import com.valvator.commonlibrary.utils.CommonUtil;
import com.valvator.commonlibrary.utils.ImageUtil;
import com.valvator.commonlibrary.utils.InterfaceUrl;
import com.valvator.commonlibrary.utils.MmtUtil;
import com.valvator.commonlibrary.utils.SuffixUtil;
import com.valvator.commonlibrary.utils.SystemUtil;
import com.valvator.commonlibrary.utils.TIMUtil;
import com.valvator.commonlibrary.view.CommonTopHeadView;
import com.valvator.mine.R;
import com.valvator.mine.databinding.MineActivityAboutWeBinding;
import com.valvator.mmtconfigure.db.GreenDaoFactory;
import com.qq.gdt.action.ActionUtils;
import com.umeng.analytics.MobclickAgent;

import java.lang.ref.WeakReference;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class MineAboutWeActivity extends BaseActivity {

    private MineActivityAboutWeBinding binding;
    /**
     * Counts quick taps on ivGaoxin.
     */
    private int formal = 0;
    /**
     * Set by loginOut, which tells onDestroy to kill the process.
     */
    private boolean killProcessOnDestroy = false;
    /**
     * Time of the previous ivGaoxin tap in milliseconds. It starts at zero, so the first tap
     * always counts as slow and resets the counter.
     */
    private long lastClickTime;
    /**
     * Created along with the activity so the delayed logout message can reach it through a weak
     * reference.
     */
    private final MyHandler mHandler = new MyHandler(this);
    /**
     * Entry point used by other screens; no extras are passed.
     */
    public static void show(Context context){
        MmtUtil.startActivity(context,MineAboutWeActivity.class,null);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.mine_activity_about_we);

        initView();
        addListeners();
    }

    private void initView() {

        CommonTopHeadView commonTopHeadView = new CommonTopHeadView(this);
        commonTopHeadView.setTitle("关于我们");
        commonTopHeadView.setOnClickListener(new CommonTopHeadView.TopHeadViewListeners() {
            @Override
            public void back() {
                finish();
            }

            @Override
            public void share() {

            }

            @Override
            public void call() {

            }
        });
        // Index 0 places the header above the content already in the layout.
        binding.llMineAbout.addView(commonTopHeadView,0);

        int screenWidth = CommonUtil.getScreenWidthHeight(this).x;

        // Width is the screen minus 52 dp, and height keeps a 941:650 ratio. Example: a screen
        // 1080 px wide at 3x density gives 1080 - 156 = 924, then 924*650/941 = 638 by integer
        // division.
        int ivWidth = screenWidth - CommonUtil.dpTopx(this,52);
        int ivHeight = ivWidth*650/941;
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ivWidth, ivHeight);
        // One 6 dp value serves as the left, right and bottom margin, and the top margin stays
        // zero.
        int topBootom = CommonUtil.dpTopx(this,6);
        layoutParams.leftMargin = topBootom;
        layoutParams.rightMargin = topBootom;
        layoutParams.bottomMargin = topBootom;
        // The remote image loads into ivDiaxinxuke, which keeps the size given in the layout.
        ImageUtil.intoImageView(this,"https://media.seedling.example/image/default/0E47DAF1F9C1470D82CB655D5E80EC2C-6-2.jpg",binding.ivDiaxinxuke);
        // Both images share one params object, so they get the same size and margins.
        binding.ivZhizhao.setLayoutParams(layoutParams);
        binding.ivGaoxin.setLayoutParams(layoutParams);
        String versionName = SystemUtil.getVersionName(this);
        binding.tvVersion.setText("版本号："+versionName);

    }

    private void addListeners() {

        binding.tvZhizhao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each toggle decides between showing and hiding its own section from the current
                // visibility and flips the arrow icon to match.
                if(binding.ivZhizhao.isShown()) {
                    binding.ivZhizhao.setVisibility(View.GONE);
                    binding.ivZhizhaocaozuo.setBackground(getResources().getDrawable(R.mipmap.img_mine_about_down));
                }else{
                    binding.ivZhizhao.setVisibility(View.VISIBLE);
                    binding.ivZhizhaocaozuo.setBackground(getResources().getDrawable(R.mipmap.img_mine_about_up));
                }
            }
        });

        binding.tvGaoxin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(binding.ivGaoxin.isShown()){
                    binding.ivGaoxin.setVisibility(View.GONE);
                    binding.ivGaoxincaozuo.setBackground(getResources().getDrawable(R.mipmap.img_mine_about_down));
                }else{
                    binding.ivGaoxin.setVisibility(View.VISIBLE);
                    binding.ivGaoxincaozuo.setBackground(getResources().getDrawable(R.mipmap.img_mine_about_up));
                }
            }
        });

        binding.tvDianxin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(binding.ivDiaxinxuke.isShown()){
                    binding.ivDiaxinxuke.setVisibility(View.GONE);
                    // llXuke is hidden and shown together with ivDiaxinxuke, so its link can only
                    // be reached while that section is open.
                    binding.llXuke.setVisibility(View.GONE);
                    binding.ivDianxin.setBackground(getResources().getDrawable(R.mipmap.img_mine_about_down));
                }else{
                    binding.ivDiaxinxuke.setVisibility(View.VISIBLE);
                    binding.llXuke.setVisibility(View.VISIBLE);
                    binding.ivDianxin.setBackground(getResources().getDrawable(R.mipmap.img_mine_about_up));
                }
            }
        });

        binding.tvBeian.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(binding.llBeian.isShown()){
                    binding.llBeian.setVisibility(View.GONE);
                    binding.ivBeianArrow.setBackground(getResources().getDrawable(R.mipmap.img_mine_about_down));
                }else{
                    binding.llBeian.setVisibility(View.VISIBLE);
                    binding.ivBeianArrow.setBackground(getResources().getDrawable(R.mipmap.img_mine_about_up));
                }
            }
        });

        // Opens the external page inside the in-app link screen rather than an outside browser.
        binding.llXuke.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CommonLinkDetailActivity.show(MineAboutWeActivity.this,"https://tsm.miit.gov.cn/#/home");
            }
        });

        binding.llBeian.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CommonLinkDetailActivity.show(MineAboutWeActivity.this,"https://beian.miit.gov.cn/#/Integrated/index");

            }
        });

        // Three taps, each within a second of the last, offer to switch the server environment
        binding.ivGaoxin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Trace: taps after a long pause, then at +400 ms and +800 ms, give formal 0, 1
                // and 2, so the third quick tap triggers. A fourth quick tap makes 3 and does
                // nothing until a slow tap resets the counter.
                long time = System.currentTimeMillis();
                if (time - lastClickTime >= 1000) {
                    // A gap of one second or more starts a new sequence at 0 instead of counting
                    // the tap.
                    formal = 0;

                } else {
                    formal++;
                    if (formal == 2) {

                        JSONObject json1 = new JSONObject();
                        try {
                            json1.put("style","oneClickLogin");
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        //增加registe事件
                        BaiduAction.logAction("REGISTER", json1);

                        JSONObject json2 = new JSONObject();
                        try {
                            json2.put("purchase_money",10000);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        //增加purchase事件
                        BaiduAction.logAction("PURCHASE", json2);


                        ActionUtils.onRegister("oneClickLogin", true);
                        JSONObject json3 = new JSONObject();
                        try {
                            json3.put("value",6800);
                            json3.put("name","login");
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                        // The dialog depends on the current flag. On the formal environment a
                        // dedicated dialog handles switching away; otherwise a plain confirm asks
                        // about switching to it.
                        if(PreferencesManager.getInstance().isFormal()){
                            CommonEnvironmentAddressDialog commonHintDialog = new CommonEnvironmentAddressDialog(MineAboutWeActivity.this);
                            commonHintDialog.setOnClickListener(new CommonEnvironmentAddressDialog.ClickListenerInterface() {
                                @Override
                                public void doConfirm() {
                                    // The flag is flipped and all stored users are deleted before
                                    // logout, so the next process starts on the other environment
                                    // with no saved account.
                                    PreferencesManager.getInstance().setIsFormal(false);
                                    GreenDaoFactory.getInstance().deleteUserAll();
                                    // Logout runs one second later on the handler's message rather
                                    // than inside the dialog callback.
                                    mHandler.sendEmptyMessageDelayed(1,1000);
                                }
                                @Override
                                public void doCancel() {
                                }
                            });
                            commonHintDialog.show();

                        }else{
                            CommonHintDialog commonHintDialog = new CommonHintDialog(MineAboutWeActivity.this);
                            commonHintDialog.setTitles("切换环境提醒");
                            commonHintDialog.setMessages("是否切换为外部正式环境？");
                            commonHintDialog.setOnClickListener(new CommonHintDialog.ClickListenerInterface() {
                                @Override
                                public void doConfirm() {
                                    PreferencesManager.getInstance().setIsFormal(true);
                                    GreenDaoFactory.getInstance().deleteUserAll();
                                    mHandler.sendEmptyMessageDelayed(1,1000);
                                }
                                @Override
                                public void doCancel() {
                                }
                            });
                            commonHintDialog.show();

                        }

                    }
                }
                // Updated on every tap, fast or slow, so each gap is measured from the tap just
                // before it.
                lastClickTime = time;

            }
        });

        binding.tvSytk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CommonLinkDetailActivity.show(MineAboutWeActivity.this,"http://app.seedling.example/nurserystock/html/standard.html","关于我们");
            }
        });

        binding.tvYszc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CommonLinkDetailActivity.show(MineAboutWeActivity.this,InterfaceUrl.YSZC,"关于我们");
            }
        });

    }

    /**
     * Static and holding only a weak reference, so a pending delayed message does not keep a
     * finished activity in memory. If the activity was collected, the message is ignored.
     */
    private static class MyHandler extends Handler {
        private WeakReference<MineAboutWeActivity> mWeakReference;

        public MyHandler(MineAboutWeActivity mineSettingActivity){
            mWeakReference = new WeakReference<MineAboutWeActivity>(mineSettingActivity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            MineAboutWeActivity mineSettingActivity = mWeakReference.get();
            if(mineSettingActivity!=null){
                // msg.what is not checked, so any message delivered to this handler triggers
                // logout.
                mineSettingActivity.loginOut();
            }
        }
    }

    /**
     * Signs the user out of the server and of the chat and push services, then finishes every
     * activity in the task. The process itself ends later in onDestroy.
     */
    private void loginOut(){
        // Marks the process to be killed in onDestroy
        killProcessOnDestroy = true;

        // When logged in, local state is cleared at once while finishing waits for the server's
        // answer. When not logged in, the task finishes immediately.
        if (MmtUtil.isLogin()) {

            OkHttpManager.getInstance().postAsyn(SuffixUtil.loginOut, null, new ResultBack() {
                @Override
                public void onFailure(Exception e) {

                }

                @Override
                public void onErrorMessage(String errorCode, String message) {

                }

                @Override
                public void onResponse(String response, String time) {
                    // Only a successful response finishes the task. On failure or a server error
                    // the screen stays open, even though local data is already cleared.
                    finishAffinity();
                }
            });

            //登出腾讯cloud
            TIMUtil.LogoutTIM();

            //清除阿里推送
            PushServiceFactory.getCloudPushService().removeAlias(null, new CommonCallback() {
                @Override
                public void onSuccess(String s) {

                }

                @Override
                public void onFailed(String s, String s1) {

                }
            });
            // Runs right after the asynchronous calls are started, without waiting for them to
            // finish.
            PreferencesManager.getInstance().clearUserData();
            //通知其他页面
            EventBus.getDefault().post(new LoginOutEvent());
            MobclickAgent.onProfileSignOff();
        }else{
            finishAffinity();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Only loginOut sets this flag, so a normal back press destroys the screen without ending
        // the process.
        if(killProcessOnDestroy){
            android.os.Process.killProcess(android.os.Process.myPid());
        }
    }

}
