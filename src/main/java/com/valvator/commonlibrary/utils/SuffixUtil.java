/*
 * Holds the request paths the app sends to its back end. Each one is a public static String, and
 * comment banners group them into areas such as login, addresses, supply, purchasing, orders,
 * payment, messages, community, short video, banking and account closing. All but one value are
 * paths with no scheme or host, so a base address has to be joined to them before a request can be
 * made. The first segment of each path (auth, user, corebiz, order, pay, msg, community, appctrl,
 * seegoods, bank, collection and others) groups related calls. The exception is the WeChat OAuth
 * access-token URL, which is built from two Constants values and ends in "code=" so that the
 * authorization code can be appended. No field is final, so none is a compile-time constant, and
 * every read goes through the field instead of being copied into callers.
 */
package com.valvator.commonlibrary.utils;

/**
 * The class has no methods and no instance state, so everything is read statically; for example,
 * SuffixUtil.orderList evaluates to "order/orderList". The WeChat URL is concatenated when the
 * class is initialized. If either Constants value were null at that moment, the string would
 * contain the text "null", because that is how Java string concatenation treats null.
 */
public class SuffixUtil {


    /**
     * 微信登录
     */
    public static String WEXIN_LONGIN = "https://api.weixin.qq.com/sns/oauth2/access_token?appid="+ Constants.WEIXIN_KEY+"&secret="+Constants.WEIXIN_SECRET+"&grant_type=authorization_code&code=";

    /**
     * 第三方登录
     */
    public static String wechatLogin = "auth/wechatLogin";//微信登录

    /**
     * 登录换绑
     */

    public static String phoneVerify = "user/phoneVerify"; // phoneVerify 发送验证码

    /**
     * This is a separate endpoint from phoneVerify, primaryPhoneVerify, phoneVerifyCode and
     * verifyPhone, all of which sit under user/; swapping one field for another changes which
     * endpoint is called.
     */
    public static String sendSmsCode = "user/sendSmsCode"; // 手机号初级验证

    /**
     * Lives under order/ rather than user/, so this phone check belongs to the order endpoints
     * even though the user/ verify paths look similar.
     */
    public static String orderPhoneVerify = "order/orderPhoneVerify"; // 手机号是否匹配  支付时

    /**
     * Distinct from personage ("user/personage") and updateMyInfo ("user/myInfo"); each value
     * names its own endpoint.
     */
    public static String personInfo = "user/personInfo";//个人信息

    /**
     * Distinct from newUserSignIn ("user/newUserSignIn") and signIn ("service/signIn"); editing
     * one value leaves the others unchanged.
     */
    public static String userSignIn = "user/userSignIn";//领取金币

    /**
     * The field name has mixed case but the value is all lower case. updateReading holds
     * "msg/reading", which ends in the same segment but is a different path.
     */
    public static String reaDing = "corebiz/reading";

    /**
     * The field is named loginOut, but the value is auth/cancelToken; search for the field name,
     * not the path text, to find callers.
     */
    public static String loginOut = "auth/cancelToken";//退出登录


    //=====================我的

    public static String personage = "user/personage";

    /**
     * The value has no update segment, so the same path text "user/myInfo" is all that tells this
     * endpoint apart.
     */
    public static String updateMyInfo = "user/myInfo";

    //=================收货地址================

    public static String selectaddress = "user/address";

    /**
     * Built by hand as selectaddress's value plus "/default". The three address paths below follow
     * the same pattern, so changing the base "user/address" means editing all four strings.
     */
    public static String addressdefault = "user/address/default";

    public static String addressdel = "user/address/del";

    public static String addressadd = "user/address/add";

    public static String addressedit = "user/address/edit";

    //===============我的店铺=======

    public static String selectUser = "user/user";

    /**
     * Nested one level deeper than most user/ paths, as "user/store/details".
     */
    public static String storeDetails = "user/store/details";

    //====================历史购买======

    public static String shopCategory = "user/shopCategory";

    public static String userBuyList = "user/buy/list";

    /**
     * Pairs with cancelFollow below; both sit under user/ while the follow lists live under user/
     * and community/.
     */
    public static String followUser = "user/followUser";

    public static String cancelFollow = "user/cancelFollow";

    /**
     * The first of the community/ paths. The community endpoints below share this prefix, while
     * short video uses shortVideo/ and svideo/.
     */
    public static String communityDetails = "community/details";

    //社区点赞
    public static String communityLike = "community/communityLike";
    //删除社区动态
    public static String deleteCommunityDynamic = "community/communityDynamicDel";
    //删社区动态评论
    public static String communityEvaluate = "community/communityEvaluate";
    //删社区评论
    public static String deleteCommunityEvaluate = "community/communityEvaluateDel";

    //====公共接口==========
    public static String proDetails = "corebiz/proDetails"; //产品详情

    public static String recommendProduct = "corebiz/recommendProduct"; //相似推荐

    /**
     * Together with footSelect, this forms an insert/select pair under user/ that differs only in
     * the last word.
     */
    public static String footInsert = "user/footInsert";//足迹添加
    public static String footSelect = "user/footSelect";//足迹查询

    //==================我是供应=========

    public static String corebizProduct = "corebiz/product";

    /**
     * The field name says corebizProductList, but the path's last segment is userProductList.
     */
    public static String corebizProductList = "corebiz/userProductList"; //已发布供应列表；
    //推广列表
    public static String corebizProductCategory = "corebiz/productCategoryList"; //供应产品类型列表；


    /**
     * The path text starts with "get" and the field name does not, so search by field name when
     * tracing where the edit data is requested.
     */
    public static String corebizProductEdit = "corebiz/getProductEdit"; //获取供应编辑前数据 paramPrices  价格更改需求，text 产品描述，typeIds 产品关键字逗号拼接   id 产品id   imgUrls 图片列表逗号拼接   quantity   mainAreaTxt    availableAreaTxt


