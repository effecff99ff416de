/*
 * Shows one user's shop page for the id handed to show(), with a profile header and a single
 * ListView whose adapter changes with the header tab. onCreate loads the profile through getData
 * and the first supply page through getSupplyData at the same time. Header tab clicks set
 * position, and position decides what load-more pages next: supply items, dynamics, or nothing for
 * the introduce tab. Before each adapter swap, currentScrollY and isOnclick record the scroll
 * offset and mute the header fade, and initListViewPostion restores the offset afterwards. Owner
 * and visitor get different bottom bars; visitors can follow, call and chat, and an EventBus
 * subscription updates the avatar.
 */
package com.valvator.mine.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.AbsListView;

import androidx.databinding.DataBindingUtil;

import com.valvator.commonlibrary.BaseActivity;
import com.valvator.commonlibrary.adapter.CommonDynamicAdapter;
import com.valvator.commonlibrary.data.CommunityDynamicData;
import com.valvator.commonlibrary.data.MiaoDianData;
import com.valvator.commonlibrary.data.MiaoShopSupplyData;
import com.valvator.commonlibrary.data.MiaoshopDynamicData;
import com.valvator.commonlibrary.data.ViewUserProductsData;
import com.valvator.commonlibrary.dialog.CommonWaitingDialog;
import com.valvator.commonlibrary.event.UserInfoEvent;
import com.valvator.commonlibrary.net.OkHttpManager;
import com.valvator.commonlibrary.net.ResultBack;
import com.valvator.commonlibrary.storage.PreferencesManager;
import com.valvator.commonlibrary.utils.ARouterUtil;
import com.valvator.commonlibrary.utils.AnimationUtil;
import com.valvator.commonlibrary.utils.CallPhoneConfig;
import com.valvator.commonlibrary.utils.Constants;
import com.valvator.commonlibrary.utils.GsonUtil;
import com.valvator.commonlibrary.utils.MessageUtil;
import com.valvator.commonlibrary.utils.MmtShareManager;
import com.valvator.commonlibrary.utils.MmtUtil;
import com.valvator.commonlibrary.utils.OnMultiClickListener;
import com.valvator.commonlibrary.utils.SuffixUtil;
import com.valvator.commonlibrary.view.CommonEmptyView;
import com.valvator.mine.R;
import com.valvator.mine.adapter.MineMiaoShopIntroduceAdapter;
import com.valvator.mine.adapter.MineShopNoDataAdapter;
import com.valvator.mine.adapter.MineShopSupplyAdapter;
import com.valvator.mine.databinding.MineActivityMiaoShop2Binding;
import com.valvator.mine.view.MineMiaoShopHeadView;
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

/**
 * 苗店页面
 */
