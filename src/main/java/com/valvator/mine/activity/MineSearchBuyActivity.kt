/*
 * Runs a paged keyword search over buy-info records and shows the matches in a pull-to-refresh
 * list. A query submitted from the keyboard's search key or the cancel/search button resets to
 * page 1 and calls search, which posts state, page and product name to the buyInfo endpoint.
 * Refresh and load-more also call search; load-more advances the page first. Responses either
 * replace or extend the shared infogy list. An empty-result hint is shown instead of the list when
 * nothing matched.
 */
package com.valvator.mine.activity

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.TextView
import com.valvator.commonlibrary.BaseActivity
import com.valvator.commonlibrary.data.BuyInfoData
import com.valvator.commonlibrary.data.MySupplyInData
import com.valvator.commonlibrary.event.BaseEvent
import com.valvator.commonlibrary.net.OkHttpManager
import com.valvator.commonlibrary.net.ResultBack
import com.valvator.commonlibrary.utils.CommonUtil
import com.valvator.commonlibrary.utils.GsonUtil
import com.valvator.commonlibrary.utils.KeyBoardUtil
import com.valvator.commonlibrary.utils.MessageUtil
import com.valvator.commonlibrary.utils.MmtUtil
import com.valvator.commonlibrary.utils.SuffixUtil
import com.valvator.commonlibrary.view.CommonClearableEditText
import com.valvator.mine.R
import com.valvator.mine.adapter.MineBuyOngoAdapter
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MineSearchBuyActivity : BaseActivity() {
    
    /**
     * One-based page number sent with each request: reset to 1 by every new query and by
     * pull-to-refresh, and raised by one on load-more.
     */
    var pageIndex = 1
    
    private var refreshLayout:RefreshLayout? = null
    
    /**
     * Filter taken from the launching intent's "state" extra, sent unchanged with every request
     * and handed to the adapter as a string.
     */
    private var state = 0
    
    /**
     * Trimmed text of the last submitted query; null until the first submit, and then sent as-is
     * on every later page.
     */
    private var productName: String? = null
    
    private var adapter:MineBuyOngoAdapter? = null
    /**
     * Rows gathered across pages; cleared when a page-1 response arrives so a new query does not
     * mix with old results.
     */
    private var infogy = mutableListOf<BuyInfoData>()
    
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.setContentView(R.layout.mine_activity_search_buy)
        // initData must run before any search so the state filter is set when requests are built.
        this.initData()
        this.initView()
        this.addListeners()
        // Registered last and undone in onDestroy, so events reach this screen only while it
        // exists.
        EventBus.getDefault().register(this)
    }
    
    private fun initData() {
        this.state = this.intent.getIntExtra("state", 0)
    }
    
    private fun initView() {
        this.refreshLayout = this.findViewById<SmartRefreshLayout>(R.id.srl_info)
        // A zero (transparent) cache colour hint and a null divider draw rows without the default
        // separators.
        this.findViewById<ListView>(R.id.lv_home).cacheColorHint = 0
        this.findViewById<ListView>(R.id.lv_home).divider = null
        this.findViewById<CommonClearableEditText>(R.id.ccet_search).isFocusable = true
        this.findViewById<CommonClearableEditText>(R.id.ccet_search).isFocusableInTouchMode = true
        // Focusing the field and opening the input method lets the user type as soon as the screen
        // appears.
        this.findViewById<CommonClearableEditText>(R.id.ccet_search).findFocus()
        this.findViewById<CommonClearableEditText>(R.id.ccet_search).requestFocus()
        this.findViewById<CommonClearableEditText>(R.id.ccet_search).inputType = InputType.TYPE_CLASS_TEXT
        // Makes the keyboard show a search key, whose action the editor listener below handles.
        this.findViewById<CommonClearableEditText>(R.id.ccet_search).imeOptions = EditorInfo.IME_ACTION_SEARCH
        CommonUtil.showInput(this, this.findViewById(R.id.ccet_search))
    }
    
    private fun addListeners() {
        this.findViewById<CommonClearableEditText>(R.id.ccet_search).setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // Only the search action is handled; returning false for other actions leaves them
                // to the default handling.
                this.productName = this.findViewById<CommonClearableEditText>(R.id.ccet_search).text.toString().trim()
                if (this.productName!!.isEmpty()) {
                    MessageUtil.showToast("请输入搜索内容")
                }
                this.pageIndex = 1
                this.search()
                KeyBoardUtil.hideSoftInputFromWindow(this)
                true
            } else {
                false
            }
        }
        // Touching the list or the empty-result hint hides the keyboard; returning false lets the
        // touch go on to scroll or reach child views.
        this.findViewById<ListView>(R.id.lv_home).setOnTouchListener { v, event ->
            if (event.action == MotionEvent.ACTION_DOWN) {
                KeyBoardUtil.hideSoftInputFromWindow(this)
            }
            false
        }
        this.findViewById<LinearLayout>(R.id.ll_search_hint).setOnTouchListener { v, event ->
            if (event.action == MotionEvent.ACTION_DOWN) {
                KeyBoardUtil.hideSoftInputFromWindow(this)
            }
            false
        }
        this.findViewById<ImageView>(R.id.iv_back).setOnClickListener {
            this.finish()
        }
        this.refreshLayout!!.setOnRefreshListener {
            this.pageIndex = 1
            this.search()
        }
        // Load-more requests the next page; if that request fails, the failure callbacks step
        // pageIndex back so the same page is retried.
        this.refreshLayout!!.setOnLoadMoreListener {
            this.pageIndex++
            this.search()
        }
        this.findViewById<CommonClearableEditText>(R.id.ccet_search).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            
            }
    
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            
            }
    
            // Swaps the right-hand button's label between 取消 for an empty field and 搜索 once text
            // is entered; the click handler below branches on this exact text.
            override fun afterTextChanged(s: Editable?) {
                val productName: String = this@MineSearchBuyActivity.findViewById<CommonClearableEditText>(R.id.ccet_search).text.toString().trim()
                if (productName.isEmpty()) {
                    this@MineSearchBuyActivity.findViewById<TextView>(R.id.tv_cancel).text = "取消"
                } else {
                    this@MineSearchBuyActivity.findViewById<TextView>(R.id.tv_cancel).text = "搜索"
                }
            }
        })
        this.findViewById<TextView>(R.id.tv_cancel).setOnClickListener {
            // With the 取消 label the button closes the screen; otherwise it submits the field's
            // text as a new page-1 query.
            if (this.findViewById<TextView>(R.id.tv_cancel).text.toString() == "取消") {
                this@MineSearchBuyActivity.finish()
            } else {
                this.productName = this@MineSearchBuyActivity.findViewById<CommonClearableEditText>(R.id.ccet_search).text.toString().trim()
                if (this.productName!!.isEmpty()) {
                    MessageUtil.showToast("请输入搜索内容")
                    // An empty query shows a toast and returns before any request is sent.
                    return@setOnClickListener
                }
                this.pageIndex = 1
                this.search()
                KeyBoardUtil.hideSoftInputFromWindow(this)
            }
        }
    }
    
    /**
     * Builds the request from the current fields, so callers must set pageIndex and productName
     * before calling it.
     */
    fun search() {
        val params = mapOf(
                "state" to this.state,
                "pageIndex" to this.pageIndex,
                "productName" to this.productName)
        OkHttpManager.getInstance().postAsyn(SuffixUtil.buyInfo, params, object : ResultBack {
            override fun onFailure(e: Exception?) {
                MessageUtil.showToast("响应连接超时，请稍后再试")
                // On failure, any running refresh animation is closed after a 1000 ms delay. A
                // failed load-more undoes its increment, e.g. page 3 failing puts pageIndex back
                // to 2, so the next load-more asks for page 3 again.
                if (this@MineSearchBuyActivity.refreshLayout!!.isRefreshing) {
                    this@MineSearchBuyActivity.refreshLayout!!.finishRefresh(1000)
                }
                if (this@MineSearchBuyActivity.refreshLayout!!.isLoading) {
                    this@MineSearchBuyActivity.pageIndex--
                    this@MineSearchBuyActivity.refreshLayout!!.finishLoadMore()
                }
            }
            
            // Server-reported errors get the same cleanup as failures, with the server message as
            // the toast text.
            override fun onErrorMessage(respbody: String?, message: String?) {
                MessageUtil.showToast(message)
                if (this@MineSearchBuyActivity.refreshLayout!!.isRefreshing) {
                    this@MineSearchBuyActivity.refreshLayout!!.finishRefresh(1000)
                }
                if (this@MineSearchBuyActivity.refreshLayout!!.isLoading) {
                    this@MineSearchBuyActivity.pageIndex--
                    this@MineSearchBuyActivity.refreshLayout!!.finishLoadMore()
                }
            }
            
            override fun onResponse(response: String?, message: String?) {
                val mySupplyInData = GsonUtil.parseObject<MySupplyInData>(response, MySupplyInData::class.java) as MySupplyInData
                // A page-1 response starts a new result set, so earlier rows are cleared before
                // any new ones are added.
                if (this@MineSearchBuyActivity.pageIndex == 1) {
                    this@MineSearchBuyActivity.infogy.clear()
                }
                // An empty or missing buyInfo adds nothing; an empty list on page 1 then leads to
                // the hint below.
                if (mySupplyInData.buyInfo == null || mySupplyInData.buyInfo.size == 0) {
                
                } else {
                    // The first non-empty response makes infogy the returned list, builds the
                    // adapter over it and attaches it to the list view. Later responses append to
                    // infogy and notify the adapter.
                    if (this@MineSearchBuyActivity.adapter == null) {
                        this@MineSearchBuyActivity.infogy = mySupplyInData.buyInfo
                        this@MineSearchBuyActivity.adapter = MineBuyOngoAdapter(this@MineSearchBuyActivity, this@MineSearchBuyActivity.infogy, this@MineSearchBuyActivity.state.toString())
    
                        this@MineSearchBuyActivity.adapter!!.setListener(object :MineBuyOngoAdapter.OnRefreshListener{
                            // Called from the adapter: reloads page 1 and posts RUSH_MINE_BUY so
                            // other subscribers can refresh their buy lists.
                            override fun refresh() {
                                this@MineSearchBuyActivity.pageIndex = 1
                                this@MineSearchBuyActivity.search()
                                val event = BaseEvent()
                                event.eventType = BaseEvent.Type.RUSH_MINE_BUY
                                EventBus.getDefault().post(event)
                            }
                            
                            // Only posts RUSH_MINE_BUY; this screen's own list is not reloaded
                            // here.
                            override fun remove() {
                                val event = BaseEvent()
                                event.eventType = BaseEvent.Type.RUSH_MINE_BUY
                                EventBus.getDefault().post(event)
                            }
            
                        })
                        
                        this@MineSearchBuyActivity.findViewById<ListView>(R.id.lv_home).adapter = this@MineSearchBuyActivity.adapter
                    } else {
                        this@MineSearchBuyActivity.infogy.addAll(mySupplyInData.buyInfo)
                        this@MineSearchBuyActivity.adapter!!.notifyDataSetChanged()
                    }
                }
                // With no rows, the searched text is shown in the hint and the list is hidden. Any
                // rows bring the list back and hide the hint.
                if (this@MineSearchBuyActivity.infogy.size == 0) {
                    this@MineSearchBuyActivity.findViewById<TextView>(R.id.tv_search).text = this@MineSearchBuyActivity.productName
                    this@MineSearchBuyActivity.findViewById<LinearLayout>(R.id.ll_search_hint).visibility = View.VISIBLE
                    this@MineSearchBuyActivity.findViewById<SmartRefreshLayout>(R.id.srl_info).visibility = View.GONE
                } else {
                    this@MineSearchBuyActivity.findViewById<LinearLayout>(R.id.ll_search_hint).visibility = View.GONE
                    this@MineSearchBuyActivity.findViewById<SmartRefreshLayout>(R.id.srl_info).visibility = View.VISIBLE
                }
                // Whichever of refresh or load-more is active is closed once the new rows are in
                // place.
                if (this@MineSearchBuyActivity.refreshLayout!!.isRefreshing) {
                    this@MineSearchBuyActivity.refreshLayout!!.finishRefresh(1000)
                }
                if (this@MineSearchBuyActivity.refreshLayout!!.isLoading) {
                    this@MineSearchBuyActivity.refreshLayout!!.finishLoadMore()
                }
            }
        })
    }
    
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }
    
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: BaseEvent) {
    }
    
    companion object{
        /**
         * Puts state under the same "state" key that initData reads and passes the bundle to
         * MmtUtil.startActivity.
         */
        fun show(context: Context,state: Int) {
            val bundle = Bundle()
            bundle.putInt("state",state)
            MmtUtil.startActivity(context,MineSearchBuyActivity::class.java,bundle)
        }
    }
}
