/*
 * Asks the user for their own 11-character phone number, posts it with the call type, the
 * answering user and the product to the virtual-phone endpoint, and opens the system dialer on the
 * number the server returns. The number field starts from the value kept by PreferencesManager.
 * The call button is disabled while a request is in flight and is turned back on in every
 * callback. A caller who registers OnPayListeners before the button is tapped is told which number
 * was used once the dialer has been started.
 */
package com.valvator.commonlibrary.dialog

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle

import com.valvator.commonlibrary.R
import com.valvator.commonlibrary.activity.CommonLinkDetailActivity
import com.valvator.commonlibrary.net.OkHttpManager
import com.valvator.commonlibrary.net.ResultBack
import com.valvator.commonlibrary.storage.PreferencesManager
import com.valvator.commonlibrary.utils.CommonUtil
import com.valvator.commonlibrary.utils.MessageUtil
import com.valvator.commonlibrary.utils.SuffixUtil

import kotlinx.android.synthetic.main.common_dialog_number_protect.*

import org.json.JSONObject

/**
 * The dialog's context must be an Activity, because onCreate and the response handler both cast it
 * to one.
 */
class CommonNumberProtectDialog(context: Context, private var type: Int, private var answerUserId: String, private var productId: String) : BaseDialog(context) {

    private var onPayListeners: OnPayListeners? = null

    fun setOnPayListeners(onPayListeners: OnPayListeners?) {
        this.onPayListeners = onPayListeners
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.common_dialog_number_protect)
        val screenWidthHeight = CommonUtil.getScreenWidthHeight(context as Activity)
        window?.attributes?.let {
            it.width = screenWidthHeight.x
            it.height = screenWidthHeight.y
            window?.attributes = it
        }
        window?.setWindowAnimations(R.style.common_anim_style)
        et_number.setText(PreferencesManager.getInstance().getBanPhone())
        setCanceledOnTouchOutside(false)
        tv_call.setOnClickListener {
            val phone = et_number.text.toString()
            // Only the length is checked, so any 11 characters pass, and an empty string already
            // fails the length test.
            if (phone.isNotEmpty() && phone.length == 11) {
                // Disabled here to block repeat taps; each of the three ResultBack callbacks turns
                // it back on.
                tv_call.isEnabled = false
                val map = mutableMapOf<String, Any>()
                map["type"] = type
                map["callPhone"] = phone
                map["answerUserId"] = answerUserId
                map["productId"] = productId
                OkHttpManager.getInstance().postAsyn(SuffixUtil.virtualPhone, map, object : ResultBack {
                    override fun onFailure(e: Exception) {
                        MessageUtil.showToast("响应连接超时，请稍后再试")
                        tv_call.isEnabled = true
                    }

                    override fun onErrorMessage(respbody: String, message: String) {
                        MessageUtil.showToast(message)
                        tv_call.isEnabled = true

                    }

                    override fun onResponse(response: String, message: String) {
                        tv_call.isEnabled = true

                        if (response.isNullOrEmpty()) {
                            MessageUtil.showToast("获取虚拟号失败")
                            return
                        }
                        val jsonObj = JSONObject(response)
                        val bindPhone = jsonObj.optString("bindIdPhone", "")
                        // A missing key yields the empty default, and the literal text null in
                        // either case also counts as no number, so all three cases fall through to
                        // the failure toast.
                        if (bindPhone.isNotEmpty() && bindPhone != "null" && bindPhone != "NULL") {
                            // When the activity is finishing the dialer is skipped, and neither
                            // the listener nor dismiss runs, so the dialog is left as it is.
                            if (!(context as Activity).isFinishing) {
                                val intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:$bindPhone"))
                                context.startActivity(intent)
                                onPayListeners?.onPay(phone)
                                dismiss()
                            }
                        } else {
                            MessageUtil.showToast("获取虚拟号失败")
                        }
                    }
                })
            } else {
                MessageUtil.showToast("请填写正确的手机号")
            }
        }
        tv_top.setOnClickListener {
            CommonLinkDetailActivity.show(context, "http://app.nursery.example/nurserystock/app/guide/index.html", "拨打转接号弹窗")
        }
        iv_close.setOnClickListener { dismiss() }
    }

    interface OnPayListeners {
        fun onPay(phone : String)
    }

}
