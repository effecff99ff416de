/*
 * Lets the user pick one of their supply products and then act on it for a top (type 10) or hot
 * promotion. Pages of products load from the product-list endpoint into a single-choice list, with
 * a category tag header above it that narrows the list by productId. A separate search list pages
 * the same endpoint, filtered by name. The pick lives in currentProduct, or in searchProduct while
 * a search is active, and the send button routes it by the extras the screen was started with:
 * moving a promotion away from oldUserProductId, claiming a benefit by autoId, returning the
 * product to the caller when relevance is set, or opening the promotion-duration screen. Both
 * paging counters step back after a failed load-more, so the same page is asked for again.
 */
package com.valvator.mine.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.SparseBooleanArray;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.valvator.commonlibrary.BaseActivity;
import com.valvator.commonlibrary.data.MapPicMoveData;
import com.valvator.commonlibrary.data.MyProductsData;
import com.valvator.commonlibrary.data.ProductCategoryData;
import com.valvator.commonlibrary.data.ProductsData;
import com.valvator.commonlibrary.dialog.CommonAlterHotHintDialog;
import com.valvator.commonlibrary.dialog.CommonHintDialog;
import com.valvator.commonlibrary.event.BaseEvent;
import com.valvator.commonlibrary.model.CommonSoftKeyBoardListener;
import com.valvator.commonlibrary.model.OnSupplyReleaseTagClickListener;
import com.valvator.commonlibrary.net.OkHttpManager;
import com.valvator.commonlibrary.net.ResultBack;
import com.valvator.commonlibrary.storage.PreferencesManager;
import com.valvator.commonlibrary.utils.ARouterUtil;
import com.valvator.commonlibrary.utils.CommonUtil;
import com.valvator.commonlibrary.utils.ContextUtils;
import com.valvator.commonlibrary.utils.FileUtil;
import com.valvator.commonlibrary.utils.GsonUtil;
import com.valvator.commonlibrary.utils.MessageUtil;
import com.valvator.commonlibrary.utils.MmtUtil;
import com.valvator.commonlibrary.utils.OnMultiClickListener;
import com.valvator.commonlibrary.utils.SuffixUtil;
import com.valvator.commonlibrary.view.CommonEmptyView;
import com.valvator.commonlibrary.view.CommonTopHeadView;
import com.valvator.mine.R;
import com.valvator.mine.adapter.MineSupplySelectAdapter;
import com.valvator.mine.databinding.MineActivityHotTopBinding;
import com.valvator.mine.view.MineSupplyReleaseHeadView;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONException;

/**
 * Registered under this route path so it can also be opened by path; the static show methods start
 * it directly with a Bundle instead.
 */
@Route(path = "/Mine/MineSupplyHotTopActivity")
public class MineSupplyHotTopActivity extends BaseActivity {
    /**
     * Generated binding for mine_activity_hot_top; assigned in onCreate before initView and
     * addListeners touch any view.
     */
    private MineActivityHotTopBinding binding;

    /**
     * Next page of the main list to request: reset to 1 for a new filter, incremented by load-more
     * and decremented again when that load fails.
     */
    private int pageIndex = 1;
    /**
     * Paging for the search list, kept separate so a search leaves the main list's position alone.
     */
    private int searchPageIndex = 1;
    /**
     * Set to null whenever page 1 arrives so the response builds a fresh adapter; while non-null,
     * later pages are appended to its list.
     */
    private MineSupplySelectAdapter adapter;
    /**
     * Search counterpart, reset the same way in getSearch.
     */
    private MineSupplySelectAdapter searchAdapter;
    /**
     * Last parsed response of the main list; its products and validCount drive the list and the
     * header.
     */
    private MyProductsData info;
    /**
     * Backing list of adapter: on page 1 it is replaced by the response's own list, and later
     * pages are appended to it in place.
     */
    private List<ProductsData> infogy = new ArrayList<>();
    private List<ProductsData> searchgy = new ArrayList<>();
    private RefreshLayout refreshLayout;
    private RefreshLayout searchRefreshLayout;
    private MineSupplyReleaseHeadView mineSupplyReleaseHeadView;
    /**
     * Tags for the header, rebuilt from scratch by each category response with an "all" entry
     * first.
     */
    private List<ProductCategoryData> productCategoryDataList = new ArrayList<>();
    /**
     * True only when started through the requestCode overload without autoId; then a plain pick is
     * returned to the caller instead of opening a promotion screen.
     */
    private boolean relevance = false;

