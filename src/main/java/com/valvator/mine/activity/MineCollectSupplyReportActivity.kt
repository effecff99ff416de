/*
 * Shows a paged list of collected products where the user enters a planting quantity and an
 * optional price for each row, then sends every filled row in one batch request. onCreate builds
 * the views, wires the listeners and fetches page one. Pull-to-refresh resets pageIndex to 1, and
 * load-more increments it before calling getInfo, which replaces the adapter data on page 1 and
 * appends it on later pages. The adapter's datas list is the shared state: the keyboard-hide
 * listener counts its filled rows to label the confirm button, and productBatchReport builds its
 * payload from the same rows. A successful report opens the success screen and closes this one,
 * while an empty first page switches to an empty-state layout.
 */
package com.valvator.mine.activity

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.valvator.commonlibrary.BaseActivity
import com.valvator.commonlibrary.data.CollectSupplyReportData
import com.valvator.commonlibrary.model.CommonSoftKeyBoardListener
import com.valvator.commonlibrary.net.OkHttpManager
import com.valvator.commonlibrary.net.OkHttpManagerTemp
import com.valvator.commonlibrary.net.ResultBack
import com.valvator.commonlibrary.utils.GsonUtil
import com.valvator.commonlibrary.utils.MessageUtil
import com.valvator.commonlibrary.utils.MmtUtil
import com.valvator.commonlibrary.utils.SuffixUtil
import com.valvator.commonlibrary.view.CommonTopHeadView
import com.valvator.mine.R
import com.valvator.mine.adapter.MineCollectSupplyReportAdapter
import com.valvator.mine.dialog.MinePerfectReportRemindDialog
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import org.json.JSONArray
import org.json.JSONObject

class MineCollectSupplyReportActivity : BaseActivity() {

