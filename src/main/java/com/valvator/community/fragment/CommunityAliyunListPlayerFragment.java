/*
 * Hosts a full-screen short-video list player: on creation it fetches STS credentials for the
 * player, then a list of video ids, then the video details for a page of ids. Ids are cached
 * through MmtUtil and consumed six at a time, and the cache is topped up in the background.
 * Pull-to-refresh and load-more callbacks from the player view re-enter getVideoIdData, with
 * isLoadMoreData choosing whether the page replaces or extends the list. Pause and resume requests
 * arrive from lifecycle calls, public methods and EventBus events, and all become setOnBackground
 * calls on the player view.
 */
package com.valvator.community.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.aliyun.player.source.StsInfo;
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
import com.valvator.community.view.AliyunListPlayerView;
import com.valvator.community.view.videolist.OnTimeExpiredErrorListener;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CommunityAliyunListPlayerFragment extends NoPrestrainFragment {

    private View view;
    protected AliyunListPlayerView mListPlayerView;
    /**
     * Chooses how getshortVideo applies a page: false replaces the player's list and restarts the
     * id table, true appends to both.
     */
    private boolean isLoadMoreData = false;
    private LinearLayout cuoLinearLayout;
    private TextView cuoTitleTextView;
    /**
     * First item of the most recent page; showGlideVideo hands it to the guide screen.
     */
    private CommunityDynamicItemData guideData;
    /**
     * Stays true until an id-list or video-detail request succeeds; only while it is true do
     * failures show the retry panel.
     */
    private boolean isFirst = true;
    /**
     * Set while a play-percentage upload is in flight, so later calls to playPercentage skip
     * instead of sending the same records twice.
     */
    private boolean uploadTime = false;
    /**
     * Maps a list position to the random UUID registered with the player for that item's video id.
     */
    private SparseArray<String> mSparseArray = new SparseArray<>();
    /**
     * Records a pause requested before the view existed, so onCreateView starts the player in the
     * background instead of resuming it.
     */
    private boolean pausePlay = false;

    /**
     * The credential fetch starts before the listeners are attached, but its callbacks are
     * asynchronous, so the player view and error panel already exist when they run.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.community_fragment_aliyunlistplayer_view, container, false);
        initView();
        getInitVideoIdData();
        addlisteners();
        EventBus.getDefault().register(this);

        // A pending pause is consumed once here; every other creation resumes playback.
        if(pausePlay) {
            mListPlayerView.setmIsOnBackground(true);
            pausePlay = false;
        }
        else {
            onVideoResume();
        }

        return view;
    }

    private void initView() {
        mListPlayerView = view.findViewById(R.id.video_play);
        cuoLinearLayout = view.findViewById(R.id.ll_cuowu);
        cuoTitleTextView = view.findViewById(R.id.tv_title);
    }

    private void addlisteners() {
        //刷新数据
        mListPlayerView.setOnRefreshDataListener(new MyRefreshDataListener(this));
        //sts key 过期
        mListPlayerView.setTimeExpiredErrorListener(new OnTimeExpiredErrorListener() {
            @Override
            public void onTimeExpiredError() {
                getSysData();
            }
        });

        cuoLinearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getInitVideoIdData();
            }
        });

        //无网络
        if (SystemUtil.getCurrentNetType(ContextUtils.getAppContext()).equals("unkonw")) {
            cuoLinearLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * PASE_VIDEO sends the player to the background and PALY_VIDEO brings it back; other event
     * types are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBaseEvent(BaseEvent event) {
        if (event.getEventType() == BaseEvent.Type.PASE_VIDEO) {
            if (mListPlayerView != null) {
                mListPlayerView.setOnBackground(true);
            }
        } else if (event.getEventType() == BaseEvent.Type.PALY_VIDEO) {
            if (mListPlayerView != null) {
                mListPlayerView.setOnBackground(false);
            }
        }
    }

    /**
     * Sticky, so an UploadLiveData posted before registration in onCreateView still pauses the
     * player once the fragment subscribes.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onUploadLive(UploadLiveData data) {
        if (mListPlayerView != null) {
            mListPlayerView.setOnBackground(true);
        }
    }

    /**
     * The player is released before unregistering, and the unregister call pairs with the register
     * in onCreateView.
     */
    @Override
    public void onDestroy() {
        if (null != mListPlayerView) {
            mListPlayerView.destroy();
        }
        EventBus.getDefault().unregister(this);//解绑
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mListPlayerView != null) {
            mListPlayerView.setOnBackground(true);
        }
    }

    /**
     * If called before onCreateView, only the flag is set, and onCreateView applies it later.
     */
    public void onVideoPause() {
        if (mListPlayerView != null) {
            mListPlayerView.setOnBackground(true);
        } else {
            pausePlay = true;
        }
    }

    public void onVideoResume() {
        if (mListPlayerView != null) {
            mListPlayerView.setOnBackground(false);
        }
    }

    /**
     * 点击继续播放
     */
    public void onClickBottomVideo() {
        if (mListPlayerView != null) {
            mListPlayerView.setOnBackground(false);
        }
    }

    /**
     * The guide stage saved in preferences moves 0 to 1 to 2. Stage 0 shows the guide with no
     * item, stage 1 needs guideData with a non-empty title, and any other stage only resumes
     * playback.
     */
    public void showGlideVideo() {
        if (mListPlayerView != null) {
            mListPlayerView.setOnBackground(false);
        }
        int LiveGuideData = PreferencesManager.getInstance().getLiveGuideData();
        if (LiveGuideData == 0) {
            CommunityLiveGuideActivity.show(getActivity());
            PreferencesManager.getInstance().setLiveGuideData(1);
        } else if (LiveGuideData == 1) {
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
     * 第一次请求 STS Token并请求数据
     */
    private void getInitVideoIdData() {
        // The id list is requested with isInit true whether the credential call fails, errors or
        // succeeds. On success the credentials are saved to preferences and, if the view exists,
        // given to the player.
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
            public void onResponse(String response, String msg) {
                SKSkeyData skSkeyData = GsonUtil.parseObject(response, SKSkeyData.class);
                if (skSkeyData != null) {
                    PreferencesManager.getInstance().setSecurityToken(skSkeyData.getSecurityToken());
                    PreferencesManager.getInstance().setAccessKeyId(skSkeyData.getAccessKeyId());
                    PreferencesManager.getInstance().setAccessKeySecret(skSkeyData.getAccessKeySecret());
                    PreferencesManager.getInstance().setExTime(skSkeyData.getExTime());
                    if (mListPlayerView != null) {
                        StsInfo info = new StsInfo();
                        info.setAccessKeyId(skSkeyData.getAccessKeyId());
                        info.setSecurityToken(skSkeyData.getSecurityToken());
                        info.setAccessKeySecret(skSkeyData.getAccessKeySecret());
                        mListPlayerView.setStsInfo(info);
                    }
                }
                shortVideoId(true);
            }
        });
    }

    private void getVideoIdData() {
        VideoIdData videoIdData = MmtUtil.getVideoIdData();
        // A page is only requested when more than six ids are cached; otherwise a new id list is
        // fetched with isInit true, which stores it and calls this method again when it holds more
        // than six ids, or else shows those ids at once.
        if (null != videoIdData && null != videoIdData.getVideoIdList() && videoIdData.getVideoIdList().size() > 6) {
            String videoIds;
            // Joins the first six ids into a comma list: the subList text "[a, b, c, d, e, f]"
            // becomes "a,b,c,d,e,f" once the brackets and every space are removed.
            videoIds = videoIdData.getVideoIdList().subList(0, 6).toString().replace("[", "").replace("]", "").replaceAll(" ", "");

            MmtUtil.clearPartVideoIdData();
            getshortVideo(videoIds);
            // Each page load also uploads any stored play percentages.
            playPercentage();
            // With 20 or fewer ids cached, another id list is fetched with isInit false, which
            // appends to the cache instead of replacing it.
            if (videoIdData == null || videoIdData.getVideoIdList() == null || videoIdData.getVideoIdList().size() <= 20) {
                shortVideoId(false);
            }
        } else {
            shortVideoId(true);
        }
    }

    private void getSysData() {
        // Refreshes the credentials alone, without fetching ids. It runs on token expiry and on
        // pull-to-refresh, and a failed call leaves the previously set credentials in place.
        OkHttpManager.getInstance().postAsyn(SuffixUtil.aliyunsTsKey, null, new ResultBack() {
            @Override
            public void onFailure(Exception e) {

            }

            @Override
            public void onErrorMessage(String code, String msg) {

            }

            @Override
            public void onResponse(String response, String msg) {
                SKSkeyData skSkeyData = GsonUtil.parseObject(response, SKSkeyData.class);
                if (skSkeyData != null) {
                    PreferencesManager.getInstance().setSecurityToken(skSkeyData.getSecurityToken());
                    PreferencesManager.getInstance().setAccessKeyId(skSkeyData.getAccessKeyId());
                    PreferencesManager.getInstance().setAccessKeySecret(skSkeyData.getAccessKeySecret());
                    PreferencesManager.getInstance().setExTime(skSkeyData.getExTime());
                    if (mListPlayerView != null) {
                        StsInfo info = new StsInfo();
                        info.setAccessKeyId(skSkeyData.getAccessKeyId());
                        info.setSecurityToken(skSkeyData.getSecurityToken());
                        info.setAccessKeySecret(skSkeyData.getAccessKeySecret());
                        mListPlayerView.setStsInfo(info);
                    }
                }
            }
        });
    }

    /**
     * 获取视频ID
     *
     * @param isInit 是否是初次获取
     */
    private void shortVideoId(final boolean isInit) {
        // Both failure paths hide the refresh indicator and show a toast. The retry panel appears
        // only before the first success; tapping it runs the whole credential and id sequence
        // again.
        OkHttpManager.getInstance().postAsyn(SuffixUtil.shortVideoId, null, new ResultBack() {
            @Override
            public void onFailure(Exception e) {
                if (isFirst) {
                    cuoLinearLayout.setVisibility(View.VISIBLE);
                    cuoTitleTextView.setText("连接服务器失败");
                    cuoTitleTextView.setText("请点击重试，获取数据");
                }
                if (null != mListPlayerView) {
                    mListPlayerView.hideRefresh();
                }
                MessageUtil.showToast("连接服务器失败");
            }

            @Override
            public void onErrorMessage(String code, String msg) {
                if (isFirst) {
                    cuoLinearLayout.setVisibility(View.VISIBLE);
                    cuoTitleTextView.setText("获取数据失败");
                    cuoTitleTextView.setText("请点击重试，获取数据");
                }
                if (null != mListPlayerView) {
                    mListPlayerView.hideRefresh();
                }
                MessageUtil.showToast(msg);
            }

            @Override
            public void onResponse(String response, String msg) {
                // Any response counts as the first success, even an empty one, so later failures
                // no longer bring back the retry panel.
                isFirst = false;
                if (cuoLinearLayout.isShown())
                    cuoLinearLayout.setVisibility(View.GONE);
                if (TextUtils.isEmpty(response)) {
                    return;
                }
                VideoIdData videoIdData = GsonUtil.parseObject(response, VideoIdData.class);
                if (videoIdData == null || videoIdData.getVideoIdList() == null || videoIdData.getVideoIdList().size() == 0) {
                    return;
                }
                // The ids are copied into a fresh ArrayList, and that copy is what gets cached.
                List<String> videoIdList = new ArrayList<>();
                videoIdList.addAll(videoIdData.getVideoIdList());
                videoIdData.setVideoIdList(videoIdList);
                // An initial list replaces the cache. With more than six ids it is paged through
                // getVideoIdData; with six or fewer, all of them are requested at once.
                if (isInit) {
                    MmtUtil.setVideoIdData(videoIdData);
                    if (videoIdList.size() > 6) {
                        getVideoIdData();
                    } else {
                        getshortVideo(TextUtils.join(",", videoIdList));
                    }
                } else {
                    MmtUtil.addVideoIdData(videoIdData);
                }
            }
        });
    }

    /**
     * 获取视频数据
     */
    private void getshortVideo(String videoIds) {
        // Fetches the details for a comma-separated id string and feeds the player, registering
        // each item's video id under a new UUID.
        Map<String, Object> map = new ArrayMap<>();
        map.put("videoIds", videoIds);
        OkHttpManager.getInstance().postAsyn(SuffixUtil.shortVideo, map, new ResultBack() {
            @Override
            public void onFailure(Exception e) {
                if (isFirst)
                    cuoLinearLayout.setVisibility(View.VISIBLE);
                if (null != mListPlayerView) {
                    mListPlayerView.hideRefresh();
                }
                MessageUtil.showToast("连接服务器失败");
            }

            @Override
            public void onErrorMessage(String code, String msg) {
                if (isFirst)
                    cuoLinearLayout.setVisibility(View.VISIBLE);
                if (null != mListPlayerView) {
                    mListPlayerView.hideRefresh();
                }
                MessageUtil.showToast(msg);
            }

            @Override
            public void onResponse(String response, String msg) {
                // Clears the first-load state just as shortVideoId does, so the retry panel is
                // hidden once data arrives.
                isFirst = false;
                if (cuoLinearLayout.isShown())
                    cuoLinearLayout.setVisibility(View.GONE);
                CommunityDynamicListData data = GsonUtil.parseObject(response, CommunityDynamicListData.class);
                if (data != null) {
                    List<CommunityDynamicItemData> communityDynamicItemDatas = data.getCommunityDynamicList();
                    if (communityDynamicItemDatas != null && communityDynamicItemDatas.size() > 0) {
                        guideData = communityDynamicItemDatas.get(0);
                        if (mListPlayerView != null) {
                            if (!isLoadMoreData) {
                                mSparseArray = new SparseArray<>();
                                mListPlayerView.setData(communityDynamicItemDatas);
                            } else {
                                // In append mode the table continues from the player's current
                                // one, so new keys follow the existing entries.
                                mSparseArray = mListPlayerView.getCorrelationTable();
                                mListPlayerView.addMoreData(communityDynamicItemDatas);
                            }
                            // Keys run on from the table size: on a refresh the size is 0 and six
                            // items get keys 0 to 5, and on a load-more with six entries already
                            // stored the new ones get 6 to 11.
                            int size = mSparseArray.size();
                            for (int i = 0; i < communityDynamicItemDatas.size(); i++) {
                                String vodeoId = UUID.randomUUID().toString();
                                mListPlayerView.addVid(communityDynamicItemDatas.get(i).getVideoId(), vodeoId);
                                mSparseArray.put(size + i, vodeoId);
                            }
                            mListPlayerView.setCorrelationTable(mSparseArray);
                        }
                    }
                }
            }
        });
    }


    /**
     * 上传播放百分比
     */
    private void playPercentage() {
        // Builds "videoId#percent" pairs joined by commas, for example (a, 30) and (b, 100) give
        // "a#30,b#100". The flag is reset on every outcome, but stored records are cleared only
        // after a successful response.
        if (uploadTime)
            return;
        final PlayVideoListData playVideoListData = MmtUtil.getPlayVideoListData();
        if (playVideoListData == null) {
            uploadTime = false;
            return;
        }
        List<PlayVideoData> timeList = playVideoListData.getPlayVideoDataList();
        String videoIdAndPercentages = "";
        int timeSize = timeList.size();
        if (timeSize > 0) {
            videoIdAndPercentages = timeList.get(0).getVideoId() + "#" + timeList.get(0).getPercent();
        }
        for (int k = 1; k < timeSize; k++) {
            videoIdAndPercentages += ("," + timeList.get(k).getVideoId() + "#" + timeList.get(k).getPercent());
        }
        Map<String, Object> hashMap = new HashMap<>();
        hashMap.put("videoIdAndPercentages", videoIdAndPercentages);
        uploadTime = true;
        OkHttpManager.getInstance().postAsyn(SuffixUtil.playPercentage, hashMap, new ResultBack() {
            @Override
            public void onFailure(Exception e) {
                uploadTime = false;
            }

            @Override
            public void onErrorMessage(String code, String msg) {
                uploadTime = false;
            }

            @Override
            public void onResponse(String response, String msg) {
                MmtUtil.clearPlayVideoListData(playVideoListData);
                uploadTime = false;
            }
        });
    }

    /**
     * Returns null until the view has been created.
     */
    public CommunityDynamicItemData getCurrentData() {
        if (mListPlayerView != null) {
            return mListPlayerView.getCurrentData();
        } else
            return null;
    }

    /**
     * Holds the fragment through a WeakReference, so the player view's listener does not keep it
     * reachable. A callback that arrives after the fragment has been collected does nothing.
     */
    private static class MyRefreshDataListener implements AliyunListPlayerView.OnRefreshDataListener {
        WeakReference<CommunityAliyunListPlayerFragment> weakReference;

        MyRefreshDataListener(CommunityAliyunListPlayerFragment activity) {
            super();
            weakReference = new WeakReference<>(activity);
        }

        /**
         * Refreshes the credentials and switches to replace mode before loading the next cached
         * page.
         */
        @Override
        public void onRefresh() {
            CommunityAliyunListPlayerFragment activity = weakReference.get();
            if (activity != null) {
                activity.getSysData();
                activity.isLoadMoreData = false;
                activity.getVideoIdData();
            }
        }

        /**
         * Switches to append mode so the next page is added after the current items.
         */
        @Override
        public void onLoadMore() {
            CommunityAliyunListPlayerFragment activity = weakReference.get();
            if (activity != null) {
                activity.isLoadMoreData = true;
                activity.getVideoIdData();
            }
        }
    }

}
