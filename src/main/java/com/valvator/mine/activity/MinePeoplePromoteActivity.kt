/*
 * Shows the user's promotion earnings and decides what each action tap does from the status string
 * isSpreader. onCreate sets the hotline text, then attaches the listeners, then calls
 * getAgentInfo, which later replaces isSpreader, the level label, the earnings labels and
 * infoMessage. The four gated listeners read isSpreader only at tap time. Until a usable response
 * arrives, the starting value "-2" matches no branch and those taps do nothing. Status "-1" opens
 * the rule dialog, whose confirm fetches again; "0" shows a pending-review toast; "1" opens the
 * feature; "2" shows infoMessage.
 */
package com.valvator.mine.activity

import com.alibaba.android.arouter.facade.annotation.Route
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.valvator.commonlibrary.BaseActivity
import com.valvator.commonlibrary.activity.CommonLinkDetailActivity
import com.valvator.commonlibrary.data.AgentInfoData
import com.valvator.commonlibrary.dialog.CommonPromotionRuleDialog
import com.valvator.commonlibrary.dialog.CommonPublishShareDialog
import com.valvator.commonlibrary.net.OkHttpManager
import com.valvator.commonlibrary.net.ResultBack
import com.valvator.commonlibrary.storage.PreferencesManager
import com.valvator.commonlibrary.utils.GsonUtil
import com.valvator.commonlibrary.utils.MessageUtil
import com.valvator.commonlibrary.utils.MmtShareManager
import com.valvator.commonlibrary.utils.MmtUtil
import com.valvator.commonlibrary.utils.SuffixUtil
import com.valvator.mine.R

/**
 * 全民推广
 */
@Route(path = "/Mine/MinePeoplePromoteActivity")
class MinePeoplePromoteActivity : BaseActivity() {
    /**
     * Starting status "-2" is handled by none of the when blocks, so gated taps are ignored until
     * getAgentInfo stores a value. A response without a status stores "-1" here.
     */
    private var isSpreader: String? = "-2"
    /**
     * Server text shown as a toast when the status is "2". It stays empty until a response
     * supplies it.
     */
    private var infoMessage = ""

