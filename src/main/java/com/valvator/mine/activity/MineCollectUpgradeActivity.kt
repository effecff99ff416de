/*
 * Lets a user apply to become a nursery-stock information collection point. On creation it builds
 * the header, wires the click listeners and then asks the server for any earlier application,
 * filling in the non-empty fields it returns. The form widgets are the only shared state: that
 * prefill, the province picker and submission all read or write the same views. Submission checks
 * every field in order, posts them as a string map and closes the screen on success.
 */
package com.valvator.mine.activity

import com.alibaba.android.arouter.facade.annotation.Route
import android.content.Context
import android.os.Bundle
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.valvator.commonlibrary.BaseActivity
import com.valvator.commonlibrary.data.GathererInfoData
import com.valvator.commonlibrary.data.ProvinceData
import com.valvator.commonlibrary.net.OkHttpManager
import com.valvator.commonlibrary.net.ResultBack
import com.valvator.commonlibrary.utils.CommonUtil
import com.valvator.commonlibrary.utils.DictUtil
import com.valvator.commonlibrary.utils.GsonUtil
import com.valvator.commonlibrary.utils.MessageUtil
import com.valvator.commonlibrary.utils.MmtUtil
import com.valvator.commonlibrary.utils.SuffixUtil
import com.valvator.commonlibrary.view.CommonTopHeadView
import com.valvator.mine.R

/**
 * The route path lets ARouter open this screen by path string, while show opens it directly by
 * class.
 */
@Route(path = "/Mine/MineCollectUpgradeActivity")
class MineCollectUpgradeActivity : BaseActivity() {

    companion object {
        fun show(context: Context) {
            // No extras are passed; the screen needs no arguments.
            MmtUtil.startActivity(context,MineCollectUpgradeActivity::class.java,null)
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.mine_activity_collect_upgrade)
        // The order matters: getCollect runs last so the views exist and have listeners before its
        // asynchronous response writes into them.
        initView()
        addListeners()
        getCollect()
    }

    private fun initView(){
        val activity=this
        val topHeadView= CommonTopHeadView(activity)
        topHeadView.setTopHeadViewBgColor(R.color.common_white_color)
        topHeadView.setTitle("申请成为全国苗木信息采集点")
        // Only back does anything here; call and share are left empty, so those header actions
        // have no effect on this screen.
        topHeadView.setOnClickListener(object : CommonTopHeadView.TopHeadViewListeners{
            override fun back() {
                finish()
            }

            override fun call() {
            }

            override fun share() {

            }

        })
        // Index 0 puts the header above whatever the layout already placed in ll_top.
        findViewById<LinearLayout>(R.id.ll_top).addView(topHeadView,0)
    }

    private fun addListeners(){
        val activity=this
        findViewById<TextView>(R.id.tv_province).setOnClickListener {
            // The keyboard is hidden only when getkeyShow reports true, so it does not stay over
            // the picker that opens next.
            if (activity.getkeyShow())
                CommonUtil.hideSoftKeyBoard(activity)
            showProvince()
        }
        findViewById<TextView>(R.id.tv_complete).setOnClickListener {
            complete()
        }
    }


