/*
 * Shows a read-only image page that explains the signboard sizing process, opened from the size
 * form's process link. It uses the same layout and steps as the license page: it adds a header bar
 * whose back action closes the page, adds a screen-wide image sized from the screen width, and
 * hides the apply button.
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

class HomeServiceSizeProcessActivity : BaseActivity() {

    companion object {
        fun show(context: Context) {
            context.startActivity(Intent(context, HomeServiceSizeProcessActivity::class.java))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This layout is shared with HomeServiceLicenseActivity, which is why it contains ll_top,
        // ll_info and btn_apply.
        setContentView(R.layout.home_activity_service_introduce)
        val topHeadView = CommonTopHeadView(this)
        topHeadView.setTitle("服务站")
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
        // Height keeps a 750:3229 width-to-height ratio using integer division. For example, a
        // 1080-pixel width gives 1080*3229/750 = 4649 pixels.
        val height = width * 3229 / 750
        val imageView = ImageView(this)
        val layoutParams = LinearLayout.LayoutParams(width, height)
        imageView.setLayoutParams(layoutParams)
        imageView.setBackgroundResource(R.mipmap.icon_service_size_process)
        findViewById<LinearLayout>(R.id.ll_info).addView(imageView)
        // The shared layout's apply button has no role on this page, so it is hidden.
        findViewById<Button>(R.id.btn_apply).visibility = View.GONE
    }
}
