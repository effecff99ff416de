/*
 * Shows one collected-report item, its count and price, above a paged list of its out-of-nursery
 * and into-nursery records that a popup can filter. show() puts the report type and the item into
 * the launch bundle; onCreate reads them back, builds the header for that type, wires listeners,
 * loads page 1 and subscribes to EventBus. getInfo posts pageIndex, selectType and the item id,
 * then either replaces or extends the adapter list. Refresh, load-more, the filter popup and
 * EventBus events all change pageIndex or selectType before calling getInfo again, so these two
 * fields hold the state every request reads.
 */
package com.valvator.mine.activity

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.widget.PopupWindowCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.valvator.commonlibrary.BaseActivity
import com.valvator.commonlibrary.data.CollectReshData
import com.valvator.commonlibrary.data.MineCollectRecordItemData
import com.valvator.commonlibrary.data.MineCollectReportRecordDetailData
import com.valvator.commonlibrary.net.OkHttpManager
import com.valvator.commonlibrary.net.ResultBack
import com.valvator.commonlibrary.utils.DecimalUtil
import com.valvator.commonlibrary.utils.GsonUtil
import com.valvator.commonlibrary.utils.MessageUtil
import com.valvator.commonlibrary.utils.MmtUtil
import com.valvator.commonlibrary.utils.SuffixUtil
import com.valvator.commonlibrary.view.CommonTopHeadView
import com.valvator.mine.R
import com.valvator.mine.adapter.MineCollectReportRecordDetailAdapter
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONArray

/**
 * 采集信息上报-记录-详情
 */
class MineCollectReportRecordDetailActivity : BaseActivity() {


    /**
     * Chooses which header views and title initViews fills in: 0 for planting, 1 for market
     * supply, 2 for market demand; for any other value none of the three branches runs.
     */
    private var collectType = 0
    /**
     * Set in onCreate before initViews, and every later method reads it; receive also rewrites its
     * num field, so the displayed count builds on earlier events.
     */
    private lateinit var itemData: MineCollectRecordItemData
    private lateinit var commonTopHeadView: CommonTopHeadView
    private var menuPopupWindow: PopupWindow? = null
    private var mPopupWindowView: View? = null
    private var selectType = 0 //记录类型   0-全部  1-出圃  2-入圃
    /**
     * One-based page sent with each request; a value of 1 makes onResponse replace the list, while
     * larger values append to it.
     */
    private var pageIndex = 1
    private lateinit var adapter: MineCollectReportRecordDetailAdapter

    /**
     * Fallback unit used when the item's unit is empty or the literal text "null"; the same value
     * goes to the adapter and is appended to counts and the price.
     */
    private var unitName = "株"

    companion object {
        /**
         * Keys "collectType" and "data" must match what onCreate reads; the item is passed as a
         * Serializable extra.
         */
        fun show(context: Context, collectType: Int, data: MineCollectRecordItemData) {
            val param = Bundle()
            param.putInt("collectType", collectType)
            param.putSerializable("data", data)
            MmtUtil.startActivity(context, MineCollectReportRecordDetailActivity::class.java, param)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.mine_activity_collect_report_record_detail)
        collectType = intent.getIntExtra("collectType", 0)
        // The cast needs the "data" extra to be present, so the screen should be opened through
        // show().
        itemData = intent.getSerializableExtra("data") as MineCollectRecordItemData
        initViews()
        addListeners()
        getInfo()
        // Registered after the views and the first request exist, because receive writes to tv_num
        // and calls getInfo.
        EventBus.getDefault().register(this)
    }

