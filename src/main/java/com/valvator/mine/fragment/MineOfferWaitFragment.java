/*
 * Shows a paged list of buy posts from the quotation-opportunity endpoint, with pull-to-refresh,
 * load-more and an empty/error view. onCreateView wires the listeners in initView and then issues
 * the first request. Every later refresh, load-more, empty-view retry or RUSH_ORDERLIST event also
 * goes through getData, whose callback parses the buyInfo array and hands it to bindData.
 * pageIndex is the shared cursor: listeners set or bump it before calling getData, failure paths
 * step it back, and bindData uses it to choose between replacing and appending mTeams.
 */
package com.valvator.mine.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.valvator.commonlibrary.adapter.CommonMainBuyAdapter;
import com.valvator.commonlibrary.data.HomeBuyData;
import com.valvator.commonlibrary.dialog.CommonWaitingDialog;
import com.valvator.commonlibrary.event.BaseEvent;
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
import com.valvator.mine.databinding.MineFragmentBusinessOfferBinding;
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

public class MineOfferWaitFragment extends NoPrestrainFragment {
    private MineFragmentBusinessOfferBinding binding;
    /**
     * Backing list for the adapter; cleared on page 1 and appended to for later pages, so it holds
     * every page loaded so far.
     */
    private List<HomeBuyData> mTeams = new ArrayList<>();
    private CommonMainBuyAdapter buyAdapter;
    /**
     * 1-based page cursor; 1 means a fresh load that replaces the list and shows the waiting
     * dialog.
     */
    private int pageIndex = 1;
    private RefreshLayout refreshLayout;
    /**
     * A reply shorter than this is taken as the last page, e.g. 12 rows returned switches
     * load-more off.
     */
    private int pageSize = 20;

    /**
     * Shown only for page-1 loads and dismissed in each callback while pageIndex is 1.
     */
    private CommonWaitingDialog waitingDialog;

