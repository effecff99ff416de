/*
 * Shows a paged list of invitation records for one record type taken from the fragment arguments,
 * or an empty state with a share button when the first page has nothing. onCreateView sets up the
 * list and the pull gestures, then getData posts type, pageIndex and pageSize and parses the JSON
 * array reply into InvitationRecordData items. The shared pageIndex decides whether results go to
 * addRefreshData (page 1) or addData, and whether the empty state may appear. Refresh resets
 * pageIndex to 1 and load-more increments it before calling getData; an error or failure steps it
 * back.
 */
package com.valvator.mine.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.valvator.commonlibrary.data.InvitationRecordData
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
import com.valvator.mine.adapter.MineInvitationRecordAdapter
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import org.json.JSONArray

/**
 * 我的-邀请记录
 */
class MineInvitationRecordFragment : NoPrestrainFragment() {
    private lateinit var mView: View
    /**
     * A 1-based page number shared by the listeners and the callbacks. The callbacks read it when
     * the reply arrives, not when the request was sent.
     */
    private var pageIndex = 1
    private val pageSize = 20
    private lateinit var recordAdapter: MineInvitationRecordAdapter

    /**
     * The record category sent to the server. initView reads it from the "type" argument and uses
     * 0 if that is absent.
     */
    private var type = 0

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mView = inflater.inflate(R.layout.mine_fragment_invitation_record, container, false)
        initView()
        addListeners()
        // Runs after initView, so type is read and recordAdapter exists before any reply can reach
        // the adapter.
        getData()
        return mView
    }

    private fun initView() {
        type = arguments?.getInt("type",0)?:0
        val manager = LinearLayoutManager(activity)
        manager.orientation = LinearLayoutManager.VERTICAL
        mView.findViewById<RecyclerView>(R.id.recyclerView).layoutManager = manager
        mView.findViewById<SmartRefreshLayout>(R.id.refreshLayout).setOnRefreshListener {
            pageIndex = 1
            getData()
        }

        mView.findViewById<SmartRefreshLayout>(R.id.refreshLayout).setOnLoadMoreListener {
            // Moves to the next page before fetching. If that request fails, onErrorMessage or
            // onFailure moves it back.
            pageIndex++
            getData()
        }

        recordAdapter = MineInvitationRecordAdapter(activity)
        mView.findViewById<RecyclerView>(R.id.recyclerView).adapter = recordAdapter
    }

    private fun addListeners() {
        // The invite text that noData reveals is also the button that opens the share dialog. The
        // dialog's right button is hidden and shareLink does nothing.
        mView.findViewById<TextView>(R.id.tv_invitation).setOnClickListener {
            val dialog = CommonPublishShareDialog(activity!!)
            dialog.setRightButtonVisible(View.GONE)
            dialog.setOnClickListener(object : CommonPublishShareDialog.ClickListenerInterface {
                override fun shareLink() {

                }

                override fun shareGood() {
                    // This is the same call as in shareFriend except for the fourth argument,
                    // which is 0 here and 1 there.
                    MmtShareManager.getInstance().selectShareInfo(activity, PreferencesManager.getInstance().getUserId(), 8, 0,"邀请记录")
                }

                override fun shareFriend() {
                    MmtShareManager.getInstance().selectShareInfo(activity, PreferencesManager.getInstance().getUserId(), 8, 1,"邀请记录")
                }
            })
            dialog.show()
        }
    }

    private fun getData() {
        val params: MutableMap<String, Any> = mutableMapOf()
        params["type"] = type
        params["pageIndex"] = pageIndex
        params["pageSize"] = pageSize

        OkHttpManager.getInstance().postAsyn(SuffixUtil.invitationRecord, params, object : ResultBack {
            override fun onResponse(response: String?, message: String?) {
                if (response.isNullOrEmpty()) {
                    noData()
                } else {
                    try {
                        // The body must be a bare JSON array. Any other body throws, and the catch
                        // then shows the empty state if this is page 1.
                        val dataArray = JSONArray(response)
                        val recordList: MutableList<InvitationRecordData> = ArrayList()
                        for (i in 0 until dataArray.length()) {
                            // Items that Gson returns as null are skipped, so a page can hold
                            // fewer than pageSize records.
                            val data = GsonUtil.parseObject<InvitationRecordData>(dataArray.optJSONObject(i).toString(), InvitationRecordData::class.java)
                            if (data != null) {
                                recordList.add(data)
                            }
                        }

                        // Only page 1 can trigger the empty state. On a later page an empty result
                        // goes to addData; for example, page 3 returning [] appends nothing and
                        // the list stays visible.
                        if (pageIndex == 1) {
                            if (recordList.size == 0) {
                                noData()
                            } else {
                                recordAdapter.addRefreshData(recordList)
                            }
                        } else {
                            recordAdapter.addData(recordList)
                        }

                    } catch (e: Exception) {
                        noData()
                    }
                }

                // This closes whichever gesture started the request. finishRefresh(1000) delays
                // the end of the refresh animation by 1000 ms.
                if (mView.findViewById<SmartRefreshLayout>(R.id.refreshLayout).isRefreshing) {
                    mView.findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishRefresh(1000)
                }
                if (mView.findViewById<SmartRefreshLayout>(R.id.refreshLayout).isLoading) {
                    mView.findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishLoadMore()
                }
            }

            override fun onErrorMessage(respbody: String?, message: String?) {
                MessageUtil.showToast(message)
                // This steps pageIndex back so it matches the last page that loaded. For example,
                // if load-more from 2 to 3 fails, pageIndex returns to 2 and the next pull asks
                // for 3 again. Page 1 is never decremented.
                if (pageIndex > 1) pageIndex--

                if (mView.findViewById<SmartRefreshLayout>(R.id.refreshLayout).isRefreshing) {
                    mView.findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishRefresh(1000)
                }
                if (mView.findViewById<SmartRefreshLayout>(R.id.refreshLayout).isLoading) {
                    mView.findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishLoadMore()
                }
            }

            override fun onFailure(e: Exception?) {
                MessageUtil.showToast("响应连接超时，请稍后再试")
                if (pageIndex > 1) pageIndex--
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
     * This has no effect unless pageIndex is 1. On page 1 it hides the list and shows the image
     * and the invite text.
     */
    private fun noData() {
        if (pageIndex == 1) {
            mView.findViewById<ImageView>(R.id.iv_invitation).visibility = View.VISIBLE
            mView.findViewById<TextView>(R.id.tv_invitation).visibility = View.VISIBLE
            mView.findViewById<SmartRefreshLayout>(R.id.refreshLayout).visibility = View.GONE
        }
    }

}
