/*
 * Shows the service-station application checklist. On creation it fetches the applicant's status
 * and, for each of six requirements, either marks that row done and disables it or gives it a
 * click that opens the screen for that step. onResume fetches again on every return except the
 * first, so rows update after the user comes back from a step screen. The agreement toggle held in
 * isSelect gates the apply button. A successful submission closes this screen and opens the audit
 * screen with status 1.
 */
package com.valvator.home.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.valvator.commonlibrary.BaseActivity
import com.valvator.commonlibrary.data.ServiceVerifyApplyForData
import com.valvator.commonlibrary.net.OkHttpManager
import com.valvator.commonlibrary.net.ResultBack
import com.valvator.commonlibrary.utils.ARouterUtil
import com.valvator.commonlibrary.utils.ContextUtils
import com.valvator.commonlibrary.utils.GsonUtil
import com.valvator.commonlibrary.utils.MessageUtil
import com.valvator.commonlibrary.utils.MmtUtil
import com.valvator.commonlibrary.utils.SuffixUtil
import com.valvator.commonlibrary.view.CommonTopHeadView
import com.valvator.home.R

class HomeServiceApplyActivity:BaseActivity(){

    /**
     * Agreement checkbox state. It starts ticked, each tap on iv_select flips it, and the apply
     * button reads it before submitting.
     */
    private var isSelect = true
    /**
     * True only until the first onResume, so that call skips the fetch onCreate has just started.
     */
    private var applyCreate = true
    /**
     * Last parsed status. It stays a default instance until the first non-empty response and is
     * replaced on each one after that.
     */
    private var serviceData = ServiceVerifyApplyForData()

    companion object{
        // Starts this screen with no extras.
        fun show(context: Context){
            context.startActivity(Intent(context, HomeServiceApplyActivity::class.java))
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.home_activity_service_apply)
        // The order matters: the app context's list is cleared first and this activity is added
        // after, so the clear cannot drop it.
        ContextUtils.getAppContext().clearActivityList()
        ContextUtils.getAppContext().addActivity(this)
        initViews()
        // First status fetch. The first onResume skips its own fetch because this call has already
        // run.
        getServiceVerifyApplyFor()
    }


    /**
     * Builds the header and the agreement toggle only. The requirement rows and the apply button
     * get their listeners later, in the fetch callback, because what they do depends on the server
     * status.
     */
    private fun initViews() {
        val commonTopHeadView = CommonTopHeadView(this)
        commonTopHeadView.setTitle("服务站申请")
        commonTopHeadView.setTopHeadViewBgColor(R.color.common_white_color)
        // Only back acts, by closing the screen; call and share are left empty.
        commonTopHeadView.setOnClickListener(object : CommonTopHeadView.TopHeadViewListeners {
            override fun call() {

            }

            override fun back() {
                finish()
            }
            override fun share() {

            }
        })
        (findViewById<LinearLayout>(R.id.ll_top)).addView(commonTopHeadView)
        // Each tap flips isSelect and swaps the icon to match: true shows the tongyi icon and
        // false shows the weixuan icon.
        findViewById<ImageView>(R.id.iv_select).setOnClickListener {
            if (isSelect){
               findViewById<ImageView>(R.id.iv_select).setImageDrawable(resources.getDrawable(R.mipmap.icon_service_weixuan))
               isSelect = false
            }else{
                findViewById<ImageView>(R.id.iv_select).setImageDrawable(resources.getDrawable(R.mipmap.icon_service_tongyi))
                isSelect = true
            }
        }
        // Opens the agreement text; viewing it does not change isSelect.
        findViewById<TextView>(R.id.tv_service_agreement).setOnClickListener { HomeServiceLicenseActivity.show(this) }
    }

    override fun onResume() {
        super.onResume()
        // 首次进入时 onCreate 已请求过，不重复请求
        if(applyCreate){
            applyCreate = false
            return
        }
        // Each later resume, for example coming back from the avatar or certification screens,
        // fetches again so finished steps switch to their done state.
        getServiceVerifyApplyFor()
    }

