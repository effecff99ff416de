/*
 * Plays one video page with AliPlayer. onCreateView reads the url and postion, then builds a
 * looping, non-autoplaying player with a disk cache and shows a cover image. It then prepares
 * either a direct .mp4 UrlSource or a VidSts source built from STS credentials kept in
 * PreferencesManager. Playback waits for two flags set from different sides: pre once the player
 * reports prepared, and startplay while the fragment is resumed; whichever becomes true second
 * calls start. onPause rewinds and pauses, and onDestroy releases the player. An expired-token
 * error fetches new credentials and prepares the same vid again, and the mute choice is shared
 * app-wide through the supply sound setting.
 */
package com.valvator.trading.fragment;

import android.graphics.SurfaceTexture;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.aliyun.player.AliPlayer;
import com.aliyun.player.AliPlayerFactory;
import com.aliyun.player.IPlayer;
import com.aliyun.player.bean.ErrorCode;
import com.aliyun.player.bean.ErrorInfo;
import com.aliyun.player.nativeclass.CacheConfig;
import com.aliyun.player.source.UrlSource;
import com.aliyun.player.source.VidSts;
import com.valvator.commonlibrary.data.SKSkeyData;
import com.valvator.commonlibrary.net.OkHttpManager;
import com.valvator.commonlibrary.net.ResultBack;
import com.valvator.commonlibrary.storage.PreferencesManager;
import com.valvator.commonlibrary.utils.CommonUtil;
import com.valvator.commonlibrary.utils.Constants;
import com.valvator.commonlibrary.utils.ContextUtils;
import com.valvator.commonlibrary.utils.FileUtil;
import com.valvator.commonlibrary.utils.GsonUtil;
import com.valvator.commonlibrary.utils.ImageUtil;
import com.valvator.commonlibrary.utils.OnMultiClickListener;
import com.valvator.commonlibrary.utils.SuffixUtil;
import com.valvator.trading.R;
import com.valvator.trading.databinding.TradingFragmentSupplyHeadVideoItemBinding;

public class TradingVideoFragment extends Fragment {

