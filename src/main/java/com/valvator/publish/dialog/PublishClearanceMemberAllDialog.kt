/*
 * Full-screen dialog in which the user picks one of three clearance membership tiers (gold,
 * diamond, glory) and is then passed on to another dialog. onCreate sizes the window, fills the
 * three center labels from clearingInfoData and wires every click. The tier cards only write
 * selectType and call onSelect, which repaints all three cards from that value. The confirm button
 * reads selectType to set up a CommonClearanceMemberPayDialog, while the clearance button opens
 * PublishClearanceMemberfreeDialog with the same data. Both buttons show the next dialog before
 * dismissing this one.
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
import com.valvator.commonlibrary.utils.CommonUtil
import com.valvator.publish.R

/**
 * @description 清货会员选择弹窗
 */
class PublishClearanceMemberAllDialog(context: Context, private var clearingInfoData: ClearingInfoData) : BaseDialog(context) {
    /**
     * Selected tier: 0 is gold, 1 is diamond and 2 is glory, and only the three card listeners
     * change it. It starts at 1, so confirming without tapping a card takes the diamond branch.
     * onSelect is not called during onCreate, so the cards start out styled as the layout draws
     * them.
     */
    private var selectType = 1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The layout has to be set before any of the findViewById calls below, which all look up
        // views from it.
        setContentView(R.layout.publish_dialog_clearance_member_all)
        val dialogWindow = this.window
        val layoutParams = dialogWindow?.attributes
        // Casting context to Activity means this dialog must be built with an Activity, because
        // any other Context throws ClassCastException when onCreate runs. The screen's x and y
        // become the window's width and height, so the dialog covers the whole screen.
        val screenPoint = CommonUtil.getScreenWidthHeight(context as Activity)
        layoutParams?.width = screenPoint.x
        layoutParams?.height = screenPoint.y
        dialogWindow?.attributes = layoutParams
        dialogWindow?.setWindowAnimations(R.style.common_anim_fade_style)
        // Because the window fills the screen, ll_bg below acts as the tap-to-close area. The
        // empty rl_info listener consumes taps on the info panel so they never reach ll_bg.
        this.setCanceledOnTouchOutside(false)

        // Each tier's center label is filled once, at creation, from the matching getter on
        // clearingInfoData.
        findViewById<TextView>(R.id.tv_gold_center).text = clearingInfoData.getGoldNum()
        findViewById<TextView>(R.id.tv_diamond_center).text = clearingInfoData.getJewelNum()
        findViewById<TextView>(R.id.tv_glory_center).text = clearingInfoData.getGloryNum()
        // A tap on the background layout closes the dialog without opening anything else.
        findViewById<LinearLayout>(R.id.ll_bg).setOnClickListener {
            this@PublishClearanceMemberAllDialog.dismiss()
        }

        // 防止点击事件透传
        findViewById<RelativeLayout>(R.id.rl_info).setOnClickListener {

        }

        // Passes the same context and clearingInfoData to PublishClearanceMemberfreeDialog, shows
        // it, and only then dismisses this dialog.
        findViewById<TextView>(R.id.tv_clearance).setOnClickListener {
            PublishClearanceMemberfreeDialog(context, clearingInfoData).show()
            this@PublishClearanceMemberAllDialog.dismiss()
        }

        findViewById<ImageView>(R.id.iv_close).setOnClickListener {
            this@PublishClearanceMemberAllDialog.dismiss()
        }


        // Each card writes its index into selectType and repaints through onSelect. These three
        // listeners, onSelect and the confirm handler must all keep the same 0/1/2 mapping.
        findViewById<RelativeLayout>(R.id.rl_gold).setOnClickListener {
            selectType = 0

            onSelect()
        }

        findViewById<RelativeLayout>(R.id.rl_diamond).setOnClickListener {
            selectType = 1

            onSelect()
        }

        findViewById<RelativeLayout>(R.id.rl_glory).setOnClickListener {
            selectType = 2

            onSelect()
        }
        // The first setData argument is chosen by selectType (0 gives "13", 1 gives "14", 2 gives
        // "37"), the second is the tier name and the third is the same for all three. For example,
        // after a tap on rl_glory selectType is 2 and setData("37", "荣耀会员", ...) runs. Only 0, 1
        // and 2 are ever assigned, so one branch always matches.
        findViewById<TextView>(R.id.tv_comfit).setOnClickListener {
            val clearanceMemberPayDialog = CommonClearanceMemberPayDialog(context)

            when (selectType) {
                0 -> {
                    clearanceMemberPayDialog.setData("13", "黄金会员", "清货选择")
                }
                1 -> {
                    clearanceMemberPayDialog.setData("14", "钻石会员", "清货选择")
                }
                2 -> {
                    clearanceMemberPayDialog.setData("37", "荣耀会员", "清货选择")
                }
            }

            // The pay dialog is shown first and this dialog is dismissed afterwards.
            clearanceMemberPayDialog.show()

            this@PublishClearanceMemberAllDialog.dismiss()
        }
    }


    /**
     * Restyles all three cards from selectType. The chosen card gets its _select background and
     * one accent color on all four of its labels. Each other card gets its plain background,
     * #333333 on its title, left and right labels, and #FE3838 on its center label. Every branch
     * sets all three backgrounds and all twelve labels, so the result never depends on the
     * previous selection.
     */
    private fun onSelect() {
        when (selectType) {
            // Gold selected: the accent color is #ffc22e.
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
            // Diamond selected: the accent color is #D65CF0.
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
            // Glory selected: the accent color is #FE3838, the same value that unselected cards
            // use for their center label. On this card, therefore, only the background and the
            // title, left and right labels visibly change.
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
