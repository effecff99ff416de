/*
 * Shows the cancellation-success screen. It builds a white header with the cancellation title and
 * inserts it at index 0 of ll_info, above the layout's own views. The back button and tv_confirm
 * both just finish the activity.
 */
package com.valvator.mine.activity

import android.content.Context
import android.os.Bundle
import android.widget.LinearLayout
import android.widget.TextView
import com.valvator.commonlibrary.BaseActivity
import com.valvator.commonlibrary.utils.MmtUtil
import com.valvator.commonlibrary.view.CommonTopHeadView
import com.valvator.mine.R

class MineCancellationSuccessActivity: BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.mine_activity_cancellation_success)
        val topHeadView = CommonTopHeadView(this)
        topHeadView.setOnClickListener(object : CommonTopHeadView.TopHeadViewListeners {
            override fun back() {
                finish()
            }
            override fun call() {
            }

            override fun share() {
            }
        })
        topHeadView.setTitle("注销账号")
        topHeadView.setTopHeadViewBgColor(R.color.common_white_color)
        findViewById<LinearLayout>(R.id.ll_info).addView(topHeadView,0)
        findViewById<TextView>(R.id.tv_confirm).setOnClickListener {
            finish()
        }
    }
    companion object{
        /**
         * Starts the screen with no extras, since onCreate reads none.
         */
        fun show(context: Context){
            MmtUtil.startActivity(context, MineCancellationSuccessActivity::class.java,null)
        }
    }
}
