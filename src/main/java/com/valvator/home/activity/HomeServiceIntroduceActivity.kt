/*
 * Shows the service-station introduction: a header, two full-width images sized from the screen
 * width, and an apply button. That button opens the application checklist and closes this screen.
 * Besides show, the screen can be opened by its route path.
 */
package com.valvator.home.activity

import com.alibaba.android.arouter.facade.annotation.Route
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import com.valvator.commonlibrary.BaseActivity
import com.valvator.commonlibrary.utils.SystemUtil
import com.valvator.commonlibrary.view.CommonTopHeadView
import com.valvator.home.R

/**
 * This path lets the screen be opened through ARouter without a reference to the class.
 */
@Route(path = "/Home/HomeServiceIntroduceActivity")
class HomeServiceIntroduceActivity:BaseActivity(){

    companion object{
        fun show(context: Context){
            context.startActivity(Intent(context, HomeServiceIntroduceActivity::class.java))
        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.home_activity_service_introduce)
        val commonTopHeadView = CommonTopHeadView(this)
        commonTopHeadView.setTitle("服务站")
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
        // 介绍图按 750 宽的设计稿等比缩放到屏幕宽度
        val screenWidth = SystemUtil.getScreenWidth(this)
        // Multiplying before dividing keeps integer precision. For example, a width of 1080 gives
        // 1080*1207/750 = 1738 and 1080*1687/750 = 2429, each truncated.
        val height1 = screenWidth * 1207 / 750
        val height2 = screenWidth * 1687 / 750
        val imageView1 = ImageView(this)
        val imageView2 = ImageView(this)
        val layoutParams1 = LinearLayout.LayoutParams(screenWidth, height1)
        val layoutParams2 = LinearLayout.LayoutParams(screenWidth, height2)
        imageView1.layoutParams = layoutParams1
        imageView2.layoutParams = layoutParams2
        // Set as backgrounds, the images stretch to fill exactly the computed width and height.
        imageView1.setBackgroundResource(R.mipmap.icon_home_service_introduce1)
        imageView2.setBackgroundResource(R.mipmap.icon_home_service_introduce2)
        (findViewById<LinearLayout>(R.id.ll_info)).addView(imageView1)
        (findViewById<LinearLayout>(R.id.ll_info)).addView(imageView2)
        findViewById<Button>(R.id.btn_apply).setOnClickListener {
            HomeServiceApplyActivity.show(this)
            // Finishing after the launch takes the intro off the back stack, so back from the
            // checklist does not return here.
            finish()
        }
    }

}
