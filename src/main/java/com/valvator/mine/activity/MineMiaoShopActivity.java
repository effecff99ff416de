/*
 * Shows one user's shop page. A header view and a single ListView sit below an optional muted,
 * looping trailer, and the list's adapter is swapped among five tabs: supply 0, buy 1, dynamics 2,
 * benefits 3 and clearance 4. onCreate reads the intent, builds the header and footer and wires
 * listeners, then getData(true) loads the shop details and sets the tab counts; on that first
 * load, initHeadSupplyOrBuy fetches the opening tab's page. Each tab keeps its own list and page
 * index. The fields position, isOnclick and currentScrollY carry a tab click across the async
 * fetch until initListViewPostion restores the scroll.
 */
package com.valvator.mine.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.graphics.SurfaceTexture;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;

import com.aliyun.player.AliPlayer;
import com.aliyun.player.AliPlayerFactory;
import com.aliyun.player.IPlayer;
import com.aliyun.player.bean.ErrorCode;
import com.aliyun.player.bean.ErrorInfo;
import com.aliyun.player.nativeclass.CacheConfig;
import com.aliyun.player.source.UrlSource;
import com.aliyun.player.source.VidSts;
import com.valvator.commonlibrary.BaseActivity;
import com.valvator.commonlibrary.data.CommunityDynamicData;
import com.valvator.commonlibrary.data.HomeBuyData;
import com.valvator.commonlibrary.data.MiaoShopSupplyData;
import com.valvator.commonlibrary.data.MiaoshopDynamicData;
import com.valvator.commonlibrary.data.SKSkeyData;
import com.valvator.commonlibrary.data.SharePictureShopData;
import com.valvator.commonlibrary.data.UserStoreData;
import com.valvator.commonlibrary.data.ViewUserProductsData;
import com.valvator.commonlibrary.dialog.CommonWaitingDialog;
import com.valvator.commonlibrary.event.BaseEvent;
import com.valvator.commonlibrary.event.UserInfoEvent;
import com.valvator.commonlibrary.net.OkHttpManager;
import com.valvator.commonlibrary.net.ResultBack;
import com.valvator.commonlibrary.storage.PreferencesManager;
import com.valvator.commonlibrary.utils.ARouterUtil;
import com.valvator.commonlibrary.utils.CallPhoneConfig;
import com.valvator.commonlibrary.utils.CommonUtil;
import com.valvator.commonlibrary.utils.Constants;
import com.valvator.commonlibrary.utils.ContextUtils;
import com.valvator.commonlibrary.utils.GsonUtil;
import com.valvator.commonlibrary.utils.ImageUtil;
import com.valvator.commonlibrary.utils.MessageUtil;
import com.valvator.commonlibrary.utils.MmtShareManager;
import com.valvator.commonlibrary.utils.MmtUtil;
import com.valvator.commonlibrary.utils.OnMultiClickListener;
import com.valvator.commonlibrary.utils.SuffixUtil;
import com.valvator.commonlibrary.utils.SystemUtil;
import com.valvator.commonlibrary.view.CommonEmptyView;
import com.valvator.mine.R;
import com.valvator.mine.adapter.MineMiaoShopIntroduceAdapter;
import com.valvator.mine.adapter.MineShopBuyAdapter;
import com.valvator.mine.adapter.MineShopDynamicAdapter;
import com.valvator.mine.adapter.MineShopNoDataAdapter;
import com.valvator.mine.adapter.MineShopSupplyAdapter;
import com.valvator.mine.databinding.MineActivityMiaoShopBinding;
import com.valvator.mine.dialog.MineShopFollowDialog;
import com.valvator.mine.view.MineUserShopHeadView;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;

/**
 * 苗店activity
 */
@Route(path = "/Mine/MineMiaoShopActivity")
public class MineMiaoShopActivity extends BaseActivity {

    /**
     * Data-binding object for mine_activity_miao_shop. It is assigned first thing in onCreate, and
     * every other method reads views through it, so nothing may touch it before setContentView
     * runs.
     */
    private MineActivityMiaoShopBinding binding;
    /**
     * Set to true in initView only when the logged-in userId equals shopUserId. It hides the
     * follow and phone controls and is passed into the buy, introduce and no-data adapters so they
     * can render the owner's variant.
     */
    private boolean isMySelf = false;

    private String userId;//用户id
    private String shopUserId;//苗店id
    /**
     * Page numbers per tab, all starting at 1. Load-more increments the one matching position, and
     * every failure or error callback decrements it again without going below 1. A tab switch that
     * trims a cached list back to its first page also resets its index to 1.
     */
    private int dynamicIndex = 1;
    private int supplyIndex = 1;
    private int clearIndex = 1;
    private int buyIndex = 1;
    /**
     * Only the dynamics request sends this size of 10. Supply and clearance requests hard-code 20
     * and the buy request sends no size at all, which is why the trim limits differ per tab.
     */
    private int pageSize = 10;

    /**
     * Shown in initView and again before any first-page fetch triggered by a tab click; each
     * fetcher's page-1 response or failure path dismisses it if it is still showing.
     */
    private CommonWaitingDialog mWaitingDialog;
    private MineShopDynamicAdapter commonDynamicAdapter;

    private List<CommunityDynamicData> dynamicList = new ArrayList<>();
    private MineShopSupplyAdapter supplyAdapter;
    private MineShopSupplyAdapter clearAdapter;
    private MineShopBuyAdapter buyAdapter;
    /**
     * Values 0 to 4 select supply, buy, dynamics, benefits and clearance; load-more, setItem,
     * initBottomView and initListViewPostion all branch on this single field.
     */
    private int position = 0;//默认在苗源
    private String productName = "";//苗源的标签名称
    private String clearName = "";//出清的标签名称
    private List<ViewUserProductsData> supplyList = new ArrayList<>();//获取苗源list
    private List<ViewUserProductsData> clearList = new ArrayList<>();//获取出清list
    private List<HomeBuyData> buyList = new ArrayList<>();//获取求购数据
    /**
     * Both first-time flags gate the header's tag labels: the label list from the first successful
     * supply or clearance response is pushed into the header once and never refreshed afterwards.
     */
    private boolean isFirst = true;//是否是第一次获取苗源数据
    private boolean isClearFirst = true;//是否是第一次获取出清数据
    /**
     * While true, onScroll returns early, so the programmatic scroll after a tab switch does not
     * toggle the header or the sticky tab bar. It is cleared by initListViewPostion or by a fetch
     * failure.
     */
    private boolean isOnclick = false;//是否点击了
    //苗店数据
    private UserStoreData miaoDianData;
    private SharePictureShopData sharePictureShopData;//分享的数据
    /**
     * 75dp converted to pixels in initData; used as the fixed top offset both in the sticky-bar
     * threshold of onScroll and in the selection offset of initListViewPostion.
     */
    private int top;
    /**
     * Computed in initView from the status bar height and handed to the header view's setData, so
     * it must be set before the details response arrives.
     */
    private int topHead;//顶部系统栏高度 加头部
    //刷新加载界面
    private RefreshLayout refreshLayout;
    /**
     * Read only when the sticky bar is hidden, where initListViewPostion negates it to put the
     * header back at the same offset after the adapter swap.
     */
    private int currentScrollY;//点击tag滚动到那个位置
    private MineUserShopHeadView mineUserShopHeadView;
    /**
     * Becomes true once a pull has opened the video screen, so the rest of that gesture neither
     * reopens it nor keeps stretching the video; ACTION_UP resets it.
     */
    private boolean isto = false;
    /**
     * Raw screen Y captured on the first MOVE of a pull at the list top; 0 means no start point
     * yet, and the touch handler resets it whenever the header is not flush at the top.
     */
    private int startDownY = 0;
    //视频播放
    private AliPlayer aliyunVodPlayer;
    /**
     * Resting height of the video box (170dp in pixels). During a pull endVideoY grows beyond it,
     * and animTopView restores the box to this value.
     */
    private int videoY;//恢复的高度
    /**
     * Trailer reference from the shop details. A value containing http is played as a URL source;
     * any other value is treated as a vid and played with the STS credentials stored in
     * preferences.
     */
    private String longVideoId;
    private int endVideoY;//当前的高度
    /**
     * The first onResume follows onCreate before any player exists, so this flag skips it once;
     * every later resume restarts playback when a trailer is set.
     */
    private boolean isOnCreate = true;
    /**
     * Read from the intent in initData. When true, each successful details load schedules
     * performDropDownAnimation, which opens the full video screen after 500 ms.
     */
    private boolean isMemberStyle = false;

