package com.valvator.mine.activity;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.valvator.commonlibrary.BaseActivity;
import com.valvator.commonlibrary.data.InsightOpportunityData;
import com.valvator.commonlibrary.net.OkHttpManager;
import com.valvator.commonlibrary.net.ResultBack;
import com.valvator.commonlibrary.utils.ARouterUtil;
import com.valvator.commonlibrary.utils.GsonUtil;
import com.valvator.commonlibrary.utils.MessageUtil;
import com.valvator.commonlibrary.utils.MmtUtil;
import com.valvator.commonlibrary.utils.SuffixUtil;
import com.valvator.commonlibrary.view.CommonTopHeadView;
import com.valvator.mine.R;
import com.valvator.mine.adapter.MineBusinessSeeAdapter;
import com.valvator.mine.databinding.MineActivityBusinessSeeBinding;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 洞察商机: buyers looking for what the user sells, 20 a page. Callers open it only for members.
 */
@Route(path = "/Mine/MineBusinessSeeActivity")
public class MineBusinessSeeActivity extends BaseActivity {

    private MineActivityBusinessSeeBinding binding;
    private RefreshLayout refreshLayout;
    private MineBusinessSeeAdapter adapter;
    private final List<InsightOpportunityData> dataList = new ArrayList<>();
    private int pageIndex = 1;
    private final int pageSize = 20;

    public static void show(Context context) {
        MmtUtil.startActivity(context, MineBusinessSeeActivity.class, null);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.mine_activity_business_see);
        initView();
        getData();
    }

    private void initView() {
        CommonTopHeadView topHeadView = new CommonTopHeadView(this);
        topHeadView.setTitle("洞察商机");
        topHeadView.setTopHeadViewBgColor(R.color.common_white_color);
        topHeadView.setOnClickListener(new CommonTopHeadView.TopHeadViewListeners() {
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
        binding.llTop.addView(topHeadView, 0);
        binding.tvSupply.setText("发布供应");

        adapter = new MineBusinessSeeAdapter(this, dataList);
        adapter.setOnItemClickListeners(new MineBusinessSeeAdapter.OnItemClickListeners() {
            @Override
            public void onItem(InsightOpportunityData data) {
                ARouterUtil.showMineMiaoShopActivity(data.getUserId());
            }
        });
        binding.rvInfo.setLayoutManager(new LinearLayoutManager(this));
        binding.rvInfo.setAdapter(adapter);

        refreshLayout = binding.refreshLayout;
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
        binding.tvSupply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!MmtUtil.toJudgePublish(MineBusinessSeeActivity.this, true, "洞察商机")) return;
                ARouterUtil.showPublishClassifySelectActivity(1);
            }
        });
    }

    private void getData() {
        Map<String, Object> map = new HashMap<>();
        map.put("pageIndex", pageIndex);
        OkHttpManager.getInstance().postAsyn(SuffixUtil.insightOpportunity, map, new ResultBack() {
            @Override
            public void onFailure(Exception e) {
                MessageUtil.showToast("响应连接超时，请稍后再试");
                if (pageIndex > 1) pageIndex--;
                finishLoading();
            }

            @Override
            public void onErrorMessage(String eCode, String eMessage) {
                MessageUtil.showToast(eMessage);
                if (pageIndex > 1) pageIndex--;
                finishLoading();
            }

            @Override
            public void onResponse(String result, String eMessage) {
                List<InsightOpportunityData> list = new ArrayList<>();
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    String hint = jsonObject.optString("hint");
                    if (!TextUtils.isEmpty(hint)) {
                        binding.tvHint.setText(hint);
                    }
                    String address = jsonObject.optString("fullAreaName");
                    if (!TextUtils.isEmpty(address)) {
                        binding.tvAddress.setText(address);
                    }
                    JSONArray array = jsonObject.optJSONArray("list");
                    if (array != null) {
                        for (int i = 0; i < array.length(); i++) {
                            InsightOpportunityData data = GsonUtil.parseObject(array.getJSONObject(i).toString(), InsightOpportunityData.class);
                            if (data != null) {
                                list.add(data);
                            }
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                if (pageIndex == 1) {
                    dataList.clear();
                }
                dataList.addAll(list);
                adapter.setData(dataList);
                refreshLayout.setNoMoreData(list.size() < pageSize);
                binding.llNoData.setVisibility(dataList.isEmpty() ? View.VISIBLE : View.GONE);
                binding.refreshLayout.setVisibility(dataList.isEmpty() ? View.GONE : View.VISIBLE);
                finishLoading();
            }
        });
    }

    private void finishLoading() {
        if (refreshLayout.isRefreshing()) {
            refreshLayout.finishRefresh(1000);
        }
        if (refreshLayout.isLoading()) {
            refreshLayout.finishLoadMore();
        }
    }
}
