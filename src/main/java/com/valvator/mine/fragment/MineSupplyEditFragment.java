/*
 * Shows the user's supply products as a paged list under a header of category tags and a
 * valid-supply count. onCreateView inflates the layout, wires listeners in initView, then loads
 * page 1 through getInfo. Pull-to-refresh, load-more, the empty view's retry tip, a tag click and
 * a RUSH_SUPPLY_PUBLISHINGUPDATA bus event all call getInfo again. getInfo builds its request from
 * the shared fields pageIndex, productId and isClearing, and its callbacks either replace the list
 * (page 1) or append to it, then stop any running refresh or load animation. The fragment
 * registers on EventBus in initView and unregisters in onDestroy.
 */
package com.valvator.mine.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.valvator.commonlibrary.data.MyProductsData;
import com.valvator.commonlibrary.data.ProductCategoryData;
import com.valvator.commonlibrary.data.ProductsData;
import com.valvator.commonlibrary.event.BaseEvent;
import com.valvator.commonlibrary.fragment.NoPrestrainFragment;
import com.valvator.commonlibrary.model.OnSupplyReleaseTagClickListener;
import com.valvator.commonlibrary.net.OkHttpManager;
import com.valvator.commonlibrary.net.ResultBack;
import com.valvator.commonlibrary.utils.GsonUtil;
import com.valvator.commonlibrary.utils.MessageUtil;
import com.valvator.commonlibrary.utils.SuffixUtil;
import com.valvator.commonlibrary.view.CommonEmptyView;
import com.valvator.mine.R;
import com.valvator.mine.adapter.MineSupplyEditAdapter;
import com.valvator.mine.databinding.MineFragmentSupplyEditBinding;
import com.valvator.mine.view.MineSupplyReleaseHeadView;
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

/**
 * 修改供应品及 发布供应
 */
public class MineSupplyEditFragment extends NoPrestrainFragment {

    private MineFragmentSupplyEditBinding binding;

    /**
     * One-based page to request next: reset to 1 by refresh, tag clicks and the update event,
     * raised by load-more, and lowered by one again when a load-more request fails.
     */
    private int pageIndex = 1;

    /**
     * Last parsed response, overwritten by every successful request.
     */
    private MyProductsData info;

    private MineSupplyEditAdapter adapter;

    /**
     * Backing list for the adapter: on page 1 it is replaced by the response's own list object,
     * and later pages are appended into it.
     */
    private List<ProductsData> productList = new ArrayList<>();

    private RefreshLayout refreshLayout;

    private MineSupplyReleaseHeadView mineSupplyReleaseHeadView;

    private List<ProductCategoryData> productCategoryDataList = new ArrayList<>();

    /**
     * Id of the selected tag, where "-1" means all; the header's valid count is only refreshed
     * while it is "-1".
     */
    private String productId = "-1";

    /**
     * 当前清货标签的状态,0:全部 ,1:清货
     */
    private int isClearing;

