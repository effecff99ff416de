/*
 * Shows a paged supply list from the server, filtered by a name and a product string, with
 * pull-to-refresh, load-more and tap-to-retry. The adapter is bound to list once in initView. Each
 * trigger sets pageIndex and calls getInfo, whose callback parses the whole response into info;
 * bindData then clears or extends list and notifies the adapter. A failed later page steps
 * pageIndex back, so load-more requests that page again. The setters must come after onCreateView,
 * since getInfo reads waitingDialog and binding.
 */
package com.valvator.home.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.valvator.commonlibrary.adapter.CommonSupplyHallAdapter;
import com.valvator.commonlibrary.data.SuppData;
import com.valvator.commonlibrary.data.SuppProductsData;
import com.valvator.commonlibrary.dialog.CommonWaitingDialog;
import com.valvator.commonlibrary.fragment.NoPrestrainFragment;
import com.valvator.commonlibrary.net.OkHttpManager;
import com.valvator.commonlibrary.net.ResultBack;
import com.valvator.commonlibrary.utils.GsonUtil;
import com.valvator.commonlibrary.utils.MessageUtil;
import com.valvator.commonlibrary.utils.SuffixUtil;
import com.valvator.commonlibrary.view.CommonEmptyView;
import com.valvator.home.R;
import com.valvator.home.databinding.HomeFragmentCloudSupplyBinding;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HomeCloudSupplyFragment extends NoPrestrainFragment {

    private int pageIndex = 1;
    private RefreshLayout refreshLayout;
    private CommonWaitingDialog waitingDialog;//等待框

    //海货商云供应请求
    private String hmcName = "";
    private boolean isHmcNameSet = false;
    private String cateId = "";
    /**
     * Replaces the name filter and reloads from page 1; isHmcNameSet records that a name was
     * supplied.
     */
    public void setHmcName(String hmcName) {
        this.hmcName = hmcName;
        isHmcNameSet = true;
        pageIndex = 1;
        getInfo();
    }

    /**
     * cateId is sent as the productName parameter; setting it reloads from page 1.
     */
    public void setCateId(String cateId) {
        this.cateId = cateId;
        pageIndex = 1;
        getInfo();
    }


    /**
     * Last parsed response, overwritten on each success and read by bindData.
     */
    private SuppData info;
    /**
     * Passed to the adapter by reference and changed in place, so notifyDataSetChanged sees every
     * change.
     */
    private List<SuppProductsData> list = new ArrayList<>();//云供应列表
    private CommonSupplyHallAdapter hallAdapter;


    private HomeFragmentCloudSupplyBinding binding;
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.home_fragment_cloud_supply, container, false);
        initView();
        getInfo();
        return binding.getRoot();
    }

    private void initView() {
        waitingDialog = new CommonWaitingDialog(getActivity());
        refreshLayout = binding.refreshLayout;

        binding.lvHome.setCacheColorHint(0);
        binding.lvHome.setDivider(null);

        // Created before any data arrives, so bindData can always notify it.
        hallAdapter = new CommonSupplyHallAdapter(getActivity(), list);
        binding.lvHome.setAdapter(hallAdapter);

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageIndex = 1;
                getInfo();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                pageIndex++;
                getInfo();
            }
        });

        binding.ellNoData.setNoDataView(R.mipmap.icon_nodata_requestbuy,"","");
        binding.ellNoData.setTipsClickListener(new CommonEmptyView.TipsOnClickListener() {
            @Override
            public void OnClick() {
                pageIndex = 1;
                getInfo();
            }
        });
    }

    private void getInfo() {
        // The dialog, with its loading message, is shown only for page 1.
        if (pageIndex == 1&&!waitingDialog.isShowing()){
            waitingDialog.setCurrentMessage("加载中…");
            waitingDialog.show();
        }
        Map<String, Object> parm = new HashMap<>();
        parm.put("pageIndex", pageIndex);
        // Apart from pageIndex, productName and hmcName, every parameter is a fixed value.
        parm.put("status","0");
        parm.put("fullAreaName","");
        parm.put("productName",TextUtils.isEmpty(cateId)?"":cateId);//货物名称
        parm.put("isVoice",0);
        parm.put("isHmcSupply",1);
        parm.put("params","");
        parm.put("productId","0");
        parm.put("productSort",0);
        parm.put("distinaceFrom","");//距离起始
        parm.put("distinaceTo","");//距离结束
        parm.put("hmcName",hmcName);

        String url = SuffixUtil.corebizSupply;
        OkHttpManager.getInstance().postAsyn(url, parm, new ResultBack() {
            @Override
            public void onFailure(Exception e) {
                // A first-page failure shows the error-type tip; a later page is stepped back, for
                // example from 4 to 3.
                if (pageIndex == 1) {
                    binding.ellNoData.doTipsView(CommonEmptyView.TYPE_ERROR,true,binding.refreshLayout);
                } else {
                    pageIndex--;
                }
                if (refreshLayout.isRefreshing()) {
                    // Unlike onResponse, this ends the refresh at once, with no 1000 ms delay.
                    refreshLayout.finishRefresh();
                }
                if (refreshLayout.isLoading()) {
                    refreshLayout.finishLoadMore();
                }
                waitingDialog.dismiss();
            }

            @Override
            public void onErrorMessage(String errorCode, String errorMessage) {
                //服务器返回错误
                MessageUtil.showToast(errorMessage);
                // The server message is shown as a toast; page 1 keeps its current list and tip,
                // and later pages step back by one.
                if (pageIndex > 1) {
                    pageIndex--;
                }
                if (refreshLayout.isRefreshing()) {
                    refreshLayout.finishRefresh();
                }
                if (refreshLayout.isLoading()) {
                    refreshLayout.finishLoadMore();
                }
                waitingDialog.dismiss();
            }

            @Override
            public void onResponse(String result, String message) {
                if (waitingDialog != null) {
                    if (waitingDialog.isShowing()) {
                        waitingDialog.dismiss();
                    }
                }
                if (refreshLayout.isRefreshing()) {
                    refreshLayout.finishRefresh(1000);
                }
                if (refreshLayout.isLoading()) {
                    refreshLayout.finishLoadMore();
                }
                // The whole body becomes one SuppData; bindData adds nothing when this is null.
                info = GsonUtil.parseObject(result,SuppData.class);
                bindData();
            }
        });
    }

    private void bindData() {
        // Page 1 clears first, so refreshes and filter changes replace the list instead of
        // extending it.
        if(pageIndex == 1) {
            list.clear();
        }
        if (info != null) {
            // Only the userProducts of the response are appended.
            if(info.getUserProducts().size() > 0){
                list.addAll(info.getUserProducts());
            }
        }
        if(list.size() == 0 && pageIndex == 1) {//第一页无数据时显示空提示
            binding.ellNoData.doTipsView(CommonEmptyView.TYPE_NO_DATA,true,binding.refreshLayout);
        } else {
            binding.ellNoData.doTipsHide(binding.refreshLayout);
        }
        // Runs for every non-empty list, appended pages included, so the refresh layout and list
        // end up visible and enabled.
        if(list.size() > 0){
            binding.refreshLayout.setVisibility(View.VISIBLE);
            binding.lvHome.setVisibility(View.VISIBLE);
            binding.lvHome.setEnabled(true);
        }
        // Notifies even when nothing was added, so an empty page 1 also clears the rows on screen.
        hallAdapter.notifyDataSetChanged();
    }

}
