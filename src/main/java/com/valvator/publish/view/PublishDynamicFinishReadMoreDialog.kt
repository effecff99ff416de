/*
 * Shows a full-screen "read more" dialog for an UploadLiveData post: the author's avatar and name,
 * then the full text. A non-empty title becomes a bold "#title# " prefix, marked with a
 * ClickableSpan whose tap does nothing. Both close controls report the click to MmtConfigure
 * before dismissing.
 */
package com.valvator.publish.view

import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import com.valvator.commonlibrary.data.UploadLiveData
import com.valvator.commonlibrary.dialog.BaseDialog
import com.valvator.commonlibrary.utils.ImageUtil
import com.valvator.mmtconfigure.util.MmtConfigure
import com.valvator.publish.R
import com.valvator.publish.databinding.PublishDynamicFinishReadMoreDialogBinding
import java.util.regex.Pattern

class PublishDynamicFinishReadMoreDialog @JvmOverloads constructor(context: Context, private var data: UploadLiveData, themeResId: Int = R.style.Common_Dialog_loadwaiting) : BaseDialog(context, themeResId) {
    private lateinit var binding: PublishDynamicFinishReadMoreDialogBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.publish_dynamic_finish_read_more_dialog, null, false)
        setContentView(binding.root)
        window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
        window?.setWindowAnimations(R.style.common_anim_fade_style)
        // A fixed image-processing style query is appended to the avatar URL before it is loaded.
        ImageUtil.intoImageView(context, data.avatar + "?x-oss-process=style/360-360c", binding.commoncircleimageview)
        binding.tvName.text = data.realName
        
        var oneText = ""
        // The prefix is built only for a non-empty title; for example, the title "abc" gives
        // "#abc# ", followed by the content.
        if (!TextUtils.isEmpty(data.title)) {
            oneText = "#" + data.title + "# "
        }
        val text = oneText + data.content
        val spannable = SpannableString(text)
        if (oneText.isNotEmpty()) {
            // Pattern.quote keeps regex characters in the title literal. Because the prefix starts
            // the text, the first match begins at 0; for example, "#abc# " spans 0 to 6.
            val pattern = Pattern.compile(Pattern.quote(oneText))
            val matcher = pattern.matcher(text)
            if (matcher.find()) {
                val start = matcher.start()
                val end = matcher.end()
                spannable.setSpan(object : ClickableSpan() {
                    // The bold typeface replaces the default link look, so the topic reads as
                    // emphasis.
                    override fun updateDrawState(ds: TextPaint) {
                        //去除下划线
                        ds.typeface = Typeface.create(Typeface.DEFAULT_BOLD, Typeface.BOLD)
                        ds.isUnderlineText = false
                    }

                    // The handler is empty: the span is there for styling only, and taps on it do
                    // nothing.
                    override fun onClick(widget: View) {
                    }
                }, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }

        }
        // LinkMovementMethod is what lets the TextView route touches to ClickableSpans.
        binding.tvHint.movementMethod= LinkMovementMethod.getInstance()
        binding.tvHint.text = spannable
        // Both buttons send the same analytics label to MmtConfigure.onAppClick before closing.
        binding.tvClose.setOnClickListener { MmtConfigure.onAppClick(context,binding.tvClose,"短视频查看更多弹窗"); dismiss() }
        binding.tvTop.setOnClickListener { MmtConfigure.onAppClick(context,binding.tvTop,"短视频查看更多弹窗"); dismiss() }
        
    }
}
