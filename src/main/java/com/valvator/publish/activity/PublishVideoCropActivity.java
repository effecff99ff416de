package com.valvator.publish.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.aliyun.svideosdk.common.AliyunIThumbnailFetcher;
import com.aliyun.svideosdk.common.impl.AliyunThumbnailFetcherFactory;
import com.aliyun.svideosdk.common.struct.common.VideoDisplayMode;
import com.aliyun.svideosdk.common.struct.common.VideoQuality;
import com.aliyun.svideosdk.common.struct.encoder.VideoCodecs;
import com.aliyun.svideosdk.crop.AliyunICrop;
import com.aliyun.svideosdk.crop.CropCallback;
import com.aliyun.svideosdk.crop.CropParam;
import com.aliyun.svideosdk.crop.impl.AliyunCropCreator;
import com.valvator.commonlibrary.BaseActivity;
import com.valvator.commonlibrary.utils.MessageUtil;
import com.valvator.commonlibrary.utils.StorageUtils;
import com.valvator.publish.R;
import com.valvator.commonlibrary.view.CommonVideoSeekBar;

import java.io.File;

/**
 * Trims a picked video to at most max_duration and at least min_crop_duration (milliseconds).
 * The cut goes to the video editor with the topic, or, when opened from chat ("chat"), back to the
 * caller as "select_path".
 */
@Route(path = "/Publish/PublishVideoCropActivity")
public class PublishVideoCropActivity extends BaseActivity implements CropCallback {
    private static final int THUMB_COUNT = 10;