    private fun initViews() {
        commonTopHeadView = CommonTopHeadView(this)
        commonTopHeadView.setOnClickListener(object : CommonTopHeadView.TopHeadViewListeners {
            override fun back() {
                finish()
            }

            override fun call() {

            }

            override fun share() {

            }

        })

        unitName = itemData.unitName
        if(unitName.isEmpty() || unitName == "null"){
            unitName = "株"
        }


        if (collectType == 0) {//0-苗木种植信息上报
            commonTopHeadView.setTitle("苗木种植信息上报详情")
            findViewById<TextView>(R.id.tv_kucun).setVisibility(View.VISIBLE)
            findViewById<TextView>(R.id.tv_num).setVisibility(View.VISIBLE)
            findViewById<RelativeLayout>(R.id.rl_record).setVisibility(View.VISIBLE)
            findViewById<LinearLayout>(R.id.ll_bo).setVisibility(View.VISIBLE)
            // Joins the raw num string with the unit, e.g. "100" and "株" give "100株"; only receive
            // passes the count through DecimalUtil.
            findViewById<TextView>(R.id.tv_num).setText(itemData.num+unitName)
            findViewById<TextView>(R.id.tv_kucun).setText("库存：")
        } else if (collectType == 1) {//1-市场供应信息上报
            commonTopHeadView.setTitle("市场供应信息上报详情")
            findViewById<TextView>(R.id.tv_cl).setVisibility(View.VISIBLE)
            findViewById<TextView>(R.id.tv_cl_num).setVisibility(View.VISIBLE)
            findViewById<TextView>(R.id.tv_cl_num).setText(itemData.num+unitName)
            findViewById<TextView>(R.id.tv_cl).setText("市场存量：")
        } else if (collectType == 2) {//2-市场需求信息上报
            commonTopHeadView.setTitle("市场需求信息上报详情")
            findViewById<TextView>(R.id.tv_cl).setVisibility(View.VISIBLE)
            findViewById<TextView>(R.id.tv_cl_num).setVisibility(View.VISIBLE)
            findViewById<TextView>(R.id.tv_cl_num).setText(itemData.num+unitName)
            findViewById<TextView>(R.id.tv_cl).setText("需求数量：")
        }
        findViewById<TextView>(R.id.tv_hint).setText("名称：${itemData.scientificName} ${itemData.params}")

        findViewById<LinearLayout>(R.id.ll_top).addView(commonTopHeadView, 0)
        findViewById<SmartRefreshLayout>(R.id.refreshLayout).autoLoadMore(0, 0, 0f, true)
        findViewById<SmartRefreshLayout>(R.id.refreshLayout).setEnableAutoLoadMore(true) //自动加载更多功能
        findViewById<SmartRefreshLayout>(R.id.refreshLayout).setEnableFooterTranslationContent(true)
        findViewById<SmartRefreshLayout>(R.id.refreshLayout).setEnableLoadMoreWhenContentNotFull(true) //是否在列表不满一页时候开启上拉加载功能
        val linearLayoutManager = LinearLayoutManager(this)
        //设置layoutManager
        linearLayoutManager.orientation = RecyclerView.VERTICAL
        findViewById<RecyclerView>(R.id.rv_info).layoutManager = linearLayoutManager
        //设置adapter
        adapter = MineCollectReportRecordDetailAdapter(this, unitName)
        findViewById<RecyclerView>(R.id.rv_info).adapter = adapter
        // The popup is built here, before addListeners, because the filter click handler
        // dereferences menuPopupWindow and mPopupWindowView.
        initPopupWindow()

        findViewById<TextView>(R.id.tv_name).setText(itemData.productName)
        // Zero-like price strings leave the price blank; any other value, e.g. "12.5", is parsed,
        // formatted by DecimalUtil.formatNoDot and followed by "元/" plus the unit.
        if(itemData.price.isNullOrEmpty() || itemData.price == "0" || itemData.price == "0.0" || itemData.price == "0.00"){
            findViewById<TextView>(R.id.tv_price).setText("")
        }else{
            findViewById<TextView>(R.id.tv_price).setText(DecimalUtil.formatNoDot(itemData.price.toDouble())+ "元/${unitName}")
        }

    }

