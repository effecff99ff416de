/*
 * Shows a full-screen voting dialog that first offers a confirm button and, once it is tapped,
 * switches in place to a result view with draw and share actions. The layout is inflated through
 * data binding and the window is stretched to the screen size that CommonUtil reports. Everything
 * after onCreate is driven by the click listeners set up there. Sharing is passed to the caller's
 * OnClickItemListener before the dialog closes.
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
import com.valvator.mine.databinding.MineDialogVoteMiaoBinding

class MineVoteDialog(context: Context, private val onClickItemListener: OnClickItemListener) : BaseDialog(context) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DataBindingUtil.inflate<MineDialogVoteMiaoBinding>(
            LayoutInflater.from(context),
            R.layout.mine_dialog_vote_miao,
            null,
            false
        )
        setContentView(binding!!.root)
        val params = this.window?.attributes
        // The context given to the constructor must be an Activity, or this cast throws
        // ClassCastException.
        val screenWidthHeight = CommonUtil.getScreenWidthHeight(context as Activity)
        params?.width = screenWidthHeight.x
        params?.height = screenWidthHeight.y
        window?.attributes = params
        window?.setWindowAnimations(R.style.common_anim_style)
        // hide the status bar
        this.window?.decorView?.systemUiVisibility = 4
        // Taps on the outer area close the dialog.
        binding.rlInfo.setOnClickListener { view: View? -> dismiss() }
        // consume clicks on the dialog body so they don't dismiss it
        binding.rlDialog.setOnClickListener { view: View? -> }
        // Confirming hides the vote title and song and shows the result, the new hint, and the
        // draw and share controls. It removes itself with GONE, so it cannot be tapped a second
        // time.
        binding.tvComfit.setOnClickListener { view: View? ->
            binding.tvVoteTitle.visibility = View.INVISIBLE
            binding.tvVoteSong.visibility = View.INVISIBLE
            binding.tvVoteResult.visibility = View.VISIBLE
            binding.tvVoteHint.text = "投票3次，获得一次抽奖机会"
            binding.tvChoujian.visibility = View.VISIBLE
            binding.vwBo.visibility = View.VISIBLE
            binding.tvShare.visibility = View.VISIBLE
            binding.tvComfit.visibility = View.GONE
        }
        binding.tvChoujian.setOnClickListener { view: View? -> dismiss() }
        // The listener is called before dismiss, so the caller starts sharing while the dialog is
        // still attached.
        binding.tvShare.setOnClickListener { v: View? ->
            onClickItemListener.onShare()
            dismiss()
        }
    }

    interface OnClickItemListener {
        fun onShare()
    }
}
