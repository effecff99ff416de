/*
 * Shows a paged list of purchase requests and lets the user narrow it by category, region, usage
 * region, specification parameters or distance sort. The filter state lives in fields such as
 * productId, cateId, city, ym, params and productSort. Each filter change resets pageIndex to 1,
 * usually drops the adapter, and calls getInfo, which posts those fields and then either builds a
 * new adapter or appends the returned page. A tap on any of the four filter bars first goes
 * through checkAndShowLastFilterPopup, which can offer to restore the filters saved from an
 * earlier visit before the bar's own pop-up opens. Distance sort needs a location fix, which the
 * location client delivers to getLocation, while the publish buttons check publish rights in goTo
 * before opening the publish flow.
 */
package com.valvator.home.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AbsListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.valvator.commonlibrary.BaseActivity;
import com.valvator.commonlibrary.activity.CommonBuyHallSpecificationActivity;
import com.valvator.commonlibrary.activity.CommonCheckPermissionActivity;
import com.valvator.commonlibrary.activity.CommonLinkDetailActivity;
import com.valvator.commonlibrary.adapter.CommonMainBuyAdapter;
import com.valvator.commonlibrary.data.ByData;
import com.valvator.commonlibrary.data.CateSelectData;
import com.valvator.commonlibrary.data.CorebizProductParamsData;
import com.valvator.commonlibrary.data.HomeBuyData;
import com.valvator.commonlibrary.data.SpeciItemData;
import com.valvator.commonlibrary.dialog.CommonBuyFreeOnlineDialog;
import com.valvator.commonlibrary.dialog.CommonHintDialog;
import com.valvator.commonlibrary.dialog.CommonPublishSelectDialog;
import com.valvator.commonlibrary.dialog.CommonWaitingDialog;
import com.valvator.commonlibrary.manager.ConfigManager;
import com.valvator.commonlibrary.net.OkHttpManager;
import com.valvator.commonlibrary.net.ResultBack;
import com.valvator.commonlibrary.storage.PreferencesManager;
import com.valvator.commonlibrary.utils.ARouterUtil;
import com.valvator.commonlibrary.utils.AnimationUtil;
import com.valvator.commonlibrary.utils.CommonUtil;
import com.valvator.commonlibrary.utils.ContextUtils;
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
import com.valvator.home.Model.HomeLastBuyModel;
import com.valvator.home.R;
import com.valvator.home.databinding.HomeActivityBuyHallBinding;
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
 * Registered under an ARouter path so other modules can open it by path; the static show helpers
 * open it directly with extras that initData reads.
 */
@Route(path = "/Home/HomeBuyHallActivity")
public class HomeBuyHallActivity extends BaseActivity {

    private HomeActivityBuyHallBinding binding;

    private PopupWindow menuPopupWindow;                // 菜单弹出
    private CommonCitySelectPopWindow cityListViewPopWindow;   // 地区弹出
    private RefreshLayout refreshLayout;             // 刷新布局

    /**
     * Backing list for the adapter. When the adapter is rebuilt, this field is replaced by the
     * list from the response, so later pages are appended to that same list object.
     */
    private List<HomeBuyData> infogy = new ArrayList<>();
    private CommonMainBuyAdapter adapter;                        // 适配器
    /**
     * city is the region filter and ym the usage-region filter. id_3 is the category handed to the
     * specification screen, and selectId is the last category applied, which toSelect and
     * defaultIndex compare against to decide whether the specification filters must be cleared.
     */
    private String city = "", ym = "", id_3 = "", selectId = "";
    private CommonSelectCategoryPopWindow selectCategoryPopWindow;
    /**
     * Holds a product name, not an id: getInfo sends it as productName, and the category tab
     * displays it.
     */
    private String cateId = "";
    private CommonPublishSelectDialog dialogType;
    /**
     * Page number that getInfo requests, starting at 1. Load-more increments it before the
     * request, and the failure paths decrement it again so the same page number is asked for on
     * the next attempt.
     */
    private int pageIndex = 1;
    private CommonWaitingDialog waitingDialog;
    /**
     * Becomes true once a category has been chosen; handleShuaxClick refuses to open the
     * specification screen while it is false.
     */
    private boolean isChoosePingz = false;
    /**
     * JSON array text of the chosen specification values. getInfo sends it as params when it is
     * non-empty, and getSizeData parses it back into items.
     */
    private String params = "";//规格

    private LocationClient mLocationClient;   //定位服务客户端
    private String productId = "";
    /**
     * Either "0" or "1". It is sent with the specification request and handed to the specification
     * screen; setSecondCategory, getCategory, onActivityResult and getInfo each set it according
     * to how the category was picked.
     */
    private String targetType = "0";

    private ByData info;

    private BDLocation bdLocation;
    /**
     * Sent to the server only while the sort tab still reads 最近距离; in any other tab state getInfo
     * forces it back to 0.
     */
    private int productSort = 0;                //0代表默认；2代表距离最近

    /**
     * Set when the user is sent to the system location settings, so that onResume retries
     * initLocation once on return.
     */
    private boolean istoLoa = false;

    private String btype;                       // 求购类型

    private PopupWindow lastFilterPopupWindow;  // 上次筛选保留数据弹窗
    private View lastFilterPopupView;
    /**
     * Remembers which filter bar was tapped while the restore prompt or its request is pending, so
     * that the bar's own action can run afterwards.
     */
    private View pendingClickView;  // 待处理的点击控件
    private boolean isVoice;
    /**
     * Limits the restore prompt to once per visit; initData resets it to false on each creation.
     */
    private boolean hasShownLastFilterPopup = false;  // 是否已经弹出过上次筛选弹窗
    private HomeLastBuyModel cachedLastBuyModel = null;  // 缓存接口返回的上次筛选数据
    
    /**
     * REQUEST_CODE_1 marks results from the search screen and REQUEST_CODE_2 results from the
     * specification screen; onActivityResult dispatches on these codes.
     */
    private static final int REQUEST_CODE_1 = 0xf01;
    private static final int REQUEST_CODE_2 = 0xf02;
    /**
     * Launches the screen without the voice flag, so isVoice defaults to false in initData. An
     * empty productname leaves the category filter unset.
     */
    public static void show(final Context context, String productname, String productId, String categoryId) {
        Bundle bundle = new Bundle();
        bundle.putString("productname", productname);
        bundle.putString("productId", productId);
        bundle.putString("categoryId", categoryId);
        MmtUtil.startActivity(context, HomeBuyHallActivity.class, bundle);
    }
    /**
     * Same as the other show helper but also passes isVoice, which initData stores.
     */
    public static void show(final Context context, String productname, String productId, String categoryId,boolean isVoice) {
        Bundle bundle = new Bundle();
        bundle.putString("productname", productname);
        bundle.putString("productId", productId);
        bundle.putString("categoryId", categoryId);
        bundle.putBoolean("isVoice",isVoice);
        MmtUtil.startActivity(context, HomeBuyHallActivity.class, bundle);
    }
    /**
     * The order matters. initData fills the filter fields from the extras, initView creates the
     * waiting dialog and the pop-ups, and addListeners wires the bars, all before getInfo reads
     * those fields and shows the dialog.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.home_activity_buy_hall);

        initData();
        initView();
        addListeners();

        // These three requests run in parallel. getLastBuySearch fills the restore cache, so it
        // may already be set by the time the user first taps a filter bar.
        getInfo();
        getQuotationNum();
        getLastBuySearch();

        // 获取隐私开关
        String showBuySecret = PreferencesManager.getInstance().getBuySecret();
        // The configuration is fetched only while the stored value is empty.
        if (TextUtils.isEmpty(showBuySecret))
            ConfigManager.getInstance().fetchConfigFromServer();
    }

    /**
     * Seeds the filter tabs from the launch extras. When productname is present, the category tab
     * shows it, the sort tab switches to 筛选 mode, and both id_3 and selectId take categoryId, so
     * the first request is already filtered by that category.
     */
    private void initData() {
        // 重置弹窗标记，确保每次进入页面都能重新触发弹窗检查
        hasShownLastFilterPopup = false;
        cachedLastBuyModel = null;

        binding.tvTitle.setText("搜索求购");
        binding.tvPinlei.setText("品类");
        binding.tvShaixuan.setText("最近距离");
        binding.tvDiqu.setText("求购地区");

        String productName = getIntent().getStringExtra("productname");
        String categoryId = getIntent().getStringExtra("categoryId");
        isVoice = getIntent().getBooleanExtra("isVoice",false);
        if (!TextUtils.isEmpty(productName)) {
            isChoosePingz = true;
            id_3 = categoryId;
            selectId = categoryId;
            cateId = productName;
            binding.tvPinlei.setText(productName);
            binding.tvPinlei.setTextColor(Color.parseColor("#F65D00"));
            binding.tvShaixuan.setText("筛选");
            binding.tvShaixuan.setTextColor(Color.parseColor("#333333"));
            binding.ivSaixuan.setImageDrawable(getResources().getDrawable(R.mipmap.icon_hall_saixuan));
        }

        // A missing productId becomes "0", which getInfo then sends as the productId filter.
        productId = getIntent().getStringExtra("productId");
        if (TextUtils.isEmpty(productId)) {
            productId = "0";
        }
    }

