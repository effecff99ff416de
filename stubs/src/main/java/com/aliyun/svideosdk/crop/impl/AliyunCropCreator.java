// Stand-in for the Aliyun short-video SDK's AliyunCropCreator (not served by any registry). The crop it makes
// cannot cut or scale frames (there is no encoder here): startCrop() writes the output file as a copy of the
// input on the main looper, then reports onProgress(100) and onComplete. A missing input, or an input or output
// path not set, fails: startCrop() returns StandInMedia.ERROR_INPUT, or onError reports it.
package com.aliyun.svideosdk.crop.impl;

import android.content.Context;
import android.os.SystemClock;

import com.aliyun.svideosdk.common.impl.StandInMedia;
import com.aliyun.svideosdk.crop.AliyunICrop;
import com.aliyun.svideosdk.crop.CropCallback;
import com.aliyun.svideosdk.crop.CropParam;

import java.io.File;
import java.io.IOException;

public class AliyunCropCreator {

    public static AliyunICrop createCropInstance(Context context) {
        return new AliyunICrop() {
            private CropParam param;
            private CropCallback callback;
            private Runnable pending;

            @Override
            public void setCropParam(CropParam param) {
                this.param = param;
            }

            @Override
            public void setCropCallback(CropCallback callback) {
                this.callback = callback;
            }

            @Override
            public int startCrop() {
                if (param == null || param.getInputPath() == null || param.getOutputPath() == null) {
                    return StandInMedia.ERROR_INPUT;
                }
                final File input = new File(param.getInputPath());
                final File output = new File(param.getOutputPath());
                final long started = SystemClock.uptimeMillis();
                pending = new Runnable() {
                    @Override
                    public void run() {
                        pending = null;
                        if (!input.isFile()) {
                            report(StandInMedia.ERROR_INPUT);
                            return;
                        }
                        try {
                            StandInMedia.copy(input, output);
                        } catch (IOException e) {
                            report(StandInMedia.ERROR_OUTPUT);
                            return;
                        }
                        if (callback != null) {
                            callback.onProgress(100);
                            callback.onComplete(SystemClock.uptimeMillis() - started);
                        }
                    }
                };
                StandInMedia.MAIN.post(pending);
                return 0;
            }

            private void report(int code) {
                if (callback != null) {
                    callback.onError(code);
                }
            }

            @Override
            public void cancel() {
                if (pending != null) {
                    StandInMedia.MAIN.removeCallbacks(pending);
                    pending = null;
                }
                if (callback != null) {
                    callback.onCancelComplete();
                }
            }

            @Override
            public void dispose() {
                if (pending != null) {
                    StandInMedia.MAIN.removeCallbacks(pending);
                    pending = null;
                }
                callback = null;
            }

            @Override
            public long getVideoDuration(String path) {
                return StandInMedia.durationMs(path) * 1000;
            }
        };
    }
}
