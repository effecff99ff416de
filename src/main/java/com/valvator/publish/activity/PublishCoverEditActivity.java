package com.valvator.publish.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;

import com.aliyun.svideosdk.common.AliyunIThumbnailFetcher;
import com.aliyun.svideosdk.common.impl.AliyunThumbnailFetcherFactory;
import com.aliyun.svideosdk.common.struct.common.VideoDisplayMode;
import com.valvator.commonlibrary.BaseActivity;
import com.valvator.commonlibrary.utils.MessageUtil;
import com.valvator.commonlibrary.utils.StorageUtils;
import com.valvator.publish.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Picks the cover of a video: the slider chooses a moment, the frame there is shown, and done
 * saves it as a JPEG and returns its path as "thumbnail" (request 120).
 */
public class PublishCoverEditActivity extends BaseActivity {
    public static final int REQUEST_CODE = 120;

    private String videoPath;
    private AliyunIThumbnailFetcher fetcher;
    private ImageView ivCover;
    private Bitmap cover;
    /** The chosen moment in milliseconds. */
    private long coverTime;

    public static void show(Activity activity, String videoPath) {
        Intent intent = new Intent(activity, PublishCoverEditActivity.class);
        intent.putExtra("videoPath", videoPath);
        activity.startActivityForResult(intent, REQUEST_CODE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.publish_activity_cover_edit);
        videoPath = getIntent().getStringExtra("videoPath");
        ivCover = findViewById(R.id.iv_cover);
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        findViewById(R.id.tv_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveCover();
            }
        });
        SeekBar seekBar = findViewById(R.id.sb_cover);
        if (TextUtils.isEmpty(videoPath) || !new File(videoPath).isFile()) {
            MessageUtil.showToast("该视频异常，请重新选择或录制");
            return;
        }
        fetcher = AliyunThumbnailFetcherFactory.createThumbnailFetcher();
        fetcher.addVideoSource(videoPath, 0, Integer.MAX_VALUE, 0);
        final long total = fetcher.getTotalDuration();
        int width = getResources().getDisplayMetrics().widthPixels;
        fetcher.setParameters(width, width, AliyunIThumbnailFetcher.CropMode.Mediate, VideoDisplayMode.SCALE, 2);
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                coverTime = total * progress / seekBar.getMax();
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                showFrame(coverTime);
            }
        });
        showFrame(0);
    }

    private void showFrame(long time) {
        fetcher.requestThumbnailImage(new long[]{time}, new AliyunIThumbnailFetcher.OnThumbnailCompletion() {
            @Override
            public void onThumbnailReady(Bitmap frame, long time, int index) {
                cover = frame;
                ivCover.setImageBitmap(frame);
            }

            @Override
            public void onError(int errorCode) {
                cover = null;
                MessageUtil.showToast("获取封面失败");
            }
        });
    }

    private void saveCover() {
        if (cover == null) {
            MessageUtil.showToast("封面未选择");
            return;
        }
        File file = new File(StorageUtils.getCacheDirectory(this), "thumbnail_" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            cover.compress(Bitmap.CompressFormat.JPEG, 100, out);
        } catch (IOException e) {
            MessageUtil.showToast("封面保存失败");
            return;
        }
        Intent data = new Intent();
        data.putExtra("thumbnail", file.getAbsolutePath());
        setResult(RESULT_OK, data);
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (fetcher != null) {
            fetcher.release();
        }
    }
}
