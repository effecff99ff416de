/*
 * Lists the accounts saved in the local database as inflated rows, lets the user delete saved
 * accounts in a manage mode, and switches to another saved account or to adding a new one. A
 * switch posts the device id and target user id to the verify endpoint. A reply with a token and
 * randomKey triggers loginOut, and a Handler message sent 2 seconds later carries the raw reply
 * into loginSwitchUser, which stores the credentials and fetches the profile. Adding an account
 * shows the waiting dialog and opens the phone login route after 1 second. Failed switches go
 * through failureSwitchUser, which opens phone login and finishes the activity.
 */
package com.valvator.mine.activity

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.sdk.android.push.CommonCallback
import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory
import com.valvator.commonlibrary.BaseActivity
import com.valvator.commonlibrary.data.UserData
import com.valvator.commonlibrary.dialog.CommonWaitingDialog
import com.valvator.commonlibrary.event.BaseEvent
import com.valvator.commonlibrary.event.LoginEvent
import com.valvator.commonlibrary.event.RushMyRedDotEvent
import com.valvator.commonlibrary.net.OkHttpManager
import com.valvator.commonlibrary.net.ResultBack
import com.valvator.commonlibrary.storage.PreferencesManager
import com.valvator.commonlibrary.utils.Constants
import com.valvator.commonlibrary.utils.ContextUtils
import com.valvator.commonlibrary.utils.GsonUtil
import com.valvator.commonlibrary.utils.ImageUtil
import com.valvator.commonlibrary.utils.LoginBindPhoneUtil
import com.valvator.commonlibrary.utils.MessageUtil
import com.valvator.commonlibrary.utils.MmtUtil
import com.valvator.commonlibrary.utils.SuffixUtil
import com.valvator.mine.R
import com.valvator.mmtconfigure.bean.LoginUserInfo
import com.valvator.mmtconfigure.db.GreenDaoFactory
import com.umeng.analytics.MobclickAgent
import java.lang.ref.WeakReference
import kotlinx.android.synthetic.main.mine_activity_account_switch.*
import org.greenrobot.eventbus.EventBus
import org.json.JSONException
import org.json.JSONObject

class MineAccountSwitchActivity : BaseActivity() {

    /**
     * Holds the rows currently in ll_info. Rows leave this list and the layout together, so the
     * manage toggle, loginIng and addIng only restyle rows that are still shown.
     */
    private val views = mutableListOf<View>()
    private var userList: List<LoginUserInfo>? = null
    private lateinit var waitingDialog: CommonWaitingDialog
    /**
     * Created when the activity is constructed. Its pending messages are cleared in onDestroy.
     */
    private val mHandler: MyHandler = MyHandler(this)
    /**
     * Read once in initView and compared with each row's tv_user text to find the active account.
     * It is never updated here, because every switch path finishes the activity.
     */
    private var currentUserId = ""

    companion object {
        fun show(context: Context) {
            MmtUtil.startActivity(context, MineAccountSwitchActivity::class.java, null)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.mine_activity_account_switch)
        initView()
        addListeners()
    }

