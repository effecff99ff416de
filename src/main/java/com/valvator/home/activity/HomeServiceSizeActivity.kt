/*
 * Lets the user pick a signboard orientation, enter its height and width, and submit them. The two
 * orientation cards share one flag, isHorizatal, which the click handlers set and signBoard reads
 * to choose the minimum sizes to enforce. Valid values are posted as strings under the keys high
 * and broad. A successful response closes the screen, and any failure leaves the screen open with
 * a toast. A separate link opens an image page that explains the sizing process.
 */
package com.valvator.home.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.valvator.commonlibrary.BaseActivity
import com.valvator.commonlibrary.net.OkHttpManager
import com.valvator.commonlibrary.net.ResultBack
import com.valvator.commonlibrary.utils.MessageUtil
import com.valvator.commonlibrary.utils.SuffixUtil
import com.valvator.commonlibrary.view.CommonTopHeadView
import com.valvator.home.R

class HomeServiceSizeActivity : BaseActivity() {

    /**
     * Starts as horizontal, and only the two card click handlers in addListener change it. The
     * flag selects the validation limits in signBoard and is not sent to the server.
     */
    private var isHorizatal = true

    companion object {
        fun show(context: Context) {
            context.startActivity(Intent(context, HomeServiceSizeActivity::class.java))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.home_activity_service_size)
        initViews()
        // Both initViews and addListener look up views in the inflated layout, so both must run
        // after setContentView.
        addListener()
    }

    private fun initViews() {
        val topHeadView = CommonTopHeadView(this)
        topHeadView.setTitle("填写招牌尺寸")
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

        findViewById<TextView>(R.id.tv_process).setOnClickListener { HomeServiceSizeProcessActivity.show(this) }
        findViewById<Button>(R.id.btn_sumit).setOnClickListener { signBoard() }
    }

    private fun addListener() {
        // Each handler restyles both cards at once. The tapped card gets the selected background,
        // the tick icon and the accent colour, and the other card gets the unselected style. This
        // keeps exactly one card looking chosen, and the flag is then set to match that card.
        findViewById<LinearLayout>(R.id.ll_horizontal).setOnClickListener {
            findViewById<RelativeLayout>(R.id.rl_horizontal).setBackground(resources.getDrawable(R.drawable.home_service_size_bg))
            findViewById<RelativeLayout>(R.id.rl_vertical).setBackground(resources.getDrawable(R.drawable.home_service_size_bg_unselect))
            findViewById<ImageView>(R.id.iv_horizontal_select).setImageResource(R.mipmap.home_service_select)
            findViewById<ImageView>(R.id.iv_vertical_select).setImageResource(R.mipmap.home_service_unselect)
            findViewById<TextView>(R.id.tv_horizontal).setTextColor(Color.parseColor("#4ED6A8"))
            findViewById<TextView>(R.id.tv_vertical).setTextColor(Color.parseColor("#999999"))
            isHorizatal = true
        }
        findViewById<LinearLayout>(R.id.ll_vertical).setOnClickListener {
            findViewById<RelativeLayout>(R.id.rl_vertical).setBackground(resources.getDrawable(R.drawable.home_service_size_bg))
            findViewById<RelativeLayout>(R.id.rl_horizontal).setBackground(resources.getDrawable(R.drawable.home_service_size_bg_unselect))
            findViewById<ImageView>(R.id.iv_horizontal_select).setImageResource(R.mipmap.home_service_unselect)
            findViewById<ImageView>(R.id.iv_vertical_select).setImageResource(R.mipmap.home_service_select)
            findViewById<TextView>(R.id.tv_horizontal).setTextColor(Color.parseColor("#999999"))
            findViewById<TextView>(R.id.tv_vertical).setTextColor(Color.parseColor("#4ED6A8"))
            isHorizatal = false
        }
    }

    /**
     * Checks run in this order: empty height, empty width, then the orientation minimums. The
     * first failure shows a toast and returns without posting.
     */
    private fun signBoard() {
        val height = findViewById<EditText>(R.id.et_height).text.toString()
        if (height.isEmpty()) {
            MessageUtil.showToast("请输入招牌高度")
            return
        }
        val width = findViewById<EditText>(R.id.et_width).text.toString()
        if (width.isEmpty()) {
            MessageUtil.showToast("请输入招牌宽度")
            return
        }
        // Horizontal needs a height of at least 100 and a width of at least 200; vertical swaps
        // the two limits. For example, a height of 150 and a width of 300 pass as horizontal. The
        // same values fail as vertical, at the height check.
        if (isHorizatal) {
            if (Integer.parseInt(height) < 100) {
                MessageUtil.showToast("高度不能小于100")
                return
            }
            if (Integer.parseInt(width) < 200) {
                MessageUtil.showToast("宽度不能小于200")
                return
            }
        } else {
            if (Integer.parseInt(height) < 200) {
                MessageUtil.showToast("高度不能小于200")
                return
            }
            if (Integer.parseInt(width) < 100) {
                MessageUtil.showToast("宽度不能小于100")
                return
            }
        }
        // The raw typed strings are posted, not the parsed integers, so an entry such as 0150
        // passes the check as 150 but is sent as 0150.
        val params: MutableMap<String, Any> = mutableMapOf()
        params["high"] = height
        params["broad"] = width
        OkHttpManager.getInstance().postAsyn(SuffixUtil.signBoard, params, object : ResultBack {
            // On success the activity shows a confirmation and closes. Any exception shows the
            // generic connection-timeout message. A server-reported error shows the server's
            // message and keeps the form open.
            override fun onResponse(response: String?, message: String?) {
                MessageUtil.showToast("招牌尺寸提交成功")
                finish()
            }

            override fun onFailure(e: Exception?) {
                MessageUtil.showToast("响应连接超时，请稍后再试")
            }

            override fun onErrorMessage(respbody: String?, message: String?) {
                MessageUtil.showToast(message)
            }

        })
    }
}
