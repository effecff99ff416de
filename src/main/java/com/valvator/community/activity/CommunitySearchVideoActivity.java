/*
 * Plays search results full-screen in a vertical video list view, starting from items and a
 * position handed over by the launcher, and fetches further pages of the same search from
 * shortVideoSearch. The list view's load-more listener raises pageIndex and calls getLiveData
 * directly. Its refresh path sets isRefresh, resets to page 1 and fetches a new STS key first
 * through getSTSKey, which then always calls getLiveData. isRefresh decides whether a response
 * replaces or appends items and whether a failure gives the page back. When the STS info expires,
 * getSysData stores a new key without loading anything. The error bar offers a retry, and
 * lifecycle events are passed on to the player view.
 */
package com.valvator.community.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;

import com.valvator.commonlibrary.BaseActivity;
import com.valvator.commonlibrary.data.SKSkeyData;
import com.valvator.commonlibrary.net.OkHttpManager;
import com.valvator.commonlibrary.net.ResultBack;
import com.valvator.commonlibrary.storage.PreferencesManager;
import com.valvator.commonlibrary.utils.CommonUtil;
import com.valvator.commonlibrary.utils.ContextUtils;
import com.valvator.commonlibrary.utils.GsonUtil;
import com.valvator.commonlibrary.utils.MessageUtil;
import com.valvator.commonlibrary.utils.MmtUtil;
import com.valvator.commonlibrary.utils.SuffixUtil;
import com.valvator.commonlibrary.utils.SystemUtil;
import com.valvator.community.R;
import com.valvator.community.databinding.CommunityActivityVideoListBinding;
import com.valvator.community.model.CommunityDynamicItemData;
import com.valvator.community.model.CommunityDynamicListData;
import com.valvator.community.model.OnStsInfoExpiredListener;
import com.valvator.community.model.StsTokenInfo;
import com.valvator.community.view.videolist.AlivcVideoListView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 短视频搜索结果下拉列表
 */
public class CommunitySearchVideoActivity extends BaseActivity {

    private CommunityActivityVideoListBinding binding;
    private String search;
    /**
     * Items already loaded by the launcher, deserialized from the "datas" extra and handed to the
     * player in onCreate.
     */
    private ArrayList<CommunityDynamicItemData> list;
    /**
     * Starts at 1 even though the launcher's list is already shown, so the first load-more asks
     * for page 2.
     */
    private int pageIndex = 1;
    /**
     * true after a refresh request and false after a load-more. The network callbacks and the
     * retry click read it.
     */
    private boolean isRefresh = false;

