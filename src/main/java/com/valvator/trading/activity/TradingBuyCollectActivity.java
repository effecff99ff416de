/*
 * Shows a paged list of one user's buy requests, fetched from the supply endpoint with status 1
 * and that user's id. show passes userId and nickNames; onCreate reads them, builds the header and
 * list, loads page 1, then attaches pull-to-refresh and load-more listeners that reset or advance
 * pageIndex before calling getData. Each reply closes the waiting dialog and any running refresh
 * or load-more animation. Page 1 replaces the shared infogy list, later pages append to it, and
 * the empty view appears when page 1 ends with no rows.
 */
package com.valvator.trading.activity;

import android.content.Context;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.valvator.commonlibrary.BaseActivity;
import com.valvator.commonlibrary.adapter.CommonMainBuyAdapter;
import com.valvator.commonlibrary.data.ByData;
import com.valvator.commonlibrary.data.HomeBuyData;
import com.valvator.commonlibrary.dialog.CommonWaitingDialog;
import com.valvator.commonlibrary.net.OkHttpManager;
import com.valvator.commonlibrary.net.ResultBack;
import com.valvator.commonlibrary.utils.GsonUtil;
import com.valvator.commonlibrary.utils.MmtUtil;
import com.valvator.commonlibrary.utils.SuffixUtil;
import com.valvator.commonlibrary.view.CommonTopHeadView;
import com.valvator.commonlibrary.view.CommonEmptyView;
import com.valvator.trading.R;
import com.valvator.trading.databinding.TradingActivityBuyCollectBinding;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TradingBuyCollectActivity extends BaseActivity {
    private TradingActivityBuyCollectBinding binding;
    private CommonMainBuyAdapter adapter;
    /**
     * Rows behind the list; the first successful reply replaces this object with the parsed list,
     * and later replies clear it for page 1 or append to it.
     */
    private List<HomeBuyData> infogy = new ArrayList<>();
    private RefreshLayout refreshLayout;
    /**
     * One-based page number: refresh sets it to 1, load-more raises it before the request, and a
     * failed request lowers it back.
     */
    private int pageIndex = 1;
    private CommonWaitingDialog waitingDialog;
    private String userId, nickNames;

    public static void show(Context context, String userId, String nickNames) {
        Bundle bundle = new Bundle();
        bundle.putString("userId", userId);
        bundle.putString("nickNames", nickNames);
        MmtUtil.startActivity(context, TradingBuyCollectActivity.class, bundle);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.trading_activity_buy_collect);
        userId = getIntent().getStringExtra("userId");
        nickNames = getIntent().getStringExtra("nickNames");
        initView();
        getData();
        addListeners();
    }

    private void initView() {
        CommonTopHeadView topHeadViews = new CommonTopHeadView(this);
        topHeadViews.setTitle(nickNames + "的求购");
        topHeadViews.setOnClickListener(new CommonTopHeadView.TopHeadViewListeners() {
            @Override
            public void share() {

            }

            @Override
            public void back() {
                finish();
            }

            @Override
            public void call() {

            }
        });
        binding.llInfo.addView(topHeadViews, 0);
        refreshLayout = binding.refreshLayout;
        waitingDialog = new CommonWaitingDialog(this);
        binding.lvHome.setCacheColorHint(0);
        binding.lvHome.setDivider(null);
    }

    private void addListeners() {
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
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

    private void getData() {
        // The waiting dialog is shown only for page 1, that is the first load and pull-to-refresh;
        // load-more relies on the footer animation instead.
        if (waitingDialog != null && pageIndex == 1 && !isFinishing()) {
            waitingDialog.show();
        }
        Map<String, Object> params = new HashMap<>();
        params.put("pageIndex", pageIndex);
        params.put("status", 1);
        params.put("userId", userId);
        OkHttpManager.getInstance().postAsyn(SuffixUtil.corebizSupply, params, new ResultBack() {
            @Override
            public void onFailure(Exception e) {
                // Rolling back means the next load-more asks for the same page again; for example
                // a failure at page 3 leaves pageIndex at 2, and the next load-more requests 3
                // again. Page 1 is never lowered.
                if (pageIndex > 1) {
                    pageIndex--;
                }
                if (refreshLayout.isRefreshing()) {
                    // The refresh header closes after a 1000 ms delay, while load-more closes at
                    // once.
                    refreshLayout.finishRefresh(1000);
                }
                if (refreshLayout.isLoading()) {
                    refreshLayout.finishLoadMore();
                }
                binding.ellNoData.doTipsView(CommonEmptyView.TYPE_NO_DATA, true, binding.refreshLayout);
                // isShowing is checked here because load-more requests never opened the dialog.
                if (waitingDialog != null && !isFinishing() && waitingDialog.isShowing()) {
                    waitingDialog.dismiss();
                }
            }

            @Override
            public void onErrorMessage(String code, String message) {
                if (pageIndex > 1) {
                    pageIndex--;
                }
                if (refreshLayout.isRefreshing()) {
                    refreshLayout.finishRefresh(1000);
                }
                if (refreshLayout.isLoading()) {
                    refreshLayout.finishLoadMore();
                }
                binding.ellNoData.doTipsView(CommonEmptyView.TYPE_NO_DATA, true, binding.refreshLayout);
                if (waitingDialog != null && !isFinishing() && waitingDialog.isShowing()) {
                    waitingDialog.dismiss();
                }
            }

            @Override
            public void onResponse(String data, String message) {
                // Parsing happens first, but the dialog and animations close whatever the parse
                // yields.
                ByData byData = GsonUtil.parseObject(data, ByData.class);
                if (!TradingBuyCollectActivity.this.isFinishing()) {
                    if (waitingDialog != null && waitingDialog.isShowing()) {
                        waitingDialog.dismiss();
                    }
                }
                if (refreshLayout.isRefreshing()) {
                    refreshLayout.finishRefresh(1000);
                }
                if (refreshLayout.isLoading()) {
                    refreshLayout.finishLoadMore();
                }

                // A null body or null list leaves infogy and the adapter as they were, and the
                // check at the end decides the empty view from the rows already held.
                if (byData != null && byData.getUserBuyInfos() != null) {
                    binding.ellNoData.doTipsHide(binding.refreshLayout);
                    if (pageIndex == 1) {
                        infogy.clear();
                    }
                    // The first successful reply hands the parsed list object itself to both
                    // infogy and the new adapter.
                    if (adapter == null) {
                        infogy = byData.getUserBuyInfos();
                        //求购
                        adapter = new CommonMainBuyAdapter(TradingBuyCollectActivity.this, infogy,nickNames + "的求购");
                        adapter.setProductSort(0);
                        binding.lvHome.setAdapter(adapter);
                    } else {
                        List<HomeBuyData> addInfogy = byData.getUserBuyInfos();
                        //加载更多
                        if (addInfogy.size() > 0) {
                            infogy.addAll(addInfogy);
                            adapter.setProductSort(0);
                            adapter.setData(infogy);
                        }
                    }
                }

                // The empty view appears only when page 1 ends with no rows; for example a refresh
                // returning an empty list clears infogy and shows it, while an empty load-more
                // page keeps the current rows visible.
                if (pageIndex == 1 && infogy.size() == 0) {
                    binding.ellNoData.doTipsView(CommonEmptyView.TYPE_NO_DATA, true, binding.refreshLayout);
                } else {
                    binding.ellNoData.doTipsHide(binding.refreshLayout);
                }
            }
        });

    }
}