public class MineMiaoShopActivity2 extends BaseActivity {
    /**
     * Set in onCreate before any other step; every view lookup in this class goes through it, so
     * nothing may touch views before setContentView runs.
     */
    private MineActivityMiaoShop2Binding binding;
    /**
     * Created and shown in initView; only the getData callbacks dismiss it, so the list requests
     * never close it.
     */
    private CommonWaitingDialog mWaitingDialog; //等待框
    /**
     * Alias of binding.refreshLayout assigned in addListeners; the paging callbacks use it to end
     * the refresh and load-more indicators.
     */
    private RefreshLayout refreshLayout;
    private CommonDynamicAdapter commonDynamicAdapter;
    /**
     * userId is the logged-in id read from preferences, shopUserId the intent extra; initView
     * calls userId.equals, so userId must be non-null by then.
     */
    private String shopUserId,userId;            //用户id
    /**
     * Set only in initView; passed to the header view and to each no-data adapter so they can
     * render owner or visitor content.
     */
    private boolean isMySelf=false;   //是否是登陆用户
    /**
     * Null until getData parses a response; both follow buttons ignore clicks while it is null,
     * and dealAttation updates its attention flag after a follow change succeeds.
     */
    private MiaoDianData miaoDianData;
    /**
     * Value 1 and value 2 each pick their own follow icon set in bindUserInfo; any other value
     * gets the common set.
     */
    private int vip;
    private MineMiaoShopHeadView mineMiaoShopHeadView; //头布局
    /**
     * One-based page counters, one per tab; load-more increments before requesting, and a failed
     * request rolls back, never below 1.
     */
    private int dynamicIndex = 1,supplyIndex = 1;
    /**
     * Used only for dynamics requests; supply requests always send 20.
     */
    private int pageSize = 10;
    private List<CommunityDynamicData> dynamicList = new ArrayList<>();
    private MineShopNoDataAdapter mineShopNoDataAdapter;
    /**
     * Header tab index: 0 supply, 1 dynamics, 2 introduce; onLoadMore reads it to choose which
     * list to page.
     */
    private int position = 0; //标记点击的是哪一个
    /**
     * Tag filter sent with every supply request; starts empty and is replaced by the tag picked in
     * the header.
     */
    private String productName = ""; //标签
    private MineShopSupplyAdapter supplyAdapter;
    private List<ViewUserProductsData> supplyList = new ArrayList<>();
    /**
     * Lets the tag list reach the header only once, from the first successful page-1 supply
     * response.
     */
    private boolean isFirst = true;
    /**
     * Offset captured by getScrollY before a tab or tag switch, re-applied by initListViewPostion
     * after the new adapter is set.
     */
    private int currentScrollY; //标记滚动距离
    private MineMiaoShopIntroduceAdapter introduceAdapter;
    /**
     * True from a header click until the offset restore finishes; while true, onScroll skips the
     * header fade so the programmatic scroll does not flicker it.
     */
    private boolean isOnclick = false;

