/*
 * Shows the quotations received for one buy request, identified by the buyProductId extra, in a
 * pull-to-refresh list. After reading the extra, onCreate starts two independent async requests:
 * getBuyInfo for the buy details and getInfo for a page of quotations. Their results meet in the
 * adapter, which getInfo creates on its first non-empty response over the shared infogy list, and
 * the buy details are applied by whichever callback finds both the info and the adapter present.
 * The pageIndex field is shared by refresh, load-more and the response handler, so each request
 * reads the page that the listener just set.
 */
package com.valvator.mine.activity;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.databinding.DataBindingUtil;

import com.valvator.commonlibrary.BaseActivity;
import com.valvator.commonlibrary.data.BuyXQData;
import com.valvator.commonlibrary.data.ReceivedQuotationData;
import com.valvator.commonlibrary.net.OkHttpManager;
import com.valvator.commonlibrary.net.ResultBack;
import com.valvator.commonlibrary.storage.PreferencesManager;
import com.valvator.commonlibrary.utils.AesUtil;
import com.valvator.commonlibrary.utils.GsonUtil;
import com.valvator.commonlibrary.utils.MessageUtil;
import com.valvator.commonlibrary.utils.MmtUtil;
import com.valvator.commonlibrary.utils.SuffixUtil;
import com.valvator.commonlibrary.view.CommonTopHeadView;
import com.valvator.mine.R;
import com.valvator.mine.adapter.MineOfferReceiveAdapter;
import com.valvator.mine.databinding.MineActivityOfferReceiveLowPriceBinding;
import com.valvator.mine.model.MineOfferReceiveData;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The buy details and the quotation pages arrive in either order; the info and adapter fields are
 * how the two callbacks find out whether the other has already finished.
 */
public class MineOfferReceiveLowPriceActivity  extends BaseActivity {
    private MineActivityOfferReceiveLowPriceBinding binding;

    private RefreshLayout refreshLayout;
    /**
     * The page number is 1-based, and page 1 means "replace the list" rather than "append to it".
     */
    private int pageIndex=1;
    private MineOfferReceiveAdapter adapter;
    /**
     * The adapter keeps a reference to this exact list, so it is only ever cleared and appended to
     * and never reassigned; a new list object would leave the adapter showing stale rows.
     */
    private List<ReceivedQuotationData> infogy=new ArrayList<>();
    private String buyProductId;
    //显示购买香桃信息
    private BuyXQData info;

