package com.valvator.chat.activity;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.gson.reflect.TypeToken;
import com.valvator.chat.R;
import com.valvator.chat.adapter.ChatBookAdapter;
import com.valvator.chat.databinding.ChatActivityBookBinding;
import com.valvator.commonlibrary.BaseActivity;
import com.valvator.commonlibrary.data.BookUserData;
import com.valvator.commonlibrary.net.OkHttpManager;
import com.valvator.commonlibrary.net.ResultBack;
import com.valvator.commonlibrary.utils.Constants;
import com.valvator.commonlibrary.utils.GsonUtil;
import com.valvator.commonlibrary.utils.InitAppRequestDataUtil;
import com.valvator.commonlibrary.utils.MessageUtil;
import com.valvator.commonlibrary.utils.MmtUtil;
import com.valvator.commonlibrary.utils.SuffixUtil;
import com.valvator.commonlibrary.view.CommonTopHeadView;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 通讯录: three tabs, chosen by the "item" extra. 0 the users I follow (chat and call entries), 1
 * my fans with their real names (follow back), 2 my phone contacts (invite, or open the shop of
 * those with an account). The contacts tab needs the contacts permission; without it a hint with
 * an open button shows instead of the list.
 */
@Route(path = "/Chat/ChatBookActivity")
public class ChatBookActivity extends BaseActivity {
    public static final int ITEM_ATTENTION = 0;
    public static final int ITEM_FANS = 1;
    public static final int ITEM_CONTACT = 2;

    private ChatActivityBookBinding binding;
    private RefreshLayout refreshLayout;
    /** 1-based; a tab switch or refresh resets it, load-more raises it and a failed one lowers it again. */
    private int pageIndex = 1;
    private int item = ITEM_ATTENTION;
    /** Held by the adapter, so it is cleared and appended in place. */
    private final List<BookUserData> list = new ArrayList<>();
    private ChatBookAdapter adapter;

