/*
 * Shows a paged, pull-to-refresh list of promoted supply products and lets the user change a
 * product's first picture from a row. getInfo posts the current pageIndex to recUserProductList;
 * its callbacks drop replies for pages that are no longer current, reset dataList and the adapter
 * on page 1 and append on later pages. EventBus events either reload page 1, refresh one row
 * through getProductInfo, or apply a picked first picture. A picture is applied either through
 * batchFirstPicture, or through the chain getEditContent, getEditParams, realCommit,
 * getProductItemScore. The row is found again through the id and position that selectShoutu stored
 * in PreferencesManager, and the fragment is registered on EventBus in initView and unregistered
 * in onDestroy.
 */
package com.valvator.mine.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.valvator.commonlibrary.activity.CommonLinkDetailActivity;
import com.valvator.commonlibrary.data.EditContentData;
import com.valvator.commonlibrary.data.HotPromotionData;
import com.valvator.commonlibrary.data.LoadQuantity;
import com.valvator.commonlibrary.data.ProductsData;
import com.valvator.commonlibrary.data.SpeciData;
import com.valvator.commonlibrary.data.SupplyUserProductsData;
import com.valvator.commonlibrary.event.BaseEvent;
import com.valvator.commonlibrary.fragment.NoPrestrainFragment;
import com.valvator.commonlibrary.net.OkHttpManager;
import com.valvator.commonlibrary.net.ResultBack;
import com.valvator.commonlibrary.storage.PreferencesManager;
import com.valvator.commonlibrary.utils.CommonUtil;
import com.valvator.commonlibrary.utils.GsonUtil;
import com.valvator.commonlibrary.utils.MessageUtil;
import com.valvator.commonlibrary.utils.MmtUtil;
import com.valvator.commonlibrary.utils.OnMultiClickListener;
import com.valvator.commonlibrary.utils.SuffixUtil;
import com.valvator.commonlibrary.utils.SystemUtil;
import com.valvator.mine.R;
import com.valvator.mine.activity.MineSupplyHotTopActivity;
import com.valvator.mine.adapter.MineSupplyPromotionRecyclerAdapter;
import com.valvator.mine.databinding.MineFragmentSupplyPromotionBinding;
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
 * 推广产品列表
 */

public class MineSupplyPromotionFragment extends NoPrestrainFragment {

    /**
     * Assigned in onCreateView before initView runs; every view lookup in this fragment goes
     * through it, so nothing here may run before inflation.
     */
    private MineFragmentSupplyPromotionBinding binding;

