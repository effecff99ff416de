/*
 * First screen of account cancellation. It shows the header and a hint with the bound phone
 * number, middle digits masked. Its button opens the agreement screen and closes this one, so back
 * navigation skips it. initView reads the phone number from PreferencesManager once.
 */
package com.valvator.mine.activity

import android.content.Context
import android.os.Bundle
import android.widget.LinearLayout
import android.widget.TextView
import com.valvator.commonlibrary.BaseActivity
import com.valvator.commonlibrary.storage.PreferencesManager
import com.valvator.commonlibrary.utils.MmtUtil
import com.valvator.commonlibrary.view.CommonTopHeadView
import com.valvator.mine.R

class MineAccountCancellationActivity : BaseActivity() {

    companion object {
        /**
         * Opens the screen without extras, because its data comes from preferences.
         */
        fun show(context: Context) {
            val toActivity = MineAccountCancellationActivity::class.java
            val bundle: Bundle? = null
            MmtUtil.startActivity(context,toActivity,bundle)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.mine_activity_account_cancellation)

        initView()
        addListeners()
    }

    private fun initView() {
        val topHeadView = CommonTopHeadView(this)
        topHeadView.setTitle("注销账号")
        topHeadView.setTopHeadViewBgColor(R.color.common_white_color)
        topHeadView.setOnClickListener(object : CommonTopHeadView.TopHeadViewListeners{
            override fun back() {
                this@MineAccountCancellationActivity.finish()
            }

            override fun call() {

            }

            override fun share() {

            }

        })
        findViewById<LinearLayout>(R.id.ll_info).addView(topHeadView,0)

        val banPhone = PreferencesManager.getInstance().banPhone
        // Masking requires more than four characters. For null, empty or shorter values, tv_hint
        // keeps the layout's own text.
        if (!banPhone.isNullOrEmpty() && banPhone.length > 4){
            // Keeps the first three and last four characters: "12345678901" gives "123" and
            // "8901", shown as "将123****8901所绑定的账号注销".
            val str1 = banPhone.substring(0,3)
            val str2 = banPhone.substring(banPhone.length-4,banPhone.length)
            findViewById<TextView>(R.id.tv_hint).text = "将${str1}****${str2}所绑定的账号注销"
        }


    }

    private fun addListeners() {
        // Finishing after starting the agreement screen removes this one from the back stack.
        findViewById<TextView>(R.id.tv_next).setOnClickListener {
            MineAccountCancellAgreementActivity.show(this)
            finish()
        }

    }
}
