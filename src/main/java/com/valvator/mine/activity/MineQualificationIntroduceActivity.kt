/*
 * Lets the user upload a business licence image and submit it for qualification review. Tapping
 * the image opens the sample screen only when verifyCorp is exactly "2". That value is preset when
 * the "isRen" extra is true, and otherwise comes from a certificate status request made on every
 * onResume. The image URL picked there comes back through onActivityResult into url, and sumbit
 * posts it. On success this screen opens the result screen with status 1 and closes itself.
 */
package com.valvator.mine.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.alibaba.android.arouter.facade.annotation.Route
import com.valvator.commonlibrary.BaseActivity
import com.valvator.commonlibrary.data.CertificateStatusData
import com.valvator.commonlibrary.dialog.CommonHintDialog
import com.valvator.commonlibrary.dialog.CommonWaitingDialog
import com.valvator.commonlibrary.net.OkHttpManager
import com.valvator.commonlibrary.net.ResultBack
import com.valvator.commonlibrary.storage.PreferencesManager
import com.valvator.commonlibrary.utils.GsonUtil
import com.valvator.commonlibrary.utils.ImageUtil
import com.valvator.commonlibrary.utils.MessageUtil
import com.valvator.commonlibrary.utils.MmtUtil
import com.valvator.commonlibrary.utils.SuffixUtil
import com.valvator.commonlibrary.view.CommonTopHeadView
import com.valvator.mine.R
import org.json.JSONException
import org.json.JSONObject