    /**
     * @param context  上下文
     * @param search   搜索关键字
     * @param list     已加载的数据
     * @param position 当前位置
     */
    public static void show(Context context, String search, ArrayList<CommunityDynamicItemData> list, int position) {
        Bundle bundle = new Bundle();
        bundle.putString("search", search);
        bundle.putSerializable("datas", list);
        bundle.putInt("currentposition", position);
        MmtUtil.startActivity(context, CommunitySearchVideoActivity.class, bundle);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.community_activity_video_list);
        initData();
        addlisteners();
        // Starts playback at "currentposition", or at item 0 when that extra is missing.
        binding.videoPlay.refreshVideoList(list, getIntent().getIntExtra("currentposition", 0));
    }

    private void initData() {
        search = getIntent().getStringExtra("search");
        list = (ArrayList<CommunityDynamicItemData>) getIntent().getSerializableExtra("datas");
    }

    private void addlisteners() {
        // The top margin is the status bar height minus 7 dp, applied only when it exceeds 20 dp.
        // At density 3, 7 dp is 21 px and 20 dp is 60 px: a 96 px status bar gives 75 px, which is
        // applied, while a 72 px bar gives 51 px and the layout margin stays.
        int dp20 = CommonUtil.getStatusBarHeight(this) - CommonUtil.dpTopx(this, 7);
        if (dp20 > CommonUtil.dpTopx(this, 20)) {
            RelativeLayout.LayoutParams Layoutparams = (RelativeLayout.LayoutParams) binding.ivClose.getLayoutParams();
            Layoutparams.topMargin = dp20;
            binding.ivClose.setLayoutParams(Layoutparams);
            RelativeLayout.LayoutParams Layoutparams1 = (RelativeLayout.LayoutParams) binding.ivDelete.getLayoutParams();
            Layoutparams1.topMargin = dp20;
            binding.ivDelete.setLayoutParams(Layoutparams1);
        }


        // The listener reaches the activity through a weak reference, so the view does not keep it
        // alive, and callbacks do nothing once it is collected.
        binding.videoPlay.setOnRefreshDataListener(new TopicRefreshDataListener(this));
        // Turns off the view's own refresh.
        binding.videoPlay.setRefreshAble(false);
        binding.videoPlay.setOnStsInfoExpiredListener(new OnStsInfoExpiredListener() {
            @Override
            public StsTokenInfo refreshSts() {
                // No token is returned here. New credentials come from onTimeExpired instead.
                return null;
            }

            @Override
            public void onTimeExpired() {
                getSysData();
            }
        });
        // Tapping the error bar fetches a new key, then loads again: a refresh asks for page 1,
        // otherwise the page after the last one loaded (a failed load-more gave its page back).
        binding.llCuowu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!isRefresh) {
                    pageIndex++;
                }
                getSTSKey();
            }
        });
        String netType = SystemUtil.getCurrentNetType(ContextUtils.getAppContext());
        // Shows the error bar at once when the reported net type equals "unkonw". netType must not
        // be null, or equals throws.
        if (netType.equals("unkonw")) {
            binding.llCuowu.setVisibility(View.VISIBLE);
        }

        binding.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * Posts with no parameters. When the reply parses, the token, key id, key secret and expiry
     * time are stored in PreferencesManager. getLiveData follows on success, failure and error
     * alike, so the page load runs even when no new key arrives.
     */
    private void getSTSKey() {
        OkHttpManager.getInstance().postAsyn(SuffixUtil.aliyunsTsKey, null, new ResultBack() {
            @Override
            public void onFailure(Exception e) {
                getLiveData();
            }

            @Override
            public void onErrorMessage(String errorcode, String errormsg) {
                getLiveData();
            }

            @Override
            public void onResponse(String result, String msg) {
                SKSkeyData skSkeyData = GsonUtil.parseObject(result, SKSkeyData.class);
                if (skSkeyData != null) {
                    PreferencesManager.getInstance().setSecurityToken(skSkeyData.getSecurityToken());
                    PreferencesManager.getInstance().setAccessKeyId(skSkeyData.getAccessKeyId());
                    PreferencesManager.getInstance().setAccessKeySecret(skSkeyData.getAccessKeySecret());
                    PreferencesManager.getInstance().setExTime(skSkeyData.getExTime());
                }
                getLiveData();
            }
        });
    }

    /**
     * Posts searchContent and pageIndex. The callbacks read isRefresh as it is when the response
     * arrives.
     */
    private void getLiveData() {
        Map<String, Object> paramMap = new HashMap<>();
        paramMap.put("searchContent", search);
        paramMap.put("pageIndex", pageIndex);
        OkHttpManager.getInstance().postAsyn(SuffixUtil.shortVideoSearch, paramMap, new ResultBack() {
            @Override
            public void onFailure(Exception e) {
                MessageUtil.showToast("响应连接超时，请稍后再试");
                binding.llCuowu.setVisibility(View.VISIBLE);
                // Only a failed load-more above page 1 is rolled back: a request for page 3 that
                // fails leaves pageIndex at 2, and the retry click raises it back to 3. Page 1
                // never drops to 0.
                if (!isRefresh && pageIndex > 1) {
                    pageIndex--;
                }
            }

            @Override
            public void onErrorMessage(String errorcode, String errormsg) {
                binding.llCuowu.setVisibility(View.VISIBLE);
                if (!isRefresh && pageIndex > 1) {
                    pageIndex--;
                }
                // Only the server-error path tells the player that loading failed. The
                // transport-failure path only shows the bar and a toast.
                if (binding.videoPlay != null) {
                    binding.videoPlay.loadFailure();
                }
                MessageUtil.showToast(errormsg);

            }

            @Override
            public void onResponse(String result, String msg) {
                // Any response hides the error bar, even one with no items.
                if (binding.llCuowu.isShown()) {
                    binding.llCuowu.setVisibility(View.GONE);
                }
                CommunityDynamicListData liveListResultData = GsonUtil.parseObject(result, CommunityDynamicListData.class);
                if (liveListResultData != null) {
                    List<CommunityDynamicItemData> shortVideos = liveListResultData.getCommunityDynamicList();
                    // A null or empty list leaves the player as it is.
                    if (shortVideos != null && shortVideos.size() > 0) {
                        // A refresh replaces the player's list, and a load-more appends to it.
                        if (isRefresh) {
                            binding.videoPlay.refreshVideoList(shortVideos);
                        } else {
                            binding.videoPlay.addMoreData(shortVideos);
                        }
                    }
                }
            }
        });
    }

    /**
     * Uses the same key request and storage as getSTSKey but starts no load afterwards. Failures
     * and errors are ignored, so the stored key stays as it was.
     */
    private void getSysData() {
        OkHttpManager.getInstance().postAsyn(SuffixUtil.aliyunsTsKey, null, new ResultBack() {
            @Override
            public void onFailure(Exception e) {

            }

            @Override
            public void onErrorMessage(String errorcode, String errormsg) {

            }

            @Override
            public void onResponse(String result, String msg) {
                SKSkeyData skSkeyData = GsonUtil.parseObject(result, SKSkeyData.class);
                if (skSkeyData != null) {
                    PreferencesManager.getInstance().setSecurityToken(skSkeyData.getSecurityToken());
                    PreferencesManager.getInstance().setAccessKeyId(skSkeyData.getAccessKeyId());
                    PreferencesManager.getInstance().setAccessKeySecret(skSkeyData.getAccessKeySecret());
                    PreferencesManager.getInstance().setExTime(skSkeyData.getExTime());
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The binding's views exist from onCreate on. The check only guards the forwarding of the
        // lifecycle event to the player.
        if (binding.videoPlay != null) {
            binding.videoPlay.onResume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (binding.videoPlay != null) {
            binding.videoPlay.onPause();
        }
    }


    @Override
    public void onDestroy() {
        // The player is destroyed before super.onDestroy runs.
        if (binding.videoPlay != null) {
            binding.videoPlay.onDestroy();
        }
        EventBus.getDefault().unregister(this);
        super.onDestroy();

    }

    /**
     * Static, so it holds no implicit reference to the activity, only the weak one.
     */
    private static class TopicRefreshDataListener implements AlivcVideoListView.OnRefreshDataListener {
        WeakReference<CommunitySearchVideoActivity> weakReference;

        TopicRefreshDataListener(CommunitySearchVideoActivity activity) {
            weakReference = new WeakReference<>(activity);
        }

        @Override
        public void onRefresh() {
            CommunitySearchVideoActivity searchVideoActivity = weakReference.get();
            if (searchVideoActivity != null) {
                // Refresh order: flag, page 1, then key fetch, which in turn loads page 1.
                searchVideoActivity.isRefresh = true;
                searchVideoActivity.pageIndex = 1;
                searchVideoActivity.getSTSKey();
            }
        }

        @Override
        public void onLoadMore() {
            //拉取数据
            CommunitySearchVideoActivity searchVideoActivity = weakReference.get();
            if (searchVideoActivity != null) {
                // Load-more skips the key fetch and requests the next page straight away.
                searchVideoActivity.isRefresh = false;
                searchVideoActivity.pageIndex++;
                searchVideoActivity.getLiveData();
            }
        }
    }
}
