/*
 * Asks a user who declined the user agreement and privacy terms to reconsider, with three exits.
 * Confirm calls onComfit, cancel finishes the host Activity, and tapping the highlighted agreement
 * title inside the hint calls onBack. The hint text comes from a string resource, and the
 * clickable title is found in it at runtime rather than at fixed offsets. Each path dismisses the
 * dialog first, and neither outside touches nor the back key close it.
 */
package com.valvator.commonlibrary.dialog

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import com.valvator.commonlibrary.R
import com.valvator.commonlibrary.databinding.CommonDialogAgreementDisagreeBinding
import com.valvator.commonlibrary.utils.CommonUtil
import com.valvator.mmtconfigure.util.MmtConfigure
import java.util.regex.Pattern

class CommonAgreementDisagreeDialog
    (context: Context, private val onClickItemListener: OnClickItemListener) : BaseDialog(context) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val inflate = LayoutInflater.from(this@CommonAgreementDisagreeDialog.context)
        val mBinding: CommonDialogAgreementDisagreeBinding =
            DataBindingUtil.inflate(inflate, R.layout.common_dialog_agreement_disagree, null, false)
        setContentView(mBinding.root)

        val params = window?.attributes
        // The context must be an Activity, both for this cast and for finishing it on cancel.
        val screenWidthHeight = CommonUtil.getScreenWidthHeight(this@CommonAgreementDisagreeDialog.context as Activity)
        params?.width = screenWidthHeight.x
        params?.height = screenWidthHeight.y
        window?.attributes = params
        window?.setWindowAnimations(R.style.common_anim_fade_style)

        //高亮颜色
        val color = "#43B851"
        val hint = context.resources.getString(R.string.dialog_agreement_proposed_disagree)
        val spannableString = SpannableString(hint)
        val content = "《用户协议和隐私保护》"
        // Pattern.quote makes the title's bracket characters match literally. Only the first
        // occurrence is made clickable, and if the resource text lacks the title the hint is shown
        // with no link.
        val pattern = Pattern.compile(Pattern.quote(content))
        val matcher = pattern.matcher(hint)
        if (matcher.find()) {
            val begin: Int = matcher.start()
            val end: Int = matcher.end()
            val what: Any = object : ClickableSpan() {
                override fun onClick(widget: View) {
                    dismiss()
                    onClickItemListener.onBack()
                }
                // Draws the span in the highlight colour and drops the default link underline.
                override fun updateDrawState(ds: TextPaint) {
                    ds.color = Color.parseColor(color)
                    ds.isUnderlineText = false
                }
            }
            spannableString.setSpan(what, begin, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        // Without LinkMovementMethod, the TextView would not pass taps on to the ClickableSpan.
        mBinding.tvHint.movementMethod = LinkMovementMethod.getInstance()
        mBinding.tvHint.text = spannableString

        setCanceledOnTouchOutside(false)

        mBinding.tvComfit.setOnClickListener {
            MmtConfigure.onAppClick(context,mBinding.tvComfit,"用户协议和隐私保护二次弹窗")
            dismiss()
            onClickItemListener.onComfit()
        }
        mBinding.tvCancel.setOnClickListener {
            MmtConfigure.onAppClick(context,mBinding.tvCancel,"用户协议和隐私保护二次弹窗")
            dismiss()
            (context as Activity).finish()
        }
        // Returning true for KEYCODE_BACK consumes the key so the dialog stays open; other keys
        // fall through to default handling.
        this.setOnKeyListener { _, keyCode, _ ->
            keyCode == KeyEvent.KEYCODE_BACK
        }
    }

    interface OnClickItemListener {

        fun onComfit()

        fun onBack()

    }

}
