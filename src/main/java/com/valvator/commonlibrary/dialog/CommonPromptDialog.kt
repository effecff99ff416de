/*
 * Shows a full-screen confirm/cancel prompt whose two buttons each dismiss the dialog and then
 * call the matching method on the caller's OnClickItemListener. Touching outside the window does
 * not close it, so here the listener is called only from these two buttons.
 */
package com.valvator.commonlibrary.dialog

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import com.valvator.commonlibrary.R
import com.valvator.commonlibrary.databinding.CommonDialogPromptBinding
import com.valvator.commonlibrary.utils.CommonUtil
import com.valvator.mmtconfigure.util.MmtConfigure

/**
 * 提示弹窗，确认 取消
 */
class CommonPromptDialog(context: Context, private var onClickItemListener: OnClickItemListener) : BaseDialog(context) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding: CommonDialogPromptBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.common_dialog_prompt, null, false)
        setContentView(binding.root)
        val lp = window?.attributes
        val point = CommonUtil.getScreenWidthHeight(context as Activity)
        lp?.width = point.x
        lp?.height = point.y
        window?.attributes = lp
        window?.setWindowAnimations(R.style.common_anim_fade_style)
        setCanceledOnTouchOutside(false)

        // dismiss is requested before the callback, so a listener that opens another dialog or
        // finishes the Activity does so after this prompt is already closing.
        binding.tvComfit.setOnClickListener {
            MmtConfigure.onAppClick(context, binding.tvComfit, "确定删除该快捷回复弹窗")
            dismiss()
            onClickItemListener.onComfit()
        }
        binding.tvCancel.setOnClickListener {
            MmtConfigure.onAppClick(context, binding.tvCancel, "确定删除该快捷回复弹窗")
            dismiss()
            onClickItemListener.onCancel()
        }
    }


    interface OnClickItemListener {
        fun onCancel()
        fun onComfit()
    }
}
