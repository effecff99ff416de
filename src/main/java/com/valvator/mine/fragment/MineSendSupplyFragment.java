/*
 * Lets the user pick one product from a paged list fetched from SuffixUtil.corebizProductList and
 * hands it back to the host activity as an activity result. The main list pages by pageIndex and
 * filters by productId. Category tags in the header view change that filter, and the tags are
 * fetched only when the unfiltered total exceeds five. A second list runs the same endpoint with a
 * name filter under its own page counter and is shown in place of the first. Row clicks record
 * currentProduct or searchProduct from the ListViews' single-choice state; the send button prefers
 * the search pick, serializes it with TIMUtil and finishes the activity with RESULT_OK.
 */
package com.valvator.mine.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.databinding.DataBindingUtil;

import com.valvator.commonlibrary.data.MyProductsData;
import com.valvator.commonlibrary.data.ProductCategoryData;
import com.valvator.commonlibrary.data.ProductsData;
import com.valvator.commonlibrary.fragment.NoPrestrainFragment;
import com.valvator.commonlibrary.model.CommonSoftKeyBoardListener;
import com.valvator.commonlibrary.model.OnSupplyReleaseTagClickListener;
import com.valvator.commonlibrary.net.OkHttpManager;
import com.valvator.commonlibrary.net.ResultBack;
import com.valvator.commonlibrary.storage.PreferencesManager;
import com.valvator.commonlibrary.utils.CommonUtil;
import com.valvator.commonlibrary.utils.GsonUtil;
import com.valvator.commonlibrary.utils.MessageUtil;
import com.valvator.commonlibrary.utils.SuffixUtil;
import com.valvator.commonlibrary.utils.TIMUtil;
import com.valvator.commonlibrary.view.CommonEmptyView;
import com.valvator.mine.R;
import com.valvator.mine.adapter.MineSupplySelectAdapter;
import com.valvator.mine.databinding.MineFragmentSendSupplyBinding;
import com.valvator.mine.view.MineSupplyReleaseHeadView;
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

public class MineSendSupplyFragment extends NoPrestrainFragment {

