/*
 * Shows a paged list of the user's purchase requests for one state, fetched from the buyInfo
 * endpoint into a pull-to-refresh list backed by MineBuyOngoAdapter. getInfo is the only loader:
 * pull-to-refresh, load-more, the empty-view retry, the adapter's refresh callback, the public
 * refresh method and EventBus events all set pageIndex and then call it. Its success handler
 * passes the parsed page to bindData, which creates or extends the list and pushes counts to an
 * optional OnInitTop host. The publish button runs goTo, which asks the server for permission
 * before opening the publish flow or a prompt dialog.
 */
package com.valvator.mine.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.valvator.commonlibrary.data.BuyInfoData;
import com.valvator.commonlibrary.data.MySupplyInData;
import com.valvator.commonlibrary.dialog.CommonBuyFreeOnlineDialog;
import com.valvator.commonlibrary.event.BaseEvent;
import com.valvator.commonlibrary.fragment.NoPrestrainFragment;
import com.valvator.commonlibrary.net.OkHttpManager;
import com.valvator.commonlibrary.net.ResultBack;
import com.valvator.commonlibrary.utils.ARouterUtil;
import com.valvator.commonlibrary.utils.GsonUtil;
import com.valvator.commonlibrary.utils.MessageUtil;
import com.valvator.commonlibrary.utils.MmtUtil;
import com.valvator.commonlibrary.utils.SuffixUtil;
import com.valvator.commonlibrary.view.CommonEmptyView;
import com.valvator.mine.R;
import com.valvator.mine.adapter.MineBuyOngoAdapter;
import com.valvator.mine.databinding.MineFragmentBuyBinding;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 求购报价中
 */
public class MineBuyOngoFragment extends NoPrestrainFragment {
    private MineFragmentBuyBinding binding;
    private RefreshLayout refreshLayout;
    /**
     * Latest parsed page, overwritten by every successful response; the adapter's remove callback
     * later reads and edits its counts.
     */
    private MySupplyInData info;
    /**
     * 1-based page sent with each request: reloads reset it to 1, load-more increments it, and a
     * failed load-more decrements it so the same page is asked for again.
     */
    private int pageIndex = 1;
    private MineBuyOngoAdapter adapter;
    /**
     * Rows shown in the list. The first non-empty page's list replaces it and is handed to the
     * adapter; after that the code only clears or appends to it in place and then calls
     * notifyDataSetChanged.
     */
    private List<BuyInfoData> infogy = new ArrayList<>();
    private OnInitTop onInitTop;
    /**
     * Sent as the request's "state" (0 quoting, 1 closed per the request comment); initView
     * replaces it from the arguments, and goTo uses it for analytics and auth labels.
     */
    private String state = "0";//状态

