/*
 * Lets the user pick one of their supply products, optionally narrowed by category, and hands its
 * details back to the calling screen as an activity result. onCreate reads the category id from
 * the intent and starts two async requests: one builds the category list with a synthetic "全部"
 * entry at the top, the other loads a paged product list into a single-choice ListView. Category
 * clicks and pull-to-refresh reset pageIndex to 1 and reload, load-more increments it, and a
 * product response is ignored unless its page and category still match the current fields.
 * Submitting packs the checked product into the result intent, and a result from the search screen
 * is forwarded unchanged.
 */
package com.valvator.trading.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.valvator.commonlibrary.utils.RouterPath;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.SparseBooleanArray;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valvator.commonlibrary.BaseActivity;
import com.valvator.commonlibrary.data.MapPicMoveData;
import com.valvator.commonlibrary.data.MyProductsData;
import com.valvator.commonlibrary.data.ProductCategoryData;
import com.valvator.commonlibrary.data.ProductsData;
import com.valvator.commonlibrary.model.OnSupplyReleaseTagClickListener;
import com.valvator.commonlibrary.net.OkHttpManager;
import com.valvator.commonlibrary.net.ResultBack;
import com.valvator.commonlibrary.storage.PreferencesManager;
import com.valvator.commonlibrary.utils.FileUtil;
import com.valvator.commonlibrary.utils.GsonUtil;
import com.valvator.commonlibrary.utils.MessageUtil;
import com.valvator.commonlibrary.utils.MmtUtil;
import com.valvator.commonlibrary.utils.OnMultiClickListener;
import com.valvator.commonlibrary.utils.SuffixUtil;
import com.valvator.trading.R;
import com.valvator.trading.adapter.TradingSupplyChooseAdapter;
import com.valvator.trading.adapter.TradingSupplyRelevanceClassifyAdapter;
import com.valvator.trading.databinding.TradingActivitySupplyChooseBinding;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@Route(path = RouterPath.TRADING_ACTIVITY_SUPPLYCHOOSE)
public class TradingSupplyChooseActivity extends BaseActivity {
    private TradingActivitySupplyChooseBinding binding;
    private RefreshLayout refreshLayout;
    /**
     * One-based page sent with each list request; load-more raises it before the request and the
     * failure callbacks may lower it again.
     */
    private int pageIndex = 1;
    /**
     * "0" means no category was chosen and is sent to the server as the integer -1 by getInfo.
     */
    private String productId = "0";
    /**
     * Set only when a checked row is tapped, cleared on category change; while null, submit shows
     * a toast instead of returning.
     */
    private ProductsData currentProduct;//当前选择的商品
    /**
     * Backing list of the list adapter; on page 1 it is replaced by the response's own list, and
     * later pages are appended to it.
     */
    private List<ProductsData> infogy = new ArrayList<>();
    private TradingSupplyChooseAdapter adapter;
    /**
     * Rebuilt from scratch on every category response, with the synthetic entry always at index 0.
     */
    private List<ProductCategoryData> productCategoryDataList = new ArrayList<>();

    /**
     * Starts this screen for a result with the given requestCode, so the caller receives the
     * extras put in the submit handler.
     */
    public static void show(Context context, int requestCode, String productId) {
        Bundle bundle = new Bundle();
        bundle.putString("productId", productId);
        MmtUtil.startActivity(context, TradingSupplyChooseActivity.class, bundle, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.trading_activity_supply_choose);
        // initData must run first because the later steps read productId.
        initData();
        initView();
        addListeners();
        binding.rvClassify.setVisibility(View.VISIBLE);
        getCategoryData();
        binding.rlItem.setVisibility(View.VISIBLE);
        // 未指定分类时默认查全部
        if (TextUtils.isEmpty(productId)) {
            productId = "0";
        }
        getInfo();
    }

    private void initData() {
        productId = getIntent().getStringExtra("productId");
    }

    private void initView() {
        refreshLayout = binding.refreshLayout;
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        binding.rvClassify.setLayoutManager(layoutManager);
        binding.lvHome.setCacheColorHint(0);
        binding.lvHome.setDivider(null);
        // Single choice mode makes getCheckedItemPositions report the tapped row, which the item
        // click handler relies on.
        binding.lvHome.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
    }

