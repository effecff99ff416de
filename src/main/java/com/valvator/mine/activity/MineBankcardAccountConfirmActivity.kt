/*
 * Shows bank card details gathered on an earlier screen and, on confirmation, posts them to the
 * server to bind the card. show packs a BindBankData into the intent under the key "bank", and
 * initView reads it back and displays it. The confirm button sends every field, including the
 * three picture values, to the bind endpoint. The other button just closes the screen.
 */
package com.valvator.mine.activity

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import com.valvator.commonlibrary.BaseActivity
import com.valvator.commonlibrary.data.BindBankData
import com.valvator.commonlibrary.net.OkHttpManager
import com.valvator.commonlibrary.net.ResultBack
import com.valvator.commonlibrary.utils.ContextUtils
import com.valvator.commonlibrary.utils.MessageUtil
import com.valvator.commonlibrary.utils.MmtUtil
import com.valvator.commonlibrary.utils.SuffixUtil
import com.valvator.commonlibrary.view.CommonTopHeadView
import com.valvator.mine.R

class MineBankcardAccountConfirmActivity : BaseActivity() {

    /**
     * Set in initView from the intent extra. onCreate calls addListeners after initView, so
     * bindBank, which runs only on a click, sees this field initialised.
     */
    private lateinit var bindBankData: BindBankData

    companion object {
        fun show(context: Context, bindBankData: BindBankData) {
            val bundle = Bundle()
            bundle.putSerializable("bank", bindBankData)
            MmtUtil.startActivity(
                context,
                MineBankcardAccountConfirmActivity::class.java,
                bundle
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.mine_activity_bankcard_account_confirm)
        initView()
        addListeners()
    }

    private fun initView() {
        val commonTopHeadView = CommonTopHeadView(this)
        commonTopHeadView.setTitle("确认账户信息")
        commonTopHeadView.setTopHeadViewBgColor(R.color.common_white_color)
        commonTopHeadView.setOnClickListener(object : CommonTopHeadView.TopHeadViewListeners {
            override fun call() {
            }

            override fun back() {
                finish()
            }

            override fun share() {
            }
        })
        val createActivityFull =
            findViewById<View>(R.id.ll_info) as LinearLayout
        createActivityFull.addView(commonTopHeadView, 0)
        // The cast expects the extra that show writes, so the key here must match the one used
        // there.
        bindBankData = intent.getSerializableExtra("bank") as BindBankData
        findViewById<TextView>(R.id.tv_bank_name).text = bindBankData.bankName
        findViewById<TextView>(R.id.tv_bank_number).text = bindBankData.bankNo
        findViewById<TextView>(R.id.tv_bank_company_name).text = bindBankData.companyName
        // The account-name row is filled from openingBank.
        findViewById<TextView>(R.id.tv_bank_account_name).text = bindBankData.openingBank
    }
    private fun addListeners(){
        findViewById<TextView>(R.id.tv_comfirm).setOnClickListener {
            bindBank()
        }
        // Closes without sending anything and returns to whichever screen started this one.
        findViewById<TextView>(R.id.tv_updata).setOnClickListener {
            finish()
        }
    }


    /**
     * Builds the request only from the stored bindBankData, so the values sent are the ones shown
     * on this screen.
     */
    private fun bindBank(){
        val params = mutableMapOf<String, Any?>()
        params["bankNo"] = bindBankData.bankNo
        params["bankName"] = bindBankData.bankName
        params["reservePhoneNo"] = bindBankData.reservePhoneNo
        params["companyName"] = bindBankData.companyName
        params["openingBank"] = bindBankData.openingBank
        params["frontPicture"] = bindBankData.frontPicture
        params["backPicture"] = bindBankData.backPicture
        params["capturePicture"] = bindBankData.capturePicture
        OkHttpManager.getInstance()
            .postAsyn(SuffixUtil.bindBank, params, object : ResultBack {
                // Both error paths only show a toast and keep the screen open, so the user can
                // press confirm again.
                override fun onFailure(e: java.lang.Exception?) {
                    MessageUtil.showToast("响应连接超时，请稍后再试")
                }

                override fun onErrorMessage(respbody: String?, message: String?) {
                    MessageUtil.showToast(message)
                }

                override fun onResponse(response: String?, message: String?) {
                    // On success the response body is ignored. finishActivityList is called on the
                    // app context before this screen finishes.
                    ContextUtils.getAppContext().finishActivityList()
                    finish()
                }
            })
    }

}
