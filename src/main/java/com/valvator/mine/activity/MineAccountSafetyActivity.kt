/*
 * Runs the account and security screen. It fetches the user's account, phone, WeChat and password
 * status from the server, fills the rows from that reply, and sends each row's tap to a follow-up
 * screen. The parsed reply is kept in `data`, and every row handler does nothing until it is set.
 * The fetch runs from onCreate and again on each later resume, so changes made on the screens it
 * opens show up on return. `toBind` ties a WeChat tap to a later fetch that reports WeChat as
 * bound, which then shows a notification prompt; a logout event closes the screen.
 */
package com.valvator.mine.activity

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.valvator.commonlibrary.BaseActivity
import com.valvator.commonlibrary.data.AccountAndSecurityData
import com.valvator.commonlibrary.dialog.CommonMessageHintDialog
import com.valvator.commonlibrary.event.BaseEvent
import com.valvator.commonlibrary.net.OkHttpManager
import com.valvator.commonlibrary.net.ResultBack
import com.valvator.commonlibrary.storage.PreferencesManager
import com.valvator.commonlibrary.utils.ARouterUtil
import com.valvator.commonlibrary.utils.CommonWXUtil
import com.valvator.commonlibrary.utils.GsonUtil
import com.valvator.commonlibrary.utils.MessageUtil
import com.valvator.commonlibrary.utils.MmtUtil
import com.valvator.commonlibrary.utils.SuffixUtil
import com.valvator.commonlibrary.view.CommonTopHeadView
import com.valvator.mine.R
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 功能描述：账号与安全
 */
class MineAccountSafetyActivity : BaseActivity() {

    /**
     * Null until a fetch returns a non-empty body; each later non-empty reply replaces it.
     */
    private var data: AccountAndSecurityData? = null
    /**
     * Stays false through the first onResume, so the fetch already started in onCreate is not sent
     * a second time.
     */
    private var isCreate = false
    /**
     * Set when a WeChat authorization request is sent. It is cleared only by a fetch that reports
     * isWeiXin as "1", so it stays true across replies that do not yet show WeChat as bound.
     */
    private var toBind = false

    companion object {
        fun show(context: Context) {
            MmtUtil.startActivity(context, MineAccountSafetyActivity::class.java, null)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.mine_activity_account_safety)
        EventBus.getDefault().register(this)
        initView()
        addListeners()
        getData()
    }

    private fun initView() {
        val commonTopHeadView = CommonTopHeadView(this)
        commonTopHeadView.setTitle("账号与安全")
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
        // Index 0 places the header above the children already declared in the layout.
        findViewById<LinearLayout>(R.id.ll_info).addView(commonTopHeadView, 0)
    }

    private fun addListeners() {
        findViewById<RelativeLayout>(R.id.rl_account).setOnClickListener {
            // When isPassword is "1", the tap opens validation only if no account is set yet, and
            // otherwise does nothing. Any other flag value, including null or empty, falls through
            // to the phone and password path.
            data?.let {
                if (!it.isPassword.isNullOrEmpty()) {
                    if (it.isPassword == "1") {
                        if (it.userAccount.isNullOrEmpty()) {
                            MineSafetyValidationActivity.show(this)
                        }
                        return@setOnClickListener
                    }
                }
                val banPhone: String? = PreferencesManager.getInstance().banPhone
                // A stored phone of exactly 11 characters counts as bound. For example, isPassword
                // "0" with an 11-character banPhone shows a toast and opens password setup for
                // that number; a null or 10-character value opens phone binding instead.
                if (!banPhone.isNullOrEmpty() && banPhone.length == 11) {
                    MessageUtil.showToast("请先设置密码")
                    MinePhoneUpdataPasswordActivity.show(this, banPhone)
                } else {
                    MessageUtil.showToast("请先绑定手机号")
                    MinePhoneModifyActivity.show(this, false)
                }
            }
        }
        findViewById<RelativeLayout>(R.id.rl_phone).setOnClickListener {
            data?.let {
                // A null or empty phone opens phone binding; otherwise the phone goes to the
                // detection screen.
                if (it.phone.isNullOrEmpty()) {
                    MinePhoneModifyActivity.show(this, false)
                } else {
                    MineSafetyDetectionActivity.show(this, it.phone)
                }
            }
        }
        findViewById<RelativeLayout>(R.id.rl_wx).setOnClickListener {
            data?.let {
                val api: IWXAPI = CommonWXUtil.getWXApi(this)
                // Returns before toBind is set, so a device without WeChat never gets the bind
                // prompt later.
                if (!api.isWXAppInstalled) {
                    MessageUtil.showNoWechatDialog(this)
                    return@setOnClickListener
                }
                // The shared flag is cleared and toBind is set before the request goes out, so the
                // prompt can appear on the fetch that runs when this screen resumes.
                CommonWXUtil.isLoginWx = false
                toBind = true
                val req = SendAuth.Req()
                req.scope = "snsapi_userinfo"
                req.state = "wechat_sdk_xb_live_state"
                api.sendReq(req)
            }
        }
        findViewById<RelativeLayout>(R.id.rl_password).setOnClickListener {
            // Unlike the account row, this ignores isPassword and decides only from the phone held
            // in preferences.
            data?.let {
                val banPhone: String? = PreferencesManager.getInstance().banPhone
                if (!banPhone.isNullOrEmpty() && banPhone.length == 11) {
                    MinePhoneUpdataPasswordActivity.show(this, banPhone)
                } else {
                    MessageUtil.showToast("请先绑定手机号")
                    MinePhoneModifyActivity.show(this, false)
                }
            }
        }
    }

