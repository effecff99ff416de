/*
 * Shows a paged list of entries returned by the userAttentionList request, with a header whose
 * title carries the total count. onCreate builds the header and list, attaches pull-to-refresh and
 * load-more listeners, then requests page 1; each listener adjusts pageIndex and calls getData
 * again. getData posts the page number, and its callback either shows an empty or error tip, rolls
 * pageIndex back, or hands the parsed result to bindData. bindData reads the shared result and
 * pageIndex fields to decide whether to replace or append to mTeams. Every callback branch ends
 * any running refresh or load-more animation.
 */
package com.valvator.community.activity;

import android.content.Context;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valvator.commonlibrary.BaseActivity;
import com.valvator.commonlibrary.data.AttationMyCommunityData;
import com.valvator.commonlibrary.data.AttationMyData;
import com.valvator.commonlibrary.net.OkHttpManager;
import com.valvator.commonlibrary.net.ResultBack;
import com.valvator.commonlibrary.utils.GsonUtil;
import com.valvator.commonlibrary.utils.MessageUtil;
import com.valvator.commonlibrary.utils.MmtUtil;
import com.valvator.commonlibrary.utils.SuffixUtil;
import com.valvator.commonlibrary.view.CommonTopHeadView;
import com.valvator.commonlibrary.view.CommonEmptyView;
import com.valvator.community.R;
import com.valvator.community.adapter.CommunityAttetionMeAdapter;
import com.valvator.community.databinding.CommunityActivityAttentionMeBinding;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 关注我的 页面
 */

public class CommunityAttentionMeActivity extends BaseActivity {

    private CommunityActivityAttentionMeBinding binding;
    private CommonTopHeadView commonTopHeadView;
    private RefreshLayout refreshLayout; //刷新加载

    /**
     * One-based page number sent with each request; load-more raises it before the request and the
     * failure branches lower it again.
     */
    private int pageIndex = 1;
    private CommunityAttetionMeAdapter adapter;
    /**
     * Rows shown by the adapter; cleared when page 1 arrives and appended to for later pages, with
     * the adapter only notified afterwards.
     */
    private List<AttationMyCommunityData> mTeams = new ArrayList<>();
    /**
     * Last parsed response; onResponse sets it immediately before bindData reads it.
     */
    private AttationMyData result;

    /**
     * 展示
     */

    public static void show(Context context) {
        // No extras are passed because the page needs no input.
        MmtUtil.startActivity(context, CommunityAttentionMeActivity.class, null);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.community_activity_attention_me);
        // initView must run before addListeners, which attaches listeners to the refreshLayout
        // that initView assigns.
        initView();
        addListeners();
        getData();
    }

    /**
     * 初始化
     */

    private void initView() {
        commonTopHeadView = new CommonTopHeadView(this);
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

            }

        });

        // Index 0 puts the header above every other child of llInfo.
        binding.llInfo.addView(commonTopHeadView, 0);

        refreshLayout = binding.refreshLayout;

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        binding.recyclerView.setLayoutManager(layoutManager);

    }

    private void addListeners() {
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Going back to page 1 makes bindData clear the list and refresh the title instead
                // of appending.
                pageIndex = 1;
                getData();
            }

        });

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                pageIndex++;
                getData();
            }

        });
    }

    /**
     * 获取数据
     */

    private void getData() {

        Map<String,Object> params = new HashMap<>();

        //参数
        params.put("pageIndex", pageIndex + "");

        OkHttpManager.getInstance().postAsyn(SuffixUtil.userAttentionList, params, new ResultBack() {
            @Override
            public void onFailure(Exception e) {
                // A failed first page swaps the list for the error view; a failed later page
                // lowers pageIndex so the next load-more asks for the same page again, e.g. page 3
                // fails, pageIndex returns to 2, and the next load-more requests 3 again.
                if (pageIndex==1){
                    binding.ellNoData.doTipsView(CommonEmptyView.TYPE_ERROR,true,binding.recyclerView);
                } else {
                    pageIndex--;
                }

                //结束刷新
                if (refreshLayout.isRefreshing()) {
                    // The refresh animation is ended with a 1000 ms delay.
                    refreshLayout.finishRefresh(1000);
                }

                //结束加载
                if (refreshLayout.isLoading()) {
                    refreshLayout.finishLoadMore();
                }
            }

            @Override
            public void onErrorMessage(String code, String msg) {
                // A server-reported error shows the no-data tip whatever the page, but only pages
                // after the first are rolled back.
                binding.ellNoData.doTipsView(CommonEmptyView.TYPE_NO_DATA,true,binding.recyclerView);
                MessageUtil.showToast(msg);
                if (pageIndex>1){
                    pageIndex--;
                }

                //结束刷新
                if (refreshLayout.isRefreshing()) {
                    refreshLayout.finishRefresh(1000);
                }

                //结束加载
                if (refreshLayout.isLoading()) {
                    refreshLayout.finishLoadMore();
                }
            }

            @Override
            public void onResponse(String code, String msg) {
                // The tip is hidden before parsing, so a non-empty page always leaves the list
                // visible.
                binding.ellNoData.doTipsHide(binding.recyclerView);
                result = GsonUtil.parseObject(code,AttationMyData.class);
                // A null result, a null list or an empty list all count as empty; only page 1 then
                // shows the no-data tip, while an empty later page keeps the rows already shown
                // and leaves pageIndex as it is.
                if (null==result||result.getCommunityDynamicList()==null||result.getCommunityDynamicList().size()==0){
                    if (pageIndex==1) {
                        binding.ellNoData.showTip_noData(binding.recyclerView);
                    }
                }else {
                    bindData();
                }

                //结束刷新
                if (refreshLayout.isRefreshing()) {
                    refreshLayout.finishRefresh(1000);
                }

                //结束加载
                if (refreshLayout.isLoading()) {
                    refreshLayout.finishLoadMore();
                }
            }

        });
    }

    /**
     * 数据「刷新界面」
     */

    private void bindData() {

        // Only the first page sets the title from the total count and drops old rows, so a refresh
        // replaces the list instead of duplicating it.
        if (pageIndex==1){
            commonTopHeadView.setTitle("关注我的("+result.getCommunityDynamicCount()+")");
            mTeams.clear();

        }

        mTeams.addAll(result.getCommunityDynamicList());

        // The adapter is created on the first non-empty result and reused after that, so later
        // pages only trigger a redraw.
        if (adapter==null){
            adapter = new CommunityAttetionMeAdapter(this,mTeams);
            binding.recyclerView.setAdapter(adapter);
        }else {
            adapter.notifyDataSetChanged();
        }

    }

}
