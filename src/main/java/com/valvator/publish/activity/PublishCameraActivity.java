/*
 * Records one or more video clips through the recorder SDK, shows their running length, and passes
 * the joined file to the editor screen. onCreate runs initView, initSDK, addListeners and getTopic
 * in that order. Button listeners call startRecord and stopRecord, and recorder callbacks keep
 * lastReTime, the progress view and the time label in step. Filter assets are copied into the
 * cache once on a background task and then scanned into mEffDirs. A topic list fetched over the
 * network fills a picker whose choice goes with the video to the album or editor screen.
 */
package com.valvator.publish.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.aliyun.svideosdk.common.callback.recorder.OnRecordCallback;
import com.aliyun.svideosdk.common.struct.common.VideoQuality;
import com.aliyun.svideosdk.common.struct.encoder.VideoCodecs;
import com.aliyun.svideosdk.common.struct.recorder.CameraType;
import com.aliyun.svideosdk.common.struct.recorder.FlashType;
import com.aliyun.svideosdk.common.struct.recorder.MediaInfo;
import com.aliyun.svideosdk.recorder.AliyunIClipManager;
import com.aliyun.svideosdk.recorder.AliyunIRecorder;
import com.aliyun.svideosdk.recorder.impl.AliyunRecorderCreator;
import com.valvator.commonlibrary.BaseActivity;
import com.valvator.commonlibrary.activity.CommonCheckPermissionActivity;
import com.valvator.commonlibrary.data.DynamicTypeData;
import com.valvator.commonlibrary.dialog.CommonHintDialog;
import com.valvator.commonlibrary.dialog.CommonWaitingDialog;
import com.valvator.commonlibrary.net.OkHttpManager;
import com.valvator.commonlibrary.net.ResultBack;
import com.valvator.commonlibrary.utils.CommonUtil;
import com.valvator.commonlibrary.utils.Constants;
import com.valvator.commonlibrary.utils.ContextUtils;
import com.valvator.commonlibrary.utils.GsonUtil;
import com.valvator.commonlibrary.utils.MessageUtil;
import com.valvator.commonlibrary.utils.MmtUtil;
import com.valvator.commonlibrary.utils.StorageUtils;
import com.valvator.commonlibrary.utils.SuffixUtil;
import com.valvator.publish.R;
import com.valvator.publish.databinding.PublishActivityCameraBinding;
import com.valvator.publish.util.PublishUtil;
import com.valvator.publish.view.PublishTopicView;

import java.io.File;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 视频录制Activity
 */
@Route(path = "/Publish/PublishCameraActivity")
public class PublishCameraActivity extends BaseActivity {
    /**
     * 最小录制时间
     */
    private int MIN_RECORD_TIME = 7 * 1000;
    /**
     * 最大录制时间 单位ms
     */
    private int MAX_RECORD_TIME = 30 * 1000;

    /**
     * 视频参数
     */
    private int TEST_VIDEO_WIDTH = 720;
    /**
     * Together with the width above (720x1080), these are read only in initSDK, where they go into
     * the MediaInfo given to the recorder.
     */
    private int TEST_VIDEO_HEIGHT = 1080;
    /**
     * Starting camera. initSDK replaces it with FRONT when the recorder reports exactly one
     * camera. switchCamera later does not update this field.
     */
    private CameraType cameraType = CameraType.BACK;

    /**
     * Cache subfolder "mmtvideo" where each clip gets its own timestamped mp4. It is emptied in
     * initSDK and again in onDestroy.
     */
    private String outputBasePath;
    private String videoPath;
    private int beautyLevel = 80;