    /**
     * One-based page number sent with each list request. getInfo reads it to choose between
     * replacing and appending the list, and the failure handlers step it back after a failed
     * load-more.
     */
    private var pageIndex = 1
    private lateinit var adapter: MineCollectSupplyReportAdapter
    private lateinit var commonTopHeadView: CommonTopHeadView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.mine_activity_collect_supply_report)

        initViews()
        addListeners()
        getInfo()
    }

    private fun initViews() {
        commonTopHeadView = CommonTopHeadView(this)
        // Only back does anything here; it closes the screen, and call and share are left empty.
        commonTopHeadView.setOnClickListener(object : CommonTopHeadView.TopHeadViewListeners {
            override fun back() {
                finish()
            }

            override fun call() {

            }

            override fun share() {

            }

        })
        commonTopHeadView.setTitle("请完善当前种植数量")
        val ll_info = findViewById<LinearLayout>(R.id.ll_info)
        ll_info.addView(commonTopHeadView, 0)

        findViewById<SmartRefreshLayout>(R.id.refreshLayout).autoLoadMore(0,0,0f,true)
        findViewById<SmartRefreshLayout>(R.id.refreshLayout).setEnableAutoLoadMore(true)
        findViewById<SmartRefreshLayout>(R.id.refreshLayout).setEnableFooterTranslationContent(true)
        // Lets load-more fire even when the first page is too short to fill the list, so later
        // pages can still be requested.
        findViewById<SmartRefreshLayout>(R.id.refreshLayout).setEnableLoadMoreWhenContentNotFull(true)

        val linearLayoutManager = LinearLayoutManager(this)
        linearLayoutManager.orientation = RecyclerView.VERTICAL
        findViewById<RecyclerView>(R.id.rv_info).layoutManager = linearLayoutManager
        adapter = MineCollectSupplyReportAdapter(this)
        findViewById<RecyclerView>(R.id.rv_info).adapter = adapter
    }

    private fun addListeners() {
        findViewById<TextView>(R.id.tv_confirm).setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                finish()
            }

        })

        findViewById<TextView>(R.id.tv_churu).setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                // Opens the record screen with argument 0, then closes this screen so it is not
                // left beneath it.
                MineCollectReportRecordActivity.show(this@MineCollectSupplyReportActivity, 0)
                finish()
            }

        })

        findViewById<SmartRefreshLayout>(R.id.refreshLayout).setOnRefreshListener(object: OnRefreshListener {
            override fun onRefresh(refreshlayout: RefreshLayout) {
                // Starting again from page 1 makes onResponse replace the whole list instead of
                // appending to it.
                pageIndex = 1
                getInfo()
            }
        })
        findViewById<SmartRefreshLayout>(R.id.refreshLayout).setOnLoadMoreListener(object : OnLoadMoreListener{
            override fun onLoadMore(refreshlayout: RefreshLayout) {
                // The page number is advanced before the request. If the request fails while
                // loading, the failure handlers undo the increment so the next load-more asks for
                // the same page again.
                pageIndex++;
                getInfo()
            }

        })

        // The confirm button is hidden while the soft keyboard is up, and its label is rebuilt
        // each time the keyboard closes.
        CommonSoftKeyBoardListener.setListener(this, object : CommonSoftKeyBoardListener.OnSoftKeyBoardChangeListener{
            override fun keyBoardShow(height: Int) {
                findViewById<TextView>(R.id.tv_confirm).setVisibility(View.GONE)
            }

            override fun keyBoardHide(height: Int) {
                // Counts the rows whose quantity is filled. For example, with three rows of which
                // two have inputnum set, the label becomes "一键上报2条种植信息".
                var count = 0
                for (data in adapter.datas) {
                    if (!data.inputnum.isNullOrEmpty()) {
                        count++
                    }
                }
                findViewById<TextView>(R.id.tv_confirm).text = "一键上报" + count + "条种植信息"
                findViewById<TextView>(R.id.tv_confirm).setVisibility(View.VISIBLE)
            }

        })

        // A view keeps only its last click listener, so this handler is the one that stays on
        // tv_confirm and runs the batch report.
        findViewById<TextView>(R.id.tv_confirm).setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                productBatchReport()
            }

        })
    }

    companion object {
        /**
         * Starts this screen through MmtUtil without passing any extras.
         */
        fun show(context: Context) {
            MmtUtil.startActivity(context, MineCollectSupplyReportActivity::class.java, null)
        }
    }

    /**
     * Builds one dto for each row whose inputnum is non-empty. A row with only a price is skipped,
     * and a missing price is sent as "0". For example, rows {num "5", price ""} and {num "", price
     * "3"} produce a single dto with price "0" and num "5".
     */
    private fun productBatchReport() {
        val dtosArray = JSONArray()
        for (data in adapter.datas) {
            if (!data.inputnum.isNullOrEmpty()) {
                val dto = JSONObject().apply {
                    put("userProductId", data.userProductId)
                    if (data.inputprice.isNullOrEmpty()) {
                        put("price", "0")
                    } else {
                        put("price", data.inputprice)
                    }
                    put("num", data.inputnum)
                }

                dtosArray.put(dto)
            }
        }

        // If no row has a quantity, the reminder dialog is shown and no request is sent.
        if (dtosArray.length() == 0) {
            val minePerfectReportRemindDialog = MinePerfectReportRemindDialog(this)
            minePerfectReportRemindDialog.show()
        } else {
            val params: JSONObject = JSONObject().apply {
                put("dtos", dtosArray)
            }

            // This map is what the request actually sends, with the JSONArray of dtos under the
            // key "dtos".
            val params1: MutableMap<String, Any> = mutableMapOf(
                "dtos" to dtosArray,
            )

            // The button is disabled while the request is in flight so that repeated taps cannot
            // submit the batch again. Each of the three callbacks re-enables it.
            findViewById<TextView>(R.id.tv_confirm).setEnabled(false)
            OkHttpManagerTemp.getInstance().postAsyn(
                SuffixUtil.productBatchReport,
                params1,
                object : ResultBack {
                    override fun onFailure(e: Exception?) {
                        MessageUtil.showToast("响应连接超时，请稍后再试")

                        findViewById<TextView>(R.id.tv_confirm).setEnabled(true)
                    }

                    override fun onErrorMessage(errorcode: String?, message: String?) {
                        MessageUtil.showToast(message)

                        findViewById<TextView>(R.id.tv_confirm).setEnabled(true)
                    }

                    override fun onResponse(response: String?, message: String?) {
                        findViewById<TextView>(R.id.tv_confirm).setEnabled(true)

                        // On success, opens the success screen with argument 0 and closes this
                        // screen, so the back button does not return to the list.
                        MineCollectMessageReportSuccessActivity.show(this@MineCollectSupplyReportActivity, 0)

                        finish()
                    }

                })
        }
    }

    /**
     * Requests one page of products for the current pageIndex, with productId -1 and
     * isCollectionProduct true. All three callbacks stop whichever refresh or load indicator is
     * running.
     */
    private fun getInfo() {
        val params: MutableMap<String, Any> = mutableMapOf(
            "pageIndex" to pageIndex,
            "productId" to -1,
            "isCollectionProduct" to true
        )

        OkHttpManager.getInstance().postAsyn(
            SuffixUtil.corebizProductList,
            params,
            object : ResultBack {
                override fun onFailure(e: Exception?) {
                    MessageUtil.showToast("响应连接超时，请稍后再试")

                    // Stops whichever indicator is running. After a failed load-more, pageIndex
                    // steps back one, and the check against 1 keeps it from going below the first
                    // page.
                    if (findViewById<SmartRefreshLayout>(R.id.refreshLayout).isRefreshing()) {
                        findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishRefresh()
                    }
                    if (findViewById<SmartRefreshLayout>(R.id.refreshLayout).isLoading()) {
                        if (pageIndex > 1) pageIndex--
                        findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishLoadMore()
                    }
                }

                override fun onErrorMessage(errorcode: String?, message: String?) {
                    MessageUtil.showToast(message)

                    if (findViewById<SmartRefreshLayout>(R.id.refreshLayout).isRefreshing()) {
                        findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishRefresh()
                    }
                    if (findViewById<SmartRefreshLayout>(R.id.refreshLayout).isLoading()) {
                        if (pageIndex > 1) pageIndex--
                        findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishLoadMore()
                    }
                }

                override fun onResponse(response: String?, message: String?) {

                    val dataList = ArrayList<CollectSupplyReportData>()
                    // A null or empty response leaves dataList empty; on page 1 that leads to
                    // noData.
                    if (!response.isNullOrEmpty()) {
                        val jsonObject = JSONObject(response)
                        val productsJSONArray = jsonObject.optJSONArray("products")
                        if (productsJSONArray != null) {
                            for (i in 0..<productsJSONArray.length()) {
                                val data = GsonUtil.parseObject<CollectSupplyReportData>(
                                    productsJSONArray.get(i).toString(),
                                    CollectSupplyReportData::class.java
                                )
                                if (data != null) {
                                    if (!data.price.isNullOrEmpty() && data.price!!.toDouble() > 0) {
                                        data.inputprice = data.price
                                    }
                                    dataList.add(data)
                                }
                            }
                        }
                    }

                    // Page 1 replaces the adapter data and either shows the confirm button or
                    // switches to the empty state. Later pages are appended, so an empty later
                    // page changes nothing on screen.
                    if (pageIndex == 1) {
                        adapter.addRefreshData(dataList);

                        if (dataList.size > 0) {
                            findViewById<TextView>(R.id.tv_confirm).setVisibility(View.VISIBLE)
                        } else {
                            noData()
                        }
                    } else {
                        adapter.addData(dataList)
                    }

                    if (findViewById<SmartRefreshLayout>(R.id.refreshLayout).isRefreshing()) {
                        findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishRefresh()
                    }
                    if (findViewById<SmartRefreshLayout>(R.id.refreshLayout).isLoading()) {
                        findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishLoadMore()
                    }
                }

            })
    }

    /**
     * Hides the list and the confirm button, and shows the empty-state image, both hints and the
     * tv_churu link to the record screen.
     */
    private fun noData() {
        findViewById<TextView>(R.id.tv_confirm).setVisibility(View.GONE)

        findViewById<SmartRefreshLayout>(R.id.refreshLayout).setVisibility(View.GONE)
        findViewById<ImageView>(R.id.iv_img).setVisibility(View.VISIBLE)
        findViewById<TextView>(R.id.tv_hint).setVisibility(View.VISIBLE)
        findViewById<TextView>(R.id.tv_hint_churu).setVisibility(View.VISIBLE)
        findViewById<TextView>(R.id.tv_churu).setVisibility(View.VISIBLE)
    }
}
