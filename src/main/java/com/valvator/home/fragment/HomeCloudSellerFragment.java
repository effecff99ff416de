/*
 * Shows a paged list of sellers fetched from the server, with pull-to-refresh, load-more and a
 * tap-to-retry empty view. Creation, the two setters, refresh, load-more and retry all set
 * pageIndex and call getInfo, which posts the current filters and page. Its callback stops the
 * refresh indicators, then bindData replaces mTeams for page 1 or appends to it and updates the
 * adapter. pageIndex is shared by the request and its callbacks, and a failed later page steps it
 * back so the next load-more asks for that page again. The setters require onCreateView to have
 * run first, since getInfo uses the dialog and binding.
 */
package com.valvator.home.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.valvator.commonlibrary.dialog.CommonWaitingDialog;
import com.valvator.commonlibrary.fragment.NoPrestrainFragment;
import com.valvator.commonlibrary.net.OkHttpManager;
import com.valvator.commonlibrary.net.ResultBack;
import com.valvator.commonlibrary.utils.GsonUtil;
import com.valvator.commonlibrary.utils.SuffixUtil;
import com.valvator.commonlibrary.view.CommonEmptyView;
import com.valvator.home.Model.HomeShopData;
import com.valvator.home.R;
import com.valvator.home.adapter.HomeShopAdapter;
import com.valvator.home.databinding.HomeFragmentCloudSellerBinding;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * 海货商
 */
public class HomeCloudSellerFragment extends NoPrestrainFragment {

    /**
     * One-based page for the current request; 1 means replace the list, higher values append to
     * it.
     */
    private int pageIndex = 1;
    /**
     * Handed to the adapter by reference, so it is cleared and filled in place rather than
     * reassigned.
     */
    private List<HomeShopData> mTeams = new ArrayList<>();
    private HomeShopAdapter adapter;
    /**
     * city, onlineTrade and near are private and never assigned in this class, so city and
     * onlineTrade always go out as empty strings.
     */
    private String city = "";
    private String onlineTrade = "";
    private String near = "";
    private String searchText = "";
    private String hmcName = "";
    private RefreshLayout refreshLayout;
    private CommonWaitingDialog waitingDialog;

    /**
     * Changes the name filter and reloads from page 1.
     */
    public void setHmcName(String hmcName) {
        this.hmcName = hmcName;
        pageIndex = 1;
        getInfo();
    }

    /**
     * Changes the search text and reloads from page 1; null is allowed because getInfo sends it as
     * an empty string.
     */
    public void setSearchText(String mContent) {
        searchText = mContent;
        pageIndex = 1;
        getInfo();
    }


    private HomeFragmentCloudSellerBinding binding;
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.home_fragment_cloud_seller, container, false);
        initView();
        getInfo();
        return binding.getRoot();
    }

    private void initView() {
        waitingDialog = new CommonWaitingDialog(getActivity());
        refreshLayout = binding.refreshLayout;

        binding.lvHome.setCacheColorHint(0);
        binding.lvHome.setDivider(null);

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
                // Advances before requesting; a failed request steps it back.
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
        Map<String, Object> parm = new HashMap<>();
        parm.put("pageIndex", pageIndex);
        // Asks for 20 rows per page.
        parm.put("size",20);
        parm.put("search", searchText == null ? "" : searchText);
        parm.put("fullAreaName", city);
        parm.put("onlineTrade",onlineTrade);
        parm.put("isHmc","1");
        parm.put("hmcName",hmcName);

        // The blocking dialog appears only for first-page loads; load-more relies on the refresh
        // footer.
        if (pageIndex == 1&&!waitingDialog.isShowing()){
            waitingDialog.show();
        }

        String url = SuffixUtil.userInfoList;
        OkHttpManager.getInstance().postAsyn(url, parm, new ResultBack() {
            @Override
            public void onFailure(Exception e) {
                if (refreshLayout.isRefreshing()) {
                    // finishRefresh(1000) ends the header animation after a 1000 ms delay.
                    refreshLayout.finishRefresh(1000);
                }
                if (refreshLayout.isLoading()) {
                    refreshLayout.finishLoadMore();
                }
                // On page 1 the empty view shows the no-data tip; on later pages the list stays
                // and pageIndex goes back, so a failed page 3 returns to 2 and the next load-more
                // requests 3 again.
                if (pageIndex == 1) {
                    binding.ellNoData.doTipsView(CommonEmptyView.TYPE_NO_DATA,true,binding.refreshLayout);
                } else {
                    pageIndex--;
                }
                if (waitingDialog != null) {
                    if (waitingDialog.isShowing()) {
                        waitingDialog.dismiss();
                    }
                }
            }

            @Override
            public void onErrorMessage(String errorCode, String errorMessage) {
                if (refreshLayout.isRefreshing()) {
                    refreshLayout.finishRefresh(1000);
                }
                if (refreshLayout.isLoading()) {
                    refreshLayout.finishLoadMore();
                }
                //服务器返回错误
                if (pageIndex == 1) {
                    binding.ellNoData.doTipsView(CommonEmptyView.TYPE_NO_DATA, true, binding.refreshLayout);
                } else {
                    pageIndex--;
                }
                if (waitingDialog != null) {
                    if (waitingDialog.isShowing()) {
                        waitingDialog.dismiss();
                    }
                }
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
                // Skips both an empty body and the literal text null, which leaves the current
                // list as it is.
                if (!TextUtils.isEmpty(result)&&!result.equals("null")){
                    try {
                        JSONArray jsonArray = new JSONArray(result);
                        List<HomeShopData> titles = new ArrayList<>();
                        int len = jsonArray.length();
                        for (int i = 0; i < len; i++) {
                            // Each array element is turned back into text and parsed by GsonUtil
                            // into one HomeShopData.
                            HomeShopData product = GsonUtil.parseObject(jsonArray.getJSONObject(i).toString(), HomeShopData.class);
                            titles.add(product);
                        }

                        bindData(titles);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    private void bindData(List<HomeShopData> titles) {
        if (pageIndex == 1) {
            mTeams.clear();
        }
        mTeams.addAll(titles);

        // The no-data tip appears only when page 1 comes back empty; an empty later page just
        // hides the tip.
        if (mTeams.size() == 0 && pageIndex == 1) {
            binding.ellNoData.showTip_noData(binding.refreshLayout);
        } else {
            binding.ellNoData.doTipsHide(binding.refreshLayout);
        }

        // The adapter is created on the first successful response and bound to mTeams; later
        // responses only notify it.
        if (adapter == null) {
            adapter = new HomeShopAdapter(getActivity(), mTeams);
            binding.lvHome.setAdapter(adapter);

        } else {
            adapter.notifyDataSetChanged();
        }

    }
}