    /**
     * Stores the id under the same key that initData reads back from the intent.
     */
    public static void show(Context context, String shopUserId) {
        Bundle bundle = new Bundle();
        bundle.putString("shopUserId",shopUserId);
        MmtUtil.startActivity(context,MineMiaoShopActivity2.class,bundle);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this,R.layout.mine_activity_miao_shop2);
        EventBus.getDefault().register(this);
        initData();
        initView();
        addListeners();
        getData();
        getSupplyData();
    }

    private void initData() {
        userId = PreferencesManager.getInstance().getUserId();
        shopUserId = this.getIntent().getStringExtra("shopUserId");
    }

    /**
     * In owner mode the owner bar shows share and edit; edit opens the editor with request code
     * 520, which onActivityResult watches to reload the profile.
     */
    private void initView() {
        binding.ivFengx.setVisibility(View.VISIBLE);
        //当前用户和传入的用户，相同则为当前用户，不相同则为他人
        if (userId.equals(shopUserId)) {
            isMySelf =true;
            binding.llMyself.setVisibility(View.VISIBLE);
            binding.llZong.setVisibility(View.GONE);
            binding.llShare.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    //分享
                    MmtShareManager.getInstance().showShareDialog(MineMiaoShopActivity2.this,shopUserId,6,false,"点击分享我的苗店");
                }
            });
            binding.llEdit.setOnClickListener(new OnMultiClickListener() {
                @Override
                public void onMultiClick(View v) {
                    //编辑苗店
                    MineMiaoShopEditorActivity.show(MineMiaoShopActivity2.this,false,520);
                }
            });
        } else {
            binding.llMyself.setVisibility(View.GONE);
            binding.llZong.setVisibility(View.VISIBLE);
        }
        mWaitingDialog = new CommonWaitingDialog(this);
        mWaitingDialog.show();

        // The header is added before any adapter is set, as ListView requires on older platform
        // versions; the adapters wrap the shared lists, so later addAll plus notify updates them
        // in place.
        mineMiaoShopHeadView = new MineMiaoShopHeadView(this);        //头布局
        binding.lvInfo.addHeaderView(mineMiaoShopHeadView);
        supplyAdapter = new MineShopSupplyAdapter(this,supplyList);
        // Built here but attached only when the dynamics tab has data.
        commonDynamicAdapter = new CommonDynamicAdapter(MineMiaoShopActivity2.this,dynamicList);
    }

    private void addListeners() {
        refreshLayout = binding.refreshLayout;              //刷新控件
        // Pull-to-refresh is disabled right after, so this listener only closes the indicator;
        // load-more is the sole paging gesture.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                refreshlayout.finishRefresh();
            }
        });
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Pages the active tab. Example: on the supply tab with supplyIndex 1, a pull sets
                // it to 2 and requests page 2. The introduce tab has no paging, so its branch only
                // closes any running indicator.
                if (position ==0) {
                    supplyIndex++;
                    getSupplyData();
                } else if (position ==1) {
                    dynamicIndex++;
                    getDynamicData();
                }  else {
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
        binding.ivFengx.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // The share title tells the owner's own page apart from a visitor's; both top-bar
                // share icons send the same request.
                String title = userId.equals(shopUserId)?"我的苗店右上角":"他人的苗店";
                MmtShareManager.getInstance().showShareDialog(MineMiaoShopActivity2.this,shopUserId,6,false,title);
            }
        });
        //分享
        binding.ivShare.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                String title = userId.equals(shopUserId)?"我的苗店右上角":"他人的苗店";
                MmtShareManager.getInstance().showShareDialog(MineMiaoShopActivity2.this,shopUserId,6,false,title);
            }
        });

        binding.ivJiantou.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        binding.ivFanhui.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        //点击重试后调用这里
        binding.ellNoData.setTipsClickListener(new CommonEmptyView.TipsOnClickListener() {
            @Override
            public void OnClick() {
                //重新请求
                getData();
            }
        });
        //打电话
        binding.llPhone.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // The isLogin check returns false when not logged in; then the call is refused if
                // the shop belongs to the logged-in user, before the call config is built.
                if (!MmtUtil.isLogin(MineMiaoShopActivity2.this)) {
                    return;
                }
                //判断登陆号和需要打电话的用户id是否一样
                if (shopUserId.equals(PreferencesManager.getInstance().getUserId())) {
                    MessageUtil.showToast("不能给自己打电话");
                    return;
                }
                CallPhoneConfig callPhoneConfig = new CallPhoneConfig.Builder()
                        .setActivity(MineMiaoShopActivity2.this)
                        .setView(binding.llPhone)
                        .setAnswerUserId(shopUserId)
                        .setPageType("苗店")
                        .setReason("苗店")
                        .setType(0)
                        .build();
                callPhoneConfig.callPhone();
            }
        });
        //聊一聊
        binding.llLyl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Chat needs a login and a bound phone; without a phone, the user goes to phone
                // binding and the chat does not open.
                if (!MmtUtil.isLogin(MineMiaoShopActivity2.this)) {
                    return;
                }
                if (!MmtUtil.isBindPhone()) {
                    MmtUtil.toBindPhone(MineMiaoShopActivity2.this);
                    return;
                }
                ARouterUtil.showChatConversationActivity(shopUserId,"4",null);
            }
        });
        //关注
        binding.llGuanzhu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!MmtUtil.isLogin(MineMiaoShopActivity2.this)) {
                    return;
                }
                //判断登陆id和需要发起关注的id是否一样
                String userId = PreferencesManager.getInstance().getUserId();
                if (userId.equals(shopUserId)) {
                    MessageUtil.showToast("不能关注自己");
                    return;
                }
                // Clicks are ignored until the profile has loaded, because dealAttation's success
                // path writes into miaoDianData.
                if (miaoDianData == null || TextUtils.isEmpty(shopUserId))
                    return;
                dealAttation(true);
            }
        });
        binding.llGuanzhu1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!MmtUtil.isLogin(MineMiaoShopActivity2.this)) {
                    return;
                }
                if (miaoDianData == null || TextUtils.isEmpty(shopUserId))
                    return;
                // The unfollow button skips the self check and goes straight to cancel-follow once
                // the profile is loaded.
                dealAttation(false);
            }
        });

        binding.lvInfo.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {

            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                //滑动距离
                if (isOnclick) {
                    return;
                }
                if (binding.lvInfo.getFirstVisiblePosition()==0) {
                    View viewA = binding.lvInfo.getChildAt(0);
                    if(viewA!=null) {
                        //滑动的距离scrollY
                        int scrollY = - viewA.getTop();
                        if (scrollY>=20) {
                            //显示
                            AnimationUtil.fadeIn(binding.llHeaderParent);
                        } else {
                            //不显示
                            AnimationUtil.fadeOut(binding.llHeaderParent);
                        }
                    }
                }
            }
        });

        //头布局切换和标签点击
        mineMiaoShopHeadView.setOnItemListeners(new MineMiaoShopHeadView.OnItemListeners() {
            @Override
            public void onItem(int position) {
                // Stores the tab for onLoadMore and captures the offset before the adapter
                // changes.
                MineMiaoShopActivity2.this.position = position;
                currentScrollY = getScrollY();
                isOnclick = true;
                if (position == 0) {
                    mineMiaoShopHeadView.setProductsLable(true);
                    // Cached items are shown at once; an empty list restarts at page 1, and the
                    // response callback swaps the adapter and restores the offset.
                    if (supplyList.size() > 0) { //当前有数据，直接显示
                        binding.lvInfo.setAdapter(supplyAdapter);
                        initListViewPostion();
                        binding.lvInfo.setBackgroundColor(getResources().getColor(R.color.common_miaoshop_supply_color));
                        refreshLayout.setEnableLoadMore(true);
                        binding.cfRefreshlayout.setBackgroundColor(getResources().getColor(R.color.common_miaoshop_supply_color));
                    }else { //当前没有数据
                        supplyIndex =1;
                        getSupplyData();
                    }
                } else if (position == 1) {
                    // Same pattern for dynamics; getDynamicData's page-1 branch attaches the
                    // adapter when nothing is cached.
                    if (dynamicList.size() > 0) {
                        mineMiaoShopHeadView.setProductsLable(false);
                        binding.lvInfo.setAdapter(commonDynamicAdapter);
                        initListViewPostion();
                        binding.lvInfo.setBackgroundColor(getResources().getColor(R.color.common_white_color));
                        binding.cfRefreshlayout.setBackgroundColor(getResources().getColor(R.color.common_white_color));
                        refreshLayout.setEnableLoadMore(true);
                    } else {
                        dynamicIndex = 1;
                        getDynamicData();
                    }
                } else if (position == 2) {
                    //我要入住
                   if (introduceAdapter != null) {
                       mineMiaoShopHeadView.setProductsLable(false);
                       binding.lvInfo.setAdapter(introduceAdapter);
                       initListViewPostion();
                       refreshLayout.setEnableLoadMore(false);
                       binding.cfRefreshlayout.setBackgroundColor(getResources().getColor(R.color.common_white_color));
                   }
                }
            }

            @Override
            public void onTag(String tagName) {
                //点击了标签，重新请求
                productName = tagName;
                supplyIndex = 1;
                currentScrollY = getScrollY();
                isOnclick = true;
                getSupplyData();
            }
        });
    }

    /**
     * 网络获取用户信息
     */
    private void getData() {
        // Integer.parseInt throws NumberFormatException on a non-numeric id; this request sends
        // the id as a number, while the list requests send it as a string.
        if (TextUtils.isEmpty(shopUserId)) {
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("shopUserId",Integer.parseInt(shopUserId));
        OkHttpManager.getInstance().postAsyn(SuffixUtil.selectUser, map, new ResultBack() {
            @Override
            public void onFailure(Exception e) {
                // A transport failure shows the error view with retry; a server error message
                // shows the no-data view and a toast.
                binding.ellNoData.doTipsView(CommonEmptyView.TYPE_ERROR,true,binding.refreshLayout);
                if (mWaitingDialog.isShowing()) {
                    mWaitingDialog.dismiss();
                }
            }

            @Override
            public void onErrorMessage(String errorCode, String errorMessage) {
                binding.ellNoData.doTipsView(CommonEmptyView.TYPE_NO_DATA,true,binding.refreshLayout);
                MessageUtil.showToast(errorMessage);
                if (mWaitingDialog.isShowing()) {
                    mWaitingDialog.dismiss();
                }
            }

            @Override
            public void onResponse(String response, String message) {
                // Tips are hidden first, then shown again if parsing yields null; bindUserInfo
                // returns early on null, so only the no-data view appears.
                binding.ellNoData.doTipsHide(binding.refreshLayout);

                miaoDianData = GsonUtil.parseObject(response,MiaoDianData.class);
                bindUserInfo();
                if (miaoDianData == null) {
                    binding.ellNoData.doTipsView(CommonEmptyView.TYPE_NO_DATA,true,binding.refreshLayout);
                }else {
                    //刷新头布局
                    mineMiaoShopHeadView.setData(miaoDianData,isMySelf);
                }
                if (mWaitingDialog.isShowing()) {
                    mWaitingDialog.dismiss();
                }
            }
        });
    }

    /**
     * 关注和取消关注
     * @param isAttation 关注还是取消关注
     */
    public void dealAttation(final boolean isAttation) {
        // Follow and unfollow share one body and differ only in endpoint. On success the buttons
        // swap and the cached attention flag changes, with no profile reload.
        Map<String,Object> map = new HashMap<>();
        map.put("followUserId",shopUserId);
        String url = SuffixUtil.followUser;
        if (!isAttation) {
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
                if (isAttation) {
                    MessageUtil.showToast("关注成功");
                    binding.llGuanzhu.setVisibility(View.GONE);
                    binding.llGuanzhu1.setVisibility(View.VISIBLE);

                    miaoDianData.setCheckAttention("1");
                } else {
                    miaoDianData.setCheckAttention("0");
                    MessageUtil.showToast("取消关注成功");
                    binding.llGuanzhu.setVisibility(View.VISIBLE);
                    binding.llGuanzhu1.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * 绑定用户信息
     */
    private void bindUserInfo() {
        // vip selects the follow icon set before the name, the member badge and the follow state
        // are bound.
        if (miaoDianData == null) {
            return;
        }
        vip=miaoDianData.getVip();
        if (vip==1) {
            binding.ivNoguanzhu.setBackgroundResource(R.mipmap.icon_miao_gold_attation);
            binding.ivGuanzhu.setBackgroundResource(R.mipmap.icon_miao_gold_addattation);
        } else if (vip==2) {
            binding.ivNoguanzhu.setBackgroundResource(R.mipmap.icon_miao_zuanshi_attation);
            binding.ivGuanzhu.setBackgroundResource(R.mipmap.icon_miao_zuanshi_addattation);
        } else {
            binding.ivNoguanzhu.setBackgroundResource(R.mipmap.icon_miao_common_attation);
            binding.ivGuanzhu.setBackgroundResource(R.mipmap.icon_miao_common_addattation);
        }
        binding.tvUsername.setText(miaoDianData.getTruthName());
        binding.ivMember.setVisibility(View.VISIBLE);
        MmtUtil.showHeadImage(this,binding.ivMember,vip+"",miaoDianData.getVipLv(),miaoDianData.getIsTrump());

        //关注状态
        String identifyStatus = miaoDianData.getCheckAttention();
        if (TextUtils.isEmpty(identifyStatus)) {
            identifyStatus = "0";
        }
        if (identifyStatus.equals("1")) {
            binding.llGuanzhu1.setVisibility(View.VISIBLE);
            binding.llGuanzhu.setVisibility(View.GONE);
        }else if (identifyStatus.equals("0")) {
            binding.llGuanzhu1.setVisibility(View.GONE);
            binding.llGuanzhu.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Activity回调
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 520 matches the editor launch in initView, so a saved edit reloads the profile; the
        // permission result pair opens camera publishing.
        if (requestCode==520&&resultCode== Activity.RESULT_OK){
            //再次请求网络
            getData();
        }else if (requestCode== Constants.PERMISSION_REQUEST_CODE && resultCode==Constants.PERMISSION_RESULT_CODE) {
            ARouterUtil.showPublishCameraActivity(this,false);
        }
    }

    /**
     * 事件
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBaseEvent(UserInfoEvent event) {
        // Only CHANGE_USERIMG events act, passing the new image path to the header.
        if (event.getEventType() != UserInfoEvent.Type.CHANGE_SHOP_ADDRESS
                && event.getEventType() == UserInfoEvent.Type.CHANGE_USERIMG) {
            String url = event.getUserImgPath();
            if (mineMiaoShopHeadView != null) {
                mineMiaoShopHeadView.setData(url);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Dynamics request: type 1, no tag filter, and pageSize 10 against the current dynamicIndex.
     */
    private void getDynamicData() {
        Map<String,Object> map = new HashMap<>();
        map.put("shopUserId",shopUserId);
        map.put("productName","");
        map.put("pageIndex",dynamicIndex);
        map.put("pageSize",pageSize);
        //1表示动态 0表示产品
        map.put("type",1);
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
                // Rolls back the increment from onLoadMore so the same page is asked for on the
                // next pull.
                if (dynamicIndex > 1) dynamicIndex--;
                //不管数据是否请求到，恢复滑动监听
                if (isOnclick = true) {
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
                if (dynamicIndex > 1) dynamicIndex--;
                //不管数据是否请求到，恢复滑动监听
                if (isOnclick = true) {
                    isOnclick = false;
                }
            }

            @Override
            public void onResponse(String response, String message) {
                MiaoshopDynamicData data = GsonUtil.parseObject(response,MiaoshopDynamicData.class);
                // Page 1 clears old items and attaches the dynamics adapter before adding, so a
                // tab switch never shows stale rows.
                if (dynamicIndex == 1) {
                    //动态清空之前的数据
                    dynamicList.clear();
                    //动态打开加载更多
                    mineMiaoShopHeadView.setProductsLable(false);
                    binding.lvInfo.setAdapter(commonDynamicAdapter);
                    binding.lvInfo.setBackgroundColor(getResources().getColor(R.color.common_white_color));
                    binding.cfRefreshlayout.setBackgroundColor(getResources().getColor(R.color.common_white_color));
                    refreshLayout.setEnableLoadMore(true);
                }
                if (data != null) {
                    List<CommunityDynamicData> list = data.getDynamicList();
                    if (list != null) {
                        dynamicList.addAll(list);
                        commonDynamicAdapter.notifyDataSetChanged();
                    }
                }
                // On later pages a missing or empty list only shows a toast and dynamicIndex keeps
                // its value; on page 1 an empty result swaps in the no-data adapter of type 1.
                if (dynamicIndex > 1) {//上啦加载
                    if (data == null || data.getDynamicList() == null || data.getDynamicList().size() == 0) {
                        MessageUtil.showToast("没有更多动态了");
                    }
                } else {//第一次
                    if (dynamicList.size() == 0) {
                        mineShopNoDataAdapter = new MineShopNoDataAdapter(MineMiaoShopActivity2.this,1,isMySelf);
                        binding.lvInfo.setAdapter(mineShopNoDataAdapter);
                    }
                }

                //恢复显示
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
     * Supply request: type 0, page size fixed at 20, filtered by productName.
     */
    private void getSupplyData() {
        Map<String,Object> map = new HashMap<>();
        map.put("shopUserId",shopUserId);
        map.put("productName",productName);
        map.put("pageIndex",supplyIndex);
        map.put("pageSize",20);
        //1表示动态 0表示产品
        map.put("type",0);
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
                //不管数据是否请求到，恢复滑动监听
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
                //不管数据是否请求到，恢复滑动监听
                if (isOnclick) {
                    isOnclick = false;
                }
            }

            @Override
            public void onResponse(String response, String message) {
                MiaoShopSupplyData data = GsonUtil.parseObject(response,MiaoShopSupplyData.class);
                //产品列表
                List<ViewUserProductsData> list = data == null ? null : data.getViewUserProducts();
                // Tags are sent to the header only from the first page-1 response that parses, so
                // a later tag filter does not replace them.
                if (supplyIndex == 1 && isFirst && data != null) {
                    isFirst = false;
                    //标签
                    String tagNames = data.getUserProductsLable();
                    mineMiaoShopHeadView.setSupplyData(tagNames);
                }

                // When the list is null, bindData and its offset restore are skipped, so the flag
                // is cleared here to re-enable the header fade.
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

    private void bindData(List<ViewUserProductsData> list) {
        // On page 1 the old list is cleared. With items the supply adapter is attached; an empty
        // page 1 shows the no-data adapter, type 0, instead.
        if (supplyIndex == 1) {
            // Cleared before the adapter check so page 1 always replaces earlier items, including
            // those from a different tag.
            supplyList.clear();
            if (list.size() > 0) {
                binding.lvInfo.setAdapter(supplyAdapter);
                refreshLayout.setEnableLoadMore(true);
                binding.lvInfo.setBackgroundColor(getResources().getColor(R.color.common_miaoshop_supply_color));
                binding.cfRefreshlayout.setBackgroundColor(getResources().getColor(R.color.common_miaoshop_supply_color));
            } else {
                mineShopNoDataAdapter = new MineShopNoDataAdapter(MineMiaoShopActivity2.this,0,isMySelf);
                binding.lvInfo.setAdapter(mineShopNoDataAdapter);
            }
        }

        // An empty later page only shows a toast, and supplyIndex stays where it is. Example: page
        // 2 returns nothing, so the next pull asks for page 3.
        supplyList.addAll(list);
        if (supplyIndex !=1 && list.size() <=0) {
            MessageUtil.showToast("产品已加载全部");
        }

        // Skipped when empty because the no-data adapter, not supplyAdapter, is attached then.
        if (supplyList.size() !=0) {
            supplyAdapter.notifyDataSetChanged();
        }

        //恢复显示
        initListViewPostion();
    }

    /**
     * 获取当前滑动的Y坐标
     * @return
     */
    private int getScrollY() {
        // Same measure as onScroll: the header's upward shift, or 0 once item 0 is off screen, so
        // a deep scroll is restored as the top.
        int scrollY = 0;
        int firstVisibleItemPosition = binding.lvInfo.getFirstVisiblePosition();
        if(firstVisibleItemPosition == 0) {
            //获取第0个位置的View
            View itemView = binding.lvInfo.getChildAt(0);
            if (itemView == null) {
                return 0;
            }
            //获取ListView的滚动条滑动了多少
            scrollY = - itemView.getTop();
        }
        return scrollY;
    }

    /**
     * setSelectionFromTop(0, -y) puts item 0 at top offset -y. Example: y 120 places the header
     * 120 px above the top, as before the swap. The flag is cleared 100 ms later, so scroll
     * callbacks from this repositioning do not fade the header.
     */
    private void initListViewPostion() {
        if (isOnclick) {
            binding.lvInfo.requestFocusFromTouch();
            binding.lvInfo.setSelectionFromTop(0, -currentScrollY);

            //延时100毫秒恢复之前的状态
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    //恢复滑动效果
                    isOnclick = false;
                }
            }, 100);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}
