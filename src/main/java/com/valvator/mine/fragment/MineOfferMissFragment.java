/*
 * Shows a paginated list of missed quotation entries, requested with type 2, with pull-to-refresh
 * and load-more. onCreateView inflates the layout, wires listeners in initView and loads page 1.
 * getData posts pageIndex, plus dataTime after the first page, and parses the "buyInfo" array item
 * by item into HomeBuyData. Failures and server errors show an error or empty view and roll
 * pageIndex back. bindData replaces rows on page 1 and appends otherwise, using an adapter flagged
 * as missed. Every callback ends any running refresh or load-more animation.
 */
package com.valvator.mine.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.valvator.commonlibrary.adapter.CommonMainBuyAdapter;
import com.valvator.commonlibrary.data.HomeBuyData;
import com.valvator.commonlibrary.fragment.NoPrestrainFragment;
import com.valvator.commonlibrary.net.OkHttpManager;
import com.valvator.commonlibrary.net.ResultBack;
import com.valvator.commonlibrary.utils.ARouterUtil;
import com.valvator.commonlibrary.utils.GsonUtil;
import com.valvator.commonlibrary.utils.MessageUtil;
import com.valvator.commonlibrary.utils.MmtUtil;
import com.valvator.commonlibrary.utils.SuffixUtil;
import com.valvator.commonlibrary.view.CommonEmptyView;
import com.valvator.mine.R;
import com.valvator.mine.databinding.MineFragmentBusinessOfferBinding;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MineOfferMissFragment extends NoPrestrainFragment {
    private MineFragmentBusinessOfferBinding binding;
    private CommonMainBuyAdapter offerAdapter;

    /**
     * Rows gathered across all loaded pages; the adapter is given this list.
     */
    private List<HomeBuyData> mTeams = new ArrayList<>();

    /**
     * 1-based page number; refresh resets it to 1 and load-more raises it before requesting.
     */
    private int pageIndex = 1;
    /**
     * Not sent to the server; only used to decide that the last page has been reached.
     */
    private int pageSize = 20;
    private String dataTime = "";

    private RefreshLayout refreshLayout;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.mine_fragment_business_offer, container, false);

        initView();

        getData();

        return binding.getRoot();
    }

    private void initView() {
        binding.ellNoData.setNoDataView(R.mipmap.icon_no_offer, "商机不等人，赶快去发布吧", "发布新供应", true);
        binding.ellNoData.setTipsClickListener(new CommonEmptyView.TipsOnClickListener() {
            @Override
            public void OnClick() {
                // Retry re-requests the current pageIndex.
                getData();
            }
        });
        binding.ellNoData.setRushClickListener(new CommonEmptyView.RushClickListener() {
            @Override
            public void OnClick() {
                // Publishing opens only when MmtUtil.toJudgePublish returns true for this activity
                // and label; otherwise the tap does nothing.
                if (!MmtUtil.toJudgePublish(getActivity(), true, "报价商机（已错过）")) {
                    return;
                }
                // Opens the publish category selection with argument 1.
                ARouterUtil.showPublishClassifySelectActivity(1);
            }
        });

        refreshLayout = binding.refreshLayout;

        binding.lvHome.setCacheColorHint(0);
        binding.lvHome.setDivider(null);

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageIndex = 1;
                // Rows are cleared before the request, so the list is empty while page 1 loads.
                mTeams.clear();
                getData();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                pageIndex += 1;
                getData();
            }
        });

    }

    /**
     * 获取数据
     */
    private void getData() {
        Map<String, Object> params = new HashMap<>();
        params.put("type", 2);
        params.put("pageIndex", pageIndex);
        if (pageIndex > 1) {
            params.put("dataTime", dataTime);
        }
        OkHttpManager.getInstance().postAsyn(SuffixUtil.quotationOpportunityList, params, new ResultBack() {
            @Override
            public void onFailure(Exception e) {
                binding.ellNoData.doTipsView(CommonEmptyView.TYPE_ERROR, false, binding.refreshLayout);
                if (refreshLayout.isRefreshing()) {
                    refreshLayout.finishRefresh(1000);
                }
                if (refreshLayout.isLoading()) {
                    refreshLayout.finishLoadMore();
                }
                // Undoes the load-more increment so a failed page is requested again next time;
                // page 1 stays at 1.
                if (pageIndex > 1) pageIndex--;
            }

            @Override
            public void onErrorMessage(String code, String msg) {
                // A server-side error shows the no-data view and toasts the server's message
                // before the same rollback.
                binding.ellNoData.doTipsView(CommonEmptyView.TYPE_NO_DATA, false, binding.refreshLayout);
                MessageUtil.showToast(msg);

                if (refreshLayout.isRefreshing()) {
                    refreshLayout.finishRefresh(1000);
                }
                if (refreshLayout.isLoading()) {
                    refreshLayout.finishLoadMore();
                }
                if (pageIndex > 1) pageIndex--;
            }

            @Override
            public void onResponse(String jsonData, String messages) {
                JSONObject respObj = null;
                try {
                    // Rows are collected into a fresh list and bound only after the whole array
                    // parses.
                    List<HomeBuyData> offerListData = new ArrayList<>();
                    respObj = new JSONObject(jsonData);
                    JSONArray dataList = respObj.optJSONArray("buyInfo");
                    // optJSONArray gives null when the key is missing; that counts as no rows.
                    int size = dataList == null ? 0 : dataList.length();
                    HomeBuyData itemData;
                    for (int i = 0; i < size; i++) {
                        // Each array element is turned back into JSON text and parsed by Gson into
                        // one HomeBuyData.
                        itemData = GsonUtil.parseObject(dataList.getJSONObject(i).toString(), HomeBuyData.class);
                        offerListData.add(itemData);
                    }
                    bindData(offerListData);
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                if (refreshLayout.isRefreshing()) {
                    // The refresh header closes after a 1000 ms delay.
                    refreshLayout.finishRefresh(1000);
                }
                if (refreshLayout.isLoading()) {
                    refreshLayout.finishLoadMore();
                }
            }
        });
    }

    private void bindData(List<HomeBuyData> offerListData) {
        // Page 1 replaces earlier rows, and an empty first page shows the no-data view.
        if (pageIndex == 1) {
            if (offerListData.size() == 0) {
                binding.ellNoData.doTipsView(CommonEmptyView.TYPE_NO_DATA, true, binding.refreshLayout);
            }
            mTeams.clear();
        }
        mTeams.addAll(offerListData);
        // A page shorter than 20 rows turns off further load-more; a full page keeps it on.
        if (offerListData.size() < pageSize) {
            refreshLayout.setNoMoreData(true);
        }

        // A new adapter is built for page 1 or when none exists, labelled "报价商机" and marked as
        // missed before being attached; later pages pass the grown list through setData.
        if (offerAdapter == null || pageIndex == 1) {
            offerAdapter = new CommonMainBuyAdapter(getActivity(), mTeams, "报价商机");
            offerAdapter.setMiss(true);
            binding.lvHome.setAdapter(offerAdapter);
            if (offerListData.size() == 0 && pageIndex == 1) {
                binding.ellNoData.doTipsView(CommonEmptyView.TYPE_NO_DATA, true, binding.refreshLayout);
            } else {
                binding.ellNoData.doTipsHide(binding.refreshLayout);
            }
        } else {
            offerAdapter.setData(mTeams);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
