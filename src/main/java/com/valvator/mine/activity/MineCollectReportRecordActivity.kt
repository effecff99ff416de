/*
 * Lists the records a user has submitted for one of three collection report types and loads them
 * page by page from the server into a RecyclerView. The report type arrives as an int extra and is
 * fixed in onCreate. It picks the header title, the button texts and the type sent with every
 * query. getInfo is the single loader: the first load, pull-to-refresh, load-more and any
 * CollectReshData event all reset or step pageIndex and then call it. Its callbacks compare the
 * page they asked for with the current pageIndex to decide whether to replace, append, drop or
 * roll back.
 */
package com.valvator.mine.activity

import com.alibaba.android.arouter.facade.annotation.Route
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.valvator.commonlibrary.BaseActivity
import com.valvator.commonlibrary.data.CollectReshData
import com.valvator.commonlibrary.data.MineCollectRecordItemData
import com.valvator.commonlibrary.net.OkHttpManager
import com.valvator.commonlibrary.net.ResultBack
import com.valvator.commonlibrary.utils.GsonUtil
import com.valvator.commonlibrary.utils.MessageUtil
import com.valvator.commonlibrary.utils.MmtUtil
import com.valvator.commonlibrary.utils.SuffixUtil
import com.valvator.commonlibrary.view.CommonTopHeadView
import com.valvator.mine.R
import com.valvator.mine.adapter.MineCollectReportRecordAdapter
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONArray

/**
 *  @Description: 采集上报记录
 */
@Route(path = "/Mine/MineCollectReportRecordActivity")
class MineCollectReportRecordActivity:BaseActivity() {
    /**
     * Built in initViews and inserted at the top of ll_top; no other method references it after
     * setup.
     */
    private lateinit var commonTopHeadView:CommonTopHeadView
    private lateinit var adapter:MineCollectReportRecordAdapter
    /**
     * 0, 1 or 2 selects the report type; it is read once from the intent and also handed to the
     * adapter and to the report form.
     */
    private var collectType:Int = 0
    /**
     * Page number sent with the next query; 1 means a full reload, and higher values ask for rows
     * to append.
     */
    private var pageIndex:Int = 1
    companion object{
        /**
         * The extra key must match the one read in onCreate, where a missing key falls back to
         * type 0.
         */
        fun show(context: Context, collectType:Int){
            val bundle = Bundle()
            bundle.putInt("collectType",collectType)
            MmtUtil.startActivity(context,MineCollectReportRecordActivity::class.java,bundle)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.mine_collect_report_record_activity)
        // Read before initViews and getInfo, since both use it for the title, the adapter and the
        // request body.
        collectType = intent.getIntExtra("collectType",0)

        initViews()
        addListeners()
        // Loads page 1 right away, without waiting for a pull gesture.
        getInfo()

        // Pairs with the unregister in onDestroy; between the two, receive can restart the list at
        // page 1.
        EventBus.getDefault().register(this)
    }

    private fun initViews(){
        commonTopHeadView = CommonTopHeadView(this)
        commonTopHeadView.setOnClickListener(object :CommonTopHeadView.TopHeadViewListeners{
            override fun back() {
                finish()
            }

            override fun call() {
            }

            override fun share() {
            }

        })
        // Type 0 keeps the texts already in the layout and only sets the title; a value other than
        // 0, 1 or 2 sets no title at all.
        when(collectType){
            0->{
                commonTopHeadView.setTitle("苗木种植信息上报记录")
            }
            1->{
                commonTopHeadView.setTitle("市场供应信息上报记录")
                findViewById<TextView>(R.id.tv_confirm).text = "市场供应信息上报"
                findViewById<TextView>(R.id.tv_no_hint).text = "您暂未上报过市场供应信息"
                findViewById<TextView>(R.id.tv_no_confirm).text = "市场供应信息上报"
            }
            2->{
                commonTopHeadView.setTitle("市场需求信息上报记录")
                findViewById<TextView>(R.id.tv_confirm).text = "市场需求信息上报"
                findViewById<TextView>(R.id.tv_no_hint).text = "您暂未上报过市场需求信息"
                findViewById<TextView>(R.id.tv_no_confirm).text = "市场需求信息上报"
            }
        }
        // Index 0 places the header above the other children of ll_top.
        findViewById<LinearLayout>(R.id.ll_top).addView(commonTopHeadView,0)

        findViewById<SmartRefreshLayout>(R.id.refreshLayout).autoLoadMore(0, 0, 0.0f, true)
        findViewById<SmartRefreshLayout>(R.id.refreshLayout).setEnableAutoLoadMore(true)
        findViewById<SmartRefreshLayout>(R.id.refreshLayout).setEnableFooterTranslationContent(true)
        // Load-more stays enabled when the list does not fill the screen, so a short first page
        // can still be followed by a pull for page 2.
        findViewById<SmartRefreshLayout>(R.id.refreshLayout).setEnableLoadMoreWhenContentNotFull(true)

        val manager = LinearLayoutManager(this)
        manager.orientation = RecyclerView.VERTICAL
        findViewById<RecyclerView>(R.id.rv_info).layoutManager = manager
        adapter = MineCollectReportRecordAdapter(this,collectType)
        findViewById<RecyclerView>(R.id.rv_info).adapter = adapter

    }

    private fun addListeners(){
        // The list-state button and the empty-state button do the same thing: open the report form
        // for the same type and finish this screen.
        findViewById<TextView>(R.id.tv_confirm).setOnClickListener {
            MineCollectMessageReportActivity.show(this,collectType)
            finish()
        }
        findViewById<TextView>(R.id.tv_no_confirm).setOnClickListener {
            MineCollectMessageReportActivity.show(this,collectType)
            finish()
        }
        // A pull resets to page 1, which makes onResponse replace the list rather than append to
        // it.
        findViewById<SmartRefreshLayout>(R.id.refreshLayout).setOnRefreshListener {
            pageIndex = 1
            getInfo()
        }
        findViewById<SmartRefreshLayout>(R.id.refreshLayout).setOnLoadMoreListener {
            // The page is stepped before the request is sent; if that request fails, the callbacks
            // step it back.
            pageIndex++
            getInfo()
        }
    }

