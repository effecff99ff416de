/*
 * Shows a banner carousel of member items in a ViewPager, with one indicator dot per item, a
 * "join" link and a no-data placeholder. setData builds one page per item, wires each image's tap
 * to a destination picked by the item's advType, installs the pager adapter, rebuilds the dots and
 * hooks page changes to move the highlighted dot. The data and pointViews fields are shared by
 * setData, initPoint, the page listener and setCurrentView, so setData must run before the others
 * do anything. setCurrentView advances the carousel one page, and setNoData toggles the
 * placeholder on its own.
 */
package com.valvator.home.view

import android.Manifest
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
import android.widget.TextView

import androidx.viewpager.widget.ViewPager

import com.alibaba.android.arouter.launcher.ARouter
import com.google.zxing.activity.CommonPlantIdentifyActivity
import com.valvator.commonlibrary.activity.CommonCheckPermissionActivity
import com.valvator.commonlibrary.activity.CommonLinkDetailActivity
import com.valvator.commonlibrary.activity.CommonUploadBigFileActivity
import com.valvator.commonlibrary.adapter.CommonViewCyclePageAdapter
import com.valvator.commonlibrary.data.NewBannerData
import com.valvator.commonlibrary.data.ReadingData
import com.valvator.commonlibrary.data.UserData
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
import com.valvator.commonlibrary.view.CommonRoundImageView
import com.valvator.home.R
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram

import org.greenrobot.eventbus.EventBus

/**
 * Inflating in the two-argument constructor means the lateinit views are bound before any public
 * method can run.
 */
class HomeMemberElegantHeadView : RelativeLayout {

    private lateinit var viewPager: ViewPager
    private lateinit var llPoint: LinearLayout
    private lateinit var ivNoData: ImageView
    private lateinit var tvNoData: TextView

    /**
     * Last non-empty list given to setData, held by reference rather than copied; an empty or null
     * call leaves it unchanged, so setCurrentView keeps acting on the older list.
     */
    private var data: MutableList<NewBannerData> = arrayListOf()
    /**
     * Indicator dots in the same order as data and as llPoint's children; rebuilt by initPoint.
     */
    private var pointViews: MutableList<View> = arrayListOf()

    /**
     * Delegates to the two-argument constructor, so code-created and XML-inflated views share one
     * setup path.
     */
    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        // Inflating with this as root attaches the layout directly, so the findViewById calls
        // below search the inflated children.
        val view = LayoutInflater.from(context).inflate(R.layout.home_member_elegant_head_view, this)

