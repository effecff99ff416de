/*
 * Shows a camera preview with a capture button that takes a photo on tap or records a video on
 * long press, as allowed by the allowType extra, then lets the user confirm or discard the result.
 * onCreate reads allowType, builds the recorder and button in initView, then wires listeners.
 * Button gestures drive takeSnapshot, startRecord, stopRecord or stopShortRecord. The recorder's
 * clip and finish callbacks then hand the recorded file to playVideo, which loops it on svPlay.
 * The outPath, check and mAliyunIEditor fields are shared across these callbacks, and the
 * lifecycle methods start and stop the preview and editor.
 */
package com.valvator.commonlibrary.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.aliyun.svideosdk.common.callback.recorder.OnPictureCallback;
import com.aliyun.svideosdk.common.callback.recorder.OnRecordCallback;
import com.aliyun.svideosdk.common.struct.common.AliyunVideoClip;
import com.aliyun.svideosdk.common.struct.common.AliyunVideoParam;
import com.aliyun.svideosdk.common.struct.common.VideoDisplayMode;
import com.aliyun.svideosdk.common.struct.common.VideoQuality;
import com.aliyun.svideosdk.common.struct.encoder.VideoCodecs;
import com.aliyun.svideosdk.common.struct.recorder.CameraType;
import com.aliyun.svideosdk.common.struct.recorder.FlashType;
import com.aliyun.svideosdk.common.struct.recorder.MediaInfo;
import com.aliyun.svideosdk.editor.AliyunIComposeCallBack;
import com.aliyun.svideosdk.editor.AliyunIEditor;
import com.aliyun.svideosdk.editor.AliyunPasterManager;
import com.aliyun.svideosdk.editor.EditorCallBack;
import com.aliyun.svideosdk.editor.OnPasterRestored;
import com.aliyun.svideosdk.editor.impl.AliyunEditorFactory;
import com.aliyun.svideosdk.editor.impl.AliyunPasterAbstractController;
import com.aliyun.svideosdk.importer.AliyunIImport;
import com.aliyun.svideosdk.importer.impl.AliyunImportCreator;
import com.aliyun.svideosdk.recorder.AliyunIClipManager;
import com.aliyun.svideosdk.recorder.AliyunIRecorder;
import com.aliyun.svideosdk.recorder.impl.AliyunRecorderCreator;
import com.valvator.commonlibrary.BaseActivity;
import com.valvator.commonlibrary.R;
import com.valvator.commonlibrary.databinding.CommonActivityShootingBinding;
import com.valvator.commonlibrary.dialog.CommonWaitingDialog;
import com.valvator.commonlibrary.utils.CommonUtil;
import com.valvator.commonlibrary.utils.Constants;
import com.valvator.commonlibrary.utils.ImageUtil;
import com.valvator.commonlibrary.utils.MessageUtil;
import com.valvator.commonlibrary.utils.MmtUtil;
import com.valvator.commonlibrary.utils.SystemUtil;
import com.valvator.commonlibrary.view.CommonCaptureButton;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

/***
 * desc:视频录制
 */
public class CommonShootingActivity extends BaseActivity {
    private CommonActivityShootingBinding binding;
    //拍摄类型：0拍摄+录像 1拍摄 2录像(默认0)
    private int allowType;
    /**
     * Created in initView at 80dp. Its CaptureListener, set in addListeners, is what starts and
     * ends every photo and recording.
     */
    private CommonCaptureButton commonCaptureButton;
    //录制引擎
    private AliyunIRecorder recorder;
    //相机类型 后置
    private CameraType cameraType = CameraType.BACK;
    /**
     * Kept as a field so onResume can reapply the torch state after the preview restarts.
     */
    private FlashType flashType = FlashType.OFF;
    private int beautyLevel = 80;// 0-100 取值范围在0~100，值越大程度越高。
    /**
     * Holds the recorded segments. They are deleted on back, on cancel and after a too-short
     * recording.
     */
    private AliyunIClipManager clipManager; //录制片段管理器
    //视频存储路径
    private String outPath;
    /**
     * Taken from Constants.OUTPUTBASEPATH. All photo, recording and composed files are written
     * here, and the directory is re-created before each write if it is missing.
     */
    private String outputBasePath;//输出文件路径
    //视频合成需要
    private AliyunVideoParam mVideoParam;//视频参数
    /**
     * Non-null only after playVideo has run for a recording. Cancel stops it, destroys it and sets
     * it back to null.
     */
    private AliyunIEditor mAliyunIEditor;//编辑接口对象
    /**
     * Created from the editor in playVideo and sized to the screen.
     */
    private AliyunPasterManager mPasterManager;
    /**
     * 播放视频地址
     */
    private Uri mUri;
    //合成视频时的等待框
    private CommonWaitingDialog commonWaitingDialog;
    //true录制有效，完成后播放 false录制时间过短，不播放
    private boolean check = false;


