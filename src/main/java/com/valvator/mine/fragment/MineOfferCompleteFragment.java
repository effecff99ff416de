/*
 * Shows a paginated list of quotation entries of type 1 with pull-to-refresh and load-more.
 * onCreateView inflates the layout, wires listeners in initView, then requests page 1. getData
 * posts pageIndex, plus dataTime after the first page; on failure or server error it shows an
 * error or empty view and rolls pageIndex back, and on success it hands parsed data to bindData.
 * Every callback ends any running refresh or load-more animation. bindData replaces rows on page
 * 1, appends on later pages, and marks the end of data when a page is shorter than pageSize.
 */
package com.valvator.mine.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.valvator.commonlibrary.data.OfferItemData;
import com.valvator.commonlibrary.data.OfferListData;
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
import com.valvator.mine.adapter.MineOfferCompleteAdapter;
import com.valvator.mine.databinding.MineFragmentBusinessOfferBinding;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MineOfferCompleteFragment extends NoPrestrainFragment {
    private MineFragmentBusinessOfferBinding binding;
    private MineOfferCompleteAdapter offerAdapter;

    /**
     * Rows gathered across all loaded pages; the adapter is given this list.
     */
    private List<OfferItemData> mTeams = new ArrayList<>();

    /**
     * 1-based page number sent to the server; refresh resets it to 1 and load-more raises it
     * before requesting.
     */
    private int pageIndex = 1;
    /**
     * Not sent in the request; only compared with the returned row count to detect the last page.
     */
    private int pageSize = 20;
    /**
     * Sent only for requests after the first page.
     */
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
        binding.ellNoData.setNoDataView(R.mipmap.icon_nodata_aoffer, "您暂无任何报价，去求购大厅看看", "点击进入求购大厅", true);
        binding.ellNoData.setTipsClickListener(new CommonEmptyView.TipsOnClickListener() {
            @Override
            public void OnClick() {
                // Retry from the empty or error view re-requests whatever pageIndex currently
                // holds.
                getData();
            }
        });
        binding.ellNoData.setRushClickListener(new CommonEmptyView.RushClickListener() {
            @Override
            public void OnClick() {
                // The jump to the purchase hall happens only when MmtUtil.isLogin returns true.
                if (!MmtUtil.isLogin()){
                    return;
                }
                ARouterUtil.showHomeBuyHallActivity("", "", "");
            }
        });

        refreshLayout = binding.refreshLayout;

        // A cache colour hint of 0 and a null divider leave the list without its default
        // background flash and row separators.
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
                // The page number is advanced before the request and moved back if the request
                // fails.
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
        params.put("type",1);
        params.put("pageIndex",pageIndex);
        if (pageIndex>1){
            params.put("dataTime", dataTime);
        }
        OkHttpManager.getInstance().postAsyn(SuffixUtil.quotationOpportunityList, params, new ResultBack() {
            @Override
            public void onFailure(Exception e) {
                // A transport failure swaps in the error view.
                binding.ellNoData.doTipsView(CommonEmptyView.TYPE_ERROR, false, binding.refreshLayout);
                if (refreshLayout.isRefreshing()) {
                    refreshLayout.finishRefresh(1000);
                }
                if (refreshLayout.isLoading()) {
                    refreshLayout.finishLoadMore();
                }
                // Undoes the load-more increment: if loading page 3 fails, pageIndex returns to 2
                // and the next load-more asks for 3 again; page 1 is never lowered.
                if (pageIndex > 1) pageIndex--;
            }

            @Override
            public void onErrorMessage(String code, String msg) {
                // A server-side error shows the no-data view and toasts the server's message, then
                // rolls back like a failure.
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
                // If parsing yields null, nothing is bound, but the animations below are still
                // stopped.
                OfferListData offerListData = GsonUtil.parseObject(jsonData, OfferListData.class);
                if (offerListData!=null){
                    bindData(offerListData);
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

    private void bindData(OfferListData offerListData) {
        List<OfferItemData> data = offerListData.getBuyInfo();
        // Page 1 replaces earlier rows, and an empty first page shows the no-data view.
        if (pageIndex == 1) {
            if (data.size()==0){
                binding.ellNoData.doTipsView(CommonEmptyView.TYPE_NO_DATA,true, binding.refreshLayout);
            }
            mTeams.clear();
        }
        mTeams.addAll(data);
        // With pageSize 20, a page of 12 rows turns off further load-more; a full page of 20
        // leaves it on.
        if (data.size() < pageSize) {
            refreshLayout.setNoMoreData(true);
        }
        // A new adapter is built for page 1 or when none exists, which also picks the empty view
        // or hides it; later pages pass the grown list through setData.
        if (offerAdapter == null || pageIndex == 1) {
            offerAdapter = new MineOfferCompleteAdapter(getActivity(), mTeams);
            binding.lvHome.setAdapter(offerAdapter);
            if (data.size()==0&&pageIndex==1){
                binding.ellNoData.doTipsView(CommonEmptyView.TYPE_NO_DATA,true, binding.refreshLayout);
            }else {
                binding.ellNoData.doTipsHide(binding.refreshLayout);
            }
        } else {
            offerAdapter.setData(mTeams);
        }

    }
}
