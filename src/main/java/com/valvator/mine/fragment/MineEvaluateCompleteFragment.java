/*
 * Shows the orders that have already been evaluated, in pages of pageSize items. getData posts
 * pageIndex, type 0 and pageSize to the getIEvaluate endpoint. A parsed EvaluateMyData reply goes
 * to bindata, which merges its order list into dataList, rebuilds or notifies the adapter and
 * closes the indicators. On page 1, bindata also passes the server's to-be-evaluated count to the
 * OnEvaluateNum listener set by the host. Refresh and the RUSH_EVALUATELIST event return to page
 * 1, load-more advances one page, and a network failure during load-more steps pageIndex back.
 */
package com.valvator.mine.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valvator.commonlibrary.data.EvaluateMyData;
import com.valvator.commonlibrary.data.EvaluteOrderInfoData;
import com.valvator.commonlibrary.event.BaseEvent;
import com.valvator.commonlibrary.fragment.NoPrestrainFragment;
import com.valvator.commonlibrary.net.OkHttpManager;
import com.valvator.commonlibrary.net.ResultBack;
import com.valvator.commonlibrary.utils.GsonUtil;
import com.valvator.commonlibrary.utils.MessageUtil;
import com.valvator.commonlibrary.utils.SuffixUtil;
import com.valvator.commonlibrary.view.CommonEmptyView;
import com.valvator.mine.R;
import com.valvator.mine.adapter.MineEvaluateCompleteAdapter;
import com.valvator.mine.databinding.MineFragmentOrderEvaluateBinding;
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

