/*
 * Callbacks an image load uses to report success or failure.
 */
package com.valvator.hi.library.images

import android.graphics.Bitmap

//图片加载回调
interface LoadImgBitmapListener {
   fun onComplete(bitmap: Bitmap?)
   fun onLoadFailed()
}
