/*
 * Shows the company certification result screen, whose only logic is its header: back closes the
 * screen, and the right-hand customer-service action dials the official phone number stored in
 * PreferencesManager.
 */
package com.valvator.mine.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.LinearLayout
import com.alibaba.android.arouter.facade.annotation.Route
import com.valvator.commonlibrary.BaseActivity
import com.valvator.commonlibrary.storage.PreferencesManager
import com.valvator.commonlibrary.utils.MmtUtil
import com.valvator.commonlibrary.view.CommonTopHeadView
import com.valvator.mine.R

@Route(path = "/Mine/MineCompanyAuditActivity")
class MineCompanyAuditActivity : BaseActivity() {
    companion object {
        fun show(context: Context){
            // A plain Intent with no extras is used; the screen reads nothing from it.
            context.startActivity(Intent(context,MineCompanyAuditActivity::class.java))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.mine_activity_company_audit_result)
        val activity=this
        val topHeadView= CommonTopHeadView(activity)
        topHeadView.setTitle("企业认证")
        topHeadView.setRight("联系客服")
        topHeadView.setTopHeadViewBgColor(R.color.common_home_line_color)
        topHeadView.setOnClickListener(object : CommonTopHeadView.TopHeadViewListeners{
            override fun back() {
                finish()
            }

            override fun call() {
                // The number is read at tap time, so the latest stored value is the one dialled.
                val phone=PreferencesManager.getInstance().officialPhone
                MmtUtil.MakingCalls(this@MineCompanyAuditActivity,phone)
            }

            override fun share() {

            }

        })
        // Index 0 places the header above the layout's existing children in ll_info.
        findViewById<LinearLayout>(R.id.ll_info).addView(topHeadView,0)
    }
}