    /**
     * The id travels under the key "buyProductId", which is the key initData reads back.
     */
    public static void show(Context context,String buyProductId) {
        Bundle bundle = new Bundle();
        bundle.putString("buyProductId",buyProductId);
        MmtUtil.startActivity(context, MineOfferReceiveLowPriceActivity.class, bundle);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.mine_activity_offer_receive_low_price);
        // initData must run first because initView and both requests use buyProductId.
        initData();
        initView();
        getBuyInfo();
        getInfo();
    }

    private void initData() {
        buyProductId=getIntent().getStringExtra("buyProductId");
    }

    private void initView(){
        CommonTopHeadView view=new CommonTopHeadView(this);
        view.setTitle("收到报价");
        view.setTopHeadViewBgColor(R.color.common_white_color);
        view.setOnClickListener(new CommonTopHeadView.TopHeadViewListeners() {
            @Override
            public void back() {
                MineOfferReceiveLowPriceActivity.this.finish();
            }

            @Override
            public void share() {

            }

            @Override
            public void call() {

            }
        });
        binding.llInfo.addView(view,0);
        refreshLayout=binding.refreshLayout;
        binding.lvHome.setCacheColorHint(0);
        binding.lvHome.setDivider(null);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Resetting to page 1 makes the response handler clear the old rows before adding
                // the new ones.
                pageIndex=1;
                getInfo();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // The page is advanced before the request; if the request fails it is moved back,
                // e.g. 2 becomes 3 and a failure returns it to 2, so the next load-more asks for
                // the same page.
                pageIndex+=1;
                getInfo();
            }
        });
        // This uses buyProductId, which is why initView has to run after initData.
        MmtUtil.updateReading(this,buyProductId,"3");
    }

    //买家,供应商报价列表
    private void getInfo(){
        Map<String,Object> map=new HashMap<>();
        map.put("buyProductId",buyProductId);
        map.put("pageIndex",pageIndex);
        map.put("dataType",1);
        OkHttpManager.getInstance().postAsyn(SuffixUtil.receivedQuotation, map, new ResultBack() {
            @Override
            public void onFailure(Exception e) {
                MessageUtil.showToast("响应连接超时，请稍后再试");
                if(refreshLayout.isRefreshing()){
                    // The 1000 is the delay in milliseconds before the refresh header closes.
                    refreshLayout.finishRefresh(1000);
                }
                if(refreshLayout.isLoading()){
                    // The load-more listener raised the page number, so a failed page is undone
                    // here.
                    pageIndex-=1;
                    refreshLayout.finishLoadMore();
                }
            }
            @Override
            public void onErrorMessage(String code,String message) {
                MessageUtil.showToast(message);
                if(refreshLayout.isRefreshing()){
                    refreshLayout.finishRefresh(1000);
                }
                if(refreshLayout.isLoading()){
                    pageIndex-=1;
                    refreshLayout.finishLoadMore();
                }
            }
            @Override
            public void onResponse(String response, String attach) {
                // An empty body or the literal text "null" skips parsing and the adapter, but the
                // indicators below are still stopped.
                if(!TextUtils.isEmpty(response)){
                    if(!response.equals("null")){
                        MineOfferReceiveData data=GsonUtil.parseObject(response,MineOfferReceiveData.class);
                        // Old rows are dropped only on page 1 and only when parsing succeeded, so
                        // a page-1 response that cannot be parsed keeps the current rows.
                        if(pageIndex==1&&data!=null){
                            infogy.clear();
                        }
                        //追加到适配器持有的同一个列表
                        if(data!=null&&data.getList()!=null){
                            infogy.addAll(data.getList());
                        }
                        // The adapter is created on the first parsed response; later responses
                        // only tell it that infogy has changed.
                        if(adapter==null){
                            adapter=new MineOfferReceiveAdapter(MineOfferReceiveLowPriceActivity.this,infogy);
                            // This covers the buy details arriving before the first page;
                            // getBuyInfo covers the opposite order.
                            if(info!=null){
                                String num=info.getNum();
                                // A missing quantity is shown as "0".
                                if(TextUtils.isEmpty(num)){
                                    num="0";
                                }
                                // Product names are decrypted with the stored buy secret when one
                                // exists; otherwise they are passed through as received.
                                String sk= PreferencesManager.getInstance().getBuySecret();
                                adapter.setBuyInfo(buyProductId, TextUtils.isEmpty(sk)?info.getProductNames(): AesUtil.decrypt(info.getProductNames(),sk),num, info.getFullAreaName(),info.getUnitName());
                            }
                            binding.lvHome.setAdapter(adapter);
                        }else{
                            adapter.notifyDataSetChanged();
                        }
                    }
                }
                if(refreshLayout.isRefreshing()){
                    refreshLayout.finishRefresh(1000);
                }
                if(refreshLayout.isLoading()){
                    refreshLayout.finishLoadMore();
                }
            }
        });
    }

    private void getBuyInfo(){
        Map<String,Object> map=new HashMap<>();
        map.put("buyId",buyProductId);
        OkHttpManager.getInstance().postAsyn(SuffixUtil.buyInfoDetails, map, new ResultBack() {
            @Override
            public void onFailure(Exception e) {

            }
            @Override
            public void onErrorMessage(String code,String message) {
                MessageUtil.showToast(message);
            }
            @Override
            public void onResponse(String response, String attach) {
                // The field is overwritten on every response; if parsing yields null, getInfo
                // later skips setBuyInfo.
                info=GsonUtil.parseObject(response,BuyXQData.class);
                if(info!=null) {
                    String num = info.getNum();
                    if (TextUtils.isEmpty(num)) {
                        num = "0";
                    }
                    // Before the list has loaded there is no adapter yet; getInfo then applies
                    // these details when it builds the adapter.
                    if(adapter!=null){
                        String sk= PreferencesManager.getInstance().getBuySecret();
                        adapter.setBuyInfo(buyProductId,TextUtils.isEmpty(sk)?info.getProductNames(): AesUtil.decrypt(info.getProductNames(),sk),num,info.getFullAreaName(),info.getUnitName());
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