    /**
     * Sent as the category filter on both list requests and compared to "-1" to decide whether the
     * all-products count is stored and which tag is marked selected.
     */
    private String productId = "-1"; //默认 全部 -1
    /**
     * Count from the all-products view only; it stays unchanged while a single category is shown,
     * so the category header keeps being fetched.
     */
    private int validCount;
    /**
     * When non-empty, the send button takes the transfer path and refuses this product.
     */
    private String oldUserProductId;//原产品ID
    /**
     * When non-empty and no oldUserProductId is set, the send button claims this benefit for the
     * picked product.
     */
    private String autoId;//权益ID
    private String productName;//用于搜索的
    /**
     * Overrides currentProduct when the send button is pressed; cleared when the search is
     * cleared.
     */
    private ProductsData searchProduct;//用于搜索的
    /**
     * Set from the main list's checked row; a category change resets it to null.
     */
    private ProductsData currentProduct;//当前选中的产品
    /**
     * 10是置顶，其它是热门
     */
    private int type;
    /**
     * Page name handed to MmtUtil.toJudgePublish by the empty view's publish button; chosen in
     * initView from type and relevance.
     */
    private String payBeforePageName;//支付之前的页面名称
    /**
     * Tracks the soft keyboard so the search actions only ask to hide it while it is showing.
     */
    private boolean isKeyShow = false;

    /**
     * Plain entry: relevance false and no ids, so the send button opens the promotion-duration
     * screen.
     */
    public static void show(Context context, int type) {
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        bundle.putBoolean("relevance", false);
        MmtUtil.startActivity(context, MineSupplyHotTopActivity.class, bundle);
    }

    /**
     * 跳转我的供应选择产品关联
     */
    public static void show(Context context, int type, int requestCode) {
        // The only overload that sets relevance true; the picked product's fields come back
        // through setResult.
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        bundle.putBoolean("relevance", true);
        MmtUtil.startActivity(context, MineSupplyHotTopActivity.class, bundle, requestCode);
    }

    /**
     * 将原产品的推广改到新产品
     */
    public static void show(Context context, int type, String oldUserProductId) {
        // oldUserProductId makes the send button move the existing promotion instead of opening a
        // new one.
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        bundle.putBoolean("relevance", false);
        bundle.putString("oldUserProductId", oldUserProductId);
        MmtUtil.startActivity(context, MineSupplyHotTopActivity.class, bundle);
    }

