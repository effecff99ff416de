/*
 * Plays one video file into a TextureView with a looping MediaPlayer, and sizes the view to the
 * screen width. If the file exists, the player is built once the texture's surface is available.
 * If the file is missing and its path contains "/myVideo", it is first downloaded through the IM
 * SDK video element, and the player is built on success. In that case the surface is attached
 * whenever it arrives. The flags pre and startplay let startVideo and preparation finish in either
 * order: playback begins only after both have happened.
 */
package com.valvator.commonlibrary.view;

import android.content.Context;
import android.graphics.Point;
import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.Surface;
import android.view.TextureView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;

import com.valvator.commonlibrary.R;
import com.valvator.commonlibrary.databinding.CommonViewVideoItemBinding;
import com.valvator.commonlibrary.utils.SystemUtil;
import com.valvator.commonlibrary.utils.TIMUtil;
import com.tencent.imsdk.v2.V2TIMDownloadCallback;
import com.tencent.imsdk.v2.V2TIMElem;
import com.tencent.imsdk.v2.V2TIMVideoElem;

import java.io.File;
import java.io.IOException;

public class CommonLocalVideoView extends RelativeLayout {
    private CommonViewVideoItemBinding binding;
    private Context context;
    /**
     * True once the current player has finished preparing. It is reset for each new player.
     */
    private boolean pre = false;
    /**
     * Records that the caller wants playback. It outlives player rebuilds, so onPrepared can start
     * a newly built player on its own.
     */
    private boolean startplay = false;
    /**
     * Created from the texture when it becomes available. In the download path it may still be
     * null when the player is built, and is attached later by the listener.
     */
    private Surface surface;
    private MediaPlayer mediaPlayer;
    private String videoPath;
    /**
     * Screen width (x) and height (y) from SystemUtil. They set the video view's width and cap its
     * height.
     */
    private Point point = new Point();

    public CommonLocalVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
    }

    public CommonLocalVideoView(Context context, String videoPath) {
        super(context);
        this.context = context;
        this.videoPath = videoPath;
        initView();
    }

    private void initView() {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        binding = DataBindingUtil.inflate(inflater, R.layout.common_view_video_item, this, true);
        binding.ivVideoImg.setVisibility(GONE);
        point = SystemUtil.getWindowPoint(context);
        // A new File is built from videoPath, so the path must already be set when initView runs.
        File file = new File(videoPath);
        V2TIMVideoElem videoElem = TIMUtil.v2TIMVideoElem;
        if (file.exists()) {
            // 能找到视频文件
            binding.progressBarLoading.setVisibility(GONE);
            initSurfaceVideo();
        } else {
            // Only missing files whose path contains "/myVideo" are downloaded. Any other missing
            // path gets no player.
            if (videoPath.contains("/myVideo")) {
                // 本地没有视频文件，从云端下载
                binding.progressBarLoading.setVisibility(VISIBLE);
                initVideoSurface();
                // The download writes to videoPath itself, so on success initPlayVideo can open
                // the same path.
                videoElem.downloadVideo(videoPath, new V2TIMDownloadCallback() {
                    @Override
                    public void onSuccess() {
                        binding.progressBarLoading.setVisibility(GONE);
                        initPlayVideo();
                    }

                    @Override
                    public void onError(int errcode, String errmsg) {
                        binding.progressBarLoading.setVisibility(GONE);
                    }

                    @Override
                    public void onProgress(V2TIMElem.V2ProgressInfo progressInfo) {

                    }
                });
            }
        }
    }

    //  在本地找到视频文件
    private void initSurfaceVideo() {
        // When the file is present, the player is created only after the surface exists, so
        // setSurface receives a real surface.
        binding.tvVideo.setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
            //解码器创建完毕
            @Override
            public void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int i, int i1) {
                surface = new Surface(surfaceTexture);
                initPlayVideo();
            }

            //解码器尺寸发生变化
            @Override
            public void onSurfaceTextureSizeChanged(SurfaceTexture surfaceTexture, int i, int i1) {

            }

            //解码器销毁
            @Override
            public boolean onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture) {
                return false;
            }

            //有新的视频帧被解码了
            @Override
            public void onSurfaceTextureUpdated(SurfaceTexture surfaceTexture) {

            }
        });
    }

    // 未在本地找到视频文件
    private void initVideoSurface() {
        binding.tvVideo.setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
            //解码器创建完毕
            @Override
            public void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int i, int i1) {
                surface = new Surface(surfaceTexture);
                // The download may have finished before the texture appeared. In that case the
                // player already exists and only needs the surface. Otherwise initPlayVideo picks
                // up this surface when the download completes.
                if (mediaPlayer != null) {
                    mediaPlayer.setSurface(surface);
                }
            }

            //解码器尺寸发生变化
            @Override
            public void onSurfaceTextureSizeChanged(SurfaceTexture surfaceTexture, int i, int i1) {

            }

            //解码器销毁
            @Override
            public boolean onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture) {
                return false;
            }

            //有新的视频帧被解码了
            @Override
            public void onSurfaceTextureUpdated(SurfaceTexture surfaceTexture) {

            }
        });
    }

    /**
     * Sets the source and surface, prepares the player asynchronously and enables looping.
     * Exceptions are only printed.
     */
    private void initPlayVideo() {
        // Each call releases any previous player, then builds a new MediaPlayer and replaces the field.
        release();
        pre = false;
        mediaPlayer = new MediaPlayer();
        try {
            // 设置视频源
            mediaPlayer.setDataSource(videoPath);
        } catch (IOException e) {
            e.printStackTrace();
        }
        try {
            mediaPlayer.setSurface(surface); //视频对象
            mediaPlayer.prepareAsync();  //异步准备，完成后回调 onPrepared
            mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer player) {
                    int videoWidth = player.getVideoWidth();
                    int videoHeight = player.getVideoHeight();
                    // The width is scaled to the screen and the height keeps the aspect ratio. For
                    // a 720x1280 video on a 1080x1920 screen, 1280*1080/720 = 1920, which fits. A
                    // 1080x2400 video gives 2400, which is clamped to 1920. Multiplying before
                    // dividing keeps the integer result exact.
                    int height = videoHeight * point.x / videoWidth;
                    if (height > point.y) {
                        height = point.y;
                    }
                    RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) binding.tvVideo.getLayoutParams();
                    params.width = point.x;
                    params.height = height;
                    binding.tvVideo.setLayoutParams(params);
                    pre = true;
                    // If startVideo was already called while the player was preparing, playback
                    // starts here.
                    if (player != null && startplay) {
                        mediaPlayer.start();
                    }
                }
            });
            mediaPlayer.setLooping(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //开始播放 Local video
    public void startVideo() {
        // If the player is not prepared yet, the flag alone makes onPrepared start it later.
        startplay = true;
        if (mediaPlayer != null && pre) {
            mediaPlayer.start();
        }
    }

    // 释放
    public void release() {
        // Nulling the field turns startVideo and stopVideo into no-ops on the player until
        // initPlayVideo builds a new one.
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    //暂停播放 Local video
    public void stopVideo() {
        // Clearing the flag also stops a player that is still preparing from starting
        // automatically.
        startplay = false;
        if (mediaPlayer != null) {
            mediaPlayer.pause();
        }
    }
}
