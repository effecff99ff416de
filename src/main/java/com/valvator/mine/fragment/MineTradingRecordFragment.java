/*
 * Shows a paged list of wallet transaction records of one kind in a ListView with pull-to-refresh
 * and load-more. The record kind comes from the "type" argument and is posted with pageIndex to
 * the userWalletRecord endpoint. Each element of the JSON array in the reply becomes a
 * TransactionRecordData and is appended to dataList, which the adapter shows. Refresh and a tap on
 * the empty view reset pageIndex to 1 and clear dataList before fetching, while load-more
 * increments pageIndex so pages accumulate.
 */
package com.valvator.mine.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.valvator.commonlibrary.data.TransactionRecordData;
import com.valvator.commonlibrary.fragment.NoPrestrainFragment;
import com.valvator.commonlibrary.net.OkHttpManager;
import com.valvator.commonlibrary.net.ResultBack;
import com.valvator.commonlibrary.utils.GsonUtil;
import com.valvator.commonlibrary.utils.MessageUtil;
import com.valvator.commonlibrary.utils.SuffixUtil;
import com.valvator.commonlibrary.view.CommonEmptyView;
import com.valvator.mine.R;
import com.valvator.mine.adapter.MineTradingRecordAdapter;
import com.valvator.mine.databinding.MineFragmentTradingRecordBinding;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;

public class MineTradingRecordFragment extends NoPrestrainFragment {


    private MineFragmentTradingRecordBinding binding;

    private RefreshLayout refreshLayout;

    /**
     * Single backing list shared with the adapter; pages are appended here, and it is emptied only
     * when fetching restarts from page 1.
     */
    private List<TransactionRecordData> dataList = new ArrayList<>();

    private MineTradingRecordAdapter adapter;

    /**
     * One-based page number sent with every request; it is changed before getInfo is called, so
     * the request always uses the new value.
     */
    private int pageIndex = 1;

    private int type;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.mine_fragment_trading_record, container, false);


        // getInt yields 0 when the "type" key is absent, and that 0 would then be sent as the
        // record kind.
        type = getArguments().getInt("type");

        refreshLayout = binding.refreshLayout;
        binding.lvHome.setCacheColorHint(0);// 去除拖动ListView时的黑色背景
        binding.lvHome.setDivider(null);//去掉分割线

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageIndex = 1;
                // Clearing and notifying before the request removes the old rows at once, so they
                // are not shown while page 1 loads.
                dataList.clear();
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
                getInfo();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                pageIndex++;
                getInfo();
            }
        });

        binding.ellNoData.setTipsClickListener(new CommonEmptyView.TipsOnClickListener() {
            @Override
            public void OnClick() {
                pageIndex = 1;
                // Unlike refresh, the adapter is not notified here; the rows change on the next
                // bindData.
                dataList.clear();
                getInfo();
            }
        });
        getInfo();
        return binding.getRoot();
    }

    @Override
    protected void onInitFragment() {
        super.onInitFragment();
    }

    private void getInfo() {
        Map<String, Object> parameterValues = new HashMap<>();
        parameterValues.put("type", type);
        parameterValues.put("pageIndex", pageIndex);

        OkHttpManager.getInstance().postAsyn(SuffixUtil.userWalletRecord, parameterValues, new ResultBack() {
            @Override
            public void onFailure(Exception e) {
                // Spinners are closed with delays, 1000 ms for refresh and 500 ms for load-more,
                // on this and each other callback path.
                if (refreshLayout.isRefreshing()) {
                    refreshLayout.finishRefresh(1000);
                }
                if (refreshLayout.isLoading()) {
                    refreshLayout.finishLoadMore(500);
                }
                // A transport failure shows the error variant of the tips view, whereas a server
                // error message shows the no-data variant.
                binding.ellNoData.doTipsView(CommonEmptyView.TYPE_ERROR, true, binding.refreshLayout);
            }

            @Override
            public void onErrorMessage(String flag, String msg) {
                if (refreshLayout.isRefreshing()) {
                    refreshLayout.finishRefresh(1000);
                }
                if (refreshLayout.isLoading()) {
                    refreshLayout.finishLoadMore(500);
                }
                binding.ellNoData.doTipsView(CommonEmptyView.TYPE_NO_DATA, true, binding.refreshLayout);
                MessageUtil.showToast(msg);
            }

            @Override
            public void onResponse(String response, String flag) {
                // An empty body or the literal text "null" counts as no data: nothing is parsed or
                // rebound, and only the spinners are closed.
                if (!TextUtils.isEmpty(response) && !response.equals("null")) {
                    try {
                        JSONArray array = new JSONArray(response);
                        int len = array.length();
                        for (int i = 0; i < len; i++) {
                            // Each element is turned back into a JSON string so GsonUtil can map
                            // it onto TransactionRecordData.
                            TransactionRecordData pData = GsonUtil.parseObject(array.getJSONObject(i).toString(), TransactionRecordData.class);
                            dataList.add(pData);
                        }
                        bindData();
                        // An empty page after the first means the end of the records; an empty
                        // first page only rebinds the now-empty list.
                        if (len == 0 && pageIndex > 1) {
                            MessageUtil.showToast("无更多数据了");
                        }
                    } catch (JSONException e) {
                        // Malformed JSON is only logged; rows parsed before the error stay in
                        // dataList but are not rebound.
                        e.printStackTrace();
                    }
                }
                if (refreshLayout.isRefreshing()) {
                    refreshLayout.finishRefresh(1000);
                }
                if (refreshLayout.isLoading()) {
                    refreshLayout.finishLoadMore(500);
                }
            }
        });
    }

    /**
     * Creates the adapter on the first response; later responses hand it the same dataList again
     * and notify it.
     */
    private void bindData() {
        if (adapter == null) {
            adapter = new MineTradingRecordAdapter(getActivity(), dataList);
            binding.lvHome.setAdapter(adapter);
        } else {
            adapter.setList(dataList);
            adapter.notifyDataSetChanged();
        }
    }

}
