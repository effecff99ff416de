/*
 * Plays a vertical list of community short videos in one of three modes chosen from the fragment
 * arguments: a recommended feed when there are no arguments, a single video fetched by id, or a
 * topic list handed in by the caller and then paged from the server. A credential request, which
 * stores temporary keys in PreferencesManager, comes before the server loads in the topic and
 * single-video modes and before the feed's first load. Results either replace the list shown by
 * AlivcVideoPlayView or are appended to it, depending on isLoadMoreData. Refresh listeners held
 * through weak references set that flag and the paging fields before each request, and the network
 * callbacks share isFirst, pageIndex, firstVideoId and guideData. An error layout offers a retry,
 * play progress is uploaded in batches, and EventBus events pause or resume playback between
 * onCreateView and onDestroy.
 */
package com.valvator.community.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valvator.commonlibrary.data.PlayVideoData;
import com.valvator.commonlibrary.data.PlayVideoListData;
import com.valvator.commonlibrary.data.SKSkeyData;
import com.valvator.commonlibrary.data.UploadLiveData;
import com.valvator.commonlibrary.data.VideoIdData;
import com.valvator.commonlibrary.event.BaseEvent;
import com.valvator.commonlibrary.fragment.NoPrestrainFragment;
import com.valvator.commonlibrary.net.OkHttpManager;
import com.valvator.commonlibrary.net.ResultBack;
import com.valvator.commonlibrary.storage.PreferencesManager;
import com.valvator.commonlibrary.utils.ContextUtils;
import com.valvator.commonlibrary.utils.GsonUtil;
import com.valvator.commonlibrary.utils.MessageUtil;
import com.valvator.commonlibrary.utils.MmtUtil;
import com.valvator.commonlibrary.utils.SuffixUtil;
import com.valvator.commonlibrary.utils.SystemUtil;
import com.valvator.community.R;
import com.valvator.community.activity.CommunityLiveGuideActivity;
import com.valvator.community.model.CommunityDynamicItemData;
import com.valvator.community.model.CommunityDynamicListData;
import com.valvator.community.model.OnStsInfoExpiredListener;
import com.valvator.community.model.StsTokenInfo;
import com.valvator.community.view.videolist.AlivcVideoListView;
import com.valvator.community.view.videolist.AlivcVideoPlayView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CommunityAlivcVideoListFragment extends NoPrestrainFragment {

    /**
     * Player and list view that every load result, lifecycle call and EventBus event is routed to;
     * it stays null until initView runs.
     */
    protected AlivcVideoPlayView videoPlayView;

    /**
     * Item at the starting position of a list passed in the arguments. When it is non-null the
     * fragment is in topic mode, and addlisteners and the retry click both branch on it.
     */
    private CommunityDynamicItemData data;

    /**
     * Index into list of the video to show first. It is read from the arguments only in topic
     * mode.
     */
    private int item;

    /**
     * Sort order sent unchanged with every topic page request.
     */
    private int sortType;

    /**
     * Next page number to request. getShortVideo and getLiveData raise it after each response, and
     * a topic refresh sets it back to 1.
     */
    private int pageIndex = 1;

    /**
     * Video id that is requested on its own when the arguments carry isOne.
     */
    private String itemId;

    private List<CommunityDynamicItemData> list;

    /**
     * Kept as a string because it stores the autoId of the first item of the latest page.
     * getShortVideo sends it on pages after the first.
     */
    private String firstVideoId = "0";

    /**
     * Topic id taken from the starting item and sent as topicId in getLiveData.
     */
    private String communityTypeId;

    /**
     * Set by the refresh listeners just before a fetch. It tells the response handler whether to
     * replace the shown list (false) or append to it (true).
     */
    private boolean isLoadMoreData = false;

    /**
     * First item of the most recent load by id. showGlideVideo uses it for the second guide
     * screen.
     */
    private CommunityDynamicItemData guideData;

    /**
     * Error layout with a title and an info line. Tapping it retries the load that fits the
     * current mode.
     */
    private LinearLayout cuoLinearLayout;
    private TextView cuoTitleTextView;
    private TextView cuoInfoTextView;

    /**
     * Stays true until one of the id-based loads succeeds. The error layout is shown on failure
     * only while it is true, so failures after content has appeared produce only a toast or a
     * loadFailure call.
     */
    private boolean isFirst = true;

    private View view;

    /**
     * True when the arguments ask for a single video by itemId instead of a list.
     */
    private boolean isOne = false;

    /**
     * Guards playPercentage so that only one progress upload is in flight at a time. It is set
     * before the request and cleared in every callback.
     */
    private boolean uploadTime = false;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.community_fragment_videolist_view, container, false);
        initView();
        // With no arguments the feed mode starts loading at once, before the listeners are
        // attached, by fetching credentials and then a new id pool.
        if (getArguments() == null) {
            getInitVideoIdData();
        } else {
            isOne = getArguments().getBoolean("isOne", false);
            if (isOne) {
                itemId = getArguments().getString("itemId", "");
            } else {
                // In topic mode the list must be present and item must be a valid index, otherwise
                // list.get throws while the view is being created.
                list = (List<CommunityDynamicItemData>) getArguments().getSerializable("list");
                item = getArguments().getInt("item");
                data = list.get(item);
                communityTypeId = data.getCommunityTypeId();
                sortType = getArguments().getInt("sortType");
                pageIndex = getArguments().getInt("pageIndex");
            }
        }
        // Must run after the mode fields are set, because it chooses the refresh listener and the
        // first load from data and isOne.
        addlisteners();
        onVideoResume();
        // Registration is paired with unregister in onDestroy. Because it comes after
        // onVideoResume, a sticky UploadLiveData that was already posted pauses the player right
        // away.
        EventBus.getDefault().register(this);
        return view;
    }


    /**
     * Looks up the player and the error views in the freshly inflated layout. Every other method
     * relies on these references.
     */
    private void initView() {
        videoPlayView = view.findViewById(R.id.video_play);
        cuoLinearLayout = view.findViewById(R.id.ll_cuowu);
        cuoTitleTextView = view.findViewById(R.id.tv_title);
        cuoInfoTextView = view.findViewById(R.id.tv_info);
    }

    private void addlisteners() {
        // The mode decides both the first load and which listener answers pull-to-refresh and
        // load-more.
        if (data == null) {
            if (isOne) {
                // Single-video mode has nothing to show yet, so it fetches credentials and then
                // the video right away. Topic mode starts from the list that was passed in.
                getSTSKey(2);
                videoPlayView.setOnRefreshDataListener(new oneRefreshDataListener(this));

            } else {
                videoPlayView.setOnRefreshDataListener(new MyRefreshDataListener(this));
            }
        } else {
            videoPlayView.refreshVideoList(list, item);
            videoPlayView.setOnRefreshDataListener(new TopicRefreshDataListener(this));

        }

        // refreshSts supplies no token here. Credentials are renewed only through onTimeExpired,
        // which fetches and stores new keys in the background without waiting for them.
        videoPlayView.setOnStsInfoExpiredListener(new OnStsInfoExpiredListener() {
            @Override
            public StsTokenInfo refreshSts() {
                return null;
            }

            @Override
            public void onTimeExpired() {
                getSysData();
            }
        });

        // Retry repeats the mode's own starting request: credentials plus the single video, a new
        // feed id pool, or a topic page.
        cuoLinearLayout.setOnClickListener(v -> {
            if (data == null) {
                if (isOne) {
                    getSTSKey(2);
                } else {
                    getInitVideoIdData();
                }
            } else {
                getSTSKey(1);
            }
        });

        // The error layout is shown up front when the reported network type equals "unkonw". It is
        // hidden again by the first successful response.
        String netType = SystemUtil.getCurrentNetType(ContextUtils.getAppContext());
        if (netType.equals("unkonw")) {
            cuoLinearLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Runs on the main thread so the player can be paused or resumed straight from events posted
     * by other screens.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBaseEvent(BaseEvent event) {
        if (event.getEventType() == BaseEvent.Type.PASE_VIDEO) {
            if (videoPlayView != null) {
                videoPlayView.onPause();
            }
        } else if (event.getEventType() == BaseEvent.Type.PALY_VIDEO) {
            if (videoPlayView != null) {
                videoPlayView.onResume();
            }
        }
    }

    /**
     * A sticky subscription, so an UploadLiveData posted before this fragment registered is also
     * delivered on registration and pauses the player.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onUploadLive(UploadLiveData uploadLiveData) {
        if (videoPlayView != null) {
            videoPlayView.onPause();
        }
    }


    @Override
    public void onDestroy() {
        // The player is torn down before unregistering, so no event that arrives late can reach it
        // after it is destroyed.
        if (videoPlayView != null) {
            videoPlayView.onDestroy();
        }
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }


    @Override
    public void onPause() {
        super.onPause();
        if (videoPlayView != null) {
            videoPlayView.onPause();
        }
    }

    public void onVideoPause() {
        if (videoPlayView != null) {
            videoPlayView.onPause();
        }
    }

    public void clearVideo() {
        if (videoPlayView != null) {
            videoPlayView.clearData();
        }
    }

    public void onVideoResume() {
        if (videoPlayView != null) {
            videoPlayView.onResume();
        }
    }


    public void onClickBottomVideo() {
        if (videoPlayView != null) {
            videoPlayView.onResume();
        }
    }

    /**
     * Resumes playback and advances a stored guide step. At 0 the plain guide is shown and the
     * step becomes 1. At 1 the guide is shown with guideData only when that item has a non-empty
     * title, and the step becomes 2; otherwise it stays at 1 and is tried again on the next call.
     */
    public void showGlideVideo() {
        if (videoPlayView != null) {
            videoPlayView.onResume();
        }
        int liveGuide = PreferencesManager.getInstance().getLiveGuideData();
        if (liveGuide == 0) {
            CommunityLiveGuideActivity.show(getActivity());
            PreferencesManager.getInstance().setLiveGuideData(1);
        } else if (liveGuide == 1) {
            if (guideData == null) {
                return;
            }
            if (!TextUtils.isEmpty(guideData.getTitle())) {
                CommunityLiveGuideActivity.show(getActivity(), guideData);
                PreferencesManager.getInstance().setLiveGuideData(2);
            }

        }
    }


    /**
     * Feed paging with 10 items per page. Page 1 always sends firstVideoId 0, and later pages send
     * the autoId of the first item from the previous response. pageIndex goes up after every
     * response, even an empty one.
     */
    private void getShortVideo() {
        Map<String, Object> map = new HashMap<>();
        map.put("pageIndex", pageIndex);
        map.put("pageSize", 10);
        if (pageIndex == 1) {
            map.put("firstVideoId", 0);
        } else {
            map.put("firstVideoId", firstVideoId);
        }

        OkHttpManager.getInstance().postAsyn(SuffixUtil.recomShortVideo, map, new ResultBack() {
            @Override
            public void onFailure(Exception e) {
            }

            @Override
            public void onErrorMessage(String code, String msg) {
                if (videoPlayView != null) {
                    videoPlayView.loadFailure();
                }
                MessageUtil.showToast(msg);
            }

            @Override
            public void onResponse(String response, String successMessage) {
                // Any successful response hides the error layout, whether it was shown by the
                // network check or by an earlier failure.
                if (cuoLinearLayout.isShown()) {
                    cuoLinearLayout.setVisibility(View.GONE);
                }
                CommunityDynamicListData liveInfoData = GsonUtil.parseObject(response, CommunityDynamicListData.class);
                List<CommunityDynamicItemData> liveInfoDatas = liveInfoData.getCommunityDynamicList();
                if (liveInfoDatas != null && liveInfoDatas.size() > 0) {
                    firstVideoId = liveInfoDatas.get(0).getAutoId();
                    if (!isLoadMoreData) {
                        videoPlayView.refreshVideoList(liveInfoDatas);
                    } else {
                        videoPlayView.addMoreData(liveInfoDatas);
                    }
                }
                pageIndex++;
            }
        });
    }

    /**
     * Loads the single video named by itemId. Its first item becomes guideData. No paging state is
     * touched, because this mode never loads more.
     */
    private void getOneShortVideo() {
        Map<String, Object> map = new ArrayMap<>();
        map.put("videoIds", itemId);

        OkHttpManager.getInstance().postAsyn(SuffixUtil.shortVideo, map, new ResultBack() {
            @Override
            public void onFailure(Exception e) {
                if (isFirst) {
                    cuoLinearLayout.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onErrorMessage(String code, String msg) {
                if (isFirst) {
                    cuoLinearLayout.setVisibility(View.VISIBLE);
                }
                if (videoPlayView != null) {
                    videoPlayView.loadFailure();
                }
                MessageUtil.showToast(msg);
            }

            @Override
            public void onResponse(String response, String successMessage) {
                isFirst = false;
                if (cuoLinearLayout.isShown()) {
                    cuoLinearLayout.setVisibility(View.GONE);
                }
                // The parsed result is null-checked here, so an unparseable body shows nothing and
                // raises no error.
                CommunityDynamicListData liveInfoData = GsonUtil.parseObject(response, CommunityDynamicListData.class);
                if (liveInfoData != null) {
                    List<CommunityDynamicItemData> liveInfoDatas = liveInfoData.getCommunityDynamicList();
                    if (liveInfoDatas != null && liveInfoDatas.size() > 0) {
                        guideData = liveInfoDatas.get(0);
                        if (!isLoadMoreData) {
                            videoPlayView.refreshVideoList(liveInfoDatas);
                        } else {
                            videoPlayView.addMoreData(liveInfoDatas);
                        }
                    }
                }
            }
        });
    }

    /**
     * Topic paging with 20 items per page, sent with topicId, sortType and the current pageIndex.
     * Parse errors are caught and printed, and pageIndex still goes up afterwards.
     */
    private void getLiveData() {
        Map<String, Object> map = new HashMap<>();
        map.put("topicId", communityTypeId);
        map.put("sortType", sortType);
        map.put("pageIndex", pageIndex);
        map.put("pageSize", 20);

        OkHttpManager.getInstance().postAsyn(SuffixUtil.svideoTopicInfo, map, new ResultBack() {
            @Override
            public void onFailure(Exception e) {
                if (videoPlayView != null) {
                    videoPlayView.loadFailure();
                }
            }

            @Override
            public void onErrorMessage(String code, String msg) {
                if (videoPlayView != null) {
                    videoPlayView.loadFailure();
                }
                MessageUtil.showToast(msg);
            }

            @Override
            public void onResponse(String response, String successMessage) {
                if (cuoLinearLayout.isShown()) {
                    cuoLinearLayout.setVisibility(View.GONE);
                }
                if (!TextUtils.isEmpty(response)) {
                    try {
                        CommunityDynamicListData liveInfoData = GsonUtil.parseObject(response, CommunityDynamicListData.class);
                        List<CommunityDynamicItemData> liveInfoDatas = liveInfoData.getCommunityDynamicList();
                        if (liveInfoDatas != null && liveInfoDatas.size() > 0) {
                            firstVideoId = liveInfoDatas.get(0).getAutoId();
                            if (!isLoadMoreData) {
                                videoPlayView.refreshVideoList(liveInfoDatas);
                            } else {
                                videoPlayView.addMoreData(liveInfoDatas);
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // Runs even when the page was empty or could not be parsed, so the next load-more
                // requests the following page.
                pageIndex++;
            }
        });
    }


    /**
     * Feed-mode listener. It holds the fragment weakly so the player view does not keep a
     * destroyed fragment alive, and each call does nothing once the fragment has been collected.
     */
    private static class MyRefreshDataListener implements AlivcVideoListView.OnRefreshDataListener {

        WeakReference<CommunityAlivcVideoListFragment> weakReference;

        MyRefreshDataListener(CommunityAlivcVideoListFragment fragment) {
            weakReference = new WeakReference(fragment);
        }


        @Override
        public void onRefresh() {
            CommunityAlivcVideoListFragment fragment = weakReference.get();
            if (fragment != null) {
                // Starts a credential refresh in parallel. The id-pool load below does not wait
                // for it.
                fragment.getSysData();
                fragment.isLoadMoreData = false;
                fragment.getVideoIdData();
            }
        }

        @Override
        public void onLoadMore() {
            CommunityAlivcVideoListFragment fragment = weakReference.get();
            if (fragment != null) {
                fragment.isLoadMoreData = true;
                fragment.getVideoIdData();
            }
        }
    }

    /**
     * Topic-mode listener. A refresh resets paging to page 1 with firstVideoId "0" and replaces
     * the list, while load-more keeps pageIndex and appends. Both go through a credential request
     * before getLiveData.
     */
    private static class TopicRefreshDataListener implements AlivcVideoListView.OnRefreshDataListener {

        WeakReference<CommunityAlivcVideoListFragment> weakReference;

        TopicRefreshDataListener(CommunityAlivcVideoListFragment fragment) {
            weakReference = new WeakReference(fragment);
        }


        @Override
        public void onRefresh() {
            CommunityAlivcVideoListFragment fragment = weakReference.get();
            if (fragment != null) {
                fragment.isLoadMoreData = false;
                fragment.firstVideoId = "0";
                fragment.pageIndex = 1;
                fragment.getSTSKey(1);
            }
        }

        @Override
        public void onLoadMore() {
            CommunityAlivcVideoListFragment fragment = weakReference.get();
            if (fragment != null) {
                fragment.isLoadMoreData = true;
                fragment.getSTSKey(1);
            }
        }
    }

    /**
     * Single-video listener. A refresh reloads the same itemId after fetching credentials, and
     * load-more does nothing.
     */
    private static class oneRefreshDataListener implements AlivcVideoListView.OnRefreshDataListener {
        WeakReference<CommunityAlivcVideoListFragment> weakReference;

        oneRefreshDataListener(CommunityAlivcVideoListFragment fragment) {
            weakReference = new WeakReference(fragment);
        }

        @Override
        public void onRefresh() {
            CommunityAlivcVideoListFragment fragment = weakReference.get();
            if (fragment != null) {
                fragment.isLoadMoreData = false;
                fragment.getSTSKey(2);
            }
        }

        @Override
        public void onLoadMore() {

        }
    }

    /**
     * Fetches temporary credentials and stores the token, key id, key secret and expiry time, then
     * goes on with the load selected by live. The load also runs after a failure or an error,
     * using whatever credentials are already stored.
     */
    private void getSTSKey(int live) {
        OkHttpManager.getInstance().postAsyn(SuffixUtil.aliyunsTsKey, null, new ResultBack() {
            @Override
            public void onFailure(Exception e) {
                selectLiveType(live);
            }

            @Override
            public void onErrorMessage(String code, String msg) {
                selectLiveType(live);
            }

            @Override
            public void onResponse(String response, String successMessage) {
                SKSkeyData skSkeyData = GsonUtil.parseObject(response, SKSkeyData.class);
                if (skSkeyData != null) {
                    PreferencesManager.getInstance().setSecurityToken(skSkeyData.getSecurityToken());
                    PreferencesManager.getInstance().setAccessKeyId(skSkeyData.getAccessKeyId());
                    PreferencesManager.getInstance().setAccessKeySecret(skSkeyData.getAccessKeySecret());
                    PreferencesManager.getInstance().setExTime(skSkeyData.getExTime());
                }
                selectLiveType(live);
            }
        });
    }

    /**
     * Same credential request as getSTSKey, but it always continues by fetching a new feed id pool
     * that replaces the stored one.
     */
    private void getInitVideoIdData() {
        OkHttpManager.getInstance().postAsyn(SuffixUtil.aliyunsTsKey, null, new ResultBack() {
            @Override
            public void onFailure(Exception e) {
                shortVideoId(true);
            }

            @Override
            public void onErrorMessage(String code, String msg) {
                shortVideoId(true);
            }

            @Override
            public void onResponse(String response, String successMessage) {
                SKSkeyData skSkeyData = GsonUtil.parseObject(response, SKSkeyData.class);
                if (skSkeyData != null) {
                    PreferencesManager.getInstance().setSecurityToken(skSkeyData.getSecurityToken());
                    PreferencesManager.getInstance().setAccessKeyId(skSkeyData.getAccessKeyId());
                    PreferencesManager.getInstance().setAccessKeySecret(skSkeyData.getAccessKeySecret());
                    PreferencesManager.getInstance().setExTime(skSkeyData.getExTime());
                }
                shortVideoId(true);
            }
        });
    }

    /**
     * Feed paging works from a pool of ids held by MmtUtil. If the pool is missing or has six or
     * fewer ids, a fresh id list is fetched with init set to true, and that call re-enters here
     * when it gets more than six ids.
     * Otherwise the first six ids are loaded, stored play progress is uploaded, and the pool is
     * topped up when it holds twenty or fewer.
     */
    private void getVideoIdData() {
        VideoIdData data = MmtUtil.getVideoIdData();
        // Six or fewer ids are not enough for a page, so a full new pool is requested instead.
        if (data == null || data.getVideoIdList() == null || data.getVideoIdList().size() <= 6) {
            shortVideoId(true);
        } else {
            //取前六个刷新出来
            String s = data.getVideoIdList().subList(0, 6).toString();
            // List.toString gives "[a, b, c, d, e, f]". Removing the brackets and all spaces turns
            // it into "a,b,c,d,e,f", so ids must not contain spaces.
            String s1 = s.replace("[", "").replace("]", "").replaceAll(" ", "");
            MmtUtil.clearPartVideoIdData();
            getshortVideo(s1);
            // Each feed page also triggers an upload of stored play progress. playPercentage
            // returns at once if an upload is already running.
            playPercentage();
            //不超过20
            if (data == null || data.getVideoIdList() == null || data.getVideoIdList().size() <= 20) {
                shortVideoId(false);
            }
        }
    }

    /**
     * Stores fresh credentials and nothing else. Failures and error responses are ignored, so the
     * stored keys stay as they were.
     */
    private void getSysData() {
        OkHttpManager.getInstance().postAsyn(SuffixUtil.aliyunsTsKey, null, new ResultBack() {
            @Override
            public void onFailure(Exception e) {

            }

            @Override
            public void onErrorMessage(String code, String msg) {

            }

            @Override
            public void onResponse(String response, String successMessage) {
                SKSkeyData skSkeyData = GsonUtil.parseObject(response, SKSkeyData.class);
                if (skSkeyData != null) {
                    PreferencesManager.getInstance().setSecurityToken(skSkeyData.getSecurityToken());
                    PreferencesManager.getInstance().setAccessKeyId(skSkeyData.getAccessKeyId());
                    PreferencesManager.getInstance().setAccessKeySecret(skSkeyData.getAccessKeySecret());
                    PreferencesManager.getInstance().setExTime(skSkeyData.getExTime());
                }
            }
        });
    }

    /**
     * When init is true the fetched ids replace the pool and are shown, through getVideoIdData
     * when there are more than six. When it is false they are appended to the pool and nothing is
     * displayed.
     */
    private void shortVideoId(boolean init) {
        OkHttpManager.getInstance().postAsyn(SuffixUtil.shortVideoId, null, new ResultBack() {
            @Override
            public void onFailure(Exception e) {
                if (isFirst) {
                    cuoLinearLayout.setVisibility(View.VISIBLE);
                    // A transport failure shows a connection-failed title with a tap-to-retry
                    // hint, but only before the first success.
                    cuoTitleTextView.setText("连接服务器失败");
                    cuoInfoTextView.setText("请点击重试，获取数据");
                }
            }

            @Override
            public void onErrorMessage(String code, String msg) {
                if (isFirst) {
                    cuoLinearLayout.setVisibility(View.VISIBLE);
                    // A server error shows a data-failed title with the same retry hint. It also
                    // stops the list's loading state and shows the server message.
                    cuoTitleTextView.setText("获取数据失败");
                    cuoInfoTextView.setText("请点击重试，获取数据");
                }
                if (videoPlayView != null) {
                    videoPlayView.loadFailure();
                }
                MessageUtil.showToast(msg);
            }

            @Override
            public void onResponse(String response, String successMessage) {
                // Cleared before the body is checked, so even an empty id list counts as a success
                // and later failures no longer show the error layout.
                isFirst = false;
                if (cuoLinearLayout.isShown()) {
                    cuoLinearLayout.setVisibility(View.GONE);
                }
                if (!TextUtils.isEmpty(response)) {
                    VideoIdData data = GsonUtil.parseObject(response, VideoIdData.class);
                    if (data != null) {
                        // An empty or missing id list ends the call without changing the pool or
                        // the display.
                        if (data.getVideoIdList() == null || data.getVideoIdList().size() == 0) {
                            return;
                        }
                        // Copies the ids into a new ArrayList before the pool is stored or
                        // extended.
                        List<String> videoIdList = new ArrayList<>();
                        videoIdList.addAll(data.getVideoIdList());
                        data.setVideoIdList(videoIdList);
                        if (init) {
                            MmtUtil.setVideoIdData(data);
                            // More than six ids go through getVideoIdData, which shows the first
                            // six. Example: 4 ids are shown straight away as "a,b,c,d".
                            if (videoIdList.size() > 6) {
                                getVideoIdData();
                            } else {
                                getshortVideo(TextUtils.join(",", videoIdList));
                            }
                        } else {
                            MmtUtil.addVideoIdData(data);
                        }
                    }
                }
            }
        });
    }


    /**
     * Loads the videos for a comma-separated id string. The first item becomes guideData. New
     * items replace the list, or are added through addLoadData when isLoadMoreData is set.
     */
    private void getshortVideo(String videoIds) {
        Map<String, Object> map = new ArrayMap<>();
        map.put("videoIds", videoIds);

        OkHttpManager.getInstance().postAsyn(SuffixUtil.shortVideo, map, new ResultBack() {
            @Override
            public void onFailure(Exception e) {
                if (isFirst) {
                    cuoLinearLayout.setVisibility(View.VISIBLE);
                }
                if (videoPlayView != null) {
                    videoPlayView.loadFailure();
                }
            }

            @Override
            public void onErrorMessage(String code, String msg) {
                if (isFirst) {
                    cuoLinearLayout.setVisibility(View.VISIBLE);
                }
                if (videoPlayView != null) {
                    videoPlayView.loadFailure();
                }
                MessageUtil.showToast(msg);
            }

            @Override
            public void onResponse(String response, String successMessage) {
                isFirst = false;
                if (cuoLinearLayout.isShown()) {
                    cuoLinearLayout.setVisibility(View.GONE);
                }
                CommunityDynamicListData liveInfoData = GsonUtil.parseObject(response, CommunityDynamicListData.class);
                if (liveInfoData != null) {
                    List<CommunityDynamicItemData> liveInfoDatas = liveInfoData.getCommunityDynamicList();
                    if (liveInfoDatas != null && liveInfoDatas.size() > 0) {
                        guideData = liveInfoDatas.get(0);
                        if (!isLoadMoreData) {
                            videoPlayView.refreshVideoList(liveInfoDatas);
                        } else {
                            videoPlayView.addLoadData(liveInfoDatas);
                        }

                    }
                }
            }
        });
    }


    /************************************************************************************************
     * 播放进度上传
     ************************************************************************************************/
    private void playPercentage() {

        // Returns early while an earlier upload is still in flight, so the same records are not
        // sent twice at the same time.
        if (uploadTime) {
            return;
        }
        PlayVideoListData playVideoListData = MmtUtil.getPlayVideoListData();
        if (playVideoListData == null) {
            uploadTime = false;
            return;
        }

        // Builds "id#percent" pairs joined by commas. Example: ids 11 and 12 at 30 and 100 give
        // "11#30,12#100". An empty list is still posted, as an empty string.
        List<PlayVideoData> videoDataList = playVideoListData.getPlayVideoDataList();
        String playData = "";
        if (videoDataList.size() > 0) {
            playData = videoDataList.get(0).getVideoId() + "#" + videoDataList.get(0).getPercent();
        }
        for (int i = 1; i < videoDataList.size(); i++) {
            playData = playData + "," + videoDataList.get(i).getVideoId() + "#" + videoDataList.get(i).getPercent();
        }

        Map<String, Object> map = new HashMap<>();
        map.put("videoIdAndPercentages", playData);

        uploadTime = true;

        OkHttpManager.getInstance().postAsyn(SuffixUtil.playPercentage, map, new ResultBack() {
            @Override
            public void onFailure(Exception e) {
                uploadTime = false;
            }

            @Override
            public void onErrorMessage(String code, String msg) {
                uploadTime = false;
            }

            @Override
            public void onResponse(String response, String successMessage) {
                // Only the snapshot that was uploaded is cleared. On failure the records stay
                // stored and are sent with the next upload.
                MmtUtil.clearPlayVideoListData(playVideoListData);
                uploadTime = false;
            }

        });

    }


    /**
     * Maps the mode code to a load: 0 for feed pages, 1 for topic pages and 2 for the single
     * video. Any other value loads nothing.
     */
    private void selectLiveType(int live) {
        switch (live) {
            case 0:
                getShortVideo();
                break;
            case 1:
                getLiveData();
                break;
            case 2:
                getOneShortVideo();
                break;
        }
    }


    /**
     * Returns the item the player is currently on, or null before the view has been created.
     */
    public CommunityDynamicItemData getCurrentData() {
        if (videoPlayView != null) {
            return videoPlayView.getCurrentData();
        }
        return null;
    }
}
