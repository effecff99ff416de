/*
 * Shows the quotations received for one purchase request, identified by the id passed in the
 * launching intent. onCreate starts two independent asynchronous POSTs: getBuyInfo fills the
 * request header and caches the details in info, and getInfo loads a page of quotations into the
 * shared infogy list behind a pull-to-refresh ListView, with the page number kept in pageIndex.
 * Each getInfo response with a body then triggers getLowPrice, which writes the count of
 * low-priced quotations into whichever of two footer labels is showing. Because either first
 * response can arrive first, both paths pass the request details to the adapter.
 */
package com.valvator.mine.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.valvator.commonlibrary.BaseActivity;
import com.valvator.commonlibrary.data.BuyXQData;
import com.valvator.commonlibrary.data.ReceivedQuotationData;
import com.valvator.commonlibrary.event.BaseEvent;
import com.valvator.commonlibrary.net.OkHttpManager;
import com.valvator.commonlibrary.net.ResultBack;
import com.valvator.commonlibrary.storage.PreferencesManager;
import com.valvator.commonlibrary.utils.ARouterUtil;
import com.valvator.commonlibrary.utils.AesUtil;
import com.valvator.commonlibrary.utils.GsonUtil;
import com.valvator.commonlibrary.utils.MessageUtil;
import com.valvator.commonlibrary.utils.MmtUtil;
import com.valvator.commonlibrary.utils.SuffixUtil;
import com.valvator.commonlibrary.view.CommonTopHeadView;
import com.valvator.mine.R;
import com.valvator.mine.adapter.MineOfferReceiveAdapter;
import com.valvator.mine.databinding.MineActivityOfferReceiveBinding;
import com.valvator.mine.model.MineOfferReceiveData;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * Registers this screen under a router path so it can be opened by path as well as through show().
 */
@Route(path = "/Mine/MineOfferReceiveActivity")
public class MineOfferReceiveActivity extends BaseActivity {

    /**
     * Inflated in onCreate before any other step, because every later method reaches its views
     * through it.
     */
    private MineActivityOfferReceiveBinding binding;

    /**
     * Created lazily on the first getInfo response that has a body; until then it stays null and
     * getBuyInfo skips handing it the request details.
     */
    private MineOfferReceiveAdapter adapter;

    /**
     * 页码
     */
    private int pageIndex = 1;
    /**
     * 刷新
     */
    private RefreshLayout refreshLayout;

    /**
     * 供求id
     */
    private String buyProductId;

    /**
     * Null until the getBuyInfo response parses; the supply click handler checks for null, and the
     * list response fills the adapter from it only when it is already set.
     */
    private BuyXQData info;

    /**
     * Assigned only when the quantity is non-zero, so it stays null when the request has no
     * quantity.
     */
    private String unitName;

    /**
     * Read from the "total" extra with 0 as the default when the extra is absent.
     */
    private int total;
    /**
     * Footer label inside the ListView, used while the first page has quotations.
     */
    private TextView lowPriceTv;
    /**
     * Footer label in llFooter outside the list, used when the first page is empty and the list is
     * hidden.
     */
    private TextView lowPriceTv1;

    /**
     * 列表集合
     */
    private List<ReceivedQuotationData> infogy = new ArrayList<>();
    /**
     * Read from the "isOrder" extra; show() never puts that key, so screens opened through show()
     * keep false. When true, the end-quote button is always hidden.
     */
    private boolean isOrder = false;

