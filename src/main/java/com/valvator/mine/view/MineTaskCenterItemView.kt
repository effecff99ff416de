package com.valvator.mine.view

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import androidx.core.app.NotificationManagerCompat
import androidx.databinding.DataBindingUtil
import com.valvator.commonlibrary.activity.CommonLinkDetailActivity
import com.valvator.commonlibrary.data.TaskLogItemData
import com.valvator.commonlibrary.dialog.CommonNoticeOpenDialog
import com.valvator.commonlibrary.net.OkHttpManager
import com.valvator.commonlibrary.net.ResultBack
import com.valvator.commonlibrary.storage.PreferencesManager
import com.valvator.commonlibrary.utils.ARouterUtil
import com.valvator.commonlibrary.utils.LoginBindPhoneUtil
import com.valvator.commonlibrary.utils.MessageUtil
import com.valvator.commonlibrary.utils.MmtUtil
import com.valvator.commonlibrary.utils.SuffixUtil
import com.valvator.mine.R
import com.valvator.mine.activity.MineBusinessStaffActivity
import com.valvator.mine.activity.MineCertificationActivity
import com.valvator.mine.activity.MineEvaluateInitiativeActivity
import com.valvator.mine.activity.MineMiaoShopActivity
import com.valvator.mine.activity.MineRelnameIdCardCertificationActivity
import com.valvator.mine.activity.MineSettingWxActivity
import com.valvator.mine.activity.MineSupplyActivity
import com.valvator.mine.databinding.MineTaskCenterViewBinding

/**
 * Builds one task-center row from a TaskLogItemData and reports user actions back through the
 * given listener. All binding happens once, in init. Later changes to the data object or to the
 * notification permission are not reflected until a new view is built.
 */