//已评价列表
public class MineEvaluateCompleteFragment extends NoPrestrainFragment {
    private RefreshLayout refreshLayout;
    private int pageIndex = 1;
    /**
     * Requested page size; a reply shorter than this marks the end of the data.
     */
    private int pageSize = 20;
    private List<EvaluteOrderInfoData> dataList = new ArrayList<>();
    private MineEvaluateCompleteAdapter evaluateAdapter;
    private MineFragmentOrderEvaluateBinding binding;
    /**
     * Optional listener for the pending-evaluation count, set through setOnEvaluateNum; while it
     * is null the count is dropped.
     */
    private OnEvaluateNum onEvaluateNum;
    private boolean isPlayNum = false;
    /**
     * Receives the count as a string, already set to "0" when the server sent none.
     */
    public interface OnEvaluateNum {
        public void onNum(String num);
    }
    public void setOnEvaluateNum(OnEvaluateNum onEvaluateNum) {
        this.onEvaluateNum = onEvaluateNum;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.mine_fragment_order_evaluate, container, false);
        initView();
        return binding.getRoot();
    }
    private void initView() {
        // isPlayNum stays false when there is no arguments bundle or the key is absent.
        if (getArguments()!=null){
            isPlayNum = getArguments().getBoolean("isPlayNum",false);
        }
        refreshLayout = binding.refreshLayout;
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        binding.recyclerView.setLayoutManager(linearLayoutManager);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageIndex = 1;
                getData();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                pageIndex++;
                getData();
            }
        });
        binding.ellNoData.setNoDataView(R.mipmap.icon_nodata_evaluateed, "您还没有已评价内容", "");
        binding.ellNoData.setTipsClickListener(new CommonEmptyView.TipsOnClickListener() {
            @Override
            public void OnClick() {
                // Retries with whatever pageIndex is current, without resetting it to 1.
                getData();
            }
        });
        getData();
        EventBus.getDefault().register(this);
    }
    private void getData() {
        Map<String, Object> params = new HashMap<>();
        params.put("pageIndex", pageIndex);
        params.put("type", 0);
        params.put("pageSize", pageSize);
        OkHttpManager.getInstance().postAsyn(SuffixUtil.getIEvaluate, params, new ResultBack() {
            @Override
            public void onFailure(Exception e) {
                // A network failure always shows the error state laid over refreshLayout, even
                // when earlier pages are displayed.
                binding.ellNoData.doTipsView(CommonEmptyView.TYPE_ERROR, true, binding.refreshLayout);
                if (refreshLayout.isRefreshing()) {
                    refreshLayout.finishRefresh(1000);
                }
                // Only a failed load-more rolls pageIndex back; for example, a failed request for
                // page 2 returns it to 1, and a failed refresh keeps it at 1.
                if (refreshLayout.isLoading()) {
                    pageIndex--;
                    refreshLayout.finishLoadMore();
                }
            }

            @Override
            public void onErrorMessage(String errorCode, String errorMsg) {
                // A server error shows the no-data state and a toast of the server's message;
                // pageIndex is not rolled back here.
                binding.ellNoData.doTipsView(CommonEmptyView.TYPE_NO_DATA, true, binding.refreshLayout);
                MessageUtil.showToast(errorMsg);
                if (refreshLayout.isRefreshing()) {
                    refreshLayout.finishRefresh(1000);
                }
                if (refreshLayout.isLoading()) {
                    refreshLayout.finishLoadMore();
                }
            }

            @Override
            public void onResponse(String response, String msg) {
                // A null parse result is treated like an empty reply: it shows the no-data state
                // and closes the indicators here, since bindata is skipped.
                EvaluateMyData evaluateMyData = GsonUtil.parseObject(response, EvaluateMyData.class);
                if (evaluateMyData != null) {
                    if (pageIndex == 1) {
                        dataList.clear();
                    }
                    bindata(evaluateMyData);
                    // The tips view is hidden first and shown again only when page 1 produced no
                    // rows, so a short later page keeps the list visible.
                    binding.ellNoData.doTipsHide(binding.refreshLayout);
                    if (dataList.size() == 0 && pageIndex==1) {
                        binding.ellNoData.doTipsView(CommonEmptyView.TYPE_NO_DATA, true, binding.refreshLayout);
                    }
                } else {
                    binding.ellNoData.doTipsView(CommonEmptyView.TYPE_NO_DATA, true, binding.refreshLayout);
                    if (refreshLayout.isRefreshing()) {
                        refreshLayout.finishRefresh(1000);
                    }
                    if (refreshLayout.isLoading()) {
                        refreshLayout.finishLoadMore();
                    }
                }
            }
        });
    }
    /**
     * Merges one page into dataList, reports the pending count on page 1, marks no more data when
     * the page is below pageSize, and closes the indicators.
     */
    private void bindata(EvaluateMyData evaluateMyData) {
        if (pageIndex == 1) {
            dataList.clear();
        }
        dataList.addAll(evaluateMyData.getOrderInfo());
        if (pageIndex==1){
            String toBeEvaluated = evaluateMyData.getToBeEvaluated();
            // A missing count, or the literal string "null", is reported as "0"; for example, an
            // empty toBeEvaluated sends "0" to the listener.
            if (TextUtils.isEmpty(toBeEvaluated)||toBeEvaluated.equals("null")){
                toBeEvaluated = "0";
            }
            if (onEvaluateNum!=null){
                onEvaluateNum.onNum(toBeEvaluated);
            }
        }
        // With pageSize 20, a page of 7 orders tells the refresh layout that nothing is left to
        // load, while a full page of 20 leaves load-more enabled.
        if (evaluateMyData.getOrderInfo().size() < pageSize) {
            refreshLayout.setNoMoreData(true);
        }
        // A page-1 reply always gets a fresh adapter over dataList; later pages only notify the
        // existing one.
        if (evaluateAdapter == null || pageIndex==1) {
            evaluateAdapter = new MineEvaluateCompleteAdapter(getActivity(), dataList);
            binding.recyclerView.setAdapter(evaluateAdapter);
        } else {
            evaluateAdapter.notifyDataSetChanged();
        }
        if (refreshLayout.isRefreshing()) {
            refreshLayout.finishRefresh(1000);
        }
        if (refreshLayout.isLoading()) {
            refreshLayout.finishLoadMore();
        }
    }
    /**
     * Runs on the main thread; the event reloads from page 1 and replaces the list.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(BaseEvent event) {
        if (event.getEventType() == BaseEvent.Type.RUSH_EVALUATELIST) {
            pageIndex = 1;
            getData();
        }
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call at the end of initView.
        EventBus.getDefault().unregister(this);
    }
}
