/*
 * Lists videos for one community topic type in a two-column grid, with a row of topic headers that
 * switch the type. On start it loads the header list from a cached JSON string, or fetches it when
 * the cache is empty, then requests the first page of videos for the type id passed in. Videos
 * arrive 20 per page through getLiveData, which appends to a list shared with the adapter. The
 * paging fields pageIndex and firstVideoId are reset on pull-to-refresh and on a topic switch, and
 * are advanced by load-more and by each response.
 */
package com.valvator.community.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.valvator.commonlibrary.BaseActivity;
import com.valvator.commonlibrary.data.CommunityData;
import com.valvator.commonlibrary.net.OkHttpManager;
import com.valvator.commonlibrary.net.ResultBack;
import com.valvator.commonlibrary.storage.PreferencesManager;
import com.valvator.commonlibrary.utils.ContextUtils;
import com.valvator.commonlibrary.utils.GsonUtil;
import com.valvator.commonlibrary.utils.MessageUtil;
import com.valvator.commonlibrary.utils.MmtUtil;
import com.valvator.commonlibrary.utils.SuffixUtil;
import com.valvator.commonlibrary.view.CommonTopHeadView;
import com.valvator.community.R;
import com.valvator.community.adapter.CommunityTopicLiveAdapter;
import com.valvator.community.databinding.CommunityActivityLiveTopicBinding;
import com.valvator.community.model.CommunityDynamicItemData;
import com.valvator.community.model.CommunityDynamicListData;
import com.valvator.community.view.CommunityLiveTopicHeadItemView;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;

public class CommunityLiveTopicActivity extends BaseActivity {

    /**
     * Holds a reference to `list`, so appending to `list` and calling notifyDataSetChanged is all
     * the grid needs to update.
     */
    private CommunityTopicLiveAdapter liveTopicAdapter;
    private RefreshLayout refreshLayout;
    /**
     * One-based page number sent with each request; load-more raises it, and a failed load-more
     * lowers it back.
     */
    private int pageIndex = 1;
    /**
     * autoId is the selected topic type id sent as communityTypeId. firstVideoId starts at "0"
     * after every reset, then takes the autoId of the first item of each non-empty page.
     */
    private String autoId, firstVideoId = "0", topicName;
    private CommonTopHeadView commonTopHeadView;
    private List<CommunityDynamicItemData> list = new ArrayList<>();
    private CommunityActivityLiveTopicBinding binding;
    /**
     * The parsed topic types; when this is empty, a refresh fetches the types again.
     */
    private List<CommunityData> communityDataList = new ArrayList<>();
    /**
     * Each header view created by setTopView, kept so that a topic switch can clear every
     * selection.
     */
    private List<CommunityLiveTopicHeadItemView> viewList = new ArrayList<>();

    public static void show(Context context, String autoId, String topicName) {
        Bundle bundle = new Bundle();
        bundle.putString("autoId", autoId);
        bundle.putString("topicName", topicName);
        MmtUtil.startActivity(context, CommunityLiveTopicActivity.class, bundle);
    }

    /**
     * initView must run before addListeners and before any getLiveData callback, because both use
     * refreshLayout, which initView assigns.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.community_activity_live_topic);
        ContextUtils.getAppContext().finishActivityList();
        ContextUtils.getAppContext().addActivity(this);
        initData();
        initView();
        getLiveData();
        addListeners();
    }

    /**
     * The cached type JSON, if present, is parsed straight away and builds the header row;
     * otherwise the row is built later, when selectTypeList's response arrives.
     */
    private void initData() {
        Intent intent = getIntent();
        autoId = intent.getStringExtra("autoId");
        topicName = intent.getStringExtra("topicName");
        String type = PreferencesManager.getInstance().getDynalType();
        if (TextUtils.isEmpty(type)) {
            selectTypeList();
        } else {
            getTypeData(type);
        }
        liveTopicAdapter = new CommunityTopicLiveAdapter(this, list);
        // Two columns per row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
        binding.rvInfo.setLayoutManager(gridLayoutManager);
        binding.rvInfo.setAdapter(liveTopicAdapter);
    }

    private void initView() {
        commonTopHeadView = new CommonTopHeadView(this);
        commonTopHeadView.setTitle(topicName);
        commonTopHeadView.setOnClickListener(new CommonTopHeadView.TopHeadViewListeners() {
            @Override
            public void back() {
                finish();
            }

            @Override
            public void call() {

            }

            @Override
            public void share() {

            }
        });
        binding.llInfo.addView(commonTopHeadView, 0);
        refreshLayout = binding.refreshLayout;
    }

