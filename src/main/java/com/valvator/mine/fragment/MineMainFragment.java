/*
 * Builds the personal-center screen, which shows either a buyer layout (edition 1) or a seller
 * layout (any other edition) inserted at child index 2 of llInfo. onCreateView first paints from
 * JSON cached in PreferencesManager. Each network callback then overwrites a field and pushes it
 * into whichever of mineMainBuyerView or mineMainSellerView is set; each layout path keeps one of
 * these and nulls the other. A draggable refresh-supply button runs a cooldown through
 * MyCountDownTimer and changeHandler, while a separate long timer rotates seller tasks. onResume
 * repeats the requests after the first load, and EventBus events react to login, logout and supply
 * refreshes.
 */
package com.valvator.mine.fragment;

import android.Manifest;
import android.annotation.SuppressLint;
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
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.valvator.commonlibrary.activity.CommonCheckPermissionActivity;
import com.valvator.commonlibrary.activity.CommonLinkDetailActivity;
import com.valvator.commonlibrary.data.AppUpdateData;
import com.valvator.commonlibrary.data.HomeHotProductsData;
import com.valvator.commonlibrary.data.ProRefreshAllSwitchData;
import com.valvator.commonlibrary.data.ReadingData;
import com.valvator.commonlibrary.data.TaskLogData;
import com.valvator.commonlibrary.data.TaskLogItemData;
import com.valvator.commonlibrary.data.UserData;
import com.valvator.commonlibrary.data.UserNecessaryData;
import com.valvator.commonlibrary.dialog.CommonHintDialog;
import com.valvator.commonlibrary.dialog.CommonServiceEvaluationDialog;
import com.valvator.commonlibrary.event.BaseEvent;
import com.valvator.commonlibrary.fragment.NoPrestrainFragment;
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
import com.valvator.commonlibrary.utils.MmtUtil;
import com.valvator.commonlibrary.utils.OnMultiClickListener;
import com.valvator.commonlibrary.utils.SuffixUtil;
import com.valvator.commonlibrary.utils.SystemUtil;
import com.valvator.commonlibrary.utils.TimeUtil;
import com.valvator.mine.R;
import com.valvator.mine.activity.MineCollectActivity;
import com.valvator.mine.activity.MineIntegrityActivity;
import com.valvator.mine.activity.MineMainGuideActivity;
import com.valvator.mine.activity.MineMiaoShopActivity;
import com.valvator.mine.activity.MineMiaoShopEditorActivity;
import com.valvator.mine.activity.MinePointActivity;
import com.valvator.mine.activity.MineTaskCenterActivity;
import com.valvator.mine.activity.MineUpdateAppActivity;
import com.valvator.mine.activity.MineVisitorRecordActivity;
import com.valvator.mine.adapter.MineHelpCenterAdapter;
import com.valvator.mine.databinding.MineFragmentMainBinding;
import com.valvator.mine.model.MineTaskCenterItemListener;
import com.valvator.mine.view.MineMainBuyerView;
import com.valvator.mine.view.MineMainSellerView;
import com.umeng.analytics.MobclickAgent;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 个人中心
 */
@Route(path = "/Mine/MineMainFragment")
public class MineMainFragment extends NoPrestrainFragment {

    /**
     * View binding inflated in onCreateView. Every method and callback reaches views through it,
     * so none of them may run before onCreateView has assigned it.
     */
    private MineFragmentMainBinding binding;
    /**
     * Set by bindData from the user's sign-in state. getUserData posts RUSH_SIGNED only while it
     * is true, right after bindData has updated it.
     */
    private boolean isSigin = false;
    // 帮助中心指示条
    private RelativeLayout.LayoutParams heLayoutParams;
    /**
     * Horizontal manager of the help-center list. The scroll listener asks it for the first
     * visible item and that item's view to compute the left margin of the indicator bar, whose
     * params are heLayoutParams.
     */
    private LinearLayoutManager helpLayoutManager;
    /**
     * Converted from 76dp in initView. It is used as both width and height of the new layout
     * params built on every drag move of the refresh button.
     */
    private int lwidth; // 刷新供应按钮大小
    /**
     * Drag bounds for the refresh button, set once in initView. The width is the full screen
     * width; the height is the screen height minus 52dp.
     */
    private int mScreenHeight, mScreenWidth;
    /**
     * Set to 20dp in pixels. The indicator's left margin runs from 0 at the start of the list to
     * this value when the list is fully scrolled.
     */
    private int span = 0; // 指示条最大偏移量
    /**
     * Raw screen coordinates of the previous touch event. Each ACTION_MOVE moves the button by the
     * difference from these, then stores the new position.
     */
    private int lastMoveX, lastMoveY;
    /**
     * Raw coordinates where the finger went down. ACTION_UP compares the finger's final position
     * with these to tell a tap from a drag.
     */
    private int startDownX, startDownY;
    /**
     * Parsed hot-products data. It is first read from the cache in initViewData, then replaced by
     * getHotProducts, and is passed only to the seller view.
     */
    private HomeHotProductsData hotProductsData;
    /**
     * Task log after getTaskLog has filtered it to at most three unfinished store tasks. onResume
     * reads its list size to decide whether to restart the task rotation timer.
     */
    private TaskLogData taskLogData;
    /**
     * False until the first onResume ends. The block of repeated requests in onResume therefore
     * runs only from the second resume on, because the onCreateView path has already started them.
     */
    private boolean isLoad = false;
    /**
     * Parsed response of the necessary request. Its help-center list fills the adapter and decides
     * whether the indicator track shows; its common part goes to the buyer view and its necessary
     * part to the seller view.
     */
    private UserNecessaryData userNecessaryData;
    private MineHelpCenterAdapter mineHelpCenterAdapter;
    /**
     * Read from PreferencesManager, possibly overwritten by the server in userEdition, and flipped
     * by the tvQie click. Every check compares it with 1 only, so any other value takes the seller
     * paths.
     */
    private int edition = 0; // 1:买家版 0:卖家版
    /**
     * Buyer layout, held only while the buyer edition is shown. Callbacks test it for null to
     * decide whether buyer data should be pushed.
     */
    private MineMainBuyerView mineMainBuyerView;
    /**
     * Seller layout, held only while the seller edition is shown. getHotProducts, getTaskLog and
     * getSelectRead return early while it is null, and getInitProRefreshAllSwitch hides the
     * refresh button.
     */
    private MineMainSellerView mineMainSellerView;
    private ReadingData readingData;
    /**
     * Task rotation timer created once in getTaskLog. It calls startTask on the seller view about
     * every 4 seconds, is cancelled in onPause, restarted in onResume and cleared in onDestroy.
     */
    private CountDownTimer timer;
    // 倒计时
    private long syTime;
    /**
     * The running cooldown timer. Each new countdown cancels and replaces it first, so only one
     * timer at a time posts ticks to changeHandler.
     */
    private MyCountDownTimer myCountDownTimer;

