/*
 * Shows the notification settings screen, with on/off switches for SMS pushes, system notification
 * permission and notification sound, and entries that open related setting screens. initViews sets
 * each switch icon from a separate source: the cached user data for SMS, the system permission
 * check for notifications, and a local preference for sound. addListeners sets the tap handlers.
 * Sound toggles locally at once, while an SMS change goes to the server and updates only after a
 * successful reply. onResume re-reads the permission and the red-dot flags, so the screen catches
 * changes made in system settings or in sub-screens.
 */
package com.valvator.mine.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.app.NotificationManagerCompat

import com.alibaba.android.arouter.facade.annotation.Route
import com.valvator.commonlibrary.BaseActivity
import com.valvator.commonlibrary.dialog.CommonHintDialog
import com.valvator.commonlibrary.net.OkHttpManager
import com.valvator.commonlibrary.net.ResultBack
import com.valvator.commonlibrary.storage.PreferencesManager
import com.valvator.commonlibrary.utils.ContextUtils
import com.valvator.commonlibrary.utils.MmtUtil
import com.valvator.commonlibrary.utils.SuffixUtil
import com.valvator.commonlibrary.view.CommonTopHeadView
import com.valvator.mine.R

/**
 * The path lets other modules open this screen through the router without a compile-time
 * dependency.
 */
