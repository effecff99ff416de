/*
 * Shows a pull-to-refresh list of OfferItemData entries, seeded in initView with two
 * default-constructed items that TradingOrderDynamicAdapter displays in lvInfo. onCreate must set
 * the binding first. Then initView caches refreshLayout, and only after that can addListeners and
 * getData use it. A pull sets pageIndex to 1 and a load-more adds one, and each then calls
 * getData. getData only ends whichever refresh or load-more animation is running.
 */
package com.valvator.trading.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.valvator.commonlibrary.BaseActivity;
import com.valvator.commonlibrary.data.OfferItemData;
import com.valvator.commonlibrary.utils.MmtUtil;
import com.valvator.commonlibrary.utils.OnMultiClickListener;
import com.valvator.trading.R;
import com.valvator.trading.adapter.TradingOrderDynamicAdapter;
import com.valvator.trading.databinding.TradingActivityOrderDynamicBinding;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class TradingOrderDynamicActivity extends BaseActivity {

    /**
     * Copied from the binding in initView; addListeners and getData dereference it, so both must
     * run after initView.
     */
    private RefreshLayout refreshLayout;
    private TradingActivityOrderDynamicBinding binding;
    private TradingOrderDynamicAdapter dynamicAdapter;
    /**
     * Starts at 0 as an int field default; a pull sets it to 1 and each load-more adds one, so a
     * pull followed by two load-mores gives 3.
     */
    private int pageIndex;

    public static void show(Context context){
        MmtUtil.startActivity(context,TradingOrderDynamicActivity.class,null);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this,R.layout.trading_activity_order_dynamic);
        initData();
        initView();
        addListeners();
        getData();

    }

    private void initData() {
    }

    private void initView() {
        refreshLayout = binding.refreshLayout;
        List<OfferItemData> list = new ArrayList<>();
        list.add(new OfferItemData());
        list.add(new OfferItemData());
        dynamicAdapter = new TradingOrderDynamicAdapter(this,list);
        binding.lvInfo.setAdapter(dynamicAdapter);
    }

    private void addListeners() {
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A pull always restarts from page 1, whatever earlier load-mores reached.
                pageIndex = 1;
                getData();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                pageIndex ++;
                getData();
            }
        });
        binding.tvPublic.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {

            }
        });
    }

    private void getData() {
        // On the first call from onCreate no gesture is active, so neither check fires; after a
        // pull the header is closed with a 1000 ms delay, while load-more closes at once.
        if (refreshLayout.isRefreshing()) refreshLayout.finishRefresh(1000);
        if (refreshLayout.isLoading()) refreshLayout.finishLoadMore();
    }



}
