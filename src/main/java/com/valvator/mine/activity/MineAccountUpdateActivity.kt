/*
 * Lets the user type a new account name and submits it to the server. A text watcher dims the
 * confirm button to 0.7 alpha until the input reaches six characters, but the button stays
 * clickable. onComfit therefore repeats the checks, showing a toast instead of posting when they
 * fail. A successful reply shows a toast and closes the screen.
 */
package com.valvator.mine.activity

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import com.valvator.commonlibrary.BaseActivity
import com.valvator.commonlibrary.net.OkHttpManager
import com.valvator.commonlibrary.net.ResultBack
import com.valvator.commonlibrary.utils.MessageUtil
import com.valvator.commonlibrary.utils.MmtUtil
import com.valvator.commonlibrary.utils.SuffixUtil
import com.valvator.commonlibrary.view.CommonTopHeadView
import com.valvator.mine.R

/**
 * 功能描述：设置新账号
 */
class MineAccountUpdateActivity : BaseActivity() {
    companion object {
        fun show(context: Context) {
            MmtUtil.startActivity(context, MineAccountUpdateActivity::class.java, null)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.mine_activity_account_update)
        initView()
        addListeners()
    }

    private fun initView() {
        val commonTopHeadView = CommonTopHeadView(this)
        commonTopHeadView.setTitle("新账号")
        commonTopHeadView.setTopHeadViewBgColor(R.color.common_white_color)
        commonTopHeadView.setOnClickListener(object : CommonTopHeadView.TopHeadViewListeners {
            override fun back() {
                finish()
            }

            override fun call() {
            }

            override fun share() {
            }
        })
        findViewById<LinearLayout>(R.id.ll_info).addView(commonTopHeadView, 0)
        // Reads the field itself rather than `s`. For example, "abc12" (5 characters) sets alpha
        // 0.7, and "abc123" (6 characters) sets 1.0.
        findViewById<EditText>(R.id.ed_account).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val account: String = findViewById<EditText>(R.id.ed_account).text.toString()
                if (account.isNotEmpty() && account.length >= 6) {
                    findViewById<TextView>(R.id.tv_comfit).alpha = 1.0f
                } else {
                    findViewById<TextView>(R.id.tv_comfit).alpha = 0.7f
                }
            }

            override fun afterTextChanged(s: Editable?) {
            }

        })
    }

    private fun addListeners() {
        findViewById<TextView>(R.id.tv_comfit).setOnClickListener {
            onComfit()
        }
    }

    private fun onComfit() {
        val account: String = findViewById<EditText>(R.id.ed_account).text.toString()
        // Empty input is checked separately so it gets its own message before the length rule.
        if (account.isEmpty()) {
            MessageUtil.showToast("请输入新账号")
            return
        }
        if (account.length < 6) {
            MessageUtil.showToast("账号长度至少6位")
            return
        }
        // The text is sent exactly as typed, so spaces count toward the six characters.
        val param = mapOf("account" to account)
        OkHttpManager.getInstance().postAsyn(SuffixUtil.editAccount, param, object : ResultBack {

            override fun onFailure(e: Exception?) {
                MessageUtil.showToast("响应连接超时，请稍后再试")
            }

            override fun onErrorMessage(respbody: String?, message: String?) {
                MessageUtil.showToast(message)
            }

            override fun onResponse(response: String?, message: String?) {
                // The response body is ignored; any call that reaches onResponse counts as
                // success.
                MessageUtil.showToast("账号设置成功")
                finish()
            }
        })
    }
}
