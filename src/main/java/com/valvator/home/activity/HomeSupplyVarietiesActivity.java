/*
 * Shows the supply listings for one product category in a two-column staggered grid with
 * pull-to-refresh. show() puts a SuppProductsData into the launch bundle, and onCreate reads it
 * back, finishing at once when it is missing. Otherwise it builds the views, wires the listeners
 * and requests the listings. getData posts the item's product and user ids, and on success refills
 * mTeams, a list the adapter holds by reference, then tells the adapter to redraw. The chat, phone
 * and shop buttons each need a login and a non-empty supplier user id taken from the same launch
 * item.
 */
package com.valvator.home.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.SimpleItemAnimator;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.valvator.commonlibrary.BaseActivity;
import com.valvator.commonlibrary.data.SuppProductsData;
import com.valvator.commonlibrary.net.OkHttpManager;
import com.valvator.commonlibrary.net.ResultBack;
import com.valvator.commonlibrary.utils.ARouterUtil;
import com.valvator.commonlibrary.utils.CallPhoneConfig;
import com.valvator.commonlibrary.utils.GsonUtil;
import com.valvator.commonlibrary.utils.MessageUtil;
import com.valvator.commonlibrary.utils.MmtUtil;
import com.valvator.commonlibrary.utils.OnMultiClickListener;
import com.valvator.commonlibrary.utils.SuffixUtil;
import com.valvator.home.R;
import com.valvator.home.adapter.HomeSupplyVarietiesAdapter;
import com.valvator.home.databinding.HomeActivitySupplyVarietiesBinding;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 首页->供应品类详情
 */
@Route(path = "/Home/HomeSupplyVarietiesActivity")
public class HomeSupplyVarietiesActivity extends BaseActivity {
    /**
     * Item from the launch intent. Its ids build the request and its user id is the target of the
     * chat, phone and shop actions; onCreate stops before any use if it is null.
     */
    private SuppProductsData data;
    private HomeActivitySupplyVarietiesBinding binding;
    private HomeSupplyVarietiesAdapter homeSupplyVarietiesAdapter;
    private StaggeredGridLayoutManager layoutManager;
    private RefreshLayout refreshLayout;
    /**
     * The adapter is built with this same list, so getData changes it in place and only has to
     * call notifyDataSetChanged.
     */
    private List<SuppProductsData> mTeams = new ArrayList<>();