    /**
     * Last known user profile, taken from the cache or from the personInfo response. It stays null
     * for a logged-out start until a response arrives.
     */
    private UserData userData;
    /**
     * Evaluation page link from the last cusservicePopup response. The floating evaluation button
     * does nothing while it is empty.
     */
    private String linkUrl;
    /**
     * Today's date as yyyy-MM-dd, set in getCusservicePopup. Closing the floating button saves it
     * so the button stays hidden for the rest of that day.
     */
    private String time;
    /**
     * Created without a looper argument, so it is bound to the looper of the thread that builds
     * the fragment, and view updates from MyCountDownTimer run there. what 1 redraws the remaining
     * time; what 2 ends the cooldown.
     */
    private Handler changeHandler = new Handler() {
        public void handleMessage(android.os.Message msg) {
            switch (msg.what) {
                case 1:
                    /**刷新倒计时*/
                    long millisUntilFinished = (long) msg.obj;
                    // The remaining milliseconds sent by onTick are split into a minute string and
                    // a second string by TimeUtil, then joined with a colon.
                    String minuteTime = TimeUtil.getMinuteTime(millisUntilFinished);
                    String secondTime = TimeUtil.getSecondTime(millisUntilFinished);
                    binding.tvRushTime.setText(minuteTime + ":" + secondTime);
                    break;
                case 2:
                    /**倒计时结束*/
                    if (userData != null) {
                        // An empty vip value counts as "0", an ordinary user, who gets the
                        // ordinary refresh label. Any other value shows the member label.
                        String vip = userData.getVip();
                        if (TextUtils.isEmpty(vip)) {
                            vip = "0";
                        }
                        if (vip.equals("0")) {
                            // 普通用户
                            binding.tvRefreshSupply.setVisibility(View.VISIBLE);
                            binding.tvRefreshMSupply.setVisibility(View.GONE);
                        } else {
                            // 会员用户
                            binding.tvRefreshSupply.setVisibility(View.GONE);
                            binding.tvRefreshMSupply.setVisibility(View.VISIBLE);
                        }
                        // Hiding tvRushOneKey also lifts the block in toRefreshAllSwitch, which
                        // treats a visible one-key label as a running cooldown.
                        binding.tvRushTime.setVisibility(View.GONE);
                        binding.tvRushOneKey.setVisibility(View.GONE);
                        // getResources needs the fragment to be attached to an activity. A
                        // cooldown that ends after the fragment is detached therefore skips the
                        // background change.
                        if (isAdded()) {
                            binding.llRefreshSupply.setBackground(getResources().
                                    getDrawable(R.mipmap.icon_refresh_lv));
                        }
                    }
                    break;
                default:
                    break;
            }
        }
    };
    /**
     * VIP type parsed from userData in bindData. The values 1, 2 and 3 each pick a renewal page.
     * An empty or non-numeric string leaves the previous value, starting at 0.
     */
    private int isJewel;

    /**
     * The order matters: initView creates the help adapter and sizes that initViewData uses, and
     * listeners are attached after the first bind. Registration errors, for example when the
     * object is already registered, are swallowed so view creation still returns the root.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.mine_fragment_main, container, false);
        initView();
        initViewData();
        addListeners();
        try {
            EventBus.getDefault().register(this);
        } catch (Exception e) {
        }
        return binding.getRoot();
    }

    /**
     * 自定义倒计时类
     */
    private class MyCountDownTimer extends CountDownTimer {

        public MyCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        /**
         * Runs once per interval. It only forwards the remaining milliseconds to changeHandler as
         * what 1, so the label is updated on the handler's thread.
         */
        @Override
        public void onTick(long millisUntilFinished) {
            Message msg = changeHandler.obtainMessage();
            msg.what = 1;
            msg.obj = millisUntilFinished;
            msg.sendToTarget();
        }

        /**
         * Sends what 2 so the handler restores the refresh button and hides the countdown labels.
         */
        @Override
        public void onFinish() {
            Message msg = changeHandler.obtainMessage();
            msg.what = 2;
            msg.sendToTarget();
        }
    }

    /**
     * Sets the sizes that the drag, scroll and indicator code use later. The header gets
     * status-bar top padding only when the status bar is taller than 37dp; otherwise the padding
     * from the layout file stays.
     */
    @SuppressLint("NewApi")
    private void initView() {
        int statusHeight = CommonUtil.getStatusBarHeight(getContext());
        if (statusHeight > CommonUtil.dpTopx(getContext(), 37)) {
            binding.rlHeadInfo.setPadding(0, statusHeight, 0, CommonUtil.dpTopx(getContext(), 12));
        }
        lwidth = CommonUtil.dpTopx(getActivity(), 76);
        mScreenWidth = SystemUtil.getScreenWidth(getActivity());
        // Leaves 52dp at the bottom, so the refresh button cannot be dragged into the bottom 52dp
        // of the screen.
        mScreenHeight = SystemUtil.getScreenHeight(getActivity()) - CommonUtil.dpTopx(getActivity(), 52);
        span = CommonUtil.dpTopx(getActivity(), 20);
        // The indicator is 30dp by 4dp. This one params object is kept in heLayoutParams and only
        // its left margin changes while the list scrolls.
        heLayoutParams = new RelativeLayout.LayoutParams(CommonUtil.dpTopx(getActivity(), 30),
                CommonUtil.dpTopx(getActivity(), 4));
        binding.vwHelpBar.setLayoutParams(heLayoutParams);
        helpLayoutManager = new LinearLayoutManager(getActivity());
        helpLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.rvHelpCenter.setLayoutManager(helpLayoutManager);
        mineHelpCenterAdapter = new MineHelpCenterAdapter(getActivity());
        binding.rvHelpCenter.setAdapter(mineHelpCenterAdapter);
    }

    /**
     * Paints from cached data before any request returns. Without a cached user it shows the guide
     * and the logged-out state. Otherwise it parses the user, the necessary data and the hot
     * products, builds the layout for the stored edition, and asks the server for the edition.
     * getUserData and the update badge run in both cases.
     */
    @SuppressLint("NewApi")
    private void initViewData() {
        String userStr = PreferencesManager.getInstance().getUserData();
        edition = PreferencesManager.getInstance().getEdition();
        if (TextUtils.isEmpty(userStr)) {
            initGuide();
            noLogin();
        } else {
            userData = GsonUtil.parseObject(userStr, UserData.class);
            // Runs before either edition view exists, so only header fields are filled. Each view
            // is given userData right after it is created below.
            if (userData != null) bindData(false);
            String necessaryData = PreferencesManager.getInstance().getMineNecessaryData();
            if (!TextUtils.isEmpty(necessaryData)) {
                userNecessaryData = GsonUtil.parseObject(necessaryData, UserNecessaryData.class);
                // More than four help items shows the indicator track; four or fewer hide it. The
                // same rule is applied again in getNecessaryData.
                if (userNecessaryData.getHelpCenter() != null) {
                    mineHelpCenterAdapter.setData(userNecessaryData.getHelpCenter());
                    if (userNecessaryData.getHelpCenter().size() > 4) {
                        binding.rlHelpBar.setVisibility(View.VISIBLE);
                    } else binding.rlHelpBar.setVisibility(View.GONE);
                }
            }
            String homeHotData = PreferencesManager.getInstance().getHomeHotData();
            if (!TextUtils.isEmpty(homeHotData)) {
                hotProductsData = GsonUtil.parseObject(homeHotData, HomeHotProductsData.class);
            }
            // Edition 1 builds the buyer view at child index 2 of llInfo. initAccoutData and
            // noLogin inspect that same slot to avoid adding a duplicate.
            if (edition == 1) {
                mineMainBuyerView = new MineMainBuyerView(getActivity());
                binding.llInfo.addView(mineMainBuyerView, 2);
                mineMainBuyerView.setData(userData);
                if (userNecessaryData != null)
                    mineMainBuyerView.setData(userNecessaryData.getCommon());
                binding.tvQie.setBackgroundResource(R.mipmap.icon_mine_go_buyer);
                binding.tvQie.setText("去卖货");
                binding.tvShou.setText("我的收藏");
                // In the buyer layout the counter shows the collection count. The seller branch
                // shows the access count instead, matching the tvShou label.
                binding.tvCollect.setText(userData.getCollectNumber());
                binding.llRefreshSupply.setVisibility(View.GONE);
                mineMainSellerView = null;
            } else {
                // The listener reloads the task log when the seller view reports a task as
                // complete. The view's own task data is then replaced by the new filtered list.
                mineMainSellerView = new MineMainSellerView(getActivity(), new MineTaskCenterItemListener() {
                    @Override
                    public void complete(String id) {
                        getTaskLog();
                    }
                });
                binding.llInfo.addView(mineMainSellerView, 2);
                mineMainSellerView.setData(userData);
                if (userNecessaryData != null)
                    mineMainSellerView.setData(userNecessaryData.getNecessary());
                mineMainSellerView.setData(hotProductsData);
                // On a new instance taskLogData and readingData are still null here. getTaskLog
                // and getSelectRead fill them later and push them again.
                mineMainSellerView.setData(taskLogData);
                mineMainSellerView.setData(readingData);
                binding.tvQie.setBackgroundResource(R.mipmap.icon_mine_go_seller);
                binding.tvQie.setText("去买货");
                binding.tvShou.setText("我的访客");
                binding.tvCollect.setText(userData.getAccessCount());
                mineMainBuyerView = null;
            }
            // Asks the server for its edition. Every branch of the callback calls initAccoutData,
            // which swaps the layout if the value changed and starts the edition-specific
            // requests.
            userEdition();
        }
        getUserData();
        setVersionUpdate();
    }

