/*
 * Builds and keeps current the account screen: profile header and badges, a tool strip, a
 * help-center strip, a promotion grid, an ad carousel, a floating one-key refresh control and a
 * service-evaluation prompt. onCreateView inflates the binding and runs initView, which paints
 * from strings stored in PreferencesManager and then fires OkHttpManager requests whose callbacks
 * rebind the same views and overwrite the shared fields. Refresh state flows from
 * getInitProRefreshAllSwitch through getMineCollect to one of two widget sets, and a tap goes
 * through getProRefreshAllSwitch, getProRefreshAll and startRush. Countdown ticks reach the views
 * through changeHandler, and EventBus events handle login, logout and refresh-time changes.
 */
package com.valvator.mine.fragment;

import android.Manifest;
import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.valvator.commonlibrary.activity.CommonCheckPermissionActivity;
import com.valvator.commonlibrary.activity.CommonLinkDetailActivity;
import com.valvator.commonlibrary.adapter.CommonViewCyclePageAdapter;
import com.valvator.commonlibrary.data.AppUpdateData;
import com.valvator.commonlibrary.data.HomeHotProductsData;
import com.valvator.commonlibrary.data.MineCollectData;
import com.valvator.commonlibrary.data.ModuleData;
import com.valvator.commonlibrary.data.NecessaryData;
import com.valvator.commonlibrary.data.ProRefreshAllSwitchData;
import com.valvator.commonlibrary.data.ReadingData;
import com.valvator.commonlibrary.data.UserData;
import com.valvator.commonlibrary.data.UserNecessaryData;
import com.valvator.commonlibrary.dialog.CommonHintDialog;
import com.valvator.commonlibrary.dialog.CommonMessageHintDialog;
import com.valvator.commonlibrary.dialog.CommonOneKeyRefreshDialog;
import com.valvator.commonlibrary.dialog.CommonPublishShareDialog;
import com.valvator.commonlibrary.dialog.CommonServiceEvaluationDialog;
import com.valvator.commonlibrary.event.BaseEvent;
import com.valvator.commonlibrary.fragment.NoPrestrainFragment;
import com.valvator.commonlibrary.model.AdvManageBean;
import com.valvator.commonlibrary.net.OkHttpManager;
import com.valvator.commonlibrary.net.ResultBack;
import com.valvator.commonlibrary.storage.PreferencesManager;
import com.valvator.commonlibrary.utils.ARouterUtil;
import com.valvator.commonlibrary.utils.ApkVersionUtil;
import com.valvator.commonlibrary.utils.CommonUtil;
import com.valvator.commonlibrary.utils.ContextUtils;
import com.valvator.commonlibrary.utils.GsonUtil;
import com.valvator.commonlibrary.utils.ImageUtil;
import com.valvator.commonlibrary.utils.InterfaceUrl;
import com.valvator.commonlibrary.utils.MessageUtil;
import com.valvator.commonlibrary.utils.MmtShareManager;
import com.valvator.commonlibrary.utils.MmtUtil;
import com.valvator.commonlibrary.utils.OnMultiClickListener;
import com.valvator.commonlibrary.utils.SuffixUtil;
import com.valvator.commonlibrary.utils.SystemUtil;
import com.valvator.commonlibrary.utils.TimeUtil;
import com.valvator.mine.R;
import com.valvator.mine.activity.MineCertificationActivity;
import com.valvator.mine.activity.MineCollectActivity;
import com.valvator.mine.activity.MineIncreaseCompletionDegreeActivity;
import com.valvator.mine.activity.MineIntegrityActivity;
import com.valvator.mine.activity.MineMiaoShopActivity;
import com.valvator.mine.activity.MineMiaoShopEditorActivity;
import com.valvator.mine.activity.MinePointActivity;
import com.valvator.mine.activity.MineSupplyHotPromotionActivity;
import com.valvator.mine.activity.MineTaskCenterActivity;
import com.valvator.mine.activity.MineUpdateAppActivity;
import com.valvator.mine.adapter.MineHelpCenterAdapter;
import com.valvator.mine.adapter.MineMainMarketAdapter;
import com.valvator.mine.adapter.MineNeedToolAdapter2;
import com.valvator.mine.databinding.MineFragmentMain2Binding;
import com.valvator.mine.dialog.MinePopUpDialog;
import com.valvator.mine.view.MineCustomLinearLayout;
import com.umeng.analytics.MobclickAgent;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 我的
 *
 */

public class MineMainFragment2 extends NoPrestrainFragment {
    /**
     * Assigned in onCreateView before initView runs; every other method reaches its views through
     * it, so none of them may run before inflation.
     */
    private MineFragmentMain2Binding binding;

    /**
     * True when the profile's sign-in state is non-empty and not "0". bindData sets it, and
     * getUserData reads it right after bindData to decide whether to post the RUSH_SIGNED event.
     */
    private boolean isSigin = false;
    /**
     * Profile parsed from the stored JSON in initView, then replaced by each successful
     * getUserData response. It stays null for a logged-out start, and several tap handlers and
     * toRefreshAllSwitch return early while it is null.
     */
    private UserData userData;
    /**
     * Items behind the two-row tool strip. The strip's scroll listener reads its size to decide
     * whether the indicator bar moves (more than 8 items) and how far it can travel.
     */
    private List<NecessaryData> necessary = new ArrayList<>();
    /**
     * Items behind the help-center strip. Its scroll listener moves the indicator only when this
     * holds more than 4 items.
     */
    private List<NecessaryData> helpCenter = new ArrayList<>();
    /**
     * Modules from the hot-products response. It can become null when that response carries no
     * list, so bindGeneralizeInfo and the market scroll listener both check for null before using
     * it.
     */
    private List<ModuleData> myMoudleList = new ArrayList<>();
    /**
     * Track length in pixels (20dp) that each indicator bar slides along. The scroll listeners
     * multiply a 0-to-1 scroll fraction by this to get the bar's left margin.
     */
    private int span = 0;
    private LinearLayoutManager helpLayoutManager;
    /**
     * Stays false until the first onResume completes, so that first resume skips the refetches
     * initView has just issued and only later resumes reload everything.
     */
    private boolean isLoad = false;
    /**
     * Today's date as "yyyy-MM-dd", set by getCusservicePopup and compared with the stored
     * evaluation dates. It is null until that method runs past its login check, which is why the
     * close handler tests it before saving.
     */
    private String time;
    /**
     * Two-row horizontal grid for the tool strip. Its scroll listener asks it for the first
     * visible position in each of the two spans.
     */
    private StaggeredGridLayoutManager gridlayoutManager;
    /**
     * Layout params of the tool strip's indicator bar. The scroll listener mutates their left
     * margin and reapplies the same object on every scroll step.
     */
    private RelativeLayout.LayoutParams reLayoutParams;
    /**
     * Layout params of the help strip's indicator bar, mutated the same way by the help strip's
     * scroll listener.
     */
    private RelativeLayout.LayoutParams heLayoutParams;
    /**
     * Layout params of the promotion grid's indicator bar, mutated by the market scroll listener.
     */
    private RelativeLayout.LayoutParams maLayoutParams;
    /**
     * Parsed from the profile's vipType. The renew button opens a different page for 1, 2 and 3
     * and does nothing for other values. The field keeps its previous value when vipType is empty
     * or not numeric, and it is also sent with the VIP event.
     */
    private int isJewel;

    private ReadingData readingData;
    private MineNeedToolAdapter2 mineNeedToolAdapter;
    private MineHelpCenterAdapter mineHelpCenterAdapter;
    private MineMainMarketAdapter mineMainMarketAdapter;
    /**
     * Evaluation link from the last service-popup response. The floating "evaluate now" button
     * opens it only when it is non-empty.
     */
    private String linkUrl;

    /**
     * Carousel autoplay timer. bindYaoQin creates it once and reuses it. onPause cancels it,
     * onResume restarts it, and onDestroy cancels and drops it.
     */
    private CountDownTimer timer;
    /**
     * Cooldown timer for one-key refresh. Every path that starts one first cancels and discards
     * the previous instance, so at most one ticks at a time.
     */
    private MyCountDownTimer myCountDownTimer;
    /**
     * Cooldown length in milliseconds. startRush sets a full hour; bindCollectView and
     * bindRefreshView derive it from the server's remaining seconds.
     */
    private long syTime;
    /**
     * Latest refresh-switch state. bindCollectView and bindRefreshView read it directly; they are
     * reached only through getMineCollect, which getInitProRefreshAllSwitch calls after parsing a
     * non-null value.
     */
    private ProRefreshAllSwitchData proRefreshAllSwitchData;
    /**
     * Cleared when the scroll view reaches its exact bottom and set again on any other scroll
     * position. While it is false, lifting a finger does not bring the refresh button back.
     */
    private boolean isScrolling = true;
    /**
     * getMineCollect refills this list, and indexes 0 to 3 back the four shortcut slots.
     */
    private List<MineCollectData> mineCollectList = new ArrayList<MineCollectData>();
    /**
     * True when getMineCollect found at least one shortcut besides the one-key refresh entry. It
     * selects which widget set (the collect panel or the floating button) the refresh methods and
     * changeHandler update.
     */
    private boolean isCollect = false;

    /**
     * Raw screen coordinates of the last drag event. Each ACTION_MOVE measures its step from these
     * and then overwrites them.
     */
    private int lastMoveX, lastMoveY;
    /**
     * Raw coordinates of ACTION_DOWN. ACTION_UP compares against them to tell a tap from a drag.
     */
    private int startDownX, startDownY;
    /**
     * Right edge the floating button may be dragged to.
     */
    private int mScreenWidth;
    /**
     * Bottom edge for dragging: screen height minus 52dp, so the button cannot be dropped into
     * that bottom strip.
     */
    private int mScreenHeight;
    /**
     * Side length (76dp) of the square layout params the floating button gets on every drag step.
     */
    private int lwidth;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The inflated binding must exist before initView, which touches its views immediately.
        binding = DataBindingUtil.inflate(inflater, R.layout.mine_fragment_main2,container,false);
        initView();

        // EventBus throws when a subscriber is registered twice. The catch swallows that, so a
        // repeated onCreateView on the same instance does not crash. onDestroy unregisters in the
        // same guarded way.
        try {
            EventBus.getDefault().register(this);
        } catch (Exception e) {
        }