    private fun initView() {
        waitingDialog = CommonWaitingDialog(this)
        waitingDialog.setCancelable(false)
        currentUserId = PreferencesManager.getInstance().userId
        userList = GreenDaoFactory.getInstance().queryAllUser()
        if (userList != null) {
            val size = userList!!.size
            // With zero or one saved account the manage toggle is hidden.
            if (size <= 1) {
                tv_manage.visibility = View.GONE
            }
            for (i in 0 until size) {
                val itemView = layoutInflater.inflate(R.layout.mine_switch_account_item_view, null)
                val layout1 = itemView.findViewById<RelativeLayout>(R.id.rl_item)
                val cancelView = itemView.findViewById<TextView>(R.id.tv_cancel)
                val headView = itemView.findViewById<ImageView>(R.id.iv_head)
                val nameView = itemView.findViewById<TextView>(R.id.tv_name)
                val phoneView = itemView.findViewById<TextView>(R.id.tv_phone)
                val userView = itemView.findViewById<TextView>(R.id.tv_user)
                ImageUtil.intoImageView(this@MineAccountSwitchActivity, userList!![i].avatar, headView)
                nameView.text = userList!![i].realName
                phoneView.text = userList!![i].phone
                // The tv_user text is the row's key. The click handlers, the manage toggle and
                // loginIng read the user id back from this view instead of from userList.
                userView.text = userList!![i].userId
                if (currentUserId == userList!![i].userId) {
                    itemView.findViewById<View>(R.id.vw_login).setBackgroundResource(R.drawable.mine_account_switch_login_bg)
                    itemView.findViewById<TextView>(R.id.tv_login_hint).text = "当前使用"
                    itemView.findViewById<LinearLayout>(R.id.rl_right).visibility = View.VISIBLE
                } else {
                    itemView.findViewById<LinearLayout>(R.id.rl_right).visibility = View.GONE
                }
                // Removes the row from the layout, from views and from the database by user id.
                // The cancel button is only made visible in manage mode, and never on the current
                // account's row.
                cancelView.setOnClickListener {
                    ll_info.removeView(itemView)
                    views.remove(itemView)
                    GreenDaoFactory.getInstance().deleteUserItem(userView.text.toString())
                }
                // A tap switches accounts only when the row is not the current account and manage
                // mode is off. The manage label's text is the mode flag.
                layout1.setOnClickListener {
                    val s = userView.text.toString()
                    if (currentUserId != s) {
                        if (tv_manage.text.toString() == "管理") {
                            loginIng(s, phoneView.text.toString())
                        }
                    }
                }
                // Each row is inserted at index 3, so rows appear in reverse order: users A, B, C
                // end up displayed as C, B, A. ll_info must already have at least three children,
                // or addView throws IndexOutOfBoundsException.
                ll_info.addView(itemView, 3)
                views.add(itemView)
            }
        } else {
            tv_manage.visibility = View.GONE
        }
    }

    private fun addListeners() {
        tv_back.setOnClickListener {
            finish()
        }
        // The label text alone decides which mode is entered. Switching back restores full alpha
        // and hides every cancel button.
        tv_manage.setOnClickListener {
            if (tv_manage.text.toString() == "管理") {
                tv_manage.text = "取消"
                tv_hint.text = "清除登录痕迹"
                for (view1 in views) {
                    if (view1.findViewById<TextView>(R.id.tv_user).text.toString() == currentUserId) {
                        // The current account is dimmed and gets no cancel button, so it cannot be
                        // deleted from here.
                        view1.findViewById<RelativeLayout>(R.id.rl_item).alpha = 0.6f
                        view1.findViewById<TextView>(R.id.tv_cancel).visibility = View.GONE
                    } else {
                        view1.findViewById<TextView>(R.id.tv_cancel).visibility = View.VISIBLE
                    }
                }
                // Adding an account is blocked while in manage mode.
                rl_add.visibility = View.INVISIBLE
                rl_add.isEnabled = false
            } else {
                tv_manage.text = "管理"
                tv_hint.text = "轻触头像以切换账号"
                for (view1 in views) {
                    view1.findViewById<RelativeLayout>(R.id.rl_item).alpha = 1.0f
                    view1.findViewById<TextView>(R.id.tv_cancel).visibility = View.GONE
                }
                rl_add.visibility = View.VISIBLE
                rl_add.isEnabled = true
            }
        }
        rl_add.setOnClickListener {
            addIng()
        }
    }

