/*
 * Plays one long video full-screen, with a play/pause overlay, a seek bar and elapsed and total
 * time labels. show() passes an id and a title as extras, and onCreate reads them and builds the
 * player. It registers the player callbacks, then sets a URL source when the id contains "http" or
 * an STS vid source built from stored credentials, and calls prepare(). Preparation sets the seek
 * bar range in seconds and starts playback; position events move the seek bar, and seek bar drags
 * pause the player and seek it. A token-expired error fetches fresh STS credentials, stores them
 * and prepares again; releaseAll tears the player down from close, back and onDestroy.
 */
package com.valvator.commonlibrary.activity;

import android.content.Context;
import android.graphics.Point;
import android.graphics.SurfaceTexture;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.databinding.DataBindingUtil;

import com.aliyun.player.AliPlayer;
import com.aliyun.player.AliPlayerFactory;
import com.aliyun.player.IPlayer;
import com.aliyun.player.bean.ErrorCode;
import com.aliyun.player.bean.ErrorInfo;
import com.aliyun.player.bean.InfoBean;
import com.aliyun.player.bean.InfoCode;
import com.aliyun.player.nativeclass.CacheConfig;
import com.aliyun.player.source.UrlSource;
import com.aliyun.player.source.VidSts;
import com.valvator.commonlibrary.BaseActivity;
import com.valvator.commonlibrary.R;
import com.valvator.commonlibrary.data.SKSkeyData;
import com.valvator.commonlibrary.databinding.CommonActivityLongVideoBinding;
import com.valvator.commonlibrary.net.OkHttpManager;
import com.valvator.commonlibrary.net.ResultBack;
import com.valvator.commonlibrary.storage.PreferencesManager;
import com.valvator.commonlibrary.utils.CommonUtil;
import com.valvator.commonlibrary.utils.Constants;
import com.valvator.commonlibrary.utils.ContextUtils;
import com.valvator.commonlibrary.utils.GsonUtil;
import com.valvator.commonlibrary.utils.MessageUtil;
import com.valvator.commonlibrary.utils.MmtUtil;
import com.valvator.commonlibrary.utils.SuffixUtil;
import com.valvator.commonlibrary.utils.SystemUtil;
import com.valvator.commonlibrary.utils.TimeUtil;

/**
 * @Description 长视频播放页面
 */
public class CommonLongVideoActivity extends BaseActivity {

    private CommonActivityLongVideoBinding binding;
    private String longVideoId;
    private String title;

    /**
     * Last state value reported by the player's state listener; the video tap handler pauses only
     * when it equals 3.
     */
    private int stateChanged;
    /**
     * Created in initView and set to null by releaseAll, so later callbacks and listeners check it
     * before use.
     */
    private AliPlayer aliyunVodPlayer;

    /**
     * Screen size from SystemUtil, replaced in initData once the id has passed its check.
     */
    private Point point = new Point();
    /**
     * Last seek bar progress in whole seconds. onStopTrackingTouch multiplies it by 1000 to seek
     * in milliseconds, e.g. 75 becomes 75000.
     */
    private int pross = 0;
    /**
     * True from the start of a seek bar drag until the player reports the seek complete. While it
     * is true, progress changes do not rewrite the elapsed-time label.
     */
    private boolean isonToush = false;

    /**
     * 跳转该页面的静态方法
     *
     * @param mContext
     * @param longVideoId
     * @param title
     */
    public static void show(Context mContext, String longVideoId, String title) {
        // These keys must match the ones initData reads.
        Bundle bundle = new Bundle();
        bundle.putString("longVideoId", longVideoId);
        bundle.putString("title", title);
        MmtUtil.startActivity(mContext, CommonLongVideoActivity.class, bundle);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.common_activity_long_video);

