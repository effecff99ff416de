/*
 * A deprecated footprint screen that inflates the shared footprint layout and wires refresh,
 * load-more and tips-click listeners. Each of these listeners only adjusts pageIndex and calls
 * getInfo. Because getInfo has an empty body, no request is made and nothing fills the list.
 */
package com.valvator.home.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.valvator.commonlibrary.fragment.NoPrestrainFragment;
import com.valvator.commonlibrary.view.CommonEmptyView;
import com.valvator.home.R;
import com.valvator.home.databinding.HomeFragmentFootPrintBinding;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

/**
 * 主题 我的--足迹——废弃
 */
@Deprecated
public class HomeFootPrintFragment extends NoPrestrainFragment {
    private HomeFragmentFootPrintBinding binding;
    private com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout;
    /**
     * 1-based page. Refresh and tips clicks reset it to 1, and load-more raises it.
     */
    private int pageIndex = 1;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.home_fragment_foot_print, container, false);
        refreshLayout = binding.refreshLayout;
        binding.lvHome.setCacheColorHint(0);
        binding.lvHome.setDivider(null);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
                                               @Override
                                               public void onRefresh(RefreshLayout refreshlayout) {
                                                   pageIndex = 1;
                                                   getInfo();
                                               }
                                           }
        );
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Raises pageIndex on each load-more, for example from 1 to 2, though getInfo does
                // not read it.
                pageIndex++;
                getInfo();
            }
        });
        binding.ellNoData.setTipsClickListener(new CommonEmptyView.TipsOnClickListener() {
            @Override
            public void OnClick() {
                pageIndex = 1;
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

    /**
     * Empty body: calls from onCreateView and from the listeners return at once.
     */
    private void getInfo() {

    }
}