    private String path;
    private String outputPath;
    private int maxDuration;
    private int minCropDuration;
    private boolean chat;
    private String topicValue;
    private String communityTypeID;
    /** The video's length and the chosen start and end, in milliseconds. */
    private long duration;
    private long startTime;
    private long endTime;
    private boolean cropping;
    private AliyunICrop crop;
    private AliyunIThumbnailFetcher thumbnailFetcher;
    private TextView tvDuration;
    private TextView tvConfirm;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.publish_activity_video_crop);
        Intent intent = getIntent();
        path = intent.getStringExtra("video_path");
        maxDuration = intent.getIntExtra("max_duration", 30 * 1000);
        minCropDuration = intent.getIntExtra("min_crop_duration", 7 * 1000);
        chat = intent.getBooleanExtra("chat", false);
        topicValue = intent.getStringExtra("topicValue");
        communityTypeID = intent.getStringExtra("communityTypeID");

        tvDuration = findViewById(R.id.tv_time);
        tvConfirm = findViewById(R.id.tv_confirm);
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startCrop();
            }
        });

        crop = AliyunCropCreator.createCropInstance(this);
        crop.setCropCallback(this);
        duration = TextUtils.isEmpty(path) ? 0 : crop.getVideoDuration(path) / 1000;
        startTime = 0;
        endTime = Math.min(duration, maxDuration);

        CommonVideoSeekBar seekBar = findViewById(R.id.aliyun_seek_bar);
        if (duration > 0) {
            // The thumbs report 0..100 of the whole video; the least span is min_crop_duration.
            seekBar.setProgressMinDiff((int) Math.min(100, minCropDuration * 100 / duration + 1));
        }
        seekBar.setSeekBarChangeListener(new CommonVideoSeekBar.SeekBarChangeListener() {
            @Override
            public void seekBarValueChanged(float leftThumb, float rightThumb, int state) {
                if (state == 0 || state == 2) {
                    startTime = (long) (duration * leftThumb / 100);
                }
                if (state == 1 || state == 2) {
                    endTime = (long) (duration * rightThumb / 100);
                }
                showDuration();
            }

            @Override
            public void onSeekStart() {
            }

            @Override
            public void onSeekEnd() {
            }
        });
        showDuration();
        requestThumbnails();
    }

    private void showDuration() {
        tvDuration.setText(String.format("已选取%d秒", (endTime - startTime) / 1000));
    }

    private void requestThumbnails() {
        if (TextUtils.isEmpty(path)) {
            return;
        }
        final LinearLayout thumbs = findViewById(R.id.ll_thumbs);
        int size = getResources().getDisplayMetrics().widthPixels / THUMB_COUNT;
        thumbnailFetcher = AliyunThumbnailFetcherFactory.createThumbnailFetcher();
        thumbnailFetcher.addVideoSource(path, 0, Integer.MAX_VALUE, 0);
        thumbnailFetcher.setParameters(size, size, AliyunIThumbnailFetcher.CropMode.Mediate, VideoDisplayMode.SCALE, THUMB_COUNT);
        long[] times = new long[THUMB_COUNT];
        for (int i = 0; i < THUMB_COUNT; i++) {
            times[i] = thumbnailFetcher.getTotalDuration() * i / THUMB_COUNT;
        }
        thumbnailFetcher.requestThumbnailImage(times, new AliyunIThumbnailFetcher.OnThumbnailCompletion() {
            @Override
            public void onThumbnailReady(Bitmap frame, long time, int index) {
                ImageView imageView = new ImageView(PublishVideoCropActivity.this);
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                imageView.setImageBitmap(frame);
                thumbs.addView(imageView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
            }

            @Override
            public void onError(int errorCode) {
            }
        });
    }

    private void startCrop() {
        if (cropping) {
            return;
        }
        if (TextUtils.isEmpty(path) || !new File(path).isFile()) {
            MessageUtil.showToast("该视频异常，请重新选择");
            return;
        }
        if (endTime - startTime < minCropDuration) {
            MessageUtil.showToast("视频时长不能少于" + minCropDuration / 1000 + "秒");
            return;
        }
        File dir = new File(StorageUtils.getCacheDirectory(this), "mmtvideo");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        outputPath = dir.getAbsolutePath() + File.separator + System.currentTimeMillis() + "-crop.mp4";
        CropParam param = new CropParam();
        param.setInputPath(path);
        param.setOutputPath(outputPath);
        // The crop engine takes microseconds.
        param.setStartTime(startTime * 1000);
        param.setEndTime(endTime * 1000);
        param.setScaleMode(VideoDisplayMode.FILL);
        param.setFrameRate(getIntent().getIntExtra("video_framerate", 25));
        param.setGop(getIntent().getIntExtra("video_gop", 5));
        VideoQuality quality = (VideoQuality) getIntent().getSerializableExtra("video_quality");
        param.setQuality(quality == null ? VideoQuality.HD : quality);
        VideoCodecs codec = (VideoCodecs) getIntent().getSerializableExtra("video_codec");
        param.setVideoCodec(codec == null ? VideoCodecs.H264_SOFT_OPENH264 : codec);
        param.setFillColor(Color.BLACK);
        param.setUseGPU(getIntent().getBooleanExtra("crop_use_gpu", false));
        crop.setCropParam(param);
        if (crop.startCrop() < 0) {
            MessageUtil.showToast("裁剪失败");
            return;
        }
        cropping = true;
        tvConfirm.setEnabled(false);
    }

    @Override
    public void onProgress(int percent) {
    }

    @Override
    public void onError(int code) {
        cropping = false;
        tvConfirm.setEnabled(true);
        MessageUtil.showToast("裁剪失败");
    }

    @Override
    public void onComplete(long cost) {
        cropping = false;
        tvConfirm.setEnabled(true);
        if (chat) {
            Intent data = new Intent();
            data.putExtra("select_path", outputPath);
            setResult(Activity.RESULT_OK, data);
        } else {
            PublishVideoEditorActivity.showSelectVideo(this, outputPath, path, true, topicValue, communityTypeID);
        }
        finish();
    }

    @Override
    public void onCancelComplete() {
        cropping = false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (crop != null) {
            crop.dispose();
        }
        if (thumbnailFetcher != null) {
            thumbnailFetcher.release();
        }
    }
}
