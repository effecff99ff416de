/*
 * Searches one user's supply products by name and shows the matches in a two-column grid, with
 * pull-to-refresh and load-more paging. show() passes the user id through the launching Bundle,
 * and onCreate sets up the views and then the listeners. Pressing the IME search action or
 * clicking tv_search stores the trimmed query, resets to page 1 and calls search(). search() posts
 * the query and, depending on pageIndex, replaces the list, appends to it, or shows the empty
 * state. productName and pageIndex are shared by the input listeners, the refresh and load-more
 * listeners, and the network callbacks.
 */
package com.valvator.mine.activity

import android.content.Context
import android.os.Bundle
import android.text.InputType
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.EditorInfo

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.valvator.commonlibrary.BaseActivity
import com.valvator.commonlibrary.data.MiaoShopSupplyData
import com.valvator.commonlibrary.data.ViewUserProductsData
import com.valvator.commonlibrary.dialog.CommonWaitingDialog
import com.valvator.commonlibrary.net.OkHttpManager
import com.valvator.commonlibrary.net.ResultBack
import com.valvator.commonlibrary.utils.CommonUtil
import com.valvator.commonlibrary.utils.GsonUtil
import com.valvator.commonlibrary.utils.KeyBoardUtil
import com.valvator.commonlibrary.utils.MessageUtil
import com.valvator.commonlibrary.utils.MmtUtil
import com.valvator.commonlibrary.utils.SuffixUtil
import com.valvator.mine.R
import com.valvator.mine.adapter.MineUserSupplySearchAdapter
import kotlinx.android.synthetic.main.mine_user_supply_search_activity.*

import java.util.ArrayList
import java.util.HashMap

public class MineUserSupplySearchActivity : BaseActivity() {

    private lateinit var adapter: MineUserSupplySearchAdapter
    /**
     * The last submitted trimmed query. While it is null or empty, refresh and load-more only end
     * their spinners and send no request.
     */
    private var productName: String? = null
    /**
     * Page number starting at 1. It is reset to 1 for a new search or a refresh, raised by
     * load-more, and lowered again when a load-more request fails.
     */
    private var pageIndex = 1
    /**
     * Read from the intent in initView. A missing extra becomes the text "null" through
     * toString().
     */
    private var userId:String =""
    /**
     * Shown only for searches from the input field or tv_search. Each network callback dismisses
     * it if it is showing.
     */
    private lateinit var mWaitingDialog: CommonWaitingDialog


