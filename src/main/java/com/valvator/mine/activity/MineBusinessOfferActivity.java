package com.valvator.mine.activity;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.valvator.commonlibrary.BaseActivity;
import com.valvator.commonlibrary.adapter.CommonMainBuyAdapter;
import com.valvator.commonlibrary.data.HomeBuyData;
import com.valvator.commonlibrary.event.BaseEvent;
import com.valvator.commonlibrary.net.OkHttpManager;
import com.valvator.commonlibrary.net.ResultBack;
import com.valvator.commonlibrary.utils.ARouterUtil;
import com.valvator.commonlibrary.utils.GsonUtil;
import com.valvator.commonlibrary.utils.MessageUtil;
import com.valvator.commonlibrary.utils.MmtUtil;
import com.valvator.commonlibrary.utils.SuffixUtil;
import com.valvator.commonlibrary.view.CommonCitySelectPopWindow;
import com.valvator.commonlibrary.view.CommonEmptyView;
import com.valvator.commonlibrary.view.CommonSelectCategoryPopWindow;
import com.valvator.commonlibrary.view.CommonTopHeadView;
import com.valvator.mine.R;
import com.valvator.mine.databinding.MineActivityBusinessOfferBinding;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 报价商机: buy requests waiting for the seller's quote, 20 a page, filtered by source area, use
 * area and category, optionally sorted by distance.
 */
@Route(path = "/Mine/MineBusinessOfferActivity")
public class MineBusinessOfferActivity extends BaseActivity {

    private MineActivityBusinessOfferBinding binding;
    private RefreshLayout refreshLayout;
    private CommonMainBuyAdapter buyAdapter;
    private final List<HomeBuyData> mTeams = new ArrayList<>();
    private int pageIndex = 1;
    private final int pageSize = 20;
    private String dataTime = "";
    private String city = "";//货源地
    private String useCity = "";//用苗地
    private String productId = "";
    private String productName = "";
    private int productSort = 0;//1 按最近距离

