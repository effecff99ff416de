// Stand-in player behind AliPlayerFactory (the Aliyun player SDK is not served by any registry): runs the
// playback life cycle on the main looper and draws nothing. See AliPlayerFactory for the behaviour; every source
// it plays has a length: its metadata's, else the stated nominal length (NOMINAL_DURATION_MS).
package com.aliyun.player;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Surface;

import com.aliyun.player.bean.ErrorCode;
import com.aliyun.player.bean.ErrorInfo;
import com.aliyun.player.bean.InfoBean;
import com.aliyun.player.bean.InfoCode;
import com.aliyun.player.nativeclass.CacheConfig;
import com.aliyun.player.nativeclass.PlayerConfig;
import com.aliyun.player.source.StsInfo;
import com.aliyun.player.source.UrlSource;
import com.aliyun.player.source.VidSts;
import com.aliyun.svideosdk.common.impl.StandInMedia;

import java.io.File;
import java.util.LinkedHashMap;
import java.util.Map;

class StandInPlayer implements AliListPlayer {
    private static final long TICK_MS = 1000;
    /** The length given a source whose metadata is not read (a remote URL or vid, an unreadable file). */
    private static final long NOMINAL_DURATION_MS = 15_000;

    static final int STATE_IDLE = 0;
    static final int STATE_INITIALIZED = 1;
    static final int STATE_PREPARED = 2;
    static final int STATE_STARTED = 3;
    static final int STATE_PAUSED = 4;
    static final int STATE_STOPPED = 5;
    static final int STATE_COMPLETION = 6;
    static final int STATE_ERROR = 7;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Map<String, String> urls = new LinkedHashMap<>();
    private final Map<String, String> vids = new LinkedHashMap<>();
    private PlayerConfig config = new PlayerConfig();

    private OnPreparedListener preparedListener;
    private OnRenderingStartListener renderingStartListener;
    private OnCompletionListener completionListener;
    private OnErrorListener errorListener;
    private OnInfoListener infoListener;
    private OnLoadingStatusListener loadingListener;
    private OnSeekCompleteListener seekCompleteListener;
    private OnStateChangedListener stateListener;