@Route(path = "/Mine/MineQualificationIntroduceActivity")
class MineQualificationIntroduceActivity : BaseActivity() {
    /**
     * Created in initView and shown while submitting. Each response callback dismisses it only if
     * it is showing and the activity is not finishing.
     */
    private var mWaitingDialog: CommonWaitingDialog? = null
    /**
     * Controls the image tap: null, empty or any value other than "2" shows the certification
     * dialog instead of the sample screen.
     */
    private var verifyCorp: String? = null
    /**
     * Filled only by onActivityResult and sent as imgUrl. While it is empty, sumbit stops with a
     * toast.
     */
    private var url = ""
    /**
     * When false, onResume fetches the certificate status each time, so verifyCorp can change
     * after the user returns from company certification.
     */
    private var isRen: Boolean = true
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.mine_activity_qualification_introduce)
        initView()
        addListeners()
    }

    private fun initView() {
        val head = CommonTopHeadView(this)
        head.setTitle("资质认证")
        head.setRight("联系客服")
        head.setTopHeadViewBgColor(R.color.common_white_color)
        head.setOnClickListener(object : CommonTopHeadView.TopHeadViewListeners {
            override fun back() {
                finish()
            }

            override fun share() {}
            override fun call() {
                val phone = PreferencesManager.getInstance().officialPhone
                MmtUtil.MakingCalls(this@MineQualificationIntroduceActivity, phone)
            }
        })
        // Index 0 places the header above the children already in ll_top.
        findViewById<LinearLayout>(R.id.ll_top).addView(head, 0)
        mWaitingDialog = CommonWaitingDialog(this)
        // If no user data is returned, the name and phone views keep their layout defaults.
        MmtUtil.getUserData()?.let {
            findViewById<TextView>(R.id.tv_name).text = it.truthName
            findViewById<TextView>(R.id.tv_phone).text = it.phone
        }

        // The companion show() adds no extras, so screens started through it get the default true
        // and verifyCorp is preset.
        isRen = intent.getBooleanExtra("isRen", true)
        if (isRen) {
            verifyCorp = "2"
        }
    }

    private fun addListeners() {
        findViewById<ImageView>(R.id.iv_zizhi).setOnClickListener { view ->
            if (verifyCorp.isNullOrEmpty() || verifyCorp != "2") {
                val dialog = CommonHintDialog(this)
                dialog.setTitles("提示")
                dialog.setMessages("资质认证需要先进行企业认证")
                dialog.setConfirmButtonText("去认证")
                dialog.setOnClickListener(object : CommonHintDialog.ClickListenerInterface {
                    override fun doConfirm() {
                        // Phone binding is checked first: an unbound user is sent to binding
                        // instead of company certification.
                        if (!MmtUtil.isBindPhone()) {
                            MmtUtil.toBindPhone(this@MineQualificationIntroduceActivity)
                            return
                        } else {
                            MineCompanyIntroduceActivity.show(this@MineQualificationIntroduceActivity)
                        }
                    }

                    override fun doCancel() {

                    }
                })
                dialog.show()
            } else
                MineQualificationSampleActivity.show(this@MineQualificationIntroduceActivity, url, 111)

        }
        findViewById<TextView>(R.id.tv_submit).setOnClickListener {
            sumbit()
        }
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled pick or another request code leaves both url and the shown image unchanged.
        if (requestCode == 111 && resultCode == Activity.RESULT_OK) {
            if (data == null) return
            url = data.getStringExtra("picture").toString()
            // The picked image is drawn into the same view the user taps, replacing its
            // placeholder.
            ImageUtil.intoImageView(this, url, findViewById(R.id.iv_zizhi))
        }

    }

    private fun sumbit() {
        if (TextUtils.isEmpty(url)) {
            MessageUtil.showToast("请上传经营许可证")
            return
        }
        val parmer = HashMap<String, Any>()
        parmer["imgUrl"] = url
        mWaitingDialog?.let {
            it.setMessage("上传中...")
            it.show()
        }
        // Asynchronous POST. Each callback checks isFinishing before touching dialogs, so a late
        // response after the screen closes only shows toasts.
        OkHttpManager.getInstance().postAsyn(SuffixUtil.qualificationsAuth, parmer, object : ResultBack {
            override fun onFailure(e: Exception) {
                if (mWaitingDialog != null && mWaitingDialog!!.isShowing && !isFinishing) {
                    mWaitingDialog!!.dismiss()
                }
                MessageUtil.showToast("响应连接超时，请稍后再试")
            }

            override fun onErrorMessage(respbody: String, message: String) {
                if (mWaitingDialog != null && mWaitingDialog!!.isShowing && !isFinishing) {
                    mWaitingDialog!!.dismiss()
                }
                try {
                    var status = JSONObject(respbody)
                    // A missing "status" defaults to 200, so only an explicit 2501 gets a toast.
                    // Any other value, including an absent one, opens the modal dialog. A body
                    // that is not JSON falls to the catch block and toasts the message.
                    if (status.optInt("status", 200) == 2501) {
                        if (isFinishing) return
                        MessageUtil.showToast(message)
                    } else {
                        if (isFinishing) return
                        showMessageDialog("提示", message)
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                    MessageUtil.showToast(message)
                }
            }

            override fun onResponse(response: String, message: String) {
                if (mWaitingDialog != null && mWaitingDialog!!.isShowing && !isFinishing) {
                    mWaitingDialog!!.dismiss()
                }
                MessageUtil.showToast("上传成功，请耐心等待审核")
                // Status 1 selects the first branch in MineQualificationResultActivity.
                MineQualificationResultActivity.show(this@MineQualificationIntroduceActivity, 1)
                finish()
            }
        })
    }

    /**
     * Builds a dialog with the left button hidden, leaving one button. Both handlers do nothing
     * here.
     */
    private fun showMessageDialog(title: String, message: String) {
        val dialog = CommonHintDialog(this)
        dialog.setTitles(title)
        dialog.setMessages(message)
        dialog.setOnClickListener(object : CommonHintDialog.ClickListenerInterface {
            override fun doConfirm() {

            }

            override fun doCancel() {
            }
        })

        dialog.hideView(CommonHintDialog.Type.LEFT_BUTTON)
        dialog.show()
    }

    /**
     * Posts with no parameters. Only a successful, non-empty response updates verifyCorp; failures
     * and error messages leave the previous value in place.
     */
    private fun initRenZhengList() {
        OkHttpManager.getInstance().postAsyn(SuffixUtil.CertificateStatus, null, object : ResultBack {
            override fun onFailure(e: Exception) {

            }

            override fun onErrorMessage(respbody: String, message: String) {
            }

            override fun onResponse(response: String, message: String) {
                if (response.isNotEmpty()) {
                    val data = GsonUtil.parseObject<CertificateStatusData>(response, CertificateStatusData::class.java)
                    verifyCorp = data.verifyCorp
                }
            }
        })
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, not only the first, so the gate refreshes after returning from
        // other screens.
        if (!isRen) initRenZhengList()
    }

    companion object {
        /**
         * Starts the screen without extras, so isRen takes its default of true.
         */
        fun show(context: Context) {
            val intent = Intent(context, MineQualificationIntroduceActivity::class.java)
            context.startActivity(intent)
        }
    }
}