    public static void show(Context context) {
        MmtUtil.startActivity(context, MineBusinessOfferActivity.class, null);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.mine_activity_business_offer);
        initView();
        addListeners();
        EventBus.getDefault().register(this);
        getData();
    }

    private void initView() {
        CommonTopHeadView topHeadView = new CommonTopHeadView(this);
        topHeadView.setTitle("报价商机");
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
        binding.tvDiqu.setText("货源地");
        binding.tvUse.setText("用苗地");
        binding.tvPinlei.setText("品类");
        binding.tvShaixuan.setText("最近距离");
        binding.tvHallTitle.setText("没有合适的求购？发布供应让买家找上门");
        binding.tvHallFa.setText("发布供应");

        refreshLayout = binding.refreshLayout;
        binding.lvHome.setCacheColorHint(0);
        binding.lvHome.setDivider(null);
        binding.ellNoData.setNoDataView(R.mipmap.icon_no_offer, "商机不等人，赶快去发布吧", "发布新供应", true);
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
        binding.ellNoData.setTipsClickListener(new CommonEmptyView.TipsOnClickListener() {
            @Override
            public void OnClick() {
                pageIndex = 1;
                getData();
            }
        });
        binding.ellNoData.setRushClickListener(new CommonEmptyView.RushClickListener() {
            @Override
            public void OnClick() {
                publishSupply();
            }
        });
        binding.tvHallFa.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                publishSupply();
            }
        });
        binding.ivHallClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.rlBo.setVisibility(View.GONE);
            }
        });
        binding.llDiqu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new CommonCitySelectPopWindow(MineBusinessOfferActivity.this, new AreaListener(false), true, null)
                        .showAsDropDown(binding.llSelect);
            }
        });
        binding.llUse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new CommonCitySelectPopWindow(MineBusinessOfferActivity.this, new AreaListener(true), true, null)
                        .showAsDropDown(binding.llSelect);
            }
        });
        binding.llPinlei.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CommonSelectCategoryPopWindow popWindow = new CommonSelectCategoryPopWindow(MineBusinessOfferActivity.this, categoryListener);
                popWindow.setOutsideTouchable(true);
                popWindow.setFocusable(true);
                popWindow.showAsDropDown(binding.llSelect);
            }
        });
        binding.llShuax.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                productSort = productSort == 1 ? 0 : 1;
                binding.tvShaixuan.setTextColor(Color.parseColor(productSort == 1 ? "#F65D00" : "#333333"));
                pageIndex = 1;
                getData();
            }
        });
    }

    private void publishSupply() {
        if (!MmtUtil.toJudgePublish(this, true, "报价商机")) return;
        ARouterUtil.showPublishClassifySelectActivity(1);
    }

    /**
     * Source area (货源地) or use area (用苗地): the label shows the last part of "省-市-区", the
     * request gets the whole value; a province alone shows "全国" and filters nothing.
     */
    private class AreaListener implements CommonCitySelectPopWindow.OnCheckChangeListener {
        private final boolean use;

        AreaListener(boolean use) {
            this.use = use;
        }

        public void setProvinceText(String data) {
            select(data, "全国");
        }

        public void setCityText(String data) {
            select(data, data);
        }

        public void setDistrictText(String data) {
            String label = data;
            if (data.contains("-")) {
                String[] parts = data.split("\\-");
                label = parts[parts.length - 1];
            }
            select(data, label);
        }

        private void select(String value, String label) {
            if (use) {
                useCity = "全国".equals(label) ? "" : value;
                binding.tvUse.setText(label);
                binding.tvUse.setTextColor(Color.parseColor("#F65D00"));
            } else {
                city = "全国".equals(label) ? "" : value;
                binding.tvDiqu.setText(label);
                binding.tvDiqu.setTextColor(Color.parseColor("#F65D00"));
            }
            pageIndex = 1;
            getData();
        }
    }

    private final CommonSelectCategoryPopWindow.OnCheckChangeListener categoryListener = new CommonSelectCategoryPopWindow.OnCheckChangeListener() {
        @Override
        public void setMainCategoryText(String mainCategoryId, String mainCategoryName) {
            if (mainCategoryName.equals("全部")) {
                selectCategory("", "全部");
            }
        }

        @Override
        public void setSecondCategory(String mainCategoryId, String categoryId, String categoryName) {
            selectCategory(categoryId, categoryName);
        }
    };

    private void selectCategory(String id, String name) {
        productId = id == null ? "" : id;
        productName = "全部".equals(name) ? "" : name;
        binding.tvPinlei.setText(name);
        binding.tvPinlei.setTextColor(Color.parseColor("#F65D00"));
        pageIndex = 1;
        getData();
    }

    private void getData() {
        Map<String, Object> map = new HashMap<>();
        map.put("type", 0);
        map.put("pageIndex", pageIndex);
        if (pageIndex > 1) {
            map.put("dataTime", dataTime);
        }
        if (!TextUtils.isEmpty(city)) {
            map.put("fullAreaName", city);
        }
        if (!TextUtils.isEmpty(useCity)) {
            map.put("useFullAreaName", useCity);
        }
        if (!TextUtils.isEmpty(productId)) {
            map.put("productId", productId);
        }
        if (!TextUtils.isEmpty(productName)) {
            map.put("productName", productName);
        }
        map.put("productSort", productSort);
        OkHttpManager.getInstance().postAsyn(SuffixUtil.quotationOpportunityList, map, new ResultBack() {
            @Override
            public void onFailure(Exception e) {
                binding.ellNoData.doTipsView(CommonEmptyView.TYPE_ERROR, false, binding.refreshLayout);
                if (pageIndex > 1) pageIndex--;
                finishLoading();
            }

            @Override
            public void onErrorMessage(String eCode, String eMessage) {
                binding.ellNoData.doTipsView(CommonEmptyView.TYPE_NO_DATA, false, binding.refreshLayout);
                MessageUtil.showToast(eMessage);
                if (pageIndex > 1) pageIndex--;
                finishLoading();
            }

            @Override
            public void onResponse(String result, String eMessage) {
                List<HomeBuyData> list = new ArrayList<>();
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    dataTime = jsonObject.optString("dataTime", dataTime);
                    JSONArray jsonArray = jsonObject.optJSONArray("buyInfo");
                    if (jsonArray != null) {
                        for (int i = 0; i < jsonArray.length(); i++) {
                            HomeBuyData data = GsonUtil.parseObject(jsonArray.getJSONObject(i).toString(), HomeBuyData.class);
                            if (data != null) {
                                list.add(data);
                            }
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                bindData(list);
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

    private void bindData(List<HomeBuyData> list) {
        if (pageIndex == 1) {
            mTeams.clear();
        }
        mTeams.addAll(list);
        refreshLayout.setNoMoreData(list.size() < pageSize);
        if (buyAdapter == null) {
            buyAdapter = new CommonMainBuyAdapter(this, mTeams, "报价商机");
            binding.lvHome.setAdapter(buyAdapter);
        } else {
            buyAdapter.setData(mTeams);
        }
        if (mTeams.isEmpty()) {
            binding.ellNoData.doTipsView(CommonEmptyView.TYPE_NO_DATA, true, binding.refreshLayout);
        } else {
            binding.ellNoData.doTipsHide(binding.refreshLayout);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMyMessageEvent(BaseEvent baseEvent) {
        if (baseEvent.getEventType().equals(BaseEvent.Type.RUSH_ORDERLIST)) {
            pageIndex = 1;
            getData();
        }
    }
}