    private String uri;
    private String vid;
    private String currentUid;
    private boolean loop;
    private boolean autoPlay;
    private boolean rendered;
    private int state = STATE_IDLE;
    private long duration;
    private long position;
    private long startedAt;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            onTick();
        }
    };

    StandInPlayer(Context context) {
    }

    @Override
    public void setDataSource(UrlSource source) {
        setSource(source == null ? null : source.getUri(), null);
    }

    @Override
    public void setDataSource(VidSts source) {
        setSource(null, source == null ? null : source.getVid());
    }

    private void setSource(String uri, String vid) {
        handler.removeCallbacksAndMessages(null);
        this.uri = uri;
        this.vid = vid;
        duration = 0;
        position = 0;
        rendered = false;
        setState(STATE_INITIALIZED);
    }

    @Override
    public void prepare() {
        handler.removeCallbacksAndMessages(null);
        position = 0;
        rendered = false;
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (loadingListener != null) {
                    loadingListener.onLoadingBegin();
                }
                if (TextUtils.isEmpty(uri) && TextUtils.isEmpty(vid)) {
                    fail();
                    return;
                }
                String local = localPath(uri);
                if (local != null && !new File(local).isFile()) {
                    fail();
                    return;
                }
                duration = local == null ? 0 : StandInMedia.durationMs(local);
                if (duration <= 0) {
                    duration = NOMINAL_DURATION_MS;
                }
                if (loadingListener != null) {
                    loadingListener.onLoadingProgress(100, 0f);
                    loadingListener.onLoadingEnd();
                }
                setState(STATE_PREPARED);
                if (preparedListener != null) {
                    preparedListener.onPrepared();
                }
                if (autoPlay && state == STATE_PREPARED) {
                    start();
                }
            }
        });
    }

    /** The file path of a local source, or null for a remote one. */
    private static String localPath(String uri) {
        if (uri == null) {
            return null;
        }
        if (uri.startsWith("file://")) {
            return uri.substring("file://".length());
        }
        return uri.startsWith("/") ? uri : null;
    }

    private void fail() {
        setState(STATE_ERROR);
        if (loadingListener != null) {
            loadingListener.onLoadingEnd();
        }
        if (errorListener != null) {
            errorListener.onError(new ErrorInfo(ErrorCode.ERROR_SOURCE_UNAVAILABLE));
        }
    }

    @Override
    public void start() {
        if (state == STATE_STARTED) {
            return;
        }
        if (state == STATE_COMPLETION) {
            position = 0;
        } else if (state != STATE_PREPARED && state != STATE_PAUSED) {
            return;
        }
        startedAt = SystemClock.uptimeMillis() - position;
        setState(STATE_STARTED);
        if (!rendered) {
            rendered = true;
            if (renderingStartListener != null) {
                renderingStartListener.onRenderingStart();
            }
        }
        scheduleTick();
    }

    private long currentPosition() {
        if (state != STATE_STARTED) {
            return position;
        }
        long elapsed = SystemClock.uptimeMillis() - startedAt;
        return duration > 0 ? Math.min(elapsed, duration) : elapsed;
    }

    private void scheduleTick() {
        handler.removeCallbacks(tick);
        long delay = TICK_MS;
        if (duration > 0) {
            delay = Math.max(0, Math.min(delay, duration - currentPosition()));
        }
        handler.postDelayed(tick, delay);
    }

    private void onTick() {
        if (state != STATE_STARTED) {
            return;
        }
        position = currentPosition();
        sendInfo(InfoCode.CurrentPosition, position);
        if (duration > 0 && position >= duration) {
            if (loop) {
                position = 0;
                startedAt = SystemClock.uptimeMillis();
                sendInfo(InfoCode.LoopingStart, 0);
            } else {
                setState(STATE_COMPLETION);
                if (completionListener != null) {
                    completionListener.onCompletion();
                }
                return;
            }
        }
        scheduleTick();
    }

    private void sendInfo(InfoCode code, long value) {
        if (infoListener != null) {
            infoListener.onInfo(new InfoBean(code, value));
        }
    }

    @Override
    public void pause() {
        if (state == STATE_STARTED) {
            position = currentPosition();
            handler.removeCallbacks(tick);
            setState(STATE_PAUSED);
        }
    }

    @Override
    public void stop() {
        handler.removeCallbacksAndMessages(null);
        position = 0;
        rendered = false;
        if (state != STATE_IDLE) {
            setState(STATE_STOPPED);
        }
    }

    @Override
    public void release() {
        stop();
        preparedListener = null;
        renderingStartListener = null;
        completionListener = null;
        errorListener = null;
        infoListener = null;
        loadingListener = null;
        seekCompleteListener = null;
        stateListener = null;
        state = STATE_IDLE;
    }

    @Override
    public void seekTo(long to) {
        long target = Math.max(0, duration > 0 ? Math.min(to, duration) : to);
        position = target;
        if (state == STATE_STARTED) {
            startedAt = SystemClock.uptimeMillis() - target;
            scheduleTick();
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (seekCompleteListener != null) {
                    seekCompleteListener.onSeekComplete();
                }
                sendInfo(InfoCode.CurrentPosition, currentPosition());
            }
        });
    }

    @Override
    public long getDuration() {
        return duration;
    }

    private void setState(int newState) {
        state = newState;
        if (stateListener != null) {
            stateListener.onStateChanged(newState);
        }
    }

    @Override
    public void addUrl(String url, String uid) {
        urls.put(uid, url);
    }

    @Override
    public void addVid(String vid, String uid) {
        vids.put(uid, vid);
    }

    @Override
    public void clear() {
        urls.clear();
        vids.clear();
    }

    @Override
    public void moveTo(String uid) {
        currentUid = uid;
        setSource(urls.get(uid), null);
        prepare();
    }

    @Override
    public void moveTo(String uid, StsInfo stsInfo) {
        currentUid = uid;
        setSource(null, vids.get(uid));
        prepare();
    }

    @Override
    public String getCurrentUid() {
        return currentUid;
    }

    @Override
    public void setLoop(boolean loop) {
        this.loop = loop;
    }

    @Override
    public void setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
    }

    @Override
    public PlayerConfig getConfig() {
        return config;
    }

    @Override
    public void setConfig(PlayerConfig config) {
        this.config = config;
    }

    // Settings for the picture, the sound, the cache and preloading: nothing is drawn, heard or cached.
    @Override
    public void setMute(boolean mute) {
    }

    @Override
    public void setVolume(float volume) {
    }

    @Override
    public void setScaleMode(ScaleMode scaleMode) {
    }

    @Override
    public void setSurface(Surface surface) {
    }

    @Override
    public void redraw() {
    }

    @Override
    public void setCacheConfig(CacheConfig cacheConfig) {
    }

    @Override
    public void setPreloadCount(int count) {
    }

    @Override
    public void setDefinition(String definition) {
    }

    @Override
    public void setOnPreparedListener(OnPreparedListener listener) {
        preparedListener = listener;
    }

    @Override
    public void setOnRenderingStartListener(OnRenderingStartListener listener) {
        renderingStartListener = listener;
    }

    @Override
    public void setOnCompletionListener(OnCompletionListener listener) {
        completionListener = listener;
    }

    @Override
    public void setOnErrorListener(OnErrorListener listener) {
        errorListener = listener;
    }

    @Override
    public void setOnInfoListener(OnInfoListener listener) {
        infoListener = listener;
    }

    @Override
    public void setOnLoadingStatusListener(OnLoadingStatusListener listener) {
        loadingListener = listener;
    }

    @Override
    public void setOnSeekCompleteListener(OnSeekCompleteListener listener) {
        seekCompleteListener = listener;
    }

    @Override
    public void setOnStateChangedListener(OnStateChangedListener listener) {
        stateListener = listener;
    }
}