        return binding.getRoot();
    }

    private void initView() {
        // The header gets top padding equal to the status bar only when the bar is taller than
        // 37dp. A shorter bar keeps the layout's own padding.
        int statusHeight = CommonUtil.getStatusBarHeight(getContext());
        if (statusHeight>CommonUtil.dpTopx(getContext(),37f)){
            binding.rlHeadInfo.setPadding(0,statusHeight,0,CommonUtil.dpTopx(getContext(),12f));
        }
        lwidth = CommonUtil.dpTopx(getActivity(),76);
        mScreenWidth = SystemUtil.getScreenWidth(getActivity());
        // Drag area height excludes 52dp at the bottom of the screen, matching the clamp applied
        // in the floating button's touch listener.
        mScreenHeight = SystemUtil.getScreenHeight(getActivity())-CommonUtil.dpTopx(getActivity(),52);
        span = CommonUtil.dpTopx(getActivity(),20);
        // Each indicator bar is a 30x4dp view whose left margin is moved during scrolling. The
        // three params objects are kept in fields so the listeners can reuse them.
        reLayoutParams = new RelativeLayout.LayoutParams(CommonUtil.dpTopx(getActivity(),30),CommonUtil.dpTopx(getActivity(),4));
        binding.vwNeedBar.setLayoutParams(reLayoutParams);
        heLayoutParams = new RelativeLayout.LayoutParams(CommonUtil.dpTopx(getActivity(),30),CommonUtil.dpTopx(getActivity(),4));
        binding.vwHelpBar.setLayoutParams(heLayoutParams);
        // Two rows laid out horizontally: positions fill a column top-to-bottom and then move
        // right, so each column holds two items.
        gridlayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.HORIZONTAL);
        binding.rvNeedTool.setLayoutManager(gridlayoutManager);
        mineNeedToolAdapter = new MineNeedToolAdapter2(getActivity());
        binding.rvNeedTool.setAdapter(mineNeedToolAdapter);

        maLayoutParams = new RelativeLayout.LayoutParams(CommonUtil.dpTopx(getActivity(),30),CommonUtil.dpTopx(getActivity(),4));
        binding.vwMarketBar.setLayoutParams(maLayoutParams);
        // Carousel height keeps a 355:61 ratio to the width minus 28dp of margins. For example,
        // 1080px at density 3: 1080 - 84 = 996, and 996 * 61 / 355 = 171px after integer division.
        int myW = mScreenWidth-CommonUtil.dpTopx(getActivity(),28);
        int itemHeight = myW*61/355;
        LinearLayout.LayoutParams rl= (LinearLayout.LayoutParams) binding.rlItem.getLayoutParams();
        rl.height=itemHeight;
        binding.rlItem.setLayoutParams(rl);

        // The promotion grid starts with a plain horizontal list. bindGeneralizeInfo later
        // replaces this with a staggered grid sized to the module count.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.recyclerview.setLayoutManager(linearLayoutManager);

        helpLayoutManager = new LinearLayoutManager(getActivity());
        helpLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.rvHelpCenter.setLayoutManager(helpLayoutManager);
        mineHelpCenterAdapter = new MineHelpCenterAdapter(getActivity());
        binding.rvHelpCenter.setAdapter(mineHelpCenterAdapter);

        // A stored profile paints the header at once. bindData(false) is used here so the
        // VIP-expiry event fires only from fresh network data, not from the stored copy.
        String userData = PreferencesManager.getInstance().getUserData();
        if (TextUtils.isEmpty(userData)){
            noLogin();
        }else{
            this.userData = GsonUtil.parseObject(userData,UserData.class);
            if (this.userData !=null)
                bindData(false);
        }

        // Shows the stored tool data first and then replaces it with the network response.
        getNecessaryData();

        setVersionUpdate();

        // A stored hot-products response is used as is, and the network is asked only when nothing
        // is stored or the stored text fails to parse. onResume fetches fresh data on later
        // resumes.
        String homeHotData = PreferencesManager.getInstance().getHomeHotData();
        if (TextUtils.isEmpty(homeHotData)){
            getHotProducts();
        }else{
            HomeHotProductsData homeHotProductsData = GsonUtil.parseObject(homeHotData, HomeHotProductsData.class);
            if (homeHotProductsData ==null){
                getHotProducts();
            }else{
                myMoudleList = homeHotProductsData.getMyMoudleList();
                bindGeneralizeInfo();
            }
        }

        // Same pattern for the carousel: bind from the stored banner JSON when present, otherwise
        // request it.
        String mineBannerData = PreferencesManager.getInstance().getMineBannerData();
        if (TextUtils.isEmpty(mineBannerData)){
            getBannerData();
        }else{
            bindBanner(mineBannerData);
        }

        // Listeners are attached before the requests go out. The request methods after this check
        // login themselves and return early for a logged-out user.
        addListeners();
        getUserData();
        getInitProRefreshAllSwitch();
        loadAdvManage();
        loadPopUpData();
    }

    private void addListeners() {
        //分享
        binding.llShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each guarded handler returns without acting when MmtUtil.isLogin reports no
                // login; the analytics event is logged first in most handlers, so logged-out taps
                // are still counted.
                boolean isLogin = MmtUtil.isLogin(getActivity());
                if (!isLogin) {
                    return;
                }
                final CommonPublishShareDialog shareDialog = new CommonPublishShareDialog(getActivity());
                shareDialog.setRightButtonVisible(View.VISIBLE);

                // The three share callbacks differ only in the fourth argument passed to
                // selectShareInfo. All three share the current user id.
                shareDialog.setOnClickListener(new CommonPublishShareDialog.ClickListenerInterface() {
                    @Override
                    public void shareLink() {
                        MmtShareManager.getInstance().selectShareInfo(getActivity(), PreferencesManager.getInstance().getUserId(), 8, 3,"我的页面");
                    }

                    @Override
                    public void shareFriend() {
                        MmtShareManager.getInstance().selectShareInfo(getActivity(), PreferencesManager.getInstance().getUserId(), 8, 1,"我的页面");
                    }

                    @Override
                    public void shareGood() {
                        MmtShareManager.getInstance().selectShareInfo(getActivity(), PreferencesManager.getInstance().getUserId(), 8, 0,"我的页面");
                    }
                });
                shareDialog.show();
            }
        });
        //排名
        binding.llRank.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                boolean isLogin = MmtUtil.isLogin(getActivity());
                if (!isLogin) {
                    return;
                }
                CommonLinkDetailActivity.show(getActivity(), "http://app.shop-portal.example/portal/app/new_member_orientation/index.html#/main", "我的页面");
            }
        });
        //头布局
        binding.rlHeadInfo.setOnClickListener(new View.OnClickListener() {
            // The empty listener still makes the header clickable, so taps on it are consumed and
            // do not fall through to the views beneath.
            @Override
            public void onClick(View v) {
            }
        });
        //签到
        binding.ivSigin.setOnClickListener(new OnMultiClickListener() {
            public void onMultiClick(View v) {
                // The analytics event is sent before the login check, so taps by logged-out users
                // are recorded too.
                Map<String, Object> clickMap = new HashMap<>();
                clickMap.put("userId", PreferencesManager.getInstance().getUserId());
                MobclickAgent.onEventObject(getActivity(), "everyday_signedClick", clickMap);

                boolean isLogin = MmtUtil.isLogin(getActivity());
                if (!isLogin) {
                    return;
                }
                MineTaskCenterActivity.Companion.show(getActivity());

            }
        });
        //供应中心
        binding.ivShop.setOnClickListener(new OnMultiClickListener() {
            public void onMultiClick(View v) {
                Map<String, Object> clickMap = new HashMap<>();
                clickMap.put("userId", PreferencesManager.getInstance().getUserId());
                MobclickAgent.onEventObject(getActivity(), "myStore", clickMap);

                boolean isLogin = MmtUtil.isLogin(getActivity());
                if (!isLogin) {
                    return;
                }
                MineMiaoShopActivity.show(getActivity(), PreferencesManager.getInstance().getUserId());
            }
        });
        //头像,店铺缩略
        binding.rlTopHead.setOnClickListener(new OnMultiClickListener() {
            // The avatar block logs the same "myStore" event and opens the same shop screen as the
            // shop icon.
            public void onMultiClick(View v) {
                Map<String, Object> clickMap = new HashMap<>();
                clickMap.put("userId", PreferencesManager.getInstance().getUserId());
                MobclickAgent.onEventObject(getActivity(), "myStore", clickMap);

                boolean isLogin = MmtUtil.isLogin(getActivity());
                if (!isLogin) {
                    return;
                }
                MineMiaoShopActivity.show(getActivity(), PreferencesManager.getInstance().getUserId());
            }
        });

        //编辑供应
        binding.llYongh.setOnClickListener(new OnMultiClickListener() {
            public void onMultiClick(View v) {
                boolean isLogin = MmtUtil.isLogin(getActivity());
                if (!isLogin) {
                    return;
                }
                MineMiaoShopEditorActivity.show(getActivity(), false, 520);
            }
        });

        binding.rlAuth.setOnClickListener(new OnMultiClickListener() {
            public void onMultiClick(View v) {
                Map<String, Object> clickMap = new HashMap<>();
                clickMap.put("userId", PreferencesManager.getInstance().getUserId());
                MobclickAgent.onEventObject(getActivity(), "myAuthInfo", clickMap);

                boolean isLogin = MmtUtil.isLogin(getActivity());
                if (!isLogin) {
                    return;
                }
                // These entries also need a loaded profile; a logged-in user whose profile has not
                // arrived yet gets no response to the tap.
                if (userData == null) {
                    return;
                }
                MineCertificationActivity.show(getActivity());
            }
        });

        binding.llChengxdj.setOnClickListener(new OnMultiClickListener() {
            public void onMultiClick(View v) {
                Map<String, Object> clickMap = new HashMap<>();
                clickMap.put("userId", PreferencesManager.getInstance().getUserId());
                MobclickAgent.onEventObject(getActivity(), "myCreditRating", clickMap);

                boolean isLogin = MmtUtil.isLogin(getActivity());
                if (!isLogin) {
                    return;
                }
                if (userData == null) {
                    return;
                }
                MineIntegrityActivity.show(getActivity());
            }
        });

        binding.llIntegral.setOnClickListener(new OnMultiClickListener() {
            public void onMultiClick(View v) {
                Map<String, Object> clickMap = new HashMap<>();
                clickMap.put("userId", PreferencesManager.getInstance().getUserId());
                MobclickAgent.onEventObject(getActivity(), "myScore", clickMap);

                boolean isLogin = MmtUtil.isLogin(getActivity());
                if (!isLogin) {
                    return;
                }
                MinePointActivity.show(getActivity(), 0);
            }
        });

        binding.llZuij.setOnClickListener(new OnMultiClickListener() {
            public void onMultiClick(View v) {
                Map<String, Object> clickMap = new HashMap<>();
                clickMap.put("userId", PreferencesManager.getInstance().getUserId());
                MobclickAgent.onEventObject(getActivity(), "myRecentCall", clickMap);

                boolean isLogin = MmtUtil.isLogin(getActivity());
                if (!isLogin) {
                    return;
                }
                if (userData == null) {
                    return;
                }
                // On the very first use it asks for contacts permissions and opens the call screen
                // only if checkPermissions reports them granted. The flag is cleared either way,
                // so later taps open the screen without checking permissions again.
                boolean openFirstContact = PreferencesManager.getInstance().getOpenFirstRecentContact();
                if (openFirstContact) {
                    String[] tips = {Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_CONTACTS};
                    String[] tips_name = {"读取联系人", "写入联系人"};
                    boolean isHasPermission = CommonCheckPermissionActivity.checkPermissions(getActivity(), tips, tips_name, "读取/写入联系人申请权限\n便于您使用该功能找到通讯录好友");
                    if (isHasPermission) {
                        ARouterUtil.showChatCallActivty();
                    }

                    PreferencesManager.getInstance().setOpenFirstRecentContact(false);
                } else {
                    ARouterUtil.showChatCallActivty();
                }
            }
        });

        binding.llGx.setOnClickListener(new OnMultiClickListener() {
            public void onMultiClick(View v) {
                // The update entry opens regardless of login state, and its analytics event is
                // sent after the screen is opened.
                MineUpdateAppActivity.show(getActivity());
                Map<String, Object> clickMap1 = new HashMap<>();
                clickMap1.put("type", "我的");
                MobclickAgent.onEventObject(getActivity(), "download_update", clickMap1);
            }
        });

        binding.llCollect.setOnClickListener(new OnMultiClickListener() {
            public void onMultiClick(View v) {
                Map<String, Object> clickMap3 = new HashMap<>();
                clickMap3.put("userId", PreferencesManager.getInstance().getUserId());
                MobclickAgent.onEventObject(getActivity(), "myCollection", clickMap3);

                boolean isLogin = MmtUtil.isLogin(getActivity());
                if (!isLogin) {
                    return;
                }

                MineCollectActivity.show(getActivity());

            }
        });

        //点击立即评价
        binding.tvEvaluateGo.setOnClickListener(new OnMultiClickListener() {
            public void onMultiClick(View v) {
                // Does nothing until a service-popup response has supplied a non-empty link.
                if (!TextUtils.isEmpty(linkUrl)) {
                    CommonLinkDetailActivity.show(getActivity(), linkUrl, "聊生意页客服评价悬浮按钮");
                }
            }
        });

        //点击关闭客服评价
        binding.ivEvaluateClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Saving today's date as the close time makes getCusservicePopup return early for
                // the rest of the day, so the bar stays hidden until the date changes.
                if (time != null) {
                    PreferencesManager.getInstance().setServiceEvaluationCloseTime(time);
                }
                binding.rlEvaluate.setVisibility(View.GONE);
            }
        });

        binding.llCollectRefreshSupply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //一键刷新
                toRefreshAllSwitch();
            }
        });

        binding.llRetract.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The retract handle and both refresh labels all reopen the shortcut panel;
                // showCollectView hides the refresh button and handle when the slide-in starts.
                showCollectView();
            }
        });

        binding.tvRefresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showCollectView();
            }
        });

        binding.tvRefreshM.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showCollectView();
            }
        });

        binding.tvCollectOne.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each slot checks the list size first, so tapping a slot with no entry behind it
                // does nothing. Slot N maps to list index N-1.
                if (mineCollectList.size() > 0) {
                    MineCollectData mineCollectData = mineCollectList.get(0);
                    MmtUtil.startMineCollectActivity(getActivity(), mineCollectData, "我的");
                }
            }
        });

        binding.tvCollectTwo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mineCollectList.size() > 1) {
                    MineCollectData mineCollectData = mineCollectList.get(1);
                    MmtUtil.startMineCollectActivity(getActivity(), mineCollectData, "我的");
                }
            }
        });

        binding.tvCollectThree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mineCollectList.size() > 2) {
                    MineCollectData mineCollectData = mineCollectList.get(2);
                    MmtUtil.startMineCollectActivity(getActivity(), mineCollectData, "我的");
                }
            }
        });

        binding.tvCollectFour.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mineCollectList.size() > 3) {
                    MineCollectData mineCollectData = mineCollectList.get(3);
                    MmtUtil.startMineCollectActivity(getActivity(), mineCollectData, "我的");
                }
            }
        });

        binding.tvClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The handle is made visible immediately; hideCollectView also shows it when the
                // slide-out starts, and its delayed step uses that visibility to decide whether to
                // show the refresh button.
                hideCollectView();
                binding.llRetract.setVisibility(View.VISIBLE);
            }
        });



        binding.rvNeedTool.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // With 8 or fewer tools the strip fits on screen, the bar container is hidden, and
                // the indicator is not moved.
                if (necessary!=null && necessary.size()>8){
                    int[] first = gridlayoutManager.findFirstVisibleItemPositions(new int[2]);
                    View itemView = gridlayoutManager.findViewByPosition(first[0]);
                    int first0x = itemView.getWidth();
                    int size = necessary.size();
                    // Counts the columns that lie beyond the 4 visible ones. For example, 12 tools
                    // gives 12 / 2 - 4 = 2. With 13 tools, 13 / 2 - 4 = 2, and the odd count adds
                    // one more, giving 3.
                    int size1 = size / 2 - 4;
                    if (size % 2 != 0)
                        size1++;
                    double maxW = size1*first0x;
                    // Scrolled distance: the first visible item's column index times the item
                    // width, plus the part of that item already off the left edge. For example,
                    // with first[0] = 2, width 100 and left -30: (3 / 2) * 100 + 30 = 130.
                    int now3 = (first[0]+1)/2*first0x - itemView.getLeft();

                    // The fraction of the scrollable width is scaled to the track. Continuing the
                    // example with maxW = 2 * 100 = 200 and span = 60px: 130 / 200 * 60 = 39px of
                    // left margin.
                    int now = (int) (now3/maxW*span);
                    reLayoutParams.setMargins(now,0,0,0);
                    binding.vwNeedBar.setLayoutParams(reLayoutParams);
                }

            }
        });

        binding.rvHelpCenter.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // The help strip moves its indicator only past 4 items, the number that fit on
                // screen.
                if (helpCenter!=null && helpCenter.size()>4){
                    int first = helpLayoutManager.findFirstVisibleItemPosition();
                    View itemView = helpLayoutManager.findViewByPosition(first);
                    int first0x = itemView.getWidth();
                    // The scrollable width is the item count beyond 4 times the item width. For
                    // example, 6 items of width 100 gives 200.
                    double maxW = (helpCenter.size()-4)*first0x;
                    // Scrolled distance for a single-row list: first visible index times width
                    // plus the hidden part of that item. For example, first = 1 and left = -40
                    // gives 140, and with span 60 the margin is 140 / 200 * 60 = 42px.
                    int now3 = first*first0x-itemView.getLeft();

                    int now = (int) (now3/maxW*span);
                    heLayoutParams.setMargins(now,0,0,0);
                    binding.vwHelpBar.setLayoutParams(heLayoutParams);
                }
            }
        });

        // The listener returns true for every event, so the button never receives a normal click.
        // A tap is recognised on ACTION_UP instead and starts the same refresh as the panel
        // button.
        binding.llRefreshSupply.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        startDownX = (int) event.getRawX();
                        startDownY = (int) event.getRawY();
                        lastMoveX = (int) event.getRawX();
                        lastMoveY = (int) event.getRawY();
                        break;
                    case MotionEvent.ACTION_MOVE:
                        // The step is measured from the previous move event rather than from
                        // ACTION_DOWN, and the stored position is updated at the end of each step.
                        int dx = (int) event.getRawX() - lastMoveX;
                        int dy = (int) event.getRawY() - lastMoveY;

                        int left = v.getLeft() + dx;
                        int top = v.getTop() + dy;
                        int right = v.getRight() + dx;
                        int bottom = v.getBottom() + dy;

                        // Each edge clamp moves the opposite edge with it so the width is kept.
                        // For example, left = -10 becomes 0 and right becomes the view's width.
                        // The right and bottom clamps then apply against mScreenWidth and
                        // mScreenHeight.
                        if (left < 0) {
                            left = 0;
                            right = left + v.getWidth();
                        }

                        if (right > mScreenWidth) {
                            right = mScreenWidth;
                            left = right - v.getWidth();
                        }

                        if (top < 0) {
                            top = 0;
                            bottom = top + v.getHeight();
                        }

                        if (bottom > mScreenHeight) {
                            bottom = mScreenHeight;
                            top = bottom - v.getHeight();
                        }

                        // The position is expressed as margins in fresh square params of lwidth.
                        // The clamped right and bottom values only feed the clamps and are not
                        // applied directly.
                        RelativeLayout.LayoutParams params2 = new RelativeLayout.LayoutParams(lwidth, lwidth);
                        params2.setMargins(left,top,0,0);
                        binding.llRefreshSupply.setLayoutParams(params2);

                        lastMoveX = (int) event.getRawX();
                        lastMoveY = (int) event.getRawY();
                        break;
                    case MotionEvent.ACTION_UP:

                        int endDownX = (int) event.getRawX();
                        int endDownY = (int) event.getRawY();


                        //判断是否是点击事件
                        int EndmoveX = Math.abs(endDownX - startDownX);
                        int EndmoveY = Math.abs(endDownY - startDownY);

                        // Only a gesture whose final raw position equals its down position counts
                        // as a tap. A press that moves by even one pixel is treated as a drag and
                        // does not refresh.
                        if (EndmoveX == 0 && EndmoveY == 0) {//点击事件
                            //一键刷新
                            toRefreshAllSwitch();

                        }
                        break;
                }

                return true;
            }
        });

        binding.llCollectView.setOnSwipeListener(new MineCustomLinearLayout.OnSwipeListener() {
            @Override
            public void onSwipeRight() {
                hideCollectView();
                binding.llRetract.setVisibility(View.VISIBLE);
            }
        });

        // View scroll-change listeners need API 23. Below that, the header never fades in and the
        // scroll-driven hiding of the panel and refresh button does not run.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            binding.svInfo.setOnScrollChangeListener(new View.OnScrollChangeListener() {
                @Override
                public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                    // From 25px down the header fades in over 160px: scrollY 80 gives alpha 0.5,
                    // and scrollY 200 gives 1.25, which is capped at 1.
                    if (scrollY >= 25) {
                        float distance = ((float)scrollY)/160;
                        float al = 0.0f;
                        if (distance > 1.0f){
                            al = 1.0f;
                        }else{
                            al = distance;
                        }
                        binding. rlHeadInfo.setAlpha(al);
                        if (!binding.rlHeadInfo.isShown()) {
                            binding. rlHeadInfo.setVisibility(View.VISIBLE);
                        }
                    } else if (scrollY > 160) {
                        binding. rlHeadInfo.setAlpha(1);
                        if (!binding.rlHeadInfo.isShown()) {
                            binding. rlHeadInfo.setVisibility(View.VISIBLE);
                        }
                    } else {
                        if (binding.rlHeadInfo.isShown()) {
                            binding. rlHeadInfo.setVisibility(View.GONE);
                        }
                    }

                    // The refresh feature counts as open only when refreshSwitch is non-empty, not
                    // "false", and productNum is above zero. For example, switch "true" with
                    // productNum "0" is treated as closed. The touch listener and
                    // getInitProRefreshAllSwitch use the same test.
                    String isOpen;
                    if (proRefreshAllSwitchData != null) {
                        isOpen = proRefreshAllSwitchData.getRefreshSwitch();
                        if (TextUtils.isEmpty(isOpen)) {
                            isOpen = "false";
                        }
                        String productNum = proRefreshAllSwitchData.getProductNum();
                        if (TextUtils.isEmpty(productNum)) {
                            productNum = "0";
                        }
                        long num = Long.parseLong(productNum);
                        if (num <= 0) {
                            isOpen = "false";
                        }
                    } else {
                        isOpen = "false";
                    }

                    if (!isOpen.equals("false")) {
                        if (MmtUtil.isLogin()) {
                            // In shortcut mode, scrolling slides an open panel away. The bottom
                            // check below then decides between parking the control behind the
                            // handle and letting a finger lift bring the button back.
                            if (isCollect) {
                                if (binding.llCollectView.getVisibility() == View.VISIBLE) {
                                    hideCollectView();
                                }

                                View contentView = binding.svInfo.getChildAt(0);

                                //滚动到底部时收起刷新按钮
                                if (contentView != null && scrollY == (contentView.getMeasuredHeight() - binding.svInfo.getHeight())) {
                                    isScrolling = false;
                                    binding.llRetract.setVisibility(View.VISIBLE);
                                    hideRefreshView();
                                } else {
                                    isScrolling = true;
                                }
                            }
                        }
                    }
                }
            });
        }

        // Returns false so the scroll view still scrolls normally; the listener only adjusts the
        // refresh widgets on finger down and up.
        binding.svInfo.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                switch (motionEvent.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        String isOpen;
                        if (proRefreshAllSwitchData != null) {
                            isOpen = proRefreshAllSwitchData.getRefreshSwitch();
                            if (TextUtils.isEmpty(isOpen)) {
                                isOpen = "false";
                            }
                            String productNum = proRefreshAllSwitchData.getProductNum();
                            if (TextUtils.isEmpty(productNum)) {
                                productNum = "0";
                            }
                            long num = Long.parseLong(productNum);
                            if (num <= 0) {
                                isOpen = "false";
                            }
                        } else {
                            isOpen = "false";
                        }
                        if (isCollect) {
                            if (!isOpen.equals("false")) {
                                if (MmtUtil.isLogin()) {
                                    // On finger down in shortcut mode, when neither the panel nor
                                    // the handle is showing, the handle appears and the refresh
                                    // button slides out.
                                    if (binding.llCollectView.getVisibility() == View.GONE && binding.llRetract.getVisibility() == View.GONE) {
                                        binding.llRetract.setVisibility(View.VISIBLE);
                                        hideRefreshView();
                                    }
                                }
                            }
                        }
                        break;
                    case MotionEvent.ACTION_UP:
                        String isOpen2;
                        if (proRefreshAllSwitchData != null) {
                            isOpen2 = proRefreshAllSwitchData.getRefreshSwitch();
                            if (TextUtils.isEmpty(isOpen2)) {
                                isOpen2 = "false";
                            }
                            String productNum = proRefreshAllSwitchData.getProductNum();
                            if (TextUtils.isEmpty(productNum)) {
                                productNum = "0";
                            }
                            long num = Long.parseLong(productNum);
                            if (num <= 0) {
                                isOpen2 = "false";
                            }
                        } else {
                            isOpen2 = "false";
                        }
                        if (isCollect) {
                            if (!isOpen2.equals("false")) {
                                if (MmtUtil.isLogin()) {
                                    // On finger up the refresh button slides back in, but not at
                                    // the bottom of the page (isScrolling false) and not while the
                                    // panel or the button is already visible.
                                    if (isScrolling && binding.llCollectView.getVisibility() == View.GONE && binding.llRefresh.getVisibility() == View.GONE) {
                                        showRefreshView();
                                    }
                                }
                            }
                        }
                        break;
                }
                return false;
            }
        });

        binding.vpItem.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // The dot row holds one dot per banner, so with a single banner there are no dots
                // and nothing to update.
                if (binding.llPoint.getChildCount() <= 1)
                    return;

                // Pages can outnumber dots because bindYaoQin duplicates 2 or 3 banners. For
                // example, 3 banners make 6 pages, and page 4 maps to dot 4 % 3 = 1.
                int finalI = position % binding.llPoint.getChildCount();

                if (binding.llPoint.getChildAt(finalI) != null) {
                    for (int j = 0; j < binding.llPoint.getChildCount(); j++) {
                        if (j == finalI) {
                            binding.llPoint.getChildAt(j).setBackgroundResource(R.drawable.mine_point_member_normal);
                        } else {
                            binding.llPoint.getChildAt(j).setBackgroundResource(R.drawable.mine_point_member_noselect_normal);
                        }
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        binding.recyclerview.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // The market bar moves only with more than 6 modules; in that case
                // bindGeneralizeInfo has installed the two-row StaggeredGridLayoutManager that the
                // cast below expects.
                if (myMoudleList!=null && myMoudleList.size()>6){
                    StaggeredGridLayoutManager mLayoutManager = (StaggeredGridLayoutManager) binding.recyclerview.getLayoutManager();
                    int[] first = mLayoutManager.findFirstVisibleItemPositions(new int[2]);
                    View itemView = mLayoutManager.findViewByPosition(first[0]);
                    int first0x = itemView.getWidth();
                    int size = myMoudleList.size();
                    // Columns beyond the 3 visible ones. For example, 10 modules gives 10 / 2 - 3
                    // = 2, and 9 modules gives 4 - 3 = 1 plus 1 for the odd count, so 2.
                    int size1 = size / 2 - 3;
                    if (size % 2 != 0)
                        size1++;
                    double maxW = size1*first0x;
                    int now3 = (first[0]+1)/2*first0x - itemView.getLeft();

                    int now = (int) (now3/maxW*span);
                    maLayoutParams.setMargins(now,0,0,0);
                    binding.vwMarketBar.setLayoutParams(maLayoutParams);
                }
            }
        });
    }

    /**
     * Makes the panel visible right away and starts its slide-in. The refresh button and the
     * handle are hidden when the animation starts, so only the panel is left on screen.
     */
    private void showCollectView() {
        Animation slide_right_in = AnimationUtils.loadAnimation(getActivity(), R.anim.mine_collection_anim_in);
        binding.llCollectView.startAnimation(slide_right_in);
        binding.llCollectView.setVisibility(View.VISIBLE);
        slide_right_in.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                hideRefreshView();
                binding.llRetract.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationEnd(Animation animation) {

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    /**
     * The panel stays VISIBLE during the slide-out and becomes GONE only when the animation ends.
     * Clearing the animation and resetting translation lets the next slide-in start from the
     * layout position.
     */
    private void hideCollectView() {
        Animation slide_right_out = AnimationUtils.loadAnimation(getActivity(), R.anim.mine_collection_anim_out);
        binding.llCollectView.startAnimation(slide_right_out);
        slide_right_out.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                binding.llRetract.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                binding.llCollectView.setVisibility(View.GONE);
                binding.llCollectView.clearAnimation();
                binding.llCollectView.setTranslationX(0);

                // Three seconds after the panel is gone, the refresh button slides in, but only if
                // the fragment is still added and the handle is still showing. If the panel was
                // reopened in the meantime, the handle is hidden and nothing happens.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (isAdded() && binding.llRetract.getVisibility() == View.VISIBLE) {
                            showRefreshView();
                        }
                    }
                }, 3000);

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    private void showRefreshView() {
        // Shows the button only while the panel is GONE. Its animation listener hides the handle
        // at the start, and at the end clears the animation and leaves the button shifted left by
        // its own width.
        if (binding.llCollectView.getVisibility() == View.GONE) {
            Animation slide_left_in = AnimationUtils.loadAnimation(getActivity(), R.anim.mine_refresh_amin_in);
            binding.llRefresh.startAnimation(slide_left_in);
            binding.llRefresh.setVisibility(View.VISIBLE);
            slide_left_in.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                    binding.llRetract.setVisibility(View.GONE);
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    binding.llRefresh.clearAnimation();
                    binding.llRefresh.setTranslationX(-binding.llRefresh.getWidth());
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
        }
    }

    private void hideRefreshView() {
        // Slides the button out with the panel's exit animation; at the end its translation is
        // reset and it becomes GONE.
        Animation slide_left_out = AnimationUtils.loadAnimation(getActivity(), R.anim.mine_collection_anim_out);
        binding.llRefresh.startAnimation(slide_left_out);
        slide_left_out.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                binding.llRefresh.clearAnimation();
                binding.llRefresh.setTranslationX(0);
                binding.llRefresh.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
    }

    /**
     * Guards are checked in order: login, a loaded profile, then the cooldown labels. A visible
     * cooldown label in either mode means a refresh happened within the hour, so the user gets a
     * toast instead of a request.
     */
    private void toRefreshAllSwitch() {
        boolean isLogin1 = MmtUtil.isLogin(getActivity());

        if (!isLogin1) {
            return;
        }
        //一键刷新
        if (userData == null) {
            MessageUtil.showToast("获取个人信息中……");
            return;
        }
        if (binding.tvRushOneKey.getVisibility() == View.VISIBLE || binding.tvCollectRushOneKey.getVisibility() == View.VISIBLE) {
            MessageUtil.showToast("您一个小时内已经刷新过供应了，请稍后再试");
            return;
        }
        // The switch state is fetched again rather than reusing the cached field, so the
        // confirmation dialog uses a fresh product count.
        getProRefreshAllSwitch();

    }

    /**
     * Resets the header to its logged-out look: zero counters, hidden badges and VIP row, the
     * default avatar and all refresh widgets hidden. It then reloads the tool data so the tool
     * list reflects the logged-out state.
     */
    private void noLogin(){
        binding.tvTxtName.setText("点击登录");
        binding.ivImg1.setVisibility(View.GONE);
        binding.tvRenshu.setText("0");
        binding.tvDengji.setText("0");
        binding.tvCollect.setText("0");
        binding.tvIntegral.setText("0");
        binding.ivSigin.setVisibility(View.INVISIBLE);
        binding.ivRealname.setVisibility(View.GONE);
        binding.ivCompany.setVisibility(View.GONE);
        binding.ivDanbao.setVisibility(View.GONE);
        binding.ivService.setVisibility(View.GONE);
        binding.ivSeegoods.setVisibility(View.GONE);
        binding.ivXiehui.setVisibility(View.GONE);
        binding.ivZizhi.setVisibility(View.GONE);
        binding.ivCj.setVisibility(View.GONE);
        binding.ivTrade.setVisibility(View.GONE);
        binding.ivHeadtype.setVisibility(View.GONE);

        binding.cvHead.setVisibility(View.GONE);
        binding.rlVipGo.setVisibility(View.GONE);
        binding.llRetract.setVisibility(View.GONE);
        binding.llCollectView.setVisibility(View.GONE);
        binding.llRefresh.setVisibility(View.GONE);

        binding.tvName.setText("我的");
        ImageUtil.intoImageView(getActivity(),R.mipmap.icon_circle_default_bg,binding.commoncircleimageview);
        //猜你所需

        getNecessaryData();
    }

    /**
     * Needs a non-null userData; both callers check that first. isBus is true only for network
     * profiles, and only then may the VIP-expiry event be posted.
     */
    @SuppressLint("SetTextI18n")
    private void bindData(boolean isBus){
        ImageUtil.intoImageView(getActivity(), userData.getAvatar() + "?x-oss-process=style/360-360c", R.mipmap.icon_circle_default_bg, binding.commoncircleimageview);
        binding.tvTxtName.setText(userData.getRealName());
        binding.ivImg1.setVisibility(View.VISIBLE);
        binding.tvCollect.setText(userData.getCollectNumber());
        binding.tvIntegral.setText(userData.getCredits());
        ImageUtil.intoImageView(getActivity(), userData.getAvatar() + "?x-oss-process=style/360-360c", R.mipmap.icon_circle_default_bg, binding.cvHead);
        binding.tvName.setText(userData.getRealName());
        binding.cvHead.setVisibility(View.VISIBLE);
        // The contacts counter is chat count plus call count, each defaulting to "0" when empty.
        // For example, "3" and "" give 3.
        String chatNum = userData.getChatNum();
        if (TextUtils.isEmpty(chatNum)){
            chatNum = "0";
        }
        int chatInt = Integer.parseInt(chatNum);
        String totalTelNum = userData.getTotalTelNum();
        if (TextUtils.isEmpty(totalTelNum)){
            totalTelNum = "0";
        }
        int touInt = Integer.parseInt(totalTelNum);
        int totalInt = chatInt+touInt;
        binding.tvRenshu.setText(totalInt+"");
        binding.tvDengji.setText(userData.getCreditRating()+"");
        binding.ivSigin.setVisibility(View.VISIBLE);
        // An empty or "0" sign-in state shows the "sign in" icon; any other value shows the
        // "signed" icon and sets isSigin.
        if (TextUtils.isEmpty(userData.getSignInState()) || userData.getSignInState().equals("0")){
            isSigin = false;
            binding.ivSigin.setBackgroundResource(R.mipmap.icon_mine_to_sigin);
        }else{
            isSigin = true;
            binding.ivSigin.setBackgroundResource(R.mipmap.icon_mine_had_sigin);
        }

        //实名认证
        if (TextUtils.isEmpty(userData.getIsRealName()) || !userData.getIsRealName().equals("2")){
            binding.ivRealname.setVisibility(View.GONE);
        }else{
            binding.ivRealname.setVisibility(View.VISIBLE);
        }
        //查看商家商品
        if (TextUtils.isEmpty(userData.getIsSeeGoods()) || !userData.getIsSeeGoods().equals("1")){
            binding.ivSeegoods.setVisibility(View.GONE);
        }else{
            binding.ivSeegoods.setVisibility(View.VISIBLE);
        }

        //担保
        if (TextUtils.isEmpty(userData.getIsLine())||userData.getIsLine().equals("0")){
            binding.ivDanbao.setVisibility(View.GONE);
        }else {
            binding.ivDanbao.setVisibility(View.VISIBLE);
        }
        //公司实名
        if (!TextUtils.isEmpty(userData.getVerifyCorp()) && !userData.getVerifyCorp().equals("2")){
            binding.ivCompany.setVisibility(View.GONE);
        }else{
            binding.ivCompany.setVisibility(View.VISIBLE);
        }

        //服务认证
        if (!TextUtils.isEmpty(userData.getServiceCertificat()) && !userData.getServiceCertificat().equals("1")){
            binding.ivService.setVisibility(View.GONE);
        }else{
            binding.ivService.setVisibility(View.VISIBLE);
        }
        //协会
        if (TextUtils.isEmpty(userData.getIsSociety()) || !userData.getIsSociety().equals("2")){
            binding.ivXiehui.setVisibility(View.GONE);
        }else{
            binding.ivXiehui.setVisibility(View.VISIBLE);
        }
        //资质
        if (TextUtils.isEmpty(userData.getIsQualifications()) || !userData.getIsQualifications().equals("2")){
            binding.ivZizhi.setVisibility(View.GONE);
        }else{
            binding.ivZizhi.setVisibility(View.VISIBLE);
        }
        //采集员
        if (TextUtils.isEmpty(userData.getIsGatherer()) || (!userData.getIsGatherer().equals("2")&&!userData.getIsGatherer().equals("3"))){
            binding.ivCj.setVisibility(View.GONE);
        }else{
            binding.ivCj.setVisibility(View.VISIBLE);
        }

        //买卖交易
        if (TextUtils.isEmpty(userData.getIsTradeVerify()) || !userData.getIsTradeVerify().equals("1")){
            binding.ivTrade.setVisibility(View.GONE);
        }else{
            binding.ivTrade.setVisibility(View.VISIBLE);
        }

        MmtUtil.showHeadImage(getContext(), binding.ivHeadtype, userData.getVip(), userData.getVipLv(), userData.getIsTrump());

        // VIP end time in epoch milliseconds; the block after the VIP row uses it to compute days
        // left.
        long time = TimeUtil.getMills(userData.getVipTime());
        String vipType = userData.getVipType();
        if (!TextUtils.isEmpty(vipType)) {
            try {
                isJewel = Integer.parseInt(vipType);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
        String vipRenewTip = userData.getVipRenewTip();
        String perfectNote = userData.getPerfectNote();
        String selfName = userData.getSelfName();

        // The first non-empty text wins, in this order: renew tip, then offOrHotName, then
        // selfName, then perfectNote. If none is set, the VIP row is hidden. Texts split on "#":
        // "A#B" gives title A and hint B; a single part leaves the hint unchanged.
        if (!TextUtils.isEmpty(vipRenewTip)) {
            String[] split = vipRenewTip.split("#");
            if (split.length > 0) {
                binding.tvMemberTitle.setText(split[0]);
                if (split.length>1)
                    binding.tvMemberHint.setText(split[1]);
            }
            binding.rlVipGo.setVisibility(View.VISIBLE);
            binding.tvVipGo.setText("立即续费");
            binding.tvVipGo.setOnClickListener(new OnMultiClickListener() {
                @Override
                public void onMultiClick(View v) {
                    // The renew page depends on isJewel as it stands when the button is tapped.
                    // Values other than 1, 2 or 3 make the tap do nothing.
                    if (isJewel == 2) {
                        CommonLinkDetailActivity.show(getActivity(), InterfaceUrl.ZSHY,
                                "提醒续费");
                    } else if (isJewel == 1) {
                        CommonLinkDetailActivity.show(getActivity(), InterfaceUrl.HJHY,
                                "提醒续费");
                    }else if (isJewel == 3) {
                        CommonLinkDetailActivity.show(getActivity(), "http://app.shop-portal.example/portal/app/honour-vip/index.html#/index",
                                "提醒续费");
                    }
                }
            });
        } else if (!TextUtils.isEmpty(userData.getOffOrHotName())) {
            String[] split = userData.getOffOrHotName().split("#");
            if (split.length > 0) {
                binding.tvMemberTitle.setText(split[0]);
                if (split.length>1)
                    binding.tvMemberHint.setText(split[1]);
            }
            binding.rlVipGo.setVisibility(View.VISIBLE);
            binding.tvVipGo.setText("立即续费");
            binding.tvVipGo.setOnClickListener(new OnMultiClickListener() {
                @Override
                public void onMultiClick(View v) {
                    // The promotion screen gets 10 when the promotion name contains the
                    // top-placement marker and 0 otherwise, both for the user's product id.
                    if (userData.getOffOrHotName().contains("置顶")) {
                        MineSupplyHotPromotionActivity.show(getActivity(), userData.getUserProductId(), 10);
                    } else {
                        MineSupplyHotPromotionActivity.show(getActivity(), userData.getUserProductId(), 0);
                    }
                }
            });
        } else if (!TextUtils.isEmpty(selfName)) {
            binding.rlVipGo.setVisibility(View.VISIBLE);
            binding.tvVipGo.setText("去使用");
            binding.tvVipGo.setOnClickListener(new OnMultiClickListener() {
                @Override
                public void onMultiClick(View v) {
                    CommonLinkDetailActivity.show(getActivity(), "https://app.shop-portal.example/portal/app/share-2022/index.html#/rights",
                            "提醒续费");
                }
            });

            // Without "#", the whole text becomes the title and a fixed reminder becomes the hint;
            // selfName and perfectNote behave alike here.
            if(selfName.contains("#")){
                String[] split = selfName.split("#");
                if (split.length > 0) {
                    binding.tvMemberTitle.setText(split[0]);
                    if (split.length>1)
                        binding.tvMemberHint.setText(split[1]);
                }
            }else{
                binding.tvMemberTitle.setText(selfName);
                binding.tvMemberHint.setText("为提升生意效果请及时使用");
            }
        } else if (!TextUtils.isEmpty(perfectNote)) {
            binding.rlVipGo.setVisibility(View.VISIBLE);
            binding.tvVipGo.setText("去使用");
            binding.tvVipGo.setOnClickListener(new OnMultiClickListener() {
                @Override
                public void onMultiClick(View v) {
                    CommonLinkDetailActivity.show(getActivity(), "https://app.shop-portal.example/portal/app/share-2022/index.html#/rights",
                            "提醒续费");
                }
            });

            if(perfectNote.contains("#")){
                String[] split = perfectNote.split("#");
                if (split.length > 0) {
                    binding.tvMemberTitle.setText(split[0]);
                    if (split.length>1)
                        binding.tvMemberHint.setText(split[1]);
                }
            }else{
                binding.tvMemberTitle.setText(perfectNote);
                binding.tvMemberHint.setText("为提升生意效果请及时使用");
            }
        } else {
            binding.rlVipGo.setVisibility(View.GONE);
        }

        // Days left are truncated toward zero. For example, 10.5 days ahead gives l = 907,200,000
        // ms and day = 10. The event fires only for network data within 30 days either side, so 45
        // days past expiry sends nothing.
        if (time > 0) {
            long current = System.currentTimeMillis();
            long l = time - current;
            int day = (int) (l / (24 * 60 * 60 * 1000));
            if (day <= 30 && day >= -30 && isBus) {
                BaseEvent baseEvent = new BaseEvent();
                baseEvent.setEventType(BaseEvent.Type.RESUME_VIP_DATA);
                baseEvent.setAttationStatus(day);
                baseEvent.setVersionShow(isJewel);
                EventBus.getDefault().post(baseEvent);
            }
        }

        boolean loginStatus = MmtUtil.isLogin();
        if (loginStatus) {
            // The rank row is hidden for empty, "5" or the literal "null". Values "1" to "4" pick
            // an icon, and any other value shows the row with whatever icon it already had.
            if (TextUtils.isEmpty(userData.getRanking()) || userData.getRanking().equals("5") || userData.getRanking().equals("null")) {
                binding.llRank.setVisibility(View.GONE);
            } else {
                binding.llRank.setVisibility(View.VISIBLE);
                if (userData.getRanking().equals("1")) {
                    binding.ivRank.setImageResource(R.mipmap.icon_mine_raise_rank_1);
                } else if (userData.getRanking().equals("2")) {
                    binding.ivRank.setImageResource(R.mipmap.icon_mine_raise_rank_2);
                } else if (userData.getRanking().equals("3")) {
                    binding.ivRank.setImageResource(R.mipmap.icon_mine_raise_rank_3);
                } else if (userData.getRanking().equals("4")) {
                    binding.ivRank.setImageResource(R.mipmap.icon_mine_raise_rank_4);
                }
            }
        }
    }

    private void setVersionUpdate() {
        // The update dot follows the app-wide refreshing flag at view creation; getRefreshInfo
        // later overrides it from the server on resumes.
        boolean appRefreshing = ContextUtils.getAppContext().isAppRefreshing();
        if (appRefreshing) {
            binding.tvRed5.setVisibility(View.VISIBLE);
        } else {
            binding.tvRed5.setVisibility(View.GONE);
        }
    }

    private void bindGeneralizeInfo() {

        // No modules hides the market. A loaded profile whose supplier flag is non-empty and not
        // "1" also hides it; an unloaded profile does not.
        if (myMoudleList == null || myMoudleList.size() == 0) {
            binding.llMarket.setVisibility(View.GONE);
        } else {
            if (userData!=null && !TextUtils.isEmpty(userData.getIsSupplier())&&!userData.getIsSupplier().equals("1")){
                binding.llMarket.setVisibility(View.GONE);
            }else {
                // More than 6 modules use two horizontally scrolling rows with an indicator bar.
                // Up to 6 use a 3-column vertical grid without the bar.
                if (myMoudleList.size() > 6) {
                    StaggeredGridLayoutManager gridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.HORIZONTAL);
                    binding.recyclerview.setLayoutManager(gridLayoutManager);
                    binding.rlMarketBar.setVisibility(View.VISIBLE);
                } else {
                    StaggeredGridLayoutManager gridLayoutManager = new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL);
                    binding.recyclerview.setLayoutManager(gridLayoutManager);
                    binding.rlMarketBar.setVisibility(View.GONE);
                }

                binding.llMarket.setVisibility(View.VISIBLE);
            }
        }

        // The guarantee flag is passed to the adapter with the list, or null when no profile is
        // loaded.
        String isLine = null;
        if (userData != null) {
            isLine = userData.getIsLine();
        }

        // The adapter is created once, attached to the current view, and afterwards only fed new
        // lists.
        if (mineMainMarketAdapter == null) {
            mineMainMarketAdapter = new MineMainMarketAdapter(getActivity());
        }
        if (binding.recyclerview.getAdapter() != mineMainMarketAdapter) {
            binding.recyclerview.setAdapter(mineMainMarketAdapter);
        }
        mineMainMarketAdapter.setList(myMoudleList,isLine);
    }

    //邀请
    private void bindYaoQin(List<AdvManageBean> dataList) {
        // An empty or missing list hides the carousel and leaves the timer and pages as they were.
        if (dataList == null || dataList.size() == 0) {
            binding.rlItem.setVisibility(View.GONE);
            return;
        }

        binding.llPoint.removeAllViews();

        int size2 = dataList.size();
        int size = 1;
        // Two or three banners are added twice, so 2 become 4 pages and 3 become 6. One banner, or
        // four or more, are added once.
        if (size2==2 || dataList.size()==3) {
            size = 2;
        }

        List<View> gallerylist = new ArrayList<>();
        for (int j = 0; j < size; j++) {
            for (AdvManageBean moduleData : dataList) {
                ImageView bannerImage = new ImageView(getContext());
                bannerImage.setScaleType(ImageView.ScaleType.FIT_XY);
                bannerImage.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                gallerylist.add(bannerImage);
                ImageUtil.intoImageView(getActivity(), moduleData.getImgUrl(), bannerImage);
                bannerImage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Map<String, Object> clickMap = new HashMap<>();
                        clickMap.put("userId", PreferencesManager.getInstance().getUserId());
                        MobclickAgent.onEventObject(getActivity(), "Business_training", clickMap);
                        MmtUtil.startAdvertisementActivity(getActivity(), moduleData, "我的");

                        loadClickEvent(moduleData.getId());
                    }
                });

                // Dots are added only in the first pass and only with more than one banner, so the
                // dot count equals the banner count even when pages are duplicated.
                if (j==0 && dataList.size() > 1) {
                    View view = new View(getActivity());
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(CommonUtil.dpTopx(getContext(), 6.5f), CommonUtil.dpTopx(getContext(), 6.5f));
                    layoutParams.setMargins(CommonUtil.dpTopx(getContext(), 12f), 0, 0, 0);
                    view.setLayoutParams(layoutParams);
                    view.setBackgroundResource(R.drawable.mine_point_member_noselect_normal);
                    binding.llPoint.addView(view);
                }
            }

        }

        // Autoplay starts only with at least two dots, and the timer is created once; later calls
        // reuse the running timer and only swap the adapter.
        if (binding.llPoint.getChildCount() > 1) {
            binding.llPoint.getChildAt(0).setBackgroundResource(R.drawable.mine_point_member_normal);
            if (timer == null) {
                // Total length 36,004,000 ms with a tick every 4000 ms. After ten hours the timer
                // finishes with no action and autoplay pauses until the next onResume restarts it.
                timer = new CountDownTimer(10000 * 3600 + 4000, 4000) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        // CountDownTimer calls onTick once right after start with nearly the full
                        // duration; this check skips that call, so the first page change comes
                        // about 4 seconds after starting.
                        if (millisUntilFinished < 10000 * 3600) {
                            int adOrderIndex = binding.vpItem.getCurrentItem();
                            binding.vpItem.setCurrentItem(adOrderIndex + 1);//每隔4秒钟切换一张图片
                        }
                    }

                    @Override
                    public void onFinish() {

                    }
                };
                timer.start();
            }
        }

        // A new adapter is built on every bind, which resets the pager to its first page.
        CommonViewCyclePageAdapter adapter = new CommonViewCyclePageAdapter(gallerylist);
        binding.vpItem.setAdapter(adapter);
        binding.rlItem.setVisibility(View.VISIBLE);
    }

    //展示采集点认证dialog
    private void showCjdDialog() {
        // Two-button prompt; only the confirming button acts, opening the certification screen,
        // and cancel just closes it.
        CommonMessageHintDialog dialog = new CommonMessageHintDialog(getContext(), new CommonMessageHintDialog.OnItemListener() {
            @Override
            public void onComfit() {
                MineCertificationActivity.show(getContext());
            }

            @Override
            public void onCancel() {

            }
        });
        dialog.setMessage("温馨提示", "需要先完成采集点认证", "暂不认证", "前往认证");
        dialog.show();
    }

    private void getUserData() {
        // Skipped for logged-out users; those keep the noLogin view.
        boolean isLogin = MmtUtil.isLogin();
        if (!isLogin) {
            return;
        }

        OkHttpManager.getInstance().postAsyn(SuffixUtil.personInfo, null, new ResultBack() {
            @Override
            public void onErrorMessage(String status, String message) {
            }

            @Override
            public void onFailure(Exception innerException) {
            }

            @Override
            public void onResponse(String jsonObject, String message) {
                UserData userData = GsonUtil.parseObject(jsonObject, UserData.class);
                // An unparsable response leaves the previous profile and views untouched.
                if (userData == null) return;

                MineMainFragment2.this.userData = userData;
                
                // The raw JSON is stored so the next initView can paint from it; the phone is
                // stored as "" when empty.
                PreferencesManager.getInstance().setUserData(jsonObject);
                String phone = MineMainFragment2.this.userData.getPhone();
                if (TextUtils.isEmpty(phone)){
                    PreferencesManager.getInstance().setBanPhone("");
                }else{
                    PreferencesManager.getInstance().setBanPhone(phone);
                }
                // The signature is saved only when it is non-empty and not the literal "null";
                // otherwise the previous stored value stays.
                if (!TextUtils.isEmpty(userData.getSig()) && !userData.getSig().equals("null")){
                    PreferencesManager.getInstance().setSign(userData.getSig());
                }
                // Binding first updates isSigin, which the check below needs to decide whether to
                // post the signed event.
                bindData(true);
                if (isSigin) {
                    BaseEvent baseEvent = new BaseEvent();
                    baseEvent.setEventType(BaseEvent.Type.RUSH_SIGNED);
                    EventBus.getDefault().post(baseEvent);

                }
            }
        });
    }

    private void getNecessaryData() {
        // Applies the stored copy first so the strips fill before the request completes; a failed
        // request applies it again.
        getCacheHelperAndNecessary();
        OkHttpManager.getInstance().postAsyn(SuffixUtil.necessary, null, new ResultBack() {
            @Override
            public void onErrorMessage(String status, String message) {
                MessageUtil.showToast(message);
            }

            @Override
            public void onFailure(Exception innerException) {
                getCacheHelperAndNecessary();
            }

            @Override
            public void onResponse(String jsonObject, String message) {
                // An empty or "null" body leaves whatever the stored copy already showed.
                if (TextUtils.isEmpty(jsonObject) ||jsonObject.equals("null")) {
                    return;
                }
                // The raw JSON is saved before parsing, so later starts and failed requests reuse
                // the newest server data.
                PreferencesManager.getInstance().setMineNecessaryData(jsonObject);
                UserNecessaryData userNecessaryData = GsonUtil.parseObject(jsonObject, UserNecessaryData.class);
                if (userNecessaryData != null) {
                    if (userNecessaryData.getNecessary() != null && userNecessaryData.getNecessary().size() > 0) {
                        necessary = userNecessaryData.getNecessary();
                        // For a loaded profile whose supplier flag is non-empty and not "1", the
                        // item with that exact name is removed. The iterator's remove keeps the
                        // loop valid.
                        if (userData != null &&!TextUtils.isEmpty(userData.getIsSupplier())&&!userData.getIsSupplier().equals("1")){
                            Iterator<NecessaryData> iterator = necessary.iterator();
                            while (iterator.hasNext()){
                                NecessaryData next = iterator.next();
                                if ("生意参谋".equals(next.getName())){
                                    iterator.remove();
                                }
                            }
                        }
                        mineNeedToolAdapter.setData(necessary);

                        // The tool list replaces the old one only when it is non-empty, and the
                        // bar shows only for more than 8 tools.
                        if (userNecessaryData.getNecessary().size()>8){
                            binding.rlNeedBar.setVisibility(View.VISIBLE);
                        }else{
                            binding.rlNeedBar.setVisibility(View.GONE);
                        }
                    }
                    // A missing help list keeps the previous one; a present list, even an empty
                    // one, replaces it and updates the bar.
                    if (userNecessaryData.getHelpCenter() != null) {
                        helpCenter = userNecessaryData.getHelpCenter();
                        mineHelpCenterAdapter.setData(helpCenter);
                        if (helpCenter.size()>4){
                            binding.rlHelpBar.setVisibility(View.VISIBLE);
                        }else{
                            binding.rlHelpBar.setVisibility(View.GONE);
                        }
                    }
                }
            }
        });
    }
    private void getCacheHelperAndNecessary(){
        // Nothing stored, or unparsable text, leaves the strips as they are. A stored null tool
        // list keeps the current list, which is still filtered and reapplied.
        String mineNecessaryData = PreferencesManager.getInstance().getMineNecessaryData();
        if (!TextUtils.isEmpty(mineNecessaryData)){
            UserNecessaryData userNecessaryData = GsonUtil.parseObject(mineNecessaryData, UserNecessaryData.class);
            if (userNecessaryData != null) {
                if (userNecessaryData.getNecessary() != null) {
                    necessary = userNecessaryData.getNecessary();
                }
                if (userData != null &&!TextUtils.isEmpty(userData.getIsSupplier())&&!userData.getIsSupplier().equals("1")){
                    Iterator<NecessaryData> iterator = necessary.iterator();
                    while (iterator.hasNext()){
                        NecessaryData next = iterator.next();
                        if ("生意参谋".equals(next.getName())){
                            iterator.remove();
                        }
                    }
                }
                mineNeedToolAdapter.setData(necessary);

                if (necessary.size()>8){
                    binding.rlNeedBar.setVisibility(View.VISIBLE);
                }else{
                    binding.rlNeedBar.setVisibility(View.GONE);
                }
                if (userNecessaryData.getHelpCenter() != null) {
                    helpCenter = userNecessaryData.getHelpCenter();
                }
                mineHelpCenterAdapter.setData(helpCenter);
                if (helpCenter.size()>4){
                    binding.rlHelpBar.setVisibility(View.VISIBLE);
                }else{
                    binding.rlHelpBar.setVisibility(View.GONE);
                }
            }
        }

    }

    private void getBannerData(){
        // popupType 4 selects the carousel ads. The response is bound directly and is not saved
        // here.
        Map<String,Object> map = new HashMap<>();
        map.put("popupType",4);
        OkHttpManager.getInstance().postAsyn(SuffixUtil.advManage, map, new ResultBack() {
            @Override
            public void onErrorMessage(String status, String message) {
                MessageUtil.showToast(message);
            }

            @Override
            public void onFailure(Exception innerException) {
            }

            @Override
            public void onResponse(String jsonObject, String message) {
                if (TextUtils.isEmpty(jsonObject) ||jsonObject.equals("null")) {
                    return;
                }
                bindBanner(jsonObject);
            }
        });
    }

    /**
     * Reports an ad click by id; all outcomes are ignored, so a failed report does not affect
     * navigation.
     */
    private void loadClickEvent( String id) {
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);

        OkHttpManager.getInstance().postAsyn(SuffixUtil.advPopupClick, map, new ResultBack() {
            @Override
            public void onErrorMessage(String status, String message) {

            }

            @Override
            public void onFailure(Exception innerException) {

            }

            @Override
            public void onResponse(String jsonObject, String message) {

            }

        });

    }

    private void bindBanner(String jsonObject){
        // Each array element is parsed on its own. Malformed JSON throws, and the catch leaves the
        // carousel unchanged because bindYaoQin is never reached.
        List<AdvManageBean> banners = new ArrayList<>();
        try {
            JSONArray jsonArray = new JSONArray(jsonObject);
            for (int a = 0, len = jsonArray.length(); a < len; a++) {
                AdvManageBean bannerData = GsonUtil.parseObject(jsonArray.getJSONObject(a).toString(), AdvManageBean.class);
                banners.add(bannerData);
            }
            bindYaoQin(banners);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void getHotProducts(){
        // Empty or "null" bodies are ignored. Otherwise the raw JSON is saved for the next start
        // before the module list is replaced and rebound.
        OkHttpManager.getInstance().postAsyn(SuffixUtil.homeHotProducts, null, new ResultBack() {
            @Override
            public void onErrorMessage(String status, String message) {
                MessageUtil.showToast(message);
            }

            @Override
            public void onFailure(Exception innerException) {
            }

            @Override
            public void onResponse(String jsonObject, String message) {
                if (TextUtils.isEmpty(jsonObject) ||jsonObject.equals("null")) {
                    return;
                }
                PreferencesManager.getInstance().setHomeHotData(jsonObject);
                HomeHotProductsData homeHotProductsData = GsonUtil.parseObject(jsonObject, HomeHotProductsData.class);
                if (homeHotProductsData!=null){
                    myMoudleList = homeHotProductsData.getMyMoudleList();
                    bindGeneralizeInfo();
                }
            }
        });

    }

    private void getSelectRead() {

        // Logged-out users get no reading data; a null parse leaves the tool adapter as it was.
        boolean islogin = MmtUtil.isLogin();
        if (!islogin) return;

        OkHttpManager.getInstance().postAsyn(SuffixUtil.reaDing, null, new ResultBack() {
            @Override
            public void onErrorMessage(String status, String message) {

            }

            @Override
            public void onFailure(Exception innerException) {
            }

            @Override
            public void onResponse(String jsonObject, String message) {
                readingData = GsonUtil.parseObject(jsonObject, ReadingData.class);
                if (readingData == null) return;
                mineNeedToolAdapter.setData(readingData);
            }
        });
    }


    private void getRefreshInfo() {
        // Sends the installed version name. The update dot shows only when the response status is
        // exactly "1", and errors, failures or an unparsable body hide it.
        Map<String, Object> map = new HashMap<>();
        map.put("version", ApkVersionUtil.getVersionName(getContext()));
        OkHttpManager.getInstance().postAsyn(SuffixUtil.appUpdate, map, new ResultBack() {
            @Override
            public void onErrorMessage(String status, String message) {
                binding.tvRed5.setVisibility(View.GONE);
            }

            @Override
            public void onFailure(Exception innerException) {
                binding.tvRed5.setVisibility(View.GONE);
            }


            @Override
            public void onResponse(String jsonObject, String message) {
                AppUpdateData appUpdateData = GsonUtil.parseObject(jsonObject, AppUpdateData.class);
                if (appUpdateData == null) {
                    binding.tvRed5.setVisibility(View.GONE);
                } else {
                    String isForce = appUpdateData.getStatus();
                    if (TextUtils.isEmpty(isForce) || !isForce.equals("1")) {
                        binding.tvRed5.setVisibility(View.GONE);
                    }else{
                        binding.tvRed5.setVisibility(View.VISIBLE);
                    }
                }
            }

        });
    }

    private void loadAdvManage() {
        // popupType 3 selects this single image ad; only the first array element is used. An empty
        // array throws inside the try, and the image keeps its current visibility.
        boolean isLogin = MmtUtil.isLogin();
        if (!isLogin) {
            return;
        }

        Map<String, Object> map = new HashMap<>();
        map.put("popupType", 3);

        OkHttpManager.getInstance().postAsyn(SuffixUtil.advManage, map, new ResultBack() {
            @Override
            public void onErrorMessage(String status, String message) {
                binding.ivYsg.setVisibility(View.GONE);
            }

            @Override
            public void onFailure(Exception innerException) {
                binding.ivYsg.setVisibility(View.GONE);
            }


            @Override
            public void onResponse(String jsonObject, String message) {
                if (TextUtils.isEmpty(jsonObject)) {
                    return;
                }
                try {
                    JSONArray jsonArray = new JSONArray(jsonObject);
                    AdvManageBean data = GsonUtil.parseObject(jsonArray.getJSONObject(0).toString(), AdvManageBean.class);
                    if (data != null) {
                        binding.ivYsg.setVisibility(View.VISIBLE);
                        ImageUtil.intoImageView(getContext(), data.getImgUrl(), binding.ivYsg);
                        binding.ivYsg.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                MmtUtil.startAdvertisementActivity(getContext(), data, "我的");
                                loadClickEvent(data.getId());
                            }
                        });
                    } else {
                        binding.ivYsg.setVisibility(View.GONE);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

        });
    }

    private void loadPopUpData() {
        // popupType 2 selects the pop-up ad. The dialog is built only after its image bitmap has
        // loaded, so a failed image load shows nothing.
        boolean isLogin = MmtUtil.isLogin();
        if (!isLogin) {
            return;
        }

        Map<String, Object> map = new HashMap<>();
        map.put("popupType", 2);

        OkHttpManager.getInstance().postAsyn(SuffixUtil.advManage, map, new ResultBack() {
            @Override
            public void onErrorMessage(String status, String message) {

            }

            @Override
            public void onFailure(Exception innerException) {
            }


            @Override
            public void onResponse(String jsonObject, String message) {
                if (TextUtils.isEmpty(jsonObject)) {
                    return;
                }

                try {
                    JSONArray jsonArray = new JSONArray(jsonObject);
                    AdvManageBean data = GsonUtil.parseObject(jsonArray.getJSONObject(0).toString(), AdvManageBean.class);
                    if (data != null) {

                        ImageUtil.intoImageViewBitmapListener(getContext(), data.getImgUrl(), new ImageUtil.LoadImgBitmapListener() {
                            @Override
                            public void onComplete(Bitmap bitmap) {
                                MinePopUpDialog minePopUpDialog = new MinePopUpDialog(getContext(), data, bitmap);
                                minePopUpDialog.show();
                            }
                        });

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

        });
    }

    @Override
    public void onResume() {
        super.onResume();

        // initView already requested everything on the first resume, so these refetches run only
        // from the second resume onward; logged-out users get the noLogin reset instead of the
        // tool and ad reload.
        if (isLoad) {
            boolean isLogin = MmtUtil.isLogin();
            if (isLogin) {
                getNecessaryData();
                loadAdvManage();
            }else {
                noLogin();
            }
            getUserData();
            getRefreshInfo();//升级
            getInitProRefreshAllSwitch();
            getHotProducts();

            // The carousel restarts only when it has more than one page; start() runs the timer
            // again from its full duration.
            if (timer!=null &&binding.vpItem.getAdapter().getCount()>1)
                timer.start();
        }
        // These two run on every resume, the first included, since initView does not request them.
        getSelectRead();
        getCusservicePopup();

        isLoad = true;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops carousel autoplay while hidden; the refresh cooldown keeps running.
        if (timer != null) {
            timer.cancel();
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();

        // Both timers are cancelled and dropped so no tick or finish callback reaches the views
        // after destruction.
        if (myCountDownTimer != null) {
            myCountDownTimer.cancel();
            myCountDownTimer = null;
        }

        if (timer != null){
            timer.cancel();
            timer = null;
        }

        try {
            EventBus.getDefault().unregister(this);
        } catch (Exception e) {
        }
    }

    private void startRush() {
        // A successful refresh starts a fresh one-hour cooldown (3,600,000 ms), replacing any
        // running one.
        syTime = 60 * 60 * 1000;

        if (myCountDownTimer != null) {
            myCountDownTimer.cancel();
            myCountDownTimer = null;
        }
        if (myCountDownTimer == null) {
            myCountDownTimer = new MyCountDownTimer(syTime, 1000);
        }
        myCountDownTimer.start();

        // In shortcut mode the panel's countdown labels replace its refresh labels; otherwise the
        // floating button turns grey and shows its countdown. toRefreshAllSwitch treats these
        // visible labels as "refreshed within the hour".
        if (isCollect) {
            binding.llRefreshOneKey.setVisibility(View.VISIBLE);
            binding.tvRefreshRushTime.setVisibility(View.VISIBLE);
            binding.tvRefreshRushOneKey.setVisibility(View.VISIBLE);
            binding.tvCollectRushTime.setVisibility(View.VISIBLE);
            binding.tvCollectRushOneKey.setVisibility(View.VISIBLE);
            binding.tvCollectRefreshSupply.setVisibility(View.GONE);
            binding.tvCollectRefreshMSupply.setVisibility(View.GONE);

        } else {
            binding.llRefreshSupply.setBackground(getResources().getDrawable(R.mipmap.icon_refresh_hui));
            binding.tvRushTime.setVisibility(View.VISIBLE);
            binding.tvRushOneKey.setVisibility(View.VISIBLE);
            binding.tvRefreshSupply.setVisibility(View.GONE);
            binding.tvRefreshMSupply.setVisibility(View.GONE);
        }
    }

    private void getProRefreshAll() {
        OkHttpManager.getInstance().postAsyn(SuffixUtil.proRefreshAll, null, new ResultBack() {
            @Override
            public void onErrorMessage(String status, String message) {
                try {
                    // The status argument is parsed as JSON, and a missing "status" reads as 200.
                    // Code 1420 opens the recharge prompt. Any other code, or a status that is not
                    // JSON, shows the server message or a fallback toast.
                    JSONObject jsonObject = new JSONObject(status);
                    int code = jsonObject.optInt("status", 200);
                    //积分不足
                    if (code == 1420) {
                        CommonHintDialog dialog = new CommonHintDialog(getActivity());
                        dialog.setTitles("积分不足");
                        dialog.setMessages("本次刷新积分不足，请及时充值");
                        dialog.setCacelButtonText("取消");
                        dialog.setConfirmButtonText("去充值");
                        dialog.setOnClickListener(new CommonHintDialog.ClickListenerInterface() {
                            @Override
                            public void doConfirm() {
                                MinePointActivity.show(getActivity(), 0);
                            }

                            @Override
                            public void doCancel() {

                            }
                        });
                        dialog.show();
                    } else {
                        if (TextUtils.isEmpty(message)){
                            MessageUtil.showToast("刷新失败");
                        }else{
                            MessageUtil.showToast(message);
                        }
                    }
                } catch (JSONException e) {
                    if (TextUtils.isEmpty(message)){
                        MessageUtil.showToast("刷新数据异常请稍后重试");
                    }else{
                        MessageUtil.showToast(message);
                    }
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Exception innerException) {
                MessageUtil.showToast("响应连接超时，请稍后再试");
            }


            @Override
            public void onResponse(String jsonObject, String message) {
                //刷新成功
                try {
                    JSONObject object = new JSONObject(jsonObject);
                    String refreshProductNum = object.optString("refreshProductNum", "");
                    String notFreshProductNum = object.optString("notFreshProductNum", "");

                    // A missing count makes optString return "", and parseInt throws. The catch
                    // then skips the toast, the dialog and startRush, so no cooldown starts.
                    int noRefreshNum = Integer.parseInt(notFreshProductNum);
                    // With nothing left unrefreshed a toast reports the refreshed count; otherwise
                    // a dialog shows both counts and can open the completion-degree screen.
                    if (noRefreshNum <= 0) {
                        MessageUtil.showToast("共成功刷新" + refreshProductNum + "条供应");
                    } else {
                        CommonOneKeyRefreshDialog dialog = new CommonOneKeyRefreshDialog(getActivity(), refreshProductNum, notFreshProductNum);
                        dialog.setOnClickListener(new CommonOneKeyRefreshDialog.ClickListenerInterface() {
                            @Override
                            public void doConfirm() {
                                MineIncreaseCompletionDegreeActivity.show(getActivity(), 0);
                            }

                            @Override
                            public void doCancel() {

                            }
                        });
                        dialog.show();
                    }
                    
                    // The cooldown starts after either outcome, once the counts have parsed.
                    startRush();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    private void getInitProRefreshAllSwitch() {
        // Runs at startup, on later resumes and after login. A closed switch hides all four
        // refresh widgets; an open one goes on to load the shortcuts.
        boolean isLogin = MmtUtil.isLogin();
        if (!isLogin)
            return;

        OkHttpManager.getInstance().postAsyn(SuffixUtil.proRefreshAllSwitch, null, new ResultBack() {
            @Override
            public void onErrorMessage(String status, String message) {
                MessageUtil.showToast(message);
            }

            @Override
            public void onFailure(Exception innerException) {
                MessageUtil.showToast("响应连接超时，请稍后再试");
            }

            @Override
            public void onResponse(String jsonObject, String message) {
                if (!TextUtils.isEmpty(jsonObject)) {
                    proRefreshAllSwitchData = GsonUtil.parseObject(jsonObject, ProRefreshAllSwitchData.class);
                    if (proRefreshAllSwitchData != null) {
                        String isOpen = proRefreshAllSwitchData.getRefreshSwitch();
                        if (TextUtils.isEmpty(isOpen)) {
                            isOpen = "false";
                        }
                        String productNum = proRefreshAllSwitchData.getProductNum();
                        if (TextUtils.isEmpty(productNum)) {
                            productNum = "0";
                        }
                        long num = Long.parseLong(productNum);
                        if (num <= 0) {
                            isOpen = "false";
                        }

                        if (isOpen.equals("false")) {
                            binding.llRefreshSupply.setVisibility(View.GONE);
                            binding.llRetract.setVisibility(View.GONE);
                            binding.llRefresh.setVisibility(View.GONE);
                            binding.llCollectView.setVisibility(View.GONE);
                        } else {
                            getMineCollect();
                        }
                    }
                }
            }
        });
    }

    private void getMineCollect() {
        Map<String, Object> map = new HashMap<>();
        // Asks for the shortcut set of type ME_WINDOW. The list is cleared only once the body
        // parses as a JSON array.
        map.put("type", "ME_WINDOW");
        OkHttpManager.getInstance().postAsyn(SuffixUtil.mineCollectCtrl, map, new ResultBack() {
            @Override
            public void onErrorMessage(String status, String message) {

            }

            @Override
            public void onFailure(Exception innerException) {

            }


            @Override
            public void onResponse(String jsonObject, String message) {
                try {
                    JSONArray jsonArray = new JSONArray(jsonObject);
                    mineCollectList.clear();
                    for (int a = 0, len = jsonArray.length(); a < len; a++) {
                        MineCollectData mineCollectData = GsonUtil.parseObject(jsonArray.getJSONObject(a).toString(), MineCollectData.class);
                        // Entries with the same name as the one-key refresh label are dropped, so
                        // only other shortcuts fill the four slots.
                        if (!mineCollectData.getName().equals("一键刷新")) {
                            mineCollectList.add(mineCollectData);
                        }
                    }

                    // Any remaining shortcut switches to panel mode and hides the floating button,
                    // handle and slide-out button; none switches to the floating button.
                    if (!mineCollectList.isEmpty()) {
                        isCollect = true;
                        binding.llCollectView.setVisibility(View.VISIBLE);
                        binding.llRefreshSupply.setVisibility(View.GONE);
                        binding.llRetract.setVisibility(View.GONE);
                        binding.llRefresh.setVisibility(View.GONE);

                        bindCollectView();
                    } else {
                        isCollect = false;
                        bindRefreshView();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

        });
    }

    private void bindCollectView() {
        // Up to four slots are filled in list order. An icon URL loads through Glide into the
        // slot's background; without one, the slot shows the name. Slots beyond the list keep
        // their layout visibility.
        if (mineCollectList.size() > 0) {
            binding.tvCollectOne.setVisibility(View.VISIBLE);
            MineCollectData mineCollectData = mineCollectList.get(0);
            if (!TextUtils.isEmpty(mineCollectData.getIcon())) {
                Glide.with(this).load(mineCollectData.getIcon()).into(new SimpleTarget<Drawable>() {
                    @Override
                    public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                        binding.tvCollectOne.setBackground(resource);
                    }
                });
            } else {
                binding.tvCollectOne.setText(mineCollectData.getName());
            }
        }

        if (mineCollectList.size() > 1) {
            binding.tvCollectTwo.setVisibility(View.VISIBLE);
            MineCollectData mineCollectData = mineCollectList.get(1);
            if (!TextUtils.isEmpty(mineCollectData.getIcon())) {
                Glide.with(this).load(mineCollectData.getIcon()).into(new SimpleTarget<Drawable>() {
                    @Override
                    public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                        binding.tvCollectTwo.setBackground(resource);
                    }
                });
            } else {
                binding.tvCollectTwo.setText(mineCollectData.getName());
            }
        }

        if (mineCollectList.size() > 2) {
            binding.tvCollectThree.setVisibility(View.VISIBLE);
            MineCollectData mineCollectData = mineCollectList.get(2);
            if (!TextUtils.isEmpty(mineCollectData.getIcon())) {
                Glide.with(this).load(mineCollectData.getIcon()).into(new SimpleTarget<Drawable>() {
                    @Override
                    public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                        binding.tvCollectThree.setBackground(resource);
                    }
                });
            } else {
                binding.tvCollectThree.setText(mineCollectData.getName());
            }
        }

        if (mineCollectList.size() > 3) {
            binding.tvCollectFour.setVisibility(View.VISIBLE);
            MineCollectData mineCollectData = mineCollectList.get(3);
            if (!TextUtils.isEmpty(mineCollectData.getIcon())) {
                Glide.with(this).load(mineCollectData.getIcon()).into(new SimpleTarget<Drawable>() {
                    @Override
                    public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                        binding.tvCollectFour.setBackground(resource);
                    }
                });
            } else {
                binding.tvCollectFour.setText(mineCollectData.getName());
            }
        }

        String isRefresh = proRefreshAllSwitchData.getIsRefresh();
        if (TextUtils.isEmpty(isRefresh)) {
            isRefresh = "false";
        }

        // An empty isRefresh counts as "false", meaning the cooldown is still running.
        if (isRefresh.equals("false")) {
            //暂不可刷新，显示倒计时
            String refreshCountDown = proRefreshAllSwitchData.getRefreshCountDown();
            if (TextUtils.isEmpty(refreshCountDown)) {
                refreshCountDown = "3600";
            }

            try {
                // Server seconds become milliseconds. For example, "125" gives 125,000 ms, and an
                // empty value defaults to "3600". A non-numeric value leaves syTime at its
                // previous value.
                syTime = Long.parseLong(refreshCountDown) * 1000;
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }

            binding.tvCollectRefreshSupply.setVisibility(View.GONE);
            binding.tvCollectRefreshMSupply.setVisibility(View.GONE);
            String collectRushMinuteTime = TimeUtil.getRushSupplyMinuteTime(syTime);
            String collectTimeSecond = TimeUtil.getSecondTime(syTime);
            binding.tvCollectRushTime.setText(collectRushMinuteTime + ":" + collectTimeSecond);
            binding.tvCollectRushTime.setVisibility(View.VISIBLE);
            binding.tvCollectRushOneKey.setVisibility(View.VISIBLE);

            // The panel and the slide-out button get the same starting time; changeHandler then
            // updates both each second.
            binding.tvRefreshRushTime.setText(collectRushMinuteTime + ":" + collectTimeSecond);
            binding.tvRefreshRushTime.setVisibility(View.VISIBLE);
            binding.tvRefreshRushOneKey.setVisibility(View.VISIBLE);

            if (myCountDownTimer != null) {
                myCountDownTimer.cancel();
                myCountDownTimer = null;
            }
            if (myCountDownTimer == null) {
                myCountDownTimer = new MyCountDownTimer(syTime, 1000);
            }
            myCountDownTimer.start();
        } else {
            String isFreeRefresh = proRefreshAllSwitchData.getIsFreeRefresh();
            if (TextUtils.isEmpty(isFreeRefresh)) {
                isFreeRefresh = "false";
            }

            try {

                // When refresh is allowed, the free flag picks the "M" labels (free) or the plain
                // labels (paid). getProRefreshAllSwitch later reads which label is visible to
                // decide whether to ask for confirmation.
                if (isFreeRefresh.equals("false")) {
                    //免费 否
                    binding.tvCollectRefreshMSupply.setVisibility(View.GONE);
                    binding.tvCollectRefreshSupply.setVisibility(View.VISIBLE);

                    binding.tvRefresh.setVisibility(View.VISIBLE);
                    binding.tvRefreshM.setVisibility(View.GONE);

                    binding.tvCollectRushTime.setVisibility(View.GONE);
                    binding.tvCollectRushOneKey.setVisibility(View.GONE);

                    binding. llRefreshOneKey.setVisibility(View.GONE);

                } else {
                    //免费 是
                    binding.tvCollectRefreshMSupply.setVisibility(View.VISIBLE);
                    binding.tvRefreshM.setVisibility(View.VISIBLE);

                    binding.tvRefresh.setVisibility(View.GONE);
                    binding.tvCollectRefreshSupply.setVisibility(View.GONE);

                    binding.tvCollectRushTime.setVisibility(View.GONE);
                    binding.tvCollectRushOneKey.setVisibility(View.GONE);

                    binding. llRefreshOneKey.setVisibility(View.GONE);
                }
                binding.llRefreshSupply.setBackground(getResources().getDrawable(R.drawable.mine_bg_collect_refresh_btn));
            }catch (Exception e){
                e.printStackTrace();
            }
        }
    }

    /**
     * Forwards each tick and the finish to changeHandler instead of touching views itself.
     */
    private class MyCountDownTimer extends CountDownTimer {

        public MyCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // what 1 carries the remaining milliseconds as a boxed Long, which the handler unboxes
            // for display.
            Message message = changeHandler.obtainMessage();
            message.what = 1;
            message.obj = millisUntilFinished;
            message.sendToTarget();
        }

        @Override
        public void onFinish() {
            Message message = changeHandler.obtainMessage();
            message.what = 2;
            message.sendToTarget();

        }
    }

    private void bindRefreshView() {
        // Floating-button mode: the button is shown, then either a grey countdown or a green paid
        // or free label depending on the same switch fields as bindCollectView.
        binding.llRefreshSupply.setVisibility(View.VISIBLE);

        String isRefresh = proRefreshAllSwitchData.getIsRefresh();
        if (TextUtils.isEmpty(isRefresh)) {
            isRefresh = "false";
        }

        if (isRefresh.equals("false")) {
            //暂不可刷新，显示倒计时
            String refreshCountDown = proRefreshAllSwitchData.getRefreshCountDown();
            if (TextUtils.isEmpty(refreshCountDown)) {
                refreshCountDown = "3600";
            }

            try {
                // Same conversion as bindCollectView. For example, "90" gives 90,000 ms, shown as
                // minutes and seconds from TimeUtil.
                syTime = Long.parseLong(refreshCountDown) * 1000;
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }

            binding.llRefreshSupply.setBackground(getResources().getDrawable(R.mipmap.icon_refresh_hui));
            binding.tvRefreshSupply.setVisibility(View.GONE);
            binding.tvRefreshMSupply.setVisibility(View.GONE);
            String minuteTime = TimeUtil.getRushSupplyMinuteTime(syTime);
            String secondTime = TimeUtil.getSecondTime(syTime);
            binding.tvRushTime.setText(minuteTime + ":" + secondTime);
            binding.tvRushTime.setVisibility(View.VISIBLE);
            binding.tvRushOneKey.setVisibility(View.VISIBLE);

            if (myCountDownTimer != null) {
                myCountDownTimer.cancel();
                myCountDownTimer = null;
            }
            if (myCountDownTimer == null) {
                myCountDownTimer = new MyCountDownTimer(syTime, 1000);
            }
            myCountDownTimer.start();

        } else {
            String isFreeRefresh = proRefreshAllSwitchData.getIsFreeRefresh();
            if (TextUtils.isEmpty(isFreeRefresh)) {
                isFreeRefresh = "false";
            }
            try {
                if (isFreeRefresh.equals("false")) {
                    binding.tvRefreshMSupply.setVisibility(View.GONE);
                    binding.tvRefreshSupply.setVisibility(View.VISIBLE);

                    binding.tvRushTime.setVisibility(View.GONE);
                    binding.tvRushOneKey.setVisibility(View.GONE);
                } else {
                    binding.tvRefreshMSupply.setVisibility(View.VISIBLE);
                    binding.tvRefreshSupply.setVisibility(View.GONE);

                    binding.tvRushTime.setVisibility(View.GONE);
                    binding.tvRushOneKey.setVisibility(View.GONE);
                }
                binding.llRefreshSupply.setBackground(getResources().getDrawable(R.mipmap.icon_refresh_lv));
            }catch (Exception e){
                e.printStackTrace();
            }
        }

    }

    /**
     * Built at field initialisation on the main thread, so messages from the cooldown timer are
     * handled there and may update views directly.
     */
    private Handler changeHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    // Updates all three countdown labels at once, since only one of the two modes
                    // is visible at a time.
                    long aLong = (long) msg.obj;
                    String minuteTime = TimeUtil.getMinuteTime(aLong);
                    String secondTime = TimeUtil.getSecondTime(aLong);
                    binding.tvRushTime.setText(minuteTime + ":" + secondTime);
                    binding.tvCollectRushTime.setText(minuteTime + ":" + secondTime);
                    binding.tvRefreshRushTime.setText(minuteTime + ":" + secondTime);
                    break;
                // When the cooldown ends, an empty or "0" vip value shows the paid labels and any
                // other value shows the free labels. Nothing changes while the profile is null.
                case 2:
                    if (userData != null) {
                        String vip = userData.getVip();
                        if (TextUtils.isEmpty(vip)) {
                            vip = "0";
                        }
                        if (vip.equals("0")) {

                            binding.tvRefreshSupply.setVisibility(View.VISIBLE);
                            binding.tvRefreshMSupply.setVisibility(View.GONE);

                            binding.tvCollectRefreshSupply.setVisibility(View.VISIBLE);
                            binding.tvCollectRefreshMSupply.setVisibility(View.GONE);

                        } else {
                            binding.tvRefreshSupply.setVisibility(View.GONE);
                            binding.tvRefreshMSupply.setVisibility(View.VISIBLE);

                            binding.tvCollectRefreshSupply.setVisibility(View.GONE);
                            binding.tvCollectRefreshMSupply.setVisibility(View.VISIBLE);

                        }

                        binding.tvRushTime.setVisibility(View.GONE);
                        binding.tvRushOneKey.setVisibility(View.GONE);

                        binding.tvCollectRushTime.setVisibility(View.GONE);
                        binding.tvCollectRushOneKey.setVisibility(View.GONE);

                        // getResources needs an attached fragment, so the background swap is
                        // skipped if the cooldown ends after detaching.
                        if (isAdded())
                            binding.llRefreshSupply.setBackground(getResources().getDrawable(R.mipmap.icon_refresh_lv));
                    }
                    break;
            }
        }
    };

    public void getProRefreshAllSwitch() {
        // Fetches the switch again just before refreshing and overwrites the field; a null parse
        // returns without refreshing.
        OkHttpManager.getInstance().postAsyn(SuffixUtil.proRefreshAllSwitch, null, new ResultBack() {
            @Override
            public void onErrorMessage(String status, String message) {
                if (TextUtils.isEmpty(message)){
                    MessageUtil.showToast("刷新信息获取失败");
                }else{
                    MessageUtil.showToast(message);
                }
            }

            @Override
            public void onFailure(Exception innerException) {
                MessageUtil.showToast("响应连接超时，请稍后再试");
            }

            @Override
            public void onResponse(String jsonObject, String message) {

                if (!TextUtils.isEmpty(jsonObject)) {
                    proRefreshAllSwitchData = GsonUtil.parseObject(jsonObject, ProRefreshAllSwitchData.class);
                    if (proRefreshAllSwitchData == null) return;
                    String productNum = proRefreshAllSwitchData.getProductNum();
                    if (TextUtils.isEmpty(productNum))
                        productNum = "0";
                    long num = Long.parseLong(productNum);

                    // A visible free label in the current mode refreshes at once with no dialog.
                    if ((!isCollect && binding.tvRefreshMSupply.getVisibility() == View.VISIBLE)
                            || (isCollect && binding.tvCollectRefreshMSupply.getVisibility() == View.VISIBLE)) {
                        getProRefreshAll();
                    } else if ((!isCollect && binding.tvRefreshSupply.getVisibility() == View.VISIBLE)
                            || (isCollect && binding.tvCollectRefreshSupply.getVisibility() == View.VISIBLE)) {
                        // A visible paid label asks for confirmation at 5 points per supply. For
                        // example, 12 supplies cost 60 points. If neither label is visible,
                        // nothing happens.
                        long i = num * 5;
                        CommonHintDialog dialog = new CommonHintDialog(getActivity());
                        dialog.setTitles("一键刷新");
                        dialog.setMessages("本次刷新" + num + "条供应，需扣除" + i + "积分");
                        dialog.setConfirmButtonText("确认刷新");
                        dialog.setCacelButtonText("取消");
                        dialog.setOnClickListener(new CommonHintDialog.ClickListenerInterface() {
                            @Override
                            public void doConfirm() {
                                getProRefreshAll();
                            }

                            @Override
                            public void doCancel() {

                            }
                        });
                        dialog.show();
                    }
                }else {
                    if (TextUtils.isEmpty(message)){
                        MessageUtil.showToast("一键刷新失败");
                    }else{
                        MessageUtil.showToast(message);
                    }
                }
            }
        });
    }

    /**
     * Delivered on the main thread. Login reloads the refresh switch; logout hides every refresh
     * widget and resets the header; REFRESH_SUPPLY_TIME starts a fresh one-hour cooldown.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBaseEvent(BaseEvent baseEvent) {
        if (baseEvent.getEventType() == BaseEvent.Type.LOGIN_SUCCESS) {
            getInitProRefreshAllSwitch();
        } else if (baseEvent.getEventType() == BaseEvent.Type.LOGINOUT_SUCCESS) {
            binding.llRefreshSupply.setVisibility(View.GONE);
            binding.llCollectView.setVisibility(View.GONE);
            binding.llRefresh.setVisibility(View.GONE);
            binding.llRetract.setVisibility(View.GONE);
            noLogin();
        }else if (baseEvent.getEventType() == BaseEvent.Type.REFRESH_SUPPLY_TIME) {
            startRush();
        }
    }

    @SuppressLint("SimpleDateFormat")
    private void getCusservicePopup() {
        boolean isLogin = MmtUtil.isLogin();

        if (!isLogin) {
            binding.rlEvaluate.setVisibility(View.GONE);
            return;
        }

        // The date comes from the device's local time and default time zone.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        Date date = new Date();
        time = sdf.format(date);

        String serviceEvaluationCloseTime = PreferencesManager.getInstance().getServiceEvaluationCloseTime();

        // Once the floating bar was closed today, no request is made and the bar keeps its current
        // visibility.
        if (time.equals(serviceEvaluationCloseTime)) return;

        OkHttpManager.getInstance().postAsyn(SuffixUtil.cusservicePopup, null, new ResultBack() {
            @Override
            public void onErrorMessage(String status, String message) {

            }

            @Override
            public void onFailure(Exception innerException) {
            }

            @Override
            public void onResponse(String jsonObject, String message) {
                if (!TextUtils.isEmpty(jsonObject)) {
                    try {
                        JSONObject object = new JSONObject(jsonObject);
                        String isPopup = object.optString("isPopup", "");
                        // linkUrl is overwritten by every response, even when isPopup turns out
                        // not to be "true".
                        linkUrl = object.optString("linkUrl", "");
                        if (!TextUtils.isEmpty(isPopup)) {
                            if (isPopup.equals("true")) {
                                if (!TextUtils.isEmpty(linkUrl)) {
                                    // If the dialog was already shown today, only the floating bar
                                    // appears; otherwise the dialog opens, today is recorded, and
                                    // the bar stays hidden until the dialog is cancelled.
                                    if (time.equals(PreferencesManager.getInstance().getServiceEvaluationTime())) {
                                        binding.rlEvaluate.setVisibility(View.VISIBLE);
                                    } else {
                                        CommonServiceEvaluationDialog dialog = new CommonServiceEvaluationDialog(getActivity(), linkUrl);
                                        dialog.setOnClickListener(new CommonServiceEvaluationDialog.ClickListenerInterface() {
                                            @Override
                                            public void doConfirm() {

                                            }

                                            @Override
                                            public void doCancel() {
                                                binding.rlEvaluate.setVisibility(View.VISIBLE);
                                            }
                                        });
                                        dialog.show();
                                        PreferencesManager.getInstance().setServiceEvaluationTime(time);
                                        binding.rlEvaluate.setVisibility(View.GONE);
                                    }
                                }
                            } else {
                                // An isPopup value other than "true" hides the bar; an empty
                                // isPopup leaves it unchanged.
                                binding.rlEvaluate.setVisibility(View.GONE);
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

        });
    }
}
