/*
 * Shows the shopping cart screen, reachable through its router path or show(). onCreate builds a
 * header in code and a two-column grid filled from a fixed local list of ShopCartItemData. It then
 * wires the pull-to-refresh layout, whose callbacks only reset or advance pageIndex.
 */
package com.valvator.trading.activity

import android.content.Context
import com.alibaba.android.arouter.facade.annotation.Route
import android.os.Bundle
import android.widget.LinearLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.valvator.commonlibrary.BaseActivity
import com.valvator.commonlibrary.data.ShopCartItemData
import com.valvator.commonlibrary.utils.MmtUtil
import com.valvator.commonlibrary.utils.RouterPath
import com.valvator.commonlibrary.view.CommonTopHeadView
import com.valvator.trading.R
import com.valvator.trading.adapter.TradingShopCartAdapter
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout

@Route(path = RouterPath.TRADING_ACTIVITY_SHOPCART)
class TradingShopCartActivity : BaseActivity() {

    companion object {
        /**
         * Starts this activity via MmtUtil, passing null as the last argument.
         */
        fun show(context: Context) {
            MmtUtil.startActivity(context, TradingShopCartActivity::class.java, null)
        }
    }

    /**
     * Set in initView; addListeners dereferences it with !!, so initView must run first.
     */
    private var refreshLayout: RefreshLayout? = null
    private lateinit var serviceAdapter: TradingShopCartAdapter
    /**
     * Page counter starting at 1: a refresh sets it back to 1 and each load-more adds 1.
     */
    private var pageIndex = 1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.trading_activity_shop_cart)

        initView()
        addListeners()

    }

    private fun initView() {
        val mTopHeadView = CommonTopHeadView(this)
        mTopHeadView.setTitle("购物车")
        mTopHeadView.setTopHeadViewBgColor(R.color.common_white_color)
        mTopHeadView.setRight("编辑")
        // Only back() acts, by closing the screen; call() and share() are empty.
        mTopHeadView.setOnClickListener(object: CommonTopHeadView.TopHeadViewListeners {
            override fun call() {
            }
            override fun back() {
                finish()
            }
            override fun share() {
            }
        })
        // Index 0 places the header above the layout's existing children.
        findViewById<LinearLayout>(R.id.ll_info).addView(mTopHeadView, 0)

        refreshLayout = findViewById<SmartRefreshLayout>(R.id.srl_info)

        // Eleven fixed entries; each integer goes straight to the ShopCartItemData constructor.
        var list = mutableListOf<ShopCartItemData>()
        list.add(ShopCartItemData(0))
        list.add(ShopCartItemData(1))
        list.add(ShopCartItemData(1))
        list.add(ShopCartItemData(0))
        list.add(ShopCartItemData(1))
        list.add(ShopCartItemData(2))
        list.add(ShopCartItemData(1))
        list.add(ShopCartItemData(1))
        list.add(ShopCartItemData(3))
        list.add(ShopCartItemData(4))
        list.add(ShopCartItemData(4))

        // Two columns, so with the default span of one per item the eleven entries fill six rows,
        // the last holding one.
        var layoutManager = GridLayoutManager(this, 2)
        findViewById<RecyclerView>(R.id.rv_info).layoutManager = layoutManager
        serviceAdapter = TradingShopCartAdapter(this, list)
        findViewById<RecyclerView>(R.id.rv_info).adapter = serviceAdapter
    }

    private fun addListeners() {
        refreshLayout!!.setOnRefreshListener { refreshlayout ->
            pageIndex = 1
        }
        refreshLayout!!.setOnLoadMoreListener {
            pageIndex++
        }
    }
}
