/*
 * A full-screen reminder dialog that stores the time it was shown and closes itself two seconds
 * later. show records the time through PreferencesManager, starts the timed close and then calls
 * onComfit, while every dismiss calls onCancel. A normal showing therefore reports onComfit and
 * then onCancel. The back key is swallowed and outside touches are ignored, so the dialog closes
 * through the timer or a direct dismiss().
 */
package com.valvator.commonlibrary.dialog

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import com.valvator.commonlibrary.R
import com.valvator.commonlibrary.databinding.CommonDialogRiskRemindBinding
import com.valvator.commonlibrary.storage.PreferencesManager
import com.valvator.commonlibrary.utils.CommonUtil

class CommonRiskRemindDialog(
    context: Context, onClickItemListener: OnClickItemListener
) :
    BaseDialog(context) {
    private var onClickItemListener: OnClickItemListener? = onClickItemListener

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding: CommonDialogRiskRemindBinding =
            DataBindingUtil.inflate(
                LayoutInflater.from(context),
                R.layout.common_dialog_risk_remind,
                null,
                false
            )
        setContentView(binding.root)
        val lp: WindowManager.LayoutParams? = window?.attributes
        // The context must be an Activity. The same cast is repeated in show for runOnUiThread.
        val screenWidthHeight = CommonUtil.getScreenWidthHeight(context as Activity)
        lp?.width = screenWidthHeight.x
        lp?.height = screenWidthHeight.y
        window?.attributes = lp
        window?.setWindowAnimations(R.style.common_anim_style)
        val decorView = window?.decorView
        // Hides the status bar while the dialog is up.
        decorView?.systemUiVisibility = View.SYSTEM_UI_FLAG_FULLSCREEN
        setCanceledOnTouchOutside(false)
        // Returns true for BACK, which consumes both its down and up events so the dialog is not
        // cancelled. Other keys return false and keep default handling.
        setOnKeyListener { _, keyCode, _ ->
            keyCode == KeyEvent.KEYCODE_BACK
        }
    }

    override fun show() {
        super.show()
        PreferencesManager.getInstance().setRiskRemindTime(System.currentTimeMillis())
        // Closes the dialog 2000 ms after it is shown. The sleep runs off the UI thread and
        // dismiss is posted back to it. It does nothing if the dialog was already closed or the
        // activity is finishing.
        Thread {
            Thread.sleep(2000)
            (context as Activity).runOnUiThread {
                if (isShowing && !(context as Activity).isFinishing) {
                    dismiss()
                }
            }
        }.start()
        // onComfit fires as soon as the dialog is shown, not on any user action.
        if (onClickItemListener != null) {
            onClickItemListener?.onComfit()
        }
    }

    override fun dismiss() {
        super.dismiss()
        // Runs on every dismiss, including the timed one, after the dialog is closed.
        if (onClickItemListener != null) {
            onClickItemListener?.onCancel()
        }
    }

    interface OnClickItemListener {
        //确定
        fun onComfit()

        //取消
        fun onCancel()
    }
}
