/*
 * Shows the signed-in user's supply listings in a paged, pull-to-refresh list with a category tag
 * header, and lets the user replace a listing's first picture. getInfo posts the current filter
 * and page number. On page 1 it rebuilds the adapter over the response list; on later pages it
 * appends to the shared infogy list. When more than five listings are valid, it also asks
 * getCategoryData for the header tags. EventBus events trigger full reloads, single-row refreshes,
 * and a picture-edit chain: getEditContent, then getEditParams, then realCommit, then a local row
 * patch and re-fetch. The index and userProductId of the row being edited are kept in
 * PreferencesManager between the picker launch and the later event.
 */
package com.valvator.mine.fragment;

import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.valvator.commonlibrary.activity.CommonLinkDetailActivity;
import com.valvator.commonlibrary.data.EditContentData;
import com.valvator.commonlibrary.data.LoadQuantity;
import com.valvator.commonlibrary.data.MapPicMoveData;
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
import com.valvator.commonlibrary.utils.OnMultiClickListener;
import com.valvator.commonlibrary.utils.SuffixUtil;
import com.valvator.commonlibrary.view.CommonEmptyView;
import com.valvator.mine.R;
import com.valvator.mine.activity.MineSupplySelectActivity;
import com.valvator.mine.adapter.MineSupplyReleaseAdapter;
import com.valvator.mine.databinding.MineFragmentSupplyReleaseBinding;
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

public class MineSupplyReleaseFargment extends NoPrestrainFragment {

    private MineFragmentSupplyReleaseBinding binding;
    private RefreshLayout refreshLayout;
    /**
     * Set to 1 only when the tag named 清货 is chosen, and 0 for any other tag. While it is 1,
     * getInfo sends the flag with productId -2 and ignores the productId field.
     */
    private int isClearing;
    /**
     * Page number, starting at 1. It is reset to 1 by refresh, tag changes, adapter reloads and
     * events, and moved by one on load-more.
     */
    private int pageIndex = 1;
    /**
     * Null means the next successful response builds a new adapter; non-null means later pages are
     * appended. It is nulled on every page-1 response.
     */
    private MineSupplyReleaseAdapter adapter;
    /**
     * Becomes the very list the adapter displays once an adapter is built. Event and edit
     * callbacks find rows here by position and by userProductId.
     */
    private List<ProductsData> infogy = new ArrayList<>();
    private List<ProductCategoryData> productCategoryDataList = new ArrayList<>();
    /**
     * Count taken only from responses to the unfiltered ("-1") query. Header tags are requested
     * only while it is above 5.
     */
    private int validCount;

