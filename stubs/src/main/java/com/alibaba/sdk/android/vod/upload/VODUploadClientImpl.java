// Stand-in for the Aliyun VOD upload SDK's VODUploadClientImpl (not served by any registry). start() uploads the
// added files in turn into the local store (see LocalVodStore): onUploadStarted, onUploadProgress after each part,
// then onUploadSucceed with the new video id; a file that does not exist fails with "FileNotExist" and the next
// one starts. The credentials are not checked, so the token never expires.
package com.alibaba.sdk.android.vod.upload;

import android.content.Context;

import com.alibaba.sdk.android.vod.upload.model.UploadFileInfo;
import com.alibaba.sdk.android.vod.upload.model.VodInfo;
import com.alibaba.sdk.android.vod.upload.model.VodUploadResult;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class VODUploadClientImpl implements VODUploadClient {
    private final LocalVodStore store;
    private final List<UploadFileInfo> files = new ArrayList<>();
    private VODUploadCallback callback;
    private long partSize;
    private UploadFileInfo current;
    private LocalVodStore.Copy copy;
    private boolean running;

    public VODUploadClientImpl(Context context) {
        store = new LocalVodStore(context);
    }

    @Override
    public void init(String accessKeyId, String accessKeySecret, String securityToken, String expireTime,
                     VODUploadCallback callback) {
        this.callback = callback;
    }

    @Override
    public void setPartSize(long partSize) {
        this.partSize = partSize;
    }

    @Override
    public void addFile(String filePath, VodInfo vodInfo) {
        files.add(new UploadFileInfo(filePath, vodInfo));
    }

    @Override
    public void start() {
        if (!running) {
            running = true;
            store.post(new Runnable() {
                @Override
                public void run() {
                    next();
                }
            });
        }
    }

    private void next() {
        if (!running || copy != null) {
            return;
        }
        current = null;
        for (UploadFileInfo info : files) {
            if (info.status == UploadFileInfo.WAITING) {
                current = info;
                break;
            }
        }
        if (current == null) {
            running = false;
            return;
        }
        final UploadFileInfo info = current;
        info.status = UploadFileInfo.UPLOADING;
        if (callback != null) {
            callback.onUploadStarted(info);
        }
        copy = store.copy(new File(info.getFilePath()), partSize, new LocalVodStore.Listener() {
            @Override
            public void onProgress(long uploaded, long total) {
                if (callback != null) {
                    callback.onUploadProgress(info, uploaded, total);
                }
            }

            @Override
            public void onDone(String id, File stored) {
                info.status = UploadFileInfo.SUCCESS;
                copy = null;
                if (callback != null) {
                    callback.onUploadSucceed(info, new VodUploadResult(id));
                }
                next();
            }

            @Override
            public void onFailed(String code, String message) {
                info.status = UploadFileInfo.FAILED;
                copy = null;
                if (callback != null) {
                    callback.onUploadFailed(info, code, message);
                }
                next();
            }
        });
        copy.begin();
    }

    @Override
    public void pause() {
        if (copy != null) {
            copy.pause();
        }
    }

    @Override
    public void resume() {
        if (copy != null) {
            copy.resume();
        } else {
            if (current != null && current.status == UploadFileInfo.FAILED) {
                current.status = UploadFileInfo.WAITING;
            }
            start();
        }
    }

    @Override
    public void resumeWithToken(String accessKeyId, String accessKeySecret, String securityToken, String expireTime) {
        resume();
    }

    /** Stops the upload in progress (its partial copy is removed; it can be started again) and the queue. */
    @Override
    public void stop() {
        running = false;
        if (copy != null) {
            copy.cancel();
            copy = null;
            current.status = UploadFileInfo.WAITING;
        }
    }

    @Override
    public void clearFiles() {
        stop();
        files.clear();
    }
}
