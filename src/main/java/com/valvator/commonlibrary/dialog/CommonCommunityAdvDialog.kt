/*
 * Shows a full-screen dialog holding one community picture. Once the bitmap loads, the picture's
 * view is resized to the screen width minus 72dp, keeping the image's aspect ratio. Tapping the
 * picture opens the suspension activity for communityData. Tapping the picture or iv_close
 * dismisses the dialog and then calls onItemClick.onDismiss, so the caller learns of either exit.
 */
package com.valvator.commonlibrary.dialog

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Point
import android.os.Bundle
import android.view.View
import android.widget.ImageView

import com.valvator.commonlibrary.R
import com.valvator.commonlibrary.data.SuspensionCommunityData
import com.valvator.commonlibrary.utils.CommonUtil
import com.valvator.commonlibrary.utils.ImageUtil
import com.valvator.commonlibrary.utils.MmtUtil

class CommonCommunityAdvDialog(context: Context, var communityData: SuspensionCommunityData,var onItemClick: OnItemClick) : BaseDialog(context) {
    /**
     * Callback that runs after the dialog closes through either of its two tap handlers.
     */
    interface OnItemClick{
        fun onDismiss()
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.common_community_adv_dialog)
        val params = window?.attributes
        val point: Point = CommonUtil.getScreenWidthHeight((context as Activity))
        params?.width = point.x
        params?.height = point.y
        window?.attributes = params
        window?.setWindowAnimations(R.style.common_anim_style)
        // SYSTEM_UI_FLAG_FULLSCREEN hides the status bar while the dialog is shown.
        window?.decorView?.systemUiVisibility = View.SYSTEM_UI_FLAG_FULLSCREEN
        setCanceledOnTouchOutside(false)

        ImageUtil.intoImageViewBitmapListener(context,communityData.picture,object : ImageUtil.LoadImgBitmapListener{
            override fun onComplete(resource: Bitmap?) {
                resource?.let {
                    val width = resource.getWidth()
                    val height = resource.getHeight()
                    val img_w = point.x - CommonUtil.dpTopx(context,72f)
                    // The height keeps the bitmap's ratio using integer math. For example, a
                    // 1080px screen with 72dp = 216px gives img_w 864, and a 600×400 bitmap then
                    // gets a height of 400*864/600 = 576.
                    val i = (height * img_w) / width
                    val layoutParams = findViewById<ImageView>(R.id.iv_img).getLayoutParams()
                    layoutParams.width = img_w
                    layoutParams.height = i
                    findViewById<ImageView>(R.id.iv_img).setLayoutParams(layoutParams)
                    // The picture is loaded into iv_img a second time, only after its size is set;
                    // a null bitmap leaves the view unsized and empty.
                    ImageUtil.intoImageView(context, communityData.picture, findViewById(R.id.iv_img))

                }
            }
        })

        findViewById<ImageView>(R.id.iv_img).setOnClickListener {
            MmtUtil.startSuspensionActivity(context,communityData,"社区视频弹窗")
            dismiss()
            onItemClick.onDismiss()
        }
        findViewById<ImageView>(R.id.iv_close).setOnClickListener {
            dismiss()
            onItemClick.onDismiss()
        }

    }
}
