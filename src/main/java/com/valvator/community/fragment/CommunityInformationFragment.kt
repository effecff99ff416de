/*
 * Shows a news-style feed made of three parts: a banner header that rotates on a timer, a
 * horizontal strip of type tabs, and a paged list of items for the selected type. On creation the
 * views are wired up, and then two requests start at the same time: one for the type list and one
 * for the banners. The first list load comes from the type response, which selects the first type
 * and calls getInformationList. Later loads come from tab clicks, pull-to-refresh and load-more.
 * getInformationList builds its request from two shared fields, pageIndex and type, and each
 * caller sets them first.
 */
package com.valvator.community.fragment

import android.graphics.Color
import android.os.Bundle
import android.os.CountDownTimer
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.valvator.commonlibrary.data.InformationData
import com.valvator.commonlibrary.data.InformationItemData
import com.valvator.commonlibrary.fragment.NoPrestrainFragment
import com.valvator.commonlibrary.model.AdvManageBean
import com.valvator.commonlibrary.net.OkHttpManager
import com.valvator.commonlibrary.net.ResultBack
import com.valvator.commonlibrary.utils.CommonUtil
import com.valvator.commonlibrary.utils.GsonUtil
import com.valvator.commonlibrary.utils.MessageUtil
import com.valvator.commonlibrary.utils.SuffixUtil
import com.valvator.community.R
import com.valvator.community.adapter.CommunityInformationAdapter
import com.valvator.community.view.CommunityInformationHeadView
import com.valvator.mmtconfigure.util.MmtConfigure
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.tencent.imsdk.base.ThreadUtils

import org.json.JSONArray

