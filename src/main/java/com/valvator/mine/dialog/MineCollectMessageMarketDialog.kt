/*
 * Shows a full-window menu of three entries that each open a screen and close the dialog. The type
 * passed in picks the targets. With type 0, tv_confirm_one is made visible and the three entries
 * open MineCollectReportRecordActivity with 0, 1 and 2, and the texts of entries two and three are
 * replaced. With any other type, entries two and three open MineCollectMessageReportActivity with
 * 1 and 2, and tv_confirm_one keeps its layout visibility and has no listener. Taps on the outer
 * layout close the dialog, and taps on the content area are absorbed.
 */
package com.valvator.mine.dialog

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.valvator.commonlibrary.dialog.BaseDialog
import com.valvator.commonlibrary.utils.CommonUtil
import com.valvator.mine.R
import com.valvator.mine.activity.MineCollectMessageReportActivity
import com.valvator.mine.activity.MineCollectReportRecordActivity

/**
 * 类名：MineCollectMessageMarketDialog
 */
class MineCollectMessageMarketDialog(context: Context,  private var type:Int) : BaseDialog(context) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.mine_dialog_collect_message_market)
        val params = window?.attributes
        // The context must be an Activity or this cast throws.
        val wh = CommonUtil.getScreenWidthHeight(context as Activity)
        params?.width = wh.x
        params?.height = wh.y
        window?.attributes = params
        // Only type 0 gets a listener on tv_confirm_one. For other types, tapping it does nothing
        // even if the layout shows it.
        if(type==0){
            findViewById<TextView>(R.id.tv_confirm_one).visibility=View.VISIBLE
            findViewById<TextView>(R.id.tv_confirm_one).setOnClickListener {
                MineCollectReportRecordActivity.show(context,0)
                dismiss()
            }
            findViewById<TextView>(R.id.tv_confirm_two).text="市场供应信息上报记录"
            findViewById<TextView>(R.id.tv_confirm_three).text="市场需求信息上报记录"
        }

        // The index passed on matches the entry position, so entry two sends 1 whichever activity
        // is opened.
        findViewById<TextView>(R.id.tv_confirm_two).setOnClickListener {
            if(type==0){
                MineCollectReportRecordActivity.show(context,1)
            }else{
                MineCollectMessageReportActivity.show(context,1)
            }
            dismiss()
        }
        findViewById<TextView>(R.id.tv_confirm_three).setOnClickListener {
            if(type==0){
                MineCollectReportRecordActivity.show(context,2)
            }else{
                MineCollectMessageReportActivity.show(context,2)
            }
            dismiss()
        }
        // Tapping the backdrop around the content closes the dialog without opening anything.
        findViewById<RelativeLayout>(R.id.rl_info).setOnClickListener {
            dismiss()
        }
        findViewById<LinearLayout>(R.id.ll_info).setOnClickListener {
            // 拦截内容区域的点击，避免触发外层关闭
        }
    }
}