    /**
     * A separate endpoint from optionalRefresh and proRefreshAll, which also carry "Refresh" in
     * their paths.
     */
    public static String refreshProduct = "corebiz/refreshProduct";

    /**
     * corebizSupplyEqually holds this same text with "/equally" appended, so the two must change
     * together if the base segment moves.
     */
    public static String corebizSupply = "corebiz/supply";

    /**
     * Differs from buyNow ("order/buyNow") only by the "go" prefix; the two fields must not be
     * confused.
     */
    public static String goBuyNow = "order/goBuyNow";//立即购买调用

    /**
     * The field name carries "update" and "User", but the path is just "corebiz/productsStatus".
     */
    public static String updateUserProductsStatus = "corebiz/productsStatus";

    /**
     * The action word comes at the end here ("productDel"), as it does in
     * community/communityDynamicDel and community/communityEvaluateDel.
     */
    public static String deleteProduct = "corebiz/productDel";

    //=====================订单流程===========

    public static String buyNow = "order/buyNow";//立即下单

    /**
     * The field is singular, but the path ends in the plural "orderDetails".
     */
    public static String orderDetail = "order/orderDetails";

    public static String confirmReceiptGoods = "order/confirmReceiptGoods";

    public static String cancelOrder = "order/cancelOrder";

    /**
     * A different endpoint from homeHotProducts, which holds "corebiz/hotProducts".
     */
    public static String chooseHotProducts = "corebiz/chooseHotProducts";

    /**
     * Pairs with purchaseUnreadBage under order/. Both spell the word "Bage", and the value has to
     * match the path exactly.
     */
    public static String supplyUnreadBage = "order/supplyUnreadBage";

    public static String orderList = "order/orderList";//订单列表

    public static String confirmOrder = "order/confirmOrder";

    /**
     * The field name and the value both keep the spelling "Detauled"; extrasOrder below shares the
     * "extras" segment name.
     */
    public static String orderExtrasDetauled = "order/extrasDetauled";


    public static String extrasOrder = "order/extrasOrder";

    public static String orderMmtRefundDetails = "order/mmtRefundDetails";

    public static String agreementOrder = "order/agreementOrder";


    /**
     * One of two order/ paths for contested orders; appealOrder appears in the payment banner.
     */
    public static String disputeOrder = "order/disputeOrder";


    /**
     * Sits under corebiz/ even though its comment is about share links; getShareInfo and
     * shareCallback are under user/.
     */
    public static String systemAddService = "corebiz/systemAddService"; //分享链接改变


    public static String randomOrderNumber = "order/randomOrderNumber";
    //支付回调
    public static String payInfo = "pay/wechatAlipayApplePay";
    //采购单状态数量
    public static String purchaseUnreadBage = "order/purchaseUnreadBage";

    public static String commentOrder = "order/commentOrder";

    /**
     * One of several refund paths, each under a different prefix: order/refundOrder,
     * pay/applyRefund, pay/cancelRefundGuarantee and seeGoods/refund.
     */
    public static String refundOrder = "order/refundOrder";
    //聚猴币
    public static String myIntegral = "user/myIntegral";
    //积分明细
    public static String Credits = "user/credits";

    public static String getShareInfo = "user/getShareInfo";

    /**
     * Pairs with getShareInfo above; userShareInfo holds "user/shareInfo", which is yet another
     * path.
     */
    public static String shareCallback = "user/shareCallback";

    public static String replacePublishOrder = "user/replacePublishOrder";

    public static String fiftyCard = "user/fiftyCard";

    public static String userExchange = "user/exchange";

    /**
     * newUserIntegrity below points to "user/userIntegrity", a different string, so the "new"
     * field is not a renamed copy of this one.
     */
    public static String userIntegrity = "user/integrity";

    public static String newUserIntegrity = "user/userIntegrity";

//==================================消息接口===========================实时消息


    public static String calls = "msg/recentCalls";//拨打电话

    /**
     * The msg/ group that starts with calls ("msg/recentCalls") continues here and in callsDetail
     * further down.
     */
    public static String recentMsg = "msg/recentMsg"; //实时消息

    public static String recentCallNum = "msg/recentCallNum";//最近一次拨打电话记录

    /**
     * The field name starts with a capital letter; the value "user/certificateStatus" does not.
     */
    public static String CertificateStatus = "user/certificateStatus"; //会员认证详情

    public static String selectApproveOk = "user/approveOk"; //企微成功账户

    public static String selectEnterpriseOk = "user/enterpriseOk";

    public static String selectServiceName = "user/serviceName"; //账户真实姓名

    //========================采购=================
    //获取采购列表
    public static String buyInfo = "corebiz/buyInfoList";

    /**
     * The field is called updateOffer, but the path names quotationStatus.
     */
    public static String updateOffer = "corebiz/quotationStatus";

    //信息集合移除
    public static String removeBuyInfo = "corebiz/rmBuyInfo";

    public static String buyInfoDetails = "corebiz/buyInfoDetails";

    /**
     * Shares the corebiz/buyVerify/ prefix with buyVerifySubmitAnswers, ending in "questions"
     * instead of "submitAnswers".
     */
    public static String buySuccessQuestionList = "corebiz/buyVerify/questions";

    public static String buyVerifySubmitAnswers = "corebiz/buyVerify/submitAnswers";

    /**
     * Here the version is fused into the last segment ("V2"), while releaseAuthV2 and issueSupply
     * add it as a separate "/v2" segment.
     */
    public static String receivedQuotation = "corebiz/receivedQuotationV2";


    public static String endQuoted = "corebiz/endQuoted";

    /**
     * Shares its last segment with reaDing ("corebiz/reading") but sits under msg/.
     */
    public static String updateReading = "msg/reading";

    public static String insertReport = "user/insertReport";


    //==================我是采购==========================

    public static String getUserBuyPhone = "user/userBuyPhone";

    /**
     * Pairs with getUserBuyPhone above; the two differ only in Buy versus Supply.
     */
    public static String getUserSupplyPhone = "user/userSupplyPhone";

