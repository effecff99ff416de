/*
 * Shows a full-screen, fade-animated warning dialog with a confirm button and a close icon. Each
 * of them dismisses the dialog and then reports onComfit or onCancel to the listener. Because
 * outside touches and the back key are blocked, the user can only leave through those two views.
 */
package com.valvator.commonlibrary.dialog

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View

import androidx.databinding.DataBindingUtil

import com.valvator.commonlibrary.R
import com.valvator.commonlibrary.databinding.CommonDialogBusinessLossWarningBinding
import com.valvator.commonlibrary.utils.CommonUtil

/**
 * 描述： 商业损失提示弹窗
 */
class CommonBusinessLossDialog(context: Context,
                               onClickItemListener: OnClickItemListener) : BaseDialog(context) {
    /**
     * Assigned in onCreate; reading it before onCreate runs throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: CommonDialogBusinessLossWarningBinding
    private var onClickItemListener: OnClickItemListener? = onClickItemListener
    interface OnClickItemListener {
        fun onCancel()
        fun onComfit()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.inflate<CommonDialogBusinessLossWarningBinding>(LayoutInflater.from(context),
                R.layout.common_dialog_business_loss_warning, null, false)
        setContentView(binding.root)

        val params = this.window?.attributes
        // Needs an Activity context, otherwise the cast throws; the window's width and height come
        // from the screen size.
        val pointSize = CommonUtil.getScreenWidthHeight(context as Activity)
        params?.width = pointSize.x
        params?.height = pointSize.y
        this.window?.attributes = params
        window?.setWindowAnimations(R.style.common_anim_fade_style)
        setCanceledOnTouchOutside(false)
        binding.tvComfit.setOnClickListener(View.OnClickListener {
            dismiss()
            onClickItemListener?.onComfit()
        })
        binding.ivClose.setOnClickListener { view: View? ->
            dismiss()
            onClickItemListener?.onCancel() }
        setOnKeyListener(object : DialogInterface.OnKeyListener {
            override fun onKey(dialog: DialogInterface, keyCode: Int, event: KeyEvent): Boolean {
                // Returning true for KEYCODE_BACK swallows the back press, and unlike the two
                // views it calls no listener method.
                return if (keyCode == KeyEvent.KEYCODE_BACK) {
                    true
                } else false
            }
        })
    }

}