    private void addListeners() {
        // Pull-to-refresh drops every loaded video and restarts from page 1 with the cursor reset
        // to "0".
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                if (communityDataList == null || communityDataList.size() == 0) {
                    selectTypeList();
                }
                pageIndex = 1;
                list.clear();
                firstVideoId = "0";
                getLiveData();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is raised before the request; getLiveData's failure paths lower it
                // again if the load fails.
                pageIndex++;
                getLiveData();
            }
        });
    }

    private void selectTypeList() {
        // Sends no parameters. A non-empty response is cached first and then parsed into headers;
        // failures are ignored, and error messages are shown as a toast.
        OkHttpManager.getInstance().postAsyn(SuffixUtil.dynamicType, null, new ResultBack() {
            @Override
            public void onFailure(Exception e) {

            }

            @Override
            public void onResponse(String json, String msg) {
                if (!TextUtils.isEmpty(json)) {
                    PreferencesManager.getInstance().setDynalType(json);
                    getTypeData(json);
                }
            }

            @Override
            public void onErrorMessage(String code, String msg) {
                MessageUtil.showToast(msg);
            }
        });
    }

    /**
     * Clears the old types, then re-serializes each array element to a string and parses it into
     * CommunityData with Gson. A JSONException stops the loop and skips setTopView, leaving any
     * rows parsed so far in the list.
     */
    private void getTypeData(String json) {
        try {
            communityDataList.clear();
            JSONArray jsonArray = new JSONArray(json);
            for (int i = 0; i < jsonArray.length(); i++) {
                Object o = jsonArray.getJSONObject(i).toString();
                CommunityData data = GsonUtil.parseObject(o.toString(), CommunityData.class);
                communityDataList.add(data);
            }
            setTopView();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Creates one header view per type and marks as selected the one whose autoId equals the
     * current autoId, so the topic passed in at launch starts highlighted.
     */
    private void setTopView() {
        for (int i = 0; i < communityDataList.size(); i++) {
            CommunityData data = communityDataList.get(i);
            CommunityLiveTopicHeadItemView view = new CommunityLiveTopicHeadItemView(this);
            view.setData(data);
            view.setOnTopicClick(new CommunityLiveTopicHeadItemView.OnTopicClick() {
                // Switching topics clears every header's selection, retitles the top bar, and
                // reloads from page 1 for the new type id.
                @Override
                public void getTopicType(String id, String title) {
                    autoId = id;
                    topicName = title;
                    initTopView();
                    commonTopHeadView.setTitle(topicName);
                    pageIndex = 1;
                    firstVideoId = "0";
                    list.clear();
                    getLiveData();
                }
            });
            viewList.add(view);
            if (data.getAutoId().equals(autoId)) {
                view.setSelect();
            }
            binding.llTopic.addView(view);
        }
    }

    private void initTopView() {
        for (int i = 0; i < viewList.size(); i++) {
            CommunityLiveTopicHeadItemView view = viewList.get(i);
            view.setUnSelect();
        }
    }

    /**
     * Each call posts the current type, cursor, page and a fixed page size of 20. Every callback
     * closes any running refresh (after a 1000 ms delay) or load-more animation.
     */
    private void getLiveData() {
        Map<String, Object> map = new HashMap<>();
        map.put("communityTypeId", autoId);
        map.put("firstVideoId", firstVideoId);
        map.put("pageIndex", pageIndex);
        map.put("pageSize", 20);
        OkHttpManager.getInstance().postAsyn(SuffixUtil.videoListByType, map, new ResultBack() {
            @Override
            public void onFailure(Exception e) {
                // Shows a fixed toast on a network failure.
                MessageUtil.showToast("响应连接超时，请稍后再试");
                if (refreshLayout.isRefreshing()) {
                    refreshLayout.finishRefresh(1000);
                }
                // Only a failed load-more rolls the page back. For example, a failed request for
                // page 3 resets pageIndex to 2, so the next load-more asks for page 3 again.
                if (refreshLayout.isLoading()) {
                    pageIndex--;
                    refreshLayout.finishLoadMore();
                }
            }

            @Override
            public void onResponse(String json, String msg) {
                // An empty body or a body without a dynamic list leaves the grid unchanged, but
                // the refresh and load indicators still stop below.
                CommunityDynamicListData data = TextUtils.isEmpty(json) ? null : GsonUtil.parseObject(json, CommunityDynamicListData.class);
                List<CommunityDynamicItemData> itemDataList = data == null ? null : data.getCommunityDynamicList();
                // Only a non-null list updates the grid.
                if (itemDataList != null) {
                    list.addAll(itemDataList);
                    if (itemDataList.size() > 0) {
                        firstVideoId = itemDataList.get(0).getAutoId();
                    }
                    liveTopicAdapter.notifyDataSetChanged();
                }
                if (refreshLayout.isRefreshing()) {
                    refreshLayout.finishRefresh(1000);
                }
                if (refreshLayout.isLoading()) {
                    refreshLayout.finishLoadMore();
                }
            }

            @Override
            public void onErrorMessage(String code, String msg) {
                // The server's message is shown as a toast; paging is undone the same way as on a
                // network failure.
                MessageUtil.showToast(msg);
                if (refreshLayout.isRefreshing()) {
                    refreshLayout.finishRefresh(1000);
                }
                if (refreshLayout.isLoading()) {
                    pageIndex--;
                    refreshLayout.finishLoadMore();
                }
            }
        });
    }
}
