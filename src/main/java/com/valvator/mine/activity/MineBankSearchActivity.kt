/*
 * Shows a searchable, paged list of bank names fetched from the server for the user to pick from.
 * onCreate builds the views and then wires the listeners, and initView loads the first page at
 * once. Pull-to-refresh, load-more and typing in the search box all change the shared pageIndex
 * and bankName fields and then call getData. Its callbacks fill the adapter and close whichever
 * indicator is open. Page 1 replaces the list, while later pages append to it.
 */
package com.valvator.mine.activity

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.valvator.commonlibrary.BaseActivity
import com.valvator.commonlibrary.net.OkHttpManager
import com.valvator.commonlibrary.net.ResultBack
import com.valvator.commonlibrary.utils.MessageUtil
import com.valvator.commonlibrary.utils.MmtUtil
import com.valvator.commonlibrary.utils.SuffixUtil
import com.valvator.commonlibrary.view.CommonTopHeadView
import com.valvator.mine.R
import com.valvator.mine.adapter.MineBankSearchAdapter
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout

class MineBankSearchActivity : BaseActivity() {

    /**
     * 1-based page requested by getData. It is reset to 1 on refresh and on new search text,
     * raised by load-more, and lowered again if that load fails.
     */
    private var pageIndex = 1

    /**
     * Filter sent with each request. It stays empty until the user types non-blank text, so the
     * first load is unfiltered.
     */
    private var bankName = ""

    private lateinit var refreshLayout: RefreshLayout

    private lateinit var bankSearchAdapter: MineBankSearchAdapter

    companion object {
        /**
         * Starts this screen with no extras and passes code unchanged to MmtUtil.startActivity.
         */
        fun show(context: Context, code: Int) {
            MmtUtil.startActivity(context, MineBankSearchActivity::class.java, null, code)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.mine_activity_bank_search)
        initView()
        addListeners()
    }

    private fun initView() {
        val commonTopHeadView = CommonTopHeadView(this)
        commonTopHeadView.setTitle("选择银行")
        commonTopHeadView.setTopHeadViewBgColor(R.color.common_white_color)
        commonTopHeadView.setOnClickListener(object : CommonTopHeadView.TopHeadViewListeners {
            override fun call() {
            }

            override fun back() {
                finish()
            }

            override fun share() {
            }
        })
        // The header is inserted at index 0 so it sits above the layout's existing children.
        val createActivityFull =
            findViewById<View>(R.id.ll_info) as LinearLayout
        createActivityFull.addView(commonTopHeadView, 0)
        refreshLayout = findViewById<SmartRefreshLayout>(R.id.srl_info)
        val recyclerView = findViewById<RecyclerView>(R.id.rl_info)
        val layoutManager = LinearLayoutManager(this)
        layoutManager.orientation = RecyclerView.VERTICAL
        recyclerView.layoutManager = layoutManager
        bankSearchAdapter = MineBankSearchAdapter(this)
        findViewById<RecyclerView>(R.id.rl_info).adapter = bankSearchAdapter

        // This must run after bankSearchAdapter is set, because the response callback writes to
        // it.
        getData()
    }

    private fun addListeners() {
        refreshLayout.setOnRefreshListener {
            pageIndex = 1
            getData()
        }
        refreshLayout.setOnLoadMoreListener {
            // The page number rises before the request is sent, and the failure callbacks undo
            // this so that a retry asks for the same page.
            pageIndex++
            getData()
        }
        findViewById<EditText>(R.id.et_search).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // Text is trimmed, and blank text sends no request, so clearing the box keeps the
                // previous bankName and the list it produced.
                val content = findViewById<EditText>(R.id.et_search).text.toString().trim()
                if (content.isNotEmpty()) {
                    bankName = content
                    // A new term starts again from page 1, so its result replaces the old list
                    // rather than being appended to it.
                    pageIndex = 1
                    getData()
                }
            }
        })
    }

    /**
     * Posts bankName and pageIndex to the bank list endpoint. The callbacks read pageIndex when
     * the response arrives, not the value it had when the request was sent.
     */
    private fun getData() {
        val params = mutableMapOf<String, Any?>()
        params["bankName"] = bankName
        params["pageIndex"] = pageIndex
        OkHttpManager.getInstance()
            .postAsyn(SuffixUtil.bankList, params, object : ResultBack {
                override fun onFailure(e: java.lang.Exception?) {
                    MessageUtil.showToast("响应连接超时，请稍后再试")
                    if (refreshLayout.isRefreshing) refreshLayout.finishRefresh()
                    // Only a load-more can have raised pageIndex, so only that case steps it back;
                    // a refresh already sits at page 1.
                    if (refreshLayout.isLoading) { pageIndex--; refreshLayout.finishLoadMore() }
                }

                override fun onErrorMessage(respbody: String?, message: String?) {
                    MessageUtil.showToast(message)
                    if (refreshLayout.isRefreshing) refreshLayout.finishRefresh()
                    if (refreshLayout.isLoading) { pageIndex--; refreshLayout.finishLoadMore() }
                }

                override fun onResponse(response: String?, message: String?) {
                    // An empty body clears the list on page 1 but leaves the existing rows
                    // untouched on later pages.
                    if (response.isNullOrEmpty()) {
                        if (pageIndex == 1) {
                            bankSearchAdapter.refreshData(null)
                        }
                    } else {
                        // The response is an array of bank names; strip brackets and quotes, then split on commas
                        val result = response.replace("[", "")
                            .replace("]", "").replace("\"", "")
                        // Example: ["A","B"] becomes A,B and then the list A, B. [] becomes an
                        // empty string, so banks stays empty and page 1 shows no rows.
                        val banks = mutableListOf<String>()
                        if (result.isNotEmpty()) {
                            val list = result.split(",")
                            if (list.isNotEmpty()) {
                                banks.addAll(list)
                            }
                        }
                        if (pageIndex == 1) {
                            bankSearchAdapter.refreshData(banks)
                        } else {
                            bankSearchAdapter.addData(banks)
                        }
                    }

                    // A refresh indicator closes after a 1000 ms delay and a load-more indicator
                    // closes at once. On failure both close at once in the failure callbacks.
                    if (refreshLayout.isRefreshing) {
                        refreshLayout.finishRefresh(1000)
                    }

                    if (refreshLayout.isLoading) {
                        refreshLayout.finishLoadMore()
                    }
                }
            })
    }

}
