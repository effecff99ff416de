/*
 * Builds the buyer section of a profile screen: init inflates the layout, wires click handlers and
 * a scroll listener, and the host pushes state through two setData overloads and noLogin. Click
 * handlers log analytics events or check login before opening screens or order lists.
 * setData(List) stores the tool list, picks grid orientation and height from its size, and feeds
 * the adapter. The scroll listener reads that same list to slide a small indicator bar.
 */
package com.valvator.mine.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.valvator.commonlibrary.activity.CommonLinkDetailActivity
import com.valvator.commonlibrary.data.NecessaryData
import com.valvator.commonlibrary.data.UserData
import com.valvator.commonlibrary.storage.PreferencesManager
import com.valvator.commonlibrary.utils.ARouterUtil
import com.valvator.commonlibrary.utils.CommonUtil
import com.valvator.commonlibrary.utils.MmtUtil
import com.valvator.mine.R
import com.valvator.mine.activity.MineBuyActivity
import com.valvator.mine.activity.MineCertificationActivity
import com.valvator.mine.adapter.MineNeedToolAdapter
import com.umeng.analytics.MobclickAgent
import kotlinx.android.synthetic.main.mine_main_buyer_view.view.*

class MineMainBuyerView : LinearLayout {
    // Created once in init and reused; setData(List) only replaces its contents.
    private var mineNeedToolAdapter: MineNeedToolAdapter
    private var userData: UserData? = null
    // One instance shared with the scroll listener, which rewrites its left margin and reassigns
    // it to the bar so the new margin takes effect.
    private var reLayoutParams: RelativeLayout.LayoutParams
    // Set by setData(List); while null the scroll listener does nothing.
    private var common: List<NecessaryData>? = null

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    init {
        // Must run first, since every synthetic view reference below looks up children of this
        // inflated layout.
        LayoutInflater.from(context).inflate(R.layout.mine_main_buyer_view, this)
        mineNeedToolAdapter = MineNeedToolAdapter(context)
        rv_need_tool.adapter = mineNeedToolAdapter
        // Indicator is 30dp by 4dp; only its left margin changes later.
        reLayoutParams = RelativeLayout.LayoutParams(CommonUtil.dpTopx(context, 30f), CommonUtil.dpTopx(context, 4f))
        vw_need_bar.layoutParams = reLayoutParams

        addListeners()
    }

    fun addListeners() {
        tv_vip.setOnClickListener {
            if (MmtUtil.isLogin(context)) {
                CommonLinkDetailActivity.show(context, "http://app.mall.example/nurserystock/app/added-service/index.html#/index", "我的")
            }
        }
        rl_qiugou.setOnClickListener {
            var map = HashMap<String, Any>()
            map.put("userId", PreferencesManager.getInstance().userId)
            MobclickAgent.onEventObject(context, "myPurchase", map)
            if (!MmtUtil.isLogin(context))
                return@setOnClickListener

            MineBuyActivity.show(context)
        }
        rl_renzhen.setOnClickListener {
            var map = HashMap<String, Any>()
            map.put("userId", PreferencesManager.getInstance().userId)
            MobclickAgent.onEventObject(context, "myAuthInfo", map)
            if (!MmtUtil.isLogin(context))
                return@setOnClickListener

            // Clicks before setData(UserData) has stored a value are ignored even when logged in.
            if (userData == null)
                return@setOnClickListener
            MineCertificationActivity.show(context)
        }
        ll_all.setOnClickListener {
            if (MmtUtil.isLogin(context)) {
                // Every order-list handler passes 1 first; only the second argument differs (-1,
                // 2, 4, 7).
                ARouterUtil.showTradingSupplyOrderListActivity(1,-1)
            }
        }
        ll_pay.setOnClickListener {
            if (MmtUtil.isLogin(context)) {
                ARouterUtil.showTradingSupplyOrderListActivity(1,2)
            }
        }

        ll_shou.setOnClickListener {
            if (MmtUtil.isLogin(context)) {
                ARouterUtil.showTradingSupplyOrderListActivity(1,4)
            }
        }
        ll_pin.setOnClickListener {
            if (MmtUtil.isLogin(context)) {
                ARouterUtil.showTradingSupplyOrderListActivity(1,7)
            }
        }

        // Total pixel travel of the indicator, computed once when listeners are attached.
        val span: Int = CommonUtil.dpTopx(context, 20f)
        rv_need_tool.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                common?.let {
                    if (it.size > 10) {
                        //获取第一个可见的view
                        val stagger = rv_need_tool.layoutManager as StaggeredGridLayoutManager
                        // Sized 2 to match the two rows of the horizontal grid setData(List)
                        // installs for this many items.
                        val firstPositions = IntArray(2)
                        val first = stagger.findFirstVisibleItemPositions(firstPositions)
                        val view = stagger.findViewByPosition(first[0])
                        val itemWidth = view!!.width
                        // Scroll range as columns beyond the first five. E.g. 13 items, itemWidth
                        // 100: 13/2 - 5 + 1 = 2 columns, so maxSize is 200.
                        val maxSize = itemWidth * (common!!.size / 2 - 5 + if (common!!.size % 2 == 0) 0 else 1)
                        // Full columns before the first visible item minus its left offset. E.g.
                        // first[0]=2, left=-50: (3/2)*100 + 50 = 150, and with span 20 px v =
                        // 150/200*20 = 15.
                        val L = ((first[0] + 1) / 2) * itemWidth - view!!.left
                        val v: Int = (L.toDouble() / maxSize.toDouble() * span).toInt()
                        reLayoutParams.setMargins(v, 0, 0, 0)
                        //移动滚动块
                        vw_need_bar.layoutParams = reLayoutParams
                    }
                }
            }
        })
    }

    fun setData(data: UserData?) {
        data?.let {
            userData = it
            // Only the exact string "1" hides rl_vip; null, empty or other values show it. A null
            // argument changes nothing.
            if (!it.isTrump.isNullOrEmpty() && it.isTrump.equals("1")) {
                rl_vip.visibility = View.GONE
            } else {
                rl_vip.visibility = View.VISIBLE
            }
        }
    }

    fun setData(data: List<NecessaryData>?) {
        data?.let {
            common = it
            val view = rv_need_tool.layoutParams
            // Nine or more items use a two-row horizontal grid 148dp tall; the bar shows only
            // above ten, matching the listener's check.
            if (it.size >= 9) {
                view.height = CommonUtil.dpTopx(context, 148f)
                var stag = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.HORIZONTAL)
                rv_need_tool.layoutManager = stag
                if (common!!.size > 10) {
                    rl_need_bar.visibility = View.VISIBLE
                } else {
                    rl_need_bar.visibility = View.GONE
                }
            } else {
                // Under nine items: five vertical columns, 148dp for two rows above five items,
                // 74dp for one row otherwise.
                if (common!!.size > 5) {
                    view.height = CommonUtil.dpTopx(context, 148f)
                } else {
                    view.height = CommonUtil.dpTopx(context, 74f)
                }
                var stag = StaggeredGridLayoutManager(5, StaggeredGridLayoutManager.VERTICAL)
                rv_need_tool.layoutManager = stag
                rl_need_bar.visibility = View.GONE
            }

            // Reassigning the params applies the new height.
            rv_need_tool.layoutParams = view
            mineNeedToolAdapter.setData(common)
        }
    }

    fun noLogin() {
        // Leaves userData untouched, so a previously stored value remains.
        rl_vip.visibility = View.VISIBLE
    }
}
