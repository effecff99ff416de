/*
 * Lets the user search their supply products by name, choose one row from a single-choice list,
 * and hand that product's details back to the screen that started this one through setResult. The
 * search button and pull-to-refresh reset pageIndex to 1, and load-more raises it; each path then
 * calls search(), which posts the query. onResponse either rebuilds the list for page 1 or appends
 * to it for later pages. Each request remembers the page and name it was sent with, so replies to
 * outdated requests are dropped and only the newest load-more rolls back its page on failure. The
 * soft keyboard's visibility hides or shows the submit button.
 */
package com.valvator.trading.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.valvator.commonlibrary.BaseActivity;
import com.valvator.commonlibrary.data.MapPicMoveData;
import com.valvator.commonlibrary.data.MyProductsData;
import com.valvator.commonlibrary.data.ProductsData;
import com.valvator.commonlibrary.model.CommonSoftKeyBoardListener;
import com.valvator.commonlibrary.net.OkHttpManager;
import com.valvator.commonlibrary.net.ResultBack;
import com.valvator.commonlibrary.utils.CommonUtil;
import com.valvator.commonlibrary.utils.FileUtil;
import com.valvator.commonlibrary.utils.GsonUtil;
import com.valvator.commonlibrary.utils.MessageUtil;
import com.valvator.commonlibrary.utils.MmtUtil;
import com.valvator.commonlibrary.utils.OnMultiClickListener;
import com.valvator.commonlibrary.utils.SuffixUtil;
import com.valvator.trading.R;
import com.valvator.trading.adapter.TradingSupplyChooseAdapter;
import com.valvator.trading.databinding.TradingActivitySupplyChooseSearchBinding;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

//供应 选择 搜索
public class TradingSupplyChooseSearchActivity extends BaseActivity {
    private TradingActivitySupplyChooseSearchBinding binding;
    private TradingSupplyChooseAdapter adapter;
    private RefreshLayout refreshLayout;
    /**
     * 1-based page number of the next or current request; search() and its callbacks read and roll
     * it back.
     */
    private int pageIndex = 1;
    /**
     * Query text of the most recently sent request, compared in callbacks to detect replies to
     * older searches.
     */
    private String searchName;
    /**
     * Backs the adapter; replaced by the returned list on page 1 and appended to on later pages.
     */
    private List<ProductsData> products = new ArrayList<>();
    /**
     * Row the user last checked; it is what the submit button returns, and a new search clears it.
     */
    private ProductsData currentProduct;
    private boolean isKeyShow = false;

