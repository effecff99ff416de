/*
 * Shows the pending-review screen. It reads the status extra to choose the review text and shows
 * the official phone number from PreferencesManager, which can be tapped to open the dialer.
 */
package com.valvator.home.activity

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.LinearLayout
import android.widget.TextView
import com.valvator.commonlibrary.BaseActivity
import com.valvator.commonlibrary.storage.PreferencesManager
import com.valvator.commonlibrary.view.CommonTopHeadView
import com.valvator.home.R

class HomeServiceAuditActivity:BaseActivity(){

    companion object{
        /**
         * Stores status under the "status" key. If the extra is missing, it is read back as 0.
         */
        fun show(context: Context, status:Int){
            val intent = Intent(context, HomeServiceAuditActivity::class.java)
            intent.putExtra("status", status)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.home_activity_service_audit)
        val commonTopHeadView = CommonTopHeadView(this)
        commonTopHeadView.setTitle("审核中")
        commonTopHeadView.setTopHeadViewBgColor(R.color.common_white_color)
        commonTopHeadView.setOnClickListener(object : CommonTopHeadView.TopHeadViewListeners {
            override fun call() {

            }

            override fun back() {
                finish()
            }
            override fun share() {

            }
        })
        (findViewById<LinearLayout>(R.id.ll_top)).addView(commonTopHeadView)
        findViewById<TextView>(R.id.tv_phone).setOnClickListener{
            HomeServiceApplyActivity.show(this@HomeServiceAuditActivity)
            finish()
        }
        val status = intent.getIntExtra("status", 0)
        // Only 0 selects the real-scene photo text. For example, status 1 or 5 both give 审核中.
        when(status){
            0 -> findViewById<TextView>(R.id.tv_audit).text = "实景图片审核中"
            1 -> findViewById<TextView>(R.id.tv_audit).text = "审核中"
            else -> findViewById<TextView>(R.id.tv_audit).text = "审核中"
        }
        findViewById<TextView>(R.id.tv_phone).text = PreferencesManager.getInstance().officialPhone
        findViewById<TextView>(R.id.tv_phone).setOnClickListener{
            // ACTION_DIAL opens the dialer with the number filled in and places no call itself, so
            // no call permission is needed.
            startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:${PreferencesManager.getInstance().officialPhone}")))
        }
    }
}
