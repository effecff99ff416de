// Stand-in for the Aliyun player SDK's AliMediaDownloader (not served by any registry): the calls and listeners
// callers use. See AliDownloaderFactory for what the stand-in does.
package com.aliyun.downloader;

import com.aliyun.player.bean.ErrorInfo;
import com.aliyun.player.nativeclass.MediaInfo;
import com.aliyun.player.source.VidSts;

public interface AliMediaDownloader {

    interface OnPreparedListener {
        void onPrepared(MediaInfo mediaInfo);
    }

    interface OnErrorListener {
        void onError(ErrorInfo errorInfo);
    }

    interface OnCompletionListener {
        void onCompletion();
    }

    void setSaveDir(String dir);

    void prepare(VidSts source);

    void selectItem(int index);

    void updateSource(VidSts source);

    void start();

    void stop();

    void release();

    void setOnPreparedListener(OnPreparedListener listener);

    void setOnErrorListener(OnErrorListener listener);

    void setOnCompletionListener(OnCompletionListener listener);
}
