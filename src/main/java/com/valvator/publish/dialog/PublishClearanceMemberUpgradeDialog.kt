/*
 * Full-screen upgrade dialog whose choices depend on the vip value passed in. It offers the
 * diamond and glory tiers, hides some of them for vip 2 or 3, and either passes on to a
 * CommonClearanceMemberPayDialog or opens the phone dialer. onCreate sizes the window, applies the
 * vip rules and then wires the clicks. The tier cards set selectType and call onSelect to repaint,
 * and the confirm button reads both selectType and vip to pick the setData arguments.
 */
package com.valvator.publish.dialog

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import com.valvator.commonlibrary.data.ClearingInfoData
import com.valvator.commonlibrary.dialog.BaseDialog
import com.valvator.commonlibrary.dialog.CommonClearanceMemberPayDialog
import com.valvator.commonlibrary.storage.PreferencesManager
import com.valvator.commonlibrary.utils.CommonUtil
import com.valvator.publish.R

/**
 * @description 清货会员升级弹窗
 */
class PublishClearanceMemberUpgradeDialog(context: Context, private var clearingInfoData: ClearingInfoData, private var vip: Int) : BaseDialog(context) {
    /**
     * 1 selects diamond and 2 selects glory. The value stays 1 unless vip is 2 or a card is
     * tapped. For any vip other than 2, onSelect does not run at creation, so the cards start out
     * styled as the layout draws them.
     */
    private var selectType = 1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Captured so the service button's listener can start the dialer through dialog.context.
        val dialog = this
        setContentView(com.valvator.publish.R.layout.publish_dialog_clearance_member_upgrade)
        val dialogWindow = this.window
        val layoutParams = dialogWindow?.attributes
        // The cast requires an Activity as context. The measured screen size becomes the window
        // size.
        val screenPoint = CommonUtil.getScreenWidthHeight(context as Activity)
        layoutParams?.width = screenPoint.x
        layoutParams?.height = screenPoint.y
        dialogWindow?.attributes = layoutParams
        dialogWindow?.setWindowAnimations(com.valvator.commonlibrary.R.style.common_anim_fade_style)
        // ll_bg below handles tap-to-close, and the empty rl_info listener keeps taps on the panel
        // from reaching it.
        this.setCanceledOnTouchOutside(false)

        findViewById<LinearLayout>(com.valvator.publish.R.id.ll_bg).setOnClickListener {
            this@PublishClearanceMemberUpgradeDialog.dismiss()
        }

        // 防止点击事件透传
        findViewById<RelativeLayout>(com.valvator.publish.R.id.rl_info).setOnClickListener {

        }

        // With vip 2, the diamond card is hidden and glory is preselected and painted. With vip 3,
        // both tier cards and the confirm button are hidden and only the service button is left.
        // Any other value keeps both cards visible with selectType at 1.
        if (vip == 2) {
            findViewById<RelativeLayout>(com.valvator.publish.R.id.rl_diamond).visibility = View.GONE
            selectType = 2

            onSelect()
        } else if (vip == 3) {
            findViewById<RelativeLayout>(com.valvator.publish.R.id.rl_diamond).visibility = View.GONE
            findViewById<RelativeLayout>(com.valvator.publish.R.id.rl_glory).visibility = View.GONE
            findViewById<TextView>(com.valvator.publish.R.id.tv_comfit).visibility = View.GONE
            findViewById<TextView>(com.valvator.publish.R.id.tv_service).visibility = View.VISIBLE
        }


        findViewById<ImageView>(com.valvator.publish.R.id.iv_close).setOnClickListener {
            this@PublishClearanceMemberUpgradeDialog.dismiss()
        }

        // The listener is attached even when the card is GONE, but a GONE view gets no taps, so
        // with vip 2 selectType can only stay at 2.
        findViewById<RelativeLayout>(com.valvator.publish.R.id.rl_diamond).setOnClickListener {
            selectType = 1

            onSelect()
        }

        findViewById<RelativeLayout>(com.valvator.publish.R.id.rl_glory).setOnClickListener {
            selectType = 2

            onSelect()
        }

