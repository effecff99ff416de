/*
 * Holds the route path strings used to open screens, grouped by module: Home, Common, Mine, Chat,
 * Community, Publish and Trading. Each value has the form "/Module/TargetName". The first segment
 * repeats the constant's prefix, and the second names an activity or fragment class. The class is
 * final and holds only static String constants, so callers receive the string itself. Editing a
 * value therefore changes the target of every caller at once, and renaming a constant changes
 * nothing at runtime.
 */
package com.valvator.commonlibrary.utils;

/**
 * desc： 路由跳转 path
 */
public final class RouterPath {

    //HomeActivity
    public static final String HOME_ACTIVITY_MAIN = "/Home/HomeMainActivity";
    /**
     * In each Home entry, the second segment is the constant's suffix with Home in front and
     * Activity at the end. For example, BUYHALL gives /Home/HomeBuyHallActivity.
     */
    public static final String HOME_ACTIVITY_BUYHALL = "/Home/HomeBuyHallActivity";
    public static final String HOME_ACTIVITY_SUPPLYHALL = "/Home/HomeSupplyHallActivity";
    /**
     * This differs from SUPPLYHALL only by the Cloud word in its path, so the two must stay
     * distinct when entries are added.
     */
    public static final String HOME_ACTIVITY_CLOUDSUPPLYHALL = "/Home/HomeCloudSupplyHallActivity";
    public static final String HOME_ACTIVITY_MAPFIND = "/Home/HomeMapFindActivity";
    /**
     * MAPLOCATION and SHOPMAPLOCATION point at separate classes. Pick by the value, because the
     * names differ only by the Shop word.
     */
    public static final String HOME_ACTIVITY_MAPLOCATION = "/Home/HomeMapLocationActivity";
    public static final String HOME_ACTIVITY_SUPPLYVARIETIES = "/Home/HomeSupplyVarietiesActivity";
    public static final String HOME_ACTIVITY_SHOPMAPLOCATION = "/Home/HomeShopMapLocationActivity";
    public static final String HOME_ACTIVITY_SERVICESTATION = "/Home/HomeServiceStationActivity";
    public static final String HOME_ACTIVITY_SERVICEINTRODUCE = "/Home/HomeServiceIntroduceActivity";
    public static final String HOME_ACTIVITY_FOOTPRINT = "/Home/HomeFootPrintActivity";
    public static final String HOME_ACTIVITY_MEMBERELEGANT = "/Home/HomeMemberElegantActivity";
    //CommonActivity
    public static final String COMMON_ACTIVITY_LINKDETAIL = "/Common/CommonLinkDetailActivity";

