/*
 * Lets the user pick one of their own products from a paged, single-choice list, then either hands
 * the choice back to the calling screen or opens the promotion screen for it, depending on the
 * boolean "relevance" extra. onCreate builds the header and list, wires listeners, then calls
 * getInfo, which posts the current pageIndex to chooseHotProducts and fills or extends the list
 * from the reply. Load-more bumps pageIndex before calling getInfo and failures roll it back. The
 * checked row is kept in currentProduct until the send button acts on it.
 */
package com.valvator.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.databinding.DataBindingUtil;

import com.valvator.commonlibrary.BaseActivity;
import com.valvator.commonlibrary.data.MyProductsData;
import com.valvator.commonlibrary.data.ProductsData;
import com.valvator.commonlibrary.net.OkHttpManager;
import com.valvator.commonlibrary.net.ResultBack;
import com.valvator.commonlibrary.utils.ARouterUtil;
import com.valvator.commonlibrary.utils.ContextUtils;
import com.valvator.commonlibrary.utils.GsonUtil;
import com.valvator.commonlibrary.utils.MessageUtil;
import com.valvator.commonlibrary.utils.MmtUtil;
import com.valvator.commonlibrary.utils.OnMultiClickListener;
import com.valvator.commonlibrary.utils.SuffixUtil;
import com.valvator.commonlibrary.view.CommonEmptyView;
import com.valvator.commonlibrary.view.CommonTopHeadView;
import com.valvator.mine.R;
import com.valvator.mine.adapter.MineSupplySelectAdapter;
import com.valvator.mine.databinding.MineActivitySelectSupplyBinding;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 选择供应
 */
public class MineSupplyHotSelectActivity extends BaseActivity {

    private MineActivitySelectSupplyBinding binding;
    /**
     * One-based page number sent with each request; it drops by one after a failed load-more so
     * the next attempt asks for the same page again.
     */
    private int pageIndex = 1;
    private RefreshLayout refreshLayout;

    private MyProductsData info;

    private MineSupplySelectAdapter adapter;

    /**
     * Backs the list: after a page-1 reply it is replaced by the parsed list, and later pages are
     * appended to it.
     */
    private List<ProductsData> infogy = new ArrayList<>();
    /**
     * Stays null until a row is tapped and ends checked; the send button refuses to act while it
     * is null.
     */
    private ProductsData currentProduct;
    //区分是热销推广还是商品关联
    private boolean relevance = false;
    /**
     * Title text passed to MmtUtil.toJudgePublish when the empty view's publish button is used.
     */
    private String payBeforePageName;

    /**
     * Passes no extras, so relevance reads as false and the screen runs in promotion mode.
     */
    public static void show(Context context) {
        MmtUtil.startActivity(context, MineSupplyHotSelectActivity.class, null);
    }

