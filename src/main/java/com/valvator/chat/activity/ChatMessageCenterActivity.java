/*
 * Shows the system notification list in pages of ten. getData posts the page index to the
 * msgPushInfo endpoint, merges the answer with the list cached in preferences, stores the merge
 * and shows its first ten items. getLoadData serves later pages only from that stored list and
 * makes no network call. Pull-to-refresh and the two handled UserInfoEvent types reset pageIndex
 * to 1 and fetch again, while load-more increments it. pageIndex and mDataList are shared by these
 * paths, and setAdapterData reads pageIndex to decide whether to replace or append rows.
 */
package com.valvator.chat.activity;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.valvator.chat.R;
import com.valvator.chat.adapter.ChatSystemInformAdapter;
import com.valvator.chat.databinding.ChatActivityMessageCenterBinding;
import com.valvator.commonlibrary.BaseActivity;
import com.valvator.commonlibrary.data.MsgCenterData;
import com.valvator.commonlibrary.data.MsgData;
import com.valvator.commonlibrary.event.UserInfoEvent;
import com.valvator.commonlibrary.net.OkHttpManager;
import com.valvator.commonlibrary.net.ResultBack;
import com.valvator.commonlibrary.push.CommonPushUtil;
import com.valvator.commonlibrary.storage.PreferencesManager;
import com.valvator.commonlibrary.utils.ContextUtils;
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

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;

/*** 系统消息 ***/
@Route(path = "/Chat/ChatMessageCenterActivity")
public class ChatMessageCenterActivity extends BaseActivity {
    private ChatActivityMessageCenterBinding binding;

    private RefreshLayout refreshLayout;
    /**
     * Page number that starts at 1. getLoadData turns page n into items (n-1)*10 up to n*10 of the
     * stored list, and setAdapterData clears the shown rows only when it is 1.
     */
    private int pageIndex = 1;
    private ChatSystemInformAdapter adapter;
    /**
     * Rows behind the adapter. The first list given to setAdapterData replaces it, and after that
     * it is appended to or cleared.
     */
    private List<MsgCenterData> mDataList = new ArrayList<>();


