/*
 * Shows the account-cancellation explanation screen in one of two modes, chosen in onCreate by
 * whether the "response" extra is present. With no extra, it posts a request for
 * SuffixUtil.conditionList and adds each returned condition to ll_info as a bullet text row. With
 * an extra, it parses it as a JSON array of CancelAccountData and adds an icon-and-note row for
 * each entry. In that mode it also hides the agreement row and both decision buttons and shows
 * tv_hint instead. In fetch mode the select flag, flipped by tv_tong, decides whether tv_confirm
 * moves on to MineAccountCancellationWhyActivity or only shows a toast.
 */
package com.valvator.mine.activity

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.valvator.commonlibrary.BaseActivity
import com.valvator.commonlibrary.activity.CommonLinkDetailActivity
import com.valvator.commonlibrary.data.CancelAccountData
import com.valvator.commonlibrary.net.OkHttpManager
import com.valvator.commonlibrary.net.ResultBack
import com.valvator.commonlibrary.utils.CommonUtil
import com.valvator.commonlibrary.utils.GsonUtil
import com.valvator.commonlibrary.utils.MessageUtil
import com.valvator.commonlibrary.utils.MmtUtil
import com.valvator.commonlibrary.utils.SuffixUtil
import com.valvator.commonlibrary.view.CommonTopHeadView
import com.valvator.mine.R
import org.json.JSONArray
import org.json.JSONObject

class MineCancellationExplainActivity: BaseActivity() {

