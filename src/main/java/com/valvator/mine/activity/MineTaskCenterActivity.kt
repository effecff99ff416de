/*
 * Shows a task-center screen for the current user: a credits total, a seven-day sign-in strip, a
 * sign-in reminder toggle and three lists of task rows, all filled from asynchronous posts through
 * OkHttpManager. onCreate fills the header from locally stored user data, then starts two
 * independent requests: getTaskCenter paints the sign-in strip and records signDay, and getTaskLog
 * builds rows for the novice, store and sincerity sections. The sign button posts signDay+1, shows
 * a reward dialog and calls getTaskCenter again; the reminder toggle posts the new state and flips
 * its label. taskType is shared by the task rows, the notification dialog and onResume: a non-zero
 * value makes onResume rebuild that one section through initTaskLog and then clears it.
 */
package com.valvator.mine.activity

import com.alibaba.android.arouter.facade.annotation.Route
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.View

import androidx.core.app.NotificationManagerCompat

import com.valvator.commonlibrary.BaseActivity
import com.valvator.commonlibrary.data.NewUserSignInData
import com.valvator.commonlibrary.data.TaskCenterData
import com.valvator.commonlibrary.data.TaskLogData
import com.valvator.commonlibrary.dialog.CommonNoticeOpenDialog
import com.valvator.commonlibrary.dialog.CommonTaskSignCouponsDialog
import com.valvator.commonlibrary.net.OkHttpManager
import com.valvator.commonlibrary.net.ResultBack
import com.valvator.commonlibrary.utils.GsonUtil
import com.valvator.commonlibrary.utils.ImageUtil
import com.valvator.commonlibrary.utils.MessageUtil
import com.valvator.commonlibrary.utils.MmtUtil
import com.valvator.commonlibrary.utils.SuffixUtil
import com.valvator.mine.R
import com.valvator.mine.view.MineTaskCenterItemView

import kotlinx.android.synthetic.main.mine_activity_task_center.*

@Route(path = "/Mine/MineTaskCenterActivity")
class MineTaskCenterActivity : BaseActivity() {
    // Filled from MmtUtil.getUserData() in initView.
    private var userId: String = ""
    // Section code to rebuild on the next onResume: 1 novice, 2 store, 3 sincerity, 0 nothing
    // pending. A row's open callback sets its own section's code, and showing the notification
    // dialog sets 1; onResume reads it and resets it to 0.
    var taskType: Int = 0
    // Consecutive sign-in days as parsed from the last getTaskCenter response, with 7 or more
    // turned into 0 (9 becomes 0, not 2). It stays -1 until a response parses, and the sign button
    // does nothing while it is negative.
    private var signDay = -1

