/*
 * Shows the orders still awaiting evaluation, paged by pageSize. getData posts type 1 with
 * pageIndex and pageSize to the getIEvaluate endpoint. A parsed EvaluateMyData reply flows into
 * bindata, which merges the orders into dataList, passes the page-1 pending count to the
 * OnEvaluateNum listener and closes the indicators. Refresh and the RUSH_EVALUATELIST event reset
 * to page 1, load-more advances one page, and only a network failure during load-more steps
 * pageIndex back. The adapter is created once over dataList and is afterwards only notified.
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
import com.valvator.mine.adapter.MineEvaluateWaitAdapter;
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

//评价待评价列表
public class MineEvaluateWaitFragment extends NoPrestrainFragment {
    private RefreshLayout refreshLayout;
    private int pageIndex=1;
    /**
     * Page size sent to the server; bindata compares each reply against the literal 20, so both
     * values must change together.
     */
    private int pageSize=20;
    /**
     * Rows of all loaded pages; emptied only when a page-1 reply is bound.
     */
    private List<EvaluteOrderInfoData> dataList=new ArrayList<>();
    private MineEvaluateWaitAdapter mineEvaluateWaitAdapter;
    private MineFragmentOrderEvaluateBinding binding;
    /**
     * Host listener for the pending count; while it is null, the count is not reported.
     */
    private OnEvaluateNum onEvaluateNum;
    public void setOnEvaluateNum(OnEvaluateNum onEvaluateNum) {
        this.onEvaluateNum = onEvaluateNum;
    }

    public interface OnEvaluateNum {
        public void onNum(String num);
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.mine_fragment_order_evaluate, container, false);
        initView();
        return binding.getRoot();
    }
    private void initView() {
        binding.ellNoData.setNoDataView(R.mipmap.icon_nodata_evaluate, "您还没有待评价内容", "");
        binding.ellNoData.setTipsClickListener(new CommonEmptyView.TipsOnClickListener() {
            @Override
            public void OnClick() {
                // Retries with the current pageIndex, which is not necessarily page 1.
                getData();
            }
        });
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
        // Registered before the first fetch; onDestroy unregisters it.
        EventBus.getDefault().register(this);
        getData();
    }
    private void getData() {
        Map<String, Object> params = new HashMap<>();
        // Here type is 1, while the evaluated list in MineEvaluateCompleteFragment sends 0;
        // otherwise both screens post the same parameters to getIEvaluate.
        params.put("type", 1);
        params.put("pageIndex", pageIndex);
        params.put("pageSize", pageSize);
        OkHttpManager.getInstance().postAsyn(SuffixUtil.getIEvaluate, params, new ResultBack() {
            @Override
            public void onFailure(Exception e) {
                // Failure and server-error states are laid over recyclerView, while onResponse
                // lays its states over refreshLayout.
                binding.ellNoData.doTipsView(CommonEmptyView.TYPE_ERROR, true, binding.recyclerView);
                if (refreshLayout.isRefreshing()) {
                    refreshLayout.finishRefresh(1000);
                }
                if (refreshLayout.isLoading()) {
                    // Rolls back a failed load-more; for example, if page 3 fails, pageIndex
                    // returns to 2, while a failed refresh stays on 1.
                    pageIndex--;
                    refreshLayout.finishLoadMore();
                }
            }
            @Override
            public void onErrorMessage(String errorCode, String errorMsg) {
                // A server error shows the no-data state and a toast of the message, without
                // rolling pageIndex back.
                binding.ellNoData.doTipsView(CommonEmptyView.TYPE_NO_DATA, true, binding.recyclerView);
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
                EvaluateMyData evaluateMyData = GsonUtil.parseObject(response, EvaluateMyData.class);
                // A null parse result is handled as no data and closes the indicators here, since
                // bindata is skipped.
                if (evaluateMyData!=null){
                    bindata(evaluateMyData);
                    binding.ellNoData.doTipsHide(binding.refreshLayout);
                    // After bindata, the empty state comes back only if page 1 produced no orders.
                    if (dataList.size() == 0 && pageIndex==1) {
                        binding.ellNoData.doTipsView(CommonEmptyView.TYPE_NO_DATA, true, binding.refreshLayout);
                    }
                }else {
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

    private void bindata(EvaluateMyData evaluateMyData) {
        // Page 1 replaces the earlier rows; other pages append to them.
        if (pageIndex==1){
            dataList.clear();
        }
        dataList.addAll(evaluateMyData.getOrderInfo());
        if (pageIndex==1){
            String toBeEvaluated = evaluateMyData.getToBeEvaluated();
            // An empty or literal "null" count becomes "0" before it reaches the listener, and the
            // count is reported only with page 1.
            if (TextUtils.isEmpty(toBeEvaluated)||toBeEvaluated.equals("null")){
                toBeEvaluated="0";
            }
            if (onEvaluateNum!=null){
                onEvaluateNum.onNum(toBeEvaluated);
            }
        }
        // A page of fewer than 20 orders, such as 12, marks that no more data remains, which stops
        // further load-more.
        if (evaluateMyData.getOrderInfo().size() < 20) {
            refreshLayout.setNoMoreData(true);
        }
        // The adapter is built once over dataList, so later pages, including a refreshed page 1,
        // only notify it.
        if (mineEvaluateWaitAdapter == null) {
            mineEvaluateWaitAdapter = new MineEvaluateWaitAdapter(getActivity(), dataList);
            binding.recyclerView.setAdapter(mineEvaluateWaitAdapter);
        } else {
            mineEvaluateWaitAdapter.notifyDataSetChanged();
        }
        if (refreshLayout.isRefreshing()) {
            refreshLayout.finishRefresh(1000);
        }
        if (refreshLayout.isLoading()) {
            refreshLayout.finishLoadMore();
        }
    }
    /**
     * Main-thread subscriber; the refresh event reloads from page 1.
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
        EventBus.getDefault().unregister(this);
    }
}
