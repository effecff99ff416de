/*
 * Shows one user's field-certification report. onCreate runs initData, initView, addListeners and
 * getData in that order, so userId is set before the request is built and the click listeners
 * exist before any data arrives. getData sends one asynchronous POST, parses the reply into
 * onTheSpotReportData and fills every section, hiding the ones whose source field is empty. Every
 * click handler reads that shared field, so taps before a successful response do nothing. Media
 * taps open the shared viewer activities, the address rows open a map-app chooser, and scrolling
 * toggles a pinned copy of the shop header.
 */
package com.valvator.mine.activity

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.ScrollView
import android.widget.TextView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.valvator.commonlibrary.BaseActivity
import com.valvator.commonlibrary.activity.CommonVideoAndImgActivity
import com.valvator.commonlibrary.activity.CommonVrDetailActivity
import com.valvator.commonlibrary.data.MapPicMoveData
import com.valvator.commonlibrary.data.MmtUserData
import com.valvator.commonlibrary.data.OnTheSpotReportData
import com.valvator.commonlibrary.dialog.CommonSelectMapDialog
import com.valvator.commonlibrary.net.OkHttpManager
import com.valvator.commonlibrary.net.ResultBack
import com.valvator.commonlibrary.utils.CommonUtil
import com.valvator.commonlibrary.utils.GsonUtil
import com.valvator.commonlibrary.utils.ImageUtil
import com.valvator.commonlibrary.utils.MessageUtil
import com.valvator.commonlibrary.utils.MmtUtil
import com.valvator.commonlibrary.utils.SuffixUtil
import com.valvator.commonlibrary.utils.SystemUtil
import com.valvator.commonlibrary.view.CommonGridView
import com.valvator.commonlibrary.view.CommonRoundedImageView
import com.valvator.commonlibrary.view.CommonTopHeadView
import com.valvator.mine.R
import com.valvator.mine.adapter.MineFieldReportAdapter

/**
 * Screen for one user's report; start it through show, which puts the id under the key that
 * initData reads.
 */
class MineFieldReportActivity : BaseActivity() {
    /**
     * Taken from the "userId" intent extra; if the extra is absent it stays null and the request
     * sends null as targetUserId.
     */
    private var userId: String? = null
    /**
     * Null until onResponse parses a non-empty body, and replaced on each response. The handlers
     * use ?.let on it, so media, area and navigation taps are ignored while it is null.
     */
    private var onTheSpotReportData: OnTheSpotReportData? = null

    /**
     * The order matters: getData reads userId from initData, and the response handler fills views
     * that initView has already sized.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.mine_activity_field_report)
        initData()
        initView()
        addListeners()
        getData()
    }

    private fun initData() {
        userId = intent.getStringExtra("userId")
    }

    /**
     * Builds the title bar in code and sizes the media row; no data is needed yet.
     */
    private fun initView() {
        val commonTopHeadView = CommonTopHeadView(this)
        commonTopHeadView.setTitle("实地认证")
        commonTopHeadView.setTopHeadViewBgColor(R.color.common_white_color)
        // Only back does anything; the call and share callbacks are left empty, so those header
        // actions have no effect here.
        commonTopHeadView.setOnClickListener(object : CommonTopHeadView.TopHeadViewListeners {
            override fun back() {
                finish()
            }

            override fun call() {

            }

            override fun share() {
            }
        })
        // Index 0 puts the header above the children that ll_info already has in the layout.
        findViewById<LinearLayout>(R.id.ll_info).addView(commonTopHeadView, 0)
        val linearLayout = findViewById<LinearLayout>(R.id.ll_vr)
        val layoutParams = linearLayout.layoutParams
        // Makes the media row one third of the width left after 30dp of margins. For example, a
        // 1080 px screen at density 3 gives 30dp = 90 px, so the height is (1080 - 90) / 3 = 330
        // px, using integer division.
        layoutParams.height =
            (SystemUtil.getScreenWidth(this) - CommonUtil.dpTopx(this, 30f)) / 3
        // The same params object is assigned back so the row is laid out again with the new
        // height.
        findViewById<LinearLayout>(R.id.ll_vr).layoutParams = layoutParams
        // Plays the animated VR badge from a resource. It does not depend on the report, so it
        // loads at once.
        Glide.with(this).asGif().load(R.drawable.icon_supply_vr)
            .into(findViewById<ImageView>(R.id.iv_vr_d))
    }

