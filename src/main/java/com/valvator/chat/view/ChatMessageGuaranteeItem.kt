/*
 * Builds a chat row saying that the merchant holds a guarantee certification, with an optional
 * timestamp and a hint sentence whose trailing phrase is a tappable link. All the work happens
 * once in the constructor: the layout is inflated and attached, then the show flag decides whether
 * the info block is filled in or hidden. The link colour and an arrow icon are both set as spans
 * on one SpannableString before it is given to the TextView.
 */
package com.valvator.chat.view

import android.content.Context
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.DynamicDrawableSpan
import android.text.style.ImageSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import com.valvator.chat.R
import com.valvator.chat.databinding.ChatMessageGuaranteeItemBinding
import com.valvator.commonlibrary.utils.ARouterUtil
import java.util.regex.Pattern

class ChatMessageGuaranteeItem @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    time: String,  show: Boolean = true
) : LinearLayout(
    context, attrs
) {

     init {
        val binding = DataBindingUtil.inflate<ChatMessageGuaranteeItemBinding>(
            LayoutInflater.from(context),
            R.layout.chat_message_guarantee_item, this, true
        )
        if (show) {
            // An empty time hides the timestamp. When show is false the timestamp is left as the
            // layout defines it.
            if (time.isEmpty()) {
                binding.tvTimestamp.visibility = GONE
            } else {
                binding.tvTimestamp.text = time
                binding.tvTimestamp.visibility = VISIBLE
            }
            binding.llInfo.visibility = VISIBLE
            val text = "商家已完成担保认证,在线交易可享受平台安全保障,如遇纠纷平台介入处理,避免上当受骗。了解担保认证  "
            val spanna = SpannableString(text)
            // Pattern.quote makes the phrase match literally. It occupies indices 42 to 50 of the
            // 50-character text, so find always succeeds with this text.
            val pattern = Pattern.compile(Pattern.quote("了解担保认证  "))
            val matcher = pattern.matcher(text)
            if (matcher.find()) {
                val start = matcher.start()
                val end = matcher.end()
                val clickableSpan: ClickableSpan = object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        ARouterUtil.showMineAssureCertificationActivity()
                    }

                    override fun updateDrawState(ds: TextPaint) {
                        ds.color = Color.parseColor("#567AAC")
                        ds.isUnderlineText = false
                    }
                }
                spanna.setSpan(clickableSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            val arrow = context.resources.getDrawable(R.mipmap.icon_chat_hint_more)
            // ImageSpan draws with the drawable's bounds, so they are set to its minimum size
            // first. The fixed range 49..50 is the second trailing space, the last of the 50
            // characters. It lies inside the clickable range, so the arrow is tappable too.
            // Editing the text shifts these indices.
            arrow.setBounds(0, 0, arrow.minimumWidth, arrow.minimumHeight)
            // 箭头图标放在文字末尾的空格上
            spanna.setSpan(ImageSpan(arrow, DynamicDrawableSpan.ALIGN_BASELINE), 49, 50, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            // LinkMovementMethod routes touches to the ClickableSpan. Without it, taps on the link
            // do nothing.
            binding.tvHint.movementMethod = LinkMovementMethod.getInstance()
            binding.tvHint.text = spanna
        } else {
            binding.llInfo.visibility = GONE
        }
    }
}
