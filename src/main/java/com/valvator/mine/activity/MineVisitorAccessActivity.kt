/*
 * Shows a paged, pull-to-refresh list of visitor records fetched from a server endpoint. onCreate
 * builds the views, then requests page one. Pull-to-refresh resets pageIndex to 1 and load-more
 * increments it before each getData call. getData posts the page number with a page size of 20,
 * and the async callback either clears and refills the adapter for page one or appends to it for
 * later pages. Each request captures its own page number so its callbacks can tell a stale or
 * failed response from the current one.
 */
package com.valvator.mine.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.valvator.commonlibrary.BaseActivity
import com.valvator.commonlibrary.data.MyVisitorData
import com.valvator.commonlibrary.net.OkHttpManager
import com.valvator.commonlibrary.net.ResultBack
import com.valvator.commonlibrary.utils.GsonUtil
import com.valvator.commonlibrary.utils.MessageUtil
import com.valvator.commonlibrary.utils.SuffixUtil
import com.valvator.commonlibrary.view.CommonTopHeadView
import com.valvator.mine.R
import com.valvator.mine.adapter.MineVisitorAccessAdapter
import com.valvator.mine.databinding.MineActivityVisitorAccessBinding
import org.json.JSONArray

class MineVisitorAccessActivity : BaseActivity() {
    /**
     * Current page. The refresh and load-more listeners change it before calling getData, and
     * failed requests can roll it back.
     */
    private var pageIndex = 1
    private lateinit var binding: MineActivityVisitorAccessBinding
    private lateinit var mineVisitorAccessAdapter: MineVisitorAccessAdapter

    companion object {
        /**
         * Starts this screen with a plain intent carrying no extras.
         */
        fun show(context: Context) {
            context.startActivity(
                Intent(
                    context,
                    MineVisitorAccessActivity::class.java
                )
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding =
            DataBindingUtil.setContentView<MineActivityVisitorAccessBinding>(
                this,
                R.layout.mine_activity_visitor_access
            )
        // Must run before getData, which reads the lateinit adapter and refreshLayout; the other
        // order would throw UninitializedPropertyAccessException.
        initViews()
        getData()
    }

    private fun initViews() {
        val commonTopHeadView = CommonTopHeadView(this)
        commonTopHeadView.setTitle("游客访问")
        commonTopHeadView.setTopHeadViewBgColor(R.color.common_white_color)
        // Only back is handled; call and share do nothing here.
        commonTopHeadView.setOnClickListener(object : CommonTopHeadView.TopHeadViewListeners {
            override fun back() {
                finish()
            }

            override fun call() {
            }

            override fun share() {
            }
        })
        binding.rlTop.addView(commonTopHeadView)
        val manager = LinearLayoutManager(this)
        manager.orientation = LinearLayoutManager.VERTICAL
        binding.rvInfo.layoutManager = manager
        binding.rvInfo.itemAnimator = null
        binding.refreshLayout.setEnableRefresh(true)
        binding.refreshLayout.setOnRefreshListener {
            pageIndex = 1
            getData()
        }
        binding.refreshLayout.setOnLoadMoreListener {
            // Load-more advances the page before fetching, for example from 2 to 3; if that
            // request fails, endFailedRequest puts it back to 2.
            pageIndex++
            getData()
        }

        mineVisitorAccessAdapter = MineVisitorAccessAdapter(this, ArrayList())
        binding.rvInfo.adapter = mineVisitorAccessAdapter
    }

    private fun getData() {
        // Stop paging once 100 visitors have been loaded
        if (pageIndex > 1)
            // With 20 items per page the cap is reached after five pages, so a sixth load-more
            // moves pageIndex to 6, finds 100 items, and undoes the increment. Page one skips this
            // check, so a refresh always fetches.
            if (mineVisitorAccessAdapter.getItemCount() >= 100) {
                pageIndex--
                binding.refreshLayout.finishLoadMore()
                return
            }
        val this_ = this
        // Snapshot of the page this request is for, compared with the live pageIndex in the
        // callbacks to detect a refresh or another load-more made in the meantime.
        val requestPage = pageIndex
        val map = mutableMapOf<String, Any?>()
        map["pageIndex"] = pageIndex
        map["pageSize"] = 20

        OkHttpManager.getInstance()
            .postAsyn(SuffixUtil.myTourist, map, object : ResultBack {

                // A failed request gives its page back, unless a newer request has moved on, and
                // ends its spinner.
                fun endFailedRequest() {
                    // For example, a failed page-3 load while pageIndex is still 3 returns it to
                    // 2; if a refresh has since set it to 1, it is left alone.
                    if (requestPage > 1 && this_.pageIndex == requestPage)
                        this_.pageIndex--
                    if (requestPage == 1 && binding.refreshLayout.isRefreshing)
                        binding.refreshLayout.finishRefresh()
                    if (requestPage > 1 && binding.refreshLayout.isLoading)
                        binding.refreshLayout.finishLoadMore()
                }

                override fun onFailure(e: Exception?) {
                    MessageUtil.showToast("响应连接超时，请稍后再试")
                    endFailedRequest()
                }

                override fun onErrorMessage(respbody: String?, message: String?) {
                    MessageUtil.showToast(message)
                    endFailedRequest()
                }

                override fun onResponse(response: String?, message: String?) {
                    // A later-page response is dropped when pageIndex has moved, for example a
                    // page-2 reply arriving after a refresh, so its items are not appended to the
                    // new list. Page-one responses are never dropped here.
                    if (requestPage > 1 && requestPage != this_.pageIndex) {
                        if (binding.refreshLayout.isLoading)
                            binding.refreshLayout.finishLoadMore()
                        return
                    }
                    if (requestPage == 1)
                        // Clearing happens before parsing, so a page-one reply that fails to parse
                        // leaves an empty list and the no-data panel shown.
                        mineVisitorAccessAdapter.clearData()
                    // Parse errors are swallowed; an error midway adds nothing for this page,
                    // because addData runs only after the whole loop.
                    try {
                        if (!response.isNullOrEmpty()) {
                            var jsonArray = JSONArray(response)
                            if (jsonArray.length() > 0) {
                                var entityList = ArrayList<MyVisitorData>()
                                for (i in 0 until jsonArray.length()) {
                                    val entity: MyVisitorData = GsonUtil.parseObject<MyVisitorData>(
                                        jsonArray.optJSONObject(i).toString(),
                                        MyVisitorData::class.java
                                    )
                                    entityList.add(entity)
                                }
                                mineVisitorAccessAdapter.addData(entityList)
                            }
                        }
                    } catch (e: Exception) {

                    }
                    mineVisitorAccessAdapter.notifyDataSetChanged()
                    // The empty-state panel is updated only for page-one responses.
                    if (requestPage == 1)
                        if (mineVisitorAccessAdapter.getItemCount() == 0) {
                            binding.rlNoData.visibility = View.VISIBLE
                        } else {
                            binding.rlNoData.visibility = View.GONE
                        }
                    if (binding.refreshLayout.isRefreshing)
                        // Closes the refresh header after a 1000 ms delay.
                        binding.refreshLayout.finishRefresh(1000)
                    if (binding.refreshLayout.isLoading)
                        binding.refreshLayout.finishLoadMore()
                }
            })
    }

}
