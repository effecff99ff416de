/*
 * Builds one home-screen advertisement block from a single MmtAdvertisementData. The constructor
 * inflates the layout, picks one of four image arrangements from showModel, sizes the containers
 * from the screen width, loads the image URLs and attaches a click listener to each image. A click
 * first goes through onClick, which maps that slot's targetType to a screen, an EventBus event or
 * a mini program launch, most of them gated by a login check. It then calls advertisEment, which
 * posts the ad id and the 1-based slot number to the server. The only state is the data captured
 * by each listener's closure.
 */
package com.valvator.home.view

import android.Manifest
import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import com.alibaba.android.arouter.launcher.ARouter
import com.google.zxing.activity.CommonPlantIdentifyActivity
import com.valvator.commonlibrary.activity.CommonCheckPermissionActivity
import com.valvator.commonlibrary.activity.CommonLinkDetailActivity
import com.valvator.commonlibrary.activity.CommonUploadBigFileActivity
import com.valvator.commonlibrary.data.MmtAdvertisementData
import com.valvator.commonlibrary.data.ReadingData
import com.valvator.commonlibrary.event.BaseEvent
import com.valvator.commonlibrary.net.OkHttpManager
import com.valvator.commonlibrary.net.ResultBack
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
import com.valvator.commonlibrary.utils.SuffixUtil
import com.valvator.commonlibrary.utils.SystemUtil
import com.valvator.home.R
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import kotlinx.android.synthetic.main.home_main_advert_view.view.*
import org.greenrobot.eventbus.EventBus

/**
 * 首页广告
 */
