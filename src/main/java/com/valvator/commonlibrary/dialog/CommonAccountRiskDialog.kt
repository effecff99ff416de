/*
 * Shows a full-screen account risk prompt that cannot be closed by touching outside, and hands the
 * user's choice back through OnItemClickListener. The risk code sets the refill button's label and
 * decides what the service button does: 0 dials the stored official phone, and any other value
 * opens a chat with the customer service id from stored user data. Each tap is first reported to
 * MmtConfigure.onAppClick with the same page label.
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
import com.valvator.commonlibrary.utils.MmtUtil
import com.valvator.mmtconfigure.util.MmtConfigure

class CommonAccountRiskDialog(
    context: Context,
    var risk: Int,
    var onItemClickListener: OnItemClickListener
) : BaseDialog(context) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.common_dialog_account_risk)
        val params = window?.attributes
        // The context must be an Activity, because any other Context makes this cast throw when
        // the dialog is created.
        val screenWidthHeight = CommonUtil.getScreenWidthHeight(context as Activity)
        params?.width = screenWidthHeight.x
        params?.height = screenWidthHeight.y
        window?.attributes = params
        window?.setWindowAnimations(R.style.common_anim_style)
        window?.decorView?.systemUiVisibility = View.SYSTEM_UI_FLAG_FULLSCREEN
        setCanceledOnTouchOutside(false)

        val phone = PreferencesManager.getInstance().banPhone
        // The label changes only for risk 1 with a stored, non-empty ban phone; otherwise the
        // layout's own text stays.
        if(risk == 1 && !phone.isNullOrEmpty()){
            findViewById<TextView>(R.id.tv_refill).text = "取消换绑"
        }

        findViewById<TextView>(R.id.tv_refill).setOnClickListener {
            MmtConfigure.onAppClick(context,this@CommonAccountRiskDialog.findViewById<TextView>(R.id.tv_refill),"账号风险提醒弹窗")
            // The dialog is dismissed before toRefill runs, whereas the login button calls toLogin
            // first and dismisses afterwards.
            dismiss()
            onItemClickListener.toRefill()
        }

        findViewById<TextView>(R.id.tv_login).setOnClickListener {
            MmtConfigure.onAppClick(context,this@CommonAccountRiskDialog.findViewById<TextView>(R.id.tv_login),"账号风险提醒弹窗")
            onItemClickListener.toLogin()
            dismiss()
        }

        findViewById<RelativeLayout>(R.id.rl_info).setOnClickListener {
            MmtConfigure.onAppClick(context,this@CommonAccountRiskDialog.findViewById<RelativeLayout>(R.id.rl_info),"账号风险提醒弹窗")
            // Tapping rl_info only closes the dialog and calls no listener method.
            dismiss()
        }

        // Swallows clicks on the content so they do not reach the background
        findViewById<RelativeLayout>(R.id.rl_content).setOnClickListener {

        }

        findViewById<TextView>(R.id.tv_service).setOnClickListener {
            MmtConfigure.onAppClick(context,this@CommonAccountRiskDialog.findViewById<TextView>(R.id.tv_service),"账号风险提醒弹窗")
            if(risk == 0){
                val phone = PreferencesManager.getInstance().officialPhone
                MmtUtil.MakingCalls(context as Activity,phone)
            }else{
                // If the stored user data does not parse to a UserData, the lambda returns early,
                // so no chat opens and the dialog stays shown.
                val data = GsonUtil.parseObject(
                        PreferencesManager.getInstance().userData,
                        UserData::class.java
                    ) as UserData? ?: return@setOnClickListener
                ARouterUtil.showChatConversationActivity(data.customerServiceId,null,null)
            }
            dismiss()
        }

    }

    /**
     * Implemented by the caller and called only by the refill and login buttons, never by the
     * service or rl_info taps.
     */
    interface OnItemClickListener {

        fun toRefill()

        fun toLogin()

    }

}
