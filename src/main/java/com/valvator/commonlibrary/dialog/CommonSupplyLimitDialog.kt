/*
 * Displays a full-screen notice sized by CommonUtil and sends the user on from there, reporting
 * each tap to MmtConfigure with the same page label. The confirm button opens the user's supply
 * list through ARouterUtil. The service button reads the stored user JSON from PreferencesManager
 * and parses it into UserData with GsonUtil, then opens a chat with that user's customerServiceId.
 * Backdrop taps close the dialog, while taps on the content area are swallowed.
 */
package com.valvator.commonlibrary.dialog

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView

import com.valvator.commonlibrary.R
import com.valvator.commonlibrary.data.UserData
import com.valvator.commonlibrary.storage.PreferencesManager
import com.valvator.commonlibrary.utils.ARouterUtil
import com.valvator.commonlibrary.utils.CommonUtil
import com.valvator.commonlibrary.utils.GsonUtil
import com.valvator.mmtconfigure.util.MmtConfigure

class CommonSupplyLimitDialog(context: Context) : BaseDialog(context) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.common_dialog_supply_limit)

        //将window的宽度充满屏幕
        val layoutParams = window?.attributes

        // Requires an Activity context; any other Context makes this cast throw when the dialog is
        // created.
        val point = CommonUtil.getScreenWidthHeight(context as Activity)
        layoutParams?.width = point.x
        layoutParams?.height = point.y
        window?.attributes = layoutParams
        window?.setWindowAnimations(R.style.common_anim_style)

        //状态栏隐藏
        window?.decorView?.systemUiVisibility = View.SYSTEM_UI_FLAG_FULLSCREEN

        findViewById<RelativeLayout>(R.id.rl_bg).setOnClickListener {
            MmtConfigure.onAppClick(context, findViewById(R.id.rl_bg), "供应达上限提醒弹窗")
            dismiss()
        }

        //拦截内容区域的点击，避免触发背景关闭
        findViewById<RelativeLayout>(R.id.rl_info).setOnClickListener {
        }

        findViewById<TextView>(R.id.tv_comfit).setOnClickListener {
            MmtConfigure.onAppClick(context, findViewById(R.id.tv_comfit), "供应达上限提醒弹窗")
            ARouterUtil.showMineSupplyActivity()
            dismiss()
        }

        findViewById<TextView>(R.id.tv_service).setOnClickListener {
            MmtConfigure.onAppClick(context, findViewById(R.id.tv_service), "供应达上限提醒弹窗")
            val userData: UserData? =
                GsonUtil.parseObject(PreferencesManager.getInstance().getUserData(), UserData::class.java)
            // When parsing yields null, the handler returns before dismiss, so the dialog stays
            // open and no chat is opened.
            if (userData == null) {
                return@setOnClickListener
            }
            ARouterUtil.showChatConversationActivity(userData.customerServiceId, null, null)
            dismiss()
        }
    }
}