    /**
     * Delivered on the main thread, so finish() runs on the UI thread; every other event type is
     * ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onBaseEvent(event: BaseEvent) {
        when (event.eventType) {
            BaseEvent.Type.LOGINOUT_SUCCESS -> {
                finish()
            }
            else -> {
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The first resume right after onCreate skips the fetch. Returning from any screen opened
        // here fetches again and refreshes the rows.
        if (isCreate) {
            getData()
        }
        isCreate = true
    }

    private fun getData() {
        OkHttpManager.getInstance().postAsyn(SuffixUtil.accountAndSecurity, null, object : ResultBack {

            override fun onFailure(e: Exception?) {
                MessageUtil.showToast("响应连接超时，请稍后再试")
            }

            override fun onErrorMessage(respbody: String?, message: String?) {
                MessageUtil.showToast(message)
            }

            override fun onResponse(response: String?, message: String?) {
                // A null or empty body leaves `data` and every view unchanged.
                if (!response.isNullOrEmpty()) {
                    data = GsonUtil.parseObject(response, AccountAndSecurityData::class.java)
                    data?.let {
                        // Each view is written only when its field is non-empty and is never
                        // reset. A value that later comes back empty leaves the previous text on
                        // screen.
                        if (!it.userAccount.isNullOrEmpty()) {
                            val textView = findViewById<TextView>(R.id.tv_account)
                            textView.text = it.userAccount
                            findViewById<ImageView>(R.id.iv_account_right).visibility = View.GONE
                        }
                        if (!it.phone.isNullOrEmpty()) {
                            val textView = findViewById<TextView>(R.id.tv_phone)
                            textView.text = it.phone
                        }
                        if (!it.isWeiXin.isNullOrEmpty()) {
                            if (it.isWeiXin == "1") {
                                findViewById<TextView>(R.id.tv_wx).text = "已绑定,支持换绑"
                                findViewById<ImageView>(R.id.iv_wx_right).visibility = View.GONE
                                // Clearing the flag first shows the dialog once per WeChat tap,
                                // even though later fetches still report the account as bound.
                                if (toBind) {
                                    toBind = false
                                    val commonMessageHintDialog = CommonMessageHintDialog(this@MineAccountSafetyActivity, object: CommonMessageHintDialog.OnItemListener {

                                        override fun onComfit() {
                                            // Confirming opens the WeChat notification account
                                            // screen through the router; cancelling does nothing.
                                            ARouterUtil.showChatWxAccountActivity()
                                        }

                                        override fun onCancel() {
                                        }
                                    })
                                    commonMessageHintDialog.setMessage("温馨提示", "微信绑定成功！您还可以开通微信消\n息通知，不再错过重要的生意机会", "取消", "去开通")
                                    commonMessageHintDialog.show()
                                }
                            }
                        }
                        if (!it.isPassword.isNullOrEmpty()) {
                            // Only "1" changes the label; any other value leaves the layout's
                            // default text.
                            if (it.isPassword == "1") {
                                findViewById<TextView>(R.id.tv_password).text = "已设置"
                            }
                        }
                    }
                }
            }
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the registration in onCreate.
        EventBus.getDefault().unregister(this)
    }
}
