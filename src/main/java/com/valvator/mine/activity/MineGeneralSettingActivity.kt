/*
 * Settings screen that shows and changes per-user options: blacklist entry, invitation code,
 * personalized recommendations, cache size and clearing, account cancellation and leaving the
 * collection point. State comes from JSON stored in PreferencesManager and parsed with GsonUtil,
 * and login state comes from MmtUtil. The layout must be set before initViews and addListeners
 * run, because both look views up by id. The promoters field is filled in initViews and again in
 * onResume, and the invitation click handler reads it. unCollect sends the exit request, then
 * closes the screen without waiting for the reply.
 */
package com.valvator.mine.activity

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.valvator.commonlibrary.BaseActivity
import com.valvator.commonlibrary.data.UserData
import com.valvator.commonlibrary.data.UserNecessaryData
import com.valvator.commonlibrary.dialog.CommonHintDialog
import com.valvator.commonlibrary.dialog.CommonMessageHintDialog
import com.valvator.commonlibrary.net.OkHttpManager
import com.valvator.commonlibrary.net.ResultBack
import com.valvator.commonlibrary.storage.PreferencesManager
import com.valvator.commonlibrary.utils.CleanDataUtils
import com.valvator.commonlibrary.utils.ContextUtils
import com.valvator.commonlibrary.utils.GsonUtil
import com.valvator.commonlibrary.utils.LoginBindPhoneUtil
import com.valvator.commonlibrary.utils.MessageUtil
import com.valvator.commonlibrary.utils.MmtUtil
import com.valvator.commonlibrary.utils.SuffixUtil
import com.valvator.commonlibrary.view.CommonTopHeadView
import com.valvator.mine.R

/**
 * 通用设置
 */
class MineGeneralSettingActivity : BaseActivity() {