    /**
     * Builds the query from the current type and page and posts it asynchronously; the outcome
     * arrives in exactly one of the three callbacks.
     */
    private fun getInfo(){
        val map = mutableMapOf<String,Any>(
            "pageIndex" to pageIndex,
            "type" to collectType,
        )
        // Snapshot of the page this call asks for, because pageIndex may change again before the
        // reply through another pull or load-more.
        val requestPage = pageIndex

        OkHttpManager.getInstance().postAsyn(SuffixUtil.collectionProductQuery,map,object : ResultBack{
            override fun onFailure(e: Exception?) {
                MessageUtil.showToast("响应连接超时，请稍后再试")
                // Rolls back only a load-more that is still the latest one. For example, load-more
                // moves pageIndex from 2 to 3 and fails, so pageIndex returns to 2 and the next
                // load-more asks for 3 again. If a refresh had set pageIndex to 1 in the meantime,
                // 1 is not 3 and nothing changes. A failed page 1 is never rolled back.
                if(requestPage > 1 && pageIndex == requestPage) pageIndex--
                if(findViewById<SmartRefreshLayout>(R.id.refreshLayout).isRefreshing){
                    // Each indicator is stopped only while it is running, so the same block serves
                    // both the refresh and the load-more gesture.
                    findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishRefresh()
                }
                if(findViewById<SmartRefreshLayout>(R.id.refreshLayout).isLoading){
                    findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishLoadMore()
                }
            }

            override fun onErrorMessage(respbody: String?, message: String?) {
                MessageUtil.showToast(message)
                // Same rollback rule as onFailure, applied when the server answers with an error
                // message.
                if(requestPage > 1 && pageIndex == requestPage) pageIndex--
                if(findViewById<SmartRefreshLayout>(R.id.refreshLayout).isRefreshing){
                    findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishRefresh()
                }
                if(findViewById<SmartRefreshLayout>(R.id.refreshLayout).isLoading){
                    findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishLoadMore()
                }
            }

            override fun onResponse(response: String?, message: String?) {
                // Rows that fail to parse are left out, so a page may hold fewer rows than the
                // server sent.
                val list = arrayListOf<MineCollectRecordItemData>()
                if(!response.isNullOrEmpty()) {
                    // The body is read as a JSON array, and each element is turned back into a
                    // string and passed to GsonUtil.parseObject. A null result is skipped. A null
                    // or empty body gives an empty list, which on page 1 leads to noData.
                    val jsonArray = JSONArray(response)
                    for (index in 0 until jsonArray.length()) {
                        val obj = GsonUtil.parseObject<MineCollectRecordItemData>(jsonArray.get(index).toString(),MineCollectRecordItemData::class.java)
                        obj?.let { list.add(it)}
                    }
                }
                // Page 1 replaces the adapter contents and switches between the list and the empty
                // state. Later pages only append, so an empty later page keeps the current list
                // shown; a later page that a reload has overtaken is dropped.
                if(requestPage == 1) {
                    adapter.addRefreshData(list)
                    if(list.size>0) {
                        // The report button and the list show only when page 1 has rows, and every
                        // empty-state view is hidden.
                        findViewById<TextView>(R.id.tv_confirm).visibility = View.VISIBLE
                        findViewById<SmartRefreshLayout>(R.id.refreshLayout).visibility = View.VISIBLE
                        findViewById<ImageView>(R.id.iv_img).visibility = View.GONE
                        findViewById<TextView>(R.id.tv_no_hint).visibility = View.GONE
                        findViewById<TextView>(R.id.tv_no_please).visibility = View.GONE
                        findViewById<TextView>(R.id.tv_no_confirm).visibility = View.GONE
                    }else{
                        noData()
                    }
                }else if(pageIndex == requestPage){
                    // Appends only when no refresh or later load-more has moved pageIndex since
                    // this request started.
                    adapter.addData(list)
                }

                // Runs after every response, empty or not, so the indicator of whichever gesture
                // started the load is stopped.
                if(findViewById<SmartRefreshLayout>(R.id.refreshLayout).isRefreshing){
                    findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishRefresh()
                }
                if(findViewById<SmartRefreshLayout>(R.id.refreshLayout).isLoading){
                    findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishLoadMore()
                }

            }
        } )
    }

    /**
     * Any CollectReshData posted on the default bus reloads from page 1 on the main thread,
     * whatever the event holds.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun receive(collectReshData: CollectReshData){
        pageIndex = 1
        getInfo()
    }

    /**
     * Hides the list and its report button, and shows the empty-state image, the hint texts and
     * the second report button.
     */
    private fun noData(){
        findViewById<TextView>(R.id.tv_confirm).visibility = View.GONE
        findViewById<ImageView>(R.id.iv_img).visibility = View.VISIBLE
        findViewById<TextView>(R.id.tv_no_hint).visibility = View.VISIBLE
        findViewById<TextView>(R.id.tv_no_please).visibility = View.VISIBLE
        findViewById<TextView>(R.id.tv_no_confirm).visibility = View.VISIBLE
        findViewById<SmartRefreshLayout>(R.id.refreshLayout).visibility = View.GONE
    }

    override fun onDestroy() {
        super.onDestroy()
        // After this, receive is no longer called for events posted once the screen is destroyed.
        EventBus.getDefault().unregister(this)
    }
}
