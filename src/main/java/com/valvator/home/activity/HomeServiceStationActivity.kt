/*
 * Shows a paged, searchable list of service-verification entries from the serviceVerifyList
 * endpoint, with an optional pinned headline entry and one action button whose label and behaviour
 * follow a server-reported status. initView wires the views and listeners, then
 * getServiceVerifyList loads page 1. Load-more, search and clear-search each change pageIndex or
 * param and call it again. Each response is checked against the page and filter captured when its
 * request was sent, so only the latest request updates the adapter. The action button either signs
 * in directly or refetches the status through getServiceStatus, and a successful signIn reloads
 * page 1.
 */
package com.valvator.home.activity

import com.alibaba.android.arouter.facade.annotation.Route
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ethanhua.skeleton.RecyclerViewSkeletonScreen
import com.ethanhua.skeleton.Skeleton
import com.valvator.commonlibrary.BaseActivity
import com.valvator.commonlibrary.activity.CommonWebUploadImgActivity
import com.valvator.commonlibrary.data.ServiceVerifyListData
import com.valvator.commonlibrary.data.UserServiceVerifyData
import com.valvator.commonlibrary.dialog.CommonWaitingDialog
import com.valvator.commonlibrary.net.OkHttpManager
import com.valvator.commonlibrary.net.ResultBack
import com.valvator.commonlibrary.utils.ARouterUtil
import com.valvator.commonlibrary.utils.CommonUtil
import com.valvator.commonlibrary.utils.GsonUtil
import com.valvator.commonlibrary.utils.MessageUtil
import com.valvator.commonlibrary.utils.SuffixUtil
import com.valvator.commonlibrary.utils.SystemUtil
import com.valvator.home.R
import com.valvator.home.adapter.HomeServiceStationAdapter
import kotlinx.android.synthetic.main.home_activity_service_station.*

@Route(path = "/Home/HomeServiceStationActivity")
class HomeServiceStationActivity : BaseActivity() {

    companion object {
        fun show(context: Context) {
            val intent = Intent(context, HomeServiceStationActivity::class.java)
            context.startActivity(intent)
        }
    }