    /**
     * Holds the bound invitation code, or null until user data has been parsed; null or empty
     * means no code is bound yet.
     */
    private var promoters: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ContextUtils.getAppContext().addActivity(this)
        // Must come before initViews, or every findViewById below would find no view.
        setContentView(R.layout.mine_activity_general_setting)
        initViews()
        addListeners()
    }

    /**
     * 初始化模块
     */
    private fun initViews() {
        val view=CommonTopHeadView(this)
        view.setTitle("通用设置")
        view.setTopHeadViewBgColor(R.color.common_white_color)
        view.setOnClickListener(object :CommonTopHeadView.TopHeadViewListeners{
            override fun back() {
                finish()
            }

            override fun share() {

            }

            override fun call() {
            }
        })
        // Index 0 puts the header above the children the layout already places in ll_info.
        findViewById<LinearLayout>(R.id.ll_info).addView(view,0)
        // The blacklist row and its divider only make sense for a logged-in user, so they are
        // shown only then.
        if (MmtUtil.isLogin()) {
            findViewById<RelativeLayout>(R.id.rl_black).visibility = View.VISIBLE
            findViewById<View>(R.id.vw_back).visibility = View.VISIBLE
        } else {
            findViewById<RelativeLayout>(R.id.rl_black).visibility = View.GONE
            findViewById<View>(R.id.vw_back).visibility = View.GONE
        }
        //有填写邀请码功能
        val userNecessaryData = GsonUtil.parseObject<UserNecessaryData>(PreferencesManager.getInstance().mineNecessaryData, UserNecessaryData::class.java)
        // Only the exact string "1" shows the invitation row; a missing or unparseable preference
        // gives null through the safe call and hides it.
        if (userNecessaryData?.getIsShowInvitation() == "1") {
            findViewById<LinearLayout>(R.id.ll_invitation).visibility = View.VISIBLE
        } else {
            findViewById<LinearLayout>(R.id.ll_invitation).visibility = View.GONE
        }
        val userData = GsonUtil.parseObject<UserData>(PreferencesManager.getInstance().userData, UserData::class.java)
        // When no user data is stored, promoters stays null and the invitation texts keep their
        // layout defaults.
        if (userData != null) {
            promoters = userData.getPromoters()
            if (promoters.isNullOrEmpty()) {
                findViewById<TextView>(R.id.tv_invitation).text = "输入邀请码"
                findViewById<TextView>(R.id.tv_code).visibility = View.GONE
            } else {
                findViewById<TextView>(R.id.tv_invitation).text = "邀请码"
                findViewById<TextView>(R.id.tv_code).text = promoters
                findViewById<TextView>(R.id.tv_code).visibility = View.VISIBLE
            }
        }
        //个性化推荐（开为true，关为false）
        if (PreferencesManager.getInstance().recommended) {
            findViewById<ImageView>(R.id.iv_recommended).setImageResource(R.mipmap.icon_setting_kai)
        } else {
            findViewById<ImageView>(R.id.iv_recommended).setImageResource(R.mipmap.icon_setting_guan)
        }
        setCache()
        // The exit-collection row is forced visible only for isGatherer "2". For a logged-in user
        // with any other value, its visibility is left as the layout sets it.
        if (MmtUtil.isLogin()) {
            if (userData != null) {
                val collect = userData.getIsGatherer()
                if (!collect.isNullOrEmpty() && collect == "2") {
                    findViewById<View>(R.id.vw_collect).visibility = View.VISIBLE
                    findViewById<TextView>(R.id.tv_exit_collect).visibility = View.VISIBLE
                }
            }
        } else {
            findViewById<View>(R.id.vw_collect).visibility = View.GONE
            findViewById<TextView>(R.id.tv_exit_collect).visibility = View.GONE
        }
    }

    /**
     * Runs again after returning from the invitation code screen, so a code entered there shows
     * without recreating the activity. If user data is missing now, the earlier promoters value is
     * kept.
     */
    override fun onResume() {
        super.onResume()
        //有填写邀请码功能
        val userData = GsonUtil.parseObject<UserData>(PreferencesManager.getInstance().userData, UserData::class.java)
        if (userData != null) {
            promoters = userData.getPromoters()
            if (promoters.isNullOrEmpty()) {
                findViewById<TextView>(R.id.tv_invitation).text = "输入邀请码"
                findViewById<TextView>(R.id.tv_code).visibility = View.GONE
            } else {
                findViewById<TextView>(R.id.tv_invitation).text = "邀请码"
                findViewById<TextView>(R.id.tv_code).text = promoters
                findViewById<TextView>(R.id.tv_code).visibility = View.VISIBLE
            }
        }
    }


    private fun addListeners() {
        findViewById<LinearLayout>(R.id.ll_clear).setOnClickListener {
            clearCacheDialog()
        }
        findViewById<RelativeLayout>(R.id.rl_black).setOnClickListener {
            // 黑名单
            MineBlackActivity.show(this)
        }
        findViewById<LinearLayout>(R.id.ll_invitation).setOnClickListener {
            // Returns early when the user is not logged in.
            if (!MmtUtil.isLogin(this))
                return@setOnClickListener
            // After a code is bound, tapping the row does nothing.
            if (promoters.isNullOrEmpty()) {
                MineInvitationCodeActivity.show(this)
            }
        }
        findViewById<ImageView>(R.id.iv_recommended).setOnClickListener {
            // Turning recommendations off needs confirmation, but turning them on is immediate.
            // Cancelling leaves both the preference and the icon unchanged.
            if (PreferencesManager.getInstance().recommended) {
                val dialog = CommonHintDialog(this)
                dialog.setTitles("温馨提示")
                dialog.setMessages("选择关闭个性化推荐，您仍会收到同等数量的推荐，但内容精准度将会降低！")
                dialog.setCacelButtonText("我知道了")
                dialog.setConfirmButtonText("确认关闭")
                dialog.setOnClickListener(object : CommonHintDialog.ClickListenerInterface {
                    override fun doConfirm() {
                        PreferencesManager.getInstance().setRecommended(false)
                        findViewById<ImageView>(R.id.iv_recommended).setImageResource(R.mipmap.icon_setting_guan)
                    }

                    override fun doCancel() {
                    }

                })
                dialog.show()
            } else {
                PreferencesManager.getInstance().setRecommended(true)
                findViewById<ImageView>(R.id.iv_recommended).setImageResource(R.mipmap.icon_setting_kai)
            }
        }
        findViewById<TextView>(R.id.tv_account).setOnClickListener {
            if (!MmtUtil.isLogin(this)) {
                return@setOnClickListener
            }
            val data = MmtUtil.getUserData()
            val isGatherer = data.getIsGatherer()
            // isGatherer "2" or "3" blocks cancellation. unCollect stores "3", so a user who has
            // just applied to leave is still blocked here.
            if (!isGatherer.isNullOrEmpty() && (isGatherer == "2" || isGatherer == "3")) {
                //采集点账号
                val hintDialog = CommonHintDialog(this)
                hintDialog.setTitles("温馨提示")
                hintDialog.setMessages("您的账号是全国苗木信息采集点账号，暂不允许注销。如需注销，请先申请退出采集点")
                hintDialog.setConfirmButtonText("我知道了")
                // Only the confirm button remains, so the dialog just informs the user.
                hintDialog.hideView(CommonHintDialog.Type.LEFT_BUTTON)
                hintDialog.setOnClickListener(object : CommonHintDialog.ClickListenerInterface {
                    override fun doConfirm() {
                    }

                    override fun doCancel() {
                    }
                })
                hintDialog.show()
            } else {
                // With no bound phone stored, the user is sent to the bind flow instead of the
                // cancellation screen.
                if (TextUtils.isEmpty(PreferencesManager.getInstance().banPhone)) {
                    val dialog = CommonHintDialog(this)
                    dialog.setMessages("注销用户需要先绑定手机号")
                    dialog.setConfirmButtonText("去绑定")
                    dialog.setOnClickListener(object : CommonHintDialog.ClickListenerInterface {
                        override fun doConfirm() {
                            LoginBindPhoneUtil.getInstance().requestBind(this@MineGeneralSettingActivity)
                        }

                        override fun doCancel() {
                        }

                    })
                    dialog.show()
                } else {
                    MineCancellationExplainActivity.show(this,"")
                }
            }
        }
        findViewById<TextView>(R.id.tv_exit_collect).setOnClickListener {
            // unCollect is wired to onCancel, not onComfit. Which button fires which callback is
            // decided inside CommonMessageHintDialog, together with the labels passed to
            // setMessage.
            val messageHintDialog = CommonMessageHintDialog(this,object :CommonMessageHintDialog.OnItemListener{
                override fun onCancel() {
                    unCollect()
                }

                override fun onComfit() {
                }

            })
            messageHintDialog.setMessage("温馨提示","退出全国苗木信息采集点后，您之前所获得的采集点特权将同步取消","继续退出","再考虑一下")
            messageHintDialog.show()
        }
    }

    /**
     * 清除缓存弹窗
     */
    private fun clearCacheDialog() {
        val dialog = CommonHintDialog(this)
        dialog.setTitles("提示")
        dialog.setMessages("确认清除缓存吗？")
        // Only confirming clears anything; cancel just closes the dialog.
        dialog.setOnClickListener(object : CommonHintDialog.ClickListenerInterface {
            override fun doConfirm() {
                clearCache()
            }

            override fun doCancel() {
            }

        })
        dialog.show()
    }

    /**
     * 清除缓存
     */
    private fun clearCache() {
        // The stored message-center data is reset along with the cache files. setCache then
        // re-measures the cache, so the label shows the size after clearing.
        PreferencesManager.getInstance().setMsgCenterData("");
        CleanDataUtils.clearAllCache(this)
        MessageUtil.showToast("缓存清除成功")
        setCache()
    }

    /**
     * 设置缓存
     */
    private fun setCache() {
        // If measuring throws, the exception is only printed and tv_cache keeps its previous text.
        try {
            val totalCacheSize = CleanDataUtils.getTotalCacheSize(this)
            findViewById<TextView>(R.id.tv_cache).text = totalCacheSize
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Posts the exit request with no parameters. On success, the stored isGatherer becomes "3";
     * failures only show a toast.
     */
    internal fun unCollect() {
        OkHttpManager.getInstance().postAsyn(SuffixUtil.gathererExistsApply, null, object : ResultBack {
            override fun onFailure(e: Exception) {
                MessageUtil.showToast("响应连接超时，请稍后再试")
            }

            override fun onErrorMessage(respbody: String, message: String) {
                MessageUtil.showToast(message)
            }

            // With "3" stored, the next time this screen opens the exit row is not forced visible
            // (only "2" does that), and account cancellation is still blocked.
            override fun onResponse(response: String, message: String) {
                MessageUtil.showToast("申请成功")
                val userData = MmtUtil.getUserData()
                userData.setIsGatherer("3")
                MmtUtil.setUserData(userData)
            }
        })
        // Runs right after the request is queued, so the screen closes before any callback; the
        // toasts come from MessageUtil rather than from this activity's views.
        finish()
    }

    companion object {
        /**
         * Starts this screen through MmtUtil with no extras.
         */
        fun show(context: Context) {
            MmtUtil.startActivity(context, MineGeneralSettingActivity::class.java, null)
        }
    }
}
