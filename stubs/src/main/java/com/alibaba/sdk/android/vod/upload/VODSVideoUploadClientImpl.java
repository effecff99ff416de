// Stand-in for the Aliyun VOD upload SDK's VODSVideoUploadClientImpl (not served by any registry): uploads one
// short video with its cover image into the local store (see LocalVodStore). The video goes first, with
// onUploadProgress after each part, then the image into the same id's folder; onUploadSucceed gives the video
// id and the stored image's file:// URL (null when no image was given). A missing video or image fails with
// "FileNotExist". The credentials are not checked, so the token never expires.
package com.alibaba.sdk.android.vod.upload;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.alibaba.sdk.android.vod.upload.session.VodSessionCreateInfo;

import java.io.File;

public class VODSVideoUploadClientImpl {
    private final LocalVodStore store;
    private LocalVodStore.Copy copy;

    public VODSVideoUploadClientImpl(Context context) {
        store = new LocalVodStore(context);
    }

    public void init() {
    }

    public void uploadWithVideoAndImg(final VodSessionCreateInfo info, final VODSVideoUploadCallback callback) {
        store.post(new Runnable() {
            @Override
            public void run() {
                uploadVideo(info, callback);
            }
        });
    }

    private void uploadVideo(final VodSessionCreateInfo info, final VODSVideoUploadCallback callback) {
        copy = store.copy(new File(String.valueOf(info.getVideoPath())), 0, new LocalVodStore.Listener() {
            @Override
            public void onProgress(long uploaded, long total) {
                callback.onUploadProgress(uploaded, total);
            }

            @Override
            public void onDone(String id, File stored) {
                if (TextUtils.isEmpty(info.getImagePath())) {
                    copy = null;
                    callback.onUploadSucceed(id, null);
                } else {
                    uploadImage(id, info, callback);
                }
            }

            @Override
            public void onFailed(String code, String message) {
                copy = null;
                callback.onUploadFailed(code, message);
            }
        });
        copy.begin();
    }

    private void uploadImage(final String id, VodSessionCreateInfo info, final VODSVideoUploadCallback callback) {
        copy = store.copy(new File(info.getImagePath()), id, new LocalVodStore.Listener() {
            @Override
            public void onProgress(long uploaded, long total) {
            }

            @Override
            public void onDone(String id, File stored) {
                copy = null;
                callback.onUploadSucceed(id, Uri.fromFile(stored).toString());
            }

            @Override
            public void onFailed(String code, String message) {
                copy = null;
                callback.onUploadFailed(code, message);
            }
        });
        copy.begin();
    }

    public void refreshSTSToken(String accessKeyId, String accessKeySecret, String securityToken, String expireTime) {
    }

    public void pause() {
        if (copy != null) {
            copy.pause();
        }
    }

    public void resume() {
        if (copy != null) {
            copy.resume();
        }
    }

    /** Stops the upload; what was stored of it is removed. */
    public void cancel() {
        if (copy != null) {
            copy.cancel();
            copy = null;
        }
    }

    public void release() {
        cancel();
    }
}
