/*
 * Collects a free-text main-product description and posts it to the server. The layout gets a
 * header bar whose back action closes the screen, a live character counter on the text field, and
 * a submit button that calls signBoard. signBoard checks for empty input, sends the text under the
 * key mainProduct, and closes the screen only when the server accepts it. An Enter key press
 * anywhere on the screen is intercepted and only hides the soft keyboard.
 */
package com.valvator.home.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import com.valvator.commonlibrary.BaseActivity
import com.valvator.commonlibrary.net.OkHttpManager
import com.valvator.commonlibrary.net.ResultBack
import com.valvator.commonlibrary.utils.CommonUtil
import com.valvator.commonlibrary.utils.MessageUtil
import com.valvator.commonlibrary.utils.SuffixUtil
import com.valvator.commonlibrary.view.CommonTopHeadView
import com.valvator.home.R

class HomeServiceMainProductActivity : BaseActivity() {

    companion object {
        fun show(context: Context) {
            context.startActivity(Intent(context, HomeServiceMainProductActivity::class.java))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.home_activity_service_main_product)
        initViews()
    }

    private fun initViews() {
        val topHeadView = CommonTopHeadView(this)
        topHeadView.setTitle("主营产品")
        topHeadView.setTopHeadViewBgColor(R.color.common_white_color)
        topHeadView.setOnClickListener(object : CommonTopHeadView.TopHeadViewListeners {
            override fun back() {
                finish()
            }

            override fun call() {

            }

            override fun share() {
            }
        })
        findViewById<LinearLayout>(R.id.ll_top).addView(topHeadView)
        // Tapping submit sends the current field text through signBoard.
        findViewById<Button>(R.id.btn_sumit).setOnClickListener { signBoard() }
        findViewById<EditText>(R.id.et_product).addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // The counter is rebuilt from the field's full text on every change. For example,
                // 37 characters show 37/200. The counter only displays the count; this code does
                // not stop input beyond 200.
                val s = findViewById<EditText>(R.id.et_product).text.toString()
                findViewById<TextView>(R.id.tv_num).text = "${s.length}/200"
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun afterTextChanged(s: Editable?) {

            }
        })
    }

    /**
     * Every Enter key event, press or release, is consumed here and hides the soft keyboard.
     * Because true is returned without calling super, Enter never reaches the text field, so no
     * line break can be typed. All other keys take the normal dispatch path.
     */
    override fun dispatchKeyEvent(event: KeyEvent?): Boolean {
        if (event != null) {
            if (event.keyCode == KeyEvent.KEYCODE_ENTER) {
                CommonUtil.hideSoftKeyBoard(this)
                return true
            }
        }
        return super.dispatchKeyEvent(event)
    }

    /**
     * Only a truly empty string is rejected with a toast. Whitespace-only text is not empty, so it
     * is posted as typed.
     */
    private fun signBoard() {
        val s = findViewById<EditText>(R.id.et_product).text.toString()
        if (s.isEmpty()) {
            MessageUtil.showToast("请输入主营产品")
            return
        }
        val params: MutableMap<String, Any> = mutableMapOf()
        params["mainProduct"] = s
        OkHttpManager.getInstance().postAsyn(SuffixUtil.serviceMainProduct, params, object : ResultBack {
            // On success the activity shows a confirmation and closes. Any exception shows the
            // same connection-timeout message. A server-reported error shows the server's own
            // message. In both failure cases the screen stays open, so the user can retry.
            override fun onResponse(response: String?, message: String?) {
                MessageUtil.showToast("主营产品保存成功")
                finish()
            }

            override fun onFailure(e: Exception?) {
                MessageUtil.showToast("响应连接超时，请稍后再试")
            }

            override fun onErrorMessage(respbody: String?, message: String?) {
                MessageUtil.showToast(message)
            }

        })
    }
}
