/*
 * Shows a paged three-column grid of dynamic items for one topic, loaded from the topic-info
 * endpoint, with a header built from the topic's details. onCreate binds the layout, initViews
 * reads the topicId extra and sets up the adapter, addListeners wires refresh, load-more and the
 * publish button, and then getData posts the first request. The listeners and the response
 * callback share pageIndex, sortType and typeName. A refresh or a sort picked in the header resets
 * pageIndex to 1, so the next response clears the adapter, and each parsed response moves
 * pageIndex on by one.
 */
package com.valvator.community.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import com.valvator.commonlibrary.BaseActivity
import com.valvator.commonlibrary.data.TopicInfoData
import com.valvator.commonlibrary.net.OkHttpManager
import com.valvator.commonlibrary.net.ResultBack
import com.valvator.commonlibrary.utils.ARouterUtil
import com.valvator.commonlibrary.utils.GsonUtil
import com.valvator.commonlibrary.utils.MessageUtil
import com.valvator.commonlibrary.utils.MmtUtil
import com.valvator.commonlibrary.utils.SuffixUtil
import com.valvator.commonlibrary.view.CommonTopHeadView
import com.valvator.community.R
import com.valvator.community.adapter.CommunityJoinTopicAdapter
import com.valvator.community.databinding.CommunityActivityJoinTopicBinding
import com.valvator.community.model.CommunityDynamicItemData
import com.valvator.community.view.CommunityJoinTopicHeadView
import com.scwang.smart.refresh.layout.api.RefreshLayout
import org.json.JSONObject

class CommunityJoinTopicActivity : BaseActivity() {

    private lateinit var binding: CommunityActivityJoinTopicBinding
    private lateinit var refreshLayout: RefreshLayout
    private lateinit var communityJoinTopicAdapter: CommunityJoinTopicAdapter

    private var communityTopicHeadView: CommunityJoinTopicHeadView? = null
    /**
     * These two are sent with every request; pageIndex 1 is the only value that makes a response
     * replace the list instead of appending to it.
     */
    var sortType = 0
    var pageIndex = 1
    private var topicId = "0"
    /**
     * Filled from the topic info only when its isShow is "1"; the publish button passes it on,
     * together with topicId, only when it is non-empty.
     */
    private var typeName: String? = ""

    companion object {
        //跳转界面
        fun show(context: Context, topicId: String) {
            // Ids that are empty, "0" or the text "null" open nothing, and a caller who is not
            // logged in according to MmtUtil.isLogin is also ignored.
            if (topicId.isEmpty() || topicId == "null" || topicId == "0") {
                return
            }
            if (MmtUtil.isLogin(context)) {
                val intent = Intent(context, CommunityJoinTopicActivity::class.java)
                intent.putExtra("topicId", topicId)
                context.startActivity(intent)
            }
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.community_activity_join_topic)
        initViews()
        addListeners()
        getData()
    }

    private fun initViews() {
        refreshLayout = binding.refreshLayout

        val topHead = CommonTopHeadView(this)
        topHead.setTitle("参与话题")
        topHead.setTopHeadViewBgColor(R.color.common_supply_head_color)
        topHead.setOnClickListener(object : CommonTopHeadView.TopHeadViewListeners {
            override fun back() {
                finish()
            }

            override fun call() {

            }

            override fun share() {

            }
        })
        // getStringExtra gives null when the extra is missing, and Kotlin's toString on null
        // yields the text "null", which is then sent as the topicId.
        topicId = intent.getStringExtra("topicId").toString()
        binding.llTop.addView(topHead)

        // Three columns per row; the item animator is turned off so adapter updates are applied
        // without animation.
        binding.rvInfo.layoutManager = GridLayoutManager(this, 3)
        binding.rvInfo.itemAnimator = null
        communityJoinTopicAdapter = CommunityJoinTopicAdapter(this)
        binding.rvInfo.adapter = communityJoinTopicAdapter
    }

    private fun addListeners() {
        refreshLayout.setOnRefreshListener {
            pageIndex = 1
            getData()
        }
        // Load-more leaves pageIndex as it is and relies on the last parsed response having
        // already moved it to the next page.
        refreshLayout.setOnLoadMoreListener {
            getData()
        }

        binding.btnPublic.setOnClickListener {
            if (typeName.isNullOrEmpty()) {
                ARouterUtil.showPublishCameraActivity(this@CommunityJoinTopicActivity, false)
            } else {
                ARouterUtil.showPublishCameraActivity(this@CommunityJoinTopicActivity, typeName, topicId)
            }
            // The activity closes right after starting the publish screen, whichever branch ran.
            finish()
        }

    }

