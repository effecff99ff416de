/*
 * Lists the signed-in user's products one page at a time from the server so the user can pick one,
 * and offers a category filter strip when the passed productId is "0". The first show overload
 * returns the picked product to the caller as an activity result. The Bundle overload instead
 * posts an authorization check, and on success opens a quote screen with the product added to that
 * bundle. pageIndex and productId are shared by paging, category taps and getInfo callbacks, which
 * compare them with the values captured at request time to drop stale responses. initData must run
 * before the productId checks in onCreate.
 */
package com.valvator.trading.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.SparseBooleanArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.valvator.commonlibrary.BaseActivity;
import com.valvator.commonlibrary.activity.CommonLinkDetailActivity;
import com.valvator.commonlibrary.data.MyProductsData;
import com.valvator.commonlibrary.data.ProductCategoryData;
import com.valvator.commonlibrary.data.ProductsData;
import com.valvator.commonlibrary.dialog.CommonQuoteVipDialog;
import com.valvator.commonlibrary.model.OnSupplyReleaseTagClickListener;
import com.valvator.commonlibrary.net.OkHttpManager;
import com.valvator.commonlibrary.net.ResultBack;
import com.valvator.commonlibrary.storage.PreferencesManager;
import com.valvator.commonlibrary.utils.ARouterUtil;
import com.valvator.commonlibrary.utils.CommonUtil;
import com.valvator.commonlibrary.utils.GsonUtil;
import com.valvator.commonlibrary.utils.InterfaceUrl;
import com.valvator.commonlibrary.utils.MessageUtil;
import com.valvator.commonlibrary.utils.MmtUtil;
import com.valvator.commonlibrary.utils.OnMultiClickListener;
import com.valvator.commonlibrary.utils.SuffixUtil;
import com.valvator.commonlibrary.view.CommonTopHeadView;
import com.valvator.trading.R;
import com.valvator.trading.adapter.TradingSupplyRelevanceClassifyAdapter;
import com.valvator.trading.adapter.TradingSupplyRelevanceSelectAdapter;
import com.valvator.trading.databinding.TradingActivitySupplyRelevanceBinding;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;

public class TradingSupplyRelevanceActivity extends BaseActivity {

    private TradingActivitySupplyRelevanceBinding binding;
    private RefreshLayout refreshLayout;
    /**
     * Page currently shown or being loaded, starting at 1; load-more bumps it before requesting
     * and a failed load-more rolls it back.
     */
    private int pageIndex = 1;
    /**
     * After a first-page response this is the very list handed to the adapter, so later pages
     * append to it and the adapter sees them through notifyDataSetChanged.
     */
    private List<ProductsData> productList = new ArrayList<>();
    private TradingSupplyRelevanceSelectAdapter adapter;
    private List<ProductCategoryData> productCategoryDataList = new ArrayList<>();

    /**
     * "-1" asks the server for all products, while "0" additionally turns on the category strip;
     * initData overwrites this with the raw extra, which may be null until onCreate replaces an
     * empty value.
     */
    private String productId = "-1";
    /**
     * Last row the user left checked; submit refuses to continue while this is null.
     */
    private ProductsData currentProduct;

    /**
     * Boxed, but it is always assigned from getBooleanExtra with a default of false, so unboxing
     * in the submit handler does not meet null.
     */
    private Boolean isFromBuyDetail;

    /**
     * Static, so it outlives the activity instance; it is set only by the Bundle overload of show
     * and is reused on submit, so extras written there reach the next screen.
     */
    private static Bundle mBundle;

    /**
     * Picker mode: the caller gets the chosen product back via onActivityResult under requestCode.
     */
    public static void show(Context context, int requestCode, String productId) {
        Bundle bundle = new Bundle();
        bundle.putString("productId", productId);
        MmtUtil.startActivity(context, TradingSupplyRelevanceActivity.class, bundle,
                requestCode);
    }

