/*
 * Shown after a collection report has been accepted; it lets the user report again or open the
 * report record list. onCreate reads collectType from the extra that show() puts in, adds a header
 * whose back action closes the screen, and wires the two buttons. Each button opens its next
 * screen with the same collectType and then finishes this one, so this screen does not stay in the
 * back stack.
 */
package com.valvator.mine.activity

import android.content.Context
import android.os.Bundle
import com.valvator.commonlibrary.BaseActivity
import com.valvator.commonlibrary.utils.MmtUtil
import com.valvator.commonlibrary.view.CommonTopHeadView
import com.valvator.mine.R
import kotlinx.android.synthetic.main.mine_collect_message_report_success.*

/**
 * 采集资材上报成功
 */
class MineCollectMessageReportSuccessActivity : BaseActivity() {

    // Defaults to 0 when the extra is missing. It is only passed on to the next screen.
    private var collectType = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.mine_collect_message_report_success)

        collectType = intent.getIntExtra("collectType", 0)
        initViews()
        addListeners()
    }

    /***
     * 获取并设置页面控件
     */
    private fun initViews() {
        // Only back() does anything; call and share are empty. The header is added at index 0, so
        // it sits above the other children of ll_top.
        val commonTopHeadView = CommonTopHeadView(this)
        commonTopHeadView.setOnClickListener(object : CommonTopHeadView.TopHeadViewListeners {
            override fun back() {
                finish()
            }

            override fun call() {
            }

            override fun share() {
            }
        })
        ll_top.addView(commonTopHeadView, 0)
    }

    /**
     * 添加监听器
     */
    private fun addListeners() {
        tv_confirm.setOnClickListener {//继续上报
            MineCollectMessageReportActivity.show(this,collectType)
            finish()
        }
        tv_recoder.setOnClickListener {//查看上报记录
            MineCollectReportRecordActivity.show(this, collectType)
            finish()
        }
    }

    companion object{
        /**
         * collectType is the only extra this screen reads.
         */
        fun show(context: Context, collectType:Int) {
            val bundle = Bundle()
            bundle.putInt("collectType", collectType)
            MmtUtil.startActivity(context, MineCollectMessageReportSuccessActivity::class.java, bundle)
        }
    }
}