    /**
     * Sent as the dataTime parameter only for pages after the first.
     */
    private String dataTime="";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding = DataBindingUtil.inflate(inflater, R.layout.mine_fragment_business_offer,
                container, false);
        // initView must run before getData, because the callbacks use refreshLayout and
        // waitingDialog set up there.
        initView();
        getData();
        return binding.getRoot();
    }

    private void initView() {
        binding.ellNoData.setNoDataView(R.mipmap.icon_no_offer, "商机不等人，赶快去发布吧", "发布新供应",true);
        binding.ellNoData.setRushClickListener(new CommonEmptyView.RushClickListener() {
            @Override
            public void OnClick() {
                // The publish screen opens only when MmtUtil.toJudgePublish returns true.
                if (!MmtUtil.toJudgePublish(getActivity(), true,"报价商机")) return;
                ARouterUtil.showPublishClassifySelectActivity(1);
            }
        });
        binding.ellNoData.setTipsClickListener(new CommonEmptyView.TipsOnClickListener() {
            @Override
            public void OnClick() {
                // Retries with the current pageIndex, which the failure callbacks have already
                // stepped back.
                getData();
            }
        });
        refreshLayout = binding.refreshLayout;
        binding.lvHome.setCacheColorHint(0);//去默认黑色背景
        binding.lvHome.setDivider(null);//去掉分割线
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Reset to the first page so bindData replaces the list instead of appending.
                pageIndex = 1;
                getData();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Advanced before the request; failure callbacks undo it, e.g. a failed load of
                // page 3 leaves pageIndex at 2.
                pageIndex++;
                getData();
            }
        });
        // Guarded because initView runs on each onCreateView, and EventBus throws when the same
        // subscriber registers twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        waitingDialog = new CommonWaitingDialog(getActivity());
    }

    /**
     * 获取帖子
     */
    private void getData() {
        // The dialog is shown only for first-page loads and only while the host activity is not
        // finishing; getActivity() must be non-null here.
        if(waitingDialog!=null&&pageIndex == 1 && !getActivity().isFinishing()){
            waitingDialog.show();
        }
        Map<String, Object> map = new HashMap<>();
        map.put("type", 0);
        map.put("pageIndex", pageIndex);
        if(pageIndex>1){
            map.put("dataTime", dataTime);
        }
        // Captures the page this request was for, so onResponse can drop a reply after pageIndex
        // has moved on, e.g. a refresh to 1 while page 2 was in flight.
        final int requestPage = pageIndex;
        OkHttpManager.getInstance().postAsyn(SuffixUtil.quotationOpportunityList, map,
                new ResultBack() {
                    @Override
                    public void onFailure(Exception e) {
                        // Shows the error tip, then ends whichever of the refresh or load-more
                        // animations started this request.
                        binding.ellNoData.doTipsView(CommonEmptyView.TYPE_ERROR, false, binding.refreshLayout);
                        if (refreshLayout.isRefreshing()) {
                            refreshLayout.finishRefresh(1000);
                        }
                        if (refreshLayout.isLoading()) {
                            refreshLayout.finishLoadMore();
                        }
                        if (pageIndex == 1) {
                            waitingDialog.dismiss();
                        }
                        // Undoes the load-more increment so the next attempt asks for the same
                        // page; page 1 stays at 1.
                        if (pageIndex > 1) pageIndex--;
                    }

                    @Override
                    public void onErrorMessage(String eCode, String eMessage) {
                        // A server-reported error shows the no-data state and the server's
                        // message, then unwinds like onFailure.
                        binding.ellNoData.doTipsView(CommonEmptyView.TYPE_NO_DATA, false, binding.refreshLayout);
                        MessageUtil.showToast(eMessage);
                        if (refreshLayout.isRefreshing()) {
                            refreshLayout.finishRefresh(1000);
                        }
                        if (refreshLayout.isLoading()) {
                            refreshLayout.finishLoadMore();
                        }
                        if (pageIndex == 1) {
                            waitingDialog.dismiss();
                        }
                        if (pageIndex > 1) pageIndex--;
                    }

                    @Override
                    public void onResponse(String result, String eMessage) {
                        // For a stale reply, the spinner and dialog are left for the newer
                        // request's callback to finish.
                        if (requestPage != pageIndex) {
                            return;
                        }

                        try {
                            JSONObject jsonObject = new JSONObject(result);
                            List<HomeBuyData> homeBuyData = new ArrayList<>();
                            // optJSONArray returns null for a missing buyInfo, which gives an
                            // empty list and so the no-data path on page 1.
                            JSONArray jsonArray = jsonObject.optJSONArray("buyInfo");
                            if (jsonArray!=null) {
                                for (int i = 0, size = jsonArray.length(); i < size; i++) {
                                    HomeBuyData suplyData = GsonUtil.parseObject(jsonArray.getJSONObject(i).toString(), HomeBuyData.class);
                                    homeBuyData.add(suplyData);
                                }
                            }
                            // On a JSONException bindData is skipped, but the spinner and dialog
                            // are still finished below.
                            bindData(homeBuyData);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        if (refreshLayout.isRefreshing()) {
                            refreshLayout.finishRefresh(1000);
                        }
                        if (refreshLayout.isLoading()) {
                            refreshLayout.finishLoadMore();
                        }
                        if (pageIndex == 1) {
                            waitingDialog.dismiss();
                        }
                    }
                });
    }

    /**
     * 绑定数据
     */
    private void bindData(List<HomeBuyData> homeBuyData) {
        if (pageIndex == 1) {
            if (homeBuyData.size() == 0) {
                binding.ellNoData.doTipsView(CommonEmptyView.TYPE_NO_DATA, true, binding.refreshLayout);
            }
            mTeams.clear();
        }
        mTeams.addAll(homeBuyData);
        // A short page marks the end; a full first page turns load-more back on after an earlier
        // short page disabled it.
        if (homeBuyData.size() < pageSize) {
            refreshLayout.setNoMoreData(true);
        } else if (pageIndex == 1) {
            refreshLayout.setNoMoreData(false);
        }
        // The adapter is built on the first bind, and the empty/hide choice for the tips view is
        // made only then; later binds just push mTeams through setData.
        if (buyAdapter == null) {
            buyAdapter = new CommonMainBuyAdapter(getActivity(), mTeams,"报价商机");
            binding.lvHome.setAdapter(buyAdapter);
            if (homeBuyData.size() == 0 && pageIndex == 1) {
                binding.ellNoData.doTipsView(CommonEmptyView.TYPE_NO_DATA, true, binding.refreshLayout);
            } else {
                binding.ellNoData.doTipsHide(binding.refreshLayout);
            }
        } else {
            buyAdapter.setData(mTeams);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register in initView; the dialog is dismissed so it does not outlive the
        // fragment.
        EventBus.getDefault().unregister(this);
        if (waitingDialog != null) {
            waitingDialog.dismiss();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMyMessageEvent(BaseEvent baseEvent) {
        // Only RUSH_ORDERLIST reloads from page 1; delivery on the main thread lets the reload
        // touch views.
        if (baseEvent.getEventType().equals(BaseEvent.Type.RUSH_ORDERLIST)) {
            pageIndex = 1;
            getData();
        }
    }


}
