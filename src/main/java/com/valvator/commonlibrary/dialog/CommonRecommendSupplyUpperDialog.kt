/*
 * A full-screen dialog that shows three membership tiers (gold, diamond, glory), lets the user
 * pick one, then opens a CommonClearanceMemberPayDialog and closes itself. The constructor's vip
 * value decides which tier rows stay visible and which one starts highlighted. selectType holds
 * the shared state: the row click listeners write it, onSelect repaints the rows from it, and
 * selectPay reads it together with vip to choose the setData arguments. onSelect and selectPay
 * look up views, so they may run only after setContentView in onCreate.
 */
package com.valvator.commonlibrary.dialog

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.valvator.commonlibrary.R
import com.valvator.commonlibrary.data.VipPrivilegeData
import com.valvator.commonlibrary.utils.CommonUtil

/**
 * 推荐供应商弹窗-升级弹窗1
 */
class CommonRecommendSupplyUpperDialog(context: Context, private val vipPrivilegeData: VipPrivilegeData, private val vip: Int) :
    BaseDialog(context) {
    //1 代表钻石等级 2代表荣耀等级
    private var selectType = 1
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.common_dialog_recommend_supply_upper)
        val lp: WindowManager.LayoutParams? = window?.attributes
        // The context is cast to Activity here, so building this dialog with a non-Activity
        // context throws ClassCastException when it is created.
        val screenWidthHeight = CommonUtil.getScreenWidthHeight(context as Activity)
        // lp is null when the dialog has no window, and then the size is skipped rather than
        // failing.
        lp?.width = screenWidthHeight.x
        lp?.height = screenWidthHeight.y
        window?.attributes = lp
        window?.setWindowAnimations(R.style.common_anim_fade_style)
        // Outside touches never cancel the dialog, but the ll_bg listener below still dismisses on
        // a background tap.
        setCanceledOnTouchOutside(false)
        // The three count texts are filled before the vip branch, so rows that are later hidden
        // still hold their counts.
        findViewById<TextView>(R.id.tv_gold_center).text = vipPrivilegeData.goldPvipNum
        findViewById<TextView>(R.id.tv_diamond_center).text = vipPrivilegeData.jewelPvipNum
        findViewById<TextView>(R.id.tv_glory_center).text = vipPrivilegeData.gloryPvipNum

        //如果是1 说明是升级 钻石等级窗口
        if (vip == 1) {
            findViewById<ImageView>(R.id.iv_top).setBackgroundResource(R.mipmap.icon_supply_recommend_upper_hui)
            findViewById<TextView>(R.id.tv_diamond_title).text = "升级钻石会员"
            findViewById<TextView>(R.id.tv_glory_title).text = "升级荣耀会员"
            findViewById<RelativeLayout>(R.id.rl_gold).visibility = View.GONE
            selectType = 1
            onSelect()
            findViewById<TextView>(R.id.tv_comfit).text = "立即升级"
        } else
        //说明是荣耀升级窗口
            if (vip == 2) {
                findViewById<ImageView>(R.id.iv_top).setBackgroundResource(R.mipmap.icon_supply_recommend_upper_hui)
                findViewById<TextView>(R.id.tv_glory_title).text = "升级荣耀会员"
                findViewById<RelativeLayout>(R.id.rl_gold).visibility = View.GONE
                findViewById<RelativeLayout>(R.id.rl_diamond).visibility = View.GONE
                selectType = 2
                onSelect()
                findViewById<TextView>(R.id.tv_comfit).text = "立即升级"
            }
        findViewById<LinearLayout>(R.id.ll_bg).setOnClickListener {
            dismiss()
        }
        // An empty listener makes rl_info clickable, so taps on it are consumed and do nothing.
        findViewById<RelativeLayout>(R.id.rl_info).setOnClickListener {
        }
        findViewById<ImageView>(R.id.iv_close).setOnClickListener {
            dismiss()
        }
        // 黄金会员
        findViewById<RelativeLayout>(R.id.rl_gold).setOnClickListener {
            selectType = 0
            onSelect()
            selectPay()
        }
        //钻石会员
        findViewById<RelativeLayout>(R.id.rl_diamond).setOnClickListener {
            selectType = 1
            onSelect()
            selectPay()
        }
        //荣耀会员
        findViewById<RelativeLayout>(R.id.rl_glory).setOnClickListener {
            selectType = 2
            onSelect()
            selectPay()
        }
        // The confirm button pays with the current selectType, which is the tier the vip branch
        // preselected if no row was tapped.
        findViewById<TextView>(R.id.tv_comfit).setOnClickListener {
            selectPay()
        }
    }

    /**
     * Builds the payment dialog from vip first and then selectType. For example, vip 1 with
     * selectType 2 passes "38" and "升级荣耀会员", while vip 2 always passes "39" whatever selectType
     * holds. Every call passes the same third text and false.
     */
    private fun selectPay() {
        val dialog = CommonClearanceMemberPayDialog(context)
        // vip 0 maps gold, diamond and glory to their own first arguments, and vip 1 has no case
        // for selectType 0 because its gold row is hidden.
        when (vip) {
            0 -> {
                when (selectType) {
                    0 -> dialog.setData("13", "黄金会员", "推荐产品设置已达上限", false)
                    1 -> dialog.setData("14", "钻石会员", "推荐产品设置已达上限", false)
                    2 -> dialog.setData("37", "荣耀会员", "推荐产品设置已达上限", false)
                }
            }
            1 -> {
                when (selectType) {
                    1 -> dialog.setData("15", "升级钻石会员", "推荐产品设置已达上限", false)
                    2 -> dialog.setData("38", "升级荣耀会员", "推荐产品设置已达上限", false)
                }
            }
            2 -> {
                dialog.setData("39", "升级荣耀会员", "推荐产品设置已达上限", false)
            }
        }
        // The payment dialog is shown before this one is dismissed, so the user sees no gap
        // between the two.
        dialog.show()
        dismiss()
    }

    /**
     * Repaints all three rows on every call, so only the selected row has its "_select" background
     * and accent text colour. The other rows get the plain background, #333333 labels and a
     * #FE3838 centre count. Hidden rows are repainted too, and a selectType outside 0 to 2 changes
     * nothing.
     */
    private fun onSelect() {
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
                findViewById<TextView>(R.id.tv_glory_right).setTextColor(Color.parseColor("#333333"))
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
                findViewById<TextView>(R.id.tv_glory_right).setTextColor(Color.parseColor("#333333"))
            }
            // Unlike gold and diamond, the selected glory row uses #FE3838 for every text, the
            // same colour as the unselected counts.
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
                findViewById<TextView>(R.id.tv_glory_right).setTextColor(Color.parseColor("#FE3838"))
            }
        }
    }
}