    // MineMainActivity
    public static final String MINE_ACTIVITY_MAIN = "/Mine/MineMainActivity";
    /**
     * A fragment path in the Mine group. Its second segment ends in Fragment rather than Activity,
     * unlike the entries around it.
     */
    public static final String MINE_FRAGMENT_MAIN = "/Mine/MineMainFragment";
    /**
     * The path spells this as MineWelcomeToMmtActivity, with mixed case that the constant name
     * does not show.
     */
    public static final String MINE_ACTIVITY_WELCOMETOMMT = "/Mine/MineWelcomeToMmtActivity";
    public static final String MINE_ACTIVITY_PHONELOGIN = "/Mine/MinePhoneLoginActivity";
    /**
     * Plain LOGIN and PHONELOGIN lead to different classes.
     */
    public static final String MINE_ACTIVITY_LOGIN = "/Mine/MineLoginActivity";
    public static final String MINE_ACTIVITY_BUY = "/Mine/MineBuyActivity";
    public static final String MINE_ACTIVITY_SUPPLY = "/Mine/MineSupplyActivity";
    public static final String MINE_ACTIVITY_COLLECT = "/Mine/MineCollectActivity";
    public static final String MINE_ACTIVITY_WALLET = "/Mine/MineWalletActivity";
    public static final String MINE_ACTIVITY_BANKCARD = "/Mine/MineBankCardActivity";
    public static final String MINE_ACTIVITY_COLLECTNOTICE = "/Mine/MineCollectNoticeActivity";
    public static final String MINE_ACTIVITY_COLLECTREPORTRECORD = "/Mine/MineCollectReportRecordActivity";
    public static final String MINE_ACTIVITY_COLLECTHOME = "/Mine/MineCollectHomeActivity";
    public static final String MINE_ACTIVITY_COLLECTUPGRADE = "/Mine/MineCollectUpgradeActivity";
    public static final String MINE_ACTIVITY_COLLECTRESULT = "/Mine/MineCollectResultActivity";
    public static final String MINE_ACTIVITY_COLLECTMESSAGEREPORT = "/Mine/MineCollectMessageReportActivity";
    public static final String MINE_ACTIVITY_PHONECODE = "/Mine/MinePhoneCodeActivity";
    public static final String MINE_ACTIVITY_PHONEMODIFY = "/Mine/MinePhoneModifyActivity";
    public static final String MINE_ACTIVITY_PHONEREALNAMEIDCARD = "/Mine/MinePhoneRealNameIdCardActivity";
    public static final String MINE_ACTIVITY_SETTING = "/Mine/MineSettingActivity";
    public static final String MINE_ACTIVITY_SETTING_NOTICE = "/Mine/MineSettingNoticeActivity";
    /**
     * The path uses Wx, so MineSettingWxActivity is the target, not a class spelled like the
     * constant.
     */
    public static final String MINE_ACTIVITY_SETTING_WECHAT = "/Mine/MineSettingWxActivity";
    public static final String MINE_ACTIVITY_TASKCENTER = "/Mine/MineTaskCenterActivity";
    public static final String MINE_ACTIVITY_POINT = "/Mine/MinePointActivity";
    /**
     * The value is MineHotPromotionPayActivity, and the word Coupon appears only in the constant
     * name, so search by the path when tracing this screen.
     */
    public static final String MINE_ACTIVITY_COUPONPAY = "/Mine/MineHotPromotionPayActivity";
    /**
     * The value ends in HotTopActivity, not HotSelect as the constant name reads.
     */
    public static final String MINE_ACTIVITY_SUPPLYHOTSELECT = "/Mine/MineSupplyHotTopActivity";
    public static final String MINE_ACTIVITY_CERTIFICATION = "/Mine/MineCertificationActivity";
    /**
     * Same path form as its neighbours; only the spacing around the equals sign differs.
     */
    public static final String MINE_ACTIVITY_CERTIFICATIONSUCCESS="/Mine/MineCertificationSuccessActivity";
    public static final String MINE_ACTIVITY_COMPANYCERTIFICATION = "/Mine/MineCompanyCertificationActivity";
    /**
     * The shorter constant maps to MineRelnameCertificationActivity, and the next one maps to the
     * IdCard variant, so the two are easy to swap by mistake.
     */
    public static final String MINE_ACTIVITY_RELNAMECER = "/Mine/MineRelnameCertificationActivity";
    public static final String MINE_ACTIVITY_RELNAMECERTIFICATION = "/Mine/MineRelnameIdCardCertificationActivity";
    public static final String MINE_ACTIVITY_RELNAMEINTRODUCE = "/Mine/MineRelnameIntroduceActivity";
    public static final String MINE_ACTIVITY_RELNAMEUPLOAD = "/Mine/MineRelnameUploadActivity";
    public static final String MINE_ACTIVITY_QUALIFICATIONINTRODUCE = "/Mine/MineQualificationIntroduceActivity";
    public static final String MINE_ACTIVITY_QUALIFICATIONRESULT = "/Mine/MineQualificationResultActivity";
    public static final String MINE_ACTIVITY_SHOPMANAGEMENT = "/Mine/MineShopManagementActivity";
    public static final String MINE_ACTIVITY_VISITORRECORD = "/Mine/MineVisitorRecordActivity";
    public static final String MINE_ACTIVITY_BUSINESSSTAFF = "/Mine/MineBusinessStaffActivity";
    public static final String MINE_ACTIVITY_BUSINESSSEE = "/Mine/MineBusinessSeeActivity";
    public static final String MINE_ACTIVITY_BUSINESSWELCOME = "/Mine/MineBusinessWelcomeActivity";
    /**
     * The constant keeps its mixed-case name as it stands, while its path is
     * /Mine/MineBusinessOfferActivity.
     */
    public static final String MINE_ACTIVITY_BUSINESSOffER = "/Mine/MineBusinessOfferActivity";
    public static final String MINE_ACTIVITY_MIAOSHOP = "/Mine/MineMiaoShopActivity";
    public static final String MINE_ACTIVITY_MIAOSHOPEDITOR = "/Mine/MineMiaoShopEditorActivity";
    public static final String MINE_ACTIVITY_ASSOCIATIONAPPLY = "/Mine/MineAssociationApplyActivity";
    public static final String MINE_ACTIVITY_FACELIVENESS = "/Mine/MineFaceLivenessActivity";
    public static final String MINE_ACTIVITY_INTEGRITY = "/Mine/MineIntegrityActivity";
    public static final String MINE_ACTIVITY_ASSURECERTIFICATION = "/Mine/MineAssureCertificationActivity";
    public static final String MINE_ACTIVITY_MODIFYAVATAR = "/Mine/MineModifyAvatarActivity";
    /**
     * This is separate from COUPONPAY above, which points at a promotion pay class.
     */
    public static final String MINE_ACTIVITY_COUPONS = "/Mine/MineCouponsActivity";
    public static final String MINE_ACTIVITY_EVALUATEINITIATIVE = "/Mine/MineEvaluateInitiativeActivity";
    public static final String MINE_ACTIVITY_SENDGOODS = "/Mine/MineSendGoodsActivity";
    /**
     * The path inserts Cer between Association and Success, which the constant name leaves out.
     */
    public static final String MINE_ACTIVITY_ASSOCIATIONSUCCESS = "/Mine/MineAssociationCerSuccessActivity";
    public static final String MINE_ACTIVITY_PEOPLEPROMOTE = "/Mine/MinePeoplePromoteActivity";
    public static final String MINE_ACTIVITY_PRIVILEGE = "/Mine/MinePrivilegeActivity";
    public static final String MINE_ACTIVITY_COMPANYAUDIT = "/Mine/MineCompanyAuditActivity";
    public static final String MINE_ACTIVITY_OFFERRECEIVE = "/Mine/MineOfferReceiveActivity";
    public static final String MINE_ACTIVITY_COMPANYINTRODUCE = "/Mine/MineCompanyIntroduceActivity";
    public static final String MINE_ACTIVITY_SHOPVIDEO = "/Mine/MineShopVideoActivity";
    public static final String MINE_ACTIVITY_SAFETY_PHONE = "/Mine/MineSafetyPhoneActivity";
    public static final String MINE_ACTIVITY_SAFETY_DETECTION = "/Mine/MineSafetyDetectionActivity";
    /**
     * Each Mine constant from here down still follows /Mine/Mine<Name>Activity.
     */
    public static final String MINE_ACTIVITY_RECENTCALLDETAIL = "/Mine/MineRecentCallDetailActivity";
    public static final String MINE_ACTIVITY_RETRIEVALACCOUNT = "/Mine/MineRetrievalAccountActivity";