    /**
     * Quote mode: marks the bundle with isFromBuyDetail and keeps it in mBundle so submit can pass
     * it on to the authorization flow.
     */
    public static void show(Context context, Bundle bundle, String productId) {
        bundle.putBoolean("isFromBuyDetail", true);
        bundle.putString("productId", productId);
        mBundle = bundle;
        MmtUtil.startActivity(context, TradingSupplyRelevanceActivity.class, bundle);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding =
                DataBindingUtil.setContentView(this, R.layout.trading_activity_supply_relevance);
        initData();
        initView();
        addListeners();
        // The isEmpty check also covers a null extra; this runs before the null-to-"-1" fallback
        // below, so a null id takes the else branch.
        if (!TextUtils.isEmpty(productId) && productId.equals("0")) {
            binding.rvClassify.setVisibility(View.VISIBLE);
            getCategoryData();
        } else {
            // Without the category strip the list fills the screen and gets an 8dp top margin.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT);
            layoutParams.setMargins(0, CommonUtil.dpTopx(this, 8), 0, 0);
            binding.rlItem.setLayoutParams(layoutParams);
        }
        binding.rlItem.setVisibility(View.VISIBLE);
        // Normalises a missing id before getInfo, which calls productId.equals and would throw on
        // null.
        if (TextUtils.isEmpty(productId)) {
            productId = "-1";
        }
        getInfo();
    }

    private void initData() {
        productId = getIntent().getStringExtra("productId");
        isFromBuyDetail = getIntent().getBooleanExtra("isFromBuyDetail", false);
    }

    private void initView() {
        refreshLayout = binding.refreshLayout;
        CommonTopHeadView commonTopHeadView = new CommonTopHeadView(this);
        commonTopHeadView.setTitle("关联供应报价");
        commonTopHeadView.setTopHeadViewBgColor(R.color.common_white_color);
        commonTopHeadView.setOnClickListener(new CommonTopHeadView.TopHeadViewListeners() {
            @Override
            public void back() {
                finish();
            }

            @Override
            public void share() {

            }

            @Override
            public void call() {

            }
        });
        binding.llTop.addView(commonTopHeadView, 0);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.rvClassify.setLayoutManager(layoutManager);

        // A zero cache color hint, no divider and single choice mode, so getCheckedItemPositions
        // reports at most the one tapped row.
        binding.lvHome.setCacheColorHint(0);
        binding.lvHome.setDivider(null);
        binding.lvHome.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        // Pull-to-refresh is switched off, so the refresh listener below fires only if it is
        // turned back on; load-more stays enabled.
        refreshLayout.setEnableRefresh(false);
    }