@Route(path = "/Mine/MineSettingNoticeActivity")
class MineSettingNoticeActivity : BaseActivity() {
    // 0 means SMS notifications are enabled
    private var isPushSms = 0
    /**
     * Holds the latest areNotificationsEnabled result and is only written and read inside
     * initNotificationOpen.
     */
    private var isNotificationOpen = true
    /**
     * Stays true until the first onResume finishes. That first resume then skips the permission
     * check initViews already ran, so later resumes, such as returning from system settings, are
     * the ones that refresh it.
     */
    private var isOnCreate = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.mine_activity_notice_setting)
        initViews()
        addListeners()
    }

    private fun initViews() {
        val titleView = CommonTopHeadView(this)
        titleView.setTitle("消息通知设置")
        titleView.setTopHeadViewBgColor(R.color.common_white_color)
        // Back closes the screen; call and share are left empty because this screen offers
        // neither.
        titleView.setOnClickListener(object : CommonTopHeadView.TopHeadViewListeners {

            override fun back() {
                finish()
            }

            override fun call() {

            }

            override fun share() {

            }
        })
        // Index 0 places the title bar above the rows declared in the layout.
        findViewById<LinearLayout>(R.id.ll_setting).addView(titleView, 0)
        val userData = MmtUtil.getUserData()
        // An empty value is skipped and a non-numeric one such as "abc" throws, which is
        // swallowed, so isPushSms keeps 0 and the icon shows on; any nonzero number, e.g. 1, shows
        // off.
        if (!TextUtils.isEmpty(userData.isPushSms)) {
            try {
                isPushSms = Integer.parseInt(userData.isPushSms)
            } catch (e: Exception) {

            }

        }
        if (isPushSms == 0) {
            findViewById<ImageView>(R.id.iv_duanxin).setImageResource(R.mipmap.icon_setting_kai)
        } else {
            findViewById<ImageView>(R.id.iv_duanxin).setImageResource(R.mipmap.icon_setting_guan)
        }
        initNotificationOpen()
        // Sound is a device-only preference with no server call.
        if (PreferencesManager.getInstance().getOpenNoticeSound()) {
            findViewById<ImageView>(R.id.iv_notice_sound).setImageResource(R.mipmap.icon_setting_kai)
        } else {
            findViewById<ImageView>(R.id.iv_notice_sound).setImageResource(R.mipmap.icon_setting_guan)
        }
    }

    private fun addListeners() {
        findViewById<RelativeLayout>(R.id.ll_weixin).setOnClickListener {
            // When not logged in the tap does nothing here.
            if (MmtUtil.isLogin(this@MineSettingNoticeActivity)) {
                MineSettingWxActivity.show(this@MineSettingNoticeActivity)
            }
        }
        findViewById<RelativeLayout>(R.id.rl_notice_new).setOnClickListener { gotoNot() }
        // Both rows open the same management screen, told apart by the 0 or 1 argument.
        findViewById<RelativeLayout>(R.id.rl_auto).setOnClickListener { MineSettingManagementActivity.show(this@MineSettingNoticeActivity, 0) }
        findViewById<RelativeLayout>(R.id.rl_white).setOnClickListener { MineSettingManagementActivity.show(this@MineSettingNoticeActivity, 1) }
        findViewById<RelativeLayout>(R.id.rl_welcome).setOnClickListener { MineBusinessWelcomeActivity.show(this@MineSettingNoticeActivity) }
        // Turning SMS off asks for confirmation first, but turning it on posts at once; neither
        // branch changes isPushSms itself, which only setPushSMS does on success.
        findViewById<RelativeLayout>(R.id.rl_duanxin).setOnClickListener {
            if (isPushSms == 0) {
                val dialog = CommonHintDialog(this@MineSettingNoticeActivity)
                dialog.setTitles("温馨提示")
                dialog.setMessages("关闭后，将不会收到以下短信通知：\n" + "来电提醒、订单状态变更、认证通知、求购推送、聊生意通知")
                dialog.setConfirmButtonText("确认关闭")
                dialog.setCacelButtonText("我知道了")
                dialog.setOnClickListener(object : CommonHintDialog.ClickListenerInterface {
                    override fun doConfirm() {
                        setPushSMS(1)
                    }

                    // Cancel leaves the setting and icon unchanged.
                    override fun doCancel() {}
                })
                dialog.show()
            } else {
                setPushSMS(0)
            }
        }
        findViewById<RelativeLayout>(R.id.rl_notice_resident).setOnClickListener { MineSettingResidentActivity.show(this@MineSettingNoticeActivity) }
        // Flips the stored preference and its icon together, so the icon always matches what
        // initViews would read next time.
        findViewById<RelativeLayout>(R.id.rl_notice_sound).setOnClickListener {
            if (PreferencesManager.getInstance().getOpenNoticeSound()) {
                PreferencesManager.getInstance().setOpenNoticeSound(false)
                findViewById<ImageView>(R.id.iv_notice_sound).setImageResource(R.mipmap.icon_setting_guan)
            } else {
                PreferencesManager.getInstance().setOpenNoticeSound(true)
                findViewById<ImageView>(R.id.iv_notice_sound).setImageResource(R.mipmap.icon_setting_kai)
            }
        }
    }

    /**
     * Shows an on icon and grey hint when the system allows this app's notifications, else an off
     * icon and a red prompt to enable them.
     */
    private fun initNotificationOpen() {
        val notification = NotificationManagerCompat.from(this)
        isNotificationOpen = notification.areNotificationsEnabled()
        if (isNotificationOpen) {
            findViewById<ImageView>(R.id.iv_notice_new).setImageResource(R.mipmap.icon_setting_kai)
            findViewById<TextView>(R.id.tv_notice_hint).setText("有重要商机时通知我")
            findViewById<TextView>(R.id.tv_notice_hint).setTextColor(Color.parseColor("#999999"))
        } else {
            findViewById<ImageView>(R.id.iv_notice_new).setImageResource(R.mipmap.icon_setting_guan)
            findViewById<TextView>(R.id.tv_notice_hint).setText("您可能错过重要商机，点击开启通知消息")
            findViewById<TextView>(R.id.tv_notice_hint).setTextColor(Color.parseColor("#FF3D3D"))
        }
    }

    /**
     * Sends the user to the system screen for this app's notifications. On API 21+ the package and
     * uid go under both the provider extra keys and the app_package/app_uid keys, KitKat gets the
     * app details page, and older versions get general settings. Any exception, e.g. no activity
     * for the action, also falls back to general settings; that fallback call is not itself
     * caught.
     */
    private fun gotoNot() {
        val appInfo = applicationInfo
        val pkg = ContextUtils.getAppContext().packageName
        val uid = appInfo.uid
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                val intent = Intent()
                intent.action = "android.settings.APP_NOTIFICATION_SETTINGS"
                intent.putExtra("android.provider.extra.APP_PACKAGE", pkg)
                intent.putExtra("android.provider.extra.CHANNEL_ID", uid)
                intent.putExtra("app_package", pkg)
                intent.putExtra("app_uid", uid)
                startActivity(intent)

            } else if (Build.VERSION.SDK_INT == Build.VERSION_CODES.KITKAT) {
                val localIntent = Intent()
                localIntent.action = "android.settings.APPLICATION_DETAILS_SETTINGS"
                localIntent.addCategory(Intent.CATEGORY_DEFAULT)
                localIntent.data = Uri.parse("package:" + packageName)
                startActivity(localIntent)
            } else {
                startActivity(Intent(Settings.ACTION_SETTINGS))
            }
        } catch (e: Exception) {
            startActivity(Intent(Settings.ACTION_SETTINGS))
        }

    }

    override fun onResume() {
        super.onResume()
        if (!isOnCreate) {
            this.initNotificationOpen()
        }
        // Each red dot hides once its preference flag is true and is re-checked on every resume,
        // so a change made in a sub-screen shows on return.
        if (PreferencesManager.getInstance().getOpenNoticeResident()) {
            findViewById<ImageView>(R.id.iv_red_cz).setVisibility(View.GONE)
        } else {
            findViewById<ImageView>(R.id.iv_red_cz).setVisibility(View.VISIBLE)
        }
        if (PreferencesManager.getInstance().getWechatHintNotice()) {
            findViewById<ImageView>(R.id.iv_red_weixin).setVisibility(View.GONE)
        } else {
            findViewById<ImageView>(R.id.iv_red_weixin).setVisibility(View.VISIBLE)
        }
        // Cleared last so the next onResume re-checks the notification permission.
        isOnCreate = false
    }

    /**
     * Posts type (0 on, 1 off) to the SMS push endpoint. Only on success does it store the value,
     * update the icon and write it into cached user data, which is where initViews reads it on the
     * next open. Error and failure callbacks do nothing, so the switch simply stays as it was,
     * with no message to the user.
     */
    fun setPushSMS(type: Int) {
        val params = HashMap<String, Any>()
        params["type"] = type
        OkHttpManager.getInstance().postAsyn(SuffixUtil.userPushSMS, params, object : ResultBack {
            override fun onResponse(response: String, message: String) {
                isPushSms = type
                if (isPushSms == 0) {
                    findViewById<ImageView>(R.id.iv_duanxin).setImageResource(R.mipmap.icon_setting_kai)
                } else {
                    findViewById<ImageView>(R.id.iv_duanxin).setImageResource(R.mipmap.icon_setting_guan)
                }
                val userData = MmtUtil.getUserData()
                userData.isPushSms = isPushSms.toString()
                MmtUtil.setUserData(userData)
            }

            override fun onErrorMessage(respbody: String, message: String) {

            }

            override fun onFailure(e: Exception) {

            }
        })
    }

    companion object {
        fun show(context: Context) {
            context.startActivity(Intent(context, MineSettingNoticeActivity::class.java))
        }
    }
}