    // 滚动记录上次顶部条目的位置
    private int LastItem;

    /**
     * The header spacer is resized only when the status bar height minus 5dp exceeds 25dp. For
     * example, a 40dp bar gives 35dp, which becomes the spacer height, whereas a 24dp bar leaves
     * the layout height unchanged.
     */
    private void initView() {
        int status = CommonUtil.getStatusBarHeight(HomeBuyHallActivity.this) - CommonUtil.dpTopx(HomeBuyHallActivity.this, 5);
        if (status > CommonUtil.dpTopx(HomeBuyHallActivity.this, 25)) {
            ViewGroup.LayoutParams layoutParams = binding.vwHead.getLayoutParams();
            layoutParams.height = status;
            binding.vwHead.setLayoutParams(layoutParams);
        }

        waitingDialog = new CommonWaitingDialog(this);
        refreshLayout = binding.refreshLayout;

        // A cache colour hint of 0 stops the list from painting a background while it is dragged;
        // setting the divider to null removes the separators.
        binding.lvHome.setCacheColorHint(0);        //  去除ListView拖动时的背景色
        binding.lvHome.setDivider(null);   //  去掉分割线

        // The category pop-up is created once and reused by showCategoryPopWindow.
        // mOnSelectCategoryListener is an instance field initialised at construction, so it is
        // already set by the time this line runs.
        selectCategoryPopWindow = new CommonSelectCategoryPopWindow(this, mOnSelectCategoryListener);
        selectCategoryPopWindow.setOutsideTouchable(false);
        selectCategoryPopWindow.setFocusable(true);

        binding.ellNoData.setNoDataView(R.mipmap.icon_nodata_select, "没有符合要求的产品", "");

        initSelectTypeDialog();             // 发布类型选择弹窗
        initPopupWindow();                  // 菜单弹窗

        // The purchase bar starts out visible, which is the state setSelectVisible expects the
        // first time the list scrolls down.
        binding.ivFgongy.setVisibility(View.GONE);
        binding.rlBuy.setVisibility(View.VISIBLE);
    }

