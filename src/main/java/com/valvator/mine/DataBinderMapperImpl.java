/*
 * Maps this module's Android layout resource ids and layout tag strings to binding classes, so
 * that the data binding library can build a binding object for an inflated view.
 * INTERNAL_LAYOUT_ID_LOOKUP turns each layout resource id into a dense local id from 1 to 176.
 * getDataBinder splits that local id into blocks of 50 to pick one of four switch methods, and
 * each of those checks the root view's tag before constructing the binding. getLayoutId goes the
 * other way, from a tag string to a resource id, and convertBrIdToString turns a bindable property
 * id into its name; both read tables held in nested holder classes. collectDependencies returns
 * four more mappers for layouts this one does not cover.
 */
package com.valvator.mine;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valvator.mine.databinding.MineActivityAboutWeBindingImpl;
import com.valvator.mine.databinding.MineActivityAccountCancellationCardBindingImpl;
import com.valvator.mine.databinding.MineActivityAccountCancellationPhoneBindingImpl;
import com.valvator.mine.databinding.MineActivityAdvancedSettingBindingImpl;
import com.valvator.mine.databinding.MineActivityAssociationApplyBindingImpl;
import com.valvator.mine.databinding.MineActivityAssociationcerSuccessBindingImpl;
import com.valvator.mine.databinding.MineActivityAssureCertificationBindingImpl;
import com.valvator.mine.databinding.MineActivityBankcardAddBindingImpl;
import com.valvator.mine.databinding.MineActivityBankcardAddConfirmBindingImpl;
import com.valvator.mine.databinding.MineActivityBankcardAddIdentityBindingImpl;
import com.valvator.mine.databinding.MineActivityBankcardBindingImpl;
import com.valvator.mine.databinding.MineActivityBankcardManagementBindingImpl;
import com.valvator.mine.databinding.MineActivityBillPersonEditBindingImpl;
import com.valvator.mine.databinding.MineActivityBlackBindingImpl;
import com.valvator.mine.databinding.MineActivityBusinessLicenseBindingImpl;
import com.valvator.mine.databinding.MineActivityBusinessOfferBindingImpl;
import com.valvator.mine.databinding.MineActivityBusinessSeeBindingImpl;
import com.valvator.mine.databinding.MineActivityBusinessStaffBindingImpl;
import com.valvator.mine.databinding.MineActivityBusinessWelcomeBindingImpl;
import com.valvator.mine.databinding.MineActivityBusinessWelcomeEditBindingImpl;
import com.valvator.mine.databinding.MineActivityBusinessWelcomeExampleBindingImpl;
import com.valvator.mine.databinding.MineActivityBusinessWelcomeReplyBindingImpl;
import com.valvator.mine.databinding.MineActivityBuyBindingImpl;
import com.valvator.mine.databinding.MineActivityCertificationBindingImpl;
import com.valvator.mine.databinding.MineActivityCertificationSuccessBindingImpl;
import com.valvator.mine.databinding.MineActivityCollectBindingImpl;
import com.valvator.mine.databinding.MineActivityCollectMessageReportBindingImpl;
import com.valvator.mine.databinding.MineActivityCompanyBankcardAddBindingImpl;
import com.valvator.mine.databinding.MineActivityCompanyCertification2BindingImpl;
import com.valvator.mine.databinding.MineActivityCompanyCertificationBindingImpl;
import com.valvator.mine.databinding.MineActivityCompanyIntroduceBindingImpl;
import com.valvator.mine.databinding.MineActivityCompanyLicenseUploadBindingImpl;
import com.valvator.mine.databinding.MineActivityCouponsBindingImpl;
import com.valvator.mine.databinding.MineActivityCreditPointBindingImpl;
import com.valvator.mine.databinding.MineActivityEvaluateInitiativeBindingImpl;
import com.valvator.mine.databinding.MineActivityEvaluateReceivedBindingImpl;
import com.valvator.mine.databinding.MineActivityHotPromotionPayBindingImpl;
import com.valvator.mine.databinding.MineActivityHotTopBindingImpl;
import com.valvator.mine.databinding.MineActivityIncreaseCompletionDegreeBindingImpl;
import com.valvator.mine.databinding.MineActivityIntegrityBindingImpl;
import com.valvator.mine.databinding.MineActivityInvitationCodeBindingImpl;
import com.valvator.mine.databinding.MineActivityLoginBindingImpl;
import com.valvator.mine.databinding.MineActivityManagementSettingBindingImpl;
import com.valvator.mine.databinding.MineActivityMarketPraiseBigPictureBindingImpl;
import com.valvator.mine.databinding.MineActivityMarketPraiseBindingImpl;
import com.valvator.mine.databinding.MineActivityMiaoShop2BindingImpl;
import com.valvator.mine.databinding.MineActivityMiaoShopBindingImpl;
import com.valvator.mine.databinding.MineActivityMiaoShopEditorBindingImpl;
import com.valvator.mine.databinding.MineActivityModifyAvatarBindingImpl;
import com.valvator.mine.databinding.MineActivityModifyBindingImpl;
import com.valvator.mine.databinding.MineActivityNewSupplyBindingImpl;
import com.valvator.mine.databinding.MineActivityNoticeSettingBindingImpl;
import com.valvator.mine.databinding.MineActivityOfferCompleteBindingImpl;
import com.valvator.mine.databinding.MineActivityOfferReceiveBindingImpl;
import com.valvator.mine.databinding.MineActivityOfferReceiveLowPriceBindingImpl;
import com.valvator.mine.databinding.MineActivityPhoneBindingImpl;
import com.valvator.mine.databinding.MineActivityPhonePasswordBindingImpl;
import com.valvator.mine.databinding.MineActivityPhoneRealNameIdcardBindingImpl;
import com.valvator.mine.databinding.MineActivityPhoneUpdataPasswordBindingImpl;
import com.valvator.mine.databinding.MineActivityPointBindingImpl;
import com.valvator.mine.databinding.MineActivityPrivacyResultBindingImpl;
import com.valvator.mine.databinding.MineActivityPrivacySettingBindingImpl;
import com.valvator.mine.databinding.MineActivityPrivilegeBindingImpl;
import com.valvator.mine.databinding.MineActivityRealnameIntroduceBindingImpl;
import com.valvator.mine.databinding.MineActivityRecentCallBindingImpl;
import com.valvator.mine.databinding.MineActivityRecentCallDetailBindingImpl;
import com.valvator.mine.databinding.MineActivityRelnameCertificationBindingImpl;
import com.valvator.mine.databinding.MineActivityRelnameIdcardCertificationBindingImpl;
import com.valvator.mine.databinding.MineActivityRelnameUploadBindingImpl;
import com.valvator.mine.databinding.MineActivityRetrievalAccountBindingImpl;
import com.valvator.mine.databinding.MineActivityRetrievalAccountDetailBindingImpl;
import com.valvator.mine.databinding.MineActivitySafetyRealNameBindingImpl;
import com.valvator.mine.databinding.MineActivitySearchBuyBindingImpl;
import com.valvator.mine.databinding.MineActivitySearchSupplyBindingImpl;
import com.valvator.mine.databinding.MineActivitySelectSupplyBindingImpl;
import com.valvator.mine.databinding.MineActivitySendGoodsBindingImpl;
import com.valvator.mine.databinding.MineActivitySettingBindingImpl;
import com.valvator.mine.databinding.MineActivitySettingResidentBindingImpl;
import com.valvator.mine.databinding.MineActivitySettingWeixinBindingImpl;
import com.valvator.mine.databinding.MineActivityShopVideoBindingImpl;
import com.valvator.mine.databinding.MineActivitySignRuleBindingImpl;
import com.valvator.mine.databinding.MineActivitySupplyBindingImpl;
import com.valvator.mine.databinding.MineActivitySupplyHotPromotionBindingImpl;
import com.valvator.mine.databinding.MineActivitySupplyNewBindingImpl;
import com.valvator.mine.databinding.MineActivityTaskCenterBindingImpl;
import com.valvator.mine.databinding.MineActivityTradingRecordBindingImpl;
import com.valvator.mine.databinding.MineActivityTradingRecordDetailBindingImpl;
import com.valvator.mine.databinding.MineActivityUpdateAppBindingImpl;
import com.valvator.mine.databinding.MineActivityVisitorAccessBindingImpl;
import com.valvator.mine.databinding.MineActivityVisitorRecordBindingImpl;
import com.valvator.mine.databinding.MineActivityWalletBindingImpl;
import com.valvator.mine.databinding.MineActivityWithdrawBindingImpl;
import com.valvator.mine.databinding.MineActivityWithdrawResultBindingImpl;
import com.valvator.mine.databinding.MineAssociationPositionViewBindingImpl;
import com.valvator.mine.databinding.MineBankPopupItemBindingImpl;
import com.valvator.mine.databinding.MineBankSearchItemBindingImpl;
import com.valvator.mine.databinding.MineBlackItemBindingImpl;
import com.valvator.mine.databinding.MineBusinessSeeItemBindingImpl;
import com.valvator.mine.databinding.MineBusinessSeeMoreItemBindingImpl;
import com.valvator.mine.databinding.MineBusinessStaffBrowseItemBindingImpl;
import com.valvator.mine.databinding.MineBusinessStaffClassifyItemBindingImpl;
import com.valvator.mine.databinding.MineBusinessStaffSearchItemBindingImpl;
import com.valvator.mine.databinding.MineBusinessWelcomeQuestionItemBindingImpl;
import com.valvator.mine.databinding.MineBusinessWelcomeReplyItemBindingImpl;
import com.valvator.mine.databinding.MineBuyOfferCompleteItemBindingImpl;
import com.valvator.mine.databinding.MineDialogAssociationApplyBindingImpl;
import com.valvator.mine.databinding.MineDialogBusinessSeeBindingImpl;
import com.valvator.mine.databinding.MineDialogBusinessSeeMoreBindingImpl;
import com.valvator.mine.databinding.MineDialogShopFollowBindingImpl;
import com.valvator.mine.databinding.MineDialogVoteMiaoBindingImpl;
import com.valvator.mine.databinding.MineDialogVoteNosupplyBindingImpl;
import com.valvator.mine.databinding.MineEarningsDetailItemBindingImpl;
import com.valvator.mine.databinding.MineEvaluateCompleteItemBindingImpl;
import com.valvator.mine.databinding.MineEvaluateWaitItem2BindingImpl;
import com.valvator.mine.databinding.MineEvaluateWaitItemBindingImpl;
import com.valvator.mine.databinding.MineFragmentBusinessOfferBindingImpl;
import com.valvator.mine.databinding.MineFragmentBuyBindingImpl;
import com.valvator.mine.databinding.MineFragmentCompanyCertificationLegalBindingImpl;
import com.valvator.mine.databinding.MineFragmentDetailPointBindingImpl;
import com.valvator.mine.databinding.MineFragmentImportantVisitorBindingImpl;
import com.valvator.mine.databinding.MineFragmentMain2BindingImpl;
import com.valvator.mine.databinding.MineFragmentMainBindingImpl;
import com.valvator.mine.databinding.MineFragmentMakePointBindingImpl;
import com.valvator.mine.databinding.MineFragmentMiaoshopDynamicBindingImpl;
import com.valvator.mine.databinding.MineFragmentMiaoshopIntroduceBindingImpl;
import com.valvator.mine.databinding.MineFragmentMiaoshopSupplyBindingImpl;
import com.valvator.mine.databinding.MineFragmentOrderEvaluateBindingImpl;
import com.valvator.mine.databinding.MineFragmentSendGoodsBindingImpl;
import com.valvator.mine.databinding.MineFragmentSendSupplyBindingImpl;
import com.valvator.mine.databinding.MineFragmentSupplyEditBindingImpl;
import com.valvator.mine.databinding.MineFragmentSupplyPromoteBindingImpl;
import com.valvator.mine.databinding.MineFragmentSupplyPromotionBindingImpl;
import com.valvator.mine.databinding.MineFragmentSupplyPubingBindingImpl;
import com.valvator.mine.databinding.MineFragmentSupplyReleaseBindingImpl;
import com.valvator.mine.databinding.MineFragmentTradingRecordBindingImpl;
import com.valvator.mine.databinding.MineFragmentVisitorRecordBindingImpl;
import com.valvator.mine.databinding.MineHotPromotionPriceItemBindingImpl;
import com.valvator.mine.databinding.MineIncreaseCompletionDegreeItemBindingImpl;
import com.valvator.mine.databinding.MineIntegrityItemViewBindingImpl;
import com.valvator.mine.databinding.MineInvitationRecordItemBindingImpl;
import com.valvator.mine.databinding.MineMainMarketItemBindingImpl;
import com.valvator.mine.databinding.MineMakePointItemBindingImpl;
import com.valvator.mine.databinding.MineMiaoShopHeadViewBindingImpl;
import com.valvator.mine.databinding.MineMiaoShopVerifyItemBindingImpl;
import com.valvator.mine.databinding.MineNeedToolItemBindingImpl;
import com.valvator.mine.databinding.MineOfferCompleteItemBindingImpl;
import com.valvator.mine.databinding.MineOfferMissItemBindingImpl;
import com.valvator.mine.databinding.MineOfferTopHeadViewBindingImpl;
import com.valvator.mine.databinding.MinePrivilegeGridviewItemBindingImpl;
import com.valvator.mine.databinding.MinePrivilegeMoudleItemBindingImpl;
import com.valvator.mine.databinding.MinePrivilegeRightsItemBindingImpl;
import com.valvator.mine.databinding.MinePrivilegeUnusedRightsItemBindingImpl;
import com.valvator.mine.databinding.MineReceiveOfferItemBindingImpl;
import com.valvator.mine.databinding.MineReceiveOfferOrderItemBindingImpl;
import com.valvator.mine.databinding.MineReceiveOfferOrderOnlineItemBindingImpl;
import com.valvator.mine.databinding.MineRecentCallDetailItemBindingImpl;
import com.valvator.mine.databinding.MineReleaseSectionsItemBindingImpl;
import com.valvator.mine.databinding.MineRetrievalAccountDetailItemBindingImpl;
import com.valvator.mine.databinding.MineSendBuyItemBindingImpl;
import com.valvator.mine.databinding.MineShopBuyItemBindingImpl;
import com.valvator.mine.databinding.MineShopSupplyNodataBindingImpl;
import com.valvator.mine.databinding.MineSupplyEditItemBindingImpl;
import com.valvator.mine.databinding.MineSupplyHeadViewBindingImpl;
import com.valvator.mine.databinding.MineSupplyManagementItemBindingImpl;
import com.valvator.mine.databinding.MineSupplyPromotionItemBindingImpl;
import com.valvator.mine.databinding.MineSupplyReleaseHeadItemBindingImpl;
import com.valvator.mine.databinding.MineSupplySelectItemBindingImpl;
import com.valvator.mine.databinding.MineSupplyThpromotionItemBindingImpl;
import com.valvator.mine.databinding.MineSupplyUserItemBindingImpl;
import com.valvator.mine.databinding.MineTaskCenterViewBindingImpl;
import com.valvator.mine.databinding.MineTouristRecordItemBindingImpl;
import com.valvator.mine.databinding.MineUserShopHeadView2BindingImpl;
import com.valvator.mine.databinding.MineUserShopHeadViewBindingImpl;
import com.valvator.mine.databinding.MineVisitorAccessItemBindingImpl;
import com.valvator.mine.databinding.MineVisitorDetailSeeItemViewBindingImpl;
import com.valvator.mine.databinding.MineVisitorRecordItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * All state is static and final and is filled in static initializers, so an instance carries no
 * fields and every instance behaves the same. Dispatch depends on four things agreeing: the
 * LAYOUT_ constants, the INTERNAL_LAYOUT_ID_LOOKUP entries, the case labels placed in the right
 * block method, and the tag strings repeated in InnerLayoutIdLookup. When a layout is added or
 * removed, all four must change together.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1, not 0. SparseIntArray.get returns 0 for a missing key, and getDataBinder
   * reads 0 as "not a layout of this module", so a layout numbered 0 could never be reached.
   */
  private static final int LAYOUT_MINEACTIVITYABOUTWE = 1;

  /**
   * Each constant is used twice in the code: as a value stored in INTERNAL_LAYOUT_ID_LOOKUP and as
   * a case label. Its value also decides which block method must hold that case, through (id - 1)
   * / 50, so a renumbered constant may have to move to another method.
   */
  private static final int LAYOUT_MINEACTIVITYACCOUNTCANCELLATIONCARD = 2;

  private static final int LAYOUT_MINEACTIVITYACCOUNTCANCELLATIONPHONE = 3;

  private static final int LAYOUT_MINEACTIVITYADVANCEDSETTING = 4;

  private static final int LAYOUT_MINEACTIVITYASSOCIATIONAPPLY = 5;

  private static final int LAYOUT_MINEACTIVITYASSOCIATIONCERSUCCESS = 6;

  private static final int LAYOUT_MINEACTIVITYASSURECERTIFICATION = 7;

  /**
   * The numbers follow the alphabetical order of the layout file names. mine_activity_bankcard
   * gets 8, and mine_activity_bankcard_add, which has the same name as a prefix, gets 9. Inserting
   * a layout in the middle shifts every later number by one.
   */
  private static final int LAYOUT_MINEACTIVITYBANKCARD = 8;

  private static final int LAYOUT_MINEACTIVITYBANKCARDADD = 9;

  private static final int LAYOUT_MINEACTIVITYBANKCARDADDCONFIRM = 10;

  private static final int LAYOUT_MINEACTIVITYBANKCARDADDIDENTITY = 11;

  private static final int LAYOUT_MINEACTIVITYBANKCARDMANAGEMENT = 12;

  private static final int LAYOUT_MINEACTIVITYBILLPERSONEDIT = 13;

  private static final int LAYOUT_MINEACTIVITYBLACK = 14;

  private static final int LAYOUT_MINEACTIVITYBUSINESSLICENSE = 15;

  private static final int LAYOUT_MINEACTIVITYBUSINESSOFFER = 16;

  private static final int LAYOUT_MINEACTIVITYBUSINESSSEE = 17;

  private static final int LAYOUT_MINEACTIVITYBUSINESSSTAFF = 18;

  private static final int LAYOUT_MINEACTIVITYBUSINESSWELCOME = 19;

  private static final int LAYOUT_MINEACTIVITYBUSINESSWELCOMEEDIT = 20;

  private static final int LAYOUT_MINEACTIVITYBUSINESSWELCOMEEXAMPLE = 21;

  private static final int LAYOUT_MINEACTIVITYBUSINESSWELCOMEREPLY = 22;

  private static final int LAYOUT_MINEACTIVITYBUY = 23;

  private static final int LAYOUT_MINEACTIVITYCERTIFICATION = 24;

  private static final int LAYOUT_MINEACTIVITYCERTIFICATIONSUCCESS = 25;

  private static final int LAYOUT_MINEACTIVITYCOLLECT = 26;

  private static final int LAYOUT_MINEACTIVITYCOLLECTMESSAGEREPORT = 27;

  private static final int LAYOUT_MINEACTIVITYCOMPANYBANKCARDADD = 28;

  /**
   * Numbers 29 and 30 go to mine_activity_company_certification and its "2" variant. A shorter
   * name that is a prefix of a longer one sorts first.
   */
  private static final int LAYOUT_MINEACTIVITYCOMPANYCERTIFICATION = 29;

  /**
   * The "2" variant has its own local id, tag string and binding class, and shares nothing with
   * local id 29 except the name prefix.
   */
  private static final int LAYOUT_MINEACTIVITYCOMPANYCERTIFICATION2 = 30;

  private static final int LAYOUT_MINEACTIVITYCOMPANYINTRODUCE = 31;

  private static final int LAYOUT_MINEACTIVITYCOMPANYLICENSEUPLOAD = 32;

  private static final int LAYOUT_MINEACTIVITYCOUPONS = 33;

  private static final int LAYOUT_MINEACTIVITYCREDITPOINT = 34;

  private static final int LAYOUT_MINEACTIVITYEVALUATEINITIATIVE = 35;

  private static final int LAYOUT_MINEACTIVITYEVALUATERECEIVED = 36;

  private static final int LAYOUT_MINEACTIVITYHOTPROMOTIONPAY = 37;

  private static final int LAYOUT_MINEACTIVITYHOTTOP = 38;

  private static final int LAYOUT_MINEACTIVITYINCREASECOMPLETIONDEGREE = 39;

  private static final int LAYOUT_MINEACTIVITYINTEGRITY = 40;

  private static final int LAYOUT_MINEACTIVITYINVITATIONCODE = 41;

  private static final int LAYOUT_MINEACTIVITYLOGIN = 42;

  private static final int LAYOUT_MINEACTIVITYMANAGEMENTSETTING = 43;

  private static final int LAYOUT_MINEACTIVITYMARKETPRAISE = 44;

  private static final int LAYOUT_MINEACTIVITYMARKETPRAISEBIGPICTURE = 45;

  /**
   * Under the alphabetical rule mine_activity_miao_shop gets 46, mine_activity_miao_shop2 gets 47
   * and mine_activity_miao_shop_editor gets 48, because the character '2' sorts before '_'.
   */
  private static final int LAYOUT_MINEACTIVITYMIAOSHOP = 46;

  private static final int LAYOUT_MINEACTIVITYMIAOSHOP2 = 47;

  private static final int LAYOUT_MINEACTIVITYMIAOSHOPEDITOR = 48;

  private static final int LAYOUT_MINEACTIVITYMODIFY = 49;

  /**
   * The last id of the first block: (50 - 1) / 50 = 0, so its case must live in
   * internalGetViewDataBinding0.
   */
  private static final int LAYOUT_MINEACTIVITYMODIFYAVATAR = 50;

  /**
   * The first id of the second block: (51 - 1) / 50 = 1, so its case must live in
   * internalGetViewDataBinding1, not in the method holding 50.
   */
  private static final int LAYOUT_MINEACTIVITYNEWSUPPLY = 51;

  private static final int LAYOUT_MINEACTIVITYNOTICESETTING = 52;

  private static final int LAYOUT_MINEACTIVITYOFFERCOMPLETE = 53;

  private static final int LAYOUT_MINEACTIVITYOFFERRECEIVE = 54;

  private static final int LAYOUT_MINEACTIVITYOFFERRECEIVELOWPRICE = 55;

  /**
   * Ids 56 to 59 form the phone group. Like every other id, each one needs an exact tag match;
   * sharing a prefix gives no shared handling.
   */
  private static final int LAYOUT_MINEACTIVITYPHONE = 56;

  private static final int LAYOUT_MINEACTIVITYPHONEPASSWORD = 57;

  private static final int LAYOUT_MINEACTIVITYPHONEREALNAMEIDCARD = 58;

  private static final int LAYOUT_MINEACTIVITYPHONEUPDATAPASSWORD = 59;

  private static final int LAYOUT_MINEACTIVITYPOINT = 60;

  private static final int LAYOUT_MINEACTIVITYPRIVACYRESULT = 61;

  private static final int LAYOUT_MINEACTIVITYPRIVACYSETTING = 62;

  private static final int LAYOUT_MINEACTIVITYPRIVILEGE = 63;

  private static final int LAYOUT_MINEACTIVITYREALNAMEINTRODUCE = 64;

  private static final int LAYOUT_MINEACTIVITYRECENTCALL = 65;

  private static final int LAYOUT_MINEACTIVITYRECENTCALLDETAIL = 66;

  private static final int LAYOUT_MINEACTIVITYRELNAMECERTIFICATION = 67;

  private static final int LAYOUT_MINEACTIVITYRELNAMEIDCARDCERTIFICATION = 68;

  private static final int LAYOUT_MINEACTIVITYRELNAMEUPLOAD = 69;

  private static final int LAYOUT_MINEACTIVITYRETRIEVALACCOUNT = 70;

  private static final int LAYOUT_MINEACTIVITYRETRIEVALACCOUNTDETAIL = 71;

  private static final int LAYOUT_MINEACTIVITYSAFETYREALNAME = 72;

  private static final int LAYOUT_MINEACTIVITYSEARCHBUY = 73;

  private static final int LAYOUT_MINEACTIVITYSEARCHSUPPLY = 74;

  private static final int LAYOUT_MINEACTIVITYSELECTSUPPLY = 75;

  private static final int LAYOUT_MINEACTIVITYSENDGOODS = 76;

  /**
   * Id 77 gives (77 - 1) / 50 = 1, so this settings layout and its resident and weixin neighbours
   * at 78 and 79 all dispatch through internalGetViewDataBinding1.
   */
  private static final int LAYOUT_MINEACTIVITYSETTING = 77;

  private static final int LAYOUT_MINEACTIVITYSETTINGRESIDENT = 78;

  private static final int LAYOUT_MINEACTIVITYSETTINGWEIXIN = 79;

  private static final int LAYOUT_MINEACTIVITYSHOPVIDEO = 80;

  private static final int LAYOUT_MINEACTIVITYSIGNRULE = 81;

  private static final int LAYOUT_MINEACTIVITYSUPPLY = 82;

  private static final int LAYOUT_MINEACTIVITYSUPPLYHOTPROMOTION = 83;

  private static final int LAYOUT_MINEACTIVITYSUPPLYNEW = 84;

  private static final int LAYOUT_MINEACTIVITYTASKCENTER = 85;

  private static final int LAYOUT_MINEACTIVITYTRADINGRECORD = 86;

  private static final int LAYOUT_MINEACTIVITYTRADINGRECORDDETAIL = 87;

  private static final int LAYOUT_MINEACTIVITYUPDATEAPP = 88;

  private static final int LAYOUT_MINEACTIVITYVISITORACCESS = 89;

  private static final int LAYOUT_MINEACTIVITYVISITORRECORD = 90;

  private static final int LAYOUT_MINEACTIVITYWALLET = 91;

  private static final int LAYOUT_MINEACTIVITYWITHDRAW = 92;

  /**
   * The highest activity-named layout. Blocks are cut by number alone, so activity layouts are
   * spread over the first two blocks.
   */
  private static final int LAYOUT_MINEACTIVITYWITHDRAWRESULT = 93;

  /**
   * The first layout whose name lacks "activity". It still falls in block 1, because (94 - 1) / 50
   * = 1.
   */
  private static final int LAYOUT_MINEASSOCIATIONPOSITIONVIEW = 94;

  private static final int LAYOUT_MINEBANKPOPUPITEM = 95;

  private static final int LAYOUT_MINEBANKSEARCHITEM = 96;

  private static final int LAYOUT_MINEBLACKITEM = 97;

  private static final int LAYOUT_MINEBUSINESSSEEITEM = 98;

  private static final int LAYOUT_MINEBUSINESSSEEMOREITEM = 99;

  /**
   * Id 100 is the last of block 1: (100 - 1) / 50 = 99 / 50 = 1.
   */
  private static final int LAYOUT_MINEBUSINESSSTAFFBROWSEITEM = 100;

  /**
   * Id 101 starts block 2: (101 - 1) / 50 = 2. Its sibling item layout at 100 lives in a different
   * method.
   */
  private static final int LAYOUT_MINEBUSINESSSTAFFCLASSIFYITEM = 101;

  private static final int LAYOUT_MINEBUSINESSSTAFFSEARCHITEM = 102;

  private static final int LAYOUT_MINEBUSINESSWELCOMEQUESTIONITEM = 103;

  private static final int LAYOUT_MINEBUSINESSWELCOMEREPLYITEM = 104;

  private static final int LAYOUT_MINEBUYOFFERCOMPLETEITEM = 105;

  /**
   * The dialog layouts run from 106 to 111 and sit entirely inside block 2.
   */
  private static final int LAYOUT_MINEDIALOGASSOCIATIONAPPLY = 106;

  private static final int LAYOUT_MINEDIALOGBUSINESSSEE = 107;

  private static final int LAYOUT_MINEDIALOGBUSINESSSEEMORE = 108;

  private static final int LAYOUT_MINEDIALOGSHOPFOLLOW = 109;

  private static final int LAYOUT_MINEDIALOGVOTEMIAO = 110;

  private static final int LAYOUT_MINEDIALOGVOTENOSUPPLY = 111;

  private static final int LAYOUT_MINEEARNINGSDETAILITEM = 112;

  private static final int LAYOUT_MINEEVALUATECOMPLETEITEM = 113;

  private static final int LAYOUT_MINEEVALUATEWAITITEM = 114;

  private static final int LAYOUT_MINEEVALUATEWAITITEM2 = 115;

  /**
   * The fragment layouts run from 116 to 136 and also stay inside block 2, because 136 is below
   * 151.
   */
  private static final int LAYOUT_MINEFRAGMENTBUSINESSOFFER = 116;

  private static final int LAYOUT_MINEFRAGMENTBUY = 117;

  private static final int LAYOUT_MINEFRAGMENTCOMPANYCERTIFICATIONLEGAL = 118;

  private static final int LAYOUT_MINEFRAGMENTDETAILPOINT = 119;

  private static final int LAYOUT_MINEFRAGMENTIMPORTANTVISITOR = 120;

  /**
   * mine_fragment_main takes 121 and mine_fragment_main2 takes 122, both ahead of
   * mine_fragment_make_point at 123, since "mai" sorts before "mak".
   */
  private static final int LAYOUT_MINEFRAGMENTMAIN = 121;

  private static final int LAYOUT_MINEFRAGMENTMAIN2 = 122;

  private static final int LAYOUT_MINEFRAGMENTMAKEPOINT = 123;

  private static final int LAYOUT_MINEFRAGMENTMIAOSHOPDYNAMIC = 124;

  private static final int LAYOUT_MINEFRAGMENTMIAOSHOPINTRODUCE = 125;

  private static final int LAYOUT_MINEFRAGMENTMIAOSHOPSUPPLY = 126;

  private static final int LAYOUT_MINEFRAGMENTORDEREVALUATE = 127;

  private static final int LAYOUT_MINEFRAGMENTSENDGOODS = 128;

  private static final int LAYOUT_MINEFRAGMENTSENDSUPPLY = 129;

  private static final int LAYOUT_MINEFRAGMENTSUPPLYEDIT = 130;

  private static final int LAYOUT_MINEFRAGMENTSUPPLYPROMOTE = 131;

  private static final int LAYOUT_MINEFRAGMENTSUPPLYPROMOTION = 132;

  private static final int LAYOUT_MINEFRAGMENTSUPPLYPUBING = 133;

  private static final int LAYOUT_MINEFRAGMENTSUPPLYRELEASE = 134;

  private static final int LAYOUT_MINEFRAGMENTTRADINGRECORD = 135;

  private static final int LAYOUT_MINEFRAGMENTVISITORRECORD = 136;

  private static final int LAYOUT_MINEHOTPROMOTIONPRICEITEM = 137;

  private static final int LAYOUT_MINEINCREASECOMPLETIONDEGREEITEM = 138;

  private static final int LAYOUT_MINEINTEGRITYITEMVIEW = 139;

  private static final int LAYOUT_MINEINVITATIONRECORDITEM = 140;

  private static final int LAYOUT_MINEMAINMARKETITEM = 141;

  private static final int LAYOUT_MINEMAKEPOINTITEM = 142;

  private static final int LAYOUT_MINEMIAOSHOPHEADVIEW = 143;

  private static final int LAYOUT_MINEMIAOSHOPVERIFYITEM = 144;

  private static final int LAYOUT_MINENEEDTOOLITEM = 145;

  private static final int LAYOUT_MINEOFFERCOMPLETEITEM = 146;

  private static final int LAYOUT_MINEOFFERMISSITEM = 147;

  private static final int LAYOUT_MINEOFFERTOPHEADVIEW = 148;

  private static final int LAYOUT_MINEPRIVILEGEGRIDVIEWITEM = 149;

  /**
   * Id 150 closes block 2: (150 - 1) / 50 = 2.
   */
  private static final int LAYOUT_MINEPRIVILEGEMOUDLEITEM = 150;

  /**
   * Id 151 opens the last block: (151 - 1) / 50 = 3.
   */
  private static final int LAYOUT_MINEPRIVILEGERIGHTSITEM = 151;

  private static final int LAYOUT_MINEPRIVILEGEUNUSEDRIGHTSITEM = 152;

  private static final int LAYOUT_MINERECEIVEOFFERITEM = 153;

  private static final int LAYOUT_MINERECEIVEOFFERORDERITEM = 154;

  private static final int LAYOUT_MINERECEIVEOFFERORDERONLINEITEM = 155;

  private static final int LAYOUT_MINERECENTCALLDETAILITEM = 156;

  private static final int LAYOUT_MINERELEASESECTIONSITEM = 157;

  private static final int LAYOUT_MINERETRIEVALACCOUNTDETAILITEM = 158;

  private static final int LAYOUT_MINESENDBUYITEM = 159;

  private static final int LAYOUT_MINESHOPBUYITEM = 160;

  /**
   * Id 161 is in block 3, (161 - 1) / 50 = 3, so its case is in internalGetViewDataBinding3.
   */
  private static final int LAYOUT_MINESHOPSUPPLYNODATA = 161;

  private static final int LAYOUT_MINESUPPLYEDITITEM = 162;

  private static final int LAYOUT_MINESUPPLYHEADVIEW = 163;

  private static final int LAYOUT_MINESUPPLYMANAGEMENTITEM = 164;

  private static final int LAYOUT_MINESUPPLYPROMOTIONITEM = 165;

  private static final int LAYOUT_MINESUPPLYRELEASEHEADITEM = 166;

  private static final int LAYOUT_MINESUPPLYSELECTITEM = 167;

  private static final int LAYOUT_MINESUPPLYTHPROMOTIONITEM = 168;

  private static final int LAYOUT_MINESUPPLYUSERITEM = 169;

  private static final int LAYOUT_MINETASKCENTERVIEW = 170;

  private static final int LAYOUT_MINETOURISTRECORDITEM = 171;

  private static final int LAYOUT_MINEUSERSHOPHEADVIEW = 172;

  private static final int LAYOUT_MINEUSERSHOPHEADVIEW2 = 173;

  private static final int LAYOUT_MINEVISITORACCESSITEM = 174;

  private static final int LAYOUT_MINEVISITORDETAILSEEITEMVIEW = 175;

  /**
   * The highest local id. It equals the initial capacity of INTERNAL_LAYOUT_ID_LOOKUP and of
   * InnerLayoutIdLookup.sKeys, and (176 - 1) / 50 = 3 keeps it in the last of the four blocks.
   */
  private static final int LAYOUT_MINEVISITORRECORDITEM = 176;

  /**
   * Keys are R.layout resource ids and values are local ids from 1 to 176. The capacity of 176
   * matches the number of entries, so filling the table needs no growth.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(176);

  static {
    // Runs once, when the class is initialized and before any method can read the table. If a
    // resource id were put twice, the later value would replace the earlier one.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_activity_about_we, LAYOUT_MINEACTIVITYABOUTWE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_activity_account_cancellation_card, LAYOUT_MINEACTIVITYACCOUNTCANCELLATIONCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_activity_account_cancellation_phone, LAYOUT_MINEACTIVITYACCOUNTCANCELLATIONPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_activity_advanced_setting, LAYOUT_MINEACTIVITYADVANCEDSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_activity_association_apply, LAYOUT_MINEACTIVITYASSOCIATIONAPPLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_activity_associationcer_success, LAYOUT_MINEACTIVITYASSOCIATIONCERSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_activity_assure_certification, LAYOUT_MINEACTIVITYASSURECERTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_activity_bankcard, LAYOUT_MINEACTIVITYBANKCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_activity_bankcard_add, LAYOUT_MINEACTIVITYBANKCARDADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_activity_bankcard_add_confirm, LAYOUT_MINEACTIVITYBANKCARDADDCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_activity_bankcard_add_identity, LAYOUT_MINEACTIVITYBANKCARDADDIDENTITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_activity_bankcard_management, LAYOUT_MINEACTIVITYBANKCARDMANAGEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_activity_bill_person_edit, LAYOUT_MINEACTIVITYBILLPERSONEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_activity_black, LAYOUT_MINEACTIVITYBLACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_activity_business_license, LAYOUT_MINEACTIVITYBUSINESSLICENSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_activity_business_offer, LAYOUT_MINEACTIVITYBUSINESSOFFER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_activity_business_see, LAYOUT_MINEACTIVITYBUSINESSSEE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_activity_business_staff, LAYOUT_MINEACTIVITYBUSINESSSTAFF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_activity_business_welcome, LAYOUT_MINEACTIVITYBUSINESSWELCOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_activity_business_welcome_edit, LAYOUT_MINEACTIVITYBUSINESSWELCOMEEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_activity_business_welcome_example, LAYOUT_MINEACTIVITYBUSINESSWELCOMEEXAMPLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_activity_business_welcome_reply, LAYOUT_MINEACTIVITYBUSINESSWELCOMEREPLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_activity_buy, LAYOUT_MINEACTIVITYBUY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_activity_certification, LAYOUT_MINEACTIVITYCERTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_activity_certification_success, LAYOUT_MINEACTIVITYCERTIFICATIONSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_activity_collect, LAYOUT_MINEACTIVITYCOLLECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_activity_collect_message_report, LAYOUT_MINEACTIVITYCOLLECTMESSAGEREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_activity_company_bankcard_add, LAYOUT_MINEACTIVITYCOMPANYBANKCARDADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_activity_company_certification, LAYOUT_MINEACTIVITYCOMPANYCERTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_activity_company_certification2, LAYOUT_MINEACTIVITYCOMPANYCERTIFICATION2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_activity_company_introduce, LAYOUT_MINEACTIVITYCOMPANYINTRODUCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_activity_company_license_upload, LAYOUT_MINEACTIVITYCOMPANYLICENSEUPLOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_activity_coupons, LAYOUT_MINEACTIVITYCOUPONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_activity_credit_point, LAYOUT_MINEACTIVITYCREDITPOINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_activity_evaluate_initiative, LAYOUT_MINEACTIVITYEVALUATEINITIATIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_activity_evaluate_received, LAYOUT_MINEACTIVITYEVALUATERECEIVED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_activity_hot_promotion_pay, LAYOUT_MINEACTIVITYHOTPROMOTIONPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_activity_hot_top, LAYOUT_MINEACTIVITYHOTTOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_activity_increase_completion_degree, LAYOUT_MINEACTIVITYINCREASECOMPLETIONDEGREE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_activity_integrity, LAYOUT_MINEACTIVITYINTEGRITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_activity_invitation_code, LAYOUT_MINEACTIVITYINVITATIONCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_activity_login, LAYOUT_MINEACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_activity_management_setting, LAYOUT_MINEACTIVITYMANAGEMENTSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_activity_market_praise, LAYOUT_MINEACTIVITYMARKETPRAISE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_activity_market_praise_big_picture, LAYOUT_MINEACTIVITYMARKETPRAISEBIGPICTURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_activity_miao_shop, LAYOUT_MINEACTIVITYMIAOSHOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_activity_miao_shop2, LAYOUT_MINEACTIVITYMIAOSHOP2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_activity_miao_shop_editor, LAYOUT_MINEACTIVITYMIAOSHOPEDITOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_activity_modify, LAYOUT_MINEACTIVITYMODIFY);
    // The last entry that leads to block 0: local id 50.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_activity_modify_avatar, LAYOUT_MINEACTIVITYMODIFYAVATAR);
    // From here on the values lead to block 1, starting at local id 51.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_activity_new_supply, LAYOUT_MINEACTIVITYNEWSUPPLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_activity_notice_setting, LAYOUT_MINEACTIVITYNOTICESETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_activity_offer_complete, LAYOUT_MINEACTIVITYOFFERCOMPLETE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_activity_offer_receive, LAYOUT_MINEACTIVITYOFFERRECEIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_activity_offer_receive_low_price, LAYOUT_MINEACTIVITYOFFERRECEIVELOWPRICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_activity_phone, LAYOUT_MINEACTIVITYPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_activity_phone_password, LAYOUT_MINEACTIVITYPHONEPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_activity_phone_real_name_idcard, LAYOUT_MINEACTIVITYPHONEREALNAMEIDCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_activity_phone_updata_password, LAYOUT_MINEACTIVITYPHONEUPDATAPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_activity_point, LAYOUT_MINEACTIVITYPOINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_activity_privacy_result, LAYOUT_MINEACTIVITYPRIVACYRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_activity_privacy_setting, LAYOUT_MINEACTIVITYPRIVACYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_activity_privilege, LAYOUT_MINEACTIVITYPRIVILEGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_activity_realname_introduce, LAYOUT_MINEACTIVITYREALNAMEINTRODUCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_activity_recent_call, LAYOUT_MINEACTIVITYRECENTCALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_activity_recent_call_detail, LAYOUT_MINEACTIVITYRECENTCALLDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_activity_relname_certification, LAYOUT_MINEACTIVITYRELNAMECERTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_activity_relname_idcard_certification, LAYOUT_MINEACTIVITYRELNAMEIDCARDCERTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_activity_relname_upload, LAYOUT_MINEACTIVITYRELNAMEUPLOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_activity_retrieval_account, LAYOUT_MINEACTIVITYRETRIEVALACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_activity_retrieval_account_detail, LAYOUT_MINEACTIVITYRETRIEVALACCOUNTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_activity_safety_real_name, LAYOUT_MINEACTIVITYSAFETYREALNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_activity_search_buy, LAYOUT_MINEACTIVITYSEARCHBUY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_activity_search_supply, LAYOUT_MINEACTIVITYSEARCHSUPPLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_activity_select_supply, LAYOUT_MINEACTIVITYSELECTSUPPLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_activity_send_goods, LAYOUT_MINEACTIVITYSENDGOODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_activity_setting, LAYOUT_MINEACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_activity_setting_resident, LAYOUT_MINEACTIVITYSETTINGRESIDENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_activity_setting_weixin, LAYOUT_MINEACTIVITYSETTINGWEIXIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_activity_shop_video, LAYOUT_MINEACTIVITYSHOPVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_activity_sign_rule, LAYOUT_MINEACTIVITYSIGNRULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_activity_supply, LAYOUT_MINEACTIVITYSUPPLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_activity_supply_hot_promotion, LAYOUT_MINEACTIVITYSUPPLYHOTPROMOTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_activity_supply_new, LAYOUT_MINEACTIVITYSUPPLYNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_activity_task_center, LAYOUT_MINEACTIVITYTASKCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_activity_trading_record, LAYOUT_MINEACTIVITYTRADINGRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_activity_trading_record_detail, LAYOUT_MINEACTIVITYTRADINGRECORDDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_activity_update_app, LAYOUT_MINEACTIVITYUPDATEAPP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_activity_visitor_access, LAYOUT_MINEACTIVITYVISITORACCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_activity_visitor_record, LAYOUT_MINEACTIVITYVISITORRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_activity_wallet, LAYOUT_MINEACTIVITYWALLET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_activity_withdraw, LAYOUT_MINEACTIVITYWITHDRAW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_activity_withdraw_result, LAYOUT_MINEACTIVITYWITHDRAWRESULT);
    // The first entry whose name lacks "activity". Its value, 94, still points to block 1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_association_position_view, LAYOUT_MINEASSOCIATIONPOSITIONVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_bank_popup_item, LAYOUT_MINEBANKPOPUPITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_bank_search_item, LAYOUT_MINEBANKSEARCHITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_black_item, LAYOUT_MINEBLACKITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_business_see_item, LAYOUT_MINEBUSINESSSEEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_business_see_more_item, LAYOUT_MINEBUSINESSSEEMOREITEM);
    // Maps to 100, the last id that internalGetViewDataBinding1 handles.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_business_staff_browse_item, LAYOUT_MINEBUSINESSSTAFFBROWSEITEM);
    // Maps to 101, the first id handled by internalGetViewDataBinding2.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_business_staff_classify_item, LAYOUT_MINEBUSINESSSTAFFCLASSIFYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_business_staff_search_item, LAYOUT_MINEBUSINESSSTAFFSEARCHITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_business_welcome_question_item, LAYOUT_MINEBUSINESSWELCOMEQUESTIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_business_welcome_reply_item, LAYOUT_MINEBUSINESSWELCOMEREPLYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_buy_offer_complete_item, LAYOUT_MINEBUYOFFERCOMPLETEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_dialog_association_apply, LAYOUT_MINEDIALOGASSOCIATIONAPPLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_dialog_business_see, LAYOUT_MINEDIALOGBUSINESSSEE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_dialog_business_see_more, LAYOUT_MINEDIALOGBUSINESSSEEMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_dialog_shop_follow, LAYOUT_MINEDIALOGSHOPFOLLOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_dialog_vote_miao, LAYOUT_MINEDIALOGVOTEMIAO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_dialog_vote_nosupply, LAYOUT_MINEDIALOGVOTENOSUPPLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_earnings_detail_item, LAYOUT_MINEEARNINGSDETAILITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_evaluate_complete_item, LAYOUT_MINEEVALUATECOMPLETEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_evaluate_wait_item, LAYOUT_MINEEVALUATEWAITITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_evaluate_wait_item2, LAYOUT_MINEEVALUATEWAITITEM2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_fragment_business_offer, LAYOUT_MINEFRAGMENTBUSINESSOFFER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_fragment_buy, LAYOUT_MINEFRAGMENTBUY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_fragment_company_certification_legal, LAYOUT_MINEFRAGMENTCOMPANYCERTIFICATIONLEGAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_fragment_detail_point, LAYOUT_MINEFRAGMENTDETAILPOINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_fragment_important_visitor, LAYOUT_MINEFRAGMENTIMPORTANTVISITOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_fragment_main, LAYOUT_MINEFRAGMENTMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_fragment_main2, LAYOUT_MINEFRAGMENTMAIN2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_fragment_make_point, LAYOUT_MINEFRAGMENTMAKEPOINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_fragment_miaoshop_dynamic, LAYOUT_MINEFRAGMENTMIAOSHOPDYNAMIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_fragment_miaoshop_introduce, LAYOUT_MINEFRAGMENTMIAOSHOPINTRODUCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_fragment_miaoshop_supply, LAYOUT_MINEFRAGMENTMIAOSHOPSUPPLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_fragment_order_evaluate, LAYOUT_MINEFRAGMENTORDEREVALUATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_fragment_send_goods, LAYOUT_MINEFRAGMENTSENDGOODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_fragment_send_supply, LAYOUT_MINEFRAGMENTSENDSUPPLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_fragment_supply_edit, LAYOUT_MINEFRAGMENTSUPPLYEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_fragment_supply_promote, LAYOUT_MINEFRAGMENTSUPPLYPROMOTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_fragment_supply_promotion, LAYOUT_MINEFRAGMENTSUPPLYPROMOTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_fragment_supply_pubing, LAYOUT_MINEFRAGMENTSUPPLYPUBING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_fragment_supply_release, LAYOUT_MINEFRAGMENTSUPPLYRELEASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_fragment_trading_record, LAYOUT_MINEFRAGMENTTRADINGRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_fragment_visitor_record, LAYOUT_MINEFRAGMENTVISITORRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_hot_promotion_price_item, LAYOUT_MINEHOTPROMOTIONPRICEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_increase_completion_degree_item, LAYOUT_MINEINCREASECOMPLETIONDEGREEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_integrity_item_view, LAYOUT_MINEINTEGRITYITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_invitation_record_item, LAYOUT_MINEINVITATIONRECORDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_main_market_item, LAYOUT_MINEMAINMARKETITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_make_point_item, LAYOUT_MINEMAKEPOINTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_miao_shop_head_view, LAYOUT_MINEMIAOSHOPHEADVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_miao_shop_verify_item, LAYOUT_MINEMIAOSHOPVERIFYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_need_tool_item, LAYOUT_MINENEEDTOOLITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_offer_complete_item, LAYOUT_MINEOFFERCOMPLETEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_offer_miss_item, LAYOUT_MINEOFFERMISSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_offer_top_head_view, LAYOUT_MINEOFFERTOPHEADVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_privilege_gridview_item, LAYOUT_MINEPRIVILEGEGRIDVIEWITEM);
    // Maps to 150, the last id of block 2.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_privilege_moudle_item, LAYOUT_MINEPRIVILEGEMOUDLEITEM);
    // Maps to 151, the first id handled by internalGetViewDataBinding3.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_privilege_rights_item, LAYOUT_MINEPRIVILEGERIGHTSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_privilege_unused_rights_item, LAYOUT_MINEPRIVILEGEUNUSEDRIGHTSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_receive_offer_item, LAYOUT_MINERECEIVEOFFERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_receive_offer_order_item, LAYOUT_MINERECEIVEOFFERORDERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_receive_offer_order_online_item, LAYOUT_MINERECEIVEOFFERORDERONLINEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_recent_call_detail_item, LAYOUT_MINERECENTCALLDETAILITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_release_sections_item, LAYOUT_MINERELEASESECTIONSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_retrieval_account_detail_item, LAYOUT_MINERETRIEVALACCOUNTDETAILITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_send_buy_item, LAYOUT_MINESENDBUYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_shop_buy_item, LAYOUT_MINESHOPBUYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_shop_supply_nodata, LAYOUT_MINESHOPSUPPLYNODATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_supply_edit_item, LAYOUT_MINESUPPLYEDITITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_supply_head_view, LAYOUT_MINESUPPLYHEADVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_supply_management_item, LAYOUT_MINESUPPLYMANAGEMENTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_supply_promotion_item, LAYOUT_MINESUPPLYPROMOTIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_supply_release_head_item, LAYOUT_MINESUPPLYRELEASEHEADITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_supply_select_item, LAYOUT_MINESUPPLYSELECTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_supply_thpromotion_item, LAYOUT_MINESUPPLYTHPROMOTIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_supply_user_item, LAYOUT_MINESUPPLYUSERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_task_center_view, LAYOUT_MINETASKCENTERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_tourist_record_item, LAYOUT_MINETOURISTRECORDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_user_shop_head_view, LAYOUT_MINEUSERSHOPHEADVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_user_shop_head_view2, LAYOUT_MINEUSERSHOPHEADVIEW2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_visitor_access_item, LAYOUT_MINEVISITORACCESSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_visitor_detail_see_item_view, LAYOUT_MINEVISITORDETAILSEEITEMVIEW);
    // The final entry, mapping to 176. Any resource id not put into this table reads back as 0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_visitor_record_item, LAYOUT_MINEVISITORRECORDITEM);
  }

  /**
   * Builds the binding for a single inflated root view. It translates the resource id to a local
   * id, demands a non-null tag, and sends the request to the block method that holds the matching
   * case. It returns null for layouts outside this module, throws when the tag is missing or does
   * not match, and otherwise returns a new binding instance on every call.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A resource id from another module is absent from the table, so get returns the default 0 and
    // control skips to the final return of null. For example, the id of mine_activity_login gives
    // 42.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Stored values run from 1 to 176, so any positive result means this module owns the layout.
    if(localizedLayoutId > 0) {
      // The tag is read once and passed down. The block methods compare it with the expected
      // layout tag string rather than trusting the resource id alone.
      final Object tag = view.getTag();
      if(tag == null) {
        // A known layout whose root view has no tag cannot be checked, so construction stops here
        // with an unchecked exception before any binding class is touched.
        throw new RuntimeException("view must have a tag");
      }
      // layouts are split into blocks of 50 per lookup method
      int index = (localizedLayoutId - 1) / 50;
      // Worked values: local id 1 gives 0/50 = 0, 50 gives 49/50 = 0, 51 gives 50/50 = 1, 150
      // gives 2, 151 gives 3, and 176 gives 175/50 = 3. With ids capped at 176, no index above 3
      // can occur, so the switch has no default.
      switch(index) {
        // Local ids 1 to 50.
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        // Local ids 51 to 100.
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
        // Local ids 101 to 150.
        case 2: {
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        }
        // Local ids 151 to 176. This last block holds only 26 layouts.
        case 3: {
          return internalGetViewDataBinding3(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached only when the lookup gave 0, meaning the resource id is not one of this module's
    // layouts.
    return null;
  }

  /**
   * Handles local ids 1 to 50. Each case compares the tag with one exact string and either
   * constructs the binding or throws, so no case falls through to the next one.
   */
  private ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    // The labels are compile-time constants, so the switch matches the local id directly. A local
    // id with no label here goes to the final return.
    switch(localizedLayoutId) {
      // Local id 1. equals is called on the literal, so a tag of another type, such as an Integer,
      // simply fails the match instead of causing a cast error.
      case  LAYOUT_MINEACTIVITYABOUTWE: {
        if ("layout/mine_activity_about_we_0".equals(tag)) {
          return new MineActivityAboutWeBindingImpl(component, view);
        }
        // This throw means the resource id matched but the tag did not, so the view came from some
        // other layout or its tag changed after inflation. The message appends the tag's string
        // form.
        throw new IllegalArgumentException("The tag for mine_activity_about_we is invalid. Received: " + tag);
      }
      // Local id 2: (2 - 1) / 50 = 0.
      case  LAYOUT_MINEACTIVITYACCOUNTCANCELLATIONCARD: {
        if ("layout/mine_activity_account_cancellation_card_0".equals(tag)) {
          return new MineActivityAccountCancellationCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mine_activity_account_cancellation_card is invalid. Received: " + tag);
      }
      case  LAYOUT_MINEACTIVITYACCOUNTCANCELLATIONPHONE: {
        if ("layout/mine_activity_account_cancellation_phone_0".equals(tag)) {
          return new MineActivityAccountCancellationPhoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mine_activity_account_cancellation_phone is invalid. Received: " + tag);
      }
      // Local id 4. The binding is given both the component and the view, and nothing is cached,
      // so two calls with the same view yield two separate objects.
      case  LAYOUT_MINEACTIVITYADVANCEDSETTING: {
        if ("layout/mine_activity_advanced_setting_0".equals(tag)) {
          return new MineActivityAdvancedSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mine_activity_advanced_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_MINEACTIVITYASSOCIATIONAPPLY: {
        if ("layout/mine_activity_association_apply_0".equals(tag)) {
          return new MineActivityAssociationApplyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mine_activity_association_apply is invalid. Received: " + tag);
      }
      case  LAYOUT_MINEACTIVITYASSOCIATIONCERSUCCESS: {
        if ("layout/mine_activity_associationcer_success_0".equals(tag)) {
          return new MineActivityAssociationcerSuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mine_activity_associationcer_success is invalid. Received: " + tag);
      }
      case  LAYOUT_MINEACTIVITYASSURECERTIFICATION: {
        if ("layout/mine_activity_assure_certification_0".equals(tag)) {
          return new MineActivityAssureCertificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mine_activity_assure_certification is invalid. Received: " + tag);
      }
      // Local id 8. The match is exact, so a view tagged for mine_activity_bankcard_add fails here
      // even though that name begins with this one.
      case  LAYOUT_MINEACTIVITYBANKCARD: {
        if ("layout/mine_activity_bankcard_0".equals(tag)) {
          return new MineActivityBankcardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mine_activity_bankcard is invalid. Received: " + tag);
      }
      // Local id 9, the longer-named sibling of id 8, with its own tag string and binding class.
      case  LAYOUT_MINEACTIVITYBANKCARDADD: {
        if ("layout/mine_activity_bankcard_add_0".equals(tag)) {
          return new MineActivityBankcardAddBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mine_activity_bankcard_add is invalid. Received: " + tag);
      }
      case  LAYOUT_MINEACTIVITYBANKCARDADDCONFIRM: {
        if ("layout/mine_activity_bankcard_add_confirm_0".equals(tag)) {
          return new MineActivityBankcardAddConfirmBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mine_activity_bankcard_add_confirm is invalid. Received: " + tag);
      }
      case  LAYOUT_MINEACTIVITYBANKCARDADDIDENTITY: {
        if ("layout/mine_activity_bankcard_add_identity_0".equals(tag)) {
          return new MineActivityBankcardAddIdentityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mine_activity_bankcard_add_identity is invalid. Received: " + tag);
      }
      case  LAYOUT_MINEACTIVITYBANKCARDMANAGEMENT: {
        if ("layout/mine_activity_bankcard_management_0".equals(tag)) {
          return new MineActivityBankcardManagementBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mine_activity_bankcard_management is invalid. Received: " + tag);
      }
      case  LAYOUT_MINEACTIVITYBILLPERSONEDIT: {
        if ("layout/mine_activity_bill_person_edit_0".equals(tag)) {
          return new MineActivityBillPersonEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mine_activity_bill_person_edit is invalid. Received: " + tag);
      }
      // Local id 14. The tag string is the layout name with the prefix "layout/" and the suffix
      // "_0". That same string is a key in InnerLayoutIdLookup, so getLayoutId and this case
      // agree.
      case  LAYOUT_MINEACTIVITYBLACK: {
        if ("layout/mine_activity_black_0".equals(tag)) {
          return new MineActivityBlackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mine_activity_black is invalid. Received: " + tag);
      }
      case  LAYOUT_MINEACTIVITYBUSINESSLICENSE: {
        if ("layout/mine_activity_business_license_0".equals(tag)) {
          return new MineActivityBusinessLicenseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mine_activity_business_license is invalid. Received: " + tag);
      }
      case  LAYOUT_MINEACTIVITYBUSINESSOFFER: {
        if ("layout/mine_activity_business_offer_0".equals(tag)) {
          return new MineActivityBusinessOfferBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mine_activity_business_offer is invalid. Received: " + tag);
      }
      case  LAYOUT_MINEACTIVITYBUSINESSSEE: {
        if ("layout/mine_activity_business_see_0".equals(tag)) {
          return new MineActivityBusinessSeeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mine_activity_business_see is invalid. Received: " + tag);
      }
      case  LAYOUT_MINEACTIVITYBUSINESSSTAFF: {
        if ("layout/mine_activity_business_staff_0".equals(tag)) {
          return new MineActivityBusinessStaffBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mine_activity_business_staff is invalid. Received: " + tag);
      }
      // Ids 19 to 22 form the business welcome group. Each expects its own full tag, so a
      // reply-screen view cannot be bound as the edit screen.
      case  LAYOUT_MINEACTIVITYBUSINESSWELCOME: {
        if ("layout/mine_activity_business_welcome_0".equals(tag)) {
          return new MineActivityBusinessWelcomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mine_activity_business_welcome is invalid. Received: " + tag);
      }
      case  LAYOUT_MINEACTIVITYBUSINESSWELCOMEEDIT: {
        if ("layout/mine_activity_business_welcome_edit_0".equals(tag)) {
          return new MineActivityBusinessWelcomeEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mine_activity_business_welcome_edit is invalid. Received: " + tag);
      }
      case  LAYOUT_MINEACTIVITYBUSINESSWELCOMEEXAMPLE: {
        if ("layout/mine_activity_business_welcome_example_0".equals(tag)) {
          return new MineActivityBusinessWelcomeExampleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mine_activity_business_welcome_example is invalid. Received: " + tag);
      }
      case  LAYOUT_MINEACTIVITYBUSINESSWELCOMEREPLY: {
        if ("layout/mine_activity_business_welcome_reply_0".equals(tag)) {
          return new MineActivityBusinessWelcomeReplyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mine_activity_business_welcome_reply is invalid. Received: " + tag);
      }
      // Local id 23: (23 - 1) / 50 = 0.
      case  LAYOUT_MINEACTIVITYBUY: {
        if ("layout/mine_activity_buy_0".equals(tag)) {
          return new MineActivityBuyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mine_activity_buy is invalid. Received: " + tag);
      }
      case  LAYOUT_MINEACTIVITYCERTIFICATION: {
        if ("layout/mine_activity_certification_0".equals(tag)) {
          return new MineActivityCertificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mine_activity_certification is invalid. Received: " + tag);
      }
      case  LAYOUT_MINEACTIVITYCERTIFICATIONSUCCESS: {
        if ("layout/mine_activity_certification_success_0".equals(tag)) {
          return new MineActivityCertificationSuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mine_activity_certification_success is invalid. Received: " + tag);
      }
      case  LAYOUT_MINEACTIVITYCOLLECT: {
        if ("layout/mine_activity_collect_0".equals(tag)) {
          return new MineActivityCollectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mine_activity_collect is invalid. Received: " + tag);
      }
      case  LAYOUT_MINEACTIVITYCOLLECTMESSAGEREPORT: {
        if ("layout/mine_activity_collect_message_report_0".equals(tag)) {
          return new MineActivityCollectMessageReportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mine_activity_collect_message_report is invalid. Received: " + tag);
      }
      case  LAYOUT_MINEACTIVITYCOMPANYBANKCARDADD: {
        if ("layout/mine_activity_company_bankcard_add_0".equals(tag)) {
          return new MineActivityCompanyBankcardAddBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mine_activity_company_bankcard_add is invalid. Received: " + tag);
      }
      // Local id 29. Its tag has no digit before "_0", which tells it apart from the
      // certification2 tag in the next case.
      case  LAYOUT_MINEACTIVITYCOMPANYCERTIFICATION: {
        if ("layout/mine_activity_company_certification_0".equals(tag)) {
          return new MineActivityCompanyCertificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mine_activity_company_certification is invalid. Received: " + tag);
      }
      // Local id 30. The expected tag is "..._certification2_0", so a view from the plain
      // certification layout is rejected.
      case  LAYOUT_MINEACTIVITYCOMPANYCERTIFICATION2: {
        if ("layout/mine_activity_company_certification2_0".equals(tag)) {
          return new MineActivityCompanyCertification2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mine_activity_company_certification2 is invalid. Received: " + tag);
      }
      case  LAYOUT_MINEACTIVITYCOMPANYINTRODUCE: {
        if ("layout/mine_activity_company_introduce_0".equals(tag)) {
          return new MineActivityCompanyIntroduceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mine_activity_company_introduce is invalid. Received: " + tag);
      }
      case  LAYOUT_MINEACTIVITYCOMPANYLICENSEUPLOAD: {
        if ("layout/mine_activity_company_license_upload_0".equals(tag)) {
          return new MineActivityCompanyLicenseUploadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mine_activity_company_license_upload is invalid. Received: " + tag);
      }
      case  LAYOUT_MINEACTIVITYCOUPONS: {
        if ("layout/mine_activity_coupons_0".equals(tag)) {
          return new MineActivityCouponsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mine_activity_coupons is invalid. Received: " + tag);
      }
      case  LAYOUT_MINEACTIVITYCREDITPOINT: {
        if ("layout/mine_activity_credit_point_0".equals(tag)) {
          return new MineActivityCreditPointBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mine_activity_credit_point is invalid. Received: " + tag);
      }
      case  LAYOUT_MINEACTIVITYEVALUATEINITIATIVE: {
        if ("layout/mine_activity_evaluate_initiative_0".equals(tag)) {
          return new MineActivityEvaluateInitiativeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mine_activity_evaluate_initiative is invalid. Received: " + tag);
      }
      // Local id 36. A tag that is a String but has a different suffix, for example ending in
      // "_1", still fails the exact match.
      case  LAYOUT_MINEACTIVITYEVALUATERECEIVED: {
        if ("layout/mine_activity_evaluate_received_0".equals(tag)) {
          return new MineActivityEvaluateReceivedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mine_activity_evaluate_received is invalid. Received: " + tag);
      }
      case  LAYOUT_MINEACTIVITYHOTPROMOTIONPAY: {
        if ("layout/mine_activity_hot_promotion_pay_0".equals(tag)) {
          return new MineActivityHotPromotionPayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mine_activity_hot_promotion_pay is invalid. Received: " + tag);
      }
      case  LAYOUT_MINEACTIVITYHOTTOP: {
        if ("layout/mine_activity_hot_top_0".equals(tag)) {
          return new MineActivityHotTopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mine_activity_hot_top is invalid. Received: " + tag);
      }
      case  LAYOUT_MINEACTIVITYINCREASECOMPLETIONDEGREE: {
        if ("layout/mine_activity_increase_completion_degree_0".equals(tag)) {
          return new MineActivityIncreaseCompletionDegreeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mine_activity_increase_completion_degree is invalid. Received: " + tag);
      }
      case  LAYOUT_MINEACTIVITYINTEGRITY: {
        if ("layout/mine_activity_integrity_0".equals(tag)) {
          return new MineActivityIntegrityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mine_activity_integrity is invalid. Received: " + tag);
      }
      case  LAYOUT_MINEACTIVITYINVITATIONCODE: {
        if ("layout/mine_activity_invitation_code_0".equals(tag)) {
          return new MineActivityInvitationCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mine_activity_invitation_code is invalid. Received: " + tag);
      }
      // Local id 42. With 42 as input, getDataBinder computes 41 / 50 = 0 and lands in this
      // method.
      case  LAYOUT_MINEACTIVITYLOGIN: {
        if ("layout/mine_activity_login_0".equals(tag)) {
          return new MineActivityLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mine_activity_login is invalid. Received: " + tag);
      }
      case  LAYOUT_MINEACTIVITYMANAGEMENTSETTING: {
        if ("layout/mine_activity_management_setting_0".equals(tag)) {
          return new MineActivityManagementSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mine_activity_management_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_MINEACTIVITYMARKETPRAISE: {
        if ("layout/mine_activity_market_praise_0".equals(tag)) {
          return new MineActivityMarketPraiseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mine_activity_market_praise is invalid. Received: " + tag);
      }
      case  LAYOUT_MINEACTIVITYMARKETPRAISEBIGPICTURE: {
        if ("layout/mine_activity_market_praise_big_picture_0".equals(tag)) {
          return new MineActivityMarketPraiseBigPictureBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mine_activity_market_praise_big_picture is invalid. Received: " + tag);
      }
      // Local id 46 is the plain shop layout. Ids 47 and 48 follow with the same name prefix but
      // separate tags.
      case  LAYOUT_MINEACTIVITYMIAOSHOP: {
        if ("layout/mine_activity_miao_shop_0".equals(tag)) {
          return new MineActivityMiaoShopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mine_activity_miao_shop is invalid. Received: " + tag);
      }
      // Local id 47. The tag carries "shop2" before "_0"; a view from id 46 or id 48 would fail
      // here.
      case  LAYOUT_MINEACTIVITYMIAOSHOP2: {
        if ("layout/mine_activity_miao_shop2_0".equals(tag)) {
          return new MineActivityMiaoShop2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mine_activity_miao_shop2 is invalid. Received: " + tag);
      }
      case  LAYOUT_MINEACTIVITYMIAOSHOPEDITOR: {
        if ("layout/mine_activity_miao_shop_editor_0".equals(tag)) {
          return new MineActivityMiaoShopEditorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mine_activity_miao_shop_editor is invalid. Received: " + tag);
      }
      // Local id 49 is the base name; id 50, the avatar variant, comes next.
      case  LAYOUT_MINEACTIVITYMODIFY: {
        if ("layout/mine_activity_modify_0".equals(tag)) {
          return new MineActivityModifyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mine_activity_modify is invalid. Received: " + tag);
      }
      // Local id 50, the last case in this method. Id 51 already computes to block 1.
      case  LAYOUT_MINEACTIVITYMODIFYAVATAR: {
        if ("layout/mine_activity_modify_avatar_0".equals(tag)) {
          return new MineActivityModifyAvatarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mine_activity_modify_avatar is invalid. Received: " + tag);
      }
    }
    // Reached only by a local id from 1 to 50 that has no case. Every such id has one, so the null
    // is returned only if a constant is added to this range without a matching case.
    return null;
  }

  /**
   * Handles local ids 51 to 100. It covers the later activity layouts, from the new-supply screen
   * through the withdraw result, and the first item layouts.
   */
  private ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    // Only ids in this range reach this switch, because getDataBinder computes index 1 just for 51
    // through 100.
    switch(localizedLayoutId) {
      // Local id 51: (51 - 1) / 50 = 1.
      case  LAYOUT_MINEACTIVITYNEWSUPPLY: {
        if ("layout/mine_activity_new_supply_0".equals(tag)) {
          return new MineActivityNewSupplyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mine_activity_new_supply is invalid. Received: " + tag);
      }
      case  LAYOUT_MINEACTIVITYNOTICESETTING: {
        if ("layout/mine_activity_notice_setting_0".equals(tag)) {
          return new MineActivityNoticeSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mine_activity_notice_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_MINEACTIVITYOFFERCOMPLETE: {
        if ("layout/mine_activity_offer_complete_0".equals(tag)) {
          return new MineActivityOfferCompleteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mine_activity_offer_complete is invalid. Received: " + tag);
      }
      // Local id 54. The low-price variant two cases below has a longer tag that begins with this
      // one, and it is still rejected here.
      case  LAYOUT_MINEACTIVITYOFFERRECEIVE: {
        if ("layout/mine_activity_offer_receive_0".equals(tag)) {
          return new MineActivityOfferReceiveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mine_activity_offer_receive is invalid. Received: " + tag);
      }
      case  LAYOUT_MINEACTIVITYOFFERRECEIVELOWPRICE: {
        if ("layout/mine_activity_offer_receive_low_price_0".equals(tag)) {
          return new MineActivityOfferReceiveLowPriceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mine_activity_offer_receive_low_price is invalid. Received: " + tag);
      }
      // Ids 56 to 59 share the phone prefix. Only the full tag string decides which binding class
      // is built.
      case  LAYOUT_MINEACTIVITYPHONE: {
        if ("layout/mine_activity_phone_0".equals(tag)) {
          return new MineActivityPhoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mine_activity_phone is invalid. Received: " + tag);
      }
      // Local id 57: (57 - 1) / 50 = 1.
      case  LAYOUT_MINEACTIVITYPHONEPASSWORD: {
        if ("layout/mine_activity_phone_password_0".equals(tag)) {
          return new MineActivityPhonePasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mine_activity_phone_password is invalid. Received: " + tag);
      }
      case  LAYOUT_MINEACTIVITYPHONEREALNAMEIDCARD: {
        if ("layout/mine_activity_phone_real_name_idcard_0".equals(tag)) {
          return new MineActivityPhoneRealNameIdcardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mine_activity_phone_real_name_idcard is invalid. Received: " + tag);
      }
      case  LAYOUT_MINEACTIVITYPHONEUPDATAPASSWORD: {
        if ("layout/mine_activity_phone_updata_password_0".equals(tag)) {
          return new MineActivityPhoneUpdataPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mine_activity_phone_updata_password is invalid. Received: " + tag);
      }
      case  LAYOUT_MINEACTIVITYPOINT: {
        if ("layout/mine_activity_point_0".equals(tag)) {
          return new MineActivityPointBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mine_activity_point is invalid. Received: " + tag);
      }
      case  LAYOUT_MINEACTIVITYPRIVACYRESULT: {
        if ("layout/mine_activity_privacy_result_0".equals(tag)) {
          return new MineActivityPrivacyResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mine_activity_privacy_result is invalid. Received: " + tag);
      }
      case  LAYOUT_MINEACTIVITYPRIVACYSETTING: {
        if ("layout/mine_activity_privacy_setting_0".equals(tag)) {
          return new MineActivityPrivacySettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mine_activity_privacy_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_MINEACTIVITYPRIVILEGE: {
        if ("layout/mine_activity_privilege_0".equals(tag)) {
          return new MineActivityPrivilegeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mine_activity_privilege is invalid. Received: " + tag);
      }
      case  LAYOUT_MINEACTIVITYREALNAMEINTRODUCE: {
        if ("layout/mine_activity_realname_introduce_0".equals(tag)) {
          return new MineActivityRealnameIntroduceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mine_activity_realname_introduce is invalid. Received: " + tag);
      }
      // Local id 65. The detail screen at 66 has a separate case and binding class.
      case  LAYOUT_MINEACTIVITYRECENTCALL: {
        if ("layout/mine_activity_recent_call_0".equals(tag)) {
          return new MineActivityRecentCallBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mine_activity_recent_call is invalid. Received: " + tag);
      }
      case  LAYOUT_MINEACTIVITYRECENTCALLDETAIL: {
        if ("layout/mine_activity_recent_call_detail_0".equals(tag)) {
          return new MineActivityRecentCallDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mine_activity_recent_call_detail is invalid. Received: " + tag);
      }
      // Ids 67 to 69 spell "relname" in both the constant and the tag. The tag must match exactly
      // as written, since the comparison is character by character.
      case  LAYOUT_MINEACTIVITYRELNAMECERTIFICATION: {
        if ("layout/mine_activity_relname_certification_0".equals(tag)) {
          return new MineActivityRelnameCertificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mine_activity_relname_certification is invalid. Received: " + tag);
      }
      case  LAYOUT_MINEACTIVITYRELNAMEIDCARDCERTIFICATION: {
        if ("layout/mine_activity_relname_idcard_certification_0".equals(tag)) {
          return new MineActivityRelnameIdcardCertificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mine_activity_relname_idcard_certification is invalid. Received: " + tag);
      }
      case  LAYOUT_MINEACTIVITYRELNAMEUPLOAD: {
        if ("layout/mine_activity_relname_upload_0".equals(tag)) {
          return new MineActivityRelnameUploadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mine_activity_relname_upload is invalid. Received: " + tag);
      }
      case  LAYOUT_MINEACTIVITYRETRIEVALACCOUNT: {
        if ("layout/mine_activity_retrieval_account_0".equals(tag)) {
          return new MineActivityRetrievalAccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mine_activity_retrieval_account is invalid. Received: " + tag);
      }
      case  LAYOUT_MINEACTIVITYRETRIEVALACCOUNTDETAIL: {
        if ("layout/mine_activity_retrieval_account_detail_0".equals(tag)) {
          return new MineActivityRetrievalAccountDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mine_activity_retrieval_account_detail is invalid. Received: " + tag);
      }
      // Local id 72: (72 - 1) / 50 = 1.
      case  LAYOUT_MINEACTIVITYSAFETYREALNAME: {
        if ("layout/mine_activity_safety_real_name_0".equals(tag)) {
          return new MineActivitySafetyRealNameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mine_activity_safety_real_name is invalid. Received: " + tag);
      }
      case  LAYOUT_MINEACTIVITYSEARCHBUY: {
        if ("layout/mine_activity_search_buy_0".equals(tag)) {
          return new MineActivitySearchBuyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mine_activity_search_buy is invalid. Received: " + tag);
      }
      case  LAYOUT_MINEACTIVITYSEARCHSUPPLY: {
        if ("layout/mine_activity_search_supply_0".equals(tag)) {
          return new MineActivitySearchSupplyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mine_activity_search_supply is invalid. Received: " + tag);
      }
      case  LAYOUT_MINEACTIVITYSELECTSUPPLY: {
        if ("layout/mine_activity_select_supply_0".equals(tag)) {
          return new MineActivitySelectSupplyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mine_activity_select_supply is invalid. Received: " + tag);
      }
      case  LAYOUT_MINEACTIVITYSENDGOODS: {
        if ("layout/mine_activity_send_goods_0".equals(tag)) {
          return new MineActivitySendGoodsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mine_activity_send_goods is invalid. Received: " + tag);
      }
      // Local id 77. The tags for 78 and 79 extend this one, but the exact comparison keeps all
      // three apart.
      case  LAYOUT_MINEACTIVITYSETTING: {
        if ("layout/mine_activity_setting_0".equals(tag)) {
          return new MineActivitySettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mine_activity_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_MINEACTIVITYSETTINGRESIDENT: {
        if ("layout/mine_activity_setting_resident_0".equals(tag)) {
          return new MineActivitySettingResidentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mine_activity_setting_resident is invalid. Received: " + tag);
      }
      case  LAYOUT_MINEACTIVITYSETTINGWEIXIN: {
        if ("layout/mine_activity_setting_weixin_0".equals(tag)) {
          return new MineActivitySettingWeixinBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mine_activity_setting_weixin is invalid. Received: " + tag);
      }
      case  LAYOUT_MINEACTIVITYSHOPVIDEO: {
        if ("layout/mine_activity_shop_video_0".equals(tag)) {
          return new MineActivityShopVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mine_activity_shop_video is invalid. Received: " + tag);
      }
      case  LAYOUT_MINEACTIVITYSIGNRULE: {
        if ("layout/mine_activity_sign_rule_0".equals(tag)) {
          return new MineActivitySignRuleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mine_activity_sign_rule is invalid. Received: " + tag);
      }
      // Local id 82. The hot-promotion screen at 83 and the "new" screen at 84 each need their own
      // tags.
      case  LAYOUT_MINEACTIVITYSUPPLY: {
        if ("layout/mine_activity_supply_0".equals(tag)) {
          return new MineActivitySupplyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mine_activity_supply is invalid. Received: " + tag);
      }
      case  LAYOUT_MINEACTIVITYSUPPLYHOTPROMOTION: {
        if ("layout/mine_activity_supply_hot_promotion_0".equals(tag)) {
          return new MineActivitySupplyHotPromotionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mine_activity_supply_hot_promotion is invalid. Received: " + tag);
      }
      case  LAYOUT_MINEACTIVITYSUPPLYNEW: {
        if ("layout/mine_activity_supply_new_0".equals(tag)) {
          return new MineActivitySupplyNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mine_activity_supply_new is invalid. Received: " + tag);
      }
      case  LAYOUT_MINEACTIVITYTASKCENTER: {
        if ("layout/mine_activity_task_center_0".equals(tag)) {
          return new MineActivityTaskCenterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mine_activity_task_center is invalid. Received: " + tag);
      }
      case  LAYOUT_MINEACTIVITYTRADINGRECORD: {
        if ("layout/mine_activity_trading_record_0".equals(tag)) {
          return new MineActivityTradingRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mine_activity_trading_record is invalid. Received: " + tag);
      }
      case  LAYOUT_MINEACTIVITYTRADINGRECORDDETAIL: {
        if ("layout/mine_activity_trading_record_detail_0".equals(tag)) {
          return new MineActivityTradingRecordDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mine_activity_trading_record_detail is invalid. Received: " + tag);
      }
      // Local id 88: (88 - 1) / 50 = 1.
      case  LAYOUT_MINEACTIVITYUPDATEAPP: {
        if ("layout/mine_activity_update_app_0".equals(tag)) {
          return new MineActivityUpdateAppBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mine_activity_update_app is invalid. Received: " + tag);
      }
      case  LAYOUT_MINEACTIVITYVISITORACCESS: {
        if ("layout/mine_activity_visitor_access_0".equals(tag)) {
          return new MineActivityVisitorAccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mine_activity_visitor_access is invalid. Received: " + tag);
      }
      case  LAYOUT_MINEACTIVITYVISITORRECORD: {
        if ("layout/mine_activity_visitor_record_0".equals(tag)) {
          return new MineActivityVisitorRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mine_activity_visitor_record is invalid. Received: " + tag);
      }
      // Local id 91. Ids 92 and 93, the withdraw screens, follow in the same method.
      case  LAYOUT_MINEACTIVITYWALLET: {
        if ("layout/mine_activity_wallet_0".equals(tag)) {
          return new MineActivityWalletBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mine_activity_wallet is invalid. Received: " + tag);
      }
      case  LAYOUT_MINEACTIVITYWITHDRAW: {
        if ("layout/mine_activity_withdraw_0".equals(tag)) {
          return new MineActivityWithdrawBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mine_activity_withdraw is invalid. Received: " + tag);
      }
      // Local id 93, the last layout whose name carries "activity".
      case  LAYOUT_MINEACTIVITYWITHDRAWRESULT: {
        if ("layout/mine_activity_withdraw_result_0".equals(tag)) {
          return new MineActivityWithdrawResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mine_activity_withdraw_result is invalid. Received: " + tag);
      }
      // Local id 94. The check is the same as for activity layouts; only the name kind changes.
      case  LAYOUT_MINEASSOCIATIONPOSITIONVIEW: {
        if ("layout/mine_association_position_view_0".equals(tag)) {
          return new MineAssociationPositionViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mine_association_position_view is invalid. Received: " + tag);
      }
      // Local id 95. The view passed in is whatever root the caller inflated from this item
      // layout, and only its tag is checked before construction.
      case  LAYOUT_MINEBANKPOPUPITEM: {
        if ("layout/mine_bank_popup_item_0".equals(tag)) {
          return new MineBankPopupItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mine_bank_popup_item is invalid. Received: " + tag);
      }
      case  LAYOUT_MINEBANKSEARCHITEM: {
        if ("layout/mine_bank_search_item_0".equals(tag)) {
          return new MineBankSearchItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mine_bank_search_item is invalid. Received: " + tag);
      }
      // Local id 97: (97 - 1) / 50 = 1.
      case  LAYOUT_MINEBLACKITEM: {
        if ("layout/mine_black_item_0".equals(tag)) {
          return new MineBlackItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mine_black_item is invalid. Received: " + tag);
      }
      case  LAYOUT_MINEBUSINESSSEEITEM: {
        if ("layout/mine_business_see_item_0".equals(tag)) {
          return new MineBusinessSeeItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mine_business_see_item is invalid. Received: " + tag);
      }
      case  LAYOUT_MINEBUSINESSSEEMOREITEM: {
        if ("layout/mine_business_see_more_item_0".equals(tag)) {
          return new MineBusinessSeeMoreItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mine_business_see_more_item is invalid. Received: " + tag);
      }
      // Local id 100, the last case here. The classify item at 101 belongs to
      // internalGetViewDataBinding2.
      case  LAYOUT_MINEBUSINESSSTAFFBROWSEITEM: {
        if ("layout/mine_business_staff_browse_item_0".equals(tag)) {
          return new MineBusinessStaffBrowseItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mine_business_staff_browse_item is invalid. Received: " + tag);
      }
    }
    // Reached only by a local id from 51 to 100 without a case. All fifty have one.
    return null;
  }

  /**
   * Handles local ids 101 to 150, which cover the remaining item rows, the dialog layouts, the
   * fragment layouts and the first privilege items.
   */
  private ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    // getDataBinder computes index 2 only for ids from 101 to 150.
    switch(localizedLayoutId) {
      // Local id 101: (101 - 1) / 50 = 2.
      case  LAYOUT_MINEBUSINESSSTAFFCLASSIFYITEM: {
        if ("layout/mine_business_staff_classify_item_0".equals(tag)) {
          return new MineBusinessStaffClassifyItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mine_business_staff_classify_item is invalid. Received: " + tag);
      }
      case  LAYOUT_MINEBUSINESSSTAFFSEARCHITEM: {
        if ("layout/mine_business_staff_search_item_0".equals(tag)) {
          return new MineBusinessStaffSearchItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mine_business_staff_search_item is invalid. Received: " + tag);
      }
      case  LAYOUT_MINEBUSINESSWELCOMEQUESTIONITEM: {
        if ("layout/mine_business_welcome_question_item_0".equals(tag)) {
          return new MineBusinessWelcomeQuestionItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mine_business_welcome_question_item is invalid. Received: " + tag);
      }
      case  LAYOUT_MINEBUSINESSWELCOMEREPLYITEM: {
        if ("layout/mine_business_welcome_reply_item_0".equals(tag)) {
          return new MineBusinessWelcomeReplyItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mine_business_welcome_reply_item is invalid. Received: " + tag);
      }
      // Local id 105. This tag begins with "mine_buy_" and is a different string from
      // "mine_offer_complete_item_0", which is id 146.
      case  LAYOUT_MINEBUYOFFERCOMPLETEITEM: {
        if ("layout/mine_buy_offer_complete_item_0".equals(tag)) {
          return new MineBuyOfferCompleteItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mine_buy_offer_complete_item is invalid. Received: " + tag);
      }
      // Local id 106 is the first dialog layout. Dialog roots need a matching tag just as activity
      // roots do.
      case  LAYOUT_MINEDIALOGASSOCIATIONAPPLY: {
        if ("layout/mine_dialog_association_apply_0".equals(tag)) {
          return new MineDialogAssociationApplyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mine_dialog_association_apply is invalid. Received: " + tag);
      }
      case  LAYOUT_MINEDIALOGBUSINESSSEE: {
        if ("layout/mine_dialog_business_see_0".equals(tag)) {
          return new MineDialogBusinessSeeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mine_dialog_business_see is invalid. Received: " + tag);
      }
      case  LAYOUT_MINEDIALOGBUSINESSSEEMORE: {
        if ("layout/mine_dialog_business_see_more_0".equals(tag)) {
          return new MineDialogBusinessSeeMoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mine_dialog_business_see_more is invalid. Received: " + tag);
      }
      // Local id 109: (109 - 1) / 50 = 2.
      case  LAYOUT_MINEDIALOGSHOPFOLLOW: {
        if ("layout/mine_dialog_shop_follow_0".equals(tag)) {
          return new MineDialogShopFollowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mine_dialog_shop_follow is invalid. Received: " + tag);
      }
      case  LAYOUT_MINEDIALOGVOTEMIAO: {
        if ("layout/mine_dialog_vote_miao_0".equals(tag)) {
          return new MineDialogVoteMiaoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mine_dialog_vote_miao is invalid. Received: " + tag);
      }
      // Local id 111, the last dialog layout.
      case  LAYOUT_MINEDIALOGVOTENOSUPPLY: {
        if ("layout/mine_dialog_vote_nosupply_0".equals(tag)) {
          return new MineDialogVoteNosupplyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mine_dialog_vote_nosupply is invalid. Received: " + tag);
      }
      case  LAYOUT_MINEEARNINGSDETAILITEM: {
        if ("layout/mine_earnings_detail_item_0".equals(tag)) {
          return new MineEarningsDetailItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mine_earnings_detail_item is invalid. Received: " + tag);
      }
      case  LAYOUT_MINEEVALUATECOMPLETEITEM: {
        if ("layout/mine_evaluate_complete_item_0".equals(tag)) {
          return new MineEvaluateCompleteItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mine_evaluate_complete_item is invalid. Received: " + tag);
      }
      // Local id 114. The "item2" layout at 115 has a tag that extends this one, and the exact
      // match keeps them apart.
      case  LAYOUT_MINEEVALUATEWAITITEM: {
        if ("layout/mine_evaluate_wait_item_0".equals(tag)) {
          return new MineEvaluateWaitItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mine_evaluate_wait_item is invalid. Received: " + tag);
      }
      // Local id 115. Its tag carries "item2" before "_0", so a view from id 114 fails here.
      case  LAYOUT_MINEEVALUATEWAITITEM2: {
        if ("layout/mine_evaluate_wait_item2_0".equals(tag)) {
          return new MineEvaluateWaitItem2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mine_evaluate_wait_item2 is invalid. Received: " + tag);
      }
      // Local id 116 is the first fragment layout. Fragment roots go through the same tag check.
      case  LAYOUT_MINEFRAGMENTBUSINESSOFFER: {
        if ("layout/mine_fragment_business_offer_0".equals(tag)) {
          return new MineFragmentBusinessOfferBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mine_fragment_business_offer is invalid. Received: " + tag);
      }
      case  LAYOUT_MINEFRAGMENTBUY: {
        if ("layout/mine_fragment_buy_0".equals(tag)) {
          return new MineFragmentBuyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mine_fragment_buy is invalid. Received: " + tag);
      }
      case  LAYOUT_MINEFRAGMENTCOMPANYCERTIFICATIONLEGAL: {
        if ("layout/mine_fragment_company_certification_legal_0".equals(tag)) {
          return new MineFragmentCompanyCertificationLegalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mine_fragment_company_certification_legal is invalid. Received: " + tag);
      }
      case  LAYOUT_MINEFRAGMENTDETAILPOINT: {
        if ("layout/mine_fragment_detail_point_0".equals(tag)) {
          return new MineFragmentDetailPointBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mine_fragment_detail_point is invalid. Received: " + tag);
      }
      case  LAYOUT_MINEFRAGMENTIMPORTANTVISITOR: {
        if ("layout/mine_fragment_important_visitor_0".equals(tag)) {
          return new MineFragmentImportantVisitorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mine_fragment_important_visitor is invalid. Received: " + tag);
      }
      // Local id 121. The main2 layout at 122 has a separate case and binding class.
      case  LAYOUT_MINEFRAGMENTMAIN: {
        if ("layout/mine_fragment_main_0".equals(tag)) {
          return new MineFragmentMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mine_fragment_main is invalid. Received: " + tag);
      }
      // Local id 122: (122 - 1) / 50 = 2.
      case  LAYOUT_MINEFRAGMENTMAIN2: {
        if ("layout/mine_fragment_main2_0".equals(tag)) {
          return new MineFragmentMain2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mine_fragment_main2 is invalid. Received: " + tag);
      }
      case  LAYOUT_MINEFRAGMENTMAKEPOINT: {
        if ("layout/mine_fragment_make_point_0".equals(tag)) {
          return new MineFragmentMakePointBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mine_fragment_make_point is invalid. Received: " + tag);
      }
      case  LAYOUT_MINEFRAGMENTMIAOSHOPDYNAMIC: {
        if ("layout/mine_fragment_miaoshop_dynamic_0".equals(tag)) {
          return new MineFragmentMiaoshopDynamicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mine_fragment_miaoshop_dynamic is invalid. Received: " + tag);
      }
      case  LAYOUT_MINEFRAGMENTMIAOSHOPINTRODUCE: {
        if ("layout/mine_fragment_miaoshop_introduce_0".equals(tag)) {
          return new MineFragmentMiaoshopIntroduceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mine_fragment_miaoshop_introduce is invalid. Received: " + tag);
      }
      case  LAYOUT_MINEFRAGMENTMIAOSHOPSUPPLY: {
        if ("layout/mine_fragment_miaoshop_supply_0".equals(tag)) {
          return new MineFragmentMiaoshopSupplyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mine_fragment_miaoshop_supply is invalid. Received: " + tag);
      }
      case  LAYOUT_MINEFRAGMENTORDEREVALUATE: {
        if ("layout/mine_fragment_order_evaluate_0".equals(tag)) {
          return new MineFragmentOrderEvaluateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mine_fragment_order_evaluate is invalid. Received: " + tag);
      }
      // Local id 128. The send-supply fragment at 129 starts with the same "mine_fragment_send_"
      // prefix but has its own tag.
      case  LAYOUT_MINEFRAGMENTSENDGOODS: {
        if ("layout/mine_fragment_send_goods_0".equals(tag)) {
          return new MineFragmentSendGoodsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mine_fragment_send_goods is invalid. Received: " + tag);
      }
      case  LAYOUT_MINEFRAGMENTSENDSUPPLY: {
        if ("layout/mine_fragment_send_supply_0".equals(tag)) {
          return new MineFragmentSendSupplyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mine_fragment_send_supply is invalid. Received: " + tag);
      }
      case  LAYOUT_MINEFRAGMENTSUPPLYEDIT: {
        if ("layout/mine_fragment_supply_edit_0".equals(tag)) {
          return new MineFragmentSupplyEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mine_fragment_supply_edit is invalid. Received: " + tag);
      }
      // Ids 131 and 132 differ only by "promote" and "promotion". An exact comparison tells them
      // apart, whereas a prefix test would not.
      case  LAYOUT_MINEFRAGMENTSUPPLYPROMOTE: {
        if ("layout/mine_fragment_supply_promote_0".equals(tag)) {
          return new MineFragmentSupplyPromoteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mine_fragment_supply_promote is invalid. Received: " + tag);
      }
      case  LAYOUT_MINEFRAGMENTSUPPLYPROMOTION: {
        if ("layout/mine_fragment_supply_promotion_0".equals(tag)) {
          return new MineFragmentSupplyPromotionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mine_fragment_supply_promotion is invalid. Received: " + tag);
      }
      case  LAYOUT_MINEFRAGMENTSUPPLYPUBING: {
        if ("layout/mine_fragment_supply_pubing_0".equals(tag)) {
          return new MineFragmentSupplyPubingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mine_fragment_supply_pubing is invalid. Received: " + tag);
      }
      case  LAYOUT_MINEFRAGMENTSUPPLYRELEASE: {
        if ("layout/mine_fragment_supply_release_0".equals(tag)) {
          return new MineFragmentSupplyReleaseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mine_fragment_supply_release is invalid. Received: " + tag);
      }
      case  LAYOUT_MINEFRAGMENTTRADINGRECORD: {
        if ("layout/mine_fragment_trading_record_0".equals(tag)) {
          return new MineFragmentTradingRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mine_fragment_trading_record is invalid. Received: " + tag);
      }
      // Local id 136, the last fragment layout.
      case  LAYOUT_MINEFRAGMENTVISITORRECORD: {
        if ("layout/mine_fragment_visitor_record_0".equals(tag)) {
          return new MineFragmentVisitorRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mine_fragment_visitor_record is invalid. Received: " + tag);
      }
      // Local id 137: (137 - 1) / 50 = 2.
      case  LAYOUT_MINEHOTPROMOTIONPRICEITEM: {
        if ("layout/mine_hot_promotion_price_item_0".equals(tag)) {
          return new MineHotPromotionPriceItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mine_hot_promotion_price_item is invalid. Received: " + tag);
      }
      case  LAYOUT_MINEINCREASECOMPLETIONDEGREEITEM: {
        if ("layout/mine_increase_completion_degree_item_0".equals(tag)) {
          return new MineIncreaseCompletionDegreeItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mine_increase_completion_degree_item is invalid. Received: " + tag);
      }
      case  LAYOUT_MINEINTEGRITYITEMVIEW: {
        if ("layout/mine_integrity_item_view_0".equals(tag)) {
          return new MineIntegrityItemViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mine_integrity_item_view is invalid. Received: " + tag);
      }
      case  LAYOUT_MINEINVITATIONRECORDITEM: {
        if ("layout/mine_invitation_record_item_0".equals(tag)) {
          return new MineInvitationRecordItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mine_invitation_record_item is invalid. Received: " + tag);
      }
      case  LAYOUT_MINEMAINMARKETITEM: {
        if ("layout/mine_main_market_item_0".equals(tag)) {
          return new MineMainMarketItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mine_main_market_item is invalid. Received: " + tag);
      }
      case  LAYOUT_MINEMAKEPOINTITEM: {
        if ("layout/mine_make_point_item_0".equals(tag)) {
          return new MineMakePointItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mine_make_point_item is invalid. Received: " + tag);
      }
      // Local id 143. Header-view layouts are bound the same way as list items, from the root
      // view's tag.
      case  LAYOUT_MINEMIAOSHOPHEADVIEW: {
        if ("layout/mine_miao_shop_head_view_0".equals(tag)) {
          return new MineMiaoShopHeadViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mine_miao_shop_head_view is invalid. Received: " + tag);
      }
      case  LAYOUT_MINEMIAOSHOPVERIFYITEM: {
        if ("layout/mine_miao_shop_verify_item_0".equals(tag)) {
          return new MineMiaoShopVerifyItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mine_miao_shop_verify_item is invalid. Received: " + tag);
      }
      case  LAYOUT_MINENEEDTOOLITEM: {
        if ("layout/mine_need_tool_item_0".equals(tag)) {
          return new MineNeedToolItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mine_need_tool_item is invalid. Received: " + tag);
      }
      // Local id 146. Its tag starts with "mine_offer_", which keeps it apart from the buy-offer
      // item at 105.
      case  LAYOUT_MINEOFFERCOMPLETEITEM: {
        if ("layout/mine_offer_complete_item_0".equals(tag)) {
          return new MineOfferCompleteItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mine_offer_complete_item is invalid. Received: " + tag);
      }
      case  LAYOUT_MINEOFFERMISSITEM: {
        if ("layout/mine_offer_miss_item_0".equals(tag)) {
          return new MineOfferMissItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mine_offer_miss_item is invalid. Received: " + tag);
      }
      case  LAYOUT_MINEOFFERTOPHEADVIEW: {
        if ("layout/mine_offer_top_head_view_0".equals(tag)) {
          return new MineOfferTopHeadViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mine_offer_top_head_view is invalid. Received: " + tag);
      }
      case  LAYOUT_MINEPRIVILEGEGRIDVIEWITEM: {
        if ("layout/mine_privilege_gridview_item_0".equals(tag)) {
          return new MinePrivilegeGridviewItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mine_privilege_gridview_item is invalid. Received: " + tag);
      }
      // Local id 150, the last case in this method: (150 - 1) / 50 = 2.
      case  LAYOUT_MINEPRIVILEGEMOUDLEITEM: {
        if ("layout/mine_privilege_moudle_item_0".equals(tag)) {
          return new MinePrivilegeMoudleItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mine_privilege_moudle_item is invalid. Received: " + tag);
      }
    }
    // Reached only by an id from 101 to 150 without a case. Every id in that range has one.
    return null;
  }

  /**
   * Handles local ids 151 to 176. This block holds 26 cases where the others hold 50, and a 177th
   * layout would also land here because (177 - 1) / 50 = 3.
   */
  private ViewDataBinding internalGetViewDataBinding3(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    // Index 3 covers 151 to 200. Ids 177 to 200 would reach this switch and, with no case, return
    // null.
    switch(localizedLayoutId) {
      // Local id 151: (151 - 1) / 50 = 3.
      case  LAYOUT_MINEPRIVILEGERIGHTSITEM: {
        if ("layout/mine_privilege_rights_item_0".equals(tag)) {
          return new MinePrivilegeRightsItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mine_privilege_rights_item is invalid. Received: " + tag);
      }
      // Local id 152. The unused-rights tag contains the rights-item name, but an exact match is
      // needed.
      case  LAYOUT_MINEPRIVILEGEUNUSEDRIGHTSITEM: {
        if ("layout/mine_privilege_unused_rights_item_0".equals(tag)) {
          return new MinePrivilegeUnusedRightsItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mine_privilege_unused_rights_item is invalid. Received: " + tag);
      }
      case  LAYOUT_MINERECEIVEOFFERITEM: {
        if ("layout/mine_receive_offer_item_0".equals(tag)) {
          return new MineReceiveOfferItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mine_receive_offer_item is invalid. Received: " + tag);
      }
      // Ids 154 and 155 share "mine_receive_offer_order_". The online variant is reached only with
      // its own full tag.
      case  LAYOUT_MINERECEIVEOFFERORDERITEM: {
        if ("layout/mine_receive_offer_order_item_0".equals(tag)) {
          return new MineReceiveOfferOrderItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mine_receive_offer_order_item is invalid. Received: " + tag);
      }
      case  LAYOUT_MINERECEIVEOFFERORDERONLINEITEM: {
        if ("layout/mine_receive_offer_order_online_item_0".equals(tag)) {
          return new MineReceiveOfferOrderOnlineItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mine_receive_offer_order_online_item is invalid. Received: " + tag);
      }
      case  LAYOUT_MINERECENTCALLDETAILITEM: {
        if ("layout/mine_recent_call_detail_item_0".equals(tag)) {
          return new MineRecentCallDetailItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mine_recent_call_detail_item is invalid. Received: " + tag);
      }
      case  LAYOUT_MINERELEASESECTIONSITEM: {
        if ("layout/mine_release_sections_item_0".equals(tag)) {
          return new MineReleaseSectionsItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mine_release_sections_item is invalid. Received: " + tag);
      }
      // Local id 158: (158 - 1) / 50 = 3.
      case  LAYOUT_MINERETRIEVALACCOUNTDETAILITEM: {
        if ("layout/mine_retrieval_account_detail_item_0".equals(tag)) {
          return new MineRetrievalAccountDetailItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mine_retrieval_account_detail_item is invalid. Received: " + tag);
      }
      case  LAYOUT_MINESENDBUYITEM: {
        if ("layout/mine_send_buy_item_0".equals(tag)) {
          return new MineSendBuyItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mine_send_buy_item is invalid. Received: " + tag);
      }
      case  LAYOUT_MINESHOPBUYITEM: {
        if ("layout/mine_shop_buy_item_0".equals(tag)) {
          return new MineShopBuyItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mine_shop_buy_item is invalid. Received: " + tag);
      }
      // Local id 161. A placeholder layout for empty lists still needs a tagged root to be bound.
      case  LAYOUT_MINESHOPSUPPLYNODATA: {
        if ("layout/mine_shop_supply_nodata_0".equals(tag)) {
          return new MineShopSupplyNodataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mine_shop_supply_nodata is invalid. Received: " + tag);
      }
      case  LAYOUT_MINESUPPLYEDITITEM: {
        if ("layout/mine_supply_edit_item_0".equals(tag)) {
          return new MineSupplyEditItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mine_supply_edit_item is invalid. Received: " + tag);
      }
      // Local id 163. Header views get the same check as every other layout kind.
      case  LAYOUT_MINESUPPLYHEADVIEW: {
        if ("layout/mine_supply_head_view_0".equals(tag)) {
          return new MineSupplyHeadViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mine_supply_head_view is invalid. Received: " + tag);
      }
      case  LAYOUT_MINESUPPLYMANAGEMENTITEM: {
        if ("layout/mine_supply_management_item_0".equals(tag)) {
          return new MineSupplyManagementItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mine_supply_management_item is invalid. Received: " + tag);
      }
      case  LAYOUT_MINESUPPLYPROMOTIONITEM: {
        if ("layout/mine_supply_promotion_item_0".equals(tag)) {
          return new MineSupplyPromotionItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mine_supply_promotion_item is invalid. Received: " + tag);
      }
      case  LAYOUT_MINESUPPLYRELEASEHEADITEM: {
        if ("layout/mine_supply_release_head_item_0".equals(tag)) {
          return new MineSupplyReleaseHeadItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mine_supply_release_head_item is invalid. Received: " + tag);
      }
      case  LAYOUT_MINESUPPLYSELECTITEM: {
        if ("layout/mine_supply_select_item_0".equals(tag)) {
          return new MineSupplySelectItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mine_supply_select_item is invalid. Received: " + tag);
      }
      // Local id 168. The constant and the tag both spell "thpromotion", and the tag must match
      // exactly that spelling.
      case  LAYOUT_MINESUPPLYTHPROMOTIONITEM: {
        if ("layout/mine_supply_thpromotion_item_0".equals(tag)) {
          return new MineSupplyThpromotionItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mine_supply_thpromotion_item is invalid. Received: " + tag);
      }
      case  LAYOUT_MINESUPPLYUSERITEM: {
        if ("layout/mine_supply_user_item_0".equals(tag)) {
          return new MineSupplyUserItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mine_supply_user_item is invalid. Received: " + tag);
      }
      case  LAYOUT_MINETASKCENTERVIEW: {
        if ("layout/mine_task_center_view_0".equals(tag)) {
          return new MineTaskCenterViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mine_task_center_view is invalid. Received: " + tag);
      }
      // Local id 171: (171 - 1) / 50 = 3.
      case  LAYOUT_MINETOURISTRECORDITEM: {
        if ("layout/mine_tourist_record_item_0".equals(tag)) {
          return new MineTouristRecordItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mine_tourist_record_item is invalid. Received: " + tag);
      }
      // Local id 172. The "2" header at 173 has its own tag and binding class.
      case  LAYOUT_MINEUSERSHOPHEADVIEW: {
        if ("layout/mine_user_shop_head_view_0".equals(tag)) {
          return new MineUserShopHeadViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mine_user_shop_head_view is invalid. Received: " + tag);
      }
      case  LAYOUT_MINEUSERSHOPHEADVIEW2: {
        if ("layout/mine_user_shop_head_view2_0".equals(tag)) {
          return new MineUserShopHeadView2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mine_user_shop_head_view2 is invalid. Received: " + tag);
      }
      case  LAYOUT_MINEVISITORACCESSITEM: {
        if ("layout/mine_visitor_access_item_0".equals(tag)) {
          return new MineVisitorAccessItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mine_visitor_access_item is invalid. Received: " + tag);
      }
      case  LAYOUT_MINEVISITORDETAILSEEITEMVIEW: {
        if ("layout/mine_visitor_detail_see_item_view_0".equals(tag)) {
          return new MineVisitorDetailSeeItemViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mine_visitor_detail_see_item_view is invalid. Received: " + tag);
      }
      // Local id 176, the highest: (176 - 1) / 50 = 3. A layout numbered 201 or higher would give
      // index 4, which getDataBinder does not handle.
      case  LAYOUT_MINEVISITORRECORDITEM: {
        if ("layout/mine_visitor_record_item_0".equals(tag)) {
          return new MineVisitorRecordItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mine_visitor_record_item is invalid. Received: " + tag);
      }
    }
    // Reached for a local id from 151 to 200 that has no case, which today means 177 to 200.
    return null;
  }

  /**
   * The overload for a layout given as several root views. It guards the array, requires a tag on
   * the first view for a known layout, and returns null in every path that does not throw. No
   * binding class of this module is constructed here.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before views[0] is read, which avoids a
    // NullPointerException or an out-of-bounds index.
    if(views == null || views.length == 0) {
      return null;
    }
    // The same lookup as the single-view overload. An unknown resource id gives 0, and the tag
    // check below is skipped.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read. The other elements of the array are not examined.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // For a known layout, a missing tag on the first view is an error here, just as in the
        // single-view overload.
        throw new RuntimeException("view must have a tag");
      }
    }
    // After the tag check passes, the result is still null, whether or not the layout belongs to
    // this module.
    return null;
  }

  /**
   * Converts a tag string into an R.layout resource id by exact lookup in InnerLayoutIdLookup, and
   * returns 0 for null or unknown tags. For example, "layout/mine_activity_login_0" yields
   * R.layout.mine_activity_login, and feeding that to INTERNAL_LAYOUT_ID_LOOKUP gives local id 42.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 at once. In that case InnerLayoutIdLookup is never touched, so its
    // table is not built on behalf of a null.
    if (tag == null) {
      return 0;
    }
    // The first read of sKeys initializes InnerLayoutIdLookup, whose static block fills all 176
    // entries. Later calls only do the HashMap lookup. Keys are case-sensitive and must match in
    // full.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A missing key gives a null Integer. The conditional maps it to 0 instead of unboxing null,
    // which would throw. Because 0 is returned for both null and unknown tags, callers cannot tell
    // the two apart.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a bindable property id into its name through InnerBrLookup. Ids 0 to 9 return a name,
   * for example 9 gives "title"; any other id, such as 10 or -1, returns null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an absent key, and that null is passed back without a
    // default.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the other mappers this module's bindings rely on. A new list with four new mapper
   * instances is built on each call, so callers may keep or change the list without affecting
   * later calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 4 equals the number of mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    // The list keeps insertion order, so this base-adapters mapper is always first, followed by
    // the three module mappers in the order written.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.valvator.commonlibrary.DataBinderMapperImpl());
    result.add(new com.valvator.hi.library.DataBinderMapperImpl());
    result.add(new com.valvator.mmtconfigure.DataBinderMapperImpl());
    return result;
  }

  /**
   * A holder for property-id names. Its static table is built only when convertBrIdToString first
   * reads sKeys, because a nested class is initialized on first use.
   */
  private static class InnerBrLookup {
    /**
     * The capacity of 10 matches the ten ids, 0 through 9, put below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(10);

    static {
      // Id 0 maps to "_all". The remaining ids follow the alphabetical order of the names, from
      // "cancel" at 1 to "title" at 9.
      sKeys.put(0, "_all");
      sKeys.put(1, "cancel");
      sKeys.put(2, "confirm");
      sKeys.put(3, "content");
      sKeys.put(4, "message");
      sKeys.put(5, "num");
      sKeys.put(6, "right");
      sKeys.put(7, "select");
      sKeys.put(8, "take");
      // The highest id in the table. Any id above 9 makes convertBrIdToString return null.
      sKeys.put(9, "title");
    }
  }

  /**
   * A holder for the reverse of the tag check: each key is the same "layout/<name>_0" string that
   * the matching case compares against, and each value is that layout's resource id. The round
   * trip getLayoutId(tag), then INTERNAL_LAYOUT_ID_LOOKUP, then the block method, therefore lands
   * on the case whose tag equals the input.
   */
  private static class InnerLayoutIdLookup {
    /**
     * With an initial capacity of 176, HashMap rounds its table up to 256 slots. At the default
     * load factor of 0.75 it resizes after 192 entries, so all 176 puts fit without a resize.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(176);

    static {
      // The keys must match the case tag strings character for character. If they differ,
      // getLayoutId returns 0 for a tag that getDataBinder would accept.
      sKeys.put("layout/mine_activity_about_we_0", R.layout.mine_activity_about_we);
      sKeys.put("layout/mine_activity_account_cancellation_card_0", R.layout.mine_activity_account_cancellation_card);
      sKeys.put("layout/mine_activity_account_cancellation_phone_0", R.layout.mine_activity_account_cancellation_phone);
      sKeys.put("layout/mine_activity_advanced_setting_0", R.layout.mine_activity_advanced_setting);
      sKeys.put("layout/mine_activity_association_apply_0", R.layout.mine_activity_association_apply);
      sKeys.put("layout/mine_activity_associationcer_success_0", R.layout.mine_activity_associationcer_success);
      sKeys.put("layout/mine_activity_assure_certification_0", R.layout.mine_activity_assure_certification);
      sKeys.put("layout/mine_activity_bankcard_0", R.layout.mine_activity_bankcard);
      sKeys.put("layout/mine_activity_bankcard_add_0", R.layout.mine_activity_bankcard_add);
      sKeys.put("layout/mine_activity_bankcard_add_confirm_0", R.layout.mine_activity_bankcard_add_confirm);
      sKeys.put("layout/mine_activity_bankcard_add_identity_0", R.layout.mine_activity_bankcard_add_identity);
      sKeys.put("layout/mine_activity_bankcard_management_0", R.layout.mine_activity_bankcard_management);
      sKeys.put("layout/mine_activity_bill_person_edit_0", R.layout.mine_activity_bill_person_edit);
      sKeys.put("layout/mine_activity_black_0", R.layout.mine_activity_black);
      sKeys.put("layout/mine_activity_business_license_0", R.layout.mine_activity_business_license);
      sKeys.put("layout/mine_activity_business_offer_0", R.layout.mine_activity_business_offer);
      sKeys.put("layout/mine_activity_business_see_0", R.layout.mine_activity_business_see);
      sKeys.put("layout/mine_activity_business_staff_0", R.layout.mine_activity_business_staff);
      sKeys.put("layout/mine_activity_business_welcome_0", R.layout.mine_activity_business_welcome);
      sKeys.put("layout/mine_activity_business_welcome_edit_0", R.layout.mine_activity_business_welcome_edit);
      sKeys.put("layout/mine_activity_business_welcome_example_0", R.layout.mine_activity_business_welcome_example);
      sKeys.put("layout/mine_activity_business_welcome_reply_0", R.layout.mine_activity_business_welcome_reply);
      sKeys.put("layout/mine_activity_buy_0", R.layout.mine_activity_buy);
      sKeys.put("layout/mine_activity_certification_0", R.layout.mine_activity_certification);
      sKeys.put("layout/mine_activity_certification_success_0", R.layout.mine_activity_certification_success);
      sKeys.put("layout/mine_activity_collect_0", R.layout.mine_activity_collect);
      sKeys.put("layout/mine_activity_collect_message_report_0", R.layout.mine_activity_collect_message_report);
      sKeys.put("layout/mine_activity_company_bankcard_add_0", R.layout.mine_activity_company_bankcard_add);
      sKeys.put("layout/mine_activity_company_certification_0", R.layout.mine_activity_company_certification);
      sKeys.put("layout/mine_activity_company_certification2_0", R.layout.mine_activity_company_certification2);
      sKeys.put("layout/mine_activity_company_introduce_0", R.layout.mine_activity_company_introduce);
      sKeys.put("layout/mine_activity_company_license_upload_0", R.layout.mine_activity_company_license_upload);
      sKeys.put("layout/mine_activity_coupons_0", R.layout.mine_activity_coupons);
      sKeys.put("layout/mine_activity_credit_point_0", R.layout.mine_activity_credit_point);
      sKeys.put("layout/mine_activity_evaluate_initiative_0", R.layout.mine_activity_evaluate_initiative);
      sKeys.put("layout/mine_activity_evaluate_received_0", R.layout.mine_activity_evaluate_received);
      sKeys.put("layout/mine_activity_hot_promotion_pay_0", R.layout.mine_activity_hot_promotion_pay);
      sKeys.put("layout/mine_activity_hot_top_0", R.layout.mine_activity_hot_top);
      sKeys.put("layout/mine_activity_increase_completion_degree_0", R.layout.mine_activity_increase_completion_degree);
      sKeys.put("layout/mine_activity_integrity_0", R.layout.mine_activity_integrity);
      sKeys.put("layout/mine_activity_invitation_code_0", R.layout.mine_activity_invitation_code);
      sKeys.put("layout/mine_activity_login_0", R.layout.mine_activity_login);
      sKeys.put("layout/mine_activity_management_setting_0", R.layout.mine_activity_management_setting);
      sKeys.put("layout/mine_activity_market_praise_0", R.layout.mine_activity_market_praise);
      sKeys.put("layout/mine_activity_market_praise_big_picture_0", R.layout.mine_activity_market_praise_big_picture);
      sKeys.put("layout/mine_activity_miao_shop_0", R.layout.mine_activity_miao_shop);
      sKeys.put("layout/mine_activity_miao_shop2_0", R.layout.mine_activity_miao_shop2);
      sKeys.put("layout/mine_activity_miao_shop_editor_0", R.layout.mine_activity_miao_shop_editor);
      sKeys.put("layout/mine_activity_modify_0", R.layout.mine_activity_modify);
      sKeys.put("layout/mine_activity_modify_avatar_0", R.layout.mine_activity_modify_avatar);
      // The first key whose resource id leads to local id 51 and so to
      // internalGetViewDataBinding1.
      sKeys.put("layout/mine_activity_new_supply_0", R.layout.mine_activity_new_supply);
      sKeys.put("layout/mine_activity_notice_setting_0", R.layout.mine_activity_notice_setting);
      sKeys.put("layout/mine_activity_offer_complete_0", R.layout.mine_activity_offer_complete);
      sKeys.put("layout/mine_activity_offer_receive_0", R.layout.mine_activity_offer_receive);
      sKeys.put("layout/mine_activity_offer_receive_low_price_0", R.layout.mine_activity_offer_receive_low_price);
      sKeys.put("layout/mine_activity_phone_0", R.layout.mine_activity_phone);
      sKeys.put("layout/mine_activity_phone_password_0", R.layout.mine_activity_phone_password);
      sKeys.put("layout/mine_activity_phone_real_name_idcard_0", R.layout.mine_activity_phone_real_name_idcard);
      sKeys.put("layout/mine_activity_phone_updata_password_0", R.layout.mine_activity_phone_updata_password);
      sKeys.put("layout/mine_activity_point_0", R.layout.mine_activity_point);
      sKeys.put("layout/mine_activity_privacy_result_0", R.layout.mine_activity_privacy_result);
      sKeys.put("layout/mine_activity_privacy_setting_0", R.layout.mine_activity_privacy_setting);
      sKeys.put("layout/mine_activity_privilege_0", R.layout.mine_activity_privilege);
      sKeys.put("layout/mine_activity_realname_introduce_0", R.layout.mine_activity_realname_introduce);
      sKeys.put("layout/mine_activity_recent_call_0", R.layout.mine_activity_recent_call);
      sKeys.put("layout/mine_activity_recent_call_detail_0", R.layout.mine_activity_recent_call_detail);
      sKeys.put("layout/mine_activity_relname_certification_0", R.layout.mine_activity_relname_certification);
      sKeys.put("layout/mine_activity_relname_idcard_certification_0", R.layout.mine_activity_relname_idcard_certification);
      sKeys.put("layout/mine_activity_relname_upload_0", R.layout.mine_activity_relname_upload);
      sKeys.put("layout/mine_activity_retrieval_account_0", R.layout.mine_activity_retrieval_account);
      sKeys.put("layout/mine_activity_retrieval_account_detail_0", R.layout.mine_activity_retrieval_account_detail);
      sKeys.put("layout/mine_activity_safety_real_name_0", R.layout.mine_activity_safety_real_name);
      sKeys.put("layout/mine_activity_search_buy_0", R.layout.mine_activity_search_buy);
      sKeys.put("layout/mine_activity_search_supply_0", R.layout.mine_activity_search_supply);
      sKeys.put("layout/mine_activity_select_supply_0", R.layout.mine_activity_select_supply);
      sKeys.put("layout/mine_activity_send_goods_0", R.layout.mine_activity_send_goods);
      sKeys.put("layout/mine_activity_setting_0", R.layout.mine_activity_setting);
      sKeys.put("layout/mine_activity_setting_resident_0", R.layout.mine_activity_setting_resident);
      sKeys.put("layout/mine_activity_setting_weixin_0", R.layout.mine_activity_setting_weixin);
      sKeys.put("layout/mine_activity_shop_video_0", R.layout.mine_activity_shop_video);
      sKeys.put("layout/mine_activity_sign_rule_0", R.layout.mine_activity_sign_rule);
      sKeys.put("layout/mine_activity_supply_0", R.layout.mine_activity_supply);
      sKeys.put("layout/mine_activity_supply_hot_promotion_0", R.layout.mine_activity_supply_hot_promotion);
      sKeys.put("layout/mine_activity_supply_new_0", R.layout.mine_activity_supply_new);
      sKeys.put("layout/mine_activity_task_center_0", R.layout.mine_activity_task_center);
      sKeys.put("layout/mine_activity_trading_record_0", R.layout.mine_activity_trading_record);
      sKeys.put("layout/mine_activity_trading_record_detail_0", R.layout.mine_activity_trading_record_detail);
      sKeys.put("layout/mine_activity_update_app_0", R.layout.mine_activity_update_app);
      sKeys.put("layout/mine_activity_visitor_access_0", R.layout.mine_activity_visitor_access);
      sKeys.put("layout/mine_activity_visitor_record_0", R.layout.mine_activity_visitor_record);
      sKeys.put("layout/mine_activity_wallet_0", R.layout.mine_activity_wallet);
      sKeys.put("layout/mine_activity_withdraw_0", R.layout.mine_activity_withdraw);
      sKeys.put("layout/mine_activity_withdraw_result_0", R.layout.mine_activity_withdraw_result);
      // The first key whose layout name lacks "activity". It still resolves through block 1,
      // because its local id is 94.
      sKeys.put("layout/mine_association_position_view_0", R.layout.mine_association_position_view);
      sKeys.put("layout/mine_bank_popup_item_0", R.layout.mine_bank_popup_item);
      sKeys.put("layout/mine_bank_search_item_0", R.layout.mine_bank_search_item);
      sKeys.put("layout/mine_black_item_0", R.layout.mine_black_item);
      sKeys.put("layout/mine_business_see_item_0", R.layout.mine_business_see_item);
      sKeys.put("layout/mine_business_see_more_item_0", R.layout.mine_business_see_more_item);
      sKeys.put("layout/mine_business_staff_browse_item_0", R.layout.mine_business_staff_browse_item);
      // This key's layout has local id 101, the start of block 2.
      sKeys.put("layout/mine_business_staff_classify_item_0", R.layout.mine_business_staff_classify_item);
      sKeys.put("layout/mine_business_staff_search_item_0", R.layout.mine_business_staff_search_item);
      sKeys.put("layout/mine_business_welcome_question_item_0", R.layout.mine_business_welcome_question_item);
      sKeys.put("layout/mine_business_welcome_reply_item_0", R.layout.mine_business_welcome_reply_item);
      sKeys.put("layout/mine_buy_offer_complete_item_0", R.layout.mine_buy_offer_complete_item);
      sKeys.put("layout/mine_dialog_association_apply_0", R.layout.mine_dialog_association_apply);
      sKeys.put("layout/mine_dialog_business_see_0", R.layout.mine_dialog_business_see);
      sKeys.put("layout/mine_dialog_business_see_more_0", R.layout.mine_dialog_business_see_more);
      sKeys.put("layout/mine_dialog_shop_follow_0", R.layout.mine_dialog_shop_follow);
      sKeys.put("layout/mine_dialog_vote_miao_0", R.layout.mine_dialog_vote_miao);
      sKeys.put("layout/mine_dialog_vote_nosupply_0", R.layout.mine_dialog_vote_nosupply);
      sKeys.put("layout/mine_earnings_detail_item_0", R.layout.mine_earnings_detail_item);
      sKeys.put("layout/mine_evaluate_complete_item_0", R.layout.mine_evaluate_complete_item);
      sKeys.put("layout/mine_evaluate_wait_item_0", R.layout.mine_evaluate_wait_item);
      sKeys.put("layout/mine_evaluate_wait_item2_0", R.layout.mine_evaluate_wait_item2);
      sKeys.put("layout/mine_fragment_business_offer_0", R.layout.mine_fragment_business_offer);
      sKeys.put("layout/mine_fragment_buy_0", R.layout.mine_fragment_buy);
      sKeys.put("layout/mine_fragment_company_certification_legal_0", R.layout.mine_fragment_company_certification_legal);
      sKeys.put("layout/mine_fragment_detail_point_0", R.layout.mine_fragment_detail_point);
      sKeys.put("layout/mine_fragment_important_visitor_0", R.layout.mine_fragment_important_visitor);
      sKeys.put("layout/mine_fragment_main_0", R.layout.mine_fragment_main);
      sKeys.put("layout/mine_fragment_main2_0", R.layout.mine_fragment_main2);
      sKeys.put("layout/mine_fragment_make_point_0", R.layout.mine_fragment_make_point);
      sKeys.put("layout/mine_fragment_miaoshop_dynamic_0", R.layout.mine_fragment_miaoshop_dynamic);
      sKeys.put("layout/mine_fragment_miaoshop_introduce_0", R.layout.mine_fragment_miaoshop_introduce);
      sKeys.put("layout/mine_fragment_miaoshop_supply_0", R.layout.mine_fragment_miaoshop_supply);
      sKeys.put("layout/mine_fragment_order_evaluate_0", R.layout.mine_fragment_order_evaluate);
      sKeys.put("layout/mine_fragment_send_goods_0", R.layout.mine_fragment_send_goods);
      sKeys.put("layout/mine_fragment_send_supply_0", R.layout.mine_fragment_send_supply);
      sKeys.put("layout/mine_fragment_supply_edit_0", R.layout.mine_fragment_supply_edit);
      sKeys.put("layout/mine_fragment_supply_promote_0", R.layout.mine_fragment_supply_promote);
      sKeys.put("layout/mine_fragment_supply_promotion_0", R.layout.mine_fragment_supply_promotion);
      sKeys.put("layout/mine_fragment_supply_pubing_0", R.layout.mine_fragment_supply_pubing);
      sKeys.put("layout/mine_fragment_supply_release_0", R.layout.mine_fragment_supply_release);
      sKeys.put("layout/mine_fragment_trading_record_0", R.layout.mine_fragment_trading_record);
      sKeys.put("layout/mine_fragment_visitor_record_0", R.layout.mine_fragment_visitor_record);
      sKeys.put("layout/mine_hot_promotion_price_item_0", R.layout.mine_hot_promotion_price_item);
      sKeys.put("layout/mine_increase_completion_degree_item_0", R.layout.mine_increase_completion_degree_item);
      sKeys.put("layout/mine_integrity_item_view_0", R.layout.mine_integrity_item_view);
      sKeys.put("layout/mine_invitation_record_item_0", R.layout.mine_invitation_record_item);
      sKeys.put("layout/mine_main_market_item_0", R.layout.mine_main_market_item);
      sKeys.put("layout/mine_make_point_item_0", R.layout.mine_make_point_item);
      sKeys.put("layout/mine_miao_shop_head_view_0", R.layout.mine_miao_shop_head_view);
      sKeys.put("layout/mine_miao_shop_verify_item_0", R.layout.mine_miao_shop_verify_item);
      sKeys.put("layout/mine_need_tool_item_0", R.layout.mine_need_tool_item);
      sKeys.put("layout/mine_offer_complete_item_0", R.layout.mine_offer_complete_item);
      sKeys.put("layout/mine_offer_miss_item_0", R.layout.mine_offer_miss_item);
      sKeys.put("layout/mine_offer_top_head_view_0", R.layout.mine_offer_top_head_view);
      sKeys.put("layout/mine_privilege_gridview_item_0", R.layout.mine_privilege_gridview_item);
      sKeys.put("layout/mine_privilege_moudle_item_0", R.layout.mine_privilege_moudle_item);
      // This key's layout has local id 151, the start of block 3.
      sKeys.put("layout/mine_privilege_rights_item_0", R.layout.mine_privilege_rights_item);
      sKeys.put("layout/mine_privilege_unused_rights_item_0", R.layout.mine_privilege_unused_rights_item);
      sKeys.put("layout/mine_receive_offer_item_0", R.layout.mine_receive_offer_item);
      sKeys.put("layout/mine_receive_offer_order_item_0", R.layout.mine_receive_offer_order_item);
      sKeys.put("layout/mine_receive_offer_order_online_item_0", R.layout.mine_receive_offer_order_online_item);
      sKeys.put("layout/mine_recent_call_detail_item_0", R.layout.mine_recent_call_detail_item);
      sKeys.put("layout/mine_release_sections_item_0", R.layout.mine_release_sections_item);
      sKeys.put("layout/mine_retrieval_account_detail_item_0", R.layout.mine_retrieval_account_detail_item);
      sKeys.put("layout/mine_send_buy_item_0", R.layout.mine_send_buy_item);
      sKeys.put("layout/mine_shop_buy_item_0", R.layout.mine_shop_buy_item);
      sKeys.put("layout/mine_shop_supply_nodata_0", R.layout.mine_shop_supply_nodata);
      sKeys.put("layout/mine_supply_edit_item_0", R.layout.mine_supply_edit_item);
      sKeys.put("layout/mine_supply_head_view_0", R.layout.mine_supply_head_view);
      sKeys.put("layout/mine_supply_management_item_0", R.layout.mine_supply_management_item);
      sKeys.put("layout/mine_supply_promotion_item_0", R.layout.mine_supply_promotion_item);
      sKeys.put("layout/mine_supply_release_head_item_0", R.layout.mine_supply_release_head_item);
      sKeys.put("layout/mine_supply_select_item_0", R.layout.mine_supply_select_item);
      sKeys.put("layout/mine_supply_thpromotion_item_0", R.layout.mine_supply_thpromotion_item);
      sKeys.put("layout/mine_supply_user_item_0", R.layout.mine_supply_user_item);
      sKeys.put("layout/mine_task_center_view_0", R.layout.mine_task_center_view);
      sKeys.put("layout/mine_tourist_record_item_0", R.layout.mine_tourist_record_item);
      sKeys.put("layout/mine_user_shop_head_view_0", R.layout.mine_user_shop_head_view);
      sKeys.put("layout/mine_user_shop_head_view2_0", R.layout.mine_user_shop_head_view2);
      sKeys.put("layout/mine_visitor_access_item_0", R.layout.mine_visitor_access_item);
      sKeys.put("layout/mine_visitor_detail_see_item_view_0", R.layout.mine_visitor_detail_see_item_view);
      // The last of the 176 keys, for the layout with local id 176. Adding a layout means adding a
      // key here as well as a constant, a lookup entry and a case.
      sKeys.put("layout/mine_visitor_record_item_0", R.layout.mine_visitor_record_item);
    }
  }
}
