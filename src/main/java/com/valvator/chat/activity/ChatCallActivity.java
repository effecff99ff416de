/*
 * Shows one paged list that switches between call records and recent messages, with four filter
 * buttons for the call records. The two tabs set isCall and choose getInfo or getRecentMsgInfo,
 * and refresh, load-more and the empty-view retry make the same choice using the shared pageIndex.
 * Both requests pass a non-empty reply to infoDataDeal, which fills the list the adapter was built
 * over, so every change to that list is followed by notifyDataSetChanged. Each response handler
 * checks isCall and drops a reply meant for the other tab, and every failed load-more moves
 * pageIndex back one page.
 */
package com.valvator.chat.activity;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.valvator.chat.R;
import com.valvator.chat.adapter.ChatRecentCallAdapter;
import com.valvator.chat.databinding.ChatActivityCallBinding;
import com.valvator.commonlibrary.BaseActivity;
import com.valvator.commonlibrary.data.ZJTHData;
import com.valvator.commonlibrary.net.OkHttpManager;
import com.valvator.commonlibrary.net.ResultBack;
import com.valvator.commonlibrary.utils.GsonUtil;
import com.valvator.commonlibrary.utils.MessageUtil;
import com.valvator.commonlibrary.utils.MmtUtil;
import com.valvator.commonlibrary.utils.SuffixUtil;
import com.valvator.commonlibrary.view.CommonEmptyView;
import com.valvator.commonlibrary.view.CommonTopHeadView;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 通话界面
 */
@Route(path = "/Chat/ChatCallActivity")
public class ChatCallActivity extends BaseActivity {

    /**
     * Assigned in onCreate before initView, which reads it for every view it wires.
     */
    private ChatActivityCallBinding binding;
    /**
     * 1-based page number. Every tab switch, filter change, refresh and empty-view retry resets it
     * to 1, load-more raises it by one, and a failed load-more lowers it again.
     */
    private int pageIndex=1;
    /**
     * The same object as binding.refreshLayout; the callbacks check isRefreshing and isLoading on
     * it to decide which spinner to stop.
     */
    private RefreshLayout refreshLayout;
    /**
     * Handed to the adapter in initView and afterwards only cleared or appended to, each change
     * followed by notifyDataSetChanged.
     */
    private List<ZJTHData> list=new ArrayList<>();
    /**
     * Switched between call and message rendering by setCall in the response handlers before rows
     * are processed.
     */
    private ChatRecentCallAdapter adapter;
    /**
     * Call filter sent as the "type" parameter: 0 from tvCallAll, 1 from tvCallNo, 2 from
     * tvCallIn, 3 from tvCallOut. Only 0 lets infoDataDeal update the tab badges.
     */
    private int type=0;
    /**
     * True while the call tab is selected; it chooses what refresh, load-more and retry request,
     * and makes each response handler ignore replies meant for the other tab.
     */
    private boolean isCall=true;

    /**
     * Opens this screen through MmtUtil, passing null as its third argument.
     */
    public static void show(Context context){
        MmtUtil.startActivity(context,ChatCallActivity.class,null);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding= DataBindingUtil.setContentView(this, R.layout.chat_activity_call);
        initView();
        // Loads page 1 of call records with type 0, matching the initial isCall value; initView
        // must run first because the callbacks use the refreshLayout and adapter it sets.
        getInfo();
    }