class CommunityInformationFragment : NoPrestrainFragment() {
    private lateinit var mView: View
    /**
     * 1-based page number sent as pageNum. When it is 1, the response goes to the adapter's
     * refresh path instead of being appended.
     */
    private var pageIndex = 1
    private lateinit var communityInformationAdapter: CommunityInformationAdapter
    /**
     * Tab TextViews in the order they were created. A click walks this list to reset every tab to
     * the unselected colour.
     */
    private val selectList: MutableList<TextView> = mutableListOf()
    /**
     * Types parsed from the latest type response. It is cleared at the start of each response and
     * used to map a clicked tab's name back to its autoId.
     */
    private val informationList: MutableList<InformationData> = mutableListOf()
    private val bannerList: MutableList<AdvManageBean> = mutableListOf()
    private lateinit var headView: CommunityInformationHeadView
    /**
     * Created on the first banner response that parses and reaches the visibility step. It is
     * reused after that and cancelled in onDestroy.
     */
    private var timer: CountDownTimer? = null
    /**
     * Value sent as the type parameter. It stays "0" until the type list arrives, and also
     * whenever a type's autoId is null.
     */
    private var type: String = "0"
    /**
     * Horizontal tab padding in pixels (9dp). It is set in initView, which runs before the type
     * request is made.
     */
    private var pad: Int = 0

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mView = inflater.inflate(R.layout.community_fragment_information, container, false)
        // initView must run before the two requests, because their callbacks use headView, the
        // adapter and pad.
        initView()
        // No list request is made here; the type response triggers the first page once a type is
        // known.
        getInformationType()
        getBannerData()
        return mView
    }

    private fun initView() {
        val llm = LinearLayoutManager(activity)
        llm.orientation = LinearLayoutManager.VERTICAL
        mView.findViewById<RecyclerView>(R.id.rv_info).layoutManager = llm
        // Refresh resets to page 1 so the response goes to addRefreshData. It also reloads the
        // banners, but it does not refetch the type tabs.
        mView.findViewById<SmartRefreshLayout>(R.id.refreshLayout).setOnRefreshListener {
            pageIndex = 1
            getInformationList()
            getBannerData()
        }
        mView.findViewById<SmartRefreshLayout>(R.id.refreshLayout).setOnLoadMoreListener {
            // Incremented before the request and decremented again when it fails, so the next
            // load-more asks for the same page; an empty response still advances it.
            pageIndex++
            getInformationList()
        }
        communityInformationAdapter = CommunityInformationAdapter(context)
        mView.findViewById<RecyclerView>(R.id.rv_info).adapter = communityInformationAdapter

        // Computed before any tab is built, because getInformationType reads it when it creates
        // each TextView.
        pad = CommonUtil.dpTopx(activity, 9f)

        // The header is added to rl_banner but stays hidden until a banner response has been
        // parsed.
        headView = CommunityInformationHeadView(requireContext())
        mView.findViewById<RelativeLayout>(R.id.rl_banner).addView(headView)
        headView.visibility = View.GONE
    }

    private fun getBannerData() {
        val firstPage = pageIndex == 1
        // The banner request always sends popupType 0.
        val params = mutableMapOf<String, Any>("popupType" to 0)
        OkHttpManager.getInstance()
            .postAsyn(SuffixUtil.advManage, params, object : ResultBack {
                // A failure hides both the header and its container, so no empty banner area is
                // left on screen.
                override fun onFailure(e: java.lang.Exception?) {
                    MessageUtil.showToast("响应连接超时，请稍后再试")
                    headView.visibility = View.GONE
                    mView.findViewById<RelativeLayout>(R.id.rl_banner).visibility = View.GONE
                }

                override fun onErrorMessage(respbody: String?, message: String?) {
                    MessageUtil.showToast(message)
                    headView.visibility = View.GONE
                    mView.findViewById<RelativeLayout>(R.id.rl_banner).visibility = View.GONE
                }

                override fun onResponse(response: String?, message: String?) {
                    if (response.isNullOrEmpty()) {
                        headView.visibility = View.GONE
                        mView.findViewById<RelativeLayout>(R.id.rl_banner).visibility = View.GONE
                    } else {
                        // pageIndex is read when the request is made, so a load-more before the
                        // response arrives does not keep the old banners.
                        if (firstPage && bannerList.size > 0) bannerList.clear()
                        try {
                            // The response must be a JSON array of objects. A parse error lands in
                            // the catch below and leaves the header's earlier visibility
                            // unchanged.
                            val jsonArray = JSONArray(response)
                            for (i in 0 until jsonArray.length()) {
                                val bannerData: AdvManageBean? = GsonUtil.parseObject(
                                    jsonArray.optJSONObject(i).toString(),
                                    AdvManageBean::class.java
                                )
                                // A null parse result is skipped, so the other banners are still
                                // shown.
                                if (bannerData != null) bannerList.add(bannerData)
                            }
                            headView.visibility = View.VISIBLE
                            mView.findViewById<RelativeLayout>(R.id.rl_banner).visibility =
                                View.VISIBLE
                            // The full accumulated list is passed in, not just the banners from
                            // this response.
                            headView.setData(bannerList)
                            // The null check keeps a refresh from starting a second timer
                            // alongside the first.
                            if (timer == null) {
                                // Advances the banner every 4 seconds for up to two hours
                                timer =
                                    object : CountDownTimer(7200000L, 4000L) {
                                        override fun onTick(millisUntilFinished: Long) {
                                            // Each tick moves the header to its next view on the
                                            // UI thread.
                                            ThreadUtils.runOnUiThread {
                                                headView.setCurrentView()
                                            }
                                        }
                                        override fun onFinish() {}
                                    }
                                timer?.start()
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
            })
    }

    /**
     * Builds one tab per parsed type inside ll_select, then loads the first page for the first
     * parsed type.
     */
    private fun getInformationType() {
        OkHttpManager.getInstance()
            .postAsyn(SuffixUtil.informationTypelist, null, object : ResultBack {
                override fun onFailure(e: java.lang.Exception?) {
                    MessageUtil.showToast("响应连接超时，请稍后再试")
                }

                override fun onErrorMessage(respbody: String?, message: String?) {
                    MessageUtil.showToast(message)
                    // On a server error the tab strip is emptied; the list already on screen is
                    // left as it is.
                    mView.findViewById<LinearLayout>(R.id.ll_select).removeAllViews()
                }

                override fun onResponse(response: String?, message: String?) {
                    // The list is cleared before the response is checked, so an empty response
                    // leaves no types to match against.
                    informationList.clear()
                    if (response.isNullOrEmpty()) {
                        mView.findViewById<LinearLayout>(R.id.ll_select).removeAllViews()
                    } else {
                        try {
                            val jsonArray = JSONArray(response)
                            for (i in 0 until jsonArray.length()) {
                                val informationData: InformationData? = GsonUtil.parseObject(
                                    jsonArray.optJSONObject(i).toString(),
                                    InformationData::class.java
                                )
                                if (informationData != null) {
                                    informationList.add(informationData)
                                    // i is the index in the JSON array, so when an entry fails to
                                    // parse, the tabs that follow keep their original index for
                                    // the click report.
                                    val textView = TextView(activity)
                                    textView.layoutParams = LinearLayout.LayoutParams(
                                        LinearLayout.LayoutParams.WRAP_CONTENT,
                                        LinearLayout.LayoutParams.MATCH_PARENT
                                    )
                                    textView.text = informationData.typeName
                                    textView.setTextSize(
                                        TypedValue.COMPLEX_UNIT_DIP,
                                        15f
                                    )
                                    // Only the tab from JSON index 0 starts green and gets a wider
                                    // 15dp left padding; all others start dark grey.
                                    if (i == 0) {
                                        textView.setPadding(
                                            CommonUtil.dpTopx(activity, 15f),
                                            0,
                                            pad,
                                            0
                                        )
                                        textView.setTextColor(Color.parseColor("#45BF23"))
                                    } else {
                                        textView.setPadding(pad, 0, pad, 0)
                                        textView.setTextColor(Color.parseColor("#1B1B1B"))
                                    }
                                    textView.gravity = Gravity.CENTER
                                    selectList.add(textView)
                                    textView.setOnClickListener {
                                        // Reports the click with the tab text, its JSON index as a
                                        // string, and the type's uuid.
                                        MmtConfigure.onAppClick(
                                            textView,
                                            textView.text.toString(),
                                            i.toString(),
                                            informationData.uuid
                                        )
                                        // Every tab is reset first, then only the clicked one is
                                        // coloured green again.
                                        for (items in selectList) {
                                            items.setTextColor(Color.parseColor("#1B1B1B"))
                                        }
                                        textView.setTextColor(Color.parseColor("#45BF23"))
                                        val typeName = textView.text.toString()
                                        // Matching is by name, and the loop does not stop at the
                                        // first hit. For example, with tabs "A" (autoId 3) and "A"
                                        // (autoId 7), clicking either one sets type to "7".
                                        for (item in informationList) {
                                            if (typeName == item.typeName) {
                                                type = item.autoId ?: "0"
                                            }
                                        }
                                        communityInformationAdapter.setInformationType(typeName)
                                        // Page 1 is set before the request, so the new type's
                                        // items go through addRefreshData.
                                        pageIndex = 1
                                        getInformationList()
                                    }
                                    mView.findViewById<LinearLayout>(R.id.ll_select).addView(
                                        textView
                                    )
                                }
                            }
                            // The same selection a click makes is applied to the first parsed
                            // type, so the list shows that type's items without waiting for a tap.
                            if (informationList.size > 0) {
                                type = informationList[0].autoId ?: "0"
                                communityInformationAdapter.setInformationType(
                                    informationList[0].typeName ?: ""
                                )
                                pageIndex = 1
                                getInformationList()
                            }
                        } catch (e: Exception) {
                            // Any tabs added before the exception stay in the strip, and a toast
                            // reports the failure.
                            e.printStackTrace()
                            MessageUtil.showToast("获取数据失败")
                        }
                    }
                }
            })
    }

    private fun getInformationList() {
        // Each request asks for 20 items, using the current pageIndex and type. Because of this,
        // callers must set both fields before calling.
        val params = mutableMapOf<String, Any>("pageNum" to pageIndex, "pageSize" to 20, "type" to type)
        OkHttpManager.getInstance()
            .postAsyn(SuffixUtil.informationList, params, object : ResultBack {
                override fun onFailure(e: java.lang.Exception?) {
                    MessageUtil.showToast("响应连接超时，请稍后再试")
                    // A failed load-more rolls the page back, but never below 1. For example, a
                    // failure on page 3 returns pageIndex to 2, so the next load-more asks for 3
                    // again.
                    if (pageIndex > 1) pageIndex--
                    if (mView.findViewById<SmartRefreshLayout>(R.id.refreshLayout).isRefreshing) {
                        // finishRefresh is called with a 1000 ms delay before the refresh header
                        // closes.
                        mView.findViewById<SmartRefreshLayout>(R.id.refreshLayout)
                            .finishRefresh(1000)
                    }
                    if (mView.findViewById<SmartRefreshLayout>(R.id.refreshLayout).isLoading) {
                        mView.findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishLoadMore()
                    }
                }

                override fun onErrorMessage(respbody: String?, message: String?) {
                    MessageUtil.showToast(message)
                    if (pageIndex > 1) pageIndex--
                    if (mView.findViewById<SmartRefreshLayout>(R.id.refreshLayout).isRefreshing) {
                        mView.findViewById<SmartRefreshLayout>(R.id.refreshLayout)
                            .finishRefresh(1000)
                    }
                    if (mView.findViewById<SmartRefreshLayout>(R.id.refreshLayout).isLoading) {
                        mView.findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishLoadMore()
                    }
                }

                override fun onResponse(response: String?, message: String?) {
                    // An empty or null body leaves the adapter untouched, but the spinners below
                    // are still stopped.
                    if (!response.isNullOrEmpty()) {
                        try {
                            val dataList: MutableList<InformationItemData> = mutableListOf()
                            val jsonArray = JSONArray(response)
                            for (i in 0 until jsonArray.length()) {
                                val item: InformationItemData? = GsonUtil.parseObject(
                                    jsonArray.optJSONObject(i).toString(),
                                    InformationItemData::class.java
                                )
                                if (item != null) {
                                    dataList.add(item)
                                }
                            }
                            // pageIndex is read here when the response arrives, not when the
                            // request was made.
                            if (pageIndex == 1) {
                                communityInformationAdapter.addRefreshData(dataList)
                            } else {
                                communityInformationAdapter.addData(dataList)
                            }
                        } catch (e: Exception) {
                        }

                    }
                    // This runs after every response, whether or not it parsed, so neither the
                    // refresh nor the load-more indicator is left spinning.
                    if (mView.findViewById<SmartRefreshLayout>(R.id.refreshLayout).isRefreshing) {
                        mView.findViewById<SmartRefreshLayout>(R.id.refreshLayout)
                            .finishRefresh(1000)
                    }
                    if (mView.findViewById<SmartRefreshLayout>(R.id.refreshLayout).isLoading) {
                        mView.findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishLoadMore()
                    }
                }
            })
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling stops the ticks, so headView is no longer advanced after the fragment is
        // destroyed.
        timer?.cancel()
    }
}
