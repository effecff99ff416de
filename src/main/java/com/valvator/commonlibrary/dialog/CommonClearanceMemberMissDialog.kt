/*
 * Runs a pay-from-dialog flow: tapping tv_close asks the server for an order number, then asks for
 * payment data for that order, then hands that data to WeChat Pay (payType 1) or Alipay (payType
 * 2). The waiting dialog is shown when the first request starts and is closed on any failure or
 * once payment data arrives, so both requests share it. Alipay's result comes back through
 * mHandler on the thread that built the dialog. The WeChat branch stores its order, business type,
 * pay type and title on CommonWXUtil and dismisses this dialog at once. dismiss clears mHandler,
 * so later Alipay results are dropped.
 */
package com.valvator.commonlibrary.dialog

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.Point
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import com.alipay.sdk.app.PayTask
import com.valvator.commonlibrary.R
import com.valvator.commonlibrary.activity.CommonPaySuccessActivity
import com.valvator.commonlibrary.data.DingDData
import com.valvator.commonlibrary.data.WXPayResultData
import com.valvator.commonlibrary.model.PayResultModel
import com.valvator.commonlibrary.net.OkHttpManager
import com.valvator.commonlibrary.net.ResultBack
import com.valvator.commonlibrary.utils.CommonUtil
import com.valvator.commonlibrary.utils.CommonWXUtil
import com.valvator.commonlibrary.utils.GsonUtil
import com.valvator.commonlibrary.utils.MessageUtil
import com.valvator.commonlibrary.utils.SuffixUtil
import com.tencent.mm.opensdk.modelpay.PayReq

