/*
 * Shows a user's two qualification pictures under a title header and opens a picture viewer when
 * one is tapped. onCreate builds the header, wires the taps, then requests data for the
 * targetUserId extra that show puts in the bundle. The parsed result is kept in data, which the
 * tap handlers read, so a tap before a successful response does nothing.
 */
package com.valvator.commonlibrary.activity

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout

import com.valvator.commonlibrary.BaseActivity
import com.valvator.commonlibrary.R
import com.valvator.commonlibrary.data.QuaPictureData
import com.valvator.commonlibrary.net.OkHttpManager
import com.valvator.commonlibrary.net.ResultBack
import com.valvator.commonlibrary.utils.GsonUtil
import com.valvator.commonlibrary.utils.ImageUtil
import com.valvator.commonlibrary.utils.MessageUtil
import com.valvator.commonlibrary.utils.MmtUtil
import com.valvator.commonlibrary.utils.SuffixUtil
import com.valvator.commonlibrary.view.CommonTopHeadView

class CommonQualificationInformationActivity : BaseActivity() {

    /**
     * Stays null until a non-empty response parses. It is shared between the network callback and
     * both click handlers.
     */
    private var data: QuaPictureData? = null


    companion object {
        fun show(context: Context, targetUserId: String) {
            val bundle = Bundle()
            bundle.putString("targetUserId", targetUserId)
            MmtUtil.startActivity(context, CommonQualificationInformationActivity::class.java, bundle)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.common_activity_qualification_information)
        initView()
        addListeners()
        getData()
    }

    private fun initView() {
        val view = CommonTopHeadView(this)
        view.setTitle("认证信息")
        view.setTopHeadViewBgColor(R.color.common_white_color)

        // Only back does anything here; share and call are empty.
        view.setOnClickListener(object : CommonTopHeadView.TopHeadViewListeners {
            override fun back() {
                finish()
            }

            override fun share() {
            }

            override fun call() {
            }
        })

        // The header is created in code and inserted into the ll_top container, not inflated from
        // the layout.
        findViewById<LinearLayout>(R.id.ll_top).addView(view)
    }

    private fun addListeners() {
        // Passes 0 for the first image and 1 for the second, along with the whole data object.
        findViewById<ImageView>(R.id.iv_one).setOnClickListener { data?.let { CommonQualificationPictureActivity.show(this, it, 0) } }
        findViewById<ImageView>(R.id.iv_two).setOnClickListener { data?.let { CommonQualificationPictureActivity.show(this, it, 1) } }
    }

    /**
     * 获取 数据
     */
    private fun getData() {
        val map = mutableMapOf<String, Any>()
        // String.valueOf turns a missing extra into the text "null" instead of throwing, so the
        // request is still sent.
        map["targetUserId"] = java.lang.String.valueOf(intent.getStringExtra("targetUserId"))

        OkHttpManager.getInstance().postAsyn(SuffixUtil.qualificationsInfo, map, object : ResultBack {

            override fun onFailure(e: Exception) {
                MessageUtil.showToast("响应连接超时，请稍后再试")
            }

            override fun onErrorMessage(respbody: String, message: String) {
                // Server errors only show the message; the images keep whatever they showed
                // before.
                MessageUtil.showToast(message)
            }

            override fun onResponse(response: String, message: String) {
                // An empty body, or a parse that yields null, leaves data null and the images
                // unchanged, so taps stay inactive.
                if (!TextUtils.isEmpty(response)) {
                    data = GsonUtil.parseObject(response, QuaPictureData::class.java)
                    data?.let {
                        ImageUtil.intoImageView(this@CommonQualificationInformationActivity, it.pictureOne, findViewById(R.id.iv_one))
                        ImageUtil.intoImageView(this@CommonQualificationInformationActivity, it.pictureTwo, findViewById(R.id.iv_two))
                    }
                }
            }
        })
    }
}