    /**
     * releaseAuthV2 holds this same text plus "/v2". Both fields exist side by side, so choosing a
     * version means choosing which field to read.
     */
    public static String releaseAuth = "corebiz/releaseAuth";//释放

    public static String releaseAuthV2 = "corebiz/releaseAuth/v2";//释放  专用

    public static String userIsLine = "user/isLine";

    public static String historyInsert = "user/historyInsert";

    public static String saleQuotation = "corebiz/saleQuotation";

    /**
     * The value carries a "New" suffix that the field name lacks.
     */
    public static String quotationOpportunityList = "corebiz/quotationOpportunityListNew"; //销售报价列表

    public static String cancelQuotation = "corebiz/cancelQuotation"; //取消报价  审核不成功，报价也会被取消


    /**
     * Same last segment as corebizVipPrivilege ("corebiz/vipPrivilege") but a different prefix, so
     * the two values are not interchangeable.
     */
    public static String vipPrivilege = "user/vipPrivilege"; //VIP特权


    /**
     * Differs from otherEvaluate only in the middle segment (me versus other). evaluateList sits
     * under order/.
     */
    public static String getIEvaluate = "user/me/evaluate";

    public static String otherEvaluate = "user/other/evaluate";

    /**
     * The first of four pay/user/ wallet paths. wechatUserWallet uses "pay/wechat/wallet" instead.
     */
    public static String userWallet = "pay/user/wallet";

    public static String userWalletRecord = "pay/user/record";

    public static String withDrawDeposit = "pay/user/withdrawDeposit";


    public static String walletRecharge = "pay/user/walletRecharge";

    //搜索 搜索记录
    public static String historySearch = "corebiz/historySearch";

    public static String mainProductionArea = "corebiz/mainProductionArea";

    public static String appctrlQueryAll = "appctrl/queryAll";

    public static String corebizQueryHot = "corebiz/queryHot";

    /**
     * productParams later holds "corebiz/productParams", which differs in both prefix and plural.
     */
    public static String userProductParam = "user/productParam";

    public static String searchHistoryAdd = "user/searchHistoryAdd";


    /**
     * The capital G in "allCateGories" is part of the value and has to stay as written.
     */
    public static String allCateGories = "corebiz/allCateGories";

    public static String editParams = "corebiz/editParams";

    public static String corebizParams = "corebiz/params";

    //==============首页================

    public static String corebizHome = "corebiz/home";

    /**
     * newAdvBanner ("appctrl/newAdvBanner") and informationBanner ("information/banner/list") are
     * separate banner paths.
     */
    public static String advBanner = "appctrl/advBanner";

    public static String homeHotProducts = "corebiz/hotProducts";

    public static String selectProductBusiness = "user/productBusinessList";

    /**
     * The path segment is spelled "msgToalTwo" exactly.
     */
    public static String userMsgToal = "user/msgToalTwo"; //查询未读 已读消息


    //===========================================

    public static String appUpdate = "appctrl/cueVersion"; //查询app更行

    public static String activityPopup = "appctrl/activityPopup";

    /**
     * Distinct from ossSTSKey ("aliyun/ossSTSKey"), although both fields sit under aliyun/.
     */
    public static String aliyunsTsKey = "aliyun/sTsKey";

    public static String appBootPage = "appctrl/appBootPage";

    public static String userInstallCanal = "user/installCanal";

    public static String communityTypeList = "community/typeList";

    /**
     * baidu/ prefix shared with plantDetect; the segment is spelled "mapLookingForSesdings".
     */
    public static String mapLookingForSesdings = "baidu/mapLookingForSesdings"; //百度查询 搜索内容进行搜索

    /**
     * The prefix reads "bizcore/", not "corebiz/" as used nearly everywhere else, and it is a
     * separate string from those.
     */
    public static String nurseryStockListByLC = "bizcore/nurseryStockListByLC"; //查询苗库产品数据

    public static String applyRefund = "pay/applyRefund"; // 申请退款

    /**
     * The field ends in "Namese" while the value ends in "userRealNames".
     */
    public static String userRealNamese = "user/userRealNames";

    public static String autonymApprove = "user/autonymApprove";  //根据企业名称和法人进行认证

    public static String editContent = "corebiz/editContent";

    /**
     * The version is a trailing "/v2" segment; this class defines no path without it.
     */
    public static String issueSupply = "corebiz/issueSupply/v2";

    public static String editProducts = "corebiz/editProducts";

    public static String queryEditBuyParams = "corebiz/queryEditBuyParams";

    public static String issueBuyInfo = "corebiz/issueBuyInfo";

    //===============================================
    public static String SyMusic = "appctrl/musicLibrary";

    public static String dynamicType = "community/dynamicType"; //查询动态聚类
//    发动态
    public static String publishDynamic = "community/insertCommunityDynamic";

    /**
     * The community/ list paths from here on share one prefix; svideoAttentionList
     * ("svideo/attention/list") is a separate group.
     */
    public static String communityOtherList = "community/otherList";
    //社区动态列表
    public static String communityAttentionList = "community/attentionList";

    public static String communityRecommendList = "community/recommendList";

    public static String communityHeadlineList = "community/headlineList";


    public static String userAttentionList = "community/userAttentionList";

    public static String contactList = "user/contactList";

    /**
     * The prefix is "message/" rather than the "msg/" used by the other message paths.
     */
    public static String invitation = "message/invitation";

    public static String serviceMessage = "msg/serviceMessage";

    public static String importAccount = "user/importAccount";

    public static String msgPushInfo = "msg/pushInfo";

    public static String msgInteractMessage = "msg/interactMessage";

    public static String userFollowList = "user/followList";

    public static String userShopPhone = "user/userShopPhone";

    public static String uservistorPhone = "user/vistorPhone";

    /**
     * "userAdderessBook" is the path text as written.
     */
    public static String userAdderessBook = "user/userAdderessBook";

