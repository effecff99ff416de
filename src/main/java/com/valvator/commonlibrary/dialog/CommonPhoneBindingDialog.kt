/*
 * Shows a full-screen, fade-animated dialog, built through data binding, that offers two choices
 * and reports them to OnClickItemListener. Both buttons log the tap through MmtConfigure with the
 * same label, dismiss the dialog and only then call the listener, so listener code runs after the
 * dialog has started closing. Outside touches are ignored and the back key is consumed, so the two
 * buttons are the only way the user can close it.
 */
package com.valvator.commonlibrary.dialog

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater

import androidx.databinding.DataBindingUtil

import com.valvator.commonlibrary.R
import com.valvator.commonlibrary.databinding.CommonDialogPhoneBindingBinding
import com.valvator.commonlibrary.utils.CommonUtil
import com.valvator.mmtconfigure.util.MmtConfigure

class CommonPhoneBindingDialog(context: Context, private val onClickItemListener: OnClickItemListener) : BaseDialog(context) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val dialogBinding = DataBindingUtil.inflate<CommonDialogPhoneBindingBinding>(LayoutInflater.from(context), R.layout.common_dialog_phone_binding, null, false)
        setContentView(dialogBinding.root)
        val dialogWindow = window
        val lp = dialogWindow?.attributes
        val screenWidthHeight = CommonUtil.getScreenWidthHeight(context as Activity)
        lp?.width = screenWidthHeight.x //设置宽度
        lp?.height = screenWidthHeight.y
        dialogWindow?.attributes = lp
        dialogWindow?.setWindowAnimations(R.style.common_anim_fade_style)
        setCanceledOnTouchOutside(false)
        dialogBinding.tvComfit.setOnClickListener {
            MmtConfigure.onAppClick(context, dialogBinding.tvComfit, "该手机号已绑定其他账号弹窗")
            dismiss()
            onClickItemListener.onComfit()
        }
        dialogBinding.tvDismiss.setOnClickListener {
            MmtConfigure.onAppClick(context, dialogBinding.tvDismiss, "该手机号已绑定其他账号弹窗")
            dismiss()
            onClickItemListener.onBack()
        }
        // Returning true for every back-key event, both press and release, stops the default back
        // handling from cancelling the dialog; other keys return false and behave normally.
        setOnKeyListener { dialogInterface, i, keyEvent ->
            when (i) {
                KeyEvent.KEYCODE_BACK //拦截返回事件
                -> {
                    true
                }
                else -> {
                    false
                }
            }
        }
    }

    interface OnClickItemListener {
        fun onBack()
        fun onComfit()
    }
}
