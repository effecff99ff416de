/*
 * Shows a full-screen dialog whose top spacer is sized from a supplied vertical position. When
 * style_2 is 1, it swaps in alternate texts and images. onCreate sizes the window to the screen,
 * applies a fade animation and turns off cancel-on-outside-touch. Tapping rl_info is the dismiss
 * action set up here.
 */
package com.valvator.trading.dialog

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.valvator.commonlibrary.dialog.BaseDialog
import com.valvator.commonlibrary.utils.CommonUtil
import com.valvator.commonlibrary.view.CommonRoundedImageView
import com.valvator.trading.R

class TraddingSupplyWelcomeDialog(context: Context,private var top:Int,private var style_2:Int) : BaseDialog(context) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.trading_supply_welcome_view)
        val lp = window?.attributes
        // The constructor context must be an Activity, or this cast throws. The !! on the next
        // line throws if the helper returns null.
        val p = CommonUtil.getScreenWidthHeight(context as Activity)
        lp?.width = p!!.x
        lp?.height = p.y
        if (window!=null)
            window!!.attributes = lp
        if(window!=null)
            window!!.setWindowAnimations(R.style.common_anim_fade_style)
        setCanceledOnTouchOutside(false)
        val vw_top = findViewById<View>(R.id.vw_top)
        // Spacer height is top minus dpTopx(67) minus the status-bar height, for example 500 − 200
        // − 60 = 240. The result is not clamped.
        vw_top.layoutParams.height = top- CommonUtil.dpTopx(context,67.0f)- CommonUtil.getStatusBarHeight(context)
        // Any style_2 other than 1 keeps the layout's default texts and images. INVISIBLE keeps
        // iv_yidanbao_bg's space in the layout, unlike GONE.
        if(style_2==1){
            val titleTextView = findViewById<TextView>(R.id.tv_wel_title)
            titleTextView.text = "商家未开通"
            val hintTextView = findViewById<TextView>(R.id.tv_wel_hint)
            hintTextView.text = "请勿私下转账"
            findViewById<CommonRoundedImageView>(R.id.iv_yidanbao).visibility = View.GONE
            findViewById<LinearLayout>(R.id.ll_lan).visibility = View.VISIBLE
            findViewById<View>(R.id.iv_yidanbao_bg).visibility = View.INVISIBLE
        }
        findViewById<RelativeLayout>(R.id.rl_info).setOnClickListener {
            dismiss()
        }
    }

}
