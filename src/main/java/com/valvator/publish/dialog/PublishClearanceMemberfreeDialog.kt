/*
 * Shows a full-screen dialog with three completion rows (enterprise, guarantee, diamond), filled
 * from a ClearingInfoData. All setup happens in onCreate: it sizes and animates the window, writes
 * the three counts, styles the enterprise and guarantee rows as done or not done from their status
 * strings, then wires the click handlers. Row taps either navigate through ARouterUtil or open
 * CommonClearanceMemberPayDialog, and in every case this dialog dismisses itself afterwards.
 */
package com.valvator.publish.dialog

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.valvator.commonlibrary.data.ClearingInfoData
import com.valvator.commonlibrary.dialog.BaseDialog
import com.valvator.commonlibrary.dialog.CommonClearanceMemberPayDialog
import com.valvator.commonlibrary.utils.ARouterUtil
import com.valvator.commonlibrary.utils.CommonUtil
import com.valvator.publish.R

class PublishClearanceMemberfreeDialog(context: Context, private var clearingInfoData: ClearingInfoData) : BaseDialog(context) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.publish_dialog_clearance_member_free)
        val params = window?.attributes
        // The cast requires the dialog to be built with an Activity context; any other Context
        // throws ClassCastException here, before the window is stretched to the full screen size.
        val point = CommonUtil.getScreenWidthHeight(context as Activity)
        params?.width = point.x
        params?.height = point.y
        window?.attributes = params
        window?.setWindowAnimations(com.valvator.commonlibrary.R.style.common_anim_fade_style)
        // Outside touches are ignored, so the dialog closes only through the ll_bg backdrop, the
        // close icon or one of the row actions below.
        setCanceledOnTouchOutside(false)
        
        // Counts are shown exactly as given; the center views are recolored afterwards by the
        // status branches.
        findViewById<TextView>(R.id.tv_enterprise_center).text = clearingInfoData.companyNum
        findViewById<TextView>(R.id.tv_guarantee_center).text = clearingInfoData.lineNum
        findViewById<TextView>(R.id.tv_diamond_center).text = clearingInfoData.jewelNum
        // ll_bg is the backdrop, so tapping it closes the dialog; this is why rl_info needs its
        // own click listener to swallow taps.
        findViewById<LinearLayout>(R.id.ll_bg).setOnClickListener {
            dismiss()
        }
        // Consumes clicks on the content so they don't reach the dismissing background
        findViewById<RelativeLayout>(R.id.rl_info).setOnClickListener { 
        }
        // The enterprise step counts as done only when verifyCorp equals "2"; any other value,
        // including null, gets the not-done styling. Each branch sets every view in the row, so no
        // view keeps its layout default.
        if (clearingInfoData.verifyCorp == "2") {
            findViewById<RelativeLayout>(R.id.rl_enterprise).setBackgroundResource(R.drawable.publish_bg_clearance_enterprise)
            findViewById<TextView>(R.id.tv_enterprise_title).setTextColor(Color.parseColor("#30A73D"))
            findViewById<TextView>(R.id.tv_enterprise_left).setTextColor(Color.parseColor("#30A73D"))
            findViewById<TextView>(R.id.tv_enterprise_center).setTextColor(Color.parseColor("#30A73D"))
            findViewById<TextView>(R.id.tv_enterprise_right).setTextColor(Color.parseColor("#30A73D"))
            findViewById<TextView>(R.id.tv_enterprise_progress).setTextColor(Color.parseColor("#30A73D"))
            findViewById<TextView>(R.id.tv_enterprise_progress).text = "已完成"
        } else {
            // In the not-done state the enterprise row uses the same guarantee background drawable
            // as the not-done guarantee row.
            findViewById<RelativeLayout>(R.id.rl_enterprise).setBackgroundResource(R.drawable.publish_bg_clearance_guarantee)
            findViewById<TextView>(R.id.tv_enterprise_title).setTextColor(Color.parseColor("#333333"))
            findViewById<TextView>(R.id.tv_enterprise_left).setTextColor(Color.parseColor("#333333"))
            findViewById<TextView>(R.id.tv_enterprise_center).setTextColor(Color.parseColor("#FF0000"))
            findViewById<TextView>(R.id.tv_enterprise_right).setTextColor(Color.parseColor("#333333"))
            findViewById<TextView>(R.id.tv_enterprise_progress).setTextColor(Color.parseColor("#333333"))
            findViewById<TextView>(R.id.tv_enterprise_progress).text = "去完成"
        }

        // The guarantee step uses a different done value, "1", compared as a string, so an isLine
        // of "2" renders as not done.
        if (clearingInfoData.isLine == "1") {
            findViewById<RelativeLayout>(R.id.rl_guarantee).setBackgroundResource(R.drawable.publish_bg_clearance_enterprise)
            findViewById<TextView>(R.id.tv_guarantee_title).setTextColor(Color.parseColor("#30A73D"))
            findViewById<TextView>(R.id.tv_guarantee_left).setTextColor(Color.parseColor("#30A73D"))
            findViewById<TextView>(R.id.tv_guarantee_center).setTextColor(Color.parseColor("#30A73D"))
            findViewById<TextView>(R.id.tv_guarantee_right).setTextColor(Color.parseColor("#30A73D"))
            findViewById<TextView>(R.id.tv_guarantee_progress).setTextColor(Color.parseColor("#30A73D"))
            findViewById<TextView>(R.id.tv_guarantee_progress).text = "已完成"
        } else {
            findViewById<RelativeLayout>(R.id.rl_guarantee).setBackgroundResource(R.drawable.publish_bg_clearance_guarantee)
            findViewById<TextView>(R.id.tv_guarantee_title).setTextColor(Color.parseColor("#333333"))
            findViewById<TextView>(R.id.tv_guarantee_left).setTextColor(Color.parseColor("#333333"))
            findViewById<TextView>(R.id.tv_guarantee_center).setTextColor(Color.parseColor("#FF0000"))
            findViewById<TextView>(R.id.tv_guarantee_right).setTextColor(Color.parseColor("#333333"))
            findViewById<TextView>(R.id.tv_guarantee_progress).setTextColor(Color.parseColor("#333333"))
            findViewById<TextView>(R.id.tv_guarantee_progress).text = "去完成"
        }
        // Row taps navigate whatever the done state is, so a completed row still opens its page.
        findViewById<RelativeLayout>(R.id.rl_enterprise).setOnClickListener {
            ARouterUtil.showMineCompanyIntroduceActivity()
            dismiss()
        }
        findViewById<RelativeLayout>(R.id.rl_guarantee).setOnClickListener {
            ARouterUtil.showMineAssureCertificationActivity()
            dismiss()
        }
        findViewById<RelativeLayout>(R.id.rl_diamond).setOnClickListener {
            // The diamond row and tv_open open the same pay dialog with identical arguments. The
            // new dialog is shown before this one is dismissed, and it stays open on its own.
            val commonClearanceMemberPayDialog = CommonClearanceMemberPayDialog(context)
            commonClearanceMemberPayDialog.setData("14", "钻石会员", "清货选择")
            commonClearanceMemberPayDialog.show()
            dismiss()
        }
        findViewById<TextView>(R.id.tv_open).setOnClickListener {
            val commonClearanceMemberPayDialog = CommonClearanceMemberPayDialog(context)
            commonClearanceMemberPayDialog.setData("14", "钻石会员", "清货选择")
            commonClearanceMemberPayDialog.show()
            dismiss()
        }
        // The close icon is the only explicit close control; it dismisses without navigating.
        findViewById<ImageView>(R.id.iv_close).setOnClickListener {
            dismiss()
        }

    }
}