    /**
     * Set to true only after startRecording in startRecord, and cleared first thing in stopRecord.
     * The shoot button toggles on it, and onProgress ignores updates while it is false.
     */
    private boolean isRecording = false;
    /**
     * Milliseconds of clips already finished. onProgress adds the running clip's duration to it to
     * get the shown total. onClipComplete adds each finished clip, undo reloads it from the
     * progress view, and initAllView zeroes it when no clips remain.
     */
    private long lastReTime = 0;
    /**
     * Fixed pool of 10 threads, used to post the waiting dialog and to delete output files in
     * onDestroy, which then shuts it down.
     */
    private ExecutorService executorService = Executors.newFixedThreadPool(10);

    private FlashType flashType = FlashType.OFF;

    private PublishActivityCameraBinding binding;
    private GestureDetector gestureDetector;

    /**
     * Task handles are kept only so onDestroy can cancel them.
     */
    private AsyncTask<Void, Void, Void> copyAssetsTask;

    /**
     * SDK录制接口类
     */
    private AliyunIRecorder recorder;
    /**
     * 视频片段管理
     */
    private AliyunIClipManager clipManager;

    private AsyncTask<Void, Void, Void> initAssetPath;

    /**
     * Slot 0 is null and slots 1..n hold full paths of the folders under filterdata/filter. With
     * folders a and b it becomes [null, .../filter/a, .../filter/b].
     */
    private String mEffDirs[];

    /**
     * Created when the finish button is pressed, and dismissed by onFinish (after 500 ms) or by
     * onError.
     */
    private CommonWaitingDialog commonWaitingDialog;

    /**
     * Initial topic from the "topicValue" intent extra. It is replaced by currentTopic, when that
     * is non-empty, just before leaving for the album or editor.
     */
    private String topicValue;

    private PublishTopicView publishTopicView;

    /**
     * Empty when no topic is picked or when the picked entry has an empty name or is "随手拍".
     * Otherwise it holds the picked type name.
     */
    private String currentTopic = "";
    private String communityTypeID = "";

    /**
     * Opens this screen only when both CAMERA and RECORD_AUDIO are already granted. Otherwise it
     * asks MmtUtil to request them with PERMISSION_CAMERA_Audio_CODE and does not start the
     * activity.
     */
    public static void show(Activity mContext) {
        String[] permissionKey = {"android.permission.CAMERA", "android.permission.RECORD_AUDIO"};
        String[] permissionNames = {"相机", "录音"};
        if (CommonCheckPermissionActivity.checkPermission(mContext, permissionKey[0]) && CommonCheckPermissionActivity.checkPermission(mContext, permissionKey[1])) {
            Map<String, String> params = new HashMap<>();
            params.put("type", "社区-发动态");

            Intent toCamera = new Intent(mContext, PublishCameraActivity.class);
            mContext.startActivity(toCamera);
        } else {
            MmtUtil.checkPermissions(mContext, Constants.PERMISSION_CAMERA_Audio_CODE);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(PublishCameraActivity.this, R.layout.publish_activity_camera);
        // Order matters: initSDK needs the binding from setContentView, and addListeners calls
        // recorder and clipManager, which initSDK creates.
        initView();
        initSDK();
        addListeners();
        getTopic();
    }

    private void initView() {
        int statusBarHeight = CommonUtil.getStatusBarHeight(this);
        // On tall status bars (over 28dp), the close button is pushed down to the status bar
        // height and the camera switch to 8dp less. For example, a 100px bar at 3x density gives
        // the switch a 76px top margin.
        if (statusBarHeight > CommonUtil.dpTopx(this, 28)) {
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) binding.ivClose.getLayoutParams();
            layoutParams.topMargin = statusBarHeight;
            binding.ivClose.setLayoutParams(layoutParams);

            RelativeLayout.LayoutParams qiehuanLayoutParams = (RelativeLayout.LayoutParams) binding.llQiehuan.getLayoutParams();
            qiehuanLayoutParams.topMargin = statusBarHeight - CommonUtil.dpTopx(this, 8);
            binding.llQiehuan.setLayoutParams(qiehuanLayoutParams);
        }
        // Fullscreen and keep-screen-on stay in effect for the whole recording session.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        CommonUtil.requestAudioFocus();
        //清除全部activity
        ContextUtils.getAppContext().clearActivityList();
        // Registered in the app's activity list after clearing it; onDestroy removes it again.
        ContextUtils.getAppContext().addActivity(this);

        // Starts the asset check, which runs its copy or scan off the main thread.
        getAssetFile();
    }

