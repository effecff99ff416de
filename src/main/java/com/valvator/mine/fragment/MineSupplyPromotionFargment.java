/*
 * Shows the signed-in user's promoted supply products as a paged list, loaded from
 * recUserProductList with type 1, with pull-to-refresh and load-more driving pageIndex. The header
 * switches between a product count with a bottom bar and two clickable promotion images, depending
 * on whether the server reports any products. EventBus events can reload the list, refetch one
 * product row, or start a chain of requests (editContent, then editParams, then editProducts, then
 * corebizProductEdit) that makes a newly chosen picture the product's first image. That chain
 * finds its row through the userProductId and list position saved in PreferencesManager before the
 * picture selector opens. The event subscription starts in initView and ends in onDestroy.
 */
package com.valvator.mine.fragment;

import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.valvator.commonlibrary.activity.CommonLinkDetailActivity;
import com.valvator.commonlibrary.data.EditContentData;
import com.valvator.commonlibrary.data.HotPromotionData;
import com.valvator.commonlibrary.data.LoadQuantity;
import com.valvator.commonlibrary.data.MapPicMoveData;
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
import com.valvator.mine.adapter.MineSupplyPromotionAdapter;
import com.valvator.mine.databinding.MineFragmentSupplyPromoteBinding;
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
 * 推广供应
 */
public class MineSupplyPromotionFargment extends NoPrestrainFragment {

    /**
     * Inflated in onCreateView; every view in this fragment is reached through it, so nothing may
     * touch views before inflation.
     */
    private MineFragmentSupplyPromoteBinding binding;

    /**
     * Parsed body of the latest accepted list response; each accepted response overwrites it.
     */
    private HotPromotionData hotData;

    private RefreshLayout refreshLayout;
    /**
     * 1-based page wanted by the newest list request: refresh and reload events reset it to 1,
     * load-more raises it, and a failed load-more lowers it again.
     */
    private int pageIndex = 1;

    /**
     * Stays null until the first response that carries products; from then on, later pages are
     * appended to dataList and the adapter is only notified.
     */
    private MineSupplyPromotionAdapter adapter;

    /**
     * Replaced by the first response's product list when the adapter is created, then cleared on
     * page 1 and appended to on later pages. Positions saved for the picture flow index into this
     * list.
     */
    private List<ProductsData> dataList = new ArrayList<>();


