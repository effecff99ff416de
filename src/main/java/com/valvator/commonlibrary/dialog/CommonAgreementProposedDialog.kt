/*
 * Shows a full-screen, fade-animated dialog whose hint text contains two tappable titles that open
 * the agreement and privacy pages in CommonAgreementDetailActivity. The user's choice is reported
 * through OnClickItemListener. All setup happens in onCreate: the layout is inflated and sized to
 * the screen, the hint string is scanned for the two titles and spanned, a one-shot layout
 * listener sizes rlInfo from the measured text, and the two buttons are wired. Outside touches and
 * the back key are both blocked, so the user can only close the dialog through tvCancel or
 * tvComfit.
 */
package com.valvator.commonlibrary.dialog

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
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
import android.view.ViewTreeObserver
import android.widget.LinearLayout

import androidx.databinding.DataBindingUtil

import com.valvator.commonlibrary.R
import com.valvator.commonlibrary.activity.CommonAgreementDetailActivity
import com.valvator.commonlibrary.databinding.CommonDialogAgreementProposedBinding
import com.valvator.commonlibrary.utils.CommonUtil
import com.valvator.commonlibrary.utils.InterfaceUrl
import com.valvator.mmtconfigure.util.MmtConfigure

import java.util.regex.Pattern

/**
 * 描述： 用户协议与隐私保护弹窗
 */
class CommonAgreementProposedDialog(context: Context,
                                    onClickItemListener: OnClickItemListener) : BaseDialog(context) {
    private var onClickItemListener: OnClickItemListener? = onClickItemListener

    /**
     * Callbacks for the two buttons: onCancel is fired by tvCancel, and onComfit by tvComfit.
     */
    interface OnClickItemListener {
        fun onCancel()
        fun onComfit()

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DataBindingUtil.inflate<CommonDialogAgreementProposedBinding>(LayoutInflater.from(context),
                R.layout.common_dialog_agreement_proposed, null, false)
        setContentView(binding.root)

        val params = this.window?.attributes
        // The cast requires the dialog to be built with an Activity context; any other Context
        // throws ClassCastException here. The returned point is used as both width and height, so
        // the window covers the screen.
        val pointSize = CommonUtil.getScreenWidthHeight(context as Activity)
        params?.width = pointSize.x
        params?.height = pointSize.y
        this.window?.attributes = params

        window?.setWindowAnimations(R.style.common_anim_fade_style)

        val sourceString = context.resources.getString(R.string.dialog_agreement_proposed_hint)
        val spannableString = SpannableString(sourceString)
        val userAgreementStr = "《苗木通用户协议》"
        // Pattern.quote makes the title match literally, brackets included. find() stops at the
        // first occurrence, and if the title is missing from the string resource, no span is added
        // and that text stays plain.
        val m = Pattern.compile(Pattern.quote(userAgreementStr)).matcher(sourceString)
        if (m.find()) {
            val start = m.start()
            val end = m.end()
            spannableString.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    CommonAgreementDetailActivity.show(context, "https://app.agreement.example/nurserystock/html/standard.html", "用户协议与隐私保护")
                }

                override fun updateDrawState(ds: TextPaint) {
                    // Replaces the default link styling with green text and no underline.
                    ds.color = Color.parseColor("#22A231")
                    ds.isUnderlineText = false

                }
            }, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        }
        val privacyPolicyStr = "《苗木通隐私政策》"
        val m1 = Pattern.compile(Pattern.quote(privacyPolicyStr)).matcher(sourceString)
        // Same span setup as above, but for the privacy title, and it opens InterfaceUrl.YSZC.
        if (m1.find()) {
            val start = m1.start()
            val end = m1.end()
            spannableString.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    CommonAgreementDetailActivity.show(context, InterfaceUrl.YSZC, "用户协议与隐私保护弹窗")
                }

                override fun updateDrawState(ds: TextPaint) {
                    ds.color = Color.parseColor("#22A231")
                    ds.isUnderlineText = false

                }
            }, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        }
        // Without LinkMovementMethod, the TextView would not pass taps on to the ClickableSpans.
        binding.tvHint.movementMethod = LinkMovementMethod.getInstance()
        binding.tvHint.text = spannableString
        binding.tvHint.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // Removed on the first callback so the resize runs once; otherwise it would run
                // again on every layout pass, including the one triggered by setting layoutParams
                // below.
                binding.tvHint.viewTreeObserver.removeGlobalOnLayoutListener(this)
                val height = CommonUtil.dpTopx(context, 19f)
                // rlInfo's height is the measured text height plus dpTopx(context, 19f). For
                // example, a 300px tvHint with dpTopx returning 57 gives 357px. This has to wait
                // for layout because tvHint's height is 0 until it is measured.
                val height1 = height + binding.tvHint.height
                val params = android.widget.LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, height1)
                params.topMargin = CommonUtil.dpTopx(context, 18f)
                params.leftMargin = CommonUtil.dpTopx(context, 25f)
                params.rightMargin = CommonUtil.dpTopx(context, 23f)
                binding.rlInfo.layoutParams = params
            }
        })
        setCanceledOnTouchOutside(false)
        binding.tvCancel.setOnClickListener(View.OnClickListener {
            MmtConfigure.onAppClick(context, binding.tvCancel, "苗木通用户协议和隐私保护弹窗")
            // Cancel calls onCancel before dismiss(); confirm below does the reverse.
            onClickItemListener?.onCancel()
            dismiss()
        })
        binding.tvComfit.setOnClickListener(View.OnClickListener {
            MmtConfigure.onAppClick(context, binding.tvComfit, "苗木通用户协议和隐私保护弹窗")
            dismiss()
            onClickItemListener?.onComfit()
        })
        setOnKeyListener(object : DialogInterface.OnKeyListener {
            override fun onKey(dialog: DialogInterface, keyCode: Int, event: KeyEvent): Boolean {
                // Consumes every back key event, both down and up, so back never closes the
                // dialog; other keys fall through to default handling.
                return if (keyCode == KeyEvent.KEYCODE_BACK) {
                    true
                } else false
            }
        })
    }

}
