/*
 * Plays a video inside a layout that shows a cover image and a loading bar until the first frame
 * is drawn, then renders frames onto a TextureView. Callers pick a source with setVidData,
 * setAdvData or setLongVideo, and each of these starts preparing at once. startVideo can come
 * before or after preparation ends, because startVideo and the prepared callback share the pre and
 * startplay flags. When the player reports an expired token, new STS credentials are fetched,
 * saved in PreferencesManager and used to prepare proxyUrl again. After release the player field
 * is null, and only the methods that check for null still work.
 */
package com.valvator.commonlibrary.view;

import android.content.Context;
import android.graphics.Point;
import android.graphics.SurfaceTexture;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.Surface;
import android.view.TextureView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;

import com.aliyun.player.AliPlayer;
import com.aliyun.player.AliPlayerFactory;
import com.aliyun.player.IPlayer;
import com.aliyun.player.bean.ErrorCode;
import com.aliyun.player.bean.ErrorInfo;
import com.aliyun.player.nativeclass.CacheConfig;
import com.aliyun.player.source.UrlSource;
import com.aliyun.player.source.VidSts;
import com.valvator.commonlibrary.R;
import com.valvator.commonlibrary.data.SKSkeyData;
import com.valvator.commonlibrary.databinding.CommonViewVideoItemBinding;
import com.valvator.commonlibrary.net.OkHttpManager;
import com.valvator.commonlibrary.net.ResultBack;
import com.valvator.commonlibrary.storage.PreferencesManager;
import com.valvator.commonlibrary.utils.CommonUtil;
import com.valvator.commonlibrary.utils.Constants;
import com.valvator.commonlibrary.utils.ContextUtils;
import com.valvator.commonlibrary.utils.FileUtil;
import com.valvator.commonlibrary.utils.GsonUtil;
import com.valvator.commonlibrary.utils.ImageUtil;
import com.valvator.commonlibrary.utils.SuffixUtil;
import com.valvator.commonlibrary.utils.SystemUtil;

public class CommonVideoView extends RelativeLayout {
    private Context context;
    /**
     * Set once the player reports prepared; startVideo only calls start while this is true.
     */
    private boolean pre = false;
    /**
     * Records that playback was requested, so onPrepared can start a player whose startVideo call
     * came before preparation ended.
     */
    private boolean startplay = false;
    private AliPlayer aliyunVodPlayer;
    private CommonViewVideoItemBinding binding;
    private OnPlayListener onPlayListener;

    private Point point = new Point();
    /**
     * Video id for STS sources; getSTSKey rebuilds its source from this value, so it must hold the
     * current id before a token refresh.
     */
    private String proxyUrl;
    /**
     * Kept so the Surface wrapping the texture can be released when the texture is destroyed.
     */
    private Surface videoSurface;

    public CommonVideoView(Context context) {
        super(context);
        this.context = context;
        initView();
    }

