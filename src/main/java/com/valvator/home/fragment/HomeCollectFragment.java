/*
 * Shows the user's collected supply-hall products as a paged list with pull-to-refresh, load-more
 * and long-press removal. Each load posts the current pageIndex with status 2 to footSelect. The
 * first successful answer builds the adapter over the returned list, and later answers append to
 * that same list. Refresh, the empty-view tips click, a confirmed removal and a RUSH_COLLECT_LIST
 * event all reset pageIndex to 1 and empty the list before loading again. The fragment registers
 * with EventBus while building its views and unregisters in onDestroy.
 */
package com.valvator.home.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.valvator.commonlibrary.adapter.CommonSupplyHallAdapter;
import com.valvator.commonlibrary.data.FootProductsListData;
import com.valvator.commonlibrary.data.SuppProductsData;
import com.valvator.commonlibrary.dialog.CommonHintDialog;
import com.valvator.commonlibrary.event.BaseEvent;
import com.valvator.commonlibrary.fragment.NoPrestrainFragment;
import com.valvator.commonlibrary.net.OkHttpManager;
import com.valvator.commonlibrary.net.ResultBack;
import com.valvator.commonlibrary.utils.GsonUtil;
import com.valvator.commonlibrary.utils.MessageUtil;
import com.valvator.commonlibrary.utils.SuffixUtil;
import com.valvator.commonlibrary.view.CommonEmptyView;
import com.valvator.home.R;
import com.valvator.home.activity.HomeSupplyHallActivity;
import com.valvator.home.databinding.HomeFragmentFootPrintBinding;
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
 * 主题 供应大厅收藏
 */
