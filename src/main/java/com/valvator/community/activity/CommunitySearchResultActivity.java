/*
 * Shows a two-column grid of short-video search results for a keyword passed in the launch bundle,
 * fetching pages from the shortVideoSearch endpoint. onCreate sets up the adapter and listeners,
 * then asks for page 1. Pull-to-refresh resets pageIndex to 1 and load-more raises it before
 * getLiveData runs, and a failed load-more gives the page back. A page-1 response either fills the
 * grid or swaps it for an empty-result hint, while later pages append. Tapping the keyword opens
 * the search screen, and its result restarts the search at page 1.
 */
package com.valvator.community.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.valvator.commonlibrary.BaseActivity;
import com.valvator.commonlibrary.net.OkHttpManager;
import com.valvator.commonlibrary.net.ResultBack;
import com.valvator.commonlibrary.utils.ARouterUtil;
import com.valvator.commonlibrary.utils.ContextUtils;
import com.valvator.commonlibrary.utils.GsonUtil;
import com.valvator.commonlibrary.utils.MessageUtil;
import com.valvator.commonlibrary.utils.MmtUtil;
import com.valvator.commonlibrary.utils.SuffixUtil;
import com.valvator.community.R;
import com.valvator.community.adapter.CommunitySearchLiveAdapter;
import com.valvator.community.databinding.CommunityActivitySearchResultBinding;
import com.valvator.community.model.CommunityDynamicListData;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.HashMap;
import java.util.Map;

/**
 * 短视频搜索结果
 */
public class CommunitySearchResultActivity extends BaseActivity {

    private CommunityActivitySearchResultBinding binding;
    private CommunitySearchLiveAdapter searchAdapter;
    private RefreshLayout refreshLayout;
    private String search;
    /**
     * Page number sent with the next request, counted from 1; it is also read when the response
     * arrives to decide between replacing and appending.
     */
    private int pageIndex = 1;

    /**
     * The keyword travels under "search", the key initData reads back.
     */
    public static void show(Context context, String search) {
        Bundle bundle = new Bundle();
        bundle.putString("search", search);
        MmtUtil.startActivity(context, CommunitySearchResultActivity.class, bundle);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.community_activity_search_result);
        // finishActivityList runs before this activity is added to the same app-context list, so
        // that call cannot act on this instance.
        ContextUtils.getAppContext().finishActivityList();
        ContextUtils.getAppContext().addActivity(this);
        // Order matters: initData sets search before getLiveData sends it, and initView sets
        // refreshLayout before addListeners attaches to it.
        initData();
        initView();
        addListeners();
        getLiveData();
    }

    private void initData() {
        search = getIntent().getStringExtra("search");
        searchAdapter = new CommunitySearchLiveAdapter(this);
        // Span count 2 gives two result cards per row.
        GridLayoutManager manager = new GridLayoutManager(this, 2);
        binding.rvInfo.setLayoutManager(manager);
        binding.rvInfo.setAdapter(searchAdapter);
        binding.tvAlertDialog.setText(search);
    }

    private void initView() {
        refreshLayout = binding.refreshLayout;
    }


    private void addListeners() {
        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Back to page 1 so onResponse takes the branch that clears the old items.
                pageIndex = 1;
                getLiveData();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Raised before the request. If it fails, the failure handlers lower it again, so
                // the next load-more repeats the same page: page 3 fails, pageIndex returns to 2,
                // and the next load-more asks for 3 again.
                pageIndex++;
                getLiveData();
            }
        });
        // Request code 1001 is the one onActivityResult checks for the new keyword.
        binding.tvAlertDialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //如果点击搜索跳转搜索界面
                CommunitySearchActivity.show(CommunitySearchResultActivity.this, true, 1001);
            }
        });
        //无直播跳转
        binding.tvGoSupply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This button is shown only after an empty page-1 result, and it passes the
                // current keyword on with "0".
                ARouterUtil.showHomeSupplyHallActivity(search, "0");
            }
        });
    }

    /**
     * Posts searchContent and pageIndex. The callbacks read the pageIndex current when the
     * response arrives, not the one sent.
     */
    private void getLiveData() {
        Map<String, Object> paramMap = new HashMap<>();
        paramMap.put("searchContent", search);
        paramMap.put("pageIndex", pageIndex);
        OkHttpManager.getInstance().postAsyn(SuffixUtil.shortVideoSearch, paramMap, new ResultBack() {
            @Override
            public void onFailure(Exception e) {
                MessageUtil.showToast("响应连接超时，请稍后再试");
                // finishRefresh(1000) ends the pull-to-refresh indicator after a 1000 ms delay.
                if (refreshLayout.isRefreshing()) {
                    refreshLayout.finishRefresh(1000);
                }
                // Only a load-more rolls the page back. A refresh is already at page 1.
                if (refreshLayout.isLoading()) {
                    pageIndex--;
                    refreshLayout.finishLoadMore();
                }
            }

            @Override
            public void onErrorMessage(String errorcode, String errormsg) {
                MessageUtil.showToast(errormsg);
                if (refreshLayout.isRefreshing()) {
                    refreshLayout.finishRefresh(1000);
                }
                if (refreshLayout.isLoading()) {
                    pageIndex--;
                    refreshLayout.finishLoadMore();
                }
            }

            @Override
            public void onResponse(String result, String msg) {
                CommunityDynamicListData liveListResultData = GsonUtil.parseObject(result, CommunityDynamicListData.class);
                // Null data, a null list or an empty list all go to the no-data branch.
                if (liveListResultData != null && liveListResultData.getCommunityDynamicList() != null && liveListResultData.getCommunityDynamicList().size() > 0) {
                    // Page 1 replaces the list and brings the grid back in case an earlier empty
                    // search had hidden it.
                    if (pageIndex == 1) {
                        searchAdapter.clearList();
                        binding.refreshLayout.setVisibility(View.VISIBLE);
                        binding.llSearchHint.setVisibility(View.GONE);
                        binding.tvGoSupply.setVisibility(View.GONE);
                    }
                    searchAdapter.addList(liveListResultData.getCommunityDynamicList());
                } else {
                    //无数据
                    if (pageIndex == 1) {
                        searchAdapter.clearList();
                        binding.refreshLayout.setVisibility(View.GONE);
                        binding.tvSearch.setText(search);
                        binding.llSearchHint.setVisibility(View.VISIBLE);
                        binding.tvGoSupply.setVisibility(View.VISIBLE);
                    }
                }
                // The adapter receives the current keyword on every response before it redraws.
                searchAdapter.setSearch(search);
                searchAdapter.notifyDataSetChanged();
                if (refreshLayout.isRefreshing()) {
                    refreshLayout.finishRefresh(1000);
                }
                // A successful load-more keeps the raised pageIndex.
                if (refreshLayout.isLoading()) {
                    refreshLayout.finishLoadMore();
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK reply to request 1001 counts. The new keyword comes from the
        // "searchName" extra, and the search restarts at page 1.
        if (requestCode == 1001 && resultCode == RESULT_OK) {
            search = data.getStringExtra("searchName");
            binding.tvAlertDialog.setText(search);
            pageIndex = 1;
            getLiveData();
        }
    }
}
