/*
 * Runs the editing screen that sits between capturing or choosing a clip and publishing it. It
 * builds an editor source, either a project configuration imported from a recorded clip or the
 * picked file itself, and plays it in a loop. Users can swipe through LUT filters, pick beauty
 * filters, mix background music with a set volume and start offset, and apply time effects over a
 * thumbnail timeline. Filter folders are copied or listed on background tasks into mEffDirs, which
 * the fling handler reads. The next-step button makes sure a cover image exists, composes the
 * project to an MP4, and sends the compressed cover to a text-recognition request that sets the
 * original flag before the publish screen opens. Lifecycle callbacks pause, resume and release the
 * editor, fetchers and composer, and registration with Dispatcher connects the @Subscribe handlers
 * for filter and long-press events.
 */
package com.valvator.publish.activity;

import android.Manifest;
import android.animation.Animator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.Point;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Base64;
import android.util.TypedValue;
import android.view.Display;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;

import com.aliyun.svideosdk.common.AliyunIThumbnailFetcher;
import com.aliyun.svideosdk.common.impl.AliyunThumbnailFetcherFactory;
import com.aliyun.svideosdk.common.struct.common.AliyunVideoClip;
import com.aliyun.svideosdk.common.struct.common.AliyunVideoParam;
import com.aliyun.svideosdk.common.struct.common.VideoDisplayMode;
import com.aliyun.svideosdk.common.struct.common.VideoQuality;
import com.aliyun.svideosdk.common.struct.effect.EffectBean;
import com.aliyun.svideosdk.common.struct.effect.EffectFilter;
import com.aliyun.svideosdk.common.struct.encoder.VideoCodecs;
import com.aliyun.svideosdk.common.struct.form.PreviewPasterForm;
import com.aliyun.svideosdk.crop.AliyunICrop;
import com.aliyun.svideosdk.crop.impl.AliyunCropCreator;
import com.aliyun.svideosdk.editor.AliyunICanvasController;
import com.aliyun.svideosdk.editor.AliyunIComposeCallBack;
import com.aliyun.svideosdk.editor.AliyunIEditor;
import com.aliyun.svideosdk.editor.AliyunIVodCompose;
import com.aliyun.svideosdk.editor.EditorCallBack;
import com.aliyun.svideosdk.editor.EffectType;
import com.aliyun.svideosdk.editor.OnAnimationFilterRestored;
import com.aliyun.svideosdk.editor.TimeEffectType;
import com.aliyun.svideosdk.editor.impl.AliyunComposeFactory;
import com.aliyun.svideosdk.editor.impl.AliyunEditorFactory;
import com.aliyun.svideosdk.importer.AliyunIImport;
import com.aliyun.svideosdk.importer.impl.AliyunImportCreator;
import com.aliyun.vod.common.utils.MySystemParams;
import com.valvator.commonlibrary.BaseActivity;
import com.valvator.commonlibrary.activity.CommonCheckPermissionActivity;
import com.valvator.commonlibrary.activity.CommonLinkDetailActivity;
import com.valvator.commonlibrary.data.SelectUserProductData;
import com.valvator.commonlibrary.dialog.CommonHintDialog;
import com.valvator.commonlibrary.utils.ARouterUtil;
import com.valvator.commonlibrary.utils.CommonUtil;
import com.valvator.commonlibrary.utils.ContextUtils;
import com.valvator.commonlibrary.utils.FileUtil;
import com.valvator.commonlibrary.utils.ImageUtil;
import com.valvator.commonlibrary.utils.MessageUtil;
import com.valvator.commonlibrary.utils.StorageUtils;
import com.valvator.publish.R;
import com.valvator.publish.databinding.PublishActivityVideoEditorBinding;
import com.valvator.publish.model.AnimationFilterController;
import com.valvator.publish.model.Dispatcher;
import com.valvator.publish.model.EditorService;
import com.valvator.publish.model.EffectInfo;
import com.valvator.publish.model.LongClickAnimationFilter;
import com.valvator.publish.model.LongClickUpAnimationFilter;
import com.valvator.publish.model.OnEffectActionLister;
import com.valvator.publish.model.OnFilterItemClickListener;
import com.valvator.publish.model.PlayerListener;
import com.valvator.publish.model.PublishThumbLineConfig;
import com.valvator.publish.model.SelectColorFilter;
import com.valvator.publish.model.ThumbLineOverlay;
import com.valvator.publish.model.UIEditorPage;
import com.valvator.publish.util.AnimUitls;
import com.valvator.publish.util.OkHttpUtils;
import com.valvator.publish.util.PublishUtil;
import com.valvator.publish.util.SharedPreferenceUtils;
import com.valvator.publish.view.PublishAnimationFilterChooserView;
import com.valvator.publish.view.PublishBeautyEffectChooser;
import com.valvator.publish.view.PublishCameraAdjustVoiceView;
import com.valvator.publish.view.PublishCameraCutMusicView;
import com.valvator.publish.view.PublishOverlayThumbLineBar;
import com.valvator.publish.view.PublishPaintChooserView;
import com.valvator.publish.view.PublishThumbLineBar;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Response;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Also receives restored animation filters from the editor SDK through OnAnimationFilterRestored
 * and passes them on to the animation filter controller on the main thread.
 */
public class PublishVideoEditorActivity extends BaseActivity implements OnAnimationFilterRestored {
    private static final String TAG_BEAUTY_CHOOSER = "beauty";
    private static final int FILTER_ANIMATION_DURATION = 1000;//滤镜动画的时长
    /**
     * Holds the cover-loading task started after the cover screen returns, so onDestroy can cancel
     * it and drop the reference.
     */
    private AsyncTask<String, Void, Bitmap> mAsyncTaskResult;
    public AliyunICanvasController mCanvasController;
    private PublishActivityVideoEditorBinding binding;
    /**
     * Set in initView by casting getStreamDuration() to int and dividing by 1000, so 15300 becomes
     * 15. Most time checks multiply it back by 1000.
     */
    private int mStreamDuration;// 视频时长(秒)
    private PlayerListener mPlayerListener;
    /**
     * 动画滤镜控制器
     */
    private AnimationFilterController mAnimationFilterController;
    private PublishPaintChooserView mPaintChooserView;//涂鸦选择器
    /**
     * Records the last applied MV, filter and music ids and the paint state taken from the editor,
     * and is handed to the animation chooser.
     */
    private EditorService mEditorService;
    private AliyunIEditor mAliyunIEditor;
    /**
     * Output settings. A picked clip gets a fixed width of 540; an imported recording keeps its
     * own width and height.
     */
    private AliyunVideoParam mVideoParam;
    /**
     * Source for both the editor and the thumbnail fetcher. It is the picked video file or the
     * generated project configuration file. It stays null if metadata reading fails, and initView
     * then finishes the screen.
     */
    private Uri mUri;
    // 转码工具
    private AliyunICrop mTranscoder;
    // 正在转码
    private boolean mIsTranscoding = false;
    // 进度条
    private PublishOverlayThumbLineBar mThumbLineBar;
    /**
     * 播放高度
     */
    private int playHeight;
    /**
     * 播放宽度
     */
    private int playWidth;
    /**
     * 时间特效覆盖层
     */
    private ThumbLineOverlay mTimeEffectOverlay;
    private AliyunIThumbnailFetcher mThumbnailFetcher;
    /**
     * 进度条监听事件
     */
    private PublishThumbLineBar.OnBarSeekListener mBarSeekListener;
    /**
     * 特效所在直线的头，尾view
     */
    private ThumbLineOverlay.ThumbLineOverlayView mThumbLineOverlayView;
    /**
     * Composer for the final MP4. Any earlier instance is released before a new one is made, and
     * the instance is released again on completion or in onDestroy.
     */
    private AliyunIVodCompose mCompose;
    /**
     * 滤镜资源目录
     */
    private String[] mEffDirs;
    /**
     * Fraction the preview is shrunk to while the animation chooser is open, worked out in
     * showAnimationFilter from the preview height minus the bottom space and the top margin.
     */
    private float SCALE_SIZE;// 缩放的比例大小
    /**
     * Pixel height of the space freed below the shrunk preview. It is also the bottom margin the
     * preview reaches at full shrink.
     */
    private int moveLenth;
    private int playViewMarginTop;
    private int mScreenWidth;//手机的宽度
    private int mScreenHeight;//手机的高度
    /**
     * Fetches the single first-frame cover when the user has chosen none. It is released before
     * each new fetch and in onDestroy.
     */
    private AliyunIThumbnailFetcher mCoverFetcher;
    /**
     * 动画滤镜选择器
     */
    private PublishAnimationFilterChooserView mAnimationChooserView;
    /**
     * Whole-second offset into the music track. selectMusic multiplies it by 1000 for the stream
     * start, so a value of 12 starts the music 12000 into the track.
     */
    private int startTime = 0;//视频选取时间
    /**
     * Starts at 50. It serves as the editor volume when no music is set, and as the music mix
     * weight otherwise.
     */
    private int mVolume = 50;//视频音量
    private String originPath;//原视频地址
    private boolean hasMusic;//true有原音true,无音false
    private String musicpath;//音乐地址
    private String destFileDir;//音乐文件目录
    private boolean select = false;//true 选择视频，false 录制视频
    /**
     * The music effect currently applied. It must be removed from the editor before another is
     * applied or the music is cleared, so it is reset to null each time it is removed.
     */
    private EffectBean lastMusicBean = null;
    /**
     * Cover image path. It comes from the intent, from the cover screen result, or from the
     * first-frame fetch in getFenmian. When it is empty, parsingImage skips the text check.
     */
    private String mThumbnailPath;//封面图片地址
    private String palyPath;//视频播放地址
    // 当前滤镜位置
    private int currentFilterPosition = 0;
    // 切换滤镜所需的最小滑动速度
    private int MAX_SWITCH_VELOCITY = 1000;
    //手势滑动控件
    private GestureDetector gestureDetector;
    /**
     * Receives the display size in initData, which supplies mScreenWidth and mScreenHeight.
     */
    private Point point;
    private String topicValue;//话题
    private String communityTypeID;//发布类别id
    private PublishCameraAdjustVoiceView cameraAdjustVoiceView;//调节音量控件
    private PublishBeautyEffectChooser beautyEffectChooser;//后期美颜
    private PublishCameraCutMusicView cameraJianMusicView;//剪辑音乐
    /**
     * The fling handler checks this before switching filters. showAnimationFilter clears it and
     * hidePaintChooser sets it again, so swipes do nothing while the animation chooser is open.
     */
    private boolean canlujin = true;//为true时可以切换滤镜,为false时不可切换
    /**
     * Copies filter assets into the cache folder on first run. Its onPostExecute starts the
     * indexing task below.
     */
    private AsyncTask<Void, Void, Void> copyAssetsTask;
    /**
     * Lists the copied filter folders into mEffDirs on a pool thread.
     */
    private AsyncTask<Void, Void, Void> initAssetPath;
    private List<PreviewPasterForm> resources = new ArrayList<>();
    /**
     * True only after an invert time effect has been applied. It changes how the seek listener
     * decides mCanAddAnimation.
     */
    private boolean mUseInvert = false;
    /**
     * Set by every timeline seek. A long press then resumes playback when it is true and pauses
     * when it is false.
     */
    private boolean mCanAddAnimation = true;
    /**
     * Set on long press and cleared on release. Nothing else in this class reads it.
     */
    private boolean mUseAnimationFilter = false;
    /**
     * True while the animation chooser is shown, so the end-of-stream callback does not replay the
     * video under it.
     */
    private boolean isAf = false;//true时处于动画特效界面
    /**
     * Id returned by applyMusic for the current music. applyMusicMixWeight uses it to change the
     * music volume or to mute it before removal.
     */
    private int mixId;
    /**
     * Builds the seek listener handed to the thumbnail timeline. Both callbacks seek the editor,
     * pause the timeline, hide the play icon and recompute mCanAddAnimation from how close timeMs
     * is to the stream end.
     */
    private PublishThumbLineBar.OnBarSeekListener getmBarSeekListener() {
        return new PublishThumbLineBar.OnBarSeekListener() {
            @Override
            public void onThumbLineBarSeek(long timeMs) {
                // Seeks first so the preview frame matches the dragged position before the
                // timeline is paused.
                mAliyunIEditor.seek(timeMs);
                if (mThumbLineBar != null) {
                    mThumbLineBar.pause();
                }
                // Passing true hides the play icon even though the timeline was just paused.
                switchPlayStateUI(true);
                //倒序
                if (mUseInvert) {
                    // With invert on, playback runs backward, so nearness to the end is measured
                    // from zero: a seek at or below mStreamDuration disallows adding animation.
                    if (timeMs <= mStreamDuration) {
                        mCanAddAnimation = false;
                    } else {
                        mCanAddAnimation = true;
                    }
                    //顺序
                } else {
                    // In forward order the gap to the end is compared with mStreamDuration. With
                    // getDuration() 20000, mStreamDuration 15 and timeMs 19990, the gap is 10, so
                    // adding animation is turned off.
                    if (mAliyunIEditor.getDuration() - timeMs <= mStreamDuration) {
                        mCanAddAnimation = false;
                    } else {
                        mCanAddAnimation = true;
                    }
                }
            }

            @Override
            public void onThumbLineBarSeekFinish(long timeMs) {
                // The same steps as a live seek, run once when dragging ends, so the final
                // position and flag match where the user let go.
                mAliyunIEditor.seek(timeMs);
                if (mThumbLineBar != null) {
                    mThumbLineBar.pause();
                }
                switchPlayStateUI(true);
                //倒序
                if (mUseInvert) {
                    if (timeMs <= mStreamDuration) {
                        mCanAddAnimation = false;
                    } else {
                        mCanAddAnimation = true;
                    }
                    //顺序
                } else {
                    // Uses a strict less-than here, while the live-seek callback uses
                    // less-or-equal. A gap exactly equal to mStreamDuration therefore gives
                    // different results in the two callbacks.
                    if (mAliyunIEditor.getDuration() - timeMs < mStreamDuration) {
                        mCanAddAnimation = false;
                    } else {
                        mCanAddAnimation = true;
                    }
                }
            }
        };
    }

