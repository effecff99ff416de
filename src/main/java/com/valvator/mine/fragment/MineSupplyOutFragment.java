/*
 * Shows the user's supply products as a paged list fetched from the server, with a header view
 * showing an overdue count, pull-to-refresh, load-more and an empty or error view. The pageIndex
 * field drives paging: page 1 clears infogy and the adapter, and later pages append to both.
 * EventBus events trigger a full reload, a single-row refresh or the first-picture update chain.
 * That chain either posts to the batch endpoint or runs editContent, then editParams, then
 * editProducts, and finally re-fetches the row's score. A row chosen in selectShoutu is remembered
 * in preferences by position and id, and the later FIRST_PICTURE event reads both back.
 */
package com.valvator.mine.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.valvator.commonlibrary.activity.CommonLinkDetailActivity;
import com.valvator.commonlibrary.data.EditContentData;
import com.valvator.commonlibrary.data.LoadQuantity;
import com.valvator.commonlibrary.data.MyProductsData;
import com.valvator.commonlibrary.data.ProductsData;
import com.valvator.commonlibrary.data.SpeciData;
import com.valvator.commonlibrary.data.SupplyUserProductsData;
import com.valvator.commonlibrary.event.BaseEvent;
import com.valvator.commonlibrary.fragment.NoPrestrainFragment;
import com.valvator.commonlibrary.net.OkHttpManager;
import com.valvator.commonlibrary.net.ResultBack;
import com.valvator.commonlibrary.storage.PreferencesManager;
import com.valvator.commonlibrary.utils.GsonUtil;
import com.valvator.commonlibrary.utils.MessageUtil;
import com.valvator.commonlibrary.utils.MmtUtil;
import com.valvator.commonlibrary.utils.SuffixUtil;
import com.valvator.commonlibrary.view.CommonEmptyView;
import com.valvator.mine.R;
import com.valvator.mine.adapter.MineSupplyOutRecyclerAdapter;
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
 * Needs onCreateView to run first, since it creates binding, adapter and headView and registers
 * with EventBus, which every callback below relies on.
 */
public class MineSupplyOutFragment extends NoPrestrainFragment {

    private MineFragmentSupplyPubingBinding binding;
    private MineSupplyOutRecyclerAdapter adapter;
    /**
     * 1-based page number sent with each list request; reset to 1 on refresh and reload,
     * incremented before a load-more request.
     */
    private int pageIndex = 1;
    private RefreshLayout refreshLayout;
    /**
     * Rows loaded so far across all pages, in display order; it is also handed to the adapter via
     * setInfogy, and rows are matched against it by userProductId.
     */
    private List<ProductsData> infogy = new ArrayList<>();
    private MineSupplyReleaseHeadView headView;
    /**
     * Last parsed list response; its overdue count feeds the header and is decremented on delete.
     */
    private MyProductsData info;
    /**
     * Sent as the list filter; it starts at 1 and is not reassigned here, so the
     * RUSH_SUPPLY_PUBLISHOUT check in onMessageEvent passes.
     */
    private int state = 1;

    /**
     * Receives each page-1 response, including a null one when parsing yields nothing, so a host
     * can read totals from it.
     */
    public interface OnResultListeners {
        void onResult(MyProductsData data);
    }
    private OnResultListeners onResultListeners;

    public void setOnResultListeners(OnResultListeners onResultListeners) {
        this.onResultListeners = onResultListeners;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.mine_fragment_supply_pubing, container, false);

        // initView must come before getInfo, because the response callback uses adapter, headView
        // and refreshLayout.
        initView();
        getInfo();

