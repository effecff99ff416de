/*
 * Shows a vertical, page-by-page RecyclerView of video items that share a single list player. The
 * player's TextureView container is moved into whichever page's holder is selected. Paging
 * callbacks from the layout manager call startPlay and stopPlay, ask OnRefreshDataListener for
 * more items when fewer than DEFAULT_PRELOAD_NUMBER remain, and save watch percentages as a JSON
 * list in preferences. mCurrentPosition, mIsPause, mIsOnBackground and playTime are shared by the
 * player listeners, paging callbacks and public controls. The data list, correlation table and STS
 * info must be set before a page is selected, because startPlay reads all three. Videos can also
 * be downloaded to DCIM, using the SDK downloader first and plain HTTP as a fallback.
 */
package com.valvator.community.view;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.SparseArray;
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.aliyun.downloader.AliDownloaderFactory;
import com.aliyun.downloader.AliMediaDownloader;
import com.aliyun.player.AliListPlayer;
import com.aliyun.player.AliPlayerFactory;
import com.aliyun.player.IPlayer;
import com.aliyun.player.bean.ErrorCode;
import com.aliyun.player.bean.ErrorInfo;
import com.aliyun.player.bean.InfoBean;
import com.aliyun.player.bean.InfoCode;
import com.aliyun.player.nativeclass.MediaInfo;
import com.aliyun.player.nativeclass.PlayerConfig;
import com.aliyun.player.nativeclass.TrackInfo;
import com.aliyun.player.source.StsInfo;
import com.valvator.commonlibrary.data.PlayVideoData;
import com.valvator.commonlibrary.data.PlayVideoListData;
import com.valvator.commonlibrary.dialog.CommonWaitingDialog;
import com.valvator.commonlibrary.storage.PreferencesManager;
import com.valvator.commonlibrary.utils.CommonUtil;
import com.valvator.commonlibrary.utils.ContextUtils;
import com.valvator.commonlibrary.utils.GsonUtil;
import com.valvator.commonlibrary.utils.MessageUtil;
import com.valvator.community.R;
import com.valvator.community.activity.CommunityLiveGuideActivity;
import com.valvator.community.adapter.AliyunPagerLayoutManager;
import com.valvator.community.adapter.AliyunRecyclerViewAdapter;
import com.valvator.community.model.CommunityDynamicItemData;
import com.valvator.community.model.OnViewPagerListener;
import com.valvator.community.view.videolist.AlivcSwipeRefreshLayout;
import com.valvator.community.view.videolist.OnTimeExpiredErrorListener;
import com.valvator.community.view.videolist.RecyclerViewEmptySupport;
import com.valvator.community.view.videolist.VideoSourceType;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Iterator;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class AliyunListPlayerView extends FrameLayout {

    /**
     * Preload threshold: when fewer than this many items remain from the selected position,
     * loadMore runs. For example, with 10 items, selecting position 6 leaves 10 - 6 = 4 < 5, so
     * more data is requested.
     */
    private static final int DEFAULT_PRELOAD_NUMBER = 5;
    /**
     * addMoreData treats a null or empty batch as the end of the list, because its size is below
     * this value.
     */
    public static final int DEFAULT_PAGE_SIZE = 1;
    private AliListPlayer mAliListPlayer;
    private View mListPlayerContainer;
    private ImageView mPlayIconImageView;
    private TextureView mListPlayerTextureView;
    private RecyclerViewEmptySupport mListPlayerRecyclerView;
    private AliyunPagerLayoutManager mPagerLayoutManager;
    private AliyunRecyclerViewAdapter mRecyclerViewAdapter;
    private List<CommunityDynamicItemData> mVideoListBean;
    private StsInfo mStsInfo;
    /**
     * Adapter position of the page that owns the player; the rendering, loop and release callbacks
     * use it to find the right holder.
     */
    private int mCurrentPosition;
    private AlivcSwipeRefreshLayout mRefreshView;
    /**
     * Maps adapter position to the source id that startPlay passes to moveTo; it is supplied
     * through setCorrelationTable.
     */
    private SparseArray<String> mSparseArray;
    /**
     * Set by a tap-pause and cleared by resume or startPlay; onPrepared reads it so a paused view
     * does not start by itself.
     */
    private boolean mIsPause;
    private GestureDetector mGestureDetector;
    private boolean mIsOnBackground;
    /**
     * -1 means no page has been released since the last init; onPageRelease stores the stopped
     * position so onPageSelected can replay that same position.
     */
    private int mLastStopPosition = -1;
    private OnRefreshDataListener onRefreshDataListener;
    /**
     * Blocks repeated loadMore and refresh requests until setData or addMoreData reports back.
     */
    private boolean mIsLoadingData;
    /**
     * Set when addMoreData gets a short batch; it stops further loadMore calls and enables the
     * last-video toast.
     */
    private boolean isEnd;
    /**
     * Only style 0 runs the guide-screen flow in onPageSelected.
     */
    private int videoStyle = 0;
    /**
     * When false, partial watch progress is not recorded as a page is released.
     */
    private boolean isRelease = true;
    /**
     * Latest playback position in milliseconds from CurrentPosition info events; startPlay resets
     * it to 0 for each new page.
     */
    private long playTime;


    //时间戳过期监听
    private OnTimeExpiredErrorListener mTimeExpiredErrorListener;


    public AliyunListPlayerView(Context context) {
        super(context);
        initVideoView();
    }

    public AliyunListPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initVideoView();
    }

    public AliyunListPlayerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initVideoView();
    }

    /**
     * Order matters: initPagerLayoutManager must create the layout manager before initRecyclerView
     * hands it to the RecyclerView.
     */
    private void initVideoView() {
        initListPlayer();
        initListPlayerView();
        initPagerLayoutManager();
        initRecyclerView();
    }

    /**
     * Creates the one player that every page reuses; its listeners read the view's current
     * position and pause state, not per-page data.
     */
    private void initListPlayer() {
        mAliListPlayer = AliPlayerFactory.createAliListPlayer(getContext());
        //循环播放
        mAliListPlayer.setLoop(true);
        PlayerConfig config = mAliListPlayer.getConfig();
        // With this set, stopping clears the last rendered frame, so the shared surface shows
        // nothing stale when it is reused for the next page.
        config.mClearFrameWhenStop = true;
        mAliListPlayer.setConfig(config);
        mAliListPlayer.setOnPreparedListener(new IPlayer.OnPreparedListener() {
            @Override
            public void onPrepared() {
                // Prepared fires after each moveTo. Playback starts only if the user has not
                // paused and the view is in the foreground; otherwise the player waits prepared
                // until resumePlay.
                if (!mIsPause && !mIsOnBackground) {
                    mAliListPlayer.start();
                }
            }
        });
        mAliListPlayer.setOnRenderingStartListener(new IPlayer.OnRenderingStartListener() {
            @Override
            public void onRenderingStart() {
                // The holder's cover is hidden only once the first frame renders, so the cover
                // fills the gap while the video loads.
                if (mListPlayerRecyclerView != null) {
                    AliyunRecyclerViewAdapter.MyViewHolder myViewHolder = (AliyunRecyclerViewAdapter.MyViewHolder) mListPlayerRecyclerView.findViewHolderForLayoutPosition(mCurrentPosition);
                    if (myViewHolder != null) {
                        myViewHolder.getCoverView().setVisibility(GONE);
                    }
                }
            }
        });
        //播放循环的回调
        mAliListPlayer.setOnInfoListener(new IPlayer.OnInfoListener() {
            @Override
            public void onInfo(InfoBean bean) {
                // With looping on, each LoopingStart means one full pass ended, so 100 percent is
                // added to the current video's record.
                if (bean.getCode() == InfoCode.LoopingStart) {
                    AliyunRecyclerViewAdapter.MyViewHolder myViewHolder = (AliyunRecyclerViewAdapter.MyViewHolder) mListPlayerRecyclerView.findViewHolderForLayoutPosition(mCurrentPosition);
                    if (myViewHolder != null) {
                        //循环播放 存入学习记录
                        String playVideoId = myViewHolder.getPlayVideoId();
                        if (!TextUtils.isEmpty(playVideoId)) {
                            PlayVideoData data = new PlayVideoData();
                            data.setVideoId(playVideoId);
                            data.setPercent(100);
                            addPlayVideoData(data);
                        }

                    }
                } else if (bean.getCode() == InfoCode.CurrentPosition) {
                    // Kept so onPageRelease can turn the last reported position into a watch
                    // percentage.
                    long currentPosition = bean.getExtraValue();
                    playTime = currentPosition;
                }
            }
        });
        mAliListPlayer.setOnErrorListener(new IPlayer.OnErrorListener() {
            @Override
            public void onError(ErrorInfo errorInfo) {
                // Only the expired-token error is forwarded; other player errors are not handled
                // here.
                if (errorInfo.getCode() == ErrorCode.ERROR_SERVER_POP_TOKEN_EXPIRED) {
                    if (mTimeExpiredErrorListener != null) {
                        mTimeExpiredErrorListener.onTimeExpiredError();
                    }
                }
            }
        });


    }

    private void initListPlayerView() {
        // Inflated without a parent; startPlay and stopPlay move this single container between
        // page holders.
        mListPlayerContainer = View.inflate(getContext(), R.layout.layout_list_player_view, null);
        mPlayIconImageView = mListPlayerContainer.findViewById(R.id.iv_play_icon);

        mListPlayerTextureView = mListPlayerContainer.findViewById(R.id.list_player_textureview);
        mListPlayerTextureView.setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
            private Surface mSurface;

            @Override
            public void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int i, int i1) {
                // A new Surface wraps each texture that becomes available, including after the
                // container is re-attached to another holder. redraw repaints the current frame
                // onto it.
                mSurface = new Surface(surfaceTexture);
                if (mAliListPlayer != null) {
                    //设置显示
                    mAliListPlayer.setSurface(mSurface);
                    mAliListPlayer.redraw();
                }

            }

            @Override
            public void onSurfaceTextureSizeChanged(SurfaceTexture surfaceTexture, int i, int i1) {
                if (mAliListPlayer != null) {
                    mAliListPlayer.redraw();
                }
            }

            @Override
            public boolean onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture) {
                // Returning true lets the TextureView release its SurfaceTexture, so the Surface
                // wrapper is released first and dropped.
                if (mSurface != null) {
                    mSurface.release();
                    mSurface = null;
                }
                return true;
            }

            @Override
            public void onSurfaceTextureUpdated(SurfaceTexture surfaceTexture) {

            }
        });
        //添加手势，用于点击暂停和播放
        mGestureDetector = new GestureDetector(getContext(), new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                // Returning true from onDown is required for the detector to receive the rest of
                // the gesture and confirm a single tap.
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                // A confirmed single tap, not the first half of a double tap, toggles pause.
                onPauseClick();
                return true;
            }
        });

        mListPlayerContainer.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return mGestureDetector.onTouchEvent(event);
            }
        });
    }

    private void initRecyclerView() {
        // With attachToRoot true, the returned view is this FrameLayout itself, so the children
        // below are looked up in the inflated layout.
        View recyclerView = LayoutInflater.from(getContext()).inflate(R.layout.layout_list_player_recyclerview, AliyunListPlayerView.this, true);
        mListPlayerRecyclerView = recyclerView.findViewById(R.id.list_player_recyclerview);
        mRefreshView = recyclerView.findViewById(R.id.refresh_view);
        mRefreshView.setColorSchemeColors(0xffffff00, 0xff00ff00, 0xff0000ff, 0xffff0000);
        mRefreshView.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A pull-to-refresh is acted on only when a listener is set; setData later clears
                // the loading flag and stops the spinner.
                if (onRefreshDataListener != null) {
                    mIsLoadingData = true;
                    onRefreshDataListener.onRefresh();
                }
            }
        });
        mListPlayerRecyclerView.setHasFixedSize(true);
        mListPlayerRecyclerView.setLayoutManager(mPagerLayoutManager);
        // The progress bar is shown in place of the list while the adapter has no items.
        mListPlayerRecyclerView.setEmptyView(recyclerView.findViewById(R.id.progress_bar_loading));
        mRecyclerViewAdapter = new AliyunRecyclerViewAdapter(getContext());
        mRecyclerViewAdapter.setItemBtnClick(new AliyunRecyclerViewAdapter.OnItemBtnClick() {
            @Override
            public void onStart() {
                onPauseClick();
            }

            @Override
            public void onRmove() {
            }

            @Override
            public void setVolume(float volume) {
            }

            @Override
            public void onDownloadClick(CommunityDynamicItemData video, RelativeLayout bgRel, TextView videoTitle) {
                downLoadFile(video);
            }
        });
        mListPlayerRecyclerView.setAdapter(mRecyclerViewAdapter);
    }

    /**
     * The layout manager is created only once, and a listener is attached only if none is set, so
     * calling this again does not add duplicate callbacks.
     */
    private void initPagerLayoutManager() {
        //创建管理布局
        if (mPagerLayoutManager == null) {
            mPagerLayoutManager = new AliyunPagerLayoutManager(getContext());
            mPagerLayoutManager.setItemPrefetchEnabled(true);
        }
        //监听
        if (mPagerLayoutManager.viewPagerListenerIsNull()) {
            mPagerLayoutManager.setOnViewPagerListener(new OnViewPagerListener() {
                @Override
                public void onInitComplete() {
                    //初始化
                    int firstPosition = mPagerLayoutManager.findFirstVisibleItemPosition();
                    if (firstPosition != -1) {
                        mCurrentPosition = firstPosition;
                    }
                    if (mRecyclerViewAdapter.getItemCount() - firstPosition < DEFAULT_PRELOAD_NUMBER && !mIsLoadingData && !isEnd) {
                        mIsLoadingData = true;
                        loadMore();
                    }
                    startPlay(mCurrentPosition);
                    // Resets the marker so a later onPageSelected for this same position is
                    // ignored by its guard.
                    mLastStopPosition = -1;
                }

                @Override
                public void onPageRelease(boolean isNext, int position, View rootView, int percent) {
                    // Only releasing the page that owns the player stops playback; releases of
                    // other pages are ignored.
                    if (mCurrentPosition == position) {
                        mLastStopPosition = position;
                        //停止播放
                        stopPlay();
                        AliyunRecyclerViewAdapter.MyViewHolder myViewHolder = (AliyunRecyclerViewAdapter.MyViewHolder) mListPlayerRecyclerView.findViewHolderForLayoutPosition(position);
                        if (myViewHolder != null) {
                            //视频没有100播放
                            if (isRelease && percent < 100) {
                                int playPercent = 0;
                                // Percent = playTime * 100 / duration. For example, playTime 30000
                                // and duration 120000 give 25. Plays of one second or less, or an
                                // unknown duration, record nothing.
                                if (mAliListPlayer != null && playTime > 1000) {
                                    long duration = mAliListPlayer.getDuration();
                                    playPercent = duration > 0 ? (int) (playTime * 100 / duration) : 0;
                                }
                                if (playPercent > 0) {
                                    //存入学习记录
                                    String playVideoId = myViewHolder.getPlayVideoId();
                                    if (!TextUtils.isEmpty(playVideoId)) {
                                        PlayVideoData data = new PlayVideoData();
                                        data.setVideoId(playVideoId);
                                        data.setPercent(playPercent);
                                        addPlayVideoData(data);
                                    }
                                }
                            }

                            // The cover is shown again and the holder's background layout is
                            // emptied, ready for the page's next selection.
                            myViewHolder.getCoverView().setVisibility(View.VISIBLE);
                            //移除播放窗口
                            RelativeLayout bgRel = myViewHolder.getBgRelativeView();
                            bgRel.removeAllViews();
                        }
                    }
                }

                @Override
                public void onPageSelected(int position, boolean isNext, View itemView) {
                    // Reselecting the page already playing is ignored unless that page was just
                    // released, in which case it is started again.
                    if (mCurrentPosition == position && mLastStopPosition != position) {
                        return;
                    }
                    int itemCount = mRecyclerViewAdapter.getItemCount();
                    // The last-video toast appears only when the final item is selected and no
                    // more pages will come.
                    if (itemCount == position + 1 && isEnd) {
                        MessageUtil.showToast("已经是最后一个视频了");
                    }
                    if ((itemCount - position) < DEFAULT_PRELOAD_NUMBER && !mIsLoadingData && !isEnd) {
                        mIsLoadingData = true;
                        loadMore();
                    }
                    startPlay(position);
                    mCurrentPosition = position;
                    // Guide flow driven by a stored value: 0 shows the general guide once and
                    // stores 1; 1 shows the guide for this item when its holder is not flagged as
                    // shown and it has a title, then stores 2; 2 does nothing.
                    if (videoStyle == 0) {
                        int liveGuide = PreferencesManager.getInstance().getLiveGuideData();
                        if (liveGuide == 0) {
                            CommunityLiveGuideActivity.show(getContext());
                            PreferencesManager.getInstance().setLiveGuideData(1);
                        } else if (liveGuide == 1) {
                            AliyunRecyclerViewAdapter.MyViewHolder myViewHolder = (AliyunRecyclerViewAdapter.MyViewHolder) mListPlayerRecyclerView.findViewHolderForLayoutPosition(position);
                            if (myViewHolder != null && !myViewHolder.getShow()) {
                                // mCurrentPosition already equals position here, because it was
                                // assigned just above.
                                CommunityDynamicItemData model = mRecyclerViewAdapter.getDataList().get(mCurrentPosition);
                                if (!TextUtils.isEmpty(model.getTitle())) {
                                    CommunityLiveGuideActivity.show(getContext(), model);
                                    PreferencesManager.getInstance().setLiveGuideData(2);
                                }
                            }
                        }
                    }


                }
            });
        }
    }

    private void loadMore() {
        if (onRefreshDataListener != null) {
            onRefreshDataListener.onLoadMore();
        }
    }

    private void startPlay(int position) {
        // Negative positions are rejected. mVideoListBean must already be set by setData, since
        // its size is read here.
        if (position < 0 || position > mVideoListBean.size()) {
            return;
        }
        mIsPause = false;
        playTime = 0;
        mPlayIconImageView.setVisibility(View.GONE);
        AliyunRecyclerViewAdapter.MyViewHolder myViewHolder = (AliyunRecyclerViewAdapter.MyViewHolder) mListPlayerRecyclerView.findViewHolderForLayoutPosition(position);
        // The container is detached from the previous page first, because a view can have only one
        // parent.
        ViewParent parent = mListPlayerContainer.getParent();
        if (parent instanceof FrameLayout) {
            ((ViewGroup) parent).removeView(mListPlayerContainer);
        }
        if (myViewHolder != null) {
            // Inserted at index 0, so the player sits beneath the holder's other children.
            myViewHolder.getContainerView().addView(mListPlayerContainer, 0);
        }
        // Plays the source mapped for this position with the current STS info; a position missing
        // from the table yields null from get.
        mAliListPlayer.moveTo(mSparseArray.get(position), mStsInfo);
    }

    /**
     * Toggles between pausing and resuming based on mIsPause; it is used by both the tap gesture
     * and the adapter's play button.
     */
    public void onPauseClick() {
        if (mIsPause) {
            resumePlay();
        } else {
            pausePlay();
        }
    }

    public void setStsInfo(StsInfo stsInfo) {
        mStsInfo = stsInfo;
    }

    //播放地址
    public void moveTo(String localSource) {
        // These pass straight through to the player and do not change mCurrentPosition or attach
        // the container to any page.
        if (mAliListPlayer != null) {
            mAliListPlayer.moveTo(localSource);
        }
    }

    public void moveTo(String vid, StsInfo stsInfo) {
        if (mAliListPlayer != null) {
            mAliListPlayer.moveTo(vid, stsInfo);
        }
    }

    public void addVid(String vid, String stsInfo) {
        if (mAliListPlayer != null) {
            mAliListPlayer.addVid(vid, stsInfo);
        }
    }

    /**
     * Replaces the whole list. Hidden-type items are removed from the caller's list in place, the
     * end and loading flags are reset, and the refresh spinner is stopped. The adapter and
     * mVideoListBean hold the same list reference.
     */
    public void setData(List<CommunityDynamicItemData> videoListBean) {
        //处理没用视频
        clearNotShowVideo(videoListBean);
        isEnd = false;
        mIsLoadingData = false;
        if (mRefreshView != null && mRefreshView.isRefreshing()) {
            mRefreshView.setRefreshing(false);
        }
        if (mRecyclerViewAdapter != null) {
            mRecyclerViewAdapter.setData(videoListBean);
            mRecyclerViewAdapter.notifyDataSetChanged();
            mVideoListBean = videoListBean;
        }
    }

    public void addMoreData(List<CommunityDynamicItemData> dataList) {
        // An empty or null batch marks the end without touching the adapter. The size check comes
        // before filtering, so a batch made only of hidden items still appends nothing and leaves
        // isEnd false.
        if (dataList == null || dataList.size() < DEFAULT_PAGE_SIZE) {
            isEnd = true;
            return;
        }
        isEnd = false;
        //处理没用视频
        clearNotShowVideo(dataList);

        mIsLoadingData = false;
        if (mRecyclerViewAdapter != null) {
            mRecyclerViewAdapter.addMoreData(dataList);
        }
        hideRefresh();
    }

    private void clearNotShowVideo(List<CommunityDynamicItemData> dataList) {
        // Removes through the iterator so items can be deleted while iterating; the list must
        // support removal.
        Iterator<CommunityDynamicItemData> iterator = dataList.iterator();
        while (iterator.hasNext()) {
            CommunityDynamicItemData next = iterator.next();
            if (next.getSourceType() == VideoSourceType.TYPE_ERROR_NOT_SHOW) {
                iterator.remove();
            }
        }
    }

    public void showRefresh() {
        if (mRefreshView != null) {
            mRefreshView.setRefreshing(true);
        }
    }

    public void hideRefresh() {
        if (mRefreshView != null) {
            mRefreshView.setRefreshing(false);
        }
    }

    public void setCorrelationTable(SparseArray<String> arrayList) {
        mSparseArray = arrayList;
    }

    public SparseArray<String> getCorrelationTable() {
        return mSparseArray;
    }

    private void stopPlay() {
        // Detaches the shared container, stops the player and clears its surface.
        // onSurfaceTextureAvailable sets the surface again once the container's texture is
        // available in the next holder.
        ViewParent parent = mListPlayerContainer.getParent();
        if (parent instanceof FrameLayout) {
            ((FrameLayout) parent).removeView(mListPlayerContainer);
        }
        mAliListPlayer.stop();
        // 释放Surface
        mAliListPlayer.setSurface(null);
    }

    /**
     * Sets the flag and pauses or resumes immediately; setmIsOnBackground below only sets the
     * flag, which affects whether onPrepared auto-starts.
     */
    public void setOnBackground(boolean isOnBackground) {
        mIsOnBackground = isOnBackground;
        if (mIsOnBackground) {
            pausePlay();
        } else {
            resumePlay();
        }
    }

    public void setmIsOnBackground(boolean isOnBackground) {
        mIsOnBackground = isOnBackground;
    }

    private void pausePlay() {
        mIsPause = true;
        mPlayIconImageView.setVisibility(View.VISIBLE);
        mAliListPlayer.pause();
    }

    private void resumePlay() {
        mIsPause = false;
        mPlayIconImageView.setVisibility(View.GONE);
        mAliListPlayer.start();
    }


    /**
     * Stops and releases the shared player; nothing here creates it again, so the view cannot play
     * afterwards.
     */
    public void destroy() {
        if (mAliListPlayer != null) {
            mAliListPlayer.stop();
            mAliListPlayer.release();
        }
    }

    public void setOnRefreshDataListener(OnRefreshDataListener onRefreshDataListener) {
        this.onRefreshDataListener = onRefreshDataListener;
    }

    public void downLoadFile(CommunityDynamicItemData video) {
        // The target folder sits under external storage in DCIM and is created if it does not
        // exist.
        final String destFileDir = Environment.getExternalStorageDirectory() + File.separator + Environment.DIRECTORY_DCIM + File.separator + "mmt";
        final File destfile = new File(destFileDir);
        if (!destfile.exists()) {
            destfile.mkdirs();
        }
        final CommonWaitingDialog waitingDialog = new CommonWaitingDialog(getContext());
        waitingDialog.setMessage("下载视频中");
        waitingDialog.show();
        // The SDK downloader runs first: preparing picks a track and starts the download. Any SDK
        // error switches to a direct HTTP download of the item's video URL.
        final AliMediaDownloader mAliDownloader = AliDownloaderFactory.create(ContextUtils.getAppContext());
        mAliDownloader.setSaveDir(destFileDir);
        mAliDownloader.setOnPreparedListener(new AliMediaDownloader.OnPreparedListener() {
            @Override
            public void onPrepared(MediaInfo mediaInfo) {
                List<TrackInfo> trackInfos = mediaInfo.getTrackInfos();
                // The first track reported in the media info is the one downloaded.
                mAliDownloader.selectItem(trackInfos.get(0).getIndex());
                mAliDownloader.updateSource(video.getVidStsSource());
                mAliDownloader.start();
            }
        });
        mAliDownloader.setOnErrorListener(new AliMediaDownloader.OnErrorListener() {
            @Override
            public void onError(ErrorInfo errorInfo) {
                mAliDownloader.stop();
                mAliDownloader.release();
                String videoUrl = video.getVideoUrl();
                if (TextUtils.isEmpty(videoUrl)) {
                    MessageUtil.showToast("获取视频连接失败");
                    waitingDialog.dismiss();
                    return;
                }
                String videoName = "";
                // The file name is the text after the last slash, for example ".../a/b.mp4" gives
                // "b.mp4". A URL ending in a slash gives an empty name and the format-error toast.
                if (videoUrl != null && videoUrl.contains("/")) {
                    videoName = videoUrl.substring(videoUrl.lastIndexOf("/") + 1, videoUrl.length());
                }
                if (TextUtils.isEmpty(videoName)) {
                    waitingDialog.dismiss();
                    MessageUtil.showToast("下载失败视频连接格式错误");
                    return;
                }
                final File file = new File(destFileDir, videoName);
                // An existing file with the same name is not downloaded again.
                if (file.exists()) {
                    waitingDialog.dismiss();
                    MessageUtil.showToast("视频已存在在DCIM/mmt下");
                    return;
                }
                OkHttpClient client = null;
                client = new OkHttpClient();
                final Request request = new Request.Builder()
                        .url(videoUrl)
                        .build();
                client.newCall(request).enqueue(new Callback() {
                    @Override
                    public void onFailure(Call call, IOException e) {
                        // OkHttp callbacks run on a background thread, so toasts are posted to the
                        // main looper.
                        new Handler(Looper.getMainLooper()).post(new Runnable() {
                            @Override
                            public void run() {
                                MessageUtil.showToast("下载视频失败");
                            }
                        });
                        waitingDialog.dismiss();
                    }

                    @Override
                    public void onResponse(Call call, Response response) throws IOException {
                        byte[] buf = new byte[2048];
                        int len = 0;
                        InputStream is = null;
                        FileOutputStream fos = null;
                        boolean saved = false;
                        try {
                            is = response.body().byteStream();
                            // A non-success HTTP code is turned into an IOException so it takes
                            // the same failure path as a read error.
                            if (!response.isSuccessful()) {
                                throw new IOException("HTTP " + response.code());
                            }
                            fos = new FileOutputStream(file);
                            while ((len = is.read(buf)) != -1) {
                                fos.write(buf, 0, len);
                            }
                            fos.flush();
                            saved = true;
                        } catch (IOException e) {
                            // 读写失败时在下方删除残留文件并提示失败
                        } finally {
                            try {
                                if (is != null) {
                                    is.close();
                                }
                                if (fos != null) {
                                    fos.close();
                                }
                            } catch (IOException e) {

                            }
                        }
                        waitingDialog.dismiss();
                        // On any failure the partly written file is deleted before the failure
                        // toast.
                        if (!saved) {
                            file.delete();
                            new Handler(Looper.getMainLooper()).post(new Runnable() {
                                @Override
                                public void run() {
                                    MessageUtil.showToast("下载视频失败");
                                }
                            });
                            return;
                        }
                        CommonUtil.sendSaveBroadcast(getContext(), file);
                        new Handler(Looper.getMainLooper()).post(new Runnable() {
                            @Override
                            public void run() {
                                MessageUtil.showToast("下载视频成功保存至DCIM/mmt下");
                            }
                        });

                    }
                });

            }
        });
        // Success path for the SDK downloader; after the dialog and toast it stops and releases
        // the downloader.
        mAliDownloader.setOnCompletionListener(new AliMediaDownloader.OnCompletionListener() {
            @Override
            public void onCompletion() {
                //数据下载完毕，关闭下载，释放资源
                waitingDialog.dismiss();
                MessageUtil.showToast("下载视频成功保存至DCIM/mmt下");
                CommonUtil.sendSaveBroadcast(getContext(), destfile);
                mAliDownloader.stop();
                mAliDownloader.release();
            }
        });
        // prepare starts the asynchronous flow; the listeners registered above run after this call
        // returns.
        mAliDownloader.prepare(video.getVidStsSource());
    }

    /**
     * onRefresh comes from pull-to-refresh and onLoadMore from the preload threshold; the host
     * answers with setData or addMoreData, which clear the loading flag.
     */
    public interface OnRefreshDataListener {
        void onRefresh();

        void onLoadMore();
    }

    public void setTimeExpiredErrorListener(OnTimeExpiredErrorListener timeExpiredErrorListener) {
        mTimeExpiredErrorListener = timeExpiredErrorListener;
    }

    //存入学习记录
    public void addPlayVideoData(PlayVideoData data) {
        // Merges into the stored JSON list: a matching video id has its percent increased,
        // otherwise the record is appended, and the list is written back. For example, a stored 40
        // plus a new 25 becomes 65, and each loop adds 100.
        if (data == null) {
            return;
        }
        PlayVideoListData playVideoListData = new PlayVideoListData();
        String livePlayTime = PreferencesManager.getInstance().getLivePlayTime();
        int videoIndex = -1;
        if (!TextUtils.isEmpty(livePlayTime)) {
            playVideoListData = GsonUtil.parseObject(livePlayTime, PlayVideoListData.class);
            List<PlayVideoData> playVideoDataList = playVideoListData.getPlayVideoDataList();
            for (int i = 0; i < playVideoDataList.size(); i++) {
                PlayVideoData playVideoData = playVideoDataList.get(i);
                // Matching is by video id; the first match wins and the search stops there.
                if (playVideoData.getVideoId().equals(data.getVideoId())) {
                    videoIndex = i;
                    break;
                }
            }
            if (videoIndex >= 0) {
                int oldPercent = playVideoDataList.get(videoIndex).getPercent();
                int percent = oldPercent + data.getPercent();
                playVideoDataList.get(videoIndex).setPercent(percent);
            } else {
                playVideoDataList.add(data);
            }
            playVideoListData.setPlayVideoDataList(playVideoDataList);

        } else {
            playVideoListData.getPlayVideoDataList().add(data);
        }

        String json = GsonUtil.toJSON(playVideoListData);
        PreferencesManager.getInstance().setLivePlayTime(json);
    }

    public void setIsRelease(boolean isRelease) {
        this.isRelease = isRelease;
    }

    public void setVideoStyle(int style) {
        this.videoStyle = style;
    }

    public CommunityDynamicItemData getCurrentData() {
        // Returns the item at the current position, or null when the adapter has no data.
        if (mRecyclerViewAdapter.getDataList() != null && mRecyclerViewAdapter.getDataList().size() > 0) {
            return mRecyclerViewAdapter.getDataList().get(mCurrentPosition);
        }

        return null;
    }


}
