/*
 * Hosts a video list view at full size, with a thin loading bar pinned to the bottom, and relays
 * between the host screen and that list. Each data method copies the given models into an
 * IVideoSourceModel list, hands it to the list view, then cancels the loading bar. Lifecycle
 * methods toggle the list's background state. Adapter button clicks are routed to download,
 * removal, pause and volume, and list refresh, buffering and credential-expiry events are
 * forwarded to listeners the host sets. Downloading first tries the media downloader and, if it
 * reports an error, fetches the plain video URL over HTTP into the same folder.
 */
package com.valvator.community.view.videolist;

import android.content.Context;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.aliyun.downloader.AliDownloaderFactory;
import com.aliyun.downloader.AliMediaDownloader;
import com.aliyun.player.IPlayer;
import com.aliyun.player.bean.ErrorInfo;
import com.aliyun.player.nativeclass.MediaInfo;
import com.aliyun.player.nativeclass.TrackInfo;
import com.aliyun.player.source.StsInfo;
import com.valvator.commonlibrary.dialog.CommonWaitingDialog;
import com.valvator.commonlibrary.utils.CommonUtil;
import com.valvator.commonlibrary.utils.ContextUtils;
import com.valvator.commonlibrary.utils.MessageUtil;
import com.valvator.community.adapter.CommunityLittleVideoListAdapter;
import com.valvator.community.model.BaseVideoSourceModel;
import com.valvator.community.model.CommunityDynamic;
import com.valvator.community.model.CommunityDynamicItemData;
import com.valvator.community.model.OnStsInfoExpiredListener;
import com.valvator.community.model.StsTokenInfo;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class AlivcVideoPlayView extends FrameLayout {
    private static final String TAG = "AlivcVideoPlayView";
    private AlivcVideoListView videoListView;//播放显示的列表
    private CommunityLittleVideoListAdapter mVideoAdapter;//列表adapter
    private FragmentActivity mActivity;

    private LoadingView mLoadingView;
    /**
     * Context passed to the constructor; it is used to build the child views and the waiting
     * dialog, and onDestroy sets it to null.
     */
    private Context context;

    private OnStsInfoExpiredListener mStsInfoExpiredListener;

    public AlivcVideoPlayView(Context context) {
        this(context, null);
    }

    public AlivcVideoPlayView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        // The list is added before the loading bar, so the bar sits later in the child order and
        // is drawn over the list.
        init();
    }

    /**
     * 初始化view
     */
    private void init() {
        initPlayListView();
        initLoadingView();
    }

    /**
     * 初始化视频列表
     */
    private void initPlayListView() {
        videoListView = new AlivcVideoListView(context);
        mVideoAdapter = new CommunityLittleVideoListAdapter(context);

        // Item buttons in the adapter call back into this view: download starts downLoadFile,
        // remove drops the current video, start pauses through the list, and volume goes to the
        // list's player.
        mVideoAdapter.setItemBtnClick(new CommunityLittleVideoListAdapter.OnItemBtnClick() {
            @Override
            public void onDownloadClick(CommunityDynamicItemData video, RelativeLayout viewById, TextView mVideoPlayInfoRouterDownLoadTv) {
                //下载视频
                downLoadFile(video);
            }

            @Override
            public void onRmove() {
                //删除回调
                removeCurrentPlayVideo();
            }

            @Override
            public void onStart() {
                videoListView.onPauseClick();
            }

            @Override
            public void setVolume(float volume) {
                videoListView.setPlayVolume(volume);
            }
        });

        videoListView.setAdapter(mVideoAdapter);
        videoListView.setVisibility(VISIBLE);
        videoListView.setPlayerCount(1);
        // Refresh and load-more are forwarded to the listener field read at event time, so a
        // listener set after construction still receives them; with none set, the events are
        // dropped.
        videoListView.setOnRefreshDataListener(new AlivcVideoListView.OnRefreshDataListener() {
            @Override
            public void onRefresh() {
                if (onRefreshDataListener != null) {
                    onRefreshDataListener.onRefresh();
                }
            }

            @Override
            public void onLoadMore() {
                if (onRefreshDataListener != null) {
                    onRefreshDataListener.onLoadMore();
                }
            }
        });
        // Player buffering drives the loading bar: begin starts it, end cancels it, and progress
        // updates are ignored.
        videoListView.setLoadingListener(new IPlayer.OnLoadingStatusListener() {
            @Override
            public void onLoadingBegin() {
                mLoadingView.start();
            }

            @Override
            public void onLoadingProgress(int i, float v) {

            }

            @Override
            public void onLoadingEnd() {
                mLoadingView.cancle();
            }
        });
        // When the list reports expired playback credentials, the host is told through
        // mStsInfoExpiredListener so it can obtain new ones and pass them to refreshStsInfo.
        videoListView.setTimeExpiredErrorListener(new OnTimeExpiredErrorListener() {
            @Override
            public void onTimeExpiredError() {
                if (mStsInfoExpiredListener != null) {
                    mStsInfoExpiredListener.onTimeExpired();
                }
            }
        });
        addSubView(videoListView);
    }

    /**
     * vid过期时的回调
     */
    public void setOnStsInfoExpiredListener(OnStsInfoExpiredListener stsInfoExpiredListener) {
        this.mStsInfoExpiredListener = stsInfoExpiredListener;
    }

    /**
     * 选择清晰度
     */
    private int pickDownloadQualityMedia(List<TrackInfo> allTrackInfo) {
        // Defaults to 0 when no track is labelled "LD"; if several are, the last one found wins.
        // For example, tracks HD with index 1 and LD with index 3 yield 3.
        int qualityIndex = 0;
        for (int i = 0; i < allTrackInfo.size(); i++) {
            TrackInfo trackInfo = allTrackInfo.get(i);
            if ("LD".equals(trackInfo.getVodDefinition())) {
                qualityIndex = trackInfo.getIndex();
            }
        }
        return qualityIndex;
    }

    /**
     * 初始化播放Loading
     */
    private void initLoadingView() {
        mLoadingView = new LoadingView(context);
        // The bar height of 5 is in raw pixels, while the bottom margin of 4 is given in dp and
        // converted to pixels.
        LayoutParams rl = new LayoutParams(LayoutParams.MATCH_PARENT, 5);
        rl.setMargins(0, 0, 0, CommonUtil.dpTopx(getContext(), 4));
        rl.gravity = Gravity.BOTTOM;
        addView(mLoadingView, rl);
    }

    private void addSubView(View view) {
        LayoutParams rl = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        addView(view, rl);
    }

    /**
     * 刷新首页视频列表
     */
    public void refreshVideoList(List<? extends BaseVideoSourceModel> videoList) {
        // Copying into a new list widens the element type from a subtype of BaseVideoSourceModel
        // to the IVideoSourceModel the list view accepts.
        List<IVideoSourceModel> videoSourceModelList = new ArrayList<>();
        videoSourceModelList.addAll(videoList);
        videoListView.refreshData(videoSourceModelList);
        // Every data entry point ends by cancelling the loading bar, so a bar left running by
        // buffering or an earlier refresh stops once data arrives.
        mLoadingView.cancle();
    }

    /**
     * 刷新商店橱窗
     */
    public void refreshShopVideoList(List<? extends BaseVideoSourceModel> videoList, int currentPage) {
        List<IVideoSourceModel> videoSourceModelList = new ArrayList<>();
        videoSourceModelList.addAll(videoList);
        videoListView.refreshShopData(videoSourceModelList, currentPage);
        mLoadingView.cancle();
    }

    /**
     * Page-aware refresh for community items; it turns on the adapter's comment display before
     * passing the data on.
     */
    public void refreshVideoList(List<com.valvator.community.model.CommunityDynamicItemData> videoList, int currentPage) {
        mVideoAdapter.setCommentShow(true);
        List<IVideoSourceModel> videoSourceModelList = new ArrayList<>();
        videoSourceModelList.addAll(videoList);
        videoListView.refreshData(videoSourceModelList, currentPage);
        mLoadingView.cancle();
    }

    /**
     * Passes uploaded items to the list's addLoadMoreUpData, again with comment display turned on
     * first.
     */
    public void addUpLoadVideoList(List<com.valvator.community.model.CommunityDynamicItemData> videoList) {
        mVideoAdapter.setCommentShow(true);
        List<IVideoSourceModel> videoSourceModelList = new ArrayList<>();
        videoSourceModelList.addAll(videoList);
        videoListView.addLoadMoreUpData(videoSourceModelList);
        mLoadingView.cancle();
    }

    /**
     * Stops both the list's own refresh or load indicator and this view's loading bar, for when no
     * data will arrive.
     */
    public void cancelReshLoad() {
        videoListView.cancelLoading();
        mLoadingView.cancle();
    }

    public void addMoreData(List<? extends BaseVideoSourceModel> videoList) {
        List<IVideoSourceModel> videoSourceModelList = new ArrayList<>();
        videoSourceModelList.addAll(videoList);
        videoListView.addMoreData(videoSourceModelList);
        mLoadingView.cancle();
    }

    public void addLoadData(List<? extends BaseVideoSourceModel> videoList) {
        List<IVideoSourceModel> videoSourceModelList = new ArrayList<>();
        videoSourceModelList.addAll(videoList);
        videoListView.addLoadData(videoSourceModelList);
        mLoadingView.cancle();
    }

    public void setIsRelease(boolean isRelease) {
        if (videoListView != null) {
            videoListView.setIsRelease(isRelease);
        }
    }

    public void setRefreshAble(boolean refreshAble) {
        if (videoListView != null) {
            videoListView.setRefreshAble(refreshAble);
        }
    }

    private AlivcVideoListView.OnRefreshDataListener onRefreshDataListener;

    public void setOnRefreshDataListener(AlivcVideoListView.OnRefreshDataListener onRefreshDataListener) {
        this.onRefreshDataListener = onRefreshDataListener;
    }

    /**
     * 恢复播放
     */
    public void onResume() {
        // onResume and onPause only flip the list's background flag; the list decides what that
        // means for playback.
        videoListView.setOnBackground(false);
    }

    public void onResh() {
        videoListView.getReshInfo();
    }

    public void onStart() {
    }

    /**
     * 设置可以播放状态
     */
    public void canStart() {
        videoListView.setCanStartPlay();
    }

    /**
     * 停止播放
     */
    public void onStop() {
        mLoadingView.cancle();
    }

    public void onPause() {
        videoListView.setOnBackground(true);
    }

    public void clearData() {
        videoListView.clearData();
    }

    public void onDestroy() {
        context = null;
    }

    /**
     * 如果加载失败调用这个
     */
    public void loadFailure() {
        mLoadingView.cancle();
        videoListView.loadFailure();
    }

    private FragmentManager getFragmentManager() {
        // Prefers the stored activity; otherwise it uses the view's context if that is a
        // FragmentActivity, and returns null in every other case.
        FragmentManager fm = null;
        if (mActivity != null) {
            fm = mActivity.getSupportFragmentManager();
        } else {
            Context currentContext = getContext();
            if (currentContext instanceof FragmentActivity) {
                fm = ((FragmentActivity) currentContext).getSupportFragmentManager();
            }
        }
        return fm;
    }

    /**
     * vid过期，刷新vdu时调用这个
     */
    public void refreshStsInfo(StsTokenInfo stsTokenInfo) {
        if (videoListView != null) {
            String uid = videoListView.getCurrentUid();
            // Nothing happens unless a video is current (non-empty uid) and a token was given; the
            // three credential fields are copied into a StsInfo and the list is moved back to that
            // uid with them.
            if (!TextUtils.isEmpty(uid) && stsTokenInfo != null) {
                StsInfo stsInfo = new StsInfo();
                stsInfo.setAccessKeyId(stsTokenInfo.getAccessKeyId());
                stsInfo.setAccessKeySecret(stsTokenInfo.getAccessKeySecret());
                stsInfo.setSecurityToken(stsTokenInfo.getSecurityToken());
                videoListView.moveTo(uid, stsInfo);
            }
        }
    }


    public interface OnVideoDeleteListener {
        void onDeleteClick(CommunityDynamic community);
    }

    private OnVideoDeleteListener mOutOnVideoDeleteListener;

    /**
     * 设置删除事件回调
     */
    public void setOnVideoDeleteListener(OnVideoDeleteListener listener) {
        mOutOnVideoDeleteListener = listener;
    }

    /**
     * 删除当前播放的视频
     */
    public void removeCurrentPlayVideo() {
        videoListView.removeCurrentPlayVideo();
    }

    //下载
    public void downLoadFile(CommunityDynamicItemData video) {
        //目标文件夹
        final String fileDir = Environment.getExternalStorageDirectory() + File.separator + Environment.DIRECTORY_DCIM + File.separator + "mmt";
        // The DCIM/mmt folder on external storage is created if missing, so both the downloader
        // and the HTTP fallback can write into it.
        File destfile = new File(fileDir);
        if (!destfile.exists()) {
            destfile.mkdirs();
        }
        // The dialog is shown before any work starts, and each ending path must dismiss it:
        // completion, an early fallback exit, or the HTTP callback.
        final CommonWaitingDialog waitingDialog = new CommonWaitingDialog(context);
        waitingDialog.setMessage("下载视频中");
        waitingDialog.show();

        // A new downloader is made for each call and is stopped and released on completion or on
        // error.
        final AliMediaDownloader mAliDownloader = AliDownloaderFactory.create(ContextUtils.getAppContext());
        mAliDownloader.setSaveDir(fileDir);

        // The prepare call at the end triggers this callback with the media info; the first track
        // is selected, the source is set again, and the download starts.
        mAliDownloader.setOnPreparedListener(new AliMediaDownloader.OnPreparedListener() {
            @Override
            public void onPrepared(MediaInfo mediaInfo) {
                List<TrackInfo> allTrackInfos = mediaInfo.getTrackInfos();
                mAliDownloader.selectItem(allTrackInfos.get(0).getIndex());
                mAliDownloader.updateSource(video.getVidStsSource());
                mAliDownloader.start();
            }
        });

        // On any downloader error the downloader is released, and the file is fetched instead from
        // the video's plain URL.
        mAliDownloader.setOnErrorListener(new AliMediaDownloader.OnErrorListener() {
            @Override
            public void onError(ErrorInfo errorInfo) {
                mAliDownloader.stop();
                mAliDownloader.release();
                String url = video.getVideoUrl();
                if (!TextUtils.isEmpty(url)) {
                    String mVideoCoverName = "";
                    if (url.contains("/")) {
                        // The file name is the text after the last slash. For example,
                        // "a/b/clip.mp4" gives "clip.mp4", while a URL with no slash or one ending
                        // in a slash gives an empty name and the format-error toast.
                        mVideoCoverName = url.substring(url.lastIndexOf("/") + 1, url.length());
                    }
                    if (!TextUtils.isEmpty(mVideoCoverName)) {
                        final File file = new File(fileDir, mVideoCoverName);
                        // A file with the same name is treated as already downloaded, and no
                        // request is made.
                        if (!file.exists()) {
                            OkHttpClient httpClient = new OkHttpClient();
                            Request request = new Request.Builder()
                                    .url(url)
                                    .build();
                            // OkHttp runs these callbacks on a background thread, so every toast
                            // is posted to the main looper through a Handler.
                            httpClient.newCall(request).enqueue(new Callback() {
                                @Override
                                public void onFailure(Call call, IOException e) {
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
                                    InputStream is = null;
                                    byte[] buf = new byte[2048];
                                    int len = 0;
                                    FileOutputStream fos = null;
                                    boolean saved = false;
                                    try {
                                        is = response.body().byteStream();
                                        if (!response.isSuccessful()) {
                                            throw new IOException("HTTP " + response.code());
                                        }
                                        fos = new FileOutputStream(file);
                                        while ((len = is.read(buf)) != -1) {
                                            fos.write(buf, 0, len);
                                        }
                                        fos.flush();
                                        // saved turns true only after the whole body is copied and
                                        // flushed; any IOException along the way leaves it false.
                                        saved = true;
                                    } catch (IOException e) {

                                    } finally {
                                        try {
                                            if (is != null)
                                                is.close();
                                            if (fos != null)
                                                fos.close();
                                        } catch (IOException e) {
                                        }
                                    }
                                    waitingDialog.dismiss();
                                    if (!saved) {
                                        // The partial file is deleted so that the exists check
                                        // above does not later treat it as a finished download.
                                        file.delete();
                                        new Handler(Looper.getMainLooper()).post(new Runnable() {
                                            @Override
                                            public void run() {
                                                MessageUtil.showToast("下载视频失败");
                                            }
                                        });
                                        return;
                                    }
                                    // After a successful save, the written file is passed to
                                    // CommonUtil.sendSaveBroadcast before the success toast is
                                    // posted.
                                    CommonUtil.sendSaveBroadcast(AlivcVideoPlayView.this.context, file);
                                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                                        @Override
                                        public void run() {
                                            MessageUtil.showToast("下载视频成功保存至DCIM/mmt下");
                                        }
                                    });
                                }
                            });
                        } else {
                            waitingDialog.dismiss();
                            MessageUtil.showToast("视频已存在在DCIM/mmt下");
                        }
                    } else {
                        waitingDialog.dismiss();
                        MessageUtil.showToast("下载失败视频连接格式错误");
                    }
                } else {
                    MessageUtil.showToast("获取视频连接失败");
                    waitingDialog.dismiss();
                }

            }
        });

        mAliDownloader.setOnCompletionListener(new AliMediaDownloader.OnCompletionListener() {
            @Override
            public void onCompletion() {
                waitingDialog.dismiss();
                MessageUtil.showToast("下载视频成功保存至DCIM/mmt下");
                CommonUtil.sendSaveBroadcast(context, destfile);
                mAliDownloader.stop();
                mAliDownloader.release();
            }
        });
        // 设置数据源
        mAliDownloader.prepare(video.getVidStsSource());
    }


    /**
     * Returns the list's current data, or null if no list view exists.
     */
    public List<IVideoSourceModel> getVideoList() {
        if (videoListView != null) {
            return videoListView.getVideoList();
        }
        return null;
    }

    /**
     * The style goes to both the adapter and the list so the item layout and list behaviour stay
     * in step.
     */
    public void setVideoStyle(int videoStyle) {
        if (mVideoAdapter != null) {
            mVideoAdapter.setVideoStyle(videoStyle);
        }
        if (videoListView != null) {
            videoListView.setVideoStyle(videoStyle);
        }
    }


    public CommunityDynamicItemData getCurrentData() {
        if (videoListView != null) {
            return videoListView.getCurrentData();
        }
        return null;
    }
}