    public CommonVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
    }

    private void initView() {
        LayoutInflater inflater=(LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // Passing true attaches the inflated layout as children of this RelativeLayout.
        binding = DataBindingUtil.inflate(inflater, R.layout.common_view_video_item, this, true);

        point = SystemUtil.getWindowPoint(context);

        createVodplayer();
    }

    private void createVodplayer() {
        //创建player对象
        aliyunVodPlayer = AliPlayerFactory.createAliPlayer(ContextUtils.getAppContext());

        CacheConfig cacheConfig = new CacheConfig();
        //开启缓存功能
        cacheConfig.mEnable = true;
        //能够缓存的单个文件最大时长。超过此长度则不缓存
        cacheConfig.mMaxDurationS = 100;
        //缓存目录的位置
        cacheConfig.mDir = Constants.DIR_CACHE;
        //缓存大小，单位MB
        cacheConfig.mMaxSizeMB = 300;
        //设置缓存配置给到播放器
        aliyunVodPlayer.setCacheConfig(cacheConfig);
        aliyunVodPlayer.setLoop(true);
        // Autoplay is off, so playback waits for startVideo, directly or through startplay in
        // onPrepared.
        aliyunVodPlayer.setAutoPlay(false);


        aliyunVodPlayer.setOnRenderingStartListener(new IPlayer.OnRenderingStartListener() {
            @Override
            public void onRenderingStart() {
                // The first rendered frame replaces the cover image and the loading bar.
                binding.ivVideoImg.setVisibility(GONE);
                binding.progressBarLoading.setVisibility(GONE);
            }
        });

        aliyunVodPlayer.setOnPreparedListener(new IPlayer.OnPreparedListener() {
            @Override
            public void onPrepared() {
                // Aspect fit scales the whole frame into the view without cropping.
                aliyunVodPlayer.setScaleMode(IPlayer.ScaleMode.SCALE_ASPECT_FIT);
                if (startplay) {
                    aliyunVodPlayer.start();
                }
                pre = true;
            }
        });

        aliyunVodPlayer.setOnErrorListener(new IPlayer.OnErrorListener() {
            @Override
            public void onError(ErrorInfo errorInfo) {
                // Only an expired token is handled; every other error code is dropped here.
                if (errorInfo.getCode() == ErrorCode.ERROR_SERVER_POP_TOKEN_EXPIRED) {
                    getSTSKey();
                }
            }
        });

        aliyunVodPlayer.setOnCompletionListener(new IPlayer.OnCompletionListener() {
            @Override
            public void onCompletion() {
                if (onPlayListener != null) {
                    onPlayListener.OnPLayCompletion();
                }
            }
        });

        binding.tvVideo.setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
            @Override
            public void onSurfaceTextureAvailable(SurfaceTexture surface, int i, int i1) {
                // If the player was already released, the Surface is only stored and is freed when
                // the texture is destroyed.
                Surface surface2 = new Surface(surface);
                videoSurface = surface2;
                if (aliyunVodPlayer != null) {
                    aliyunVodPlayer.setSurface(surface2);
                }
            }

            @Override
            public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int i, int i1) {

            }

            @Override
            public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
                // The player is detached first so it stops drawing before the Surface is released.
                if (aliyunVodPlayer != null) {
                    aliyunVodPlayer.setSurface(null);
                }
                if (videoSurface != null) {
                    videoSurface.release();
                    videoSurface = null;
                }
                surface.release();
                // Returning true tells the TextureView that no rendering happens on this texture
                // after this call.
                return true;
            }

            @Override
            public void onSurfaceTextureUpdated(SurfaceTexture surface) {

            }
        });
    }

    /**
     * The cover comes from FileUtil.getPicStrSingle. For the video, if FileUtil.getVideoStr
     * returns a string containing "http" whose last segment is "clip.mp4", proxyUrl becomes
     * "clip.mp4" and the full string is played as a URL. If that last segment is "abc", then "abc"
     * is played as a vid with the stored STS credentials. A string without "http" is used as the
     * vid unchanged.
     */
    public void setVidData(String url) {
        String picStr = FileUtil.getPicStrSingle(url);
        ImageUtil.intoImageView(context, picStr, binding.ivVideoImg);

        proxyUrl = FileUtil.getVideoStr(url);
        if (proxyUrl.contains("http")) {
            proxyUrl = proxyUrl.substring(proxyUrl.lastIndexOf("/") + 1, proxyUrl.length());
            if (proxyUrl.contains(".mp4")) {
                UrlSource urlSource = new UrlSource();
                urlSource.setUri(FileUtil.getVideoStr(url));
                aliyunVodPlayer.setDataSource(urlSource);
                aliyunVodPlayer.prepare();
            } else {
                VidSts vidSts = new VidSts();
                vidSts.setVid(proxyUrl);
                vidSts.setAccessKeyId(PreferencesManager.getInstance().getAccessKeyId());
                vidSts.setAccessKeySecret(PreferencesManager.getInstance().getAccessKeySecret());
                vidSts.setSecurityToken(PreferencesManager.getInstance().getSecurityToken());
                aliyunVodPlayer.setDataSource(vidSts);
                aliyunVodPlayer.prepare();
            }
        } else {
            VidSts vidSts = new VidSts();
            vidSts.setVid(proxyUrl);
            vidSts.setAccessKeyId(PreferencesManager.getInstance().getAccessKeyId());
            vidSts.setAccessKeySecret(PreferencesManager.getInstance().getAccessKeySecret());
            vidSts.setSecurityToken(PreferencesManager.getInstance().getSecurityToken());
            aliyunVodPlayer.setDataSource(vidSts);
            aliyunVodPlayer.prepare();
        }
    }

    /**
     * Plays the string as a plain URL with no credentials and leaves proxyUrl unchanged, so a
     * token refresh would rebuild the previous vid.
     */
    public void setAdvData(String vid) {
        UrlSource urlSource = new UrlSource();
        urlSource.setUri(vid);
        aliyunVodPlayer.setDataSource(urlSource);
        aliyunVodPlayer.prepare();
    }

    /**
     * The vid is stored in proxyUrl so getSTSKey can rebuild the same source after a token
     * expires.
     */
    public void setLongVideo(String vid) {
        proxyUrl = vid;
        VidSts vidSts = new VidSts();
        vidSts.setVid(vid);
        vidSts.setAccessKeyId(PreferencesManager.getInstance().getAccessKeyId());
        vidSts.setAccessKeySecret(PreferencesManager.getInstance().getAccessKeySecret());
        vidSts.setSecurityToken(PreferencesManager.getInstance().getSecurityToken());
        aliyunVodPlayer.setDataSource(vidSts);
        aliyunVodPlayer.prepare();
    }

    /**
     * Audio focus is requested and startplay set even when the player is not yet prepared or is
     * null.
     */
    public void startVideo() {
        if (aliyunVodPlayer != null && pre) {
            aliyunVodPlayer.start();
        }
        CommonUtil.requestAudioFocus();
        startplay = true;
    }

    /**
     * Stops, detaches the surface and frees the player; nulling the field makes the null-checked
     * methods and getSTSKey skip it afterwards.
     */
    public void release() {
        if (aliyunVodPlayer != null) {
            aliyunVodPlayer.stop();
            aliyunVodPlayer.setSurface(null);
            aliyunVodPlayer.release();
            aliyunVodPlayer = null;
        }
    }

    /**
     * Seeking to 0 before pausing makes the next start begin at the beginning. Clearing startplay
     * stops a pending prepare from starting playback.
     */
    public void stopVideo() {
        startplay = false;
        if (aliyunVodPlayer != null) {
            aliyunVodPlayer.seekTo(0);
            aliyunVodPlayer.pause();
        }
    }

    /**
     * Unlike stopVideo, this keeps the current position.
     */
    public void pauseVideo() {
        startplay = false;
        if (aliyunVodPlayer != null) {
            aliyunVodPlayer.pause();
        }
    }

    /**
     * Posts with no parameters. If the response does not parse, the stored credentials are reused
     * unchanged. The source is rebuilt from proxyUrl and prepared again, and the error callbacks
     * do nothing, so a failed request is not retried.
     */
    private void getSTSKey() {
        OkHttpManager.getInstance().postAsyn(SuffixUtil.aliyunsTsKey, null, new ResultBack() {
            @Override
            public void onResponse(String url, String title) {
                // The response body arrives in the first callback argument.
                SKSkeyData skSkeyData = GsonUtil.parseObject(url, SKSkeyData.class);
                if (skSkeyData != null) {
                    PreferencesManager.getInstance().setSecurityToken(skSkeyData.getSecurityToken());
                    PreferencesManager.getInstance().setAccessKeyId(skSkeyData.getAccessKeyId());
                    PreferencesManager.getInstance().setAccessKeySecret(skSkeyData.getAccessKeySecret());
                    PreferencesManager.getInstance().setExTime(skSkeyData.getExTime());
                }

                VidSts vidSts = new VidSts();
                vidSts.setVid(proxyUrl);
                vidSts.setAccessKeyId(PreferencesManager.getInstance().getAccessKeyId());
                vidSts.setAccessKeySecret(PreferencesManager.getInstance().getAccessKeySecret());
                vidSts.setSecurityToken(PreferencesManager.getInstance().getSecurityToken());
                // The view may have been released while the request was running.
                if (aliyunVodPlayer != null) {
                    aliyunVodPlayer.setDataSource(vidSts);
                    aliyunVodPlayer.prepare();
                }
            }

            @Override
            public void onErrorMessage(String backurl, String errorMsg) {

            }

            @Override
            public void onFailure(Exception e) {
            }
        });
    }

    public void setOnPlayListener(OnPlayListener onPlayListener) {
        this.onPlayListener = onPlayListener;
    }

    public interface OnPlayListener {
        void OnPLayCompletion();
    }
}