    private void initView() {
        // The header is built in code and inserted below as the first child of llInfo; only back
        // is wired, and it closes the screen.
        CommonTopHeadView topHeadView=new CommonTopHeadView(this);
        topHeadView.setTitle("最近联系");
        topHeadView.setTopHeadViewBgColor(R.color.common_white_color);

        topHeadView.setOnClickListener(new CommonTopHeadView.TopHeadViewListeners() {
            @Override
            public void back() {
                finish();
            }

            @Override
            public void call() {

            }

            @Override
            public void share() {

            }
        });

        binding.llInfo.addView(topHeadView,0);
        // Call tab: restores the call styling, shows llNotice and reloads page 1 of call records
        // with the current type filter.
        binding.rlAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.tvAll.setTextColor(getResources().getColor(R.color.common_text_color));
                binding.vwAllLine.setVisibility(View.VISIBLE);
                binding.tvNot.setTextColor(getResources().getColor(R.color.common_default_bt_tx_color));
                binding.vwNotLine.setVisibility(View.INVISIBLE);
                binding.llNotice.setVisibility(View.VISIBLE);
                pageIndex=1;
                isCall=true;
                getInfo();
            }
        });

        // Message tab: hides llNotice and loads page 1 of recent messages; type is kept, so going
        // back to the call tab reuses the last filter.
        binding.rlNot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.tvAll.setTextColor(getResources().getColor(R.color.common_default_bt_tx_color));
                binding.vwAllLine.setVisibility(View.INVISIBLE);
                binding.tvNot.setTextColor(getResources().getColor(R.color.common_text_color));
                binding.vwNotLine.setVisibility(View.VISIBLE);
                binding.llNotice.setVisibility(View.GONE);
                pageIndex=1;
                isCall=false;
                getRecentMsgInfo();
            }
        });


        refreshLayout = binding.refreshLayout;
        // A cache color hint of 0 is transparent, and a null divider removes the row separators.
        binding.lvHome.setCacheColorHint(0);
        binding.lvHome.setDivider(null);
        // Refresh, load-more and the retry below all pick their request from isCall, so they
        // follow whichever tab is selected.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                pageIndex = 1;
                if(isCall){
                    getInfo();
                }else{
                    getRecentMsgInfo();
                }

            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Raised before the request is sent; a failure lowers it again, e.g. page 3
                // failing returns it to 2, so the next pull asks for 3 again.
                pageIndex = pageIndex + 1;
                if(isCall){
                    getInfo();
                }else {
                    getRecentMsgInfo();
                }

            }
        });
        // A retry from the empty or error view starts over at page 1.
        binding.ellNoData.setTipsClickListener(new CommonEmptyView.TipsOnClickListener() {
            @Override
            public void OnClick() {
                pageIndex=1;
                if(isCall){
                    getInfo();
                }else{
                    getRecentMsgInfo();
                }

            }
        });


        // Each of the four filter buttons highlights itself with chat_call_all_bg and green text,
        // greys the other three, then sets type and reloads page 1 through getInfo.
        binding.tvCallAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.tvCallAll.setBackgroundResource(R.drawable.chat_call_all_bg);
                binding.tvCallAll.setTextColor(Color.parseColor("#43B851"));

                binding.tvCallNo.setBackgroundResource(R.drawable.chat_call_no_bg);
                binding.tvCallNo.setTextColor(Color.parseColor("#666666"));

                binding.tvCallOut.setBackgroundResource(R.drawable.chat_call_no_bg);
                binding.tvCallOut.setTextColor(Color.parseColor("#666666"));

                binding.tvCallIn.setBackgroundResource(R.drawable.chat_call_no_bg);
                binding.tvCallIn.setTextColor(Color.parseColor("#666666"));
                type=0;
                pageIndex=1;
                getInfo();
            }
        });

        binding.tvCallNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.tvCallAll.setBackgroundResource(R.drawable.chat_call_no_bg);
                binding.tvCallAll.setTextColor(Color.parseColor("#666666"));

                binding.tvCallNo.setBackgroundResource(R.drawable.chat_call_all_bg);
                binding.tvCallNo.setTextColor(Color.parseColor("#43B851"));

                binding.tvCallOut.setBackgroundResource(R.drawable.chat_call_no_bg);
                binding.tvCallOut.setTextColor(Color.parseColor("#666666"));

                binding.tvCallIn.setBackgroundResource(R.drawable.chat_call_no_bg);
                binding.tvCallIn.setTextColor(Color.parseColor("#666666"));
                type=1;
                pageIndex=1;
                getInfo();
            }
        });

        binding.tvCallOut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.tvCallAll.setBackgroundResource(R.drawable.chat_call_no_bg);
                binding.tvCallAll.setTextColor(Color.parseColor("#666666"));

                binding.tvCallNo.setBackgroundResource(R.drawable.chat_call_no_bg);
                binding.tvCallNo.setTextColor(Color.parseColor("#666666"));

                binding.tvCallOut.setBackgroundResource(R.drawable.chat_call_all_bg);
                binding.tvCallOut.setTextColor(Color.parseColor("#43B851"));

                binding.tvCallIn.setBackgroundResource(R.drawable.chat_call_no_bg);
                binding.tvCallIn.setTextColor(Color.parseColor("#666666"));
                // tvCallOut sends type 3, while tvCallIn below sends 2.
                type=3;
                pageIndex=1;
                getInfo();
            }
        });
        binding.tvCallIn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.tvCallAll.setBackgroundResource(R.drawable.chat_call_no_bg);
                binding.tvCallAll.setTextColor(Color.parseColor("#666666"));

                binding.tvCallNo.setBackgroundResource(R.drawable.chat_call_no_bg);
                binding.tvCallNo.setTextColor(Color.parseColor("#666666"));

                binding.tvCallOut.setBackgroundResource(R.drawable.chat_call_no_bg);
                binding.tvCallOut.setTextColor(Color.parseColor("#666666"));

                binding.tvCallIn.setBackgroundResource(R.drawable.chat_call_all_bg);
                binding.tvCallIn.setTextColor(Color.parseColor("#43B851"));
                type=2;
                pageIndex=1;
                getInfo();
            }
        });

        // Created once over the shared list; later loads only notify it.
        adapter = new ChatRecentCallAdapter(ChatCallActivity.this, list);
        binding.lvHome.setAdapter(adapter);
    }

    /**
     * 获取全部及未接通话数
     */
    private void getCallNum() {
        OkHttpManager.getInstance().postAsyn(SuffixUtil.recentCallNum, null, new ResultBack() {
            @Override
            public void onFailure(Exception e) {

            }

            @Override
            public void onResponse(String result, String cookies) {
                if(!TextUtils.isEmpty(result)){
                    try {
                        JSONObject data=new JSONObject(result);
                        String allNum=data.optString("allCall","");
                        String notNum=data.optString("missedCall","");
                        if(!TextUtils.isEmpty(allNum) && !allNum.equals("0")){
                            setTopRed(binding.tvAllNum,Integer.parseInt(allNum));
                        }
                        if(!TextUtils.isEmpty(notNum) && !notNum.equals("0")){
                            setTopRed(binding.tvNotNum,Integer.parseInt(notNum));
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }


                }
            }

            @Override
            public void onErrorMessage(String result, String cookies) {

            }
        });
    }


    /**
     * 通话记录列表
     */
    private void getInfo(){
        // The ResultBack methods run asynchronously and read pageIndex and isCall when they fire,
        // not the values they had when the request was sent.
        Map<String,Object> params=new HashMap<>();
        params.put("pageIndex",pageIndex);
        params.put("type",type);
        OkHttpManager.getInstance().postAsyn(SuffixUtil.calls, params, new ResultBack() {
            @Override
            public void onFailure(Exception e) {
                // The error view only replaces an empty call list; when rows are already showing,
                // a failed request leaves them in place.
                if (isCall && list.isEmpty()) {
                    binding.ellNoData.doTipsView(CommonEmptyView.TYPE_ERROR, true,binding.refreshLayout);
                }
                // finishRefresh(1000) closes the refresh header after a delay rather than at once.
                if (refreshLayout.isRefreshing()) {
                    refreshLayout.finishRefresh(1000);
                }
                if (refreshLayout.isLoading()) {
                    // A failed load-more gives its page back so the next load-more asks for the
                    // same page; page 1 is never lowered.
                    if (pageIndex > 1) {
                        pageIndex = pageIndex - 1;
                    }
                    refreshLayout.finishLoadMore();
                }
            }

            @Override
            public void onResponse(String result, String each) {
                // A call reply that arrives after the user switched to the message tab is dropped,
                // so it cannot overwrite the message list.
                if (!isCall) {
                    return;
                }
                adapter.setCall(true);
                // An empty body or the literal text "null" counts as bad data: a toast, plus the
                // no-data view only on page 1.
                if(!TextUtils.isEmpty(result) && !result.equals("null")){
                    infoDataDeal(result);
                }else{
                    MessageUtil.showToast("抱歉数据出错");
                    if (pageIndex == 1) {
                        binding.ellNoData.doTipsView(CommonEmptyView.TYPE_NO_DATA, true,binding.refreshLayout);
                    }
                }

                // The spinners close on every reply, including bad data; load-more closes after
                // 500 ms.
                if (refreshLayout.isRefreshing()) {
                    refreshLayout.finishRefresh(1000);
                }
                if (refreshLayout.isLoading()) {
                    refreshLayout.finishLoadMore(500);
                }

            }

            @Override
            public void onErrorMessage(String result, String each) {
                if (refreshLayout.isRefreshing()) {
                    refreshLayout.finishRefresh(1000);
                }
                if (refreshLayout.isLoading()) {
                    if (pageIndex > 1) {
                        pageIndex = pageIndex - 1;
                    }
                    refreshLayout.finishLoadMore();
                }
                // Toasts the second argument; unlike onFailure, it leaves the empty view as it is.
                MessageUtil.showToast(each);
            }
        });
    }



    /**
     * 通话数据处理
     * @param result
     */
    private void infoDataDeal(String result){
        // Used by both tabs. Page 1 replaces the list and later pages append; any exception while
        // parsing shows the no-data view on page 1.
        try{
            if (pageIndex == 1) {
                // Cleared before parsing, so if parsing then throws, the list stays empty.
                list.clear();
            }
            List<ZJTHData> zjthData=new ArrayList<>();
            JSONArray arrays=new JSONArray(result);
            int length=arrays.length();
            for(int i=0;i<length;i++){
                // optJSONObject returns null for an element that is not an object, and
                // object.toString() then throws into the catch below.
                JSONObject object=arrays.optJSONObject(i);
                ZJTHData data= GsonUtil.parseObject(object.toString(),ZJTHData.class);
                zjthData.add(data);
            }

            // An empty first page notifies the cleared list and shows the empty view. An empty later
            // page leaves the list as it is.
            if (zjthData.size() == 0 && pageIndex == 1) {
                adapter.notifyDataSetChanged();
                binding.ellNoData.doTipsView(CommonEmptyView.TYPE_NO_DATA, true,binding.refreshLayout);
                return;
            }
            // Appends after the rows already shown, e.g. 20 rows plus a page of 20 gives 40.
            list.addAll(zjthData);

            if(list.size()>0){
                // With no filter, the first row's phoneSum and chatNum feed the two tab badges; an
                // empty value or "0" leaves that badge as it was.
                if(type==0){
                    if(!TextUtils.isEmpty(list.get(0).getPhoneSum()) && !list.get(0).getPhoneSum().equals("0")){
                        setTopRed(binding.tvAllNum,Integer.parseInt(list.get(0).getPhoneSum()));
                    }
                    if(!TextUtils.isEmpty(list.get(0).getChatNum()) && !list.get(0).getChatNum().equals("0")){
                        setTopRed(binding.tvNotNum,Integer.parseInt(list.get(0).getChatNum()));
                    }
                }

                // Hides the empty or error view once at least one row exists.
                binding.ellNoData.doTipsHide(binding.refreshLayout);
            }


            adapter.notifyDataSetChanged();

        }catch (Exception e){
            if (pageIndex == 1) {
                binding.ellNoData.doTipsView(CommonEmptyView.TYPE_NO_DATA, true,binding.refreshLayout);
            }
            e.printStackTrace();
        }
    }


    /**
     * Formats a badge count: 1 to 9999 shows the number, anything above shows "9999+", and 0 or a
     * negative number hides the badge. For example, 12345 shows "9999+".
     */
    private void setTopRed(TextView textView,int num){
        if(num>0 && num<10000){
            textView.setText(""+num);
            textView.setVisibility(View.VISIBLE);
        }else if(num>9999){
            textView.setText("9999+");
            textView.setVisibility(View.VISIBLE);
        }else{
            textView.setVisibility(View.GONE);
        }
    }


    /**
     * 最近消息
     */
    private void getRecentMsgInfo(){
        // Sends only pageIndex, with no type filter, and passes the reply to infoDataDeal like the
        // call list does.
        Map<String,Object> params=new HashMap<>();
        params.put("pageIndex",pageIndex);
        OkHttpManager.getInstance().postAsyn(SuffixUtil.recentMsg, params, new ResultBack() {
            @Override
            public void onFailure(Exception e) {
                // Unlike getInfo, a transport failure here shows no error view; it only closes the
                // spinners and gives back a load-more page.
                if (refreshLayout.isRefreshing()) {
                    refreshLayout.finishRefresh(1000);
                }
                if (refreshLayout.isLoading()) {
                    if (pageIndex > 1) {
                        pageIndex = pageIndex - 1;
                    }
                    refreshLayout.finishLoadMore();
                }
            }

            @Override
            public void onResponse(String result, String each) {
                // Dropped if the user went back to the call tab while this request was pending.
                if (isCall) {
                    return;
                }
                // Message mode must be set before infoDataDeal notifies the adapter.
                adapter.setCall(false);
                if(!TextUtils.isEmpty(result) && !result.equals("null")){
                    infoDataDeal(result);
                }else{
                    MessageUtil.showToast("抱歉数据出错");
                    if (pageIndex == 1) {
                        binding.ellNoData.doTipsView(CommonEmptyView.TYPE_NO_DATA, true,binding.refreshLayout);
                    }
                }

                if (refreshLayout.isRefreshing()) {
                    refreshLayout.finishRefresh(1000);
                }
                if (refreshLayout.isLoading()) {
                    refreshLayout.finishLoadMore(500);
                }

            }

            @Override
            public void onErrorMessage(String result, String each) {
                if (refreshLayout.isRefreshing()) {
                    refreshLayout.finishRefresh(1000);
                }
                if (refreshLayout.isLoading()) {
                    if (pageIndex > 1) {
                        pageIndex = pageIndex - 1;
                    }
                    refreshLayout.finishLoadMore();
                }
                MessageUtil.showToast(each);
            }
        });
    }
}
