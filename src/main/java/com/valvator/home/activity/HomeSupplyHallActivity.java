/*
 * Android screen that lists supply offers from a paged server search and lets the user narrow it
 * by product name, shipping region, quick toggles, a drawer of specification filters, sort order
 * and location. Nearly every user action changes shared filter fields (produceId, cateId, city,
 * params, productSort, the toggle flags and the label lists), sets pageIndex and calls getInfo,
 * which builds the request from those fields. On page one with a product name, getInfo also starts
 * a video lookup and a recommendation lookup, and bindUserProductsVideos waits for all three
 * responses before merging them into one row list for the adapter. A header of production areas
 * and prices is rebuilt from a separate request. The publish buttons ask the server for permission
 * before routing to the publishing screens.
 */
package com.valvator.home.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AbsListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.drawerlayout.widget.DrawerLayout;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.valvator.commonlibrary.BaseActivity;
import com.valvator.commonlibrary.activity.CommonCheckPermissionActivity;
import com.valvator.commonlibrary.activity.CommonLinkDetailActivity;
import com.valvator.commonlibrary.adapter.CommonSupplyHallAdapter;
import com.valvator.commonlibrary.data.ChooseSpegvData;
import com.valvator.commonlibrary.data.CommonDynamicItemData;
import com.valvator.commonlibrary.data.CommonDynamicListData;
import com.valvator.commonlibrary.data.CorebizProductParamsData;
import com.valvator.commonlibrary.data.MainProductData;
import com.valvator.commonlibrary.data.MainProductionAreaData;
import com.valvator.commonlibrary.data.MainProductionPriceData;
import com.valvator.commonlibrary.data.MyProductsData;
import com.valvator.commonlibrary.data.SpeciItemData;
import com.valvator.commonlibrary.data.StandardProductData;
import com.valvator.commonlibrary.data.SuppData;
import com.valvator.commonlibrary.data.SuppProductsData;
import com.valvator.commonlibrary.dialog.CommonBuyFreeOnlineDialog;
import com.valvator.commonlibrary.dialog.CommonHintDialog;
import com.valvator.commonlibrary.dialog.CommonPublishSelectDialog;
import com.valvator.commonlibrary.dialog.CommonWaitingDialog;
import com.valvator.commonlibrary.model.OnClickLabel;
import com.valvator.commonlibrary.model.ProductAnalysisData;
import com.valvator.commonlibrary.net.OkHttpManager;
import com.valvator.commonlibrary.net.ResultBack;
import com.valvator.commonlibrary.storage.PreferencesManager;
import com.valvator.commonlibrary.utils.ARouterUtil;
import com.valvator.commonlibrary.utils.AnimationUtil;
import com.valvator.commonlibrary.utils.CommonUtil;
import com.valvator.commonlibrary.utils.ContextUtils;
import com.valvator.commonlibrary.utils.FontUtils;
import com.valvator.commonlibrary.utils.GsonUtil;
import com.valvator.commonlibrary.utils.InterfaceUrl;
import com.valvator.commonlibrary.utils.MessageUtil;
import com.valvator.commonlibrary.utils.MmtShareManager;
import com.valvator.commonlibrary.utils.MmtUtil;
import com.valvator.commonlibrary.utils.OnMultiClickListener;
import com.valvator.commonlibrary.utils.SuffixUtil;
import com.valvator.commonlibrary.view.CommonChooseSpecificationView;
import com.valvator.commonlibrary.view.CommonCitySelectPopWindow;
import com.valvator.commonlibrary.view.CommonEmptyView;
import com.valvator.commonlibrary.view.CommonSelectRankPopWindow;
import com.valvator.commonlibrary.view.CommonSupplyMianAreaView;
import com.valvator.home.R;
import com.valvator.home.databinding.HomeActivitySupplyHallBinding;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Registered under this route path, so the router can open the screen by path as well as through
 * the show helpers below.
 */
@Route(path = "/Home/HomeSupplyHallActivity")
public class HomeSupplyHallActivity extends BaseActivity {

    /**
     * Anchor row for scroll direction: onScroll compares the first visible row against it in steps
     * of three to toggle the floating button.
     */
    private int LastItem;

    private HomeActivitySupplyHallBinding binding;

    private RefreshLayout refreshLayout;

    private CommonSelectRankPopWindow selectRankPopWindow;

    private LocationClient mLocationClient;

    private CommonWaitingDialog waitingDialog;

    /**
     * Request code for the search screen; onActivityResult takes the chosen product from its
     * result and reloads.
     */
    private int REQUEST_CODE_1 = 0xf01;
    /**
     * Request code whose result carries a filter string under "getbaen" and "baen" and a
     * serialized param set under "saveData".
     */
    private int REQUEST_CODE_2 = 0xf02;

    /**
     * One-based page number. Page 1 is a fresh load that replaces the rows; higher pages append.
     * The waiting dialog, the header request and the side requests act only on page 1.
     */
    private int pageIndex = 1;

    /**
     * Region name sent as fullAreaName; empty means no region filter. The nearby, newest and
     * online toggles clear it through setFilter.
     */
    private String city = "";

    /**
     * Product or category id sent as productId. "0" marks no specific product; together with a
     * non-empty name it sends the first load through the analysis request instead of loading
     * directly.
     */
    private String produceId = "0";

    /**
     * Holds the searched product name text, sent as productName. While it is empty, getInfo skips
     * the video and recommendation requests and bind does not wait for them.
     */
    private String cateId = "";

    /**
     * Specification filter string sent as params; getInfo rewrites the trust-level labels in it to
     * digits before each request.
     */
    private String params = "";

    /**
     * Id of the product whose spec filters are in force; defaultIndex drops those filters when a
     * new id differs from it.
     */
    private String selectId = "";

    /**
     * Passed unchanged to the list request; the intent, the search result and label taps in rows
     * overwrite it.
     */
    private String status = "0";

    /**
     * Value appended to the market page link in the header; set from the server's core param in
     * getInfo or parsed out of a filter string by marketParams().
     */
    private String marketParams = "";

    /**
     * The flag suppresses only the next header request: getMainProPri clears it when it returns
     * early, and getInfo clears it after that check in any case.
     */
    private boolean isMainProPriChange = false;//从市场和行情修改后列表刷新,重复接口调用

    private CommonPublishSelectDialog dialogType;
    private PopupWindow menuPopupWindow;
    private CommonCitySelectPopWindow cityListViewPopWindow;

    /**
     * Set once the user closes the publish banner; from then on setSelectBuyVisible no longer
     * fades it in for this instance.
     */
    private boolean hallClose = false;

    /**
     * Set when the user is sent to the system location settings, so onResume retries locating once
     * on return.
     */
    private boolean istoLoa = false;

    /**
     * Filter panel attached to the drawer, or null while the drawer is closed; onBackPressed uses
     * it to decide whether back closes the drawer.
     */
    private CommonChooseSpecificationView commonChooseSpecificationView;

    /**
     * Each show overload puts extras under the keys initData reads. This one also marks the search
     * as voice input, which getInfo reports only while a product name is set.
     */
    public static void show(Context context, String productname, String productId, String categoryId, String status, Boolean isVoice) {
        Bundle bundle = new Bundle();
        bundle.putString("productname", productname);
        bundle.putString("productId", productId);
        bundle.putString("categoryId", categoryId);
        bundle.putString("status", status);
        bundle.putBoolean("isVoice", isVoice);
        MmtUtil.startActivity(context, HomeSupplyHallActivity.class, bundle);
    }

    public static void show(Context context, String productname, String productId, String categoryId, String status) {
        Bundle bundle = new Bundle();
        bundle.putString("productname", productname);
        bundle.putString("productId", productId);
        bundle.putString("categoryId", categoryId);
        bundle.putString("status", status);
        MmtUtil.startActivity(context, HomeSupplyHallActivity.class, bundle);
    }

    /**
     * Opens the hall with no product name, so initData leaves the search empty and onCreate loads
     * the plain list.
     */
    public static void show(Context context, String status) {
        Bundle bundle = new Bundle();
        bundle.putString("status", status);
        MmtUtil.startActivity(context, HomeSupplyHallActivity.class, bundle);
    }

    /**
     * isClearing reaches the request only when it is greater than zero.
     */
    public static void show(Context context, String status, int clearing) {
        Bundle bundle = new Bundle();
        bundle.putString("status", status);
        bundle.putInt("isClearing", clearing);
        MmtUtil.startActivity(context, HomeSupplyHallActivity.class, bundle);
    }

