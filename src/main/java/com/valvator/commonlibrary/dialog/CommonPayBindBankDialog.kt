/*
 * Shows a full-screen prompt with the given bankNo as its hint text and two buttons relabelled by
 * type, and reports which button was tapped to the supplied OnItemListener. Each tap is logged
 * through MmtConfigure with a label built from bankNo. The listener then runs, and the dialog is
 * dismissed afterwards.
 */
package com.valvator.commonlibrary.dialog

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.View

import com.valvator.commonlibrary.R
import com.valvator.commonlibrary.utils.CommonUtil
import com.valvator.mmtconfigure.util.MmtConfigure

import kotlinx.android.synthetic.main.common_dialog_pay_bind_bank.*

/**
 *  使用
 *      类型： type = "1" 按钮：tv_comfit 为 继续退回，tv_cancel 为 取消
 *             type = "2" 按钮：tv_comfit 为 取消，tv_cancel 为 去绑定
 *      内容： bankNo = 提示中显示的银行卡号
 */
class CommonPayBindBankDialog(context: Context, var type: String, var bankNo: String, var onItemListener: OnItemListener) : BaseDialog(context) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.common_dialog_pay_bind_bank)
        val screenWidthHeight = CommonUtil.getScreenWidthHeight(context as Activity)
        window?.attributes?.let {
            it.width = screenWidthHeight.x
            it.height = screenWidthHeight.y
            window?.attributes = it
        }
        window?.setWindowAnimations(R.style.common_anim_style)
        window?.decorView?.systemUiVisibility = (View.SYSTEM_UI_FLAG_FULLSCREEN)
        setCanceledOnTouchOutside(false)
        tv_hint.text = bankNo
        // Any type other than 1 or 2 keeps the labels from the layout.
        if (type == "1") {
            tv_comfit.text = "继续退回"
            tv_cancel.text = "取消"
        } else if (type == "2") {
            tv_comfit.text = "取消"
            tv_cancel.text = "去绑定"
        }
        // Callbacks follow the view, not its label, so for type 2 the button showing the cancel
        // text still calls onComfit.
        tv_comfit.setOnClickListener {
            MmtConfigure.onAppClick(context, tv_comfit, "温馨提示-${bankNo}弹窗")
            onItemListener.onComfit()
            dismiss()
        }
        tv_cancel.setOnClickListener {
            MmtConfigure.onAppClick(context, tv_cancel, "温馨提示-${bankNo}弹窗")
            onItemListener.onCancel()
            dismiss()
        }
    }

    interface OnItemListener{
        fun onComfit()
        fun onCancel()
    }
}