    /**
     * Agreement state. It starts false, each tap on tv_tong flips it, and the tv_confirm handler
     * reads it. It is a plain field, so a recreated activity starts again at false.
     */
    private var select = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.mine_activity_cancellation_explain)
        initViews()
        addListeners()
        // isNullOrEmpty treats a missing extra (null) and an empty string alike and sends both to
        // getData. Any other text goes to initExplain. For example, show(ctx, "[]") picks
        // initExplain, which hides the controls and adds no rows. Both branches run after
        // addListeners, so the hidden buttons still have handlers.
        if(intent.getStringExtra("response").isNullOrEmpty()) {
            getData()
        } else {
            initExplain()
        }
    }

    private fun initViews(){
        // The header is built in code and inserted at index 0 of ll_top, so it sits above the
        // layout's own children. Only back does anything.
        val topHeadView = CommonTopHeadView(this)
        topHeadView.setOnClickListener(object : CommonTopHeadView.TopHeadViewListeners {
            override fun back() {
                finish()
            }
            override fun call() {
            }

            override fun share() {
            }
        })

        topHeadView.setTopHeadViewBgColor(R.color.common_white_color)
        topHeadView.setTitle("注销账号")
        findViewById<LinearLayout>(R.id.ll_top).addView(topHeadView,0)
    }

    private fun addListeners(){
        findViewById<TextView>(R.id.tv_confirm).setOnClickListener {
            // Moving on also finishes this screen, so going back from the next screen skips it.
            if(select){
                MineAccountCancellationWhyActivity.show(this)
                finish()
            } else {
                MessageUtil.showToast("请同意用户注销协议")
            }
        }
        findViewById<TextView>(R.id.tv_no_confirm).setOnClickListener {
            finish()
        }
        findViewById<TextView>(R.id.tv_hint).setOnClickListener {
            finish()
        }
        findViewById<TextView>(R.id.tv_tong).setOnClickListener {
            select = !select
            // select was flipped on the line above, so the icon shows the new state.
            val drawable = getDrawable(if(select){
                R.mipmap.icon_zhuxiao_tongyi
            } else {
                R.mipmap.icon_zhuxiao_untongyi
            })
            // setCompoundDrawables draws a drawable using its own bounds, so they are set to its
            // intrinsic minimum size first.
            drawable!!.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
            findViewById<TextView>(R.id.tv_tong).setCompoundDrawables(drawable, null, null, null)

        }
        findViewById<TextView>(R.id.tv_xieyi).setOnClickListener {
            CommonLinkDetailActivity.show(this,"https://site.example/appHtml/cancel_treaty.html", "注销账号说明")
        }

    }
    @SuppressLint("SetTextI18n")
    private fun getData(){
        // No parameters are sent. A transport failure shows a fixed timeout toast. A server error
        // shows the server's message. Neither adds rows.
        OkHttpManager.getInstance().postAsyn(SuffixUtil.conditionList, null, object : ResultBack {
            override fun onFailure(e: Exception?) {
                MessageUtil.showToast("响应连接超时，请稍后再试")
            }

            override fun onErrorMessage(respbody: String?, message: String?) {
                MessageUtil.showToast(message)
            }

            override fun onResponse(response: String?, message: String?) {
                // A null or empty body adds nothing.
                if(!response.isNullOrEmpty()) {
                    val jsonObject = JSONObject(response)
                    // Each element of the array becomes one row. For example ["A","B"] becomes
                    // rows "·A" and "·B".
                    val conditionList = jsonObject.optJSONArray("conditionList")
                    // optJSONArray returns null when the key is missing or is not an array, so
                    // both cases, and an empty array, leave ll_info unchanged.
                    if(conditionList != null && conditionList.length() > 0){
                        val textSize = 19F
                        val padding = 15F
                        val padding00 = 13F
                        // Padding is converted from dp to px once, outside the loop: 19 dp left,
                        // 15 dp right, 13 dp top and bottom.
                        val paddingDimensionLeft = CommonUtil.dpTopx(this@MineCancellationExplainActivity, textSize.toFloat())
                        val paddingDimensionRight = CommonUtil.dpTopx(this@MineCancellationExplainActivity, padding.toFloat())
                        val paddingDimensionBottom = CommonUtil.dpTopx(this@MineCancellationExplainActivity, padding00.toFloat())
                        // Rows are inserted from index 3 upward, so they follow the first three
                        // children of ll_info in array order. ll_info must already have at least
                        // three children, or addView rejects the index.
                        var i = 3
                        for(k in 0 until conditionList.length()) {
                            val textView = TextView(this@MineCancellationExplainActivity)
                            // optString gives the string form of each element, so a number 5
                            // becomes the row "·5".
                            textView.text = "·" + conditionList.optString(k)
                            textView.setTextColor(Color.parseColor("#000000"))
                            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15F)
                            textView.setBackgroundResource(R.color.common_white_color)
                            textView.setPadding(paddingDimensionLeft,paddingDimensionBottom,paddingDimensionRight,paddingDimensionBottom)
                            val params = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
                            textView.layoutParams = params
                            findViewById<LinearLayout>(R.id.ll_info).addView(textView, i)
                            i++
                        }
                    }
                }
            }
        })
    }

    /**
     * Explain mode hides ll_tong and both decision buttons and shows tv_hint. Leaving this screen
     * then only finishes it and never reaches the next cancellation step.
     */
    @SuppressLint("SetTextI18n")
    private fun initExplain(){
        findViewById<LinearLayout>(R.id.ll_tong).visibility = View.GONE
        findViewById<TextView>(R.id.tv_confirm).visibility = View.GONE
        findViewById<TextView>(R.id.tv_no_confirm).visibility = View.GONE
        findViewById<TextView>(R.id.tv_hint).visibility = View.VISIBLE

        // The extra must be JSON array text; each element is expected to be an object.
        val jsonArray = JSONArray(intent.getStringExtra("response"))
        val paddingLeft = 19F
        val paddingRight = 15F
        val paddingBottom = 10F
        val paddingTop = 8F
        val paddingRight2 = 2F
        // Row padding is 19 dp left, 15 dp right and 10 dp top and bottom. The 8 dp value becomes
        // the gap between icon and text, and the 2 dp value pads the icon above and below.
        val paddingDimensionLeft = CommonUtil.dpTopx(this@MineCancellationExplainActivity, paddingLeft)
        val paddingDimensionRight = CommonUtil.dpTopx(this@MineCancellationExplainActivity, paddingRight)
        val paddingDimensionBottom = CommonUtil.dpTopx(this@MineCancellationExplainActivity, paddingBottom)
        val paddingDimensionTop = CommonUtil.dpTopx(this@MineCancellationExplainActivity, paddingTop)
        val paddingDimensionRight2 = CommonUtil.dpTopx(this@MineCancellationExplainActivity, paddingRight2)
        var i = 3
        for (j in 0 until jsonArray.length()) {
            // Each element is turned back into a string and parsed by GsonUtil into
            // CancelAccountData.
            val bean = GsonUtil.parseObject<CancelAccountData>(
                jsonArray.optJSONObject(j)
                    .toString(), CancelAccountData::class.java
            )
            // A null bean is skipped without advancing i, so the rows that are added stay
            // contiguous from index 3.
            if(bean != null) {

                val linearLayout = LinearLayout(this@MineCancellationExplainActivity)
                linearLayout.setBackgroundResource(R.color.common_white_color)
                linearLayout.setPadding(paddingDimensionLeft,paddingDimensionBottom,paddingDimensionRight,paddingDimensionBottom)

                val imageView = ImageView(this@MineCancellationExplainActivity)
                // Only a type of exactly "0" gets the dui icon. Null, empty or any other value
                // gets the tan icon.
                imageView.setImageResource(if(!bean.type.isNullOrEmpty() && bean.type == "0") {
                    R.mipmap.icon_account_dui
                } else {
                    R.mipmap.icon_account_tan
                })
                imageView.setPadding(0,paddingDimensionRight2,0,paddingDimensionRight2)
                linearLayout.addView(imageView)

                val textView = TextView(this@MineCancellationExplainActivity)
                textView.text = bean.note
                textView.setTextColor(Color.parseColor("#000000"))
                textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15F)
                textView.setPadding(paddingDimensionTop,0,0,0)
                val params = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
                textView.layoutParams = params
                linearLayout.addView(textView)

                // Rows go into ll_info from index 3 in array order, the same position used in
                // fetch mode.
                findViewById<LinearLayout>(R.id.ll_info).addView(linearLayout, i)
                i++
            }
        }
    }
    companion object{
        /**
         * Passing a non-empty response opens explain mode. An empty string opens fetch mode
         * instead. The value goes in as the "response" bundle extra handed to
         * MmtUtil.startActivity.
         */
        fun show(context: Context,response: String){
            val bundle = Bundle()
            bundle.putString("response",response)
            MmtUtil.startActivity(context, MineCancellationExplainActivity::class.java,bundle)
        }
    }
}
