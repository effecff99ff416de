/*
 * Shows a password re-check screen. The entered password is encrypted with AesUtil and posted to
 * securityVerification, and success leads to MineAccountUpdateActivity while this screen closes.
 * The password field is masked in initView. The confirm button is dimmed while the field is empty,
 * and onComfit repeats that emptiness check before sending. A recovery link chooses its flow from
 * the stored banPhone value: an 11-character number opens the password reset screen, and anything
 * else starts the phone binding request. show() starts the screen with no extras.
 */
package com.valvator.mine.activity

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.text.method.PasswordTransformationMethod
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import com.valvator.commonlibrary.BaseActivity
import com.valvator.commonlibrary.net.OkHttpManager
import com.valvator.commonlibrary.net.ResultBack
import com.valvator.commonlibrary.storage.PreferencesManager
import com.valvator.commonlibrary.utils.AesUtil
import com.valvator.commonlibrary.utils.LoginBindPhoneUtil
import com.valvator.commonlibrary.utils.MessageUtil
import com.valvator.commonlibrary.utils.MmtUtil
import com.valvator.commonlibrary.utils.SuffixUtil
import com.valvator.commonlibrary.view.CommonTopHeadView
import com.valvator.mine.R

/**
 * 安全验证
 */
class MineSafetyValidationActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.mine_activity_safety_validation)
        initView()
        addListeners()
    }

    private fun initView() {
        val commonTopHeadView = CommonTopHeadView(this)
        commonTopHeadView.setTitle("安全验证")
        commonTopHeadView.setTopHeadViewBgColor(R.color.common_white_color)
        commonTopHeadView.setOnClickListener(object : CommonTopHeadView.TopHeadViewListeners {
            override fun back() {
                finish()
            }

            override fun share() {

            }

            override fun call() {

            }

        })
        findViewById<LinearLayout>(R.id.ll_info).addView(commonTopHeadView, 0)
        // Masking is set in code, so the field hides its characters whatever the layout declares.
        findViewById<EditText>(R.id.ed_password).transformationMethod = PasswordTransformationMethod.getInstance()
    }

    private fun addListeners() {
        // 输入密码
        findViewById<EditText>(R.id.ed_password).addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {}
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            // Any non-empty input gives full alpha, and there is no length rule as on the phone
            // screen.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val password = findViewById<EditText>(R.id.ed_password).text.toString()
                if (password.isNullOrEmpty()) {
                    findViewById<TextView>(R.id.tv_comfit).alpha = 0.7f
                } else {
                    findViewById<TextView>(R.id.tv_comfit).alpha = 1f
                }
            }
        })
        // 找回密码
        findViewById<TextView>(R.id.tv_password).setOnClickListener {
            // 先判断是否绑定手机号
            val uiBandPhone = PreferencesManager.getInstance().banPhone
            // The length must be exactly 11. Null, an empty string or a 10-character value all go
            // to the binding flow instead of password recovery.
            if (!uiBandPhone.isNullOrEmpty() && uiBandPhone.length == 11) {
                // 跳转到找回密码页面
                MinePhoneUpdataPasswordActivity.show(this@MineSafetyValidationActivity, uiBandPhone)
            } else {
                // 没有绑定
                val loginBindPhoneUtil = LoginBindPhoneUtil.getInstance()
                loginBindPhoneUtil.requestBind(this@MineSafetyValidationActivity)
            }
        }
        // 确定验证密码
        findViewById<TextView>(R.id.tv_comfit).setOnClickListener {
            onComfit()
        }
    }

    private fun onComfit() {
        val password = findViewById<EditText>(R.id.ed_password).text.toString()
        if (password.isNullOrEmpty()) {
            MessageUtil.showToast("请输入密码")
            return
        }
        // Despite its name, safPhone holds the encrypted password. Only this ciphertext is sent,
        // under the "password" key.
        val safPhone = AesUtil.encrypt(password)
        val map = mapOf<String, String>(
            Pair("password", safPhone)
        )
        OkHttpManager.getInstance().postAsyn(SuffixUtil.securityVerification, map, object : ResultBack {
            override fun onFailure(e: Exception?) {
                MessageUtil.showToast("响应连接超时，请稍后再试")
            }

            // The server's own message is shown as the toast text.
            override fun onErrorMessage(respbody: String?, message: String?) {
                MessageUtil.showToast(message)
            }

            // Any call to onResponse is treated as success without inspecting the response body.
            override fun onResponse(response: String?, message: String?) {
                MessageUtil.showToast("验证成功")
                // 跳转到账号修改页面
                MineAccountUpdateActivity.show(this@MineSafetyValidationActivity)
                // Finishing here keeps Back from returning to the verification step after the
                // account screen opens.
                finish()
            }
        })
    }

    companion object {
        fun show(context: Context) {
            // A null bundle is passed because this screen reads no extras.
            MmtUtil.startActivity(context, MineSafetyValidationActivity::class.java, null)
        }
    }
}
