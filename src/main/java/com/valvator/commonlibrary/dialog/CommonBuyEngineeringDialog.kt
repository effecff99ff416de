/*
 * Shows a full-screen dialog, animated with common_anim_style, offering three actions: calling
 * MmtUtil.getBuyPayBusiness(context, 2), dialing the official phone number, or posting to
 * SuffixUtil.replacePublishOrder. On creation it sets the layout and immediately fetches a
 * description text for tv_jifen_des. Both network calls report back through ResultBack callbacks.
 * The replacePublishOrder call toasts the result; on success it dismisses and posts a RUSH_POINTS
 * EventBus event, and on a 1420 status it may open the points screen. The dialog takes no
 * listener, so nothing outside it learns which action was chosen except through that event.
 */
package com.valvator.commonlibrary.dialog

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import com.valvator.commonlibrary.R
import com.valvator.commonlibrary.event.BaseEvent
import com.valvator.commonlibrary.net.OkHttpManager
import com.valvator.commonlibrary.net.ResultBack
import com.valvator.commonlibrary.storage.PreferencesManager
import com.valvator.commonlibrary.utils.ARouterUtil
import com.valvator.commonlibrary.utils.CommonUtil
import com.valvator.commonlibrary.utils.MessageUtil
import com.valvator.commonlibrary.utils.MmtUtil
import com.valvator.commonlibrary.utils.SuffixUtil

import org.greenrobot.eventbus.EventBus
import org.json.JSONException
import org.json.JSONObject

class CommonBuyEngineeringDialog: BaseDialog {

    constructor(context: Context) : super(context)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.common_dialog_buy_engineering)
        // Called right after setContentView because its callback looks up tv_jifen_des with
        // findViewById.
        getGongchengText()
        val params = this.window?.attributes
        val pointSize = CommonUtil.getScreenWidthHeight(context as Activity)
        params?.width = pointSize.x
        params?.height = pointSize.y
        this.window?.attributes = params
        window?.setWindowAnimations(R.style.common_anim_style)
        // Hides the status bar while the dialog is shown.
        window?.decorView?.systemUiVisibility = View.SYSTEM_UI_FLAG_FULLSCREEN
        val dialog = this
        // Tapping the background closes the dialog. The empty listener on rl_info makes it
        // clickable, so taps on the content are consumed there.
        findViewById<RelativeLayout>(R.id.rl_bg).setOnClickListener { dialog.dismiss() }
        findViewById<RelativeLayout>(R.id.rl_info).setOnClickListener { }

        findViewById<TextView>(R.id.tv_open).setOnClickListener {
            MmtUtil.getBuyPayBusiness(context, 2)
            dismiss()
        }

        findViewById<TextView>(R.id.tv_kefu).setOnClickListener {
            // ACTION_DIAL only opens the dialer with the number filled in and needs no call
            // permission; the number is read from PreferencesManager at tap time.
            val intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + PreferencesManager.getInstance().officialPhone))
            context.startActivity(intent)
            dismiss()
        }

        findViewById<LinearLayout>(R.id.ll_jifen).setOnClickListener {
            OkHttpManager.getInstance().postAsyn(SuffixUtil.replacePublishOrder, null, object : ResultBack {
                override fun onResponse(response: String, message: String) {
                    MessageUtil.showToast("申请成功，等待管理员审核")
                    dismiss()
                    EventBus.getDefault().post(BaseEvent(BaseEvent.Type.RUSH_POINTS))
                }

                override fun onErrorMessage(respbody: String, message: String) {
                    try {
                        // A missing status defaults to 200, so only an explicit 1420 shows the
                        // points toast and, for a logged-in user, opens the points screen. A body
                        // that is not JSON lands in the catch.
                        if (JSONObject(respbody).optInt("status", 200) == 1420) {
                            MessageUtil.showToast("积分不足，请先赚积分")
                            if (MmtUtil.isLogin()) {
                                ARouterUtil.showMinePointActivity(0)
                            }
                        }
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }

                    // Runs in every error case, so after a 1420 the server message is toasted as
                    // well.
                    MessageUtil.showToast(message)
                }

                override fun onFailure(e: Exception) {
                    MessageUtil.showToast("响应连接超时，请稍后再试")
                }
            })
        }
    }

    /**
     * 设置积分信息描述
     */
    private fun getGongchengText() {
        OkHttpManager.getInstance().postAsyn(SuffixUtil.gongchengText, null, object : ResultBack {
            override fun onResponse(response: String, message: String) {
                // Both branches leave the response text in the view, since an empty response sets
                // an empty string.
                if (response.isNotEmpty()) {
                    findViewById<TextView>(R.id.tv_jifen_des).text = response
                } else {
                    findViewById<TextView>(R.id.tv_jifen_des).text = ""
                }
            }

            // Errors and failures are ignored, leaving tv_jifen_des with whatever text the layout
            // gives it.
            override fun onErrorMessage(respbody: String, message: String) {

            }

            override fun onFailure(e: Exception) {

            }
        })
    }
}
