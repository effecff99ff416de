/*
 * Shows a full-screen guide dialog that hides the status bar and has no other behaviour; tapping
 * either rl_info or tv_comfit only dismisses it.
 */
package com.valvator.commonlibrary.dialog

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.View

import com.valvator.commonlibrary.R
import com.valvator.commonlibrary.utils.CommonUtil

import kotlinx.android.synthetic.main.common_dialog_offer_guide.*

class CommonOfferGuideDialog(context: Context) : BaseDialog(context) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.common_dialog_offer_guide)
        // The context must be an Activity, because it is cast to one to read the screen size used
        // for the window width and height.
        val screenWidthHeight = CommonUtil.getScreenWidthHeight(context as Activity)
        window?.attributes?.let {
            it.width = screenWidthHeight.x
            it.height = screenWidthHeight.y
            window?.attributes = it
        }
        window?.setWindowAnimations(R.style.common_anim_style)
        window?.decorView?.systemUiVisibility = (View.SYSTEM_UI_FLAG_FULLSCREEN)
        rl_info.setOnClickListener { dismiss() }
        tv_comfit.setOnClickListener { dismiss() }
    }
}
