/*
 * Shows a full-screen voice-input hint dialog that first lists sample phrases and can later switch
 * to showing a recognized message. onCreate sizes the window to the screen, styles the hint prefix
 * and wires the close button. setMessage then swaps the hint for the message view, but only while
 * the dialog is showing.
 */
package com.valvator.commonlibrary.activity

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.valvator.commonlibrary.R
import com.valvator.commonlibrary.dialog.BaseDialog
import com.valvator.commonlibrary.utils.CommonUtil
import java.util.regex.Pattern

class CommonMmSpeakDialog(context: Context) : BaseDialog(context) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.common_dialog_mm_speak)
        val lp = window?.attributes
        // The cast needs the dialog to be built with an Activity context, and any other context
        // throws here.
        val screenWH = CommonUtil.getScreenWidthHeight(context as Activity)
        lp?.width = screenWH.x
        lp?.height = screenWH.y
        window?.attributes = lp
        window?.setWindowAnimations(R.style.common_anim_fade_style)
        setCanceledOnTouchOutside(false)
        val text = "你可以这样说: “22公分桂花” “国槐”“16公分香樟”“五角枫”“30公分造型松”“红叶石楠”..."
        val spanna = SpannableString(text)
        val pattern = Pattern.compile(Pattern.quote("你可以这样说:"))
        val matcher = pattern.matcher(text)
        if (matcher.find()) {
            val start = matcher.start()
            val end = matcher.end()
            // The span only restyles the prefix in dark text without an underline, and its click
            // does nothing.
            val clickableSpan: ClickableSpan = object : ClickableSpan() {
                override fun updateDrawState(ds: TextPaint) {
                    ds.color = Color.parseColor("#232323")
                    ds.isUnderlineText = false
                }

                override fun onClick(widget: View) {

                }
            }
            spanna.setSpan(clickableSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        findViewById<TextView>(R.id.tv_hint).movementMethod = LinkMovementMethod.getInstance()
        findViewById<TextView>(R.id.tv_hint).text = spanna

        findViewById<ImageView>(R.id.iv_close).setOnClickListener {
            dismiss()
        }
    }

    fun setMessage(text: String?) {
        // Calls made while the dialog is not showing are ignored. The first call hides the hint
        // and shows the message view. Null or empty text keeps whatever message was shown before.
        if (isShowing) {
            if (findViewById<TextView>(R.id.tv_hint).visibility == View.VISIBLE) {
                findViewById<TextView>(R.id.tv_hint).visibility = View.GONE
                findViewById<TextView>(R.id.tv_message).visibility = View.VISIBLE
            }
            if (text?.isNotEmpty() == true) {
                findViewById<TextView>(R.id.tv_message).text = text
            }
        }

    }

}
