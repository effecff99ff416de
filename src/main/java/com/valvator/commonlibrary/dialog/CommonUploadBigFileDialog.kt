/*
 * Shows a full-screen confirmation dialog whose hint and two button labels come from the
 * constructor, and reports which button was pressed through OnClickItemListener. Each button logs
 * the click to MmtConfigure under a label built from the hint, dismisses the dialog, then calls
 * onComfit or onCancel. Tapping outside and the back key do not close it, so its buttons are the
 * way to close it from the screen.
 */
package com.valvator.commonlibrary.dialog

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import com.valvator.commonlibrary.R
import com.valvator.commonlibrary.databinding.CommonDialogUploadBigFileBinding
import com.valvator.commonlibrary.utils.CommonUtil
import com.valvator.mmtconfigure.util.MmtConfigure

class CommonUploadBigFileDialog(
    context: Context,
    private var hint: String,
    private var left: String,
    private var right: String,
    private val onClickItemListener: OnClickItemListener
) : BaseDialog(context) {

    interface OnClickItemListener {
        fun onComfit()
        fun onCancel()
    }

    /**
     * Read only in onCreate, so setCancelVisibility must be called before the dialog is first
     * shown.
     */
    private var cancal = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val inflater = LayoutInflater.from(context)
        val binding = DataBindingUtil.inflate<CommonDialogUploadBigFileBinding>(
            inflater,
            R.layout.common_dialog_upload_big_file, null, false
        )
        setContentView(binding.root)
        val params = window?.attributes
        val point = CommonUtil.getScreenWidthHeight(context as Activity)
        params?.width = point.x
        params?.height = point.y
        window?.attributes = params
        window?.setWindowAnimations(R.style.common_anim_fade_style)
        binding.tvHint.text = hint
        binding.tvCancel.text = left
        binding.tvComfit.text = right
        if (cancal) binding.tvCancel.visibility = View.GONE
        setCanceledOnTouchOutside(false)
        // Swallow the back key so the dialog can only be closed through its buttons
        setOnKeyListener({ _, keyCode, _ ->
            keyCode == KeyEvent.KEYCODE_BACK
        })

        binding.tvComfit.setOnClickListener {
            MmtConfigure.onAppClick(context, binding.tvComfit, "${hint}弹窗")
            dismiss()
            onClickItemListener.onComfit()
        }
        binding.tvCancel.setOnClickListener {
            MmtConfigure.onAppClick(
                context,
                binding.tvCancel,
                "${hint}弹窗"
            )
            dismiss()
            onClickItemListener.onCancel()
        }

    }

    /**
     * Passing true hides the cancel button; false leaves it visible.
     */
    fun setCancelVisibility(vis: Boolean) {
        cancal = vis
    }
}