    private void addListeners() {
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A pull-to-refresh reloads page 1 with the current filters and keeps the existing
                // adapter.
                pageIndex = 1;
                getInfo();
            }
        });

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Increments before fetching; getInfo's failure callbacks undo the increment while
                // pageIndex is above 1.
                ++pageIndex;
                getInfo();
            }
        });

        binding.rlSousuo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The result comes back to onActivityResult under REQUEST_CODE_1, carrying
                // productname, productId and categoryId extras.
                HomeSearchActivity.show(HomeBuyHallActivity.this, "buy_list", "", REQUEST_CODE_1);
            }
        });

        binding.ivFanhui.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // 地区筛选前检查上次筛选
        binding.llDiqu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tapped view is passed along so that handlePendingClick can later map its id
                // back to the correct pop-up.
                checkAndShowLastFilterPopup(v);
            }
        });

        // 使用地区筛选前检查上次筛选
        binding.llYm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkAndShowLastFilterPopup(v);
            }
        });

        // 品类筛选前检查上次筛选
        binding.llPinlei.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkAndShowLastFilterPopup(v);
            }
        });

        // 最近距离筛选前检查上次筛选
        binding.llShuax.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkAndShowLastFilterPopup(v);
            }
        });

        binding.ivFgongy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogType.show();
            }
        });

        // goTo(2) starts the purchase-request publish path and goTo(1) the supply path; the
        // multi-click listener is used on both buttons.
        binding.llBuy.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                goTo(2);
            }
        });

        binding.llSupply.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                goTo(1);
            }
        });

        binding.tvOffer.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                if (!MmtUtil.isLogin(HomeBuyHallActivity.this)) return;

                ARouterUtil.showMineBusinessOfferActivity();
            }
        });

        // Tapping the empty view retries with the current pageIndex and filters.
        binding.ellNoData.setTipsClickListener(new CommonEmptyView.TipsOnClickListener() {
            @Override
            public void OnClick() {
                getInfo();
            }
        });

        binding.ivMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!MmtUtil.isLogin(HomeBuyHallActivity.this))return;

                ARouterUtil.showHomeFootPrintActivity();
            }
        });

        // 列表向下滑动隐藏发布栏，向上滑动显示
        binding.lvHome.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {

            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // The first visible row is compared with LastItem to decide when to hide or show
                // the bar. For example, with LastItem 5, scrolling to row 7 hides the bar and
                // stores 7, and scrolling back to 5 shows it again. A jump upward of more than two
                // rows, for instance from 10 to 4, matches neither show nor hide and only resets
                // LastItem through the last check.
                if (firstVisibleItem - LastItem >= 2) {
                    LastItem = firstVisibleItem;
                    setSelectVisible(false);
                }

                if (firstVisibleItem - LastItem == -2) {
                    LastItem = firstVisibleItem;
                    setSelectVisible(true);
                }

                if (Math.abs(firstVisibleItem - LastItem) > 3) {
                    LastItem = firstVisibleItem;
                }
            }
        });
    }

    /**
     * Checks the current visibility first, so a fade starts only from the opposite state and
     * repeated scroll events do not restart it.
     */
    private void setSelectVisible(boolean isShow){
        if (isShow){
            if (binding.rlBuy.getVisibility() == View.GONE){
                AnimationUtil.fadeIn(binding.rlBuy);
            }
        } else {
            if (binding.rlBuy.getVisibility() == View.VISIBLE){
                AnimationUtil.fadeOut(binding.rlBuy);
            }
        }
    }

    // 检查并弹出上次筛选保留数据弹窗
    private void checkAndShowLastFilterPopup(View clickView) {
        // Stored before any branch runs because the network callbacks and the prompt buttons read
        // it later in order to replay the tap.
        pendingClickView = clickView;
        // 如果已有缓存数据，且未弹出过弹窗，先验证参数有效性
        if (cachedLastBuyModel != null && hasValidFilterParams(cachedLastBuyModel) && !hasShownLastFilterPopup) {
            hasShownLastFilterPopup = true;
            showLastFilterPopup();
            return;
        }
        
        // 没有缓存数据，重新调用接口获取
        if (cachedLastBuyModel == null) {
            // The request has no body. A failure, a server error or a result with no filter values
            // all fall back to the tapped bar's own action and then clear the pending view.
            OkHttpManager.getInstance().postAsyn(SuffixUtil.lastBuySearch, null, new ResultBack() {
                @Override
                public void onFailure(Exception e) {
                    handlePendingClick(pendingClickView);
                    pendingClickView = null;
                }

                @Override
                public void onErrorMessage(String status, String msg) {
                    handlePendingClick(pendingClickView);
                    pendingClickView = null;
                }

                @Override
                public void onResponse(String result, String msg) {
                    HomeLastBuyModel model = GsonUtil.parseObject(result, HomeLastBuyModel.class);
                    Log.e("HomeBuyHallActivity", "lastBuySearch response: " + result + ", model: " + model);
                    // 只有返回结果符合条件且未弹出过弹窗才弹出确认框
                    if (model != null && hasValidFilterParams(model) && !hasShownLastFilterPopup) {
                        // The model is cached only when it holds at least one filter value, so an
                        // empty answer makes the next tap send this request again.
                        cachedLastBuyModel = model;
                        hasShownLastFilterPopup = true;
                        showLastFilterPopup();
                    } else {
                        // 没有上次筛选，恢复原来的点击动作
                        handlePendingClick(pendingClickView);
                        pendingClickView = null;
                    }
                }
            });
        } else {
            // 已有缓存但数据无效或弹窗已弹出过，直接执行原来的动作
            handlePendingClick(pendingClickView);
            pendingClickView = null;
        }
    }

    // 检查是否有有效的筛选参数（有值才显示）
    private boolean hasValidFilterParams(HomeLastBuyModel model) {
        // Returns true if any of the five text fields is non-empty. productSort is not checked, so
        // a saved record that carries only a sort value counts as having no saved filter.
        return !TextUtils.isEmpty(model.getProductId())
                || !TextUtils.isEmpty(model.getProductName())
                || !TextUtils.isEmpty(model.getFullAreaName())
                || !TextUtils.isEmpty(model.getUseFullAreaName())
                || !TextUtils.isEmpty(model.getParams());
    }

    // 显示上次筛选保留数据弹窗
    private void showLastFilterPopup() {
        Log.e("HomeBuyHallActivity", "showLastFilterPopup called");
        // The view and window are built on the first call and reused afterwards. A background
        // drawable is set so that the outside-touch setting can dismiss the window.
        if (lastFilterPopupView == null) {
            lastFilterPopupView = LayoutInflater.from(HomeBuyHallActivity.this).inflate(R.layout.common_popup_last_filter, null);
            lastFilterPopupView.findViewById(R.id.tv_yes).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onLastFilterConfirm();
                }
            });
            lastFilterPopupView.findViewById(R.id.tv_no).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onLastFilterReject();
                }
            });
            lastFilterPopupWindow = new PopupWindow(lastFilterPopupView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            lastFilterPopupWindow.setFocusable(true);
            lastFilterPopupWindow.setOutsideTouchable(true);
            lastFilterPopupWindow.setBackgroundDrawable(new BitmapDrawable());
        }

        // 测量 popup 宽度，计算居中偏移
        binding.llSelect.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        lastFilterPopupView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        int popupWidth = lastFilterPopupView.getMeasuredWidth();
        int anchorWidth = binding.llSelect.getWidth();
        Log.e("HomeBuyHallActivity", "popupWidth: " + popupWidth + ", anchorWidth: " + anchorWidth);
        int xOffset = (anchorWidth - popupWidth) / 2;

        // 显示在 llSelect 下方居中
        lastFilterPopupWindow.showAsDropDown(binding.llSelect, xOffset, 0, Gravity.TOP);
    }

    // 确认保留上次筛选
    private void onLastFilterConfirm() {
        // Confirming applies the saved filters in place of the tap, so the tapped bar's pop-up
        // does not open.
        hideLastFilterPopup();
        if (cachedLastBuyModel != null) {
            applyLastFilterParams(cachedLastBuyModel);
        }
        pendingClickView = null;
    }

    // 不保留上次筛选
    private void onLastFilterReject() {
        hideLastFilterPopup();
        // 恢复原来控件的点击动作
        View clickView = pendingClickView;
        pendingClickView = null;
        if (clickView != null) {
            handlePendingClick(clickView);
        }
    }

    // 恢复控件原来的点击动作
    private void handlePendingClick(View clickView) {
        if (clickView == null) {
            return;
        }
        // Maps the bar's view id to its pop-up or action; an id that matches none of the four bars
        // does nothing.
        int id = clickView.getId();
        if (id == R.id.ll_diqu) {
            showCityPopWindow();
        } else if (id == R.id.ll_ym) {
            showYmPopWindow();
        } else if (id == R.id.ll_pinlei) {
            showCategoryPopWindow();
        } else if (id == R.id.ll_shuax) {
            handleShuaxClick();
        }
    }

    // 处理最近距离筛选点击
    private void handleShuaxClick() {
        // The same tab serves two roles depending on its text: while it reads 最近距离 it toggles
        // distance sort, and in 筛选 mode it opens the specification screen.
        String shuaix = binding.tvShaixuan.getText().toString();
        if (!TextUtils.isEmpty(shuaix) && shuaix.equals("最近距离")) {
            pageIndex = 1;
            // Turning the sort on asks for the fine-location permission first. initLocation runs
            // when checkPermissions returns true, and onActivityResult also calls initLocation for
            // request code 119.
            if (productSort != 2) {
                boolean b = CommonCheckPermissionActivity.checkPermissions(HomeBuyHallActivity.this
                        , new String[]{Manifest.permission.ACCESS_FINE_LOCATION}
                        , new String[]{"定位"}
                        , "定位权限申请说明\n为了方便您使用该功能获取自己的定位，需要获取定位权限");
                if (b) initLocation();
            } else {
                // Turning the sort off restores the plain icon and reloads; pageIndex was already
                // reset to 1 above.
                productSort = 0;
                binding.tvShaixuan.setTextColor(Color.parseColor("#333333"));
                binding.ivSaixuan.setImageDrawable(getResources().getDrawable(R.mipmap.icon_hall_saixuan));
                getInfo();
            }
        } else {
            if (!isChoosePingz) {
                MessageUtil.showToast("请先选择品类");
                return;
            }

            // Passes lastSpeciBean, which holds either the values merged in getSizeData or the
            // saveData returned earlier. The result comes back under REQUEST_CODE_2.
            CommonBuyHallSpecificationActivity.show(HomeBuyHallActivity.this, id_3, targetType, lastSpeciBean, REQUEST_CODE_2);
        }
    }

    // 隐藏上次筛选弹窗
    private void hideLastFilterPopup() {
        if (lastFilterPopupWindow != null && lastFilterPopupWindow.isShowing()) {
            lastFilterPopupWindow.dismiss();
        }
    }

    // 根据上次筛选参数设置筛选条件
    private void applyLastFilterParams(HomeLastBuyModel model) {
        // 获取记录的筛选参数
        productId = model.getProductId();                    // 三级品类ID
        // Every field is overwritten with the server values even when they are empty, so a saved
        // record without a region clears any region chosen before; a null region is sent as 全国 by
        // getInfo. id_3 follows productId, and getCategory then runs asynchronously and chains
        // into getSizeData, so lastSpeciBean is filled after the getInfo call below has already
        // been sent.
        cateId = model.getProductName();                     // 产品名称
        city = model.getFullAreaName();                      // 地区
        params = model.getParams();                          // 规格参数
        ym = model.getUseFullAreaName();                     // 使用地区
        productSort = model.getProductSort();                // 距离排序

        // 设置并调用筛选
        id_3 = productId;

        // 先获取规格信息
        getCategory();

        // 更新地区显示
        if (!TextUtils.isEmpty(city)) {
            // Only the last dash-separated part is displayed: a value of A-B-C shows C, while the
            // full string stays in city for the request.
            if (city.contains("-")) {
                String[] areaCode = city.split("-");
                binding.tvDiqu.setText(areaCode[areaCode.length - 1]);
            } else {
                binding.tvDiqu.setText(city);
            }
            binding.tvDiqu.setTextColor(Color.parseColor("#F65D00"));
        }
        
        // 更新使用地区显示
        if (!TextUtils.isEmpty(ym)) {
            if (ym.contains("-")) {
                String[] areaCode = ym.split("-");
                binding.tvYm.setText(areaCode[areaCode.length - 1]);
            } else {
                binding.tvYm.setText(ym);
            }
            binding.tvYm.setTextColor(Color.parseColor("#F65D00"));
        }
        
        // 更新产品品类显示
        if (!TextUtils.isEmpty(cateId)) {
            // Restoring a product name also switches the sort tab to 筛选 mode. As a result getInfo
            // resets productSort to 0, even though a sort value was just restored from the model.
            isChoosePingz = true;
            binding.tvShaixuan.setText("筛选");
            binding.tvPinlei.setText(cateId);
            binding.tvPinlei.setTextColor(Color.parseColor("#F65D00"));
        }
        
        // 更新规格显示
        if (!TextUtils.isEmpty(params)) {
            // A non-empty lastSpeci marks specifications as active; onActivityResult relies on it
            // to decide whether an empty result should clear them.
            lastSpeci = params;
            binding.tvShaixuan.setTextColor(Color.parseColor("#F65D00"));
        }

        // Starts a fresh list: the null adapter makes getInfo build a new one from the response.
        pageIndex = 1;
        infogy.clear();
        adapter = null;
        getInfo();
    }

    private void getLastBuySearch() {
        // Prefetches the saved filters at start and caches whatever comes back, including null or
        // a model without values; errors are ignored. A cached model without values makes later
        // taps go straight to the bar's action with no further request, while a null cache makes
        // checkAndShowLastFilterPopup fetch again.
        OkHttpManager.getInstance().postAsyn(SuffixUtil.lastBuySearch, null, new ResultBack() {
            @Override
            public void onResponse(String result, String msg) {
                HomeLastBuyModel model = GsonUtil.parseObject(result, HomeLastBuyModel.class);
                // 缓存接口返回数据，不直接弹窗
                cachedLastBuyModel = model;
            }

            @Override
            public void onErrorMessage(String status, String msg) {
            }

            @Override
            public void onFailure(Exception e) {
            }
        });
    }

    /**
     * 判断该数据类型是否为三级品类数据
     */
    private void getCategory() {
        // 默认按三级品类处理
        targetType = "1";
        // targetType starts as "1" and switches to "0" when productId equals the categoryId of an
        // entry in the list returned for cateId 0. Every path here, including server errors,
        // failures, empty bodies and parse errors, ends in getSizeData.
        Map<String, Object> maps = new HashMap<>();
        maps.put("cateId", 0);
        OkHttpManager.getInstance().postAsyn(SuffixUtil.allCateGories, maps, new ResultBack() {
            @Override
            public void onErrorMessage(String status, String msg) {
                MessageUtil.showToast(msg);
                getSizeData();
            }

            @Override
            public void onResponse(String result, String msg) {
                // An empty body or the literal text "null" both count as bad data; a toast is
                // shown, and getSizeData still runs with the default targetType.
                if (TextUtils.isEmpty(result) || result.equals("null")) {
                    MessageUtil.showToast("抱歉,数据异常");
                    getSizeData();
                    return;
                }

                try {
                    JSONArray jsonArray = new JSONArray(result);
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject jsonObject = jsonArray.getJSONObject(i);
                        CateSelectData cateSelectData = GsonUtil.parseObject(jsonObject.toString(), CateSelectData.class);
                        // 如果存在则说明为二级品类
                        if (TextUtils.equals(productId, cateSelectData.getCategoryId())) {
                            targetType = "0";
                            break;
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                getSizeData();
            }

            @Override
            public void onFailure(Exception e) {
                getSizeData();
            }
        });
    }

    /**
     * Fetches the parameter definitions for productId and targetType, then copies the saved values
     * from params onto matching definitions, so lastSpeciBean reflects the restored selection.
     * Errors and failures leave lastSpeciBean unchanged.
     */
    private void getSizeData() {
        Map<String, Object> maps = new HashMap<>();
        maps.put("productId", productId);
        maps.put("targetType", targetType);
        maps.put("type", 1);

        OkHttpManager.getInstance().postAsyn(SuffixUtil.productParams, maps, new ResultBack() {
            @Override
            public void onResponse(String result, String msg) {

                List<SpeciItemData> specLists = new ArrayList<>();
                JSONArray jsonArray = null;
                try {
                    // An empty params string parses as an empty array. Malformed JSON stops the
                    // loop, and the items read so far are kept.
                    jsonArray = new JSONArray(TextUtils.isEmpty(params) ? "[]" : params);
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject jsonObject = jsonArray.getJSONObject(i);
                        SpeciItemData speciItemData = GsonUtil.parseObject(jsonObject.toString(), SpeciItemData.class);
                        specLists.add(speciItemData);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                // The parsed response replaces lastSpeciBean before the merge, so the merged
                // values live on this new object.
                lastSpeciBean = GsonUtil.parseObject(result, CorebizProductParamsData.class);

                // A saved item matches a definition when both paramsId and paramsName are equal
                // and non-null, and only the first match in each of the core and secondary lists
                // is updated. For example, a saved item with paramsId 7, name X, value 10 and
                // valueMax 20 sets value 10, valueMax 20 and its title on the core entry with id 7
                // and name X.
                if (!specLists.isEmpty()) {
                    List<SpeciItemData> coreParams = lastSpeciBean.getCoreParams();
                    List<SpeciItemData> secondaryParams = lastSpeciBean.getSecondaryParams();

                    // 记录的参数加到大集合里面去
                    for (SpeciItemData specItem : specLists) {
                        for (SpeciItemData specItem1 : coreParams) {
                            if (specItem.getParamsId() != null && specItem.getParamsId().equals(specItem1.getParamsId())
                                    && specItem.getParamsName() != null && specItem.getParamsName().equals(specItem1.getParamsName())) {
                                specItem1.setValue(specItem.getValue());
                                specItem1.setValueMax(specItem.getValueMax());
                                specItem1.setTitle(specItem.getTitle());
                                break;
                            }
                        }

                        for (SpeciItemData specItem1 : secondaryParams) {
                            if (specItem.getParamsId() != null && specItem.getParamsId().equals(specItem1.getParamsId())
                                    && specItem.getParamsName() != null && specItem.getParamsName().equals(specItem1.getParamsName())) {
                                specItem1.setValue(specItem.getValue());
                                specItem1.setValueMax(specItem.getValueMax());
                                specItem1.setTitle(specItem.getTitle());
                                break;
                            }
                        }
                    }
                }
            }

            @Override
            public void onErrorMessage(String status, String msg) {

            }

            @Override
            public void onFailure(Exception e) {

            }
        });
    }

    private void getInfo() {
        // The waiting dialog appears only for page 1 and not while finishing, so load-more runs
        // without it.
        if (waitingDialog != null) {
            if (pageIndex == 1 && !isFinishing()) {
                waitingDialog.show();
            }
        }

        Map<String, Object> maps = new HashMap<>();
        maps.put("pageIndex", pageIndex);
        maps.put("status", 1);
        maps.put("productId", productId);   // 三级品类id
        // A null region is sent as 全国, while an empty string is sent unchanged.
        maps.put("fullAreaName", city == null ? "全国" : city);
        maps.put("productName", cateId);    // 产品名称

        if (!TextUtils.isEmpty(params)) {
            maps.put("params", params);
        }

        // The usage region is left out when it is empty or one of the two nationwide labels, so
        // those choices mean no usage-region filter.
        if (!TextUtils.isEmpty(ym) && !ym.equals("全国") && !ym.equals("全部大区")) {
            maps.put("useFullAreaName", ym);    // 使用地区
        }

        // The tab's text acts as the switch: only the 最近距离 state sends productSort, and in 筛选 mode
        // productSort is set to 0 here, so the adapter is also told 0 below.
        String zzz = binding.tvShaixuan.getText().toString();
        if (!TextUtils.isEmpty(zzz) && zzz.equals("最近距离")) {
            maps.put("productSort", productSort);
        } else {
            productSort = 0;
        }

        OkHttpManager.getInstance().postAsyn(SuffixUtil.corebizSupply, maps, new ResultBack() {
            @Override
            public void onFailure(Exception e) {
                if (refreshLayout.isRefreshing()) refreshLayout.finishRefresh(1000);
                if (refreshLayout.isLoading()) refreshLayout.finishLoadMore();

                // When a later page fails, the counter steps back so the next load-more asks for
                // the same page; a failure on page 1 shows the empty view instead. onErrorMessage
                // below handles errors the same way.
                if (pageIndex > 1) --pageIndex;
                else binding.ellNoData.doTipsView(CommonEmptyView.TYPE_NO_DATA, true, binding.refreshLayout);

                if (waitingDialog != null && !isFinishing() && waitingDialog.isShowing()) waitingDialog.dismiss();
            }

            @Override
            public void onErrorMessage(String status, String msg) {
                if (refreshLayout.isRefreshing()) refreshLayout.finishRefresh(1000);
                if (refreshLayout.isLoading()) refreshLayout.finishLoadMore();

                if (pageIndex > 1) --pageIndex;
                else binding.ellNoData.doTipsView(CommonEmptyView.TYPE_NO_DATA, true, binding.refreshLayout);

                if (waitingDialog != null && !isFinishing() && waitingDialog.isShowing()) waitingDialog.dismiss();
            }

            @Override
            public void onResponse(String result, String msg) {
                if (!isFinishing()) {
                    if (waitingDialog != null && waitingDialog.isShowing()) waitingDialog.dismiss();
                }

                if (refreshLayout.isRefreshing()) refreshLayout.finishRefresh(1000);
                if (refreshLayout.isLoading()) refreshLayout.finishLoadMore();

                // A null parse result or a null row list skips the merge entirely; the empty-view
                // check at the end still runs.
                info = GsonUtil.parseObject(result, ByData.class);
                if (info != null) {
                    if (info.getUserBuyInfos() != null) {
                        binding.ellNoData.doTipsHide(binding.refreshLayout);

                        if (pageIndex == 1) {
                            infogy.clear();

                            // When no category is set yet, id_3 takes the productId of the first
                            // row on page 1 and targetType becomes "1", so later specification
                            // requests have a category to use.
                            if (TextUtils.isEmpty(id_3)) {
                                if (info.getUserBuyInfos().size() > 0) {
                                    id_3 = info.getUserBuyInfos().get(0).getProductId();
                                    targetType = "1";
                                }
                            }
                        }

                        // A null adapter marks a fresh list: the response list itself becomes
                        // infogy and the adapter's data. Otherwise rows are appended, and an empty
                        // page changes nothing. On a pull-to-refresh the adapter is kept, so page
                        // 1 clears infogy above and refills it here.
                        if (adapter == null) {
                            infogy = info.getUserBuyInfos();
                            adapter = new CommonMainBuyAdapter(HomeBuyHallActivity.this, infogy, "求购大厅");
                            adapter.setProductSort(productSort);
                            binding.lvHome.setAdapter(adapter);
                        } else {
                            List<HomeBuyData> lists = info.getUserBuyInfos();

                            if (lists.size() > 0) {
                                infogy.addAll(lists);

                                adapter.setProductSort(productSort);
                                adapter.setData(infogy);
                            }
                        }
                    }
                }

                // An empty first page shows the empty view, and so does a page-1 response that
                // could not be parsed after the caller cleared infogy. Any later page hides the
                // empty view, even one that added no rows.
                if (pageIndex == 1 && infogy.size() == 0) {
                    binding.ellNoData.doTipsView(CommonEmptyView.TYPE_NO_DATA, true, binding.refreshLayout);
                } else {
                    binding.ellNoData.doTipsHide(binding.refreshLayout);
                }
            }
        });
    }

    /**
     * Shows the chosen region name and reloads from page 1 with a new adapter; the caller sets the
     * city field before calling.
     */
    private void setGetData(String city) {
        binding.tvDiqu.setText(city);
        binding.tvDiqu.setTextColor(Color.parseColor("#F65D00"));

        infogy.clear();
        pageIndex = 1;
        adapter = null;
        getInfo();
    }

    /**
     * Performs the same reload as setGetData, but for the usage-region tab; the caller sets ym
     * first.
     */
    private void setGetYmData(String city) {
        binding.tvYm.setText(city);
        binding.tvYm.setTextColor(Color.parseColor("#F65D00"));

        infogy.clear();
        pageIndex = 1;
        adapter = null;
        getInfo();
    }

    /**
     * 选择品类回调接口
     */
    private CommonSelectCategoryPopWindow.OnCheckChangeListener mOnSelectCategoryListener = new CommonSelectCategoryPopWindow.OnCheckChangeListener() {
        // Picking a main category other than 全部 does nothing here; the list changes once
        // setSecondCategory fires.
        @Override
        public void setMainCategoryText(String mainCategoryId, String mainCategoryName) {
            // 仅选择“全部”时重置筛选
            if (mainCategoryName.equals("全部")) {
                isChoosePingz = false;
                lastSpeciBean = null;
                toSelect(mainCategoryId, mainCategoryName);
            }
        }

        // A second-level id that differs from the main id means a sub-category was picked, giving
        // targetType "1"; otherwise the main id is used with "0". toSelect receives categoryId as
        // passed, even when it is empty.
        @Override
        public void setSecondCategory(String mainCategoryId, String categoryId, String categoryName) {
            //当二级品类的id存在的情况下
            if (!TextUtils.isEmpty(categoryId) && !mainCategoryId.equals(categoryId)) {//二级
                id_3 = categoryId;
                targetType = "1";
            } else {
                id_3 = mainCategoryId;
                targetType = "0";
            }

            isChoosePingz = true;
            toSelect(categoryId, categoryName);
        }
    };

    /**
     * Applies a category choice and reloads from page 1 with a new adapter. A null productId or a
     * null selectId makes the call do nothing.
     */
    private void toSelect(String productId, String productName) {
        // The specification filters are cleared only when the id differs from selectId. The sort
        // tab then shows 最近距离 for an empty id and 筛选 for a real one, so picking the same category
        // again keeps the chosen specifications.
        if (productId != null && selectId != null) {
            if (!selectId.equals(productId)) {
                params = "";
                lastSpeciBean = null;
                if (TextUtils.isEmpty(productId)) {
                    binding.tvShaixuan.setText("最近距离");
                    binding.tvShaixuan.setTextColor(Color.parseColor("#333333"));
                    binding.ivSaixuan.setImageDrawable(getResources().getDrawable(R.mipmap.icon_hall_saixuan));
                } else {
                    binding.tvShaixuan.setText("筛选");
                    binding.tvShaixuan.setTextColor(Color.parseColor("#333333"));
                    binding.ivSaixuan.setImageDrawable(getResources().getDrawable(R.mipmap.icon_hall_saixuan));
                }
            }

            binding.tvPinlei.setText(productName);
            binding.tvPinlei.setTextColor(Color.parseColor("#F65D00"));

            // 全部 clears the product-name filter; any other name is sent as productName.
            if (productName.equals("全部")) {
                cateId = "";
            } else {
                cateId = productName;
            }

            // The parameter shadows the field here, so the explicit this is required to update the
            // stored filter.
            this.productId = productId;
            this.selectId = productId;
            infogy.clear();
            adapter = null;
            pageIndex = 1;
            getInfo();
        }
    }

    /**
     * 选择省市县区
     */
    private void showCityPopWindow() {
        // A new region window is created on each tap and kept in cityListViewPopWindow, so
        // onDestroy can dismiss the latest one. The alpha stays at 1.0; only the dim-behind flag
        // is set while the window is open and cleared when it is dismissed.
        cityListViewPopWindow = new CommonCitySelectPopWindow(HomeBuyHallActivity.this, mOnCheckChangeListener, true, null);
        cityListViewPopWindow.showAsDropDown(binding.llDiqu);
        cityListViewPopWindow.setOutsideTouchable(true);
        setPopWindowBackgroundAlpha(1.0f, false);

        cityListViewPopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            //在dismiss中恢复透明度
            public void onDismiss() {
                setPopWindowBackgroundAlpha(1.0f, true);
            }
        });
    }

    /**
     * Receives region picks at three levels; each one stores the raw value in city and reloads
     * through setGetData.
     */
    private CommonCitySelectPopWindow.OnCheckChangeListener mOnCheckChangeListener = new CommonCitySelectPopWindow.OnCheckChangeListener() {

        public void setProvinceText(String data) {
            city = data;

            // While the tab still reads 地区, a province pick stores city without reloading;
            // otherwise the tab shows 全国 and the list reloads. initData sets the tab to 求购地区, so
            // the early return does not match at start.
            if (binding.tvDiqu.getText().toString().equals("地区")) return;

            setGetData("全国");
        }

        public void setCityText(String data) {
            city = data;
            setGetData(data);
        }

        public void setDistrictText(String data) {
            city = data;
            // Displays the last part of a dash-separated value with up to three parts: A-B-C shows
            // C and A-B shows B. Four or more parts leave the full text on the tab, while city
            // always keeps the full string for the request.
            if (data.contains("-")) {
                String[] bigCode = data.split("\\-");
                int zharts = bigCode.length;
                if (zharts == 3) {
                    data = bigCode[2];
                } else if (zharts == 2) {
                    data = bigCode[1];
                } else if (zharts == 1) {
                    data = bigCode[0];
                }
            }

            setGetData(data);
        }
    };


    /**
     * 选择使用地区
     */
    private void showYmPopWindow() {
        // Builds a new window for the usage-region bar and uses the same dim handling as the
        // region window.
        cityListViewPopWindow = new CommonCitySelectPopWindow(HomeBuyHallActivity.this, mYmOnCheckChangeListener, true, null);
        cityListViewPopWindow.showAsDropDown(binding.llYm);
        cityListViewPopWindow.setOutsideTouchable(true);
        setPopWindowBackgroundAlpha(1.0f, false);

        cityListViewPopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            //在dismiss中恢复透明度
            public void onDismiss() {
                setPopWindowBackgroundAlpha(1.0f, true);
            }
        });
    }

    private CommonCitySelectPopWindow.OnCheckChangeListener mYmOnCheckChangeListener = new CommonCitySelectPopWindow.OnCheckChangeListener() {
        // Unlike the region listener, a province pick here always reloads, with the tab showing
        // 全国.
        public void setProvinceText(String data) {
            ym = data;
            setGetYmData("全国");
        }

        public void setCityText(String data) {
            ym = data;
            setGetYmData(data);
        }

        // Uses the same trimming as the region listener's district handler, and ym keeps the full
        // value.
        public void setDistrictText(String data) {
            ym = data;
            if (data.contains("-")) {
                String[] bigCode = data.split("\\-");
                int zharts = bigCode.length;
                if (zharts == 3) {
                    data = bigCode[2];
                } else if (zharts == 2) {
                    data = bigCode[1];
                } else if (zharts == 1) {
                    data = bigCode[0];
                }
            }

            setGetYmData(data);
        }
    };


    /**
     * 显示二级品类
     */
    private void showCategoryPopWindow() {
        // Reuses the single category window created in initView and applies the same dim handling
        // as the region pop-ups.
        selectCategoryPopWindow.showAsDropDown(binding.llPinlei);
        selectCategoryPopWindow.setOutsideTouchable(true);
        setPopWindowBackgroundAlpha(1.0f, false);

        selectCategoryPopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            //在dismiss中恢复透明度
            public void onDismiss() {
                setPopWindowBackgroundAlpha(1.0f, true);
            }
        });
    }

    /**
     * When elseClick is true, FLAG_DIM_BEHIND is removed; when false, it is added. The alpha is
     * written to the window attributes each time, and every caller here passes 1.0f.
     */
    private void setPopWindowBackgroundAlpha(float bgAlpha, boolean elseClick) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha;
        if (elseClick) {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        } else {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }
        getWindow().setAttributes(lp);
    }

    /**
     * Results without data are ignored for both the search code and the specification code; code
     * 119 is handled whether or not data is present.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == REQUEST_CODE_2 && data != null) {
            // A non-empty getbaen means specifications were chosen: its text goes to lastSpeci and
            // the baen extra becomes params. A saveData extra, when present, replaces
            // lastSpeciBean in either case.
            String string = data.getStringExtra("getbaen");

            if (data.getExtras() != null) {
                if (data.getExtras().containsKey("saveData")) lastSpeciBean = (CorebizProductParamsData) data.getExtras().getSerializable("saveData");
            }

            // The adapter is kept on this path, so getInfo's page-1 handling clears and refills
            // infogy through the existing adapter.
            if (!TextUtils.isEmpty(string)) {
                lastSpeci = string;
                binding.tvShaixuan.setText("筛选");
                params = data.getStringExtra("baen");

                binding.tvShaixuan.setTextColor(Color.parseColor("#F65D00"));
                binding.ivSaixuan.setImageDrawable(getResources().getDrawable(R.mipmap.icon_hall_shaixuans));
                
                infogy.clear();
                pageIndex = 1;
                getInfo();
            } else {
                // An empty result clears the specifications only when some were set, so closing
                // the screen without a choice does not trigger a reload.
                if (!TextUtils.isEmpty(lastSpeci)) {
                    // 请求接口，并清除上次筛选记录
                    infogy.clear();
                    adapter = null;
                    lastSpeciBean = null;
                    pageIndex = 1;
                    params = "";
                    lastSpeci = "";
                    binding.tvShaixuan.setText("筛选");
                    binding.tvShaixuan.setTextColor(Color.parseColor("#333333"));
                    binding.ivSaixuan.setImageDrawable(getResources().getDrawable(R.mipmap.icon_hall_saixuan));
                    getInfo();
                }
            }
        } else if (requestCode == REQUEST_CODE_1 && data != null) {
            // The productname extra becomes the name filter. When productId is missing, empty or
            // "0", the categoryId extra stands in with targetType "0"; otherwise targetType is
            // "1".
            cateId = data.getStringExtra("productname");
            String onClick_cateId = data.getStringExtra("productId");
            id_2 = data.getStringExtra("categoryId");

            if (onClick_cateId == null || onClick_cateId.equals("") || onClick_cateId.equals("0")) {
                onClick_cateId = id_2;
                targetType = "0";
            } else {
                targetType = "1";
            }

            isChoosePingz = true;

            binding.tvPinlei.setText(cateId);
            binding.tvPinlei.setTextColor(Color.parseColor("#F65D00"));
            binding.rlBuy.setVisibility(View.VISIBLE);

            defaultIndex(onClick_cateId);
        } else if (requestCode == 119) {
            // Request code 119 re-runs initLocation.
            initLocation();
        }
    }

    /**
     * lastSpeci is non-empty while a specification filter is active, lastSpeciBean holds the
     * parameter model handed to the specification screen, and id_2 keeps the categoryId from the
     * last search result.
     */
    private String lastSpeci = "";
    private CorebizProductParamsData lastSpeciBean;

    private String id_2 = "0";

    // 选中二级品类ID作为默认选中并更新UI
    private void defaultIndex(String categoryId) {
        // Applies a category coming from search. An empty id, or the literal "null", becomes ""
        // and clears the specifications, and a changed id also clears them. The region then resets
        // to 全国 with city set to "", the category pop-up's selection is reset, and the list
        // reloads. infogy is not cleared here, but the null adapter makes getInfo replace it.
        if (!TextUtils.isEmpty(categoryId) && !"null".equalsIgnoreCase(categoryId) && categoryId != null) {
            if (selectId == null || !selectId.equals(categoryId)) {
                // 更新UI
                params = "";
                lastSpeciBean = null;
                binding.tvShaixuan.setText("筛选");
                binding.tvShaixuan.setTextColor(Color.parseColor("#333333"));
                binding.ivSaixuan.setImageDrawable(getResources().getDrawable(R.mipmap.icon_hall_saixuan));
                selectId = categoryId;
            }
        } else {
            params = "";
            lastSpeciBean = null;
            categoryId = "";
            binding.tvShaixuan.setText("筛选");
            binding.tvShaixuan.setTextColor(Color.parseColor("#333333"));
            binding.ivSaixuan.setImageDrawable(getResources().getDrawable(R.mipmap.icon_hall_saixuan));
        }

        // The same id drives both the specification screen and the productId filter sent by
        // getInfo.
        id_3 = categoryId;

        binding.tvDiqu.setText("全国");
        binding.tvDiqu.setTextColor(Color.parseColor("#F65D00"));
        city = "";
        productId = categoryId;
        pageIndex = 1;
        adapter = null;

        if (selectCategoryPopWindow != null) {
            selectCategoryPopWindow.setSelectCategoryDefault();
        }

        getInfo();
    }


    /**
     * Builds the publish-type dialog once; its two choices call goTo with 1 for supply and 2 for a
     * purchase request.
     */
    private void initSelectTypeDialog() {
        dialogType = new CommonPublishSelectDialog(HomeBuyHallActivity.this, false);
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

    private View mPopupWindowView;

    /**
     * Measures the content before it is ever shown. makeDropDownMeasureSpec turns WRAP_CONTENT
     * into UNSPECIFIED and any fixed size into EXACTLY, and the background plus outside-touch
     * settings let taps outside close the menu.
     */
    private void initPopupWindow() {
        initPopupWindowView();
        menuPopupWindow = new PopupWindow(mPopupWindowView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        menuPopupWindow.getContentView().measure(
                makeDropDownMeasureSpec(menuPopupWindow.getWidth()),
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

    private void initPopupWindowView() {
        // The navigation entries start their target, dismiss the menu and finish this screen; the
        // history and share entries return early when the user is not logged in.
        mPopupWindowView = LayoutInflater.from(HomeBuyHallActivity.this).inflate(R.layout.home_supply_hall_menu_view, null);

        mPopupWindowView.findViewById(R.id.tv_backhome).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HomeMainActivity.show(HomeBuyHallActivity.this);
                menuPopupWindow.dismiss();
                finish();
            }
        });

        TextView mTextView = mPopupWindowView.findViewById(R.id.tv_buylist);
        // The tv_buylist entry is relabelled to 供应大厅 and opens the supply hall with "0".
        mTextView.setText("供应大厅");
        mTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HomeSupplyHallActivity.show(HomeBuyHallActivity.this, "0");
                menuPopupWindow.dismiss();
                finish();
            }
        });

        mPopupWindowView.findViewById(R.id.tv_history).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!MmtUtil.isLogin(HomeBuyHallActivity.this)) return;

                HomeFootPrintActivity.show(HomeBuyHallActivity.this);
                menuPopupWindow.dismiss();
                finish();
            }
        });

        mPopupWindowView.findViewById(R.id.tv_fenxian).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!MmtUtil.isLogin(HomeBuyHallActivity.this)) return;

                //分享
                MmtShareManager.getInstance().showShareDialog(
                        HomeBuyHallActivity.this,
                        "0",
                        5,
                        false,
                        ""
                );
            }
        });
    }

    /**
     * For WRAP_CONTENT the size part carries no meaning because the mode is UNSPECIFIED; any other
     * value, such as 300, gives an EXACTLY spec of 300.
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


    /**
     * Dismisses every window and dialog this screen may hold and stops location updates before the
     * superclass teardown.
     */
    @Override
    protected void onDestroy() {
        if (waitingDialog != null && waitingDialog.isShowing()) waitingDialog.dismiss();
        if (menuPopupWindow != null) menuPopupWindow.dismiss();
        if (selectCategoryPopWindow != null) selectCategoryPopWindow.dismiss();
        if (cityListViewPopWindow != null) cityListViewPopWindow.dismiss();
        if (mLocationClient != null) mLocationClient.stop();
        if (lastFilterPopupWindow != null) lastFilterPopupWindow.dismiss();
        super.onDestroy();
    }


    /**
     * Checks publish rights on the server before opening the publish flow. Type 1 is supply, using
     * releaseAuthV2 and the release_supply event; any other value is treated as a purchase
     * request, using releaseAuth and release_purchase.
     */
    private void goTo(int type) {
        if (!MmtUtil.isLogin(HomeBuyHallActivity.this)) return;

        Map<String, Object> map1 = new HashMap<>();
        map1.put("type", "求购大厅发布");

        if (type == 1) {
            MobclickAgent.onEventObject(this, "release_supply", map1);
        } else {
            MobclickAgent.onEventObject(this, "release_purchase", map1);
        }

        Map<String, Object> map = new HashMap<>();
        map.put("type", type);      // 供应入库 1  求购入库 2

        // The endpoint is chosen before the request because the two types are authorised by
        // different URLs.
        String BUY_URL = SuffixUtil.releaseAuth;
        if (type == 1) BUY_URL = SuffixUtil.releaseAuthV2;

        OkHttpManager.getInstance().postAsyn(BUY_URL, map, new ResultBack() {
            @Override
            public void onFailure(Exception e) {
                dialogType.dismiss();
                MessageUtil.showToast("响应连接超时，请稍后再试");
            }

            @Override
            public void onErrorMessage(String status, String msg) {
                dialogType.dismiss();
                // Each recognised status opens its follow-up screen. Statuses not listed fall back
                // to a toast of the server message, and 1531 on the purchase path does nothing
                // after the dialog is dismissed.
                int id = GsonUtil.getStatus(status);
                if (id == 1426) {
                    //手机未绑定
                    MmtUtil.toBindPhone(HomeBuyHallActivity.this);
                } else if (id == 1436) {
                    //开通实名认证
                    MmtUtil.toRealNameAuth(HomeBuyHallActivity.this, "求购大厅-发布");
                } else if (id == 1530) {
                    if (type == 1) {
                        //开通供应权限
                        MmtUtil.publishSupplyLimit(HomeBuyHallActivity.this);
                    } else {
                        //开通会员权限
                        MmtUtil.toOpenHuiyuan(HomeBuyHallActivity.this, "发布页面（选择求购）");
                    }
                } else if (id == 1531) {
                    if (type == 1) {
                        CommonLinkDetailActivity.show(HomeBuyHallActivity.this, InterfaceUrl.GONGYINGTONG);
                    }
                } else if (id == 1439) {
                    MessageUtil.showToast("实名认证审核中，请等待通过后再发布");
                } else if (id == 1557) {
                    //限制发供应
                    MmtUtil.publishSupplyLimit(HomeBuyHallActivity.this);
                } else {
                    MessageUtil.showToast(msg);
                }
            }

            @Override
            public void onResponse(String result, String msg) {
                dialogType.dismiss();

                // Supply goes straight to category selection, and so does a purchase request when
                // the body is empty or when getIsTrump equals "1"; otherwise a dialog built from
                // the type, info and note fields is shown.
                if (type == 1) {//供应
                    ARouterUtil.showPublishClassifySelectActivity(1);
                    return;
                }

                if (TextUtils.isEmpty(result)) {
                    ARouterUtil.showPublishClassifySelectActivity(2);
                    return;
                }

                if (MmtUtil.getUserData().getIsTrump().equals("1")) {
                    ARouterUtil.showPublishClassifySelectActivity(2);
                    return;
                }

                try {
                    //标题，备注
                    String info = "";
                    String note = "";
                    if (!TextUtils.isEmpty(result)) {
                        JSONObject done = new JSONObject(result);
                        // btype defaults to "1" when the field is absent. onCancel below calls
                        // getBuyPayBusiness with 1 only when btype is "0" and otherwise opens
                        // category selection, while onComfit always calls it with 2.
                        btype = done.optString("type", "1");
                        info = done.optString("info", "");
                        note = done.optString("note", "");
                    }

                    CommonBuyFreeOnlineDialog commonBuyFreeOnlineDialog = new CommonBuyFreeOnlineDialog(HomeBuyHallActivity.this);
                    if (!TextUtils.isEmpty(info)) commonBuyFreeOnlineDialog.setHint(info);
                    if (!TextUtils.isEmpty(note)) commonBuyFreeOnlineDialog.setNote(note);

                    // 免费上线
                    commonBuyFreeOnlineDialog.setOnClickButtonListener(new CommonBuyFreeOnlineDialog.OnClickButtonListener() {
                        @Override
                        public void onComfit() {
                            MmtUtil.getBuyPayBusiness(HomeBuyHallActivity.this, 2);
                        }

                        @Override
                        public void onCancel() {
                            if (btype.equals("0")) {
                                MmtUtil.getBuyPayBusiness(HomeBuyHallActivity.this, 1);
                            } else {
                                ARouterUtil.showPublishClassifySelectActivity(2);
                            }
                        }
                    });
                    commonBuyFreeOnlineDialog.show();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    // 更新自己求购的报价数量
    public void getQuotationNum() {
        // Hides the badge when the user is logged out and sends no request.
        if (!MmtUtil.isLogin()) {
            binding.tvHallYj.setVisibility(View.GONE);
            return;
        }

        OkHttpManager.getInstance().postAsyn(SuffixUtil.quotationNum, null, new ResultBack() {
            @Override
            public void onFailure(Exception e) {
                MessageUtil.showToast("响应连接超时，请稍后再试");
            }

            @Override
            public void onErrorMessage(String status, String msg) {
                MessageUtil.showToast(msg);
            }

            @Override
            public void onResponse(String result, String msg) {
                int quotationNum = 0;

                if (!TextUtils.isEmpty(result)) {
                    try {
                        quotationNum = Integer.parseInt(result);
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                }

                // A count above 99 shows 99+条待报价, a count from 1 to 99 shows the number, and 0, an
                // empty body or a non-numeric body hide the badge; for example, 150 shows 99+条待报价
                // and 7 shows 7条待报价.
                if (quotationNum > 99) {
                    binding.tvHallYj.setText("99+条待报价");
                    binding.tvHallYj.setVisibility(View.VISIBLE);
                } else if (quotationNum > 0) {
                    binding.tvHallYj.setText(quotationNum + "条待报价");
                    binding.tvHallYj.setVisibility(View.VISIBLE);
                } else {
                    binding.tvHallYj.setVisibility(View.GONE);
                }
            }
        });
    }


    /**
     * 初始化定位相关代码
     */
    private void initLocation() {
        // Does nothing without the fine-location permission, not even showing the waiting dialog.
        if (CommonCheckPermissionActivity.checkPermission(HomeBuyHallActivity.this, Manifest.permission.ACCESS_FINE_LOCATION)) {
            waitingDialog.setCurrentMessage("获取位置中…");
            waitingDialog.show();

            // A cached fix in bdLocation skips locating and turns distance sort on straight away.
            // Otherwise the client is built once, reused on later calls, and started.
            if (bdLocation == null) {
                if (mLocationClient == null) {
                    mLocationClient = new LocationClient(this);
                    LocationClientOption option = new LocationClientOption();
                    option.setIgnoreKillProcess(false);
                    option.setOpenGps(true);
                    option.setCoorType("bd09ll");                               // 可选，默认为gcj02，设置返回的定位结果坐标系
                    option.setScanSpan(1000);                                   // 可选，设置发起定位请求的间隔，int类型，单位ms
                    // 如果设置为0，则代表单次定位，即仅定位一次
                    // 默认为0
                    // 如果设置非0，需设置1000ms以上才有效
                    option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);   // 可选，设置定位模式
                    // 高精度定位模式：这种定位模式下，会同时使用网络定位和GPS定位，优先返回最高精度的定位结果；
                    // 低功耗定位模式：这种定位模式下，不会使用GPS，只会使用网络定位（Wi-Fi和基站定位）；
                    // 仅用设备定位模式：这种定位模式下，不需要连接网络，只使用GPS进行定位，这种模式下不支持室内环境的定位；
                    option.setIsNeedAddress(true);                              // 可选，设置是否需要地址信息，默认不需要
                    option.setIsNeedLocationDescribe(true);                     // 可选，设置是否需要地址描述
                    mLocationClient.setLocOption(option);

                    MyLocationListener myLocationListener = new MyLocationListener();
                    mLocationClient.registerLocationListener(myLocationListener);
                }

                // With a scan span of 1000 ms the client keeps delivering fixes until getLocation
                // stops it after a non-null location.
                mLocationClient.start();
            } else {
                productSort = 2;
                binding.tvShaixuan.setTextColor(Color.parseColor("#F65D00"));
                binding.ivSaixuan.setImageDrawable(getResources().getDrawable(R.mipmap.icon_hall_shaixuans));

                getInfo();
            }
        }
    }


    /**
     * 实现监听
     */
    private class MyLocationListener extends BDAbstractLocationListener {

        /**
         * Forwards each fix to getLocation on every delivery.
         */
        @Override
        public void onReceiveLocation(BDLocation location) {
            getLocation(location);
        }
    }

    /**
     * 提示开启位置服务
     */
    private void showDialog() {
        // Skipped while the activity is finishing. Confirming opens the system location settings
        // and sets istoLoa, so onResume retries initLocation on return.
        if (isFinishing()) return;

        CommonHintDialog dialog = new CommonHintDialog(HomeBuyHallActivity.this);
        dialog.setTitles("权限不足");
        dialog.setMessages("开启位置服务,获取精确定位");
        dialog.setConfirmButtonText("去开启");
        dialog.setCacelButtonText("取消");
        dialog.setOnClickListener(new CommonHintDialog.ClickListenerInterface() {
            @Override
            public void doConfirm() {
                Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                startActivity(intent);
                istoLoa = true;
            }

            @Override
            public void doCancel() {

            }
        });
        dialog.setCancelable(false);
        dialog.show();
    }

    /**
     * 获取定位
     */
    private void getLocation(BDLocation location) {
        // A null fix still turns distance sort on and reloads, without caching a location.
        if (location == null) {
            //定位失败
            waitingDialog.setCurrentMessage("正在加载中...");
            productSort = 2;
            binding.tvShaixuan.setTextColor(Color.parseColor("#F65D00"));
            binding.ivSaixuan.setImageDrawable(getResources().getDrawable(R.mipmap.icon_hall_shaixuans));

            getInfo();
        } else {
            // Missing address parts, or parts that read "null", become empty, so a fix without a
            // district is stored as P-C- with a trailing dash.
            String parent = location.getAddress().province;
            if (TextUtils.isEmpty(parent)||parent.equals("null"))
                parent="";
            String child = location.getAddress().city;
            if (TextUtils.isEmpty(child)||child.equals("null"))
                child="";
            String grandChild = location.getAddress().district;
            if (TextUtils.isEmpty(grandChild)||grandChild.equals("null"))
                grandChild="";
            ContextUtils.getAppContext().setLocalAdress(parent +"-"+ child + "-"+grandChild);
            mLocationClient.stop();
            waitingDialog.setCurrentMessage("正在加载中...");

            // Double.MIN_VALUE in either coordinate means no usable position: the dialog asks the
            // user to enable location. Otherwise the fix is cached and the coordinates saved, so a
            // later sort tap reuses them without locating again.
            if (location.getLongitude() != Double.MIN_VALUE && location.getLatitude() != Double.MIN_VALUE) {
                bdLocation = location;
                PreferencesManager.getInstance().setLatitude(String.valueOf(bdLocation.getLatitude()));
                PreferencesManager.getInstance().setLongitude(String.valueOf(bdLocation.getLongitude()));

                productSort = 2;
                binding.tvShaixuan.setTextColor(Color.parseColor("#F65D00"));
                binding.ivSaixuan.setImageDrawable(getResources().getDrawable(R.mipmap.icon_hall_shaixuans));

                getInfo();
            } else {
                waitingDialog.dismiss();

                showDialog();
            }
        }
    }

    /**
     * Runs after the user comes back from the settings screen; the flag is cleared after the retry
     * so later resumes skip it.
     */
    @Override
    protected void onResume() {
        super.onResume();

        if (istoLoa) {
            initLocation();
            istoLoa = false;
        }
    }
}
