/*
 * Lists earnings records page by page in a pull-to-refresh list, with share and rules actions
 * above it. onCreateView sets up the list and the refresh callbacks, reads the record type, and
 * then fetches page 1. Refresh resets pageIndex to 1, and load-more increments it before calling
 * getData again. Each response either replaces the list (page 1), appends to it (later pages) or
 * shows the empty state, and every outcome stops the running indicator. A failed load-more rolls
 * pageIndex back, so the next attempt asks for the same page.
 */
package com.valvator.mine.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.valvator.commonlibrary.activity.CommonLinkDetailActivity
import com.valvator.commonlibrary.data.ProfitDetailsData
import com.valvator.commonlibrary.dialog.CommonPublishShareDialog
import com.valvator.commonlibrary.fragment.NoPrestrainFragment
import com.valvator.commonlibrary.net.OkHttpManager
import com.valvator.commonlibrary.net.ResultBack
import com.valvator.commonlibrary.storage.PreferencesManager
import com.valvator.commonlibrary.utils.GsonUtil
import com.valvator.commonlibrary.utils.MessageUtil
import com.valvator.commonlibrary.utils.MmtShareManager
import com.valvator.commonlibrary.utils.SuffixUtil
import com.valvator.mine.R
import com.valvator.mine.adapter.MineEarningsDetailAdapter
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import org.json.JSONArray

