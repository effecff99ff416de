/*
 * Shows a picker of main product categories built from a JSON array string handed over by the
 * launcher, and saves the user's choice. Entries without a product name are dropped, and the rest
 * become tags in a flow layout. Each selection change comes back through the adapter's callback,
 * which sets the confirm button's opacity. Confirming joins the selected product ids with commas
 * and posts them. On success it posts a user label, opens the business offer screen, and finishes
 * the tracked activity list and itself.
 */
package com.valvator.mine.activity

import android.content.Context
import android.os.Bundle
import com.valvator.commonlibrary.BaseActivity
import com.valvator.commonlibrary.data.ProvinceCategoryData
import com.valvator.commonlibrary.net.OkHttpManager
import com.valvator.commonlibrary.net.ResultBack
import com.valvator.commonlibrary.utils.ARouterUtil
import com.valvator.commonlibrary.utils.ContextUtils
import com.valvator.commonlibrary.utils.GsonUtil
import com.valvator.commonlibrary.utils.MessageUtil
import com.valvator.commonlibrary.utils.MmtUtil
import com.valvator.commonlibrary.utils.SuffixUtil
import com.valvator.mine.R
import com.valvator.mine.adapter.MineWelcomeCategoryTagAdapter
import com.valvator.mine.model.OnWelcomeCategoryListeners
import kotlinx.android.synthetic.main.mine_activity_welcome_to_mmt_category.*
import org.json.JSONArray

class MineWelcomeToCategoryActivity : BaseActivity() {
    private var mineWelcomeCategoryTagAdapter: MineWelcomeCategoryTagAdapter? = null

    companion object {
        /**
         * The raw response string is stored under the "response" key, which is what initViews
         * reads back, so both places must use the same key.
         */
        fun show(context: Context, response: String) {
            val intent = Bundle()
            intent.putString("response", response)

            MmtUtil.startActivity(context, MineWelcomeToCategoryActivity::class.java, intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.mine_activity_welcome_to_mmt_category)

        initViews()
        addListeners()
    }

    private fun initViews() {
        // The callback scans every item on each change. For example, if three tags exist and one
        // is selected, flag ends up true.
        mineWelcomeCategoryTagAdapter = MineWelcomeCategoryTagAdapter(this, object : OnWelcomeCategoryListeners {
            override fun onPosition() {
                var flag = false

                mineWelcomeCategoryTagAdapter!!.mDataList.forEach {
                    if (it.isSelected) {
                        flag = true
                    }
                }

                // The confirm button is only fully opaque while at least one category is selected
                if (flag) {
                    tv_mh.alpha = 1F
                } else {
                    tv_mh.alpha = 0.6F
                }
            }
        })

        flow_layout.setTagCheckedMode(1)
        flow_layout.setAdapter(mineWelcomeCategoryTagAdapter)

        // This is the JSON array passed to show. If it is missing or malformed, JSONArray throws,
        // the catch swallows it, and the flow layout stays empty.
        val response = intent.getStringExtra("response")
        try {
            val jsonArray = JSONArray(response)

            val dataList = ArrayList<ProvinceCategoryData>()

            for (i in 0 until jsonArray.length()) {
                val jsonAny = jsonArray[i]
                // Each element is turned back into a string and parsed by Gson. Null results and
                // items whose productname is null or empty are skipped, so six elements with one
                // blank name give five tags.
                val dataAny = GsonUtil.parseObject<ProvinceCategoryData>(jsonAny.toString(), ProvinceCategoryData::class.java)
                if (dataAny != null) {
                    if (!dataAny.productname.isNullOrEmpty()) {
                        dataList.add(dataAny)
                    }
                }
            }

            mineWelcomeCategoryTagAdapter!!.addData(dataList)
        } catch (e: Exception) {
        }
    }

    private fun addListeners() {
        iv_close.setOnClickListener {
            finish()
        }
        tv_mh.setOnClickListener {
            // The selected ids are joined in list order, and a comma is added only once something
            // is already in the builder. For example, selected ids 3 and 7 give "3,7".
            val productIds = StringBuilder()
            mineWelcomeCategoryTagAdapter!!.mDataList.forEach {
                if (it.isSelected) {
                    if (productIds.isNotEmpty()) {
                        productIds.append(",")
                    }
                    productIds.append(it.productId)
                }
            }

            // An empty builder means nothing is selected, so only a toast is shown and no request
            // is sent.
            if (productIds.isEmpty()) {
                MessageUtil.showToast("请选择主营品类")
            } else {
                addMainProduct(productIds.toString())
            }
        }
    }

    /**
     * A fixed label is posted and every callback is empty, so the outcome never affects this
     * screen.
     */
    private fun addLabel() {
        val params = HashMap<String, Any>()
        params["userLabel"] = "供应方"
        OkHttpManager.getInstance().postAsyn(SuffixUtil.labelAdd, params, object : ResultBack {
            override fun onFailure(e: Exception) {
            }

            override fun onErrorMessage(respbody: String, message: String) {

            }

            override fun onResponse(response: String, message: String) {

            }
        })
    }

    private fun addMainProduct(productIds: String) {
        val params = LinkedHashMap<String, Any>()
        // The key is sent exactly as spelled here, with the capital S.
        params["productIdS"] = productIds

        OkHttpManager.getInstance().postAsyn(SuffixUtil.addMainProduct, params, object : ResultBack {
            override fun onFailure(e: Exception?) {
                MessageUtil.showToast("响应连接超时，请稍后再试")
            }

            override fun onErrorMessage(respbody: String?, message: String?) {
                MessageUtil.showToast(message)
            }

            override fun onResponse(response: String?, message: String?) {
                // addLabel is started without waiting for its result before the screen changes.
                addLabel()

                ARouterUtil.showMineBusinessOfferActivity()
                // The welcome screen registered itself in this list just before launching this
                // picker, so this call closes it along with the others.
                ContextUtils.getAppContext().finishActivityList()
                finish()
            }
        })
    }
}