        // Keeps the display awake during playback; releaseAll clears the flag again.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        // initData may call finish() on a missing id, but onCreate still continues, so initView
        // checks the id again and returns early.
        initData();
        initView();
    }

    private void initData() {
        longVideoId = getIntent().getStringExtra("longVideoId");
        title = getIntent().getStringExtra("title");
        // An empty or missing id closes the screen before any player is created.
        if (TextUtils.isEmpty(longVideoId)) {
            MessageUtil.showToast("数据异常");
            finish();
            return;
        }
        //获取手机屏幕信息
        point = SystemUtil.getWindowPoint(this);
    }

    private void initView() {
        if (TextUtils.isEmpty(longVideoId)) {
            return;
        }
        /**
         * 获取当前手机的状态栏高度，减去5dp
         */
        int statusHeight = CommonUtil.getStatusBarHeight(this) - CommonUtil.dpTopx(this, 5);
        // Example: a 24dp status bar minus 5dp gives 19dp, which is under the 25dp threshold, so
        // the layout keeps its default margin. Only a bar taller than 30dp pushes the top layout
        // down.
        if (statusHeight > CommonUtil.dpTopx(this, 25)) {
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) binding.layoutTop.getLayoutParams();
            //这个是控制顶部布局与状态栏的边距
            layoutParams.topMargin = statusHeight;
            binding.layoutTop.setLayoutParams(layoutParams);
        }

        binding.tvTitle.setText(title);
        // Built with the application context; the player is torn down in releaseAll.
        aliyunVodPlayer = AliPlayerFactory.createAliPlayer(ContextUtils.getAppContext());

        //设置缓存配置
        CacheConfig mCacheConfig = new CacheConfig();
        mCacheConfig.mEnable = true;
        //设置缓存目录
        mCacheConfig.mDir = Constants.DIR_CACHE;
        //设置缓存文件的时长,单位是秒
        mCacheConfig.mMaxDurationS = 100;
        //设置缓存大小,单位是MB
        mCacheConfig.mMaxSizeMB = 300;
        // The cache settings are applied before any data source is set or prepared.
        aliyunVodPlayer.setCacheConfig(mCacheConfig);

        aliyunVodPlayer.setLoop(true);//循环播放
        // With autoplay off, onPrepared can fill in the seek bar and total time before it calls
        // start() itself.
        aliyunVodPlayer.setAutoPlay(false);//是否自动开始播放。设置为true，视频就绪之后会自动播放。

        /**
         * 设置渲染回调
         */
        aliyunVodPlayer.setOnRenderingStartListener(new IPlayer.OnRenderingStartListener() {
            @Override
            public void onRenderingStart() {
                /**
                 * 渲染开始，隐藏加载进度条
                 */
                Handler handler = new Handler();
                // Hides the loading spinner by posting to a Handler tied to the looper of the
                // thread running this callback.
                handler.post(new Runnable() {
                    public void run() {
                        binding.progressBarLoading.setVisibility(View.GONE);
                    }
                });
            }
        });

        /**
         * 准备结果回调
         */
        aliyunVodPlayer.setOnPreparedListener(new IPlayer.OnPreparedListener() {
            @Override
            public void onPrepared() {
                // 设置画面的填充模式。SCALE_ASPECT_FIT表示视频等比缩放，不足的地方会显示为黑边。
                aliyunVodPlayer.setScaleMode(IPlayer.ScaleMode.SCALE_ASPECT_FIT);
                // The duration arrives in milliseconds and is cut to whole seconds, e.g. 125400
                // gives 125. The seek bar max, its progress and tvEnd all count seconds.
                long totalTime = aliyunVodPlayer.getDuration() / 1000;
                binding.sbAdjust.setMax((int) totalTime);
                binding.tvEnd.setText(TimeUtil.playTime(totalTime));
                binding.llBottom.setVisibility(View.VISIBLE);
                aliyunVodPlayer.start();
            }
        });

        /**
         * 错误回调
         */
        aliyunVodPlayer.setOnErrorListener(new IPlayer.OnErrorListener() {
            @Override
            public void onError(ErrorInfo errorInfo) {
                // Only a token-expired error starts a credential refresh; this listener ignores
                // every other error.
                if (errorInfo.getCode() == ErrorCode.ERROR_SERVER_POP_TOKEN_EXPIRED) {
                    //临时STS方式播放时，会出现此错误码。此时需要重新获取STS鉴权信息。
                    getSTSKey();
                }
            }
        });

        /**
         * 播放完成回调
         */
        aliyunVodPlayer.setOnCompletionListener(new IPlayer.OnCompletionListener() {
            @Override
            public void onCompletion() {
            }
        });

        /**
         * surface监听
         */
        binding.tvVideo.setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
            @Override
            public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
                // Wraps the new texture in a Surface for the player. The player is null if it was
                // released before the texture became available.
                Surface surf = new Surface(surface);
                if (aliyunVodPlayer != null) {
                    aliyunVodPlayer.setSurface(surf);
                }
            }

            @Override
            public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
            }

            @Override
            public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
                // Returning true tells the TextureView that nothing more renders into this
                // texture.
                surface.release();
                return true;
            }

            @Override
            public void onSurfaceTextureUpdated(SurfaceTexture surface) {
            }
        });

        aliyunVodPlayer.setOnStateChangedListener(new IPlayer.OnStateChangedListener() {
            @Override
            public void onStateChanged(int i) {
                // Kept so the tap-to-pause handler can check whether the player is in state 3.
                stateChanged = i;
            }
        });
        //设置播放源并准备
        if (longVideoId.contains("http")) {
            UrlSource urlSource = new UrlSource();
            urlSource.setUri(longVideoId);
            aliyunVodPlayer.setDataSource(urlSource);
        } else {
            VidSts vidSts = new VidSts();
            vidSts.setVid(longVideoId);
            vidSts.setAccessKeyId(PreferencesManager.getInstance().getAccessKeyId());
            vidSts.setAccessKeySecret(PreferencesManager.getInstance().getAccessKeySecret());
            vidSts.setSecurityToken(PreferencesManager.getInstance().getSecurityToken());
            aliyunVodPlayer.setDataSource(vidSts);
        }
        // Preparation leads to onPrepared, which shows the bottom bar and starts playback.
        aliyunVodPlayer.prepare();

        binding.tvVideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the video only pauses, and only in state 3; resuming goes through ivPlay
                // or ivStart.
                if (aliyunVodPlayer != null && stateChanged == 3) {
                    aliyunVodPlayer.pause();
                    binding.ivPlay.setVisibility(View.VISIBLE);
                    binding.ivStart.setBackground(getResources().getDrawable(R.mipmap.alivc_little_video_play));
                }
            }
        });

        binding.ivPlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Resumes playback, hides the overlay and switches ivStart back to the pause icon.
                aliyunVodPlayer.start();
                binding.ivPlay.setVisibility(View.GONE);
                binding.ivStart.setBackground(getResources().getDrawable(R.mipmap.icon_video_pause));
            }
        });

        binding.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                releaseAll();
                finish();
            }
        });

        // The empty listener makes the bar clickable, so taps on it are consumed there and do not
        // reach the views behind it.
        binding.llBottom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        binding.ivStart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (aliyunVodPlayer != null) {
                    // ivPlay's visibility acts as the paused flag: when it is shown this starts
                    // playback, otherwise it pauses.
                    if (binding.ivPlay.isShown()) {
                        aliyunVodPlayer.start();
                        binding.ivPlay.setVisibility(View.GONE);
                        binding.ivStart.setBackground(getResources().getDrawable(R.mipmap.icon_video_pause));
                    } else {
                        aliyunVodPlayer.pause();
                        binding.ivPlay.setVisibility(View.VISIBLE);
                        binding.ivStart.setBackground(getResources().getDrawable(R.mipmap.alivc_little_video_play));
                    }
                }
            }
        });

        aliyunVodPlayer.setOnSeekCompleteListener(new IPlayer.OnSeekCompleteListener() {
            @Override
            public void onSeekComplete() {
                // Ends the drag state set in onStartTrackingTouch, so progress updates refresh
                // tvStart again.
                isonToush = false;
                binding.progressBarLoading.setVisibility(View.GONE);
            }
        });

        binding.sbAdjust.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Records progress from both user drags and onInfo position updates.
                pross = progress;
                if (!isonToush) {
                    binding.tvStart.setText(TimeUtil.playTime((long) progress));
                }
            }

            public void onStartTrackingTouch(SeekBar seekBar) {
                isonToush = true;
                // Playback stays paused for the whole drag and resumes after the release seeks,
                // unless it was paused from this screen (ivPlay shown).
                aliyunVodPlayer.pause();
            }

            public void onStopTrackingTouch(SeekBar seekBar) {
                binding.progressBarLoading.setVisibility(View.VISIBLE);
                // Seek bar units are seconds and seekTo takes milliseconds, e.g. progress 90 seeks
                // to 90000. onSeekComplete hides the spinner shown just above.
                aliyunVodPlayer.seekTo(pross * 1000);
                if (!binding.ivPlay.isShown()) {
                    aliyunVodPlayer.start();
                }
            }
        });

        aliyunVodPlayer.setOnInfoListener(new IPlayer.OnInfoListener() {
            @Override
            public void onInfo(InfoBean infoBean) {
                if (infoBean.getCode() == InfoCode.CurrentPosition) {
                    //当前播放的位置
                    long percent = infoBean.getExtraValue() / 1000;
                    binding.sbAdjust.setProgress((int) percent);
                }
            }
        });

        // Takes audio focus once the player is configured and preparing.
        CommonUtil.requestAudioFocus();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    private void getSTSKey() {
        // Requests new STS credentials. On a response, the parsed values are saved to preferences
        // and the source is rebuilt and prepared again. The failure and error callbacks do
        // nothing, so playback stays stopped.
        OkHttpManager.getInstance().postAsyn(SuffixUtil.aliyunsTsKey, null, new ResultBack() {
            @Override
            public void onResponse(String messageData, String message) {
                SKSkeyData response = GsonUtil.parseObject(messageData, SKSkeyData.class);
                // If parsing yields null, the credentials already stored are reused for the
                // re-prepare below.
                if (response != null) {
                    PreferencesManager.getInstance().setSecurityToken(response.getSecurityToken());
                    PreferencesManager.getInstance().setAccessKeyId(response.getAccessKeyId());
                    PreferencesManager.getInstance().setAccessKeySecret(response.getAccessKeySecret());
                    PreferencesManager.getInstance().setExTime(response.getExTime());
                }
                // The screen may have been closed and the player released while the request was in
                // flight.
                if (aliyunVodPlayer == null) {
                    return;
                }
                if (longVideoId.contains("http")) {
                    UrlSource urlSource = new UrlSource();
                    urlSource.setUri(longVideoId);
                    aliyunVodPlayer.setDataSource(urlSource);
                } else {
                    VidSts vidSts = new VidSts();
                    vidSts.setVid(longVideoId);
                    vidSts.setAccessKeyId(PreferencesManager.getInstance().getAccessKeyId());
                    vidSts.setAccessKeySecret(PreferencesManager.getInstance().getAccessKeySecret());
                    vidSts.setSecurityToken(PreferencesManager.getInstance().getSecurityToken());
                    aliyunVodPlayer.setDataSource(vidSts);
                }
                // Preparing again leads back to onPrepared, which restarts playback.
                aliyunVodPlayer.prepare();
            }

            @Override
            public void onFailure(Exception e) {
            }

            @Override
            public void onErrorMessage(String code, String message) {
            }
        });
    }

    @Override
    public void onBackPressed() {
        releaseAll();
        finish();
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        releaseAll();
        super.onDestroy();
    }

    /**
     * This can run more than once, e.g. after close and then in onDestroy. The null check means
     * later calls only clear the screen-on flag.
     */
    private void releaseAll() {
        if (aliyunVodPlayer != null) {
            aliyunVodPlayer.stop();
            aliyunVodPlayer.release();
            aliyunVodPlayer.setSurface(null);
            // Once this is null, late callbacks and click handlers that check it skip their work.
            aliyunVodPlayer = null;
        }
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    private class MyCountDownTimer extends CountDownTimer {

        public MyCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long l) {

            if (aliyunVodPlayer == null) {
                return;
            }
            if (isonToush) {
                return;
            }
        }

        @Override
        public void onFinish() {
        }
    }
}
