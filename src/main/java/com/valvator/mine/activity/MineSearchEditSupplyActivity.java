/*
 * Searches supply listings by product name and shows the results in a paged list with
 * pull-to-refresh and load-more. Each search posts pageIndex, a type of 0 and the typed name. Page
 * 1 replaces the shown rows, and later pages append to the same list the adapter holds. EventBus
 * events can reload the list or refresh a single row. A new-first-picture event starts a chain
 * that fetches the item's edit content, then its parameters, then posts the edited item back. The
 * item picked in the list is saved in PreferencesManager so that chain can match the later event.
 */
package com.valvator.mine.activity;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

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

/**
 * 搜索编辑供应活动
 */
public class MineSearchEditSupplyActivity extends BaseActivity {
    /**
     * Generated binding for the search layout; it is set once in onCreate and read by every
     * callback.
     */
    private MineActivitySearchSupplyBinding binding;
    /**
     * Same view as binding.refreshLayout, kept so the code can check and close its refresh and
     * load-more spinners.
     */
    private RefreshLayout refreshLayout;
    /**
     * Null until a response brings products; it is set back to null at the start of every page-1
     * response, so each fresh search builds a new adapter.
     */
    private MineSupplyReleaseAdapter adapter;
    /**
     * Last parsed search response; the edit callbacks below shadow this name with a local or a
     * parameter.
     */
    private MyProductsData info;
    /**
     * One-based page number sent to the server. Load-more raises it before the request, and
     * endFailedSearch lowers it again if the request does not go through.
     */
    private int pageIndex = 1;

    /**
     * Rows shown in the list. Once an adapter exists, this is the very list passed to it, so
     * clearing or appending here and then calling notifyDataSetChanged changes what the list
     * displays.
     */
    private List<ProductsData> infogy = new ArrayList<>();
    private int state = 0;