class MineEarningsDetailFragment : NoPrestrainFragment() {
    private lateinit var mView: View
    private lateinit var recordAdapter: MineEarningsDetailAdapter
    private var pageIndex = 1
    private var pageSize = 20
    /**
     * Sent with every request. initView replaces it with the "type" argument, or with 1 when the
     * argument or the whole bundle is missing.
     */
    private var type = 1

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mView = inflater.inflate(R.layout.mine_fragment_invitation_record, container, false)
        // initView must run before getData. This ensures type is read from the arguments and
        // recordAdapter exists when the response arrives.
        initView()
        addListeners()
        getData()
        return mView
    }


    private fun initView() {
        val manager = LinearLayoutManager(activity)
        manager.orientation = LinearLayoutManager.VERTICAL
        mView.findViewById<RecyclerView>(R.id.recyclerView).layoutManager = manager
        mView.findViewById<SmartRefreshLayout>(R.id.refreshLayout).setOnRefreshListener {
            pageIndex = 1
            getData()
        }
        mView.findViewById<SmartRefreshLayout>(R.id.refreshLayout).setOnLoadMoreListener {
            // The page is advanced before the request is sent. The failure callbacks undo this
            // step so that a retry asks for the same page.
            pageIndex++
            getData()
        }
        recordAdapter = MineEarningsDetailAdapter(activity)
        mView.findViewById<RecyclerView>(R.id.recyclerView).adapter = recordAdapter
        type = arguments?.getInt("type", 1) ?: 1
    }

    private fun addListeners() {
        mView.findViewById<TextView>(R.id.tv_commission).setOnClickListener {
            val commonFragmentDialog = CommonPublishShareDialog(activity!!)
            commonFragmentDialog.setOnClickListener(object :
                CommonPublishShareDialog.ClickListenerInterface {
                override fun shareLink() {
                }

                override fun shareFriend() {
                    // Both share options pass the current user id. They differ only in the fourth
                    // argument: 1 here and 0 in shareGood.
                    MmtShareManager.getInstance().selectShareInfo(activity, PreferencesManager.getInstance().userId, 8, 1, "收益明细")
                }

                override fun shareGood() {
                    MmtShareManager.getInstance().selectShareInfo(activity, PreferencesManager.getInstance().userId, 8, 0, "收益明细")
                }
            })
            commonFragmentDialog.show()
        }
        mView.findViewById<TextView>(R.id.tv_strategy).setOnClickListener {
            CommonLinkDetailActivity.show(
                activity,
                "http://earnings.example/appHtml/markingMoneyRules.html",
                "收益明细"
            )
        }
    }

    /**
     * The callbacks run later, so they read pageIndex as it is when they fire, not as it was when
     * the request was sent.
     */
    private fun getData() {
        val param = mutableMapOf<String, Any?>()
        param["type"] = type
        param["pageIndex"] = pageIndex
        param["pageSize"] = pageSize
        OkHttpManager.getInstance().postAsyn(SuffixUtil.profitDetails, param, object : ResultBack {
            override fun onFailure(e: Exception) {
                MessageUtil.showToast("响应连接超时，请稍后再试")
                // finishRefresh(1000) ends the refresh animation after a delay of 1000 ms.
                if (mView.findViewById<SmartRefreshLayout>(R.id.refreshLayout).isRefreshing) {
                    mView.findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishRefresh(1000)
                }
                if (mView.findViewById<SmartRefreshLayout>(R.id.refreshLayout).isLoading) {
                    // Undoes the load-more increment. For example, a failed request for page 3
                    // leaves pageIndex at 2, so the next pull asks for page 3 again. Page 1 is
                    // never lowered.
                    if (pageIndex > 1) pageIndex--
                    mView.findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishLoadMore()
                }
            }

            override fun onErrorMessage(respbody: String?, message: String?) {
                MessageUtil.showToast(message)
                if (mView.findViewById<SmartRefreshLayout>(R.id.refreshLayout).isRefreshing) {
                    mView.findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishRefresh(1000)
                }
                if (mView.findViewById<SmartRefreshLayout>(R.id.refreshLayout).isLoading) {
                    if (pageIndex > 1) pageIndex--
                    mView.findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishLoadMore()
                }
            }

            override fun onResponse(response: String?, message: String?) {
                if (response.isNullOrEmpty()) {
                    noData()
                } else {
                    try {
                        val jsonArray = JSONArray(response)
                        val objects = ArrayList<ProfitDetailsData>()
                        for (i in 0 until jsonArray.length()) {
                            // Each array element is serialized again and parsed by Gson. Elements
                            // that parse to null are dropped, so a page can hold fewer records
                            // than the array.
                            val ksVideoData: ProfitDetailsData? = GsonUtil.parseObject<ProfitDetailsData>(
                                jsonArray.optJSONObject(i).toString(),
                                ProfitDetailsData::class.java
                            )
                            if (ksVideoData != null) {
                                objects.add(ksVideoData)
                            }
                        }
                        // Page 1 replaces the adapter contents through addRefreshData. An empty
                        // first page shows the empty view and leaves the adapter untouched. Later
                        // pages are always appended, even when they are empty.
                        if (pageIndex == 1) {
                            if (objects.size == 0) {
                                noData()
                            } else {
                                recordAdapter.addRefreshData(objects)
                            }
                        } else {
                            recordAdapter.addData(objects)
                        }
                    } catch (e: Exception) {
                        // A parse failure is handled like an empty response. On later pages it
                        // leaves both the list and pageIndex unchanged.
                        noData()
                    }
                }
                // This runs after every response, including empty ones and failed parses, so the
                // refresh or load indicator always stops.
                if (mView.findViewById<SmartRefreshLayout>(R.id.refreshLayout).isRefreshing) {
                    mView.findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishRefresh(1000)
                }
                if (mView.findViewById<SmartRefreshLayout>(R.id.refreshLayout).isLoading) {
                    mView.findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishLoadMore()
                }
            }
        })
    }

    /**
     * Shows the empty-state image and the commission area and hides the whole list, but only when
     * pageIndex is 1. On later pages it does nothing.
     */
    private fun noData() {
        if (pageIndex == 1) {
            mView.findViewById<ImageView>(R.id.iv_invitation).visibility = View.VISIBLE
            mView.findViewById<LinearLayout>(R.id.ll_commission).visibility = View.VISIBLE
            mView.findViewById<SmartRefreshLayout>(R.id.refreshLayout).visibility = View.GONE
        }
    }

}