        findViewById<TextView>(com.valvator.publish.R.id.tv_service).setOnClickListener {
            // ACTION_DIAL opens the dialer with the number filled in but does not place the call.
            // The number is read from PreferencesManager at tap time. If no app handles the
            // intent, startActivity throws ActivityNotFoundException.
            val intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + PreferencesManager.getInstance().getOfficialPhone()))
            dialog.context.startActivity(intent)
            this@PublishClearanceMemberUpgradeDialog.dismiss()
        }


        // selectType 1 sends "15", while selectType 2 sends "39" when vip is 2 and "38" otherwise.
        // For example, vip 1 with the glory card tapped gives setData("38", ...). The pay dialog
        // is shown before this dialog is dismissed.
        findViewById<TextView>(com.valvator.publish.R.id.tv_comfit).setOnClickListener {
            val clearanceMemberPayDialog = CommonClearanceMemberPayDialog(context)

            when (selectType) {
                1 -> {
                    clearanceMemberPayDialog.setData("15", "升级钻石会员", "清货选择")
                }
                2 -> {
                    if (vip == 2) {
                        clearanceMemberPayDialog.setData("39", "升级荣耀会员", "清货选择")
                    } else  {
                        clearanceMemberPayDialog.setData("38", "升级荣耀会员", "清货选择")
                    }

                }
            }

            clearanceMemberPayDialog.show()

            this@PublishClearanceMemberUpgradeDialog.dismiss()
        }
    }


    /**
     * Two-card version of the repaint scheme. The chosen card gets its _select background and its
     * accent color on all four labels (#D65CF0 for diamond, #FE3838 for glory). The other card
     * goes back to its plain background, #333333 labels and a #FE3838 center. Both branches set
     * both cards, so the previous state never leaks through.
     */
    private fun onSelect() {
        when (selectType) {
            1 -> {
                findViewById<RelativeLayout>(com.valvator.publish.R.id.rl_diamond).setBackgroundResource(com.valvator.publish.R.mipmap.icon_clearance_dialog_diamond_select)

                findViewById<TextView>(com.valvator.publish.R.id.tv_diamond_title).setTextColor(Color.parseColor("#D65CF0"))
                findViewById<TextView>(com.valvator.publish.R.id.tv_diamond_left).setTextColor(Color.parseColor("#D65CF0"))
                findViewById<TextView>(com.valvator.publish.R.id.tv_diamond_center).setTextColor(Color.parseColor("#D65CF0"))
                findViewById<TextView>(com.valvator.publish.R.id.tv_diamond_right).setTextColor(Color.parseColor("#D65CF0"))

                findViewById<RelativeLayout>(com.valvator.publish.R.id.rl_glory).setBackgroundResource(com.valvator.publish.R.mipmap.icon_clearance_dialog_glory)

                findViewById<TextView>(com.valvator.publish.R.id.tv_glory_title).setTextColor(Color.parseColor("#333333"))
                findViewById<TextView>(com.valvator.publish.R.id.tv_glory_left).setTextColor(Color.parseColor("#333333"))
                findViewById<TextView>(com.valvator.publish.R.id.tv_glory_center).setTextColor(Color.parseColor("#FE3838"))
                findViewById<TextView>(com.valvator.publish.R.id.tv_glory_right).setTextColor(Color.parseColor("#333333"))
            }
            2 -> {

                findViewById<RelativeLayout>(com.valvator.publish.R.id.rl_diamond).setBackgroundResource(com.valvator.publish.R.mipmap.icon_clearance_dialog_diamond)

                findViewById<TextView>(com.valvator.publish.R.id.tv_diamond_title).setTextColor(Color.parseColor("#333333"))
                findViewById<TextView>(com.valvator.publish.R.id.tv_diamond_left).setTextColor(Color.parseColor("#333333"))
                findViewById<TextView>(com.valvator.publish.R.id.tv_diamond_center).setTextColor(Color.parseColor("#FE3838"))
                findViewById<TextView>(com.valvator.publish.R.id.tv_diamond_right).setTextColor(Color.parseColor("#333333"))

                findViewById<RelativeLayout>(com.valvator.publish.R.id.rl_glory).setBackgroundResource(com.valvator.publish.R.mipmap.icon_clearance_dialog_glory_select)

                findViewById<TextView>(com.valvator.publish.R.id.tv_glory_title).setTextColor(Color.parseColor("#FE3838"))
                findViewById<TextView>(com.valvator.publish.R.id.tv_glory_left).setTextColor(Color.parseColor("#FE3838"))
                findViewById<TextView>(com.valvator.publish.R.id.tv_glory_center).setTextColor(Color.parseColor("#FE3838"))
                findViewById<TextView>(com.valvator.publish.R.id.tv_glory_right).setTextColor(Color.parseColor("#FE3838"))
            }
        }
    }
}