        return binding.getRoot();
    }

    private void initView() {
        headView = new MineSupplyReleaseHeadView(getActivity());
        refreshLayout = binding.refreshLayout;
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
                // Incremented before the request; onErrorMessage undoes it while loading, so a
                // retried load-more asks for the same page.
                pageIndex++;
                getInfo();
            }
        });
        binding.ellNoData.setNoDataView(R.mipmap.icon_nodata_supply, "", "");
        binding.ellNoData.setTipsClickListener(new CommonEmptyView.TipsOnClickListener() {
            @Override
            public void OnClick() {
                // Retries with the current pageIndex, which is what is retried after the error
                // view from onFailure.
                getInfo();
            }
        });
        // Paired with the unregister in onDestroy.
        EventBus.getDefault().register(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(),
                LinearLayoutManager.VERTICAL, false);
        // With this set, the layout manager recycles its child views when the RecyclerView is
        // detached from the window.
        layoutManager.setRecycleChildrenOnDetach(true);
        binding.rvInfo.setLayoutManager(layoutManager);
        adapter = new MineSupplyOutRecyclerAdapter(getContext());
        binding.rvInfo.setAdapter(adapter);
        // The header sits above the product rows and shows the overdue count set in getInfo.
        adapter.setHeaderView(headView);

        adapter.setOnDeleteListener(new MineSupplyOutRecyclerAdapter.OnDeleteListener() {
            @Override
            public void delete() {
                adapter.notifyDataSetChanged();
                // An empty count becomes 0, otherwise it is lowered by one, e.g. "5" becomes "4";
                // the result is stored back as a string.
                int  num = TextUtils.isEmpty(info.getOverdueCount()) ? 0
                                :Integer.parseInt(info.getOverdueCount())-1;
                info.setOverdueCount(num+"");
                // infogy is the list given to the adapter, so once it is empty the no-data view
                // replaces the list.
                if (infogy.size()==0) {
                    binding.ellNoData.doTipsView(CommonEmptyView.TYPE_NO_DATA, true,
                            binding.refreshLayout);
                }
            }

            @Override
            public void resh() {
                pageIndex = 1;
                getInfo();
            }

            /**
             * 选择首图
             */
            @Override
            public void selectShoutu(String type, ProductsData info, int position) {
                // Only logged-in users can start a first-picture selection; the id and position
                // saved here are what the FIRST_PICTURE event later checks.
                if (MmtUtil.isLogin()) {
                    PreferencesManager.getInstance().setShoutu_userProductId(info.getUserProductId());
                    PreferencesManager.getInstance().setShoutu_position(position);
                    // A productId of "0" is passed on as flag "0", any other productId as "1".
                    String mProductFlag = info.getProductId().equals("0") ? "0" : "1";
                    CommonLinkDetailActivity.showSelectShouTu(getActivity(), type,
                            info.getScientificName(), info.getUserProductId(), mProductFlag,"供应列表");
                }
            }
        });
    }

    /**
     *  拿到列表信息
     */
    private void getInfo() {
        Map<String, Object> map = new HashMap<>();
        map.put("pageIndex", pageIndex);
        map.put("state", state);
        OkHttpManager.getInstance().postAsyn(SuffixUtil.corebizProduct, map, new ResultBack() {
            @Override
            public void onResponse(String response, String url) {
                info = GsonUtil.parseObject(response, MyProductsData.class);
                // Only page 1 is reported to the listener, so loading more pages does not notify
                // it again.
                if (pageIndex == 1 && onResultListeners != null) {
                    onResultListeners.onResult(info);
                }

                binding.ellNoData.setVisibility(View.GONE);
                binding.refreshLayout.setVisibility(View.VISIBLE);

                // Clearing on page 1 keeps a refresh from appending duplicates; later pages keep
                // earlier rows and append.
                if (pageIndex == 1) {
                    infogy.clear();
                    adapter.clearDatas();
                }

                if (info != null) {
                    List<ProductsData> data = info.getProducts();
                    if (data != null) {
                        // Both infogy and the adapter get the new page, so the two stay aligned
                        // for position lookups.
                        infogy.addAll(data);
                        adapter.setInfogy(infogy);
                        adapter.addDatas(data);

                        if (infogy.size()==0) {
                            binding.ellNoData.doTipsView(CommonEmptyView.TYPE_NO_DATA, true,
                                    binding.refreshLayout);
                        }else {
                            binding.ellNoData.doTipsHide(binding.refreshLayout);
                        }

                        // An empty overdue count shows as 0 in the header; otherwise the string is
                        // parsed as an int.
                        if (TextUtils.isEmpty(info.getOverdueCount())) {
                            headView.setData(0);
                        }else {
                            headView.setData(Integer.parseInt(info.getOverdueCount()));
                        }
                    }
                }

                // Each outcome finishes whichever indicator is active; finishRefresh(1000) delays
                // closing the refresh header by 1000 ms.
                if (refreshLayout.isRefreshing()) {
                    refreshLayout.finishRefresh(1000);
                }
                if (refreshLayout.isLoading()) {
                    refreshLayout.finishLoadMore();
                }
            }

            @Override
            public void onErrorMessage(String errorCode, String errorMessage) {
                MessageUtil.showToast(errorMessage);
                if (refreshLayout.isRefreshing()) {
                    refreshLayout.finishRefresh(1000);
                }
                // A failed load-more steps pageIndex back, e.g. from 3 to 2, so the next load-more
                // requests page 3 again.
                if (refreshLayout.isLoading()) {
                    pageIndex--;
                    refreshLayout.finishLoadMore();
                }
            }

            @Override
            public void onFailure(Exception exception) {
                // Shows the error view; its tips click calls getInfo again.
                binding.ellNoData.doTipsView(CommonEmptyView.TYPE_ERROR, false,
                        binding.refreshLayout);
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
     * 批量设置首图
     * @param type
     * @param showMainImage
     * @param productId
     */
    private void batchFirstPicture(String type, String showMainImage, String productId) {
        Map<String, Object> map = new HashMap<>();
        map.put("type", type);
        map.put("firstPicture", showMainImage);
        map.put("productId", productId);
        OkHttpManager.getInstance().postAsyn(SuffixUtil.batchFirstPicture, map, new ResultBack() {
            @Override
            public void onResponse(String response, String url) {
                // After a batch update the list is reloaded from page 1, and both supply lists are
                // told to refresh.
                pageIndex = 1;
                getInfo();
                // This fragment is itself registered, so this event also reaches its own
                // onMessageEvent, which requests page 1 once more.
                EventBus.getDefault().post(new BaseEvent(BaseEvent.Type.RUSH_SUPPLY_PUBLISHING));
                EventBus.getDefault().post(new BaseEvent(BaseEvent.Type.RUSH_SUPPLY_PROMOTION));
            }

            @Override
            public void onErrorMessage(String errorCode, String errorMessage) {
                MessageUtil.showToast(errorMessage);
            }

            @Override
            public void onFailure(Exception exception) {
                MessageUtil.showToast("响应连接超时，请稍后再试");
            }
        });
    }

    /**
     * Runs on the main thread because every branch may touch the adapter or views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(final BaseEvent baseEvent) {
        if (baseEvent.getEventType() == BaseEvent.Type.RUSH_SUPPLY_PUBLISHING) {
            pageIndex = 1;
            getInfo();
        } else if(baseEvent.getEventType() == BaseEvent.Type.RUSH_SUPPLY_PUBLISHUPDATA) {
            // The event's businessId carries the row's userProductId and thirdInfo an optional
            // score; an empty id is ignored.
            String userProductId = baseEvent.getBusinessId();
            String attributeScore = baseEvent.getThirdInfo();
            if (!TextUtils.isEmpty(userProductId)) {
                getProductInfo(userProductId, attributeScore);
            }
        } else if(baseEvent.getEventType() == BaseEvent.Type.RUSH_SUPPLY_PUBLISHOUT) {
            // Reloads only while state is 1.
            if (state==1) {
                pageIndex = 1;
                getInfo();
            }
        } else if(baseEvent.getEventType() == BaseEvent.Type.FIRST_PICTURE) {
            final String firstPicture = baseEvent.getPicUrl();
            // The type decides the path: a non-empty type other than "0" uses the batch endpoint,
            // and anything else updates the single product.
            String type = baseEvent.getType();

            // The position saved in preferences indexes into infogy, so it is checked against
            // the current list when this event arrives.
            int shoutuPosition = PreferencesManager.getInstance().getShoutu_position();
            if (shoutuPosition < 0 || shoutuPosition >= infogy.size()) {
                return;
            }
            final ProductsData data = infogy.get(shoutuPosition);

            final String myUserProductId = PreferencesManager.getInstance().getShoutu_userProductId();
            // The row at the saved position must still have the saved id, so a list that changed
            // since selection does not update the wrong product.
            if (data.getUserProductId().equals(myUserProductId)) {
                if (!TextUtils.isEmpty(type) && !type.equals("0")) {
                    batchFirstPicture(type, firstPicture, data.getProductId());
                } else {
                    getEditContent(firstPicture);
                }
            }
        }
    }

    private void getEditContent(final String firstPicture) {
        // The product id is read again from preferences rather than passed in, so it is the one
        // saved by selectShoutu.
        final String userProductId = PreferencesManager.getInstance().getShoutu_userProductId();
        Map<String, Object> map = new HashMap<>();
        map.put("userProductId", userProductId);
        OkHttpManager.getInstance().postAsyn(SuffixUtil.editContent, map, new ResultBack() {
            @Override
            public void onResponse(String response, String url) {
                final EditContentData info = GsonUtil.parseObject(response, EditContentData.class);
                // Hands the parsed content on to the next step together with the picture URL;
                // nothing is checked for null here.
                getEditParams(info,firstPicture);
            }

            @Override
            public void onErrorMessage(String errorCode, String errorMessage) {
                MessageUtil.showToast(errorMessage);
            }

            @Override
            public void onFailure(Exception exception) {
                MessageUtil.showToast("响应连接超时，请稍后再试");
            }
        });
    }

    /**
     * 属性 参数
     * @param mUserProductEdit
     * @param firstPicture
     */
    private void getEditParams(final EditContentData mUserProductEdit, final String firstPicture) {

        getSupplyUserProductString(mUserProductEdit);
        // Same saved id as getEditContent; the params request must finish before the final commit.
        final String userProductId = PreferencesManager.getInstance().getShoutu_userProductId();
        Map<String, Object> map = new HashMap<>();
        map.put("userProductId", userProductId);
        OkHttpManager.getInstance().postAsyn(SuffixUtil.editParams, map, new ResultBack() {
            @Override
            public void onResponse(String response, String url) {
                try {
                    JSONObject jsonObject = new JSONObject();
                    // The editParams response is a bare JSON array, so it is wrapped as {"data":
                    // [...]} to parse into SpeciData, and its data is then serialized again as
                    // iosParams. Any exception is printed and shown as a message, which ends the
                    // picture-update chain.
                    JSONArray jsonArray = new JSONArray(response);
                    jsonObject.put("data", jsonArray);
                    String parames = jsonObject.toString();
                    SpeciData speciData = GsonUtil.parseObject(parames, SpeciData.class);
                    String iosParams  = GsonUtil.toJSON(speciData.getData());
                    realCommit(mUserProductEdit,firstPicture,iosParams);
                } catch (Exception e) {
                    e.printStackTrace();
                    MessageUtil.showToast("首图设置失败，请稍后再试");
                }
            }

            @Override
            public void onErrorMessage(String errorCode, String errorMessage) {

            }

            @Override
            public void onFailure(Exception exception) {

            }
        });
    }

    /**
     * 最终提交
     * @param mUserProductEdit
     * @param firstPicture
     * @param iosParams
     * @throws JSONException
     */
    private void realCommit(final EditContentData mUserProductEdit, final String firstPicture, String iosParams) throws JSONException {
        // Builds the editProducts request from the fetched edit content, leaving the product as it
        // was except for the first picture.
        final String userProductId = PreferencesManager.getInstance().getShoutu_userProductId();
        Map<String, Object> map = new HashMap<>();

        // The product fields are sent as one JSON string under userProducts rather than as
        // separate keys.
        String supplyUserProductString = getSupplyUserProductString(mUserProductEdit);
        map.put("userProducts", supplyUserProductString);
        map.put("iosParams", iosParams);

        map.put("picture",mUserProductEdit.getPicture());
        // move and adrDetailList are always sent as empty strings.
        map.put("move", "");
        map.put("userProductId", userProductId);
        map.put("videoIdPicture", mUserProductEdit.getVideoIdPicture());
        map.put("adrDetailList", "");
        map.put("addressList", mUserProductEdit.getAddressList());
        map.put("shootingTime", mUserProductEdit.getShootingTime());
        map.put("priceFrom", mUserProductEdit.getPriceFrom());
        map.put("isClearing",mUserProductEdit.getIsClearing());

        // isFirstPicture is "1" when a picture URL is given and "0" when it is null or empty.
        if (!TextUtils.isEmpty(firstPicture)) {
            map.put("isFirstPicture", "1");
        } else {
            map.put("isFirstPicture", "0");
        }
        map.put("firstPicture", firstPicture);

        List<LoadQuantity> loadQuantityList = mUserProductEdit.getLoadQuantityList();
        // Each LoadQuantity becomes an object with vehicleModel, totalInfo and vehicleStdArr, e.g.
        // two entries give an array of two objects; a null or empty list leaves the
        // loadQuantityList key out.
        if (loadQuantityList != null && loadQuantityList.size()>0) {
            JSONArray loadQuantityArray = new JSONArray();
            for (LoadQuantity info : loadQuantityList) {
                // JSONObject.put can throw JSONException here, which getEditParams catches and
                // shows as a failure message.
                JSONObject carObj = new JSONObject();
                carObj.put("vehicleModel", info.getCarModel());
                carObj.put("totalInfo", info.getTotalInfo());
                carObj.put("vehicleStdArr",info.getVehicleStdArr());
                loadQuantityArray.put(carObj);
                map.put("loadQuantityList", loadQuantityArray);
            }
        }

        OkHttpManager.getInstance().postAsyn(SuffixUtil.editProducts, map, new ResultBack() {
            @Override
            public void onResponse(String response, String url) {
                // The row is looked up by id when the score arrives, so it refers to infogy as it
                // stands then.
                if (adapter != null) {
                    // Fetches the updated row so its picture, flag and score can be copied into
                    // infogy.
                    getProductItemScore(userProductId);
                }
            }

            @Override
            public void onErrorMessage(String errorCode, String errorMessage) {
                MessageUtil.showToast(errorMessage);
            }

            @Override
            public void onFailure(Exception exception) {
                MessageUtil.showToast("响应连接超时，请稍后再试");
            }
        });
    }

    /**
     * 单项  接口 重新请求
     * @param userProductId
     */
    private void getProductItemScore(final String userProductId) {
        // Requests a single product from the same endpoint as getProductInfo; errors and failures
        // are ignored, leaving the row unchanged.
        Map<String, Object> map = new HashMap<>();
        map.put("userProductId", userProductId);
        OkHttpManager.getInstance().postAsyn(SuffixUtil.corebizProductEdit, map, new ResultBack() {
            @Override
            public void onResponse(String response, String url) {
                ProductsData data = GsonUtil.parseObject(response, ProductsData.class);
                if (data!=null) {
                    int size = infogy.size();
                    // Matches rows by id, and copies the fetched picture, flag and score onto the
                    // row found.
                    for (int i=0; i< size; i++) {
                        // The loop has no break, so every row with this id is updated, and the
                        // adapter is notified after each one.
                        if (infogy.get(i).getUserProductId().equals(userProductId)) {
                            ProductsData itemData = infogy.get(i);
                            // Only these three fields are copied; the row object and its other
                            // fields stay as they were.
                            itemData.setFirstPicture(data.getFirstPicture());
                            itemData.setIsFirstPicture(data.getIsFirstPicture());
                            itemData.setAttributeScore(data.getAttributeScore());
                            adapter.notifyDataSetChanged();
                        }
                    }
                }
            }

            @Override
            public void onErrorMessage(String errorCode, String errorMessage) {

            }

            @Override
            public void onFailure(Exception exception) {

            }
        });
    }

    /**
     * 拿到指定的key-value对象转成gson字符串
     * @param info
     * @return
     */
    private String getSupplyUserProductString(EditContentData info) {
        // Copies the product fields from the edit content into a SupplyUserProductsData and
        // serializes it with Gson; fullAreaName is sent as sourceAddress.
        SupplyUserProductsData userProducts = new SupplyUserProductsData();
        userProducts.setSourceAddress(info.getFullAreaName());
        userProducts.setProductId(info.getProductId());
        userProducts.setCategoryId(info.getCategoryId());
        userProducts.setScientificName(info.getScientificName());
        userProducts.setUnitName(info.getUnitName());
        userProducts.setProductName(info.getProductName());
        userProducts.setPrice(info.getPrice());
        userProducts.setIsOnlineReceiveOrder(info.getIsOnlineReceiveOrder());
        userProducts.setLogisticsService(info.getLogisticsService());
        userProducts.setStartBatch(info.getStartBatch());
        userProducts.setIsSeeGoods(info.getIsSeeGoods());
        userProducts.setNote(info.getNote());
        userProducts.setLongitude(info.getLongitude());
        userProducts.setLatitude(info.getLatitude());
        userProducts.setNum(info.getNum());
        return GsonUtil.toJSON(userProducts);
    }

    /**
     *  列表的一项数据
     * @param userProductId
     * @param attributeScore
     */
    private void getProductInfo(final String userProductId, final String attributeScore) {
        // Refreshes one row after an edit, replacing the whole row object rather than single
        // fields.
        Map<String, Object> map = new HashMap<>();
        map.put("userProductId", userProductId);
        OkHttpManager.getInstance().postAsyn(SuffixUtil.corebizProductEdit, map, new ResultBack() {
            @Override
            public void onResponse(String response, String url) {
                ProductsData data = GsonUtil.parseObject(response, ProductsData.class);
                if (data!=null) {
                    int size = infogy.size();
                    for (int i=0; i< size; i++) {
                        if (infogy.get(i).getUserProductId().equals(userProductId)) {
                            // The fetched object replaces the row in infogy, and the loop stops at
                            // the first match.
                            infogy.set(i,data);
                            // A non-empty score from the event overrides the score in the fetched
                            // data.
                            if(!TextUtils.isEmpty(attributeScore))infogy.get(i).setAttributeScore(attributeScore);
                            break;
                        }
                    }
                    // Notifies even when no row matched, which just rebinds the unchanged list.
                    if (adapter!=null) {
                        adapter.notifyDataSetChanged();
                    }
                }

            }

            @Override
            public void onErrorMessage(String errorCode, String errorMessage) {

            }

            @Override
            public void onFailure(Exception exception) {

            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops event delivery once the fragment is destroyed, ending the registration made in
        // initView.
        EventBus.getDefault().unregister(this);
    }
}
