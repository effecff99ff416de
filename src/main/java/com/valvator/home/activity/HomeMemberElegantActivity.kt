/*
 * Shows a paged, two-column list of member articles under a banner header, with pull-to-refresh,
 * load-more and a product-name search. initView wires the listeners, and each listener adjusts the
 * shared pageIndex and mainProduct before calling getUserVipArticle. That method posts the page
 * request, and its callbacks fill or clear the adapter, update the header, close the refresh or
 * load-more indicator and hide the skeleton once. The first successful page-1 response also starts
 * a timer that advances the banner every 4 seconds; onDestroy cancels it.
 */
package com.valvator.home.activity

import com.alibaba.android.arouter.facade.annotation.Route
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ethanhua.skeleton.Skeleton
import com.ethanhua.skeleton.ViewSkeletonScreen
import com.valvator.commonlibrary.BaseActivity
import com.valvator.commonlibrary.data.UserVipArticleData
import com.valvator.commonlibrary.net.OkHttpManager
import com.valvator.commonlibrary.net.ResultBack
import com.valvator.commonlibrary.utils.CommonUtil
import com.valvator.commonlibrary.utils.GsonUtil
import com.valvator.commonlibrary.utils.MessageUtil
import com.valvator.commonlibrary.utils.SuffixUtil
import com.valvator.home.R
import com.valvator.home.adapter.HomeMemberElegantAdapter
import com.valvator.home.view.HomeMemberElegantHeadView
import com.scwang.smart.refresh.layout.SmartRefreshLayout

/**
 * Registered under this ARouter path, so the screen can be opened by path as well as through show.
 */
