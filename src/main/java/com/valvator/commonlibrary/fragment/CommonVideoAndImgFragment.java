/*
 * Shows one image or video page. Its arguments Bundle is read once in onCreateView, a view is
 * picked by urlType, and that view is added to binding.rlBg. Playback follows the lifecycle:
 * onResume starts it, onPause pauses or stops it, and onDestroy releases every view that was
 * created. initView creates at most one of the two video views, so the video methods try the
 * network view first and fall back to the local one.
 */
package com.valvator.commonlibrary.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.valvator.commonlibrary.R;
import com.valvator.commonlibrary.databinding.CommonFragmentVideoandimgItemBinding;
import com.valvator.commonlibrary.view.CommonImgView;
import com.valvator.commonlibrary.view.CommonLocalVideoView;
import com.valvator.commonlibrary.view.CommonVideoView;

/**
 * 图片视频显示
 */
public class CommonVideoAndImgFragment extends NoPrestrainFragment {
    private CommonFragmentVideoandimgItemBinding binding;
    private String url;
    /**
     * Selects the view. 0 is an image, 2 is setVrData, 3 passes url to setVidData, and any other
     * value is video chosen by the local-file test.
     */
    private int urlType;
    private boolean islocal = false;
    private int resourceId;

    private CommonVideoView commonVideoView;
    private CommonLocalVideoView commonLocalVideoView;
    private CommonImgView commonImgView;

    private boolean MC = false;

    /**
     * Defaults to "" rather than null, which keeps the TextUtils.isEmpty check in initView
     * meaningful.
     */
    private String vid;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.common_fragment_videoandimg_item, container, false);
        // initData must run before initView, because initView branches on the fields it fills.
        initData();
        initView();
        return binding.getRoot();
    }

    private void initData() {
        // The fragment must be created with an arguments Bundle, because the next line reads it
        // without a null check.
        Bundle extras = getArguments();
        url = extras.getString("url");
        urlType = extras.getInt("urlType", 0);
        islocal = extras.getBoolean("islocal", false);
        resourceId = extras.getInt("resourceId", 0);
        MC = extras.getBoolean("MC", false);
        vid = extras.getString("vid", "");
    }

    private void initView() {
        // For example, urlType 0 with islocal true and resourceId 0 ends in setLocalData(url).
        // With resourceId 5 it uses the resource instead, and with islocal false it loads url
        // remotely, passing MC.
        if (urlType == 0) {
            commonImgView = new CommonImgView(getActivity());
            if (islocal) {
                if (resourceId > 0) {
                    commonImgView.setLocalResoureData(resourceId);
                } else {
                    commonImgView.setLocalData(url);
                }
            } else {
                commonImgView.setLoadData(url, MC);
            }
            binding.rlBg.addView(commonImgView);
        } else if (urlType == 2) {
            commonImgView = new CommonImgView(getActivity());
            commonImgView.setVrData(url);
            binding.rlBg.addView(commonImgView);
        } else if (urlType == 3) {
            commonVideoView = new CommonVideoView(getActivity());
            commonVideoView.setVidData(url);
            binding.rlBg.addView(commonVideoView);
        } else {
            // All four conditions must hold for the local player. For example, islocal true with a
            // path ending in ".mp4" goes local, while a url containing "http" goes to
            // CommonVideoView even when islocal is true.
            if (islocal && !TextUtils.isEmpty(url) && url.contains(".mp4") && !url.contains("http")) {
                commonLocalVideoView = new CommonLocalVideoView(getActivity(), url);
                binding.rlBg.addView(commonLocalVideoView);
            } else {
                commonVideoView = new CommonVideoView(getActivity());
                // When both vid and url are given, vid is played and url is ignored.
                if (!TextUtils.isEmpty(vid)) {//优先vid
                    commonVideoView.setVidData(vid);
                } else {
                    commonVideoView.setVidData(url);
                }
                binding.rlBg.addView(commonVideoView);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Only one video field is ever non-null, so else-if is enough. An image page leaves both
        // null and does nothing here.
        if (commonVideoView != null) {
            commonVideoView.startVideo();
        } else if (commonLocalVideoView != null) {
            commonLocalVideoView.startVideo();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // The network view is paused, so it can resume, but the local view is stopped.
        if (commonVideoView != null) {
            commonVideoView.pauseVideo();
        } else if (commonLocalVideoView != null) {
            commonLocalVideoView.stopVideo();
        }
    }

    /**
     * Releases only the video view and leaves any image view alone; onDestroy later releases all
     * of them.
     */
    public void release() {
        if (commonVideoView != null) {
            commonVideoView.release();
        } else if (commonLocalVideoView != null) {
            commonLocalVideoView.release();
        }
    }

    public void stopVideo() {
        if (commonVideoView != null) {
            commonVideoView.stopVideo();
        } else if (commonLocalVideoView != null) {
            commonLocalVideoView.stopVideo();
        }
    }

    @Override
    public void onDestroy() {
        // Each view is checked on its own, so every view that exists is freed whatever its type.
        if (commonVideoView != null) {
            commonVideoView.release();
        }
        if (commonImgView != null) {
            commonImgView.release();
        }
        if (commonLocalVideoView != null) {
            commonLocalVideoView.release();
        }
        super.onDestroy();
    }
}
