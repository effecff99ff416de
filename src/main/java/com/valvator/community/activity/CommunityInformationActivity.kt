/*
 * Shows a news screen with a banner strip, a row of category tabs and a paged list of items, all
 * loaded through OkHttpManager POST callbacks. onCreate builds the views first and then starts two
 * requests: the banner request and the category request. The category request, once it succeeds,
 * picks the first category and makes the first list request. pageIndex and type are shared by
 * pull-to-refresh, load-more and tab clicks, so each list request records both values when it
 * starts and checks them again when the response arrives. A single CountDownTimer rotates the
 * banners and is cancelled in onDestroy.
 */
package com.valvator.community.activity

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.os.CountDownTimer
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.valvator.commonlibrary.BaseActivity
import com.valvator.commonlibrary.data.InformationData
import com.valvator.commonlibrary.data.InformationItemData
import com.valvator.commonlibrary.model.AdvManageBean
import com.valvator.commonlibrary.net.OkHttpManager
import com.valvator.commonlibrary.net.ResultBack
import com.valvator.commonlibrary.utils.CommonUtil
import com.valvator.commonlibrary.utils.GsonUtil
import com.valvator.commonlibrary.utils.MessageUtil
import com.valvator.commonlibrary.utils.MmtUtil
import com.valvator.commonlibrary.utils.RouterPath
import com.valvator.commonlibrary.utils.SuffixUtil
import com.valvator.commonlibrary.view.CommonTopHeadView
import com.valvator.community.R
import com.valvator.community.adapter.CommunityInformationAdapter
import com.valvator.community.view.CommunityInformationHeadView
import com.valvator.mmtconfigure.util.MmtConfigure
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.tencent.imsdk.base.ThreadUtils
import org.json.JSONArray

/**
 * Registered with ARouter under this path, so the screen can be opened by route as well as through
 * show().
 */
@Route(path = RouterPath.COMMUNITY_ACTIVITY_INFORMATION)
class CommunityInformationActivity:BaseActivity() {

    /**
     * Assigned in initViews, which onCreate runs before any request, so the banner callbacks can
     * use it.
     */
    lateinit var informationHeadView: CommunityInformationHeadView
    /**
     * Horizontal tab padding in pixels, taken from 9dp in initViews. It must be set before the
     * category response builds the tabs.
     */
    private var pad = 0
    /**
     * Created on the first banner response that parses and reused after that; onDestroy cancels
     * it.
     */
    private var timer:CountDownTimer? = null

    private lateinit var communityInformationAdapter:CommunityInformationAdapter