    /**
     * Opens the editor for a recorded clip. It first checks camera and audio permissions, and does
     * not open the screen if the check returns false.
     */
    public static void show(Context context, String palyPath, String originPath, boolean hasMusic, String topic, String communityType) {
        // The labels and the explanation text are passed to the permission helper along with the
        // permission names.
        if (CommonCheckPermissionActivity.checkPermissions(context, new String[]{Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO},
                new String[]{"相机", "录音"}, "相机/录音权限申请说明\n为了您能正常使用拍摄视频功能，需要获取相机、录音权限")) {
            Intent intent = new Intent(context, PublishVideoEditorActivity.class);
            intent.putExtra("palyPath", palyPath);
            intent.putExtra("originPath", originPath);
            intent.putExtra("hasMusic", hasMusic);
            // Writes the extra "select" as false. initData reads this key to choose between the
            // import path and the direct-file path.
            intent.putExtra("select", false);//录制视频
            if (!TextUtils.isEmpty(topic)) {//话题id
                intent.putExtra("topicValue", topic);
            }
            if (!TextUtils.isEmpty(communityType)) {//发布类别id
                intent.putExtra("communityTypeID", communityType);
            }
            context.startActivity(intent);
        }
    }

    /**
     * Opens the editor for a video chosen from storage, after a permission check that also covers
     * external storage.
     */
    public static void showSelectVideo(Context context, String palyPath, String originPath, boolean hasMusic, String topic, String communityType) {
        if (CommonCheckPermissionActivity.checkPermissions(context, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO},
                new String[]{"存储", "相机", "录音"}, "")) {
            Intent intent = new Intent(context, PublishVideoEditorActivity.class);
            intent.putExtra("palyPath", palyPath);
            intent.putExtra("originPath", originPath);
            intent.putExtra("hasMusic", hasMusic);
            // Writes the extra "isSelectVideo", which initData does not read. initData decides by
            // the "select" extra, whose default is false.
            intent.putExtra("isSelectVideo", true);//选择视频
            if (!TextUtils.isEmpty(topic)) {
                intent.putExtra("topicValue", topic);
            }
            if (!TextUtils.isEmpty(communityType)) {
                intent.putExtra("communityTypeID", communityType);
            }
            context.startActivity(intent);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On Android 11 and above, music files are looked up in the app's own external music
        // folder. Older versions use the external storage root. onActivityResult joins a chosen
        // music name onto this folder.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            destFileDir = getExternalFilesDir(Environment.DIRECTORY_MUSIC).getPath() + "/" + "mmtmusic/";
        } else {
            destFileDir = Environment.getExternalStorageDirectory().getPath() + "/" + "mmtmusic/";
        }
        // The layout binding must exist before initView and addListeners, which reach every view
        // through it.
        binding = DataBindingUtil.setContentView(this, R.layout.publish_activity_video_editor);
        MySystemParams.getInstance().init(this);
        //去掉Activity上面的状态栏
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        //不息屏
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // Registers for the @Subscribe handlers lower in this class. onDestroy unregisters to
        // match.
        Dispatcher.getInstance().register(this);
        ContextUtils.getAppContext().addActivity(this);
        // Starts the filter asset work first so it runs in the background while the editor is set
        // up. Fling handling waits until mEffDirs is filled.
        getAssetFile();
        initData();
        initView();
        addListeners();
    }

    /**
     * 初始化数据
     */
    private void initData() {
        // Reads every launch extra up front. Keys that are absent give null, or false for the
        // booleans.
        originPath = getIntent().getStringExtra("originPath");
        palyPath = getIntent().getStringExtra("palyPath");
        hasMusic = getIntent().getBooleanExtra("hasMusic", false);
        select = getIntent().getBooleanExtra("select", false);
        musicpath = getIntent().getStringExtra("musicpath");
        mThumbnailPath = getIntent().getStringExtra("fenmian");
        topicValue = getIntent().getStringExtra("topicValue");
        communityTypeID = getIntent().getStringExtra("communityTypeID");
        point = new Point();
        WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        display.getSize(point);
        mScreenWidth = point.x;
        mScreenHeight = point.y;
        // A picked clip is encoded at 540 pixels wide, with a height worked out by PublishUtil
        // from that width.
        int outdeoHeight = PublishUtil.getOutVideoHeight(this, 540);
        int outputWidth = 540;
        // A picked clip is handed to the editor directly as a file URI. No project configuration
        // is generated on this path.
        if (select) {
            mVideoParam = new AliyunVideoParam.Builder()
                    .gop(5)
                    .frameRate(25)
                    .outputHeight(outdeoHeight)
                    .outputWidth(outputWidth)
                    .videoQuality(VideoQuality.HD)
                    .videoCodec(VideoCodecs.H264_SOFT_OPENH264)
                    .scaleMode(VideoDisplayMode.SCALE)
                    .build();
            mUri = Uri.fromFile(new File(palyPath));
        } else {
            //录制的视频生成工程配置
            AliyunIImport mImport = AliyunImportCreator.getImportInstance(PublishVideoEditorActivity.this);
            MediaMetadataRetriever mMetadata = new MediaMetadataRetriever();
            int inputWidth, inputHeight, inputDuration;
            try {
                // If width, height or duration is missing or cannot be parsed, the method returns
                // with mUri still null. initView then finishes the activity.
                mMetadata.setDataSource(palyPath);
                inputWidth = Integer.parseInt(mMetadata.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH));
                inputHeight = Integer.parseInt(mMetadata.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT));
                inputDuration = Integer.parseInt(mMetadata.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION));
            } catch (Exception ex) {
                // The finally block below still runs and releases the retriever before this return
                // completes.
                return;
            } finally {
                // release() throws IOException from API 29 on.
                try {
                    mMetadata.release();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            // Output keeps the source dimensions, so a 720x1280 recording is encoded at 720x1280.
            mVideoParam = new AliyunVideoParam.Builder()
                    .gop(5)
                    .frameRate(25)
                    .outputHeight(inputHeight)
                    .outputWidth(inputWidth)
                    .videoQuality(VideoQuality.HD)
                    .videoCodec(VideoCodecs.H264_SOFT_OPENH264)
                    .scaleMode(VideoDisplayMode.SCALE)
                    .build();
            // The preview fills the screen width with the height scaled to keep the aspect. A
            // 720x1280 clip on a 1080-wide screen gives 1080*1280/720 = 1920, capped at the screen
            // height.
            playWidth = mScreenWidth;
            playHeight = playWidth * inputHeight / inputWidth;
            if (playHeight > mScreenHeight) {
                playHeight = mScreenHeight;
            }
            // The clip covers 0 to inputDuration, so the whole recording is imported with no trim.
            mImport.addMediaClip(new AliyunVideoClip.Builder()
                    .source(palyPath)
                    .startTime(0)
                    .endTime(inputDuration)
                    .duration(inputDuration)
                    .build());//添加一个视频源
            mImport.setVideoParam(mVideoParam);
            // Writes the project configuration and returns its path. The importer is released
            // right after, since only the file is needed.
            String path = mImport.generateProjectConfigure();
            mImport.release();
            // The editor and the thumbnail fetcher both open this configuration path through mUri.
            mUri = Uri.fromFile(new File(path));
        }


    }

    /**
     * 初始化界面，状态栏较高(刘海屏)时下移顶部按钮
     */
    private void initView() {
        // A status bar taller than 25dp is treated as a tall cutout: the close button moves down
        // by the bar height and the music button by the bar height plus 8dp.
        int statusBarHeight = CommonUtil.getStatusBarHeight(this);
        if(statusBarHeight>CommonUtil.dpTopx(this,25)) {
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) binding.ivClose.getLayoutParams();
            layoutParams.topMargin = statusBarHeight;
            binding.ivClose.setLayoutParams(layoutParams);
            RelativeLayout.LayoutParams layoutParams1 = (RelativeLayout.LayoutParams) binding.llYinyue.getLayoutParams();
            layoutParams1.topMargin = statusBarHeight + CommonUtil.dpTopx(this,8);
            binding.llYinyue.setLayoutParams(layoutParams1);
        }
        // The cover entry is hidden when the "select" extra was true.
        if (select) {//选择视频界面
            binding.llFenmian.setVisibility(View.GONE);
        }
        // Everything below depends on a usable source. Without one the screen closes at the end of
        // this method.
        if (mUri != null) {
            // Callbacks may arrive off the main thread, so onEnd posts its replay to the main
            // looper.
            mAliyunIEditor = AliyunEditorFactory.creatAliyunEditor(mUri, new EditorCallBack() {
                @Override
                public void onEnd(int i) {
                    //播放结束,默认重新播放
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {
                            // While the animation chooser is open, playback is left stopped at the
                            // end instead of looping.
                            if (!isAf) {
                                mAliyunIEditor.replay();
                            }
                        }
                    });
                }

                @Override
                public void onError(int i) {
                    // Shows the raw numeric error code as a toast.
                    MessageUtil.showToast(i + "");
                }

                @Override
                public int onCustomRender(int i, int i1, int i2, long l) {
                    return 0;
                }

                @Override
                public void onDataReady() {

                }

                @Override
                public void onPlayProgress(long l, long l1) {

                }

                @Override
                public int onTextureRender(int i, int i1, int i2, long l) {
                    return 0;
                }
            });
            // The preview size is set from the values initData computed before the editor attaches
            // to the view.
            RelativeLayout.LayoutParams layoutParams1 = (RelativeLayout.LayoutParams) binding.aliyunPreview.getLayoutParams();
            layoutParams1.width = playWidth;
            layoutParams1.height = playHeight;
            // 绑定编辑surfaceview
            mAliyunIEditor.init(binding.aliyunPreview, this.getApplicationContext());
            //显示模式
            mAliyunIEditor.setDisplayMode(VideoDisplayMode.SCALE);
            mAliyunIEditor.setVolume(mVolume);
            mAliyunIEditor.play();
            // mStreamDuration is read after play(). The seek listener, music trimming and time
            // effects all use it.
            mStreamDuration = (int) mAliyunIEditor.getStreamDuration() / 1000;
            // Only onFling does real work. It switches LUT filters by horizontal swipe speed and
            // cycles through mEffDirs.
            gestureDetector = new GestureDetector(this, new GestureDetector.OnGestureListener() {

                @Override
                public boolean onDown(MotionEvent e) {
                    return false;
                }

                @Override
                public void onShowPress(MotionEvent e) {

                }

                @Override
                public boolean onSingleTapUp(MotionEvent e) {
                    return false;
                }

                @Override
                public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                    return false;
                }

                @Override
                public void onLongPress(MotionEvent e) {

                }

                @Override
                public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                    // Swipes are ignored while the animation chooser has cleared canlujin.
                    if (canlujin) {
                        if (e1.getPointerCount() > 1 || e2.getPointerCount() > 1) {
                            return true;
                        }
                        // Multi-finger flings, and flings made before the asset task has filled
                        // mEffDirs, are consumed without switching.
                        if (mEffDirs == null) {
                            return true;
                        }
                        // A fling faster than 1000 px/s in either direction switches the filter.
                        // With 5 entries, a rightward fling at position 4 wraps to 0, and a
                        // leftward fling at 0 wraps to 4.
                        if (velocityX > MAX_SWITCH_VELOCITY) {
                            // 向前移动
                            currentFilterPosition++;
                            if (currentFilterPosition >= mEffDirs.length) {
                                currentFilterPosition = 0;
                            }
                        } else if (velocityX < -MAX_SWITCH_VELOCITY) {
                            // 向后移动
                            currentFilterPosition--;
                            if (currentFilterPosition < 0) {
                                currentFilterPosition = mEffDirs.length - 1;
                            }
                        } else {
                            return true;
                        }
                        // Entry 0 of mEffDirs is null, so position 0 builds a filter from a null
                        // path and clears the filter.
                        EffectFilter effectFilter = new EffectFilter(mEffDirs[currentFilterPosition]);
                        EffectBean effectBean = new EffectBean();
                        // Position 0 applies a bean with a null path, which removes the current
                        // LUT; showFilter then falls back to its default label.
                        if (currentFilterPosition == 0) {
                            effectBean.setId(effectFilter.getResId());
                            effectBean.setPath(null);
                            mAliyunIEditor.applyFilter(effectBean);
                            //显示正常
                            showFilter(effectFilter.getName());
                        } else {
                            // A folder whose filter has no name is skipped without applying
                            // anything, although currentFilterPosition has already moved.
                            if (TextUtils.isEmpty(effectFilter.getName())) {
                                return false;
                            }
                            effectBean.setId(effectFilter.getResId());
                            effectBean.setPath(effectFilter.getPath());
                            mAliyunIEditor.applyFilter(effectBean);
                            showFilter(effectFilter.getName());
                        }
                    } else {
                        return false;
                    }
                    return false;
                }
            });
            // Returning true consumes every touch on the preview, so the detector receives the
            // full down-move-up sequence that onFling needs.
            binding.aliyunPreview.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View view, MotionEvent motionEvent) {
                    //添加手势滑动
                    gestureDetector.onTouchEvent(motionEvent);
                    return true;
                }
            });
            //编辑服务
            mEditorService = new EditorService();
            // Seeds the editor service with whatever ids the editor reports as last applied, so
            // the choosers start from the current state.
            mEditorService.addTabEffect(UIEditorPage.MV, mAliyunIEditor.getMVLastApplyId());
            mEditorService.addTabEffect(UIEditorPage.FILTER_EFFECT, mAliyunIEditor.getFilterLastApplyId());
            mEditorService.addTabEffect(UIEditorPage.AUDIO_MIX, mAliyunIEditor.getMusicLastApplyId());
            mEditorService.setPaint(mAliyunIEditor.getPaintLastApply());
            //裁剪功能
            mTranscoder = AliyunCropCreator.createCropInstance(this);
            // Must run after the editor exists, because the timeline and the animation controller
            // both read it.
            initThumbLineBar();
            // Music passed in the intent is applied from offset 0 on the next main-loop pass,
            // after setup finishes.
            if (!TextUtils.isEmpty(musicpath)) {
                startTime = 0;
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        selectMusic();
                    }
                });
            }
        } else {
            // Reached when initData could not build a source.
            finish();
        }

    }

    /**
     * If cache/filterdata already exists, only the indexing task runs. Otherwise the copy task
     * runs first, shows a blocking spinner, and starts indexing when it finishes.
     */
    private void getAssetFile() {
        File cacheDirectory = StorageUtils.getCacheDirectory(this);
        String CachePath = cacheDirectory.getAbsolutePath();
        final File destDir = new File(CachePath + "/" + "filterdata");
        if (destDir.exists()) {
            //文件已存在，从文件中读取数据
            initAssetPath();
        } else {
            //拷贝资源文件
            copyAssets();
        }
    }

    /**
     * One shared click listener dispatches by view id. Only the five views bound below receive it
     * here.
     */
    private void addListeners() {
        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The next-step id leads to getFenmian, which disables the button until compose
                // ends or fails.
                int id = v.getId();
                if (id == R.id.iv_close) {
                    closeActivtiy();
                } else if (id == R.id.ll_jian) {
                    //剪辑
                    closeOtherJianView();
                } else if (id == R.id.ll_shengyin) {
                    //声音
                    showAdjustVoice();
                } else if (id == R.id.ll_yinyue) {
                    //音乐
                    CommonLinkDetailActivity.showSelectMusic(PublishVideoEditorActivity.this);
                } else if (id == R.id.ll_texiao) {
                    //动画特效入口
                    if (mThumbLineBar!=null){
                        showAnimationFilter();
                    }
                } else if (id == R.id.ll_fenmian) {
                    //入口封面
                    PublishCoverEditActivity.show(PublishVideoEditorActivity.this,palyPath);
                } else if (id == R.id.ll_lujin) {
                    //美妆
                    showBeautyFaceView();
                } else if (id == R.id.rl_supply) {
                    //供应
                    ARouterUtil.showMineSupplyHotSelectActivity(PublishVideoEditorActivity.this, 1990);
                } else if (id == R.id.tv_xia) {
                    //下一步
                    getFenmian();
                }
            }
        };
        // The views for editing, sound, effects and beauty are not bound in this method.
        binding.ivClose.setOnClickListener(onClickListener);
        binding.llYinyue.setOnClickListener(onClickListener);
        binding.llFenmian.setOnClickListener(onClickListener);
        binding.rlSupply.setOnClickListener(onClickListener);
        binding.tvXia.setOnClickListener(onClickListener);

    }
    /**
     * 恢复
     */
    private void playingResume() {
        // Does nothing when already playing. A paused editor is resumed; a stopped or finished one
        // is started again with play(). The timeline starts either way.
        if (!mAliyunIEditor.isPlaying()) {
            if (mAliyunIEditor.isPaused()) {
                mAliyunIEditor.resume();
                if (mThumbLineBar != null) {
                    mThumbLineBar.start();
                }
            } else {
                mAliyunIEditor.play();
                if (mThumbLineBar != null) {
                    mThumbLineBar.start();
                }
            }
        }

    }
    /**
     * Restarts playback and the timeline each time the screen returns to the foreground.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (mAliyunIEditor != null) {
            playingResume();
        }
        if (mThumbLineBar != null) {
            mThumbLineBar.resume();
        }
    }

    /**
     * Pauses the editor only if it is playing, then pauses the timeline, so background time does
     * not advance the timeline.
     */
    @Override
    protected void onPause() {
        super.onPause();
        if (mAliyunIEditor != null) {
            playingPause();
        }
        if (mThumbLineBar != null) {
            mThumbLineBar.pause();
        }
    }
    /**
     * Stops the editor once the screen is fully hidden. onResume later calls play() again because
     * the editor is then neither playing nor paused.
     */
    @Override
    protected void onStop() {
        super.onStop();
        if (mAliyunIEditor != null) {
            mAliyunIEditor.stop();
        }
    }

    /**
     * Releases every SDK object this screen owns. The fetcher and composer fields are nulled so no
     * late callback reaches a released instance.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        Dispatcher.getInstance().unRegister(this);
        ContextUtils.getAppContext().removeActivity(this);
        if (mCanvasController != null) {
            mCanvasController.release();
        }
        if (cameraJianMusicView != null) {
            cameraJianMusicView.onDestroy();
        }
        if (mTranscoder != null) {
            // mIsTranscoding chooses between canceling a running crop and disposing an idle one.
            if (mIsTranscoding) {
                // 如果正在转码则取消
                mTranscoder.cancel();
            } else {
                // 否则销毁
                mTranscoder.dispose();
            }
        }
        if (mThumbLineBar != null) {
            mThumbLineBar.pause();
        }
        if (mAliyunIEditor != null) {
            mAliyunIEditor.onDestroy();
        }
        if (mAnimationFilterController != null) {
            mAnimationFilterController.destroyController();
        }
        // Cancels the cover decode so its onPostExecute does not touch a destroyed binding.
        if (mAsyncTaskResult != null) {
            mAsyncTaskResult.cancel(true);
            mAsyncTaskResult = null;
        }
        if (mCoverFetcher != null) {
            mCoverFetcher.release();
        }
        if (mThumbnailFetcher != null) {
            mThumbnailFetcher.release();
            mThumbnailFetcher = null;
        }
        if (mCompose != null) {
            mCompose.release();
            mCompose = null;
        }
    }

    /**
     * Handles three results: music choice, the cover chosen on request 120, and the product picked
     * on request 1990.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == PublishUtil.SELECT_MUSIC_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                String musicPath = data.getStringExtra("name");
                // This fixed label clears the music: the mix weight drops to 0, the effect is
                // removed, and playback continues with the original sound.
                if (musicPath.equals("选择音乐")) {
                    startTime = 0;
                    musicpath = null;
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {
                            if (lastMusicBean != null) {
                                mAliyunIEditor.applyMusicMixWeight(mixId, 0);
                                mAliyunIEditor.removeMusic(lastMusicBean);
                                lastMusicBean = null;
                            }
                            playingResume();
                        }
                    });
                } else {
                    // Any other name is treated as a file inside destFileDir and applied from
                    // offset 0 on the next loop pass.
                    musicpath = destFileDir + musicPath;
                    startTime = 0;
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {
                            selectMusic();
                        }
                    });
                }
            }
        } else if (requestCode == 120 && resultCode == Activity.RESULT_OK) {
            // The returned cover path replaces mThumbnailPath and is decoded off the main thread
            // into the small preview image.
            mThumbnailPath = data.getStringExtra("thumbnail");
            MessageUtil.showToast("设置封面成功");
            mAsyncTaskResult = new MyAsyncTask(this).execute(mThumbnailPath);
        } else if (requestCode == 1990 && resultCode == Activity.RESULT_OK) {
            // Swaps the add prompt for the product summary and keeps the picked fields in
            // selectUserProductData for the publish screen.
            binding.ivAdd.setVisibility(View.GONE);
            binding.tvAdd.setVisibility(View.GONE);
            binding.tvTip.setVisibility(View.GONE);
            binding.ivSupplyRight.setVisibility(View.VISIBLE);
            String userProductId = data.getStringExtra("userProductId");
            String scientificName = data.getStringExtra("scientificName");
            String price = data.getStringExtra("price");
            String unitName = data.getStringExtra("unitName");
            String startBatch = data.getStringExtra("startBatch");
            String pic = data.getStringExtra("pic");
            // An empty unit, or the literal text "null", falls back to the default unit label.
            if (TextUtils.isEmpty(unitName) || unitName.equals("null")) {
                unitName = "株";
            }
            selectUserProductData.setUserProductId(userProductId);
            selectUserProductData.setScientificName(scientificName);
            selectUserProductData.setPrice(price);
            selectUserProductData.setUnitName(unitName);
            selectUserProductData.setStartBatch(startBatch);
            selectUserProductData.setPic(pic);
            binding.tvSupply.setText(scientificName);
            binding.tvSupply.setVisibility(View.VISIBLE);
            ImageUtil.intoImageView(this, pic, binding.ivSupply);
            binding.ivSupply.setVisibility(View.VISIBLE);
            // An empty price or any zero form ("0", "0.0", "0.00") shows fixed text in place of a
            // number and hides the currency and unit views.
            if (TextUtils.isEmpty(price) || price.equals("0.00") || price.equals("0.0") || price.equals("0")) {
                binding.tvDySupplyM.setVisibility(View.GONE);
                binding.tvSupplyPrice.setText("电议");
                binding.tvSupplyUnit.setVisibility(View.GONE);
            } else {
                binding.tvDySupplyM.setVisibility(View.VISIBLE);
                binding.tvSupplyPrice.setText(price);
                binding.tvSupplyUnit.setText("/"+unitName);
                binding.tvSupplyUnit.setVisibility(View.VISIBLE);
            }
            binding.rlPrice.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 调音量界面
     *
     */
    private void showAdjustVoice() {
        // Hides the top controls and adds the volume panel to the bottom bar. The panel is built
        // once and reused, and only its music flags are refreshed on later calls.
        closeInitView();
        // On first use the panel is seeded with the current mVolume and given the listener that
        // applies changes live.
        if (cameraAdjustVoiceView == null) {
            cameraAdjustVoiceView = new PublishCameraAdjustVoiceView(PublishVideoEditorActivity.this);
            cameraAdjustVoiceView.setSeekBar(mVolume);
            boolean music = true;
            if (musicpath == null) {
                music = false;
            }
            cameraAdjustVoiceView.setHasMusic(hasMusic, music);
            // With no music the slider sets the editor volume. With music it sets the mix weight
            // of mixId, which selectMusic assigned.
            cameraAdjustVoiceView.SetOnSeekBarListener(new PublishCameraAdjustVoiceView.OnSeekBarListener() {
                @Override
                public void onChangeListener(int volem) {
                    mVolume = volem;
                    if (musicpath == null) {
                        mAliyunIEditor.setVolume(mVolume);
                    } else {
                        mAliyunIEditor.applyMusicMixWeight(mixId, mVolume);
                    }
                }

                @Override
                public void onDmiss() {
                    // Closing the panel empties the whole bottom bar and then restores the top
                    // controls.
                    binding.llBottom.removeAllViews();
                    showInitView();
                }
            });
        } else {
            // Refreshes the flags because music may have been added or removed since the panel was
            // built.
            boolean music = true;
            if (musicpath == null) {
                music = false;
            }
            cameraAdjustVoiceView.setHasMusic(hasMusic, music);
        }
        // Hides these three again after closeInitView, and leaves the close and music controls
        // hidden too.
        binding.llFenmian.setVisibility(View.GONE);
        binding.rlSupply.setVisibility(View.GONE);
        binding.tvXia.setVisibility(View.GONE);
        binding.llBottom.addView(cameraAdjustVoiceView);
    }

    /**
     * 切换剪辑界面
     */
    private void closeOtherJianView() {
        // Each call builds a new music cut panel. Any applied music is removed and the editor
        // silenced while the user picks a start point.
        closeInitView();
        cameraJianMusicView = new PublishCameraCutMusicView(PublishVideoEditorActivity.this);
        binding.llBottom.addView(cameraJianMusicView);
        //去除已设置的音乐并静音
        if (lastMusicBean != null) {
            // Silence is set only when music was removed. If no music was applied, the original
            // sound keeps playing during the cut.
            mAliyunIEditor.removeMusic(lastMusicBean);
            lastMusicBean = null;
            mAliyunIEditor.setAudioSilence(true);
        }
        playingResume();
        // The panel gets the music path and the video length in seconds to size the cut window.
        cameraJianMusicView.layout(musicpath, mStreamDuration);
        cameraJianMusicView.onStartTimeListener(new PublishCameraCutMusicView.GetStartTime() {
            @Override
            public void Time(int i) {
                // The chosen offset in seconds becomes startTime, and showOtherJianView then
                // reapplies the music from there before sound is turned back on.
                startTime = i;
                showOtherJianView();
                mAliyunIEditor.setAudioSilence(false);
            }
        });

    }

    /**
     * 切换回初始界面
     */
    private void showOtherJianView() {
        // Tears down the cut panel and reapplies music. The panel is destroyed before the bar is
        // cleared, and the field is nulled so onDestroy does not destroy it again.
        showInitView();
        cameraJianMusicView.onDestroy();
        binding.llBottom.removeAllViews();
        cameraJianMusicView = null;
        selectMusic();
    }

    /**
     * 隐藏view
     */
    private void closeInitView() {
        // Hides the top controls while a bottom panel is open. showInitView reverses this.
        binding.ivClose.setVisibility(View.GONE);
        binding.llYinyue.setVisibility(View.GONE);
        binding.llFenmian.setVisibility(View.GONE);
        binding.rlSupply.setVisibility(View.GONE);
        binding.tvXia.setVisibility(View.GONE);
    }

    /**
     * Sets every top control visible, including the cover entry, which initView hid when "select"
     * was true.
     */
    private void showInitView() {
        binding.ivClose.setVisibility(View.VISIBLE);
        binding.llYinyue.setVisibility(View.VISIBLE);
        binding.llFenmian.setVisibility(View.VISIBLE);
        binding.rlSupply.setVisibility(View.VISIBLE);
        binding.tvXia.setVisibility(View.VISIBLE);
    }

    /**
     * 选择音乐
     */
    private void selectMusic() {
        // Clears existing mix and MV audio effects so that at most one music track is mixed.
        mAliyunIEditor.resetEffect(EffectType.EFFECT_TYPE_MIX);
        mAliyunIEditor.resetEffect(EffectType.EFFECT_TYPE_MV_AUDIO);
        // The previous bean is removed and forgotten before anything new is applied.
        if (lastMusicBean != null) {
            mAliyunIEditor.removeMusic(lastMusicBean);
            lastMusicBean = null;
        }
        // A null musicpath leaves the video with its own sound only.
        if (musicpath == null) return;
        EffectBean effectBean = new EffectBean();
        // Seeds the id from the clock truncated to int, so each call gives a different id.
        effectBean.setId((int) System.currentTimeMillis());
        effectBean.setPath(musicpath);
        // Starts before zero and lasts up to Integer.MAX_VALUE, so the music covers the whole
        // timeline.
        effectBean.setStartTime(-1000);
        effectBean.setDuration(Integer.MAX_VALUE);//尽量大于视频时长
        // startTime 12 gives a stream start of 12000, and mStreamDuration 15 gives a cut of 15000,
        // so a piece as long as the video is taken.
        effectBean.setStreamStartTime(startTime * 1000);//音乐开始截取时间
        effectBean.setStreamDuration(mStreamDuration * 1000);//音乐截取时间
        effectBean.setWeight(mVolume);
        // The returned id is kept in mixId for later weight changes and for muting before removal.
        mixId = mAliyunIEditor.applyMusic(effectBean);
        // With original sound present the music weight is 100; otherwise it follows mVolume.
        if (hasMusic) {
            mAliyunIEditor.applyMusicMixWeight(mixId, 100);
        } else {
            mAliyunIEditor.applyMusicMixWeight(mixId, mVolume);
        }
        // Remembered so the next call, the cut panel or the clear path can remove this effect.
        lastMusicBean = effectBean;
        playingResume();
    }

    /**
     * May be called off the main thread, so the restore is posted to the main looper and skipped
     * if the controller was never built.
     */
    @Override
    public void animationFilterRestored(final List<EffectFilter> animationFilters) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (mAnimationFilterController != null) {
                    mAnimationFilterController.restoreAnimationFilters(animationFilters);
                }
            }
        });

    }

    /**
     * Decodes a cover file on a background thread and scales it so its longer side equals 240dp,
     * then shows it. The activity is held weakly so the task does not keep a finished screen
     * alive.
     */
    static class MyAsyncTask extends AsyncTask<String, Void, Bitmap> {
        private WeakReference<PublishVideoEditorActivity> ref;
        private float maxWidth;

        MyAsyncTask(PublishVideoEditorActivity activity) {
            ref = new WeakReference<PublishVideoEditorActivity>(activity);
            // 240dp in pixels; at density 3 this gives 720.
            maxWidth = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 240, activity.getResources().getDisplayMetrics());
        }

        @Override
        protected Bitmap doInBackground(String... strings) {
            Bitmap bitmap = null;
            // Returns null when the activity is gone, the path is empty or the file does not
            // exist.
            if (ref != null) {
                PublishVideoEditorActivity activity = ref.get();
                if (activity != null) {
                    final String path = strings[0];
                    if (TextUtils.isEmpty(path)) {
                        return null;
                    }
                    //判断文件是否存在
                    File file = new File(path);
                    if (!file.exists()) {
                        return null;
                    }

                    final BitmapFactory.Options options = new BitmapFactory.Options();
                    // The first decode reads only the dimensions, without allocating pixels.
                    options.inJustDecodeBounds = true;
                    BitmapFactory.decodeFile(path, options);
                    int width = options.outWidth;//获取图片宽度
                    int height = options.outHeight;//获取图片的高度
                    // Divides the longer side by maxWidth. A 1440x1080 image with maxWidth 720
                    // gives 2, and a 360-pixel image gives 0.5, which later enlarges it.
                    float scaleFactor = width > height ? width / maxWidth : height / maxWidth;

                    // An image whose longer side already equals maxWidth is not rescaled.
                    boolean needScale = scaleFactor != 1.0f;
                    options.inJustDecodeBounds = false;
                    // The second decode loads the full image at its own size; scaleBitmap then
                    // resizes it.
                    bitmap = BitmapFactory.decodeFile(path, options);
                    if (bitmap != null && needScale) {
                        bitmap = activity.scaleBitmap(bitmap, scaleFactor);
                    }
                }
            }
            return bitmap;
        }

        /**
         * Runs on the main thread. It shows the bitmap only when the decode succeeded and the
         * activity still exists.
         */
        @Override
        protected void onPostExecute(Bitmap bitmap) {
            super.onPostExecute(bitmap);
            if (bitmap != null) {
                if (ref != null && ref.get() != null) {
                    ref.get().initThumbnail(bitmap);
                }
            }
        }
    }

    /**
     * 根据缩放因子缩放
     *
     * @param bitmap 原始的图片
     * @param scale  缩放因子
     * @return 缩放后的图片
     */
    private Bitmap scaleBitmap(Bitmap bitmap, float scale) {
        // Scales by 1/scale with a matrix. With scale 2, a 1440x1080 source becomes 720x540.
        int width = bitmap.getWidth();//获取图片宽度
        int height = bitmap.getHeight();//获取图片的高度
        // 取得想要缩放的matrix参数
        Matrix matrix = new Matrix();
        float needScale = 1.0f / scale;
        matrix.setScale(needScale, needScale);
        // 得到新的图片
        Bitmap newbm = Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, false);
        // The source is recycled, so callers must use only the returned bitmap afterwards.
        bitmap.recycle();
        return newbm;
    }

    /**
     * 初始化缩率图
     *
     * @param thumbnail 已经加工过的图片
     */
    private void initThumbnail(Bitmap thumbnail) {
        // Shows the decoded cover in the preview image.
        binding.ivFrist.setImageBitmap(thumbnail);

    }
    /**
     * 开始合成
     */
    private void composeVideo() {
        // Saves the effect state to the project file first, so the composer sees the current
        // filters, music and time effects when it reads mUri.
        mAliyunIEditor.saveEffectToLocal();
        //防止sd卡容量不足
        if (CommonUtil.SDFreeSize() < 50000000) {
            // Reached when CommonUtil.SDFreeSize() is below 50000000. The next-step button is
            // enabled again because getFenmian disabled it.
            MessageUtil.showToast("SD卡存储空间不足,请清理下空间");
            binding.tvXia.setEnabled(true);
            return;
        }
        // Output goes to an app folder under DCIM, created if missing, with a timestamped name so
        // earlier results are kept.
        String outSavePath = Environment.getExternalStorageDirectory() + File.separator + Environment.DIRECTORY_DCIM + File.separator + "mmt";
        File file1 = new File(outSavePath);
        if (!file1.exists()) {
            file1.mkdirs();
        }
        // Shows the progress overlay reset to zero before composing starts.
        binding.tvProInfo.setText("合成中");
        binding.transcodeProgress.setProgress(0);
        binding.transcodeTip.setVisibility(View.VISIBLE);
        final String outputPath = outSavePath + File.separator + System.currentTimeMillis() + "-output.mp4";
        //开始合成
        if (mCompose != null) {
            // Releases any composer left from an earlier attempt before making a new one.
            mCompose.release();
        }
        mCompose = AliyunComposeFactory.createAliyunVodCompose();
        mCompose.init(this);
        // Composes from the project file path. SDK callbacks can arrive off the main thread, so
        // every UI change below goes through runOnUiThread.
        int ret = mCompose.compose(mUri.getPath(), outputPath, new AliyunIComposeCallBack() {

            @Override
            public void onComposeError(int errorCode) {
                // Errors after the screen starts finishing are dropped, so no toast or view change
                // happens.
                if (PublishVideoEditorActivity.this.isFinishing()) {
                    return;
                }
                // Hides the overlay and enables the next-step button again so the user can retry.
                PublishVideoEditorActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        MessageUtil.showToast("合成失败");
                        binding.transcodeTip.setVisibility(View.GONE);
                        binding.tvXia.setEnabled(true);
                    }
                });
            }

            @Override
            public void onComposeProgress(final int progress) {
                // Forwards each progress value to the bar on the main thread.
                PublishVideoEditorActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        binding.transcodeProgress.setProgress(progress);
                    }
                });
            }

            @Override
            public void onComposeCompleted() {
                // On the main thread this releases the composer and then starts parsingImage on a
                // new thread, because that method does disk work and a blocking network call.
                PublishVideoEditorActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Skips releasing and hand-off if the screen is finishing.
                        if (PublishVideoEditorActivity.this.isFinishing()) {
                            return;
                        }
                        if (mCompose != null) {
                            mCompose.release();
                            mCompose = null;
                        }
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                parsingImage(outputPath);
                            }
                        }).start();
                    }
                });

            }
        });
        // 合成启动失败时恢复下一步按钮
        if (ret != 0) {
            // A non-zero return means composing did not start, so the button is enabled again
            // here; the overlay set above stays visible.
            binding.tvXia.setEnabled(true);
        }

    }

    /**
     * 跳转下一步
     *
     */
    private void parsingImage(String outputPath) {
        //封面路径为空时直接进入发布页
        if (TextUtils.isEmpty(mThumbnailPath)) {
            // No cover means no text check, and the publish screen opens with original passed as
            // true.
            PublishVideoEditorActivity.this.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    binding.tvXia.setEnabled(true);
                    MessageUtil.showToast("合成完成");
                    binding.transcodeTip.setVisibility(View.GONE);
                    PublishDynamicActivity.show(PublishVideoEditorActivity.this, mThumbnailPath, outputPath, originPath, true, select, topicValue, communityTypeID,selectUserProductData);
                }
            });
            return;
        }
        // A cover path whose file is missing takes the same route as an empty one.
        File fenFile = new File(mThumbnailPath);
        if (!fenFile.exists()) {
            PublishVideoEditorActivity.this.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    binding.tvXia.setEnabled(true);
                    MessageUtil.showToast("合成完成");
                    binding.transcodeTip.setVisibility(View.GONE);
                    PublishDynamicActivity.show(PublishVideoEditorActivity.this, mThumbnailPath, outputPath, originPath, true, select, topicValue, communityTypeID,selectUserProductData);
                }
            });
            return;
        }
        // Compresses the cover before encoding it. A null or missing result skips the check in the
        // same way.
        File fileFen = FileUtil.compress(fenFile,this);
        if (fileFen == null || !fileFen.exists()) {
            PublishVideoEditorActivity.this.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    binding.tvXia.setEnabled(true);
                    MessageUtil.showToast("合成完成");
                    binding.transcodeTip.setVisibility(View.GONE);
                    PublishDynamicActivity.show(PublishVideoEditorActivity.this, mThumbnailPath, outputPath, originPath, true, select, topicValue, communityTypeID,selectUserProductData);
                }
            });
            return;
        }
        // Request settings for the cover text-recognition call: an authorization header built from
        // the code, and a JSON body carrying the image as a base64 data URI.
        String APPCODE = "YOUR_APPCODE";
        //封面文字识别
        String host = "";
        String path = "/ocrservice/ugc";
        String method = "POST";
        // The query map is sent empty; all data goes in the body.
        Map<String, String> headers = new HashMap<String, String>();
        headers.put("Authorization", "APPCODE " + APPCODE);
        headers.put("Content-Type", "application/json; charset=UTF-8");
        Map<String, String> querys = new HashMap<String, String>();
        Map<String, Object> bodys = new HashMap<String, Object>();
        // The compressed file is read whole and base64-encoded without line breaks, then prefixed
        // as a JPEG data URI.
        bodys.put("img", "data:image/jpeg;base64," + imageToBase64(fileFen.getAbsolutePath()));
        bodys.put("prob", false);
        try {
            // Runs on the worker thread started in onComposeCompleted. Any exception, including a
            // failed request or body read, goes to the catch block.
            Response response = OkHttpUtils.doPost(host, path, method, headers, querys, bodys);
            String result = response.body().string();
            //识别结果包含以下关键字时标记为非原创
            if (result.contains("抖音") || result.contains("火山") || result.contains("一亩田")) {
                // If the returned text contains any of the three listed keywords, the post is
                // marked not original; otherwise original is true.
                original = false;
            } else {
                original = true;
            }
            // The publish screen opens on the main thread, and not at all if this screen is
            // finishing.
            PublishVideoEditorActivity.this.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (isFinishing()) {
                        return;
                    }
                    binding.tvXia.setEnabled(true);
                    MessageUtil.showToast("合成完成");
                    binding.transcodeTip.setVisibility(View.GONE);
                    PublishDynamicActivity.show(PublishVideoEditorActivity.this, mThumbnailPath, outputPath, originPath, original, select, topicValue, communityTypeID,selectUserProductData);
                }
            });
        } catch (Exception e) {
            // On failure, original keeps whatever value it already held, which starts as true, and
            // the publish screen still opens.
            e.printStackTrace();
            PublishVideoEditorActivity.this.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (isFinishing()) {
                        return;
                    }
                    binding.tvXia.setEnabled(true);
                    MessageUtil.showToast("合成完成");
                    binding.transcodeTip.setVisibility(View.GONE);
                    PublishDynamicActivity.show(PublishVideoEditorActivity.this, mThumbnailPath, outputPath, originPath, original, select, topicValue, communityTypeID,selectUserProductData);
                }
            });
        }
    }

    /***
     * 图片转Base64
     */
    public static String imageToBase64(String path) {
        // Returns null for an empty path or when reading fails. Otherwise it returns the file
        // bytes as base64 without line wrapping.
        if (TextUtils.isEmpty(path)) {
            return null;
        }
        FileInputStream inputStream = null;
        String data = null;
        try {
            inputStream = new FileInputStream(path);
            // The buffer is sized from available() and filled by a single read call.
            byte[] bytes = new byte[inputStream.available()];
            inputStream.read(bytes);
            // NO_WRAP keeps the output on one line so it fits inside a JSON string.
            data = Base64.encodeToString(bytes, Base64.NO_WRAP);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return data;
    }

    /**
     * Filled by the product picker result and passed to the publish screen. Fields stay unset when
     * no product is chosen.
     */
    private SelectUserProductData selectUserProductData = new SelectUserProductData();
    /**
     * Written by parsingImage on its worker thread and read in the runnables it posts to the main
     * thread.
     */
    boolean original = true;

    /**
     * 获取封面
     */
    private void getFenmian() {
        // An empty or missing video path stops here with the button still enabled.
        if (TextUtils.isEmpty(palyPath)) {
            MessageUtil.showToast("该视频异常，请重新选择或录制");
            return;
        }
        File file = new File(palyPath);
        if (!file.exists()) {
            MessageUtil.showToast("该视频异常，请重新选择或录制");
            return;
        }
        // Disabled from here on. Each failure path and the final hand-off enable it again.
        binding.tvXia.setEnabled(false);
        if (TextUtils.isEmpty(mThumbnailPath)) {
            // Without a cover, the frame at time 0 is fetched, saved as a JPEG, and then composing
            // starts from the callback.
            if (mCoverFetcher != null) {
                mCoverFetcher.release();
            }
            mCoverFetcher = AliyunThumbnailFetcherFactory.createThumbnailFetcher();
            // Registers the whole video as the fetch source, from 0 to Integer.MAX_VALUE.
            mCoverFetcher.addVideoSource(palyPath, 0, Integer.MAX_VALUE, 0);
            // One zero entry, so only the first frame is requested.
            long[] times = new long[1];
            int videoWidth, videoHeight;
            float ratio;
            MediaMetadataRetriever mMetadata = new MediaMetadataRetriever();
            // Reads the video size so the fetched frame has the video's aspect ratio.
            mMetadata.setDataSource(palyPath);
            String videoWidthMetadata = mMetadata.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH);
            String videoHeightMetadata = mMetadata.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT);
            try {
                mMetadata.release();
            } catch (IOException e) {
                e.printStackTrace();
            }
            // Throws if either value is missing or not a number.
            videoWidth = Integer.parseInt(videoWidthMetadata);
            videoHeight = Integer.parseInt(videoHeightMetadata);
            int width = getResources().getDisplayMetrics().widthPixels;
            // Fits the frame to the screen width. A 720x1280 video on a 1080-wide screen gives
            // height 1920; if the preview is 1700 tall, the size becomes 956x1700.
            ratio = (float) videoHeight / videoWidth;
            int height = (int) (width * ratio);
            int playViewHeight = binding.aliyunPreview.getHeight();
            if (height > playViewHeight) {
                height = playViewHeight;
                width = (int) (height / ratio);
            }
            // Passes the fitted size, a centered crop and scale display mode to the fetcher.
            mCoverFetcher.setParameters(width, height, AliyunIThumbnailFetcher.CropMode.Mediate, VideoDisplayMode.SCALE, 2);
            mCoverFetcher.requestThumbnailImage(times, new AliyunIThumbnailFetcher.OnThumbnailCompletion() {
                @Override
                public void onThumbnailReady(Bitmap bitmap, long l, int i) {
                    // Names the file by the current time and creates the DCIM subfolder before
                    // writing the JPEG at quality 100.
                    String thumb = null;
                    String thumbnailDir = Environment.getExternalStorageDirectory() + File.separator + Environment.DIRECTORY_DCIM + File.separator + "mmt";
                    long now = System.currentTimeMillis();
                    // Written into the DCIM/mmt folder under a timestamped name. The folder is made
                    // first, as a fresh install has none.
                    mThumbnailPath = thumbnailDir + File.separator + "thumbnail_" + now + ".jpg";
                    FileOutputStream fos = null;
                    try {
                        thumb = mThumbnailPath;
                        // mkdirs returns false without error when the folder already exists.
                        new File(thumbnailDir).mkdirs();
                        fos = new FileOutputStream(thumb);
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                    } catch (IOException e) {
                        e.printStackTrace();
                        binding.tvXia.setEnabled(true);
                    } finally {
                        if (fos != null) {
                            try {
                                fos.close();
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        }
                    }

                    // Starts composing once the cover file write has been attempted.
                    composeVideo();
                }

                @Override
                public void onError(int i) {
                    // On fetch failure the cover path is cleared and the button re-enabled.
                    // Nothing is composed.
                    mThumbnailPath = null;
                    MessageUtil.showToast("封面未选择,请点击底部菜单选封面");
                    binding.tvXia.setEnabled(true);
                }
            });

        } else {
            composeVideo();
        }
    }


    /**
     * 切换动画镜头
     */
    private void showAnimationFilter() {
        // Uses the preview's current laid-out size as the full size for the shrink animation.
        playHeight = binding.aliyunPreview.getHeight();
        playWidth = binding.aliyunPreview.getWidth();
        playViewMarginTop = CommonUtil.dpTopx(this, 20);
        moveLenth = CommonUtil.dpTopx(this, 255);
        // With a 1600 preview, 255dp = 765 and 20dp = 60 at density 3, SCALE_SIZE =
        // (1600-765-60)/1600 ≈ 0.484, so a 1080 width shrinks to about 523.
        SCALE_SIZE = (float) (playHeight - moveLenth - playViewMarginTop) / playHeight;
        int originWidth = playWidth;
        int widthAfterScale = (int) (originWidth * SCALE_SIZE);
        int leftMarginAfterScale = (originWidth - widthAfterScale) / 2;

        // Builds a new chooser each time. It gets the editor service, the player listener and the
        // shared timeline, and the first-show flag is read from preferences before being cleared
        // below.
        mAnimationChooserView = new PublishAnimationFilterChooserView(this);
        mAnimationChooserView.setEditorService(mEditorService);
        mAnimationChooserView.setFirstShow(SharedPreferenceUtils.isAnimationEffectFirstShow(this));
        mAnimationChooserView.setPlayerListener(mPlayerListener);
        mAnimationChooserView.addThumbView(mThumbLineBar);
        mAnimationChooserView.setOnEffectChangeListener(new PublishAnimationFilterChooserView.OnEffectChangeListener() {
            @Override
            public void onEffectChange(EffectInfo effectInfo) {
                // Only time effects are handled here. Effects that start below zero begin at the
                // current stream position.
                if (effectInfo.type == UIEditorPage.TIME) {
                    // 开始播放时间
                    if (effectInfo.startTime < 0) {
                        effectInfo.startTime = mAliyunIEditor.getCurrentStreamPosition();
                    }
                    // 应用时间特效
                    if (mIsTranscoding) {
                        // Time effects are refused while a transcode is marked as running.
                        MessageUtil.showToast("正在转码，请勿操作");
                    } else {
                        applyTimeEffect(effectInfo);
                    }
                }
            }
        });
        mAnimationChooserView.setOnEffectActionLister(new OnEffectActionLister() {
            @Override
            public void onCancel() {
                // Cancel and complete both shrink-reverse the preview, restart playback, remove
                // the chooser and clear isAf.
                hidePaintChooser(false);
                isAf = false;
            }

            @Override
            public void onComplete() {
                hidePaintChooser(false);
                isAf = false;
            }
        });
        binding.llBottom.addView(mAnimationChooserView);
        SharedPreferenceUtils.setAnimationEffectFirstShow(this, false);
        // Rewinds to 0 and pauses so effects are chosen from the start. Setting isAf keeps onEnd
        // from replaying.
        mAliyunIEditor.seek(0);
        mAliyunIEditor.pause();
        isAf = true;
        showPaintChooser(false);
        // Turns off swipe filter switching until hidePaintChooser turns it back on.
        canlujin = false;
    }

    /**
     * Applies at most one time effect. It clears the invert flag, removes the old overlay, resets
     * the editor's time effect and then applies the chosen kind.
     */
    private void applyTimeEffect(EffectInfo effectInfo) {
        mUseInvert = false;
        // Removes the earlier effect's range from the timeline before a new one is added.
        if (mTimeEffectOverlay != null) {
            mThumbLineBar.removeOverlay(mTimeEffectOverlay);
        }
        // Resetting first means that choosing NONE leaves plain playback.
        mAliyunIEditor.resetEffect(EffectType.EFFECT_TYPE_TIME);
        // NONE only resumes; no overlay is added, although the previous overlay reference is kept.
        if (effectInfo.timeEffectType.equals(TimeEffectType.TIME_EFFECT_TYPE_NONE)) {
            playingResume();
        } else if (effectInfo.timeEffectType.equals(TimeEffectType.TIME_EFFECT_TYPE_RATE)) {
            // A moment rate marks the overlay from startTime to the end and passes startTime /
            // 1000 as the rate start. The whole-clip case below starts both at 0.
            if (effectInfo.isMoment) {
                mTimeEffectOverlay = mThumbLineBar.addOverlay(effectInfo.startTime, mStreamDuration * 1000, mThumbLineOverlayView, 0, false, UIEditorPage.TIME);
                mAliyunIEditor.stop();
                mAliyunIEditor.rate(effectInfo.timeParam, effectInfo.startTime / 1000, mStreamDuration * 1000, false);
                playingResume();
            } else {
                // The editor is stopped before rate() and started again with playingResume(),
                // which plays from a stopped state.
                mTimeEffectOverlay = mThumbLineBar.addOverlay(0, mStreamDuration * 1000, mThumbLineOverlayView, 0, false, UIEditorPage.TIME);
                mAliyunIEditor.stop();
                mAliyunIEditor.rate(effectInfo.timeParam, 0, mStreamDuration * 1000, false);
                playingResume();
            }
        } else if (effectInfo.timeEffectType.equals(TimeEffectType.TIME_EFFECT_TYPE_INVERT)) {
            // Invert marks the flag read by the seek listener and starts playback directly instead
            // of going through playingResume().
            mUseInvert = true;
            mTimeEffectOverlay = mThumbLineBar.addOverlay(effectInfo.startTime, mStreamDuration * 1000, mThumbLineOverlayView, 0, false, UIEditorPage.TIME);
            mAliyunIEditor.invert();
            mAliyunIEditor.play();

            if (mThumbLineBar != null) {
                mThumbLineBar.start();
            }
        } else if (effectInfo.timeEffectType.equals(TimeEffectType.TIME_EFFECT_TYPE_REPEAT)) {
            // Repeat uses a count of 1 from 0 to the end of the stream. The overlay starts at the
            // chosen startTime.
            mTimeEffectOverlay = mThumbLineBar.addOverlay(effectInfo.startTime, mStreamDuration * 1000, mThumbLineOverlayView, 0, false, UIEditorPage.TIME);
            mAliyunIEditor.stop();
            mAliyunIEditor.repeat(1, 0, mStreamDuration * 1000, false);
            playingResume();
        }
        // The state change goes to whichever overlay is current, including the one left from a
        // previous effect when NONE was chosen.
        if (mTimeEffectOverlay != null) {
            mTimeEffectOverlay.switchState((byte) 2);
        }
    }

    /**
     * Animates the preview from full size down to SCALE_SIZE over 250ms, shows the bottom bar with
     * a slide-in and hides the top controls. The argument is not used.
     */
    private void showPaintChooser(boolean createNew) {
        // Reads SCALE_SIZE and playHeight/playWidth, which showAnimationFilter must set first.
        final ValueAnimator valueAnimator = ValueAnimator.ofFloat(1.0f, SCALE_SIZE).setDuration(250);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float scale = (float) animation.getAnimatedValue();
                ViewGroup.LayoutParams layoutParams = binding.aliyunPreview.getLayoutParams();
                // Size and margins follow one interpolation factor, so the view shrinks while it
                // moves down under the top margin.
                layoutParams.height = (int) (playHeight * scale);
                layoutParams.width = (int) (playWidth * scale);
                ViewGroup.MarginLayoutParams marginLayoutParams;
                // Reuses the existing margin params when they have that type, otherwise wraps the
                // current params.
                if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
                    marginLayoutParams = ((ViewGroup.MarginLayoutParams) layoutParams);
                } else {
                    marginLayoutParams = new ViewGroup.MarginLayoutParams(layoutParams);
                }
                // (1 - scale) / (1 - SCALE_SIZE) runs from 0 to 1, so the margins go from 0 to
                // playViewMarginTop on top and moveLenth below. SCALE_SIZE equal to 1 would divide
                // by zero.
                marginLayoutParams.setMargins(0, (int) Math.abs(playViewMarginTop * (1 - scale) / (1 - SCALE_SIZE)), 0, (int) Math.abs(moveLenth * (1 - scale) / (1 - SCALE_SIZE)));
                binding.aliyunPreview.setLayoutParams(marginLayoutParams);
            }
        });
        valueAnimator.start();
        // The bar is made visible before its slide-in animation starts.
        binding.llBottom.setVisibility(View.VISIBLE);
        AnimUitls.startAppearAnimY(binding.llBottom);
        closeInitView();
    }

    /**
     * Reverses showPaintChooser. delete removes the paint view; otherwise playback restarts and
     * the animation chooser is removed.
     */
    private void hidePaintChooser(boolean delete) {
        // Animates from SCALE_SIZE back to 1.0 over 250ms with the same margin formula, so margins
        // shrink to 0.
        final ValueAnimator valueAnimator = ValueAnimator.ofFloat(SCALE_SIZE, 1.0f).setDuration(250);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float scale = (float) animation.getAnimatedValue();
                ViewGroup.LayoutParams layoutParams = binding.aliyunPreview.getLayoutParams();
                layoutParams.height = (int) (playHeight * scale);
                layoutParams.width = (int) (playWidth * scale);

                ViewGroup.MarginLayoutParams marginLayoutParams;
                if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
                    marginLayoutParams = ((ViewGroup.MarginLayoutParams) layoutParams);
                } else {
                    marginLayoutParams = new ViewGroup.MarginLayoutParams(layoutParams);
                }
                marginLayoutParams.setMargins(0, (int) Math.abs(playViewMarginTop * (1 - scale) / (1 - SCALE_SIZE)), 0, (int) Math.abs(moveLenth * (1 - scale) / (1 - SCALE_SIZE)));
                binding.aliyunPreview.setLayoutParams(marginLayoutParams);
                // A ValueAnimator's final frame lands exactly on its end value, so this branch
                // runs once when the animation ends.
                if (scale == 1.0f) {
                    if (delete) {
                        binding.llBottom.removeView(mPaintChooserView);
                        mPaintChooserView = null;
                    } else {
                        // Restarts playback, which showAnimationFilter paused, before removing the
                        // chooser view and nulling its field.
                        mAliyunIEditor.play();
                        binding.llBottom.removeView(mAnimationChooserView);
                        mAnimationChooserView = null;
                    }
                    showInitView();
                }
            }
        });
        valueAnimator.start();
        // Both branches play the same slide-out animation.
        if (delete) {
            AnimUitls.startDisappearAnimY(binding.llBottom);
        } else {
            AnimUitls.startDisappearAnimY(binding.llBottom);
        }
        // Set right away rather than at the end of the animation, so swipes work again at once.
        canlujin = true;
    }

    /**
     * Closes an open paint chooser by canceling the canvas, then closes the animation chooser if
     * one is open. With no chooser open, it asks before leaving.
     */
    @Override
    public void onBackPressed() {
        // mCanvasController is dereferenced without a null check whenever the paint chooser is
        // set.
        if (mPaintChooserView != null) {
            mCanvasController.cancel();
            hidePaintChooser(true);
        }
        // When only the paint chooser was open, this else branch still shows the leave dialog.
        if (mAnimationChooserView != null) {
            hidePaintChooser(false);
            isAf = false;
        } else {
            closeActivtiy();
        }
    }


    /**
     * 后期美颜列表
     */
    private void showBeautyFaceView() {
        // Builds the chooser once. The listener is set again on every open, and the fragment is
        // shown under the beauty tag.
        if (beautyEffectChooser == null) {
            beautyEffectChooser = new PublishBeautyEffectChooser();
        }
        beautyEffectChooser.setOnFilterItemClickListener(new OnFilterItemClickListener() {
            @Override
            public void onItemClick(EffectInfo info, int position) {
                if (info != null && mAliyunIEditor != null) {
                    EffectBean effectBean = new EffectBean();
                    effectBean.setId(info.id);
                    // Item 0 applies a null path, which removes the current filter.
                    if (position == 0) {
                        effectBean.setPath(null);
                    } else {
                        effectBean.setPath(info.getPath());
                    }
                    mAliyunIEditor.applyFilter(effectBean);
                }
                // Stores the chosen index in the same field the swipe handler uses, so swiping
                // continues from the chosen filter.
                currentFilterPosition = position;
            }
        });
        // Opens with the current index selected.
        beautyEffectChooser.setFilterPosition(currentFilterPosition);
        beautyEffectChooser.show(getSupportFragmentManager(), TAG_BEAUTY_CHOOSER);
    }

    /**
     * Runs on the thread pool so it can overlap with other AsyncTasks instead of waiting behind
     * them on the serial executor.
     */
    private void initAssetPath() {
        initAssetPath = new AssetPathInitTask(this).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    /**
     * Runs setAssetPath off the main thread and skips it if the activity has been collected.
     */
    private class AssetPathInitTask extends AsyncTask<Void, Void, Void> {
        private final WeakReference<PublishVideoEditorActivity> weakReference;

        AssetPathInitTask(PublishVideoEditorActivity reference) {
            weakReference = new WeakReference<>(reference);
        }

        @Override
        protected Void doInBackground(Void... params) {
            PublishVideoEditorActivity reference = weakReference.get();
            if (null != reference) {
                reference.setAssetPath();
            }
            return null;
        }
    }

    /**
     * Fills mEffDirs from cache/filterdata/filter. It returns and leaves mEffDirs null if the
     * folder is missing or empty.
     */
    private void setAssetPath() {
        File cacheDirectory = StorageUtils.getCacheDirectory(this);
        String path = cacheDirectory.getPath();
        String dest = path + File.separator + "filterdata";
        //滤镜
        File lutDir = new File(dest);
        if (!lutDir.exists()) {
            return;
        }
        File lutFilterDir = new File(dest + File.separator + "filter");
        String[] filters = lutFilterDir.list();
        if (null == filters || filters.length == 0) {
            return;
        }
        // 设置滤镜，第0项为无滤镜
        mEffDirs = new String[filters.length + 1];
        // Slot 0 stays null as the no-filter entry. Copied folders start at 1, so 4 folders give a
        // 5-entry array.
        mEffDirs[0] = null;
        // Entries are full folder paths in the order list() returns them, which is not necessarily
        // sorted.
        for (int i = 0, j = filters.length; i < j; i++) {
            mEffDirs[i + 1] = lutFilterDir.getPath() + File.separator + filters[i];
        }
    }

    /**
     * Runs the copy on the thread pool. The spinner is shown from the constructor on the calling
     * thread.
     */
    private void copyAssets() {
        copyAssetsTask = new CopyAssetsTask(this).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    /**
     * Copies bundled filter assets to the cache while a blocking spinner is shown, then starts the
     * indexing task.
     */
    private class CopyAssetsTask extends AsyncTask<Void, Void, Void> {
        ProgressDialog progressBar;
        private WeakReference<PublishVideoEditorActivity> weakReference;

        /**
         * A non-cancelable spinner, shown at once, blocks interaction until copying ends.
         */
        CopyAssetsTask(PublishVideoEditorActivity context) {
            weakReference = new WeakReference<>(context);
            progressBar = new ProgressDialog(context);
            progressBar.setMessage("资源拷贝中....");
            progressBar.setCanceledOnTouchOutside(false);
            progressBar.setCancelable(false);
            progressBar.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            progressBar.show();
        }

        @Override
        protected Void doInBackground(Void... params) {
            PublishVideoEditorActivity reference = weakReference.get();
            if (null != reference) {
                try {
                    // A failed copy is only logged. Indexing still runs and may find no folders.
                    PublishUtil.getAssetsPath(PublishVideoEditorActivity.this);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            // Runs on the main thread. It dismisses the spinner and starts indexing, which reads
            // whatever was copied.
            progressBar.dismiss();
            initAssetPath();
        }
    }

    /**
     * 显示滤镜的名字
     *
     * @param name 文件名字
     */
    private void showFilter(String name) {
        // A null or empty name shows the default label.
        if (name == null || name.isEmpty()) {
            name = "正常";
        }
        // Canceling first makes quick repeated swipes start a fresh fade from 0.3 rather than
        // stacking animations.
        binding.aliyunFilterTxt.animate().cancel();
        binding.aliyunFilterTxt.setText(name);
        binding.aliyunFilterTxt.setVisibility(View.VISIBLE);
        // Starts partly visible, then fades in for 500ms and out for 500ms.
        binding.aliyunFilterTxt.setAlpha(0.3f);
        txtFadeIn();
    }

    /**
     * 淡入
     */
    private void txtFadeIn() {
        // The end listener chains straight into the fade-out.
        binding.aliyunFilterTxt.animate().alpha(1.0f).setDuration(500).setListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // 淡入结束后淡出
                txtFadeOut();
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        }).start();
    }

    /**
     * 淡出
     */
    private void txtFadeOut() {
        // Fades to invisible over 500ms on the same shared animator.
        binding.aliyunFilterTxt.animate().alpha(0f).setDuration(500).start();
        // Clears the fade-in listener on the shared animator so this fade-out's end does not call
        // txtFadeOut again.
        binding.aliyunFilterTxt.animate().setListener(null);
    }


    /**
     * 初始化ThumbLineBar
     */
    private void initThumbLineBar() {
        // Uses square thumbnails sized from a dimension resource.
        final int mThumbnailSize = getResources().getDimensionPixelOffset(R.dimen.aliyun_svideo_square_thumbnail_size);
        Point mThumbnailCropSize = new Point(mThumbnailSize, mThumbnailSize);
        // The fetcher is built from the project file on first call. Later calls rebuild it only if
        // its total duration differs from the stream's, saving effects before the rebuild.
        if (mThumbnailFetcher == null) {
            mThumbnailFetcher = AliyunThumbnailFetcherFactory.createThumbnailFetcher();
            mThumbnailFetcher.fromConfigJson(mUri.getPath());
        } else {
            // Compares durations after dividing the stream duration by 1000.
            long duration = mAliyunIEditor.getStreamDuration() / 1000;
            if (mThumbnailFetcher.getTotalDuration() != duration) {
                mAliyunIEditor.saveEffectToLocal();
                mThumbnailFetcher.release();
                mThumbnailFetcher = AliyunThumbnailFetcherFactory.createThumbnailFetcher();
                mThumbnailFetcher.fromConfigJson(mUri.getPath());
            }
        }

        // The timeline shows 10 thumbnails across the screen width.
        PublishThumbLineConfig thumbLineConfig = new PublishThumbLineConfig.Builder()
                .thumbnailFetcher(mThumbnailFetcher)
                .screenWidth(mScreenWidth)
                .thumbPoint(mThumbnailCropSize)
                .thumbnailCount(10)
                .build();
        // The bar comes from the layout. Setting it also enables the effects entry in the click
        // handler.
        mThumbLineBar = findViewById(R.id.simplethumblinebar);
        mBarSeekListener = getmBarSeekListener();
        // One overlay view is inflated here and shared, with its head, tail and middle views, by
        // every time-effect overlay.
        mThumbLineOverlayView = new ThumbLineOverlay.ThumbLineOverlayView() {
            View rootView = LayoutInflater.from(PublishVideoEditorActivity.this).inflate(R.layout.
                    publish_aliyun_svideo_layout_timeline_overlay, null);
            View headView = rootView.findViewById(R.id.head_view);
            View tailView = rootView.findViewById(R.id.tail_view);
            View middleView = rootView.findViewById(R.id.middle_view);

            @Override
            public ViewGroup getContainer() {
                return (ViewGroup) rootView;
            }

            @Override
            public View getHeadView() {
                return headView;
            }

            @Override
            public View getTailView() {
                return tailView;
            }

            @Override
            public View getMiddleView() {
                return middleView;
            }
        };
        // Gives the timeline and the animation chooser the stream length and position straight
        // from the editor. Duration updates are ignored.
        mPlayerListener = new PlayerListener() {

            @Override
            public void updateDuration(long duration) {

            }

            @Override
            public long getDuration() {
                return mAliyunIEditor.getStreamDuration();
            }

            @Override
            public long getCurrDuration() {
                return mAliyunIEditor.getCurrentStreamPosition();
            }
        };
        // Wires the config, the seek listener and the player listener into the bar. The thumbnail
        // fetcher is owned here and released in onDestroy.
        mThumbLineBar.setup(thumbLineConfig, mBarSeekListener, mPlayerListener);

        // The controller gets both the editor and the timeline so restored animation filters can
        // be placed on the bar.
        mAnimationFilterController = new AnimationFilterController(this, mAliyunIEditor);
        mAnimationFilterController.setThumbLineBar(mThumbLineBar);

    }

    /**
     * 切换播放控件的图片
     *
     * @param playState 是否为播放状态
     */
    public void switchPlayStateUI(boolean playState) {
        // true hides the play icon and false shows it. The value only changes what is drawn, not
        // playback.
        if (playState) {
            //播放状态
            binding.ivPlay.setVisibility(View.GONE);
        } else {
            //停止状态
            binding.ivPlay.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 选中滤镜或者添加滤镜
     *
     * @param colorFilter 选中的滤镜
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEventColorFilterSelected(SelectColorFilter colorFilter) {
        // Applies the filter sent by the event on the posting thread, using the event's id and
        // path.
        EffectInfo effectInfo = colorFilter.getEffectInfo();
        EffectBean effectBean = new EffectBean();
        effectBean.setId(effectInfo.id);
        effectBean.setPath(effectInfo.getPath());
        mAliyunIEditor.applyFilter(effectBean);
    }

    /**
     * 长按屏幕,应用动画滤镜
     *
     * @param event 长按事件
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEventAnimationFilterLongClick(LongClickAnimationFilter event) {
        //当前播放位置未超过视频时长时才处理
        if (mAliyunIEditor.getCurrentStreamPosition()  < mStreamDuration * 1000) {
            // Only acts while the current position is before mStreamDuration * 1000.
            if (!mUseAnimationFilter) {
                mUseAnimationFilter = true;
            }
            // mCanAddAnimation, set by the last seek, decides whether the long press plays or
            // holds the preview.
            if (mCanAddAnimation) {
                playingResume();
            } else {
                playingPause();
            }

        }
    }

    /**
     * 长按松开,取消应用动画滤镜
     *
     * @param event 松开事件
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEventAnimationFilterClickUp(LongClickUpAnimationFilter event) {
        // Clears the long-press flag on release.
        if (mUseAnimationFilter) {
            mUseAnimationFilter = false;
        }
        // If playback is running it is paused, and the play icon is then hidden again.
        if (mAliyunIEditor.isPlaying()) {
            playingPause();
            switchPlayStateUI(true);
        }
    }


    /**
     * 暂停
     */
    protected void playingPause() {
        // Does nothing unless playing. Otherwise it pauses the editor and the timeline and shows
        // the play icon.
        if (mAliyunIEditor.isPlaying()) {
            mAliyunIEditor.pause();
            if (mThumbLineBar != null) {
                mThumbLineBar.pause();
            }
            switchPlayStateUI(false);
        }

    }
    /**
     * 返回前提示关闭
     */
    private void closeActivtiy() {
        // Confirms before leaving, since closing drops the current edits. Canceling leaves the
        // screen as it was.
        CommonHintDialog hintDialog = new CommonHintDialog(this);
        hintDialog.setTitles("提示");
        hintDialog.setMessages("返回上一步会丢失当前效果,是否返回?");
        hintDialog.setOnClickListener(new CommonHintDialog.ClickListenerInterface() {
            @Override
            public void doConfirm() {
                // Finishing leads to onDestroy, which releases the editor, fetchers and composer.
                finish();
            }

            @Override
            public void doCancel() {

            }
        });
        hintDialog.show();
    }
}