    private void initSDK() {
        // Both extras may be absent, so topicValue and communityTypeID can start as null.
        topicValue = getIntent().getStringExtra("topicValue");
        communityTypeID = getIntent().getStringExtra("communityTypeID");
        /**
         * 视频输出路径
         */
        outputBasePath = StorageUtils.getCacheDirectory(this).getAbsolutePath() + File.separator + "mmtvideo";

        recorder = AliyunRecorderCreator.getRecorderInstance(this);
        recorder.setDisplayView(binding.aliyunPreview);
        //片段管理类
        clipManager = recorder.getClipManager();
        // Limits are 30000 ms and 7000 ms. The shoot and finish buttons compare against these
        // values read back from clipManager.
        clipManager.setMaxDuration(MAX_RECORD_TIME);
        clipManager.setMinDuration(MIN_RECORD_TIME);

        //设置对焦模式
        recorder.setFocusMode(0);

        //初始化参数
        MediaInfo mediaInfo = new MediaInfo();
        mediaInfo.setVideoWidth(TEST_VIDEO_WIDTH);
        mediaInfo.setVideoHeight(TEST_VIDEO_HEIGHT);

        //采集帧率35，编码帧率25
        mediaInfo.setFps(35);
        mediaInfo.setEncoderFps(25);

        mediaInfo.setVideoCodec(VideoCodecs.H264_SOFT_OPENH264);
        mediaInfo.setGop(5);
        mediaInfo.setVideoQuality(VideoQuality.HD);
        // The media settings go to the recorder here, before the camera is chosen and before any
        // recording starts.
        recorder.setMediaInfo(mediaInfo);
        //设置摄像头，如果只有一个，使用前置摄像头

        cameraType = recorder.getCameraCount() == 1 ? CameraType.FRONT : cameraType;
        recorder.setCamera(cameraType);
        //设置美颜
        recorder.setBeautyLevel(beautyLevel);
        //清空输出目录
        File file = new File(outputBasePath);
        // Only direct children are deleted. File.delete does not remove a folder that still has
        // contents, so such a subfolder stays.
        if (file.exists()) {
            if (file.isDirectory()) {
                File[] files = file.listFiles();
                if (files != null) {
                    for (int i = 0; i < files.length; i++) {
                        files[i].delete();
                    }
                }
            }
        } else {
            // The folder is created when missing; startRecord checks and creates it again before
            // each clip.
            file.mkdirs();
        }
    }

    private void getAssetFile() {
        final String asset_path = StorageUtils.getCacheDirectory(this).getAbsolutePath();
        String filterPath = asset_path + "/filterdata";
        File f = new File(filterPath);
        // Only the presence of the filterdata folder is checked. When present, it is just scanned.
        // When absent, CopyAssetsTask copies the assets and then starts the scan from
        // onPostExecute.
        if (f.exists()) {
            initAssetPath();
        } else {
            copyAssets();
        }
    }

