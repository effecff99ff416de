// Stand-in for the Aliyun short-video SDK's AliyunIEditor (not served by any registry): previews an editing
// project with effects and composes it. Times are in microseconds. See AliyunEditorFactory for what the
// stand-in does.
package com.aliyun.svideosdk.editor;

import android.content.Context;
import android.view.SurfaceView;

import com.aliyun.svideosdk.common.struct.common.AliyunVideoParam;
import com.aliyun.svideosdk.common.struct.common.VideoDisplayMode;
import com.aliyun.svideosdk.common.struct.effect.EffectBean;
import com.aliyun.svideosdk.common.struct.effect.EffectFilter;

public interface AliyunIEditor {
    int init(SurfaceView surfaceView, Context context);

    int play();

    int pause();

    int resume();

    int stop();

    int replay();

    int seek(long time);

    boolean isPlaying();

    boolean isPaused();

    long getDuration();

    long getStreamDuration();

    long getCurrentStreamPosition();

    void setDisplayMode(VideoDisplayMode mode);

    int setVolume(int volume);

    int setAudioSilence(boolean silence);

    int applyFilter(EffectBean effect);

    int addAnimationFilter(EffectFilter filter);

    /** Returns the id under which the music mixes in. */
    int applyMusic(EffectBean effect);

    int applyMusicMixWeight(int id, int weight);

    int removeMusic(EffectBean effect);

    void resetEffect(EffectType type);

    int rate(float rate, long startTime, long duration, boolean needOriginDuration);

    int repeat(int times, long startTime, long duration, boolean needOriginDuration);

    int invert();

    int getFilterLastApplyId();

    int getMVLastApplyId();

    int getMusicLastApplyId();

    /** The last doodle applied, or null. */
    EffectBean getPaintLastApply();

    AliyunPasterManager createPasterManager();

    /** Writes the applied effects into the project. */
    void saveEffectToLocal();

    int compose(AliyunVideoParam param, String outputPath, AliyunIComposeCallBack callback);

    void onDestroy();
}