    /**
     * 跳转到该界面
     *
     * @param context   上下文
     * @param shopUserId 苗店id
     */
    public static void show(Context context, String shopUserId) {
        // A null or empty id shows a toast and starts nothing, so launches through these helpers
        // always carry a shop id.
        if (TextUtils.isEmpty(shopUserId)) {
            MessageUtil.showToast("该用户未开通苗店");
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("shopUserId", shopUserId);
        // The extras are read back in initData under the same keys; missing extras fall back to
        // position 0 and isMemberStyle false.
        MmtUtil.startActivity(context, MineMiaoShopActivity.class, bundle);
    }

    /**
     * 跳转到该界面
     *
     * @param context   上下文
     * @param shopUserId 苗店id
     */
    public static void show(Context context, String shopUserId, boolean isMemberStyle) {
        if (TextUtils.isEmpty(shopUserId)) {
            MessageUtil.showToast("该用户未开通苗店");
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("shopUserId", shopUserId);
        // Only this overload sets isMemberStyle, which makes getData open the trailer screen
        // automatically after the details load.
        bundle.putBoolean("isMemberStyle", isMemberStyle);
        MmtUtil.startActivity(context, MineMiaoShopActivity.class, bundle);
    }

    /**
     * 跳转到该界面
     *
     * @param context   上下文
     * @param shopUserId 苗店id
     * @param position   跳转到那个item
     */
    public static void show(Context context, String shopUserId, int position) {
        if (TextUtils.isEmpty(shopUserId)) {
            MessageUtil.showToast("该用户未开通苗店");
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("shopUserId", shopUserId);
        // Initial tab, 0 to 4 as used by the position field. Only 0 and 1 lead to a first-page
        // request in initHeadSupplyOrBuy, and getData may override it when the shop has no
        // products.
        bundle.putInt("position", position);
        MmtUtil.startActivity(context, MineMiaoShopActivity.class, bundle);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.mine_activity_miao_shop);
        //保持常亮的状态
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // Unregistered in releaseAll, which runs from both back arrows, from onBackPressed and
        // from onDestroy.
        EventBus.getDefault().register(this);
        // The order is required: initData fills the ids and pixel sizes initView uses, initView
        // creates mineUserShopHeadView that addListeners registers on, and getData needs both the
        // header and the waiting dialog.
        initData();
        initView();
        addListeners();
        getData(true);
    }

    /**
     * Inner spacer of the list footer. initBottomView sets its height from the active tab's item
     * count or hides it.
     */
    private View footerView;

    private void initData() {
        userId = PreferencesManager.getInstance().getUserId();
        shopUserId = getIntent().getStringExtra("shopUserId");
        // A missing extra gives 0, the supply tab.
        position = getIntent().getIntExtra("position", 0);
        isMemberStyle=getIntent().getBooleanExtra("isMemberStyle",false);
        // Optional preset supply tag. Null becomes empty so getSupplyData always sends a string
        // and the header-label check can rely on isEmpty.
        productName = getIntent().getStringExtra("productName");
        if (productName == null) {
            productName = "";
        }
        videoY = CommonUtil.dpTopx(this, 170);
        // Start unstretched: animTopView compares the two values and only animates after
        // setTopView has changed endVideoY.
        endVideoY = videoY;
        top = CommonUtil.dpTopx(this, 75);
        // Created once and reused for every share; the store data and the first supply page are
        // attached to it before the share dialog opens.
        sharePictureShopData = new SharePictureShopData();
    }

    private void initView() {
        int topHeight = CommonUtil.getStatusBarHeight(this);
        int height = topHeight - CommonUtil.dpTopx(this, 5);
        // The status bar height minus 5dp decides the top layout. Only when that value exceeds
        // 30dp are both top bars padded by it and topHead set to it plus 45dp; otherwise topHead
        // is a flat 75dp. For example, a 40dp status bar gives 35dp of padding and a topHead of
        // 80dp.
        if (height > CommonUtil.dpTopx(this, 30)) {
            binding.rlTop.setPadding(0, height, 0, 0);
            binding.llHeaderParent.setPadding(0, height, 0, 0);
            topHead = height + CommonUtil.dpTopx(this, 45);
        } else {
            topHead = CommonUtil.dpTopx(this, 75);
        }
        //修改listVIew,放到initview初始化
        View view = LayoutInflater.from(this).inflate(R.layout.mine_footer_layout_view, null);
        //重新赋予footerview,是为了点击tab，根据情况进行高度修改
        footerView = view.findViewById(R.id.vw_bo);
        // The footer is added before any adapter is set; ListView on older platform versions
        // rejects footers added after setAdapter.
        binding.lvInfo.addFooterView(view);
        binding.llFengx.setVisibility(View.VISIBLE);
        // For the owner's own shop, the phone, message and follow controls are hidden, and the
        // edit button opens the editor with request code 520, whose OK result reloads the details
        // in onActivityResult.
        if (userId.equals(shopUserId)) {
            isMySelf = true;
            binding.llLylPhone.setVisibility(View.GONE);
            binding.tvAttention.setVisibility(View.GONE);
            binding.tvUnattention.setVisibility(View.GONE);
            binding.llEdit.setOnClickListener(new OnMultiClickListener() {
                @Override
                public void onMultiClick(View v) {
                    //跳转苗店信息编辑界面
                    MineMiaoShopEditorActivity.show(MineMiaoShopActivity.this, false, 520);
                }
            });
            //显示分享提示
            MmtShareManager.getInstance().showShareRemindDialog(this,1);
        } else {
            binding.llLylPhone.setVisibility(View.VISIBLE);
            binding.llEdit.setVisibility(View.GONE);
        }
        mWaitingDialog = new CommonWaitingDialog(this);
        // Shown before the details request; getData's failure callbacks, the reload branch or the
        // first page fetch dismiss it.
        mWaitingDialog.show();
        // The header is bound to the shop id and added as list position 0, which is why the scroll
        // and touch code treats first visible position 0 as the header.
        mineUserShopHeadView = new MineUserShopHeadView(this, shopUserId);
        binding.lvInfo.addHeaderView(mineUserShopHeadView);
    }

    /**
     * Called only from getData's success branch, after miaoDianData has been assigned, so the end
     * callback can read the trailer from it.
     */
    private void performDropDownAnimation() {
        // 创建一个位移为0的动画，仅用于延时
        ObjectAnimator translationYAnimator = ObjectAnimator.ofFloat(getWindow().getDecorView(), "translationY", 0f, 0f);
        translationYAnimator.setDuration(500); // 设置动画持续时间为0.5秒

        // 使用AccelerateDecelerateInterpolator实现先加速后减速的效果
        translationYAnimator.setInterpolator(new AccelerateDecelerateInterpolator());

        // 监听动画结果
        translationYAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // 动画结束时打开长视频播放界面
                MineShopVideoActivity.show(MineMiaoShopActivity.this,miaoDianData.getTrailer(), "");
            }
        });

