/*
 * Builds one row of the seller task list from a TaskLogItemData and wires its single action
 * button. The constructor works out from the finished and required counts whether the task is
 * complete. A complete task's button claims the reward through drawAward. An incomplete task's
 * button goes to open, which sends the user to the screen for that task code. The notification
 * task is the exception: its button style follows the system notification permission, and open
 * checks that permission again when tapped. A successful claim is reported back through the
 * listener given to the constructor.
 */
package com.valvator.mine.view

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.app.NotificationManagerCompat

import com.valvator.commonlibrary.activity.CommonLinkDetailActivity
import com.valvator.commonlibrary.data.TaskLogItemData
import com.valvator.commonlibrary.dialog.CommonNoticeOpenDialog
import com.valvator.commonlibrary.net.OkHttpManager
import com.valvator.commonlibrary.net.ResultBack
import com.valvator.commonlibrary.storage.PreferencesManager
import com.valvator.commonlibrary.utils.ARouterUtil
import com.valvator.commonlibrary.utils.ImageUtil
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
import com.valvator.mine.model.MineTaskCenterItemListener

class MineTaskSellerItemView : RelativeLayout {
    /**
     * Set in the constructor before any click handler can run, and used only after a successful
     * reward claim to tell the owner which task code finished.
     */
    private lateinit var itemListener: MineTaskCenterItemListener

    @JvmOverloads
    constructor(
        context: Context,
        taskLogItemData: TaskLogItemData,
        taskCenterItemListener: MineTaskCenterItemListener,
        attrs: AttributeSet? = null
    ) : super(
        context, attrs
    ) {
        // Inflating with this view as root attaches the layout, so the findViewById calls below
        // find its children.
        LayoutInflater.from(context).inflate(R.layout.mine_main_seller_task_view, this)
        this.itemListener = taskCenterItemListener
        findViewById<TextView>(R.id.tv_title).setText(taskLogItemData.creditTitle)
        ImageUtil.intoImageView(context, taskLogItemData.picture, findViewById<ImageView>(R.id.iv_img))
        findViewById<TextView>(R.id.tv_receive).setText(taskLogItemData.buttomValue.toString())
        try {
            // Empty counts are written back into the data object itself. Finished defaults to 0
            // and required defaults to 1, so a task with no counts shows as not yet done.
            if (taskLogItemData.finishedNum.isNullOrEmpty())
                taskLogItemData.finishedNum = "0"
            if (taskLogItemData.finishNum.isNullOrEmpty())
                taskLogItemData.finishNum = "1"
            // If either count is not a number, toInt throws and the catch below skips every later
            // step. The row then keeps its title, image and text, but gets no click listener and
            // no state styling.
            val mFinishedNum = taskLogItemData.finishedNum.toInt()
            val mTotalNum = taskLogItemData.finishNum.toInt()
            // With both counts defaulted (0 against 1) or given as 2 against 3, this is false and
            // the button gets the open style. Any finished count at or above the required count
            // gets the claim style.
            if (mFinishedNum >= mTotalNum) {
                findViewById<TextView>(R.id.tv_receive).setBackgroundResource(R.mipmap.icon_task_btn_lq)
                findViewById<TextView>(R.id.tv_receive).setTextColor(Color.parseColor("#FFFFFF"))
            } else {
                findViewById<TextView>(R.id.tv_receive).setBackgroundResource(R.drawable.common_bg_task_center_open)
                findViewById<TextView>(R.id.tv_receive).setTextColor(Color.parseColor("#43B851"))
            }
            // A missing code becomes empty. drawAward then rejects it with a failure toast, and
            // open matches no branch.
            val mCreditCode = if (taskLogItemData.creditCode.isNullOrEmpty()) "" else taskLogItemData.creditCode
            // The counts are captured once at build time, so the button keeps its claim-or-open
            // choice until the row is rebuilt. Taps do nothing while the user is logged out.
            findViewById<TextView>(R.id.tv_receive).setOnClickListener {
                if (MmtUtil.isLogin(context)) {
                    if (mFinishedNum >= mTotalNum) {
                        drawAward(mCreditCode)
                    } else {
                        open(mCreditCode)
                    }
                }
            }

            // For this one task, the system notification permission, checked at build time,
            // replaces the count-based styling and text above. The click action set above still
            // follows the counts.
            if (mCreditCode == "openSystemNotice") {
                val notification = NotificationManagerCompat.from(context)
                val isEnabled = notification.areNotificationsEnabled()
                if (isEnabled) { //已授权，显示领取
                    findViewById<TextView>(R.id.tv_receive).setBackgroundResource(R.mipmap.icon_task_btn_lq)
                    findViewById<TextView>(R.id.tv_receive).setTextColor(Color.parseColor("#FFFFFF"))
                    findViewById<TextView>(R.id.tv_receive).setText("领取")
                } else {//显示开通
                    findViewById<TextView>(R.id.tv_receive).setBackgroundResource(R.drawable.common_bg_task_center_open)
                    findViewById<TextView>(R.id.tv_receive).setTextColor(Color.parseColor("#43B851"))
                }
            }
        } catch (e: Exception) {
        }
    }

