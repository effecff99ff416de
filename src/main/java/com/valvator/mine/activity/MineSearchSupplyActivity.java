/*
 * Runs a paged product search screen that sends the typed query to one of two server endpoints,
 * picked by the integer state passed in through show(). Non-negative states go through search()
 * into infogy and MineSupplyUserAdapter, and negative states go through getInfo() into dataList
 * and MineSupplyPromotionAdapter. Both paths share pageIndex: refresh resets it to 1 and load-more
 * raises it, and both paths settle the refresh layout whatever the outcome. EventBus events,
 * registered in onCreate and unregistered in onDestroy, trigger re-searches, replace single rows
 * and start a first-picture flow. That flow reads a product id and row position that selectShoutu
 * stores in PreferencesManager, then chains editContent, editParams and editProducts requests.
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
import com.valvator.commonlibrary.data.HotPromotionData;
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
import com.valvator.mine.adapter.MineSupplyPromotionAdapter;
import com.valvator.mine.adapter.MineSupplyUserAdapter;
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

/**
 * search() fills infogy and adapter, and getInfo() fills dataList and promotionadapter; the sign
 * of state decides which of the two user actions and refreshes call.
 */
public class MineSearchSupplyActivity extends BaseActivity {
    /**
     * Page sent with each request. A value of 1 means a fresh result set that replaces the list,
     * and higher values append. onLoadMore raises it before the request, and finishEmptyQuery
     * lowers it back when nothing was sent.
     */
    private int pageIndex = 1;
    private MineActivitySearchSupplyBinding binding;
    /**
     * Last parsed response of search(); it is kept because delete() edits its valid and overdue
     * counts in place.
     */
    private MyProductsData info;
    private RefreshLayout refreshLayout;
    private MineSupplyUserAdapter adapter;
    private MineSupplyPromotionAdapter promotionadapter;
    private HotPromotionData hotData;
    /**
     * Rows shown by adapter. After a page-1 response it becomes the response's own list object,
     * which the adapter was built with, so later addAll calls on it are exactly what the adapter
     * displays.
     */
    private List<ProductsData> infogy = new ArrayList<>();
    /**
     * Rows shown by promotionadapter; the first response with products supplies the object, and
     * later pages clear or extend that same object.
     */
    private List<ProductsData> dataList = new ArrayList<>();
    /**
     * Mode read from the intent, default 0. A negative value selects getInfo(). Zero or more
     * selects search(), where 1 is sent as 2 and also enables the RUSH_SUPPLY_PUBLISHOUT reload;
     * delete() treats 0 as the valid count and any other value as the overdue count.
     */
    private int state = 0;