    /**
     * Sits under user/ even though the other message paths use msg/.
     */
    public static String userReadMsg = "user/readMsg";


    public static String userCheckAttention = "user/checkAttention";

    public static String userBothInfo = "user/bothInfo";

    public static String userShareInfo = "user/shareInfo";

    public static String communityDynamicAll = "community/communityDynamicAll";

    public static String provide = "appctrl/provide";

    /**
     * The value ends in "enterpriseNew", which the field name does not show.
     */
    public static String enterprise = "user/enterpriseNew"; //获取小程序授权id  企微添加好友

    public static String optionalRefresh = "corebiz/optionalRefresh";//我是采购，可刷新列表

    public static String upPhotograph = "user/photograph";

    /**
     * Completes the msg/ calls group with calls and recentCallNum.
     */
    public static String callsDetail = "msg/callsDetail";//通话记录详情


//=============================数据统计==========数据埋点
public static String appctrl="appctrl/clickCount";//数据埋点点击统计


    public static String paySucceed = "pay/paySucceed";
    //抖音支付宝支付 无密支付
    public static String payMentOrder = "pay/payMentOrder";

    //============================支付流程=====================
    public static String confirmSendGoods = "order/confirmSendGoods";//确认发货
    /**
     * Although it is in the payment banner, this path sits under order/, like disputeOrder.
     */
    public static String appealOrder = "order/appealOrder";
    /**
     * Under corebiz/ rather than pay/, despite appearing among the payment paths.
     */
    public static String purchaseVariety = "corebiz/purchaseVariety";//查询采购商可用货款
    /**
     * Pairs with vatBankInfo below; both are order/ paths that differ only in the last segment.
     */
    public static String orderBankInfo = "order/bankInfo";//查询标准公账账号信息
    public static String vatBankInfo = "order/vatBankInfo";//查询非标准商品账号信息
    public static String payRemittance = "pay/remittance";
    //===================导入号码弹窗合成添加好友===========
    public static String communityEvaluateReply="community/evaluateReply";


    //获取聚猴名称
    public static String msgNameNote = "msg/nameNote";
    //查询货品主产区
    public static String mainAreaPrice = "corebiz/mainAreaPrice";
    //点播二次提示广告
    public static String recomShortVideo = "community/recomShortVideo";
    /**
     * aliyun/ prefix, shared with ossSTSKey, deleteVideo and the agent-state paths further down.
     */
    public static String aliyunFile = "aliyun/file"; // 阿里的签名请求  私有签名

    public static String plantDetect = "baidu/plantDetect"; // 识别植物图片
    //视频认证jwt进行登录
    public static String authIssToken = "auth/issToken";
    //更新更新后台运行Run
    public static String clientIsBackRun = "auth/clientIsBackRun";
    //识别地块图片识
    public static String sjtPicture = "service/sjtPicture";
    //首页 不明觉厉
    public static String dislikeShort = "community/dislikeShort";
    //获取首页举报列表
    public static String reportList = "community/reportList";
    //首页视频举报
    public static String videoReport = "community/videoReport";
    //获取一级评论
    public static String rootLvCommentList = "community/rootLvCommentList";
    //获取二级评论
    public static String secondLvCommentList = "community/secondLvCommentList";
    //短视频点赞
    public static String commentGood = "community/commentGood";
    //查询所有视频 按照类型 旧
    public static String videoListByType = "community/videoListByType";
    //调整首页的播放
    public static String shortVideoId = "shortVideoId/list";
    //调整短视频播放
    public static String shortVideo = "shortVideo/list";
    //调整短视频播放记录 回传播放记录
    public static String playPercentage = "shortVideo/playPercentage";

    //手机登录
    public static String phoneLoginVerify = "user/phoneLoginVerify";
    /**
     * The login itself is under auth/, while its verify steps phoneLoginVerify and phoneVerifyCode
     * sit under user/.
     */
    public static String phoneLogin = "auth/phoneLogin";
    public static String phoneVerifyCode = "user/phoneVerifyCode";

   //密码登录
    public static String passWordLogin = "auth/passWordLogin";
    /**
     * Forms part of the password group with passWordLogin and editUserPassWord;
     * accountPassWordLogin is a separate auth/ path.
     */
    public static String userPassWordCode = "user/userPassWordCode";
    public static String editUserPassWord = "user/editUserPassWord";
    //采购商对预约的供应进行接受或者同意代看
    public static String applyForSeeGoods = "seegoods/applyForSeeGoods";
    /**
     * The seegoods/ paths are all lower case, but seeGoodsRefund uses "seeGoods/" with a capital
     * G, so its prefix text differs.
     */
    public static String seeGoodsList = "seegoods/seeGoodsList";
    public static String seeGoodsDetails = "seegoods/seeGoodsDetails";
    //取消预约
    public static String cancelReservation = "seegoods/cancelReservation";
    //供应 同意
    public static String consentSeeGoods = "seegoods/consentSeeGoods";
    //删除预约记录
    public static String delSeeGoodsOrder = "seegoods/delSeeGoodsOrder";
    //缴纳保金
    public static String payEarnestMoney = "seegoods/payEarnestMoney";
    //发起完成 验证手机号后交易完成
    public static String confirmCompleted = "seegoods/confirmCompleted";
    //取消交易
    public static String cancelTransaction = "seegoods/cancelTransaction";
    //发起赔付
    public static String compensation = "seegoods/compensation";
    //发起赔付 待缴纳赔付 赔付详情
    public static String compensationDetails = "seegoods/compensationDetails";
    //撤销赔付
    public static String cancelApplication = "seegoods/cancelApplication";
    /**
     * Its prefix "seeGoods/" differs in case from the "seegoods/" used by the paths above it.
     */
    public static String seeGoodsRefund = "seeGoods/refund";
    //认证调用api
    public static String authId="auth/id";
    //人脸基础认证
    public static String authFace="auth/face";
    //获取银行卡
    public static String bankCardList = "bank/cardList";
    //获取OSS FACE照片
    public static String vipIdCrad = "vip/idCrad";
    /**
     * Sits under auth/, next to vipIdCrad ("vip/idCrad"), whose spelling is kept exactly.
     */
    public static String authCard = "auth/card";

