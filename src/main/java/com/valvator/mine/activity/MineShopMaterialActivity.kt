/*
 * Edits a shop's profile by filling a form from the MiaoStoreData passed in the launch intent,
 * letting the user pick a map location on a result-returning screen, and posting the form to the
 * store-save endpoint. initView fills the fields and then takes a snapshot of the form into
 * lastData. finishActivity runs from the back key and from the header's back button; it compares
 * the current form with that snapshot as JSON and asks for confirmation only when they differ. The
 * two location fields are shared by the prefill, the map result, submit and the snapshot.
 */
package com.valvator.mine.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import com.valvator.commonlibrary.BaseActivity
import com.valvator.commonlibrary.data.MiaoStoreData
import com.valvator.commonlibrary.data.UserInfoRequestData
import com.valvator.commonlibrary.dialog.CommonHintDialog
import com.valvator.commonlibrary.model.SendChatMessageBean
import com.valvator.commonlibrary.net.OkHttpManager
import com.valvator.commonlibrary.net.ResultBack
import com.valvator.commonlibrary.utils.ARouterUtil
import com.valvator.commonlibrary.utils.GsonUtil
import com.valvator.commonlibrary.utils.MessageUtil
import com.valvator.commonlibrary.utils.MmtUtil
import com.valvator.commonlibrary.utils.SuffixUtil
import com.valvator.commonlibrary.view.CommonTopHeadView
import com.valvator.mine.R

class MineShopMaterialActivity : BaseActivity() {

    /**
     * Holds "longitude,latitude" once set, for example "120.1,30.2"; both the prefill and the map
     * result write it in that comma-joined form.
     */
    private var businessLngAndLat: String? = ""
    private var businessAddress: String? = ""