    /**
     * Starts this screen through MmtUtil, with state stored in the extras under the same key that
     * initData reads back.
     */
    public static void show(Context context, int state) {
        Bundle bundle = new Bundle();
        bundle.putInt("state", state);
        MmtUtil.startActivity(context, MineSearchSupplyActivity.class, bundle);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.mine_activity_search_supply);
        initData();
        initView();
        addListeners();
        // Registration comes after the views and listeners exist, because every event branch
        // touches binding, refreshLayout or an adapter; onDestroy pairs it with unregister.
        EventBus.getDefault().register(this);
    }

    private void initData() {
        state = getIntent().getIntExtra("state", 0);
    }

    private void initView() {
        refreshLayout = binding.refreshLayout;
        binding.lvHome.setCacheColorHint(0);
        binding.lvHome.setDivider(null);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Pull-to-refresh first clears the active list and notifies its adapter, so stale
                // rows vanish while the page-1 request is in flight; the response then rebuilds
                // the list.
                pageIndex = 1;
                if (state >= 0) {
                    infogy.clear();
                    if (adapter != null) adapter.notifyDataSetChanged();
                    search();
                } else {
                    dataList.clear();
                    if (promotionadapter != null) promotionadapter.notifyDataSetChanged();
                    getInfo();
                }
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page is advanced before the request is built; if the query field is empty,
                // finishEmptyQuery steps it back so the number is not skipped.
                pageIndex++;
                if (state >= 0) {
                    search();
                } else {
                    getInfo();
                }
            }
        });
        // Gives the search field focus and a plain text keyboard whose action key is Search, which
        // the editor-action listener handles.
        binding.ccetSearch.setFocusable(true);
        binding.ccetSearch.setFocusableInTouchMode(true);
        binding.ccetSearch.findFocus();
        binding.ccetSearch.requestFocus();
        binding.ccetSearch.setInputType(InputType.TYPE_CLASS_TEXT);
        binding.ccetSearch.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        CommonUtil.showInput(this, binding.ccetSearch);
    }

    private void addListeners() {
        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.ccetSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The label of tvCancel doubles as the mode flag. Empty or whitespace-only text
                // shows the cancel label and anything else shows the search label; the click
                // handler compares against the cancel label to choose.
                if (TextUtils.isEmpty(binding.ccetSearch.getText().toString().trim())) {
                    binding.tvCancel.setText("取消");
                } else {
                    binding.tvCancel.setText("搜索");
                }
            }
        });
        binding.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The cancel label closes the screen, and the search label starts a fresh query
                // from page 1 on the endpoint picked by state.
                if (binding.tvCancel.getText().toString().equals("取消")) {
                    finish();
                } else {
                    pageIndex = 1;
                    if (state >= 0) {
                        search();
                    } else {
                        getInfo();
                    }

                }
            }
        });
        binding.ccetSearch.setOnEditorActionListener((view, actionId, event) -> {
            // Only the IME search action is consumed by returning true, and the keyboard is hidden
            // once the request is sent; other actions return false, so default handling continues.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                pageIndex = 1;
                if (state >= 0) {
                    search();
                } else {
                    getInfo();
                }
                KeyBoardUtil.hideSoftInputFromWindow(this);
                return true;
            }
            return false;
        });
        // Touching the hint area or the list hides the keyboard on ACTION_DOWN. Returning false
        // leaves the touch to the view, so scrolling and item clicks still work.
        binding.llSearchHint.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    KeyBoardUtil.hideSoftInputFromWindow(MineSearchSupplyActivity.this);
                }
                return false;
            }
        });
        binding.lvHome.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    KeyBoardUtil.hideSoftInputFromWindow(MineSearchSupplyActivity.this);
                }
                return false;
            }
        });
    }

    private void search() {
        String productName = binding.ccetSearch.getText().toString();
        // An empty field sends nothing, shows a prompt toast and still ends any running refresh or
        // load-more animation. Unlike the label check, this test does not trim, so text of only
        // spaces is sent as the query.
        if (TextUtils.isEmpty(productName)) {
            MessageUtil.showToast("请输入搜索内容");
            finishEmptyQuery();
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("pageIndex", pageIndex);
        // State 1 goes to the server as 2, and every other value, such as 0, goes unchanged.
        map.put("state", state == 1 ? 2 : state);
        map.put("productName", productName);
        OkHttpManager.getInstance().postAsyn(SuffixUtil.corebizProduct, map, new ResultBack() {
            @Override
            public void onFailure(Exception exception) {
                // A network failure only ends the animations, the refresh one after a 1000 ms
                // delay; the list stays as it was and pageIndex keeps its value.
                if (refreshLayout.isRefreshing()) {
                    refreshLayout.finishRefresh(1000);
                }
                if (refreshLayout.isLoading()) {
                    refreshLayout.finishLoadMore();
                }
            }

            @Override
            public void onErrorMessage(String errorMessageCode, String errorMessage) {
                // Server-reported errors also show their message as a toast before the animations
                // end.
                MessageUtil.showToast(errorMessage);
                if (refreshLayout.isRefreshing()) {
                    refreshLayout.finishRefresh(1000);
                }
                if (refreshLayout.isLoading()) {
                    refreshLayout.finishLoadMore();
                }
            }

            @Override
            public void onResponse(String json, String message) {
                info = GsonUtil.parseObject(json, MyProductsData.class);
                // Any response makes the list visible and hides the no-result hint; the hint comes
                // back further down only for an empty or missing first page.
                binding.refreshLayout.setVisibility(View.VISIBLE);
                binding.llSearchHint.setVisibility(View.GONE);
                // A page-1 response drops the old adapter, so a new one is built around this
                // response's list; later pages reuse the adapter and append.
                if (pageIndex == 1) {
                    infogy.clear();
                    adapter = null;
                }
                if (info != null && info.getProducts() != null) {
                    // The adapter is null here after a page-1 response, or when no earlier
                    // response carried products, so the first page that has products becomes the
                    // list object.
                    if (adapter == null) {
                        infogy = info.getProducts();
                        adapter = new MineSupplyUserAdapter(MineSearchSupplyActivity.this, infogy);
                        adapter.setOnDeleteListener(new MineSupplyUserAdapter.OnDeleteListener() {

                            @Override
                            public void delete() {
                                // Called through the adapter's delete callback. It redraws the
                                // list and lowers the matching count in info by one: with state 0,
                                // a validCount of "5" becomes "4", and an empty count is set to
                                // "0".
                                adapter.notifyDataSetChanged();
                                int decade = 0;
                                if (state == 0) {
                                    decade = !TextUtils.isEmpty(info.getValidCount()) ? Integer.parseInt(info.getValidCount()) - 1 : 0;
                                    info.setValidCount("" + decade);
                                } else {
                                    decade = !TextUtils.isEmpty(info.getOverdueCount()) ? Integer.parseInt(info.getOverdueCount()) - 1 : 0;
                                    info.setOverdueCount("" + decade);
                                }
                            }

                            @Override
                            public void resh() {
                                // A refresh request from a row re-runs the product search from
                                // page 1.
                                pageIndex = 1;
                                search();
                            }

                            @Override
                            public void selectShoutu(String userProductId, ProductsData productsData, int position) {
                                // Only a logged-in user can pick a first picture. The row's id and
                                // position are stored in PreferencesManager because the
                                // FIRST_PICTURE handler and the edit chain read them back to find
                                // the row. The flag passed on is "0" when the product id is "0"
                                // and "1" otherwise.
                                if (MmtUtil.isLogin()) {
                                    PreferencesManager.getInstance().setShoutu_userProductId(productsData.getUserProductId());
                                    PreferencesManager.getInstance().setShoutu_position(position);
                                    String s = productsData.getProductId().equals("0") ? "0" : "1";
                                    CommonLinkDetailActivity.showSelectShouTu(MineSearchSupplyActivity.this, userProductId,  productsData.getScientificName(), productsData.getUserProductId(),s, "供应列表");
                                }
                            }
                        });
                        // Setting a new adapter replaces whatever the list showed before,
                        // including a promotion adapter set by getInfo().
                        binding.lvHome.setAdapter(adapter);
                    } else {
                        infogy.addAll(info.getProducts());
                        adapter.notifyDataSetChanged();
                    }
                    // A first page with an empty product list shows the hint with the typed query.
                    if (pageIndex == 1 && info.getProducts().size() == 0) {
                        binding.tvSearch.setText(productName);
                        binding.llSearchHint.setVisibility(View.VISIBLE);
                    }
                } else {
                    if (pageIndex == 1) {//搜索没数据
                        binding.tvSearch.setText(productName);
                        binding.llSearchHint.setVisibility(View.VISIBLE);
                    }
                }

                // Both animations are ended after every response, whichever of them started the
                // request.
                if (refreshLayout.isRefreshing()) {
                    refreshLayout.finishRefresh(1000);
                }
                if (refreshLayout.isLoading()) {
                    refreshLayout.finishLoadMore();
                }
            }
        });
    }

    private void getInfo() {
        String productName = binding.ccetSearch.getText().toString();
        // Same empty-query rule as search(), so a load-more with an empty field also steps
        // pageIndex back.
        if (TextUtils.isEmpty(productName)) {
            MessageUtil.showToast("请输入搜索内容");
            finishEmptyQuery();
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("pageIndex", pageIndex);
        // This endpoint always gets type 1 in place of state.
        map.put("type", 1);
        map.put("productName", productName);
        OkHttpManager.getInstance().postAsyn(SuffixUtil.chooseHotProducts, map, new ResultBack() {
            @Override
            public void onFailure(Exception exception) {
                if (refreshLayout.isRefreshing()) {
                    refreshLayout.finishRefresh(1000);
                }
                if (refreshLayout.isLoading()) {
                    refreshLayout.finishLoadMore();
                }
            }

            @Override
            public void onErrorMessage(String errorMessageCode, String errorMessage) {
                MessageUtil.showToast(errorMessage);
                if (refreshLayout.isRefreshing()) {
                    refreshLayout.finishRefresh(1000);
                }
                if (refreshLayout.isLoading()) {
                    refreshLayout.finishLoadMore();
                }
            }

            @Override
            public void onResponse(String json, String message) {
                hotData = GsonUtil.parseObject(json, HotPromotionData.class);
                binding.llSearchHint.setVisibility(View.GONE);
                binding.refreshLayout.setVisibility(View.VISIBLE);
                // Unlike search(), the promotion adapter is kept on page 1. dataList is cleared
                // and refilled by addAll below, and because it is the same object the adapter
                // holds, the adapter shows the new page.
                if (pageIndex == 1) {
                    dataList.clear();
                }
                if (hotData != null && hotData.getProducts() != null) {

                    // The first response that has products supplies the list object the adapter is
                    // built on.
                    if (promotionadapter == null) {
                        dataList = hotData.getProducts();
                        promotionadapter = new MineSupplyPromotionAdapter(MineSearchSupplyActivity.this, dataList);
                        binding.lvHome.setAdapter(promotionadapter);
                    } else {
                        dataList.addAll(hotData.getProducts());
                        promotionadapter.notifyDataSetChanged();
                    }
                    if (pageIndex == 1 && hotData.getProducts().size() == 0) {
                        binding.tvSearch.setText(productName);
                        binding.llSearchHint.setVisibility(View.VISIBLE);
                    }
                } else {
                    if (pageIndex == 1) {//搜索没数据
                        binding.tvSearch.setText(productName);
                        binding.llSearchHint.setVisibility(View.VISIBLE);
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

    /**
     * Undoes a request that was never sent. A refresh just stops, and a load-more also steps
     * pageIndex back: page 3 raised to 4 by onLoadMore returns to 3, so the next load-more asks
     * for 4 again.
     */
    private void finishEmptyQuery() {
        if (refreshLayout.isRefreshing()) {
            refreshLayout.finishRefresh();
        }
        if (refreshLayout.isLoading()) {
            pageIndex--;
            refreshLayout.finishLoadMore();
        }
    }

    /**
     * Sends the chosen first picture for a product whose type is non-zero. Failures and server
     * errors are ignored without a toast.
     */
    private void batchFirstPicture(String type, String firstPicture, String productId) {
        Map<String, Object> map = new HashMap<>();
        map.put("type", type);
        //首图url
        map.put("firstPicture", firstPicture);
        //产品id
        map.put("productId", productId);
        OkHttpManager.getInstance().postAsyn(SuffixUtil.batchFirstPicture, map, new ResultBack() {
            @Override
            public void onFailure(Exception exception) {

            }

            @Override
            public void onErrorMessage(String errorMessageCode, String errorMessage) {

            }

            @Override
            public void onResponse(String json, String message) {
                // These three events come back to this activity's onMessageEvent. They re-run
                // search(), re-run search() again when state is 1, and re-run getInfo() when state
                // is negative, each from page 1.
                EventBus.getDefault().post(new BaseEvent(BaseEvent.Type.RUSH_SUPPLY_PUBLISHING));
                EventBus.getDefault().post(new BaseEvent(BaseEvent.Type.RUSH_SUPPLY_PUBLISHOUT));
                EventBus.getDefault().post(new BaseEvent(BaseEvent.Type.RUSH_SUPPLY_PROMOTION));
            }
        });
    }

    /**
     * Runs on the main thread because every branch touches views or adapters.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(BaseEvent event) {
        if (event.getEventType() == BaseEvent.Type.RUSH_SUPPLY_PUBLISHING) {
            pageIndex = 1;
            search();
        } else if (event.getEventType() == BaseEvent.Type.RUSH_SUPPLY_PUBLISHUPDATA) {
            //刷新更新产品
            String userProductId = event.getBusinessId();
            String attributeScore = event.getThirdInfo();
            if (!TextUtils.isEmpty(userProductId)) {
                getProductInfo(userProductId, attributeScore);
            }
        } else if (event.getEventType() == BaseEvent.Type.RUSH_SUPPLY_PUBLISHOUT) {
            if (state == 1) {
                pageIndex = 1;
                search();
            }
        } else if (event.getEventType() == BaseEvent.Type.RUSH_SUPPLY_PROMOTION) {
            if (state < 0) {
                pageIndex = 1;
                getInfo();
            }

        } else if (event.getEventType() == BaseEvent.Type.FIRST_PICTURE) {

            String picUrl = event.getPicUrl();
            String type = event.getType();
            // The row is taken at the stored position in whichever list state selects, then
            // compared with the stored id, so only the row chosen in selectShoutu is changed. A
            // non-empty type other than "0" goes to batchFirstPicture; otherwise the edit chain
            // resubmits the whole product with the new picture.
            ProductsData productsData = (state >= 0 ? infogy : dataList).get(PreferencesManager.getInstance().getShoutu_position());
            String userProductId = PreferencesManager.getInstance().getShoutu_userProductId();

            if(productsData.getUserProductId().equals(userProductId)){
                if (!TextUtils.isEmpty(type)&&!type.equals("0")) {
                    batchFirstPicture(type, picUrl, productsData.getProductId());
                }else {
                    getEditContent(picUrl);
                }
            }
        }
    }

    /**
     * First step of the edit chain. It fetches the product's current edit content for the stored
     * id and hands it, with the picture, to getEditParams. Network failures end the chain
     * silently.
     */
    private void getEditContent(String picUrl) {
        String userProductId = PreferencesManager.getInstance().getShoutu_userProductId();
        Map<String, Object> map = new HashMap<>();
        map.put("userProductId", userProductId);
        OkHttpManager.getInstance().postAsyn(SuffixUtil.editContent, map, new ResultBack() {
            @Override
            public void onFailure(Exception exception) {

            }

            @Override
            public void onErrorMessage(String errorMessageCode, String errorMessage) {
                MessageUtil.showToast(errorMessage);
            }

            @Override
            public void onResponse(String json, String message) {
                EditContentData editContentData = GsonUtil.parseObject(json, EditContentData.class);
                getEditParams(editContentData, picUrl);
            }
        });
    }

    /**
     * Second step. It fetches the product's parameters for the same stored id and, on success,
     * calls realCommit with the content, the picture and the parameter JSON.
     */
    private void getEditParams(EditContentData editContentData, String picUrl) {
        getSupplyUserProductString(editContentData);
        String userProductId = PreferencesManager.getInstance().getShoutu_userProductId();
        Map<String, Object> map = new HashMap<>();
        map.put("userProductId", userProductId);
        OkHttpManager.getInstance().postAsyn(SuffixUtil.editParams, map, new ResultBack() {
            @Override
            public void onFailure(Exception exception) {
                MessageUtil.showToast("响应连接超时，请稍后再试");
            }

            @Override
            public void onErrorMessage(String errorMessageCode, String errorMessage) {
                MessageUtil.showToast(errorMessage);
            }

            @Override
            public void onResponse(String json, String message) {
                // The response body is a bare JSON array, so it is wrapped as an object under
                // "data" to parse it as SpeciData, and its data list is serialized back to JSON
                // for iosParams. Any parse error is only printed, which ends the chain without a
                // toast.
                try {
                    JSONObject jsonObject = new JSONObject();
                    JSONArray jsonArray = new JSONArray(json);
                    jsonObject.put("data", jsonArray);
                    SpeciData speciData = GsonUtil.parseObject(jsonObject.toString(), SpeciData.class);
                    String iosParams = GsonUtil.toJSON(speciData.getData());

                    realCommit(editContentData, picUrl, iosParams);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Last step. It resubmits the product to editProducts, taking the other fields from the
     * fetched content and sending move and adrDetailList as empty strings.
     */
    private void realCommit(EditContentData editContentData, String picUrl, String iosParams) throws JSONException {
        String userProductId = PreferencesManager.getInstance().getShoutu_userProductId();
        Map<String, Object> map = new HashMap<>();

        map.put("userProducts", getSupplyUserProductString(editContentData));
        map.put("iosParams", iosParams);
        map.put("picture", editContentData.getPicture());
        map.put("move", "");
        map.put("userProductId", userProductId);
        //视频信息
        map.put("videoIdPicture", editContentData.getVideoIdPicture());
        //详细地址类（多个）
        map.put("adrDetailList", "");
        //地址类（多个）
        map.put("addressList", editContentData.getAddressList());
        //拍摄时间
        map.put("shootingTime", editContentData.getShootingTime());
        map.put("priceFrom", editContentData.getPriceFrom());
        map.put("isClearing", editContentData.getIsClearing());
        //是否设置首图
        if (!TextUtils.isEmpty(picUrl)) {
            // A null or empty picUrl takes the else branch, which marks the product as having no
            // first picture.
            map.put("isFirstPicture", "1");
        } else {
            map.put("isFirstPicture", "0");
        }
        //首图片url
        map.put("firstPicture", picUrl);
        //装卸数量(多个)
        List<LoadQuantity> loadQuantities = editContentData.getLoadQuantityList();
        // loadQuantityList is added only for a non-empty list. Each entry maps carModel to
        // vehicleModel and copies totalInfo and vehicleStdArr; putting the array on each pass
        // stores the same growing array under the same key.
        if (loadQuantities != null && loadQuantities.size() > 0) {
            JSONArray jsonArrayLoad = new JSONArray();
            for (LoadQuantity loadQuantity : loadQuantities) {
                //车型
                JSONObject objectLoad = new JSONObject();
                objectLoad.put("vehicleModel", loadQuantity.getCarModel());
                //装卸方式
                objectLoad.put("totalInfo", loadQuantity.getTotalInfo());
                //标准车型
                objectLoad.put("vehicleStdArr", loadQuantity.getVehicleStdArr());
                jsonArrayLoad.put(objectLoad);
                map.put("loadQuantityList", jsonArrayLoad);
            }
        }

        OkHttpManager.getInstance().postAsyn(SuffixUtil.editProducts, map, new ResultBack() {
            @Override
            public void onFailure(Exception exception) {
                MessageUtil.showToast("响应连接超时，请稍后再试");
            }

            @Override
            public void onErrorMessage(String errorMessageCode, String errorMessage) {
                MessageUtil.showToast(errorMessage);
            }

            @Override
            public void onResponse(String json, String message) {
                // On success, the row at the stored position in infogy gets the new flag and
                // picture and is redrawn. This reads infogy and adapter whatever state is.
                int position = PreferencesManager.getInstance().getShoutu_position();
                ProductsData productsData = infogy.get(position);
                //是否设置首图
                if (!TextUtils.isEmpty(picUrl)) {
                    productsData.setIsFirstPicture("1");
                } else {
                    productsData.setIsFirstPicture("0");
                }
                productsData.setFirstPicture(picUrl);
                adapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Copies the listing fields of the fetched content into a SupplyUserProductsData and
     * serializes it with Gson, giving the userProducts string for the edit request.
     */
    private String getSupplyUserProductString(EditContentData editContentData) {
        SupplyUserProductsData supplyUserProductsData = new SupplyUserProductsData();
        supplyUserProductsData.setSourceAddress(editContentData.getFullAreaName());
        supplyUserProductsData.setProductId(editContentData.getProductId());
        supplyUserProductsData.setCategoryId(editContentData.getCategoryId());
        supplyUserProductsData.setScientificName(editContentData.getScientificName());
        supplyUserProductsData.setUnitName(editContentData.getUnitName());
        supplyUserProductsData.setProductName(editContentData.getProductName());
        supplyUserProductsData.setPrice(editContentData.getPrice());
        //是否在线接单
        supplyUserProductsData.setIsOnlineReceiveOrder(editContentData.getIsOnlineReceiveOrder());
        //物流服务
        supplyUserProductsData.setLogisticsService(editContentData.getLogisticsService());
        //起订批次
        supplyUserProductsData.setStartBatch(editContentData.getStartBatch());
        //是否提供验货
        supplyUserProductsData.setIsSeeGoods(editContentData.getIsSeeGoods());
        //供货备注
        supplyUserProductsData.setNote(editContentData.getNote());
        //经度
        supplyUserProductsData.setLongitude(editContentData.getLongitude());
        //纬度
        supplyUserProductsData.setLatitude(editContentData.getLatitude());
        supplyUserProductsData.setNum(editContentData.getNum());


        return GsonUtil.toJSON(supplyUserProductsData);
    }

    /**
     * Fetches the current data of one product and swaps it into infogy at the first row with that
     * id, keeping the event's attribute score when one is given. With no matching row, only the
     * redraw happens, and failures are ignored.
     */
    private void getProductInfo(String userProductId, String attributeScore) {
        Map<String, Object> map = new HashMap<>();
        map.put("userProductId", userProductId);
        OkHttpManager.getInstance().postAsyn(SuffixUtil.corebizProductEdit, map, new ResultBack() {
            @Override
            public void onFailure(Exception exception) {

            }

            @Override
            public void onErrorMessage(String errorMessageCode, String errorMessage) {

            }

            @Override
            public void onResponse(String json, String message) {
                // A null parse leaves the list untouched and skips the redraw.
                ProductsData data = GsonUtil.parseObject(json, ProductsData.class);
                if (data != null) {
                    for (int i = 0, len = infogy.size(); i < len; i++) {
                        ProductsData productsData = infogy.get(i);
                        if (productsData.getUserProductId().equals(userProductId)) {
                            infogy.set(i, data);

                            //保存评分
                            if (!TextUtils.isEmpty(attributeScore)) {
                                infogy.get(i).setAttributeScore(attributeScore);
                            }

                            break;
                        }
                    }
                    adapter.notifyDataSetChanged();
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Unregistering stops events from reaching this activity after it is destroyed and its
        // views are gone.
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
