/*
 * Shows the user's collection point certification status, chosen by an int passed as the "status"
 * extra, and offers a way to leave once certified. onCreate adds a header with a back action and a
 * right-hand action that dials the official phone number stored in preferences. Status 0 shows the
 * under-review badge, 1 shows the certified badge with exit and back buttons, and 2 shows an
 * exit-pending badge. Exiting goes through a hint dialog to unCollect, which posts the exit
 * request and updates the cached user data when the request succeeds.
 */
package com.valvator.mine.activity

import com.alibaba.android.arouter.facade.annotation.Route
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.valvator.commonlibrary.BaseActivity
import com.valvator.commonlibrary.dialog.CommonMessageHintDialog
import com.valvator.commonlibrary.net.OkHttpManager
import com.valvator.commonlibrary.net.ResultBack
import com.valvator.commonlibrary.storage.PreferencesManager
import com.valvator.commonlibrary.utils.MessageUtil
import com.valvator.commonlibrary.utils.MmtUtil
import com.valvator.commonlibrary.utils.SuffixUtil
import com.valvator.commonlibrary.view.CommonTopHeadView
import com.valvator.mine.R

/**
 *  @Description: 采集点认证状态
 */
@Route(path = "/Mine/MineCollectResultActivity")
class MineCollectResultActivity:BaseActivity() {

    companion object{
        /**
         * Passes status as an int extra; onCreate reads it with a default of 0, so a caller that
         * omits it sees the under-review state.
         */
        fun show(context: Context, status:Int){
            val intent = Intent(context,MineCollectResultActivity::class.java)
            intent.putExtra("status",status)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.mine_activity_collect_result)
        val commonTopHeadView = CommonTopHeadView(this)
        commonTopHeadView.setTitle("采集点认证")
        commonTopHeadView.setRight("联系客服")
        commonTopHeadView.setTopHeadViewBgColor(R.color.common_white_color)
        commonTopHeadView.setOnClickListener(object :CommonTopHeadView.TopHeadViewListeners{
            override fun back() {
                finish()
            }

            override fun call() {
                // The number comes from stored preferences, so the call goes to whatever value was
                // saved there before this screen opened.
                var phone = PreferencesManager.getInstance().officialPhone
                MmtUtil.MakingCalls(this@MineCollectResultActivity,phone)
            }

            override fun share() {
            }

        })
        // Index 0 places the header above the rest of ll_info.
        findViewById<LinearLayout>(R.id.ll_info).addView(commonTopHeadView,0)

        val status = intent.getIntExtra("status",0)
        // Values other than 0, 1 or 2 change nothing, leaving the layout's own badge and ll_cj
        // visibility.
        when(status){
            0->{
                findViewById<ImageView>(R.id.iv_cj).setBackgroundResource(R.mipmap.icon_collect_unsu)
                findViewById<TextView>(R.id.tv_cj).setBackgroundResource(R.drawable.mine_bg_collect_authenticating)
                findViewById<TextView>(R.id.tv_cj).text = "审核中"
                findViewById<TextView>(R.id.tv_cj).setTextColor(Color.parseColor("#B2B2B2"))
                // ll_cj is shown only for status 1, the only case that wires tv_exit and tv_back.
                findViewById<LinearLayout>(R.id.ll_cj).visibility = View.GONE

            }
            1->{
                findViewById<ImageView>(R.id.iv_cj).setBackgroundResource(R.mipmap.icon_collect_su)
                findViewById<TextView>(R.id.tv_cj).setBackgroundResource(R.drawable.mine_bg_collect_success)
                findViewById<TextView>(R.id.tv_cj).text = "已认证"
                findViewById<TextView>(R.id.tv_cj).setTextColor(Color.parseColor("#45C6EC"))
                findViewById<LinearLayout>(R.id.ll_cj).visibility = View.VISIBLE
                findViewById<TextView>(R.id.tv_exit).setOnClickListener {
                    val dialog = CommonMessageHintDialog(this@MineCollectResultActivity,object : CommonMessageHintDialog.OnItemListener{
                        // The confirm callback does nothing, and only the cancel callback calls
                        // unCollect. Which of the two texts passed to setMessage reaches unCollect
                        // therefore depends on how the dialog maps its buttons to these callbacks.
                        override fun onComfit() {

                        }

                        override fun onCancel() {
                            unCollect()
                        }

                    })
                    dialog.setMessage("温馨提示","退出全国苗木信息采集点后，您之前所获得的采集点特权将同步取消","继续退出","再考虑一下")
                    dialog.show()
                }
                findViewById<TextView>(R.id.tv_back).setOnClickListener {
                    finish()
                }
            }
            2->{
                findViewById<ImageView>(R.id.iv_cj).setBackgroundResource(R.mipmap.icon_collect_su)
                findViewById<TextView>(R.id.tv_cj).setBackgroundResource(R.drawable.mine_bg_collect_success)
                findViewById<TextView>(R.id.tv_cj).text = "申请退出中"
                findViewById<TextView>(R.id.tv_cj).setTextColor(Color.parseColor("#45C6EC"))
                findViewById<LinearLayout>(R.id.ll_cj).visibility = View.GONE
            }
        }
    }

    /**
     * Posts the exit request with no parameters and then closes the screen at once, without
     * waiting for the reply. The toasts and the user-data update run later from the callback.
     */
    fun unCollect(){


        OkHttpManager.getInstance().postAsyn(SuffixUtil.gathererExistsApply,null,object :ResultBack{
            override fun onFailure(e: Exception?) {
                MessageUtil.showToast("响应连接超时，请稍后再试")
            }

            override fun onErrorMessage(respbody: String?, message: String?) {
                MessageUtil.showToast(message)
            }

            override fun onResponse(response: String?, message: String?) {
                MessageUtil.showToast("申请成功")
                var userData = MmtUtil.getUserData()
                // The cached user record gets isGatherer set to "3" and is written back with
                // setUserData, so later reads of the user data see the new value.
                userData.isGatherer = "3"
                MmtUtil.setUserData(userData)
            }

        })


        finish()
    }
}
