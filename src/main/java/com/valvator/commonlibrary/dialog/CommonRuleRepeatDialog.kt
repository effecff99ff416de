/*
 * Displays a full-screen dialog with a hint supplied by the caller, and picks its title by
 * comparing that hint with one fixed sentence. The window is sized to the screen size that
 * CommonUtil reports before any views are wired. Each tap is first reported to MmtConfigure under
 * the same page label. Tapping the backdrop or the update button then just closes the dialog. The
 * continue button also notifies the listener before closing.
 */
package com.valvator.commonlibrary.dialog

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView

import com.valvator.commonlibrary.R
import com.valvator.commonlibrary.utils.CommonUtil
import com.valvator.mmtconfigure.util.MmtConfigure

class CommonRuleRepeatDialog(context: Context, var hint: String, itemListener: OnClickItemListener) : BaseDialog(context) {

    /**
     * Nullable copy of the constructor listener, checked before the confirm callback is invoked.
     */
    private var onClickItemListener: OnClickItemListener? = itemListener

    /**
     * 监听点击事件
     */
    interface OnClickItemListener {

        fun onComfit()

        fun onCancel()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.common_dialog_rule_repeat)

        //将window的宽度充满屏幕
        val layoutParams = window?.attributes

        // The cast means the dialog must be built with an Activity context; any other Context
        // throws ClassCastException here when the dialog is created.
        val point = CommonUtil.getScreenWidthHeight(context as Activity)
        layoutParams?.width = point.x
        layoutParams?.height = point.y
        window?.attributes = layoutParams
        window?.setWindowAnimations(R.style.common_anim_style)

        //状态栏隐藏
        window?.decorView?.systemUiVisibility = View.SYSTEM_UI_FLAG_FULLSCREEN


        findViewById<TextView>(R.id.tv_hint).text = hint

        // Exact string equality: if the caller's wording differs in any way, even by one character
        // or a space, the default repeat title is shown instead.
        if (hint == "采购方更喜欢选择杆径跨度≤1的供应进行沟通") {
            findViewById<TextView>(R.id.tv_title).text = "温馨提示"
        } else {
            findViewById<TextView>(R.id.tv_title).text = "规格重复提醒"
        }

        findViewById<RelativeLayout>(R.id.rl_bg).setOnClickListener {
            MmtConfigure.onAppClick(context, findViewById(R.id.rl_bg), "规格重复提醒弹窗")
            dismiss()
        }

        //拦截内容区域的点击，避免触发背景关闭
        findViewById<RelativeLayout>(R.id.rl_info).setOnClickListener {
        }

        findViewById<TextView>(R.id.tv_update).setOnClickListener {
            MmtConfigure.onAppClick(context, findViewById(R.id.tv_update), "规格重复提醒弹窗")
            dismiss()
        }

        findViewById<TextView>(R.id.tv_continue).setOnClickListener {
            MmtConfigure.onAppClick(context, findViewById(R.id.tv_continue), "规格重复提醒弹窗")

            if (onClickItemListener != null) {
                onClickItemListener!!.onComfit()
            }

            dismiss()
        }
    }
}
