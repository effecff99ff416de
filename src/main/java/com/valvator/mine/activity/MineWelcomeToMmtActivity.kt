/*
 * Welcome screen where the user picks a role. One option posts a label and closes the screen. The
 * other fetches province categories and, depending on how many arrive, either opens the category
 * picker with the raw response or posts a fixed label and opens the buy hall for logged-in users.
 * The skip text closes the screen, and the service text opens the dialer with the official phone
 * number from preferences.
 */
package com.valvator.mine.activity

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.valvator.commonlibrary.BaseActivity
import com.valvator.commonlibrary.net.OkHttpManager
import com.valvator.commonlibrary.net.ResultBack
import com.valvator.commonlibrary.storage.PreferencesManager
import com.valvator.commonlibrary.utils.ARouterUtil
import com.valvator.commonlibrary.utils.ContextUtils
import com.valvator.commonlibrary.utils.MessageUtil
import com.valvator.commonlibrary.utils.MmtUtil
import com.valvator.commonlibrary.utils.SuffixUtil
import com.valvator.mine.R
import kotlinx.android.synthetic.main.mine_activity_welcome_to_mmt.*
import org.json.JSONArray

@Route(path = "/Mine/MineWelcomeToMmtActivity")
class MineWelcomeToMmtActivity : BaseActivity() {
    companion object {
        fun show(context: Context) {
            MmtUtil.startActivity(context, MineWelcomeToMmtActivity::class.java, null)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.mine_activity_welcome_to_mmt)

        rl_zh.setOnClickListener {
            addLabel("采购方")
        }
        rl_mh.setOnClickListener {
            getProvinceCategory()
        }
        tv_tg.setOnClickListener {
            finish()
        }
        tv_server.setOnClickListener {
            // ACTION_DIAL only opens the dialer with the number filled in, so no call permission
            // is used.
            startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + PreferencesManager.getInstance().officialPhone)))
        }
    }

    /**
     * Only a successful response acts, by finishing this screen. Errors and failures leave the
     * user here with no message.
     */
    private fun addLabel(userLabel: String) {
        val params = HashMap<String, Any>()
        params["userLabel"] = userLabel
        OkHttpManager.getInstance().postAsyn(SuffixUtil.labelAdd, params, object : ResultBack {
            override fun onResponse(response: String, message: String) {
                finish()
            }

            override fun onErrorMessage(respbody: String, message: String) {

            }

            override fun onFailure(e: Exception) {
            }
        })
    }

    private fun getProvinceCategory() {
        // The button is disabled while the request is in flight to block repeat taps. Every
        // callback path turns it back on.
        rl_mh.isEnabled = false

        OkHttpManager.getInstance().postAsyn(SuffixUtil.provinceCategory, null, object : ResultBack {
            override fun onFailure(e: Exception?) {
                MessageUtil.showToast("响应连接超时，请稍后再试")

                rl_mh.isEnabled = true
            }

            override fun onErrorMessage(respbody: String?, message: String?) {
                MessageUtil.showToast(message)

                rl_mh.isEnabled = true
            }

            override fun onResponse(response: String?, message: String?) {
                if (!response.isNullOrEmpty()) {
                    try {
                        val jsonArray = JSONArray(response)
                        // Enough categories: let the user pick the main ones first
                        if (jsonArray.length() >= 5) {
                            MineWelcomeToCategoryActivity.show(this@MineWelcomeToMmtActivity, response)

                            // Clearing the list and then adding this screen lets the picker's
                            // finishActivityList close this welcome screen after a successful
                            // choice.
                            ContextUtils.getAppContext().clearActivityList()
                            ContextUtils.getAppContext().addActivity(this@MineWelcomeToMmtActivity)
                        } else {
                            // On this path the screen itself closes only if addLabel succeeds.
                            addLabel("供应方")
                            if (MmtUtil.isLogin()) {
                                ARouterUtil.showHomeBuyHallActivity("", "", "")
                            }
                        }
                    } catch (e: Exception) {
                    }
                }

                // This runs after either branch, after a swallowed parse error, and when the
                // response is empty.
                rl_mh.isEnabled = true
            }
        })
    }
}