    // 导航
    private void initGuide() {
        // editionStyle records how far the guide has gone; 2 or more shows nothing. At 0, a buyer
        // sees page 0 and the value moves to 1, while a seller sees page 1 and it moves to 2. At
        // 1, only a seller sees page 2 and it moves to 2. A user who starts as a buyer therefore
        // sees the seller guide once after switching. The count passed is the collection count or
        // the access count, or "0" without a user.
        int editionStyle = PreferencesManager.getInstance().getEditionStyle();
        if (editionStyle >= 2) {
            return;
        }
        String count = "0";
        if (editionStyle == 0) {
            if (edition == 1) {
                if (userData != null) {
                    count = userData.getCollectNumber();
                }
                MineMainGuideActivity.Companion.show(getActivity(), 0, count);
                PreferencesManager.getInstance().setEditionStyle(1);
            } else {
                if (userData != null) {
                    count = userData.getAccessCount();
                }
                MineMainGuideActivity.Companion.show(getActivity(), 1, count);
                PreferencesManager.getInstance().setEditionStyle(2);
            }
        } else if (editionStyle == 1) {
            if (edition == 0) {
                if (userData != null) {
                    count = userData.getAccessCount();
                }
                MineMainGuideActivity.Companion.show(getActivity(), 2, count);
                PreferencesManager.getInstance().setEditionStyle(2);
            }
        }
    }

    // 根据版本信息，初始化View及请求不同数据
    private void initAccoutData() {
        // Rebuilds the layout for the current edition after it may have changed. The other
        // edition's view is removed, and a new view is created only if child 2 is not already of
        // the right type, so repeated calls keep the same instance. Seller mode also fetches hot
        // products, the task log and the refresh switch; both modes fetch the necessary data.
        initGuide();

        if (edition == 1) {
            if (mineMainSellerView != null) {
                binding.llInfo.removeView(mineMainSellerView);
            }
            // Child 2 is the slot every path inserts at. Checking its type keeps a second buyer
            // view from being added when one is already there.
            View comView = binding.llInfo.getChildAt(2);
            if (!(comView instanceof MineMainBuyerView)) {
                mineMainBuyerView = new MineMainBuyerView(getActivity());
                binding.llInfo.addView(mineMainBuyerView, 2);
            }
            mineMainBuyerView.setData(userData);
            if (userNecessaryData != null)
                mineMainBuyerView.setData(userNecessaryData.getCommon());
            binding.tvQie.setBackgroundResource(R.mipmap.icon_mine_go_buyer);
            binding.tvQie.setText("去卖货");
            binding.tvShou.setText("我的收藏");
            // Buyers never see the refresh-supply button, whatever the switch request returned
            // earlier.
            binding.llRefreshSupply.setVisibility(View.GONE);
            mineMainSellerView = null;
        } else {
            if (mineMainBuyerView != null) {
                binding.llInfo.removeView(mineMainBuyerView);
            }
            View comView2 = binding.llInfo.getChildAt(2);
            if (!(comView2 instanceof MineMainSellerView)) {
                mineMainSellerView = new MineMainSellerView(getActivity(), new MineTaskCenterItemListener() {
                    @Override
                    public void complete(String id) {
                        getTaskLog();
                    }
                });
                binding.llInfo.addView(mineMainSellerView, 2);
            }
            mineMainSellerView.setData(userData);
            if (userNecessaryData != null)
                mineMainSellerView.setData(userNecessaryData.getNecessary());
            mineMainSellerView.setData(hotProductsData);
            mineMainSellerView.setData(taskLogData);
            mineMainSellerView.setData(readingData);
            binding.tvQie.setBackgroundResource(R.mipmap.icon_mine_go_seller);
            binding.tvQie.setText("去买货");
            binding.tvShou.setText("我的访客");
            mineMainBuyerView = null;
            // These three requests each return early or hide the button unless mineMainSellerView
            // is set. They therefore run only after the seller view has been assigned above.
            getHotProducts();
            getTaskLog();
            getInitProRefreshAllSwitch();
        }
        // Runs for both editions so the help center and the active view's necessary data are
        // current after a switch.
        getNecessaryData();
    }