class HomeMainAdvertView: RelativeLayout {
    /**
     * Convenience constructor for code that creates the view directly; it delegates with no
     * attributes, so only the inflated layout and the ad data shape the view.
     */
    constructor(context: Context, data: MmtAdvertisementData):this(context,data,null)
    /**
     * Inflating with this as the root attaches the layout's children to this RelativeLayout. The
     * synthetic references (iv_one, ll_two and the others) resolve only after this call, so the
     * when block below must come after it.
     */
    constructor(context: Context, data: MmtAdvertisementData, attrs: AttributeSet? = null):super(context, attrs) {
        LayoutInflater.from(context).inflate(R.layout.home_main_advert_view,this)

        // A null or empty showModel becomes "", which matches no branch, just as any value other
        // than "1" to "4" does. In that case the constructor makes no image group visible and
        // attaches no listeners.
        when(if (data.showModel.isNullOrEmpty()) "" else data.showModel){
            "1"->{
                //1.一个图
                val imgWidth = SystemUtil.getScreenWidth(context) - CommonUtil.dpTopx(context,20.0f).toInt()
                // The height is width times 10/58 with integer division. For a 1080 px screen at
                // density 3, 20 dp is 60 px, giving width 1020 and height 1020*10/58 = 175 (175.86
                // truncated).
                val imgHeight = imgWidth*10/58
                // The params are read, changed and assigned back. The setter makes the view take
                // the new height on the next layout pass.
                val layoutParams = iv_one.layoutParams
                layoutParams.height = imgHeight
                iv_one.layoutParams = layoutParams
                iv_one.visibility = View.VISIBLE

                ImageUtil.intoImageView(context, data.imgUrl1,iv_one)
                // This slot uses the first target fields and reports position 1. The report is
                // sent even when onClick returns early or the login check fails.
                iv_one.setOnClickListener {
                    onClick(context,data.targetType1,data.targetParams1)
                    advertisEment(data.id,1)
                }
            }
            "2"->{
                //2.两个图
                val imgWidth = (SystemUtil.getScreenWidth(context) - CommonUtil.dpTopx(context,29.0f).toInt())/2
                // Each of the two side-by-side images gets half of the screen width less 29 dp. At
                // 1080 px and density 3, that is (1080 - 87) / 2 = 496, so the row height is
                // 496*5/14 = 177. Only the row container's height is set here; the image widths
                // come from the layout.
                val imgHeight = imgWidth*5/14
                val layoutParams = ll_two.layoutParams
                layoutParams.height = imgHeight
                ll_two.layoutParams = layoutParams
                ll_two.visibility = View.VISIBLE

                // imgUrl1 and imgUrl2 fill the left and right images, matching target slots 1 and
                // 2 below.
                ImageUtil.intoImageView(context, data.imgUrl1,iv_two_one)
                ImageUtil.intoImageView(context, data.imgUrl2,iv_two_two)

                iv_two_one.setOnClickListener {
                    onClick(context,data.targetType1,data.targetParams1)
                    advertisEment(data.id,1)
                }
                // The second image is tied to targetType2/targetParams2 and reports position 2, so
                // a slot's URL, target and report number always share one index.
                iv_two_two.setOnClickListener {
                    onClick(context,data.targetType2,data.targetParams2)
                    advertisEment(data.id,2)
                }
            }
            "3"->{
                //3.三个图
                val imgWidth = (SystemUtil.getScreenWidth(context) - CommonUtil.dpTopx(context,29.0f).toInt())/2
                // The same half width as mode "2" is used. With width 496, the large group ll_four
                // gets 496*2/3 = 330 px and the two small images get 496*5/16 = 155 px each.
                val imgBigHeight = imgWidth*2/3
                val layoutParams = ll_four.layoutParams
                layoutParams.height = imgBigHeight
                ll_four.layoutParams = layoutParams

                val imgSmallHeight = imgWidth*5/16
                val layoutParams2 = iv_four_two.layoutParams
                layoutParams2.height = imgSmallHeight
                iv_four_two.layoutParams = layoutParams2
                val layoutParams3 = iv_four_three.layoutParams
                layoutParams3.height = imgSmallHeight
                iv_four_three.layoutParams = layoutParams3
                // The group is shown only after all three heights are set, so it never appears
                // with its layout-default sizes.
                ll_four.visibility = View.VISIBLE

                // Images 1, 2 and 3 go to iv_four_one, iv_four_two and iv_four_three, in the same
                // order as the target slots wired below.
                ImageUtil.intoImageView(context,data.imgUrl1, iv_four_one)
                ImageUtil.intoImageView(context,data.imgUrl2, iv_four_two)
                ImageUtil.intoImageView(context,data.imgUrl3, iv_four_three)

                iv_four_one.setOnClickListener {
                    onClick(context,data.targetType1,data.targetParams1)
                    advertisEment(data.id,1)
                }

                iv_four_two.setOnClickListener {
                    onClick(context,data.targetType2,data.targetParams2)
                    advertisEment(data.id,2)
                }

                iv_four_three.setOnClickListener {
                    onClick(context,data.targetType3,data.targetParams3)
                    advertisEment(data.id,3)
                }
            }
            "4"->{
                //4.上两图下两图
                val imgWidth = (SystemUtil.getScreenWidth(context) - CommonUtil.dpTopx(context,29.0f).toInt())/2
                // Both rows use one height, half width times 5/16. With width 496, each row is 155
                // px tall.
                val imgHeight = imgWidth*5/16
                // This mode reuses the ll_two row from mode "2" as its top row and adds ll_three
                // as the bottom row. The four images map left to right, top to bottom, onto slots
                // 1 to 4.
                val layoutParams = ll_two.layoutParams
                layoutParams.height = imgHeight
                ll_two.layoutParams = layoutParams
                ll_two.visibility = View.VISIBLE

                ImageUtil.intoImageView(context,data.imgUrl1, iv_two_one)
                ImageUtil.intoImageView(context,data.imgUrl2, iv_two_two)

                val layoutParams1 = ll_three.layoutParams
                layoutParams1.height = imgHeight
                ll_three.layoutParams = layoutParams1
                ll_three.visibility = View.VISIBLE

                ImageUtil.intoImageView(context,data.imgUrl3, iv_three_one)
                ImageUtil.intoImageView(context,data.imgUrl4, iv_three_two)

                // Top-left and top-right images report positions 1 and 2. The bottom row below
                // reports 3 and 4.
                iv_two_one.setOnClickListener {
                    onClick(context,data.targetType1,data.targetParams1)
                    advertisEment(data.id,1)
                }
                iv_two_two.setOnClickListener {
                    onClick(context,data.targetType2,data.targetParams2)
                    advertisEment(data.id,2)
                }
                iv_three_one.setOnClickListener {
                    onClick(context,data.targetType3,data.targetParams3)
                    advertisEment(data.id,3)
                }
                iv_three_two.setOnClickListener {
                    onClick(context,data.targetType4,data.targetParams4)
                    advertisEment(data.id,4)
                }
            }
        }
    }