    private void addListeners() {
        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.ivSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The search screen's result arrives in onActivityResult under request code 1111.
                TradingSupplyChooseSearchActivity.show(TradingSupplyChooseActivity.this, 1111);
            }
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Pull-to-refresh restarts from page 1; onResponse then clears the list and
                // rebuilds the adapter.
                pageIndex = 1;
                getInfo();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Incremented before the request; if it fails, the failure callbacks step it back
                // so the same page is asked for next time.
                pageIndex++;
                getInfo();
            }
        });
        binding.lvHome.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (parent == null) {
                    return;
                }
                ProductsData temp = (ProductsData) parent.getItemAtPosition(position);
                SparseBooleanArray array = binding.lvHome.getCheckedItemPositions();
                // In single choice mode the tapped row is normally checked, so this only guards
                // against an unchecked state before remembering the product.
                boolean state = array.get(position);
                if(state){
                    currentProduct = temp;
                }
            }
        });
        binding.tvSumit.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                if (currentProduct == null) {
                    MessageUtil.showToast("请选择供应");
                } else {
                    // 将需要返回的数值设置给 Intent
                    Intent intent = new Intent();
                    intent.putExtra("userProductId", currentProduct.getUserProductId());//用户产品id
                    // Falls back to the scientific name when the product has no name of its own.
                    if (TextUtils.isEmpty(currentProduct.getProductName())) {
                        intent.putExtra("scientificName", currentProduct.getScientificName());//用户产品名称或者是标准产品名称
                    } else {
                        intent.putExtra("scientificName", currentProduct.getProductName());
                    }
                    intent.putExtra("price", currentProduct.getPrice());//产品单价
                    intent.putExtra("unitName", currentProduct.getUnitName());//单位名称
                    intent.putExtra("startBatch", currentProduct.getStartBatch());//起批量
                    // Stays empty when the product has no media or getMapTypeBean finds no entry,
                    // so the caller then gets an empty "pic" extra.
                    String imageUrl = "";
                    List<MapPicMoveData> list = currentProduct.getMapPicMove();
                    if (list.size() > 0) {
                        MapPicMoveData mapBean = MmtUtil.getMapTypeBean(list);
                        if (mapBean != null) {
                            // Type 1 is treated as video and its file path goes through
                            // FileUtil.getPicStrNoSuffix first; in both branches a path without
                            // "http" is prefixed with the product's prefix and the 360-360c style
                            // is appended, e.g. file "img/1.jpg" with prefix P gives P +
                            // "img/1.jpg?x-oss-process=style/360-360c".
                            if (mapBean.getType() == 1) {
//                            视频
                                if (mapBean.getFiles().contains("http")) {
                                    imageUrl = FileUtil.getPicStrNoSuffix(mapBean.getFiles()) + "?x-oss-process=style/360-360c";
                                } else {
                                    imageUrl = currentProduct.getPrefix() + FileUtil.getPicStrNoSuffix(mapBean.getFiles()) + "?x-oss-process=style/360-360c";
                                }
                            } else {
//                            图片
                                if (mapBean.getFiles().contains("http")) {
                                    imageUrl = mapBean.getFiles() + "?x-oss-process=style/360-360c";
                                } else {
                                    imageUrl = currentProduct.getPrefix() + mapBean.getFiles() + "?x-oss-process=style/360-360c";
                                }
                            }
                        }
                    }
                    intent.putExtra("pic", imageUrl);//采购图片
                    // 设置返回的结果和数据
                    setResult(RESULT_OK, intent);
                    finish(); // 关闭当前页面
                }
            }
        });
    }

    /**
     * 获取品类
     */
    private void getCategoryData() {
        Map<String, Object> param = new HashMap<>();
        // Categories are requested for the logged-in user's shop id.
        param.put("shopUserId", PreferencesManager.getInstance().getUserId());
        OkHttpManager.getInstance().postAsyn(SuffixUtil.corebizProductCategory, param, new ResultBack() {
            @Override
            public void onFailure(Exception e) {
            }

            @Override
            public void onErrorMessage(String code, String message) {
            }

            @Override
            public void onResponse(String result, String result2) {
                try {
                    productCategoryDataList = new ArrayList<>();
                    JSONArray jsonArray = new JSONArray(result);

                    // Synthetic "all" entry with id "-1"; it starts selected only when no category
                    // came from the caller, i.e. productId is "0".
                    ProductCategoryData infogy = new ProductCategoryData();
                    infogy.setProductName("全部");
                    infogy.setProductId("-1");
                    infogy.setPvip("0");
                    if (productId.equals("0")) {
                        infogy.setSelected(true);
                    } else {
                        infogy.setSelected(false);
                    }
                    productCategoryDataList.add(infogy);

                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject res = jsonArray.optJSONObject(i);
                        // Each JSON element is re-serialised and parsed by Gson into a category
                        // object, keeping the server's order after the synthetic entry.
                        ProductCategoryData infogy1 = GsonUtil.parseObject(res.toString(), ProductCategoryData.class);
                        productCategoryDataList.add(infogy1);
                    }
                    TradingSupplyRelevanceClassifyAdapter releaseClassifyAdapter = new TradingSupplyRelevanceClassifyAdapter(TradingSupplyChooseActivity.this, productCategoryDataList);
                    releaseClassifyAdapter.setOnReleaseClickItemListener(new OnSupplyReleaseTagClickListener() {
                        @Override
                        public void onClickItem(ProductCategoryData productCategoryData) {
                            if (productCategoryData == null) {
                                return;
                            }
                            // The old selection belongs to the previous list, so it is dropped
                            // before reloading page 1 of the new category.
                            currentProduct = null;
                            productId = productCategoryData.getProductId();
                            pageIndex = 1;
                            getInfo();
                        }
                    });
                    binding.rvClassify.setAdapter(releaseClassifyAdapter);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * 获取商品列表
     */
    private void getInfo() {
        Map<String, Object> param = new HashMap<>();
        param.put("pageIndex", pageIndex);
        // Snapshots of page and category let the callbacks recognise stale replies; e.g. a page-2
        // reply for category A that arrives after the user switched to B is ignored.
        final int requestPage = pageIndex;
        final String requestProductId = productId;
        if (productId.equals("0")) {
            param.put("productId", -1);
        } else {
            param.put("productId", productId);
        }
        OkHttpManager.getInstance().postAsyn(SuffixUtil.corebizProductList, param, new ResultBack() {
            @Override
            public void onFailure(Exception e) {
                MessageUtil.showToast("响应连接超时，请稍后再试");
                // Rolls back only when this request is still the latest; e.g. load-more moved 1 to
                // 2 and failed, so pageIndex returns to 1 and the next load-more asks for 2 again.
                // requestPage > 1 keeps it from dropping to 0.
                if (requestPage > 1 && requestPage == pageIndex && TextUtils.equals(requestProductId, productId)) {
                    pageIndex--;
                }
                if (refreshLayout.isRefreshing()) {
                    // Ends the refresh animation after a 1000 ms delay; load-more is ended at
                    // once.
                    refreshLayout.finishRefresh(1000);
                }
                if (refreshLayout.isLoading()) {
                    refreshLayout.finishLoadMore();
                }
            }

            @Override
            public void onErrorMessage(String code, String message) {
                MessageUtil.showToast(message);
                if (requestPage > 1 && requestPage == pageIndex && TextUtils.equals(requestProductId, productId)) {
                    pageIndex--;
                }
                if (refreshLayout.isRefreshing()) {
                    refreshLayout.finishRefresh(1000);
                }
                if (refreshLayout.isLoading()) {
                    refreshLayout.finishLoadMore();
                }
            }

            @Override
            public void onResponse(String result, String result2) {
                // A reply for an older page or another category is dropped without touching the
                // list or the refresh indicators.
                if (requestPage != pageIndex || !TextUtils.equals(requestProductId, productId)) {
                    return;
                }
                MyProductsData myProductsBean = GsonUtil.parseObject(result, MyProductsData.class);
                // On page 1 the old data is cleared and the adapter discarded so a new adapter is
                // created below with the fresh list.
                if (pageIndex == 1) {
                    infogy.clear();
                    adapter = null;
                }
                // A null body or missing product list leaves the list as it is but still ends the
                // refresh indicators below.
                if (myProductsBean != null && myProductsBean.getProducts() != null) {
                    if (adapter == null) {
                        // After this assignment infogy is the response's list, so later pages'
                        // addAll extends the list the adapter already shows.
                        infogy = myProductsBean.getProducts();
                        adapter = new TradingSupplyChooseAdapter(TradingSupplyChooseActivity.this, infogy);
                        binding.lvHome.setAdapter(adapter);
                    } else {
                        infogy.addAll(myProductsBean.getProducts());
                        adapter.notifyDataSetChanged();
                    }
                }
                if (refreshLayout.isRefreshing()) {
                    refreshLayout.finishRefresh(1000);
                }
                if (refreshLayout.isLoading()) {
                    refreshLayout.finishLoadMore();
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A product picked on the search screen is passed straight through as this screen's
        // result, so the caller gets the same extras either way.
        if (requestCode == 1111) {
            if (resultCode == RESULT_OK) {
                if (data != null) {
                    setResult(RESULT_OK, data);
                    finish();
                }
            }
        }
    }
}
