/*
 * Shows a full-screen dialog offering membership tiers once supply publishing hits its limit, and
 * fills each tier card with counts from VipPrivilegeData. The vip argument decides which cards
 * stay visible and which tier starts selected. selectType holds the current choice and is shared
 * by two methods: onSelect repaints the three cards from it, and selectPay maps vip and selectType
 * to arguments for CommonClearanceMemberPayDialog. Tapping a card selects it and goes straight to
 * payment, while the confirm button pays for the current selection; selectPay always dismisses
 * this dialog after showing the payment one.
 */
package com.valvator.commonlibrary.dialog

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import com.valvator.commonlibrary.R
import com.valvator.commonlibrary.data.VipPrivilegeData
import com.valvator.commonlibrary.utils.CommonUtil

/**
 * 供应发布达到上限弹框
 */
class CommonPublishSupplyUpperDialog(
    context: Context,
    private val vipPrivilegeData: VipPrivilegeData,
    private val vip: Int
) : BaseDialog(context) {
    /**
     * Index of the chosen tier card, matching the when branches in onSelect and selectPay: 0 gold,
     * 1 diamond, 2 glory. It starts at 1, and for vip 0 onCreate leaves it there without calling
     * onSelect, so no card looks selected, yet tapping confirm right away pays for the diamond
     * tier.
     */
    private var selectType = 1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.common_dialog_publish_supply_upper)

        // Stretches the window to the screen size reported by CommonUtil; the cast requires the
        // dialog to be built with an Activity context, otherwise a ClassCastException is thrown
        // here.
        val window = window
        val params = window?.attributes
        val point = CommonUtil.getScreenWidthHeight(context as Activity)
        params?.width = point.x
        params?.height = point.y
        window?.attributes = params
        window?.setWindowAnimations(R.style.common_anim_fade_style)
        // Outside-touch cancel is off, so taps on the backdrop reach the ll_bg listener below
        // instead of the platform's cancel handling.
        setCanceledOnTouchOutside(false)

        // The center text views get the per-tier counts directly, and onSelect later recolors
        // these same views.
        findViewById<TextView>(R.id.tv_gold_center).text = vipPrivilegeData.goldProductNum
        findViewById<TextView>(R.id.tv_diamond_center).text = vipPrivilegeData.jewelProductNum
        findViewById<TextView>(R.id.tv_glory_center).text = vipPrivilegeData.gloryProductNum

        // vip 1 hides the gold card and preselects diamond, and vip 2 hides both gold and diamond
        // and preselects glory. Any other value, including 0, keeps all three cards with their
        // layout titles and no preselection. Both upgrade branches relabel the confirm button.
        when (vip) {
            1 -> {
                findViewById<RelativeLayout>(R.id.rl_gold).visibility = View.GONE
                findViewById<TextView>(R.id.tv_diamond_title).text = "升级钻石会员"
                findViewById<TextView>(R.id.tv_glory_title).text = "升级荣耀会员"
                selectType = 1
                onSelect()
                findViewById<TextView>(R.id.tv_comfit).text = "立即升级"
            }
            2 -> {
                findViewById<RelativeLayout>(R.id.rl_gold).visibility = View.GONE
                findViewById<RelativeLayout>(R.id.rl_diamond).visibility = View.GONE
                findViewById<TextView>(R.id.tv_glory_title).text = "升级荣耀会员"
                selectType = 2
                onSelect()
                findViewById<TextView>(R.id.tv_comfit).text = "立即升级"
            }
        }

        // Tapping the backdrop dismisses without opening payment.
        findViewById<LinearLayout>(R.id.ll_bg).setOnClickListener {
            dismiss()
        }

        // 拦截内容区域的点击，避免触发背景关闭
        findViewById<RelativeLayout>(R.id.rl_info).setOnClickListener {

        }

        findViewById<ImageView>(R.id.iv_close).setOnClickListener {
            dismiss()
        }

        // Each card sets selectType before calling onSelect and selectPay so both read the new
        // choice; the repaint is barely visible because selectPay dismisses this dialog.
        findViewById<RelativeLayout>(R.id.rl_gold).setOnClickListener {
            selectType = 0
            onSelect()
            selectPay()
        }

        findViewById<RelativeLayout>(R.id.rl_diamond).setOnClickListener {
            selectType = 1
            onSelect()
            selectPay()
        }

        findViewById<RelativeLayout>(R.id.rl_glory).setOnClickListener {
            selectType = 2
            onSelect()
            selectPay()
        }

        // Pays for whatever selectType currently holds; for vip 2 that is 2, set in onCreate.
        findViewById<TextView>(R.id.tv_comfit).setOnClickListener {
            selectPay()
        }
    }

    /**
     * 选择支付
     */
    private fun selectPay() {
        // Arguments come from vip first and selectType second. vip 0 offers all three tiers by
        // selectType, vip 1 offers only the diamond (1) and glory (2) upgrades, and vip 2 always
        // passes the glory upgrade whatever selectType is. Example: vip 1 with selectType 2 passes
        // "38" and the glory upgrade title. Every branch passes the same third text and false.
        val dialog = CommonClearanceMemberPayDialog(context)
        when (vip) {
            0 -> {
                when (selectType) {
                    0 -> dialog.setData("13", "黄金会员", "供应发布达上限", false)
                    1 -> dialog.setData("14", "钻石会员", "供应发布达上限", false)
                    2 -> dialog.setData("37", "荣耀会员", "供应发布达上限", false)
                }
            }
            1 -> {
                when (selectType) {
                    1 -> dialog.setData("15", "升级钻石会员", "供应发布达上限", false)
                    2 -> dialog.setData("38", "升级荣耀会员", "供应发布达上限", false)
                }
            }
            2 -> {
                dialog.setData("39", "升级荣耀会员", "供应发布达上限", false)
            }
        }
        // The payment dialog is shown before this one is dismissed, and both are built on the same
        // context.
        dialog.show()
        dismiss()
    }

    /**
     * 选择改变颜色
     */
    private fun onSelect() {
        // Repaints all three cards together, so only the card at selectType gets its _select
        // background image and one accent color on its texts, while the other two get their plain
        // backgrounds, dark labels and a red center count. A selectType outside 0..2 leaves every
        // card unchanged.
        when (selectType) {
            0 -> {
                findViewById<RelativeLayout>(R.id.rl_gold).setBackgroundResource(R.mipmap.icon_clearance_dialog_gold_select)
                findViewById<TextView>(R.id.tv_gold_title).setTextColor(Color.parseColor("#ffc22e"))
                findViewById<TextView>(R.id.tv_gold_left).setTextColor(Color.parseColor("#ffc22e"))
                findViewById<TextView>(R.id.tv_gold_center).setTextColor(Color.parseColor("#ffc22e"))
                findViewById<TextView>(R.id.tv_gold_right).setTextColor(Color.parseColor("#ffc22e"))
                findViewById<RelativeLayout>(R.id.rl_diamond).setBackgroundResource(R.mipmap.icon_clearance_dialog_diamond)
                findViewById<TextView>(R.id.tv_diamond_title).setTextColor(Color.parseColor("#333333"))
                findViewById<TextView>(R.id.tv_diamond_left).setTextColor(Color.parseColor("#333333"))
                findViewById<TextView>(R.id.tv_diamond_center).setTextColor(Color.parseColor("#FE3838"))
                findViewById<TextView>(R.id.tv_diamond_right).setTextColor(Color.parseColor("#333333"))
                findViewById<RelativeLayout>(R.id.rl_glory).setBackgroundResource(R.mipmap.icon_clearance_dialog_glory)
                findViewById<TextView>(R.id.tv_glory_title).setTextColor(Color.parseColor("#333333"))
                findViewById<TextView>(R.id.tv_glory_left).setTextColor(Color.parseColor("#333333"))
                findViewById<TextView>(R.id.tv_glory_center).setTextColor(Color.parseColor("#FE3838"))
            }
            1 -> {
                findViewById<RelativeLayout>(R.id.rl_gold).setBackgroundResource(R.mipmap.icon_clearance_dialog_gold)
                findViewById<TextView>(R.id.tv_gold_title).setTextColor(Color.parseColor("#333333"))
                findViewById<TextView>(R.id.tv_gold_left).setTextColor(Color.parseColor("#333333"))
                findViewById<TextView>(R.id.tv_gold_center).setTextColor(Color.parseColor("#FE3838"))
                findViewById<TextView>(R.id.tv_gold_right).setTextColor(Color.parseColor("#333333"))
                findViewById<RelativeLayout>(R.id.rl_diamond).setBackgroundResource(R.mipmap.icon_clearance_dialog_diamond_select)
                findViewById<TextView>(R.id.tv_diamond_title).setTextColor(Color.parseColor("#D65CF0"))
                findViewById<TextView>(R.id.tv_diamond_left).setTextColor(Color.parseColor("#D65CF0"))
                findViewById<TextView>(R.id.tv_diamond_center).setTextColor(Color.parseColor("#D65CF0"))
                findViewById<TextView>(R.id.tv_diamond_right).setTextColor(Color.parseColor("#D65CF0"))
                findViewById<RelativeLayout>(R.id.rl_glory).setBackgroundResource(R.mipmap.icon_clearance_dialog_glory)
                findViewById<TextView>(R.id.tv_glory_title).setTextColor(Color.parseColor("#333333"))
                findViewById<TextView>(R.id.tv_glory_left).setTextColor(Color.parseColor("#333333"))
                findViewById<TextView>(R.id.tv_glory_center).setTextColor(Color.parseColor("#FE3838"))
            }
            2 -> {
                findViewById<RelativeLayout>(R.id.rl_gold).setBackgroundResource(R.mipmap.icon_clearance_dialog_gold)
                findViewById<TextView>(R.id.tv_gold_title).setTextColor(Color.parseColor("#333333"))
                findViewById<TextView>(R.id.tv_gold_left).setTextColor(Color.parseColor("#333333"))
                findViewById<TextView>(R.id.tv_gold_center).setTextColor(Color.parseColor("#FE3838"))
                findViewById<TextView>(R.id.tv_gold_right).setTextColor(Color.parseColor("#333333"))
                findViewById<RelativeLayout>(R.id.rl_diamond).setBackgroundResource(R.mipmap.icon_clearance_dialog_diamond)
                findViewById<TextView>(R.id.tv_diamond_title).setTextColor(Color.parseColor("#333333"))
                findViewById<TextView>(R.id.tv_diamond_left).setTextColor(Color.parseColor("#333333"))
                findViewById<TextView>(R.id.tv_diamond_center).setTextColor(Color.parseColor("#FE3838"))
                findViewById<TextView>(R.id.tv_diamond_right).setTextColor(Color.parseColor("#333333"))
                findViewById<RelativeLayout>(R.id.rl_glory).setBackgroundResource(R.mipmap.icon_clearance_dialog_glory_select)
                findViewById<TextView>(R.id.tv_glory_title).setTextColor(Color.parseColor("#FE3838"))
                findViewById<TextView>(R.id.tv_glory_left).setTextColor(Color.parseColor("#FE3838"))
                findViewById<TextView>(R.id.tv_glory_center).setTextColor(Color.parseColor("#FE3838"))
            }
        }
    }
}
