/*
 * Plays one video full-screen, either from a direct URL or from a video id resolved with temporary
 * STS credentials kept in preferences. show() puts the id and title into the intent, and onCreate
 * reads them in initData. initView then builds the player, wires its listeners to the seek bar,
 * the play icons and the TextureView, and calls prepare; playback starts in the prepared callback.
 * The listeners share state through fields: stateChanged from the state listener, isonToush and
 * pross between the seek bar and the seek callback, and startDownY and isto for the swipe gesture.
 * releaseAll sets the player to null, and most handlers check for null before using it.
 */
package com.valvator.mine.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.graphics.SurfaceTexture;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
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
import com.valvator.commonlibrary.data.SKSkeyData;
import com.valvator.commonlibrary.net.OkHttpManager;
import com.valvator.commonlibrary.net.ResultBack;
import com.valvator.commonlibrary.storage.PreferencesManager;
import com.valvator.commonlibrary.utils.CommonUtil;
import com.valvator.commonlibrary.utils.Constants;
import com.valvator.commonlibrary.utils.ContextUtils;
import com.valvator.commonlibrary.utils.GsonUtil;
import com.valvator.commonlibrary.utils.MessageUtil;
import com.valvator.commonlibrary.utils.SuffixUtil;
import com.valvator.commonlibrary.utils.SystemUtil;
import com.valvator.commonlibrary.utils.TimeUtil;
import com.valvator.mine.R;
import com.valvator.mine.databinding.MineActivityShopVideoBinding;

/**
 * Registered under this route so it can also be opened without show(). Such launches get formShop
 * false unless they pass that extra, because initData reads it with a default of false.
 */
@Route(path = "/Mine/MineShopVideoActivity")
public class MineShopVideoActivity extends BaseActivity {
    private MineActivityShopVideoBinding binding;

    private String longVideoId;
    private String title;
    /**
     * Created in initView and set to null by releaseAll. Null means the player is released, so
     * callbacks that arrive after closing must check it.
     */
    private AliPlayer aliyunVodPlayer;
    /**
     * Holds the last value from the player's state listener. The tap gesture pauses playback only
     * when this equals 3.
     */
    private int stateChanged;
    /**
     * Replaced in initData with what SystemUtil.getWindowPoint returns for this activity.
     */
    private Point point = new Point();
    /**
     * Seek bar position in whole seconds, copied on every progress change. onStopTrackingTouch
     * multiplies it by 1000 to seek in milliseconds.
     */
    private int pross = 0;
    /**
     * Set true when a drag starts and cleared only in the seek-complete callback. While it is
     * true, the elapsed-time label is not updated.
     */
    private boolean isonToush = false;//判断播放条是否在手动调节中
    /**
     * Lets onResume skip the first resume that follows onCreate, so only later resumes restart
     * playback. The first start comes from onPrepared.
     */
    private boolean isCreat = true;
    /**
     * Raw screen Y recorded at ACTION_DOWN; the UP and MOVE cases measure vertical travel from it.
     */
    private int startDownY = 0;
    /**
     * Latches once a swipe-up has closed the page, so further MOVE events don't release and finish
     * again. It is reset at ACTION_UP.
     */
    private boolean isto = false;
    /**
     * The field starts true, but initData overwrites it from the intent. Only when it is true do
     * the close paths play the reverse slide animation.
     */
    private boolean formShop = true;//是否来自商城

