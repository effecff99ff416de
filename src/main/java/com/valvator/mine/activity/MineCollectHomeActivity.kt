/*
 * Hub screen of the collection system: each RelativeLayout entry opens another screen, dialog or
 * route. On create it asks the server whether automatic price reporting is on and stores the
 * answer in collect. The price entry (rl_jg) reads collect. At 1 it shows a waiting dialog that
 * mHandler closes 1500 ms later with a success toast. At 2 it opens MineCollectOneKeyDialog, whose
 * choice priceReport posts to the server and stores back into collect. mHandler is created in
 * initViews and cleared in onDestroy.
 */
package com.valvator.mine.activity

import com.alibaba.android.arouter.facade.annotation.Route
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.widget.LinearLayout
import android.widget.RelativeLayout
import com.valvator.commonlibrary.BaseActivity
import com.valvator.commonlibrary.dialog.CommonWaitingDialog
import com.valvator.commonlibrary.net.OkHttpManager
import com.valvator.commonlibrary.net.ResultBack
import com.valvator.commonlibrary.utils.ARouterUtil
import com.valvator.commonlibrary.utils.MessageUtil
import com.valvator.commonlibrary.utils.MmtUtil
import com.valvator.commonlibrary.utils.SuffixUtil
import com.valvator.commonlibrary.view.CommonTopHeadView
import com.valvator.mine.R
import com.valvator.mine.dialog.MineCollectMessageMarketDialog
import com.valvator.mine.dialog.MineCollectOneKeyDialog
import java.lang.ref.WeakReference

@Route(path = "/Mine/MineCollectHomeActivity")
class MineCollectHomeActivity : BaseActivity() {

    /**
     * 0 means no answer yet, 1 means automatic reporting is on and 2 means it is off. getData's
     * error and failure callbacks leave it at 0, and while it is 0 taps on rl_jg do nothing.
     */
    internal var collect = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.mine_activity_collect_home)
        initViews()
        addListeners()
        getData()
    }

    private fun initViews() {
        val topHeadView = CommonTopHeadView(this)
        topHeadView.setOnClickListener(object : CommonTopHeadView.TopHeadViewListeners {
            override fun back() {
                finish()
            }

            override fun call() {}

            override fun share() {}
        })

        topHeadView.setTitle("全国苗木信息采集系统")
        findViewById<LinearLayout>(R.id.ll_info).addView(topHeadView, 0)

        // mHandler must be set here because oneKey dereferences it with !!.
        mHandler = collectHandler(this)
    }

    private fun addListeners() {
        findViewById<RelativeLayout>(R.id.rl_zz).setOnClickListener {
            //跳转采集列表
            MineCollectMessageReportActivity.show(this, 0)
        }

        findViewById<RelativeLayout>(R.id.rl_mp).setOnClickListener {
            //跳转上报列表
            MineCollectReportRecordActivity.show(this, 0)
        }

        findViewById<RelativeLayout>(R.id.rl_sc).setOnClickListener {
            // The same dialog opens with argument 1 here and 0 for rl_jl.
            MineCollectMessageMarketDialog(this, 1).show()
        }

        findViewById<RelativeLayout>(R.id.rl_jl).setOnClickListener {
            MineCollectMessageMarketDialog(this, 0).show()
        }

        findViewById<RelativeLayout>(R.id.rl_zx).setOnClickListener {
            ARouterUtil.showCommunityInformationActivity()
        }

        findViewById<RelativeLayout>(R.id.rl_sj).setOnClickListener {
            MineBusinessOfferActivity.show(this)
        }

        findViewById<RelativeLayout>(R.id.rl_jg).setOnClickListener {
            //跳转价格上报
            if (collect == 1) {
                oneKey()
            } else if (collect == 2) {
                MineCollectOneKeyDialog(this, object : MineCollectOneKeyDialog.OnKeyListener {
                    override fun confirm(select: Boolean) {
                        priceReport(select)
                    }
                }).show()
            }
        }

        findViewById<RelativeLayout>(R.id.rl_gg).setOnClickListener {
            MineCollectNoticeActivity.show(this)
        }
    }

    //价格信息上报页面数据
    private fun getData() {
        OkHttpManager.getInstance().postAsyn(
            SuffixUtil.isAutomaticReport,
            null,
            object : ResultBack {
                override fun onResponse(response: String?, message: String?) {
                    // Only the exact body "true" sets 1. "false", an empty or null body, or any
                    // other text sets 2.
                    if (!response.isNullOrEmpty() && response == "true") {
                        collect = 1
                    } else {
                        collect = 2
                    }
                }

                override fun onErrorMessage(respbody: String?, message: String?) {

                }

                override fun onFailure(e: Exception?) {

                }
            })
    }

    //设置自动上报
    internal fun priceReport(select: Boolean) {
        // The choice is sent as isAutomaticReport. collect changes only in onResponse, so after a
        // failure or error the next tap on rl_jg keeps the old mode. For example, a successful
        // post with select true sets collect to 1, and the next tap then runs oneKey.
        OkHttpManager.getInstance().postAsyn(
            SuffixUtil.priceReport, mapOf("isAutomaticReport" to select),
            object : ResultBack {
                override fun onFailure(e: Exception?) {
                    MessageUtil.showToast("响应连接超时，请稍后再试")
                }

                override fun onErrorMessage(respbody: String?, message: String?) {
                    MessageUtil.showToast(message)
                }

                override fun onResponse(response: String?, message: String?) {
                    MessageUtil.showToast("价格信息上报成功")
                    if (select) {
                        collect = 1
                    } else {
                        collect = 2
                    }
                }
            })
    }

    //一键上报
    private var wait: CommonWaitingDialog? = null
    /**
     * Holds the delayed-message handler; it is null before initViews and after onDestroy.
     */
    private var mHandler: collectHandler? = null

    private fun oneKey() {
        // wait is created on first use and reused after that. A tap while the dialog is still
        // showing sends nothing, so each show is paired with exactly one delayed message 0.
        if (wait == null) {
            wait = CommonWaitingDialog(this)
            wait!!.setMessage("上报中……")
            wait!!.show()
            mHandler!!.sendEmptyMessageDelayed(0, 1500)
        } else if (!wait!!.isShowing) {
            wait!!.show()
            mHandler!!.sendEmptyMessageDelayed(0, 1500)
        }
    }

    /**
     * It runs only from handleMessage, and a message is sent only after wait is assigned, so wait
     * is non-null here.
     */
    private fun onKeySuccess() {
        MessageUtil.showToast("价格信息上报成功")
        wait!!.dismiss()
    }

    /**
     * Removing pending messages keeps onKeySuccess from running after the activity is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (mHandler != null) {
            mHandler!!.removeCallbacksAndMessages(null)
            mHandler = null
        }
    }

    /**
     * Handler() binds to the constructing thread's looper, here the main thread in onCreate.
     * handleMessage reaches the activity through the weak reference and does nothing if it has
     * been cleared.
     */
    private inner class collectHandler internal constructor(collectActivity: MineCollectHomeActivity) :
        Handler() {
        private val mWeakReference: WeakReference<MineCollectHomeActivity>

        init {
            mWeakReference = WeakReference(collectActivity)
        }

        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            val collectActivity = mWeakReference.get()
            collectActivity?.onKeySuccess()
        }
    }

    companion object {
        /**
         * Starts the hub with no extras.
         */
        fun show(context: Context) {
            MmtUtil.startActivity(context, MineCollectHomeActivity::class.java, null)
        }
    }
}
