/*
 * Shows the user's collected supply products as a paged list, with pull-to-refresh, load-more and
 * a manage mode for deleting several entries at once. Every load goes through getInfo, which posts
 * the current page number and merges the parsed rows into infogy, the list the adapter is built
 * on. Refresh, retry, a successful delete and a RUSH_COLLECT_LIST event each reset pageIndex to 1
 * and clear infogy before calling it. Single deletes come from the adapter's delete callback
 * through cancel, and bulk deletes come from the bottom bar; both are confirmed in a dialog before
 * footInsert posts the ids and reloads. The header's right text, "管理" or "完成", records whether
 * manage mode is on.
 */
package com.valvator.mine.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.valvator.commonlibrary.BaseActivity;
import com.valvator.commonlibrary.adapter.CommonSupplyCollectionAdapter;
import com.valvator.commonlibrary.data.FootProductsListData;
import com.valvator.commonlibrary.data.SuppProductsData;
import com.valvator.commonlibrary.dialog.CommonHintDialog;
import com.valvator.commonlibrary.event.BaseEvent;
import com.valvator.commonlibrary.net.OkHttpManager;
import com.valvator.commonlibrary.net.ResultBack;
import com.valvator.commonlibrary.utils.ARouterUtil;
import com.valvator.commonlibrary.utils.GsonUtil;
import com.valvator.commonlibrary.utils.MessageUtil;
import com.valvator.commonlibrary.utils.MmtUtil;
import com.valvator.commonlibrary.utils.SuffixUtil;
import com.valvator.commonlibrary.view.CommonEmptyView;
import com.valvator.commonlibrary.view.CommonTopHeadView;
import com.valvator.mine.R;
import com.valvator.mine.databinding.MineActivityCollectBinding;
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
 * 我的-收藏
 */
@Route(path = "/Mine/MineCollectActivity")
public class MineCollectActivity extends BaseActivity{

    private MineActivityCollectBinding binding;

    /**
     * Last parsed page response; replaced on every successful load.
     */
    private FootProductsListData info;
    /**
     * Null until the first successful load, and set back to null by a network failure, so the next
     * successful response builds a new adapter and replaces infogy instead of appending to it.
     */
    private CommonSupplyCollectionAdapter adapter1;
    private CommonTopHeadView commonTopHeadView;

    private RefreshLayout refreshLayout;
    /**
     * Rows accumulated across pages; cleared before each reload from page 1, and replaced by the
     * fetched page's list whenever the adapter is built.
     */
    private List<SuppProductsData> infogy = new ArrayList<>();
    /**
     * Page requested by getInfo; starts at 1, is incremented before load-more, and is decremented
     * again when that load fails, so a retry asks for the same page.
     */
    private int pageIndex = 1;//页码
    /**
     * Select-all toggle state; reset to false when manage mode is entered or left, and when a
     * reload arrives during manage mode.
     */
    private boolean isAll = false;

