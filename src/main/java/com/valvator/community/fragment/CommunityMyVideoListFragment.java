/*
 * Shows the current user's video posts in a pull-to-refresh list, fetching 20 items per page from
 * the server. onCreateView inflates the layout, wires the refresh and load-more listeners, then
 * fetches page 1. Pulling down resets pageIndex to 1 and pulling up increments it, and both then
 * run the same getDynamicData call. Every response lands in dynamicList, which the adapter shares:
 * page 1 clears it and later pages append to it.
 */
package com.valvator.community.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.valvator.commonlibrary.data.CommunityDynamicData;
import com.valvator.commonlibrary.data.MiaoshopDynamicData;
import com.valvator.commonlibrary.data.UserData;
import com.valvator.commonlibrary.fragment.NoPrestrainFragment;
import com.valvator.commonlibrary.net.OkHttpManager;
import com.valvator.commonlibrary.net.ResultBack;
import com.valvator.commonlibrary.utils.GsonUtil;
import com.valvator.commonlibrary.utils.MessageUtil;
import com.valvator.commonlibrary.utils.MmtUtil;
import com.valvator.commonlibrary.utils.SuffixUtil;
import com.valvator.community.R;
import com.valvator.community.adapter.CommunityMyVideoAdapter;
import com.valvator.community.databinding.CommunityFragmentMyVideoListBinding;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CommunityMyVideoListFragment extends NoPrestrainFragment {
    private CommunityFragmentMyVideoListBinding binding;
    private RefreshLayout refreshLayout;
    private CommunityMyVideoAdapter commonDynamicAdapter;
    /**
     * One-based page number sent with each request; the listeners change it before fetching, and a
     * failed load-more request rolls it back.
     */
    private int pageIndex = 1;
    /**
     * The adapter is given this same list, so clearing or appending here changes what the list
     * view shows.
     */
    private List<CommunityDynamicData> dynamicList = new ArrayList<>();
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.community_fragment_my_video_list, container, false);
        // initView must run before addListeners, because addListeners and the request callbacks
        // both use the refreshLayout that initView assigns.
        initView();
        addListeners();
        getDynamicData();
        return binding.getRoot();
    }

    private void initView() {
        refreshLayout = binding.refreshLayout;
        // A cache color hint of 0 makes the scrolling cache transparent, and a null divider
        // removes the lines between rows.
        binding.lvHome.setCacheColorHint(0);
        binding.lvHome.setDivider(null);
    }

    private void addListeners() {
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                pageIndex = 1;
                getDynamicData();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                pageIndex++;
                getDynamicData();
            }
        });
    }

    private void getDynamicData() {
        UserData userData = MmtUtil.getUserData();
        Map<String, Object> map = new HashMap<>();
        map.put("shopUserId",userData.getUserId());
        map.put("productName", "");
        map.put("pageIndex", pageIndex);
        map.put("pageSize", 20);
        map.put("type", 1);
        // Captures the page this request is for, so the failure callbacks can tell whether
        // pageIndex has moved on since the request was sent.
        final int requestedPage = pageIndex;
        OkHttpManager.getInstance().postAsyn(SuffixUtil.shopCategory, map, new ResultBack() {
            @Override
            public void onFailure(Exception e) {
                MessageUtil.showToast("响应连接超时，请稍后再试");
                // Undoes the load-more increment so the next pull-up asks for the same page again;
                // for example, a failed page 3 leaves pageIndex at 2. Page 1 is never rolled back,
                // and nothing changes if a refresh has already reset pageIndex.
                if (requestedPage > 1 && pageIndex == requestedPage) {
                    pageIndex--;
                }
                // Stops whichever indicator is active; the refresh header closes after a 1000 ms
                // delay.
                if (refreshLayout.isRefreshing()) {
                    refreshLayout.finishRefresh(1000);
                }
                if (refreshLayout.isLoading()) {
                    refreshLayout.finishLoadMore(10);
                }
            }

            @Override
            public void onErrorMessage(String code, String mess) {
                MessageUtil.showToast(mess);
                if (requestedPage > 1 && pageIndex == requestedPage) {
                    pageIndex--;
                }
                if (refreshLayout.isRefreshing()) {
                    refreshLayout.finishRefresh(1000);
                }
                if (refreshLayout.isLoading()) {
                    refreshLayout.finishLoadMore();
                }
            }

            @Override
            public void onResponse(String json1, String mess1) {
                if (refreshLayout.isRefreshing()) {
                    refreshLayout.finishRefresh(1000);
                }
                if (refreshLayout.isLoading()) {
                    refreshLayout.finishLoadMore();
                }
                MiaoshopDynamicData dynamicData = GsonUtil.parseObject(json1, MiaoshopDynamicData.class);
                // Decided by the current pageIndex, not requestedPage. Page 1 empties the shared
                // list, creates the adapter only once, reattaches it and re-enables load-more
                // before any items are added.
                if (pageIndex == 1) {
                    dynamicList.clear();
                    if (commonDynamicAdapter == null) {
                        commonDynamicAdapter = new CommunityMyVideoAdapter(getActivity(), dynamicList);
                    }
                    binding.lvHome.setAdapter(commonDynamicAdapter);
                    refreshLayout.setEnableLoadMore(true);
                }
                // A null result or a null list appends nothing, so on page 1 the list is left
                // empty.
                if (dynamicData != null) {
                    List<CommunityDynamicData> list = dynamicData.getDynamicList();
                    if (list != null) {
                        dynamicList.addAll(list);
                        if (commonDynamicAdapter != null) {
                            commonDynamicAdapter.setData(dynamicList);
                        }
                    }
                }
            }
        });
    }
    /**
     * False until the first onResume, which skips fetching because onCreateView has already
     * requested page 1; every later resume reloads from page 1.
     */
    private boolean isLoad = false;
    @Override
    public void onResume() {
        super.onResume();
        if (isLoad) {
            pageIndex = 1;
            getDynamicData();
        } else {
            isLoad = true;
        }
    }
}