    /** 获取申请状态信息 */
    private fun getServiceVerifyApplyFor(){
        // Posts with no parameters. On an error or failure only a toast is shown, and the rows and
        // apply button are left as they were. The apply button gets its click listener only inside
        // onResponse.
        OkHttpManager.getInstance().postAsyn(SuffixUtil.serviceVerifyApplyFor,null,object : ResultBack{
            override fun onResponse(response: String?, message: String?) {
                // A null or empty body skips every row update but still falls through to wiring
                // the apply button below.
                if (!response.isNullOrEmpty()) {
                    //返回申请状态
                    serviceData = GsonUtil.parseObject<ServiceVerifyApplyForData>(response, ServiceVerifyApplyForData::class.java)

                    if (serviceData != null){
                        // Each flag counts as done only when it equals the string "1"; any other
                        // value leaves the row clickable. A done row gets its completed icon, text
                        // and tick, and is disabled.
                        if (serviceData.isAvatar.equals("1")){
                            findViewById<ImageView>(R.id.iv_updata).setImageDrawable(resources.getDrawable(R.mipmap.icon_service_avatar))
                            findViewById<TextView>(R.id.tv_head).text = "恭喜您已上传头像"
                            findViewById<ImageView>(R.id.iv_updata_select).setImageDrawable(resources.getDrawable(R.mipmap.icon_service_gou))
                            findViewById<RelativeLayout>(R.id.rl_updata).isEnabled = false
                        }else{
                            // While this step is unfinished, the listener is set again on every
                            // fetch. It opens the avatar editor with the avatar from the stored
                            // user data.
                            findViewById<RelativeLayout>(R.id.rl_updata).setOnClickListener(object : View.OnClickListener{
                                override fun onClick(v: View?) {
                                    ARouterUtil.showMineModifyAvatarActivity(MmtUtil.getUserData().avatar)
                                }
                            })
                        }

                        if (serviceData.isRealName.equals("1")){
                            findViewById<ImageView>(R.id.iv_realname).setImageDrawable(resources.getDrawable(R.mipmap.icon_service_truthname))
                            findViewById<TextView>(R.id.tv_realname).text = "恭喜您已完成实名认证"
                            findViewById<ImageView>(R.id.iv_realname_select).setImageDrawable(resources.getDrawable(R.mipmap.icon_service_gou))
                            findViewById<RelativeLayout>(R.id.rl_realname).isEnabled = false
                        }else{
                            findViewById<RelativeLayout>(R.id.rl_realname).setOnClickListener(object : View.OnClickListener{
                                override fun onClick(v: View?) {
                                    ARouterUtil.showRelnameCertificationActivity()
                                    // Besides opening the real-name screen, this reports a
                                    // realName_authing event through MmtUtil.setUmAgent.
                                    MmtUtil.setUmAgent(this@HomeServiceApplyActivity, "realName_authing", "服务站")
                                }
                            })
                        }

                        if (serviceData.isVerifyCorp.equals("1")){
                            findViewById<ImageView>(R.id.iv_company).setImageDrawable(resources.getDrawable(R.mipmap.icon_service_verifycorp))
                            findViewById<TextView>(R.id.tv_company).text = "恭喜您已完成企业认证"
                            findViewById<ImageView>(R.id.iv_company_select).setImageDrawable(resources.getDrawable(R.mipmap.icon_service_gou))
                            findViewById<RelativeLayout>(R.id.rl_company).isEnabled = false
                        }else{
                            findViewById<RelativeLayout>(R.id.rl_company).setOnClickListener(object : View.OnClickListener{
                                override fun onClick(v: View?) {
                                    ARouterUtil.showCompanyCertificationActivity()
                                }
                            })
                        }

                        if (serviceData.isMainProduct.equals("1")){
                            findViewById<ImageView>(R.id.iv_product).setImageDrawable(resources.getDrawable(R.mipmap.icon_service_mainproduct))
                            findViewById<TextView>(R.id.tv_product).text = "恭喜您已添加主营产品"
                            findViewById<ImageView>(R.id.iv_product_select).setImageDrawable(resources.getDrawable(R.mipmap.icon_service_gou))
                            findViewById<RelativeLayout>(R.id.rl_product).isEnabled = false
                        }else{
                            findViewById<RelativeLayout>(R.id.rl_product).setOnClickListener(object : View.OnClickListener{
                                override fun onClick(v: View?) {
                                    // Opens the main-product screen, from which onResume refreshes
                                    // this checklist on return.
                                    HomeServiceMainProductActivity.show(this@HomeServiceApplyActivity)
                                }
                            })
                        }

                        if (serviceData.isProduct.equals("1")){
                            findViewById<ImageView>(R.id.iv_supply).setImageDrawable(resources.getDrawable(R.mipmap.icon_service_supply))
                            findViewById<TextView>(R.id.tv_supply).text = "恭喜您已发布供应信息"
                            findViewById<ImageView>(R.id.iv_supply_select).setImageDrawable(resources.getDrawable(R.mipmap.icon_service_gou))
                            findViewById<RelativeLayout>(R.id.rl_supply).isEnabled = false
                        }else{
                            findViewById<RelativeLayout>(R.id.rl_supply).setOnClickListener(object : View.OnClickListener{
                                override fun onClick(v: View?) {
                                    // Opens the publish classify picker with argument 1.
                                    ARouterUtil.showPublishClassifySelectActivity(1)
                                }
                            })
                        }

                        if (serviceData.isSignboard.equals("1")){
                            findViewById<ImageView>(R.id.iv_size).setImageDrawable(resources.getDrawable(R.mipmap.icon_service_sign))
                            findViewById<TextView>(R.id.tv_size).text = "恭喜您已上传招牌尺寸"
                            findViewById<ImageView>(R.id.iv_size_select).setImageDrawable(resources.getDrawable(R.mipmap.icon_service_gou))
                            findViewById<RelativeLayout>(R.id.rl_size).isEnabled = false
                        }else{
                            findViewById<RelativeLayout>(R.id.rl_size).setOnClickListener(object : View.OnClickListener{
                                override fun onClick(v: View?) {
                                    // Opens the signboard size screen; its result reaches this
                                    // checklist only through the next fetch on resume.
                                    HomeServiceSizeActivity.show(this@HomeServiceApplyActivity)
                                }
                            })
                        }

                    }
                }

                // Set on every response, replacing the earlier listener. Without the ticked
                // agreement, a toast is shown and nothing is posted.
                findViewById<Button>(R.id.btn_apply).setOnClickListener(object : android.view.View.OnClickListener{
                    override fun onClick(v: android.view.View?) {
                        //须先同意服务站授权协议
                        if(isSelect){
                            submitApplyFpr()
                        }else{
                            MessageUtil.showToast("请同意并阅读苗木通服务站授权协议")
                        }
                    }
                })

            }

            override fun onErrorMessage(respbody: String?, message: String?) {
                // Shows the server's message and leaves the current rows and listeners in place.
                MessageUtil.showToast(message)
            }

            override fun onFailure(e: Exception?) {
                // Every transport exception gets the same timeout toast, whatever its cause.
                MessageUtil.showToast("响应连接超时，请稍后再试")
            }
        })
    }

    /** 提交服务站申请 */
    private fun submitApplyFpr(){
        // Posts with no parameters. Any response, even an empty one, counts as success.
        OkHttpManager.getInstance().postAsyn(SuffixUtil.submitApplyFpr,null,object : ResultBack{
            override fun onResponse(response: String?, message: String?) {
                // Finishes before opening the audit screen, so back from there does not return to
                // this checklist.
                finish()
                // Status 1 makes the audit screen show the generic 审核中 text.
                HomeServiceAuditActivity.show(this@HomeServiceApplyActivity, 1)
            }

            override fun onErrorMessage(respbody: String?, message: String?) {
                // A rejection shows the server message and keeps the user here, so the submission
                // can be retried.
                MessageUtil.showToast(message)
            }

            override fun onFailure(e: Exception?) {
                MessageUtil.showToast("响应连接超时，请稍后再试")
            }
        })
    }


}
