/*
 * Shows a form over a transparent activity where the user enters a quantity, a unit price and a
 * time for one product's stock movement, then posts it to the server. onCreate reads type, product
 * id and unit name from the extras that the companion show() puts in, relabels the fields when
 * type is 0, presets the time to now, and wires up the time picker, the keyboard listener and the
 * price input filter. confirm() checks the fields and posts them through OkHttpManager. On success
 * it publishes a CollectReshData event, with num negated for type 0 and positive otherwise, then
 * closes the screen.
 */
package com.valvator.mine.activity

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.view.TimePickerView
import com.valvator.commonlibrary.TransparentActivity
import com.valvator.commonlibrary.data.CollectReshData
import com.valvator.commonlibrary.model.CommonSoftKeyBoardListener
import com.valvator.commonlibrary.net.OkHttpManager
import com.valvator.commonlibrary.net.ResultBack
import com.valvator.commonlibrary.utils.CommonUtil
import com.valvator.commonlibrary.utils.MessageUtil
import com.valvator.commonlibrary.utils.MmtUtil
import com.valvator.commonlibrary.utils.SuffixUtil
import com.valvator.commonlibrary.utils.TimeUtil
import com.valvator.mine.R
import kotlinx.android.synthetic.main.mine_dialog_collect_in_nursery.*
import org.greenrobot.eventbus.EventBus
import java.text.SimpleDateFormat
import java.util.Date

/**
 * 采集资材苗木出圃、入圃
 */
class MineCollectInNurseryActivity : TransparentActivity() {

    /**
     * Built in onCreate after the click listener that shows it is set; the !! in that listener
     * holds because a click can only arrive after onCreate has returned.
     */
    private var pvTime: TimePickerView? = null

    /**
     * Type 0 relabels the fields, makes price required and subtracts num from stock; any other
     * value keeps the layout labels, makes price optional and adds num.
     */
    private var type = 0
    private var colletionProductId=""