    private void initAssetPath() {
        // Runs on AsyncTask's shared thread pool so the directory listing stays off the main
        // thread.
        initAssetPath = new AssetPathInitTask(this).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    /**
     * Leaves mEffDirs unchanged when filterdata is missing, or when filter is missing or empty
     * (file.list gives null or zero entries).
     */
    private void setAssetPath() {
        String resDir = StorageUtils.getCacheDirectory(this).getAbsolutePath()
                + File.separator + "filterdata";
        File file = new File(resDir);
        if (!file.exists()) {
            return;
        }
        resDir += File.separator + "filter";
        file = new File(resDir);
        String[] effDirs = file.list();
        if (null == effDirs || effDirs.length == 0) {
            return;
        }
        mEffDirs = new String[effDirs.length + 1];
        mEffDirs[0] = null;
        for (int i = 0; i < effDirs.length; i++) {
            mEffDirs[i + 1] = file.getPath() + File.separator + effDirs[i];
        }
    }

    private void copyAssets() {
        copyAssetsTask = new CopyAssetsTask(this).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    private void addListeners() {
        //返回
        binding.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Asks before leaving when at least one clip is recorded; with nothing recorded,
                // it closes directly.
                if (clipManager.getDuration() > 0) {
                    showSelectDialog();
                } else {
                    finish();
                }

            }
        });