    /**
     * The "data" key must match the one read back in initData.
     */
    public static void show(Context context, SuppProductsData data) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", data);
        MmtUtil.startActivity(context, HomeSupplyVarietiesActivity.class, bundle);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.home_activity_supply_varieties);
        initData();
        // initData has to run first so the null check sees the intent value; when it is null, the
        // else branch is skipped, so no view code dereferences it.
        if (data == null) finish();
        else {
            initView();
            addListeners();
            getData();
        }
    }

    private void initData() {
        data = (SuppProductsData) getIntent().getSerializableExtra("data");
    }

    private void initView() {
        binding.tvTitle.setText(data.getScientificName());
        binding.tvRight.setText(data.getNickNames());

        refreshLayout = binding.refreshLayout;
        // Only pull-down refresh is used: every refresh reloads the whole list, with no paging.
        refreshLayout.setEnableLoadMore(false);

        layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        // GAP_HANDLING_NONE keeps the staggered layout from moving items between the two columns
        // to fill gaps.
        layoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
        binding.rvSupplyInfo.setLayoutManager(layoutManager);
        // Turning off change animations stops rebinding from cross-fading the cards when the whole
        // list is refreshed.
        binding.rvSupplyInfo.setItemAnimator(new DefaultItemAnimator());
        ((SimpleItemAnimator) binding.rvSupplyInfo.getItemAnimator()).setSupportsChangeAnimations(false);

        homeSupplyVarietiesAdapter = new HomeSupplyVarietiesAdapter(this, mTeams);
        binding.rvSupplyInfo.setAdapter(homeSupplyVarietiesAdapter);
    }

    private void addListeners() {
        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // A pull reruns the full request, and each of its callbacks ends the refresh animation.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getData();
            }
        });

        binding.llChat.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // Clicks do nothing unless isLogin reports true.
                if (!MmtUtil.isLogin(HomeSupplyVarietiesActivity.this)) return;

                // An empty supplier id makes the click a no-op.
                if (!TextUtils.isEmpty(data.getUserId())) {
                    ARouterUtil.showChatConversationActivity(data.getUserId(), null, null);
                }
            }
        });
        /**
         * 供应详情->联系供应商
         */
        binding.llPhone.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                if (!MmtUtil.isLogin(HomeSupplyVarietiesActivity.this)) return;

                if (!TextUtils.isEmpty(data.getUserId())) {
                    // The call is tagged with the supplier id, the page label, the product name as
                    // reason, type 1 and the user product id.
                    new CallPhoneConfig.Builder().
                            setActivity(HomeSupplyVarietiesActivity.this).//activity
                            setView(binding.llPhone).
                            setAnswerUserId(data.getUserId()).//供应商ID
                            setPageType("供应详情").//供应详情
                            setReason(data.getScientificName()).//供应商品名称
                            setType(1).//供应数据标识
                                    setProductID(data.getUserProductId()).//单品ID
                                    build().callPhone();
                }
            }
        });
        binding.llShop.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                if (!MmtUtil.isLogin(HomeSupplyVarietiesActivity.this)) return;

                if (!TextUtils.isEmpty(data.getUserId())) {
                    // Opens the supplier's shop page by user id.
                    ARouterUtil.showMineMiaoShopActivity(data.getUserId());
                }
            }
        });
    }

    private void getData() {
        Map<String, Object> params = new HashMap<>();
        // These three ids are sent every time, while productName and params are added only when
        // non-empty.
        params.put("productId", data.getProductId());
        params.put("targetUserId", data.getUserId());
        params.put("userProductId", data.getUserProductId());
        if (!TextUtils.isEmpty(data.getProductName())) {
            params.put("productName", data.getProductName());//产品名称
        }
        if (!TextUtils.isEmpty(data.getParams())) {
            params.put("params", data.getParams());//规格
        }
        // All three callbacks finish the refresh only if one is in progress, and only a pull
        // starts one; the call from onCreate leaves nothing to finish. finishRefresh(600) ends it
        // after a 600 ms delay.
        OkHttpManager.getInstance().postAsyn(SuffixUtil.corebizUserProduct, params, new ResultBack() {
            @Override
            public void onFailure(Exception e) {
                // Any transport failure shows the same fixed timeout toast.
                MessageUtil.showToast("响应连接超时，请稍后再试");
                if (refreshLayout.isRefreshing()) {
                    refreshLayout.finishRefresh(600);
                }
            }

            @Override
            public void onErrorMessage(String code, String message) {
                // Server-reported errors show the server's own message.
                MessageUtil.showToast(message);
                if (refreshLayout.isRefreshing()) {
                    refreshLayout.finishRefresh(600);
                }
            }

            @Override
            public void onResponse(String response, String des) {
                //当返回数据不为空-清空进行数据重新加载
                if (!TextUtils.isEmpty(response)) {
                    // An empty response leaves the current list untouched and only stops the
                    // refresh.
                    try {
                        // The list is cleared before parsing. If the JSON is malformed, the catch
                        // still notifies the adapter, so the grid matches the cleared list.
                        mTeams.clear();
                        JSONArray jsonArray = new JSONArray(response);
                        for (int i = 0, length = jsonArray.length(); i < length; i++) {
                            // Each element is turned back into text and parsed with Gson; entries
                            // that parse to null are skipped. For example, a two-object array
                            // gives two cards.
                            JSONObject object = jsonArray.optJSONObject(i);
                            // This local data shadows the field of the same name; the field stays
                            // the launch item.
                            SuppProductsData data = GsonUtil.parseObject(object.toString(), SuppProductsData.class);
                            if (data != null) mTeams.add(data);
                        }
                        homeSupplyVarietiesAdapter.notifyDataSetChanged();
                    } catch (JSONException e) {
                        e.printStackTrace();
                        homeSupplyVarietiesAdapter.notifyDataSetChanged();
                    }
                }
                if (refreshLayout.isRefreshing()) {
                    refreshLayout.finishRefresh(600);
                }
            }
        });
    }

}