    /**
     * 权益领取
     */
    public static void show(Context context, int type, String autoId, int requestCode) {
        // autoId makes the send button call receiveHotAndTop once the product checks pass.
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        bundle.putBoolean("relevance", false);
        bundle.putString("autoId", autoId);
        MmtUtil.startActivity(context, MineSupplyHotTopActivity.class, bundle, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before initView reads its views.
        binding = DataBindingUtil.setContentView(this, R.layout.mine_activity_hot_top);
        // initView runs first because it reads the extras and assigns refreshLayout and
        // payBeforePageName, which the listeners and getInfo use.
        initView();
        addListeners();
        ContextUtils.getAppContext().addActivity(this);
        // The first load uses pageIndex 1 and productId "-1", the all-products view.
        getInfo();
    }

    private void initView() {
        // Missing extras fall back to false, 0 and null; type 0 is handled as hot promotion,
        // because only 10 means top.
        relevance = getIntent().getBooleanExtra("relevance", false);
        type = getIntent().getIntExtra("type", 0);
        oldUserProductId = getIntent().getStringExtra("oldUserProductId");
        autoId = getIntent().getStringExtra("autoId");

        binding.tvSend.setVisibility(View.VISIBLE);
        CommonTopHeadView commonTopHeadView = new CommonTopHeadView(this);
        commonTopHeadView.setTopHeadViewBgColor(R.color.common_white_color);
        // type 10 is checked before relevance, so a top request started with relevance still gets
        // the top title and page name.
        if (type == 10) { //置顶推广
            commonTopHeadView.setTitle("置顶推广");
            payBeforePageName = "选择置顶推广时长页-开会员";
        } else {
            if (relevance) {
                commonTopHeadView.setTitle("我的供应");
                payBeforePageName = "供应达上限";
            } else {
                commonTopHeadView.setTitle("热门推广");
                payBeforePageName = "选择热门推广时长页-开会员";
            }
        }
        // Only back does anything; share and call are left empty.
        commonTopHeadView.setOnClickListener(new CommonTopHeadView.TopHeadViewListeners() {
            @Override
            public void back() {
                finish();
            }

            @Override
            public void share() {
            }

            @Override
            public void call() {
            }
        });
        // Empty-state view with a publish button, whose click is wired in addListeners.
        binding.ellNoData.setNoDataView(R.mipmap.icon_nodata_supply, "您暂未发布任何供应", "发布新供应", true);
        // Inserted at index 0 so the top bar sits above the layout's existing children.
        binding.llInfo.addView(commonTopHeadView, 0);
        mineSupplyReleaseHeadView = new MineSupplyReleaseHeadView(this);
        refreshLayout = binding.refreshLayout;
        binding.lvHome.setCacheColorHint(0);
        binding.lvHome.setDivider(null);
        // Single choice lets the click listeners ask whether the tapped row is now the checked
        // one.
        binding.lvHome.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        // Pull-to-refresh is off here, so this list pages through load-more.
        refreshLayout.setEnableRefresh(false);
        // The header is added as not selectable; list positions are offset by one, and
        // getItemAtPosition maps them back to products.
        binding.lvHome.addHeaderView(mineSupplyReleaseHeadView, null, false);
        mineSupplyReleaseHeadView.setOnSupplyReleaseTagClickListener(new OnSupplyReleaseTagClickListener() {

            @Override
            public void onClickItem(ProductCategoryData productCategoryData) {
                if (productCategoryData == null) {
                    return;
                }
                // A tag restarts from page 1 of that category and drops the previous pick, since
                // the checked row may now hold a different product.
                productId = productCategoryData.getProductId();
                currentProduct = null;
                pageIndex = 1;
                getInfo();
            }
        });

        searchRefreshLayout = binding.searchRefresh;
        binding.lvSearch.setCacheColorHint(0);
        binding.lvSearch.setDivider(null);
        binding.lvSearch.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        searchRefreshLayout.setEnableRefresh(false);
    }

    private void addListeners() {

        binding.ellNoData.setTipsClickListener(new CommonEmptyView.TipsOnClickListener() {
            @Override
            public void OnClick() {
                // Retries with the current pageIndex and productId.
                getInfo();
            }
        });
        binding.ellNoData.setRushClickListener(new CommonEmptyView.RushClickListener() {
            @Override
            public void OnClick() {
                // Stops when MmtUtil.toJudgePublish returns false; otherwise opens the publishing
                // flow and closes this picker.
                if (!MmtUtil.toJudgePublish(MineSupplyHotTopActivity.this, true, payBeforePageName)) {
                    return;
                }
                ARouterUtil.showPublishClassifySelectActivity(1);
                finish();

            }
        });

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                pageIndex = 1;
                getInfo();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Incremented before the request and undone by getInfo's failure handlers: a
                // failed page 3 leaves pageIndex at 2, and the next load-more asks for 3 again.
                pageIndex++;
                getInfo();
            }
        });

        binding.tvSend.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // A search pick takes priority over the main-list pick.
                if (searchProduct != null) {
                    currentProduct = searchProduct;
                }
                // Branch order matters: oldUserProductId (transfer) is checked before autoId
                // (claim), then relevance, then the default promotion screen.
                if (currentProduct != null) {
                    if (!TextUtils.isEmpty(oldUserProductId)) {
                        // The original product is refused here; tapping it in the list only shows
                        // the same toast.
                        if (currentProduct.getUserProductId().equals(oldUserProductId)) {
                            MessageUtil.showToast("不能选择原产品");
                            return;
                        }
                        if (type == 10) { //置顶推广
                            // A top transfer also needs a standard product and a positive price;
                            // those checks live in judgeTopProductCanSelect.
                            judgeTopProductCanSelect();
                        } else {//开通热门推广
                            // A productId that is empty or "0" marks a non-standard product, which
                            // cannot take hot promotion.
                            if (TextUtils.isEmpty(currentProduct.getProductId()) || currentProduct.getProductId().equals("0")) {
                                CommonHintDialog commonHintDialog = new CommonHintDialog(MineSupplyHotTopActivity.this);
                                commonHintDialog.setMessages("非标产品不能开通热门推广");
                                commonHintDialog.hideView(CommonHintDialog.Type.LEFT_BUTTON);
                                commonHintDialog.show();
                                return;
                            }
                            // false tells the confirm dialog this is a hot change, not a top one.
                            popUpHotAndTopDialog(false);
                        }
                    } else {
                        if (!TextUtils.isEmpty(autoId)) {
                            if (type == 10) {//置顶推广
                                if (TextUtils.isEmpty(currentProduct.getProductId()) || currentProduct.getProductId().equals("0")) {
                                    CommonHintDialog commonHintDialog = new CommonHintDialog(MineSupplyHotTopActivity.this);
                                    commonHintDialog.setMessages("非标产品不能开通置顶推广");
                                    commonHintDialog.hideView(CommonHintDialog.Type.LEFT_BUTTON);
                                    commonHintDialog.show();
                                    return;
                                }
                                // Same price rule as judgeTopProductCanSelect: empty becomes "0",
                                // unparsable text leaves price at 0, and a price of 0 or less
                                // stops the claim.
                                String currentProductPrice = currentProduct.getPrice();
                                if (TextUtils.isEmpty(currentProductPrice)) {
                                    currentProductPrice = "0";
                                }
                                double price = 0;
                                try {
                                    price = Double.parseDouble(currentProductPrice);
                                } catch (NumberFormatException e) {
                                    e.printStackTrace();
                                }
                                if (price <= 0) {
                                    CommonHintDialog commonHintDialog = new CommonHintDialog(MineSupplyHotTopActivity.this);
                                    commonHintDialog.setMessages("请先完善价格设置");
                                    commonHintDialog.hideView(CommonHintDialog.Type.LEFT_BUTTON);
                                    commonHintDialog.show();
                                    return;
                                }
                            } else { //热门推广
                                // A hot claim only needs a standard product; no price is checked.
                                if (TextUtils.isEmpty(currentProduct.getProductId()) || currentProduct.getProductId().equals("0")) {
                                    CommonHintDialog commonHintDialog = new CommonHintDialog(MineSupplyHotTopActivity.this);
                                    commonHintDialog.setMessages("非标产品不能开通热门推广");
                                    commonHintDialog.hideView(CommonHintDialog.Type.LEFT_BUTTON);
                                    commonHintDialog.show();
                                    return;
                                }
                            }
                            //领取推广
                            receiveHotAndTop();
                        } else {
                            if (relevance) {
                                // Result extras for the caller; scientificName takes the product's
                                // scientific name when productName is empty.
                                Intent intent = new Intent();
                                intent.putExtra("userProductId", currentProduct.getUserProductId());
                                if (TextUtils.isEmpty(currentProduct.getProductName())) {
                                    intent.putExtra("scientificName", currentProduct.getScientificName());
                                } else {
                                    intent.putExtra("scientificName", currentProduct.getProductName());
                                }
                                intent.putExtra("price", currentProduct.getPrice());
                                intent.putExtra("unitName", currentProduct.getUnitName());
                                intent.putExtra("startBatch", currentProduct.getStartBatch());
                                List<MapPicMoveData> mapPicMoveList = currentProduct.getMapPicMove();
                                String pic = "";
                                // pic stays empty when there are no images or getMapTypeBean
                                // returns null; for type 1 entries FileUtil strips the file suffix
                                // before the prefix and the fixed image-style query are added.
                                if (mapPicMoveList.size() > 0) {
                                    MapPicMoveData mapPicMoveBean = MmtUtil.getMapTypeBean(mapPicMoveList);
                                    if (mapPicMoveBean != null) {
                                        if (mapPicMoveBean.getType() == 1) {
                                            pic = currentProduct.getPrefix() + FileUtil.getPicStrNoSuffix(mapPicMoveBean.getFiles()) + "?x-oss-process=style/360-360c";
                                        } else {
                                            pic = currentProduct.getPrefix() + mapPicMoveBean.getFiles() + "?x-oss-process=style/360-360c";
                                        }
                                    }
                                }
                                intent.putExtra("pic", pic);
                                setResult(RESULT_OK, intent);
                                finish();
                                return;
                            }
                            // Default path: opens the promotion-duration screen for the picked
                            // product and closes this one.
                            MineSupplyHotPromotionActivity.show(MineSupplyHotTopActivity.this, currentProduct.getUserProductId(), type);
                            finish();
                        }

                    }
                } else {
                    // Reached when neither list has a pick, including after a category change
                    // cleared currentProduct.
                    MessageUtil.showToast("请先选择产品");
                }
            }
        });

        binding.lvHome.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (parent != null) {
                    ProductsData productsData = (ProductsData) parent.getItemAtPosition(position);
                    SparseBooleanArray checkedItemPositions = binding.lvHome.getCheckedItemPositions();
                    // Adopts the row only when the list reports it checked after the tap. Even the
                    // original product becomes currentProduct here, and the send button refuses it
                    // later.
                    if (checkedItemPositions.get(position)) {
                        currentProduct = productsData;
                        if (currentProduct.getUserProductId().equals(oldUserProductId)) {
                            MessageUtil.showToast("不能选择原产品");
                        }
                    }
                }
            }
        });
        searchRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                searchPageIndex = 1;
                getSearch();
            }
        });
        searchRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Same increment-and-undo paging as the main list; getSearch's failure handlers
                // decrement it.
                searchPageIndex++;
                getSearch();
            }
        });
        binding.lvSearch.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (parent != null) {
                    ProductsData productsData = (ProductsData) parent.getItemAtPosition(position);
                    SparseBooleanArray checkedItemPositions = binding.lvSearch.getCheckedItemPositions();
                    if (checkedItemPositions.get(position)) {
                        // Kept apart from currentProduct so clearing the search can restore the
                        // main list's pick.
                        searchProduct = productsData;
                    }
                }
            }
        });
        binding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The clear icon shows only while the field matches the last searched name.
                // Example: after searching "rose", typing "roses" brings back the search button,
                // and deleting back to "rose" shows the icon again.
                String searchName = binding.etSearch.getText().toString().trim();
                if (!TextUtils.isEmpty(searchName) && !TextUtils.isEmpty(productName)) {
                    if (searchName.equals(productName)) {
                        binding.btnSearch.setVisibility(View.GONE);
                        binding.ivSearch.setVisibility(View.VISIBLE);
                    } else {
                        binding.btnSearch.setVisibility(View.VISIBLE);
                        binding.ivSearch.setVisibility(View.GONE);
                    }
                } else {
                    binding.btnSearch.setVisibility(View.VISIBLE);
                    binding.ivSearch.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        binding.btnSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The trimmed text becomes the filter and stays in productName for later search
                // pages.
                productName = binding.etSearch.getText().toString().trim();
                if (TextUtils.isEmpty(productName)) {
                    MessageUtil.showToast("请输入搜索供应名称");
                } else {
                    binding.btnSearch.setVisibility(View.GONE);
                    binding.ivSearch.setVisibility(View.VISIBLE);
                    // A new search always starts at page 1 and swaps the main list out for the
                    // search list.
                    searchPageIndex = 1;
                    getSearch();
                    binding.refreshLayout.setVisibility(View.GONE);
                    binding.searchRefresh.setVisibility(View.VISIBLE);
                    if (isKeyShow) {
                        CommonUtil.hideSoftKeyBoard(MineSupplyHotTopActivity.this);
                    }
                }
            }
        });
        binding.ivSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing the text also fires the TextWatcher; the visibility lines below give
                // the same result.
                binding.etSearch.getText().clear();
                binding.btnSearch.setVisibility(View.VISIBLE);
                binding.ivSearch.setVisibility(View.GONE);
                productName = null;
                searchProduct = null;
                // Falls back to the main list's checked row, or null when none is checked, so the
                // send button acts on the list that is visible again.
                int checkedPosition = binding.lvHome.getCheckedItemPosition();
                currentProduct = checkedPosition == ListView.INVALID_POSITION ? null : (ProductsData) binding.lvHome.getItemAtPosition(checkedPosition);
                binding.refreshLayout.setVisibility(View.VISIBLE);
                binding.searchRefresh.setVisibility(View.GONE);
                if (isKeyShow) {
                    CommonUtil.hideSoftKeyBoard(MineSupplyHotTopActivity.this);
                }
            }
        });
        // Hides the send button while the keyboard is up and records its state for the search
        // handlers.
        CommonSoftKeyBoardListener.setListener(this, new CommonSoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {
                isKeyShow = true;
                binding.tvSend.setVisibility(View.GONE);
            }

            @Override
            public void keyBoardHide(int height) {
                isKeyShow = false;
                binding.tvSend.setVisibility(View.VISIBLE);
            }
        });

    }

    /**
     * 判断此产品是否能领取或升级置顶
     */
    private void judgeTopProductCanSelect() {
        // Example: productId "12" with price "15.5" opens the top confirm dialog; price "" or
        // "abc" becomes 0 and shows the price prompt; productId "0" shows the non-standard prompt.
        if (!TextUtils.isEmpty(currentProduct.getProductId()) && !currentProduct.getProductId().equals("0")) {
            String currentProductPrice = currentProduct.getPrice();
            if (TextUtils.isEmpty(currentProductPrice)) {
                currentProductPrice = "0";
            }
            double price = 0;
            try {
                price = Double.parseDouble(currentProductPrice);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
            if (price <= 0) {
                CommonHintDialog commonHintDialog = new CommonHintDialog(MineSupplyHotTopActivity.this);
                commonHintDialog.setMessages("请先完善价格设置");
                commonHintDialog.hideView(CommonHintDialog.Type.LEFT_BUTTON);
                commonHintDialog.show();
                return;
            }
            popUpHotAndTopDialog(true);
        } else {
            CommonHintDialog commonHintDialog = new CommonHintDialog(MineSupplyHotTopActivity.this);
            commonHintDialog.setMessages("非标产品不能开通置顶推广");
            commonHintDialog.hideView(CommonHintDialog.Type.LEFT_BUTTON);
            commonHintDialog.show();
        }
    }

    private void popUpHotAndTopDialog(Boolean isTop) {
        // isTop is passed to the dialog; confirming calls alterHotAndTop with currentProduct as it
        // is when the user confirms.
        CommonAlterHotHintDialog commonAlterHotHintDialog = new CommonAlterHotHintDialog(MineSupplyHotTopActivity.this, isTop);
        commonAlterHotHintDialog.setOnClickListener(new CommonAlterHotHintDialog.OnClickListener() {
            @Override
            public void onComfit() {
                alterHotAndTop(currentProduct.getUserProductId());
            }
        });
        commonAlterHotHintDialog.show();
    }

    private void receiveHotAndTop() {
        // Both ids are checked before posting; the button path has already checked autoId, so the
        // second check covers a product with no userProductId.
        if (TextUtils.isEmpty(autoId)) {
            MessageUtil.showToast("权益Id不能为空");
            return;
        }
        if (TextUtils.isEmpty(currentProduct.getUserProductId())) {
            MessageUtil.showToast("产品Id不能为空");
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("autoId", autoId);//权益ID
        map.put("userProductId", currentProduct.getUserProductId());//新的产品
        // On success the screen closes after the toast; failures and error replies only show a
        // toast and leave the picker open.
        OkHttpManager.getInstance().postAsyn(SuffixUtil.receiveHotAndTop, map, new ResultBack() {
            @Override
            public void onFailure(Exception e) {
                MessageUtil.showToast("领取失败");
            }

            @Override
            public void onErrorMessage(String code, String msg) {
                MessageUtil.showToast(msg);
            }

            @Override
            public void onResponse(String data, String msg) {
                MessageUtil.showToast("领取成功");
                finish();
            }
        });
    }

    /**
     * Requests one page of the main list for the current productId; the pageIndex sent is its
     * value at call time, so callers set it first.
     */
    private void getInfo() {
        Map<String, Object> map = new HashMap<>();
        map.put("pageIndex", pageIndex);
        map.put("productId", productId);
        OkHttpManager.getInstance().postAsyn(SuffixUtil.corebizProductList, map, new ResultBack() {
            @Override
            public void onFailure(Exception e) {
                // The error view replaces the list; the load-more undo below keeps pageIndex on
                // the last page that loaded.
                binding.ellNoData.doTipsView(CommonEmptyView.TYPE_ERROR, true, binding.refreshLayout);
                if (refreshLayout.isRefreshing()) {
                    refreshLayout.finishRefresh(1000);
                }
                if (refreshLayout.isLoading()) {
                    pageIndex--;
                    refreshLayout.finishLoadMore();
                }
            }

            @Override
            public void onErrorMessage(String code, String msg) {
                MessageUtil.showToast(msg);
                if (refreshLayout.isRefreshing()) {
                    refreshLayout.finishRefresh(1000);
                }
                if (refreshLayout.isLoading()) {
                    pageIndex--;
                    refreshLayout.finishLoadMore();
                }
            }

            @Override
            public void onResponse(String data, String msg) {
                info = GsonUtil.parseObject(data, MyProductsData.class);

                // Page 1 drops earlier rows and the adapter so a new filter starts clean, even
                // when the response is empty or cannot be parsed.
                if (pageIndex == 1) {
                    infogy.clear();
                    adapter = null;
                }
                if (info != null && info.getProducts() != null) {
                    if (pageIndex == 1) {
                        // This local shadows the field: it always feeds the header, but the field
                        // is only updated from the all-products view.
                        int validCount;
                        if (TextUtils.isEmpty(info.getValidCount())) {
                            validCount = 0;
                        } else {
                            // An empty count is read as 0.
                            validCount = Integer.parseInt(info.getValidCount());
                        }
                        //当我是全部的时候，才赋值validCount
                        if (productId.equals("-1")) {
                            MineSupplyHotTopActivity.this.validCount = validCount;
                        }

                        mineSupplyReleaseHeadView.setData(validCount);
                    }
                    if (adapter == null) {
                        // The response's own list becomes the backing list, so later pages append
                        // directly into it.
                        infogy = info.getProducts();
                        adapter = new MineSupplySelectAdapter(MineSupplyHotTopActivity.this, infogy);
                        binding.lvHome.setAdapter(adapter);
                    } else {
                        infogy.addAll(info.getProducts());
                        adapter.notifyDataSetChanged();
                    }
                    // The empty view depends on the accumulated list, so an empty later page keeps
                    // the rows already shown.
                    if (infogy.size() == 0) {
                        binding.ellNoData.doTipsView(CommonEmptyView.TYPE_NO_DATA, true, binding.refreshLayout);
                    } else {
                        // validCount here is the field, the all-products count. Example: 8
                        // products overall fetches categories; after switching to a category with
                        // 3 products the field is still 8, so categories are fetched again with
                        // the new tag marked. A total of 5 or fewer never fetches categories.
                        if (validCount > 5 && pageIndex == 1) {
                            getCategoryData();
                        }
                        binding.ellNoData.doTipsHide(binding.refreshLayout);
                    }

                }

                // Stops whichever indicator is running; pageIndex is kept because the page loaded.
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
     * Uses the same list endpoint with productName added and keeps the current category filter, so
     * a search only covers the selected tag.
     */
    private void getSearch() {
        Map<String, Object> map = new HashMap();
        map.put("pageIndex", searchPageIndex);
        map.put("productId", productId);
        map.put("productName", productName);
        OkHttpManager.getInstance().postAsyn(SuffixUtil.corebizProductList, map, new ResultBack() {
            @Override
            public void onFailure(Exception e) {
                if (searchRefreshLayout.isRefreshing()) {
                    searchRefreshLayout.finishRefresh(1000);
                }
                if (searchRefreshLayout.isLoading()) {
                    searchPageIndex--;
                    searchRefreshLayout.finishLoadMore();
                }
            }

            @Override
            public void onErrorMessage(String code, String msg) {
                MessageUtil.showToast(msg);
                if (searchRefreshLayout.isRefreshing()) {
                    searchRefreshLayout.finishRefresh(1000);
                }
                if (searchRefreshLayout.isLoading()) {
                    searchPageIndex--;
                    searchRefreshLayout.finishLoadMore();
                }
            }

            @Override
            public void onResponse(String data, String msg) {
                MyProductsData searchInfo = GsonUtil.parseObject(data, MyProductsData.class);
                // Page 1 resets the search rows and adapter, as in getInfo.
                if (searchPageIndex == 1) {
                    searchgy.clear();
                    searchAdapter = null;
                }
                // There is no empty view here; a null or empty response leaves the search list as
                // it was after the reset above.
                if (searchInfo != null && searchInfo.getProducts() != null) {
                    if (searchAdapter == null) {
                        searchgy = searchInfo.getProducts();
                        searchAdapter = new MineSupplySelectAdapter(MineSupplyHotTopActivity.this, searchgy);
                        binding.lvSearch.setAdapter(searchAdapter);
                    } else {
                        searchgy.addAll(searchInfo.getProducts());
                        searchAdapter.notifyDataSetChanged();
                    }
                }
                if (searchRefreshLayout.isRefreshing()) {
                    searchRefreshLayout.finishRefresh(1000);
                }
                if (searchRefreshLayout.isLoading()) {
                    searchRefreshLayout.finishLoadMore();
                }
            }
        });
    }

    /**
     * Fetches the tags for the user id held by PreferencesManager; failures and error replies are
     * ignored, leaving the header as it was.
     */
    private void getCategoryData() {
        Map<String, Object> map = new HashMap();
        map.put("shopUserId", PreferencesManager.getInstance().getUserId());
        OkHttpManager.getInstance().postAsyn(SuffixUtil.corebizProductCategory, map, new ResultBack() {
            @Override
            public void onFailure(Exception e) {
            }

            @Override
            public void onErrorMessage(String code, String msg) {
            }

            @Override
            public void onResponse(String data, String msg) {
                try {
                    productCategoryDataList = new ArrayList<>();
                    JSONArray jsonArray = new JSONArray(data);
                    //第一个为 全部
                    ProductCategoryData productCategoryData = new ProductCategoryData();
                    productCategoryData.setProductName("全部");
                    // The synthetic "all" tag uses "-1", the same value getInfo checks before
                    // storing validCount.
                    productCategoryData.setProductId("-1");
                    productCategoryData.setPvip("0");
                    if (productId.equals("-1")) {
                        productCategoryData.setSelected(true);
                    } else {
                        productCategoryData.setSelected(false);
                    }
                    productCategoryDataList.add(productCategoryData);
                    // Each server entry is marked selected when its productId equals the current
                    // filter, so the active tag stays highlighted after a refetch.
                    for (int i = 0; i < jsonArray.length(); i++) {
                        ProductCategoryData productCategoryData1 = GsonUtil.parseObject(jsonArray.optJSONObject(i).toString(), ProductCategoryData.class);
                        if (productCategoryData1.getProductId().equals(productId)) {
                            productCategoryData1.setSelected(true);
                        } else {
                            productCategoryData1.setSelected(false);
                        }
                        productCategoryDataList.add(productCategoryData1);
                    }
                    mineSupplyReleaseHeadView.setData(productCategoryDataList);
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }
        });
    }

    /**
     * 推广修改
     */
    private void alterHotAndTop(String newUserProductId) {
        // Moves the promotion from oldUserProductId to newUserProductId. Failures show a toast and
        // leave the screen open.
        Map<String, Object> maps = new HashMap<>();
        // The source is always the oldUserProductId extra; the target is the product picked when
        // the dialog was confirmed.
        maps.put("sourceUserProductId", oldUserProductId);//原产品
        maps.put("targetUserProductId", newUserProductId);//新的产品
        // Example: type 10 sends 1; any other type, including the default 0, sends 0.
        maps.put("type", type == 10 ? 1 : 0);//修改后是否承接 置顶
        OkHttpManager.getInstance().postAsyn(SuffixUtil.alterHotAndTop, maps, new ResultBack() {

            @Override
            public void onFailure(Exception e) {
                MessageUtil.showToast("修改失败");
            }

            @Override
            public void onErrorMessage(String code, String msg) {
                MessageUtil.showToast(msg);
            }

            @Override
            public void onResponse(String data, String msg) {
                // 更新我的推广界面
                EventBus.getDefault().post(new BaseEvent(BaseEvent.Type.RUSH_SUPPLY_PUBLISHING));
                // Both refresh events are posted before finish, so listeners receive them as the
                // picker closes.
                EventBus.getDefault().post(new BaseEvent(BaseEvent.Type.RUSH_SUPPLY_PROMOTION));
                finish();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