    /**
     * Disables every control and row so that a second switch or back navigation cannot start while
     * the request is pending. onBackPressed is also blocked while the dialog shows. The current
     * row is shown as exiting and the target row as logging in.
     */
    private fun loginIng(userId: String, phone: String) {
        rl_add.isEnabled = false
        tv_manage.isEnabled = false
        tv_back.isEnabled = false
        for (view in views) {
            view.findViewById<RelativeLayout>(R.id.rl_item).isEnabled = false
            val itemUserId = view.findViewById<TextView>(R.id.tv_user).text.toString()
            if (itemUserId == currentUserId) {
                view.findViewById<View>(R.id.vw_login).setBackgroundResource(R.drawable.mine_account_switch_unlogin_bg)
                view.findViewById<TextView>(R.id.tv_login_hint).text = "正在退出..."
                view.findViewById<LinearLayout>(R.id.rl_right).visibility = View.VISIBLE
            } else if (itemUserId == userId) {
                view.findViewById<View>(R.id.vw_login).setBackgroundResource(R.drawable.mine_account_switch_login_bg)
                view.findViewById<TextView>(R.id.tv_login_hint).text = "正在登录..."
                view.findViewById<LinearLayout>(R.id.rl_right).visibility = View.VISIBLE
            }
        }
        waitingDialog.setCurrentMessage("切换账号中...")
        waitingDialog.show()
        val params = mapOf("deviceId" to PreferencesManager.getInstance().deviceId,
                "targetUserId" to userId)
        // Every failed outcome calls failureSwitchUser with exit = true: a transport failure, an
        // error message, an empty body, a missing token or randomKey, or malformed JSON.
        OkHttpManager.getInstance().postAsyn(SuffixUtil.verifyDevice, params, object : ResultBack {
            override fun onFailure(e: Exception?) {
                failureSwitchUser(phone, true)
            }

            override fun onErrorMessage(respbody: String?, message: String?) {
                failureSwitchUser(phone, true)
            }

            override fun onResponse(response: String?, message: String?) {
                if (response.isNullOrEmpty()) {
                    failureSwitchUser(phone, true)
                } else {
                    try {
                        val obj = JSONObject(response)
                        val token = obj.optString("token", "")
                        val randomKey = obj.optString("randomKey", "")
                        if (token.isNotEmpty() && randomKey.isNotEmpty()) {
                            // loginOut runs before the delay. The whole raw response, not just the
                            // two fields, is handed on as tokenRandomKey.
                            MmtUtil.loginOut()
                            val message = Message()
                            val bundle = Bundle()
                            bundle.putString("userId", userId)
                            bundle.putString("phone", phone)
                            bundle.putString("tokenRandomKey", response)
                            message.what = 1
                            message.data = bundle
                            // what = 1 is routed to loginSwitchUser by MyHandler. If the activity
                            // is destroyed within these 2000 ms, onDestroy drops the message and
                            // the switch never completes.
                            mHandler.sendMessageDelayed(message, 2000)
                        } else {
                            failureSwitchUser(phone, true)
                        }
                    } catch (e: JSONException) {
                        failureSwitchUser(phone, true)
                    }
                }
            }
        })
    }

    /**
     * Mirrors loginIng's lockout, but only the current row is marked as exiting. After 1000 ms,
     * message what = 2 runs addOtherUser.
     */
    private fun addIng() {
        rl_add.isEnabled = false
        tv_manage.isEnabled = false
        tv_back.isEnabled = false
        for (view in views) {
            view.findViewById<RelativeLayout>(R.id.rl_item).isEnabled = false
            val itemUserId = view.findViewById<TextView>(R.id.tv_user).text.toString()
            if (itemUserId == currentUserId) {
                view.findViewById<View>(R.id.vw_login).setBackgroundResource(R.drawable.mine_account_switch_unlogin_bg)
                view.findViewById<TextView>(R.id.tv_login_hint).text = "正在退出..."
                view.findViewById<LinearLayout>(R.id.rl_right).visibility = View.VISIBLE
            }
        }
        waitingDialog.setCurrentMessage("退出登录中...")
        waitingDialog.show()
        val message = Message()
        message.what = 2
        mHandler.sendMessageDelayed(message, 1000)
    }

