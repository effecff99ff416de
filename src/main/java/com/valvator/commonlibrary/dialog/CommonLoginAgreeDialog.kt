/*
 * Shows a full-window agreement prompt and passes the user's choice to a listener. onCreate builds
 * the hint text, finds each of two phrases in it, and attaches a green, underlined clickable span
 * that opens a detail page. It picks the confirm button's label from the login flag. Both buttons
 * dismiss first and then call the listener. The back key is swallowed and outside touches are
 * disabled, so the two buttons are the only ways out. setLogin must be called before the first
 * show, because onCreate reads the flag only then.
 */
package com.valvator.commonlibrary.dialog

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.KeyEvent
import android.view.View
import android.widget.TextView
import com.valvator.commonlibrary.R
import com.valvator.commonlibrary.activity.CommonLinkDetailActivity
import com.valvator.commonlibrary.utils.CommonUtil
import com.valvator.commonlibrary.utils.InterfaceUrl
import java.util.regex.Pattern

class CommonLoginAgreeDialog(context: Context,private val onClickItemListener: OnClickItemListener):BaseDialog(context) {

    /**
     * Defaults to true, which gives the label "同意并登录"; false gives "同意".
     */
    private var login = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.common_dialog_login_agreement)
        val params = window?.attributes
        val screenWidthAndHeight = CommonUtil.getScreenWidthHeight(context as Activity)
        if (params != null) {
            params.width = screenWidthAndHeight.x
        }
        if (params != null) {
            params.height = screenWidthAndHeight.y
        }
        window?.setAttributes(params)
        window?.setWindowAnimations(R.style.common_anim_fade_style)

        val messageEndString = "已阅读并同意 用户协议 和 隐私政策。"
        val spanInfo = SpannableString(messageEndString)
        // Pattern.quote makes the phrase match literally. find() takes the first occurrence, and
        // if the phrase is absent no span is added.
        val compileText = Pattern.compile(Pattern.quote("用户协议"))
        val matcherText = compileText.matcher(messageEndString)
        if (matcherText.find()) {
            val start = matcherText.start()
            val had = matcherText.end()
            // The span covers exactly the matched characters, from start (inclusive) to had
            // (exclusive).
            spanInfo.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    CommonLinkDetailActivity.show(
                        context,
                        "http://app.agreement-host.example/nurserystock/html/standard.html", "用户协议"
                    )
                }

                override fun updateDrawState(ds: TextPaint) {
                    ds.color = Color.parseColor("#4DB233")    //设置文字颜色
                    ds.isUnderlineText = true      //设置下划线
                }

            }, start, had, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        // The same steps for the second phrase, except it links to InterfaceUrl.YSZC instead of a
        // fixed address.
        val compileText2 = Pattern.compile(Pattern.quote("隐私政策"))
        val matcherTex2 = compileText2.matcher(messageEndString)
        if (matcherTex2.find()) {
            val start = matcherTex2.start()
            val had = matcherTex2.end()
            spanInfo.setSpan(object : ClickableSpan() {

                override fun onClick(widget: View) {
                    CommonLinkDetailActivity.show(
                        context,
                        InterfaceUrl.YSZC, "隐私政策"
                    )
                }

                override fun updateDrawState(ds: TextPaint) {
                    ds.color = Color.parseColor("#4DB233")    //设置文字颜色
                    ds.isUnderlineText = true      //设置下划线
                }

            }, start, had, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        // Without LinkMovementMethod the TextView would not pass taps to the ClickableSpans.
        findViewById<TextView>(R.id.tv_hint).movementMethod = LinkMovementMethod.getInstance()
        findViewById<TextView>(R.id.tv_hint).text = spanInfo
        //设置弹窗页面不消失
        setCanceledOnTouchOutside(false)
        if (login){
            findViewById<TextView>(R.id.tv_comfit).text = "同意并登录"
        }else{
            findViewById<TextView>(R.id.tv_comfit).text = "同意"
        }
        // The dialog closes before the listener runs, so the listener can safely show another
        // dialog or screen.
        findViewById<TextView>(R.id.tv_comfit).setOnClickListener {
            dismiss()
            onClickItemListener.onComfit()
        }
        findViewById<TextView>(R.id.tv_no_comfit).setOnClickListener {
            dismiss()
            onClickItemListener.onBack()
        }
        // Returning true for every back-key event (both down and up) consumes it, while other keys
        // fall through to the default handling.
        setOnKeyListener(object : DialogInterface.OnKeyListener {
            override fun onKey(dialog: DialogInterface?, keyCode: Int, event: KeyEvent?): Boolean {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    return true
                }
                return false
            }
        })
    }

    /**
     * Changing the flag after onCreate has run does not change the label already set.
     */
    fun setLogin(login: Boolean) {
        this.login = login
    }

    interface OnClickItemListener {
        fun onComfit()
        fun onBack()
    }
}