    /**
     * The first of the bank/ paths. bankCardList holds "bank/cardList", and bindBank and bankList
     * appear further down.
     */
    public static String bankCard = "bank/bankCard";
    public static String bankAddress = "bank/bankAddress";
    public static String bankCard4c = "bank/bankCard4c";
    public static String bankCardInfo = "bank/cardInfo";
    public static String bankUnBind = "bank/unBind";
    /**
     * Distinct from visLimit, which holds "vis/im/limit".
     */
    public static String imlimit = "im/limit";

    public static String userOnLineStatus = "user/userOnLineStatus";//查询卖家现否在线
    public static String appctrlSharePop = "appctrl/sharePop";//新的分享图 2.0接口
    public static String idEntification = "appctrl/idEntification";//供采个人 认证指引
    public static String oneClickLogin = "auth/oneClickLogin";//阿里云一键登录
    /**
     * The login it belongs with, oneClickLogin, is under auth/, while this binding path is under
     * user/.
     */
    public static String oneClickBinDing = "user/oneClickBinDing";
    public static String bindingVerify = "user/bindingVerify";
    /**
     * The first of three corebiz/ privacy paths; buyPrivacyAuth further down adds a fourth.
     */
    public static String buyPrivacy = "corebiz/buyPrivacy";//保护隐私
    public static String getBuyPrivacy = "corebiz/getBuyPrivacy";//获取被保护的 供应放
    public static String delPrivacy = "corebiz/delPrivacy";//删除对某一公司保护
    //vip跳转弹窗接口
    public static String vipPopUp = "corebiz/vipPopUp";
    //获取商标和商标照片
    public static String getVipUserInfo = "appctrl/getVipUserInfo";
    /**
     * Pairs with getVipUserInfo above under appctrl/.
     */
    public static String saveVipUserInfo = "appctrl/saveVipUserInfo";
    //查询hot还是top 插入
    public static String communicate = "corebiz/communicate";
    //查询hot还是top 查询list列表
    public static String communicateDetails = "appctrl/communicateDetails";
    public static String setProductPrivilege = "corebiz/setProductPrivilege";
    //首页推荐供应
    public static String recUserProductList = "corebiz/recUserProductList";

    /**
     * Nested under corebiz/home, the same text that corebizHome holds.
     */
    public static String corebizFunction = "corebiz/home/icon/list";
    //首页banner
    public static String newAdvBanner = "appctrl/newAdvBanner";

    public static String newHome = "corebiz/newHome";//首页协会区

    public static String payTypeList = "order/payTypeList";//查询支付方式

    public static String promoters = "user/promoters";//客户经理头像

    public static String necessary = "user/necessary";//检测用户 未填写部分

    public static String insightOpportunity = "corebiz/insightOpportunity";//洞察商机
    public static String isInsight = "corebiz/isInsight";//洞察商机积分兑换
    /**
     * insightContactPhone holds "user/insightContact/phoneNum", which sits under user/ rather than
     * corebiz/.
     */
    public static String insightContact = "corebiz/insightContact";

    public static String labelPopup = "user/label/popup";//标签管理提示余额弹窗/
    /**
     * Shares the user/label/ prefix with labelPopup.
     */
    public static String labelAdd = "user/label/add";//标签添加

    //个人供应多货，重复刷新功能
    public static String proRefreshAllSwitch = "corebiz/proRefreshAllSwitch";//请求全部商品的重复刷新开关：
    /**
     * proRefreshAllSwitch holds this same text plus "Switch".
     */
    public static String proRefreshAll = "corebiz/proRefreshAll"; //请求全部商品的重复刷新列表：
    public static String moreParams = "corebiz/moreParams"; //新增报价单


    public static String recommendBuyProduct = "corebiz/recommendBuyProduct"; //事前推荐列表
    public static String quotesDetails = "corebiz/quotesDetails"; //事前推荐详情
    public static String confirmPhone = "user/confirmPhone"; //事前授权部分参数回调
    public static String productParams = "corebiz/productParams"; //添加供应参数调用
    public static String standardProduct = "user/standard/product"; //用户产品标准化处理
//    查询  公司名称或者是个人 和头像
    public static String corebizUserProduct = "corebiz/user/product/list";
//    取消退款
    public static String cancelRefundGuarantee = "pay/cancelRefundGuarantee";

//    获取隐私
    public static String buyPrivacyAuth = "corebiz/buyPrivacyAuth";
//    获取报价 数量
    public static String quotationNum = "corebiz/quotationNum";
//   抖音好友手机号查询
    public static String writeNumber = "appCtrl/writeNumber";
//    点击商目
    public static String appctrlClickNum = "appctrl/clickNum";
//供应参数 关闭没有的消息通知
    public static String editNoticeSwitch = "user/editNoticeSwitch";
//    搜索推荐优化
    public static String searchRecommend = "corebiz/search/recommend";
//    搜索推荐优化
    public static String userVipArticle = "member/userVipArticle";

    //首页活动接口

    //指导用户报名
    public  static  String  serviceVerifyList="service/serviceVerifyList";
    //    活动签到
    public static String signIn = "service/signIn";
    //    获取用户审核情况
    public static String serviceVerifyApplyFor="service/serviceVerifyApplyFor";
    //    签到展板
    public static String signBoard="service/signBoard";
    //    用户下拉选择主营品类
    public static String serviceMainProduct="service/mainProduct";
    //    用户报名接口
    public static String submitApplyFpr="service/submitApplyFpr";
    //    用户3期活动审核状态
    public static String serviceStatus="service/status";
    //协会功能
    //获取所有活动列表
    public static String societyPostList="auth/societyPostList";
    //申请或者获取协会信息
    public static String authSociety="auth/society";

