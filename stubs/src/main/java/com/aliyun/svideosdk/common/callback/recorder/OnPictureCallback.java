// Stand-in for the Aliyun short-video SDK's OnPictureCallback (not served by any registry): a snapshot's result.
package com.aliyun.svideosdk.common.callback.recorder;

import android.graphics.Bitmap;

public interface OnPictureCallback {
    void onPicture(Bitmap bitmap, byte[] jpeg);
}
