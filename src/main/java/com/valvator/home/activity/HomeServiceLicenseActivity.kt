/*
 * Shows a read-only page made of one tall image. A header bar is added whose back action closes
 * the activity, and the other header actions do nothing. An image as wide as the screen is then
 * added to the info container, and the layout's apply button is hidden. Other screens open the
 * page through show().
 */
package com.valvator.home.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import com.valvator.commonlibrary.BaseActivity
import com.valvator.commonlibrary.utils.SystemUtil
import com.valvator.commonlibrary.view.CommonTopHeadView
import com.valvator.home.R

class HomeServiceLicenseActivity : BaseActivity() {

    companion object {
        /**
         * Launches the page with no extras, because the page needs no input.
         */
        fun show(context: Context) {
            context.startActivity(Intent(context, HomeServiceLicenseActivity::class.java))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.home_activity_service_introduce)
        val topHeadView = CommonTopHeadView(this)
        topHeadView.setTitle("服务站授权协议")
        topHeadView.setTopHeadViewBgColor(R.color.common_white_color)
        topHeadView.setOnClickListener(object : CommonTopHeadView.TopHeadViewListeners {
            override fun back() {
                finish()
            }

            override fun call() {

            }

            override fun share() {
            }
        })
        findViewById<LinearLayout>(R.id.ll_top).addView(topHeadView)

        val width = SystemUtil.getScreenWidth(this)
        // Height keeps a 750:3916 width-to-height ratio using integer arithmetic. For example, a
        // 1080-pixel width gives 1080*3916/750 = 5639 pixels, with the remainder dropped.
        val height = width * 3916 / 750
        val imageView = ImageView(this)
        val layoutParams = LinearLayout.LayoutParams(width, height)
        imageView.setLayoutParams(layoutParams)
        imageView.setBackgroundResource(R.mipmap.icon_service_license)
        findViewById<LinearLayout>(R.id.ll_info).addView(imageView)
        // The shared layout carries an apply button, which this static page hides.
        findViewById<Button>(R.id.btn_apply).visibility = View.GONE
    }
}