    public static void show(Context context) {
        MmtUtil.startActivity(context, ChatMessageCenterActivity.class, null);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.chat_activity_message_center);
        ContextUtils.getAppContext().clearActivityList();
        ContextUtils.getAppContext().addActivity(this);
        // Registration lets onBaseEvent receive UserInfoEvent on the main thread, and onDestroy
        // undoes it.
        EventBus.getDefault().register(this);
        initView();
        getData();
    }

    private void initView() {
        final CommonTopHeadView headView = new CommonTopHeadView(this);
        headView.setTitle("系统通知");
        headView.setTopHeadViewBgColor(R.color.common_white_color);
        headView.setOnClickListener(new CommonTopHeadView.TopHeadViewListeners() {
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
        binding.llInfo.addView(headView, 0);


        refreshLayout = binding.refreshLayout;
        binding.lvHome.setCacheColorHint(0);
        binding.lvHome.setDivider(null);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // A refresh restarts from the first page, so setAdapterData clears the old rows
                // before the new fetch is shown.
                pageIndex = 1;
                getData();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {

            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Later pages are cut from whatever list was last stored in preferences, not
                // fetched from the server.
                pageIndex = pageIndex + 1;
                getLoadData();
            }
        });

        binding.ellNoData.setTipsClickListener(new CommonEmptyView.TipsOnClickListener() {
            @Override
            public void OnClick() {
                // Retries with the current pageIndex, which is 1 unless a load-more has already
                // moved it forward.
                getData();
            }
        });
    }


    /**
     * 请求网络数据
     */
    private void getData() {
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("pageIndex", pageIndex);
        // Each callback stops whichever of the refresh or load-more spinner is running, so the
        // layout is not left in a loading state.
        OkHttpManager.getInstance().postAsyn(SuffixUtil.msgPushInfo, paramsMap, new ResultBack() {
            @Override
            public void onFailure(Exception e) {
                if (refreshLayout.isRefreshing()) {
                    // finishRefresh(1000) closes the refresh header after a 1000 ms delay.
                    refreshLayout.finishRefresh(1000);
                }
                if (refreshLayout.isLoading()) {
                    refreshLayout.finishLoadMore();
                }
                // Only a failed first page swaps the list for the error view. A failure on a later
                // page keeps the rows already shown.
                if (pageIndex == 1) {
                    binding.ellNoData.doTipsView(CommonEmptyView.TYPE_ERROR, true, binding.refreshLayout);
                }
            }

            @Override
            public void onErrorMessage(String code, String msg) {
                if (refreshLayout.isRefreshing()) {
                    refreshLayout.finishRefresh(1000);
                }
                if (refreshLayout.isLoading()) {
                    refreshLayout.finishLoadMore();
                }

                // A server-side error shows the no-data view whatever the page is, and also shows
                // the server's message as a toast.
                binding.ellNoData.doTipsView(CommonEmptyView.TYPE_NO_DATA, true, binding.refreshLayout);
                MessageUtil.showToast(msg);

            }

            @Override
            public void onResponse(String response, String msg) {
                try {
                    // Fetched items go ahead of the cached ones not already among them. The merged
                    // list is written back to preferences so getLoadData can page through it. For
                    // example, 3 new fetched and 25 cached gives 28 stored and 10 shown.
                    List<MsgCenterData> tmpList = new ArrayList<>();
                    JSONArray array = new JSONArray(response);
                    int length = array.length();
                    for (int i = 0; i < length; i++) {
                        MsgCenterData msgCenterData = GsonUtil.parseObject(array.getJSONObject(i).toString(), MsgCenterData.class);
                        tmpList.add(msgCenterData);
                    }

                    MsgData data1 = new MsgData();
                    String strData1 = PreferencesManager.getInstance().getMsgCenterData();
                    if (!TextUtils.isEmpty(strData1)) {
                        MsgData data2 = GsonUtil.parseObject(strData1, MsgData.class);
                        if (data2!= null) {
                            List<MsgCenterData> list = data2.getMsg();
                            if (list!= null) {
                                CommonPushUtil.addCachedNotFetched(tmpList, list);
                            }
                        }

                    }

                    data1.setMsg(tmpList);
                    String strData = GsonUtil.toJSON(data1);

                    PreferencesManager.getInstance().setMsgCenterData(strData);

                    // Only the first ten merged items are shown here. With 28 stored, items 0–9
                    // appear, and getLoadData later serves 10–19 and 20–27.
                    int totalCount = tmpList.size();


                    List<MsgCenterData> list = new ArrayList<>();
                    if (totalCount > 10) {
                        list = tmpList.subList(0, 10);

                    } else {
                        list = tmpList;
                    }
                    // An empty first page shows the no-data view instead of an empty list. On
                    // other pages the rows are still passed on, and an empty result only raises a
                    // toast.
                    if (pageIndex == 1) {
                        if (list.size() == 0) {
                            binding.ellNoData.doTipsView(CommonEmptyView.TYPE_NO_DATA, true, binding.refreshLayout);
                        } else {
                            setAdapterData(list);
                        }
                    } else {

                        setAdapterData(list);
                        if (list.size() == 0) {
                            MessageUtil.showToast("没有更多消息了");
                        }
                    }


                    if (refreshLayout.isRefreshing()) {
                        refreshLayout.finishRefresh(1000);
                    }
                    if (refreshLayout.isLoading()) {
                            refreshLayout.finishLoadMore();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    // An unreadable answer ends as a failed request does.
                    onFailure(e);
                }

            }
        });

    }


    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();


        // Paired with the register call in onCreate, so the bus stops holding this activity once
        // it is destroyed.
        EventBus.getDefault().unregister(this);
    }

    private void setAdapterData(List<MsgCenterData> list) {
        // pageIndex 1 means a fresh load, so earlier rows are dropped before the new ones go in.
        if (pageIndex == 1) {
            mDataList.clear();
        }
        // The first call hands the list itself to the adapter and makes it mDataList. Later calls
        // add into mDataList and ask the adapter to redraw.
        if (adapter == null) {
            mDataList = list;
            adapter = new ChatSystemInformAdapter(this, mDataList);
            binding.lvHome.setAdapter(adapter);
        } else {
            mDataList.addAll(list);
            adapter.notifyDataSetChanged();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBaseEvent(UserInfoEvent event) {
        // Both event types restart the list from page one with a new fetch. Any other type is
        // ignored.
        if (event.getEventType() == UserInfoEvent.Type.ADD_COMPANY) {
            pageIndex = 1;
          getData();
        } else if (event.getEventType() == UserInfoEvent.Type.ADD_REALNAME) {
            pageIndex = 1;
            getData();
        }
    }

    private void getLoadData() {
        MsgData data1 = new MsgData();
        String strData1 = PreferencesManager.getInstance().getMsgCenterData();
        if (!TextUtils.isEmpty(strData1)) {
         data1 = GsonUtil.parseObject(strData1, MsgData.class);
        }

        // With nothing stored, no page can be served, so only the load-more spinner is stopped.
        if (data1 == null || data1.getMsg() == null || data1.getMsg().size() == 0) {
            if (refreshLayout.isLoading()) {
                refreshLayout.finishLoadMore();
            }
            return;
        }

        List<MsgCenterData> tmpList = data1.getMsg();

        List<MsgCenterData> list = new ArrayList<>();
        // For pageIndex 3 with 28 stored items, start is 20 and end is 30. 28 is not above 30 but
        // is above 20, so items 20–27 are shown. At pageIndex 4, start is 30, the list stays empty
        // and the no-more toast appears.
        int startIndex = (pageIndex - 1) * 10;
        int endIndex = pageIndex * 10;
        int count = tmpList.size();

        if (count > endIndex) {
            list = tmpList.subList(startIndex, endIndex);

        } else if (count > startIndex) {
            list = tmpList.subList(startIndex, count);
        }

        if (list.size() == 0) {
            MessageUtil.showToast("没有更多消息了");

        } else {
            setAdapterData(list);
        }

        if (refreshLayout.isLoading()) {
            refreshLayout.finishLoadMore();
        }


    }

}