    /**
     * 显示
     */
    public static void show(Context context){
        // Starts the screen with no extras.
        MmtUtil.startActivity(context, MineSearchEditSupplyActivity.class,null);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before initView and addListeners, which reach every view through binding.
        binding = DataBindingUtil.setContentView(this,R.layout.mine_activity_search_supply);
        initData();
        initView();
        addListeners();
        // Registering lets onMessageEvent receive events; onDestroy unregisters it.
        EventBus.getDefault().register(this);
    }
    private void  initData() {
    }
    /**
     * 初始化视图
     */
    private void initView() {
        refreshLayout = binding.refreshLayout;
        // Transparent cache colour hint and no dividers between rows.
        binding.lvHome.setCacheColorHint(0);
        binding.lvHome.setDivider(null);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Pull-to-refresh always restarts from the first page, so the response replaces
                // the rows instead of appending.
                pageIndex = 1;
                search();
            }
        });

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Raised before the request. If the search is not sent or fails, endFailedSearch
                // steps it back, so the same page is asked for again next time.
                pageIndex++;
                search();
            }
        });
        // Focuses the search box and opens the keyboard so typing can start at once.
        binding.ccetSearch.setFocusable(true);
        binding.ccetSearch.setFocusableInTouchMode(true);
        binding.ccetSearch.findFocus();
        binding.ccetSearch.requestFocus();
        CommonUtil.showInput(this, binding.ccetSearch);

    }

    /**
     * 添加监听器
     */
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
                // The button label doubles as state: an empty or all-whitespace box shows Cancel
                // (取消), and any other text shows Search (搜索).
                String trim = binding.ccetSearch.getText().toString().trim();
                if (TextUtils.isEmpty(trim)) {
                    binding.tvCancel.setText("取消");
                } else {
                    binding.tvCancel.setText("搜索");
                }
            }
        });
        binding.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tap is decided by the label the watcher above set: Cancel closes the screen,
                // and Search starts a fresh first-page search.
                if (binding.tvCancel.getText().toString().equals("取消")) {
                    finish();
                } else {
                    pageIndex = 1;
                    search();
                }


            }
        });
    }


    /**
     * A search that is not sent or that fails gives a load-more's raised pageIndex back and closes
     * the spinners.
     */
    private void endFailedSearch() {
        // Example: a load-more from page 2 raised pageIndex to 3, and a failure brings it back to
        // 2. A failed refresh stays at 1.
        if (pageIndex > 1) {
            pageIndex--;
        }
        if (refreshLayout.isRefreshing()) {
            // Closes the refresh spinner after a 1000 ms delay.
            refreshLayout.finishRefresh(1000);
        }
        if (refreshLayout.isLoading()) {
            refreshLayout.finishLoadMore();
        }
    }

    /**
     * 搜索供应数据
     */
    private void search() {
        // Sent untrimmed; only the label logic trims the text.
        String productName = binding.ccetSearch.getText().toString();
        // An empty box stops the request before anything is sent, so the list stays as it was;
        // a load-more's raised pageIndex is stepped back and the spinners are closed.
        if (TextUtils.isEmpty(productName)) {
            MessageUtil.showToast("请输入搜索内容");
            endFailedSearch();
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("pageIndex", pageIndex);
        params.put("type", 0);
        params.put("productName", productName);
        // The same handling serves refresh, load-more, the Search tap, adapter reloads and
        // publishing events, so pageIndex must be set before each call.
        OkHttpManager.getInstance().postAsyn(SuffixUtil.recUserProductList, params, new ResultBack() {
            @Override
            public void onFailure(Exception e) {
                endFailedSearch();
            }

            @Override
            public void onErrorMessage(String code, String msg) {
                MessageUtil.showToast(msg);
                endFailedSearch();
            }

            @Override
            public void onResponse(String response, String msg) {
                // May be null when parsing fails; that case is handled below together with a
                // missing product list.
                info = GsonUtil.parseObject(response, MyProductsData.class);
                binding.refreshLayout.setVisibility(View.VISIBLE);
                binding.llSearchHint.setVisibility(View.GONE);
                // On page 1 the old rows are cleared and the old adapter is told. If this response
                // brings no products, the adapter still attached to the view then shows an empty
                // list. Dropping the adapter makes the branch below build a new one.
                if (pageIndex == 1) {
                    infogy.clear();
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                    }
                    adapter = null;
                }
                // No product list at all: on page 1 the no-result hint shows the searched name,
                // and on later pages the rows stay as they are.
                if (info == null || info.getProducts()==null ) {
                    if (pageIndex == 1) {
                        binding.tvSearch.setText(productName);
                        binding.llSearchHint.setVisibility(View.VISIBLE);
                    }
                } else {
                    if (adapter == null) {
                        // The response's own list becomes infogy and the adapter's backing list,
                        // so later pages append to it.
                        infogy = info.getProducts();
                        adapter = new MineSupplyReleaseAdapter(MineSearchEditSupplyActivity.this, infogy);
                        adapter.setSearch(true);
                        binding.lvHome.setAdapter(adapter);
                        adapter.setOnSelectListener(new MineSupplyReleaseAdapter.OnSelectListener() {
                            @Override
                            public void reshData() {

                            }

                            @Override
                            public void delete() {


                            }

                            @Override
                            public void resh() {
                                // The adapter asks for a reload, which restarts from page 1.
                                pageIndex = 1;
                                search();
                            }

                            @Override
                            public void selectShoutu(String info, ProductsData ds, int index) {
                                if (MmtUtil.isLogin()) {
                                    // Saves the chosen row's userProductId and position so a later
                                    // FIRST_PICTURE event and the edit chain can find this item.
                                    // This happens only when logged in; otherwise the tap does
                                    // nothing here.
                                    PreferencesManager.getInstance().setShoutu_userProductId(ds.getUserProductId());
                                    PreferencesManager.getInstance().setShoutu_position(index);

                                    // Flag passed on: "1" when the row's productId is anything
                                    // other than "0", else "0".
                                    String productId = !ds.getProductId().equals("0") ? "1" : "0";
                                    CommonLinkDetailActivity.showSelectShouTu(MineSearchEditSupplyActivity.this, info, ds.getScientificName(), ds.getUserProductId(), productId, "供应列表");
                                }

                            }

                        });
                    } else {
                        // Later pages append to the list the adapter already shows.
                        infogy.addAll(info.getProducts());
                        adapter.notifyDataSetChanged();

                    }

                    // A list that is present but empty on page 1 also shows the no-result hint
                    // with the searched name.
                    if (pageIndex == 1 && info.getProducts().size() == 0) {
                        binding.tvSearch.setText(productName);
                        binding.llSearchHint.setVisibility(View.VISIBLE);
                    }

                }

                // Spinners are closed on success just as on failure.
                if (refreshLayout.isRefreshing()) {
                    refreshLayout.finishRefresh(1000);
                }
                if (refreshLayout.isLoading()) {
                    refreshLayout.finishLoadMore();
                }
            }
        });
    }

    private void batchFirstPicture(String type, String firstPicture, String productId) {
        Map<String, Object> params = new HashMap<>();
        params.put("type", type);
        params.put("firstPicture", firstPicture);
        params.put("productId", productId);
        OkHttpManager.getInstance().postAsyn(SuffixUtil.batchFirstPicture, params, new ResultBack() {
            @Override
            public void onFailure(Exception e) {

            }

            @Override
            public void onErrorMessage(String code, String msg) {
                MessageUtil.showToast(msg);
            }

            @Override
            public void onResponse(String response, String msg) {
                MessageUtil.showToast(msg);
            }
        });
    }

    /**
     * 消息事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(BaseEvent msg) {
        //供应待发布，更新列表
        if (msg.getEventType() == BaseEvent.Type.RUSH_SUPPLY_PUBLISHING) {
            // Runs on the main thread because of the subscription mode, so the search and list
            // updates touch views from that thread. Both publishing events restart the search from
            // page 1.
            pageIndex = 1;
            search();

        }


        //供应已发布，更新列表
        if (msg.getEventType() == BaseEvent.Type.RUSH_SUPPLY_PUBLISHOUT) {
            pageIndex = 1;
            search();

        }


        //更新单个供应数据
        else if (msg.getEventType() == BaseEvent.Type.RUSH_SUPPLY_PUBLISHUPDATA) {
            // businessId is matched against the rows' userProductId, and thirdInfo is passed on as
            // an optional attribute score; an empty id is ignored.
            String id = msg.getBusinessId();
            String info = msg.getThirdInfo();
            if (!TextUtils.isEmpty(id)) {
                getProductInfo(id, info);
            }

        } else if(msg.getEventType()==BaseEvent.Type.FIRST_PICTURE){
            String img = msg.getPicUrl();
            msg.getType();
            String userProductId = msg.getUserProductId();
            // The picture is applied only when a URL came with the event and the event's
            // userProductId equals the item saved in selectShoutu.
            String d = PreferencesManager.getInstance().getShoutu_userProductId();
            if (!TextUtils.isEmpty(img)) {
                if (userProductId.equals(d)) {
                    getEditContent(img);
                }
            }
        }
    }

    /**
     * 获取图谱编辑内容
     */
    private void getEditContent(String picUrl) {
        // Read from preferences, where it was saved when the item was picked in the list.
        String userProductId = PreferencesManager.getInstance().getShoutu_userProductId();
        Map<String, Object> params = new HashMap<>();
        params.put("userProductId", userProductId);
        OkHttpManager.getInstance().postAsyn(SuffixUtil.editContent, params, new ResultBack() {
            @Override
            public void onFailure(Exception e) {

            }

            @Override
            public void onErrorMessage(String code, String msg) {
                MessageUtil.showToast(msg);
            }


            @Override
            public void onResponse(String response, String msg) {
                // The parsed edit content is handed on with the picture URL. A failure ends the
                // chain with no message, and a server error only shows a toast.
                EditContentData data = GsonUtil.parseObject(response, EditContentData.class);
                getEditParams(data, picUrl);
            }
        });
    }

    /**
     * 重新获取图谱参数，在编辑上进行图谱重新识别
     */
    private void getEditParams(EditContentData data, String picUrl) {
        getSupplyUserProductString(data);
        String userProductId = PreferencesManager.getInstance().getShoutu_userProductId();

        Map<String, Object> params = new HashMap<>();
        params.put("userProductId", userProductId);
        OkHttpManager.getInstance().postAsyn(SuffixUtil.editParams, params, new ResultBack() {
            @Override
            public void onFailure(Exception e) {
                MessageUtil.showToast("响应连接超时，请稍后再试");

            }

            @Override
            public void onErrorMessage(String code, String msg) {
                MessageUtil.showToast(msg);
            }

            @Override
            public void onResponse(String response, String msg) {
                try {
                    JSONObject jsonObject = new JSONObject();
                    // The response is a bare JSON array. Wrapping it as {"data": [...]} lets it
                    // parse into SpeciData, and its data is then turned back into a JSON string
                    // for the iosParams field.
                    JSONArray jsonArray = new JSONArray(response);
                    jsonObject.put("data", jsonArray);
                    SpeciData dt = GsonUtil.parseObject(jsonObject.toString(), SpeciData.class);

                    String params = GsonUtil.toJSON(dt.getData());
                    realCommit(data, picUrl, params);

                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });
    }


    /**
     * 重新编辑供应
     *
     * @param iosParams 图谱重新识别后获取的参数
     */
    private void realCommit(EditContentData data, String picUrl, String iosParams) throws JSONException {
        // Read again from preferences rather than passed along, so each step of the chain uses
        // whichever item was picked last.
        String userProductId = PreferencesManager.getInstance().getShoutu_userProductId();
        //1.提交前修改供应数据
        Map<String, Object> params = new HashMap<>();
        // userProducts carries the item fields as one JSON string built by
        // getSupplyUserProductString.
        params.put("userProducts", getSupplyUserProductString(data));
        params.put("iosParams", iosParams);
        params.put("picture", data.getPicture());
        params.put("move", "");
        params.put("userProductId", userProductId);
        params.put("videoIdPicture", data.getVideoIdPicture());
        params.put("adrDetailList", "");
        params.put("addressList", data.getAddressList());
        params.put("shootingTime", data.getShootingTime());
        params.put("priceFrom", data.getPriceFrom());
        params.put("isClearing", data.getIsClearing());
        params.put("firstPicture", picUrl);
        // isFirstPicture is "1" whenever a picture URL is given; onMessageEvent only starts this
        // chain with a non-empty URL.
        if (!TextUtils.isEmpty(picUrl)) {
            params.put("isFirstPicture", "1");
        } else {
            params.put("isFirstPicture", "0");
        }

        List<LoadQuantity> quantitys = data.getLoadQuantityList();
        // Load quantities are sent as a JSON array of vehicleModel, totalInfo and vehicleStdArr
        // objects. When the list is null or empty, the key is left out.
        if (quantitys != null && quantitys.size() > 0) {
            JSONArray ja = new JSONArray();
            for (LoadQuantity item : quantitys) {
                JSONObject obj = new JSONObject();
                obj.put("vehicleModel", item.getCarModel());
                obj.put("totalInfo", item.getTotalInfo());
                obj.put("vehicleStdArr", item.getVehicleStdArr());
                ja.put(obj);
                params.put("loadQuantityList", ja);
            }
        }

        OkHttpManager.getInstance().postAsyn(SuffixUtil.editProducts, params, new ResultBack() {
            @Override
            public void onFailure(Exception e) {
                MessageUtil.showToast("响应连接超时，请稍后再试");

            }

            @Override
            public void onErrorMessage(String code, String msg) {
                MessageUtil.showToast(msg);
            }

            @Override
            public void onResponse(String response, String msg) {
                // The row is looked up by userProductId, since the list may have been reloaded or
                // reordered after the item was selected.
                ProductsData info = null;
                for (ProductsData item : infogy) {
                    if (userProductId.equals(item.getUserProductId())) {
                        info = item;
                        break;
                    }
                }
                // If the row is no longer listed, the server-side edit still stands, but nothing
                // in the list changes.
                if (info == null) {
                    return;
                }
                // The row's flag and picture follow the same rule as the request, and then the
                // list is redrawn.
                if (!TextUtils.isEmpty(picUrl)) {
                    info.setIsFirstPicture("1");
                } else {
                    info.setIsFirstPicture("0");
                }
                info.setFirstPicture(picUrl);
                adapter.notifyDataSetChanged();
            }
        });

    }


    /**
     * Copies the item fields from the edit content into a SupplyUserProductsData and returns it as
     * a JSON string for the userProducts field.
     */
    private String getSupplyUserProductString(EditContentData data) {
        SupplyUserProductsData sdata = new SupplyUserProductsData();
        sdata.setSourceAddress(data.getFullAreaName());
        sdata.setProductId(data.getProductId());
        sdata.setCategoryId(data.getCategoryId());
        sdata.setScientificName(data.getScientificName());
        sdata.setUnitName(data.getUnitName());
        sdata.setProductName(data.getProductName());
        sdata.setPrice(data.getPrice());
        sdata.setIsOnlineReceiveOrder(data.getIsOnlineReceiveOrder());
        sdata.setLogisticsService(data.getLogisticsService());
        sdata.setStartBatch(data.getStartBatch());
        sdata.setIsSeeGoods(data.getIsSeeGoods());
        sdata.setNote(data.getNote());
        sdata.setLongitude(data.getLongitude());
        sdata.setLatitude(data.getLatitude());
        sdata.setNum(data.getNum());
        return GsonUtil.toJSON(sdata);
    }

    /**
     * 获取当前供应
     */
    private void getProductInfo(String userProductId, String score) {
        // Fetches one item's current data and swaps it into infogy in place of the first row with
        // the same userProductId. Nothing changes if no row matches, the response does not parse,
        // or the request fails.
        Map<String, Object> params = new HashMap<>();
        params.put("userProductId", userProductId);
        OkHttpManager.getInstance().postAsyn(SuffixUtil.corebizProductEdit, params, new ResultBack() {
            @Override
            public void onFailure(Exception e) {

            }

            @Override
            public void onErrorMessage(String code, String msg) {

            }

            @Override
            public void onResponse(String response, String msg) {
                ProductsData sdata = GsonUtil.parseObject(response, ProductsData.class);
                if (sdata != null) {
                    int size = infogy.size();
                    for (int i = 0; i < size; i++) {
                        if (infogy.get(i).getUserProductId().equals(userProductId)) {
                            infogy.set(i, sdata);
                            // A non-empty score from the event overrides the fetched attribute
                            // score.
                            if (!TextUtils.isEmpty(score)) {
                                infogy.get(i).setAttributeScore(score);
                            }
                            break;
                        }
                    }
                    // A null adapter means no search has listed any rows yet.
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                    }

                }
            }
        });
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering stops events from reaching the destroyed activity.
        EventBus.getDefault().unregister(this);
    }

}