class CommonClearanceMemberMissDialog(context: Context, private var businessType:String,private var title: String,private var payType:Int) : BaseDialog(context) {
    /**
     * Created together with the dialog and reused across both network calls.
     */
    private val waitingDialog = CommonWaitingDialog(context)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.common_dialog_clearance_member_dismiss)
        val params = window?.attributes
        // Sizes the window to the whole screen; the cast means context must be an Activity, or
        // this throws ClassCastException.
        val point: Point = CommonUtil.getScreenWidthHeight((context as Activity))
        params?.width = point.x
        params?.height = point.y
        window?.attributes = params
        window?.setWindowAnimations(R.style.common_anim_fade_style);
        // Touches outside the window don't cancel it; iv_close and ll_bg dismiss it explicitly
        // instead.
        setCanceledOnTouchOutside(false)
        findViewById<TextView>(R.id.tv_close).setOnClickListener {
            randomOrderNumber()
        }
        findViewById<ImageView>(R.id.iv_close).setOnClickListener {
            dismiss()
        }
        findViewById<LinearLayout>(R.id.ll_bg).setOnClickListener {
            dismiss()
        }
        // A no-op listener makes rl_info clickable, so taps on it are consumed there and do
        // nothing.
        findViewById<RelativeLayout>(R.id.rl_info).setOnClickListener {
        }
    }

    /**
     * 随机订单号
     */
    private fun randomOrderNumber() {
        waitingDialog.setMessage("生成订单中...")
        waitingDialog.show()
        val map = HashMap<String, Any>()
        map["businessType"] = businessType //业务类型
        map["type"] = 0 //类型
        map["payBeforePageName"] = "清货选择"
        OkHttpManager.getInstance().postAsyn(SuffixUtil.randomOrderNumber,map,object : ResultBack{
            override fun onFailure(e: Exception) {
                MessageUtil.showToast("响应连接超时，请稍后再试")
                waitingDialog.dismiss()
            }

            override fun onErrorMessage(respbody: String, message: String) {
                MessageUtil.showToast(message)
                waitingDialog.dismiss()
            }

            override fun onResponse(response: String, message: String) {
                val fromJson: DingDData? = GsonUtil.parseObject(response, DingDData::class.java)
                if (fromJson != null){
                    // The order number returned here becomes the orderId of the payment request.
                    toPay(fromJson.orderNumber)
                }
            }
        })
    }

    /**
     * 支付
     */
    private fun toPay(orderId:String){
        val map = HashMap<String, Any>()
        map["payType"] = payType //支付渠道 1:微信支付 2:支付宝支付
        map["orderId"] = orderId //订单号
        map["businessType"] = businessType //业务类型
        OkHttpManager.getInstance().postAsyn(SuffixUtil.payInfo,map,object : ResultBack{
            override fun onFailure(e: Exception) {
                MessageUtil.showToast("响应连接超时，请稍后再试")
                waitingDialog.dismiss()
            }

            override fun onErrorMessage(respbody: String, message: String) {
                MessageUtil.showToast(message)
                waitingDialog.dismiss()
            }

            override fun onResponse(response: String, message: String) {

                // Recorded on the shared CommonWXUtil for both channels; the WeChat branch also
                // stores business type and order, while the Alipay branch stores only the order.
                CommonWXUtil.payType = payType
                waitingDialog.dismiss()
                if (payType == 1){
                    CommonWXUtil.businessType = businessType
                    CommonWXUtil.orderId = orderId
                    val wxPayResultData: WXPayResultData? = GsonUtil.parseObject(response, WXPayResultData::class.java)
                    if (wxPayResultData != null) weixinPay(wxPayResultData)
                }else if (payType == 2){
                    CommonWXUtil.orderId = orderId
                    // For Alipay the raw response body is itself the order string passed to
                    // PayTask; an empty body stops the flow here.
                    if (!TextUtils.isEmpty(response)) aliPay(response)
                }
            }
        })
    }

    /**
     * With no looper argument, this Handler binds to the looper of the thread constructing the
     * dialog, and that is where the worker thread's result message is processed.
     */
    @SuppressLint("HandlerLeak")
    private var mHandler: Handler? = object : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            if (msg.what == 1) {
                // obj holds the raw string returned by PayTask.pay, which PayResultModel parses to
                // get its status.
                val payResult = PayResultModel(msg.obj as String)
                val resultStatus = payResult.resultStatus
                // Status 9000 opens the success screen and 8000 shows a pending toast. Any other
                // status reopens a fresh copy of this dialog with the same arguments before
                // closing this one.
                if (TextUtils.equals(resultStatus, "9000")) {
                    paySuccess()
                } else if (TextUtils.equals(resultStatus, "8000")) { //支付结果确认中
                    MessageUtil.showToast("支付结果确认中")
                    dismiss()
                } else {
                    CommonClearanceMemberMissDialog(context,businessType,title,payType).show()
                    dismiss()
                }
            }
        }
    }

    /**
     * 支付宝支付
     */
    private fun aliPay(aliPayInfo: String) {
        val runnable = Runnable {
            // PayTask.pay blocks until Alipay finishes, so it runs on this separate thread rather
            // than the UI thread.
            val alipay = PayTask((context as Activity))
            //调用支付接口，获取支付结果
            val result = alipay.pay(aliPayInfo, true)
            val msg = Message()
            msg.what = 1
            msg.obj = result
            // The safe call drops the result if dismiss has already cleared mHandler.
            mHandler?.sendMessage(msg)
        }
        val payThread = Thread(runnable)
        payThread.start()
    }

    /**
     * 微信支付
     */
    private fun weixinPay(weixinPayInfo: WXPayResultData) {
        // Builds the WeChat PayReq from the server's prepay fields and sends it off the UI thread.
        Thread(Runnable {
            val request = PayReq()
            request.appId = weixinPayInfo.appid
            request.partnerId = weixinPayInfo.partnerid //商户号
            request.prepayId = weixinPayInfo.prepayid //预付款ID
            request.packageValue = weixinPayInfo.getPackageValue() //预付款Package
            request.nonceStr = weixinPayInfo.noncestr //随机字符串
            request.timeStamp = weixinPayInfo.timestamp //时间戳
            request.sign = weixinPayInfo.sign //签名
            CommonWXUtil.getWXApi(context).sendReq(request)
            // The title is stored after sendReq, on the worker thread.
            CommonWXUtil.title = title
        }).start()
        // Runs right after the thread starts, without waiting for sendReq; the WeChat outcome is
        // not handled anywhere in this dialog.
        dismiss()
    }


    /**
     * 支付成功
     */
    private fun paySuccess() {
        // Opens the success activity, then closes this dialog.
        CommonPaySuccessActivity.show(context)
        dismiss()
    }

    override fun dismiss() {
        // Clearing the handler first means a PayTask result arriving later is ignored, because
        // aliPay posts through mHandler?.
        mHandler = null
        super.dismiss()
    }

}
