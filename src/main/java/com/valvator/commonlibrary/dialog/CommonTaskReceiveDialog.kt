/*
 * Displays a full-screen, fade-animated sign-in reward dialog built from a data-binding layout. It
 * fills in the credits from newUserSignInData and works out from day how many days are left to a
 * seven-day streak. Both the close icon and the open button only log the click and dismiss.
 */
package com.valvator.commonlibrary.dialog

import android.app.Activity
import android.content.Context
import android.graphics.Point
import android.os.Bundle
import android.view.LayoutInflater

import androidx.databinding.DataBindingUtil

import com.valvator.commonlibrary.R
import com.valvator.commonlibrary.data.NewUserSignInData
import com.valvator.commonlibrary.databinding.CommonDialogTaskReceiveBinding
import com.valvator.commonlibrary.utils.CommonUtil
import com.valvator.mmtconfigure.util.MmtConfigure

class CommonTaskReceiveDialog(context: Context, var newUserSignInData: NewUserSignInData,
                              var day: Int) : BaseDialog(context) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val inflate: CommonDialogTaskReceiveBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context)
            , R.layout.common_dialog_task_receive,
            null, false
        )
        // The content view must be the binding root so that the binding fields point at the views
        // actually shown in the window.
        setContentView(inflate.root)

        //将window的宽度充满屏幕
        val layoutParams = window?.attributes

        val point: Point = CommonUtil.getScreenWidthHeight(context as Activity)
        layoutParams?.width = point.x
        layoutParams?.height = point.y
        window?.attributes = layoutParams
        window?.setWindowAnimations(R.style.common_anim_fade_style)

        if (newUserSignInData != null) {
            inflate.tvScore.text = "积分+${newUserSignInData!!.credits}"
            inflate.tvDay.text = "连续${day}天签到成功"
            // Days left are 7 minus day: day 3 shows 4, and day 7 shows 0.
            inflate.tvTime.text = "再连续签${7-day}天必得大礼"
        }

        inflate.ivClose.setOnClickListener {
            MmtConfigure.onAppClick(context, inflate.ivClose, "签到积分领取弹窗")
            dismiss()
        }
        inflate.tvOpen.setOnClickListener {
            MmtConfigure.onAppClick(context, inflate.tvOpen, "签到积分领取弹窗")
            dismiss()
        }
    }
}
