/*
 * Shows a full-window popup that cannot be cancelled. The popup's image is loaded from a URL and
 * sized from the aspect ratio of a supplied bitmap. Tapping the image records a click, routes by
 * the integer style to one of four screens, reports status 1 to the server and closes. The close
 * button records a click, reports status 0 and closes. Both reports send the same style as their
 * type. The context passed in must be an Activity because onCreate casts it.
 */
package com.valvator.commonlibrary.dialog

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import com.valvator.commonlibrary.R
import com.valvator.commonlibrary.activity.CommonLinkDetailActivity
import com.valvator.commonlibrary.activity.CommonPublishMainActivity
import com.valvator.commonlibrary.databinding.CommonDialogFloatingBinding
import com.valvator.commonlibrary.net.OkHttpManager
import com.valvator.commonlibrary.net.ResultBack
import com.valvator.commonlibrary.utils.ARouterUtil
import com.valvator.commonlibrary.utils.CommonUtil
import com.valvator.commonlibrary.utils.ImageUtil
import com.valvator.commonlibrary.utils.InterfaceUrl
import com.valvator.commonlibrary.utils.MmtUtil
import com.valvator.commonlibrary.utils.SuffixUtil
import com.valvator.commonlibrary.utils.SystemUtil
import com.valvator.mmtconfigure.util.MmtConfigure

class CommonFloatingDialog(
    context: Context,
    url: String, sty: Int, private val resource: Bitmap
) :
    BaseDialog(context) {
    private val imgUrl: String = url
    private val style: Int = sty
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val inflate = LayoutInflater.from(context)
        val binding = DataBindingUtil.inflate<CommonDialogFloatingBinding>(
            inflate,
            R.layout.common_dialog_floating,
            null,
            false
        )
        setContentView(binding.root)
        val params = window?.attributes
        // The cast throws if the dialog was built with a non-Activity context.
        val screenWidthAndHeight = CommonUtil.getScreenWidthHeight(context as Activity)
        if (params != null) {
            params.width = screenWidthAndHeight.x
        }
        if (params != null) {
            params.height = screenWidthAndHeight.y
        }
        window?.setAttributes(params)
        window?.setWindowAnimations(R.style.common_anim_fade_style)
        // Back presses and outside touches do not dismiss, so the two click handlers below are
        // this class's own ways to close the popup.
        setCancelable(false)
        val resourceWidth = resource.width
        val resourceHeight = resource.height
        // Image width is the screen width minus a 94dp margin, converted to pixels.
        val width = SystemUtil.getScreenWidth(context) - CommonUtil.dpTopx(context, 94f)
        // Integer math keeps the bitmap's aspect ratio and truncates the result. For example, a
        // 600x900 bitmap with width 900 gives 900*900/600 = 1350. The bitmap's width must be
        // nonzero.
        val height = resourceHeight * width / resourceWidth
        val linearParams = LinearLayout.LayoutParams(width, height)
        // The image itself comes from imgUrl; the bitmap is used only for its proportions.
        ImageUtil.intoImageView(context, imgUrl, binding.ivImg)
        binding.ivImg.layoutParams = linearParams
        binding.ivImg.setOnClickListener {
            MmtConfigure.onAppClick(
                context,
                binding.ivImg,
                "活动图片弹窗"
            )
            // A style outside 0 to 3 navigates nowhere, but the tap is still reported and the
            // popup still closes.
            when (style) {
                0 -> MmtUtil.isLogin(context)//登录
                1 -> CommonPublishMainActivity.show(context)
                2 -> ARouterUtil.showMineIntegrityActivity()
                3 ->
                    CommonLinkDetailActivity.show(
                        context,
                        InterfaceUrl.HJHY,
                        "我的页面-会员弹窗"
                    )
            }


            floatingWindowDetails(1)
            dismiss()
        }

        binding.ivClose.setOnClickListener {
            MmtConfigure.onAppClick(
                context,
                binding.ivClose,
                "活动图片弹窗"
            )
            floatingWindowDetails(0)
            dismiss()
        }
    }

    /**
     * Posts status (1 for an image tap, 0 for close) with type = style. All three callbacks are
     * empty, so success and failure are both ignored, and the dialog is dismissed without waiting
     * for the reply.
     */
    private fun floatingWindowDetails(status: Int) {
        val hashMap = mapOf(
            "status" to status,
            "type" to style
        )
        OkHttpManager.getInstance()
            .postAsyn(SuffixUtil.floatingWindowDetails, hashMap, object : ResultBack {
                override fun onFailure(e: Exception?) {

                }

                override fun onErrorMessage(messageCode: String?, error: String?) {

                }

                override fun onResponse(result: String?, msg: String?) {

                }

            })
    }
}
