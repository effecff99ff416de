/*
 * Shows a paged list of notices with pull-to-refresh and load-more. onCreate builds the header and
 * list, wires the refresh listeners, then asks for page 1. Every request posts the shared
 * pageIndex. A success replaces the adapter's data for page 1 and appends it for later pages. Both
 * failure callbacks undo a load-more's page increment. Every callback then ends whichever refresh
 * or load-more animation is running.
 */
package com.valvator.mine.activity

import com.alibaba.android.arouter.facade.annotation.Route
import android.content.Context
import android.os.Bundle
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.valvator.commonlibrary.BaseActivity
import com.valvator.commonlibrary.data.CollectionNoticeData
import com.valvator.commonlibrary.net.OkHttpManager
import com.valvator.commonlibrary.net.ResultBack
import com.valvator.commonlibrary.utils.GsonUtil
import com.valvator.commonlibrary.utils.MessageUtil
import com.valvator.commonlibrary.utils.MmtUtil
import com.valvator.commonlibrary.utils.SuffixUtil
import com.valvator.commonlibrary.view.CommonTopHeadView
import com.valvator.mine.R
import com.valvator.mine.adapter.MineCollectNoticeAdapter
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import org.json.JSONArray

@Route(path = "/Mine/MineCollectNoticeActivity")
class MineCollectNoticeActivity : BaseActivity(){
    private lateinit var commonTopHeadView:CommonTopHeadView
    private lateinit var adapter: MineCollectNoticeAdapter
    /**
     * Page sent with each request: starts at 1, is reset to 1 by pull-to-refresh, is raised by
     * load-more, and is lowered again when a load-more fails.
     */
    private var pageIndex =1


    companion object{
        fun show(context: Context){
            // Opens this screen through MmtUtil with no extras.
            MmtUtil.startActivity(context, MineCollectNoticeActivity::class.java,null)
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.mine_collect_notice_activity)

        initViews()
        addListeners()
        // Must run after initViews, because the response callback uses adapter, and a lateinit
        // property read before it is set throws.
        getInfo()
    }


    private fun initViews(){
        val context = this@MineCollectNoticeActivity
        commonTopHeadView = CommonTopHeadView(context)
        commonTopHeadView.setOnClickListener(object : CommonTopHeadView.TopHeadViewListeners{
            override fun back() {
               finish()
            }
            override fun share() {
            }
            override fun call() {
            }
        })
        commonTopHeadView.setTitle("通知公告")
        // Index 0 places the header before any views ll_top already holds.
        findViewById<LinearLayout>(R.id.ll_top).addView(commonTopHeadView,0)

        findViewById<SmartRefreshLayout>(R.id.refreshLayout).autoLoadMore(0,0,0f,true)
        findViewById<SmartRefreshLayout>(R.id.refreshLayout).setEnableAutoLoadMore(true)
        findViewById<SmartRefreshLayout>(R.id.refreshLayout).setEnableFooterTranslationContent(true)
        // Lets load-more start even when a short first page does not fill the screen, so later
        // pages can still be reached.
        findViewById<SmartRefreshLayout>(R.id.refreshLayout).setEnableLoadMoreWhenContentNotFull(true)

        val linearLayoutManager =  LinearLayoutManager(context)
        linearLayoutManager.orientation = LinearLayoutManager.VERTICAL
        findViewById<RecyclerView>(R.id.rv_info).layoutManager = linearLayoutManager
        adapter = MineCollectNoticeAdapter(context)
        findViewById<RecyclerView>(R.id.rv_info).adapter = adapter
    }

    private fun addListeners(){
        findViewById<SmartRefreshLayout>(R.id.refreshLayout).setOnRefreshListener {
            // Resetting to 1 makes the response take the addRefreshData path instead of appending.
            pageIndex = 1
            getInfo()
        }
        findViewById<SmartRefreshLayout>(R.id.refreshLayout).setOnLoadMoreListener {
            // Raised before the request goes out; onFailure and onErrorMessage lower it again if
            // the page fails.
            pageIndex++
            getInfo()
        }
    }


    private fun getInfo(){
        // The current page is the only parameter sent.
        val map = mutableMapOf<String, Any>("pageIndex" to pageIndex)
        OkHttpManager.getInstance().postAsyn(SuffixUtil.collectionNotice,map, object : ResultBack {
            override fun onFailure(e: Exception?) {
                MessageUtil.showToast("响应连接超时，请稍后再试")

                if(findViewById<SmartRefreshLayout>(R.id.refreshLayout).isRefreshing)
                    findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishRefresh()
                if(findViewById<SmartRefreshLayout>(R.id.refreshLayout).isLoading) {
                    // Undoes the load-more increment so a retry asks for the same page. For
                    // example, page 3 fails, pageIndex drops back to 2, and the next load-more
                    // asks for 3 again. The guard keeps it from going below 1.
                    if(pageIndex > 1) pageIndex--
                    findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishLoadMore()
                }
            }

            override fun onErrorMessage(respbody: String?, message: String?) {
                MessageUtil.showToast(message)

                if(findViewById<SmartRefreshLayout>(R.id.refreshLayout).isRefreshing)
                    findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishRefresh()
                if(findViewById<SmartRefreshLayout>(R.id.refreshLayout).isLoading) {
                    // Same rollback as onFailure, for a server error message instead of a
                    // connection failure.
                    if(pageIndex > 1) pageIndex--
                    findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishLoadMore()
                }
            }

            override fun onResponse(response: String?, message: String?) {
                val datas = ArrayList<CollectionNoticeData>()
                // A null or empty response leaves datas empty. That empty list is still handed to
                // the adapter below.
                response?.run {
                    if(isNotEmpty()){
                        val jsonArray = JSONArray(this)
                        for (i in 0 until jsonArray.length()){
                            // Each array element is turned back into a string and parsed on its
                            // own. Elements for which parseObject returns null are skipped.
                            GsonUtil.parseObject<CollectionNoticeData>(jsonArray.get(i).toString(), CollectionNoticeData::class.java)?.run {
                                datas.add(this)
                            }
                        }
                    }
                }
                // With pageIndex 1, the first load or a refresh replaces the list. With 2 or more,
                // a load-more appends to it.
                if(pageIndex==1){
                    adapter.addRefreshData(datas)
                }else{
                    adapter.addData(datas)
                }

                // On success pageIndex is kept, so the next load-more moves on to the following
                // page.
                if(findViewById<SmartRefreshLayout>(R.id.refreshLayout).isRefreshing)
                    findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishRefresh()
                if(findViewById<SmartRefreshLayout>(R.id.refreshLayout).isLoading)
                    findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishLoadMore()
            }

        })
    }



}