    /**
     * One-based page number. Refresh and tab clicks set it back to 1, and load-more raises it
     * before the request is made.
     */
    private var pageIndex = 1
    /**
     * Every tab view built so far, kept so that a click can reset all of them to the unselected
     * color.
     */
    private val selectList = ArrayList<TextView>()
    /**
     * Parsed categories, used to turn a tab's text into its autoId.
     */
    private val informationList = ArrayList<InformationData>()
    /**
     * autoId of the selected category, sent as the list request's "type". It stays "0" until the
     * categories load, and a null autoId also becomes "0".
     */
    private var type = "0"
    private var bannerList = ArrayList<AdvManageBean>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.community_activity_information)

        // Views and the adapter must exist before the requests below, because their callbacks
        // touch them. The list is not requested here; the category response requests it.
        initViews()
        addListeners()
        getInformationType()
        getBannerData()
    }

    private fun initViews(){
        val topHeadView = CommonTopHeadView(this)
        topHeadView.setOnClickListener(object : CommonTopHeadView.TopHeadViewListeners {
            override fun back() {
                finish()
            }

            override fun call() {}

            override fun share() {}
        })
        topHeadView.setTitle("苗木快报")
        // Inserted at index 0 so the header sits above the other children of ll_info.
        findViewById<LinearLayout>(R.id.ll_info).addView(topHeadView, 0)

        findViewById<RecyclerView>(R.id.rv_info).layoutManager = LinearLayoutManager(this).apply {
            orientation = LinearLayoutManager.VERTICAL
        }

        // Pull-to-refresh reloads page 1 of the current type and also reloads the banners.
        findViewById<SmartRefreshLayout>(R.id.refreshLayout).setOnRefreshListener {
            pageIndex = 1
            getInformationList()
            getBannerData()
        }

        // The page is raised before the request. A failed load-more lowers it again in
        // getInformationList.
        findViewById<SmartRefreshLayout>(R.id.refreshLayout).setOnLoadMoreListener{
            pageIndex++
            getInformationList()
        }

        communityInformationAdapter = CommunityInformationAdapter(this)
        findViewById<RecyclerView>(R.id.rv_info).adapter = communityInformationAdapter

        // Used by the tab row that getInformationType builds later.
        pad = CommonUtil.dpTopx(this,9f)

        informationHeadView = CommunityInformationHeadView(this)
        findViewById<RelativeLayout>(R.id.rl_banner).addView(informationHeadView)

    }

    private fun getBannerData(){
        // Recorded when the request is sent, not when the response arrives.
        val firstPage = pageIndex==1
        val parms = mutableMapOf<String,Any?>()
        parms["popupType"] = 0
        OkHttpManager.getInstance().postAsyn(SuffixUtil.advManage, parms, object : ResultBack {
            override fun onFailure(e: Exception?) {
                MessageUtil.showToast("响应连接超时，请稍后再试")
                // On failure the banners already held are passed again, but the whole banner area,
                // container included, is hidden.
                informationHeadView.setData(bannerList)
                informationHeadView.visibility = View.GONE
                findViewById<RelativeLayout>(R.id.rl_banner).visibility = View.GONE
            }

            override fun onErrorMessage(respbody: String?, message: String?) {
                MessageUtil.showToast(message)
                informationHeadView.setData(bannerList)
                informationHeadView.visibility = View.GONE
                findViewById<RelativeLayout>(R.id.rl_banner).visibility = View.GONE
            }

            override fun onResponse(response: String?, message: String?) {
                if(response.isNullOrEmpty()){
                    // An empty response hides only the head view; the rl_banner container keeps
                    // its current visibility.
                    informationHeadView.visibility = View.GONE
                }else{
                    // The banner list is cleared when pageIndex was 1 at the request, so a
                    // load-more before the response arrives does not keep the old banners.
                    if(firstPage&&bannerList.size>0) bannerList.clear()
                    try {
                        val jsonArray = JSONArray(response)
                        for(i in 0 until jsonArray.length()){
                            val advManageBean: AdvManageBean? = GsonUtil.parseObject(jsonArray.optJSONObject(i).toString(),AdvManageBean::class.java)
                            // A null parse result is skipped, so the other banners are still
                            // shown.
                            if(advManageBean!=null) bannerList.add(advManageBean)
                        }
                        informationHeadView.visibility = View.VISIBLE
                        findViewById<RelativeLayout>(R.id.rl_banner).visibility = View.VISIBLE
                        informationHeadView.setData(bannerList)
                        // Only the first successful response creates the timer, so later refreshes
                        // do not start a second rotation.
                        if(timer==null){
                            // Advances the banner every 4 seconds for up to 2 hours
                            timer = object : CountDownTimer(1000 * 60 * 60 * 2.toLong(), 1000 * 4.toLong()) {
                                override fun onTick(millisUntilFinished: Long) {
                                    // The advance is posted to the UI thread before it touches the
                                    // view.
                                    ThreadUtils.runOnUiThread {
                                        informationHeadView.setCurrentView()
                                    }
                                }
                                override fun onFinish() {}
                            }
                            timer?.start()
                        }
                    }catch (e:Exception){
                        e.printStackTrace()
                    }
                }
            }
        })
    }

    private fun getInformationType(){
        // Sent with no parameters; the response is a JSON array of categories.
        OkHttpManager.getInstance().postAsyn(SuffixUtil.informationTypelist, null, object : ResultBack {
            override fun onFailure(e: Exception?) {
                MessageUtil.showToast("响应连接超时，请稍后再试")
            }

            override fun onErrorMessage(respbody: String?, message: String?) {
                MessageUtil.showToast(message)
                findViewById<LinearLayout>(R.id.ll_select).removeAllViews()
            }

            override fun onResponse(response: String?, message: String?) {
                // The list is cleared on every response, including an empty one, before anything
                // is parsed.
                informationList.clear()
                if(response.isNullOrEmpty()){
                    findViewById<LinearLayout>(R.id.ll_select).removeAllViews()
                }else{
                    try {
                        val jsonArray = JSONArray(response)
                        for(i in 0 until jsonArray.length()){
                            val informationData: InformationData? = GsonUtil.parseObject(jsonArray.optJSONObject(i).toString(),InformationData::class.java)
                            if (informationData != null) {
                                informationList.add(informationData)
                                val typeTextView = TextView(this@CommunityInformationActivity)
                                typeTextView.layoutParams = LinearLayout.LayoutParams(
                                    LinearLayout.LayoutParams.WRAP_CONTENT,
                                    LinearLayout.LayoutParams.MATCH_PARENT
                                )
                                typeTextView.text = informationData.typeName
                                typeTextView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15f)
                                // The check uses the JSON index. Entry 0 gets a wider 15dp left
                                // edge and the selected color, and every other tab gets pad on
                                // both sides in the unselected color.
                                if(i==0){
                                    typeTextView.setPadding(CommonUtil.dpTopx(this@CommunityInformationActivity,15f),0,pad,0)
                                    typeTextView.setTextColor(Color.parseColor("#45BF23"))
                                }else{
                                    typeTextView.setPadding(pad,0,pad,0)
                                    typeTextView.setTextColor(Color.parseColor("#1B1B1B"))
                                }
                                typeTextView.gravity = Gravity.CENTER
                                selectList.add(typeTextView)
                                // A click reports the tab's text, index and uuid to MmtConfigure,
                                // then colors only this tab as selected. It finds the autoId by
                                // matching names (with duplicate names, the last match wins) and
                                // reloads page 1.
                                typeTextView.setOnClickListener {
                                    MmtConfigure.onAppClick(
                                        typeTextView,
                                        typeTextView.text.toString(),
                                        i.toString(),
                                        informationData.uuid
                                    )
                                    for(tv in selectList){
                                        tv.setTextColor(Color.parseColor("#1B1B1B"))
                                    }
                                    typeTextView.setTextColor(Color.parseColor("#45BF23"))
                                    val typeName = typeTextView.text.toString()
                                    for(item in informationList){
                                        if(typeName==item.typeName){
                                            type = item.autoId?:"0"
                                        }
                                    }
                                    // The adapter is given the category name along with the new
                                    // type.
                                    communityInformationAdapter.setInformationType(typeName)
                                    pageIndex = 1
                                    getInformationList()
                                }
                                findViewById<LinearLayout>(R.id.ll_select).addView(typeTextView)
                            }
                        }
                        // The first parsed category is selected by default, and its first page
                        // loads without a click.
                        if(informationList.size>0){
                            type = informationList[0].autoId?:"0"
                            communityInformationAdapter.setInformationType(informationList[0].typeName?:"")
                            pageIndex = 1
                            getInformationList()
                        }
                    }catch (e:Exception){
                        e.printStackTrace()
                        // Also shown when the response is not a JSON array, for example a JSON
                        // object.
                        MessageUtil.showToast("获取数据失败")
                    }
                }
            }
        })
    }

    private fun getInformationList(){
        val parms = mutableMapOf<String,Any?>()
        parms["pageNum"] = pageIndex
        // A page holds 20 items, and the type is the autoId of the category selected when the
        // request is sent.
        parms["pageSize"] = 20
        parms["type"] = type
        // These values are captured so the callbacks can tell whether a later refresh, load-more
        // or tab click has changed the state since this request was sent.
        val requestPage = pageIndex
        val requestType = type
        OkHttpManager.getInstance().postAsyn(SuffixUtil.informationList, parms, object : ResultBack {
            override fun onFailure(e: Exception?) {
                MessageUtil.showToast("响应连接超时，请稍后再试")
                // A failed load-more gives its page back so the next attempt asks for it again.
                if(requestPage>1&&pageIndex==requestPage){
                    pageIndex--
                }
                val refreshLayout = findViewById<SmartRefreshLayout>(R.id.refreshLayout)
                // The refresh indicator is closed with a 1000 ms delay, and load-more is closed
                // right away. Each is stopped only if it is running.
                if(refreshLayout.isRefreshing){
                    refreshLayout.finishRefresh(1000)
                }
                if(refreshLayout.isLoading){
                    refreshLayout.finishLoadMore()
                }
            }

            override fun onErrorMessage(respbody: String?, message: String?) {
                MessageUtil.showToast(message)
                val refreshLayout = findViewById<SmartRefreshLayout>(R.id.refreshLayout)
                if(refreshLayout.isRefreshing){
                    refreshLayout.finishRefresh(1000)
                }
                if(refreshLayout.isLoading){
                    refreshLayout.finishLoadMore()
                }
            }

            override fun onResponse(response: String?, message: String?) {
                if(!response.isNullOrEmpty()){
                    try {
                        val list = ArrayList<InformationItemData>()
                        val jsonArray = JSONArray(response)
                        for(i in 0 until jsonArray.length()){
                            val infoItem: InformationItemData? = GsonUtil.parseObject(jsonArray.optJSONObject(i).toString(),InformationItemData::class.java)
                            infoItem?.let { list.add(it) }
                        }
                        // An empty response skips this whole block, so the list is left unchanged
                        // but the indicators below still stop.
                        // Items for a type that is no longer selected are dropped.
                        if(requestType==type){
                            // Page 1 goes to addRefreshData and later pages go to addData.
                            if(requestPage==1){
                                communityInformationAdapter.addRefreshData(list)
                            }else{
                                communityInformationAdapter.addData(list)
                            }
                        }
                    }catch (e:Exception){}
                }
                val refreshLayout = findViewById<SmartRefreshLayout>(R.id.refreshLayout)
                if(refreshLayout.isRefreshing){
                    refreshLayout.finishRefresh(1000)
                }
                if(refreshLayout.isLoading){
                    refreshLayout.finishLoadMore()
                }
            }
        })
    }

    private fun addListeners(){

    }

    override fun onDestroy() {
        // The timer is cancelled before super.onDestroy so that no further tick advances banners
        // on a destroyed screen.
        timer?.cancel()
        timer = null
        super.onDestroy()
    }

    companion object{
        /**
         * Opens the screen through MmtUtil with no extras.
         */
        fun show(context: Context){
            MmtUtil.startActivity(context, CommunityInformationActivity::class.java,null)
        }
    }


}