    /**
     * 传递参数跳转
     *
     * @param context
     * @param allowType
     * @param requestCode
     */
    public static void show(Context context, int allowType, int requestCode) {
        // The bundle key must match the "allowType" key read in initData. The requestCode is
        // forwarded to MmtUtil.startActivity.
        Bundle bundle = new Bundle();
        bundle.putInt("allowType", allowType);
        MmtUtil.startActivity(context, CommonShootingActivity.class, bundle, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // initData must run before initView because initView reads allowType. addListeners must
        // come last because it uses the recorder and button built in initView.
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.common_activity_shooting);
        initData();
        initView();
        addListeners();
    }


    private void initData() {
        // A value other than 0, 1 or 2 leaves the hint text and button features untouched in
        // initView.
        Intent intent = getIntent();
        //拍摄类型：0拍摄+录像 1拍摄 2录像(设置默认0)
        allowType = intent.getIntExtra("allowType", 0);
    }

    private void initView() {
        // If the status bar is taller than dpTopx(29), the switch-camera and lamp controls get a
        // top margin equal to the status bar height so they sit below it. For example, a 100px
        // status bar against an 87px threshold gives topMargin 100.
        int statusBarHeight = CommonUtil.getStatusBarHeight(this);
        if (statusBarHeight > CommonUtil.dpTopx(this, 29)) {
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) binding.llQiehuan.getLayoutParams();
            layoutParams.topMargin = statusBarHeight;
            binding.llQiehuan.setLayoutParams(layoutParams);

            RelativeLayout.LayoutParams layoutParams2 = (RelativeLayout.LayoutParams) binding.llLamp.getLayoutParams();
            layoutParams2.topMargin = statusBarHeight;
            binding.llLamp.setLayoutParams(layoutParams2);
        }

