/*
 * Lists the device's videos in a three-column grid and passes the tapped one to
 * PublishVideoCropActivity. A loader with id 102 delivers folders of media. Only the first folder
 * is shown, and a waiting dialog stays up from the start of loading until that data arrives. Topic
 * and community values come in through startSelectVideo, are normalised to empty strings, and are
 * forwarded with fixed crop and encoding settings. The loader is destroyed both before it starts
 * and when the screen is destroyed.
 */
package com.valvator.publish.activity;

import android.app.Activity;
import android.app.LoaderManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Point;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.aliyun.svideosdk.common.struct.common.VideoDisplayMode;
import com.aliyun.svideosdk.common.struct.common.VideoQuality;
import com.aliyun.svideosdk.common.struct.encoder.VideoCodecs;
import com.bumptech.glide.Glide;
import com.valvator.commonlibrary.BaseActivity;
import com.valvator.commonlibrary.adapter.CommonPublishVideoSelectAdapter;
import com.valvator.commonlibrary.data.DataCallback;
import com.valvator.commonlibrary.data.Folder;
import com.valvator.commonlibrary.data.Media;
import com.valvator.commonlibrary.data.VideoLoader;
import com.valvator.commonlibrary.dialog.CommonWaitingDialog;
import com.valvator.commonlibrary.utils.CommonUtil;
import com.valvator.commonlibrary.view.CommonSpacingDecoration;
import com.valvator.publish.R;
import com.valvator.publish.databinding.PublishActivityVideoSelectBinding;

import java.util.ArrayList;

public class PublishVideoSelectActivity extends BaseActivity {

    private PublishActivityVideoSelectBinding binding;
    private CommonWaitingDialog mWaitingDialog;
    /**
     * Never null after initViews, because missing extras become empty strings that can be
     * forwarded as they are.
     */
    private String topicValue, communityTypeID;
    private CommonPublishVideoSelectAdapter videoSelectAdapter;

    /**
     * communityTypeID is only attached when topicValue is non-empty, so a community id without a
     * topic is dropped and arrives as "".
     */
    public static void startSelectVideo(Activity activity, String topicValue, String communityTypeID) {
        Intent intent = new Intent(activity, PublishVideoSelectActivity.class);
        if (!TextUtils.isEmpty(topicValue)) {
            intent.putExtra("topicValue", topicValue);
            intent.putExtra("communityTypeID", communityTypeID);
        }
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.publish_activity_video_select);
        initViews();
        addListeners();
    }

    private void initViews() {

        int statusHeight = CommonUtil.getStatusBarHeight(this);
        // Only when the status bar is taller than 25dp are the close button and title pushed down
        // by its full height, so they are not drawn beneath it.
        if (statusHeight > CommonUtil.dpTopx(this, 25)) {
            RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) binding.rlClose.getLayoutParams();
            lp.topMargin = statusHeight;
            binding.rlClose.setLayoutParams(lp);

            RelativeLayout.LayoutParams staffherlp = (RelativeLayout.LayoutParams) binding.tvTitle.getLayoutParams();
            staffherlp.topMargin = statusHeight;
            binding.tvTitle.setLayoutParams(staffherlp);

        }

        topicValue = getIntent().getStringExtra("topicValue");
        if (topicValue == null) {
            topicValue = "";
        }

        communityTypeID = getIntent().getStringExtra("communityTypeID");
        if (communityTypeID == null) {
            communityTypeID = "";
        }

        mWaitingDialog = new CommonWaitingDialog(this);

        Point screenSize = new Point();
        WindowManager windowManager = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        windowManager.getDefaultDisplay().getSize(screenSize);
        //get videos
        LoaderManager mLoaderManager = getLoaderManager();

        // Destroying first makes the initLoader call below build a new loader with these callbacks
        // instead of reusing one already registered under 102.
        mLoaderManager.destroyLoader(102);
        GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
        binding.rvVideo.setLayoutManager(layoutManager);
        binding.rvVideo.addItemDecoration(new CommonSpacingDecoration(3, 10));
        binding.rvVideo.setHasFixedSize(true);

        // Shown before the loader starts; it is dismissed in onData, or in onDestroy if the screen
        // closes first.
        mWaitingDialog.show();

        mLoaderManager.initLoader(102, null, new VideoLoader(this, new DataCallback() {
            @Override
            public void onData(ArrayList<Folder> data) {
                // Only the first folder's media is used; the adapter is built even when that list
                // is empty, and the hint below covers that case.
                videoSelectAdapter = new CommonPublishVideoSelectAdapter(PublishVideoSelectActivity.this, data.get(0).getMedias());
                binding.rvVideo.setAdapter(videoSelectAdapter);
                videoSelectAdapter.setOnItemClickListener(new CommonPublishVideoSelectAdapter.OnRecyclerViewItemClickListener() {
                    @Override
                    public void onItemClick(Media data) {
                        // Choosing a video leaves this screen; see cropVideo.
                        cropVideo(data.path);
                    }
                });
                if (data.get(0).getMedias() == null || data.get(0).getMedias().size() == 0) {
                    binding.tvHint.setVisibility(View.VISIBLE);
                } else {
                    binding.tvHint.setVisibility(View.GONE);
                }
                mWaitingDialog.dismiss();
            }
        }));
    }

    private void addListeners() {

        binding.rlClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * Passes the path together with fixed settings: H.264 through the OpenH264 software codec, HD
     * quality, SCALE display mode, GPU cropping on, and the topic and community values. Calling
     * finish() right after the launch removes this picker from the back stack, so leaving the crop
     * screen does not come back here.
     */
    private void cropVideo(String path) {
        Intent intent = new Intent(this, PublishVideoCropActivity.class);
        intent.putExtra("video_path", path);
        intent.putExtra("video_resolution", 2);
        intent.putExtra("crop_mode", VideoDisplayMode.SCALE);
        intent.putExtra("video_quality", VideoQuality.HD);
        intent.putExtra("video_gop", 5);
        intent.putExtra("video_bitrate", 0);
        intent.putExtra("video_framerate", 25);
        intent.putExtra("video_ratio", 2);
        intent.putExtra("max_duration", 30000);
        intent.putExtra("min_crop_duration", 7000);
        intent.putExtra("action", 0);
        intent.putExtra("video_codec", VideoCodecs.H264_SOFT_OPENH264);
        intent.putExtra("crop_use_gpu", true);
        intent.putExtra("topicValue", topicValue);
        intent.putExtra("communityTypeID", communityTypeID);
        intent.putExtra("chat", false);
        startActivityForResult(intent, 2002);
        finish();
    }


    /**
     * Releases the loader, Glide's memory cache and a dialog that is still showing before the base
     * class tears down; the dialog check covers a screen closed before onData ran.
     */
    @Override
    protected void onDestroy() {
        LoaderManager mLoaderManager = getLoaderManager();
        mLoaderManager.destroyLoader(102);
        Glide.get(this).clearMemory();
        if (mWaitingDialog != null && mWaitingDialog.isShowing()) {
            mWaitingDialog.dismiss();
        }
        super.onDestroy();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }
}
