/*
 * Shows a swipeable banner of advertisement images with a row of dots underneath, and sends each
 * tap to a destination chosen by the banner's advType string. setData builds one page view per
 * banner item and hands the list to CommonViewCyclePageAdapter. It then calls initPoint to rebuild
 * the dots and registers a page listener that highlights the dot matching the current page. The
 * pages, the dots and setCurrentView all read the shared data list, so setData must run before the
 * other two do anything. Each click listener copies its item's fields when the page is built, so
 * later changes to data do not change where an existing page leads.
 */
package com.valvator.home.view

import android.app.Activity
import android.content.Context
import android.os.Build
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.launcher.ARouter
import com.google.zxing.activity.CommonPlantIdentifyActivity
import com.valvator.commonlibrary.activity.CommonCheckPermissionActivity
import com.valvator.commonlibrary.activity.CommonLinkDetailActivity
import com.valvator.commonlibrary.adapter.CommonViewCyclePageAdapter
import com.valvator.commonlibrary.data.NewBannerData
import com.valvator.commonlibrary.data.ReadingData
import com.valvator.commonlibrary.event.BaseEvent
import com.valvator.commonlibrary.utils.ARouterUtil
import com.valvator.commonlibrary.utils.CheckCameraAudioPermission
import com.valvator.commonlibrary.utils.CommonUtil
import com.valvator.commonlibrary.utils.CommonWXUtil
import com.valvator.commonlibrary.utils.Constants
import com.valvator.commonlibrary.utils.ContextUtils
import com.valvator.commonlibrary.utils.ImageUtil
import com.valvator.commonlibrary.utils.InterfaceUrl
import com.valvator.commonlibrary.utils.MessageUtil
import com.valvator.commonlibrary.utils.MmtUtil
import com.valvator.home.R
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import org.greenrobot.eventbus.EventBus

/**
 * 描述:云供应 banner
 */
