/*
 * Shows the signed-in user's supply products as a paged list with a category tag header, and lets
 * the user set a product's first picture. Pull-to-refresh, load-more, tag taps, adapter callbacks
 * and EventBus events all set pageIndex and then call getInfo, whose response either replaces the
 * list (page 1) or appends to it. The first-picture flow starts in selectShoutu, which saves the
 * row's userProductId and position in PreferencesManager and opens a picker. The FIRST_PICTURE
 * event that comes back either goes to batchFirstPicture or runs the chain getEditContent,
 * getEditParams, realCommit, getProductItemScore. pageIndex, productId, isClearing, infogy and
 * validCount are shared by all of these callbacks, and EventBus registration in initView is paired
 * with unregistration in onDestroy.
 */
package com.valvator.mine.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valvator.commonlibrary.activity.CommonLinkDetailActivity;
import com.valvator.commonlibrary.data.EditContentData;
import com.valvator.commonlibrary.data.LoadQuantity;
import com.valvator.commonlibrary.data.MyProductsData;
import com.valvator.commonlibrary.data.ProductCategoryData;
import com.valvator.commonlibrary.data.ProductsData;
import com.valvator.commonlibrary.data.SpeciData;
import com.valvator.commonlibrary.data.SupplyUserProductsData;
import com.valvator.commonlibrary.event.BaseEvent;
import com.valvator.commonlibrary.fragment.NoPrestrainFragment;
import com.valvator.commonlibrary.model.OnSupplyReleaseTagClickListener;
import com.valvator.commonlibrary.net.OkHttpManager;
import com.valvator.commonlibrary.net.ResultBack;
import com.valvator.commonlibrary.storage.PreferencesManager;
import com.valvator.commonlibrary.utils.GsonUtil;
import com.valvator.commonlibrary.utils.MessageUtil;
import com.valvator.commonlibrary.utils.MmtUtil;
import com.valvator.commonlibrary.utils.SuffixUtil;
import com.valvator.commonlibrary.view.CommonEmptyView;
import com.valvator.mine.R;
import com.valvator.mine.adapter.MineSupplyPubingRecyclerAdapter;
import com.valvator.mine.databinding.MineFragmentSupplyPubingBinding;
import com.valvator.mine.view.MineSupplyReleaseHeadView;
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
 * All network callbacks touch binding, adapter and the list fields, so they assume onCreateView
 * has already run initView.
 */
public class MineSupplyPubingFragment extends NoPrestrainFragment {

    /**
     * Inflated in onCreateView before initView, which reads binding.refreshLayout and the other
     * views from it.
     */
    private MineFragmentSupplyPubingBinding binding;
    private MineSupplyPubingRecyclerAdapter adapter;
    /**
     * One-based page of the next or current list request: reset to 1 for any full reload,
     * incremented by load-more, and stepped back by one when a later page fails.
     */
    private int pageIndex = 1;
    private MineSupplyReleaseHeadView mineSupplyReleaseHeadView;//头部
    private RefreshLayout refreshLayout;
    /**
     * Replaced with a new list on every successful category response, then handed to the header
     * view.
     */
    private List<ProductCategoryData> productCategoryDataList = new ArrayList<>();
    /**
     * Is 1 only after a header tag named "清货" is tapped. While it is 1, getInfo sends productId -2
     * plus isClearing instead of the productId field.
     */
    private int isClearing;

    /**
     * Holds the most recently accepted page response and is overwritten by each one.
     */
    private MyProductsData info;//所有的数据
    /**
     * "-1" is the default and the id of the synthetic "全部" tag. Only responses fetched under "-1"
     * update validCount and the header total.
     */
    private String productId = "-1";

