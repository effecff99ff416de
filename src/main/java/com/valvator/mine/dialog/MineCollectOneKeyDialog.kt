/*
 * Shows a full-window confirm dialog with one on/off option and reports the option's state when
 * the user confirms. select holds the state. Each tap on ll_select flips it and swaps the
 * iv_select icon to match. tv_confirm passes the current value to onKeyListener.confirm and
 * dismisses. iv_close and the rl_bg backdrop dismiss without calling the listener.
 */
package com.valvator.mine.dialog

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.valvator.commonlibrary.dialog.BaseDialog
import com.valvator.commonlibrary.utils.CommonUtil
import com.valvator.mine.R

/**
 * 类名：MineCollectOneKeyDialog
 */
class MineCollectOneKeyDialog(context: Context,  val onKeyListener: OnKeyListener) : BaseDialog(context) {
    /**
     * Starts true, so confirming without touching the option reports true. The icon is only set
     * after a toggle, so before that it is whatever the layout declares.
     */
    private var select=true
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.mine_dailog_collect_one_key)
        val params = window?.attributes
        // Needs an Activity context; other contexts fail the cast.
        val wh = CommonUtil.getScreenWidthHeight(context as Activity)
        params?.width = wh.x
        params?.height = wh.y
        window?.let {
            it.attributes = params
            it.setWindowAnimations(R.style.common_anim_style)
            it.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_FULLSCREEN
        }
        findViewById<RelativeLayout>(R.id.rl_info).setOnClickListener {
            // 拦截内容区域的点击，避免触发外层关闭
        }
        findViewById<RelativeLayout>(R.id.rl_bg).setOnClickListener {
            dismiss()
        }
        findViewById<LinearLayout>(R.id.ll_select).setOnClickListener {
            // Flipping first and then testing means the icon always shows the new state, for
            // example true to false shows icon_account_moren.
            select=!select
            if(select){
                findViewById<ImageView>(R.id.iv_select).setImageResource(R.mipmap.icon_account_xuanzhong)
            }else{
                findViewById<ImageView>(R.id.iv_select).setImageResource(R.mipmap.icon_account_moren)

            }
        }
        findViewById<TextView>(R.id.tv_confirm).setOnClickListener {
            // Called before dismiss, so the listener runs while the dialog is still showing.
            onKeyListener.confirm(select)
            dismiss()
        }
        findViewById<ImageView>(R.id.iv_close).setOnClickListener {
            dismiss()
        }


    }

    /**
     * Single callback carrying the option's state at the moment of confirmation.
     */
    interface OnKeyListener {
        fun confirm(select:Boolean)
    }
}
