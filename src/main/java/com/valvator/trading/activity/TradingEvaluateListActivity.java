/*
 * Shows a paged list of trading evaluations for one user product, fetched from the evaluateList
 * endpoint into the lvHome list inside a pull-to-refresh layout. show() passes the product id as
 * an extra, and onCreate reads it in initView before loading page 1. Refresh resets pageIndex to 1
 * and load-more advances it before calling getData, so pageIndex decides whether a response
 * replaces mDataList or extends it. Each request callback closes whichever gesture is running, and
 * failures roll pageIndex back so the same page is asked for again.
 */
package com.valvator.trading.activity;

import android.content.Context;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.valvator.commonlibrary.BaseActivity;
import com.valvator.commonlibrary.net.OkHttpManager;
import com.valvator.commonlibrary.net.ResultBack;
import com.valvator.commonlibrary.utils.GsonUtil;
import com.valvator.commonlibrary.utils.MessageUtil;
import com.valvator.commonlibrary.utils.MmtUtil;
import com.valvator.commonlibrary.utils.SuffixUtil;
import com.valvator.commonlibrary.view.CommonTopHeadView;
import com.valvator.commonlibrary.view.CommonEmptyView;
import com.valvator.trading.R;
import com.valvator.trading.adapter.TradingEvaluateListAdapter;
import com.valvator.trading.databinding.TradingActivityEvaluateListBinding;
import com.valvator.trading.model.TradingEvaluateBean;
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

public class TradingEvaluateListActivity extends BaseActivity {

    private TradingActivityEvaluateListBinding binding;
    private RefreshLayout refreshLayout;
    /**
     * 1-based number of the page most recently requested; it is changed before getData runs and
     * undone by the failure callbacks for pages past the first.
     */
    private int pageIndex = 1;
    private TradingEvaluateListAdapter adapter;
    private List<TradingEvaluateBean> mDataList = new ArrayList<>();
    /**
     * Replaced in initView by the userProductId extra, so the "0" default only holds until then.
     */
    private String userProductId = "0";

    /**
     * Entry point for other screens; the id travels under the "userProductId" key that initView
     * reads back.
     */
    public static void show(Context mContext, String userProductId) {
        Bundle bundle = new Bundle();
        bundle.putString("userProductId", userProductId);
        MmtUtil.startActivity(mContext, TradingEvaluateListActivity.class, bundle);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.trading_activity_evaluate_list);
        initView();
        getData();
    }

    private void initView() {
        userProductId = getIntent().getStringExtra("userProductId");

        refreshLayout = binding.refreshLayout;

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);

        // A transparent cache color hint and a null divider draw rows with no separator between
        // them.
        binding.lvHome.setCacheColorHint(0);
        binding.lvHome.setDivider(null);


        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // A refresh always starts over from the first page, which makes onResponse clear
                // the list and build a new adapter.
                pageIndex = 1;
                getData();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // The page number is advanced before the request and lowered again on failure,
                // e.g. a failed load of page 3 leaves pageIndex at 2, so the next pull asks for
                // page 3 once more.
                pageIndex += 1;
                getData();
            }
        });

        CommonTopHeadView topHeadView = new CommonTopHeadView(this);
        topHeadView.setOnClickListener(new CommonTopHeadView.TopHeadViewListeners() {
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
        topHeadView.setTitle("交易评价");
        // Index 0 puts the header above whatever llInfo already holds from the layout.
        binding.llInfo.addView(topHeadView, 0);
    }

    private void getData() {
        Map<String, Object> map = new HashMap<>();
        map.put("pageIndex", pageIndex);
        map.put("userProductId", userProductId);

        OkHttpManager.getInstance().postAsyn(SuffixUtil.evaluateList, map, new ResultBack() {
            @Override
            public void onFailure(Exception e) {
                if (refreshLayout.isRefreshing()) {
                    // The refresh indicator closes after a 1000 ms delay, while load-more closes
                    // at once.
                    refreshLayout.finishRefresh(1000);
                }
                if (refreshLayout.isLoading()) {
                    refreshLayout.finishLoadMore();
                }

                // Only a failed first page swaps the list for the error view; a failed later page
                // keeps the rows already shown.
                if (pageIndex == 1) {
                    binding.ellNoData.doTipsView(CommonEmptyView.TYPE_ERROR, true, binding.refreshLayout);
                }
                if (pageIndex > 1) {
                    pageIndex -= 1;
                }
            }

            @Override
            public void onErrorMessage(String errorId, String errorMessage) {
                if (refreshLayout.isRefreshing()) {
                    refreshLayout.finishRefresh(1000);
                }
                if (refreshLayout.isLoading()) {
                    refreshLayout.finishLoadMore();
                }

                if (pageIndex > 1) {
                    pageIndex -= 1;
                }

                // Unlike onFailure, a server error message shows the no-data view for any page,
                // along with the message as a toast.
                binding.ellNoData.doTipsView(CommonEmptyView.TYPE_NO_DATA, true, binding.refreshLayout);
                MessageUtil.showToast(errorMessage);
            }

            @Override
            public void onResponse(String response, String responseId) {
                try {
                    List<TradingEvaluateBean> newDataList = new ArrayList<>();

                    // The body must be a JSON array, and each element is parsed into a bean on its
                    // own. On a JSONException the list stays as it was and the gesture is closed.
                    JSONArray jsonArray = new JSONArray(response);
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject jsonObject = jsonArray.getJSONObject(i);
                        TradingEvaluateBean bean = GsonUtil.parseObject(jsonObject.toString(), TradingEvaluateBean.class);
                        newDataList.add(bean);
                    }
                    // Page 1 means a fresh load or a refresh: old rows are dropped and the adapter
                    // is discarded so the next branch builds a new one.
                    if (pageIndex == 1) {
                        mDataList.clear();
                        adapter = null;
                    }

                    // With no adapter, the new page becomes the whole list under a new adapter;
                    // otherwise the rows are appended to mDataList and the adapter is told to
                    // redraw. An empty array on page 1 therefore shows an empty list.
                    if (adapter == null) {
                        mDataList = newDataList;
                        adapter = new TradingEvaluateListAdapter(TradingEvaluateListActivity.this, mDataList);
                        binding.lvHome.setAdapter(adapter);
                    } else {
                        mDataList.addAll(newDataList);
                        adapter.notifyDataSetChanged();
                    }
                    if (refreshLayout.isRefreshing()) {
                        refreshLayout.finishRefresh(1000);
                    }
                    if (refreshLayout.isLoading()) {
                        refreshLayout.finishLoadMore();
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                    // Routing the parse error through onFailure reuses its page rollback and, on
                    // page 1, its error view.
                    onFailure(e);
                }
            }
        });
    }

}