    private fun addListeners() {
        findViewById<TextView>(R.id.tv_saixuan).setOnClickListener {
            // Toggles the popup: when closed, it highlights in green the option whose label
            // matches tv_saixuan's current text, greys the others and shows it; when open, it
            // closes it.
            if (!menuPopupWindow!!.isShowing) {
                if (menuPopupWindow != null) {
                    if (findViewById<TextView>(R.id.tv_saixuan).getText().toString().equals("全部")) {
                        mPopupWindowView!!.findViewById<TextView>(R.id.tv_all).setTextColor(Color.parseColor("#43B851"))
                        mPopupWindowView!!.findViewById<TextView>(R.id.tv_chu).setTextColor(Color.parseColor("#333333"))
                        mPopupWindowView!!.findViewById<TextView>(R.id.tv_ru).setTextColor(Color.parseColor("#333333"))
                    } else if (findViewById<TextView>(R.id.tv_saixuan).getText().toString().equals("出圃")) {
                        mPopupWindowView!!.findViewById<TextView>(R.id.tv_all).setTextColor(Color.parseColor("#333333"))
                        mPopupWindowView!!.findViewById<TextView>(R.id.tv_chu).setTextColor(Color.parseColor("#43B851"))
                        mPopupWindowView!!.findViewById<TextView>(R.id.tv_ru).setTextColor(Color.parseColor("#333333"))
                    } else if (findViewById<TextView>(R.id.tv_saixuan).getText().toString().equals("入圃")) {
                        mPopupWindowView!!.findViewById<TextView>(R.id.tv_all).setTextColor(Color.parseColor("#333333"))
                        mPopupWindowView!!.findViewById<TextView>(R.id.tv_chu).setTextColor(Color.parseColor("#333333"))
                        mPopupWindowView!!.findViewById<TextView>(R.id.tv_ru).setTextColor(Color.parseColor("#43B851"))
                    }
                }
                val width: Int = findViewById<TextView>(R.id.tv_saixuan).getWidth()
                // Centres the popup under the button using the width measured in initPopupWindow,
                // e.g. a 200px button and a 120px popup give offsetX 40; the -20 y offset lifts it
                // slightly.
                val offsetX: Int = (width - menuPopupWindow!!.getContentView().getMeasuredWidth()) / 2
                PopupWindowCompat.showAsDropDown(menuPopupWindow!!, findViewById<TextView>(R.id.tv_saixuan), offsetX, -20, Gravity.CENTER)
            } else {
                menuPopupWindow!!.dismiss()
            }
        }
        findViewById<TextView>(R.id.tv_chu).setOnClickListener {//出圃
            // Both buttons open the nursery entry screen for this product with the same unit,
            // passing 0 for out and 1 for in.
            MineCollectInNurseryActivity.show(this,itemData.colletionProductId,unitName,0)
        }
        findViewById<TextView>(R.id.tv_ru).setOnClickListener {//入圃
            MineCollectInNurseryActivity.show(this,itemData.colletionProductId,unitName,1)
        }
        // Pull-to-refresh restarts at page 1, while load-more advances pageIndex before
        // requesting, so a failed request must undo that step.
        findViewById<SmartRefreshLayout>(R.id.refreshLayout).setOnRefreshListener {
            pageIndex = 1
            getInfo()
        }
        findViewById<SmartRefreshLayout>(R.id.refreshLayout).setOnLoadMoreListener {
            pageIndex++
            getInfo()
        }
    }

    /**
     * Every outcome, success or failure, stops whichever refresh or load-more indicator is active,
     * so the layout never stays stuck spinning.
     */
    private fun getInfo() {
        val param = mutableMapOf<String, Any?>()
        param["pageIndex"] = pageIndex
        param["type"] = selectType //记录类型   0-全部  1-出圃  2-入圃
        param["colletionProductId"] = itemData.colletionProductId
        OkHttpManager.getInstance().postAsyn(SuffixUtil.getProjectAlterations, param, object : ResultBack {
            override fun onFailure(e: Exception?) {
                MessageUtil.showToast("响应连接超时，请稍后再试")
                // Rolls back the load-more increment so the next attempt asks for the same page
                // again; page 1 is never lowered.
                if (pageIndex > 1) pageIndex--
                if (findViewById<SmartRefreshLayout>(R.id.refreshLayout).isRefreshing) findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishRefresh()
                if (findViewById<SmartRefreshLayout>(R.id.refreshLayout).isLoading) findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishLoadMore()
            }

            override fun onErrorMessage(respbody: String?, message: String?) {
                MessageUtil.showToast(message)
                // Same rollback as onFailure, with the server's message shown instead of the
                // timeout text.
                if (pageIndex > 1) pageIndex--
                if (findViewById<SmartRefreshLayout>(R.id.refreshLayout).isRefreshing) findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishRefresh()
                if (findViewById<SmartRefreshLayout>(R.id.refreshLayout).isLoading) findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishLoadMore()
            }

            override fun onResponse(response: String?, message: String?) {
                val dataList = mutableListOf<MineCollectReportRecordDetailData>()
                // A null or empty body counts as an empty page; otherwise each array element is
                // turned back into a string, parsed by GsonUtil, and null results are skipped.
                if (!response.isNullOrEmpty()) {
                    val array = JSONArray(response)
                    for (i in 0 until array.length()) {
                        (GsonUtil.parseObject<MineCollectReportRecordDetailData>(array.get(i).toString(), MineCollectReportRecordDetailData::class.java) as MineCollectReportRecordDetailData?)
                            ?.let {
                                dataList.add(it)
                            }
                    }
                }
                // Page 1 replaces the list and switches to the empty-state text when nothing came
                // back; later pages only append, so an empty later page just stops the spinner.
                if (pageIndex == 1) {
                    adapter.addRefreshData(dataList)
                    if (dataList.size > 0) {
                        findViewById<SmartRefreshLayout>(R.id.refreshLayout).setVisibility(View.VISIBLE)
                        findViewById<TextView>(R.id.tv_no_data).setVisibility(View.GONE)
                    } else {
                        noData()
                    }
                } else {
                    adapter.addData(dataList)
                }
                if (findViewById<SmartRefreshLayout>(R.id.refreshLayout).isRefreshing) findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishRefresh()
                if (findViewById<SmartRefreshLayout>(R.id.refreshLayout).isLoading) findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishLoadMore()
            }

        })
    }