    /**
     * Wires all click, scroll and touch handlers. Most click handlers log an analytics event with
     * the user id first, then return if MmtUtil.isLogin reports no login. The event is therefore
     * recorded even for taps by logged-out users.
     */
    @SuppressLint("NewApi")
    private void addListeners() {
        // The empty listener makes the collapsing header clickable, so taps on it are consumed
        // rather than passed to the views beneath it.
        binding.rlHeadInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        binding.ivSigin.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View view) {
                Map<String, Object> map = new HashMap<>();
                map.put("userId", PreferencesManager.getInstance().getUserId());
                MobclickAgent.onEventObject(getActivity(), "everyday_signedClick", map);
                if (!MmtUtil.isLogin(getActivity())) {
                    return;
                }
                MineTaskCenterActivity.Companion.show(getActivity());
            }
        });
        binding.tvQie.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!MmtUtil.isLogin(getActivity())) {
                    return;
                }
                // The current layout is read from which view exists: no buyer view means seller
                // mode, so the tap switches to buyer, and the reverse. updateUserEdition saves the
                // choice asynchronously while the layout is rebuilt at once. This relies on
                // userData being set, which is the case after a successful login check and a
                // cached or fetched profile.
                if (mineMainBuyerView == null) {
                    // 版本切换为买货
                    edition = 1;
                    updateUserEdition();
                    binding.tvCollect.setText(userData.getCollectNumber());
                    initAccoutData();
                } else {
                    // 版本切换为卖货
                    edition = 0;
                    updateUserEdition();
                    binding.tvCollect.setText(userData.getAccessCount());
                    initAccoutData();
                    // Runs after initAccoutData, because getSelectRead returns early until the
                    // seller view has been created.
                    getSelectRead();
                }
            }
        });
        // Opens the shop page of the stored user id; rlTopHead below does exactly the same with
        // the same analytics event.
        binding.ivShop.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View view) {
                Map<String, Object> map = new HashMap<>();
                map.put("userId", PreferencesManager.getInstance().getUserId());
                MobclickAgent.onEventObject(getActivity(), "myStore", map);
                if (!MmtUtil.isLogin(getActivity())) return;
                MineMiaoShopActivity.show(getActivity(),
                        PreferencesManager.getInstance().getUserId());
            }
        });
        binding.rlTopHead.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View view) {
                Map<String, Object> map = new HashMap<>();
                map.put("userId", PreferencesManager.getInstance().getUserId());
                MobclickAgent.onEventObject(getActivity(), "myStore", map);
                if (!MmtUtil.isLogin(getActivity())) return;
                MineMiaoShopActivity.show(getActivity(),
                        PreferencesManager.getInstance().getUserId());
            }
        });
        binding.llYongh.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View view) {
                if (!MmtUtil.isLogin(getActivity())) return;
                MineMiaoShopEditorActivity.show(getActivity(), false, 520);
            }
        });
        binding.llChengxdj.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View view) {
                Map<String, Object> map = new HashMap<>();
                map.put("userId", PreferencesManager.getInstance().getUserId());
                MobclickAgent.onEventObject(getActivity(), "myCreditRating", map);
                if (!MmtUtil.isLogin(getActivity())) return;
                // A logged-in user whose profile has not loaded yet gets no response from this
                // tap.
                if (userData == null) return;
                MineIntegrityActivity.show(getActivity());
            }
        });
        binding.llIntegral.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View view) {
                Map<String, Object> map = new HashMap<>();
                map.put("userId", PreferencesManager.getInstance().getUserId());
                MobclickAgent.onEventObject(getActivity(), "myScore", map);
                if (!MmtUtil.isLogin(getActivity())) return;
                MinePointActivity.show(getActivity(), 0);
            }
        });
        binding.llZuij.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View view) {
                Map<String, Object> map = new HashMap<>();
                map.put("userId", PreferencesManager.getInstance().getUserId());
                MobclickAgent.onEventObject(getActivity(), "myRecentCall", map);
                if (!MmtUtil.isLogin(getActivity())) return;
                if (userData == null) return;
                // On the first visit it asks for contact read and write permissions and opens the
                // call list only if checkPermissions returns true. The flag is cleared either way,
                // so later taps open the list without asking again.
                if (PreferencesManager.getInstance().getOpenFirstRecentContact()) {
                    String[] permissions = {
                            Manifest.permission.READ_CONTACTS,
                            Manifest.permission.WRITE_CONTACTS};
                    String[] permissionNames = {"读取联系人", "写入联系人"};
                    boolean isOk = CommonCheckPermissionActivity.checkPermissions(getActivity(), permissions,
                            permissionNames, "");
                    if (isOk) {
                        ARouterUtil.showChatCallActivty();
                    }
                    PreferencesManager.getInstance().setOpenFirstRecentContact(false);
                } else {
                    ARouterUtil.showChatCallActivty();
                }
            }
        });
        // Opens the update screen for any user, with no login check, and logs the tap with a fixed
        // type value instead of the user id.
        binding.llGx.setOnClickListener(new OnMultiClickListener() {//检查更新
            @Override
            public void onMultiClick(View view) {
                MineUpdateAppActivity.show(getActivity());
                Map<String, Object> map = new HashMap<>();
                map.put("type", "我的");
                MobclickAgent.onEventObject(getActivity(), "download_update", map);
            }
        });
        binding.llCollect.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View view) {
                Map<String, Object> map = new HashMap<>();
                map.put("userId", PreferencesManager.getInstance().getUserId());
                MobclickAgent.onEventObject(getActivity(), "myCollection", map);
                if (!MmtUtil.isLogin(getActivity())) return;
                // The label text set by the edition paths picks the target: the collection list
                // for buyers and the visitor records for sellers. Any other label does nothing.
                if (binding.tvShou.getText().equals("我的收藏")) {
                    MineCollectActivity.show(getActivity());
                } else if (binding.tvShou.getText().equals("我的访客")) {
                    MineVisitorRecordActivity.Companion.show(getActivity(), "", 0);
                }
            }
        });

        binding.tvEvaluateGo.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View view) {
                // linkUrl comes from the last popup response; until one arrives with a link,
                // tapping the floating button does nothing.
                if (TextUtils.isEmpty(linkUrl)) return;
                CommonLinkDetailActivity.show(getActivity(), linkUrl, "聊生意页客服评价悬浮按钮");
            }
        });
        binding.ivEvaluateClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Saving today's date hides the floating evaluation button for the rest of the
                // day, because getCusservicePopup returns early when the saved date matches. time
                // is null only if getCusservicePopup has not run past its login check.
                if (time != null) {
                    PreferencesManager.getInstance().setServiceEvaluationCloseTime(time);
                }
                binding.rlEvaluate.setVisibility(View.GONE);
            }
        });

        binding.rvHelpCenter.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Maps scroll progress to the indicator margin. With item width w and n items, am
                // = w*(n-4) is the scrollable distance and bm is the distance already scrolled.
                // Example: w=100, n=6, first visible item 1 with left -30 gives bm = 130 and am =
                // 200, so start = 0.65*span; with span 60px the margin is 39.
                if (userNecessaryData == null) return;
                if (userNecessaryData.getHelpCenter() != null && userNecessaryData.getHelpCenter().size() > 4) {
                    int firstPosition = helpLayoutManager.findFirstVisibleItemPosition();
                    View firstView = helpLayoutManager.findViewByPosition(firstPosition);
                    int w = firstView.getWidth();
                    double am = w * (userNecessaryData.getHelpCenter().size() - 4);
                    double bm = firstPosition * w - firstView.getLeft();
                    int start = (int) (bm / am * span);
                    heLayoutParams.setMargins(start, 0, 0, 0);
                    binding.vwHelpBar.setLayoutParams(heLayoutParams);
                }
            }
        });

        // Handles drag and tap together. Each move shifts the button by the finger's delta and
        // clamps it inside the screen bounds. ACTION_UP starts a refresh only when the finger ends
        // exactly where it went down.
        binding.llRefreshSupply.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN: {
                        lastMoveX = (int) event.getRawX();
                        startDownX = lastMoveX;
                        lastMoveY = (int) event.getRawY();
                        startDownY = lastMoveY;
                        break;
                    }
                    case MotionEvent.ACTION_MOVE: {
                        int dX = (int) event.getRawX() - lastMoveX;
                        int dY = (int) event.getRawY() - lastMoveY;
                        int left = v.getLeft() + dX;
                        int top = v.getTop() + dY;
                        int right = v.getRight() + dX;
                        int bottom = v.getBottom() + dY;
                        // Clamping keeps the size. For example, if left would be -15, it becomes 0
                        // and right becomes the button width; the right, top and bottom edges are
                        // handled the same way against the stored bounds.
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
                        // New params position the button by top-left margins only, so any
                        // alignment rules it had in the layout file are dropped after the first
                        // move.
                        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(lwidth, lwidth);
                        layoutParams.setMargins(left, top, 0, 0);
                        binding.llRefreshSupply.setLayoutParams(layoutParams);
                        lastMoveX = (int) event.getRawX();
                        lastMoveY = (int) event.getRawY();
                        break;
                    }
                    case MotionEvent.ACTION_UP: {
                        int disX = Math.abs((int) event.getRawX() - startDownX);//计算手指在X轴的偏移量
                        int disY = Math.abs((int) event.getRawY() - startDownY);//计算手指在Y轴的偏移量
                        // Any movement at all, even one pixel from the down point, counts as a
                        // drag and skips the refresh.
                        if (disX != 0 || disY != 0) return true;
                        toRefreshAllSwitch();
                        break;
                    }
                    default:
                        break;
                }
                // Returning true for every action, including ACTION_DOWN, keeps the move and up
                // events of the gesture coming to this listener.
                return true;
            }
        });

        // View.OnScrollChangeListener exists only from API 23, so older devices never show the
        // fading header.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            binding.svInfo.setOnScrollChangeListener(new View.OnScrollChangeListener() {
                @Override
                public void onScrollChange(View v, int scrollX, int scrollY,
                                           int oldScrollX, int oldScrollY) {
                    // From a 25px scroll the header fades in with alpha scrollY/160, capped at 1.
                    // At scrollY 80 it is 0.5, and from 160 on it is fully opaque. Below 25px it
                    // is hidden.
                    if (scrollY >= 25) {// 开始显示
                        float b = ((float) scrollY) / 160f;
                        b = b > 1 ? 1 : b;
                        binding.rlHeadInfo.setAlpha(b);
                        if (!binding.rlHeadInfo.isShown()) {
                            binding.rlHeadInfo.setVisibility(View.VISIBLE);
                        }
                    } else if (scrollY > 160) {// 下滑超出高度留白
                        binding.rlHeadInfo.setAlpha(1);
                        if (!binding.rlHeadInfo.isShown()) {
                            binding.rlHeadInfo.setVisibility(View.VISIBLE);
                        }
                    } else {// 隐藏
                        if (binding.rlHeadInfo.isShown()) {
                            binding.rlHeadInfo.setVisibility(View.GONE);
                        }
                    }
                }
            });
        }
    }

    /**
     * Handles a tap on the refresh button. A visible one-key label means a cooldown is running, so
     * the tap only shows a toast. Otherwise the switch data is fetched again to get the current
     * product count before any refresh.
     */
    private void toRefreshAllSwitch() {
        if (!MmtUtil.isLogin(getActivity())) return;
        if (userData == null) {
            MessageUtil.showToast("获取个人信息中……");
            return;
        }
        if (binding.tvRushOneKey.getVisibility() == View.VISIBLE) {
            /**刷新供应中*/
            MessageUtil.showToast("您一个小时内已经刷新过供应了，请稍后再试");
            return;
        }
        /**普通用户和会员用户 过滤*/
        getProRefreshAllSwitch();
    }

    /**
     * Resets the header to the logged-out look and rebuilds the edition view in its logged-out
     * state, using the same child-2 check as initAccoutData. In seller mode it still requests hot
     * products, which has no login check. getInitProRefreshAllSwitch returns at once here because
     * no user is logged in.
     */
    private void noLogin() {
        binding.tvTxtName.setText("点击登录");
        binding.ivImg1.setVisibility(View.GONE);
        binding.tvRenshu.setText("0");
        binding.tvDengji.setText("0");
        binding.tvCollect.setText("0");
        binding.tvIntegral.setText("0");
        binding.ivSigin.setVisibility(View.INVISIBLE);
        binding.ivHeadtype.setVisibility(View.GONE);
        binding.cvHead.setVisibility(View.GONE);
        binding.rlVipGo.setVisibility(View.GONE);
        binding.tvName.setText("我的");
        ImageUtil.intoImageView(getActivity(), R.mipmap.icon_circle_default_bg,
                binding.commoncircleimageview);
        if (edition == 1) {
            // 买货
            if (mineMainSellerView != null) {
                binding.llInfo.removeView(mineMainSellerView);
            }
            View firstView = binding.llInfo.getChildAt(2);
            if (!(firstView instanceof MineMainBuyerView)) {
                mineMainBuyerView = new MineMainBuyerView(getActivity());
                binding.llInfo.addView(mineMainBuyerView, 2);
            }
            mineMainBuyerView.noLogin();
            binding.tvQie.setBackgroundResource(R.mipmap.icon_mine_go_buyer);
            binding.tvQie.setText("去卖货");
            binding.tvShou.setText("我的收藏");
            binding.llRefreshSupply.setVisibility(View.GONE);
            mineMainSellerView = null;
        } else {
            // 卖货
            if (mineMainBuyerView != null) {
                binding.llInfo.removeView(mineMainBuyerView);
            }
            View firstView = binding.llInfo.getChildAt(2);
            if (!(firstView instanceof MineMainSellerView)) {
                mineMainSellerView = new MineMainSellerView(getActivity(), new MineTaskCenterItemListener() {
                    @Override
                    public void complete(String id) {
                        getTaskLog();
                    }
                });
                binding.llInfo.addView(mineMainSellerView, 2);
            }
            mineMainSellerView.noLogin();
            binding.tvQie.setBackgroundResource(R.mipmap.icon_mine_go_seller);
            binding.tvQie.setText("去买货");
            binding.tvShou.setText("我的访客");
            mineMainBuyerView = null;

            getHotProducts();
            getInitProRefreshAllSwitch();
        }
        getNecessaryData();
    }

    /**
     * Fills the header and the active edition view from userData, so the callers only call it with
     * a non-null profile. fromNetwork is true only for a fresh personInfo response, and only then
     * can the VIP expiry event be posted; cached data never triggers it.
     */
    private void bindData(boolean fromNetwork) {
        ImageUtil.intoImageView(getActivity(), userData.getAvatar() + "?x-oss-process=style/360-360c",
                R.mipmap.icon_circle_default_bg, binding.commoncircleimageview);
        binding.tvTxtName.setText(userData.getRealName());
        binding.ivImg1.setVisibility(View.VISIBLE);
        if (edition == 1) {
            binding.tvCollect.setText(userData.getCollectNumber());
        } else {
            binding.tvCollect.setText(userData.getAccessCount());
        }

        binding.tvIntegral.setText(userData.getCredits());

        ImageUtil.intoImageView(getActivity(), userData.getAvatar() + "?x-oss-process=style/360-360c",
                R.mipmap.icon_circle_default_bg, binding.cvHead);
        binding.tvName.setText(userData.getRealName());
        binding.cvHead.setVisibility(View.VISIBLE);
        String chatNumStr = userData.getChatNum();
        // Empty counts are read as 0. The contact figure is the chat count plus the call count;
        // for example "3" and "" show 3.
        int chatNum = Integer.parseInt(TextUtils.isEmpty(chatNumStr) ? "0" : chatNumStr);
        String totalTelStr = userData.getTotalTelNum();
        int totalTel = Integer.parseInt(TextUtils.isEmpty(totalTelStr) ? "0" : totalTelStr);
        binding.tvRenshu.setText((chatNum + totalTel) + "");
        binding.tvDengji.setText(userData.getCreditRating() + "");
        binding.ivSigin.setVisibility(View.VISIBLE);
        // An empty or "0" sign-in state shows the to-sign icon and clears isSigin; any other value
        // shows the signed icon.
        if (TextUtils.isEmpty(userData.getSignInState()) || userData.getSignInState().equals("0")) {
            isSigin = false;
            binding.ivSigin.setBackgroundResource(R.mipmap.icon_mine_to_sigin);
        } else {
            isSigin = true;
            binding.ivSigin.setBackgroundResource(R.mipmap.icon_mine_had_sigin);
        }
        if (mineMainBuyerView != null) {
            mineMainBuyerView.setData(userData);
        }
        if (mineMainSellerView != null) {
            mineMainSellerView.setData(userData);
        }
        MmtUtil.showHeadImage(getContext(), binding.ivHeadtype, userData.getVip(), userData.getVipLv(), userData.getIsTrump());
        long vipTime = TimeUtil.getMills(userData.getVipTime());

        String vipTypes = userData.getVipType();
        if (!TextUtils.isEmpty(vipTypes)) {
            try {
                isJewel = Integer.parseInt(vipTypes);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
        // The renewal tip has the form "title#hint": "A#B" fills both lines, while "A" fills only
        // the title and leaves the hint text as it was. Empty, "null" or "NULL" hides the renewal
        // bar.
        String vipRenewStr = userData.getVipRenewTip();
        if (!TextUtils.isEmpty(vipRenewStr) && !(vipRenewStr.equals("null")) &&
                !vipRenewStr.equals("NULL")) {
            String[] vipRenews = vipRenewStr.split("#");
            if (vipRenews.length > 0) {
                binding.tvMemberTitle.setText(vipRenews[0]);
                if (vipRenews.length > 1) {
                    binding.tvMemberHint.setText(vipRenews[1]);
                }
            }
            binding.rlVipGo.setVisibility(View.VISIBLE);
            // A new listener replaces the old one on each bind. It reads isJewel when tapped, so a
            // type other than 1, 2 or 3, including the starting 0, opens nothing.
            binding.tvVipGo.setOnClickListener(new OnMultiClickListener() {
                @Override
                public void onMultiClick(View view) {
                    if (isJewel == 2) {
                        CommonLinkDetailActivity.show(getActivity(), InterfaceUrl.ZSHY, "提醒续费");
                    } else if (isJewel == 1) {
                        CommonLinkDetailActivity.show(getActivity(), InterfaceUrl.HJHY, "提醒续费");
                    } else if (isJewel == 3) {
                        CommonLinkDetailActivity.show(getActivity(),
                                "http://app.seedling-market.example/nurserystock/app/honour-vip/index.html#/index",
                                "提醒续费");
                    }
                }
            });
        } else {
            binding.rlVipGo.setVisibility(View.GONE);
        }
        if (vipTime > 0) {
            Date nowDate = new Date(System.currentTimeMillis());
            // The difference is in whole days, truncated toward zero: an expiry 45 hours ahead
            // gives 1, and one 10 days past gives -10. Within 30 days either way, an event carries
            // the day count and the VIP type to other subscribers.
            int dateDiff = (int) ((vipTime - nowDate.getTime()) / (1000 * 60 * 60 * 24));
            if (dateDiff <= 30 && dateDiff >= -30 && fromNetwork) {
                // VIP到期前后30天内提醒
                BaseEvent event = new BaseEvent();
                event.setEventType(BaseEvent.Type.RESUME_VIP_DATA);
                event.setAttationStatus(dateDiff);
                event.setVersionShow(isJewel);
                EventBus.getDefault().post(event);
            }
        }
    }

    /**
     * Sets the update dot from an app-wide flag without a request. getRefreshInfo later sets it
     * again from the server on each resume after the first.
     */
    private void setVersionUpdate() {
        if (ContextUtils.getAppContext().isAppRefreshing()) {
            binding.tvRed5.setVisibility(View.VISIBLE);
            return;
        }
        binding.tvRed5.setVisibility(View.GONE);
    }

    /**
     * Fetches the profile and caches the raw JSON, the phone number and the signature, then
     * rebinds with fromNetwork true. Errors and failures are silent, so the cached profile stays
     * on screen.
     */
    private void getUserData() {
        if (!MmtUtil.isLogin()) return;
        OkHttpManager.getInstance().postAsyn(SuffixUtil.personInfo, null, new ResultBack() {
            @Override
            public void onErrorMessage(String equipmentId, String message) {
            }

            @Override
            public void onFailure(Exception exception) {

            }

            @Override
            public void onResponse(String result, String equipmentId) {
                UserData data = GsonUtil.parseObject(result, UserData.class);
                if (data != null) {
                    userData = data;
                    PreferencesManager.getInstance().setUserData(result);
                    String phone = userData.getPhone();
                    if (TextUtils.isEmpty(phone)) {
                        // An empty phone number is stored as "", so the stored value never keeps a
                        // phone number from an earlier profile.
                        PreferencesManager.getInstance().setBanPhone("");
                    } else {
                        PreferencesManager.getInstance().setBanPhone(phone);
                    }
                    // The sig value is stored only when it is present and not the text "null";
                    // otherwise the previously saved signature remains.
                    if (!TextUtils.isEmpty(data.getSig()) && !data.getSig().equals("null")) {
                        PreferencesManager.getInstance().setSign(data.getSig());
                    }
                    bindData(true);
                    // isSigin was just set by bindData from this response, so the event reflects
                    // the fresh sign-in state.
                    if (isSigin) {
                        /**刷新签到和供应时间*/
                        BaseEvent event = new BaseEvent();
                        event.setEventType(BaseEvent.Type.RUSH_SIGNED);
                        EventBus.getDefault().post(event);
                    }
                }
            }
        });
    }

    /**
     * Requested on both the login and logout paths. The raw response is cached for the next cold
     * start before parsing, and only the view of the current edition receives its part.
     */
    private void getNecessaryData() {
        OkHttpManager.getInstance().postAsyn(SuffixUtil.necessary, null, new ResultBack() {
            @Override
            public void onErrorMessage(String equipmentId, String message) {
                MessageUtil.showToast(message);
            }

            @Override
            public void onResponse(String result, String equipmentId) {
                if (!TextUtils.isEmpty(result) && !result.equals("null")) {
                    PreferencesManager.getInstance().setMineNecessaryData(result);
                    userNecessaryData = GsonUtil.parseObject(result, UserNecessaryData.class);
                    if (userNecessaryData != null) {
                        if (mineMainBuyerView != null) {
                            mineMainBuyerView.setData(userNecessaryData.getCommon());
                        }
                        if (mineMainSellerView != null) {
                            mineMainSellerView.setData(userNecessaryData.getNecessary());
                        }
                        if (userNecessaryData.getHelpCenter() != null) {
                            mineHelpCenterAdapter.setData(userNecessaryData.getHelpCenter());
                            if (userNecessaryData.getHelpCenter().size() > 4) {
                                binding.rlHelpBar.setVisibility(View.VISIBLE);
                            } else binding.rlHelpBar.setVisibility(View.GONE);
                        }
                    }
                }
            }

            @Override
            public void onFailure(Exception exception) {
            }
        });
    }

    /**
     * Seller only. The view is checked again in the callback because the user may switch to buyer
     * before the response arrives; the cache and field are still updated.
     */
    private void getHotProducts() {
        if (mineMainSellerView == null) return;
        OkHttpManager.getInstance().postAsyn(SuffixUtil.homeHotProducts, null, new ResultBack() {
            @Override
            public void onErrorMessage(String equipmentId, String message) {
                MessageUtil.showToast(message);
            }

            @Override
            public void onResponse(String result, String equipmentId) {
                if (TextUtils.isEmpty(result) || result.equals("null")) return;
                PreferencesManager.getInstance().setHomeHotData(result);
                hotProductsData = GsonUtil.parseObject(result, HomeHotProductsData.class);
                if (mineMainSellerView != null) {
                    mineMainSellerView.setData(hotProductsData);
                }
            }

            @Override
            public void onFailure(Exception exception) {
            }
        });
    }

    /**
     * Loads the tasks, keeps only the first three unfinished store tasks, pushes them to the
     * seller view, and starts the task rotation timer the first time a response arrives.
     */
    private void getTaskLog() {
        if (!MmtUtil.isLogin()) return;
        if (mineMainSellerView == null) return;
        OkHttpManager.getInstance().postAsyn(SuffixUtil.taskLog, null, new ResultBack() {
            @Override
            public void onErrorMessage(String equipmentId, String message) {
                MessageUtil.showToast(message);
            }

            @Override
            public void onResponse(String result, String equipmentId) {
                if (!TextUtils.isEmpty(result)) {
                    taskLogData = GsonUtil.parseObject(result, TaskLogData.class);
                    if (taskLogData != null && taskLogData.getStoreTask() != null &&
                            taskLogData.getStoreTask().size() > 0) {
                        List<TaskLogItemData> storeTask = new ArrayList<>();
                        for (int i = 0; i < taskLogData.getStoreTask().size(); i++) {
                            TaskLogItemData data = taskLogData.getStoreTask().get(i);
                            // Missing or non-numeric counts default to 0 done and 1 needed, so
                            // such a task counts as unfinished. For example, finished "2" with
                            // needed "2" is dropped, while finished "1" with needed "3" is kept.
                            int finishedNum = 0;
                            if (!TextUtils.isEmpty(data.getFinishedNum())) {
                                try {
                                    finishedNum = Integer.parseInt(data.getFinishedNum());
                                } catch (NumberFormatException e) {
                                    e.printStackTrace();
                                }
                            }
                            int finishNum = 1;
                            if (!TextUtils.isEmpty(data.getFinishNum())) {
                                try {
                                    finishNum = Integer.parseInt(data.getFinishNum());
                                } catch (NumberFormatException e) {
                                    e.printStackTrace();
                                }
                            }
                            if (finishedNum < finishNum) {
                                storeTask.add(data);
                            }
                            // Stops after three kept tasks, so later tasks are not examined at
                            // all.
                            if (storeTask.size() >= 3) break;
                        }
                        // The filtered list replaces the one on the parsed object, so onResume's
                        // size check sees the filtered count.
                        taskLogData.setStoreTask(storeTask);
                    }
                }
                // An empty result leaves taskLogData as it was, and that earlier value is pushed
                // to the view again.
                if (mineMainSellerView != null) {
                    mineMainSellerView.setData(taskLogData);
                    if (timer == null) {
                        // Runs for 10 hours plus 4 seconds with 4-second ticks. The first tick
                        // comes at just over 10 hours remaining, so the check below skips it, and
                        // startTask runs from the second tick on.
                        timer = new CountDownTimer(10 * 60 * 60 * 1000 + 4000, 4000) {
                            @Override
                            public void onTick(long millisUntilFinished) {
                                if (millisUntilFinished < 10 * 60 * 60 * 1000) {
                                    if (mineMainSellerView != null) {
                                        try {
                                            mineMainSellerView.startTask();
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }
                                }
                            }

                            @Override
                            public void onFinish() {

                            }
                        };
                        timer.start();
                    }
                }
            }

            @Override
            public void onFailure(Exception exception) {
            }
        });
    }

    /**
     * Fetches reading data for the seller view. Errors and failures are ignored, and the view is
     * updated only when parsing gives a non-null object.
     */
    private void getSelectRead() {
        if (!MmtUtil.isLogin()) return;
        if (mineMainSellerView == null) return;
        OkHttpManager.getInstance().postAsyn(SuffixUtil.reaDing, null, new ResultBack() {
            @Override
            public void onErrorMessage(String equipmentId, String message) {
            }

            @Override
            public void onResponse(String result, String equipmentId) {
                readingData = GsonUtil.parseObject(result, ReadingData.class);
                if (readingData != null && mineMainSellerView != null) {
                    mineMainSellerView.setData(readingData);
                }
            }

            @Override
            public void onFailure(Exception exception) {
            }
        });
    }

    /**
     * Sends the installed version name. The red dot shows only when the reply's status is "1"; it
     * is hidden on any error, failure, unparsed reply or other status.
     */
    private void getRefreshInfo() {
        Map<String, Object> map = new HashMap<>();
        map.put("version", ApkVersionUtil.getVersionName(getContext()));
        OkHttpManager.getInstance().postAsyn(SuffixUtil.appUpdate, map, new ResultBack() {
            @Override
            public void onFailure(Exception exception) {
                binding.tvRed5.setVisibility(View.GONE);
            }

            @Override
            public void onErrorMessage(String equipmentId, String message) {
                binding.tvRed5.setVisibility(View.GONE);
            }

            @Override
            public void onResponse(String result, String equipmentId) {
                AppUpdateData data = GsonUtil.parseObject(result, AppUpdateData.class);
                if (data == null) {
                    binding.tvRed5.setVisibility(View.GONE);
                } else {
                    String status = data.getStatus();
                    if (!TextUtils.isEmpty(status) && status.equals("1")) {
                        binding.tvRed5.setVisibility(View.VISIBLE);
                    } else {
                        binding.tvRed5.setVisibility(View.GONE);
                    }
                }
            }
        });
    }

    /**
     * The first resume after creation only loads reading data and the service popup, because
     * onCreateView has already started the rest. Later resumes repeat every request.
     */
    @SuppressLint("NewApi")
    @Override
    public void onResume() {
        super.onResume();
        if (isLoad) {
            // Logged-in users refresh the necessary data here. Logged-out users get noLogin, which
            // requests it itself.
            if (MmtUtil.isLogin()) {
                getNecessaryData();
            } else {
                noLogin();
            }
            getUserData();
            getRefreshInfo();
            getInitProRefreshAllSwitch();
            getHotProducts();
            getTaskLog();
            // Only restarted when more than one filtered task is held, since onPause cancelled it.
            // start runs the full 10-hour span again, so the first tick is skipped again.
            if (timer != null) {
                if (taskLogData != null && taskLogData.getStoreTask() != null &&
                        taskLogData.getStoreTask().size() > 1) {
                    timer.start();
                }
            }
        }
        getSelectRead();
        getCusservicePopup();
        isLoad = true;
    }

    @SuppressLint("NewApi")
    @Override
    public void onPause() {
        super.onPause();
        // Stops task rotation while the fragment is paused. The refresh cooldown keeps running and
        // its end is still shown.
        if (timer != null) {
            timer.cancel();
        }
    }

    /**
     * Both timers are cancelled and cleared so no later tick reaches views after the fragment is
     * gone. Unregister errors are swallowed like the registration errors in onCreateView.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (myCountDownTimer != null) {
            myCountDownTimer.cancel();
            myCountDownTimer = null;
        }
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        try {
            EventBus.getDefault().unregister(this);
        } catch (Exception e) {

        }
    }

    /**
     * Starts a fresh cooldown of 1*60*60*1000 = 3,600,000 ms with one-second ticks, replacing any
     * running timer. It greys the button and shows the countdown labels, which toRefreshAllSwitch
     * checks. It is called after a successful refresh and on REFRESH_SUPPLY_TIME.
     */
    private void startRush() {
        // 初始化CountDownTimer,
        syTime = 1 * 60 * 60 * 1000;
        if (myCountDownTimer != null) {
            myCountDownTimer.cancel();
            myCountDownTimer = null;
        }
        if (myCountDownTimer == null) {
            // 参数依次为总时长,和计时的时间间隔
            myCountDownTimer = new MyCountDownTimer(syTime, 1000);
            myCountDownTimer.start();
        }
        // getResources here has no isAdded guard, unlike the handler, so this runs only while the
        // fragment is attached.
        binding.llRefreshSupply.setBackground(getResources().
                getDrawable(R.mipmap.icon_refresh_hui));
        binding.tvRushTime.setVisibility(View.VISIBLE);
        binding.tvRushOneKey.setVisibility(View.VISIBLE);
        binding.tvRefreshSupply.setVisibility(View.GONE);
        binding.tvRefreshMSupply.setVisibility(View.GONE);
    }


    /**
     * Performs the refresh. count is used only in the success toast, and success starts the
     * one-hour cooldown. On error, a status of 1420 in the body opens the top-up dialog; other
     * codes, or a body that is not JSON, show the message or a default text.
     */
    private void getProRefreshAll(final long count) {
        OkHttpManager.getInstance().postAsyn(SuffixUtil.proRefreshAll, null, new ResultBack() {
            @Override
            public void onFailure(Exception exception) {
                MessageUtil.showToast("响应连接超时，请稍后再试");
            }

            @Override
            public void onErrorMessage(String result, String message) {
                try {
                    JSONObject object = new JSONObject(result);
                    // A body without a status field reads as 200, which takes the toast branch.
                    int code = object.optInt("status", 200);
                    if (code == 1420) {
                        // 积分不足
                        CommonHintDialog dialog = new CommonHintDialog(getActivity());
                        dialog.setTitles("积分不足");
                        dialog.setMessages("本次刷新积分不足，请及时充值");
                        dialog.setCacelButtonText("取消");
                        dialog.setConfirmButtonText("去充值");
                        dialog.setOnClickListener(new CommonHintDialog.ClickListenerInterface() {
                            @Override
                            public void doConfirm() {
                                /**去充值*/
                                MinePointActivity.show(getActivity(), 0);
                            }

                            @Override
                            public void doCancel() {

                            }
                        });
                        dialog.show();
                    } else {
                        if (TextUtils.isEmpty(message)) {
                            MessageUtil.showToast("刷新失败");
                        } else {
                            MessageUtil.showToast(message);
                        }
                    }
                } catch (JSONException e) {
                    if (TextUtils.isEmpty(message)) {
                        MessageUtil.showToast("刷新数据异常请稍后重试");
                    } else {
                        MessageUtil.showToast(message);
                    }
                    e.printStackTrace();
                }
            }

            @Override
            public void onResponse(String result, String equipmentId) {
                MessageUtil.showToast("共成功刷新" + count + "条供应");
                startRush();
            }
        });
    }

    /**
     * Sets the button state on load and resume without refreshing anything. It hides the button
     * when the switch is off, missing, or the product count is 0 or less. Otherwise it either
     * starts a countdown from the server's seconds, or shows the member or ordinary label
     * according to isFreeRefresh.
     */
    private void getInitProRefreshAllSwitch() {
        if (!MmtUtil.isLogin()) return;
        if (mineMainSellerView == null) {
            // 买货不显示供应刷新
            binding.llRefreshSupply.setVisibility(View.GONE);
            return;
        }
        OkHttpManager.getInstance().postAsyn(SuffixUtil.proRefreshAllSwitch, null, new ResultBack() {
            @Override
            public void onFailure(Exception exception) {
                MessageUtil.showToast("响应连接超时，请稍后再试");
            }

            @Override
            public void onErrorMessage(String equipmentId, String message) {
                MessageUtil.showToast(message);
            }

            @Override
            public void onResponse(String result, String equipmentId) {
                if (!TextUtils.isEmpty(result)) {
                    ProRefreshAllSwitchData data = GsonUtil.parseObject(result, ProRefreshAllSwitchData.class);
                    if (data != null) {
                        String refreshSwitch = data.getRefreshSwitch();
                        if (TextUtils.isEmpty(refreshSwitch)) {
                            refreshSwitch = "false";
                        }
                        String count = data.getProductNum();
                        // An empty product count reads as 0, which forces the switch off and hides
                        // the button.
                        long proNum = Long.parseLong(TextUtils.isEmpty(count) ? "0" : count);
                        if (proNum <= 0) {
                            refreshSwitch = "false";
                        }
                        if (refreshSwitch.equals("false")) {
                            // 隐藏供应刷新入口
                            binding.llRefreshSupply.setVisibility(View.GONE);
                        } else {
                            binding.llRefreshSupply.setVisibility(View.VISIBLE);

                            String isRushStr = data.getIsRefresh();
                            if (TextUtils.isEmpty(isRushStr)) {
                                isRushStr = "false";
                            }
                            // isRush is true when isRefresh is "false" or missing, meaning no
                            // refresh is allowed now, so the greyed button and the countdown are
                            // shown.
                            boolean isRush = isRushStr.equals("false");
                            // 当前不可刷新，显示倒计时
                            if (isRush) {
                                binding.llRefreshSupply.setBackground(getResources().
                                        getDrawable(R.mipmap.icon_refresh_hui));

                                binding.tvRefreshSupply.setVisibility(View.GONE);
                                binding.tvRefreshMSupply.setVisibility(View.GONE);
                                String rushCountDownStr = data.getRefreshCountDown();
                                // A missing countdown defaults to "3600" seconds; for example
                                // "125" becomes 125000 ms. A non-numeric value keeps the previous
                                // syTime, which starts at 0 for a new fragment.
                                if (TextUtils.isEmpty(rushCountDownStr)) {
                                    // 默认1小时
                                    rushCountDownStr = "3600";
                                }
                                try {
                                    syTime = Long.parseLong(rushCountDownStr) * 1000;
                                } catch (NumberFormatException e) {
                                    e.printStackTrace();
                                }
                                binding.tvRushTime.setVisibility(View.VISIBLE);
                                binding.tvRushOneKey.setVisibility(View.VISIBLE);
                                // The first text is drawn at once from syTime, before the timer's
                                // first tick replaces it.
                                String minuteTime = TimeUtil.getRushSupplyMinuteTime(syTime);
                                String secondTime = TimeUtil.getSecondTime(syTime);
                                binding.tvRushTime.setText(minuteTime + ":" + secondTime);

                                if (myCountDownTimer != null) {
                                    myCountDownTimer.cancel();
                                    myCountDownTimer = null;
                                }
                                if (myCountDownTimer == null) {
                                    // 参数依次为总时长,和计时的时间间隔
                                    myCountDownTimer = new MyCountDownTimer(syTime, 1000);
                                    myCountDownTimer.start();
                                }
                            } else {
                                String freeStr = data.getIsFreeRefresh();
                                if (TextUtils.isEmpty(freeStr)) {
                                    freeStr = "false";
                                }
                                // freeRefresh is true when isFreeRefresh is "false" or missing.
                                // That shows the ordinary label, which leads to the point-cost
                                // dialog; otherwise the member label is shown.
                                boolean freeRefresh = freeStr.equals("false");
                                try {
                                    if (freeRefresh) {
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
                                    binding.llRefreshSupply.setBackground(getResources().
                                            getDrawable(R.mipmap.icon_refresh_lv));
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    }
                }
            }
        });
    }

    /**
     * Re-reads the product count right before refreshing. The visible label picks the path: the
     * member label refreshes at once, while the ordinary label first asks to confirm a cost of 5
     * points per product, for example 60 points for 12 products. If neither label is visible
     * nothing happens.
     */
    public void getProRefreshAllSwitch() {
        OkHttpManager.getInstance().postAsyn(SuffixUtil.proRefreshAllSwitch, null, new ResultBack() {
            @Override
            public void onFailure(Exception exception) {
                MessageUtil.showToast("响应连接超时，请稍后再试");
            }

            @Override
            public void onErrorMessage(String equipmentId, String message) {
                if (TextUtils.isEmpty(message)) {
                    MessageUtil.showToast("刷新信息获取失败");
                } else {
                    MessageUtil.showToast(message);
                }
            }

            @Override
            public void onResponse(String result, String message) {
                if (!TextUtils.isEmpty(result)) {
                    ProRefreshAllSwitchData data = GsonUtil.parseObject(result, ProRefreshAllSwitchData.class);
                    if (data == null) return;
                    String count = data.getProductNum();
                    final long proNum = Long.parseLong(TextUtils.isEmpty(count) ? "0" : count);
                    if (binding.tvRefreshMSupply.getVisibility() == View.VISIBLE) {
                        // 会员供应刷新
                        getProRefreshAll(proNum);
                    } else if (binding.tvRefreshSupply.getVisibility() == View.VISIBLE) {
                        // 普通供应刷新
                        CommonHintDialog dialog = new CommonHintDialog(getActivity());
                        dialog.setTitles("一键刷新");
                        long expenditure = 5 * proNum;
                        dialog.setMessages("本次刷新" + proNum + "条供应，需扣除" + expenditure + "积分");
                        dialog.setConfirmButtonText("确认刷新");
                        dialog.setCacelButtonText("取消");
                        dialog.setOnClickListener(new CommonHintDialog.ClickListenerInterface() {
                            @Override
                            public void doConfirm() {
                                /** 刷新 */
                                getProRefreshAll(proNum);
                            }

                            @Override
                            public void doCancel() {

                            }
                        });
                        dialog.show();
                    }
                } else {
                    // An empty response body shows the message, or a default failure text when
                    // there is none.
                    if (TextUtils.isEmpty(message)) {
                        MessageUtil.showToast("一键刷新失败");
                    } else {
                        MessageUtil.showToast(message);
                    }
                }
            }
        });
    }

    /**
     * Runs on the main thread. Login asks the server for the edition, which rebuilds the layout.
     * Logout hides the refresh button before noLogin, because getInitProRefreshAllSwitch returns
     * early once logged out. REFRESH_SUPPLY_TIME starts the one-hour cooldown.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBaseEvent(BaseEvent event) {
        if (event.getEventType() == BaseEvent.Type.LOGIN_SUCCESS) {
            userEdition();
        } else if (event.getEventType() == BaseEvent.Type.LOGINOUT_SUCCESS) {
            binding.llRefreshSupply.setVisibility(View.GONE);
            noLogin();
        } else if (event.getEventType() == BaseEvent.Type.REFRESH_SUPPLY_TIME) {
            startRush();
        }
    }

    /**
     * Decides the customer-service evaluation prompt. If the floating button was closed today, no
     * request is made. When the server returns isPopup "true" with a link, and the dialog was
     * already shown today, only the floating button appears. Otherwise the dialog shows, today is
     * saved, and cancelling it reveals the floating button.
     */
    private void getCusservicePopup() {
        if (!MmtUtil.isLogin()) {
            binding.rlEvaluate.setVisibility(View.GONE);
            return;
        }
        // Dates are compared as yyyy-MM-dd strings formatted with the device's default time zone,
        // so "today" follows the local calendar day.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        Date date = new Date();
        time = sdf.format(date);
        String closeTime = PreferencesManager.getInstance().getServiceEvaluationCloseTime();
        if (time.equals(closeTime)) return;
        OkHttpManager.getInstance().postAsyn(SuffixUtil.cusservicePopup, null, new ResultBack() {
            @Override
            public void onErrorMessage(String equipmentId, String message) {
            }

            @Override
            public void onResponse(String result, String equipmentId) {
                if (!TextUtils.isEmpty(result)) {
                    try {
                        JSONObject jsonObject = new JSONObject(result);
                        String isPopup = jsonObject.optString("isPopup", "");
                        // linkUrl is replaced on every response, even when isPopup is not "true",
                        // so the floating button opens the latest link.
                        linkUrl = jsonObject.optString("linkUrl", "");
                        // An empty isPopup leaves the floating button as it was; only an explicit
                        // value other than "true" hides it.
                        if (!TextUtils.isEmpty(isPopup)) {
                            if (isPopup.equals("true")) {
                                if (!TextUtils.isEmpty(linkUrl)) {
                                    String serviceEvaluationTime = time;
                                    String evaluationTime = PreferencesManager.getInstance().
                                            getServiceEvaluationTime();
                                    if (serviceEvaluationTime.equals(evaluationTime)) {
                                        binding.rlEvaluate.setVisibility(View.VISIBLE);
                                        return;
                                    }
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
                            } else {
                                binding.rlEvaluate.setVisibility(View.GONE);
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(Exception exception) {
            }
        });
    }

    /**
     * Saves the chosen edition on the server, and stores it locally only on success. The callback
     * reads the field when the response arrives, so a switch made in between stores the newer
     * value.
     */
    private void updateUserEdition() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("edition", edition);
        OkHttpManager.getInstance().postAsyn(SuffixUtil.updateUserEdition, map, new ResultBack() {
            @Override
            public void onErrorMessage(String equipmentId, String message) {
                MessageUtil.showToast(message);
            }

            @Override
            public void onResponse(String result, String equipmentId) {
                PreferencesManager.getInstance().setEdition(edition);
            }

            @Override
            public void onFailure(Exception exception) {

            }
        });
    }

    // 获取服务端版本 校准
    private void userEdition() {
        // Asks the server which edition to show. Errors and failures still rebuild the layout with
        // the current local edition. A missing edition field reads as "1", buyer, and an
        // unparsable one keeps the old value. The result is stored only after the rebuild.
        OkHttpManager.getInstance().postAsyn(SuffixUtil.userEdition, null, new ResultBack() {
            @Override
            public void onFailure(Exception exception) {
                // 初始化view及数据
                initAccoutData();
            }

            @Override
            public void onErrorMessage(String equipmentId, String message) {
                MessageUtil.showToast(message);
                // 初始化view及数据
                initAccoutData();
            }

            @Override
            public void onResponse(String result, String equipmentId) {
                if (!TextUtils.isEmpty(result)) {
                    try {
                        JSONObject object = new JSONObject(result);
                        String edit = object.optString("edition", "1");
                        edition = Integer.parseInt(edit);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                }

                initAccoutData();

                PreferencesManager.getInstance().setEdition(edition);
            }
        });
    }
}
