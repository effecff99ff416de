/*
 * Builds a seller panel from one inflated layout: credential badges, a tool grid, a market module
 * grid, a banner pager and a task pager. Callers push data through the overloaded setData methods.
 * Each one stores what the listeners need later (user data, tool list, module list) and picks a
 * grid shape from the item count. Scroll listeners on the two grids slide a small bar to show
 * horizontal progress, and page listeners on the two pagers light one dot. The auth click and the
 * banner clicks return early until setData(UserData) has stored a non-null value.
 */
package com.valvator.mine.view

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import androidx.viewpager.widget.ViewPager
import com.valvator.commonlibrary.activity.CommonLinkDetailActivity
import com.valvator.commonlibrary.adapter.CommonViewCyclePageAdapter
import com.valvator.commonlibrary.data.HomeHotProductsData
import com.valvator.commonlibrary.data.ModuleData
import com.valvator.commonlibrary.data.NecessaryData
import com.valvator.commonlibrary.data.ReadingData
import com.valvator.commonlibrary.data.TaskLogData
import com.valvator.commonlibrary.data.UserData
import com.valvator.commonlibrary.dialog.CommonMessageHintDialog
import com.valvator.commonlibrary.storage.PreferencesManager
import com.valvator.commonlibrary.utils.ARouterUtil
import com.valvator.commonlibrary.utils.CommonUtil
import com.valvator.commonlibrary.utils.ImageUtil
import com.valvator.commonlibrary.utils.MmtUtil
import com.valvator.commonlibrary.utils.OnMultiClickListener
import com.valvator.commonlibrary.utils.SystemUtil
import com.valvator.mine.R
import com.valvator.mine.activity.MineCertificationActivity
import com.valvator.mine.activity.MineCollectHomeActivity
import com.valvator.mine.adapter.MineMainMarketAdapter
import com.valvator.mine.adapter.MineNeedToolAdapter
import com.valvator.mine.model.MineTaskCenterItemListener
import com.umeng.analytics.MobclickAgent
import kotlinx.android.synthetic.main.mine_main_seller_view.view.*
import java.util.ArrayList
import java.util.HashMap

