/*
 * Shows a two-column grid of short-video dynamics for a comma-separated list of ids passed in the
 * intent, fetching them from the server ten ids per page. onCreate builds the views, attaches
 * pull-to-refresh and load-more listeners, then loads the first page. Every load goes through
 * getData, which reads the shared pageIndex to slice the id array, posts that slice as "videoIds",
 * and fills the adapter from the parsed reply. pageIndex advances only after a response arrives,
 * so each load-more asks for the next ten ids.
 */
package com.valvator.community.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.LinearLayout

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.facade.annotation.Route
import com.valvator.commonlibrary.BaseActivity
import com.valvator.commonlibrary.net.OkHttpManager
import com.valvator.commonlibrary.net.ResultBack
import com.valvator.commonlibrary.utils.GsonUtil
import com.valvator.commonlibrary.utils.MessageUtil
import com.valvator.commonlibrary.utils.MmtUtil
import com.valvator.commonlibrary.utils.RouterPath
import com.valvator.commonlibrary.utils.SuffixUtil
import com.valvator.commonlibrary.view.CommonTopHeadView
import com.valvator.community.R
import com.valvator.community.adapter.CommunitySupplyLiveShootAdapter
import com.valvator.community.model.CommunityDynamicItemData
import com.valvator.community.model.CommunityDynamicListData
import com.scwang.smart.refresh.layout.SmartRefreshLayout

@Route(path = RouterPath.COMMUNITY_ACTIVITY_SUPPLYLIVE)
class CommunitySupplyLiveShootActivity : BaseActivity() {

    /**
     * Set in initViews from the topicId extra; while it stays null, getData just closes any
     * running refresh or load-more indicator and sends no request.
     */
    private var ids: Array<String>? = null
    private lateinit var communityAdapter: CommunitySupplyLiveShootAdapter
    //页码
    private var pageIndex: Int = 1

    companion object {
        //话题动态列表界面
        //topicId:多个用逗号分隔
        fun show(context: Context, topicId: String) {
            // The activity is started only when the id text is not "", "null" or "0" and
            // MmtUtil.isLogin reports true; otherwise the call does nothing.
            if (topicId != "" && topicId != "null" && topicId != "0" && MmtUtil.isLogin(context)) {
                val intent: Intent = Intent(context, CommunitySupplyLiveShootActivity::class.java)
                intent.putExtra("topicId", topicId)
                context.startActivity(intent)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.community_activity_supply_live_shoot)

        initViews()
        addListeners()
        // Must run after initViews, because getData reads ids and communityAdapter, which
        // initViews sets.
        getData()
    }

    private fun initViews() {
        val topHeadView = CommonTopHeadView(this)
        topHeadView.setTitle("最新实拍")
        topHeadView.setTopHeadViewBgColor(R.color.common_white_color)
        topHeadView.setOnClickListener(object : CommonTopHeadView.TopHeadViewListeners {
            override fun back() {
                finish()
            }

            override fun call() {

            }

            override fun share() {

            }
        })
        // Splitting on commas turns, for example, "a,b,c" into three ids, which getData then pages
        // through in groups of ten.
        val topicId = intent.getStringExtra("topicId").toString()
        if (topicId != "") {
            ids = topicId.split(",").toTypedArray()
        }
        findViewById<LinearLayout>(R.id.ll_info).addView(topHeadView, 0)
        findViewById<RecyclerView>(R.id.rv_info).layoutManager = GridLayoutManager(this, 2)
        findViewById<RecyclerView>(R.id.rv_info).itemAnimator = null
        communityAdapter =
            CommunitySupplyLiveShootAdapter(this, topicId)
        findViewById<RecyclerView>(R.id.rv_info).adapter = communityAdapter
    }

    private fun addListeners() {
        // Pull-to-refresh restarts at page 1, so the reply replaces the list instead of being
        // appended to it.
        findViewById<SmartRefreshLayout>(R.id.refreshLayout).setOnRefreshListener {
            pageIndex = 1
            getData()
        }
        // Load-more leaves pageIndex as the last successful response set it, so it asks for the
        // following slice.
        findViewById<SmartRefreshLayout>(R.id.refreshLayout).setOnLoadMoreListener {
            getData()
        }
    }

    //网络请求
    private fun getData() {
        if (ids == null) {
            if (findViewById<SmartRefreshLayout>(R.id.refreshLayout).isRefreshing) {
                findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishRefresh()
            }
            if (findViewById<SmartRefreshLayout>(R.id.refreshLayout).isLoading) {
                findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishLoadMore()
            }
            return
        }
        // Page n covers ids from index (n-1)*10 up to, but not including, index n*10; with 23 ids,
        // page 3 gives 20 to 30, and endPos is cut to 23 below.
        var startPos = (pageIndex - 1) * 10
        var endPos = (pageIndex) * 10
        // No ids are left for this page (with 23 ids, page 4 starts at 30), so the indicators are
        // closed and no request is sent.
        if (ids!!.size <= startPos) {
            if (findViewById<SmartRefreshLayout>(R.id.refreshLayout).isRefreshing) {
                findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishRefresh()
            }
            if (findViewById<SmartRefreshLayout>(R.id.refreshLayout).isLoading) {
                findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishLoadMore()
            }
            return
        }
        if (ids!!.size < endPos) {
            endPos = ids!!.size
        }
        // The first id starts the builder and each later one is added after a comma, giving
        // "id20,id21,id22" in the 23-id example.
        var sb = StringBuilder(ids!![startPos++])
        while (startPos < endPos) {
            sb.append(",").append(ids!![startPos++])
        }
        OkHttpManager.getInstance().postAsyn(
            SuffixUtil.shortVideo,
            mapOf(Pair("videoIds", sb.toString()))
            ,
            object : ResultBack {
                // pageIndex is not advanced on failure, so the next load-more retries the same
                // slice.
                override fun onFailure(e: Exception?) {
                    MessageUtil.showToast("响应连接超时，请稍后再试")
                    findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishRefresh()
                    findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishLoadMore()
                }

                override fun onErrorMessage(respbody: String?, message: String?) {
                    MessageUtil.showToast(message)
                    findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishRefresh()
                    findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishLoadMore()
                }

                override fun onResponse(response: String?, message: String?) {
                    if (response.isNullOrEmpty().not()) {
                        val data = GsonUtil.parseObject<CommunityDynamicListData>(
                            response,
                            CommunityDynamicListData::class.java
                        )
                        if (data != null) {
                            val items: List<CommunityDynamicItemData>? =
                                data.communityDynamicList
                            if (items != null && items.size > 0) {
                                // Page 1 replaces the adapter contents; later pages append to
                                // them.
                                if (pageIndex == 1) {
                                    communityAdapter.reshData(items)
                                } else {
                                    communityAdapter.addData(items)
                                }
                            }
                        }
                    }
                    // This runs even when the reply is empty or cannot be parsed, so the next load
                    // moves on to the next ten ids anyway.
                    pageIndex++
                    if (findViewById<SmartRefreshLayout>(R.id.refreshLayout).isRefreshing) {
                        findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishRefresh()
                    }
                    if (findViewById<SmartRefreshLayout>(R.id.refreshLayout).isLoading) {
                        findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishLoadMore()
                    }
                }

            })
    }

}
