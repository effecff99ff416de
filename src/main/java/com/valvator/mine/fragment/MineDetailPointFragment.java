/*
 * Shows a paged list of point records. Each fetch posts pageIndex with state 0 to the Credits
 * endpoint, parses the JSON array reply into DetData items, and either restarts or extends infogy,
 * which backs the list adapter. Pull-to-refresh, the empty view's tips, the RUSH_POINTS_DETAILS
 * event and the base-class hooks onInitFragment and onNoHidden all reset pageIndex to 1 before
 * calling getInfo, while load-more advances it by one. The failure callbacks step pageIndex back
 * so that the next load-more asks for the same page again. Every callback path closes whichever
 * refresh or load indicator is active.
 */
package com.valvator.mine.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.valvator.commonlibrary.data.DetData;
import com.valvator.commonlibrary.event.BaseEvent;
import com.valvator.commonlibrary.fragment.NoPrestrainFragment;
import com.valvator.commonlibrary.net.OkHttpManager;
import com.valvator.commonlibrary.net.ResultBack;
import com.valvator.commonlibrary.utils.GsonUtil;
import com.valvator.commonlibrary.utils.SuffixUtil;
import com.valvator.commonlibrary.view.CommonEmptyView;
import com.valvator.mine.R;
import com.valvator.mine.adapter.MineDetailPointAdapter;
import com.valvator.mine.databinding.MineFragmentDetailPointBinding;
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
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MineDetailPointFragment extends NoPrestrainFragment {
    private MineFragmentDetailPointBinding binding;
    /**
     * 1-based page number sent as pageIndex; 1 means the list is rebuilt, and higher values append
     * to it.
     */
    private int pageIndex = 1;
    /**
     * Rows gathered across pages. It is cleared only when a page-1 reply parses as a JSON array,
     * so the old rows stay on screen while a refresh is in flight.
     */
    private List<DetData> infogy = new ArrayList<>();
    /**
     * Created on the first reply that leaves infogy non-empty; after that it is only notified.
     */
    private MineDetailPointAdapter adapter;
    private RefreshLayout refreshLayout;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Registers for the refresh event; the matching unregister is in onDestroy.
        EventBus.getDefault().register(this);
        binding = DataBindingUtil.inflate(inflater, R.layout.mine_fragment_detail_point, container, false);
        binding.lvHome.setCacheColorHint(0);
        binding.lvHome.setDivider(null);
        // Tapping the tips of the empty view reloads from page 1.
        binding.ellNoData.setNoDataView(R.mipmap.icon_nodata_point, "", "");
        binding.ellNoData.setTipsClickListener(new CommonEmptyView.TipsOnClickListener() {
            @Override
            public void OnClick() {
                pageIndex = 1;
                getInfo();
            }
        });
        refreshLayout = binding.refreshLayout;
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                pageIndex = 1;
                getInfo();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Advances to the next page before fetching; a failed fetch steps it back.
                pageIndex++;
                getInfo();
            }
        });
        // Starts the first load as soon as the view exists.
        getInfo();
        return binding.getRoot();
    }
    private void getInfo() {
        Map<String, Object> params = new HashMap<>();
        // pageIndex is read when the request is built, so changing it later does not affect a
        // request that has already been sent.
        params.put("pageIndex", pageIndex);
        params.put("state", 0);
        OkHttpManager.getInstance().postAsyn(SuffixUtil.Credits, params, new ResultBack() {
            @Override
            public void onFailure(Exception e) {
                // finishRefresh and finishLoadMore take a delay in milliseconds, so the indicators
                // close 1000 ms and 500 ms after the callback.
                if (refreshLayout.isRefreshing()) {
                    refreshLayout.finishRefresh(1000);
                }
                if (refreshLayout.isLoading()) {
                    refreshLayout.finishLoadMore(500);
                }
                // A network failure shows tips state TYPE_ERROR on any page, laid over refreshLayout.
                binding.ellNoData.doTipsView(CommonEmptyView.TYPE_ERROR, true, binding.refreshLayout);
                // Rolls back the load-more increment. For example, a failed fetch of page 3 leaves
                // pageIndex at 2, so the next load-more asks for 3 again; page 1 is never lowered
                // to 0.
                if (pageIndex > 1) {
                    pageIndex--;
                }
            }

            @Override
            public void onErrorMessage(String errorCode, String errorMsg) {
                if (refreshLayout.isRefreshing()) {
                    refreshLayout.finishRefresh(1000);
                }
                if (refreshLayout.isLoading()) {
                    refreshLayout.finishLoadMore(500);
                }
                // A server error on the first page shows the no-data state; on later pages the
                // shown rows stay and only pageIndex is rolled back.
                if (pageIndex == 1) {
                    binding.ellNoData.doTipsView(CommonEmptyView.TYPE_NO_DATA, true, binding.refreshLayout);
                } else {
                    pageIndex--;
                }
            }

            @Override
            public void onResponse(String response, String msg) {
                // An empty reply shows the no-data state only on page 1; on later pages nothing
                // changes.
                if (TextUtils.isEmpty(response)) {
                    if (pageIndex == 1) {
                        binding.ellNoData.doTipsView(CommonEmptyView.TYPE_NO_DATA, true, binding.refreshLayout);
                    }
                } else {
                    try {
                        JSONArray dateInfo = new JSONArray(response);
                        int jl = dateInfo.length();
                        // A first-page reply replaces the earlier rows, clearing them just before
                        // the new ones are added.
                        if (pageIndex == 1) {
                            infogy.clear();
                        }
                        for (int i = 0; i < jl; i++) {
                            JSONObject jsonObject = dateInfo.getJSONObject(i);
                            // Each array element is turned back into a JSON string and handed to
                            // Gson as a DetData.
                            DetData question = GsonUtil.parseObject(jsonObject.toString(), DetData.class);
                            infogy.add(question);
                        }
                        // The empty state is hidden once any row is held, whichever page supplied
                        // it; an empty page beyond 1 leaves the current rows and view as they are.
                        if (infogy.size() > 0) {
                            binding.ellNoData.doTipsHide(binding.refreshLayout);
                            if (adapter == null) {
                                adapter = new MineDetailPointAdapter(getContext(), infogy);
                                binding.lvHome.setAdapter(adapter);
                            } else {
                                adapter.notifyDataSetChanged();
                            }
                        } else {
                            if (pageIndex == 1) {
                                binding.ellNoData.doTipsView(CommonEmptyView.TYPE_NO_DATA, true, binding.refreshLayout);
                            }
                        }
                    } catch (JSONException e) {
                        // A malformed reply is only logged; rows parsed before the bad element
                        // stay in infogy, and the indicators below still close.
                        e.printStackTrace();
                    }
                }
                // The indicators are closed after parsing, so the spinner stays up until the list
                // has been updated.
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
     * EventBus delivers this on the main thread, so it may touch the views directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRushUserInfoEvent(BaseEvent event) {
        // Refetches from page 1, so earlier pages are replaced rather than appended.
        if (event.eventType == BaseEvent.Type.RUSH_POINTS_DETAILS) {
            pageIndex = 1;
            getInfo();
        }
    }
    /**
     * Both base-class hooks below reset to page 1 and fetch again, so each one replaces the list
     * rather than adding to it.
     */
    @Override
    protected void onInitFragment() {
        super.onInitFragment();
        pageIndex = 1;
        getInfo();
    }
    @Override
    protected void onNoHidden() {
        super.onNoHidden();
        pageIndex = 1;
        getInfo();
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