//首页 卖家
class MineMainSellerView @JvmOverloads constructor(context: Context, taskCenterItemListener: MineTaskCenterItemListener, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {
    /**
     * Set only by setData(UserData); the auth click and type "1" banner clicks do nothing while it
     * is null.
     */
    private var userData: UserData? = null
    /**
     * Tool list from setData(List); its size picks the grid shape and decides whether the scroll
     * bar math runs.
     */
    private var common: List<NecessaryData>? = null
    /**
     * Market module list from setData(HomeHotProductsData); its size drives the market scroll bar
     * the same way common drives the tool bar.
     */
    private var myMoudleList: List<ModuleData>? = null

    private var mineNeedToolAdapter: MineNeedToolAdapter
    private var mineMainMarketAdapter: MineMainMarketAdapter

    /**
     * Assigned in init and handed to every task item view built in setData(TaskLogData).
     */
    private lateinit var taskCenterItemListener: MineTaskCenterItemListener

    /**
     * One params object reused for the tool bar: each scroll only changes its left margin and
     * reassigns it.
     */
    private var reLayoutParams: RelativeLayout.LayoutParams
    /**
     * Same reuse as reLayoutParams, but for the market bar.
     */
    private var maLayoutParams: RelativeLayout.LayoutParams

    init {
        LayoutInflater.from(context).inflate(R.layout.mine_main_seller_view, this)

        // The banner row keeps a fixed 355:61 aspect over the screen width minus 28dp, e.g. 1080px
        // wide at density 3 gives 1080 - 84 = 996 and 996 * 61 / 355 = 171px high (integer
        // division).
        val width = SystemUtil.getScreenWidth(context) - CommonUtil.dpTopx(context, 28f)
        val height = width * 61 / 355
        val rl_item_params = rl_item.layoutParams
        rl_item_params.height = height
        rl_item.layoutParams == rl_item_params

        mineNeedToolAdapter = MineNeedToolAdapter(context)
        rv_need_tool.adapter = mineNeedToolAdapter

        // Both indicator bars start 30dp wide and 4dp tall with no margin; the scroll listeners
        // move them only by changing the left margin.
        reLayoutParams = RelativeLayout.LayoutParams(CommonUtil.dpTopx(context, 30f), CommonUtil.dpTopx(context, 4f))
        vw_need_bar.layoutParams = reLayoutParams
        mineMainMarketAdapter = MineMainMarketAdapter(context)
        recyclerview.adapter = mineMainMarketAdapter

        maLayoutParams = RelativeLayout.LayoutParams(CommonUtil.dpTopx(context, 30f), CommonUtil.dpTopx(context, 4f))
        vw_market_bar.layoutParams = maLayoutParams
        // Set before addListeners so no listener can see the lateinit field unset.
        this.taskCenterItemListener = taskCenterItemListener
        addListeners()
    }

    private fun addListeners() {
        // Largest left margin a bar can reach, since the scroll ratio below stays between 0 and 1
        // only while the list is scrolled within range.
        var rl_item_width = CommonUtil.dpTopx(context, 20f)
        rv_need_tool.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                // Scroll events may arrive before setData(List) has stored the tool list.
                if (null == common) {
                    return
                }
                // Only lists above 10 items use the two-row horizontal grid with a visible bar, so
                // smaller lists skip the math.
                if (common!!.size > 10) {
                    val layoutManager = rv_need_tool.layoutManager as StaggeredGridLayoutManager
                    val positions: IntArray
                    val view: View
                    var viewWidth: Int
                    var allWidth: Double
                    var distine: Double
                    var curleft: Int
                    // One first-visible position per row of the two-span grid; only the first
                    // row's is used.
                    positions = layoutManager.findFirstVisibleItemPositions(IntArray(2))
                    view = layoutManager.findViewByPosition(positions[0])!!
                    viewWidth = view.width
                    // Scrollable width is the column count (half the items, rounded up) minus 4
                    // columns left on screen, e.g. 13 items: 13 / 2 = 6, plus 1 for odd, minus 4,
                    // gives 3 columns of width.
                    allWidth = if (common!!.size % 2 == 0) {
                        (common!!.size / 2 - 4) * viewWidth
                    } else {
                        (common!!.size / 2 - 4 + 1) * viewWidth
                    }.toDouble()

                    // Distance already scrolled: columns before the first visible one times the
                    // item width, plus how far that item sticks out past the left edge, e.g.
                    // position 4, width 200, left -50 gives 2 * 200 + 50 = 450.
                    distine =
                        ((positions[0] + 1) / 2 * viewWidth).toDouble() - view.getLeft()

                    // Scrolled share of the range scaled to the 20dp track, e.g. 450 / 600 * 60px
                    // = 45px margin.
                    curleft = (distine / allWidth * rl_item_width).toInt()
                    reLayoutParams.setMargins(curleft, 0, 0, 0)
                    vw_need_bar.setLayoutParams(reLayoutParams)
                }
            }
        })
        // The analytics event fires on every click, even when the user is not logged in or user
        // data has not arrived yet.
        rl_auth.setOnClickListener(object : OnMultiClickListener() {
            override fun onMultiClick(view: View) {
                val param: MutableMap<String, Any> = HashMap()
                param["userId"] = PreferencesManager.getInstance().userId
                MobclickAgent.onEventObject(context,"myAuthInfo",param)
                if (!MmtUtil.isLogin(context)){
                    return
                }
                if (null == userData){
                    return
                }
                MineCertificationActivity.show(context)
            }
        })

        vp_item.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {

            }

            override fun onPageSelected(position: Int) {
                // A single banner gets no dots, so there is nothing to highlight.
                if (ll_point.childCount <= 1) {
                    return
                }
                // Banner pages can outnumber dots because setData(HomeHotProductsData) fills short
                // lists twice, so the page is mapped onto a dot, e.g. 3 dots and 6 pages: page 4
                // lights dot 1.
                val index = position % ll_point.childCount
                if (null == ll_point.getChildAt(index)) {
                    return
                }
                for (i in 0 until ll_point.childCount) {
                    if (i == index) {
                        ll_point.getChildAt(i)
                            .setBackgroundResource(R.drawable.mine_point_seller_normal)
                    } else {
                        ll_point.getChildAt(i)
                            .setBackgroundResource(R.drawable.mine_point_seller_noselect_normal)
                    }
                }
            }

            override fun onPageScrollStateChanged(state: Int) {

            }
        })
        recyclerview.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
            }

            override fun onScrolled(recycler: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recycler, dx, dy)

                // Same guard as the tool grid: the module list may still be unset when scrolling
                // starts.
                if (null == myMoudleList) {
                    return
                }
                // Matches setData(HomeHotProductsData), which uses the two-row horizontal grid and
                // shows the bar only above 6 modules.
                if (myMoudleList!!.size > 6) {
                    val layoutManager = recyclerview.layoutManager as StaggeredGridLayoutManager
                    val positions: IntArray
                    val view: View
                    var viewWidth: Int
                    var allWidth: Double
                    var distine: Double
                    var curleft: Int
                    positions = layoutManager.findFirstVisibleItemPositions(IntArray(2))
                    view = layoutManager.findViewByPosition(positions[0])!!
                    viewWidth = view.width
                    // Same scrollable-width rule as the tool bar, but 3 columns stay visible, e.g.
                    // 9 modules: 9 / 2 - 3 + 1 = 2 columns.
                    allWidth = if (myMoudleList!!.size % 2 == 0) {
                        (myMoudleList!!.size / 2 - 3) * viewWidth
                    } else {
                        (myMoudleList!!.size / 2 - 3 + 1) * viewWidth
                    }.toDouble()

                    distine =
                        ((positions[0] + 1) / 2 * viewWidth).toDouble() - view.getLeft()

                    curleft = (distine / allWidth * rl_item_width).toInt()
                    maLayoutParams.setMargins(curleft, 0, 0, 0)
                    vw_market_bar.setLayoutParams(maLayoutParams)
                }
            }
        })




        vp_task.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {

            }

            override fun onPageSelected(position: Int) {
                if (ll_task_point.childCount <= 1) {
                    return
                }
                // Task pages are built in two passes with dots only on the first, so the page
                // index is folded onto the dot count, e.g. 2 tasks and page 3 lights dot 1.
                val index = position % ll_task_point.childCount
                if (null == ll_task_point.getChildAt(index)) {
                    return
                }
                for (i in 0 until ll_task_point.childCount) {
                    if (i == index) {
                        ll_task_point.getChildAt(i)
                            .setBackgroundResource(R.drawable.mine_point_seller_normal)
                    } else {
                        ll_task_point.getChildAt(i)
                            .setBackgroundResource(R.drawable.mine_point_seller_noselect_normal)
                    }
                }
            }

            override fun onPageScrollStateChanged(state: Int) {

            }
        })

        // Task center opens only for logged-in users; no analytics event is sent here.
        tv_task_more.setOnClickListener {
            if (MmtUtil.isLogin(context)) {
                ARouterUtil.showMineTaskCenterActivity()
            }
        }
    }

    /**
     * Each badge shows only for one specific string code and is otherwise hidden. The last step
     * passes isLine on to the market adapter.
     */
    fun setData(userData: UserData?) {
        if (userData == null) {
            return
        }
        this.userData = userData
        if (!userData.isRealName.isNullOrEmpty()) {
            if (this.userData!!.isRealName == "2") {
                iv_realname.visibility = View.VISIBLE
            } else {
                iv_realname.visibility = View.GONE
            }
        } else {
            iv_realname.visibility = View.GONE
        }

        if (!this.userData!!.isSeeGoods.isNullOrEmpty()) {
            if (this.userData!!.isSeeGoods == "1") {
                iv_seegoods.visibility = View.VISIBLE
            } else {
                iv_seegoods.visibility = View.GONE
            }
        } else {
            iv_seegoods.visibility = View.GONE
        }

        if (!this.userData!!.isLine.isNullOrEmpty()) {
            // The guarantee badge is the only one keyed on "not 0", so any non-empty value except
            // "0" shows it.
            if (this.userData!!.isLine != "0") {
                iv_danbao.visibility = View.VISIBLE
            } else {
                iv_danbao.visibility = View.GONE
            }
        } else {
            iv_danbao.visibility = View.GONE
        }

        // Unlike most badges, the company and service badges are shown when their field is null or
        // empty; a non-empty value must equal the code exactly to keep them visible.
        if (!this.userData!!.verifyCorp.isNullOrEmpty()) {
            if (this.userData!!.verifyCorp != "2") {
                iv_company.visibility = View.GONE
            } else {
                iv_company.visibility = View.VISIBLE
            }
        } else {
            iv_company.visibility = View.VISIBLE
        }

        if (!this.userData!!.serviceCertificat.isNullOrEmpty()) {
            if (this.userData!!.serviceCertificat != "1") {
                iv_service.visibility = View.GONE
            } else {
                iv_service.visibility = View.VISIBLE
            }
        } else {
            iv_service.visibility = View.VISIBLE
        }

        if (!this.userData!!.isSociety.isNullOrEmpty()) {
            if (this.userData!!.isSociety == "2") {
                iv_xiehui.visibility = View.VISIBLE
            } else {
                iv_xiehui.visibility = View.GONE
            }
        } else {
            iv_xiehui.visibility = View.GONE
        }

        if (!this.userData!!.isQualifications.isNullOrEmpty()) {
            if (this.userData!!.isQualifications == "2") {
                iv_zizhi.visibility = View.VISIBLE
            } else {
                iv_zizhi.visibility = View.GONE
            }
        } else {
            iv_zizhi.visibility = View.GONE
        }

        // Gatherer codes "2" and "3" both show the badge; the banner click in
        // setData(HomeHotProductsData) uses the same two codes to open the collect screen.
        if (!this.userData!!.isGatherer.isNullOrEmpty()) {
            if (this.userData!!.isGatherer == "2") {
                iv_cj.visibility = View.VISIBLE
            } else if (userData.isGatherer == "3"){
                iv_cj.visibility = View.VISIBLE
            }else{
                iv_cj.visibility = View.GONE
            }
        } else {
            iv_cj.visibility = View.GONE
        }
        mineMainMarketAdapter.setData(this.userData!!.isLine)
    }

    /**
     * Sizes 9 and up use a two-row horizontal grid 148dp tall, with a bar only above 10. Sizes 6
     * to 8 use five columns in two rows, and up to 5 use one 74dp row. For example, 10 items
     * scroll sideways without a bar.
     */
    fun setData(common: List<NecessaryData>?) {
        if (common == null) {
            return
        }

        this.common = common
        val rv_need_tool_params = rv_need_tool.layoutParams
        if (this.common!!.size >= 9) {
            rv_need_tool_params.height = CommonUtil.dpTopx(context, 148f)//74.2*2

            val layoutManagers =
                StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.HORIZONTAL)
            rv_need_tool.layoutManager = layoutManagers
            if (this.common!!.size > 10) {
                rl_need_bar.visibility = View.VISIBLE
            } else {
                rl_need_bar.visibility = View.GONE
            }
        } else if (this.common!!.size > 5) {
            rv_need_tool_params.height = CommonUtil.dpTopx(context, 148f)//74.2*2


            val layoutManagers =
                StaggeredGridLayoutManager(5, StaggeredGridLayoutManager.VERTICAL)
            rv_need_tool.layoutManager = layoutManagers
            rl_need_bar.visibility = View.GONE
        } else {
            rv_need_tool_params.height = CommonUtil.dpTopx(context, 74f)


            val layoutManagers =
                StaggeredGridLayoutManager(5, StaggeredGridLayoutManager.VERTICAL)
            rv_need_tool.layoutManager = layoutManagers
            rl_need_bar.visibility = View.GONE
        }
        rv_need_tool.layoutParams = rv_need_tool_params
        // Pushes the list to the adapter only after the layout manager and height are set for its
        // size.
        mineNeedToolAdapter.setData(this.common)
    }

    /**
     * A null argument hides only the banner row; the market grid keeps whatever it showed before.
     */
    fun setData(hotProductsData: HomeHotProductsData?) {
        if (null == hotProductsData) {
            rl_item.visibility = View.GONE
            return
        }
        myMoudleList = hotProductsData.myMoudleList
        if (myMoudleList != null && myMoudleList!!.size != 0) {
            // More than 6 modules switch to a two-row horizontal grid with a progress bar, and up
            // to 6 use three vertical columns.
            if (myMoudleList!!.size > 6) {
                val layoutManagers =
                    StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.HORIZONTAL)
                recyclerview.layoutManager = layoutManagers
                rl_market_bar.visibility = View.VISIBLE
            } else {
                val layoutManagers =
                    StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL)

                recyclerview.layoutManager = layoutManagers
                rl_market_bar.visibility = View.GONE
            }
            ll_market.visibility = View.VISIBLE
        } else {
            ll_market.visibility = View.GONE
        }
        // The adapter gets the list even when it is null or empty, after the market block has been
        // hidden.
        mineMainMarketAdapter.setData(myMoudleList)

        val myMiddleList = hotProductsData.myMiddleList
        if (myMiddleList != null && myMiddleList.size != 0) {
            // Old dots are removed so repeated calls do not pile up indicators.
            ll_point.removeAllViews()
            var FOOT_TOP_NUM = 1
            // Lists of 2 or 3 banners are added twice, so the pager holds 4 or 6 pages while the
            // dot count stays at the list size.
            if (myMiddleList.size == 2 || myMiddleList.size == 3) {
                FOOT_TOP_NUM = 2
            }
            val views: MutableList<View> = ArrayList()
            for (i in 0 until FOOT_TOP_NUM) {
                for (moduleData in myMiddleList) {
                    val imageView = ImageView(context)
                    imageView.scaleType = ImageView.ScaleType.FIT_XY
                    imageView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                    views.add(imageView)
                    ImageUtil.intoImageView(
                        context,
                        moduleData.imgUrl,
                        imageView
                    )

                    // Each page keeps its own moduleData, so copies from the second pass act the
                    // same as the first.
                    imageView.setOnClickListener {
                        val param: MutableMap<String, Any> = HashMap()
                        param["userId"] = PreferencesManager.getInstance().userId
                        MobclickAgent.onEventObject(context,"Business_training",param)
                        if (!MmtUtil.isLogin(context)) {
                            return@setOnClickListener
                        }

                        // Type "1" goes to the gatherer check; any other type opens
                        // moduleData.targetUrl in the shared link page.
                        if (!TextUtils.isEmpty(moduleData.targetType) && moduleData.targetType == "1") {
                            // Waits until setData(UserData) has received a non-null value.
                            if (null == userData) {
                                return@setOnClickListener
                            }
                            // A gatherer code of "2" or "3" opens the collect screen; any other
                            // code, or an empty one, shows the certification prompt instead.
                            if (!TextUtils.isEmpty(userData!!.isGatherer) && (userData!!.isGatherer == "2"||userData!!.isGatherer=="3")) {
                                MineCollectHomeActivity.show(context)
                            } else {
                                //去实名 认证采集点
                                showCjdDialog()
                            }
                        } else {
                            CommonLinkDetailActivity.show(
                                context,
                                moduleData.targetUrl,
                                "我的"
                            )
                        }
                    }

                    // Dots are added only in the first pass and only for more than one banner, so
                    // one banner has no dots and n banners have n dots.
                    if (i == 0 && myMiddleList.size > 1) {
                        val pointImage = View(context)
                        val pointImage_params = LayoutParams(
                            CommonUtil.dpTopx(context, 5f),
                            CommonUtil.dpTopx(context, 5f)
                        )
                        pointImage_params.setMargins(CommonUtil.dpTopx(context, 8f), 0, 0, 0)
                        pointImage.layoutParams = pointImage_params
                        pointImage.setBackgroundResource(R.drawable.mine_point_seller_noselect_normal)
                        ll_point.addView(pointImage)
                    }
                }
            }
            // The first dot is lit up front because the page listener only changes dots when a
            // page is selected.
            if (ll_point.childCount > 1) {
                ll_point.getChildAt(0).setBackgroundResource(R.drawable.mine_point_seller_normal)
            }
            val pagerAdapter = CommonViewCyclePageAdapter(views)
            vp_item.adapter = pagerAdapter
            rl_item.visibility = View.VISIBLE
        } else {
            rl_item.visibility = View.GONE
        }
    }

    /**
     * Reading data goes straight to the tool adapter; this view keeps none of it.
     */
    fun setData(readingData: ReadingData?) {
        mineNeedToolAdapter.setData(readingData)
    }

    fun setData(data: TaskLogData?) {
        // Dots are cleared before the null check, so even an empty call leaves no stale
        // indicators.
        ll_task_point.removeAllViews()
        if (data == null || data.storeTask == null) {
            rl_task.visibility = View.GONE
            return
        }

        val views: MutableList<View> = ArrayList()
        // An empty task list hides the section and returns before the pager adapter is replaced.
        if (data.storeTask.size == 0) {
            rl_task.visibility = View.GONE
            return
        } else if (data.storeTask.size == 1) {
            ll_task_point.visibility = View.GONE
            rl_task.visibility = View.VISIBLE

            val storeTaskItemData = data.storeTask[0]
            views.add(MineTaskSellerItemView(context, storeTaskItemData,taskCenterItemListener))
        } else {
            ll_task_point.visibility = View.VISIBLE
            rl_task.visibility = View.VISIBLE

            // Two or more tasks are added twice, e.g. 3 tasks give 6 pages but 3 dots, so
            // onPageSelected folds pages onto dots with modulo.
            for (i in 0..1) {
                for (storeTaskItemData in data.storeTask) {
                    views.add(MineTaskSellerItemView(context, storeTaskItemData,taskCenterItemListener))

                    if (i == 0) {
                        val pointImage = View(context)
                        val pointImage_params = LayoutParams(
                            CommonUtil.dpTopx(context, 5f),
                            CommonUtil.dpTopx(context, 5f)
                        )
                        pointImage_params.setMargins(CommonUtil.dpTopx(context, 8f), 0, 0, 0)
                        pointImage.layoutParams = pointImage_params
                        pointImage.setBackgroundResource(R.drawable.mine_point_seller_noselect_normal)
                        ll_task_point.addView(pointImage)
                    }
                }
            }
            // At least two dots exist on this path, so index 0 is always present to be lit first.
            ll_task_point.getChildAt(0).setBackgroundResource(R.drawable.mine_point_seller_normal)
        }
        val pagerAdapter = CommonViewCyclePageAdapter(views)
        vp_task.adapter = pagerAdapter
    }

    /**
     * Moves the task pager forward one page per call, and only when more than one dot exists.
     * Exceptions from setting the page are swallowed.
     */
    fun startTask() {

        if (ll_task_point.childCount > 1) {
            val index = vp_task.currentItem
            try {
                vp_task.currentItem = index + 1
            } catch (e: Exception) {
            }
        }
    }

    /**
     * Hides all eight badges and the task section; banner, tool and market content stay as they
     * were.
     */
    fun noLogin() {
        iv_realname.visibility = View.GONE
        iv_company.visibility = View.GONE
        iv_danbao.visibility = View.GONE
        iv_service.visibility = View.GONE
        iv_seegoods.visibility = View.GONE
        iv_xiehui.visibility = View.GONE
        iv_zizhi.visibility = View.GONE
        iv_cj.visibility = View.GONE
        rl_task.visibility = View.GONE
    }

    //采集点未认证
    private fun showCjdDialog() {
        // Confirming opens the same certification screen as the auth row; cancelling only closes
        // the dialog.
        val dialog = CommonMessageHintDialog(context,
            object : CommonMessageHintDialog.OnItemListener {
                override fun onComfit() {
                    MineCertificationActivity.show(context)
                }

                override fun onCancel() {
                }

            })
        // Four fixed Chinese strings fill the dialog's text slots in the order the dialog defines.
        dialog.setMessage(
            "温馨提示",
            "需要先完成采集点认证",
            "暂不认证",
            "前往认证"
        )
        dialog.show()
    }

}
