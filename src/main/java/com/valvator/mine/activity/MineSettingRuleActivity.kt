/*
 * Shows the rules center: a title bar above a list of rows, each opening a web page in
 * CommonLinkDetailActivity. initView adds the title bar and addListeners wires all eight rows. The
 * privacy row takes its address from the shared InterfaceUrl.YSZC constant; the other seven use
 * literal addresses. All rows pass the same title, so the detail screen's heading is identical
 * whichever page is opened.
 */
package com.valvator.mine.activity

import android.content.Context
import android.os.Bundle
import android.widget.LinearLayout
import android.widget.RelativeLayout

import com.valvator.commonlibrary.BaseActivity
import com.valvator.commonlibrary.activity.CommonLinkDetailActivity
import com.valvator.commonlibrary.utils.InterfaceUrl
import com.valvator.commonlibrary.utils.MmtUtil
import com.valvator.commonlibrary.view.CommonTopHeadView
import com.valvator.mine.R

class MineSettingRuleActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.mine_activity_rule)
        initView()
        addListeners()
    }

    /**
     * Back finishes the activity, call and share do nothing, and index 0 keeps the title bar above
     * the rows in the layout.
     */
    private fun initView() {
        val titleView = CommonTopHeadView(this)
        titleView.setTitle("规则中心")
        titleView.setTopHeadViewBgColor(R.color.common_white_color)
        titleView.setOnClickListener(object : CommonTopHeadView.TopHeadViewListeners {

            override fun back() {
                finish()
            }

            override fun call() {

            }

            override fun share() {

            }
        })
        findViewById<LinearLayout>(R.id.ll_mine).addView(titleView, 0)
    }

    /**
     * To add a rule page, bind another row id here in the same form; the address is the only part
     * that differs between rows.
     */
    private fun addListeners() {
        findViewById<RelativeLayout>(R.id.rl_yong).setOnClickListener { CommonLinkDetailActivity.show(this@MineSettingRuleActivity, "http://app.seedling-market.example/nurserystock/html/standard.html", "规则中心") }
        findViewById<RelativeLayout>(R.id.rl_privacy).setOnClickListener { CommonLinkDetailActivity.show(this@MineSettingRuleActivity, InterfaceUrl.YSZC, "规则中心") }
        findViewById<RelativeLayout>(R.id.rl_appreciation).setOnClickListener { CommonLinkDetailActivity.show(this@MineSettingRuleActivity, "https://app.seedling-market.example/nurserystock/html/valueAddedService.html", "规则中心") }
        findViewById<RelativeLayout>(R.id.rl_shanjia).setOnClickListener { CommonLinkDetailActivity.show(this@MineSettingRuleActivity, "http://app.seedling-market.example/nurserystock/app/merchant_service/index.html", "规则中心") }
        findViewById<RelativeLayout>(R.id.rl_caigou).setOnClickListener { CommonLinkDetailActivity.show(this@MineSettingRuleActivity, "http://app.seedling-market.example/nurserystock/app/buyer_service/index.html", "规则中心") }
        findViewById<RelativeLayout>(R.id.rl_xunjian).setOnClickListener { CommonLinkDetailActivity.show(this@MineSettingRuleActivity, "http://app.seedling-market.example/nurserystock/app/xj_merchant_service/index.html", "规则中心") }
        findViewById<RelativeLayout>(R.id.rl_xinxi).setOnClickListener { CommonLinkDetailActivity.show(this@MineSettingRuleActivity, "http://app.seedling-market.example/nurserystock/app/goods_manager/index.html", "规则中心") }
        findViewById<RelativeLayout>(R.id.rl_guize).setOnClickListener { CommonLinkDetailActivity.show(this@MineSettingRuleActivity, "http://app.seedling-market.example/nurserystock/app/js_goods/index.html", "规则中心") }
    }

    /**
     * Launches through MmtUtil.startActivity with no extras, since this screen reads none.
     */
    companion object {
        fun show(context: Context) {
            MmtUtil.startActivity(context, MineSettingRuleActivity::class.java, null)
        }
    }
}