        outputBasePath = Constants.OUTPUTBASEPATH;
        // The button's 3000 ms minimum and 30000 ms maximum match the clip manager's 3 s and 30 s
        // limits set below, so both sides agree on too-short and too-long recordings. Features 3,
        // 1 and 2 follow allowType 0, 1 and 2.
        commonCaptureButton = new CommonCaptureButton(this, CommonUtil.dpTopx(this, 80));
        commonCaptureButton.setMinDuration(3000);
        commonCaptureButton.setDuration(30000);
        //拍摄类型：0拍摄+录像 1拍摄 2录像(默认0)
        if (allowType == 0) {
            binding.tvHint.setText("轻触拍照，长按摄像");
            commonCaptureButton.setButtonFeatures(3);
        } else if (allowType == 1) {
            binding.tvHint.setText("轻触拍照");
            commonCaptureButton.setButtonFeatures(1);
        } else if (allowType == 2) {
            binding.tvHint.setText("长按摄像");
            commonCaptureButton.setButtonFeatures(2);
        }
        binding.llShoot.addView(commonCaptureButton);
        // 创建录制实例
        recorder = AliyunRecorderCreator.getRecorderInstance(this);
        //预览
        recorder.setDisplayView(binding.svShoot);
        clipManager = recorder.getClipManager();
        // 设置视频分段最大时长
        clipManager.setMaxDuration(30 * 1000);
        // 设置最小录制时长
        clipManager.setMinDuration(3 * 1000);
        // 设置聚焦模式
        recorder.setFocusMode(0);
        // Recording format: 720x1080, GOP 5, 35 fps capture encoded at 25 fps, HD quality and
        // hardware H.264. It is applied through setMediaInfo before the camera is chosen.
        MediaInfo info = new MediaInfo();
        // 关键帧间隔
        info.setGop(5);
        info.setVideoWidth(720);
        info.setVideoHeight(1080);
        // 录制帧率
        info.setFps(35);
        //编码帧率
        info.setEncoderFps(25);
        // 设置视频质量
        info.setVideoQuality(VideoQuality.HD);//视频质量
        // 设置视频编码方式
        info.setVideoCodec(VideoCodecs.H264_HARDWARE);
        //设置录制信息
        recorder.setMediaInfo(info);
        //设置camera
        cameraType = recorder.getCameraCount() == 1 ? CameraType.FRONT : cameraType;
        // A device reporting one camera gets FRONT. Otherwise the field keeps its BACK default.
        recorder.setCamera(cameraType);
        //美颜
        recorder.setBeautyLevel(beautyLevel);
        //创建存储目录
        File outPathPath = new File(outputBasePath);
        if (!outPathPath.exists()) {
            outPathPath.mkdirs();
        }
        // Used only by composeVideo to cover the compose step.
        commonWaitingDialog = new CommonWaitingDialog(this);
        commonWaitingDialog.setMessage("视频合成压缩中…");
        CommonUtil.requestAudioFocus();
    }

    private void addListeners() {
        // Discards any recorded segments and closes without setting a result.
        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clipManager.deleteAllPart();
                finish();
            }
        });
        binding.llQiehuan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The cameraType field is not updated here. It only reflects the choice made in
                // initView.
                recorder.switchCamera();
            }
        });
        // Toggles between OFF and TORCH, swaps the lamp icon to match and applies the mode to the
        // recorder.
        binding.llLamp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (flashType == FlashType.OFF) {
                    flashType = FlashType.TORCH;
                    binding.ivLamp.setImageDrawable(getResources().getDrawable(R.mipmap.icon_camera_lamp_on));
                } else {
                    flashType = FlashType.OFF;
                    binding.ivLamp.setImageDrawable(getResources().getDrawable(R.mipmap.icon_camera_lamp_off));
                }
                recorder.setLight(flashType);
            }
        });
        // outPath is set by the photo snapshot or by startRecord. For a video it is the raw
        // recording path, not a composed file. The path is returned under "select_path" with
        // result code 20200817; an empty or null path shows a toast instead.
        binding.ivConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!TextUtils.isEmpty(outPath)) {
                    Intent intent = new Intent();
                    intent.putExtra("select_path", outPath);
                    setResult(20200817, intent);
                    CommonShootingActivity.this.finish();
                } else {
                    MessageUtil.showToast("文件不存在");
                }
            }
        });
        // Releases the playback editor before resetting so svPlay stops rendering. It then resets
        // the button, deletes segments and restores the capture-mode views.
        binding.ivCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mAliyunIEditor != null) {
                    mAliyunIEditor.stop();
                    mAliyunIEditor.onDestroy();
                    mAliyunIEditor = null;
                }
                commonCaptureButton.resetState();
                clipManager.deleteAllPart();
                binding.ivBack.setVisibility(View.VISIBLE);
                binding.ivCancle.setVisibility(View.GONE);
                binding.ivConfirm.setVisibility(View.GONE);
                commonCaptureButton.setVisibility(View.VISIBLE);
                binding.ivPhoto.setVisibility(View.INVISIBLE);
                binding.llQiehuan.setVisibility(View.VISIBLE);
                binding.llLamp.setVisibility(View.VISIBLE);
                binding.svPlay.setVisibility(View.GONE);
            }
        });

        //设置录制回调
        recorder.setOnRecordCallback(new OnRecordCallback() {
            // Plays the finished file only when check is true, which stopShortRecord clears.
            // Posting to the main looper keeps playVideo's view work on the UI thread whatever
            // thread delivers this callback.
            @Override
            public void onFinish(final String palyPath) {
                //完成回调 录制有效时在主线程播放
                if (CommonShootingActivity.this.check) {
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {
                            binding.svPlay.setVisibility(View.VISIBLE);
                            playVideo(palyPath);
                        }
                    });
                }
            }

            @Override
            public void onProgress(final long duration) {
                //录制进度回调
            }

            @Override
            public void onMaxDuration() {
                //达到设置的最大录制时长时回调

            }

            @Override
            public void onError(final int errorCode) {

            }

            @Override
            public void onInitReady() {
                //初始化完成回调
            }

            // In this flow a completed segment immediately triggers finishRecording, which
            // produces the final file reported to onFinish. The call is posted to the main looper.
            @Override
            public void onClipComplete(boolean b, long l) {
                //片段录制完成，结束录制
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        CommonShootingActivity.this.recorder.finishRecording();
                    }
                });
            }
        });
        commonCaptureButton.setCaptureLisenter(new CommonCaptureButton.CaptureListener() {
            @Override
            public void takePictures() {
                // Writes the snapshot as a quality-100 JPEG to outputBasePath/<millis>-img.jpg.
                // The stream is closed in finally even if compress throws. Any exception is only
                // printed, and the views stay in capture mode.
                recorder.takeSnapshot(true, new OnPictureCallback() {
                    @Override
                    public void onPicture(final Bitmap bitmap, byte[] bytes) {
                        outPath = outputBasePath + File.separator + System.currentTimeMillis() + "-img.jpg";
                        File dirFile = new File(outputBasePath);
                        if (!dirFile.exists()) {
                            dirFile.mkdirs();
                        }
                        try {
                            final File imgfile = new File(outPath);
                            FileOutputStream outStream = new FileOutputStream(imgfile);
                            try {
                                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outStream);
                                outStream.flush();
                            } finally {
                                outStream.close();
                            }
                            // The view changes are posted to the UI thread because the picture
                            // callback runs on the recorder's thread. They swap the preview
                            // controls for the photo with cancel and confirm.
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    ImageUtil.intoImageView(CommonShootingActivity.this, imgfile, binding.ivPhoto);
                                    binding.ivBack.setVisibility(View.GONE);
                                    binding.ivCancle.setVisibility(View.VISIBLE);
                                    binding.ivConfirm.setVisibility(View.VISIBLE);
                                    binding.ivPhoto.setVisibility(View.VISIBLE);
                                    binding.tvHint.setVisibility(View.INVISIBLE);
                                    commonCaptureButton.setVisibility(View.GONE);
                                    binding.llQiehuan.setVisibility(View.GONE);
                                    binding.llLamp.setVisibility(View.GONE);
                                }
                            });
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
            }

            // Called when the hold ends before the button's 3000 ms minimum.
            @Override
            public void recordShort(long time) {
                //录制时间过短
                stopShortRecord();
            }

            @Override
            public void recordStart() {
                startRecord();
            }

            @Override
            public void recordEnd(long time) {
                //结束录制
                stopRecord();
            }

            @Override
            public void recordZoom(float zoom) {
            }

            @Override
            public void recordError() {

            }
        });
    }

    /**
     * 合成视频
     */
    private void composeVideo() {
        // Needs playVideo to have set mUri, mAliyunIEditor and mVideoParam; it returns early when
        // mUri is null. The output goes to outputBasePath/<millis>-output.mp4.
        if (mUri == null) {
            return;
        }
        final String outVideoPath = outputBasePath + File.separator + System.currentTimeMillis() + "-output.mp4";
        int ret;
        // The dialog is shown before compose starts and is dismissed on completion, on error, or
        // when compose returns non-zero.
        commonWaitingDialog.show();
        //开始最终合成
        ret = mAliyunIEditor.compose(mVideoParam, outVideoPath, new AliyunIComposeCallBack() {
            @Override
            public void onComposeProgress(final int progress) {

            }

            // Skips the UI work if the activity is already finishing. Otherwise it returns the
            // composed path under "select_path" with the same result code as confirm.
            @Override
            public void onComposeCompleted() {
                if (isFinishing()) {
                    return;
                }
                commonWaitingDialog.dismiss();
                Intent intent = new Intent();
                intent.putExtra("select_path", outVideoPath);
                setResult(20200817, intent);
                CommonShootingActivity.this.finish();
            }

            @Override
            public void onComposeError(final int errorCode) {
                if (isFinishing()) {
                    return;
                }
                // Dismissal and the toast are posted to the UI thread.
                CommonShootingActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        commonWaitingDialog.dismiss();
                        MessageUtil.showToast("合成失败");
                    }
                });
            }
        });
        //返回非0 表示合成未能开始
        if (ret != 0) {
            commonWaitingDialog.dismiss();
        }
    }

    /**
     * Builds a 25 fps, GOP 5, HD, software-OpenH264 parameter set. It then reads the file's real
     * size and duration, imports it as one clip into a generated project and plays that project
     * through an editor bound to svPlay. onEnd replays, so playback loops.
     */
    private void playVideo(final String playPath) {
        //创建视频参数对象
        mVideoParam = new AliyunVideoParam.Builder()
                // 关键帧间隔
                .gop(5)
                // 帧率
                .frameRate(25)
                // 视频质量
                .videoQuality(VideoQuality.HD)
                // 视频编码方式
                .videoCodec(VideoCodecs.H264_SOFT_OPENH264)
                .build();
        // Scale mode is also used for the editor's display mode below.
        mVideoParam.setScaleMode(VideoDisplayMode.SCALE);
        //创建视频片段源参数对象
        AliyunIImport importer = AliyunImportCreator.getImportInstance(this);
        // 创建视频片段对象
        final AliyunVideoClip videoClip;
        //获取视频真实参数
        MediaMetadataRetriever retr = new MediaMetadataRetriever();
        // Any failure in this block returns early with no editor created. That includes a bad path
        // or metadata missing, where parseInt throws. The retriever is released on both paths.
        int outWidth, outHeight;
        final int duration;
        try {
            // importer.setVideoParam sits inside the try, so it is skipped if setDataSource
            // throws.
            retr.setDataSource(playPath);
            importer.setVideoParam(mVideoParam);
            outWidth = Integer.parseInt(retr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH));
            outHeight = Integer.parseInt(retr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT));
            duration = Integer.parseInt(retr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION));
        } catch (Exception e) {
            try {
                retr.release();
            } catch (java.io.IOException ex) {
                ex.printStackTrace();
            }
            return;
        }
        try {
            retr.release();
        } catch (java.io.IOException e) {
            e.printStackTrace();
        }

        // The output size follows the recorded file. For example, a 720x1080 recording gives
        // outWidth 720 and outHeight 1080, so composing keeps its resolution.
        mVideoParam.setOutputWidth(outWidth);
        mVideoParam.setOutputHeight(outHeight);
        // The clip spans the whole file. Duration comes from METADATA_KEY_DURATION in
        // milliseconds, so a 12 s file gives startTime 0 and endTime 12000.
        videoClip = new AliyunVideoClip.Builder()
                // 视频文件路径
                .source(playPath)
                .startTime(0)
                .endTime(duration)
                // 视频时长
                .duration(duration).build();

        // 添加素材文件
        importer.addMediaClip(videoClip);
        // 获取编辑的工程文件路径
        final Uri projectUri = Uri.fromFile(new File(importer.generateProjectConfigure()));

        // mUri is set here, and composeVideo's null check depends on it.
        mUri = Uri.fromFile(new File(projectUri.getPath()));
        // Most callbacks are empty, and both render hooks return 0.
        mAliyunIEditor = AliyunEditorFactory.creatAliyunEditor(mUri, new EditorCallBack() {
            @Override
            public void onError(int errorCode) {
            }

            @Override
            public int onCustomRender(int textureId, int textureWidth, int textureHeight, long extraData) {
                return 0;
            }

            @Override
            public int onTextureRender(int textureId, int textureWidth, int textureHeight, long extraData) {
                return 0;
            }

            @Override
            public void onEnd(int playerState) {
                // Replaying on the main looper at each end of playback makes the preview loop
                // until cancel or onStop.
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        mAliyunIEditor.replay();
                    }
                });
            }

            @Override
            public void onDataReady() {
            }

            @Override
            public void onPlayProgress(long timeMs, long extraData) {
            }
        });
        mPasterManager = mAliyunIEditor.createPasterManager();
        // If setDisplaySize throws, the method returns before init and play. svPlay has already
        // been made visible by onFinish, but nothing plays.
        try {
            mPasterManager.setDisplaySize(SystemUtil.getScreenWidth(this), SystemUtil.getScreenHeight(this));
        } catch (Exception e) {
            return;
        }
        mPasterManager.setOnPasterRestoreListener(new OnPasterRestored() {
            @Override
            public void onPasterRestored(List<AliyunPasterAbstractController> list) {
            }
        });
        // Binds rendering to svPlay, which onFinish makes visible before calling playVideo. Volume
        // 50 and play follow init.
        mAliyunIEditor.init(binding.svPlay, getApplicationContext());
        mAliyunIEditor.setDisplayMode(VideoDisplayMode.SCALE);
        mAliyunIEditor.setVolume(50);
        mAliyunIEditor.play();
    }


    private void startRecord() {
        // If SDFreeSize reports less than 50000000, it toasts and returns without setting outPath
        // or starting the recorder.
        if (CommonUtil.SDFreeSize() < 50000000L) {
            Toast.makeText(this, "SD卡存储空间不足,请清理下空间", Toast.LENGTH_SHORT).show();
            return;
        }
        // Each recording gets a fresh outputBasePath/<millis>-record.mp4, set as the output before
        // startRecording.
        outPath = outputBasePath + File.separator + System.currentTimeMillis() + "-record.mp4";
        File dirFile = new File(outputBasePath);
        if (!dirFile.exists()) {
            dirFile.mkdirs();
        }
        recorder.setOutputPath(outPath);
        // Setting check here lets onFinish play this recording unless stopShortRecord clears it
        // first.
        check = true;
        // 开始录制
        recorder.startRecording();
        // Hides the navigation, confirm, hint and camera controls while recording.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                binding.ivBack.setVisibility(View.GONE);
                binding.ivCancle.setVisibility(View.GONE);
                binding.ivConfirm.setVisibility(View.GONE);
                binding.tvHint.setVisibility(View.INVISIBLE);
                binding.llQiehuan.setVisibility(View.GONE);
                binding.llLamp.setVisibility(View.GONE);
            }
        });

    }

    private void stopRecord() {
        // check is set again so a normal stop leads onFinish to playback. The views switch to the
        // cancel and confirm state.
        check = true;
        recorder.stopRecording();
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                binding.ivBack.setVisibility(View.GONE);
                binding.ivCancle.setVisibility(View.VISIBLE);
                binding.ivConfirm.setVisibility(View.VISIBLE);
                commonCaptureButton.setVisibility(View.GONE);
                binding.tvHint.setVisibility(View.INVISIBLE);
                binding.llQiehuan.setVisibility(View.GONE);
                binding.llLamp.setVisibility(View.GONE);
            }
        });
    }

    private void stopShortRecord() {
        // check is cleared before stopping so that any onFinish from this stop does not play.
        // Segments are deleted and the button is reset, then the hint shows the too-short message
        // and the capture controls come back.
        check = false;
        recorder.stopRecording();
        clipManager.deleteAllPart();
        commonCaptureButton.resetState();
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                binding.tvHint.setText("拍摄时间过短");
                binding.ivBack.setVisibility(View.VISIBLE);
                binding.ivCancle.setVisibility(View.GONE);
                binding.ivConfirm.setVisibility(View.GONE);
                binding.tvHint.setVisibility(View.VISIBLE);
                binding.llQiehuan.setVisibility(View.VISIBLE);
                binding.llLamp.setVisibility(View.VISIBLE);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The flash mode is reapplied after restarting the preview so the torch matches the lamp
        // icon.
        recorder.startPreview();
        recorder.setLight(flashType);
    }


    @Override
    protected void onPause() {
        super.onPause();
        // The camera preview is stopped whenever the activity leaves the foreground.
        recorder.stopPreview();
    }

    @Override
    protected void onDestroy() {
        // The recorder and any live playback editor are both released here. The editor is null if
        // nothing was played or cancel already released it.
        super.onDestroy();
        if (recorder != null) {
            recorder.destroy();
        }
        if (mAliyunIEditor != null) {
            mAliyunIEditor.onDestroy();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Playback of a recorded video stops when the activity is hidden.
        if (mAliyunIEditor != null) {
            mAliyunIEditor.stop();
        }
    }
}