    companion object {
        /**
         * Starts this screen with a plain intent carrying no extras and no flags, so the context
         * must be one that can start an activity without FLAG_ACTIVITY_NEW_TASK.
         */
        fun show(context: Context) {
            val intent = Intent(context, MineTaskCenterActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.mine_activity_task_center)
        // Views and listeners are set up before either request is sent, because the response
        // callbacks write straight into these views. The two requests do not depend on each other
        // and may complete in either order.
        initView()
        addListeners()
        getTaskCenter(false)
        getTaskLog()
    }

    // Only local data is used here: avatar and nickname come from the stored user, and the hint
    // scroller gets two fixed tips (a mystery gift after 7 days, one extra card draw after 3
    // days).
    private fun initView() {
        val user = MmtUtil.getUserData()
        userId = user.userId
        ImageUtil.intoImageView(this, user.avatar, iv_user)
        tv_name.text = user.nickName

        val list = arrayListOf<String>()
        list.add("签到赚积分，连续7天有神秘大礼")
        list.add("连续签到3天，额外获得翻牌抽奖1次")

        tv_hint.setList(list)
        tv_hint.setTextColor(Color.WHITE)
        // The scroller started here is stopped by the back arrow and by onBackPressed.
        tv_hint.startScroll()
    }

    private fun addListeners() {
        iv_back.setOnClickListener {
            // finish() does not pass through onBackPressed, so the scroller is stopped here as
            // well.
            tv_hint.stopScroll()
            finish()
        }
        tv_rule.setOnClickListener {
            MineSignRuleActivity.show(this)
        }
        iv_off.setOnClickListener {
            val manager = NotificationManagerCompat.from(this)
            // The server is only contacted while the app may post notifications. Otherwise the
            // permission dialog is shown and taskType becomes 1, so the next onResume rebuilds the
            // novice section.
            val isOpened = manager.areNotificationsEnabled()
            if (isOpened) {
                // The label is the only record of the reminder state on screen: "提醒我" means off,
                // so a tap asks to turn it on (1); "已开启" means on, so a tap sends 0. Any other
                // label text makes the tap do nothing.
                val status = tv_off.text.toString()
                if (status == "提醒我") {
                    signInNotice(1)
                } else if (status == "已开启") {
                    signInNotice(0)
                }
            } else {
                val dialog = CommonNoticeOpenDialog(this)
                dialog.show()
                taskType = 1
            }
        }
        tv_sign.setOnClickListener {
            //signDay达到7时从0重新开始
            //签到时提交signDay+1
            if (signDay >= 7) {
                signDay = 0
            }
            // A negative signDay means no task-center data has parsed yet, so no request is sent.
            // Example: signDay 2 posts day 3, and signDay 6 posts day 7.
            if (signDay >= 0) {
                val day = signDay + 1
                newUserSignIn(day)
            }
        }

        // View.setOnScrollChangeListener exists only from API 23, so on older devices the top bar
        // never fades in.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            sv_info.setOnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
                if (scrollY >= 25) {
                    // Alpha grows in a straight line with scroll distance and is capped at 1. For
                    // example, scrollY 25 gives about 0.16, 80 gives 0.5, and 160 or more gives 1.
                    var alpha = (scrollY) / 160f
                    if (alpha > 1f) {
                        alpha = 1f
                    }
                    vw_top.alpha = alpha
                    if (!vw_top.isShown) {
                        vw_top.visibility = View.VISIBLE
                    }
                } else {
                    if (scrollY > 160) {
                        vw_top.alpha = 1f
                        if (!vw_top.isShown) {
                            vw_top.visibility = View.VISIBLE
                        }
                    } else {
                        // Below 25 pixels of scroll the bar is removed from layout with GONE, not
                        // just made transparent.
                        if (vw_top.isShown) {
                            vw_top.visibility = View.GONE
                        }
                    }
                }
            }
        }
    }

    // Posts with no parameters and, on a non-empty body, repaints the credits, the reminder
    // toggle, the streak texts, the seven day cells and the per-day credit labels. It runs at
    // start and again after every sign-in. Each when branch only applies the signed styling to the
    // cells it covers; nothing here returns a cell to its unsigned look.
    private fun getTaskCenter(init: Boolean) {
        OkHttpManager.getInstance().postAsyn(SuffixUtil.taskCenter, null, object : ResultBack {
            override fun onFailure(e: Exception?) {
                // Any transport exception gets the same timeout-style toast; no view changes and
                // signDay keeps its value.
                MessageUtil.showToast("响应连接超时，请稍后再试")
            }

            override fun onErrorMessage(respbody: String?, message: String?) {
                // A server-side error shows the server's own message as a toast.
                MessageUtil.showToast(message)
            }

            override fun onResponse(response: String?, message: String?) {
                // A null or empty body leaves every view unchanged, and signDay keeps its previous
                // value (-1 on the first load).
                if (!response.isNullOrEmpty()) {
                    val item = GsonUtil.parseObject<TaskCenterData>(response, TaskCenterData::class.java)
                    //积分
                    if (item.getCreditsCount().isNullOrEmpty()) {
                        // A null or empty count shows "0"; any other string is shown exactly as
                        // sent, with no number formatting.
                        tv_score.text = "0"
                    } else {
                        tv_score.text = item.getCreditsCount() + ""
                    }
                    //提醒
                    val manager = NotificationManagerCompat.from(this@MineTaskCenterActivity)
                    // The reminder label and icon are only refreshed while notifications are
                    // allowed; otherwise they keep their earlier look and the tap handler opens
                    // the permission dialog. A server value of "1" means on, and an empty or any
                    // other value means off.
                    val isOpened = manager.areNotificationsEnabled()
                    if (isOpened) {
                        var so = item.getIsSignInNotice()
                        if (so.isEmpty()) {
                            so = "0"
                        }
                        if (so == "1") {
                            tv_off.text = "已开启"
                            iv_off.setImageResource(R.mipmap.icon_buy_kaiqi)
                        } else {
                            tv_off.text = "提醒我"
                            iv_off.setImageResource(R.mipmap.icon_setting_guan)
                        }
                    }
                    //连续签到
                    var is_sign = item.getIsSignIn()
                    // "0", or an empty value, means today is not signed yet: the button invites
                    // the user to claim. Any other value draws today's cell as signed and gives
                    // the button the other background. Only text and background change; tv_sign
                    // stays clickable in both cases.
                    if (is_sign.isEmpty()) {
                        is_sign = "0"
                    }
                    var signInDay = item.getSignInDay()
                    // The streak text is only written when the server sends a day count; an empty
                    // count becomes "0" so that toInt() below can parse it.
                    if (signInDay.isNotEmpty()) {
                        tv_sign_continuous.text = "连续签到" + signInDay + "天，"
                    } else {
                        signInDay = "0"
                    }
                    // A non-numeric day makes toInt() throw before signDay is assigned. The empty
                    // catch swallows it, so signDay keeps its old value and the strip is left as
                    // it was. The same catch also hides any failure inside the when block.
                    try {
                        signDay = signInDay.toInt()
                        // Example: a server count of 7 becomes 0, so the strip restarts with cell
                        // 1 marked as today.
                        if (signDay >= 7) {
                            signDay = 0
                        }
                        // For a value n, cell n+1 is marked "今天" (today) with the highlight color
                        // and frame, cells 1..n get the signed icon and faded score color, and
                        // when today is signed cell n+1 is drawn signed too. Example: n = 2 with
                        // is_sign "1" gives signed cells 1 and 2, cell 3 with the treasure icon
                        // and "已抽", and the button set to "明天继续签到".
                        when (signDay) {
                            0 -> {
                                tv_sign1.text = "今天"
                                tv_sign1.setTextColor(Color.parseColor("#F65D00"))
                                vw_sign1.setBackgroundResource(R.drawable.mine_bg_task_signed)
                                if (is_sign == "0") {
                                    tv_sign.text = "领取今天奖励"
                                    tv_sign.setBackgroundResource(R.mipmap.icon_task_btn_s)
                                } else {
                                    tv_sign_score1.setTextColor(Color.parseColor("#FF9B5E"))
                                    iv_sign1.setImageResource(R.mipmap.icon_task_yiqian)
                                    tv_sign1.text = "已签"
                                    tv_sign.text = "明天继续签到"
                                    tv_sign.setBackgroundResource(R.mipmap.icon_task_btn_n)
                                }
                            }
                            // Once signed on the second day, the button text points at the card
                            // draw that the third day brings.
                            1 -> {
                                //连续签到两次
                                tv_sign2.text = "今天"
                                tv_sign2.setTextColor(Color.parseColor("#F65D00"))
                                vw_sign2.setBackgroundResource(R.drawable.mine_bg_task_signed)
                                iv_sign1.setImageResource(R.mipmap.icon_task_yiqian)
                                tv_sign_score1.setTextColor(Color.parseColor("#FF9B5E"))
                                if (is_sign == "0") {
                                    tv_sign.text = "领取今天奖励"
                                    tv_sign.setBackgroundResource(R.mipmap.icon_task_btn_s)
                                } else {
                                    tv_sign_score2.setTextColor(Color.parseColor("#FF9B5E"))
                                    iv_sign2.setImageResource(R.mipmap.icon_task_yiqian)
                                    tv_sign2.text = "已签"
                                    tv_sign.text = "明天签到翻牌抽大奖"
                                    tv_sign.setBackgroundResource(R.mipmap.icon_task_btn_n)
                                }
                            }
                            // The third day is the draw day: the unsigned button offers reward
                            // plus card draw, and the signed state replaces cell 3's score text
                            // with "已抽" (drawn) and uses the treasure-style icon.
                            2 -> {
                                //连续签到3次
                                tv_sign3.text = "今天"
                                tv_sign3.setTextColor(Color.parseColor("#F65D00"))
                                vw_sign3.setBackgroundResource(R.drawable.mine_bg_task_signed)
                                iv_sign1.setImageResource(R.mipmap.icon_task_yiqian)
                                iv_sign2.setImageResource(R.mipmap.icon_task_yiqian)
                                tv_sign_score1.setTextColor(Color.parseColor("#FF9B5E"))
                                tv_sign_score2.setTextColor(Color.parseColor("#FF9B5E"))
                                if (is_sign == "0") {
                                    tv_sign.text = "领取奖励并翻牌抽奖"
                                    tv_sign.setBackgroundResource(R.mipmap.icon_task_btn_s)
                                } else {
                                    tv_sign_score3.setTextColor(Color.parseColor("#FF9B5E"))
                                    iv_sign3.setImageResource(R.mipmap.icon_task_bao_yiqian)
                                    tv_sign3.text = "已签"
                                    tv_sign_score3.text = "已抽"
                                    tv_sign.text = "明天继续签到"
                                    tv_sign.setBackgroundResource(R.mipmap.icon_task_btn_n)
                                }
                            }
                            // From day 4 onward, cell 3 always shows the treasure-style signed
                            // icon and "已抽" instead of a credit amount.
                            3 -> {
                                //签到4天
                                tv_sign4.text = "今天"
                                tv_sign4.setTextColor(Color.parseColor("#F65D00"))
                                vw_sign4.setBackgroundResource(R.drawable.mine_bg_task_signed)
                                iv_sign1.setImageResource(R.mipmap.icon_task_yiqian)
                                iv_sign2.setImageResource(R.mipmap.icon_task_yiqian)
                                iv_sign3.setImageResource(R.mipmap.icon_task_bao_yiqian)
                                tv_sign_score3.text = "已抽"
                                tv_sign_score1.setTextColor(Color.parseColor("#FF9B5E"))
                                tv_sign_score2.setTextColor(Color.parseColor("#FF9B5E"))
                                tv_sign_score3.setTextColor(Color.parseColor("#FF9B5E"))
                                if (is_sign == "0") {
                                    tv_sign.text = "领取今天奖励"
                                    tv_sign.setBackgroundResource(R.mipmap.icon_task_btn_s)
                                } else {
                                    tv_sign_score4.setTextColor(Color.parseColor("#FF9B5E"))
                                    iv_sign4.setImageResource(R.mipmap.icon_task_yiqian)
                                    tv_sign4.text = "已签"
                                    tv_sign.text = "明天继续签到"
                                    tv_sign.setBackgroundResource(R.mipmap.icon_task_btn_n)
                                }
                            }
                            4 -> {
                                //签到5天
                                tv_sign5.text = "今天"
                                tv_sign5.setTextColor(Color.parseColor("#F65D00"))
                                vw_sign5.setBackgroundResource(R.drawable.mine_bg_task_signed)
                                iv_sign1.setImageResource(R.mipmap.icon_task_yiqian)
                                iv_sign2.setImageResource(R.mipmap.icon_task_yiqian)
                                iv_sign3.setImageResource(R.mipmap.icon_task_bao_yiqian)
                                iv_sign4.setImageResource(R.mipmap.icon_task_yiqian)
                                tv_sign_score1.setTextColor(Color.parseColor("#FF9B5E"))
                                tv_sign_score2.setTextColor(Color.parseColor("#FF9B5E"))
                                tv_sign_score3.setTextColor(Color.parseColor("#FF9B5E"))
                                tv_sign_score4.setTextColor(Color.parseColor("#FF9B5E"))
                                tv_sign_score3.text = "已抽"
                                if (is_sign == "0") {
                                    tv_sign.text = "领取今天奖励"
                                    tv_sign.setBackgroundResource(R.mipmap.icon_task_btn_s)
                                } else {
                                    tv_sign_score5.setTextColor(Color.parseColor("#FF9B5E"))
                                    iv_sign5.setImageResource(R.mipmap.icon_task_yiqian)
                                    tv_sign5.text = "已签"
                                    tv_sign.text = "明天继续签到"
                                    tv_sign.setBackgroundResource(R.mipmap.icon_task_btn_n)
                                }
                            }
                            // Once signed on the sixth day, the button text points at the mystery
                            // gift given on day 7.
                            5 -> {
                                //签到 6天
                                tv_sign6.text = "今天"
                                tv_sign6.setTextColor(Color.parseColor("#F65D00"))
                                vw_sign6.setBackgroundResource(R.drawable.mine_bg_task_signed)
                                iv_sign1.setImageResource(R.mipmap.icon_task_yiqian)
                                iv_sign2.setImageResource(R.mipmap.icon_task_yiqian)
                                iv_sign3.setImageResource(R.mipmap.icon_task_bao_yiqian)
                                iv_sign4.setImageResource(R.mipmap.icon_task_yiqian)
                                iv_sign5.setImageResource(R.mipmap.icon_task_yiqian)
                                tv_sign_score3.text = "已抽"
                                tv_sign_score1.setTextColor(Color.parseColor("#FF9B5E"))
                                tv_sign_score2.setTextColor(Color.parseColor("#FF9B5E"))
                                tv_sign_score3.setTextColor(Color.parseColor("#FF9B5E"))
                                tv_sign_score4.setTextColor(Color.parseColor("#FF9B5E"))
                                tv_sign_score5.setTextColor(Color.parseColor("#FF9B5E"))
                                if (is_sign == "0") {
                                    tv_sign.text = "领取今天奖励"
                                    tv_sign.setBackgroundResource(R.mipmap.icon_task_btn_s)
                                } else {
                                    tv_sign_score6.setTextColor(Color.parseColor("#FF9B5E"))
                                    iv_sign6.setImageResource(R.mipmap.icon_task_yiqian)
                                    tv_sign6.text = "已签"
                                    tv_sign.text = "明天签到领取神秘大礼"
                                    tv_sign.setBackgroundResource(R.mipmap.icon_task_btn_n)
                                }
                            }
                            // Last cell: it uses the treasure-style icon when signed, and a later
                            // response reporting 7 days is turned into 0 above, so the strip
                            // starts again from cell 1.
                            6 -> {
                                //签到7天
                                tv_sign7.text = "今天"
                                tv_sign7.setTextColor(Color.parseColor("#F65D00"))
                                vw_sign7.setBackgroundResource(R.drawable.mine_bg_task_signed)
                                iv_sign1.setImageResource(R.mipmap.icon_task_yiqian)
                                iv_sign2.setImageResource(R.mipmap.icon_task_yiqian)
                                iv_sign3.setImageResource(R.mipmap.icon_task_bao_yiqian)
                                iv_sign4.setImageResource(R.mipmap.icon_task_yiqian)
                                iv_sign5.setImageResource(R.mipmap.icon_task_yiqian)
                                iv_sign6.setImageResource(R.mipmap.icon_task_yiqian)
                                tv_sign_score3.text = "已抽"
                                tv_sign_score1.setTextColor(Color.parseColor("#FF9B5E"))
                                tv_sign_score2.setTextColor(Color.parseColor("#FF9B5E"))
                                tv_sign_score3.setTextColor(Color.parseColor("#FF9B5E"))
                                tv_sign_score4.setTextColor(Color.parseColor("#FF9B5E"))
                                tv_sign_score5.setTextColor(Color.parseColor("#FF9B5E"))
                                tv_sign_score6.setTextColor(Color.parseColor("#FF9B5E"))
                                if (is_sign == "0") {
                                    tv_sign.text = "领取神秘大礼"
                                    tv_sign.setBackgroundResource(R.mipmap.icon_task_btn_s)
                                } else {
                                    tv_sign_score7.setTextColor(Color.parseColor("#FF9B5E"))
                                    iv_sign7.setImageResource(R.mipmap.icon_task_bao_yiqian)
                                    tv_sign7.text = "已签"
                                    tv_sign.text = "明天继续签到"
                                    tv_sign.setBackgroundResource(R.mipmap.icon_task_btn_n)
                                }
                            }
                            else -> {
                            }
                        }
                    } catch (e: Exception) {
                    }
                    //累积签到
                    var data = item.getSignInDayCount()
                    // The cumulative total is only written when present; otherwise the earlier
                    // text stays.
                    if (!data.isNullOrEmpty()) {
                        tv_sign_total.text = "累积签到" + data + "天"
                    }
                    //积分
                    try {
                        // Entries 0, 1, 3, 4 and 5 become "+amount" labels on cells 1, 2, 4, 5 and
                        // 6, and the size checks keep short lists from indexing past their end.
                        // Example: [5, 10, 15, 20, 25, 30] gives +5, +10, +20, +25, +30. Entries 2
                        // and 6 are not read, so cells 3 and 7 keep their own text, including the
                        // "已抽" written above. A null list throws and the catch skips all labels.
                        val scores = item.getCreditsList()
                        val size = scores.size
                        if (size > 0) {
                            tv_sign_score1.text = "+" + scores.get(0)
                        }
                        if (size > 1) {
                            tv_sign_score2.text = "+" + scores.get(1)
                        }
                        if (size > 3) {
                            tv_sign_score4.text = "+" + scores.get(3)
                        }
                        if (size > 4) {
                            tv_sign_score5.text = "+" + scores.get(4)
                        }
                        if (size > 5) {
                            tv_sign_score6.text = "+" + scores.get(5)
                        }
                    } catch (e: Exception) {
                    }
                }
            }
        })
    }

    // Builds the three task sections from one TaskLogData response. Each entry becomes a
    // MineTaskCenterItemView whose listener ties back to this activity: complete rebuilds that
    // section right away through initTaskLog, and open stores the section code in taskType for
    // onResume. Rows are appended without clearing the containers first; in this class it is only
    // called from onCreate, and later rebuilds go through initTaskLog.
    private fun getTaskLog() {
        OkHttpManager.getInstance().postAsyn(SuffixUtil.taskLog, null, object : ResultBack {
            override fun onFailure(e: Exception?) {
                MessageUtil.showToast("响应连接超时，请稍后再试")
            }

            override fun onErrorMessage(respbody: String?, message: String?) {
                MessageUtil.showToast(message)
            }

            override fun onResponse(response: String?, message: String?) {
                // Becomes true if any section has at least one entry; ll_bottom is hidden only
                // when all three are empty. An empty body leaves ll_bottom untouched.
                var isShow = false
                if (!response.isNullOrEmpty()) {
                    val item = GsonUtil.parseObject<TaskLogData>(response, TaskLogData::class.java)
                    //新手任务
                    val newhand = item.getNoviceTask()
                    if (newhand.size > 0) {
                        isShow = true
                        tv_newhand.visibility = View.VISIBLE
                        ll_newhand.visibility = View.VISIBLE
                        //展示数据
                        val it = newhand.iterator()
                        while (it.hasNext()) {
                            val obj = it.next()
                            val itemView = MineTaskCenterItemView(this@MineTaskCenterActivity
                                    , obj, object : MineTaskCenterItemView.TaskCenterItemListener {
                                override fun complete(creditCode: String) {
                                    // A completed task rebuilds only its own section at once,
                                    // while open defers the rebuild to onResume, after the user
                                    // comes back to this screen.
                                    initTaskLog(1)
                                }

                                override fun open(creditCode: String) {
                                    taskType = 1
                                }
                            })
                            ll_newhand.addView(itemView)
                        }
                    } else {
                        tv_newhand.visibility = View.GONE
                        ll_newhand.visibility = View.GONE
                    }
                    //商家任务
                    val merchant = item.getStoreTask()
                    // Same pattern as the novice section, using code 2.
                    if (merchant.size > 0) {
                        isShow = true
                        tv_merchant.visibility = View.VISIBLE
                        ll_merchant.visibility = View.VISIBLE
                        //展示数据
                        val it = merchant.iterator()
                        while (it.hasNext()) {
                            val obj = it.next()
                            val itemView = MineTaskCenterItemView(this@MineTaskCenterActivity
                                    , obj, object : MineTaskCenterItemView.TaskCenterItemListener {
                                override fun complete(creditCode: String) {
                                    initTaskLog(2)
                                }

                                override fun open(creditCode: String) {
                                    taskType = 2
                                }
                            })
                            ll_merchant.addView(itemView)
                        }
                    } else {
                        tv_merchant.visibility = View.GONE
                        ll_merchant.visibility = View.GONE
                    }
                    //信誉任务
                    val sign = item.getSincerityTask()
                    // Same pattern again, using code 3.
                    if (sign.size > 0) {
                        isShow = true
                        tv_sincerity.visibility = View.VISIBLE
                        ll_sincerity.visibility = View.VISIBLE
                        //展示数据
                        val it = sign.iterator()
                        while (it.hasNext()) {
                            val obj = it.next()
                            val itemView = MineTaskCenterItemView(this@MineTaskCenterActivity
                                    , obj, object : MineTaskCenterItemView.TaskCenterItemListener {
                                override fun complete(creditCode: String) {
                                    initTaskLog(3)
                                }

                                override fun open(creditCode: String) {
                                    taskType = 3
                                }
                            })
                            ll_sincerity.addView(itemView)
                        }
                    } else {
                        tv_sincerity.visibility = View.GONE
                        ll_sincerity.visibility = View.GONE
                    }
                    if(isShow){
                        // Only this first load sets ll_bottom; initTaskLog does not recompute it.
                        ll_bottom.visibility = View.VISIBLE
                    }else{
                        ll_bottom.visibility = View.GONE
                    }
                }
            }
        })
    }

    // Fetches the whole task log again but rebuilds only the section for type: 1 novice, 2 store,
    // 3 sincerity. Any other type still sends the request but changes nothing. Rebuilt rows get
    // the same listeners as in getTaskLog, so completing a task in a rebuilt row triggers another
    // rebuild. ll_bottom keeps the visibility set by getTaskLog even if the rebuilt section ends
    // up empty.
    fun initTaskLog(type: Int) {
        OkHttpManager.getInstance().postAsyn(SuffixUtil.taskLog, null, object : ResultBack {
            override fun onFailure(e: Exception?) {
                MessageUtil.showToast("响应连接超时，请稍后再试")
            }

            override fun onErrorMessage(respbody: String?, message: String?) {
                MessageUtil.showToast(message)
            }

            override fun onResponse(response: String?, message: String?) {
                if (!response.isNullOrEmpty()) {
                    val item = GsonUtil.parseObject<TaskLogData>(response, TaskLogData::class.java)
                    //新手任务
                    if (type == 1) {
                        val newhand = item.getNoviceTask()
                        // Old rows are removed before the size check, so repeated calls do not
                        // duplicate rows and a section that is now empty is cleared and then
                        // hidden.
                        ll_newhand.removeAllViews()
                        if (newhand.size > 0) {
                            tv_newhand.visibility = View.VISIBLE
                            ll_newhand.visibility = View.VISIBLE
                            //展示数据
                            val it = newhand.iterator()
                            while (it.hasNext()) {
                                val obj = it.next()
                                val itemView = MineTaskCenterItemView(this@MineTaskCenterActivity
                                        , obj, object : MineTaskCenterItemView.TaskCenterItemListener {
                                    override fun complete(creditCode: String) {
                                        initTaskLog(1)
                                    }

                                    override fun open(creditCode: String) {
                                        taskType = 1
                                    }
                                })
                                ll_newhand.addView(itemView)
                            }
                        } else {
                            tv_newhand.visibility = View.GONE
                            ll_newhand.visibility = View.GONE
                        }
                    }
                    //商家任务
                    if (type == 2) {
                        // Store section, code 2, cleared and rebuilt the same way.
                        val merchant = item.getStoreTask()
                        ll_merchant.removeAllViews()
                        if (merchant.size > 0) {
                            tv_merchant.visibility = View.VISIBLE
                            ll_merchant.visibility = View.VISIBLE
                            //展示数据
                            val it = merchant.iterator()
                            while (it.hasNext()) {
                                val obj = it.next()
                                val itemView = MineTaskCenterItemView(this@MineTaskCenterActivity
                                        , obj, object : MineTaskCenterItemView.TaskCenterItemListener {
                                    override fun complete(creditCode: String) {
                                        initTaskLog(2)
                                    }

                                    override fun open(creditCode: String) {
                                        taskType = 2
                                    }
                                })
                                ll_merchant.addView(itemView)
                            }
                        } else {
                            tv_merchant.visibility = View.GONE
                            ll_merchant.visibility = View.GONE
                        }
                    }
                    //信誉任务
                    if (type == 3) {
                        // Sincerity section, code 3, cleared and rebuilt the same way.
                        val sign = item.getSincerityTask()
                        ll_sincerity.removeAllViews()
                        if (sign.size > 0) {
                            tv_sincerity.visibility = View.VISIBLE
                            ll_sincerity.visibility = View.VISIBLE
                            //展示数据
                            val it = sign.iterator()
                            while (it.hasNext()) {
                                val obj = it.next()
                                val itemView = MineTaskCenterItemView(this@MineTaskCenterActivity
                                        , obj, object : MineTaskCenterItemView.TaskCenterItemListener {
                                    override fun complete(creditCode: String) {
                                        initTaskLog(3)
                                    }

                                    override fun open(creditCode: String) {
                                        taskType = 3
                                    }
                                })
                                ll_sincerity.addView(itemView)
                            }
                        } else {
                            tv_sincerity.visibility = View.GONE
                            ll_sincerity.visibility = View.GONE
                        }
                    }
                }
            }
        })
    }

    override fun onResume() {
        super.onResume()
        // On the first start taskType is still 0, so nothing is sent. It is reset right after the
        // request is issued, so each return to this screen triggers at most one rebuild. Only the
        // task section is rebuilt; the reminder toggle and sign-in strip are not refreshed here.
        if (taskType > 0) {
            initTaskLog(taskType)
            taskType = 0
        }
    }
    // Posts the requested reminder state. Only a successful response changes the label and icon,
    // and the response body is not read. On failure or a server error the label stays as it was,
    // so the next tap sends the same request again.
    private fun signInNotice(type: Int) {//type  0是不提醒，1是提醒
        val params = hashMapOf<String, Any>()
        params.put("type", type)
        OkHttpManager.getInstance().postAsyn(SuffixUtil.signInNotice, params, object : ResultBack {
            override fun onFailure(e: Exception?) {
                MessageUtil.showToast("响应连接超时，请稍后再试")
            }

            override fun onErrorMessage(respbody: String?, message: String?) {
                MessageUtil.showToast(message)
            }

            override fun onResponse(response: String?, message: String?) {
                // The label and icon are set to match the type that was sent. The click handler
                // only passes 0 or 1; any other value would be posted but change nothing on
                // screen.
                when (type) {
                    0 -> {
                        MessageUtil.showToast("关闭成功")
                        tv_off.text = "提醒我"
                        iv_off.setImageResource(R.mipmap.icon_setting_guan)
                    }
                    1 -> {
                        MessageUtil.showToast("开启成功")
                        tv_off.text = "已开启"
                        iv_off.setImageResource(R.mipmap.icon_buy_kaiqi)
                    }
                }
            }
        })
    }

    // Posts the day number from the click handler (1 to 7). The button is disabled while the
    // request is in flight so a double tap cannot post twice, and every callback path turns it
    // back on.
    private fun newUserSignIn(day: Int) {
        tv_sign.isEnabled = false
        val params = hashMapOf<String, Any>()
        params.put("day", day)
        OkHttpManager.getInstance().postAsyn(SuffixUtil.newUserSignIn, params, object : ResultBack {
            override fun onFailure(e: Exception?) {
                MessageUtil.showToast("响应连接超时，请稍后再试")
                tv_sign.isEnabled = true
            }

            override fun onErrorMessage(respbody: String?, message: String?) {
                MessageUtil.showToast(message)
                tv_sign.isEnabled = true
            }

            override fun onResponse(response: String?, message: String?) {
                if (!response.isNullOrEmpty()) {
                    val item = GsonUtil.parseObject<NewUserSignInData>(response, NewUserSignInData::class.java)
                    // The reward dialog appears only when the body parses to an object. Either way
                    // the task center is reloaded and the button re-enabled.
                    if (item != null) {
                        val dialog = CommonTaskSignCouponsDialog(this@MineTaskCenterActivity, item)
                        dialog.show()
                    }
                }
                // The task center is reloaded after every response, even when no dialog was shown,
                // and this reload is what moves signDay forward. The button is re-enabled without
                // waiting for that reply, so until it arrives signDay still holds the value from
                // before this sign-in.
                getTaskCenter(false)
                tv_sign.isEnabled = true
            }
        })
    }

    override fun onBackPressed() {
        // Stops the hint scroller before the default back handling finishes the activity, just as
        // the back-arrow handler does.
        tv_hint.stopScroll()
        super.onBackPressed()
    }

}