    /**
     * Sends the current topicId, pageIndex and sortType with a fixed page size of 20; the callback
     * reads pageIndex again when the reply arrives.
     */
    fun getData() {
        val mapParams: MutableMap<String?, Any?> = mutableMapOf()
        mapParams["topicId"] = topicId
        mapParams["pageIndex"] = pageIndex
        mapParams["pageSize"] = 20
        mapParams["sortType"] = sortType


        OkHttpManager.getInstance().postAsyn(SuffixUtil.svideoTopicInfo, mapParams, object : ResultBack {

            override fun onFailure(e: Exception) {
                // The refresh spinner stops after a 1000 ms delay and the load-more spinner stops
                // at once; pageIndex is not changed here.
                if (binding.refreshLayout.isRefreshing) binding.refreshLayout.finishRefresh(1000)
                if (binding.refreshLayout.isLoading) binding.refreshLayout.finishLoadMore()
                MessageUtil.showToast("响应连接超时，请稍后再试")
            }

            override fun onErrorMessage(respbody: String?, message: String?) {
                if (binding.refreshLayout.isRefreshing) binding.refreshLayout.finishRefresh(1000)
                if (binding.refreshLayout.isLoading) binding.refreshLayout.finishLoadMore()
                MessageUtil.showToast(message)
            }

            override fun onResponse(response: String?, message: String?) {

                if (!response.isNullOrEmpty()) {
                    try {
                        val jsonObject = JSONObject(response)

                        // Only a first-page reply clears the list, and the header is built only
                        // while communityTopicHeadView is null, so later refreshes keep the first
                        // topic info and typeName.
                        if (pageIndex == 1) {
                            communityJoinTopicAdapter.clearDatas()

                            if (communityTopicHeadView == null) {
                                val topicInfo = jsonObject.optString("topicInfo", "")
                                val topicInfoData = GsonUtil.parseObject(topicInfo, TopicInfoData::class.java) as TopicInfoData
                                val isShow = topicInfoData.isShow
                                if (!isShow.isNullOrEmpty() && isShow.equals("1")) {
                                    typeName = topicInfoData.typeName
                                }
                                communityTopicHeadView = CommunityJoinTopicHeadView(this@CommunityJoinTopicActivity, null, topicInfoData, object : CommunityJoinTopicHeadView.OnItemClickListener {
                                    // Example: while on page 3, choosing sortType 2 sends
                                    // pageIndex 1 and sortType 2; the reply clears the list and
                                    // pageIndex becomes 2.
                                    override fun onSort(sortType: Int) {
                                        pageIndex = 1
                                        this@CommunityJoinTopicActivity.sortType = sortType
                                        getData()
                                    }
                                })
                                communityJoinTopicAdapter.setHeaderView(communityTopicHeadView)
                            }
                        }

                        val jsonArr = jsonObject.optJSONArray("communityDynamicList")

                        val mutableListOf: MutableList<CommunityDynamicItemData> = mutableListOf()
                        // If the reply has no communityDynamicList, optJSONArray returns null and
                        // this length call throws, which the catch below turns into the
                        // parse-failure toast.
                        for (i in 0 until jsonArr.length()) {
                            val jsonObj = jsonArr.optJSONObject(i)
                            val itemData = GsonUtil.parseObject(jsonObj.toString(), CommunityDynamicItemData::class.java) as CommunityDynamicItemData
                            mutableListOf.add(itemData)
                        }

                        communityJoinTopicAdapter.addDatas(mutableListOf)

                    } catch (e: Exception) {
                        if (binding.refreshLayout.isRefreshing) binding.refreshLayout.finishRefresh(1000)
                        if (binding.refreshLayout.isLoading) binding.refreshLayout.finishLoadMore()
                        MessageUtil.showToast("数据解析失败，请稍后再试")
                        // Returning here skips the page increment, so the same page is requested
                        // again on the next load.
                        return
                    }
                }
                // This runs after every onResponse that parses, even one with an empty body. Failure callbacks
                // leave pageIndex as it was, so the next load-more asks for the same page again.
                pageIndex++
                communityJoinTopicAdapter.setData(sortType, pageIndex)
                if (binding.refreshLayout.isRefreshing) binding.refreshLayout.finishRefresh(1000)
                if (binding.refreshLayout.isLoading) binding.refreshLayout.finishLoadMore()
            }

        })


    }
}
