/*
 * Shows a vertically paged video feed in which a single shared list player and a single
 * TextureView container serve every page. The container is moved into whichever item holder is
 * selected. The pager layout manager's callbacks drive everything: releasing a page stops playback
 * and records how much was watched, and selecting a page reattaches the view, picks the source by
 * its UUID and may request more data near the end of the list. The data methods keep the adapter's
 * list and the player's UUID-keyed source list in step, and some of them trim or rebuild both once
 * the position grows large. The constructor must create the player before the list, and setAdapter
 * must be called before any data arrives or a page is selected, because the callbacks read the
 * adapter directly.
 */
package com.valvator.community.view.videolist;

import android.content.Context;
import android.graphics.Color;
import android.graphics.SurfaceTexture;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.util.AttributeSet;
import android.util.Log;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.aliyun.player.AliListPlayer;
import com.aliyun.player.AliPlayerFactory;
import com.aliyun.player.IPlayer;
import com.aliyun.player.bean.ErrorCode;
import com.aliyun.player.bean.ErrorInfo;
import com.aliyun.player.bean.InfoBean;
import com.aliyun.player.bean.InfoCode;
import com.aliyun.player.nativeclass.PlayerConfig;
import com.aliyun.player.source.StsInfo;
import com.aliyun.player.source.UrlSource;
import com.valvator.commonlibrary.data.PlayVideoData;
import com.valvator.commonlibrary.data.PlayVideoListData;
import com.valvator.commonlibrary.net.OkHttpManager;
import com.valvator.commonlibrary.net.ResultBack;
import com.valvator.commonlibrary.storage.PreferencesManager;
import com.valvator.commonlibrary.utils.CommonUtil;
import com.valvator.commonlibrary.utils.GsonUtil;
import com.valvator.commonlibrary.utils.MessageUtil;
import com.valvator.commonlibrary.utils.SuffixUtil;
import com.valvator.community.R;
import com.valvator.community.activity.CommunityLiveGuideActivity;
import com.valvator.community.model.CommunityDynamicItemData;
import com.valvator.community.model.CommunityDynamicListData;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * 处理类似抖音上下滑动播放视频的类；
 * 支持sts、url和直播回看的播放，
 */
public class AlivcVideoListView extends FrameLayout {

    private static String TAG = AlivcVideoListView.class.getSimpleName();

    private Context mContext;
    private RecyclerViewEmptySupport recycler;
    /**
     * Holds the data list shown by the recycler. The pager callbacks and most data methods
     * dereference it without a null check, so it has to be set through setAdapter before the first
     * layout.
     */
    private BaseVideoListAdapter adapter;
    private PagerLayoutManager pagerLayoutManager;

    /**
     * Only the value 0 enables the live guide screens in onPageSelected; any other style skips
     * them.
     */
    private int videoStyle = 0;

    /**
     * Set only by a user pause (pausePlay). onPrepared checks it so that a source which finishes
     * preparing does not start on its own while the user has paused. startPlay, onPageSelected and
     * resumePlay clear it.
     */
    private boolean isPause = false;

    /**
     * 界面不可见，暂停视频，已开始播放，启动视频时候用
     */
    private boolean isOnBackground = true;

    /**
     * 阿里列表播放器，所有视频共用这一个播放器和一个播放视图
     */
    private AliListPlayer mListPlayer;

    /**
     * 显示Loading
     */
    private IPlayer.OnLoadingStatusListener mLoadingListener;

    /**
     * 如果sts过期，使用此接口进行刷新
     */
    private OnTimeExpiredErrorListener mTimeExpiredErrorListener;

    public void setTimeExpiredErrorListener(OnTimeExpiredErrorListener listener) {
        this.mTimeExpiredErrorListener = listener;
    }

    private List<IVideoSourceModel> list;

    private SwipeRefreshLayout refreshView;
    /**
     * Adapter position of the page that owns the player view. startPlay runs before this is
     * updated, so inside startPlay it still holds the previous page. clearData and addLoadData
     * rewrite it when they rebuild the list around the current item.
     */
    private int mCurrentPosition;

    private static final int DEFAULT_PRELOAD_NUMBER = 3;
    /**
     * Set when a load-more reply is null or empty, which stops further near-end requests.
     * refreshData, addLoadMoreUpData and cancelLoading reset it.
     */
    private boolean isEnd;//是否加载最后一条
    /**
     * Guards against firing onLoadMore or onRefresh twice. It is set just before the listener call
     * and cleared when the caller answers through addMoreData, addLoadData, refreshData,
     * addLoadMoreUpData or cancelLoading.
     */
    private boolean isLoadingData;//是否正在加载更多


    /**
     * When true, releasing a page that was not fully watched stores the partial watch percentage
     * through addPlayVideoData.
     */
    private boolean isRelease = true;

    /**
     * 播放视图的父容器
     */
    private View mPlayerViewContainer;

    /**
     * 视频播放View
     */
    private TextureView mTextureView;
    /**
     * Play icon of the holder that currently contains the player view. pausePlay shows it and
     * resumePlay hides it.
     */
    private ImageView mPlayIcon;

    /**
     * 记录上一次停止播放的位置
     */
    private int mLastStopPosition = -1;