    /**
     * 有效供应数
     */
    private int validCount;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding must exist before initView, which reads refreshLayout, lvHome and ellNoData
        // from it.
        binding = DataBindingUtil.inflate(inflater, R.layout.mine_fragment_supply_edit, container, false);
        initView();
        getInfo();
        return binding.getRoot();
    }

    private void initView() {
        mineSupplyReleaseHeadView = new MineSupplyReleaseHeadView(getActivity());
        refreshLayout = binding.refreshLayout;

        binding.lvHome.setCacheColorHint(0);
        binding.lvHome.setDivider(null);

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Restarting at page 1 makes onResponse clear the list instead of appending to it.
                pageIndex = 1;
                getInfo();
            }
        });

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page is raised before the request; if it fails, the failure callbacks
                // subtract one, so on page 2 a failed request for page 3 leaves pageIndex at 2 for
                // the next try.
                pageIndex += 1;
                getInfo();
            }
        });

        binding.ellNoData.setNoDataView(R.mipmap.icon_nodata_supply, "", "");

        binding.ellNoData.setTipsClickListener(new CommonEmptyView.TipsOnClickListener() {

            @Override
            public void OnClick() {
                // Retry reuses the current page and filters unchanged.
                getInfo();
            }
        });
        //注册事件总线
        if (!EventBus.getDefault().isRegistered(this)) {
            // The check avoids registering the same instance twice, which EventBus rejects with an
            // exception.
            EventBus.getDefault().register(this);
        }
        // The header is added here, before onResponse first calls setAdapter.
        binding.lvHome.addHeaderView(mineSupplyReleaseHeadView);

        mineSupplyReleaseHeadView.setOnSupplyReleaseTagClickListener(new OnSupplyReleaseTagClickListener() {

            @Override
            public void onClickItem(ProductCategoryData productCategoryData) {
                if (productCategoryData == null) {
                    return;
                }
                // 清货
                if (productCategoryData.getProductName().equals("清货")) {
                    // Only the tag named "清货" turns on clearing mode; any other tag turns it off.
                    isClearing = 1;
                } else {
                    //全部
                    isClearing = 0;
                }
                // The id is stored even in clearing mode, where getInfo sends -2 instead of it.
                productId = productCategoryData.getProductId();
                pageIndex = 1;
                getInfo();
            }
        });

    }

    /**
     * 获取修改供应品物品列表
     */
    private void getInfo() {
        Map<String, Object> mapParam = new HashMap<>();
        // In clearing mode both isClearing=1 and productId -2 are sent; otherwise isClearing is
        // left out and only the selected productId is sent.
        if (isClearing == 1) {
            //当前清货标签的状态,0:全部 1:清货
            mapParam.put("isClearing", isClearing);
            mapParam.put("productId", -2);

        } else {
            //当前选中的商品标签的Id,id为-1即为全部
            mapParam.put("productId", productId);
        }
        mapParam.put("pageIndex", pageIndex);

        OkHttpManager.getInstance().postAsyn(SuffixUtil.corebizProductList, mapParam, new ResultBack() {
            @Override
            public void onFailure(Exception e) {
                //1.显示网络错误
                binding.ellNoData.doTipsView(CommonEmptyView.TYPE_ERROR, false, binding.refreshLayout);
                //2.结束刷新
                if (refreshLayout.isRefreshing()) {
                    // The refresh animation is closed after a 1000 ms delay instead of at once.
                    refreshLayout.finishRefresh(1000);
                }
                if (refreshLayout.isLoading()) {
                    // Undoes the increment made by load-more so the failed page is requested
                    // again.
                    pageIndex -= 1;
                    refreshLayout.finishLoadMore();
                }
            }

            @Override
            public void onErrorMessage(String errorCode, String message) {
                MessageUtil.showToast(message);
                // 失败-》 关闭当前动画，可以进行再次操作
                if (refreshLayout.isRefreshing()) {
                    refreshLayout.finishRefresh(1000);
                }
                if (refreshLayout.isLoading()) {
                    // Same rollback as in onFailure, for a request the server answered with an
                    // error.
                    pageIndex -= 1;
                    refreshLayout.finishLoadMore();
                }
            }

            @Override
            public void onResponse(String data, String message) {
                info = GsonUtil.parseObject(data, MyProductsData.class);
                // 展示 listview
                binding.ellNoData.setVisibility(View.GONE);
                binding.refreshLayout.setVisibility(View.VISIBLE);
                // Dropping the adapter forces the branch below to build a new one over the fresh
                // page.
                if (pageIndex == 1) {
                    productList.clear();
                    adapter = null;
                }

                if (info != null && info.getProducts() != null) {
                    if (productId.equals("-1")) {
                        // An empty count string is treated as 0.
                        if (TextUtils.isEmpty(info.getValidCount())) {
                            validCount = 0;
                        } else {
                            validCount = Integer.parseInt(info.getValidCount());
                        }
                        //有效供应数
                        mineSupplyReleaseHeadView.setData(validCount);
                    }
                    // A null adapter means the first page: the response list is adopted and a new
                    // adapter attached; otherwise the page is appended and the existing adapter
                    // notified.
                    if (adapter == null) {
                        productList = info.getProducts();
                        adapter = new MineSupplyEditAdapter(getActivity(), productList);
                        binding.lvHome.setAdapter(adapter);
                    } else {
                        productList.addAll(info.getProducts());
                        adapter.notifyDataSetChanged();
                    }
                }
                // 结束刷新
                if (refreshLayout.isRefreshing()) {
                    // On success the animations close without delay.
                    refreshLayout.finishRefresh();
                }
                if (refreshLayout.isLoading()) {
                    refreshLayout.finishLoadMore();
                }
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(BaseEvent baseEvent) {
        // A publish update reloads from page 1, keeping the current tag filter.
        if (baseEvent.getEventType() == BaseEvent.Type.RUSH_SUPPLY_PUBLISHINGUPDATA) {
            pageIndex = 1;
            getInfo();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        //注销事件总线
        EventBus.getDefault().unregister(this);
    }
}