        viewPager = view.findViewById(R.id.vp_item)
        llPoint = view.findViewById(R.id.ll_point)
        ivNoData = view.findViewById(R.id.iv_no_data)
        tvNoData = view.findViewById(R.id.tv_no_data)
    }

    /**
     * Null or empty input hides the pager and dots but keeps the previous data and pages, and does
     * not touch the no-data views; setNoData handles those.
     */
    fun setData(mdata: MutableList<NewBannerData>?) {
        if (mdata == null || mdata.size == 0) {
            viewPager.visibility = View.GONE
            llPoint.visibility = View.GONE
            return
        }
        viewPager.visibility = View.VISIBLE
        llPoint.visibility = View.VISIBLE
        // From here on the field data and the argument are the same list object, so later changes
        // by the caller show up in the page listener and initPoint.
        data = mdata!!
        val pageViews = mutableListOf<View>()
        // 无限轮播处理
        var sum = 1
        // Two or three items are laid out twice, so the adapter gets 4 or 6 pages while the dots
        // stay at 2 or 3; one item or four and more give one page per item.
        if (mdata!!.size == 2 || mdata!!.size == 3) {
            sum = 2
        }
        for (s in 0 until sum) {
            // The lambda parameter data shadows the field, so inside this block data means the
            // current banner item.
            data.forEach { data ->
                val itemView = LayoutInflater.from(context).inflate(R.layout.home_main_supply_banner_image_item, null)
                val ivImg: CommonRoundImageView = itemView.findViewById(R.id.cv_img)
                ImageUtil.intoImageView(context, data.advPic, ivImg)
                val bussinessId = data.bussinessId
                val advType = data.advType
                val isNeedLogin = data.isNeedLogin
                // Declared var and captured by the click lambda, so the path rewrites and query
                // trimming below persist on this page for every later tap.
                var url = data.advUrl
                // Each tap reads values captured when setData ran, not the item's current fields;
                // any advType not matched below does nothing.
                ivImg.setOnClickListener {
                    if (advType == "0") {
                        // Items marked as needing login are ignored for users who are not logged
                        // in.
                        if (isNeedLogin == "1" && !MmtUtil.isLogin(context)) {
                            return@setOnClickListener
                        }
                        if (url.isNullOrEmpty()) {
                            return@setOnClickListener
                        }
                        if (url.contains("nurserystock/html/app_activity.html")) {
                            url = url.replace("nurserystock/html/app_activity.html", "nurserystock/html/activity.html")
                        }
                        if (url.contains("share/html/serviceStation.html")) {
                            url = url.replace("share/html/serviceStation.html", "service/html/serviceStation.html")
                        }
                        if (isNeedLogin == "1") {
                            if (url.contains("?")) {
                                url = url.substring(0, url.indexOf("?"))
                            }
                        }
                        CommonLinkDetailActivity.show(context, url, "会员风采banner")
                    } else if (advType == "1") {
                        // Types 1, 2, 3, 5, 57 and 79 need a business id; when it is null or empty
                        // a toast is shown and nothing opens.
                        if (bussinessId.isNullOrEmpty()) {
                            MessageUtil.showToast("businessId为空")
                            return@setOnClickListener
                        }
                        //供应详情
                        ARouterUtil.showTradingSupplyActivity(bussinessId)
                    } else if (advType == "2") {
                        if (bussinessId.isNullOrEmpty()) {
                            MessageUtil.showToast("businessId为空")
                            return@setOnClickListener
                        }
                        //求购详情
                        ARouterUtil.showTradingBuyActivity(bussinessId)
                    } else if (advType == "3") {
                        if (bussinessId.isNullOrEmpty()) {
                            MessageUtil.showToast("businessId为空")
                            return@setOnClickListener
                        }
                        //商城详情
                        ARouterUtil.showMineMiaoShopActivity(bussinessId)
                    } else if (advType == "5") {
                        if (bussinessId.isNullOrEmpty()) {
                            MessageUtil.showToast("businessId为空")
                            return@setOnClickListener
                        }
                        // For this and most types below, a false MmtUtil.isLogin() result means
                        // the tap opens nothing here.
                        if (MmtUtil.isLogin()) {
                            ARouterUtil.showChatConversationActivity(bussinessId, null, null)
                        }
                    } else if (advType == "16") {
                        if (MmtUtil.isLogin()) {
                            ARouterUtil.showMineWalletActivity()
                        }
                    } else if (advType == "25") {
                        ARouterUtil.showHomeSupplyHallActivity("0")
                    } else if (advType == "27") {

                        if (MmtUtil.isLogin()) {
                            ARouterUtil.showHomeBuyHallActivity("", "", "")
                        }
                    } else if (advType == "28") {
                        // 我的报价
                        if (MmtUtil.isLogin()) {
                            ARouterUtil.showMineBusinessOfferActivity()
                        }
                    } else if (advType == "29") {
                        // 我的供应
                        if (MmtUtil.isLogin()) {
                            ARouterUtil.showMineSupplyActivity()
                        }
                    } else if (advType == "30") {
                        //我的求购
                        if (MmtUtil.isLogin()) {
                            ARouterUtil.showMineBuyActivity()
                        }
                    } else if (advType == "31") {
                        //正在浏览
                        if (MmtUtil.isLogin()) {
                            ARouterUtil.showTradingSupplyGoodsLookActivity(ReadingData())
                        }
                    } else if (advType == "32") {
                        //售后中
                        if (MmtUtil.isLogin()) {
                            ARouterUtil.showTradingSupplyOrderListActivity(2 , -1)
                        }
                    } else if (advType == "33") {
                        //待评价
                        if (MmtUtil.isLogin()) {
                            ARouterUtil.showMineEvaluateInitiativeActivity()
                        }
                    } else if (advType == "34") {
                        //我的足迹
                        if (MmtUtil.isLogin()) {
                            ARouterUtil.showHomeFootPrintActivity()
                        }
                    } else if (advType == "39") {
                        //公会申请
                        if (MmtUtil.isLogin()) {
                            ARouterUtil.showMineAssociationApplyActivity(null)
                        }
                    } else if (advType == "40") {
                        //我的积分
                        if (MmtUtil.isLogin()) {
                            ARouterUtil.showMinePointActivity(0)
                        }
                    } else if (advType == "42") {
                        //聊天记录
                        if (MmtUtil.isLogin()) {
                            ARouterUtil.showChatBookActivty(0)
                        }
                    } else if (advType == "43") {
                        //回到零佣联盟
                        val event = BaseEvent()
                        // Types 43, 47, 48 and 61 do not open a screen here; they post a BaseEvent
                        // so a subscriber elsewhere does the navigation.
                        event.setEventType(BaseEvent.Type.TO_HOME_LYL)
                        EventBus.getDefault().post(event)
                    } else if (advType == "44") {
                        //圈子消息
                        if (MmtUtil.isLogin()) {
                            ARouterUtil.showChatInteractionMessageActivity()
                        }
                    } else if (advType == "45") {
                        //特色服务
                        if (MmtUtil.isLogin()) {
                            ARouterUtil.showMinePrivilegeActivity()
                        }
                    } else if (advType == "46") {
                        //服务站列表
                        if (MmtUtil.isLogin()) {
                            ARouterUtil.showHomeServiceStationActivity()
                        }
                    } else if (advType == "47") {
                        //圈子关注列表
                        val event = BaseEvent()
                        event.setEventType(BaseEvent.Type.GOTO_COMMUNITY_ATTENTION)
                        EventBus.getDefault().post(event)
                        (context as Activity).finish()
                    } else if (advType == "48") {
                        //圈子推荐Tab
                        val event = BaseEvent()
                        event.setEventType(BaseEvent.Type.GOTO_COMMUNITY)
                        EventBus.getDefault().post(event)
                        (context as Activity).finish()
                    } else if (advType == "49") {
                        //商机风采
                        if (MmtUtil.isLogin()) {
                            val userData: UserData = MmtUtil.getUserData()
                            // VIP levels "1", "2" and "3" open the page directly; any other or
                            // empty level goes through MmtUtil.getBusinessSee().
                            if (userData!=null && !TextUtils.isEmpty(userData.vip)) {
                                if (userData.vip == "1" || userData.vip == "2" || userData.vip == "3") {
                                    ARouterUtil.showMineBusinessSeeActivity()
                                } else {
                                    MmtUtil.getBusinessSee()
                                }
                            } else {
                                MmtUtil.getBusinessSee()
                            }
                        }
                    } else if (advType == "50") {
                        if (MmtUtil.isLogin()) {
                            ARouterUtil.showMineBusinessStaffActivity()
                        }
                    } else if (advType == "51") {
                        //上传大文件
                        CommonUploadBigFileActivity.show(context)
                    } else if (advType == "52") {
                        //任务中心
                        if (MmtUtil.isLogin()) {
                            ARouterUtil.showMineTaskCenterActivity()
                        }
                    } else if (advType == "53") {
                        //我的推广
                        if (MmtUtil.isLogin()) {
                            ARouterUtil.showMinePeoplePromoteActivity()
                        }
                    } else if (advType == "56") {
                        //商家认证
                        if (MmtUtil.isLogin()) {
                            ARouterUtil.showMineCertificationActivity()
                        }
                    } else if (advType == "57") {
                        //采购供应
                        if (bussinessId.isNullOrEmpty()) {
                            MessageUtil.showToast("businessId为空")
                            return@setOnClickListener
                        }
                        ARouterUtil.showTradingPurchaseOrderActivity(bussinessId, "", "")
                    } else if (advType == "59") {
                        //拍照识苗
                        if (CommonCheckPermissionActivity.checkPermission(ContextUtils.getAppContext().currentActivity,Manifest.permission.CAMERA) &&
                                CommonCheckPermissionActivity.checkPermission(ContextUtils.getAppContext().currentActivity,Manifest.permission.RECORD_AUDIO)) {
                            CommonPlantIdentifyActivity.show(ContextUtils.getAppContext().currentActivity)
                        } else {
                            MmtUtil.checkPermissions(ContextUtils.getAppContext().currentActivity, Constants.PERMISSION_CAMERA_Audio_CODE)
                        }
                    } else if (advType == "60") {
                        //热销地图
                        if (MmtUtil.isLogin()) {
                            ARouterUtil.showHomeMapFindActivity()
                        }
                    } else if (advType == "61") {
                        //圈子头条Tab
                        val event = BaseEvent()
                        event.setEventType(BaseEvent.Type.GOTO_COMMUNITY_HEADLINE)
                        EventBus.getDefault().post(event)
                    } else if (advType == "63") {
                        //发布商品
                        if (MmtUtil.isLogin()) {
                            ARouterUtil.showPublishClassifySelectActivity(1)
                        }
                    } else if (advType == "64") {
                        //发布服务
                        if (MmtUtil.isLogin()) {
                            ARouterUtil.showPublishClassifySelectActivity(2)
                        }
                    } else if (advType == "65") {
                        //动态
                        if (MmtUtil.isLogin()) {
                            val permissions  = arrayOf(
                                    Manifest.permission.CAMERA,
                                    Manifest.permission.RECORD_AUDIO )

                            val permissionNames  = arrayOf("相机","录音")
                            // From API 23 permissions are checked at runtime with request code 115
                            // and an explanation text; below that the CheckCameraAudioPermission
                            // helpers decide. In both branches the camera route opens only when
                            // the check returns true.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M){
                                if (CommonCheckPermissionActivity.checkPermissions(ContextUtils.getAppContext().currentActivity, permissions, permissionNames,115, "相机/录音权限申请说明\n" +
                                                "为了您能正常使用拍摄视频功能，需要获取相机、录音权限")) {
                                    ARouter.getInstance().build("/Publish/PublishCameraActivity").navigation()
                                }
                            }else{
                                if (CheckCameraAudioPermission.isHasCameraPermission() &&  CheckCameraAudioPermission.isHasAudioPermission(ContextUtils.getAppContext().currentActivity)){
                                    ARouter.getInstance().build("/Publish/PublishCameraActivity").navigation()
                                }
                            }


                        }
                    } else if (advType == "66") {
                        //消息中心
                        if (MmtUtil.isLogin()) {
                            ARouterUtil.showChatMessageCenterActivity()
                        }
                    } else if (advType == "67") {
                        //通话记录
                        if (MmtUtil.isLogin()) {
                            ARouterUtil.showChatCallActivty()
                        }
                    } else if (advType == "68") {
                        //我的商城
                        if (MmtUtil.isLogin()) {
                            ARouterUtil.showMineMiaoShopEditorActivity()
                        }
                    } else if (advType == "69") {
                        //诚信中心
                        if (MmtUtil.isLogin()) {
                            ARouterUtil.showMineIntegrityActivity()
                        }
                    } else if (advType == "70") {
                        //服务介绍
                        if (MmtUtil.isLogin()) {
                            ARouterUtil.showHomeServiceIntroduceActivity()
                        }
                    } else if (advType == "71") {
                        //担保认证
                        if (MmtUtil.isLogin()) {
                            ARouterUtil.showMineAssureCertificationActivity()
                        }
                    } else if (advType == "72") {
                        //开通客户端
                        if (MmtUtil.isLogin()) {
                            // Opens a fixed InterfaceUrl page in the current activity rather than
                            // an item URL.
                            CommonLinkDetailActivity.show(ContextUtils.getAppContext().currentActivity, InterfaceUrl.KTKH, "浏览器直接唤起")
                        }
                    } else if (advType == "73") {
                        //银行卡
                        if (MmtUtil.isLogin()) {
                            ARouterUtil.showMineBankCardActivity()
                        }
                    } else if (advType == "74") {
                        //我的商城
                        if (MmtUtil.isLogin()) {
                            ARouterUtil.showMineShopManagementActivity()
                        }
                    } else if (advType == "76") {
                        //设置页面
                        if (MmtUtil.isLogin()) {
                            ARouterUtil.showMineSettingActivity()
                        }
                    } else if (advType == "77") {
                        if (MmtUtil.isLogin()) {
                            ARouterUtil.showMineVisitorRecordActivity()
                        }
                    } else if (advType == "78") {
                        // Same hall as type 25 with an extra argument of 1.
                        ARouterUtil.showHomeSupplyHallActivity("0", 1)
                    } else if (advType == "79") {
                        //报价接收页面
                        if (bussinessId.isNullOrEmpty()) {
                            MessageUtil.showToast("businessId为空")
                            return@setOnClickListener
                        }
                        if (MmtUtil.isLogin()) {
                            ARouterUtil.showMineOfferReceiveActivity(bussinessId)
                        }
                    } else if (advType == "80") {
                        //个人实名认证
                        var isRealName = MmtUtil.getUserData().isRealName
                        // An empty status counts as "0"; only "2" opens the success page, every
                        // other value opens the certification form.
                        if (TextUtils.isEmpty(isRealName)) {
                            isRealName = "0"
                        }
                        if (isRealName == "2") {
                            ARouterUtil.showRelnameCertificationSuccessActivity()
                        } else {
                            ARouterUtil.showRelnameCertificationActivity()
                        }
                    } else if (advType == "81") {
                        //企业实名认证
                        var verifyCorp = MmtUtil.getUserData().verifyCorp
                        // An empty status becomes "0"; "0" opens the form, "1" shows a wait toast,
                        // "2" the success page, and any other value does nothing.
                        if (TextUtils.isEmpty(verifyCorp)) {
                            verifyCorp = "0"
                        }
                        if (verifyCorp == null)//状态错误
                        else
                            when (verifyCorp) {
                                "0" -> ARouterUtil.showCompanyCertificationActivity()
                                "1" -> MessageUtil.showToast("请耐心等待审核")
                                "2" -> ARouterUtil.showCompanyCertificationSuccessActivity()
                            }
                    } else if (advType == "82") {
                        //个人资质认证
                        val userData: UserData = MmtUtil.getUserData()
                        // Empty or "0" opens the introduction; "1" and "2" open the result page
                        // with that same number; any other value falls back to the introduction.
                        if (TextUtils.isEmpty(userData.isQualifications) || userData.isQualifications == "0") {
                            ARouterUtil.showMineQualificationIntroduceActivity(false)
                        } else {
                            if (userData.isQualifications == "1") {
                                ARouterUtil.showMineQualificationResultActivity(1)
                            } else if (userData.isQualifications == "2") {
                                ARouterUtil.showMineQualificationResultActivity(2)
                            } else {
                                ARouterUtil.showMineQualificationIntroduceActivity(false)
                            }
                        }
                    } else if (advType == "83") {
                        //我的收藏
                        if (MmtUtil.isLogin()) {
                            ARouterUtil.showMineCollectActivity()
                        }
                    } else if (advType == "84") {
                        // Unlike types 25 and 78, this passes a single number instead of the
                        // string "0".
                        ARouterUtil.showHomeSupplyHallActivity(1)
                    } else if (advType == "85") {
                        //实名认证
                        ARouterUtil.showMinePhoneRealNameIdCardActivity()
                    } else if (advType == "86") {
                        // H馆大厅
                        ARouterUtil.showHomeHmcSupplyHallActivity()
                    } else if (advType == "7") {
                        try {
                            // When WeChat is missing a dialog is shown, but the launch below is
                            // still attempted.
                            if (!MmtUtil.isWeixinAvilible(ContextUtils.getAppContext())) {
                                MessageUtil.showNoWechatDialog(ContextUtils.getAppContext())
                            }
                            // The item's userName overrides this default app id when it is not
                            // empty.
                            var miniProgramAppId = "YOUR_MINI_PROGRAM_ID"
                            if (!TextUtils.isEmpty(data.userName)) {
                                miniProgramAppId = data.userName
                            }
                            // advUrl is tried first and path is the fallback; if both are empty no
                            // request is sent.
                            var miniPath: String? = data.advUrl
                            if (miniPath.isNullOrEmpty()) {
                                miniPath = data.path
                            }
                            if (!miniPath.isNullOrEmpty()) {
                                val req: WXLaunchMiniProgram.Req = WXLaunchMiniProgram.Req()
                                req.userName = miniProgramAppId // 填小程序原始id
                                req.path = miniPath //拉起小程序页面的可带参路径，不填默认拉起小程序首页
                                req.miniprogramType = InterfaceUrl.miniprogramType // 可选打开 开发版，体验版和正式版
                                CommonWXUtil.getWXApi(context).sendReq(req)
                            }
                        } catch (e: Exception) {
                            // Any exception from the WeChat launch is printed and the tap
                            // otherwise has no effect.
                            e.printStackTrace()
                        }
                    }

                }
                // Pages are collected in item order, repeated once more when sum is 2.
                pageViews.add(itemView)
            }
        }
        // The page views are handed to CommonViewCyclePageAdapter; how pages past the last one are
        // served depends on that adapter.
        val adapter = CommonViewCyclePageAdapter(pageViews)
        viewPager.adapter = adapter

        // Dots must be rebuilt after data is replaced, so their count matches the new item count.
        initPoint()
        viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            // The dot index is position modulo data.size, e.g. with 2 items duplicated into 4
            // pages, page 3 maps to dot 1.
            override fun onPageSelected(position: Int) {
                // With one item there are no dots, so nothing is updated.
                if (data.size <= 1) {
                    return
                }
                //取模运算,每隔data.size数会转回原值
                val newPosition = position % data.size
                //将上一个浮点点设置为原来的图片,将现在的小圆点设置成点中的图片
                if (pointViews.size == 0 || pointViews[newPosition] == null) {
                    return
                }
                // The selected dot gets home_point_member_normal and the rest get
                // home_point_member_unnormal, the same drawables initPoint uses for the first and
                // other dots.
                for (i in 0..pointViews.size - 1) {
                    if (i == newPosition) {
                        pointViews[i].setBackgroundResource(R.drawable.home_point_member_normal)
                    } else {
                        pointViews[i].setBackgroundResource(R.drawable.home_point_member_unnormal)
                    }
                }
            }

            override fun onPageScrollStateChanged(state: Int) {

            }

        })

        // Starting at page 0 matches initPoint, which marks the first dot as selected.
        viewPager.currentItem = 0

        var userData = MmtUtil.getUserData()
        // The join link is hidden for VIP levels "1" to "3" and shown for any other value, empty
        // included.
        if (userData.vip == "1" || userData.vip == "2" || userData.vip == "3") {
            findViewById<TextView>(R.id.tv_join).visibility = View.GONE
        } else {
            findViewById<TextView>(R.id.tv_join).visibility = View.VISIBLE
        }
        // The link always opens the fixed InterfaceUrl.HJHY page, whether or not the user is a
        // VIP.
        findViewById<TextView>(R.id.tv_join).setOnClickListener {
            CommonLinkDetailActivity.show(context, InterfaceUrl.HJHY, "会员风采")
        }

    }

    /**
     * Moves the pager forward by one page; with zero or one stored item it does nothing, so a
     * single banner never scrolls.
     */
    fun setCurrentView() {
        if (data.size <= 1) {
            return
        }
        // The page listener maps the new position back to a dot, so the dots follow each call.
        viewPager.currentItem = viewPager.currentItem + 1
    }

    /**
     * Only the placeholder image and text change; pager and dot visibility are left to setData.
     */
    fun setNoData(noData: Boolean) {
        if (noData) {
            ivNoData.visibility = View.VISIBLE
            tvNoData.visibility = View.VISIBLE
        } else {
            ivNoData.visibility = View.GONE
            tvNoData.visibility = View.GONE
        }
    }

    /**
     * Clears both the list and the container first, so repeated calls never stack old dots.
     */
    private fun initPoint() {
        pointViews.clear()
        llPoint.removeAllViews()
        // Zero or one item gets no dots at all, matching the early return in onPageSelected.
        if (data.size <= 1) {
            return
        }
        // One dot per real item, not per page, so 2 items duplicated into 4 pages still give 2
        // dots.
        for (data in data) {
            val view = View(context)
            // Each dot is a 6.5dp square with a 12dp left margin, converted to pixels with
            // CommonUtil.dpTopx.
            val layoutParams: LinearLayout.LayoutParams = LinearLayout.LayoutParams(
                    CommonUtil.dpTopx(context, 6.5F), CommonUtil.dpTopx(context, 6.5F))
            layoutParams.setMargins(CommonUtil.dpTopx(context, 12F), 0, 0, 0)
            view.layoutParams = layoutParams
            // Only the first dot created starts as selected, which matches currentItem 0 set in
            // setData.
            if (pointViews.size == 0) {
                view.setBackgroundResource(R.drawable.home_point_member_normal)
            } else {
                view.setBackgroundResource(R.drawable.home_point_member_unnormal)
            }
            pointViews.add(view)
            llPoint.addView(view)
        }

    }

}