@Route(path = "/Home/HomeMemberElegantActivity")
class HomeMemberElegantActivity : BaseActivity() {
    /**
     * Set as the adapter's header, so it scrolls with the list and counts toward the adapter's
     * item count.
     */
    lateinit var headView: HomeMemberElegantHeadView
    private lateinit var memberAdapter: HomeMemberElegantAdapter
    private var viewSkeletonScreen: ViewSkeletonScreen? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.home_activity_member_elegant)
        // initView must run first, because the request callbacks use memberAdapter, headView and
        // the skeleton it creates.
        initView()
        getUserVipArticle()
    }

    private fun initView() {
        // For example, if dpTopx gives 15 for 5 and 75 for 25, a 96 px status bar becomes 81,
        // which is above 75, so the header view is set to 81 px; otherwise its layout height is
        // kept.
        var statusBarHeight = CommonUtil.getStatusBarHeight(this)
        statusBarHeight = statusBarHeight - CommonUtil.dpTopx(this, 5f)
        if (statusBarHeight > CommonUtil.dpTopx(this, 25f)) {
            // The cast requires vw_head to sit inside a LinearLayout.
            val params = findViewById<View>(R.id.vw_head).layoutParams as LinearLayout.LayoutParams
            params.height = statusBarHeight
            findViewById<View>(R.id.vw_head).layoutParams = params
        }
        findViewById<ImageView>(R.id.iv_back).setOnClickListener { finish() }
        val glm = GridLayoutManager(this, 2)
        findViewById<RecyclerView>(R.id.rv_supply_info).setLayoutManager(glm)
        // Removing the item animator makes adapter updates apply without RecyclerView's default
        // change animations.
        findViewById<RecyclerView>(R.id.rv_supply_info).setItemAnimator(null)
        // Refresh goes back to page 1 and keeps the current mainProduct filter.
        findViewById<SmartRefreshLayout>(R.id.refreshLayout).setOnRefreshListener {
            pageIndex = 1
            getUserVipArticle()
        }
        findViewById<SmartRefreshLayout>(R.id.refreshLayout).setOnLoadMoreListener {
            // The callback compares pageIndex with the page it requested, and drops a response
            // for a page that is no longer current.
            pageIndex++
            getUserVipArticle()
        }
        memberAdapter = HomeMemberElegantAdapter(this)
        headView = HomeMemberElegantHeadView(this)
        memberAdapter.setHeaderView(headView)
        findViewById<RecyclerView>(R.id.rv_supply_info).setAdapter(memberAdapter)
        findViewById<EditText>(R.id.et_search).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            // Shows the clear icon only while the trimmed text equals the active mainProduct. For
            // example, after searching "valve", typing "valves" brings the search button back.
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                val search = findViewById<EditText>(R.id.et_search).getText().toString()
                // trim with it <= ' ' strips spaces and control characters at both ends.
                if (search.trim { it <= ' ' }.isNotEmpty() && !mainProduct.isNullOrEmpty()) {
                    if (search.trim { it <= ' ' } == mainProduct) {
                        findViewById<Button>(R.id.btn_search).visibility = View.GONE
                        findViewById<ImageView>(R.id.iv_search).visibility = View.VISIBLE
                    } else {
                        findViewById<Button>(R.id.btn_search).visibility = View.VISIBLE
                        findViewById<ImageView>(R.id.iv_search).visibility = View.GONE
                    }
                } else {
                    findViewById<Button>(R.id.btn_search).visibility = View.VISIBLE
                    findViewById<ImageView>(R.id.iv_search).visibility = View.GONE
                }
            }

            override fun afterTextChanged(s: Editable) {}
        })
        findViewById<Button>(R.id.btn_search)
            .setOnClickListener {
                val search = findViewById<EditText>(R.id.et_search).getText().toString()
                // The value is assigned before the check, so a blank search still replaces the
                // previous filter with an empty string. getUserVipArticle treats that as no filter
                // on the next refresh or load.
                mainProduct = search.trim { it <= ' ' }
                if (mainProduct.isNullOrEmpty()) {
                    MessageUtil.showToast("请输入搜索产品名称")
                } else {
                    findViewById<Button>(R.id.btn_search).visibility = View.GONE
                    findViewById<ImageView>(R.id.iv_search).visibility = View.VISIBLE
                    pageIndex = 1
                    getUserVipArticle()
                    CommonUtil.hideSoftKeyBoard(this@HomeMemberElegantActivity)
                }
            }
        // Clears the text and the filter, restores the search button and reloads page 1
        // unfiltered.
        findViewById<ImageView>(R.id.iv_search).setOnClickListener(View.OnClickListener {
            findViewById<EditText>(R.id.et_search)
                .getText().clear()
            findViewById<Button>(R.id.btn_search).visibility = View.VISIBLE
            findViewById<ImageView>(R.id.iv_search).visibility = View.GONE
            mainProduct = null
            pageIndex = 1
            getUserVipArticle()
            CommonUtil.hideSoftKeyBoard(this@HomeMemberElegantActivity)
        })
        // The skeleton covers the refresh layout until the first response or failure hides it.
        viewSkeletonScreen = Skeleton.bind(findViewById<SmartRefreshLayout>(R.id.refreshLayout)) //加载布局对象
            .load(R.layout.home_member_elegant_skeleton) //是否支持闪光
            .shimmer(false) //骨架屏加载显示
            .show()
    }

    private var mainProduct: String? = null
    private var pageIndex = 1
    /**
     * True until the first callback of any kind arrives; it makes the skeleton hide only once.
     */
    private var fristRequest = true
    /**
     * CountDownTimer fires its first onTick right after start. This flag skips that tick, so the
     * banner first advances about 4 seconds later.
     */
    var nofrist = false
    /**
     * Created once, on the first page-1 response that has a body. Later refreshes reuse the
     * running timer.
     */
    private var timer: CountDownTimer? = null


    /**
     * 获取会员文章列表
     */
    private fun getUserVipArticle() {
        val params: MutableMap<String, Any> = mutableMapOf()
        // Snapshot of the page being asked for. The callbacks compare it with pageIndex to detect
        // responses that have gone stale.
        val requestPage = pageIndex
        params["pageIndex"] = pageIndex
        // 20 articles per page; mainProduct is sent only when non-empty.
        params["pageSize"] = 20
        if (!mainProduct.isNullOrEmpty()) {
            params["mainProduct"] = mainProduct!!
        }
        OkHttpManager.getInstance()
            .postAsyn(SuffixUtil.userVipArticle, params, object : ResultBack {
                override fun onFailure(e: Exception?) {
                    MessageUtil.showToast("响应连接超时，请稍后再试")
                    // Only a failed load-more that is still current is rolled back. For example,
                    // if page 3 fails, pageIndex returns to 2, so the next load-more asks for 3
                    // again; page 1 is never decremented.
                    if (requestPage > 1 && requestPage == pageIndex) pageIndex--
                    if (fristRequest) viewSkeletonScreen?.hide()
                    fristRequest = false
                    if (!isFinishing) {
                        try {
                            // finishRefresh(1000) closes the refresh header after a delay of 1000
                            // ms.
                            if ((findViewById<View>(R.id.refreshLayout) as SmartRefreshLayout).isRefreshing) {
                                (findViewById<View>(R.id.refreshLayout) as SmartRefreshLayout).finishRefresh(
                                    1000)
                            }
                            if ((findViewById<View>(R.id.refreshLayout) as SmartRefreshLayout).isLoading) {
                                (findViewById<View>(R.id.refreshLayout) as SmartRefreshLayout).finishLoadMore()
                            }
                        } catch (e: Exception) {
                        }
                    }
                }

                override fun onErrorMessage(respbody: String?, message: String?) {
                    MessageUtil.showToast(message)
                    if (requestPage > 1 && requestPage == pageIndex) pageIndex--
                    if (fristRequest) viewSkeletonScreen?.hide()
                    fristRequest = false
                    if ((findViewById<View>(R.id.refreshLayout) as SmartRefreshLayout).isRefreshing) {
                        (findViewById<View>(R.id.refreshLayout) as SmartRefreshLayout).finishRefresh(1000)
                    }
                    if ((findViewById<View>(R.id.refreshLayout) as SmartRefreshLayout).isLoading) {
                        (findViewById<View>(R.id.refreshLayout) as SmartRefreshLayout).finishLoadMore()
                    }
                }

                override fun onResponse(response: String?, message: String?) {
                    // For example, if a load-more for page 3 is still pending when the user
                    // refreshes to page 1, the page-3 response is dropped here.
                    if (requestPage != pageIndex) return
                    // Page 1 replaces the list rather than appending to it; this covers refresh,
                    // search and clearing the search.
                    if (pageIndex == 1) {
                        memberAdapter.clearDatas()
                    }
                    if (response.isNullOrEmpty()) {
                        memberAdapter.notifyDataSetChanged()
                    } else {
                        // One body holds both the banner data for the header and the article list
                        // for this page.
                        val moreModel: UserVipArticleData =
                            GsonUtil.parseObject(response, UserVipArticleData::class.java)
                        if (pageIndex == 1) {
                            headView.setData(moreModel.banner)
                            // 2*60*60*1000 = 7,200,000 ms at one tick per 4,000 ms gives about
                            // 1,800 banner advances. onFinish is empty, so rotation stops after
                            // two hours.
                            if (timer == null && !isDestroyed) timer =
                                object : CountDownTimer(2 * 60 * 60 * 1000.toLong(), 4000) {
                                    override fun onTick(l: Long) {
                                        // runOnUiThread makes setCurrentView run on the main
                                        // thread.
                                        if (nofrist) runOnUiThread {
                                            headView.setCurrentView()
                                        } else nofrist = true
                                    }

                                    override fun onFinish() {
                                    }
                                }.start()
                        }
                        memberAdapter.addDatas(moreModel.list)
                    }
                    // Only the first completed request hides the skeleton.
                    if (fristRequest) viewSkeletonScreen?.hide()
                    fristRequest = false
                    if ((findViewById<View>(R.id.refreshLayout) as SmartRefreshLayout).isRefreshing) {
                        (findViewById<View>(R.id.refreshLayout) as SmartRefreshLayout).finishRefresh(1000)
                    }
                    if ((findViewById<View>(R.id.refreshLayout) as SmartRefreshLayout).isLoading) {
                        (findViewById<View>(R.id.refreshLayout) as SmartRefreshLayout).finishLoadMore()
                    }
                    if (pageIndex == 1) {
                        // Applies only after page 1. A count of one or less is treated as having
                        // no articles, so with an empty list the count of 1 sets no-data to true.
                        if (memberAdapter.itemCount <= 1) headView.setNoData(true) else headView.setNoData(
                            false)
                    }
                }
            })
    }

    protected override fun onDestroy() {
        super.onDestroy()
        // Cancelling the timer stops ticks from reaching headView after the activity is destroyed.
        if (timer != null) {
            timer!!.cancel()
        }
    }

    companion object {
        /**
         * Starts this screen with an explicit intent that carries no extras, so it opens on page 1
         * with no filter.
         */
        fun show(context: Context) {
            val intent = Intent(context, HomeMemberElegantActivity::class.java)
            context.startActivity(intent)
        }
    }
}