    //消息点赞 和回复
    //新增获取消息通知接口
    //查询点赞消息
    public static String appctrlNotice="appctrl/notice";
    //查询app来访
    public static String myVisitor="user/visitor/myVisitors";
//    app重点访客
    public static String importantVistor="user/visitor/importantVistors";

    /**
     * Separate from myVisitor ("user/visitor/myVisitors") and importantVistor.
     */
    public static String myTourist="user/myTourist";


    public static String businessStaff="corebiz/businessStaff";

    /**
     * Holds businessStaff's text with "Lower" appended.
     */
    public static String businessStaffLower="corebiz/businessStaffLower";

    public static String appctrlAreaList="appctrl/area/list";

    //采购首页收货地址接口(迁移接口)
    public static String purchaseAddressList="appctrl/area/list240304";

    /**
     * Shares the appctrl/area/ prefix with appctrlAreaList. purchaseAddressList also begins with
     * "appctrl/area/list" but is a longer, distinct string.
     */
    public static String appctrlAreaVersion="appctrl/area/version";

    public static String svideoTopicInfo="svideo/topicinfo";

    public static String floatingWindowDetails="appctrl/floatingWindowDetails";

    /**
     * floatingWindowDetails holds this text plus "Details".
     */
    public static String floatingWindow="appctrl/floatingWindow";

    public static String  addFieldVideo="user/addFieldVideo";
    public static String clickActivityPopup="appctrl/clickActivityPopup";
//    我的积分界面列表数据
    public static String signInNotice="corebiz/signInNotice";
//    获取抽奖列表
    public static String taskCenter="corebiz/taskCenter";
//    听记录幸运大转盘
    public static String  taskLog="corebiz/taskLog";

//    获取app 弹窗
    public static String appctrlPopup="appctrl/popup";

//    新版签到接口
    public static String  newUserSignIn="user/newUserSignIn";
//新翻牌接口
    public static String newUserSignInFlop="user/newUserSignInFlop";

    /**
     * Nested as "corebiz/draw/award".
     */
    public static String  drawAward="corebiz/draw/award";

    public static String visitorDetails="user/visitorDetails";

    //临时接口
    public static String userStatus="user/status";

    public static String supplyVideo="community/supplyVideo";

    /**
     * Holds supplyVideo's text with "Id" appended.
     */
    public static String supplyVideoId="community/supplyVideoId";

    public static String cusservicePopup="user/cusservice/popup";

    public static String invitationRecord="user/invitationRecord"; //侃价记录

    public static String profitDetails="user/profitDetails"; //金币明细

    /**
     * The capitalized "AgentEnroll" in the value, like "AgentInfo" below, is part of the path.
     */
    public static String AgentEnroll="user/AgentEnroll"; //经纪人招募

    public static String agentInfo="user/AgentInfo"; //获取被邀请人的信息
    public static String userProfit="user/userProfit"; //根据不同天数 获取用户的特殊

    /**
     * Built as corebizSupply's value plus "/equally".
     */
    public static String  corebizSupplyEqually="corebiz/supply/equally";
    //绑定银行卡
    public static String  bindBankNo= "pay/bindBankNo";
    //根据短视频id获取指定id 的视频
    public static String  svideoByUserid= "svideo/by/userid";
    //安全设置界面
    public static String accountAndSecurity= "user/accountAndSecurity";
    //安全校验  旧手机号的验证
    public static String securityVerification= "user/securityVerification";
    //编辑账号信息 类型 换绑手机号
    public static String editAccount= "user/editAccount";
    //旧手机号验证
    public static String verifyPhone= "user/verifyPhone";
    //账号密码登录
    public static String accountPassWordLogin= "auth/accountPassWordLogin";
    //绑定微信号
    public static String bandWeiXin= "user/bandWeiXin";
    //关注列表接口
    public static String svideoAttentionList= "svideo/attention/list";
//     获取新闻服务列表
    public static String  informationTypelist= "information/typelist";
    //    获取新闻内容列表
    public static String informationList="information/list";
  //  获取新闻详情
    public static String informationDetails="information/details";
    //获取苗展列表
    public static String expoDetails="expo/details";
//    日志上传传
    public static String coreUpload="core/upload/logs";
//    主动触发广告
    public static String appctrlmd="app/ctrl/md";
    //启动广告
    public static String advertisements="appctrl/advertisements";
    //地图搜索行为记录
    public static String mapHotSearch="appctrl/supply/hot/search";
//首次验证手机号验证码
    public static String primaryPhoneVerify="user/primaryPhoneVerify";
//    短视频搜索
    public static String shortVideoSearch="shortVideo/search";
//  手动供应资质认证
    public static String qualificationsAuth="user/qualificationsAuth";
    //最后一周未拨打电话,未读消息，通话助手和波段主意:
    public static String  qualificationsInfo="user/qualificationsInfo";
//    获取苗搜详情
    public static String userMiaoStore="user/miaoStore";
//    申请主站苗搜接口
    public static String miaoStoreSave="user/miaoStoreSave";

  //                               一个难点    真实报价认证
    public static String onTheSpotReport ="user/onTheSpotReport";

//                                查询货品邀约报价
    public static String invitationQuoteType ="corebiz/invitationQuoteType";

    //邀约报价 发起报价，查询信息对应报价 采购端   /销售端 查询自己应该报价的邀约信息
    public static String invitationQuote ="corebiz/invitationQuote";



//带着App使用公用


    public static String bindBank ="bank/bindBank";

    /**
     * Pairs with bindBank above under bank/.
     */
    public static String bankList ="bank/bankList";


