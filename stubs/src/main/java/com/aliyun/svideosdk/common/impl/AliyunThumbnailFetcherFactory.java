// Stand-in for the Aliyun short-video SDK's AliyunThumbnailFetcherFactory (not served by any registry). The
// fetcher it makes reads its sources' durations and frames with the platform's MediaMetadataRetriever (see
// StandInMedia), scaled to the size set by setParameters; results come on the main looper, one
// onThumbnailReady per time, or onError(StandInMedia.ERROR_INPUT) when a frame cannot be read.
package com.aliyun.svideosdk.common.impl;

import android.graphics.Bitmap;

import com.aliyun.svideosdk.common.AliyunIThumbnailFetcher;
import com.aliyun.svideosdk.common.struct.common.AliyunVideoClip;
import com.aliyun.svideosdk.common.struct.common.VideoDisplayMode;

import java.util.ArrayList;
import java.util.List;

public class AliyunThumbnailFetcherFactory {

    public static AliyunIThumbnailFetcher createThumbnailFetcher() {
        return new AliyunIThumbnailFetcher() {
            private final List<AliyunVideoClip> clips = new ArrayList<>();
            private int width;
            private int height;

            @Override
            public int addVideoSource(String path, long startTime, long endTime, long overlapTime) {
                long end = Math.min(endTime, StandInMedia.durationMs(path));
                clips.add(new AliyunVideoClip.Builder().source(path).startTime(startTime).endTime(end)
                        .duration(Math.max(0, end - startTime)).build());
                return 0;
            }

            @Override
            public int fromConfigJson(String projectPath) {
                clips.addAll(StandInMedia.clips(projectPath));
                return clips.isEmpty() ? StandInMedia.ERROR_INPUT : 0;
            }

            @Override
            public int setParameters(int width, int height, CropMode cropMode, VideoDisplayMode displayMode,
                                     int cacheSize) {
                this.width = width;
                this.height = height;
                return 0;
            }

            @Override
            public void setFastMode(boolean fastMode) {
            }

            @Override
            public long getTotalDuration() {
                return StandInMedia.totalDurationMs(clips);
            }

            @Override
            public int requestThumbnailImage(final long[] times, final OnThumbnailCompletion completion) {
                StandInMedia.MAIN.post(new Runnable() {
                    @Override
                    public void run() {
                        for (int i = 0; i < times.length; i++) {
                            Bitmap frame = frameAt(times[i]);
                            if (frame == null) {
                                completion.onError(StandInMedia.ERROR_INPUT);
                            } else {
                                completion.onThumbnailReady(frame, times[i], i);
                            }
                        }
                    }
                });
                return 0;
            }

            /** The frame at a time on the joined clips' time line. */
            private Bitmap frameAt(long time) {
                long offset = 0;
                for (AliyunVideoClip clip : clips) {
                    if (time < offset + clip.getDuration() || clip == clips.get(clips.size() - 1)) {
                        return StandInMedia.frame(clip.getSource(), clip.getStartTime() + time - offset, width, height);
                    }
                    offset += clip.getDuration();
                }
                return null;
            }

            @Override
            public void release() {
                clips.clear();
            }
        };
    }
}
