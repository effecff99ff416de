/*
 * Shows a rules screen: a header with a white back arrow above rule text taken from a
 * common-library string resource, in which two section headings are restyled. Each heading is
 * found with a literal pattern, and its first occurrence is covered by a ClickableSpan. The span's
 * updateDrawState makes the heading dark grey, bold, 16dp and not underlined, while its click does
 * nothing.
 */
package com.valvator.mine.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.valvator.commonlibrary.BaseActivity
import com.valvator.commonlibrary.utils.CommonUtil
import com.valvator.commonlibrary.view.CommonTopHeadView
import com.valvator.mine.R
import java.util.regex.Pattern

class MineSignRuleActivity : BaseActivity() {

    companion object {
        fun show(context: Context) {
            context.startActivity(Intent(context, MineSignRuleActivity::class.java))
        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.mine_activity_sign_rule)
        val topHeadView = CommonTopHeadView(this)
        topHeadView.setTitle("签到规则")
        topHeadView.setTitleTextColor(R.color.common_white_color)
        topHeadView.setTopHeadViewBgColor(R.color.common_sign_rule_head_color)
        topHeadView.setBackBg(R.mipmap.icon_back_white)
        topHeadView.setOnClickListener(object : CommonTopHeadView.TopHeadViewListeners {
            override fun back() {
                finish()
            }

            override fun call() {}

            override fun share() {}
        })
        // Index 0 puts the header above the children the layout already has.
        findViewById<LinearLayout>(R.id.ll_info).addView(topHeadView, 0)
        val text = resources.getString(
            com.valvator.commonlibrary.R.string.common_sign_rule
        )
        val textStr: CharSequence = text
        val sp = SpannableString(textStr)
        val clickStrList: MutableList<String> = ArrayList()
        clickStrList.add("每日签到规则")
        clickStrList.add("签到获得额外奖励规则")
        // style the section headings found in the rule text
        for (strBtn in clickStrList) {
            val matcher =
                Pattern.compile(Pattern.quote(strBtn)).matcher(textStr)
            if (matcher.find()) {
                val start = matcher.start()
                val end = matcher.end()
                sp.setSpan(object : ClickableSpan() {
                    override fun updateDrawState(ds: TextPaint) {
                        ds.color = Color.parseColor("#333333")
                        // The 16dp size is converted to pixels because TextPaint.textSize is
                        // measured in pixels.
                        ds.textSize = CommonUtil.dpTopx(this@MineSignRuleActivity, 16F).toFloat()
                        ds.typeface = Typeface.DEFAULT_BOLD
                        ds.isUnderlineText = false
                    }

                    override fun onClick(widget: View) {
                    }
                }, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
        // LinkMovementMethod passes touches to ClickableSpans, but the span here only styles the
        // text, so tapping a heading has no effect.
        findViewById<TextView>(R.id.tv_info).movementMethod = LinkMovementMethod.getInstance()
        findViewById<TextView>(R.id.tv_info).text = sp
    }
}