    /**
     * Passes formShop true and then plays the slide-up transition. The context must be an
     * Activity, otherwise the cast throws ClassCastException.
     */
    public static void show(Context context, String longVideoId, String title) {
        Bundle bundle = new Bundle();
        bundle.putString("longVideoId", longVideoId);
        bundle.putString("title", title);
        bundle.putBoolean("formShop", true);
        Intent intent = new Intent(context, MineShopVideoActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
        ((Activity) context).overridePendingTransition(R.anim.mine_activity_anim_up_in, R.anim.mine_activity_anim_down_out);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The keep-screen-on flag added below is cleared in releaseAll. initData must run before
        // initView, because initView reads longVideoId and returns early when initData has
        // finished the activity.
        binding = DataBindingUtil.setContentView(this, R.layout.mine_activity_shop_video);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        initData();
        initView();
    }

    private void initData() {
        longVideoId = getIntent().getStringExtra("longVideoId");
        title = getIntent().getStringExtra("title");
        // A null or empty id shows a toast and finishes. finish() does not stop onCreate, which is
        // why initView repeats this check.
        if (TextUtils.isEmpty(longVideoId)) {
            MessageUtil.showToast("数据异常");
            finish();
            return;
        }
        formShop = getIntent().getBooleanExtra("formShop", false);
        point = SystemUtil.getWindowPoint(this);
    }

    private void initView() {
        if (TextUtils.isEmpty(longVideoId)) {
            return;
        }
        // Status bar height minus 5dp. The top bar is moved only when the result exceeds 25dp: a
        // 28dp status bar gives 23dp and leaves the layout as is, while a 40dp bar gives a 35dp
        // top margin.
        int topHigh = CommonUtil.getStatusBarHeight(this) - CommonUtil.dpTopx(this, 5);
        if (topHigh > CommonUtil.dpTopx(this, 25)) {
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) binding.layoutTop.getLayoutParams();
            layoutParams.topMargin = topHigh;
            binding.layoutTop.setLayoutParams(layoutParams);
        }
        binding.tvTitle.setText(title);
        aliyunVodPlayer = AliPlayerFactory.createAliPlayer(ContextUtils.getAppContext());
        CacheConfig mCacheConfig = new CacheConfig();
        //开启缓存功能
        mCacheConfig.mEnable = true;
        //能够缓存的单个文件最大时长。超过此长度则不缓存
        mCacheConfig.mMaxDurationS = 100;
        //缓存目录的位置
        mCacheConfig.mDir = Constants.DIR_CACHE;
        //缓存目录的最大大小。超过此大小，将会删除最旧的缓存文件
        mCacheConfig.mMaxSizeMB = 300;
        aliyunVodPlayer.setCacheConfig(mCacheConfig);
        //开启播放器的循环播放
        aliyunVodPlayer.setLoop(true);
        //关闭自动播放
        aliyunVodPlayer.setAutoPlay(false);
        aliyunVodPlayer.setOnRenderingStartListener(new IPlayer.OnRenderingStartListener() {
            @Override
            public void onRenderingStart() {
                // Hides the loading spinner once the first frame is rendered. The hide is posted
                // through a Handler bound to the calling thread's looper.
                new Handler().post(new Runnable() {
                    @Override
                    public void run() {
                        binding.progressBarLoading.setVisibility(View.GONE);
                    }
                });
            }
        });
        aliyunVodPlayer.setOnPreparedListener(new IPlayer.OnPreparedListener() {
            @Override
            public void onPrepared() {
                // Duration is in milliseconds, and the seek bar works in seconds. For example,
                // 125000 ms becomes 125: the bar's max is 125 and the end label shows
                // TimeUtil.playTime(125). Autoplay is off, so start() here is what begins
                // playback.
                aliyunVodPlayer.setScaleMode(IPlayer.ScaleMode.SCALE_ASPECT_FIT);
                long duration = aliyunVodPlayer.getDuration() / 1000;
                binding.sbAdjust.setMax((int) duration);
                binding.tvEnd.setText(TimeUtil.playTime(duration));
                binding.llBottom.setVisibility(View.VISIBLE);
                aliyunVodPlayer.start();
            }
        });
        aliyunVodPlayer.setOnErrorListener(new IPlayer.OnErrorListener() {
            @Override
            public void onError(ErrorInfo errorInfo) {
                // Only the expired-token error is handled. getSTSKey fetches new credentials and
                // prepares again; other errors are not acted on here.
                if(errorInfo.getCode() == ErrorCode.ERROR_SERVER_POP_TOKEN_EXPIRED){
                    getSTSKey();
                }
            }
        });
        aliyunVodPlayer.setOnCompletionListener(new IPlayer.OnCompletionListener() {
            @Override
            public void onCompletion() {

            }
        });
        binding.tvVideo.setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
            @Override
            public void onSurfaceTextureAvailable(@NonNull SurfaceTexture surface, int width, int height) {
                // The TextureView's texture is wrapped in a Surface for the player. The null check
                // covers a texture that becomes available after releaseAll.
                Surface mSurface = new Surface(surface); // 创建Surface对象
                if (aliyunVodPlayer != null) {
                    aliyunVodPlayer.setSurface(mSurface); // 将Surface设置给播放器
                }
            }

            @Override
            public void onSurfaceTextureSizeChanged(@NonNull SurfaceTexture surface, int width, int height) {

            }

            @Override
            public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
                surface.release();
                return true;
            }

