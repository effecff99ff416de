/*
 * Shows a paged list of interaction messages with pull-to-refresh and load-more. onCreate builds
 * the header, wires the listeners, then requests page 1. getData posts pageIndex, parses the JSON
 * array reply into InteractionMessageData objects and hands them to bindData, which replaces or
 * extends mTeams. On a later page, every failure path moves pageIndex back one, so the next
 * load-more asks for the same page again. On page 1, a transport failure or server error shows a
 * tips view instead.
 */
package com.valvator.chat.activity;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.valvator.chat.R;
import com.valvator.chat.adapter.ChatInteractionMessageAdapter;
import com.valvator.chat.databinding.ChatActivityInteractionMessageCenterBinding;
import com.valvator.commonlibrary.BaseActivity;
import com.valvator.commonlibrary.data.InteractionMessageData;
import com.valvator.commonlibrary.net.OkHttpManager;
import com.valvator.commonlibrary.net.ResultBack;
import com.valvator.commonlibrary.utils.GsonUtil;
import com.valvator.commonlibrary.utils.MmtUtil;
import com.valvator.commonlibrary.utils.SuffixUtil;
import com.valvator.commonlibrary.view.CommonTopHeadView;
import com.valvator.commonlibrary.view.CommonEmptyView;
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
 * 互动消息
 */
@Route(path = "/Chat/ChatInteractionMessageActivity")
public class ChatInteractionMessageActivity extends BaseActivity {

    private ChatActivityInteractionMessageCenterBinding binding;

    private RefreshLayout refreshLayout;
    /**
     * 1-based; refresh resets it to 1 and load-more raises it before the request is sent.
     */
    private int pageIndex = 1;

    /**
     * Handed to the adapter when bindData first creates it; later pages are appended in place.
     */
    private List<InteractionMessageData> mTeams = new ArrayList<>();

    /**
     * Null until the first parsed reply; bindData creates it then and afterwards only notifies it.
     */
    private ChatInteractionMessageAdapter messageAdapter;

    public static void show(Context context) {
        MmtUtil.startActivity(context, ChatInteractionMessageActivity.class, null);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.chat_activity_interaction_message_center);
        initView();
        // Needs refreshLayout, which initView assigns.
        addListeners();
        getData();
        setEvaluateReply();
    }

    private void initView(){
        CommonTopHeadView topHeadView=new CommonTopHeadView(this);
        topHeadView.setTopHeadViewBgColor(R.color.common_white_color);
        topHeadView.setTitle("互动消息");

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

        refreshLayout = binding.refreshLayout;
        // A cache hint of 0 is transparent, and a null divider removes the row separators.
        binding.lvHome.setCacheColorHint(0);
        binding.lvHome.setDivider(null);

    }

    private void addListeners() {
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                pageIndex=1;
                getData();
            }
        });

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Raised before getData; the failure paths lower it again.
                pageIndex++;
                getData();
            }
        });
    }
    private void getData(){
        Map<String,Object> params=new HashMap<>();
        params.put("pageIndex",pageIndex);
        OkHttpManager.getInstance().postAsyn(SuffixUtil.msgInteractMessage, params, new ResultBack() {
            @Override
            public void onFailure(Exception e) {
                // A transport failure shows the TYPE_ERROR tips state only on page 1, as onErrorMessage
                // does with its state.
                if (pageIndex == 1) {
                    binding.ellNoData.doTipsView(CommonEmptyView.TYPE_ERROR, true, binding.refreshLayout);
                } else {
                    pageIndex--;
                }

                if (refreshLayout.isRefreshing()) {
                    refreshLayout.finishRefresh(1000);
                }
                if (refreshLayout.isLoading()) {
                    refreshLayout.finishLoadMore();
                }
            }

            @Override
            public void onResponse(String result, String each) {
                // The spinners are closed before parsing, so a parse error still ends the refresh
                // or load-more.
                if (refreshLayout.isRefreshing()) {
                    refreshLayout.finishRefresh(1000);
                }
                if (refreshLayout.isLoading()) {
                    refreshLayout.finishLoadMore();
                }
                try {
                    List<InteractionMessageData> list = new ArrayList<InteractionMessageData>();
                    // A body that is not an array throws JSONException, and so does an element
                    // that is not an object, via getJSONObject; both skip bindData and give back a
                    // later page.
                    JSONArray array = new JSONArray(result);
                    int length = array.length();
                    for (int i = 0; i < length; i++) {
                        JSONObject object = array.getJSONObject(i);
                        InteractionMessageData data = GsonUtil.parseObject(object.toString(), InteractionMessageData.class);
                        list.add(data);
                    }
                    bindData(list);
                } catch (JSONException e) {
                    e.printStackTrace();
                    if (pageIndex > 1) {
                        pageIndex--;
                    }
                }
            }

            @Override
            public void onErrorMessage(String result, String each) {
                // A server error on page 1 shows the no-data tips state; on a later page it only
                // gives the page back.
                if (pageIndex == 1) {
                    binding.ellNoData.doTipsView(CommonEmptyView.TYPE_NO_DATA, true, binding.refreshLayout);
                } else {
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

    private void bindData(List<InteractionMessageData> list){
        // Page 1 replaces the list and later pages append, e.g. 10 shown plus 10 new gives 20.
        if (pageIndex == 1) {
            mTeams.clear();
        }
        mTeams.addAll(list);

        // The no-data tip appears only when the combined list is empty; an empty later page added
        // to a filled list shows nothing.
        if (mTeams.size() == 0) {
            binding.ellNoData.showTip_noData(binding.refreshLayout);
        }

        // The adapter is made on the first bind, so the list view has no adapter until a reply has
        // been parsed.
        if(messageAdapter==null){
            messageAdapter=new ChatInteractionMessageAdapter(ChatInteractionMessageActivity.this,mTeams);
            binding.lvHome.setAdapter(messageAdapter);
        }else{
            messageAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 评价回复数
     */
    private void setEvaluateReply(){
        Map<String,Object> params=new HashMap<>();
        params.put("pageIndex",1);
        OkHttpManager.getInstance().postAsyn(SuffixUtil.communityEvaluateReply, params, new ResultBack() {
            @Override
            public void onFailure(Exception e) {

            }

            @Override
            public void onResponse(String result, String each) {

            }

            @Override
            public void onErrorMessage(String result, String each) {

            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();


    }
}
