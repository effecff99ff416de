/*
 * Shows a full-screen dialog with two options, each opening CommonLinkDetailActivity with the same
 * title and then dismissing this dialog. rl_remen opens a fixed page address and rl_zhidin opens
 * InterfaceUrl.GFRZ, while the backdrop and close icon only dismiss.
 */
package com.valvator.commonlibrary.dialog

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout

import com.valvator.commonlibrary.R
import com.valvator.commonlibrary.activity.CommonLinkDetailActivity
import com.valvator.commonlibrary.utils.CommonUtil
import com.valvator.commonlibrary.utils.InterfaceUrl

/**
 * 推荐供应荣耀会员弹框
 */
class CommonRecommendSupplyGloryDialog(context: Context) : BaseDialog(context) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.common_dialog_recommend_supply_glory)

        // Full-screen sizing needs an Activity context because of the cast. Outside-touch cancel
        // is off, so backdrop taps reach the ll_bg listener below.
        val window = window
        val params = window?.attributes
        val point = CommonUtil.getScreenWidthHeight(context as Activity)
        params?.width = point.x
        params?.height = point.y
        window?.attributes = params
        window?.setWindowAnimations(R.style.common_anim_fade_style)
        setCanceledOnTouchOutside(false)

        findViewById<LinearLayout>(R.id.ll_bg).setOnClickListener {
            dismiss()
        }

        // 拦截内容区域的点击，避免触发背景关闭
        findViewById<RelativeLayout>(R.id.rl_info).setOnClickListener {

        }

        findViewById<ImageView>(R.id.iv_close).setOnClickListener {
            dismiss()
        }

        findViewById<RelativeLayout>(R.id.rl_remen).setOnClickListener {
            // The link page is started before dismiss, using the dialog's context.
            CommonLinkDetailActivity.show(context, "http://app.company.example/nurserystock/app/added-service/index.html#/hot-product", "推荐产品设置已达上限")
            dismiss()
        }

        findViewById<RelativeLayout>(R.id.rl_zhidin).setOnClickListener {
            CommonLinkDetailActivity.show(context, InterfaceUrl.GFRZ, "推荐产品设置已达上限")
            dismiss()
        }
    }
}