    private RefreshLayout refreshLayout;
    private MineSupplyReleaseHeadView headView;
    private MineSupplyPromotionRecyclerAdapter adapter;
    /**
     * One-based page number. It is reset to 1 on refresh or reload and incremented on load-more.
     * A response is ignored when the page it was sent for is no longer the current one.
     */
    private int pageIndex = 1;//当前页
    /**
     * Rows currently shown. It is cleared only when a page-1 reply is accepted, and entries are
     * later replaced in place by index, either by the position saved in PreferencesManager or by
     * matching userProductId.
     */
    private List<ProductsData> dataList = new ArrayList<>();
    /**
     * Last parsed list reply, overwritten on every accepted response; it is null-checked before
     * its products are read.
     */
    private HotPromotionData hotData;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.mine_fragment_supply_promotion, container, false);
        // initView must come first, because the getInfo callbacks use refreshLayout, adapter and
        // headView, which initView creates.
        initView();
        getInfo();
        return binding.getRoot();
    }

    private void initView() {
        refreshLayout = binding.refreshLayout;
        headView = new MineSupplyReleaseHeadView(getActivity());
        // Banner width is the screen width minus 30dp, and the height keeps a 690:246 ratio. For
        // example, a 1080 px screen at density 3 gives 1080 - 90 = 990 px wide and 990*246/690 =
        // 352 px high. Multiplying before dividing keeps integer division from losing most of the
        // value.
        int screenWidth = SystemUtil.getScreenWidth(getContext()) - CommonUtil.dpTopx(getContext(), 30);
        int height = screenWidth*246/690;
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(screenWidth, height);
        binding.ivTop.setLayoutParams(lp);
        LinearLayout.LayoutParams lp2 = new LinearLayout.LayoutParams(screenWidth, height);
        // A second params object is needed because only the hot banner gets the 16dp top margin.
        lp2.setMargins(0, CommonUtil.dpTopx(getContext(), 16), 0, 0);
        binding.ivHot.setLayoutParams(lp2);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Resetting to 1 makes the reply clear the list instead of appending to it.
                pageIndex = 1;
                getInfo();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // The page is advanced before the request is sent; the failure callbacks step it
                // back if this request is still the latest one.
                pageIndex += 1;
                getInfo();
            }
        });

        binding.ivTop.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // Both banners open the same activity and differ only in the int passed: 10 here,
                // 0 for the hot banner.
                MineSupplyHotTopActivity.show(getActivity(), 10);
            }
        });
        binding.ivHot.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                MineSupplyHotTopActivity.show(getActivity(), 0);
            }
        });

        // Pairs with the unregister call in onDestroy; onMessageEvent only receives events while
        // registered.
        EventBus.getDefault().register(this);//事件接收注册
        LinearLayoutManager manager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        // When the RecyclerView is detached, its child views go back to the shared pool instead of
        // being kept.
        manager.setRecycleChildrenOnDetach(true);
        binding.rvInfo.setLayoutManager(manager);
        adapter = new MineSupplyPromotionRecyclerAdapter(getContext());
        binding.rvInfo.setAdapter(adapter);
        // The header shows the total count, which is set from allCount only on page-1 replies.
        adapter.setHeaderView(headView);
        adapter.setOnSelectListener(new MineSupplyPromotionRecyclerAdapter.OnSelectListener() {
            @Override
            public void resh() {
                pageIndex = 1;
                getInfo();
            }

            @Override
            public void selectShoutu(String imgPath, ProductsData bean, int position) {
                // Does nothing when the user is not logged in.
                if (MmtUtil.isLogin()) {
                    // The id and position are saved so that the later FIRST_PICTURE event can find
                    // this row again; both must still match for the picture to be applied.
                    PreferencesManager.getInstance().setShoutu_userProductId(bean.getUserProductId());
                    PreferencesManager.getInstance().setShoutu_position(position);
                    String isHasProduct = "0";
                    // isHasProduct is "1" for any productId other than "0".
                    if (!bean.getProductId().equals("0")) {
                        isHasProduct = "1";
                    }
                    CommonLinkDetailActivity.showSelectShouTu(getActivity(), imgPath, bean.getScientificName(), bean.getUserProductId(), isHasProduct, "供应列表");
                }
            }
        });
    }

    /**
     * requestPage captures the page this request was sent for, so each callback can tell whether
     * pageIndex has moved on since then.
     */
    private void getInfo() {
        Map<String, Object> params = new HashMap<>();
        params.put("pageIndex", pageIndex);
        params.put("type", 1);
        final int requestPage = pageIndex;
        OkHttpManager.getInstance().postAsyn(SuffixUtil.recUserProductList, params, new ResultBack() {
            @Override
            public void onFailure(Exception e) {
                // Rolls back a failed load-more only if no newer request has changed pageIndex.
                // For example, load-more sets page 3 and the request fails, so pageIndex returns
                // to 2 and the next load-more asks for 3 again. If a refresh has meanwhile set
                // pageIndex to 1, requestPage 3 no longer matches and nothing is changed.
                if (requestPage > 1 && requestPage == pageIndex) {
                    pageIndex -= 1;
                }
                // The same callback serves both refresh and load-more, so each indicator is
                // checked and closed separately; finishRefresh is given a 1000 ms delay.
                if (refreshLayout.isRefreshing()) {
                    refreshLayout.finishRefresh(1000);
                }
                if (refreshLayout.isLoading()) {
                    refreshLayout.finishLoadMore();
                }
            }

            @Override
            public void onErrorMessage(String msgCode, String msg) {
                // Shows the server's message, then applies the same rollback and indicator
                // handling as onFailure.
                MessageUtil.showToast(msg);
                if (requestPage > 1 && requestPage == pageIndex) {
                    pageIndex -= 1;
                }
                if (refreshLayout.isRefreshing()) {
                    refreshLayout.finishRefresh(1000);
                }
                if (refreshLayout.isLoading()) {
                    refreshLayout.finishLoadMore();
                }
            }

            @Override
            public void onResponse(String data, String msg) {
                // Drops stale replies. For example, if load-more for page 2 is still pending when
                // the user refreshes, pageIndex is 1 and the page-2 reply is ignored, so it cannot
                // append to the fresh list. The indicators are then left for the current request
                // to close.
                if (requestPage != pageIndex) {
                    return;
                }
                hotData = GsonUtil.parseObject(data, HotPromotionData.class);
                // Made visible whenever an accepted reply arrives, whatever it contains.
                binding.refreshLayout.setVisibility(View.VISIBLE);
                if (pageIndex == 1) {
                    // Both copies are emptied before appending, so a page-1 reply replaces the
                    // list instead of extending it.
                    dataList.clear();
                    adapter.clearDatas();
                }
                if (hotData != null && hotData.getProducts() != null) {
                    if (pageIndex == 1){
                        // The external listener receives only page-1 data, and only when products
                        // is non-null; it may be unset.
                        if (onResultListeners!= null) {
                            onResultListeners.onResult(hotData);
                        }
                    }
                    if (pageIndex == 1) {
                        //设置头部
                        String allCount = hotData.getAllCount();
                        int num = 0;
                        if (!TextUtils.isEmpty(allCount) && !allCount.equals("null")){
                            // allCount must be empty, "null" or numeric text; empty and "null"
                            // count as 0, and anything else makes parseInt throw.
                            num = Integer.parseInt(allCount);
                        }
                        // Whether the list or the empty state shows is decided by allCount, not by
                        // how many products this page returned. A positive count shows the list
                        // and hides the message and both banners; zero shows the message and
                        // banners instead.
                        if (num > 0) {
                            headView.setData(num);
                            binding.rvInfo.setVisibility(View.VISIBLE);
                            binding.tvNum.setVisibility(View.GONE);
                            binding.ivHot.setVisibility(View.GONE);
                            binding.ivTop.setVisibility(View.GONE);
                        } else {
                            binding.rvInfo.setVisibility(View.GONE);
                            binding.tvNum.setVisibility(View.VISIBLE);
                            binding.tvNum.setText("暂无推广产品");
                            binding.ivHot.setVisibility(View.VISIBLE);
                            binding.ivTop.setVisibility(View.VISIBLE);
                        }
                    }
                    // dataList holds every loaded page, while addDatas appends only this page. For
                    // example, after two pages of 10 rows, dataList has 20 entries and the second
                    // call adds 10 rows to the adapter.
                    dataList.addAll(hotData.getProducts());
                    adapter.setInfogy(dataList);
                    adapter.addDatas(hotData.getProducts());
                } else {
                    // With no parseable products, page 1 falls back to the empty state; later
                    // pages add nothing and only close the indicators.
                    if (pageIndex == 1) {
                        binding.tvNum.setVisibility(View.VISIBLE);
                        binding.tvNum.setText("暂无推广产品");
                        binding.ivHot.setVisibility(View.VISIBLE);
                        binding.ivTop.setVisibility(View.VISIBLE);
                        binding.rvInfo.setVisibility(View.GONE);
                    }
                }
                // Closed on every accepted reply, including empty ones, so the spinner does not
                // keep running.
                if (refreshLayout.isRefreshing()) {
                    refreshLayout.finishRefresh(1000);
                }
                if (refreshLayout.isLoading()) {
                    refreshLayout.finishLoadMore();
                }
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(BaseEvent bean) {
        // Both event types reload the list from page 1.
        if (bean.getEventType() == BaseEvent.Type.RUSH_SUPPLY_PROMOTION || bean.getEventType() == BaseEvent.Type.RUSH_SUPPLY_PUBLISHING) {
            pageIndex = 1;
            getInfo();
        } else if (bean.getEventType() == BaseEvent.Type.RUSH_SUPPLY_PUBLISHUPDATA) {
            // businessId carries the userProductId and thirdInfo an optional attribute score; only
            // that one row is fetched again.
            String userProductId = bean.getBusinessId();
            String attributeScore = bean.getThirdInfo();
            if (!TextUtils.isEmpty(userProductId)) {
                getProductInfo(userProductId, attributeScore);
            }
        } else if (bean.getEventType() == BaseEvent.Type.FIRST_PICTURE) {
            String uploadImgUrl = bean.getPicUrl();
            String type = bean.getType();
            // The saved position is checked against dataList, since the list may have shrunk since
            // selectShoutu stored it.
            int shoutuPosition = PreferencesManager.getInstance().getShoutu_position();
            if (shoutuPosition < 0 || shoutuPosition >= dataList.size()) {
                return;
            }
            ProductsData productsData = dataList.get(shoutuPosition);
            String shoutu_userProductId = PreferencesManager.getInstance().getShoutu_userProductId();
            // The row at the saved position must still carry the saved id; otherwise the list has
            // changed and the picture is not applied.
            if (productsData.getUserProductId().equals(shoutu_userProductId)) {
                // A type that is non-empty and not "0" updates by productId in one batch call;
                // otherwise the edit chain updates only this userProductId.
                if (!TextUtils.isEmpty(type) && !type.equals("0")) {
                    batchFirstPicture(type, uploadImgUrl, productsData.getProductId());
                } else {
                    getEditContent(uploadImgUrl);
                }
            }
        }
    }

    /**
     * First step of the single-product chain: it fetches the editable content for the saved
     * userProductId. Errors and failures end the chain without any message.
     */
    private void getEditContent(String uploadImgUrl) {
        String goodsId = PreferencesManager.getInstance().getShoutu_userProductId();
        Map<String, Object> params = new HashMap<>();
        params.put("userProductId", goodsId);
        OkHttpManager.getInstance().postAsyn(SuffixUtil.editContent, params, new ResultBack() {
            @Override
            public void onResponse(String data, String msg) {
                EditContentData editContentData = GsonUtil.parseObject(data, EditContentData.class);
                getEditParams(editContentData, uploadImgUrl);
            }

            @Override
            public void onErrorMessage(String msgCode, String msg) {
            }

            @Override
            public void onFailure(Exception e) {
            }
        });
    }

    /**
     * Second step: it fetches the product's parameters for the saved id and then hands off to
     * realCommit.
     */
    private void getEditParams(EditContentData editContentData, String uploadImgUrl) {
        getSupplyUserProductString(editContentData);
        String userProductId = PreferencesManager.getInstance().getShoutu_userProductId();
        Map<String, Object> params = new HashMap<>();
        params.put("userProductId", userProductId);
        OkHttpManager.getInstance().postAsyn(SuffixUtil.editParams, params, new ResultBack() {
            @Override
            public void onResponse(String data, String msg) {
                // The reply is a bare JSON array, so it is wrapped as {"data": [...]} to parse
                // into SpeciData, and its data is serialized again as iosParams. For example,
                // "[{...}]" becomes {"data":[{...}]}.
                try {
                    JSONObject object = new JSONObject();
                    JSONArray array = new JSONArray(data);
                    object.put("data", array);
                    SpeciData speciData = GsonUtil.parseObject(object.toString(), SpeciData.class);
                    String iosParams = GsonUtil.toJSON(speciData.getData());
                    realCommit(editContentData, uploadImgUrl, iosParams);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onErrorMessage(String msgCode, String msg) {
            }

            @Override
            public void onFailure(Exception e) {
                // Only a connection failure shows a toast; a server error message is ignored.
                MessageUtil.showToast("响应连接超时，请稍后再试");
            }
        });
    }

    /**
     * Re-submits the whole product from the fetched edit content, so that only the first-picture
     * fields change. It may throw JSONException while building loadQuantityList, which
     * getEditParams catches.
     */
    private void realCommit(EditContentData editContentData, String imgUrl, String iosParams) throws JSONException {
        String userProductId = PreferencesManager.getInstance().getShoutu_userProductId();
        Map<String, Object> params = new HashMap<>();
        params.put("userProducts", getSupplyUserProductString(editContentData));
        params.put("iosParams", iosParams);
        params.put("picture", editContentData.getPicture());
        params.put("move", "");
        params.put("userProductId", userProductId);
        params.put("videoIdPicture", editContentData.getVideoIdPicture());
        params.put("adrDetailList", "");
        params.put("addressList", editContentData.getAddressList());
        params.put("shootingTime", editContentData.getShootingTime());
        params.put("priceFrom", editContentData.getPriceFrom());
        params.put("isClearing", editContentData.getIsClearing());

        // isFirstPicture is "1" exactly when a picture URL is present, and "0" for a null or empty
        // URL.
        if (!TextUtils.isEmpty(imgUrl)) {
            params.put("isFirstPicture", "1");
        } else {
            params.put("isFirstPicture", "0");
        }
        params.put("firstPicture", imgUrl);
        // loadQuantityList is sent only when there is at least one entry; each entry's carModel is
        // sent under the key vehicleModel.
        List<LoadQuantity> loadList = editContentData.getLoadQuantityList();
        if (loadList != null && loadList.size() > 0) {
            JSONArray loadArray = new JSONArray();
            for (LoadQuantity loadQuantity : loadList) {
                JSONObject object = new JSONObject();
                object.put("vehicleModel", loadQuantity.getCarModel());
                object.put("totalInfo", loadQuantity.getTotalInfo());
                object.put("vehicleStdArr", loadQuantity.getVehicleStdArr());
                loadArray.put(object);
                params.put("loadQuantityList", loadArray);
            }
        }
        OkHttpManager.getInstance().postAsyn(SuffixUtil.editProducts, params, new ResultBack() {
            @Override
            public void onResponse(String data, String msg) {
                // On success, the row at the saved position is updated locally with the same
                // first-picture values that were sent.
                int position = PreferencesManager.getInstance().getShoutu_position();
                ProductsData bean = dataList.get(position);
                if (!TextUtils.isEmpty(imgUrl)) {
                    bean.setIsFirstPicture("1");
                } else {
                    bean.setIsFirstPicture("0");
                }
                bean.setFirstPicture(imgUrl);
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                    // The score refresh runs only when the adapter exists.
                    getProductItemScore(userProductId);
                }
            }

            @Override
            public void onErrorMessage(String msgCode, String msg) {
                MessageUtil.showToast(msg);
            }

            @Override
            public void onFailure(Exception e) {
            }
        });
    }

    /**
     * Fetches the row again from corebizProductEdit after an edit and swaps it into the list.
     */
    private void getProductItemScore(String userProductId) {
        Map<String, Object> params = new HashMap<>();
        params.put("userProductId", userProductId);
        OkHttpManager.getInstance().postAsyn(SuffixUtil.corebizProductEdit, params, new ResultBack() {
            @Override
            public void onResponse(String data, String msg) {
                ProductsData bean = GsonUtil.parseObject(data, ProductsData.class);
                if (bean != null) {
                    int size = dataList.size();
                    for (int j = 0; j < size; j++) {
                        // There is no break, so every row with this userProductId is replaced, and
                        // each one is marked with first picture "1" whatever the server returned.
                        if (dataList.get(j).getUserProductId().equals(userProductId)) {
                            bean.setIsFirstPicture("1");
                            dataList.set(j, bean);
                            adapter.notifyDataSetChanged();
                        }
                    }
                }
            }

            @Override
            public void onErrorMessage(String msgCode, String msg) {
            }

            @Override
            public void onFailure(Exception e) {
            }
        });
    }

    /**
     * Copies the fetched edit fields one to one into SupplyUserProductsData and returns its JSON,
     * which is sent as the userProducts parameter.
     */
    private String getSupplyUserProductString(EditContentData editContentData) {
        SupplyUserProductsData bean = new SupplyUserProductsData();
        bean.setSourceAddress(editContentData.getFullAreaName()); //发货地点
        bean.setProductId(editContentData.getProductId()); //productId
        bean.setCategoryId(editContentData.getCategoryId()); //品类Id
        bean.setScientificName(editContentData.getScientificName()); //产品名称
        bean.setUnitName(editContentData.getUnitName()); //单位
        bean.setProductName(editContentData.getProductName()); //别名
        bean.setPrice(editContentData.getPrice()); //价格
        bean.setIsOnlineReceiveOrder(editContentData.getIsOnlineReceiveOrder()); //是否接单1/0
        bean.setLogisticsService(editContentData.getLogisticsService()); //物流服务
        bean.setStartBatch(editContentData.getStartBatch()); //起批
        bean.setIsSeeGoods(editContentData.getIsSeeGoods()); //是否验货
        bean.setNote(editContentData.getNote()); //描述
        bean.setLongitude(editContentData.getLongitude()); //经度
        bean.setLatitude(editContentData.getLatitude()); //纬度
        bean.setNum(editContentData.getNum()); //数量
        return GsonUtil.toJSON(bean);
    }

    /**
     * Refreshes a single row after an edit event, using the same endpoint as getProductItemScore.
     */
    private void getProductInfo(String userProductId, String attributeScore) {
        Map<String, Object> params = new HashMap<>();
        params.put("userProductId", userProductId);
        OkHttpManager.getInstance().postAsyn(SuffixUtil.corebizProductEdit, params, new ResultBack() {
            @Override
            public void onResponse(String data, String msg) {
                ProductsData bean = GsonUtil.parseObject(data, ProductsData.class);
                if (bean != null) {
                    int size = dataList.size();
                    for (int j = 0; j < size; j++) {
                        // Only the first matching row is replaced. A non-empty score from the
                        // event overrides the fetched value; an empty one keeps the server's
                        // value.
                        if (dataList.get(j).getUserProductId().equals(userProductId)) {
                            dataList.set(j, bean);
                            if (!TextUtils.isEmpty(attributeScore)) {
                                dataList.get(j).setAttributeScore(attributeScore);
                            }
                            break;
                        }
                    }
                    // Notified once after the search, even when no row matched.
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                    }
                }
            }

            @Override
            public void onErrorMessage(String msgCode, String msg) {
            }

            @Override
            public void onFailure(Exception e) {
            }
        });
    }


    /**
     * 批量更新首张图
     */
    private void batchFirstPicture(String type, String uploadImgUrl, String productId) {
        // Updates the first picture for all items of this productId in one call. Errors and
        // failures are ignored.
        Map<String, Object> params = new HashMap<>();
        params.put("type", type);
        params.put("firstPicture", uploadImgUrl);
        params.put("productId", productId);
        OkHttpManager.getInstance().postAsyn(SuffixUtil.batchFirstPicture, params, new ResultBack() {

            @Override
            public void onResponse(String data, String msg) {
                // Reloads page 1. RUSH_SUPPLY_PUBLISHING is also handled by this fragment's own
                // onMessageEvent, which reloads page 1 again.
                pageIndex = 1;
                getInfo();
                EventBus.getDefault().post(new BaseEvent(BaseEvent.Type.RUSH_SUPPLY_PUBLISHING));
                EventBus.getDefault().post(new BaseEvent(BaseEvent.Type.RUSH_SUPPLY_PUBLISHOUT));
            }
            @Override
            public void onErrorMessage(String msgCode, String msg) {
            }
            @Override
            public void onFailure(Exception e) {
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering here stops onMessageEvent from being called after the fragment is
        // destroyed.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Receives each accepted page-1 reply that has a non-null product list.
     */
    public interface OnResultListeners {
        void onResult(HotPromotionData data);
    }

    /**
     * A single listener, null until setOnResultListeners is called; getInfo skips it while it is
     * null.
     */
    private OnResultListeners onResultListeners;
    public void setOnResultListeners(OnResultListeners onResultListeners) {
        this.onResultListeners = onResultListeners;
    }
}