    /**
     * Starts this screen with no extras.
     */
    public static void show(Context context) {
        MmtUtil.startActivity(context, MineCollectActivity.class, null);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding=DataBindingUtil.setContentView(this, R.layout.mine_activity_collect);

        commonTopHeadView = new CommonTopHeadView(this);
        commonTopHeadView.setTitle("我的收藏");
        commonTopHeadView.setTopHeadViewBgColor(R.color.common_white_color);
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
                // The right header button toggles manage mode, using its current text as the
                // state: "管理" enters it and any other text leaves it. Entering clears selections,
                // shows the bottom bar rlBo, and turns off refresh, load-more and item swiping so
                // the list cannot change while items are picked; leaving restores them. Nothing
                // happens before the first successful load, since adapter1 is still null.
                if (adapter1 != null) {
                    if(commonTopHeadView.getRightText().equals("管理")) {
                        adapter1.selectAll(false);
                        commonTopHeadView.setRight("完成");
                        adapter1.setShowSelect(true);
                        binding.rlBo.setVisibility(View.VISIBLE);
                        refreshLayout.setEnableRefresh(false);
                        refreshLayout.setEnableLoadMore(false);
                        binding.lvInfo.setIsSwip(false);
                    }else {
                        commonTopHeadView.setRight("管理");
                        adapter1.setShowSelect(false);
                        binding.rlBo.setVisibility(View.GONE);
                        refreshLayout.setEnableRefresh(true);
                        refreshLayout.setEnableLoadMore(true);
                        binding.lvInfo.setIsSwip(true);
                    }
                    // Either way, the select-all toggle starts over unchecked.
                    isAll = false;
                    binding.ivAll.setBackgroundResource(R.drawable.common_bg_collection_unselect);
                }
            }
        });
        // Index 0 places the header above the views already in llInfo.
        binding.llInfo.addView(commonTopHeadView, 0);

        binding.ellNoData.setTipsClickListener(new CommonEmptyView.TipsOnClickListener() {
            @Override
            public void OnClick() {
                getInfo();
            }
        });
        // Empty-state view; its second action opens the supply hall with the argument "0".
        binding.ellNoData.setNoDataView(R.mipmap.icon_nodata_collect, "暂无收藏记录，去供应大厅看看", "点击进入供应大厅", true);
        binding.ellNoData.setRushClickListener(new CommonEmptyView.RushClickListener() {
            @Override
            public void OnClick() {
                ARouterUtil.showHomeSupplyHallActivity("0");
            }
        });

        refreshLayout = binding.refreshLayout;
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.lvInfo.setLayoutManager(layoutManager);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Pull-to-refresh restarts from page 1 with an empty list, so the response is
                // appended onto nothing.
                pageIndex = 1;
                infogy.clear();
                getInfo();
            }
        });

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Asks for the next page; the response is appended to infogy.
                pageIndex += 1;
                getInfo();
            }
        });
        binding.ellNoData.setTipsClickListener(new CommonEmptyView.TipsOnClickListener() {
            @Override
            public void OnClick() {
                // Retry from the error or empty view reloads from page 1 after clearing the list.
                pageIndex = 1;
                infogy.clear();
                getInfo();
            }
        });
        // Registered before the first load and unregistered in onDestroy.
        EventBus.getDefault().register(this);
        getInfo();

        binding.tvAllDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Joins the ids of items whose isSelect is "1" with commas, so selecting ids 12
                // and 30 gives "12,30". The value stays null when nothing is selected, which shows
                // a toast instead of the dialog.
                String userProductIdList=null;
                for (int i = 0; i < adapter1.getData().size(); i++) {
                    if (adapter1.getData().get(i).getIsSelect().equals("1")) {
                        if(TextUtils.isEmpty(userProductIdList)){
                            userProductIdList=adapter1.getData().get(i).getUserProductId();
                        }else{
                            userProductIdList=userProductIdList+","+adapter1.getData().get(i).getUserProductId();
                        }
                    }
                }
                if(TextUtils.isEmpty(userProductIdList)){
                    MessageUtil.showToast("请选择要删除的收藏项");
                }else{
                    CommonHintDialog hintDialog=new CommonHintDialog(MineCollectActivity.this);
                    hintDialog.setTitles("提示");
                    hintDialog.setMessages("是否删除选择的收藏？");
                    // Copied into a local variable because the anonymous listener can only capture
                    // an effectively final value.
                    String finalUserProductIdList = userProductIdList;
                    hintDialog.setOnClickListener(new CommonHintDialog.ClickListenerInterface() {
                        @Override
                        public void doConfirm() {
                            footInsert(finalUserProductIdList);
                        }

                        @Override
                        public void doCancel() {

                        }
                    });
                    hintDialog.show();
                }
            }
        });

        binding.llAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Flips isAll, swaps the checkbox image, then passes the new state to the
                // adapter's selectAll and redraws the list.
                if(isAll){
                    isAll=false;
                    binding.ivAll.setBackgroundResource(R.drawable.common_bg_collection_unselect);
                }else{
                    isAll=true;
                    binding.ivAll.setBackgroundResource(R.mipmap.icon_account_xuanzhong);
                }
                adapter1.selectAll(isAll);
                adapter1.notifyDataSetChanged();
            }
        });

    }

    private void getInfo() {
        Map<String, Object> map = new HashMap<>();
        // Request body: the page to fetch and a fixed status of "2".
        map.put("pageIndex", pageIndex);
        map.put("status", "2");
        OkHttpManager.getInstance().postAsyn(SuffixUtil.footSelect,map, new ResultBack() {

            @Override
            public void onFailure(Exception e) {
                if (refreshLayout.isRefreshing()) {
                    // finishRefresh(1000) ends the refresh animation after a 1000 ms delay.
                    refreshLayout.finishRefresh(1000);
                }
                if (refreshLayout.isLoading()) {
                    refreshLayout.finishLoadMore();
                    // A failed load-more rolls pageIndex back, so the next load-more requests the
                    // same page again.
                    pageIndex -= 1;
                }
                //重新加载
                binding.ellNoData.doTipsView(CommonEmptyView.TYPE_ERROR, true ,binding.refreshLayout);
                // Dropping the adapter makes the next successful response rebuild it and replace
                // infogy with that page.
                adapter1 = null;
            }

            @Override
            public void onErrorMessage(String code, String message) {
                // Server-reported error: the message is shown and paging is restored as for a
                // failure, but the adapter and list are kept.
                MessageUtil.showToast(message);
                if (refreshLayout.isRefreshing()) {
                    refreshLayout.finishRefresh(1000);
                }
                if (refreshLayout.isLoading()) {
                    refreshLayout.finishLoadMore();
                    pageIndex -= 1;
                }
            }

            @Override
            public void onResponse(String Result, String code) {

                if (refreshLayout.isRefreshing()) {
                    refreshLayout.finishRefresh(1000);
                }
                if (refreshLayout.isLoading()) {
                    refreshLayout.finishLoadMore();
                }

                try {
                    info = GsonUtil.parseObject(Result, FootProductsListData.class);
                    if (info != null) {
                        // First load, or first load after a failure: the page's list becomes
                        // infogy and a new adapter is attached. A null list from the server
                        // becomes an empty one.
                        if (adapter1 == null) {
                            infogy = info.getUserProducts() != null ? info.getUserProducts() : new ArrayList<>();
                            adapter1 = new CommonSupplyCollectionAdapter(MineCollectActivity.this, infogy);
                            adapter1.setOnItemDeleteListener(new CommonSupplyCollectionAdapter.OnItemDeleteListener() {
                                @Override
                                public void onDelete(String userProductId) {
                                    // A row-level delete asks for confirmation before footInsert
                                    // runs.
                                    cancel(userProductId);
                                }
                            });
                            binding.lvInfo.setAdapter(adapter1);
                        } else {
                            // Later pages, and reloads after infogy.clear(), are appended and
                            // pushed back into the adapter.
                            infogy.addAll(info.getUserProducts());
                            adapter1.setData(infogy);
                        }

                        // Empty result: show the no-data view, blank the header button, and force
                        // manage mode off by re-enabling refresh, load-more and swiping.
                        if (infogy == null || infogy.size() == 0) {
                            binding.ellNoData.doTipsView(CommonEmptyView.TYPE_NO_DATA, true ,binding.refreshLayout);
                            commonTopHeadView.setRight("");
                            binding.rlBo.setVisibility(View.GONE);
                            adapter1.setShowSelect(false);
                            refreshLayout.setEnableRefresh(true);
                            refreshLayout.setEnableLoadMore(true);
                            binding.lvInfo.setIsSwip(true);
                        } else {
                            // Non-empty result: show "管理" unless manage mode is on. If it is on,
                            // keep it but uncheck select-all, since the rows were reloaded, for
                            // example after a bulk delete.
                            if(TextUtils.isEmpty(commonTopHeadView.getRightText())||!commonTopHeadView.getRightText().equals("完成")) {
                                commonTopHeadView.setRight("管理");
                            }else{
                                isAll = false;
                                binding.ivAll.setBackgroundResource(R.drawable.common_bg_collection_unselect);
                                adapter1.selectAll(isAll);
                                adapter1.notifyDataSetChanged();
                            }
                            binding.ellNoData.doTipsHide(binding.refreshLayout);
                        }
                    }
                } catch (Exception e) {
                    // Parse errors are only logged; the list stays as it was.
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     *  取消收藏
     */
    private void cancel(String userProductId) {
        CommonHintDialog hintDialog=new CommonHintDialog(MineCollectActivity.this);
        hintDialog.setTitles("提示");
        hintDialog.setMessages("取消收藏");
        hintDialog.setOnClickListener(new CommonHintDialog.ClickListenerInterface() {
            @Override
            public void doConfirm() {
                footInsert(userProductId);
            }
            @Override
            public void doCancel() { }
        });
        hintDialog.show();
    }

    /**
     * 取消收藏
     */
    private void footInsert(String userProductId) {
        // userProductId is either a single id or the comma-joined list from the bulk delete, and
        // it is sent with status "0". On success, the list reloads from page 1 so removed rows
        // disappear.
        Map<String, Object> map = new HashMap<>();
        map.put("userProductId",userProductId);
        map.put("status", "0");
        OkHttpManager.getInstance().postAsyn(SuffixUtil.footInsert, map, new ResultBack() {
            @Override
            public void onFailure(Exception e) {
                MessageUtil.showToast("响应连接超时，请稍后再试");
            }

            @Override
            public void onErrorMessage(String code, String message) {
                MessageUtil.showToast(message);
            }

            @Override
            public void onResponse(String Result, String code) {
                MessageUtil.showToast("成功取消收藏");
                pageIndex = 1;
                infogy.clear();
                getInfo();
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBaseEvent(BaseEvent event){
        // Other screens can post RUSH_COLLECT_LIST to make this list reload from page 1. The event
        // is delivered on the main thread because the handler ends up updating views.
        if (event.getEventType()== BaseEvent.Type.RUSH_COLLECT_LIST){
            pageIndex = 1;
            infogy.clear();
            getInfo();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the register call in onCreate, so the finished activity no longer receives
        // events.
        EventBus.getDefault().unregister(this);
    }

}