    /**
     * Inflates the layout, wires listeners and the event subscription, then requests page 1 at
     * once.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.mine_fragment_supply_promote, container, false);

        initView();
        getInfo();

        return binding.getRoot();
    }

    /**
     * Sizes both promotion images to the screen width less 30dp and keeps a 690:246 aspect ratio.
     * For example, a 1080px screen where 30dp is 90px gives width 990 and height 990*246/690 = 352
     * after integer division.
     */
    private void initView() {
        refreshLayout = binding.refreshLayout;
        binding.lvHome.setCacheColorHint(0);
        binding.lvHome.setDivider(null);

        int width = SystemUtil.getScreenWidth(getContext()) - CommonUtil.dpTopx(getContext(), 30);
        int height = width * 246 / 690;

        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(width, height);
        binding.ivTop.setLayoutParams(layoutParams);
        LinearLayout.LayoutParams l = new LinearLayout.LayoutParams(width, height);
        // ivHot uses the same size but sits 16dp below ivTop.
        l.setMargins(0, CommonUtil.dpTopx(getContext(), 16), 0, 0);
        binding.ivHot.setLayoutParams(l);

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {

                // Restarting at page 1 makes the response handler clear dataList before it adds
                // the new products.
                pageIndex = 1;
                getInfo();
            }
        });

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page is raised before the request is sent; the failure callbacks lower it
                // again so the same page is retried.
                pageIndex++;
                getInfo();
            }
        });

        binding.ivTop.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View view) {
                // The image and the bottom entry for the same feature pass the same value: ivTop
                // and llBottomTop pass 10, while ivHot and llBottomHot pass 0.
                MineSupplyHotTopActivity.show(getActivity(), 10);
            }
        });
        binding.ivHot.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View view) {
                MineSupplyHotTopActivity.show(getActivity(), 0);
            }
        });
        binding.llBottomHot.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View view) {
                MineSupplyHotTopActivity.show(getActivity(), 0);
            }
        });
        binding.llBottomTop.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View view) {
                MineSupplyHotTopActivity.show(getActivity(), 10);
            }
        });
        // Paired with the unregister call in onDestroy.
        EventBus.getDefault().register(this);
    }

    /**
     * Posts the current page with type 1. requestPage captures the page this request was made for,
     * so each callback can tell whether pageIndex has changed since.
     */
    private void getInfo() {
        Map<String, Object> params = new HashMap<>();
        params.put("pageIndex", pageIndex);
        params.put("type", 1);
        final int requestPage = pageIndex;
        OkHttpManager.getInstance().postAsyn(SuffixUtil.recUserProductList, params, new ResultBack() {
            @Override
            public void onResponse(String result, String msg) {
                // Drops a response whose page is no longer the wanted one, for example a load-more
                // of page 3 that returns after a refresh has reset pageIndex to 1.
                if (requestPage != pageIndex) {
                    return;
                }
                hotData = GsonUtil.parseObject(result, HotPromotionData.class);
                binding.refreshLayout.setVisibility(View.VISIBLE);
                // On page 1 the old rows are removed before the response is applied, so a refresh
                // never shows rows from earlier pages.
                if (pageIndex == 1) {
                    dataList.clear();
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                    }
                }
                if (hotData != null && hotData.getProducts() != null) {
                    if (pageIndex == 1) {
                        // Header state is decided only from page 1 responses; later pages leave it
                        // as it is.
                        binding.tvNum.setVisibility(View.VISIBLE);
                        String count = hotData.getAllCount();
                        int c = 0;
                        // An empty or "null" count is treated as 0, which shows the empty state and
                        // the two promotion images.
                        if (!TextUtils.isEmpty(count) && !count.equals("null"))
                            c = Integer.parseInt(count);
                        // For example, a count of "12" shows "共12条供应", hides both promotion images
                        // and shows the bottom bar; "0" shows the empty text and the images
                        // instead.
                        if (c > 0) {
                            binding.tvNum.setText("共" + c + "条供应");
                            binding.ivHot.setVisibility(View.GONE);
                            binding.ivTop.setVisibility(View.GONE);
                            binding.llBottom.setVisibility(View.VISIBLE);
                        } else {
                            binding.tvNum.setText("暂无推广产品");
                            binding.ivHot.setVisibility(View.VISIBLE);
                            binding.ivTop.setVisibility(View.VISIBLE);
                            binding.llBottom.setVisibility(View.INVISIBLE);
                        }
                    }
                    // On the first response with products, dataList is replaced by that response's
                    // list and the adapter is built on it. Every later response goes to the else
                    // branch.
                    if (adapter == null) {
                        dataList = hotData.getProducts();
                        adapter = new MineSupplyPromotionAdapter(getActivity(), dataList);
                        binding.lvHome.setAdapter(adapter);
                        adapter.setOnSelectListener(new MineSupplyPromotionAdapter.OnSelectListener() {
                            @Override
                            public void selectShoutu(String userProductId, ProductsData data, int position) {
                                // Acts only for a logged-in user. The flag is "0" when productId
                                // is "0" and "1" otherwise. userProductId and position are saved
                                // so that the FIRST_PICTURE event can find this row once a picture
                                // has been chosen.
                                if (MmtUtil.isLogin()) {
                                    String s = "0";
                                    if (!data.getProductId().equals("0")) {
                                        s = "1";
                                    }
                                    PreferencesManager.getInstance().setShoutu_userProductId(data.getUserProductId());
                                    PreferencesManager.getInstance().setShoutu_position(position);
                                    CommonLinkDetailActivity.showSelectShouTu(getActivity(), userProductId, data.getScientificName(), data.getUserProductId(), s, "供应列表");
                                }
                            }

                            @Override
                            public void resh() {
                                pageIndex = 1;
                                getInfo();
                            }
                        });
                    } else {
                        // On page 1 this follows the clear above, so the list is replaced rather
                        // than extended.
                        dataList.addAll(hotData.getProducts());
                        adapter.notifyDataSetChanged();
                    }
                } else {
                    // A missing body or product list shows the empty state only on page 1; a later
                    // empty page keeps the rows already loaded.
                    if (pageIndex == 1) {
                        binding.tvNum.setVisibility(View.VISIBLE);
                        binding.tvNum.setText("暂无推广产品");
                        binding.ivHot.setVisibility(View.VISIBLE);
                        binding.ivTop.setVisibility(View.VISIBLE);
                        binding.llBottom.setVisibility(View.INVISIBLE);
                    }
                }
                // Ends whichever indicator started this request. A refresh is closed with a 1000
                // ms delay and a load-more is closed at once.
                if (refreshLayout.isRefreshing()) {
                    refreshLayout.finishRefresh(1000);
                }
                if (refreshLayout.isLoading()) {
                    refreshLayout.finishLoadMore();
                }
            }

            @Override
            public void onFailure(Exception e) {
                // Lowers the page only for a load-more (page above 1) that is still the newest
                // request, so the next load-more asks for the same page again. For example, if
                // page 3 fails, pageIndex returns to 2 and the next pull requests 3.
                if (requestPage > 1 && requestPage == pageIndex) {
                    pageIndex--;
                }
                // Hides the bottom bar after a network failure.
                binding.llBottom.setVisibility(View.INVISIBLE);
                if (refreshLayout.isRefreshing()) {
                    refreshLayout.finishRefresh(1000);
                }
                if (refreshLayout.isLoading()) {
                    refreshLayout.finishLoadMore();
                }
            }

            @Override
            public void onErrorMessage(String code, String result) {
                // Shows the server's error text, then applies the same page rollback as a network
                // failure.
                MessageUtil.showToast(result);
                if (requestPage > 1 && requestPage == pageIndex) {
                    pageIndex--;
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
     * Delivered on the main thread, so the handlers can touch views and dataList directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(BaseEvent event) {
        if (event.getEventType() == BaseEvent.Type.RUSH_SUPPLY_PROMOTION) {
            pageIndex = 1;
            getInfo();
        } else if (event.getEventType() == BaseEvent.Type.RUSH_SUPPLY_PUBLISHUPDATA) {
            // The event carries the userProductId in businessId and an optional attribute score in
            // thirdInfo; only that row is fetched again.
            String useProId = event.getBusinessId();
            String attr_score = event.getThirdInfo();
            if (!TextUtils.isEmpty(useProId)) {
                getProductInfo(useProId, attr_score);
            }
        } else if (event.getEventType() == BaseEvent.Type.FIRST_PICTURE) {
            String picUrl = event.getPicUrl();
            // The saved position must still be inside the list, and the row there must still have
            // the saved userProductId. Otherwise the list has changed since the selector opened,
            // and the event is ignored.
            int position = PreferencesManager.getInstance().getShoutu_position();
            if (position < 0 || position >= dataList.size()) {
                return;
            }
            ProductsData data = dataList.get(position);
            String useId = PreferencesManager.getInstance().getShoutu_userProductId();
            if (!TextUtils.isEmpty(picUrl) && data.getUserProductId().equals(useId)) {
                getEditContent(picUrl);
            }

        }
    }

    //点击更新产品
    private void getEditContent(String picUrl) {
        String useId = PreferencesManager.getInstance().getShoutu_userProductId();
        Map<String, Object> headerMap = new HashMap<>();
        headerMap.put("userProductId", useId);
        OkHttpManager.getInstance().postAsyn(SuffixUtil.editContent, headerMap, new ResultBack() {
            @Override
            public void onResponse(String result, String msg) {
                EditContentData data = GsonUtil.parseObject(result, EditContentData.class);
                getEditParams(data, picUrl);
            }

            @Override
            public void onFailure(Exception e) {

            }

            @Override
            public void onErrorMessage(String code, String result) {

            }
        });
    }

    /**
     * Fetches the product's specification parameters for the save request. The response is a bare
     * JSON array, so it is wrapped as {"data": [...]} to parse into SpeciData, and its data list
     * is serialized again as iosParams. A parse error or a JSONException from realCommit is
     * printed and the chain stops.
     */
    private void getEditParams(EditContentData editContentData, String picUrl) {
        getSupplyUserProductString(editContentData);
        String useId = PreferencesManager.getInstance().getShoutu_userProductId();
        Map<String, Object> headerMap = new HashMap<>();
        headerMap.put("userProductId", useId);
        OkHttpManager.getInstance().postAsyn(SuffixUtil.editParams, headerMap, new ResultBack() {
            @Override
            public void onResponse(String result, String msg) {
                try {
                    JSONObject jsonObject = new JSONObject();
                    JSONArray array = new JSONArray(result);
                    jsonObject.put("data", array);
                    SpeciData speciData = GsonUtil.parseObject(jsonObject.toString(), SpeciData.class);
                    String iosParams = GsonUtil.toJSON(speciData.getData());
                    realCommit(editContentData, picUrl, iosParams);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Exception e) {
                // Only a network failure shows the timeout message; server errors are ignored.
                MessageUtil.showToast("响应连接超时，请稍后再试");
            }

            @Override
            public void onErrorMessage(String code, String result) {

            }
        });
    }

    /**
     * Rebuilds the edit fields so the chosen picture becomes the first image, then submits the
     * whole product. Picture lists are comma-separated, and an entry may have a prefix ending in
     * '#' that is kept. For example, "a#old1,b#old2" with new path P becomes "a#P,b#old2", and an
     * empty list becomes just P.
     */
    private void realCommit(EditContentData editContentData, String picUrl, String iosParams) throws JSONException {
        String shootingTime = editContentData.getPicture();
        if (TextUtils.isEmpty(shootingTime)) {//没有原始图集显示新的第一张图
            shootingTime = MmtUtil.imagePathDeal(picUrl);
        } else {
            if (shootingTime.contains(",")) {
                String[] imageUrls = shootingTime.split(",");
                // A value made only of commas splits into an empty array, and in that case the
                // value is left unchanged.
                if (imageUrls.length > 0) {
                    int index = imageUrls[0].indexOf('#');
                    if (index != -1) {
                        imageUrls[0] = imageUrls[0].substring(0, index + 1) + MmtUtil.imagePathDeal(picUrl);
                    } else {
                        imageUrls[0] = MmtUtil.imagePathDeal(picUrl);
                    }
                    // String.join exists only from API 26; TextUtils.join gives the same result on
                    // older devices.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        shootingTime = String.join(",", imageUrls);
                    } else {
                        shootingTime = TextUtils.join(",", imageUrls);
                    }
                }
            } else {
                int index = shootingTime.indexOf('#');
                if (index != -1) {
                    shootingTime = shootingTime.substring(0, index + 1) + MmtUtil.imagePathDeal(picUrl);
                } else {
                    shootingTime = MmtUtil.imagePathDeal(picUrl);
                }
            }
        }
        // The video cover list follows the same rule: its first entry gets the new path, keeping
        // any '#' prefix.
        String videoIdPicture = editContentData.getVideoIdPicture();
        if (TextUtils.isEmpty(videoIdPicture)) {
            videoIdPicture = MmtUtil.imagePathDeal(picUrl);
        } else {
            if (videoIdPicture.contains(",")) {
                String[] imageUrls = videoIdPicture.split(",");
                if (imageUrls.length > 0) {
                    int index = imageUrls[0].indexOf('#');
                    if (index != -1) {
                        imageUrls[0] = imageUrls[0].substring(0, index + 1) + MmtUtil.imagePathDeal(picUrl);
                    } else {
                        imageUrls[0] = MmtUtil.imagePathDeal(picUrl);
                    }
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        videoIdPicture = String.join(",", imageUrls);
                    } else {
                        videoIdPicture = TextUtils.join(",", imageUrls);
                    }
                }
            } else {
                int index = videoIdPicture.indexOf('#');
                if (index != -1) {
                    videoIdPicture = videoIdPicture.substring(0, index + 1) + MmtUtil.imagePathDeal(picUrl);
                } else {
                    videoIdPicture = MmtUtil.imagePathDeal(picUrl);
                }
            }
        }
        // The first shooting-time entry is reset to "#" and the others are kept. For example,
        // "t1,t2" becomes "#,t2", a single value becomes "#", and an empty value is sent as "".
        String shootingTimeStr = editContentData.getShootingTime();
        if (TextUtils.isEmpty(shootingTimeStr)) {
            shootingTimeStr = "";
        } else {
            if (shootingTimeStr.contains(",")) {
                String[] shootingTimeStrs = shootingTimeStr.split(",");
                shootingTimeStrs[0] = "#";
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    shootingTimeStr = String.join(",", shootingTimeStrs);
                } else {
                    shootingTimeStr = TextUtils.join(",", shootingTimeStrs);
                }
            } else {
                shootingTimeStr = "#";
            }
        }
        // The address list follows the same rule as the shooting times.
        String addressList = editContentData.getAddressList();
        if (TextUtils.isEmpty(addressList)) {
            addressList = "";
        } else {
            if (addressList.contains(",")) {
                String[] addressStrs = addressList.split(",");
                addressStrs[0] = "#";
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    addressList = String.join(",", addressStrs);
                } else {
                    addressList = TextUtils.join(",", addressStrs);
                }
            } else {
                addressList = "#";
            }
        }
        String useId = PreferencesManager.getInstance().getShoutu_userProductId();
        Map<String, Object> params = new HashMap<>();
        // userProducts is the JSON built from the edit content's basic fields; move and
        // adrDetailList are sent empty.
        params.put("userProducts", getSupplyUserProductString(editContentData));
        params.put("iosParams", iosParams);
        params.put("picture", shootingTime);
        params.put("move", "");
        params.put("userProductId", useId);
        params.put("videoIdPicture", videoIdPicture);
        params.put("adrDetailList", "");
        params.put("addressList", addressList);
        params.put("shootingTime", shootingTimeStr);
        params.put("priceFrom", editContentData.getPriceFrom());
        params.put("isClearing", editContentData.getIsClearing());
        // picUrl reaches here only after onMessageEvent has checked that it is non-empty, so this
        // flag is sent as "1".
        if (!TextUtils.isEmpty(picUrl)) {
            params.put("isFirstPicture", "1");
        } else {
            params.put("isFirstPicture", "0");
        }
        List<LoadQuantity> quantityList = editContentData.getLoadQuantityList();
        // The loadQuantityList key is added only when there are load quantities. Each entry maps
        // carModel to vehicleModel, along with totalInfo and vehicleStdArr.
        if (quantityList != null && quantityList.size() > 0) {
            JSONArray array = new JSONArray();
            for (LoadQuantity quantity : quantityList) {
                JSONObject object = new JSONObject();
                object.put("vehicleModel", quantity.getCarModel());
                object.put("totalInfo", quantity.getTotalInfo());
                object.put("vehicleStdArr", quantity.getVehicleStdArr());
                array.put(object);
                params.put("loadQuantityList", array);
            }
        }
        // Takes the bare path of the new first image: the text before the first comma, then the
        // part after '#'. For example, "a#P,b#old" becomes "a#P" and then "P".
        String imagePath = shootingTime;
        int commaIndex = imagePath.indexOf(',');
        if (commaIndex != -1) {
            imagePath = imagePath.substring(0, commaIndex);
        }
        if (imagePath.contains("#")) {
            imagePath = imagePath.split("#")[1];
        }
        String finalImagePath = imagePath;
        OkHttpManager.getInstance().postAsyn(SuffixUtil.editProducts, params, new ResultBack() {
            @Override
            public void onResponse(String result, String msg) {
                // On success the row at the saved position is updated in place: it is marked as
                // having a first picture, and its first MapPicMove file takes the new path with
                // its own '#' prefix kept. The fresh product is refetched only when that row has
                // MapPicMove entries and the adapter exists.
                int position = PreferencesManager.getInstance().getShoutu_position();
                ProductsData supplyListData = dataList.get(position);
                supplyListData.setIsFirstPicture("1");
                List<MapPicMoveData> mapPicMoves = supplyListData.getMapPicMove();
                if (mapPicMoves != null && !mapPicMoves.isEmpty()) {
                    MapPicMoveData mapPicMoveData = mapPicMoves.get(0);
                    String currentPath = mapPicMoveData.getFiles();
                    int index = currentPath.indexOf('#');
                    if (index != -1) {
                        String picPrefix = currentPath.substring(0, index + 1);
                        mapPicMoveData.setFiles(picPrefix + finalImagePath);
                    } else {
                        mapPicMoveData.setFiles(finalImagePath);
                    }
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                        getProductItemScore(useId);
                    }
                }
            }

            @Override
            public void onErrorMessage(String code, String result) {

            }

            @Override
            public void onFailure(Exception e) {

            }
        });
    }

    //更新完产品更新产品质量
    private void getProductItemScore(String userProductId) {
        Map<String, Object> headerMap = new HashMap<>();
        headerMap.put("userProductId", userProductId);
        OkHttpManager.getInstance().postAsyn(SuffixUtil.corebizProductEdit, headerMap, new ResultBack() {
            @Override
            public void onResponse(String result, String msg) {
                ProductsData productsData = GsonUtil.parseObject(result, ProductsData.class);
                if (productsData != null) {
                    int size = dataList.size();
                    for (int i = 0; i < size; i++) {
                        ProductsData supplyListData = dataList.get(i);
                        if (supplyListData.getUserProductId().equals(userProductId)) {
                            productsData.setIsFirstPicture("1");
                            dataList.set(i, productsData);
                            adapter.notifyDataSetChanged();
                        }
                    }
                }
            }

            @Override
            public void onErrorMessage(String code, String result) {

            }

            @Override
            public void onFailure(Exception e) {

            }
        });
    }

    /**
     * Copies the edit content's basic product fields into SupplyUserProductsData and serializes it
     * as JSON. fullAreaName is sent as sourceAddress.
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

    /**
     * Replaces the first row with the given userProductId by a freshly fetched copy. The copy's
     * attribute score is overridden by the event's value when that value is non-empty. The adapter
     * is notified only if it exists, and failures leave the list unchanged.
     */
    private void getProductInfo(String id, String attr_score) {
        Map<String, Object> headerMap = new HashMap<>();
        headerMap.put("userProductId", id);
        OkHttpManager.getInstance().postAsyn(SuffixUtil.corebizProductEdit, headerMap, new ResultBack() {
            @Override
            public void onResponse(String result, String msg) {
                ProductsData productsData = GsonUtil.parseObject(result, ProductsData.class);
                if (productsData != null) {
                    int size = dataList.size();
                    for (int i = 0; i < size; i++) {
                        ProductsData data = dataList.get(i);
                        if (data.getUserProductId().equals(id)) {
                            dataList.set(i, productsData);
                            if (!TextUtils.isEmpty(attr_score)) {
                                dataList.get(i).setAttributeScore(attr_score);
                            }
                            break;
                        }
                    }
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                    }
                }
            }

            @Override
            public void onErrorMessage(String code, String result) {

            }

            @Override
            public void onFailure(Exception e) {

            }
        });
    }

    /**
     * Ends the event subscription started in initView, so no event reaches this fragment after it
     * is destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
