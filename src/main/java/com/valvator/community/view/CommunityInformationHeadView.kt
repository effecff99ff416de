/*
 * Shows a swipeable banner of advert images in a ViewPager, with a row of indicator dots. setData
 * builds one page view per advert and hands the views to CommonViewCyclePageAdapter. It then
 * rebuilds the dots through initPoint, and a page listener moves the highlight as pages change.
 * The data field is shared state: initPoint, the page listener and setCurrentView all read its
 * size, and a size of one or less means no dots and no manual paging. Tapping a page opens either
 * a link screen or an advert screen, and an advert-screen tap is also reported to the server.
 */
package com.valvator.community.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout

import androidx.viewpager.widget.ViewPager

import com.valvator.commonlibrary.activity.CommonLinkDetailActivity
import com.valvator.commonlibrary.adapter.CommonViewCyclePageAdapter
import com.valvator.commonlibrary.model.AdvManageBean
import com.valvator.commonlibrary.net.OkHttpManager
import com.valvator.commonlibrary.net.ResultBack
import com.valvator.commonlibrary.utils.CommonUtil
import com.valvator.commonlibrary.utils.ImageUtil
import com.valvator.commonlibrary.utils.MmtUtil
import com.valvator.commonlibrary.utils.SuffixUtil
import com.valvator.community.R

class CommunityInformationHeadView : RelativeLayout {
    private var viewPager: ViewPager? = null
    private var llPoint: LinearLayout? = null
    /**
     * Adverts from the last setData call; the number of dots comes from its size, not from the
     * page count.
     */
    private var data: List<AdvManageBean> = ArrayList()
    /**
     * One dot view per advert, in the same order as data; onPageSelected indexes into it.
     */
    private var pointViews: MutableList<View> = ArrayList()

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs){
        initView()
    }

    private fun initView() {
        LayoutInflater.from(context).inflate(R.layout.community_information_head, this).run {
            viewPager = this.findViewById(R.id.vp_item)
            llPoint = this.findViewById(R.id.ll_point)
        }
    }

    /**
     * Null or empty input shows one default image, clears data and removes the dots before
     * returning.
     */
    fun setData(mdata: List<AdvManageBean>?) {
        //数据为空时展示默认图片
        if (mdata == null || mdata.size == 0) {
            val v: MutableList<View> = ArrayList()
            val decorView: View =
                LayoutInflater.from(context).inflate(R.layout.community_information_head_item_view, null)
            val imageView = decorView.findViewById<View>(R.id.cv_img) as ImageView
            ImageUtil.intoImageView(context, R.mipmap.circle_info_top, imageView)
            v.add(decorView)
            // On this path the adapter gets only the single default page, and no page listener is
            // added.
            viewPager!!.adapter = CommonViewCyclePageAdapter(v)
            viewPager!!.currentItem = 0
            data = ArrayList()
            initPoint()
            return
        }

        data = mdata
        val v: MutableList<View> = ArrayList()

        //当图片数等于2或3时 复制一份数据
         val nun = if (data.size == 2 || data.size == 3) 2  else 1

        // For two or three adverts the pages are built twice, so three adverts give six pages but
        // still only three dots.
        for (k in 0 until nun) {
            for (i in data) {
                val decorView: View = LayoutInflater.from(context).inflate(R.layout.community_information_head_item_view, null)
                val imageView = decorView.findViewById<View>(R.id.cv_img) as ImageView
                ImageUtil.intoImageView(context, i.imgUrl, imageView)
                val url = i.targetUrl
                // A target containing "http" opens CommonLinkDetailActivity; an empty or other
                // target goes to the advert screen and also posts the click.
                imageView.setOnClickListener{
                    if (!url.isNullOrEmpty()){
                        if (url.contains("http")){
                            CommonLinkDetailActivity.show(context, url, "资讯banner")
                        }else{
                            MmtUtil.startAdvertisementActivity(context, i, "资讯banner")
                            loadClickEvent(i.id)
                        }
                    }else{
                        MmtUtil.startAdvertisementActivity(context, i, "资讯banner")
                        loadClickEvent(i.id)
                    }

                }
                v.add(decorView)
            }
        }
        viewPager!!.adapter = CommonViewCyclePageAdapter(v)
        initPoint()
        // Moves the highlight to the dot for the page's advert. Pages map to dots by pos modulo
        // the dot count, so with three adverts doubled to six pages, page 4 lights dot 1.
        viewPager!!.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(arg0: Int, arg1: Float, arg2: Int) {}
            override fun onPageSelected(pos: Int) {
                    if (data.size <= 1) {
                        return
                    }
                    val newPos = pos % pointViews.size
                    if (pointViews!!.size != 0 && pointViews!![newPos] != null) {
                        for (i in 0 until pointViews!!.size) {
                            if (i == newPos) {
                                pointViews!![i].setBackgroundResource(R.drawable.community_point_member_normal)
                            } else {
                                pointViews!![i].setBackgroundResource(R.drawable.community_point_member_unnormal)
                            }
                        }
                    }
            }

            override fun onPageScrollStateChanged(arg0: Int) {}
        })

        // Starts on the first page, which matches the dot that initPoint highlights first.
        viewPager!!.currentItem = 0
    }

    /**
     * Posts the advert id to the click endpoint; the success, error and failure callbacks are all
     * empty, so the result never reaches the screen.
     */
    private fun loadClickEvent(id: String){
        val map: MutableMap<String, Any> = HashMap()
        map["id"] = id
        OkHttpManager.getInstance().postAsyn(SuffixUtil.advPopupClick, map,
            object : ResultBack {
                override fun onFailure(e: Exception) {}
                override fun onResponse(response: String, message: String) {
                }
                override fun onErrorMessage(respbody: String, message: String) {}
            })
    }

    /**
     * Advances the pager by one page, and does nothing when there is one advert or none.
     */
    fun setCurrentView(){
        if (data.size <= 1) {
            return
        }
        val old = viewPager?.currentItem
        viewPager?.currentItem = old!!.plus(1)

    }

    private fun initPoint() {
        pointViews!!.clear()
        llPoint!!.removeAllViews()
        // A single advert or none gets no dots, which matches the early return in onPageSelected.
        if (data.size <= 1) {
            return
        }
        for (i in data) {
            val points = View(context)
            // Each dot is 6.5dp square with a 12dp left gap; only the first dot built starts
            // highlighted, matching page 0.
            val pointParams = LinearLayout.LayoutParams(CommonUtil.dpTopx(context, 6.5f), CommonUtil.dpTopx(context, 6.5f))
            pointParams.setMargins(CommonUtil.dpTopx(context, 12f), 0, 0, 0)
            points.layoutParams = pointParams
            if (pointViews!!.size == 0) {
                points.setBackgroundResource(R.drawable.community_point_member_normal)
            } else {
                points.setBackgroundResource(R.drawable.community_point_member_unnormal)
            }
            pointViews!!.add(points)
            llPoint!!.addView(points)
        }
    }
}
