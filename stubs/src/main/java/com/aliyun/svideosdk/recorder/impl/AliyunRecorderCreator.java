// Stand-in for the Aliyun short-video SDK's AliyunRecorderCreator (not served by any registry). The recorder it
// makes has no camera picture (a camera is a device, not rebuilt here): recording runs a clock on the main
// looper. startRecording() starts a part (onProgress every 100 ms, onMaxDuration once the parts reach the
// clip manager's maximum), stopRecording() ends it (onClipComplete with its length), finishRecording() writes
// the output file, which holds no frames, and reports onFinish with its path. A snapshot is a blank (black)
// frame of the MediaInfo's size. The camera count is the platform's.
package com.aliyun.svideosdk.recorder.impl;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.hardware.Camera;
import android.os.SystemClock;
import android.view.SurfaceView;

import com.aliyun.svideosdk.common.callback.recorder.OnPictureCallback;
import com.aliyun.svideosdk.common.callback.recorder.OnRecordCallback;
import com.aliyun.svideosdk.common.impl.StandInMedia;
import com.aliyun.svideosdk.common.struct.recorder.CameraType;
import com.aliyun.svideosdk.common.struct.recorder.FlashType;
import com.aliyun.svideosdk.common.struct.recorder.MediaInfo;
import com.aliyun.svideosdk.recorder.AliyunIClipManager;
import com.aliyun.svideosdk.recorder.AliyunIRecorder;

import java.io.ByteArrayOutputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class AliyunRecorderCreator {
    private static final long PROGRESS_MS = 100;

    public static AliyunIRecorder getRecorderInstance(Context context) {
        return new Recorder();
    }

    private static class Recorder implements AliyunIRecorder, AliyunIClipManager {
        private final List<Long> parts = new ArrayList<>();
        private MediaInfo mediaInfo = new MediaInfo();
        private OnRecordCallback callback;
        private String outputPath;
        private int maxDuration = Integer.MAX_VALUE;
        private int minDuration;
        private long partStartedAt = -1;
        private CameraType camera = CameraType.BACK;

        private final Runnable progress = new Runnable() {
            @Override
            public void run() {
                if (partStartedAt < 0) {
                    return;
                }
                long part = SystemClock.uptimeMillis() - partStartedAt;
                if (callback != null) {
                    callback.onProgress(part);
                }
                if (total() + part >= maxDuration) {
                    if (callback != null) {
                        callback.onMaxDuration();
                    }
                } else {
                    StandInMedia.MAIN.postDelayed(this, PROGRESS_MS);
                }
            }
        };

        private long total() {
            long total = 0;
            for (long part : parts) {
                total += part;
            }
            return total;
        }

        @Override
        public void setDisplayView(SurfaceView view) {
        }

        @Override
        public AliyunIClipManager getClipManager() {
            return this;
        }

        @Override
        public void setMediaInfo(MediaInfo info) {
            mediaInfo = info;
        }

        @Override
        public void setOnRecordCallback(OnRecordCallback callback) {
            this.callback = callback;
        }

        @Override
        public int getCameraCount() {
            return Camera.getNumberOfCameras();
        }

        @Override
        public void setCamera(CameraType type) {
            camera = type;
        }

        @Override
        public int switchCamera() {
            camera = camera == CameraType.BACK ? CameraType.FRONT : CameraType.BACK;
            return camera.ordinal();
        }

        // Light, focus, beauty and preview act on the camera picture, which there is none of.
        @Override
        public void setLight(FlashType type) {
        }

        @Override
        public void setFocusMode(int mode) {
        }

        @Override
        public void setFocus(float x, float y) {
        }

        @Override
        public void setBeautyLevel(int level) {
        }

        @Override
        public void startPreview() {
        }

        @Override
        public void stopPreview() {
        }

        @Override
        public void setOutputPath(String path) {
            outputPath = path;
        }

        @Override
        public int startRecording() {
            if (partStartedAt >= 0) {
                return 0;
            }
            if (total() >= maxDuration) {
                return StandInMedia.ERROR_OUTPUT;
            }
            partStartedAt = SystemClock.uptimeMillis();
            StandInMedia.MAIN.postDelayed(progress, PROGRESS_MS);
            return 0;
        }

        @Override
        public void stopRecording() {
            if (partStartedAt < 0) {
                return;
            }
            final long part = Math.min(SystemClock.uptimeMillis() - partStartedAt, maxDuration - total());
            partStartedAt = -1;
            StandInMedia.MAIN.removeCallbacks(progress);
            parts.add(part);
            StandInMedia.MAIN.post(new Runnable() {
                @Override
                public void run() {
                    if (callback != null) {
                        callback.onClipComplete(part > 0, part);
                    }
                }
            });
        }

        @Override
        public int finishRecording() {
            final String path = outputPath;
            StandInMedia.MAIN.post(new Runnable() {
                @Override
                public void run() {
                    if (parts.isEmpty() || path == null) {
                        error(StandInMedia.ERROR_INPUT);
                        return;
                    }
                    try {
                        new FileOutputStream(path).close();
                    } catch (IOException e) {
                        error(StandInMedia.ERROR_OUTPUT);
                        return;
                    }
                    if (callback != null) {
                        callback.onFinish(path);
                    }
                }
            });
            return 0;
        }

        private void error(int code) {
            if (callback != null) {
                callback.onError(code);
            }
        }

        @Override
        public void takeSnapshot(boolean useSystemCamera, final OnPictureCallback pictureCallback) {
            final Bitmap frame = Bitmap.createBitmap(Math.max(1, mediaInfo.getVideoWidth()),
                    Math.max(1, mediaInfo.getVideoHeight()), Bitmap.Config.ARGB_8888);
            frame.eraseColor(Color.BLACK);
            ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
            frame.compress(Bitmap.CompressFormat.JPEG, 90, jpeg);
            final byte[] bytes = jpeg.toByteArray();
            StandInMedia.MAIN.post(new Runnable() {
                @Override
                public void run() {
                    pictureCallback.onPicture(frame, bytes);
                }
            });
        }

        @Override
        public void destroy() {
            partStartedAt = -1;
            StandInMedia.MAIN.removeCallbacks(progress);
            callback = null;
        }

        @Override
        public void setMaxDuration(int maxDuration) {
            this.maxDuration = maxDuration;
        }

        @Override
        public void setMinDuration(int minDuration) {
            this.minDuration = minDuration;
        }

        @Override
        public int getMaxDuration() {
            return maxDuration;
        }

        @Override
        public int getMinDuration() {
            return minDuration;
        }

        @Override
        public int getDuration() {
            return (int) total();
        }

        @Override
        public void deletePart() {
            if (!parts.isEmpty()) {
                parts.remove(parts.size() - 1);
            }
        }

        @Override
        public void deleteAllPart() {
            parts.clear();
        }
    }
}