    // 首页搜索接口
    public static String searchList ="corebiz/searchList";
//    购买次数限制
    public static String  buyQuotesLimit ="corebiz/buyQuotesLimit";
// 注销账号--手机号校验
    public static String  cancelAccountPhone ="user/cancelAccount/checkPhone";
    //    注销账号--身份证校验
    public static String  cancelAccountCard ="user/cancelAccount/checkIdCard";
//    注销账号--注销
    public static String  cancelAccount ="user/cancelAccount/cancel";
//     注销账号--关闭注销
    public static String  closeCancelAccount ="user/cancelAccount/closeCancel";

//    获取开屏广告日志入口
    public static String advertisementGuide ="appctrl/advertisement/guide";

    public static String phoneCount ="user/phoneCount";

//    广告点击统计
    public static String advertisement ="appctrl/advertisement/guide/click";

    /**
     * Gatherer paths use the collect/ prefix, while the reporting paths below use
     * collection/product/.
     */
    public static String gathererExistsApply ="collect/gathererExistsApply";


    public static String gathererInfo ="collect/gathererInfo";

//    申请采集员 采集工作中 拍摄
    public static String gathererApply ="collect/gathererApply";

    //骚扰窃取操作 开关
    public static String  virtualPhone="user/virtualPhone";

//    对整个用户实名接口
    public static String  realNamePop="user/realNamePop";

    /**
     * This text also appears at the end of buyInfoForbiddenWords
     * ("corebiz/BuyInfo/forbiddenWords", with a capital B). CustomerTip holds
     * "corebiz/forbiddenWordsTwo".
     */
    public static String forbiddenWords="corebiz/forbiddenWords";

    public static String chatMessage="corebiz/chatMessage";

    public static String  buyInfoForbiddenWords="corebiz/BuyInfo/forbiddenWords";
    // 新的智能受理  苗木信息报备
    //    项目报备

public  static String collectionProjectReport ="collection/product/projectReport";

/**
 * Every path in this reporting block shares the collection/product/ prefix.
 */
public  static String collectionProductQuery ="collection/product/productQuery";

//    调整记录列表
public  static String getProjectAlterations ="collection/product/getProjectAlterations";

//    调整苗木信息
public  static String productAlterationReport ="collection/product/productAlterationReport";
    //    调整苗木价格
public  static String productBatchReport ="collection/product/productBatchReport";

//    获取近期采讯
public  static String collectionNotice ="collection/product/collectionNotice";

//   接收苗木推送消息
public  static String isAutomaticReport ="collection/product/isAutomaticReport";

    //   刷新 || 调价信息
public  static String priceReport ="collection/product/priceReport";

//    获取注销条件
public  static String conditionList ="user/cancelAccount/conditionList";

//    验证设备号
public  static String verifyDevice ="auth/verifyDevice";

    //获取云查询悬浮列表
    public  static String suspension ="appctrl/suspensionHome";

    //登陆短信发送
    public  static String userPushSMS ="appctrl/userPushSMS";

    //云查询上传视界
    public  static String userProductsVideos ="core/userproducts/videos";
//    悬浮窗社区幅员
    public  static String suspensionCommunity ="appctrl/suspensionCommunity";

    //用户按钮点击操作
    public  static String suspensionClick ="appctrl/suspensionClick";
//    悬浮窗社区视频
    public  static String suspensionCommunity2 ="appctrl/suspensionCommunity2";
    //更新 用户版本和用户客户端
    public  static String updateUserEdition ="user/updateUserEdition";
    //获取用户版本
    public  static String userEdition ="user/userEdition";
    //付定金外部调用接口     校验订单是否与信息一致  供应商品与采购商品，数量统一dj
    public  static String payBusiness="pay/find/trump/business";

    //无密授权
    public  static String authSubscribe="auth/subscribe";

//  用户营业日期或者营业数量
    public  static String updateBusinessAddress="user/updateBusinessAddress";

//    采购选中单笔订单兼容
    public  static String paySelectAnOrder="pay/selectAnOrder";
//跳转进入清算页面
    public  static String clearingInfo="corebiz/clearingInfo";

    /**
     * Same last segment as vipPrivilege ("user/vipPrivilege") but under corebiz/.
     */
    public  static String corebizVipPrivilege ="corebiz/vipPrivilege";

//   获取货品省     逻辑货品参数返回控制
    public  static String provinceCategory ="appctrl/provinceCategory";

    //添加主营品类
    public  static String addMainProduct ="appctrl/addMainProduct";

//    求购信息点击进入查看更多苗木广告

    public  static String pubBuySucBanner ="appctrl/buy/release/banner";

//    自在小程序弹窗
    public  static String miniProgramPopup ="appctrl/exclusiveService";
//    获取前置 是否需要弹窗
    public  static String guidePubSupply ="appctrl/guidepopup/relsupply";
//   保存报价地址
    public  static String quoteDefaultAddress ="corebiz/defaultAddress";
//    企业ocr识别认证
    public  static String companyAuthOcr ="user/enterpriseOcr";
    //    企业信息ocr自动填报
    public  static String enterpriseAutomatic ="user/enterpriseAutomatic";
    //    通过抖音openid 获取主站抖音信息找到用户
    public  static String channelDouyin ="corebiz/channelDouyin";
    //    进入营造车识别信息
    public  static String loadCarInfo ="corebiz/loadCarInfo";
    //营造车图片识别     粘贴地址   规划  成本估算
    public  static String costEstimation ="corebiz/costEstimation";
    //获取ip位置
    public  static String ipInfo ="appctrl/ip/info";
    //获取二次分态提示
    public  static String CustomerTip ="corebiz/forbiddenWordsTwo";
    //首次启动弹层接口
    public  static String everydayFirstStart ="appctrl/everyday/first/start";
    //获取生日和认证信息
    public  static String birthdayInfo ="user/birthday/info";
    //提交生日还有商标认证图片
    public  static String birthdaySubmit ="user/birthday/confirm";

    /**
     * Pairs with alterHotAndTop. The two values have no common segment after corebiz/, so the
     * field names alone link them.
     */
    public  static String checkHotAndTop ="corebiz/products/preinspection";
    //提交商品HotAndTop
    public  static String alterHotAndTop ="corebiz/modify/hotproducts";