    public static void show(Context context, int item) {
        Bundle bundle = new Bundle();
        bundle.putInt("item", item);
        MmtUtil.startActivity(context, ChatBookActivity.class, bundle);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.chat_activity_book);
        item = getIntent().getIntExtra("item", ITEM_ATTENTION);
        if (item < ITEM_ATTENTION || item > ITEM_CONTACT) {
            item = ITEM_ATTENTION;
        }
        initView();
        addListeners();
        selectItem(item);
    }

    private void initView() {
        CommonTopHeadView topHeadView = new CommonTopHeadView(this);
        topHeadView.setTitle("通讯录");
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
        binding.llInfo.addView(topHeadView, 0);

        refreshLayout = binding.refreshLayout;
        binding.lvHome.setCacheColorHint(0);
        binding.lvHome.setDivider(null);
        adapter = new ChatBookAdapter(this, list);
        binding.lvHome.setAdapter(adapter);
    }

    private void addListeners() {
        binding.rlAttention.setOnClickListener(v -> selectItem(ITEM_ATTENTION));
        binding.rlFans.setOnClickListener(v -> selectItem(ITEM_FANS));
        binding.rlCall.setOnClickListener(v -> selectItem(ITEM_CONTACT));
        // Asks for the contacts permission; onResume loads the contacts once it is granted.
        binding.btnOpen.setOnClickListener(v -> MmtUtil.checkPermissions(this, Constants.PERMISSION_READ_WRITE_CONTACT_CODE));
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                pageIndex = 1;
                getData();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                pageIndex++;
                getData();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Back from the permission request or the system settings with the permission granted.
        if (item == ITEM_CONTACT && binding.rlHint.getVisibility() == View.VISIBLE && hasContactPermission()) {
            selectItem(ITEM_CONTACT);
        }
    }

    private boolean hasContactPermission() {
        return ContextCompat.checkSelfPermission(this, Manifest.permission.READ_CONTACTS) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Marks the tab, gives the rows its style and loads its first page.
     */
    private void selectItem(int newItem) {
        item = newItem;
        int selected = getResources().getColor(R.color.common_default_bt_tx_color);
        int normal = getResources().getColor(R.color.common_text_color);
        binding.tvAttention.setTextColor(item == ITEM_ATTENTION ? selected : normal);
        binding.vwAttentionLine.setVisibility(item == ITEM_ATTENTION ? View.VISIBLE : View.INVISIBLE);
        binding.tvFans.setTextColor(item == ITEM_FANS ? selected : normal);
        binding.vwFansLine.setVisibility(item == ITEM_FANS ? View.VISIBLE : View.INVISIBLE);
        binding.tvCall.setTextColor(item == ITEM_CONTACT ? selected : normal);
        binding.vwCallLine.setVisibility(item == ITEM_CONTACT ? View.VISIBLE : View.INVISIBLE);

        adapter.setStyle(item);
        list.clear();
        adapter.notifyDataSetChanged();
        pageIndex = 1;
        binding.rlNoData.setVisibility(View.GONE);
        binding.refreshLayout.setVisibility(View.VISIBLE);
        if (item == ITEM_CONTACT && !hasContactPermission()) {
            binding.rlHint.setVisibility(View.VISIBLE);
            refreshLayout.setEnableRefresh(false);
            refreshLayout.setEnableLoadMore(false);
            return;
        }
        binding.rlHint.setVisibility(View.GONE);
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadMore(true);
        if (item == ITEM_CONTACT) {
            // The server matches the phone's contacts against its users, so the list is asked for
            // once the upload has answered.
            InitAppRequestDataUtil.uploadContact(this, this::getData);
            return;
        }
        getData();
    }

    private void getData() {
        String url = SuffixUtil.userFollowList;
        if (item == ITEM_FANS) {
            url = SuffixUtil.userRealNamese;
        } else if (item == ITEM_CONTACT) {
            url = SuffixUtil.userAdderessBook;
        }
        final int requestItem = item;
        final int requestPage = pageIndex;
        Map<String, Object> params = new HashMap<>();
        params.put("pageIndex", pageIndex);
        OkHttpManager.getInstance().postAsyn(url, params, new ResultBack() {
            @Override
            public void onFailure(Exception e) {
                finishLoading();
                if (requestItem == item && pageIndex == 1) {
                    showNoData("网络不给力，请稍后再试");
                }
                if (requestItem == item && requestPage > 1 && pageIndex == requestPage) {
                    pageIndex--;
                }
            }

            @Override
            public void onErrorMessage(String code, String message) {
                finishLoading();
                if (requestItem == item && requestPage > 1 && pageIndex == requestPage) {
                    pageIndex--;
                }
                MessageUtil.showToast(message);
            }

            @Override
            public void onResponse(String result, String message) {
                finishLoading();
                // An answer for a tab that is no longer shown is dropped.
                if (requestItem != item) {
                    return;
                }
                List<BookUserData> page = null;
                if (!TextUtils.isEmpty(result) && !result.equals("null")) {
                    page = GsonUtil.parseObject(result, new TypeToken<List<BookUserData>>() {
                    }.getType());
                }
                if (pageIndex == 1) {
                    list.clear();
                }
                if (page != null) {
                    list.addAll(page);
                }
                adapter.notifyDataSetChanged();
                if (list.isEmpty()) {
                    showNoData("暂无数据");
                } else {
                    binding.rlNoData.setVisibility(View.GONE);
                    binding.refreshLayout.setVisibility(View.VISIBLE);
                    if (page == null || page.isEmpty()) {
                        MessageUtil.showToast("没有更多数据了");
                    }
                }
            }
        });
    }

    private void showNoData(String text) {
        binding.tvKong.setText(text);
        binding.rlNoData.setVisibility(View.VISIBLE);
        binding.refreshLayout.setVisibility(View.GONE);
    }

    private void finishLoading() {
        if (refreshLayout.isRefreshing()) {
            refreshLayout.finishRefresh(1000);
        }
        if (refreshLayout.isLoading()) {
            refreshLayout.finishLoadMore();
        }
    }
}
