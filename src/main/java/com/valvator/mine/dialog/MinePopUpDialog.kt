/*
 * Shows a full-window, fading advertisement popup built from an AdvManageBean. The passed Bitmap
 * is used only for its size, to scale the image view. The picture itself is loaded from
 * data.imgUrl. Tapping the image opens the advertisement through MmtUtil, sends a click record for
 * data.id with loadClickEvent, and dismisses. The popup is not cancelable, so only the image or
 * ivClose closes it.
 */
package com.valvator.mine.dialog

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import com.valvator.commonlibrary.R
import com.valvator.commonlibrary.databinding.CommonDialogFloatingBinding
import com.valvator.commonlibrary.dialog.BaseDialog
import com.valvator.commonlibrary.model.AdvManageBean
import com.valvator.commonlibrary.net.OkHttpManager
import com.valvator.commonlibrary.net.ResultBack
import com.valvator.commonlibrary.utils.CommonUtil
import com.valvator.commonlibrary.utils.ImageUtil
import com.valvator.commonlibrary.utils.MmtUtil
import com.valvator.commonlibrary.utils.SuffixUtil
import com.valvator.commonlibrary.utils.SystemUtil

/**
 * 类名：MinePopUpDialog
 */
class MinePopUpDialog(context: Context,private var  data: AdvManageBean,private var resource: Bitmap) : BaseDialog(context) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        var binding: CommonDialogFloatingBinding = DataBindingUtil.inflate(LayoutInflater.from(context),R.layout.common_dialog_floating, null, false)
        val contentView: View = binding.root
        setContentView(contentView)
        val params: WindowManager.LayoutParams? = window?.attributes
        // Requires an Activity context; anything else throws on this cast.
        val wh = CommonUtil.getScreenWidthHeight(context as Activity)
        params?.width = wh.x
        params?.height = wh.y
        window?.let {
            it.attributes = params
            it.setWindowAnimations(R.style.common_anim_fade_style)
        }
        // Stops the back key and outside touches from closing the popup.
        setCancelable(false)
        val width=resource.width
        val height=resource.height
        // The image width is the screen width minus 94dp converted to pixels.
        val maxWidth=SystemUtil.getScreenWidth(context)-CommonUtil.dpTopx(context,94f)
        // Keeps the bitmap's aspect ratio with integer math: a 600x900 bitmap and maxWidth 800
        // give 900*800/600 = 1200. A bitmap width of 0 makes this division throw.
        val maxHeight=height*maxWidth/width
        var layoutParams=LinearLayout.LayoutParams(maxWidth,maxHeight)
        // The displayed picture comes from the URL, so it is only scaled correctly if it has the
        // same proportions as resource.
        ImageUtil.intoImageView(context,data.imgUrl,binding.ivImg)
        binding.ivImg.layoutParams=layoutParams
        binding.ivImg.setOnClickListener {
            MmtUtil.startAdvertisementActivity(context,data,"我的-营销活动弹窗")
            // Runs before dismiss. The request is asynchronous, so closing the popup does not wait
            // for it.
            loadClickEvent(data.id)
            dismiss()
        }

        binding.ivClose.setOnClickListener {
            dismiss()
        }
    }
    /**
     * Posts the map {"id": id} asynchronously to SuffixUtil.advPopupClick. All three callbacks are
     * empty, so neither success nor failure changes anything in the app.
     */
    private fun loadClickEvent(id: String) {
        val map = HashMap<String, Any>()
        map["id"] = id
        OkHttpManager.getInstance().postAsyn(SuffixUtil.advPopupClick, map, object : ResultBack {
            override fun onErrorMessage(respbody: String, message: String) {

            }
            override fun onFailure(e: Exception) {
            }
            override fun onResponse(response: String, message: String) {
            }
        })
    }
}