    /**
     * Forces status "0" and passes isZicai, which getInfo sends only when it is greater than zero;
     * the search screen also receives it.
     */
    public static void show(Context context, int isZicai) {
        Bundle bundle = new Bundle();
        bundle.putString("status", "0");
        bundle.putInt("isZicai", isZicai);
        MmtUtil.startActivity(context, HomeSupplyHallActivity.class, bundle);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.home_activity_supply_hall);
        // initData fills the product fields first. initView must run before addListeners and
        // before any load, because it creates waitingDialog and assigns refreshLayout, which the
        // listeners and getInfo use.
        initData();
        initView();
        addListeners();
        // A name without an id (produceId "0") goes through the analysis request, which may derive
        // region, name and specs before the list loads; otherwise the list loads directly.
        if (produceId.equals("0") && !TextUtils.isEmpty(cateId)) {
            getProductAnalysis();
        } else {
            getInfo();
        }
        // Independent of the list: refreshes the stored count of the user's valid supply posts.
        getFirstPictureIsShowData();
    }

    private void initFont() {
        FontUtils.applyFont(this, binding.tvSearch);
    }


    private boolean isVoice;
    private ProductAnalysisData productAnalysisData;

    private void initData() {
        //接收传过来的值
        String name = getIntent().getStringExtra("productname");
        String productId = getIntent().getStringExtra("productId");
        String categoryId = getIntent().getStringExtra("categoryId");
        status = getIntent().getStringExtra("status");
        isClearing = getIntent().getIntExtra("isClearing", 0);
        isZicai = getIntent().getIntExtra("isZicai", 0);
        isVoice = getIntent().getBooleanExtra("isVoice", false);
        isHmcSupply = getIntent().getIntExtra("isHmcSupply", 0);
        if (!TextUtils.isEmpty(name)) {
            // A missing, empty or "0" product id falls back to the category id; if that is empty
            // as well, produceId becomes "0" below.
            if (productId == null || productId.equals("") || productId.equals("0")) {
                produceId = categoryId;
            } else {
                produceId = productId;
            }
            // Recording the id here lets defaultIndex tell later whether the product changed and
            // the spec filters must go.
            selectId = produceId;
            cateId = name;
            binding.tvSearch.setText(name);
            binding.llSearchValue.setVisibility(View.VISIBLE);
            // Empty becomes "0" so the equals checks in onCreate and the title logic have a value
            // to compare.
            if (TextUtils.isEmpty(produceId)) {
                produceId = "0";
            }
            if (produceId.equals("0")) {
                binding.tvHallTitle.setText("没找到想要的货？");
            } else {
                binding.tvHallTitle.setText("正在找" + cateId + "?");
            }
            binding.llSearchBg.setVisibility(View.GONE);
        }
        // Index 0 of labelList is the online-trade label; getInfo, setFilter and the online toggle
        // all read it by that position, so the order of these adds matters.
        ChooseSpegvData chooseSpegvDataLabel_1 = new ChooseSpegvData(0, "可在线交易");
        ChooseSpegvData chooseSpegvDataLabel_2 = new ChooseSpegvData(0, "苗V认证");
        ChooseSpegvData chooseSpegvDataLabel_3 = new ChooseSpegvData(0, "协会认证");
        ChooseSpegvData chooseSpegvDataLabel_4 = new ChooseSpegvData(0, "企业认证");
        ChooseSpegvData chooseSpegvDataLabel_5 = new ChooseSpegvData(0, "资质认证");
        labelList.add(chooseSpegvDataLabel_1);
        labelList.add(chooseSpegvDataLabel_2);
        labelList.add(chooseSpegvDataLabel_3);
        labelList.add(chooseSpegvDataLabel_4);
        labelList.add(chooseSpegvDataLabel_5);

        // Distance choices handed to the filter panel; the panel returns its own copy along with a
        // numeric range in disMin and disMax.
        ChooseSpegvData chooseSpegvData1 = new ChooseSpegvData(0, "100公里内");
        ChooseSpegvData chooseSpegvData3 = new ChooseSpegvData(0, "300公里内");
        ChooseSpegvData chooseSpegvData5 = new ChooseSpegvData(0, "500公里内");
        distanceList.add(chooseSpegvData1);
        distanceList.add(chooseSpegvData3);
        distanceList.add(chooseSpegvData5);

        // Order matters: getInfo maps the first selected entry's index 0, 1 and 2 to 3, 7 and 30
        // days.
        ChooseSpegvData chooseSpegvData31 = new ChooseSpegvData(0, "3天内");
        ChooseSpegvData chooseSpegvData71 = new ChooseSpegvData(0, "1周内");
        ChooseSpegvData chooseSpegvData301 = new ChooseSpegvData(0, "1月内");
        gxList.add(chooseSpegvData31);
        gxList.add(chooseSpegvData71);
        gxList.add(chooseSpegvData301);
    }

    private void initView() {
        // Header spacer gets the status bar height minus 5dp, but only when that exceeds 25dp; a
        // 32dp bar gives 27dp, while a 28dp bar gives 23dp and the layout keeps its own height.
        int height = CommonUtil.getStatusBarHeight(this) - CommonUtil.dpTopx(this, 5f);
        if (height > CommonUtil.dpTopx(this, 25f)) {
            ViewGroup.LayoutParams params = binding.vwHead.getLayoutParams();
            params.height = height;
            binding.vwHead.setLayoutParams(params);
        }
        waitingDialog = new CommonWaitingDialog(this);
        refreshLayout = binding.refreshLayout;
        // 上拉加载更多
        refreshLayout.autoLoadMore(0, 0, 0, true);
        refreshLayout.setEnableAutoLoadMore(true);
        refreshLayout.setEnableFooterTranslationContent(true);
        // Load-more is allowed even when the rows don't fill the screen, so a short first page can
        // still request page 2.
        refreshLayout.setEnableLoadMoreWhenContentNotFull(true);
        binding.lvHome.setCacheColorHint(0);
        binding.lvHome.setDivider(null);
        // The publish dialog and the menu popup are built once here and reused for the life of the
        // screen.
        initSelectTypeDialog();
        initPopupWindow();
    }

    private CommonSupplyMianAreaView supplyMianAreaView;

    private void addListeners() {
        binding.llAlias.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // The alias row acts only after an analysis result exists. It swaps the search
                // name for the suggested alias, reloads page one and reports the alias tap to the
                // server separately.
                if (productAnalysisData != null) {
                    cateId = binding.tvAliasProductName.getText().toString();
                    binding.tvSearch.setText(cateId);
                    pageIndex = 1;
                    getInfo();
                    clickAliasProductData();
                }
            }
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Pull-to-refresh reloads page one; the voice flag is dropped so only the first
                // load after a voice search reports it.
                pageIndex = 1;
                isVoice = false;
                getInfo();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Load-more bumps the page before loading; getInfo then skips the side requests
                // and bind appends the new rows.
                pageIndex += 1;
                isVoice = false;
                getInfo();
            }
        });

        binding.llSearchValue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing the search resets product, spec filters, region, sort and analysis
                // state, removes the header and reloads the unfiltered list.
                binding.tvSearch.setText("");
                binding.llSearchValue.setVisibility(View.GONE);
                binding.llSearchBg.setVisibility(View.VISIBLE);
                binding.tvHallTitle.setText("没找到想要的货？");
                if (supplyMianAreaView != null) {
                    binding.lvHome.removeHeaderView(supplyMianAreaView);
                }
                pageIndex = 1;
                produceId = "0";
                cateId = "";
                selectId = "";
                params = "";
                lastSpeciBean = null;
                binding.tvShaixuan.setTextColor(Color.parseColor("#666666"));
                binding.ivSaixuan.setImageDrawable(getResources().getDrawable(R.mipmap.icon_supply_hall_more_select));
                binding.rlHallSupplyPub.setVisibility(View.GONE);
                city = "";
                binding.tvDiqu.setText("发货地");
                binding.tvDiqu.setTextColor(Color.parseColor("#666666"));
                productSort = 0;
                isVoice = false;
                binding.llAlias.setVisibility(View.GONE);
                productAnalysisData = null;
                getInfo();
            }
        });

        binding.rlSousuo.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                String productName = binding.tvSearch.getText().toString().trim();
                // The chosen product comes back through onActivityResult under REQUEST_CODE_1.
                HomeSearchActivity.show(HomeSupplyHallActivity.this, "supply_list", status, productName, isZicai, REQUEST_CODE_1);
            }
        });

        //地区
        binding.llDiqu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showCityPopWindow();
            }
        });

        //筛选
        binding.llShuax.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The panel needs a product id, so an empty one is coerced to "0" first.
                if (TextUtils.isEmpty(produceId)) {
                    produceId = "0";
                }
                // The panel works on copies of the three label lists, so its edits leave the live
                // lists untouched until choose hands back its own lists.
                List<ChooseSpegvData> labelListSaveTmp = new ArrayList<>();
                List<ChooseSpegvData> gxListSaveTmp = new ArrayList<>();
                List<ChooseSpegvData> distanceListSaveTmp = new ArrayList<>();
                for (int i = 0; i < labelList.size(); i++) {
                    ChooseSpegvData chooseSpegvData = new ChooseSpegvData(labelList.get(i).getSelect(), labelList.get(i).getText());
                    labelListSaveTmp.add(chooseSpegvData);
                }
                for (int i = 0; i < gxList.size(); i++) {
                    ChooseSpegvData chooseSpegvData = new ChooseSpegvData(gxList.get(i).getSelect(), gxList.get(i).getText());
                    gxListSaveTmp.add(chooseSpegvData);
                }
                for (int i = 0; i < distanceList.size(); i++) {
                    ChooseSpegvData chooseSpegvData = new ChooseSpegvData(distanceList.get(i).getSelect(), distanceList.get(i).getText());
                    distanceListSaveTmp.add(chooseSpegvData);
                }

                commonChooseSpecificationView = new CommonChooseSpecificationView(HomeSupplyHallActivity.this);
                commonChooseSpecificationView.setData(produceId, lastSpeciBean,
                        labelListSaveTmp, gxListSaveTmp, distanceListSaveTmp,disMin,disMax);
                commonChooseSpecificationView.setChooseSpecificationListeners(new CommonChooseSpecificationView.ChooseSpecification() {
                    @Override
                    public void choose(String nParams, String params, String sParams, CorebizProductParamsData bean,
                                       List<ChooseSpegvData> labelLists, List<ChooseSpegvData> gxLists, List<ChooseSpegvData> distance,
                                       String minDis,String maxDis) {
                        // choose replaces the live lists and distance range with the panel's. The
                        // display-form params decide whether to reload; nParams is what gets
                        // stored and sent.
                        labelList = labelLists;
                        gxList = gxLists;
                        disMin = minDis;
                        disMax = maxDis;
                        distanceList = distance;
                        binding.drawerLayout.closeDrawers();
                        // Keeps the online quick toggle's color in step with label 0 as chosen in
                        // the panel.
                        if (labelList.get(0).getSelect() == 1) {
                            binding.tvOnline.setTextColor(Color.parseColor("#F65D00"));
                        } else {
                            binding.tvOnline.setTextColor(Color.parseColor("#333333"));
                        }
                        // The market link value is parsed from the display-form params, not from
                        // nParams.
                        marketParams(params);
                        lastSpeciBean = bean;
                        // Non-empty params applies a new filter. Empty params with a returned bean
                        // (lastSpeciBean was just set to it) clears all spec filters and analysis
                        // state. With neither, no reload happens.
                        if (!TextUtils.isEmpty(params)) {
                            binding.tvShaixuan.setTextColor(Color.parseColor("#F65D00"));
                            binding.ivSaixuan.setImageDrawable(getResources().getDrawable(R.mipmap.icon_supply_hall_more));
                            HomeSupplyHallActivity.this.params = nParams;
                            hallAdapter = null;
                            pageIndex = 1;
                            isVoice = false;
                            getInfo();
                        } else if (lastSpeciBean != null) {
                            binding.tvShaixuan.setTextColor(Color.parseColor("#666666"));
                            binding.ivSaixuan.setImageDrawable(getResources().getDrawable(R.mipmap.icon_supply_hall_more_select));
                            hallAdapter = null;
                            pageIndex = 1;
                            HomeSupplyHallActivity.this.params = "";
                            lastSpeciBean = null;
                            isVoice = false;
                            productAnalysisData = null;
                            getInfo();
                        }
                    }
                });
                // A new panel is added each time the drawer opens; onDrawerClosed removes it and
                // nulls the field.
                binding.menuLayout.addView(commonChooseSpecificationView);
                binding.drawerLayout.openDrawer(binding.menuLayout);
            }
        });

        binding.drawerLayout.addDrawerListener(new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerSlide(View drawerView, float slideOffset) {

            }

            @Override
            public void onDrawerOpened(View drawerView) {
                // Lock mode 0 unlocks the drawer while it is open; mode 1 locks it closed, so it
                // opens only through the filter button and not by swiping.
                binding.drawerLayout.setDrawerLockMode(0);
            }

            @Override
            public void onDrawerClosed(View drawerView) {
                // Closing tears down the panel, so the next open builds a fresh one from the
                // current lists.
                if (commonChooseSpecificationView != null) {
                    commonChooseSpecificationView.onPause();
                    binding.menuLayout.removeView(commonChooseSpecificationView);
                    commonChooseSpecificationView = null;
                }
                binding.drawerLayout.setDrawerLockMode(1);
            }

            @Override
            public void onDrawerStateChanged(int newState) {
            }
        });
        binding.drawerLayout.setDrawerLockMode(1);
        // An empty listener makes the drawer area consume taps, so they don't reach the list
        // underneath.
        binding.menuLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });

        binding.ivFgongy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The floating button opens the publish type dialog built in initSelectTypeDialog.
                dialogType.show();
            }
        });

        binding.ivFanhui.setOnClickListener(new View.OnClickListener() {//返回
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        binding.lvHome.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView views, int i) {

            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // Every three rows scrolled in one direction toggles the floating button: with
                // LastItem 7, a first visible row of 10 hides it and going back to 7 shows it
                // again. A jump of more than three rows only moves the anchor without toggling.
                if (firstVisibleItem - LastItem == 3) {
                    LastItem = firstVisibleItem;
                    setSelectVisible(false);
                }
                if (firstVisibleItem - LastItem == -3) {
                    LastItem = firstVisibleItem;
                    setSelectVisible(true);

                }
                if (Math.abs(firstVisibleItem - LastItem) > 3) {
                    LastItem = firstVisibleItem;
                }
                // 显示购按钮
                if (firstVisibleItem >= 40) {
                    // From row 40 on, the publish banner shows while the floating button is hidden
                    // and hides while it is visible; above row 40 it is hidden.
                    // setSelectBuyVisible blocks all of this on page one or once the banner was
                    // closed.
                    if (binding.ivFgongy.getVisibility() == View.GONE) {
                        setSelectBuyVisible(true);
                    } else {
                        setSelectBuyVisible(false);
                    }
                } else {
                    if (binding.ivFgongy.getVisibility() == View.VISIBLE) {
                        setSelectBuyVisible(false);
                    }
                }
            }
        });

        binding.rlHallSupplyPub.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        binding.ibHallClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hallClose = true;
                // Closing the banner is permanent for this instance through hallClose.
                AnimationUtil.fadeOut(binding.rlHallSupplyPub);
            }
        });

        binding.ellNoData.setNoDataView(R.mipmap.icon_nodata_select, "没有符合要求的产品", "");
        binding.ellNoData.setTipsClickListener(new CommonEmptyView.TipsOnClickListener() {
            @Override
            public void OnClick() {
                // The empty view's retry reloads page one but sets the flag so getMainProPri skips
                // the header request this time.
                isMainProPriChange = true;
                pageIndex = 1;
                isVoice = false;
                getInfo();
            }
        });

        binding.ivMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (MmtUtil.isLogin(HomeSupplyHallActivity.this)) {
                    // The footprint screen opens only for a logged-in user.
                    ARouterUtil.showHomeFootPrintActivity();
                }
            }
        });

        binding.btnHallPub.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View view) {
                goToBuy();
            }
        });

        binding.menuLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });

        binding.tvNear.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // Each quick toggle either turns itself off or, through setFilter, turns itself on
                // and the others off; in both cases the adapter is dropped and page one reloads.
                if (isNearBy == 1) {
                    binding.tvNear.setTextColor(Color.parseColor("#333333"));
                    isNearBy = 0;
                } else {
                    setFilter(1);
                }

                hallAdapter = null;
                pageIndex = 1;
                isVoice = false;
                getInfo();
            }
        });

        binding.tvNew.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                if (isNew == 1) {
                    binding.tvNew.setTextColor(Color.parseColor("#333333"));
                    isNew = 0;
                } else {
                    setFilter(2);
                }
                hallAdapter = null;
                pageIndex = 1;
                isVoice = false;
                getInfo();
            }
        });

        binding.tvOnline.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // The online toggle's state lives in labelList entry 0, which is shared with the
                // filter panel.
                if (labelList.get(0).getSelect() == 1) {
                    labelList.get(0).setSelect(0);
                    binding.tvOnline.setTextColor(Color.parseColor("#333333"));
                } else {
                    setFilter(3);
                }

                hallAdapter = null;
                pageIndex = 1;
                isVoice = false;
                getInfo();
            }
        });


    }

    private void setFilter(int type) {
        // Makes the region, nearby, newest and online toggles mutually exclusive: type 0
        // highlights region (the caller sets city), 1 nearby, 2 newest, 3 online. Each type clears
        // the other flags, including labelList entry 0; types 1 to 3 also clear city and restore
        // the region label.
        if (type == 0) {
            binding.tvDiqu.setTextColor(Color.parseColor("#F65D00"));
            binding.tvNear.setTextColor(Color.parseColor("#666666"));
            binding.tvNew.setTextColor(Color.parseColor("#666666"));
            binding.tvOnline.setTextColor(Color.parseColor("#666666"));
            isNearBy = 0;
            isNew = 0;
            labelList.get(0).setSelect(0);
        } else if (type == 1) {
            binding.tvDiqu.setTextColor(Color.parseColor("#666666"));
            binding.tvNear.setTextColor(Color.parseColor("#F65D00"));
            binding.tvNew.setTextColor(Color.parseColor("#666666"));
            binding.tvOnline.setTextColor(Color.parseColor("#666666"));
            isNew = 0;
            isNearBy = 1;
            binding.tvDiqu.setText("发货地");
            city = "";
            labelList.get(0).setSelect(0);
        } else if (type == 2) {
            binding.tvDiqu.setTextColor(Color.parseColor("#666666"));
            binding.tvNear.setTextColor(Color.parseColor("#666666"));
            binding.tvNew.setTextColor(Color.parseColor("#F65D00"));
            binding.tvOnline.setTextColor(Color.parseColor("#666666"));
            isNew = 1;
            isNearBy = 0;
            labelList.get(0).setSelect(0);
            binding.tvDiqu.setText("发货地");
            city = "";
        } else if (type == 3) {
            binding.tvDiqu.setTextColor(Color.parseColor("#666666"));
            binding.tvNear.setTextColor(Color.parseColor("#666666"));
            binding.tvNew.setTextColor(Color.parseColor("#666666"));
            binding.tvOnline.setTextColor(Color.parseColor("#F65D00"));
            isNearBy = 0;
            isNew = 0;
            labelList.get(0).setSelect(1);
            binding.tvDiqu.setText("发货地");
            city = "";
        }
    }

    /**
     * Fades the floating publish button only when its visibility actually changes, so repeated
     * scroll callbacks don't restart the animation.
     */
    private void setSelectVisible(boolean flag) {
        if (flag) {
            if (binding.ivFgongy.getVisibility() == View.GONE) {
                AnimationUtil.fadeIn(binding.ivFgongy);
            }
        } else {
            if (binding.ivFgongy.getVisibility() == View.VISIBLE) {
                AnimationUtil.fadeOut(binding.ivFgongy);
            }
        }
    }

    private void setSelectBuyVisible(boolean flag) {
        // Leaves the banner alone on page one or once the user has closed it.
        if (hallClose || pageIndex == 1) {
            return;
        }
        if (flag) {
            if (binding.rlHallSupplyPub.getVisibility() == View.GONE) {
                AnimationUtil.fadeIn(binding.rlHallSupplyPub);
            }
        } else {
            if (binding.rlHallSupplyPub.getVisibility() == View.VISIBLE) {
                AnimationUtil.fadeOut(binding.rlHallSupplyPub);
            }
        }
    }


    private int productSort;

    private void selectRnk(int type) {
        // Applies a sort code and reloads page one with a new adapter; the location flow calls it
        // with 2 after locating.
        productSort = type;
        hallAdapter = null;
        pageIndex = 1;
        isVoice = false;
        getInfo();
    }


    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Only an intent with a product name changes the search; any other intent leaves the
        // screen as it is.
        if (intent.getStringExtra("productname") != null && !intent.getStringExtra("productname").equals("")) {
            String productId = intent.getStringExtra("productId");
            String categoryId = intent.getStringExtra("categoryId");
            // Same id fallback as initData: a missing, empty or "0" product id uses the category
            // id, and empty becomes "0" below.
            if (productId == null || productId.equals("") || productId.equals("0")) {
                produceId = categoryId;
            } else {
                produceId = productId;
            }
            cateId = intent.getStringExtra("productname");
            binding.tvSearch.setText(intent.getStringExtra("productname"));
            binding.llSearchValue.setVisibility(View.VISIBLE);
            if (TextUtils.isEmpty(produceId)) {
                produceId = "0";
            }
            if (produceId.equals("0")) {
                binding.tvHallTitle.setText("没找到想要的货？");
            } else {
                binding.tvHallTitle.setText("正在找" + cateId + "?");
            }
            binding.rlHallSupplyPub.setVisibility(View.GONE);
            binding.llSearchBg.setVisibility(View.GONE);
            status = intent.getStringExtra("status");
            // defaultIndex resets region and sort, drops the spec filters if the product changed,
            // then loads.
            defaultIndex(produceId);
        }
    }

    private void clickAliasProductData() {
        // Reports the alias name and ignores every outcome of the request.
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("aliasProductName", binding.tvAliasProductName.getText().toString());
        OkHttpManager.getInstance().postAsyn(SuffixUtil.analysisClick, params, new ResultBack() {
            @Override
            public void onErrorMessage(String response, String msg) {

            }

            @Override
            public void onResponse(String response, String msg) {

            }

            @Override
            public void onFailure(Exception exception) {
            }
        });
    }

    private void getProductAnalysis() {
        // Sends the search text for analysis. The result can set a region (highlighted through
        // setFilter(0)) and the product name; when it also carries params, getInitData merges them
        // into the spec filters first. Each callback ends in getInfo or getInitData, so a failed
        // analysis still loads the plain list.
        if (pageIndex == 1) {
            if (!waitingDialog.isShowing()) {
                waitingDialog.show();
            }
        }
        waitingDialog.setCurrentMessage("AI智能搜索中...");
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("searchContent", binding.tvSearch.getText().toString());
        OkHttpManager.getInstance().postAsyn(SuffixUtil.productAnalysis, params, new ResultBack() {
            @Override
            public void onResponse(String response, String msg) {
                if (!TextUtils.isEmpty(response)) {
                    productAnalysisData = GsonUtil.parseObject(response, ProductAnalysisData.class);
                    if (productAnalysisData != null && !TextUtils.isEmpty(productAnalysisData.getAddress())) {
                        city = productAnalysisData.getAddress();
                        binding.tvDiqu.setText(city);
                        setFilter(0);
                    }
                    if (productAnalysisData != null) {
                        if (!TextUtils.isEmpty(productAnalysisData.getProductName())) {
                            cateId = productAnalysisData.getProductName();
                            binding.tvSearch.setText(cateId);
                        }
                        if (!TextUtils.isEmpty(productAnalysisData.getParams())) {
                            getInitData();
                        } else {
                            getInfo();
                        }
                    } else {
                        getInfo();
                    }
                } else {
                    getInfo();
                }
            }

            @Override
            public void onErrorMessage(String response, String msg) {
                getInfo();
            }

            @Override
            public void onFailure(Exception exception) {
                getInfo();
            }
        });
    }

    private void getInitData() {
        // Fetches the parameter schema for produceId, fills it from the analysis params string,
        // and stores it both as the JSON params filter and as lastSpeciBean, so the panel opens
        // with those values. Each outcome ends in one getInfo call.
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("productId", produceId);
        params.put("type", 0);
        OkHttpManager.getInstance().postAsyn(SuffixUtil.productParams, params, new ResultBack() {
            @Override
            public void onResponse(String response, String msg) {
                CorebizProductParamsData paramsData = GsonUtil.parseObject(response, CorebizProductParamsData.class);
                if (paramsData != null) {
                    if (productAnalysisData != null) {
                        if (!TextUtils.isEmpty(productAnalysisData.getParams())) {
                            fillValuesToParams(paramsData.getCoreParams(), productAnalysisData.getParams());
                            fillValuesToParams(paramsData.getSecondaryParams(), productAnalysisData.getParams());
                            // Core params come before secondary params in the serialized filter.
                            List<SpeciItemData> masterList = new ArrayList<>();
                            masterList.addAll(paramsData.getCoreParams());
                            masterList.addAll(paramsData.getSecondaryParams());
                            HomeSupplyHallActivity.this.params = GsonUtil.toJSON(masterList);
                            lastSpeciBean = paramsData;
                            getInfo();
                            return;
                        }
                    }
                }
                getInfo();
            }

            @Override
            public void onErrorMessage(String response, String msg) {
                getInfo();
            }

            @Override
            public void onFailure(Exception exception) {
                getInfo();
            }
        });
    }

    private void fillValuesToParams(List<SpeciItemData> mSpeciBean, String params) {
        // Parses comma-separated "name:min-max" or "name:value" pairs and writes them into params
        // whose value is still empty. "height:100-150,color:red" maps height to 100..150 and color
        // to red..red. An entry without exactly one colon is skipped; a value with more than one
        // dash keeps its whole text as both min and max; a later duplicate name overwrites an
        // earlier one.
        if (mSpeciBean == null || TextUtils.isEmpty(params)) {
            return;
        }
        Map<String, String[]> valueMap = new HashMap<>();
        String[] paramlist = params.split(",");
        for (String param : paramlist) {
            String[] keyAndValue = param.split(":");
            if (keyAndValue.length == 2) {
                String[] value = keyAndValue[1].split("-");
                if (value.length == 2) {
                    valueMap.put(keyAndValue[0].trim(), new String[]{value[0].trim(), value[1].trim()});
                } else {
                    valueMap.put(keyAndValue[0].trim(), new String[]{keyAndValue[1].trim(), keyAndValue[1].trim()});
                }
            }
        }

        for (SpeciItemData speciBean : mSpeciBean) {
            String key = speciBean.getParamsName();
            // Matching is by exact param name, and values already set in the schema are kept.
            if (valueMap.containsKey(key)) {
                if (TextUtils.isEmpty(speciBean.getValue())) {
                    String[] value = valueMap.get(key);
                    speciBean.setValue(value[0]);
                    speciBean.setValueMax(value[1]);
                }
            }
        }
    }

    /**
     * Param set last applied through the panel or the analysis; it is handed to the panel to
     * preselect values, and null means no spec filter.
     */
    private CorebizProductParamsData lastSpeciBean;
    private List<ChooseSpegvData> labelList = new ArrayList<>();
    private List<ChooseSpegvData> gxList = new ArrayList<>();
    private List<ChooseSpegvData> distanceList = new ArrayList<>();
    /**
     * Quick toggle flags, 1 for on and 0 for off; getInfo sends them only when set.
     */
    private int isNearBy;
    private int isNew;
    private int isZicai;
    private int isHmcSupply;
    private int isClearing;

    /**
     * Last list response; null after a server error, which makes bind produce an empty first page.
     */
    private SuppData info;
    /**
     * Distance range from the filter panel; getInfo sends both on every request, empty when unset.
     */
    private String disMin="";
    private String disMax="";
    private void getInfo() {
        // Runs before isMainProPriChange is cleared below, so a pending suppression still applies
        // to this header request.
        getMainProPri("", "");
        if (pageIndex == 1) {
            if (!waitingDialog.isShowing()) {
                waitingDialog.setCurrentMessage("加载中…");
                waitingDialog.show();
            }
        }
        isMainProPriChange = false;
        Map<String, Object> params = new HashMap<>();
        params.put("pageIndex", pageIndex);
        params.put("status", status);
        // This region label is treated as no region and turned into an empty filter.
        if (city.equals("所属大区")) {
            city = "";
        }
        params.put("fullAreaName", city == null ? "" : city);
        params.put("productName", cateId == null ? "" : cateId);
        // Voice is reported only together with a product name.
        if (!TextUtils.isEmpty(cateId)) {
            if (isVoice) {
                params.put("isVoice", 1);
            } else {
                params.put("isVoice", 0);
            }
        } else {
            params.put("isVoice", 0);
        }

        if (isClearing > 0) {
            params.put("isClearing", isClearing);
        }
        if (isZicai > 0) {
            params.put("isZicai", isZicai);
        }
        if (isHmcSupply > 0) {
            params.put("isHmcSupply", isHmcSupply);
        }
        // Trust-level labels coming from the panel are replaced with their digits; the level-3
        // label becomes "3".
        if (!TextUtils.isEmpty(this.params)) {
            this.params = this.params.replace("诚信等级≥ 0 级", "0");
            this.params = this.params.replace("诚信等级≥ 1 级", "1");
            this.params = this.params.replace("诚信等级≥ 2 级", "2");
            this.params = this.params.replace("诚信等级≥ 3 级", "3");
            this.params = this.params.replace("诚信等级≥ 4 级", "4");
            this.params = this.params.replace("诚信等级≥ 5 级", "5");
        }
        params.put("params", this.params == null ? "" : this.params);
        params.put("productId", produceId);
        params.put("productSort", productSort);
        if (isNearBy > 0) {
            params.put("isNearBy", isNearBy);
        }
        if (isNew > 0) {
            params.put("isNew", isNew);
        }
        if (labelList.get(0).getSelect() == 1) {
            params.put("onlineTrade", labelList.get(0).getSelect());
        }
        params.put("distinaceFrom",disMin);
        params.put("distinaceTo",disMax);
        // Only the first selected recency entry counts; index 0, 1 and 2 become 3, 7 and 30 days.
        int select = -1;
        for (int i = 0; i < gxList.size(); i++) {
            if (gxList.get(i).getSelect() == 1) {
                select = i;
                break;
            }
        }
        if (select != -1) {
            switch (select) {
                case 0:
                    params.put("refreshWithinDay", 3);
                    break;
                case 1:
                    params.put("refreshWithinDay", 7);
                    break;
                case 2:
                    params.put("refreshWithinDay", 30);
                    break;
            }
        }

        // Page one clears the video, recommendation and counter state before starting the side
        // requests, so results from an earlier load aren't merged in. The side requests run only
        // with a product name, matching the wait condition in bind.
        if (pageIndex == 1) {
            requestSize = 0;
            recommendResponse = null;
            topicIds = null;
            dynamicList = null;
            videoSize = 0;
            isHas = false;
            if (!TextUtils.isEmpty(cateId)) {
                getUserProductsVideos();
                getSearchRecommend();
            }
        }
        OkHttpManager.getInstance().postAsyn(SuffixUtil.corebizSupply, params, new ResultBack() {
            @Override
            public void onFailure(Exception exception) {
                // Only page one shows the error view; a failed page load just stops the spinners
                // and the dialog.
                if (pageIndex == 1) {
                    binding.ellNoData.doTipsView(CommonEmptyView.TYPE_ERROR, true, binding.refreshLayout);
                }
                if (refreshLayout.isRefreshing()) {
                    refreshLayout.finishRefresh();
                }
                if (refreshLayout.isLoading()) {
                    refreshLayout.finishLoadMore();
                }
                waitingDialog.dismiss();
            }

            @Override
            public void onErrorMessage(String response, String msg) {
                // A server error still counts as one of the three awaited responses, so bind is
                // called with info cleared.
                MessageUtil.showToast(msg);
                info = null;
                bindUserProductsVideos();
            }

            @Override
            public void onResponse(String response, String msg) {
                info = GsonUtil.parseObject(response, SuppData.class);
                // When the server names a core param with its id and product name, that value also
                // feeds the market link and a second header request through getParamsData.
                if (!TextUtils.isEmpty(info.getCoreParams())
                        && !TextUtils.isEmpty(info.getCoreParamsId())
                        && !TextUtils.isEmpty(info.getProductName())) {
                    marketParams = info.getCoreParams();
                    getParamsData(info.getCoreParams(), info.getCoreParamsId(), info.getProductName());
                }
                bindUserProductsVideos();
                // The alias row shows only while an analysis result with an alias name exists.
                if (productAnalysisData != null) {
                    if (!TextUtils.isEmpty(productAnalysisData.getAliasProductName())) {
                        binding.llAlias.setVisibility(View.VISIBLE);
                        binding.tvAliasProductName.setText(productAnalysisData.getAliasProductName());
                    } else {
                        binding.llAlias.setVisibility(View.GONE);
                    }
                } else {
                    binding.llAlias.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * 获取参数
     */
    private void getParamsData(String value, String id, String name) {
        // Reloads the param schema for produceId, sets both min and max of the param whose id
        // matches to the server's core value, and asks for the header again with that product name
        // and the full param list.
        Map<String, Object> params = new HashMap<>();
        params.put("productId", produceId);
        params.put("type", 0);
        OkHttpManager.getInstance().postAsyn(SuffixUtil.productParams, params, new ResultBack() {
            @Override
            public void onResponse(String response, String msg) {
                CorebizProductParamsData paramsData = GsonUtil.parseObject(response, CorebizProductParamsData.class);
                List<SpeciItemData> mSpeciBean = paramsData.getCoreParams();
                List<SpeciItemData> mSpeciBeanSecondary = paramsData.getSecondaryParams();
                List<SpeciItemData> masterList = new ArrayList<>();
                masterList.addAll(mSpeciBean);
                masterList.addAll(mSpeciBeanSecondary);
                for (int i = 0; i < masterList.size(); i++) {
                    if (masterList.get(i).getParamsId().equals(id)) {
                        masterList.get(i).setValue(value);
                        masterList.get(i).setValueMax(value);                     masterList.get(i).setTitle(masterList.get(i).getParamsName());
                    }
                }
                // getMainProPri still gates this second header request on the search text and on
                // page one.
                getMainProPri(name, GsonUtil.toJSON(masterList));
            }

            @Override
            public void onErrorMessage(String response, String msg) {

            }

            @Override
            public void onFailure(Exception exception) {

            }
        });
    }

    private void getFirstPictureIsShowData() {
        // Reads page one of the user's own products and stores only the valid count in
        // preferences.
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("productId", -1);
        params.put("pageIndex", 1);
        OkHttpManager.getInstance().postAsyn(SuffixUtil.corebizProductList, params, new ResultBack() {
            @Override
            public void onResponse(String response, String msg) {
                MyProductsData myProductsData = GsonUtil.parseObject(response, MyProductsData.class);
                PreferencesManager.getInstance().setPublishingSupplyNum(myProductsData.getValidCount());//数量
            }

            @Override
            public void onErrorMessage(String response, String msg) {

            }

            @Override
            public void onFailure(Exception exception) {
            }
        });
    }

    private void setGetData(String city) {
        // Shows the chosen region label and highlights region through setFilter(0), which leaves
        // city alone, so callers set city first; then reloads page one with a new adapter.
        binding.tvDiqu.setText(city);
        setFilter(0);
        pageIndex = 1;
        hallAdapter = null;
        isVoice = false;
        getInfo();
    }

    private CommonCitySelectPopWindow.OnCheckChangeListener mOnCheckChangeListener = new CommonCitySelectPopWindow.OnCheckChangeListener() {//地区改变监听
        @Override
        public void setProvinceText(String province) {
            city = province;
            // A province-level pick sets city but reloads only when the label already shows a
            // region; while it still reads the placeholder, nothing reloads.
            if (binding.tvDiqu.getText().toString().equals("发货地")) {
                return;
            }
            setGetData("全国");
        }

        @Override
        public void setCityText(String city) {
            // The field is qualified because the parameter shadows it.
            HomeSupplyHallActivity.this.city = city;
            setGetData(city);
        }

        @Override
        public void setDistrictText(String district) {
            // The full dash-joined name stays in city for the request, and only its last segment
            // is shown: "A-B-C" shows "C" and "A-B" shows "B".
            city = district;
            String c = city;
            if (city.contains("-")) {
                String[] s = city.split("\\-");
                if (s.length == 3) {
                    c = s[2];
                } else if (s.length == 2) {
                    c = s[1];
                } else if (s.length == 1) {
                    c = s[0];
                }
            }
            setGetData(c);
        }
    };

    private void showCityPopWindow() {
        // A new window is built on each open with the current city, so it starts on the existing
        // choice.
        cityListViewPopWindow = new CommonCitySelectPopWindow(this, mOnCheckChangeListener, true, city);
        cityListViewPopWindow.showAsDropDown(binding.llDiqu);
        cityListViewPopWindow.setOutsideTouchable(true);
        setPopWindowbackgroundAlpha(1f);
        cityListViewPopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setPopWindowbackgroundAlpha(1f);
            }
        });
    }


    private void setPopWindowbackgroundAlpha(float bgAlpha) {
        // Both calls pass 1f, so the window stays fully opaque while the dim-behind flag is added.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getWindow().setAttributes(lp);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Retries locating once after the user returns from the location settings.
        if (istoLoa) {
            initLocation();
            istoLoa = false;
        }
    }


    private View mPopupWindowView;

    private void marketParams(String text) {
        // Takes the text between the "杆径:" label and the first dash: "杆径:5-8" gives "5". Without
        // the label the value is left as is; a dash before the label makes substring throw, which
        // is caught and also leaves the value unchanged.
        if (text.contains("杆径")) {
            try {
                marketParams = text.substring(text.indexOf("杆径:") + 3, text.indexOf("-"));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Filter result: the same apply-or-clear logic as the drawer's choose, but the param set
        // arrives serialized under "saveData". After clearing, a reload happens here only through
        // the analysis path, which needs produceId "0" and a name.
        if (requestCode == REQUEST_CODE_2 && data != null) {
            String str = data.getStringExtra("getbaen");
            marketParams(str);
            if (data.getExtras() != null && data.getExtras().containsKey("saveData")) {
                CorebizProductParamsData saveBean = (CorebizProductParamsData) data.getExtras().getSerializable("saveData");
                lastSpeciBean = saveBean;
            }
            if (!TextUtils.isEmpty(str)) {
                binding.tvShaixuan.setTextColor(Color.parseColor("#F65D00"));
                binding.ivSaixuan.setImageDrawable(getResources().getDrawable(R.mipmap.icon_supply_hall_more));
                params = data.getStringExtra("baen");
                hallAdapter = null;
                pageIndex = 1;
                isVoice = false;
                getInfo();
            } else if (lastSpeciBean != null) {
                binding.tvShaixuan.setTextColor(Color.parseColor("#666666"));
                binding.ivSaixuan.setImageDrawable(getResources().getDrawable(R.mipmap.icon_supply_hall_more_select));
                hallAdapter = null;
                pageIndex = 1;
                params = "";
                lastSpeciBean = null;
                isVoice = false;
                productAnalysisData = null;
                if (produceId.equals("0") && !TextUtils.isEmpty(cateId)) {
                    getProductAnalysis();
                }
            }
        } else if (requestCode == REQUEST_CODE_1 && data != null) {
            // A search result replaces name, id, status and voice flag, then resets through
            // defaultIndex like onNewIntent.
            cateId = data.getStringExtra("productname");
            String productId = data.getStringExtra("productId");
            String categoryId = data.getStringExtra("categoryId");
            status = data.getStringExtra("status");
            isVoice = data.getBooleanExtra("isVoice", false);
            if (productId == null || productId.equals("") || productId.equals("0")) {
                produceId = categoryId;
            } else {
                produceId = productId;
            }
            binding.llSearchBg.setVisibility(View.GONE);
            binding.tvSearch.setText(cateId);
            binding.llSearchValue.setVisibility(View.VISIBLE);
            if (TextUtils.isEmpty(produceId)) {
                produceId = "0";
            }
            if (produceId.equals("0")) {
                binding.tvHallTitle.setText("没找到想要的货？");
            } else {
                binding.tvHallTitle.setText("正在找" + cateId + "?");
            }
            binding.rlHallSupplyPub.setVisibility(View.GONE);
            defaultIndex(produceId);
        }else if(requestCode==119){
            initLocation();
        }
    }


    private void defaultIndex(String id) {
        // Spec filters belong to one product, so they are dropped when the id is empty, "null" or
        // differs from selectId; page, region and sort are reset either way. Callers pass
        // produceId after turning empty into "0".
        boolean flag = false;
        if (TextUtils.isEmpty(id) || "null".equalsIgnoreCase(id)) {
            flag = true;
        } else {
            if (selectId == null) {
                flag = true;
            } else {
                if (!selectId.equals(id)) {
                    flag = true;
                }
            }
        }

        if (flag) {
            params = "";
            lastSpeciBean = null;
            selectId = id;
            binding.tvShaixuan.setTextColor(Color.parseColor("#666666"));
            binding.ivSaixuan.setImageDrawable(getResources().getDrawable(R.mipmap.icon_supply_hall_more_select));
        }
        if (selectRankPopWindow != null) {
            selectRankPopWindow.setInitValue(productSort);
        }
        pageIndex = 1;
        hallAdapter = null;
        binding.tvDiqu.setText("发货地");
        binding.tvDiqu.setTextColor(Color.parseColor("#666666"));
        city = "";
        productSort = 0;
        // Same branch as onCreate: a name with id "0" goes through the analysis first.
        if (id.equals("0") && !TextUtils.isEmpty(cateId)) {
            getProductAnalysis();
        } else {
            getInfo();
        }

    }

    //发布
    private void initSelectTypeDialog() {
        // Supply maps to goTo(1) and buy to goTo(2).
        dialogType = new CommonPublishSelectDialog(this, false);
        dialogType.setOnClickListener(new CommonPublishSelectDialog.ClickListenerInterface() {
            @Override
            public void publishSupply() {
                goTo(1);
            }

            @Override
            public void publishBuy() {
                goTo(2);
            }
        });
    }

    private static int makeDropDownMeasureSpec(int measureSpec) {
        // WRAP_CONTENT becomes an UNSPECIFIED spec so the content measures at its natural size;
        // any other value becomes an EXACTLY spec of that size. Used to pre-measure the menu
        // popup's content.
        int mode;
        if (measureSpec == ViewGroup.LayoutParams.WRAP_CONTENT) {
            mode = View.MeasureSpec.UNSPECIFIED;
        } else {
            mode = View.MeasureSpec.EXACTLY;
        }
        return View.MeasureSpec.makeMeasureSpec(View.MeasureSpec.getSize(measureSpec), mode);
    }

    private MainProductData mainProductData;

    //获取最新的价格、最新产区
    private void getMainProPri(String name, String nparams) {
        // The header request runs only with search text, only on page one, and only when not
        // suppressed; a suppressed call clears the flag and returns.
        if (TextUtils.isEmpty(binding.tvSearch.getText().toString().trim())) {
            return;
        }
        if (pageIndex > 1) {
            return;
        }
        if (isMainProPriChange) {
            isMainProPriChange = false;
            return;
        }
        Map<String, Object> params = new HashMap<>();
        // Explicit name and params from getParamsData win; otherwise the current search name and
        // filter string are sent.
        if (!TextUtils.isEmpty(name)) {
            params.put("productName", name);
        } else {
            params.put("productName", cateId);
        }
        if (!TextUtils.isEmpty(nparams)) {
            params.put("params", nparams);
        } else {
            params.put("params", HomeSupplyHallActivity.this.params);
        }
        OkHttpManager.getInstance().postAsyn(SuffixUtil.mainProductionArea, params, new ResultBack() {
            @Override
            public void onErrorMessage(String response, String msg) {
                MessageUtil.showToast(msg);
            }

            @Override
            public void onFailure(Exception exception) {
            }

            @Override
            public void onResponse(String response, String msg) {
                mainProductData = GsonUtil.parseObject(response, MainProductData.class);
                if (mainProductData != null) {
                    try {
                        // The old header is removed first, so repeated loads don't stack headers.
                        if (supplyMianAreaView != null) {
                            binding.lvHome.removeHeaderView(supplyMianAreaView);
                        }
                        supplyMianAreaView = new CommonSupplyMianAreaView(HomeSupplyHallActivity.this);
                        supplyMianAreaView.initData(mainProductData);
                        binding.lvHome.addHeaderView(supplyMianAreaView);
                        supplyMianAreaView.setRushClickListener(new CommonSupplyMianAreaView.CheckClickListener() {
                            @Override
                            public void onMainAreaClick(MainProductionAreaData bean) {
                                // Tapping an area or price row filters by that region, highlights
                                // region, and suppresses the header request the resulting reload
                                // would make, so the header stays as shown.
                                String area = bean.getFullAreaName();
                                binding.tvDiqu.setText(area);
                                setFilter(0);
                                HomeSupplyHallActivity.this.city = area;
                                HomeSupplyHallActivity.this.pageIndex = 1;
                                HomeSupplyHallActivity.this.hallAdapter = null;
                                isMainProPriChange = true;
                                HomeSupplyHallActivity.this.isVoice = false;
                                HomeSupplyHallActivity.this.getInfo();
                            }

                            @Override
                            public void onMainPriceClick(MainProductionPriceData bean) {
                                String area = bean.getFullAreaName();
                                binding.tvDiqu.setText(area);
                                setFilter(0);
                                HomeSupplyHallActivity.this.city = area;
                                HomeSupplyHallActivity.this.pageIndex = 1;
                                HomeSupplyHallActivity.this.hallAdapter = null;
                                isMainProPriChange = true;
                                HomeSupplyHallActivity.this.isVoice = false;
                                HomeSupplyHallActivity.this.getInfo();
                            }

                            @Override
                            public void onExaminePriceClick() {
                                // The market page link carries the product name and marketParams,
                                // both URL-encoded.
                                CommonLinkDetailActivity.showPage(HomeSupplyHallActivity.this, "https://share.seedling-market.example/share/html/market.html?productName=" +
                                        Uri.encode(HomeSupplyHallActivity.this.cateId) +
                                        "&params=" +
                                        Uri.encode(HomeSupplyHallActivity.this.marketParams), "行情", "行情");
                            }

                            @Override
                            public void onExaminePriceClick(TextView tv) {

                            }
                        });
                        // Exceptions while rebuilding the header are caught and printed, leaving
                        // the rows as they are.
                        hallAdapter.notifyDataSetChanged();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    /**
     * Null means the next bind creates a new adapter; filter changes set it to null to force that.
     */
    private CommonSupplyHallAdapter hallAdapter;
    private List<CommonDynamicItemData> dynamicList;
    /**
     * Row count of page one after merging; page two uses it to place a recommendation card that
     * page one had no room for.
     */
    private int inSize;
    private String topicIds;
    private String recommendResponse;

    private void getSearchRecommend() {
        // Keeps the response only when it parses as a non-empty JSON array; every outcome counts
        // toward the three responses bind waits for.
        HashMap<String, Object> params = new HashMap<>();
        params.put("productName", binding.tvSearch.getText().toString());
        params.put("status", 0);
        OkHttpManager.getInstance().postAsyn(SuffixUtil.searchRecommend, params, new ResultBack() {
            @Override
            public void onFailure(Exception exception) {
                bindUserProductsVideos();
            }

            @Override
            public void onErrorMessage(String response, String msg) {
                bindUserProductsVideos();
            }

            @Override
            public void onResponse(String response, String msg) {
                if (!TextUtils.isEmpty(response)) {
                    try {
                        JSONArray array = new JSONArray(response);
                        if (array.length() > 0) {
                            recommendResponse = response;
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                bindUserProductsVideos();
            }
        });
    }

    private void getUserProductsVideos() {
        // Each path through the callbacks ends in exactly one bind call, either directly or
        // through getSupplyVideo.
        String productName = binding.tvSearch.getText().toString();
        HashMap<String, Object> params = new HashMap<>();
        params.put("productName", productName);
        OkHttpManager.getInstance().postAsyn(SuffixUtil.userProductsVideos, params, new ResultBack() {
            @Override
            public void onFailure(Exception exception) {
                bindUserProductsVideos();
            }

            @Override
            public void onErrorMessage(String response, String msg) {
                bindUserProductsVideos();
            }

            @Override
            public void onResponse(String response, String msg) {
                if (!TextUtils.isEmpty(response)) {
                    // The id list arrives as array text, so "[12, 34]" becomes "12,34"; an empty
                    // result binds without fetching videos.
                    String userProductsVideosId = response.replace("[", "").replace("]", "").replaceAll(" ", "");
                    if (!TextUtils.isEmpty(userProductsVideosId)) {
                        getSupplyVideo(userProductsVideosId);
                    } else {
                        bindUserProductsVideos();
                    }
                } else {
                    bindUserProductsVideos();
                }

            }
        });
    }

    private int videoSize = 0;

    private void getSupplyVideo(String ids) {
        // Requests at most the first five ids: seven ids send the first five, while videoSize and
        // topicIds keep the full list for the adapter. Callers pass non-empty text, so idsSum has
        // at least one entry.
        String[] idsSum = ids.split(",");
        int maxSize = 5;
        if (idsSum.length < maxSize) {
            maxSize = idsSum.length;
        }
        StringBuilder idsTop = new StringBuilder(idsSum[0]);
        for (int i = 1; i < maxSize; i++) {
            idsTop.append(",");
            idsTop.append(idsSum[i]);
        }

        Map<String, Object> params = new ArrayMap<>();
        params.put("videoIds", idsTop.toString());
        OkHttpManager.getInstance().postAsyn(SuffixUtil.shortVideo, params, new ResultBack() {
            @Override
            public void onFailure(Exception e) {
                bindUserProductsVideos();
            }

            @Override
            public void onErrorMessage(String response, String msg) {
                bindUserProductsVideos();
            }

            @Override
            public void onResponse(String response, String msg) {
                CommonDynamicListData dynamicListData = GsonUtil.parseObject(response, CommonDynamicListData.class);
                if (dynamicListData != null) {
                    List<CommonDynamicItemData> list = dynamicListData.getCommunityDynamicList();
                    // Video state is stored only when the response has at least one item; bind is
                    // called in every case.
                    if (list != null && list.size() > 0) {
                        videoSize = idsSum.length;
                        topicIds = ids;
                        dynamicList = list;
                    }
                }
                bindUserProductsVideos();
            }
        });
    }

    /**
     * Responses received for the current page-one load; bind proceeds once it reaches three.
     */
    private int requestSize = 0;
    /**
     * Whether page one already placed the recommendation card.
     */
    private boolean isHas = false;

    /**
     * synchronized on the activity so the counter increments happen one at a time. With a name,
     * the order list, video, recommendation means only the third call merges. Without a name the
     * side requests aren't started, so the list response binds at once.
     */
    private synchronized void bindUserProductsVideos() {
        // 首页需等待列表、视频、推荐三个请求都返回后再绑定
        if (pageIndex == 1) {
            if (!TextUtils.isEmpty(cateId)) {
                requestSize++;
                if (requestSize < 3) {
                    return;
                }
            }
        }

        List<SuppProductsData> list = new ArrayList<>();
        if (pageIndex == 1) {
            if (info != null && info.getUserProducts() != null && info.getUserProducts().size() > 0) {
                // An empty selectId is filled from the first product so later product changes can
                // be compared against it.
                if (TextUtils.isEmpty(selectId)) {
                    if (info.getUserProducts().size() > 0) {
                        selectId = info.getUserProducts().get(0).getProductId();
                    }
                }
                list.addAll(info.getUserProducts());
            }

            // inSize first holds the product count alone, which decides where the recommendation
            // goes.
            inSize = list.size();
            if (dynamicList != null) {
                // The video card is a marker row (isTop "3") inserted as row 15 when there are at
                // least 15 rows, else appended.
                SuppProductsData dynamic = new SuppProductsData();
                dynamic.setIsTop("3");
                if (list.size() >= 15) {
                    list.add(14, dynamic);
                } else {
                    list.add(dynamic);
                }

            }

            if (!TextUtils.isEmpty(recommendResponse)) {
                // The recommendation card (isTop "2") goes at the end with 1 to 19 products;
                // otherwise, with at least 5 rows, at index 4: 20 products plus the video give 21
                // rows and the card lands fifth. With no products and only the video row it isn't
                // placed and isHas stays false.
                if (inSize < 20 && inSize > 0) {
                    SuppProductsData suppProductsData = new SuppProductsData();
                    suppProductsData.setIsTop("2");
                    suppProductsData.setResponse(recommendResponse);
                    list.add(suppProductsData);
                    isHas = true;
                } else if (list.size() >= 5) {
                    SuppProductsData suppProductsData = new SuppProductsData();
                    suppProductsData.setIsTop("2");
                    suppProductsData.setResponse(recommendResponse);
                    list.add(4, suppProductsData);
                    isHas = true;
                }

            }
            // Reset to the merged row count for page two's placement.
            inSize = list.size();

            if (list.size() == 0) {
                binding.ellNoData.doTipsView(CommonEmptyView.TYPE_NO_DATA, true, binding.refreshLayout);
            } else {
                binding.ellNoData.doTipsHide(binding.refreshLayout);
            }
        } else {
            // On later pages the new products are appended after the duplicate pass.
            List<SuppProductsData> userProductsData = info != null ? info.getUserProducts() : new ArrayList<SuppProductsData>();
            int size = userProductsData.size();
            try {
                for (int i = 0; i < size; i++) {
                    if (list.size() > 0) {
                        if (userProductsData.size() == 0) {
                            return;
                        }
                        for (int j = 0; j < list.size(); j++) {
                            if (userProductsData.get(i).getUserProductId().equals(list.get(j).getUserProductId())) {
                                userProductsData.remove(i);
                                size--;
                            }
                        }
                    }
                }
            } catch (Exception e) {

            }
            if (userProductsData.size() > 0) {
                list.addAll(userProductsData);
            }

            // Page two places a recommendation page one couldn't: index = 5 - inSize, so inSize 1
            // gives 4 and the card goes at position 3 of the new rows, fifth overall; when index -
            // 1 isn't positive it is appended.
            if (pageIndex == 2) {
                if (!TextUtils.isEmpty(recommendResponse)) {
                    if (!isHas) {
                        int index = 5 - inSize;
                        if (index < 0) {
                            index = 0;
                        }
                        SuppProductsData suppProductsData = new SuppProductsData();
                        suppProductsData.setIsTop("2");
                        suppProductsData.setResponse(recommendResponse);
                        if (list.size() >= index) {
                            if (index - 1 > 0) {
                                list.add(index - 1, suppProductsData);
                            } else {
                                list.add(suppProductsData);
                            }
                        } else {
                            list.add(suppProductsData);
                        }
                    }
                }
            }
        }

        // A new adapter is created only when a response exists; otherwise the existing adapter
        // gets the new side data and either replaces (page one) or appends rows.
        if (hallAdapter == null) {
            if (info != null) {
                hallAdapter = new CommonSupplyHallAdapter(HomeSupplyHallActivity.this, list);
                hallAdapter.setData(topicIds, videoSize, dynamicList);
                hallAdapter.setOnClickLabel(new OnClickLabel() {
                    @Override
                    public void getLabel(String name, String id) {
                        // A label tap in a row switches the search to that product as a search
                        // result would, then resets through defaultIndex.
                        cateId = name;
                        status = "0";
                        produceId = id;
                        binding.llSearchBg.setVisibility(View.GONE);
                        binding.tvSearch.setText(cateId);
                        binding.llSearchValue.setVisibility(View.VISIBLE);
                        if (TextUtils.isEmpty(produceId)) {
                            produceId = "0";
                        }
                        if (produceId.equals("0")) {
                            binding.tvHallTitle.setText("没找到想要的货？");
                        } else {
                            binding.tvHallTitle.setText("正在找" + cateId + "?");
                        }
                        binding.rlHallSupplyPub.setVisibility(View.GONE);
                        defaultIndex(produceId);
                    }
                });
                hallAdapter.setProductId(produceId);
                hallAdapter.setSearchProduct(cateId, params);
                binding.lvHome.setAdapter(hallAdapter);
            }
        } else {
            if (hallAdapter != null) {
                hallAdapter.setData(topicIds, videoSize, dynamicList);
                hallAdapter.setProductId(produceId);
                hallAdapter.setSearchProduct(cateId, params);
                if (pageIndex == 1) {
                    hallAdapter.setData(list);
                } else {
                    hallAdapter.addData(list);
                }

            }
        }
        // Spinners and the waiting dialog end here, once merging is done.
        if (refreshLayout.isRefreshing()) {
            refreshLayout.finishRefresh();
        }
        if (refreshLayout.isLoading()) {
            refreshLayout.finishLoadMore();
        }
        waitingDialog.dismiss();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }


    /**
     * 菜单弹窗
     */
    private void initPopupWindow() {
        // Menu entries go home, to the buy hall (login required), to history (login required) or
        // open sharing; the first three also finish this screen.
        mPopupWindowView = LayoutInflater.from(this).inflate(R.layout.home_supply_hall_menu_view, null);
        View tvBackHome = mPopupWindowView.findViewById(R.id.tv_backhome);
        tvBackHome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HomeMainActivity.show(HomeSupplyHallActivity.this);
                menuPopupWindow.dismiss();
                finish();
            }
        });
        TextView requestbuy = mPopupWindowView.findViewById(R.id.tv_buylist);
        requestbuy.setText("求购大厅");
        requestbuy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!MmtUtil.isLogin()) {
                    return;
                }
                HomeBuyHallActivity.show(HomeSupplyHallActivity.this, "", "", "");
                menuPopupWindow.dismiss();
                finish();
            }
        });
        View lookhistory = mPopupWindowView.findViewById(R.id.tv_history);
        lookhistory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!MmtUtil.isLogin(HomeSupplyHallActivity.this)) {
                    return;
                }
                HomeFootPrintActivity.show(HomeSupplyHallActivity.this);
                menuPopupWindow.dismiss();
                finish();
            }
        });

        View share = mPopupWindowView.findViewById(R.id.tv_fenxian);
        share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!MmtUtil.isLogin(HomeSupplyHallActivity.this)) {
                    return;
                }
                MmtShareManager.getInstance().showShareDialog(HomeSupplyHallActivity.this, "0", 4, false, "");
            }
        });
        menuPopupWindow = new PopupWindow(mPopupWindowView, WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
        // The content is measured up front using the wrap-content specs from
        // makeDropDownMeasureSpec.
        menuPopupWindow.getContentView().measure(makeDropDownMeasureSpec(menuPopupWindow.getWidth()),
                makeDropDownMeasureSpec(menuPopupWindow.getHeight()));
        menuPopupWindow.setFocusable(true);
        menuPopupWindow.setOutsideTouchable(true);
        menuPopupWindow.setBackgroundDrawable(new BitmapDrawable());
        menuPopupWindow.update();
        menuPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
            }
        });
    }

    private void goTo(int type) {
        // Checks login, logs an analytics event, then asks the server whether publishing of this
        // type is allowed; supply uses the V2 endpoint. Error status codes route to their own
        // flows, and success opens the classification screen, for buy possibly after a paid-post
        // dialog.
        if (!MmtUtil.isLogin(HomeSupplyHallActivity.this)) {
            return;
        }
        Map<String, Object> map = new HashMap<>();
        String btn_name = "供应大厅发布";
        map.put("type", btn_name);
        if (type == 1) {
            MobclickAgent.onEventObject(HomeSupplyHallActivity.this, "release_supply", map);
        } else {
            MobclickAgent.onEventObject(HomeSupplyHallActivity.this, "release_purchase", map);
        }

        Map<String, Object> params = new HashMap<String, Object>();
        params.put("type", type);
        String url = SuffixUtil.releaseAuth;
        if (type == 1) {
            url = SuffixUtil.releaseAuthV2;
        }
        OkHttpManager.getInstance().postAsyn(url, params, new ResultBack() {
            @Override
            public void onFailure(Exception exception) {
                dialogType.dismiss();
                MessageUtil.showToast("响应连接超时，请稍后再试");
            }

            @Override
            public void onErrorMessage(String response, String msg) {
                dialogType.dismiss();
                int errorCode = GsonUtil.getStatus(response);
                if (errorCode == 1426) {
                    MmtUtil.toBindPhone(HomeSupplyHallActivity.this);
                } else if (errorCode == 1436) {
                    MmtUtil.toRealNameAuth(HomeSupplyHallActivity.this, "供应大厅-发布");
                } else if (errorCode == 1530) {
                    if (type == 1) {
                        MmtUtil.publishSupplyLimit(HomeSupplyHallActivity.this);
                    } else {
                        MmtUtil.toOpenHuiyuan(HomeSupplyHallActivity.this, "发布页面（选择求购）");
                    }
                } else if (errorCode == 1531) {
                    if (type == 1) {
                        CommonLinkDetailActivity.show(HomeSupplyHallActivity.this, InterfaceUrl.GONGYINGTONG);
                    }
                } else if (errorCode == 1439) {
                    MessageUtil.showToast("实名认证审核中，请等待通过后再发布");
                } else if (errorCode == 1557) {
                    MmtUtil.publishSupplyLimit(HomeSupplyHallActivity.this);
                } else {
                    MessageUtil.showToast(msg);
                }
            }

            @Override
            public void onResponse(String response, String msg) {
                dialogType.dismiss();
                if (type == 1) {
                    ARouterUtil.showPublishClassifySelectActivity(1);
                } else {
                    if (TextUtils.isEmpty(response)) {
                        ARouterUtil.showPublishClassifySelectActivity(2);
                    } else {
                        // Users whose isTrump is "1" skip the dialog.
                        if (MmtUtil.getUserData().getIsTrump().equals("1")) {
                            ARouterUtil.showPublishClassifySelectActivity(2);
                        } else {
                            try {
                                // Missing fields default to type "1" and empty texts.
                                String type = "1";
                                String msg1 = "";
                                String note = "";
                                if (!TextUtils.isEmpty(response)) {
                                    JSONObject jsonObject = new JSONObject(response);
                                    type = jsonObject.optString("type", "1");
                                    msg1 = jsonObject.optString("info", "");
                                    note = jsonObject.optString("note", "");
                                }
                                // Kept in a field because the dialog callback reads it later:
                                // onCancel with type "0" starts the pay flow with 1, anything else
                                // opens classification.
                                HomeSupplyHallActivity.this.btype = type;
                                CommonBuyFreeOnlineDialog dialog = new CommonBuyFreeOnlineDialog(HomeSupplyHallActivity.this);
                                if (!TextUtils.isEmpty(msg1)) {
                                    dialog.setHint(msg1);
                                }
                                if (!TextUtils.isEmpty(note)) {
                                    dialog.setNote(note);
                                }
                                dialog.setOnClickButtonListener(new CommonBuyFreeOnlineDialog.OnClickButtonListener() {
                                    @Override
                                    public void onComfit() {
                                        MmtUtil.getBuyPayBusiness(HomeSupplyHallActivity.this, 2);
                                    }

                                    @Override
                                    public void onCancel() {
                                        if (HomeSupplyHallActivity.this.btype.equals("0")) {
                                            MmtUtil.getBuyPayBusiness(HomeSupplyHallActivity.this, 1);
                                        } else {
                                            ARouterUtil.showPublishClassifySelectActivity(2);
                                        }
                                    }
                                });
                                dialog.show();
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }
            }
        });
    }

    /**
     * Type from the last publish response, shared by the goTo and goToBuy dialogs.
     */
    private String btype;

    private void goToBuy() {
        // Buy-only variant used by the banner: the same checks and dialog as goTo(2), but success
        // goes through ToSelectBuy so a specific product can prefill the buy form.
        if (!MmtUtil.isLogin(HomeSupplyHallActivity.this)) {
            return;
        }
        Map<String, Object> map = new HashMap<>();
        String btn_name = "供应大厅发布";
        map.put("type", btn_name);
        MobclickAgent.onEventObject(HomeSupplyHallActivity.this, "release_purchase", map);

        Map<String, Object> params = new HashMap<String, Object>();
        params.put("type", 2);
        OkHttpManager.getInstance().postAsyn(SuffixUtil.releaseAuth, params, new ResultBack() {
            @Override
            public void onFailure(Exception exception) {
                dialogType.dismiss();
                MessageUtil.showToast("响应连接超时，请稍后再试");
            }

            @Override
            public void onErrorMessage(String response, String msg) {
                dialogType.dismiss();
                int errorCode = GsonUtil.getStatus(response);
                if (errorCode == 1426) {
                    MmtUtil.toBindPhone(HomeSupplyHallActivity.this);
                } else if (errorCode == 1436) {
                    MmtUtil.toRealNameAuth(HomeSupplyHallActivity.this, "供应大厅-引导发布");
                } else if (errorCode == 1530) {
                    MmtUtil.toOpenHuiyuan(HomeSupplyHallActivity.this, "发布页面（选择求购）");
                } else if (errorCode == 1439) {
                    MessageUtil.showToast("实名认证审核中，请等待通过后再发布");
                } else {
                    MessageUtil.showToast(msg);
                }
            }

            @Override
            public void onResponse(String response, String msg) {
                dialogType.dismiss();
                if (TextUtils.isEmpty(response)) {
                    ToSelectBuy();
                } else {
                    if (MmtUtil.getUserData().getIsTrump().equals("1")) {
                        ToSelectBuy();
                    } else {
                        try {
                            String type = "1";
                            String msg1 = "";
                            String note = "";
                            if (!TextUtils.isEmpty(response)) {
                                JSONObject jsonObject = new JSONObject(response);
                                type = jsonObject.optString("type", "1");
                                msg1 = jsonObject.optString("info", "");
                                note = jsonObject.optString("note", "");
                            }
                            HomeSupplyHallActivity.this.btype = type;
                            CommonBuyFreeOnlineDialog dialog = new CommonBuyFreeOnlineDialog(HomeSupplyHallActivity.this);
                            if (!TextUtils.isEmpty(msg1)) {
                                dialog.setHint(msg1);
                            }
                            if (!TextUtils.isEmpty(note)) {
                                dialog.setNote(note);
                            }
                            dialog.setOnClickButtonListener(new CommonBuyFreeOnlineDialog.OnClickButtonListener() {
                                @Override
                                public void onComfit() {
                                    MmtUtil.getBuyPayBusiness(HomeSupplyHallActivity.this, 2);
                                }

                                @Override
                                public void onCancel() {
                                    if (HomeSupplyHallActivity.this.btype.equals("0")) {
                                        MmtUtil.getBuyPayBusiness(HomeSupplyHallActivity.this, 1);
                                    } else {
                                        ToSelectBuy();
                                    }
                                }
                            });
                            dialog.show();
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        });
    }

    private void ToSelectBuy() {
        // A specific product id looks up the standard product by name; otherwise the
        // classification screen opens.
        if (!TextUtils.isEmpty(produceId) && !produceId.equals("0")) {
            getStandardProduct();
        } else {
            ARouterUtil.showPublishClassifySelectActivity(2);
        }
    }

    private void getStandardProduct() {
        // Uses the first entry of the params array: if its status is set and not "2", the buy form
        // opens prefilled with its ids, unit and name; an empty name, error, empty or missing
        // array, or status "2" opens classification.
        String productName = binding.tvSearch.getText().toString().trim();
        if (TextUtils.isEmpty(productName)) {
            ARouterUtil.showPublishClassifySelectActivity(2);
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("productName", productName);
        params.put("pageIndex", 1);
        params.put("status", 0);
        OkHttpManager.getInstance().postAsyn(SuffixUtil.standardProduct, params, new ResultBack() {
            @Override
            public void onFailure(Exception exception) {
                ARouterUtil.showPublishClassifySelectActivity(2);
            }

            @Override
            public void onErrorMessage(String response, String msg) {
                ARouterUtil.showPublishClassifySelectActivity(2);
            }

            @Override
            public void onResponse(String response, String msg) {
                if (TextUtils.isEmpty(response)) {
                    ARouterUtil.showPublishClassifySelectActivity(2);
                } else {
                    try {
                        JSONObject jsonObject = new JSONObject(response);
                        JSONArray jsonArray = jsonObject.optJSONArray("params");
                        if (jsonArray == null) {
                            ARouterUtil.showPublishClassifySelectActivity(2);
                            return;
                        }
                        if (jsonArray.length() > 0) {
                            StandardProductData standardProductData = GsonUtil.parseObject(jsonArray.optJSONObject(0).toString(), StandardProductData.class);
                            if (standardProductData != null) {
                                String status = standardProductData.getStatus();
                                if (!TextUtils.isEmpty(status) && !status.equals("2")) {
                                    ARouterUtil.showPublishRequestBuyActivity(standardProductData.getProductId(), standardProductData.getCategoryId(), standardProductData.getUnitName(), "1", standardProductData.getPrdName());
                                } else {
                                    ARouterUtil.showPublishClassifySelectActivity(2);
                                }
                            }
                        } else {
                            ARouterUtil.showPublishClassifySelectActivity(2);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    private void initLocation() {
        // Requires fine-location permission; without it nothing happens. The client is built once
        // and reused, asking for a fix every 1000 ms with address details; getLocation stops it
        // after the first non-null result.
        if (CommonCheckPermissionActivity.checkPermission(this, "android.permission.ACCESS_FINE_LOCATION")) {
            waitingDialog.setCurrentMessage("获取位置中…");
            waitingDialog.show();
            if (mLocationClient == null) {
                //使用定位,定位初始化
                mLocationClient = new LocationClient(this);
                LocationClientOption option = new LocationClientOption();
                option.setIgnoreKillProcess(false);
                option.setOpenGps(true);//打开gps
                option.setCoorType("bd09ll");//坐标类型
                option.setScanSpan(1000);//每间隔一段时间获取一次位置信息
                option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);//可选的定位模式
                option.setIsNeedAddress(true);
                option.setIsNeedLocationDescribe(true);//返回的定位结果包含位置描述信息
                mLocationClient.setLocOption(option);
                MyLocationListener mLocationListener = new MyLocationListener();
                mLocationClient.registerLocationListener(mLocationListener);
            }
            mLocationClient.start();
        }
    }
    private void showDialog() {
        // Skipped while finishing. The dialog can't be dismissed by back; confirm opens location
        // settings and sets istoLoa so onResume retries, cancel only closes the rank window.
        if (this.isFinishing()) {
            return;
        }
        CommonHintDialog commonHintDialog = new CommonHintDialog(this);
        commonHintDialog.setTitles("权限不足");
        commonHintDialog.setMessages("开启位置服务,获取精确定位");
        commonHintDialog.setConfirmButtonText("去开启");
        commonHintDialog.setCacelButtonText("取消");
        commonHintDialog.setOnClickListener(new CommonHintDialog.ClickListenerInterface() {
            @Override
            public void doConfirm() {
                Intent intent = new Intent("android.settings.LOCATION_SOURCE_SETTINGS");
                startActivity(intent);
                istoLoa = true;
            }

            @Override
            public void doCancel() {
                if (selectRankPopWindow != null) {
                    selectRankPopWindow.dismiss();
                }
            }
        });
        commonHintDialog.setCancelable(false);
        commonHintDialog.show();
    }

    private void getLocation(BDLocation location) {
        // A null result sorts by code 2 without coordinates. Otherwise it stores
        // "province-city-district" in the app context (missing parts empty, as in "P--D") and
        // stops the client; coordinates equal to Double.MIN_VALUE are treated as no fix and prompt
        // for settings, else they are saved and the list reloads sorted by code 2.
        if (location == null) {
            if (selectRankPopWindow != null) {
                selectRankPopWindow.dismiss();
            }
            waitingDialog.setCurrentMessage("正在加载中...");
            selectRnk(2);
        } else {
            String province = location.getAddress().province;
            if (TextUtils.isEmpty(province) || province.equals("null")) {
                province = "";
            }
            String city = location.getAddress().city;
            if (TextUtils.isEmpty(city) || city.equals("null")) {
                city = "";
            }
            String district = location.getAddress().district;
            if (TextUtils.isEmpty(district) || district.equals("null")) {
                district = "";
            }

            String name_ = province + "-" + city + "-" + district;
            ContextUtils.getAppContext().setLocalAdress(name_);
            mLocationClient.stop();
            waitingDialog.setCurrentMessage("正在加载中...");
            if (location.getLongitude() == Double.MIN_VALUE || location.getLatitude() == Double.MIN_VALUE) {
                waitingDialog.dismiss();
                showDialog();
            } else {
                PreferencesManager.getInstance().setLatitude(location.getLatitude() + "");
                PreferencesManager.getInstance().setLongitude(location.getLongitude() + "");
                if (selectRankPopWindow != null) {
                    selectRankPopWindow.dismiss();
                }
                selectRnk(2);
            }
        }
    }
    @Override
    public void onBackPressed() {
        // Back closes the filter drawer while a panel is attached instead of leaving the screen.
        if(commonChooseSpecificationView!=null){
            binding.drawerLayout.closeDrawers();
        }else{
            super.onBackPressed();
        }
    }
    /**
     * 实现定位回调监听
     */
    private class MyLocationListener extends BDAbstractLocationListener {
        @Override
        public void onReceiveLocation(BDLocation location) {
            // Forwards every result from the location client to getLocation.
            getLocation(location);
        }
    }
}
