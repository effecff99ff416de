/*
 * Shows the account-cancellation agreement in a web view and keeps the "继续注销" (continue
 * cancellation) button locked for ten seconds. onCreate builds the header, configures and loads
 * the web view, and starts a countdown timer. Each timer event goes through changeHandler, which
 * relabels the button with the seconds left. The click listener opens the reason screen only when
 * the label equals the bare text set when the timer finishes, so the countdown and the label
 * together form the gate. onDestroy cancels the timer.
 */
package com.valvator.mine.activity

import android.content.Context
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Message
import android.widget.LinearLayout
import android.widget.TextView
import com.valvator.commonlibrary.BaseActivity
import com.valvator.commonlibrary.utils.MessageUtil
import com.valvator.commonlibrary.utils.MmtUtil
import com.valvator.commonlibrary.view.CommonTopHeadView
import com.valvator.commonlibrary.view.CommonWebView
import com.valvator.mine.R

class MineAccountCancellAgreementActivity : BaseActivity() {
    companion object {
        /**
         * Starts this screen through MmtUtil with no extras, because it needs no input.
         */
        fun show(context: Context) {
            val toActivity = MineAccountCancellAgreementActivity::class.java
            val bundle: Bundle? = null
            MmtUtil.startActivity(context,toActivity,bundle)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.mine_activity_account_cancellation_agreement)

        initView()
        addListeners()
    }

    /**
     * Kept as a field so onDestroy can cancel the running timer. It is null before initView runs
     * and after the screen is destroyed.
     */
    private var myCountDownTimer :MyCountDownTimer ? =null
    private fun initView() {
        val topHeadView = CommonTopHeadView(this)
        topHeadView.setTitle("用户注销协议")
        topHeadView.setTopHeadViewBgColor(R.color.common_white_color)
        // The back action closes this screen.
        topHeadView.setOnClickListener(object : CommonTopHeadView.TopHeadViewListeners{
            override fun back() {
                this@MineAccountCancellAgreementActivity.finish()
            }

            override fun call() {

            }

            override fun share() {

            }

        })
        // Index 0 places the header above the children already in ll_info.
        findViewById<LinearLayout>(R.id.ll_info).addView(topHeadView,0)

        val webSettings = findViewById<CommonWebView>(R.id.wv_link_detail).settings
        webSettings.useWideViewPort = true
        webSettings.allowFileAccess = false
        webSettings.setSupportZoom(true)
        webSettings.javaScriptCanOpenWindowsAutomatically = true
        webSettings.loadWithOverviewMode = true
        webSettings.javaScriptEnabled = true
        webSettings.domStorageEnabled = true
        webSettings.loadsImagesAutomatically = true

        // The load is posted to the view's message queue, so it runs after onCreate has returned.
        findViewById<CommonWebView>(R.id.wv_link_detail).post {
            findViewById<CommonWebView>(R.id.wv_link_detail).loadUrl("https://agreement.example/appHtml/cancel_treaty.html")
        }

        // The timer runs 10 000 ms in total and ticks every 1000 ms, so the first tick reports
        // just under ten seconds left.
        myCountDownTimer = MyCountDownTimer(10 * 1000, 1000)
        myCountDownTimer!!.start()
    }

    private fun addListeners() {
        findViewById<TextView>(R.id.tv_next).setOnClickListener {
            // The match must be exact. During the countdown the label carries a "（Ns)" suffix,
            // fails this test and triggers the toast asking the user to read the agreement. Only
            // after onFinish sets the bare text does a click open the reason screen and finish
            // this one.
            if (findViewById<TextView>(R.id.tv_next).text.toString() == "继续注销"){
                MineAccountCancellationWhyActivity.show(this)
                finish()
            }else{
                MessageUtil.showToast("请认真阅读协议后再继续！")
            }

        }

    }

    //自定义的CountDownTimer类实现了倒计时的功能
    private inner class MyCountDownTimer(millisInFuture: Long, countDownInterval: Long) :
        CountDownTimer(millisInFuture, countDownInterval) {
        /**
         * Passes the remaining milliseconds to changeHandler as message 1 instead of touching the
         * view here.
         */
        override fun onTick(lTime: Long) {

            val msg: Message = changeHandler.obtainMessage()
            msg.what = 1
            msg.obj = lTime
            msg.sendToTarget()

        }

        /**
         * Message 2 tells the handler to drop the countdown suffix, which unlocks the button.
         */
        override fun onFinish() {
            val msg: Message = changeHandler.obtainMessage()
            msg.what = 2
            msg.sendToTarget()
        }
    }

    /**
     * This handler is built when the activity object is constructed, so it already exists when
     * initView starts the timer. The no-argument Handler binds to the looper of the constructing
     * thread.
     */
    private val changeHandler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                1 -> {
                    val lTime = msg.obj as Long
                    // Seconds are rounded up by integer division plus one. For example, lTime 9400
                    // gives 9400/1000+1 = 10, and lTime 400 gives 0+1 = 1, so the label never
                    // shows 0s.
                    findViewById<TextView>(R.id.tv_next).setText("继续注销（" + (lTime/1000+1) + "s)")
                }
                2 -> {
                    findViewById<TextView>(R.id.tv_next).setText("继续注销")
                }
                else -> {
                }
            }
        }
    }

    override fun onDestroy() {

        super.onDestroy()
        // Cancelling stops further ticks, so no message reaches the handler after the screen is
        // gone.
        if (myCountDownTimer != null) {
            myCountDownTimer!!.cancel()
            myCountDownTimer = null
        }
    }
}