    private MyProductsData info;
    private MineSupplyReleaseHeadView mineSupplyReleaseHeadView;
    /**
     * Currently selected category id. "-1" stands for all categories; it is the default and the
     * fallback when a filtered query comes back empty.
     */
    private String productId = "-1";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Listeners are wired before the first request, so the response callbacks can rely on
        // refreshLayout and the header view existing.
        binding = DataBindingUtil.inflate(inflater, R.layout.mine_fragment_supply_release, container, false);
        initView();
        getInfo();
        return binding.getRoot();
    }

    private void initView() {
        // Created here and added to the list below, before any adapter is set.
        mineSupplyReleaseHeadView = new MineSupplyReleaseHeadView(getActivity());
        refreshLayout = binding.refreshLayout;
        binding.lvHome.setCacheColorHint(0);
        binding.lvHome.setDivider(null);
        binding.rlRedpacket.setVisibility(View.GONE);

        //下拉刷新
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageIndex = 1;
                getInfo();
            }
        });

        // 上拉加载
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page number advances before the request and is stepped back if the load-more
                // fails.
                pageIndex++;
                getInfo();
            }
        });

        // Empty view with only an image and no text. Tapping its tips re-requests with the current
        // page and filter unchanged.
        binding.ellNoData.setNoDataView(R.mipmap.icon_nodata_supply, "", "");
        binding.ellNoData.setTipsClickListener(new CommonEmptyView.TipsOnClickListener() {
            @Override
            public void OnClick() {
                //暂无获取的数据
                getInfo();
            }
        });

        binding.ivRefresh.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View view) {
                MineSupplySelectActivity.show(getActivity());
            }
        });

        binding.ivPublish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The publish button hands off to MmtUtil with the hosting activity; this fragment
                // does nothing further.
                MmtUtil.releaseAuthV2(getActivity());
            }
        });

        // The guard stops a second registration when the view is created again while the fragment
        // instance lives on. Unregistering happens only in onDestroy.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        //添加headView
        binding.lvHome.addHeaderView(mineSupplyReleaseHeadView);
        mineSupplyReleaseHeadView.setOnSupplyReleaseTagClickListener(new OnSupplyReleaseTagClickListener() {
            @Override
            public void onClickItem(ProductCategoryData productCategoryData) {
                // A null tag leaves the filter, the page and the list untouched.
                if (productCategoryData == null) {
                    return;
                }
                // The match is an exact comparison on the name. The tag's productId is still
                // stored below, but getInfo does not send it while isClearing is 1.
                if (productCategoryData.getProductName().equals("清货")) {
                    isClearing = 1;
                } else {
                    isClearing = 0;
                }
                productId = productCategoryData.getProductId();

                // Any filter change restarts at page 1, so the response clears the old rows
                // instead of appending to them.
                pageIndex = 1;
                getInfo();
            }
        });
    }

    /**
     * Request parameters come from the filter fields at the moment of the call. For example,
     * clearance on page 2 gives {isClearing:1, productId:-2, pageIndex:2}, while the default gives
     * {productId:"-1", pageIndex:1}. Every later step happens in the async callbacks.
     */
    private void getInfo() {

        Map<String, Object> map = new HashMap<>();
        if (isClearing == 1) {
            map.put("isClearing", isClearing);
            map.put("productId", -2);
        } else {
            map.put("productId", productId);
        }
        map.put("pageIndex", pageIndex);

        OkHttpManager.getInstance().postAsyn(SuffixUtil.corebizProductList, map, new ResultBack() {
            @Override
            public void onFailure(Exception e) {
                // Transport failure swaps in the error view and hides the bottom bar.
                binding.ellNoData.doTipsView(CommonEmptyView.TYPE_ERROR,false,binding.refreshLayout);
                binding.llBottom.setVisibility(View.GONE);
                // finishRefresh(1000) ends the pull-down animation after a 1000 ms delay.
                if (refreshLayout.isRefreshing()) {
                    refreshLayout.finishRefresh(1000);
                }
                if (refreshLayout.isLoading()) {
                    // The rollback is keyed on isLoading, not on the page number, so a failed
                    // pull-down refresh leaves pageIndex at 1.
                    pageIndex--;
                    refreshLayout.finishLoadMore();
                }
            }

            @Override
            public void onErrorMessage(String resultCode, String result) {
                // A server-reported error only shows its message. The list and the empty view keep
                // their current state.
                MessageUtil.showToast(result);
                if (refreshLayout.isRefreshing()) {
                    refreshLayout.finishRefresh(1000);
                }
                if (refreshLayout.isLoading()) {
                    pageIndex--;
                    refreshLayout.finishLoadMore();
                }
            }

            @Override
            public void onResponse(String response, String responseTime) {
                // If parsing yields null or no product list, only the visibility changes and the
                // spinner handling at the end run.
                info = GsonUtil.parseObject(response, MyProductsData.class);
                binding.llBottom.setVisibility(View.VISIBLE);
                binding.ellNoData.setVisibility(View.GONE);
                binding.refreshLayout.setVisibility(View.VISIBLE);

                // A page-1 response discards the old rows and the adapter. The block below then
                // builds a fresh adapter over this response's list.
                if (pageIndex == 1) {
                    infogy.clear();
                    adapter = null;
                }

                if (info != null && info.getProducts() != null) {
                    // Only the unfiltered query updates the total in the header. A filtered query
                    // updates just the per-selection number set below.
                    if(productId.equals("-1")){
                        if (TextUtils.isEmpty(info.getValidCount())) {
                            validCount = 0;
                        } else {
                            validCount = Integer.parseInt(info.getValidCount());
                        }
                        // 添加头数据
                        mineSupplyReleaseHeadView.setTotalData(validCount);
                    }

                    // The header number reflects this response's validCount, or 0 when the field
                    // is empty.
                    if (TextUtils.isEmpty(info.getValidCount())) {
                        mineSupplyReleaseHeadView.setData(0);
                    } else {
                        mineSupplyReleaseHeadView.setData(Integer.parseInt(info.getValidCount()));
                    }

                    if (adapter == null) {
                        // The fragment and the adapter now share this list reference, which is why
                        // later pages can addAll into infogy and only call notifyDataSetChanged.
                        infogy = info.getProducts();
                        adapter = new MineSupplyReleaseAdapter(getContext(), infogy);
                        binding.lvHome.setAdapter(adapter);
                        adapter.setOnSelectListener(new MineSupplyReleaseAdapter.OnSelectListener() {
                            @Override
                            public void resh() {
                                // The adapter can ask for a full reload from page 1 with the
                                // current filter.
                                pageIndex = 1;
                                getInfo();
                            }

                            @Override
                            public void delete() {

                            }

                            @Override
                            public void reshData() {
                                // Tags are reloaded only when the last unfiltered count exceeded
                                // 5, the same threshold used after page 1.
                                if (validCount > 5) {
                                    getCategoryData();
                                }
                            }

                            @Override
                            public void selectShoutu(String price, ProductsData data, int position) {
                                // The row id and position are saved before the picker opens. The
                                // FIRST_PICTURE handler and realCommit use them to find this row
                                // later. chargeType is "0" for rows whose productId is "0", and
                                // "1" otherwise.
                                if (MmtUtil.isLogin()) {
                                    PreferencesManager.getInstance().setShoutu_userProductId(data.getUserProductId());
                                    PreferencesManager.getInstance().setShoutu_position(position);
                                    String scientificName = data.getScientificName();
                                    String userProductId = data.getUserProductId();
                                    String chargeType= "1";
                                    if(data.getProductId().equals("0")){
                                        chargeType =  "0";
                                    }
                                    CommonLinkDetailActivity.showSelectShouTu(getActivity(), price, scientificName, userProductId,chargeType,"供应列表");

                                }
                            }
                        });
                    } else {
                        // Later pages are appended as returned, with no check for rows already in
                        // the list.
                        infogy.addAll(info.getProducts());
                        adapter.notifyDataSetChanged();
                    }
                    // An empty list under "all" shows the no-data view. Under any filter, the
                    // fragment falls back to "all" and requests again. For example, tag "12"
                    // returning no rows on page 1 sets productId "-1", isClearing 0 and pageIndex
                    // 1, then reloads. A later page that returns nothing still leaves the list
                    // non-empty, so that fallback does not happen.
                    if (infogy.size() == 0) {
                        if(productId.equals("-1")){
                            binding.ellNoData.doTipsView(CommonEmptyView.TYPE_NO_DATA,true,binding.refreshLayout);
                        }else{
                            pageIndex = 1;
                            productId = "-1";
                            isClearing = 0;
                            //不是全部，此时数据为空，需要请求全部数据
                            getInfo();
                        }
                    } else {
                        // Tags are fetched with the first page only. The validCount checked here
                        // may come from an earlier unfiltered response when a filter is active.
                        if (validCount > 5 && pageIndex == 1) {
                            getCategoryData();
                        }
                        binding.ellNoData.doTipsHide(binding.refreshLayout);
                    }
                }

                // The spinners are closed whether or not the response held products.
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
     * Rebuilds the header tags from the user's categories. A synthetic first entry is added with
     * id "-1" and pvip "0", and each tag is marked selected if its id equals the current
     * productId, so the selection survives a reload. Network and server errors are ignored, and
     * the existing tags stay.
     */
    private void getCategoryData() {
        Map<String, Object> map = new HashMap<>();
        map.put("shopUserId", PreferencesManager.getInstance().getUserId());
        OkHttpManager.getInstance().postAsyn(SuffixUtil.corebizProductCategory, map, new ResultBack() {
            @Override
            public void onFailure(Exception e) {

            }

            @Override
            public void onErrorMessage(String resultCode, String result) {

            }

            @Override
            public void onResponse(String response, String responseTime) {
                try {
                    // A new list is built on each response rather than clearing the old one, so
                    // the header receives a fresh instance.
                    productCategoryDataList = new ArrayList<>();
                    JSONArray jsonArray = new JSONArray(response);
                    ProductCategoryData productCategoryData = new ProductCategoryData();
                    productCategoryData.setProductName("全部");
                    productCategoryData.setProductId("-1");
                    productCategoryData.setPvip("0");
                    if(productId.equals("-1")){
                        productCategoryData.setSelected(true);
                    }else{
                        productCategoryData.setSelected(false);
                    }
                    productCategoryDataList.add(productCategoryData);
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject jsonObject = jsonArray.optJSONObject(i);
                        ProductCategoryData t = GsonUtil.parseObject(jsonObject.toString(), ProductCategoryData.class);
                        if(t.getProductId().equals(productId)){
                            t.setSelected(true);
                        }else{
                            t.setSelected(false);
                        }
                        productCategoryDataList.add(t);
                    }
                    mineSupplyReleaseHeadView.setData(productCategoryDataList);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Runs on the main thread. A publishing event reloads page 1. An update event re-fetches one
     * row, carrying its id in businessId and an optional score in thirdInfo. A first-picture event
     * starts the edit chain only if the saved position is inside the list and the row there still
     * carries the saved id. That check covers the list changing after the picker opened.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(BaseEvent event) {
        if (event.getEventType() == BaseEvent.Type.RUSH_SUPPLY_PUBLISHING) {
            pageIndex = 1;
            getInfo();
        } else if (event.getEventType() == BaseEvent.Type.RUSH_SUPPLY_PUBLISHUPDATA) {
            String userProductId = event.getBusinessId();
            String score = event.getThirdInfo();
            if (!TextUtils.isEmpty(userProductId)) {
                getProductInfo(userProductId, score);
            }

        } else if (event.getEventType() == BaseEvent.Type.FIRST_PICTURE) {
            String picUrl = event.getPicUrl();
            int shoutuPosition = PreferencesManager.getInstance().getShoutu_position();
            String shoutu_userProductId = PreferencesManager.getInstance().getShoutu_userProductId();
            if (!TextUtils.isEmpty(picUrl) && shoutuPosition >= 0 && shoutuPosition < infogy.size()) {
                if (infogy.get(shoutuPosition).getUserProductId().equals(shoutu_userProductId)) {
                    getEditContent(picUrl);
                }

            }
        }
    }

    /**
     * First step of the picture edit. The id comes from the value saved when the picker was
     * opened, not from a parameter. On any failure the chain simply stops, silently.
     */
    private void getEditContent(String picUrl) {
        String userProdctId = PreferencesManager.getInstance().getShoutu_userProductId();
        Map<String, Object> map = new HashMap<>();
        map.put("userProductId", userProdctId);
        OkHttpManager.getInstance().postAsyn(SuffixUtil.editContent, map, new ResultBack() {
            @Override
            public void onFailure(Exception e) {

            }

            @Override
            public void onErrorMessage(String resultCode, String result) {

            }

            @Override
            public void onResponse(String response, String responseTime) {
                EditContentData editContentData = GsonUtil.parseObject(response, EditContentData.class);
                getEditParams(editContentData, picUrl);
            }
        });
    }

    /**
     * Second step. It fetches the listing's spec parameters and wraps the bare JSON array as
     * {"data": [...]} so it parses into SpeciData. The data part is then re-serialised into the
     * iosParams string for realCommit.
     */
    private void getEditParams(final EditContentData editContentData, final String picUrl) {
        getSupplyUserProductString(editContentData);
        String userProdctId = PreferencesManager.getInstance().getShoutu_userProductId();
        Map<String, Object> map = new HashMap<>();
        map.put("userProductId", userProdctId);
        OkHttpManager.getInstance().postAsyn(SuffixUtil.editParams, map, new ResultBack() {
            @Override
            public void onFailure(Exception e) {
                // Only transport failures show a message here. Server errors end the chain
                // silently.
                MessageUtil.showToast("响应连接超时，请稍后再试");
            }

            @Override
            public void onErrorMessage(String resultCode, String result) {

            }

            @Override
            public void onResponse(String response, String responseTime) {
                try {
                    JSONObject jsonObject = new JSONObject();
                    JSONArray jsonArray = new JSONArray(response);
                    jsonObject.put("data", jsonArray);
                    SpeciData speciData = GsonUtil.parseObject(jsonObject.toString(), SpeciData.class);
                    String iosparams = GsonUtil.toJSON(speciData.getData());
                    //上传
                    realCommit(editContentData, picUrl, iosparams);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Builds and posts the edit request. For picture and videoIdPicture, only the first
     * comma-separated entry is replaced by P (the result of imagePathDeal on picUrl), and any
     * prefix up to and including its first '#' is kept. Examples: "a#old.jpg,b#x.jpg" becomes
     * "a#P,b#x.jpg", "old.jpg" becomes "P", and an empty value becomes "P".
     */
    private void realCommit(EditContentData content, final String picUrl, String iosparams) throws JSONException {
        //供应请求的参数获取
        String picture = content.getPicture();
        if (TextUtils.isEmpty(picture)) {
            picture = MmtUtil.imagePathDeal(picUrl);
        } else {
            if (picture.contains(",")) {
                String[] strings = picture.split(",");
                // split drops trailing empty strings, so the value "," gives an empty array. In
                // that case the value is left unchanged.
                if (strings.length > 0) {
                    int position = strings[0].indexOf('#');
                    if (position != -1) {
                        strings[0] = strings[0].substring(0, position + 1) + MmtUtil.imagePathDeal(picUrl);
                    } else {
                        strings[0] = MmtUtil.imagePathDeal(picUrl);
                    }
                    // String.join needs API 26. TextUtils.join gives the same comma-joined result
                    // on older levels.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        picture = String.join(",", strings);
                    } else {
                        picture = TextUtils.join(",", strings);
                    }
                }
            } else {
                int position1 = picture.indexOf('#');
                if (position1 != -1) {
                    picture = picture.substring(0, position1 + 1) + MmtUtil.imagePathDeal(picUrl);
                } else {
                    picture = MmtUtil.imagePathDeal(picUrl);
                }
            }
        }
        String videoIdPicture = content.getVideoIdPicture();
        if (TextUtils.isEmpty(videoIdPicture)) {
            videoIdPicture = MmtUtil.imagePathDeal(picUrl);
        } else {
            if (videoIdPicture.contains(",")) {
                String[] strings = videoIdPicture.split(",");
                if (strings.length > 0) {
                    int position = strings[0].indexOf('#');
                    if (position != -1) {
                        strings[0] = strings[0].substring(0, position + 1) + MmtUtil.imagePathDeal(picUrl);
                    } else {
                        strings[0] = MmtUtil.imagePathDeal(picUrl);
                    }
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        videoIdPicture = String.join(",", strings);
                    } else {
                        videoIdPicture = TextUtils.join(",", strings);
                    }
                }
            } else {
                int position1 = videoIdPicture.indexOf('#');
                if (position1 != -1) {
                    videoIdPicture = videoIdPicture.substring(0, position1 + 1) + MmtUtil.imagePathDeal(picUrl);
                } else {
                    videoIdPicture = MmtUtil.imagePathDeal(picUrl);
                }
            }
        }
        // shootingTime and addressList have their first entry replaced by a bare "#" and keep the
        // rest. For example, "t1,t2" becomes "#,t2", "t1" becomes "#", and an empty value becomes
        // "".
        String tempShootTime = content.getShootingTime();
        String shootingTime;
        if (TextUtils.isEmpty(tempShootTime)) {
            shootingTime = "";
        } else {
            if (tempShootTime.contains(",")) {
                String[] strings = tempShootTime.split(",");
                strings[0] = "#";
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    shootingTime = String.join(",", strings);
                } else {
                    shootingTime = TextUtils.join(",", strings);
                }
            } else {
                shootingTime = "#";
            }
        }
        String tempAddressList = content.getAddressList();
        String addressList;
        if (TextUtils.isEmpty(tempAddressList)) {
            addressList = "";
        } else {
            if (tempAddressList.contains(",")) {
                String[] strings = tempAddressList.split(",");
                strings[0] = "#";
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    addressList = String.join(",", strings);
                } else {
                    addressList = TextUtils.join(",", strings);
                }
            } else {
                addressList = "#";
            }
        }
        // The id is read from preferences again and captured for the success callback's row check.
        final String userProductId = PreferencesManager.getInstance().getShoutu_userProductId();
        Map<String, Object> map = new HashMap<>();
        map.put("userProducts", getSupplyUserProductString(content));
        map.put("iosParams", iosparams);
        map.put("picture", picture);
        map.put("move", "");
        map.put("userProductId", userProductId);
        map.put("videoIdPicture", videoIdPicture);
        map.put("adrDetailList", "");
        map.put("addressList", addressList);
        map.put("shootingTime", shootingTime);
        map.put("priceFrom", content.getPriceFrom());
        map.put("isClearing", content.getIsClearing());

        // onMessageEvent only reaches this chain with a non-empty picUrl, so the flag sent from
        // that path is "1".
        if (!TextUtils.isEmpty(picUrl)) {
            map.put("isFirstPicture", "1");
        } else {
            map.put("isFirstPicture", "0");
        }
        // The field is sent only when entries exist. Each loop pass stores the same growing array
        // under one key, so the map ends up holding every entry.
        List<LoadQuantity> loadQuantityList = content.getLoadQuantityList();
        if (loadQuantityList != null) {
            if (loadQuantityList.size() > 0) {
                JSONArray jsonArray = new JSONArray();
                for (LoadQuantity loadQuantity : loadQuantityList) {
                    JSONObject carJson = new JSONObject();
                    carJson.put("vehicleModel", loadQuantity.getCarModel());
                    carJson.put("totalInfo", loadQuantity.getTotalInfo());
                    carJson.put("vehicleStdArr", loadQuantity.getVehicleStdArr());
                    jsonArray.put(carJson);
                    map.put("loadQuantityList", jsonArray);
                }
            }
        }

        // Takes the first entry's text after its first '#', so "a#new.jpg,b#x.jpg" gives
        // "new.jpg". The local row below is patched with this value.
        String temp = picture;
        // The local row is patched from the same rewritten picture value that is sent to the
        // server.
        int commaIndex = temp.indexOf(',');
        if (commaIndex != -1) {
            temp = temp.substring(0, commaIndex);
        }
        int hashIndex = temp.indexOf('#');
        if (hashIndex != -1) {
            temp = temp.substring(hashIndex + 1);
        }

        final String finalPicture1 = temp;

        // Transport failure is silent; a server error shows its message.
        OkHttpManager.getInstance().postAsyn(SuffixUtil.editProducts, map, new ResultBack() {
            @Override
            public void onFailure(Exception e) {

            }

            @Override
            public void onErrorMessage(String resultCode, String result) {
                MessageUtil.showToast(result);
            }

            @Override
            public void onResponse(String response, String responseTime) {
                // The saved position is read again when the edit succeeds. The row at that index,
                // if it still holds the edited id, gets the new picture and is marked as having a
                // first picture.
                final int position = PreferencesManager.getInstance().getShoutu_position();
                if (position < 0 || position >= infogy.size()
                        || !TextUtils.equals(infogy.get(position).getUserProductId(), userProductId)) {
                    return;
                }
                ProductsData productsData = infogy.get(position);
                productsData.setIsFirstPicture("1");
                // Only the first media entry's files value is rewritten, keeping its prefix
                // through the first '#'. With no media entries, the row's flag is set but there is
                // no refresh, re-fetch or broadcast.
                List<MapPicMoveData> mapPicMove = productsData.getMapPicMove();
                if (mapPicMove != null && !mapPicMove.isEmpty()) {
                    MapPicMoveData mapPicMoveData = mapPicMove.get(0);
                    String files = mapPicMoveData.getFiles();
                    int position2 = files.indexOf('#');
                    if (position2 != -1) {
                        mapPicMoveData.setFiles(files.substring(0, position2 + 1) + finalPicture1);
                    } else {
                        mapPicMoveData.setFiles(finalPicture1);
                    }
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                        // After the local patch, the server copy of the row is fetched, and
                        // RUSH_SUPPLY_PROMOTION is posted. This fragment's own handler does not
                        // act on that type.
                        getProductItemScore(userProductId);
                        EventBus.getDefault().post(new BaseEvent(BaseEvent.Type.RUSH_SUPPLY_PROMOTION));
                    }
                }
            }
        });
    }

    /**
     * Copies the listing fields from the edit content into SupplyUserProductsData, mapping
     * fullAreaName to sourceAddress. The result is serialised to the JSON string sent as
     * userProducts.
     */
    private String getSupplyUserProductString(EditContentData data) {
        SupplyUserProductsData supplyUserProductsData = new SupplyUserProductsData();
        supplyUserProductsData.setSourceAddress(data.getFullAreaName());
        supplyUserProductsData.setProductId(data.getProductId());
        supplyUserProductsData.setCategoryId(data.getCategoryId());
        supplyUserProductsData.setScientificName(data.getScientificName());
        supplyUserProductsData.setUnitName(data.getUnitName());
        supplyUserProductsData.setProductName(data.getProductName());
        supplyUserProductsData.setPrice(data.getPrice());
        supplyUserProductsData.setIsOnlineReceiveOrder(data.getIsOnlineReceiveOrder());
        supplyUserProductsData.setLogisticsService(data.getLogisticsService());
        supplyUserProductsData.setStartBatch(data.getStartBatch());
        supplyUserProductsData.setIsSeeGoods(data.getIsSeeGoods());
        supplyUserProductsData.setNote(data.getNote());
        supplyUserProductsData.setLongitude(data.getLongitude());
        supplyUserProductsData.setLatitude(data.getLatitude());
        supplyUserProductsData.setNum(data.getNum());
        return GsonUtil.toJSON(supplyUserProductsData);
    }

    /**
     * Re-fetches one row after a picture edit. It replaces every row whose id matches with the
     * parsed object, forcing isFirstPicture to "1". Errors are ignored and no reordering happens.
     */
    private void getProductItemScore(String userProductId) {
        Map<String, Object> map = new HashMap<>();
        map.put("userProductId", userProductId);
        OkHttpManager.getInstance().postAsyn(SuffixUtil.corebizProductEdit, map, new ResultBack() {
            @Override
            public void onFailure(Exception e) {

            }

            @Override
            public void onErrorMessage(String resultCode, String result) {

            }

            @Override
            public void onResponse(String response, String responseTime) {
                ProductsData t = GsonUtil.parseObject(response, ProductsData.class);
                if (t != null) {
                    int size = infogy.size();
                    for (int i = 0; i < size; i++) {
                        ProductsData productsData = infogy.get(i);
                        String productsDataUserProductId = productsData.getUserProductId();
                        if (productsDataUserProductId.equals(userProductId)) {
                            t.setIsFirstPicture("1");
                            infogy.set(i, t);
                            adapter.notifyDataSetChanged();
                        }
                    }
                }
            }
        });
    }

    /**
     * Re-fetches one row after an update event from the same endpoint. Only the first row with a
     * matching id is replaced, and a non-empty score from the event overrides the row's
     * attributeScore. With no match, the list is unchanged apart from the refresh call.
     */
    private void getProductInfo(String userProductId, String score) {
        Map<String, Object> map = new HashMap<>();
        map.put("userProductId", userProductId);
        OkHttpManager.getInstance().postAsyn(SuffixUtil.corebizProductEdit, map, new ResultBack() {
            @Override
            public void onFailure(Exception e) {

            }

            @Override
            public void onErrorMessage(String resultCode, String result) {

            }

            @Override
            public void onResponse(String response, String responseTime) {
                ProductsData t = GsonUtil.parseObject(response, ProductsData.class);
                if (t != null) {
                    int size = infogy.size();
                    for (int i = 0; i < size; i++) {
                        ProductsData data = infogy.get(i);
                        String dataUserProductId = data.getUserProductId();
                        if (dataUserProductId.equals(userProductId)) {
                            infogy.set(i, t);
                            if (!TextUtils.isEmpty(score)) {
                                infogy.get(i).setAttributeScore(score);
                            }
                            break;
                        }
                    }
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                    }

                }
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initView, so events stop reaching the fragment once it is
        // destroyed.
        EventBus.getDefault().unregister(this);
    }
}