    /**
     * Baseline for the unsaved-changes check; it is overwritten at the end of initView, so this
     * initial empty value is never compared.
     */
    private var lastData = UserInfoRequestData()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.mine_activity_shop_material)
        initView()
        addListeners()
    }

    private fun initView() {
        //顶部布局
        val topHeadViews = CommonTopHeadView(this)
        topHeadViews.setTopHeadViewBgColor(R.color.common_white_color)
        topHeadViews.setTitle("苗店资料")
        topHeadViews.setOnClickListener(object : CommonTopHeadView.TopHeadViewListeners {
            override fun call() {

            }

            override fun back() {
                finishActivity()
            }

            override fun share() {

            }
        })
        findViewById<LinearLayout>(R.id.ll_info).addView(topHeadViews, 0)

        // show() always stores the store object under the "data" key, and this cast expects that
        // extra to be present.
        val data = intent.getSerializableExtra("data") as MiaoStoreData
        if (!data.realName.isNullOrEmpty())
            findViewById<EditText>(R.id.et_username).setText(data.realName)
        if (!data.mainProduct.isNullOrEmpty())
            findViewById<EditText>(R.id.et_mainproduct).setText(data.mainProduct)
        if (!data.scale.isNullOrEmpty())
            findViewById<EditText>(R.id.et_scale).setText(data.scale)
        if (!data.teamNum.isNullOrEmpty())
            findViewById<EditText>(R.id.et_people).setText(data.teamNum)
        if (!data.businessLngAndLat.isNullOrEmpty()) {
            // A value without a comma is ignored entirely, so the address stays empty and the
            // label is not marked.
            if (data.businessLngAndLat.contains(",")) {
                findViewById<TextView>(R.id.tv_show).setText("已标记")
                businessLngAndLat = data.businessLngAndLat
                businessAddress = data.businessAddress
            }
        }

        // The snapshot is the form as just filled, so leaving it unchanged asks nothing.
        lastData = getRequestData()

    }

    private fun addListeners() {
        findViewById<RelativeLayout>(R.id.rl_show).setOnClickListener {
            // The current coordinates go to the map screen; its answer comes back to
            // onActivityResult under REQUEST_CODE.
            ARouterUtil.showShopMapLocation(this, businessLngAndLat, REQUEST_CODE)
        }
        findViewById<TextView>(R.id.tv_sumit).setOnClickListener {
            submit()
        }
    }

    /**
     * 提交
     */
    private fun submit() {
        val name = findViewById<EditText>(R.id.et_username).text.toString()
        // Only the name is required; the other text fields are sent even when they are empty
        // strings.
        if (name.isEmpty()) {
            MessageUtil.showToast("请填写店铺名称")
            return
        }
        val map = mutableMapOf<String, Any>()
        map["realName"] = name
        // The location keys are omitted while unset, so the request carries no empty coordinates.
        if (!businessLngAndLat.isNullOrEmpty())
            map["businessLngAndLat"] = businessLngAndLat!!
        if (!businessAddress.isNullOrEmpty())
            map["businessAddress"] = businessAddress!!
        map["mainProduct"] = findViewById<EditText>(R.id.et_mainproduct).text.toString()
        map["scale"] = findViewById<EditText>(R.id.et_scale).text.toString()
        map["teamNum"] = findViewById<EditText>(R.id.et_people).text.toString()
        map["type"] = 0
        OkHttpManager.getInstance().postAsyn(SuffixUtil.miaoStoreSave, map, object : ResultBack {
            override fun onFailure(e: Exception?) {
                MessageUtil.showToast("响应连接超时，请稍后再试")
            }

            override fun onErrorMessage(respbody: String?, message: String?) {
                MessageUtil.showToast(message)
            }

            // Success closes the screen with finish(), bypassing the unsaved-changes dialog in
            // finishActivity.
            override fun onResponse(response: String?, message: String?) {
                MessageUtil.showToast("保存成功")
                finish()
            }
        })
    }

    /**
     * Matches the map screen's result to this activity; any other request code is ignored in
     * onActivityResult.
     */
    private val REQUEST_CODE = 1002

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_CODE && resultCode == Activity.RESULT_OK && data != null) {
            val message = data.getStringExtra("sendMessage")
            if (!TextUtils.isEmpty(message)) {
                // The returned "sendMessage" JSON is parsed, and its coordinates are joined in the
                // same "longitude,latitude" form the prefill check expects.
                val bean = GsonUtil.parseObject<SendChatMessageBean>(message, SendChatMessageBean::class.java) as SendChatMessageBean
                businessLngAndLat = "${bean.longitude},${bean.latitude}"
                businessAddress = bean.detailAddress
                findViewById<TextView>(R.id.tv_show).setText("已标注")
            }
        }
    }

    companion object {
        /**
         * Entry point that packs the store into the "data" extra read by initView.
         */
        fun show(context: Context, data: MiaoStoreData) {
            val bundle = Bundle()
            bundle.putSerializable("data", data)
            MmtUtil.startActivity(context, MineShopMaterialActivity::class.java, bundle)
        }
    }

    /**
     * Gathers the current form for comparison only; the scale goes into job and the team size into
     * net, as the shown fields are mapped.
     */
    private fun getRequestData(): UserInfoRequestData {
        val requestData = UserInfoRequestData()
        requestData.name = findViewById<EditText>(R.id.et_username).text.toString()
        requestData.businessAddress = businessAddress
        requestData.businessLngAndLat = businessLngAndLat
        requestData.mainProduct = findViewById<EditText>(R.id.et_mainproduct).text.toString()
        requestData.job = findViewById<EditText>(R.id.et_scale).text.toString()
        requestData.net = findViewById<EditText>(R.id.et_people).text.toString()
        return requestData
    }

    override fun onBackPressed() {
        finishActivity()
    }

    private fun finishActivity() {
        // For example, editing only the main product, or picking a new location, changes the JSON,
        // so the dialog appears; an unchanged form finishes at once.
        val now = GsonUtil.toJSON(getRequestData())
        val last = GsonUtil.toJSON(lastData)
        if (!TextUtils.isEmpty(now) && now != last) {
            val commonHintDialog = CommonHintDialog(this)
            commonHintDialog.setTitles("提示")
            commonHintDialog.setMessages("确认退出吗？编辑的内容不会被保存")
            commonHintDialog.setOnClickListener(object : CommonHintDialog.ClickListenerInterface {
                override fun doConfirm() {
                    finish()
                }

                // Cancelling only closes the dialog and leaves the screen open with its edits.
                override fun doCancel() {
                }

            })
            commonHintDialog.show()
        } else finish()
    }
}