    companion object {
        fun show(context: Context, userId:String) {
            val bundle = Bundle()
            // The key must match the one read by getStringExtra in initView.
            bundle.putString("userId", userId)
            MmtUtil.startActivity(context, MineUserSupplySearchActivity::class.java, bundle)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The synthetic view references used by initView and addListeners need this layout
        // inflated first.
        this.setContentView(R.layout.mine_user_supply_search_activity)
        initView()
        addListeners()

    }

    private fun initView() {

        //下拉刷新数据
        refreshLayout.setOnRefreshListener {
            // A pull with no query yet just closes the spinner after a 1000 ms delay.
            if (productName.isNullOrEmpty()) {
                if (refreshLayout.isRefreshing) {
                    refreshLayout.finishRefresh(1000) //加载完成
                }
            } else {
                pageIndex = 1
                search()
            }
        }
        //加载更多
        refreshLayout.setOnLoadMoreListener {
            if (productName.isNullOrEmpty()) {
                if (refreshLayout.isLoading) {
                    refreshLayout.finishLoadMore()
                }
            } else {
                // Advances before the request. For example, load-more from page 1 asks for page 2,
                // and a failure sets pageIndex back to 1.
                pageIndex++
                search()
            }
        }


        ccet_search.setFocusable(true)
        ccet_search.setFocusableInTouchMode(true)
        ccet_search.findFocus()
        ccet_search.requestFocus()
        ccet_search.inputType = InputType.TYPE_CLASS_TEXT
        ccet_search.imeOptions = EditorInfo.IME_ACTION_SEARCH
        // Opens the soft keyboard on the search field, which was focused just above.
        CommonUtil.showInput(this!!, ccet_search)


        // Shows two items per row.
        val layoutManager: RecyclerView.LayoutManager = GridLayoutManager(this,2)
        rv_supply.layoutManager = layoutManager
        adapter = MineUserSupplySearchAdapter(this)
        rv_supply.adapter = adapter
        userId = intent.getStringExtra("userId").toString()
        mWaitingDialog = CommonWaitingDialog(this!!)

    }

    private fun addListeners() {
        // Returns true only for the search action, which marks it handled. Every other action
        // returns false.
        ccet_search.setOnEditorActionListener { textView, i, keyEvent ->
            when (i) {
                EditorInfo.IME_ACTION_SEARCH -> {
                    productName = ccet_search.text.toString().trim()
                    // A blank or whitespace-only entry shows a toast and sends no request.
                    if (productName.isNullOrEmpty()) {
                        MessageUtil.showToast("请输入供应名称")
                    } else {
                        mWaitingDialog.show()
                        pageIndex = 1
                        search()
                        CommonUtil.hideSoftKeyBoard(this!!)
                    }
                    true
                }
                else -> false
            }
        }
        iv_back.setOnClickListener {
            finish()
        }

        // Follows the same path as the IME search action.
        tv_search.setOnClickListener {
            productName = ccet_search.text.toString().trim()
            if (productName.isNullOrEmpty()) {
                MessageUtil.showToast("请输入供应名称")
            } else {
                mWaitingDialog.show()
                pageIndex = 1
                search()
                CommonUtil.hideSoftKeyBoard(this!!)
            }
        }


        //设置RecyclerView的屏幕触摸监听，用于隐藏软键盘
        rv_supply.setOnTouchListener({ view: View, motionEvent: MotionEvent ->
            if (motionEvent.action == MotionEvent.ACTION_DOWN) {
                /**
                 * 按下了RecyclerView，隐藏键盘
                 */
                KeyBoardUtil.hideSoftInputFromWindow(this)
            }
            // Returning false lets the RecyclerView still handle the touch for scrolling and item
            // clicks.
            return@setOnTouchListener false
        })
    }

    //根据名称搜索产品会员供应
    private fun search() {
        // Page size (20) and type (0) are fixed; only the name and page number change between
        // calls.
        val params: MutableMap<String, Any> = HashMap()
        params["shopUserId"] = userId
        // Every caller reaches this only after productName was checked to be non-empty.
        params["productName"] = productName!!
        params["pageIndex"] = pageIndex
        params["pageSize"] = 20
        params["type"] = 0
        OkHttpManager.getInstance().postAsyn(SuffixUtil.shopCategory, params, object : ResultBack {
            override fun onFailure(e: Exception) {
                MessageUtil.showToast("响应连接超时，请稍后再试")
                if (refreshLayout.isRefreshing) {
                    refreshLayout.finishRefresh(1000) //加载完成

                }
                if (refreshLayout.isLoading) {
                    // Undoes the load-more increment so the next pull asks for the same page
                    // again. For example, if page 3 fails, pageIndex returns to 2. The guard keeps
                    // it at 1 or more.
                    if (pageIndex > 1) pageIndex--
                    refreshLayout.finishLoadMore()
                }
                if (mWaitingDialog.isShowing) {
                    mWaitingDialog.dismiss()
                }
            }

            override fun onErrorMessage(respBody: String, message: String) {
                MessageUtil.showToast(message)
                if (refreshLayout.isRefreshing) {
                    refreshLayout.finishRefresh(1000) //加载完成

                }
                if (refreshLayout.isLoading) {
                    // Same rollback as in onFailure, for a server error message.
                    if (pageIndex > 1) pageIndex--
                    refreshLayout.finishLoadMore()
                }
                if (mWaitingDialog.isShowing) {
                    mWaitingDialog.dismiss()
                }
            }

            override fun onResponse(response: String, message: String) {
                // Starts as an empty list, so a null parse result falls into the no-data branch.
                var productInfoBeans : List<ViewUserProductsData>? = ArrayList()
                val miaoShopSupplyData: MiaoShopSupplyData? = GsonUtil.parseObject<MiaoShopSupplyData>(
                    response,
                    MiaoShopSupplyData::class.java
                )
                if (miaoShopSupplyData != null) {
                    productInfoBeans = miaoShopSupplyData.viewUserProducts
                }
                // A non-empty page 1 replaces the list and hides the empty views. Any later page
                // is appended.
                if (productInfoBeans != null && productInfoBeans.size > 0) {
                    if (pageIndex == 1) {
                        adapter.reshData(productInfoBeans)
                        refreshLayout.visibility = View.VISIBLE
                        iv_nodata.visibility = View.GONE
                        tv_nodata.visibility = View.GONE
                    } else {
                        adapter.addData(productInfoBeans)
                    }
                } else {
                    // An empty page 1 clears the list and shows the empty state. An empty later
                    // page leaves the loaded items as they are.
                    if (pageIndex == 1) {
                        adapter.reshData(null)
                        refreshLayout.visibility = View.GONE
                        iv_nodata.visibility = View.VISIBLE
                        tv_nodata.visibility = View.VISIBLE
                    }
                }
                // Each callback closes whichever of refresh, load-more or the dialog is active, so
                // no spinner is left running.
                if (refreshLayout.isRefreshing) {
                    refreshLayout.finishRefresh(1000) //加载完成

                }
                if (refreshLayout.isLoading) {
                    refreshLayout.finishLoadMore()
                }
                if (mWaitingDialog.isShowing) {
                    mWaitingDialog.dismiss()
                }
            }
        })
    }


    /**
     * Consumes every ENTER key event, both down and up, and only hides the keyboard, so it never
     * reaches the views.
     */
    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        if (event.keyCode == KeyEvent.KEYCODE_ENTER) {
            this!!.let { CommonUtil.hideSoftKeyBoard(it) };
            return true
        }

        return super.dispatchKeyEvent(event)
    }

    override fun onPause() {
        // Hides the soft keyboard whenever the screen is paused.
        super.onPause()
        this!!.let { CommonUtil.hideSoftKeyBoard(it) };
    }

}
