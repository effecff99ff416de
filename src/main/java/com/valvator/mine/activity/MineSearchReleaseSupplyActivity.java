/*
 * Lets a user search the supply listings they have published, show the matches in a paged
 * pull-to-refresh list and set a cover picture for one listing. Typing and submitting a term calls
 * search(), which posts the term with a page index and fills the shared infogy list behind the
 * adapter. Picking a cover in a list row stores that row's userProductId and position in
 * preferences and opens a picture selection screen. A FIRST_PICTURE event later reads those values
 * back and either sends the picture straight to the server or runs getEditContent, then
 * getEditParams, then realCommit to save the whole listing again. Other BaseEvent types reload
 * page 1 or refresh one row.
 */
package com.valvator.mine.activity;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.valvator.commonlibrary.BaseActivity;
import com.valvator.commonlibrary.activity.CommonLinkDetailActivity;
import com.valvator.commonlibrary.data.EditContentData;
import com.valvator.commonlibrary.data.LoadQuantity;
import com.valvator.commonlibrary.data.MyProductsData;
import com.valvator.commonlibrary.data.ProductsData;
import com.valvator.commonlibrary.data.SpeciData;
import com.valvator.commonlibrary.data.SupplyUserProductsData;
import com.valvator.commonlibrary.event.BaseEvent;
import com.valvator.commonlibrary.net.OkHttpManager;
import com.valvator.commonlibrary.net.ResultBack;
import com.valvator.commonlibrary.storage.PreferencesManager;
import com.valvator.commonlibrary.utils.CommonUtil;
import com.valvator.commonlibrary.utils.GsonUtil;
import com.valvator.commonlibrary.utils.KeyBoardUtil;
import com.valvator.commonlibrary.utils.MessageUtil;
import com.valvator.commonlibrary.utils.MmtUtil;
import com.valvator.commonlibrary.utils.SuffixUtil;
import com.valvator.mine.R;
import com.valvator.mine.adapter.MineSupplyReleaseAdapter;
import com.valvator.mine.databinding.MineActivitySearchSupplyBinding;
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

//搜索发布的供应
public class MineSearchReleaseSupplyActivity extends BaseActivity {

    /**
     * Page number sent to the server, starting at 1; refresh and new searches reset it to 1, and
     * load-more adds one.
     */
    private int pageIndex = 1;
    private MineActivitySearchSupplyBinding binding;
    private RefreshLayout refreshLayout;
    private MineSupplyReleaseAdapter adapter;
    /**
     * Rows shown by the adapter. A page-1 response replaces this reference with the response's own
     * product list, and later pages are appended to it, so the adapter and this field must always
     * point to the same list.
     */
    private List<ProductsData> infogy = new ArrayList<>();
    /**
     * Most recent parsed search response.
     */
    private MyProductsData info;
    private int state = 0;
    /**
     * Term that produced the current page 1, so load-more keeps paging that term even if the text
     * box has changed since. It is set only when a page-1 response arrives.
     */
    private String searchName;

    public static void show(Context context) {
        // No extras are passed; the screen starts with an empty search box.
        MmtUtil.startActivity(context, MineSearchReleaseSupplyActivity.class, null);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must be set before initView and addListeners, because both read views from
        // it.
        binding = DataBindingUtil.setContentView(this, R.layout.mine_activity_search_supply);
        initData();
        initView();
        addListeners();
        // Registers for BaseEvent only after the views exist, since the handlers touch the list
        // and adapter; onDestroy unregisters.
        EventBus.getDefault().register(this);
    }