    /**
     * 跳转
     * @param context
     */
    public static void show(Context context,String buyId,int total){
        // The keys written here must match the ones initData reads back.
        Bundle bundle = new Bundle();
        bundle.putString("buyProductId",buyId);
        bundle.putInt("total",total);
        MmtUtil.startActivity(context,MineOfferReceiveActivity.class,bundle);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Order matters: initData must set buyProductId before initView passes it to updateReading
        // and before either request sends it.
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.mine_activity_offer_receive);
        initData();
        initView();
        addListeners();
        // getBuyInfo and getInfo both run asynchronously, so their responses may arrive in either
        // order.
        getBuyInfo();
        getInfo();
    }

    private void initData() {
        buyProductId = getIntent().getStringExtra("buyProductId");
        // Falls back to 0 when the caller did not supply a total.
        total = getIntent().getIntExtra("total",0);
        isOrder = getIntent().getBooleanExtra("isOrder",false);
    }

    /**
     * 布局
     */
    private void initView() {
        // The header is built in code and inserted at index 0 so it sits above the views already
        // in llInfo.
        CommonTopHeadView topHeadView = new CommonTopHeadView(MineOfferReceiveActivity.this);
        topHeadView.setTitle("收到报价");
        topHeadView.setTopHeadViewBgColor(R.color.common_white_color);
        topHeadView.setOnClickListener(new CommonTopHeadView.TopHeadViewListeners() {
            @Override
            public void back() {
                // Back closes only this screen.
                finish();
            }
            // Share and call do nothing on this screen.
            @Override
            public void share() {

            }
            @Override
            public void call() {

            }
        });
        binding.llInfo.addView(topHeadView, 0);

        refreshLayout = binding.refreshLayout;
        // A cache colour hint of 0 is transparent, and a null divider removes the separators
        // between rows.
        binding.lvHome.setCacheColorHint(0);
        binding.lvHome.setDivider(null);
        /**
         * 设置Footer
         */
        View convertView = getLayoutInflater().inflate(R.layout.mine_offer_receive_foot_view,
                binding.lvHome, false);
        // Added here, before getInfo sets the adapter, so the footer is part of the list from the
        // first render.
        binding.lvHome.addFooterView(convertView);
        lowPriceTv = convertView.findViewById(R.id.tv_footer);

        // A second copy of the same footer layout is placed outside the list for the empty state,
        // since the in-list footer disappears with the hidden list.
        View convertView1 = getLayoutInflater().inflate(R.layout.mine_offer_receive_foot_view,
                binding.llFooter, false);
        binding.llFooter.addView(convertView1);
        lowPriceTv1 = convertView1.findViewById(R.id.tv_footer);

        // 下拉刷新
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                // Resetting to page 1 makes the response clear infogy before adding, instead of
                // appending.
                pageIndex = 1;
                getInfo();
            }
        });
        // 上拉加载
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // Incremented before the request; getInfo's failure paths roll it back so the next
                // pull retries the same page.
                pageIndex++;
                getInfo();
            }
        });

        // Passes the request id and "3" to MmtUtil once per screen creation.
        MmtUtil.updateReading(MineOfferReceiveActivity.this, buyProductId, "3");
        // Both footer labels open the low-price quotation screen for the same request.
        lowPriceTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MineOfferReceiveLowPriceActivity.show(MineOfferReceiveActivity.this,buyProductId);
            }
        });
        lowPriceTv1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MineOfferReceiveLowPriceActivity.show(MineOfferReceiveActivity.this,buyProductId);
            }
        });
    }

    /**
     * 设置监听
     */
    private void addListeners() {
        // 求购详情
        binding.tvDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the purchase detail screen for the same request id.
                ARouterUtil.showTradingBuyActivity(buyProductId);
            }
        });

        // 结束报价
        binding.btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Map<String, Object> postParams = new HashMap<>();
                // The end-quote call sends only the request id, under the key "buyId".
                postParams.put("buyId", buyProductId);
                //发起post请求
                OkHttpManager.getInstance().postAsyn(SuffixUtil.endQuoted, postParams, new ResultBack() {
                    @Override
                    public void onFailure(Exception e) {
                        // On a transport failure the screen stays open so the user can tap again.
                        MessageUtil.showToast("响应连接超时，请稍后再试");
                    }

                    @Override
                    public void onErrorMessage(String code, String message) {
                        MessageUtil.showToast(message);
                    }

                    @Override
                    public void onResponse(String resultData, String message) {
                        MessageUtil.showToast("结束报价成功");
                        // On success a RUSH_MINE_BUY event is posted before finishing, so
                        // subscribers can reload their purchase lists.
                        BaseEvent baseEvent = new BaseEvent();
                        baseEvent.setEventType(BaseEvent.Type.RUSH_MINE_BUY);
                        EventBus.getDefault().post(baseEvent);
                        finish();
                    }
                });
            }
        });

        // 去供货
        binding.tvToSupply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps before the details response arrives do nothing, because info is still null.
                if (info != null){
                    // When a secret is stored, the product names are decrypted with it; an empty
                    // secret means the raw value is used as is.
                    String secret = PreferencesManager.getInstance().getBuySecret();
                    ARouterUtil.showHomeSupplyHallActivity(TextUtils.isEmpty(secret) ? info.getProductNames() :
                            AesUtil.decrypt(info.getProductNames(),secret),  "0");
                }
            }
        });


        // 产地筛选
        binding.tvFilter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap flips isFilter and swaps the left icon to match the new state.
                if (isFilter) {
                    Drawable drawable = ContextCompat.getDrawable(MineOfferReceiveActivity.this,R.mipmap.icon_receive_quotes_unselect);
                    binding.tvFilter.setCompoundDrawablesWithIntrinsicBounds(drawable,null,null,null);
                    binding.tvFilter.setCompoundDrawablePadding(10);
                    isFilter=false;
                } else {
                    Drawable drawable = ContextCompat.getDrawable(MineOfferReceiveActivity.this,R.mipmap.icon_receive_quotes_select);
                    binding.tvFilter.setCompoundDrawablesWithIntrinsicBounds(drawable,null,null,null);
                    binding.tvFilter.setCompoundDrawablePadding(10);
                    isFilter=true;
                }

                // Any filter change restarts from page 1 so the list is replaced with results for
                // the new state.
                pageIndex = 1;
                getInfo();

            }
        });
    }

    /**
     * Read by getInfo to decide whether the origin parameter is sent; toggled only by the filter
     * button.
     */
    private boolean isFilter=false;
    /**
     * 供求详情
     */
    private void getBuyInfo(){
        Map<String, Object> postParams = new HashMap<>();
        postParams.put("buyId", buyProductId);
        //发起post请求
        OkHttpManager.getInstance().postAsyn(SuffixUtil.buyInfoDetails, postParams, new ResultBack() {
            @Override
            public void onFailure(Exception e) {

            }

            @Override
            public void onErrorMessage(String code, String message) {
                MessageUtil.showToast(message);
            }

            @Override
            public void onResponse(String resultData, String message) {
                // 供求详情
                info = GsonUtil.parseObject(resultData,BuyXQData.class);
                // Every view below is filled only when the body parsed into an object.
                if (info != null){
                    String secret = PreferencesManager.getInstance().getBuySecret();
                    binding.tvName.setText(TextUtils.isEmpty(secret) ? info.getProductNames() :
                            AesUtil.decrypt(info.getProductNames(),secret));
                    String num = info.getNum();
                    // An empty quantity is treated as "0", which hides tvNum; for example a
                    // quantity of "5" with unit "kg" shows "5kg".
                    if (TextUtils.isEmpty(num)){
                        num = "0";
                    }
                    if (num.equals("0")){
                        binding.tvNum.setVisibility(View.GONE);
                    }else {
                        binding.tvNum.setText(num + info.getUnitName());
                        unitName = info.getUnitName();
                        binding.tvNum.setVisibility(View.VISIBLE);
                    }
                    String parameter = info.getParameter();
                    // Commas become two spaces for display, so "a,b" shows as "a  b"; an empty
                    // parameter is set unchanged.
                    if (!TextUtils.isEmpty(parameter)) {
                        parameter = info.getParameter().replaceAll(",", "  ");
                    }
                    binding.tvVarieties.setText(parameter);

                    // The address row is shown only when a full area name is present.
                    if (!TextUtils.isEmpty(info.getFullAreaName())) {
                        binding.tvAddress.setText("用苗地：" + info.getFullAreaName());
                        binding.tvAddress.setVisibility(View.VISIBLE);
                    } else {
                        binding.tvAddress.setVisibility(View.GONE);
                    }
                    binding.tvTime.setText("报价截止日期：" + info.getInvalidDate());
                    // The total arrives as a string; for example "3" shows the label with "(3)",
                    // while "0" hides it.
                    if (Integer.parseInt(info.getTotal()) > 0) {
                        binding.tvBaojia.setVisibility(View.VISIBLE);
                        binding.tvBaojia.setText("收到报价(" + info.getTotal() + ")");
                    } else {
                        binding.tvBaojia.setVisibility(View.GONE);
                    }
                    // The origin filter is offered only when the origin is set and is not the
                    // literal "全国".
                    if (info.getAddesMananage().equals("") || info.getAddesMananage().equals("全国")) {
                        binding.tvFilter.setVisibility(View.GONE);
                    } else {
                        binding.tvFilter.setVisibility(View.VISIBLE);
                    }
                    // An empty value counts as "0"; the end-quote button shows only when isOrder
                    // is false and this value is "0".
                    String isGuoqi = TextUtils.isEmpty(info.getIsGuoqi()) ? "0" : info.getIsGuoqi();
                    if (isOrder){
                        binding.btnSubmit.setVisibility(View.GONE);
                    }else {
                        if ("0".equals(isGuoqi)) {
                            binding.btnSubmit.setVisibility(View.VISIBLE);
                        } else {
                            binding.btnSubmit.setVisibility(View.GONE);
                        }
                    }

                    // Covers the case where the list response arrived first and already built the
                    // adapter without the details.
                    if (adapter != null){
                        adapter.setBuyInfo(buyProductId,TextUtils.isEmpty(secret) ? info.getProductNames() : AesUtil.decrypt(
                                info.getProductNames(),secret),num,info.getFullAreaName(),info.getUnitName());
                    }
                }
            }
        });
    }
    /**
     * 报价列表
     */
    private void getInfo() {
        Map<String, Object> postParams = new HashMap<>();
        // dataType 0 requests the main quotation list, while getLowPrice uses 1 for the low-price
        // subset.
        postParams.put("buyProductId", buyProductId);
        postParams.put("pageIndex", pageIndex);
        postParams.put("dataType", 0);
        // The origin is sent only while the filter is on and info has an origin value.
        if (isFilter && !TextUtils.isEmpty(info.getAddesMananage())){
            postParams.put("sourceAdress",info.getAddesMananage());
        }
        //发起post请求
        OkHttpManager.getInstance().postAsyn(SuffixUtil.receivedQuotation, postParams, new ResultBack() {
            @Override
            public void onFailure(Exception e) {
                // 请求失败的回调方法
                MessageUtil.showToast("响应连接超时，请稍后再试");
                // The refresh indicator is closed after a 1000 ms delay.
                if (refreshLayout.isRefreshing()) {
                    refreshLayout.finishRefresh(1000);
                }
                // On a failed load-more the page is rolled back, for example from 3 to 2, so the
                // next pull asks for page 3 again; page 1 is never decremented.
                if (refreshLayout.isLoading()) {
                    if (pageIndex > 1) {
                        pageIndex--;
                    }
                    refreshLayout.finishLoadMore();
                }
            }

            @Override
            public void onErrorMessage(String code, String message) {
                // 请求错误的回调方法
                MessageUtil.showToast(message);
                // Same recovery as onFailure, with the server's message shown instead.
                if (refreshLayout.isRefreshing()) {
                    refreshLayout.finishRefresh(1000);
                }
                if (refreshLayout.isLoading()) {
                    if (pageIndex > 1) {
                        pageIndex--;
                    }
                    refreshLayout.finishLoadMore();
                }
            }

            @Override
            public void onResponse(String resultData, String message) {
                // 请求成功的回调方法
                if (!TextUtils.isEmpty(resultData) && !resultData.equals("null")) {
                    // 页面清空
                    if (pageIndex == 1) {
                        // Only a first-page response replaces the list; later pages append.
                        infogy.clear();
                    }
                    MineOfferReceiveData data = GsonUtil.parseObject(resultData, MineOfferReceiveData.class);
                    infogy.addAll(data.getList());
                    // The AI panel is shown only when content is present, and is hidden again when
                    // a later response has none.
                    if (!TextUtils.isEmpty(data.getAiContent())) {
                        binding.rlAi.setVisibility(View.VISIBLE);
                        binding.tvAiTitle.setText(data.getAiTitle());
                        binding.tvAiContent.setText(data.getAiContent());
                        binding.tvAiTip.setText(data.getAiTips());
                    }else {
                        binding.rlAi.setVisibility(View.GONE);
                    }
                    // 设置adapter
                    if (adapter == null) {
                        // The adapter is given infogy itself, so later addAll calls plus
                        // notifyDataSetChanged are enough to refresh it.
                        adapter = new MineOfferReceiveAdapter(MineOfferReceiveActivity.this, infogy);
                        // The details are set here only if getBuyInfo already answered; otherwise
                        // getBuyInfo sets them when it arrives.
                        if (info != null){
                            String num = info.getNum();
                            if (TextUtils.isEmpty(num)){
                                num = "0";
                            }
                            String secret = PreferencesManager.getInstance().getBuySecret();
                            adapter.setBuyInfo(buyProductId,TextUtils.isEmpty(secret) ? info.getProductNames() : AesUtil.decrypt(
                                    info.getProductNames(),secret),num,info.getFullAreaName(),info.getUnitName());
                        }
                        binding.lvHome.setAdapter(adapter);
                    }else {
                        adapter.notifyDataSetChanged();
                    }

                    // 第一页无数据时显示空布局
                    if (pageIndex == 1) {
                        if (infogy.size() > 0) {
                            binding.refreshLayout.setVisibility(View.VISIBLE);
                            binding.llNo.setVisibility(View.GONE);
                            // With results, the in-list footer is used; with none, the list is
                            // hidden and the outer footer takes its place.
                            lowPriceTv.setVisibility(View.VISIBLE);
                            lowPriceTv1.setVisibility(View.GONE);
                        } else {
                            binding.refreshLayout.setVisibility(View.GONE);
                            binding.llNo.setVisibility(View.VISIBLE);
                            lowPriceTv.setVisibility(View.GONE);
                            lowPriceTv1.setVisibility(View.VISIBLE);
                        }
                    }
                    // Runs after every response that had a body, including later pages, so the
                    // footer text is refreshed each time.
                    getLowPrice();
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
     * 获取价格偏低的报价数
     */
    private void getLowPrice() {
        Map<String, Object> postParams = new HashMap<>();
        postParams.put("buyProductId", buyProductId);
        // Always asks for page 1 of the low-price subset, so the count covers only that page.
        postParams.put("pageIndex", 1);
        postParams.put("dataType", 1);
        //发起post请求
        OkHttpManager.getInstance().postAsyn(SuffixUtil.receivedQuotation, postParams, new ResultBack() {
            @Override
            public void onFailure(Exception e) {

            }

            @Override
            public void onErrorMessage(String code, String message) {
            }

            @Override
            public void onResponse(String resultData, String message) {
                // 请求成功的回调方法
                if (!TextUtils.isEmpty(resultData) && !resultData.equals("null")) {
                    MineOfferReceiveData data = GsonUtil.parseObject(resultData, MineOfferReceiveData.class);
                    // The count shown is the size of the returned page.
                    int size = data.getList().size();
                    if (size > 0) {
                        String num = "";
                        // Counts from 1 to 19 are shown exactly, and anything larger as "20+"; for
                        // example 7 shows "7" and 25 shows "20+".
                        if (size > 0 && size < 20) {
                            num = "" + size;
                        } else {
                            num = "20+";
                        }
                        String content = "已为您折叠" + num + "条价格偏低的报价，点击查看";
                        SpannableString spannableString = new SpannableString(content);
                        // 数字
                        int start = content.indexOf(num);
                        int end = start + num.length();
                        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#F65D00")), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        // 设置为粗体
                        spannableString.setSpan(new StyleSpan(Typeface.BOLD), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        // The same colour-and-bold treatment is applied to the trailing
                        // call-to-action phrase.
                        start = content.indexOf("点击查看");
                        end = start + "点击查看".length();
                        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#46BF24")), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        // 设置为粗体
                        spannableString.setSpan(new StyleSpan(Typeface.BOLD), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        // The text goes to whichever footer getInfo made visible; lowPriceTv1 is
                        // visible only in the empty state.
                        if (lowPriceTv1.getVisibility() == View.VISIBLE) {
                            lowPriceTv1.setText(spannableString);
                        } else {
                            lowPriceTv.setText(spannableString);
                        }
                    } else {
                        // A page with no low-priced quotations clears both labels, so stale counts
                        // do not remain.
                        lowPriceTv.setText("");
                        lowPriceTv1.setText("");
                    }
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Only delegates to the base class; no listeners or requests are released here.
        super.onDestroy();
    }
}