    //是否显示键盘
    private var isKeyShow=false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.mine_dialog_collect_in_nursery)

        type=intent.getIntExtra("type",0)
        // If the extra is missing, toString() yields the text "null" instead of failing.
        colletionProductId=intent.getStringExtra("colletionProductId").toString()

        val unitName = intent.getStringExtra("unitName")
        tv_unit.text=unitName
        tv_price_unit.text="元/$unitName"

        if (type==0){
            tv_num.text="出圃数量"
            tv_price_xin.visibility= View.VISIBLE
            tv_price.text="出圃单价"
            tv_time.text="出圃时间"
        }

        // The default time is the moment the screen opens, formatted by getTime, so confirm()
        // sends the same pattern whether or not the picker is used.
        tv_time_select.text = getTime(Date())

        //点击外部区域隐藏弹窗
        rl_info.setOnClickListener {
            finish()
        }
        //拦截内容区域的点击，避免关闭弹窗
        ll_info.setOnClickListener {

        }

        tv_no_confirm.setOnClickListener {
            confirm()
        }

        //时间
        tv_time_select.setOnClickListener {
            // isKeyShow is kept by the keyboard listener below, so the keyboard is closed before
            // the picker shows.
            if (isKeyShow) {
                closeKeyBoard()
            }
            pvTime!!.show()
        }

        // The six true flags passed to setType enable year, month, day, hour, minute and second,
        // which matches the pattern in getTime.
        pvTime = TimePickerBuilder(this) { date: Date?, v: View? ->
            val nowTime = Date()
            // The picked date is compared with now in whole days. A date more than 182 days away
            // in either direction only shows a toast and keeps the previous time.
            val days = TimeUtil.differentDaysByMillisecond(nowTime, date!!)
            if (days < -182) {
                MessageUtil.showToast("截止日期不能超过前半年")
            } else if (days > 182) {
                MessageUtil.showToast("截止日期不能超过半年")
            } else {
                tv_time_select.text = getTime(date)
            }
        }.setType(
            booleanArrayOf(
                true,
                true,
                true,
                true,
                true,
                true
            )
        ).setCancelText("取消")
            .setSubmitText("确认")
            .build()

        //监听键盘状态
        CommonSoftKeyBoardListener.setListener(
            this@MineCollectInNurseryActivity,
            object : CommonSoftKeyBoardListener.OnSoftKeyBoardChangeListener {
                override fun keyBoardShow(height: Int) {
                    isKeyShow = true
                }

                override fun keyBoardHide(height: Int) {
                    isKeyShow = false
                }
            })

        et_price.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence,
                                       start: Int, before: Int, count: Int) {

            }

            // Each setText below fires this watcher again with the corrected text, so every rule
            // is applied to its own result as well.
            override fun afterTextChanged(s: Editable) {
                try {
                    var temp = s.toString()
                    if (TextUtils.isEmpty(temp)) {
                        return
                    }
                    // A leading "." becomes "0.", with the cursor placed after it.
                    if (temp.startsWith(".")) {
                        temp = "0."
                        et_price.setText("0.")
                        et_price.setSelection(2)
                    } else if (temp.isNotEmpty()) {
                        // When isOnlyPointNumber rejects the text, the last typed character is
                        // dropped; for example, "12.345" becomes "12.34".
                        if (!MmtUtil.isOnlyPointNumber(temp)) {
                            MessageUtil.showToast("最多输入两位小数")
                            val newText = temp.substring(0, temp.length - 1)
                            temp = newText
                            et_price.setText(newText)
                            et_price.setSelection(newText.length)
                        }

                        // A two-character value with a leading zero loses that zero, for example
                        // "05" becomes "5", while "0." is kept.
                        if (temp.length == 2 && temp.startsWith("0")
                            && !temp.endsWith(".")
                        ) {
                            val newText = temp.substring(1, temp.length)
                            temp = newText
                            et_price.setText(newText)
                            et_price.setSelection(newText.length)
                        }
                    }
                    // A value above 10000000 loses its last character, for example "100000000"
                    // becomes "10000000".
                    if (temp.toDouble() > 10000000) {
                        MessageUtil.showToast("输入已达上限")
                        val newText = temp.substring(0, temp.length - 1)
                        et_price.setText(newText)
                        et_price.setSelection(newText.length)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        })
    }

    /**
     * 格式化时间
     */
    @SuppressLint("SimpleDateFormat")
    private fun getTime(date: Date): String {
        // Uses a 24-hour clock; this string is also what confirm() sends as escalationTime.
        val format = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        return format.format(date)
    }

    /**
     * 收回键盘
     */
    private fun closeKeyBoard() {
        CommonUtil.hideSoftKeyBoard(this)
    }

    //确认上报
    private fun confirm() {
        val num=et_num.text.toString().trim()

        if (num.isEmpty()){
            MessageUtil.showToast("${tv_num.text}不能为空")
            return
        }

        // Zero in any written form, such as "0" or "0.00", is rejected.
        if (num.toDouble()==0.0){
            MessageUtil.showToast("${tv_num.text}数量不能等于0")
            return
        }

        // Price is required only for type 0; for other types an empty price is sent as "0".
        var price=et_price.text.toString().trim()
        if (type==0){
            if (price.isEmpty()){
                MessageUtil.showToast("${tv_price.text}不能为空")
                return
            }
        }
        if (price.isEmpty()) {
            price="0"
        }

        val time=tv_time_select.text.toString().trim()
        if (time.isEmpty()){
            MessageUtil.showToast("${tv_time.text}不能为空")
            return
        }
        // num and price are sent as trimmed strings, type as an Int and the time as the displayed
        // text.
        val map = mutableMapOf<String, Any>()
        map["price"] = price
        map["num"] = num
        map["type"] = type
        map["colletionProductId"] = colletionProductId
        map["escalationTime"] = time
        OkHttpManager.getInstance().postAsyn(
            SuffixUtil.productAlterationReport,
            map,
            object :
                ResultBack {
                // A transport failure shows the same timeout toast and leaves the form open, so
                // the user can submit again.
                override fun onFailure(e: Exception?) {
                    MessageUtil.showToast("响应连接超时，请稍后再试")
                }

                override fun onErrorMessage(respbody: String?, message: String?) {
                    MessageUtil.showToast(message)
                }

                override fun onResponse(response: String?, message: String?) {
                    MessageUtil.showToast("上报成功")

                    // The event carries the product id and the signed quantity, for example num 3
                    // with type 0 gives -3.0. It is posted before finish().
                    val collectReshData = CollectReshData()
                    collectReshData.colletionProductId = colletionProductId
                    if (type == 0) {//出圃 库存减去出圃数量
                        collectReshData.num = -num.toDouble()
                    } else {//入圃 库存增加圃数量
                        collectReshData.num = num.toDouble()
                    }
                    EventBus.getDefault().post(collectReshData)
                    finish()
                }
            })


    }

    companion object{
        /**
         * The bundle keys must match the ones onCreate reads; unitName fills both the quantity
         * unit and the "元/" price unit.
         */
        fun show(context: Context, colletionProductId:String,unitName:String,type:Int) {
            val bundle = Bundle()
            bundle.putString("colletionProductId", colletionProductId)
            bundle.putString("unitName", unitName)
            bundle.putInt("type", type)
            MmtUtil.startActivity(context, MineCollectInNurseryActivity::class.java, bundle)
        }
    }
}