    /**
     * The message follows the current filter, and the whole refresh layout is hidden until a later
     * page-1 response with data shows it again.
     */
    private fun noData() {
        if (selectType == 0) {
            findViewById<TextView>(R.id.tv_no_data).setText("暂无出入圃记录")
        } else if (selectType == 1) {//出圃
            findViewById<TextView>(R.id.tv_no_data).setText("暂无出圃记录")
        } else if (selectType == 2) {//入圃
            findViewById<TextView>(R.id.tv_no_data).setText("暂无入圃记录")
        }
        findViewById<SmartRefreshLayout>(R.id.refreshLayout).setVisibility(View.GONE)
        findViewById<TextView>(R.id.tv_no_data).setVisibility(View.VISIBLE)
    }

    private fun initPopupWindow() {
        initPopupWindowView()
        // The popup wraps its content and is measured right away, so its measured width exists
        // before the first showAsDropDown call needs it for centring.
        menuPopupWindow = PopupWindow(mPopupWindowView, WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT)
        val contentView = menuPopupWindow!!.contentView
        val widthSpec = makeDropDownMeasureSpec(menuPopupWindow!!.width)
        val heightSpec = makeDropDownMeasureSpec(menuPopupWindow!!.height)
        contentView.measure(widthSpec, heightSpec)
        // Focus, outside touch and a background drawable together let a tap outside the popup
        // close it.
        menuPopupWindow!!.isFocusable = true
        menuPopupWindow!!.isOutsideTouchable = true
        menuPopupWindow!!.setBackgroundDrawable(BitmapDrawable())
        menuPopupWindow!!.update()
        menuPopupWindow!!.setOnDismissListener {

        }
    }

    /**
     * Each option sets the button label, closes the popup, stores the matching selectType and
     * reloads from page 1; the label strings must stay equal to those the filter click handler
     * compares against.
     */
    private fun initPopupWindowView() {//筛选的PoPView
        mPopupWindowView = LayoutInflater.from(this).inflate(R.layout.mine_cjxt_record_menu_select_view, null)
        val tvAll = mPopupWindowView!!.findViewById<TextView>(R.id.tv_all)
        val tvOut = mPopupWindowView!!.findViewById<TextView>(R.id.tv_chu)
        val tvIn = mPopupWindowView!!.findViewById<TextView>(R.id.tv_ru)

        tvAll.setOnClickListener {//全部
            findViewById<TextView>(R.id.tv_saixuan).setText("全部")
            menuPopupWindow!!.dismiss()
            selectType = 0
            pageIndex = 1
            getInfo()
        }
        tvOut.setOnClickListener {//出圃
            findViewById<TextView>(R.id.tv_saixuan).setText("出圃")
            menuPopupWindow!!.dismiss()
            selectType = 1
            pageIndex = 1
            getInfo()
        }
        tvIn.setOnClickListener {//入圃
            findViewById<TextView>(R.id.tv_saixuan).setText("入圃")
            menuPopupWindow!!.dismiss()
            selectType = 2
            pageIndex = 1
            getInfo()
        }
    }

    /**
     * A WRAP_CONTENT dimension becomes an UNSPECIFIED spec so the content measures at its natural
     * size; any other value is treated as an exact pixel size.
     */
    private fun makeDropDownMeasureSpec(measureSpec: Int): Int {
        val mode: Int
        mode = if (measureSpec == WindowManager.LayoutParams.WRAP_CONTENT) {
            View.MeasureSpec.UNSPECIFIED
        } else {
            View.MeasureSpec.EXACTLY
        }
        return View.MeasureSpec.makeMeasureSpec(View.MeasureSpec.getSize(measureSpec), mode)
    }

    /**
     * Runs on the main thread for each CollectReshData event and adds the event's num to the
     * stored count, e.g. "100" plus 20.0 stores "120.0", which is then formatted for tv_num before
     * the list reloads from page 1.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun receive(collectReshData : CollectReshData) {
        pageIndex = 1
        itemData.num = (collectReshData.num + itemData.num.toDouble()).toString()
        findViewById<TextView>(R.id.tv_num).setText(DecimalUtil.formatNoDot(itemData.num.toDouble()) + unitName)
        getInfo()
    }
    /**
     * Pairs with the register call at the end of onCreate so events stop reaching this activity
     * once it is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }


}
