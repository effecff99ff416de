/*
 * Shows the state of a qualification review, taken from the "status" int extra. It builds the same
 * customer-service header as the submission screen, then styles the icon and badge for that state.
 * Status 1 and status 2 each set their own icon, badge background, label and text colour. A
 * missing extra counts as 1. Any other value leaves the views as the layout defines them.
 */
package com.valvator.mine.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.alibaba.android.arouter.facade.annotation.Route
import com.valvator.commonlibrary.BaseActivity
import com.valvator.commonlibrary.storage.PreferencesManager
import com.valvator.commonlibrary.utils.MmtUtil
import com.valvator.commonlibrary.view.CommonTopHeadView
import com.valvator.mine.R

@Route(path = "/Mine/MineQualificationResultActivity")
class MineQualificationResultActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.mine_activity_qualification_result)
        val head = CommonTopHeadView(this)
        head.setTitle("资质认证")
        head.setRight("联系客服")
        head.setTopHeadViewBgColor(R.color.common_white_color)
        head.setOnClickListener(object : CommonTopHeadView.TopHeadViewListeners {
            override fun back() {
                finish()
            }
            override fun share() {

            }

            override fun call() {
                val phone = PreferencesManager.getInstance().officialPhone
                MmtUtil.MakingCalls(this@MineQualificationResultActivity, phone)
            }
        })
        // The header goes in at index 0, so it sits above the existing children of ll_info.
        findViewById<LinearLayout>(R.id.ll_info).addView(head, 0)
        // Defaults to 1 when the extra is absent, which shows the pending styling.
        val status = intent.getIntExtra("status", 1)
        // There is no else branch, so unknown status values change nothing on screen.
        when (status) {
            1//待审核
            -> {
                // The icon and the badge both use setBackgroundResource, so the icon image is
                // drawn as a background, not as the ImageView source.
                findViewById<ImageView>(R.id.iv_zizhi).setBackgroundResource(R.mipmap.icon_zizhi_unresult)
                findViewById<TextView>(R.id.tv_zizhi).setBackgroundResource(R.drawable.mine_bg_qua_unresult)
                findViewById<TextView>(R.id.tv_zizhi).text = "审核中"
                findViewById<TextView>(R.id.tv_zizhi).setTextColor(Color.parseColor("#787878"))
            }
            2//已通过
            -> {
                findViewById<ImageView>(R.id.iv_zizhi).setBackgroundResource(R.mipmap.icon_zizhi_result)
                findViewById<TextView>(R.id.tv_zizhi).setBackgroundResource(R.drawable.mine_bg_qua_result)
                findViewById<TextView>(R.id.tv_zizhi).text = "已认证"
                findViewById<TextView>(R.id.tv_zizhi).setTextColor(Color.parseColor("#B87FDC"))
            }

        }
    }


    companion object {
        /**
         * Puts status into the "status" extra that onCreate reads. The submission screen passes 1
         * after a successful upload.
         */
        fun show(context: Context, status: Int) {
            val intent = Intent(context, MineQualificationResultActivity::class.java)
            intent.putExtra("status", status)
            context.startActivity(intent)
        }
    }

}