    /**
     * The new credentials and user id are written before the profile request is issued.
     */
    private fun loginSwitchUser(userId: String, phone: String, tokenRandomKey: String) {
        PreferencesManager.getInstance().setLoginAndRandomkey(tokenRandomKey)
        PreferencesManager.getInstance().userId = userId
        val action = SuffixUtil.personInfo
        OkHttpManager.getInstance().postAsyn(action, null, object : ResultBack {
            override fun onFailure(e: Exception?) {
                failureSwitchUser(phone, false)
            }

            override fun onErrorMessage(respbody: String?, message: String?) {
                failureSwitchUser(phone, false)
            }

            override fun onResponse(response: String?, message: String?) {
                // A null parse result or an empty userId is treated as a failure with exit =
                // false.
                val data = GsonUtil.parseObject(response, UserData::class.java) as UserData?
                if (data != null && !TextUtils.isEmpty(data.userId)) {
                    // The account has no phone number. It is still saved to the database, but the
                    // stored credentials are reset to empty and DEFAULT_USERID. The raw profile
                    // response goes to the bind-phone flow, and the activity finishes.
                    if (TextUtils.isEmpty(data.phone)) {
                        val info = LoginUserInfo().apply {
                            this.userId = data.userId
                            this.avatar = data.avatar
                            this.phone = ""
                            // The name falls back from realName to nickName to truthName. For
                            // example, an empty realName with nickName "Lee" stores "Lee".
                            this.realName = if (TextUtils.isEmpty(data.realName)) {
                                if (TextUtils.isEmpty(data.nickName)) {
                                    data.truthName
                                } else {
                                    data.nickName
                                }
                            } else {
                                data.realName
                            }
                            this.token = data.token
                            this.randomKey = data.randomKey
                        }
                        GreenDaoFactory.getInstance().insertUserData(info)
                        PreferencesManager.getInstance().setLoginAndRandomkey("")
                        PreferencesManager.getInstance().userId = Constants.DEFAULT_USERID
                        MessageUtil.showToast("未绑定手机号，请先绑定手机号")
                        LoginBindPhoneUtil.getInstance().requestLoginBind(ContextUtils.getAppContext(), response)
                        if (waitingDialog.isShowing) {
                            waitingDialog.dismiss()
                        }
                        finish()
                    } else {
                        // Success path. It stores the raw response and the parsed data, then posts
                        // LoginEvent, RushMyRedDotEvent and a LOGIN_SUCCESS BaseEvent.
                        PreferencesManager.getInstance().userData = response
                        PreferencesManager.getInstance().saveSwitchUserData(data)
                        val userId = data.userId
                        //发送登录成功事件
                        EventBus.getDefault().post(LoginEvent())
                        //发送需要刷新我的item的红点的事件
                        EventBus.getDefault().post(RushMyRedDotEvent())
                        // Registers the user id as the push alias. Both callbacks are empty, so
                        // the outcome does not affect the switch.
                        PushServiceFactory.getCloudPushService().addAlias(userId, object : CommonCallback{
                            override fun onSuccess(s: String?) {
                            }

                            override fun onFailed(s: String?, s1: String?) {
                            }

                        })
                        MobclickAgent.onProfileSignIn("PH", userId)
                        PreferencesManager.getInstance().videoIdData = ""
                        val event = BaseEvent()
                        event.eventType = BaseEvent.Type.LOGIN_SUCCESS
                        EventBus.getDefault().post(event)
                        if (waitingDialog.isShowing) {
                            waitingDialog.dismiss()
                        }
                        MessageUtil.showToast("切换账号成功")
                        finish()
                    }
                } else {
                    failureSwitchUser(phone, false)
                }
            }
        })
    }

    /**
     * exit = true comes from the verify stage and calls loginOut. exit = false comes from the
     * profile stage, after the new credentials were already written, and calls clearUserData
     * instead. Either way, phone login opens with the phone number of the account being switched
     * to.
     */
    private fun failureSwitchUser(phone: String, exit: Boolean) {
        if (exit) {
            MmtUtil.loginOut()
        } else {
            PreferencesManager.getInstance().clearUserData()
        }
        MinePhoneLoginActivity.show(this, phone)
        if (waitingDialog.isShowing) {
            waitingDialog.dismiss()
        }
        finish()
    }

    /**
     * Calls loginOut, then opens the phone login route with jumpType 0 and finishes.
     */
    private fun addOtherUser() {
        MmtUtil.loginOut()
        val bundle = Bundle()
        bundle.putInt("jumpType", 0)
        ARouter.getInstance().build("/Mine/MinePhoneLoginActivity").with(bundle).navigation()
        finish()
    }

    /**
     * Back is ignored while the waiting dialog shows, which keeps a switch or add in progress from
     * being interrupted.
     */
    override fun onBackPressed() {
        if (!waitingDialog.isShowing) {
            super.onBackPressed()
        }
    }

    override fun onDestroy() {
        // Drops any pending switch or add message so that it cannot run after destruction.
        mHandler.removeCallbacksAndMessages(null)
        if (waitingDialog.isShowing) {
            waitingDialog.dismiss()
        }
        super.onDestroy()
    }

    /**
     * A nested class that holds only a WeakReference, so delayed messages do not keep the activity
     * alive. If the activity has been collected, the message is ignored.
     */
    private class MyHandler(obj: MineAccountSwitchActivity) : Handler(Looper.getMainLooper()) {
        private val mRef: WeakReference<MineAccountSwitchActivity> = WeakReference(obj)
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            val activity = mRef.get()
            if (activity != null) {
                when (msg.what) {
                    1 -> {
                        // A missing key yields an empty string rather than null.
                        val userId = msg.data.getString("userId", "")
                        val phone = msg.data.getString("phone", "")
                        val tokenRandomKey = msg.data.getString("tokenRandomKey", "")
                        activity.loginSwitchUser(userId, phone, tokenRandomKey)
                    }
                    2 -> activity.addOtherUser()
                }
            }
        }
    }

}
