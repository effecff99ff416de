/*
 * Displays a full-screen, fade-animated, non-cancelable task-center reward dialog laid out by data
 * binding. The reward type chooses the layout: type "0", which is also used for an empty type,
 * shows extra credits, and any other value shows a coupon with its price. On the use button, a
 * coupon reward opens CommonLinkDetailActivity with one of two InterfaceUrl pages, chosen by
 * price. Both buttons log through MmtConfigure and then dismiss.
 */
package com.valvator.commonlibrary.dialog

import android.app.Activity
import android.content.Context
import android.graphics.Point
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View

import androidx.databinding.DataBindingUtil

import com.valvator.commonlibrary.R
import com.valvator.commonlibrary.activity.CommonLinkDetailActivity
import com.valvator.commonlibrary.data.NewUserSignInData
import com.valvator.commonlibrary.databinding.CommonDialogTaskSignCouponsBinding
import com.valvator.commonlibrary.utils.CommonUtil
import com.valvator.commonlibrary.utils.InterfaceUrl
import com.valvator.mmtconfigure.util.MmtConfigure

class CommonTaskSignCouponsDialog(context: Context, var newUserSignInData: NewUserSignInData) : BaseDialog(context) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val inflate: CommonDialogTaskSignCouponsBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context)
            , R.layout.common_dialog_task_sign_coupons,
            null, false
        )
        setContentView(inflate.root)

        //将window的宽度充满屏幕
        var layoutParams = window?.attributes

        val point: Point = CommonUtil.getScreenWidthHeight(context as Activity)
        layoutParams?.width = point.x
        layoutParams?.height = point.y
        window?.attributes = layoutParams
        window?.setWindowAnimations(R.style.common_anim_fade_style)

        // With cancel turned off, neither the back key nor an outside touch closes the dialog, so
        // only the use button or the close icon dismisses it.
        this.setCancelable(false)

        var type: String = newUserSignInData!!.type
        // An empty type is treated as "0", so it gets the credits layout, and the use button then
        // does nothing but dismiss.
        if (type.isNullOrEmpty()) {
            type = "0"
        }

        inflate.tvScore.text = newUserSignInData!!.credits
        if (type == "0") {
            inflate.tvJifen.text = newUserSignInData!!.extraCredits
            inflate.rlJifen.visibility = View.VISIBLE
            inflate.rlYhq.visibility = View.GONE
            inflate.tvHint.text = "奖励明细可前往[积分明细]查看"
            inflate.tvUse.text = "开心收下"
        } else {
            inflate.tvCoupons.text = newUserSignInData!!.couponPrice
            inflate.rlYhq.visibility = View.VISIBLE
            inflate.tvHint.text = "优惠券已放入您的钱包，可在[我的钱包-卡包]查看"
            inflate.tvUse.text = "立即使用"
        }

        inflate.tvUse.setOnClickListener {
            MmtConfigure.onAppClick(context, inflate.tvUse, "任务中心-优惠券使用弹窗")
            if (type != "0") {
                try {
                    val couponPrice = newUserSignInData.couponPrice
                    // The price is parsed as an integer: "600" opens the ZSHY page, while "588" or
                    // lower opens HJHY. A non-integer such as "5.5" throws NumberFormatException,
                    // which is caught below, and the dialog simply dismisses.
                    if (couponPrice.toInt() > 588) {
                        CommonLinkDetailActivity.show(
                            context, InterfaceUrl.ZSHY, "任务中心抽中优惠券，去开会员"
                        )
                    } else {
                        CommonLinkDetailActivity.show(
                            context, InterfaceUrl.HJHY, "任务中心抽中优惠券，去开会员"
                        )
                    }
                } catch (ignore: java.lang.Exception) {

                }
            }
            dismiss()
        }
        inflate.ivClose.setOnClickListener {
            MmtConfigure.onAppClick(context, inflate.ivClose, "任务中心-优惠券使用弹窗")
            dismiss()
        }
    }
}