    private TradingFragmentSupplyHeadVideoItemBinding binding;
    private String url;
    private int postion;
    private OnItemListener onItemListener;
    /**
     * Created in createVodplayer and set to null by release; the callbacks and the surface
     * listener check it before use.
     */
    private AliPlayer aliyunVodPlayer;
    /**
     * Set to true in onPrepared and never cleared, so every later startVideo starts playback at
     * once.
     */
    private boolean pre = false;
    /**
     * True from startVideo until stopVideo; tells onPrepared whether to start playing as soon as
     * loading ends.
     */
    private boolean startplay = false;
    /**
     * Mirrors the app-wide supply sound setting; true means unmuted.
     */
    private boolean isSound = false;
    private boolean isinit = true;
    private boolean ison = false;
    /**
     * The vid for the STS source, reused by getSTSKey. For a video string containing "http" it is
     * the text after the last slash; otherwise it is the whole string.
     */
    private String proxyUrl;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.trading_fragment_supply_head_video_item, container, false);
        initData();
        // Frees any player left from an earlier view of this same fragment before a new one
        // replaces it; on a first view aliyunVodPlayer is null and this does nothing.
        release();
        createVodplayer();
        return binding.getRoot();
    }

    /**
     * A missing Bundle throws here; url defaults to "" and postion to 0.
     */
    private void initData() {
        Bundle bundle = getArguments();
        url = bundle.getString("url", "");
        postion = bundle.getInt("postion", 0);
    }

    private void createVodplayer() {
        aliyunVodPlayer = AliPlayerFactory.createAliPlayer(ContextUtils.getAppContext());
        //set cache config
        CacheConfig cacheConfig = new CacheConfig();
        //enable cache [开启缓存功能]
        cacheConfig.mEnable = true;
        //The duration is allowed max (s) [能够缓存的单个文件最大时长。超过此长度则不缓存]
        cacheConfig.mMaxDurationS = 100;
        //The directory where cache data is saved  [缓存目录的位置]
        cacheConfig.mDir = Constants.DIR_CACHE;
        //The maximum storage space of the cache directory (MB) [缓存目录的大小设置，如果已有缓存内容超过该值 会删除旧的缓存内容，会影响已缓存的内容。单位MB]
        cacheConfig.mMaxSizeMB = 300;
        // Cache, looping and no autoplay are set before any data source, so prepare only loads the
        // video and playback waits for onPrepared or startVideo.
        aliyunVodPlayer.setCacheConfig(cacheConfig);
        aliyunVodPlayer.setLoop(true);
        aliyunVodPlayer.setAutoPlay(false);

        // Sets the starting mute state and icon; startVideo reads the setting again on each
        // resume, so a change made on another page is picked up.
        isSound = ContextUtils.getAppContext().getSupplySound();
        if (isSound) {
            binding.ivSound.setImageDrawable(getActivity().getResources().getDrawable(R.mipmap.icon_volume_up));
            aliyunVodPlayer.setMute(false);
        } else {
            binding.ivSound.setImageDrawable(getActivity().getResources().getDrawable(R.mipmap.icon_volume_off));
            aliyunVodPlayer.setMute(true);
        }

        // Hides the cover image and spinner once the first frame is drawn; binding is checked
        // because this can arrive after onDestroyView has set it to null.
        aliyunVodPlayer.setOnRenderingStartListener(new IPlayer.OnRenderingStartListener() {
            @Override
            public void onRenderingStart() {
                if (null != binding) {
                    binding.ivVideoImg.setVisibility(View.GONE);
                    binding.progressBarLoading.setVisibility(View.GONE);
                }
            }
        });

        // If the fragment resumed before loading finished, startVideo skipped start because pre
        // was false, so playback starts here instead.
        aliyunVodPlayer.setOnPreparedListener(new IPlayer.OnPreparedListener() {
            @Override
            public void onPrepared() {
                //需要立即播放才适应前后台播放
                if (startplay) {
                    aliyunVodPlayer.start();
                }
                pre = true;
            }
        });

        aliyunVodPlayer.setScaleMode(IPlayer.ScaleMode.SCALE_ASPECT_FILL);
        aliyunVodPlayer.setOnErrorListener(new IPlayer.OnErrorListener() {
            @Override
            public void onError(ErrorInfo errorInfo) {
                // Only an expired token leads to a credential refresh; every other error is
                // ignored.
                if (errorInfo.getCode() == ErrorCode.ERROR_SERVER_POP_TOKEN_EXPIRED) {
                    getSTSKey();
                }
            }
        });

        aliyunVodPlayer.setOnCompletionListener(new IPlayer.OnCompletionListener() {
            @Override
            public void onCompletion() {
            }
        });

        // The player can draw only once the TextureView has a texture, so the Surface is handed
        // over here and wrapped anew each time a texture becomes available.
        binding.tvVideo.setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
            @Override
            public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
                Surface surface1 = new Surface(surface);
                if (null != aliyunVodPlayer) {
                    aliyunVodPlayer.setSurface(surface1);
                }
            }

            @Override
            public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {

            }

            @Override
            public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
                // Returning true means nothing is drawn into this texture afterwards; the next
                // available texture gets a new Surface.
                surface.release();
                return true;
            }

            @Override
            public void onSurfaceTextureUpdated(SurfaceTexture surface) {
            }
        });

        // Toggles the icon, isSound and mute together, and saves the choice app-wide so other
        // video pages open with the same sound state.
        binding.rlSound.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                if (isSound) {
                    binding.ivSound.setImageDrawable(getActivity().getResources().getDrawable(R.mipmap.icon_volume_off));
                    isSound = false;
                    aliyunVodPlayer.setMute(true);
                } else {
                    binding.ivSound.setImageDrawable(getActivity().getResources().getDrawable(R.mipmap.icon_volume_up));
                    isSound = true;
                    aliyunVodPlayer.setMute(false);
                }
                ContextUtils.getAppContext().setSupplySound(isSound);
            }
        });
        // The cover stays visible until onRenderingStart hides it.
        String picStrList = FileUtil.getPicStrSingle(url);
        ImageUtil.intoImageView(getActivity(), picStrList, binding.ivVideoImg);

        proxyUrl = FileUtil.getVideoStr(url);
        // An http string whose last segment is "clip.mp4" plays directly; an http string whose
        // last segment has no ".mp4" falls through with that segment as the vid.
        if (proxyUrl.contains("http")) {
            proxyUrl = proxyUrl.substring(proxyUrl.lastIndexOf("/") + 1, proxyUrl.length());
            if (proxyUrl.contains(".mp4")) {
                UrlSource urlSource = new UrlSource();
                // Uses the full video string again, since proxyUrl now holds only the last
                // segment.
                urlSource.setUri(FileUtil.getVideoStr(url));
                aliyunVodPlayer.setDataSource(urlSource);
                aliyunVodPlayer.prepare();
                binding.tvVideo.setOnClickListener(new OnMultiClickListener() {
                    @Override
                    public void onMultiClick(View view) {
                        if (null != onItemListener)
                            onItemListener.onItem(postion);
                    }
                });
                // Skips the STS source setup below.
                return;
            }
        }

        // Reached for strings without "http" and for http strings without ".mp4". The stored
        // credentials may have expired, which the error listener handles.
        VidSts vidSts = new VidSts();
        vidSts.setVid(proxyUrl);
        vidSts.setAccessKeyId(PreferencesManager.getInstance().getAccessKeyId());
        vidSts.setAccessKeySecret(PreferencesManager.getInstance().getAccessKeySecret());
        vidSts.setSecurityToken(PreferencesManager.getInstance().getSecurityToken());
        aliyunVodPlayer.setDataSource(vidSts);
        aliyunVodPlayer.prepare();
        binding.tvVideo.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View view) {
                if (null != onItemListener)
                    onItemListener.onItem(postion);
            }
        });
    }

    /**
     * Posts with no body. On a response it stores the three credentials and the expiry when
     * parsing succeeds, then builds a VidSts for proxyUrl from the stored values and prepares
     * again. Error messages and failures are ignored, so no retry happens.
     */
    private void getSTSKey() {
        OkHttpManager.getInstance().postAsyn(SuffixUtil.aliyunsTsKey, null, new ResultBack() {
            @Override
            public void onResponse(String json, String result) {

                SKSkeyData skSkeyData = GsonUtil.parseObject(json, SKSkeyData.class);
                if (skSkeyData != null) {
                    PreferencesManager.getInstance().setSecurityToken(skSkeyData.getSecurityToken());
                    PreferencesManager.getInstance().setAccessKeyId(skSkeyData.getAccessKeyId());
                    PreferencesManager.getInstance().setAccessKeySecret(skSkeyData.getAccessKeySecret());
                    PreferencesManager.getInstance().setExTime(skSkeyData.getExTime());
                }

                VidSts vidSts = new VidSts();
                vidSts.setVid(proxyUrl);
                vidSts.setAccessKeyId(PreferencesManager.getInstance().getAccessKeyId());
                vidSts.setAccessKeySecret(PreferencesManager.getInstance().getAccessKeySecret());
                vidSts.setSecurityToken(PreferencesManager.getInstance().getSecurityToken());
                // The player may have been released by onDestroy while the request was in flight.
                if (aliyunVodPlayer != null) {
                    aliyunVodPlayer.setDataSource(vidSts);
                    aliyunVodPlayer.prepare();
                }

            }

            @Override
            public void onErrorMessage(String error, String result) {

            }

            @Override
            public void onFailure(Exception e) {

            }
        });
    }


    /**
     * Reads the sound setting again and applies it. It starts playback only if the player is
     * already prepared, then sets startplay so that a prepare finishing later starts playback.
     */
    private void startVideo() {
        isSound = ContextUtils.getAppContext().getSupplySound();
        if (isSound) {
            binding.ivSound.setImageDrawable(getActivity().getResources().getDrawable(R.mipmap.icon_volume_up));
        } else {
            binding.ivSound.setImageDrawable(getActivity().getResources().getDrawable(R.mipmap.icon_volume_off));
        }

        if (aliyunVodPlayer != null) {
            aliyunVodPlayer.setMute(!isSound);
            //需要立即播放才适应前后台播放
            if (pre) {
                aliyunVodPlayer.start();
            }
        }

        CommonUtil.requestAudioFocus();
        //需要立即播放才适应前后台播放
        startplay = true;
    }


    /**
     * The player is stopped and detached from its surface before release, and the field is then
     * set to null so later calls skip it.
     */
    private void release() {
        if (aliyunVodPlayer != null) {
            aliyunVodPlayer.stop();
            aliyunVodPlayer.setSurface(null);
            aliyunVodPlayer.release();
            aliyunVodPlayer = null;
        }
    }


    /**
     * Rewinding before the pause makes the next resume play from the start. Clearing startplay
     * stops a prepare that finishes while paused from starting playback; it is cleared only when a
     * player exists.
     */
    private void stopVideo() {
        if (aliyunVodPlayer != null) {
            aliyunVodPlayer.seekTo(0);
            aliyunVodPlayer.pause();
            //需要立即播放才适应前后台播放
            startplay = false;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Any exception from startVideo is printed and swallowed, so it cannot break the resume.
        try {
            startVideo();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onPause() {
        super.onPause();
        try {
            stopVideo();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Only the view side is cleared. The player lives on until onDestroy, or until a recreated
        // view releases it in onCreateView.
        ImageUtil.clearView(getContext(), binding.ivVideoImg);
        binding = null;
    }

    @Override
    public void onDestroy() {
        // The player is released before the superclass finishes destroying the fragment.
        release();
        super.onDestroy();
    }

    public void setOnItemListener(OnItemListener onItemListener) {
        this.onItemListener = onItemListener;
    }

    public interface OnItemListener {
        void onItem(int position);
    }
}