    /**
     * With relevance true, the choice comes back through setResult, so the caller receives it for
     * this requestCode.
     */
    public static void show(Context context, boolean relevance, int requestCode) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("relevance", relevance);
        MmtUtil.startActivity(context, MineSupplyHotSelectActivity.class, bundle, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.mine_activity_select_supply);
        // initView must run before addListeners, because the listeners use refreshLayout, which
        // initView assigns; getInfo runs last so the first reply finds the listeners already in
        // place.
        initView();
        addListeners();
        ContextUtils.getAppContext().addActivity(this);
        getInfo();
    }

    private void initView() {
        // Read first, because the title, payBeforePageName and the button background below all
        // depend on it.
        relevance = getIntent().getBooleanExtra("relevance", false);
        binding.llAll.setVisibility(View.GONE);
        binding.ivRush.setVisibility(View.GONE);
        binding.tvSend.setVisibility(View.VISIBLE);
        CommonTopHeadView view = new CommonTopHeadView(this);
        if (relevance) {
            view.setTitle("选择供应");
            payBeforePageName = "选择供应";
            binding.tvSend.setBackground(getResources().getDrawable(R.mipmap.icon_assure_green));
        } else {
            view.setTitle("选择产品");
            payBeforePageName = "选择产品";
        }
        view.setOnClickListener(new CommonTopHeadView.TopHeadViewListeners() {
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
        // Empty view shown when the first page comes back with no products; its button leads to
        // publishing.
        binding.ellNoData.setNoDataView(R.mipmap.icon_nodata_supply, "您暂未发布任何供应", "发布新供应", true);
        binding.llInfo.addView(view, 0);
        refreshLayout = binding.refreshLayout;
        binding.lvHome.setCacheColorHint(0);
        binding.lvHome.setDivider(null);
        // Single choice mode means getCheckedItemPositions holds at most one true entry, which the
        // item click listener reads.
        binding.lvHome.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        //不允许刷新
        refreshLayout.setEnableRefresh(false);
    }

    private void addListeners() {

        // Retry reloads whatever page pageIndex currently points to.
        binding.ellNoData.setTipsClickListener(new CommonEmptyView.TipsOnClickListener() {
            @Override
            public void OnClick() {
                getInfo();
            }
        });
        binding.ellNoData.setRushClickListener(new CommonEmptyView.RushClickListener() {
            @Override
            public void OnClick() {
                //跳转至发布程序引导页
                if (!MmtUtil.toJudgePublish(MineSupplyHotSelectActivity.this, true, payBeforePageName)) {
                    // Stays on this screen when MmtUtil.toJudgePublish returns false.
                    return;
                }
                ARouterUtil.showPublishClassifySelectActivity(1);
                finish();
            }
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Pull-to-refresh is disabled in initView, so this reset only takes effect if
                // refreshing is triggered some other way.
                pageIndex = 1;
                getInfo();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Example: after page 1, the first load-more requests page 2; if that fails,
                // pageIndex goes back to 1.
                pageIndex++;
                getInfo();
            }
        });

        binding.tvSend.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                if (currentProduct != null) {
                    if (relevance) //关联
                    {
                        Intent intent = new Intent();
                        // The caller reads these two extra keys from the result Intent.
                        intent.putExtra("userProductId", currentProduct.getUserProductId());
                        intent.putExtra("scientificName", currentProduct.getScientificName());
                        //把返回数据存入Intent
                        setResult(RESULT_OK, intent);
                        finish();
                    } else //推广
                    {
                        // Unlike relevance mode, this screen does not finish here, so the user can
                        // return and pick another product.
                        MineSupplyHotPromotionActivity.show(MineSupplyHotSelectActivity.this, currentProduct.getUserProductId(), true);
                    }
                } else {
                    MessageUtil.showToast("请先选择产品");
                }
            }
        });

        binding.lvHome.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int pos, long id) {
                if (parent != null) {
                    ProductsData listItem = (ProductsData) parent.getItemAtPosition(pos);
                    // Queried after the list view has applied the tap; currentProduct changes only
                    // if the tapped row ends up checked.
                    boolean temp = binding.lvHome.getCheckedItemPositions().get(pos);
                    if (temp) {
                        currentProduct = listItem;
                    }
                }
            }
        });

    }

    private void getInfo() {
        Map<String, Object> map = new HashMap<>();
        map.put("pageIndex", pageIndex);
        // Each request sends a fixed type of 0 along with the page number.
        map.put("type", 0);
        OkHttpManager.getInstance().postAsyn(SuffixUtil.chooseHotProducts, map, new ResultBack() {
            @Override
            public void onFailure(Exception e) {
                // Swaps in the error view, whose retry button calls getInfo again.
                binding.ellNoData.doTipsView(CommonEmptyView.TYPE_ERROR, true, binding.refreshLayout);
                if (refreshLayout.isRefreshing())
                    refreshLayout.finishRefresh(1000);
                if (refreshLayout.isLoading()) {
                    // Undoes the increment made in onLoadMore so the failed page is not skipped.
                    pageIndex--;
                    refreshLayout.finishLoadMore();
                }
            }

            @Override
            public void onErrorMessage(String code, String msg) {
                MessageUtil.showToast(msg);
                if (refreshLayout.isRefreshing())
                    refreshLayout.finishRefresh(1000);
                if (refreshLayout.isLoading()) {
                    pageIndex--;
                    refreshLayout.finishLoadMore();
                }

            }

            @Override
            public void onResponse(String response, String msg) {
                // If parsing yields null, or the reply has no product list, the list and the empty
                // or error view are left as they were and only the spinners are stopped.
                info = GsonUtil.parseObject(response, MyProductsData.class);
                // On page 1, clearing adapter makes the branch below build a fresh adapter instead
                // of appending to the old one.
                if (pageIndex == 1) {
                    infogy.clear();
                    adapter = null;
                }
                if (info != null && info.getProducts() != null) {
                    if (adapter == null) {
                        // Example: page 1 returns 10 items, so infogy holds 10; page 2 returns 5,
                        // which are appended below, giving 15.
                        infogy = info.getProducts();
                        adapter = new MineSupplySelectAdapter(MineSupplyHotSelectActivity.this, infogy);
                        binding.lvHome.setAdapter(adapter);

                    } else {
                        infogy.addAll(info.getProducts());
                        adapter.notifyDataSetChanged();
                    }

                    // The no-data view can only appear when the total list is empty, which in
                    // practice means an empty first page.
                    if (infogy.size() == 0) {
                        binding.ellNoData.doTipsView(CommonEmptyView.TYPE_NO_DATA, true, binding.refreshLayout);
                    } else {
                        binding.ellNoData.doTipsHide(binding.refreshLayout);
                    }
                }
                // Runs on every successful reply, even when the body could not be used, so no
                // refresh or load-more spinner is left running.
                if (refreshLayout.isRefreshing())
                    refreshLayout.finishRefresh(1000);
                if (refreshLayout.isLoading())
                    refreshLayout.finishLoadMore();
            }
        });


    }


    /**
     * Only the superclass teardown runs here.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