    private var waitingDialog: CommonWaitingDialog? = null
    private lateinit var serviceAdapter: HomeServiceStationAdapter
    private var viewSkeletonScreen: RecyclerViewSkeletonScreen? = null
    // 1-based page number sent as pageIndex. Load-more increments it, and search, clear and
    // sign-in reset it to 1. It is stepped back when a later page fails.
    private var pageIndex = 1
    // Set to false after the first response, so the skeleton is hidden only once.
    private var fristRequest = true
    // Handed to the adapter at construction. This class changes it only through the adapter's
    // clearData and addData calls.
    private val datas = mutableListOf<UserServiceVerifyData>()
    // Trimmed text of the active filter, or null when there is none. It is sent only when
    // non-empty, and responses are compared with it to drop stale ones.
    private var param: String? = null
    // Starts as "-1", which matches no branch, so the first tap on tv_apply always goes through
    // getServiceStatus.
    private var status: String? = "-1"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.home_activity_service_station)
        initView()
        getServiceVerifyList()
    }

    private fun initView() {
        // Status bar height minus 5dp. The search bar is pushed down by it only when this exceeds
        // 25dp. For example, a 33dp bar gives 28dp, which is over 25dp, so the top margin becomes
        // 28dp.
        val statusH = CommonUtil.getStatusBarHeight(this) - CommonUtil.dpTopx(this, 5f)
        if (statusH > CommonUtil.dpTopx(this, 25f)) {
            val lp = rl_search.layoutParams as android.widget.RelativeLayout.LayoutParams
            lp.setMargins(0, statusH, 0, 0)
            rl_search.layoutParams = lp
        }
        iv_back.setOnClickListener { finish() }

        waitingDialog = CommonWaitingDialog(this)
        waitingDialog!!.setMessage("加载中...")

        val layoutManager = LinearLayoutManager(this)
        layoutManager.orientation = RecyclerView.VERTICAL
        rv_info.layoutManager = layoutManager

        // With item animations off, clearing and re-adding rows on page 1 redraws without change
        // animations.
        rv_info.itemAnimator = null

        // Widths for three-per-row and two-per-row images: screen width minus fixed dp margins,
        // split evenly. For example, 1080px at 3x density gives (1080-144)/3 = 312px and
        // (1080-123)/2 = about 478px.
        val imgW = (SystemUtil.getScreenWidth(this) - CommonUtil.dpTopx(this, 48f)) / 3
        val recommendImgW = (SystemUtil.getScreenWidth(this) - CommonUtil.dpTopx(this, 41f)) / 2
        serviceAdapter = HomeServiceStationAdapter(this, datas, imgW, recommendImgW)

        // Pull-to-refresh is off and only load-more is used. Load-more advances the page before
        // fetching, which is why the failure callbacks step pageIndex back.
        refreshLayout.setEnableRefresh(false)
        refreshLayout.setOnLoadMoreListener {
            pageIndex++
            getServiceVerifyList()
        }

        // The skeleton placeholder wraps rv_info with the real adapter and is hidden only by the
        // first successful response. The error and failure callbacks do not hide it.
        viewSkeletonScreen =
            Skeleton.bind(rv_info)
                .adapter(serviceAdapter)
                .load(R.layout.home_service_station_skeleton)
                .count(1)
                .shimmer(false)
                .show()

        et_search.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Reads the field rather than s, and trims it, so added trailing spaces still
                // count as matching the active filter.
                val content = et_search.text.toString()
                val newText = content.trim()
                // Search button stays visible unless the text matches the active search
                if (newText.isEmpty() || param.isNullOrEmpty()) {
                    btn_search.visibility = View.VISIBLE
                    iv_search.visibility = View.GONE
                } else {
                    // The clear icon replaces the search button only when the trimmed text equals
                    // the active filter. Editing the text restores the search button, but the old
                    // filter stays applied until the button is pressed.
                    if (newText == param) {
                        btn_search.visibility = View.GONE
                        iv_search.visibility = View.VISIBLE
                    } else {
                        btn_search.visibility = View.VISIBLE
                        iv_search.visibility = View.GONE
                    }
                }
            }

            override fun afterTextChanged(s: Editable?) {
            }

        })

        btn_search.setOnClickListener {
            val content = et_search.text.toString()
            param = content.trim()
            // A blank entry only shows a toast and sends no request.
            if (param.isNullOrEmpty()) {
                MessageUtil.showToast("请输入搜索产品名称/地址")
            } else {
                btn_search.visibility = View.GONE
                iv_search.visibility = View.VISIBLE

                // A new filter restarts at page 1, so the response clears the adapter and re-reads
                // the headline and status.
                pageIndex = 1
                getServiceVerifyList()
            }
        }

        iv_search.setOnClickListener {
            et_search.text.clear()
            btn_search.visibility = View.VISIBLE
            iv_search.visibility = View.GONE

            // Drops the filter and reloads page 1 without it.
            param = null
            pageIndex = 1
            getServiceVerifyList()
        }

        tv_apply.setOnClickListener {
            // When the cached status is already "4", sign-in is called directly. Otherwise the
            // status is fetched fresh and routed by getServiceStatus.
            if (status == "4") {
                signIn()
            } else {
                getServiceStatus()
            }
        }
    }

    private fun getServiceVerifyList() {
        // Only page 1 shows the blocking dialog. Later pages rely on the load-more footer instead.
        if (pageIndex == 1 && !waitingDialog!!.isShowing) {
            waitingDialog!!.show()
        }
        // Snapshot of the page and filter this request was made for. Every callback compares these
        // against the live fields.
        val requestPage = pageIndex
        val requestParam = param
        val map = mutableMapOf<String, Any?>("pageIndex" to pageIndex, "pageSize" to 20)
        if (!param.isNullOrEmpty()) {
            map["param"] = param
        }
        OkHttpManager.getInstance().postAsyn(SuffixUtil.serviceVerifyList,
            map,
            object : ResultBack {
                override fun onResponse(response: String?, message: String?) {
                    // A reply for a page or filter that is no longer current is ignored.
                    if (requestPage != pageIndex || requestParam != param) {
                        return
                    }
                    // Page 1 replaces rather than appends, so the adapter is cleared before new
                    // rows are added.
                    if (pageIndex == 1) {
                        serviceAdapter.clearData()
                    }
                    if (response.isNullOrEmpty()) {
                        serviceAdapter.notifyDataSetChanged()
                    } else {
                        val info: ServiceVerifyListData = GsonUtil.parseObject(
                            response,
                            ServiceVerifyListData::class.java
                        )
                        if (info != null) {
                            val addDatas = mutableListOf<UserServiceVerifyData>()
                            // The headline and status are read only from page 1. Later pages just
                            // append their list.
                            if (pageIndex == 1) {
                                val top = info.headline
                                if (top != null) {
                                    if (top.userId.isNullOrEmpty()) {
                                        ll_top_hint.visibility = View.GONE
                                    } else {
                                        // A headline with a non-empty userId is marked isTop and
                                        // placed first among this page's rows, and tapping the
                                        // hint bar passes its userId to
                                        // ARouterUtil.showMineMiaoShopActivity. A missing
                                        // headline, or one with an empty userId, hides the bar.
                                        top.isTop = true
                                        addDatas.add(top)
                                        tv_top_hint.text = top.realName
                                        ll_top_hint.visibility = View.VISIBLE
                                        ll_top_hint.setOnClickListener {
                                            ARouterUtil.showMineMiaoShopActivity(info.headline?.userId)
                                        }
                                    }
                                } else {
                                    ll_top_hint.visibility = View.GONE
                                }

                                // Caches the status for tv_apply. "4" selects the sign-in label
                                // and any other value selects the apply label.
                                status = info.status
                                if (status == "4") {
                                    tv_apply.text = "站长签到"
                                } else {
                                    tv_apply.text = "即刻申请"
                                }
                            }
                            val list = info.userServiceVerifyList
                            if (list != null && list.size > 0) {
                                addDatas.addAll(list)
                            }
                            // The headline and the list go in one call. For page 1 with a headline
                            // and 20 entries, the adapter receives 21 rows.
                            serviceAdapter.addData(addDatas)
                        } else {
                            serviceAdapter.notifyDataSetChanged()
                        }
                    }
                    if (fristRequest) {
                        viewSkeletonScreen?.hide()
                    }
                    fristRequest = false
                    if (refreshLayout.isRefreshing) {
                        refreshLayout.finishRefresh(1000)
                    }
                    if (refreshLayout.isLoading) {
                        refreshLayout.finishLoadMore()
                    }
                    // The empty state is decided only on page 1, from the adapter count after the
                    // update, which includes the headline row.
                    if (pageIndex == 1) {
                        waitingDialog!!.dismiss()
                        if (serviceAdapter.itemCount == 0) {
                            rl_no_data.visibility = View.VISIBLE
                        } else {
                            rl_no_data.visibility = View.GONE
                        }
                    }
                }

                override fun onErrorMessage(respbody: String?, message: String?) {
                    // Undoes the load-more increment so the next load-more retries the same page.
                    // If page 3 fails, pageIndex returns to 2 and the next load-more asks for 3
                    // again. The equality check skips the rollback when a newer request has
                    // already changed pageIndex, and page 1 is never decremented.
                    if (requestPage > 1 && requestPage == pageIndex) pageIndex--
                    waitingDialog!!.dismiss()
                    MessageUtil.showToast(message)
                    if (refreshLayout.isRefreshing) {
                        refreshLayout.finishRefresh(1000)
                    }
                    if (refreshLayout.isLoading) {
                        refreshLayout.finishLoadMore()
                    }
                }

                override fun onFailure(e: Exception?) {
                    // Same rollback as onErrorMessage, for a failed connection.
                    if (requestPage > 1 && requestPage == pageIndex) pageIndex--
                    waitingDialog!!.dismiss()
                    MessageUtil.showToast("响应连接超时，请稍后再试")
                    if (refreshLayout.isRefreshing) {
                        refreshLayout.finishRefresh(1000)
                    }
                    if (refreshLayout.isLoading) {
                        refreshLayout.finishLoadMore()
                    }
                }
            })
    }

    // Requests page 1 of the same endpoint without the search filter, only to read the status. The
    // returned list is ignored and the adapter is left untouched.
    private fun getServiceStatus() {
        val map = mutableMapOf<String, Any?>("pageIndex" to 1, "pageSize" to 20)
        OkHttpManager.getInstance().postAsyn(SuffixUtil.serviceVerifyList,
            map,
            object : ResultBack {
                override fun onResponse(response: String?, message: String?) {
                    if (!response.isNullOrEmpty()) {
                        val info: ServiceVerifyListData = GsonUtil.parseObject(
                            response,
                            ServiceVerifyListData::class.java
                        )
                        status = info.status
                        if (status == "4") {
                            tv_apply.text = "站长签到"
                        } else {
                            tv_apply.text = "即刻申请"
                        }

                        // Each listed status opens its own screen and "4" signs in directly. Any
                        // other value, including null, only updates the label.
                        when (status) {
                            "0" -> {
                                HomeServiceIntroduceActivity.show(this@HomeServiceStationActivity)
                            }
                            "1" -> {
                                // HomeServiceAuditActivity receives 1 for status "1" and 0 for
                                // status "3". CommonWebUploadImgActivity receives the status digit
                                // itself.
                                HomeServiceAuditActivity.show(this@HomeServiceStationActivity, 1)
                            }
                            "2" -> {
                                CommonWebUploadImgActivity.show(this@HomeServiceStationActivity, 2)
                            }
                            "3" -> {
                                HomeServiceAuditActivity.show(this@HomeServiceStationActivity, 0)
                            }
                            "4" -> {
                                signIn()
                            }
                            "5" -> {
                                CommonWebUploadImgActivity.show(this@HomeServiceStationActivity, 5)
                            }
                        }
                    }
                }

                override fun onErrorMessage(respbody: String?, message: String?) {
                    MessageUtil.showToast(message)
                }

                override fun onFailure(e: Exception?) {
                    MessageUtil.showToast("响应连接超时，请稍后再试")
                }
            })
    }

    private fun signIn() {
        // Posts to the signIn endpoint with no parameters. On success it reloads page 1 with the
        // current filter, which also refreshes the status and the button label.
        OkHttpManager.getInstance().postAsyn(SuffixUtil.signIn,
            null,
            object : ResultBack {
                override fun onResponse(response: String?, message: String?) {
                    MessageUtil.showToast("签到成功")
                    pageIndex = 1
                    getServiceVerifyList()
                }

                override fun onErrorMessage(respbody: String?, message: String?) {
                    MessageUtil.showToast(message)
                }

                override fun onFailure(e: Exception?) {
                    MessageUtil.showToast("响应连接超时，请稍后再试")
                }
            })
    }
}
