/*
 * Shows a full-window dialog with a title, a hint, and two buttons, all filled from fields that
 * setMessage assigns. onCreate reads those fields only once, so setMessage must come before the
 * first show. Each button calls the listener and then dismisses.
 */
package com.valvator.commonlibrary.dialog

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.valvator.commonlibrary.R
import com.valvator.commonlibrary.utils.CommonUtil

class CommonMessageHintDialog(context: Context, var onItemListener: OnItemListener):BaseDialog(context) {

    private var hint = ""
    private var title = ""
    private var cancel = ""
    private var comfit = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.common_dialog_message_hint)
        val params = window?.attributes
        val screenWidthAndHeight = CommonUtil.getScreenWidthHeight(context as Activity)
        if (params != null) {
            params.width = screenWidthAndHeight.x
        }
        if (params != null) {
            params.height = screenWidthAndHeight.y
        }
        window?.setAttributes(params)
        window?.setWindowAnimations(R.style.common_anim_style)
        val decorView = window?.decorView
        // Hides the status bar while the dialog's window is shown.
        decorView?.systemUiVisibility = View.SYSTEM_UI_FLAG_FULLSCREEN //hide status bar
        //设置弹窗页面不消失
        setCanceledOnTouchOutside(false)
        // An empty title hides the title view. Since every field defaults to "", skipping
        // setMessage leaves the title hidden and the other texts blank.
        if (title.isEmpty()){
            findViewById<TextView>(R.id.tv_title).visibility = View.GONE
        }else {
            findViewById<TextView>(R.id.tv_title).text = title
        }
        findViewById<TextView>(R.id.tv_limit).text = hint
        findViewById<TextView>(R.id.tv_cancel).text = cancel
        findViewById<TextView>(R.id.tv_comfit).text =  comfit
        findViewById<TextView>(R.id.tv_comfit).setOnClickListener {
            // Here the listener runs before dismiss, the reverse of the login agreement dialog's
            // order.
            onItemListener.onComfit()
            dismiss()
        }
        findViewById<TextView>(R.id.tv_cancel).setOnClickListener {
            onItemListener.onCancel()
            dismiss()
        }
    }
    fun setMessage(title: String,hint: String,cancel: String,comfit: String){
        this.title = title
        this.hint = hint
        this.cancel = cancel
        this.comfit = comfit
    }

    interface OnItemListener {
        fun onComfit()
        fun onCancel()
    }
}
