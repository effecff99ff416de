/*
 * Shows a full-screen notice dialog that has no action other than closing. It is inflated through
 * data binding and sized to the screen that CommonUtil reports. Both the outer area and the
 * confirm button dismiss it, and nothing is reported back to the caller.
 */
package com.valvator.mine.dialog

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import com.valvator.commonlibrary.dialog.BaseDialog
import com.valvator.commonlibrary.utils.CommonUtil
import com.valvator.mine.R
import com.valvator.mine.databinding.MineDialogVoteNosupplyBinding

class MineVoteNoSupplyDialog(context: Context) : BaseDialog(context) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DataBindingUtil.inflate<MineDialogVoteNosupplyBinding>(
            LayoutInflater.from(context),
            R.layout.mine_dialog_vote_nosupply,
            null,
            false
        )
        setContentView(binding!!.root)
        val params = this.window?.attributes
        // The constructor's context must be an Activity; any other Context makes this cast throw.
        val screenWidthHeight = CommonUtil.getScreenWidthHeight(context as Activity)
        // Width and height are taken from the screen size, so the dialog covers the whole screen
        // instead of wrapping its content.
        params?.width = screenWidthHeight.x
        params?.height = screenWidthHeight.y
        window?.attributes = params
        window?.setWindowAnimations(R.style.common_anim_style)
        // hide the status bar
        this.window?.decorView?.systemUiVisibility = 4
        binding.rlInfo.setOnClickListener { view: View? -> dismiss() }
        binding.tvComfit.setOnClickListener { view: View? ->
            dismiss()
        }
    }

    interface OnClickItemListener {
        fun onComfit(textPostion: String)
    }
}