    /*
    提交信息
     */
    private fun complete(){
        // Fields are checked in on-screen order, and the first empty one shows its own toast and
        // returns, so no request is sent until all eight trimmed values are non-empty.
        val company=findViewById<EditText>(R.id.et_company).text.toString().trim()
        if (company.isEmpty()){
            MessageUtil.showToast("请填写单位/企业名名称")
            return
        }
        val province=findViewById<TextView>(R.id.tv_province).text.toString().trim()
        if (province.isEmpty()){
            MessageUtil.showToast("请选择所属省份")
            return
        }
        val address=findViewById<EditText>(R.id.et_address).text.toString().trim()
        if (address.isEmpty()){
            MessageUtil.showToast("请填写企业的详细地址")
            return
        }
        val licence=findViewById<TextView>(R.id.tv_number).text.toString().trim()
        if (licence.isEmpty()){
            MessageUtil.showToast("请填写林木/林草种子生产经营许可证编号")
            return
        }
        val scale=findViewById<EditText>(R.id.et_scale).text.toString().trim()
        if (scale.isEmpty()){
            MessageUtil.showToast("请填写实际苗木生产经营规模")
            return
        }
        val tree=findViewById<EditText>(R.id.et_tree).text.toString().trim()
        if (tree.isEmpty()){
            MessageUtil.showToast("请填写生产经营主要树种")
            return
        }
        val people=findViewById<EditText>(R.id.et_people).text.toString().trim()
        if (people.isEmpty()){
            MessageUtil.showToast("请填写企业负责人姓名")
            return
        }
        val phone=findViewById<EditText>(R.id.et_phone).text.toString().trim()
        if (phone.isEmpty()){
            MessageUtil.showToast("请填写负责人手机号")
            return
        }
        // The keys are the request parameter names, and each value is the trimmed text checked
        // above; province is whatever text the picker last wrote.
        val map= mutableMapOf<String,String>()
        map["companyName"]=company
        map["province"]=province
        map["address"]=address
        map["scale"]=scale
        map["mainProduct"]=tree
        map["corporateLeader"]=people
        map["corporateLeaderTel"]=phone
        map["licence"]=licence

        val manager=OkHttpManager.getInstance()
        // onFailure shows the same timeout toast for any exception, onErrorMessage shows the
        // server's message, and onResponse ignores the response body.
        manager.postAsyn(SuffixUtil.gathererApply,map,object : ResultBack{
            override fun onFailure(e: Exception?) {
                MessageUtil.showToast("响应连接超时，请稍后再试")
            }

            override fun onErrorMessage(respbody: String?, message: String?) {
                MessageUtil.showToast(message)
            }

            override fun onResponse(response: String?, message: String?) {
                MessageUtil.showToast("申请成功")
                // Closing the activity after success prevents the same application from being
                // submitted twice from this screen.
                finish()
            }

        })
    }
    /*
    选择省份
     */
    private fun showProvince(){
        // Without a province dictionary the picker is simply not shown.
        val data=DictUtil.getAllProvince()
        if (data.isNullOrEmpty())
            return
        // Example: with data [A, B, C] and the text B, A fails the match so position becomes 1,
        // then B matches and the loop breaks, preselecting index 1.
        var position=0
        val province=findViewById<TextView>(R.id.tv_province).text.toString().trim()
        if (province.isNotEmpty()){
            // index of the first matching province, or the list size when none matches
            for (item in data) {
                if (item.areaName == province)
                    break
                position++
            }
        }
        // On confirmation, the chosen item's pickerViewText goes into tv_province, and complete
        // later reads that text back.
        val pvOptions = OptionsPickerBuilder(this, OnOptionsSelectListener { options1, _, _, _ ->
            findViewById<TextView>(R.id.tv_province).text=data[options1].pickerViewText
        } )
            .setOptionsSelectChangeListener{ _, _, _ ->

            }
            .setSelectOptions(position)
            .build<ProvinceData>()
        // The options must be set before show so the picker has items to display.
        pvOptions.setPicker(data)
        pvOptions.show()
    }

    /**
     * The request is sent with null parameters; the server works out which record to return
     * without any form data.
     */
    private fun getCollect(){
        val manager=OkHttpManager.getInstance()
        manager.postAsyn(SuffixUtil.gathererInfo,null,object : ResultBack{
            override fun onFailure(e: Exception?) {
                MessageUtil.showToast("响应连接超时，请稍后再试")
            }

            override fun onErrorMessage(respbody: String?, message: String?) {
                MessageUtil.showToast(message)
            }

            override fun onResponse(response: String?, message: String?) {
                // A null or empty response leaves the form untouched.
                if (!response.isNullOrEmpty()){
                    val gataher=GsonUtil.parseObject<GathererInfoData>(response, GathererInfoData::class.java)
                    // If parsing yields null, nothing is filled in.
                    if (gataher==null)
                        return
                    // Each field is filled only when the server value is non-empty, so blank
                    // server data never erases what the user has typed.
                    if (!gataher.companyName.isNullOrEmpty())
                        findViewById<EditText>(R.id.et_company).setText(gataher.companyName)
                    if (!gataher.province.isNullOrEmpty())
                        findViewById<TextView>(R.id.tv_province).setText(gataher.province)
                    if (!gataher.address.isNullOrEmpty())
                        findViewById<EditText>(R.id.et_address).setText(gataher.address)
                    if (!gataher.corporateLeader.isNullOrEmpty())
                        findViewById<EditText>(R.id.et_people).setText(gataher.corporateLeader)
                    if (!gataher.licence.isNullOrEmpty())
                        findViewById<TextView>(R.id.tv_number).setText(gataher.licence)
                    if (!gataher.mainProduct.isNullOrEmpty())
                        findViewById<EditText>(R.id.et_tree).setText(gataher.mainProduct)
                    if (!gataher.corporateLeaderTel.isNullOrEmpty())
                        findViewById<EditText>(R.id.et_phone).setText(gataher.corporateLeaderTel)
                }
            }
        })
    }
}