    /**
     * 点击和手势事件
     */
    private GestureDetector gestureDetector;


    /**
     * 当前视频的播放进度
     */
    private long playTime;

    /**
     * Shared view pool that keeps up to 50 recycled views of view type 0. onDetachedFromWindow
     * clears it and drops the reference.
     */
    private RecyclerView.RecycledViewPool mRecycledViewPool;

    /**
     * 初始化
     *
     * @param context 上下文
     */
    public AlivcVideoListView(Context context) {
        super(context);

        this.mContext = context;

        // The player and its listeners are created first. The listeners only touch recycler and
        // adapter when callbacks arrive, which happens after init has built them.
        initPlayer();
        init();
    }

    private AlivcVideoListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Only the Context constructor can be used, so inflating this view from a layout fails
        // immediately.
        throw new IllegalArgumentException("this view isn't allow create by xml");
    }

    /**
     * 初始化播放器
     */
    private void initPlayer() {
        //父节点的视图
        mPlayerViewContainer = View.inflate(getContext(), R.layout.community_layout_player_view, null);
        //添加textureview视图
        mTextureView = mPlayerViewContainer.findViewById(R.id.video_textureview);
        // onDown returns true so the detector receives the rest of the gesture.
        // onSingleTapConfirmed fires only after the double-tap timeout has passed, so a single tap
        // toggles pause only while the view is shown.
        gestureDetector = new GestureDetector(mContext, new GestureDetector.SimpleOnGestureListener() {

            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                if (isShown()) {
                    onPauseClick();
                }
                return true;
            }
        });


        mPlayerViewContainer.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // Touches on the player container are consumed only when the detector handles
                // them. Otherwise they pass on to the views underneath.
                if (gestureDetector.onTouchEvent(motionEvent)) {
                    return true;
                }
                return false;
            }
        });

        // Every time the container is reattached, its TextureView creates a new SurfaceTexture.
        // The surface is wrapped and handed to the player here, and redraw repaints the current
        // frame onto it.
        mTextureView.setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
            private Surface mSurface;

            @Override
            public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
                //创建Surface对象
                mSurface = new Surface(surface);
                if (null != mListPlayer) {
                    //设置Surface对象到播放器中
                    mListPlayer.setSurface(mSurface);
                    mListPlayer.redraw();
                }
            }

            @Override
            public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
                if (null != mListPlayer) {
                    //通知Surface的大小变化
                    mListPlayer.redraw();
                }
            }

            @Override
            public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
                // The player is detached from the surface before the surface is released, so it
                // never renders into a released Surface. Returning true lets the TextureView
                // release the SurfaceTexture itself.
                if (null != mListPlayer) {
                    mListPlayer.setSurface(null);
                }
                if (mSurface != null) {
                    mSurface.release();
                    mSurface = null;
                }
                return true;
            }

            @Override
            public void onSurfaceTextureUpdated(SurfaceTexture surface) {

            }
        });

        // One list player serves all items. refreshData, addMoreData and the other data methods
        // register sources by UUID, and startPlay selects one with moveTo.
        mListPlayer = AliPlayerFactory.createAliListPlayer(mContext);

        //播放器配置
        PlayerConfig config = mListPlayer.getConfig();
        // Clearing the frame on stop keeps the previous video's last frame from appearing when the
        // container is moved into the next page.
        config.mClearFrameWhenStop = true; //配置停止后清除画面
        mListPlayer.setConfig(config);

        // Looping is on, so a video repeats until its page is released, and each new loop reports
        // LoopingStart. Auto play is off because onPrepared decides whether to start.
        mListPlayer.setLoop(true);
        mListPlayer.setAutoPlay(false);
        mListPlayer.setDefinition(VideoQuality.PLAY.getValue());
        mListPlayer.setOnPreparedListener(new IPlayer.OnPreparedListener() {
            @Override
            public void onPrepared() {

                mListPlayer.setScaleMode(IPlayer.ScaleMode.SCALE_ASPECT_FIT);
                // isOnBackground starts out true, so nothing plays until onPageSelected,
                // setCanStartPlay or setOnBackground(false) clears it.
                if (!isPause && !isOnBackground) {
                    mListPlayer.start();
                }

            }
        });

        mListPlayer.setOnRenderingStartListener(new IPlayer.OnRenderingStartListener() {
            @Override
            public void onRenderingStart() {
                // When the first frame renders, the current holder's cover image is hidden so the
                // video shows through, and any loading indicator is ended.
                BaseVideoListAdapter.BaseHolder holder = (BaseVideoListAdapter.BaseHolder) recycler.findViewHolderForLayoutPosition(mCurrentPosition);
                if (holder != null) {
                    holder.getCoverView().setVisibility(View.GONE);
                }
                if (mLoadingListener != null) {
                    mLoadingListener.onLoadingEnd();
                }

            }
        });


        // Buffering states are forwarded to the listener set through setLoadingListener; they are
        // ignored when none is set.
        mListPlayer.setOnLoadingStatusListener(new IPlayer.OnLoadingStatusListener() {
            @Override
            public void onLoadingBegin() {
                if (mLoadingListener != null) {
                    mLoadingListener.onLoadingBegin();
                }
            }

            @Override
            public void onLoadingProgress(int i, float v) {
                if (mLoadingListener != null) {
                    mLoadingListener.onLoadingProgress(i, v);
                }
            }

            @Override
            public void onLoadingEnd() {
                if (mLoadingListener != null) {
                    mLoadingListener.onLoadingEnd();
                }
            }
        });

        mListPlayer.setOnErrorListener(new IPlayer.OnErrorListener() {
            @Override
            public void onError(ErrorInfo errorInfo) {
                // Only an expired-token error is acted on: the listener is asked to refresh the
                // credentials. All other errors are ignored.
                if (errorInfo.getCode() == ErrorCode.ERROR_SERVER_POP_TOKEN_EXPIRED) {
                    if (mTimeExpiredErrorListener != null) {
                        mTimeExpiredErrorListener.onTimeExpiredError();
                        Log.i(TAG, "刷新鉴权");
                    }
                }
            }
        });

        mListPlayer.setOnInfoListener(new IPlayer.OnInfoListener() {
            @Override
            public void onInfo(InfoBean infoBean) {
                // Each loop start means the video played through once, so 100 percent is recorded
                // for the holder's video id. Because addPlayVideoData adds percentages together,
                // three completed loops add up to 300.
                if (infoBean.getCode() == InfoCode.LoopingStart) {
                    BaseVideoListAdapter.BaseHolder holder = (BaseVideoListAdapter.BaseHolder) recycler.findViewHolderForLayoutPosition(mCurrentPosition);
                    if (holder != null) {
                        String playVideoId = holder.getPlayVideoId();
                        if (!TextUtils.isEmpty(playVideoId)) {
                            PlayVideoData playVideoData = new PlayVideoData();
                            playVideoData.setVideoId(playVideoId);
                            playVideoData.setPercent(100);
                            addPlayVideoData(playVideoData);
                        }
                    }
                } else if (infoBean.getCode() == InfoCode.CurrentPosition) {
                    //当前播放进度
                    long extraValue = infoBean.getExtraValue();
                    // Latest play position, in the same unit as getDuration. onPageRelease uses it
                    // to compute a partial watch percentage, and startPlay resets it to 0.
                    playTime = extraValue;
                }
            }
        });
    }

    /**
     * 初始化全局view视图播放资源
     */
    private void init() {

        // Placeholder until setAdapter or startPlay replaces it with the adapter's own data list.
        list = new ArrayList<>();
        // attachToRoot is true, so the layout's views become children of this FrameLayout and the
        // returned root is this view.
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.community_layout_video_list, this, true);


        recycler = inflate.findViewById(R.id.recycler);

        refreshView = inflate.findViewById(R.id.refresh_view);//下拉刷新自动加载视图


        refreshView.setColorSchemeColors(
                Color.YELLOW,
                Color.GREEN,
                Color.BLUE,
                Color.RED);

        refreshView.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Marks a load as in progress so that near-end selections do not also call
                // onLoadMore while the refresh is running. The flag is set only when a listener
                // exists.
                if (onRefreshDataListener != null) {
                    isLoadingData = true;
                    onRefreshDataListener.onRefresh();
                }
            }
        });


        recycler.setHasFixedSize(true);

        mRecycledViewPool = new RecyclerView.RecycledViewPool();
        mRecycledViewPool.setMaxRecycledViews(0, 50);
        recycler.setRecycledViewPool(mRecycledViewPool);

        // Pages one item at a time and reports init, release and select events through the
        // listener below.
        pagerLayoutManager = new PagerLayoutManager(mContext);
        pagerLayoutManager.setItemPrefetchEnabled(true);
        recycler.setLayoutManager(pagerLayoutManager);
        recycler.setEmptyView(inflate.findViewById(R.id.ll_empty_view));
        pagerLayoutManager.setOnViewPagerListener(new PagerLayoutManager.OnViewPagerListener() {
            @Override
            public void onInitComplete() {
                // Runs after the first layout. The first visible item becomes the current position
                // when one exists. If fewer than 3 items follow it, more are requested, for
                // example with 5 items and i = 3, 5 - 3 = 2 < 3. mLastStopPosition is then reset
                // so a later select of the same page returns early.
                Log.e(TAG, "onInitComplete mCurrentPosition= " + mCurrentPosition);
                int i = pagerLayoutManager.findFirstVisibleItemPosition();
                if (i != -1) {
                    mCurrentPosition = i;
                }
                if (adapter.getItemCount() - i < 3) {
                    if (!isLoadingData && !isEnd) {
                        isLoadingData = true;
                        loadMore();
                    }
                }
                AlivcVideoListView.this.startPlay(mCurrentPosition);
                mLastStopPosition = -1;
            }

            @Override
            public void onPageRelease(boolean isNext, int position, int percent) {
                // Only the page that owns the player is processed; releases of other pages are
                // ignored.
                if (mCurrentPosition == position) {
                    try {
                        BaseVideoListAdapter.BaseHolder holder = (BaseVideoListAdapter.BaseHolder) recycler.findViewHolderForLayoutPosition(position);
                        if (isRelease) {
                            if (percent < 100) {
                                int playPercent = 0;
                                // Partial percentage = playTime * 100 / duration. For example
                                // 15000 played of 60000 gives 25. It is recorded only when the
                                // pager reports less than 100, more than 1000 has played, and the
                                // duration is known.
                                if (mListPlayer != null && playTime > 1000) {
                                    long duration = mListPlayer.getDuration();
                                    if (duration > 0)
                                        playPercent = (int) ((playTime * 100L) / duration);
                                }

                                if (playPercent > 0 && holder != null) {
                                    String playVideoId = holder.getPlayVideoId();
                                    if (!TextUtils.isEmpty(playVideoId)) {
                                        PlayVideoData playVideoData = new PlayVideoData();
                                        playVideoData.setVideoId(playVideoId);
                                        playVideoData.setPercent(playPercent);
                                        AlivcVideoListView.addPlayVideoData(playVideoData);
                                    }
                                }
                            }
                        }

                        // Remembering the released position lets onPageSelected restart the same
                        // page when it is selected again, instead of returning early.
                        mLastStopPosition = position;
                        AlivcVideoListView.this.stopPlay();
                        // Restores the holder's idle look: cover and info visible, play icon
                        // hidden and the background container emptied, so the page reads as
                        // stopped.
                        if (holder != null) {
                            holder.getCoverView().setVisibility(View.VISIBLE);
                            if (holder.getPlayIcon() != null)
                                holder.getPlayIcon().setVisibility(View.GONE);
                            holder.getInfoView().setVisibility(View.VISIBLE);
                            holder.getBgRelativeView().removeAllViews();
                        }


                    } catch (Exception e) {
                        // Any failure while recording or resetting is printed and swallowed, so
                        // the page change itself goes on.
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onPageSelected(int position, boolean isBottom) {
                // Audio focus is requested on every select, even when the method returns early
                // below.
                CommonUtil.requestAudioFocus();
                // A repeated select of the page that is already playing is ignored. After that
                // page has been released (mLastStopPosition equals position), it is restarted.
                if (mCurrentPosition == position && mLastStopPosition != position) {
                    return;
                }
                BaseVideoListAdapter.BaseHolder holder = (BaseVideoListAdapter.BaseHolder) recycler.findViewHolderForLayoutPosition(position);
                if (holder != null) {
                    holder.getCoverView().setVisibility(View.VISIBLE);
                }
                int itemCount = adapter.getItemCount();
                // Preloads when the selected page is within the last three. For example, with 10
                // items, position 8 gives 10 - 8 = 2 < 3, so onLoadMore is called unless a load is
                // running or the end was reached.
                if (itemCount - position < 3) {
                    //这是预加载的逻辑。当前为倒数第3个，去加载更多的数据，前端预加载
                    if (!isLoadingData && !isEnd) {
                        isLoadingData = true;
                        loadMore();
                    }
                }
                //已经是最后一个了
                if (itemCount == position + 1 && isEnd) {
                    MessageUtil.showToast("已经是最后一个视频了");
                }
                // Both flags are cleared before startPlay so that onPrepared will start the newly
                // selected source.
                isPause = false;
                isOnBackground = false;
                // startPlay runs while mCurrentPosition still holds the previous page.
                // mCurrentPosition is updated only afterwards.
                AlivcVideoListView.this.startPlay(position);
                mCurrentPosition = position;
                if (videoStyle == 0) {
                    // The guide setting moves through stages. At 0, the general guide is shown and
                    // the setting becomes 1. At 1, an item guide is shown for the first titled
                    // item whose holder reports getShow() false, and the setting becomes 2. Any
                    // other value shows nothing.
                    int liveGuideData = PreferencesManager.getInstance().getLiveGuideData();
                    if (liveGuideData == 0) {
                        CommunityLiveGuideActivity.show(mContext);
                        PreferencesManager.getInstance().setLiveGuideData(1);
                    } else if (liveGuideData == 1) {
                        if (holder != null) {
                            if (!holder.getShow()) {
                                CommunityDynamicItemData communityDynamicItemData = (CommunityDynamicItemData) list.get(mCurrentPosition);
                                if (!TextUtils.isEmpty(communityDynamicItemData.getTitle())) {
                                    CommunityLiveGuideActivity.show(mContext, communityDynamicItemData);
                                    PreferencesManager.getInstance().setLiveGuideData(2);
                                }
                            }
                        }
                    }
                }

            }
        });
    }

    public void setIsRelease(boolean isRelease) {
        this.isRelease = isRelease;
    }

    /**
     * Detaches the player container from its page, stops playback and drops the surface. The
     * surface is set again by onSurfaceTextureAvailable once the container is attached to another
     * page.
     */
    private void stopPlay() {
        //移除播放视图并停止播放
        ViewParent parent = mPlayerViewContainer.getParent();
        if (parent != null && parent instanceof FrameLayout) {
            ((FrameLayout) parent).removeView(mPlayerViewContainer);
        }
        mListPlayer.stop();
        //设置surface为空
        mListPlayer.setSurface(null);
    }

    private void startPlay(int position) {

        // Reads the adapter's current list, because the load methods may have replaced it since
        // the last call. Positions outside that list do nothing.
        this.list = adapter.getDataList();

        if (position < 0 || position >= list.size()) {
            return;
        }
        IVideoSourceModel videoSourceModel = list.get(position);

        isPause = false;
        playTime = 0;
        //查找当前选中Item，自动播放
        BaseVideoListAdapter.BaseHolder holder = (BaseVideoListAdapter.BaseHolder) recycler.findViewHolderForLayoutPosition(position);


        // A view can have only one parent, so the container is removed from its previous page
        // first. Adding it while it still has a parent would throw IllegalStateException.
        ViewParent parent = mPlayerViewContainer.getParent();
        if (parent != null && parent instanceof FrameLayout) {
            //判断当前位置的pager的播放视频父对象，移除
            ((ViewGroup) parent).removeView(mPlayerViewContainer);
        }

        if (holder != null) {
            //添加播放视图
            mPlayIcon = holder.getPlayIcon();
            if (mPlayIcon != null) {
                mPlayIcon.setVisibility(View.GONE);
            }
            // Index 0 places the player under the holder's other children, so overlays such as the
            // cover and info stay on top.
            holder.getContainerView().addView(mPlayerViewContainer, 0);
            holder.reshAttentionView(((CommunityDynamicItemData) videoSourceModel));
        }

        // STS sources are selected by UUID together with credentials read from preferences for
        // this call.
        if (videoSourceModel.getSourceType() == VideoSourceType.TYPE_STS) {
            StsInfo stsInfo = new StsInfo();
            stsInfo.setAccessKeyId(PreferencesManager.getInstance().getAccessKeyId());
            stsInfo.setAccessKeySecret(PreferencesManager.getInstance().getAccessKeySecret());
            stsInfo.setSecurityToken(PreferencesManager.getInstance().getSecurityToken());
            int currentPos = mCurrentPosition;
            if (position - currentPos == 1) {
                mListPlayer.moveTo(videoSourceModel.getUUID(), stsInfo);
            } else if (position - currentPos == -1) {
                mListPlayer.moveTo(videoSourceModel.getUUID(), stsInfo);
            } else {
                mListPlayer.moveTo(videoSourceModel.getUUID(), stsInfo);
            }
        } else if (videoSourceModel.getSourceType() == VideoSourceType.TYPE_URL) {

            // URL sources were registered with addUrl under their UUID, so selecting them needs
            // only the UUID.
            mListPlayer.moveTo(videoSourceModel.getUUID());

        } else if (videoSourceModel.getSourceType() == VideoSourceType.TYPE_LIVE) {

            // Live sources are never registered with the list, so their source is set directly and
            // prepared. onPrepared then starts them under the same pause and background checks.
            UrlSource urlSource = videoSourceModel.getUrlSource();
            mListPlayer.setDataSource(urlSource);
            mListPlayer.prepare();

        }
    }

    private OnRefreshDataListener onRefreshDataListener;


    private void loadMore() {
        // The listener has to answer with one of the data methods or cancelLoading. Otherwise
        // isLoadingData stays true and no further load-more calls are made.
        if (onRefreshDataListener != null) {
            onRefreshDataListener.onLoadMore();
        }
    }

    /**
     * Replaces the whole feed. The given list is filtered in place, then the player's source list
     * is cleared and rebuilt: STS items by vid and URL items by URI, each keyed by UUID. Other
     * types are not registered. Both load flags are reset before the adapter receives the list.
     */
    public void refreshData(List<IVideoSourceModel> list) {
        //去除暂时不处理的情况
        clearNotShowVideo(list);
        if (refreshView != null && refreshView.isRefreshing()) {
            refreshView.setRefreshing(false);
        }
        if (mListPlayer != null) {
            mListPlayer.clear();
            for (int i = 0; i < list.size(); i++) {
                IVideoSourceModel iVideoSourceModel = list.get(i);
                if (iVideoSourceModel.getSourceType() == VideoSourceType.TYPE_STS) {
                    mListPlayer.addVid(iVideoSourceModel.getVidStsSource().getVid(), iVideoSourceModel.getUUID());
                } else if (iVideoSourceModel.getSourceType() == VideoSourceType.TYPE_URL) {
                    UrlSource urlSource = iVideoSourceModel.getUrlSource();
                    String uri = urlSource.getUri();
                    String uuid = iVideoSourceModel.getUUID();
                    mListPlayer.addUrl(uri, uuid);

                }
            }
        }
        isEnd = false;
        isLoadingData = false;
        adapter.refreshData(list);
    }

    public void clearData() {
        if (mListPlayer != null) {
            List<IVideoSourceModel> dataList = adapter.getDataList();
            int size = dataList.size();
            // Trims a long feed to a window of at most 24 around the current item. For example,
            // position 30 in 50 items gives subList(19, 42), 23 items, and the new position 11 is
            // still the same video, since 19 + 11 = 30. With position at most 11 and more than 24
            // items, only the first 24 are kept.
            if (mCurrentPosition > 11 || size > 24) {
                if (mCurrentPosition > 11) {
                    dataList = dataList.subList(mCurrentPosition - 11, size > mCurrentPosition + 12 ? mCurrentPosition + 12 : size);
                    mCurrentPosition = 11;
                } else if (size > 24) {
                    dataList = dataList.subList(0, 24);
                }
                // After trimming, the player's sources are rebuilt from the kept items, so the
                // UUIDs still match what the adapter shows.
                mListPlayer.clear();
                for (int i = 0; i < dataList.size(); i++) {
                    IVideoSourceModel iVideoSourceModel = dataList.get(i);
                    if (iVideoSourceModel.getSourceType() == VideoSourceType.TYPE_STS) {
                        mListPlayer.addVid(iVideoSourceModel.getVidStsSource().getVid(), iVideoSourceModel.getUUID());
                    } else if (iVideoSourceModel.getSourceType() == VideoSourceType.TYPE_URL) {
                        UrlSource urlSource = iVideoSourceModel.getUrlSource();
                        String uri = urlSource.getUri();
                        String uuid = iVideoSourceModel.getUUID();
                        mListPlayer.addUrl(uri, uuid);

                    }
                }
                adapter.clearBData(dataList);
                recycler.scrollToPosition(mCurrentPosition);
            }
        }

    }


    /**
     * Receives a load-more reply. A null or empty reply marks the end. isLoadingData is cleared in
     * every case, and the refresh spinner is stopped.
     */
    public void addLoadData(List<IVideoSourceModel> list) {
        int count = 0;
        if (list != null) {
            if (list.size() < 1) {
                isEnd = true;
                count = 0;
            } else {
                isEnd = false;
                count = list.size();
            }
        } else {
            isEnd = true;
            count = 0;
        }
        isLoadingData = false;
        if (count > 0) {
            // From position 16 onward the feed is rebuilt instead of extended. The current item
            // and everything after it are put in front of the new items, and the current position
            // becomes 0. For example, position 20 of 25 items plus 10 new ones gives 5 + 10 = 15
            // items. This modifies the caller's list.
            if (mCurrentPosition >= 16) {
                List<IVideoSourceModel> dataList = adapter.getDataList();
                if (mListPlayer != null) {
                    mListPlayer.clear();
                }
                list.addAll(0, dataList.subList(mCurrentPosition, dataList.size()));
                if (mListPlayer != null) {
                    for (int i = 0; i < list.size(); i++) {
                        // Every item here is registered by its vid and UUID, whatever its source
                        // type.
                        mListPlayer.addVid(list.get(i).getVidStsSource().getVid(), list.get(i).getUUID());
                    }
                }
                mCurrentPosition = 0;
                if (adapter != null) {
                    adapter.refreshData(list);
                }

            } else {
                if (adapter != null) {
                    adapter.addMoreData(list);
                }
                if (mListPlayer != null) {
                    for (IVideoSourceModel iVideoSourceModel : list) {
                        mListPlayer.addVid(iVideoSourceModel.getVidStsSource().getVid(), iVideoSourceModel.getUUID());
                    }
                }
            }
            // Scrolling happens only when items arrived, which keeps the current video on screen
            // after a rebuild.
            recycler.scrollToPosition(mCurrentPosition);
        }
        if (refreshView.isRefreshing()) {
            refreshView.setRefreshing(false);
        }
    }

    public void refreshShopData(List<IVideoSourceModel> dataList, int position) {
        //位置超出数据数量时取最后一个
        int count = dataList.size();
        if (position < 0) {
            position = 0;
        }
        // Clamps a position to the data. Negative values become 0, and values past the end become
        // the last index, so position 7 of 5 items gives 4. An empty list gives -1, which
        // startPlay ignores.
        mCurrentPosition = count <= position ? (count - 1) : position;
        refreshData(dataList);
        recycler.scrollToPosition(mCurrentPosition);
    }

    public void refreshData(List<IVideoSourceModel> dataList, int position) {
        //位置超出数据数量时取最后一个
        int count = dataList.size();
        if (position < 0) {
            position = 0;
        }
        // Same clamping as refreshShopData: negative positions become 0 and positions past the end
        // become count - 1. The full replace and scroll then follow.
        mCurrentPosition = count <= position ? (count - 1) : position;
        refreshData(dataList);
        recycler.scrollToPosition(mCurrentPosition);
    }

    public void addLoadMoreUpData(List<IVideoSourceModel> dataList) {
        //定位到新数据的最后一个
        int count = dataList.size();
        // Targets the last item of the incoming data. With 6 new items, position 5 is selected
        // after the adapter has merged them.
        mCurrentPosition = (count - 1);
        if (refreshView != null && refreshView.isRefreshing()) {
            refreshView.setRefreshing(false);
        }
        // Registers only the incoming items with the player. The existing sources are kept, and
        // the types are handled as in refreshData.
        if (mListPlayer != null) {
            for (int i = 0; i < dataList.size(); i++) {
                IVideoSourceModel iVideoSourceModel = dataList.get(i);
                if (iVideoSourceModel.getSourceType() == VideoSourceType.TYPE_STS) {
                    mListPlayer.addVid(iVideoSourceModel.getVidStsSource().getVid(), iVideoSourceModel.getUUID());
                } else if (iVideoSourceModel.getSourceType() == VideoSourceType.TYPE_URL) {
                    UrlSource urlSource = iVideoSourceModel.getUrlSource();
                    String uri = urlSource.getUri();
                    String uuid = iVideoSourceModel.getUUID();
                    mListPlayer.addUrl(uri, uuid);

                }
            }
        }
        isEnd = false;
        isLoadingData = false;
        adapter.addUpLoadData(dataList);
        recycler.scrollToPosition(mCurrentPosition);
    }


    /**
     * Stops the spinner and clears both flags, so a later near-end selection can request data
     * again.
     */
    public void cancelLoading() {
        if (refreshView != null && refreshView.isRefreshing()) {
            refreshView.setRefreshing(false);
        }
        isEnd = false;
        isLoadingData = false;
    }


    /**
     * Asks the short-video endpoint about the current item, sending its autoId as videoIds. The
     * first item in the reply is handed to the adapter for the position captured here, even if the
     * user has scrolled away meanwhile. Failures and error replies are ignored.
     */
    public void getReshInfo() {
        Map<String, Object> params = new ArrayMap<>();
        // Does nothing when the current position lies beyond the list.
        if (mCurrentPosition >= this.list.size()) {
            return;
        }
        int postion = mCurrentPosition;
        params.put("videoIds", ((CommunityDynamicItemData) list.get(postion)).getAutoId());
        OkHttpManager.getInstance().postAsyn(SuffixUtil.shortVideo, params, new ResultBack() {
            @Override
            public void onResponse(String response, String msg) {
                CommunityDynamicListData communityDynamicListData = GsonUtil.parseObject(response, CommunityDynamicListData.class);
                if (communityDynamicListData != null) {
                    List communityDynamicList = communityDynamicListData.getCommunityDynamicList();
                    if (communityDynamicList != null && communityDynamicList.size() > 0) {
                        adapter.setRefreshAttentionData((IVideoSourceModel) communityDynamicList.get(0), postion);
                    }
                }
            }

            @Override
            public void onErrorMessage(String result, String msg) {


            }

            @Override
            public void onFailure(Exception e) {

            }
        });
    }

    private void clearNotShowVideo(List<IVideoSourceModel> list) {
        // Removing through the iterator keeps the loop from throwing
        // ConcurrentModificationException. The caller's list itself loses the skipped items.
        Iterator<IVideoSourceModel> iterator = list.iterator();
        while (iterator.hasNext()) {
            IVideoSourceModel next = iterator.next();
            if (next.getSourceType() == VideoSourceType.TYPE_ERROR_NOT_SHOW) {
                iterator.remove();
            }
        }
    }

    /**
     * Appends a page of results. A null or empty page marks the end of the feed. Filtered items go
     * to the adapter first and are then registered with the player by type, as in refreshData.
     */
    public void addMoreData(List<IVideoSourceModel> list) {
        if (list != null) {
            if (list.size() < 1) {
                isEnd = true;
            } else {
                isEnd = false;
            }
        } else {
            isEnd = true;
        }
        clearNotShowVideo(list);
        isLoadingData = false;
        if (adapter != null) {
            adapter.addMoreData(list);
        }
        if (mListPlayer != null) {
            for (int i = 0; i < list.size(); i++) {
                IVideoSourceModel iVideoSourceModel = list.get(i);
                if (iVideoSourceModel.getSourceType() == VideoSourceType.TYPE_STS) {
                    mListPlayer.addVid(iVideoSourceModel.getVidStsSource().getVid(), iVideoSourceModel.getUUID());
                } else if (iVideoSourceModel.getSourceType() == VideoSourceType.TYPE_URL) {
                    UrlSource urlSource = iVideoSourceModel.getUrlSource();
                    String uri = urlSource.getUri();
                    String uuid = iVideoSourceModel.getUUID();
                    mListPlayer.addUrl(uri, uuid);
                }

            }
        }
        if (refreshView.isRefreshing()) {
            refreshView.setRefreshing(false);
        }
    }


    /**
     * Only shows or hides the spinner. Setting refreshing this way does not call onRefresh.
     */
    public void setRefreshAble(boolean isRefresh) {
        if (refreshView != null) {
            refreshView.setRefreshing(isRefresh);
        }
    }

    public void setLoadingListener(IPlayer.OnLoadingStatusListener listener) {
        this.mLoadingListener = listener;
    }

    public void setOnRefreshDataListener(OnRefreshDataListener onRefreshDataListener) {
        this.onRefreshDataListener = onRefreshDataListener;
    }


    //调用播放器销毁的逻辑

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        // Releases the native player and drops the view pool when the view leaves the window.
        if (null != mListPlayer) {
            mListPlayer.release();
        }

        if (mRecycledViewPool != null) {
            mRecycledViewPool.clear();
            mRecycledViewPool = null;
        }

    }

    /**
     * 暂停播放
     */
    private void pausePlay() {
        // isPause is set before pausing, so a source that finishes preparing afterwards does not
        // start.
        isPause = true;
        if (mPlayIcon != null)
            mPlayIcon.setVisibility(View.VISIBLE);
        mListPlayer.pause();
    }

    private void resumePlay() {
        // Clears the user pause and hides the icon before starting the current source again.
        isPause = false;
        if (mPlayIcon != null)
            mPlayIcon.setVisibility(View.GONE);
        mListPlayer.start();
    }

    public void setOnBackground(boolean isOnBackground) {
        this.isOnBackground = isOnBackground;
        // Going to the background pauses playback. Coming back resumes it, even if the user had
        // paused before, because resumePlay clears isPause.
        if (isOnBackground) {
            pausePlay();

        } else {

            resumePlay();
        }
    }

    public void setCanStartPlay() {
        // Unlike resumePlay, this selects the current item again through startPlay, so playback
        // restarts from its source rather than continuing.
        isOnBackground = false;
        isPause = false;
        startPlay(mCurrentPosition);
    }

    public void onPauseClick() {
        // A tap toggles between paused and playing based on isPause.
        if (isPause) {
            resumePlay();
        } else {
            pausePlay();
        }
    }

    /**
     * 设置预加载个数
     *
     * @param count 预加载个数
     */
    public void setPlayerCount(int count) {
        // Sets how many neighbouring list sources the player preloads.
        mListPlayer.setPreloadCount(count);
    }

    /**
     * 设置音频音量
     *
     * @param volume 音量
     */
    public void setPlayVolume(float volume) {
        if (mListPlayer != null) {
            mListPlayer.setVolume(volume);
        }
    }

    /**
     * list refers to the adapter's data list, so removeCurrentPlayVideo and getCurrentData work on
     * the adapter's items.
     */
    public void setAdapter(BaseVideoListAdapter adapter) {
        this.adapter = adapter;
        recycler.setAdapter(adapter);
        list = adapter.getDataList();
    }

    public void removeCurrentPlayVideo() {
        // Removing the last item of a list with 2 or more items steps back one. For example, with
        // 5 items at position 4, removing leaves 4 items and position 3. Otherwise the position
        // stays and now points at the next item.
        stopPlay();
        if (mCurrentPosition == (list.size() - 1) && list.size() >= 2) {
            //如果是最后一个视频，定位到上一个
            list.remove(mCurrentPosition);
            adapter.notifyDataSetChanged();
            mCurrentPosition = mCurrentPosition - 1;
            recycler.scrollToPosition(mCurrentPosition);
        } else {
            list.remove(mCurrentPosition);
            adapter.notifyDataSetChanged();
        }

    }

    /**
     * Stops the spinner only. The load flags are left as they are, while cancelLoading also resets
     * them.
     */
    public void loadFailure() {
        if (refreshView.isRefreshing()) {
            refreshView.setRefreshing(false);
        }
    }

    public String getCurrentUid() {
        if (mListPlayer != null) {
            // Returns the UID the player currently has selected, or an empty string when there is
            // no player.
            return mListPlayer.getCurrentUid();
        }
        return "";
    }


    public void moveTo(String uid, StsInfo stsInfo) {
        if (mListPlayer != null) {
            // Selects a registered source by UID with credentials supplied by the caller.
            mListPlayer.moveTo(uid, stsInfo);
        }
    }

    /**
     * 记录视频播放进度百分比
     */
    public static void addPlayVideoData(PlayVideoData playVideoData) {
        // Adds watch percentages into a JSON record kept in preferences. An entry with the same
        // video id has the new percentage added to it, so 40 plus 100 becomes 140. Otherwise a new
        // entry is appended. The whole record is serialized and written back on every call.
        if (playVideoData == null) {
            return;
        }
        PlayVideoListData playVideoListData = new PlayVideoListData();
        String livePlayTime = PreferencesManager.getInstance().getLivePlayTime();
        if (!TextUtils.isEmpty(livePlayTime)) {//如果不为空
            playVideoListData = GsonUtil.parseObject(livePlayTime, PlayVideoListData.class);
            List<PlayVideoData> playVideoDataList = playVideoListData.getPlayVideoDataList();
            int index = -1;
            for (int i = 0; i < playVideoDataList.size(); i++) {
                if (playVideoDataList.get(i).getVideoId().equals(playVideoData.getVideoId())) {
                    index = i;
                    break;
                }
            }
            if (index >= 0) {
                int percent = playVideoDataList.get(index).getPercent();
                int live = playVideoData.getPercent() + percent;
                playVideoDataList.get(index).setPercent(live);
            } else {
                playVideoDataList.add(playVideoData);
            }
            playVideoListData.setPlayVideoDataList(playVideoDataList);
        } else {
            playVideoListData.getPlayVideoDataList().add(playVideoData);
        }
        String json = GsonUtil.toJSON(playVideoListData);
        PreferencesManager.getInstance().setLivePlayTime(json);
    }

    public void setUserAttion(String userUid, boolean isAttention) {
    }

    /**
     * 获得当前视频数组列表
     *
     * @return 视频列表，未设置adapter时为null
     */
    public List<IVideoSourceModel> getVideoList() {
        // Returns the adapter's live list, or null before setAdapter has been called.
        if (adapter != null)
            return adapter.getDataList();
        return null;
    }

    /**
     * 视频类型，为0时显示引导页
     *
     * @param videoStyle 视频类型
     */
    public void setVideoStyle(int videoStyle) {
        this.videoStyle = videoStyle;
    }

    public CommunityDynamicItemData getCurrentData() {
        if (list != null && list.size() > 0) {
            // Casts the current item. The list must hold CommunityDynamicItemData and
            // mCurrentPosition must be within range.
            return (CommunityDynamicItemData) list.get(mCurrentPosition);
        }
        return null;
    }

    /**
     * onRefresh is called on a pull gesture and onLoadMore when a page near the end is selected.
     * The implementer answers through the data methods, cancelLoading or loadFailure.
     */
    public interface OnRefreshDataListener {

        void onRefresh();

        void onLoadMore();

    }

}