    private MineFragmentSendSupplyBinding binding;
    private MineSupplySelectAdapter adapter;
    private MineSupplySelectAdapter searchAdapter;
    private RefreshLayout refreshLayout;
    private RefreshLayout searchRefreshLayout;
    private MyProductsData info;
    private ProductsData searchProduct;
    private ProductsData currentProduct;
    /**
     * Rows of the main list. On page 1 this reference is replaced by the list parsed from the
     * response, so later pages append into that same list object, which the current adapter holds.
     */
    private List<ProductsData> infogy = new ArrayList<>();
    private SendSupplyOnClickListener sendSupplyOnClickListener;
    /**
     * Read at click time, so it can be set before or after the view exists; when true, clicks in
     * both lists only show a toast and record no selection.
     */
    private boolean isBuySelect = false;
    private MineSupplyReleaseHeadView mineSupplyReleaseHeadView;
    /**
     * Category filter sent with every list and search request; "-1" matches the "全部" tag built in
     * getCategoryData, meaning no filter.
     */
    private String productId = "-1";
    private List<ProductCategoryData> productCategoryDataList = new ArrayList<>();
    private List<ProductsData> searchgy = new ArrayList<>();
    /**
     * 1-based page of the main list; load-more increments it before the request, and a server
     * error during load-more rolls it back.
     */
    private int pageIndex = 1;
    private int searchPageIndex = 1;
    private String productName;
    /**
     * Total product count taken only from an unfiltered page 1; getInfo fetches category tags only
     * when it is above 5.
     */
    private int validCount;
    /**
     * Tracked by the soft-keyboard listener so search actions hide the keyboard only when it is
     * actually up.
     */
    private boolean isKeyShow = false;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // initView must run before addListeners, because addListeners dereferences refreshLayout
        // and searchRefreshLayout, which initView assigns; getInfo comes last because its response
        // writes to the header view created in initView.
        binding = DataBindingUtil.inflate(inflater, R.layout.mine_fragment_send_supply, container, false);
        initData();
        initView();
        addListeners();
        getInfo();
        return binding.getRoot();
    }

    public void setIsSelect(boolean isBuySelect) {
        this.isBuySelect = isBuySelect;
    }

    public void setSendSupplyOnClickListener(SendSupplyOnClickListener sendSupplyOnClickListener) {
        this.sendSupplyOnClickListener = sendSupplyOnClickListener;
    }

    private void initView() {
        refreshLayout = binding.refreshLayout;
        binding.lvHome.setCacheColorHint(0);
        binding.lvHome.setDivider(null);
        // Single-choice mode makes the ListView keep a checked position, which the click listeners
        // read to decide whether to record the tapped row.
        binding.lvHome.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        binding.ellNoData.setNoDataView(R.mipmap.icon_nodata_supply, "", "");
        // Pull-to-refresh is off, so page 1 of the main list is reloaded only by a tag click, by
        // the empty-view retry, or on creation.
        refreshLayout.setEnableRefresh(false);
        adapter = new MineSupplySelectAdapter(getContext(), infogy);
        binding.lvHome.setAdapter(adapter);
        mineSupplyReleaseHeadView = new MineSupplyReleaseHeadView(getActivity());
        // Because the tag header occupies the first ListView position, the click listeners go
        // through getItemAtPosition, which maps positions past the header to adapter rows.
        binding.lvHome.addHeaderView(mineSupplyReleaseHeadView);
        mineSupplyReleaseHeadView.setOnSupplyReleaseTagClickListener(new OnSupplyReleaseTagClickListener() {
            @Override
            public void onClickItem(ProductCategoryData productCategoryData) {
                // A null tag is ignored; otherwise the filter changes and the list restarts from
                // page 1, which also clears currentProduct in getInfo's response.
                if (productCategoryData == null) {
                    return;
                }
                productId = productCategoryData.getProductId();
                pageIndex = 1;
                getInfo();

            }
        });
        // The search list gets no adapter here; getSearch creates one on its first page-1
        // response.
        searchRefreshLayout = binding.searchRefresh;
        binding.lvSearch.setCacheColorHint(0);
        binding.lvSearch.setDivider(null);
        binding.lvSearch.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        searchRefreshLayout.setEnableRefresh(false);
    }

    private void addListeners() {
        // Retry reuses the current pageIndex and productId as they are; it does not reset to page
        // 1.
        binding.ellNoData.setTipsClickListener(new CommonEmptyView.TipsOnClickListener() {
            @Override
            public void OnClick() {
                getInfo();
            }
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageIndex = 1;
                getInfo();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                pageIndex = pageIndex + 1;
                getInfo();
            }
        });
        binding.lvHome.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // The ListView updates its checked state before calling this listener, so b
                // reflects the tap that just happened and currentProduct only moves to a row the
                // list shows as checked.
                if (adapterView != null) {
                    if (isBuySelect) {
                        MessageUtil.showToast("供应和求购不能同时选择");
                        return;
                    }
                    ProductsData productsData = (ProductsData) adapterView.getItemAtPosition(i);
                    SparseBooleanArray checkedItemPositions = binding.lvHome.getCheckedItemPositions();
                    boolean b = checkedItemPositions.get(i);
                    if (b) {
                        currentProduct = productsData;
                    }
                }
            }
        });

        searchRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                searchPageIndex = 1;
                getSearch();
            }
        });
        searchRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                searchPageIndex = searchPageIndex + 1;
                getSearch();
            }
        });
        // Mirrors the main-list listener but records into searchProduct, which the send button
        // prefers over currentProduct.
        binding.lvSearch.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                if (adapterView != null) {
                    if (isBuySelect) {
                        MessageUtil.showToast("供应和求购不能同时选择");
                        return;
                    }
                    ProductsData productsData = (ProductsData) adapterView.getItemAtPosition(i);
                    SparseBooleanArray checkedItemPositions = binding.lvSearch.getCheckedItemPositions();
                    boolean b = checkedItemPositions.get(i);
                    if (b) {
                        searchProduct = productsData;
                    }
                }
            }
        });

        binding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Shows the clear icon only while the box holds exactly the last searched term;
                // e.g. after searching "valve", typing "valves" brings back the search button so
                // the new term can be submitted.
                String inputText = binding.etSearch.getText().toString().trim();
                if (TextUtils.isEmpty(inputText) || TextUtils.isEmpty(productName)) {
                    binding.btnSearch.setVisibility(View.VISIBLE);
                    binding.ivSearch.setVisibility(View.GONE);
                } else if (inputText.equals(productName)) {
                    binding.btnSearch.setVisibility(View.GONE);
                    binding.ivSearch.setVisibility(View.VISIBLE);

                } else {
                    binding.btnSearch.setVisibility(View.VISIBLE);
                    binding.ivSearch.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        binding.btnSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The trimmed text becomes the search term that getSearch sends and that
                // onTextChanged compares against.
                productName = binding.etSearch.getText().toString().trim();
                if (TextUtils.isEmpty(productName)) {
                    MessageUtil.showToast("请输入搜索供应名称");
                } else {
                    binding.btnSearch.setVisibility(View.GONE);
                    binding.ivSearch.setVisibility(View.VISIBLE);
                    searchPageIndex = 1;
                    getSearch();
                    // Search mode swaps containers: the main list is hidden, not cleared, so its
                    // rows and currentProduct survive for when the search is closed.
                    binding.refreshLayout.setVisibility(View.GONE);
                    binding.searchRefresh.setVisibility(View.VISIBLE);
                    if (isKeyShow) {
                        CommonUtil.hideSoftKeyBoard(getActivity());
                    }
                }
            }
        });
        binding.ivSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clearing the text fires onTextChanged with empty input, which already shows the
                // search button; nulling searchProduct makes the send button fall back to the
                // main-list pick.
                binding.etSearch.getText().clear();
                binding.btnSearch.setVisibility(View.VISIBLE);
                binding.ivSearch.setVisibility(View.GONE);
                productName = null;
                searchProduct = null;
                binding.refreshLayout.setVisibility(View.VISIBLE);
                binding.searchRefresh.setVisibility(View.GONE);
                if (isKeyShow) {
                    CommonUtil.hideSoftKeyBoard(getActivity());
                }
            }
        });
        binding.tvSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A search pick, while one is recorded, overrides the main-list pick.
                if (searchProduct != null) {
                    currentProduct = searchProduct;
                }
                if (currentProduct == null) {
                    MessageUtil.showToast("请选择要发送的供应");
                    return;
                }
                // The product is serialized by TIMUtil.getSupplyProduct and returned under the
                // "select_result" extra; finishing right after delivers it to the caller.
                String productMessageJson = TIMUtil.getSupplyProduct(currentProduct);
                Intent intent = new Intent();
                intent.putExtra("select_result", productMessageJson);
                getActivity().setResult(Activity.RESULT_OK, intent);
                getActivity().finish();
            }
        });
        // While the keyboard is up the send button is hidden, so sending happens only with the
        // keyboard down.
        CommonSoftKeyBoardListener.setListener(getActivity(), new CommonSoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {
                isKeyShow = true;
                binding.tvSend.setVisibility(View.GONE);
            }

            @Override
            public void keyBoardHide(int height) {
                isKeyShow = false;
                binding.tvSend.setVisibility(View.VISIBLE);
            }
        });

    }

    /**
     * Loads one page of the main list for the current pageIndex and productId; every callback path
     * ends any running refresh or load-more indicator so the layout never stays spinning.
     */
    private void getInfo() {
        Map<String, Object> params = new HashMap<>();
        params.put("pageIndex", pageIndex);
        params.put("productId", productId);
        String url = SuffixUtil.corebizProductList;
        OkHttpManager.getInstance().postAsyn(url, params, new ResultBack() {
            @Override
            public void onFailure(Exception e) {
                // A transport failure shows the error view over the main list; unlike
                // onErrorMessage it leaves pageIndex unchanged.
                binding.ellNoData.doTipsView(CommonEmptyView.TYPE_ERROR, true, binding.refreshLayout);
                if (refreshLayout.isRefreshing()) {
                    refreshLayout.finishRefresh(1 * 1000);
                }
                if (refreshLayout.isLoading()) {
                    refreshLayout.finishLoadMore();
                }
            }

            @Override
            public void onErrorMessage(String errorCode, String errorMessage) {
                MessageUtil.showToast(errorMessage);
                if (refreshLayout.isRefreshing()) {
                    refreshLayout.finishRefresh(1 * 1000);
                }
                if (refreshLayout.isLoading()) {
                    // Rolls back the optimistic increment; e.g. a failed load of page 3 returns
                    // pageIndex to 2, so the next load-more asks for page 3 again.
                    pageIndex = pageIndex - 1;
                    refreshLayout.finishLoadMore();
                }
            }

            @Override
            public void onResponse(String response, String successMessage) {
                // Stored in the field, so info always holds the most recent main-list response,
                // whichever page it was.
                info = GsonUtil.parseObject(response, MyProductsData.class);
                // Page 1 drops the old rows, the adapter and the selection, so the branch below
                // rebinds a fresh adapter instead of appending.
                if (pageIndex == 1) {
                    infogy.clear();
                    adapter = null;
                    currentProduct = null;
                }
                if (info != null) {
                    if (info.getProducts() != null) {
                        if (pageIndex == 1) {
                            int count = 0;
                            if (!TextUtils.isEmpty(info.getValidCount())) {
                                count = Integer.parseInt(info.getValidCount());
                            }
                            // Only the unfiltered list updates validCount, which decides below
                            // whether category tags are fetched; the header shows the count of the
                            // list as filtered.
                            if (productId.equals("-1")) {
                                validCount = count;
                            }
                            // The header count is set on every page-1 response, filtered or not,
                            // while load-more pages leave it alone.
                            mineSupplyReleaseHeadView.setData(count);
                        }
                        // A null adapter means a page-1 response: a new adapter is bound over the
                        // parsed list. Later pages append to the list the adapter already holds
                        // and notify it.
                        if (adapter == null) {
                            infogy = info.getProducts();
                            adapter = new MineSupplySelectAdapter(getActivity(), infogy);
                            binding.lvHome.setAdapter(adapter);
                        } else {
                            infogy.addAll(info.getProducts());
                            adapter.notifyDataSetChanged();
                        }
                        // After an append the size counts all loaded pages, so the empty view
                        // appears only when nothing has loaded at all.
                        if (infogy.size() == 0) {
                            binding.ellNoData.doTipsView(CommonEmptyView.TYPE_NO_DATA, true, binding.refreshLayout);
                        } else {
                            // Tags are fetched on each page-1 load while the unfiltered total is
                            // above 5, e.g. validCount 6 loads them and 5 does not. Because
                            // validCount keeps its unfiltered value, a filtered page 1 refetches
                            // the tags and the selection marking follows the new productId.
                            if (validCount > 5 && pageIndex == 1) {
                                getCategoryData();
                            }
                            binding.ellNoData.doTipsHide(binding.refreshLayout);
                        }
                    }
                }
                // Runs after the data is applied whether or not products came back;
                // finishRefresh(1000) delays the finish by 1000 ms.
                if (refreshLayout.isRefreshing()) {
                    refreshLayout.finishRefresh(1 * 1000);
                }
                if (refreshLayout.isLoading()) {
                    refreshLayout.finishLoadMore();
                }
            }
        });
    }

    /**
     * Fetches the shop's product categories for the signed-in user id and hands them, prefixed
     * with an "all" entry, to the header view. Failures and server errors are ignored, so the
     * header keeps its previous tags.
     */
    private void getCategoryData() {
        Map<String, Object> params = new HashMap<>();
        params.put("shopUserId", PreferencesManager.getInstance().getUserId());
        String url = SuffixUtil.corebizProductCategory;
        OkHttpManager.getInstance().postAsyn(url, params, new ResultBack() {
            @Override
            public void onFailure(Exception e) {

            }

            @Override
            public void onErrorMessage(String errorCode, String errorMessage) {
            }

            @Override
            public void onResponse(String response, String successMessage) {
                try {
                    // A new list is built on every response rather than cleared, so the header
                    // never sees a half-filled list.
                    productCategoryDataList = new ArrayList<>();
                    JSONArray jsonArray = new JSONArray(response);
                    ProductCategoryData productCategoryData = new ProductCategoryData();
                    productCategoryData.setProductName("全部");
                    productCategoryData.setProductId("-1");
                    productCategoryData.setPvip("0");
                    // Exactly one entry is marked selected when productId matches an id in the
                    // response; e.g. productId "12" selects the entry whose id is "12" and leaves
                    // "全部" unselected.
                    if (productId.equals("-1")) {
                        productCategoryData.setSelected(true);
                    } else {
                        productCategoryData.setSelected(false);
                    }
                    productCategoryDataList.add(productCategoryData);
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject jsonObject = jsonArray.optJSONObject(i);
                        ProductCategoryData productCategoryData1 = GsonUtil.parseObject(jsonObject.toString(), ProductCategoryData.class);
                        if (productCategoryData1.getProductId().equals(productId)) {
                            productCategoryData1.setSelected(true);
                        } else {
                            productCategoryData1.setSelected(false);
                        }
                        productCategoryDataList.add(productCategoryData1);
                    }
                    mineSupplyReleaseHeadView.setData(productCategoryDataList);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Runs a name search against the same list endpoint under searchPageIndex; productId is sent
     * too, so the search stays within the selected category.
     */
    private void getSearch() {
        Map<String, Object> params = new HashMap<>();
        params.put("pageIndex", searchPageIndex);
        params.put("productId", productId);
        params.put("productName", productName);
        OkHttpManager.getInstance().postAsyn(SuffixUtil.corebizProductList, params, new ResultBack() {
            @Override
            public void onFailure(Exception e) {

                if (searchRefreshLayout.isRefreshing()) {
                    searchRefreshLayout.finishRefresh(1 * 1000);
                }
                if (searchRefreshLayout.isLoading()) {
                    searchRefreshLayout.finishLoadMore();
                }
            }

            @Override
            public void onErrorMessage(String errorCode, String errorMessage) {
                MessageUtil.showToast(errorMessage);
                if (searchRefreshLayout.isRefreshing()) {
                    searchRefreshLayout.finishRefresh(1 * 1000);
                }
                if (searchRefreshLayout.isLoading()) {
                    searchRefreshLayout.finishLoadMore();
                }
            }

            @Override
            public void onResponse(String response, String successMessage) {
                // Parsed into a local that shadows the info field, so search results never
                // overwrite the main list's last response.
                MyProductsData info = GsonUtil.parseObject(response, MyProductsData.class);
                // Page 1 drops previous search rows and the adapter so the branch below binds a
                // fresh adapter over the parsed list; later pages append and notify.
                if (searchPageIndex == 1) {
                    searchgy.clear();
                    searchAdapter = null;
                }
                if (info != null) {
                    if (info.getProducts() != null) {
                        if (searchAdapter == null) {
                            searchgy = info.getProducts();
                            searchAdapter = new MineSupplySelectAdapter(getActivity(), searchgy);
                            binding.lvSearch.setAdapter(searchAdapter);
                        } else {
                            searchgy.addAll(info.getProducts());
                            searchAdapter.notifyDataSetChanged();
                        }
                    }
                }
                if (searchRefreshLayout.isRefreshing()) {
                    searchRefreshLayout.finishRefresh(1 * 1000);
                }
                if (searchRefreshLayout.isLoading()) {
                    searchRefreshLayout.finishLoadMore();
                }
            }
        });
    }

    @Override
    protected void onInitFragment() {
        super.onInitFragment();
    }

    @Override
    protected void onNoHidden() {
        super.onNoHidden();
    }

    @Override
    protected void onHidden() {
        super.onHidden();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Callback type stored by setSendSupplyOnClickListener, taking the chosen ProductsData.
     */
    public interface SendSupplyOnClickListener {
        void getProductsData(ProductsData productsData);
    }

    /**
     * Runs first in onCreateView and has no body, so initView and getInfo start from the fields'
     * declared values, such as productId "-1" and pageIndex 1.
     */
    private void initData() {
    }

}
