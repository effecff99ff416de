/*
 * Shows the user's browsing history of supply-hall products as a paged list with pull-to-refresh
 * and load-more. Each load posts status 1 and the current pageIndex to footSelect. The first
 * usable answer builds historyAdapter over the returned list, and later answers append to it, with
 * page 1 answers clearing it first. The empty view shows no-data tips for an empty list or a
 * server error. It shows failure tips when a request fails, or when an answer cannot be read while
 * the list is empty.
 */
package com.valvator.home.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.valvator.commonlibrary.adapter.CommonSupplyHallAdapter;
import com.valvator.commonlibrary.data.SuppData;
import com.valvator.commonlibrary.data.SuppProductsData;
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

/**
 * 主题 我的--浏览历史
 */

public class HomeLookHistoryFragment extends NoPrestrainFragment {
    private HomeFragmentFootPrintBinding binding;
    private com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout;
    /**
     * Last parsed answer; it is read only within onResponse.
     */
    private SuppData info;
    private CommonSupplyHallAdapter historyAdapter;
    /**
     * 1-based page sent with every request. Only refresh and tips clicks set it back to 1.
     */
    private int pageIndex = 1;
    /**
     * Rows behind historyAdapter. After the first answer it is the list object taken from that
     * answer, so later pages are added to the same instance.
     */
    private List<SuppProductsData> infogy = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.home_fragment_foot_print, container, false);
        // initData runs first but does nothing. initView must come before addListeners because it
        // assigns refreshLayout.
        initData();
        initView();
        addListeners();
        getInfo();
        return binding.getRoot();
    }

    private void initView() {
        refreshLayout = binding.refreshLayout;
        binding.lvHome.setCacheColorHint(0);
        binding.lvHome.setDivider(null);
    }

    private void addListeners() {
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
                                               @Override
                                               public void onRefresh(RefreshLayout refreshlayout) {
                                                   pageIndex = 1;
                                                   // Clearing and notifying removes old rows at once;
                                                   // the answer for page 1 then refills the same list.
                                                   infogy.clear();
                                                   if (historyAdapter != null) {
                                                       historyAdapter.notifyDataSetChanged();
                                                   }
                                                   getInfo();
                                               }
                                           }
        );
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                pageIndex++;
                getInfo();
            }
        });
        binding.ellNoData.setTipsClickListener(new CommonEmptyView.TipsOnClickListener() {
            @Override
            public void OnClick() {
                pageIndex = 1;
                getInfo();
            }
        });
        // No-data state with its icon, texts and a button leading to the supply hall.
        binding.ellNoData.setNoDataView(R.mipmap.icon_nodata_history, "暂无浏览记录，去供应大厅看看", "点击进入供应大厅", true);
        binding.ellNoData.setRushClickListener(new CommonEmptyView.RushClickListener() {
            @Override
            public void OnClick() {
                // Opens the supply hall with "0" and finishes the hosting activity.
                HomeSupplyHallActivity.show(getActivity(), "0");
                getActivity().finish();
            }
        });
        // Sets the same page-1 reload as the tips listener above. The rows are not cleared here;
        // the answer for page 1 does that.
        binding.ellNoData.setTipsClickListener(new CommonEmptyView.TipsOnClickListener() {
            @Override
            public void OnClick() {
                pageIndex = 1;
                getInfo();
            }
        });
    }

    private void getInfo() {
        Map<String, Object> map = new HashMap<>();
        map.put("status", "1");//1浏览 2收藏
        map.put("pageIndex", pageIndex);
        OkHttpManager.getInstance().postAsyn(SuffixUtil.footSelect, map, new ResultBack() {
            @Override
            public void onFailure(Exception e) {
                // Each callback closes a running refresh (with a 1000 ms delay) or a running
                // load-more before updating the view.
                if (refreshLayout.isRefreshing()) {
                    refreshLayout.finishRefresh(1000);
                }
                if (refreshLayout.isLoading()) {
                    // pageIndex keeps the value load-more gave it, whether the request fails or
                    // errors.
                    refreshLayout.finishLoadMore();
                }
                // Failure tips use TYPE_ERROR; the adapter and list are kept.
                binding.ellNoData.doTipsView(CommonEmptyView.TYPE_ERROR, true, binding.refreshLayout);
            }

            @Override
            public void onErrorMessage(String errorCode, String errorMessage) {
                if (refreshLayout.isRefreshing()) {
                    refreshLayout.finishRefresh(1000);
                }
                if (refreshLayout.isLoading()) {
                    refreshLayout.finishLoadMore();
                }
                // Unlike the collection screen, a server error also shows the empty tips (TYPE_NO_DATA)
                // along with the toast.
                binding.ellNoData.doTipsView(CommonEmptyView.TYPE_NO_DATA, true, binding.refreshLayout);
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
                    // Page 1 answers drop existing rows first, which covers tips-click reloads
                    // that do not clear the list. Example: 10 rows shown, a tips click, then 10
                    // rows answered gives 10 rows, not 20.
                    if (pageIndex == 1) {
                        infogy.clear();
                    }
                    info = GsonUtil.parseObject(response, SuppData.class);
                    if (info != null) {
                        if (historyAdapter == null) {
                            infogy = info.getUserProducts();
                            // A null list from the answer is replaced by an empty one so the size
                            // checks below work.
                            if (infogy == null) {
                                infogy = new ArrayList<>();
                            }
                            historyAdapter = new CommonSupplyHallAdapter(getContext(), infogy);
                            binding.lvHome.setAdapter(historyAdapter);
                        } else {
                            // Later responses append the new page to the list the adapter shows.
                            infogy.addAll(info.getUserProducts());
                            historyAdapter.notifyDataSetChanged();
                        }
                        if (infogy.size() == 0) {
                            //数据为0实现逻辑,提示为0条数据
                            binding.ellNoData.doTipsView(CommonEmptyView.TYPE_NO_DATA, true, binding.refreshLayout);
                        } else {
                            // A non-empty list hides the tips and shows the refresh layout again.
                            binding.ellNoData.doTipsHide(binding.refreshLayout);
                        }
                        if (infogy == null || infogy.size() == 0) {
                            binding.ellNoData.doTipsView(CommonEmptyView.TYPE_NO_DATA, true, binding.refreshLayout);
                        }
                    } else {
                        // A null parse result goes to showUnreadable, which shows failure tips
                        // only if no rows are held.
                        showUnreadable();
                    }
                } catch (Exception e) {
                    // Errors are printed; the indicators were already closed above.
                    e.printStackTrace();
                    showUnreadable();
                }
            }
        });
    }

    /**
     * For an answer that can't be read: the list is redrawn and an empty one shows the failure
     * tips.
     */
    private void showUnreadable() {
        // Redraws because the page-1 clear in onResponse may have emptied the list before the
        // answer failed to parse.
        if (historyAdapter != null) {
            historyAdapter.notifyDataSetChanged();
        }
        if (infogy.size() == 0) {
            binding.ellNoData.doTipsView(CommonEmptyView.TYPE_ERROR, true, binding.refreshLayout);
        }
    }

    /**
     * Empty; it is called from onCreateView before the views are set up.
     */
    private void initData() {
    }

}
