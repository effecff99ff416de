// Stand-in for the Aliyun player SDK's AliDownloaderFactory (not served by any registry). The downloader it
// makes resolves vids through the Aliyun VOD service, which this machine does not have: prepare() always
// reports ErrorCode.ERROR_SOURCE_UNAVAILABLE on the main looper, and callers take their own URL download path.
package com.aliyun.downloader;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.aliyun.player.bean.ErrorCode;
import com.aliyun.player.bean.ErrorInfo;
import com.aliyun.player.source.VidSts;

public class AliDownloaderFactory {

    public static AliMediaDownloader create(Context context) {
        return new AliMediaDownloader() {
            private final Handler handler = new Handler(Looper.getMainLooper());
            private OnErrorListener errorListener;

            @Override
            public void setSaveDir(String dir) {
            }

            @Override
            public void prepare(final VidSts source) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (errorListener != null) {
                            errorListener.onError(new ErrorInfo(ErrorCode.ERROR_SOURCE_UNAVAILABLE));
                        }
                    }
                });
            }

            @Override
            public void selectItem(int index) {
            }

            @Override
            public void updateSource(VidSts source) {
            }

            @Override
            public void start() {
            }

            @Override
            public void stop() {
                handler.removeCallbacksAndMessages(null);
            }

            @Override
            public void release() {
                stop();
                errorListener = null;
            }

            @Override
            public void setOnPreparedListener(OnPreparedListener listener) {
            }

            @Override
            public void setOnErrorListener(OnErrorListener listener) {
                errorListener = listener;
            }

            @Override
            public void setOnCompletionListener(OnCompletionListener listener) {
            }
        };
    }
}