class HomeCloudSupplyBannerView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null
) : RelativeLayout(context, attrs) {

    /**
     * Assigned in init from the inflated layout; lateinit works because init always runs before
     * any other member.
     */
    private lateinit var viewPager: ViewPager
    /**
     * Container for the indicator dots; it is emptied and refilled by initPoint on every non-empty
     * setData.
     */
    private lateinit var llPoint: LinearLayout
    /**
     * One dot per banner item, in the same order as data, so dot index i stands for data[i] no
     * matter how many times the pages were repeated.
     */
    private val pointViews: MutableList<View> = ArrayList()

    /**
     * The item list last passed to setData; an empty or null call does not replace it.
     */
    private  var data: MutableList<NewBannerData> = ArrayList()

    init {
        // Inflating with this as the root attaches the layout straight to this RelativeLayout, so
        // the findViewById calls below search the new children.
        val view = LayoutInflater.from(context).inflate(R.layout.home_cloud_supply_banner_view, this)
        viewPager = view.findViewById(R.id.vp_item)
        llPoint = view.findViewById(R.id.ll_point)
    }

    /**
     * A null or empty list hides both the pager and the dots and returns early, leaving data, the
     * pages and the dots from the previous call as they were.
     */
    fun setData(mdata: MutableList<NewBannerData>?) {
        if (mdata == null || mdata.size == 0) {
            viewPager!!.visibility = View.GONE
            llPoint!!.visibility = View.GONE
            return
        }
        // The caller's list is stored as given, not copied, so the page listener and
        // setCurrentView see later changes the caller makes to it.
        data = mdata
        viewPager.visibility = View.VISIBLE
        llPoint.visibility = View.VISIBLE
        val viewCycleItems: MutableList<View> = ArrayList()
        val bannerBg = 1
        // Lists of two or three items are added twice and all other sizes once: 3 items give 6
        // pages, while 1 item gives 1 page and 4 items give 4 pages.
        val repeatCount = if (data.size == 2 || data.size == 3) {
            bannerBg + 1
        } else {
            bannerBg
        }
        for (index in 0 until repeatCount) {
            // This loop variable hides the data field, so inside the loop, including the "7"
            // branch of the click listener, data means the current NewBannerData item.
            for (data in data) {
                // The page is inflated without a parent, so the adapter decides how it is attached
                // to the pager.
                val view1: View = LayoutInflater.from(context).inflate(R.layout.home_main_supply_banner_image_item, null)
                val cv = view1.findViewById<ImageView>(R.id.cv_img)
                ImageUtil.intoImageView(context, data.advPic, cv)
                // These values are read now and captured by the listener, so each repeated copy of
                // an item acts the same as the original.
                val tradingId = data.bussinessId
                val advType = data.advType
                val isNeedLogin = data.isNeedLogin
                val url = data.advUrl
                cv.setOnClickListener(OnClickListener {
                    // Every route is keyed on the exact advType string; a value that no branch
                    // lists, or a null value, makes the tap do nothing.
                    when (advType) {
                        "0" -> {
                            // When login is required, the tap stops here if
                            // MmtUtil.isLogin(context) returns false; nothing else runs.
                            if ("1" == isNeedLogin) {
                                if (!MmtUtil.isLogin(context)) {
                                    return@OnClickListener
                                }
                            }
                            if (url.isNullOrEmpty()) {
                                return@OnClickListener
                            }
                            // A local copy that shadows the captured url, so the rewrites below
                            // change only this tap and not later taps on the same page.
                            var url = url

                            // Links that need login lose everything from the first "?" onward, so
                            // "a/b.html?x=1" becomes "a/b.html"; links that do not need login keep
                            // their query.
                            if (isNeedLogin == "1") {
                                if (url.contains("?")) {
                                    url = url.substring(0, url.indexOf("?", 0))
                                }
                            }
                            // Two known paths are swapped for other paths by plain substring
                            // replacement; the rest of the URL is left as it was.
                            if (url.contains("nurserystock/html/app_activity.html")) {
                                url = url.replace("nurserystock/html/app_activity.html", "nurserystock/html/activity.html")
                            }
                            if (url.contains("share/html/serviceStation.html")) {
                                url = url.replace("share/html/serviceStation.html", "service/html/serviceStation.html")
                            }
                            CommonLinkDetailActivity.show(context, url, "云供应 banner")
                        }
                        "1" -> {
                            // The business-id routes ("1", "2", "3", "5", "57", "79") show a toast
                            // and stop when bussinessId is null or empty, so none of them opens a
                            // page without an id.
                            if (tradingId.isNullOrEmpty()) {
                                MessageUtil.showToast("businessId 为空")
                                return@OnClickListener
                            }
                            ARouterUtil.showTradingSupplyActivity(tradingId)
                        }
                        "2" -> {
                            if (tradingId.isNullOrEmpty()) {
                                MessageUtil.showToast("businessId 为空")
                                return@OnClickListener
                            }
                            ARouterUtil.showTradingBuyActivity(tradingId)
                        }
                        "3" -> {
                            if (tradingId.isNullOrEmpty()) {
                                MessageUtil.showToast("businessId 为空")
                                return@OnClickListener
                            }
                            ARouterUtil.showMineMiaoShopActivity(tradingId)
                        }
                        "5" -> {
                            if (tradingId.isNullOrEmpty()) {
                                MessageUtil.showToast("businessId 为空")
                                return@OnClickListener
                            }
                            // For "5" the id check comes first, so a missing id shows the toast
                            // even when the user is not logged in; the chat opens only if
                            // isLogin() is true.
                            if (MmtUtil.isLogin()) {
                                ARouterUtil.showChatConversationActivity(tradingId, null, null)
                            }
                        }
                        "16" -> if (MmtUtil.isLogin()) {
                            ARouterUtil.showMineWalletActivity()
                        }
                        "25" -> ARouterUtil.showHomeSupplyHallActivity("0")
                        "27" ->
                            //采购大厅
                            if (MmtUtil.isLogin()) {
                                ARouterUtil.showHomeBuyHallActivity("", "", "")
                            }
                        "28" -> if (MmtUtil.isLogin()) {
                            ARouterUtil.showMineBusinessOfferActivity()
                        }
                        "29" -> if (MmtUtil.isLogin()) {
                            ARouterUtil.showMineSupplyActivity()
                        }
                        "30" -> if (MmtUtil.isLogin()) {
                            ARouterUtil.showMineBuyActivity()
                        }
                        "31" -> if (MmtUtil.isLogin()) {
                            ARouterUtil.showTradingSupplyGoodsLookActivity(ReadingData())
                        }
                        "32" -> if (MmtUtil.isLogin()) {
                            ARouterUtil.showTradingSupplyOrderListActivity(2, -1)
                        }
                        "33" -> if (MmtUtil.isLogin()) {
                            ARouterUtil.showMineEvaluateInitiativeActivity()
                        }
                        "34" -> if (MmtUtil.isLogin()) {
                            ARouterUtil.showHomeFootPrintActivity()
                        }
                        "39" -> if (MmtUtil.isLogin()) {
                            ARouterUtil.showMineAssociationApplyActivity(null)
                        }
                        "40" -> if (MmtUtil.isLogin()) {
                            ARouterUtil.showMinePointActivity(0)
                        }
                        "42" -> if (MmtUtil.isLogin()) {
                            ARouterUtil.showChatBookActivty(0)
                        }
                        "43" -> {
                            // Instead of opening a page, this posts a BaseEvent on the default
                            // EventBus, so whichever subscriber handles TO_HOME_LYL decides what
                            // happens.
                            val homeEvent2 = BaseEvent()
                            homeEvent2.eventType = BaseEvent.Type.TO_HOME_LYL
                            EventBus.getDefault().post(homeEvent2)
                        }
                        "44" -> if (MmtUtil.isLogin()) {
                            ARouterUtil.showChatInteractionMessageActivity()
                        }
                        "45" -> if (MmtUtil.isLogin()) {
                            ARouterUtil.showMinePrivilegeActivity()
                        }
                        "46" -> if (MmtUtil.isLogin()) {
                            ARouterUtil.showHomeServiceStationActivity()
                        }
                        "47" -> { //进入快讯的  关注
                            val homeEvent3 = BaseEvent()
                            homeEvent3.eventType = BaseEvent.Type.GOTO_COMMUNITY_ATTENTION
                            EventBus.getDefault().post(homeEvent3)
                            (context as Activity).finish()
                        }
                        "48" -> {
                            val homeEvent4 = BaseEvent()
                            homeEvent4.eventType = BaseEvent.Type.GOTO_COMMUNITY
                            EventBus.getDefault().post(homeEvent4)
                            (context as Activity).finish()
                        }
                        "49" -> {
                            //判断是否是vip
                            if (MmtUtil.isLogin()) {
                                // This data is the user record from MmtUtil.getUserData() and
                                // hides the banner item for the rest of this branch.
                                val data = MmtUtil.getUserData()
                                if (data != null && !TextUtils.isEmpty(data.vip)) {
                                    // A vip value of "1", "2" or "3" opens the business-see page;
                                    // an empty value, any other value, or missing user data calls
                                    // MmtUtil.getBusinessSee() instead.
                                    if (data.vip == "1" || data.vip == "2" || data.vip == "3") {
                                        ARouterUtil.showMineBusinessSeeActivity()
                                    } else {
                                        MmtUtil.getBusinessSee()
                                    }
                                } else {
                                    MmtUtil.getBusinessSee()
                                }
                            }
                        }
                        "50" -> if (MmtUtil.isLogin()) {
                            ARouterUtil.showMineBusinessStaffActivity()
                        }
                        "52" -> if (MmtUtil.isLogin()) {
                            ARouterUtil.showMineTaskCenterActivity()
                        }
                        "53" -> if (MmtUtil.isLogin()) {
                            ARouterUtil.showMinePeoplePromoteActivity()
                        }
                        "56" -> if (MmtUtil.isLogin()) {
                            ARouterUtil.showMineCertificationActivity()
                        }
                        "57" -> {
                            if (tradingId.isNullOrEmpty()) {
                                MessageUtil.showToast("businessId 为空")
                                return@OnClickListener
                            }
                            ARouterUtil.showTradingPurchaseOrderActivity(tradingId, "", "")
                        }
                        "59" -> {
                            //判断是否有录音和相机权限
                            //构建权限
                            if (!CommonCheckPermissionActivity.checkPermission(ContextUtils.getAppContext().currentActivity, android.Manifest.permission.CAMERA)
                                    || !CommonCheckPermissionActivity.checkPermission(ContextUtils.getAppContext().currentActivity, android.Manifest.permission.RECORD_AUDIO)) {
                                MmtUtil.checkPermissions(ContextUtils.getAppContext().currentActivity, Constants.PERMISSION_CAMERA_Audio_CODE)
                            } else {
                                CommonPlantIdentifyActivity.show(ContextUtils.getAppContext().currentActivity)
                            }
                        }
                        "60" -> if (MmtUtil.isLogin()) {
                            ARouterUtil.showHomeMapFindActivity()
                        }
                        "61" -> {
                            //这里直接使用tab切换
                            val homeEvent5 = BaseEvent()
                            // Like "43", this only posts an event and leaves the handling to
                            // EventBus subscribers.
                            homeEvent5.eventType = BaseEvent.Type.GOTO_COMMUNITY_HEADLINE
                            EventBus.getDefault().post(homeEvent5)
                        }
                        "63" ->                                 //展示店铺商品
                            if (MmtUtil.isLogin()) {
                                // "63" and "64" open the same category picker and differ only in
                                // the argument, 1 or 2.
                                ARouterUtil.showPublishClassifySelectActivity(1)
                            }
                        "64" ->                                 //展示求购
                            if (MmtUtil.isLogin()) {
                                ARouterUtil.showPublishClassifySelectActivity(2)
                            }
                        "65" -> if (MmtUtil.isLogin()) {
                            //权限
                            val requestPermissions = arrayOf(android.Manifest.permission.CAMERA, android.Manifest.permission.RECORD_AUDIO)
                            //权限对应的提示语
                            val permissionNames = arrayOf("相机", "录音")
                            // On Android 6.0 (API 23) and above, checkPermissions with request
                            // code 115 and the explanatory text decides whether the camera page
                            // opens now. Below that level, both CheckCameraAudioPermission checks
                            // must pass.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                if (CommonCheckPermissionActivity.checkPermissions(ContextUtils.getAppContext().currentActivity, requestPermissions, permissionNames, 115, "相机/录音权限申请说明\n为了您能正常使用拍摄视频功能，需要获取相机、录音权限")) {
                                    // Unlike most branches, this navigates by the raw ARouter path
                                    // rather than through ARouterUtil.
                                    ARouter.getInstance().build("/Publish/PublishCameraActivity").navigation()
                                }
                            } else {
                                if (CheckCameraAudioPermission.isHasCameraPermission()) {
                                    if (CheckCameraAudioPermission.isHasAudioPermission(ContextUtils.getAppContext().currentActivity)) {
                                        //拥有权限
                                        ARouter.getInstance().build("/Publish/PublishCameraActivity").navigation()
                                    }
                                }
                            }
                        }
                        "66" -> if (MmtUtil.isLogin()) {
                            ARouterUtil.showChatMessageCenterActivity()
                        }
                        "67" -> if (MmtUtil.isLogin()) {
                            ARouterUtil.showChatCallActivty()
                        }
                        "68" -> if (MmtUtil.isLogin()) {
                            ARouterUtil.showMineMiaoShopEditorActivity()
                        }
                        "69" -> if (MmtUtil.isLogin()) {
                            ARouterUtil.showMineIntegrityActivity()
                        }
                        "70" ->                                 //服务介绍
                            if (MmtUtil.isLogin()) {
                                ARouterUtil.showHomeServiceIntroduceActivity()
                            }
                        "71" ->                                 //保险认证
                            if (MmtUtil.isLogin()) {
                                ARouterUtil.showMineAssureCertificationActivity()
                            }
                        "72" -> if (MmtUtil.isLogin()) {
                            // Opens InterfaceUrl.KTKH in the link page, using the app's current
                            // activity rather than this view's context.
                            CommonLinkDetailActivity.show(ContextUtils.getAppContext().currentActivity, InterfaceUrl.KTKH, "浏览器直接唤起")
                        }
                        "73" -> if (MmtUtil.isLogin()) {
                            ARouterUtil.showMineBankCardActivity()
                        }
                        "74" -> if (MmtUtil.isLogin()) {
                            ARouterUtil.showMineShopManagementActivity()
                        }
                        "76" -> if (MmtUtil.isLogin()) {
                            ARouterUtil.showMineSettingActivity()
                        }
                        "77" -> if (MmtUtil.isLogin()) {
                            ARouterUtil.showMineVisitorRecordActivity()
                        }
                        "78" -> ARouterUtil.showHomeSupplyHallActivity("0", 1)
                        "79" -> {
                            if (tradingId.isNullOrEmpty()) {
                                MessageUtil.showToast("businessId 为空")
                                return@OnClickListener
                            }
                            // For "79" a missing id shows a toast even when logged out; with an id
                            // present, the page opens only when logged in.
                            if (MmtUtil.isLogin()) {
                                ARouterUtil.showMineOfferReceiveActivity(tradingId)
                            }
                        }
                        "80" -> {
                            run {
                                // An empty isRealName counts as "0". Only "2" opens the success
                                // page, and every other value, such as "" or "1", opens the
                                // certification page. There is no login check, so this branch
                                // reads getUserData() directly.
                                var rightId = if (TextUtils.isEmpty(MmtUtil.getUserData().isRealName)) {
                                    "0"
                                } else {
                                    MmtUtil.getUserData().isRealName
                                } //是否实名认证
                                if (rightId == "2") {
                                    ARouterUtil.showRelnameCertificationSuccessActivity()
                                } else {
                                    ARouterUtil.showRelnameCertificationActivity()
                                }
                            }
                        }
                        "81" -> run {
                            //企业认证状态
                            var rightId = if (TextUtils.isEmpty(MmtUtil.getUserData().verifyCorp)) {
                                "0"
                            } else {
                                MmtUtil.getUserData().verifyCorp
                            }
                            when (rightId) {
                                "0" ->                                            //未认证
                                    ARouterUtil.showCompanyCertificationActivity()
                                "1" ->                                            //审核中
                                    MessageUtil.showToast("请耐心等待审核")
                                "2" ->                                            //已认证
                                    ARouterUtil.showCompanyCertificationSuccessActivity()
                            }
                        }
                        "82" -> {
                            //资质认证
                            val userData = MmtUtil.getUserData()
                            // An empty value or "0" opens the introduction, "1" and "2" open the
                            // result page with that number, and any other value also falls back to
                            // the introduction.
                            if (TextUtils.isEmpty(userData.isQualifications) || userData.isQualifications == "0") {
                                ARouterUtil.showMineQualificationIntroduceActivity(false)
                            } else if (userData.isQualifications == "1") {
                                ARouterUtil.showMineQualificationResultActivity(1)
                            } else if (userData.isQualifications == "2") {
                                ARouterUtil.showMineQualificationResultActivity(2)
                            } else {
                                ARouterUtil.showMineQualificationIntroduceActivity(false)
                            }
                        }
                        "83" ->                                 //我的收藏
                            if (MmtUtil.isLogin()) {
                                ARouterUtil.showMineCollectActivity()
                            }
                        "84" ->                                 //云供应
                            ARouterUtil.showHomeSupplyHallActivity(1)
                        "85" ->                                 //手机号实名认证
                            ARouterUtil.showMinePhoneRealNameIdCardActivity()
                        "86" ->                                 //云供应列表
                            ARouterUtil.showHomeHmcSupplyHallActivity()
                        "7" ->
                            try{
                                //调起微信小程序
                                if (!MmtUtil.isWeixinAvilible(ContextUtils.getAppContext())) {
                                    // Shows the no-WeChat dialog, but the code goes on to build
                                    // and send the request anyway.
                                    MessageUtil.showNoWechatDialog(ContextUtils.getAppContext())
                                }
                                // The item's userName is used when present; otherwise the fixed id
                                // string is put in its place.
                                var username= if (data.userName.isNullOrEmpty()){
                                    "YOUR_MINI_PROGRAM_ORIGINAL_ID"
                                }else{
                                    data.userName
                                }
                                var url = data.advUrl
                                // advUrl takes priority and path is the fallback; when both are
                                // empty no request is sent and the tap does nothing.
                                if (url.isNullOrEmpty()) {
                                    url = data.path
                                }
                                if (!url.isNullOrEmpty()){
                                    val req = WXLaunchMiniProgram.Req()
                                    req.userName = username // 填小程序原始id
                                    req.path = url //拉起小程序页面的可带参路径，不填默认拉起小程序首页
                                    // The mini program type comes from
                                    // InterfaceUrl.miniprogramType rather than from the banner
                                    // item.
                                    req.miniprogramType = InterfaceUrl.miniprogramType// 可选打开 开发版，体验版和正式版
                                    CommonWXUtil.getWXApi(context).sendReq(req)
                                }

                            }catch (ex:Exception){
                                // Any exception thrown while building or sending the WeChat
                                // request is caught here and only printed, so a failed launch does
                                // not crash the tap handler.
                                ex.printStackTrace()
                            }
                    }
                })
                // Pages are added in loop order, so with two passes over items A, B and C the
                // pager holds A, B, C, A, B, C.
                viewCycleItems.add(view1)
            }
        }
        // A new adapter replaces the old one on every non-empty call, so the pages always match
        // the list just passed in.
        val imgBannerAdapter = CommonViewCyclePageAdapter(viewCycleItems)
        viewPager.adapter = imgBannerAdapter
        // initPoint must run before the listener can select a dot, since the listener indexes into
        // pointViews.
        initPoint()
        // addOnPageChangeListener adds a listener rather than replacing one, so each non-empty
        // setData call registers one more listener on the same pager.
        viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
            // Maps a pager position to a dot and marks only that dot as focused.
            override fun onPageSelected(position: Int) {
                // With one item or none there are no dots, so returning here also keeps the modulo
                // below from dividing by zero.
                if (data.size <= 1) {
                    return
                }
                // The modulo folds repeated pages back onto their item: with 3 items shown as 6
                // pages, position 4 gives 4 % 3 = 1, which is the second dot.
                val newPosition = position % pointViews.size
                if (pointViews.size == 0 || pointViews[newPosition] == null) {
                    return
                }
                // Every dot is reset on each selection, so exactly one dot ends up focused.
                for (i in pointViews.indices) {
                    if (i == newPosition) {
                        pointViews[i].setBackgroundResource(R.drawable.home_point_focus)
                    } else {
                        pointViews[i].setBackgroundResource(R.drawable.home_point_unnormal)
                    }
                }
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })
        // Starts at the first page. The first dot is already focused by initPoint, so the dots
        // stay correct even if this raises no selection callback.
        viewPager!!.currentItem = 0
    }

    //设置当前展示view
    fun setCurrentView() {
        // With one item or none, there is nothing to advance to.
        if (data.size <= 1) {
            return
        }
        val currentItem = viewPager.currentItem
        // Moves forward by one page with the pager's default smooth scroll. Whether the last page
        // wraps to the first is left to the adapter.
        viewPager.currentItem = currentItem + 1
    }

    private fun initPoint() {
        // Clearing both the list and the container keeps them in step, so old dots cannot pile up
        // across setData calls.
        pointViews.clear()
        llPoint.removeAllViews()
        // A single banner gets no dots at all.
        if (data.size <= 1) {
            return
        }
        // One dot per distinct item rather than per page, so repeated pages share dots.
        for (data in data) {
            val view = View(context)
            // Each dot is 6.5 dp square, converted to pixels with CommonUtil.dpTopx.
            val layoutParams = LinearLayout.LayoutParams(CommonUtil.dpTopx(context, 6.5f), CommonUtil.dpTopx(context, 6.5f))
            // The left margin spaces the dots apart and the bottom margin lifts them off the edge;
            // both are 12 dp.
            layoutParams.setMargins(CommonUtil.dpTopx(context, 12f), 0, 0, CommonUtil.dpTopx(context, 12f))
            view.layoutParams = layoutParams
            // The first dot added starts focused, which matches the pager starting at item 0.
            if (pointViews.size == 0) {
                view.setBackgroundResource(R.drawable.home_point_focus)
            } else {
                view.setBackgroundResource(R.drawable.home_point_unnormal)
            }
            pointViews.add(view)
            llPoint.addView(view)
        }
    }

}