    private fun addListeners() {
        // Opens the VR detail page with the report's VR value; the cover on this view is set later
        // from nurseryVrCover.
        findViewById<CommonRoundedImageView>(R.id.iv_vr).setOnClickListener {
            onTheSpotReportData?.let {
                CommonVrDetailActivity.show(this, it.nurseryVr)
            }
        }

        // Plays the single nursery video, wrapped as one entry of type 3 and opened at position 0
        // without a download option.
        findViewById<CommonRoundedImageView>(R.id.iv_hp).setOnClickListener {
            onTheSpotReportData?.let {
                val mapPicMoveDataList = arrayListOf<MapPicMoveData>()
                mapPicMoveDataList.add(MapPicMoveData().apply {
                    type = 3
                    files = it.nurseryVideo
                })
                CommonVideoAndImgActivity.showNoDownload(this, mapPicMoveDataList, 0)
            }
        }

        // Both the inline and the pinned navigation rows call the same method; onResponse decides
        // whether they are visible.
        findViewById<LinearLayout>(R.id.ll_daohan).setOnClickListener {
            danhan()
        }
        findViewById<LinearLayout>(R.id.ll_daohan_hint).setOnClickListener {
            danhan()
        }

        // The contract field holds comma-separated image paths, each shown as a type 0 entry.
        // Empty pieces are dropped, so "a.jpg,,b.jpg" opens a viewer with two images starting at
        // the first.
        findViewById<LinearLayout>(R.id.ll_mushu).setOnClickListener {
            onTheSpotReportData?.let {
                if (it.contract.isNullOrEmpty().not()) {
                    val split = it.contract!!.split(",")
                    if (split.isNotEmpty()) {
                        val mapPicMoveDataList = arrayListOf<MapPicMoveData>()
                        for (i1 in split.indices) {
                            if (split[i1].isNullOrEmpty().not()) {
                                mapPicMoveDataList.add(MapPicMoveData().apply {
                                    type = 0
                                    files = split[i1]
                                })
                            }
                        }
                        CommonVideoAndImgActivity.showNoDownload(this, mapPicMoveDataList, 0)
                    }
                }
            }
        }

        // Shows the pinned shop header once the scroll offset reaches the top of rl_shop_info, and
        // hides it above that. For example, with the top at 600 px, scrollY 600 shows it and 599
        // hides it.
        findViewById<ScrollView>(R.id.sv_info).setOnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
            if (scrollY >= findViewById<RelativeLayout>(R.id.rl_shop_info).top) {
                findViewById<RelativeLayout>(R.id.rl_shop_hint).visibility = View.VISIBLE
            } else {
                findViewById<RelativeLayout>(R.id.rl_shop_hint).visibility = View.GONE
            }
        }
    }

    /**
     * Opens the map-app chooser for the business location. Nothing happens when there is no
     * report, no coordinates, or no comma in the value. With coordinates but no navigation app
     * installed, a toast is shown and the method returns before the dialog is built.
     */
    private fun danhan() {
        onTheSpotReportData?.let {
            if (it.businessLngAndLat.isNullOrEmpty().not()) {
                if (it.businessLngAndLat!!.contains(",")) {
                    val navigationList = MmtUtil.getNavigationList()
                    // The return leaves danhan itself, because let is inline, so no dialog is
                    // created.
                    if (navigationList.size == 0) {
                        MessageUtil.showToast("您没有安装任何导航软件,不能开启导航")
                        return
                    }
                    // The value is read as longitude first, then latitude: "120.15,30.28" gives
                    // longitude 120.15 and latitude 30.28.
                    val split = it.businessLngAndLat!!.split(",")
                    val mmtUserData = MmtUserData()
                    mmtUserData.longitude = split[0].toDouble()
                    mmtUserData.latitude = split[1].toDouble()
                    // The chooser gets the installed navigation apps and the target point in one
                    // setData call before it is shown.
                    val commonSelectMapDialog = CommonSelectMapDialog(this)
                    commonSelectMapDialog.setData(navigationList, mmtUserData)
                    commonSelectMapDialog.show()
                }
            }
        }
    }

    /**
     * Fetches the report for userId and fills the page. On failure or an error reply, a toast is
     * shown and the views keep their layout defaults.
     */
    private fun getData() {
        val params: MutableMap<String, Any?> = mutableMapOf()
        params["targetUserId"] = userId
        OkHttpManager.getInstance().postAsyn(
            SuffixUtil.onTheSpotReport,
            params,
            object : ResultBack {
                override fun onFailure(e: Exception?) {
                    MessageUtil.showToast("响应连接超时，请稍后再试")
                }

                override fun onErrorMessage(respbody: String?, message: String?) {
                    MessageUtil.showToast(message)
                }

                // The isDestroyed check stops the handler from touching views after the activity
                // has been destroyed. An empty body leaves onTheSpotReportData unchanged.
                override fun onResponse(response: String?, message: String?) {
                    if (isDestroyed) return
                    if (response.isNullOrEmpty().not()) {
                        onTheSpotReportData = GsonUtil.parseObject(
                            response,
                            OnTheSpotReportData::class.java
                        )
                        // Each block below shows or hides one section based on whether its source
                        // field is empty. It only ever hides views whose layout default is kept
                        // otherwise.
                        onTheSpotReportData?.let {
                            var isvr = false
                            // Without a VR cover, both the VR tile and the vw_vr view are hidden;
                            // with one, the cover loads into the tile that the VR click handler
                            // uses.
                            if (it.nurseryVrCover.isNullOrEmpty()) {
                                findViewById<RelativeLayout>(R.id.rl_vr).visibility = View.GONE
                                findViewById<View>(R.id.vw_vr).visibility = View.GONE
                            } else {
                                ImageUtil.intoImageView(
                                    this@MineFieldReportActivity,
                                    it.nurseryVrCover,
                                    findViewById<CommonRoundedImageView>(R.id.iv_vr)
                                )
                                isvr = true
                            }
                            var ishp = false
                            // vw_vr is hidden here as well, so it keeps its layout visibility only
                            // when both the VR cover and the video are present.
                            if (it.nurseryVideo.isNullOrEmpty()) {
                                findViewById<RelativeLayout>(R.id.rl_hp).visibility = View.GONE
                                findViewById<View>(R.id.vw_vr).visibility = View.GONE
                            } else {
                                if (it.videoCover.isNullOrEmpty()) {
                                    // No cover image: show the first frame of the video instead
                                    val requestOptions = RequestOptions()
                                    // skipMemoryCache(true) keeps the extracted frame out of the
                                    // memory cache, while DiskCacheStrategy.ALL still lets it be
                                    // cached on disk.
                                    requestOptions.skipMemoryCache(true)
                                        .diskCacheStrategy(DiskCacheStrategy.ALL).frame(0)
                                        .centerCrop()
                                    Glide.with(this@MineFieldReportActivity)
                                        .setDefaultRequestOptions(requestOptions)
                                        .load(it.nurseryVideo)
                                        .into(findViewById<CommonRoundedImageView>(R.id.iv_hp))
                                } else {
                                    ImageUtil.intoImageView(
                                        this@MineFieldReportActivity,
                                        it.videoCover,
                                        findViewById<CommonRoundedImageView>(R.id.iv_hp)
                                    )
                                }
                                ishp = true
                            }
                            // The media row stays visible if either tile has content, and is
                            // hidden only when both the VR cover and the video are missing.
                            if (isvr || ishp) {
                                findViewById<LinearLayout>(R.id.ll_vr).visibility = View.VISIBLE
                            } else {
                                findViewById<LinearLayout>(R.id.ll_vr).visibility = View.GONE
                            }

                            // The shop name is written into both the inline header and the pinned
                            // copy that the scroll listener toggles.
                            findViewById<TextView>(R.id.tv_shop_name).text = it.companyName
                            findViewById<TextView>(R.id.tv_shop_name_hint).text = it.companyName
                            // The address is shown in both copies or hidden in both, never in just
                            // one.
                            if (it.businessAddress.isNullOrEmpty()) {
                                findViewById<TextView>(R.id.tv_address).visibility = View.GONE
                                findViewById<TextView>(R.id.tv_address_hint).visibility = View.GONE
                            } else {
                                findViewById<TextView>(R.id.tv_address).text = it.businessAddress
                                findViewById<TextView>(R.id.tv_address_hint).text =
                                    it.businessAddress
                                findViewById<TextView>(R.id.tv_address).visibility = View.VISIBLE
                                findViewById<TextView>(R.id.tv_address_hint).visibility =
                                    View.VISIBLE
                            }
                            // The navigation rows appear only when coordinates exist. danhan still
                            // checks for a comma, so a value without one shows the row but does
                            // nothing when tapped.
                            if (it.businessLngAndLat.isNullOrEmpty()) {
                                findViewById<LinearLayout>(R.id.ll_daohan).visibility = View.GONE
                                findViewById<LinearLayout>(R.id.ll_daohan_hint).visibility =
                                    View.GONE
                            } else {
                                findViewById<LinearLayout>(R.id.ll_daohan).visibility = View.VISIBLE
                                findViewById<LinearLayout>(R.id.ll_daohan_hint).visibility =
                                    View.VISIBLE
                            }
                            // Show the founding date only up to the month
                            if (it.foundDay.isNullOrEmpty()
                                    .not() && it.foundDay!!.contains("月")
                            ) {
                                // Cuts just after the first "月". For example, "2015年6月12日" becomes
                                // "2015年6月". A value without "月" is shown unchanged.
                                findViewById<TextView>(R.id.tv_cheng_time).text =
                                    it.foundDay!!.substring(0, it.foundDay!!.indexOf("月") + 1)
                            } else {
                                findViewById<TextView>(R.id.tv_cheng_time).text = it.foundDay
                            }
                            // The area and team size are shown with their unit suffixes appended
                            // directly to the text from the server.
                            findViewById<TextView>(R.id.tv_mushu).text = it.scale + "亩"
                            // The trailing view icon is added only when contract images exist. The
                            // ll_mushu click handler makes the same check, so without images the
                            // tap does nothing.
                            if (it.contract.isNullOrEmpty().not()) {
                                val drawable: Drawable =
                                    resources.getDrawable(R.mipmap.icon_supply_chakan)
                                // setCompoundDrawables draws using the drawable's own bounds, so
                                // without setBounds the icon would have zero size and not appear.
                                drawable.setBounds(
                                    0, 0,
                                    drawable.minimumWidth,
                                    drawable.minimumHeight
                                )
                                findViewById<TextView>(R.id.tv_mushu_hint).setCompoundDrawables(
                                    null, null, drawable, null
                                )
                            }

                            findViewById<TextView>(R.id.tv_tuandun).text = it.teamNum + "人"
                            // The price row appears only when a transaction price exists, shown
                            // with the 万 suffix.
                            if (it.transactionPrice.isNullOrEmpty()) {
                                findViewById<RelativeLayout>(R.id.rl_money).visibility = View.GONE
                            } else {
                                findViewById<TextView>(R.id.tv_money).text =
                                    it.transactionPrice + "万"
                                findViewById<RelativeLayout>(R.id.rl_money).visibility =
                                    View.VISIBLE
                            }
                            // Labels map by position: split[0] goes to tv_label1, up to split[3]
                            // in tv_label4. Empty pieces leave that label at its layout
                            // visibility, so "a,,c" fills labels 1 and 3. Each branch fills
                            // exactly as many labels as there are pieces.
                            if (it.label.isNullOrEmpty().not()) {
                                val split = it.label!!.split(",")
                                when (split.size) {
                                    1 -> {
                                        if (split[0].isNullOrEmpty().not()) {
                                            findViewById<TextView>(R.id.tv_label1).text = split[0]
                                            findViewById<TextView>(R.id.tv_label1).visibility =
                                                View.VISIBLE
                                        }
                                    }

                                    2 -> {
                                        if (split[1].isNullOrEmpty().not()) {
                                            findViewById<TextView>(R.id.tv_label2).text = split[1]
                                            findViewById<TextView>(R.id.tv_label2).visibility =
                                                View.VISIBLE
                                        }
                                        if (split[0].isNullOrEmpty().not()) {
                                            findViewById<TextView>(R.id.tv_label1).text = split[0]
                                            findViewById<TextView>(R.id.tv_label1).visibility =
                                                View.VISIBLE
                                        }
                                    }

                                    3 -> {
                                        if (split[2].isNullOrEmpty().not()) {
                                            findViewById<TextView>(R.id.tv_label3).text = split[2]
                                            findViewById<TextView>(R.id.tv_label3).visibility =
                                                View.VISIBLE
                                        }
                                        if (split[1].isNullOrEmpty().not()) {
                                            findViewById<TextView>(R.id.tv_label2).text = split[1]
                                            findViewById<TextView>(R.id.tv_label2).visibility =
                                                View.VISIBLE
                                        }
                                        if (split[0].isNullOrEmpty().not()) {
                                            findViewById<TextView>(R.id.tv_label1).text = split[0]
                                            findViewById<TextView>(R.id.tv_label1).visibility =
                                                View.VISIBLE
                                        }
                                    }

                                    4 -> {
                                        if (split[3].isNullOrEmpty().not()) {
                                            findViewById<TextView>(R.id.tv_label4).text = split[3]
                                            findViewById<TextView>(R.id.tv_label4).visibility =
                                                View.VISIBLE
                                        }
                                        if (split[2].isNullOrEmpty().not()) {
                                            findViewById<TextView>(R.id.tv_label3).text = split[2]
                                            findViewById<TextView>(R.id.tv_label3).visibility =
                                                View.VISIBLE
                                        }
                                        if (split[1].isNullOrEmpty().not()) {
                                            findViewById<TextView>(R.id.tv_label2).text = split[1]
                                            findViewById<TextView>(R.id.tv_label2).visibility =
                                                View.VISIBLE
                                        }
                                        if (split[0].isNullOrEmpty().not()) {
                                            findViewById<TextView>(R.id.tv_label1).text = split[0]
                                            findViewById<TextView>(R.id.tv_label1).visibility =
                                                View.VISIBLE
                                        }
                                    }
                                }
                            }
                            // Site photos come as a comma-separated list. The title is hidden when
                            // the field is empty; otherwise every non-empty path becomes a type 0
                            // grid entry.
                            if (it.nurseryPicture.isNullOrEmpty()) {
                                findViewById<TextView>(R.id.tv_shipai_title).visibility = View.GONE
                            } else {
                                val split = it.nurseryPicture!!.split(",")
                                // split always returns at least one element, so for any non-empty
                                // field the title is shown and the grid adapter is set, even if
                                // every piece is empty.
                                if (split.isNotEmpty()) {
                                    findViewById<TextView>(R.id.tv_shipai_title).visibility =
                                        View.VISIBLE
                                    val mapPicMoveDataList = arrayListOf<MapPicMoveData>()
                                    for (i1 in split.indices) {
                                        if (split[i1].isNullOrEmpty().not()) {
                                            mapPicMoveDataList.add(MapPicMoveData().apply {
                                                type = 0
                                                files = split[i1]
                                            })
                                        }
                                    }
                                    // The adapter receives only the non-empty paths, so
                                    // "p1.jpg,,p2.jpg" gives a grid of two items.
                                    findViewById<CommonGridView>(R.id.gv_shipai).adapter =
                                        MineFieldReportAdapter(
                                            this@MineFieldReportActivity,
                                            mapPicMoveDataList
                                        )
                                } else {
                                    findViewById<TextView>(R.id.tv_shipai_title).visibility =
                                        View.GONE
                                }
                            }
                        }
                    }
                }
            }
        )
    }

    companion object {
        /**
         * Entry point for other screens: puts userId into a Bundle under "userId", the key
         * initData reads, and starts this activity through MmtUtil.
         */
        fun show(context: Context, userId: String) {
            val bundle = Bundle()
            bundle.putString("userId", userId)
            MmtUtil.startActivity(context, MineFieldReportActivity::class.java, bundle)
        }
    }
}
