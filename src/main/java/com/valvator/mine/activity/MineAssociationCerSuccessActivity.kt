/*
 * Shows the outcome of an association certification review and is reachable through the router
 * path as well as show(). The int extra "status" picks the state: 0, which is also the default
 * when the extra is missing, shows the in-review image and text, and any other value shows the
 * certified state in teal. The hint area also shows the official phone stored in preferences.
 */
package com.valvator.mine.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.alibaba.android.arouter.facade.annotation.Route
import com.valvator.commonlibrary.BaseActivity
import com.valvator.commonlibrary.storage.PreferencesManager
import com.valvator.commonlibrary.view.CommonTopHeadView
import com.valvator.mine.R
import com.valvator.mine.databinding.MineActivityAssociationcerSuccessBinding

/**
 * 功能描述：协会认证审核状态界面
 */
@Route(path = "/Mine/MineAssociationCerSuccessActivity")
class MineAssociationCerSuccessActivity: BaseActivity() {
    /**
     * Assigned by DataBindingUtil in onCreate before any view is touched.
     */
    private lateinit var binding: MineActivityAssociationcerSuccessBinding

    companion object {
        /**
         * Any non-zero status shows the certified state.
         */
        fun show(context: Context, status: Int) {
            val intent: Intent = Intent(context, MineAssociationCerSuccessActivity::class.java)
            intent.putExtra("status", status)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.mine_activity_associationcer_success)
        val commonTopHeadView = CommonTopHeadView(this)
        commonTopHeadView.setTitle("协会认证")
        commonTopHeadView.setTopHeadViewBgColor(R.color.common_white_color)
        commonTopHeadView.setOnClickListener(object : CommonTopHeadView.TopHeadViewListeners {
            override fun back() {
                finish()
            }

            override fun call() {
            }

            override fun share() {
            }
        })
        binding.tvPhone.text = PreferencesManager.getInstance().getOfficialPhone()
        // Without an index the header is appended after llTop's existing children.
        binding.llTop.addView(commonTopHeadView)
        // Defaults to 0, so a router launch with no extra shows the in-review state.
        val status = intent.getIntExtra("status", 0)
        if (status == 0) {
            binding.ivImg.setBackgroundResource(R.mipmap.icon_xieyi_shenghezhong)
            binding.tvResult.text = "审核中..."
            binding.tvHint.text = "平台审核中，需要1-3个工作日，" +
                    "请耐心等待，审核期间请保持电话畅通"
        } else {
            binding.ivImg.setBackgroundResource(R.mipmap.icon_xieyi_yirenzheng)
            binding.tvResult.text = "已认证"
            // The color is changed only here; the in-review branch keeps the layout's text color.
            binding.tvResult.setTextColor(Color.parseColor("#1D99A4"))
            binding.tvHint.text = "恭喜您完成协会认证"
        }
    }
}
