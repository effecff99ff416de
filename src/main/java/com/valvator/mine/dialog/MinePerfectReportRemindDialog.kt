/*
 * Shows a full-window reminder that only has to be closed and reports nothing back. tv_confirm,
 * iv_close and the rl_bg backdrop all just dismiss it. rl_info absorbs taps so that touching the
 * content does not count as a backdrop tap.
 */
package com.valvator.mine.dialog

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.valvator.commonlibrary.dialog.BaseDialog
import com.valvator.commonlibrary.utils.CommonUtil
import com.valvator.mine.R

/**
 * 类名：MinePerfectReportRemindDialog
 */
class MinePerfectReportRemindDialog(context: Context) : BaseDialog(context) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.mine_dailog_perfect_report_remind)
        val params = window?.attributes
        // The dialog must be created with an Activity context or this cast throws
        // ClassCastException.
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
        // Any tap on the backdrop outside rl_info closes the reminder.
        findViewById<RelativeLayout>(R.id.rl_bg).setOnClickListener {
            dismiss()
        }

        // The confirm button behaves exactly like the close icon. No listener is invoked, so
        // callers cannot tell which one was used.
        findViewById<TextView>(R.id.tv_confirm).setOnClickListener {
            dismiss()
        }
        findViewById<ImageView>(R.id.iv_close).setOnClickListener {
            dismiss()
        }


    }

    interface OnClickItemListener {
        fun onComfit(textPostion:String)
    }
}