            @Override
            public void onSurfaceTextureUpdated(@NonNull SurfaceTexture surface) {

            }
        });
        aliyunVodPlayer.setOnStateChangedListener(new IPlayer.OnStateChangedListener() {
            @Override
            public void onStateChanged(int newState) {
                stateChanged = newState;
            }
        });

        // Any id containing "http" is played as a plain URL. Anything else goes through VidSts
        // with the credentials currently stored in preferences.
        if (longVideoId.contains("http")) {
            UrlSource urlSource = new UrlSource();
            urlSource.setUri(longVideoId);
            aliyunVodPlayer.setDataSource(urlSource);
        } else {
            // 获取视频地址传给播放器
            VidSts vidSts = new VidSts();
            vidSts.setVid(longVideoId);
            vidSts.setAccessKeyId(PreferencesManager.getInstance().getAccessKeyId());
            vidSts.setAccessKeySecret(PreferencesManager.getInstance().getAccessKeySecret());
            vidSts.setSecurityToken(PreferencesManager.getInstance().getSecurityToken());
            aliyunVodPlayer.setDataSource(vidSts);
        }
        // prepare() is asynchronous; the seek bar setup and the first start happen in onPrepared.
        aliyunVodPlayer.prepare();

        binding.ivPlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Resumes playback, hides the big play overlay and switches the small icon to
                // pause.
                aliyunVodPlayer.start();
                binding.ivPlay.setVisibility(View.GONE);
                binding.ivStart.setBackground(getResources().getDrawable(R.mipmap.icon_video_pause));
            }
        });

        binding.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The player is released before finish(), so no audio continues during the exit
                // animation.
                releaseAll();
                finish();
                if (formShop) {
                    overridePendingTransition(R.anim.mine_activity_anim_down_in, R.anim.mine_activity_anim_up_out);
                }
            }
        });
        // An empty listener makes the bottom bar clickable, so it consumes its own taps instead of
        // passing them to views behind it.
        binding.llBottom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        binding.ivStart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (aliyunVodPlayer != null) {
                    // The visibility of the big play overlay stands for the paused state: shown
                    // means paused, so this click resumes; hidden means playing, so it pauses.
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
                //拖动完成后进行的操作
                isonToush = false;
                binding.progressBarLoading.setVisibility(View.GONE);
            }
        });
        binding.sbAdjust.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Stored on every change, including programmatic ones from the info listener, so
                // it always holds the latest position in seconds.
                pross = progress;
                //设置进度文字
                if (!isonToush) {
                    binding.tvStart.setText(TimeUtil.playTime(progress));
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                // Playback pauses while the thumb is dragged; onStopTrackingTouch decides whether
                // to resume.
                isonToush = true;
                if (aliyunVodPlayer != null) {
                    aliyunVodPlayer.pause();
                }
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                binding.progressBarLoading.setVisibility(View.VISIBLE);
                if (aliyunVodPlayer != null) {
                    // Converts seconds to milliseconds, so 42 seeks to 42000. Playback resumes
                    // only if the overlay is hidden, that is, if the user had not paused before
                    // dragging.
                    aliyunVodPlayer.seekTo(pross * 1000);
                    if (!binding.ivPlay.isShown()) {
                        aliyunVodPlayer.start();
                    }
                }
            }
        });
        aliyunVodPlayer.setOnInfoListener(new IPlayer.OnInfoListener() {
            @Override
            public void onInfo(InfoBean infoBean) {
                if (infoBean.getCode() == InfoCode.CurrentPosition) {
                    // The CurrentPosition extra is in milliseconds and is cut to whole seconds to
                    // match the bar's max; for example, 61500 becomes 61.
                    long percent = infoBean.getExtraValue() / 1000;
                    binding.sbAdjust.setProgress((int) percent);
                }
            }
        });


        binding.tvVideo.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning true for every action keeps the whole gesture on this view, so the UP
                // and MOVE events arrive.
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        startDownY = (int) event.getRawY();
                        break;
                    case MotionEvent.ACTION_UP:
                        isto = false;
                        int moveY = (int) event.getRawY() - startDownY;
                        // Vertical travel under 20px either way counts as a tap. A tap only
                        // pauses, and only when the stored state is 3; resuming goes through the
                        // play icons.
                        if (moveY > -20 && moveY < 20) {
                            if (aliyunVodPlayer != null) {
                                if (stateChanged == 3) {
                                    aliyunVodPlayer.pause();
                                    binding.ivPlay.setVisibility(View.VISIBLE);
                                    binding.ivStart.setBackground(getResources().getDrawable(R.mipmap.alivc_little_video_play));
                                }
                            }
                        }
                        break;
                    case MotionEvent.ACTION_MOVE:
                        if (!isto) {
                            int moveYY = (int) event.getRawY() - startDownY;
                            // Dragging more than 100px upward closes the page. The isto latch
                            // makes this happen once per gesture.
                            if (moveYY < -100) {
                                isto = true;
                                releaseAll();
                                finish();
                                if (formShop) {
                                    overridePendingTransition(R.anim.mine_activity_anim_down_in, R.anim.mine_activity_anim_up_out);
                                }
                            }
                        }
                        break;
                }
                return true;
            }
        });
        // Requests audio focus once the player and all listeners are set up.
        CommonUtil.requestAudioFocus();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The first resume comes right after onCreate while prepare is still running, so starting
        // here would come before onPrepared.
        if (isCreat) {
            isCreat = false;
        } else {
            onVideoStart();
        }
    }

    private void getSTSKey() {
        // Posts with no parameters. On success, it stores the four credential fields and then
        // rebuilds the data source and prepares again. That fires onPrepared, which starts
        // playback. Error and failure callbacks do nothing, so playback stays stopped.
        OkHttpManager.getInstance().postAsyn(SuffixUtil.aliyunsTsKey, null, new ResultBack() {
            @Override
            public void onErrorMessage(String error_code, String message) {

            }

            @Override
            public void onResponse(String data, String message) {
                SKSkeyData skKeyData = GsonUtil.parseObject(data, SKSkeyData.class);
                // If parsing returns null, the old credentials stay in preferences, and the retry
                // below reuses them.
                if (skKeyData != null) {
                    PreferencesManager.getInstance().setSecurityToken(skKeyData.getSecurityToken());
                    PreferencesManager.getInstance().setAccessKeyId(skKeyData.getAccessKeyId());
                    PreferencesManager.getInstance().setAccessKeySecret(skKeyData.getAccessKeySecret());
                    PreferencesManager.getInstance().setExTime(skKeyData.getExTime());
                }
                // 播放器可能已在页面关闭时释放
                if (aliyunVodPlayer == null) {
                    return;
                }
                // The source is chosen with the same rule as in initView. The VidSts branch now
                // reads the credentials just saved above.
                if(longVideoId.contains("http")){
                    UrlSource urlSource = new UrlSource();
                    urlSource.setUri(longVideoId);
                    aliyunVodPlayer.setDataSource(urlSource);
                }else {
                    // 获取视频地址传给播放器
                    VidSts vidSts = new VidSts();
                    vidSts.setVid(longVideoId);
                    vidSts.setAccessKeyId(PreferencesManager.getInstance().getAccessKeyId());
                    vidSts.setAccessKeySecret(PreferencesManager.getInstance().getAccessKeySecret());
                    vidSts.setSecurityToken(PreferencesManager.getInstance().getSecurityToken());
                    aliyunVodPlayer.setDataSource(vidSts);
                }

                aliyunVodPlayer.prepare();
            }

            @Override
            public void onFailure(Exception e) {

            }
        });
    }

    @Override
    public void onBackPressed() {
        // Releases the player before finishing, just as the close button and swipe do.
        releaseAll();
        finish();
        if (formShop) {
            overridePendingTransition(R.anim.mine_activity_anim_down_in, R.anim.mine_activity_anim_up_out);
        }
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        // Safe to call after an earlier close, because releaseAll only touches the player when it
        // is non-null.
        releaseAll();
        super.onDestroy();
    }

    private void releaseAll() {
        // Stop and release run once; setting the field to null makes later calls skip this block.
        // The keep-screen-on flag is cleared on every call.
        if (aliyunVodPlayer != null) {
            aliyunVodPlayer.stop();
            aliyunVodPlayer.release();
            aliyunVodPlayer.setSurface(null);
            aliyunVodPlayer = null;
        }
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pauses playback whenever the page leaves the foreground.
        onVideoPause();
    }

    private void onVideoPause() {
        if (aliyunVodPlayer != null) {
            // Only the small icon changes; the big overlay keeps its visibility. The next onResume
            // calls onVideoStart, which starts playback even if the user had paused before
            // leaving.
            aliyunVodPlayer.pause();
            binding.ivStart.setBackground(getResources().getDrawable(R.mipmap.alivc_little_video_play));
        }
    }

    private void onVideoStart() {
        if (aliyunVodPlayer != null) {
            // Starts playback and shows the playing state: the overlay is hidden and the small
            // icon switches to pause.
            aliyunVodPlayer.start();
            binding.ivPlay.setVisibility(View.GONE);
            binding.ivStart.setBackground(getResources().getDrawable(R.mipmap.icon_video_pause));
        }
    }

    private class MyCountDownTimer extends CountDownTimer {
        public MyCountDownTimer(long millisInFuture,long countDownInterval){
            super(millisInFuture,countDownInterval);
        }

        @Override
        public void onTick(long l) {
            if(aliyunVodPlayer != null){
                if(!isonToush){
                }
            }
        }

        @Override
        public void onFinish() {

        }
    }
}