    /**
     * Accumulates products across all loaded pages and is cleared on page 1. The saved shoutu
     * position indexes into it.
     */
    private List<ProductsData> infogy = new ArrayList<>();
    /**
     * Optional. It receives only page-1 responses.
     */
    private OnResultListeners onResultListeners;
    /**
     * Count taken from an unfiltered ("-1") response. Above 5, the category tags are fetched.
     */
    private int validCount;


    /**
     * Receives the parsed page-1 response. This can be whatever GsonUtil returned, which
     * onResponse itself null-checks afterwards.
     */
    public interface OnResultListeners {
        void onResult(MyProductsData info);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.mine_fragment_supply_pubing, container, false);

        initView();
        // First load uses pageIndex 1 and productId "-1", so the first response also sets
        // validCount.
        getInfo();
        return binding.getRoot();
    }

    private void initView() {
        // Created before the adapter so it can be installed as the adapter's header further down.
        mineSupplyReleaseHeadView = new MineSupplyReleaseHeadView(getActivity());
        refreshLayout = binding.refreshLayout;
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A refresh restarts at page 1. onResponse then clears infogy and the adapter
                // before adding the new rows.
                MineSupplyPubingFragment.this.pageIndex = 1;
                getInfo();

            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                //更新数据
                MineSupplyPubingFragment.this.pageIndex = MineSupplyPubingFragment.this.pageIndex + 1;
                // If this page fails, onFailure or onErrorMessage steps pageIndex back, so the
                // next load-more asks for the same page again.
                getInfo();

            }
        });
        // The retry tap calls getInfo with pageIndex unchanged, so it repeats whichever page last
        // failed.
        binding.ellNoData.setNoDataView(R.mipmap.icon_nodata_supply, "", "");
        binding.ellNoData.setTipsClickListener(new CommonEmptyView.TipsOnClickListener() {
            @Override
            public void OnClick() {
                getInfo();
            }
        });
        // Needed for onMessageEvent. It is undone in onDestroy.
        EventBus.getDefault().register(this);
        mineSupplyReleaseHeadView.setOnSupplyReleaseTagClickListener(new OnSupplyReleaseTagClickListener() {
            @Override
            public void onClickItem(ProductCategoryData productCategoryData) {
                // Ignores taps that deliver no category.
                if (productCategoryData==null){
                    return;
                }
                // Any tag other than "清货", including "全部", turns clearance mode off again.
                if (productCategoryData.getProductName().equals("清货")){
                    isClearing = 1;
                }else{
                    isClearing = 0;
                }
                productId = productCategoryData.getProductId();
                // Resetting to page 1 makes the filtered result replace the current list instead
                // of being appended to it.
                pageIndex = 1;
                getInfo();
            }
        });

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
        // Lets detached rows return to the shared view pool.
        layoutManager.setRecycleChildrenOnDetach(true);
        binding.rvInfo.setLayoutManager(layoutManager);
        adapter = new MineSupplyPubingRecyclerAdapter(getContext());

        binding.rvInfo.setAdapter(adapter);
        adapter.setHeaderView(mineSupplyReleaseHeadView);

        adapter.setOnSelectListener(new MineSupplyPubingRecyclerAdapter.OnSelectListener() {

            @Override
            public void resh() {
                // Adapter-requested full reload from page 1.
                MineSupplyPubingFragment.this.pageIndex = 1;
                getInfo();
            }

            @Override
            public void reshData() {
                // Reloads only the category tags, using the same threshold of more than 5 that
                // onResponse applies.
                if (MineSupplyPubingFragment.this.validCount>5){
                    getCategoryData();
                }
            }

            @Override
            public void selectShoutu(String trimEdtext, ProductsData allInfo, int position) {
                // Does nothing when the user is not logged in.
                if (MmtUtil.isLogin()){
                    // Saved id and position are read back when the FIRST_PICTURE event arrives and
                    // after the edit commit, to find this row in infogy again.
                    PreferencesManager.getInstance().setShoutu_userProductId(allInfo.getUserProductId());
                    PreferencesManager.getInstance().setShoutu_position(position );
                    // markStr becomes "1" for any productId other than "0". For example, productId
                    // "12" gives "1" and "0" keeps "0".
                    String markStr = "0";
                    String productId = allInfo.getProductId();
                    if (!productId.equals("0")){
                        markStr = "1";
                    }
                    //选择首图
                    CommonLinkDetailActivity.showSelectShouTu(getActivity(), trimEdtext, allInfo.getScientificName(),allInfo.getUserProductId(),markStr,"供应列表");
                }

            }

            // Adapter delete callback does nothing here.
            @Override
            public void delete() {
            }
        });
    }

    /**
     * Builds the list request from isClearing, productId and pageIndex. Every full reload in this
     * class goes through here after setting pageIndex to 1.
     */
    private void getInfo() {
        Map<String, Object> map = new HashMap<>();
        // In clearance mode the numeric -2 is sent and the productId field is ignored. Otherwise
        // the productId string is sent.
        if (this.isClearing==1){
            map.put("isClearing", this.isClearing);
            map.put("productId", -2);
        }else{
            map.put("productId", productId);
        }
        map.put("pageIndex", pageIndex);
        // Captures the page at send time. The callbacks compare it with the current pageIndex to
        // spot responses that a later reload has overtaken.
        final int requestPage = pageIndex;

        OkHttpManager.getInstance().postAsyn(SuffixUtil.corebizProductList, map, new ResultBack() {
            @Override
            public void onFailure(Exception e) {
                //设置无网的情况
                binding.ellNoData.doTipsView(CommonEmptyView.TYPE_ERROR, false, binding.refreshLayout);
                // Rollback only applies if no other reload has moved pageIndex since. For example,
                // page 3 failing while pageIndex is still 3 sets it to 2, but page 1 is never
                // decremented.
                if (requestPage > 1 && requestPage == MineSupplyPubingFragment.this.pageIndex) {
                    MineSupplyPubingFragment.this.pageIndex = requestPage - 1;
                }
                // Both pull animations are stopped on every outcome so the layout does not stay in
                // its loading state. Refresh finishes after a 1000 ms delay.
                if (refreshLayout.isRefreshing()) {
                    refreshLayout.finishRefresh(1000);
                }
                if (refreshLayout.isLoading()) {
                    refreshLayout.finishLoadMore();
                }
            }

            @Override
            public void onErrorMessage(String errorId, String errorMessage) {
                // Unlike onFailure, a server error shows the message and leaves the list and empty
                // view as they were.
                MessageUtil.showToast(errorMessage);
                if (requestPage > 1 && requestPage == MineSupplyPubingFragment.this.pageIndex) {
                    MineSupplyPubingFragment.this.pageIndex = requestPage - 1;
                }
                if (refreshLayout.isRefreshing()) {
                    refreshLayout.finishRefresh(1000);
                }
                if (refreshLayout.isLoading()) {
                    refreshLayout.finishLoadMore();
                }
            }

            @Override
            public void onResponse(String data, String id) {
                // Drops stale pages. For example, load-more sends page 3, then a refresh sets
                // pageIndex to 1. When page 3 arrives, 3 != 1, so only the load-more animation is
                // finished.
                if (requestPage != MineSupplyPubingFragment.this.pageIndex) {
                    if (refreshLayout.isLoading()) {
                        refreshLayout.finishLoadMore();
                    }
                    return;
                }
                info = GsonUtil.parseObject(data, MyProductsData.class);

                //把info返回
                if (pageIndex == 1) {
                    // Only page-1 responses are passed to the listener.
                    if (onResultListeners != null) {
                        onResultListeners.onResult(info);
                    }
                }
                binding.ellNoData.setVisibility(View.GONE);
                binding.refreshLayout.setVisibility(View.VISIBLE);

                if (pageIndex == 1) {
                    // Page 1 replaces everything, so both the backing list and the adapter's own
                    // data are emptied.
                    infogy.clear();
                    adapter.clearDatas();
                }
                if (info != null && info.getProducts() != null) {
                    // The header total is recomputed only for unfiltered responses, and an empty
                    // count reads as 0. Filtered responses keep the previous validCount.
                    if (productId.equals("-1")){
                        if (TextUtils.isEmpty(info.getValidCount())){
                            validCount = 0;
                        }else{
                            validCount = Integer.parseInt(MineSupplyPubingFragment.this.info.getValidCount());
                        }
                        mineSupplyReleaseHeadView.setTotalData(validCount);
                    }
                    // The count of the current response, filtered or not, goes to the header
                    // separately from the total.
                    if (TextUtils.isEmpty(info.getValidCount())) {
                        mineSupplyReleaseHeadView.setData(0);
                    } else {
                        mineSupplyReleaseHeadView.setData(Integer.parseInt(info.getValidCount()));
                    }
                    // The adapter receives the whole infogy list plus the newly arrived rows of
                    // this page.
                    infogy.addAll(info.getProducts());
                    adapter.setInfogy(infogy);
                    adapter.addDatas(info.getProducts());
                    if (infogy.size() == 0) {
                        // An empty unfiltered list shows the no-data view. An empty filtered list
                        // falls back to the unfiltered one. For example, a tag with productId "7"
                        // that returns nothing sets productId "-1" and pageIndex 1, then requests
                        // again.
                        if (MineSupplyPubingFragment.this.productId.equals("-1")){
                            binding.ellNoData.doTipsView(CommonEmptyView.TYPE_NO_DATA, true, binding.refreshLayout);
                        }else{
                            MineSupplyPubingFragment.this.pageIndex = 1;
                            MineSupplyPubingFragment.this.productId = "-1";
                            getInfo();
                        }
                    } else {
                        //加载成功隐藏
                        if (validCount>5){
                            // Tags are refetched only on page 1, so load-more does not refetch
                            // them.
                            if (pageIndex==1){
                                getCategoryData();
                            }
                        }
                        binding.ellNoData.doTipsHide(binding.refreshLayout);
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


    //获取类别
    private void getCategoryData() {
        // Builds the tag list for the header. Failures and server errors are ignored, and the
        // header keeps its previous tags.
        Map<String, Object> map = new HashMap<>();

        map.put("shopUserId", PreferencesManager.getInstance().getUserId());
        OkHttpManager.getInstance().postAsyn(SuffixUtil.corebizProductCategory, map, new ResultBack() {
            @Override
            public void onFailure(Exception e) {

            }

            @Override
            public void onErrorMessage(String errorId, String errorMessage) {
            }

            @Override
            public void onResponse(String data, String id) {
                try {
                    productCategoryDataList  = new ArrayList<>();
                    JSONArray categorys = new JSONArray(data);
                    // Prepends a synthetic "全部" tag whose id "-1" matches the default productId.
                    // It is selected when no category filter is active.
                    ProductCategoryData productCategoryData = new ProductCategoryData();
                    productCategoryData.setProductName("全部");
                    productCategoryData.setProductId("-1");
                    productCategoryData.setPvip("0");
                    if (productId.equals("-1")){
                        productCategoryData.setSelected(true);
                    }else{
                        productCategoryData.setSelected(false);
                    }
                    productCategoryDataList.add(productCategoryData);
                    // Each server category is parsed with Gson, and any whose id equals the
                    // current productId is marked selected.
                    for (int i = 0; i < categorys.length(); i++) {
                        JSONObject CategorysItem = categorys.optJSONObject(i);
                        ProductCategoryData productCategoryData1 = GsonUtil.parseObject(CategorysItem.toString(), ProductCategoryData.class);
                        String productId1 = productCategoryData1.getProductId();
                        if (productId1.equals(productId)){
                            productCategoryData1.setSelected(true);
                        }else{
                            productCategoryData1.setSelected(false);
                        }
                        productCategoryDataList.add(productCategoryData1);
                    }

                    mineSupplyReleaseHeadView.setData(productCategoryDataList);
                } catch (JSONException e) {
                    // A body that is not a JSON array leaves the header unchanged.
                    e.printStackTrace();
                }
            }
        });

    }


    //获取修改详情
    private void getEditContent(String firstPicture) {
        // First step of the single-product edit chain, using the userProductId saved by
        // selectShoutu. Failures end the chain silently.
        String shoutu_userProductId = PreferencesManager.getInstance().getShoutu_userProductId();
        Map<String, Object> map = new HashMap<>();
        map.put("userProductId", shoutu_userProductId);
        OkHttpManager.getInstance().postAsyn(SuffixUtil.editContent, map, new ResultBack() {
            @Override
            public void onFailure(Exception e) {

            }

            @Override
            public void onErrorMessage(String errorId, String errorMessage) {

            }

            @Override
            public void onResponse(String data, String id) {
                EditContentData editContentData = GsonUtil.parseObject(data, EditContentData.class);
                // Passes the parsed content and the chosen picture on to the parameter request.
                getEditParams(editContentData, firstPicture);
            }
        });
    }

    //获取修改的参数
    private void getEditParams(EditContentData editContentData, String firstPicture) {
        //获取SupplyUserProducts
        getSupplyUserProductString(editContentData);
        // Uses the same saved id as getEditContent, so the preference must not change between the
        // two requests.
        String shoutu_userProductId = PreferencesManager.getInstance().getShoutu_userProductId();
        Map<String, Object> map = new HashMap<>();
        map.put("userProductId", shoutu_userProductId);
        OkHttpManager.getInstance().postAsyn(SuffixUtil.editParams, map, new ResultBack() {
            @Override
            public void onFailure(Exception e) {
                // Only a transport failure shows a toast. A server error ends the chain silently.
                MessageUtil.showToast("响应连接超时，请稍后再试");

            }

            @Override
            public void onErrorMessage(String errorId, String errorMessage) {

            }

            @Override
            public void onResponse(String data, String id) {
                try {
                    String iosParams = "";
                    // The response is a bare JSON array, so it is wrapped under "data" to fit
                    // SpeciData. Its data list is then re-serialized as the iosParams string.
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("data", new JSONArray(data));
                    SpeciData paremsData = GsonUtil.parseObject(jsonObject.toString(), SpeciData.class);
                    iosParams = GsonUtil.toJSON(paremsData.getData());
                    //最后的提交
                    realCommit(editContentData,firstPicture,iosParams);

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

    }

    /**
     * Last step of the edit chain. It resubmits the product's current content, with the new first
     * picture, under the saved userProductId.
     */
    private void realCommit(EditContentData editContentData, String firstPicture, String iosParams) throws JSONException {
        String shoutu_userProductId = PreferencesManager.getInstance().getShoutu_userProductId();

        Map<String, Object> map = new HashMap<>();

        // Sends the product fields as a single JSON string built by getSupplyUserProductString.
        map.put("userProducts", getSupplyUserProductString(editContentData));
        map.put("iosParams",  iosParams);
        map.put("picture", editContentData.getPicture());
        map.put("move", "");
        map.put("userProductId", shoutu_userProductId);
        map.put("videoIdPicture", editContentData.getVideoIdPicture());
        map.put("adrDetailList", "");
        map.put("addressList", editContentData.getAddressList());
        map.put("shootingTime", editContentData.getShootingTime());
        map.put("priceFrom", editContentData.getPriceFrom());
        map.put("isClearing", editContentData.getIsClearing());


        //判断是否设置了首图
        if (!TextUtils.isEmpty(firstPicture)){
            map.put("isFirstPicture", "1");
        }else{
            map.put("isFirstPicture", "0");
        }
        map.put("firstPicture", firstPicture);


        List<LoadQuantity> loadQuantityList = editContentData.getLoadQuantityList();
        // Load quantities are sent only when the list is non-empty. Each entry's car model is sent
        // under the key vehicleModel.
        if (loadQuantityList != null && loadQuantityList.size() > 0) {
            JSONArray jsonArray = new JSONArray();

            for (LoadQuantity loadQuantity : loadQuantityList) {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("vehicleModel", loadQuantity.getCarModel());
                jsonObject.put("totalInfo", loadQuantity.getTotalInfo());
                jsonObject.put("vehicleStdArr", loadQuantity.getVehicleStdArr());
                jsonArray.put(jsonObject);
                map.put("loadQuantityList", jsonArray);
            }
        }
        OkHttpManager.getInstance().postAsyn(SuffixUtil.editProducts, map, new ResultBack() {
            @Override
            public void onFailure(Exception e) {
            }
            @Override
            public void onErrorMessage(String errorId, String errorMessage) {
                MessageUtil.showToast(errorMessage);
            }

            @Override
            public void onResponse(String data, String id) {
                //更新到数据
                int shoutu_position = PreferencesManager.getInstance().getShoutu_position();

                // The row is updated only if the saved position is still inside infogy and holds
                // the saved id.
                ProductsData oldProductsData = null;
                if (shoutu_position >= 0 && shoutu_position < infogy.size()
                        && shoutu_userProductId.equals(infogy.get(shoutu_position).getUserProductId())) {
                    oldProductsData = infogy.get(shoutu_position);
                }
                // The promotion event is posted whenever the adapter exists, even when no matching
                // row is found to refresh.
                if (null != adapter ) {
                    if (oldProductsData != null) {
                        // Fetches fresh picture and score fields for just this row instead of
                        // reloading the list.
                        getProductItemScore(shoutu_userProductId,oldProductsData);
                    }
                    EventBus.getDefault().post(new BaseEvent(BaseEvent.Type.RUSH_SUPPLY_PROMOTION));
                }
            }
        });
    }


    /**
     * Copies the edit-content fields into a SupplyUserProductsData and returns it serialized as
     * JSON.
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
        supplyUserProductsData.setIsOnlineReceiveOrder(editContentData.getIsOnlineReceiveOrder());
        supplyUserProductsData.setLogisticsService(editContentData.getLogisticsService());
        supplyUserProductsData.setStartBatch(editContentData.getStartBatch());
        supplyUserProductsData.setIsSeeGoods(editContentData.getIsSeeGoods());
        supplyUserProductsData.setNote(editContentData.getNote());
        supplyUserProductsData.setLongitude(editContentData.getLongitude());
        supplyUserProductsData.setLatitude(editContentData.getLatitude());
        supplyUserProductsData.setNum(editContentData.getNum());
        return GsonUtil.toJSON(supplyUserProductsData);
    }

    //有选择首图切换单个的事件
    private void getProductItemScore(String shoutu_userProductId, ProductsData oldProductsData) {
        // Fetches one product by userProductId. On success it copies its first picture,
        // first-picture flag and attribute score into the row object found in realCommit, then
        // redraws the list.
        Map<String, Object> map = new HashMap<>();
        map.put("userProductId", shoutu_userProductId);

        OkHttpManager.getInstance().postAsyn(SuffixUtil.corebizProductEdit, map, new ResultBack() {
            @Override
            public void onFailure(Exception e) {

            }

            @Override
            public void onErrorMessage(String errorId, String errorMessage) {

            }

            @Override
            public void onResponse(String data, String id) {
                ProductsData productsData = GsonUtil.parseObject(data, ProductsData.class);
                if (productsData != null) {
                    int size = infogy.size();
                    for (int i = 0; i < size; i++) {
                        ProductsData productsData1 = infogy.get(i);
                        String userProductId = productsData1.getUserProductId();
                        // The copy happens only if some row in infogy still has the id. If a
                        // reload removed it meanwhile, nothing is updated.
                        if (userProductId.equals(shoutu_userProductId)) {
                            oldProductsData.setFirstPicture(productsData.getFirstPicture());
                            oldProductsData.setIsFirstPicture(productsData.getIsFirstPicture());
                            oldProductsData.setAttributeScore(productsData.getAttributeScore());
                            adapter.notifyDataSetChanged();
                        }
                    }
                }
            }
        });
    }

    /**
     * Used for clearance products. type is the non-"0" value carried by the FIRST_PICTURE event.
     */
    private void batchFirstPicture(String type, String firstPicture, String productId) {
        Map<String, Object> map = new HashMap<>();
        map.put("type", type);
        map.put("firstPicture", firstPicture);
        map.put("productId", productId);

        OkHttpManager.getInstance().postAsyn(SuffixUtil.batchFirstPicture, map, new ResultBack() {
            @Override
            public void onFailure(Exception e) {

            }

            @Override
            public void onErrorMessage(String errorId, String errorMessage) {
            }

            @Override
            public void onResponse(String data, String id) {
                //刷新数据
                MineSupplyPubingFragment.this.pageIndex = 1;
                getInfo();
                //发送即将上线的请求
                EventBus.getDefault().post(new BaseEvent(BaseEvent.Type.RUSH_SUPPLY_PUBLISHOUT));
                EventBus.getDefault().post(new BaseEvent(BaseEvent.Type.RUSH_SUPPLY_PROMOTION));
            }
        });

    }

    /**
     * Can be set at any time. Only page-1 responses that arrive afterwards are delivered, and null
     * disables delivery.
     */
    public void setOnResultListeners(OnResultListeners onResultListeners) {
        this.onResultListeners = onResultListeners;
    }

    /**
     * Delivered on the main thread, so it can touch views and the list fields directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(BaseEvent event) {
        // A publishing refresh reloads the list from page 1.
        if (event.getEventType() == BaseEvent.Type.RUSH_SUPPLY_PUBLISHING) {
            //刷新
            this.pageIndex = 1;
            getInfo();
        } else if (event.getEventType() == BaseEvent.Type.RUSH_SUPPLY_PUBLISHUPDATA) {
            // This update reloads only when the event carries a non-empty businessId.
            String type = event.getBusinessId();
            event.getThirdInfo();
            //刷新
            if (!TextUtils.isEmpty(type)) {
                this.pageIndex = 1;
                getInfo();
            }
        } else if (event.getEventType() == BaseEvent.Type.FIRST_PICTURE) {
            String firstPicture = event.getPicUrl();
            //判断是不是清货 isclearing为0的时候不管
            String isClearing = event.getType();
            // Both the saved position and the saved id must still describe the same row. For
            // example, position 2 saved before a reload that moved another product into row 2
            // makes the event be ignored.
            int shoutu_position = PreferencesManager.getInstance().getShoutu_position();
            ProductsData shoutu_productsData = (shoutu_position >= 0 && shoutu_position < infogy.size()) ? infogy.get(shoutu_position) : null;
            String shoutu_userProductId = PreferencesManager.getInstance().getShoutu_userProductId();
            if (shoutu_productsData != null && shoutu_productsData.getUserProductId().equals(shoutu_userProductId)){
                // A non-empty value other than "0" takes the batch path with that row's productId.
                // Otherwise the full edit chain runs.
                if (!TextUtils.isEmpty(isClearing) && !isClearing.equals("0")){
                    //清货供应的首图
                    batchFirstPicture(isClearing,firstPicture,shoutu_productsData.getProductId());
                }else{
                    //获取详情
                    getEditContent(firstPicture);
                }
            }
        }

    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initView, so events stop once the fragment is destroyed.
        EventBus.getDefault().unregister(this);
    }
}
