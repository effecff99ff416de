/*
 * Shows a screen where the user re-enters, in full, the phone number passed in through show()
 * under the "phone" extra, and posts that entry for verification. initView reads the extra, masks
 * it, puts it into the hint texts and adds the header. addListeners dims the confirm button until
 * 11 or more characters are typed and sends clicks to sendPhone. sendPhone repeats those length
 * checks before posting. On success it opens one of two follow-up screens, chosen by the stored
 * isRealName flag, and closes this one.
 */
package com.valvator.mine.activity

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import com.alibaba.android.arouter.facade.annotation.Route
import com.valvator.commonlibrary.BaseActivity
import com.valvator.commonlibrary.net.OkHttpManager
import com.valvator.commonlibrary.net.ResultBack
import com.valvator.commonlibrary.utils.MessageUtil
import com.valvator.commonlibrary.utils.MmtUtil
import com.valvator.commonlibrary.utils.SuffixUtil
import com.valvator.commonlibrary.view.CommonTopHeadView
import com.valvator.mine.R

/**
 * 安全检查手机号
 */
@Route(path = "/Mine/MineSafetyPhoneActivity")
class MineSafetyPhoneActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.mine_activity_safety_phone)
        initView()
        addListeners()
    }

    private fun initView() {
        //登录手机号
        var loginPhone = intent.getStringExtra("phone") ?: ""
        // A number that already contains "****" is used as is. Otherwise the masking replaces
        // characters 3 to 6, so "13812345678" becomes "138****5678". A 7-character value such as
        // "1234567" becomes "123****". Anything shorter is shown unmasked because substring(7)
        // needs at least 7 characters.
        if (!loginPhone.contains("****")) {
            if (loginPhone.length >= 7) {
                val newPhoneNumber = loginPhone.substring(0, 3) + "****" + loginPhone.substring(7)
                loginPhone = newPhoneNumber
            }
        }
        findViewById<TextView>(R.id.tv_hint).text = "更新号码前，请输入您的原手机号${loginPhone}的完整号码验证身份"
        findViewById<EditText>(R.id.ed_phone).hint = "请输入${loginPhone}的完整手机号"

        val commonTopHeadView = CommonTopHeadView(this)
        commonTopHeadView.setTitle("安全检测")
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
        // Index 0 places the header above the layout's existing children.
        findViewById<LinearLayout>(R.id.ll_info).addView(commonTopHeadView, 0)
    }

    private fun addListeners() {
        // 输入完整手机号
        findViewById<EditText>(R.id.ed_phone).addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {}
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            // The text is read from the EditText rather than from s. Alpha is only a visual hint:
            // the button stays clickable at 0.7, so sendPhone must do its own checks.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val phone = findViewById<EditText>(R.id.ed_phone).text.toString()
                if (phone.isNullOrEmpty()) {
                    findViewById<TextView>(R.id.tv_comfit).alpha = 0.7f
                } else if (phone.length >= 11) {
                    findViewById<TextView>(R.id.tv_comfit).alpha = 1f
                } else {
                    findViewById<TextView>(R.id.tv_comfit).alpha = 0.7f
                }
            }
        })
        // 验证原手机号
        findViewById<TextView>(R.id.tv_comfit).setOnClickListener {
            sendPhone()
        }
    }

    private fun sendPhone() {
        val phone = findViewById<EditText>(R.id.ed_phone).text.toString()
        if (phone.isNullOrEmpty()) {
            MessageUtil.showToast("请输入手机号")
            return
        }
        // Only a lower bound is enforced, so entries longer than 11 characters are sent unchanged.
        if (phone.length < 11) {
            MessageUtil.showToast("请输入正确的手机号")
            return
        }
        val map = mutableMapOf<String, String>()
        map["phone"] = phone
        // The request body holds a single "phone" key. Failures, server errors and success each
        // come back through a separate ResultBack method.
        OkHttpManager.getInstance().postAsyn(SuffixUtil.primaryPhoneVerify, map, object : ResultBack {
            override fun onFailure(e: Exception) {
                MessageUtil.showToast("响应连接超时，请稍后再试")
            }

            override fun onErrorMessage(respbody: String, message: String) {
                MessageUtil.showToast(message)
            }

            // Reaching onResponse counts as a successful check, and the response body is not read.
            // The next screen depends only on whether the locally stored user data has isRealName
            // equal to "2".
            override fun onResponse(response: String, message: String) {
                // 判断是否实名
                if (!MmtUtil.getUserData().isRealName.equals("2")) {
                    // 没有实名
                    MinePhoneModifyActivity.show(this@MineSafetyPhoneActivity, true)
                    // Closing after starting the next screen means Back does not return to this
                    // check.
                    finish()
                } else {
                    // 已经实名 跳转到实名认证页面
                    MineSafetyRealNameActivity.show(this@MineSafetyPhoneActivity)
                    finish()
                }
            }
        })
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    companion object {
        /**
         * phone may be null. In that case initView falls back to an empty string, and the hints
         * show no number.
         */
        fun show(context: Context, phone: String?) {
            val bundle = Bundle()
            bundle.putString("phone", phone)
            MmtUtil.startActivity(context, MineSafetyPhoneActivity::class.java, bundle)
        }
    }
}
