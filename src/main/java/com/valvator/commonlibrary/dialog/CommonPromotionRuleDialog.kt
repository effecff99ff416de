/*
 * Shows a full-screen rules dialog whose confirm button posts an enrollment request to
 * SuffixUtil.AgentEnroll through OkHttpManager, and whose close button reports a cancel. The
 * caller's OnClickItemListener is the only outward channel. onCancel fires from the close button,
 * and onComfit fires only after the request succeeds. A failure or error response only shows a
 * toast and leaves the dialog open, so the user can tap confirm again.
 */
package com.valvator.commonlibrary.dialog

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import com.valvator.commonlibrary.R
import com.valvator.commonlibrary.databinding.CommonDialogPromotionRuleBinding
import com.valvator.commonlibrary.net.OkHttpManager
import com.valvator.commonlibrary.net.ResultBack
import com.valvator.commonlibrary.utils.CommonUtil
import com.valvator.commonlibrary.utils.MessageUtil
import com.valvator.commonlibrary.utils.SuffixUtil
import com.valvator.mmtconfigure.util.MmtConfigure

class CommonPromotionRuleDialog(context: Context, private var onClickItemListener: OnClickItemListener) : BaseDialog(context) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding: CommonDialogPromotionRuleBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.common_dialog_promotion_rule, null, false)
        setContentView(binding.root)
        setCancelable(true)
        val lp = window?.attributes
        // The context is cast to Activity, so constructing this dialog with any other Context
        // throws ClassCastException here. The returned point supplies the width in x and the
        // height in y.
        val point = CommonUtil.getScreenWidthHeight(context as Activity)
        lp?.width = point.x
        lp?.height = point.y
        window?.attributes = lp
        window?.setWindowAnimations(R.style.common_anim_fade_style)

        binding.ivClose.setOnClickListener {
            MmtConfigure.onAppClick(context, binding.ivClose, "苗木通推广大使规则弹窗")
            // The listener gets onCancel before dismiss is called, which is the reverse of
            // CommonPromptDialog, where dismiss comes first.
            onClickItemListener.onCancel()
            dismiss()
        }

        binding.tvComfit.setOnClickListener {
            MmtConfigure.onAppClick(context, binding.tvComfit, "苗木通推广大使规则弹窗")
            agentEnroll()
        }
    }

    /**
     * 成为大使
     */
    private fun agentEnroll() {
        // No parameters are sent. The dialog stays visible while the request is pending and is
        // dismissed only in onResponse.
        OkHttpManager.getInstance().postAsyn(SuffixUtil.AgentEnroll, null, object : ResultBack {
            override fun onFailure(e: Exception?) {
                MessageUtil.showToast("响应连接超时，请稍后再试")
            }

            override fun onErrorMessage(respbody: String?, message: String?) {
                MessageUtil.showToast(message)
            }

            override fun onResponse(response: String?, message: String?) {
               if (onClickItemListener != null) {
                    onClickItemListener.onComfit()
                }
                MessageUtil.showToast("报名成功，我们将在3个工作日内进行审核")

                dismiss()
            }

        })
    }


    interface OnClickItemListener {
        fun onComfit()
        fun onCancel()
    }
}