    /**
     * initView must run before getInfo, because it reads state and assigns refreshLayout, which
     * the request callbacks use.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.mine_fragment_buy, container, false);
        initView();
        getInfo();
        // EventBus throws if this object is already registered; the catch lets view creation still
        // return the root.
        try {
            EventBus.getDefault().register(this);// 注册订阅者
        } catch (Exception e) {
            e.printStackTrace();
        }
        return binding.getRoot();
    }

    /**
     * 初始化界面布局
     */
    private void initView() {
        Bundle mBundle = getArguments();
        // Overwrites the default with whatever the host passed under "state".
        state = mBundle.getString("state");

        refreshLayout = binding.refreshLayout;
        binding.lvHome.setCacheColorHint(0);
        binding.lvHome.setDivider(null);
        // Pull-to-refresh empties the rows and redraws before reloading page 1, so old rows are
        // not shown while the request is pending.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageIndex = 1;
                infogy.clear();
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
                getInfo();
            }
        });
        // Asks for the next page; both failure callbacks undo this increment.
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                pageIndex++;
                getInfo();
            }
        });
        // 无数据提示
        binding.ellNoData.setNoDataView(R.mipmap.icon_nodata_requestbuy, "", "");
        // Retry from the empty view reloads page 1 without clearing; onResponse clears the rows
        // when pageIndex is 1.
        binding.ellNoData.setTipsClickListener(new CommonEmptyView.TipsOnClickListener() {
            @Override
            public void OnClick() {
                pageIndex = 1;
                getInfo();
            }
        });
        //发布求购
        binding.btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                goTo();
            }
        });
    }

    /**
     * Delivered on the main thread because it edits the rows and the adapter.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = false, priority = 0)
    public void onBaseEvent(BaseEvent baseEvent) {
        // A list-refresh event reloads from scratch, the same way pull-to-refresh does.
        if (baseEvent.getEventType() == BaseEvent.Type.RUSH_MINE_BUY) {
            //求购列表刷新
            pageIndex = 1;
            infogy.clear();
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
            getInfo();
        } else if (baseEvent.getEventType() == BaseEvent.Type.RUSH_ADVANCED) {
            //更新对应求购的隐私类型
            String id = baseEvent.getBusinessId();
            // Every row whose buy product id equals the event's business id takes the event's
            // openid value as its privacy type; each row's id must be non-null because equals is
            // called on it.
            for (int i = 0; i < infogy.size(); i++) {
                if (infogy.get(i).getBuyProductId().equals(id)) {
                    infogy.get(i).setPrivacyType(baseEvent.getOpenid());
                }
            }
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * 网络请求
     */
    private void getInfo() {
        // After one reload and two load-mores the body is state plus pageIndex 3.
        Map<String, Object> param = new HashMap<>();
        param.put("state", state);//0-报价中；1-已截止
        param.put("pageIndex", pageIndex);
        OkHttpManager.getInstance().postAsyn(SuffixUtil.buyInfo, param, new ResultBack() {
            @Override
            public void onFailure(Exception e) {
                // A network failure shows the error view instead of the list.
                binding.ellNoData.doTipsView(CommonEmptyView.TYPE_ERROR, true, binding.refreshLayout);
                //假如刷新中，进行停止
                if (refreshLayout.isRefreshing()) {
                    // The argument is a delay in milliseconds before the refresh header closes.
                    refreshLayout.finishRefresh(1000);
                }
                if (refreshLayout.isLoading()) {
                    // Steps back so the next load-more asks for the page that failed.
                    pageIndex--;
                    refreshLayout.finishLoadMore();
                }
            }

            @Override
            public void onErrorMessage(String errorCode, String message) {
                // A server-reported error shows the no-data view and toasts the server's message.
                binding.ellNoData.doTipsView(CommonEmptyView.TYPE_NO_DATA, true, binding.refreshLayout);
                MessageUtil.showToast(message);
                if (refreshLayout.isRefreshing()) {
                    refreshLayout.finishRefresh(1000);
                }
                if (refreshLayout.isLoading()) {
                    pageIndex--;
                    refreshLayout.finishLoadMore();
                }
            }

            @Override
            public void onResponse(String response, String message) {
                try {
                    // A null parse result skips binding, but the empty check below still runs on
                    // the existing rows.
                    info = GsonUtil.parseObject(response, MySupplyInData.class);
                    if (info != null) {
                        if (pageIndex == 1) {
                            // Needed because the retry, refresh() and the adapter's refresh reload
                            // page 1 without clearing first.
                            infogy.clear();
                        }
                        bindData();
                    }
                    // The no-data view depends on all rows, so an empty later page keeps the
                    // existing rows visible.
                    if (infogy.size() == 0) {
                        binding.ellNoData.doTipsView(CommonEmptyView.TYPE_NO_DATA, true, binding.refreshLayout);
                    } else {
                        binding.refreshLayout.setVisibility(View.VISIBLE);
                        binding.ellNoData.setVisibility(View.GONE);
                    }
                } catch (Exception e) {
                    // Any exception while parsing or binding shows the no-data view, even if rows
                    // are already loaded.
                    binding.ellNoData.doTipsView(CommonEmptyView.TYPE_NO_DATA, true, binding.refreshLayout);
                }

                //假如刷新中，进行停止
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
     * 绑定数据
     */
    private void bindData() {
        // An empty page changes no rows, but the counts below are still updated.
        if (info.getBuyInfo() != null && info.getBuyInfo().size() != 0) {
            if (adapter == null) {
                infogy = info.getBuyInfo();
                // The adapter is built once, from the first non-empty page and the current state;
                // later pages take the else branch.
                adapter = new MineBuyOngoAdapter(getActivity(), infogy, state);
                adapter.setListener(new MineBuyOngoAdapter.OnRefreshListener() {
                    @Override
                    public void refresh() {
                        // Reloads page 1 and also asks the host to refresh itself.
                        pageIndex = 1;
                        getInfo();
                        if (onInitTop != null) {
                            onInitTop.refresh();
                        }
                    }

                    @Override
                    public void remove() {
                        // Lowers the overdue count locally without a request: "3" becomes "2", and
                        // an empty or "null" count is read as 1 and becomes 0. A negative result
                        // is clamped to 0, and a non-numeric value makes parseInt throw.
                        String valid = info.getOverdueCount();
                        int size = Integer.parseInt(TextUtils.isEmpty(valid)
                                || valid.equals("null") ?
                                "1" : valid);
                        size = size - 1;
                        if (size < 0) {
                            size = 0;
                        }
                        info.setOverdueCount(size + "");
                        // Same empty or "null" to "0" rule as in bindData.
                        String unReadNum = info.getUnreadBage();
                        if (TextUtils.isEmpty(unReadNum)
                                || unReadNum.equals("null")) {
                            unReadNum = "0";
                        }
                        if (onInitTop != null) {
                            onInitTop.init(info.getValidCount(), info.getOverdueCount());
                            onInitTop.initUnRead(unReadNum);
                        }
                    }
                });
                binding.lvHome.setAdapter(adapter);
            } else {
                infogy.addAll(info.getBuyInfo());
                adapter.notifyDataSetChanged();
            }
        }
        // Runs after each non-null parse, empty pages included, so the header counts always follow
        // the latest response.
        String unReadNum = info.getUnreadBage();
        if (TextUtils.isEmpty(unReadNum)
                || unReadNum.equals("null")) {
            unReadNum = "0";
        }
        if (onInitTop != null) {
            onInitTop.init(info.getValidCount(), info.getOverdueCount());
            onInitTop.initUnRead(unReadNum);
        }
    }

    /**
     * 刷新数据
     */
    public void refresh() {
        // Does not clear the rows itself; onResponse clears them because pageIndex is 1.
        pageIndex = 1;
        getInfo();
    }

    /**
     * 初始化顶部数据
     *
     * @param onInitTop 初始化顶部数据
     */
    public void setOnInitTop(OnInitTop onInitTop) {
        // May stay null; every call through it is guarded.
        this.onInitTop = onInitTop;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            // Paired with the register call in onCreateView; an unregister error is caught and
            // printed.
            EventBus.getDefault().unregister(this);// 注销订阅者
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 初始化顶部数据
     */
    public interface OnInitTop {

        /**
         * 初始化顶部数据
         *
         * @param validNum 等待报价数量
         * @param allNum   已结束
         */
        void init(String validNum, String allNum);

        /**
         * Called here only with a non-empty value; an empty or "null" badge is replaced by "0"
         * first.
         */
        void initUnRead(String unReadNum);

        /**
         * 刷新页面数据
         */
        void refresh();
    }

    /**
     * The "type" field from the releaseAuth response, defaulting to "1"; on dialog cancel, "0"
     * opens paid business 1 and any other value opens the publish category picker.
     */
    private String btype;

    /**
     * 发布求购
     */
    private void goTo() {
        // Sends the analytics event with a label for state 0 or 1; any other non-empty state sends
        // it with an empty map.
        if (!TextUtils.isEmpty(state)) {
            Map<String, Object> map = new HashMap<>();
            if (state.equals("0")) {
                map.put("type", "我的求购-报价中");
            } else if (state.equals("1")) {
                map.put("type", "我的求购-已截止");
            }
            MobclickAgent.onEventObject(getActivity(), "release_purchase", map);
        }
        Map<String, Object> params = new HashMap<>();
        // Type 2 is also the value passed to the publish category picker.
        params.put("type", 2);
        OkHttpManager.getInstance().postAsyn(SuffixUtil.releaseAuth, params, new ResultBack() {
            @Override
            public void onFailure(Exception e) {
                MessageUtil.showToast("响应连接超时，请稍后再试");
            }

            @Override
            public void onErrorMessage(String errorCode, String message) {
                // Maps status codes to screens: 1426 opens phone binding, 1436 opens real-name
                // auth with a source label, 1530 opens membership, and 1439 shows a pending-review
                // toast. Any other code toasts the server message.
                int code = GsonUtil.getStatus(errorCode);
                if (code == 1426) {
                    MmtUtil.toBindPhone(getActivity());
                } else if (code == 1436) {
                    String state1 = "";
                    if (MineBuyOngoFragment.this.state.equals("0")) {
                        state1 = "我的求购-报价中";
                    } else if (MineBuyOngoFragment.this.state.equals("1")) {
                        state1 = "我的求购-已截止";
                    }
                    MmtUtil.toRealNameAuth(getActivity(), state1);
                } else if (code == 1530) {
                    MmtUtil.toOpenHuiyuan(getActivity(), "我的求购（发布求购）");
                } else if (code == 1439) {
                    MessageUtil.showToast("实名认证审核中，请等待通过后再发布");
                } else {
                    MessageUtil.showToast(message);
                }
            }

            @Override
            public void onResponse(String response, String message) {
                // An empty success response goes straight to the publish picker.
                if (TextUtils.isEmpty(response)) {
                    ARouterUtil.showPublishClassifySelectActivity(2);
                    return;
                }
                // Users whose flag equals "1" skip the dialog.
                if (MmtUtil.getUserData().getIsTrump().equals("1")) {
                    ARouterUtil.showPublishClassifySelectActivity(2);
                } else {
                    try {
                        String hint = "";
                        String note = "";
                        if (!TextUtils.isEmpty(response)) {
                            JSONObject jsonObject = new JSONObject(response);
                            btype = jsonObject.optString("type", "1");
                            hint = jsonObject.optString("info", "");
                            note = jsonObject.optString("note", "");
                        }
                        // The response can arrive after the fragment is detached; without an
                        // activity no dialog is built.
                        if (getActivity() == null) {
                            return;
                        }
                        CommonBuyFreeOnlineDialog buyFreeOnlineDialog = new CommonBuyFreeOnlineDialog(getActivity());
                        // Hint and note override the dialog's own text only when the response
                        // supplies them.
                        if (!TextUtils.isEmpty(hint)) {
                            buyFreeOnlineDialog.setHint(hint);
                        }
                        if (!TextUtils.isEmpty(note)) {
                            buyFreeOnlineDialog.setNote(note);
                        }
                        buyFreeOnlineDialog.setOnClickButtonListener(new CommonBuyFreeOnlineDialog.OnClickButtonListener() {
                            @Override
                            public void onComfit() {
                                // Confirm always opens paid business 2, whatever btype is.
                                MmtUtil.getBuyPayBusiness(getActivity(),2);
                            }

                            @Override
                            public void onCancel() {
                                if (btype.equals("0")) {
                                    MmtUtil.getBuyPayBusiness(getContext(),1);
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
        });
    }
}