    //ChatMainFragment
    public static final String CHAT_FRAGMENT_MAIN = "/Chat/ChatMainFragment";
    /**
     * Chat entries follow /Chat/Chat<Name>Activity. The main Chat entry above is a fragment path,
     * not an activity.
     */
    public static final String CHAT_ACTIVITY_CALL = "/Chat/ChatCallActivity";
    public static final String CHAT_ACTIVITY_CONVERSATION = "/Chat/ChatConversationActivity";
    public static final String CHAT_ACTIVITY_MESSAGECENTER = "/Chat/ChatMessageCenterActivity";
    public static final String CHAT_ACTIVITY_INTERACTIONMESSAGE = "/Chat/ChatInteractionMessageActivity";
    /**
     * The path keeps the Wx spelling, matching the constant name.
     */
    public static final String CHAT_ACTIVITY_WXACCOUNT = "/Chat/ChatWxAccountActivity";
    public static final String CHAT_ACTIVITY_BOOK = "/Chat/ChatBookActivity";

    // CommunityMainFragment
    public static final String COMMUNITY_FRAGMENT_MAIN = "/Community/CommunityMainFragment";
    /**
     * Community entries follow /Community/Community<Name>Activity, and the main entry above is a
     * fragment path.
     */
    public static final String COMMUNITY_ACTIVITY_DETAIL = "/Community/CommunityDetailActivity";
    public static final String COMMUNITY_ACTIVITY_INFORMATION = "/Community/CommunityInformationActivity";
    public static final String COMMUNITY_ACTIVITY_VIDEOLIST = "/Community/CommunityVideoListActivity";
    public static final String COMMUNITY_ACTIVITY_VIDEOSHOP = "/Community/CommunityVideoShopActivity";
    /**
     * The value adds Shoot after Live, so the target class is CommunitySupplyLiveShootActivity.
     */
    public static final String COMMUNITY_ACTIVITY_SUPPLYLIVE = "/Community/CommunitySupplyLiveShootActivity";
    /**
     * The value adds List after Live, so the target class is CommunityTopicLiveListActivity.
     */
    public static final String COMMUNITY_ACTIVITY_TOPICLIVE = "/Community/CommunityTopicLiveListActivity";
    //PublishMainActivity
    public static final String PUBLISH_ACTIVITY_CAMERA = "/Publish/PublishCameraActivity";
    public static final String PUBLISH_ACTIVITY_PICKER = "/Publish/PublishPickerActivity";
    /**
     * The class in the path is PublishSuccessfulActivity, not PublishSuccessActivity.
     */
    public static final String PUBLISH_ACTIVITY_SUCCESS = "/Publish/PublishSuccessfulActivity";
    public static final String PUBLISH_ACTIVITY_VIDEOCROP = "/Publish/PublishVideoCropActivity";
    public static final String PUBLISH_ACTIVITY_SUPPLY = "/Publish/PublishSupplyActivity";
    public static final String PUBLISH_ACTIVITY_REQUESTBUY = "/Publish/PublishRequestBuyActivity";
    /**
     * The path puts Short after Supply, the reverse of the constant name's word order.
     */
    public static final String PUBLISH_ACTIVITY_SHORT_SUPPLY = "/Publish/PublishSupplyShortActivity";
    public static final String PUBLISH_ACTIVITY_CLASSIFYSELECT = "/Publish/PublishClassifySelectActivity";
    /**
     * CLASSIFYSELECT and SUPPLY_CLASSIFY_SELECT point at two different classes.
     */
    public static final String PUBLISH_ACTIVITY_SUPPLY_CLASSIFY_SELECT = "/Publish/PublishSupplyClassifySelectActivity";
    /**
     * The path reads BuyAI, the reverse of the constant name's AIBUY.
     */
    public static final String PUBLISH_ACTIVITY_AIBUY = "/Publish/PublishBuyAIActivity";