        //翻转
        binding.llQiehuan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                recorder.switchCamera();
            }
        });

        //相册
        binding.tvPhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A topic picked here overrides the intent topic. With no topic left,
                // communityTypeID is cleared so an id is never passed without its name. Only the
                // storage permission is checked before opening the album.
                String[] permissionKey = {"android.permission.WRITE_EXTERNAL_STORAGE"};
                if (!TextUtils.isEmpty(currentTopic)) {
                    topicValue = currentTopic;
                }
                if (TextUtils.isEmpty(topicValue)) {
                    communityTypeID = "";
                }
                if (CommonCheckPermissionActivity.checkPermission(PublishCameraActivity.this, permissionKey[0])) {
                    PublishVideoSelectActivity.startSelectVideo(PublishCameraActivity.this, topicValue, communityTypeID);
                } else {
                    MmtUtil.checkPermissions(PublishCameraActivity.this, Constants.PERMISSION_STORAGE_CODE);
                }
            }
        });

        //录制
        binding.csPai.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Toggles recording. A new clip starts only while the clips total less than the
                // max duration, so once 30000 ms is reached, further taps do nothing.
                if (isRecording) {
                    stopRecord();
                } else {
                    if (clipManager.getDuration() < clipManager.getMaxDuration())
                        startRecord();
                }
            }
        });


        //完成
        binding.llQuedin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isRecording) {
                    MessageUtil.showToast("视频录制中，请先暂停拍摄");
                    return;
                }
                // The finish is refused only when both the clip manager total and the progress
                // view are under the minimum.
                if (clipManager.getDuration() < clipManager.getMinDuration() && binding.csPai.getCurrentValue() < MIN_RECORD_TIME) {
                    MessageUtil.showToast("时间太短了，再录制会吧");
                    return;
                }
                // The pool thread only posts back to the main looper, so the waiting dialog
                // appears on the UI thread shortly after this click returns.
                executorService.submit(new Runnable() {
                    @Override
                    public void run() {
                        Handler mainHandler = new Handler(Looper.getMainLooper());
                        mainHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                commonWaitingDialog = new CommonWaitingDialog(PublishCameraActivity.this);
                                commonWaitingDialog.setMessage("视频合成中");
                                commonWaitingDialog.show();
                            }
                        });
                    }
                });
                // Disabled until onFinish or onError re-enables it, which blocks a second
                // finishRecording call while the clips are being joined.
                binding.llQuedin.setEnabled(false);
                // finishRecording runs 500 ms later on the main thread; the plain Handler binds to
                // the main looper because onClick runs there.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        recorder.finishRecording();
                    }
                }, 500);
            }
        });


        //撤销
        binding.llQuxiao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final CommonHintDialog dialog = new CommonHintDialog(PublishCameraActivity.this);
                dialog.setTitles("提示");
                dialog.setMessages("确定删除上一段视频?");
                dialog.setOnClickListener(new CommonHintDialog.ClickListenerInterface() {
                    @Override
                    public void doConfirm() {
                        // Drops the last clip, steps the progress view back with goNextProgress,
                        // and reads its value back as the new lastReTime, so the label and later
                        // onProgress totals start from the shortened length.
                        clipManager.deletePart();
                        binding.csPai.goNextProgress();
                        lastReTime = binding.csPai.getCurrentValue();

                        // Seconds plus one tenth-digit only when non-zero: 12345 ms gives "12.3S"
                        // and 12050 ms gives "12S".
                        String msg = lastReTime / 1000 + "";
                        long mis = lastReTime % 1000;
                        mis = mis / 100;
                        if (mis > 0) {
                            msg = msg + "." + mis;
                        }
                        binding.tvTime.setText(msg + "S");
                        // If that was the last clip, clipManager reports 0 and the screen returns
                        // to its idle layout.
                        initAllView(lastReTime);
                    }

                    @Override
                    public void doCancel() {

                    }
                });
                dialog.show();
            }
        });

        recorder.setOnRecordCallback(new OnRecordCallback() {
            @Override
            public void onFinish(final String outputPath) {
                // Resolves the topic the same way as the album button, then opens the editor with
                // outputPath as both path arguments. The waiting dialog is closed 500 ms later.
                binding.llQuedin.setEnabled(true);
                if (!TextUtils.isEmpty(currentTopic)) {
                    topicValue = currentTopic;
                }
                if (TextUtils.isEmpty(topicValue)) {
                    communityTypeID = "";
                }
                PublishVideoEditorActivity.show(PublishCameraActivity.this, outputPath, outputPath, false, topicValue, communityTypeID);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (commonWaitingDialog != null && commonWaitingDialog.isShowing()) {
                            commonWaitingDialog.dismiss();
                        }
                    }
                }, 500);
            }

            @Override
            public void onProgress(final long duration) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (isRecording) {
                            long total = lastReTime + duration;
                            // Totals of 400 ms or less leave the label and progress untouched.
                            if (total > 400) {
                                String msg = total / 1000 + "";
                                long mis = total % 1000;
                                mis = mis / 100;
                                if (mis > 0) {
                                    msg = msg + "." + mis;
                                }
                                binding.tvTime.setText(msg + "S");
                                binding.csPai.setProgress(total);

                                if (total >= MIN_RECORD_TIME) {
                                    binding.llQuedin.setAlpha(1);
                                } else {
                                    binding.llQuedin.setAlpha((float) 0.6);
                                }
                            }
                        }

                    }
                });
            }

            @Override
            public void onMaxDuration() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The fixed "30S" matches MAX_RECORD_TIME. stopRecord runs before the
                        // progress is pinned at 30000.
                        binding.tvTime.setText("30S");
                        stopRecord();
                        binding.csPai.setProgress(MAX_RECORD_TIME);
                    }
                });
            }

            @Override
            public void onError(int errorCode) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Puts the finish button and waiting dialog back as they were before
                        // finishRecording, so the user can try again.
                        binding.llQuedin.setEnabled(true);
                        if (commonWaitingDialog != null && commonWaitingDialog.isShowing()) {
                            commonWaitingDialog.dismiss();
                        }
                    }
                });
            }

            @Override
            public void onInitReady() {

            }

            @Override
            public void onClipComplete(boolean validClip, long clipDuration) {
                // lastReTime is updated here on the callback's thread before the UI post, so the
                // next onProgress total starts from the new base.
                lastReTime += clipDuration;
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        binding.csPai.setProgress(lastReTime);
                        binding.csPai.setStopProgress();
                    }
                });
            }
        });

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
                // The tap is converted to a 0..1 fraction of the preview. For example, a tap at
                // (360, 540) on a 720x1080 preview focuses at (0.5, 0.5).
                float x = e.getX();
                float y = e.getY();
                recorder.setFocus(x / binding.aliyunPreview.getWidth(), y / binding.aliyunPreview.getHeight());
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
                return true;
            }
        });
        binding.aliyunPreview.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                gestureDetector.onTouchEvent(motionEvent);
                // Returning true consumes every touch on the preview, so the detector receives the
                // full down-to-up sequence that single-tap detection needs.
                return true;
            }
        });
    }

    private void startRecord() {

        // Refuses to start when CommonUtil.SDFreeSize reports less than 50000000.
        long freeSize = CommonUtil.SDFreeSize();
        if (freeSize < 50000000) {
            Toast.makeText(PublishCameraActivity.this, "SD卡存储空间不足,请清理下空间", Toast.LENGTH_SHORT).show();
            return;
        }
        // Each clip gets its own file, e.g. ".../mmtvideo/<currentTimeMillis>-record.mp4", so
        // clips never overwrite one another.
        videoPath = outputBasePath + File.separator + System.currentTimeMillis() + "-record.mp4";
        File file = new File(outputBasePath);
        if (!file.exists()) {
            file.mkdirs();
        }

        recorder.setOutputPath(videoPath);

        recorder.startRecording();
        closeAllView();
        // isRecording is set only after startRecording and closeAllView, so onProgress updates
        // begin after the recording layout is shown.
        isRecording = true;
    }

    private void stopRecord() {
        // The flag is cleared before stopping, so progress posts that are still queued no longer
        // change the label.
        isRecording = false;
        recorder.stopRecording();
        binding.ivClose.setVisibility(View.VISIBLE);
        binding.llQiehuan.setVisibility(View.VISIBLE);
        // The confirm button's opacity follows the progress view's value, 1 at 7000 ms or more and
        // 0.6 below, matching the check in the finish click.
        if (binding.csPai.getCurrentValue() >= MIN_RECORD_TIME) {
            binding.llQuedin.setAlpha(1);
        } else {
            binding.llQuedin.setAlpha((float) 0.6);
        }
        binding.llQuedin.setVisibility(View.VISIBLE);
        binding.llQuxiao.setVisibility(View.VISIBLE);
        binding.ivPlay.setVisibility(View.VISIBLE);
        binding.ivPase.setVisibility(View.GONE);
    }

    private void initAllView(long duration) {
        // A full reset to the idle layout happens only when the clip manager holds 0 ms. Otherwise
        // only the confirm button's opacity is updated from duration.
        if (clipManager.getDuration() == 0) {
            binding.ivClose.setVisibility(View.VISIBLE);
            binding.llQiehuan.setVisibility(View.VISIBLE);

            binding.llQuedin.setVisibility(View.GONE);
            binding.llQuxiao.setVisibility(View.GONE);

            binding.rlTopic.setVisibility(View.VISIBLE);
            binding.tvVideo.setVisibility(View.VISIBLE);
            binding.tvLine.setVisibility(View.VISIBLE);
            binding.tvPhoto.setVisibility(View.VISIBLE);

            lastReTime = 0;
            binding.csPai.clearAllProgress();
            // When idle, the time label shows the picked topic instead of a time.
            binding.tvTime.setText(currentTopic);
            binding.ivPlay.setVisibility(View.GONE);
            binding.ivPase.setVisibility(View.GONE);
        }
        if (duration >= MIN_RECORD_TIME) {
            binding.llQuedin.setAlpha(1);
        } else {
            binding.llQuedin.setAlpha((float) 0.6);
        }
    }

    private void closeAllView() {
        binding.ivClose.setVisibility(View.GONE);
        binding.llQuedin.setVisibility(View.VISIBLE);
        // INVISIBLE rather than GONE keeps the undo button's space in the layout while recording.
        binding.llQuxiao.setVisibility(View.INVISIBLE);

        binding.rlTopic.setVisibility(View.GONE);
        binding.tvVideo.setVisibility(View.GONE);
        binding.tvLine.setVisibility(View.GONE);
        binding.tvPhoto.setVisibility(View.GONE);

        binding.csPai.setShoot(true);
        binding.ivPlay.setVisibility(View.GONE);
        binding.ivPase.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The preview is started on every resume and stopped in onPause, so the camera is held
        // only while the screen is visible.
        recorder.startPreview();
        recorder.setLight(flashType);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // A running clip is stopped before the preview stops, which also restores the paused-state
        // controls.
        if (isRecording) {
            stopRecord();
        }
        recorder.stopPreview();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        //清除缓存
        executorService.submit(new Runnable() {
            @Override
            public void run() {
                File file = new File(outputBasePath);
                if (file.exists() && file.isDirectory()) {
                    File[] files = file.listFiles();
                    for (int i = 0; i < files.length; i++) {
                        files[i].delete();
                    }
                }
            }
        });
        executorService.shutdown();
        lastReTime = 0;
        // The recording is stopped before recorder.destroy when one is still running.
        if (isRecording) {
            recorder.stopRecording();
        }
        if (recorder != null) {
            recorder.destroy();
        }
        if (copyAssetsTask != null) {
            // cancel(true) may interrupt the background thread; onPostExecute is not called for a
            // cancelled task.
            copyAssetsTask.cancel(true);
            copyAssetsTask = null;
        }
        if (initAssetPath != null) {
            initAssetPath.cancel(true);
            initAssetPath = null;
        }

        // Balances the addActivity call in initView.
        ContextUtils.getAppContext().removeActivity(this);
    }

    @Override
    public void onBackPressed() {
        // When a clip is running, it is stopped first so the choice dialog appears over a paused
        // recorder.
        if (isRecording) {
            stopRecord();
            showSelectDialog();
        } else {
            if (clipManager.getDuration() > 0) {
                showSelectDialog();
            } else {
                finish();
            }
        }
    }

    public void showSelectDialog() {
        // Bottom-style choice dialog reusing a layout's tv_select_photo and tv_take_photo rows,
        // relabelled as "重新拍摄" (re-shoot) and "退出" (exit), plus a cancel row.
        View view = LayoutInflater.from(PublishCameraActivity.this).inflate(R.layout.publish_camera_head_dialog, null);
        final Dialog dialog = new Dialog(PublishCameraActivity.this, R.style.Publish_transparentFrameWindowStyle);
        dialog.setContentView(view, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        Window window = dialog.getWindow();
        // 设置窗口动画
        window.setWindowAnimations(R.style.publish_anim_style);
        // 设置窗口位置
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.x = 0; // 新位置X坐标
        lp.y = getWindowManager().getDefaultDisplay().getHeight(); // 新位置Y坐标
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;

        dialog.onWindowAttributesChanged(lp);
        dialog.setCanceledOnTouchOutside(true);

        ((TextView) dialog.findViewById(R.id.tv_select_photo)).setText("重新拍摄");
        ((TextView) dialog.findViewById(R.id.tv_take_photo)).setText("退出");

        dialog.findViewById(R.id.tv_select_photo).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // After deleteAllPart, the clip manager reports 0, so initAllView(0) performs the
                // full idle reset and zeroes lastReTime.
                clipManager.deleteAllPart();
                initAllView(0);
                dialog.dismiss();
            }
        });
        dialog.findViewById(R.id.tv_take_photo).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                finish();
            }
        });
        dialog.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }


    /**
     * The constructor runs on the caller's (main) thread and shows a spinner the user cannot
     * dismiss. doInBackground copies assets through PublishUtil.getAssetsPath, and onPostExecute
     * closes the spinner and starts the scan.
     */
    private class CopyAssetsTask extends AsyncTask<Void, Void, Void> {
        ProgressDialog progressBar;
        private WeakReference<PublishCameraActivity> weakReference;


        CopyAssetsTask(PublishCameraActivity activity) {
            weakReference = new WeakReference<>(activity);
            progressBar = new ProgressDialog(activity);
            progressBar.setMessage("资源拷贝中....");
            progressBar.setCanceledOnTouchOutside(false);
            progressBar.setCancelable(false);
            progressBar.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            progressBar.show();
        }

        @Override
        protected Void doInBackground(Void... params) {
            PublishCameraActivity activity = weakReference.get();
            if (activity != null) {
                try {
                    PublishUtil.getAssetsPath(PublishCameraActivity.this);
                } catch (IOException e) {
                    // An IOException is only printed, so onPostExecute still closes the spinner
                    // and scans whatever was copied.
                    e.printStackTrace();
                }
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);

            progressBar.dismiss();

            // The scan starts only while the weakly held activity still exists.
            PublishCameraActivity activity = weakReference.get();
            if (activity != null) {
                initAssetPath();
            }
        }
    }

    /**
     * Has only background work and no result handling; setAssetPath writes mEffDirs from a pool
     * thread.
     */
    private class AssetPathInitTask extends AsyncTask<Void, Void, Void> {
        private final WeakReference<PublishCameraActivity> weakReference;

        AssetPathInitTask(PublishCameraActivity activity) {
            weakReference = new WeakReference<>(activity);
        }

        @Override
        protected Void doInBackground(Void... params) {
            PublishCameraActivity activity = weakReference.get();
            if (activity != null) {
                activity.setAssetPath();
            }
            return null;
        }
    }

    //获取话题列表
    private void getTopic() {
        // Posts type=1 to the community type list endpoint. Failure and server errors still build
        // the picker, with an empty list, and show a toast.
        Map<String, Object> data = new HashMap<>();
        data.put("type", 1);
        OkHttpManager.getInstance().postAsyn(SuffixUtil.communityTypeList, data,
                new ResultBack() {
                    @Override
                    public void onFailure(Exception e) {
                        initpublishTopicView(new ArrayList<>());
                        MessageUtil.showToast("响应连接超时，请稍后再试");
                    }

                    @Override
                    public void onErrorMessage(String errorCode, String errorMessage) {
                        initpublishTopicView(new ArrayList<>());
                        MessageUtil.showToast(errorMessage);
                    }

                    @Override
                    public void onResponse(String response, String info) {
                        // Each element of communityTypeList is parsed into DynamicTypeData. If an
                        // element is not a JSON object, getJSONObject throws, and only the entries
                        // before it are kept.
                        List<DynamicTypeData> typeDataList = new ArrayList<>();
                        if (!TextUtils.isEmpty(response)) {
                            try {
                                JSONObject jsonObject = new JSONObject(response);
                                JSONArray jsonArray = jsonObject.optJSONArray("communityTypeList");
                                for (int i = 0; jsonArray != null && i < jsonArray.length(); i++) {
                                    JSONObject object = jsonArray.getJSONObject(i);
                                    DynamicTypeData typeData = GsonUtil.parseObject(object.toString(), DynamicTypeData.class);
                                    typeDataList.add(typeData);
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            initpublishTopicView(typeDataList);
                        } else {
                            initpublishTopicView(typeDataList);
                        }
                    }
                });
    }

    private void initpublishTopicView(List<DynamicTypeData> typeDataList) {
        // Skipped when the activity is already finishing, since the network reply can arrive after
        // the screen closes.
        if (!isFinishing()) {
            publishTopicView = new PublishTopicView(this, typeDataList);
            publishTopicView.setOnItemListener(new PublishTopicView.OnItemListener() {
                @Override
                public void onItem(DynamicTypeData typeData) {
                    // An empty name or "随手拍" clears currentTopic but leaves communityTypeID as it
                    // was; any other entry sets both fields.
                    if (TextUtils.isEmpty(typeData.getTypeName()) || typeData.getTypeName().equals("随手拍")) {
                        currentTopic = "";
                    } else {
                        currentTopic = typeData.getTypeName();
                        communityTypeID = typeData.getAutoId();
                    }
                    binding.tvTime.setText(currentTopic);
                }
            });
            // Each call adds a new picker to rlTopic; getTopic runs once, from onCreate.
            binding.rlTopic.addView(publishTopicView);
        }
    }

}
