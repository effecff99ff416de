/*
 * Shows a dialog sized to the point from CommonUtil.getScreenWidthHeight, with a hint text and one
 * confirm button. Tapping the button logs the click through MmtConfigure.onAppClick, dismisses the
 * dialog and then calls onComfit on the listener. Back presses and outside touches do not cancel
 * it, so the confirm button is the dialog's own way to close.
 */
package com.valvator.commonlibrary.dialog

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import com.valvator.commonlibrary.R
import com.valvator.commonlibrary.databinding.CommonDialogChatNouserBinding
import com.valvator.commonlibrary.utils.CommonUtil
import com.valvator.mmtconfigure.util.MmtConfigure

/**
 * The context must be an Activity, because onCreate casts it when sizing the window.
 */
class CommonChatNoUserDialog(
    context: Context,
    hint: String,
    onClickItemListener: OnClickItemListener
) : BaseDialog(context) {
    private var hint = ""
    private var onClickItemListener: OnClickItemListener

    init {
        this.onClickItemListener = onClickItemListener
        this.hint = hint
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val inflater = LayoutInflater.from(context)
        val binding = DataBindingUtil.inflate<CommonDialogChatNouserBinding>(
            inflater,
            R.layout.common_dialog_chat_nouser,
            null,
            false
        )

        setContentView(binding.root)
        val window = window
        // params stays null when there is no window, and the safe calls below then skip the
        // sizing.
        var params: WindowManager.LayoutParams? = null
        if (window != null) {
            params = window.attributes
        }
        // A non-Activity context makes this cast throw ClassCastException; the point's x and y
        // become the window width and height.
        val point = CommonUtil.getScreenWidthHeight(context as Activity)
        params?.width = point.x
        params?.height = point.y
        window?.attributes = params

        window?.setWindowAnimations(R.style.common_anim_fade_style)
        binding.tvHint.setText(hint)
        setCanceledOnTouchOutside(false)

        //隐藏
        binding.tvComfit.setOnClickListener {
            MmtConfigure.onAppClick(context, binding.tvComfit, "信息发送失败弹窗")
            // dismiss runs before the callback, so the listener is notified after the dialog has
            // started closing.
            dismiss()
            onClickItemListener.onComfit()
        }

        // Returning true for KEYCODE_BACK consumes that key so Back does not cancel the dialog;
        // other keys return false and keep default handling.
        setOnKeyListener { dialog, keyCode, event ->
            return@setOnKeyListener keyCode == KeyEvent.KEYCODE_BACK
        }
    }

    interface OnClickItemListener {
        fun onComfit()
        fun onBack()
    }

}