class MineTaskCenterItemView @JvmOverloads constructor(context: Context, taskLogItemData: TaskLogItemData, taskCenterItemListener: TaskCenterItemListener, attrs: AttributeSet? = null) :
    RelativeLayout(context, attrs) {
    /**
     * Set in init before any click handler can run; drawAward and open use it to report results
     * back to the owner.
     */
    private lateinit var itemListener: TaskCenterItemListener
    init {
        val binding = DataBindingUtil.inflate<MineTaskCenterViewBinding>(LayoutInflater.from(context),
            R.layout.mine_task_center_view, this, true)

        binding.tvTitle.text = taskLogItemData.creditTitle
        binding.tvHint.text = taskLogItemData.creditDesc
        itemListener = taskCenterItemListener
        // The points badge is hidden when creditValue is null, empty or exactly "0"; for example,
        // "5" is shown as "+5积分".
        if (taskLogItemData.creditValue.isNullOrEmpty() || taskLogItemData.creditValue == "0"){
            binding.tvScore.visibility = View.GONE
        }else{
            binding.tvScore.text = "+${taskLogItemData.creditValue}积分"
            binding.tvScore.visibility = View.VISIBLE
        }
        // The same rule applies to the integrity score: "0" hides it, and "2" is shown as "+2诚信分".
        if (taskLogItemData.integrityScore.isNullOrEmpty() || taskLogItemData.integrityScore == "0"){
            binding.tvIntegrity.visibility = View.GONE
        }else{
            binding.tvIntegrity.text = "+${taskLogItemData.integrityScore}诚信分"
            binding.tvIntegrity.visibility = View.VISIBLE
        }
        // Kotlin's toString on a null value gives the text "null", so the label shows that word
        // when buttomValue is absent.
        binding.tvReceive.text = taskLogItemData?.buttomValue.toString()
        try {
            // Missing counts default to finished "0" and required "1", so a task with no progress
            // data appears unfinished and its button opens the task.
            if (taskLogItemData?.finishedNum.isNullOrEmpty()){
                taskLogItemData.finishedNum = "0"
            }
            if (taskLogItemData?.finishNum.isNullOrEmpty()){
                taskLogItemData.finishNum = "1"
            }
           // toInt throws on non-numeric text, which jumps to the catch below. That skips the
           // button styling, the click listener and the notification override, so the button keeps
           // its label but does nothing when tapped.
           val finishedNum = taskLogItemData.finishedNum.toInt()
            val finishNum = taskLogItemData.finishNum.toInt()
            // With finishedNum 3 and finishNum 3, or 4 and 3, the button gets the claim style
            // (white text). With 1 and 3 it gets the green "open" style.
            if (finishedNum >= finishNum){//领取
                binding.tvReceive.setBackgroundResource(R.mipmap.icon_task_btn_lq)
                binding.tvReceive.setTextColor(Color.parseColor("#FFFFFF"))
            }else{
                binding.tvReceive.setBackgroundResource(R.drawable.common_bg_task_center_open)
                binding.tvReceive.setTextColor(Color.parseColor("#43B851"))
            }

            // A null or empty code becomes "", which drawAward rejects with a failure toast and
            // which matches no branch in open.
            val creditCode = if (taskLogItemData?.creditCode.isNullOrEmpty()) "" else taskLogItemData.creditCode

            // The lambda captures the counts parsed above, so the choice between claiming and
            // opening is fixed when the view is built.
            binding.tvReceive.setOnClickListener {
                if (finishedNum >= finishNum){
                    drawAward(creditCode)
                }else{
                    open(creditCode)
                }
            }
            // For the notification task, the look depends on the system permission instead of the
            // counts. The click still goes through the count check, and open re-checks the
            // permission when tapped.
            if (creditCode == "openSystemNotice"){
                val manager = NotificationManagerCompat.from(context)
                if (manager.areNotificationsEnabled()) {
                    //已开启允许通知
                    binding.tvReceive.setBackgroundResource(R.mipmap.icon_task_btn_lq)
                    binding.tvReceive.setTextColor(Color.parseColor("#FFFFFF"))
                    binding.tvReceive.text = "领取"
                }else{
                    binding.tvReceive.setBackgroundResource(R.drawable.common_bg_task_center_open)
                    binding.tvReceive.setTextColor(Color.parseColor("#43B851"))
                }
            }
        }catch (e:Exception){
            //任务数量格式错误时忽略
        }
    }

    /**
     * Sends creditCode to the drawAward endpoint asynchronously. A blank code shows a failure
     * toast and sends no request. Only a successful response reaches the listener's complete.
     * Transport exceptions go to onFailure, and server-side errors go to onErrorMessage, which
     * shows the server's message.
     */
    private fun drawAward(creditCode:String){
        if (creditCode.isNullOrEmpty()){
            MessageUtil.showToast("奖励领取失败")
            return
        }
        val paramMap = mutableMapOf<String,String>()
        paramMap["creditCode"] = creditCode
        OkHttpManager.getInstance().postAsyn(SuffixUtil.drawAward,paramMap,object : ResultBack{
            override fun onFailure(e: Exception) {
                MessageUtil.showToast("响应连接超时，请稍后再试")
            }

            override fun onErrorMessage(respbody: String, message: String) {
                MessageUtil.showToast(message)
            }

            override fun onResponse(response: String, message: String) {
                MessageUtil.showToast("奖励已领取!")
                // Fires after the success toast; the row itself is not restyled here.
                itemListener.complete(creditCode)
            }
        })
    }
    /**
     * Chooses a screen or action by creditCode and then usually calls itemListener.open. Codes
     * with no branch do nothing. In most branches the listener is notified even when a login or
     * phone-binding check redirected the user elsewhere. Exceptions: firstQuote returns early when
     * not logged in, verifyGuarantee notifies only when logged in, and openSystemNotice with
     * notifications enabled claims the award instead.
     */
    private fun open(creditCode: String){
        when (creditCode) {//创建售卖信息
            "publishSupplyNum", "NewProduct" -> {
                ARouterUtil.showPublishClassifySelectActivity(1)
                itemListener.open(creditCode)
            }
            "attentionWeixin" ->{
                // Without a login no screen opens, but the listener is still notified below.
                if (MmtUtil.isLogin(context)){
                    MineSettingWxActivity.show(context)
                }
                itemListener.open(creditCode)
            }
            "firstRefresh" -> {
                MineSupplyActivity.show(context)
                itemListener.open(creditCode)
            }//刷新
            "vistorBusinessVideo" -> {
                CommonLinkDetailActivity.show(context, "http://app.company.example/nurserystock/app/video/index.html#/business-school", "任务中心")
                itemListener.open(creditCode)
            }//商学院访问
            "dayUserStaffOfficer" -> {
                MineBusinessStaffActivity.show(context)
                itemListener.open(creditCode)
            }//成为业务员
            "firstEditShopInfo" -> {
                MineMiaoShopActivity.show(context, PreferencesManager.getInstance().userId)
                itemListener.open(creditCode)
            }//编辑门店
            "verifyService" -> {
                ARouterUtil.showHomeServiceStationActivity()
                itemListener.open(creditCode)
            }//认证服务站
            "VerifyCorp" -> {
                // Users without a bound phone are sent to phone binding instead of certification;
                // the listener is notified either way.
                if (!MmtUtil.isBindPhone()) {
                    MmtUtil.toBindPhone(context)
                } else {
                    MineCertificationActivity.show(context)
                }
                itemListener.open(creditCode)
            }//商户认证
            "VerifyName" -> {
                if (!MmtUtil.isBindPhone()) {
                    MmtUtil.toBindPhone(context)
                } else {
                    MineRelnameIdCardCertificationActivity.show(context)
                    // The analytics event is recorded only when the real-name screen actually
                    // opens.
                    MmtUtil.setUmAgent(context, "realName_authing", "任务中心")
                }
                itemListener.open(creditCode)
            }//实名认证
            "VerifyPhone" -> {
                LoginBindPhoneUtil.getInstance().requestBind(context)
                itemListener.open(creditCode)
            }//验证手机号码
            "verifSDRX" ->{
                if (!MmtUtil.isBindPhone()) {
                    MmtUtil.toBindPhone(context)
                } else {
                    CommonLinkDetailActivity.show(context, "https://app.company.example/nurserystock/app/added-service/index.html#/mmt-sdrz", "任务中心")
                }
                itemListener.open(creditCode)
            }
            "firstQuote" -> {
                // The return skips itemListener.open, so the owner is not told about this attempt.
                if (!MmtUtil.isLogin()){
                    return
                }
                ARouterUtil.showHomeBuyHallActivity("","","")
                itemListener.open(creditCode)
            }//报价
            "dayChat" -> {
                MineEvaluateInitiativeActivity.show(context)
                itemListener.open(creditCode)
            }//主动评价
            "verifyQualifications" -> {
                if (!MmtUtil.isBindPhone()) {
                    MmtUtil.toBindPhone(context)
                } else {
                    MineCertificationActivity.show(context)
                }
                itemListener.open(creditCode)
            }//资质认证
            "verifySeeGood" ->{
                MineCertificationActivity.show(context)
                itemListener.open(creditCode)
            }//看货认证
            "verifySociety" -> {
                MineCertificationActivity.show(context)
                itemListener.open(creditCode)
            }//协会认证
            "verifyGuarantee" -> {
                // Unlike the other certification branches, both the navigation and the
                // notification depend on login.
                if (MmtUtil.isLogin(context)){
                    MineCertificationActivity.show(context)
                    itemListener.open(creditCode)
                }
            }//担保认证
            "verifyOnTheSpot" -> {
                CommonLinkDetailActivity.show(context, "http://app.company.example/nurserystock/app/added-service/index.html#/nurserystock-video", "任务中心")
                itemListener.open(creditCode)
            }//实地认证
            "dayShareShop" -> {
                MineMiaoShopActivity.show(context, PreferencesManager.getInstance().userId)
                itemListener.open(creditCode)
            }//分享门店
            "dayPublishVideoNum" ->{
                // Requires the view's context to be an Activity; any other Context makes this cast
                // throw.
                ARouterUtil.showPublishCameraActivity(context as Activity, false)
                itemListener.open(creditCode)
            }
            "openSystemNotice"->{
                val manager = NotificationManagerCompat.from(context)
                // Checked again at tap time: if the user has enabled notifications since the view
                // was built, the award is claimed directly.
                if (manager.areNotificationsEnabled()) {
                    //已开启允许通知
                   drawAward(creditCode)
                }else{
                    // Asks the user to enable notifications. The listener learns of the attempt,
                    // but no award request is made.
                    val openDialog = CommonNoticeOpenDialog(context)
                    openDialog.show()
                    itemListener.open(creditCode)
                }
            }
        }
    }

    /**
     * Implemented by the view's owner. open is called after a task action is started, and complete
     * is called only after the award request succeeds.
     */
    interface TaskCenterItemListener{
        fun open(creditCode:String)
        fun complete(creditCode: String)
    }
}