    /**
     * 开通点击
     */
    private fun open(creditCode: String) {
        // Each known task code leads to its own screen or flow. A code that is not listed does
        // nothing.
        when (creditCode) {
            "openSystemNotice" -> { // 消息通知
                val notification = NotificationManagerCompat.from(context)
                val isEnabled = notification.areNotificationsEnabled()
                // When notifications are already on, tapping claims the reward.
                if (!isEnabled) { //未允许打开弹窗
                    var mDialog = CommonNoticeOpenDialog(context)
                    mDialog.show()
                } else {
                    drawAward(creditCode)
                }
            }
            "firstEditShopInfo" -> { //首次编辑店铺信息
                MineMiaoShopActivity.show(context, PreferencesManager.getInstance().getUserId());
            }
            "VerifyPhone" -> { //绑定手机
                LoginBindPhoneUtil.getInstance().requestBind(context)
            }
            "VerifyName" -> { //实名认证
                // Real-name verification needs a bound phone first. Without one, the user is sent
                // to phone binding instead.
                if (!MmtUtil.isBindPhone())
                    MmtUtil.toBindPhone(context)
                else {
                    MineRelnameIdCardCertificationActivity.show(context)
                    MmtUtil.setUmAgent(context, "realName_authing", "任务中心")
                }
            }
            "VerifyCorp" -> { //企业认证
                if (!MmtUtil.isBindPhone())
                    MmtUtil.toBindPhone(context)
                else
                    MineCertificationActivity.show(context)
            }
            "verifySociety" -> {
                MineCertificationActivity.show(context)
            }
            "verifyOnTheSpot" -> { //实地认证
                CommonLinkDetailActivity.show(context, "http://app.mmt.example/nurserystock/app/added-service/index.html#/nurserystock-video", "任务中心")
            }
            "verifyGuarantee" -> { //保证金
                if(MmtUtil.isLogin(context))
                    MineCertificationActivity.show(context)
            }
            "verifyService" -> {
                ARouterUtil.showHomeServiceStationActivity()
            }
            "verifyQualifications" -> { //资质认证
                if (!MmtUtil.isBindPhone())
                    MmtUtil.toBindPhone(context)
                else
                    MineCertificationActivity.show(context)
            }
            "verifySeeGood" -> {
                MineCertificationActivity.show(context)
            }
            "firstQuote" -> { //首次报价
                // This branch checks login again itself before opening the buy hall.
                if (!MmtUtil.isLogin())
                    return
                ARouterUtil.showHomeBuyHallActivity("", "", "")
            }
            "firstRefresh" -> { //首次刷新
                MineSupplyActivity.show(context)
            }
            "NewProduct" -> { //发布新品
                ARouterUtil.showPublishClassifySelectActivity(1)
            }
            "dayChat" -> {
                MineEvaluateInitiativeActivity.show(context)
            }
            "dayUserStaffOfficer" -> { //员工
                MineBusinessStaffActivity.show(context)
            }
            "publishSupplyNum" -> { //立即供应
                ARouterUtil.showPublishClassifySelectActivity(1)
            }
            "dayShareShop" -> { //分享店铺
                MineMiaoShopActivity.show(context, PreferencesManager.getInstance().getUserId())
            }
            "attentionWeixin" -> { //关注微信
                if(MmtUtil.isLogin(context))
                    MineSettingWxActivity.show(context)
            }
            "vistorBusinessVideo" -> { //商学院视频
                CommonLinkDetailActivity.show(context, "http://app.mmt.example/nurserystock/app/video/index.html#/business-school", "任务中心")
            }
            "dayPublishVideoNum" -> { //拍摄上传视频
                // The cast needs the view's context to be an Activity; any other context throws
                // here.
                ARouterUtil.showPublishCameraActivity(context as Activity, false)
            }
        }
    }

    /**
     * 领取奖励
     */
    private fun drawAward(mCreditCode: String) {
        // An empty code never reaches the server. The user only sees a failure toast.
        if (mCreditCode.isEmpty()) {
            MessageUtil.showToast("奖励领取失败")
            return
        }
        var map = mutableMapOf<String, String>()
        // The task code is the only parameter sent with the claim request.
        map.put("creditCode", mCreditCode)
        OkHttpManager.getInstance().postAsyn(
            SuffixUtil.drawAward, map,
            object : ResultBack {
                // Neither failure path calls the listener, so the row stays as it was and can be
                // tapped again.
                override fun onFailure(e: Exception?) {
                    MessageUtil.showToast("响应连接超时，请稍后再试")
                }

                override fun onErrorMessage(respbody: String?, message: String?) {
                    MessageUtil.showToast(message)
                }

                override fun onResponse(response: String?, message: String?) {
                    MessageUtil.showToast("奖励已领取!")
                    // Only a successful response reaches the listener, which receives the claimed
                    // code.
                    itemListener.complete(mCreditCode)
                }
            })
    }
}