    private void initView() {
        refreshLayout = binding.refreshLayout;
        binding.lvHome.setCacheColorHint(0);
        binding.lvHome.setDivider(null);
        // Pull-to-refresh restarts at page 1 with the saved term or the box text.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                pageIndex = 1;
                search();
            }
        });
        // If the load fails, the error callbacks in search() take this increment back.
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                pageIndex = pageIndex + 1;
                search();
            }
        });
        // Focuses the search box and opens the keyboard on entry, with a search action key that
        // setOnEditorActionListener handles.
        binding.ccetSearch.setFocusable(true);
        binding.ccetSearch.setFocusableInTouchMode(true);
        binding.ccetSearch.findFocus();
        binding.ccetSearch.requestFocus();
        binding.ccetSearch.setInputType(InputType.TYPE_CLASS_TEXT);
        binding.ccetSearch.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        CommonUtil.showInput(MineSearchReleaseSupplyActivity.this, binding.ccetSearch);

    }

    private void addListeners() {
        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Switches the right-hand button between "取消" (cancel) and "搜索" (search) depending on
        // whether the trimmed text is empty.
        binding.ccetSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (TextUtils.isEmpty(binding.ccetSearch.getText().toString().trim())) {
                    binding.tvCancel.setText("取消");
                } else {
                    binding.tvCancel.setText("搜索");
                }
            }
        });

        // Acts on the button's current label, so these strings must match the ones set in
        // afterTextChanged exactly; any other label runs a new page-1 search.
        binding.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (binding.tvCancel.getText().toString().equals("取消")) {
                    finish();
                } else {
                    pageIndex = 1;
                    search();
                }
            }
        });

        // The keyboard search key starts a page-1 search, then hides the keyboard; returning true
        // consumes the action.
        binding.ccetSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                pageIndex = 1;
                search();
                KeyBoardUtil.hideSoftInputFromWindow(MineSearchReleaseSupplyActivity.this);
                return true;
            }
            return false;
        });

        // Hides the keyboard on the first touch and returns false, so the touch still reaches the
        // hint area and the list as normal.
        binding.llSearchHint.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    KeyBoardUtil.hideSoftInputFromWindow(MineSearchReleaseSupplyActivity.this);
                }
                return false;
            }
        });
        binding.lvHome.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    KeyBoardUtil.hideSoftInputFromWindow(MineSearchReleaseSupplyActivity.this);
                }
                return false;
            }
        });
    }

    /**
     * Builds the request from pageIndex and a search term, and handles three result paths. Success
     * fills or appends to the list. A server error shows its message. A failure is silent. Both
     * error paths stop the refresh or load-more animation.
     */
    private void search() {
        // Page 1 always reads the text box; later pages reuse searchName. For example, after
        // searching "rose" and then typing "tulip" without submitting, load-more asks for page 2
        // of "rose".
        String productName = pageIndex > 1 && searchName != null ? searchName : binding.ccetSearch.getText().toString();
        if (TextUtils.isEmpty(productName)) {
            MessageUtil.showToast("请输入搜索内容");
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("pageIndex", pageIndex);
        // The type parameter is always 0 here.
        map.put("type", 0);
        map.put("productName", productName);
        OkHttpManager.getInstance().postAsyn(SuffixUtil.recUserProductList, map, new ResultBack() {
            @Override
            public void onResponse(String response, String code) {
                info = GsonUtil.parseObject(response, MyProductsData.class);
                // Any response shows the list and hides the no-result hint; the hint comes back
                // below if page 1 has no rows.
                binding.refreshLayout.setVisibility(View.VISIBLE);
                binding.llSearchHint.setVisibility(View.GONE);
                // On page 1 the old rows are cleared and the old adapter is told at once, so stale
                // rows vanish even if no products come back.
                if (pageIndex == 1) {
                    searchName = productName;
                    infogy.clear();
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                    }
                    // With products present, dropping the adapter forces a new one to be built
                    // over the response's list below. With a null product list, the old adapter
                    // stays bound to the now empty list.
                    if (info != null && info.getProducts() != null) {
                        adapter = null;
                    }
                }
                if (info != null && info.getProducts() != null) {
                    // A null adapter here means page 1 with products, or a first successful page;
                    // otherwise the response is a later page and is appended.
                    if (adapter == null) {
                        infogy = info.getProducts();
                        adapter = new MineSupplyReleaseAdapter(MineSearchReleaseSupplyActivity.this, infogy);
                        adapter.setSearch(true);
                        binding.lvHome.setAdapter(adapter);
                        adapter.setOnSelectListener(new MineSupplyReleaseAdapter.OnSelectListener() {
                            @Override
                            public void delete() {

                            }

                            @Override
                            public void selectShoutu(String gxUrl, ProductsData productsData, int position) {
                                if (MmtUtil.isLogin()) {
                                    PreferencesManager.getInstance().setShoutu_userProductId(productsData.getUserProductId());
                                    PreferencesManager.getInstance().setShoutu_position(position);
                                    String type = "0";
                                    if (!productsData.getProductId().equals("0")) {
                                        type = "1";
                                    }
                                    CommonLinkDetailActivity.showSelectShouTu(MineSearchReleaseSupplyActivity.this, gxUrl, productsData.getScientificName(), productsData.getUserProductId(), type, "供应列表");
                                }
                            }

                            @Override
                            public void resh() {
                                pageIndex = 1;
                                search();
                            }

                            @Override
                            public void reshData() {
                            }
                        });
                    } else {
                        infogy.addAll(info.getProducts());
                        adapter.notifyDataSetChanged();
                    }
                    //搜索显示反馈
                    if (pageIndex == 1 && info.getProducts().size() == 0) {
                        // Page 1 came back with an empty list: the hint repeats the term that
                        // found nothing.
                        binding.tvSearch.setText(productName);
                        binding.llSearchHint.setVisibility(View.VISIBLE);
                    }
                } else {
                    if (pageIndex == 1) {
                        binding.tvSearch.setText(productName);
                        binding.llSearchHint.setVisibility(View.VISIBLE);
                    }
                }
                // Refresh ends after a 1000 ms delay; load-more ends at once.
                if (refreshLayout.isRefreshing()) {
                    refreshLayout.finishRefresh(1000);
                    ;
                }
                if (refreshLayout.isLoading()) {
                    refreshLayout.finishLoadMore();
                }
            }

            @Override
            public void onErrorMessage(String code, String msg) {
                MessageUtil.showToast(msg);
                if (refreshLayout.isRefreshing()) {
                    refreshLayout.finishRefresh(1000);
                    ;
                }
                if (refreshLayout.isLoading()) {
                    // A failed load-more takes back the increment so the next pull asks for the
                    // same page again.
                    pageIndex = pageIndex - 1;
                    refreshLayout.finishLoadMore();
                }
            }

            @Override
            public void onFailure(Exception е) {
                if (refreshLayout.isRefreshing()) {
                    refreshLayout.finishRefresh(1000);
                    ;
                }
                if (refreshLayout.isLoading()) {
                    pageIndex = pageIndex - 1;
                    refreshLayout.finishLoadMore();
                }
            }
        });
    }

    /**
     * Sends the chosen cover picture for one product in a single request, used when the picture
     * type is not "0". On success it posts three reload events; this activity receives PUBLISHING
     * and PUBLISHOUT itself, and each one runs a page-1 search, so the list reloads. Errors and
     * failures are ignored.
     */
    private void batchFirstPicture(String type, String firstPicture, String productId) {
        Map<String, Object> map = new HashMap<>();
        map.put("type", type);
        map.put("firstPicture", firstPicture);
        map.put("productId", productId);
        OkHttpManager.getInstance().postAsyn(SuffixUtil.batchFirstPicture, map, new ResultBack() {
            @Override
            public void onResponse(String response, String code) {
                EventBus.getDefault().post(new BaseEvent(BaseEvent.Type.RUSH_SUPPLY_PUBLISHING));
                EventBus.getDefault().post(new BaseEvent(BaseEvent.Type.RUSH_SUPPLY_PUBLISHOUT));
                EventBus.getDefault().post(new BaseEvent(BaseEvent.Type.RUSH_SUPPLY_PROMOTION));
            }

            @Override
            public void onErrorMessage(String code, String msg) {
            }

            @Override
            public void onFailure(Exception е) {
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(BaseEvent event) {
        // PUBLISHING is checked in its own if, apart from the else-if chain below; both PUBLISHING
        // and PUBLISHOUT reload page 1.
        if (event.getEventType() == BaseEvent.Type.RUSH_SUPPLY_PUBLISHING) {
            pageIndex = 1;
            search();
        }
        if (event.getEventType() == BaseEvent.Type.RUSH_SUPPLY_PUBLISHOUT) {
            pageIndex = 1;
            search();
        } else if (event.getEventType() == BaseEvent.Type.RUSH_SUPPLY_PUBLISHUPDATA) {
            String businessId = event.getBusinessId();
            String thirdInfo = event.getThirdInfo();
            if (!TextUtils.isEmpty(businessId)) {
                getProductInfo(businessId, thirdInfo);
            }
        } else if (event.getEventType() == BaseEvent.Type.FIRST_PICTURE) {
            String picUrl = event.getPicUrl();
            String type = event.getType();
            // The stored position may no longer fit the list if it was reloaded meanwhile, so
            // out-of-range values end here.
            int shoutuPosition = PreferencesManager.getInstance().getShoutu_position();
            if (shoutuPosition < 0 || shoutuPosition >= infogy.size()) {
                return;
            }
            ProductsData productsData = infogy.get(shoutuPosition);
            String shoutu_userProductId = PreferencesManager.getInstance().getShoutu_userProductId();
            // The row at the stored position must still be the same listing. If a reload reordered
            // the rows, the picture is dropped rather than applied to another product.
            if (productsData.getUserProductId().equals(shoutu_userProductId)) {
                // Type empty or "0" saves the listing again with the picture through the
                // getEditContent chain; any other type uses the single batch request.
                if (TextUtils.isEmpty(type) || type.equals("0")) {
                    getEditContent(picUrl);
                } else {
                    batchFirstPicture(type, picUrl, productsData.getProductId());
                }
            }
        }
    }

    /**
     * First step of the full resave: fetches the listing's current editable content by the stored
     * userProductId, then hands it on with the picture path.
     */
    private void getEditContent(String firstPath) {
        String userProductId = PreferencesManager.getInstance().getShoutu_userProductId();
        Map<String, Object> map = new HashMap<>();
        map.put("userProductId", userProductId);
        OkHttpManager.getInstance().postAsyn(SuffixUtil.editContent, map, new ResultBack() {
            @Override
            public void onResponse(String response, String code) {
                EditContentData editContentData = GsonUtil.parseObject(response, EditContentData.class);
                getEditParams(editContentData, firstPath);
            }

            @Override
            public void onErrorMessage(String code, String msg) {
                MessageUtil.showToast(msg);
            }

            @Override
            public void onFailure(Exception е) {
            }
        });
    }

    /**
     * Second step: fetches the listing's parameter list, then calls realCommit. A server error
     * shows its message, and a failure shows a timeout message.
     */
    private void getEditParams(final EditContentData editContentData, final String firstPath) {
        getSupplyUserProductString(editContentData);
        String userProductId = PreferencesManager.getInstance().getShoutu_userProductId();
        Map<String, Object> map = new HashMap<>();
        map.put("userProductId", userProductId);
        OkHttpManager.getInstance().postAsyn(SuffixUtil.editParams, map, new ResultBack() {
            @Override
            public void onResponse(String response, String code) {
                // The response is a bare JSON array. It is wrapped as {"data": [...]} so it can be
                // parsed as SpeciData, and its data list is then serialized again as the iosParams
                // string.
                JSONObject jsonObject = null;
                try {
                    jsonObject = new JSONObject();
                    JSONArray jsonArray = new JSONArray(response);
                    jsonObject.put("data", jsonArray);
                    SpeciData speciData = GsonUtil.parseObject(jsonObject.toString(), SpeciData.class);
                    String iosParams = GsonUtil.toJSON(speciData.getData());
                    realCommit(editContentData, firstPath, iosParams);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onErrorMessage(String code, String msg) {
                MessageUtil.showToast(msg);
            }

            @Override
            public void onFailure(Exception е) {
                MessageUtil.showToast("响应连接超时，请稍后再试");
            }
        });
    }

    /**
     * Final step: posts the whole listing back with every field copied from the fetched content,
     * plus the new cover. On success only the local row changes, so the list is not reloaded.
     */
    private void realCommit(final EditContentData editContentData, final String firstPath, String iosParams) throws JSONException {
        String userProductId = PreferencesManager.getInstance().getShoutu_userProductId();
        Map<String, Object> map = new HashMap<>();
        map.put("userProducts", getSupplyUserProductString(editContentData));
        map.put("iosParams", iosParams);
        map.put("picture", editContentData.getPicture());
        map.put("move", "");
        map.put("userProductId", userProductId);
        map.put("videoIdPicture", editContentData.getVideoIdPicture());
        map.put("adrDetailList", "");
        map.put("addressList", editContentData.getAddressList());
        map.put("shootingTime", editContentData.getShootingTime());
        map.put("priceFrom", editContentData.getPriceFrom());
        map.put("isClearing", editContentData.getIsClearing());
        // A non-empty path marks the listing as having a cover ("1"); an empty or null path sends
        // "0".
        if (!TextUtils.isEmpty(firstPath)) {
            map.put("isFirstPicture", "1");
        } else {
            map.put("isFirstPicture", "0");
        }
        map.put("firstPicture", firstPath);
        // Load quantities are sent only when there is at least one. Each entry's car model is
        // renamed to vehicleModel, and the array is sent as loadQuantityList.
        List<LoadQuantity> loadQuantityList = editContentData.getLoadQuantityList();
        if (loadQuantityList != null && loadQuantityList.size() > 0) {
            JSONArray jsonArray = new JSONArray();
            JSONObject jsonObject = null;
            for (LoadQuantity loadQuantity : loadQuantityList) {
                jsonObject = new JSONObject();
                jsonObject.put("vehicleModel", loadQuantity.getCarModel());
                jsonObject.put("totalInfo", loadQuantity.getTotalInfo());
                jsonObject.put("vehicleStdArr", loadQuantity.getVehicleStdArr());
                jsonArray.put(jsonObject);
                map.put("loadQuantityList", jsonArray);
            }
        }
        OkHttpManager.getInstance().postAsyn(SuffixUtil.editProducts, map, new ResultBack() {
            @Override
            public void onResponse(String response, String code) {
                // Finds the row again by the stored position and updates its cover fields the same
                // way as the request, so the list shows the new picture without another search.
                int position = PreferencesManager.getInstance().getShoutu_position();
                ProductsData productsData = infogy.get(position);
                if (!TextUtils.isEmpty(firstPath)) {
                    productsData.setIsFirstPicture("1");
                } else {
                    productsData.setIsFirstPicture("0");
                }
                productsData.setFirstPicture(firstPath);
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onErrorMessage(String code, String msg) {
                MessageUtil.showToast(msg);
            }

            @Override
            public void onFailure(Exception е) {
                MessageUtil.showToast("响应连接超时，请稍后再试");
            }
        });
    }

    /**
     * Copies the core listing fields into a SupplyUserProductsData and returns it as JSON for the
     * userProducts parameter. The full area name goes into sourceAddress; every other field keeps
     * its name.
     */
    private String getSupplyUserProductString(final EditContentData editContentData) {
        SupplyUserProductsData supplyUserProductsData = new SupplyUserProductsData();
        supplyUserProductsData.setSourceAddress(editContentData.getFullAreaName());
        supplyUserProductsData.setProductId(editContentData.getProductId());
        supplyUserProductsData.setCategoryId(editContentData.getCategoryId());
        supplyUserProductsData.setScientificName(editContentData.getScientificName());
        supplyUserProductsData
                .setUnitName(editContentData.getUnitName());
        supplyUserProductsData.setProductName(editContentData.getProductName());
        supplyUserProductsData.setPrice(editContentData.getPrice());
        supplyUserProductsData.setIsOnlineReceiveOrder(editContentData.getIsOnlineReceiveOrder());
        supplyUserProductsData.setLogisticsService(editContentData.getLogisticsService());
        supplyUserProductsData.setStartBatch(editContentData.getStartBatch());
        supplyUserProductsData.setIsSeeGoods(editContentData.getIsSeeGoods());
        supplyUserProductsData.setNote(editContentData.getNote());
        supplyUserProductsData
                .setLongitude(editContentData.getLongitude());
        supplyUserProductsData.setLatitude(editContentData.getLatitude());
        supplyUserProductsData
                .setNum(editContentData.getNum());
        return GsonUtil.toJSON(supplyUserProductsData);
    }


    /**
     * Fetches one listing by id and replaces the first row with the same userProductId. If no row
     * matches, the list stays as it was, though the adapter is still notified. Errors and failures
     * are ignored.
     */
    private void getProductInfo(final String userProductId, final String thirdInfo) {
        Map<String, Object> map = new HashMap<>();
        map.put("userProductId", userProductId);
        OkHttpManager.getInstance().postAsyn(SuffixUtil.corebizProductEdit, map, new ResultBack() {
            @Override
            public void onResponse(String response, String code) {
                ProductsData productsData = GsonUtil.parseObject(response, ProductsData.class);
                if (productsData != null) {
                    for (int i = 0, len = infogy.size(); i < len; i++) {
                        ProductsData productsData1 = infogy.get(i);
                        if (productsData1.getUserProductId().equals(userProductId)) {
                            infogy.set(i, productsData);
                            // A non-empty thirdInfo overrides the fetched attribute score.
                            if (!TextUtils.isEmpty(thirdInfo)) {
                                infogy.get(i).setAttributeScore(thirdInfo);
                            }
                            break;
                        }
                    }
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onErrorMessage(String code, String msg) {
            }

            @Override
            public void onFailure(Exception е) {
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Unregisters so events posted after the screen is gone do not reach this activity.
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    private void initData() {

    }
}
