// Stand-in for the Aliyun short-video SDK's AliyunEditorFactory (not served by any registry). The editor it
// makes draws and plays nothing: init() reads the project's clips (or the media file itself, see StandInMedia),
// play/pause/resume/seek run a clock over their total duration on the main looper and onEnd comes at the end
// (never for a duration of 0, which is unknown). Effects are only recorded: the last filter and music ids,
// written into the project by saveEffectToLocal(). compose() works as AliyunComposeFactory's does.
package com.aliyun.svideosdk.editor.impl;

import android.content.Context;
import android.net.Uri;
import android.os.SystemClock;
import android.view.SurfaceView;

import com.aliyun.svideosdk.common.impl.StandInMedia;
import com.aliyun.svideosdk.common.struct.common.AliyunVideoClip;
import com.aliyun.svideosdk.common.struct.common.AliyunVideoParam;
import com.aliyun.svideosdk.common.struct.common.VideoDisplayMode;
import com.aliyun.svideosdk.common.struct.effect.EffectBean;
import com.aliyun.svideosdk.common.struct.effect.EffectFilter;
import com.aliyun.svideosdk.editor.AliyunIComposeCallBack;
import com.aliyun.svideosdk.editor.AliyunIEditor;
import com.aliyun.svideosdk.editor.AliyunPasterManager;
import com.aliyun.svideosdk.editor.EditorCallBack;
import com.aliyun.svideosdk.editor.EffectType;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.util.List;

public class AliyunEditorFactory {

    public static AliyunIEditor creatAliyunEditor(final Uri uri, final EditorCallBack callback) {
        return new AliyunIEditor() {
            private final String path = uri == null ? null : uri.getPath();
            private EditorCallBack editorCallBack = callback;
            private long duration;
            private long position;
            private long startedAt;
            private boolean playing;
            private boolean paused;
            private int filterId;
            private String filterPath;
            private int musicId;
            private String musicPath;

            private final Runnable end = new Runnable() {
                @Override
                public void run() {
                    playing = false;
                    position = duration;
                    if (editorCallBack != null) {
                        editorCallBack.onEnd(0);
                    }
                }
            };

            @Override
            public int init(SurfaceView surfaceView, Context context) {
                List<AliyunVideoClip> clips = StandInMedia.clips(path);
                if (clips.isEmpty()) {
                    post(StandInMedia.ERROR_INPUT);
                    return StandInMedia.ERROR_INPUT;
                }
                duration = StandInMedia.totalDurationMs(clips) * 1000;
                post(0);
                return 0;
            }

            /** Reports onDataReady (code 0) or onError(code) on the main looper. */
            private void post(final int code) {
                StandInMedia.MAIN.post(new Runnable() {
                    @Override
                    public void run() {
                        if (editorCallBack == null) {
                            return;
                        }
                        if (code == 0) {
                            editorCallBack.onDataReady();
                        } else {
                            editorCallBack.onError(code);
                        }
                    }
                });
            }

            @Override
            public int play() {
                if (!playing) {
                    if (position >= duration) {
                        position = 0;
                    }
                    playing = true;
                    paused = false;
                    startedAt = SystemClock.uptimeMillis() * 1000 - position;
                    scheduleEnd();
                }
                return 0;
            }

            private void scheduleEnd() {
                StandInMedia.MAIN.removeCallbacks(end);
                if (playing && duration > 0) {
                    StandInMedia.MAIN.postDelayed(end, (duration - getCurrentStreamPosition()) / 1000);
                }
            }

            @Override
            public int pause() {
                if (playing) {
                    position = getCurrentStreamPosition();
                    playing = false;
                    paused = true;
                    StandInMedia.MAIN.removeCallbacks(end);
                }
                return 0;
            }

            @Override
            public int resume() {
                return paused ? play() : 0;
            }

            @Override
            public int stop() {
                playing = false;
                paused = false;
                position = 0;
                StandInMedia.MAIN.removeCallbacks(end);
                return 0;
            }

            @Override
            public int replay() {
                stop();
                return play();
            }

            @Override
            public int seek(long time) {
                position = Math.max(0, Math.min(time, duration));
                if (playing) {
                    startedAt = SystemClock.uptimeMillis() * 1000 - position;
                    scheduleEnd();
                }
                return 0;
            }

            @Override
            public boolean isPlaying() {
                return playing;
            }

            @Override
            public boolean isPaused() {
                return paused;
            }

            @Override
            public long getDuration() {
                return duration;
            }

            @Override
            public long getStreamDuration() {
                return duration;
            }

            @Override
            public long getCurrentStreamPosition() {
                if (!playing) {
                    return position;
                }
                return Math.min(SystemClock.uptimeMillis() * 1000 - startedAt, duration);
            }

            @Override
            public void setDisplayMode(VideoDisplayMode mode) {
            }

            @Override
            public int setVolume(int volume) {
                return 0;
            }

            @Override
            public int setAudioSilence(boolean silence) {
                return 0;
            }

            @Override
            public int applyFilter(EffectBean effect) {
                filterId = effect.getId();
                filterPath = effect.getPath();
                return 0;
            }

            @Override
            public int addAnimationFilter(EffectFilter filter) {
                // An animation filter is only drawn, so the stand-in keeps none.
                return 0;
            }

            @Override
            public int applyMusic(EffectBean effect) {
                musicId = effect.getId();
                musicPath = effect.getPath();
                return musicId;
            }

            @Override
            public int applyMusicMixWeight(int id, int weight) {
                return 0;
            }

            @Override
            public int removeMusic(EffectBean effect) {
                if (effect != null && effect.getId() == musicId) {
                    musicId = 0;
                    musicPath = null;
                }
                return 0;
            }

            @Override
            public void resetEffect(EffectType type) {
                if (type == EffectType.EFFECT_TYPE_MIX) {
                    musicId = 0;
                    musicPath = null;
                }
            }

            // Time effects change the play-back of frames, and there are none to change.
            @Override
            public int rate(float rate, long startTime, long duration, boolean needOriginDuration) {
                return 0;
            }

            @Override
            public int repeat(int times, long startTime, long duration, boolean needOriginDuration) {
                return 0;
            }

            @Override
            public int invert() {
                return 0;
            }

            @Override
            public int getFilterLastApplyId() {
                return filterId;
            }

            @Override
            public int getMVLastApplyId() {
                return 0;
            }

            @Override
            public int getMusicLastApplyId() {
                return musicId;
            }

            @Override
            public EffectBean getPaintLastApply() {
                return null;
            }

            @Override
            public AliyunPasterManager createPasterManager() {
                return new AliyunPasterManager();
            }

            @Override
            public void saveEffectToLocal() {
                JSONObject project = path == null ? null : StandInMedia.readProject(path);
                if (project == null) {
                    return;
                }
                try {
                    project.put("filter", filterPath == null ? JSONObject.NULL : filterPath);
                    project.put("music", musicPath == null ? JSONObject.NULL : musicPath);
                    StandInMedia.writeJson(new File(path), project);
                } catch (JSONException | IOException ignored) {
                }
            }

            @Override
            public int compose(AliyunVideoParam param, String outputPath, AliyunIComposeCallBack composeCallBack) {
                return AliyunComposeFactory.compose(path, outputPath, composeCallBack);
            }

            @Override
            public void onDestroy() {
                stop();
                editorCallBack = null;
            }
        };
    }
}