    private void addListeners() {
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                pageIndex = 1;
                getInfo();
            }
        });

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Incremented before the request; getInfo undoes this on failure if nothing else
                // has changed the page or category meanwhile.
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
                ProductsData product = (ProductsData) parent.getItemAtPosition(position);

                // In single choice mode the tapped position is checked, so currentProduct follows
                // the latest tap.
                SparseBooleanArray booleanArray = binding.lvHome.getCheckedItemPositions();
                if (booleanArray.get(position)) {
                    currentProduct = product;
                }
            }
        });

        binding.tvSumit.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {

                if (currentProduct == null) {
                    MessageUtil.showToast("请选择供应");
                    return;
                }
                // Quote mode prefers the static bundle and falls back to this intent's extras,
                // then adds the chosen product under okProductsData before the authorization call.
                if (isFromBuyDetail) {
                    Bundle bundle = mBundle != null ? mBundle : getIntent().getExtras();
                    bundle.putSerializable("okProductsData", currentProduct);
                    toReleseAuth(bundle, "关联供应", "");
                } else {
                    Intent intent = new Intent();
                    intent.putExtra("product", currentProduct);
                    setResult(RESULT_OK, intent);
                    finish();
                }
            }
        });
    }

    /**
     * buyProductId is sent as given; the submit handler always passes "". On success it opens the
     * quote screen with request code 1001 and closes this one.
     */
    private void toReleseAuth(Bundle bundle, String pageName, String buyProductId) {
        Map<String, Object> map = new HashMap<>();
        // type is sent as the fixed value 3.
        map.put("type", 3);
        map.put("buyProductId", buyProductId);
        OkHttpManager.getInstance().postAsyn(SuffixUtil.releaseAuth, map, new ResultBack() {
            @Override
            public void onFailure(Exception e) {
                MessageUtil.showToast("响应连接超时，请稍后再试");
            }

            @Override
            public void onErrorMessage(String errorCode, String message) {
                // The error code is mapped to a status number; each listed number routes to its
                // own MmtUtil call, link page or dialog, and any other number just shows the
                // server message.
                int code = GsonUtil.getStatus(errorCode);
                if (code == 1426) {
                    MmtUtil.toBindPhone(TradingSupplyRelevanceActivity.this);
                } else if (code == 1436) {
                    MmtUtil.toRealNameAuth(TradingSupplyRelevanceActivity.this, pageName);
                } else if (code == 1530) {
                    MmtUtil.toOpenHuiyuan(TradingSupplyRelevanceActivity.this, pageName);
                } else if (code == 1439) {
                    MessageUtil.showToast("实名认证审核中，请等待通过后再报价");
                } else if (code == 1007) {
                    MmtUtil.getOpenPrice(TradingSupplyRelevanceActivity.this);
                } else if (code == 1008) {
                    CommonLinkDetailActivity.show(TradingSupplyRelevanceActivity.this, InterfaceUrl.BAOJIATONG, pageName);
                } else if (code == 1009) {
                    CommonQuoteVipDialog vipDialog =
                            new CommonQuoteVipDialog(TradingSupplyRelevanceActivity.this, buyProductId
                                    , pageName);
                    vipDialog.show();
                } else {
                    MessageUtil.showToast(message);
                }
            }

            @Override
            public void onResponse(String json, String message) {
                ARouterUtil.showTradingImmediatelyPriceActivity(bundle,
                        TradingSupplyRelevanceActivity.this, 1001);
                finish();
            }
        });
    }

    /**
     * Loads the categories of the current user's shop for the filter strip; errors and failures
     * are ignored, so the strip then stays empty.
     */
    private void getCategoryData() {
        Map<String, Object> infoMap = new HashMap<>();
        infoMap.put("shopUserId", PreferencesManager.getInstance().getUserId());

        OkHttpManager.getInstance().postAsyn(SuffixUtil.corebizProductCategory, infoMap,
                new ResultBack() {
                    @Override
                    public void onErrorMessage(String json, String msg) {

                    }

                    @Override
                    public void onResponse(String json, String msg) {
                        try {
                            // Rebuilt on every response so a repeated load does not duplicate
                            // entries.
                            productCategoryDataList = new ArrayList<>();
                            JSONArray jsonArray = new JSONArray(json);
                            // A synthetic first entry with productId "-1" fetches everything; it
                            // starts selected because the strip is only loaded when productId is
                            // "0".
                            ProductCategoryData categoryData = new ProductCategoryData();
                            categoryData.setProductName("全部");
                            categoryData.setProductId("-1");
                            categoryData.setPvip("0");
                            if (productId.equals("0")) {
                                categoryData.setSelected(true);
                            } else {
                                categoryData.setSelected(false);
                            }
                            productCategoryDataList.add(categoryData);

                            // Each array element is re-serialised and parsed with Gson into a
                            // category.
                            for (int i = 0; i < jsonArray.length(); i++) {
                                ProductCategoryData productCategoryData =
                                        GsonUtil.parseObject(jsonArray.optJSONObject(i).toString()
                                                , ProductCategoryData.class);
                                productCategoryDataList.add(productCategoryData);
                            }


                            TradingSupplyRelevanceClassifyAdapter releaseListClassifyAdapter =
                                    new TradingSupplyRelevanceClassifyAdapter(TradingSupplyRelevanceActivity.this, productCategoryDataList);
                            releaseListClassifyAdapter.setOnReleaseClickItemListener(new OnSupplyReleaseTagClickListener() {
                                @Override
                                public void onClickItem(ProductCategoryData data) {
                                    if (data == null) {
                                        return;
                                    }
                                    // Switching category resets to page 1; picking the synthetic
                                    // entry sets "-1", which getInfo sends unchanged.
                                    productId = data.getProductId();
                                    pageIndex = 1;
                                    getInfo();
                                }
                            });
                            binding.rvClassify.setAdapter(releaseListClassifyAdapter);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(Exception e) {

                    }
                });
    }

    /**
     * Requests one page of products for the current category, and the callbacks end any running
     * refresh or load-more animation.
     */
    private void getInfo() {
        Map<String, Object> infoMap = new HashMap<>();
        infoMap.put("pageIndex", pageIndex);
        // The page and category are captured so the callbacks can tell whether a newer request has
        // superseded this one, for example after a category tap while page 2 was loading.
        final int requestPage = pageIndex;
        final String requestProductId = productId;
        // "0" is sent as the integer -1, while every other id is sent as the string it holds.
        if (productId.equals("0")) {
            infoMap.put("productId", -1);
        } else {
            infoMap.put("productId", productId);
        }

        OkHttpManager.getInstance().postAsyn(SuffixUtil.corebizProductList, infoMap,
                new ResultBack() {
                    @Override
                    public void onFailure(Exception e) {
                        MessageUtil.showToast("响应连接超时，请稍后再试");
                        if (refreshLayout.isRefreshing()) {
                            refreshLayout.finishRefresh(1000);
                        }
                        if (refreshLayout.isLoading()) {
                            // Rolls back only when this request is still the latest: with
                            // pageIndex at 3 after a failed load-more it returns to 2, so the next
                            // load-more asks for page 3 again.
                            if (requestPage == pageIndex && TextUtils.equals(requestProductId, productId)) {
                                pageIndex--;
                            }
                            refreshLayout.finishLoadMore();
                        }
                    }

                    @Override
                    public void onErrorMessage(String errorCode, String message) {
                        MessageUtil.showToast(message);
                        if (refreshLayout.isRefreshing()) {
                            refreshLayout.finishRefresh(1000);
                        }
                        if (refreshLayout.isLoading()) {
                            if (requestPage == pageIndex && TextUtils.equals(requestProductId, productId)) {
                                pageIndex--;
                            }
                            refreshLayout.finishLoadMore();
                        }
                    }

                    @Override
                    public void onResponse(String json, String message) {
                        // A response for an older page or category is dropped so it cannot
                        // overwrite or append to the newer list.
                        if (requestPage != pageIndex || !TextUtils.equals(requestProductId, productId)) {
                            return;
                        }
                        MyProductsData myProductsData =
                                GsonUtil.parseObject(json, MyProductsData.class);

                        // Page 1 discards the old rows and the adapter, so a fresh adapter is
                        // built around the server list below.
                        if (pageIndex == 1) {
                            productList.clear();
                            adapter = null;
                        }

                        if (myProductsData != null &&
                                myProductsData.getProducts() != null) {
                            // With no adapter, page 1 sets a new one on the list view; later pages
                            // append to the shared list and notify the existing adapter.
                            if (adapter == null) {
                                productList = myProductsData.getProducts();
                                adapter = new TradingSupplyRelevanceSelectAdapter(TradingSupplyRelevanceActivity.this, productList);
                                binding.lvHome.setAdapter(adapter);
                            } else {
                                productList.addAll(myProductsData.getProducts());
                                adapter.notifyDataSetChanged();
                            }
                        }

                        if (refreshLayout.isRefreshing()) {
                            // The argument is a delay in milliseconds before the refresh header
                            // closes.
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
}