    public static void show(Context context,int code){
        MmtUtil.startActivity(context, TradingSupplyChooseSearchActivity.class,null,code);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.trading_activity_supply_choose_search);
        initData();
        // Must run before addListeners, because initView assigns refreshLayout and addListeners
        // registers listeners on it.
        initView();
        addListeners();
    }

    private void initView() {
        refreshLayout = binding.refreshLayout;
        binding.lvHome.setCacheColorHint(0);
        binding.lvHome.setDivider(null);
        // With single choice, getCheckedItemPositions in the click handler holds at most one
        // checked row.
        binding.lvHome.setChoiceMode(ListView.CHOICE_MODE_SINGLE);

        binding.ccetSearch.setFocusable(true);
        binding.ccetSearch.setFocusableInTouchMode(true);
        // Focus is requested before showInput so the keyboard opens on the search field.
        binding.ccetSearch.findFocus();
        binding.ccetSearch.requestFocus();

        //调出输入法
        CommonUtil.showInput(TradingSupplyChooseSearchActivity.this, binding.ccetSearch);
    }

    private void addListeners() {
        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.tvSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String searchStr = binding.ccetSearch.getText().toString().trim();
                if (TextUtils.isEmpty(searchStr)){
                    MessageUtil.showToast("请输入搜索内容");
                    return;
                }
                // The coming result list replaces the rows, so an old selection would point at a
                // product no longer shown.
                currentProduct = null;
                if (isKeyShow){
                    CommonUtil.hideSoftKeyBoard(TradingSupplyChooseSearchActivity.this);
                }
                // Page 1 makes onResponse clear the list and build a fresh adapter instead of
                // appending.
                pageIndex = 1;
                search();
            }
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                pageIndex = 1;
                search();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Optimistically advances the page; search() and its failure callbacks step it
                // back if the load cannot happen.
                pageIndex += 1;
                search();
            }
        });

        CommonSoftKeyBoardListener.setListener(this, new CommonSoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {
                isKeyShow = true;
                // The submit button is hidden while the keyboard is up and shown again when it
                // closes.
                binding.tvSumit.setVisibility(View.GONE);
            }

            @Override
            public void keyBoardHide(int height) {
                isKeyShow = false;
                binding.tvSumit.setVisibility(View.VISIBLE);
            }
        });
        binding.lvHome.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int index, long l) {
                if (adapterView != null) {
                    final ProductsData currentProduct = (ProductsData) adapterView.getItemAtPosition(index);
                    // Only a row that ends up checked becomes the selection; tapping a row that is
                    // not checked leaves currentProduct unchanged.
                    if (binding.lvHome.getCheckedItemPositions().get(index)) {
                        TradingSupplyChooseSearchActivity.this.currentProduct = currentProduct;
                    }
                }
            }
        });
        binding.tvSumit.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                if (currentProduct == null){
                    MessageUtil.showToast("请选择供应");
                    return;
                }
                Intent intent = new Intent();
                intent.putExtra("userProductId",currentProduct.getUserProductId());
                // Falls back to the scientific name when the product name is empty, but both go
                // out under the "scientificName" key.
                if (TextUtils.isEmpty(currentProduct.getProductName())){
                    intent.putExtra("scientificName",currentProduct.getScientificName());
                }else {
                    intent.putExtra("scientificName",currentProduct.getProductName());
                }
                intent.putExtra("price",currentProduct.getPrice());
                intent.putExtra("unitName",currentProduct.getUnitName());
                intent.putExtra("startBatch",currentProduct.getStartBatch());
                // Stays empty when the product has no pictures or no matching map entry, so the
                // caller then receives an empty "pic".
                String head ="";
                List<MapPicMoveData> mapPicMove = currentProduct.getMapPicMove();
                if(mapPicMove.size()>0){
                    MapPicMoveData mapTypeBean = MmtUtil.getMapTypeBean(mapPicMove);
                    if(mapTypeBean!=null){
                        // Type 1 strips the file suffix through FileUtil before the prefix and
                        // style query are added; other types use the files value as is.
                        if(mapTypeBean.getType()==1)
                            head=currentProduct.getPrefix() + FileUtil.getPicStrNoSuffix(mapTypeBean.getFiles())+"?x-oss-process=style/360-360c";
                        else
                            head=currentProduct.getPrefix() + mapTypeBean.getFiles()+"?x-oss-process=style/360-360c";
                    }
                }
                intent.putExtra("pic",head);
                // The caller receives RESULT_OK with the extras above, and this screen closes.
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }

    private void search() {
        String name = binding.ccetSearch.getText().toString().trim();
        // An empty query ends any running spinner. During load-more it also undoes the increment,
        // e.g. page 2 becomes 3 on load-more and then returns to 2, so the next load-more asks for
        // page 3 again.
        if (TextUtils.isEmpty(name)) {
            MessageUtil.showToast("请输入搜索内容");
            if (refreshLayout.isRefreshing()){
                refreshLayout.finishRefresh();
            }
            if (refreshLayout.isLoading()){
                pageIndex -= 1;
                refreshLayout.finishLoadMore();
            }
            return;
        }
        searchName = name;
        // Captured with name so the async callbacks can tell whether this request is still the
        // newest one.
        final int requestPage = pageIndex;
        Map<String, Object> params = new HashMap<>();
        params.put("pageIndex", pageIndex);
        // The same type value 0 is sent with every search from this screen.
        params.put("type",0);
        params.put("productName", name);
        OkHttpManager.getInstance().postAsyn(SuffixUtil.recUserProductList, params, new ResultBack() {
            @Override
            public void onFailure(Exception e) {
                if (refreshLayout.isRefreshing()){
                    refreshLayout.finishRefresh(1000);
                }
                if (refreshLayout.isLoading()){
                    // Rolls back only when this is a later page and no newer search or page has
                    // started since. For example, page 3 for "a" fails while pageIndex is still 3
                    // and searchName is "a", so pageIndex goes back to 2. If a new search has
                    // reset pageIndex to 1, it is left alone.
                    if (requestPage > 1 && requestPage == pageIndex && name.equals(searchName)) {
                        pageIndex -= 1;
                    }
                    refreshLayout.finishLoadMore();
                }
            }

            @Override
            public void onErrorMessage(String code, String message) {
                MessageUtil.showToast(message);
                if (refreshLayout.isRefreshing()){
                    refreshLayout.finishRefresh(1000);
                }
                if (refreshLayout.isLoading()){
                    if (requestPage > 1 && requestPage == pageIndex && name.equals(searchName)) {
                        pageIndex -= 1;
                    }
                    refreshLayout.finishLoadMore();
                }
            }

            @Override
            public void onResponse(String response, String id) {
                // Drops replies to outdated requests. For example, a page-2 reply for "a" that
                // arrives after a new search for "b" has set searchName to "b" is ignored.
                if (requestPage != pageIndex || !name.equals(searchName)) {
                    return;
                }
                MyProductsData data = GsonUtil.parseObject(response, MyProductsData.class);
                // Dropping the adapter forces the branch below to build a new one around the
                // returned list.
                if(pageIndex == 1){
                    products.clear();
                    adapter = null;
                }
                if (data != null && data.getProducts() != null) {
                    if (adapter == null) {
                        // The returned list itself becomes products, so later pages append into
                        // the same list the adapter holds before notifyDataSetChanged.
                        products = data.getProducts();
                        adapter = new TradingSupplyChooseAdapter(TradingSupplyChooseSearchActivity.this, products);
                        binding.lvHome.setAdapter(adapter);
                    } else {
                        products.addAll(data.getProducts());
                        adapter.notifyDataSetChanged();
                    }
                }
                // With no rows, the hint area shows the query that found nothing.
                if (products.size()>0) {
                    binding.llSearchHint.setVisibility(View.GONE);
                } else {
                    binding.tvResult.setText(name);
                    binding.llSearchHint.setVisibility(View.VISIBLE);
                }
                if (refreshLayout.isRefreshing()){
                    // The argument is a delay in milliseconds before the refresh header closes.
                    refreshLayout.finishRefresh(1000);
                }
                if (refreshLayout.isLoading()){
                    refreshLayout.finishLoadMore();
                }
            }
        });
    }


    private void initData() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Enter only hides the keyboard and is consumed here, so it never reaches the search
        // field. Searching happens only through tvSearch.
        if (event.getKeyCode() == KeyEvent.KEYCODE_ENTER) {
            CommonUtil.hideSoftKeyBoard(TradingSupplyChooseSearchActivity.this);
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Hides the keyboard so it does not stay open after this screen leaves the foreground.
        CommonUtil.hideSoftKeyBoard(TradingSupplyChooseSearchActivity.this);
    }
}