public class HomeCollectFragment extends NoPrestrainFragment {
    private HomeFragmentFootPrintBinding binding;
    private com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout;
    /**
     * Last parsed answer; it is only read inside onResponse.
     */
    private FootProductsListData info;
    /**
     * Rows shown by the list view. After the first success it is the same list object the adapter
     * holds, so appending here and calling notifyDataSetChanged updates the screen.
     */
    private List<SuppProductsData> infogy = new ArrayList<>();
    /**
     * 1-based page sent with each request. Load-more raises it before the request, and a failed
     * load-more lowers it back.
     */
    private int pageIndex = 1;
    /**
     * While null, the next successful response builds a new adapter and replaces infogy. onFailure
     * nulls it, except during load-more, so the next success rebuilds.
     */
    private CommonSupplyHallAdapter adapter1;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding must exist before initView and addListeners, which read its views; getInfo
        // then starts the first page load.
        binding = DataBindingUtil.inflate(inflater, R.layout.home_fragment_foot_print, container, false);
        initView();
        addListeners();
        getInfo();
        return binding.getRoot();
    }

    private void initView() {
        binding.ellNoData.setTipsClickListener(new CommonEmptyView.TipsOnClickListener() {
            @Override
            public void OnClick() {
                getInfo();
            }
        });
        // Configures the no-data state with its icon, texts and a button that leads to the supply
        // hall.
        binding.ellNoData.setNoDataView(R.mipmap.icon_nodata_collect, "暂无收藏记录，去供应大厅看看", "点击进入供应大厅", true);
        binding.ellNoData.setRushClickListener(new CommonEmptyView.RushClickListener() {
            @Override
            public void OnClick() {
                // Opens the supply hall with the argument "0", then finishes the hosting activity,
                // so going back does not return to this empty list.
                HomeSupplyHallActivity.show(getActivity(), "0");
                getActivity().finish();
            }
        });
        refreshLayout = binding.refreshLayout;
        binding.lvHome.setCacheColorHint(0);
        binding.lvHome.setDivider(null);
        // Registration lets onBaseEvent receive reload requests; onDestroy undoes it.
        EventBus.getDefault().register(this);
    }

    private void addListeners() {
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                pageIndex = 1;
                // The list is emptied and the adapter notified at once, so old rows vanish.
                // Because adapter1 stays non-null, the answer then appends page 1 into the now
                // empty list.
                infogy.clear();
                if (adapter1 != null) {
                    adapter1.notifyDataSetChanged();
                }
                getInfo();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Example: with pages 1 and 2 shown, pageIndex becomes 3 and page 3 is requested.
                pageIndex++;
                getInfo();
            }
        });
        binding.ellNoData.setTipsClickListener(new CommonEmptyView.TipsOnClickListener() {
            @Override
            public void OnClick() {
                pageIndex = 1;
                infogy.clear();
                getInfo();
            }
        });
    }

    private void getInfo() {
        Map<String, Object> map = new HashMap<>();
        map.put("pageIndex", pageIndex);
        map.put("status", "2");//状态：1浏览 2收藏
        OkHttpManager.getInstance().postAsyn(SuffixUtil.footSelect, map, new ResultBack() {
            @Override
            public void onFailure(Exception e) {
                // Every callback first closes a running refresh (with a 1000 ms delay) or a
                // running load-more, so the indicator stops whatever the outcome.
                if (refreshLayout.isRefreshing()) {
                    refreshLayout.finishRefresh(1000);
                }
                if (refreshLayout.isLoading()) {
                    refreshLayout.finishLoadMore();
                    // Rolling back means a retry asks for the same page: if page 3 fails,
                    // pageIndex returns to 2 and the next load-more requests 3 again.
                    pageIndex--;
                } else {
                    adapter1 = null;
                }
                // Shows the tips view in place of refreshLayout with TYPE_ERROR (an empty list gets
                // TYPE_NO_DATA).
                binding.ellNoData.doTipsView(CommonEmptyView.TYPE_ERROR, true, binding.refreshLayout);
            }

            @Override
            public void onErrorMessage(String errorCode, String errorMessage) {
                if (refreshLayout.isRefreshing()) {
                    refreshLayout.finishRefresh(1000);
                }
                if (refreshLayout.isLoading()) {
                    refreshLayout.finishLoadMore();
                    pageIndex--;
                }
                // Server errors leave the adapter and the list untouched and show no tips view,
                // only the message.
                MessageUtil.showToast(errorMessage);
            }

            @Override
            public void onResponse(String response, String message) {
                if (refreshLayout.isRefreshing()) {
                    refreshLayout.finishRefresh(1000);
                }
                if (refreshLayout.isLoading()) {
                    refreshLayout.finishLoadMore();
                }
                try {
                    info = GsonUtil.parseObject(response, FootProductsListData.class);
                    if (info != null) {
                        if (adapter1 == null) {
                            // A missing product list becomes an empty one, so the size check below
                            // shows the no-data view.
                            infogy = info.getUserProducts() != null ? info.getUserProducts() : new ArrayList<SuppProductsData>();
                            adapter1 = new CommonSupplyHallAdapter(getActivity(), infogy);
                            // A long press on a row starts removal of that product through cancel.
                            adapter1.setOnItemLongClickListener(new CommonSupplyHallAdapter.OnItemLongClick() {
                                @Override
                                public void OnLongClick(String pID) {
                                    cancel(pID);
                                }
                            });
                            binding.lvHome.setAdapter(adapter1);
                        } else {
                            infogy.addAll(info.getUserProducts());
                            adapter1.notifyDataSetChanged();
                        }
                        // If the list is empty after the merge, the no-data view replaces the
                        // refresh layout; otherwise the tips view is hidden so the list shows.
                        if (infogy.size() == 0) {
                            binding.ellNoData.doTipsView(CommonEmptyView.TYPE_NO_DATA, true, binding.refreshLayout);
                        } else {
                            binding.ellNoData.doTipsHide(binding.refreshLayout);
                        }
                        if (infogy == null || infogy.size() == 0) {
                            binding.ellNoData.doTipsView(CommonEmptyView.TYPE_NO_DATA, true, binding.refreshLayout);
                        }
                    }
                } catch (Exception e) {
                    // A failure while parsing or updating the views is only printed. The
                    // indicators were already closed, and the screen keeps its previous state.
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Asks for confirmation, then posts status "0" for the given userProductId to footInsert. On
     * success it toasts and reloads from page 1, so the removed item disappears.
     */
    private void cancel(final String pID) {
        CommonHintDialog hintDialog = new CommonHintDialog(getActivity());
        hintDialog.setTitles("提示");
        hintDialog.setMessages("取消收藏");
        hintDialog.setOnClickListener(new CommonHintDialog.ClickListenerInterface() {
            @Override
            public void doConfirm() {
                Map<String, Object> map = new HashMap<>();
                map.put("userProductId", pID);
                map.put("status", "0");
                OkHttpManager.getInstance().postAsyn(SuffixUtil.footInsert, map, new ResultBack() {
                    @Override
                    public void onFailure(Exception e) {
                        // A failed request toasts a fixed message and leaves the list unchanged.
                        MessageUtil.showToast("响应连接超时，请稍后再试");
                    }

                    @Override
                    public void onErrorMessage(String errorCode, String errorMessage) {
                        MessageUtil.showToast(errorMessage);
                    }

                    @Override
                    public void onResponse(String response, String message) {
                        MessageUtil.showToast("成功取消收藏");
                        pageIndex = 1;
                        infogy.clear();
                        getInfo();
                    }
                });
            }

            @Override
            public void doCancel() {

            }
        });
        hintDialog.show();
    }

    /**
     * Runs on the main thread, so the list and views can be touched directly; other event types
     * are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBaseEvent(BaseEvent event) {
        if (event.getEventType() == BaseEvent.Type.RUSH_COLLECT_LIST) {
            pageIndex = 1;
            infogy.clear();
            getInfo();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering here stops events from reaching a destroyed fragment.
        EventBus.getDefault().unregister(this);
    }
}
