/*
 * Shows a full-screen dialog with two buttons. Each button reports the click to MmtConfigure under
 * the same fixed label and then closes the dialog. The update button also opens
 * CommonCredentialsSubmitActivity.showRemittance with the autoId passed at construction.
 */
package com.valvator.commonlibrary.dialog

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.valvator.commonlibrary.R
import com.valvator.commonlibrary.activity.CommonCredentialsSubmitActivity
import com.valvator.commonlibrary.utils.CommonUtil
import com.valvator.mmtconfigure.util.MmtConfigure

class CommonUpdateVoucherDialog(context: Context, var autoId: String): BaseDialog(context){

    override fun onCreate(savedInstanceState: Bundle?){
        super.onCreate(savedInstanceState)
        setContentView(R.layout.common_dialog_update_voucher)
        val params=window?.attributes
        // The cast requires the dialog to be built with an Activity context; any other Context
        // throws ClassCastException here.
        val point=CommonUtil.getScreenWidthHeight(context as Activity)
        params?.width=point.x
        params?.height=point.y
        window?.attributes=params
        window?.setWindowAnimations(R.style.common_anim_style)
        var decorView=window?.decorView
        // Hides the status bar for the dialog's window.
        var uiOptions=View.SYSTEM_UI_FLAG_FULLSCREEN
        decorView?.systemUiVisibility=uiOptions
        setCanceledOnTouchOutside(false)
        findViewById<TextView>(R.id.tv_comfit).setOnClickListener{
            MmtConfigure.onAppClick(
                context,
                findViewById<TextView>(R.id.tv_comfit),
                "汇款转账凭证审核弹窗"
            )
            dismiss()
        }

        findViewById<TextView>(R.id.tv_update).setOnClickListener{
            MmtConfigure.onAppClick(
                context,
                findViewById<TextView>(R.id.tv_update),
                "汇款转账凭证审核弹窗"
            )
            // autoId is read at click time, so a new value assigned to the public var after
            // creation is the one sent.
            CommonCredentialsSubmitActivity.showRemittance(context, autoId)
            dismiss()
        }
    }
}