    /**
     * Dispatches on an exact match of targetType. A null or empty value returns at once, and an
     * unmatched value reaches the empty else. Most branches act only when MmtUtil.isLogin(context)
     * is true and otherwise do nothing here. Branches 手机号实名认证, 供应大厅, 清货专区, 资材专区, 云上花木城 and the
     * three 苗木社区 events skip that check. targetParams is passed on unchecked to the branches that
     * use it.
     */
    private fun onClick(context: Context,targetType:String?,targetParams:String?){
        if (targetType.isNullOrEmpty()){return}
        when(targetType){
            //****手机号实名认证
            "手机号实名认证"->{
                // Unlike most branches, this one opens its screen without a login check.
                ARouterUtil.showMinePhoneRealNameIdCardActivity()
            }
            //****聊生意-通讯录
            "聊生意-通讯录"->{ if (MmtUtil.isLogin(context)){ ARouterUtil.showChatBookActivty(0)} }
            //****访客
            "访客"->{  if (MmtUtil.isLogin(context)){ ARouterUtil.showMineVisitorRecordActivity()} }
            //****设置
            "设置"->{ if (MmtUtil.isLogin(context)){ ARouterUtil.showMineSettingActivity() } }
            //****链接
            "链接"->{ if (MmtUtil.isLogin(context)){
                // targetParams is passed as the link, and the fixed label is passed as the second
                // argument.
                CommonLinkDetailActivity.show(context,targetParams,"首页引导位")
            }}
            //****小程序
            "小程序"->{ if (MmtUtil.isLogin(context)){
                // The try block catches every exception, including the NullPointerException that
                // targetParams!! throws when the params are null. A malformed value then only
                // prints a stack trace and launches nothing.
                try {
                    // Splitting happens before the comma test. With "idA,pathB", userName is idA
                    // and path is pathB. With "idA,pathB,extra", the third part is ignored. A
                    // value with no comma skips the list and is used whole as the path.
                    val listPath = targetParams!!.split(",")
                    if (targetParams.contains(",")) {
                        val req = WXLaunchMiniProgram.Req()
                        req.userName = listPath.first()//小程序原始id
                        req.path = listPath[1]//页面路径
                        // The program type comes from InterfaceUrl, so both branches launch
                        // against the same environment setting.
                        req.miniprogramType = InterfaceUrl.miniprogramType
                        CommonWXUtil.getWXApi(context).sendReq(req)
                    }else {
                        val req = WXLaunchMiniProgram.Req()
                        req.userName = "YOUR_MINIPROGRAM_ID"
                        // Without a comma, the whole of targetParams becomes the page path, paired
                        // with a fixed userName.
                        req.path = targetParams//页面路径
                        req.miniprogramType = InterfaceUrl.miniprogramType
                        CommonWXUtil.getWXApi(context).sendReq(req)
                    }
                }catch (e:Exception){ e.printStackTrace() }
            } }
            //****服务站
            "服务站"->{ if (MmtUtil.isLogin(context)){ ARouterUtil.showHomeServiceStationActivity() }}
            //****短视频
            "短视频"->{ if (MmtUtil.isLogin()) {
                    val perssions = arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
                    val perssionsString = arrayOf("存储", "相机", "录音")
                    // On API 23 and above, both CAMERA and RECORD_AUDIO must already be granted on
                    // the current activity before the route opens. Otherwise a permission request
                    // goes out with PERMISSION_CAMERA_Audio_CODE, and the recorder does not open
                    // from this click. Below API 23, the CheckCameraAudioPermission helpers decide
                    // instead, and a failed check does nothing.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        if (CommonCheckPermissionActivity.checkPermission(ContextUtils.getAppContext().currentActivity, Manifest.permission.CAMERA) && CommonCheckPermissionActivity.checkPermission(ContextUtils.getAppContext().currentActivity, Manifest.permission.RECORD_AUDIO)) {
                            // Navigation uses the raw route path rather than an ARouterUtil
                            // helper, so this string must match the target's route registration.
                            ARouter.getInstance().build("/Publish/PublishCameraActivity").navigation()
                        } else {
                            MmtUtil.checkPermissions(ContextUtils.getAppContext().currentActivity, Constants.PERMISSION_CAMERA_Audio_CODE)
                        }
                    } else {
                        if (CheckCameraAudioPermission.isHasCameraPermission() && CheckCameraAudioPermission.isHasAudioPermission(ContextUtils.getAppContext().currentActivity)) {
                            ARouter.getInstance().build("/Publish/PublishCameraActivity").navigation()
                        }
                    }
                }
            }
            //****聊生意
            "聊生意"->{  if (MmtUtil.isLogin(context)) {
                    // Nothing opens here directly. A TO_HOME_LYL event is posted to the default
                    // EventBus, and whichever subscriber is registered acts on it.
                    val event = BaseEvent()
                    event.eventType = BaseEvent.Type.TO_HOME_LYL
                    EventBus.getDefault().post(event)
                }
            }
            //****采购单
            "采购单"->{ if (MmtUtil.isLogin(context)){ ARouterUtil.showTradingPurchaseOrderActivity(targetParams,"","") } }
            //****银行卡
            "银行卡"->{ if (MmtUtil.isLogin(context)){ ARouterUtil.showMineBankCardActivity() } }
            //****聊生意-互动消息
            "聊生意-互动消息"->{ if (MmtUtil.isLogin(context)) { ARouterUtil.showChatInteractionMessageActivity() } }
            //****企业认证
            "企业认证"->{ if (MmtUtil.isLogin(context)) {
                // A null or blank verifyCorp is treated as "0", so a user with no value is sent to
                // the certification screen. Values other than "0", "1" or "2" match nothing and do
                // nothing.
                val verifyCorp = MmtUtil.getUserData().verifyCorp.run {
                    if (this.isNullOrBlank()){ "0" }else{ this }
                }
                when (verifyCorp) {
                    "0" -> { ARouterUtil.showCompanyCertificationActivity() }
                    "1" -> { MessageUtil.showToast("请耐心等待审核") }
                    "2" -> { ARouterUtil.showCompanyCertificationSuccessActivity() }
                }
            } }
            //****任务中心
            "任务中心"->{ if (MmtUtil.isLogin(context)){ ARouterUtil.showMineTaskCenterActivity() } }
            //****供应大厅
            "供应大厅"->{ ARouterUtil.showHomeSupplyHallActivity("0") }
            //****供应详情
            "供应详情"->{ if (MmtUtil.isLogin(context)) { ARouterUtil.showTradingSupplyActivity(targetParams) } }
            //****全民推广
            "全民推广"->{ if (MmtUtil.isLogin(context)) { ARouterUtil.showMinePeoplePromoteActivity() } }
            //****协会认证
            "协会认证"->{ if (MmtUtil.isLogin(context)) { ARouterUtil.showMineAssociationApplyActivity(null) } }
            //****发布供应
            "发布供应"->{ if (MmtUtil.isLogin(context)){ ARouterUtil.showPublishClassifySelectActivity(1) } }
            //****发布求购
            "发布求购"->{ if (MmtUtil.isLogin(context)){ ARouterUtil.showPublishClassifySelectActivity(2) } }
            //****地图找苗
            "地图找苗"->{ if (MmtUtil.isLogin(context)){ ARouterUtil.showHomeMapFindActivity() } }
            //****实名认证
            "实名认证"->{ if (MmtUtil.isLogin(context)) {
                // A blank isRealName becomes "0". Only "2" opens the success screen, and every
                // other value, including "0" and "1", opens the certification screen.
                if ((if (MmtUtil.getUserData().isRealName.isNullOrBlank()){"0"}else{MmtUtil.getUserData().isRealName}) == "2") {
                    ARouterUtil.showRelnameCertificationSuccessActivity()
                } else {
                    ARouterUtil.showRelnameCertificationActivity()
                }
            }}
            //****报价商机
            "报价商机"->{ if (MmtUtil.isLogin(context)){ ARouterUtil.showMineBusinessOfferActivity() } }
            //****担保认证
            "担保认证"->{ if (MmtUtil.isLogin(context)){ ARouterUtil.showMineAssureCertificationActivity() } }
            //****我的供应
            "我的供应"->{ if (MmtUtil.isLogin(context)) { ARouterUtil.showMineSupplyActivity() } }
            //****我的收藏
            "我的收藏"->{ if (MmtUtil.isLogin(context)) {  ARouterUtil.showMineCollectActivity() } }
            //****我的求购
            "我的求购"->{ if (MmtUtil.isLogin(context)){ ARouterUtil.showMineBuyActivity() } }
            //****我的特权
            "我的特权"->{ if (MmtUtil.isLogin(context)){ ARouterUtil.showMinePrivilegeActivity() } }
            //****我的看货
            "我的看货"->{ if (MmtUtil.isLogin(context)) { ARouterUtil.showTradingSupplyGoodsLookActivity(ReadingData()) } }
            //****我的苗店
            "我的苗店"->{ if (MmtUtil.isLogin(context)){ ARouterUtil.showMineMiaoShopActivity(targetParams) } }
            //****我的评价
            "我的评价"->{ if (MmtUtil.isLogin(context)) {  ARouterUtil.showMineEvaluateInitiativeActivity() } }
            //****我的订单
            "我的订单"->{ if (MmtUtil.isLogin(context)) {  ARouterUtil.showTradingSupplyOrderListActivity(2,-1) } }
            //****我的足迹
            "我的足迹"->{ if (MmtUtil.isLogin(context)) { ARouterUtil.showHomeFootPrintActivity() } }
            //****我的钱包
            "我的钱包"->{ if (MmtUtil.isLogin(context)) {  ARouterUtil.showMineWalletActivity() } }
            //****收到报价
            "收到报价"->{ if (MmtUtil.isLogin(context)){ ARouterUtil.showMineOfferReceiveActivity(targetParams) } }
            //****最近联系
            "最近联系"->{ if (MmtUtil.isLogin(context)){  ARouterUtil.showChatCallActivty() } }
            //****苗木社区-关注
            "苗木社区-关注"->{
                // The three community branches only post an event type to the default EventBus,
                // without a login check, and rely on a subscriber to switch views.
                val event = BaseEvent()
                event.eventType = BaseEvent.Type.GOTO_COMMUNITY_ATTENTION
                EventBus.getDefault().post(event)
            }
            //****苗木社区-推荐
            "苗木社区-推荐"->{
                val event = BaseEvent()
                event.eventType = BaseEvent.Type.GOTO_COMMUNITY
                EventBus.getDefault().post(event)
            }
            //****苗木社区-资讯
            "苗木社区-资讯"->{
                val event = BaseEvent()
                event.eventType = BaseEvent.Type.GOTO_COMMUNITY_HEADLINE
                EventBus.getDefault().post(event)
            }
            //****植物识别
            "植物识别"->{ if (MmtUtil.isLogin(context)) {
                // The same camera and audio check as the short video branch, but with no API-level
                // split. On failure it requests permissions with the same request code instead of
                // opening the identify screen.
                if (CommonCheckPermissionActivity.checkPermission(ContextUtils.getAppContext().currentActivity, Manifest.permission.CAMERA) && CommonCheckPermissionActivity.checkPermission(ContextUtils.getAppContext().currentActivity, Manifest.permission.RECORD_AUDIO)) {
                    CommonPlantIdentifyActivity.show(ContextUtils.getAppContext().currentActivity)
                } else {
                    MmtUtil.checkPermissions(ContextUtils.getAppContext().currentActivity, Constants.PERMISSION_CAMERA_Audio_CODE)
                }
            } }
            //****正在找苗
            "正在找苗"->{ if (MmtUtil.isLogin(context)) {
                // A blank vip calls getBusinessSee. Only "1", "2" or "3" opens the business-see
                // screen, and any other value also falls back to getBusinessSee. getUserData is
                // read again for the when below.
                val vip = MmtUtil.getUserData().vip
                if (vip.isNullOrBlank()){ MmtUtil.getBusinessSee() } else {
                    when (MmtUtil.getUserData().vip) {
                        "1", "2", "3" -> {
                            //****商机围观
                            ARouterUtil.showMineBusinessSeeActivity()
                        }
                        else -> {
                            MmtUtil.getBusinessSee()
                        }
                    }
                }
            } }
            //****求购大厅
            "求购大厅"->{ if (MmtUtil.isLogin(context)) { ARouterUtil.showHomeBuyHallActivity("","","") } }
            //****求购详情
            "求购详情"->{ if (MmtUtil.isLogin(context)) {  ARouterUtil.showTradingBuyActivity(targetParams) } }
            //****清货专区
            "清货专区"->{ ARouterUtil.showHomeSupplyHallActivity("0",1) }
            //****生意参谋
            "生意参谋"->{ if (MmtUtil.isLogin(context)) { ARouterUtil.showMineBusinessStaffActivity() } }
            //****看货保障
            "看货保障"->{ if (MmtUtil.isLogin(context)) { ARouterUtil.showCommonLinkDetailActivity(InterfaceUrl.KTKH, "首页-四宫格") } }
            //****积分明细
            "积分明细"->{ if (MmtUtil.isLogin(context)) {  ARouterUtil.showMinePointActivity(0) } }
            //****系统通知
            "系统通知"->{ if (MmtUtil.isLogin(context)) {  ARouterUtil.showChatMessageCenterActivity() } }
            //****苗V认证
            "苗V认证"->{ if (MmtUtil.isLogin(context)) {  CommonUploadBigFileActivity.show(context) }}
            //****聊天详情
            "聊天详情"->{ if (MmtUtil.isLogin(context)) { ARouterUtil.showChatConversationActivity(targetParams,null,null) } }
            //****编辑苗店
            "编辑苗店"->{ if (MmtUtil.isLogin(context)) {  ARouterUtil.showMineMiaoShopEditorActivity() } }
            //****苗店管理
            "苗店管理"->{ if (MmtUtil.isLogin(context)) {  ARouterUtil.showMineShopManagementActivity() } }
            //****诚信等级
            "诚信等级"->{ if (MmtUtil.isLogin(context)){ ARouterUtil.showMineIntegrityActivity() } }
            //****认证信息
            "认证信息"->{ if (MmtUtil.isLogin(context)) {   ARouterUtil.showMineCertificationActivity() } }
            //****资材专区
            "资材专区"->{ ARouterUtil.showHomeSupplyHallActivity(1) }
            //****资质认证
            "资质认证"->{ if (MmtUtil.isLogin(context)) { val userData = MmtUtil.getUserData()
                // A blank isQualifications is treated as "0". "1" and "2" open the result screen
                // with that number. "0" and any unknown value open the introduction screen with
                // false.
                when (if (userData.isQualifications.isNullOrBlank()){ "0" }else{userData.isQualifications}) {
                    "0" -> { ARouterUtil.showMineQualificationIntroduceActivity(false) }
                    "1" -> { ARouterUtil.showMineQualificationResultActivity(1) }
                    "2" -> { ARouterUtil.showMineQualificationResultActivity(2) }
                    else -> { ARouterUtil.showMineQualificationIntroduceActivity(false) }
                } }
            }
            //****云上花木城
            "云上花木城"->{ ARouterUtil.showHomeHmcSupplyHallActivity()}
            //****开通服务站
            "开通服务站"->{ if (MmtUtil.isLogin(context)) { ARouterUtil.showHomeServiceIntroduceActivity()}}
            else->{}
        }
    }
    /**
     * 广告点击上报接口
     */
    private fun advertisEment(id:String,position:Int){
        // position is the 1-based slot index shared with imgUrlN and targetTypeN. For example, the
        // third image in mode "3" or "4" sends clickAdvNo 3 together with the ad id.
        val param = mutableMapOf<String, Any>("id" to id, "clickAdvNo" to position)
        // The post is asynchronous and does not block the click. Navigation has already been
        // started by onClick, so the report never delays or gates the screen change.
        OkHttpManager.getInstance().postAsyn(SuffixUtil.advertisement, param, object : ResultBack {
            override fun onErrorMessage(respbody:String,message: String) {

            }
            override fun onResponse(response:String,message: String) {

            }
            override fun onFailure(e: Exception) {
            }
        })
    }
}