    //TradingActivity
    public static final String TRADING_ACTIVITY_BUY = "/Trading/TradingBuyActivity";
    /**
     * GOODS_BUY and plain BUY are separate targets, the same split as their paths.
     */
    public static final String TRADING_ACTIVITY_GOODS_BUY = "/Trading/TradingGoodsBuyActivity";
    public static final String TRADING_ACTIVITY_OFFER = "/Trading/TradingOfferActivity";
    public static final String TRADING_ACTIVITY_SUPPLY = "/Trading/TradingSupplyActivity";
    /**
     * The path carries Immediately before Price, which the constant name omits.
     */
    public static final String TRADING_ACTIVITY_PRICE = "/Trading/TradingImmediatelyPriceActivity";
    public static final String TRADING_ACTIVITY_PURCHASEORDER = "/Trading/TradingPurchaseOrderActivity";
    /**
     * The constant name ends in a lower-case k as it stands, and the path ends in LookActivity.
     */
    public static final String TRADING_ACTIVITY_RECEIVEDGOODSLOOk = "/Trading/TradingReceivedGoodsLookActivity";
    public static final String TRADING_ACTIVITY_BUYGOODSLOOK = "/Trading/TradingBuyGoodsLookActivity";
    public static final String TRADING_ACTIVITY_SUPPLYGOODSLOOK = "/Trading/TradingSupplyGoodsLookActivity";
    public static final String TRADING_ACTIVITY_SUPPLYCHOOSE = "/Trading/TradingSupplyChooseActivity";
    public static final String TRADING_ACTIVITY_BUYGOODSLOOKINFO = "/Trading/TradingBuyGoodsLookInfoActivity";
    public static final String TRADING_ACTIVITY_SUPPLYGOODSLOOKINFO = "/Trading/TradingSupplyGoodsLookInfoActivity";
    public static final String TRADING_ACTIVITY_SUPPLYORDERLIST = "/Trading/TradingSupplyOrderListActivity";
    /**
     * The target class includes Buyer, so this opens TradingBuyerOrderInfoActivity.
     */
    public static final String TRADING_ACTIVITY_ORDERINFOACTIVITY = "/Trading/TradingBuyerOrderInfoActivity";
    public static final String TRADING_ACTIVITY_SHOPCART = "/Trading/TradingShopCartActivity";
    /**
     * The last Trading entry, in the same /Trading/Trading<Name>Activity form as the rest.
     */
    public static final String TRADING_ACTIVITY_EVALUATE = "/Trading/TradingEvaluateActivity";

}