    /**
     * The listeners are attached before the fetch starts, so taps made before the response still
     * find isSpreader at "-2" and do nothing.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.mine_activity_people_promote)
        initView()
        addListener()
        getAgentInfo()
    }

    private fun initView() {
        val tvPhone = findViewById<TextView>(R.id.tv_phone)
        // The number comes from stored preferences and is read once, when the screen is created.
        tvPhone.text = "服务咨询热线：" + PreferencesManager.getInstance().getOfficialPhone()
    }

    private fun addListener() {
        findViewById<ImageView>(R.id.iv_close).setOnClickListener { finish() }

        val tvToMake = findViewById<TextView>(R.id.tv_to_make)
        // Status "1" opens the share dialog with its right button hidden. The other statuses
        // behave the same as the level, detail and withdrawal buttons.
        tvToMake.setOnClickListener {
            when(isSpreader){
                "-1"->{
                    CommonPromotionRuleDialog(
                        this,
                        object : CommonPromotionRuleDialog.OnClickItemListener {
                            // Confirming fetches agent info again, so isSpreader and the labels
                            // pick up any change to the status. Cancel leaves everything as it is.
                            override fun onComfit() {
                                getAgentInfo()
                            }

                            override fun onCancel() {
                            }
                        }).show()
                }
                "0"->{
                    MessageUtil.showToast("您已提交过报名申请，请耐心等待审核")
                }
                "1"->{
                    val dialog = CommonPublishShareDialog(this)
                    dialog.setRightButtonVisible(View.GONE)
                    dialog.setOnClickListener(object : CommonPublishShareDialog.ClickListenerInterface{
                        override fun shareFriend() {
                            // shareFriend and shareGood differ only in the fourth argument, 1 here
                            // and 0 below. Both pass the stored user id, 8 and the same title.
                            MmtShareManager.getInstance().selectShareInfo(
                                this@MinePeoplePromoteActivity,
                                PreferencesManager.getInstance().getUserId(),
                                8,
                                1,
                                "全民推广"
                            )
                        }

                        override fun shareGood() {
                            MmtShareManager.getInstance().selectShareInfo(
                                this@MinePeoplePromoteActivity,
                                PreferencesManager.getInstance().getUserId(),
                                8,
                                0,
                                "全民推广"
                            )
                        }

                        override fun shareLink() {

                        }

                    })
                    dialog.show()
                }
                "2"->{
                    MessageUtil.showToast(infoMessage)

                }
            }
        }

        // The same status gate applies here; status "1" opens the promotion-interests screen. A
        // successful response also overwrites this label with the user's level.
        findViewById<TextView>(R.id.tv_level).setOnClickListener {
            when(isSpreader){
                "-1"->{
                    CommonPromotionRuleDialog(
                        this,
                        object : CommonPromotionRuleDialog.OnClickItemListener {
                            override fun onComfit() {
                                getAgentInfo()
                            }

                            override fun onCancel() {
                            }
                        }).show()
                }
                "0"->{
                    MessageUtil.showToast("您已提交过报名申请，请耐心等待审核")
                }
                "1"->{
                    MinePromoteInterestsActivity.show(this)
                }
                "2"->{
                    MessageUtil.showToast(infoMessage)

                }
            }
        }

        // The same status gate applies here; status "1" opens the earnings-detail screen.
        findViewById<TextView>(R.id.tv_detail).setOnClickListener {
            when(isSpreader){
                "-1"->{
                    CommonPromotionRuleDialog(
                        this,
                        object : CommonPromotionRuleDialog.OnClickItemListener {
                            override fun onComfit() {
                                getAgentInfo()
                            }

                            override fun onCancel() {
                            }
                        }).show()
                }
                "0"->{
                    MessageUtil.showToast("您已提交过报名申请，请耐心等待审核")
                }
                "1"->{
                    MineEarningsDetailActivity.show(this)
                }
                "2"->{
                    MessageUtil.showToast(infoMessage)

                }
            }
        }

        // The same status gate applies here; status "1" opens the wallet screen.
        findViewById<TextView>(R.id.tv_withdrawal).setOnClickListener {
            when(isSpreader){
                "-1"->{
                    CommonPromotionRuleDialog(
                        this,
                        object : CommonPromotionRuleDialog.OnClickItemListener {
                            override fun onComfit() {
                                getAgentInfo()
                            }

                            override fun onCancel() {
                            }
                        }).show()
                }
                "0"->{
                    MessageUtil.showToast("您已提交过报名申请，请耐心等待审核")
                }
                "1"->{
                    MineWalletActivity.show(this)
                }
                "2"->{
                    MessageUtil.showToast(infoMessage)

                }
            }
        }

        // This button and the rule button below open fixed pages whatever the status is, including
        // "-2".
        findViewById<TextView>(R.id.tv_make_strategy).setOnClickListener {
            CommonLinkDetailActivity.show(this,"http://app.example/appHtml/markingMoneyRules.html","全民推广")
        }
        findViewById<TextView>(R.id.tv_rule).setOnClickListener {
            CommonLinkDetailActivity.show(this,"http://app.example/appHtml/withdrawalRules.html","全民推广")
        }
    }

    /**
     * 获取代言人返利信息
     */
    fun getAgentInfo(){
        // Posts with no parameters. Each outcome is handled by one of the three callbacks below.
        OkHttpManager.getInstance().postAsyn(SuffixUtil.agentInfo,
            null,object : ResultBack {
                override fun onFailure(e: Exception?) {
                    // On failure or an error message, no field or label changes, so on the first
                    // load isSpreader stays at "-2".
                    MessageUtil.showToast("响应连接超时，请稍后再试")
                }

                override fun onErrorMessage(respBody: String?, message: String?) {
                    MessageUtil.showToast(message)
                }

                override fun onResponse(result: String, message: String?) {
                    // An empty body returns early and leaves the earlier status and labels in
                    // place.
                    if (result.isNullOrEmpty()) {
                        return
                    }
                    val data =
                        GsonUtil.parseObject<AgentInfoData>(
                            result, AgentInfoData::class.java)
                    // If parsing gives null, nothing is updated. The result is the same as an
                    // empty body.
                    if (null!=data){
                        val spreaderLv = data!!.spreaderLv
                        // An empty level leaves the label with its earlier text instead of writing
                        // a blank level.
                        if (spreaderLv.isNullOrEmpty()){
                        }else{
                            findViewById<TextView>(R.id.tv_level).text="您当前的等级为："+spreaderLv
                        }
                        isSpreader = data.isSpreader
                        // A missing or empty status is stored as "-1", so the next gated tap opens
                        // the rule dialog.
                        if (isSpreader.isNullOrEmpty()){
                            isSpreader = "-1"
                        }
                        val agentMoney = data.agentMoney
                        // An empty amount is shown as zero. For example, null shows "累计收益：0元", and
                        // "12.5" shows "累计收益：12.5元".
                        findViewById<TextView>(R.id.tv_total).text="累计收益："+(if (agentMoney.isNullOrEmpty()) "0" else agentMoney)+"元"
                        val weathPayMoney = data.waitPayMoney
                        findViewById<TextView>(R.id.tv_wait).text="待入账收益："+(if (weathPayMoney.isNullOrEmpty()) "0" else weathPayMoney)+"元"
                        // A null message becomes an empty string, so a status "2" tap then shows
                        // an empty toast.
                        infoMessage = data.message ?: ""
                    }
                }

            }
        )
    }
    companion object{
        /**
         * Starts this screen through MmtUtil without extras. Nothing is passed in; all its data
         * comes from getAgentInfo.
         */
        fun show(context: Context){
            MmtUtil.startActivity(context,MinePeoplePromoteActivity::class.java,null)
        }
    }
}
