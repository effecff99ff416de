package com.valvator.home.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.NotificationManagerCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.bytedance.applog.AppLog;
import com.valvator.commonlibrary.activity.CommonLinkDetailActivity;
import com.valvator.commonlibrary.data.FirstPageMoudleData;
import com.valvator.commonlibrary.data.MmtAdvertisementData;
import com.valvator.commonlibrary.data.NewAdvBannerData;
import com.valvator.commonlibrary.data.NewBannerData;
import com.valvator.commonlibrary.data.NewHomeSupplyData;
import com.valvator.commonlibrary.data.SuspensionCommunityData;
import com.valvator.commonlibrary.data.UserData;
import com.valvator.commonlibrary.data.VipPopUpData;
import com.valvator.commonlibrary.dialog.CommonHintDialog;
import com.valvator.commonlibrary.event.BaseEvent;
import com.valvator.commonlibrary.fragment.NoPrestrainFragment;
import com.valvator.commonlibrary.model.AdvManageBean;
import com.valvator.commonlibrary.model.ExpandStaggeredManager;
import com.valvator.commonlibrary.net.OkHttpManager;
import com.valvator.commonlibrary.net.ResultBack;
import com.valvator.commonlibrary.storage.PreferencesManager;
import com.valvator.commonlibrary.utils.AnimationUtil;
import com.valvator.commonlibrary.utils.CommonUtil;
import com.valvator.commonlibrary.utils.CommonWXUtil;
import com.valvator.commonlibrary.utils.ContextUtils;
import com.valvator.commonlibrary.utils.GsonUtil;
import com.valvator.commonlibrary.utils.ImageUtil;
import com.valvator.commonlibrary.utils.InitAppRequestDataUtil;
import com.valvator.commonlibrary.utils.InterfaceUrl;
import com.valvator.commonlibrary.utils.LoginBindPhoneUtil;
import com.valvator.commonlibrary.utils.MessageUtil;
import com.valvator.commonlibrary.utils.MmtUtil;
import com.valvator.commonlibrary.utils.OnMultiClickListener;
import com.valvator.commonlibrary.utils.SuffixUtil;
import com.valvator.commonlibrary.utils.TimeUtil;
import com.valvator.hi.library.adapter.HiAdapter;
import com.valvator.hi.library.adapter.RecyclerViewWrapper;
import com.valvator.hi.library.executor.HiExecutor;
import com.valvator.hi.library.restful.BaseResult;
import com.valvator.home.Model.HomeLiveModel;
import com.valvator.home.R;
import com.valvator.home.activity.HomeSearchActivity;
import com.valvator.home.databinding.HomeFragmentMain3Binding;
import com.valvator.home.fragment.viewitems.BannerItemView;
import com.valvator.home.fragment.viewitems.SupplyDataItemView;
import com.valvator.home.fragment.viewitems.SupplyEmptyItemView;
import com.valvator.home.view.HomeMainAdvertView;
import com.valvator.home.view.HomeMainHeadSelectView;
import com.valvator.home.view.HomeMainHeadTopView;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class HomeMainFragment extends NoPrestrainFragment {

    private HomeMainHeadSelectView homeMainHeadSelectView, homeMainTopSelectView;
    private RefreshLayout refreshLayout;
    private RecyclerViewWrapper viewWrapper;
    private HomeMainHeadTopView homeMainHeadTopView;
    private HomeMainAdvertView homeMainAdvertView;
    private List<NewBannerData> banner = new ArrayList<>();
    private int supplyIndex = 1;
    private int height;
    private Handler mHandler = new Handler(Looper.getMainLooper());
    private BannerItemView bannerView;
    private View supplyheader;
    private HomeFragmentMain3Binding binding;
    private boolean isResh = true;
    private ExpandStaggeredManager layoutManager;
    private String columnType;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.home_fragment_main3, container, false);

        // The view model must exist before the requests below, because their callbacks end in
        // getNewHome.
        homeLiveModel = new ViewModelProvider(this).get(HomeLiveModel.class);
        // initView must run before addListeners, which reads refreshLayout and both tab views
        // created there.
        initView();
        addListeners();
        getFunctionData();
        getBankBankList();
        getNewAdvBanner();
        getVipUser();
        getSearchList();
        getSuspension();
        getGuidePubSupply();
        getBottomAdv();
        // EventBus throws if this instance is already registered. The exception is swallowed so
        // that a second onCreateView on the same fragment does not crash. Unregistration happens
        // only in onDestroy.
        try {
            EventBus.getDefault().register(this);
        } catch (Exception e) {
        }
        return binding.getRoot();
    }

    private void initView() {
        int statusBarHeight = CommonUtil.getStatusBarHeight(getContext());
        // The search bar is moved below the status bar only when the status bar is taller than 37
        // dp.
        if (statusBarHeight > CommonUtil.dpTopx(getContext(), 37)) {
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) binding.rlSearch.getLayoutParams();
            layoutParams.topMargin = statusBarHeight;
            binding.rlSearch.setLayoutParams(layoutParams);
        }
        refreshLayout = binding.refreshLayout;
        homeMainHeadTopView = new HomeMainHeadTopView(getActivity());
        homeMainHeadSelectView = new HomeMainHeadSelectView(getActivity());
        homeMainTopSelectView = new HomeMainHeadSelectView(getActivity());
        binding.llTop.addView(homeMainTopSelectView);
        supplyheader = LayoutInflater.from(getActivity()).inflate(R.layout.home_main_head_view, null);
        LinearLayout ll_head = supplyheader.findViewById(R.id.ll_head);
        ll_head.addView(homeMainHeadTopView);
        ll_head.addView(homeMainHeadSelectView);
        // The header is measured with UNSPECIFIED specs before layout, so its natural height can
        // size the rlBg background right away.
        int w = View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED);
        int h = View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED);
        supplyheader.measure(w, h);
        int measuredHeight1 = supplyheader.getMeasuredHeight();
        RelativeLayout.LayoutParams layoutParams3 = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, measuredHeight1);
        binding.rlBg.setLayoutParams(layoutParams3);
        // initRecyclerView must run first because viewWrapper is created there.
        initRecyclerView();
        viewWrapper.getAdapter().addHeadView(supplyheader);
        height = CommonUtil.dpTopx(getActivity(), 40);
        String newAdvBannerData = PreferencesManager.getInstance().getNewAdvBannerData();
        if (!TextUtils.isEmpty(newAdvBannerData)) {
            NewAdvBannerData newAdvBannerData1 = GsonUtil.parseObject(newAdvBannerData, NewAdvBannerData.class);
            if (newAdvBannerData1 != null) {
                if (newAdvBannerData1.getBanner() != null) {
                    // The whole banner list goes in as one item, which occupies adapter position 0
                    // after the header. replaceItem(0, banner) later swaps that same slot.
                    viewWrapper.addItem(newAdvBannerData1.getBanner());

                }
            }
        }
        String newHomeSupplyData = PreferencesManager.getInstance().getNewHomeSupplyData();
        if (!TextUtils.isEmpty(newHomeSupplyData)) {
            try {
                JSONArray jsonArray = new JSONArray(newHomeSupplyData);
                List<NewHomeSupplyData> list = new ArrayList<>();
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject jsonObject = jsonArray.optJSONObject(i);
                    list.add(GsonUtil.parseObject(jsonObject.toString(), NewHomeSupplyData.class));
                }
                // Page index -1 matches neither 0 nor 1 in addDatas. The cached items are
                // therefore appended after the cached banner added above, without clearing it or
                // adding the banner a second time.
                addDatas(list, -1);
            } catch (
                    JSONException e) {
                e.printStackTrace();
            }
        }
    }

    private void initRecyclerView() {

        layoutManager = new ExpandStaggeredManager(2,
                StaggeredGridLayoutManager.VERTICAL);
        // GAP_HANDLING_NONE stops the two-column grid from moving items between columns after
        // scrolling.
        layoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
        viewWrapper = new RecyclerViewWrapper.Builder()
                .layoutManager(layoutManager)
                .configAdapter(new HiAdapter<>(getContext()))
                .build(binding.rvSupplyInfo);
        viewWrapper.registerItemView(new SupplyEmptyItemView(getActivity()),
                null);
        viewWrapper.registerItemView(new SupplyDataItemView(getActivity()),
                null);
        // The banner item view is kept in a field so onResume and onPause can start and stop its
        // auto-scroll.
        bannerView = new BannerItemView(getContext());
        viewWrapper.registerItemView(bannerView,
                null);

    }

    private void addListeners() {
        binding.rlSearch.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                HomeSearchActivity.show(getActivity(), "supply_list", 1);
                Map<String, Object> stringObjectMap = new HashMap<>();
                stringObjectMap.put("userId", PreferencesManager.getInstance().getUserId());
                MobclickAgent.onEventObject(getActivity(), "homepage_search", stringObjectMap);
            }
        });
        binding.ivBackTop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BackTop();
            }
        });
        binding.ivLogin.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                LoginBindPhoneUtil.getInstance().requestLogin(getContext(), 0);

            }
        });
        binding.rlVip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        binding.rlLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        binding.rlRedpacket.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        binding.rlAdv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        // Loading more is allowed even when the first page does not fill the screen.
        refreshLayout.setEnableLoadMoreWhenContentNotFull(true);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A refresh restarts from page 1. With no column selected the banner is reloaded
                // first, and its callback then loads the list. With a column selected the list is
                // reloaded directly.
                supplyIndex = 1;
                isResh = true;
                getFunctionData();
                getBankBankList();
                if (TextUtils.isEmpty(columnType)) {
                    getNewAdvBanner();
                } else {
                    getNewHome();
                }
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

                // Loading more only advances the page. isResh is cleared so the header scroll is
                // not restarted.
                supplyIndex += 1;
                isResh = false;
                getNewHome();

            }
        });
        homeMainHeadSelectView.setHomeItemSelectListener(new HomeMainHeadSelectView.HomeItemSelectListener() {
            @Override
            public void OnClick(FirstPageMoudleData firstPageMoudleData) {
                isResh = false;
                // The selection is mirrored into the sticky copy, so both bars always show the
                // same tab. A new column always restarts from page 1.
                columnType = firstPageMoudleData.getColumnType();
                homeMainTopSelectView.setSelect(firstPageMoudleData);
                supplyIndex = 1;
                getNewHome();

            }
        });
        homeMainTopSelectView.setHomeItemSelectListener(new HomeMainHeadSelectView.HomeItemSelectListener() {
            @Override
            public void OnClick(FirstPageMoudleData firstPageMoudleData) {
                isResh = false;
                columnType = firstPageMoudleData.getColumnType();
                homeMainHeadSelectView.setSelect(firstPageMoudleData);
                supplyIndex = 1;
                // The list is scrolled so that the inline tab row lines up under the sticky copy.
                // For example, with header top -750, height 800 and tab height 120, dy = -70, so
                // the list scrolls back 70 px. When dy is zero or positive the header bottom is
                // still low enough and nothing scrolls.
                int dy;
                View view = layoutManager.findViewByPosition(0);
                if (view != null) {
                    int top = view.getTop();
                    int height = view.getHeight();
                    dy = top + height - homeMainHeadSelectView.getHeight();
                    if (dy < 0) {
                        binding.rvSupplyInfo.smoothScrollBy(0, dy);
                    }
                } else {
                    dy = -homeMainHeadSelectView.getHeight();
                    binding.rvSupplyInfo.scrollToPosition(1);
                    binding.rvSupplyInfo.smoothScrollBy(0, dy);
                }
                getNewHome();
            }
        });
        binding.rvSupplyInfo.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                initTopView();
            }
        });
    }

    private void initTopView() {
        int spanCount = layoutManager.getSpanCount();
        int[] lastPositions = new int[spanCount];
        // Only the first span's first visible position is checked. The array is still sized to the
        // span count, as the call requires.
        layoutManager.findFirstVisibleItemPositions(lastPositions);
        if (spanCount > 0) {
            int firstPosition = lastPositions[0];
            // The back-to-top button fades in once the first visible position passes 9 and fades
            // out at 9 or below. isShown keeps the fade from restarting on every scroll event.
            if (firstPosition > 9) {
                if (!binding.ivBackTop.isShown()) {
                    AnimationUtil.fadeIn(binding.ivBackTop);
                }
            } else {
                if (binding.ivBackTop.isShown()) {
                    AnimationUtil.fadeOut(binding.ivBackTop);
                }
            }

            // Past position 0 the header has scrolled away. The sticky tab bar is shown, and rlBg
            // shrinks to the 40 dp height computed in initView.
            if (firstPosition > 0) {
                if (!binding.llTop.isShown()) {
                    // The horizontal offset is carried over so both tab bars show the same tabs. A
                    // negative value is handed over as its absolute value, and zero or above
                    // becomes 0.
                    int scorllWidth = homeMainHeadSelectView.getScorllWidth();
                    if (scorllWidth < 0) {
                        homeMainTopSelectView.setScorllWidth(-scorllWidth);
                    } else {
                        homeMainTopSelectView.setScorllWidth(0);
                    }
                    binding.llTop.setVisibility(View.VISIBLE);

                }
                RelativeLayout.LayoutParams layoutParams3 = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height);
                binding.rlBg.setLayoutParams(layoutParams3);
            } else {
                try {


                    View view = layoutManager.findViewByPosition(0);
                    if (view != null) {
                        int top = view.getTop();
                        int height1 = view.getHeight();
                        // This is the visible header height below the top, minus the tab row. For
                        // example, with top -200, height 800 and tab height 120, i = 480. The
                        // sticky bar is hidden and rlBg is sized to the 600 px still visible. With
                        // top -700, i = -20 and the sticky bar appears.
                        int i = height1 + top - homeMainHeadSelectView.getHeight();
                        if (i > 0) {
                            if (binding.llTop.isShown()) {
                                // The offset is copied the other way here, from the sticky bar
                                // back to the inline bar, before the sticky bar is hidden.
                                int scorllWidth = homeMainTopSelectView.getScorllWidth();
                                if (scorllWidth < 0) {
                                    homeMainHeadSelectView.setScorllWidth(-scorllWidth);
                                } else {
                                    homeMainHeadSelectView.setScorllWidth(0);
                                }
                                binding.llTop.setVisibility(View.GONE);
                            }
                            RelativeLayout.LayoutParams layoutParams3 = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height1 + top);
                            binding.rlBg.setLayoutParams(layoutParams3);
                        } else {
                            if (!binding.llTop.isShown()) {
                                int scorllWidth = homeMainHeadSelectView.getScorllWidth();
                                if (scorllWidth < 0) {
                                    homeMainTopSelectView.setScorllWidth(-scorllWidth);
                                } else {
                                    homeMainTopSelectView.setScorllWidth(0);
                                }
                                binding.llTop.setVisibility(View.VISIBLE);
                                RelativeLayout.LayoutParams layoutParams3 = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height);
                                binding.rlBg.setLayoutParams(layoutParams3);
                            }

                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        }
    }

    @Override
    protected void onInitFragment() {
        super.onInitFragment();
    }

    @Override
    public void onResume() {
        super.onResume();
        // When logged out, the login prompt replaces the vip, red packet and advert bars. When
        // logged in, only the login prompt is hidden, and the other bars are decided by their own
        // requests.
        if (MmtUtil.isLogin()) {
            binding.rlLogin.setVisibility(View.GONE);
        } else {
            binding.rlLogin.setVisibility(View.VISIBLE);
            binding.rlVip.setVisibility(View.GONE);
            binding.rlRedpacket.setVisibility(View.GONE);
            binding.rlAdv.setVisibility(View.GONE);

        }
        if (bannerView != null) {
            bannerView.start();
        }
        binding.tvHint.startScroll();

    }

    @Override
    public void onPause() {
        super.onPause();
        if (bannerView != null) {
            bannerView.stop();
        }
        binding.tvHint.stopScroll();
    }

    @SuppressLint("NewApi")
    public void BackTop() {
        if (binding != null) {
            binding.rvSupplyInfo.scrollToPosition(0);
        }

    }

    @Override
    protected void onNoHidden() {
        super.onNoHidden();
        try {
            // All items are rebound when the fragment is shown again. An exception, such as
            // viewWrapper still being null before onCreateView, is only logged.
            viewWrapper.getAdapter().notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    private void getVipPopUp() {

        OkHttpManager.getInstance().postAsyn(SuffixUtil.vipPopUp, null, new ResultBack() {
            @Override
            public void onErrorMessage(String code, String message) {

            }

            @Override
            public void onFailure(Exception e) {

            }

            @Override
            public void onResponse(String response, String message) {
                if (!TextUtils.isEmpty(response)) {
                    VipPopUpData vipPopUpData = GsonUtil.parseObject(response, VipPopUpData.class);

                    String isVipGift = vipPopUpData.getIsVipGift();
                    String status = vipPopUpData.getStatus();
                    // The checks run in order and each one overwrites the hint text and button.
                    // When both gift and upload flags are "1", the upload text and its click are
                    // what remain. Both expiry dialogs can appear together.
                    if (!TextUtils.isEmpty(isVipGift) && isVipGift.equals("1")) {
                        binding.rlVip.setVisibility(View.VISIBLE);
                        binding.rlRedpacket.setVisibility(View.GONE);
                        binding.tvVipHint.setText("尊敬的会员，您还有一份会员礼盒未领取");
                        binding.tvVipGo.setText("去领取");
                        binding.tvVipGo.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                openVip(status, vipPopUpData.getTargetUrl(), vipPopUpData.getUserName());
                            }
                        });
                    }
                    String isUploadInfo = vipPopUpData.getIsUploadInfo();
                    if (!TextUtils.isEmpty(isUploadInfo) && isUploadInfo.equals("1")) {
                        binding.rlVip.setVisibility(View.VISIBLE);
                        binding.rlRedpacket.setVisibility(View.GONE);
                        binding.tvVipHint.setText("尊敬的会员，您的苗V认证视频还没上传，请及时上传资料");
                        binding.tvVipGo.setText("去上传");
                        binding.tvVipGo.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                openVip(status, vipPopUpData.getTargetUrl(), vipPopUpData.getUserName());
                            }
                        });
                    }
                    binding.ivVipClose.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            binding.rlVip.setVisibility(View.GONE);
                        }
                    });
                    String isVipGiftExpired = vipPopUpData.getIsVipGiftExpired();
                    if (!TextUtils.isEmpty(isVipGiftExpired) && isVipGiftExpired.equals("1")) {
                        CommonHintDialog mCommonHintDialog = new CommonHintDialog(getActivity());
                        mCommonHintDialog.setTitles("过期提醒");
                        mCommonHintDialog.setMessages("尊敬的会员，您有一份会员专属礼盒即将过期，过期后将自动视为放弃专属礼盒及专题报道。");
                        mCommonHintDialog.setConfirmButtonText("去领取");
                        mCommonHintDialog.setCacelButtonText("确认放弃");
                        mCommonHintDialog.setOnClickListener(new CommonHintDialog.ClickListenerInterface() {
                            @Override
                            public void doConfirm() {
                                openVip(status, vipPopUpData.getTargetUrl(), vipPopUpData.getUserName());
                            }

                            @Override
                            public void doCancel() {

                            }
                        });
                        mCommonHintDialog.show();
                    }
                    String isUploadInfoExpired = vipPopUpData.getIsUploadInfoExpired();
                    if (!TextUtils.isEmpty(isUploadInfoExpired) && isUploadInfoExpired.equals("1")) {
                        CommonHintDialog mCommonHintDialog = new CommonHintDialog(getActivity());
                        mCommonHintDialog.setTitles("过期提醒");
                        mCommonHintDialog.setMessages("尊敬的会员，您的苗V认证服务即将过期，请及时上传资料，过期后将无法享受苗V认证服务。");
                        mCommonHintDialog.setConfirmButtonText("去领取");
                        mCommonHintDialog.setCacelButtonText("确认放弃");
                        mCommonHintDialog.setOnClickListener(new CommonHintDialog.ClickListenerInterface() {
                            @Override
                            public void doConfirm() {
                                openVip(status, vipPopUpData.getTargetUrl(), vipPopUpData.getUserName());
                            }

                            @Override
                            public void doCancel() {

                            }
                        });
                        mCommonHintDialog.show();
                    }

                }
            }
        });
    }

    /**
     * EventBus delivers on the main thread here, so the bindings can be touched directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBaseEvent(BaseEvent event) {
        if (event.getEventType() == BaseEvent.Type.LOGIN_SUCCESS) {
            getVipUser();
            InitAppRequestDataUtil.uploadContact(getActivity(), () -> { });
            PreferencesManager.getInstance().setLoginDayTime(TimeUtil.getCurrentDayZero());
            String userId = PreferencesManager.getInstance().getUserId();
            Map<String, String> stringStringMap = new HashMap<>();
            stringStringMap.put("userid", userId);
            MobclickAgent.onEvent(getContext(), "__login", stringStringMap);
            AppLog.setUserUniqueID(userId);
            NotificationManagerCompat notification = NotificationManagerCompat.from(getActivity());
            boolean isOpened = true;
            if (notification != null) {
                isOpened = notification.areNotificationsEnabled();
            }
            // The notice switch is set to 2 when notifications are off and to 1 when they are on.
            // If NotificationManagerCompat returned null it would count as on.
            if (!isOpened) {
                MmtUtil.editNoticeSwitch(2);
            } else {
                MmtUtil.editNoticeSwitch(1);
            }

        } else if (event.getEventType() == BaseEvent.Type.RESUME_VIP_DATA) {

            UserData userData = MmtUtil.getUserData();
            int attationStatus = event.getAttationStatus();
            int isJewel = event.getVersionShow();
            // attationStatus is used as a day count. 1 to 30 shows the "days left" text, and -29
            // to 0 shows the expired text. Any other value leaves the bar as it was.
            if (attationStatus <= 30 && attationStatus > 0) {
                String vip = userData.getVip();
                if (!TextUtils.isEmpty(vip) && (vip.equals("1") || vip.equals("2") || vip.equals("3"))) {
                    binding.tvVipHint.setText("您的会员特权及流量仅剩" + attationStatus + "天将到期清零，请及时续费");
                    binding.rlRedpacket.setVisibility(View.GONE);
                } else {
                    binding.tvVipHint.setText("您的会员权益已失效，点击可前往续费，恢复权益");
                    binding.rlRedpacket.setVisibility(View.GONE);

                }

                binding.tvVipGo.setText("去续费");
                binding.rlVip.setVisibility(View.VISIBLE);
                binding.tvVipGo.setOnClickListener(new OnMultiClickListener() {
                    @Override
                    public void onMultiClick(View v) {
                        // isJewel 2 opens ZSHY and 1 opens HJHY. Any other value opens the fixed
                        // renewal page.
                        if (isJewel == 2) {
                            CommonLinkDetailActivity.show(getActivity(), InterfaceUrl.ZSHY, "提醒续费");
                        } else if (isJewel == 1) {
                            CommonLinkDetailActivity.show(getActivity(), InterfaceUrl.HJHY, "提醒续费");
                        } else {
                            CommonLinkDetailActivity.show(getActivity(), "http://app.vendor.example/nurserystock/app/honour-vip/index.html#/index", "提醒续费");
                        }
                    }
                });

            } else if (attationStatus <= 0 && attationStatus > -30) {
                String vip = userData.getVip();
                if (!TextUtils.isEmpty(vip) && (vip.equals("1") || vip.equals("2") || vip.equals("3"))) {
                    binding.tvVipHint.setText("您的会员权益已快到期，会员年限升级，提升生意效果");
                    binding.rlRedpacket.setVisibility(View.GONE);
                } else {
                    int i = Math.abs(attationStatus);

                    binding.tvVipHint.setText("您的会员已过期" + i + "天，立即续费可继续享受会员特权");
                    binding.rlRedpacket.setVisibility(View.GONE);

                }
                binding.tvVipGo.setText("去续费");
                binding.rlVip.setVisibility(View.VISIBLE);
                binding.tvVipGo.setOnClickListener(new OnMultiClickListener() {
                    @Override
                    public void onMultiClick(View v) {
                        if (isJewel == 2) {
                            CommonLinkDetailActivity.show(getActivity(), InterfaceUrl.ZSHY, "提醒续费");
                        } else if (isJewel == 1) {
                            CommonLinkDetailActivity.show(getActivity(), InterfaceUrl.HJHY, "提醒续费");
                        } else {
                            CommonLinkDetailActivity.show(getActivity(), "http://app.vendor.example/nurserystock/app/honour-vip/index.html#/index", "提醒续费");
                        }
                    }
                });

            }

        }

    }

    private void getVipUser() {
        if (!MmtUtil.isLogin()) {
            return;
        }
        UserData userData = MmtUtil.getUserData();
        String vipTime = userData.getVipTime();
        long mills = TimeUtil.getMills(vipTime);
        // A vip time that yields 0 millis is treated as no membership date. The bar is hidden and
        // the popup check decides what to show.
        if (mills == 0) {
            binding.rlVip.setVisibility(View.GONE);
            getVipPopUp();
            return;
        }
        // remaining whole days until the membership expires
        int day = (int) ((mills - System.currentTimeMillis()) / (1000 * 60 * 60 * 24));
        // Integer division truncates toward zero. 36 hours left gives 1. Anything from just under
        // a day left to just under a day past gives 0, which falls into the expired branch. 2.5
        // days past gives -2. The ranges are: above 30 or -30 and below, no reminder and fall back
        // to the popup request; 1 to 30, renewal reminder; -29 to 0, expired reminder.
        if (day > 30) {
            binding.rlVip.setVisibility(View.GONE);
            getVipPopUp();
        } else if (day <= 30 && day > 0) {
            String vip = userData.getVip();
            if (!TextUtils.isEmpty(vip) && (vip.equals("1") || vip.equals("2") || vip.equals("3"))) {
                binding.tvVipHint.setText("您的会员特权及流量仅剩" + day + "天将到期清零，请及时续费");
                binding.rlRedpacket.setVisibility(View.GONE);
            } else {
                binding.tvVipHint.setText("您的会员权益已失效，点击可前往续费，恢复权益");
                binding.rlRedpacket.setVisibility(View.GONE);

            }

            binding.tvVipGo.setText("去续费");
            binding.rlVip.setVisibility(View.VISIBLE);
            // This branch sets its renewal click on rlVip and chooses the page by getVip(). A vip
            // value other than "1", "2" or "3" makes the click do nothing.
            binding.rlVip.setOnClickListener(new OnMultiClickListener() {
                @Override
                public void onMultiClick(View v) {
                    if ("2".equals(vip)) {
                        CommonLinkDetailActivity.show(getActivity(), InterfaceUrl.ZSHY, "提醒续费");
                    } else if ("1".equals(vip)) {
                        CommonLinkDetailActivity.show(getActivity(), InterfaceUrl.HJHY, "提醒续费");
                    } else if ("3".equals(vip)) {
                        CommonLinkDetailActivity.show(getActivity(), "http://app.vendor.example/nurserystock/app/honour-vip/index.html#/index", "提醒续费");
                    }
                }
            });
            binding.ivVipClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    binding.rlVip.setVisibility(View.GONE);
                }
            });

        } else if (day <= 0 && day > -30) {

            // The expired branch reads getVipType(), not getVip(), both for the hint text and for
            // the page chosen on click.
            String vip = userData.getVipType();
            if (!TextUtils.isEmpty(vip) && (vip.equals("1") || vip.equals("2") || vip.equals("3"))) {
                binding.tvVipHint.setText("您的会员权益已快到期，会员年限升级，提升生意效果");
                binding.rlRedpacket.setVisibility(View.GONE);

            } else {
                int i = Math.abs(day);

                binding.tvVipHint.setText("您的会员已过期" + i + "天，立即续费可继续享受会员特权");
                binding.rlRedpacket.setVisibility(View.GONE);

            }
            binding.tvVipGo.setText("去续费");
            binding.tvVipGo.setOnClickListener(new OnMultiClickListener() {
                @Override
                public void onMultiClick(View v) {
                    if ("2".equals(vip)) {
                        CommonLinkDetailActivity.show(getActivity(), InterfaceUrl.ZSHY, "提醒续费");
                    } else if ("1".equals(vip)) {
                        CommonLinkDetailActivity.show(getActivity(), InterfaceUrl.HJHY, "提醒续费");
                    } else if ("3".equals(vip)) {
                        CommonLinkDetailActivity.show(getActivity(), "http://app.vendor.example/nurserystock/app/honour-vip/index.html#/index", "提醒续费");
                    }
                }
            });
            binding.ivVipClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    binding.rlVip.setVisibility(View.GONE);
                }
            });

        } else {
            binding.rlVip.setVisibility(View.GONE);
            getVipPopUp();
        }


    }

    /**
     * The bar is hidden before anything else, so even an empty or "3" status closes it. Only a
     * non-empty status other than "3" goes on to launch the mini program, and only when WeChat is
     * installed.
     */
    private void openVip(String status, String targetUrl, String userName) {
        binding.rlVip.setVisibility(View.GONE);
        if (TextUtils.isEmpty(status)) {
            return;
        }
        if (!status.equals("3")) {
            if (!MmtUtil.isWeixinAvilible(ContextUtils.getAppContext())) {
                MessageUtil.showNoWechatDialog(ContextUtils.getAppContext());
                return;
            }
            String path = targetUrl;
            // An empty userName falls back to the fixed id.
            String id = TextUtils.isEmpty(userName) ? "YOUR_MINI_PROGRAM_ID" : userName;
            IWXAPI api = CommonWXUtil.getWXApi(ContextUtils.getAppContext());
            WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
            req.userName = id; // 小程序原始id
            req.path = path; // 拉起小程序页面的路径，可带参数
            req.miniprogramType = InterfaceUrl.miniprogramType; // 开发版、体验版或正式版
            api.sendReq(req);
        }
    }

    private void getFunctionData() {

        OkHttpManager.getInstance().postAsyn(SuffixUtil.corebizFunction, null, new ResultBack() {
            @Override
            public void onErrorMessage(String code, String message) {

            }

            @Override
            public void onFailure(Exception e) {

            }

            @Override
            public void onResponse(String response, String message) {
                if (TextUtils.isEmpty(response)) {
                    return;
                }
                String functionData = PreferencesManager.getInstance().getFunctionData();
                // A response identical to the stored copy leaves the header as it is, which avoids
                // redrawing it on every refresh.
                if (!TextUtils.isEmpty(functionData) && response.equals(functionData)) {
                    return;
                }
                homeMainHeadTopView.setData(response);
                try {
                    viewWrapper.notifyDataChange();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    private void getBankBankList() {


        OkHttpManager.getInstance().postAsyn(SuffixUtil.advertisementGuide, null, new ResultBack() {
            @Override
            public void onErrorMessage(String code, String message) {

            }

            @Override
            public void onFailure(Exception e) {

            }

            @Override
            public void onResponse(String response, String message) {
                if (!TextUtils.isEmpty(response)) {
                    MmtAdvertisementData mmtAdvertisementData = GsonUtil.parseObject(response, MmtAdvertisementData.class);
                    LinearLayout ll_head = supplyheader.findViewById(R.id.ll_head);
                    if (mmtAdvertisementData != null) {
                        if (homeMainAdvertView != null) {
                            try {
                                ll_head.removeView(homeMainAdvertView);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        homeMainAdvertView = new HomeMainAdvertView(getActivity(), mmtAdvertisementData);
                        // Any previous advert view is removed first, so repeated refreshes never
                        // stack adverts. The new one goes in at index 1, between the top view and
                        // the inline tab row.
                        ll_head.addView(homeMainAdvertView, 1);
                        int measuredHeight1 = supplyheader.getMeasuredHeight();
                        RelativeLayout.LayoutParams layoutParams3 = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, measuredHeight1);
                        binding.rlBg.setLayoutParams(layoutParams3);
                    }

                }
            }
        });


    }

    private void getNewAdvBanner() {
        OkHttpManager.getInstance().postAsyn(SuffixUtil.newAdvBanner, null, new ResultBack() {
            @Override
            public void onErrorMessage(String code, String message) {
                // On a failed banner request the supply list is still loaded, so a refresh never
                // stalls on the banner.
                getNewHome();
            }

            @Override
            public void onFailure(Exception e) {
                getNewHome();
            }

            @Override
            public void onResponse(String response, String message) {
                // An empty body only stops the refresh and load indicators. getNewHome is not
                // called here, unlike the error and failure paths.
                if (TextUtils.isEmpty(response)) {

                    if (refreshLayout.isRefreshing()) {
                        refreshLayout.finishRefresh(600);
                    }

                    if (refreshLayout.isLoading()) {
                        refreshLayout.finishLoadMore();
                    }

                } else {
                    // Parsing and the cache comparison run on the executor. Every view change is
                    // posted back to the main looper and guarded by isCanUpdateView, because the
                    // fragment may have lost its view by then.
                    HiExecutor.INSTANCE.execute(0, new Runnable() {
                        @Override
                        public void run() {
                            String newAdvBannerData = PreferencesManager.getInstance().getNewAdvBannerData();
                            String responseData = response;
                            NewAdvBannerData newAdvBannerData1 = GsonUtil.parseObject(responseData, NewAdvBannerData.class);
                            if (newAdvBannerData1 != null) {
                                try {
                                    if (TextUtils.isEmpty(newAdvBannerData)) {
                                        mHandler.post(new Runnable() {
                                            @Override
                                            public void run() {
                                                if (isCanUpdateView()) {
                                                    homeMainHeadSelectView.setData(newAdvBannerData1.getFirstPageMoudleList());
                                                    homeMainTopSelectView.setData(newAdvBannerData1.getFirstPageMoudleList());
                                                }

                                            }
                                        });
                                    } else {
                                        // only refresh the column tabs when the cached list differs from the new one
                                        JSONObject jsonObject = new JSONObject(newAdvBannerData);
                                        String option = jsonObject.optString("firstPageMoudleList");
                                        JSONObject jsonObject1 = new JSONObject(responseData);
                                        String option1 = jsonObject1.optString("firstPageMoudleList");
                                        // Tabs are reset only when the cached list is empty or
                                        // missing, or when the new list is non-empty and differs
                                        // as raw JSON text. A new empty or missing list keeps the
                                        // tabs already shown. optString yields "" for an absent
                                        // key, so an absent key counts as empty.
                                        if (TextUtils.isEmpty(option) || (!TextUtils.isEmpty(option1) && !option.equals(option1))) {
                                            mHandler.post(new Runnable() {
                                                @Override
                                                public void run() {
                                                    if (isCanUpdateView()) {
                                                        homeMainHeadSelectView.setData(newAdvBannerData1.getFirstPageMoudleList());
                                                        homeMainTopSelectView.setData(newAdvBannerData1.getFirstPageMoudleList());
                                                    }
                                                }
                                            });

                                        }
                                    }

                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                                mHandler.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (isCanUpdateView()) {
                                            banner = newAdvBannerData1.getBanner();
                                            viewWrapper.replaceItem(0, banner);
                                        }
                                    }
                                });
                            }
                            PreferencesManager.getInstance().setNewAdvBannerData(responseData);
                            // This runs after the banner and tab posts queued above, because the
                            // main handler runs posts in order. So position 0 already holds the
                            // new banner list when the supply reload starts. The cache is written
                            // even when parsing returned null.
                            mHandler.post(new Runnable() {
                                @Override
                                public void run() {
                                    getNewHome();

                                }
                            });

                        }
                    });


                }
            }
        });
    }

    private void getBottomAdv() {

        Map<String, Object> map = new HashMap<String, Object>();
        map.put("popupType", 1);
        OkHttpManager.getInstance().postAsyn(SuffixUtil.advManage, map, new ResultBack() {

            @Override
            public void onFailure(Exception e) {
                binding.rlAdv.setVisibility(View.GONE);
            }

            @Override
            public void onErrorMessage(String code, String message) {
                binding.rlAdv.setVisibility(View.GONE);
            }

            @Override
            public void onResponse(String response, String message) {
                if (TextUtils.isEmpty(response)) {
                    binding.rlAdv.setVisibility(View.GONE);
                } else {
                    try {
                        JSONArray jsonArray = new JSONArray(response);
                        AdvManageBean data = null;
                        if (jsonArray.length() > 0) {
                            JSONObject jsonObject = jsonArray.getJSONObject(0);
                            data = GsonUtil.parseObject(jsonObject.toString(), AdvManageBean.class);
                        }
                        if (data != null) {


                            // Only one bottom bar is shown at a time. The advert stays hidden
                            // while the vip, red packet or login bar is visible. Those are set by
                            // other async requests, so the result depends on which response
                            // arrives first. Only the first array element is used.
                            if (binding.rlVip.getVisibility() == View.VISIBLE || binding.rlRedpacket.getVisibility() == View.VISIBLE || binding.rlLogin.getVisibility() == View.VISIBLE) {
                                binding.rlAdv.setVisibility(View.GONE);
                            } else {
                                binding.rlAdv.setVisibility(View.VISIBLE);
                                binding.tvAdvHint.setText(data.getPopupContent());
                                binding.tvAdvGo.setText(data.getBtnContent());
                                AdvManageBean finalData = data;
                                binding.tvAdvGo.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        MmtUtil.startAdvertisementActivity(getActivity(), finalData, "首页");
                                        // The click is reported after the advert page is opened.
                                        // The result of that report is ignored.
                                        loadClickEvent(finalData.getId());


                                    }
                                });
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }


                }
            }
        });

    }

    private void loadClickEvent(String id) {
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("id", id);
        OkHttpManager.getInstance().postAsyn(SuffixUtil.advPopupClick, map, new ResultBack() {
            @Override
            public void onErrorMessage(String code, String message) {

            }

            @Override
            public void onFailure(Exception e) {

            }

            @Override
            public void onResponse(String response, String message) {

            }
        });
    }

    private HomeLiveModel homeLiveModel;
    private Observer<BaseResult<List<NewHomeSupplyData>>> observer = new Observer<BaseResult<List<NewHomeSupplyData>>>() {
        @Override
        public void onChanged(BaseResult<List<NewHomeSupplyData>> listBaseResult) {

            // The indicators are stopped before the result is checked, so a failed page also ends
            // the spinner. finishRefresh(600) delays the close by 600 ms.
            if (refreshLayout.isRefreshing()) {
                refreshLayout.finishRefresh(600);
            }


            if (refreshLayout.isLoading()) {
                refreshLayout.finishLoadMore();
            }
            if (listBaseResult.isSuccess()) {

                // With no column selected, a first page of more than 8 items is held back until
                // the search recommendation request finishes. getSearchRecommend then renders it
                // and restarts the header scroll.
                if (TextUtils.isEmpty(columnType)) {
                    if (supplyIndex == 1) {
                        List<NewHomeSupplyData> supplyData = listBaseResult.getData();
                        if (supplyData != null && supplyData.size() > 8) {
                            getSearchRecommend(listBaseResult.getData());
                        } else {
                            addDatas(supplyData, supplyIndex);
                            // isResh is true only after a pull-to-refresh or on first load. The
                            // header scroll restarts once, then the flag is cleared so later pages
                            // leave it alone.
                            if (isResh) {
                                if (homeMainHeadTopView != null) {
                                    homeMainHeadTopView.startScroll();
                                    isResh = false;
                                }
                            }
                        }

                    } else {
                        addDatas(listBaseResult.getData(), supplyIndex);
                    }
                } else {
                    addDatas(listBaseResult.getData(), supplyIndex);
                    if (isResh) {
                        if (homeMainHeadTopView != null) {
                            homeMainHeadTopView.startScroll();
                            isResh = false;
                        }
                    }
                }


            } else {
                MessageUtil.showToast(listBaseResult.getMessage());
            }
        }
    };

    public void getNewHome() {
        homeLiveModel.getSupplyList(supplyIndex, columnType).observe(this, observer);
    }

    private void addDatas(List<NewHomeSupplyData> list, int pageIndex) {
        List items = new ArrayList();
        // Page 0 or 1 starts over. With no column selected the banner list is put first, so a
        // refresh gives [banner, items...]. With a column selected it gives [items...]. Later
        // pages only append. A null or empty list still clears on page 0 or 1.
        if (pageIndex == 1 || pageIndex == 0) {
            viewWrapper.clear(true);
            if (TextUtils.isEmpty(columnType)) {
                if (banner != null) {
                    items.add(banner);
                }
            }
        }
        if (list != null) {
            if (list.size() > 0) {
                items.addAll(list);
            }
        }

        viewWrapper.addItems(items);
    }

    private void getSearchRecommend(List<NewHomeSupplyData> data) {

        Map<String, Object> map = new HashMap<String, Object>();
        map.put("status", 1);
        OkHttpManager.getInstance().postAsyn(SuffixUtil.searchRecommend, map, new ResultBack() {
            @Override
            public void onFailure(Exception e) {
                // Every failure path renders the page without the recommendation, so the list is
                // never left empty because this extra request failed.
                addDatas(data, supplyIndex);
                if (isResh) {
                    if (homeMainHeadTopView != null) {
                        homeMainHeadTopView.startScroll();
                        isResh = false;
                    }
                }
            }

            @Override
            public void onErrorMessage(String code, String message) {
                addDatas(data, supplyIndex);
                if (isResh) {
                    if (homeMainHeadTopView != null) {
                        homeMainHeadTopView.startScroll();
                        isResh = false;
                    }
                }
            }

            @Override
            public void onResponse(String response, String message) {
                if (TextUtils.isEmpty(response)) {
                    addDatas(data, supplyIndex);
                    if (isResh) {
                        if (homeMainHeadTopView != null) {
                            homeMainHeadTopView.startScroll();
                            isResh = false;
                        }
                    }
                } else {

                    try {
                        JSONArray jsonArray = new JSONArray(response);
                        // Nothing is inserted for an empty array. A body that is not a JSON array
                        // throws and is logged, and the page is still rendered unchanged below.
                        if (jsonArray.length() > 0) {
                            if (data.size() > 8) {
                                // insert the search recommendation block as the eighth item
                                NewHomeSupplyData newHomeSupplyData = new NewHomeSupplyData();
                                newHomeSupplyData.setResponse(response);
                                // This changes the list passed in, which is the same list the
                                // observer received. For example, 20 items become 21, with the
                                // recommendation at index 7 and the old items from index 7 onward
                                // moved one place down.
                                data.add(7, newHomeSupplyData);
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    addDatas(data, supplyIndex);
                    if (isResh) {
                        if (homeMainHeadTopView != null) {
                            homeMainHeadTopView.startScroll();
                            isResh = false;
                        }
                    }
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    private void getSuspension() {
        OkHttpManager.getInstance().postAsyn(SuffixUtil.suspension, null, new ResultBack() {

            @Override
            public void onFailure(Exception e) {
                binding.llYsg.setVisibility(View.GONE);
            }

            @Override
            public void onErrorMessage(String code, String message) {
                binding.llYsg.setVisibility(View.GONE);
            }

            @Override
            public void onResponse(String response, String message) {
                if (TextUtils.isEmpty(response)) {
                    binding.llYsg.setVisibility(View.GONE);
                } else {
                    SuspensionCommunityData suspensionCommunityData = GsonUtil.parseObject(response, SuspensionCommunityData.class);
                    if (suspensionCommunityData == null) {
                        binding.llYsg.setVisibility(View.GONE);
                    } else {
                        // The floating picture is shown only when a non-empty picture is returned.
                        // A null parse or empty body keeps it hidden.
                        if (TextUtils.isEmpty(suspensionCommunityData.getPicture())) {
                            binding.llYsg.setVisibility(View.GONE);
                        } else {
                            ImageUtil.intoImageView(getContext(), suspensionCommunityData.getPicture(), binding.ivYsg);
                            binding.ivYsgClose.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    binding.llYsg.setVisibility(View.GONE);
                                }
                            });
                            binding.ivYsg.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    MmtUtil.startSuspensionActivity(getContext(), suspensionCommunityData, "首页");
                                }
                            });
                            binding.llYsg.setVisibility(View.VISIBLE);
                        }
                    }
                }

            }

        });

    }

    private void getSearchList() {
        binding.tvHint.setTextColor(R.color.common_default_text_color);
        OkHttpManager.getInstance().postAsyn(SuffixUtil.searchList, null, new ResultBack() {
            @Override
            public void onFailure(Exception e) {
                List<String> list = new ArrayList<>();
                list.add("搜苗木、求购、资材");
                binding.tvHint.setList(list);
                // The scroll starts only when the hint is on screen. onResume starts it otherwise.
                if (binding.tvHint.isShown()) {
                    binding.tvHint.startScroll();
                }
            }

            @Override
            public void onErrorMessage(String code, String message) {
                List<String> list = new ArrayList<>();
                list.add("搜苗木、求购、资材");
                binding.tvHint.setList(list);
                if (binding.tvHint.isShown()) {
                    binding.tvHint.startScroll();
                }
            }

            @Override
            public void onResponse(String response, String message) {
                if (TextUtils.isEmpty(response)) {
                    List<String> list = new ArrayList<>();
                    list.add("搜苗木、求购、资材");
                    binding.tvHint.setList(list);
                    if (binding.tvHint.isShown()) {
                        binding.tvHint.startScroll();
                    }
                } else {
                    // The response is split as plain text instead of being parsed as JSON. For
                    // example, ["a","b"] gives a and b. A hint containing a comma becomes two
                    // entries, and empty pieces are dropped.
                    String[] split = response.replace("[", "").replace("]", "").replaceAll("\"", "").split(",");
                    List<String> list = new ArrayList<>();
                    for (int i = 0; i < split.length; i++) {
                        if (!TextUtils.isEmpty(split[i])) {
                            list.add(split[i]);
                        }

                    }
                    binding.tvHint.setList(list);
                    if (binding.tvHint.isShown()) {
                        binding.tvHint.startScroll();
                    }
                }
            }
        });
    }

    private void getGuidePubSupply() {
        if (!MmtUtil.isLogin()) {
            return;
        }
        OkHttpManager.getInstance().postAsyn(SuffixUtil.guidePubSupply, null, new ResultBack() {
            @Override
            public void onFailure(Exception e) {
                binding.rlRedpacket.setVisibility(View.GONE);
            }

            @Override
            public void onErrorMessage(String code, String message) {
                binding.rlRedpacket.setVisibility(View.GONE);
            }

            @Override
            public void onResponse(String response, String message) {
                // Only a body of exactly "1" shows the red packet bar and stores the flag.
                // Anything else hides the bar.
                if (TextUtils.isEmpty(response)) {
                    binding.rlRedpacket.setVisibility(View.GONE);
                } else if (response.equals("1")) {
                    PreferencesManager.getInstance().setRedpacketSupply("1");
                    binding.rlRedpacket.setVisibility(View.VISIBLE);
                    binding.ivRedpacketClose.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            binding.rlRedpacket.setVisibility(View.GONE);
                        }
                    });
                    binding.tvRedpacketGo.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            MmtUtil.releaseAuthV2(getActivity());
                        }
                    });
                } else {
                    binding.rlRedpacket.setVisibility(View.GONE);
                }
            }
        });
    }
}