    //  获取心愿单金额

    public  static String  receiveHotAndTop="user/openSelf";

    //  获取权益列表         我是采购购买权益  我是供应 配合权益列表

    public  static String  rightsList="user/selfList";

    //  功能好评给五星接口

    public  static String  submitMarketPraise="user/app/comment";

    /**
     * information/ prefix, shared with informationList and informationDetails.
     */
    public  static String  informationBanner="information/banner/list";

    //  PC摩托信息弹窗广告

    public  static String  advManage="adv/popup/info";

    //  弹框广告 广告点击

    public  static String  advPopupClick="adv/popup/click";

    //  搜索合作供应

    public  static String  searchUserSupply="user/searchUserSupply";

    //  首次注销 校验接口

    public  static String  retrieveAccount="user/account/retrieve";
    // /检验此管理员是否有恢复账号条件   只提示是否存在

    public  static String  retrieveValid="user/retaccount/valid";

    public  static String batchFirstPicture ="appctrl/batchFirstPicture"; //图片批量转换

    public  static String gongchengText ="corebiz/buy/requirement"; //求购处增加施工图技术报价
//    远程
    public  static String  reportNum="user/reportNum";
//    自动回复消息列表
    public  static String  autoReply="user/list/autoReply";
//   保存自动回复消息
    public  static String  saveAutoReply="user/save/autoReply";

    /**
     * Sits under user/autoReply/, like autoReplySwitch, while autoReply, saveAutoReply and
     * deleteUserAutoReply put the verb before "autoReply".
     */
    public  static String autoReplyChatMsg ="user/autoReply/chatMsg"; //获取关键词

    //    复签接口
    public  static String wechatUserWallet="pay/wechat/wallet";
    //    设置页面获取当前微信号状态
    public  static String wechatSignStatus="wechatsign/status";
    //    设置页面获取获取支行
    public  static String bankBranchList="bank/subbranch/List";
    //    设置页面获取当前微信号账号状态
    public  static String wechatBankStatus="wechatbank/status";
    //    获取账号信息
    public  static String wechatBankInfo="wechatbank/info";
    //保存账号信息
    public  static String updateBankInfo="update/bankInfo";
    //查询供应详情的手机号
    public  static String userContactPhone="user/concat/phoneNum";
    //查询洞察商机手机号
    public  static String insightContactPhone="user/insightContact/phoneNum";



    public  static String  quotationCategory="corebiz/quotation/category";//报价单类目
    public  static String  mineCollectCtrl="appctrl/module/list";//控制第二行文字

    /**
     * Follows the "user/<verb>/autoReply" pattern of autoReply ("list") and saveAutoReply
     * ("save").
     */
    public  static String  deleteUserAutoReply="user/del/autoReply";//删除自动回复
    public  static String  userPriList="user/PriList"; //聚猴隐私权限
    /**
     * The path segment is "defriend".
     */
    public  static String  deleteFriend="user/defriend"; //删除好友接口
    public  static String  imBlack="im/black";
    public  static String  realTimeReminder="user/realTimeReminder";//检验供应信息是否合法
    /**
     * Deeper than imBlack, as "im/sourceinfo/save".
     */
    public  static String  imSource="im/sourceinfo/save";

    /**
     * Shares the auth/axb/ prefix with axbFace below.
     */
    public  static String  axbTruthName="auth/axb/truthname";
    public  static String  axbFace="auth/axb/face";  // 人脸识别
    public  static String  autoReplySwitch="user/autoReply/switch";  // 关闭社区回复
    public  static String  evaluateList="order/evaluate/list";  //查询所有评论
    public  static String  visLimit="vis/im/limit";  //人脸和微信登陆提示框
    /**
     * Shares corebiz/product/analysis/ with analysisClick; the two differ only in the last segment
     * (stream versus click).
     */
    public  static String  productAnalysis="corebiz/product/analysis/stream";  //点击统计记录
    public  static String  analysisClick="corebiz/product/analysis/click";  //刷新 置顶 热销接口
    public  static String  pubInfo="corebiz/push/info";
    /**
     * Starts with a slash, as alterPrice does, while the other paths here do not. Any code that
     * joins a base address to these values sees a leading separator here.
     */
    public  static String  shopScore="/user/shop/score";  //修改评分
    public  static String  userInfoList="user/Info/list";  //流失用户查询
    public  static String  verifyInfo="user/verifyInfo";
    /**
     * Starts with a slash, like shopScore.
     */
    public  static String  alterPrice="/corebiz/product/priceUp";  //修改价格
    public  static String  defaultToken="auth/defaultToken";
    public  static String  getUserId="corebiz/getUserId";
//   短话语卡
    public  static String  deleteShortPhrase="user/deleteShortPhrase";
    /**
     * Together with deleteShortPhrase above and addShortPhrase, this forms a user/ trio that
     * differs only in the verb.
     */
    public  static String  getShortPhrase="user/getShortPhrase";
    public  static String  addShortPhrase="user/addShortPhrase";
    /**
     * A separate path from aliyunsTsKey ("aliyun/sTsKey").
     */
    public  static String  ossSTSKey="aliyun/ossSTSKey";
    public  static String  deleteVideo="aliyun/deleteVideo";
//    获取人工机器人标号
    public  static String  getHumanAgentState="aliyun/getState";
//    保存人工机器人标号
    public  static String  saveHumanAgentState="aliyun/saveState";
    /**
     * This is the only path under the hmc/ prefix.
     */
    public  static String  hmcList="hmc/list";
    //    最近发出的采购单
    public  static String  lastBuySearch="corebiz/lastBuySearch";
    //    最近邀约报价的信息
    public  static String  lastQuotationOpportunity="corebiz/lastQuotationOpportunitySearch";
    //新的人脸识别及身份证拍摄接口
    public  static String  idFaceVerify="auth/idFaceVerify";

}
