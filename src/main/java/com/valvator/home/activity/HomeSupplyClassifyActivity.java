/*
 * Shows a paged list of supply listings that can be filtered by category, region and
 * specification. The "status" extra picks the request endpoint and the title colour, and status
 * "0" also needs column data. initData reads the launch extras, initView builds the list headers
 * and popups, and addListeners wires the filters; each filter change resets pageIndex to 1 and
 * calls getInfo. getInfo posts the shared filter fields (cateId, produceId, city, params).
 * refreshData then merges the result into infogy and, on the first page, getMainProPri adds a
 * production-area header. When nothing comes back, getSupplyList replaces the list with one marker
 * row. The publish dialog goes through goTo, which checks permission on the server before opening
 * the publish screens.
 */
package com.valvator.home.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AbsListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.PopupWindowCompat;
import androidx.databinding.DataBindingUtil;

import com.valvator.commonlibrary.BaseActivity;
import com.valvator.commonlibrary.activity.CommonLinkDetailActivity;
import com.valvator.commonlibrary.activity.CommonSpecificationActivity;
import com.valvator.commonlibrary.adapter.CommonSupplyHallAdapter;
import com.valvator.commonlibrary.data.HallMenuData;
import com.valvator.commonlibrary.data.HomeColumnData;
import com.valvator.commonlibrary.data.MainProductData;
import com.valvator.commonlibrary.data.MainProductionAreaData;
import com.valvator.commonlibrary.data.MainProductionPriceData;
import com.valvator.commonlibrary.data.SpeciData;
import com.valvator.commonlibrary.data.SuppData;
import com.valvator.commonlibrary.data.SuppProductsData;
import com.valvator.commonlibrary.dialog.CommonBuyFreeOnlineDialog;
import com.valvator.commonlibrary.dialog.CommonPublishSelectDialog;
import com.valvator.commonlibrary.dialog.CommonWaitingDialog;
import com.valvator.commonlibrary.net.OkHttpManager;
import com.valvator.commonlibrary.net.ResultBack;
import com.valvator.commonlibrary.utils.ARouterUtil;
import com.valvator.commonlibrary.utils.AnimationUtil;
import com.valvator.commonlibrary.utils.GsonUtil;
import com.valvator.commonlibrary.utils.InterfaceUrl;
import com.valvator.commonlibrary.utils.MessageUtil;
import com.valvator.commonlibrary.utils.MmtShareManager;
import com.valvator.commonlibrary.utils.MmtUtil;
import com.valvator.commonlibrary.utils.OnMultiClickListener;
import com.valvator.commonlibrary.utils.SuffixUtil;
import com.valvator.commonlibrary.view.CommonCitySelectPopWindow;
import com.valvator.commonlibrary.view.CommonEmptyView;
import com.valvator.commonlibrary.view.CommonSelectCategoryPopWindow;
import com.valvator.commonlibrary.view.CommonSupplyMianAreaView;
import com.valvator.home.R;
import com.valvator.home.databinding.HomeActivitySupplyClassifyBinding;
import com.valvator.home.view.HomeSupplyTopChooseView;
import com.valvator.home.view.HomeSupplyTopClassifyView;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 供求分类列表
 */
public class HomeSupplyClassifyActivity extends BaseActivity {

    /**
     * Request code for the search screen; its result is handled in onActivityResult as a new
     * category choice.
     */
    private int REQUEST_CODE_1 = 0x0F01;
    /**
     * Request code for CommonSpecificationActivity; its result sets or clears the specification
     * filter held in params and lastSpeciBean.
     */
    private int REQUEST_CODE_2 = 0x0F02;
    /**
     * Set from the "type" key of the buy-permission response in goTo, defaulting to "1". It is
     * read later by the dialog's cancel button, so it must be assigned before that dialog is
     * shown.
     */
    private String btype;
    /**
     * The last specification selection returned as "saveData". It is sent back to the
     * specification screen so that screen can restore its state, and it is set to null whenever
     * the category changes.
     */
    private SpeciData lastSpeciBean;

    /**
     * Opens the list with a preselected product. A non-empty productId other than "0" wins over
     * categoryId when initData picks produceId.
     */
    public static void show(Context context, String productname, String productId, String categoryId, String status) {
        Bundle bundle = new Bundle();
        bundle.putString("productname", productname);
        bundle.putString("productId", productId);
        bundle.putString("categoryId", categoryId);
        bundle.putString("status", status);
        MmtUtil.startActivity(context, HomeSupplyClassifyActivity.class, bundle);
    }

    /**
     * Only status is passed, so with "0" initData finds no column data, shows a toast and
     * finishes; only non-zero statuses produce a list here.
     */
    public static void show(Context context, String status) {
        Bundle bundle = new Bundle();
        bundle.putString("status", status);
        MmtUtil.startActivity(context, HomeSupplyClassifyActivity.class, bundle);
    }

    /**
     * 栏目跳转入口
     */
    public static void show(Context context, HomeColumnData homeColumnData) {
        // Column entry point: status is always "0", so the list uses the column endpoint and the
        // column type from homeColumnData.
        Bundle bundle = new Bundle();
        bundle.putString("status", "0");
        bundle.putSerializable("homeColumnBean", homeColumnData);
        MmtUtil.startActivity(context, HomeSupplyClassifyActivity.class, bundle);
    }

    private HomeActivitySupplyClassifyBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before initData runs, because initData already writes the title
        // and category labels.
        binding = DataBindingUtil.setContentView(this, R.layout.home_activity_supply_classify);
        initData();
        // initData may have called finish() for missing column data; stopping here avoids building
        // views and sending a request for a closing screen.
        if (isFinishing()) {
            return;
        }
        initView();
        addListeners();
        getInfo();
    }

    /**
     * 1-based page number sent with every list request. 1 means a fresh query: it shows the
     * waiting dialog, resets dataTime and takes the header paths in refreshData.
     */
    private int pageIndex = 1;
    /**
     * Shared filter state: city is the region name sent as fullAreaName ("" means all regions).
     * produceId is the product or category id. cateId is the category name sent as productName (""
     * after choosing "全部").
     */
    private String city = "", produceId = "0", cateId = "";

    //城市维度
    private CommonCitySelectPopWindow cityListViewPopWindow;
    /**
     * Created once in initView and reused for every showing, so its selection persists between
     * openings until setSelectCategoryDefault is called.
     */
    private CommonSelectCategoryPopWindow selectCategoryPopWindow;
    //适配器对象
    private CommonSupplyHallAdapter hallAdapter;
    private HomeColumnData homeColumnBean;
    //判断列表的状态
    private String status = "0";

    /**
     * Endpoint for getInfo, fixed in initData: the column endpoint for status "0", otherwise the
     * general supply endpoint.
     */
    private String url;

    //供应数据
    private SuppData info;
    /**
     * Backing list for hallAdapter. refreshData may replace it with the server's own list when a
     * new adapter is built, so code that holds the old reference will not see later changes.
     */
    private List<SuppProductsData> infogy = new ArrayList<>();
    //规格
    private String params = "";
    //是否选择品类（只有选择品类，才会获取到指定品类下的规格）
    private boolean isChoosePingz = false;
    /**
     * "1" when produceId or selectId is a product-level id and "0" when it is a category id. It is
     * passed to the specification screen as "taegetType".
     */
    private String taegetType = "0";

    private String selectId = ""; //用于判断是否切换大类或者小类
    /**
     * Stem-diameter value taken from the specification label by marketParams(). It is URL-encoded
     * into the market page address opened from the production-area header.
     */
    private String marketParams = "";
    /**
     * Latest response from the main production area request; it is rebuilt into the header view on
     * each first-page load.
     */
    private MainProductData mainProductData;
    //发布类型选择弹窗
    private CommonPublishSelectDialog dialogType;
    //初始化数据
    private void initData() {
        // Reads the launch extras. A missing or empty status becomes "0".
        String productname = getIntent().getStringExtra("productname");
        String productId = getIntent().getStringExtra("productId");
        String categoryId = getIntent().getStringExtra("categoryId");
        status = getIntent().getStringExtra("status");
        if (TextUtils.isEmpty(status)) {
            status = "0";
        }
        // Status "0" is the column mode and cannot work without homeColumnBean, because getInfo
        // reads its column type on every request.
        if (status.equals("0")) {
            homeColumnBean = (HomeColumnData) getIntent().getSerializableExtra("homeColumnBean");
            if (homeColumnBean == null){
                MessageUtil.showToast("数据有误");
                finish();
                return;
            }
            if (!TextUtils.isEmpty(homeColumnBean.getColumnName())){
                binding.tvTitle.setText(homeColumnBean.getColumnName());
            }
            // Only the endpoint is chosen here; getInfo switches its parameter set on the same
            // status check.
            url = SuffixUtil.nurseryStockListByLC;
        } else {
            url = SuffixUtil.corebizSupply;
        }

        // A product name in the extras means a category is already chosen. The specification
        // button is unlocked, and produceId comes from productId when it is set and not "0". For
        // example, productId "0" with categoryId "12" gives produceId "12" and taegetType "0".
        if (!TextUtils.isEmpty(productname)) {
            isChoosePingz = true;
            if (productId != null && !productId.equals("") && !productId.equals("0")) {
                produceId = productId;
                taegetType = "1";
            } else {
                produceId = categoryId;
                taegetType = "0";
            }
            selectId = produceId;
            cateId = productname;
            binding.tvPinlei.setText(productname);
            // initView has not run yet, so this view is still null and the check skips; initView
            // applies cateId to the header once it creates it.
            if (homeSupplyTopChooseView != null) {
                homeSupplyTopChooseView.setCategoryValue(productname);
            }
        }
    }


    private RefreshLayout refreshLayout;
    private void initView() {
        waitingDialog = new CommonWaitingDialog(this);
        // The title colour depends on status: "2" and "3" have their own colours and every other
        // value gets the neutral grey.
        if (status.equals("2")) {
            binding.llTitle.setBackgroundColor(Color.parseColor("#F4CB3B")); //在线交易
        } else if (status.equals("3")) {
            binding.llTitle.setBackgroundColor(Color.parseColor("#73C9FA")); //实力卖家
        } else {
            binding.llTitle.setBackgroundColor(Color.parseColor("#f7f7f7"));
        }
        // The pinned filter bar starts hidden; the scroll listener shows it once the header rows
        // scroll away.
        binding.llSelect.setVisibility(View.GONE);
        // Header order matters: the classify grid is position 0 and the filter row is position 1,
        // which the scroll listener relies on. The production-area header is added after both.
        homeSupplyTopClassifyView = new HomeSupplyTopClassifyView(this);
        homeSupplyTopClassifyView.initTopTypeView(status, homeColumnBean);
        binding.lvHome.addHeaderView(homeSupplyTopClassifyView);
        homeSupplyTopChooseView = new HomeSupplyTopChooseView(this);
        // cateId may have been set by initData before this view existed, so it is copied into the
        // header here.
        if (!TextUtils.isEmpty(cateId)) {
            homeSupplyTopChooseView.setCategoryValue(cateId);
        }
        binding.lvHome.addHeaderView(homeSupplyTopChooseView);
        refreshLayout = binding.refreshLayout;
        binding.lvHome.setCacheColorHint(0);
        binding.lvHome.setDivider(null);
        // The popup reports choices through mOnSelectCategoryListener, which ends in toSelect and
        // a new first-page request.
        selectCategoryPopWindow = new CommonSelectCategoryPopWindow(this, mOnSelectCategoryListener);
        initSelectTypeDialog();
        initPopupWindow();
    }


    /**
     * Category id picked from the column grid. "0" means none was picked, so getInfo sends
     * productName instead of categaryId.
     */
    private String ctegoryId = "0";
    private void addListeners() {

        if (status.equals("0")) {
            // The column grid exists only in status "0". A pick replaces the category, clears the
            // specification and region filters, unlocks the specification button and reloads page
            // 1.
            homeSupplyTopClassifyView.setOnGrideViewClickListener(new HomeSupplyTopClassifyView.OnGrideViewClickListener() {
                @Override
                public void onClickListener(HallMenuData hallMenuData) {
                    cateId = hallMenuData.getProductName();
                    ctegoryId  = hallMenuData.getCategoryId();
                    binding.tvPinlei.setText(hallMenuData.getProductName());
                    homeSupplyTopChooseView.setCategoryValue(hallMenuData.getProductName());
                    pageIndex = 1;
                    params = "";
                    lastSpeciBean = null;
                    binding.tvShaixuan.setText("规格");
                    homeSupplyTopChooseView.setChooseValue("规格");
                    binding.tvDiqu.setText("地区");
                    homeSupplyTopChooseView.setAddressValue("地区");
                    city = "";
                    isChoosePingz = true;
                    pageIndex = 1;
                    getInfo();
                }
            });
        }

        //刷新和加载的实现
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A pull-to-refresh empties infogy but keeps hallAdapter, so refreshData appends
                // the new page to the cleared list instead of building a new adapter.
                pageIndex = 1;
                infogy.clear();
                getInfo();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page is incremented before the request. A failed load-more does not roll it
                // back, so the next attempt asks for the following page.
                pageIndex++;
                getInfo();
            }
        });
        // The search screen returns a product choice under REQUEST_CODE_1, handled in
        // onActivityResult.
        binding.llSousuo.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                HomeSearchActivity.show(HomeSupplyClassifyActivity.this, "supply_list",
                        status, REQUEST_CODE_1);
            }
        });
        binding.llDiqu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showCityPopWindow(false);
            }
        });
        binding.llPinlei.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showCategoryPopWindow(false);
            }
        });
        binding.llShuax.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showSpecification();
            }
        });
        if (homeSupplyTopChooseView != null) {
            homeSupplyTopChooseView.setOnItemClickListeners(new HomeSupplyTopChooseView.OnItemClickListeners() {
                @Override
                public void onAddress() {
                    showCityPopWindow(true);
                }

                @Override
                public void onCategory() {
                    showCategoryPopWindow(true);
                }

                @Override
                public void onChoose() {
                    showSpecification();
                }
            });
        }
        binding.ivFgongy.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dialogType.show();
            }
        });
        binding.ivFanhui.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Header rows count as list items, so firstVisibleItem of 1 or more means the classify
        // grid has scrolled off. At that point the pinned filter bar takes over from the header's
        // own filter row.
        binding.lvHome.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
            }
            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                if (firstVisibleItem >= 1) {
                    binding.llSelect.setVisibility(View.VISIBLE);
                } else {
                    binding.llSelect.setVisibility(View.GONE);
                }
            }
        });
        binding.ellNoData.setTipsClickListener(new CommonEmptyView.TipsOnClickListener() {
            @Override
            public void OnClick() {
                // Retry from the error view sets the flag so the next getMainProPri skips its
                // production-area request for this reload.
                isMainProPriChange = true;
                pageIndex = 1;
                getInfo();
            }
        });
        binding.ivMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The popup's content was measured in initPopupWindow, so its width is known
                // before the first show.
                if (!menuPopupWindow.isShowing()){
                    // With Gravity.START the popup's left edge starts at the anchor's left edge,
                    // so this offset lines up the two right edges. For example, an anchor 60 px
                    // wide and a popup 360 px wide give x = -300.
                    int x = binding.ivMore.getWidth()- menuPopupWindow.getContentView().getMeasuredWidth();
                    PopupWindowCompat.showAsDropDown(menuPopupWindow, binding.ivMore, x,40, Gravity.START);
                }else{
                    menuPopupWindow.dismiss();
                }

            }
        });
    }

    /**
     * Fades only the views whose visibility differs from the wanted state, so repeated calls do
     * not restart a running animation.
     */
    private void setSelectVisible(boolean isShow) {
        if (isShow) {
            if (binding.ivFgongy.getVisibility() == View.GONE) {
                AnimationUtil.fadeIn(binding.ivFgongy);
            }
            if (binding.llSelect.getVisibility() == View.GONE) {
                AnimationUtil.fadeIn(binding.llSelect);
            }
        } else {
            if (binding.ivFgongy.getVisibility() == View.VISIBLE) {
                AnimationUtil.fadeOut(binding.ivFgongy);
            }
            if (binding.llSelect.getVisibility() == View.VISIBLE) {
                AnimationUtil.fadeOut(binding.llSelect);
            }
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Handles a new launch while this screen is on top. It applies the same
        // product-versus-category rule as initData, then defaultIndex resets the region and
        // reloads.
        if (intent.getStringExtra("productname") != null && !intent.getStringExtra("productname").equals("")) {
            isChoosePingz = true;
            String productID = intent.getStringExtra("productId");
            String categoryId = intent.getStringExtra("categoryId");
            if (productID != null && !productID.equals("") && !productID.equals("0")) {
                produceId = productID;
                taegetType = "1";
            } else {
                produceId = categoryId;
                taegetType = "0";
            }
            cateId = intent.getStringExtra("productname");
            binding.tvPinlei.setText(intent.getStringExtra("productname"));
            if (homeSupplyTopChooseView != null) {
                homeSupplyTopChooseView.setCategoryValue(intent.getStringExtra("productname"));
            }
            // status is replaced by the incoming extra as it stands.
            status = intent.getStringExtra("status");
            defaultIndex(produceId);
            if (selectCategoryPopWindow != null){
                selectCategoryPopWindow.setSelectCategoryDefault();
            }
        }
    }

    private String dataTime = "";
    private void getInfo() {
        // Only a first-page load shows the blocking dialog; load-more relies on the refresh
        // layout's own footer.
        if (pageIndex == 1) {
            waitingDialog.show();
        }
        Map<String, Object> datas = new HashMap<>();

        datas.put("pageIndex", pageIndex);
        // The column endpoint takes columnType, dataTime and either a category id or a name. The
        // supply endpoint takes status, productName and productId. Both also get fullAreaName and
        // params.
        if (status.equals("0")) {
            datas.put("columnType",homeColumnBean.getColumnType());
            // dataTime is cleared for a fresh query so the first page is not tied to an earlier
            // position in the column data.
            if (pageIndex == 1){
                dataTime = "";
            }
            datas.put("dataTime",dataTime);
            // A grid pick (ctegoryId not "0") is sent as categaryId, and productName is then left
            // out entirely.
            if (!ctegoryId.equals("0")) {
                datas.put("categaryId", ctegoryId);
            } else {
                datas.put("productName", cateId == null ? "" : cateId);
            }
        } else {
            datas.put("status", status);
            datas.put("productName", cateId == null ? "" : cateId);
            datas.put("productId", produceId);
        }
        datas.put("fullAreaName", city == null ? "" : city);
        datas.put("params", params != null ? params : "");

        OkHttpManager.getInstance().postAsyn(url, datas, new ResultBack() {

            @Override
            public void onFailure(Exception e) {
                // The error view replaces the list only on the first page; a failed later page
                // just stops the loading footer.
                if (pageIndex == 1) {
                    binding.ellNoData.doTipsView(CommonEmptyView.TYPE_ERROR, true, binding.refreshLayout);
                }
                waitingDialog.dismiss();
                if (refreshLayout.isRefreshing()) {
                    refreshLayout.finishRefresh(1000);
                }
                if (refreshLayout.isLoading()) {
                    refreshLayout.finishLoadMore();
                }
            }

            @Override
            public void onErrorMessage(String url, String msg) {
                binding.ellNoData.doTipsHide(binding.refreshLayout);
                // A server error on page 1 still fills the list, through the recommendation query
                // in getSupplyList.
                if (pageIndex == 1) {
                    waitingDialog.dismiss();
                    getSupplyList();
                } else {
                    if (refreshLayout.isRefreshing()) {
                        refreshLayout.finishRefresh(1000);
                    }
                    if (refreshLayout.isLoading()) {
                        refreshLayout.finishLoadMore();
                    }
                }
                MessageUtil.showToast(msg);
            }

            @Override
            public void onResponse(String url, String response) {
                binding.ellNoData.doTipsHide(binding.refreshLayout);
                // info is kept as a field because refreshData reads it, and showSpecification
                // later takes the category id of its first product.
                info = GsonUtil.parseObject(response, SuppData.class);
                if (info != null) {
                    // A null product list is treated the same as an unparsable response: fall back
                    // on page 1, otherwise just stop the refresh indicators.
                    if (info.getUserProducts() != null) {
                        refreshData();
                    } else {
                        if (pageIndex == 1) {
                            getSupplyList();
                        } else {
                            if (refreshLayout.isRefreshing()) {
                                refreshLayout.finishRefresh(1000);
                            }
                            if (refreshLayout.isLoading()) {
                                refreshLayout.finishLoadMore();
                            }
                        }
                    }
                } else {
                    if (pageIndex == 1) {
                        getSupplyList();
                    } else {
                        if (refreshLayout.isRefreshing()) {
                            refreshLayout.finishRefresh(1000);
                        }
                        if (refreshLayout.isLoading()) {
                            refreshLayout.finishLoadMore();
                        }
                    }
                }
            }
        });
    }

    //选择地区回调
    private void setGetData(String address) {
        binding.tvDiqu.setText(address);
        if (homeSupplyTopChooseView != null) {
            homeSupplyTopChooseView.setAddressValue(address);
        }
        // Setting the adapter to null makes refreshData build a new adapter from the server list
        // instead of appending to the old one.
        infogy.clear();
        pageIndex = 1;
        hallAdapter = null;
        getInfo();
    }

    private CommonCitySelectPopWindow.OnCheckChangeListener mOnCheckChangeListener = new CommonCitySelectPopWindow.OnCheckChangeListener() {
        @Override
        public void setProvinceText(String provinceText) {
            // city is updated even when no reload happens. A reload follows only when "全部" is
            // chosen while the label shows a specific region; the label then becomes "全国" and the
            // list reloads.
            city = provinceText;
            String provinceName = binding.tvDiqu.getText().toString();
            if (!provinceName.equals("全国") && !provinceName.equals("地区") && provinceText.equals("全部")) {
                setGetData("全国");
            }
        }

        @Override
        public void setCityText(String cityText) {
            city = cityText;
            setGetData(cityText);
        }


        @Override
        public void setDistrictText(String districtText) {
            // city keeps the full dashed string for the request, while the label shows only the
            // last segment. "A-B-C" displays "C", "A-B" displays "B", and "A-" splits to ["A"] and
            // displays "A".
            city = districtText;
            String cityName = districtText;
            if (districtText.contains("-")) {
                String[] cityList = districtText.split("\\-");
                if (cityList.length == 3) {
                    cityName = cityList[2];
                } else if (cityList.length == 2) {
                    cityName = cityList[1];
                } else if (cityList.length == 1) {
                    cityName = cityList[0];
                }
            }
            setGetData(cityName);
        }
    };
    //规格品类的选择回调
    private CommonSelectCategoryPopWindow.OnCheckChangeListener mOnSelectCategoryListener = new CommonSelectCategoryPopWindow.OnCheckChangeListener() {
        @Override
        public void setMainCategoryText(String mainCategoryId, String mainCategoryName) {
            // Only the "全部" entry is handled at this level. It locks the specification button
            // again because no concrete category remains.
            if (mainCategoryName.equals("全部")) {
                isChoosePingz = false;
                params = "";
                lastSpeciBean = null;
                binding.tvShaixuan.setText("规格");
                if (homeSupplyTopChooseView != null) {
                    homeSupplyTopChooseView.setChooseValue("规格");
                }
                toSelect(mainCategoryId, mainCategoryName);
            }
        }

        @Override
        public void setSecondCategory(String secondCategoryId, String thirdCategoryId, String categoryName) {
            // Empty or literal "null" ids are ignored, so an incomplete pick leaves every filter
            // unchanged.
            if (TextUtils.isEmpty(secondCategoryId) || "null".equalsIgnoreCase(secondCategoryId)) {
                return;
            }
            // The specification filter survives only when the second-level id equals the id
            // already held in selectId; any other pick clears it.
            if (selectId == null || !selectId.equals(secondCategoryId)) {
                params = "";
                lastSpeciBean = null;
                binding.tvShaixuan.setText("规格");
                if (homeSupplyTopChooseView != null) {
                    homeSupplyTopChooseView.setChooseValue("规格");
                }
            }
            // A third-level id that differs from the second-level id is a product and gets
            // taegetType "1". Otherwise the pick stays at category level with "0".
            if (!TextUtils.isEmpty(thirdCategoryId) && !secondCategoryId.equals(thirdCategoryId)) {
                selectId = thirdCategoryId;
                taegetType = "1";
            } else {
                selectId = secondCategoryId;
                taegetType = "0";
            }
            isChoosePingz = true;
            // The third-level id becomes produceId in toSelect, even when the pick stayed at
            // category level.
            toSelect(thirdCategoryId, categoryName);
        }
    };

    //显示地区选择框
    private void showCityPopWindow(final boolean islist) {
        if (islist) {
            binding.llSelect.setVisibility(View.VISIBLE);
        }
        // A new city popup is built on every call and seeded with the current city, so it opens on
        // the region already applied.
        cityListViewPopWindow = new CommonCitySelectPopWindow(this, mOnCheckChangeListener, city);
        cityListViewPopWindow.showAsDropDown(binding.llDiqu);
        cityListViewPopWindow.setOutsideTouchable(true);
        setPopWindowbackgroundAlpha(1f);
        cityListViewPopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setPopWindowbackgroundAlpha(1f);
                if (islist) {
                    //选择弹窗消失设置回列表的筛选数据
                    binding.llSelect.setVisibility(View.GONE);
                }
            }
        });
    }

    //显示品类选择
    private void showCategoryPopWindow(final boolean isList) {
        //点击顶部条目区域
        if (isList) {
            binding.llSelect.setVisibility(View.VISIBLE);
        }
        // The popup anchors to the pinned bar's category cell, which is why that bar is made
        // visible first when the call comes from the header row.
        selectCategoryPopWindow.showAsDropDown(binding.llPinlei);
        selectCategoryPopWindow.setOutsideTouchable(true);
        setPopWindowbackgroundAlpha(1f);
        selectCategoryPopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setPopWindowbackgroundAlpha(1f);
                if (isList) {
                    //选择弹窗消失设置回列表的筛选数据
                    binding.llSelect.setVisibility(View.GONE);
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    private void setPopWindowbackgroundAlpha(float f) {
        // Sets the window's alpha and adds the dim-behind flag; every call in this class passes
        // 1f, which keeps the window fully opaque.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = f;
        getWindow().setAttributes(lp);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
    }

    /**
     * 获取品类杆径的参数
     */
    private void marketParams(String taget) {
        // Takes the text between "杆径:" and the first "-". For example, "杆径:3-5" gives "3". When
        // the substring bounds are invalid the exception is caught and the earlier marketParams
        // value stays.
        if (taget.contains("杆径")){
            try {
                marketParams = taget.substring(taget.indexOf("杆径:") + 3, taget.indexOf("-"));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A specification result either applies a new label and its "baen" parameters, or, with an
        // empty label and a saved selection, clears the filter. Both cases rebuild the list from
        // page 1.
        if (requestCode == REQUEST_CODE_2 && data != null) {
            String taget = data.getStringExtra("getbaen");
            marketParams(taget);
            // lastSpeciBean is replaced before the label check, so the reset branch below runs
            // whenever a selection was returned or already stored.
            if (data.getExtras() != null && data.getExtras().containsKey("saveData")) {
                lastSpeciBean = (SpeciData) data.getExtras().getSerializable("saveData");
            }
            if (!TextUtils.isEmpty(taget)) {
                binding.tvShaixuan.setText(data.getStringExtra("getbaen"));
                if (homeSupplyTopChooseView != null) {
                    homeSupplyTopChooseView.setChooseValue(data.getStringExtra("getbaen"));
                }
                params = data.getStringExtra("baen");
                infogy.clear();
                hallAdapter = null;
                pageIndex = 1;
                getInfo();
            } else if (lastSpeciBean != null) {
                infogy.clear();
                hallAdapter = null;
                pageIndex = 1;
                params = "";
                lastSpeciBean = null;
                binding.tvShaixuan.setText("规格");
                if (homeSupplyTopChooseView != null) {
                    homeSupplyTopChooseView.setChooseValue("规格");
                }
                getInfo();
            }
        } else if (requestCode == REQUEST_CODE_1 && data != null) {
            // A search result replaces the category in the same way as onNewIntent, including its
            // status. defaultIndex then performs the reload.
            isChoosePingz = true;
            cateId = data.getStringExtra("productname");
            String productID = data.getStringExtra("productId");
            String categoryId = data.getStringExtra("categoryId");
            status = data.getStringExtra("status");
            if (productID != null && !productID.equals("") && !productID.equals("0")) {
                produceId = productID;
                taegetType = "1";
            } else {
                produceId = categoryId;
                taegetType = "0";
            }
            binding.tvPinlei.setText(cateId);
            if (homeSupplyTopChooseView != null) {
                homeSupplyTopChooseView.setCategoryValue(cateId);
            }
            defaultIndex(produceId);
        }
    }

    private void defaultIndex(String productId) {
        // The specification filter is cleared whenever the new id is blank, "null" or differs from
        // selectId. Picking the same product again keeps it.
        if (TextUtils.isEmpty(productId) || "null".equalsIgnoreCase(productId) || selectId == null || !selectId.equals(productId)) {
            params = "";
            lastSpeciBean = null;
            selectId = productId;
            binding.tvShaixuan.setText("规格");
            if (homeSupplyTopChooseView != null) {
                homeSupplyTopChooseView.setChooseValue("规格");
            }
        }
        if (selectCategoryPopWindow != null) {
            selectCategoryPopWindow.setSelectCategoryDefault();
        }
        // The pinned filter bar is forced visible so the new category and region are shown even
        // before the user scrolls.
        if (binding.llSelect.getVisibility() == View.GONE) {
            AnimationUtil.fadeIn(binding.llSelect);
        }
        // Every call resets the region to nationwide and drops the adapter, so the new category
        // starts a fresh list.
        pageIndex = 1;
        hallAdapter = null;
        binding.tvDiqu.setText("全国");
        if (homeSupplyTopChooseView != null) {
            homeSupplyTopChooseView.setAddressValue("全国");
        }
        city = "";
        getInfo();
    }

    private void initSelectTypeDialog() {
        dialogType = new CommonPublishSelectDialog(this, false);
        // Both buttons go through goTo's permission check first. Analytics events are sent only
        // for statuses "2" and "3", tagged with the page type.
        dialogType.setOnClickListener(new CommonPublishSelectDialog.ClickListenerInterface() {
            @Override
            public void publishSupply() {
                goTo(1);
                // The event is sent right away, whatever the outcome of the asynchronous check in
                // goTo.
                if (!TextUtils.isEmpty(status)) {
                    Map<String, Object> map = new HashMap<>();
                    if (status.equals("2")) {
                        map.put("type", "在线交易页");
                        MobclickAgent.onEventObject(HomeSupplyClassifyActivity.this, "release_supply", map);
                    } else if (status.equals("3")) {
                        map.put("type", "实力卖家页");
                        MobclickAgent.onEventObject(HomeSupplyClassifyActivity.this, "release_supply", map);
                    }
                }
            }

            @Override
            public void publishBuy() {
                goTo(2);
                if (!TextUtils.isEmpty(status)) {
                    Map<String, Object> map = new HashMap<>();
                    if (status.equals("2")) {
                        map.put("type", "在线交易页");
                        MobclickAgent.onEventObject(HomeSupplyClassifyActivity.this, "release_purchase", map);
                    } else if (status.equals("3")) {
                        map.put("type", "实力卖家页");
                        MobclickAgent.onEventObject(HomeSupplyClassifyActivity.this, "release_purchase", map);
                    }
                }
            }
        });
    }

    private View mPopupWindowView;
    private CommonSupplyMianAreaView supplyMianAreaView;
    private CommonWaitingDialog waitingDialog;
    private PopupWindow menuPopupWindow;
    private int LastItem;
    private boolean isMainProPriChange = false;
    private HomeSupplyTopChooseView homeSupplyTopChooseView;
    private HomeSupplyTopClassifyView homeSupplyTopClassifyView;
    //初始化更多菜单弹窗
    private void initPopupWindow(){
        // Menu items that open another screen also close the menu and this activity, so they do
        // not stay on the back stack.
        mPopupWindowView = LayoutInflater.from(this).inflate(R.layout.home_supply_hall_menu_view, null);
        mPopupWindowView.findViewById(R.id.tv_backhome).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                HomeMainActivity.show(HomeSupplyClassifyActivity.this);
                menuPopupWindow.dismiss();
                finish();
            }
        });
        TextView tvbuy =  mPopupWindowView.findViewById(R.id.tv_buylist);
        tvbuy.setText("求购大厅");
        tvbuy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This entry checks login without a context, unlike the history and share entries.
                if (!MmtUtil.isLogin()){
                    return;
                }
                HomeBuyHallActivity.show(HomeSupplyClassifyActivity.this,"","","");
                menuPopupWindow.dismiss();
                finish();
            }
        });
        mPopupWindowView.findViewById(R.id.tv_history).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!MmtUtil.isLogin(HomeSupplyClassifyActivity.this)){
                    return;
                }
                HomeFootPrintActivity.show(HomeSupplyClassifyActivity.this);
                menuPopupWindow.dismiss();
                finish();
            }
        });
        mPopupWindowView.findViewById(R.id.tv_fenxian).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!MmtUtil.isLogin(HomeSupplyClassifyActivity.this)){
                    return;
                }
                MmtShareManager.getInstance().showShareDialog(HomeSupplyClassifyActivity.this,"0", 4, false,"");
            }
        });
        menuPopupWindow = new PopupWindow(mPopupWindowView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The content is measured up front so the more-button handler can read getMeasuredWidth
        // for its offset before the popup has ever been shown.
        menuPopupWindow.getContentView().measure(makeDropDownMeasureSpec(menuPopupWindow.getWidth()), makeDropDownMeasureSpec(menuPopupWindow.getHeight()));
        // 设置弹窗外可点击
        menuPopupWindow.setFocusable(true);
        // Focusable, outside-touchable and a background drawable together let a tap outside or the
        // back key dismiss the menu.
        menuPopupWindow.setOutsideTouchable(true);
        // 设置弹窗外可点击
        menuPopupWindow.setBackgroundDrawable(new BitmapDrawable());
        menuPopupWindow.update();
        menuPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
            }
        });
    }

    /**
     * Turns the popup's layout width or height into a measure spec. WRAP_CONTENT measures with no
     * limit (UNSPECIFIED), and any other value is treated as an exact size.
     */
    private static int makeDropDownMeasureSpec(int measureSpec) {
        int mode;
        if (measureSpec == ViewGroup.LayoutParams.WRAP_CONTENT) {
            mode = View.MeasureSpec.UNSPECIFIED;
        } else {
            mode = View.MeasureSpec.EXACTLY;
        }
        return View.MeasureSpec.makeMeasureSpec(View.MeasureSpec.getSize(measureSpec), mode);
    }

    private void getMainProPri() {
        // Runs only on the first page and only when a real category is shown, not the "品类"
        // placeholder; otherwise it just closes the waiting dialog.
        if (!binding.tvPinlei.getText().toString().equals("品类") && pageIndex <= 1) {
            // The flag skips exactly one request and is then cleared. It is set by retries and by
            // taps inside the production-area header, so tapping that header does not rebuild it.
            if (isMainProPriChange == true) {
                isMainProPriChange = false;
                waitingDialog.dismiss();
                return;
            }
            Map<String, Object> datas = new HashMap<>();
            datas.put("productName", cateId);
            datas.put("params", params);
            // Every outcome ends by pushing infogy to hallAdapter, which refreshData has already
            // created before calling here.
            OkHttpManager.getInstance().postAsyn(SuffixUtil.mainProductionArea, datas, new ResultBack() {
                @Override
                public void onFailure(Exception e) {
                    hallAdapter.setData(infogy);
                    waitingDialog.dismiss();
                }
                @Override
                public void onErrorMessage(String url, String msg) {
                    MessageUtil.showToast(msg);
                    hallAdapter.setData(infogy);
                    waitingDialog.dismiss();
                }
                @Override
                public void onResponse(String url, String response) {
                    mainProductData = GsonUtil.parseObject(response, MainProductData.class);
                    if (mainProductData != null) {
                        try {
                            // The old header is removed first so repeated first-page loads do not
                            // stack several production-area headers.
                            if (supplyMianAreaView != null){
                                binding.lvHome.removeHeaderView(supplyMianAreaView);
                            }
                            supplyMianAreaView = new CommonSupplyMianAreaView(HomeSupplyClassifyActivity.this);
                            supplyMianAreaView.initData(mainProductData);
                            binding.lvHome.addHeaderView(supplyMianAreaView);
                            supplyMianAreaView.setRushClickListener(new CommonSupplyMianAreaView.CheckClickListener() {
                                @Override
                                public void onMainAreaClick(MainProductionAreaData mainProductionAreaData) {
                                    // A tapped production area becomes the region filter, with its
                                    // full area name used as both label and fullAreaName, and the
                                    // list reloads from page 1.
                                    String region = mainProductionAreaData.getFullAreaName();
                                    binding.tvDiqu.setText(region);
                                    if (homeSupplyTopChooseView != null) {
                                        homeSupplyTopChooseView.setAddressValue(region);
                                    }
                                    infogy.clear();
                                    city = region;
                                    pageIndex = 1;
                                    hallAdapter = null;
                                    isMainProPriChange = true;
                                    getInfo();
                                }

                                @Override
                                public void onMainPriceClick(MainProductionPriceData mainProductionPriceData) {
                                    String region = mainProductionPriceData.getFullAreaName();
                                    binding.tvDiqu.setText(region);
                                    if (homeSupplyTopChooseView != null) {
                                        homeSupplyTopChooseView.setAddressValue(region);
                                    }
                                    infogy.clear();
                                    city = region;
                                    pageIndex = 1;
                                    hallAdapter = null;
                                    isMainProPriChange = true;
                                    getInfo();
                                }

                                @Override
                                public void onExaminePriceClick() {
                                    // Opens the market page for the current category, with cateId
                                    // and the stem-diameter value from marketParams both
                                    // URL-encoded.
                                    String url = "https://h5.market.example/share/html/market.html?productName="+Uri.encode(cateId)+
                                            "&params="+Uri.encode(marketParams);
                                    CommonLinkDetailActivity.showPage(HomeSupplyClassifyActivity.this,url,"行情","行情");
                                }

                                @Override
                                public void onExaminePriceClick(TextView textView) {
                                }
                            });
                            hallAdapter.setData(infogy);
                            waitingDialog.dismiss();
                        } catch (Exception e) {
                            e.printStackTrace();
                            waitingDialog.dismiss();
                            hallAdapter.setData(infogy);
                        }
                    } else {
                        hallAdapter.setData(infogy);
                        waitingDialog.dismiss();
                    }
                }
            });
        } else {
            waitingDialog.dismiss();
        }
    }


    /**
     * Page 1 starts from an empty list. If no product has been chosen yet, the first returned
     * product's id becomes selectId at product level so the specification screen has a target.
     */
    private void refreshData() {
        if (pageIndex == 1) {
            infogy.clear();
            if (TextUtils.isEmpty(selectId)) {
                if (info != null && info.getUserProducts().size() > 0) {
                    selectId = info.getUserProducts().get(0).getProductId();
                    taegetType = "1";
                }
            }
        }

        // With an existing adapter the page is appended after dropping duplicates. Without one,
        // infogy is replaced by the server list and a new adapter is attached.
        if (hallAdapter != null) {
            List<SuppProductsData> userProducts = info.getUserProducts();
            // Drops incoming entries whose getUserProductId already appears in infogy. If dedup
            // throws, the loop stops and whatever remains in userProducts is still appended below.
            for (int i = 0, size = userProducts.size(); i < size; i++) {
                try {
                    if (infogy.size() > 0) {
                        if (userProducts.size() == 0) {
                            return;
                        }
                        for (int j = 0; j < infogy.size(); j++) {
                            if (userProducts.get(i).getUserProductId().equals(infogy.get(j).getUserProductId())) {
                                userProducts.remove(i);
                                size--;
                                i--;
                                break;
                            }
                        }
                    }
                } catch (Exception e) {
                    //去重出错时停止去重
                    break;
                }
            }

            // For example, if infogy holds ids a and b and the page brings b and c, b is removed
            // during the loop and only c is appended.
            if (userProducts.size() > 0) {
                infogy.addAll(userProducts);
            }
        } else {
            if (info != null) {
                infogy = info.getUserProducts();
                hallAdapter = new CommonSupplyHallAdapter(this, infogy);
                binding.lvHome.setAdapter(hallAdapter);
            }
        }

        // An empty first page drops the production-area header and switches to the recommendation
        // fallback.
        if (infogy.size() == 0 && pageIndex == 1) {
            if (supplyMianAreaView != null){
                binding.lvHome.removeHeaderView(supplyMianAreaView);
            }
            getSupplyList();
        } else {
            // On page 1 getMainProPri pushes the data and closes the dialog; later pages push the
            // merged list here directly.
            if (pageIndex == 1) {
                getMainProPri();
            } else {
                hallAdapter.setData(infogy);
            }
            if (refreshLayout.isRefreshing()) {
                refreshLayout.finishRefresh(1000);
            }
            if (refreshLayout.isLoading()) {
                refreshLayout.finishLoadMore();
            }
        }
    }

    //查询最新的供求数据（推荐数据）
    private void getSupplyList() {

        // Recommendation query sent to the general supply endpoint with status 0 and the current
        // filters, whatever this screen's own status is.
        Map<String, Object> datas = new HashMap<>();
        datas.put("pageIndex", pageIndex);
        datas.put("status", 0);
        datas.put("fullAreaName", city == null ? "" : city);
        datas.put("productName", cateId == null ? "" : cateId);
        datas.put("params", params != null ? params : "");
        datas.put("productId", produceId);

        OkHttpManager.getInstance().postAsyn(SuffixUtil.corebizSupply, datas, new ResultBack() {

            @Override
            public void onFailure(Exception error) {

                if (refreshLayout.isRefreshing()) {
                    refreshLayout.finishRefresh(1000);
                }
                if (refreshLayout.isLoading()) {
                    refreshLayout.finishLoadMore();
                }
                infogy.clear();
                // On failure the list becomes a single marker row with isTop "-1", so the adapter
                // still has one item to show instead of an empty list.
                SuppProductsData suppProductsData = new SuppProductsData();
                suppProductsData.setIsTop("-1");
                infogy.add(suppProductsData);
                if (hallAdapter == null) {
                    hallAdapter = new CommonSupplyHallAdapter(HomeSupplyClassifyActivity.this, infogy);
                    binding.lvHome.setAdapter(hallAdapter);
                } else {
                    hallAdapter.setData(infogy);
                }
                waitingDialog.dismiss();
            }

            @Override
            public void onErrorMessage(String url, String msg) {
                if (refreshLayout.isRefreshing()) {
                    refreshLayout.finishRefresh(1000);
                }
                if (refreshLayout.isLoading()) {
                    refreshLayout.finishLoadMore();
                }
                infogy.clear();
                SuppProductsData suppProductsData = new SuppProductsData();
                suppProductsData.setIsTop("-1");
                infogy.add(suppProductsData);

                if (hallAdapter == null) {
                    hallAdapter = new CommonSupplyHallAdapter(HomeSupplyClassifyActivity.this, infogy);
                    binding.lvHome.setAdapter(hallAdapter);
                } else {
                    hallAdapter.setData(infogy);
                }
                waitingDialog.dismiss();
            }

            @Override
            public void onResponse(String url, String response) {
                if (refreshLayout.isRefreshing()) {
                    refreshLayout.finishRefresh(1000);
                }
                if (refreshLayout.isLoading()) {
                    refreshLayout.finishLoadMore();
                }

                SuppData supp = GsonUtil.parseObject(response, SuppData.class);
                // Only whether results exist is used: the fetched rows are not added. When there
                // are results, the marker row also carries the category name.
                if (supp != null && supp.getUserProducts() != null && supp.getUserProducts().size() != 0) {
                    infogy.clear();
                    SuppProductsData suppProductsData = new SuppProductsData();
                    suppProductsData.setIsTop("-1");
                    suppProductsData.setProductName(cateId);
                    infogy.add(suppProductsData);
                } else {
                    infogy.clear();
                    SuppProductsData suppProductsData = new SuppProductsData();
                    suppProductsData.setIsTop("-1");
                    infogy.add(suppProductsData);
                }

                // The adapter may still be null here, for example after a region change set it to
                // null.
                if (hallAdapter == null) {
                    hallAdapter = new CommonSupplyHallAdapter(HomeSupplyClassifyActivity.this, infogy);
                    binding.lvHome.setAdapter(hallAdapter);
                } else {
                    hallAdapter.setData(infogy);
                }
                waitingDialog.dismiss();
            }
        });
    }

    /**
     * Applies a category pick to both labels and reloads page 1. Unlike the region handler it
     * keeps hallAdapter, so refreshData appends to the cleared list.
     */
    private void toSelect(String mainCategoryId, String mainCategoryName) {
        binding.tvPinlei.setText(mainCategoryName);
        if (homeSupplyTopChooseView != null) {
            homeSupplyTopChooseView.setCategoryValue(mainCategoryName);
        }
        // "全部" is sent as an empty productName, meaning no category filter.
        cateId = mainCategoryName.equals("全部") ? "" : mainCategoryName;
        produceId = mainCategoryId;
        infogy.clear();
        pageIndex = 1;
        getInfo();
    }

    private void showSpecification() {
        // The specification screen needs a category or product. Without one only a toast is shown.
        if (!isChoosePingz) {
            MessageUtil.showToast("请先选择品类");
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("guige", "0");
        bundle.putString("taegetType", taegetType);
        // The category id comes from the first product of the last response and is sent as "" when
        // that product has none.
        if (info != null) {
            List<SuppProductsData> list = info.getUserProducts();
            if (list != null && list.size() > 0) {
                String categoryId = list.get(0).getCategoryId();
                bundle.putString("categoryId", TextUtils.isEmpty(categoryId) ? "" : categoryId);
            }
        }
        // selectId, not produceId, is the id the specification screen works on; the two can differ
        // after a second-level pick or after refreshData picks the first product.
        bundle.putString("productId", selectId);
        bundle.putString("status", "1");
        bundle.putString("titleName", "选择规格");
        bundle.putString("params", params);
        if (lastSpeciBean != null) {
            bundle.putSerializable("saveData", lastSpeciBean);
        }
        bundle.putBoolean("isShowReset", true);
        MmtUtil.startActivity(this, CommonSpecificationActivity.class, bundle, REQUEST_CODE_2);
    }

    /**
     * Checks login locally, then asks the server whether this user may publish; type 1 is supply
     * and type 2 is purchase.
     */
    private void goTo(final int type) {
        if (!MmtUtil.isLogin(this)) {
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("type", type);
        // Supply uses the V2 permission endpoint, and purchase keeps the original one.
        String interfaceUrl = SuffixUtil.releaseAuth;
        if (type == 1) {
            interfaceUrl = SuffixUtil.releaseAuthV2;
        }
        OkHttpManager.getInstance().postAsyn(interfaceUrl, map, new ResultBack() {
            @Override
            public void onFailure(Exception e) {
                dialogType.dismiss();
                MessageUtil.showToast("响应连接超时，请稍后再试");
            }

            @Override
            public void onErrorMessage(String url, String msg) {
                dialogType.dismiss();
                // The status comes from the callback's first argument. Each listed code opens its
                // own follow-up screen or message, some only for supply (type 1); any other code
                // shows the server message.
                int error = GsonUtil.getStatus(url);
                if (error == 1426) {
                    MmtUtil.toBindPhone(HomeSupplyClassifyActivity.this);
                } else if (error == 1436) {
                    MmtUtil.toRealNameAuth(HomeSupplyClassifyActivity.this, "供应大厅-发布");
                } else if (error == 1530) {
                    if (type == 1) {
                        MmtUtil.publishSupplyLimit(HomeSupplyClassifyActivity.this);
                    } else {
                        MmtUtil.toOpenHuiyuan(HomeSupplyClassifyActivity.this, "发布页面（选择求购）");
                    }
                } else if (error == 1531) {
                    if (type == 1) {
                        CommonLinkDetailActivity.show(HomeSupplyClassifyActivity.this, InterfaceUrl.GONGYINGTONG);
                    }
                } else if (error == 1439) {
                    MessageUtil.showToast("实名认证审核中，请等待通过后再发布");
                } else if (error == 1557) {
                    MmtUtil.publishSupplyLimit(HomeSupplyClassifyActivity.this);
                } else {
                    MessageUtil.showToast(msg);
                }
            }

            @Override
            public void onResponse(String url, String response) {
                dialogType.dismiss();
                // Supply opens the publish flow directly; purchase may first show a dialog,
                // depending on the response and the user's flag.
                if (type == 1) {
                    ARouterUtil.showPublishClassifySelectActivity(1);
                } else {
                    if (TextUtils.isEmpty(url)) {
                        ARouterUtil.showPublishClassifySelectActivity(2);
                        return;
                    }
                    // A user flag of "1" skips the dialog and opens the purchase publish flow.
                    if (MmtUtil.getUserData().getIsTrump().equals("1")) {
                        ARouterUtil.showPublishClassifySelectActivity(2);
                    } else {
                        String infotxt = "", notetxt = "";
                        try {
                            if (!TextUtils.isEmpty(url)) {
                                // The callback's first argument is read as a JSON object with
                                // type, info and note keys. A missing type leaves btype "1", so
                                // cancelling continues to the publish flow.
                                JSONObject object = new JSONObject(url);
                                btype = object.optString("type", "1");
                                infotxt = object.optString("info", "");
                                notetxt = object.optString("note", "");
                            }
                            CommonBuyFreeOnlineDialog buyFreeOnlineDialog = new CommonBuyFreeOnlineDialog(HomeSupplyClassifyActivity.this);
                            if (!TextUtils.isEmpty(infotxt)) {
                                buyFreeOnlineDialog.setHint(infotxt);
                            }
                            if (!TextUtils.isEmpty(notetxt)) {
                                buyFreeOnlineDialog.setNote(notetxt);
                            }
                            buyFreeOnlineDialog.setOnClickButtonListener(new CommonBuyFreeOnlineDialog.OnClickButtonListener() {
                                @Override
                                public void onComfit() {
                                    MmtUtil.getBuyPayBusiness(HomeSupplyClassifyActivity.this, 2);
                                }

                                @Override
                                public void onCancel() {
                                    // btype "0" sends cancel to the paid business flow with mode
                                    // 1; any other value continues to publishing, as confirm does
                                    // with mode 2.
                                    if (btype.equals("0")) {
                                        MmtUtil.getBuyPayBusiness(HomeSupplyClassifyActivity.this, 1);
                                    } else {
                                        ARouterUtil.showPublishClassifySelectActivity(2);
                                    }
                                }
                            });
                            buyFreeOnlineDialog.show();
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

}
