/*
 * Checks the user's bound phone with an SMS code before the number can be changed. The send-code
 * button posts the stored bound number with type 3. On success it starts a 60-second countdown
 * that blocks the button. The confirm button posts the entered code; on success it opens
 * MinePhoneModifyActivity and closes this screen. The number shown comes from the "phone" extra,
 * but the SMS goes to the number stored in PreferencesManager.
 */
package com.valvator.mine.activity

import android.content.Context
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import com.alibaba.android.arouter.facade.annotation.Route
import com.valvator.commonlibrary.BaseActivity
import com.valvator.commonlibrary.net.OkHttpManager
import com.valvator.commonlibrary.net.ResultBack
import com.valvator.commonlibrary.storage.PreferencesManager
import com.valvator.commonlibrary.utils.ContextUtils
import com.valvator.commonlibrary.utils.MessageUtil
import com.valvator.commonlibrary.utils.MmtUtil
import com.valvator.commonlibrary.utils.SuffixUtil
import com.valvator.commonlibrary.view.CommonTopHeadView
import com.valvator.mine.R

/**
 * 安全检测页面
 */
@Route(path = "/Mine/MineSafetyDetectionActivity")
class MineSafetyDetectionActivity : BaseActivity() {

    /**
     * Created together with the activity but started only after a successful SMS request; it runs
     * 60000 ms in ticks of 1000 ms.
     */
    private var myCountDownTimer: MyCountDownTimer? = MyCountDownTimer(60000, 1000) //60秒倒计时

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.mine_activity_safety_detection)
        ContextUtils.getAppContext().addActivity(this)
        initView()
        addListeners()
    }

    private fun initView() {
        findViewById<TextView>(R.id.tv_phone).setText(intent.getStringExtra("phone"))
        var commonTopHeadView = CommonTopHeadView(this)
        commonTopHeadView.setTitle("安全检测")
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
    }

    private fun addListeners() {
        findViewById<EditText>(R.id.ed_phone_code).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            // The confirm button is dimmed to 0.7 alpha while the code is empty and set to full
            // when text is entered; only the look changes, and verifyPhone still rejects empty
            // input.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val pwd =
                    findViewById<EditText>(R.id.ed_phone_code).text.toString()
                if (pwd.isNullOrEmpty()) {
                    findViewById<TextView>(R.id.tv_comfit).setAlpha(0.7F)
                } else {
                    findViewById<TextView>(R.id.tv_comfit).setAlpha(1F)
                }
            }

            override fun afterTextChanged(s: Editable?) {}
        })

        findViewById<TextView>(R.id.btn_yzm).setOnClickListener {
            // 获取验证码
            getPhoneCode()
        }

        findViewById<TextView>(R.id.tv_comfit).setOnClickListener {
            // 验证手机号码
            verifyPhone()
        }

        // 换绑其他手机号
        findViewById<TextView>(R.id.tv_other).setOnClickListener {
            // Passes the number shown on screen, not the stored bound number.
            MineSafetyPhoneActivity.show(this, findViewById<TextView>(R.id.tv_phone).text.toString())
        }
    }

    private fun getPhoneCode() {
        // The SMS target is the stored bound number, not the "phone" extra shown in tv_phone.
        val phone = PreferencesManager.getInstance().banPhone
        val params: MutableMap<String, Any> = mapOf(
            "mobileNo" to phone, "type" to 3
        ) as MutableMap<String, Any>

        OkHttpManager.getInstance()
            .postAsyn(SuffixUtil.sendSmsCode, params, object : ResultBack {
            override fun onFailure(e: Exception) {
                MessageUtil.showToast("响应连接超时，请稍后再试")
            }

            override fun onResponse(response: String, message: String) {
                // The countdown starts only after the server accepts the request, so failures
                // leave the button usable right away.
                myCountDownTimer!!.start()
            }

            override fun onErrorMessage(respbody: String, message: String) {
                MessageUtil.showToast(message)
            }
        })
    }

    private fun verifyPhone() {
        val yzm =
            findViewById<EditText>(R.id.ed_phone_code).text.toString()
        if (yzm.isEmpty()) {
            MessageUtil.showToast("请输入验证码")
            return
        }

        val params: MutableMap<String, Any> = mapOf(
            "code" to yzm
        ) as MutableMap<String, Any>

        OkHttpManager.getInstance()
            .postAsyn(SuffixUtil.verifyPhone, params, object : ResultBack {
            override fun onFailure(e: Exception) {
                MessageUtil.showToast("响应连接超时，请稍后再试")
            }

            override fun onResponse(response: String, message: String) {
                // Closing after opening the modify screen means Back does not return to this
                // verification step.
                MinePhoneModifyActivity.show(this@MineSafetyDetectionActivity, true)
                finish()
            }

            override fun onErrorMessage(respbody: String, message: String) {
                MessageUtil.showToast(message)
            }
        })
    }

    /**
     * Cancelling stops later ticks from updating views of a destroyed activity.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (myCountDownTimer != null) {
            myCountDownTimer!!.cancel()
        }
    }

    private inner class MyCountDownTimer(millisInFuture: Long, countDownInterval: Long) :
        CountDownTimer(millisInFuture, countDownInterval) {
        /**
         * Integer division turns the remaining milliseconds into whole seconds, e.g. 59980 ms
         * shows 59; the button stays unclickable throughout.
         */
        override fun onTick(l: Long) {
            findViewById<TextView>(R.id.btn_yzm).setClickable(false)
            findViewById<TextView>(R.id.btn_yzm).setText("倒计时(" + l / 1000 + ")秒")
        }

        /**
         * Restores the button text and clickability so a new code can be requested.
         */
        override fun onFinish() {
            findViewById<TextView>(R.id.btn_yzm).setText("重新获取")
            findViewById<TextView>(R.id.btn_yzm).setClickable(true)
        }
    }

    companion object {
        /**
         * The phone number is passed through only for display.
         */
        fun show(context: Context, phone: String?) {
            val bundle = Bundle()
            bundle.putString("phone", phone)
            MmtUtil.startActivity(context, MineSafetyDetectionActivity::class.java, bundle)
        }
    }
}