        // 启动动画
        translationYAnimator.start();
    }

    private void addListeners() {
        // Kept in a field because every fetcher finishes refresh and load-more on it; it is set
        // here, before getData can deliver any response.
        refreshLayout = binding.refreshLayout;
        //执行刷新操作
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout layout) {
                // Pull-to-refresh is disabled just below, so this handler only closes the
                // indicator if it is ever triggered.
                layout.finishRefresh();
            }
        });
        //不需要刷新
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout layout) {
                // Load-more bumps the page of the active tab before fetching; the fetchers roll it
                // back on failure. Benefits (3) has nothing to page, so the last branch only
                // closes the indicators.
                if (position == 0) {
                    supplyIndex++;
                    getSupplyData();
                } else if (position == 1) {
                    buyIndex++;
                    getBuyData();
                } else if (position == 2) {
                    dynamicIndex++;
                    getDynamicData();
                } else if (position == 4) {
                    clearIndex++;
                    getClearData();
                } else {
                    if (refreshLayout.isRefreshing()) {
                        refreshLayout.finishRefresh(1000);
                    }
                    if (refreshLayout.isLoading()) {
                        refreshLayout.finishLoadMore();
                    }
                }
            }
        });
        //分享
        binding.llFengx.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // Sharing needs the loaded store data, so taps before the details response do
                // nothing.
                if (miaoDianData == null) {
                    return;
                }
                String title;
                // The title differs for the owner and for visitors. Type 6 and the title are
                // passed through to the share manager, together with the picture data carrying the
                // current store data.
                if (userId.equals(shopUserId)) {
                    title = "我的苗店右上角";
                } else {
                    title = "他人的苗店";
                }
                sharePictureShopData.setUserStoreData(miaoDianData);
                MmtShareManager.getInstance().showSharePictureDialog(MineMiaoShopActivity.this, shopUserId, 6, title, sharePictureShopData);
            }
        });

        //返回
        binding.ivJiantou.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // releaseAll stops the player and drops the bus registration before finish;
                // onDestroy later calls it again, and the player null check keeps that second pass
                // harmless for playback.
                releaseAll();
                finish();
            }
        });
        //返回
        binding.ivFanhui.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                releaseAll();
                finish();
            }
        });
        binding.ellNoData.setTipsClickListener(new CommonEmptyView.TipsOnClickListener() {
            @Override
            public void OnClick() {
                // Retry reloads with isFirst true, so the opening tab's first page is fetched
                // again after the details arrive.
                getData(true);
            }
        });
        //打电话
        binding.llPhone.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                if (!MmtUtil.isLogin(MineMiaoShopActivity.this)) {
                    return;
                }
                // After the login check, calling one's own shop is refused by comparing the stored
                // user id with the shop id.
                if (shopUserId.equals(PreferencesManager.getInstance().getUserId())) {
                    MessageUtil.showToast("不能给自己打电话");
                    return;
                }
                new CallPhoneConfig.Builder().setActivity(MineMiaoShopActivity.this)
                        .setView(binding.llPhone)
                        .setAnswerUserId(shopUserId)
                        .setPageType("苗店")
                        .setReason("苗店")
                        .setType(0)
                        .build().callPhone();
            }
        });
        //留言
        binding.llLyl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!MmtUtil.isLogin(MineMiaoShopActivity.this)) {
                    return;
                }
                // Messaging requires a bound phone; without one the user is sent to the bind
                // screen and no chat opens.
                if (!MmtUtil.isBindPhone()) {
                    //跳转
                    MmtUtil.toBindPhone(MineMiaoShopActivity.this);
                    return;
                }
                ARouterUtil.showChatConversationActivity(shopUserId, "4", null);
            }
        });
        //关注
        binding.tvAttention.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!MmtUtil.isLogin(MineMiaoShopActivity.this)) {
                    return;
                }
                if (PreferencesManager.getInstance().getUserId().equals(shopUserId)) {
                    MessageUtil.showToast("不能关注自己");
                    return;
                }
                // Following needs the loaded store data because the success handler writes
                // isFollow into miaoDianData.
                if (miaoDianData != null && !TextUtils.isEmpty(shopUserId)) {
                    dealAttation(true);
                }
            }
        });
        //取消关注
        binding.tvUnattention.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!MmtUtil.isLogin(MineMiaoShopActivity.this)) {
                    return;
                }
                if (miaoDianData != null && !TextUtils.isEmpty(shopUserId)) {
                    // Unfollowing asks for confirmation first; only the dialog's confirm callback
                    // calls dealAttation(false).
                    MineShopFollowDialog followDialog = new MineShopFollowDialog(MineMiaoShopActivity.this, miaoDianData.getRealName());
                    followDialog.setOnItemListener(new MineShopFollowDialog.OnItemListener() {
                        @Override
                        public void onComfirm() {
                            dealAttation(false);
                        }
                    });
                    followDialog.show();
                }
            }
        });

        // Setting a click listener makes the bar clickable, so taps on it are consumed by the bar
        // instead of falling through to views beneath.
        binding.rlTop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });
        binding.llHeaderParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });
        //listView滚动监听
        binding.lvInfo.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // A pending tab or tag click owns the scroll position until initListViewPostion
                // clears the flag, so visibility changes are skipped meanwhile.
                if (isOnclick) {
                    return;
                }

                int firstVisiblePosition = binding.lvInfo.getFirstVisiblePosition();
                //当第一项出现在顶部时才计算（第一项指的是添加头布局后的listview）
                if (firstVisiblePosition == 0) {
                    View firstView = binding.lvInfo.getChildAt(0);
                    if (firstView != null) {
                        // The header is position 0. scrollY is how far its top has moved above the
                        // list edge, for example a top of -350 gives 350.
                        int scrollY = -firstView.getTop();
                        // After 20 px of scroll the compact top bar appears. The sticky tab bar
                        // appears once scrollY passes the header height minus the header's own
                        // tab-bar offset and top: for a 1200 px header, a selectY of 300 and a top
                        // of 225, the threshold is 675 px.
                        if (scrollY >= 20) {//顶部头布局消失
                            if (!binding.llHeaderParent.isShown()) {
                                binding.llHeaderParent.setVisibility(View.VISIBLE);
                            }
                            int showAttation = firstView.getHeight();
                            if (mineUserShopHeadView != null) {
                                showAttation = showAttation - mineUserShopHeadView.getSelectY() - top;
                            }
                            //滑过头部的选择栏时显示顶部的选择栏
                            if (scrollY >= showAttation) {
                                if (!binding.llSelect.isShown()) {
                                    binding.llSelect.setVisibility(View.VISIBLE);
                                    binding.vwTopBg.setVisibility(View.VISIBLE);
                                }
                            } else {
                                if (binding.llSelect.isShown()) {
                                    binding.llSelect.setVisibility(View.GONE);
                                    binding.vwTopBg.setVisibility(View.GONE);
                                }
                            }
                        } else {
                            if (binding.llHeaderParent.isShown()) {
                                binding.llHeaderParent.setVisibility(View.GONE);
                            }
                            if (binding.llSelect.isShown()) {
                                binding.llSelect.setVisibility(View.GONE);
                                binding.vwTopBg.setVisibility(View.GONE);
                            }
                        }
                    }
                    // The back-to-top button is hidden whenever any part of the header is on
                    // screen.
                    if (binding.ivBackTop.isShown()) {
                        binding.ivBackTop.setVisibility(View.GONE);
                    }
                } else {
                    // With a data row at the top, the header is fully scrolled away, so the sticky
                    // bar is forced on. Back-to-top appears only once the first visible position
                    // exceeds 9, counting the header as 0.
                    if (!binding.llSelect.isShown()) {
                        binding.llSelect.setVisibility(View.VISIBLE);
                        binding.vwTopBg.setVisibility(View.VISIBLE);
                    }
                    if (firstVisiblePosition > 9) {
                        if (!binding.ivBackTop.isShown()) {
                            binding.ivBackTop.setVisibility(View.VISIBLE);
                        }
                    }
                }
            }


        });

        //苗源
        binding.rlSupplly.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The sticky-bar tab buttons mirror the header's onItem: update position and tab
                // styling, flag isOnclick, then either rebuild from the cached list or fetch page
                // 1.
                position = 0;
                setItem();
                isOnclick = true;
                if (mineUserShopHeadView != null) {
                    mineUserShopHeadView.setProductsLable(true);
                    mineUserShopHeadView.setClearLable(false);
                    mineUserShopHeadView.setItem(0);
                }
                // A cached list longer than one page is cut to its first 20 items and the page
                // reset to 1, so the next load-more asks for page 2 of 20-item pages and appends
                // rows 21 to 40 again.
                if (supplyList.size() > 0) {
                    if(supplyList.size()>20) {
                        supplyIndex=1;
                        supplyList = supplyList.subList(0, 20);
                    }
                    // A fresh adapter is built over the possibly trimmed list. The clear helpers
                    // then null the other tabs' adapters and trim their lists, so those tabs
                    // rebuild on their next visit.
                    supplyAdapter = new MineShopSupplyAdapter(MineMiaoShopActivity.this, supplyList);
                    binding.lvInfo.setAdapter(supplyAdapter);
                    clearClearAdapter();
                    clearDynamicAdapter();
                    clearBuyAdapter();
                    // Resizes the footer for the new tab and, because isOnclick is set, restores
                    // the scroll so the tab bar stays where the user tapped it.
                    initListViewPostion();
                    refreshLayout.setEnableLoadMore(true);
                } else {
                    // With nothing cached, page 1 is loaded behind the waiting dialog; the
                    // response installs the adapter and restores the scroll.
                    supplyIndex = 1;
                    mWaitingDialog.show();
                    getSupplyData();
                }
            }
        });
        //出清
        binding.rlClearing.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearance shares the supply adapter class but has its own list, page and tag
                // name.
                position = 4;
                setItem();
                isOnclick = true;
                if (mineUserShopHeadView != null) {
                    mineUserShopHeadView.setProductsLable(false);
                    mineUserShopHeadView.setClearLable(true);
                    mineUserShopHeadView.setItem(4);
                }
                if (clearList.size() > 0) {
                    if(clearList.size()>20) {
                        clearIndex = 1;
                        clearList = clearList.subList(0, 20);
                    }
                    clearAdapter = new MineShopSupplyAdapter(MineMiaoShopActivity.this, clearList);
                    binding.lvInfo.setAdapter(clearAdapter);
                    clearSupplyAdapter();
                    clearDynamicAdapter();
                    clearBuyAdapter();
                    initListViewPostion();
                    refreshLayout.setEnableLoadMore(true);
                } else {
                    clearIndex = 1;
                    mWaitingDialog.show();
                    getClearData();
                }
            }
        });
        //搜索苗源
        binding.ivSearchSupply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The search screen is only opened once the shop details have loaded.
                if(miaoDianData!=null){
                    MineUserSupplySearchActivity.Companion.show(MineMiaoShopActivity.this,shopUserId);
                }
            }
        });
        //购买
        binding.rlBuy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                position = 1;
                setItem();
                isOnclick = true;
                if (mineUserShopHeadView != null) {
                    mineUserShopHeadView.setItem(1);
                    mineUserShopHeadView.setProductsLable(false);
                    mineUserShopHeadView.setClearLable(false);
                }
                if (buyList.size() > 0) {
                    if(buyList.size()>20){
                        buyIndex=1;
                        buyList=buyList.subList(0,20);
                    }
                    buyAdapter = new MineShopBuyAdapter(MineMiaoShopActivity.this, buyList, "苗店");
                    // The buy adapter must know whether the viewer owns the shop before it is
                    // attached.
                    buyAdapter.setMeSelf(isMySelf);
                    binding.lvInfo.setAdapter(buyAdapter);
                    clearDynamicAdapter();
                    clearSupplyAdapter();
                    clearClearAdapter();
                    initListViewPostion();
                    refreshLayout.setEnableLoadMore(true);
                    // initBottomView already ran inside initListViewPostion; calling it again
                    // recomputes the footer for the buy list.
                    initBottomView();
                } else {
                    buyIndex = 1;
                    mWaitingDialog.show();
                    getBuyData();
                }
            }
        });
        //动态
        binding.rlDynamic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                position = 2;
                setItem();
                isOnclick = true;
                if (mineUserShopHeadView != null) {
                    mineUserShopHeadView.setItem(2);
                    mineUserShopHeadView.setProductsLable(false);
                    mineUserShopHeadView.setClearLable(false);
                }
                if (dynamicList.size() > 0) {
                    // Dynamics pages hold 10 items, so the cached list is trimmed to 10 rather
                    // than 20.
                    if(dynamicList.size()>10){
                        dynamicIndex=1;
                        dynamicList=dynamicList.subList(0,10);
                    }
                    commonDynamicAdapter = new MineShopDynamicAdapter(MineMiaoShopActivity.this, dynamicList);
                    binding.lvInfo.setAdapter(commonDynamicAdapter);
                    clearBuyAdapter();
                    clearSupplyAdapter();
                    clearClearAdapter();
                    initListViewPostion();
                    refreshLayout.setEnableLoadMore(true);
                } else {
                    dynamicIndex = 1;
                    mWaitingDialog.show();
                    getDynamicData();
                }
            }
        });
        //权益
        binding.rlPower.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Benefits are built from the loaded store data alone, with no request and no
                // paging; before the details load, only the tab styling changes.
                position = 3;
                setItem();
                isOnclick = true;
                if (mineUserShopHeadView != null) {
                    mineUserShopHeadView.setItem(3);
                    mineUserShopHeadView.setProductsLable(false);
                    mineUserShopHeadView.setClearLable(false);
                }
                if (miaoDianData != null) {
                    MineMiaoShopIntroduceAdapter adapter = new MineMiaoShopIntroduceAdapter(MineMiaoShopActivity.this, miaoDianData, isMySelf);
                    binding.lvInfo.setAdapter(adapter);
                    clearBuyAdapter();
                    clearSupplyAdapter();
                    clearClearAdapter();
                    clearDynamicAdapter();
                    initListViewPostion();
                    // Nothing to page on this tab, so load-more is turned off until another tab
                    // re-enables it.
                    refreshLayout.setEnableLoadMore(false);
                }
            }
        });
        //返回顶部
        binding.ivBackTop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Selecting position 0 jumps to the header, which in turn makes onScroll hide this
                // button.
                binding.lvInfo.setSelection(0);
            }
        });

        //头部的tag
        mineUserShopHeadView.setOnItemListeners(new MineUserShopHeadView.OnItemListeners() {
            @Override
            public void onShare() {
                // Same share path as the top-bar share button, triggered from inside the header.
                if (miaoDianData == null) {
                    return;
                }
                String title;
                if (userId.equals(shopUserId)) {
                    title = "我的苗店右上角";
                } else {
                    title = "他人的苗店";
                }
                sharePictureShopData.setUserStoreData(miaoDianData);
                MmtShareManager.getInstance().showSharePictureDialog(MineMiaoShopActivity.this, shopUserId, 6, title, sharePictureShopData);
            }

            @Override
            public void onItem(int position) {
                // The parameter shadows the field, hence the qualified assignment.
                MineMiaoShopActivity.this.position = position;
                //记录点击高度
                currentScrollY = getScrollY();
                isOnclick = true;
                if (position == 0) {
                    mineUserShopHeadView.setProductsLable(true);
                    mineUserShopHeadView.setClearLable(false);
                    if (supplyList.size() > 0) {
                        if(supplyList.size()>20) {
                            supplyIndex=1;
                            supplyList = supplyList.subList(0, 20);
                        }
                        supplyAdapter = new MineShopSupplyAdapter(MineMiaoShopActivity.this, supplyList);
                        binding.lvInfo.setAdapter(supplyAdapter);
                        clearDynamicAdapter();
                        clearClearAdapter();
                        clearBuyAdapter();
                        initListViewPostion();
                        refreshLayout.setEnableLoadMore(true);
                    } else {
                        supplyIndex = 1;
                        mWaitingDialog.show();
                        getSupplyData();
                    }
                } else if (position == 1) {
                    // The label states are reset here only when a cached list is used; otherwise
                    // getBuyData's page-1 response resets them.
                    if (buyList.size() > 0) {
                        mineUserShopHeadView.setProductsLable(false);
                        mineUserShopHeadView.setClearLable(false);
                        if(buyList.size()>20) {
                            buyIndex=1;
                            buyList = buyList.subList(0, 20);
                        }
                        buyAdapter = new MineShopBuyAdapter(MineMiaoShopActivity.this, buyList, "苗店");
                        buyAdapter.setMeSelf(isMySelf);
                        binding.lvInfo.setAdapter(buyAdapter);
                        clearDynamicAdapter();
                        clearSupplyAdapter();
                        clearClearAdapter();
                        initListViewPostion();
                        refreshLayout.setEnableLoadMore(true);
                    } else {
                        buyIndex = 1;
                        mWaitingDialog.show();
                        getBuyData();
                    }
                } else if (position == 2) {
                    if (dynamicList.size() > 0) {
                        mineUserShopHeadView.setProductsLable(false);
                        mineUserShopHeadView.setClearLable(false);
                        if(dynamicList.size()>10) {
                            dynamicIndex=1;
                            dynamicList = dynamicList.subList(0, 10);
                        }
                        commonDynamicAdapter = new MineShopDynamicAdapter(MineMiaoShopActivity.this, dynamicList);
                        binding.lvInfo.setAdapter(commonDynamicAdapter);
                        clearBuyAdapter();
                        clearSupplyAdapter();
                        clearClearAdapter();
                        initListViewPostion();
                        refreshLayout.setEnableLoadMore(true);
                    } else {
                        dynamicIndex = 1;
                        mWaitingDialog.show();
                        getDynamicData();
                    }
                } else if (position == 3) {
                    if (miaoDianData != null) {
                        MineMiaoShopIntroduceAdapter adapter = new MineMiaoShopIntroduceAdapter(MineMiaoShopActivity.this, miaoDianData, isMySelf);
                        mineUserShopHeadView.setProductsLable(false);
                        mineUserShopHeadView.setClearLable(false);
                        binding.lvInfo.setAdapter(adapter);
                        clearBuyAdapter();
                        clearSupplyAdapter();
                        clearClearAdapter();
                        clearDynamicAdapter();
                        initListViewPostion();
                        refreshLayout.setEnableLoadMore(false);
                    }
                } else if (position == 4) {
                    if (clearList.size() > 0) {
                        mineUserShopHeadView.setProductsLable(false);
                        mineUserShopHeadView.setClearLable(true);
                        if(clearList.size()>20) {
                            clearIndex=1;
                            clearList = clearList.subList(0, 20);
                        }
                        clearAdapter = new MineShopSupplyAdapter(MineMiaoShopActivity.this, clearList);
                        binding.lvInfo.setAdapter(clearAdapter);
                        clearSupplyAdapter();
                        clearDynamicAdapter();
                        clearBuyAdapter();
                        initListViewPostion();
                        refreshLayout.setEnableLoadMore(true);
                    } else {
                        clearIndex = 1;
                        mWaitingDialog.show();
                        getClearData();
                    }
                }
                // Styling follows the new position immediately, even when the data for it is still
                // being fetched.
                setItem();
            }


            @Override
            public void onTag(String tag) {
                // A supply tag refilters from page 1; only the supply request sends productName,
                // and bindData on page 1 replaces the list contents.
                productName = tag;
                supplyIndex = 1;
                isOnclick = true;
                //记录点击高度
                currentScrollY = getScrollY();
                getSupplyData();
            }

            @Override
            public void onClearTag(String clear) {
                // The clearance tag works the same way through clearName and getClearData's page-1
                // path.
                clearName = clear;
                clearIndex = 1;
                //记录点击高度
                currentScrollY = getScrollY();
                isOnclick = true;
                getClearData();
            }

            @Override
            public void onAttion(boolean isFocus) {
                // The header's own follow toggle is mirrored onto the top-bar buttons and into
                // miaoDianData, so both follow controls agree.
                if (isFocus) {
                    binding.tvAttention.setVisibility(View.GONE);
                    binding.tvUnattention.setVisibility(View.VISIBLE);
                    miaoDianData.setIsFollow("1");
                } else {
                    miaoDianData.setIsFollow("0");
                    binding.tvAttention.setVisibility(View.VISIBLE);
                    binding.tvUnattention.setVisibility(View.GONE);
                }
            }
        });
    }


    /**
     * 获取数据
     */
    private void getData(boolean isFirst) {
        // Without a shop id no request is made.
        if (TextUtils.isEmpty(shopUserId)) {
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("targetUserId", shopUserId);
        OkHttpManager.getInstance().postAsyn(SuffixUtil.storeDetails, map, new ResultBack() {
            @Override
            public void onFailure(Exception e) {
                // A network failure shows the error empty view over the refresh layout; its retry
                // tap calls getData(true).
                binding.ellNoData.doTipsView(CommonEmptyView.TYPE_ERROR, true, binding.refreshLayout);
                if (mWaitingDialog.isShowing()) {
                    mWaitingDialog.dismiss();
                }
            }

            @Override
            public void onErrorMessage(String errorCode, String errorMessage) {
                // A server error shows the no-data view together with the server's message.
                binding.ellNoData.doTipsView(CommonEmptyView.TYPE_NO_DATA, true, binding.refreshLayout);
                MessageUtil.showToast(errorMessage);
                if (mWaitingDialog.isShowing()) {
                    mWaitingDialog.dismiss();
                }
            }

            @Override
            public void onResponse(String response, String message) {
                // The empty view is hidden before parsing; a null parse shows the no-data view
                // again.
                binding.ellNoData.doTipsHide(binding.refreshLayout);
                miaoDianData = GsonUtil.parseObject(response, UserStoreData.class);
                if (miaoDianData == null) {
                    binding.ellNoData.doTipsView(CommonEmptyView.TYPE_NO_DATA, true, binding.refreshLayout);
                } else {
                    // Fills the avatar and the top-bar follow buttons before the header and tab
                    // counts are updated.
                    bindUserInfo();
                    longVideoId = miaoDianData.getTrailer();
                    //会员样式直接播放长视频
                    if(isMemberStyle){
                        performDropDownAnimation();
                    }

                    // Without a trailer, the video box is hidden and the top bar switches to dark
                    // icons and text on white.
                    if (TextUtils.isEmpty(longVideoId)) {
                        binding.rlVideo.setVisibility(View.GONE);
                        binding.tvRight.setTextColor(getResources().getColor(R.color.common_text_color));
                        binding.ivJiantou.setImageDrawable(getResources().getDrawable(R.mipmap.icon_top_head_back));
                        binding.rlTop.setBackgroundColor(getResources().getColor(R.color.common_white_color));
                        binding.ivWeixin.setImageDrawable(getResources().getDrawable(R.mipmap.icon_top_green_weixin));
                    } else {
                        // The player is created here on first use, before either setDataSource
                        // below; later loads stop and reuse it. Until then, aliyunVodPlayer is null.
                        if (aliyunVodPlayer == null) {
                            onListTouch();
                        } else {
                            aliyunVodPlayer.stop();
                        }
                        binding.rlVideo.setVisibility(View.VISIBLE);
                        binding.tvRight.setTextColor(getResources().getColor(R.color.common_white_color));
                        binding.ivJiantou.setImageDrawable(getResources().getDrawable(R.mipmap.icon_shop_back));
                        binding.ivWeixin.setImageDrawable(getResources().getDrawable(R.mipmap.icon_top_weixin));

                        // Same source choice as getSTSKey: a value containing http is a direct
                        // URL, anything else is a vid with stored credentials. prepare leads to
                        // onPrepared, which starts playback because auto-play is off.
                        if (longVideoId.contains("http")) {
                            UrlSource urlSource = new UrlSource();
                            urlSource.setUri(longVideoId);
                            aliyunVodPlayer.setDataSource(urlSource);
                        } else {
                            VidSts vidSts = new VidSts();
                            vidSts.setVid(longVideoId);
                            vidSts.setAccessKeyId(PreferencesManager.getInstance().getAccessKeyId());
                            vidSts.setAccessKeySecret(PreferencesManager.getInstance().getAccessKeySecret());
                            vidSts.setSecurityToken(PreferencesManager.getInstance().getSecurityToken());
                            aliyunVodPlayer.setDataSource(vidSts);
                        }
                        aliyunVodPlayer.prepare();
                    }

                    // The header receives the store data and topHead once per successful load.
                    mineUserShopHeadView.setData(miaoDianData, topHead);

                    if (isMySelf) {
                        binding.llEdit.setVisibility(View.VISIBLE);
                    }
                    // Counts arrive as strings. Empty becomes 0 and an unparsable value logs the
                    // exception and becomes 0. Values above 99 show as 99+, so 150 shows 99+ and
                    // 42 shows 42. This branch never hides the supply tab; that is decided below.
                    String productString = miaoDianData.getProductCount();
                    if (TextUtils.isEmpty(productString)) {
                        productString = "0";
                    }
                    int product;
                    try {
                        product = Integer.parseInt(productString);
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                        product = 0;
                    }
                    if (product > 0) {
                        if (product > 99) {
                            binding.tvSuppllyNum.setText("99+");
                        } else {
                            binding.tvSuppllyNum.setText("" + product);
                        }
                        binding.rlSupplly.setVisibility(View.VISIBLE);
                    }

                    String buyString = miaoDianData.getBuyCount();
                    if (TextUtils.isEmpty(buyString)) {
                        buyString = "0";
                    }
                    int buyCount;
                    try {
                        buyCount = Integer.parseInt(buyString);
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                        buyCount = 0;
                    }
                    // Unlike supply, the buy tab is hidden when its count is 0.
                    if (buyCount > 0) {
                        if (buyCount > 99) {
                            binding.tvBuyNum.setText("99+");
                        } else {
                            binding.tvBuyNum.setText("" + buyCount);
                        }
                        binding.rlBuy.setVisibility(View.VISIBLE);
                    } else {
                        binding.rlBuy.setVisibility(View.GONE);
                    }
                    //没有苗源时：求购也没有则仍显示苗源，否则切到求购
                    if (product == 0) {
                        if (buyCount == 0) {
                            binding.rlSupplly.setVisibility(View.VISIBLE);
                            binding.vwSuppllyLine.setVisibility(View.VISIBLE);
                            binding.ivSearchSupply.setVisibility(View.VISIBLE);
                            // A shop with no products and no buy posts still opens on supply,
                            // which shows the no-data adapter.
                            position = 0;
                        } else {
                            binding.rlSupplly.setVisibility(View.GONE);
                            binding.vwSuppllyLine.setVisibility(View.GONE);
                            binding.rlBuy.setVisibility(View.VISIBLE);
                            binding.vwBuyLine.setVisibility(View.VISIBLE);
                            binding.ivSearchSupply.setVisibility(View.GONE);
                            // This overrides any position from the intent: a shop with 0 products
                            // and 3 buy posts opens on buy (1). With products, the intent's
                            // position is kept.
                            position = 1;
                        }
                    }

                    // The dynamics tab count comes from the video count and follows the same
                    // parsing and 99+ rule.
                    String videoString = miaoDianData.getVideoCount();
                    if (TextUtils.isEmpty(videoString)) {
                        videoString = "0";
                    }
                    int videoCount;
                    try {
                        videoCount = Integer.parseInt(videoString);
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                        videoCount = 0;
                    }
                    if (videoCount > 0) {
                        if (videoCount > 99) {
                            binding.tvDynamicNum.setText("99+");
                        } else {
                            binding.tvDynamicNum.setText("" + videoCount);
                        }
                        binding.rlDynamic.setVisibility(View.VISIBLE);
                    } else {
                        binding.rlDynamic.setVisibility(View.GONE);
                    }

                    String clearString = miaoDianData.getClearCount();
                    if (TextUtils.isEmpty(clearString)) {
                        clearString = "0";
                    }
                    int clearCount;
                    try {
                        clearCount = Integer.parseInt(clearString);
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                        clearCount = 0;
                    }
                    if (clearCount > 0) {
                        if (clearCount > 99) {
                            binding.tvClearingNum.setText("99+");
                        } else {
                            binding.tvClearingNum.setText("" + clearCount);
                        }
                        binding.rlClearing.setVisibility(View.VISIBLE);
                    } else {
                        binding.rlClearing.setVisibility(View.GONE);
                    }
                }
                // This also runs when the parse returned null. The first load continues into
                // initHeadSupplyOrBuy, which fetches the opening tab. A reload after editing only
                // dismisses the dialog, leaving the tab pages untouched.
                if (isFirst) {
                    initHeadSupplyOrBuy();
                } else {
                    if (mWaitingDialog.isShowing()) {
                        mWaitingDialog.dismiss();
                    }
                }
            }
        });
    }

    /**
     * 如果再跳转苗店界面如果是苗源或者买的 请求上面标签
     */
    private void initHeadSupplyOrBuy() {
        // Only positions 0 and 1 start a request here. Position 0 keeps the default styling, while
        // position 1 first restyles the tabs and header labels, because the intent or getData may
        // have chosen it.
        if (position == 0) {
            getSupplyData();
        } else if (position == 1) {
            setItem();
            if (mineUserShopHeadView != null) {
                mineUserShopHeadView.setItem(1);
                mineUserShopHeadView.setProductsLable(false);
                mineUserShopHeadView.setClearLable(false);
            }
            getBuyData();
        }
    }

    /**
     * 处理关注
     *
     * @param isAttation true为关注 flase为取消
     */
    public void dealAttation(final boolean isAttation) {
        // followUserId is the shop owner. The flag selects the follow or cancel endpoint and, once
        // the request succeeds, also selects which success UI runs.
        Map<String, Object> map = new HashMap<>();
        map.put("followUserId", shopUserId);
        String url;
        if (isAttation) {
            url = SuffixUtil.followUser;
        } else {
            url = SuffixUtil.cancelFollow;
        }
        OkHttpManager.getInstance().postAsyn(url, map, new ResultBack() {
            @Override
            public void onFailure(Exception e) {
                MessageUtil.showToast("响应连接超时，请稍后再试");
            }

            @Override
            public void onErrorMessage(String errorCode, String errorMessage) {
                MessageUtil.showToast(errorMessage);
            }

            @Override
            public void onResponse(String response, String message) {
                // On success, the top-bar buttons, the model's isFollow and the header's follow
                // state are all updated together.
                if (isAttation) {
                    MessageUtil.showToast("关注成功");
                    binding.tvAttention.setVisibility(View.GONE);
                    binding.tvUnattention.setVisibility(View.VISIBLE);
                    miaoDianData.setIsFollow("1");
                    if (mineUserShopHeadView != null) {
                        mineUserShopHeadView.setAttion(true);
                    }
                } else {
                    miaoDianData.setIsFollow("0");
                    MessageUtil.showToast("取消关注成功");
                    binding.tvAttention.setVisibility(View.VISIBLE);
                    binding.tvUnattention.setVisibility(View.GONE);
                    if (mineUserShopHeadView != null) {
                        mineUserShopHeadView.setAttion(false);
                    }
                }
                // Posted after every successful follow or unfollow. This activity subscribes only
                // to UserInfoEvent, so it does not react to this event itself.
                BaseEvent baseEvent = new BaseEvent();
                baseEvent.setEventType(BaseEvent.Type.RUSH_COMMUNITY_ATTENTION);
                EventBus.getDefault().post(baseEvent);
            }
        });
    }


    /**
     * 绑定用戶数据
     */
    private void bindUserInfo() {
        // The avatar is only loaded when set, leaving the layout's default image otherwise.
        if (!TextUtils.isEmpty(miaoDianData.getAvatar())) {
            ImageUtil.intoImageView(this, miaoDianData.getAvatar(), R.mipmap.icon_moren_user, binding.ivUser);
        }
        // Follow buttons only matter on someone else's shop. An empty isFollow counts as 0, and
        // any value other than 0 or 1 leaves the buttons as they were.
        if (!userId.equals(shopUserId)) {
            String isFollow = miaoDianData.getIsFollow();
            if (TextUtils.isEmpty(isFollow)) {
                isFollow = "0";
            }
            if (isFollow.equals("1")) {
                //已关注
                binding.tvUnattention.setVisibility(View.VISIBLE);
                binding.tvAttention.setVisibility(View.GONE);
            } else if (isFollow.equals("0")) {
                //未关注
                binding.tvUnattention.setVisibility(View.GONE);
                binding.tvAttention.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 520 is the editor's request code from initView. The reload passes isFirst false, so the
        // details and counts refresh without refetching tab pages.
        if (requestCode == 520 && resultCode == RESULT_OK) {
            getData(false);
        } else if (requestCode == Constants.PERMISSION_REQUEST_CODE && resultCode == Constants.PERMISSION_RESULT_CODE) {
            // A matching permission request code and result open the camera publish screen.
            ARouterUtil.showPublishCameraActivity(this, false);
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBaseEvent(UserInfoEvent event) {
        // Events run on the main thread, so views can be changed directly; a shop address change
        // is deliberately ignored.
        if (event.getEventType() == UserInfoEvent.Type.CHANGE_SHOP_ADDRESS) {
            //修改了苗店地址，不做处理
        } else if (event.getEventType() == UserInfoEvent.Type.CHANGE_USERIMG) {
            //修改头像
            String userPath = event.getUserImgPath();
            if (mineUserShopHeadView != null) {
                mineUserShopHeadView.setData(userPath);
            }
            // A fixed style query string is appended to the new path before loading it into the
            // top-bar avatar; the header receives the bare path.
            ImageUtil.intoImageView(this, userPath + "?x-oss-process=style/360-360c",
                    R.mipmap.icon_moren_user, binding.ivUser);
        } else if (event.getEventType() == UserInfoEvent.Type.DELETE_DYNAMIC) {
            //删除动态
            if (dynamicList.size() > 0) {
                // The deleted dynamic's id travels in the event's changePhone field; only the
                // first matching entry is removed and the adapter is refreshed with the same list.
                String deleteId = event.getChangePhone();
                for (int i = 0; i < dynamicList.size(); i++) {
                    if (deleteId.equals(dynamicList.get(i).getCommunityDynamicId())) {
                        dynamicList.remove(i);
                        if (commonDynamicAdapter != null) {
                            commonDynamicAdapter.setData(dynamicList);
                        }
                        break;
                    }
                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        releaseAll();
        super.onDestroy();
    }

    private void releaseAll() {
        // Shared by both back arrows, onBackPressed and onDestroy, so it can run several times.
        // The null check limits player teardown to the first pass.
        if (aliyunVodPlayer != null) {
            aliyunVodPlayer.stop();
            aliyunVodPlayer.release();
            aliyunVodPlayer.setSurface(null);
            aliyunVodPlayer = null;
        }
        EventBus.getDefault().unregister(this);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // Dropped adapters are rebuilt by the fetchers or tab handlers if the list is used again.
        commonDynamicAdapter = null;
        buyAdapter = null;
        supplyAdapter = null;
    }

    /**
     * 请求动态数据
     */
    private void getDynamicData() {
        Map<String, Object> map = new HashMap<>();
        // Dynamics use the shared shopCategory endpoint with type 1 and an empty productName;
        // supply and clearance use type 0.
        map.put("shopUserId", shopUserId);
        map.put("productName", "");
        map.put("pageIndex", dynamicIndex);
        map.put("pageSize", pageSize);
        map.put("type", 1);
        OkHttpManager.getInstance().postAsyn(SuffixUtil.shopCategory, map, new ResultBack() {
            @Override
            public void onFailure(Exception e) {
                MessageUtil.showToast("响应连接超时，请稍后再试");
                if (refreshLayout.isRefreshing()) {
                    refreshLayout.finishRefresh(1000);
                }
                if (refreshLayout.isLoading()) {
                    refreshLayout.finishLoadMore(10);
                }
                // The page bumped by load-more is rolled back so a retry asks for the same page.
                if (dynamicIndex > 1) dynamicIndex--;
                if (isOnclick = true) {
                    isOnclick = false;
                }
                if (mWaitingDialog.isShowing()) {
                    mWaitingDialog.dismiss();
                }
            }

            @Override
            public void onErrorMessage(String errorCode, String errorMessage) {
                MessageUtil.showToast(errorMessage);
                if (refreshLayout.isRefreshing()) {
                    refreshLayout.finishRefresh(1000);
                }
                if (refreshLayout.isLoading()) {
                    refreshLayout.finishLoadMore();
                }
                if (dynamicIndex > 1) dynamicIndex--;
                if (isOnclick = true) {
                    isOnclick = false;
                }
                if (mWaitingDialog.isShowing()) {
                    mWaitingDialog.dismiss();
                }
            }

            @Override
            public void onResponse(String response, String message) {
                MiaoshopDynamicData data = GsonUtil.parseObject(response, MiaoshopDynamicData.class);
                // Page 1 dismisses the dialog and clears the list in place, so an existing adapter
                // built over dynamicList sees the new rows.
                if (dynamicIndex == 1) {
                    if (mWaitingDialog.isShowing()) {
                        mWaitingDialog.dismiss();
                    }
                    dynamicList.clear();
                    mineUserShopHeadView.setProductsLable(false);
                    mineUserShopHeadView.setClearLable(false);
                    // An adapter survives only if no tab switch nulled it. The clear helpers run
                    // after setAdapter and only touch the other tabs' adapters and lists.
                    if (commonDynamicAdapter == null) {
                        commonDynamicAdapter = new MineShopDynamicAdapter(MineMiaoShopActivity.this, dynamicList);
                    }
                    binding.lvInfo.setAdapter(commonDynamicAdapter);
                    clearSupplyAdapter();
                    clearClearAdapter();
                    clearBuyAdapter();
                    refreshLayout.setEnableLoadMore(true);
                }
                if (data != null) {
                    List<CommunityDynamicData> list = data.getDynamicList();
                    if (list != null) {
                        dynamicList.addAll(list);
                        if (commonDynamicAdapter != null) {
                            commonDynamicAdapter.setData(dynamicList);
                        }
                    }
                }
                // On later pages an empty result only shows a toast. On page 1 an empty list swaps
                // in the no-data adapter with type 1 and leaves dynamicList empty.
                if (dynamicIndex > 1) {
                    if (data == null || data.getDynamicList() == null || data.getDynamicList().size() == 0) {
                        MessageUtil.showToast("没有更多动态了");
                    }
                } else {
                    if (dynamicList.size() == 0) {
                        MineShopNoDataAdapter adapter = new MineShopNoDataAdapter(MineMiaoShopActivity.this, 1, isMySelf);
                        binding.lvInfo.setAdapter(adapter);
                        clearSupplyAdapter();
                        clearClearAdapter();
                        clearBuyAdapter();
                    }
                }
                // Resizes the footer and, for a pending click, restores the scroll and clears
                // isOnclick.
                initListViewPostion();
                if (refreshLayout.isRefreshing()) {
                    refreshLayout.finishRefresh(1000);
                }
                if (refreshLayout.isLoading()) {
                    refreshLayout.finishLoadMore();
                }
            }
        });
    }

    /**
     * 获取苗源
     */
    private void getSupplyData() {
        Map<String, Object> map = new HashMap<>();
        map.put("shopUserId", shopUserId);
        map.put("productName", productName);
        map.put("pageIndex", supplyIndex);
        // The page size is fixed at 20 here, matching the 20-item trim used when switching back to
        // this tab.
        map.put("pageSize", 20);
        map.put("type", 0);
        OkHttpManager.getInstance().postAsyn(SuffixUtil.shopCategory, map, new ResultBack() {
            @Override
            public void onFailure(Exception e) {
                MessageUtil.showToast("响应连接超时，请稍后再试");
                if (refreshLayout.isRefreshing()) {
                    refreshLayout.finishRefresh(1000);
                }
                if (refreshLayout.isLoading()) {
                    refreshLayout.finishLoadMore();
                }
                if (supplyIndex > 1) supplyIndex--;
                if (mWaitingDialog.isShowing()) {
                    mWaitingDialog.dismiss();
                }
                if (isOnclick) {
                    isOnclick = false;
                }
            }

            @Override
            public void onErrorMessage(String errorCode, String errorMessage) {
                MessageUtil.showToast(errorMessage);
                if (refreshLayout.isRefreshing()) {
                    refreshLayout.finishRefresh(1000);
                }
                if (refreshLayout.isLoading()) {
                    refreshLayout.finishLoadMore();
                }
                if (supplyIndex > 1) supplyIndex--;
                if (isOnclick) {
                    isOnclick = false;
                }
                if (mWaitingDialog.isShowing()) {
                    mWaitingDialog.dismiss();
                }
            }

            @Override
            public void onResponse(String response, String message) {
                MiaoShopSupplyData data = GsonUtil.parseObject(response, MiaoShopSupplyData.class);
                // A failed parse yields a null list, which skips bindData below.
                List<ViewUserProductsData> list = data == null ? null : data.getViewUserProducts();
                if (supplyIndex == 1) {
                    if (mWaitingDialog.isShowing()) {
                        mWaitingDialog.dismiss();
                    }
                    // The header's tag labels are set once, from the first successful response; a
                    // preset productName from the intent is marked as selected before the labels
                    // arrive.
                    if (isFirst && data != null) {
                        isFirst = false;
                        String supply = data.getUserProductsLable();
                        if (!TextUtils.isEmpty(productName)) {
                            mineUserShopHeadView.setProductName(productName);
                        }
                        mineUserShopHeadView.setSupplyData(supply);
                    }
                    if (list != null) {
                        // The share picture always carries the latest first page of supply items.
                        sharePictureShopData.setViewUserProducts(list);
                    }
                }
                // bindData places the page and calls initListViewPostion, which clears isOnclick.
                // With no list, the flag is cleared directly and the scroll is not restored.
                if (list != null) {
                    bindData(list);
                } else if (isOnclick) {
                    isOnclick = false;
                }
                if (refreshLayout.isRefreshing()) {
                    refreshLayout.finishRefresh(1000);
                }
                if (refreshLayout.isLoading()) {
                    refreshLayout.finishLoadMore();
                }
            }
        });
    }

    /**
     * 获取出清
     */
    private void getClearData() {
        Map<String, Object> map = new HashMap<>();
        map.put("shopUserId", shopUserId);
        map.put("productName", clearName);
        // isClearing 1 on the same type-0 request is what separates clearance items from normal
        // supply.
        map.put("isClearing", 1);
        map.put("pageIndex", clearIndex);
        map.put("pageSize", 20);
        map.put("type", 0);
        OkHttpManager.getInstance().postAsyn(SuffixUtil.shopCategory, map, new ResultBack() {
            @Override
            public void onFailure(Exception e) {
                MessageUtil.showToast("响应连接超时，请稍后再试");
                if (refreshLayout.isRefreshing()) {
                    refreshLayout.finishRefresh(1000);
                }
                if (refreshLayout.isLoading()) {
                    refreshLayout.finishLoadMore();
                }
                if (clearIndex > 1) clearIndex--;
                if (mWaitingDialog.isShowing()) {
                    mWaitingDialog.dismiss();
                }
                if (isOnclick) {
                    isOnclick = false;
                }
            }

            @Override
            public void onErrorMessage(String errorCode, String errorMessage) {
                MessageUtil.showToast(errorMessage);
                if (refreshLayout.isRefreshing()) {
                    refreshLayout.finishRefresh(1000);
                }
                if (refreshLayout.isLoading()) {
                    refreshLayout.finishLoadMore();
                }
                if (clearIndex > 1) clearIndex--;
                if (isOnclick) {
                    isOnclick = false;
                }
                if (mWaitingDialog.isShowing()) {
                    mWaitingDialog.dismiss();
                }
            }

            @Override
            public void onResponse(String response, String message) {
                MiaoShopSupplyData data = GsonUtil.parseObject(response, MiaoShopSupplyData.class);
                // A null parse stops the indicators and clears the click flag without changing the
                // list, the adapter or the page index.
                if (data == null) {
                    if (mWaitingDialog.isShowing()) {
                        mWaitingDialog.dismiss();
                    }
                    if (refreshLayout.isRefreshing()) {
                        refreshLayout.finishRefresh(1000);
                    }
                    if (refreshLayout.isLoading()) {
                        refreshLayout.finishLoadMore();
                    }
                    isOnclick = false;
                    return;
                }
                List<ViewUserProductsData> list = data.getViewUserProducts();
                if (clearIndex == 1) {
                    if (mWaitingDialog.isShowing()) {
                        mWaitingDialog.dismiss();
                    }
                    // Clearance tag labels reach the header only from the first page-1 response.
                    if (isClearFirst) {
                        isClearFirst = false;
                        String supply = data.getUserProductsLable();
                        mineUserShopHeadView.setClearData(supply);
                    }
                    // The list is cleared in place, so an adapter built over clearList keeps
                    // seeing the same object.
                    clearList.clear();
                    mineUserShopHeadView.setProductsLable(false);
                    mineUserShopHeadView.setClearLable(true);
                    if (clearAdapter == null) {
                        clearAdapter = new MineShopSupplyAdapter(MineMiaoShopActivity.this, clearList);
                    }
                    binding.lvInfo.setAdapter(clearAdapter);
                    clearSupplyAdapter();
                    clearBuyAdapter();
                    clearDynamicAdapter();
                    refreshLayout.setEnableLoadMore(true);
                }
                // Unlike supply and dynamics, an empty later page produces no toast here.
                if (list != null) {
                    clearList.addAll(list);
                }
                if (clearAdapter != null) {
                    clearAdapter.notifyDataSetChanged();
                }
                initListViewPostion();
                if (refreshLayout.isRefreshing()) {
                    refreshLayout.finishRefresh(1000);
                }
                if (refreshLayout.isLoading()) {
                    refreshLayout.finishLoadMore();
                }
            }
        });
    }


    /**
     * 获取购买
     */
    private void getBuyData() {
        Map<String, Object> map = new HashMap<>();
        // Only the target and page are sent; the page size is left to the server.
        map.put("targetUserId", shopUserId);
        map.put("pageIndex", buyIndex);
        OkHttpManager.getInstance().postAsyn(SuffixUtil.userBuyList, map, new ResultBack() {
            @Override
            public void onFailure(Exception e) {
                MessageUtil.showToast("响应连接超时，请稍后再试");
                if (refreshLayout.isRefreshing()) {
                    refreshLayout.finishRefresh(1000);
                }
                if (refreshLayout.isLoading()) {
                    refreshLayout.finishLoadMore();
                }
                if (buyIndex > 1) buyIndex--;
                if (isOnclick) {
                    isOnclick = false;
                }
                if (mWaitingDialog.isShowing()) {
                    mWaitingDialog.dismiss();
                }
            }

            @Override
            public void onErrorMessage(String errorCode, String errorMessage) {
                MessageUtil.showToast(errorMessage);
                if (refreshLayout.isRefreshing()) {
                    refreshLayout.finishRefresh(1000);
                }
                if (refreshLayout.isLoading()) {
                    refreshLayout.finishLoadMore();
                }
                if (buyIndex > 1) buyIndex--;
                if (isOnclick) {
                    isOnclick = false;
                }
                if (mWaitingDialog.isShowing()) {
                    mWaitingDialog.dismiss();
                }
            }

            @Override
            public void onResponse(String response, String message) {
                if (buyIndex == 1) {
                    if (mWaitingDialog.isShowing()) {
                        mWaitingDialog.dismiss();
                    }
                    buyList.clear();
                    mineUserShopHeadView.setProductsLable(false);
                    mineUserShopHeadView.setClearLable(false);
                    if (buyAdapter == null) {
                        buyAdapter = new MineShopBuyAdapter(MineMiaoShopActivity.this, buyList, "苗店");
                        buyAdapter.setMeSelf(isMySelf);
                    }
                    binding.lvInfo.setAdapter(buyAdapter);
                    clearSupplyAdapter();
                    clearClearAdapter();
                    clearDynamicAdapter();
                    refreshLayout.setEnableLoadMore(true);
                }
                // The body is a raw JSON array parsed item by item. Items that fail to parse are
                // skipped, and a malformed array logs the exception, leaving the list as it was
                // after the page-1 clear.
                if (!TextUtils.isEmpty(response)) {
                    try {
                        JSONArray array = new JSONArray(response);
                        int num = array.length();
                        for (int i = 0; i < num; i++) {
                            HomeBuyData buyData = GsonUtil.parseObject(array.getJSONObject(i).toString(), HomeBuyData.class);
                            if (buyData != null) {
                                buyList.add(buyData);
                            }
                        }
                        if (buyAdapter != null) {
                            // The same buyList is passed back after appending, so the adapter
                            // redraws with the new rows.
                            buyAdapter.setData(buyList);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                initListViewPostion();
                if (refreshLayout.isRefreshing()) {
                    refreshLayout.finishRefresh(1000);
                }
                if (refreshLayout.isLoading()) {
                    refreshLayout.finishLoadMore();
                }
            }
        });
    }

    /**
     * 苗源供应数据
     *
     * @param list
     */
    private void bindData(List<ViewUserProductsData> list) {
        // On page 1 the list is cleared in place. With items the supply adapter is installed; with
        // none, the no-data view takes over the list.
        if (supplyIndex == 1) {
            supplyList.clear();
            if (list.size() > 0) {
                if (supplyAdapter == null) {
                    supplyAdapter = new MineShopSupplyAdapter(MineMiaoShopActivity.this, supplyList);
                }
                binding.lvInfo.setAdapter(supplyAdapter);
                clearBuyAdapter();
                clearClearAdapter();
                clearDynamicAdapter();
                refreshLayout.setEnableLoadMore(true);
            } else {
                MineShopNoDataAdapter adapter = new MineShopNoDataAdapter(MineMiaoShopActivity.this, 0, isMySelf);
                binding.lvInfo.setAdapter(adapter);
                clearBuyAdapter();
                clearClearAdapter();
                clearDynamicAdapter();
            }
        }
        // Appended after the optional page-1 clear, so page 2 of 20 items gives a 40-item list.
        supplyList.addAll(list);
        // The end-of-list toast fires only for pages after the first.
        if (supplyIndex != 1 && list.size() <= 0) {
            MessageUtil.showToast("产品已加载全部");
        }
        // An empty list keeps the no-data adapter installed above, so there is nothing to notify.
        if (supplyList.size() != 0) {
            if (supplyAdapter != null) {
                supplyAdapter.notifyDataSetChanged();
            }
        }
        initListViewPostion();
    }

    /**
     * 计算当前滚动的高度
     *
     * @return
     */
    private int getScrollY() {
        // Only meaningful while the header is the first visible item; once a data row is at the
        // top the method returns 0.
        int scrollY = 0;
        int firstVisiableItem = binding.lvInfo.getFirstVisiblePosition();
        if (firstVisiableItem == 0) {
            View firstView = binding.lvInfo.getChildAt(0);
            if (firstView != null) {
                int top = firstView.getTop();
                scrollY = -top;
            }
        }
        return scrollY;
    }

    /**
     * 初始化listview的position
     */
    private void initListViewPostion() {
        //判断是否需要设置footer,根据情况高度
        initBottomView();
        // Runs only for a pending tab or tag click. With the sticky bar shown, row 1 (the first
        // data row) is placed below top plus 44dp, plus the header's getSections() on the supply
        // tab. With top at 225 px, 44dp as 132 px and sections at 90 px, row 1 sits 447 px down.
        // Otherwise the header returns to currentScrollY.
        if (isOnclick) {
            int height = 0;
            if (binding.llSelect.isShown()) {
                if (mineUserShopHeadView != null) {
                    if (position == 0) {
                        height = top + mineUserShopHeadView.getSections() + CommonUtil.dpTopx(this, 44);
                    } else {
                        height = top + CommonUtil.dpTopx(this, 44);
                    }
                }
                binding.lvInfo.setSelectionFromTop(1, height);
            } else {
                binding.lvInfo.setSelectionFromTop(0, -currentScrollY);
            }
            // Clearing the flag here re-enables the scroll listener's visibility updates.
            isOnclick = false;
        }
    }

    @Override
    public void onBackPressed() {
        // Player and bus cleanup happen before the activity finishes.
        releaseAll();
        finish();
        super.onBackPressed();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The first resume after onCreate is skipped; later resumes restart the player only when a
        // trailer exists and the player has not been released.
        if (isOnCreate) {
            isOnCreate = false;
        } else {
            if (!TextUtils.isEmpty(longVideoId)) {
                if (aliyunVodPlayer != null) {
                    aliyunVodPlayer.start();
                }
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pausing mirrors onResume, so a trailer never keeps playing while the screen is in the
        // background.
        if (!TextUtils.isEmpty(longVideoId)) {
            if (aliyunVodPlayer != null) {
                aliyunVodPlayer.pause();
            }
        }
    }

    /**
     * 获取sts密钥
     */
    private void getSTSKey() {
        // Triggered by the player's token-expired error. New credentials are stored, or the old
        // ones kept if the parse fails, then the same source is set and prepared again. Error and
        // failure callbacks do nothing.
        OkHttpManager.getInstance().postAsyn(SuffixUtil.aliyunsTsKey, null, new ResultBack() {
            @Override
            public void onResponse(String response, String message) {
                SKSkeyData data = GsonUtil.parseObject(response, SKSkeyData.class);
                if (data != null) {
                    PreferencesManager.getInstance().setSecurityToken(data.getSecurityToken());
                    PreferencesManager.getInstance().setAccessKeyId(data.getAccessKeyId());
                    PreferencesManager.getInstance().setAccessKeySecret(data.getAccessKeySecret());
                    PreferencesManager.getInstance().setExTime(data.getExTime());
                }
                if (longVideoId.contains("http")) {
                    UrlSource urlSource = new UrlSource();
                    urlSource.setUri(longVideoId);
                    aliyunVodPlayer.setDataSource(urlSource);
                } else {
                    VidSts vidSts = new VidSts();
                    vidSts.setVid(longVideoId);
                    vidSts.setAccessKeyId(PreferencesManager.getInstance().getAccessKeyId());
                    vidSts.setAccessKeySecret(PreferencesManager.getInstance().getAccessKeySecret());
                    vidSts.setSecurityToken(PreferencesManager.getInstance().getSecurityToken());
                    aliyunVodPlayer.setDataSource(vidSts);
                }
                aliyunVodPlayer.prepare();
            }

            @Override
            public void onErrorMessage(String errorCode, String errorMessage) {

            }

            @Override
            public void onFailure(Exception e) {

            }
        });
    }

    /**
     * @param distance 往下滑的高度
     */
    private void setTopView(int distance) {
        // Only downward pulls stretch the box: with videoY at 510 px, a 300 px pull gives 660 px.
        // The header receives the full distance.
        if (distance > 0) {
            //视频高度增加下滑距离的一半
            endVideoY = videoY + distance / 2;
            binding.rlVideo.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, endVideoY));
            if (mineUserShopHeadView != null) {
                mineUserShopHeadView.setTopView(distance);
            }
        }
    }

    private void animTopView() {
        // The box snaps back only after a stretch, and the header runs its own return animation at
        // the same time.
        if (endVideoY != videoY) {
            binding.rlVideo.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, videoY));
            endVideoY = videoY;
            if (mineUserShopHeadView != null) {
                mineUserShopHeadView.animTopView();
            }
        }
    }

    private void setItem() {
        // The clearance indicator is reset first because only the position 4 branch turns it back
        // on; the other four tabs are set explicitly in every branch.
        binding.vwClearingLine.setVisibility(View.INVISIBLE);
        binding.tvClearing.setTextColor(getResources().getColor(R.color.common_default_bt_tx_color));
        // The search icon is shown only on the supply tab.
        if (position == 0) {//苗源
            binding.vwSuppllyLine.setVisibility(View.VISIBLE);
            binding.vwBuyLine.setVisibility(View.INVISIBLE);
            binding.vwDynamicLine.setVisibility(View.INVISIBLE);
            binding.vwPowerLine.setVisibility(View.INVISIBLE);

            binding.tvSupplly.setTextColor(getResources().getColor(R.color.common_text_color));
            binding.tvBuy.setTextColor(getResources().getColor(R.color.common_default_bt_tx_color));
            binding.tvDynamic.setTextColor(getResources().getColor(R.color.common_default_bt_tx_color));
            binding.tvPower.setTextColor(getResources().getColor(R.color.common_default_bt_tx_color));
            binding.ivSearchSupply.setVisibility(View.VISIBLE);
        } else if (position == 1) {//购买
            binding.vwSuppllyLine.setVisibility(View.INVISIBLE);
            binding.vwBuyLine.setVisibility(View.VISIBLE);
            binding.vwDynamicLine.setVisibility(View.INVISIBLE);
            binding.vwPowerLine.setVisibility(View.INVISIBLE);

            binding.tvSupplly.setTextColor(getResources().getColor(R.color.common_default_bt_tx_color));
            binding.tvBuy.setTextColor(getResources().getColor(R.color.common_text_color));
            binding.tvDynamic.setTextColor(getResources().getColor(R.color.common_default_bt_tx_color));
            binding.tvPower.setTextColor(getResources().getColor(R.color.common_default_bt_tx_color));
            binding.ivSearchSupply.setVisibility(View.GONE);
        } else if (position == 2) {//动态
            binding.vwSuppllyLine.setVisibility(View.INVISIBLE);
            binding.vwBuyLine.setVisibility(View.INVISIBLE);
            binding.vwDynamicLine.setVisibility(View.VISIBLE);
            binding.vwPowerLine.setVisibility(View.INVISIBLE);

            binding.tvSupplly.setTextColor(getResources().getColor(R.color.common_default_bt_tx_color));
            binding.tvBuy.setTextColor(getResources().getColor(R.color.common_default_bt_tx_color));
            binding.tvDynamic.setTextColor(getResources().getColor(R.color.common_text_color));
            binding.tvPower.setTextColor(getResources().getColor(R.color.common_default_bt_tx_color));
            binding.ivSearchSupply.setVisibility(View.GONE);
        } else if (position == 3) {//权益
            binding.vwSuppllyLine.setVisibility(View.INVISIBLE);
            binding.vwBuyLine.setVisibility(View.INVISIBLE);
            binding.vwDynamicLine.setVisibility(View.INVISIBLE);
            binding.vwPowerLine.setVisibility(View.VISIBLE);

            binding.tvSupplly.setTextColor(getResources().getColor(R.color.common_default_bt_tx_color));
            binding.tvBuy.setTextColor(getResources().getColor(R.color.common_default_bt_tx_color));
            binding.tvDynamic.setTextColor(getResources().getColor(R.color.common_default_bt_tx_color));
            binding.tvPower.setTextColor(getResources().getColor(R.color.common_text_color));
            binding.ivSearchSupply.setVisibility(View.GONE);
        } else if (position == 4) {
            binding.vwSuppllyLine.setVisibility(View.INVISIBLE);
            binding.vwBuyLine.setVisibility(View.INVISIBLE);
            binding.vwDynamicLine.setVisibility(View.INVISIBLE);
            binding.vwPowerLine.setVisibility(View.INVISIBLE);

            binding.tvSupplly.setTextColor(getResources().getColor(R.color.common_default_bt_tx_color));
            binding.tvBuy.setTextColor(getResources().getColor(R.color.common_default_bt_tx_color));
            binding.tvDynamic.setTextColor(getResources().getColor(R.color.common_default_bt_tx_color));
            binding.tvPower.setTextColor(getResources().getColor(R.color.common_default_bt_tx_color));
            binding.tvClearing.setTextColor(getResources().getColor(R.color.common_text_color));
            binding.vwClearingLine.setVisibility(View.VISIBLE);
            binding.ivSearchSupply.setVisibility(View.GONE);
        }
    }

    /**
     * 处理事件
     */
    private void onListTouch() {
        // Called from getData whenever the player is null. It creates and configures the player,
        // binds the TextureView surface and installs the pull-to-open touch listener on the list.
        aliyunVodPlayer = AliPlayerFactory.createAliPlayer(ContextUtils.getAppContext());
        CacheConfig cacheConfig = new CacheConfig();
        // Disk caching is on for clips up to 360 s, within 300 MB, under the app's cache
        // directory.
        cacheConfig.mEnable = true;
        cacheConfig.mMaxDurationS = 360;
        cacheConfig.mDir = Constants.DIR_CACHE;
        cacheConfig.mMaxSizeMB = 300;
        aliyunVodPlayer.setCacheConfig(cacheConfig);
        aliyunVodPlayer.setLoop(true);
        // Auto-play is off, so playback starts from onPrepared; the clip stays muted and loops.
        aliyunVodPlayer.setAutoPlay(false);
        aliyunVodPlayer.setMute(true);
        aliyunVodPlayer.setScaleMode(IPlayer.ScaleMode.SCALE_ASPECT_FILL);
        aliyunVodPlayer.setOnPreparedListener(new IPlayer.OnPreparedListener() {
            @Override
            public void onPrepared() {
                aliyunVodPlayer.start();
            }
        });
        aliyunVodPlayer.setOnErrorListener(new IPlayer.OnErrorListener() {
            @Override
            public void onError(ErrorInfo errorInfo) {
                // Only an expired-token error is handled; it refreshes the STS credentials and
                // re-prepares the same trailer.
                if (errorInfo.getCode() == ErrorCode.ERROR_SERVER_POP_TOKEN_EXPIRED) {
                    getSTSKey();
                }
            }
        });
        binding.tvVideo.setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
            @Override
            public void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int i, int i1) {
                // A new Surface wraps each available texture and is handed to the player, if it
                // still exists.
                Surface surface = new Surface(surfaceTexture);
                if (aliyunVodPlayer != null) {
                    aliyunVodPlayer.setSurface(surface);
                }
            }

            @Override
            public void onSurfaceTextureSizeChanged(SurfaceTexture surfaceTexture, int i, int i1) {

            }

            @Override
            public boolean onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture) {
                surfaceTexture.release();
                return true;
            }

            @Override
            public void onSurfaceTextureUpdated(SurfaceTexture surfaceTexture) {

            }
        });
        binding.lvInfo.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                // Pulls are tracked only while the header is exactly flush with the top; any other
                // state resets the start point.
                if (binding.lvInfo.getFirstVisiblePosition() == 0) {
                    View childAt = binding.lvInfo.getChildAt(0);
                    if (childAt != null && childAt.getTop() == 0) {
                        int action = event.getAction();
                        switch (action) {
                            case MotionEvent.ACTION_DOWN:

                                break;
                            case MotionEvent.ACTION_MOVE:
                                // The start point is taken on the first MOVE rather than on DOWN,
                                // so the distance counts from where movement was first seen at the
                                // top.
                                if (startDownY == 0) {
                                    startDownY = (int) event.getRawY();
                                }
                                if (!isto) {
                                    int y = ((int) event.getRawY() - startDownY);
                                    //下拉超过400像素时打开长视频
                                    if (y > 400) {
                                        // isto blocks further stretching and reopening until UP;
                                        // the video box snaps back 300 ms after the video screen
                                        // opens.
                                        isto = true;
                                        startDownY = 0;
                                        MineShopVideoActivity.show(MineMiaoShopActivity.this,miaoDianData.getTrailer(), "");
                                        new Handler().postDelayed(new Runnable() {
                                            @Override
                                            public void run() {
                                                if (mineUserShopHeadView != null) {
                                                    animTopView();
                                                }
                                            }
                                        }, 300);
                                    } else {
                                        if (mineUserShopHeadView != null) {
                                            setTopView(y);
                                        }
                                    }
                                }
                                break;
                            case MotionEvent.ACTION_UP:
                                // Releasing a pull that did not open the video snaps the box back
                                // to videoY.
                                if (!isto) {
                                    if (mineUserShopHeadView != null) {
                                        animTopView();
                                    }
                                }
                                isto = false;
                                startDownY = 0;
                                break;
                        }
                    } else {
                        startDownY = 0;
                    }
                } else {
                    startDownY = 0;
                }
                // Returning false lets the list keep handling the scroll itself.
                return false;
            }
        });
    }

    /**
     * 初始化底部高度
     */
    private void initBottomView() {
        // Supply with 0 items or more than 4 hides the footer. With 3 or 4 items its height is the
        // screen height minus 650dp, with 1 or 2 items the screen height minus 400dp, and a result
        // of 0 or less hides it. For example, if 650dp is 1950 px on a 2400 px screen, the footer
        // is 450 px.
        if (position == 0) {//苗源
            //设置第一个底部高度
            int size = supplyList.size();
            if (size == 0) {
                footerView.setVisibility(View.GONE);
            } else {
                if (size > 4) {
                    footerView.setVisibility(View.GONE);
                } else {
                    int screenHeigh = SystemUtil.getScreenHeight(this);
                    if (size > 2) {
                        int height = screenHeigh - CommonUtil.dpTopx(this, 650);
                        if (height > 0) {
                            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, height);
                            footerView.setLayoutParams(params);
                            footerView.setVisibility(View.VISIBLE);
                        } else {
                            footerView.setVisibility(View.GONE);
                        }
                    } else {
                        int height = screenHeigh - CommonUtil.dpTopx(this, 400);
                        if (height > 0) {
                            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, height);
                            footerView.setLayoutParams(params);
                            footerView.setVisibility(View.VISIBLE);
                        } else {
                            footerView.setVisibility(View.GONE);
                        }
                    }
                }
            }
        } else if (position == 1) {//购买
            int size = buyList.size();
            // Buy with 1 to 5 items subtracts (150 + 128 × size) dp from the screen height; two
            // items subtract 406dp.
            if (size > 5 || size == 0) {
                footerView.setVisibility(View.GONE);
            } else {
                int screenHeigh = SystemUtil.getScreenHeight(this);
                int dynamicHeight = 150;
                dynamicHeight += size * 128;
                //需要减去这个距离
                int height = screenHeigh - CommonUtil.dpTopx(this, dynamicHeight);
                if (height > 0) {
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, height);
                    footerView.setLayoutParams(params);
                    footerView.setVisibility(View.VISIBLE);
                } else {
                    footerView.setVisibility(View.GONE);
                }
            }
        } else if (position == 2) {//动态
            int size = dynamicList.size();
            // Dynamics with 1 or 2 items use one third of the screen per missing slot, minus
            // 150dp. On a 2400 px screen one item gives 800 × 2 = 1600 px before subtracting.
            if (size > 2 || size == 0) {
                footerView.setVisibility(View.GONE);
            } else {
                int screenHeigh = SystemUtil.getScreenHeight(this);
                int height = (screenHeigh / 3) * (3 - size);
                height -= CommonUtil.dpTopx(this, 150);
                if (height > 0) {
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, height);
                    footerView.setLayoutParams(params);
                    footerView.setVisibility(View.VISIBLE);
                } else {
                    footerView.setVisibility(View.GONE);
                }
            }
        } else if (position == 3) {//权益
            // Benefits always hide the footer; clearance (4) has no branch, so the footer keeps
            // whatever state the previous tab left.
            footerView.setVisibility(View.GONE);
        }
    }

    /**
     * 列表超过20条时截断到第一页，并释放适配器
     */
    private void clearSupplyAdapter() {
        //苗源
        if (supplyList.size() > 20) {
            // The list field is replaced by a 20-item subList and the page reset to 1. Nulling the
            // adapter makes the next page-1 response or tab click build a new one.
            supplyIndex = 1;
            supplyList = supplyList.subList(0, 20);
        }
        supplyAdapter = null;
    }

    /**
     * 列表超过20条时截断到第一页，并释放适配器
     */
    private void clearClearAdapter() {
        //出清
        if (clearList.size() > 20) {
            clearIndex = 1;
            clearList = clearList.subList(0, 20);
        }
        clearAdapter = null;
    }

    /**
     * 列表超过20条时截断到第一页，并释放适配器
     */
    private void clearBuyAdapter() {
        if (buyList.size() > 20) {
            buyIndex = 1;
            buyList = buyList.subList(0, 20);
        }
        buyAdapter = null;

    }

    /**
     * 列表超过10条时截断到第一页，并释放适配器
     */
    private void clearDynamicAdapter() {
        // Dynamics are trimmed to 10, matching their page size of 10.
        if (dynamicList.size() > 10) {
            dynamicIndex = 1;
            dynamicList = dynamicList.subList(0, 10);
        }

        commonDynamicAdapter = null;
    }

}
